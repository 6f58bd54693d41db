package alvevio;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
  * Implements the logs selection listener.
  *
**/
final class LogsSelectionListener implements ListSelectionListener {

	/**
	  * The logs.
	**/
	private MZALogs logs;

	/**
	  * Constructor.
	  *
	**/
	LogsSelectionListener(MZALogs logs) { this.logs = logs; }

	/**
	  * Forwards the selection change to the logs.
	**/
	public final void valueChanged(ListSelectionEvent e) {
		// Every selection event is forwarded unchanged to MZALogs.fileListValueChanged.
		MZALogs.fileListValueChanged(this.logs, e);
		}
	}
