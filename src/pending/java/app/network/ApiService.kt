package app.network

import android.graphics.Bitmap
import app.network2.SignupAlert
import app.travel.TravelSearchResult
import dosh.core.Location
import dosh.core.TravelPriceDisplayType
import dosh.core.TravelSortByType
import dosh.core.model.Account
import dosh.core.model.Activity
import dosh.core.model.Affiliate
import dosh.core.model.AppConfigurationResponse
import dosh.core.model.AppOpenInterstitial
import dosh.core.model.Card
import dosh.core.model.CfsStatus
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
import dosh.core.model.TransactionStatus
import dosh.core.model.TransferUpdate
import dosh.core.model.events.ShowSuccessMessage
import dosh.core.model.feed.Venue
import dosh.core.model.travel.TravelBillingInfo
import dosh.core.model.travel.TravelBookPropertyResponse
import dosh.core.model.travel.TravelBookingList
import dosh.core.model.travel.TravelBookingRateAvailabilityResponse
import dosh.core.model.travel.TravelBookingRateType
import dosh.core.model.travel.TravelBookingResult
import dosh.core.model.travel.TravelBrandMessage
import dosh.core.model.travel.TravelFeaturedData
import dosh.core.model.travel.TravelFeaturedPropertyRate
import dosh.core.model.travel.TravelGuestInfo
import dosh.core.model.travel.TravelProperty
import dosh.core.model.travel.TravelPropertyAmenity
import dosh.core.model.travel.TravelPropertyRatePromoCodeResponse
import dosh.core.model.travel.TravelRatesForPropertyResponse
import dosh.core.model.user.AvatarUpdate
import dosh.core.model.user.EmailAddressesUpdate
import dosh.core.model.user.Phone
import dosh.core.model.user.ProfileNameUpdate
import dosh.core.model.user.UserInfo
import dosh.core.model.wallet.WalletInfo
import java.io.File
import rx.d
import rx.l_2

/**
 * A simple coarse-grained interface that represents supported functionality by the remote GraphQL API.
 */
interface ApiService {
    /**
     * Queries with no arguments are exposed as getters, and the rest are functions taking their
     * arguments directly.
     */
    fun getUserInfo(): l_2<UserInfo>
    fun getHomeStatus(): l_2<HomeStatus>
    fun getPhone(): l_2<Phone>
    fun getShareText(): l_2<String>
    fun getCfsStatus(): l_2<CfsStatus>
    fun getReferralProgram(): l_2<ReferralProgram>
    fun getAppConfiguration(): l_2<AppConfigurationResponse>
    fun getConfiguration(): l_2<ConfigurationResponse>
    fun getDefaultConfiguration(): l_2<ConfigurationResponse>
    fun getCharities(): l_2<List<Charity>>
    fun getToast(): l_2<Toast>
    fun getCards(): l_2<List<Card>>

    /**
     * Paged by a nullable lastToken and pageSize. statusFilter limits which transaction statuses
     * are requested.
     */
    fun getWalletInfo(
        lastToken: String?,
        pageSize: Int,
        statusFilter: List<TransactionStatus>
    ): l_2<WalletInfo>

    /**
     * Paged by limit and a nullable cursor, the same way as the referral queries.
     */
    fun getActivity(
        limit: Int,
        cursor: String?
    ): l_2<Activity>

    fun updateProfileName(firstName: String, lastName: String): l_2<ProfileNameUpdate>
    /**
     * The names are required, while emailAddress, referralCode and referralLink are optional.
     */
    fun createAccount(
        token: String,
        firstName: String,
        lastName: String,
        emailAddress: String?,
        referralCode: String?,
        referralLink: String?
    ): l_2<CreateAccountResponse>

    fun uploadAvatar(file: File): l_2<AvatarUpdate>
    fun redeemCode(code: String): l_2<ShowSuccessMessage>
    fun searchCharities(
        criteria: String,
        lastToken: String?,
        pageSize: Int
    ): l_2<SearchCharitiesResult>

    fun submitPersonalInformation(personalInformation: PersonalInformation): l_2<CfsStatus>
    fun sendPhoneVerification(phoneNumber: String): l_2<SignupAlert>
    fun verifyPhoneCode(token: String, code: String): l_2<String>
    fun getCompletedReferrals(
        limit: Int,
        cursor: String?
    ): l_2<Referral.Completed>

