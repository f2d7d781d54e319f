/*
 * Implements the app's ApiService over GraphQL. Each public method builds an Apollo query or
 * mutation from its arguments, sends it through ApolloNetworkClient to a GraphqlEndpoint value,
 * and turns the typed response into an app model with a mapper object. Most calls to
 * GraphqlEndpoint.AGraphql are chained behind withPreconditions with the session gate, so the
 * request is made only after that Single succeeds. The signup calls on SGraphql, getConfiguration
 * and getShareText call apolloCaller directly, and registerDevice passes an empty precondition
 * list. The share-link and avatar methods first turn an image into an encoded string and only then
 * send it, and the class keeps no mutable state beyond its three constructor collaborators.
 */
package repository

import app.amenity.AmenityMapper
import android.graphics.Bitmap
import app.network2.ApolloNetworkClient
import app.network2.SignupAlert
import dosh.core.Location
import dosh.core.TravelPriceDisplayType
import com.solsaren.client.model.travel.TravelSortByType
import dosh.core.deeplink.DeepLinkManager
import com.solsaren.client.model.Account
import dosh.core.model.Activity
import dosh.core.model.Affiliate
import dosh.core.model.AppConfigurationResponse
import dosh.core.model.AppOpenInterstitial
import dosh.core.model.Card
import com.solsaren.client.model.CfsStatus
import dosh.core.model.Charity
import dosh.core.model.ConfigurationResponse
import dosh.core.model.CreateAccountResponse
import dosh.core.model.HomeStatus
import dosh.core.model.PersonalInformation
import dosh.core.model.Referral
import dosh.core.model.ReferralProgram
import dosh.core.model.SearchCharitiesResult
import dosh.core.model.SearchLocationSegment
import dosh.core.model.ShareLinkFeature
import dosh.core.model.Toast
import com.solsaren.client.model.TransactionStatus
import dosh.core.model.TransferUpdate
import dosh.core.model.events.ShowSuccessMessage
import dosh.core.model.feed.Venue
import dosh.core.model.travel.TravelBillingInfo
import dosh.core.model.travel.TravelBookPropertyResponse
import com.solsaren.client.model.travel.TravelBookingList
import com.solsaren.client.model.travel.TravelBookingRateAvailabilityResponse
import dosh.core.model.travel.TravelBookingRateType
import com.solsaren.client.model.travel.TravelBookingResult
import dosh.core.model.travel.TravelBrandMessage
import dosh.core.model.travel.TravelFeaturedData
import com.solsaren.client.model.travel.TravelFeaturedPropertyRate
import com.solsaren.client.model.travel.TravelGuestInfo
import com.solsaren.client.model.travel.TravelProperty
import com.solsaren.client.model.travel.TravelPropertyAmenity
import dosh.core.model.travel.TravelPropertyRatePromoCodeResponse
import dosh.core.model.travel.TravelRatesForPropertyResponse
import dosh.core.model.user.AvatarUpdate
import dosh.core.model.user.EmailAddressesUpdate
import dosh.core.model.user.Phone
import dosh.core.model.user.ProfileNameUpdate
import dosh.core.model.user.UserInfo
import dosh.core.model.wallet.WalletInfo
import dosh.schema.model.authed.type.Coordinate
import dosh.schema.model.authed.type.OfferShareInput
import dosh.schema.model.authed.type.Platform
import dosh.schema.model.authed.type.SectionType
import app.graphql.ActivitiesQuery
import app.graphql.AddEmailAddressMutation
import app.graphql.AppConfigurationQuery
import app.graphql.AppOpenInterstitialsQuery
import app.graphql.BookPropertyMutation
import app.graphql.BookingRateAvailabilityQuery
import app.graphql.CheckBookingStatusQuery
import app.graphql.DeleteEmailAddressMutation
import app.graphql.DeleteProfilePhotoMutation
import app.graphql.GetFeaturedTravelSectionsQuery
import app.graphql.GenerateBrandShareLinkMutation
import app.graphql.GenerateShareLinkMutation
import app.graphql.GenerateTravelShareLinkMutation
import app.graphql.GeocodeLookupQuery
import app.graphql.GetBookingQuery
import app.graphql.GetBookingsQuery
import app.graphql.GetCardsQuery
import app.graphql.GetCfsStatusQuery
import app.graphql.GetCompletedReferralsQuery
import app.graphql.GetFeaturedCharitiesQuery
import app.graphql.GetLinkBankWidgetQuery
import app.graphql.GetPendingReferralsQuery
import app.graphql.GetPhoneQuery
import app.graphql.GetPropertyQuery
import app.graphql.GetTravelMessageQuery
import app.graphql.GetUserProfileInfoQuery
import app.graphql.GetWalletQuery
import app.graphql.HomeStatusQuery
import app.graphql.InitiateDonationMutation
import app.graphql.InitiateWithdrawalMutation
import app.graphql.LinkChildReferralToParentMutation
import app.graphql.PropertyRatePromoCodeQuery
import app.graphql.PropertySearchRatesQuery
import app.graphql.BookingSummary
import app.graphql.RegisterPushDeviceMutation
import app.graphql.ResendEmailVerificationMutation
import app.graphql.SearchCharitiesQuery
import app.graphql.SearchPropertiesQuery
import app.graphql.SearchRatesForPropertyQuery
import app.graphql.SearchRatesQuery
import app.graphql.SetPrimaryEmailAddressMutation
import app.graphql.UpdateProfileDayOfBirthMutation
import app.graphql.UpdateProfileNameMutation
import app.graphql.UpdateProfilePhotoMutation
import app.graphql.UserConfigurationQuery
import app.graphql.VenuesQuery
import app.graphql.VerifyUserCfsMutation
import app.mapper.AccountTypeMappers
import app.mapper.AffiliateNetworkMapper
import app.mapper.AppConfigurationMapper
import app.mapper.CardMapper
import app.mapper.ConfigurationMapper
import app.mapper.PaginationMapper
import app.mapper.PhoneMapper
import mapper.SignupAlertMapper
import app.mapper.ToastMapper
import app.mapper.TransactionStatusMapper
import app.mapping2.ActivityMapper
import app.mapping2.AvatarUpdateMapper
import mapping.CfsStatusMapper
import app.mapping2.CharityMapper
import app.mapping2.CreateAccountMapper
import app.mapping2.EmailAddressesUpdateMapper
import app.mapping2.HomeStatusMapper
import app.mapping2.InterstitialMapper
import app.mapping2.PendingReferralMapper
import app.mapping2.ProfileNameUpdateMapper
import app.mapping2.ReferralMapper
import app.mapping2.ReferralProgramMapper
import app.mapping2.SearchLocationMapper
import app.mapping2.ShareLinkFeatureMapper
import app.mapping2.ShowSuccessMessageMapper
import mapping.WalletInfoMapper
import mapping.WithdrawalMapper
import app.network.ApiService
import app.network.CognitoSessionGate
import app.network.GraphqlEndpoint
import app.network.Precondition
import app.network.withPreconditions
import rx.Completable
import rx.Single
import rx.schedulers.Schedulers
import app.travel.TravelSearchResult
import app.graphql.mutation.CreateAccountMutation
import app.graphql.mutation.InitiateSignupMutation
import app.graphql.mutation.StoreSignupUserEmailMutation
import app.graphql.mutation.VerifyPhoneMutation
import app.travel3.BookingResultMapper
import app.travel3.BrandMessageMapper
import app.travel3.FeaturedPropertyRateMapper
import app.travel3.GuestInfoMapper
import app.travel3.PriceDisplayMapper
import app.travel3.PromoCodeResponseMapper
import app.travel3.PropertyMapper
import app.travel3.PropertySearchResponseMapper
import app.travel3.RateTypeMapper
import app.travel3.TravelBillingMapper
import app.travel3.TravelBookingAlertMapper
import app.travel3.TravelBookingListMapper
import app.travel3.TravelFeaturedMapper
import app.travel3.TravelRateAvailabilityMapper
import app.travel3.TravelRatesMapper
import app.travel3.TravelSortMapper
import com.apollographql.apollo.api.Input
import user.UserInfoMapper
import app.deeplink2.BitmapEncoder
import app.mapping.VenueMapper
import java.io.File
import java.io.IOException

