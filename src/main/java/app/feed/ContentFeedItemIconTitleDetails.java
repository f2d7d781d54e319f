/*
 * Holds one parsed response object made of a typename, an id, an optional analytics list, a title,
 * an optional URL action and a required icon, and converts it to and from Apollo's reader and
 * writer. Mapper reads the six FIELDS entries in order and hands the analytics items, the URL
 * action and the icon to nested mappers before passing every value to the constructor, which
 * rejects null for the four required ones. marshaller() writes the same FIELDS indexes in the same
 * order, so an entry's position ties the reader, the writer and the field list together. Each
 * nested wrapper (Icon, UrlAction2, Analytic2) stores its typename plus a Fragments holder whose
 * mapper reads one fragment and delegates to ImageDetails, UrlActionDetails or
 * AnalyticPropertyDetails. Each model class, though not the mappers, caches its hash code and its
 * string after first use.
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
 * Response model of the ContentFeedItemIconTitleDetails fragment.
 */
public class ContentFeedItemIconTitleDetails {
  /**
   * The marshaller and Mapper address these entries by position 0 to 5, so reordering or inserting
   * an entry shifts every read and write. The boolean argument marks whether the response may omit
   * the value; analytics and urlAction are the optional ones, and they are also the only fields
   * the constructor lets be null.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.emptyList()),
    ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()),
    ResponseField.forObject("icon", "icon", null, false, Collections.emptyList())
  };

  /**
   * Required response __typename. It has no getter here, but equals, hashCode and toString all
   * include it.
   */
  final String typename;

  final String id;

  /**
   * Null when the response omits analytics; equals and hashCode handle that case by treating two
   * nulls as equal and hashing null as 0.
   */
  final List<Analytic2> analytics;

  final String title;

  /**
   * Null when the response has no URL action; the marshaller then writes a null object instead of
   * calling marshaller() on it.
   */
  final UrlAction2 urlAction;

  final Icon icon;

  /**
   * Filled on the first toString call and returned afterwards. Transient keeps it out of Java
   * serialization, and volatile makes a stored string visible to other threads.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * A separate flag instead of testing cachedHashCode against 0, so a hash that really comes out
   * as 0 is still computed only once.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Required arguments pass through Utils.checkNotNull, which throws with the given message when
   * the value is null, so a half-filled object can never exist. analytics and urlAction are stored
   * as given, null included, and the list reference is kept rather than copied here.
   */
  public ContentFeedItemIconTitleDetails(String __typename, String id, List<Analytic2> analytics, String title, UrlAction2 urlAction, Icon icon) {
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.analytics = analytics;
    this.title = Utils.checkNotNull(title, "title == null");
    this.urlAction = urlAction;
    this.icon = Utils.checkNotNull(icon, "icon == null");
  }

  public String id() {
    return this.id;
  }

  public List<Analytic2> analytics() {
    return this.analytics;
  }

  public String title() {
    return this.title;
  }

  public UrlAction2 urlAction() {
    return this.urlAction;
  }

  public Icon icon() {
    return this.icon;
  }

