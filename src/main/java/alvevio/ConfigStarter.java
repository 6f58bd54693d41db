package alvevio;

import javax.swing.JFrame;

/**
  * Implements the config launcher.
  *
**/
final class ConfigStarter implements Runnable {

	/**
	  * Opens the config window.
	**/
	public final void run() {

		// Each run builds a new frame and a new config, then shows them.
		JFrame frame = new JFrame();
		MZAConfig config = new MZAConfig(frame);
		config.setVisible(true);
		}
	}
