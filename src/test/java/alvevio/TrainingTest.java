/*
 * Drives the daily training dialog for team 7 through loadTraining and its listeners, then checks
 * the rows stored in Entrenamientos as read back by day(). ALTA opens a new day and MODIFICAR an
 * existing one; edits go through the table model or its open cell editor, and SaveActionListener
 * writes the rows for the date shown in the dialog. Each test uses its own date because all share
 * one temporary database.
 */
package alvevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.table.TableModel;

import org.junit.BeforeClass;
import org.junit.Test;

/** The daily training dialog: a new day saved, read back and edited, and a copied day. */
public class TrainingTest {

	@BeforeClass
	public static void openProgram() throws Exception {
		System.setProperty("mza.home", Files.createTempDirectory("mza-training").toString());
		MZAMain.openProgram();
		MZAMain.teamId = "7";
		// Player 3 is inactive, and a new day lists only players 1 and 2.
		MZAMain.connection.createStatement().execute("insert into MZA.Jugadores (id_equipo, id_jugador, ds_jugador, cd_jugador, ic_activo) values"
				+ " (7, 1, 'Uno', 1, true), (7, 2, 'Dos', 2, true), (7, 3, 'Tres', 3, false)");
	}

	/** The team's rows of a day: "player skill efficiency ball camp|" each. */
	static String day(String date) throws Exception {
		// Rows come ordered by player; a blank ball mark shows as a space between the separators,
		// so an untouched row reads "2 NoChange 0   0|". An empty string means the day has no
		// rows.
		PreparedStatement st = MZAMain.connection.prepareStatement("select id_jugador, cd_habilidad, vl_eficiencia, ic_pelotita, ic_campo"
				+ " from MZA.Entrenamientos where id_equipo = 7 and dt_entrenamiento = ? order by id_jugador");
		st.setString(1, date);
		ResultSet rs = st.executeQuery();
		String rows = "";
		while (rs.next()) {
			rows += rs.getInt(1) + " " + rs.getString(2) + " " + rs.getInt(3) + " " + rs.getString(4) + " " + rs.getString(5) + "|";
		}
		return rows;
	}

	@Test
	public void newDayIsSavedThenEdited() throws Exception {
		MZATraining training = new MZATraining(new JFrame());
		training.loadTraining("ALTA", "2024-03-04");
		TableModel model = training.table.getModel();
		assertEquals(2, model.getRowCount());
		// Model columns 2 to 5 hold skill, efficiency as text, ball and camp; ticking both boxes
		// saves ball mark X and camp 1.
		model.setValueAt("Speed", 0, 2);
		model.setValueAt("80", 0, 3);
		model.setValueAt(true, 0, 4);
		model.setValueAt(true, 0, 5);
		new SaveActionListener(training).actionPerformed(null);
		assertEquals("1 Speed 80 X 1|2 NoChange 0   0|", day("2024-03-04"));

		training.loadTraining("MODIFICAR", "2024-03-04");
		model = training.table.getModel();
		assertEquals("Speed", model.getValueAt(0, 2));
		// a column moved in the view: Save still finds each row's player in the model
		training.table.moveColumn(7, 0);
		model.setValueAt("100", 0, 3);
		new SaveActionListener(training).actionPerformed(null);
		assertEquals("1 Speed 100 X 1|2 NoChange 0   0|", day("2024-03-04"));
	}

	@Test
	public void copiesAnotherDay() throws Exception {
		MZAMain.connection.createStatement().execute("insert into MZA.Entrenamientos values (7, 1, '2024-03-01', 'Passing', 60, 'X', '1', 0)");
		MZATraining training = new MZATraining(new JFrame());
		training.loadTraining("ALTA", "2024-03-02");
		// Ticking copyCheckBox enables the copy date chooser; TrainingActionListener then brings
		// the 2024-03-01 rows into the table before Save.
		training.copyCheckBox.setSelected(true);
		assertTrue(training.copyDateChooser.isEnabled());
		training.copyDateChooser.setDate(new SimpleDateFormat("yyyy-MM-dd").parse("2024-03-01"));
		new TrainingActionListener(training).actionPerformed(null);
		new SaveActionListener(training).actionPerformed(null);
		// Skill, efficiency and camp are copied but the ball mark comes out blank, and player 2,
		// absent on the source day, gets NoChange.
		assertEquals("1 Passing 60   1|2 NoChange 0   0|", day("2024-03-02"));
	}

	@Test
	public void newDayIsSavedUnderTheDayChosenInTheDialog() throws Exception {
		MZATraining training = new MZATraining(new JFrame());
		training.loadTraining("ALTA", "2024-04-01");
		// The date is changed after loading, and Save must use it: 2024-04-01 stays empty.
		training.dateChooser.setDate(new SimpleDateFormat("yyyy-MM-dd").parse("2024-04-02"));
		new SaveActionListener(training).actionPerformed(null);
		assertEquals("", day("2024-04-01"));
		assertEquals("1 NoChange 0   0|2 NoChange 0   0|", day("2024-04-02"));
	}

	@Test
	public void saveTakesTheValueStillBeingEdited() throws Exception {
		MZATraining training = new MZATraining(new JFrame());
		training.loadTraining("ALTA", "2024-04-08");
		// The cell editor is left open; Save must take its text, 60, without the test stopping the
		// edit.
		training.table.editCellAt(0, 3);
		((JTextField) training.table.getEditorComponent()).setText("60");
		new SaveActionListener(training).actionPerformed(null);
		assertEquals("1 NoChange 60   0|2 NoChange 0   0|", day("2024-04-08"));
	}

	@Test
	public void rowsNotSavedAreToldOnceAndTheOthersAreSaved() throws Exception {
		MZATraining training = new MZATraining(new JFrame());
		training.loadTraining("ALTA", "2024-04-15");
		// Efficiency abc for player 1 cannot be saved while player 2's 40 can: one error message
		// is shown and only player 2's row is stored.
		training.table.getModel().setValueAt("abc", 0, 3);
		training.table.getModel().setValueAt("40", 1, 3);
		List<Object> messages = new Vector<Object>();
		Timer closer = MessageCloser.start(messages);
		new SaveActionListener(training).actionPerformed(null);
		closer.stop();
		assertEquals("[Error grabando datos.]", messages.toString());
		assertEquals("2 NoChange 40   0|", day("2024-04-15"));
	}

	@Test
	public void dayWithoutBallAndCampMarksShowsAndSaves() throws Exception {
		MZAMain.connection.createStatement().execute("insert into MZA.Entrenamientos values (7, 1, '2024-04-22', 'Speed', 20, null, null, 0),"
				+ " (7, 2, '2024-04-22', 'NoChange', 0, ' ', '0', 0)");
		MZATraining training = new MZATraining(new JFrame());
		training.loadTraining("MODIFICAR", "2024-04-22");
		// Null ball and camp marks must render as an unticked box and save as a blank mark and
		// camp 0.
		assertFalse(((JCheckBox) training.table.prepareRenderer(training.table.getCellRenderer(0, 4), 0, 4)).isSelected());
		new SaveActionListener(training).actionPerformed(null);
		assertEquals("1 Speed 20   0|2 NoChange 0   0|", day("2024-04-22"));
	}
}
