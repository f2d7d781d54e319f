package app.injection2;

import dosh.core.arch.redux.middleware.DelayMiddleware;

public final class DelayMiddlewareFactory implements wd.d<DelayMiddleware> {
  private final AppModule component;

  /**
   * Both providers share one type, so only position tells them apart. This one feeds
   * reducerScheduler and the other feeds scheduler.
   */
  private final je.a_2<rx.k_2> reducerProvider;

  private final je.a_2<rx.k_2> provider;

  public DelayMiddlewareFactory(AppModule component, je.a_2<rx.k_2> reducerProvider,
      je.a_2<rx.k_2> provider) {
    this.component = component;
    this.reducerProvider = reducerProvider;
    this.provider = provider;
  }

  @Override
  public DelayMiddleware get() {
    // Swapping these two arguments would still compile, so keep reducerProvider first.
    return provideDelayMiddleware(component, reducerProvider.get(), provider.get());
  }

  public static DelayMiddlewareFactory create(AppModule component,
      je.a_2<rx.k_2> reducerProvider, je.a_2<rx.k_2> provider) {
    return new DelayMiddlewareFactory(component, reducerProvider, provider);
  }

  public static DelayMiddleware provideDelayMiddleware(AppModule instance, rx.k_2 reducerScheduler,
      rx.k_2 scheduler) {
    return wd.g_2.f(instance.provideDelayMiddleware(reducerScheduler, scheduler));
  }
}
