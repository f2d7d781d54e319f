/*
 * Shares links to Facebook and Twitter, builds share preview images, uploads an offer's share
 * image and reports share start and completion events to Branch.io. shareLink picks a private
 * per-channel Single by the ShareOption's type, runs it on the IO scheduler and reduces it to a
 * Completable. Both Branch.io reports build a fresh BranchUniversalObject from the ShareType, then
 * add optional channel and URL metadata and record the action on a background emitter. Nothing is
 * kept between calls beyond the injected network API and context.
 */
package com.solsaren.client.controllers

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.share.FacebookShareOption
import com.solsaren.client.model.share.ShareOption
import com.solsaren.client.model.share.SharedContent
import com.solsaren.client.model.share.TwitterShareOption
import com.solsaren.client.model.share.type.MultiplierShare
import com.solsaren.client.model.share.type.NotificationShare
import com.solsaren.client.model.share.type.OfferShare
import com.solsaren.client.model.share.type.ShareType
import com.solsaren.client.model.share.type.SocialShare
import com.solsaren.client.network.NetworkAPI
import com.solsaren.client.util.SharePreviewFactory
import com.solsaren.client.utils.ShareImageGenerator
import com.solsaren.client.ui.util.ImageUtil
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.ShareApi
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.twitter.sdk.android.core.TwitterCore
import io.branch.indexing.BranchUniversalObject
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import rx.Completable
import rx.Observable
import rx.Single
import rx.schedulers.Schedulers

/**
 * Class responsible for dealing with Facebook and Twitter API, share previews and Branch.io share events.
 */
