package alvevio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
  * Implements the ball 8 mouse listener of the balls strip.
  *
**/
final class Ball8MouseListener extends MouseAdapter {

	/**
	  * The strip.
	**/
	private usrBallsExtra extra;

	/**
	  * Constructor.
	  *
	**/
	Ball8MouseListener(usrBallsExtra extra) { this.extra = extra; }

	/**
	  * A click sets the count to 8.
	**/
	@Override
	public final void mouseClicked(MouseEvent e) {
		usrBallsExtra.ball8MouseClicked(this.extra, e);
		}
	}
