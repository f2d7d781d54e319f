/*
 * Turns the JSON from a push message's payload entry into a Payload, trying the more specific
 * model types before the base one. Each attempt swallows any parse exception and returns null,
 * which moves the chain on to the next type. Null comes out only when all three attempts fail.
 */
package com.solsaren.client.notifications

import android.net.Uri
import com.solsaren.client.model.LandingInfo
import com.solsaren.client.model.TravelCashBackAlertInfo
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import dosh.core.model.Payload
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object PayloadDeserializer {

    /**
     * This lets Uri fields travel in JSON as plain strings.
     */
    private class UriAdapter {
        @FromJson
        fun fromJson(rawUri: String): Uri = Uri.parse(rawUri)

        @ToJson
        fun toJson(uri: Uri) = uri.toString()
    }

    /**
     * A fresh Moshi instance is built on every deserialize call, with the Uri adapter registered
     * ahead of the reflection factory.
     */
    private fun createMoshi() = Moshi.Builder()
        .add(UriAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Besides catching exceptions, fromJson itself yields null for a JSON null literal, and either
     * case makes the caller try the next type.
     */
    private fun <T: Payload> tryParse(adapter: JsonAdapter<T>, rawPayload: String): T? = try { adapter.fromJson(rawPayload) } catch (ex: Exception) { null }

    /**
     * Tries LandingInfo first, then TravelCashBackAlertInfo, then the base Payload.
     * The first one that parses gets the message attached.
     */
    @JvmStatic
    fun deserialize(rawPayload: String, message: String?): Payload? {
        val moshi = createMoshi()

        var payload: Payload?

        payload = tryParse(moshi.adapter(LandingInfo::class.java), rawPayload)

        if (payload == null) {
            payload = tryParse(moshi.adapter(TravelCashBackAlertInfo::class.java), rawPayload)

            if (payload == null) {
                payload = tryParse(moshi.adapter(Payload::class.java), rawPayload)
            }
        }

        // The message is copied in even when it is null, overwriting whatever the JSON held.
        payload?.message = message

        return payload
    }
}
