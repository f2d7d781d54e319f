/*
 * Holds one content feed item's data as an immutable value and converts it in both directions
 * between a GraphQL response and Java objects through the Apollo response reader and writer.
 * ContentFeedItemSmallFavoriteDetailsMapper reads the seven FIELDS entries in order, hands
 * urlAction, each analytics element and logo to nested mappers, and passes the results to the
 * constructor, which rejects null for __typename, id, logo and title. marshaller() walks the same
 * FIELDS indices to write the values back, asking each nested object for its own marshaller. The
 * nested UrlAction, Analytic and Logo types each pair a __typename with a Fragments holder that
 * reads or writes one fragment at the same response level. toString and hashCode are computed on
 * first use and cached in transient volatile fields.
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

public class ContentFeedItemSmallFavoriteDetails {
  /**
   * Response schema addressed by position: marshaller() and the mapper use indices 0 to 6, so
   * inserting or reordering an entry shifts every index. FIELDS[1] must stay a custom-type field
   * because both sides cast it to ResponseField.CustomTypeField. The boolean argument marks
   * whether null is allowed; it is true only for urlAction, analytics and favorited, the same
   * three values the constructor leaves unchecked.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
    ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),
    ResponseField.forBoolean("favorited", "favorited", null, true, Collections.emptyList()),
    ResponseField.forObject("logo", "logo", null, false, Collections.emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.emptyList())
  };

  final String __typename;

  final String id;

  final UrlAction urlAction;

  /**
   * May be null; equals and hashCode tell null apart from an empty list (null hashes as 0, an
   * empty list does not).
   */
  final List<Analytic> analytics;

  final Boolean favorited;

  final Logo logo;

  final String title;

  /**
   * Cached toString result, transient so it is left out of serialization and volatile so other
   * threads see the finished string; two threads may both build it, each from the same final
   * fields.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is written, so with both fields volatile, a thread that reads this
   * flag as true also reads the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Utils.checkNotNull throws a NullPointerException carrying the given message for the four
   * required values; urlAction, analytics and favorited are stored as given, null included, and
   * the list is kept by reference rather than copied.
   */
  public ContentFeedItemSmallFavoriteDetails(String __typename, String id,
      UrlAction urlAction, List<Analytic> analytics, Boolean favorited,
      Logo logo, String title) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.urlAction = urlAction;
    this.analytics = analytics;
    this.favorited = favorited;
    this.logo = Utils.checkNotNull(logo, "logo == null");
    this.title = Utils.checkNotNull(title, "title == null");
  }

  public String id() {
    return this.id;
  }

  public UrlAction urlAction() {
    return this.urlAction;
  }

  public List<Analytic> analytics() {
    return this.analytics;
  }

  public Boolean favorited() {
    return this.favorited;
  }

  public Logo logo() {
    return this.logo;
  }

  public String title() {
    return this.title;
  }

  /**
   * Returns a callback instead of writing at once; each marshal call writes all seven fields in
   * FIELDS order into the supplied writer.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        // A null urlAction is written as a null object instead of calling a marshaller on it.
        writer.writeObject(FIELDS[2], urlAction != null ? urlAction.marshaller() : null);
        // Each list element is cast to Analytic and written through its own marshaller, so a null
        // element would throw NullPointerException at the marshaller() call.
        writer.writeList(FIELDS[3], analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Analytic) item).marshaller());
            }
          }
        });
        writer.writeBoolean(FIELDS[4], favorited);
        // logo needs no null check because the constructor already rejected null.
        writer.writeObject(FIELDS[5], logo.marshaller());
        writer.writeString(FIELDS[6], title);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ContentFeedItemSmallFavoriteDetails{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "urlAction=" + urlAction + ", "
        + "analytics=" + analytics + ", "
        + "favorited=" + favorited + ", "
        + "logo=" + logo + ", "
        + "title=" + title
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Uses instanceof rather than comparing classes, so an instance of a subclass can compare
    // equal; each nullable field matches only when both sides are null or both are equal.
    if (o instanceof ContentFeedItemSmallFavoriteDetails) {
      ContentFeedItemSmallFavoriteDetails that = (ContentFeedItemSmallFavoriteDetails) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.urlAction == null ? that.urlAction == null : this.urlAction.equals(that.urlAction))
       && (this.analytics == null ? that.analytics == null : this.analytics.equals(that.analytics))
       && (this.favorited == null ? that.favorited == null : this.favorited.equals(that.favorited))
       && this.logo.equals(that.logo)
       && this.title.equals(that.title);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field into h by multiplying by 1000003 and XOR-ing in that field's hash, with
    // null contributing 0. The first step gives 1 * 1000003 = 1000003, which is then XOR-ed with
    // __typename.hashCode(); later multiplies can exceed the int range and simply wrap.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (urlAction == null) ? 0 : urlAction.hashCode();
      h *= 1000003;
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= (favorited == null) ? 0 : favorited.hashCode();
      h *= 1000003;
      h ^= logo.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      // The hash is stored before the flag is raised so no thread sees the flag set with a stale
      // hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * The three child mappers are created once per mapper instance and reused for every nested
   * object it reads, including each element of the analytics list.
   */
  public static final class ContentFeedItemSmallFavoriteDetailsMapper implements ResponseFieldMapper<ContentFeedItemSmallFavoriteDetails> {
    final UrlAction.Mapper urlActionFieldMapper = new UrlAction.Mapper();

    final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();

    final Logo.Mapper logoFieldMapper = new Logo.Mapper();

    @Override
    public ContentFeedItemSmallFavoriteDetails map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      // The ID custom scalar comes back as Object and is cast to String; a null id is rejected by
      // the constructor, not here.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final UrlAction urlAction = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<UrlAction>() {
        @Override
        public UrlAction read(ResponseReader reader) {
          return urlActionFieldMapper.map(reader);
        }
      });
      // Each list item is read as an object and delegated to analyticFieldMapper, giving one
      // Analytic per element.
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
      final Boolean favorited = reader.readBoolean(FIELDS[4]);
      // logo and title are required, so a null read here surfaces as a NullPointerException from
      // the constructor below.
      final Logo logo = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Logo>() {
        @Override
        public Logo read(ResponseReader reader) {
          return logoFieldMapper.map(reader);
        }
      });
      final String title = reader.readString(FIELDS[6]);
      return new ContentFeedItemSmallFavoriteDetails(__typename, id, urlAction, analytics, favorited, logo, title);
    }
  }

  /**
   * Value for urlAction: its __typename plus a Fragments holder whose data is read from the same
   * response object rather than from a nested key.
   */
  public static class UrlAction {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final UrlAction.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UrlAction(String __typename, UrlAction.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public UrlAction.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first and then lets the fragment marshaller write into the same writer, so
     * the fragment's fields sit beside __typename.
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
      // Same fold as the outer class: h = ((1000003 ^ __typename hash) * 1000003) ^ fragments
      // hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and then passes the same reader to the fragments mapper, which reads the
     * fragment from that same object level.
     */
    public static final class Mapper implements ResponseFieldMapper<UrlAction> {
      final UrlAction.Fragments.Mapper fragmentsFieldMapper = new UrlAction.Fragments.Mapper();

      @Override
      public UrlAction map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final UrlAction.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UrlAction(__typename, fragments);
      }
    }

    /**
     * Holds the single fragment on urlAction; the constructor requires it to be non-null.
     */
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
            // writeFragment places the fragment's fields into the enclosing object's writer.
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
        if (o instanceof UrlAction.Fragments) {
          UrlAction.Fragments that = (UrlAction.Fragments) o;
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

      public static final class Mapper implements ResponseFieldMapper<UrlAction.Fragments> {
        /**
         * Separate one-entry schema used only to locate the fragment for readFragment, with an
         * empty conditions list.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsFieldMapper = new UrlActionDetails.UrlActionDetailsMapper();

        @Override
        public UrlAction.Fragments map(ResponseReader reader) {
          // The reader is handed to urlActionDetailsFieldMapper; a null result makes the Fragments
          // constructor throw.
          final UrlActionDetails urlActionDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
            @Override
            public UrlActionDetails read(ResponseReader reader) {
              return urlActionDetailsFieldMapper.map(reader);
            }
          });
          return new UrlAction.Fragments(urlActionDetails);
        }
      }
    }
  }

  /**
   * Same shape as UrlAction, used once per element of the analytics list; its Fragments holder
   * carries an AnalyticPropertyDetails.
   */
  public static class Analytic {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Analytic.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Analytic(String __typename, Analytic.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Analytic.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then the fragment fields into the same list item writer passed in by
     * the outer ListWriter.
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Called by the outer mapper once per list element; reads __typename before the fragment from
     * the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Analytic> {
      final Analytic.Fragments.Mapper fragmentsFieldMapper = new Analytic.Fragments.Mapper();

      @Override
      public Analytic map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Analytic.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Analytic(__typename, fragments);
      }
    }

    /**
     * Holds the single fragment of one analytics element; the constructor rejects null.
     */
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
            // Places the fragment's fields into the enclosing element's writer.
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
        if (o instanceof Analytic.Fragments) {
          Analytic.Fragments that = (Analytic.Fragments) o;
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

      public static final class Mapper implements ResponseFieldMapper<Analytic.Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public Analytic.Fragments map(ResponseReader reader) {
          // Delegates to analyticPropertyDetailsFieldMapper through readFragment; a null result
          // makes the constructor below throw.
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFieldMapper.map(reader);
            }
          });
          return new Analytic.Fragments(analyticPropertyDetails);
        }
      }
    }
  }

  /**
   * Same shape as UrlAction, but required on the outer object, so the outer marshaller, equals and
   * hashCode use it without null checks; its Fragments holder carries an ImageDetails.
   */
  public static class Logo {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Logo.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Logo(String __typename, Logo.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Logo.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then the ImageDetails fragment into the same writer.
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
        $toString = "Logo{"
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
      if (o instanceof Logo) {
        Logo that = (Logo) o;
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and then hands the same reader to the fragments mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Logo> {
      final Logo.Fragments.Mapper fragmentsFieldMapper = new Logo.Fragments.Mapper();

      @Override
      public Logo map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Logo.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Logo(__typename, fragments);
      }
    }

    /**
     * Holds the image fragment of the logo; the constructor rejects null.
     */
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
            // Places the image fragment's fields into the logo object's writer.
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
        if (o instanceof Logo.Fragments) {
          Logo.Fragments that = (Logo.Fragments) o;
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

      public static final class Mapper implements ResponseFieldMapper<Logo.Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsFieldMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public Logo.Fragments map(ResponseReader reader) {
          // Delegates to imageDetailsFieldMapper through readFragment; a null result makes the
          // Fragments constructor throw.
          final ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsFieldMapper.map(reader);
            }
          });
          return new Logo.Fragments(imageDetails);
        }
      }
    }
  }
}
