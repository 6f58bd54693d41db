package alvevio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
  * Implements the ball 7 mouse listener of the balls strip.
  *
**/
final class Ball7MouseListener extends MouseAdapter {

	/**
	  * The strip.
	**/
	private usrBallsExtra extra;

	/**
	  * Constructor.
	  *
	**/
	Ball7MouseListener(usrBallsExtra extra) { this.extra = extra; }

	/**
	  * A click sets the count to 7.
	**/
	@Override
	public final void mouseClicked(MouseEvent e) {
		usrBallsExtra.ball7MouseClicked(this.extra, e);
		}
	}
