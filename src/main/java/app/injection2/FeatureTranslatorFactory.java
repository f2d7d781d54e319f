/*
 * Adapts AppModule.provideFeatureTranslator to dagger.internal.Factory so the translator can be
 * injected; each get() calls the module again.
 */
package app.injection2;

import dosh.core.arch.redux.translator.FeatureTranslator;

public final class FeatureTranslatorFactory implements dagger.internal.Factory<FeatureTranslator> {
  private final AppModule component;

  public FeatureTranslatorFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public FeatureTranslator get() {
    return provideFeatureTranslator(component);
  }

  public static FeatureTranslatorFactory create(AppModule component) {
    return new FeatureTranslatorFactory(component);
  }

  /**
   * A null return from the module surfaces as NullPointerException rather than as a null
   * FeatureTranslator.
   */
  public static FeatureTranslator provideFeatureTranslator(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFeatureTranslator());
  }
}
