package alvevio;

import javax.swing.JFrame;

/**
  * Implements the training report launcher.
  *
**/
final class MZATrainingReportLauncher implements Runnable {

	/**
	  * Opens the training report window.
	**/
	public final void run() {

		// Started on its own: open the program's database (its first team is current).
		MZAMain.openProgram();
		// Each run builds a new frame and a new training report, then shows it.
		JFrame frame = new JFrame();
		MZATrainingReport report = new MZATrainingReport(frame);
		report.setVisible(true);
		}
	}
