/*
 * Supplies the ViewModel returned by ViewModelFactory.createOfferInterstitialViewModel from five
 * dependencies: the Application, the AppState store, a BrandTranslator, IGlobalPreferences and an
 * OffersAnalyticsTracker. The constructor only stores the module and providers, so nothing is
 * resolved until get runs. get then pulls each provider once per call, in parameter order, and
 * forwards the values.
 */
package app.di.ui;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import analytics.OffersAnalyticsTracker;

import dosh.core.arch.redux.translator.BrandTranslator;
import com.solsaren.client.repositories.IGlobalPreferences;
import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import redux.Store;

public final class BrandViewModelFactory implements Factory<ViewModel> {
  private final ViewModelFactory module;

  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> stateProvider;

  private final Provider<BrandTranslator> brandTranslatorProvider;

  private final Provider<IGlobalPreferences> preferencesProvider;

  /**
   * Supplies the OffersAnalyticsTracker that becomes the last argument of
   * createOfferInterstitialViewModel.
   */
  private final Provider<OffersAnalyticsTracker> viewModelProvider;

  public BrandViewModelFactory(ViewModelFactory module,
      Provider<Application> applicationProvider, Provider<Store<AppState>> stateProvider,
      Provider<BrandTranslator> brandTranslatorProvider,
      Provider<IGlobalPreferences> preferencesProvider,
      Provider<OffersAnalyticsTracker> viewModelProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.stateProvider = stateProvider;
    this.brandTranslatorProvider = brandTranslatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static ViewModel provideBrandViewModel(ViewModelFactory instance, Application application,
      Store<AppState> store, BrandTranslator brandTranslator, IGlobalPreferences preferences,
      OffersAnalyticsTracker offersAnalyticsTracker) {
    // Each argument has a distinct type, so reordering them would fail to compile rather than
    // silently swap values. A null result from the module raises a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.createOfferInterstitialViewModel(application, store, brandTranslator, preferences, offersAnalyticsTracker));
  }

  public static BrandViewModelFactory create(ViewModelFactory module,
      Provider<Application> applicationProvider, Provider<Store<AppState>> stateProvider,
      Provider<BrandTranslator> brandTranslatorProvider,
      Provider<IGlobalPreferences> preferencesProvider,
      Provider<OffersAnalyticsTracker> viewModelProvider) {
    return new BrandViewModelFactory(module, applicationProvider, stateProvider, brandTranslatorProvider, preferencesProvider, viewModelProvider);
  }

  @Override
  public ViewModel get() {
    // Providers are resolved on every get, so whether the same instances are reused depends on how
    // each provider is scoped, not on this factory.
    return provideBrandViewModel(module, applicationProvider.get(), stateProvider.get(), brandTranslatorProvider.get(), preferencesProvider.get(), viewModelProvider.get());
  }
}
