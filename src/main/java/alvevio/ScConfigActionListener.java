package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to MZAConfigSC.exitButtonActionPerformed for the config it holds.
 */
final class ScConfigActionListener implements ActionListener {
  private MZAConfigSC sc;

  ScConfigActionListener(MZAConfigSC sc) {
    this.sc = sc;
  }

  public final void actionPerformed(ActionEvent event) {
    MZAConfigSC.exitButtonActionPerformed(this.sc, event);
  }
}
