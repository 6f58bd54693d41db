package alvevio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
  * Implements the ball 6 mouse listener of the balls strip.
  *
**/
final class Ball6MouseListener extends MouseAdapter {

	/**
	  * The strip.
	**/
	private usrBallsExtra extra;

	/**
	  * Constructor.
	  *
	**/
	Ball6MouseListener(usrBallsExtra extra) { this.extra = extra; }

	/**
	  * A click sets the count to 6.
	**/
	@Override
	public final void mouseClicked(MouseEvent e) {
		usrBallsExtra.ball6MouseClicked(this.extra, e);
		}
	}
