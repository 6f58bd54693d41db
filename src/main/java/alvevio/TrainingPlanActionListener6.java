package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to MZAConfigTrainingPlan.onSavePressed for the plan it
 * holds.
 */
final class TrainingPlanActionListener6 implements ActionListener {
  private MZAConfigTrainingPlan plan;

  TrainingPlanActionListener6(MZAConfigTrainingPlan plan) {
    this.plan = plan;
  }

  public final void actionPerformed(ActionEvent event) {
    MZAConfigTrainingPlan.onSavePressed(this.plan, event);
  }
}
