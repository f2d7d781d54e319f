/*
 * Supplies the offers ViewModel through Dagger's Factory interface. get() takes an Application, an
 * AppState store, an OffersTranslator, LocationUtils, a FeedTranslator and an
 * OffersAnalyticsTracker from providers, then passes them through the static provideInstance to
 * the component's createSearchCriteriaFeedViewModel. Construction only stores the providers, so no
 * dependency is resolved before the first get().
 */
package app.providers.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import dosh.core.arch.redux.translator.FeedTranslator;
import dosh.core.arch.redux.translator.OffersTranslator;
import dosh.core.arch.utils.LocationUtils;
import dosh.core.redux.appstate.AppState;

import analytics.OffersAnalyticsTracker;
import javax.inject.Provider;
import redux.Store;

public final class OffersViewModelFactory implements dagger.internal.Factory<ViewModel> {
  /**
   * This object builds the ViewModel; it is held directly rather than through a provider.
   */
  private final ViewModelFactory component;

  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<OffersTranslator> offersTranslatorProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  private final Provider<FeedTranslator> feedTranslatorProvider;

  /**
   * Resolves an OffersAnalyticsTracker, which is handed to the component as offersRepository.
   */
  private final Provider<OffersAnalyticsTracker> offersRepositoryProvider;

  /**
   * Keeps the references only. The parameter order matches create and provideInstance, and since
   * all the types differ, a swapped argument fails to compile.
   */
  public OffersViewModelFactory(ViewModelFactory component,
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider,
      Provider<OffersTranslator> offersTranslatorProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<FeedTranslator> feedTranslatorProvider,
      Provider<OffersAnalyticsTracker> offersRepositoryProvider) {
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
    // Resolves the six providers in parameter order on each call. Whether the same ViewModel comes
    // back each time is up to the component and the providers.
    return provideInstance(component, applicationProvider.get(), storeProvider.get(), offersTranslatorProvider.get(), locationUtilsProvider.get(), feedTranslatorProvider.get(), offersRepositoryProvider.get());
  }

  public static OffersViewModelFactory create(ViewModelFactory component,
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider,
      Provider<OffersTranslator> offersTranslatorProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<FeedTranslator> feedTranslatorProvider,
      Provider<OffersAnalyticsTracker> offersRepositoryProvider) {
    return new OffersViewModelFactory(component, applicationProvider, storeProvider, offersTranslatorProvider, locationUtilsProvider, feedTranslatorProvider, offersRepositoryProvider);
  }

  /**
   * Can be called with instances already at hand, bypassing providers. A null from the component
   * becomes a NullPointerException from Dagger's check rather than a null return.
   */
  public static ViewModel provideInstance(ViewModelFactory component, Application application,
      Store<AppState> store, OffersTranslator offersTranslator, LocationUtils locationUtils,
      FeedTranslator feedTranslator, OffersAnalyticsTracker offersRepository) {
    // Built by createSearchCriteriaFeedViewModel on the component, and the result passes through
    // Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.createSearchCriteriaFeedViewModel(application, store, offersTranslator, locationUtils, feedTranslator, offersRepository));
  }
}
