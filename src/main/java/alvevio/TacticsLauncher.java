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

		// Each run builds a new frame and new tactics, then shows them.
		JFrame frame = new JFrame();
		MZATactics tactics = new MZATactics(frame);
		tactics.setVisible(true);
		}
	}
