package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
  * Implements the training save action listener.
  *
**/
final class SaveActionListener implements ActionListener {

	/**
	  * The training.
	**/
	private MZATraining training;

	/**
	  * Constructor.
	  *
	**/
	SaveActionListener(MZATraining training) { this.training = training; }

	/**
	  * Forwards the action to the training.
	**/
	public final void actionPerformed(ActionEvent e) {
		MZATraining.saveButtonActionPerformed(this.training, e);
		}
	}
