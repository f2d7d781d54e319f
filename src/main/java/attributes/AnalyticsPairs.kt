package attributes

import dosh.core.model.feed.Analytic

/**
 * Turns the feed's analytics list into event attributes: each Analytic becomes a key-value pair,
 * in list order.
 */
object AnalyticsPairs {

    fun fromAnalytics(analytics: List<Analytic>?): Array<Pair<String, Any?>> =
        analytics?.map { it.key to it.value }.orEmpty().toTypedArray()

    /**
     * The given attributes come first, followed by the analytics pairs.
     */
    fun withAnalytics(attributes: Array<out Pair<String, Any?>>, analytics: List<Analytic>?): Array<Pair<String, Any?>> =
        arrayOf(*attributes, *fromAnalytics(analytics))
}
