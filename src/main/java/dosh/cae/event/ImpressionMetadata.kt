/*
 * Describes one impression: its id, event name, optional attribute pairs and analytics, and a user
 * id that can be set later.
 */
package dosh.cae.event

import dosh.core.model.feed.Analytic

data class ImpressionMetadata(
    val id: String,
    val eventName: String,
    val eventAttributes: List<kotlin.Pair<String, Any?>>?,
    val analytics: List<Analytic>?,
    var userId: String? = null
)
