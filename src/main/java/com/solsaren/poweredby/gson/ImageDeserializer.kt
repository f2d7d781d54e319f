/*
 * A Gson deserializer that turns a JSON string into an Image.ScalingMode. Only the exact names FIT
 * and FILL map to their constants; a null element, null value or any other text gives UNKNOWN.
 */
package com.solsaren.poweredby.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import dosh.core.model.Image
import java.lang.reflect.Type

class ImageDeserializer : JsonDeserializer<Image.ScalingMode> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Image.ScalingMode {
        val value = json?.asJsonPrimitive?.asString
        if (value != null) {
            // Matching is case-sensitive, so "fit" falls through to UNKNOWN.
            return when (value) {
                Image.ScalingMode.FIT.name -> Image.ScalingMode.FIT
                Image.ScalingMode.FILL.name -> Image.ScalingMode.FILL
                else -> Image.ScalingMode.UNKNOWN
            }
        }
        return Image.ScalingMode.UNKNOWN
    }
}
