/*
 * Converts a CashBackTravelAlert to and from JSON with Moshi, with all six fields required.
 * fromJson walks one object, maps each key to an index through options, and sends string values to
 * stringAdapter and the logo to imageAdapter. Once the object is closed, it builds the alert.
 * toJson writes the same six names in a fixed order. The order of options must match the index
 * branches in fromJson.
 */
package com.solsaren.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import dosh.core.model.Image

class TravelCashBackAlertInfo_CashBackTravelAlertJsonAdapter(moshi: Moshi) :
    JsonAdapter<TravelCashBackAlertInfo.CashBackTravelAlert>() {
    /**
     * Each name's position (0 to 5) is the value selectName returns, so reordering this list would
     * route values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bookingId", "title", "subtitle", "body", "actionButton", "logo")
    /**
     * One String adapter serves all five text fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "bookingId")
    private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
        "logo")

    override fun toString(): String {
        // The 65 is only an initial capacity for the builder, and the text grows past it if
        // needed.
        return buildString(65) {
            append("GeneratedJsonAdapter(").append("TravelCashBackAlertInfo.CashBackTravelAlert")
                .append(')')
        }
    }

    override
    fun fromJson(reader: JsonReader): TravelCashBackAlertInfo.CashBackTravelAlert {
        // A local that is still null after the loop means its key never appeared, which the
        // constructor call below turns into an error. A repeated key overwrites the earlier value.
        var bookingId: String? = null
        var title: String? = null
        var subtitle: String? = null
        var body: String? = null
        var actionButton: String? = null
        var logo: Image? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    bookingId = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here with unexpectedNull, which is a
                    // different error from a key that is absent.
                    if (bookingId == null) {
                        throw unexpectedNull("bookingId", "bookingId", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    if (subtitle == null) {
                        throw unexpectedNull("subtitle", "subtitle", reader)
                    }
                }
                3 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw unexpectedNull("body", "body", reader)
                    }
                }
                4 -> {
                    actionButton = stringAdapter.fromJson(reader)
                    if (actionButton == null) {
                        throw unexpectedNull("actionButton", "actionButton", reader)
                    }
                }
                5 -> {
                    logo = imageAdapter.fromJson(reader)
                    if (logo == null) {
                        throw unexpectedNull("logo", "logo", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped too, including any nested object or array, so the loop
                    // resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // The object must be fully consumed before building, so the reader is left just past its
        // closing brace.
        reader.endObject()
        // Fields are checked in argument order. For example, input with only bookingId fails with
        // missingProperty for title.
        val _result = TravelCashBackAlertInfo.CashBackTravelAlert(
            bookingId = bookingId ?: throw missingProperty("bookingId", "bookingId", reader),
            title = title ?: throw missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw missingProperty("subtitle", "subtitle", reader),
            body = body ?: throw missingProperty("body", "body", reader),
            actionButton = actionButton ?: throw missingProperty("actionButton", "actionButton",
                reader),
            logo = logo ?: throw missingProperty("logo", "logo", reader)
        )
        return _result
    }

    override
    fun toJson(writer: JsonWriter, value_: TravelCashBackAlertInfo.CashBackTravelAlert?) {
        // Nulls are refused rather than written as JSON null, so callers needing null output must
        // use the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bookingId")
        stringAdapter.toJson(writer, value_.bookingId)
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
}
