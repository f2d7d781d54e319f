/*
 * Builds PropertyViewModel instances for Dagger from the Redux store of AppState and the
 * Application. get() asks both providers for values at call time, so each call returns a new view
 * model. create() only wraps the providers, while newInstance() builds from values that are
 * already resolved.
 */
package app.base.travel;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

public final class PropertyViewModelFactory implements Factory<PropertyViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> contextProvider;

  public PropertyViewModelFactory(Provider<Store<AppState>> storeProvider,
      Provider<Application> contextProvider) {
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PropertyViewModel get() {
    // The store is fetched before the application, in the constructor's argument order.
    return newInstance(storeProvider.get(), contextProvider.get());
  }

  public static PropertyViewModelFactory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> contextProvider) {
    return new PropertyViewModelFactory(storeProvider, contextProvider);
  }

  /**
   * Shared by get(); it can be called directly when both values are already in hand.
   */
  public static PropertyViewModel newInstance(Store<AppState> store, Application context) {
    return new PropertyViewModel(store, context);
  }
}
