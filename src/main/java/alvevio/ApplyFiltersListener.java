package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
  * Implements the player stats apply-filters action listener.
  *
**/
final class ApplyFiltersListener implements ActionListener {

	/**
	  * The player stats.
	**/
	private MZAPlayerStats stats;

	/**
	  * Constructor.
	  *
	**/
	ApplyFiltersListener(MZAPlayerStats stats) { this.stats = stats; }

	/**
	  * Forwards the action to the player stats.
	**/
	public final void actionPerformed(ActionEvent e) {
		this.stats.applyFilters(e);
		}
	}
