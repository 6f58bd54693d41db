package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to MZAConfigSC.wingerRadioActionPerformed for the config it holds.
 */
final class WingerSelectListener implements ActionListener {
  private MZAConfigSC sc;

  WingerSelectListener(MZAConfigSC sc) {
    this.sc = sc;
  }

  public final void actionPerformed(ActionEvent event) {
    MZAConfigSC.wingerRadioActionPerformed(this.sc, event);
  }
}
