/*
 * Converts one GraphQL response object into an immutable Java value with nine fields, and writes
 * that value back out. The outer Mapper reads the fields with a ResponseReader in the order of the
 * static FIELDS array. It hands the five object-valued fields to the Mapper of ActivationDetails,
 * Analytic, Image, CashBack or UrlAction. Each of those reads a __typename and then one fragment
 * through its own Fragments.Mapper. The marshallers walk the same path in reverse through a
 * ResponseWriter, so each FIELDS array, the read order and the write order must stay in step by
 * index.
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
 * An immutable value holding one feed item. The Mapper builds it from a ResponseReader reader, and
 * marshaller writes it back through a ResponseWriter writer in the same field order. Equals and hashCode
 * cover all nine fields, and toString and hashCode are computed once and cached.
 */
public class ContentFeedItemProductOfferActivationDetails {
  /**
   * Position in this array is the shared contract: the marshaller writes entry i and the Mapper
   * reads entry i by index, so reordering or inserting entries means changing both methods. The
   * fourth argument is the optional flag of ResponseField; only indices 3 and 8 pass true.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      ResponseField.forObject("activationDetails", "activationDetails", null, false, Collections.emptyList()),
      ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),
      ResponseField.forObject("image", "image", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()),
      ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList()),
      ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList())
  };

  /**
   * Required, like every field set through Utils.checkNotNull below: equals, hashCode and the
   * marshaller call methods on it without a null check.
   */
  final String __typename;

  final String id;

  final ActivationDetails activationDetails;

  final List<Analytic> analytics;

  final Image image;

  final String title;

  final String subtitle;

  final CashBack cashBack;

  final UrlAction urlAction;

  /**
   * Stays null until the first toString call, which fills it from the field values current at that
   * moment.
   */
  private transient volatile String $toString;

  /**
   * Meaningful only once $hashCodeMemoized is true. A value of 0 is a valid hash, so the separate
   * flag, not a zero test, tells whether the hash was computed.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Used by the Mapper, which passes whatever the reader returned. A required field missing from
   * the response therefore fails here with a message such as "title == null", not later in a
   * getter.
   */
  public ContentFeedItemProductOfferActivationDetails(String __typename,
      String id, ActivationDetails activationDetails,
      List<Analytic> analytics, Image image, String title,
      String subtitle, CashBack cashBack, UrlAction urlAction) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.activationDetails = Utils.checkNotNull(activationDetails, "activationDetails == null");
    // analytics is stored as given, without the Utils.checkNotNull call used for the required arguments, so
    // it may be null. The list is not copied here. If the caller later changes the list, the
    // memoized toString and hashCode results go stale while equals keeps comparing the live list.
    this.analytics = analytics;
    this.image = Utils.checkNotNull(image, "image == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
    this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
    // urlAction is the other argument stored without Utils.checkNotNull, so it may be null. It and analytics
    // are the two entries in FIELDS whose fourth argument is true. Equals, hashCode, toString and
    // the marshaller each allow null for exactly these two.
    this.urlAction = urlAction;
  }

  public String id() {
    return this.id;
  }

  public ActivationDetails activationDetails() {
    return this.activationDetails;
  }

  /**
   * Returns the reference the constructor received, which may be null, so callers must check
   * before iterating.
   */
  public List<Analytic> analytics() {
    return this.analytics;
  }

  public Image image() {
    return this.image;
  }

  public String title() {
    return this.title;
  }

  public String subtitle() {
    return this.subtitle;
  }

  public CashBack cashBack() {
    return this.cashBack;
  }

  /**
   * May return null, unlike the other getters apart from analytics().
   */
  public UrlAction urlAction() {
    return this.urlAction;
  }

