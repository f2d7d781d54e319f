/*
 * Supplies an AnalyticsProvidersDAO that ApplicationModule.providersAnalyticsProviderDAO assembles
 * from three trackers: a LeanplumProvider, a MixPanelProvider and a CaeEventTracker. The
 * constructor and create just keep the module and the three providers. get() passes them to
 * provideInstance, which calls each provider's get() in that order and forwards the values to
 * proxyProvidersAnalyticsProviderDAO. That method calls the module and throws a
 * NullPointerException with the quoted message if the module returns null. No instance is kept
 * between calls, so every get() asks the module again.
 */
package com.solsaren.client.data;

import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;
import analytics.cae.CaeEventTracker;
import com.solsaren.client.analytics.providers.LeanplumProvider;
import com.solsaren.client.analytics.providers.MixPanelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidersAnalyticsProviderDAOFactory
    implements Factory<AnalyticsProvidersDAO> {
  private final ApplicationModule module;

  private final Provider<LeanplumProvider> leanplumProvider;

  private final Provider<MixPanelProvider> mixPanelProvider;

  private final Provider<CaeEventTracker> caeProvider;

  public ApplicationModule_ProvidersAnalyticsProviderDAOFactory(
      ApplicationModule module,
      Provider<LeanplumProvider> leanplumProvider,
      Provider<MixPanelProvider> mixPanelProvider,
      Provider<CaeEventTracker> caeProvider) {
    this.module = module;
    this.leanplumProvider = leanplumProvider;
    this.mixPanelProvider = mixPanelProvider;
    this.caeProvider = caeProvider;
  }

  @Override
  public AnalyticsProvidersDAO get() {
    return provideInstance(module, leanplumProvider, mixPanelProvider, caeProvider);
  }

  public static AnalyticsProvidersDAO provideInstance(
      ApplicationModule module,
      Provider<LeanplumProvider> leanplumProvider,
      Provider<MixPanelProvider> mixPanelProvider,
      Provider<CaeEventTracker> caeProvider) {
    // Each provider is resolved exactly once per call. If an earlier get() fails, the later ones
    // and the module call are skipped.
    return proxyProvidersAnalyticsProviderDAO(
        module, leanplumProvider.get(), mixPanelProvider.get(), caeProvider.get());
  }

  public static ApplicationModule_ProvidersAnalyticsProviderDAOFactory create(
      ApplicationModule module,
      Provider<LeanplumProvider> leanplumProvider,
      Provider<MixPanelProvider> mixPanelProvider,
      Provider<CaeEventTracker> caeProvider) {
    return new ApplicationModule_ProvidersAnalyticsProviderDAOFactory(
        module, leanplumProvider, mixPanelProvider, caeProvider);
  }

  public static AnalyticsProvidersDAO proxyProvidersAnalyticsProviderDAO(
      ApplicationModule module,
      LeanplumProvider leanplum,
      MixPanelProvider mixPanel,
      CaeEventTracker cae) {
    return Preconditions.checkNotNull(
        module.providersAnalyticsProviderDAO(leanplum, mixPanel, cae),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
