/*
 * Holds one cash-back record read from a GraphQL response: its type name, an analytic type, an
 * integer analytic amount and display text. The nested mapper reads the four values from a
 * ResponseReader in the order of the shared fields array and builds the object. marshaller()
 * writes them back through a ResponseWriter using the same array entries. Instances never change
 * after construction, so equals, hashCode and toString rely only on the final fields, and the last
 * two cache their results.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class CashBackDetails {
  /**
   * Index order is a contract: marshal() and the mapper both address these descriptors by position
   * 0 to 3, so reordering or inserting an entry means changing both.
   */
  final static ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("analyticType", "analyticType", null, false, Collections.emptyList()),
      ResponseField.forInt("analyticAmount", "analyticAmount", null, false, Collections.emptyList()),
      ResponseField.forString("display", "display", null, false, Collections.emptyList())
  };

  final String typename;

  final String analyticType;

  final int analyticAmount;

  final String display;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public CashBackDetails(String typename, String analyticType,
      int analyticAmount, String display) {
    // The three string fields reject null here, so a response missing any of them fails at
    // construction rather than later in equals or hashCode.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.analyticType = Utils.checkNotNull(analyticType, "analyticType == null");
    this.analyticAmount = analyticAmount;
    this.display = Utils.checkNotNull(display, "display == null");
  }

  public int getAnalyticAmount() {
    return analyticAmount;
  }

  public String getAnalyticType() {
    return analyticType;
  }

  public String getDisplay() {
    return display;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        writer.writeString(fields[1], analyticType);
        writer.writeInt(fields[2], analyticAmount);
        writer.writeString(fields[3], display);
      }
    };
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CashBackDetails) {
      CashBackDetails that = (CashBackDetails) o;
      return this.typename.equals(that.typename) && this.analyticType.equals(that.analyticType)
          && this.analyticAmount == that.analyticAmount && this.display.equals(that.display);
    }
    return false;
  }

  public int hashCode() {
    // Computed once, on the first call; two threads may both compute it, but the fields are final
    // so both store the same value. The hash is written before the flag, so a thread that sees the
    // flag set also sees the value.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= analyticType.hashCode();
      h *= 1000003;
      // The int is folded in directly rather than through a hash call; with analyticAmount 5
      // (binary 101), the XOR flips bits 0 and 2 of the running value.
      h ^= analyticAmount;
      h *= 1000003;
      h ^= display.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public String toString() {
    if (cachedToString == null) {
      cachedToString = "CashBackDetails{"
          + "__typename="
          + typename
          + ", "
          + "analyticType="
          + analyticType
          + ", "
          + "analyticAmount="
          + analyticAmount
          + ", "
          + "display="
          + display
          + "}";
    }
    return cachedToString;
  }

  public static final class CashBackDetailsMapper implements ResponseFieldMapper<CashBackDetails> {
    @Override
    public CashBackDetails map(ResponseReader reader) {
      final String __typename = reader.readString(fields[0]);
      final String analyticType = reader.readString(fields[1]);
      final int analyticAmount = reader.readInt(fields[2]);
      final String display = reader.readString(fields[3]);
      return new CashBackDetails(__typename, analyticType, analyticAmount, display);
    }
  }
}
