/*
 * Builds NotificationHelper objects for the injection graph. get() reads the Context from its
 * provider on each call and wraps it in a new helper, so callers get no shared instance.
 * newInstance lets code build one directly from a Context.
 */
package app.support;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new NotificationHelper over the Context on every get().
 */
public final class LocaleProviderFactory implements Factory<NotificationHelper> {
  private final Provider<Context> contextProvider;

  public LocaleProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationHelper get() {
    return newInstance(contextProvider.get());
  }

  public static LocaleProviderFactory create(Provider<Context> contextProvider) {
    return new LocaleProviderFactory(contextProvider);
  }

  public static NotificationHelper newInstance(Context context) {
    return new NotificationHelper(context);
  }
}
