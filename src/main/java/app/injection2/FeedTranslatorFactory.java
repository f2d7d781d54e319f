/*
 * Delegates each get() to AppModule.provideFeedTranslator and holds no FeedTranslator between
 * calls.
 */
package app.injection2;

import dosh.core.arch.redux.translator.FeedTranslator;

public final class FeedTranslatorFactory implements dagger.internal.Factory<FeedTranslator> {
  private final AppModule component;

  public FeedTranslatorFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public FeedTranslator get() {
    return provideFeedTranslator(component);
  }

  public static FeedTranslatorFactory create(AppModule component) {
    return new FeedTranslatorFactory(component);
  }

  /**
   * Shared by get() and any direct caller; both receive a NullPointerException if the module hands
   * back null instead of a FeedTranslator.
   */
  public static FeedTranslator provideFeedTranslator(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFeedTranslator());
  }
}
