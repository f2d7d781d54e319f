/*
 * Is told of a measurement event's origin, name, parameters and timestamp, off the main thread.
 */
package analytics.measurement;

import android.os.Bundle;

import androidx.annotation.WorkerThread;

public interface MeasurementEventListener {
    @WorkerThread
    void onMeasurementEvent(String origin, String name, Bundle params, long timestamp);
}
