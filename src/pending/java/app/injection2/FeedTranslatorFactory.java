package app.injection2;

import dosh.core.arch.redux.translator.FeedTranslator;

/**
 * Every get() delegates to provideFeedTranslator. This class stores no result of its own.
 */
public final class FeedTranslatorFactory implements wd.d<FeedTranslator> {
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

  public static FeedTranslator provideFeedTranslator(AppModule instance) {
    return wd.g_2.f(instance.provideFeedTranslator());
  }
}
