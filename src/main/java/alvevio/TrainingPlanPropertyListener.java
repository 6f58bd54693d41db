package alvevio;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Forwards every property change event, unchanged, to MZAConfigTrainingPlan.onPropertyChange for the
 * plan it was built with.
 */
final class TrainingPlanPropertyListener implements PropertyChangeListener {
    private MZAConfigTrainingPlan plan;

	TrainingPlanPropertyListener(MZAConfigTrainingPlan plan) {
		     this.plan = plan;	
	}

	public final void propertyChange(PropertyChangeEvent event) {
		MZAConfigTrainingPlan.onPropertyChange(this.plan, event);
	}
}
