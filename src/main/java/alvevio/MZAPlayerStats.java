/*
 * Shows one player's per-match statistics for one team in a fixed-size dialog, grouped by the
 * position played, with a totals row after each group. The constructor builds the filter controls
 * and the table, then reloadStats fills the tournament list and loads the last 90 days of played
 * matches for MZAMain.playerId and MZAMain.teamId. applyFilters runs the same join again with
 * conditions taken from the days field, the tournament combo and the result, position and
 * competition checkboxes. Both loaders share the lastPosition and running-total fields and walk
 * the rows in query order. Each builds a new table model that replaces the old one before the
 * column widths and the cell renderer are set.
 */
package alvevio;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Date;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class MZAPlayerStats extends JDialog {
	private JLabel titleLabel;
	private JLabel playerLabel;
	private JPanel buttonPanel;

	/**
	 * Position and competition checkboxes are package-visible fields; applyFilters reads their
	 * selected state to build the SQL conditions, and each checked box adds one or two fixed codes
	 * to an IN list.
	 */
	JCheckBox leagueCheck;
	JCheckBox substituteCheck;
	JCheckBox attackerCheck;
	JCheckBox midfielderCheck;
	JCheckBox defenderCheck;
	JCheckBox goalieCheck;

	JCheckBox privateCupCheck;

	private JLabel tournamentLabel;

	/**
	 * The table's model is replaced as a whole on every load, so code that keeps a reference to an
	 * older model sees stale rows.
	 */
	JTable statsTable;
	private JScrollPane tableScrollPane;
	/**
	 * Holds the distinct tournament names for the team, after a blank first entry that stands for
	 * "any tournament".
	 */
	JComboBox tournamentCombo;
	private JPanel tournamentPanel;
	JCheckBox winFilterCheck;
	private JButton applyFiltersButton;
	/**
	 * Number of days back from today; 0, blank or non-numeric text means no date limit in
	 * applyFilters.
	 */
	JTextField daysField;
	private JLabel daysLabel;
	JCheckBox drawFilterCheck;
	JCheckBox lossFilterCheck;
	private JPanel daysPanel;
	JCheckBox friendlyCheck;
	JCheckBox challengeCheck;
	JCheckBox friendlyLeagueCheck;
	JCheckBox cupCheck;
	private JPanel filtersPanel;
	private JButton exitButton;
	private JLabel playerNameLabel;
	private JPanel playerInfoPanel;
	/**
	 * Position of the group being summed; the empty string means no group has started, and both
	 * loaders compare each row's cd_posicion against it to detect a group change.
	 */
	String lastPosition="";
	/**
	 * The running totals below are sums over the rows of the current position group; they are
	 * zeroed whenever a group is closed with a totals row.
	 */
	int totalGoals=0;
	int totalOwnGoals=0;
	int totalShotsOnTarget=0;
	/**
	 * The percentage totals add up per-match percentages, so the totals row divides them by
	 * matchCount to get an integer average rather than showing the sum.
	 */
	int totalShotsOnTargetPct=0;
	int totalPasses=0;
	int totalPassPct=0;
	int totalTackles=0;
	int totalTacklePct=0;
	int totalSteals=0;
	int totalSaves=0;
	int totalRating=0;
	/**
	 * Rows in the current group; it is the divisor for every average, and each totals row is only
	 * built when it is non-zero.
	 */
	int matchCount=0;

	public static void main(String[] args) {
		// Folders, database and language first, as when the main window starts.
		MZAMain.openProgram();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// The new JFrame serves only as the owner passed to the JDialog constructor; it is
				// not made visible here.
				new MZAPlayerStats(new JFrame()).setVisible(true);
			}
		});
	}
	
	/**
	 * Builds the whole component tree inside one try block and only then loads data, because
	 * reloadStats reads the daysField, tournamentCombo, playerNameLabel and statsTable fields that
	 * the block creates.
	 */
	public MZAPlayerStats(JFrame frame) {
		super(frame);
		try {
			// Preferred, maximum and minimum size are all 770x530 and resizing is disabled, so the
			// fixed column widths chosen later fit the window.
			this.setPreferredSize(new Dimension(770, 530));
			this.setMaximumSize(new Dimension(770, 530));
			this.setMinimumSize(new Dimension(770, 530));
			GridBagLayout thisLayout = new GridBagLayout();
			// Rows from top to bottom hold the title, the filters, the player name, the table and
			// the buttons; rowHeights are minimums, and only the last row has a weight, so it
			// takes any spare height.
			thisLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.1};
			thisLayout.rowHeights = new int[] {30, 61, 24, 300, 7};
			thisLayout.columnWeights = new double[] {0.1};
			thisLayout.columnWidths = new int[] {7};
			this.setResizable(false);
			getContentPane().setLayout(thisLayout);
			{
				titleLabel = new JLabel();
				getContentPane().add(titleLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 0, 0), 0, 0));
				titleLabel.setText("Estadisticas del Jugador");
			}
			{
				playerInfoPanel = new JPanel();
				// Added at grid row 2, below the filters panel, even though it is created before
				// it.
				getContentPane().add(playerInfoPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
				GridBagLayout playerInfoPanelLayout = new GridBagLayout();
				playerInfoPanelLayout.rowWeights = new double[] {0.1};
				playerInfoPanelLayout.rowHeights = new int[] {7};
				playerInfoPanelLayout.columnWeights = new double[] {0.0, 0.1};
				playerInfoPanelLayout.columnWidths = new int[] {150, 7};
				playerInfoPanel.setLayout(playerInfoPanelLayout);
				{
					playerLabel = new JLabel();
					playerInfoPanel.add(playerLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 5), 0, 0));
					playerLabel.setText("Jugador:");
					playerLabel.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				{
					playerNameLabel = new JLabel();
					playerInfoPanel.add(playerNameLabel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					playerNameLabel.setFont(new Font("Tahoma",Font.BOLD,11));
					playerNameLabel.setForeground(new Color(0,0,255));
				}
			}
			{
				buttonPanel = new JPanel();
				GridBagLayout buttonPanelLayout = new GridBagLayout();
				buttonPanelLayout.rowWeights = new double[] {0.1};
				buttonPanelLayout.rowHeights = new int[] {7};
				// Columns 0 and 1 are weighted spacers and column 2 is a fixed 219 pixels, which
				// pushes the exit button in column 3 toward the right edge.
				buttonPanelLayout.columnWeights = new double[] {0.1, 0.1, 0.0, 0.1};
				buttonPanelLayout.columnWidths = new int[] {7, 7, 219, 7};
				getContentPane().add(buttonPanel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				buttonPanel.setLayout(buttonPanelLayout);
				{
					exitButton = new JButton();
					buttonPanel.add(exitButton, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
					exitButton.setText("Salir");
					exitButton.addActionListener(new ExitListener2(this));
				}
			}
			{
				filtersPanel = new JPanel();
				GridBagLayout filtersPanelLayout = new GridBagLayout();
				// Three columns: column 0 (519 wide) holds the days/results panel, the tournament
				// panel and the apply button; column 1 holds the competition-type boxes; column 2
				// holds the position boxes.
				filtersPanelLayout.rowWeights = new double[] {0.1, 0.1, 0.1, 0.1, 0.1, 0.1};
				filtersPanelLayout.rowHeights = new int[] {7, 7, 7, 7, 7, 7};
				filtersPanelLayout.columnWeights = new double[] {0.0, 0.0, 0.1};
				filtersPanelLayout.columnWidths = new int[] {519, 139, 7};
				getContentPane().add(filtersPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				filtersPanel.setLayout(filtersPanelLayout);
				filtersPanel.setBorder(new LineBorder(new Color(0, 0, 0), 1, false));
				{
					// Position boxes fill rows 0 to 4 of column 2; applyFilters maps them to the
					// codes 'Goalie', 'Defender', 'Midfielder', 'Attacker' and 'Substitute'.
					goalieCheck = new JCheckBox();
					filtersPanel.add(goalieCheck, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					goalieCheck.setText("Arquero");
				}
				{
					defenderCheck = new JCheckBox();
					filtersPanel.add(defenderCheck, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					defenderCheck.setText("Defensa");
				}
				{
					midfielderCheck = new JCheckBox();
					filtersPanel.add(midfielderCheck, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					midfielderCheck.setText("Mediocampo");
				}
				{
					attackerCheck = new JCheckBox();
					filtersPanel.add(attackerCheck, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					attackerCheck.setText("Ataque");
				}
				{
					substituteCheck = new JCheckBox();
					filtersPanel.add(substituteCheck, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					substituteCheck.setText("Suplente");
				}
				{
					// Competition boxes fill rows 0 to 5 of column 1; "Liga" selects two codes and
					// "Desafio" selects two codes in applyFilters.
					leagueCheck = new JCheckBox();
					filtersPanel.add(leagueCheck, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					leagueCheck.setText("Liga");
				}
				{
					cupCheck = new JCheckBox();
					filtersPanel.add(cupCheck, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					cupCheck.setText("Copa Oficial");
				}
				{
					privateCupCheck = new JCheckBox();
					filtersPanel.add(privateCupCheck, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					privateCupCheck.setText("Copa Privada");
				}
				{
					friendlyLeagueCheck = new JCheckBox();
					filtersPanel.add(friendlyLeagueCheck, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					friendlyLeagueCheck.setText("Ligas Amistosas");
				}
				{
					challengeCheck = new JCheckBox();
					filtersPanel.add(challengeCheck, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					challengeCheck.setText("Desafio");
				}
				{
					friendlyCheck = new JCheckBox();
					filtersPanel.add(friendlyCheck, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					friendlyCheck.setText("Amistosos");
				}
				{
					daysPanel = new JPanel();
					GridBagLayout daysPanelLayout = new GridBagLayout();
					daysPanelLayout.rowWeights = new double[] {0.1};
					daysPanelLayout.rowHeights = new int[] {7};
					daysPanelLayout.columnWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.1};
					// Label, days field and the three result boxes sit in columns 0 to 4; only the
					// last column has weight, so the fixed widths keep them packed to the left.
					daysPanelLayout.columnWidths = new int[] {190, 87, 87, 83, 7};
					filtersPanel.add(daysPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					daysPanel.setLayout(daysPanelLayout);
					{
						winFilterCheck = new JCheckBox();
						daysPanel.add(winFilterCheck, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
						winFilterCheck.setText("G");
					}
					{
						lossFilterCheck = new JCheckBox();
						// The loss box goes in column 4 and the draw box in column 3, so the
						// visible order is G, E, P even though they are created in a different
						// order.
						daysPanel.add(lossFilterCheck, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
						lossFilterCheck.setText("P");
					}
					{
						drawFilterCheck = new JCheckBox();
						daysPanel.add(drawFilterCheck, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
						drawFilterCheck.setText("E");
					}
					{
						daysLabel = new JLabel();
						daysPanel.add(daysLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
						daysLabel.setText("Dias:");
						daysLabel.setHorizontalAlignment(SwingConstants.RIGHT);
					}
					{
						daysField = new JTextField();
						daysPanel.add(daysField, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
						daysField.setHorizontalAlignment(SwingConstants.RIGHT);
						// This initial "0" is overwritten with "90" by reloadStats before the
						// dialog is shown.
						daysField.setText("0");
					}
				}
				{
					applyFiltersButton = new JButton();
					filtersPanel.add(applyFiltersButton, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
					applyFiltersButton.setText("Aplicar Filtros");
					// The listener receives this dialog, so it can reach the filter fields and the
					// table declared above.
					applyFiltersButton.addActionListener(new ApplyFiltersListener(this));
				}
				{
					tournamentPanel = new JPanel();
					GridBagLayout tournamentPanelLayout = new GridBagLayout();
					tournamentPanelLayout.rowWeights = new double[] {0.1};
					tournamentPanelLayout.rowHeights = new int[] {7};
					tournamentPanelLayout.columnWeights = new double[] {0.0, 0.1};
					tournamentPanelLayout.columnWidths = new int[] {150, 7};
					filtersPanel.add(tournamentPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					tournamentPanel.setLayout(tournamentPanelLayout);
					{
						tournamentLabel = new JLabel();
						tournamentPanel.add(tournamentLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
						tournamentLabel.setText("Torneo:");
						tournamentLabel.setHorizontalAlignment(SwingConstants.RIGHT);
					}
					{
						// The combo starts with an empty model; reloadStats adds the blank entry
						// and the tournament names.
						DefaultComboBoxModel tournamentComboModel = 
								new DefaultComboBoxModel(
										new String[] {  });
						tournamentCombo = new JComboBox();
						tournamentPanel.add(tournamentCombo, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
						tournamentCombo.setModel(tournamentComboModel);
					}
				}
			}
			{
				tableScrollPane = new JScrollPane();
				getContentPane().add(tableScrollPane, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				// Both scroll bars are always shown; with auto-resize turned off later, the table
				// keeps its preferred column widths and scrolls horizontally instead of squeezing
				// its columns.
				tableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
				tableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
				{
            String[] columnNames = {"Pos","Fecha","Rival","Lugar","Res","Gol","Autogol","Rem","RemPct","Pas","PasPct","Ent","EntPct","Quite","Ata","Puntos"};
            	// This header model with untranslated names is a placeholder; reloadStats installs
            	// a new model with translated headers.
            	DefaultTableModel model = new DefaultTableModel(new String[][]{},columnNames);
					statsTable = new JTable();
					tableScrollPane.setViewportView(statsTable);
					statsTable.setModel(model);
				}
			}

			this.setSize(770, 530);
		} catch (Exception e) {
			// A failure while building the components is only printed, and construction goes on to
			// reloadStats.
			e.printStackTrace();
		}
		// Runs outside the try block, after all components exist, so the table and combo are
		// filled once on every construction.
		reloadStats();
	}
	
	/**
	 * Loads the initial view: the player name, the tournament list and the played matches of the
	 * last 90 days, grouped by position with a totals row per group, into a new table model. It
	 * does not reset lastPosition and relies on it still being the empty string it holds after
	 * construction.
	 */
	private void reloadStats() {
		// Shows the same 90-day window that the cutoff below applies, so the field matches the
		// rows on screen when the dialog opens.
		daysField.setText("90");
		totalGoals=0;
		totalOwnGoals=0;
		totalShotsOnTarget=0;
		totalShotsOnTargetPct=0;
		totalPasses=0;
		totalPassPct=0;
		totalTackles=0;
		totalTacklePct=0;
		totalSteals=0;
		totalSaves=0;
		totalRating=0;
		matchCount=0;
		
		statsTable.removeAll();
		
	   	// The header order must match the indexes used for the data arrays below: index 0 is the
	   	// position, 1 the date, 2 the rival, 3 home or away, 4 the score, and 5 to 15 the
	   	// statistics.
	   	String[] columnNames = {AssistantUtils.translate(MZAMain.language, "Pos"),
	   													AssistantUtils.translate(MZAMain.language, "Fecha"),
	   													AssistantUtils.translate(MZAMain.language, "Rival"),
	   													AssistantUtils.translate(MZAMain.language, "Lugar"),
	   													AssistantUtils.translate(MZAMain.language, "Res"),
	   													AssistantUtils.translate(MZAMain.language, "Gol"),
	   													AssistantUtils.translate(MZAMain.language, "Autogol"),
	   													AssistantUtils.translate(MZAMain.language, "Rem"),
	   													AssistantUtils.translate(MZAMain.language, "RemPct"),
	   													AssistantUtils.translate(MZAMain.language, "Pas"),
	   													AssistantUtils.translate(MZAMain.language, "PasPct"),
	   													AssistantUtils.translate(MZAMain.language, "Ent"),
	   													AssistantUtils.translate(MZAMain.language, "EntPct"),
	   													AssistantUtils.translate(MZAMain.language, "Quite"),
	   													AssistantUtils.translate(MZAMain.language, "Ata"),
	   													AssistantUtils.translate(MZAMain.language, "Puntos")};

	    // A fresh model is filled and swapped in at the end, so rows from any earlier load are not
	    // carried over.
	    DefaultTableModel model = new DefaultTableModel();
	   	model.setColumnIdentifiers(columnNames);

	   	Statement stmt = null;
	   	ResultSet rset = null;
	   	String query = "";
	   	ResultSetMetaData metaData = null;
	   	
		// The player id is concatenated into the SQL text; if several rows match, the loop leaves
		// the name of the last row, and if none match, the label keeps its previous text.
		query = "select * from MZA.Jugadores where id_jugador = " + MZAMain.playerId ;

		try {
			stmt = MZAMain.connection.createStatement();
			rset = stmt.executeQuery(query);

			while(rset.next()) {
				playerNameLabel.setText(rset.getString("cd_jugador") + " " + rset.getString("ds_jugador"));
			}
			rset.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		finally { AssistantUtils.closeStatement(stmt); }
	   	
		// Lists each tournament name once for the current team, taken from all of its matches, not
		// only the ones this player took part in.
		query = "select distinct ds_torneo from MZA.Partidos where id_equipo = " + MZAMain.teamId ;
		tournamentCombo.removeAll();
		// The blank first entry is selected by default; applyFilters trims it to an empty string
		// and then adds no tournament condition.
		tournamentCombo.addItem(" ");

		try {
			stmt = MZAMain.connection.createStatement();
			rset = stmt.executeQuery(query);

			while(rset.next()) {
				tournamentCombo.addItem(rset.getString("ds_torneo"));
			}
			rset.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		finally { AssistantUtils.closeStatement(stmt); }

		// Cutoff is now minus 90 calendar days, keeping the current time of day; for example, on
		// 10 March it is 10 December of the year before.
		Calendar cutoff = Calendar.getInstance();
		cutoff.add(Calendar.DATE, -90);
		Date cutoffDate = cutoff.getTime();
     		
     		// Lugar is 'L' when the team was the home side and 'V' otherwise. Marcador always puts
     		// the team's goals first: a 2-1 home win shown from the away team reads "1 - 2". Rival
     		// is the other side's name. Only matches in state 'Played' for this team and player on
     		// or after the cutoff are joined with their statistics row.
     		query = "select p.dt_partido as Fecha," +
     						" p.cd_tipo_torneo as Tipo," +
								" case p.id_equipo_local when "+ MZAMain.teamId + " then 'L' else 'V' end as Lugar," +
								" case p.id_equipo_local when "+ MZAMain.teamId + " then p.vl_gol_local ||' - '|| p.vl_gol_visitante else p.vl_gol_visitante || ' - ' || p.vl_gol_local end as Marcador," +
								" case p.id_equipo_local when "+ MZAMain.teamId + " then p.ds_equipo_visitante else p.ds_equipo_local end as Rival," +
								" p.id_partido as IDPartido," +
								" p.id_equipo_local as IDLocal," +
								" p.id_equipo_visitante as IDVisitante," +
								" p.ds_torneo," +
								" p.ds_equipo_local," +
								" p.ds_equipo_visitante," +
								" p.vl_tribuna," +
								" p.vl_platea," +
								" p.vl_palco," +
								" p.vl_tribuna+p.vl_platea+p.vl_palco as vl_total," +
								" p.id_torneo," +
      				  " pe.*"+
     	 					" FROM MZA.PartidosEstadisticas pe,"+
     	 							" MZA.Partidos p"+
 	    		 				" where pe.id_equipo = p.id_equipo"+
   	 		 					" and pe.id_partido = p.id_partido"+
   	 		 					" and p.ds_estado = 'Played'"+
     				 			" and pe.id_equipo = " + MZAMain.teamId +
     				 			" and pe.id_jugador = " + MZAMain.playerId +
     				 			" and p.dt_partido >= '" + AssistantUtils.formatDate(cutoffDate) + "'" +
					" order by pe.vl_orden, pe.cd_posicion, p.dt_partido";

   	try {
   		stmt = MZAMain.connection.createStatement();
   		rset = stmt.executeQuery(query);
   		metaData = rset.getMetaData();
   		
   		while(rset.next()) {
   			// The first row opens the first group with its position and zeroed totals.
   			if(lastPosition .equals("")) {
       		lastPosition = rset.getString("cd_posicion");
         	totalGoals=0;
         	totalOwnGoals=0;
         	totalShotsOnTarget=0;
         	totalShotsOnTargetPct=0;
         	totalPasses=0;
         	totalPassPct=0;
         	totalTackles=0;
         	totalTacklePct=0;
         	totalSteals=0;
         	totalSaves=0;
         	totalRating=0;
         	matchCount=0;
   			}
   			// position changed: close the previous group with a totals row
     		if(!lastPosition .equals(rset.getString("cd_posicion"))) {
     			if(matchCount != 0) {
           	// A totals row has the marker "###" in place of a position, the value of
           	// AssistantUtils.getToday() as its date, "Total (n)" with the match count as the
           	// rival, and blanks for place and score.
           	Object[] totalData = new Object[16];
           	totalData[0] = "###";
           	totalData[1] = AssistantUtils.getToday();
           	totalData[2] = AssistantUtils.translate(MZAMain.language, "Total") + " (" + matchCount + ")";
           	totalData[3] = "";
           	totalData[4] = "";
           	// Goals, own goals, shots on target, passes and tackles are shown as sums; the
           	// percentage columns, steals, saves and rating are integer averages. For example,
           	// ratings 7 and 8 give 15/2 = 7, and pass percentages 80 and 85 give 165/2 = 82.
           	totalData[5] = totalGoals;
           	totalData[6] = totalOwnGoals;
           	totalData[7] = totalShotsOnTarget;
           	totalData[8] = totalShotsOnTargetPct/matchCount;
           	totalData[9] = totalPasses;
           	totalData[10] = totalPassPct/matchCount;
           	totalData[11] = totalTackles;
           	totalData[12] = totalTacklePct/matchCount;
           	totalData[13] = totalSteals/matchCount;
           	totalData[14] = totalSaves/matchCount;
           	totalData[15] = totalRating/matchCount;
           	model.addRow(totalData);
        	// Totals restart from zero for the new group before the current row is added below.
        	totalGoals=0;
        	totalOwnGoals=0;
        	totalShotsOnTarget=0;
        	totalShotsOnTargetPct=0;
        	totalPasses=0;
        	totalPassPct=0;
        	totalTackles=0;
        	totalTacklePct=0;
        	totalSteals=0;
        	totalSaves=0;
        	totalRating=0;
        	matchCount=0;
           	// The current row's position becomes the open group, so the row is counted in the new
           	// group and not in the one just closed.
           	lastPosition = rset.getString("cd_posicion");
     		}
    		}
     		// Adding happens after any group change has been handled, for every row including the
     		// first; getInt gives 0 for a SQL NULL, so missing values add nothing.
     		totalGoals += rset.getInt("vl_gol");
     		totalOwnGoals += rset.getInt("vl_autogol");
     		totalShotsOnTarget += rset.getInt("vl_tiro_arco");
     		totalShotsOnTargetPct += rset.getInt("vl_tiro_arco_pct");
     		totalPasses += rset.getInt("vl_pase");
     		totalPassPct += rset.getInt("vl_pase_pct");
     		totalTackles += rset.getInt("vl_entrada");
     		totalTacklePct += rset.getInt("vl_entrada_pct");
     		totalSteals += rset.getInt("vl_quite");
     		totalSaves += rset.getInt("vl_atajada");
     		totalRating += rset.getInt("vl_puntaje");
     		matchCount += 1;
     		Object[] data = new Object[16];
    		// Each index fills the table column of the same number, in the header order above.
    		for(int x = 0; x < 16; x++) {
     			switch(x) {
     				case 0:
        			data[x] = rset.getString("cd_posicion");
    	    			break;
    	    		case 1:
    	    			// The match date is shown through Date.toLocaleString, in the default
    	    			// locale format.
    	    			data[x] = rset.getDate("Fecha").toLocaleString();
    	    			break;
    	    		case 2:
    	    			data[x] = rset.getString("Rival");
    	    			break;
    	    		case 3:
    	    			data[x] = rset.getString("Lugar");
    	    			break;
      			case 4:
    	    			data[x] = rset.getString("Marcador");
    	    			break;
    	    		case 5:
    	    			// Match rows hold the statistics as strings straight from the result set,
    	    			// while totals rows hold Integer sums and averages.
    	    			data[x] = rset.getString("vl_gol");
    	    			break;
    	    		case 6:
    	    			data[x] = rset.getString("vl_autogol");
    	    			break;
     			case 7:
    	    			data[x] = rset.getString("vl_tiro_arco");
    	    			break;
     			case 8:
    	    			data[x] = rset.getString("vl_tiro_arco_pct");
    	    			break;
     			case 9:
    	    			data[x] = rset.getString("vl_pase");
    	    			break;
     			case 10:
    	    			data[x] = rset.getString("vl_pase_pct");
    	    			break;
     			case 11:
    	    			data[x] = rset.getString("vl_entrada");
    	    			break;
     			case 12:
    	    			data[x] = rset.getString("vl_entrada_pct");
    	    			break;
     			case 13:
    	    			data[x] = rset.getString("vl_quite");
    	    			break;
     			case 14:
    	    			data[x] = rset.getString("vl_atajada");
    	    			break;
     			case 15:
    	    			data[x] = rset.getString("vl_puntaje");
    	    			break;
     			}   				
    		}
   			model.addRow(data);
   		}
   		rset.close();
     		// The loop only closes a group when the next position begins, so the last group needs
     		// its totals row here; with no rows at all, lastPosition stays empty and nothing is
     		// added.
     		if(!lastPosition.equals("")) {
     			if(matchCount != 0) {
           	Object[] totalData = new Object[16];
           	totalData[0] = "###";
           	totalData[1] = AssistantUtils.getToday();
           	totalData[2] = AssistantUtils.translate(MZAMain.language, "Total") + " (" + matchCount + ")";
           	totalData[3] = "";
           	totalData[4] = "";
           	totalData[5] = totalGoals;
           	totalData[6] = totalOwnGoals;
           	totalData[7] = totalShotsOnTarget;
           	totalData[8] = totalShotsOnTargetPct/matchCount;
           	totalData[9] = totalPasses;
           	totalData[10] = totalPassPct/matchCount;
           	totalData[11] = totalTackles;
           	totalData[12] = totalTacklePct/matchCount;
           	totalData[13] = totalSteals/matchCount;
           	totalData[14] = totalSaves/matchCount;
           	totalData[15] = totalRating/matchCount;
           	model.addRow(totalData);
     			}
    		}
   	} catch (SQLException e) {
   		e.printStackTrace();
   		// On a query error the rows read so far stay in the model and the user gets a translated
   		// error message with the driver's text.
   		JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Error leyendo datos.") + "\n" + "Error: " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
   	}
   	finally { AssistantUtils.closeStatement(stmt); }

   	model.fireTableDataChanged();

   	// Setting a model makes the table rebuild its columns from it, which discards earlier widths,
   	// so the widths must be set after this call.
   	statsTable.setModel(model);
   	statsTable.updateUI();
   	// With auto-resize off, the preferred widths below are used as they are and the scroll pane
   	// handles any overflow.
   	statsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);   	

		TableColumn column;
		// The widths add up to 750 pixels (40+80+120+40+40+30 plus ten columns of 40), which fits
		// the 770-pixel dialog.
		column = statsTable.getColumnModel().getColumn(0);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(1);
		column.setPreferredWidth(80);

		column = statsTable.getColumnModel().getColumn(2);
		column.setPreferredWidth(120);

		column = statsTable.getColumnModel().getColumn(3);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(4);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(5);
		column.setPreferredWidth(30);

		column = statsTable.getColumnModel().getColumn(6);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(7);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(8);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(9);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(10);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(11);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(12);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(13);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(14);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(15);
		column.setPreferredWidth(40);

		// DefaultTableModel reports Object.class for every column, so this renderer draws every
		// cell, the totals rows included.
		statsTable.setDefaultRenderer(Object.class, new StatsCellRenderer());
   	statsTable.repaint();
		// Runs last, once every label and button of the dialog exists.
		AssistantUtils.translateComponents(this);
		
	}

	/**
	 * Rebuilds the table from the current filter settings. Boxes in the same group are combined
	 * with OR in an IN list, the groups are combined with AND, and a group with no box checked
	 * adds no condition. Grouping and totals work as in reloadStats, but there is no default date
	 * window.
	 */
	void applyFilters(ActionEvent event) {
		// lastPosition is cleared here, unlike in reloadStats, because the dialog can be filtered
		// many times and the previous run leaves the last group's position in it.
		lastPosition="";
		totalGoals=0;
		totalOwnGoals=0;
		totalShotsOnTarget=0;
		totalShotsOnTargetPct=0;
		totalPasses=0;
		totalPassPct=0;
		totalTackles=0;
		totalTacklePct=0;
		totalSteals=0;
		totalSaves=0;
		totalRating=0;
		matchCount=0;

		statsTable.removeAll();

		String[] columnNames = {AssistantUtils.translate(MZAMain.language, "Pos"),
								AssistantUtils.translate(MZAMain.language, "Fecha"),
								AssistantUtils.translate(MZAMain.language, "Rival"),
								AssistantUtils.translate(MZAMain.language, "Lugar"),
								AssistantUtils.translate(MZAMain.language, "Res"),
								AssistantUtils.translate(MZAMain.language, "Gol"),
								AssistantUtils.translate(MZAMain.language, "Autogol"),
								AssistantUtils.translate(MZAMain.language, "Rem"),
								AssistantUtils.translate(MZAMain.language, "RemPct"),
								AssistantUtils.translate(MZAMain.language, "Pas"),
								AssistantUtils.translate(MZAMain.language, "PasPct"),
								AssistantUtils.translate(MZAMain.language, "Ent"),
								AssistantUtils.translate(MZAMain.language, "EntPct"),
								AssistantUtils.translate(MZAMain.language, "Quite"),
								AssistantUtils.translate(MZAMain.language, "Ata"),
								AssistantUtils.translate(MZAMain.language, "Puntos")};

		DefaultTableModel model = new DefaultTableModel();
		model.setColumnIdentifiers(columnNames);

		String tournamentTypes = "";
		String results = "";
		String positions = "";
		String filterCondition = "";
		String tournament = "";

		// Blank text, 0 or a value that is not an integer leave out the date condition; a parse
		// error is swallowed.
		if(daysField.getText().trim().length() != 0) {
			try {
				int days = Integer.parseInt(daysField.getText().trim());
				if(days != 0) {
					Calendar cutoff = Calendar.getInstance();
					// Days are subtracted from today, so 30 keeps matches from 30 days ago onward;
					// a negative value such as -5 moves the cutoff 5 days into the future.
					cutoff.add(Calendar.DATE, -days);
					Date cutoffDate = cutoff.getTime();
					// The cutoff is compared from midnight of that day, while the query in
					// reloadStats compares against the date text alone.
					filterCondition = filterCondition + " and p.dt_partido >= '" + AssistantUtils.formatDate(cutoffDate) + " 00:00:00'";
				}
			} catch (Exception e) {
				// not a number: no date filter
			}
		}
		if(tournamentCombo.getSelectedItem().toString().trim().length() != 0) {
			tournament = tournamentCombo.getSelectedItem().toString().trim();
			// This is the only placeholder in the query, so the tournament name is bound at index
			// 1; any new placeholder must be given its own index to match.
			filterCondition = filterCondition + " and p.ds_torneo = ?";
		}
		if(winFilterCheck.isSelected()) {
			// Each checked result adds a quoted code with a leading comma, and substring(1) later
			// drops the first comma: G and P checked build ",'G','P'", which becomes "'G','P'".
			results = results + ",'G'";
		}
		if(drawFilterCheck.isSelected()) {
			results = results + ",'E'";
		}
		if(lossFilterCheck.isSelected()) {
			results = results + ",'P'";
		}
		if(!results.trim().equals("")) {
			filterCondition = filterCondition + " and p.cd_resultado in (" + results.substring(1) + ")";
		}
		// Position codes follow the same leading-comma pattern and filter on the statistics row's
		// position, not on the match.
		if(goalieCheck.isSelected()) {
			positions = positions + ",'Goalie'";
		}
		if(defenderCheck.isSelected()) {
			positions = positions + ",'Defender'";
		}
		if(midfielderCheck.isSelected()) {
			positions = positions + ",'Midfielder'";
		}
		if(attackerCheck.isSelected()) {
			positions = positions + ",'Attacker'";
		}
		if(substituteCheck.isSelected()) {
			positions = positions + ",'Substitute'";
		}
		if(!positions.trim().equals("")) {
			filterCondition = filterCondition + " and pe.cd_posicion in (" + positions.substring(1) + ")";
		}
		if(leagueCheck.isSelected()) {
			// The league box also selects 'Qualification' matches.
			tournamentTypes = tournamentTypes + ",'League'" + ",'Qualification'";
		}
		if(cupCheck.isSelected()) {
			tournamentTypes = tournamentTypes + ",'Cup'";
		}
		if(privateCupCheck.isSelected()) {
			tournamentTypes = tournamentTypes + ",'PrivateCup'";
		}
		if(friendlyCheck.isSelected()) {
			tournamentTypes = tournamentTypes + ",'Friendly'";
		}
		if(friendlyLeagueCheck.isSelected()) {
			tournamentTypes = tournamentTypes + ",'FriendlyLeague'";
		}
		if(challengeCheck.isSelected()) {
			// The challenge box selects both 'Challenge' and 'InstantMatch/Challenge' codes.
			tournamentTypes = tournamentTypes + ",'Challenge','InstantMatch/Challenge'";
		}
		if(!tournamentTypes.trim().equals("")) {
			filterCondition = filterCondition + " and p.cd_tipo_torneo in (" + tournamentTypes.substring(1) + ")";
		}

		// Same select and join as in reloadStats, minus its fixed 90-day cutoff; the filter
		// conditions are appended before the ORDER BY.
		String query = "select p.dt_partido as Fecha," +
						" p.cd_tipo_torneo as Tipo," +
						" case p.id_equipo_local when "+ MZAMain.teamId + " then 'L' else 'V' end as Lugar," +
						" case p.id_equipo_local when "+ MZAMain.teamId + " then p.vl_gol_local ||' - '|| p.vl_gol_visitante else p.vl_gol_visitante || ' - ' || p.vl_gol_local end as Marcador," +
						" case p.id_equipo_local when "+ MZAMain.teamId + " then p.ds_equipo_visitante else p.ds_equipo_local end as Rival," +
						" p.id_partido as IDPartido," +
						" p.id_equipo_local as IDLocal," +
						" p.id_equipo_visitante as IDVisitante," +
						" p.ds_torneo," +
						" p.ds_equipo_local," +
						" p.ds_equipo_visitante," +
						" p.vl_tribuna," +
						" p.vl_platea," +
						" p.vl_palco," +
						" p.vl_tribuna+p.vl_platea+p.vl_palco as vl_total," +
						" p.id_torneo," +
						" pe.*"+
						" FROM MZA.PartidosEstadisticas pe,"+
						" MZA.Partidos p"+
						" where pe.id_equipo = p.id_equipo"+
						" and pe.id_partido = p.id_partido"+
						" and p.ds_estado = 'Played'"+
						" and pe.id_equipo = " + MZAMain.teamId +
						" and pe.id_jugador = " + MZAMain.playerId;
		if(filterCondition.trim().length() != 0) {
			query = query + " " + filterCondition + " ";
		}
		query = query + " order by pe.vl_orden, pe.cd_posicion, p.dt_partido";

		// Try-with-resources closes the statement, and with it the result set, even when an
		// exception is thrown.
		try (PreparedStatement stmt = MZAMain.connection.prepareStatement(query)) {
			// The tournament is bound only when its condition was added above, which keeps the
			// placeholder count and the bound values equal.
			if(tournament.length() != 0) {
				stmt.setString(1, tournament);
			}
			ResultSet rset = stmt.executeQuery();
			rset.getMetaData();

			while(rset.next()) {
				// As in reloadStats, the first row opens the first group and zeroes the totals.
				if(lastPosition.equals("")) {
					lastPosition = rset.getString("cd_posicion");
					totalGoals=0;
					totalOwnGoals=0;
					totalShotsOnTarget=0;
					totalShotsOnTargetPct=0;
					totalPasses=0;
					totalPassPct=0;
					totalTackles=0;
					totalTacklePct=0;
					totalSteals=0;
					totalSaves=0;
					totalRating=0;
					matchCount=0;
				}
				// position changed: close the previous group with a totals row
				if(!lastPosition.equals(rset.getString("cd_posicion")) && matchCount != 0) {
					// Combined in one condition, a change of position with no rows counted neither
					// closes a group nor moves lastPosition.
					Object[] totalData = new Object[16];
					totalData[0] = "###";
					totalData[1] = AssistantUtils.getToday();
					totalData[2] = AssistantUtils.translate(MZAMain.language, "Total") + " (" + matchCount + ")";
					totalData[3] = "";
					totalData[4] = "";
					totalData[5] = totalGoals;
					totalData[6] = totalOwnGoals;
					totalData[7] = totalShotsOnTarget;
					totalData[8] = totalShotsOnTargetPct/matchCount;
					totalData[9] = totalPasses;
					totalData[10] = totalPassPct/matchCount;
					totalData[11] = totalTackles;
					totalData[12] = totalTacklePct/matchCount;
					totalData[13] = totalSteals/matchCount;
					totalData[14] = totalSaves/matchCount;
					totalData[15] = totalRating/matchCount;
					model.addRow(totalData);
					totalGoals=0;
					totalOwnGoals=0;
					totalShotsOnTarget=0;
					totalShotsOnTargetPct=0;
					totalPasses=0;
					totalPassPct=0;
					totalTackles=0;
					totalTacklePct=0;
					totalSteals=0;
					totalSaves=0;
					totalRating=0;
					matchCount=0;
					lastPosition = rset.getString("cd_posicion");
				}
				// The current row is added after the previous group has been closed, so it counts
				// in the new group.
				totalGoals += rset.getInt("vl_gol");
				totalOwnGoals += rset.getInt("vl_autogol");
				totalShotsOnTarget += rset.getInt("vl_tiro_arco");
				totalShotsOnTargetPct += rset.getInt("vl_tiro_arco_pct");
				totalPasses += rset.getInt("vl_pase");
				totalPassPct += rset.getInt("vl_pase_pct");
				totalTackles += rset.getInt("vl_entrada");
				totalTacklePct += rset.getInt("vl_entrada_pct");
				totalSteals += rset.getInt("vl_quite");
				totalSaves += rset.getInt("vl_atajada");
				totalRating += rset.getInt("vl_puntaje");
				matchCount += 1;
				Object[] data = new Object[16];
				data[0] = rset.getString("cd_posicion");
				// Same column order as the headers; the date again goes through
				// Date.toLocaleString.
				data[1] = rset.getDate("Fecha").toLocaleString();
				data[2] = rset.getString("Rival");
				data[3] = rset.getString("Lugar");
				data[4] = rset.getString("Marcador");
				data[5] = rset.getString("vl_gol");
				data[6] = rset.getString("vl_autogol");
				data[7] = rset.getString("vl_tiro_arco");
				data[8] = rset.getString("vl_tiro_arco_pct");
				data[9] = rset.getString("vl_pase");
				data[10] = rset.getString("vl_pase_pct");
				data[11] = rset.getString("vl_entrada");
				data[12] = rset.getString("vl_entrada_pct");
				data[13] = rset.getString("vl_quite");
				data[14] = rset.getString("vl_atajada");
				data[15] = rset.getString("vl_puntaje");
				model.addRow(data);
			}
			rset.close();
			// Adds the totals row for the last group, which no position change in the loop closes;
			// an empty result set adds no row.
			if(!lastPosition.equals("") && matchCount != 0) {
				Object[] totalData = new Object[16];
				totalData[0] = "###";
				totalData[1] = AssistantUtils.getToday();
				totalData[2] = AssistantUtils.translate(MZAMain.language, "Total") + " (" + matchCount + ")";
				totalData[3] = "";
				totalData[4] = "";
				totalData[5] = totalGoals;
				totalData[6] = totalOwnGoals;
				totalData[7] = totalShotsOnTarget;
				totalData[8] = totalShotsOnTargetPct/matchCount;
				totalData[9] = totalPasses;
				totalData[10] = totalPassPct/matchCount;
				totalData[11] = totalTackles;
				totalData[12] = totalTacklePct/matchCount;
				totalData[13] = totalSteals/matchCount;
				totalData[14] = totalSaves/matchCount;
				totalData[15] = totalRating/matchCount;
				model.addRow(totalData);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			// On a query error the rows read so far are still shown, and a translated error dialog
			// reports the driver's message.
			JOptionPane.showMessageDialog(null, AssistantUtils.translate(MZAMain.language, "Error leyendo datos.") + "\n" + "Error: " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
		}

		model.fireTableDataChanged();

		// Setting the new model rebuilds the columns, so the widths below have to be set again
		// after it.
		statsTable.setModel(model);
		statsTable.updateUI();
		// Auto-resize is turned off again so the fixed widths hold and the table scrolls sideways.
		statsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		TableColumn column;
		// Same widths as in reloadStats, 750 pixels in all.
		column = statsTable.getColumnModel().getColumn(0);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(1);
		column.setPreferredWidth(80);

		column = statsTable.getColumnModel().getColumn(2);
		column.setPreferredWidth(120);

		column = statsTable.getColumnModel().getColumn(3);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(4);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(5);
		column.setPreferredWidth(30);

		column = statsTable.getColumnModel().getColumn(6);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(7);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(8);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(9);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(10);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(11);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(12);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(13);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(14);
		column.setPreferredWidth(40);

		column = statsTable.getColumnModel().getColumn(15);
		column.setPreferredWidth(40);

		// A new renderer is installed for every column, as in reloadStats.
		statsTable.setDefaultRenderer(Object.class, new StatsCellRenderer());
		statsTable.repaint();
	}

}
