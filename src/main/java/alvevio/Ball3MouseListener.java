package alvevio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
  * Implements the ball 3 mouse listener of the balls strip.
  *
**/
final class Ball3MouseListener extends MouseAdapter {

	/**
	  * The strip.
	**/
	private usrBallsExtra extra;

	/**
	  * Constructor.
	  *
	**/
	Ball3MouseListener(usrBallsExtra extra) { this.extra = extra; }

	/**
	  * A click sets the count to 3.
	**/
	@Override
	public final void mouseClicked(MouseEvent e) {
		usrBallsExtra.ball3MouseClicked(this.extra, e);
		}
	}
