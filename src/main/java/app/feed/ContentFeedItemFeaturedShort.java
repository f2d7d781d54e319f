/*
 * Models one featured short content-feed item from a GraphQL response as a value object with final
 * fields, plus a nested class for each of its object fields. Each type pairs a static FIELDS table
 * with a marshaller() that writes values in table order and a nested mapper whose
 * map(ResponseReader) reads them back in the same order and calls the constructor. Each
 * object-field class holds __typename and a Fragments object. Its Fragments mapper reads one
 * fragment from the same reader, so the fragment's fields sit in the same response object.
 * toString and hashCode results are cached in volatile fields after first use.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;
import feed.ContentFeedItemFeaturedDetails;
import java.util.Collections;
import java.util.List;

/**
 * Top-level result type. Construction rejects null only for typename, id and background, so every
 * other accessor may return null and callers must check.
 */
public class ContentFeedItemFeaturedShort {
  /**
   * Order defines the index each field is read and written by: 0 typename, 1 id, 2 analytics, 3
   * title, 4 subtitle, 5 urlAction, 6 icon, 7 background, 8 details, 9 iconActionButton, 10 pill.
   * The marshaller and mapper both index this array directly, so inserting or reordering an entry
   * must be mirrored in both. The first name is the response key and the second the schema field,
   * so title arrives under the key nullableTitle. The boolean marks the field optional, and only
   * __typename, id and background pass false.
   */
  static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("nullableTitle", "title", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("nullableSubtitle", "subtitle", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("urlAction", "urlAction", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("nullableIcon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("background", "background", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("details", "details", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("iconActionButton", "iconActionButton", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pill", "pill", null, true, Collections.<ResponseField.Condition>emptyList())};

  /**
   * GraphQL __typename of this object; the constructor guarantees it is non-null.
   */
  final String typename;

  /**
   * Non-null identifier read through the CustomScalar.ID custom type rather than as a plain
   * string.
   */
  final String id;

  /**
   * Optional list; null means the response carried no analytics, which is distinct from an empty
   * list.
   */
  final List<Analytic2> analytics;

  final String nullableTitle;

  final String nullableSubtitle;

  /**
   * Optional nested objects from here down, except background, which the constructor requires.
   */
  final UrlAction2 urlAction;

  final NullableIcon nullableIcon;

  /**
   * Required nested object; marshal() and equals() dereference it without a null check and rely on
   * the constructor's guarantee.
   */
  final Background background;

  final Details details;

  final IconActionButton2 iconActionButton;

  final Pill pill;

  /**
   * Lazily built toString() text. It is transient so it is not serialized, and volatile so a value
   * built by one thread is visible to others.
   */
  private transient volatile String $toString;
  /**
   * Cached hash value; meaningful only once $hashCodeMemoized is true, because 0 is also a
   * legitimate hash.
   */
  private transient volatile int $hashCode;
  /**
   * Separate flag so a computed hash of 0 is still recognised as cached instead of being
   * recomputed on every call.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Takes every field in FIELDS order, the same order the mapper passes them in. Only three
   * arguments are checked, so any of the others can be null.
   */
  public ContentFeedItemFeaturedShort(String typename, String id, List<Analytic2> analytics,
      String nullableTitle, String nullableSubtitle, UrlAction2 urlAction, NullableIcon nullableIcon,
      Background background, Details details, IconActionButton2 iconActionButton, Pill pill) {
    // Utils.checkNotNull throws a NullPointerException carrying the given message, so a response
    // missing __typename fails here instead of later in equals or hashCode.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    // Stored by reference without a null check or copy; the caller's list object becomes this
    // item's list.
    this.analytics = analytics;
    this.nullableTitle = nullableTitle;
    this.nullableSubtitle = nullableSubtitle;
    this.urlAction = urlAction;
    this.nullableIcon = nullableIcon;
    // A null background, for example when the reader returned null for a missing object, fails
    // construction here with "background == null".
    this.background = Utils.checkNotNull(background, "background == null");
    this.details = details;
    this.iconActionButton = iconActionButton;
    this.pill = pill;
  }

  public String id() {
    return this.id;
  }

  /**
   * May return null; code iterating it must check first.
   */
  public List<Analytic2> analytics() {
    return this.analytics;
  }

  public String nullableTitle() {
    return this.nullableTitle;
  }

  public String nullableSubtitle() {
    return this.nullableSubtitle;
  }

  public UrlAction2 urlAction() {
    return this.urlAction;
  }

  public NullableIcon nullableIcon() {
    return this.nullableIcon;
  }

  public Background background() {
    return this.background;
  }

  public Details details() {
    return this.details;
  }

  public IconActionButton2 iconActionButton() {
    return this.iconActionButton;
  }

  public Pill pill() {
    return this.pill;
  }

  /**
   * Each call returns a new marshaller that reads this object's final fields when marshal runs.
   * Nothing is written at the time of this call.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes first so the type name leads the object, using FIELDS[0] as the key descriptor.
        writer.writeString(FIELDS[0], typename);
        // id goes through the CustomScalar.ID custom field, matching how the mapper reads it back.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        // The list writer callback receives the list handed to writeList and turns each element
        // into a nested object write.
        writer.writeList(FIELDS[2], analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(final List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The raw List is cast back to Analytic2 elements. A null element would throw a
            // NullPointerException at $item.marshaller(), since there is no per-item guard.
            for (Analytic2 $item : (List<Analytic2>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }});
        writer.writeString(FIELDS[3], nullableTitle);
        writer.writeString(FIELDS[4], nullableSubtitle);
        // Optional objects pass null instead of a marshaller when absent, so the writer records an
        // explicit null for that key.
        writer.writeObject(FIELDS[5], urlAction != null ? urlAction.marshaller() : null);
        writer.writeObject(FIELDS[6], nullableIcon != null ? nullableIcon.marshaller() : null);
        // No null guard here, unlike the neighbouring optional fields; background is non-null by
        // construction.
        writer.writeObject(FIELDS[7], background.marshaller());
        writer.writeObject(FIELDS[8], details != null ? details.marshaller() : null);
        writer.writeObject(FIELDS[9], iconActionButton != null ? iconActionButton.marshaller() : null);
        writer.writeObject(FIELDS[10], pill != null ? pill.marshaller() : null);
      }
    };

  }

  @Override
  public String toString() {
    // Benign race: two threads may both see null and build equal strings, and the later write
    // simply replaces the earlier one. The text is built once, so it reflects field contents at
    // first call.
    if ($toString == null) {
      $toString = "ContentFeedItemFeaturedShort{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "analytics=" + analytics + ", "
        + "nullableTitle=" + nullableTitle + ", "
        + "nullableSubtitle=" + nullableSubtitle + ", "
        + "urlAction=" + urlAction + ", "
        + "nullableIcon=" + nullableIcon + ", "
        + "background=" + background + ", "
        + "details=" + details + ", "
        + "iconActionButton=" + iconActionButton + ", "
        + "pill=" + pill
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut avoids comparing all eleven fields when an object is compared with itself.
    if (o == this) {
      return true;
    }
    // An instanceof test means a null argument, or one of another type, falls through to false.
    if (o instanceof ContentFeedItemFeaturedShort) {
      ContentFeedItemFeaturedShort that = (ContentFeedItemFeaturedShort) o;
      // Required fields are compared directly because they are never null. Each nullable field
      // uses a null-safe ternary, so two nulls count as equal and null against a value does not.
      // The chain stops at the first mismatch.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && (this.analytics == null ? that.analytics == null : this.analytics.equals(that.analytics))
       && (this.nullableTitle == null ? that.nullableTitle == null : this.nullableTitle.equals(that.nullableTitle))
       && (this.nullableSubtitle == null ? that.nullableSubtitle == null : this.nullableSubtitle.equals(that.nullableSubtitle))
       && (this.urlAction == null ? that.urlAction == null : this.urlAction.equals(that.urlAction))
       && (this.nullableIcon == null ? that.nullableIcon == null : this.nullableIcon.equals(that.nullableIcon))
       && this.background.equals(that.background)
       && (this.details == null ? that.details == null : this.details.equals(that.details))
       && (this.iconActionButton == null ? that.iconActionButton == null : this.iconActionButton.equals(that.iconActionButton))
       && (this.pill == null ? that.pill == null : this.pill.equals(that.pill));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes once, then returns the cached value. Concurrent first calls compute the same
    // number, because every input field is final.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003, then XORs in the next field's hash, in FIELDS order. With
      // a typename hash of 5: h becomes 1000003, then 1000003 ^ 5 = 1000006. The next multiply
      // overflows int and wraps silently, which is expected.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      // A null field contributes 0, leaving h unchanged by the XOR, but the multiply before it
      // still runs, so later fields keep their positions.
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
      // Required field, hashed without a null check.
      h ^= background.hashCode();
      h *= 1000003;
      h ^= (details == null) ? 0 : details.hashCode();
      h *= 1000003;
      h ^= (iconActionButton == null) ? 0 : iconActionButton.hashCode();
      h *= 1000003;
      h ^= (pill == null) ? 0 : pill.hashCode();
      // The value is stored before the flag. Because both are volatile, a thread that sees the
      // flag true also sees the hash. Swapping these two lines could expose a stale 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Reads one ContentFeedItemFeaturedShort from a response object. The sub-mappers are created
   * once per mapper instance and reused for every nested object it reads, including every element
   * of the analytics list.
   */
  public static final class ContentFeedItemFeaturedShortMapper implements ResponseFieldMapper<ContentFeedItemFeaturedShort> {
    /**
     * Mapper for each analytics element, called once per list item by the list reader below.
     */
    final Analytic2.AnalyticMapper analyticMapper = new Analytic2.AnalyticMapper();

    final UrlAction2.UrlActionMapper urlActionMapper = new UrlAction2.UrlActionMapper();

    final NullableIcon.NullableIconMapper nullableIconMapper = new NullableIcon.NullableIconMapper();

    final Background.BackgroundMapper backgroundMapper = new Background.BackgroundMapper();

    final Details.DetailsMapper detailsMapper = new Details.DetailsMapper();

    final IconActionButton2.IconActionButtonMapper iconActionButtonMapper = new IconActionButton2.IconActionButtonMapper();

    final Pill.PillMapper pillMapper = new Pill.PillMapper();

    @Override
    public ContentFeedItemFeaturedShort map(ResponseReader reader) {
      // Reads run in FIELDS index order, matching the marshaller, so both sides agree on which
      // descriptor belongs to which value.
      final String typename = reader.readString(FIELDS[0]);
      // The cast assumes the value read for CustomScalar.ID is a String. Any other type throws
      // ClassCastException here.
      final String id = (String)reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // Each element of the analytics array is read as a nested object and mapped by
      // analyticMapper; the resulting list, whatever the reader produces for a null array, goes
      // straight to the constructor.
      final List<Analytic2> analytics = reader.readList(FIELDS[2], new ResponseReader.ListReader<Analytic2>() {
        @Override
        public Analytic2 read(ResponseReader.ListItemReader listItemReader) {
          // The inner ObjectReader gives analyticMapper a reader scoped to that single array
          // element.
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic2>() {
            @Override
            public Analytic2 read(ResponseReader reader) {
              return analyticMapper.map(reader);
            }
          });
        }
      });
      // Plain optional strings are passed through unchanged, so null stays null.
      final String nullableTitle = reader.readString(FIELDS[3]);
      final String nullableSubtitle = reader.readString(FIELDS[4]);
      // Each optional object uses the same pattern: readObject with the field descriptor and an
      // ObjectReader that hands the nested reader to the matching sub-mapper.
      final UrlAction2 urlAction = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<UrlAction2>() {
        @Override
        public UrlAction2 read(ResponseReader reader) {
          return urlActionMapper.map(reader);
        }
      });
      final NullableIcon nullableIcon = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<NullableIcon>() {
        @Override
        public NullableIcon read(ResponseReader reader) {
          return nullableIconMapper.map(reader);
        }
      });
      // Read like the optional objects, but a null result makes the constructor throw, because
      // background is required.
      final Background background = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Background>() {
        @Override
        public Background read(ResponseReader reader) {
          return backgroundMapper.map(reader);
        }
      });
      final Details details = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<Details>() {
        @Override
        public Details read(ResponseReader reader) {
          return detailsMapper.map(reader);
        }
      });
      final IconActionButton2 iconActionButton = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<IconActionButton2>() {
        @Override
        public IconActionButton2 read(ResponseReader reader) {
          return iconActionButtonMapper.map(reader);
        }
      });
      final Pill pill = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<Pill>() {
        @Override
        public Pill read(ResponseReader reader) {
          return pillMapper.map(reader);
        }
      });
      // Argument order must match the constructor signature exactly. Swapping the two String
      // arguments, nullableTitle and nullableSubtitle, would still compile, but would silently
      // exchange title and subtitle.
      return new ContentFeedItemFeaturedShort(typename, id, analytics, nullableTitle, nullableSubtitle, urlAction, nullableIcon, background, details, iconActionButton, pill);
    }
  }

  /**
   * Wrapper for one analytics entry: its __typename plus the fragment data in AnalyticFragments.
   * Both are required by the constructor.
   */
  public static class Analytic2 {
    /**
     * The mapper and marshaller here both use FIELDS[0], the __typename descriptor.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    /**
     * Holds the fragment that carries this entry's actual analytic properties; exposed only
     * through fragments().
     */
    private final AnalyticFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are mandatory; a null for either throws a NullPointerException with the
     * matching message.
     */
    public Analytic2(String typename, AnalyticFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AnalyticFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragments marshaller write into the same writer. The
     * fragment's fields therefore land beside __typename in one object, not under a nested key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragments marshaller is created on each marshal call and used immediately.
          fragments.marshaller().marshal(writer);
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
      // Same contract as the outer equals: identity first, then both fields compared directly,
      // since neither can be null.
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
      // Two-field version of the outer hash: h = ((1 * 1000003) ^ typename hash) * 1000003 ^
      // fragments hash, cached after the first call.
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
     * Builds an Analytic2 from the reader positioned on one analytics array element.
     */
    public static final class AnalyticMapper implements ResponseFieldMapper<Analytic2> {
      final AnalyticFragments.AnalyticFragmentsMapper analyticFragmentsFieldMapper = new AnalyticFragments.AnalyticFragmentsMapper();

      @Override
      public Analytic2 map(ResponseReader reader) {
        // The typename must be read before the fragment mapper runs, so the constructor receives
        // both from the same element.
        final String typename = reader.readString(FIELDS[0]);
        // The fragments mapper is given the same reader, not a nested one, so it reads from the
        // same JSON object as the typename.
        final AnalyticFragments fragments = analyticFragmentsFieldMapper.map(reader);
        return new Analytic2(typename, fragments);
      }
    }

    /**
     * Holds the single fragment spread on an analytics entry; the constructor refuses a null
     * fragment.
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

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the fragment's own fields into the enclosing object instead of
            // creating a new nested value.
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
          // Equality and hash delegate entirely to the single fragment object.
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With a fragment hash of 1, the result is 1000003 ^ 1 = 1000002.
          h ^= analyticPropertyDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class AnalyticFragmentsMapper implements ResponseFieldMapper<AnalyticFragments> {
        /**
         * The only descriptor here is a fragment field keyed on __typename. readFragment uses it
         * to decide how to read the fragment from the current object.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Instance field, so one fragment mapper is shared by all map calls made through this
         * AnalyticFragmentsMapper.
         */
        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public AnalyticFragments map(ResponseReader reader) {
          // If readFragment yields null for this object, the AnalyticFragments constructor below
          // throws, because the fragment is required.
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

  /**
   * Wrapper for the optional urlAction object: __typename plus a UrlActionFragments holding the
   * fragment data. Its structure mirrors Analytic2.
   */
  public static class UrlAction2 {
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    private final UrlActionFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UrlAction2(String typename, UrlActionFragments fragments) {
      // Both parts are required once a urlAction object exists, even though urlAction itself is
      // optional on the outer item.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public UrlActionFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the fragment fields into the same object, in the same order
     * UrlActionMapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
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
      // Same memoized two-field hash as the other wrappers: typename hash, then fragments hash,
      // each preceded by a multiply by 1000003.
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
     * Called from the outer mapper only when the reader supplies a urlAction object to map.
     */
    public static final class UrlActionMapper implements ResponseFieldMapper<UrlAction2> {
      final UrlActionFragments.UrlActionFragmentsMapper urlActionFragmentsFieldMapper = new UrlActionFragments.UrlActionFragmentsMapper();

      @Override
      public UrlAction2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Shares the reader with the typename read, so the fragment comes from the same response
        // object.
        final UrlActionFragments fragments = urlActionFragmentsFieldMapper.map(reader);
        return new UrlAction2(typename, fragments);
      }
    }

    /**
     * Carries the one fragment attached to urlAction, which is required when a urlAction is
     * present.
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
            // Fragment fields are merged into the enclosing urlAction object by writeFragment.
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
          // One-field hash: 1000003 XOR the fragment's hash.
          h ^= urlActionDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class UrlActionFragmentsMapper implements ResponseFieldMapper<UrlActionFragments> {
        /**
         * Fragment descriptor keyed on __typename, used by readFragment below.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsFieldMapper = new UrlActionDetails.UrlActionDetailsMapper();

        @Override
        public UrlActionFragments map(ResponseReader reader) {
          // A null fragment result makes the constructor on the next line throw a
          // NullPointerException.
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
   * Wrapper for the optional icon, which arrives under the response key nullableIcon for schema
   * field icon. It holds __typename and an ImageDetails fragment.
   */
  public static class NullableIcon {
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    private final NullableIconFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both the type name and the fragments are required here, independent of the icon being
     * optional on the outer item.
     */
    public NullableIcon(String typename, NullableIconFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public NullableIconFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then delegates to the fragment marshaller on the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NullableIcon{"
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
      if (o instanceof NullableIcon) {
        NullableIcon that = (NullableIcon) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached hash built from typename, then fragments, in the same way as the sibling wrappers.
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
     * Builds a NullableIcon from the reader for the icon object.
     */
    public static final class NullableIconMapper implements ResponseFieldMapper<NullableIcon> {
      final NullableIconFragments.NullableIconFragmentsMapper nullableIconFragmentsFieldMapper = new NullableIconFragments.NullableIconFragmentsMapper();

      @Override
      public NullableIcon map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads the image fragment from the same object the typename came from.
        final NullableIconFragments fragments = nullableIconFragmentsFieldMapper.map(reader);
        return new NullableIcon(typename, fragments);
      }
    }

    /**
     * Holds the image fragment for the icon. The constructor rejects null, so imageDetails() never
     * returns null.
     */
    public static class NullableIconFragments {
      final ImageDetails imageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public NullableIconFragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The image fragment's fields are written flat into the icon object.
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
        if (o instanceof NullableIconFragments) {
          NullableIconFragments that = (NullableIconFragments) o;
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

      public static final class NullableIconFragmentsMapper implements ResponseFieldMapper<NullableIconFragments> {
        /**
         * Fragment descriptor keyed on __typename that drives readFragment.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsFieldMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public NullableIconFragments map(ResponseReader reader) {
          // A null fragment here becomes a NullPointerException from the NullableIconFragments
          // constructor.
          final ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsFieldMapper.map(reader);
            }
          });
          return new NullableIconFragments(imageDetails);
        }
      }
    }
  }

  /**
   * Wrapper for the required background object. It holds __typename and a fragment typed
   * FeaturedContentItem, which is stored under the name contentFeedItemFeaturedBackground.
   */
  public static class Background {
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    private final BackgroundFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Like the other wrappers, both parts are required.
     */
    public Background(String typename, BackgroundFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public BackgroundFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then the background fragment into the same writer, matching
     * BackgroundMapper's read order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Background{"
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
      if (o instanceof Background) {
        Background that = (Background) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached two-field hash, with the same steps as the other wrappers.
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
     * Used for the outer item's required background field. A null from here fails the outer
     * constructor.
     */
    public static final class BackgroundMapper implements ResponseFieldMapper<Background> {
      final BackgroundFragments.BackgroundFragmentsMapper backgroundFragmentsFieldMapper = new BackgroundFragments.BackgroundFragmentsMapper();

      @Override
      public Background map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The fragment mapper reads from the same object as the typename.
        final BackgroundFragments fragments = backgroundFragmentsFieldMapper.map(reader);
        return new Background(typename, fragments);
      }
    }

    /**
     * Holds the background's single fragment. The accessor name differs from the field's type
     * name, so look up uses by contentFeedItemFeaturedBackground().
     */
    public static class BackgroundFragments {
      final FeaturedContentItem contentFeedItemFeaturedBackground;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * The null-check message uses the field name, not the type name, when the fragment is
       * missing.
       */
      public BackgroundFragments(FeaturedContentItem contentFeedItemFeaturedBackground) {
        this.contentFeedItemFeaturedBackground = Utils.checkNotNull(contentFeedItemFeaturedBackground, "contentFeedItemFeaturedBackground == null");
      }

      public FeaturedContentItem contentFeedItemFeaturedBackground() {
        return this.contentFeedItemFeaturedBackground;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Fragment fields are written flat into the background object.
            writer.writeFragment(contentFeedItemFeaturedBackground.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contentFeedItemFeaturedBackground=" + contentFeedItemFeaturedBackground
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof BackgroundFragments) {
          BackgroundFragments that = (BackgroundFragments) o;
          return this.contentFeedItemFeaturedBackground.equals(that.contentFeedItemFeaturedBackground);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemFeaturedBackground.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class BackgroundFragmentsMapper implements ResponseFieldMapper<BackgroundFragments> {
        /**
         * Fragment descriptor keyed on __typename for readFragment.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * FeaturedContentItem.FeaturedContentItemMapper turns the fragment's fields into the
         * stored value.
         */
        final FeaturedContentItem.FeaturedContentItemMapper contentFeedItemFeaturedBackgroundFieldMapper = new FeaturedContentItem.FeaturedContentItemMapper();

        @Override
        public BackgroundFragments map(ResponseReader reader) {
          // A null result fails construction of BackgroundFragments on the next line.
          final FeaturedContentItem contentFeedItemFeaturedBackground = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<FeaturedContentItem>() {
            @Override
            public FeaturedContentItem read(ResponseReader reader) {
              return contentFeedItemFeaturedBackgroundFieldMapper.map(reader);
            }
          });
          return new BackgroundFragments(contentFeedItemFeaturedBackground);
        }
      }
    }
  }

  /**
   * Wrapper for the optional details object. It holds __typename and a
   * ContentFeedItemFeaturedDetails fragment, the one type here imported from the feed package.
   */
  public static class Details {
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    private final DetailsFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required once a details object exists.
     */
    public Details(String typename, DetailsFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public DetailsFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the details fragment fields into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Details{"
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
      if (o instanceof Details) {
        Details that = (Details) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized hash: typename hash, then fragments hash, each preceded by a multiply by 1000003.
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
     * Maps the details object when the outer mapper's readObject calls it.
     */
    public static final class DetailsMapper implements ResponseFieldMapper<Details> {
      final DetailsFragments.DetailsFragmentsMapper detailsFragmentsFieldMapper = new DetailsFragments.DetailsFragmentsMapper();

      @Override
      public Details map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Same-reader fragment read, so details fields are taken from this one object.
        final DetailsFragments fragments = detailsFragmentsFieldMapper.map(reader);
        return new Details(typename, fragments);
      }
    }

    /**
     * Holds the details fragment; non-null by construction.
     */
    public static class DetailsFragments {
      final ContentFeedItemFeaturedDetails contentFeedItemFeaturedDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public DetailsFragments(ContentFeedItemFeaturedDetails contentFeedItemFeaturedDetails) {
        this.contentFeedItemFeaturedDetails = Utils.checkNotNull(contentFeedItemFeaturedDetails, "contentFeedItemFeaturedDetails == null");
      }

      public ContentFeedItemFeaturedDetails contentFeedItemFeaturedDetails() {
        return this.contentFeedItemFeaturedDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The details fragment's fields are merged flat into the details object.
            writer.writeFragment(contentFeedItemFeaturedDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contentFeedItemFeaturedDetails=" + contentFeedItemFeaturedDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DetailsFragments) {
          DetailsFragments that = (DetailsFragments) o;
          return this.contentFeedItemFeaturedDetails.equals(that.contentFeedItemFeaturedDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemFeaturedDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class DetailsFragmentsMapper implements ResponseFieldMapper<DetailsFragments> {
        /**
         * Fragment descriptor keyed on __typename for readFragment.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * The nested mapper class here is named FeedItemMapper, not after the fragment type, so
         * search for that name when tracing it.
         */
        final ContentFeedItemFeaturedDetails.FeedItemMapper contentFeedItemFeaturedDetailsFieldMapper = new ContentFeedItemFeaturedDetails.FeedItemMapper();

        @Override
        public DetailsFragments map(ResponseReader reader) {
          // A null fragment makes the DetailsFragments constructor throw a NullPointerException.
          final ContentFeedItemFeaturedDetails contentFeedItemFeaturedDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemFeaturedDetails>() {
            @Override
            public ContentFeedItemFeaturedDetails read(ResponseReader reader) {
              return contentFeedItemFeaturedDetailsFieldMapper.map(reader);
            }
          });
          return new DetailsFragments(contentFeedItemFeaturedDetails);
        }
      }
    }
  }

  /**
   * Wrapper for the optional iconActionButton object, with __typename and an
   * IconActionButtonDetails fragment. It follows the same read and write pattern as the other
   * wrappers.
   */
  public static class IconActionButton2 {
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    private final IconActionButtonFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for either part with a NullPointerException naming the missing part.
     */
    public IconActionButton2(String typename, IconActionButtonFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public IconActionButtonFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the fragment fields flat into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "IconActionButton{"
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
      if (o instanceof IconActionButton2) {
        IconActionButton2 that = (IconActionButton2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached hash from typename and fragments, in that order.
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
     * Called by the outer mapper for the iconActionButton key.
     */
    public static final class IconActionButtonMapper implements ResponseFieldMapper<IconActionButton2> {
      final IconActionButtonFragments.IconActionButtonFragmentsMapper iconActionButtonFragmentsFieldMapper = new IconActionButtonFragments.IconActionButtonFragmentsMapper();

      @Override
      public IconActionButton2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The fragment is read from the same reader, so its fields come from the button object
        // itself.
        final IconActionButtonFragments fragments = iconActionButtonFragmentsFieldMapper.map(reader);
        return new IconActionButton2(typename, fragments);
      }
    }

    /**
     * Holds the button's single fragment, which is required.
     */
    public static class IconActionButtonFragments {
      final IconActionButtonDetails iconActionButtonDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public IconActionButtonFragments(IconActionButtonDetails iconActionButtonDetails) {
        this.iconActionButtonDetails = Utils.checkNotNull(iconActionButtonDetails, "iconActionButtonDetails == null");
      }

      public IconActionButtonDetails iconActionButtonDetails() {
        return this.iconActionButtonDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the button fragment's fields into the enclosing object.
            writer.writeFragment(iconActionButtonDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "iconActionButtonDetails=" + iconActionButtonDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof IconActionButtonFragments) {
          IconActionButtonFragments that = (IconActionButtonFragments) o;
          return this.iconActionButtonDetails.equals(that.iconActionButtonDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= iconActionButtonDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class IconActionButtonFragmentsMapper implements ResponseFieldMapper<IconActionButtonFragments> {
        /**
         * Fragment descriptor keyed on __typename used by readFragment.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final IconActionButtonDetails.IconActionButtonDetailsMapper iconActionButtonDetailsFieldMapper = new IconActionButtonDetails.IconActionButtonDetailsMapper();

        @Override
        public IconActionButtonFragments map(ResponseReader reader) {
          // A null fragment makes the constructor on the following line throw.
          final IconActionButtonDetails iconActionButtonDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<IconActionButtonDetails>() {
            @Override
            public IconActionButtonDetails read(ResponseReader reader) {
              return iconActionButtonDetailsFieldMapper.map(reader);
            }
          });
          return new IconActionButtonFragments(iconActionButtonDetails);
        }
      }
    }
  }

  /**
   * Wrapper for the optional pill object, with __typename and a ContentFeedItemOverlayPillDetails
   * fragment. It is the last of the object-field wrappers and is built the same way.
   */
  public static class Pill {
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    private final PillFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required; a null for either throws a NullPointerException.
     */
    public Pill(String typename, PillFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public PillFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the pill fragment's fields into the same object, matching
     * PillMapper's read order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pill{"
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
      if (o instanceof Pill) {
        Pill that = (Pill) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized two-field hash, computed once and cached under the same ordering rule of value
      // before flag.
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
     * Builds the pill when the outer mapper reads the pill key.
     */
    public static final class PillMapper implements ResponseFieldMapper<Pill> {
      final PillFragments.PillFragmentsMapper pillFragmentsFieldMapper = new PillFragments.PillFragmentsMapper();

      @Override
      public Pill map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Uses the same reader, so the fragment fields come from the pill object itself.
        final PillFragments fragments = pillFragmentsFieldMapper.map(reader);
        return new Pill(typename, fragments);
      }
    }

    /**
     * Holds the pill's single fragment; the constructor refuses null.
     */
    public static class PillFragments {
      final ContentFeedItemOverlayPillDetails contentFeedItemOverlayPillDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public PillFragments(ContentFeedItemOverlayPillDetails contentFeedItemOverlayPillDetails) {
        this.contentFeedItemOverlayPillDetails = Utils.checkNotNull(contentFeedItemOverlayPillDetails, "contentFeedItemOverlayPillDetails == null");
      }

      public ContentFeedItemOverlayPillDetails contentFeedItemOverlayPillDetails() {
        return this.contentFeedItemOverlayPillDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The pill fragment's fields are written flat into the pill object.
            writer.writeFragment(contentFeedItemOverlayPillDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contentFeedItemOverlayPillDetails=" + contentFeedItemOverlayPillDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PillFragments) {
          PillFragments that = (PillFragments) o;
          return this.contentFeedItemOverlayPillDetails.equals(that.contentFeedItemOverlayPillDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemOverlayPillDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class PillFragmentsMapper implements ResponseFieldMapper<PillFragments> {
        /**
         * Fragment descriptor keyed on __typename for readFragment.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * One ContentFeedItemOverlayPillDetails mapper per PillFragmentsMapper, reused for every
         * pill it maps.
         */
        final ContentFeedItemOverlayPillDetails.ContentFeedItemOverlayPillDetailsMapper contentFeedItemOverlayPillDetailsFieldMapper = new ContentFeedItemOverlayPillDetails.ContentFeedItemOverlayPillDetailsMapper();

        @Override
        public PillFragments map(ResponseReader reader) {
          // If the reader yields null for the fragment, construction below fails.
          final ContentFeedItemOverlayPillDetails contentFeedItemOverlayPillDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemOverlayPillDetails>() {
            @Override
            public ContentFeedItemOverlayPillDetails read(ResponseReader reader) {
              return contentFeedItemOverlayPillDetailsFieldMapper.map(reader);
            }
          });
          // Wraps the non-null fragment; this is the innermost step of the outer item's pill read.
          return new PillFragments(contentFeedItemOverlayPillDetails);
        }
      }
    }
  }
}
