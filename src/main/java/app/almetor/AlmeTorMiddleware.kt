/*
 * Redux middleware that turns an AlmeTorAction.Initialize into share text for an offer or a cash
 * back deposit, and clears a stored preference on AuthAction.ResetState. For a share, it renders a
 * brand image, sends it to the API to get a link, and for offers wraps the link in a string
 * template. It then zips the result with user info and dispatches on the main scheduler. An error
 * falls back to the referral URL, so OnComplete is dispatched on both success and failure.
 */
package app.almetor

import app.account.UserInfoLoaded
import android.content.Context
import android.graphics.Bitmap
import android.webkit.URLUtil
import androidx.annotation.VisibleForTesting
import app.core.AuthAction
import com.solsaren.client.R
import dosh.core.SectionContentItem
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.log.DoshLogger
import dosh.core.model.AppOpenInterstitial
import dosh.core.model.offers.AlmeTorSource
import dosh.core.model.offers.AlmeTorState
import dosh.core.model.user.UserInfo
import dosh.core.redux.action.AlmeTorAction
import dosh.core.redux.appstate.AppState
import dosh.core.utils.noOp
import app.support.ShareImageRenderer
import app.support.ShareImageRenderer.ShareBrandImageData
import app.network.ApiService
import redux.Action
import rx.Scheduler
import rx.Single

/**
 * Redux middleware that builds share text for offers and cash back deposits, then dispatches
 * AlmeTorAction.OnComplete with it.
 */
