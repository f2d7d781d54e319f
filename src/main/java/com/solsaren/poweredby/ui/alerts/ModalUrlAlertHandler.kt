package com.solsaren.poweredby.ui.alerts

import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import dosh.core.model.UrlAlert

/**
 * Carries out the action of a URL alert whose action button was tapped: the alert's link is
 * opened through the app's navigator, like any other deep link.
 */
class ModalUrlAlertHandler {

    fun handle(alert: UrlAlert) {
        DestinationNavigator.getInstance()?.navigate(Destination.DeepLink(alert.action))
    }
}
