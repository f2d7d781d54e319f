/*
 * Dagger module that binds IGlobalPreferences to a GlobalPreferencesImpl built from the injected
 * Context and PreferenceMonitorStore. The binding is scoped @Singleton, so the graph shares one
 * instance.
 */
package com.solsaren.client.repositories;

import android.content.Context;

import com.solsaren.client.monitors.PreferenceMonitorStore;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class RepositoriesModule {

    @Provides
    @Singleton
    public IGlobalPreferences providesFlagsRepository(Context context, PreferenceMonitorStore monitorStore) {
        return new GlobalPreferencesImpl(context, monitorStore);
    }
}
