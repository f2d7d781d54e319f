/*
 * Builds LIFECYCLE events, each carrying a Body with a state and, depending on the constructor, a
 * referrer or string metadata. The deep-link and push-notification constructors fill in the
 * referrer type themselves. Metadata uses its own serializer, so its pairs come out as one flat
 * JSON object. SDKLifeCycleEvent compares its metadata pairs by content.
 */
package dosh.cae.event

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import com.solsaren.client.analytics.cae.model.CAEBaseEventProps
import com.solsaren.client.analytics.cae.model.CAEEventType
import java.lang.reflect.Type

class CAELifeCycleEvent : CAEBaseEvent {

    /**
     * Every constructor assigns a Body, so it is non-null in practice despite the nullable type.
     */
    private val body: Body?

    constructor(props: CAEBaseEventProps, sdkLifecycleEvent: SDKLifeCycleEvent) : super(props, CAEEventType.LIFECYCLE) {
        // The spread copies the SDK event's pairs into the Metadata vararg, so only state and
        // metadata are set and the referrer stays null.
        body = Body(sdkLifecycleEvent.state, metadata = Metadata(*sdkLifecycleEvent.metadataProperties))
    }

    constructor(props: CAEBaseEventProps, state: String, referrer: Referrer) : super(props, CAEEventType.LIFECYCLE) {
        body = Body(state, referrer = referrer)
    }

    constructor(props: CAEBaseEventProps, state: String) : super(props, CAEEventType.LIFECYCLE) {
        body = Body(state)
    }

    /**
     * A call with only props and state resolves to the constructor without defaults above, so this
     * one runs only when a url argument is given.
     */
    constructor(props: CAEBaseEventProps, state: String, url: String? = null) : super(props, CAEEventType.LIFECYCLE) {
        body = Body(state, referrer = Referrer("DEEP_LINK", url))
    }

    constructor(props: CAEBaseEventProps, state: String, title: String?, message: String?) : super(
        props,
        CAEEventType.LIFECYCLE
    ) {
        // The title and message arguments are passed by name because Referrer declares message
        // before title.
        body = Body(state, referrer = Referrer("PUSH_NOTIFICATION", title = title, message = message))
    }

    fun getBody(): Body? {
        return body
    }

    // Wire Format Reference Notes= Body is all lowercase //
    class Body(val state: String, val referrer: Referrer? = null, val metadata: Metadata? = null) {}
    class Referrer(
        val type: String? = null,
        val url: String? = null,
        val message: String? = null,
        val title: String? = null
    ) {}

    // Serializes the properties as the key/value pairs of a single JSON object
    @JsonAdapter(Metadata.Serializer::class)
    class Metadata(vararg val properties: Pair<String, String>) {

        class Serializer : JsonSerializer<Metadata> {
            /**
             * Produces {"key":"value", ...} instead of Gson's default array-of-pairs form.
             */
            override fun serialize(src: Metadata, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
                val metadata = JsonObject()
                src.properties.forEach {
                    // JsonObject.add overwrites an existing key, so with ("a","1") then ("a","2")
                    // the output is {"a":"2"}.
                    metadata.add(it.first, JsonPrimitive(it.second))
                }
                return metadata
            }
        }
    }

    /**
     * The state and string pairs that the first constructor turns into a lifecycle Body.
     */
    class SDKLifeCycleEvent(val state: String, vararg val metadataProperties: Pair<String, String>) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as SDKLifeCycleEvent

            if (state != other.state) return false
            // Arrays use identity for equals, so the pairs are compared element by element.
            if (!metadataProperties.contentEquals(other.metadataProperties)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = state.hashCode()
            // Uses the array's content hash so that it agrees with equals.
            result = 31 * result + metadataProperties.contentHashCode()
            return result
        }
    }
}
