/*
 * Supplies the ViewModel from ViewModelFactory.createOfferSelectionViewModel, built from the
 * Application, the AppState store, an OffersTranslator and a FeatureTranslator. get resolves the
 * four providers in that order on each call and forwards them, with the module, to the static
 * provide method.
 */
package app.di.ui;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import dosh.core.arch.redux.translator.FeatureTranslator;
import dosh.core.arch.redux.translator.OffersTranslator;
import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import redux.Store;

public final class OffersViewModelFactory implements Factory<ViewModel> {
  /**
   * Module instance whose create methods build the view models. It is held directly, not through a
   * provider, so the same object serves every get.
   */
  private final ViewModelFactory module;

  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> stateProvider;

  private final Provider<OffersTranslator> offersTranslatorProvider;

  private final Provider<FeatureTranslator> featureTranslatorProvider;

  public OffersViewModelFactory(ViewModelFactory module,
      Provider<Application> applicationProvider, Provider<Store<AppState>> stateProvider,
      Provider<OffersTranslator> offersTranslatorProvider,
      Provider<FeatureTranslator> featureTranslatorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.stateProvider = stateProvider;
    this.offersTranslatorProvider = offersTranslatorProvider;
    this.featureTranslatorProvider = featureTranslatorProvider;
  }

  public static ViewModel provideOffersViewModel(ViewModelFactory instance, Application application,
      Store<AppState> store, OffersTranslator offersTranslator,
      FeatureTranslator featureTranslator) {
    // The module method called is createOfferSelectionViewModel. A null return from it is rejected
    // with a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.createOfferSelectionViewModel(application, store, offersTranslator, featureTranslator));
  }

  public static OffersViewModelFactory create(ViewModelFactory module,
      Provider<Application> applicationProvider, Provider<Store<AppState>> stateProvider,
      Provider<OffersTranslator> offersTranslatorProvider,
      Provider<FeatureTranslator> featureTranslatorProvider) {
    return new OffersViewModelFactory(module, applicationProvider, stateProvider, offersTranslatorProvider, featureTranslatorProvider);
  }

  @Override
  public ViewModel get() {
    // Values are fetched from the providers on each call, so the scoping of those bindings decides
    // whether instances are shared.
    return provideOffersViewModel(module, applicationProvider.get(), stateProvider.get(), offersTranslatorProvider.get(), featureTranslatorProvider.get());
  }
}
