/*
 * Supplies EventAlertsMiddleware instances. get() pulls an AccountApi from the provider each time
 * and passes it to newInstance, which builds a new middleware around that service.
 */
package app.provider;

import app.gateway.AccountApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppCacheFactory implements Factory<EventAlertsMiddleware> {
  private final Provider<AccountApi> provider;

  public AppCacheFactory(Provider<AccountApi> provider) {
    this.provider = provider;
  }

  @Override
  public EventAlertsMiddleware get() {
    return newInstance(provider.get());
  }

  public static AppCacheFactory create(Provider<AccountApi> provider) {
    return new AppCacheFactory(provider);
  }

  public static EventAlertsMiddleware newInstance(AccountApi eventAlertsService) {
    return new EventAlertsMiddleware(eventAlertsService);
  }
}
