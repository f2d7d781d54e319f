/*
 * Supplies the rx Scheduler that ApplicationModule.provideIOScheduler returns, which needs no
 * other inputs; get() and the static provideInstance both end in proxyProvideIOScheduler, which
 * refuses a null scheduler.
 */
package com.solsaren.client.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class ApplicationModule_ProvideIOSchedulerFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideIOSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Each call reaches the module again, so any reuse of one scheduler across calls is up to
    // provideIOScheduler.
    return provideInstance(module);
  }

  public static Scheduler provideInstance(ApplicationModule module) {
    return proxyProvideIOScheduler(module);
  }

  public static ApplicationModule_ProvideIOSchedulerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideIOSchedulerFactory(module);
  }

  public static Scheduler proxyProvideIOScheduler(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideIOScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
