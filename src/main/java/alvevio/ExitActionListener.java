package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
  * Implements the training exit action listener.
  *
**/
final class ExitActionListener implements ActionListener {

	/**
	  * The training.
	**/
	private MZATraining training;

	/**
	  * Constructor.
	  *
	**/
	ExitActionListener(MZATraining training) { this.training = training; }

	/**
	  * Forwards the action to the training.
	**/
	public final void actionPerformed(ActionEvent e) {
		MZATraining.exitButtonActionPerformed(this.training, e);
		}
	}
