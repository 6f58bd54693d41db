package alvevio;

import javax.swing.JFrame;

/**
  * Implements the player training launcher.
  *
**/
final class PlayerTrainingLauncher implements Runnable {

	/**
	  * Opens the player training window.
	**/
	public final void run() {

		// Each run builds a new frame and a new player training, then shows them.
		JFrame frame = new JFrame();
		MZAPlayerTraining training = new MZAPlayerTraining(frame);
		training.setVisible(true);
		}
	}
