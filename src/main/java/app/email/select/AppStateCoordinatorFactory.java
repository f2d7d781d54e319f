/*
 * Builds an EmailSelectionViewModel from the redux Store of AppState and the Android Application,
 * both fetched from their Providers on each get(), giving a new view model per call.
 */
package app.email.select;

import android.app.Application;

import dagger.internal.Factory;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

public final class AppStateCoordinatorFactory implements Factory<EmailSelectionViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public AppStateCoordinatorFactory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EmailSelectionViewModel get() {
    // The store provider is called first, then the application provider, matching the
    // constructor's parameter order.
    return provideInstance(storeProvider.get(), applicationProvider.get());
  }

  public static AppStateCoordinatorFactory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new AppStateCoordinatorFactory(storeProvider, applicationProvider);
  }

  /**
   * Lets callers that already hold both instances skip the Providers.
   */
  public static EmailSelectionViewModel provideInstance(Store<AppState> store,
      Application application) {
    return new EmailSelectionViewModel(store, application);
  }
}
