/*
 * Builds a BoostMiddleware from global preferences, an AccountApi and the Application in the
 * Dagger factory form. create keeps the three providers, and get asks each for one value and
 * passes them to newInstance, which builds a new middleware on every call.
 */
package app.boost;

import android.app.Application;

import app.gateway.AccountApi;

import com.solsaren.client.repositories.IGlobalPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferencesSessionFactory implements Factory<BoostMiddleware> {
  private final Provider<IGlobalPreferences> preferencesProvider;

  private final Provider<AccountApi> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public PreferencesSessionFactory(Provider<IGlobalPreferences> preferencesProvider, Provider<AccountApi> repositoryProvider, Provider<Application> applicationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PreferencesSessionFactory create(Provider<IGlobalPreferences> preferencesProvider, Provider<AccountApi> repositoryProvider, Provider<Application> applicationProvider) {
    return new PreferencesSessionFactory(preferencesProvider, repositoryProvider, applicationProvider);
  }

  public static BoostMiddleware newInstance(IGlobalPreferences preferences, AccountApi repository, Application application) {
    return new BoostMiddleware(preferences, repository, application);
  }

  @Override
  public BoostMiddleware get() {
    // Providers are read in the same order as the constructor parameters: preferences, then the
    // account API, then the application.
    return newInstance(preferencesProvider.get(), repositoryProvider.get(), applicationProvider.get());
  }
}
