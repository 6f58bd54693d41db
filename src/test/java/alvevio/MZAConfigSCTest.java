/*
 * Checks the scoring-weights dialog against the database the program opens in a new home
 * directory: weights typed for a role are saved, refused or restored, and the in-memory table
 * MZAMain.scValues is compared with the stored rows. The dialog is built on the event thread, and
 * a background closer shuts every modal message it shows and records that message's text in
 * messages, so each test reads what the user would have been told. The tests share one database,
 * so rows changed or deleted in one test stay changed for the tests that run after it.
 */
package alvevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.sql.ResultSet;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

public class MZAConfigSCTest {

	static final List<Object> messages = new java.util.Vector<Object>();

	@BeforeClass
	public static void openProgram() throws Exception {
		// The home property must be set before openProgram runs, so that each run starts from a
		// new, empty directory.
		System.setProperty("mza.home", Files.createTempDirectory("mza5").toString());
		MZAMain.openProgram();
		// the dialog's message boxes are modal: close each one and keep its text
		MessageCloser.start(messages);
	}

	static MZAConfigSC open() throws Exception {
		// A one-element array lets the lambda hand the dialog it builds back out of invokeAndWait.
		MZAConfigSC[] sc = new MZAConfigSC[1];
		SwingUtilities.invokeAndWait(() -> sc[0] = new MZAConfigSC(new JFrame()));
		return sc[0];
	}

	static double stored(String sql) throws Exception {
		ResultSet rs = MZAMain.connection.createStatement().executeQuery(sql);
		// The result of next is not checked: a missing row makes getDouble throw, and the test
		// fails there.
		rs.next();
		return rs.getDouble(1);
	}

	@Test
	public void saveOfChangedRoleIsStoredAndReadAtNextStart() throws Exception {
		MZAConfigSC sc = open();
		// Clicking the defender radio loads role 2, whose stored weights read as speed 25 and a
		// total of 100.
		SwingUtilities.invokeAndWait(() -> sc.defenderRadio.doClick());
		assertEquals("25", sc.speedField.getText());
		assertEquals("100", sc.totalField.getText());
		sc.speedField.setText("20");
		sc.tackleField.setText("35");
		SwingUtilities.invokeAndWait(() -> MZAConfigSC.saveButtonActionPerformed(sc, null));
		assertEquals(20.0, stored("select vl_velocidad from MZA.ValoresSC where id_valorsc = 2"), 0.001);
		// Zeroing an entry and then reloading shows that the values come back from the table: the
		// saved 20 and 35 are kept as 2.0 and 3.5, one tenth of the typed figures.
		MZAMain.scValues[2][9] = 0;
		AssistantUtils.loadScoringValues();
		assertEquals(2.0, MZAMain.scValues[2][1], 0.001);
		assertEquals(3.5, MZAMain.scValues[2][9], 0.001);
	}

	@Test
	public void totalOtherThan100IsRefused() throws Exception {
		MZAConfigSC sc = open();
		// Role 1 is shown on opening; raising its speed from 9 to 19 makes the total 110, so
		// nothing is stored and 0.9 stays in memory.
		sc.speedField.setText("19");
		messages.clear();
		SwingUtilities.invokeAndWait(() -> MZAConfigSC.saveButtonActionPerformed(sc, null));
		assertEquals("[El total debe ser 100.]", messages.toString());
		assertEquals(9.0, stored("select vl_velocidad from MZA.ValoresSC where id_valorsc = 1"), 0.001);
		assertEquals(0.9, MZAMain.scValues[1][1], 0.001);
		// an empty field is refused too, though the fields before it add up to 100
		sc.speedField.setText("14");
		sc.experienceField.setText("");
		messages.clear();
		SwingUtilities.invokeAndWait(() -> MZAConfigSC.saveButtonActionPerformed(sc, null));
		assertEquals("[El total debe ser 100.]", messages.toString());
		assertEquals(0.9, MZAMain.scValues[1][1], 0.001);
	}

	@Test
	public void saveOfRoleWithoutStoredRowIsReportedAndNotKept() throws Exception {
		// Without row 3 the save has nothing to write to, so it must report an error and leave the
		// in-memory 2.5 unchanged; the reload at the end makes memory match the table again.
		MZAMain.connection.createStatement().execute("delete from MZA.ValoresSC where id_valorsc = 3");
		MZAConfigSC sc = open();
		SwingUtilities.invokeAndWait(() -> sc.anchorRadio.doClick());
		sc.speedField.setText("30");
		sc.tackleField.setText("20");
		messages.clear();
		SwingUtilities.invokeAndWait(() -> MZAConfigSC.saveButtonActionPerformed(sc, null));
		assertTrue(messages.toString().startsWith("[Error grabando datos."));
		assertEquals(2.5, MZAMain.scValues[3][1], 0.001);
		AssistantUtils.loadScoringValues();
	}

	@Test
	public void defaultRestoresRoleAndRecomputesPlayers() throws Exception {
		// Player 77 of team 1, with speed 10 and keeping 8, gives the recompute after Default a
		// known row to rate.
		MZAMain.connection.createStatement().execute("insert into MZA.Jugadores (id_equipo, id_jugador, ds_jugador, vl_velocidad, vl_atajando, ic_activo) values (1, 77, 'Test', 10, 8, true)");
		MZAConfigSC sc = open();
		SwingUtilities.invokeAndWait(() -> sc.attackRadio.doClick());
		sc.speedField.setText("33");
		sc.shotField.setText("18");
		SwingUtilities.invokeAndWait(() -> MZAConfigSC.saveButtonActionPerformed(sc, null));
		assertEquals(33.0, stored("select vl_velocidad from MZA.ValoresSC where id_valorsc = 6"), 0.001);
		// The expected ratings follow from the restored defaults, not from the 33 just saved:
		// speed 23 gives 10 * 0.23 = 2.3.
		SwingUtilities.invokeAndWait(() -> MZAConfigSC.defaultButtonActionPerformed(sc, null));
		assertEquals(23.0, stored("select vl_velocidad from MZA.ValoresSC where id_valorsc = 6"), 0.001);
		assertEquals("23", sc.speedField.getText());
		// goalkeeper: 10 * 0.09 + 8 * 0.55, attack: 10 * 0.23
		assertEquals(5.3, stored("select vl_arquero from MZA.Jugadores where id_jugador = 77"), 0.001);
		assertEquals(2.3, stored("select vl_ataque from MZA.Jugadores where id_jugador = 77"), 0.001);
	}
}
