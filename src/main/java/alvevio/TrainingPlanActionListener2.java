package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to MZAConfigTrainingPlan.onDefenseSelected for the plan it
 * holds.
 */
final class TrainingPlanActionListener2 implements ActionListener {
  private MZAConfigTrainingPlan plan;

  TrainingPlanActionListener2(MZAConfigTrainingPlan plan) {
    this.plan = plan;
  }

  public final void actionPerformed(ActionEvent event) {
    MZAConfigTrainingPlan.onDefenseSelected(this.plan, event);
  }
}
