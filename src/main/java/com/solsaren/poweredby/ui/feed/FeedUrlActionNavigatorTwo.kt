/*
 * Wraps a URL action in a deep-link destination and navigates there; does nothing while no
 * navigator instance exists.
 */
package com.solsaren.poweredby.ui.feed

import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import dosh.core.model.UrlAction

private object FeedUrlActionNavigatorTwo : (UrlAction) -> Unit {

    override fun invoke(urlAction: UrlAction) {
        DestinationNavigator.instance?.navigate(Destination.DeepLink(urlAction))
    }
}
