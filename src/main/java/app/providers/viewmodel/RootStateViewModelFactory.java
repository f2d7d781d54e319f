/*
 * Supplies the feed filter view model, typed as ViewModel, by calling createFeedFilterViewModel on
 * the held ViewModelFactory with the Store<AppState> and a FeedAnalyticsTracker. Both come from
 * Providers resolved on every get(), and the static provide() null-checks the created object.
 */
package app.providers.viewmodel;

import androidx.lifecycle.ViewModel;

import analytics.FeedAnalyticsTracker;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootStateViewModelFactory implements Factory<ViewModel> {
  private final ViewModelFactory componentProvider;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<FeedAnalyticsTracker> feedStateProvider;

  public RootStateViewModelFactory(ViewModelFactory componentProvider,
      Provider<Store<AppState>> storeProvider,
      Provider<FeedAnalyticsTracker> feedStateProvider) {
    this.componentProvider = componentProvider;
    this.storeProvider = storeProvider;
    this.feedStateProvider = feedStateProvider;
  }

  public static RootStateViewModelFactory create(ViewModelFactory componentProvider,
      Provider<Store<AppState>> storeProvider,
      Provider<FeedAnalyticsTracker> feedStateProvider) {
    return new RootStateViewModelFactory(componentProvider, storeProvider, feedStateProvider);
  }

  public static ViewModel provide(ViewModelFactory componentProvider, Store<AppState> store,
      FeedAnalyticsTracker feedAnalyticsTracker) {
    // Preconditions throws a NullPointerException on a null result, so a broken create method
    // fails here rather than later at the caller.
    return Preconditions.checkNotNullFromProvides(componentProvider.createFeedFilterViewModel(store, feedAnalyticsTracker));
  }

  @Override
  public ViewModel get() {
    // The same ViewModelFactory is reused, but the store and tracker are resolved again each time,
    // and so is the new view model.
    return provide(componentProvider, storeProvider.get(), feedStateProvider.get());
  }
}
