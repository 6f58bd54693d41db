package alvevio;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;

/**
  * Implements the training report's date listener.
  *
**/
final class MZATrainingReportDateListener implements PropertyChangeListener {

	/**
	  * The report.
	**/
	private MZATrainingReport report;

	/**
	  * Constructor.
	  *
	**/
	MZATrainingReportDateListener(MZATrainingReport report) { this.report = report; }

	/**
	  * A new day in the chooser fills the table with that day's training.
	**/
	public final void propertyChange(PropertyChangeEvent e) {
		if (e.getPropertyName().equals("date") && e.getNewValue() != null) {
			this.report.fillTable(AssistantUtils.formatDate((Date) e.getNewValue()));
			}
		}
	}
