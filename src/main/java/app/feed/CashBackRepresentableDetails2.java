/*
 * Models a GraphQL cash-back value whose payload arrives as type-conditioned fragments.
 * CashBackRepresentableDetailsMapper reads the __typename string, then hands the same reader to
 * CashBackRepresentableFragmentsMapper, which tries the fixed and the range fragment against their
 * type conditions. marshaller() writes the data back in the same order: __typename first, then
 * whichever fragments are non-null. Instances are immutable, and hashCode and toString are
 * computed on first use and cached in volatile fields.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;

public class CashBackRepresentableDetails2 {
  /**
   * FIELDS[0] describes the required __typename string that map() reads and marshal() writes by
   * index.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections
          .emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections
              .emptyList()) };

  final String typename;

  /**
   * Holds the type-specific payload; never null once constructed, though its own fragment fields
   * may be.
   */
  private final CashBackRepresentableFragments fragments;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * Set only after cachedHashCode has been stored; since both are volatile, a thread that reads
   * true also sees the stored hash.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Both arguments are required: Utils.checkNotNull throws with the given message on null, so a
   * mapped object always has a typename and a fragments holder.
   */
  public CashBackRepresentableDetails2(String typename,
      CashBackRepresentableFragments fragments) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public CashBackRepresentableFragments getFragments() {
    return this.fragments;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // Fragment fields go into this same writer rather than into a nested object, matching how
        // the mapper reads them from the same reader.
        fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CashBackRepresentableDetails2) {
      CashBackRepresentableDetails2 that = (CashBackRepresentableDetails2) o;
      return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override public int hashCode() {
    if (!hashCodeComputed) {
      // Multiply-then-xor with 1000003 over the fields in declaration order; int overflow wraps
      // silently. The fields are final, so two threads racing here compute the same value and the
      // duplicate write is harmless.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override public String toString() {
    if (cachedToString == null) {
      cachedToString = "CashBackRepresentableDetails{" + "__typename=" + typename + ", "
          + "fragments=" + fragments + "}";
    }
    return cachedToString;
  }

  public static final class CashBackRepresentableDetailsMapper
      implements ResponseFieldMapper<CashBackRepresentableDetails2> {
    /**
     * Created once per mapper instance and reused by every map call.
     */
    final CashBackRepresentableFragments.CashBackRepresentableFragmentsMapper fragmentsMapper = new CashBackRepresentableFragments.CashBackRepresentableFragmentsMapper();

    public CashBackRepresentableDetails2 map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // The fragments come from the same reader as __typename, not from a nested object, so
      // fragment fields are looked up in this object's own response map.
      final CashBackRepresentableFragments fragments = fragmentsMapper.map(reader);
      return new CashBackRepresentableDetails2(typename, fragments);
    }
  }

  public static class CashBackRepresentableFragments {
    final CashBackFixedDetails cashBackFixedDetails;

    final CashBackRangeDetails cashBackRangeDetails;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Neither argument is null-checked, because a fragment whose type condition does not match the
     * response is stored as null.
     */
    public CashBackRepresentableFragments(CashBackFixedDetails cashBackFixedDetails,
        CashBackRangeDetails cashBackRangeDetails) {
      this.cashBackFixedDetails = cashBackFixedDetails;
      this.cashBackRangeDetails = cashBackRangeDetails;
    }

    public CashBackFixedDetails getCashBackFixedDetails() {
      return this.cashBackFixedDetails;
    }

    public CashBackRangeDetails getCashBackRangeDetails() {
      return this.cashBackRangeDetails;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Null fragments are skipped, so only the fragment that was actually read is written
          // back.
          if (cashBackFixedDetails != null) {
            writer.writeFragment(cashBackFixedDetails.marshaller());
          }
          if (cashBackRangeDetails != null) {
            writer.writeFragment(cashBackRangeDetails.marshaller());
          }
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CashBackRepresentableFragments) {
        CashBackRepresentableFragments that = (CashBackRepresentableFragments) o;
        // Null-safe comparison: two null fragments count as equal, a null and a non-null do not.
        return (this.cashBackFixedDetails == null ? that.cashBackFixedDetails == null : this.cashBackFixedDetails
            .equals(that.cashBackFixedDetails)) && (this.cashBackRangeDetails == null
            ? that.cashBackRangeDetails == null : this.cashBackRangeDetails
            .equals(that.cashBackRangeDetails));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null fragment contributes 0; with both fragments null the result is 1000003 * 1000003
        // wrapped to int, which is -721379959.
        h ^= (cashBackFixedDetails == null) ? 0 : cashBackFixedDetails.hashCode();
        h *= 1000003;
        h ^= (cashBackRangeDetails == null) ? 0 : cashBackRangeDetails.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Fragments{" + "cashBackFixedDetails=" + cashBackFixedDetails + ", "
            + "cashBackRangeDetails=" + cashBackRangeDetails + "}";
      }
      return cachedToString;
    }

    public static final class CashBackRepresentableFragmentsMapper
        implements ResponseFieldMapper<CashBackRepresentableFragments> {
      /**
       * FIELDS[0] applies only when __typename is CashBackPercentage or CashBackMoney, FIELDS[1]
       * only when it is CashBackRange; map() uses the two entries by these positions.
       */
      static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename",
              Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"CashBackPercentage", "CashBackMoney"})})),
          ResponseField.forFragment("__typename", "__typename",
              Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"CashBackRange"})})) };

      final CashBackFixedDetails.CashBackFixedDetailsMapper cashBackFixedDetailsMapper = new CashBackFixedDetails.CashBackFixedDetailsMapper();

      final CashBackRangeDetails.CashBackRangeDetailsMapper cashBackRangeDetailsMapper = new CashBackRangeDetails.CashBackRangeDetailsMapper();

      public CashBackRepresentableFragments map(ResponseReader reader) {
        // readFragment invokes the ObjectReader only when the type condition matches and returns
        // null otherwise, which is where a null fixed or range fragment comes from.
        CashBackFixedDetails cashBackFixedDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackFixedDetails>() {
          public CashBackFixedDetails read(ResponseReader reader) {
            return cashBackFixedDetailsMapper.map(reader);
          }
        });
        CashBackRangeDetails cashBackRangeDetails = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<CashBackRangeDetails>() {
          public CashBackRangeDetails read(ResponseReader reader) {
            return cashBackRangeDetailsMapper.map(reader);
          }
        });
        return new CashBackRepresentableFragments(cashBackFixedDetails, cashBackRangeDetails);
      }
    }
  }

}
