/*
 * Runs a full team sync three times against a loopback HTTP server that answers from the
 * stubs/data files, with the program's home in a new temporary folder. Each run builds on the
 * static MZAMain state the one before left: the first fills every table, the second repeats the
 * same data with kept files, and the third runs with its Temporary folder gone.
 */
package alvevio;

import static org.junit.Assert.*;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.util.List;
import java.util.Vector;

import javax.swing.Timer;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import stubs.GameServerStandIn;

public class TeamDataSyncThreadTest {

	/**
	 * The tables the first sync must fill; counts() keeps this order, so counts()[i] belongs to
	 * TABLES[i].
	 */
	static final String[] TABLES = {"Jugadores", "HistoriaJugadores", "HistoriaEquipos", "HistoriaCamposEntrenamientos",
			"EntrenamientosJugadores", "Entrenamientos", "Transferencias", "Tacticas", "TacticasJugadores", "Posiciones",
			"EquiposLiga", "EquiposLigaJugadores", "Fixtures", "Partidos", "PartidosEstadisticas"};

	static long[] counts() throws Exception {
		long[] counts = new long[TABLES.length];
		for (int i = 0; i < TABLES.length; i++) {
			ResultSet rs = MZAMain.connection.createStatement().executeQuery("select count(*) from MZA." + TABLES[i]);
			rs.next();
			counts[i] = rs.getLong(1);
		}
		return counts;
	}

	@Test
	public void syncFillsEveryTableAndTheSameDataAgainAddsNoRows() throws Exception {
		File home = Files.createTempDirectory("mza-sync").toFile();
		int port;
		// Port 0 lets the system pick a free port; the socket is closed at once so the server
		// below can bind that port.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		// Set before MZAMain.openProgram runs, pointing mza.home at the temporary folder and both
		// addresses at the server started on the same port.
		System.setProperty("mza.home", home.getPath());
		System.setProperty("mza.backend", "http://127.0.0.1:" + port);
		System.setProperty("mza.soap.endpoint", "http://127.0.0.1:" + port + "/xml/SoapServer.php");
		HttpServer server = GameServerStandIn.start(port, new File("stubs/data"));
		// A Vector is synchronized, so the timer from MessageCloser.start can add to it while the
		// test thread reads it; the timer is stopped in finally.
		List<Object> messages = new Vector<Object>();
		Timer closer = MessageCloser.start(messages);
		try {
			MZAMain.openProgram();
			// Team 1001 is inserted before loadTeams so the sync has a team to work on.
			MZAMain.connection.createStatement().execute("insert into MZA.Equipos values (1001, 'manager', ' ')");
			MZAMain.loadTeams();
			MZAMain main = new MZAMain();
			// run() is called directly, so the sync finishes on the test thread before any
			// assertion.
			new TeamDataSyncThread(main).run();
			long[] first = counts();
			for (int i = 0; i < TABLES.length; i++) {
				assertTrue(TABLES[i], first[i] > 0);
			}
			ResultSet rs = MZAMain.connection.createStatement().executeQuery("select vl_estado_financiero, vl_palco, ds_pais from MZA.HistoriaEquipos");
			assertTrue(rs.next());
			assertEquals(1565000, rs.getLong(1));
			assertEquals(250, rs.getInt(2));
			assertEquals("Argentina", MZAMain.country);
			assertEquals("7301", MZAMain.leagueTournamentCode);
			assertEquals(4, MZAMain.playersTable.getRowCount());
			assertEquals(501, MZAMain.playersTable.getModel().getValueAt(0, 0));
			assertEquals(5, MZAMain.matchesTable.getRowCount());
			assertEquals(4, MZAMain.standingsTable.getRowCount());
			assertEquals(MZAMain.lastConnection, MZAMain.readParameter("CONEXION"));
			assertEquals(1, new File(home, "Logs").list().length);

			// With keepFilesCheckBox ticked, the second run must keep its downloads under
			// Temporary rather than in the home folder, and the same data must add no rows.
			MZAMain.keepFilesCheckBox.setSelected(true);
			new TeamDataSyncThread(main).run();
			assertArrayEquals(first, counts());
			assertTrue(new File(home, "Temporary" + File.separator + "MatchList.xml").isFile());
			assertFalse(new File(home, "MatchList.xml").exists());
			// statistics unticked, the country now known: the user is asked, and the closed question keeps the record unsent
			assertTrue(messages.toString(), messages.toString().contains("Participar de Estadisticas de Uso"));
			ResultSet kept = MZAMain.connection.createStatement().executeQuery("select count(*) from MZA.Conexion");
			kept.next();
			assertEquals(1, kept.getLong(1));

			// a kept copy that cannot be written is printed, and the sync goes on to its end
			for (File copy : new File(home, "Temporary").listFiles()) copy.delete();
			new File(home, "Temporary").delete();
			// Reset so the check below can only pass if this third run stores a new connection
			// value.
			MZAMain.lastConnection = " ";
			new TeamDataSyncThread(main).run();
			assertEquals(MZAMain.lastConnection, MZAMain.readParameter("CONEXION"));
		} finally {
			closer.stop();
			server.stop(0);
		}
	}
}
