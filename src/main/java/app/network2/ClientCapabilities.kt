/*
 * Holds a fixed set of capability names that HeaderInterceptor sends on every request.
 */
package app.network2

class ClientCapabilities {
    private val capabilities = setOf(
        "BUTTON_SDK",
        "ACTIVATE_V1",
        "CARD_VAULTING",
        "SPOTLIGHT_CARDS",
        "OFFER_DETAILS_ROUNDED_BANNER"
    )

    fun getCapabilities(): Set<String> = capabilities
}
