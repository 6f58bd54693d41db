/*
 * A fixed-size dialog that shows and edits the note stored for one player of one team, picked by
 * MZAMain.teamId and MZAMain.playerId. The constructor builds the layout and then calls loadNotes,
 * which reads the player's code, name and note through MZAMain.connection. The save action counts
 * the rows already stored for that team and player, then inserts or updates the note, and closes
 * the dialog only when that succeeds. The exit action closes the dialog without writing anything.
 * Both ids and the connection must be set before the dialog is built, because reading starts
 * inside the constructor.
 */
package alvevio;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class MZAPlayerNotes extends JDialog {
	private JPanel buttonPanel;
	private JLabel notesLabel;
	JTextPane notesText;
	private JScrollPane notesScrollPane;
	private JButton saveButton;
	private JLabel playerValue;
	private JLabel playerLabel;
	private JPanel playerPanel;
	private JButton exitButton;

	/**
	 * Standalone entry point: openProgram runs on the calling thread, and the launcher is then
	 * queued on the Swing event thread.
	 */
	public static void main(String[] args) {
		// Folders, database and language first, as when the main window starts.
		MZAMain.openProgram();
		SwingUtilities.invokeLater(new PlayerNotesLauncher());
	}

	public MZAPlayerNotes(JFrame frame) {
		super(frame);
		try {
			GridBagLayout thisLayout = new GridBagLayout();
			// The four rows hold, from top to bottom, the notes label, the player panel, the note
			// pane and the buttons; only the last row has a weight.
			thisLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 0.1};
			thisLayout.rowHeights = new int[] {23, 28, 237, 7};
			thisLayout.columnWeights = new double[] {0.1};
			thisLayout.columnWidths = new int[] {7};
			getContentPane().setLayout(thisLayout);
			setPreferredSize(new Dimension(519, 352));
			setMaximumSize(new java.awt.Dimension(519, 352));
			setMinimumSize(new java.awt.Dimension(519, 352));
			setResizable(false);
			{
				buttonPanel = new JPanel();
				getContentPane().add(buttonPanel, new GridBagConstraints(0, 3, 2, 2, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				GridBagLayout buttonPanelLayout = new GridBagLayout();
				buttonPanel.setLayout(buttonPanelLayout);
				buttonPanelLayout.rowWeights = new double[] {0.1};
				buttonPanelLayout.rowHeights = new int[] {7};
				// The four columns share the width equally, but only columns 2 and 3 get buttons,
				// so save and exit sit in the right half.
				buttonPanelLayout.columnWeights = new double[] {0.1, 0.1, 0.1, 0.1};
				buttonPanelLayout.columnWidths = new int[] {7, 7, 7, 7};
				{
					exitButton = new JButton();
					buttonPanel.add(exitButton, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 3, 0, 3), 0, 0));
					exitButton.setText("Salir");
					exitButton.addActionListener(new PlayerNotesActionListener(this));
				}
				{
					saveButton = new JButton();
					buttonPanel.add(saveButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 3, 0, 3), 0, 0));
					saveButton.setText("Grabar");
					saveButton.addActionListener(new PlayerNotesActionListener2(this));
				}
			}
			{
				playerPanel = new JPanel();
				getContentPane().add(playerPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				GridBagLayout playerPanelLayout = new GridBagLayout();
				playerPanel.setLayout(playerPanelLayout);
				playerPanelLayout.rowWeights = new double[] {0.1};
				playerPanelLayout.rowHeights = new int[] {7};
				playerPanelLayout.columnWeights = new double[] {0.0, 0.1};
				// The first column keeps a fixed 150 pixels with no weight, so the right-aligned
				// label stays put and the player value takes the rest.
				playerPanelLayout.columnWidths = new int[] {150, 7};
				{
					playerLabel = new JLabel();
					playerPanel.add(playerLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 5), 0, 0));
					playerLabel.setText("Jugador:");
					playerLabel.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					playerValue = new JLabel();
					playerPanel.add(playerValue, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					playerValue.setFont(new java.awt.Font("Tahoma",java.awt.Font.BOLD,11));
					playerValue.setForeground(new java.awt.Color(0,0,255));
				}
			}
			{
				notesScrollPane = new JScrollPane();
				getContentPane().add(notesScrollPane, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				// With no horizontal scrollbar, long lines wrap to the pane's width; the vertical
				// bar is shown even when the text fits.
				notesScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
				notesScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
				{
					notesText = new JTextPane();
					notesScrollPane.setViewportView(notesText);
				}
			}
			{
				notesLabel = new JLabel();
				getContentPane().add(notesLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 0, 0), 0, 0));
				notesLabel.setText("Notas:");
			}
			pack();
			// pack lays out the components first; this call then fixes the size to the same 519 by
			// 352 used for the minimum and maximum.
			setSize(519, 352);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Called after the components exist, because it writes into playerValue and notesText and
		// may disable saveButton.
		loadNotes();
	}

	private void loadNotes() {

		//Execute the query
		String qry = "select b.cd_jugador, b.ds_jugador, a.ds_nota from MZA.JugadoresNotas a, MZA.Jugadores b where a.id_equipo = " + MZAMain.teamId +
					 " and a.id_jugador = " + MZAMain.playerId +
					 " and a.id_equipo = b.id_equipo and a.id_jugador = b.id_jugador";

		// The ids are concatenated into the query text. If the team and player have no notes row,
		// the loop never runs and both the player label and the text stay empty.
		try (Statement s = MZAMain.connection.createStatement()) {
			ResultSet rs = s.executeQuery(qry);
	        while (rs.next() ) {
	            // If several rows match, the values of the last row read are the ones left shown.
	            playerValue.setText(rs.getString("cd_jugador") + " " + rs.getString("ds_jugador"));
	            notesText.setText(rs.getString("ds_nota"));
	        }
	        rs.close();
		} catch (SQLException e) {
			e.printStackTrace();
			// The note was not read, so saving now would overwrite the stored note with this text.
			saveButton.setEnabled(false);
			JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Error leyendo datos.") + "\n" + "Error: " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
		}
		
		// Runs whether the read succeeded or failed, so the fixed texts such as "Jugador:" and
		// "Grabar" are translated either way.
		AssistantUtils.translateComponents(this);
	}

	void exitButtonActionPerformed(ActionEvent evt) {
		// Any unsaved edits in the text pane are discarded.
		dispose();
	}

	void saveButtonActionPerformed(ActionEvent evt) {
		String qry = "select count(*) as contador from MZA.JugadoresNotas  where id_equipo = " + MZAMain.teamId +
					 " and id_jugador = " + MZAMain.playerId;

		try (Statement s = MZAMain.connection.createStatement()) {
			ResultSet rs = s.executeQuery(qry);
			// A count query returns exactly one row, so this single next positions it for
			// getLong(1).
			rs.next();
			// An empty note is stored as a single blank
			String note = notesText.getText().trim().length() != 0 ? notesText.getText() : " ";
			String sql;
			// A count of 0 means no row exists yet, so the note is inserted; any other count
			// updates the existing rows for that team and player.
			if (rs.getLong(1) == 0L) {
				sql = "insert into MZA.JugadoresNotas (id_equipo, id_jugador, ds_nota) values (" + MZAMain.teamId + ", " +
					  MZAMain.playerId + ", ?)";
			} else {
				sql = "update MZA.JugadoresNotas set  ds_nota = ?  where id_equipo = " + MZAMain.teamId +
					  " and id_jugador = " + MZAMain.playerId;
			}
			rs.close();
			try (PreparedStatement ps = MZAMain.connection.prepareStatement(sql)) {
				// The note is bound as a parameter, so quotes or line breaks in the text need no
				// escaping.
				ps.setString(1, note);
				ps.execute();
			} catch (SQLException e) {
				System.out.println("Error ejecutando el query " + e.getMessage() + " SQL: " + sql);
				// The SQL is printed and the exception rethrown, so the outer catch still shows
				// the error dialog.
				throw e;
			}
			// Only reached when the note was stored; a failing count, insert or update is shown
			// below and keeps the dialog open with the text.
			dispose();
		} catch (SQLException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Error grabando datos.") + "\n" + "Error: " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
		}
	}

}
