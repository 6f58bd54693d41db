package alvevio;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableModel;

/**
 * The program's start and main window. It holds the values that every screen shares: the program's
 * folder, the MZA database connection, the current team and player, the language, the scoring
 * weights and the training plan.
 */
public class MZAMain extends JFrame {

	// program's folder (the working directory, or the system property mza.home)
	static String homeDir = System.getProperty("mza.home", System.getProperty("user.dir"));
	static String separator = File.separator;

	// the MZA database
	static Connection connection;

	static String language = "SPA";
	static String lastConnection = " ";
	static String sql = "";
	static String logMessage = "";

	// current team and player
	static String teamId = "0";
	static String equipoId = "0";
	static String playerId = "0";
	static String userName = "";
	static String securityCode = "";
	static boolean saveLoginData = true;
	static String country = "NOCOUNTRY";
	static String teamName = "";
	static String leagueName = "";
	static String leagueTournamentCode = "";
	static String season = "";
	static int youthSalary = 0;
	static String[][] teams = new String[1][3];

	// game server access and the program's own site
	static String apiUser = System.getProperty("mza.apiUser", "javauser");
	static String apiPassword = System.getProperty("mza.apiPassword", "");
	static String backendUrl = System.getProperty("mza.backend", "http://www.toolsite.example");
	static boolean askStatistics = true;
	static boolean versionCheckPending = false;
	static boolean onlyActivePlayers = true;

	// sync options and running threads
	static boolean playersOption = true;
	static boolean skillsOption = true;
	static boolean matchesOption = true;
	static boolean allOption = true;
	static Thread syncThread;
	static Thread importThread;

	// weights (rows 1-6 roles, cols 1-12 skills), skill table (rows 1-14: code, name), plan (rows 1-4)
	static double[][] scValues = new double[7][13];
	static double[][] scoringWeights = scValues;
	static String[][] skillNames = new String[15][2];
	static String[][] skills = skillNames;
	static int[][] trainingPlanValues = new int[5][23];
	static String[] dayNames = {"", "", "Lunes", "Martes", "Miercoles", "Jueves", "Viernes", "Sabado"};

	// sync messages (set by prepareSync and MZALogs)
	static String messageNewPlayer = "nuevo jugador del equipo.";
	static String messageNoLongerInTeam = "no es mas jugador del equipo.";
	static String messageGainedBall = " gano un balon en la habilidad ";
	static String messageNotAllTrained = "No todos los jugadores han entrenado. No se incorporaran los entrenamiento del dia";
	static String messageNoProgress = " No progreso en el entrenamiento.";

	// colours
	static Color evenRowBackground = Color.WHITE;
	static Color oddRowBackground = new Color(230, 240, 250);
	static Color ballsBackground = Color.WHITE;
	static Color columnBandColor1 = new Color(255, 250, 220);
	static Color columnBandColor2 = new Color(225, 245, 225);

	// widgets the sync and the screens reach
	static JPanel mainPanel = new JPanel(new BorderLayout());
	static JTabbedPane tabs = new JTabbedPane();
	static JList teamList = new JList();
	static JPasswordField passwordField = new JPasswordField(12);
	static JTextField versionField = new JTextField("1.0", 4);
	static JTextField statusField = new JTextField(30);
	static JLabel lastConnectionLabel = new JLabel(" ");
	static JProgressBar progressBar = new JProgressBar(0, 12);
	static DefaultListModel logModel = new DefaultListModel();
	static JList logList = new JList(logModel);
	static JScrollPane logScrollPane = new JScrollPane(logList);
	static JCheckBox keepFilesCheckBox = new JCheckBox("Guardar archivos XML");
	static JCheckBox versionCheckBox = new JCheckBox("Verificar Version");
	static JCheckBox statisticsCheckBox = new JCheckBox("Participar de Estadisticas");
	static JTable playersTable = new JTable();
	static JTable matchesTable = new JTable();
	static JTable standingsTable = new JTable();
	static JTable fixturesTable = new JTable();

