package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
  * Implements the training field exit action listener.
  *
**/
final class MZATrainingFieldExitAction implements ActionListener {

	/**
	  * The field.
	**/
	private MZATrainingField field;

	/**
	  * Constructor.
	  *
	**/
	MZATrainingFieldExitAction(MZATrainingField field) { this.field = field; }

	/**
	  * Forwards the action to the field.
	**/
	public final void actionPerformed(ActionEvent e) {
		this.field.exitButtonActionPerformed(e);
		}
	}
