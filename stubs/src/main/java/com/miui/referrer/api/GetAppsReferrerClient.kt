// Stand-in for the Xiaomi app store's install-referrer client, an optional library of the AppsFlyer SDK that no
// registry here serves (the SDK's classes link against it, so without it starting AppsFlyer fails on the JVM).
// Only what the SDK calls. There is no Xiaomi store on this machine: a connection always reports that the service
// is unavailable, and no referrer details are ever handed out.
package com.miui.referrer.api

import android.content.Context

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}

class GetAppsReferrerDetails(
    private val installReferrer: String?,
    private val installVersion: String?,
    private val referrerClickTimestampSeconds: Long,
    private val installBeginTimestampSeconds: Long,
    private val referrerClickTimestampServerSeconds: Long,
    private val installBeginTimestampServerSeconds: Long
) {
    fun getInstallReferrer(): String? = installReferrer
    fun getInstallVersion(): String? = installVersion
    fun getReferrerClickTimestampSeconds(): Long = referrerClickTimestampSeconds
    fun getInstallBeginTimestampSeconds(): Long = installBeginTimestampSeconds
    fun getReferrerClickTimestampServerSeconds(): Long = referrerClickTimestampServerSeconds
    fun getInstallBeginTimestampServerSeconds(): Long = installBeginTimestampServerSeconds
}

class GetAppsReferrerClient private constructor() {

    class Builder internal constructor() {
        fun build(): GetAppsReferrerClient = GetAppsReferrerClient()
    }

    fun startConnection(listener: GetAppsReferrerStateListener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE)
    }

    fun endConnection() {}

    fun isReady(): Boolean = false

    fun getInstallReferrer(): GetAppsReferrerDetails =
        throw IllegalStateException("Not connected: no app store on this machine answers install referrers")

    companion object {
        const val SERVICE_UNAVAILABLE = 1

        fun newBuilder(@Suppress("UNUSED_PARAMETER") context: Context): Builder = Builder()
    }
}
