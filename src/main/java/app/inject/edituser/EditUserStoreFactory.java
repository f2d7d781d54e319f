/*
 * Produces EditUserViewModel instances backed by a Store<AppState>. get() reads the store provider
 * at call time and passes the store to newInstance, which constructs a new view model each time.
 * create is a static shortcut to the constructor.
 */
package app.inject.edituser;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

public final class EditUserStoreFactory implements Factory<EditUserViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  public EditUserStoreFactory(Provider<Store<AppState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public EditUserViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static EditUserStoreFactory create(Provider<Store<AppState>> storeProvider) {
    return new EditUserStoreFactory(storeProvider);
  }

  public static EditUserViewModel newInstance(Store<AppState> store) {
    return new EditUserViewModel(store);
  }
}
