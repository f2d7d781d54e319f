/*
 * Provides a TravelTranslator from AppModule.provideTravelTranslator, asking the module again on
 * each get() since no instance is kept.
 */
package app.injection2;

import dosh.core.arch.redux.translator.TravelTranslator;

public final class TravelTranslatorFactory implements dagger.internal.Factory<TravelTranslator> {
  private final AppModule component;

  public TravelTranslatorFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public TravelTranslator get() {
    return provideTravelTranslator(component);
  }

  public static TravelTranslatorFactory create(AppModule component) {
    return new TravelTranslatorFactory(component);
  }

  /**
   * A null TravelTranslator from the module causes NullPointerException.
   */
  public static TravelTranslator provideTravelTranslator(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTravelTranslator());
  }
}
