/*
 * Supplies an EducationTranslator through AppModule.provideEducationTranslator; the factory stores
 * only the module, so each get() yields whatever the module returns at that call.
 */
package app.injection2;

import dosh.core.arch.redux.translator.EducationTranslator;

public final class EducationTranslatorFactory implements dagger.internal.Factory<EducationTranslator> {
  private final AppModule component;

  public EducationTranslatorFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public EducationTranslator get() {
    return provideEducationTranslator(component);
  }

  public static EducationTranslatorFactory create(AppModule component) {
    return new EducationTranslatorFactory(component);
  }

  /**
   * Throws NullPointerException on a null result from the module.
   */
  public static EducationTranslator provideEducationTranslator(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEducationTranslator());
  }
}
