package alvevio;

import javax.swing.JFrame;

/**
  * Implements the logs launcher.
  *
**/
final class StartupTask implements Runnable {

	/**
	  * Opens the logs window.
	**/
	public final void run() {

		// Each run builds a new frame and a new logs, then shows them.
		JFrame frame = new JFrame();
		MZALogs logs = new MZALogs(frame);
		logs.setVisible(true);
		}
	}
