package app.account;

import app.network.ApiService;

import je.a_2;

import wd.d;

/**
 * Each get() fetches the ApiService and wraps it in a new UserMiddleware; nothing is cached.
 */
public final class RepositoryFactory implements d<UserMiddleware> {
  private final a_2<ApiService> daoProvider;

  public RepositoryFactory(a_2<ApiService> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static RepositoryFactory create(a_2<ApiService> daoProvider) {
    return new RepositoryFactory(daoProvider);
  }

  public static UserMiddleware newInstance(ApiService dao) {
    return new UserMiddleware(dao);
  }

  @Override
  public UserMiddleware get() {
    return newInstance(daoProvider.get());
  }
}
