package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
  * Implements the training report exit action listener.
  *
**/
final class MZATrainingReportExitAction implements ActionListener {

	/**
	  * The report.
	**/
	private MZATrainingReport report;

	/**
	  * Constructor.
	  *
	**/
	MZATrainingReportExitAction(MZATrainingReport report) { this.report = report; }

	/**
	  * Forwards the action to the report.
	**/
	public final void actionPerformed(ActionEvent e) {
		this.report.exitButtonActionPerformed(e);
		}
	}
