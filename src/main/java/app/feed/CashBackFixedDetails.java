/*
 * Turns a fixed cash back object from a GraphQL response into one of three CashBackFixedDetails
 * forms, and can write it back out. CashBackFixedDetailsMapper tries the percentage branch first,
 * then the money branch, and otherwise falls back to AsCashBackFixed, which keeps only __typename.
 * Each typed branch passes its payload to a fragment mapper (CashBackPercentageDetails or
 * CashBackMoneyDetails) and wraps the result in its own Fragments holder. Its marshaller writes
 * __typename and then hands the writer to that fragment's marshaller. FRAGMENT_DEFINITION holds
 * the query fragment text whose selections the FIELDS arrays mirror.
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

/**
 * A fixed cash back: a percentage or a money amount, each read through its own fragment.
 */
public interface CashBackFixedDetails {
  /**
   * The two inline fragments line up with the two type-conditioned entries in
   * CashBackFixedDetailsMapper.FIELDS and with the two typed branch classes below.
   */
  String FRAGMENT_DEFINITION = "fragment CashBackFixedDetails on CashBackFixed {\n"
      + "  __typename\n"
      + "  ... on CashBackPercentage { ...CashBackPercentageDetails }\n"
      + "  ... on CashBackMoney { ...CashBackMoneyDetails }\n"
      + "}";

  /**
   * Every branch implements this, so a caller can serialize a parsed value without knowing which
   * branch the mapper picked.
   */
  ResponseFieldMarshaller marshaller();

  final class CashBackFixedDetailsMapper implements ResponseFieldMapper<CashBackFixedDetails> {
    /**
     * Both entries use __typename as the response name and differ only in their type condition.
     * FIELDS[0] admits CashBackPercentage and FIELDS[1] admits CashBackMoney, so the reader runs
     * the matching ObjectReader only for an object of that type.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"CashBackPercentage"})})),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"CashBackMoney"})}))
    };

    /**
     * Child mappers are built once with this mapper and reused on every map call.
     */
    final AsCashBackPercentage.AsCashBackPercentageMapper asCashBackPercentageMapper = new AsCashBackPercentage.AsCashBackPercentageMapper();

    final AsCashBackMoney.AsCashBackMoneyMapper asCashBackMoneyMapper = new AsCashBackMoney.AsCashBackMoneyMapper();

    final AsCashBackFixed.AsCashBackFixedMapper asCashBackFixedMapper = new AsCashBackFixed.AsCashBackFixedMapper();

