/*
 * Declares the app's calls to the remote GraphQL API, each returning an RxJava Single, or a
 * Completable where no value comes back. Account, profile, email, phone, referral, charity, wallet
 * and transfer calls take plain arguments, while most travel and venue calls also take a
 * GraphqlEndpoint. Paged lists use one of two styles: a nullable lastToken with a pageSize, or a
 * limit with a nullable cursor.
 */
package app.network

import android.graphics.Bitmap
import app.network2.SignupAlert
import app.travel.TravelSearchResult
import dosh.core.Location
import dosh.core.TravelPriceDisplayType
import com.solsaren.client.model.travel.TravelSortByType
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
import java.io.File
import rx.Completable
import rx.Single

/**
 * A simple coarse-grained interface that represents supported functionality by the remote GraphQL API.
 */
interface ApiService {
    /**
     * Queries with no arguments are exposed as getters, and the rest are functions taking their
     * arguments directly.
     */
    fun getUserInfo(): Single<UserInfo>
    fun getHomeStatus(): Single<HomeStatus>
    fun getPhone(): Single<Phone>
    fun getShareText(): Single<String>
    fun getCfsStatus(): Single<CfsStatus>
    fun getReferralProgram(): Single<ReferralProgram>
    fun getAppConfiguration(): Single<AppConfigurationResponse>
    fun getConfiguration(): Single<ConfigurationResponse>
    /**
     * Emits the same ConfigurationResponse type as getConfiguration, so both results can be read
     * by the same code.
     */
    fun getDefaultConfiguration(): Single<ConfigurationResponse>
    fun getCharities(): Single<List<Charity>>
    fun getToast(): Single<Toast>
    fun getCards(): Single<List<Card>>

    /**
     * Pages by a nullable lastToken plus pageSize, the same pair searchCharities uses;
     * statusFilter is a list, so several TransactionStatus values can be passed at once.
     */
    fun getWalletInfo(
        lastToken: String?,
        pageSize: Int,
        statusFilter: List<TransactionStatus>
    ): Single<WalletInfo>

    /**
     * Pages by limit and a nullable cursor, as getCompletedReferrals and getPendingReferrals do.
     */
    fun getActivity(
        limit: Int,
        cursor: String?
    ): Single<Activity>

    fun updateProfileName(firstName: String, lastName: String): Single<ProfileNameUpdate>
    /**
     * Only emailAddress, referralCode and referralLink may be null; token and both names are
     * required.
     */
    fun createAccount(
        token: String,
        firstName: String,
        lastName: String,
        emailAddress: String?,
        referralCode: String?,
        referralLink: String?
    ): Single<CreateAccountResponse>

    fun uploadAvatar(file: File): Single<AvatarUpdate>
    fun redeemCode(code: String): Single<ShowSuccessMessage>
    fun searchCharities(
        criteria: String,
        lastToken: String?,
        pageSize: Int
    ): Single<SearchCharitiesResult>

    fun submitPersonalInformation(personalInformation: PersonalInformation): Single<CfsStatus>
    fun sendPhoneVerification(phoneNumber: String): Single<SignupAlert>
    fun verifyPhoneCode(token: String, code: String): Single<String>
    fun getCompletedReferrals(
        limit: Int,
        cursor: String?
    ): Single<Referral.Completed>

    fun getPendingReferrals(limit: Int, cursor: String?): Single<Referral.Pending>
    fun addEmailAddress(emailAddress: String): Single<EmailAddressesUpdate>
    fun removeEmailAddress(emailAddress: String): Single<EmailAddressesUpdate>
    fun resendEmailVerification(emailAddress: String): Single<Toast>
    fun updatePrimaryEmail(emailAddress: String): Single<EmailAddressesUpdate>
    /**
     * donateToCharity, transferFunds and bookTravelProperty each take a requestToken as their
     * first argument; amount is a Long whose unit this interface does not fix.
     */
    fun donateToCharity(
        requestToken: String,
        charity: Charity,
        amount: Long
    ): Single<String>

    fun transferFunds(
        requestToken: String,
        account: Account,
        amount: Long
    ): Single<TransferUpdate>

    /**
     * Returns a Completable, so subscribers learn only success or failure, unlike
     * resendEmailVerification, which emits a Toast.
     */
    fun sendEmailVerification(emailAddress: String): Completable
    /**
     * Every argument after feature is nullable, and the emitted link is String?, so subscribers
     * must handle a null link.
     */
    fun createShareLink(
        feature: ShareLinkFeature,
        title: String?,
        description: String?,
        bitmap: Bitmap?,
        data: Any?
    ): Single<String?>

