package app.provider;

import app.gateway.AccountApi;

import je.a_2;

import wd.d;

public final class AppCacheFactory implements d<EventAlertsMiddleware> {
  private final a_2<AccountApi> provider;

  public AppCacheFactory(a_2<AccountApi> provider) {
    this.provider = provider;
  }

  @Override
  public EventAlertsMiddleware get() {
    // AccountApi is fetched on every get(), and each call builds a new EventAlertsMiddleware.
    return newInstance(provider.get());
  }

  public static AppCacheFactory create(a_2<AccountApi> provider) {
    return new AppCacheFactory(provider);
  }

  public static EventAlertsMiddleware newInstance(AccountApi eventAlertsService) {
    return new EventAlertsMiddleware(eventAlertsService);
  }
}
