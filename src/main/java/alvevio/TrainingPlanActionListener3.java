package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to MZAConfigTrainingPlan.onMidfieldSelected for the plan it
 * holds.
 */
final class TrainingPlanActionListener3 implements ActionListener {
  private MZAConfigTrainingPlan plan;

  TrainingPlanActionListener3(MZAConfigTrainingPlan plan) {
    this.plan = plan;
  }

  public final void actionPerformed(ActionEvent event) {
    MZAConfigTrainingPlan.onMidfieldSelected(this.plan, event);
  }
}
