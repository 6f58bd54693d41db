package alvevio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
  * Implements the cancel icon mouse listener of the balls strip.
  *
**/
final class CancelIconMouseListener extends MouseAdapter {

	/**
	  * The strip.
	**/
	private usrBallsExtra extra;

	/**
	  * Constructor.
	  *
	**/
	CancelIconMouseListener(usrBallsExtra extra) { this.extra = extra; }

	/**
	  * A click clears the count.
	**/
	@Override
	public final void mouseClicked(MouseEvent e) {
		usrBallsExtra.cancelLabelMouseClicked(this.extra, e);
		}
	}
