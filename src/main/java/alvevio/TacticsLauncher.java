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

		// Started on its own: open the program's database (its first team is current).
		MZAMain.openProgram();
		// Each run builds a new frame and new tactics, then shows them.
		JFrame frame = new JFrame();
		MZATactics tactics = new MZATactics(frame);
		tactics.setVisible(true);
		}
	}
