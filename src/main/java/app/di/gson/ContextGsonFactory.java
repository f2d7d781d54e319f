/*
 * Builds a TutorialEventsLoader from a Context provider and a Gson provider. create wraps the
 * providers, and get() reads each provider once and hands the values to newInstance, so each call
 * yields a new loader.
 */
package app.di.gson;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextGsonFactory implements Factory<TutorialEventsLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public ContextGsonFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  public static ContextGsonFactory create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new ContextGsonFactory(contextProvider, gsonProvider);
  }

  /**
   * Builds directly from an already resolved context and Gson, with no providers.
   */
  public static TutorialEventsLoader newInstance(Context context, Gson gson) {
    return new TutorialEventsLoader(context, gson);
  }

  @Override
  public TutorialEventsLoader get() {
    // The context comes first and Gson second, matching the parameter order of newInstance.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }
}
