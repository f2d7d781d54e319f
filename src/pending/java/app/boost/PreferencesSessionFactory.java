package app.boost;

import android.app.Application;

import app.gateway.AccountApi;

import dosh.core.arch.utils.IGlobalPreferences;

import je.a_2;

import wd.d;

/**
 * Builds a fresh BoostMiddleware on every get(); nothing is cached here.
 */
public final class PreferencesSessionFactory implements d<BoostMiddleware> {
  private final a_2<IGlobalPreferences> preferencesProvider;

  private final a_2<AccountApi> repositoryProvider;

  private final a_2<Application> applicationProvider;

  public PreferencesSessionFactory(a_2<IGlobalPreferences> preferencesProvider, a_2<AccountApi> repositoryProvider, a_2<Application> applicationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PreferencesSessionFactory create(a_2<IGlobalPreferences> preferencesProvider, a_2<AccountApi> repositoryProvider, a_2<Application> applicationProvider) {
    return new PreferencesSessionFactory(preferencesProvider, repositoryProvider, applicationProvider);
  }

  /**
   * Lets callers build the middleware from dependencies they already hold, bypassing the stored
   * fields.
   */
  public static BoostMiddleware newInstance(IGlobalPreferences preferences, AccountApi repository, Application application) {
    return new BoostMiddleware(preferences, repository, application);
  }

  @Override
  public BoostMiddleware get() {
    // Each field is asked once per call, in argument order.
    return newInstance(preferencesProvider.get(), repositoryProvider.get(), applicationProvider.get());
  }
}
