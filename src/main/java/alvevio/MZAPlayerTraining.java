/*
 * Builds a fixed-size dialog that lists each recorded skill level-up of the player selected in
 * MZAMain, with its date, the translated skill name, the training days it took and the level
 * reached. The constructor stacks three rows (player caption, table, exit button) and then calls
 * refreshTable. refreshTable needs MZAMain.connection, teamId, playerId, skillNames and language
 * to be set already. It first rebuilds each skill's level before any recorded gain by subtracting
 * the counted gains from the stored value, then replays the training days in date order to count
 * the days between gains. exitButtonActionPerformed disposes the dialog, and the exit button gets
 * a PlayerTrainingActionListener bound to this dialog.
 */
package alvevio;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Dialog showing the training history of the selected player.
 */
public class MZAPlayerTraining extends JDialog{

	private JScrollPane scrollPane;
	private JPanel buttonPanel;
	/**
	 * Its model is replaced in refreshTable; the empty model set in the constructor only holds
	 * until that call returns.
	 */
	private JTable table;
	/**
	 * Holds the player's code and name, separated by a space, from the last player row read in
	 * refreshTable, unless setPlayerText replaces it later.
	 */
	private JLabel playerLabel;
	private JLabel nameLabel;
	private JPanel infoPanel;
	private JButton exitButton;
	
	/**
	 * Standalone entry point: program setup runs on the calling thread, and PlayerTrainingLauncher
	 * then runs on the Swing event thread.
	 */
	public static void main(String[] args) {
		// Folders, database and language first, as when the main window starts.
		MZAMain.openProgram();
		SwingUtilities.invokeLater(new PlayerTrainingLauncher());
	}
		
