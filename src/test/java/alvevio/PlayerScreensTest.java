/*
 * Tests the stats, history, notes, training and camp dialogs for team 10, using players 7 to 9
 * stored by the class setup. A MessageCloser started once for the whole class collects the texts
 * of the boxes the dialogs show into messages, which the tests clear and count. broken renames a
 * table or column, builds a dialog and renames it back in a finally block, so a failed read can be
 * shown without leaving the schema changed. The tests share one database, so each picks its own
 * player and inserts its own rows.
 */
package alvevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.nio.file.Files;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The five player dialogs of the players tab, each on rows inserted here for team 10.
 */
public class PlayerScreensTest {

	/**
	 * Filled only by the closer's timer; tests clear it before counting the boxes they expect.
	 */
	static List<Object> messages = new ArrayList<Object>();

	@BeforeClass
	public static void openProgram() throws Exception {
		System.setProperty("mza.home", Files.createTempDirectory("mza7").toString());
		MZAMain.openProgram();
		MZAMain.teamId = "10";
		for (int id = 7; id <= 9; id++) {
			// Players 7, 8 and 9 get numbers 17, 18 and 19 and names such as "Jugador 7", all
			// active with speed 7 and passing 5.
			sql("insert into MZA.Jugadores (id_equipo, id_jugador, cd_jugador, ds_jugador, vl_velocidad, vl_pase, ic_activo) values (10, ?, ?, ?, 7, 5, true)", id, id + 10, "Jugador " + id);
		}
		// The timer is never stopped, so it keeps closing boxes for every test in the class.
		MessageCloser.start(messages);
	}

	static void sql(String sql, Object... values) throws Exception {
		PreparedStatement st = MZAMain.connection.prepareStatement(sql);
		// JDBC parameters are numbered from 1, so values[0] binds the first "?".
		for (int i = 0; i < values.length; i++) st.setObject(i + 1, values[i]);
		st.execute();
	}

	/** Runs open while a table or column is renamed away, as a database that fails the read would leave it. */
	static void broken(String rename, String back, Runnable open) throws Exception {
		sql(rename);
		try {
			open.run();
		} finally {
			// Renaming back in finally restores the schema for later tests even when open throws.
			sql(back);
		}
	}

	static Timestamp day(String date) {
		return Timestamp.valueOf(date + " 00:00:00");
	}

	static Timestamp daysAgo(int days) {
		// The long multiplier keeps the product from overflowing: 120 days is 10,368,000,000
		// milliseconds, above the int range.
		return new Timestamp(System.currentTimeMillis() - days * 86400000L);
	}

	static TableModel rows(Container c) {
		for (Component child : c.getComponents()) {
			if (child instanceof JTable) return ((JTable) child).getModel();
			TableModel found = child instanceof Container ? rows((Container) child) : null;
			if (found != null) return found;
		}
		return null;
	}

	/**
	 * Each match also gets one PartidosEstadisticas row for player 7 at the given position, with
	 * his goals and pass percentage.
	 */
	static void match(long id, String type, String tournament, int home, int away, int homeGoals, int awayGoals, String result, Timestamp date, String position, int goals, int passPct) throws Exception {
		sql("insert into MZA.Partidos (id_equipo, id_partido, cd_tipo_torneo, ds_torneo, id_equipo_local, id_equipo_visitante, ds_equipo_local, ds_equipo_visitante, vl_gol_local, vl_gol_visitante, dt_partido, vl_tribuna, vl_platea, vl_palco, ds_estado, cd_resultado) values (10, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0, 0, 0, 'Played', ?)",
			id, type, tournament, home, away, "Equipo " + home, "Equipo " + away, homeGoals, awayGoals, date, result);
		sql("insert into MZA.PartidosEstadisticas (id_equipo, id_partido, id_jugador, cd_posicion, vl_gol, vl_pase_pct, vl_orden) values (10, ?, 7, ?, ?, ?, 1)", id, position, goals, passPct);
	}

