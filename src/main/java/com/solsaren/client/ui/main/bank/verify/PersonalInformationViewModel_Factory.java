/*
 * Builds a PersonalInformationViewModel from an Application and a Redux Store of AppState, each
 * taken from its own Provider. get() hands off to the static provideInstance. provideInstance asks
 * both providers and calls the constructor, so every get() returns a new view model. create only
 * wraps the two providers, and newPersonalInformationViewModel skips providers for callers that
 * already hold both objects.
 */
package com.solsaren.client.ui.main.bank.verify;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class PersonalInformationViewModel_Factory implements Factory<PersonalInformationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  public PersonalInformationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PersonalInformationViewModel get() {
    return provideInstance(applicationProvider, storeProvider);
  }

  public static PersonalInformationViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    // The application is fetched before the store, and the arguments follow the view model
    // constructor's order.
    return new PersonalInformationViewModel(applicationProvider.get(), storeProvider.get());
  }

  public static PersonalInformationViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    return new PersonalInformationViewModel_Factory(applicationProvider, storeProvider);
  }

  public static PersonalInformationViewModel newPersonalInformationViewModel(Application application,
      Store<AppState> store) {
    return new PersonalInformationViewModel(application, store);
  }
}
