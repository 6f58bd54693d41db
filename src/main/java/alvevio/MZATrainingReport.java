/*
 * Shows a fixed-size dialog listing one day's training results for the current team in a
 * four-column table, with a date chooser in the header. The constructor sets the chooser to
 * today's date from AssistantUtils.getToday and fills the table for it. Date changes go to a
 * listener object that receives the dialog. fillTable queries the shared MZAMain.connection and
 * turns each skill code into a display name through MZAMain.skillNames. It picks a bar image from
 * the efficiency and flag columns, then swaps in a new table model with fixed column widths and
 * ImageTableCellRenderer as the default renderer.
 */
package alvevio;

import com.toedter.calendar.JDateChooser;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class MZATrainingReport extends JDialog {

	private JPanel mainPanel;
	private JTable table;
	/**
	 * Package-visible so the date listener, which receives this dialog, can work with the chooser.
	 */
	JDateChooser dateChooser ;
	private JLabel dayLabel;
	private JPanel headerPanel;
	private JLabel titleLabel;
	private JButton exitButton;
	private JPanel bottomPanel;
	private Date selectedDate = null;

	public static void main(String[] args) {
	    // Builds the dialog on the Swing event thread through a launcher object.
	    SwingUtilities.invokeLater(new MZATrainingReportLauncher());
	}

	public MZATrainingReport(final JFrame parent)
	{
		super(parent);
		try {

			this.setPreferredSize(new java.awt.Dimension(549, 455));
			this.setMaximumSize(new Dimension(549, 455));
			this.setMinimumSize(new Dimension(549, 455));
			this.setResizable(false);
			{
				mainPanel = new JPanel();
				GridBagLayout mainPanelLayout = new GridBagLayout();
				mainPanelLayout.columnWidths = new int[] {7};
				// Row 0 holds the title and date header, row 1 the 364-pixel table and row 2 the
				// exit button.
				mainPanelLayout.rowHeights = new int[] {31, 364, 7};
				mainPanelLayout.columnWeights = new double[] {0.1};
				mainPanelLayout.rowWeights = new double[] {0., 0., 0.1};
				getContentPane().add(mainPanel, BorderLayout.CENTER);
				mainPanel.setLayout(mainPanelLayout);
				mainPanel.setPreferredSize(new java.awt.Dimension(550, 329));
				{
					bottomPanel = new JPanel();
					GridBagLayout bottomPanelLayout = new GridBagLayout();
					// The exit button goes in column 2, the weighted right-hand column, beside a
					// fixed 239-pixel middle column.
					bottomPanelLayout.columnWidths = new int[] {7, 239, 7};
					bottomPanelLayout.rowHeights = new int[] {7};
					bottomPanelLayout.columnWeights = new double[] {0.1, 0.0, 0.1};
					bottomPanelLayout.rowWeights = new double[] {0.1};
					mainPanel.add(bottomPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					bottomPanel.setLayout(bottomPanelLayout);
					{
						exitButton = new JButton();
						bottomPanel.add(exitButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
						exitButton.setText("Salir");
						exitButton.addActionListener(new MZATrainingReportExitAction(this));
					}
				}
				{
					JScrollPane jScrollPane1 = new JScrollPane();
					mainPanel.add(jScrollPane1, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					// Placeholder data that fillTable replaces later in the constructor;
					// DefaultTableModel pads each two-value row out to the four named columns.
					DefaultTableModel tableModel = new DefaultTableModel(
							new String[][] { { "One", "Two" }, { "Three", "Four" } },
							new String[] { "Jugador", "Habilidad Entrenada", "Porcentaje", "CE:" });
					
					table = new JTable();
					jScrollPane1.setViewportView(table);
					table.setModel(tableModel);
				}
				{
					headerPanel = new JPanel();
					GridBagLayout headerPanelLayout = new GridBagLayout();
					headerPanelLayout.columnWidths = new int[] {7, 7, 7};
					headerPanelLayout.rowHeights = new int[] {7};
					headerPanelLayout.columnWeights = new double[] {0.1, 0.1, 0.1};
					headerPanelLayout.rowWeights = new double[] {0.1};
					mainPanel.add(headerPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					headerPanel.setLayout(headerPanelLayout);
					{
						titleLabel = new JLabel();
						headerPanel.add(titleLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
						titleLabel.setText("Entrenamiento");
					}
					{
						dayLabel = new JLabel();
						headerPanel.add(dayLabel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
						dayLabel.setText("Dia:");
						dayLabel.setHorizontalAlignment(SwingConstants.RIGHT);
					}
					{
						dateChooser = new JDateChooser();
						headerPanel.add(dateChooser, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
						dateChooser.setEnabled(true);
						dateChooser.setDate(null);
						
						// The listener is attached before the constructor sets today's date, so
						// that later setDate call can notify it as well.
						dateChooser.addPropertyChangeListener(new MZATrainingReportDateListener(this));

					}
				}
			}

				this.pack();
				this.setSize(549, 455);
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.table.removeAll();
		// If today's text does not parse as yyyy-MM-dd, startDate stays null and the chooser is
		// set to no date.
		Date startDate = null;
		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			startDate = dateFormat.parse(AssistantUtils.getToday());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		dateChooser.setDate(startDate);
		// The chooser's date is formatted by AssistantUtils.formatDate, and that string is placed
		// verbatim inside the query's date comparison.
		fillTable(AssistantUtils.formatDate(dateChooser.getDate()));
		AssistantUtils.translateComponents(this);
	}
	
	/**
	 * Builds a new model on each call instead of editing the current one, so rows from an earlier
	 * day are not carried over. The column headers are translated for MZAMain.language each time.
	 */
	final void fillTable( String day){
		String[] columnNames = { AssistantUtils.translate(MZAMain.language, "Jugador"), AssistantUtils.translate(MZAMain.language, "Habilidad Entrenada"), AssistantUtils.translate(MZAMain.language, "Porcentaje"), AssistantUtils.translate(MZAMain.language, "CE:") };
		DefaultTableModel model = new DefaultTableModel();
		model.setColumnIdentifiers(columnNames);
		
		// The plain join drops training rows with no matching player. Casting dt_entrenamiento to
		// DATE compares only the calendar day, and the day string is inserted between quotes.
		String queryString = "select b.ds_jugador, b.cd_jugador , a.cd_habilidad, a.vl_eficiencia, a.ic_pelotita, a.ic_campo from MZA.Entrenamientos a, MZA.Jugadores b where a.id_equipo = " + MZAMain.teamId + " and a.id_equipo = b.id_equipo and a.id_jugador = b.id_jugador and CAST(dt_entrenamiento AS DATE) = '" + day + "'";
		// On days whose dayofweek is 4, NoChange rows are filtered out; on every other day they
		// are kept.
		queryString = queryString + "   and (dayofweek(a.dt_entrenamiento) <> 4 or a.cd_habilidad <> 'NoChange')";
		// Highest efficiency comes first, and ties are broken by ic_campo in descending order.
		queryString = queryString + " order by a.vl_eficiencia desc, a.ic_campo desc";
	
		try (Statement statement = MZAMain.connection.createStatement()) {
			ResultSet resultSet = statement.executeQuery(queryString); 
			while  (resultSet.next()) {
				// Produces text such as "7 - name" from the player code and description.
				String player = resultSet.getString("cd_jugador").toString() + " - " + resultSet.getString("ds_jugador").toString();
				String skill = resultSet.getString("cd_habilidad");
				
				// Map the stored skill code to its display name
				if (skill.equals(MZAMain.skillNames[1][0]))
					skill = MZAMain.skillNames[1][1];
				if (skill.equals(MZAMain.skillNames[2][0]))
					skill = MZAMain.skillNames[2][1];
				if (skill.equals(MZAMain.skillNames[3][0]))
					skill = MZAMain.skillNames[3][1];
				if (skill.equals(MZAMain.skillNames[4][0]))
					skill = MZAMain.skillNames[4][1];
				if (skill.equals(MZAMain.skillNames[5][0]))
					skill = MZAMain.skillNames[5][1];
				if (skill.equals(MZAMain.skillNames[6][0]))
					skill = MZAMain.skillNames[6][1];
				if (skill.equals(MZAMain.skillNames[7][0]))
					skill = MZAMain.skillNames[7][1];
				if (skill.equals(MZAMain.skillNames[8][0]))
					skill = MZAMain.skillNames[8][1];
				if (skill.equals(MZAMain.skillNames[9][0]))
					skill = MZAMain.skillNames[9][1];
				if (skill.equals(MZAMain.skillNames[10][0]))
					skill = MZAMain.skillNames[10][1];
				if (skill.equals(MZAMain.skillNames[11][0]))
					skill = MZAMain.skillNames[11][1];
				if (skill.equals(MZAMain.skillNames[12][0]))
					skill = MZAMain.skillNames[12][1];
				if (skill.equals(MZAMain.skillNames[13][0]))
					skill = MZAMain.skillNames[13][1];
				if (skill.equals(MZAMain.skillNames[14][0]))
					skill = MZAMain.skillNames[14][1];

				String efficiency = resultSet.getString("vl_eficiencia");
				// This default stays when the efficiency matches none of the branches below, for
				// example 50 or 90.
				ImageIcon img = new ImageIcon(getClass().getClassLoader().getResource("images/bar_pos_10_ball.png"));
				
				// Efficiencies 100, 80, 60, 40 and 20 map to bar_pos_10 to bar_pos_2, using the
				// _ball variant when ic_pelotita is "X"; for example, 60 with "X" gives
				// bar_pos_6_ball.png.
				if (resultSet.getLong("vl_eficiencia") == 100) {
					if (resultSet.getString("ic_pelotita").toString().equals("X")) {
						img = new ImageIcon(getClass().getClassLoader().getResource("images/bar_pos_10_ball.png"));
					}
					else{
						img = new ImageIcon(getClass().getClassLoader().getResource("images/bar_pos_10.png"));
					}
				}
				else if (resultSet.getLong("vl_eficiencia") == 80) {
					if (resultSet.getString("ic_pelotita").toString().equals("X")) {
						img = new ImageIcon(getClass().getClassLoader().getResource("images/bar_pos_8_ball.png"));
					}
					else{
						img = new ImageIcon(getClass().getClassLoader().getResource("images/bar_pos_8.png"));
					}
				}
				else if (resultSet.getLong("vl_eficiencia") == 60) {
					if (resultSet.getString("ic_pelotita").toString().equals("X")) {
						img = new ImageIcon(getClass().getClassLoader().getResource("images/bar_pos_6_ball.png"));
					}
					else{
						img = new ImageIcon(getClass().getClassLoader().getResource("images/bar_pos_6.png"));
					}
				}
				else if (resultSet.getLong("vl_eficiencia") == 40) {
					if (resultSet.getString("ic_pelotita").toString().equals("X")) {
						img = new ImageIcon(getClass().getClassLoader().getResource("images/bar_pos_4_ball.png"));
					}
					else{
						img = new ImageIcon(getClass().getClassLoader().getResource("images/bar_pos_4.png"));
					}
				}
				else if (resultSet.getLong("vl_eficiencia") == 20) {
					if (resultSet.getString("ic_pelotita").toString().equals("X")) {
						img = new ImageIcon(getClass().getClassLoader().getResource("images/bar_pos_2_ball.png"));
					}
					else{
						img = new ImageIcon(getClass().getClassLoader().getResource("images/bar_pos_2.png"));
					}
				}
				else if (resultSet.getLong("vl_eficiencia") == 0) {
					if (resultSet.getString("cd_habilidad").toString().equals("NoChange"))	{
						img = new ImageIcon(getClass().getClassLoader().getResource("images/bar_0.png"));
					}
					else{
						img = new ImageIcon(getClass().getClassLoader().getResource("images/bar_neg_10.png"));
					}
				}
				else if (resultSet.getLong("vl_eficiencia") < 0) {
					if (resultSet.getString("ic_pelotita").toString().equals("D"))	{
						img = new ImageIcon(getClass().getClassLoader().getResource("images/bar_neg_10_ball.png"));
					}
					else{
						img = new ImageIcon(getClass().getClassLoader().getResource("images/bar_neg_10.png"));
					}
				}
				// The column is blank only when ic_campo is exactly "0"; any other value shows
				// "X".
				String campMark = "X";
				if (resultSet.getString("ic_campo").toString().equals("0")) {
					campMark = "";
				}
				Object[] data = new Object[4];
				data[0] = player;
				data[1] = skill;
				data[2] = img;
				data[3] = campMark;
				model.addRow(data);
			}
			model.fireTableDataChanged();
			// Setting the new model rebuilds the columns from its identifiers, so widths and the
			// renderer must be applied after this call.
			table.setModel(model);
			table.updateUI();
			// With auto-resize off, the preferred widths hold as set: 250 + 158 + 75 + 35 = 518
			// pixels in total.
			table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			TableColumn column = this.table.getColumnModel().getColumn(0);
			column.setPreferredWidth(250);
			column = this.table.getColumnModel().getColumn(1);
			column.setPreferredWidth(158);
			column = this.table.getColumnModel().getColumn(2);
			column.setPreferredWidth(75);
			column = this.table.getColumnModel().getColumn(3);
			column.setPreferredWidth(35);
			// DefaultTableModel reports Object for every column, so this renderer handles all four
			// columns, including the icon column.
			this.table.setDefaultRenderer(Object.class, new ImageTableCellRenderer());

			this.table.repaint();
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Closes and releases this dialog only; the owning frame stays open.
	 */
	void exitButtonActionPerformed(ActionEvent evt) {
		dispose();
	}

}
