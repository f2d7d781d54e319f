/*
 * Holds one slide-to-reveal feed item read from a GraphQL response, and can write it back out in
 * the same shape. The mapper reads each field from a ResponseReader in FIELDS order, builds the
 * nested Analytic2, UrlAction2, Logo and CashBack2 values through their own mappers, and passes
 * everything to the constructor, which rejects nulls for the required fields. marshaller() walks
 * the same FIELDS in the same order to write the object again. Each nested type pairs a typename
 * with one fragment object, and its mapper and marshaller hand the same reader or writer to that
 * fragment. All fields are final, and each object caches its string form and hash code after first
 * use.
 */
package app.feed;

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
 * Value object for one feed item. Equality and hashing cover every field, typename included, so
 * two items with the same id but a different title or activated flag are not equal.
 */
public class ContentFeedItemSlideToRevealDetails {
  /**
   * Field descriptors shared by the mapper and the marshaller, which index them by position: 0
   * typename, 1 id, 2 analytics, 3 urlAction, 4 preface, 5 title, 6 backgroundColor, 7 logo, 8
   * cashBack, 9 activated. Only analytics and urlAction pass true as the fourth argument, which
   * marks them optional. Reordering or inserting an entry shifts every index used below, so the
   * reading and writing sides must change together.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("urlAction", "urlAction", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("preface", "preface", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("backgroundColor", "backgroundColor", null, false, CustomScalar.HEXCOLOR, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("logo", "logo", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("cashBack", "cashBack", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("activated", "activated", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Response typename. It is stored, compared, hashed and written like the other fields, but this
   * class gives it no accessor.
   */
  final String typename;

  final String id;

  /**
   * Nullable. The list is stored as passed in, so the caller must not change it afterwards:
   * toString and hashCode cache results built from its contents the first time they run.
   */
  final List<Analytic2> analytics;

  /**
   * Nullable. The marshaller writes null for it, and equals and hashCode treat null as a value of
   * its own.
   */
  final UrlAction2 urlAction;

  final String preface;

  final String title;

  final String backgroundColor;

  final Logo logo;

  final CashBack2 cashBack;

  final boolean activated;

  /**
   * Cached result of toString; null means it has not been built yet. It is transient so it is left
   * out of any serialized form, and volatile so a string built by one thread is visible to the
   * others.
   */
  private transient volatile String $toString;

  /**
   * Cached hash. It is only meaningful once the flag below is true, because zero is a legitimate
   * hash value.
   */
  private transient volatile int $hashCode;

  /**
   * Set only after the hash has been stored. Because the field is volatile, a thread that reads
   * true also sees the finished value.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Requires non-null typename, id, preface, title, backgroundColor, logo and cashBack. Each one
   * goes through Utils.checkNotNull, which throws a NullPointerException carrying the given
   * message, so a response that lacks one of them fails here rather than later.
   */
  public ContentFeedItemSlideToRevealDetails(String typename, String id,
      List<Analytic2> analytics, UrlAction2 urlAction,
      String preface, String title, String backgroundColor,
      Logo logo, CashBack2 cashBack, boolean activated) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    // No null check here: analytics and urlAction are the two fields that FIELDS marks optional.
    this.analytics = analytics;
    this.urlAction = urlAction;
    this.preface = Utils.checkNotNull(preface, "preface == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.backgroundColor = Utils.checkNotNull(backgroundColor, "backgroundColor == null");
    // The checks run in declaration order, so when several values are null the exception names the
    // first one in this sequence. For example, a null title and a null logo report "title ==
    // null".
    this.logo = Utils.checkNotNull(logo, "logo == null");
    this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
    this.activated = activated;
  }

  public String id() {
    return this.id;
  }

  public List<Analytic2> analytics() {
    return this.analytics;
  }

  public UrlAction2 urlAction() {
    return this.urlAction;
  }

  public String preface() {
    return this.preface;
  }

