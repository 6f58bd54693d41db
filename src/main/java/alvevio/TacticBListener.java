package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
  * Implements the tactic B action listener.
  *
**/
final class TacticBListener implements ActionListener {

	/**
	  * The tactics.
	**/
	private MZATactics tactics;

	/**
	  * Constructor.
	  *
	**/
	TacticBListener(MZATactics tactics) { this.tactics = tactics; }

	/**
	  * Forwards the action to the tactics.
	**/
	public final void actionPerformed(ActionEvent e) {
		this.tactics.loadTactic("B");
		}
	}
