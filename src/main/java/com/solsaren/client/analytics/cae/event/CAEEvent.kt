/*
 * Named custom event, tagged EVENT, whose body holds the name and the optional properties map,
 * stored as metadata.
 */
package com.solsaren.client.analytics.cae.event

import com.solsaren.client.analytics.cae.model.CAEBaseEventProps
import com.solsaren.client.analytics.cae.model.CAEEventType

class CAEEvent(
    props: CAEBaseEventProps,
    name: String,
    properties: Map<String, Any>? = null
) : CAEBaseEvent(props, CAEEventType.EVENT) {

    var body = Body(name, properties)

    inner class Body(val name: String, val metadata: Map<String, Any>?)
}
