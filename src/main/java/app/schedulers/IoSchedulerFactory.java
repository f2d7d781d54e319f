/*
 * Hands out the io Scheduler of SchedulerProvider. On every call, get() passes the stored module
 * to the static provide method, which throws NullPointerException when ioScheduler() returns null
 * instead of passing null on.
 */
package app.schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rx.Scheduler;
import rx.support.SchedulerProvider;

/**
 * Supplies the io scheduler of SchedulerProvider.
 */
public final class IoSchedulerFactory implements Factory<Scheduler> {
  private final SchedulerProvider module;

  public IoSchedulerFactory(SchedulerProvider module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideIoScheduler(module);
  }

  public static IoSchedulerFactory create(SchedulerProvider module) {
    return new IoSchedulerFactory(module);
  }

  public static Scheduler provideIoScheduler(SchedulerProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.ioScheduler());
  }
}
