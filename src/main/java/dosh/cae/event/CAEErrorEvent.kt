/*
 * Builds an ERROR event whose Body carries the error code, message, severity and the optional
 * properties map as metadata.
 */
package dosh.cae.event

import com.solsaren.client.analytics.cae.model.CAEBaseEventProps
import com.solsaren.client.analytics.cae.model.CAEEventType

class CAEErrorEvent(
    props: CAEBaseEventProps,
    properties: Map<String, Any?>? = null,
    severity: String,
    message: String,
    code: String
) : CAEBaseEvent(props, CAEEventType.ERROR) {
    /**
     * Note that the constructor takes severity before message and code, while Body takes code
     * first.
     */
    var body = Body(code, message, properties, severity)

    inner class Body(val code: String, val message: String, val metadata: Map<String, Any?>?, val severity: String)
}
