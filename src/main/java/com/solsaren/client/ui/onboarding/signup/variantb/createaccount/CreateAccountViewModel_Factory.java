/*
 * Builds CreateAccountViewModel instances from the redux store of AppState and the global
 * preferences repository. get() defers to provideInstance, which resolves both providers only at
 * the moment of the call and passes the values to the constructor, store first and preferences
 * second. Every call builds a new view model. create wraps the providers in a factory.
 * newCreateAccountViewModel skips the providers when both values are already at hand.
 */
package com.solsaren.client.ui.onboarding.signup.variantb.createaccount;

import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.repositories.IGlobalPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<IGlobalPreferences> globalPreferencesProvider;

  public CreateAccountViewModel_Factory(
      Provider<Store<AppState>> storeProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    this.storeProvider = storeProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    return provideInstance(storeProvider, globalPreferencesProvider);
  }

  public static CreateAccountViewModel provideInstance(
      Provider<Store<AppState>> storeProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    // This argument order has to match the view model constructor's parameter order.
    return new CreateAccountViewModel(storeProvider.get(), globalPreferencesProvider.get());
  }

  public static CreateAccountViewModel_Factory create(
      Provider<Store<AppState>> storeProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    return new CreateAccountViewModel_Factory(storeProvider, globalPreferencesProvider);
  }

  public static CreateAccountViewModel newCreateAccountViewModel(
      Store<AppState> store, IGlobalPreferences globalPreferences) {
    return new CreateAccountViewModel(store, globalPreferences);
  }
}
