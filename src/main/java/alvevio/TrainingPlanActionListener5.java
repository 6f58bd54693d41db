package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to MZAConfigTrainingPlan.onDefaultPressed for the plan it
 * holds.
 */
final class TrainingPlanActionListener5 implements ActionListener {
  private MZAConfigTrainingPlan plan;

  TrainingPlanActionListener5(MZAConfigTrainingPlan plan) {
    this.plan = plan;
  }

  public final void actionPerformed(ActionEvent event) {
    MZAConfigTrainingPlan.onDefaultPressed(this.plan, event);
  }
}
