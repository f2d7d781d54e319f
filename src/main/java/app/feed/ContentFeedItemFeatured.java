/*
 * Holds one featured feed entry from a GraphQL response as an immutable value and converts it both
 * ways through Apollo's ResponseReader and ResponseWriter. The nested Mapper reads each field in
 * the order of the shared $responseFields table, hands nested objects to per-type mappers, and
 * passes the results to the constructor. marshaller() walks the same table in the same order to
 * write the object back out. Each nested type pairs a __typename with a Fragments holder that
 * wraps a single fragment object, read with readFragment and written with writeFragment rather
 * than as a named child field. Each value class caches its toString text and hash code in volatile
 * fields after the first call, which works because every compared field is final.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.BackgroundStyle;
import dosh.schema.model.authed.type.CustomScalar;
import feed.ContentFeedItemFeaturedDetails;
import java.util.Collections;
import java.util.List;

/**
 * All thirteen fields are final and package-private. The four that $responseFields marks as
 * non-optional (typename, id, background, layout) cannot be null once the constructor returns; the
 * other nine may be null. The class is not final, so the instanceof test in equals also accepts
 * subclass instances.
 */
public class ContentFeedItemFeatured {

  /**
   * Holds the __typename value read from and written to index 0. The outer class has no getter for
   * it, so it is only visible in-package and through toString.
   */
  final String typename;

  /**
   * Filled from the ID custom scalar. The Mapper casts the adapter's result to String, so an
   * adapter yielding another type fails there with ClassCastException, before this field is set.
   */
  final String id;

  /**
   * May be null. The constructor stores the list without copying it, so it must not be changed
   * after construction: hashCode and toString are cached on first use and would stop agreeing with
   * equals.
   */
  final List<Analytic2> analytics;

  /**
   * Read under the response key nullableTitle, which $responseFields[3] ties to the schema field
   * title.
   */
  final String nullableTitle;

  /**
   * Read under the response key nullableSubtitle, which $responseFields[4] ties to the schema
   * field subtitle.
   */
  final String nullableSubtitle;

  /**
   * Optional nested object. When it is null, marshaller passes null in place of a child
   * marshaller.
   */
  final UrlAction2 urlAction;

  /**
   * Read under the response key nullableIcon, which $responseFields[6] ties to the schema field
   * icon.
   */
  final NullableIcon nullableIcon;

  /**
   * Required. The constructor rejects null, so marshaller, equals and hashCode call methods on it
   * without null checks.
   */
  final Background background;

  /**
   * Optional nested object wrapping a ContentFeedItemFeaturedDetails fragment.
   */
  final Details details;

  final Pill pill;

  /**
   * Required enum. It travels as a string: the Mapper converts with BackgroundStyle.safeValueOf
   * and marshaller writes rawValue().
   */
  final BackgroundStyle layout;

  final String description;

  final Border border;

  /**
   * Set by the first toString call and reused afterwards. Because it is volatile, a string stored
   * by one thread is seen by others. Two threads racing on the first call may each build the
   * string, but both build the same text from the same final fields.
   */
  private transient volatile String  cachedString;

  /**
   * Meaningful only once hashCodeMemoized is true. It starts at zero, and a real hash can also be
   * zero, so a separate flag marks it as computed rather than testing for zero.
   */
  private transient volatile int  cachedHashCode;

  /**
   * Written only after cachedHashCode, so a thread that reads it as true also sees the stored
   * hash.
   */
  private transient volatile boolean  hashCodeMemoized;

  /**
   * The four values passed to Utils.checkNotNull are the required ones. The rest are stored as given, null
   * included.
   */
  public ContentFeedItemFeatured(String typename,  String id, List<Analytic2> analytics,  String nullableTitle,  String nullableSubtitle,  UrlAction2 urlAction,  NullableIcon nullableIcon,  Background background,  Details details,  Pill pill,  BackgroundStyle layout,  String description,  Border border) {
    // checkNotNull returns its argument, so the check and the assignment happen in one step. The
    // message names the GraphQL key __typename rather than the Java field.
    this.typename = Utils.checkNotNull(typename, "__typename == null");;
    this.id = Utils.checkNotNull(id, "id == null");;
    // Optional values are stored without checks. A null here becomes a null write in marshaller, a
    // null-safe comparison in equals and a zero term in hashCode.
    this.analytics = analytics;
    this.nullableTitle = nullableTitle;
    this.nullableSubtitle = nullableSubtitle;
    this.urlAction = urlAction;
    this.nullableIcon = nullableIcon;
    // Checks run in parameter order, so when several required arguments are null the message names
    // the first one: typename, then id, then background, then layout.
    this.background = Utils.checkNotNull(background, "background == null");;
    this.details = details;
    this.pill = pill;
    // The Mapper also passes null here when the response has no layout string, and it is rejected
    // at this point.
    this.layout = Utils.checkNotNull(layout, "layout == null");;
    this.description = description;
    this.border = border;
  }

