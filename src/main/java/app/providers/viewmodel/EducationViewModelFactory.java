/*
 * Supplies the educational alert view model, typed as ViewModel, by calling
 * createEducationalAlertViewModel on the held ViewModelFactory. It needs four Provider-backed
 * inputs: the Application, the Store<AppState>, an EducationTranslator and a CaeTracker, the last
 * held in the field named sharingProvider. get() resolves them all and routes them through the
 * static provide(), which null-checks the result.
 */
package app.providers.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import analytics.cae.CaeTracker;

import dosh.core.arch.redux.translator.EducationTranslator;
import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EducationViewModelFactory implements Factory<ViewModel> {
  private final ViewModelFactory componentProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<EducationTranslator> translatorProvider;

  private final Provider<CaeTracker> sharingProvider;

  public EducationViewModelFactory(ViewModelFactory componentProvider,
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider,
      Provider<EducationTranslator> translatorProvider, Provider<CaeTracker> sharingProvider) {
    this.componentProvider = componentProvider;
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
    this.translatorProvider = translatorProvider;
    this.sharingProvider = sharingProvider;
  }

  public static ViewModel provide(ViewModelFactory componentProvider, Application application,
      Store<AppState> store, EducationTranslator translator, CaeTracker caeTracker) {
    // A null from createEducationalAlertViewModel is turned into a NullPointerException by
    // Preconditions, not passed on.
    return Preconditions.checkNotNullFromProvides(componentProvider.createEducationalAlertViewModel(application, store, translator, caeTracker));
  }

  public static EducationViewModelFactory create(ViewModelFactory componentProvider,
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider,
      Provider<EducationTranslator> translatorProvider, Provider<CaeTracker> sharingProvider) {
    return new EducationViewModelFactory(componentProvider, applicationProvider, storeProvider, translatorProvider, sharingProvider);
  }

  @Override
  public ViewModel get() {
    // Unlike the brand factory, the Application is resolved before the store, matching this
    // provide() signature. Each call builds a new view model.
    return provide(componentProvider, applicationProvider.get(), storeProvider.get(), translatorProvider.get(), sharingProvider.get());
  }
}