	@Test
	public void statsListLast90DaysByPositionWithTotalsAndFilter() throws Exception {
		MZAMain.playerId = "7";
		match(1, "League", "Liga A", 10, 20, 2, 1, "G", daysAgo(10), "Defender", 1, 80);
		match(2, "Friendly", "Amistoso", 30, 10, 0, 3, "G", daysAgo(5), "Defender", 2, 75);
		match(3, "League", "Liga A", 10, 20, 1, 2, "P", daysAgo(120), "Midfielder", 0, 50);
		MZAPlayerStats stats = new MZAPlayerStats(new JFrame());
		TableModel m = stats.statsTable.getModel();
		// The 120-day match is left out, leaving the two recent matches and a third row marked
		// "###" that sums goals to 1 + 2 = 3 and shows pass percentage 77 from (80 + 75) / 2 =
		// 77.5.
		assertEquals(3, m.getRowCount());
		assertEquals("2 - 1", m.getValueAt(0, 4));
		assertEquals("Equipo 30", m.getValueAt(1, 2));
		// Match 2 was played away, 0 - 3, and shows as "3 - 0" with "V", so the team's goals come
		// first.
		assertEquals("3 - 0", m.getValueAt(1, 4));
		assertEquals("V", m.getValueAt(1, 3));
		assertEquals("###", m.getValueAt(2, 0));
		assertEquals(3, m.getValueAt(2, 5));
		assertEquals(77, m.getValueAt(2, 10));

		// the only loss is 120 days old
		stats.lossFilterCheck.setSelected(true);
		// The only loss is outside the day limit, so no row remains at all.
		stats.applyFilters(null);
		assertEquals(0, stats.statsTable.getModel().getRowCount());

		// A limit of 0 brings the 120-day loss back. With the loss filter still on, only match 3
		// is a league match in Liga A played as midfielder, so it is row 0 of the two.
		stats.daysField.setText("0");
		stats.leagueCheck.setSelected(true);
		stats.midfielderCheck.setSelected(true);
		stats.tournamentCombo.setSelectedItem("Liga A");
		stats.applyFilters(null);
		m = stats.statsTable.getModel();
		assertEquals(2, m.getRowCount());
		assertEquals("1 - 2", m.getValueAt(0, 4));

		// days typed with spaces still filter
		stats.daysField.setText(" 30 ");
		stats.applyFilters(null);
		assertEquals(0, stats.statsTable.getModel().getRowCount());
		stats.dispose();
	}

	static void snapshot(String date, long value, long salary, int speed) throws Exception {
		// Values follow the HistoriaJugadores column order with player 8's name and number fixed;
		// the four "?" are date, value, salary and speed.
		sql("insert into MZA.HistoriaJugadores values (8, ?, 'Jugador 8', 18, ?, ?, 20, ?, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 0, 0, 0)", day(date), value, salary, speed);
	}

	@Test
	public void historyListsArrivalAndChangesAfterIt() throws Exception {
		MZAMain.playerId = "8";
		sql("insert into MZA.Transferencias (id_equipo, cd_tipo, id_jugador, dt_transferencia, vl_precio) values (10, 'Bought', 8, ?, 500000)", day("2024-01-10"));
		snapshot("2024-01-10", 900, 90, 4);
		snapshot("2024-01-17", 1000, 100, 5);
		snapshot("2024-01-24", 1200, 120, 6);
		MZAPlayerHistory history = new MZAPlayerHistory(new JFrame());
		TableModel m = rows(history.getContentPane());
		assertEquals(4, m.getRowCount());
		assertEquals("Bought", m.getValueAt(0, 1));
		assertEquals("MZ Value", m.getValueAt(1, 1));
		// Column 2 holds change lines such as " * Sueldo: 100 -> 120", with the label translated
		// into the current language.
		assertEquals(" * " + AssistantUtils.translate(MZAMain.language, "Sueldo") + ": 100 -> 120", m.getValueAt(2, 2));
		assertEquals("Speed", m.getValueAt(3, 1));
		history.dispose();
	}

