/*
 * Models the large icon feed item: a required id and icon with an optional analytics list, title,
 * subtitle and url action. The top-level mapper reads each FIELDS entry in order and hands nested
 * objects to the Analytic, Icon and UrlAction mappers, while the constructor enforces which values
 * are required. Each nested wrapper keeps only its __typename and passes the same reader or writer
 * to a fragment, so the fragment's keys share one JSON object with __typename. marshaller(),
 * equals() and hashCode() walk the same fields, so a new field means updating all of them along
 * with FIELDS and the mapper.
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
 * The contentFeedItemIconLargeDetails fragment on ContentFeedItemIconLarge: a large icon with an optional title and subtitle and an optional url action.
 */
public class ContentFeedItemIconLargeDetails implements GraphqlFragment {
  /**
   * The first argument is the key in the response and the second the schema field, so title and
   * subtitle arrive under the aliases nullableTitle and nullableSubtitle. The boolean marks a
   * field optional, true here for analytics, both texts and urlAction. id is declared with the
   * CustomScalar.ID type but held as a String.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("nullableTitle", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("nullableSubtitle", "subtitle", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("icon", "icon", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("urlAction", "urlAction", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String id;

  final List<Analytic> analytics;

  final String nullableTitle;

  final String nullableSubtitle;

  final Icon icon;

  final UrlAction urlAction;

  /**
   * typename, id and icon must be non-null or construction fails at once; analytics, both texts
   * and urlAction may be null.
   */
  public ContentFeedItemIconLargeDetails(String typename, String id, List<Analytic> analytics, String nullableTitle, String nullableSubtitle, Icon icon, UrlAction urlAction) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.analytics = analytics;
    this.nullableTitle = nullableTitle;
    this.nullableSubtitle = nullableSubtitle;
    this.icon = Utils.checkNotNull(icon, "icon == null");
    this.urlAction = urlAction;
  }

  public String id() {
    return id;
  }

  public List<Analytic> analytics() {
    return analytics;
  }

  /**
   * Returns the value read under the nullableTitle alias, which may be null.
   */
  public String title() {
    return nullableTitle;
  }

  public String subtitle() {
    return nullableSubtitle;
  }

  public Icon icon() {
    return icon;
  }

  public UrlAction urlAction() {
    return urlAction;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // The cast is needed because writeCustom takes a CustomTypeField, which is what
        // forCustomType built for this entry.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        // Each Analytic is written as its own nested object through its marshaller, keeping list
        // order.
        writer.writeList(FIELDS[2], analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Analytic) item).marshaller());
            }
          }
        });
        writer.writeString(FIELDS[3], nullableTitle);
        writer.writeString(FIELDS[4], nullableSubtitle);
        writer.writeObject(FIELDS[5], icon != null ? icon.marshaller() : null);
        // An absent urlAction is passed as a null marshaller instead of calling marshaller() on
        // null.
        writer.writeObject(FIELDS[6], urlAction != null ? urlAction.marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemIconLargeDetails) {
      ContentFeedItemIconLargeDetails that = (ContentFeedItemIconLargeDetails) o;
      // typename is compared directly because the constructor guarantees it non-null; every other
      // field goes through a null-safe comparison, with the list and nested objects compared by
      // their own equals.
      return typename.equals(that.typename) && (id == null ? that.id == null : id.equals(that.id)) && (analytics == null ? that.analytics == null : analytics.equals(that.analytics)) && (nullableTitle == null ? that.nullableTitle == null : nullableTitle.equals(that.nullableTitle)) && (nullableSubtitle == null ? that.nullableSubtitle == null : nullableSubtitle.equals(that.nullableSubtitle)) && (icon == null ? that.icon == null : icon.equals(that.icon)) && (urlAction == null ? that.urlAction == null : urlAction.equals(that.urlAction));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seeds with the typename hash, then for each further field multiplies by 1000003 and XORs in
    // that field's hash, using 0 for null; int overflow simply wraps. For example, a typename hash
    // of 1 and a null id give 1 * 1000003 ^ 0 = 1000003 after the first step. The fields match
    // those used by equals, so equal objects hash alike.
    int h = typename.hashCode();
    h = h * 1000003 ^ (id == null ? 0 : id.hashCode());
    h = h * 1000003 ^ (analytics == null ? 0 : analytics.hashCode());
    h = h * 1000003 ^ (nullableTitle == null ? 0 : nullableTitle.hashCode());
    h = h * 1000003 ^ (nullableSubtitle == null ? 0 : nullableSubtitle.hashCode());
    h = h * 1000003 ^ (icon == null ? 0 : icon.hashCode());
    h = h * 1000003 ^ (urlAction == null ? 0 : urlAction.hashCode());
    return h;
  }

  @Override
  public String toString() {
    // typename is left out of this text.
    return "ContentFeedItemIconLargeDetails{" + "id=" + id + ", " + "analytics=" + analytics + ", " + "nullableTitle=" + nullableTitle + ", " + "nullableSubtitle=" + nullableSubtitle + ", " + "icon=" + icon + ", " + "urlAction=" + urlAction + "}";
  }

  public static final class ContentFeedItemIconLargeDetailsMapper implements ResponseFieldMapper<ContentFeedItemIconLargeDetails> {
    /**
     * One mapper per nested type is created along with this mapper and reused for every object it
     * reads.
     */
    final Analytic.Mapper analyticsMapper = new Analytic.Mapper();

    final Icon.Mapper iconMapper = new Icon.Mapper();

    final UrlAction.Mapper urlActionMapper = new UrlAction.Mapper();

    @Override
    public ContentFeedItemIconLargeDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // Each list element is read as an object and turned into an Analytic by the shared
      // analyticsMapper.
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
      final String nullableTitle = reader.readString(FIELDS[3]);
      final String nullableSubtitle = reader.readString(FIELDS[4]);
      final Icon icon = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Icon>() {
        @Override
        public Icon read(ResponseReader reader) {
          return iconMapper.map(reader);
        }
      });
      final UrlAction urlAction = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<UrlAction>() {
        @Override
        public UrlAction read(ResponseReader reader) {
          return urlActionMapper.map(reader);
        }
      });
      // The constructor performs the non-null checks, so a null typename, id or icon from the
      // reader fails here.
      return new ContentFeedItemIconLargeDetails(typename, id, analytics, nullableTitle, nullableSubtitle, icon, urlAction);
    }
  }

  /** The analytics object; its fields are those of the analyticPropertyDetails fragment. */
  public static class Analytic {
    /**
     * Only __typename is declared here; the object's other keys are read by the fragment mapper
     * from the same reader.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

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
          // The fragment writes its own keys into the same writer after __typename, so both end up
          // in one object.
          fragments.analyticPropertyDetails.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      // No identity shortcut is taken; equality needs the same typename and equal fragment data,
      // and the casts run only after instanceof has passed.
      return o instanceof Analytic && typename.equals(((Analytic) o).typename)
          && fragments.analyticPropertyDetails.equals(((Analytic) o).fragments.analyticPropertyDetails);
    }

    @Override
    public int hashCode() {
      // Multiplication binds tighter than XOR, so this is (typename hash * 1000003) ^ fragment
      // hash.
      return typename.hashCode() * 1000003 ^ fragments.analyticPropertyDetails.hashCode();
    }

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
        // __typename is read first, then the same reader goes to the fragment mapper, so both draw
        // on one response object.
        return new Analytic(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }


  /** The icon object; its fields are those of the imageDetails fragment. */
  public static class Icon {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    public Icon(String typename, Fragments fragments) {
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
          // The image fragment's keys follow __typename into the same object.
          fragments.imageDetails.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      // Two icons are equal when their typenames and their image fragment data match.
      return o instanceof Icon && typename.equals(((Icon) o).typename)
          && fragments.imageDetails.equals(((Icon) o).fragments.imageDetails);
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

    public static final class Mapper implements ResponseFieldMapper<Icon> {
      final ImageDetails.ImageDetailsMapper detailsMapper = new ImageDetails.ImageDetailsMapper();

      @Override
      public Icon map(ResponseReader reader) {
        // Reads __typename, then hands the same reader on so the image fragment can read the
        // remaining keys.
        return new Icon(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }


  /** The urlAction object; its fields are those of the urlActionDetails fragment. */
  public static class UrlAction {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    public UrlAction(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both values are required; a null for either fails on construction.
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
          // The url action fragment's keys are written after __typename into the same object.
          fragments.urlActionDetails.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof UrlAction && typename.equals(((UrlAction) o).typename)
          && fragments.urlActionDetails.equals(((UrlAction) o).fragments.urlActionDetails);
    }

    @Override
    public int hashCode() {
      return typename.hashCode() * 1000003 ^ fragments.urlActionDetails.hashCode();
    }

    public static class Fragments {
      final UrlActionDetails urlActionDetails;

      public Fragments(UrlActionDetails urlActionDetails) {
        this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
      }

      public UrlActionDetails urlActionDetails() {
        return urlActionDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UrlAction> {
      final UrlActionDetails.UrlActionDetailsMapper detailsMapper = new UrlActionDetails.UrlActionDetailsMapper();

      @Override
      public UrlAction map(ResponseReader reader) {
        // Same two-step read as Icon: __typename, then the url action fragment from the same
        // reader.
        return new UrlAction(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }

}