  public String title() {
    return this.title;
  }

  public String backgroundColor() {
    return this.backgroundColor;
  }

  public Logo logo() {
    return this.logo;
  }

  public CashBack2 cashBack() {
    return this.cashBack;
  }

  public boolean activated() {
    return this.activated;
  }

  /**
   * Returns a new marshaller on each call. It reads this object's fields when marshal runs and
   * writes them in FIELDS order. Nested objects are written through their own marshallers.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], ContentFeedItemSlideToRevealDetails.this.typename);
        // FIELDS[1] was built with forCustomType, so this cast holds. Moving that entry in FIELDS
        // would make the cast fail at runtime.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], ContentFeedItemSlideToRevealDetails.this.id);
        // The ResponseWriter hands the items to this list writer, which writes each one as an
        // object through that element's own marshaller.
        writer.writeList(FIELDS[2], ContentFeedItemSlideToRevealDetails.this.analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              // Every element must be an Analytic2. Any other element type raises a
              // ClassCastException here.
              listItemWriter.writeObject(((Analytic2) item).marshaller());
            }
          }
        });
        // urlAction is optional, so a null is passed through rather than dereferenced. logo and
        // cashBack below are non-null because of the constructor checks, so they are dereferenced
        // directly.
        writer.writeObject(FIELDS[3], ContentFeedItemSlideToRevealDetails.this.urlAction != null ? ContentFeedItemSlideToRevealDetails.this.urlAction.marshaller() : null);
        writer.writeString(FIELDS[4], ContentFeedItemSlideToRevealDetails.this.preface);
        writer.writeString(FIELDS[5], ContentFeedItemSlideToRevealDetails.this.title);
        // The same cast rule applies here: FIELDS[6] must stay a custom-type HEXCOLOR descriptor.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], ContentFeedItemSlideToRevealDetails.this.backgroundColor);
        writer.writeObject(FIELDS[7], ContentFeedItemSlideToRevealDetails.this.logo.marshaller());
        writer.writeObject(FIELDS[8], ContentFeedItemSlideToRevealDetails.this.cashBack.marshaller());
        writer.writeBoolean(FIELDS[9], ContentFeedItemSlideToRevealDetails.this.activated);
      }
    };
  }

  /**
   * Builds the string once and then reuses it. Two threads may both see null and both build it;
   * they work from the same final fields, so the race only costs extra work. Nested values print
   * through their own toString.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ContentFeedItemSlideToRevealDetails{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "analytics=" + analytics + ", "
        + "urlAction=" + urlAction + ", "
        + "preface=" + preface + ", "
        + "title=" + title + ", "
        + "backgroundColor=" + backgroundColor + ", "
        + "logo=" + logo + ", "
        + "cashBack=" + cashBack + ", "
        + "activated=" + activated
        + "}";
    }
    return $toString;
  }

  /**
   * Compares fields in declaration order and stops at the first mismatch. Required fields are
   * compared with equals directly because the constructor rules out null. analytics and urlAction
   * match when both are null, or when equals holds. Instances of subclasses are also accepted
   * through instanceof.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemSlideToRevealDetails) {
      ContentFeedItemSlideToRevealDetails that = (ContentFeedItemSlideToRevealDetails) o;
      // A null analytics list and an empty one are not equal, because only the null case is
      // matched against null.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && ((this.analytics == null) ? (that.analytics == null) : this.analytics.equals(that.analytics))
       && ((this.urlAction == null) ? (that.urlAction == null) : this.urlAction.equals(that.urlAction))
       && this.preface.equals(that.preface)
       && this.title.equals(that.title)
       && this.backgroundColor.equals(that.backgroundColor)
       && this.logo.equals(that.logo)
       && this.cashBack.equals(that.cashBack)
       && this.activated == that.activated;
    }
    return false;
  }

  /**
   * Combines field hashes in declaration order and caches the result. Before XORing in each field,
   * the running value is multiplied by 1000003. Int overflow wraps silently, which is acceptable
   * for a hash. The result agrees with equals because it uses exactly the same fields, with null
   * optional fields contributing zero.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Starting values: h is 1, becomes 1000003 after this multiply, and is then XORed with the
      // typename hash before the next multiply.
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      // Null adds zero here. An empty java.util.List hashes to 1 under the List contract, so a
      // null list and an empty list normally produce different results.
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= (urlAction == null) ? 0 : urlAction.hashCode();
      h *= 1000003;
      h ^= preface.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= backgroundColor.hashCode();
      h *= 1000003;
      h ^= logo.hashCode();
      h *= 1000003;
      h ^= cashBack.hashCode();
      h *= 1000003;
      // Boolean hashes are 1231 for true and 1237 for false. XORing the same running value with
      // two different constants always gives different results, so toggling activated always
      // changes the final hash.
      h ^= Boolean.valueOf(activated).hashCode();
      // The value is stored before the flag is set. Reversing these two stores could let another
      // thread see the flag as set while reading a stale zero.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns one response object into an instance. It holds one mapper per nested type, created along
   * with this mapper and reused for every object it maps, including each analytics element.
   */
  public static final class ContentFeedItemSlideToRevealDetailsMapper implements ResponseFieldMapper<ContentFeedItemSlideToRevealDetails> {
    final Analytic2.AnalyticMapper analyticMapper = new Analytic2.AnalyticMapper();

