package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
  * Implements the close text action listener.
  *
**/
final class CloseTextListener implements ActionListener {

	/**
	  * The text.
	**/
	private MZAText text;

	/**
	  * Constructor.
	  *
	**/
	CloseTextListener(MZAText text) { this.text = text; }

	/**
	  * Forwards the action to the text.
	**/
	public final void actionPerformed(ActionEvent e) {
		this.text.closeButtonActionPerformed(e);
		}
	}
