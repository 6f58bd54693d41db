package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to MZAConfigSC.saveButtonActionPerformed for the config it holds.
 */
final class SaveButtonListener implements ActionListener {
  private MZAConfigSC sc;

  SaveButtonListener(MZAConfigSC sc) {
    this.sc = sc;
  }

  public final void actionPerformed(ActionEvent event) {
    MZAConfigSC.saveButtonActionPerformed(this.sc, event);
  }
}
