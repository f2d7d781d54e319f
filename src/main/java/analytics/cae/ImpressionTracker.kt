/*
 * Sends each distinct impression once as a non-immediate EVENT-type analytics event, remembering
 * the impressions it has seen until clear() is called.
 */
package analytics.cae

import dosh.cae.event.ImpressionMetadata
import dosh.cae.model.CAEEventData
import com.solsaren.client.analytics.cae.model.CAEEventType

open class ImpressionTracker(private val caeProvider: CaeEventTracker) {

    // Cache of seen impressions.
    private val seenImpressions: MutableSet<ImpressionMetadata> = mutableSetOf()

    /**
     * Attributes come from the analytics map first, then eventAttributes, so an eventAttributes
     * key overwrites the same analytics key; pairs with null values are skipped.
     */
    private fun sendImpression(impressionMetadata: ImpressionMetadata) {
        val mutableMap = mutableMapOf<String, Any>()
        impressionMetadata.analytics?.forEach {
            mutableMap.put(it.key, it.value)
        }
        impressionMetadata.eventAttributes?.forEach {
            val key = it.first
            val value = it.second
            value?.let {
                mutableMap.put(key, value)
            }
        }

        val caeEventData = CAEEventData(
                eventType = CAEEventType.EVENT.name,
                attributes = mutableMap,
                eventName = impressionMetadata.eventName,
                immediate = false,
                userId = impressionMetadata.userId)
        caeProvider.trackEventData(caeEventData)
    }

    /**
     * Clean the seen impressions cache
     */
    @Synchronized
    open fun clear() {
        seenImpressions.clear()
    }

    /**
     * Being synchronized, the check and add in this method run as one step, so concurrent calls
     * with an equal impression send it only once.
     */
    @Synchronized
    open fun trackImpression(impressionMetadata: ImpressionMetadata) {
        // Matching uses ImpressionMetadata equality, so an equal impression sent again is ignored
        // until clear().
        if (!seenImpressions.contains(impressionMetadata)) {
            seenImpressions.add(impressionMetadata)
            sendImpression(impressionMetadata)
        }
    }
}
