package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
  * The MaxsActionListener class implements the maxs actions listener.
  *
**/
final class MaxsActionListener implements ActionListener {

	/**
	  * The maxs.
	**/
	private MZAMaxs maxs;

	/**
	  * Constructor.
	  *
	**/
	MaxsActionListener(MZAMaxs maxs) { this.maxs = maxs; }

	/**
	  * Forwards the action to the maxs.
	**/
	public final void actionPerformed(ActionEvent e) {

		// Every action event goes unchanged to the maxs, which decides what it means.
		this.maxs.action_performed(e);
		}
	}
