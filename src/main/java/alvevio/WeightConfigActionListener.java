package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to MZAConfigSC.defenderRadioActionPerformed for the config it holds.
 */
final class WeightConfigActionListener implements ActionListener {
  private MZAConfigSC config;

  WeightConfigActionListener(MZAConfigSC config) {
    this.config = config;
  }

  public final void actionPerformed(ActionEvent event) {
    MZAConfigSC.defenderRadioActionPerformed(this.config, event);
  }
}
