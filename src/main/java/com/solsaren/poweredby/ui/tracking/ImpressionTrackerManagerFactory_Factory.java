/*
 * Supplies ImpressionTrackerManagerFactory instances through Dagger's Factory interface. It holds
 * providers for an ImpressionTracker and a CaeEventTracker. Each get call asks both providers for
 * a value and passes them to newInstance, so it builds a new factory every time.
 */
package com.solsaren.poweredby.ui.tracking;

import analytics.cae.CaeEventTracker;
import analytics.cae.ImpressionTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ImpressionTrackerManagerFactory_Factory implements Factory<ImpressionTrackerManagerFactory> {
    private final Provider<CaeEventTracker> caeProvider;
    private final Provider<ImpressionTracker> caeImpressionsTrackerProvider;

    /**
     * The impression-tracker provider comes first, matching the argument order of newInstance and
     * of the ImpressionTrackerManagerFactory constructor.
     */
    public ImpressionTrackerManagerFactory_Factory(Provider<ImpressionTracker> caeImpressionsTrackerProvider, Provider<CaeEventTracker> caeProvider) {
        this.caeImpressionsTrackerProvider = caeImpressionsTrackerProvider;
        this.caeProvider = caeProvider;
    }

    public static ImpressionTrackerManagerFactory_Factory create(Provider<ImpressionTracker> caeImpressionsTrackerProvider, Provider<CaeEventTracker> caeProvider) {
        return new ImpressionTrackerManagerFactory_Factory(caeImpressionsTrackerProvider, caeProvider);
    }

    /**
     * Static, so callers that already hold both trackers can build the factory without providers.
     */
    public static ImpressionTrackerManagerFactory newInstance(ImpressionTracker caeImpressionsTracker, CaeEventTracker caeEventTracker) {
        return new ImpressionTrackerManagerFactory(caeImpressionsTracker, caeEventTracker);
    }

    public ImpressionTrackerManagerFactory get() {
        // The providers are called on each get, so whether their trackers are shared or fresh
        // depends on how the providers are bound.
        return newInstance(this.caeImpressionsTrackerProvider.get(), this.caeProvider.get());
    }
}
