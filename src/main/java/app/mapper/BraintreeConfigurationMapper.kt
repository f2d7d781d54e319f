/*
 * Pulls the Braintree token from the app-configuration query and wraps it in a
 * BraintreeConfigurationResponse; no other field is carried over.
 */
package app.mapper

import app.graphql.BraintreeConfigurationQuery
import dosh.core.model.Braintree
import dosh.core.model.BraintreeConfigurationResponse

object BraintreeConfigurationMapper {
    fun toBraintreeConfiguration(data: BraintreeConfigurationQuery.AppConfiguration): BraintreeConfigurationResponse {
        val braintree = Braintree(
            token = data.braintree.token
        )
        return BraintreeConfigurationResponse(braintree = braintree)
    }

}
