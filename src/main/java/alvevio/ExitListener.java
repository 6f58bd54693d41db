package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
  * Implements the config exit action listener.
  *
**/
final class ExitListener implements ActionListener {

	/**
	  * The config.
	**/
	private MZAConfig config;

	/**
	  * Constructor.
	  *
	**/
	ExitListener(MZAConfig config) { this.config = config; }

	/**
	  * Forwards the action to the config.
	**/
	public final void actionPerformed(ActionEvent e) {
		MZAConfig.exitButtonActionPerformed(this.config, e);
		}
	}
