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

		// Started on its own: open the program's database (its first team is current).
		MZAMain.openProgram();
		// Each run builds a new frame and a new training of today, then shows it.
		JFrame frame = new JFrame();
		MZATraining training = new MZATraining(frame);
		training.loadTraining("ALTA", AssistantUtils.getToday());
		training.setVisible(true);
		}
	}
