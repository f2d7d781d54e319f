/*
 * Adapts AppModule.provideToastTranslator to Dagger's factory interface, delegating every get() to
 * the module.
 */
package app.injection2;

import dosh.core.arch.redux.translator.ToastTranslator;

public final class ToastTranslatorFactory implements dagger.internal.Factory<ToastTranslator> {
  private final AppModule component;

  public ToastTranslatorFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public ToastTranslator get() {
    return provideToastTranslator(component);
  }

  public static ToastTranslatorFactory create(AppModule component) {
    return new ToastTranslatorFactory(component);
  }

  /**
   * Both get() and direct callers pass through here, so both see a NullPointerException when the
   * module returns null.
   */
  public static ToastTranslator provideToastTranslator(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideToastTranslator());
  }
}