open class SocialController @Inject constructor(private val networkAPI: NetworkAPI,
                                                private val context: Context) {

    /**
     * Wraps the Facebook ShareApi callback in a Single: success emits the FACEBOOK channel paired
     * with the shared URL, while both an error and a user cancel fail the Single, so callers of
     * shareLink see a cancel as a failure.
     */
    private fun facebookShare(shareUrl: String, message: String): Single<Pair<ShareChannel, String>> {
        return Single.create { subscriber ->
            val content =
                    ShareLinkContent.Builder()
                            .setContentUrl(Uri.parse(shareUrl))
                            .build()

            val api = ShareApi(content)
            api.message = message

            api.share(object : FacebookCallback<Sharer.Result> {
                override fun onSuccess(sharerResult: Sharer.Result) = subscriber.onSuccess(Pair(ShareChannel.FACEBOOK, shareUrl))
                override fun onError(e: FacebookException) = subscriber.onError(e)
                override fun onCancel() = subscriber.onError(RuntimeException("Facebook Post Share Cancelled"))
            })
        }
    }

    /**
     * Posts a status through the Twitter API client using blocking execute() calls, so it must run
     * off the main thread; shareLink does this with Schedulers.io(). The status text is the
     * message, a space, then the URL, so message "Hi" and URL u give "Hi u".
     */
    private fun shareTwitter(imageUrl: String?, shareUrl: String, message: String): Single<Pair<ShareChannel, String>> {
        return Single.create { subscriber ->
            val twitterCore = TwitterCore.getInstance()
            val twitterApiClient = twitterCore.apiClient

            // An image is uploaded first only when imageUrl is non-null; an upload response
            // without a body leaves mediaId null and the status is then posted without media.
            val mediaId = imageUrl?.let {
                val body = ImageUtil.bytesFromUrl(imageUrl).toRequestBody("image/*".toMediaTypeOrNull())
                val media = "".toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
                val mediaResponse = twitterApiClient.mediaService.upload(body, media, null).execute()
                mediaResponse.body()?.mediaIdString
            }

            val updateResponse = twitterApiClient.statusesService
                    .update("$message $shareUrl", null, null, null, null, null, null, null, mediaId)
                    .execute()

            // A non-successful response fails the Single with the error body text, or "Unknown
            // error" when there is no error body.
            if (updateResponse.isSuccessful) {
                subscriber.onSuccess(Pair(ShareChannel.TWITTER, shareUrl))
            } else {
                subscriber.onError(RuntimeException(updateResponse.errorBody()?.string() ?: "Unknown error"))
            }
        }
    }

    /**
     * Method to prepare BranchUniversalObject to use on share channels.
     *
     * @param shareType to get information to fill [BranchUniversalObject]
     */
    private fun prepareBranchUniversalObject(shareType: ShareType): BranchUniversalObject {
        val bUO = BranchUniversalObject()

        // Multiplier, notification and social shares get deep-link metadata pointing at the signup
        // path, while offer shares carry the title, description and offer id instead. Any other
        // ShareType returns the object with nothing set.
        when (shareType) {
            is MultiplierShare, is NotificationShare, is SocialShare -> {
                // The $ in the Branch.io keys is escaped so Kotlin does not read it as a string
                // template.
                bUO.setCanonicalIdentifier(CANONICAL_IDENTIFIER)
                        .addContentMetadata(FEATURE, shareType.branchIoFeature)
                        .addContentMetadata("\$deeplink_path", "/auth/signup")
                        .addContentMetadata("\$always_deeplink","true")
                        .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            }

            is OfferShare -> {
                bUO.setCanonicalIdentifier(CANONICAL_IDENTIFIER)
                        .setTitle(shareType.title.orEmpty())
                        .setContentDescription(shareType.description)
                        .addContentMetadata(FEATURE, shareType.branchIoFeature)
                        .addContentMetadata("dosh_offer_id", shareType.id)
            }
        }

        return bUO
    }

    /**
     * Method used to share the link using Facebook or Twitter.
     *
     * @param sharedContent Type [SharedContent] data holding the link and message to share.
     * @param shareOption Type [ShareOption] data sharing which can be FacebookShareOption, TwitterShareOption, etc
     */
    fun shareLink(sharedContent: SharedContent, shareOption: ShareOption): Completable {
        // An option that is neither Facebook nor Twitter yields an empty Observable, so the
        // Completable finishes at once without sharing anything. Twitter is always called here
        // without an image.
        val channel: Observable<Pair<ShareChannel, String>> = when (shareOption) {
            is FacebookShareOption -> facebookShare(sharedContent.getLink(), sharedContent.getMessage()).toObservable()
            is TwitterShareOption -> shareTwitter(null, sharedContent.getLink(), sharedContent.getMessage()).toObservable()
            else -> Observable.empty()
        }
        // subscribeOn moves the blocking Twitter calls and the Facebook request onto the IO
        // scheduler; toCompletable drops the emitted channel and URL pair and keeps only success
        // or failure.
        return channel.subscribeOn(Schedulers.io()).toCompletable()
    }

    /**
     * Method used to share an offer.
     * Generates the offer's share image and uploads it.
     *
     * @param offer The [CardLinkedOffer] the offer were wanting to share.
     * @return The result of the share image upload. [String]
     */
    open fun generateOfferShareText(offer: CardLinkedOffer): Single<String> {
        // A null bitmap from generatePreview becomes an IllegalStateException, so the upload only
        // runs with a real image. The offer id is read from the first location, so the offer must
        // have at least one location.
        return generatePreview(OfferShare(offer), true).flatMap {
            if (it == null) {
                Single.error<String>(IllegalStateException("Image generation failed"))
            } else {
                networkAPI.uploadOfferShareImage(offer.locations[0].offerId, it)
            }
        }
    }

    /**
     * Get a preview [Bitmap] for an image that can be shared on an social media channel.
     *
     * @param shareType The type of share it is.
     * @param includeBackground True to include the background in the notification preview.
     */
    fun generatePreview(shareType: ShareType, includeBackground: Boolean): Single<Bitmap?> {
        // The notification and multiplier factories emit pairs of which only the first element,
        // the bitmap, is kept; offer images are widened to a nullable Bitmap to match the return
        // type. Any other share type, such as SocialShare, emits null.
        return when (shareType) {
            is NotificationShare -> SharePreviewFactory.notificationPreview(context, shareType.doshNotification, includeBackground)
                                        .map { it.first }
            is MultiplierShare -> SharePreviewFactory.multiplierPreview(context, shareType.doshNotification)
                                        .map { it.first }
            is OfferShare -> ShareImageGenerator.generateImageForOffers(context, shareType.offer).map { it as Bitmap? }
            else -> Single.just(null)
        }
    }

    /**
     * Reports the share's start action to Branch.io.
     */
    fun shareEventAsStarted(shareType: ShareType) {
        // The returned Completable is subscribed without handlers; failures cannot surface here
        // because completeBranchUniversalObject catches them and always completes.
        val bUO = prepareBranchUniversalObject(shareType)
        completeBranchUniversalObject(bUO, action = shareType.startAction).subscribe()
    }

    /**
     * Reports the share's complete action to Branch.io, and also pass [ShareChannel] and Share URL.
     */
    fun shareEvenAsCompleted(shareType: ShareType, channel: String, shareUrl: String?) {
        // Same fire-and-forget pattern as the start event, with the channel and share URL added as
        // metadata when they are given.
        val bUO = prepareBranchUniversalObject(shareType)
        completeBranchUniversalObject(bUO, channel, shareUrl, action = shareType.completeAction).subscribe()
    }

    /**
     * Adds the channel and URL metadata only when non-null, then records the action with Branch.io
     * on the IO scheduler. Any exception is logged and swallowed and the emitter completes either
     * way, so a Branch.io failure never reaches subscribers.
     */
    private fun completeBranchUniversalObject(bUO: BranchUniversalObject, channel: String? = null, shareUrl: String? = null, action: String): Completable {
        return Completable.fromEmitter {
            try {
                channel?.let {
                    bUO.addContentMetadata(CHANNEL, channel)
                }

                shareUrl?.let {
                    bUO.addContentMetadata("dosh_share_url", shareUrl)
                }

                bUO.userCompletedAction(action)
            } catch (e: Exception) {
                Log.e(TAG, e.message)
            }

            it.onCompleted()
        }.subscribeOn(Schedulers.io())
    }

    fun getAppEvent(referringParams: JSONObject): Any? {
        // getString is reached only after has() confirms the feature key; the canonical identifier
        // uses optString, which does not throw when that key is absent.
        if (referringParams.has(BRANCH_IO_FEATURE)) {
            Log.i(TAG, "Treating Branch.io referral: ${referringParams.getString(BRANCH_IO_FEATURE)} ${referringParams.optString(BRANCH_IO_CANONICAL_IDENTIFIER)}")
        } else {
            Log.i(TAG, "No feature in branch io data, ignoring...")
        }

        // The method only logs the referral; every path returns null.
        return null
    }

    companion object {
        private const val TAG = "SocialController"
        private const val FEATURE = "dosh_feature"
        private const val CANONICAL_IDENTIFIER = "dosh"
        private const val CHANNEL = "dosh_channel"
        private const val BRANCH_IO_CANONICAL_IDENTIFIER = "\$canonical_identifier"
        private const val BRANCH_IO_FEATURE = "~feature"
    }
}
