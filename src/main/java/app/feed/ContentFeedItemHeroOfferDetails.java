/*
 * Holds one response object as final fields and converts it to and from an Apollo GraphQL
 * response. ContentFeedItemHeroOfferDetailsMapper reads the ten FIELDS entries in index order from
 * a ResponseReader, hands each nested object or list element to a nested mapper, and then calls
 * the constructor once. marshaller() walks the same FIELDS indexes to write the value back through
 * a ResponseWriter. The nested types TitleIconBase64, ActionButton2, NullableOffer, Analytic2 and
 * Icon share one shape: a required __typename plus a fragments holder that wraps one details
 * object, read and written on the same reader or writer rather than as a child object. Every value
 * class here caches its hashCode and toString in volatile transient fields the first time they are
 * asked for.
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
 * Only __typename and id are required; the other eight fields may be null. equals and hashCode
 * handle them null-safely, and the marshaller passes a null object field to writeObject as null
 * instead of calling marshaller() on it.
 */
public class ContentFeedItemHeroOfferDetails {
  /**
   * Index order is part of the contract. The marshaller and ContentFeedItemHeroOfferDetailsMapper
   * address entries as FIELDS[0] through FIELDS[9], so inserting or reordering an entry shifts
   * every later read and write. The fourth argument is false only for __typename and id, the two
   * values the constructor passes through Utils.checkNotNull with a "== null" message. For nullableTitle and
   * nullableOffer the first name differs from the second ("title", "offer"), so keep both names in
   * step when renaming.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),
    ResponseField.forString("nullableTitle", "title", null, true, Collections.emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.emptyList()),
    ResponseField.forString("tertiaryTitle", "tertiaryTitle", null, true, Collections.emptyList()),
    ResponseField.forObject("titleIconBase64", "titleIconBase64", null, true, Collections.emptyList()),
    ResponseField.forObject("actionButton", "actionButton", null, true, Collections.emptyList()),
    ResponseField.forObject("nullableOffer", "offer", null, true, Collections.emptyList()),
    ResponseField.forList("offerRules", "offerRules", null, true, Collections.emptyList())
  };

  /**
   * Checked non-null by the constructor, which lets equals and hashCode call methods on it
   * directly.
   */
  final String __typename;

  /**
   * The mapper reads this through the ID custom scalar adapter and casts the result to String; it
   * is required, like __typename.
   */
  final String id;

  /**
   * May be null. When present, every element must be non-null, because the marshaller's loop calls
   * marshaller() on each item.
   */
  final List<Analytic2> analytics;

  final String nullableTitle;

  final String description;

  final String tertiaryTitle;

  final TitleIconBase64 titleIconBase64;

  final ActionButton2 actionButton;

  final NullableOffer nullableOffer;

  /**
   * Same element rule as analytics: the marshaller dereferences every OfferRule2 in the list.
   */
  final List<OfferRule2> offerRules;

  // Lazily computed toString and hashCode results.
  private transient volatile String $toString;

  /**
   * Meaningful only once $hashCodeMemoized is true. 0 is a valid hash, so the flag, not the value,
   * marks the cache as filled.
   */
  private transient volatile int $hashCode;

