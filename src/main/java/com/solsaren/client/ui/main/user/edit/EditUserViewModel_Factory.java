/*
 * Builds edit-user view models from an application-state store and a SystemController, each drawn
 * from a Provider. Unlike the travel view models, this one takes a SystemController and not the
 * Android Application. get routes through provideInstance, which resolves the store first, then
 * the controller, and then calls the constructor. newEditUserViewModel takes both values
 * ready-made.
 */
package com.solsaren.client.ui.main.user.edit;

import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.controllers.SystemController;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class EditUserViewModel_Factory implements Factory<EditUserViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<SystemController> systemControllerProvider;

  public EditUserViewModel_Factory(Provider<Store<AppState>> storeProvider,
      Provider<SystemController> systemControllerProvider) {
    this.storeProvider = storeProvider;
    this.systemControllerProvider = systemControllerProvider;
  }

  @Override
  public EditUserViewModel get() {
    // Every get call resolves both providers afresh and returns a new view model, with no caching
    // in this class.
    return provideInstance(storeProvider, systemControllerProvider);
  }

  public static EditUserViewModel provideInstance(Provider<Store<AppState>> storeProvider,
      Provider<SystemController> systemControllerProvider) {
    return new EditUserViewModel(storeProvider.get(), systemControllerProvider.get());
  }

  public static EditUserViewModel_Factory create(Provider<Store<AppState>> storeProvider,
      Provider<SystemController> systemControllerProvider) {
    return new EditUserViewModel_Factory(storeProvider, systemControllerProvider);
  }

  public static EditUserViewModel newEditUserViewModel(Store<AppState> store,
      SystemController systemController) {
    return new EditUserViewModel(store, systemController);
  }
}
