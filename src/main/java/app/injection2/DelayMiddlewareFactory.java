/*
 * Builds a DelayMiddleware from the module and two rx.Scheduler values. Both schedulers are
 * fetched from their providers on every get(), then passed to AppModule.provideDelayMiddleware.
 */
package app.injection2;

import dosh.core.arch.redux.middleware.DelayMiddleware;

public final class DelayMiddlewareFactory implements dagger.internal.Factory<DelayMiddleware> {
  private final AppModule component;

  private final javax.inject.Provider<rx.Scheduler> reducerProvider;

  private final javax.inject.Provider<rx.Scheduler> provider;

  /**
   * Both providers have the same type, Provider<rx.Scheduler>, so swapping them at a call site
   * still compiles; whichever comes first always becomes reducerScheduler.
   */
  public DelayMiddlewareFactory(AppModule component, javax.inject.Provider<rx.Scheduler> reducerProvider,
      javax.inject.Provider<rx.Scheduler> provider) {
    this.component = component;
    this.reducerProvider = reducerProvider;
    this.provider = provider;
  }

  @Override
  public DelayMiddleware get() {
    return provideDelayMiddleware(component, reducerProvider.get(), provider.get());
  }

  public static DelayMiddlewareFactory create(AppModule component,
      javax.inject.Provider<rx.Scheduler> reducerProvider, javax.inject.Provider<rx.Scheduler> provider) {
    return new DelayMiddlewareFactory(component, reducerProvider, provider);
  }

  public static DelayMiddleware provideDelayMiddleware(AppModule instance, rx.Scheduler reducerScheduler,
      rx.Scheduler scheduler) {
    // A null middleware from the module ends in NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDelayMiddleware(reducerScheduler, scheduler));
  }
}