	public static void main(String[] args) {
		openProgram();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new MZAMain().setVisible(true);
			}
		});
	}

	/**
	 * Folders, database, language, weights, training plan and teams, in the order the screens
	 * need them.
	 */
	static void openProgram() {
		// H2's dayofweek follows the JVM locale; the screens count Sunday as 1, as Calendar does.
		Locale.setDefault(Locale.US);
		new File(homeDir, "Logs").mkdirs();
		new File(homeDir, "Temporary").mkdirs();
		try {
			connection = DriverManager.getConnection("jdbc:h2:" + new File(homeDir, "MZA").getAbsolutePath(), "sa", "");
			connection.createStatement().execute("RUNSCRIPT FROM 'classpath:/mza-schema.sql'");
			language = readParameter("LENGUAJE");
			lastConnection = readParameter("CONEXION");
		} catch (SQLException e) {
			e.printStackTrace();
		}
		AssistantUtils.createTranslationTable();
		AssistantUtils.importMessages(language);
		AssistantUtils.fillAttributeNames();
		AssistantUtils.loadScoringValues();
		loadTrainingPlan();
		loadTeams();
	}

	static String readParameter(String code) throws SQLException {
		ResultSet rs = select("select ds_parametro from MZA.Parametros where cd_parametro = ?", code);
		String value = rs.next() ? rs.getString(1) : " ";
		rs.close();
		return value;
	}

	static void loadTrainingPlan() {
		try {
			ResultSet rs = connection.createStatement().executeQuery("select * from MZA.ValoresPlanEntrenamiento where id_valor_plan between 1 and 4");
			while (rs.next()) {
				for (int col = 1; col <= 22; col++) {
					trainingPlanValues[rs.getInt(1)][col] = rs.getInt(col + 1);
				}
			}
			rs.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fills teams (row i+1 for list entry i: user, id, encrypted password) and the team list.
	 */
	static void loadTeams() {
		java.util.Vector<String[]> rows = new java.util.Vector<String[]>();
		java.util.Vector<String> entries = new java.util.Vector<String>();
		try {
			ResultSet rs = connection.createStatement().executeQuery("select id_equipo, cd_usuario, ds_password from MZA.Equipos order by id_equipo");
			while (rs.next()) {
				rows.add(new String[] {rs.getString(2), rs.getString(1), rs.getString(3)});
				entries.add(rs.getString(1) + " - " + rs.getString(2));
			}
			rs.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		teams = new String[rows.size() + 1][3];
		for (int i = 0; i < rows.size(); i++) {
			teams[i + 1] = rows.get(i);
		}
		teamList.setListData(entries);
		// the first team is current until the main window or a screen chooses another
		if (teams.length > 1 && teamId.equals("0")) teamId = teams[1][1];
	}

	public MZAMain() {
		super("MZ Assistant by jdoe");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		getContentPane().add(mainPanel);
		mainPanel.add(tabs, BorderLayout.CENTER);

		JPanel connectionTab = new JPanel(new BorderLayout());
		JPanel teamPanel = new JPanel(new BorderLayout());
		teamList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		teamList.addListSelectionListener(new TeamSelectionListener(this));
		teamPanel.add(new JLabel("Equipos"), BorderLayout.NORTH);
		teamPanel.add(new JScrollPane(teamList), BorderLayout.CENTER);
		teamPanel.setPreferredSize(new java.awt.Dimension(220, 0));
		JPanel teamButtons = new JPanel(new GridLayout(0, 1));
		teamButtons.add(button("Equipo", "CONFIG"));
		teamButtons.add(button("Logs", "LOGS"));
		teamButtons.add(button("Pesos", "WEIGHTS"));
		teamButtons.add(button("Plan de Entrenamiento", "PLAN"));
		teamButtons.add(button("Importar MZ Manager", "IMPORT"));
		teamPanel.add(teamButtons, BorderLayout.SOUTH);
		connectionTab.add(teamPanel, BorderLayout.WEST);

		JPanel syncPanel = new JPanel(new GridLayout(0, 1));
		JPanel passwordPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		passwordPanel.add(new JLabel("Codigo Seguridad MZ Tool"));
		passwordPanel.add(passwordField);
		passwordPanel.add(new JLabel("Version"));
		versionField.setEditable(false);
		passwordPanel.add(versionField);
		syncPanel.add(passwordPanel);
		JPanel optionsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		optionsPanel.add(keepFilesCheckBox);
		optionsPanel.add(versionCheckBox);
		optionsPanel.add(statisticsCheckBox);
		syncPanel.add(optionsPanel);
		JPanel lastPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		lastPanel.add(new JLabel("Ultima Conexion:"));
		lastConnectionLabel.setName("lblUltimaConexion");
		lastConnectionLabel.setText(lastConnection);
		lastPanel.add(lastConnectionLabel);
		syncPanel.add(lastPanel);
		JPanel syncOptionsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		syncOptionsPanel.add(playersCheckBox);
		syncOptionsPanel.add(skillsCheckBox);
		syncOptionsPanel.add(matchesCheckBox);
		syncOptionsPanel.add(allCheckBox);
		syncOptionsPanel.add(button("Sincronizar", "SYNC"));
		syncPanel.add(syncOptionsPanel);
		syncPanel.add(progressBar);
		JPanel logPanel = new JPanel(new BorderLayout());
		logPanel.add(syncPanel, BorderLayout.NORTH);
		logPanel.add(logScrollPane, BorderLayout.CENTER);
		statusField.setEditable(false);
		logPanel.add(statusField, BorderLayout.SOUTH);
		connectionTab.add(logPanel, BorderLayout.CENTER);
		tabs.addTab("Conexion", connectionTab);

		JPanel playersTab = new JPanel(new BorderLayout());
		playersTab.add(new JScrollPane(playersTable), BorderLayout.CENTER);
		JPanel playerButtons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		playerButtons.add(button("Estadisticas", "PLAYER_STATS"));
		playerButtons.add(button("Historia", "PLAYER_HISTORY"));
		playerButtons.add(button("Notas", "PLAYER_NOTES"));
		playerButtons.add(button("Progreso de Entrenamiento", "PLAYER_TRAINING"));
		playerButtons.add(button("Campos de Entrenamiento", "PLAYER_CAMPS"));
		JPanel playersSouth = new JPanel(new GridLayout(2, 1));
		playersSouth.add(playerButtons);
		JPanel trainingButtons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		trainingButtons.add(button("Entrenamiento", "TRAINING"));
		trainingButtons.add(button("Reporte de Entrenamiento", "TRAINING_REPORT"));
		trainingButtons.add(button("Campo de Entrenamiento", "TRAINING_FIELD"));
		trainingButtons.add(button("Tacticas", "TACTICS"));
		playersSouth.add(trainingButtons);
		playersTab.add(playersSouth, BorderLayout.SOUTH);
		tabs.addTab("Jugadores", playersTab);

		JPanel matchesTab = new JPanel(new BorderLayout());
		matchesTab.add(new JScrollPane(matchesTable), BorderLayout.CENTER);
		tabs.addTab("Partidos", matchesTab);

		JPanel leagueTab = new JPanel(new GridLayout(2, 1));
		leagueTab.add(new JScrollPane(standingsTable));
		leagueTab.add(new JScrollPane(fixturesTable));
		JPanel leagueButtons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		leagueButtons.add(button("Detalle Rivales", "LEAGUE_DETAIL"));
		JPanel leaguePanel = new JPanel(new BorderLayout());
		leaguePanel.add(leagueTab, BorderLayout.CENTER);
		leaguePanel.add(leagueButtons, BorderLayout.SOUTH);
		tabs.addTab("Liga", leaguePanel);

		AssistantUtils.translateComponents(this);
		setSize(900, 600);
		setLocationRelativeTo(null);
		if (teamList.getModel().getSize() > 0) teamList.setSelectedIndex(0);
	}

	private JButton button(String text, String command) {
		JButton button = new JButton(text);
		button.setActionCommand(command);
		button.addActionListener(new MainActionListener(this));
		return button;
	}

	/**
	 * Makes the team with this id current: its id under every name, its user and its decrypted
	 * password.
	 */
	void showTeam(String id) {
		teamId = id;
		equipoId = id;
		for (int i = 1; i < teams.length; i++) {
			if (teams[i][1].equals(id)) {
				userName = teams[i][0];
				passwordField.setText(teams[i][2] == null || teams[i][2].trim().equals("") ? "" : new TripleDES().decrypt(teams[i][2]));
			}
		}
		loadTeamInfo();
		refreshGrids("TODO");
	}

	static void teamListValueChanged(MZAMain main, ListSelectionEvent event) {
		int index = teamList.getSelectedIndex();
		if (!event.getValueIsAdjusting() && index >= 0 && index + 1 < teams.length) {
			main.showTeam(teams[index + 1][1]);
		}
	}

	/**
	 * Handles the main window's buttons by their action command.
	 */
	static void mainActionPerformed(MZAMain main, ActionEvent event) {
		String command = event.getActionCommand();
		if (command.equals("CONFIG")) {
			MZAConfig config = new MZAConfig(main);
			config.setModal(true);
			config.setVisible(true);
			String savedTeam = equipoId;
			loadTeams();
			for (int i = 1; i < teams.length; i++) {
				if (teams[i][1].equals(savedTeam)) teamList.setSelectedIndex(i - 1);
			}
		} else if (command.equals("LOGS")) {
			new MZALogs(main).setVisible(true);
		} else if (command.equals("SYNC")) {
			// one sync at a time: the thread clears syncThread when it ends
			if (syncThread == null) {
				allOption = allCheckBox.isSelected();
				playersOption = allOption || playersCheckBox.isSelected();
				skillsOption = skillsCheckBox.isSelected();
				matchesOption = allOption || matchesCheckBox.isSelected();
				syncThread = new TeamDataSyncThread(main);
				syncThread.start();
			}
		} else if (command.equals("WEIGHTS")) {
			MZAConfigSC sc = new MZAConfigSC(main);
			sc.setModal(true);
			sc.setVisible(true);
			loadPlayers("TODOS");
		} else if (command.equals("LEAGUE_DETAIL")) {
			MZALeagueDetail detail = new MZALeagueDetail(main);
			detail.loadTeams(season, "LIGA");
			detail.setVisible(true);
		} else if (command.equals("PLAN")) {
			new MZAConfigTrainingPlan(main).setVisible(true);
		} else if (command.equals("PLAYER_STATS")) {
			if (selectPlayer() != null) new MZAPlayerStats(main).setVisible(true);
		} else if (command.equals("PLAYER_HISTORY")) {
			String name = selectPlayer();
			if (name != null) {
				MZAPlayerHistory history = new MZAPlayerHistory(main);
				history.setPlayerName(name);
				history.setVisible(true);
			}
		} else if (command.equals("PLAYER_NOTES")) {
			if (selectPlayer() != null) new MZAPlayerNotes(main).setVisible(true);
		} else if (command.equals("PLAYER_TRAINING")) {
			String name = selectPlayer();
			if (name != null) {
				MZAPlayerTraining training = new MZAPlayerTraining(main);
				training.setPlayerText(name);
				training.setVisible(true);
			}
		} else if (command.equals("PLAYER_CAMPS")) {
			String name = selectPlayer();
			if (name != null) {
				MZATCHistory camps = new MZATCHistory(main);
				camps.setPlayerName(name);
				camps.setVisible(true);
			}
		} else if (command.equals("TRAINING")) {
			// asks the day; a day with training rows of the team opens for editing, any other as new
			com.toedter.calendar.JDateChooser day = new com.toedter.calendar.JDateChooser(new java.util.Date());
			if (javax.swing.JOptionPane.showConfirmDialog(main, day, AssistantUtils.translate(language, "Dia de Entrenamiento"), javax.swing.JOptionPane.OK_CANCEL_OPTION) != javax.swing.JOptionPane.OK_OPTION || day.getDate() == null) return;
			String date = AssistantUtils.formatDate(day.getDate());
			String mode = "ALTA";
			try {
				ResultSet rs = select("select count(*) from MZA.Entrenamientos where id_equipo = ? and dt_entrenamiento = ?", teamId, date);
				if (rs.next() && rs.getLong(1) > 0) mode = "MODIFICAR";
				rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			MZATraining training = new MZATraining(main);
			training.loadTraining(mode, date);
			training.setVisible(true);
		} else if (command.equals("TRAINING_REPORT")) {
			new MZATrainingReport(main).setVisible(true);
		} else if (command.equals("TRAINING_FIELD")) {
			new MZATrainingField(main).setVisible(true);
		} else if (command.equals("TACTICS")) {
			new MZATactics(main).setVisible(true);
		} else if (command.equals("IMPORT")) {
			// one import at a time: the importer clears importThread when it ends
			if (importThread == null) {
				importThread = new MzaDatabaseImporter();
				importThread.start();
			}
		}
	}

	/**
	 * Makes the player of the selected players-table row current (column 0 of the model holds
	 * id_jugador) and returns its shirt number and name, or null when no row is selected.
	 */
	static String selectPlayer() {
		int row = playersTable.getSelectedRow();
		if (row < 0) return null;
		playerId = String.valueOf(playersTable.getModel().getValueAt(playersTable.convertRowIndexToModel(row), 0));
		String name = "";
		try {
			ResultSet rs = select("select cd_jugador, ds_jugador from MZA.Jugadores where id_equipo = ? and id_jugador = ?", teamId, playerId);
			if (rs.next()) name = rs.getString(1) + " " + rs.getString(2);
			rs.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return name;
	}

	// ---- the sync's steps (TeamDataSyncThread) ----

	// what to sync ("Todo" takes players and matches too)
	static JCheckBox playersCheckBox = new JCheckBox("Jugadores", true);
	static JCheckBox skillsCheckBox = new JCheckBox("Habilidades", true);
	static JCheckBox matchesCheckBox = new JCheckBox("Partidos", true);
	static JCheckBox allCheckBox = new JCheckBox("Todo", true);

	/** Seconds since 1970-01-01, sent with every query of a sync. */
	static long currentTimestamp() {
		return System.currentTimeMillis() / 1000;
	}

	/** MD5 of the text's UTF-8 bytes as 32 lower-case hex digits: the pk of a sync's queries. */
	static String hashPassword(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Empties the log, resets the progress bar to 0..12 and takes the sync's messages in the language. */
	void prepareSync() {
		logModel.clear();
		progressBar.setMinimum(0);
		progressBar.setMaximum(12);
		progressBar.setValue(0);
		messageNoLongerInTeam = AssistantUtils.translate(language, "no es mas jugador del equipo.");
		messageNewPlayer = AssistantUtils.translate(language, "nuevo jugador del equipo.");
		messageGainedBall = AssistantUtils.translate(language, " gano un balon en la habilidad ");
		messageNotAllTrained = AssistantUtils.translate(language, "No todos los jugadores han entrenado. No se incorporaran los entrenamiento del dia");
		messageNoProgress = AssistantUtils.translate(language, " No progreso en el entrenamiento.");
		GetData.previousPlayers = null;
		GetData.importedDays.clear();
	}

	/**
	 * Asks the program's site for the newest version and says so when it is not this one; when
	 * the site does not answer, the check stays pending for the next sync.
	 */
	void checkVersion() {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(backendUrl + "/VersionJava.php").openStream()));
			String newest = reader.readLine();
			reader.close();
			versionCheckPending = false;
			if (newest != null && !newest.trim().equals(versionField.getText().trim())) {
				String text = AssistantUtils.translate(language, "Version instalada") + ": " + versionField.getText() + "\n"
						+ AssistantUtils.translate(language, "Version disponible") + ": " + newest.trim();
				SwingUtilities.invokeLater(() -> {
					MZAText message = new MZAText(this);
					message.showText(AssistantUtils.translate(language, "Hay una nueva version de MZ Assistant"), text);
					message.setVisible(true);
				});
			}
		} catch (IOException e) {
			versionCheckPending = true;
			System.out.println("Version: " + e);
		}
	}

	/**
	 * From the stored team teamId: its user; from its latest snapshot its name, league and country
	 * ("NOCOUNTRY" when unknown); from the standings its league's tournament code and season.
	 */
	void loadTeamInfo() {
		country = "NOCOUNTRY";
		teamName = "";
		leagueName = "";
		leagueTournamentCode = "";
		season = "";
		try {
			ResultSet rs = select("select cd_usuario from MZA.Equipos where id_equipo = ?", teamId);
			if (rs.next()) userName = rs.getString(1);
			rs = select("select ds_equipo, ds_liga, ds_pais from MZA.HistoriaEquipos where id_equipo = ? and ds_equipo is not null order by dt_historia desc", teamId);
			if (rs.next()) {
				teamName = rs.getString(1);
				leagueName = rs.getString(2);
				if (rs.getString(3) != null && !rs.getString(3).trim().equals("")) country = rs.getString(3);
			}
			// the latest season first (seasons are numbers kept as text)
			rs = select("select cd_torneo, cd_temporada from MZA.Posiciones where id_equipo = ? order by length(cd_temporada) desc, cd_temporada desc", teamId);
			if (rs.next()) {
				leagueTournamentCode = rs.getString(1);
				season = rs.getString(2);
			}
			rs.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Logs the players new to the team and those no longer in it (left inactive by the Team
	 * import), then recomputes the role scores. The team's first import logs none.
	 */
	void processPlayers() {
		if (GetData.previousPlayers != null && !GetData.previousPlayers.isEmpty()) {
			try {
				ResultSet rs = select("select id_jugador, ds_jugador, ic_activo from MZA.Jugadores where id_equipo = ? order by cd_jugador", teamId);
				while (rs.next()) {
					boolean before = GetData.previousPlayers.contains(rs.getString(1));
					if (rs.getBoolean(3) && !before) logModel.addElement(rs.getString(2) + " " + messageNewPlayer);
					if (!rs.getBoolean(3) && before) logModel.addElement(rs.getString(2) + " " + messageNoLongerInTeam);
				}
				rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		AssistantUtils.updatePlayerValues();
	}

	/**
	 * For each day the sync took in: when an active player has no row that day, the day is left
	 * out (its rows deleted, so the next sync asks for it again); otherwise each ball gained and
	 * each player without progress (efficiency 0 or less) is logged.
	 */
	void processTraining() {
		for (String day : GetData.importedDays) {
			try {
				ResultSet rs = select("select count(*) from MZA.Jugadores a where a.id_equipo = ? and a.ic_activo = True and not exists "
						+ "(select 1 from MZA.Entrenamientos b where b.id_equipo = a.id_equipo and b.id_jugador = a.id_jugador and b.dt_entrenamiento = ?)", teamId, day);
				rs.next();
				if (rs.getLong(1) > 0) {
					logModel.addElement(messageNotAllTrained + " " + day);
					PreparedStatement st = connection.prepareStatement("delete from MZA.Entrenamientos where id_equipo = ? and dt_entrenamiento = ?");
					st.setString(1, teamId);
					st.setString(2, day);
					st.execute();
					continue;
				}
				rs = select("select a.ds_jugador, b.cd_habilidad, b.ic_pelotita, b.vl_eficiencia from MZA.Jugadores a, MZA.Entrenamientos b where a.id_equipo = b.id_equipo "
						+ "and a.id_jugador = b.id_jugador and b.id_equipo = ? and b.dt_entrenamiento = ? order by a.cd_jugador", teamId, day);
				while (rs.next()) {
					String skill = rs.getString(2);
					for (int i = 1; i <= 14; i++) {
						if (skillNames[i][0].equals(skill)) skill = skillNames[i][1];
					}
					// the translated messages come trimmed
					if ("X".equals(rs.getString(3))) logModel.addElement(day + " " + rs.getString(1) + " " + messageGainedBall.trim() + " " + skill);
					else if (rs.getInt(4) <= 0) logModel.addElement(day + " " + rs.getString(1) + " " + messageNoProgress.trim());
				}
				rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * A match of the team with both goals is 'Played' and won, drawn or lost (G/E/P) by the team's
	 * goals; one without them is still to be played: 'Analisys'.
	 */
	void processMatches() {
		try {
			PreparedStatement st = connection.prepareStatement("update MZA.Partidos set ds_estado = 'Played', cd_resultado = case sign(case when id_equipo_local = id_equipo "
					+ "then vl_gol_local - vl_gol_visitante else vl_gol_visitante - vl_gol_local end) when 1 then 'G' when 0 then 'E' else 'P' end "
					+ "where id_equipo = ? and vl_gol_local is not null and vl_gol_visitante is not null");
			st.setString(1, teamId);
			st.execute();
			st = connection.prepareStatement("update MZA.Partidos set ds_estado = 'Analisys', cd_resultado = null where id_equipo = ? and (vl_gol_local is null or vl_gol_visitante is null)");
			st.setString(1, teamId);
			st.execute();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fills the players grid with the team's squad ("TODOS"; the active players when
	 * onlyActivePlayers) and their role scores. Model column 0 is id_jugador, not shown: the
	 * player screens take the selected player from it.
	 */
	static void loadPlayers(String filter) {
		String sql = "select id_jugador, cd_jugador, ds_jugador, vl_edad, cd_pais, vl_valor, vl_sueldo, round(vl_arquero, 2), round(vl_defensa, 2), round(vl_anchor, 2), "
				+ "round(vl_mediocampo, 2), round(vl_carrilero, 2), round(vl_ataque, 2), vl_experiencia, ds_forma from MZA.Jugadores where id_equipo = ?";
		if (onlyActivePlayers) sql = sql + " and ic_activo = True";
		playersTable.setModel(grid(sql + " order by cd_jugador", new String[] {"ID", "Nro", "Jugador", "Edad", "Pais", "Valor", "Sueldo", "Arquero",
				"Defensa", "Anchor", "Mediocampo", "Carrilero", "Ataque", "Experiencia", "Forma"}, teamId));
		playersTable.removeColumn(playersTable.getColumnModel().getColumn(0));
		playersTable.setDefaultRenderer(Object.class, new CellColorRenderer());
	}

	/** Reloads the grids of the mode: "TODO" all, "SOLOJUGADORES" players, "SOLOPARTIDOS" matches, "SOLOLIGA" the league tab. */
	void refreshGrids(String mode) {
		if (mode.equals("TODO") || mode.equals("SOLOJUGADORES")) loadPlayers("TODOS");
		if (mode.equals("TODO") || mode.equals("SOLOPARTIDOS")) refreshMatches();
		if (mode.equals("TODO") || mode.equals("SOLOLIGA")) refreshStandings();
	}

	/** The team's matches, newest first; the score is coloured by the result (last column). */
	void refreshMatches() {
		matchesTable.setModel(grid("select formatdatetime(dt_partido, 'yyyy-MM-dd'), ds_torneo, case when vl_gol_local is null then '' else vl_gol_local || ' - ' || vl_gol_visitante end, "
				+ "ds_equipo_local, ds_equipo_visitante, cd_tipo_torneo, ds_estado, vl_tribuna + vl_platea + vl_palco, cd_resultado from MZA.Partidos where id_equipo = ? order by dt_partido desc",
				new String[] {"Fecha", "Torneo", "Resultado", "Local", "Visitante", "Tipo", "Estado", "Espectadores", "G/E/P"}, teamId));
		matchesTable.setDefaultRenderer(Object.class, new ZebraEditRenderer());
	}

	/** Standings and fixtures of the team's league (leagueTournamentCode, season). */
	void refreshStandings() {
		standingsTable.setModel(grid("select cd_posicion, ds_equipo, vl_jugado, vl_ganado, vl_empatado, vl_perdido, vl_gol_favor, vl_gol_contra, vl_diferencia, vl_punto "
				+ "from MZA.Posiciones where cd_temporada = ? and cd_torneo = ? order by cd_posicion", new String[] {"Pos", "Equipo", "PJ", "PG", "PE", "PP", "GF", "GC",
				"Dif", "Pts"}, season, leagueTournamentCode));
		fixturesTable.setModel(grid("select cd_fecha, ds_equipo_local, case when vl_gol_local is null then '' else vl_gol_local || ' - ' || vl_gol_visitante end, ds_equipo_visitante "
				+ "from MZA.Fixtures where cd_temporada = ? and cd_torneo = ? order by cd_fecha, id_partido", new String[] {"Fecha", "Local", "Resultado", "Visitante"},
				season, leagueTournamentCode));
		standingsTable.setDefaultRenderer(Object.class, new ZebraCellRenderer());
		fixturesTable.setDefaultRenderer(Object.class, new ZebraCellRenderer());
	}

	private static ResultSet select(String sql, Object... values) throws SQLException {
		PreparedStatement st = connection.prepareStatement(sql);
		for (int i = 0; i < values.length; i++) {
			st.setObject(i + 1, values[i]);
		}
		return st.executeQuery();
	}

	/** A grid's model: the translated headers and the query's rows. */
	private static DefaultTableModel grid(String sql, String[] headers, Object... values) {
		DefaultTableModel model = new DefaultTableModel();
		for (int i = 0; i < headers.length; i++) {
			headers[i] = AssistantUtils.translate(language, headers[i]);
		}
		model.setColumnIdentifiers(headers);
		try {
			ResultSet rs = select(sql, values);
			while (rs.next()) {
				Object[] row = new Object[headers.length];
				for (int i = 0; i < row.length; i++) {
					row[i] = rs.getObject(i + 1);
				}
				model.addRow(row);
			}
			rs.close();
		} catch (SQLException e) {
			System.out.println("Error ejecutando el query " + e.getMessage() + " SQL: " + sql);
		}
		return model;
	}
}
