/*
 * Checks that choosing English in the login dialog changes the texts of a main window built after
 * the program is opened again. The class setup copies MensajesENG.xml into a fresh temporary home,
 * points mza.home at it, opens the program and stores one active player for team 7, so the
 * training step has a player who did not train. mainWindow gathers the labels, the buttons and the
 * first log line of a window. The test does this once before MZAConfig stores the choice and once
 * after, then compares the Spanish strings with the English ones.
 */
package alvevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

import org.junit.BeforeClass;
import org.junit.Test;

public class MessagesENGTest {

	@BeforeClass
	public static void start() throws Exception {
		File home = Files.createTempDirectory("mza-eng").toFile();
		// The message file is copied and mza.home is set before openProgram, so the program opens
		// on this temporary home holding the English texts.
		Files.copy(new File("MensajesENG.xml").toPath(), new File(home, "MensajesENG.xml").toPath());
		System.setProperty("mza.home", home.getPath());
		MZAMain.openProgram();
		MZAMain.teamId = "7";
		MZAMain.connection.createStatement().execute("insert into MZA.Jugadores (id_equipo, id_jugador, ds_jugador, ic_activo) values (7, 1, 'Uno', True)");
	}

	/**
	 * Walks the component tree depth first, adding the texts of labels and buttons to found.
	 * Labels and buttons are Containers too, so their children are searched as well.
	 */
	static List<String> texts(Container container, List<String> found) {
		for (Component comp : container.getComponents()) {
			if (comp instanceof JLabel) found.add(((JLabel) comp).getText());
			if (comp instanceof AbstractButton) found.add(((AbstractButton) comp).getText());
			if (comp instanceof Container) texts((Container) comp, found);
		}
		return found;
	}

	/** A main window built now: its label and button texts, then the log line of a day not all players trained. */
	static List<String> mainWindow() throws Exception {
		MZAMain main = MZAMainTest.onEdt(new Callable<MZAMain>() { public MZAMain call() { return new MZAMain(); } });
		List<String> found = texts(main, new ArrayList<String>());
		main.prepareSync();
		// The day is added after prepareSync and no training is given for it, so player 1 from the
		// setup counts as not trained and the first log line is the message the test compares.
		GetData.importedDays.add("2024-03-04");
		main.processTraining();
		found.add((String) MZAMain.logModel.get(0));
		main.dispose();
		return found;
	}

	@Test
	public void englishChosenInLoginTranslatesTheMainWindowFromTheNextStart() throws Exception {
		List<String> spanish = mainWindow();
		assertTrue(spanish.contains("Equipos") && spanish.contains("Sincronizar"));
		assertEquals("No todos los jugadores han entrenado. No se incorporaran los entrenamiento del dia 2024-03-04", spanish.get(spanish.size() - 1));

		// ENG chosen in the login dialog: stored, and the dialog turns English at once
		MZAConfig config = MZAMainTest.onEdt(new Callable<MZAConfig>() { public MZAConfig call() { return new MZAConfig(null); } });
		config.languageComboBox.setSelectedItem("ENG - English");
		assertEquals("ENG", MZAMainTest.query("select ds_parametro from MZA.Parametros where cd_parametro = 'LENGUAJE'"));
		assertTrue(texts(config, new ArrayList<String>()).contains("Language:"));
		config.dispose();

		// Opening the program again is what turns the main window English, since the stored
		// LENGUAJE choice takes effect from the next start.
		MZAMain.openProgram();
		List<String> english = mainWindow();
		assertTrue(english.contains("Teams") && english.contains("Synchronize"));
		assertEquals("Not all players have trained. The training will not be imported for the day 2024-03-04", english.get(english.size() - 1));
	}
}
