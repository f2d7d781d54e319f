/*
 * Supplies a view model, typed as ViewModel, from createCashBackCalculatorOffersViewModel on the
 * held ViewModelFactory. Its inputs are the Store<AppState>, a FeedTranslator and a
 * FeedAnalyticsTracker, the last held in the field named feedStateProvider. get() resolves the
 * three Providers on each call and sends them through the static provide(), which null-checks the
 * created view model.
 */
package app.providers.viewmodel;

import androidx.lifecycle.ViewModel;

import analytics.FeedAnalyticsTracker;

import dosh.core.arch.redux.translator.FeedTranslator;
import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedStateViewModelFactory implements Factory<ViewModel> {
  private final ViewModelFactory componentProvider;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<FeedTranslator> feedTranslatorProvider;

  private final Provider<FeedAnalyticsTracker> feedStateProvider;

  public FeedStateViewModelFactory(ViewModelFactory componentProvider,
      Provider<Store<AppState>> storeProvider, Provider<FeedTranslator> feedTranslatorProvider,
      Provider<FeedAnalyticsTracker> feedStateProvider) {
    this.componentProvider = componentProvider;
    this.storeProvider = storeProvider;
    this.feedTranslatorProvider = feedTranslatorProvider;
    this.feedStateProvider = feedStateProvider;
  }

  public static FeedStateViewModelFactory create(ViewModelFactory componentProvider,
      Provider<Store<AppState>> storeProvider, Provider<FeedTranslator> feedTranslatorProvider,
      Provider<FeedAnalyticsTracker> feedStateProvider) {
    return new FeedStateViewModelFactory(componentProvider, storeProvider, feedTranslatorProvider, feedStateProvider);
  }

  public static ViewModel provide(ViewModelFactory componentProvider, Store<AppState> store,
      FeedTranslator feedTranslator, FeedAnalyticsTracker feedAnalyticsTracker) {
    // Preconditions throws a NullPointerException if the ViewModelFactory returns null, so the
    // ViewModel returned here is never null.
    return Preconditions.checkNotNullFromProvides(componentProvider.createCashBackCalculatorOffersViewModel(store, feedTranslator, feedAnalyticsTracker));
  }

  @Override
  public ViewModel get() {
    // Each call re-resolves the store, translator and tracker, and asks the same ViewModelFactory
    // for a new instance.
    return provide(componentProvider, storeProvider.get(), feedTranslatorProvider.get(), feedStateProvider.get());
  }
}
