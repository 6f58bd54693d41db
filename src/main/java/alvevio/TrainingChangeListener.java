package alvevio;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
  * Implements the training change listener.
  *
**/
final class TrainingChangeListener implements ChangeListener {

	/**
	  * The training.
	**/
	private MZATraining training;

	/**
	  * Constructor.
	  *
	**/
	TrainingChangeListener(MZATraining training) { this.training = training; }

	/**
	  * Override method.
	  *
	**/
	public final void stateChanged(ChangeEvent e) {
		// Every change event goes unchanged to the training's copy check box handler.
		MZATraining.copyCheckBoxStateChanged(this.training, e);
		}
	}
