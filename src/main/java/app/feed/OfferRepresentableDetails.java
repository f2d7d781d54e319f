/*
 * Holds an OfferRepresentable's cash back, optional expiration and optional activation details,
 * and converts them to and from a GraphQL response. OfferRepresentableDetailsMapper reads the four
 * FIELDS entries in order and hands cashBack to CashBackMapper and activationDetails to
 * ActivationDetailsMapper. Each of those reads its __typename and then a spread fragment.
 * marshaller() writes the same fields back by index, so FIELDS, map and marshal keep one order.
 * FRAGMENT_DEFINITION is the query text these fields correspond to.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

/**
 * An offer's cash back, its optional expiration and its optional activation details.
 */
public class OfferRepresentableDetails {
  /**
   * This selection set lists the same fields in the same order as FIELDS below, so keep the two in
   * step when either changes.
   */
  public static final String FRAGMENT_DEFINITION = "fragment OfferRepresentableDetails on OfferRepresentable {\n"
      + "  __typename\n"
      + "  cashBack { __typename ...CashBackRepresentableDetails }\n"
      + "  expiration\n"
      + "  activationDetails { __typename ...OfferItemActivationDetails }\n"
      + "}";

  /**
   * The fourth argument marks a field optional. cashBack is required, while expiration and
   * activationDetails may be null, as the constructor's checks reflect.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList()),
      ResponseField.forString("expiration", "expiration", null, true, Collections.emptyList()),
      ResponseField.forObject("activationDetails", "activationDetails", null, true, Collections.emptyList())
  };

  final String typename;

  final CashBack cashBack;

  final String expiration;

  final ActivationDetails activationDetails;

  public OfferRepresentableDetails(String typename, CashBack cashBack, String expiration,
      ActivationDetails activationDetails) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    // A null cashBack throws here with the given message, rather than later in marshal or
    // toString.
    this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
    // expiration and activationDetails are optional and stored without a check.
    this.expiration = expiration;
    this.activationDetails = activationDetails;
  }

  public CashBack getCashBack() {
    return this.cashBack;
  }

  public String getExpiration() {
    return this.expiration;
  }

  public ActivationDetails getActivationDetails() {
    return this.activationDetails;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // cashBack needs no null guard because the constructor rejects null. activationDetails, on
        // the next lines, does need one.
        writer.writeObject(FIELDS[1], cashBack.marshaller());
        writer.writeString(FIELDS[2], expiration);
        writer.writeObject(FIELDS[3], activationDetails != null ? activationDetails.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Each nested object prints through its own toString, which includes the wrapped fragment.
    return "OfferRepresentableDetails{__typename=" + typename + ", cashBack=" + cashBack
        + ", expiration=" + expiration + ", activationDetails=" + activationDetails + "}";
  }

  public static final class OfferRepresentableDetailsMapper implements ResponseFieldMapper<OfferRepresentableDetails> {
    final CashBack.CashBackMapper cashBackMapper = new CashBack.CashBackMapper();

    final ActivationDetails.ActivationDetailsMapper activationDetailsMapper = new ActivationDetails.ActivationDetailsMapper();

    @Override
    public OfferRepresentableDetails map(ResponseReader reader) {
      // Fields are read one at a time into locals in FIELDS order before the constructor runs.
      final String typename = reader.readString(FIELDS[0]);
      // The callback passes the nested cashBack reader to the shared cashBackMapper.
      final CashBack cashBack = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<CashBack>() {
        @Override
        public CashBack read(ResponseReader reader) {
          return cashBackMapper.map(reader);
        }
      });
      final String expiration = reader.readString(FIELDS[2]);
      // For the optional activationDetails, a null result passes straight to the constructor,
      // which allows it.
      final ActivationDetails activationDetails = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<ActivationDetails>() {
        @Override
        public ActivationDetails read(ResponseReader reader) {
          return activationDetailsMapper.map(reader);
        }
      });
      return new OfferRepresentableDetails(typename, cashBack, expiration, activationDetails);
    }
  }

  public static class CashBack {
    /**
     * The second entry is a fragment field keyed on __typename. readFragment and writeFragment use
     * it to handle the CashBackRepresentableDetails spread instead of a nested object.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    public CashBack(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // writeFragment takes the fragment's marshaller. OfferItemActivationDetails2.Before
          // instead calls the fragment marshaller on its writer directly.
          writer.writeFragment(fragments.cashBackRepresentableDetails.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      return "CashBack{__typename=" + typename + ", cashBackRepresentableDetails=" + fragments.cashBackRepresentableDetails + "}";
    }

    public static class Fragments {
      final CashBackRepresentableDetails2 cashBackRepresentableDetails;

      public Fragments(CashBackRepresentableDetails2 cashBackRepresentableDetails) {
        this.cashBackRepresentableDetails = Utils.checkNotNull(cashBackRepresentableDetails, "cashBackRepresentableDetails == null");
      }

      public CashBackRepresentableDetails2 getCashBackRepresentableDetails() {
        return this.cashBackRepresentableDetails;
      }
    }

    public static final class CashBackMapper implements ResponseFieldMapper<CashBack> {
      final CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper cashBackRepresentableDetailsMapper = new CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper();

      @Override
      public CashBack map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The fragment is read from the same cashBack object through FIELDS[1]. The result is
        // wrapped in Fragments, whose constructor rejects null.
        final CashBackRepresentableDetails2 cashBackRepresentableDetails = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<CashBackRepresentableDetails2>() {
          @Override
          public CashBackRepresentableDetails2 read(ResponseReader reader) {
            return cashBackRepresentableDetailsMapper.map(reader);
          }
        });
        return new CashBack(typename, new Fragments(cashBackRepresentableDetails));
      }
    }
  }

  public static class ActivationDetails {
    /**
     * Same two-entry layout as CashBack, used here for the OfferItemActivationDetails spread.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    public ActivationDetails(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The activation fragment is written through OfferItemActivationDetails2's own
          // marshaller, which writes its six fields.
          writer.writeFragment(fragments.offerItemActivationDetails.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      return "ActivationDetails{__typename=" + typename + ", offerItemActivationDetails=" + fragments.offerItemActivationDetails + "}";
    }

    public static class Fragments {
      final OfferItemActivationDetails2 offerItemActivationDetails;

      public Fragments(OfferItemActivationDetails2 offerItemActivationDetails) {
        this.offerItemActivationDetails = Utils.checkNotNull(offerItemActivationDetails, "offerItemActivationDetails == null");
      }

      public OfferItemActivationDetails2 getOfferItemActivationDetails() {
        return this.offerItemActivationDetails;
      }
    }

    public static final class ActivationDetailsMapper implements ResponseFieldMapper<ActivationDetails> {
      /**
       * One OfferItemActivationDetails2.Mapper is created per ActivationDetailsMapper and reused
       * for every read.
       */
      final OfferItemActivationDetails2.Mapper offerItemActivationDetailsMapper = new OfferItemActivationDetails2.Mapper();

      @Override
      public ActivationDetails map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readFragment runs OfferItemActivationDetails2.Mapper on this same activationDetails
        // object, so the fragment's fields sit beside __typename.
        final OfferItemActivationDetails2 offerItemActivationDetails = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<OfferItemActivationDetails2>() {
          @Override
          public OfferItemActivationDetails2 read(ResponseReader reader) {
            return offerItemActivationDetailsMapper.map(reader);
          }
        });
        return new ActivationDetails(typename, new Fragments(offerItemActivationDetails));
      }
    }
  }
}
