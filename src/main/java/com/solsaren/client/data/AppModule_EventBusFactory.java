/*
 * Hands out the EventBus from an AppModule: get() calls the module's eventBus() each time, so any
 * sharing comes from scoping outside this class.
 */
package com.solsaren.client.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class AppModule_EventBusFactory implements Factory<EventBus>{
  private final AppModule module;

  public AppModule_EventBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return provideInstance(module);
  }

  public static EventBus provideInstance(AppModule module) {
    return proxyEventBus(module);
  }

  public static AppModule_EventBusFactory create(AppModule module) {
    return new AppModule_EventBusFactory(module);
  }

  public static EventBus proxyEventBus(AppModule instance) {
    // A null from eventBus() becomes a NullPointerException carrying this message instead of being
    // passed on.
    return Preconditions.checkNotNull(instance.eventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
