package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
  * Implements the tactic C action listener.
  *
**/
final class TacticCListener implements ActionListener {

	/**
	  * The tactics.
	**/
	private MZATactics tactics;

	/**
	  * Constructor.
	  *
	**/
	TacticCListener(MZATactics tactics) { this.tactics = tactics; }

	/**
	  * Forwards the action to the tactics.
	**/
	public final void actionPerformed(ActionEvent e) {
		this.tactics.loadTactic("C");
		}
	}
