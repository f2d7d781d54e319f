/*
 * Hands Dagger the initial AppState from AppModule.provideInitialAppState, calling the module
 * afresh on each get(), since nothing is stored here.
 */
package app.injection2;

import dosh.core.redux.appstate.AppState;

public final class AppStateFactory implements dagger.internal.Factory<AppState> {
  private final AppModule component;

  public AppStateFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public AppState get() {
    return provideAppState(component);
  }

  public static AppStateFactory create(AppModule component) {
    return new AppStateFactory(component);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static AppState provideAppState(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideInitialAppState());
  }
}
