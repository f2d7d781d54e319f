/*
 * Supplies a CaeAuthSignerInterceptor built by ApiModule.provideApiSigner from a CaeTracker, which
 * get() fetches from its Provider on every call.
 */
package app.network.di;

import analytics.cae.CaeTracker;

import auth.CaeAuthSignerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionStoreFactory implements Factory<CaeAuthSignerInterceptor> {
  private final ApiModule module;

  /**
   * Source of the only dependency, the CaeTracker handed to provideApiSigner.
   */
  private final Provider<CaeTracker> networkConfigProvider;

  public SessionStoreFactory(ApiModule module, Provider<CaeTracker> networkConfigProvider) {
    this.module = module;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public CaeAuthSignerInterceptor get() {
    return provideInstance(module, networkConfigProvider.get());
  }

  /**
   * Static equivalent of the constructor; the Provider is not called until get().
   */
  public static SessionStoreFactory create(ApiModule module,
      Provider<CaeTracker> networkConfigProvider) {
    return new SessionStoreFactory(module, networkConfigProvider);
  }

  public static CaeAuthSignerInterceptor provideInstance(ApiModule module,
      CaeTracker networkConfig) {
    // checkNotNullFromProvides turns a null from provideApiSigner into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideApiSigner(networkConfig));
  }
}
