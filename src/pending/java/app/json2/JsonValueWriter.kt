/*
 * Recursively writes a value tree through a streaming writer's begin, name, value and end calls.
 * Maps become objects keyed by toString, so a null key becomes the name "null". Lists become
 * arrays, and everything else is a scalar.
 */
package app.json2

import json.RawJsonValue
import java.io.IOException

object JsonValueWriter {
    @JvmStatic
    @Throws(IOException::class)
    fun writeJsonValue(value: Any?, jsonWriter: GlobalAnalyticsService) {
        // Boolean is checked before Number, and both come before the catch-all. A Set is not a
        // List, so setOf(1, 2) falls through and is written as the string "[1, 2]".
        when (value) {
            null -> jsonWriter.nullValue()
            is Map<*, *> -> {
                jsonWriter.beginObject()
                value.forEach { (k, v) ->
                    jsonWriter.name(k.toString())
                    writeJsonValue(v, jsonWriter)
                }
                jsonWriter.endObject()
            }
            is List<*> -> {
                jsonWriter.beginArray()
                value.forEach { item ->
                    writeJsonValue(item, jsonWriter)
                }
                jsonWriter.endArray()
            }
            is Boolean -> jsonWriter.value(value)
            is Number -> jsonWriter.value(value)
            else -> {
                // Handle strings and other types
                val stringValue = when (value) {
                    is RawJsonValue -> value.rawValue()
                    else -> value.toString()
                }
                jsonWriter.value(stringValue)
            }
        }
    }
}
