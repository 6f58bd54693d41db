package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to MZATransfers.access$000 for the transfers it holds.
 */
final class TransfersActionListener implements ActionListener {
  private MZATransfers transfers;

  TransfersActionListener(MZATransfers transfers) {
    this.transfers = transfers;
  }

  public final void actionPerformed(ActionEvent event) {
    MZATransfers.access$000(this.transfers, event);
  }
}
