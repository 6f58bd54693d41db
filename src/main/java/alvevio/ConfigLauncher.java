package alvevio;

import javax.swing.JFrame;

/**
  * Implements the scoring weights config launcher.
  *
**/
final class ConfigLauncher implements Runnable {

	/**
	  * Opens the scoring weights config window.
	**/
	public final void run() {

		// Each run builds a new frame and a new config, then shows them.
		JFrame frame = new JFrame();
		MZAConfigSC sc = new MZAConfigSC(frame);
		sc.setVisible(true);
		}
	}
