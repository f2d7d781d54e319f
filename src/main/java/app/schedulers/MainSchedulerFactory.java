/*
 * Hands out the main-thread Scheduler. get() forwards the stored SchedulerProvider to the static
 * provide method, which calls mainThreadScheduler() each time and throws NullPointerException
 * rather than return null to the graph.
 */
package app.schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rx.Scheduler;
import rx.support.SchedulerProvider;

/**
 * Supplies the main-thread scheduler of SchedulerProvider.
 */
public final class MainSchedulerFactory implements Factory<Scheduler> {
  private final SchedulerProvider module;

  public MainSchedulerFactory(SchedulerProvider module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideMainScheduler(module);
  }

  public static MainSchedulerFactory create(SchedulerProvider module) {
    return new MainSchedulerFactory(module);
  }

  public static Scheduler provideMainScheduler(SchedulerProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.mainThreadScheduler());
  }
}
