/*
 * Wraps a batch of events with the batch's own timestamp, and toString turns the whole batch into
 * JSON.
 */
package com.solsaren.client.analytics.cae.model

import com.solsaren.client.analytics.cae.event.CAEBaseEvent
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

class CAENotification {
    companion object {
        private const val ISO_8061 = "yyyy-MM-dd'T'HH:mm:ssZ"
        /**
         * One shared Gson instance formats every Date in the batch with this pattern, including
         * each event's timestamp and foregroundTs.
         */
        private val GSON: Gson = GsonBuilder()
            .setDateFormat(ISO_8061)
            .create()
    }

    @SerializedName("ts")
    var timestamp: Date = Date()

    var events: List<CAEBaseEvent> = ArrayList()

    /**
     * Gson serializes each list element by its runtime class, so each subclass's body appears in
     * the output.
     */
    override fun toString(): String {
        return GSON.toJson(this)
    }
}
