/*
 * Pairs a title with a deep-link action; as a plain class, it compares by identity.
 */
package com.solsaren.client.model

import com.solsaren.client.deeplink.DeepLinkAction

class Button(
    val title: String,
    val action: DeepLinkAction
)
