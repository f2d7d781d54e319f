/*
 * Builds a ChangePhoneNumberMiddleware from an AccountApi and a ProfileAnalytics instance in the
 * Dagger factory form. create stores the two providers, and get draws one value from each and
 * passes them to newInstance, which calls the constructor.
 */
package app.account;

import app.gateway.AccountApi;

import analytics.events.ProfileAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClientFactory implements Factory<ChangePhoneNumberMiddleware> {
  private final Provider<AccountApi> httpClientProvider;
  private final Provider<ProfileAnalytics> configProvider;

  public ClientFactory(Provider<AccountApi> httpClientProvider, Provider<ProfileAnalytics> configProvider) {
    this.httpClientProvider = httpClientProvider;
    this.configProvider = configProvider;
  }

  public static ClientFactory create(Provider<AccountApi> httpClientProvider, Provider<ProfileAnalytics> configProvider) {
    return new ClientFactory(httpClientProvider, configProvider);
  }

  public static ChangePhoneNumberMiddleware newInstance(AccountApi httpClient,
      ProfileAnalytics config) {
    return new ChangePhoneNumberMiddleware(httpClient, config);
  }

  @Override
  public ChangePhoneNumberMiddleware get() {
    // Arguments go in constructor order, the API first and the analytics second, and each call
    // builds a new middleware.
    return newInstance(httpClientProvider.get(), configProvider.get());
  }
}
