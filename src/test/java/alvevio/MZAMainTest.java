/*
 * Drives the main window and its dialogs against a database opened in a new home directory,
 * checking the seeded data, login saving, language choice and the log viewer. Windows are built on
 * the event thread through onEdt; actions that show a modal message run through invokeLater
 * instead, and the test thread polls for the resulting window with waitFor or waitForOptionPane,
 * then disposes it so the action can finish. Waits are bounded by a fixed number of 100 ms polls,
 * after which an AssertionError fails the test.
 */
package alvevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

public class MZAMainTest {

	@BeforeClass
	public static void start() throws Exception {
		System.setProperty("mza.home", Files.createTempDirectory("mza").toString());
		MZAMain.openProgram();
	}

	static String query(String sql) throws Exception {
		ResultSet rs = MZAMain.connection.createStatement().executeQuery(sql);
		rs.next();
		return rs.getString(1);
	}

	/** Waits for a showing window of the given type, made by an action run later on the EDT. */
	static <T extends Window> T waitFor(Class<T> type) throws Exception {
		for (int i = 0; i < 100; i++) {
			for (Window window : Window.getWindows()) {
				if (type.isInstance(window) && window.isShowing()) return type.cast(window);
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no " + type.getSimpleName() + " showing");
	}

	/**
	 * Runs the call with invokeAndWait; a checked exception is wrapped so it can leave run, and
	 * the one-element array carries the result back.
	 */
	static <T> T onEdt(final Callable<T> call) throws Exception {
		final Object[] result = new Object[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try { result[0] = call.call(); } catch (Exception e) { throw new RuntimeException(e); }
			}
		});
		@SuppressWarnings("unchecked") T value = (T) result[0];
		return value;
	}

	@Test
	public void startCreatesSchemaSeedsAndWindow() throws Exception {
		// The asserted counts are the seeds: two parameters, four plan rows and six scoring rows.
		assertTrue(new File(MZAMain.homeDir, "Logs").isDirectory());
		assertTrue(new File(MZAMain.homeDir, "Temporary").isDirectory());
		assertEquals("1", query("select count(*) from MZA.Parametros where cd_parametro = 'LENGUAJE'"));
		assertEquals("1", query("select count(*) from MZA.Parametros where cd_parametro = 'CONEXION'"));
		assertEquals("4", query("select count(*) from MZA.ValoresPlanEntrenamiento"));
		assertEquals(25, MZAMain.trainingPlanValues[2][1]);
		assertEquals("6", query("select count(*) from MZA.ValoresSC"));
		assertEquals("Speed", MZAMain.skillNames[1][0]);
		MZAMain main = onEdt(new Callable<MZAMain>() { public MZAMain call() { return new MZAMain(); } });
		assertEquals("Conexion", MZAMain.tabs.getTitleAt(0));
		assertTrue(MZAMain.tabs.getTabCount() >= 4);
		main.dispose();
	}

