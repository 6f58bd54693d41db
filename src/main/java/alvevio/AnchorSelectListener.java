package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to MZAConfigSC.anchorRadioActionPerformed for the config it holds.
 */
final class AnchorSelectListener implements ActionListener {
  private MZAConfigSC sc;

  AnchorSelectListener(MZAConfigSC sc) {
    this.sc = sc;
  }

  public final void actionPerformed(ActionEvent event) {
    MZAConfigSC.anchorRadioActionPerformed(this.sc, event);
  }
}
