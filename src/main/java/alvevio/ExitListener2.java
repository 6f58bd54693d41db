package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
  * Implements the exit action listener shared by the player history and the league detail.
  *
**/
final class ExitListener2 implements ActionListener {

	/**
	  * The dialog.
	**/
	private JDialog dialog;

	/**
	  * Constructor.
	  *
	**/
	ExitListener2(JDialog dialog) { this.dialog = dialog; }

	/**
	  * Closes the dialog.
	**/
	public final void actionPerformed(ActionEvent e) {
		this.dialog.dispose();
		}
	}