  /**
   * Returns a fresh marshaller on each call. It reads the final fields only when marshal runs, so
   * one instance can be marshalled any number of times.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes run in FIELDS index order 0 to 8, matching the read order in Mapper.map, so a
        // writer that records field order reproduces the shape the Mapper consumed.
        writer.writeString(FIELDS[0], __typename);
        // FIELDS[1] is the only entry built with CustomScalar.ID. It is cast to ResponseField.CustomTypeField here and
        // again in the Mapper, so it must stay at index 1.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        // Delegates to the nested value's own marshaller, which writes its __typename and fragment
        // fields inside this object entry.
        writer.writeObject(FIELDS[2], activationDetails.marshaller());
        // The ListWriter callback is handed the list and writes each element as an object through
        // that element's own marshaller, in list order.
        writer.writeList(FIELDS[3], analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The unchecked cast holds because the list passed in as items is this object's
            // analytics field, whose type is List of Analytic.
            for (Analytic $item : (List<Analytic>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeObject(FIELDS[4], image.marshaller());
        writer.writeString(FIELDS[5], title);
        writer.writeString(FIELDS[6], subtitle);
        writer.writeObject(FIELDS[7], cashBack.marshaller());
        // Unlike the calls for image and cashBack, this one guards against null, because urlAction
        // is the one object field the constructor lets through as null.
        writer.writeObject(FIELDS[8], urlAction != null ? urlAction.marshaller() : null);
      }
    };
  }

  /**
   * Concatenation calls toString on each nested value, and each of those also caches its own text.
   * Two threads racing on the first call may each build the string, but both build identical text
   * from final fields.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ContentFeedItemProductOfferActivationDetails{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "activationDetails=" + activationDetails + ", "
        + "analytics=" + analytics + ", "
        + "image=" + image + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "cashBack=" + cashBack + ", "
        + "urlAction=" + urlAction
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object always equals itself, without comparing nine fields.
    if (o == this) {
      return true;
    }
    // The instanceof test also returns false for a null argument. Because the class is not final,
    // a subclass instance can compare equal.
    if (o instanceof ContentFeedItemProductOfferActivationDetails) {
      ContentFeedItemProductOfferActivationDetails that = (ContentFeedItemProductOfferActivationDetails) o;
      // The seven required fields are compared with a direct equals call, safe because the
      // constructor rejected null for each. Only analytics and urlAction need the null-aware form.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.activationDetails.equals(that.activationDetails)
       && ((this.analytics == null) ? (that.analytics == null) : this.analytics.equals(that.analytics))
       && this.image.equals(that.image)
       && this.title.equals(that.title)
       && this.subtitle.equals(that.subtitle)
       && this.cashBack.equals(that.cashBack)
       && ((this.urlAction == null) ? (that.urlAction == null) : this.urlAction.equals(that.urlAction));
    }
    return false;
  }

  /**
   * Folds the fields in FIELDS order: multiply by 1000003, then XOR in the field's hash. Two items
   * that differ only in field order therefore hash differently. The result is cached, which is
   * consistent with equals only while the analytics list is left unchanged.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // For example, h starts at 1, and the first multiply gives 1000003 before __typename's hash
      // is XORed in.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      // The multiplies overflow int and wrap silently, which Java defines. For instance, 1000003
      // times 1000003 is 1000006000009, which wraps to -721379959. No exception is possible here.
      h *= 1000003;
      h ^= this.activationDetails.hashCode();
      h *= 1000003;
      // A null list adds 0. An empty list adds 1 under the List hashCode contract, so a null
      // analytics and an empty one give different hashes, just as equals treats them as unequal.
      h ^= (analytics == null) ? 0 : this.analytics.hashCode();
      h *= 1000003;
      h ^= this.image.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.subtitle.hashCode();
      h *= 1000003;
      h ^= this.cashBack.hashCode();
      h *= 1000003;
      h ^= (urlAction == null) ? 0 : this.urlAction.hashCode();
      // $hashCode is written before the volatile flag, so a thread that sees the flag as true also
      // sees the finished hash. Reversing these two writes could let another thread return a stale
      // 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Wraps one fragment, OfferItemActivationDetails2, together with its own __typename. Analytic,
   * Image, CashBack and UrlAction below follow the same shape, each with a different fragment
   * type.
   */
  public static class ActivationDetails {
    /**
     * Only index 0 is read or written by this class, for the wrapper's own __typename. The
     * fragment's fields come from Fragments.Mapper's separate FIELDS.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so a response lacking the fragment fails at this constructor.
     */
    public ActivationDetails(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then lets the fragment marshal into the same writer. The fragment's
     * fields therefore sit beside __typename at one level, not in a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActivationDetails{"
          + "__typename=" + __typename + ", "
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
      // Two wrappers are equal only if both the __typename text and the wrapped fragment match.
      if (o instanceof ActivationDetails) {
        ActivationDetails that = (ActivationDetails) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With two fields, the loop of the outer hashCode shrinks to two steps: (1000003 XOR hash of
      // __typename) times 1000003, then XOR hash of fragments. Wraparound applies as in the outer
      // class.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds exactly one fragment value, the OfferItemActivationDetails2 read for this object.
     */
    public static class Fragments {
      final OfferItemActivationDetails2 offerItemActivationDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(OfferItemActivationDetails2 offerItemActivationDetails) {
        // If the reader's fragment callback yields null, construction fails here instead of
        // producing a Fragments with no content.
        this.offerItemActivationDetails = Utils.checkNotNull(offerItemActivationDetails, "offerItemActivationDetails == null");
      }

      public OfferItemActivationDetails2 offerItemActivationDetails() {
        return this.offerItemActivationDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment passes the fragment's own marshaller to the writer, which lets it
            // write the fragment's fields at the current level.
            writer.writeFragment(offerItemActivationDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "offerItemActivationDetails=" + offerItemActivationDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // The fragment field is never null after construction, so this direct equals call cannot
          // throw.
          return this.offerItemActivationDetails.equals(that.offerItemActivationDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.offerItemActivationDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Uses its own one-entry FIELDS, separate from the outer class's. The fragment value comes
       * from the callback that reader.readFragment is given.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single forFragment entry, used only as the key for readFragment in map. It is separate
         * from the wrapper's FIELDS even though both mention __typename.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every object this mapper reads.
         */
        final OfferItemActivationDetails2.Mapper offerItemActivationDetailsFieldMapper = new OfferItemActivationDetails2.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The reader calls the ObjectReader callback to build the fragment from the current
          // object. The value it returns, possibly null, goes straight to the Fragments
          // constructor.
          final OfferItemActivationDetails2 offerItemActivationDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<OfferItemActivationDetails2>() {
            @Override
            public OfferItemActivationDetails2 read(ResponseReader reader) {
              return offerItemActivationDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(offerItemActivationDetails);
        }
      }
    }

    /**
     * Reads the wrapper from the reader it is given, without opening a nested object for the
     * fragment. This matches the marshaller writing both parts at one level.
     */
    public static final class Mapper implements ResponseFieldMapper<ActivationDetails> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ActivationDetails map(ResponseReader reader) {
        // __typename must be read before the fragment, the same order the marshaller writes them.
        final String __typename = reader.readString(FIELDS[0]);
        // The same reader is passed on, so the fragment's fields are read from the object that
        // holds __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ActivationDetails(__typename, fragments);
      }
    }
  }

  /**
   * Built once for each element of the outer analytics list. Its fragment type is
   * AnalyticPropertyDetails, read through AnalyticPropertyDetails.Mapper.
   */
  public static class Analytic {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required even though the list holding Analytic values may itself be null.
     */
    public Analytic(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename comes first, followed by the AnalyticPropertyDetails fragment fields at the
          // same level, so the element is written as one flat object.
          writer.writeString(FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Analytic{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Analytic) {
        Analytic that = (Analytic) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The element's fragment writes its own fields through writeFragment, mirroring
            // Fragments.Mapper reading them through readFragment.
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.analyticPropertyDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * One AnalyticPropertyDetails.Mapper serves every list element, because the outer Mapper
         * reuses a single Analytic.Mapper for the whole list.
         */
        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFieldMapper.map(reader);
            }
          });
          // A null fragment from a list element fails here, which aborts reading the whole
          // analytics list.
          return new Fragments(analyticPropertyDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Analytic> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Analytic map(ResponseReader reader) {
        // Reads the element's __typename from the item reader the outer ListReader handed over,
        // before the fragment.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Analytic(__typename, fragments);
      }
    }
  }

  /**
   * Wraps the required image object. Its fragment is ImageDetails, read through
   * ImageDetails.ImageDetailsMapper, not a class named Mapper.
   */
  public static class Image {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A response whose image lacks its fragment fails here, and that failure propagates out of the
     * outer Mapper.
     */
    public Image(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Keeps the wrapper's common order: __typename first, then the ImageDetails fields at
          // the same level.
          writer.writeString(FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Image) {
        Image that = (Image) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final ImageDetails imageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates entirely to the ImageDetails marshaller, so the written field set is
            // whatever that fragment defines.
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.imageDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * This mapper type differs in name from the Mapper used by the other wrappers, so a
         * swapped fragment class needs this declaration changed by hand.
         */
        final ImageDetails.ImageDetailsMapper imageDetailsFieldMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsFieldMapper.map(reader);
            }
          });
          // The same null rejection applies as in the other Fragments mappers: an absent
          // ImageDetails fails here.
          return new Fragments(imageDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Image map(ResponseReader reader) {
        // Reading __typename and then the fragment from one reader mirrors the write order in
        // Image's marshaller.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Image(__typename, fragments);
      }
    }
  }

  /**
   * Wraps the required cashBack object. Its fragment is CashBackRepresentableDetails2, read with
   * that class's CashBackRepresentableDetailsMapper.
   */
  public static class CashBack {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required, and the outer constructor also requires the CashBack itself, so
     * cashBack data must be present in full.
     */
    public CashBack(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The CashBackRepresentableDetails2 fields land beside __typename, the same flat layout
          // Fragments.Mapper reads back.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CashBack{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof CashBack) {
        CashBack that = (CashBack) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final CashBackRepresentableDetails2 cashBackRepresentableDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CashBackRepresentableDetails2 cashBackRepresentableDetails) {
        this.cashBackRepresentableDetails = Utils.checkNotNull(cashBackRepresentableDetails, "cashBackRepresentableDetails == null");
      }

      public CashBackRepresentableDetails2 cashBackRepresentableDetails() {
        return this.cashBackRepresentableDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment hands off to the fragment's marshaller, so the exact fields written
            // depend on CashBackRepresentableDetails2.
            writer.writeFragment(cashBackRepresentableDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cashBackRepresentableDetails=" + cashBackRepresentableDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.cashBackRepresentableDetails.equals(that.cashBackRepresentableDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.cashBackRepresentableDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once with the enclosing Fragments.Mapper, which in turn is created once per
         * CashBack.Mapper.
         */
        final CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper cashBackRepresentableDetailsFieldMapper = new CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CashBackRepresentableDetails2 cashBackRepresentableDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackRepresentableDetails2>() {
            @Override
            public CashBackRepresentableDetails2 read(ResponseReader reader) {
              return cashBackRepresentableDetailsFieldMapper.map(reader);
            }
          });
          // Construction fails here if the callback produced no CashBackRepresentableDetails2.
          return new Fragments(cashBackRepresentableDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CashBack> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CashBack map(ResponseReader reader) {
        // The same two-step read as the other wrappers: __typename from FIELDS[0], then the
        // fragment through the shared reader.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CashBack(__typename, fragments);
      }
    }
  }

  /**
   * Wraps the one object field the outer class may hold as null. When a UrlAction does exist, both
   * of its parts are still required.
   */
  public static class UrlAction {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null checks apply even though the outer urlAction may be null: any UrlAction that exists has
     * a __typename and a UrlActionDetails.
     */
    public UrlAction(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Writes UrlActionDetails fields beside __typename. This runs only when the outer
          // marshaller found urlAction non-null.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UrlAction{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof UrlAction) {
        UrlAction that = (UrlAction) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final UrlActionDetails urlActionDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(UrlActionDetails urlActionDetails) {
        this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
      }

      public UrlActionDetails urlActionDetails() {
        return this.urlActionDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to the UrlActionDetails marshaller through writeFragment, as in the other
            // Fragments classes.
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.urlActionDetails.equals(that.urlActionDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.urlActionDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * UrlActionDetails supplies its own UrlActionDetailsMapper, created once and reused for
         * each UrlAction this mapper reads.
         */
        final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsFieldMapper = new UrlActionDetails.UrlActionDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final UrlActionDetails urlActionDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
            @Override
            public UrlActionDetails read(ResponseReader reader) {
              return urlActionDetailsFieldMapper.map(reader);
            }
          });
          // An absent UrlActionDetails fails here, so a urlAction object must carry its fragment
          // or be null as a whole.
          return new Fragments(urlActionDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UrlAction> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UrlAction map(ResponseReader reader) {
        // Runs only when the outer reader invokes this mapper for a present urlAction object, and
        // reads the same two parts the marshaller writes.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UrlAction(__typename, fragments);
      }
    }
  }

  /**
   * Holds one mapper per nested type, created with this Mapper and reused across every map call
   * and every list element. The nested mappers keep no per-call state, so that reuse is sound.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemProductOfferActivationDetails> {
    final ActivationDetails.Mapper activationDetailsFieldMapper = new ActivationDetails.Mapper();

    final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();

    final Image.Mapper imageFieldMapper = new Image.Mapper();

    final CashBack.Mapper cashBackFieldMapper = new CashBack.Mapper();

    final UrlAction.Mapper urlActionFieldMapper = new UrlAction.Mapper();

    @Override
    public ContentFeedItemProductOfferActivationDetails map(ResponseReader reader) {
      // Reads follow FIELDS index order 0 to 8, matching the marshaller's writes.
      final String __typename = reader.readString(FIELDS[0]);
      // This is the same cast as in the marshaller, so the entry at index 1 must remain the
      // CustomScalar.ID one.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // readObject opens the nested object and gives its reader to the callback.
      // ActivationDetails.Mapper then reads __typename and the fragment from inside it.
      final ActivationDetails activationDetails = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ActivationDetails>() {
        @Override
        public ActivationDetails read(ResponseReader reader) {
          return activationDetailsFieldMapper.map(reader);
        }
      });
      // Each list element is read through listItemReader.readObject with the shared analyticFieldMapper, so
      // every element goes through the same Analytic.Mapper.
      final List<Analytic> analytics = reader.readList(FIELDS[3], new ResponseReader.ListReader<Analytic>() {
        @Override
        public Analytic read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
            @Override
            public Analytic read(ResponseReader reader) {
              return analyticFieldMapper.map(reader);
            }
          });
        }
      });
      // image is required, so if the read yields null the constructor call at the end of this
      // method fails.
      final Image image = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageFieldMapper.map(reader);
        }
      });
      // Plain string reads for title and subtitle. A missing value surfaces only when the
      // constructor rejects the null.
      final String title = reader.readString(FIELDS[5]);
      final String subtitle = reader.readString(FIELDS[6]);
      // Read the same way as image, and just as required by the constructor.
      final CashBack cashBack = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<CashBack>() {
        @Override
        public CashBack read(ResponseReader reader) {
          return cashBackFieldMapper.map(reader);
        }
      });
      // The result may be null, since the constructor stores urlAction without Utils.checkNotNull and its
      // FIELDS entry is flagged true.
      final UrlAction urlAction = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<UrlAction>() {
        @Override
        public UrlAction read(ResponseReader reader) {
          return urlActionFieldMapper.map(reader);
        }
      });
      // All read values are passed in FIELDS order. Every required field is checked here, so the
      // first missing one stops the whole item from being built.
      return new ContentFeedItemProductOfferActivationDetails(__typename, id, activationDetails, analytics, image, title, subtitle, cashBack, urlAction);
    }
  }
}
