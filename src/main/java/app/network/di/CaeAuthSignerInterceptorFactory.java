/*
 * Dagger factory for the request signer interceptor: get pulls a CAE tracker from the provider and
 * hands it to ApiModule.provideApiSigner through the static provideApiSigner, which create and get
 * both lead to.
 */
package app.network.di;

import analytics.cae.CaeTracker;
import auth.CaeAuthSignerInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the request signer interceptor that ApiModule builds over the CAE tracker.
 */
public final class CaeAuthSignerInterceptorFactory implements Factory<CaeAuthSignerInterceptor> {
  private final ApiModule module;

  private final Provider<CaeTracker> caeAnalyticsServiceProvider;

  public CaeAuthSignerInterceptorFactory(ApiModule module, Provider<CaeTracker> caeAnalyticsServiceProvider) {
    this.module = module;
    this.caeAnalyticsServiceProvider = caeAnalyticsServiceProvider;
  }

  @Override
  public CaeAuthSignerInterceptor get() {
    // Each call asks the provider again and calls the module again, and this class keeps no
    // earlier result.
    return provideApiSigner(module, caeAnalyticsServiceProvider.get());
  }

  public static CaeAuthSignerInterceptorFactory create(ApiModule module, Provider<CaeTracker> caeAnalyticsServiceProvider) {
    return new CaeAuthSignerInterceptorFactory(module, caeAnalyticsServiceProvider);
  }

  public static CaeAuthSignerInterceptor provideApiSigner(ApiModule instance, CaeTracker caeAnalyticsService) {
    // checkNotNullFromProvides throws if the module returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiSigner(caeAnalyticsService));
  }
}
