/*
 * Supplies the ViewModel from ViewModelFactory.createOffersViewModel, which needs nine
 * dependencies besides the module. These are the Application, the AppState store, preferences, an
 * impression tracker, an offers analytics tracker, an OffersViewModelUtil, offers and feed
 * translators, and an rx Scheduler. The constructor and create only capture the providers. get
 * resolves each one once per call, in parameter order, and delegates to the static provide method,
 * which generated code may also call with ready values.
 */
package app.di.ui;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.solsaren.poweredby.ui.offers.OffersViewModelUtil;

import analytics.cae.ImpressionTracker;
import analytics.OffersAnalyticsTracker;

import dosh.core.arch.redux.translator.FeedTranslator;
import dosh.core.arch.redux.translator.OffersTranslator;
import com.solsaren.client.repositories.IGlobalPreferences;
import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;
import rx.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import redux.Store;

public final class OffersListViewModelFactory implements Factory<ViewModel> {
  private final ViewModelFactory module;

  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> stateProvider;

  private final Provider<IGlobalPreferences> preferencesProvider;

  /**
   * Impression tracking and offers analytics come from separate providers, each typed to its own
   * tracker class.
   */
  private final Provider<ImpressionTracker> impressionTrackerProvider;

  private final Provider<OffersAnalyticsTracker> offersAnalyticsTrackerProvider;

  /**
   * OffersViewModelUtil is injected as a dependency of its own, so the view model receives
   * whatever instance this provider yields rather than building one.
   */
  private final Provider<OffersViewModelUtil> offersViewModelUtilProvider;

  private final Provider<OffersTranslator> offersTranslatorProvider;

  private final Provider<FeedTranslator> feedTranslatorProvider;

  /**
   * Supplies the rx Scheduler passed as the final argument, named enforceSubscribeThread in the
   * module call.
   */
  private final Provider<Scheduler> enforceSubscribeThreadProvider;

  public OffersListViewModelFactory(ViewModelFactory module,
      Provider<Application> applicationProvider, Provider<Store<AppState>> stateProvider,
      Provider<IGlobalPreferences> preferencesProvider, Provider<ImpressionTracker> impressionTrackerProvider,
      Provider<OffersAnalyticsTracker> offersAnalyticsTrackerProvider,
      Provider<OffersViewModelUtil> offersViewModelUtilProvider,
      Provider<OffersTranslator> offersTranslatorProvider,
      Provider<FeedTranslator> feedTranslatorProvider, Provider<Scheduler> enforceSubscribeThreadProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.stateProvider = stateProvider;
    this.preferencesProvider = preferencesProvider;
    this.impressionTrackerProvider = impressionTrackerProvider;
    this.offersAnalyticsTrackerProvider = offersAnalyticsTrackerProvider;
    this.offersViewModelUtilProvider = offersViewModelUtilProvider;
    this.offersTranslatorProvider = offersTranslatorProvider;
    this.feedTranslatorProvider = feedTranslatorProvider;
    this.enforceSubscribeThreadProvider = enforceSubscribeThreadProvider;
  }

  public static OffersListViewModelFactory create(ViewModelFactory module,
      Provider<Application> applicationProvider, Provider<Store<AppState>> stateProvider,
      Provider<IGlobalPreferences> preferencesProvider, Provider<ImpressionTracker> impressionTrackerProvider,
      Provider<OffersAnalyticsTracker> offersAnalyticsTrackerProvider,
      Provider<OffersViewModelUtil> offersViewModelUtilProvider,
      Provider<OffersTranslator> offersTranslatorProvider,
      Provider<FeedTranslator> feedTranslatorProvider, Provider<Scheduler> enforceSubscribeThreadProvider) {
    // Every Provider carries a distinct type argument, so misordering them here is caught by the
    // compiler.
    return new OffersListViewModelFactory(module, applicationProvider, stateProvider, preferencesProvider, impressionTrackerProvider, offersAnalyticsTrackerProvider, offersViewModelUtilProvider, offersTranslatorProvider, feedTranslatorProvider, enforceSubscribeThreadProvider);
  }

  public static ViewModel provideOffersListViewModel(ViewModelFactory instance,
      Application application, Store<AppState> store, IGlobalPreferences globalPreferences,
      ImpressionTracker impressionTracker, OffersAnalyticsTracker offersAnalyticsTracker,
      OffersViewModelUtil viewModelUtil, OffersTranslator offersTranslator,
      FeedTranslator feedTranslator, Scheduler enforceSubscribeThread) {
    // Arguments pass through to createOffersViewModel in the order they arrive.
    // checkNotNullFromProvides turns a null return into a NullPointerException, so a ViewModel
    // returned from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.createOffersViewModel(application, store, globalPreferences, impressionTracker, offersAnalyticsTracker, viewModelUtil, offersTranslator, feedTranslator, enforceSubscribeThread));
  }

  @Override
  public ViewModel get() {
    // Nine provider lookups happen on every get, evaluated left to right. If one throws, the later
    // ones are not resolved and the module method is never called.
    return provideOffersListViewModel(module, applicationProvider.get(), stateProvider.get(), preferencesProvider.get(), impressionTrackerProvider.get(), offersAnalyticsTrackerProvider.get(), offersViewModelUtilProvider.get(), offersTranslatorProvider.get(), feedTranslatorProvider.get(), enforceSubscribeThreadProvider.get());
  }
}
