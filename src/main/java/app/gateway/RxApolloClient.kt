/*
 * Wraps ApolloNetworkClient queries and mutations in RxJava Single and Completable values and maps
 * each GraphQL response into app model types. Each method sends a generated query or mutation,
 * built here or passed in, to either a caller-given or a fixed GraphqlEndpoint. Results are
 * transformed inside map, so an exception thrown by a mapper or a null check reaches subscribers
 * as the stream's error instead of being thrown to the caller. Mappers that build feed content,
 * sections and alerts receive the shared DeepLinkManager. Kotlin makes the methods not marked open
 * final, so subclasses can override only the open ones.
 */
package app.gateway

import app.feed.mapper.ContentFeedMapper
import app.feed.mapper.ContentFeedScreenMapper
import app.feed.mapper.ContentMapper
import app.feed.mapper.SectionMapper
import app.graphql.ActivateFeaturesMutation
import app.graphql.ActivateOfferItemMutation
import app.graphql.ActivateSlideToRevealOfferMutation
import app.graphql.ActOnContentFeedItemBonusMutation
import app.graphql.EducationalAlertQuery
import app.graphql.EventAlertsQuery
import app.graphql.GeocodeLookupQuery
import app.graphql.GetContentFeedNextPageQuery
import app.graphql.GetContentFeedScreenQuery
import app.graphql.GetContentFeedSectionNextPageQuery
import app.graphql.GetPropertyAmenityFiltersQuery
import app.graphql.GetTransferInfoQuery
import app.graphql.SectionMutation
import app.graphql.TerminateAccountMutation
import app.graphql.VenuesQuery
import app.graphql.mutation.ForgotPasswordMutation
import app.graphql.mutation.ResetPasswordMutation
import app.graphql.unauthed.ConfigurationQuery
import app.mapper.AlertMapper
import app.mapper.EducationalAlertMapper
import app.mapper.EventAlertMapper
import app.mapper.SearchLocationMapper
import app.mapper.TransferInfoMapper
import app.mapper.UnauthedAppConfigMapper
import app.mapping.VenueMapper
import app.network.GraphqlEndpoint
import app.network2.ApolloNetworkClient
import dosh.core.Location
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.BasicAlert
import dosh.core.model.EducationalAlert
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.SearchLocationSegment
import dosh.core.model.Section
import dosh.core.model.UnauthedAppConfiguration
import dosh.core.model.events.EventAlert
import dosh.core.model.feed.Content
import dosh.core.model.feed.ContentFeed
import dosh.core.model.feed.ContentFeedScreenResponse
import dosh.core.model.feed.Venue
import dosh.core.model.wallet.TransferInfo
import dosh.core.performance.PerformanceEvent
import dosh.core.performance.PerformanceInspector
import dosh.schema.model.authed.type.Coordinate
import dosh.schema.model.authed.type.SectionType
import rx.Completable
import com.apollographql.apollo.api.Input
import rx.Single

