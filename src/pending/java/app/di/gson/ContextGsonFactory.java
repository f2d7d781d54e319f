package app.di.gson;

import android.content.Context;

import com.google.gson.e_2;

import factory.Factory;

import provider.Provider;

/**
 * Builds a new TutorialEventsLoader on every get and reads both providers each time.
 */
public final class ContextGsonFactory implements Factory<TutorialEventsLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<e_2> gsonProvider;

  public ContextGsonFactory(Provider<Context> contextProvider, Provider<e_2> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  public static ContextGsonFactory create(
      Provider<Context> contextProvider, Provider<e_2> gsonProvider) {
    return new ContextGsonFactory(contextProvider, gsonProvider);
  }

  /**
   * Builds directly from an already resolved context and e_2, with no providers.
   */
  public static TutorialEventsLoader newInstance(Context context, e_2 gson) {
    return new TutorialEventsLoader(context, gson);
  }

  @Override
  public TutorialEventsLoader get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }
}
