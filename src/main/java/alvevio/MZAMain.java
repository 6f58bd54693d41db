package alvevio;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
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

/**
 * The program's start and main window. It holds the values that every screen shares: the program's
 * folder, the MZA database connection, the current team and player, the language, the scoring
 * weights and the training plan.
 */
public class MZAMain extends JFrame {

	// program's folder (the working directory, or the system property mza.home)
	static String homeDir = System.getProperty("mza.home", System.getProperty("user.dir"));
	static String appPath = homeDir;
	static String basePath = homeDir;
	static String installPath = homeDir;
	static String separator = File.separator;
	static String fileSeparator = File.separator;

	// one MZA connection under the names the screens use
	static Connection connection;
	static Connection dbConnection;
	static Connection targetConnection;

	static String language = "SPA";
	static String lastConnection = " ";
	static String sql = "";
	static String logMessage = "";

	// current team and player
	static String teamId = "0";
	static String equipoId = "0";
	static String selectedTeamId = "0";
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
	static String apiUser = System.getProperty("mza.apiUser", "mzassistant");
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
	static String[][] attributeNames = new String[15][2];
	static String[][] skillNames = attributeNames;
	static String[][] skills = attributeNames;
	static String[][] keyValueTable = attributeNames;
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
			dbConnection = connection;
			targetConnection = connection;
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
		java.sql.PreparedStatement st = connection.prepareStatement("select ds_parametro from MZA.Parametros where cd_parametro = ?");
		st.setString(1, code);
		ResultSet rs = st.executeQuery();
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
		selectedTeamId = id;
		for (int i = 1; i < teams.length; i++) {
			if (teams[i][1].equals(id)) {
				userName = teams[i][0];
				passwordField.setText(teams[i][2] == null || teams[i][2].trim().equals("") ? "" : new TripleDES().decrypt(teams[i][2]));
			}
		}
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
		} else if (command.equals("WEIGHTS")) {
			MZAConfigSC sc = new MZAConfigSC(main);
			sc.setModal(true);
			sc.setVisible(true);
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
			if (javax.swing.JOptionPane.showConfirmDialog(main, day, "Dia de Entrenamiento", javax.swing.JOptionPane.OK_CANCEL_OPTION) != javax.swing.JOptionPane.OK_OPTION || day.getDate() == null) return;
			String date = AssistantUtils.formatDate(day.getDate());
			String mode = "ALTA";
			try {
				java.sql.PreparedStatement st = connection.prepareStatement("select count(*) from MZA.Entrenamientos where id_equipo = ? and dt_entrenamiento = ?");
				st.setString(1, teamId);
				st.setString(2, date);
				ResultSet rs = st.executeQuery();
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
			java.sql.PreparedStatement st = connection.prepareStatement("select cd_jugador, ds_jugador from MZA.Jugadores where id_equipo = ? and id_jugador = ?");
			st.setString(1, teamId);
			st.setString(2, playerId);
			ResultSet rs = st.executeQuery();
			if (rs.next()) name = rs.getString(1) + " " + rs.getString(2);
			rs.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return name;
	}
}
