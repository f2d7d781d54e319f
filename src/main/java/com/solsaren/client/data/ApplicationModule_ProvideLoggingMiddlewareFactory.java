/*
 * Supplies a LoggingMiddleware from ApplicationModule.provideLoggingMiddleware, which needs no
 * injected inputs; get() and the static provideInstance both route to
 * proxyProvideLoggingMiddleware for the module call and null check.
 */
package com.solsaren.client.data;

import com.solsaren.client.arch.redux.core.LoggingMiddleware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLoggingMiddlewareFactory
    implements Factory<LoggingMiddleware> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLoggingMiddlewareFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LoggingMiddleware get() {
    return provideInstance(module);
  }

  public static LoggingMiddleware provideInstance(ApplicationModule module) {
    return proxyProvideLoggingMiddleware(module);
  }

  public static ApplicationModule_ProvideLoggingMiddlewareFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideLoggingMiddlewareFactory(module);
  }

  public static LoggingMiddleware proxyProvideLoggingMiddleware(ApplicationModule instance) {
    // Throws NullPointerException with this message if the module returns null. Because the result
    // is not stored, each get() calls the module anew.
    return Preconditions.checkNotNull(
        instance.provideLoggingMiddleware(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
