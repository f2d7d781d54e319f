/*
 * Supplies a CaeEventTracker by delegating to AppModule.provideCaeEventTracker with seven
 * dependencies: a LifecycleMonitorStore, the Application, an OkHttpClient, BaseUrlProperties,
 * SessionInfo, a DeviceInfoCollector and an EventTracker. get resolves all seven providers in that
 * order on each call and forwards them. The resulting tracker is the input DomainProviderFactory
 * takes to build the analytics registry.
 */
package app.di3;

import android.app.Application;

import analytics.cae.CaeEventTracker;
import analytics.cae.BaseUrlProperties;
import analytics.cae.DeviceInfoCollector;
import analytics.cae.EventTracker;
import analytics.cae.SessionInfo;

import dosh.core.monitors.LifecycleMonitorStore;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiClientFactory implements Factory<CaeEventTracker> {
  private final AppModule module;

  private final Provider<LifecycleMonitorStore> lifecycleMonitorStoreProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Supplies the BaseUrlProperties passed as the module's sessionProperties argument.
   */
  private final Provider<BaseUrlProperties> sessionProvider;

  /**
   * Supplies the SessionInfo passed as sessionData.
   */
  private final Provider<SessionInfo> dataProvider;

  /**
   * Supplies the DeviceInfoCollector passed as deviceInfoTracker.
   */
  private final Provider<DeviceInfoCollector> trackerProvider;

  /**
   * Supplies the EventTracker passed as devEventTracker, the last module argument.
   */
  private final Provider<EventTracker> configProvider;

  public ApiClientFactory(AppModule module,
      Provider<LifecycleMonitorStore> lifecycleMonitorStoreProvider,
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<BaseUrlProperties> sessionProvider, Provider<SessionInfo> dataProvider,
      Provider<DeviceInfoCollector> trackerProvider, Provider<EventTracker> configProvider) {
    this.module = module;
    this.lifecycleMonitorStoreProvider = lifecycleMonitorStoreProvider;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionProvider = sessionProvider;
    this.dataProvider = dataProvider;
    this.trackerProvider = trackerProvider;
    this.configProvider = configProvider;
  }

  public static CaeEventTracker provideApiClient(AppModule instance,
      LifecycleMonitorStore lifecycleMonitorStore, Application application,
      OkHttpClient okHttpClient, BaseUrlProperties sessionProperties, SessionInfo sessionData,
      DeviceInfoCollector deviceInfoTracker, EventTracker devEventTracker) {
    // Each parameter has its own type, so the compiler checks argument order. A null tracker from
    // the module becomes a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCaeEventTracker(lifecycleMonitorStore, application, okHttpClient, sessionProperties, sessionData, deviceInfoTracker, devEventTracker));
  }

  public static ApiClientFactory create(AppModule module,
      Provider<LifecycleMonitorStore> lifecycleMonitorStoreProvider,
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<BaseUrlProperties> sessionProvider, Provider<SessionInfo> dataProvider,
      Provider<DeviceInfoCollector> trackerProvider, Provider<EventTracker> configProvider) {
    return new ApiClientFactory(module, lifecycleMonitorStoreProvider, applicationProvider, okHttpClientProvider, sessionProvider, dataProvider, trackerProvider, configProvider);
  }

  @Override
  public CaeEventTracker get() {
    // The OkHttpClient and the other dependencies are resolved per call, so whether trackers share
    // one client depends on how that binding is scoped.
    return provideApiClient(module, lifecycleMonitorStoreProvider.get(), applicationProvider.get(), okHttpClientProvider.get(), sessionProvider.get(), dataProvider.get(), trackerProvider.get(), configProvider.get());
  }
}
