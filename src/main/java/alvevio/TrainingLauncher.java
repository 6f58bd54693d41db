package alvevio;

import javax.swing.JFrame;

/**
  * Implements the training launcher.
  *
**/
final class TrainingLauncher implements Runnable {

	/**
	  * Override.
	  * 
	**/
	public final void run() {

		// Each run builds a new frame and a new training, then shows it.
		JFrame frame = new JFrame();
		MZATraining training = new MZATraining(frame);
		training.setVisible(true);
		}
	}
