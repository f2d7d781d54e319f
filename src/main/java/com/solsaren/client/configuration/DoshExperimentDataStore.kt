/*
 * Exposes experiment values held as Leanplum variables through the ExperimentDataStore interface.
 * The constructor defines one variable per experiment and keeps them by experiment name, so
 * lookups and the analytics map read that same map. The companion object caches one default store
 * built from DoshExperiments.
 */
package com.solsaren.client.configuration

import android.content.Context
import com.solsaren.client.model.DoshExperiment
import com.leanplum.Var

class DoshExperimentDataStore(
    val experiments: Array<DoshExperiment<*>>
) : ExperimentDataStore  {

    companion object {

        private var defaultStore : DoshExperimentDataStore? = null

        /**
         * The first call builds and caches the store, and later calls return that instance
         * whatever context they pass.
         */
        fun getDefault(context: Context): DoshExperimentDataStore {
            return defaultStore ?: run {
                val store = DoshExperimentDataStore(DoshExperiments(context).experiments)
                defaultStore = store
                store
            }
        }
    }

    private val experimentsMap = HashMap<String, Var<Any>>()

    init {
        // An empty array is rejected at construction, so every store that exists defined at least
        // one variable.
        if(experiments.isEmpty()) {
            throw IllegalStateException("No experiments found! ExperimentManager was likely created before Leanplum experiments were initialized")
        }

        experiments.forEach { experiment ->
            val name = experiment.name
            // The experiment's value is passed as the variable's default. If two experiments share
            // a name, the later one replaces the earlier in the map.
            val variable = Var.define<Any>(experiment.name, experiment.value)
            experimentsMap[name] = variable
        }
    }

    override fun getString(experimentName: String): String? {
        // An unknown name yields null through the safe call. Any error thrown while reading the
        // value is also turned into null.
        return try {
            experimentsMap[experimentName]?.stringValue()
        } catch (ignored: Throwable) {
            //Avoid crashes, return null
            null
        }
    }

    override fun getNumber(experimentName: String): Number? {
        return try {
            experimentsMap[experimentName]?.numberValue()
        } catch (ignored: Throwable) {
            //Avoid crashes, return null
            null
        }
    }

    override fun getAnalyticsData(): Map<String, Any> {
        // The map is keyed by each variable's own name and holds its value as Leanplum resolved it
        // at call time.
        return experimentsMap.values.map { variable ->
            Pair(variable.name(), variable.value())
        }.toMap()
    }

}
