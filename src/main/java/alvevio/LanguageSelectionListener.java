package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
  * Implements the language selection action listener.
  *
**/
final class LanguageSelectionListener implements ActionListener {

	/**
	  * The config.
	**/
	private MZAConfig config;

	/**
	  * Constructor.
	  *
	**/
	LanguageSelectionListener(MZAConfig config) { this.config = config; }

	/**
	  * Forwards the action to the config.
	**/
	public final void actionPerformed(ActionEvent e) {
		MZAConfig.languageComboBoxActionPerformed(this.config, e);
		}
	}
