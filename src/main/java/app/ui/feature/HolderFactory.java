/*
 * Creates an EnterEmailViewModel from the redux Store of AppState and an
 * UnauthedOnboardingTracker. get resolves both providers, the store first, and passes them to the
 * static provide, which constructs a new view model each time. provide can also be used when both
 * values are already at hand.
 */
package app.ui.feature;

import dagger.internal.Factory;

import dosh.core.redux.appstate.AppState;

import analytics.events.UnauthedOnboardingTracker;

import javax.inject.Provider;

import redux.Store;

public final class HolderFactory implements Factory<EnterEmailViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<UnauthedOnboardingTracker> trackerProvider;

  public HolderFactory(Provider<Store<AppState>> storeProvider,
      Provider<UnauthedOnboardingTracker> trackerProvider) {
    this.storeProvider = storeProvider;
    this.trackerProvider = trackerProvider;
  }

  public static HolderFactory create(Provider<Store<AppState>> storeProvider,
      Provider<UnauthedOnboardingTracker> trackerProvider) {
    return new HolderFactory(storeProvider, trackerProvider);
  }

  public static EnterEmailViewModel provide(Store<AppState> store,
      UnauthedOnboardingTracker tracker) {
    return new EnterEmailViewModel(store, tracker);
  }

  @Override
  public EnterEmailViewModel get() {
    // Nothing is cached, so a second get builds a second view model.
    return provide(storeProvider.get(), trackerProvider.get());
  }
}