	@Test
	public void historyStartsAtTheLatestArrival() throws Exception {
		MZAMain.playerId = "9";
		// the latest arrival stored first; the 2023 snapshot belongs to the earlier stint
		String arrival = "insert into MZA.Transferencias (id_equipo, cd_tipo, id_jugador, dt_transferencia, vl_precio) values (10, ?, 9, ?, 0)";
		// The 2024 Bought row is stored before the 2022 YouthJoined row, yet the history must
		// start from the 2024 arrival, so the 2023 snapshot is left out and only two rows show.
		sql(arrival, "Bought", day("2024-01-10"));
		sql(arrival, "YouthJoined", day("2022-01-10"));
		String snapshot = "insert into MZA.HistoriaJugadores values (9, ?, 'Jugador 9', 19, ?, 90, 20, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 0, 0, 0)";
		sql(snapshot, day("2023-01-01"), 500);
		sql(snapshot, day("2024-02-01"), 900);
		MZAPlayerHistory history = new MZAPlayerHistory(new JFrame());
		TableModel m = rows(history.getContentPane());
		assertEquals(2, m.getRowCount());
		assertEquals("Bought", m.getValueAt(1, 1));
		history.dispose();
	}

	static String note() throws Exception {
		// count and max give "1:Buen pase" for a single note, and "0:null" when there is none.
		ResultSet rs = MZAMain.connection.createStatement().executeQuery("select count(*), max(ds_nota) from MZA.JugadoresNotas where id_equipo = 10 and id_jugador = " + MZAMain.playerId);
		rs.next();
		return rs.getInt(1) + ":" + rs.getString(2);
	}

	@Test
	public void notesOpenFromPlayersTabThenInsertAndUpdate() throws Exception {
		MZAMain main = new MZAMain();
		// Row 1 holds id 7, so opening the notes from the players tab must set playerId to "7".
		MZAMain.playersTable.setModel(new DefaultTableModel(new Object[][] {{8}, {7}}, new Object[] {"id"}));
		MZAMain.playersTable.setRowSelectionInterval(1, 1);
		MZAMain.mainActionPerformed(main, new ActionEvent(main, 0, "PLAYER_NOTES"));
		assertEquals("7", MZAMain.playerId);
		MZAPlayerNotes notes = null;
		// The dialog opened by the action is found among the showing windows.
		for (Window w : Window.getWindows()) if (w instanceof MZAPlayerNotes && w.isShowing()) notes = (MZAPlayerNotes) w;
		assertEquals("", notes.notesText.getText());
		notes.notesText.setText("Buen pase");
		notes.saveButtonActionPerformed(null);
		assertEquals("1:Buen pase", note());

		// A new dialog for the same player reads the saved note back; saving again must update
		// that row, so the count stays 1.
		notes = new MZAPlayerNotes(new JFrame());
		assertEquals("Buen pase", notes.notesText.getText());
		notes.notesText.setText("Mejor remate");
		notes.saveButtonActionPerformed(null);
		assertEquals("1:Mejor remate", note());
		main.dispose();
	}

	@Test
	public void notesKeepTheTextNotSavedAndTheNoteNotRead() throws Exception {
		MZAMain.playerId = "8";
		sql("insert into MZA.JugadoresNotas (id_equipo, id_jugador, ds_nota) values (10, 8, 'Rapido')");
		messages.clear();
		// longer than the column's 10000 characters: told, and the dialog stays open with the text
		MZAPlayerNotes notes = new MZAPlayerNotes(new JFrame());
		// A char array starts as all '\0', so replacing it gives 10001 'x' characters, one past
		// the column's limit.
		notes.notesText.setText(new String(new char[10001]).replace('\0', 'x'));
		notes.saveButtonActionPerformed(null);
		assertEquals(1, messages.size());
		assertTrue(notes.isDisplayable());
		notes.dispose();

		// a note that could not be read: told, and Grabar cannot blank it
		MZAPlayerNotes[] unread = new MZAPlayerNotes[1];
		// Renaming Jugadores away makes the dialog's read fail and show a second box; the lambda
		// stores the dialog in an array because it cannot assign a local variable.
		broken("alter table MZA.Jugadores rename to Fuera", "alter table MZA.Fuera rename to Jugadores", () -> unread[0] = new MZAPlayerNotes(new JFrame()));
		assertEquals(2, messages.size());
		// the button panel's second button is Grabar
		((JButton) ((Container) unread[0].getContentPane().getComponent(0)).getComponent(1)).doClick();
		assertEquals("1:Rapido", note());
		unread[0].dispose();
	}