/**
 * Adapts ApiService calls to GraphQL operations. apolloCaller carries every request.
 * deepLinkManager is only passed on to the signup-alert, wallet, booking-alert and interstitial
 * mappers. doshSessionPrecondition is the only gate ever handed to withPreconditions. Queries and
 * mutations are built when a method is called, not when its Single is subscribed, so an exception
 * from an input mapper reaches the caller directly rather than through onError.
 */
class ApolloRepository(
    private val apolloCaller: ApolloNetworkClient,
    private val deepLinkManager: DeepLinkManager,
    private val doshSessionPrecondition: CognitoSessionGate
) : ApiService {

    /**
     * Emits the URL from generateBrandShareLink. name and cashBackDisplay are wrapped with
     * Input.optional, so both are always sent here because neither can be null. brandID and the
     * encoded image are required arguments.
     */
    override fun createBrandShareLink(
        brandID: String,
        name: String,
        cashBackDisplay: String,
        bitmap: Bitmap
    ): Single<String> {

        // encodeAsync runs first, and withPreconditions is only called inside its flatMap. An
        // encoding error therefore ends the Single before the session gate or the mutation is
        // reached.
        return BitmapEncoder.encodeAsync(bitmap)
            .flatMap { base64 ->
                val mutation = GenerateBrandShareLinkMutation(
                    brandID,
                    Input.optional(name),
                    Input.optional(cashBackDisplay),
                    base64
                )
                // The mutation is built inside the flatMap because it needs the encoded image. A
                // null generateBrandShareLink in the response fails the Single.
                withPreconditions(listOf(doshSessionPrecondition))
                    .flatMap { apolloCaller.mutate(GraphqlEndpoint.AGraphql, mutation) }
                    .map { response ->
                        response.generateBrandShareLink.url
                    }
            }
    }

    /**
     * Follows the same encode, gate and mutate flow as createBrandShareLink, but for a booking.
     * cashBackDisplay is a required argument and only city is optional, so a null city is left out
     * of the request. generateTravelShareLink is read with a safe call, so a missing payload
     * yields a null URL instead of an error, which is why the Single is typed String?.
     */
    override fun createBookingShareLink(
        bookingId: String,
        cashBackDisplay: String,
        city: String?,
        bitmap: Bitmap
    ): Single<String?> {
        return BitmapEncoder.encodeAsync(bitmap)
            .flatMap { base64 ->
                val mutation = GenerateTravelShareLinkMutation(
                    bookingId,
                    cashBackDisplay,
                    Input.optional(city),
                    base64
                )
                // The gate is checked once per encoder result, after encoding has finished, and
                // the mutation built just above is what flatMap sends.
                withPreconditions(listOf(doshSessionPrecondition))
                    .flatMap { apolloCaller.mutate(GraphqlEndpoint.AGraphql, mutation) }
                    .map { response ->
                        response.generateTravelShareLink?.url
                    }
            }
    }

    /**
     * Picks one of two request paths depending on whether a bitmap is given. Both build
     * GenerateShareLinkMutation with the mapped feature and the same title, description and data,
     * and both emit generateShareLink?.url, which may be null. Every optional argument here uses
     * Input.fromNullable, so a null title, description or data is sent as an explicit null rather
     * than being omitted.
     */
    override fun createShareLink(
        feature: ShareLinkFeature,
        title: String?,
        description: String?,
        bitmap: Bitmap?,
        data: Any?
    ): Single<String?> {
        return when (bitmap) {
            // With no bitmap, nothing is encoded. The image argument is an explicit null, and the
            // request goes straight to the session gate and the mutation.
            null -> {
                // This mutation is built eagerly, before withPreconditions runs.
                // ShareLinkFeatureMapper is therefore called even if the gate later fails.
                val mutation = GenerateShareLinkMutation(
                    ShareLinkFeatureMapper.mapShareLinkFeature(feature),
                    Input.fromNullable(title),
                    Input.fromNullable(description),
                    Input.fromNullable(null),
                    Input.fromNullable(data)
                )
                withPreconditions(listOf(doshSessionPrecondition))
                    .flatMap { apolloCaller.mutate(GraphqlEndpoint.AGraphql, mutation) }
                    .map { response ->
                        response.generateShareLink?.url
                    }
            }
            else -> BitmapEncoder.encodeAsync(bitmap)
                .flatMap { base64 ->
                    val mutation = GenerateShareLinkMutation(
                        ShareLinkFeatureMapper.mapShareLinkFeature(feature),
                        Input.fromNullable(title),
                        Input.fromNullable(description),
                        Input.fromNullable(base64),
                        Input.fromNullable(data)
                    )
                    withPreconditions(listOf(doshSessionPrecondition))
                        .flatMap { apolloCaller.mutate(GraphqlEndpoint.AGraphql, mutation) }
                        .map { response ->
                            response.generateShareLink?.url
                        }
                }
        }
    }

    /**
     * Starts phone signup on SGraphql with no precondition, since apolloCaller is called directly.
     * The initiateSignupWithPhone payload is converted to a SignupAlert, and deepLinkManager is
     * handed to that mapper.
     */
    override fun sendPhoneVerification(phoneNumber: String): Single<SignupAlert> {
        return apolloCaller.mutate(
            endpoint = GraphqlEndpoint.SGraphql,
            mutation = InitiateSignupMutation(phoneNumber)
        ).map { response ->
            SignupAlertMapper.toSignupAlert(signupAlert = response.initiateSignupWithPhone, deepLinkManager = deepLinkManager)
        }
    }

    /**
     * Stores the signup email on SGraphql. toCompletable discards the response, so callers learn
     * only whether the call succeeded or failed.
     */
    override fun sendEmailVerification(emailAddress: String): Completable {
        return apolloCaller.mutate(
            endpoint = GraphqlEndpoint.SGraphql,
            mutation = StoreSignupUserEmailMutation(emailAddress)
        ).toCompletable()
    }

    /**
     * Sends the token and code to SGraphql and emits the signupToken from the verifyPhone payload.
     * Neither call is null-checked, so if either yields null, the exception thrown inside map
     * becomes the Single's error.
     */
    override fun verifyPhoneCode(token: String, code: String): Single<String> {
        return apolloCaller.mutate(
            endpoint = GraphqlEndpoint.SGraphql,
            mutation = VerifyPhoneMutation(token, code)
        ).map { response ->
            response.verifyPhone().signupToken()
        }
    }

    /**
     * Creates the account on SGraphql without any precondition. emailAddress is passed to the
     * constructor unwrapped. referralCode and referralLink use Input.fromNullable, so a null is
     * sent as an explicit null. The createAccount payload is mapped to CreateAccountResponse.
     */
    override fun createAccount(
        token: String,
        firstName: String,
        lastName: String,
        emailAddress: String?,
        referralCode: String?,
        referralLink: String?
    ): Single<CreateAccountResponse> {
        return apolloCaller.mutate(
            endpoint = GraphqlEndpoint.SGraphql,
            mutation = CreateAccountMutation(
                token,
                firstName,
                lastName,
                emailAddress,
                Input.fromNullable(referralCode),
                Input.fromNullable(referralLink)
            )
        ).map { response ->
            CreateAccountMapper.toCreateAccountResponse(response.createAccount)
        }
    }

    /**
     * Sends UserConfigurationQuery to UGraphql with no gate. getDefaultConfiguration below sends
     * the same query type to AGraphql behind the session gate and uses the same mapper, so the two
     * methods differ only in endpoint and gating.
     */
    override fun getConfiguration(): Single<ConfigurationResponse> {
        return apolloCaller.query(
            endpoint = GraphqlEndpoint.UGraphql,
            query = UserConfigurationQuery()
        ).map { response ->
            ConfigurationMapper.toConfigurationResponse(data = response)
        }
    }

    /**
     * Reads appConfiguration once the session gate succeeds. The query object is created once per
     * call and captured by flatMap, so it is reused if the returned Single is subscribed again.
     */
    override fun getAppConfiguration(): Single<AppConfigurationResponse> {
        val query = AppConfigurationQuery()
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.query(GraphqlEndpoint.AGraphql, query) }
            .map { response ->
                AppConfigurationMapper.toAppConfiguration(response.appConfiguration)
            }
    }

    override fun getDefaultConfiguration(): Single<ConfigurationResponse> {
        val query = UserConfigurationQuery()
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.query(GraphqlEndpoint.AGraphql, query) }
            .map { response ->
                ConfigurationMapper.toConfigurationResponse(data = response)
            }
    }

    /**
     * The whole response, not a single field, is handed to HomeStatusMapper.
     */
    override fun getHomeStatus(): Single<HomeStatus> {
        val query = HomeStatusQuery()
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.query(GraphqlEndpoint.AGraphql, query) }
            .map { response ->
                HomeStatusMapper.mapHomeStatus(response)
            }
    }

    /**
     * Requests one page of wallet transactions. All three arguments use Input.fromNullable: a null
     * lastToken is sent as an explicit null, pageSize always has a value, and statusFilter is
     * first converted to schema statuses. The full response and deepLinkManager go to
     * WalletInfoMapper.
     */
    override fun getWalletInfo(
        lastToken: String?,
        pageSize: Int,
        statusFilter: List<TransactionStatus>
    ): Single<WalletInfo> {
        val query = GetWalletQuery(
            Input.fromNullable(lastToken),
            Input.fromNullable(pageSize),
            Input.fromNullable(TransactionStatusMapper.toSchemaStatuses(statusFilter))
        )
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.query(GraphqlEndpoint.AGraphql, query) }
            .map { response ->
                WalletInfoMapper.toWalletInfo(response = response, deepLinkManager = deepLinkManager)
            }
    }

    /**
     * Starts a withdrawal to the given account. The account is split into its id and its type, and
     * the type is mapped to the schema enum. amount is narrowed with toInt(), which keeps only the
     * low 32 bits: 1500L is sent as 1500, while 2147483648L would arrive as -2147483648.
     */
    override fun transferFunds(
        requestToken: String,
        account: Account,
        amount: Long
    ): Single<TransferUpdate> {
        val mutation = InitiateWithdrawalMutation(
            requestToken,
            account.accountId,
            AccountTypeMappers.toSchemaAccountType(account.type),
            amount.toInt()
        )
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.mutate(GraphqlEndpoint.AGraphql, mutation) }
            .map { response ->
                WithdrawalMapper.toTransferUpdate(transferUpdate = response.initiateWithdrawal)
            }
    }

    /**
     * amount goes through the same toInt() narrowing as in transferFunds. The method emits
     * initiateDonation.donationUrl, which is read without a null check.
     */
    override fun donateToCharity(
        requestToken: String,
        charity: Charity,
        amount: Long
    ): Single<String> {
        val mutation = InitiateDonationMutation(
            requestToken,
            charity.id,
            amount.toInt()
        )
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.mutate(GraphqlEndpoint.AGraphql, mutation) }
            .map { response ->
                response.initiateDonation.donationUrl
            }
    }

    /**
     * Maps the deleteEmailAddress payload through mapEmailAddressesUpdateResponse. addEmailAddress
     * and updatePrimaryEmail return the same EmailAddressesUpdate type, but each passes its own
     * payload field to a differently named EmailAddressesUpdateMapper function.
     */
    override fun removeEmailAddress(emailAddress: String): Single<EmailAddressesUpdate> {
        val mutation = DeleteEmailAddressMutation(emailAddress)
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.mutate(GraphqlEndpoint.AGraphql, mutation) }
            .map { response ->
                EmailAddressesUpdateMapper.mapEmailAddressesUpdateResponse(
                    data = response.deleteEmailAddress
                )
            }
    }

    /**
     * GetUserProfileInfoQuery is always built with the fixed value 30, and no argument of this
     * method changes it. The whole response goes to UserInfoMapper.
     */
    override fun getUserInfo(): Single<UserInfo> {
        val query = GetUserProfileInfoQuery(30)
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.query(GraphqlEndpoint.AGraphql, query) }
            .map { response ->
                UserInfoMapper.toUserInfo(response = response)
            }
    }

    /**
     * limit is a required argument. cursor goes through Input.optional, so a null cursor leaves
     * the argument out of the request entirely.
     */
    override fun getActivity(
        limit: Int,
        cursor: String?
    ): Single<Activity> {
        val query = ActivitiesQuery(
            limit,
            Input.optional(cursor)
        )
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.query(GraphqlEndpoint.AGraphql, query) }
            .map { response ->
                ActivityMapper.toActivity(response.activity)
            }
    }

    /**
     * Returns the featuredCharities list. searchCharities below is the paged, criteria-based
     * counterpart and uses a different CharityMapper function.
     */
    override fun getCharities(): Single<List<Charity>> {
        val query = GetFeaturedCharitiesQuery()
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.query(GraphqlEndpoint.AGraphql, query) }
            .map { response ->
                CharityMapper.toCharities(response.featuredCharities)
            }
    }

    /**
     * The precondition list depends on the endpoint. Only AGraphql gets the session gate, and any
     * other endpoint runs with an empty list, while the query goes to whichever endpoint the
     * caller passed. Every other method here that takes an endpoint argument repeats this same
     * selection.
     */
    override fun getFeaturedPropertyRates(
        endPoint: GraphqlEndpoint,
        searchSessionId: String,
        priceDisplayType: TravelPriceDisplayType
    ): Single<List<TravelFeaturedPropertyRate>> {
        // priceDisplayType is converted to its schema enum by PriceDisplayMapper before the query
        // is built.
        val query = PropertySearchRatesQuery(
            searchSessionId,
            PriceDisplayMapper.toPriceDisplayType(priceDisplayType)
        )
        return withPreconditions(
            if (endPoint == GraphqlEndpoint.AGraphql) listOf(doshSessionPrecondition)
            else listOf()
        )
            .flatMap { apolloCaller.query(endPoint, query) }
            .map { response ->
                FeaturedPropertyRateMapper.toFeaturedPropertyRates(response.propertyRateSearch())
            }
    }

    /**
     * A null affiliate makes buildOfferInput return null, and Input.optional then drops the offer
     * argument, so the featured sections are requested without one.
     */
    override fun getTravelFeaturedData(
        endpoint: GraphqlEndpoint,
        affiliate: Affiliate?
    ): Single<TravelFeaturedData> {
        val query = GetFeaturedTravelSectionsQuery(
            Input.optional(buildOfferInput(affiliate))
        )
        return withPreconditions(
            if (endpoint == GraphqlEndpoint.AGraphql) listOf(doshSessionPrecondition)
            else listOf()
        )
            .flatMap { apolloCaller.query(endpoint, query) }
            .map { response ->
                TravelFeaturedMapper.mapFeatured(response.featuredTravelSections)
            }
    }

    /**
     * Sends no arguments. The full response is handed to BrandMessageMapper.
     */
    override fun getTravelBrandMessage(endPoint: GraphqlEndpoint): Single<TravelBrandMessage> {
        val query = GetTravelMessageQuery()
        return withPreconditions(
            if (endPoint == GraphqlEndpoint.AGraphql) listOf(doshSessionPrecondition)
            else listOf()
        )
            .flatMap { apolloCaller.query(endPoint, query) }
            .map { response ->
                BrandMessageMapper.toBrandMessage(response)
            }
    }

    /**
     * Asks the server to resend verification to emailAddress and converts the returned toast
     * fragment into a Toast. The nested payload fields are read without null checks.
     */
    override fun resendEmailVerification(emailAddress: String): Single<Toast> {
        val mutation = ResendEmailVerificationMutation(emailAddress)
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.mutate(GraphqlEndpoint.AGraphql, mutation) }
            .map { response ->
                ToastMapper.toToast(response.resendEmailVerification.fragments.toastDetails)
            }
    }

    /**
     * Reads rates for one property within an existing search session, so no dates or guest counts
     * are needed. Its response goes through mapRatesForPropertyFromDetail, while
     * getRatesForProperty uses mapRatesForPropertyFromSearch; both yield
     * TravelRatesForPropertyResponse.
     */
    override fun getPropertyRates(
        searchSessionId: String,
        propertyId: String,
        endPoint: GraphqlEndpoint
    ): Single<TravelRatesForPropertyResponse> {
        val query = SearchRatesForPropertyQuery(searchSessionId, propertyId)
        return withPreconditions(
            if (endPoint == GraphqlEndpoint.AGraphql) listOf(doshSessionPrecondition)
            else listOf()
        )
            .flatMap { apolloCaller.query(endPoint, query) }
            .map { response ->
                TravelRatesMapper.mapRatesForPropertyFromDetail(response)
            }
    }

    /**
     * Searches the rates of a single property from explicit stay dates and guest counts, with no
     * search session. checkIn and checkOut are passed on as strings unchanged, because no parsing
     * or validation happens here.
     */
    override fun getRatesForProperty(
        propertyId: String,
        checkIn: String,
        checkOut: String,
        adults: Int,
        children: Int,
        affiliate: Affiliate?,
        endPoint: GraphqlEndpoint
    ): Single<TravelRatesForPropertyResponse> {
        // A null affiliate yields a null offer input, which is wrapped with Input.optional like the other
        // optional fields.
        val offerInput = buildOfferInput(affiliate)
        val query = SearchRatesQuery(
            propertyId,
            checkIn,
            checkOut,
            adults,
            children,
            Input.optional(offerInput)
        )
        return withPreconditions(
            if (endPoint == GraphqlEndpoint.AGraphql) listOf(doshSessionPrecondition)
            else listOf()
        )
            .flatMap { apolloCaller.query(endPoint, query) }
            .map { response ->
                TravelRatesMapper.mapRatesForPropertyFromSearch(response)
            }
    }

    /**
     * All three filters are optional, and each null among search, categories and location leaves
     * that argument out of VenuesQuery. The response is read with a safe call, so a null response
     * passes null to VenueMapper.toVenues.
     */
    override fun searchVenues(
        search: String?,
        categories: List<String>?,
        location: Location?,
        endPoint: GraphqlEndpoint
    ): Single<List<Venue>> {
        // The Location's lat and lon are copied into a schema Coordinate. With no location,
        // coordinate stays null and is omitted.
        val coordinate = location?.let {
            Coordinate.builder()
                .setLat(it.lat)
                .setLng(it.lon)
                .build()
        }
        val query = VenuesQuery(
            Input.optional(search),
            Input.optional(categories),
            Input.optional(coordinate)
        )
        return withPreconditions(
            if (endPoint == GraphqlEndpoint.AGraphql) listOf(doshSessionPrecondition)
            else listOf()
        )
            .flatMap { apolloCaller.query(endPoint, query) }
            .map { response ->
                VenueMapper.toVenues(response?.venues)
            }
    }

    /**
     * Books a rate. Billing info, guest info and rate type are converted by their mappers while
     * the mutation is built, before the session gate runs, so a mapper exception is thrown
     * directly from this method. The bookProperty payload is mapped with deepLinkManager into
     * TravelBookPropertyResponse.
     */
    override fun bookTravelProperty(
        requestToken: String,
        rateId: String,
        financialTerm: String,
        searchSessionId: String,
        propertyId: String,
        billingInfo: TravelBillingInfo,
        guestInfo: TravelGuestInfo,
        emailAddress: String,
        rateType: TravelBookingRateType
    ): Single<TravelBookPropertyResponse> {
        val mutation = BookPropertyMutation(
            requestToken,
            rateId,
            financialTerm,
            searchSessionId,
            propertyId,
            TravelBillingMapper.toBillingInput(billingInfo),
            GuestInfoMapper.toGuestInfoInput(guestInfo),
            emailAddress,
            RateTypeMapper.toSchemaRateType(rateType)
        )
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.mutate(GraphqlEndpoint.AGraphql, mutation) }
            .map { response ->
                TravelBookingAlertMapper.mapBookPropertyQuery(
                    bookPropertyMutationData = response.bookProperty,
                    deepLinkManager = deepLinkManager
                )
            }
    }

    /**
     * from uses Input.fromNullable, so a null is sent as an explicit null. If bookings() is null,
     * the safe call passes null to toBookingLists.
     */
    override fun getBookings(from: String?): Single<List<TravelBookingList>> {
        val query = GetBookingsQuery(Input.fromNullable(from))
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.query(GraphqlEndpoint.AGraphql, query) }
            .map { response ->
                TravelBookingListMapper.toBookingLists(response.bookings()?.results())
            }
    }

    /**
     * Fetches one booking by id, and response.booking is handed to BookingResultMapper unchanged.
     */
    override fun getBookingResult(bookingId: String): Single<TravelBookingResult> {
        val query = GetBookingQuery(bookingId)
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.query(GraphqlEndpoint.AGraphql, query) }
            .map { response ->
                BookingResultMapper.toBookingResult(response.booking)
            }
    }

    /**
     * Fetches a property's details on the caller's endpoint, which is gated by the endpoint rule,
     * and maps propertyDetails().
     */
    override fun getTravelProperty(
        propertyId: String,
        endPoint: GraphqlEndpoint
    ): Single<TravelProperty> {
        val query = GetPropertyQuery(propertyId)
        return withPreconditions(
            if (endPoint == GraphqlEndpoint.AGraphql) listOf(doshSessionPrecondition)
            else listOf()
        )
            .flatMap { apolloCaller.query(endPoint, query) }
            .map { response ->
                PropertyMapper.toPropertyDetails(response.propertyDetails())
            }
    }

    /**
     * Queries availability for one specific rate. It always uses AGraphql behind the session gate,
     * unlike the rate searches, which may use other endpoints. rateType goes through the same
     * RateTypeMapper as in bookTravelProperty.
     */
    override fun getRateAvailability(
        searchSessionId: String,
        propertyId: String,
        rateId: String,
        financialTerm: String,
        rateType: TravelBookingRateType
    ): Single<TravelBookingRateAvailabilityResponse> {
        val query = BookingRateAvailabilityQuery(
            searchSessionId,
            propertyId,
            rateId,
            financialTerm,
            RateTypeMapper.toSchemaRateType(rateType)
        )
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.query(GraphqlEndpoint.AGraphql, query) }
            .map { response ->
                TravelRateAvailabilityMapper.toRateAvailabilityResponse(response.bookingRateAvailability)
            }
    }

    /**
     * All five arguments are required strings, passed positionally in the same order as the
     * parameters.
     */
    override fun validatePromoCode(
        searchSessionId: String,
        propertyId: String,
        rateId: String,
        financialTerm: String,
        promoCode: String
    ): Single<TravelPropertyRatePromoCodeResponse> {
        val query = PropertyRatePromoCodeQuery(searchSessionId, propertyId, rateId, financialTerm, promoCode)
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.query(GraphqlEndpoint.AGraphql, query) }
            .map { response ->
                PromoCodeResponseMapper.toPromoCodeResponse(response.propertyRatePromoCode())
            }
    }

    /**
     * Submits the code through LinkChildReferralToParentMutation and converts the returned toast
     * into a ShowSuccessMessage.
     */
    override fun redeemCode(code: String): Single<ShowSuccessMessage> {
        val mutation = LinkChildReferralToParentMutation(code)
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.mutate(GraphqlEndpoint.AGraphql, mutation) }
            .map { response ->
                ShowSuccessMessageMapper.mapShowSuccessMessage(response.linkChildReferralToParent.toast)
            }
    }

    /**
     * Both referral queries take cursor first and limit second. cursor uses Input.optional, so it
     * is omitted when null, and limit uses Input.fromNullable, so it is always sent. Completed
     * referrals map the whole response, while pending referrals below map only pendingReferrals().
     */
    override fun getCompletedReferrals(limit: Int, cursor: String?): Single<Referral.Completed> {
        val query = GetCompletedReferralsQuery(
            Input.optional(cursor),
            Input.fromNullable(limit)
        )
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.query(GraphqlEndpoint.AGraphql, query) }
            .map { response ->
                ReferralMapper.toCompleted(response)
            }
    }

    override fun getPendingReferrals(limit: Int, cursor: String?): Single<Referral.Pending> {
        val query = GetPendingReferralsQuery(
            Input.optional(cursor),
            Input.fromNullable(limit)
        )
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.query(GraphqlEndpoint.AGraphql, query) }
            .map { response ->
                PendingReferralMapper.mapPendingReferral(response.pendingReferrals())
            }
    }

    /**
     * The whole response goes to PhoneMapper.
     */
    override fun getPhone(): Single<Phone> {
        val query = GetPhoneQuery()
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.query(GraphqlEndpoint.AGraphql, query) }
            .map { response ->
                PhoneMapper.mapPhone(response)
            }
    }

    /**
     * Both names are required and sent as given. The updateProfileName payload becomes a
     * ProfileNameUpdate.
     */
    override fun updateProfileName(
        firstName: String,
        lastName: String
    ): Single<ProfileNameUpdate> {
        val mutation = UpdateProfileNameMutation(
            firstName,
            lastName
        )
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.mutate(GraphqlEndpoint.AGraphql, mutation) }
            .map { response ->
                ProfileNameUpdateMapper.mapProfileNameUpdate(
                    data = response.updateProfileName
                )
            }
    }

    /**
     * Adds an address and maps addEmailAddress through mapEmailAddressesUpdate.
     */
    override fun addEmailAddress(emailAddress: String): Single<EmailAddressesUpdate> {
        val mutation = AddEmailAddressMutation(emailAddress)
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.mutate(GraphqlEndpoint.AGraphql, mutation) }
            .map { response ->
                EmailAddressesUpdateMapper.mapEmailAddressesUpdate(
                    data = response.addEmailAddress
                )
            }
    }

    /**
     * Marks an address as primary and maps setPrimaryEmailAddress through
     * mapEmailAddressesUpdateData.
     */
    override fun updatePrimaryEmail(emailAddress: String): Single<EmailAddressesUpdate> {
        val mutation = SetPrimaryEmailAddressMutation(emailAddress)
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.mutate(GraphqlEndpoint.AGraphql, mutation) }
            .map { response ->
                EmailAddressesUpdateMapper.mapEmailAddressesUpdateData(
                    data = response.setPrimaryEmailAddress
                )
            }
    }

    /**
     * Uploads a profile photo. The file is turned into a data URI string inside Single.create, and
     * only after the session gate succeeds is that string sent in UpdateProfilePhotoMutation. The
     * updateProfilePhoto payload becomes an AvatarUpdate.
     */
    override fun uploadAvatar(file: File): Single<AvatarUpdate> {
        // Single.create runs its body only on subscription. Because it is subscribed inside the
        // flatMap after withPreconditions, the file is read only once the gate has succeeded. No
        // scheduler is applied here, so the read runs on the subscribing thread.
        val encodedPhoto = Single.create<String> {
            try {
                it.onSuccess(BitmapEncoder.fileToDataUri(file))
            } catch (e: IOException) {
                // Only IOException is caught and turned into the Single's error.
                it.onError(e)
            }
        }
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { encodedPhoto }
            .flatMap {
                // Unlike the share-link methods, this path uses fileToDataUri rather than
                // encodeAsync. The resulting string is the mutation's only argument.
                apolloCaller.mutate(
                    GraphqlEndpoint.AGraphql,
                    UpdateProfilePhotoMutation(it)
                )
                    .map { response ->
                        AvatarUpdateMapper.toAvatarUpdate(data = response.updateProfilePhoto)
                    }
            }
    }

    /**
     * The whole response goes to CardMapper.mapLinkedCards.
     */
    override fun getCards(): Single<List<Card>> {
        val query = GetCardsQuery()
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.query(GraphqlEndpoint.AGraphql, query) }
            .map { response ->
                CardMapper.mapLinkedCards(data = response)
            }
    }

    /**
     * Calls AGraphql directly, with no withPreconditions. The flatMap into Single.just acts as a
     * plain map and emits connectAccountWidget.html.
     */
    override fun getShareText(): Single<String> {
        return apolloCaller.query(
            GraphqlEndpoint.AGraphql,
            GetLinkBankWidgetQuery()
        ).flatMap { response ->
            Single.just(response.connectAccountWidget.html)
        }
    }

    /**
     * Seven PersonalInformation fields are passed positionally, so their order here must match the
     * mutation's constructor. The returned verifyUserCfs.cfsStatus is mapped with the same
     * CfsStatusMapper used by getCfsStatus.
     */
    override fun submitPersonalInformation(personalInformation: PersonalInformation): Single<CfsStatus> {
        val mutation = VerifyUserCfsMutation(
            personalInformation.firstName,
            personalInformation.lastName,
            personalInformation.dateOfBirth,
            personalInformation.addressLine1,
            personalInformation.city,
            personalInformation.state,
            personalInformation.zip
        )
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.mutate(GraphqlEndpoint.AGraphql, mutation) }
            .map { response ->
                CfsStatusMapper.toCfsStatus(response.verifyUserCfs.cfsStatus)
            }
    }

    /**
     * Reads cfsStatus straight from the query response, while submitPersonalInformation reads it
     * from the mutation payload.
     */
    override fun getCfsStatus(): Single<CfsStatus> {
        val query = GetCfsStatusQuery()
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.query(GraphqlEndpoint.AGraphql, query) }
            .map { response ->
                CfsStatusMapper.toCfsStatus(response.cfsStatus)
            }
    }

    /**
     * Sends DeleteProfilePhotoMutation behind the session gate and returns the toast from
     * deleteProfilePhoto, so calling this performs that mutation rather than only reading data.
     */
    override fun getToast(): Single<Toast> {
        val mutation = DeleteProfilePhotoMutation()
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.mutate(GraphqlEndpoint.AGraphql, mutation) }
            .map { response ->
                ToastMapper.toToast(response.deleteProfilePhoto.fragments.toastDetails)
            }
    }

    /**
     * Registers a push token, with Platform.ANDROID fixed. withPreconditions receives an empty
     * list, so no session gate runs before this AGraphql mutation, and toCompletable discards the
     * response.
     */
    override fun registerDevice(deviceToken: String,
                                model: String, osVersion: String
    ): Completable {
        val mutation = RegisterPushDeviceMutation(
            deviceToken,
            Platform.ANDROID,
            model,
            osVersion
        )
        return withPreconditions(listOf())
            .flatMap { apolloCaller.mutate(GraphqlEndpoint.AGraphql, mutation) }
            .toCompletable()
    }

    /**
     * dayOfBirth is sent as a string unchanged, and the resulting toast fragment becomes a Toast.
     */
    override fun setDateOfBirth(dayOfBirth: String): Single<Toast> {
        val mutation = UpdateProfileDayOfBirthMutation(dayOfBirth)
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.mutate(GraphqlEndpoint.AGraphql, mutation) }
            .map { response ->
                ToastMapper.toToast(response.updateProfileDayOfBirth.fragments.toastDetails)
            }
    }

    /**
     * Looks up a booking by its polling token and maps checkBookingStatus() with deepLinkManager.
     * The result is the same TravelBookPropertyResponse type that bookTravelProperty emits, so
     * both results can be handled alike.
     */
    override fun pollBookingStatus(statusPollingToken: String): Single<TravelBookPropertyResponse> {
        val query = CheckBookingStatusQuery(statusPollingToken)
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.query(GraphqlEndpoint.AGraphql, query) }
            .map { response ->
                TravelBookingAlertMapper.mapBookPropertyMutation(
                    checkBookingStatusData = response.checkBookingStatus(),
                    deepLinkManager = deepLinkManager
                )
            }
    }

    /**
     * criteria and pageSize are required, and lastToken uses Input.fromNullable. The charities and
     * the pagination both come from the same searchCharities field, which is read without a null
     * check.
     */
    override fun searchCharities(
        criteria: String,
        lastToken: String?,
        pageSize: Int
    ): Single<SearchCharitiesResult> {
        val query = SearchCharitiesQuery(
            criteria,
            pageSize,
            Input.fromNullable(lastToken)
        )
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.query(GraphqlEndpoint.AGraphql, query) }
            .map { response ->
                SearchCharitiesResult(
                    charities = CharityMapper.toSearchCharities(response.searchCharities),
                    pagination = PaginationMapper.mapPaginationFragment(response.searchCharities.pagination)
                )
            }
    }

    /**
     * Searches properties around a required location. The other filters are optional, and
     * searchSessionId is omitted when null. It calls queryWithErrors instead of query, so the
     * result can carry a GraphQL error next to data that may be partial or missing.
     */
    override fun searchTravelProperties(
        endPoint: GraphqlEndpoint,
        searchSessionId: String?,
        location: Location,
        checkIn: String,
        checkOut: String,
        adults: Int,
        children: Int,
        sortBy: TravelSortByType?,
        rating: Int?,
        amenities: List<TravelPropertyAmenity>?,
        name: String?,
        affiliate: Affiliate?
    ): Single<TravelSearchResult> {
        // The coordinate is always built, since location cannot be null here.
        val coordinate = Coordinate.builder()
            .setLat(location.lat)
            .setLng(location.lon)
            .build()
        // The sort, amenities, rating and name inputs may each map from null, and are wrapped with
        // Input.optional as optional inputs.
        val sort = Input.optional(TravelSortMapper.toSchemaSort(sortBy))
        val schemaAmenities = Input.optional(AmenityMapper.mapAmenities(amenities))
        val offerInput = buildOfferInput(affiliate)
        val query = SearchPropertiesQuery(
            Input.optional(searchSessionId),
            coordinate,
            checkIn,
            checkOut,
            adults,
            children,
            sort,
            Input.optional(rating),
            schemaAmenities,
            Input.optional(name),
            Input.optional(offerInput)
        )
        // The endpoint decides the gate as usual. The response maps to null when data is null, and
        // the error is whatever the errors collection holds under the key "propertySearch".
        return withPreconditions(
            if (endPoint == GraphqlEndpoint.AGraphql) listOf(doshSessionPrecondition)
            else listOf()
        )
            .flatMap { apolloCaller.queryWithErrors(endPoint, query) }
            .map { response ->
                // The search error is reported alongside the (possibly missing) data.
                TravelSearchResult(
                    response = response.data?.let { PropertySearchResponseMapper.toSearchResponse(it.propertySearch) },
                    error = response.errors["propertySearch"]
                )
            }
    }

    /**
     * Requests the interstitials on the caller's endpoint, gated by the endpoint rule.
     * deepLinkManager is passed to InterstitialMapper.
     */
    override fun getAppOpenInterstitials(endPoint: GraphqlEndpoint): Single<List<AppOpenInterstitial>> {
        val query = AppOpenInterstitialsQuery()
        return withPreconditions(
            if (endPoint == GraphqlEndpoint.AGraphql) listOf(doshSessionPrecondition)
            else listOf()
        )
            .flatMap { apolloCaller.query(endPoint, query) }
            .map { response ->
                InterstitialMapper.toInterstitials(response.appOpenInterstitials(), deepLinkManager)
            }
    }

    /**
     * Looks up locations matching the text, with the section type fixed to SectionType.TRAVEL. A
     * null geocodeLookup passes null fragments to the mapper.
     */
    override fun searchLocations(
        endPoint: GraphqlEndpoint,
        text: String
    ): Single<List<SearchLocationSegment>> {
        val query = GeocodeLookupQuery(text, Input.optional(SectionType.TRAVEL))
        return withPreconditions(
            if (endPoint == GraphqlEndpoint.AGraphql) listOf(doshSessionPrecondition)
            else listOf()
        )
            .flatMap { apolloCaller.query(endPoint, query) }
            .map { response ->
                SearchLocationMapper.mapSearchLocationSegments(response.geocodeLookup?.fragments)
            }
    }

    /**
     * Sends the BookingSummary query behind the session gate and maps the whole response with
     * ReferralProgramMapper.
     */
    override fun getReferralProgram(): Single<ReferralProgram> {
        val query = BookingSummary()
        return withPreconditions(listOf(doshSessionPrecondition))
            .flatMap { apolloCaller.query(GraphqlEndpoint.AGraphql, query) }
            .map { response ->
                ReferralProgramMapper.mapReferralProgram(response)
            }
    }

    /**
     * Turns an Affiliate into OfferShareInput: offerId and offerToken are copied, and network is
     * mapped by AffiliateNetworkMapper.toActionType. A null affiliate returns null, and each of
     * its three callers wraps the result with Input.optional, so the offer argument is then
     * dropped.
     */
    private fun buildOfferInput(affiliate: Affiliate?): OfferShareInput? {
        return affiliate?.let {
            OfferShareInput.builder()
                .setOfferId(it.offerId)
                .setOfferToken(it.offerToken)
                .setNetwork(AffiliateNetworkMapper.toActionType(it.network))
                .build()
        }
    }
}
