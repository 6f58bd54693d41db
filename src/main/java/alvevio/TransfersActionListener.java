package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to MZATCHistory.exitButtonActionPerformed for the history it holds.
 */
final class TransfersActionListener implements ActionListener {
  private MZATCHistory history;

  TransfersActionListener(MZATCHistory history) {
    this.history = history;
  }

  public final void actionPerformed(ActionEvent event) {
    MZATCHistory.exitButtonActionPerformed(this.history, event);
  }
}
