/*
 * Dagger factory for UnauthTravelDetailsViewModel; get reads the Store, Application and tracker
 * providers in that order and forwards the values to newInstance, which constructs a new view
 * model on each call without caching.
 */
package app.factory.unauthed;

import android.app.Application;

import analytics.events.UnauthedOnboardingTracker;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

/**
 * Builds an UnauthTravelDetailsViewModel from the AppState Store, the Application and an
 * UnauthedOnboardingTracker.
 */
public final class OnboardingFactory implements Factory<UnauthTravelDetailsViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UnauthedOnboardingTracker> viewModelProvider;

  /**
   * Stores the three providers without reading them, so a missing or failing dependency surfaces
   * only at the first get.
   */
  public OnboardingFactory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider,
      Provider<UnauthedOnboardingTracker> viewModelProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static OnboardingFactory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider,
      Provider<UnauthedOnboardingTracker> viewModelProvider) {
    return new OnboardingFactory(storeProvider, applicationProvider, viewModelProvider);
  }

  /**
   * The tracker is passed in as viewModel and goes to the constructor third, after the Store and
   * the Application.
   */
  public static UnauthTravelDetailsViewModel newInstance(Store<AppState> store,
      Application application, UnauthedOnboardingTracker viewModel) {
    return new UnauthTravelDetailsViewModel(store, application, viewModel);
  }

  @Override
  public UnauthTravelDetailsViewModel get() {
    return newInstance(storeProvider.get(), applicationProvider.get(), viewModelProvider.get());
  }
}
