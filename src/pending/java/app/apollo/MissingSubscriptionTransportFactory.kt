/*
 * Implements SubscriptionHandler and holds only a message telling how to add a subscription
 * transport factory to ApolloClient.
 */
package app.apollo

class MissingSubscriptionTransportFactory : SubscriptionHandler {
    private val message =
        "No `SubscriptionTransport.Factory` found, " +
            "please add one to your `ApolloClient` with `ApolloClient.Builder.subscriptionTransportFactory`"
}
