/*
 * Manages this device's Firebase messaging token and caches it in a private preferences file named
 * "fcm". registerDevice returns the cached token if one exists. Otherwise it asks Firebase for a
 * token and stores it after emitting. unregisterDevice deletes the Firebase instance and then
 * wipes the cache.
 */
package com.solsaren.client.notifications

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.iid.FirebaseInstanceId
import java.io.IOException
import javax.inject.Inject
import rx.Single
import rx.schedulers.Schedulers

open class CloudMessagingWrapper @Inject constructor(val context: Context) {

	/**
	 * Re-read from the context on every access, not held in a field.
	 */
	private val preferences: SharedPreferences
		get() = context.getSharedPreferences("fcm", Context.MODE_PRIVATE)

	@Throws(IOException::class)
	fun unregisterDevice() {
		// Runs before the cache is cleared, so if this blocking call throws IOException, the
		// stored token stays in place.
		FirebaseInstanceId.getInstance().deleteInstanceId()
		preferences.edit().also {
			it.clear()
			it.apply()
		}
	}

	fun registerDevice(): Single<String> =
			Single.create<String> { subscriber ->
				val preferences = preferences
				// A cached token is emitted without contacting Firebase.
				if (preferences.contains("fcm_token")) {
					subscriber.onSuccess(preferences.getString("fcm_token", ""))
				} else {
					generateDeviceToken(success = { token ->
						subscriber.onSuccess(token)
						preferences.edit().also {
							it.putString("fcm_token", token)
							it.apply()
						}
					}, failure = {
						subscriber.onError(Error())
					})
				}
			}
					.subscribeOn(Schedulers.io())
					.observeOn(Schedulers.io())

	private fun generateDeviceToken(success: (String) -> Unit, failure: () -> Unit) {
		// The listener fires asynchronously. A failed task or a null token both end in failure,
		// which the Single reports as a plain Error.
		FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
			if (task.isSuccessful) {
				val token = task.result?.token
				if (token != null) {
					success(token)
				} else {
					failure()
				}
			} else {
				failure()
			}
		}
	}
}
