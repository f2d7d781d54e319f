/*
 * Turns app occurrences (sign-in and network failures, interstitials, favorites, referrals, home
 * taps and more) into generated spec objects and passes each one's name and attributes to the
 * injected caeProvider. Failures go through logError, which also takes the spec's message and
 * severity. Everything else goes through trackEvent. The only state is caeProvider, so methods can
 * be called in any order. The one step that depends on order is trackUserExperiments, which stores
 * the experiments before it sends its event.
 */
package analytics.cae

import com.amazonaws.AmazonClientException
import com.amazonaws.AmazonServiceException
import dosh.cae.spec.generated.AndroidSpec
import dosh.cae.spec.generated.AuthenticationSpec
import dosh.cae.spec.generated.DonationSpec
import dosh.cae.spec.generated.FavoritesSpec
import dosh.cae.spec.generated.GlobalSpec
import dosh.cae.spec.generated.HomeSpec
import dosh.cae.spec.generated.InterstitialsSpec
import dosh.cae.spec.generated.LinkCardSpec
import dosh.cae.spec.generated.PoweredBySpec
import dosh.cae.spec.generated.QuickActionsSpec
import dosh.cae.spec.generated.ReferSpec
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.AppOpenInterstitial
import dosh.core.model.Experiments
import dosh.core.model.UrlActionAnalytics
import dosh.core.model.events.EventAlert
import dosh.core.redux.action.FavoriteAction.BrandFavoritedSource
import dosh.core.utils.noOp

open class CaeTracker(val caeProvider: CaeEventTracker) {

    /**
     * Logs only for AmazonServiceException or AmazonClientException, and any other exception is
     * dropped without a trace. wasFromChallenge only picks the spec's error type, FAILED_CHALLENGE
     * or FAILED_CREDENTIALS.
     */
    open fun trackCognitoError(error: Exception, wasFromChallenge: Boolean = false) {

        val type: AuthenticationSpec.ErrorType = if (wasFromChallenge) {
            AuthenticationSpec.ErrorType.FAILED_CHALLENGE
        } else {
            AuthenticationSpec.ErrorType.FAILED_CREDENTIALS
        }

        // These stay null for unrecognised exceptions, and that null is what skips logging further
        // down.
        var errorType: AmazonServiceException.ErrorType? = null
        var errorCode: String? = null
        var isRetryable: Boolean? = null

        // AmazonServiceException extends AmazonClientException in the AWS SDK, so it must be
        // checked first. Swapping the branches would send service errors down the client path and
        // lose their error type and code.
        if (error is AmazonServiceException) {
            errorType = error.errorType
            errorCode = error.errorCode
            isRetryable = error.isRetryable

        } else if (error is AmazonClientException) {
            // A client-side failure has no service error type, so Client is used in its place.
            // errorCode stays null, so the "error" extra is left out.
            errorType = AmazonServiceException.ErrorType.Client
            isRetryable = error.isRetryable
        } else {
            noOp()
        }

        // For example, a non-retryable AmazonServiceException becomes extras {isRetryable=false,
        // error=CAEAmazonError(message, errorCode)}. A client exception yields only
        // {isRetryable=...}.
        if (errorType != null && isRetryable != null) {
            val extras = mutableMapOf<String, Any>("isRetryable" to isRetryable)
            errorCode?.let {
                extras["error"] = CaeEventTracker.CAEAmazonError(error.message, it)
            }
            // The error type's string form is passed as the first spec argument, so service and
            // client failures can be told apart in the logged error.
            AuthenticationSpec.CognitoErrorCode(errorType.toString(), extras, type).let {
                caeProvider.logError(it.message, it.name, it.severity, *it.attributes)
            }
        }
    }

    fun trackLoginUnsupportedChallenge(type: String) {
        AuthenticationSpec.LoginUnsupportedChallengeReceived(type).let {
            caeProvider.trackEvent(it.name, *it.attributes)
        }
    }

    open fun trackGraphqlNetworkFailure(url: String, request: String, error: String) {
        AuthenticationSpec.GraphqlNetworkFailure(url, request, mapOf("error" to error)).let {
            caeProvider.logError(it.message, it.name, it.severity, *it.attributes)
        }
    }

