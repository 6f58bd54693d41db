/*
 * Runnable whose run shows a new MZAPlayerHistory built on a new frame.
 */
package alvevio;

import javax.swing.JFrame;

final class PlayerHistoryLauncher implements Runnable {

	public final void run() {

		JFrame frame = new JFrame();
		MZAPlayerHistory history = new MZAPlayerHistory(frame);
		history.setVisible(true);
		}
	}
