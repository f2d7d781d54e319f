/*
 * Encodes an in-memory Bitmap to Base64 when the wrapping Single is subscribed and reports either
 * the string or an IOException.
 */
package com.solsaren.client.network.apollo

import android.graphics.Bitmap

import com.solsaren.client.ui.util.ImageUtil

import java.io.IOException

import rx.Single
import rx.SingleSubscriber

internal class UploadOfferShareImageBase64StreamOnSubscribe(private val bitmap: Bitmap) : Single.OnSubscribe<String> {

	override fun call(subscriber: SingleSubscriber<in String>) {
		try {
			// Encoding runs on the subscribing thread, and each subscription encodes the bitmap
			// again.
			subscriber.onSuccess(ImageUtil.bitmapToBase64(bitmap))
		} catch (e: IOException) {
			subscriber.onError(e)
		}
	}
}
