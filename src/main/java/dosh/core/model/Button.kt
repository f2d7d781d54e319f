/*
 * Pairs a button title with the deep-link action it triggers.
 */
package dosh.core.model

import dosh.core.deeplink.DeepLinkAction

class Button(val title: String, val action: DeepLinkAction)
