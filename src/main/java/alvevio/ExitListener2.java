package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
  * Implements the exit action listener of the dialogs whose Salir only closes them (player
  * history, player stats, league detail).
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
