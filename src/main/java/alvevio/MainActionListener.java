package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands every action event straight to MZAMain.mainActionPerformed with its window.
 */
final class MainActionListener implements ActionListener {
  private MZAMain main;

  MainActionListener(MZAMain main) {
    this.main = main;
  }

  public final void actionPerformed(ActionEvent event) {
    MZAMain.mainActionPerformed(this.main, event);
  }
}
