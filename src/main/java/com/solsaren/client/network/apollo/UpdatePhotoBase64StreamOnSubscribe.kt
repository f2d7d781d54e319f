/*
 * Reads an image file into a Base64 string lazily, once for each subscription to the wrapping
 * Single.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.ui.util.ImageUtil

import java.io.File
import java.io.IOException

import rx.Single
import rx.SingleSubscriber

internal class UpdatePhotoBase64StreamOnSubscribe(private val file: File) : Single.OnSubscribe<String> {

	override fun call(subscriber: SingleSubscriber<in String>) {
		try {
			subscriber.onSuccess(ImageUtil.imageFileToBase64(file))
		} catch (e: IOException) {
			// An IOException goes to onError, but other exception types are not caught in this
			// method.
			subscriber.onError(e)
		}
	}
}
