/*
 * Dagger factory that builds a SignUpViewModel from the Application, the Redux store of AppState
 * and the global preferences. get() resolves all three providers at call time and passes the
 * values to newInstance, so each call returns a new view model. create() only stores the providers
 * and resolves nothing.
 */
package app.injection.viewmodel;

import android.app.Application;

import com.solsaren.client.repositories.IGlobalPreferences;
import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

public final class SignUpViewModelFactory implements Factory<SignUpViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<IGlobalPreferences> preferencesProvider;

  public SignUpViewModelFactory(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider, Provider<IGlobalPreferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SignUpViewModel get() {
    // The providers are read in the constructor's argument order: application, then store, then
    // preferences.
    return newInstance(applicationProvider.get(), storeProvider.get(), preferencesProvider.get());
  }

  public static SignUpViewModelFactory create(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider, Provider<IGlobalPreferences> preferencesProvider) {
    return new SignUpViewModelFactory(applicationProvider, storeProvider, preferencesProvider);
  }

  /**
   * Builds the view model without Dagger when all three values are already in hand; get()
   * delegates here.
   */
  public static SignUpViewModel newInstance(Application application, Store<AppState> store,
      IGlobalPreferences preferences) {
    return new SignUpViewModel(application, store, preferences);
  }
}
