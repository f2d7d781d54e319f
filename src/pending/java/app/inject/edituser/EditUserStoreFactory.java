package app.inject.edituser;

import dosh.core.redux.appstate.AppState;

import je.a_2;

import redux.Store;

import wd.d;

public final class EditUserStoreFactory implements d<EditUserViewModel> {
  private final a_2<Store<AppState>> storeProvider;

  public EditUserStoreFactory(a_2<Store<AppState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public EditUserViewModel get() {
    // The store is fetched on every call, and each call returns a new EditUserViewModel.
    return newInstance(storeProvider.get());
  }

  public static EditUserStoreFactory create(a_2<Store<AppState>> storeProvider) {
    return new EditUserStoreFactory(storeProvider);
  }

  /**
   * Usable without a provider when a store is already at hand.
   */
  public static EditUserViewModel newInstance(Store<AppState> store) {
    return new EditUserViewModel(store);
  }
}
