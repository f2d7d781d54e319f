/*
 * Adapts RepositoriesModule.providesFlagsRepository to Dagger's Factory interface. create captures
 * the module and two providers. get resolves a Context and a PreferenceMonitorStore, hands them to
 * the module method through proxyProvidesFlagsRepository, and rejects a null result. The factory
 * keeps no instance of its own, so each get calls the module method again and, as that method is
 * written, gets a new GlobalPreferencesImpl.
 */
package com.solsaren.client.repositories;

import android.content.Context;

import com.solsaren.client.monitors.PreferenceMonitorStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvidesFlagsRepositoryFactory implements Factory<IGlobalPreferences> {
  /**
   * The module object is required because providesFlagsRepository is an instance method, not a
   * static one.
   */
  private final RepositoriesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceMonitorStore> preferenceMonitorStoreProvider;

  public RepositoriesModule_ProvidesFlagsRepositoryFactory(
      RepositoriesModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceMonitorStore> preferenceMonitorStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceMonitorStoreProvider = preferenceMonitorStoreProvider;
  }

  @Override
  public IGlobalPreferences get() {
    return provideInstance(module, contextProvider, preferenceMonitorStoreProvider);
  }

  public static IGlobalPreferences provideInstance(
      RepositoriesModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceMonitorStore> preferenceMonitorStoreProvider) {
    // The Context provider is called before the monitor store provider, following Java's
    // left-to-right argument evaluation.
    return proxyProvidesFlagsRepository(module, contextProvider.get(), preferenceMonitorStoreProvider.get());
  }

  public static RepositoriesModule_ProvidesFlagsRepositoryFactory create(
      RepositoriesModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceMonitorStore> preferenceMonitorStoreProvider) {
    return new RepositoriesModule_ProvidesFlagsRepositoryFactory(module, contextProvider, preferenceMonitorStoreProvider);
  }

  public static IGlobalPreferences proxyProvidesFlagsRepository(
      RepositoriesModule instance, Context context, PreferenceMonitorStore monitorStore) {
    // checkNotNull throws NullPointerException with this message when the module method returns
    // null, so callers of get never receive null.
    return Preconditions.checkNotNull(instance.providesFlagsRepository(context, monitorStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
