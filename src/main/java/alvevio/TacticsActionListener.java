package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
  * Implements the tactics action listener.
  *
**/
final class TacticsActionListener implements ActionListener {

	/**
	  * The tactics.
	**/
	private MZATactics tactics;

	/**
	  * Constructor.
	  *
	**/
	TacticsActionListener(MZATactics tactics) { this.tactics = tactics; }

	/**
	  * Forwards the action to the tactics.
	**/
	public final void actionPerformed(ActionEvent e) {
		// Every action event is forwarded unchanged to the tactics' exit handler.
		this.tactics.exitButtonActionPerformed(e);
		}
	}
