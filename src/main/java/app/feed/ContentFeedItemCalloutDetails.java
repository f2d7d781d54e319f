/*
 * Holds one callout entry as an immutable tree of values and converts it to and from Apollo
 * response data. ContentFeedItemCalloutDetailsMapper reads each field from a ResponseReader by its
 * index in FIELDS and passes the values to the constructor. It hands nested objects to the mappers
 * of DynamicBackgroundColor, Analytic2, Body and UrlAction2. marshaller() walks the same indices
 * to write the values back through a ResponseWriter. Each of the four nested types pairs its own
 * __typename with a fragments holder that wraps one fragment object, and passes its writer or
 * reader straight to that holder. Every value class lazily caches its hash code and its string
 * form.
 */
package app.feed;

import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;
import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Immutable value for one callout item, with every field final and set once in the constructor.
 * typename, id, dynamicBackgroundColor and body go through Utils.checkNotNull with an "== null" message.
 * analytics and urlAction are stored as given, and equals, hashCode, toString and the marshaller
 * all allow them to be null. hashCode and toString cache their first result, so the analytics list
 * must not change after either is called.
 */
public class ContentFeedItemCalloutDetails {
  // Response fields read by the mapper and written by the marshaller.
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
    ResponseField.forObject("dynamicBackgroundColor", "backgroundColor", null, false, Collections.emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),
    ResponseField.forObject("body", "body", null, false, Collections.emptyList()),
    ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList())
  };

  /**
   * GraphQL __typename read from FIELDS[0]. equals compares it and hashCode mixes it in first, so
   * two items that differ only in type name are unequal.
   */
  final String typename;

  /**
   * Value of the CustomScalar.ID field. map casts what readCustomType returns to String, so the
   * reader must yield a String for that scalar or map throws ClassCastException.
   */
  final String id;

  /**
   * FIELDS[2] gives dynamicBackgroundColor as the response name and backgroundColor as the schema
   * field name, so this value is found under the dynamicBackgroundColor key.
   */
  final DynamicBackgroundColor dynamicBackgroundColor;

  /**
   * equals keeps null and an empty list apart. In hashCode, null adds 0 while an empty List hashes
   * to 1, so the two also hash differently.
   */
  final List<Analytic2> analytics;

  final Body body;

  /**
   * FIELDS[5] is declared with the optional flag set to true. The marshaller, equals and hashCode
   * each test this field for null before using it.
   */
  final UrlAction2 urlAction;

  /**
   * Null until toString first runs. transient keeps it out of Java serialization, and volatile
   * makes a string built by one thread visible to the others.
   */
  private transient volatile String cachedString;

  private transient volatile int cachedHashCode;

  /**
   * A separate flag is needed because any int, 0 included, is a possible hash, so cachedHashCode
   * alone cannot mark the not-yet-computed state.
   */
  private transient volatile boolean hashCodeComputed;

  public ContentFeedItemCalloutDetails(String typename, String id,
      DynamicBackgroundColor dynamicBackgroundColor, List<Analytic2> analytics, Body body,
      UrlAction2 urlAction) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.dynamicBackgroundColor = Utils.checkNotNull(dynamicBackgroundColor, "dynamicBackgroundColor == null");
    this.analytics = analytics;
    this.body = Utils.checkNotNull(body, "body == null");
    this.urlAction = urlAction;
  }

  public String id() {
    return this.id;
  }

  public DynamicBackgroundColor dynamicBackgroundColor() {
    return this.dynamicBackgroundColor;
  }

  /**
   * Returns the stored list itself, which may be null, so callers must check before iterating.
   */
  public List<Analytic2> analytics() {
    return this.analytics;
  }

  public Body body() {
    return this.body;
  }

  public UrlAction2 urlAction() {
    return this.urlAction;
  }

  /**
   * Each call returns a new callback, and the fields are read only when marshal runs. It writes
   * FIELDS indices 0 to 5 in order, the same order in which map reads them.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], ContentFeedItemCalloutDetails.this.typename);
        // This cast only succeeds while FIELDS[1] is a ResponseField.CustomTypeField. Moving another entry into this slot
        // throws ClassCastException at write time.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], ContentFeedItemCalloutDetails.this.id);
        // The nested marshaller writes its own __typename and then its fragment fields inside the
        // object slot that FIELDS[2] opens.
        writer.writeObject(FIELDS[2], ContentFeedItemCalloutDetails.this.dynamicBackgroundColor.marshaller());
        // The ListWriter callback gets the list passed here. It writes one object per element, in
        // list order, using each Analytic2's own marshaller.
        writer.writeList(FIELDS[3], ContentFeedItemCalloutDetails.this.analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The unchecked cast holds because items is the analytics list itself. A null element
            // would throw NullPointerException at analytic.marshaller().
            for (Analytic2 analytic : (List<Analytic2>) items) {
              listItemWriter.writeObject(analytic.marshaller());
            }
          }
        });
        writer.writeObject(FIELDS[4], ContentFeedItemCalloutDetails.this.body.marshaller());
        // When urlAction is null, writeObject gets null in place of a marshaller.
        writer.writeObject(FIELDS[5], ContentFeedItemCalloutDetails.this.urlAction != null ? ContentFeedItemCalloutDetails.this.urlAction.marshaller() : null);
      }
    };
  }

  /**
   * Uses instanceof rather than a class comparison, so an instance of a subclass is compared on
   * these same six fields. The cached fields take no part.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemCalloutDetails) {
      ContentFeedItemCalloutDetails that = (ContentFeedItemCalloutDetails) o;
      // The required fields call equals directly, because the constructor rejected null for them.
      // analytics and urlAction go through null-aware tests, so two nulls match and null never
      // matches a non-null value.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.dynamicBackgroundColor.equals(that.dynamicBackgroundColor)
       && (this.analytics == null ? that.analytics == null : this.analytics.equals(that.analytics))
       && this.body.equals(that.body)
       && (this.urlAction == null ? that.urlAction == null : this.urlAction.equals(that.urlAction));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two threads can both find the flag false and both compute the hash. They get the same value,
    // because every field is final and the analytics list is not changed after construction.
    if (!hashCodeComputed) {
      // Fields are folded in the order equals checks them. Start at 1, then for each field
      // multiply by 1000003, letting int overflow wrap, and XOR in that field's hash. For a first
      // field whose hash is 0, h is 1000003 after two steps.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= dynamicBackgroundColor.hashCode();
      h *= 1000003;
      // A null list XORs in 0, so h keeps the value the multiplication left.
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= body.hashCode();
      h *= 1000003;
      h ^= (urlAction == null) ? 0 : urlAction.hashCode();
      // The value is stored before the flag. Both are volatile, so a thread that reads the flag as
      // true also sees this value; in the reverse order it could return the default 0.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // Nested objects add their own cached strings. A null analytics or urlAction prints as the
    // text null through string concatenation.
    if (cachedString == null) {
      cachedString = "ContentFeedItemCalloutDetails{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "dynamicBackgroundColor=" + dynamicBackgroundColor + ", "
        + "analytics=" + analytics + ", "
        + "body=" + body + ", "
        + "urlAction=" + urlAction
        + "}";
    }
    return cachedString;
  }

  /**
   * Creates one field mapper per nested type together with this mapper and reuses them for every
   * map call and every analytics element. Each map call keeps its results in local variables.
   */
  public static final class ContentFeedItemCalloutDetailsMapper implements ResponseFieldMapper<ContentFeedItemCalloutDetails> {
    final DynamicBackgroundColor.DynamicBackgroundColorMapper dynamicBackgroundColorFieldMapper = new DynamicBackgroundColor.DynamicBackgroundColorMapper();

    final Analytic2.AnalyticMapper analyticFieldMapper = new Analytic2.AnalyticMapper();

    final Body.BodyMapper bodyFieldMapper = new Body.BodyMapper();

    final UrlAction2.UrlActionMapper urlActionFieldMapper = new UrlAction2.UrlActionMapper();

    /**
     * Reads the fields in the same index order the marshaller writes them. Values from the reader
     * go straight to the constructor, so a missing required value is only caught there by Utils.checkNotNull.
     */
    @Override
    public ContentFeedItemCalloutDetails map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      // Applies the same CustomTypeField cast to FIELDS[1] that the marshaller relies on, then
      // casts the Object result to String.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // The ObjectReader callback receives a reader for the nested object and delegates to the
      // shared DynamicBackgroundColorMapper.
      final DynamicBackgroundColor dynamicBackgroundColor = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<DynamicBackgroundColor>() {
        @Override
        public DynamicBackgroundColor read(ResponseReader reader) {
          return dynamicBackgroundColorFieldMapper.map(reader);
        }
      });
      // The ListReader is called once per list element and reads that element as an object through
      // the shared AnalyticMapper, so the elements keep their response order.
      final List<Analytic2> analytics = reader.readList(FIELDS[3], new ResponseReader.ListReader<Analytic2>() {
        @Override
        public Analytic2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic2>() {
            @Override
            public Analytic2 read(ResponseReader reader) {
              return analyticFieldMapper.map(reader);
            }
          });
        }
      });
      final Body body = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Body>() {
        @Override
        public Body read(ResponseReader reader) {
          return bodyFieldMapper.map(reader);
        }
      });
      // urlAction may come back null, and the constructor stores it without a check.
      final UrlAction2 urlAction = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<UrlAction2>() {
        @Override
        public UrlAction2 read(ResponseReader reader) {
          return urlActionFieldMapper.map(reader);
        }
      });
      // The arguments follow the constructor's order, which matches the FIELDS index order.
      return new ContentFeedItemCalloutDetails(__typename, id, dynamicBackgroundColor, analytics, body, urlAction);
    }
  }

  /**
   * Holds the background color object: a __typename plus a fragments holder whose ColorFragment is
   * read from this same object level, not from a child object.
   */
  public static class DynamicBackgroundColor {
    /**
     * The mapper and the marshaller both use index 0, the __typename entry.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final DynamicBackgroundColorFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, and a null throws with the matching message.
     */
    public DynamicBackgroundColor(String typename, DynamicBackgroundColorFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public DynamicBackgroundColorFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], DynamicBackgroundColor.this.typename);
          // Calls the fragments marshaller directly on the same writer instead of through
          // writeObject. The fragment's fields are therefore written into this object, next to
          // __typename.
          DynamicBackgroundColor.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DynamicBackgroundColor) {
        DynamicBackgroundColor that = (DynamicBackgroundColor) o;
        // The constructor made both fields non-null, so equals is called on them without null
        // tests.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Uses the same fold as the outer class. h becomes 1000003 XOR the typename hash, and that
        // result times 1000003 XOR the fragments hash, with int overflow wrapping.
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
      if (cachedString == null) {
        cachedString = "DynamicBackgroundColor{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static final class DynamicBackgroundColorMapper implements ResponseFieldMapper<DynamicBackgroundColor> {
      final DynamicBackgroundColorFragments.DynamicBackgroundColorFragmentsMapper dynamicBackgroundColorFragmentsFieldMapper = new DynamicBackgroundColorFragments.DynamicBackgroundColorFragmentsMapper();

      @Override
      public DynamicBackgroundColor map(ResponseReader reader) {
        // Reads __typename first, then passes the same reader, not a child reader, to the
        // fragments mapper. This mirrors how the marshaller writes both into one object.
        final String __typename = reader.readString(FIELDS[0]);
        final DynamicBackgroundColorFragments fragments = dynamicBackgroundColorFragmentsFieldMapper.map(reader);
        return new DynamicBackgroundColor(__typename, fragments);
      }
    }

    /**
     * Wraps one required ColorFragment, and its equals and hashCode depend on that fragment alone.
     */
    public static class DynamicBackgroundColorFragments {
      final ColorFragment dynamicColorDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public DynamicBackgroundColorFragments(ColorFragment dynamicColorDetails) {
        this.dynamicColorDetails = Utils.checkNotNull(dynamicColorDetails, "dynamicColorDetails == null");
      }

      public ColorFragment dynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Passes the fragment's own marshaller to writeFragment, on the writer this callback
            // was given.
            writer.writeFragment(DynamicBackgroundColorFragments.this.dynamicColorDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DynamicBackgroundColorFragments) {
          DynamicBackgroundColorFragments that = (DynamicBackgroundColorFragments) o;
          return this.dynamicColorDetails.equals(that.dynamicColorDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          // With one field the result is 1000003 XOR the fragment's hash. For a fragment hash of 3
          // this gives 1000000, because the low bits of 1000003 are 3.
          int h = 1;
          h *= 1000003;
          h ^= dynamicColorDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          // The label Fragments{ is also used by the other three fragment holders, so the
          // enclosing label, such as DynamicBackgroundColor{, is what identifies it in longer
          // output.
          cachedString = "Fragments{"
            + "dynamicColorDetails=" + dynamicColorDetails
            + "}";
        }
        return cachedString;
      }

      public static final class DynamicBackgroundColorFragmentsMapper implements ResponseFieldMapper<DynamicBackgroundColorFragments> {
        /**
         * This FIELDS is separate from DynamicBackgroundColor.FIELDS. Its single "__typename"
         * entry is the key for the reader.readFragment call below.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once together with this mapper and reused by every map call.
         */
        final ColorFragment.ColorFragmentMapper dynamicColorDetailsFieldMapper = new ColorFragment.ColorFragmentMapper();

        @Override
        public DynamicBackgroundColorFragments map(ResponseReader reader) {
          // The result goes into a constructor that passes it through Utils.checkNotNull, so it must be
          // non-null.
          final ColorFragment dynamicColorDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ColorFragment>() {
            @Override
            public ColorFragment read(ResponseReader reader) {
              return dynamicColorDetailsFieldMapper.map(reader);
            }
          });
          return new DynamicBackgroundColorFragments(dynamicColorDetails);
        }
      }
    }
  }

  /**
   * Holds the body object in the same shape as DynamicBackgroundColor: a required __typename and a
   * fragments holder whose FormattedTextDetails sits at this object's own level.
   */
  public static class Body {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final BodyFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects null for both arguments, and the outer constructor in turn rejects a null Body.
     */
    public Body(String typename, BodyFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public BodyFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Body.this.typename);
          // Shares the writer with the fragments marshaller, so the FormattedTextDetails fields
          // land in this body object rather than in a child.
          Body.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Body) {
        Body that = (Body) o;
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
      if (cachedString == null) {
        // Built on the first call. The fragments part comes from BodyFragments.toString, which
        // caches its own text.
        cachedString = "Body{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static final class BodyMapper implements ResponseFieldMapper<Body> {
      final BodyFragments.BodyFragmentsMapper bodyFragmentsFieldMapper = new BodyFragments.BodyFragmentsMapper();

      @Override
      public Body map(ResponseReader reader) {
        // Mirrors the marshaller: __typename comes from FIELDS[0], then the fragment data comes
        // from the same reader.
        final String __typename = reader.readString(FIELDS[0]);
        final BodyFragments fragments = bodyFragmentsFieldMapper.map(reader);
        return new Body(__typename, fragments);
      }
    }

    /**
     * Wraps one required FormattedTextDetails, and equals, hashCode and toString depend on it
     * alone.
     */
    public static class BodyFragments {
      final FormattedTextDetails formattedTextDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public BodyFragments(FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
      }

      public FormattedTextDetails formattedTextDetails() {
        return this.formattedTextDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment's own marshaller decides which fields are written; this holder writes
            // nothing of its own.
            writer.writeFragment(BodyFragments.this.formattedTextDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof BodyFragments) {
          BodyFragments that = (BodyFragments) o;
          return this.formattedTextDetails.equals(that.formattedTextDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          // For a FormattedTextDetails hash of 0 the cached value is exactly 1000003, because XOR
          // with 0 changes nothing.
          h *= 1000003;
          h ^= formattedTextDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "formattedTextDetails=" + formattedTextDetails
            + "}";
        }
        return cachedString;
      }

      public static final class BodyFragmentsMapper implements ResponseFieldMapper<BodyFragments> {
        /**
         * A single fragment entry keyed by __typename, private to this mapper and separate from
         * Body.FIELDS.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsFieldMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

        @Override
        public BodyFragments map(ResponseReader reader) {
          // The readFragment callback builds the value with formattedTextDetailsFieldMapper. The
          // result must be non-null to pass the BodyFragments constructor.
          final FormattedTextDetails formattedTextDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails read(ResponseReader reader) {
              return formattedTextDetailsFieldMapper.map(reader);
            }
          });
          return new BodyFragments(formattedTextDetails);
        }
      }
    }
  }

  /**
   * Holds the url action object: a required __typename and a fragments holder with one
   * UrlActionDetails read from this object's own level.
   */
  public static class UrlAction2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final UrlActionFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required even though the enclosing urlAction field may be null, so any
     * UrlAction2 that is present is complete.
     */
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
          // Writes the UrlActionDetails fields into this same object through the shared writer.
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
      if (cachedString == null) {
        // The label is UrlAction{, not the class name UrlAction2.
        cachedString = "UrlAction{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static final class UrlActionMapper implements ResponseFieldMapper<UrlAction2> {
      final UrlActionFragments.UrlActionFragmentsMapper urlActionFragmentsFieldMapper = new UrlActionFragments.UrlActionFragmentsMapper();

      @Override
      public UrlAction2 map(ResponseReader reader) {
        // Called from the outer mapper's readObject callback for FIELDS[5]. Reads __typename, then
        // the fragment, from the same reader.
        final String __typename = reader.readString(FIELDS[0]);
        final UrlActionFragments fragments = urlActionFragmentsFieldMapper.map(reader);
        return new UrlAction2(__typename, fragments);
      }
    }

    /**
     * Its single required UrlActionDetails decides equals, hashCode and toString.
     */
    public static class UrlActionFragments {
      final UrlActionDetails urlActionDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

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
            writer.writeFragment(UrlActionFragments.this.urlActionDetails.marshaller());
          }
        };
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
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // h starts at 1, and one multiply makes it 1000003. That value is XORed with the
          // UrlActionDetails hash and cached.
          h ^= urlActionDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "urlActionDetails=" + urlActionDetails
            + "}";
        }
        return cachedString;
      }

      public static final class UrlActionFragmentsMapper implements ResponseFieldMapper<UrlActionFragments> {
        /**
         * Kept separate from UrlAction2.FIELDS. Its one __typename fragment entry keys the
         * readFragment call.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsFieldMapper = new UrlActionDetails.UrlActionDetailsMapper();

        @Override
        public UrlActionFragments map(ResponseReader reader) {
          // The callback delegates to urlActionDetailsFieldMapper. A null result makes the
          // UrlActionFragments constructor throw.
          final UrlActionDetails urlActionDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
            @Override
            public UrlActionDetails read(ResponseReader reader) {
              return urlActionDetailsFieldMapper.map(reader);
            }
          });
          return new UrlActionFragments(urlActionDetails);
        }
      }
    }
  }

  /**
   * Holds one element of the analytics list: a required __typename and a fragments holder whose
   * AnalyticPropertyDetails is read from the element's own level.
   */
  public static class Analytic2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final AnalyticFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, so every element the mapper builds has a type name and property
     * details.
     */
    public Analytic2(String typename, AnalyticFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AnalyticFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Analytic2.this.typename);
          // Writes the AnalyticPropertyDetails fields into the same list item object through the
          // shared writer.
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
      if (cachedString == null) {
        // The label is Analytic{, not the class name. The cached text stays valid because both
        // fields are final.
        cachedString = "Analytic{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    /**
     * One instance lives in the outer mapper and runs once per analytics element, each time with
     * the reader for that element.
     */
    public static final class AnalyticMapper implements ResponseFieldMapper<Analytic2> {
      final AnalyticFragments.AnalyticFragmentsMapper analyticFragmentsFieldMapper = new AnalyticFragments.AnalyticFragmentsMapper();

      @Override
      public Analytic2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final AnalyticFragments fragments = analyticFragmentsFieldMapper.map(reader);
        return new Analytic2(__typename, fragments);
      }
    }

    /**
     * Its only content is one required AnalyticPropertyDetails, which alone decides equals,
     * hashCode and toString.
     */
    public static class AnalyticFragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public AnalyticFragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Passes the property details' own marshaller to writeFragment, and this holder writes
            // nothing else.
            writer.writeFragment(AnalyticFragments.this.analyticPropertyDetails.marshaller());
          }
        };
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
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // Uses the same one-field fold as the other fragment holders: 1000003 XOR the property
          // details' hash.
          h ^= analyticPropertyDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "analyticPropertyDetails=" + analyticPropertyDetails
            + "}";
        }
        return cachedString;
      }

      public static final class AnalyticFragmentsMapper implements ResponseFieldMapper<AnalyticFragments> {
        /**
         * Its single __typename fragment entry is separate from Analytic2.FIELDS and keys
         * readFragment below.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Shared by every analytics element that this mapper reads.
         */
        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public AnalyticFragments map(ResponseReader reader) {
          // A null from this callback makes the AnalyticFragments constructor throw.
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFieldMapper.map(reader);
            }
          });
          return new AnalyticFragments(analyticPropertyDetails);
        }
      }
    }
  }
}
