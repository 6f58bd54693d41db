package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to MZAConfigSC.attackRadioActionPerformed for the config it holds.
 */
final class AttackSelectListener implements ActionListener {
  private MZAConfigSC sc;

  AttackSelectListener(MZAConfigSC sc) {
    this.sc = sc;
  }

  public final void actionPerformed(ActionEvent event) {
    MZAConfigSC.attackRadioActionPerformed(this.sc, event);
  }
}
