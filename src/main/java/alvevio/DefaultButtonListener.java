package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to MZAConfigSC.defaultButtonActionPerformed for the config it holds.
 */
final class DefaultButtonListener implements ActionListener {
  private MZAConfigSC sc;

  DefaultButtonListener(MZAConfigSC sc) {
    this.sc = sc;
  }

  public final void actionPerformed(ActionEvent event) {
    MZAConfigSC.defaultButtonActionPerformed(this.sc, event);
  }
}
