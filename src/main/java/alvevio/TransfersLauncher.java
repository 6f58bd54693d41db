/*
 * When run, opens a new MZATCHistory window owned by a fresh, unshown JFrame.
 */
package alvevio;

import javax.swing.JFrame;

final class TransfersLauncher implements Runnable {
  public final void run() {
    JFrame parentFrame = new JFrame();
    MZATCHistory frame = new MZATCHistory(parentFrame);
    frame.setVisible(true);
  }
}
