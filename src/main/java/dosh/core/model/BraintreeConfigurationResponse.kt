/*
 * Wraps a Braintree value, so its token sits one level down.
 */
package dosh.core.model

data class BraintreeConfigurationResponse(
    val braintree: Braintree
)
