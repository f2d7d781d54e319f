/*
 * Builds a generic EVENT-type event whose Body holds the event name and an optional metadata map.
 */
package dosh.cae.event

import com.solsaren.client.analytics.cae.model.CAEBaseEventProps
import com.solsaren.client.analytics.cae.model.CAEEventType

class CAEEvent(props: CAEBaseEventProps, name: String, properties: Map<String, Any?>? = null) :
    CAEBaseEvent(props, CAEEventType.EVENT) {

    var body = Body(name, properties)
    inner class Body(val name: String, val metadata: Map<String, Any?>?) {}
}
