package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
  * Implements the training field youth action listener.
  *
**/
final class MZATrainingFieldJuvenilesAction implements ActionListener {

	/**
	  * The field.
	**/
	private MZATrainingField field;

	/**
	  * Constructor.
	  *
	**/
	MZATrainingFieldJuvenilesAction(MZATrainingField field) { this.field = field; }

	/**
	  * Forwards the action to the field.
	**/
	public final void actionPerformed(ActionEvent e) {
		// the youth field code that the TrainingPositions import writes in cd_tipo_campo
		this.field.drawTraining("Youth");
		}
	}
