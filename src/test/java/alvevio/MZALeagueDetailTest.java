/*
 * Builds a small league in a new database and opens the league detail through the main window's
 * LEAGUE_DETAIL action, which the tests then drive. Season 80 and tournament 5001 are set before
 * the window opens; teams 11 and 12 play in that tournament and team 13 plays in another. Alfa's
 * twelve players are shaped so that every total can be worked out by hand. All tests except the
 * last share the one detail window and change its selected rival in turn.
 */
package alvevio;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.nio.file.Files;
import java.sql.PreparedStatement;

import javax.swing.JFrame;

import org.junit.BeforeClass;
import org.junit.Test;

public class MZALeagueDetailTest {

	static MZALeagueDetail detail;

	@BeforeClass
	public static void openFromLeagueTab() throws Exception {
		System.setProperty("mza.home", Files.createTempDirectory("mza9").toString());
		MZAMain.openProgram();
		MZAMain.season = "80";
		MZAMain.leagueTournamentCode = "5001";
		MZAMain.youthSalary = 50;
		MZAMain.connection.createStatement().execute("insert into MZA.Posiciones (cd_temporada, cd_torneo, id_equipo) values "
			+ "('80', '5001', 11), ('80', '5001', 12), ('80', '9999', 13)");
		MZAMain.connection.createStatement().execute("insert into MZA.EquiposLiga values "
			+ "('80', 11, 'Alfa'), ('80', 12, 'Beta (B)'), ('80', 13, 'Otra Liga')");
		PreparedStatement st = MZAMain.connection.prepareStatement(
			"insert into MZA.EquiposLigaJugadores (cd_temporada, id_equipo, cd_jugador, ds_jugador, vl_valor, vl_sueldo, vl_edad) values ('80', ?, ?, ?, ?, ?, ?)");
		// Alfa: twelve players, values 1000*n, salaries 100*n but the first one (a youth) 0, ages 20+n
		for (int n = 1; n <= 12; n++) {
			st.setInt(1, 11); st.setInt(2, n); st.setString(3, "Jugador " + n);
			st.setInt(4, 1000 * n); st.setInt(5, n == 1 ? 0 : 100 * n); st.setInt(6, 20 + n);
			st.executeUpdate();
		}
		st.setInt(1, 12); st.setInt(2, 1); st.setString(3, "Beto"); st.setInt(4, 700); st.setInt(5, 70); st.setInt(6, 30);
		st.executeUpdate();
		// The detail is found among the windows the main window owns; if it is not there, detail
		// stays null and every test fails.
		MZAMain main = new MZAMain();
		MZAMain.mainActionPerformed(main, new ActionEvent(main, ActionEvent.ACTION_PERFORMED, "LEAGUE_DETAIL"));
		for (Window w : main.getOwnedWindows()) {
			if (w instanceof MZALeagueDetail) detail = (MZALeagueDetail) w;
		}
	}

	@Test
	public void leagueTabListsTheRivalsOfTheOwnLeague() {
		// Team 13 plays in tournament 9999 and is left out; index 0 holds an entry of its own
		// ahead of the two rivals.
		assertEquals(3, detail.rivalComboBox.getItemCount());
		assertEquals("Alfa (11)", detail.rivalComboBox.getItemAt(1));
		assertEquals("Beta (B) (12)", detail.rivalComboBox.getItemAt(2));
	}

	@Test
	public void rivalShowsSquadAndTotals() {
		detail.rivalComboBox.setSelectedIndex(1);
		assertEquals(12, detail.playersTable.getRowCount());
		assertEquals("78000", detail.totalValue.getText());
		assertEquals("7750", detail.totalSalary.getText());        // 100*(78-1) + youth salary 50
		// Players 1 to 11 give 1000 * 66 = 66000; their salaries add to 100 * (66 - 1) + 50 =
		// 6550.
		assertEquals("66000", detail.startersValue.getText());     // first eleven by cd_jugador
		assertEquals("6550", detail.startersSalary.getText());
		// 78000 / 12 = 6500.0.
		assertEquals("6500.0", detail.averageValue.getText());
		assertEquals("26.5", detail.averageAge.getText());         // 318/12
		assertEquals("12", detail.playerCount.getText());
		// Only player 1 has a salary of 0, and he is counted as the one youth.
		assertEquals("1", detail.youthCount.getText());
	}

	@Test
	public void teamNameHoldingParenthesisLoadsItsSquad() {
		// Beta's name contains its own parentheses, yet the item "Beta (B) (12)" must still
		// resolve to team 12.
		detail.rivalComboBox.setSelectedIndex(2);
		assertEquals(1, detail.playersTable.getRowCount());
		assertEquals("Beto", detail.playersTable.getValueAt(0, 1));
		assertEquals("700", detail.totalValue.getText());
	}

	@Test
	public void startersAveragesOfASquadUnderElevenCountItsPlayers() {
		detail.rivalComboBox.setSelectedIndex(2);
		// A one-player squad gives 700 / 1 = 700.0, so the divisor is the squad size rather than
		// eleven.
		assertEquals("700.0", detail.startersAverageValue.getText());
	}

	@Test
	public void teamWithoutPlayersShowsZeroAverages() throws Exception {
		// Team 14 of season 81 has no players; its detail is loaded directly through loadTeams,
		// without the main window.
		MZAMain.connection.createStatement().execute("insert into MZA.Posiciones (cd_temporada, cd_torneo, id_equipo) values ('81', '5001', 14);"
			+ " insert into MZA.EquiposLiga values ('81', 14, 'Gamma')");
		MZALeagueDetail empty = new MZALeagueDetail(new JFrame());
		empty.loadTeams("81", "LIGA");
		empty.rivalComboBox.setSelectedIndex(1);
		assertEquals("0", empty.playerCount.getText());
		assertEquals("0.0", empty.averageValue.getText());
		assertEquals("0.0", empty.startersAverageValue.getText());
	}
}
