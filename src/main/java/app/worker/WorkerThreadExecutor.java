/*
 * Runs a task and returns its result, intended for worker threads.
 */
package app.worker;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface WorkerThreadExecutor {
	<T> T runOnWorker(WorkerTask<T> workerTask);

	interface WorkerTask<T> {

		T execute();
	}
}