	@Test
	public void loginSavedShowsInTeamListAndEmptyFieldIsRefused() throws Exception {
		final MZAMain main = onEdt(new Callable<MZAMain>() { public MZAMain call() { return new MZAMain(); } });
		// invokeLater lets the test thread go on and look for the dialog while the action runs on
		// the event thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() { MZAMain.mainActionPerformed(main, new ActionEvent(main, 0, "CONFIG")); }
		});
		final MZAConfig config = waitFor(MZAConfig.class);
		// an empty team id gives its message and saves nothing
		SwingUtilities.invokeLater(new Runnable() {
			public void run() { MZAConfig.saveButtonActionPerformed(config, null); }
		});
		// Disposing the message lets the save return; the team table must still be empty.
		JDialog message = (JDialog) waitForOptionPane();
		message.dispose();
		assertEquals("0", query("select count(*) from MZA.Equipos"));

		onEdt(new Callable<Object>() {
			public Object call() {
				config.equipoIdField.setText("42");
				config.userField.setText("coach");
				MZAConfig.passwordField.setText("secret");
				MZAConfig.saveButtonActionPerformed(config, null);
				return null;
			}
		});
		// the main window reloads the list and selects the saved team once the dialog is closed
		for (int i = 0; i < 50 && !"42".equals(MZAMain.teamId); i++) Thread.sleep(100);
		onEdt(new Callable<Object>() { public Object call() { return null; } });
		assertEquals("42 - coach", MZAMain.teamList.getModel().getElementAt(0));
		assertEquals("42", MZAMain.teamId);
		assertEquals("secret", new String(MZAMain.passwordField.getPassword()));
		// The stored column must hold a changed form of the password, never the text that was
		// typed.
		assertTrue(!"secret".equals(query("select ds_password from MZA.Equipos where id_equipo = 42")));
		main.dispose();
	}

	/**
	 * A showing dialog counts as a message only when its first content component is a JOptionPane.
	 */
	static Window waitForOptionPane() throws Exception {
		for (int i = 0; i < 100; i++) {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()
						&& ((JDialog) window).getContentPane().getComponent(0) instanceof JOptionPane) return window;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no message showing");
	}

	@Test
	public void languageChosenInLoginIsStored() throws Exception {
		MZAConfig config = onEdt(new Callable<MZAConfig>() { public MZAConfig call() { return new MZAConfig(new JFrame()); } });
		// the language box keeps its arrow button
		assertTrue(config.languageComboBox.getComponentCount() > 0);
		// The choice is stored at once, without any save: the first three letters go both to
		// MZAMain.language and to the LENGUAJE row.
		config.languageComboBox.setSelectedItem("POR - Portugues");
		assertEquals("POR", MZAMain.language);
		assertEquals("POR", query("select ds_parametro from MZA.Parametros where cd_parametro = 'LENGUAJE'"));
		config.dispose();
		// opening the dialog again shows the stored language and keeps it
		config = onEdt(new Callable<MZAConfig>() { public MZAConfig call() { return new MZAConfig(new JFrame()); } });
		assertEquals("POR - Portugues", config.languageComboBox.getSelectedItem());
		assertEquals("POR", query("select ds_parametro from MZA.Parametros where cd_parametro = 'LENGUAJE'"));
		config.dispose();
	}

	@Test
	public void loginThatCannotBeStoredIsReportedAndNotKept() throws Exception {
		final MZAConfig config = onEdt(new Callable<MZAConfig>() { public MZAConfig call() { return new MZAConfig(new JFrame()); } });
		config.equipoIdField.setText("43");
		// longer than the 100 characters MZA.Equipos keeps
		config.userField.setText(String.join("", java.util.Collections.nCopies(101, "c")));
		MZAConfig.passwordField.setText("secret");
		SwingUtilities.invokeLater(new Runnable() {
			public void run() { MZAConfig.saveButtonActionPerformed(config, null); }
		});
		JDialog message = (JDialog) waitForOptionPane();
		assertTrue(((JOptionPane) message.getContentPane().getComponent(0)).getMessage().toString().startsWith("Error grabando datos."));
		message.dispose();
		assertTrue(config.isDisplayable());
		assertTrue(!"43".equals(MZAMain.equipoId));
		config.dispose();
	}

	@Test
	public void logViewerShowsNewestFileAndItsLines() throws Exception {
		File logs = new File(MZAMain.homeDir, "Logs");
		// File names are timestamps; the newest file must be listed first and its two lines shown,
		// trimmed because the list items may be padded.
		Files.write(new File(logs, "20260101000000.txt").toPath(), "old\n".getBytes());
		Files.write(new File(logs, "20261217100000.txt").toPath(), "Analizando Equipo ...\nProceso finalizado ...\n".getBytes());
		MZALogs viewer = onEdt(new Callable<MZALogs>() { public MZALogs call() { return new MZALogs(new JFrame()); } });
		assertEquals("20261217100000.txt", viewer.fileList.getModel().getElementAt(0));
		assertEquals(2, viewer.lineList.getModel().getSize());
		assertEquals("Proceso finalizado ...", viewer.lineList.getModel().getElementAt(1).toString().trim());
		viewer.dispose();
	}

	@Test
	public void twoLogViewersEachShowTheLinesOfTheFileChosenInIt() throws Exception {
		File logs = new File(MZAMain.homeDir, "Logs");
		Files.write(new File(logs, "20250101000000.txt").toPath(), "older\n".getBytes());
		Files.write(new File(logs, "20250102000000.txt").toPath(), "newer\nProceso finalizado ...\n".getBytes());
		final MZALogs first = onEdt(new Callable<MZALogs>() { public MZALogs call() { return new MZALogs(new JFrame()); } });
		MZALogs second = onEdt(new Callable<MZALogs>() { public MZALogs call() { return new MZALogs(new JFrame()); } });
		// Choosing a file in the first viewer after the second viewer is built checks that each
		// viewer fills its own line list.
		onEdt(new Callable<Object>() { public Object call() { first.fileList.setSelectedValue("20250101000000.txt", false); return null; } });
		// the list the first viewer shows, in its own scroll pane
		JList<?> shown = (JList<?>) ((JScrollPane) ((Container) first.getContentPane().getComponent(1)).getComponent(0)).getViewport().getView();
		assertEquals("older", shown.getModel().getElementAt(0).toString().trim());
		first.dispose();
		second.dispose();
	}
}
