package alvevio;

import javax.swing.JFrame;

/**
  * Implements the tactics launcher.
  *
**/
final class TacticsLauncher implements Runnable {

	/**
	  * Opens the tactics window.
	**/
	public final void run() {

		// Started on its own: open the program's database and take its first team.
		MZAMain.openProgram();
		if (MZAMain.teams.length > 1) MZAMain.teamId = MZAMain.teams[1][1];
		// Each run builds a new frame and new tactics, then shows them.
		JFrame frame = new JFrame();
		MZATactics tactics = new MZATactics(frame);
		tactics.setVisible(true);
		}
	}
