package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
  * Implements the training action listener.
  *
**/
final class TrainingActionListener implements ActionListener {

	/**
	  * The training.
	**/
	private MZATraining training;

	/**
	  * Constructor.
	  * 
	**/
	TrainingActionListener(MZATraining training) { this.training = training; }

	/**
	  * Override method.
	  * 
	**/
	public final void actionPerformed(ActionEvent e) {
		// Every action event is forwarded unchanged to the training's copy handler.
		MZATraining.copyButtonActionPerformed(this.training, e);
		}
	}
