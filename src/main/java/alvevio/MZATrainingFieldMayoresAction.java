package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
  * Implements the training field seniors action listener.
  *
**/
final class MZATrainingFieldMayoresAction implements ActionListener {

	/**
	  * The field.
	**/
	private MZATrainingField field;

	/**
	  * Constructor.
	  *
	**/
	MZATrainingFieldMayoresAction(MZATrainingField field) { this.field = field; }

	/**
	  * Forwards the action to the field.
	**/
	public final void actionPerformed(ActionEvent e) {
		// the seniors' field code that the TrainingPositions import writes in cd_tipo_campo
		this.field.drawTraining("Senior");
		}
	}
