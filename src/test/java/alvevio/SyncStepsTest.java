/*
 * Drives the sync steps of MZAMain against XML files written into a temporary home. team writes
 * Team.xml from strings such as "1 Uno", GetData imports it, and processPlayers compares the
 * result with the stored players, logging who left and who joined. processTraining stores a day
 * only when every player trained. prepareSync is called before the import whose result the next
 * step compares.
 */
package alvevio;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.sql.ResultSet;

import org.junit.BeforeClass;
import org.junit.Test;

public class SyncStepsTest {

	static File dir;
	static MZAMain main;

	@BeforeClass
	public static void openProgram() throws Exception {
		dir = Files.createTempDirectory("mza-steps").toFile();
		System.setProperty("mza.home", dir.getPath());
		MZAMain.openProgram();
		main = new MZAMain();
	}

	static File xml(String name, String text) throws Exception {
		File file = new File(dir, name);
		Files.writeString(file.toPath(), text);
		return file;
	}

	static File team(String... players) throws Exception {
		String rows = "";
		for (String player : players) {
			// The id is the first character and the name starts at the third, so "1 Uno" gives id
			// 1 and name "Uno"; only one-digit ids fit.
			String id = player.substring(0, 1);
			rows += "<Player id_jugador='" + id + "' cd_jugador='" + id + "' ds_jugador='" + player.substring(2) + "'/>";
		}
		return xml("Team.xml", "<Team ds_equipo='Norte'>" + rows + "</Team>");
	}

	static long trainingRows() throws Exception {
		ResultSet rs = MZAMain.connection.createStatement().executeQuery("select count(*) from MZA.Entrenamientos where id_equipo = " + MZAMain.teamId);
		rs.next();
		return rs.getLong(1);
	}

	@Test
	public void processPlayersLogsNewAndLeftPlayers() throws Exception {
		MZAMain.teamId = "7";
		main.prepareSync();
		GetData.importTeamsAndPlayers(team("1 Uno", "2 Dos"));
		main.processPlayers();
		// The first sync of team 7 logs nothing for its two players.
		assertEquals(0, MZAMain.logModel.getSize());

		main.prepareSync();
		GetData.importTeamsAndPlayers(team("2 Dos", "3 Tres"));
		main.processPlayers();
		assertArrayEquals(new Object[] {"Uno no es mas jugador del equipo.", "Tres nuevo jugador del equipo."}, MZAMain.logModel.toArray());
		ResultSet rs = MZAMain.connection.createStatement().executeQuery("select ic_activo from MZA.Jugadores where id_equipo = 7 and id_jugador = 1");
		rs.next();
		// Uno stays in the table but is marked inactive.
		assertFalse(rs.getBoolean(1));
	}

	@Test
	public void processTrainingLeavesOutADayNotEveryPlayerTrained() throws Exception {
		MZAMain.teamId = "8";
		GetData.importTeamsAndPlayers(team("1 Uno", "2 Dos"));
		main.prepareSync();
		GetData.importTrainingReport(xml("TrainingReport1.xml", "<TrainingReport dia='1'><Training id_jugador='1' cd_habilidad='Speed' vl_eficiencia='100' ic_pelotita='X'/></TrainingReport>"));
		main.processTraining();
		// Only player 1 trained, so no row for the day is stored and the log starts with the
		// not-all-trained message.
		assertEquals(0, trainingRows());
		assertTrue(MZAMain.logModel.get(0).toString().startsWith(MZAMain.messageNotAllTrained));

		main.prepareSync();
		GetData.importTrainingReport(xml("TrainingReport1.xml", "<TrainingReport dia='1'><Training id_jugador='1' cd_habilidad='Speed' vl_eficiencia='100' ic_pelotita='X'/>"
				+ "<Training id_jugador='2' cd_habilidad='NoChange' vl_eficiencia='0'/></TrainingReport>"));
		main.processTraining();
		// Player 2's NoChange row with efficiency 0 still counts as training, so both rows are
		// stored.
		assertEquals(2, trainingRows());
		String day = GetData.importedDays.get(0);
		assertArrayEquals(new Object[] {day + " Uno gano un balon en la habilidad Speed", day + " Dos No progreso en el entrenamiento."}, MZAMain.logModel.toArray());
	}
}
