/*
 * Hands out one shared ExecutorSupplier, created as a DefaultExecutorSupplier on first request.
 */
package executors;

import androidx.annotation.NonNull;

import java.util.concurrent.ScheduledExecutorService;

@Deprecated
public class ExecutorProvider {

  private static ExecutorSupplier supplier;

  @Deprecated
  @NonNull
  public static synchronized ExecutorSupplier getSupplier() {
    // Synchronized, so concurrent first calls still create only one supplier.
    if (supplier == null) supplier = new DefaultExecutorSupplier();
    return ExecutorProvider.supplier;
  }

  public interface ExecutorSupplier {
    @Deprecated
    @NonNull
    ScheduledExecutorService getScheduledExecutor();
  }
}
