package app.account;

import app.gateway.AccountApi;

import analytics.events.ProfileAnalytics;

import je.a_2;

import wd.d;

/**
 * Creates a new ChangePhoneNumberMiddleware on each get() and keeps no instance itself.
 */
public final class ClientFactory implements d<ChangePhoneNumberMiddleware> {
  private final a_2<AccountApi> httpClientProvider;
  private final a_2<ProfileAnalytics> configProvider;

  public ClientFactory(a_2<AccountApi> httpClientProvider, a_2<ProfileAnalytics> configProvider) {
    this.httpClientProvider = httpClientProvider;
    this.configProvider = configProvider;
  }

  public static ClientFactory create(a_2<AccountApi> httpClientProvider, a_2<ProfileAnalytics> configProvider) {
    return new ClientFactory(httpClientProvider, configProvider);
  }

  /**
   * The ProfileAnalytics argument is named config here; go by its type.
   */
  public static ChangePhoneNumberMiddleware newInstance(AccountApi httpClient,
      ProfileAnalytics config) {
    return new ChangePhoneNumberMiddleware(httpClient, config);
  }

  @Override
  public ChangePhoneNumberMiddleware get() {
    return newInstance(httpClientProvider.get(), configProvider.get());
  }
}
