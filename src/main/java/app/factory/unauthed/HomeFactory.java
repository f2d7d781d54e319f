/*
 * Dagger factory for UnauthTravelTrackingViewModel. get reads the Store, the Application and the
 * tracker providers in that order, and newInstance forwards the three values unchanged to the
 * constructor.
 */
package app.factory.unauthed;

import android.app.Application;

import analytics.events.UnauthedOnboardingTracker;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

/**
 * Builds an UnauthTravelTrackingViewModel from the AppState Store, the Application and an
 * UnauthedOnboardingTracker.
 */
public final class HomeFactory implements Factory<UnauthTravelTrackingViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UnauthedOnboardingTracker> viewModelProvider;

  /**
   * Only stores the providers; a null one is not caught here and fails with a NullPointerException
   * at the first get.
   */
  public HomeFactory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider,
      Provider<UnauthedOnboardingTracker> viewModelProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static HomeFactory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider,
      Provider<UnauthedOnboardingTracker> viewModelProvider) {
    return new HomeFactory(storeProvider, applicationProvider, viewModelProvider);
  }

  /**
   * Static route for callers holding the three values already; the tracker arrives as the
   * parameter named viewModel and is passed third, matching the constructor.
   */
  public static UnauthTravelTrackingViewModel newInstance(Store<AppState> store, Application application,
      UnauthedOnboardingTracker viewModel) {
    return new UnauthTravelTrackingViewModel(store, application, viewModel);
  }

  @Override
  public UnauthTravelTrackingViewModel get() {
    // Each call reads all three providers and constructs a new UnauthTravelTrackingViewModel.
    return newInstance(storeProvider.get(), applicationProvider.get(), viewModelProvider.get());
  }
}
