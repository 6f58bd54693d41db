/*
 * Opens the training report, training field and tactics screens and the balls strip over one
 * temporary database opened once for the class, and checks what each shows. Each test inserts its
 * own rows for team 7 and never removes them, so dates and drawn positions differ from test to
 * test. Drawings are checked by reading single pixels of a label's picture.
 */
package alvevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.text.SimpleDateFormat;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableModel;

import org.junit.BeforeClass;
import org.junit.Test;

/** The training report, the training field, the tactics and the balls strip. */
public class TrainingScreensTest {

	/**
	 * Team 7 becomes the current team, with two active players, 1 Uno and 2 Dos, that every test
	 * refers to.
	 */
	@BeforeClass
	public static void openProgram() throws Exception {
		System.setProperty("mza.home", Files.createTempDirectory("mza-screens").toString());
		MZAMain.openProgram();
		MZAMain.teamId = "7";
		MZAMain.connection.createStatement().execute("insert into MZA.Jugadores (id_equipo, id_jugador, ds_jugador, cd_jugador, ic_activo) values"
				+ " (7, 1, 'Uno', 1, true), (7, 2, 'Dos', 2, true)");
	}

	/**
	 * Reads a non-public field by name through reflection; getDeclaredField finds only fields
	 * declared in the screen's own class.
	 */
	static Object field(Object screen, String name) throws Exception {
		java.lang.reflect.Field field = screen.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(screen);
	}

	/** Whether the label's drawn picture is red (a shirt) at x, y. */
	static boolean red(JLabel label, int x, int y) {
		// getRGB returns ARGB, so masking with 0xFFFFFF drops alpha before the exact match; the
		// icon must be an ImageIcon over a BufferedImage or the casts throw.
		return (((BufferedImage) ((ImageIcon) label.getIcon()).getImage()).getRGB(x, y) & 0xFFFFFF) == 0xD00000;
	}

	@Test
	public void reportShowsTheChosenDay() throws Exception {
		// rows as the sync stores them, at midnight
		MZAMain.connection.createStatement().execute("insert into MZA.Entrenamientos values (7, 1, '2024-03-05 00:00:00', 'Speed', 80, 'X', '1', 0),"
				+ " (7, 2, '2024-03-05 00:00:00', 'NoChange', 0, ' ', '0', 0), (7, 1, '2024-03-12 00:00:00', 'Passing', 20, ' ', '0', 0)");
		MZATrainingReport report = new MZATrainingReport(new JFrame());
		// Setting the date alone fills the table: only the two 2024-03-05 rows appear, not the
		// 2024-03-12 one.
		report.dateChooser.setDate(new SimpleDateFormat("yyyy-MM-dd").parse("2024-03-05"));
		JTable table = (JTable) field(report, "table");
		TableModel model = table.getModel();
		assertEquals(2, model.getRowCount());
		assertEquals("1 - Uno", model.getValueAt(0, 0));
		assertEquals(MZAMain.skillNames[1][1], model.getValueAt(0, 1));
		// Row 0 (efficiency 80, ball mark X) expects an icon path ending in bar_pos_8_ball.png;
		// row 1 (efficiency 0, blank mark) one ending in bar_0.png.
		assertTrue(model.getValueAt(0, 2).toString().endsWith("images/bar_pos_8_ball.png"));
		assertEquals("X", model.getValueAt(0, 3));
		assertTrue(model.getValueAt(1, 2).toString().endsWith("images/bar_0.png"));
		// The renderer must show the model's icon itself with empty text, not the icon's toString.
		JLabel cell = (JLabel) table.getCellRenderer(0, 2).getTableCellRendererComponent(table, model.getValueAt(0, 2), false, false, 0, 2);
		assertSame(model.getValueAt(0, 2), cell.getIcon());
		assertEquals("", cell.getText());
	}

