package app.injection2;

import dosh.core.arch.redux.translator.AlmeTorTranslator;

/**
 * Needs the module alone. Each get() calls provideAlmeTorTranslator once more, because no
 * AlmeTorTranslator is stored in this class.
 */
public final class AlmeTorTranslatorFactory implements dagger.internal.Factory<AlmeTorTranslator> {
  private final AppModule component;

  public AlmeTorTranslatorFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public AlmeTorTranslator get() {
    return provideAlmeTorTranslator(component);
  }

  public static AlmeTorTranslatorFactory create(AppModule component) {
    return new AlmeTorTranslatorFactory(component);
  }

  public static AlmeTorTranslator provideAlmeTorTranslator(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAlmeTorTranslator());
  }
}