  public String getId() {
    return this.id;
  }

  public List<Analytic2> getAnalytics() {
    return this.analytics;
  }

  public String getNullableTitle() {
    return this.nullableTitle;
  }

  public String getNullableSubtitle() {
    return this.nullableSubtitle;
  }

  public UrlAction2 getUrlAction() {
    return this.urlAction;
  }

  public NullableIcon getNullableIcon() {
    return this.nullableIcon;
  }

  public Background getBackground() {
    return this.background;
  }

  public Details getDetails() {
    return this.details;
  }

  public Pill getPill() {
    return this.pill;
  }

  public BackgroundStyle getLayout() {
    return this.layout;
  }

  public String getDescription() {
    return this.description;
  }

  public Border getBorder() {
    return this.border;
  }

  /**
   * Returns a new marshaller on each call. It captures this object's final fields, so repeated
   * calls write identical output. Fields go out in index order 0 to 12, the same order in which
   * Mapper.map reads them.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], typename);
        // writeCustom takes a CustomTypeField. The cast holds because $responseFields[1] is built
        // with forCustomType and the CustomScalar.ID type.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        // Each list element is written as an object by its own marshaller. The ListWriter receives
        // the raw list and casts it back to List<Analytic2>.
        writer.writeList($responseFields[2], analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // A null element would throw NullPointerException here when marshaller() is called on
            // it.
            for (final Analytic2 analytic : (List<Analytic2>) items) {
              listItemWriter.writeObject(analytic.marshaller());
            }
          }
        });
        writer.writeString($responseFields[3], nullableTitle);
        writer.writeString($responseFields[4], nullableSubtitle);
        // For an absent optional object, null is passed instead of a child marshaller. The same
        // pattern repeats for icon, details, pill and border.
        writer.writeObject($responseFields[5], urlAction != null ? urlAction.marshaller() : null);
        writer.writeObject($responseFields[6], nullableIcon != null ? nullableIcon.marshaller() : null);
        // No null check, because the constructor guarantees a background.
        writer.writeObject($responseFields[7], background.marshaller());
        writer.writeObject($responseFields[8], details != null ? details.marshaller() : null);
        writer.writeObject($responseFields[9], pill != null ? pill.marshaller() : null);
        // Writes the enum's raw string, the form the Mapper reads back at index 10.
        writer.writeString($responseFields[10], layout.rawValue());
        writer.writeString($responseFields[11], description);
        writer.writeObject($responseFields[12], border != null ? border.marshaller() : null);
      }
    };
  }

  /**
   * Built on the first call and cached. Nested objects contribute their own cached toString text,
   * and List formatting prints each analytics element the same way. The label __typename is used
   * for the typename field, matching the response key.
   */
  @Override
  public String toString() {
    // A null test is enough here, with no flag, because the concatenated string is never null.
    if (this.cachedString == null) {
      this.cachedString = "ContentFeedItemFeatured{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "analytics=" + analytics + ", "
        + "nullableTitle=" + nullableTitle + ", "
        + "nullableSubtitle=" + nullableSubtitle + ", "
        + "urlAction=" + urlAction + ", "
        + "nullableIcon=" + nullableIcon + ", "
        + "background=" + background + ", "
        + "details=" + details + ", "
        + "pill=" + pill + ", "
        + "layout=" + layout + ", "
        + "description=" + description + ", "
        + "border=" + border
      + "}";
    }
    return this.cachedString;
  }