	/**
	 * Layout building sits inside a try, so an exception there is only printed. The data load
	 * below still runs after it.
	 */
	public MZAPlayerTraining(JFrame frame) {
		super(frame);
		try {
			GridBagLayout gbContentPaneLayout = new GridBagLayout();
			// There is one column that takes all extra width. Rows 0 and 1 keep 25 and 343 pixels,
			// and row 2, the only weighted row, takes the remaining height for the button panel.
			gbContentPaneLayout.columnWidths = new int[] {7};
			gbContentPaneLayout.columnWeights = new double[] {0.1};
			gbContentPaneLayout.rowWeights = new double[] {0.0, 0.0, 0.1};
			gbContentPaneLayout.rowHeights = new int[] {25, 343, 7};
			getContentPane().setLayout(gbContentPaneLayout);
			// Preferred, minimum and maximum size are all 600x428 and resizing is off. This leaves
			// 25 pixels beside the 575 pixels of column widths set in refreshTable.
			this.setPreferredSize(new Dimension(600, 428));
			this.setMaximumSize(new Dimension(600, 428));
			this.setMinimumSize(new Dimension(600, 428));
			this.setResizable(false);
			{
				scrollPane = new JScrollPane();
				getContentPane().add(scrollPane, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				// The vertical bar is shown even when all rows fit, so the table's visible width
				// stays the same as rows are added.
				scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
				 // These headers are the untranslated keys. refreshTable swaps in a model whose
				 // headers go through AssistantUtils.translate.
				 DefaultTableModel dataModel = new DefaultTableModel(new String[][]{},
						 new String[]{"Fecha", "Habilidad Entrenada", "Dias:", "Gano"});						 
				 table = new JTable();
				 scrollPane.setViewportView(table);
				 table.setModel(dataModel);
			}
			{
				buttonPanel = new JPanel();
				GridBagLayout jPanel1Layout = new GridBagLayout();
				// The panel has four equally weighted columns, and the exit button alone sits in
				// the last one, so it lands in the right quarter of the row.
				jPanel1Layout.columnWidths = new int[] {7, 7, 7, 7};
				jPanel1Layout.rowHeights = new int[] {7};
				jPanel1Layout.columnWeights = new double[] {0.1, 0.1, 0.1, 0.1};
				jPanel1Layout.rowWeights = new double[] {0.1};
				getContentPane().add(buttonPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				buttonPanel.setLayout(jPanel1Layout);
				{
					exitButton = new JButton();
					buttonPanel.add(exitButton, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					exitButton.setText("Salir");
					// The listener receives this dialog. exitButtonActionPerformed is the static
					// handler that disposes a given dialog.
					exitButton.addActionListener(new PlayerTrainingActionListener(this));
				}
			}
			{
				infoPanel = new JPanel();
				GridBagLayout jPanel2Layout = new GridBagLayout();
				// The first column is a fixed 150 pixels for the right-aligned caption, and the
				// second takes the rest of the width for the player name.
				jPanel2Layout.columnWidths = new int[] {150, 7};
				jPanel2Layout.rowHeights = new int[] {7};
				jPanel2Layout.columnWeights = new double[] {0.0, 0.1};
				jPanel2Layout.rowWeights = new double[] {0.1};
				getContentPane().add(infoPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				infoPanel.setLayout(jPanel2Layout);
				{
					nameLabel = new JLabel();
					infoPanel.add(nameLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 5), 0, 0));
					nameLabel.setText("Jugador:");
					nameLabel.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					playerLabel = new JLabel();
					infoPanel.add(playerLabel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					playerLabel.setFont(new Font("Tahoma", Font.BOLD, 11));
					playerLabel.setForeground(new Color(0, 0, 255));
				}
			}
			// pack lays out the components, and setSize then restates the fixed 600x428 size.
			pack();
			this.setSize(600, 428);
		}catch (Exception e) {
			e.printStackTrace();
		}
		// This call sits outside the try, so the database read happens even if a component threw
		// while being built.
		refreshTable();
	}

	/**
	 * Rebuilds the table model from the database in two passes: one derives each skill's level
	 * before any recorded gain, and the other walks the training days in date order and adds one
	 * row per gain. A SQLException is printed and shown in a message box, and the table still gets
	 * the rows added before it.
	 */
	private void refreshTable() {
		table.removeAll();
		// This is the number of players read. It is pre-incremented, so records fill indexes 1..i
		// and index 0 is never used.
		int i=0;
		AssistantUtils.fillAttributeNames();
		// For each player record, index 1 holds the id, 2 the code, 3 the name, and 4..14 the
		// running level of skillNames[1..11]. Levels are kept as strings and parsed again at each
		// gain.
		String jugadoresRecord [][] = new String[1000][16];
		// These are the days trained since the last gain, where counter k pairs with record column
		// k+3. The array is declared once, outside the player loop.
		int contador[] = new int[15];
		String[] columnNames = {AssistantUtils.translate(MZAMain.language,"Fecha"), AssistantUtils.translate(MZAMain.language,"Habilidad Entrenada"),AssistantUtils.translate(MZAMain.language,"Dias:"),AssistantUtils.translate(MZAMain.language,"Gano")};
		
		DefaultTableModel model= new DefaultTableModel();
		model.setColumnIdentifiers(columnNames);

		
		// Reads the selected player of the current team; MZAMain.teamId and playerId must
		// be set before the dialog is built.
		String sqlStr = "select * from MZA.Jugadores where id_equipo = " + MZAMain.teamId + " and id_jugador = " + MZAMain.playerId;
		// A second Statement is needed for the nested queries, because executing another query on
		// stmt would close rset while it is still being read.
		Statement stmt1 = null;
		try (Statement stmt = MZAMain.connection.createStatement()) {
			ResultSet rset = stmt.executeQuery(sqlStr);
			ResultSetMetaData rsmd= rset.getMetaData();
			rsmd.getColumnCount();
			
			while (rset.next()){
				// The label is set inside the loop, so with several matching rows the last one
				// wins.
				playerLabel.setText(rset.getString("cd_jugador") + " " + rset.getString("ds_jugador") );
				++i;
				jugadoresRecord[i][1]=rset.getString("id_jugador");	
				jugadoresRecord[i][2]=rset.getString("cd_jugador");	
				jugadoresRecord[i][3]=rset.getString("ds_jugador");
			
				// each skill starts at its current value minus the level-ups recorded so far
				sqlStr="select count(*) as contador from MZA.Entrenamientos where id_jugador = " + MZAMain.playerId;
				// This counts rows flagged 'X' for skillNames[1][0], filtered by player id only.
				// For example, vl_velocidad 7 with a count of 3 stores 4 in column 4, the level
				// before the first recorded gain.
				sqlStr=sqlStr + " and cd_habilidad = '" + MZAMain.skillNames[1][0] + "'";
				sqlStr=sqlStr + " and ic_pelotita = 'X'";			
				// Each nested query first releases the previous statement, so only one extra
				// statement is open at a time; the finally block closes the last one.
				AssistantUtils.closeStatement(stmt1);
				stmt1 = MZAMain.connection.createStatement();
				ResultSet rset1 = stmt1.executeQuery(sqlStr);
				while (rset1.next()){
					// count(*) without grouping returns exactly one row, so this body runs once.
					jugadoresRecord[i][4]=String.valueOf(rset.getInt("vl_velocidad") - rset1.getInt("contador"));	
				}
				rset1.close();
				
				// The same pattern repeats for each remaining skill: skill k's gains are
				// subtracted from its vl_ column and the result is stored in record column k+3.
				sqlStr="select count(*) as contador from MZA.Entrenamientos where id_jugador = " + MZAMain.playerId;
				sqlStr=sqlStr + " and cd_habilidad = '" + MZAMain.skillNames[2][0] + "'";
				sqlStr=sqlStr + " and ic_pelotita = 'X'";			
				AssistantUtils.closeStatement(stmt1);
				stmt1 = MZAMain.connection.createStatement();
				rset1 = stmt1.executeQuery(sqlStr);
				while (rset1.next()){
					jugadoresRecord[i][5]=String.valueOf(rset.getInt("vl_resistencia")- rset1.getInt("contador"));	
				}
				rset1.close();

				sqlStr="select count(*) as contador from MZA.Entrenamientos where id_jugador = " + MZAMain.playerId;
				sqlStr=sqlStr + " and cd_habilidad = '" + MZAMain.skillNames[3][0] + "'";
				sqlStr=sqlStr + " and ic_pelotita = 'X'";			
				AssistantUtils.closeStatement(stmt1);
				stmt1 = MZAMain.connection.createStatement();
				rset1 = stmt1.executeQuery(sqlStr);
				while (rset1.next()){
					jugadoresRecord[i][6]=String.valueOf(rset.getInt("vl_inteligencia")- rset1.getInt("contador"));	
				}
				rset1.close();

				sqlStr="select count(*) as contador from MZA.Entrenamientos where id_jugador = " + MZAMain.playerId;
				sqlStr=sqlStr + " and cd_habilidad = '" + MZAMain.skillNames[4][0] + "'";
				sqlStr=sqlStr + " and ic_pelotita = 'X'";			
				AssistantUtils.closeStatement(stmt1);
				stmt1 = MZAMain.connection.createStatement();
				rset1 = stmt1.executeQuery(sqlStr);
				while (rset1.next()){
					jugadoresRecord[i][7]=String.valueOf(rset.getInt("vl_pase")- rset1.getInt("contador"));	
				}
				rset1.close();
				
				sqlStr="select count(*) as contador from MZA.Entrenamientos where id_jugador = " + MZAMain.playerId;
				sqlStr=sqlStr + " and cd_habilidad = '" + MZAMain.skillNames[5][0] + "'";
				sqlStr=sqlStr + " and ic_pelotita = 'X'";			
				AssistantUtils.closeStatement(stmt1);
				stmt1 = MZAMain.connection.createStatement();
				rset1 = stmt1.executeQuery(sqlStr);
				while (rset1.next()){
					jugadoresRecord[i][8]=String.valueOf(rset.getInt("vl_remate") - rset1.getInt("contador"));	
				}
				rset1.close();
				
				sqlStr="select count(*) as contador from MZA.Entrenamientos where id_jugador = " + MZAMain.playerId;
				sqlStr=sqlStr + " and cd_habilidad = '" + MZAMain.skillNames[6][0] + "'";
				sqlStr=sqlStr + " and ic_pelotita = 'X'";			
				AssistantUtils.closeStatement(stmt1);
				stmt1 = MZAMain.connection.createStatement();
				rset1 = stmt1.executeQuery(sqlStr);
				while (rset1.next()){
					jugadoresRecord[i][9]=String.valueOf(rset.getInt("vl_cabeza")- rset1.getInt("contador"));	
				}
				rset1.close();

				sqlStr="select count(*) as contador from MZA.Entrenamientos where id_jugador = " + MZAMain.playerId;
				sqlStr=sqlStr + " and cd_habilidad = '" + MZAMain.skillNames[7][0] + "'";
				sqlStr=sqlStr + " and ic_pelotita = 'X'";			
				AssistantUtils.closeStatement(stmt1);
				stmt1 = MZAMain.connection.createStatement();
				rset1 = stmt1.executeQuery(sqlStr);
				while (rset1.next()){
					jugadoresRecord[i][10]=String.valueOf(rset.getInt("vl_atajando") - rset1.getInt("contador"));	
				}
				rset1.close();

				sqlStr="select count(*) as contador from MZA.Entrenamientos where id_jugador = " + MZAMain.playerId;
				sqlStr=sqlStr + " and cd_habilidad = '" + MZAMain.skillNames[8][0] + "'";
				sqlStr=sqlStr + " and ic_pelotita = 'X'";			
				AssistantUtils.closeStatement(stmt1);
				stmt1 = MZAMain.connection.createStatement();
				rset1 = stmt1.executeQuery(sqlStr);
				while (rset1.next()){
					jugadoresRecord[i][11]=String.valueOf(rset.getInt("vl_control") - rset1.getInt("contador"));	
				}
				rset1.close();

				sqlStr="select count(*) as contador from MZA.Entrenamientos where id_jugador = " + MZAMain.playerId;
				sqlStr=sqlStr + " and cd_habilidad = '" + MZAMain.skillNames[9][0] + "'";
				sqlStr=sqlStr + " and ic_pelotita = 'X'";			
				AssistantUtils.closeStatement(stmt1);
				stmt1 = MZAMain.connection.createStatement();
				rset1 = stmt1.executeQuery(sqlStr);
				while (rset1.next()){
					jugadoresRecord[i][12]=String.valueOf(rset.getInt("vl_entrada") - rset1.getInt("contador"));	
				}
				rset1.close();

				sqlStr="select count(*) as contador from MZA.Entrenamientos where id_jugador = " + MZAMain.playerId;
				sqlStr=sqlStr + " and cd_habilidad = '" + MZAMain.skillNames[10][0] + "'";
				sqlStr=sqlStr + " and ic_pelotita = 'X'";			
				AssistantUtils.closeStatement(stmt1);
				stmt1 = MZAMain.connection.createStatement();
				rset1 = stmt1.executeQuery(sqlStr);
				while (rset1.next()){
					jugadoresRecord[i][13]=String.valueOf(rset.getInt("vl_cruce") - rset1.getInt("contador"));	
				}
				rset1.close();

				sqlStr="select count(*) as contador from MZA.Entrenamientos where id_jugador = " + MZAMain.playerId;
				sqlStr=sqlStr + " and cd_habilidad = '" + MZAMain.skillNames[11][0] + "'";
				sqlStr=sqlStr + " and ic_pelotita = 'X'";			
				AssistantUtils.closeStatement(stmt1);
				stmt1 = MZAMain.connection.createStatement();
				rset1 = stmt1.executeQuery(sqlStr);
				while (rset1.next()){
					// Skill 11 in column 14 is the last one rebuilt. skillNames entries 12..14 are
					// only used later for display names.
					jugadoresRecord[i][14]=String.valueOf(rset.getInt("vl_balon_parado") - rset1.getInt("contador"));	
				}
				rset1.close();

			}
			rset.close();
			
			// Loops over the records filled above, from index 1 to i.
			for(int d=1;d<=i;d++){
				// Holds the days count of the latest gain. It is assigned only on an 'X' row, and
				// only 'X' rows reach the table.
				int cuenta=0;
				sqlStr= "select b.id_jugador, b.cd_jugador, b.ds_jugador, a.dt_entrenamiento, a.cd_habilidad, a.vl_eficiencia, a.ic_pelotita";
				sqlStr= sqlStr + " from MZA.Entrenamientos a, MZA.Jugadores b";
				sqlStr= sqlStr + " where a.id_equipo = b.id_equipo and a.id_jugador = b.id_jugador ";
				// With onlyActivePlayers set, an inactive selected player yields no history rows.
				if(MZAMain.onlyActivePlayers)
					sqlStr= sqlStr + " and b.ic_activo = True";
				// A row is kept unless it both falls on dayofweek 4 and has the skill 'NoChange'.
				// rtrim lets padded codes still match.
				sqlStr= sqlStr +  " and (dayofweek(a.dt_entrenamiento) <> 4 or rtrim(a.cd_habilidad) <> 'NoChange')";
				sqlStr= sqlStr + " and b.id_jugador = " + jugadoresRecord[d][1];
				// Date order is required, because each counter must have seen the days before a
				// gain when that gain's row is read.
				sqlStr=sqlStr + " order by b.cd_jugador, a.dt_entrenamiento";				
				try {
					// This try is per player, so a failure is reported and the loop moves on to
					// the next record.
					AssistantUtils.closeStatement(stmt1);
					stmt1 = MZAMain.connection.createStatement();
					ResultSet rset1 = stmt1.executeQuery(sqlStr);
					while (rset1.next()){
						// count training days per skill until a level-up ("X") and then restart the count
						String ganoString="";
						// The codes in this chain are hard-coded. Counter k and column k+3 must
						// match the skillNames[k][0] counted in the first pass. A skill not listed
						// here changes no counter.
						if(rset1.getString("cd_habilidad").trim().equals("Speed")){
							contador[1]=contador[1]+1;
							// Example: start level 4 and Speed rows without, without and with 'X'
							// give counter values 1, 2, 3. The 'X' row sets cuenta to 3, the level
							// to 5 and ganoString to "5", then resets the counter to 0.
							if(rset1.getString("ic_pelotita").trim().equals("X")){
								jugadoresRecord[d][4]=String.valueOf(Integer.parseInt(jugadoresRecord[d][4]) + 1);								
								cuenta=contador[1];
								contador[1]=0;
								ganoString=jugadoresRecord[d][4];
							}
						}else if(rset1.getString("cd_habilidad").trim().equals("Stamina")){
							contador[2]=contador[2]+1;
							if(rset1.getString("ic_pelotita").trim().equals("X")){
								jugadoresRecord[d][5]=String.valueOf(Integer.parseInt(jugadoresRecord[d][5]) + 1);								
								cuenta=contador[2];
								contador[2]=0;
								ganoString=jugadoresRecord[d][5];
							}
						}else if(rset1.getString("cd_habilidad").trim().equals("PlayIntelligence")){
							contador[3]=contador[3]+1;
							if(rset1.getString("ic_pelotita").trim().equals("X")){
								jugadoresRecord[d][6]=String.valueOf(Integer.parseInt(jugadoresRecord[d][6]) + 1);								
								cuenta=contador[3];
								contador[3]=0;
								ganoString=jugadoresRecord[d][6];
							}
						}else if(rset1.getString("cd_habilidad").trim().equals("Passing")){
							contador[4]=contador[4]+1;
							if(rset1.getString("ic_pelotita").trim().equals("X")){
								jugadoresRecord[d][7]=String.valueOf(Integer.parseInt(jugadoresRecord[d][7]) + 1);								
								cuenta=contador[4];
								contador[4]=0;
								ganoString=jugadoresRecord[d][7];
							}
						}else if(rset1.getString("cd_habilidad").trim().equals("Shooting")){
							contador[5]=contador[5]+1;
							if(rset1.getString("ic_pelotita").trim().equals("X")){
								jugadoresRecord[d][8]=String.valueOf(Integer.parseInt(jugadoresRecord[d][8]) + 1);
								cuenta=contador[5];
								contador[5]=0;
								ganoString=jugadoresRecord[d][8];
							}
						}else if(rset1.getString("cd_habilidad").trim().equals("Header")){
							contador[6]=contador[6]+1;
							if(rset1.getString("ic_pelotita").trim().equals("X")){
								jugadoresRecord[d][9]=String.valueOf(Integer.parseInt(jugadoresRecord[d][9]) + 1);								
								cuenta=contador[6];
								contador[6]=0;
								ganoString=jugadoresRecord[d][9];
							}
						}else if(rset1.getString("cd_habilidad").trim().equals("Keeping")){
							contador[7]=contador[7]+1;
							if(rset1.getString("ic_pelotita").trim().equals("X")){
								jugadoresRecord[d][10]=String.valueOf(Integer.parseInt(jugadoresRecord[d][10]) + 1);								
								cuenta=contador[7];
								contador[7]=0;
								ganoString=jugadoresRecord[d][10];
							}
						}else if(rset1.getString("cd_habilidad").trim().equals("BallControl")){
							contador[8]=contador[8]+1;
							if(rset1.getString("ic_pelotita").trim().equals("X")){
								jugadoresRecord[d][11]=String.valueOf(Integer.parseInt(jugadoresRecord[d][11]) + 1);								
								cuenta=contador[8];
								contador[8]=0;
								ganoString=jugadoresRecord[d][11];
							}
						}else if(rset1.getString("cd_habilidad").trim().equals("Tackling")){
							contador[9]=contador[9]+1;
							if(rset1.getString("ic_pelotita").trim().equals("X")){
								jugadoresRecord[d][12]=String.valueOf(Integer.parseInt(jugadoresRecord[d][12]) + 1);								
								cuenta=contador[9];
								contador[9]=0;
								ganoString=jugadoresRecord[d][12];
							}
						}else if(rset1.getString("cd_habilidad").trim().equals("CrossBalls")){
							contador[10]=contador[10]+1;
							if(rset1.getString("ic_pelotita").trim().equals("X")){
								jugadoresRecord[d][13]=String.valueOf(Integer.parseInt(jugadoresRecord[d][13]) + 1);								
								cuenta=contador[10];
								contador[10]=0;
								ganoString=jugadoresRecord[d][13];
							}
						}else if(rset1.getString("cd_habilidad").trim().equals("SetPlays")){
							contador[11]=contador[11]+1;
							if(rset1.getString("ic_pelotita").trim().equals("X")){
								jugadoresRecord[d][14]=String.valueOf(Integer.parseInt(jugadoresRecord[d][14]) + 1);								
								cuenta=contador[11];
								contador[11]=0;
								ganoString=jugadoresRecord[d][14];
							}
						}

						// The trimmed code becomes its display name through skillNames[k][0] to
						// [k][1] for k = 1..14. A code with no match is shown as read.
						String habilidad =rset1.getString("cd_habilidad").trim();
						if(habilidad.equals(MZAMain.skillNames[1][0]))
							habilidad = MZAMain.skillNames[1][1];
						if(habilidad.equals(MZAMain.skillNames[2][0]))
							habilidad = MZAMain.skillNames[2][1];
						if(habilidad.equals(MZAMain.skillNames[3][0]))
							habilidad = MZAMain.skillNames[3][1];
						if(habilidad.equals(MZAMain.skillNames[4][0]))
							habilidad = MZAMain.skillNames[4][1];
						if(habilidad.equals(MZAMain.skillNames[5][0]))
							habilidad = MZAMain.skillNames[5][1];
						if(habilidad.equals(MZAMain.skillNames[6][0]))
							habilidad = MZAMain.skillNames[6][1];
						if(habilidad.equals(MZAMain.skillNames[7][0]))
							habilidad = MZAMain.skillNames[7][1];
						if(habilidad.equals(MZAMain.skillNames[8][0]))
							habilidad = MZAMain.skillNames[8][1];
						if(habilidad.equals(MZAMain.skillNames[9][0]))
							habilidad = MZAMain.skillNames[9][1];
						if(habilidad.equals(MZAMain.skillNames[10][0]))
							habilidad = MZAMain.skillNames[10][1];
						if(habilidad.equals(MZAMain.skillNames[11][0]))
							habilidad = MZAMain.skillNames[11][1];
						if(habilidad.equals(MZAMain.skillNames[12][0]))
							habilidad = MZAMain.skillNames[12][1];
						if(habilidad.equals(MZAMain.skillNames[13][0]))
							habilidad = MZAMain.skillNames[13][1];
						if(habilidad.equals(MZAMain.skillNames[14][0]))
							habilidad = MZAMain.skillNames[14][1];
						
						// Only gain rows are added to the table; every other row only advances a
						// counter above.
						if(rset1.getString("ic_pelotita").trim().equals("X")){
							Object[] data= new Object[4];
							// toLocaleString formats the date with the JVM's default locale.
							data[0] = rset1.getDate("dt_entrenamiento").toLocaleString();
							data[1] = habilidad;
							data[2] = cuenta;
							// Gano is the level after the gain, and Dias is the number of training
							// days in that skill up to and including this one.
							data[3] = Integer.parseInt(ganoString);
							model.addRow(data);
						}
					}
				} catch (SQLException e) {
					e.printStackTrace();
					// The error text is translated, and the exception message is appended on a
					// second line.
					JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Error leyendo datos.") + "\n" + "Error: " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
				}
				
			}
			
		}catch (SQLException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Error leyendo datos.") + "\n" + "Error: " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
		}
		finally { AssistantUtils.closeStatement(stmt1); }
			

		
		model.fireTableDataChanged();
		// setModel replaces the constructor's model and rebuilds the columns from the translated
		// identifiers. That is why the widths are set only after it.
		table.setModel(model);
		table.updateUI();
		
		//----------------resize column
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); 
		TableColumn column = null;
		column = table.getColumnModel().getColumn(0);
		column.setPreferredWidth(100);
		column = table.getColumnModel().getColumn(1);
		column.setPreferredWidth(200);
		column = table.getColumnModel().getColumn(2);
		column.setPreferredWidth(140);
		column = table.getColumnModel().getColumn(3);
		column.setPreferredWidth(135);
//----------------resize column		
		
        table.setDefaultRenderer(Object.class, new ZebraCellRenderer());
		// DefaultTableModel reports Object.class for every column, so the ZebraCellRenderer set
		// just above draws all four columns, including the Integer ones.
		table.repaint();

		AssistantUtils.translateComponents(this);	

	}
	
	/**
	 * Replaces the label text that refreshTable set while the dialog was being built.
	 */
	public final void setPlayerText(String text) {
		this.playerLabel.setText(text);
	}

	/**
	 * Static handler that takes the dialog explicitly; the event is not used, and dispose releases
	 * the window.
	 */
	static void exitButtonActionPerformed(MZAPlayerTraining training, ActionEvent event) {
		training.dispose();
	}
}
