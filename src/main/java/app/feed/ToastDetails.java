/*
 * Represents a toast notification's type name, message text and integer duration, read from and
 * written to a GraphQL response. `ToastDetailsMapper` reads the three fields in the order of
 * `fields`, and the marshaller writes them back in the same order. `equals`, `hashCode` and
 * `toString` use all three values, and the last two cache their results.
 */
package app.feed;

import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class ToastDetails {
  /**
   * All three fields are declared non-optional. `duration` is read and written as an int.
   */
  static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("message", "message", null, false, Collections.emptyList()), ResponseField.forInt("duration", "duration", null, false, Collections.emptyList())};

  final String typename;

  final String message;

  final int duration;

  private transient volatile String stringCache;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  public ToastDetails(String typename, String message, int duration) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.message = Utils.checkNotNull(message, "message == null");
    // `duration` is a primitive, so it needs no null check and defaults to nothing. Any int value,
    // including zero or a negative number, is stored as given.
    this.duration = duration;
  }

  public int getDuration() {
    return this.duration;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(ToastDetails.fields[0], ToastDetails.this.typename);
        writer.writeString(ToastDetails.fields[1], ToastDetails.this.message);
        // The int is boxed because `writeInt` takes an `Integer`.
        writer.writeInt(ToastDetails.fields[2], Integer.valueOf(ToastDetails.this.duration));
      }
    };
  }

  public String getMessage() {
    return this.message;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof ToastDetails) {
      ToastDetails that = (ToastDetails)o;
      return (this.typename.equals(that.typename) && this.message
        .equals(that.message) && this.duration == that.duration);
    }
    return false;
  }

  public int hashCode() {
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.message.hashCode();
      h *= 1000003;
      // The int is XORed in directly rather than through a hash method. For example, a duration of
      // 3 flips the lowest two bits of h.
      h ^= this.duration;
      this.hashCodeCache = h;
      this.hashCodeComputed = true;
    }
    return this.hashCodeCache;
  }

  public String toString() {
    if (this.stringCache == null)
      this.stringCache = "ToastDetails{__typename=" + this.typename + ", message=" + this.message + ", duration=" + this.duration + "}";
    return this.stringCache;
  }

  public static final class ToastDetailsMapper implements ResponseFieldMapper<ToastDetails> {
    public ToastDetails map(ResponseReader reader) {
      String typename = reader.readString(ToastDetails.fields[0]);
      String message = reader.readString(ToastDetails.fields[1]);
      // `intValue()` unboxes the result, so a null from `readInt` would throw a
      // NullPointerException here before the constructor runs.
      int duration = reader.readInt(ToastDetails.fields[2]).intValue();
      return new ToastDetails(typename, message, duration);
    }
  }
}
