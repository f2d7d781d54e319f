package app.injection.viewmodel;

import android.app.Application;

import dosh.core.arch.utils.IGlobalPreferences;
import dosh.core.redux.appstate.AppState;

import je.a_2;

import redux.Store;

import wd.d;

public final class SignUpViewModelFactory implements d<SignUpViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<Store<AppState>> storeProvider;

  private final a_2<IGlobalPreferences> preferencesProvider;

  public SignUpViewModelFactory(a_2<Application> applicationProvider,
      a_2<Store<AppState>> storeProvider, a_2<IGlobalPreferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SignUpViewModel get() {
    return newInstance(applicationProvider.get(), storeProvider.get(), preferencesProvider.get());
  }

  public static SignUpViewModelFactory create(a_2<Application> applicationProvider,
      a_2<Store<AppState>> storeProvider, a_2<IGlobalPreferences> preferencesProvider) {
    return new SignUpViewModelFactory(applicationProvider, storeProvider, preferencesProvider);
  }

  /**
   * Builds the view model from values already in hand, bypassing the providers. The argument order
   * must match the SignUpViewModel constructor.
   */
  public static SignUpViewModel newInstance(Application application, Store<AppState> store,
      IGlobalPreferences preferences) {
    return new SignUpViewModel(application, store, preferences);
  }
}
