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

		// Started on its own: open the program's database and take its first team.
		MZAMain.openProgram();
		if (MZAMain.teams.length > 1) MZAMain.teamId = MZAMain.teams[1][1];
		// Each run builds a new frame and a new training report, then shows it.
		JFrame frame = new JFrame();
		MZATrainingReport report = new MZATrainingReport(frame);
		report.setVisible(true);
		}
	}