	@Test
	public void screensSayWhenTheyCannotReadTheirRows() throws Exception {
		MZAMain.playerId = "9";
		messages.clear();
		broken("alter table MZA.HistoriaCamposEntrenamientos rename to Fuera", "alter table MZA.Fuera rename to HistoriaCamposEntrenamientos", () -> new MZATCHistory(new JFrame()).dispose());
		assertEquals(1, messages.size());
		broken("alter table MZA.Transferencias rename to Fuera", "alter table MZA.Fuera rename to Transferencias", () -> new MZAPlayerHistory(new JFrame()).dispose());
		assertEquals(2, messages.size());
		// Here a column is renamed rather than a table, so the training query fails on
		// vl_eficiencia.
		broken("alter table MZA.Entrenamientos alter column vl_eficiencia rename to fuera", "alter table MZA.Entrenamientos alter column fuera rename to vl_eficiencia", () -> new MZAPlayerTraining(new JFrame()).dispose());
		assertEquals(3, messages.size());
		broken("alter table MZA.PartidosEstadisticas rename to Fuera", "alter table MZA.Fuera rename to PartidosEstadisticas", () -> {
			MZAPlayerStats stats = new MZAPlayerStats(new JFrame());
			stats.applyFilters(null);
			stats.dispose();
		});
		// The count rises from 3 to 5, so building the stats dialog and then filtering it each
		// show one box.
		assertEquals(5, messages.size());
	}

	@Test
	public void trainingListsEachBallWithItsDays() throws Exception {
		MZAMain.playerId = "9";
		// Speed trains on days 1, 2 and 4, its ball on day 4, giving 3 days; the NoChange day is
		// not counted; the Passing ball on day 5 gives 1 day.
		String[][] days = {{"2024-01-01", "Speed", " "}, {"2024-01-02", "Speed", " "}, {"2024-01-03", "NoChange", " "},
			{"2024-01-04", "Speed", "X"}, {"2024-01-05", "Passing", "X"}};
		for (String[] d : days) sql("insert into MZA.Entrenamientos (id_equipo, id_jugador, dt_entrenamiento, cd_habilidad, ic_pelotita) values (10, 9, ?, ?, ?)", day(d[0]), d[1], d[2]);
		MZAPlayerTraining training = new MZAPlayerTraining(new JFrame());
		TableModel m = rows(training.getContentPane());
		assertEquals(2, m.getRowCount());
		assertEquals(MZAMain.skillNames[1][1], m.getValueAt(0, 1));
		assertEquals(3, m.getValueAt(0, 2));
		assertEquals(7, m.getValueAt(0, 3));
		assertEquals(MZAMain.skillNames[4][1], m.getValueAt(1, 1));
		assertEquals(1, m.getValueAt(1, 2));
		training.dispose();
	}

	@Test
	public void campHistoryListsThePlayersCamps() throws Exception {
		MZAMain.playerId = "9";
		// Columns in table order: team 10, player, date, package type, package number, first
		// skill, 'Passing', 'Header', start date and week.
		String insert = "insert into MZA.HistoriaCamposEntrenamientos values (10, ?, ?, 'Basico', '3', ?, 'Passing', 'Header', ?, ?)";
		sql(insert, 9, day("2024-02-01"), "Speed", day("2024-02-05"), 2);
		sql(insert, 9, day("2024-01-01"), "Stamina", day("2024-01-05"), 1);
		// This camp belongs to player 8, so the dialog for player 9 shows only the two rows above.
		sql(insert, 8, day("2024-01-15"), "Keeping", day("2024-01-20"), 1);
		MZATCHistory camps = new MZATCHistory(new JFrame());
		TableModel m = rows(camps.getContentPane());
		assertEquals(2, m.getRowCount());
		assertEquals(MZAMain.skills[2][1], m.getValueAt(0, 3));
		assertEquals(MZAMain.skills[1][1], m.getValueAt(1, 3));
		assertEquals(MZAMain.skills[4][1], m.getValueAt(1, 4));
		assertEquals("2", m.getValueAt(1, 7));
		camps.dispose();
	}
}
