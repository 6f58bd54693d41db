package alvevio;

import javax.swing.JFrame;

/**
  * Implements the training field launcher.
  *
**/
final class MZATrainingFieldLauncher implements Runnable {

	/**
	  * Opens the training field window.
	**/
	public final void run() {

		// Started on its own: open the program's database (its first team is current).
		MZAMain.openProgram();
		// Each run builds a new frame and a new training field, then shows it.
		JFrame frame = new JFrame();
		MZATrainingField field = new MZATrainingField(frame);
		field.setVisible(true);
		}
	}
