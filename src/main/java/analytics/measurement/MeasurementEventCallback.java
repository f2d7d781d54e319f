/*
 * Receives a fired event's origin, name, parameters and timestamp; the annotation marks it for a
 * worker thread.
 */
package analytics.measurement;

import android.os.Bundle;

import androidx.annotation.WorkerThread;

public interface MeasurementEventCallback {
    @WorkerThread
    void onMeasurementEventFired(String origin, String name, Bundle params, long timestamp);
}
