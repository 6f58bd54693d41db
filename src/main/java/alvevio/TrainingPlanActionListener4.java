package alvevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event, unchanged, to MZAConfigTrainingPlan.onAttackSelected for the plan it
 * holds.
 */
final class TrainingPlanActionListener4 implements ActionListener {
  private MZAConfigTrainingPlan plan;

  TrainingPlanActionListener4(MZAConfigTrainingPlan plan) {
    this.plan = plan;
  }

  public final void actionPerformed(ActionEvent event) {
    MZAConfigTrainingPlan.onAttackSelected(this.plan, event);
  }
}
