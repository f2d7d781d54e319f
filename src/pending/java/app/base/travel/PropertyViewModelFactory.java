package app.base.travel;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import je.a_2;

import redux.Store;

import wd.d;

public final class PropertyViewModelFactory implements d<PropertyViewModel> {
  private final a_2<Store<AppState>> storeProvider;

  private final a_2<Application> contextProvider;

  public PropertyViewModelFactory(a_2<Store<AppState>> storeProvider,
      a_2<Application> contextProvider) {
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PropertyViewModel get() {
    return newInstance(storeProvider.get(), contextProvider.get());
  }

  public static PropertyViewModelFactory create(a_2<Store<AppState>> storeProvider,
      a_2<Application> contextProvider) {
    return new PropertyViewModelFactory(storeProvider, contextProvider);
  }

  /**
   * The parameter order matches the PropertyViewModel constructor, so swapping the arguments will
   * not compile.
   */
  public static PropertyViewModel newInstance(Store<AppState> store, Application context) {
    return new PropertyViewModel(store, context);
  }
}
