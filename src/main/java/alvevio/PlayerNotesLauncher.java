/*
 * When run, opens a new MZAPlayerNotes window owned by a fresh, unshown JFrame.
 */
package alvevio;

import javax.swing.JFrame;

final class PlayerNotesLauncher implements Runnable {
  public final void run() {
    JFrame parentFrame = new JFrame();
    MZAPlayerNotes frame = new MZAPlayerNotes(parentFrame);
    frame.setVisible(true);
  }
}
