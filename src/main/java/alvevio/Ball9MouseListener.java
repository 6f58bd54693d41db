package alvevio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
  * Implements the ball 9 mouse listener of the balls strip.
  *
**/
final class Ball9MouseListener extends MouseAdapter {

	/**
	  * The strip.
	**/
	private usrBallsExtra extra;

	/**
	  * Constructor.
	  *
	**/
	Ball9MouseListener(usrBallsExtra extra) { this.extra = extra; }

	/**
	  * A click sets the count to 9.
	**/
	@Override
	public final void mouseClicked(MouseEvent e) {
		usrBallsExtra.ball9MouseClicked(this.extra, e);
		}
	}
