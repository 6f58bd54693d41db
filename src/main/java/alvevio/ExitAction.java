package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
  * Implements the logs exit action listener.
  *
**/
final class ExitAction implements ActionListener {

	/**
	  * The logs.
	**/
	private MZALogs logs;

	/**
	  * Constructor.
	  *
	**/
	ExitAction(MZALogs logs) { this.logs = logs; }

	/**
	  * Forwards the action to the logs.
	**/
	public final void actionPerformed(ActionEvent e) {
		MZALogs.exitButtonActionPerformed(this.logs, e);
		}
	}
