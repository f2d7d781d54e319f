/*
 * Lifecycle event, tagged LIFECYCLE, whose body records an app state. Depending on the constructor
 * used, the body may also carry a referrer marking a deep link or a push notification.
 */
package com.solsaren.client.analytics.cae.event

import com.solsaren.client.analytics.cae.model.CAEBaseEventProps
import com.solsaren.client.analytics.cae.model.CAEEventType

class CAELifeCycleEvent : CAEBaseEvent {
    private val body: Body

    /**
     * With exactly two arguments, Kotlin picks this constructor over the url one because it needs
     * no default. The body then has no referrer.
     */
    constructor(props: CAEBaseEventProps, state: String) : super(props, CAEEventType.LIFECYCLE) {
        body = Body(state)
    }

    // deep link referrer
    constructor(props: CAEBaseEventProps, state: String, url: String? = null) : super(
        props,
        CAEEventType.LIFECYCLE
    ) {
        // The referrer type is a fixed string, and any referrer field not passed here stays null.
        body = Body(state, Referrer("DEEP_LINK", url = url))
    }

    // push notification referrer
    constructor(props: CAEBaseEventProps, state: String, title: String?, message: String?) : super(
        props,
        CAEEventType.LIFECYCLE
    ) {
        body = Body(state, Referrer("PUSH_NOTIFICATION", title = title, message = message))
    }

    @Suppress("unused")
    class Referrer(
        val type: String? = null,
        val url: String? = null,
        val message: String? = null,
        val title: String? = null
    )

    class Body(val state: String, val referrer: Referrer? = null)
}
