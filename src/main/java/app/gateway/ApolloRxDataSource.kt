/*
 * Implements AccountApi on two Apollo clients. rxApolloUtility offers helpers whose results mostly
 * already fit the callback types. apolloUtility runs raw queries and mutations whose data this
 * class maps itself. Most calls follow one path: withSession builds the Single lazily, a map step
 * turns generated data into a core model or throws IllegalStateException when a required part is
 * missing, and execute delivers the result to onSuccess or onError. Four calls return a
 * cancellable Subscription; the rest keep no handle, so their callbacks fire whenever the request
 * ends. Phone verification, password setting, unauthed configuration and the Cognito id lookup
 * skip withSession.
 */
package app.gateway

import app.feed.mapper.ContentFeedScreenIdTypeMapper
import app.feed.mapper.FeedContextMapper
import app.feed.mapper.SectionMapper
import app.gateway.SubscriptionHandle.Companion.create
import app.graphql.ActOnContentFeedItemBonusMutation
import app.graphql.ActivateProductOfferMutation
import app.graphql.ActivateSlideToRevealOfferMutation
import app.graphql.BraintreeConfigurationQuery
import app.graphql.ContentFeedSectionQuery
import app.graphql.DelinkAccountMutation
import app.graphql.DelinkCardMutation
import app.graphql.DisableTransferForAccountMutation
import app.graphql.DismissEngagementAlertMutation
import app.graphql.DismissFeedItemMutation
import app.graphql.FavoriteBrandMutation
import app.graphql.GetAccountsAndCardsQuery
import app.graphql.GetCardLinkConfigurationQuery
import app.graphql.GetContentFeedNextPageQuery
import app.graphql.GetContentFeedScreenQuery
import app.graphql.GetEngagementAlertQuery
import app.graphql.GetPelmeNoQuery
import app.graphql.GetUserProfileInfoQuery
import app.graphql.InitiatePhoneNumberUpdateMutation
import app.graphql.LinkBankAccountMutation
import app.graphql.LinkPayPalMutation
import app.graphql.LinkVenmoMutation
import app.graphql.ResendEmailVerificationMutation
import app.graphql.SetCardNameMutation
import app.graphql.SetTransactionDataEnabledForAccountMutation
import app.graphql.UnfavoriteBrandMutation
import app.graphql.UserConfigurationQuery
import app.graphql.VerifyNewPhoneNumberMutation
import app.graphql.LinkCardMutation
import app.graphql.GetContentFeedSectionNextPageQuery
import app.graphql.SectionMutation
import app.mapper.AccountsAndCardsMapper
import app.mapper.AccountTypeMappers
import app.mapper.AddAccountResponseMapper
import app.mapper.BraintreeConfigurationMapper
import app.mapper.CardLinkConfigMapper
import app.mapper.ConfigurationMapper
import app.mapper.DelinkAccountResponseMapper
import app.mapper.EngagementAlertMapper
import app.mapper.PelmeNoMapper
import app.mapper.RemoveLinkedCardResponseMapper
import app.mapper.SetCardNameResponseMapper
import app.mapper.ToastMapper
import app.mapper.VerifyPhoneNumberMapper
import app.mapper.LinkCardResponseMapper
import app.network.CognitoSessionGate
import app.network.GraphqlEndpoint
import app.network.withPreconditions
import app.network2.ApolloNetworkClient
import com.apollographql.apollo.api.Input
import com.solsaren.client.model.Account
import com.solsaren.client.model.DelinkAccountResponse
import com.solsaren.client.model.DisableTransferForAccount
import com.solsaren.client.model.travel.TravelPropertyAmenity
import dosh.core.Location
import dosh.core.authentication.AuthService
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.AccountsAndCardsResponse
import dosh.core.model.AddAccountResponse
import dosh.core.model.Affiliate
import dosh.core.model.BasicAlert
import dosh.core.model.BraintreeConfigurationResponse
import dosh.core.model.Card
import dosh.core.model.CardLinkConfiguration
import dosh.core.model.ConfigurationResponse
import dosh.core.model.EducationalAlert
import dosh.core.model.EngagementAlert
import dosh.core.model.LinkCardResponse
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.PelmeNo
import dosh.core.model.RemoveLinkedCardResponse
import dosh.core.model.SearchLocation
import dosh.core.model.Section
import dosh.core.model.SetCardNameResponse
import dosh.core.model.SetTransactionDataEnabledForAccount
import dosh.core.model.Toast
import dosh.core.model.UnauthedAppConfiguration
import dosh.core.model.events.EventAlert
import dosh.core.model.feed.Content
import dosh.core.model.feed.ContentFeed
import dosh.core.model.feed.ContentFeedScreenIdType
import dosh.core.model.feed.ContentFeedScreenResponse
import dosh.core.model.feed.FeedContext
import dosh.core.model.feed.Venue
import dosh.core.model.travel.TravelPropertyAmenityFilter
import dosh.core.model.user.UserInfo
import dosh.core.model.user.VerifyNewPhoneNumberResponse
import dosh.core.model.wallet.TransferInfo
import dosh.core.performance.PerformanceInspector
import dosh.schema.model.authed.type.PermissionType
import rx.Completable
import rx.Scheduler
import rx.Single
import user.UserInfoMapper

