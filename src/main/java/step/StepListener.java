/*
 * Told the steps counted since counting began, each time the step sensor reports.
 */
package step;

public interface StepListener {
    void onStepChanged(int stepCount);
}
