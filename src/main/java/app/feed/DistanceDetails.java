/*
 * Holds a distance that is already formatted as text, with the type name and the formatted string
 * both required. It is read from a GraphQL response by DistanceDetailsMapper and written back by
 * marshaller(), and both use FIELDS in the same index order.
 */
package app.feed;

import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class DistanceDetails {
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("formatted", "formatted", null, false, Collections.emptyList())
  };

  final String typename;

  final String formatted;

  /**
   * Filled on the first toString or hashCode call. The fields are final and non-null, so any
   * recomputation produces the same result.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public DistanceDetails(String typename, String formatted) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    // Both FIELDS entries are non-optional, so the constructor rejects null for each. This lets
    // equals and hashCode skip null checks.
    this.formatted = Utils.checkNotNull(formatted, "formatted == null");
  }

  public String getFormatted() {
    return formatted;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], DistanceDetails.this.typename);
        writer.writeString(FIELDS[1], DistanceDetails.this.formatted);
      }
    };
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof DistanceDetails) {
      DistanceDetails that = (DistanceDetails) obj;
      return (this.typename.equals(that.typename))
       && (this.formatted.equals(that.formatted));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Starts at 1, then for each field multiplies by 1000003 and xors in that field's hash,
      // wrapping on int overflow.
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= formatted.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "DistanceDetails{"
        + "__typename=" + typename + ", "
        + "formatted=" + formatted
        + "}";
    }
    return $toString;
  }

  public static final class DistanceDetailsMapper implements ResponseFieldMapper<DistanceDetails> {
    @Override
    public DistanceDetails map(ResponseReader reader) {
      // Reads in FIELDS order. A null from either read fails in the constructor instead of
      // producing a partial object.
      final String typename = reader.readString(FIELDS[0]);
      final String formatted = reader.readString(FIELDS[1]);
      return new DistanceDetails(typename, formatted);
    }
  }
}
