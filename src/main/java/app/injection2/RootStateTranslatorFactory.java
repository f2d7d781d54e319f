/*
 * Gives Dagger a RootStateTranslator from AppModule.provideRootStateTranslator; nothing is cached,
 * so each get() returns what the module produces on that call.
 */
package app.injection2;

import dosh.core.arch.redux.translator.RootStateTranslator;

public final class RootStateTranslatorFactory implements dagger.internal.Factory<RootStateTranslator> {
  private final AppModule component;

  public RootStateTranslatorFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public RootStateTranslator get() {
    return provideRootStateTranslator(component);
  }

  public static RootStateTranslatorFactory create(AppModule component) {
    return new RootStateTranslatorFactory(component);
  }

  /**
   * Throws NullPointerException if the module's provideRootStateTranslator returns null.
   */
  public static RootStateTranslator provideRootStateTranslator(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRootStateTranslator());
  }
}
