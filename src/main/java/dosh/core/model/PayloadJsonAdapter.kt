/*
 * Reads and writes Payload as a JSON object with the keys url, title and message, passing each
 * value to adapters taken from the given Moshi instance. fromJson matches key names against a
 * prebuilt options table and skips unknown keys. It also keeps a bit mask of whether message
 * appeared, which decides between the plain constructor and a cached reflective one that applies
 * Payload's defaults. toJson always writes all three keys, nulls included.
 */
package dosh.core.model

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class PayloadJsonAdapter(moshi: Moshi) : JsonAdapter<Payload>() {
  /**
   * Filled on the first fromJson call that needs the defaults constructor; volatile so other
   * threads see the stored value, and two threads racing only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Payload>? = null

  /**
   * Positions here are the indexes selectName returns, so url is 0, title 1 and message 2;
   * reordering these names breaks the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "title", "message")

  private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java, emptySet(),
      "url")

  /**
   * Shared by title and message, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): Payload {
    var url: Uri? = null
    var title: String? = null
    var message: String? = null
    // Bit 2 is cleared once "message" is read; a set bit means its default value is used
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = nullableUriAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 2 is ever cleared, so this holds exactly when message was read: -1 with bit 2
    // cleared is -5, which equals 0x4.inv().
    if (mask0 == 0x4.inv()) {
      return Payload(
          url = url,
          title = title,
          message = message
      )
    }
    // Fall back to the synthetic defaults constructor when "message" was absent
    val localConstructor: Constructor<Payload> = this.constructorRef
        ?: Payload::class.java.getDeclaredConstructor(Uri::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with defaults, and the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(
        url,
        title,
        message,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Payload?) {
    // Nulls must be handled by a nullSafe wrapper before this adapter is called.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableUriAdapter.toJson(writer, value_.url)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * Capacity 29 is the length of the finished string.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Payload").append(')')
    }
}
