/*
 * Dagger factory for UnauthTravelSearchResultsViewModel: get pulls the Store, the Application and
 * the UnauthedOnboardingTracker from their providers in that order and forwards them to
 * newInstance. newInstance constructs a separate view model each time, without caching.
 */
package app.factory.unauthed;

import android.app.Application;

import analytics.events.UnauthedOnboardingTracker;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

/**
 * Builds an UnauthTravelSearchResultsViewModel from the AppState Store, the Application and an
 * UnauthedOnboardingTracker.
 */
public final class TravelFactory implements Factory<UnauthTravelSearchResultsViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UnauthedOnboardingTracker> viewModelProvider;

  /**
   * Only stores the providers, so a failure in building any dependency shows up at the first get,
   * not here.
   */
  public TravelFactory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider,
      Provider<UnauthedOnboardingTracker> viewModelProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static TravelFactory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider,
      Provider<UnauthedOnboardingTracker> viewModelProvider) {
    return new TravelFactory(storeProvider, applicationProvider, viewModelProvider);
  }

  /**
   * The tracker parameter is named viewModel; it is still passed to the constructor third, after
   * the Store and the Application.
   */
  public static UnauthTravelSearchResultsViewModel newInstance(Store<AppState> store,
      Application application, UnauthedOnboardingTracker viewModel) {
    return new UnauthTravelSearchResultsViewModel(store, application, viewModel);
  }

  @Override
  public UnauthTravelSearchResultsViewModel get() {
    return newInstance(storeProvider.get(), applicationProvider.get(), viewModelProvider.get());
  }
}
