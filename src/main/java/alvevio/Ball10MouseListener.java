package alvevio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
  * Implements the ball 10 mouse listener of the balls strip.
  *
**/
final class Ball10MouseListener extends MouseAdapter {

	/**
	  * The strip.
	**/
	private usrBallsExtra extra;

	/**
	  * Constructor.
	  *
	**/
	Ball10MouseListener(usrBallsExtra extra) { this.extra = extra; }

	/**
	  * A click sets the count to 10.
	**/
	@Override
	public final void mouseClicked(MouseEvent e) {
		usrBallsExtra.ball10MouseClicked(this.extra, e);
		}
	}
