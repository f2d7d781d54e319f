/*
 * Contract for reading experiment values by name and listing them all for analytics.
 */
package com.solsaren.client.configuration

interface ExperimentDataStore {

    fun getString(experimentName: String): String?

    fun getNumber(experimentName: String): Number?

    fun getAnalyticsData(): Map<String, Any>
}
