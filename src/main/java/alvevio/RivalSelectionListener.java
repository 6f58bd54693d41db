package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
  * Implements the rival selection listener of the league detail.
  *
**/
final class RivalSelectionListener implements ActionListener {

	/**
	  * The league detail.
	**/
	private MZALeagueDetail detail;

	/**
	  * Constructor.
	  *
	**/
	RivalSelectionListener(MZALeagueDetail detail) { this.detail = detail; }

	/**
	  * Forwards the action to the league detail.
	**/
	public final void actionPerformed(ActionEvent e) {
		MZALeagueDetail.rivalSelected(this.detail, e);
		}
	}
