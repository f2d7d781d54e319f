/*
 * Declares the client's remote operations as one interface: sign-up and identity checks, profile
 * and email edits, linked accounts and cards, offers, referrals, charities, money transfers and
 * donations, and travel search and booking. Every call except registerDevice returns an RxJava
 * Single, which emits exactly one value or an error, so callers read each result or failure
 * through a subscription. Paged queries pair a limit or page size with a nullable cursor or last
 * token. The travel calls share a search session id: searchProperties takes it as nullable, while
 * the rate, availability and booking calls require it.
 */
package com.solsaren.client.network

import android.graphics.Bitmap

import com.solsaren.client.location.model.Location
import com.solsaren.client.model.Account
import com.solsaren.client.model.AccountsAndCardsResponse
import com.solsaren.client.model.Activity
import com.solsaren.client.model.AddAccountResponse
import com.solsaren.client.model.AffiliateOfferDetails
import com.solsaren.client.model.AppConfigurationResponse
import com.solsaren.client.model.AppUpdateAvailability
import com.solsaren.client.model.AuthedFinancialInfoResponse
import com.solsaren.client.model.AvatarUpdate
import com.solsaren.client.model.CardLinkBonus
import com.solsaren.client.model.CardLinkedOffersResponse
import com.solsaren.client.model.CfsStatus
import com.solsaren.client.model.Charity
import com.solsaren.client.model.CreateAccountResponse
import com.solsaren.client.model.DelinkAccountResponse
import com.solsaren.client.model.DisableTransferForAccount
import com.solsaren.client.model.EmailAddressesUpdate
import com.solsaren.client.model.FeatureVisibility
import com.solsaren.client.model.GetCategoryResponse
import com.solsaren.client.model.HomeStatus
import com.solsaren.client.model.LinkCardResponse
import com.solsaren.client.model.OnlineOfferDetails
import com.solsaren.client.model.OnlineOffersResponse
import com.solsaren.client.model.PersonalInformation
import com.solsaren.client.model.Phone
import com.solsaren.client.model.PlaidEnvironmentType
import com.solsaren.client.model.Policies
import com.solsaren.client.model.ProfileNameUpdate
import com.solsaren.client.model.Referral
import com.solsaren.client.model.ReferralProgram
import com.solsaren.client.model.RemoveLinkedCardResponse
import com.solsaren.client.model.SearchCharitiesResult
import com.solsaren.client.model.SearchLocationSegment
import com.solsaren.client.model.SetTransactionDataEnabledForAccount
import com.solsaren.client.model.Toast
import com.solsaren.client.model.TransactionStatus
import com.solsaren.client.model.TransferUpdate
import com.solsaren.client.model.UnreadMessagesUpdate
import com.solsaren.client.model.UserInfo
import com.solsaren.client.model.WalletInfo
import com.solsaren.client.model.travel.TravelBillingInfo
import com.solsaren.client.model.travel.TravelBookPropertyResponse
import com.solsaren.client.model.travel.TravelBookingList
import com.solsaren.client.model.travel.TravelBookingRateAvailabilityResponse
import com.solsaren.client.model.travel.TravelBookingResult
import com.solsaren.client.model.travel.TravelFeaturedData
import com.solsaren.client.model.travel.TravelFeaturedPropertyRate
import com.solsaren.client.model.travel.TravelGuestInfo
import com.solsaren.client.model.travel.TravelProperty
import com.solsaren.client.model.travel.TravelPropertyAmenity
import com.solsaren.client.model.travel.TravelRatesForPropertyResponse
import com.solsaren.client.model.travel.TravelSortByType
import com.solsaren.client.network.partialresponses.SearchPropertiesPartialResponse
import com.solsaren.client.ui.events.ShowSuccessMessage
import com.solsaren.client.ui.model.GeoLocation

import java.io.File

import rx.Completable
import rx.Single

interface NetworkAPI {

    fun initiateSignUp(phoneNumber: String): Single<String>

    fun verifyPhone(token: String, code: String): Single<String>

    /**
     * Both referral arguments are nullable, so an account can be created with no referral at all,
     * while the token, names and email are always required.
     */
    fun createAccount(
        token: String,
        firstName: String,
        lastName: String,
        emailAddress: String,
        referralCode: String?,
        referralLink: String?
    ): Single<CreateAccountResponse>

