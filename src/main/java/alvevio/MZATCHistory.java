/*
 * Shows the rows of MZA.HistoriaCamposEntrenamientos for one player in a fixed 600 by 430 dialog.
 * The constructor builds three stacked areas: a header for the player's name, a scrolling table
 * and a row holding the exit button. It then calls loadHistory, which queries by MZAMain.playerId,
 * turns the three skill codes of each row into names through MZAMain.skills, and installs a new
 * table model. MZAMain's connection, language, player id and skills table must be ready before
 * construction, because loadHistory reads all of them from inside the constructor. setPlayerName
 * only fills the header label, so callers must set it separately.
 */
package alvevio;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class MZATCHistory extends javax.swing.JDialog {
	private JPanel playerPanel;
	private JLabel playerLabel;
	private JPanel buttonPanel;
	/**
	 * Its model is swapped by loadHistory, and the column widths and renderer are applied to it
	 * after that swap.
	 */
	private JTable table;
	private JScrollPane scrollPane;
	private JButton exitButton;
	/**
	 * Bold blue label that stays empty until setPlayerName is called.
	 */
	private JLabel playerNameLabel;

	/**
	* Entry point; runs TransfersLauncher on the event dispatch thread.
	*/
	public static void main(String[] args) {
		// Folders, database and language first, as when the main window starts.
		MZAMain.openProgram();
		javax.swing.SwingUtilities.invokeLater(new TransfersLauncher());
	}
	
	/**
	 * Lays out the components and then loads the rows. Layout errors are only printed, and
	 * loadHistory runs after the try block, so loading is attempted either way.
	 */
	public   MZATCHistory(JFrame frame) {
		super(frame);
		try {
			{
				GridBagLayout thisLayout = new GridBagLayout();
				// Three rows: header at 23 px, table at 347 px, button row at 7 px. Only the last
				// row has weight, so any spare height goes to the button row.
				thisLayout.columnWidths = new int[] {7};
				thisLayout.columnWeights = new double[] {0.1};
				thisLayout.rowWeights = new double[] {0.0, 0.0, 0.1};
				thisLayout.rowHeights = new int[] {23, 347, 7};
				getContentPane().setLayout(thisLayout);
				// Preferred, maximum and minimum sizes are all the same and resizing is off, which
				// pins the dialog at the 600 by 430 that setSize applies below.
				this.setPreferredSize(new java.awt.Dimension(600, 430));
				this.setMaximumSize(new java.awt.Dimension(600, 430));
				this.setMinimumSize(new java.awt.Dimension(600, 430));
				this.setResizable(false);
				{
					playerPanel = new JPanel();
					getContentPane().add(playerPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					GridBagLayout playerPanelLayout = new GridBagLayout();
					playerPanelLayout.rowWeights = new double[] {0.1};
					playerPanelLayout.rowHeights = new int[] {7};
					playerPanelLayout.columnWeights = new double[] {0.0, 0.1};
					// The caption column keeps 75 px and takes no weight, so the name column
					// absorbs the remaining width.
					playerPanelLayout.columnWidths = new int[] {75, 7};
					playerPanel.setLayout(playerPanelLayout);
					{
						playerLabel = new JLabel();
						playerPanel.add(playerLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 5), 0, 0));
						playerLabel.setText("Jugador:");
						playerLabel.setHorizontalAlignment(SwingConstants.RIGHT);
					}
					{
						playerNameLabel = new JLabel();
						playerPanel.add(playerNameLabel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
						playerNameLabel.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
						playerNameLabel.setForeground(new java.awt.Color(0, 0, 255));
					}
				}
				{
					buttonPanel = new JPanel();
					getContentPane().add(buttonPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					GridBagLayout jPanel1Layout = new GridBagLayout();
					jPanel1Layout.rowWeights = new double[] {0.1};
					jPanel1Layout.rowHeights = new int[] {7};
					jPanel1Layout.columnWeights = new double[] {0.1, 0.0, 0.1};
					// The two outer columns share the spare width. The exit button sits in the
					// right-hand one, column 2, not in the 234 px centre column.
					jPanel1Layout.columnWidths = new int[] {7, 234, 7};
					buttonPanel.setLayout(jPanel1Layout);
					{
						exitButton = new JButton();
						buttonPanel.add(exitButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
						exitButton.setText("Salir");
						exitButton.addActionListener(new TransfersActionListener(this));
					}
				}
				{
					scrollPane = new JScrollPane();
					getContentPane().add(scrollPane, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
					{
						// Placeholder only: loadHistory always replaces this model with one whose
						// headers are translated.
						DefaultTableModel tableModel = new DefaultTableModel(
								new String[][] {  },
								new String[] { "Fecha", "TipoPaquete", "NroPaquete", "Habilidad", "Habilidad", "Habilidad", "Fecha", "Semanas"});
						table = new JTable();
						scrollPane.setViewportView(table);
						table.setModel(tableModel);
					}
				}
			}
			this.setSize(600, 430);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		loadHistory();
	}
	
	private void loadHistory() {
		this.table.removeAll();
		
		//DISEÑAMOS LA TABLA.
		String histColumnsNames[] = {AssistantUtils.translate(MZAMain.language,"Fecha"),
				AssistantUtils.translate(MZAMain.language,"TipoPaquete"),
				AssistantUtils.translate(MZAMain.language,"NroPaquete"),
				AssistantUtils.translate(MZAMain.language,"Habilidad"),
				AssistantUtils.translate(MZAMain.language,"Habilidad"),
				AssistantUtils.translate(MZAMain.language,"Habilidad"),
				AssistantUtils.translate(MZAMain.language,"Fecha"),
				AssistantUtils.translate(MZAMain.language,"Semanas")};

		DefaultTableModel histModel = new DefaultTableModel();
		histModel.setColumnIdentifiers(histColumnsNames);

		// Ten columns are selected, but only eight are shown; id_equipo and id_jugador are read by
		// no line. The player id is appended as text, and ordering by dt_campo lists the oldest
		// entries first.
		String qry = "select id_equipo, "
				+ "id_jugador, "
				+ "dt_campo, "
				+ "cd_tipo_paquete, "
				+ "cd_nro_paquete, "
				+ "cd_habilidad_1, "
				+ "cd_habilidad_2, "
				+ "cd_habilidad_3, "
				+ "dt_inicio, "
				+ "vl_semana from MZA.HistoriaCamposEntrenamientos where id_jugador = " + MZAMain.playerId;

		qry += " order by dt_campo";
		//CARGAMOS LOS DATOS DE LA TABLA.
		try (Statement stmt = MZAMain.connection.createStatement()) {
			ResultSet rs = stmt.executeQuery(qry);
			ResultSetMetaData rsMd = rs.getMetaData();
			// cols is the number of selected columns, ten, so each row array has two more slots
			// than the model has columns.
			int cols = rsMd.getColumnCount();
			while (rs.next()) {
				Object[] rowsData = new  Object[cols];
				// The date is formatted with Date.toLocaleString, so its layout follows the JVM's
				// default locale.
				rowsData[0] = rs.getDate("dt_campo").toLocaleString();
				rowsData[1] = rs.getString("cd_tipo_paquete");
				rowsData[2] = rs.getString("cd_nro_paquete");
				
				String nombreHabilidad = "";
				// Looks the code up in rows 1 to 14 of MZAMain.skills, comparing with column 0 and
				// taking the name from column 1. Row 0 is never checked, the first match wins, and
				// no match leaves an empty cell. For example, a code equal to skills[3][0] shows
				// skills[3][1].
				if (rs.getString("cd_habilidad_1").equals(MZAMain.skills[1][0])){
					nombreHabilidad = MZAMain.skills[1][1];
				} else if (rs.getString("cd_habilidad_1").equals(MZAMain.skills[2][0])) {
					nombreHabilidad = MZAMain.skills[2][1];
				} else if (rs.getString("cd_habilidad_1").equals(MZAMain.skills[3][0])) {
					nombreHabilidad = MZAMain.skills[3][1];
				} else if (rs.getString("cd_habilidad_1").equals(MZAMain.skills[4][0])) {
					nombreHabilidad = MZAMain.skills[4][1];
				} else if (rs.getString("cd_habilidad_1").equals(MZAMain.skills[5][0])) {
					nombreHabilidad = MZAMain.skills[5][1];
				} else if (rs.getString("cd_habilidad_1").equals(MZAMain.skills[6][0])) {
					nombreHabilidad = MZAMain.skills[6][1];
				} else if (rs.getString("cd_habilidad_1").equals(MZAMain.skills[7][0])) {
					nombreHabilidad = MZAMain.skills[7][1];
				} else if (rs.getString("cd_habilidad_1").equals(MZAMain.skills[8][0])) {
					nombreHabilidad = MZAMain.skills[8][1];
				} else if (rs.getString("cd_habilidad_1").equals(MZAMain.skills[9][0])) {
					nombreHabilidad = MZAMain.skills[9][1];
				} else if (rs.getString("cd_habilidad_1").equals(MZAMain.skills[10][0])) {
					nombreHabilidad = MZAMain.skills[10][1];
				} else if (rs.getString("cd_habilidad_1").equals(MZAMain.skills[11][0])) {
					nombreHabilidad = MZAMain.skills[11][1];
				} else if (rs.getString("cd_habilidad_1").equals(MZAMain.skills[12][0])) {
					nombreHabilidad = MZAMain.skills[12][1];
				} else if (rs.getString("cd_habilidad_1").equals(MZAMain.skills[13][0])) {
					nombreHabilidad = MZAMain.skills[13][1];
				} else if (rs.getString("cd_habilidad_1").equals(MZAMain.skills[14][0])) {
					nombreHabilidad = MZAMain.skills[14][1];
				}
				rowsData[3] = nombreHabilidad;

				// Reset before each lookup, so a code with no match shows blank instead of the
				// previous column's skill.
				nombreHabilidad = "";
				if (rs.getString("cd_habilidad_2").equals(MZAMain.skills[1][0])){
					nombreHabilidad = MZAMain.skills[1][1];
				} else if (rs.getString("cd_habilidad_2").equals(MZAMain.skills[2][0])) {
					nombreHabilidad = MZAMain.skills[2][1];
				} else if (rs.getString("cd_habilidad_2").equals(MZAMain.skills[3][0])) {
					nombreHabilidad = MZAMain.skills[3][1];
				} else if (rs.getString("cd_habilidad_2").equals(MZAMain.skills[4][0])) {
					nombreHabilidad = MZAMain.skills[4][1];
				} else if (rs.getString("cd_habilidad_2").equals(MZAMain.skills[5][0])) {
					nombreHabilidad = MZAMain.skills[5][1];
				} else if (rs.getString("cd_habilidad_2").equals(MZAMain.skills[6][0])) {
					nombreHabilidad = MZAMain.skills[6][1];
				} else if (rs.getString("cd_habilidad_2").equals(MZAMain.skills[7][0])) {
					nombreHabilidad = MZAMain.skills[7][1];
				} else if (rs.getString("cd_habilidad_2").equals(MZAMain.skills[8][0])) {
					nombreHabilidad = MZAMain.skills[8][1];
				} else if (rs.getString("cd_habilidad_2").equals(MZAMain.skills[9][0])) {
					nombreHabilidad = MZAMain.skills[9][1];
				} else if (rs.getString("cd_habilidad_2").equals(MZAMain.skills[10][0])) {
					nombreHabilidad = MZAMain.skills[10][1];
				} else if (rs.getString("cd_habilidad_2").equals(MZAMain.skills[11][0])) {
					nombreHabilidad = MZAMain.skills[11][1];
				} else if (rs.getString("cd_habilidad_2").equals(MZAMain.skills[12][0])) {
					nombreHabilidad = MZAMain.skills[12][1];
				} else if (rs.getString("cd_habilidad_2").equals(MZAMain.skills[13][0])) {
					nombreHabilidad = MZAMain.skills[13][1];
				} else if (rs.getString("cd_habilidad_2").equals(MZAMain.skills[14][0])) {
					nombreHabilidad = MZAMain.skills[14][1];
				}
				rowsData[4] = nombreHabilidad;
				
				nombreHabilidad = "";
				if (rs.getString("cd_habilidad_3").equals(MZAMain.skills[1][0])){
					nombreHabilidad = MZAMain.skills[1][1];
				} else if (rs.getString("cd_habilidad_3").equals(MZAMain.skills[2][0])) {
					nombreHabilidad = MZAMain.skills[2][1];
				} else if (rs.getString("cd_habilidad_3").equals(MZAMain.skills[3][0])) {
					nombreHabilidad = MZAMain.skills[3][1];
				} else if (rs.getString("cd_habilidad_3").equals(MZAMain.skills[4][0])) {
					nombreHabilidad = MZAMain.skills[4][1];
				} else if (rs.getString("cd_habilidad_3").equals(MZAMain.skills[5][0])) {
					nombreHabilidad = MZAMain.skills[5][1];
				} else if (rs.getString("cd_habilidad_3").equals(MZAMain.skills[6][0])) {
					nombreHabilidad = MZAMain.skills[6][1];
				} else if (rs.getString("cd_habilidad_3").equals(MZAMain.skills[7][0])) {
					nombreHabilidad = MZAMain.skills[7][1];
				} else if (rs.getString("cd_habilidad_3").equals(MZAMain.skills[8][0])) {
					nombreHabilidad = MZAMain.skills[8][1];
				} else if (rs.getString("cd_habilidad_3").equals(MZAMain.skills[9][0])) {
					nombreHabilidad = MZAMain.skills[9][1];
				} else if (rs.getString("cd_habilidad_3").equals(MZAMain.skills[10][0])) {
					nombreHabilidad = MZAMain.skills[10][1];
				} else if (rs.getString("cd_habilidad_3").equals(MZAMain.skills[11][0])) {
					nombreHabilidad = MZAMain.skills[11][1];
				} else if (rs.getString("cd_habilidad_3").equals(MZAMain.skills[12][0])) {
					nombreHabilidad = MZAMain.skills[12][1];
				} else if (rs.getString("cd_habilidad_3").equals(MZAMain.skills[13][0])) {
					nombreHabilidad = MZAMain.skills[13][1];
				} else if (rs.getString("cd_habilidad_3").equals(MZAMain.skills[14][0])) {
					nombreHabilidad = MZAMain.skills[14][1];
				}
				rowsData[5] = nombreHabilidad;
				// The start date and week count are shown as the driver's string form, with no
				// locale formatting, unlike column 0.
				rowsData[6] = rs.getString("dt_inicio");
				rowsData[7] = rs.getString("vl_semana");

				// DefaultTableModel trims each row to its eight columns, so the two unused
				// trailing slots are dropped.
				histModel.addRow(rowsData);
			}

		} catch (SQLException e) {
			e.printStackTrace();
			// Rows read before the failure stay in histModel, and the table setup below still
			// runs, so a partial history can be shown after this message.
			JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Error leyendo datos.") + "\n" + "Error: " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
		}
		
		histModel.fireTableDataChanged();
		// This must come before the width settings. Setting a model rebuilds the column model,
		// which would discard widths applied earlier.
		table.setModel(histModel);
		table.updateUI();
		// With auto-resize off the preferred widths hold, and the table scrolls sideways if it
		// grows wider. The eight widths below sum to 75+80+50+90+90+90+75+40 = 590 px.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		TableColumn colum = table.getColumnModel().getColumn(0);
		colum.setPreferredWidth(75);

		colum = table.getColumnModel().getColumn(1);
		colum.setPreferredWidth(80);

		colum = table.getColumnModel().getColumn(2);
		colum.setPreferredWidth(50);

		colum = table.getColumnModel().getColumn(3);
		colum.setPreferredWidth(90);

		colum = table.getColumnModel().getColumn(4);
		colum.setPreferredWidth(90);

		colum = table.getColumnModel().getColumn(5);
		colum.setPreferredWidth(90);

		colum = table.getColumnModel().getColumn(6);
		colum.setPreferredWidth(75);
		
		colum = table.getColumnModel().getColumn(7);
		colum.setPreferredWidth(40);

		// Every DefaultTableModel column reports Object.class, so this renderer draws every cell.
		ZebraCellRenderer renderer = new ZebraCellRenderer();
		table.setDefaultRenderer(Object.class,  renderer);
		
		table.repaint();
		
		//TRADUCIMOS LOS ELEMENTOS DE LA VENTANA.
		AssistantUtils.translateComponents(this);
		
	}
	
	/**
	 * Only changes the header label; it does not reload the rows, which always come from
	 * MZAMain.playerId.
	 */
	public final void setPlayerName(String playerName){
		this.playerNameLabel.setText(playerName);
	}

	/**
	 * Disposes the dialog passed in. It is static, so the caller supplies the instance.
	 */
	static void exitButtonActionPerformed(MZATCHistory history, ActionEvent event) {
		history.dispose();
	}
	
}
