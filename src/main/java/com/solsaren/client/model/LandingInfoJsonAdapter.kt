/*
 * Converts a LandingInfo to and from a JSON object with Moshi. Reading walks the object's keys,
 * matches each one against a fixed name table, and hands the value to a child adapter chosen by
 * that key. cashbackAlert is required and must not be null. The instance is built from url, title
 * and cashbackAlert, and message is assigned afterwards only if its key appeared. Writing emits
 * all four keys in a fixed order through the same child adapters.
 */
package com.solsaren.client.model

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.internal.Util

class LandingInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LandingInfo>() {
    /**
     * The position of each name is the index that selectName returns, so the when branches 0 to 3
     * below depend on this order, and the two must be reordered together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "title", "cashbackAlert",
            "message")

    private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter<Uri?>(Uri::class.java, emptySet(), "url")

    /**
     * This adapter is shared by title and message, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    private val cashBackAlertAdapter: JsonAdapter<LandingInfo.CashBackAlert> = moshi.adapter<LandingInfo.CashBackAlert>(LandingInfo.CashBackAlert::class.java, emptySet(), "cashbackAlert")

    override fun fromJson(reader: JsonReader): LandingInfo {
        reader.beginObject()
        var url: Uri? = null
        var title: String? = null
        var cashbackAlert: LandingInfo.CashBackAlert? = null
        var message: String? = null
        // This flag separates a missing key from an explicit null. With {"message":null}, message
        // is set to null on the result; with no message key, the value LandingInfo already holds
        // is left as it is.
        var messageSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their whole value, so extra fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> url = nullableUriAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> {
                    cashbackAlert = cashBackAlertAdapter.fromJson(reader)
                    // An explicit JSON null for cashbackAlert is rejected here, while a missing
                    // key is caught after the loop.
                    if (cashbackAlert == null) {
                        throw Util.unexpectedNull("cashbackAlert", "cashbackAlert", reader)
                    }
                }
                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so the error reports the object that lacks
        // cashbackAlert.
        if (cashbackAlert == null) {
            throw Util.missingProperty("cashbackAlert", "cashbackAlert", reader)
        }
        val result: LandingInfo = LandingInfo(url, title, cashbackAlert)
        return result.apply {
            if(messageSet) {
                this.message = message
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: LandingInfo?) {
        if (value_ == null) {
            // The adapter does not accept a null top-level value itself; callers that need nulls
            // use the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableUriAdapter.toJson(writer, value_.url)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("cashbackAlert")
        cashBackAlertAdapter.toJson(writer, value_.cashbackAlert)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 33 is the exact length of "GeneratedJsonAdapter(LandingInfo)", which is
        // 21 + 11 + 1 characters.
        val sb = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(").append("LandingInfo").append(')')
        return sb.toString()
    }
}