  /**
   * Set only in hashCode() and never reset afterwards.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Stores every reference exactly as given, with no copying. Only __typename and id are checked,
   * so a mapper read that yields null for either of them makes this constructor throw, and the
   * whole item is lost.
   */
  public ContentFeedItemHeroOfferDetails(String __typename, String id,
      List<Analytic2> analytics, String nullableTitle,
      String description, String tertiaryTitle,
      TitleIconBase64 titleIconBase64, ActionButton2 actionButton,
      NullableOffer nullableOffer, List<OfferRule2> offerRules) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.analytics = analytics;
    this.nullableTitle = nullableTitle;
    this.description = description;
    this.tertiaryTitle = tertiaryTitle;
    this.titleIconBase64 = titleIconBase64;
    this.actionButton = actionButton;
    this.nullableOffer = nullableOffer;
    this.offerRules = offerRules;
  }

  public String id() {
    return this.id;
  }

  /**
   * Returns the stored list itself. Later changes to its contents show up in equals and in
   * marshaller output, but not in a hashCode or toString that was already cached.
   */
  public List<Analytic2> analytics() {
    return this.analytics;
  }

  public String nullableTitle() {
    return this.nullableTitle;
  }

  public String description() {
    return this.description;
  }

  public String tertiaryTitle() {
    return this.tertiaryTitle;
  }

  public TitleIconBase64 titleIconBase64() {
    return this.titleIconBase64;
  }

  public ActionButton2 actionButton() {
    return this.actionButton;
  }

  public NullableOffer nullableOffer() {
    return this.nullableOffer;
  }

  public List<OfferRule2> offerRules() {
    return this.offerRules;
  }

  /**
   * Builds a new marshaller on each call. It reads this object's final fields when marshal runs
   * and writes them in FIELDS index order, the same order the mapper reads them.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // __typename is written first under FIELDS[0], the non-null string entry that matches the
        // constructor's check.
        writer.writeString(FIELDS[0], __typename);
        // FIELDS[1] must stay an entry that is a ResponseField.CustomTypeField, or this cast throws ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        // The list is passed to writeList, and the ListWriter callback receives it back as a raw
        // List, which is why the cast to List<Analytic2> is unchecked.
        writer.writeList(FIELDS[2], analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
            // Each Analytic2 writes itself as one list element through its own marshaller, which
            // writes __typename and then its fragment.
            for (Analytic2 $item : (List<Analytic2>) value) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeString(FIELDS[3], nullableTitle);
        writer.writeString(FIELDS[4], description);
        writer.writeString(FIELDS[5], tertiaryTitle);
        // For optional objects, a null field goes to writeObject as null rather than being
        // dereferenced.
        writer.writeObject(FIELDS[6], titleIconBase64 != null ? titleIconBase64.marshaller() : null);
        writer.writeObject(FIELDS[7], actionButton != null ? actionButton.marshaller() : null);
        writer.writeObject(FIELDS[8], nullableOffer != null ? nullableOffer.marshaller() : null);
        // Works like the analytics block, with each OfferRule2 writing its five required fields.
        writer.writeList(FIELDS[9], offerRules, new ResponseWriter.ListWriter() {
          @Override
          public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
            for (OfferRule2 $item : (List<OfferRule2>) value) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemHeroOfferDetails) {
      ContentFeedItemHeroOfferDetails that = (ContentFeedItemHeroOfferDetails) o;
      // __typename and id are compared with equals directly, since the constructor rules out null
      // for both. The other fields treat two nulls as equal and null against non-null as
      // different. The instanceof test also accepts subclasses.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.analytics == null ? that.analytics == null : this.analytics.equals(that.analytics))
       && (this.nullableTitle == null ? that.nullableTitle == null : this.nullableTitle.equals(that.nullableTitle))
       && (this.description == null ? that.description == null : this.description.equals(that.description))
       && (this.tertiaryTitle == null ? that.tertiaryTitle == null : this.tertiaryTitle.equals(that.tertiaryTitle))
       && (this.titleIconBase64 == null ? that.titleIconBase64 == null : this.titleIconBase64.equals(that.titleIconBase64))
       && (this.actionButton == null ? that.actionButton == null : this.actionButton.equals(that.actionButton))
       && (this.nullableOffer == null ? that.nullableOffer == null : this.nullableOffer.equals(that.nullableOffer))
       && (this.offerRules == null ? that.offerRules == null : this.offerRules.equals(that.offerRules));
    }
    return false;
  }

  /**
   * Folds all ten fields into h: multiply by 1000003, then XOR in the field's hash, with null
   * counting as 0, so objects that are equal by equals get the same hash. Int overflow wraps
   * silently; for example, 1000003 * 1000003 = 1000006000009, which wraps to -721379959.
   */
  @Override
  public int hashCode() {
    // There is no lock. Two threads may both see the flag as false, and each then computes h from
    // the same fields and stores it.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Because h starts at 1 and is multiplied before each XOR, field position matters, so
      // swapping two field values generally changes the result.
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      // A null list contributes 0, so h after this step equals h after the multiply above it.
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= (nullableTitle == null) ? 0 : nullableTitle.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (tertiaryTitle == null) ? 0 : tertiaryTitle.hashCode();
      h *= 1000003;
      h ^= (titleIconBase64 == null) ? 0 : titleIconBase64.hashCode();
      h *= 1000003;
      h ^= (actionButton == null) ? 0 : actionButton.hashCode();
      h *= 1000003;
      h ^= (nullableOffer == null) ? 0 : nullableOffer.hashCode();
      h *= 1000003;
      h ^= (offerRules == null) ? 0 : offerRules.hashCode();
      // The value is stored before the flag is set. Both fields are volatile, so a thread that
      // sees the flag as true also sees this hash and never returns the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // The null test is the only cache marker. String concatenation never yields null, so after the
    // first build the same text is returned, even if a referenced list changes later.
    if ($toString == null) {
      $toString = "ContentFeedItemHeroOfferDetails{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "analytics=" + analytics + ", "
        + "nullableTitle=" + nullableTitle + ", "
        + "description=" + description + ", "
        + "tertiaryTitle=" + tertiaryTitle + ", "
        + "titleIconBase64=" + titleIconBase64 + ", "
        + "actionButton=" + actionButton + ", "
        + "nullableOffer=" + nullableOffer + ", "
        + "offerRules=" + offerRules
        + "}";
    }
    return $toString;
  }

  /**
   * Wraps one analytics list element: a required __typename plus an AnalyticFragments holder
   * carrying an AnalyticPropertyDetails fragment read from the same response object.
   */
  public static class Analytic2 {
    /**
     * Only index 0 is read or written, by AnalyticMapper and by marshaller().
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * The constructor throws with "fragments == null" if this is missing, so equals, hashCode and
     * marshaller dereference it without testing.
     */
    private final Analytic2.AnalyticFragments analyticFragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Analytic2(String __typename, Analytic2.AnalyticFragments analyticFragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.analyticFragments = Utils.checkNotNull(analyticFragments, "fragments == null");
    }

    public Analytic2.AnalyticFragments analyticFragments() {
      return this.analyticFragments;
    }

    /**
     * Writes __typename under FIELDS[0], then has the fragments holder write into the same writer.
     * The fragment's fields therefore land beside __typename in one object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // marshal is called directly with this writer instead of going through
          // writer.writeObject, which keeps the fragment output flat.
          analyticFragments.marshaller().marshal(writer);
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
        // There are no null branches here; both fields are guaranteed by the constructor.
        return this.__typename.equals(that.__typename)
         && this.analyticFragments.equals(that.analyticFragments);
      }
      return false;
    }

    /**
     * The result is ((1000003 ^ hash(__typename)) * 1000003) ^ hash(fragments), computed with int
     * wrap-around.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.analyticFragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label is "Analytic" without the 2, and the holder prints under the key "fragments".
        // Keep this in mind when searching logs.
        $toString = "Analytic{"
          + "__typename=" + __typename + ", "
          + "fragments=" + analyticFragments
          + "}";
      }
      return $toString;
    }

    /**
     * The parent mapper holds one instance of this and uses it for every analytics element.
     */
    public static final class AnalyticMapper implements ResponseFieldMapper<Analytic2> {
      final AnalyticFragments.AnalyticFragmentsMapper analyticFragmentsFieldMapper = new AnalyticFragments.AnalyticFragmentsMapper();

      @Override
      public Analytic2 map(ResponseReader reader) {
        // Reads __typename, then passes the same reader, not a child reader, to the fragments
        // mapper. Both reads come from the element's own object.
        final String __typename = reader.readString(FIELDS[0]);
        final AnalyticFragments analyticFragments = analyticFragmentsFieldMapper.map(reader);
        return new Analytic2(__typename, analyticFragments);
      }
    }

    /**
     * Holds the single fragment for an analytics element. Its equality, hash and text are exactly
     * those of the wrapped AnalyticPropertyDetails.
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
       * The holder has no field of its own to write. Analytic2.marshaller decides the ordering by
       * writing __typename before calling this.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Hands the whole write to AnalyticPropertyDetails through writer.writeFragment.
            writer.writeFragment(analyticPropertyDetails.marshaller());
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

      /**
       * With one field, the result is 1000003 ^ analyticPropertyDetails.hashCode(); for example, a
       * details hash of 5 gives 1000003 ^ 5 = 1000006.
       */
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

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "analyticPropertyDetails=" + analyticPropertyDetails
            + "}";
        }
        return $toString;
      }

      /**
       * Reads the fragment through readFragment, lets AnalyticPropertyDetails.Mapper fill in its
       * contents, and wraps the result in AnalyticFragments.
       */
      public static final class AnalyticFragmentsMapper implements ResponseFieldMapper<AnalyticFragments> {
        /**
         * This is separate from Analytic2.FIELDS. Its single entry is built with forFragment and
         * is the descriptor that readFragment receives.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public AnalyticFragments map(ResponseReader reader) {
          // If readFragment yields null, the AnalyticFragments constructor throws, and that in
          // turn stops the Analytic2 from being built.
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
   * Same __typename-plus-fragments shape as Analytic2, here carrying a Base64ImageDetails. It
   * backs the parent's optional titleIconBase64 object.
   */
  public static class TitleIconBase64 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final TitleIconBase64.TitleIconBase64Fragments titleIconBase64Fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both references are required, so a missing fragment makes TitleIconBase64Mapper throw
     * instead of returning a partial object.
     */
    public TitleIconBase64(String __typename,
        TitleIconBase64.TitleIconBase64Fragments titleIconBase64Fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.titleIconBase64Fragments = Utils.checkNotNull(titleIconBase64Fragments, "fragments == null");
    }

    public TitleIconBase64.TitleIconBase64Fragments titleIconBase64Fragments() {
      return this.titleIconBase64Fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Writes the fragment flat into the same writer after __typename, matching
          // TitleIconBase64Mapper, which reads both from one reader.
          titleIconBase64Fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TitleIconBase64) {
        TitleIconBase64 that = (TitleIconBase64) o;
        return this.__typename.equals(that.__typename)
         && this.titleIconBase64Fragments.equals(that.titleIconBase64Fragments);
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
        h ^= this.titleIconBase64Fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached like the parent's text. The nested part comes from Base64ImageDetails.toString
        // through the fragments holder.
        $toString = "TitleIconBase64{"
          + "__typename=" + __typename + ", "
          + "fragments=" + titleIconBase64Fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Created once per parent mapper and reused. map reads __typename and then the fragment.
     */
    public static final class TitleIconBase64Mapper implements ResponseFieldMapper<TitleIconBase64> {
      final TitleIconBase64.TitleIconBase64Fragments.TitleIconBase64FragmentsMapper titleIconBase64FragmentsFieldMapper = new TitleIconBase64.TitleIconBase64Fragments.TitleIconBase64FragmentsMapper();

      @Override
      public TitleIconBase64 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The same reader is passed down, so the fragment's fields are read from this object, not
        // from a child.
        final TitleIconBase64.TitleIconBase64Fragments titleIconBase64Fragments = titleIconBase64FragmentsFieldMapper.map(reader);
        return new TitleIconBase64(__typename, titleIconBase64Fragments);
      }
    }

    /**
     * The logic matches Icon.IconFragments, but the two are unrelated classes, so their instanceof
     * tests make instances of one never equal instances of the other.
     */
    public static class TitleIconBase64Fragments {
      final Base64ImageDetails base64ImageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public TitleIconBase64Fragments(Base64ImageDetails base64ImageDetails) {
        this.base64ImageDetails = Utils.checkNotNull(base64ImageDetails, "base64ImageDetails == null");
      }

      public Base64ImageDetails base64ImageDetails() {
        return this.base64ImageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment receives the details object's own marshaller, so that class decides
            // which fields get written.
            writer.writeFragment(base64ImageDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof TitleIconBase64Fragments) {
          TitleIconBase64Fragments that = (TitleIconBase64Fragments) o;
          return this.base64ImageDetails.equals(that.base64ImageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.base64ImageDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "base64ImageDetails=" + base64ImageDetails
            + "}";
        }
        return $toString;
      }

      /**
       * Owns its own Base64ImageDetailsMapper instance, separate from the one IconFragmentsMapper
       * creates.
       */
      public static final class TitleIconBase64FragmentsMapper implements ResponseFieldMapper<TitleIconBase64Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final Base64ImageDetails.Base64ImageDetailsMapper base64ImageDetailsFieldMapper = new Base64ImageDetails.Base64ImageDetailsMapper();

        @Override
        public TitleIconBase64Fragments map(ResponseReader reader) {
          // The ObjectReader only forwards to the details mapper. A null result makes the
          // constructor below throw with "base64ImageDetails == null".
          final Base64ImageDetails base64ImageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<Base64ImageDetails>() {
            @Override
            public Base64ImageDetails read(ResponseReader reader) {
              return base64ImageDetailsFieldMapper.map(reader);
            }
          });
          return new TitleIconBase64Fragments(base64ImageDetails);
        }
      }
    }
  }

  /**
   * Backs the parent's optional actionButton field: a __typename plus an IconActionButtonDetails
   * fragment held by ActionButtonFragments.
   */
  public static class ActionButton2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final ActionButton2.ActionButtonFragments actionButtonFragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ActionButton2(String __typename,
        ActionButton2.ActionButtonFragments actionButtonFragments) {
      // Every wrapper in this file uses the same "fragments == null" message, so the stack trace,
      // not the message, shows which wrapper failed.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.actionButtonFragments = Utils.checkNotNull(actionButtonFragments, "fragments == null");
    }

    public ActionButton2.ActionButtonFragments actionButtonFragments() {
      return this.actionButtonFragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename and then the button fragment, in the order ActionButtonMapper reads
          // them.
          writer.writeString(FIELDS[0], __typename);
          actionButtonFragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActionButton2) {
        ActionButton2 that = (ActionButton2) o;
        return this.__typename.equals(that.__typename)
         && this.actionButtonFragments.equals(that.actionButtonFragments);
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
        h ^= this.actionButtonFragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints as "ActionButton" without the 2.
        $toString = "ActionButton{"
          + "__typename=" + __typename + ", "
          + "fragments=" + actionButtonFragments
          + "}";
      }
      return $toString;
    }

    /**
     * The parent mapper holds one instance. map returns a fully checked ActionButton2 or throws.
     */
    public static final class ActionButtonMapper implements ResponseFieldMapper<ActionButton2> {
      final ActionButton2.ActionButtonFragments.ActionButtonFragmentsMapper actionButtonFragmentsFieldMapper = new ActionButton2.ActionButtonFragments.ActionButtonFragmentsMapper();

      @Override
      public ActionButton2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final ActionButton2.ActionButtonFragments actionButtonFragments = actionButtonFragmentsFieldMapper.map(reader);
        return new ActionButton2(__typename, actionButtonFragments);
      }
    }

    /**
     * Holds a single fragment; equality and hash follow the wrapped IconActionButtonDetails
     * exactly.
     */
    public static class ActionButtonFragments {
      final IconActionButtonDetails iconActionButtonDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ActionButtonFragments(IconActionButtonDetails iconActionButtonDetails) {
        this.iconActionButtonDetails = Utils.checkNotNull(iconActionButtonDetails, "iconActionButtonDetails == null");
      }

      public IconActionButtonDetails iconActionButtonDetails() {
        return this.iconActionButtonDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(iconActionButtonDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ActionButtonFragments) {
          ActionButtonFragments that = (ActionButtonFragments) o;
          return this.iconActionButtonDetails.equals(that.iconActionButtonDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.iconActionButtonDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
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

      public static final class ActionButtonFragmentsMapper implements ResponseFieldMapper<ActionButtonFragments> {
        /**
         * Each fragments mapper owns its own one-entry FIELDS array, so changing this one affects
         * only the action button read.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final IconActionButtonDetails.IconActionButtonDetailsMapper iconActionButtonDetailsFieldMapper = new IconActionButtonDetails.IconActionButtonDetailsMapper();

        @Override
        public ActionButtonFragments map(ResponseReader reader) {
          // Delegates to IconActionButtonDetailsMapper. A null fragment ends in the
          // "iconActionButtonDetails == null" exception.
          final IconActionButtonDetails iconActionButtonDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<IconActionButtonDetails>() {
            @Override
            public IconActionButtonDetails read(ResponseReader reader) {
              return iconActionButtonDetailsFieldMapper.map(reader);
            }
          });
          return new ActionButtonFragments(iconActionButtonDetails);
        }
      }
    }
  }

  /**
   * Wraps the parent field that the response names "offer" (see the parent's FIELDS[8]) and
   * carries an OfferRepresentableDetails fragment.
   */
  public static class NullableOffer {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final NullableOffer.NullableOfferFragments nullableOfferFragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Requires both parts. The offer is optional only in the parent, whose field and constructor
     * accept null.
     */
    public NullableOffer(String __typename,
        NullableOffer.NullableOfferFragments nullableOfferFragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nullableOfferFragments = Utils.checkNotNull(nullableOfferFragments, "fragments == null");
    }

    public NullableOffer.NullableOfferFragments nullableOfferFragments() {
      return this.nullableOfferFragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first, then the offer fragment goes to the same writer,
          // mirroring NullableOfferMapper.
          writer.writeString(FIELDS[0], __typename);
          nullableOfferFragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NullableOffer) {
        NullableOffer that = (NullableOffer) o;
        return this.__typename.equals(that.__typename)
         && this.nullableOfferFragments.equals(that.nullableOfferFragments);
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
        h ^= this.nullableOfferFragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NullableOffer{"
          + "__typename=" + __typename + ", "
          + "fragments=" + nullableOfferFragments
          + "}";
      }
      return $toString;
    }

    public static final class NullableOfferMapper implements ResponseFieldMapper<NullableOffer> {
      final NullableOffer.NullableOfferFragments.NullableOfferFragmentsMapper nullableOfferFragmentsFieldMapper = new NullableOffer.NullableOfferFragments.NullableOfferFragmentsMapper();

      @Override
      public NullableOffer map(ResponseReader reader) {
        // Reads __typename, then the fragment from the same reader, and checks both only when the
        // constructor runs.
        final String __typename = reader.readString(FIELDS[0]);
        final NullableOffer.NullableOfferFragments nullableOfferFragments = nullableOfferFragmentsFieldMapper.map(reader);
        return new NullableOffer(__typename, nullableOfferFragments);
      }
    }

    /**
     * Single-fragment holder for the offer. Its equals, hashCode and toString depend only on
     * offerRepresentableDetails.
     */
    public static class NullableOfferFragments {
      final OfferRepresentableDetails offerRepresentableDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public NullableOfferFragments(OfferRepresentableDetails offerRepresentableDetails) {
        this.offerRepresentableDetails = Utils.checkNotNull(offerRepresentableDetails, "offerRepresentableDetails == null");
      }

      public OfferRepresentableDetails offerRepresentableDetails() {
        return this.offerRepresentableDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The details class's marshaller decides the written fields. This holder adds no keys
            // of its own.
            writer.writeFragment(offerRepresentableDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof NullableOfferFragments) {
          NullableOfferFragments that = (NullableOfferFragments) o;
          return this.offerRepresentableDetails.equals(that.offerRepresentableDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.offerRepresentableDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "offerRepresentableDetails=" + offerRepresentableDetails
            + "}";
        }
        return $toString;
      }

      public static final class NullableOfferFragmentsMapper implements ResponseFieldMapper<NullableOfferFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final OfferRepresentableDetails.OfferRepresentableDetailsMapper offerRepresentableDetailsFieldMapper = new OfferRepresentableDetails.OfferRepresentableDetailsMapper();

        @Override
        public NullableOfferFragments map(ResponseReader reader) {
          // A null fragment makes the constructor throw "offerRepresentableDetails == null", which
          // stops the NullableOffer read.
          final OfferRepresentableDetails offerRepresentableDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<OfferRepresentableDetails>() {
            @Override
            public OfferRepresentableDetails read(ResponseReader reader) {
              return offerRepresentableDetailsFieldMapper.map(reader);
            }
          });
          return new NullableOfferFragments(offerRepresentableDetails);
        }
      }
    }
  }

  /**
   * One offer rule. Unlike the parent, every field here must be present. The FIELDS flags are all
   * false, and the constructor passes each reference through Utils.checkNotNull with a "== null" message.
   * activatable is a primitive and cannot be absent.
   */
  public static class OfferRule2 {
    /**
     * Five entries, indexes 0 to 4, used in the same order by marshaller() and OfferRuleMapper, so
     * inserting one shifts both.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("activatable", "activatable", null, false, Collections.emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.emptyList()),
      ResponseField.forObject("icon", "icon", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * A primitive: equals compares it with == and hashCode boxes it through Boolean.valueOf.
     */
    final boolean activatable;

    final String description;

    final Icon icon;

    final String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OfferRule2(String __typename, boolean activatable, String description,
        Icon icon, String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.activatable = activatable;
      this.description = Utils.checkNotNull(description, "description == null");
      this.icon = Utils.checkNotNull(icon, "icon == null");
      this.title = Utils.checkNotNull(title, "title == null");
    }

    public boolean activatable() {
      return this.activatable;
    }

    public String description() {
      return this.description;
    }

    public Icon icon() {
      return this.icon;
    }

    public String title() {
      return this.title;
    }

    /**
     * Writes all five fields in FIELDS order. icon is dereferenced with no null test because the
     * constructor guarantees it is present.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeBoolean(FIELDS[1], activatable);
          writer.writeString(FIELDS[2], description);
          writer.writeObject(FIELDS[3], icon.marshaller());
          writer.writeString(FIELDS[4], title);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OfferRule2) {
        OfferRule2 that = (OfferRule2) o;
        // activatable is compared with ==. The four references use equals directly and need no
        // null branches, since none of them can be null.
        return this.__typename.equals(that.__typename)
         && this.activatable == that.activatable
         && this.description.equals(that.description)
         && this.icon.equals(that.icon)
         && this.title.equals(that.title);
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two rules that differ only
        // in activatable hash differently.
        h ^= Boolean.valueOf(this.activatable).hashCode();
        h *= 1000003;
        h ^= this.description.hashCode();
        h *= 1000003;
        h ^= this.icon.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints as "OfferRule" without the 2.
        $toString = "OfferRule{"
          + "__typename=" + __typename + ", "
          + "activatable=" + activatable + ", "
          + "description=" + description + ", "
          + "icon=" + icon + ", "
          + "title=" + title
          + "}";
      }
      return $toString;
    }

    /**
     * Reads in FIELDS order. icon goes through reader.readObject and IconMapper like the parent's optional
     * objects, but the constructor then passes it through the "icon == null" check.
     */
    public static final class OfferRuleMapper implements ResponseFieldMapper<OfferRule2> {
      /**
       * One IconMapper per OfferRuleMapper, reused for every rule in the list.
       */
      final Icon.IconMapper iconFieldMapper = new Icon.IconMapper();

      @Override
      public OfferRule2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final boolean activatable = reader.readBoolean(FIELDS[1]);
        final String description = reader.readString(FIELDS[2]);
        final Icon icon = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Icon>() {
          @Override
          public Icon read(ResponseReader reader) {
            return iconFieldMapper.map(reader);
          }
        });
        // title is read last, matching index 4. All five values reach the constructor before any
        // check runs, so a missing one surfaces there as an exception.
        final String title = reader.readString(FIELDS[4]);
        return new OfferRule2(__typename, activatable, description, icon, title);
      }
    }
  }

  /**
   * The required icon of an OfferRule2. It has the same wrapper shape as TitleIconBase64, with its
   * own IconFragments holding a Base64ImageDetails.
   */
  public static class Icon {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Icon.IconFragments iconFragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Icon(String __typename, Icon.IconFragments iconFragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.iconFragments = Utils.checkNotNull(iconFragments, "fragments == null");
    }

    public Icon.IconFragments iconFragments() {
      return this.iconFragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Same flat layout as the other wrappers: __typename, then the image fragment in the
          // same writer.
          writer.writeString(FIELDS[0], __typename);
          iconFragments.marshaller().marshal(writer);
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
        return this.__typename.equals(that.__typename)
         && this.iconFragments.equals(that.iconFragments);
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
        h ^= this.iconFragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Icon{"
          + "__typename=" + __typename + ", "
          + "fragments=" + iconFragments
          + "}";
      }
      return $toString;
    }

    /**
     * Each OfferRuleMapper creates one of these. map reads __typename and the image fragment from
     * one reader.
     */
    public static final class IconMapper implements ResponseFieldMapper<Icon> {
      final Icon.IconFragments.IconFragmentsMapper iconFragmentsFieldMapper = new Icon.IconFragments.IconFragmentsMapper();

      @Override
      public Icon map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Icon.IconFragments iconFragments = iconFragmentsFieldMapper.map(reader);
        return new Icon(__typename, iconFragments);
      }
    }

    public static class IconFragments {
      final Base64ImageDetails base64ImageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * This check turns a missing image fragment in a rule icon into an exception that ends the
       * whole OfferRule2 read.
       */
      public IconFragments(Base64ImageDetails base64ImageDetails) {
        this.base64ImageDetails = Utils.checkNotNull(base64ImageDetails, "base64ImageDetails == null");
      }

      public Base64ImageDetails base64ImageDetails() {
        return this.base64ImageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(base64ImageDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof IconFragments) {
          IconFragments that = (IconFragments) o;
          return this.base64ImageDetails.equals(that.base64ImageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.base64ImageDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "base64ImageDetails=" + base64ImageDetails
            + "}";
        }
        return $toString;
      }

      public static final class IconFragmentsMapper implements ResponseFieldMapper<IconFragments> {
        /**
         * A one-entry forFragment descriptor, used only by the readFragment call below.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final Base64ImageDetails.Base64ImageDetailsMapper base64ImageDetailsFieldMapper = new Base64ImageDetails.Base64ImageDetailsMapper();

        @Override
        public IconFragments map(ResponseReader reader) {
          // Forwards to this mapper's own Base64ImageDetailsMapper and wraps the result in
          // IconFragments.
          final Base64ImageDetails base64ImageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<Base64ImageDetails>() {
            @Override
            public Base64ImageDetails read(ResponseReader reader) {
              return base64ImageDetailsFieldMapper.map(reader);
            }
          });
          return new IconFragments(base64ImageDetails);
        }
      }
    }
  }

  /**
   * Turns a response object into ContentFeedItemHeroOfferDetails. It holds one nested mapper per
   * object-typed field and reads the ten FIELDS in index order before calling the constructor
   * once.
   */
  public static final class ContentFeedItemHeroOfferDetailsMapper implements ResponseFieldMapper<ContentFeedItemHeroOfferDetails> {
    /**
     * This and the four mappers below are created with the parent mapper and reused on every map
     * call.
     */
    final Analytic2.AnalyticMapper analytic2FieldMapper = new Analytic2.AnalyticMapper();

    final TitleIconBase64.TitleIconBase64Mapper titleIconBase64FieldMapper = new TitleIconBase64.TitleIconBase64Mapper();

    final ActionButton2.ActionButtonMapper actionButton2FieldMapper = new ActionButton2.ActionButtonMapper();

    final NullableOffer.NullableOfferMapper nullableOfferFieldMapper = new NullableOffer.NullableOfferMapper();

    final OfferRule2.OfferRuleMapper offerRule2FieldMapper = new OfferRule2.OfferRuleMapper();

    @Override
    public ContentFeedItemHeroOfferDetails map(ResponseReader reader) {
      // __typename and id are read here without checks; the constructor performs them.
      final String __typename = reader.readString(FIELDS[0]);
      // readCustomType returns whatever the ID scalar adapter produced. The String cast throws
      // ClassCastException if that adapter yields any other type.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // Each element is read through listItemReader.readObject with the shared analytic2FieldMapper.
      final List<Analytic2> analytics = reader.readList(FIELDS[2], new ResponseReader.ListReader<Analytic2>() {
        @Override
        public Analytic2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic2>() {
            @Override
            public Analytic2 read(ResponseReader reader) {
              return analytic2FieldMapper.map(reader);
            }
          });
        }
      });
      // Read under the response key "title" per FIELDS[3], even though the local name is
      // nullableTitle.
      final String nullableTitle = reader.readString(FIELDS[3]);
      final String description = reader.readString(FIELDS[4]);
      final String tertiaryTitle = reader.readString(FIELDS[5]);
      // Each optional object gets a fresh ObjectReader that forwards to a mapper held in a field,
      // so the nested mappers themselves are not rebuilt per read.
      final TitleIconBase64 titleIconBase64 = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<TitleIconBase64>() {
        @Override
        public TitleIconBase64 read(ResponseReader reader) {
          return titleIconBase64FieldMapper.map(reader);
        }
      });
      // The local is named actionButton2, but it becomes the constructor's actionButton argument.
      final ActionButton2 actionButton2 = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<ActionButton2>() {
        @Override
        public ActionButton2 read(ResponseReader reader) {
          return actionButton2FieldMapper.map(reader);
        }
      });
      // Read under the response key "offer" per FIELDS[8].
      final NullableOffer nullableOffer = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<NullableOffer>() {
        @Override
        public NullableOffer read(ResponseReader reader) {
          return nullableOfferFieldMapper.map(reader);
        }
      });
      // Each rule element must carry all five fields, or OfferRule2's constructor throws and the
      // exception leaves this readList call.
      final List<OfferRule2> offerRules = reader.readList(FIELDS[9], new ResponseReader.ListReader<OfferRule2>() {
        @Override
        public OfferRule2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<OfferRule2>() {
            @Override
            public OfferRule2 read(ResponseReader reader) {
              return offerRule2FieldMapper.map(reader);
            }
          });
        }
      });
      // Arguments are matched to the constructor only by position. description and tertiaryTitle
      // are both Strings, so swapping them would still compile.
      return new ContentFeedItemHeroOfferDetails(__typename, id, analytics, nullableTitle, description, tertiaryTitle, titleIconBase64, actionButton2, nullableOffer, offerRules);
    }
  }
}
