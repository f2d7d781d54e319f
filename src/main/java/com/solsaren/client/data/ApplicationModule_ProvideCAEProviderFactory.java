/*
 * Supplies a CaeEventTracker to Dagger by passing six resolved dependencies to
 * ApplicationModule.provideCAEProvider. Control runs get(), then provideInstance, then
 * proxyProvideCAEProvider, then the module. The static methods let a caller skip the instance and
 * pass providers or plain values directly. The constructor only stores the module and providers,
 * and no provider is touched until get() runs.
 */
package com.solsaren.client.data;

import android.app.Application;

import analytics.cae.CaeEventTracker;
import analytics.cae.BaseUrlProperties;
import com.solsaren.client.configuration.ExperimentManager;
import com.solsaren.client.monitors.LifecycleMonitorStore;
import com.solsaren.client.network.apollo.GoogleAdIdRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds a CaeEventTracker from the application, HTTP client, CAE properties, lifecycle monitor store,
 * ad ID retriever and experiment manager. No instance is kept, so every get() calls the module
 * again with freshly resolved arguments.
 */
public final class ApplicationModule_ProvideCAEProviderFactory implements Factory<CaeEventTracker> {
  /**
   * Receives every provideCAEProvider call made through this factory; being final, all get() calls
   * go to the same module object.
   */
  private final ApplicationModule module;

  /**
   * Each Provider field is read only inside provideInstance, so whether a call yields a shared or
   * a new object depends on how that provider was bound, not on this class.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BaseUrlProperties> caePropertiesProvider;

  private final Provider<LifecycleMonitorStore> lifecycleMonitorStoreProvider;

  private final Provider<GoogleAdIdRetriever> adIdRetrieverProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * Stores its arguments as given without checking them; a null provider surfaces only as a
   * NullPointerException when get() first dereferences it.
   */
  public ApplicationModule_ProvideCAEProviderFactory(
    ApplicationModule module,
    Provider<Application> applicationProvider,
    Provider<OkHttpClient> okHttpClientProvider,
    Provider<BaseUrlProperties> caePropertiesProvider,
    Provider<LifecycleMonitorStore> lifecycleMonitorStoreProvider,
    Provider<GoogleAdIdRetriever> adIdRetrieverProvider,
    Provider<ExperimentManager> experimentManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.caePropertiesProvider = caePropertiesProvider;
    this.lifecycleMonitorStoreProvider = lifecycleMonitorStoreProvider;
    this.adIdRetrieverProvider = adIdRetrieverProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override public CaeEventTracker get() {
    return provideInstance(module, applicationProvider, okHttpClientProvider, caePropertiesProvider, lifecycleMonitorStoreProvider, adIdRetrieverProvider, experimentManagerProvider);
  }

  public static CaeEventTracker provideInstance(ApplicationModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BaseUrlProperties> caePropertiesProvider,
      Provider<LifecycleMonitorStore> lifecycleMonitorStoreProvider,
      Provider<GoogleAdIdRetriever> adIdRetrieverProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    // The six providers are resolved left to right in parameter order. Any of them may build its
    // value on demand, so an exception in one leaves the ones after it unresolved and no
    // CaeEventTracker is built.
    return proxyProvideCAEProvider(module, applicationProvider.get(), okHttpClientProvider.get(), caePropertiesProvider.get(), lifecycleMonitorStoreProvider.get(), adIdRetrieverProvider.get(), experimentManagerProvider.get());
  }

  /**
   * Static path equal to the constructor; the caller supplies the same seven arguments in the same
   * order.
   */
  public static ApplicationModule_ProvideCAEProviderFactory create(ApplicationModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BaseUrlProperties> caePropertiesProvider,
      Provider<LifecycleMonitorStore> lifecycleMonitorStoreProvider,
      Provider<GoogleAdIdRetriever> adIdRetrieverProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new ApplicationModule_ProvideCAEProviderFactory(module, applicationProvider, okHttpClientProvider, caePropertiesProvider, lifecycleMonitorStoreProvider, adIdRetrieverProvider, experimentManagerProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding the objects can build a tracker
   * without any Provider. The arguments reach the module unchanged and in the same order.
   */
  public static CaeEventTracker proxyProvideCAEProvider(ApplicationModule instance,
      Application application, OkHttpClient okHttpClient, BaseUrlProperties caeProperties,
      LifecycleMonitorStore lifecycleMonitorStore, GoogleAdIdRetriever adIdRetriever,
      ExperimentManager experimentManager) {
    // A null from the module becomes a NullPointerException with this message, instead of a null
    // tracker reaching the caller.
    return Preconditions.checkNotNull(instance.provideCAEProvider(application, okHttpClient, caeProperties, lifecycleMonitorStore, adIdRetriever, experimentManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
