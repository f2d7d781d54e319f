/*
 * Supplies a Scheduler to the injection graph by asking SchedulerProvider for its computation
 * scheduler each time get() runs. The static provide method does the work, so code can call it
 * without a factory, and it throws NullPointerException if the provider returns null.
 */
package app.schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rx.Scheduler;
import rx.support.SchedulerProvider;

/**
 * Supplies the computation scheduler of SchedulerProvider.
 */
public final class ComputationSchedulerFactory implements Factory<Scheduler> {
  private final SchedulerProvider module;

  public ComputationSchedulerFactory(SchedulerProvider module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideComputationScheduler(module);
  }

  public static ComputationSchedulerFactory create(SchedulerProvider module) {
    return new ComputationSchedulerFactory(module);
  }

  public static Scheduler provideComputationScheduler(SchedulerProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.computationScheduler());
  }
}