    fun trackGraphqlSslFailure(url: String, request: String, error: String) {
        AuthenticationSpec.GraphqlSslFailure(url, request, mapOf("error" to error)).let {
            caeProvider.logError(it.message, it.name, it.severity, *it.attributes)
        }
    }

    open fun trackGraphqlErrorCode(endpoint: String, statusCode: String, request: String) {
        AuthenticationSpec.GraphqlErrorCode(statusCode, endpoint, request).let {
            caeProvider.logError(it.message, it.name, it.severity, *it.attributes)
        }
    }

    fun trackSessionInvalidated(operationName: String? = null, sessionInvalidationCause: GlobalSpec.SessionInvalidationCause) {
        GlobalSpec.SessionInvalidated(operationName, sessionInvalidationCause).let {
            caeProvider.trackEvent(it.name, *it.attributes)
        }
    }

    /**
     * Reported through logError with an empty extras map, so only the URL goes with the failure.
     */
    open fun trackImageDownload(url: String) {
        GlobalSpec.ImageDownload(url, emptyMap()).let {
            caeProvider.logError(it.message, it.name, it.severity, *it.attributes)
        }
    }

    fun trackVoyageDirectionsNotFound(message: String) {
        AndroidSpec.VoyageDirectionsNotFound(message).let {
            caeProvider.logError(it.message, it.name, it.severity, *it.attributes)
        }
    }

    /**
     * Only AlertModal and CashBackDeposit are tracked, and null or any other interstitial records
     * nothing.
     */
    fun trackAppOpenInterstitial(interstitial: AppOpenInterstitial?) {
        when (interstitial) {
            is AppOpenInterstitial.AlertModal -> {
                interstitial.run {
                    // Both spec types are reduced to a name-to-attributes pair, so one trackEvent
                    // call serves blocking and non-blocking alerts alike.
                    val event = if (isBlocking) {
                        InterstitialsSpec.AppOpenAlertModalBlockingDisplayed(
                            actionButton.title,
                            actionButton.body,
                            actionButton.actionButton
                        ).run { name to attributes }
                    } else {
                        InterstitialsSpec.AppOpenAlertModalNonBlockingDisplayed(
                            actionButton.title,
                            actionButton.body,
                            actionButton.actionButton
                        ).run { name to attributes }
                    }
                    event.let {
                        caeProvider.trackEvent(it.first, *it.second)
                    }
                    // Runs after the displayed event, so a terminating alert records two events in
                    // that order.
                    trackTerminateAlert(interstitial)
                }
            }
            is AppOpenInterstitial.CashBackDeposit -> {
                InterstitialsSpec.CashBackDepositInterstitial().let {
                    caeProvider.trackEvent(it.name)
                }
            }
            else -> {}
        }
    }

    private fun trackTerminateAlert(interstitial: AppOpenInterstitial.AlertModal) {
        // Only a Terminate deep-link action on the alert's button counts as a terminate alert.
        if (interstitial.actionButton.action.deepLinkAction is DeepLinkAction.Terminate) {
            InterstitialsSpec.AppTerminateAlertDisplayed().let {
                caeProvider.trackEvent(it.name)
            }
        }
    }

    fun trackQuickActionTapped(id: QuickActionsSpec.Id) {
        QuickActionsSpec.QuickActionTapped(id).let {
            caeProvider.trackEvent(it.name, *it.attributes)
        }
    }

    /**
     * No spec object is used here, and the caller's name and properties are forwarded as given.
     * The properties list is turned into an array so it can be spread into the vararg.
     */
    fun trackUrlAction(analytics: UrlActionAnalytics) {
        caeProvider.trackEvent(analytics.name, *analytics.properties.toTypedArray())
    }

    /**
     * A rejected token is logged as an error with no attributes, while an expired token below is
     * only an ordinary event.
     */
    open fun trackSdkAuthTokenRejected() {
        PoweredBySpec.SDKAuthTokenRejected().let {
            caeProvider.logError(it.message, it.name, it.severity)
        }
    }

    open fun trackSdkAuthTokenExpired() {
        PoweredBySpec.SDKAuthTokenExpired().let {
            caeProvider.trackEvent(it.name)
        }
    }

    /**
     * The source is translated into the spec's own Source enum before sending. The same mapping
     * serves unfavoriting.
     */
    fun trackBrandFavorited(
        brandId: String,
        brandName: String,
        source: BrandFavoritedSource
    ) {
        FavoritesSpec.BrandFavorited(brandId, brandName, source.map()).let {
            caeProvider.trackEvent(it.name, *it.attributes)
        }
    }

