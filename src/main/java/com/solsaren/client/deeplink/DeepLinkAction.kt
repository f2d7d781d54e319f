/*
 * Models the result of parsing a deep link; every variant keeps the original link text as
 * rawAction.
 */
package com.solsaren.client.deeplink

sealed class DeepLinkAction {
    abstract val rawAction: String

    data class Travel(override val rawAction: String) : DeepLinkAction()

    data class MerchantOffers(
        override val rawAction: String,
        val merchantId: String
    ) : DeepLinkAction()

    data class NotHandled(override val rawAction: String) : DeepLinkAction()
}
