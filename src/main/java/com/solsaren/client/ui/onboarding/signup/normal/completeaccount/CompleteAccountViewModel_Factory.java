/*
 * Creates CompleteAccountViewModel objects from an Application, the AppState store and an
 * IGlobalPreferences instance. get() and provideInstance resolve the three providers in that order
 * on each call and pass the results to the constructor, so every call yields a new view model.
 * newCompleteAccountViewModel takes the three values directly from the caller. Building the
 * factory through create or its constructor resolves nothing.
 */
package com.solsaren.client.ui.onboarding.signup.normal.completeaccount;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.repositories.IGlobalPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class CompleteAccountViewModel_Factory implements Factory<CompleteAccountViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  /**
   * Kept as the IGlobalPreferences interface type, so any implementation bound to it is accepted.
   */
  private final Provider<IGlobalPreferences> globalPreferencesProvider;

  public CompleteAccountViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public CompleteAccountViewModel get() {
    return provideInstance(applicationProvider, storeProvider, globalPreferencesProvider);
  }

  public static CompleteAccountViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    // The argument order here must match the constructor's parameter order: application, store,
    // then preferences. If a provider throws, the providers after it are not asked.
    return new CompleteAccountViewModel(applicationProvider.get(), storeProvider.get(), globalPreferencesProvider.get());
  }

  public static CompleteAccountViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    return new CompleteAccountViewModel_Factory(applicationProvider, storeProvider, globalPreferencesProvider);
  }

  public static CompleteAccountViewModel newCompleteAccountViewModel(Application application,
      Store<AppState> store, IGlobalPreferences globalPreferences) {
    return new CompleteAccountViewModel(application, store, globalPreferences);
  }
}
