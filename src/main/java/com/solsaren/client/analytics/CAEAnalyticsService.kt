package com.solsaren.client.analytics

import com.amazonaws.AmazonServiceException
import analytics.cae.CaeEventTracker
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.OnlineOfferDetails
import io.branch.referral.BranchError

/**
 * Reports client application errors (CAE) through the [CaeEventTracker].
 */
open class CAEAnalyticsService(val caeProvider: CaeEventTracker) {

    /**
     * Keys and values passed to CaeEventTracker.logError. Each error kind is identified by a message
     * and code pair from this block.
     */
    companion object {
        //Branch Constants
        const val BRANCH_ERROR_CODE = "branch_unable_to_start_session"
        const val BRANCH_ERROR_MESSAGE = "Branch SDK failed to initialize session"

        /**
         * Value for the third logError argument. MAJOR is used for bad URLs, MINOR for image
         * downloads and CRITICAL for Cognito, Branch and Braintree.
         */
        const val SEVERITY = "severity"
        const val SEVERITY_LEVEL_MINOR = "MINOR"
        const val SEVERITY_LEVEL_MAJOR = "MAJOR"
        const val SEVERITY_LEVEL_CRITICAL = "CRITICAL"

        const val MESSAGE = "message"

        const val PROPERTIES = "properties"

        // Braintree Constants
        const val BRAINTREE_ERROR_CODE = "braintree_api_failure"
        const val BRAINTREE_ERROR_MESSAGE = "Braintree card tokenization failed"

        const val CODE = "code"
        const val BRAINTREE_ERROR_CODE_SDK = "Braintree SDK failed initialization"
        const val BRAINTREE_ERROR_MESSAGE_SDK = "Braintree SDK failed initialization"

        const val URL = "url"

        const val BRAINTREE_ERROR_CODE_API = "braintree_invalid_response"
        const val BRAINTREE_ERROR_MESSAGE_API = "Braintree tokenization completed without an error, but the response did not contain a token."

        // Online Offer CAE Constants
        const val OFFER_ID = "offerId"
        const val OFFER_TITLE = "offerTitle"
        const val CODE_INVALID_URL = "online_offer_invalid_url"
        const val MESSAGE_INVALID_SHOPPING_URL = "The app attempted to open an invalid shopping URL for an online offer."

        //Cognito Constants
        const val COGNITO_ERROR_MESSAGE = "A cognito error occurred."

        const val DONATION_ERROR_CODE = "donation_invalid_url"
        const val DONATION_ERROR_MESSAGE = "The app attempted to present a web view to complete a donation, but the URL was invalid."

        const val ERROR = "error"
        const val TOKEN = "token"
        const val ERROR_INFO = "errorInfo"
        const val ERROR_INVALID_URL = "Trying to search with a malformed url"

        const val IMAGE_DOWNLOAD_ERROR_CODE = "image_download"
        const val IMAGE_DOWNLOAD_ERROR_MESSAGE = "The app attempted to download an image for display, but the download failed."
    }

    /**
     * Invalid Shopping URL
     *
     * CAE:
     * "The app attempted to open an invalid shopping URL for an online offer."
     *
     * Event parameter: Current Offer ID
     * Offer Title
     * Shopping URL
     *
     */
    open fun sendMalformedShoppingUrlCAE(offer: OnlineOfferDetails) {
        // Offer id, title and shop URL go under PROPERTIES, so the failing link can be traced to
        // its offer.
        caeProvider.logError(MESSAGE_INVALID_SHOPPING_URL, CODE_INVALID_URL, SEVERITY_LEVEL_MAJOR,
                PROPERTIES to mapOf(OFFER_ID to offer.offerId, OFFER_TITLE to offer.offerTitle, URL to offer.shopURL))
    }

    /**
     * Invalid Donation URL
     * The app attempted to present a web view to complete a donation, but the URL was invalid.
     * Severity: Major
     * Parameter: Url string for the attempted URL
     */
    open fun sendMalformedDonationUrlCAE(url: String) {
        // Only the attempted URL is reported. Severity is MAJOR.
        caeProvider.logError(DONATION_ERROR_MESSAGE, DONATION_ERROR_CODE, SEVERITY_LEVEL_MAJOR, PROPERTIES to mapOf(URL to url))
    }

    open fun sendMalformedOfferShareUrlCAE(offer: CardLinkedOffer, url: String) {
        caeProvider.logError(DONATION_ERROR_MESSAGE, DONATION_ERROR_CODE, SEVERITY_LEVEL_MAJOR,
                PROPERTIES to mapOf(
                        OFFER_ID to offer.locations.firstOrNull()?.offerId,
                        OFFER_TITLE to offer.offerTitle,
                        URL to url))
    }

    /**
     * "The app attempted to download an image for display, but the download failed."
     * Severity: MINOR
     * Parameter: url to download, error string.
     */
    open fun sendMalformedImageURL(url: String, error: String?) {
        // The error is put into the map as given, so a null error is reported as a null value
        // under "error".
        caeProvider.logError(IMAGE_DOWNLOAD_ERROR_MESSAGE, IMAGE_DOWNLOAD_ERROR_CODE, SEVERITY_LEVEL_MINOR,
                PROPERTIES to mapOf(URL to url, "error" to error))
    }

    // COGNITO ERRORS

    open fun trackCognitoError(error: AmazonServiceException) {
        // The code is built from the SDK error type, so ErrorType.Service yields
        // "cognito_Service". Message and error code are wrapped in CAEAmazonError under ERROR
        // rather than PROPERTIES.
        caeProvider.logError(COGNITO_ERROR_MESSAGE, "cognito_${error.errorType}", SEVERITY_LEVEL_CRITICAL,
                ERROR to mapOf(ERROR_INFO to CaeEventTracker.CAEAmazonError(error.message, error.errorCode)))
    }

    // BRANCH ERRORS
    open fun trackBranchInitError(error: BranchError) {
        // The code is fixed for every Branch failure. BranchError's message and code travel
        // wrapped in CAEBranchError under ERROR.
        caeProvider.logError(BRANCH_ERROR_MESSAGE, BRANCH_ERROR_CODE, SEVERITY_LEVEL_CRITICAL,
                ERROR to mapOf(ERROR_INFO to CaeEventTracker.CAEBranchError(error.message, error.errorCode)))
    }

    // Braintree error recording.
    open fun sendBrainTreeTokenizationError(error: String) {
        // The caller's error text is sent as ERROR_INFO inside PROPERTIES, not under ERROR as the
        // Cognito and Branch errors are.
        caeProvider.logError(BRAINTREE_ERROR_MESSAGE, BRAINTREE_ERROR_CODE, SEVERITY_LEVEL_CRITICAL,
                PROPERTIES to mapOf(ERROR_INFO to error))
    }

    fun trackBrainTreeTokenError(authToken: String) {
        caeProvider.logError(BRAINTREE_ERROR_MESSAGE_SDK, BRAINTREE_ERROR_CODE_SDK, SEVERITY_LEVEL_CRITICAL,
                PROPERTIES to mapOf(TOKEN to authToken))
    }

    fun trackBrainTreeApiError() {
        caeProvider.logError(BRAINTREE_ERROR_MESSAGE_API,
                BRAINTREE_ERROR_CODE_API, SEVERITY_LEVEL_CRITICAL, "" to "")
    }

}
