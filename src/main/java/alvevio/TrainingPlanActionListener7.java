package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to MZAConfigTrainingPlan.onExitPressed for the plan it
 * holds.
 */
final class TrainingPlanActionListener7 implements ActionListener {
  private MZAConfigTrainingPlan plan;

  TrainingPlanActionListener7(MZAConfigTrainingPlan plan) {
    this.plan = plan;
  }

  public final void actionPerformed(ActionEvent event) {
    MZAConfigTrainingPlan.onExitPressed(this.plan, event);
  }
}
