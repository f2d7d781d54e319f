/*
 * Models one response object of the offer-share fragment, reading it from an Apollo response and
 * writing it back. The mapper reads each entry of FIELDS in array order, passes the nested
 * analytics items, cash-back and logo objects to the mappers of three nested wrapper types, and
 * hands the results to the constructor, which rejects a null in every field except analytics and
 * offerLogo. The marshaller walks the same FIELDS indices in the same order. Each wrapper writes
 * its __typename and then lets its single fragment write its own fields into the same writer.
 * Built values are immutable and use value-based equality and hashing.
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
 * The contentFeedItemOfferShare fragment on ContentFeedItemOfferShare: an offer with its cash back, logo and the texts of its share button.
 */
public class ContentFeedItemOfferShareDetails implements GraphqlFragment {
  /**
   * The mapper and the marshaller both address these entries by index, so reordering or inserting
   * one here must be matched at every FIELDS[n] use below. The boolean argument marks a field
   * optional; only analytics and offerLogo pass true, matching the two fields the constructor lets
   * be null.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("cashBack", "cashBack", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("shareText", "shareText", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("buttonTitle", "buttonTitle", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("offerLogo", "offerLogo", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("offerId", "offerId", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("offerName", "offerName", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String id;

  /**
   * May be null when the response has no list; null and an empty list are kept apart, so equals
   * treats them as different.
   */
  final List<Analytic> analytics;

  final CashBack cashBack;

  final String shareText;

  final String buttonTitle;

  /**
   * Nullable; exposed through logo(), not through an accessor named after the field.
   */
  final OfferLogo offerLogo;

  final String offerId;

  final String offerName;

