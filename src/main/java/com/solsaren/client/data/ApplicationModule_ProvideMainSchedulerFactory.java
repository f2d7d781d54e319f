/*
 * Supplies the rx Scheduler returned by ApplicationModule.provideMainScheduler, a no-argument
 * binding; get() forwards through provideInstance to proxyProvideMainScheduler, which makes the
 * module call.
 */
package com.solsaren.client.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class ApplicationModule_ProvideMainSchedulerFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMainSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideInstance(module);
  }

  public static Scheduler provideInstance(ApplicationModule module) {
    return proxyProvideMainScheduler(module);
  }

  public static ApplicationModule_ProvideMainSchedulerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideMainSchedulerFactory(module);
  }

  public static Scheduler proxyProvideMainScheduler(ApplicationModule instance) {
    // Rejects a null scheduler with a NullPointerException and this message. Nothing is cached
    // here, so every get() calls the module.
    return Preconditions.checkNotNull(
        instance.provideMainScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
