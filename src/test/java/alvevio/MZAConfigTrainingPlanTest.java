/*
 * Checks the training-plan dialog against the plan table that openProgram fills in a new home
 * directory. seeded keeps, for roles 1 to 4, the row as first stored, so that later tests can
 * compare against it. TrainingPlanActionListener6 acts as the save button and
 * TrainingPlanActionListener5 as the default button; both end in a message that the background
 * closer records in messages. The save test then reloads MZAMain.trainingPlanValues from the
 * database to prove the values persist.
 */
package alvevio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.junit.BeforeClass;
import org.junit.Test;

public class MZAConfigTrainingPlanTest {
	static final List<Object> messages = new java.util.Vector<Object>();
	/**
	 * Index 0 stays null; indexes 1 to 4 are the roles.
	 */
	static int[][] seeded = new int[5][];

	@BeforeClass
	public static void openProgram() throws Exception {
		File home = Files.createTempDirectory("mza-plan").toFile();
		System.setProperty("mza.home", home.getPath());
		MZAMain.openProgram();
		for (int role = 1; role <= 4; role++) seeded[role] = storedRow(role);
		// Save and Default end in a JOptionPane: note its message and close it.
		MessageCloser.start(messages);
	}

	/**
	 * Column 1 is skipped, so result index n holds table column n + 1 and index 0 stays 0,
	 * matching the 1-based layout of MZAMain.trainingPlanValues.
	 */
	static int[] storedRow(int role) throws Exception {
		ResultSet rs = MZAMain.connection.createStatement().executeQuery("select * from MZA.ValoresPlanEntrenamiento where id_valor_plan = " + role);
		int[] row = new int[23];
		rs.next();
		for (int col = 1; col <= 22; col++) row[col] = rs.getInt(col + 1);
		rs.close();
		return row;
	}

	@Test
	public void changedPlanIsSavedAndLoadedAtNextStart() throws Exception {
		MZAConfigTrainingPlan plan = new MZAConfigTrainingPlan(new JFrame());
		plan.defenseRadio.doClick();
		assertEquals("35", plan.tackleField.getText());
		assertEquals(1, plan.tackleOrderBox.getSelectedIndex());
		// Speed 25 drops to 20 and tackle 35 rises to 40, so the total stays 100 and the save is
		// accepted.
		plan.speedField.setText("20");
		plan.tackleField.setText("40");
		plan.speedOrderBox.setSelectedIndex(9);
		new TrainingPlanActionListener6(plan).actionPerformed(null);

		// With the in-memory plan zeroed, any value read back after loadTrainingPlan can only have
		// come from the database.
		MZAMain.trainingPlanValues = new int[5][23];
		MZAMain.loadTrainingPlan();
		plan = new MZAConfigTrainingPlan(new JFrame());
		plan.defenseRadio.doClick();
		assertEquals("20", plan.speedField.getText());
		assertEquals("40", plan.tackleField.getText());
		assertEquals(9, plan.speedOrderBox.getSelectedIndex());
		assertEquals("100", plan.totalField.getText());
		// Saving role 2 must not touch the goalkeeper's column 7.
		assertEquals(seeded[1][7], MZAMain.trainingPlanValues[1][7]);
	}

	@Test
	public void totalOtherThan100IsRefused() throws Exception {
		MZAConfigTrainingPlan plan = new MZAConfigTrainingPlan(new JFrame());
		plan.goalkeeperRadio.doClick();
		// Keeping 60 raised to 61 makes the goalkeeper total 101, so neither the table nor memory
		// may change.
		plan.keepingField.setText("61");
		new TrainingPlanActionListener6(plan).actionPerformed(null);
		// Only the newest recorded message is checked, since the list fills across tests.
		assertEquals("El total debe ser 100.", messages.get(messages.size() - 1));
		assertEquals(60, storedRow(1)[7]);
		assertEquals(60, MZAMain.trainingPlanValues[1][7]);
		// a field that is not a whole number is refused too, though the fields before it add up to 100
		plan.keepingField.setText("60");
		plan.speedField.setText("11");
		plan.crossField.setText("x");
		new TrainingPlanActionListener6(plan).actionPerformed(null);
		assertEquals("El total debe ser 100.", messages.get(messages.size() - 1));
		assertEquals(9, MZAMain.trainingPlanValues[1][1]);
	}

	@Test
	public void defaultRestoresAndStoresTheSeededValues() throws Exception {
		MZAConfigTrainingPlan plan = new MZAConfigTrainingPlan(new JFrame());
		javax.swing.JRadioButton[] radios = {null, plan.goalkeeperRadio, plan.defenseRadio, plan.midfieldRadio, plan.attackRadio};
		for (int role = 1; role <= 4; role++) {
			// The table row and the field are both altered for each role, so Default must bring
			// back the whole seeded row as well as the field and a total of 100.
			MZAMain.connection.createStatement().execute("update MZA.ValoresPlanEntrenamiento set vl_velocidad = 50, vl_velocidad_orden = 11 where id_valor_plan = " + role);
			radios[role].doClick();
			plan.speedField.setText("50");
			new TrainingPlanActionListener5(plan).actionPerformed(null);
			assertArrayEquals(seeded[role], storedRow(role));
			assertEquals(String.valueOf(seeded[role][1]), plan.speedField.getText());
			assertEquals("100", plan.totalField.getText());
		}
	}
}
