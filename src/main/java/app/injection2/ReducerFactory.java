/*
 * Supplies BaseAppReducer<AppState>, the reducer type StoreFactory takes, from
 * AppModule.provideAppReducer, calling the module on every get().
 */
package app.injection2;

import dosh.core.redux.BaseAppReducer;
import dosh.core.redux.appstate.AppState;

public final class ReducerFactory implements dagger.internal.Factory<BaseAppReducer<AppState>> {
  private final AppModule component;

  public ReducerFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public BaseAppReducer<AppState> get() {
    return provideReducer(component);
  }

  public static ReducerFactory create(AppModule component) {
    return new ReducerFactory(component);
  }

  /**
   * A null reducer from the module raises NullPointerException here instead of being returned.
   */
  public static BaseAppReducer<AppState> provideReducer(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAppReducer());
  }
}
