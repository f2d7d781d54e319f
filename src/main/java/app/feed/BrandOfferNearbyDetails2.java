/*
 * Holds one parsed brandOfferNearbyDetails GraphQL fragment, an id and a cash back object, and
 * converts it both ways with Apollo. Mapper reads the three FIELDS entries in order into locals
 * and builds the instance, handing cashBack to CashBack.Mapper. marshaller() writes the entries
 * back in the same order. CashBack keeps only its __typename and wraps a
 * CashBackRepresentableDetails2 fragment that reads and writes its fields on the same level.
 */
package app.feed;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;
import java.util.Collections;
import java.util.List;

/**
 * The brandOfferNearbyDetails fragment on BrandOfferNearby: a nearby offer of a brand and its cash back.
 */
public class BrandOfferNearbyDetails2 implements GraphqlFragment {
  /**
   * Indexed by position in the mapper and marshaller: 0 __typename, 1 id, 2 cashBack. All three
   * are non-optional, and id goes through the CustomScalar.ID custom type rather than as a plain
   * string.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("cashBack", "cashBack", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String id;

  final CashBack cashBack;

  /**
   * Every part is required: a null typename, id or cashBack throws NullPointerException from
   * Utils.checkNotNull.
   */
  public BrandOfferNearbyDetails2(String typename, String id, CashBack cashBack) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
  }

  public String id() {
    return id;
  }

  public CashBack cashBack() {
    return cashBack;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // writeCustom takes a CustomTypeField; FIELDS[1] was built with forCustomType, so the cast
        // succeeds.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeObject(FIELDS[2], cashBack != null ? cashBack.marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BrandOfferNearbyDetails2) {
      BrandOfferNearbyDetails2 that = (BrandOfferNearbyDetails2) o;
      return typename.equals(that.typename) && (id == null ? that.id == null : id.equals(that.id)) && (cashBack == null ? that.cashBack == null : cashBack.equals(that.cashBack));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines typename, id and cashBack in that order with h * 1000003 ^ nextHash.
    int h = typename.hashCode();
    h = h * 1000003 ^ (id == null ? 0 : id.hashCode());
    h = h * 1000003 ^ (cashBack == null ? 0 : cashBack.hashCode());
    return h;
  }

  @Override
  public String toString() {
    // Leaves out __typename.
    return "BrandOfferNearbyDetails2{" + "id=" + id + ", " + "cashBack=" + cashBack + "}";
  }

  public static final class Mapper implements ResponseFieldMapper<BrandOfferNearbyDetails2> {
    final CashBack.Mapper cashBackMapper = new CashBack.Mapper();

    @Override
    public BrandOfferNearbyDetails2 map(ResponseReader reader) {
      // Reading into locals keeps the read order explicit: __typename, id, cashBack, as in FIELDS.
      final String typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final CashBack cashBack = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<CashBack>() {
        @Override
        public CashBack read(ResponseReader reader) {
          return cashBackMapper.map(reader);
        }
      });
      // Throws NullPointerException if any of the three reads gave null.
      return new BrandOfferNearbyDetails2(typename, id, cashBack);
    }
  }

  /** The cashBack object; its fields are those of the cashBackRepresentableDetails fragment. */
  public static class CashBack {
    /**
     * Only __typename is this object's own; the rest come from the cashBackRepresentableDetails
     * fragment.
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
          // The fragment writes its fields into the same object after __typename.
          fragments.cashBackRepresentableDetails.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      // Compares the wrapped fragment, not the Fragments holder, which has no equals and would
      // compare by identity.
      return o instanceof CashBack && typename.equals(((CashBack) o).typename)
          && fragments.cashBackRepresentableDetails.equals(((CashBack) o).fragments.cashBackRepresentableDetails);
    }

    @Override
    public int hashCode() {
      return typename.hashCode() * 1000003 ^ fragments.cashBackRepresentableDetails.hashCode();
    }

    public static class Fragments {
      final CashBackRepresentableDetails2 cashBackRepresentableDetails;

      public Fragments(CashBackRepresentableDetails2 cashBackRepresentableDetails) {
        this.cashBackRepresentableDetails = Utils.checkNotNull(cashBackRepresentableDetails, "cashBackRepresentableDetails == null");
      }

      public CashBackRepresentableDetails2 cashBackRepresentableDetails() {
        return cashBackRepresentableDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CashBack> {
      final CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper detailsMapper = new CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper();

      @Override
      public CashBack map(ResponseReader reader) {
        // __typename and the fragment's fields are both read from the same reader.
        return new CashBack(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }

}
