package alvevio;

import javax.swing.JFrame;

/**
  * Implements the text launcher.
  *
**/
final class TextLauncher implements Runnable {

	/**
	  * Opens the text window.
	**/
	public final void run() {

		// Each run builds a new frame and a new text, then shows them.
		JFrame frame = new JFrame();
		MZAText text = new MZAText(frame);
		text.setVisible(true);
		}
	}