    final UrlAction2.UrlActionMapper urlActionMapper = new UrlAction2.UrlActionMapper();

    final Logo.LogoMapper logoMapper = new Logo.LogoMapper();

    final CashBack2.CashBackMapper cashBackMapperField = new CashBack2.CashBackMapper();

    @Override
    public ContentFeedItemSlideToRevealDetails map(ResponseReader reader) {
      // Reads happen in FIELDS order, mirroring the marshaller. Null values for required fields
      // are not rejected here; the constructor call at the end throws for them.
      final String __typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // Each list element is read as an object and handed to the shared Analytic2 mapper. The
      // field is optional, so the constructor accepts a null list.
      final List<Analytic2> analytics = reader.readList(FIELDS[2], new ResponseReader.ListReader<Analytic2>() {
        @Override
        public Analytic2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic2>() {
            @Override
            public Analytic2 read(ResponseReader reader) {
              return analyticMapper.map(reader);
            }
          });
        }
      });
      // urlAction is optional. Whatever the object reader yields, including null, goes straight to
      // the constructor.
      final UrlAction2 urlAction = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<UrlAction2>() {
        @Override
        public UrlAction2 read(ResponseReader reader) {
          return urlActionMapper.map(reader);
        }
      });
      final String preface = reader.readString(FIELDS[4]);
      final String title = reader.readString(FIELDS[5]);
      // Read through the HEXCOLOR custom-scalar descriptor and held as a String.
      final String backgroundColor = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
      final Logo logo = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Logo>() {
        @Override
        public Logo read(ResponseReader reader) {
          return logoMapper.map(reader);
        }
      });
      final CashBack2 cashBack = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<CashBack2>() {
        @Override
        public CashBack2 read(ResponseReader reader) {
          return cashBackMapperField.map(reader);
        }
      });
      // Stored as a primitive, so activated has no null state.
      final boolean activated = reader.readBoolean(FIELDS[9]);
      // Arguments must follow the constructor's parameter order. Several neighbouring parameters
      // are Strings, so swapping preface and title, for example, would still compile but store the
      // values in the wrong fields.
      return new ContentFeedItemSlideToRevealDetails(__typename, id, analytics, urlAction, preface, title, backgroundColor, logo, cashBack, activated);
    }
  }

  /**
   * One analytics entry: its typename plus the fragment that carries its content. Equality covers
   * both parts.
   */
  public static class Analytic2 {
    /**
     * Only index 0 is read, by both the mapper and the marshaller.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Required. Its content is read from and written to the same reader or writer as typename.
     */
    private final AnalyticFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Analytic2(String typename, AnalyticFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AnalyticFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes typename first, then hands the same writer to the fragments marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Analytic2.this.typename);
          Analytic2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Analytic{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Analytic2) {
        Analytic2 that = (Analytic2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads typename, then passes the same reader to the fragments mapper, so the fragment comes
     * from the current object. One fragments mapper is kept and reused for every entry.
     */
    public static final class AnalyticMapper implements ResponseFieldMapper<Analytic2> {
      final AnalyticFragments.AnalyticFragmentsMapper fragmentsMapper = new AnalyticFragments.AnalyticFragmentsMapper();

      @Override
      public Analytic2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final AnalyticFragments fragments = fragmentsMapper.map(reader);
        return new Analytic2(__typename, fragments);
      }
    }

    /**
     * Container for the single, required fragment that gives an analytics entry its content.
     */
    public static class AnalyticFragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public AnalyticFragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      /**
       * Writes the fragment through writer.writeFragment, using the fragment's own marshaller.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(analyticPropertyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "analyticPropertyDetails=" + analyticPropertyDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AnalyticFragments) {
          AnalyticFragments that = (AnalyticFragments) o;
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= analyticPropertyDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the one fragment of the current object. Its FIELDS entry is a fragment descriptor
       * keyed on __typename, with no conditions.
       */
      public static final class AnalyticFragmentsMapper implements ResponseFieldMapper<AnalyticFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public AnalyticFragments map(ResponseReader reader) {
          // The object reader delegates to a mapper created once along with this one. The
          // constructor below rejects a null result with "analyticPropertyDetails == null".
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsMapper.map(reader);
            }
          });
          return new AnalyticFragments(analyticPropertyDetails);
        }
      }
    }
  }

  /**
   * The optional url action: a typename plus one fragment, with the same layout as Analytic2.
   */
  public static class UrlAction2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final UrlActionFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UrlAction2(String typename, UrlActionFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public UrlActionFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], UrlAction2.this.typename);
          // Hands the same writer on, as Analytic2 does, so typename and fragment go into the same
          // write pass.
          UrlAction2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UrlAction{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UrlAction2) {
        UrlAction2 that = (UrlAction2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Same two-step read as AnalyticMapper: typename first, then the fragment from the same
     * reader.
     */
    public static final class UrlActionMapper implements ResponseFieldMapper<UrlAction2> {
      final UrlActionFragments.UrlActionFragmentsMapper fragmentsMapper = new UrlActionFragments.UrlActionFragmentsMapper();

      @Override
      public UrlAction2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final UrlActionFragments fragments = fragmentsMapper.map(reader);
        return new UrlAction2(__typename, fragments);
      }
    }

    /**
     * Holds the required url action fragment. A null value fails in the constructor.
     */
    public static class UrlActionFragments {
      final UrlActionDetails urlActionDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public UrlActionFragments(UrlActionDetails urlActionDetails) {
        this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
      }

      public UrlActionDetails urlActionDetails() {
        return this.urlActionDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to the fragment's own marshaller through writeFragment.
            writer.writeFragment(urlActionDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "urlActionDetails=" + urlActionDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UrlActionFragments) {
          UrlActionFragments that = (UrlActionFragments) o;
          return this.urlActionDetails.equals(that.urlActionDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= urlActionDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the url action fragment of the current object. A null result fails in the
       * constructor with "urlActionDetails == null".
       */
      public static final class UrlActionFragmentsMapper implements ResponseFieldMapper<UrlActionFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsMapper = new UrlActionDetails.UrlActionDetailsMapper();

        @Override
        public UrlActionFragments map(ResponseReader reader) {
          final UrlActionDetails urlActionDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
            @Override
            public UrlActionDetails read(ResponseReader reader) {
              return urlActionDetailsMapper.map(reader);
            }
          });
          return new UrlActionFragments(urlActionDetails);
        }
      }
    }
  }

  /**
   * The required logo: a typename plus an image fragment.
   */
  public static class Logo {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final LogoFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Logo(String typename, LogoFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public LogoFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Logo.this.typename);
          // Writes the fragment content with the same writer, after typename.
          Logo.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Logo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Logo) {
        Logo that = (Logo) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads typename, then the image fragment from the same reader.
     */
    public static final class LogoMapper implements ResponseFieldMapper<Logo> {
      final LogoFragments.LogoFragmentsMapper fragmentsMapper = new LogoFragments.LogoFragmentsMapper();

      @Override
      public Logo map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final LogoFragments fragments = fragmentsMapper.map(reader);
        return new Logo(__typename, fragments);
      }
    }

    /**
     * Holds the required image fragment.
     */
    public static class LogoFragments {
      final ImageDetails imageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public LogoFragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to the image fragment's own marshaller through writeFragment.
            writer.writeFragment(imageDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "imageDetails=" + imageDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LogoFragments) {
          LogoFragments that = (LogoFragments) o;
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= imageDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the image fragment. A null result fails in the constructor with "imageDetails ==
       * null".
       */
      public static final class LogoFragmentsMapper implements ResponseFieldMapper<LogoFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public LogoFragments map(ResponseReader reader) {
          final ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsMapper.map(reader);
            }
          });
          return new LogoFragments(imageDetails);
        }
      }
    }
  }

  /**
   * The required cash back: a typename plus the fixed cash back fragment, with the same layout as
   * the other wrappers.
   */
  public static class CashBack2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final CashBackFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CashBack2(String typename, CashBackFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CashBackFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], CashBack2.this.typename);
          // Hands the same writer to the fragment after writing typename.
          CashBack2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CashBack{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CashBack2) {
        CashBack2 that = (CashBack2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads typename, then the fixed cash back fragment from the same reader.
     */
    public static final class CashBackMapper implements ResponseFieldMapper<CashBack2> {
      final CashBackFragments.CashBackFragmentsMapper fragmentsMapper = new CashBackFragments.CashBackFragmentsMapper();

      @Override
      public CashBack2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final CashBackFragments fragments = fragmentsMapper.map(reader);
        return new CashBack2(__typename, fragments);
      }
    }

    /**
     * Holds the required fixed cash back fragment.
     */
    public static class CashBackFragments {
      final CashBackFixedDetails cashBackFixedDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public CashBackFragments(CashBackFixedDetails cashBackFixedDetails) {
        this.cashBackFixedDetails = Utils.checkNotNull(cashBackFixedDetails, "cashBackFixedDetails == null");
      }

      public CashBackFixedDetails cashBackFixedDetails() {
        return this.cashBackFixedDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to the fragment's own marshaller through writeFragment.
            writer.writeFragment(cashBackFixedDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cashBackFixedDetails=" + cashBackFixedDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CashBackFragments) {
          CashBackFragments that = (CashBackFragments) o;
          return this.cashBackFixedDetails.equals(that.cashBackFixedDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cashBackFixedDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the fixed cash back fragment of the current object, using a mapper created once
       * along with this one.
       */
      public static final class CashBackFragmentsMapper implements ResponseFieldMapper<CashBackFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CashBackFixedDetails.CashBackFixedDetailsMapper cashBackFixedDetailsMapper = new CashBackFixedDetails.CashBackFixedDetailsMapper();

        @Override
        public CashBackFragments map(ResponseReader reader) {
          final CashBackFixedDetails cashBackFixedDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackFixedDetails>() {
            @Override
            public CashBackFixedDetails read(ResponseReader reader) {
              return cashBackFixedDetailsMapper.map(reader);
            }
          });
          // A null fragment fails here with "cashBackFixedDetails == null".
          return new CashBackFragments(cashBackFixedDetails);
        }
      }
    }
  }
}
