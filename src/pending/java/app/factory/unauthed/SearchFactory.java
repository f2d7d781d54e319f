package app.factory.unauthed;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import th.g_2;

import dagger.internal.Factory;

/**
 * Builds an UnauthTravelViewModel from the AppState g_2 and the Application.
 */
public final class SearchFactory implements Factory<UnauthTravelViewModel> {
  private final Provider<g_2<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public SearchFactory(Provider<g_2<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  public static SearchFactory create(Provider<g_2<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new SearchFactory(storeProvider, applicationProvider);
  }

  public static UnauthTravelViewModel newInstance(g_2<AppState> store, Application application) {
    return new UnauthTravelViewModel(store, application);
  }

  @Override
  public UnauthTravelViewModel get() {
    // Both providers are read on every call, so each get() yields a fresh view model.
    return newInstance(storeProvider.get(), applicationProvider.get());
  }
}
