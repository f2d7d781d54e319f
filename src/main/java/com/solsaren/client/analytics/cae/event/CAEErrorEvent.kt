/*
 * Error event, tagged ERROR, that bundles a code, message, severity and optional metadata into one
 * body.
 */
package com.solsaren.client.analytics.cae.event

import com.solsaren.client.analytics.cae.model.CAEBaseEventProps
import com.solsaren.client.analytics.cae.model.CAEEventType

class CAEErrorEvent(
    props: CAEBaseEventProps,
    properties: Map<String, Any>? = null,
    severity: String,
    message: String,
    code: String
) : CAEBaseEvent(props, CAEEventType.ERROR) {

    /**
     * The constructor's properties map becomes body.metadata. Because body is a var, it can be
     * replaced after construction.
     */
    var body = Body(code, message, properties, severity)

    inner class Body(
        val code: String,
        val message: String,
        val metadata: Map<String, Any>?,
        val severity: String
    )
}
