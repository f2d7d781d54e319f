/*
 * Supplies the content feed view model, typed as ViewModel, through createContentFeedViewModel on
 * the held ViewModelFactory. It takes four Provider-backed inputs: the Store<AppState>, a
 * FeedTranslator, a FeedAnalyticsTracker and a RootStateTranslator. The constructor or create()
 * captures them, and each get() resolves them afresh and passes them with the ViewModelFactory to
 * the static provide(). A null view model is rejected there.
 */
package app.providers.viewmodel;

import androidx.lifecycle.ViewModel;

import analytics.FeedAnalyticsTracker;

import dosh.core.arch.redux.translator.FeedTranslator;
import dosh.core.arch.redux.translator.RootStateTranslator;
import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedViewModelFactory implements Factory<ViewModel> {
  private final ViewModelFactory componentProvider;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<FeedTranslator> feedTranslatorProvider;

  private final Provider<FeedAnalyticsTracker> feedStateProvider;

  private final Provider<RootStateTranslator> rootTranslatorProvider;

  public FeedViewModelFactory(ViewModelFactory componentProvider,
      Provider<Store<AppState>> storeProvider, Provider<FeedTranslator> feedTranslatorProvider,
      Provider<FeedAnalyticsTracker> feedStateProvider,
      Provider<RootStateTranslator> rootTranslatorProvider) {
    this.componentProvider = componentProvider;
    this.storeProvider = storeProvider;
    this.feedTranslatorProvider = feedTranslatorProvider;
    this.feedStateProvider = feedStateProvider;
    this.rootTranslatorProvider = rootTranslatorProvider;
  }

  public static ViewModel provide(ViewModelFactory componentProvider, Store<AppState> store,
      FeedTranslator feedTranslator, FeedAnalyticsTracker feedAnalyticsTracker,
      RootStateTranslator rootTranslator) {
    // A null from createContentFeedViewModel becomes a NullPointerException via Preconditions. The
    // four arguments must stay in this order because createContentFeedViewModel takes them
    // positionally.
    return Preconditions.checkNotNullFromProvides(componentProvider.createContentFeedViewModel(store, feedTranslator, feedAnalyticsTracker, rootTranslator));
  }

  public static FeedViewModelFactory create(ViewModelFactory componentProvider,
      Provider<Store<AppState>> storeProvider, Provider<FeedTranslator> feedTranslatorProvider,
      Provider<FeedAnalyticsTracker> feedStateProvider,
      Provider<RootStateTranslator> rootTranslatorProvider) {
    return new FeedViewModelFactory(componentProvider, storeProvider, feedTranslatorProvider, feedStateProvider, rootTranslatorProvider);
  }

  @Override
  public ViewModel get() {
    // Resolution order follows the provide() parameters: store, feed translator, analytics
    // tracker, root translator. The ViewModelFactory instance is shared across calls.
    return provide(componentProvider, storeProvider.get(), feedTranslatorProvider.get(), feedStateProvider.get(), rootTranslatorProvider.get());
  }
}
