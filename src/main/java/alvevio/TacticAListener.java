package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
  * Implements the tactic A action listener.
  *
**/
final class TacticAListener implements ActionListener {

	/**
	  * The tactics.
	**/
	private MZATactics tactics;

	/**
	  * Constructor.
	  *
	**/
	TacticAListener(MZATactics tactics) { this.tactics = tactics; }

	/**
	  * Forwards the action to the tactics.
	**/
	public final void actionPerformed(ActionEvent e) {
		this.tactics.loadTactic("A");
		}
	}
