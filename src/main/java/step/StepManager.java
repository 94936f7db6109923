/*
 * Keeps one app-wide step count. start registers this object on the step-counter sensor, and each
 * reading becomes steps since the first reading, pushed to every listener. The sensor reports a
 * running total, so the first reading after start is kept as the baseline. Listeners sit in a
 * copy-on-write list, so one may add or remove itself while being notified.
 */
package step;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Counts the steps the device's step counter reports since counting began and tells every
 * listener the new count.
 */
public final class StepManager implements SensorEventListener {
    private static final StepManager INSTANCE = new StepManager();
    private final List<StepListener> listeners = new CopyOnWriteArrayList<>();
    private SensorManager sensorManager;
    /** The sensor's total at the first reading after counting began; -1 until then. */
    private float firstReading = -1;
    private int stepCount;

    public static StepManager getInstance() {
        return INSTANCE;
    }

    public void addListener(StepListener listener) {
        // A listener already in the list is not added again, so it is never told twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(StepListener listener) {
        listeners.remove(listener);
    }

    public int getStepCount() {
        return stepCount;
    }

    public void start(Context context) {
        SensorManager manager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        // The same manager means counting already runs; returning keeps the baseline and the
        // count.
        if (manager == sensorManager) {
            return;
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        sensorManager = manager;
        // Reset so the next reading becomes the new baseline.
        firstReading = -1;
        stepCount = 0;
        Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // On a device without a step counter nothing is registered and the count stays 0.
        if (sensor != null) {
            manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float total = event.values[0];
        if (firstReading < 0) {
            firstReading = total;
        }
        // For example, a first reading of 5000 and a later one of 5012 give 12 steps.
        stepCount = (int) (total - firstReading);
        for (StepListener listener : listeners) {
            listener.onStepChanged(stepCount);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
