package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to MZAConfigSC.midfieldRadioActionPerformed for the config it holds.
 */
final class MidfieldSelectListener implements ActionListener {
  private MZAConfigSC sc;

  MidfieldSelectListener(MZAConfigSC sc) {
    this.sc = sc;
  }

  public final void actionPerformed(ActionEvent event) {
    MZAConfigSC.midfieldRadioActionPerformed(this.sc, event);
  }
}
