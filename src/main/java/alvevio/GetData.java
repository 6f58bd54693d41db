package alvevio;

import java.io.File;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Imports the dataset files that TeamDataSyncThread fetches into the MZA tables. Every file has
 * one shape: the root element names the dataset and may carry values shared by its rows; each
 * child element is one row whose attributes are named after the MZA column they land in; a row's
 * own child elements are the rows that belong to it (a match's player statistics, a league team's
 * players, a tactic's positions). A date is yyyy-MM-dd, yyyy-MM-dd hh:mm:ss, or a whole number of
 * days from the day of the import (-3 is three days ago). Rows of the own team go under
 * MZAMain.teamId, the team the dataset was asked for. Each import merges or replaces, so the same
 * file imported twice leaves no duplicates.
 */
final class GetData {

	// ids of the team's active players before the last Team import; processPlayers compares them
	static Set<String> previousPlayers;
	// days (yyyy-MM-dd) taken in by importTrainingReport since prepareSync; processTraining checks them
	static Vector<String> importedDays = new Vector<String>();

	private static final String[] PLAYER = {"id_equipo", "ic_activo", "id_jugador", "ds_jugador", "cd_jugador",
			"vl_valor", "vl_sueldo", "vl_edad", "vl_altura", "vl_peso", "cd_moneda", "vl_velocidad", "vl_resistencia",
			"vl_inteligencia", "vl_pase", "vl_remate", "vl_cabeza", "vl_atajando", "vl_control", "vl_entrada",
			"vl_cruce", "vl_balon_parado", "vl_experiencia", "vl_fisico", "cd_pierna", "cd_estado", "ic_juvenil",
			"cd_pais", "vl_nacio_temporada", "vl_nacio_dia", "vl_amarilla", "vl_roja", "vl_gol", "ic_retira",
			"ds_forma", "ic_campo_temporada", "ic_en_campo", "ic_seleccion", "ds_lesion_tipo", "ds_lesion_estado",
			"dt_lesion", "vl_lesion", "ic_max_velocidad", "ic_max_resistencia", "ic_max_inteligencia", "ic_max_pase",
			"ic_max_remate", "ic_max_cabeza", "ic_max_atajando", "ic_max_control", "ic_max_entrada", "ic_max_cruce",
			"ic_max_balon_parado", "ic_velocidad", "ic_resistencia", "ic_inteligencia", "ic_pase", "ic_remate",
			"ic_cabeza", "ic_atajando", "ic_control", "ic_entrada", "ic_cruce", "ic_balon_parado"};
	private static final String[] PLAYER_HISTORY = {"dt_historia", "id_jugador", "ds_jugador", "cd_jugador",
			"vl_valor", "vl_sueldo", "vl_edad", "vl_velocidad", "vl_resistencia", "vl_inteligencia", "vl_pase",
			"vl_remate", "vl_cabeza", "vl_atajando", "vl_control", "vl_entrada", "vl_cruce", "vl_balon_parado",
			"vl_experiencia", "vl_fisico", "vl_amarilla", "vl_roja", "vl_gol"};
	private static final String[] TEAM_HISTORY = {"id_equipo", "dt_historia", "vl_jugador", "ds_equipo", "ds_liga",
			"ds_pais", "vl_ranking", "vl_punto_ranking"};
	private static final String[] CAMP = {"id_equipo", "id_jugador", "dt_campo", "cd_tipo_paquete", "cd_nro_paquete",
			"cd_habilidad_1", "cd_habilidad_2", "cd_habilidad_3", "dt_inicio", "vl_semana"};
	private static final String[] FIELD_POSITION = {"id_equipo", "id_jugador", "cd_tipo_campo", "cd_habilidad",
			"vl_coordenada_x", "vl_coordenada_y"};
	private static final String[] COACH = {"id_equipo", "cd_habilidad", "id_jugador", "cd_tipo_campo",
			"vl_coordenada_x", "vl_coordenada_y"};
	private static final String[] TRAINING = {"id_equipo", "dt_entrenamiento", "ic_pelotita", "ic_campo",
			"id_jugador", "cd_habilidad", "vl_eficiencia", "vl_orden"};
	private static final String[] TRANSFER = {"id_equipo", "id_jugador", "cd_tipo", "dt_transferencia", "ds_jugador",
			"id_equipo_compraventa", "ds_equipo_compraventa", "vl_precio"};
	private static final String[] TACTIC = {"id_equipo", "cd_tactica", "cd_tipo", "cd_estilo", "cd_agresividad"};
	private static final String[] TACTIC_POSITION = {"id_equipo", "cd_tactica", "id_jugador", "cd_posicion",
			"vl_coordenada_x", "vl_coordenada_y"};
	private static final String[] STANDING = {"cd_temporada", "cd_torneo", "cd_posicion", "id_equipo", "ds_equipo",
			"vl_jugado", "vl_ganado", "vl_empatado", "vl_perdido", "vl_gol_favor", "vl_gol_contra", "vl_diferencia",
			"vl_punto"};
	private static final String[] LEAGUE_TEAM = {"cd_temporada", "id_equipo", "ds_equipo"};
	private static final String[] LEAGUE_PLAYER = {"cd_temporada", "id_equipo", "cd_jugador", "ds_jugador", "vl_valor",
			"vl_sueldo", "ds_pais", "vl_edad", "cd_pierna", "vl_gol", "vl_amarilla", "vl_roja", "vl_altura", "vl_peso"};
	private static final String[] FIXTURE = {"cd_temporada", "cd_torneo", "cd_fecha", "id_partido", "id_equipo_local",
			"id_equipo_visitante", "ds_equipo_local", "ds_equipo_visitante", "vl_gol_local", "vl_gol_visitante",
			"ic_jugado"};
	private static final String[] STADIUM = {"id_equipo", "dt_historia", "vl_tribuna", "vl_platea", "vl_palco"};
	private static final String[] MATCH = {"id_equipo", "id_partido", "cd_tipo_torneo", "id_torneo", "ds_torneo",
			"id_equipo_local", "id_equipo_visitante", "ds_equipo_local", "ds_equipo_visitante", "vl_gol_local",
			"vl_gol_visitante", "dt_partido", "vl_tribuna", "vl_platea", "vl_palco", "ic_completo"};
	private static final String[] MATCH_PLAYER = {"id_equipo", "id_partido", "id_jugador", "cd_posicion", "vl_gol",
			"vl_autogol", "vl_atajada", "vl_tiro_arco", "vl_tiro_arco_pct", "vl_quite", "vl_entrada",
			"vl_entrada_pct", "vl_pase", "vl_pase_pct", "ds_jugador", "vl_puntaje", "vl_orden"};

	/**
	 * Team: the root carries the team's name, league, country and ranking (today's HistoriaEquipos
	 * snapshot); each Player row is merged into Jugadores as active and into today's
	 * HistoriaJugadores. Players of the team missing from the file are left inactive.
	 */
	static void importTeamsAndPlayers(File file) throws IOException {
		Element team = read(file);
		Timestamp today = date("0");
		previousPlayers = new HashSet<String>();
		try {
			PreparedStatement st = MZAMain.connection.prepareStatement("select id_jugador from MZA.Jugadores where id_equipo = ? and ic_activo = True");
			st.setString(1, MZAMain.teamId);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				previousPlayers.add(rs.getString(1));
			}
			rs.close();
		} catch (SQLException e) {
			System.out.println("Error ejecutando el query " + e.getMessage());
		}
		execute("update MZA.Jugadores set ic_activo = False where id_equipo = ?", MZAMain.teamId);
		NodeList players = team.getElementsByTagName("Player");
		for (int i = 0; i < players.getLength(); i++) {
			Element player = (Element) players.item(i);
			save("Jugadores", "id_equipo, id_jugador", PLAYER, player, MZAMain.teamId, Boolean.TRUE);
			save("HistoriaJugadores", "id_jugador, dt_historia", PLAYER_HISTORY, player, today);
		}
		save("HistoriaEquipos", "id_equipo, dt_historia", TEAM_HISTORY, team, MZAMain.teamId, today, players.getLength());
	}

	/** TrainingCamp: Camp rows merged into HistoriaCamposEntrenamientos by player and camp date. */
	static void loadTrainingCamps(File file) throws IOException {
		NodeList camps = read(file).getElementsByTagName("Camp");
		for (int i = 0; i < camps.getLength(); i++) {
			save("HistoriaCamposEntrenamientos", "id_equipo, id_jugador, dt_campo", CAMP, (Element) camps.item(i), MZAMain.teamId);
		}
	}

	/**
	 * TrainingPositions: Position rows replace the team's players on the practice fields
	 * (cd_tipo_campo "Senior" or "Youth"); the coach rows are loadCoaches' own.
	 */
	static void importTrainingPositions(File file) throws IOException {
		NodeList positions = read(file).getElementsByTagName("Position");
		execute("delete from MZA.EntrenamientosJugadores where id_equipo = ? and coalesce(cd_habilidad, ' ') <> 'Coach'", MZAMain.teamId);
		for (int i = 0; i < positions.getLength(); i++) {
			save("EntrenamientosJugadores", null, FIELD_POSITION, (Element) positions.item(i), MZAMain.teamId);
		}
	}

	/**
	 * TrainingReport: the root's dia is the weekday (Monday 1 .. Saturday 6) of the week the sync
	 * covers (the week that just ended when it runs on a Sunday); each Training row is merged into
	 * Entrenamientos at midnight of that day, and the day is kept for processTraining.
	 */
	static void importTrainingReport(File file) throws IOException {
		Element report = read(file);
		int weekday = AssistantUtils.getDayOfWeek();
		if (weekday == Calendar.SUNDAY)
			weekday = 7;
		Timestamp day = date(String.valueOf(Integer.parseInt(report.getAttribute("dia").trim()) + 1 - weekday));
		NodeList rows = report.getElementsByTagName("Training");
		for (int i = 0; i < rows.getLength(); i++) {
			Element row = (Element) rows.item(i);
			// the screens read the ball and camp marks as text, so they are never left null
			save("Entrenamientos", "id_equipo, id_jugador, dt_entrenamiento", TRAINING, row, MZAMain.teamId, day,
					row.hasAttribute("ic_pelotita") ? row.getAttribute("ic_pelotita") : " ",
					row.hasAttribute("ic_campo") ? row.getAttribute("ic_campo") : "0");
		}
		String dayText = day.toString().substring(0, 10);
		if (!importedDays.contains(dayText))
			importedDays.add(dayText);
	}

	/** TransferHistory: Transfer rows merged into Transferencias by player, type and date. */
	static void importTransferHistory(File file) throws IOException {
		NodeList transfers = read(file).getElementsByTagName("Transfer");
		for (int i = 0; i < transfers.getLength(); i++) {
			save("Transferencias", "id_equipo, id_jugador, cd_tipo, dt_transferencia", TRANSFER, (Element) transfers.item(i), MZAMain.teamId);
		}
	}

	/** TacticPositions: Tactic rows (A, B, C) and their Position rows replace the team's tactics. */
	static void importTacticPositions(File file) throws IOException {
		NodeList tactics = read(file).getElementsByTagName("Tactic");
		execute("delete from MZA.TacticasJugadores where id_equipo = ?", MZAMain.teamId);
		execute("delete from MZA.Tacticas where id_equipo = ?", MZAMain.teamId);
		for (int i = 0; i < tactics.getLength(); i++) {
			Element tactic = (Element) tactics.item(i);
			save("Tacticas", null, TACTIC, tactic, MZAMain.teamId);
			NodeList positions = tactic.getElementsByTagName("Position");
			for (int j = 0; j < positions.getLength(); j++) {
				save("TacticasJugadores", null, TACTIC_POSITION, (Element) positions.item(j), MZAMain.teamId, tactic.getAttribute("cd_tactica"));
			}
		}
	}

	/**
	 * EconomyTransactions: the balance (vl_saldo) after the latest Transaction (dt_transaccion; the
	 * later row wins a tie) is today's financial state in HistoriaEquipos.
	 */
	static void importTransactions(File file) throws IOException {
		NodeList transactions = read(file).getElementsByTagName("Transaction");
		Timestamp latest = null;
		String balance = null;
		for (int i = 0; i < transactions.getLength(); i++) {
			Element transaction = (Element) transactions.item(i);
			Timestamp when = date(transaction.getAttribute("dt_transaccion"));
			if (latest == null || !when.before(latest)) {
				latest = when;
				balance = transaction.getAttribute("vl_saldo");
			}
		}
		if (balance != null)
			execute("merge into MZA.HistoriaEquipos (id_equipo, dt_historia, vl_estado_financiero) key (id_equipo, dt_historia) values (?, ?, ?)",
					MZAMain.teamId, date("0"), balance);
	}

	/** Coaches: Coach rows (the coach's id in id_jugador) replace the team's 'Coach' rows of the practice fields. */
	static void loadCoaches(File file) throws IOException {
		NodeList coaches = read(file).getElementsByTagName("Coach");
		execute("delete from MZA.EntrenamientosJugadores where id_equipo = ? and cd_habilidad = 'Coach'", MZAMain.teamId);
		for (int i = 0; i < coaches.getLength(); i++) {
			save("EntrenamientosJugadores", null, COACH, (Element) coaches.item(i), MZAMain.teamId, "Coach");
		}
	}

	/**
	 * LeagueStandings: the root carries the season (cd_temporada) and the league's tournament code
	 * (cd_torneo); each Team row replaces its Posiciones and EquiposLiga rows, and its Player rows
	 * replace the team's squad of the season in EquiposLigaJugadores.
	 */
	static void importStandings(File file) throws IOException {
		Element league = read(file);
		String season = league.getAttribute("cd_temporada");
		String tournament = league.getAttribute("cd_torneo");
		NodeList teams = league.getElementsByTagName("Team");
		execute("delete from MZA.Posiciones where cd_temporada = ? and cd_torneo = ?", season, tournament);
		for (int i = 0; i < teams.getLength(); i++) {
			Element team = (Element) teams.item(i);
			String id = team.getAttribute("id_equipo");
			save("Posiciones", null, STANDING, team, season, tournament);
			execute("delete from MZA.EquiposLiga where cd_temporada = ? and id_equipo = ?", season, id);
			save("EquiposLiga", null, LEAGUE_TEAM, team, season);
			execute("delete from MZA.EquiposLigaJugadores where cd_temporada = ? and id_equipo = ?", season, id);
			NodeList players = team.getElementsByTagName("Player");
			for (int j = 0; j < players.getLength(); j++) {
				save("EquiposLigaJugadores", null, LEAGUE_PLAYER, (Element) players.item(j), season, id);
			}
		}
	}

	/** LeagueSchedule: the root's season and tournament code; Match rows replace that league's Fixtures. */
	static void importSchedule(File file) throws IOException {
		Element schedule = read(file);
		String season = schedule.getAttribute("cd_temporada");
		String tournament = schedule.getAttribute("cd_torneo");
		NodeList matches = schedule.getElementsByTagName("Match");
		execute("delete from MZA.Fixtures where cd_temporada = ? and cd_torneo = ?", season, tournament);
		for (int i = 0; i < matches.getLength(); i++) {
			save("Fixtures", null, FIXTURE, (Element) matches.item(i), season, tournament);
		}
	}

	/** Stadium: the Stands row's capacities (vl_tribuna, vl_platea, vl_palco) go into today's HistoriaEquipos. */
	static void loadStadiums(File file) throws IOException {
		NodeList stands = read(file).getElementsByTagName("Stands");
		for (int i = 0; i < stands.getLength(); i++) {
			save("HistoriaEquipos", "id_equipo, dt_historia", STADIUM, (Element) stands.item(i), MZAMain.teamId, date("0"));
		}
	}

	/**
	 * MatchList: Match rows merged into Partidos by match (a match not played yet has no goals),
	 * their Player rows into PartidosEstadisticas by match and player.
	 */
	static void loadMatchList(File file) throws IOException {
		NodeList matches = read(file).getElementsByTagName("Match");
		for (int i = 0; i < matches.getLength(); i++) {
			Element match = (Element) matches.item(i);
			save("Partidos", "id_equipo, id_partido", MATCH, match, MZAMain.teamId);
			NodeList players = match.getElementsByTagName("Player");
			for (int j = 0; j < players.getLength(); j++) {
				save("PartidosEstadisticas", "id_equipo, id_partido, id_jugador", MATCH_PLAYER, (Element) players.item(j),
						MZAMain.teamId, match.getAttribute("id_partido"));
			}
		}
	}

	/**
	 * Reads the file with the JDK's DOM parser (no external entities or DTD) and returns its root.
	 */
	private static Element read(File file) throws IOException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			return factory.newDocumentBuilder().parse(file).getDocumentElement();
		} catch (ParserConfigurationException e) {
			throw new IOException(e);
		} catch (SAXException e) {
			throw new IOException(file.getName() + ": " + e.getMessage(), e);
		}
	}

	/**
	 * Writes one row into MZA.table: the leading values fill the first columns, the row's
	 * attributes the rest (an attribute that is missing is NULL). With keys it is a merge on those
	 * columns, otherwise an insert.
	 */
	private static void save(String table, String keys, String[] columns, Element row, Object... leading) {
		StringBuilder sql = new StringBuilder(keys == null ? "insert" : "merge");
		sql.append(" into MZA.").append(table).append(" (").append(String.join(", ", columns)).append(")");
		if (keys != null)
			sql.append(" key (").append(keys).append(")");
		sql.append(" values (?").append(", ?".repeat(columns.length - 1)).append(")");
		Object[] values = new Object[columns.length];
		for (int i = 0; i < columns.length; i++) {
			if (i < leading.length)
				values[i] = leading[i];
			else if (row.hasAttribute(columns[i]))
				values[i] = columns[i].startsWith("dt_") ? date(row.getAttribute(columns[i])) : row.getAttribute(columns[i]).trim();
		}
		execute(sql.toString(), values);
	}

	private static void execute(String sql, Object... values) {
		try {
			PreparedStatement st = MZAMain.connection.prepareStatement(sql);
			for (int i = 0; i < values.length; i++) {
				st.setObject(i + 1, values[i]);
			}
			st.executeUpdate();
			st.close();
		} catch (SQLException e) {
			System.out.println("Error ejecutando el query " + e.getMessage() + " SQL: " + sql);
		}
	}

	/**
	 * yyyy-MM-dd (midnight), yyyy-MM-dd hh:mm:ss, or a number of days from today (midnight).
	 */
	private static Timestamp date(String text) {
		text = text.trim();
		if (text.matches("[-+]?\\d+")) {
			Calendar day = Calendar.getInstance();
			day.add(Calendar.DATE, Integer.parseInt(text));
			return Timestamp.valueOf(AssistantUtils.formatCalendar(day) + " 00:00:00");
		}
		return Timestamp.valueOf(text.length() == 10 ? text + " 00:00:00" : text);
	}
}
