package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
  * Implements the save config action listener.
  *
**/
final class SaveConfigListener implements ActionListener {

	/**
	  * The config.
	**/
	private MZAConfig config;

	/**
	  * Constructor.
	  *
	**/
	SaveConfigListener(MZAConfig config) { this.config = config; }

	/**
	  * Forwards the action to the config.
	**/
	public final void actionPerformed(ActionEvent e) {
		MZAConfig.saveButtonActionPerformed(this.config, e);
		}
	}
