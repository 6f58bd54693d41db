package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
  * Implements the player training action listener.
  *
**/
final class PlayerTrainingActionListener implements ActionListener {

	/**
	  * The player training.
	**/
	private MZAPlayerTraining training;

	/**
	  * Constructor.
	  *
	**/
	PlayerTrainingActionListener(MZAPlayerTraining training) { this.training = training; }

	/**
	  * Override method.
	  *
	**/
	public final void actionPerformed(ActionEvent e) {
		// Every action event is forwarded unchanged to MZAPlayerTraining.exitButtonActionPerformed.
		MZAPlayerTraining.exitButtonActionPerformed(this.training, e);
		}
	}
