/*
 * When run, builds an MZAConfigTrainingPlan with a fresh, unshown JFrame as parent and makes it
 * visible.
 */
package alvevio;

import javax.swing.JFrame;

final class TrainingPlanLauncher implements Runnable {
  public final void run() {
    JFrame parentFrame = new JFrame();

    MZAConfigTrainingPlan configTrainingPlan = new MZAConfigTrainingPlan(parentFrame);
    configTrainingPlan.setVisible(true);
  }
}