/**
 * The AccountApi over Apollo. Each call sends one GraphQL operation, maps the response to a core
 * model, runs on ioScheduler and reports on mainScheduler. Calls to AGraphql first pass the
 * Cognito session precondition; UGraphql and SGraphql calls go out without a session.
 */
class ApolloRxDataSource(
    private val rxApolloUtility: RxApolloClient,
    private val apolloUtility: ApolloNetworkClient,
    private val mainScheduler: Scheduler,
    private val authService: AuthService<*>,
    private val ioScheduler: Scheduler,
    private val sessionPrecondition: CognitoSessionGate,
    private val deeplinkManager: DeepLinkManager,
    private val performanceInspector: PerformanceInspector
) : BaseAppApi(rxApolloUtility, apolloUtility, mainScheduler), AccountApi {

    /**
     * The endpoint is chosen by the caller, so the session check runs only when it is AGraphql.
     * The optional reason is passed to the helper unchanged.
     */
    override fun requestAccountClosure(
        endPoint: GraphqlEndpoint,
        subject: String,
        description: String,
        reason: String?,
        onSuccess: (BasicAlert) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(endPoint) { rxApolloUtility.requestAccountClosure(endPoint, subject, description, reason) }
            .execute(onSuccess, onError)
    }

    override fun getEducationalAlert(
        alertId: String,
        endPoint: GraphqlEndpoint,
        onSuccess: (EducationalAlert) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The helper already yields an EducationalAlert, so no map step follows.
        withSession(endPoint) { rxApolloUtility.getEducationalAlert(alertId, endPoint) }
            .execute(onSuccess, onError)
    }

    /**
     * A configuration the mapper cannot complete (null from CardLinkConfigMapper.map) becomes an
     * error, so onSuccess never receives a partial configuration.
     */
    override fun getCardLinkConfiguration(
        onSuccess: (CardLinkConfiguration) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(GraphqlEndpoint.AGraphql) {
            // The query object is created inside the lambda, so for AGraphql it is only built
            // after the session precondition passes.
            apolloUtility.query(GraphqlEndpoint.AGraphql, GetCardLinkConfigurationQuery())
        }.map { CardLinkConfigMapper.map(it) ?: throw IllegalStateException("Card link configuration is incomplete") }
            .execute(onSuccess, onError)
    }

    override fun getBraintreeConfiguration(
        onSuccess: (BraintreeConfigurationResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Only the appConfiguration part of the response reaches the mapper.
        withSession(GraphqlEndpoint.AGraphql) {
            apolloUtility.query(GraphqlEndpoint.AGraphql, BraintreeConfigurationQuery())
        }.map { BraintreeConfigurationMapper.toBraintreeConfiguration(it.appConfiguration) }
            .execute(onSuccess, onError)
    }

    /**
     * Activates a product offer (BaseBoostMiddleware.activateProductOffer); redeemOfferItem
     * activates the other offer items.
     */
    override fun activateOfferItem(
        offerItemActivationDetails: OfferItemActivationDetails,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The mutation's data is discarded and onSuccess is adapted to a no-argument callback, so
        // the caller learns only that the mutation did not fail.
        withSession(GraphqlEndpoint.AGraphql) {
            // Only the activation context is sent here, through apolloUtility.mutate.
            // redeemOfferItem instead hands the whole details to
            // rxApolloUtility.activateOfferItem.
            apolloUtility.mutate(
                GraphqlEndpoint.AGraphql,
                ActivateProductOfferMutation(offerItemActivationDetails.activationContext)
            )
        }.execute({ onSuccess() }, onError)
    }

    /**
     * One of four calls that return a Subscription made by create() from the rx subscription, so
     * the caller can cancel a page load it no longer needs.
     */
    override fun getContentFeed(
        endPoint: GraphqlEndpoint,
        id: String,
        session: String,
        feedContext: FeedContext,
        pageToken: String?,
        pageSize: Int,
        onSuccess: (ContentFeed) -> Unit,
        onError: (Throwable) -> Unit
    ): Subscription {
        // Built eagerly on the caller's thread, before any session check, so FeedContextMapper
        // runs even when the request is later refused. Every variable except the final flag is
        // wrapped with Input.optional.
        val query = GetContentFeedNextPageQuery(
            Input.optional(id),
            Input.optional(session),
            Input.optional(FeedContextMapper.toSearchInput(feedContext)),
            Input.optional(pageToken),
            Input.optional(pageSize),
            false
        )
        return withSession(endPoint) { rxApolloUtility.getContentFeed(endPoint, query) }
            .execute(onSuccess, onError).create()
    }

    /**
     * Loads the page of one section's content that follows pageToken.
     */
    override fun getContentSection(
        id: String,
        session: String,
        feedContext: FeedContext,
        pageToken: String,
        pageSize: Int,
        endPoint: GraphqlEndpoint,
        onSuccess: (Content) -> Unit,
        onError: (Throwable) -> Unit
    ): Subscription {
        // Unlike getContentFeed, id, session and the search input go in as required arguments.
        // Only pageToken, which is non-null here, and pageSize are wrapped as optional inputs.
        val query = GetContentFeedSectionNextPageQuery(
            id,
            session,
            FeedContextMapper.toSearchInput(feedContext),
            Input.optional(pageToken),
            Input.optional(pageSize),
            false
        )
        // rxApolloUtility.getContent already yields the Content the callback expects, so nothing
        // is mapped here.
        return withSession(endPoint) { rxApolloUtility.getContent(endPoint, query) }
            .execute(onSuccess, onError).create()
    }

    /**
     * No Subscription is returned, so the caller cannot cancel a section request once it has
     * started.
     */
    override fun getSection(
        sectionId: String,
        sessionId: String,
        feedContext: FeedContext,
        endPoint: GraphqlEndpoint,
        onSuccess: (Section) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val query = ContentFeedSectionQuery(sectionId, sessionId, FeedContextMapper.toSearchInput(feedContext), false)
        // Uses the raw Apollo client and maps the result in this class rather than through an
        // rxApolloUtility helper.
        withSession(endPoint) { apolloUtility.query(endPoint, query) }
            .map {
                // A null contentFeedSection, a missing fragment or a null result from
                // SectionMapper becomes an IllegalStateException thrown inside map. That throw
                // fails the Single and reaches onError on the main scheduler.
                SectionMapper.toSection(deeplinkManager, it.contentFeedSection?.fragments?.contentFeedSectionDetails)
                    ?: throw IllegalStateException("Section cannot be null")
            }
            .execute(onSuccess, onError)
    }

    /**
     * Activates the welcome offer and reports the section that now shows it.
     */
    override fun getOfferSection(
        offerId: String,
        sessionId: String,
        onSuccess: (Section) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(GraphqlEndpoint.AGraphql) {
            // mutateSection can yield null. The map below turns that into an error, so onSuccess
            // always gets a Section.
            rxApolloUtility.mutateSection(GraphqlEndpoint.AGraphql, SectionMutation(offerId, sessionId, false))
        }.map { it ?: throw IllegalStateException("Section cannot be null") }
            .execute(onSuccess, onError)
    }

    override fun redeemOfferItem(
        offerItemActivationDetails: OfferItemActivationDetails,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(GraphqlEndpoint.AGraphql) {
            // The helper's Completable carries no value, so toSingleDefault(Unit) turns it into
            // the Single that withSession needs. Completion then counts as success.
            rxApolloUtility.activateOfferItem(offerItemActivationDetails, GraphqlEndpoint.AGraphql).toSingleDefault(Unit)
        }.execute({ onSuccess() }, onError)
    }

    /**
     * Returns a cancellable Subscription, like getContentFeed.
     */
    override fun getFeedScreen(
        id: String,
        type: ContentFeedScreenIdType,
        session: String,
        feedContext: FeedContext,
        endPoint: GraphqlEndpoint,
        onSuccess: (ContentFeedScreenResponse) -> Unit,
        onError: (Throwable) -> Unit
    ): Subscription {
        // The app's screen id type is converted to the schema enum. Only session is optional; id
        // and the search input are required.
        val query = GetContentFeedScreenQuery(
            id,
            ContentFeedScreenIdTypeMapper.toSchemaScreenIdType(type),
            Input.optional(session),
            FeedContextMapper.toSearchInput(feedContext),
            false
        )
        // The helper receives performanceInspector; no other call in this class uses it.
        return withSession(endPoint) { rxApolloUtility.getFeedScreen(endPoint, query, performanceInspector) }
            .execute(onSuccess, onError).create()
    }

    /**
     * The Boolean from rxApolloUtility.checkFeatures reaches onSuccess unchanged, and the list of
     * feature names is forwarded as given.
     */
    override fun checkFeatures(
        features: List<String>,
        endPoint: GraphqlEndpoint,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(endPoint) { rxApolloUtility.checkFeatures(features, endPoint) }
            .execute(onSuccess, onError)
    }

    override fun dismissContentItem(
        contentItemId: String,
        onSuccess: (Unit) -> Unit,
        onError: (Throwable) -> Unit
    ): Subscription {
        return withSession(GraphqlEndpoint.AGraphql) {
            // executeMutation completes without a value, so toSingleDefault(Unit) gives onSuccess
            // a Unit. The returned handle lets the caller cancel the dismissal.
            rxApolloUtility.executeMutation(
                GraphqlEndpoint.AGraphql,
                ActOnContentFeedItemBonusMutation(contentItemId, false)
            ).toSingleDefault(Unit)
        }.execute(onSuccess, onError).create()
    }

    /**
     * location may be null and is passed to the helper unchanged, along with the search text and
     * categories.
     */
    override fun searchVenues(
        search: String,
        categories: List<String>,
        location: Location?,
        endPoint: GraphqlEndpoint,
        onSuccess: (List<Venue>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(endPoint) { rxApolloUtility.searchVenues(search, categories, location, endPoint) }
            .execute(onSuccess, onError)
    }

    /**
     * The server's order is kept. For example, three filters of which one names an amenity missing
     * from TravelPropertyAmenity yield a list of two. values() is scanned again for each filter.
     */
    override fun getAmenityFilters(
        endPoint: GraphqlEndpoint,
        onSuccess: (List<TravelPropertyAmenityFilter>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The schema's HotelAmenity and the app's TravelPropertyAmenity share their constant
        // names; a filter whose amenity the app does not know is left out.
        withSession(endPoint) { rxApolloUtility.getAmenityFilters(endPoint) }
            .map { filters ->
                filters.mapNotNull { filter ->
                    TravelPropertyAmenity.values().firstOrNull { it.name == filter.amenity.name }
                        ?.let { TravelPropertyAmenityFilter(filter.title, it) }
                }
            }
            .execute(onSuccess, onError)
    }

    override fun getEventAlerts(
        endPoint: GraphqlEndpoint,
        onSuccess: (List<EventAlert>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Plain pass-through: the list arrives exactly as rxApolloUtility builds it.
        withSession(endPoint) { rxApolloUtility.getEventAlerts(endPoint) }
            .execute(onSuccess, onError)
    }

    override fun setCardName(
        card: Card,
        cardName: String,
        onSuccess: (SetCardNameResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(GraphqlEndpoint.AGraphql) {
            // Only the card's id is sent with the new name, and only the setCardName part of the
            // response is mapped.
            apolloUtility.mutate(GraphqlEndpoint.AGraphql, SetCardNameMutation(card.cardId, cardName))
        }.map { SetCardNameResponseMapper.toSetCardNameResponse(it.setCardName) }
            .execute(onSuccess, onError)
    }

    override fun removeLinkedCard(
        card: Card,
        onSuccess: (RemoveLinkedCardResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(GraphqlEndpoint.AGraphql) {
            // Sends just the card id. The delinkCard result is handed to
            // RemoveLinkedCardResponseMapper.
            apolloUtility.mutate(GraphqlEndpoint.AGraphql, DelinkCardMutation(card.cardId))
        }.map { RemoveLinkedCardResponseMapper.toRemoveLinkedCardResponse(it.delinkCard()) }
            .execute(onSuccess, onError)
    }

    override fun loadTransferInfo(
        includeNonTransferableAccounts: Boolean,
        onSuccess: (TransferInfo) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Always goes to AGraphql, so it always waits for the session precondition. The flag is
        // forwarded unchanged.
        withSession(GraphqlEndpoint.AGraphql) { rxApolloUtility.getTransferInfo(includeNonTransferableAccounts) }
            .execute(onSuccess, onError)
    }

    /**
     * Links the card behind the vaulting nonce; an affiliate becomes the mutation's offer redemption.
     */
    override fun linkCard(
        nonce: String,
        accountId: String?,
        affiliate: Affiliate?,
        onSuccess: (LinkCardResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(GraphqlEndpoint.AGraphql) {
            // accountId and the result of buildAffiliate are both sent as optional inputs. A null
            // affiliate is handed to buildAffiliate as is.
            apolloUtility.mutate(
                GraphqlEndpoint.AGraphql,
                LinkCardMutation(nonce, Input.optional(accountId), Input.optional(buildAffiliate(affiliate)))
            )
        }.map { LinkCardResponseMapper.toLinkCardResponse(it.linkCard()) }
            .execute(onSuccess, onError)
    }

    /**
     * Reports the identity id that authService resolves. No caller hands a location that this
     * lookup could use, so location is not sent.
     */
    override fun getCognitoId(
        location: Location,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The new location goes out with every later request (X-Client-Location), so the backend answers for it.
        apolloUtility.updateLocation(location)
        // The location is applied synchronously on the caller's thread before the id lookup
        // starts, and it stays applied even if getID then fails. The lookup itself skips
        // withSession.
        authService.getID().execute(onSuccess, onError)
    }

    override fun searchLocations(
        endPoint: GraphqlEndpoint,
        text: String,
        onSuccess: (List<SearchLocation>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Each segment's items are concatenated in segment order, and the segments themselves are
        // dropped. For example, segments of 2 and 3 items give one list of 5.
        withSession(endPoint) { rxApolloUtility.searchLocations(endPoint, text) }
            .map { segments -> segments.flatMap { it.items } }
            .execute(onSuccess, onError)
    }

    override fun getConfiguration(
        endPoint: GraphqlEndpoint,
        onSuccess: (ConfigurationResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // ConfigurationMapper receives the whole query data rather than one field of it.
        withSession(endPoint) { apolloUtility.query(endPoint, UserConfigurationQuery()) }
            .map { ConfigurationMapper.toConfigurationResponse(it) }
            .execute(onSuccess, onError)
    }

    override fun favoriteItem(
        itemId: String,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(GraphqlEndpoint.AGraphql) {
            // A null dismissContentFeedItem result counts as false rather than an error, so
            // onSuccess(false) covers both a refusal and a missing result.
            apolloUtility.mutate(GraphqlEndpoint.AGraphql, DismissFeedItemMutation(itemId))
        }.map { it.dismissContentFeedItem?.success ?: false }
            .execute(onSuccess, onError)
    }

    override fun followBrand(
        brandId: String,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(GraphqlEndpoint.AGraphql) {
            // Same shape as favoriteItem: a missing favoriteBrand result gives false.
            apolloUtility.mutate(GraphqlEndpoint.AGraphql, FavoriteBrandMutation(brandId))
        }.map { it.favoriteBrand?.success ?: false }
            .execute(onSuccess, onError)
    }

    override fun unfollowBrand(
        brandId: String,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(GraphqlEndpoint.AGraphql) {
            // A missing unfavoriteBrand result gives false, never an error.
            apolloUtility.mutate(GraphqlEndpoint.AGraphql, UnfavoriteBrandMutation(brandId))
        }.map { it.unfavoriteBrand?.success ?: false }
            .execute(onSuccess, onError)
    }

    override fun deleteItem(
        itemID: String,
        endPoint: GraphqlEndpoint,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // mutateForSuccess already yields the Boolean, so nothing is mapped. itemID is the
        // mutation's only argument.
        withSession(endPoint) { rxApolloUtility.mutateForSuccess(endPoint, ActivateSlideToRevealOfferMutation(itemID)) }
            .execute(onSuccess, onError)
    }

    override fun getUserInfo(
        onSuccess: (UserInfo) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(GraphqlEndpoint.AGraphql) {
            // The query is always built with 30, and the whole response goes to UserInfoMapper.
            apolloUtility.query(GraphqlEndpoint.AGraphql, GetUserProfileInfoQuery(30))
        }.map { UserInfoMapper.toUserInfo(it) }
            .execute(onSuccess, onError)
    }

    override fun getEngagementAlert(
        onSuccess: (EngagementAlert) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(GraphqlEndpoint.AGraphql) {
            // Only the engagementAlert field reaches the mapper; a missing alert is left to
            // EngagementAlertMapper to handle.
            apolloUtility.query(GraphqlEndpoint.AGraphql, GetEngagementAlertQuery())
        }.map { EngagementAlertMapper.toEngagementAlert(it.engagementAlert) }
            .execute(onSuccess, onError)
    }

    override fun getAccountsAndCards(
        onSuccess: (AccountsAndCardsResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(GraphqlEndpoint.AGraphql) {
            // Input.fromNullable(true) always sends the flag with the value true.
            apolloUtility.query(GraphqlEndpoint.AGraphql, GetAccountsAndCardsQuery(Input.fromNullable(true)))
        }.map { AccountsAndCardsMapper.toAccountsAndCardsResponse(it) }
            .execute(onSuccess, onError)
    }

    override fun getPelmeNo(
        onSuccess: (PelmeNo) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Asks for the actions PelmeNoMapper knows how to show.
        val actions = listOf(PermissionType.PUSH_NOTIFICATIONS, PermissionType.LOCATION, PermissionType.DAY_OF_BIRTH)
        withSession(GraphqlEndpoint.AGraphql) {
            // The same three permission types are always sent, and the whole response is mapped by
            // PelmeNoMapper.
            apolloUtility.query(GraphqlEndpoint.AGraphql, GetPelmeNoQuery(actions))
        }.map { PelmeNoMapper.toPelmeNo(it) }
            .execute(onSuccess, onError)
    }

    override fun getUnauthedConfiguration(
        onSuccess: (UnauthedAppConfiguration) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Called without withSession, so no session precondition applies. It still subscribes on
        // ioScheduler and reports on mainScheduler through execute.
        rxApolloUtility.getUnauthedAppConfiguration().execute(onSuccess, onError)
    }

    override fun setTransactionDataEnabled(
        isEnabled: Boolean,
        accountId: String,
        onSuccess: (SetTransactionDataEnabledForAccount) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(GraphqlEndpoint.AGraphql) {
            apolloUtility.mutate(GraphqlEndpoint.AGraphql, SetTransactionDataEnabledForAccountMutation(isEnabled, accountId))
        }.map {
            // The result's isTransactionsEnabled and accountId become the core model's enabled and
            // accountId. The id comes from the server reply, not from the argument.
            it.setTransactionDataEnabledForAccount().let { result ->
                SetTransactionDataEnabledForAccount(
                    enabled = result.isTransactionsEnabled,
                    accountId = result.accountId
                )
            }
        }.execute(onSuccess, onError)
    }

    override fun disableTransfer(
        accountId: String,
        onSuccess: (DisableTransferForAccount) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(GraphqlEndpoint.AGraphql) {
            apolloUtility.mutate(GraphqlEndpoint.AGraphql, DisableTransferForAccountMutation(accountId))
        }.map {
            // isTransferEnabled becomes isEnabled, and the account id again comes from the server
            // reply.
            it.disableTransferForAccount().let { result ->
                DisableTransferForAccount(isEnabled = result.isTransferEnabled, accountId = result.accountId)
            }
        }.execute(onSuccess, onError)
    }

    override fun delinkAccount(
        account: Account,
        onSuccess: (DelinkAccountResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The mutation, including the account type conversion, is built on the caller's thread
        // before the session check. A throw there therefore leaves this method directly instead of
        // reaching onError.
        val mutation = DelinkAccountMutation(account.accountId, AccountTypeMappers.toSchemaAccountType(account.type))
        withSession(GraphqlEndpoint.AGraphql) { apolloUtility.mutate(GraphqlEndpoint.AGraphql, mutation) }
            .map { DelinkAccountResponseMapper.toDelinkAccountResponse(it.delinkAccount) }
            .execute(onSuccess, onError)
    }

    /**
     * Dismisses the engagement alert; the success flag of the dismissal is what onSuccess
     * receives.
     */
    override fun hasActiveSession(
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(GraphqlEndpoint.AGraphql) {
            // A null dismissEngagementAlert result reports false instead of failing.
            apolloUtility.mutate(GraphqlEndpoint.AGraphql, DismissEngagementAlertMutation())
        }.map { it.dismissEngagementAlert?.success ?: false }
            .execute(onSuccess, onError)
    }

    override fun requestPhoneVerification(
        phoneNumber: String,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Skips withSession, so no session precondition applies. Because onSuccess takes no value,
        // the Completable execute is chosen.
        rxApolloUtility.requestPhoneVerification(phoneNumber).execute(onSuccess, onError)
    }

    override fun getPhoneNumberToken(
        phoneNumber: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(GraphqlEndpoint.AGraphql) {
            // The token is read without a null check, so initiatePhoneNumberUpdate and its token
            // are non-null in the generated type.
            apolloUtility.mutate(GraphqlEndpoint.AGraphql, InitiatePhoneNumberUpdateMutation(phoneNumber))
        }.map { it.initiatePhoneNumberUpdate.token }
            .execute(onSuccess, onError)
    }

    override fun verifyPhoneWithPassword(
        phoneNumber: String,
        verificationCode: String,
        encryptedPassword: String,
        initializationVector: String,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Goes out without the session precondition. The encrypted password and initialization
        // vector are forwarded exactly as given; nothing is encrypted here.
        rxApolloUtility.setPassword(phoneNumber, verificationCode, encryptedPassword, initializationVector)
            .execute(onSuccess, onError)
    }

    override fun addBankAccount(
        accountNumber: String,
        routingNumber: String,
        onSuccess: (AddAccountResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(GraphqlEndpoint.AGraphql) {
            // The mutation takes routingNumber before accountNumber, which is the reverse of this
            // method's parameter order.
            apolloUtility.mutate(GraphqlEndpoint.AGraphql, LinkBankAccountMutation(routingNumber, accountNumber))
        }.map { AddAccountResponseMapper.toAddAccountResponse(it.linkBankAccount) }
            .execute(onSuccess, onError)
    }

    override fun verifyNewPhoneNumber(
        token: String,
        verificationCode: String,
        onSuccess: (VerifyNewPhoneNumberResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(GraphqlEndpoint.AGraphql) {
            // The whole mutation data, not only one field, goes to VerifyPhoneNumberMapper.
            apolloUtility.mutate(GraphqlEndpoint.AGraphql, VerifyNewPhoneNumberMutation(token, verificationCode))
        }.map { VerifyPhoneNumberMapper.toVerifyNewPhoneNumberResponse(it) }
            .execute(onSuccess, onError)
    }

    override fun addEmailAccount(
        email: String,
        onSuccess: (AddAccountResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(GraphqlEndpoint.AGraphql) {
            // The email is the only argument of LinkPayPalMutation, and linkPayPal is mapped by
            // the PayPal variant of AddAccountResponseMapper.
            apolloUtility.mutate(GraphqlEndpoint.AGraphql, LinkPayPalMutation(email))
        }.map { AddAccountResponseMapper.toAddAccountResponseFromPayPal(it.linkPayPal) }
            .execute(onSuccess, onError)
    }

    override fun sendEmailVerification(
        emailAddress: String,
        onSuccess: (Toast) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(GraphqlEndpoint.AGraphql) {
            apolloUtility.mutate(GraphqlEndpoint.AGraphql, ResendEmailVerificationMutation(emailAddress))
        }.map {
            // A null toast from ToastMapper becomes an IllegalStateException, so onSuccess never
            // receives null.
            ToastMapper.toToast(it.resendEmailVerification.fragments.toastDetails)
                ?: throw IllegalStateException("Toast cannot be null")
        }.execute(onSuccess, onError)
    }

    override fun createAccount(
        onSuccess: (AddAccountResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        withSession(GraphqlEndpoint.AGraphql) {
            // LinkVenmoMutation takes no arguments, and its linkVenmo result goes through the
            // Venmo variant of the mapper.
            apolloUtility.mutate(GraphqlEndpoint.AGraphql, LinkVenmoMutation())
        }.map { AddAccountResponseMapper.toAddAccountResponseFromVenmo(it.linkVenmo) }
            .execute(onSuccess, onError)
    }

    /**
     * Runs the request behind the session precondition when it goes to AGraphql. The check is
     * made at subscription, on the io scheduler, and a failed check ends in onError without a request.
     */
    private fun <T> withSession(endPoint: GraphqlEndpoint, request: () -> Single<T>): Single<T> {
        if (endPoint != GraphqlEndpoint.AGraphql) {
            // defer waits to call request until subscription, so the request is built on
            // ioScheduler. A throw while building it then reaches onError instead of the caller.
            return Single.defer { request() }
        }
        // flatMap starts the request only after the precondition Single emits, and the emitted
        // value is ignored. A failed precondition never invokes request.
        return withPreconditions(listOf(sessionPrecondition)).flatMap { request() }
    }

    /**
     * Returns the rx subscription. The four cancellable calls wrap it with create(); the others
     * discard it. Because subscribeOn comes first, the deferred or precondition-gated request
     * starts on ioScheduler.
     */
    private fun <T> Single<T>.execute(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): rx.Subscription =
        subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({ onSuccess(it) }, { onError(it) })

    /**
     * Overload for calls whose success carries no value, such as requestPhoneVerification and
     * verifyPhoneWithPassword. It is picked because their onSuccess takes no argument.
     */
    private fun Completable.execute(onSuccess: () -> Unit, onError: (Throwable) -> Unit): rx.Subscription =
        subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({ onSuccess() }, { onError(it) })
}
