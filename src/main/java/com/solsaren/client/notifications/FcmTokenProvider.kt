/*
 * Caches the Firebase messaging token in a private "fcm" preferences file and hands it out as an
 * RxJava Single. The Single returned by getTokenObservable works on an io thread. It emits the
 * stored token when one exists; otherwise it asks Firebase asynchronously, emits the answer and
 * then stores it. clearToken deletes the Firebase instance ID and wipes the file, so the next
 * subscription fetches a new token.
 */
package com.solsaren.client.notifications

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.iid.FirebaseInstanceId
import rx.Single
import rx.SingleSubscriber
import rx.schedulers.Schedulers

open class FcmTokenProvider(private val context: Context) {

    private val preferences: SharedPreferences
        get() {
            return context.getSharedPreferences("fcm", Context.MODE_PRIVATE)
        }

    private fun fetchToken(success: (String) -> Unit, failure: (() -> Unit)?) {
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // A successful task whose result or token is null is reported through failure, the
                // same as a failed task.
                task.result?.token?.apply(success) ?: failure?.invoke()
            } else {
                failure?.invoke()
            }
        }
    }

    private fun emitToken(provider: FcmTokenProvider, emitter: SingleSubscriber<in String>) {
        val prefs = provider.preferences
        if (prefs.contains("fcm_token")) {
            emitter.onSuccess(prefs.getString("fcm_token", ""))
        } else {
            fetchToken({ token ->
                emitter.onSuccess(token)
                prefs.edit().run {
                    this.putString("fcm_token", token)
                    this.apply()
                }
            }, {
                    // Any fetch failure reaches the subscriber as a bare Error carrying no cause
                    // from the task.
                    emitter.onError(Error())
                })
        }
    }

    fun getTokenObservable() = Single.create<String> { emitter ->
        emitToken(provider = this, emitter = emitter)
    }
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

    fun clearToken() {
        FirebaseInstanceId.getInstance().deleteInstanceId()
        this.preferences.edit().run {
            this.clear()
            this.apply()
        }
    }
}