    @Override
    public CashBackFixedDetails map(ResponseReader reader) {
      // Order decides the result: the percentage condition is checked first, and a non-null result
      // returns at once without touching the money branch. For __typename CashBackPercentage the
      // object becomes an AsCashBackPercentage here; for CashBackMoney this read yields null and
      // control moves on.
      final AsCashBackPercentage asCashBackPercentage = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsCashBackPercentage>() {
        @Override
        public AsCashBackPercentage read(ResponseReader reader) {
          return asCashBackPercentageMapper.map(reader);
        }
      });
      if (asCashBackPercentage != null) {
        return asCashBackPercentage;
      }
      final AsCashBackMoney asCashBackMoney = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AsCashBackMoney>() {
        @Override
        public AsCashBackMoney read(ResponseReader reader) {
          return asCashBackMoneyMapper.map(reader);
        }
      });
      if (asCashBackMoney != null) {
        return asCashBackMoney;
      }
      // Reached only when neither condition matched, for example for some other type name. The
      // result carries just __typename, and a missing __typename fails the constructor's null
      // check.
      return asCashBackFixedMapper.map(reader);
    }
  }

  /**
   * Percentage branch. A null details value is rejected by the Fragments constructor instead of
   * producing a partly filled object.
   */
  class AsCashBackPercentage implements CashBackFixedDetails {
    /**
     * FIELDS[0] reads __typename itself; FIELDS[1] is the unconditioned fragment slot through
     * which the same object is read again as CashBackPercentageDetails.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    public AsCashBackPercentage(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written in the same order the mapper reads: the type name first, then the nested
          // fragment's own fields through its marshaller.
          writer.writeString(FIELDS[0], typename);
          writer.writeFragment(fragments.cashBackPercentageDetails.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Shows only the type name and the nested details, which carry the actual values.
      return "AsCashBackPercentage{__typename=" + typename + ", cashBackPercentageDetails=" + fragments.cashBackPercentageDetails + "}";
    }

    public static class Fragments {
      final CashBackPercentageDetails cashBackPercentageDetails;

      public Fragments(CashBackPercentageDetails cashBackPercentageDetails) {
        this.cashBackPercentageDetails = Utils.checkNotNull(cashBackPercentageDetails, "cashBackPercentageDetails == null");
      }

      public CashBackPercentageDetails getCashBackPercentageDetails() {
        return this.cashBackPercentageDetails;
      }
    }

    public static final class AsCashBackPercentageMapper implements ResponseFieldMapper<AsCashBackPercentage> {
      final CashBackPercentageDetails.CashBackPercentageDetailsMapper cashBackPercentageDetailsMapper = new CashBackPercentageDetails.CashBackPercentageDetailsMapper();

      @Override
      public AsCashBackPercentage map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final CashBackPercentageDetails cashBackPercentageDetails = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<CashBackPercentageDetails>() {
          @Override
          public CashBackPercentageDetails read(ResponseReader reader) {
            return cashBackPercentageDetailsMapper.map(reader);
          }
        });
        // The details are wrapped in Fragments here, so a null from readFragment is rejected by
        // the Fragments constructor's null check.
        return new AsCashBackPercentage(typename, new Fragments(cashBackPercentageDetails));
      }
    }
  }

  /**
   * Money branch, built the same way as AsCashBackPercentage but delegating to
   * CashBackMoneyDetails and its mapper.
   */
  class AsCashBackMoney implements CashBackFixedDetails {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    public AsCashBackMoney(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeFragment(fragments.cashBackMoneyDetails.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      return "AsCashBackMoney{__typename=" + typename + ", cashBackMoneyDetails=" + fragments.cashBackMoneyDetails + "}";
    }

    public static class Fragments {
      final CashBackMoneyDetails cashBackMoneyDetails;

      public Fragments(CashBackMoneyDetails cashBackMoneyDetails) {
        this.cashBackMoneyDetails = Utils.checkNotNull(cashBackMoneyDetails, "cashBackMoneyDetails == null");
      }

      public CashBackMoneyDetails getCashBackMoneyDetails() {
        return this.cashBackMoneyDetails;
      }
    }

    public static final class AsCashBackMoneyMapper implements ResponseFieldMapper<AsCashBackMoney> {
      final CashBackMoneyDetails.CashBackMoneyDetailsMapper cashBackMoneyDetailsMapper = new CashBackMoneyDetails.CashBackMoneyDetailsMapper();

      @Override
      public AsCashBackMoney map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final CashBackMoneyDetails cashBackMoneyDetails = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<CashBackMoneyDetails>() {
          @Override
          public CashBackMoneyDetails read(ResponseReader reader) {
            return cashBackMoneyDetailsMapper.map(reader);
          }
        });
        // As in the percentage branch, the Fragments constructor rejects a null money details
        // value.
        return new AsCashBackMoney(typename, new Fragments(cashBackMoneyDetails));
      }
    }
  }

  /** Any other fixed cash back type: only its type name is read. */
  class AsCashBackFixed implements CashBackFixedDetails {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    public AsCashBackFixed(String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
        }
      };
    }

    /**
     * Reads only __typename, so any fields of the concrete type beyond it are dropped, and
     * marshalling writes back only the type name.
     */
    public static final class AsCashBackFixedMapper implements ResponseFieldMapper<AsCashBackFixed> {
      @Override
      public AsCashBackFixed map(ResponseReader reader) {
        return new AsCashBackFixed(reader.readString(FIELDS[0]));
      }
    }
  }
}