class AlmeTorMiddleware(
    private val networkApi: ApiService,
    private val mainScheduler: Scheduler,
    private val context: Context,
    private val shareImageGenerator: ShareImageRenderer,
    private val globalPreferences: IGlobalPreferences,
) : ((Action) -> Unit, () -> AppState?) -> ((Action) -> Unit) -> (Action) -> Unit {
    /**
     * The store calls this once with its dispatch and state getter; the nested Middleware and
     * ActionHandler classes carry these through the remaining two stages of the curried Redux
     * signature.
     */
    override fun invoke(dispatchFunction: (Action) -> Unit, stateFunction: () -> AppState?): ((Action) -> Unit) -> ((Action) -> Unit) {
        return Middleware(stateFunction, this, dispatchFunction)
    }

    private class Middleware(
        private val stateFunction: () -> AppState?,
        private val middleware: AlmeTorMiddleware,
        private val dispatchFunction: (Action) -> Unit,
    ) : ((Action) -> Unit) -> (Action) -> Unit {
        override fun invoke(next: (Action) -> Unit): (Action) -> Unit =
            ActionHandler(stateFunction, next, middleware, dispatchFunction)

        private class ActionHandler(
            private val stateFunction: () -> AppState?,
            private val next: (Action) -> Unit,
            private val middleware: AlmeTorMiddleware,
            private val dispatch: (Action) -> Unit,
        ) : (Action) -> Unit {
            // Side effects start before the action is forwarded. next is called for every action,
            // even when the state getter returns null, so this middleware never drops an action.
            override fun invoke(action: Action) {
                stateFunction()?.let { state ->
                    when (action) {
                        is AlmeTorAction.Initialize -> {
                            middleware.dispatchSource(action.sharingSource, state, dispatch)
                        }
                        // Remove the stored sharing acknowledgement value
                        is AuthAction.ResetState -> middleware.globalPreferences.remove(SHARE_BRAND_ACK_KEY)
                        else -> noOp()
                    }
                }
                next(action)
            }
        }
    }

    private fun dispatchSource(source: AlmeTorSource, appState: AppState, dispatchFunction: (Action) -> Unit) {
        // A share already InProgress makes a repeated Initialize do nothing, so only one request
        // chain runs at a time.
        if (appState.almeTorAppState.state is AlmeTorState.InProgress) return

        (source as? AlmeTorSource.Offers)?.let { offers ->
            shareOffer(offers.offerShareItem, appState, dispatchFunction)
            // Returning skips the deposit check. A source that is neither Offers nor Deposit
            // starts no chain, so no OnComplete follows it.
            return
        }

        (source as? AlmeTorSource.Deposit)?.let { deposit ->
            shareCashBackDeposit(deposit.cashBackDepositItem, appState, dispatchFunction)
            return
        }
    }

    private fun shareCashBackDeposit(
        cashBackDepositItem: AppOpenInterstitial.CashBackDeposit.CashBackDepositItem,
        appState: AppState,
        dispatch: (Action) -> Unit,
    ) {
        // The user info Single is built before the image chain and joined to it by zipWith, so
        // success emits both the share text and the user info together.
        val userInfo = fetchUserInfo(appState)

        // The same brand data feeds both the image renderer and the link request, so the picture
        // and the link carry the same title and cash back text.
        val brandData = ShareBrandImageData(
            cashBackDepositItem.currentBalance.display,
            cashBackDepositItem.brandName,
            cashBackDepositItem.brandLogo.url,
        )

        //start observable chain
        val shareInfo = shareImageGenerator.depositShareImage(context, brandData)
            .flatMap { bitmap -> generateDepositShare(cashBackDepositItem, brandData, bitmap) }
            .zipWith(userInfo) { shareText, userInfo -> Pair(shareText, userInfo) }
        // Unlike the offer path, the deposit path passes the bare link as the share text, with no
        // string template around it.
        subscribeShare(shareInfo, appState, dispatch)
    }

    private fun generateDepositShare(
        cashBackDepositItem: AppOpenInterstitial.CashBackDeposit.CashBackDepositItem,
        brandData: ShareBrandImageData,
        bitmap: Bitmap?,
    ): Single<String> = if (bitmap != null) {
        // A null bitmap becomes an error instead of a request, which sends the chain to
        // onShareError and its referral URL fallback.
        networkApi.createBrandShareLink(cashBackDepositItem.brandId, brandData.brandTitle, brandData.cashBackDisplay, bitmap)
    } else {
        Single.error(IllegalStateException("Image generation failed"))
    }

    private fun shareOffer(
        offerShareItem: SectionContentItem.ContentFeedItemOfferShare,
        appState: AppState,
        dispatch: (Action) -> Unit,
    ) {
        val userInfo = fetchUserInfo(appState)

        // A missing cash back display or logo becomes an empty string, so the image can still be
        // requested.
        val brandData = ShareBrandImageData(
            offerShareItem.cashBack.display ?: "",
            offerShareItem.offerName,
            offerShareItem.offerLogo?.url ?: "",
        )

        //start observable chain
        val shareInfo = shareImageGenerator.offerShareImage(context, brandData)
            .map { passThrough(it) }
            .flatMap { generateOfferShare(offerShareItem, brandData, it) }
            .map { buildShareText(offerShareItem, it) }
            .zipWith(userInfo) { shareText, userInfo -> Pair(shareText, userInfo) }
        subscribeShare(shareInfo, appState, dispatch)
    }

    // The generated image is used unchanged
    private fun passThrough(bitmap: Bitmap?) = bitmap

    private fun generateOfferShare(
        offerShareItem: SectionContentItem.ContentFeedItemOfferShare,
        brandData: ShareBrandImageData,
        bitmap: Bitmap?,
    ): Single<String> = if (bitmap != null) {
            networkApi.createBrandShareLink(offerShareItem.offerId, brandData.brandTitle, brandData.cashBackDisplay, bitmap)
        } else {
            Single.error(IllegalStateException("Image generation failed"))
        }


    /**
     * The template receives the offer's own share text first and the created link second.
     */
    private fun buildShareText(offerShareItem: SectionContentItem.ContentFeedItemOfferShare, url: String) =
        context.getString(R.string.dosh_share_template, offerShareItem.shareText, url)

    private fun subscribeShare(
        shareInfo: Single<Pair<String, UserInfo?>>,
        appState: AppState,
        dispatch: (Action) -> Unit,
    ) {
        // Results are observed on mainScheduler, so both dispatches below run on that scheduler.
        shareInfo.observeOn(mainScheduler).subscribe(
            { (shareText, userInfo) -> onShareSuccess(dispatch, Pair(shareText, userInfo)) },
            { e -> onShareError(dispatch, appState, e) },
        )
    }

    private fun onShareSuccess(dispatch: (Action) -> Unit, shareInfo: Pair<String, UserInfo?>) {
        // UserInfoLoaded is dispatched before OnComplete and only when user info is non-null.
        shareInfo.second?.let { dispatch(UserInfoLoaded(it)) }
        dispatch(AlmeTorAction.OnComplete(shareInfo.first))
    }

    private fun onShareError(dispatch: (Action) -> Unit, appState: AppState, e: Throwable) {
        DoshLogger.e("AlmeTor", "Error generating sharing Link", e)
        // Failure still completes the flow: the share text becomes the referral link, so the
        // caller receives a URL either way.
        dispatch(AlmeTorAction.OnComplete(getReferralUrl(appState)))
    }

    private fun fetchUserInfo(state: AppState?): Single<UserInfo?> {
        val userInfo = state?.authedAppState?.userAppState?.userInfo
        return if (userInfo != null) {
            Single.just(null)
        } else {
            // onErrorReturn turns a failed fetch into null, so a user info error does not fail the
            // zip and lose the share link.
            networkApi.getUserInfo().onErrorReturn { null }
        }
    }
    
    @VisibleForTesting
    fun getReferralUrl(appState: AppState): String {
        val url = appState.authedAppState.referralAppState.referralProgram?.link?.url

        // A null link or one that fails isValidUrl, such as "not a url", yields DEFAULT_URL.
        return url?.takeIf { URLUtil.isValidUrl(it) } ?: DEFAULT_URL
    }

    companion object {
        /**
         * This key is removed from global preferences whenever AuthAction.ResetState passes
         * through.
         */
        private const val SHARE_BRAND_ACK_KEY = "dosh_ack_button"
        private const val DEFAULT_URL = "https://link.offers.example"
    }
}
