/*
 * Converts one content-feed card-type-info object between a GraphQL response and a Java value
 * object. It also carries nested value types for the analytics entries, the two card-type lists
 * and the optional action. ContentFeedItemCardTypeInfoMapper reads the seven top-level values in
 * the order of the fields array and hands each list element or action object to a nested mapper.
 * Each nested mapper reads __typename and then passes the same reader to a fragments mapper, which
 * reads exactly one fragment through readFragment. marshaller() takes the same path in reverse:
 * each nested object writes its __typename and then lets its fragment write its own fields into
 * the same writer. Every class caches toString and hashCode in volatile fields after first use,
 * and equals compares all stored fields.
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
 * Instances come either from ContentFeedItemCardTypeInfoMapper.map or from the constructor
 * directly. Either way, marshaller() writes the same seven values back under the same fields
 * entries, so a read followed by a write keeps the field layout.
 */
public class ContentFeedItemCardTypeInfo {
  /**
   * The marshaller and the mapper look entries up by index 0 to 6, so this order must match both.
   * Inserting or reordering an entry shifts every later field. Entry 1 must stay a ResponseField.CustomTypeField, because
   * both the read and the write cast it to that type.
   */
  static final ResponseField[] fields = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),
    ResponseField.forString("nullableTitle", "title", null, true, Collections.emptyList()),
    ResponseField.forList("supportedCardTypes", "supportedCardTypes", null, false, Collections.emptyList()),
    ResponseField.forList("allPossibleCardTypes", "allPossibleCardTypes", null, false, Collections.emptyList()),
    ResponseField.forObject("nullableAction", "action", null, true, Collections.emptyList())
  };

  /**
   * Read from fields[0]; equals and hashCode use it without a null check, which relies on the
   * constructor having rejected null.
   */
  final String __typename;

  /**
   * Comes from the custom-type adapter for CustomScalar.ID and is cast to String by the mapper, so
   * an adapter that yields another type fails with ClassCastException there.
   */
  final String id;

  /**
   * Elements are Analytic2 values, each pairing a __typename with an analytics fragment; the whole
   * list may be null because fields[2] is declared optional.
   */
  final List<Analytic2> analytics;

  /**
   * Read and written under the response name nullableTitle, given as an alias of the schema field
   * title in fields[3].
   */
  final String nullableTitle;

  /**
   * Never null once constructed; each element wraps one CardTypeDetails fragment.
   */
  final List<SupportedCardType> supportedCardTypes;

  /**
   * Same element shape as supportedCardTypes, held in its own list and written under fields[5].
   */
  final List<AllPossibleCardType> allPossibleCardTypes;

  /**
   * Read and written under the response name nullableAction, an alias of the schema field action,
   * and null when no action object was read.
   */
  final NullableAction nullableAction;

  /**
   * Lists are stored as passed, with no copy made here. Later changes to them therefore show
   * through the getters and equals, but not in a toString or hashCode value already cached.
   */
  public ContentFeedItemCardTypeInfo(String __typename, String id,
      List<Analytic2> analytics, String nullableTitle,
      List<SupportedCardType> supportedCardTypes,
      List<AllPossibleCardType> allPossibleCardTypes,
      NullableAction nullableAction) {
    // Only __typename, id and the two card-type lists pass through Utils.checkNotNull with a "== null"
    // message. analytics, nullableTitle and nullableAction are stored as given and may be null,
    // which equals and hashCode allow for.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.analytics = analytics;
    this.nullableTitle = nullableTitle;
    this.supportedCardTypes = Utils.checkNotNull(supportedCardTypes, "supportedCardTypes == null");
    this.allPossibleCardTypes = Utils.checkNotNull(allPossibleCardTypes, "allPossibleCardTypes == null");
    this.nullableAction = nullableAction;
  }

  public String id() {
    return this.id;
  }

  /**
   * Callers must handle null, since the constructor lets a missing analytics list through.
   */
  public List<Analytic2> analytics() {
    return this.analytics;
  }

  /**
   * May be null, for the same reason as analytics.
   */
  public String nullableTitle() {
    return this.nullableTitle;
  }

  /**
   * Never null, because the constructor rejects null; an empty list is kept as it is.
   */
  public List<SupportedCardType> supportedCardTypes() {
    return this.supportedCardTypes;
  }

  public List<AllPossibleCardType> allPossibleCardTypes() {
    return this.allPossibleCardTypes;
  }

  /**
   * Null when the response held no action, so check before calling getFragments().
   */
  public NullableAction nullableAction() {
    return this.nullableAction;
  }

  /**
   * Each call builds a new marshaller that captures this instance's fields. Running marshal writes
   * them in fields-array order 0 to 6, so one instance can be written any number of times.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
        // ListWriter takes a raw List, so the callback casts it back to List<Analytic2>. Each
        // element writes through its own marshaller in list order, which keeps element order
        // intact in the output.
        writer.writeList(fields[2], analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The cast is unchecked; an element of another type would throw ClassCastException
            // inside this loop, not at the cast.
            for (Analytic2 item : (List<Analytic2>)items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        writer.writeString(fields[3], nullableTitle);
        // Same per-element pattern as analytics, here for the required supportedCardTypes list at
        // fields[4].
        writer.writeList(fields[4], supportedCardTypes, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (SupportedCardType item : (List<SupportedCardType>)items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // Same per-element pattern for allPossibleCardTypes at fields[5].
        writer.writeList(fields[5], allPossibleCardTypes, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (AllPossibleCardType item : (List<AllPossibleCardType>)items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // Calling marshaller() on a null action would throw NullPointerException. The check passes
        // a null marshaller to writeObject instead, which matches the optional fields[6] entry.
        writer.writeObject(fields[6], nullableAction != null ? nullableAction.marshaller() : null);
      }
    };
  }

  /**
   * Null until the first toString call; volatile makes a string cached by one thread visible to
   * the others.
   */
  private transient volatile String $toString;

  /**
   * Holds a meaningful value only once $hashCodeMemoized is true; a separate flag is needed
   * because 0 is a legal hash result.
   */
  private transient volatile int $hashCode;

  /**
   * Set after $hashCode is written, so any thread that sees true also sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  @Override
  public String toString() {
    // The string is built only once. Later calls return it unchanged even if a stored list has
    // been changed in the meantime.
    if ($toString == null) {
      $toString = "ContentFeedItemCardTypeInfo{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "analytics=" + analytics + ", "
        + "nullableTitle=" + nullableTitle + ", "
        + "supportedCardTypes=" + supportedCardTypes + ", "
        + "allPossibleCardTypes=" + allPossibleCardTypes + ", "
        + "nullableAction=" + nullableAction
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips the field-by-field comparison.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without a separate check.
    if (o instanceof ContentFeedItemCardTypeInfo) {
      ContentFeedItemCardTypeInfo that = (ContentFeedItemCardTypeInfo) o;
      // Required fields are compared directly, and optional ones through a null-aware ternary.
      // List.equals compares elements pairwise in order, so the same card types in another order
      // are unequal.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.analytics == null ? that.analytics == null : this.analytics.equals(that.analytics))
       && (this.nullableTitle == null ? that.nullableTitle == null : this.nullableTitle.equals(that.nullableTitle))
       && this.supportedCardTypes.equals(that.supportedCardTypes)
       && this.allPossibleCardTypes.equals(that.allPossibleCardTypes)
       && (this.nullableAction == null ? that.nullableAction == null : this.nullableAction.equals(that.nullableAction));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, in
      // the same field order as equals. With __typename "A" (hash 65), the first step gives
      // 1000003 ^ 65 = 999938. Later multiplications overflow int and wrap, which is expected.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      // A null optional field contributes 0, so equal objects with the same nulls still hash
      // alike.
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= (nullableTitle == null) ? 0 : nullableTitle.hashCode();
      h *= 1000003;
      h ^= supportedCardTypes.hashCode();
      h *= 1000003;
      h ^= allPossibleCardTypes.hashCode();
      h *= 1000003;
      h ^= (nullableAction == null) ? 0 : nullableAction.hashCode();
      // The hash is stored before the flag is set; reversing these two writes could let another
      // thread read the flag as true and return a stale 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Wraps one analytics list entry as its __typename plus an AnalyticFragments holder. It is built
   * by AnalyticMapper and written back by marshaller().
   */
  public static class Analytic2 {
    /**
     * Only fields[0] is read or written by this class and its mapper.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Never null; it carries the analytics fragment that shares this entry's JSON object.
     */
    private final AnalyticFragments fragments;

    public Analytic2(String __typename, AnalyticFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AnalyticFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then the fragment's fields into the same writer. The fragment
     * therefore sits beside __typename in one object, not nested under its own key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // Builds the fragments marshaller and runs it at once against the current writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Invoked once per list element by ContentFeedItemCardTypeInfoMapper through
     * listItemReader.readObject.
     */
    public static final class AnalyticMapper implements ResponseFieldMapper<Analytic2> {
      /**
       * One fragments mapper per AnalyticMapper, reused for every element it maps.
       */
      final AnalyticFragments.AnalyticFragmentsMapper analyticFragmentsMapper = new AnalyticFragments.AnalyticFragmentsMapper();
      
      @Override
      public Analytic2 map(ResponseReader reader) {
        // After reading __typename, the same reader goes to the fragments mapper, so both values
        // come from the same element object.
        final String __typename = reader.readString(fields[0]);
        final AnalyticFragments fragments = analyticFragmentsMapper.map(reader);
        // If __typename or the fragments came back null, the constructor throws instead of
        // building a partial entry.
        return new Analytic2(__typename, fragments);
      }
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
      if (o instanceof Analytic2) {
        Analytic2 that = (Analytic2) o;
        // Two entries are equal only when both the type name and the wrapped fragment are equal.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR scheme as the outer class, over __typename and then fragments.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds exactly one AnalyticPropertyDetails fragment; equals, hashCode and toString all
     * delegate to it.
     */
    public static class AnalyticFragments {
      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      final AnalyticPropertyDetails analyticPropertyDetails;

      public AnalyticFragments(
          AnalyticPropertyDetails analyticPropertyDetails) {
        // Rejects null, so an entry that lacks the analytics fragment fails at construction.
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails getAnalyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment marshaller add its fields to the object currently
            // being written.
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
          // Equality depends only on AnalyticPropertyDetails.equals.
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // With one field the result is 1000003 ^ the fragment's hash; for a fragment hash of 0
          // that is 1000003.
          int h = 1;
          h *= 1000003;
          h ^= analyticPropertyDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class AnalyticFragmentsMapper implements ResponseFieldMapper<AnalyticFragments> {
        /**
         * This single fragment entry is the key passed to readFragment; the mapper reads no other
         * entry.
         */
        final static ResponseField[] fields = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per fragments mapper and reused on every map call.
         */
        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsMapper = new AnalyticPropertyDetails.Mapper();
        
        @Override
        public AnalyticFragments map(ResponseReader reader) {
          // readFragment runs the callback, which maps the fragment from the reader it is given. A
          // null result makes the next constructor call throw.
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(
                ResponseReader reader) {
              return analyticPropertyDetailsMapper.map(reader);
            }
          });
          return new AnalyticFragments(analyticPropertyDetails);
        }
      }
    }
  }

  /**
   * Wraps one supportedCardTypes element as __typename plus a CardTypeDetails fragment holder,
   * with the same read and write path as Analytic2.
   */
  public static class SupportedCardType {
    /**
     * Only fields[0] is read or written by this class and its mapper.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final SupportedCardTypeFragments fragments;

    public SupportedCardType(String __typename,
        SupportedCardTypeFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public SupportedCardTypeFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then the CardTypeDetails fields into the same writer object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Called per element of the supportedCardTypes list by the outer mapper.
     */
    public static final class SupportedCardTypeMapper implements ResponseFieldMapper<SupportedCardType> {
      final SupportedCardTypeFragments.SupportedCardTypeFragmentsMapper supportedCardTypeFragmentsMapper = new SupportedCardTypeFragments.SupportedCardTypeFragmentsMapper();
      
      @Override
      public SupportedCardType map(ResponseReader reader) {
        // Reads __typename, then passes the same reader on so the fragment comes from the same
        // element object.
        final String __typename = reader.readString(fields[0]);
        final SupportedCardTypeFragments fragments = supportedCardTypeFragmentsMapper.map(reader);
        // The constructor rejects a null __typename or fragments, so an incomplete element fails
        // here.
        return new SupportedCardType(__typename, fragments);
      }
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SupportedCardType{"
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
      if (o instanceof SupportedCardType) {
        SupportedCardType that = (SupportedCardType) o;
        // Equal only when both the type name and the CardTypeDetails holder are equal.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Combines __typename and then fragments with the shared 1000003 multiply-and-XOR scheme.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one CardTypeDetails fragment and delegates equality, hashing and text to it.
     */
    public static class SupportedCardTypeFragments {
      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      final CardTypeDetails cardTypeDetails;

      public SupportedCardTypeFragments(CardTypeDetails cardTypeDetails) {
        // Rejects null, so a card type without its details fails at construction.
        this.cardTypeDetails = Utils.checkNotNull(cardTypeDetails, "cardTypeDetails == null");
      }

      public CardTypeDetails getCardTypeDetails() {
        return this.cardTypeDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment marshaller writes its fields into the element object already being
            // written.
            writer.writeFragment(cardTypeDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cardTypeDetails=" + cardTypeDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof SupportedCardTypeFragments) {
          SupportedCardTypeFragments that = (SupportedCardTypeFragments) o;
          // Equality depends only on CardTypeDetails.equals.
          return this.cardTypeDetails.equals(that.cardTypeDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cardTypeDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the CardTypeDetails fragment for one supportedCardTypes element.
       */
      public static final class SupportedCardTypeFragmentsMapper implements ResponseFieldMapper<SupportedCardTypeFragments> {
        final static ResponseField[] fields = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per fragments mapper and reused across calls.
         */
        final CardTypeDetails.Mapper cardTypeDetailsMapper = new CardTypeDetails.Mapper();
        
        @Override
        public SupportedCardTypeFragments map(ResponseReader reader) {
          // readFragment is keyed by this mapper's own fields[0] and delegates to
          // CardTypeDetails.Mapper. A null result is rejected by the constructor on the next line.
          final CardTypeDetails cardTypeDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<CardTypeDetails>() {
            @Override
            public CardTypeDetails read(ResponseReader reader) {
              return cardTypeDetailsMapper.map(reader);
            }
          });
          return new SupportedCardTypeFragments(cardTypeDetails);
        }
      }
    }
  }

  /**
   * Same shape as SupportedCardType and built on the same CardTypeDetails fragment type, kept as a
   * separate class for the allPossibleCardTypes list.
   */
  public static class AllPossibleCardType {
    /**
     * Only fields[0] is read or written by this class and its mapper.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final AllPossibleCardTypeFragments fragments;

    public AllPossibleCardType(String __typename,
        AllPossibleCardTypeFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AllPossibleCardTypeFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the card-type fragment fields into the same writer object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Called per element of allPossibleCardTypes by the outer mapper.
     */
    public static final class AllPossibleCardTypeMapper implements ResponseFieldMapper<AllPossibleCardType> {
      final AllPossibleCardTypeFragments.AllPossibleCardTypeFragmentsMapper allPossibleCardTypeFragmentsMapper = new AllPossibleCardTypeFragments.AllPossibleCardTypeFragmentsMapper();
      
      @Override
      public AllPossibleCardType map(ResponseReader reader) {
        // Reads __typename, then maps the fragment from the same reader.
        final String __typename = reader.readString(fields[0]);
        final AllPossibleCardTypeFragments fragments = allPossibleCardTypeFragmentsMapper.map(reader);
        // Null __typename or fragments make the constructor throw.
        return new AllPossibleCardType(__typename, fragments);
      }
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AllPossibleCardType{"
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
      if (o instanceof AllPossibleCardType) {
        AllPossibleCardType that = (AllPossibleCardType) o;
        // Equal only when both the type name and the fragment holder are equal.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Combines __typename and then fragments with the shared multiply-and-XOR scheme.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one CardTypeDetails fragment for an allPossibleCardTypes element.
     */
    public static class AllPossibleCardTypeFragments {
      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      final CardTypeDetails cardTypeDetails;

      public AllPossibleCardTypeFragments(CardTypeDetails cardTypeDetails) {
        // Rejects null details, so a missing fragment fails at construction.
        this.cardTypeDetails = Utils.checkNotNull(cardTypeDetails, "cardTypeDetails == null");
      }

      public CardTypeDetails getCardTypeDetails() {
        return this.cardTypeDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Adds the fragment's fields to the current element object.
            writer.writeFragment(cardTypeDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cardTypeDetails=" + cardTypeDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AllPossibleCardTypeFragments) {
          AllPossibleCardTypeFragments that = (AllPossibleCardTypeFragments) o;
          // Equality depends only on CardTypeDetails.equals.
          return this.cardTypeDetails.equals(that.cardTypeDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cardTypeDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the CardTypeDetails fragment for one allPossibleCardTypes element.
       */
      public static final class AllPossibleCardTypeFragmentsMapper implements ResponseFieldMapper<AllPossibleCardTypeFragments> {
        final static ResponseField[] fields = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final CardTypeDetails.Mapper cardTypeDetailsMapper = new CardTypeDetails.Mapper();
        
        @Override
        public AllPossibleCardTypeFragments map(ResponseReader reader) {
          // Delegates to the same CardTypeDetails.Mapper type as SupportedCardTypeFragmentsMapper,
          // so both lists parse card types identically.
          final CardTypeDetails cardTypeDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<CardTypeDetails>() {
            @Override
            public CardTypeDetails read(ResponseReader reader) {
              return cardTypeDetailsMapper.map(reader);
            }
          });
          return new AllPossibleCardTypeFragments(cardTypeDetails);
        }
      }
    }
  }

  /**
   * Wraps the optional action object as __typename plus a UrlActionButtonDetails fragment holder.
   */
  public static class NullableAction {
    /**
     * Only fields[0] is read or written by this class and its mapper.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final NullableActionFragments fragments;

    public NullableAction(String __typename, NullableActionFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public NullableActionFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the button fragment's fields into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Invoked by the outer mapper only through readObject on fields[6].
     */
    public static final class NullableActionMapper implements ResponseFieldMapper<NullableAction> {
      final NullableActionFragments.NullableActionFragmentsMapper nullableActionFragmentsMapper = new NullableActionFragments.NullableActionFragmentsMapper();
      
      @Override
      public NullableAction map(ResponseReader reader) {
        // Reads __typename, then hands the same reader to the fragments mapper.
        final String __typename = reader.readString(fields[0]);
        final NullableActionFragments fragments = nullableActionFragmentsMapper.map(reader);
        // An action whose __typename or fragment is missing fails here. A wholly absent action is
        // handled by the outer class holding null.
        return new NullableAction(__typename, fragments);
      }
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NullableAction{"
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
      if (o instanceof NullableAction) {
        NullableAction that = (NullableAction) o;
        // Equal only when both the type name and the button fragment holder are equal.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Combines __typename and then fragments with the shared multiply-and-XOR scheme.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one UrlActionButtonDetails fragment and delegates equality, hashing and text to it.
     */
    public static class NullableActionFragments {
      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      final UrlActionButtonDetails urlActionButtonDetails;

      public NullableActionFragments(UrlActionButtonDetails urlActionButtonDetails) {
        // Rejects null, so an action object without the button fragment fails at construction.
        this.urlActionButtonDetails = Utils.checkNotNull(urlActionButtonDetails, "urlActionButtonDetails == null");
      }

      public UrlActionButtonDetails getUrlActionButtonDetails() {
        return this.urlActionButtonDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The button fragment writes its own fields into the action object.
            writer.writeFragment(urlActionButtonDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "urlActionButtonDetails=" + urlActionButtonDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof NullableActionFragments) {
          NullableActionFragments that = (NullableActionFragments) o;
          // Equality depends only on UrlActionButtonDetails.equals.
          return this.urlActionButtonDetails.equals(that.urlActionButtonDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= urlActionButtonDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the UrlActionButtonDetails fragment of the action object.
       */
      public static final class NullableActionFragmentsMapper implements ResponseFieldMapper<NullableActionFragments> {
        final static ResponseField[] fields = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Uses the mapper named UrlActionButtonMapper inside UrlActionButtonDetails, created once
         * and reused.
         */
        final UrlActionButtonDetails.UrlActionButtonMapper urlActionButtonDetailsMapper = new UrlActionButtonDetails.UrlActionButtonMapper();
        
        @Override
        public NullableActionFragments map(ResponseReader reader) {
          // The callback maps the fragment from the reader it receives; a null result is rejected
          // by the constructor that follows.
          final UrlActionButtonDetails urlActionButtonDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
            @Override
            public UrlActionButtonDetails read(ResponseReader reader) {
              return urlActionButtonDetailsMapper.map(reader);
            }
          });
          return new NullableActionFragments(urlActionButtonDetails);
        }
      }
    }
  }

  /**
   * Entry point for reading a whole object. Each field holds the element-level mapper of one
   * nested type, not its fragments mapper, and all four are created once and reused across map
   * calls.
   */
  public static final class ContentFeedItemCardTypeInfoMapper implements ResponseFieldMapper<ContentFeedItemCardTypeInfo> {
    final Analytic2.AnalyticMapper analyticFragmentsMapper = new Analytic2.AnalyticMapper();

    final SupportedCardType.SupportedCardTypeMapper supportedCardTypeFragmentsMapper = new SupportedCardType.SupportedCardTypeMapper();

    final AllPossibleCardType.AllPossibleCardTypeMapper allPossibleCardTypeFragmentsMapper = new AllPossibleCardType.AllPossibleCardTypeMapper();

    final NullableAction.NullableActionMapper nullableActionFragmentsMapper = new NullableAction.NullableActionMapper();
    
    @Override
    public ContentFeedItemCardTypeInfo map(ResponseReader reader) {
      // Values are read in fields index order 0 to 6, mirroring marshaller(), and each one is
      // fetched by its own ResponseField entry.
      final String __typename = reader.readString(fields[0]);
      // readCustomType returns Object, so the cast assumes the adapter for CustomScalar.ID
      // produces a String.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
      // Each list item is read as an object and mapped by AnalyticMapper. A missing list is
      // allowed through, since the constructor accepts null analytics.
      final List<Analytic2> analytics = reader.readList(fields[2], new ResponseReader.ListReader<Analytic2>() {
        @Override
        public Analytic2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic2>() {
            @Override
            public Analytic2 read(ResponseReader reader) {
              return analyticFragmentsMapper.map(reader);
            }
          });
        }
      });
      // Read under the alias nullableTitle; a null result is stored as it is.
      final String nullableTitle = reader.readString(fields[3]);
      // Each item is mapped by SupportedCardTypeMapper; if the list comes back null, the
      // constructor throws.
      final List<SupportedCardType> supportedCardTypes = reader.readList(fields[4], new ResponseReader.ListReader<SupportedCardType>() {
        @Override
        public SupportedCardType read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<SupportedCardType>() {
            @Override
            public SupportedCardType read(ResponseReader reader) {
              return supportedCardTypeFragmentsMapper.map(reader);
            }
          });
        }
      });
      // Each item is mapped by AllPossibleCardTypeMapper, with the same null rule as
      // supportedCardTypes.
      final List<AllPossibleCardType> allPossibleCardTypes = reader.readList(fields[5], new ResponseReader.ListReader<AllPossibleCardType>() {
        @Override
        public AllPossibleCardType read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<AllPossibleCardType>() {
            @Override
            public AllPossibleCardType read(ResponseReader reader) {
              return allPossibleCardTypeFragmentsMapper.map(reader);
            }
          });
        }
      });
      // The callback maps the action through NullableActionMapper; a null result is stored as it
      // is, because the action is optional.
      final NullableAction nullableAction = reader.readObject(fields[6], new ResponseReader.ObjectReader<NullableAction>() {
        @Override
        public NullableAction read(ResponseReader reader) {
          return nullableActionFragmentsMapper.map(reader);
        }
      });
      // Construction runs the non-null checks, so a missing required value fails here, after all
      // seven values have been read.
      return new ContentFeedItemCardTypeInfo(__typename, id, analytics, nullableTitle, supportedCardTypes, allPossibleCardTypes, nullableAction);
    }
  }
}