	@Test
	public void fieldDrawsTheRowsOfTheChosenCode() throws Exception {
		// the seniors' player at (100, 100) and the youth's at (200, 200) once scaled
		MZAMain.connection.createStatement().execute("insert into MZA.EntrenamientosJugadores values (7, 1, 'Senior', 'Speed', 370, 290),"
				+ " (7, 2, 'Youth', 'Speed', 740, 580)");
		MZATrainingField field = new MZATrainingField(new JFrame());
		// The Mayores action draws the Senior rows and the Juveniles action the Youth rows; after
		// each switch the other code's spot must no longer be red, so each draw replaces the
		// picture. 370, 290 becoming 100, 100 is a scale of 3.7 across and 2.9 down, and each
		// probe sits five pixels above the point.
		new MZATrainingFieldMayoresAction(field).actionPerformed(null);
		assertTrue(red(field.imageLabel, 100, 95) && !red(field.imageLabel, 200, 195));
		new MZATrainingFieldJuvenilesAction(field).actionPerformed(null);
		assertTrue(!red(field.imageLabel, 100, 95) && red(field.imageLabel, 200, 195));
	}

	@Test
	public void reportListsOnlyTheCurrentTeam() throws Exception {
		// One execute call carries two statements split by a semicolon; team 8's row on the same
		// day must not be listed.
		MZAMain.connection.createStatement().execute("insert into MZA.Jugadores (id_equipo, id_jugador, ds_jugador, cd_jugador, ic_activo) values (8, 3, 'Tres', 3, true);"
				+ " insert into MZA.Entrenamientos values (7, 1, '2024-03-19 00:00:00', 'Speed', 80, 'X', '1', 0), (8, 3, '2024-03-19 00:00:00', 'Speed', 60, ' ', '0', 0)");
		MZATrainingReport report = new MZATrainingReport(new JFrame());
		report.dateChooser.setDate(new SimpleDateFormat("yyyy-MM-dd").parse("2024-03-19"));
		TableModel model = ((JTable) field(report, "table")).getModel();
		assertEquals(1, model.getRowCount());
		assertEquals("1 - Uno", model.getValueAt(0, 0));
	}

	@Test
	public void fieldDrawsRowsWithoutSquadPlayerOrSkill() throws Exception {
		// a player not in the squad at (150, 150), drawn first, then one without a skill at (50, 300)
		MZAMain.connection.createStatement().execute("insert into MZA.EntrenamientosJugadores values (7, 99, 'Senior', 'Speed', 555, 435),"
				+ " (7, 2, 'Senior', null, 185, 870)");
		MZATrainingField field = new MZATrainingField(new JFrame());
		new MZATrainingFieldMayoresAction(field).actionPerformed(null);
		// Both points must be red: a player missing from Jugadores and a row with a null skill are
		// still drawn.
		assertTrue(red(field.imageLabel, 150, 145) && red(field.imageLabel, 50, 295));
	}

	@Test
	public void tacticsDrawAndDescribeTheChosenTactic() throws Exception {
		MZAMain.connection.createStatement().execute("insert into MZA.Tacticas values (7, 'A', '4-4-2', 'Normal', 'Normal'), (7, 'B', '5-3-2', 'Defensive', 'Careful');"
				+ " insert into MZA.TacticasJugadores values (7, 'A', 1, 'Field', 475, 300), (7, 'B', 2, 'Field', 950, 600)");
		MZATactics tactics = new MZATactics(new JFrame());
		JLabel fieldImage = (JLabel) field(tactics, "fieldImage");
		// Tactic A is shown when the screen opens; TacticBListener then switches both the
		// description and the drawing to B.
		assertEquals("4-4-2", ((JLabel) field(tactics, "typeValue")).getText());
		assertTrue(red(fieldImage, 95, 92) && !red(fieldImage, 195, 192));
		new TacticBListener(tactics).actionPerformed(null);
		assertEquals("Careful", ((JLabel) field(tactics, "aggressionValue")).getText());
		assertTrue(!red(fieldImage, 95, 92) && red(fieldImage, 195, 192));
	}

	@Test
	public void ballsStripSetsAndClearsItsCount() {
		usrBallsExtra strip = new usrBallsExtra();
		JPanel balls = (JPanel) strip.getComponent(0);
		// Component index 5 of the inner panel sets the count to 4, and index 1 then brings it
		// back to 0.
		click(balls.getComponent(5));
		assertEquals("4", strip.countLabel.getText());
		click(balls.getComponent(1));
		assertEquals("0", strip.countLabel.getText());
	}

	static void click(Component c) {
		// One click at (5, 5) with no modifiers, dispatched straight to the component so its
		// listeners run before the next line.
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
	}
}
