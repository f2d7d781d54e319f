/*
 * Converts LandingInfo.CashBackAlert to and from a JSON object with Moshi, where all six fields
 * are required and non-null. Reading matches each key against a name table, parses five string
 * fields through one shared string adapter and logo through an image adapter, and skips unknown
 * keys. A field given as JSON null fails at once, while a missing field fails after the object
 * closes. Writing emits the six keys in the same order as the table.
 */
package com.solsaren.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import dosh.core.model.Image
import java.io.IOException
import com.squareup.moshi.internal.Util

@Suppress("UNUSED_VALUE")
class LandingInfo_CashBackAlertJsonAdapter(moshi: Moshi) : JsonAdapter<LandingInfo.CashBackAlert>() {
    /**
     * The index of each name here is the selectName result handled by the when branches, so
     * offerId is 0 and logo is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offerId", "title", "subtitle",
            "body", "actionButton", "logo")

    /**
     * This one adapter serves offerId, title, subtitle, body and actionButton. The "offerId"
     * argument only labels it for Moshi's lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "offerId")

    private val imageAdapter: JsonAdapter<Image> = moshi.adapter<Image>(Image::class.java,
            emptySet(), "logo")

    override fun fromJson(reader: JsonReader): LandingInfo.CashBackAlert {
        // The fields start as null so that the checks after the loop can tell which keys never
        // appeared.
        var offerId: String? = null
        var title: String? = null
        var subtitle: String? = null
        var body: String? = null
        var actionButton: String? = null
        var logo: Image? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, which sends it to the skip branch.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key is repeated, each later value overwrites the earlier one, and the
                    // null check runs again for every occurrence.
                    offerId = stringAdapter.fromJson(reader)
                    if (offerId == null) {
                        throw Util.unexpectedNull("offerId", "offerId",
                                reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title",
                                reader)
                    }
                }
                2 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    if (subtitle == null) {
                        throw Util.unexpectedNull("subtitle", "subtitle",
                                reader)
                    }
                }
                3 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
                4 -> {
                    actionButton = stringAdapter.fromJson(reader)
                    if (actionButton == null) {
                        throw Util.unexpectedNull("actionButton",
                                "actionButton", reader)
                    }
                }
                5 -> {
                    logo = imageAdapter.fromJson(reader)
                    if (logo == null) {
                        throw Util.unexpectedNull("logo", "logo", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The missing-field checks run in declaration order and stop at the first failure. For
        // example, an object lacking both title and logo reports only title.
        if (offerId == null) {
            throw Util.missingProperty("offerId", "offerId", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (subtitle == null) {
            throw Util.missingProperty("subtitle", "subtitle", reader)
        }
        if (body == null) {
            throw Util.missingProperty("body", "body", reader)
        }
        if (actionButton == null) {
            throw Util.missingProperty("actionButton", "actionButton", reader)
        }
        if (logo == null) {
            throw Util.missingProperty("logo", "logo", reader)
        }
        // By this point every local has passed a null check, so smart casts let them be passed as
        // non-null arguments.
        return LandingInfo.CashBackAlert(offerId, title, subtitle, body, actionButton, logo)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: LandingInfo.CashBackAlert?) {
        if (value_ == null) {
            // Null values must be wrapped with nullSafe by the caller, because this method throws
            // on null instead of writing a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offerId")
        stringAdapter.toJson(writer, value_.offerId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("actionButton")
        stringAdapter.toJson(writer, value_.actionButton)
        writer.name("logo")
        imageAdapter.toJson(writer, value_.logo)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 47 equals the length of
        // "GeneratedJsonAdapter(LandingInfo.CashBackAlert)", which is 21 + 25 + 1 characters.
        val sb = StringBuilder(47)
        sb.append("GeneratedJsonAdapter(").append("LandingInfo.CashBackAlert").append(')')
        return sb.toString()
    }
}