    fun getPendingReferrals(limit: Int, cursor: String?): l_2<Referral.Pending>
    fun addEmailAddress(emailAddress: String): l_2<EmailAddressesUpdate>
    fun removeEmailAddress(emailAddress: String): l_2<EmailAddressesUpdate>
    fun resendEmailVerification(emailAddress: String): l_2<Toast>
    fun updatePrimaryEmail(emailAddress: String): l_2<EmailAddressesUpdate>
    /**
     * The amount is a Long, so it holds whole numbers only. The same applies to transferFunds.
     */
    fun donateToCharity(
        requestToken: String,
        charity: Charity,
        amount: Long
    ): l_2<String>

    fun transferFunds(
        requestToken: String,
        account: Account,
        amount: Long
    ): l_2<TransferUpdate>

    fun sendEmailVerification(emailAddress: String): d
    fun createShareLink(
        feature: ShareLinkFeature,
        title: String,
        description: String,
        bitmap: Bitmap,
        data: Any
    ): l_2<String>

    /**
     * Travel calls take the GraphqlEndpoint to query as an argument. The brand message result type
     * is nullable.
     */
    fun getTravelBrandMessage(endPoint: GraphqlEndpoint): l_2<TravelBrandMessage?>
    fun getTravelFeaturedData(
        endpoint: GraphqlEndpoint,
        affiliate: Affiliate
    ): l_2<TravelFeaturedData>

    fun searchLocations(
        endPoint: GraphqlEndpoint,
        text: String
    ): l_2<List<SearchLocationSegment>>

    fun setDateOfBirth(dayOfBirth: String): l_2<Toast>
    fun getAppOpenInterstitials(endPoint: GraphqlEndpoint): l_2<List<AppOpenInterstitial>>
    fun getTravelProperty(propertyId: String, endPoint: GraphqlEndpoint): l_2<TravelProperty>
    fun searchVenues(
        search: String,
        categories: List<String>,
        location: Location,
        endPoint: GraphqlEndpoint
    ): l_2<List<Venue>>

    fun getFeaturedPropertyRates(
        endPoint: GraphqlEndpoint,
        searchSessionId: String,
        priceDisplayType: TravelPriceDisplayType
    ): l_2<List<TravelFeaturedPropertyRate>>

    /**
     * checkIn and checkOut are passed as Strings. Rating and name are optional filters, and
     * amenities may be an empty list.
     */
    fun searchTravelProperties(
        endPoint: GraphqlEndpoint,
        searchSessionId: String,
        location: Location,
        checkIn: String,
        checkOut: String,
        adults: Int,
        children: Int,
        sortBy: TravelSortByType,
        rating: Int?,
        amenities: List<TravelPropertyAmenity>,
        name: String?,
        affiliate: Affiliate
    ): l_2<TravelSearchResult>

    fun getRatesForProperty(
        propertyId: String,
        checkIn: String,
        checkOut: String,
        adults: Int,
        children: Int,
        affiliate: Affiliate,
        endPoint: GraphqlEndpoint
    ): l_2<TravelRatesForPropertyResponse>

    fun getPropertyRates(
        searchSessionId: String,
        propertyId: String,
        endPoint: GraphqlEndpoint
    ): l_2<TravelRatesForPropertyResponse>

    /**
     * Unlike the search calls, this call and the booking calls after it take no endpoint argument.
     */
    fun getRateAvailability(
        searchSessionId: String,
        propertyId: String,
        rateId: String,
        financialTerm: String,
        rateType: TravelBookingRateType
    ): l_2<TravelBookingRateAvailabilityResponse>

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
    ): l_2<TravelBookPropertyResponse>

    fun validatePromoCode(
        searchSessionId: String,
        propertyId: String,
        rateId: String,
        financialTerm: String,
        promoCode: String
    ): l_2<TravelPropertyRatePromoCodeResponse>

    fun pollBookingStatus(statusPollingToken: String): l_2<TravelBookPropertyResponse>
    fun createBrandShareLink(
        brandID: String,
        name: String,
        cashBackDisplay: String,
        bitmap: Bitmap
    ): l_2<String>

    fun createBookingShareLink(
        bookingId: String,
        cashBackDisplay: String,
        city: String,
        bitmap: Bitmap
    ): l_2<String>

    /**
     * from defaults to null, so Kotlin callers may omit it.
     */
    fun getBookings(from: String? = null): l_2<List<TravelBookingList>>
    fun getBookingResult(bookingId: String): l_2<TravelBookingResult?>
    fun registerDevice(deviceToken: String, model: String, osVersion: String): d
}
