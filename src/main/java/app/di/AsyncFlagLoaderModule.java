/*
 * Builds an AsyncFlagLoader for injection by reading a Context and two Schedulers from their
 * providers and passing them to ApplicationProvidersModule.createApplicationLifecycle. get reads
 * all three providers and asks the module on every call, so nothing is kept in this class. The
 * static method is the shared path, and it also checks that the result is not null.
 */
package app.di;

import android.content.Context;
import app.support.AsyncFlagLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.Scheduler;

/**
 * Supplies the AsyncFlagLoader that ApplicationProvidersModule builds; the two schedulers are passed on in this order.
 */
public final class AsyncFlagLoaderModule implements Factory<AsyncFlagLoader> {
  private final ApplicationProvidersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  public AsyncFlagLoaderModule(ApplicationProvidersModule module, Provider<Context> contextProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  @Override
  public AsyncFlagLoader get() {
    // Order matters here because both schedulers have the same type: swapping the main and
    // computation providers would still compile but would give the loader the wrong schedulers.
    return createApplicationLifecycle(module, contextProvider.get(), mainSchedulerProvider.get(), computationSchedulerProvider.get());
  }

  public static AsyncFlagLoaderModule create(ApplicationProvidersModule module, Provider<Context> contextProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
    return new AsyncFlagLoaderModule(module, contextProvider, mainSchedulerProvider, computationSchedulerProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static AsyncFlagLoader createApplicationLifecycle(ApplicationProvidersModule instance, Context context, Scheduler mainScheduler, Scheduler computationScheduler) {
    return Preconditions.checkNotNullFromProvides(instance.createApplicationLifecycle(context, mainScheduler, computationScheduler));
  }
}
