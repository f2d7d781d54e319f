/*
 * Supplies a BoostTranslator by delegating to the module on every get(); the factory keeps the
 * module and no translator.
 */
package app.injection2;

import dosh.core.arch.redux.translator.BoostTranslator;

public final class BoostTranslatorFactory implements dagger.internal.Factory<BoostTranslator> {
  private final AppModule component;

  public BoostTranslatorFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public BoostTranslator get() {
    return provideBoostTranslator(component);
  }

  public static BoostTranslatorFactory create(AppModule component) {
    return new BoostTranslatorFactory(component);
  }

  /**
   * Usable without a factory instance; a null from provideBoostTranslator is turned into a
   * NullPointerException here.
   */
  public static BoostTranslator provideBoostTranslator(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBoostTranslator());
  }
}
