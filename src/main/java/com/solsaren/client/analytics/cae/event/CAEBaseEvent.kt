/*
 * Holds the fields common to all analytics event types; each subclass passes the shared props and
 * its own CAEEventType up to this class and adds its own body. The id and timestamp are fixed when
 * the object is built. Device, user, location and variants start null, and callers set them
 * afterwards.
 */
package com.solsaren.client.analytics.cae.event

import com.solsaren.client.analytics.cae.model.CAEBaseEventProps
import com.solsaren.client.analytics.cae.model.CAEDevice
import com.solsaren.client.analytics.cae.model.CAEEventType
import com.solsaren.client.analytics.cae.model.CAEVariant
import com.solsaren.client.location.model.Location
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.UUID

@Suppress("UNUSED")
abstract class CAEBaseEvent(
    props: CAEBaseEventProps,
    private val type: CAEEventType
) {
    internal val id = UUID.randomUUID().toString()
    private val appVersion = props.appVersion
    private val sessionId = props.sessionId
    private val foregroundId = props.foregroundId
    private val foregroundTs = props.foregroundTs

    /**
     * Written under the JSON key "ts"; it records when the event object was constructed.
     */
    @SerializedName("ts")
    private val timestamp = Date()

    var device: CAEDevice? = null
    var userId: String? = null
    var location: Location? = null
    var variants: List<CAEVariant>? = null
}
