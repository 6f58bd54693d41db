package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to MZAWeightConfig.access$100 for the config it holds.
 */
final class WeightConfigActionListener implements ActionListener {
  private MZAWeightConfig config;

  WeightConfigActionListener(MZAWeightConfig config) {
    this.config = config;
  }

  public final void actionPerformed(ActionEvent event) {
    MZAWeightConfig.access$100(this.config, event);
  }
}
