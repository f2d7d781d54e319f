/*
 * Holds one secondary modifier's cash back and converts it to and from a GraphQL response. Mapper
 * reads __typename and the required cashBack object. CashBack's own Mapper reads its __typename
 * and then lets CashBackFixedDetails read the remaining fields from that same object. marshaller()
 * writes the fields back in the same order, putting the fragment's fields into the cashBack
 * object's writer.
 */
package app.feed;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

/**
 * A secondary cash-back modifier: the fixed cash back it applies, read through cashBackFixedDetails.
 */
public class SecondaryModifierDetails implements GraphqlFragment {
  /**
   * Both fields are declared non-optional, which matches the constructor's checks on typename and
   * cashBack.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("cashBack", "cashBack", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final CashBack cashBack;

  public SecondaryModifierDetails(String typename, CashBack cashBack) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    // A null cashBack throws here with the given message.
    this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
  }

  public CashBack cashBack() {
    return cashBack;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeObject(FIELDS[1], cashBack != null ? cashBack.marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SecondaryModifierDetails) {
      SecondaryModifierDetails that = (SecondaryModifierDetails) o;
      // Two instances are equal when their typename and cashBack are equal. equals(null) is false
      // through instanceof.
      return typename.equals(that.typename) && (cashBack == null ? that.cashBack == null : cashBack.equals(that.cashBack));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-and-XOR scheme as the other fragments: typename's hash
    // times 1000003, XORed with cashBack's hash.
    int h = typename.hashCode();
    h = h * 1000003 ^ (cashBack == null ? 0 : cashBack.hashCode());
    return h;
  }

  @Override
  public String toString() {
    return "SecondaryModifierDetails{" + "cashBack=" + cashBack + "}";
  }

  public static final class Mapper implements ResponseFieldMapper<SecondaryModifierDetails> {
    /**
     * Created once per Mapper and reused for every cashBack object read.
     */
    final CashBack.Mapper cashBackMapper = new CashBack.Mapper();

    @Override
    public SecondaryModifierDetails map(ResponseReader reader) {
      // __typename is read before cashBack, in FIELDS order.
      final String typename = reader.readString(FIELDS[0]);
      final CashBack cashBack = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<CashBack>() {
        @Override
        public CashBack read(ResponseReader reader) {
          return cashBackMapper.map(reader);
        }
      });
      return new SecondaryModifierDetails(typename, cashBack);
    }
  }

  /** The cashBack object; its fields are those of the cashBackFixedDetails fragment. */
  public static class CashBack {
    /**
     * Only __typename is declared here. The cashBackFixedDetails fragment supplies the rest of
     * this object's fields.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    public CashBack(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment marshaller writes into this same writer, so its fields sit beside
          // __typename.
          fragments.cashBackFixedDetails.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof CashBack && typename.equals(((CashBack) o).typename)
          && fragments.cashBackFixedDetails.equals(((CashBack) o).fragments.cashBackFixedDetails);
    }

    @Override
    public int hashCode() {
      return typename.hashCode() * 1000003 ^ fragments.cashBackFixedDetails.hashCode();
    }

    public static class Fragments {
      final CashBackFixedDetails cashBackFixedDetails;

      public Fragments(CashBackFixedDetails cashBackFixedDetails) {
        this.cashBackFixedDetails = Utils.checkNotNull(cashBackFixedDetails, "cashBackFixedDetails == null");
      }

      public CashBackFixedDetails cashBackFixedDetails() {
        return cashBackFixedDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CashBack> {
      final CashBackFixedDetails.CashBackFixedDetailsMapper detailsMapper = new CashBackFixedDetails.CashBackFixedDetailsMapper();

      @Override
      public CashBack map(ResponseReader reader) {
        // One reader serves both the __typename read and the fragment mapper. The Fragments
        // constructor rejects a null result.
        return new CashBack(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }

}
