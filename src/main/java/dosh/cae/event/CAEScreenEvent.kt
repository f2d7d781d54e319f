/*
 * Builds a SCREEN-type event whose Body holds only the screen name.
 */
package dosh.cae.event

import com.solsaren.client.analytics.cae.model.CAEBaseEventProps
import com.solsaren.client.analytics.cae.model.CAEEventType

class CAEScreenEvent(props: CAEBaseEventProps, screen: String) : CAEBaseEvent(props, CAEEventType.SCREEN) {
    var body = Body(screen)
    inner class Body(val screen: String) {}
}
