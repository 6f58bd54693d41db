package alvevio;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
  * Implements the team selection listener of the main window.
  *
**/
final class TeamSelectionListener implements ListSelectionListener {

	/**
	  * The main window.
	**/
	private MZAMain main;

	/**
	  * Constructor.
	  *
	**/
	TeamSelectionListener(MZAMain main) { this.main = main; }

	/**
	  * Forwards the selection change to the main window.
	**/
	public final void valueChanged(ListSelectionEvent e) {
		MZAMain.teamListValueChanged(this.main, e);
		}
	}
