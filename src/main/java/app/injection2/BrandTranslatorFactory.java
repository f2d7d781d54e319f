/*
 * Wraps AppModule.provideBrandTranslator as a Dagger factory; get() and the static method share
 * one path, so both apply the same null check.
 */
package app.injection2;

import dosh.core.arch.redux.translator.BrandTranslator;

public final class BrandTranslatorFactory implements dagger.internal.Factory<BrandTranslator> {
  private final AppModule component;

  public BrandTranslatorFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public BrandTranslator get() {
    return provideBrandTranslator(component);
  }

  public static BrandTranslatorFactory create(AppModule component) {
    return new BrandTranslatorFactory(component);
  }

  /**
   * A null BrandTranslator from the module raises NullPointerException here.
   */
  public static BrandTranslator provideBrandTranslator(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBrandTranslator());
  }
}
