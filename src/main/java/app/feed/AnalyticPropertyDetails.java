/*
 * Holds one key and value from a GraphQL response, together with its type name. Mapper reads the
 * three strings and marshaller writes them, both in FIELDS order. Equality, hashing and toString
 * cover all three fields, and the hash and the string are cached after the first call.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class AnalyticPropertyDetails {
  /**
   * Addressed by position in marshaller and Mapper: 0 is the type name, 1 the key and 2 the value.
   * Each is declared non-optional.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("key", "key", null, false, Collections.emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.emptyList())
  };

  final String __typename;

  final String key;

  final String value;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * All three strings are required; a null fails here with a message naming it, before equals,
   * hashCode or toString can dereference it.
   */
  public AnalyticPropertyDetails(String __typename, String key, String value) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.key = Utils.checkNotNull(key, "key == null");
    this.value = Utils.checkNotNull(value, "value == null");
  }

  public String key() {
    return this.key;
  }

  public String value() {
    return this.value;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(AnalyticPropertyDetails.FIELDS[0], AnalyticPropertyDetails.this.__typename);
        writer.writeString(AnalyticPropertyDetails.FIELDS[1], AnalyticPropertyDetails.this.key);
        writer.writeString(AnalyticPropertyDetails.FIELDS[2], AnalyticPropertyDetails.this.value);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof AnalyticPropertyDetails) {
      AnalyticPropertyDetails that = (AnalyticPropertyDetails)o;
      return (this.__typename.equals(that.__typename) && this.key
        .equals(that.key) && this.value
        .equals(that.value));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from h = 1, each of __typename, key and value updates h to h * 1000003 (wrapping)
    // XOR that field's hash. The hash is stored before the flag is raised, so a thread that sees
    // the flag also sees the hash.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.key.hashCode();
      h *= 1000003;
      h ^= this.value.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  @Override
  public String toString() {
    if (this.$toString == null)
      this
        .$toString = "AnalyticPropertyDetails{__typename=" + this.__typename + ", key=" + this.key + ", value=" + this.value + "}";
    return this.$toString;
  }

  public static final class Mapper implements ResponseFieldMapper<AnalyticPropertyDetails> {
    @Override
    public AnalyticPropertyDetails map(ResponseReader reader) {
      // Java evaluates the arguments left to right, so the strings are read in FIELDS order.
      return new AnalyticPropertyDetails(
        reader.readString(AnalyticPropertyDetails.FIELDS[0]), reader
        .readString(AnalyticPropertyDetails.FIELDS[1]), reader
        
        .readString(AnalyticPropertyDetails.FIELDS[2]));
    }
  }
}
