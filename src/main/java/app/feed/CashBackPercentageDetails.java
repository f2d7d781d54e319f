/*
 * Reads a percentage cash back object from a response, keeping its basis points, display text,
 * label and an optional amplified part. CashBackPercentageDetailsMapper reads the scalar fields in
 * FIELDS order, then passes the nested amplified object to Amplified.AmplifiedMapper. That mapper
 * reads it as a CashBackItem fragment through CashBackItem.CashBackItemMapper. The marshaller
 * writes the same fields back in the same order, writing null for amplified when it is absent.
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
 * A percentage cash back in basis points, with its display text, label and an optional amplified
 * cash back.
 */
public class CashBackPercentageDetails {
  public static final String FRAGMENT_DEFINITION = "fragment CashBackPercentageDetails on CashBackPercentage {\n"
      + "  __typename\n"
      + "  basisPoints\n"
      + "  display\n"
      + "  label\n"
      + "  amplified { __typename ...CashBackItem }\n"
      + "}";

  /**
   * Only amplified is declared nullable (the true flag); the other four fields are required,
   * matching the constructor's null checks.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("basisPoints", "basisPoints", null, false, Collections.emptyList()),
      ResponseField.forString("display", "display", null, false, Collections.emptyList()),
      ResponseField.forString("label", "label", null, false, Collections.emptyList()),
      ResponseField.forObject("amplified", "amplified", null, true, Collections.emptyList())
  };

  final String typename;

  /**
   * A primitive int, so it has no null state; the mapper's Integer is unboxed when the constructor
   * is called.
   */
  final int basisPoints;

  final String display;

  final String label;

  final Amplified amplified;

  public CashBackPercentageDetails(String typename, int basisPoints, String display, String label,
      Amplified amplified) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.basisPoints = basisPoints;
    this.display = Utils.checkNotNull(display, "display == null");
    this.label = Utils.checkNotNull(label, "label == null");
    // Not null-checked, since amplified is optional; null means the response had no amplified
    // object.
    this.amplified = amplified;
  }

  public int getBasisPoints() {
    return this.basisPoints;
  }

  public String getDisplay() {
    return this.display;
  }

  public String getLabel() {
    return this.label;
  }

  public Amplified getAmplified() {
    return this.amplified;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeInt(FIELDS[1], basisPoints);
        writer.writeString(FIELDS[2], display);
        writer.writeString(FIELDS[3], label);
        // Passes null through when there is no amplified value, writing the field as absent rather
        // than calling a marshaller on null.
        writer.writeObject(FIELDS[4], amplified != null ? amplified.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    return "CashBackPercentageDetails{__typename=" + typename + ", basisPoints=" + basisPoints
        + ", display=" + display + ", label=" + label + ", amplified=" + amplified + "}";
  }

  public static final class CashBackPercentageDetailsMapper implements ResponseFieldMapper<CashBackPercentageDetails> {
    final Amplified.AmplifiedMapper amplifiedMapper = new Amplified.AmplifiedMapper();

    @Override
    public CashBackPercentageDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // Read as a boxed Integer and unboxed into the int constructor parameter, so a missing
      // basisPoints throws a NullPointerException at that call.
      final Integer basisPoints = reader.readInt(FIELDS[1]);
      final String display = reader.readString(FIELDS[2]);
      final String label = reader.readString(FIELDS[3]);
      // A null amplified object in the response leaves amplified null, which the constructor
      // accepts.
      final Amplified amplified = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Amplified>() {
        @Override
        public Amplified read(ResponseReader reader) {
          return amplifiedMapper.map(reader);
        }
      });
      return new CashBackPercentageDetails(typename, basisPoints, display, label, amplified);
    }
  }

  /** The amplified cash back, read through the CashBackItem fragment. */
  public static class Amplified {
    /**
     * FIELDS[0] reads this object's __typename; FIELDS[1] re-reads the same object as a
     * CashBackItem, whose mapper picks the amplified branch by that type name.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    public Amplified(String typename, Fragments fragments) {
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
          // Hands the writer to the CashBackItem branch's marshaller, so the branch-specific
          // fields are written into this same object after __typename.
          writer.writeFragment(fragments.cashBackItem.marshaller());
        }
      };
    }

    public static class Fragments {
      final CashBackItem cashBackItem;

      public Fragments(CashBackItem cashBackItem) {
        this.cashBackItem = Utils.checkNotNull(cashBackItem, "cashBackItem == null");
      }

      public CashBackItem getCashBackItem() {
        return this.cashBackItem;
      }
    }

    public static final class AmplifiedMapper implements ResponseFieldMapper<Amplified> {
      final CashBackItem.CashBackItemMapper cashBackItemMapper = new CashBackItem.CashBackItemMapper();

      @Override
      public Amplified map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final CashBackItem cashBackItem = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<CashBackItem>() {
          @Override
          public CashBackItem read(ResponseReader reader) {
            return cashBackItemMapper.map(reader);
          }
        });
        // The Fragments constructor rejects a null item. When the type name matches no known
        // branch, CashBackItemMapper still returns an AsCashBackItem.
        return new Amplified(typename, new Fragments(cashBackItem));
      }
    }
  }
}
