/*
 * Declares the general callback-based operations shared by the app APIs: feed and section loading,
 * offer activation and redemption, card linking and naming, venue and location search, alerts,
 * configuration, feature checks, and brand or item favoriting. Results arrive through onSuccess,
 * and failures arrive as a Throwable through onError. Some methods take a GraphqlEndpoint so that
 * the caller picks the endpoint, and the rest leave that choice to the implementation. The four
 * calls that return Subscription give the caller a handle with cancel(). The others return
 * nothing, so they cannot be cancelled through this interface.
 */
package app.gateway

import app.network.GraphqlEndpoint
import dosh.core.Location
import dosh.core.model.Affiliate
import dosh.core.model.BasicAlert
import dosh.core.model.BraintreeConfigurationResponse
import dosh.core.model.Card
import dosh.core.model.CardLinkConfiguration
import dosh.core.model.ConfigurationResponse
import dosh.core.model.EducationalAlert
import dosh.core.model.LinkCardResponse
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.RemoveLinkedCardResponse
import dosh.core.model.SearchLocation
import dosh.core.model.Section
import dosh.core.model.SetCardNameResponse
import dosh.core.model.events.EventAlert
import dosh.core.model.feed.Content
import dosh.core.model.feed.ContentFeed
import dosh.core.model.feed.ContentFeedScreenIdType
import dosh.core.model.feed.ContentFeedScreenResponse
import dosh.core.model.feed.FeedContext
import dosh.core.model.feed.Venue
import dosh.core.model.travel.TravelPropertyAmenityFilter
import dosh.core.model.wallet.TransferInfo

interface AppApi {

    /**
     * A null reason is allowed. RxApolloClient.requestAccountClosure wraps it with
     * Input.fromNullable, which sends an explicit null instead of omitting the field.
     */
    fun requestAccountClosure(
        endPoint: GraphqlEndpoint,
        subject: String,
        description: String,
        reason: String?,
        onSuccess: (BasicAlert) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun getEducationalAlert(
        alertId: String,
        endPoint: GraphqlEndpoint,
        onSuccess: (EducationalAlert) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun getCardLinkConfiguration(
        onSuccess: (CardLinkConfiguration) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun getBraintreeConfiguration(
        onSuccess: (BraintreeConfigurationResponse) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun activateOfferItem(
        offerItemActivationDetails: OfferItemActivationDetails,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * Here endPoint comes first and pageToken is nullable, while getContentSection puts endPoint
     * after pageSize and requires a pageToken, so argument lists for the two are not
     * interchangeable.
     */
    fun getContentFeed(
        endPoint: GraphqlEndpoint,
        id: String,
        session: String,
        feedContext: FeedContext,
        pageToken: String?,
        pageSize: Int,
        onSuccess: (ContentFeed) -> Unit,
        onError: (Throwable) -> Unit
    ): Subscription

    fun getContentSection(
        id: String,
        session: String,
        feedContext: FeedContext,
        pageToken: String,
        pageSize: Int,
        endPoint: GraphqlEndpoint,
        onSuccess: (Content) -> Unit,
        onError: (Throwable) -> Unit
    ): Subscription

    fun getSection(
        sectionId: String,
        sessionId: String,
        feedContext: FeedContext,
        endPoint: GraphqlEndpoint,
        onSuccess: (Section) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun getOfferSection(
        offerId: String,
        sessionId: String,
        onSuccess: (Section) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun redeemOfferItem(
        offerItemActivationDetails: OfferItemActivationDetails,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    )

    fun getFeedScreen(
        id: String,
        type: ContentFeedScreenIdType,
        session: String,
        feedContext: FeedContext,
        endPoint: GraphqlEndpoint,
        onSuccess: (ContentFeedScreenResponse) -> Unit,
        onError: (Throwable) -> Unit
    ): Subscription

    /**
     * RxApolloClient.checkFeatures reports false when the response has no success value, so false
     * does not tell a negative answer apart from a missing field.
     */
    fun checkFeatures(
        features: List<String>,
        endPoint: GraphqlEndpoint,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * The success callback receives Unit, so it signals completion only.
     */
    fun dismissContentItem(
        contentItemId: String,
        onSuccess: (Unit) -> Unit,
        onError: (Throwable) -> Unit
    ): Subscription

    /**
     * A null location is allowed; RxApolloClient.searchVenues then leaves the coordinate input
     * absent instead of sending one.
     */
    fun searchVenues(
        search: String,
        categories: List<String>,
        location: Location?,
        endPoint: GraphqlEndpoint,
        onSuccess: (List<Venue>) -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * Delivers domain TravelPropertyAmenityFilter values, whereas RxApolloClient.getAmenityFilters
     * returns the raw query type, so an implementation must map between the two.
     */
    fun getAmenityFilters(
        endPoint: GraphqlEndpoint,
        onSuccess: (List<TravelPropertyAmenityFilter>) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun getEventAlerts(
        endPoint: GraphqlEndpoint,
        onSuccess: (List<EventAlert>) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun setCardName(
        card: Card,
        cardName: String,
        onSuccess: (SetCardNameResponse) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun removeLinkedCard(
        card: Card,
        onSuccess: (RemoveLinkedCardResponse) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun loadTransferInfo(
        includeNonTransferableAccounts: Boolean,
        onSuccess: (TransferInfo) -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * accountId and affiliate may be null. BaseAppApi.buildAffiliate turns a null affiliate into a
     * null OfferRedemption, and otherwise it copies the offer id and token and maps the network.
     */
    fun linkCard(
        nonce: String,
        accountId: String?,
        affiliate: Affiliate?,
        onSuccess: (LinkCardResponse) -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * Requires a Location, unlike updateLocation, which accepts null.
     */
    fun getCognitoId(
        location: Location,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun searchLocations(
        endPoint: GraphqlEndpoint,
        text: String,
        onSuccess: (List<SearchLocation>) -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * BaseAppApi implements this for its subclasses by forwarding a non-null location to
     * ApolloNetworkClient.updateLocation.
     */
    fun updateLocation(
        location: Location?,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun getConfiguration(
        endPoint: GraphqlEndpoint,
        onSuccess: (ConfigurationResponse) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun favoriteItem(
        itemId: String,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun followBrand(
        brandId: String,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun unfollowBrand(
        brandId: String,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun deleteItem(
        itemID: String,
        endPoint: GraphqlEndpoint,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    )

}