  /**
   * Returns a fresh callback on each call; nothing is written until the caller invokes marshal
   * with a ResponseWriter.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], ContentFeedItemIconTitleDetails.this.typename);
        // The cast requires FIELDS[1] to be a ResponseField.CustomTypeField, so that entry must keep being built with
        // CustomScalar.ID. Otherwise this line throws ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], ContentFeedItemIconTitleDetails.this.id);
        // Each list element is written as its own nested object through that element's marshaller.
        writer.writeList(FIELDS[2], ContentFeedItemIconTitleDetails.this.analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The raw List handed back to the ListWriter is the analytics list passed to writeList
            // above, so the unchecked cast matches that list's element type.
            for (Analytic2 $item : (List<Analytic2>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeString(FIELDS[3], ContentFeedItemIconTitleDetails.this.title);
        // urlAction is optional, so an absent value is written as a null object rather than
        // dereferenced.
        writer.writeObject(FIELDS[4], ContentFeedItemIconTitleDetails.this.urlAction != null ? ContentFeedItemIconTitleDetails.this.urlAction.marshaller() : null);
        // icon cannot be null after construction, so it is dereferenced without a check.
        writer.writeObject(FIELDS[5], ContentFeedItemIconTitleDetails.this.icon.marshaller());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemIconTitleDetails) {
      ContentFeedItemIconTitleDetails that = (ContentFeedItemIconTitleDetails) o;
      // All six fields must match. The two optional fields count as equal when both are null, and
      // nested objects compare through their own equals.
      return this.typename.equals(that.typename) && this.id.equals(that.id) && (this.analytics == null ? that.analytics == null : this.analytics.equals(that.analytics)) && this.title.equals(that.title) && (this.urlAction == null ? that.urlAction == null : this.urlAction.equals(that.urlAction)) && this.icon.equals(that.icon);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order by multiplying by 1000003 and XOR-ing in each field's
    // hash, with int overflow wrapping silently. Swapping two fields' positions would change the
    // result, and a null optional field contributes 0.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= (urlAction == null) ? 0 : urlAction.hashCode();
      h *= 1000003;
      h ^= icon.hashCode();
      // The value is stored before the volatile flag is set, so a thread that sees
      // hashCodeComputed as true also sees the stored hash. A race at worst lets two threads each
      // compute it.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // Concurrent first calls may each build the string; whichever write lands last is the one
    // kept.
    if (cachedToString == null) {
      cachedToString = "ContentFeedItemIconTitleDetails{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "analytics=" + analytics + ", "
        + "title=" + title + ", "
        + "urlAction=" + urlAction + ", "
        + "icon=" + icon
        + "}";
    }
    return cachedToString;
  }

  /**
   * Icon pairs the icon object's typename with a Fragments holder. Marshalling writes the typename
   * and then lets the fragment add its own fields to the same object.
   */
  public static class Icon {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Icon.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, and a null one throws from checkNotNull.
     */
    public Icon(String __typename,
        Fragments fragments) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Icon.this.typename);
          // fragment fields go into the same response object
          Icon.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon) {
        Icon that = (Icon) o;
        return this.typename.equals(that.typename)
                && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example of the two-field fold: h starts at 1, becomes 1000003, is XOR-ed with
      // typename.hashCode(), multiplied by 1000003 again (wrapping on overflow) and finally XOR-ed
      // with fragments.hashCode().
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Icon{"
                  + "__typename=" + typename + ", "
                  + "fragments=" + fragments
                  + "}";
      }
      return cachedToString;
    }

    /**
     * Reads the typename and then passes the same reader to Fragments.Mapper, so the fragment is
     * parsed from the icon object itself and not from a child object.
     */
    public static final class Mapper implements ResponseFieldMapper<Icon> {
      /**
       * Created once per Icon.Mapper and reused for every icon it maps.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Icon map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Icon(__typename, fragments);
      }
    }

    /**
     * Holds the ImageDetails fragment parsed from the icon object; the value is required.
     */
    public static class Fragments {
      final ImageDetails imageDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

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
            // writeFragment lets the fragment's marshaller write into the object currently being
            // written, which is the icon object.
            writer.writeFragment(Fragments.this.imageDetails.marshaller());
          }
        };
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
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // With one field the hash is 1000003 XOR imageDetails.hashCode(); for example, a
          // fragment hash of 0 yields 1000003.
          h ^= imageDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
                    + "imageDetails=" + imageDetails
                    + "}";
        }
        return cachedToString;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The only entry here, passed to readFragment as the field the fragment is read under.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
          };

        final ImageDetails.ImageDetailsMapper imageDetailsFieldMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader leaves the parsing to imageDetailsFieldMapper. Whatever readFragment
          // returns goes to the constructor, which rejects null.
          final ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }
  }

  /**
   * UrlAction2 has the same shape as Icon, with a UrlActionDetails fragment in place of
   * ImageDetails; it backs the optional urlAction field.
   */
  public static class UrlAction2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final UrlAction2.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UrlAction2(String __typename,
        Fragments fragments) {
      // Both arguments are required, even though the urlAction field that holds this object may
      // itself be absent.
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], UrlAction2.this.typename);
          // fragment fields go into the same response object
          UrlAction2.this.fragments.marshaller().marshal(writer);
        }
      };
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
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The printed label is "UrlAction", not the class name, so log output shows that label.
        cachedToString = "UrlAction{"
                  + "__typename=" + typename + ", "
                  + "fragments=" + fragments
                  + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<UrlAction2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UrlAction2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UrlAction2(__typename, fragments);
      }
    }

    public static class Fragments {
      final UrlActionDetails urlActionDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(UrlActionDetails urlActionDetails) {
        // Required; a null fragment throws here.
        this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
      }

      public UrlActionDetails urlActionDetails() {
        return this.urlActionDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the URL action fragment's fields into the current URL action object.
            writer.writeFragment(Fragments.this.urlActionDetails.marshaller());
          }
        };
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
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // One field, so the hash is 1000003 XOR urlActionDetails.hashCode().
          h ^= urlActionDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
                    + "urlActionDetails=" + urlActionDetails
                    + "}";
        }
        return cachedToString;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
          };

        /**
         * One instance per mapper, reused on every map call.
         */
        final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsFieldMapper = new UrlActionDetails.UrlActionDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates to urlActionDetailsFieldMapper; a null result fails the constructor check.
          final UrlActionDetails urlActionDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
            @Override
            public UrlActionDetails read(ResponseReader reader) {
              return urlActionDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(urlActionDetails);
        }
      }
    }
  }

  /**
   * Analytic2 is one element of the analytics list and has the same typename-plus-fragment shape,
   * with an AnalyticPropertyDetails fragment.
   */
  public static class Analytic2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Analytic2.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Analytic2(String __typename,
        Fragments fragments) {
      // Both arguments are required, so each list element that parses must carry both.
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Analytic2.this.typename);
          // fragment fields go into the same response object
          Analytic2.this.fragments.marshaller().marshal(writer);
        }
      };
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
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The printed label is "Analytic", not the class name.
        cachedToString = "Analytic{"
                  + "__typename=" + typename + ", "
                  + "fragments=" + fragments
                  + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<Analytic2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Analytic2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Analytic2(__typename, fragments);
      }
    }

    public static class Fragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        // Required; a null fragment throws here.
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the analytic fragment's fields into the current list element's object.
            writer.writeFragment(Fragments.this.analyticPropertyDetails.marshaller());
          }
        };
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
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // One field, so the hash is 1000003 XOR analyticPropertyDetails.hashCode().
          h ^= analyticPropertyDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
                    + "analyticPropertyDetails=" + analyticPropertyDetails
                    + "}";
        }
        return cachedToString;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Unlike the other two fragment holders, this one uses a nested class named Mapper on
         * AnalyticPropertyDetails.
         */
        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates to analyticPropertyDetailsFieldMapper; a null result fails the constructor
          // check.
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(analyticPropertyDetails);
        }
      }
    }
  }

  /**
   * The three nested mappers are created once per Mapper instance and reused for every list
   * element and object it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemIconTitleDetails> {
    final Analytic2.Mapper analyticsFieldMapper = new Analytic2.Mapper();

    final UrlAction2.Mapper urlActionFieldMapper = new UrlAction2.Mapper();

    final Icon.Mapper iconFieldMapper = new Icon.Mapper();

    @Override
    public ContentFeedItemIconTitleDetails map(ResponseReader reader) {
      // Values are read in FIELDS index order, which is the same order the marshaller writes them.
      final String __typename = reader.readString(FIELDS[0]);
      // The cast has the same requirement as in the marshaller: FIELDS[1] must stay the
      // CustomScalar.ID entry.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // Each list element is read as an object and parsed by the shared analyticsFieldMapper into
      // an Analytic2.
      final List<Analytic2> analytics = reader.readList(FIELDS[2], new ResponseReader.ListReader<Analytic2>() {
        @Override
        public Analytic2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic2>() {
            @Override
            public Analytic2 read(ResponseReader reader) {
              return analyticsFieldMapper.map(reader);
            }
          });
        }
      });
      final String title = reader.readString(FIELDS[3]);
      // urlAction may come back null when the response omits it, and the constructor accepts that.
      final UrlAction2 urlAction = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<UrlAction2>() {
        @Override
        public UrlAction2 read(ResponseReader reader) {
          return urlActionFieldMapper.map(reader);
        }
      });
      // icon is required, so a null value here makes the constructor's check throw.
      final Icon icon = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Icon>() {
        @Override
        public Icon read(ResponseReader reader) {
          return iconFieldMapper.map(reader);
        }
      });
      // The constructor re-checks the required values, so missing typename, id, title or icon stop
      // the mapping here.
      return new ContentFeedItemIconTitleDetails(__typename, id, analytics, title, urlAction, icon);
    }
  }
}
