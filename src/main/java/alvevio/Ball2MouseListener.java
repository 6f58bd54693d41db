package alvevio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
  * Implements the ball 2 mouse listener of the balls strip.
  *
**/
final class Ball2MouseListener extends MouseAdapter {

	/**
	  * The strip.
	**/
	private usrBallsExtra extra;

	/**
	  * Constructor.
	  *
	**/
	Ball2MouseListener(usrBallsExtra extra) { this.extra = extra; }

	/**
	  * A click sets the count to 2.
	**/
	@Override
	public final void mouseClicked(MouseEvent e) {
		usrBallsExtra.ball2MouseClicked(this.extra, e);
		}
	}
