/*
 * Dagger factory for SessionInfo. get() reads the Application and the LifecycleMonitorStore from
 * the stored providers and passes them to newInstance, which calls the SessionInfo constructor. No
 * instance is kept, so every get() builds a new SessionInfo.
 */
package analytics.cae;

import android.app.Application;
import dagger.internal.Factory;
import dosh.core.monitors.LifecycleMonitorStore;
import javax.inject.Provider;

/**
 * Creates a new SessionInfo on every get().
 */
public final class SessionInfoFactory implements Factory<SessionInfo> {
  private final Provider<Application> applicationProvider;

  private final Provider<LifecycleMonitorStore> lifecycleMonitorStoreProvider;

  public SessionInfoFactory(Provider<Application> applicationProvider, Provider<LifecycleMonitorStore> lifecycleMonitorStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.lifecycleMonitorStoreProvider = lifecycleMonitorStoreProvider;
  }

  @Override
  public SessionInfo get() {
    return newInstance(applicationProvider.get(), lifecycleMonitorStoreProvider.get());
  }

  public static SessionInfoFactory create(Provider<Application> applicationProvider, Provider<LifecycleMonitorStore> lifecycleMonitorStoreProvider) {
    return new SessionInfoFactory(applicationProvider, lifecycleMonitorStoreProvider);
  }

  /**
   * Static, so a caller that holds both values can build a SessionInfo directly, without
   * providers.
   */
  public static SessionInfo newInstance(Application application, LifecycleMonitorStore lifecycleMonitorStore) {
    return new SessionInfo(application, lifecycleMonitorStore);
  }
}