    /**
     * This call and getcfsStatus emit the same CfsStatus type, so one handler can process both a
     * fresh submission and a later re-check.
     */
    fun verifyUserCFS(personalInformation: PersonalInformation): Single<CfsStatus>

    fun getcfsStatus(): Single<CfsStatus>

    fun getCfsBankWidgetHtml(): Single<String>

    fun getUserInfo(): Single<UserInfo>

    fun getFeaturedTravelSections(): Single<TravelFeaturedData>

    fun getPropertyDetails(propertyId: String): Single<TravelProperty>

    /**
     * The defaults live on the interface, and Kotlin forbids an override from redeclaring them, so
     * wallet() with no arguments always passes a null lastToken, a pageSize of 0 and an empty
     * statusFilter; what a size of 0 means is left to the implementation.
     */
    fun wallet(
        lastToken: String? = null,
        pageSize: Int = 0,
        statusFilter: List<TransactionStatus> = listOf()
    ): Single<WalletInfo>

    fun getPhone(): Single<Phone>

    fun appConfiguration(): Single<AppConfigurationResponse>

    fun getAppUpdateAvailability(clientVersion: String): Single<AppUpdateAvailability>

    fun getFeatureFlags(): Single<FeatureVisibility>

    fun getAccountsAndCards(): Single<AccountsAndCardsResponse>

    fun getCardLinkBonus(): Single<CardLinkBonus>

    /**
     * Takes the whole card object, whereas the account calls below take either an Account or just
     * its id string.
     */
    fun delinkCard(card: AccountsAndCardsResponse.Card): Single<RemoveLinkedCardResponse>

    /**
     * The cursor is nullable, so a caller can request a page without holding one; the limit has no
     * default and must be chosen by the caller.
     */
    fun getActivity(limit: Int, cursor: String?): Single<Activity>

    fun setTransactionDataEnabled(isEnabled: Boolean, accountId: String): Single<SetTransactionDataEnabledForAccount>

    fun deleteAccount(account: Account): Single<DelinkAccountResponse>

    fun disableTransferToAccount(accountId: String): Single<DisableTransferForAccount>

    fun getPolicies(): Single<Policies>

    fun updatePhoto(file: File): Single<AvatarUpdate>

    fun removePhoto(): Single<Toast>

    fun updateUserName(firstName: String, lastName: String): Single<ProfileNameUpdate>

    /**
     * addEmail, setPrimaryEmail and deleteEmail all emit EmailAddressesUpdate, so the same result
     * handling serves all three edits.
     */
    fun addEmail(emailAddress: String): Single<EmailAddressesUpdate>

    fun setPrimaryEmail(emailAddress: String): Single<EmailAddressesUpdate>

    fun deleteEmail(emailAddress: String): Single<EmailAddressesUpdate>

    fun getReferralProgram(): Single<ReferralProgram>

    fun linkChildReferralToParent(code: String): Single<ShowSuccessMessage>

    /**
     * getPendingReferrals and getCompletedReferrals share the limit-plus-nullable-cursor shape but
     * emit different Referral types.
     */
    fun getPendingReferrals(limit: Int, cursor: String?): Single<Referral.Pending>

    fun getCompletedReferrals(limit: Int, cursor: String?): Single<Referral.Completed>

    fun resendVerification(emailAddress: String): Single<Toast>

    /**
     * Location and searchQuery are nullable, and includeCategories defaults to false, so callers
     * who omit it never ask for categories.
     */
    fun getNearbyOffers(
        isFirstPage: Boolean,
        location: Location?,
        searchQuery: String?,
        distanceLimit: Int,
        cursor: String?,
        includeCategories: Boolean = false
    ): Single<CardLinkedOffersResponse>

    /**
     * Unlike getNearbyOffers, this takes no first-page flag and no search text, but it does
     * require a category string.
     */
    fun getCategory(
        location: Location?,
        distanceLimit: Int,
        cursor: String?,
        category: String
    ): Single<GetCategoryResponse>

    fun getOnlineOffers(
        isFirstPage: Boolean,
        searchQuery: String?,
        limit: Int,
        cursor: String?
    ): Single<OnlineOffersResponse>

