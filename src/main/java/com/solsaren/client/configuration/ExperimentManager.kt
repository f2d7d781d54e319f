/*
 * Chooses an ExperimentDataStore once and turns its onboarding value into an OnboardingVariant.
 */
package com.solsaren.client.configuration

import androidx.annotation.VisibleForTesting
import com.solsaren.client.App
import javax.inject.Singleton

@Singleton
open class ExperimentManager(@VisibleForTesting dataStoreOverride: ExperimentDataStore? = null) {

    /**
     * Without an override this uses the shared default store, and it needs App.instance to be set
     * already.
     */
    private val experimentDataStore: ExperimentDataStore = dataStoreOverride ?: DoshExperimentDataStore.getDefault(App.instance!!)

    private fun getExperimentStore() : ExperimentDataStore {
        return getExperimentStoreOverride() ?: experimentDataStore
    }

    /**
     * Subclasses may return a store here to replace the one used for variant lookups.
     */
    open protected fun getExperimentStoreOverride() : ExperimentDataStore? {
        return null
    }

    fun getOnboardingVariant() : DoshExperiments.OnboardingVariant {
        return DoshExperiments.OnboardingVariant.parse(getExperimentStore().getString(DoshExperiments.ONBOARDING_FLOW_EXPERIMENT))
    }

    fun getAnalyticsData() : Map<String, Any> {
        // This reads the store chosen at construction, even when getExperimentStoreOverride
        // returns another store.
        return experimentDataStore.getAnalyticsData()
    }

}
