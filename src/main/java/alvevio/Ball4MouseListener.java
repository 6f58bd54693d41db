package alvevio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
  * Implements the ball 4 mouse listener of the balls strip.
  *
**/
final class Ball4MouseListener extends MouseAdapter {

	/**
	  * The strip.
	**/
	private usrBallsExtra extra;

	/**
	  * Constructor.
	  *
	**/
	Ball4MouseListener(usrBallsExtra extra) { this.extra = extra; }

	/**
	  * A click sets the count to 4.
	**/
	@Override
	public final void mouseClicked(MouseEvent e) {
		usrBallsExtra.ball4MouseClicked(this.extra, e);
		}
	}
