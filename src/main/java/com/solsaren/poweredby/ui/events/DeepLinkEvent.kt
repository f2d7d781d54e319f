/*
 * Immutable event that wraps the UrlAction of a deep link to be handled.
 */
package com.solsaren.poweredby.ui.events

import dosh.core.model.UrlAction

data class DeepLinkEvent(val action: UrlAction)
