/*
 * Builds GlobalPreferencesImpl objects from two injected providers. create stores the providers in
 * a new factory, and each get pulls a Context and a PreferenceMonitorStore and passes both to the
 * constructor. newGlobalPreferencesImpl skips the providers for callers that already hold both
 * values.
 */
package com.solsaren.client.repositories;

import android.content.Context;

import com.solsaren.client.monitors.PreferenceMonitorStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalPreferencesImpl_Factory implements Factory<GlobalPreferencesImpl> {
  /**
   * The providers are queried on every get rather than at construction, so each new
   * GlobalPreferencesImpl receives whatever the providers return at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceMonitorStore> preferenceMonitorStoreProvider;

  public GlobalPreferencesImpl_Factory(
      Provider<Context> contextProvider,
      Provider<PreferenceMonitorStore> preferenceMonitorStoreProvider) {
    this.contextProvider = contextProvider;
    this.preferenceMonitorStoreProvider = preferenceMonitorStoreProvider;
  }

  @Override
  public GlobalPreferencesImpl get() {
    return provideInstance(contextProvider, preferenceMonitorStoreProvider);
  }

  public static GlobalPreferencesImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<PreferenceMonitorStore> preferenceMonitorStoreProvider) {
    // The Context is fetched before the monitor store because Java evaluates arguments left to
    // right. That order matters if either provider has side effects, and a failure in the first
    // provider means the second is never called.
    return new GlobalPreferencesImpl(contextProvider.get(), preferenceMonitorStoreProvider.get());
  }

  public static GlobalPreferencesImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<PreferenceMonitorStore> preferenceMonitorStoreProvider) {
    return new GlobalPreferencesImpl_Factory(contextProvider, preferenceMonitorStoreProvider);
  }

  public static GlobalPreferencesImpl newGlobalPreferencesImpl(
      Context context, PreferenceMonitorStore preferenceMonitorStore) {
    return new GlobalPreferencesImpl(context, preferenceMonitorStore);
  }
}
