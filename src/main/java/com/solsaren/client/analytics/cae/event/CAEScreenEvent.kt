/*
 * Screen-view event, tagged SCREEN, whose body holds only the screen name passed in.
 */
package com.solsaren.client.analytics.cae.event

import com.solsaren.client.analytics.cae.model.CAEBaseEventProps
import com.solsaren.client.analytics.cae.model.CAEEventType

class CAEScreenEvent(
    props: CAEBaseEventProps,
    screen: String,
) : CAEBaseEvent(props, CAEEventType.SCREEN) {

    var body = Body(screen)

    inner class Body(val screen: String)
}
