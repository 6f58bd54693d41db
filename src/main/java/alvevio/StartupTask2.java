package alvevio;

import javax.swing.JFrame;

/**
  * Implements the league detail launcher.
  *
**/
final class StartupTask2 implements Runnable {

	/**
	  * Opens the league detail window.
	**/
	public final void run() {

		// Each run builds a new frame and a new league detail, then shows them.
		JFrame frame = new JFrame();
		MZALeagueDetail detail = new MZALeagueDetail(frame);
		detail.setVisible(true);
		}
	}
