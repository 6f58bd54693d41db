package alvevio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
  * Implements the ball 5 mouse listener of the balls strip.
  *
**/
final class Ball5MouseListener extends MouseAdapter {

	/**
	  * The strip.
	**/
	private usrBallsExtra extra;

	/**
	  * Constructor.
	  *
	**/
	Ball5MouseListener(usrBallsExtra extra) { this.extra = extra; }

	/**
	  * A click sets the count to 5.
	**/
	@Override
	public final void mouseClicked(MouseEvent e) {
		usrBallsExtra.ball5MouseClicked(this.extra, e);
		}
	}
