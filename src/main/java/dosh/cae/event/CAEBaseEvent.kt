/*
 * Holds the fields every analytics event shares, copied once from CAEBaseEventProps when the event
 * is built, plus the event type each subclass passes in. The variant, user, marketplace user and
 * location fields are set after construction.
 */
package dosh.cae.event

import com.solsaren.client.analytics.cae.model.CAEBaseEventProps
import com.solsaren.client.analytics.cae.model.CAEEventType
import com.solsaren.client.analytics.cae.model.CAEVariant
import dosh.core.Location
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.UUID

abstract class CAEBaseEvent(props: CAEBaseEventProps, private val type: CAEEventType) {
    /**
     * A fresh random UUID per instance, so no two events share an id.
     */
    internal val id: String = UUID.randomUUID().toString()
    private val appVersion = props.appVersion
    private val sdkVersion = props.sdkVersion
    private val applicationId = props.applicationId
    private val sessionId = props.sessionId
    private val foregroundId = props.foregroundId
    private val foregroundTs = props.foregroundTs
    private val timeZone = props.timeZone
    private val languages = props.languages
    /**
     * Records when the event object was built, not when it is sent, and is written as "ts".
     */
    @SerializedName("ts") private val timestamp: Date = Date()
    var variants: List<CAEVariant>? = null
    var userId: String? = null
    var marketplaceUserId: String? = null
    var location: Location? = null
}