  /**
   * Two instances are equal only if all thirteen values match. Analytics lists are compared
   * element by element through List.equals, which in turn uses Analytic2.equals.
   */
  @Override
  public boolean equals(Object o) {
    // An identity match skips the field-by-field comparison.
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemFeatured) {
      ContentFeedItemFeatured that = (ContentFeedItemFeatured) o;
      // typename, id, background and layout are dereferenced without null checks because the
      // constructor forbids null for them on both sides. The optional fields use a ternary that
      // treats two nulls as equal and null versus non-null as unequal.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && ((this.analytics == null) ? (that.analytics == null) : this.analytics.equals(that.analytics))
       && ((this.nullableTitle == null) ? (that.nullableTitle == null) : this.nullableTitle.equals(that.nullableTitle))
       && ((this.nullableSubtitle == null) ? (that.nullableSubtitle == null) : this.nullableSubtitle.equals(that.nullableSubtitle))
       && ((this.urlAction == null) ? (that.urlAction == null) : this.urlAction.equals(that.urlAction))
       && ((this.nullableIcon == null) ? (that.nullableIcon == null) : this.nullableIcon.equals(that.nullableIcon))
       && this.background.equals(that.background)
       && ((this.details == null) ? (that.details == null) : this.details.equals(that.details))
       && ((this.pill == null) ? (that.pill == null) : this.pill.equals(that.pill))
       && this.layout.equals(that.layout)
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
       && ((this.border == null) ? (that.border == null) : this.border.equals(that.border));
    }
    // Any other type fails the instanceof test, and so does null, so both return false.
    return false;
  }

  /**
   * Folds each field into h by multiplying by 1000003 and then XOR-ing in that field's hash, in
   * the same field order as equals, so equal objects get equal hashes. The multiplications
   * overflow and wrap in 32-bit int arithmetic, which Java defines and this method relies on.
   */
  @Override
  public int hashCode() {
    if (!this.hashCodeMemoized) {
      int h = 1;
      // Worked numbers: starting from 1, this gives 1000003. If typename hashed to 0, the XOR
      // would leave 1000003, and the next multiply would give 1000006000009, which wraps to
      // -721379959 as an int.
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      // A null optional field contributes 0, which matches equals treating two nulls as equal.
      // Null and an empty list can still hash alike, since an empty List hashes to 1 only after
      // List's own formula; equals separates them regardless.
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= (nullableTitle == null) ? 0 : nullableTitle.hashCode();
      h *= 1000003;
      h ^= (nullableSubtitle == null) ? 0 : nullableSubtitle.hashCode();
      h *= 1000003;
      h ^= (urlAction == null) ? 0 : urlAction.hashCode();
      h *= 1000003;
      h ^= (nullableIcon == null) ? 0 : nullableIcon.hashCode();
      h *= 1000003;
      h ^= this.background.hashCode();
      h *= 1000003;
      h ^= (details == null) ? 0 : details.hashCode();
      h *= 1000003;
      h ^= (pill == null) ? 0 : pill.hashCode();
      h *= 1000003;
      h ^= this.layout.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (border == null) ? 0 : border.hashCode();
      // The hash is stored before the flag is set. Both are volatile, so no thread can see the
      // flag as true while still seeing the old zero hash.
      this.cachedHashCode = h;
      this.hashCodeMemoized = true;
    }
    return this.cachedHashCode;
  }

  /**
   * Has one entry per field, in constructor order. Each entry gives the response key, the schema
   * field name, no arguments, an optional flag and no conditions. The optional flag is false only
   * at indexes 0, 1, 7 and 10, the four values the constructor checks. marshaller and Mapper both
   * address fields by index, so adding or reordering an entry means updating both.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    , ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    , ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList())
    , ResponseField.forString("nullableTitle", "title", null, true, Collections.emptyList())
    , ResponseField.forString("nullableSubtitle", "subtitle", null, true, Collections.emptyList())
    , ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList())
    , ResponseField.forObject("nullableIcon", "icon", null, true, Collections.emptyList())
    , ResponseField.forObject("background", "background", null, false, Collections.emptyList())
    , ResponseField.forObject("details", "details", null, true, Collections.emptyList())
    , ResponseField.forObject("pill", "pill", null, true, Collections.emptyList())
    , ResponseField.forString("layout", "layout", null, false, Collections.emptyList())
    , ResponseField.forString("description", "description", null, true, Collections.emptyList())
    , ResponseField.forObject("border", "border", null, true, Collections.emptyList())
  };

  /**
   * Builds a ContentFeedItemFeatured from a ResponseReader. Each nested mapper below is created
   * once with this Mapper and reused on every map call and for every list element.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemFeatured> {
    final Analytic2.Mapper analyticFieldMapper = new Analytic2.Mapper();

    final UrlAction2.Mapper urlActionFieldMapper = new UrlAction2.Mapper();

    final NullableIcon.Mapper nullableIconFieldMapper = new NullableIcon.Mapper();

    final Background.Mapper backgroundFieldMapper = new Background.Mapper();

    final Details.Mapper detailsFieldMapper = new Details.Mapper();

    final Pill.Mapper pillFieldMapper = new Pill.Mapper();

    final Border.Mapper borderFieldMapper = new Border.Mapper();

    @Override
    public ContentFeedItemFeatured map(ResponseReader reader) {
      // Fields are read in index order 0 to 12, the same order in which marshaller writes them.
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType returns the value produced by the ID scalar adapter. The cast assumes that
      // adapter yields a String.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // Each list item is read as an object and handed to the shared analyticFieldMapper, which
      // builds one Analytic2 per element.
      final List<Analytic2> analytics = reader.readList($responseFields[2], new ResponseReader.ListReader<Analytic2>() {
        @Override
        public Analytic2 read(ResponseReader.ListItemReader listItemReader) {
          // The inner reader parameter shadows the outer one. It is the element's own reader, so
          // the Analytic2 mapper sees only that element's fields.
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic2>() {
            @Override
            public Analytic2 read(ResponseReader reader) {
              return analyticFieldMapper.map(reader);
            }
          });
        }
      });
      final String nullableTitle = reader.readString($responseFields[3]);
      final String nullableSubtitle = reader.readString($responseFields[4]);
      // Each object field gets its own ObjectReader that forwards to the matching field mapper,
      // passing the nested object's reader rather than this method's reader.
      final UrlAction2 urlAction = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<UrlAction2>() {
        @Override
        public UrlAction2 read(ResponseReader reader) {
          return urlActionFieldMapper.map(reader);
        }
      });
      final NullableIcon nullableIcon = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<NullableIcon>() {
        @Override
        public NullableIcon read(ResponseReader reader) {
          return nullableIconFieldMapper.map(reader);
        }
      });
      // Read the same way as the optional objects. A null result is rejected by the constructor,
      // not here.
      final Background background = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Background>() {
        @Override
        public Background read(ResponseReader reader) {
          return backgroundFieldMapper.map(reader);
        }
      });
      final Details details = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Details>() {
        @Override
        public Details read(ResponseReader reader) {
          return detailsFieldMapper.map(reader);
        }
      });
      final Pill pill = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Pill>() {
        @Override
        public Pill read(ResponseReader reader) {
          return pillFieldMapper.map(reader);
        }
      });
      final String layoutValue = reader.readString($responseFields[10]);
      // A missing string becomes a null layout, which the constructor then rejects. A present
      // string is converted through BackgroundStyle.safeValueOf.
      final BackgroundStyle layout = layoutValue != null ? BackgroundStyle.safeValueOf(layoutValue) : null;
      final String description = reader.readString($responseFields[11]);
      final Border border = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Border>() {
        @Override
        public Border read(ResponseReader reader) {
          return borderFieldMapper.map(reader);
        }
      });
      // Argument order must match the constructor's parameter list. Swapping two String arguments,
      // such as the title and subtitle, would compile and silently exchange their values.
      return new ContentFeedItemFeatured(__typename,  id, analytics,  nullableTitle,  nullableSubtitle,  urlAction,  nullableIcon,  background,  details,  pill,  layout,  description,  border);
    }
  }

  /**
   * Represents one analytics list element: its __typename plus a Fragments holder carrying an
   * AnalyticPropertyDetails fragment. Both parts are required, so equals and hashCode need no null
   * checks.
   */
  public static class Analytic2 {

    final String typename;

    private final Fragments fragments;

    private transient volatile String  cachedString;

    private transient volatile int  cachedHashCode;

    private transient volatile boolean  hashCodeMemoized;

    /**
     * Rejects a null typename or fragments, so every instance has both.
     */
    public Analytic2(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragment write into the same writer rather than under a
     * separate field.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          // fragments.marshaller() builds a fresh marshaller, which is run at once against this
          // writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        // The label reads Analytic, not Analytic2, so log output does not show the Java class
        // name.
        this.cachedString = "Analytic{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return this.cachedString;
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
      // For a typename hash t and a fragments hash f, the result is ((1000003 ^ t) * 1000003) ^ f,
      // wrapped to 32 bits.
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Only index 0 is used by this class's Mapper and marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Reads __typename, then runs the fragments mapper on the same reader, so the fragment is read
     * from the object whose __typename was just taken.
     */
    public static final class Mapper implements ResponseFieldMapper<Analytic2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Analytic2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader is passed on unchanged, not a child reader, because the fragment's fields
        // belong to this same object.
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Analytic2(__typename, fragments);
      }
    }

    /**
     * Holds exactly one fragment, AnalyticPropertyDetails, which must not be null.
     */
    public static class Fragments {

      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String  cachedString;

      private transient volatile int  cachedHashCode;

      private transient volatile boolean  hashCodeMemoized;

      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");;
      }

      public AnalyticPropertyDetails getAnalyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment takes only a marshaller, with no ResponseField, which is why the
            // fragment is not written under a key of its own.
            writer.writeFragment(analyticPropertyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          this.cachedString = "Fragments{"
            + "analyticPropertyDetails=" + analyticPropertyDetails
          + "}";
        }
        return this.cachedString;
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
        if (!this.hashCodeMemoized) {
          // With a single field the hash is 1000003 ^ h, where h is the fragment's hash. For
          // example, a fragment hash of 0 gives 1000003.
          int h = 1;
          h *= 1000003;
          h ^= this.analyticPropertyDetails.hashCode();
          this.cachedHashCode = h;
          this.hashCodeMemoized = true;
        }
        return this.cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Static within this Mapper rather than the enclosing class. Its single forFragment entry
         * is the descriptor passed to readFragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment receives the fragment descriptor and an ObjectReader that forwards to the
          // AnalyticPropertyDetails mapper.
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFieldMapper.map(reader);
            }
          });
          // If readFragment returned null, the Fragments constructor would reject it.
          return new Fragments(analyticPropertyDetails);
        }
      }
    }
  }

  /**
   * Has the same shape as Analytic2 but wraps a UrlActionDetails fragment. It backs the outer
   * urlAction field, which holds null instead of an instance when absent.
   */
  public static class UrlAction2 {

    final String typename;

    private final Fragments fragments;

    private transient volatile String  cachedString;

    private transient volatile int  cachedHashCode;

    private transient volatile boolean  hashCodeMemoized;

    /**
     * Both arguments are required. An absent URL action is represented by a null UrlAction2 in the
     * parent, never by a UrlAction2 with null parts.
     */
    public UrlAction2(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first and then the fragment, mirroring the read order in Mapper.map.
          writer.writeString($responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        // The label reads UrlAction rather than UrlAction2.
        this.cachedString = "UrlAction{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return this.cachedString;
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
      // Uses the same two-step fold as Analytic2: the typename term is multiplied once more than
      // the fragments term.
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Reads __typename, then builds the fragment from the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<UrlAction2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UrlAction2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UrlAction2(__typename, fragments);
      }
    }

    /**
     * Carries the single required UrlActionDetails fragment.
     */
    public static class Fragments {

      final UrlActionDetails urlActionDetails;

      private transient volatile String  cachedString;

      private transient volatile int  cachedHashCode;

      private transient volatile boolean  hashCodeMemoized;

      public Fragments(UrlActionDetails urlActionDetails) {
        this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment writes into the parent writer, so the URL action's fields sit beside
            // __typename.
            writer.writeFragment(urlActionDetails.marshaller());
          }
        };
      }

      public UrlActionDetails getUrlActionDetails() {
        return this.urlActionDetails;
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          this.cachedString = "Fragments{"
            + "urlActionDetails=" + urlActionDetails
          + "}";
        }
        return this.cachedString;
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
        // One field only, so the hash is 1000003 XOR the fragment's hash.
        if (!this.hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.urlActionDetails.hashCode();
          this.cachedHashCode = h;
          this.hashCodeMemoized = true;
        }
        return this.cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Uses UrlActionDetails.UrlActionDetailsMapper, created once here and reused on every map
         * call.
         */
        final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsFieldMapper = new UrlActionDetails.UrlActionDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader's reader parameter is the one readFragment supplies, which it passes
          // to the UrlActionDetails mapper.
          final UrlActionDetails urlActionDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
            @Override
            public UrlActionDetails read(ResponseReader reader) {
              return urlActionDetailsFieldMapper.map(reader);
            }
          });
          // A null fragment result is rejected by the constructor with the message
          // urlActionDetails == null.
          return new Fragments(urlActionDetails);
        }
      }
    }
  }

  /**
   * Wraps an ImageDetails fragment for the outer icon field. Unlike Analytic2 and UrlAction2, its
   * toString label matches the class name.
   */
  public static class NullableIcon {

    final String typename;

    private final Fragments fragments;

    private transient volatile String  cachedString;

    private transient volatile int  cachedHashCode;

    private transient volatile boolean  hashCodeMemoized;

    /**
     * Both values are required; an absent icon is a null NullableIcon in the parent.
     */
    public NullableIcon(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          // The ImageDetails fragment is written into the same writer after __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        this.cachedString = "NullableIcon{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NullableIcon) {
        NullableIcon that = (NullableIcon) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a typename hash t and a fragments hash f, the result is ((1000003 ^ t) * 1000003) ^ f,
      // wrapped to 32 bits.
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * The fragments mapper reads from the reader the caller passed in, the one that just supplied
     * __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<NullableIcon> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public NullableIcon map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new NullableIcon(__typename, fragments);
      }
    }

    /**
     * Carries the single required ImageDetails fragment.
     */
    public static class Fragments {

      final ImageDetails imageDetails;

      private transient volatile String  cachedString;

      private transient volatile int  cachedHashCode;

      private transient volatile boolean  hashCodeMemoized;

      public Fragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");;
      }

      public ImageDetails getImageDetails() {
        return this.imageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(imageDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          this.cachedString = "Fragments{"
            + "imageDetails=" + imageDetails
          + "}";
        }
        return this.cachedString;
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
        // With one field, the result is 1000003 ^ the imageDetails hash; a hash of 0 gives
        // 1000003.
        if (!this.hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.imageDetails.hashCode();
          this.cachedHashCode = h;
          this.hashCodeMemoized = true;
        }
        return this.cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Uses ImageDetails.ImageDetailsMapper, created once per Fragments.Mapper.
         */
        final ImageDetails.ImageDetailsMapper imageDetailsFieldMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read from the same object through readFragment, using this Mapper's
          // own descriptor at index 0.
          final ImageDetails imageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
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
   * The only nested object the outer class requires. It wraps a FeaturedContentItem fragment, and
   * marshaller calls it without a null check.
   */
  public static class Background {

    final String typename;

    private final Fragments fragments;

    private transient volatile String  cachedString;

    private transient volatile int  cachedHashCode;

    private transient volatile boolean  hashCodeMemoized;

    /**
     * Rejects a null typename or fragments, so an outer object always carries a complete
     * background.
     */
    public Background(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          // The FeaturedContentItem fragment is written after __typename into the same writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        this.cachedString = "Background{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Background) {
        Background that = (Background) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The memoized hash feeds the outer hashCode at its background step, where it is used
      // without a null check.
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Reads __typename, then builds the fragment from the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Background> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Background map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Background(__typename, fragments);
      }
    }

    /**
     * Carries the single required FeaturedContentItem fragment.
     */
    public static class Fragments {

      final FeaturedContentItem featuredBackground;

      private transient volatile String  cachedString;

      private transient volatile int  cachedHashCode;

      private transient volatile boolean  hashCodeMemoized;

      public Fragments(FeaturedContentItem featuredBackground) {
        // The null message and the toString label use contentFeedItemFeaturedBackground, not the
        // field name featuredBackground, so log searches need that label.
        this.featuredBackground = Utils.checkNotNull(featuredBackground, "contentFeedItemFeaturedBackground == null");;
      }

      public FeaturedContentItem getFeaturedBackground() {
        return this.featuredBackground;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(featuredBackground.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          this.cachedString = "Fragments{"
            + "contentFeedItemFeaturedBackground=" + featuredBackground
          + "}";
        }
        return this.cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.featuredBackground.equals(that.featuredBackground);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // One field only: the result is 1000003 ^ the featuredBackground hash.
        if (!this.hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.featuredBackground.hashCode();
          this.cachedHashCode = h;
          this.hashCodeMemoized = true;
        }
        return this.cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Uses FeaturedContentItem.FeaturedContentItemMapper, created once and reused.
         */
        final FeaturedContentItem.FeaturedContentItemMapper featuredContentItemFieldMapper = new FeaturedContentItem.FeaturedContentItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment gets this Mapper's descriptor and forwards the reader it supplies to the
          // FeaturedContentItem mapper.
          final FeaturedContentItem featuredBackground = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FeaturedContentItem>() {
            @Override
            public FeaturedContentItem read(ResponseReader reader) {
              return featuredContentItemFieldMapper.map(reader);
            }
          });
          return new Fragments(featuredBackground);
        }
      }
    }
  }

  /**
   * Wraps a ContentFeedItemFeaturedDetails fragment, the type imported from the feed package, for
   * the optional outer details field.
   */
  public static class Details {

    final String typename;

    private final Fragments fragments;

    private transient volatile String  cachedString;

    private transient volatile int  cachedHashCode;

    private transient volatile boolean  hashCodeMemoized;

    /**
     * Both values are required; absent details are a null Details in the parent.
     */
    public Details(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          // The fragment writes into the same writer after __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        this.cachedString = "Details{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Details) {
        Details that = (Details) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a typename hash t and a fragments hash f, the result is ((1000003 ^ t) * 1000003) ^ f,
      // wrapped to 32 bits.
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Reads __typename, then runs the fragments mapper on the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Details> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Details map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Details(__typename, fragments);
      }
    }

    /**
     * Carries the single required ContentFeedItemFeaturedDetails fragment.
     */
    public static class Fragments {

      final ContentFeedItemFeaturedDetails featuredDetails;

      private transient volatile String  cachedString;

      private transient volatile int  cachedHashCode;

      private transient volatile boolean  hashCodeMemoized;

      public Fragments(ContentFeedItemFeaturedDetails featuredDetails) {
        // As in Background, the null message and the toString label use
        // contentFeedItemFeaturedDetails, which differs from the field name featuredDetails.
        this.featuredDetails = Utils.checkNotNull(featuredDetails, "contentFeedItemFeaturedDetails == null");;
      }

      public ContentFeedItemFeaturedDetails getFeaturedDetails() {
        return this.featuredDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(featuredDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          this.cachedString = "Fragments{"
            + "contentFeedItemFeaturedDetails=" + featuredDetails
          + "}";
        }
        return this.cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.featuredDetails.equals(that.featuredDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field, the result is 1000003 ^ the featuredDetails hash.
        if (!this.hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.featuredDetails.hashCode();
          this.cachedHashCode = h;
          this.hashCodeMemoized = true;
        }
        return this.cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Uses ContentFeedItemFeaturedDetails.FeedItemMapper, created once per Fragments.Mapper.
         */
        final ContentFeedItemFeaturedDetails.FeedItemMapper feedItemFieldMapper = new ContentFeedItemFeaturedDetails.FeedItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment comes from the same object, through this Mapper's forFragment descriptor.
          final ContentFeedItemFeaturedDetails featuredDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemFeaturedDetails>() {
            @Override
            public ContentFeedItemFeaturedDetails read(ResponseReader reader) {
              return feedItemFieldMapper.map(reader);
            }
          });
          return new Fragments(featuredDetails);
        }
      }
    }
  }

  /**
   * Wraps a ContentFeedItemOverlayPillDetails fragment for the optional outer pill field.
   */
  public static class Pill {

    final String typename;

    private final Fragments fragments;

    private transient volatile String  cachedString;

    private transient volatile int  cachedHashCode;

    private transient volatile boolean  hashCodeMemoized;

    /**
     * Both values are required; an absent pill is a null Pill in the parent.
     */
    public Pill(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          // The overlay pill fragment is written after __typename into the same writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        this.cachedString = "Pill{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pill) {
        Pill that = (Pill) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a typename hash t and a fragments hash f, the result is ((1000003 ^ t) * 1000003) ^ f,
      // wrapped to 32 bits.
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Reads __typename, then builds the pill fragment from the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Pill> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Pill map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Pill(__typename, fragments);
      }
    }

    /**
     * Carries the single required ContentFeedItemOverlayPillDetails fragment. Its field, message,
     * getter and label all share one name, unlike the Background and Details holders.
     */
    public static class Fragments {

      final ContentFeedItemOverlayPillDetails contentFeedItemOverlayPillDetails;

      private transient volatile String  cachedString;

      private transient volatile int  cachedHashCode;

      private transient volatile boolean  hashCodeMemoized;

      public Fragments(ContentFeedItemOverlayPillDetails contentFeedItemOverlayPillDetails) {
        this.contentFeedItemOverlayPillDetails = Utils.checkNotNull(contentFeedItemOverlayPillDetails, "contentFeedItemOverlayPillDetails == null");;
      }

      public ContentFeedItemOverlayPillDetails getContentFeedItemOverlayPillDetails() {
        return this.contentFeedItemOverlayPillDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(contentFeedItemOverlayPillDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          this.cachedString = "Fragments{"
            + "contentFeedItemOverlayPillDetails=" + contentFeedItemOverlayPillDetails
          + "}";
        }
        return this.cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.contentFeedItemOverlayPillDetails.equals(that.contentFeedItemOverlayPillDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field, the result is 1000003 ^ the fragment's hash.
        if (!this.hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.contentFeedItemOverlayPillDetails.hashCode();
          this.cachedHashCode = h;
          this.hashCodeMemoized = true;
        }
        return this.cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Uses ContentFeedItemOverlayPillDetails.ContentFeedItemOverlayPillDetailsMapper, created
         * once and reused.
         */
        final ContentFeedItemOverlayPillDetails.ContentFeedItemOverlayPillDetailsMapper contentFeedItemOverlayPillDetailsFieldMapper = new ContentFeedItemOverlayPillDetails.ContentFeedItemOverlayPillDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment gets this Mapper's descriptor and forwards the reader it supplies to the
          // pill details mapper.
          final ContentFeedItemOverlayPillDetails contentFeedItemOverlayPillDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemOverlayPillDetails>() {
            @Override
            public ContentFeedItemOverlayPillDetails read(ResponseReader reader) {
              return contentFeedItemOverlayPillDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemOverlayPillDetails);
        }
      }
    }
  }

  /**
   * Wraps a BorderStyleDetails fragment for the optional outer border field, the last entry in the
   * outer read and write order.
   */
  public static class Border {

    final String typename;

    private final Fragments fragments;

    private transient volatile String  cachedString;

    private transient volatile int  cachedHashCode;

    private transient volatile boolean  hashCodeMemoized;

    /**
     * Both values are required; an absent border is a null Border in the parent.
     */
    public Border(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          // The border style fragment is written after __typename into the same writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        this.cachedString = "Border{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return this.cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Border) {
        Border that = (Border) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a typename hash t and a fragments hash f, the result is ((1000003 ^ t) * 1000003) ^ f,
      // wrapped to 32 bits.
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Reads __typename, then runs the fragments mapper on the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Border> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Border map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Border(__typename, fragments);
      }
    }

    /**
     * Carries the single required BorderStyleDetails fragment.
     */
    public static class Fragments {

      final BorderStyleDetails borderStyleDetails;

      private transient volatile String  cachedString;

      private transient volatile int  cachedHashCode;

      private transient volatile boolean  hashCodeMemoized;

      public Fragments(BorderStyleDetails borderStyleDetails) {
        this.borderStyleDetails = Utils.checkNotNull(borderStyleDetails, "borderStyleDetails == null");;
      }

      public BorderStyleDetails getBorderStyleDetails() {
        return this.borderStyleDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(borderStyleDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          this.cachedString = "Fragments{"
            + "borderStyleDetails=" + borderStyleDetails
          + "}";
        }
        return this.cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.borderStyleDetails.equals(that.borderStyleDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field, the result is 1000003 ^ the borderStyleDetails hash; a hash of 0 gives
        // 1000003.
        if (!this.hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.borderStyleDetails.hashCode();
          this.cachedHashCode = h;
          this.hashCodeMemoized = true;
        }
        return this.cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Uses BorderStyleDetails.BorderStyleMapper, created once per Fragments.Mapper.
         */
        final BorderStyleDetails.BorderStyleMapper borderStyleDetailsFieldMapper = new BorderStyleDetails.BorderStyleMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read from the same object through readFragment and this Mapper's
          // index-0 descriptor.
          final BorderStyleDetails borderStyleDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BorderStyleDetails>() {
            @Override
            public BorderStyleDetails read(ResponseReader reader) {
              return borderStyleDetailsFieldMapper.map(reader);
            }
          });
          // A null fragment result is rejected here with the message borderStyleDetails == null.
          return new Fragments(borderStyleDetails);
        }
      }
    }
  }
}