  /**
   * Every argument except analytics and offerLogo goes through checkNotNull, so a response missing
   * any required field fails here, after all fields have been read, instead of producing a partial
   * object.
   */
  public ContentFeedItemOfferShareDetails(String typename, String id, List<Analytic> analytics, CashBack cashBack, String shareText, String buttonTitle, OfferLogo offerLogo, String offerId, String offerName) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    // Stored as given with no copy, so a caller that keeps the list can still change what this
    // object holds.
    this.analytics = analytics;
    this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
    this.shareText = Utils.checkNotNull(shareText, "shareText == null");
    this.buttonTitle = Utils.checkNotNull(buttonTitle, "buttonTitle == null");
    this.offerLogo = offerLogo;
    this.offerId = Utils.checkNotNull(offerId, "offerId == null");
    this.offerName = Utils.checkNotNull(offerName, "offerName == null");
  }

  public String id() {
    return id;
  }

  /**
   * Can return null, so callers must check before iterating.
   */
  public List<Analytic> analytics() {
    return analytics;
  }

  public CashBack cashBack() {
    return cashBack;
  }

  public String shareText() {
    return shareText;
  }

  public String buttonTitle() {
    return buttonTitle;
  }

  public OfferLogo logo() {
    return offerLogo;
  }

  public String offerId() {
    return offerId;
  }

  public String offerName() {
    return offerName;
  }

  /**
   * Each call builds a new marshaller that reads the fields when marshal runs; nothing is cached.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // __typename goes first, at the same index the mapper reads first.
        writer.writeString(FIELDS[0], typename);
        // The cast is needed because writeCustom takes only a CustomTypeField, which forCustomType
        // built at index 1 with the ID scalar; replacing that entry with another factory would
        // make this cast fail at run time.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        // The callback receives a raw List, so each item is cast back to Analytic and writes
        // itself as a nested object through its own marshaller.
        writer.writeList(FIELDS[2], analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Analytic) item).marshaller());
            }
          }
        });
        writer.writeObject(FIELDS[3], cashBack != null ? cashBack.marshaller() : null);
        writer.writeString(FIELDS[4], shareText);
        writer.writeString(FIELDS[5], buttonTitle);
        // offerLogo may be null, in which case null is passed in place of an object marshaller
        // instead of calling marshaller() on it.
        writer.writeObject(FIELDS[6], offerLogo != null ? offerLogo.marshaller() : null);
        writer.writeString(FIELDS[7], offerId);
        writer.writeString(FIELDS[8], offerName);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemOfferShareDetails) {
      ContentFeedItemOfferShareDetails that = (ContentFeedItemOfferShareDetails) o;
      // typename is compared directly because the constructor keeps it non-null; every other field
      // uses a null-safe comparison, so two objects whose analytics are both null are equal, while
      // one with null and one with an empty list are not.
      return typename.equals(that.typename) && (id == null ? that.id == null : id.equals(that.id)) && (analytics == null ? that.analytics == null : analytics.equals(that.analytics)) && (cashBack == null ? that.cashBack == null : cashBack.equals(that.cashBack)) && (shareText == null ? that.shareText == null : shareText.equals(that.shareText)) && (buttonTitle == null ? that.buttonTitle == null : buttonTitle.equals(that.buttonTitle)) && (offerLogo == null ? that.offerLogo == null : offerLogo.equals(that.offerLogo)) && (offerId == null ? that.offerId == null : offerId.equals(that.offerId)) && (offerName == null ? that.offerName == null : offerName.equals(that.offerName));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs the next field's hash, with int
    // overflow wrapping silently, and a null field contributes 0. For example, a running value of
    // 2 and a field hash of 5 give 2 * 1000003 = 2000006, then 2000006 ^ 5 = 2000003. Fields are
    // mixed in the same order that equals checks them, so equal objects hash equally.
    int h = typename.hashCode();
    h = h * 1000003 ^ (id == null ? 0 : id.hashCode());
    h = h * 1000003 ^ (analytics == null ? 0 : analytics.hashCode());
    h = h * 1000003 ^ (cashBack == null ? 0 : cashBack.hashCode());
    h = h * 1000003 ^ (shareText == null ? 0 : shareText.hashCode());
    h = h * 1000003 ^ (buttonTitle == null ? 0 : buttonTitle.hashCode());
    h = h * 1000003 ^ (offerLogo == null ? 0 : offerLogo.hashCode());
    h = h * 1000003 ^ (offerId == null ? 0 : offerId.hashCode());
    h = h * 1000003 ^ (offerName == null ? 0 : offerName.hashCode());
    return h;
  }

  @Override
  public String toString() {
    // typename is left out of the text even though equals compares it.
    return "ContentFeedItemOfferShareDetails{" + "id=" + id + ", " + "analytics=" + analytics + ", " + "cashBack=" + cashBack + ", " + "shareText=" + shareText + ", " + "buttonTitle=" + buttonTitle + ", " + "offerLogo=" + offerLogo + ", " + "offerId=" + offerId + ", " + "offerName=" + offerName + "}";
  }

  /**
   * Holds one mapper per nested type, created with this mapper and reused for every item and
   * object it reads.
   */
  public static final class ContentFeedItemOfferShareMapper implements ResponseFieldMapper<ContentFeedItemOfferShareDetails> {
    final Analytic.Mapper analyticsMapper = new Analytic.Mapper();

    final CashBack.Mapper cashBackMapper = new CashBack.Mapper();

    final OfferLogo.Mapper offerLogoMapper = new OfferLogo.Mapper();

    @Override
    public ContentFeedItemOfferShareDetails map(ResponseReader reader) {
      // Fields are read in FIELDS order. A null for a required field passes through here and is
      // rejected only by the constructor at the end.
      final String typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // Each list item is read as an object whose reader goes to analyticsMapper, so the item's
      // __typename and its fragment fields come from the same reader.
      final List<Analytic> analytics = reader.readList(FIELDS[2], new ResponseReader.ListReader<Analytic>() {
        @Override
        public Analytic read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
            @Override
            public Analytic read(ResponseReader reader) {
              return analyticsMapper.map(reader);
            }
          });
        }
      });
      final CashBack cashBack = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<CashBack>() {
        @Override
        public CashBack read(ResponseReader reader) {
          return cashBackMapper.map(reader);
        }
      });
      final String shareText = reader.readString(FIELDS[4]);
      final String buttonTitle = reader.readString(FIELDS[5]);
      final OfferLogo offerLogo = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<OfferLogo>() {
        @Override
        public OfferLogo read(ResponseReader reader) {
          return offerLogoMapper.map(reader);
        }
      });
      final String offerId = reader.readString(FIELDS[7]);
      final String offerName = reader.readString(FIELDS[8]);
      // If any required value came back null, this constructor call fails instead of returning.
      return new ContentFeedItemOfferShareDetails(typename, id, analytics, cashBack, shareText, buttonTitle, offerLogo, offerId, offerName);
    }
  }

  /** The analytics object; its fields are those of the analyticPropertyDetails fragment. */
  public static class Analytic {
    /**
     * Only __typename is declared here; AnalyticPropertyDetails reads and writes its own fields
     * beside it on the same object, not under a nested key.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Never null; it wraps the one fragment this object carries.
     */
    final Fragments fragments;

    public Analytic(String typename, Fragments fragments) {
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
          // The fragment writes into the same writer right after __typename, so its fields sit
          // flat in this object's output.
          fragments.analyticPropertyDetails.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      // Compares typename and the wrapped fragment directly, since Fragments has no equals of its
      // own; null or an object of another class gives false through instanceof.
      return o instanceof Analytic && typename.equals(((Analytic) o).typename)
          && fragments.analyticPropertyDetails.equals(((Analytic) o).fragments.analyticPropertyDetails);
    }

    @Override
    public int hashCode() {
      // Multiplication binds tighter than XOR, so this computes (typename hash * 1000003) ^
      // fragment hash.
      return typename.hashCode() * 1000003 ^ fragments.analyticPropertyDetails.hashCode();
    }

    /**
     * Keeps the fragment non-null; callers reach it through fragments().analyticPropertyDetails().
     */
    public static class Fragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return analyticPropertyDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Analytic> {
      final AnalyticPropertyDetails.Mapper detailsMapper = new AnalyticPropertyDetails.Mapper();

      @Override
      public Analytic map(ResponseReader reader) {
        // One reader yields __typename and is then passed whole to the fragment mapper, which
        // reads its own fields from it.
        return new Analytic(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }


  /** The cashBack object; its fields are those of the cashBackRepresentableDetails fragment. */
  public static class CashBack {
    /**
     * Uses the same flat layout as Analytic: only __typename is declared here, and the cash-back
     * fragment's fields sit beside it.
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
          fragments.cashBackRepresentableDetails.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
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
      /**
       * Built once per CashBack.Mapper and reused on each map call.
       */
      final CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper detailsMapper = new CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper();

      @Override
      public CashBack map(ResponseReader reader) {
        return new CashBack(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }


  /** The offerLogo object; its fields are those of the imageDetails fragment. */
  public static class OfferLogo {
    /**
     * Follows the same pattern, with ImageDetails supplying the fields beside __typename.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    public OfferLogo(String typename, Fragments fragments) {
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
          // As in the other wrappers, the image fragment writes into this writer after __typename.
          fragments.imageDetails.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof OfferLogo && typename.equals(((OfferLogo) o).typename)
          && fragments.imageDetails.equals(((OfferLogo) o).fragments.imageDetails);
    }

    @Override
    public int hashCode() {
      return typename.hashCode() * 1000003 ^ fragments.imageDetails.hashCode();
    }

    public static class Fragments {
      final ImageDetails imageDetails;

      public Fragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails imageDetails() {
        return imageDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<OfferLogo> {
      final ImageDetails.ImageDetailsMapper detailsMapper = new ImageDetails.ImageDetailsMapper();

      @Override
      public OfferLogo map(ResponseReader reader) {
        // Fragments rejects a null from the image fragment mapper, so every OfferLogo carries its
        // ImageDetails.
        return new OfferLogo(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }

}