open class RxApolloClient(
    private val apolloUtility: ApolloNetworkClient,
    private val deepLinkManager: DeepLinkManager
) {
    fun getEducationalAlert(alertId: String, endpoint: GraphqlEndpoint): Single<EducationalAlert> {
        return apolloUtility.query(
            endpoint,
            EducationalAlertQuery(alertId)
        ).map { EducationalAlertMapper.toEducationalAlert(it, deepLinkManager) }
    }

    open fun getContent(endPoint: GraphqlEndpoint, query: GetContentFeedSectionNextPageQuery): Single<Content> {
        return apolloUtility.query(endPoint, query)
            .map {
                // A missing contentFeedSection makes this IllegalStateException the Single's
                // error; a present section is mapped from its contentFeedSectionContentDetails
                // fragment.
                val section = it.contentFeedSection() ?: throw IllegalStateException("Content section cannot be null")
                ContentMapper.toContent(
                    deepLinkManager,
                    section.content().fragments().contentFeedSectionContentDetails()
                )
            }
    }

    /**
     * Always queries GraphqlEndpoint.AGraphql, whatever the caller needs. The flag is a non-null
     * Boolean, so Input.optional always sends it.
     */
    fun getTransferInfo(includeNonTransferableAccounts: Boolean): Single<TransferInfo> {
        return apolloUtility.query(
            GraphqlEndpoint.AGraphql,
            GetTransferInfoQuery(Input.optional(includeNonTransferableAccounts))
        ).map { TransferInfoMapper.toTransferInfo(it) }
    }

    /**
     * Uses the fixed GraphqlEndpoint.UGraphql endpoint and needs no arguments.
     */
    fun getUnauthedAppConfiguration(): Single<UnauthedAppConfiguration> {
        return apolloUtility.query(
            GraphqlEndpoint.UGraphql,
            ConfigurationQuery()
        ).map { UnauthedAppConfigMapper.toConfiguration(it.unauthedAppConfiguration()) }
    }

    /**
     * search, categories and coordinates are wrapped with Input.optional, so any of them that is
     * null is left out of the query entirely instead of being sent as null.
     */
    open fun searchVenues(
        search: String?,
        categories: List<String>?,
        location: Location?,
        endPoint: GraphqlEndpoint
    ): Single<List<Venue>> {

        // Maps Location.lon to the schema's lng field; a null location gives null coordinates.
        val coordinates = location?.let {
            Coordinate.builder()
                .setLat(it.lat)
                .setLng(it.lon)
                .build()
        }

        return apolloUtility.query(
            endPoint,
            VenuesQuery(
                Input.optional(search),
                Input.optional(categories),
                Input.optional(coordinates)
            )
        ).map { VenueMapper.toVenues(it?.venues) }
    }

    /**
     * Returns the generated query type, not a domain model, and turns a null filter list into an
     * empty list so that callers never receive null here.
     */
    fun getAmenityFilters(endPoint: GraphqlEndpoint): Single<List<GetPropertyAmenityFiltersQuery.PropertyAmenityFilter>> {
        return apolloUtility.query(
            endPoint,
            GetPropertyAmenityFiltersQuery()
        ).map { it.propertyAmenityFilters ?: emptyList() }
    }

    fun getEventAlerts(endPoint: GraphqlEndpoint): Single<List<EventAlert>> {
        return apolloUtility.query(
            endPoint,
            EventAlertsQuery()
        ).map { EventAlertMapper.toEventAlerts(it.eventAlerts) }
    }

    /**
     * Fixed to GraphqlEndpoint.SGraphql. toCompletable discards the mutation result, so callers
     * learn only of completion or error.
     */
    fun setPassword(
        phoneNumber: String,
        verificationCode: String,
        encryptedPassword: String,
        initializationVector: String
    ): Completable {
        return apolloUtility.mutate(
            GraphqlEndpoint.SGraphql,
            ResetPasswordMutation(
                phoneNumber,
                verificationCode,
                encryptedPassword,
                initializationVector
            )
        ).toCompletable()
    }

    /**
     * The section type is always SectionType.OFFERS. The with block brings SearchLocationMapper's
     * extension toSearchLocationSegments into scope and calls it on possibly null fragments, so
     * the mapper decides what a missing geocodeLookup yields.
     */
    open fun searchLocations(endPoint: GraphqlEndpoint, text: String): Single<List<SearchLocationSegment>> {
        return apolloUtility.query(
            endPoint,
            GeocodeLookupQuery(
                text,
                Input.optional(SectionType.OFFERS)
            )
        ).map { with(SearchLocationMapper) { it.geocodeLookup?.fragments.toSearchLocationSegments() } }
    }

    open fun requestAccountClosure(
        endPoint: GraphqlEndpoint,
        subject: String,
        description: String,
        reason: String?
    ): Single<BasicAlert> {
        // Input.fromNullable sends a null reason explicitly, unlike the Input.optional inputs
        // elsewhere, which omit null values.
        return apolloUtility.mutate(
            endPoint,
            TerminateAccountMutation(
                subject,
                description,
                Input.fromNullable(reason)
            )
        ).map {
            AlertMapper.toBasicAlert(it.selfTerminateAccount.alert.fragments.basicAlertDetails)
        }
    }

    /**
     * A missing activateFeatures or a missing success both yield false, so in those cases the
     * Single emits false instead of failing.
     */
    fun checkFeatures(features: List<String>, endPoint: GraphqlEndpoint): Single<Boolean> {
        return apolloUtility.mutate(
            endPoint,
            ActivateFeaturesMutation(features)
        ).map { it.activateFeatures?.success ?: false }
    }

    /**
     * The GraphqlEndpoint passed as authenticated is used as given, and the mutation's response
     * data is dropped.
     */
    open fun executeMutation(
        authenticated: GraphqlEndpoint,
        mutation: ActOnContentFeedItemBonusMutation
    ): Completable {
        return apolloUtility.mutate(authenticated, mutation).toCompletable()
    }

    /**
     * Only the activationContext of the details is sent.
     */
    fun activateOfferItem(offerItemActivationDetails: OfferItemActivationDetails, endPoint: GraphqlEndpoint): Completable {
        return apolloUtility.mutate(endPoint, ActivateOfferItemMutation(
            offerItemActivationDetails.activationContext
        )).toCompletable()
    }

    /**
     * Emits false when activateSlideToRevealOffer or its success is null.
     */
    open fun mutateForSuccess(
        endPoint: GraphqlEndpoint,
        mutation: ActivateSlideToRevealOfferMutation
    ): Single<Boolean> {
        return apolloUtility.mutate(endPoint, mutation).map { it.activateSlideToRevealOffer?.success ?: false }
    }

    /**
     * Returns a nullable Section. If section, sectionDetails or feedSection is missing, null is
     * passed to SectionMapper, and whatever the mapper returns is emitted.
     */
    open fun mutateSection(
        endPoint: GraphqlEndpoint,
        mutation: SectionMutation
    ): Single<Section?> {
        return apolloUtility.mutate(endPoint, mutation).map {
            SectionMapper.toSection(deepLinkManager, it.section()?.sectionDetails()?.feedSection())
        }
    }

    /**
     * Sends ForgotPasswordMutation for the given phone number to the fixed SGraphql endpoint and
     * reports only completion or error.
     */
    fun requestPhoneVerification(phoneNumber: String): Completable {
        return apolloUtility.mutate(
            GraphqlEndpoint.SGraphql,
            ForgotPasswordMutation(phoneNumber)
        ).toCompletable()
    }

    /**
     * Each step from contentFeed down to contentFeedSectionsResponseDetails is a safe call, so a
     * missing level at any point hands null to ContentFeedMapper.
     */
    open fun getContentFeed(endPoint: GraphqlEndpoint, query: GetContentFeedNextPageQuery): Single<ContentFeed> {
        return apolloUtility.query(endPoint, query)
            .map {
                ContentFeedMapper.toContentFeed(
                    deepLinkManager,
                    it.contentFeed?.sectionsResponse?.fragments?.contentFeedSectionsResponseDetails
                )
            }
    }

    /**
     * The performance event is registered inside map after the mapper returns, so it is recorded
     * only when deserialization succeeds, once for each emitted response.
     */
    open fun getFeedScreen(
        endPoint: GraphqlEndpoint,
        query: GetContentFeedScreenQuery,
        performanceInspector: PerformanceInspector
    ): Single<ContentFeedScreenResponse> {
        return apolloUtility.query(endPoint, query)
            .map {
                ContentFeedScreenMapper.toContentFeedScreenResponse(
                    deepLinkManager,
                    it
                ).also { performanceInspector.register(PerformanceEvent.FeedNetworkResponseDeserialized) }
            }
    }
}
