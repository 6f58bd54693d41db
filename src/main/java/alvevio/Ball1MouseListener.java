package alvevio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
  * Implements the ball 1 mouse listener of the balls strip.
  *
**/
final class Ball1MouseListener extends MouseAdapter {

	/**
	  * The strip.
	**/
	private usrBallsExtra extra;

	/**
	  * Constructor.
	  *
	**/
	Ball1MouseListener(usrBallsExtra extra) { this.extra = extra; }

	/**
	  * A click sets the count to 1.
	**/
	@Override
	public final void mouseClicked(MouseEvent e) {
		usrBallsExtra.ball1MouseClicked(this.extra, e);
		}
	}