    fun getOnlineOfferDetails(offerId: String): Single<OnlineOfferDetails>

    fun getAffiliateOfferDetails(affiliateId: String): Single<AffiliateOfferDetails>

    /**
     * Takes an in-memory Bitmap, whereas updatePhoto uploads from a File.
     */
    fun uploadOfferShareImage(offerId: String, bitmap: Bitmap): Single<String>

    /**
     * Returns a Completable, which signals only completion or an error and carries no value.
     */
    fun registerDevice(deviceToken: String, model: String, osVersion: String): Completable

    fun updateUnreadMessages(itemID: String): Single<UnreadMessagesUpdate>

    fun linkVenmoAccount(): Single<AddAccountResponse>

    fun linkPayPalAccount(email: String): Single<AddAccountResponse>

    fun linkBankAccount(accountNumber: String, routingNumber: String): Single<AddAccountResponse>

    /**
     * The environment type is passed as an enum, and the call emits a plain String instead of a
     * response object.
     */
    fun linkPlaidFinancialInstitution(
        token: String,
        environmentType: PlaidEnvironmentType,
        plaidLink: String
    ): Single<String>

    fun getAuthedFinancialInfoQuery(): Single<AuthedFinancialInfoResponse>

    fun addCard(nonce: String, accountId: String?): Single<LinkCardResponse>

    /**
     * The amount is a Long rather than a fractional number, so the caller must already express it
     * in whatever unit the implementation expects; donate takes its amount the same way.
     */
    fun transfer(requestToken: String, account: Account, amount: Long): Single<TransferUpdate>

    fun donate(requestToken: String, charity: Charity, amount: Long): Single<String>

    fun getHomeStatus(): Single<HomeStatus>

    fun searchLocation(text: String): Single<List<SearchLocationSegment>>

    /**
     * Dates are passed as plain strings, and nothing here checks their format or order. The sort,
     * rating, amenities and name filters are nullable and can be left unset.
     */
    fun searchProperties(
        searchSessionId: String?,
        geoLocation: GeoLocation,
        checkIn: String,
        checkOut: String,
        adults: Int,
        children: Int,
        sortBy: TravelSortByType?,
        rating: Int?,
        amenities: List<TravelPropertyAmenity>?,
        name: String?
    ): Single<SearchPropertiesPartialResponse>

    fun searchPropertyRates(searchSessionId: String): Single<List<TravelFeaturedPropertyRate>>

    /**
     * Needs a session id from an earlier search, while the criteria variant below rebuilds the
     * query from dates and guest counts and emits the same response type.
     */
    fun searchRatesForProperty(searchSessionId: String, propertyId: String): Single<TravelRatesForPropertyResponse>

    fun searchRatesForPropertyForSearchCriteria(
        propertyId: String,
        checkIn: String,
        checkOut: String,
        adults: Int,
        children: Int
    ): Single<TravelRatesForPropertyResponse>

    fun getFeaturedCharities(): Single<List<Charity>>

    fun searchCharities(
        criteria: String,
        lastToken: String?,
        pageSize: Int
    ): Single<SearchCharitiesResult>

    /**
     * Takes the same session, property, rate and financial-term identifiers that bookProperty
     * needs, so a caller can check availability with the values it will later book with.
     */
    fun checkBookingRateAvailability(
        searchSessionId: String,
        propertyId: String,
        rateId: String,
        financialTerm: String
    ): Single<TravelBookingRateAvailabilityResponse>

    fun bookProperty(
        requestToken: String,
        rateId: String,
        financialTerm: String,
        searchSessionId: String,
        propertyId: String,
        billingInfo: TravelBillingInfo,
        guestInfo: TravelGuestInfo,
        emailAddress: String
    ): Single<TravelBookPropertyResponse>

    /**
     * Emits the same TravelBookPropertyResponse type as bookProperty, so one handler can process
     * both the initial booking reply and later status checks.
     */
    fun checkBookingStatus(statusPollingToken: String): Single<TravelBookPropertyResponse>

    fun getBooking(bookingId: String): Single<TravelBookingResult>

    /**
     * The from argument defaults to null, so getBookings() can be called with no arguments.
     */
    fun getBookings(from: String? = null): Single<List<TravelBookingList>>
}
