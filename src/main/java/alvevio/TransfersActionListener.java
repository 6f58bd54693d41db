package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to MZATCHistory.access$000 for the transfers it holds.
 */
final class TransfersActionListener implements ActionListener {
  private MZATCHistory transfers;

  TransfersActionListener(MZATCHistory transfers) {
    this.transfers = transfers;
  }

  public final void actionPerformed(ActionEvent event) {
    MZATCHistory.access$000(this.transfers, event);
  }
}
