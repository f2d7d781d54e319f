/*
 * Gives Dagger a CardsTabTranslator built by AppModule.provideCardsTabTranslator, asking the
 * module again on every get() because no result is held.
 */
package app.injection2;

import com.solsaren.poweredby.ui.cards.CardsTabTranslator;

public final class CardsTabTranslatorFactory implements dagger.internal.Factory<CardsTabTranslator> {
  private final AppModule component;

  public CardsTabTranslatorFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public CardsTabTranslator get() {
    return provideCardsTabTranslator(component);
  }

  public static CardsTabTranslatorFactory create(AppModule component) {
    return new CardsTabTranslatorFactory(component);
  }

  /**
   * Callable without a factory instance; throws NullPointerException if the module returns null.
   */
  public static CardsTabTranslator provideCardsTabTranslator(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCardsTabTranslator());
  }
}
