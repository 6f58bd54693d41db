package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to MZAConfigTrainingPlan.access$500 for the plan it
 * holds.
 */
final class TrainingPlanActionListener5 implements ActionListener {
  private MZAConfigTrainingPlan plan;

  TrainingPlanActionListener5(MZAConfigTrainingPlan plan) {
    this.plan = plan;
  }

  public final void actionPerformed(ActionEvent event) {
    MZAConfigTrainingPlan.access$500(this.plan, event);
  }
}
