/*
 * Partial AppApi implementation that supplies updateLocation and a helper that turns an Affiliate
 * into the schema's OfferRedemption input, leaving the remaining operations to subclasses.
 */
package app.gateway

import app.mapper.AffiliateNetworkMapper
import app.network2.ApolloNetworkClient
import dosh.core.Location
import dosh.core.model.Affiliate
import dosh.schema.model.authed.type.OfferRedemption
import rx.Scheduler

abstract class BaseAppApi(
    private val rxApolloUtility: RxApolloClient,
    private val apolloUtility: ApolloNetworkClient,
    private val mainScheduler: Scheduler
) : AppApi {

    override fun updateLocation(
        location: Location?,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // A null location makes no network call.
        location?.let { apolloUtility.updateLocation(it) }
    }

    /**
     * Returns null for a null affiliate; the network value is converted through
     * AffiliateNetworkMapper.
     */
    protected fun buildAffiliate(affiliate: Affiliate?) =
        affiliate?.let {
            OfferRedemption.builder()
                .offerId(it.offerId)
                .offerToken(it.offerToken)
                .network(AffiliateNetworkMapper.toSchemaNetwork(it.network))
                .build()
        }
}
