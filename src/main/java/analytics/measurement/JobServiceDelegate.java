/*
 * Hooks a job service calls to handle an intent, decide on stopping a start id and report
 * completion.
 */
package analytics.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceDelegate {
    void handleIntent(Intent intent);

    boolean shouldStopJob(int startId);

    void onJobCompleted(JobParameters jobParameters, boolean needsReschedule);
}
