package app.providers.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import dosh.core.arch.redux.translator.FeedTranslator;
import dosh.core.arch.redux.translator.OffersTranslator;
import dosh.core.arch.utils.LocationUtils;
import dosh.core.redux.appstate.AppState;

import analytics.OffersAnalyticsTracker;
import je.a_2;
import redux.Store;

/**
 * Builds a ViewModel on each get() from six providers. No schedulers are passed, and
 * offersRepositoryProvider is the only tracker.
 */
public final class OffersViewModelFactory implements wd.d<ViewModel> {
  private final ViewModelFactory component;

  private final a_2<Application> applicationProvider;

  private final a_2<Store<AppState>> storeProvider;

  private final a_2<OffersTranslator> offersTranslatorProvider;

  private final a_2<LocationUtils> locationUtilsProvider;

  private final a_2<FeedTranslator> feedTranslatorProvider;

  private final a_2<OffersAnalyticsTracker> offersRepositoryProvider;

  public OffersViewModelFactory(ViewModelFactory component,
      a_2<Application> applicationProvider, a_2<Store<AppState>> storeProvider,
      a_2<OffersTranslator> offersTranslatorProvider,
      a_2<LocationUtils> locationUtilsProvider,
      a_2<FeedTranslator> feedTranslatorProvider,
      a_2<OffersAnalyticsTracker> offersRepositoryProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
    this.offersTranslatorProvider = offersTranslatorProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.feedTranslatorProvider = feedTranslatorProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // Each get() reads all six providers afresh, in the order provideInstance declares them.
    return provideInstance(component, applicationProvider.get(), storeProvider.get(), offersTranslatorProvider.get(), locationUtilsProvider.get(), feedTranslatorProvider.get(), offersRepositoryProvider.get());
  }

  /**
   * The providers are only stored here. They are first read on a later get().
   */
  public static OffersViewModelFactory create(ViewModelFactory component,
      a_2<Application> applicationProvider, a_2<Store<AppState>> storeProvider,
      a_2<OffersTranslator> offersTranslatorProvider,
      a_2<LocationUtils> locationUtilsProvider,
      a_2<FeedTranslator> feedTranslatorProvider,
      a_2<OffersAnalyticsTracker> offersRepositoryProvider) {
    return new OffersViewModelFactory(component, applicationProvider, storeProvider, offersTranslatorProvider, locationUtilsProvider, feedTranslatorProvider, offersRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold the dependency values.
   */
  public static ViewModel provideInstance(ViewModelFactory component, Application application,
      Store<AppState> store, OffersTranslator offersTranslator, LocationUtils locationUtils,
      FeedTranslator feedTranslator, OffersAnalyticsTracker offersRepository) {
    // Built by createSearchCriteriaFeedViewModel on the component, and the result passes through
    // wd.g_2.f before it is returned.
    return wd.g_2.f(component.createSearchCriteriaFeedViewModel(application, store, offersTranslator, locationUtils, feedTranslator, offersRepository));
  }
}
