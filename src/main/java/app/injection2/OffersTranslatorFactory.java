/*
 * Exposes AppModule.provideOffersTranslator as a Dagger factory; with only the module stored, each
 * get() asks it for an OffersTranslator again.
 */
package app.injection2;

import dosh.core.arch.redux.translator.OffersTranslator;

public final class OffersTranslatorFactory implements dagger.internal.Factory<OffersTranslator> {
  private final AppModule component;

  public OffersTranslatorFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public OffersTranslator get() {
    return provideOffersTranslator(component);
  }

  public static OffersTranslatorFactory create(AppModule component) {
    return new OffersTranslatorFactory(component);
  }

  /**
   * Rejects a null OffersTranslator from the module with NullPointerException before it reaches
   * any caller.
   */
  public static OffersTranslator provideOffersTranslator(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideOffersTranslator());
  }
}
