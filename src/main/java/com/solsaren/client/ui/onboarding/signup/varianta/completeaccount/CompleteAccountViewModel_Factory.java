/*
 * Builds CompleteAccountViewModel instances for Dagger from a redux Store of AppState and an
 * IGlobalPreferences. get hands both held providers to provideInstance, which resolves the store
 * before the preferences and calls the constructor, so each get returns a new view model. create
 * is the static entry that stores the providers, and newCompleteAccountViewModel constructs
 * directly from already-resolved values.
 */
package com.solsaren.client.ui.onboarding.signup.varianta.completeaccount;

import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.repositories.IGlobalPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class CompleteAccountViewModel_Factory implements Factory<CompleteAccountViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<IGlobalPreferences> globalPreferencesProvider;

  public CompleteAccountViewModel_Factory(
      Provider<Store<AppState>> storeProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    this.storeProvider = storeProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public CompleteAccountViewModel get() {
    return provideInstance(storeProvider, globalPreferencesProvider);
  }

  public static CompleteAccountViewModel provideInstance(
      Provider<Store<AppState>> storeProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    // The order store then preferences matches the CompleteAccountViewModel constructor; swapping
    // the providers would not compile since their types differ.
    return new CompleteAccountViewModel(storeProvider.get(), globalPreferencesProvider.get());
  }

  public static CompleteAccountViewModel_Factory create(
      Provider<Store<AppState>> storeProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    return new CompleteAccountViewModel_Factory(storeProvider, globalPreferencesProvider);
  }

  public static CompleteAccountViewModel newCompleteAccountViewModel(
      Store<AppState> store, IGlobalPreferences globalPreferences) {
    return new CompleteAccountViewModel(store, globalPreferences);
  }
}