    fun trackBrandUnfavorited(
        brandId: String,
        brandName: String,
        source: BrandFavoritedSource
    ) {
        FavoritesSpec.BrandUnfavorited(brandId, brandName, source.map()).let {
            caeProvider.trackEvent(it.name, *it.attributes)
        }
    }

    fun trackEventAlertShown(alert: EventAlert) {
        GlobalSpec.EventAlertShown(alert.eventKey).let {
            caeProvider.trackEvent(it.name, *it.attributes)
        }
    }

    /**
     * Used as a return expression, this when must cover every enum constant, so adding a
     * BrandFavoritedSource value fails to compile until it is mapped here. BRAND_FAVORITES is
     * reported as BRAND_DETAILS.
     */
    private fun BrandFavoritedSource.map(): FavoritesSpec.Source {
        return when (this) {
            BrandFavoritedSource.BRAND_FAVORITES -> FavoritesSpec.Source.BRAND_DETAILS
            BrandFavoritedSource.CASHBACK_ALERT -> FavoritesSpec.Source.CASH_BACK_ALERT
            BrandFavoritedSource.FAVORITES_LIST -> FavoritesSpec.Source.FAVORITES_LIST
        }
    }

    open fun trackDonationInvalidUrl(url: String) {
        DonationSpec.DonationInvalidUrl(url).let {
            caeProvider.logError(it.message, it.name, it.severity, *it.attributes)
        }
    }

    /**
     * The raw error text travels as an "error" extra, in the same shape the GraphQL failure
     * methods use.
     */
    open fun trackBraintreeApiFailure(error: String) {
        LinkCardSpec.BraintreeApiFailure(mapOf("error" to error)).let {
            caeProvider.logError(it.message, it.name, it.severity, *it.attributes)
        }
    }

    /**
     * Logged with no attributes, unlike trackBraintreeApiFailure, which carries the error text.
     */
    fun trackBraintreeInvalidResponse() {
        LinkCardSpec.BraintreeInvalidResponse().let {
            caeProvider.logError(it.message, it.name, it.severity)
        }
    }

    fun trackEducationalAlert() {
        InterstitialsSpec.EducationalAlert().let {
            caeProvider.trackEvent(it.name)
        }
    }

    /**
     * position is passed through unchanged, so whether it counts from zero depends on the caller.
     */
    fun trackEducationalAlertCardUpdated(alertId: String, position: Int) {
        InterstitialsSpec.EducationalAlertCardUpdated(alertId, position).let {
            caeProvider.trackEvent(it.name, *it.attributes)
        }
    }

    fun trackReferClickSubmitReferralCode(referralCode: String) {
        ReferSpec.ReferClickSubmitReferralCode(referralCode).let {
            caeProvider.trackEvent(it.name, *it.attributes)
        }
    }

    fun trackReferCodeSubmission(referralCode: String) {
        ReferSpec.ReferCodeSubmission(referralCode).let {
            caeProvider.trackEvent(it.name, *it.attributes)
        }
    }

    fun trackReferAddCodeOnboarding(referralCode: String) {
        ReferSpec.ReferAddCodeOnboarding(referralCode).let {
            caeProvider.trackEvent(it.name, *it.attributes)
        }
    }

    fun trackReferClickAddReferralCode() {
        ReferSpec.ReferClickAddReferralCode().let {
            caeProvider.trackEvent(it.name)
        }
    }

    fun trackReferClickSkipThis() {
        ReferSpec.ReferClickSkipThis().let {
            caeProvider.trackEvent(it.name)
        }
    }

    /**
     * setExperiments runs before trackEvent, so the provider already holds the experiments when
     * the determined event is sent.
     */
    fun trackUserExperiments(experiments: Experiments) {
        GlobalSpec.UserExperimentsDetermined().let {
            caeProvider.setExperiments(experiments)
            caeProvider.trackEvent(it.name)
        }
    }

    fun trackNearbyClicked() {
        HomeSpec.NearbyClicked().let {
            caeProvider.trackEvent(it.name)
        }
    }

    fun trackOffersClicked() {
        HomeSpec.OffersClicked().let {
            caeProvider.trackEvent(it.name)
        }
    }

    companion object

}
