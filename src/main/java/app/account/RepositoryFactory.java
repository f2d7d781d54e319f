/*
 * Builds a UserMiddleware from an ApiService in the Dagger factory form: get draws a service from
 * the stored provider and passes it to newInstance, which calls the constructor, so every get
 * yields a new middleware.
 */
package app.account;

import app.network.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<UserMiddleware> {
  private final Provider<ApiService> daoProvider;

  public RepositoryFactory(Provider<ApiService> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static RepositoryFactory create(Provider<ApiService> daoProvider) {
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
