/*
 * Pairs an event name with the optional feed analytics that go with an impression.
 */
package dosh.cae.event

import dosh.core.model.feed.Analytic

data class ImpressionEventData (
    val analytics: List<Analytic>?,
    val eventName: String
)