    /**
     * Travel calls disagree on where the GraphqlEndpoint goes and what it is called (endPoint
     * here, but endpoint in getTravelFeaturedData), so check each signature before passing named
     * or positional arguments.
     */
    fun getTravelBrandMessage(endPoint: GraphqlEndpoint): Single<TravelBrandMessage>
    fun getTravelFeaturedData(
        endpoint: GraphqlEndpoint,
        affiliate: Affiliate?
    ): Single<TravelFeaturedData>

    fun searchLocations(
        endPoint: GraphqlEndpoint,
        text: String
    ): Single<List<SearchLocationSegment>>

    fun setDateOfBirth(dayOfBirth: String): Single<Toast>
    fun getAppOpenInterstitials(endPoint: GraphqlEndpoint): Single<List<AppOpenInterstitial>>
    fun getTravelProperty(propertyId: String, endPoint: GraphqlEndpoint): Single<TravelProperty>
    fun searchVenues(
        search: String?,
        categories: List<String>?,
        location: Location?,
        endPoint: GraphqlEndpoint
    ): Single<List<Venue>>

    /**
     * Requires a searchSessionId, while searchTravelProperties accepts null for it.
     */
    fun getFeaturedPropertyRates(
        endPoint: GraphqlEndpoint,
        searchSessionId: String,
        priceDisplayType: TravelPriceDisplayType
    ): Single<List<TravelFeaturedPropertyRate>>

    /**
     * Besides endPoint, only location, checkIn, checkOut, adults and children are required; the
     * dates are plain Strings whose format this interface does not fix.
     */
    fun searchTravelProperties(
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
    ): Single<TravelSearchResult>

    /**
     * Looks rates up by dates and guest counts, whereas getPropertyRates uses a searchSessionId;
     * both emit TravelRatesForPropertyResponse.
     */
    fun getRatesForProperty(
        propertyId: String,
        checkIn: String,
        checkOut: String,
        adults: Int,
        children: Int,
        affiliate: Affiliate?,
        endPoint: GraphqlEndpoint
    ): Single<TravelRatesForPropertyResponse>

    fun getPropertyRates(
        searchSessionId: String,
        propertyId: String,
        endPoint: GraphqlEndpoint
    ): Single<TravelRatesForPropertyResponse>

    /**
     * From here to the end no call takes a GraphqlEndpoint; rateId and financialTerm are passed
     * together here, in bookTravelProperty and in validatePromoCode.
     */
    fun getRateAvailability(
        searchSessionId: String,
        propertyId: String,
        rateId: String,
        financialTerm: String,
        rateType: TravelBookingRateType
    ): Single<TravelBookingRateAvailabilityResponse>

    /**
     * Besides the ids getRateAvailability takes, requires billing, guest and email details; no
     * argument is nullable.
     */
    fun bookTravelProperty(
        requestToken: String,
        rateId: String,
        financialTerm: String,
        searchSessionId: String,
        propertyId: String,
        billingInfo: TravelBillingInfo,
        guestInfo: TravelGuestInfo,
        emailAddress: String,
        rateType: TravelBookingRateType
    ): Single<TravelBookPropertyResponse>

    fun validatePromoCode(
        searchSessionId: String,
        propertyId: String,
        rateId: String,
        financialTerm: String,
        promoCode: String
    ): Single<TravelPropertyRatePromoCodeResponse>

    /**
     * Emits the same TravelBookPropertyResponse type as bookTravelProperty, so one handler can
     * process both.
     */
    fun pollBookingStatus(statusPollingToken: String): Single<TravelBookPropertyResponse>
    /**
     * Unlike createShareLink, the bitmap is required and the emitted link is non-null;
     * createBookingShareLink emits String? instead.
     */
    fun createBrandShareLink(
        brandID: String,
        name: String,
        cashBackDisplay: String,
        bitmap: Bitmap
    ): Single<String>

    fun createBookingShareLink(
        bookingId: String,
        cashBackDisplay: String,
        city: String?,
        bitmap: Bitmap
    ): Single<String?>

    /**
     * The from argument defaults to null, so callers may omit it; Kotlin lets implementations
     * inherit this default but not redeclare it.
     */
    fun getBookings(from: String? = null): Single<List<TravelBookingList>>
    fun getBookingResult(bookingId: String): Single<TravelBookingResult>
    fun registerDevice(deviceToken: String, model: String, osVersion: String): Completable
}
