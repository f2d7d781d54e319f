/*
 * Dagger members injector that fills the store field of an existing UserProfileViewModel. create
 * wraps a Provider of the app Store, and each injectMembers call asks that provider for a Store
 * and passes it to injectStore, which writes the field directly.
 */
package com.solsaren.client.ui.main.user.profile;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.MembersInjector;

import javax.inject.Provider;

import redux.api.Store;

public final class UserProfileViewModel_MembersInjector implements MembersInjector<UserProfileViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  public UserProfileViewModel_MembersInjector(Provider<Store<AppState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<UserProfileViewModel> create(
      Provider<Store<AppState>> storeProvider) {
    return new UserProfileViewModel_MembersInjector(storeProvider);
  }

  @Override
  public void injectMembers(UserProfileViewModel instance) {
    injectStore(instance, storeProvider.get());
  }

  public static void injectStore(UserProfileViewModel instance, Store<AppState> store) {
    instance.store = store;
  }
}
