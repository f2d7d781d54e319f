/*
 * Hands out a new single-thread scheduled executor on each call, after running
 * ExecutorSetup.prepare; the wrapper returned cannot be cast back to the pool or reconfigured.
 */
package executors;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import ipc.binder.ExecutorSetup;

final class DefaultExecutorSupplier implements ExecutorProvider.ExecutorSupplier {

    @Override
    public final ScheduledExecutorService getScheduledExecutor() {
        ExecutorSetup.prepare();
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));

    }

}
