package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to MZAConfigTrainingPlan.onGoalkeeperSelected for the plan it
 * holds.
 */
final class TrainingPlanActionListener1 implements ActionListener {
  private MZAConfigTrainingPlan plan;

  TrainingPlanActionListener1(MZAConfigTrainingPlan plan) {
    this.plan = plan;
  }

  public final void actionPerformed(ActionEvent event) {
    MZAConfigTrainingPlan.onGoalkeeperSelected(this.plan, event);
  }
}
