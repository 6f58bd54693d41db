package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to MZAConfigSC.goalkeeperRadioActionPerformed for the config it holds.
 */
final class GoalkeeperSelectListener implements ActionListener {
  private MZAConfigSC sc;

  GoalkeeperSelectListener(MZAConfigSC sc) {
    this.sc = sc;
  }

  public final void actionPerformed(ActionEvent event) {
    MZAConfigSC.goalkeeperRadioActionPerformed(this.sc, event);
  }
}
