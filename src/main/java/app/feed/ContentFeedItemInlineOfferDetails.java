/*
 * Holds one content-feed item and its inline offer as a value object, and converts it to and from
 * an Apollo GraphQL response. ContentFeedItemInlineOfferDetailsMapper reads the eleven top-level
 * fields from a ResponseReader in FIELDS index order. It hands each nested object to a per-type
 * mapper and then calls the constructor. marshaller() writes the same fields, in the same order,
 * back to a ResponseWriter. Each of the six nested types pairs a __typename with a Fragments
 * wrapper that holds exactly one fragment object, read with readFragment and written with
 * writeFragment. Each value class caches its toString and hashCode results in volatile fields
 * after the first call.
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
 * All data fields are final and set once in the constructor. The cached toString and hashCode stay
 * correct only while the objects these fields refer to are not changed after construction.
 */
public class ContentFeedItemInlineOfferDetails {
  /**
   * Positional field table. The marshaller and the mapper both index it by number (0 to 10), so
   * the entries must keep this order and stay aligned with the constructor arguments. The fourth
   * argument is false for exactly the fields the constructor passes through Utils.checkNotNull, plus the
   * primitive instant. It is true for the fields stored as given.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.emptyList()),
    ResponseField.forObject("moreInfo", "moreInfo", null, true, Collections.emptyList()),
    ResponseField.forObject("actionButton", "actionButton", null, true, Collections.emptyList()),
    ResponseField.forObject("offer", "offer", null, false, Collections.emptyList()),
    ResponseField.forBoolean("instant", "instant", null, false, Collections.emptyList()),
    ResponseField.forObject("descriptor", "descriptor", null, true, Collections.emptyList()),
    ResponseField.forObject("separator", "separator", null, true, Collections.emptyList())
  };

  /**
   * Holds the value read from FIELDS[0]. It takes part in equals and hashCode, so two items that
   * differ only in type name are unequal.
   */
  final String typename;

  /**
   * The mapper reads this through the CustomScalar.ID custom type and casts the result to String,
   * so whatever that scalar's adapter returns must be a String.
   */
  final String id;

  /**
   * May be null. The constructor stores the caller's list reference without copying it, so the
   * list the mapper built is the same object that analytics() returns.
   */
  final List<Analytic2> analytics;

  final String title;

  final String description;

  /**
   * Optional, like actionButton, descriptor and separator. Every consumer of these fields checks
   * for null before use: the marshaller, equals and hashCode.
   */
  final MoreInfo moreInfo;

  final ActionButton2 actionButton;

  /**
   * Required. Because the constructor rejects null, the marshaller, equals and hashCode call
   * methods on it without a null guard.
   */
  final Offer offer;

  /**
   * Primitive, so it can never be null. equals compares it with == and hashCode boxes it to get a
   * hash.
   */
  final boolean instant;

  final Descriptor2 descriptor;

  final Separator separator;

  /**
   * Stays null until the first toString call. Because the field is volatile, a string built on one
   * thread is visible to others. Two threads racing here may each build a copy, but both store
   * equal strings.
   */
  private transient volatile String toStringValue;

  /**
   * Only meaningful once hashCodeComputed is true. A separate flag is needed because 0 is a legal
   * hash result and so cannot stand for "not yet computed".
   */
  private transient volatile int hashCodeValue;

  /**
   * Becomes true only after hashCodeValue has been written. That order lets a reader that sees
   * true also see the finished value.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * typename, id, title and offer go through Utils.checkNotNull with an "== null" message. equals, hashCode
   * and the marshaller dereference these four directly, so they must be non-null. analytics,
   * description, moreInfo, actionButton, descriptor and separator may be null, and instant is
   * primitive.
   */
  public ContentFeedItemInlineOfferDetails(String typename, String id,
      List<Analytic2> analytics, String title, String description,
      MoreInfo moreInfo, ActionButton2 actionButton, Offer offer,
      boolean instant, Descriptor2 descriptor, Separator separator) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    // Stored by reference. If the caller changes the list later, equals sees the change but an
    // already cached hashCode or toString does not.
    this.analytics = analytics;
    this.title = Utils.checkNotNull(title, "title == null");
    this.description = description;
    this.moreInfo = moreInfo;
    this.actionButton = actionButton;
    this.offer = Utils.checkNotNull(offer, "offer == null");
    // Copied as a plain boolean. No null check applies, unlike the four required reference fields.
    this.instant = instant;
    this.descriptor = descriptor;
    this.separator = separator;
  }

  public String id() {
    return this.id;
  }

  /**
   * Returns the stored reference itself, possibly null. Callers that iterate the result must
   * handle the null case.
   */
  public List<Analytic2> analytics() {
    return this.analytics;
  }

  public String title() {
    return this.title;
  }

  public String description() {
    return this.description;
  }

  public MoreInfo moreInfo() {
    return this.moreInfo;
  }

  public ActionButton2 actionButton() {
    return this.actionButton;
  }

  /**
   * Never null, because the constructor checks it. Code may call offer().fragments() without a
   * guard.
   */
  public Offer offer() {
    return this.offer;
  }

  public boolean instant() {
    return this.instant;
  }

  public Descriptor2 descriptor() {
    return this.descriptor;
  }

  public Separator separator() {
    return this.separator;
  }

  /**
   * Each call returns a new marshaller that reads this instance's fields when marshal runs. The
   * writes follow FIELDS indices 0 to 10 in order, which mirrors the order of the mapper's reads.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], ContentFeedItemInlineOfferDetails.this.typename);
        // Same cast as in the mapper, so FIELDS[1] must stay the ID entry built with
        // CustomScalar.ID.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], ContentFeedItemInlineOfferDetails.this.id);
        // The ListWriter gets the raw list and casts it back to Analytic2. It writes each element
        // as an object through that element's own marshaller.
        writer.writeList(FIELDS[2], ContentFeedItemInlineOfferDetails.this.analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // Every element must be non-null, because marshaller() is called on each one.
            for (Analytic2 $item : (List<Analytic2>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeString(FIELDS[3], ContentFeedItemInlineOfferDetails.this.title);
        // description is passed as-is and may be null, since its FIELDS entry is marked optional.
        writer.writeString(FIELDS[4], ContentFeedItemInlineOfferDetails.this.description);
        // For an optional object, null is passed to writeObject instead of calling marshaller() on
        // a null reference. The same pattern repeats for actionButton, descriptor and separator.
        writer.writeObject(FIELDS[5], ContentFeedItemInlineOfferDetails.this.moreInfo != null ? ContentFeedItemInlineOfferDetails.this.moreInfo.marshaller() : null);
        writer.writeObject(FIELDS[6], ContentFeedItemInlineOfferDetails.this.actionButton != null ? ContentFeedItemInlineOfferDetails.this.actionButton.marshaller() : null);
        // No null guard is needed, because the constructor's check guarantees offer is present.
        writer.writeObject(FIELDS[7], ContentFeedItemInlineOfferDetails.this.offer.marshaller());
        writer.writeBoolean(FIELDS[8], ContentFeedItemInlineOfferDetails.this.instant);
        writer.writeObject(FIELDS[9], ContentFeedItemInlineOfferDetails.this.descriptor != null ? ContentFeedItemInlineOfferDetails.this.descriptor.marshaller() : null);
        writer.writeObject(FIELDS[10], ContentFeedItemInlineOfferDetails.this.separator != null ? ContentFeedItemInlineOfferDetails.this.separator.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // The cache check reads the volatile field once. A non-null value skips the concatenation
    // entirely.
    if (this.toStringValue == null) {
      // String concatenation renders a null optional field as "null". Nested objects contribute
      // their own cached toString text.
      this.toStringValue = "ContentFeedItemInlineOfferDetails{__typename=" + this.typename + ", id=" + this.id + ", analytics=" + this.analytics + ", title=" + this.title + ", description=" + this.description + ", moreInfo=" + this.moreInfo + ", actionButton=" + this.actionButton + ", offer=" + this.offer + ", instant=" + this.instant + ", descriptor=" + this.descriptor + ", separator=" + this.separator + "}";
    }
    return this.toStringValue;
  }

  @Override
  public boolean equals(Object o) {
    // The identity check returns early without comparing any fields.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false. A subclass instance can still
    // pass this test.
    if (o instanceof ContentFeedItemInlineOfferDetails) {
      ContentFeedItemInlineOfferDetails that = (ContentFeedItemInlineOfferDetails) o;
      // Required fields are compared directly. Nullable fields use the ternary, so two nulls count
      // as equal and null never equals non-null. The && chain stops at the first difference, and
      // the cached hash is not consulted.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && ((this.analytics == null) ? (that.analytics == null) : this.analytics.equals(that.analytics))
       && this.title.equals(that.title)
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
       && ((this.moreInfo == null) ? (that.moreInfo == null) : this.moreInfo.equals(that.moreInfo))
       && ((this.actionButton == null) ? (that.actionButton == null) : this.actionButton.equals(that.actionButton))
       && this.offer.equals(that.offer)
       && this.instant == that.instant
       && ((this.descriptor == null) ? (that.descriptor == null) : this.descriptor.equals(that.descriptor))
       && ((this.separator == null) ? (that.separator == null) : this.separator.equals(that.separator));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes the hash once and reuses it. Before each field h is multiplied by 1000003, then the
    // field's hash is XORed in, so the field order changes the result. For example, h=1 becomes
    // 1000003, and with a typename hash of 0 the next multiplication gives 1000006000009, which
    // wraps in int arithmetic to -721379959.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      // A null list contributes 0, so the XOR leaves h unchanged. The multiplication still runs,
      // so a null in one position hashes differently from a null in another.
      h ^= (this.analytics == null) ? 0 : this.analytics.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= (this.description == null) ? 0 : this.description.hashCode();
      h *= 1000003;
      h ^= (this.moreInfo == null) ? 0 : this.moreInfo.hashCode();
      h *= 1000003;
      h ^= (this.actionButton == null) ? 0 : this.actionButton.hashCode();
      h *= 1000003;
      h ^= this.offer.hashCode();
      h *= 1000003;
      // Boolean.hashCode is 1231 for true and 1237 for false, so the two instant values always mix
      // in different bits.
      h ^= Boolean.valueOf(this.instant).hashCode();
      h *= 1000003;
      h ^= (this.descriptor == null) ? 0 : this.descriptor.hashCode();
      h *= 1000003;
      h ^= (this.separator == null) ? 0 : this.separator.hashCode();
      // The value is written before the flag, and both fields are volatile. A thread that reads
      // hashCodeComputed as true is therefore guaranteed to see the stored value. A race can only
      // compute the same number twice.
      this.hashCodeValue = h;
      this.hashCodeComputed = true;
    }
    return this.hashCodeValue;
  }

  /**
   * Holds one element of the analytics list: its __typename and a Fragments wrapper for the
   * analytics fragment. The constructor rejects null for both.
   */
  public static class Analytic2 {
    /**
     * Entry 0 supplies the __typename key for this class's marshaller and for AnalyticMapper.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final AnalyticFragments fragments;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Analytic2(String typename, AnalyticFragments fragments) {
      // A null typename or null fragments fails here with its "== null" message, so neither equals
      // nor hashCode needs a null guard.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AnalyticFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then calls the fragments marshaller directly on the same writer. The
     * fragment's fields therefore go into this object, not into a nested one.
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
      if (this.toStringValue == null) {
        // The label is "Analytic", not the class name, so log text and class name differ.
        this.toStringValue = "Analytic{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      }
      return this.toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Analytic2) {
        Analytic2 that = (Analytic2) o;
        // Fragments equality reduces to equality of the single wrapped fragment object.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR scheme with two fields. With a typename hash of 0, h is
      // -721379959 just before the fragments hash is XORed in.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeValue = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }


    /**
     * Reads one element at a time. The top-level mapper keeps a single instance and reuses it for
     * every list element, so it must hold no state between calls.
     */
    public static final class AnalyticMapper implements ResponseFieldMapper<Analytic2> {
      final AnalyticFragments.AnalyticFragmentsMapper analyticFragmentsMapper = new AnalyticFragments.AnalyticFragmentsMapper();

      @Override
      public Analytic2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads the fragment from the same reader that supplied __typename, without moving into a
        // child object.
        final AnalyticFragments fragments = analyticFragmentsMapper.map(reader);
        return new Analytic2(typename, fragments);
      }
    }


    /**
     * Wraps exactly one AnalyticPropertyDetails fragment, which must be non-null.
     */
    public static class AnalyticFragments {
       final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String toStringValue;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public AnalyticFragments(AnalyticPropertyDetails analyticPropertyDetails) {
        // This check is the only guard against a missing fragment, because the mapper passes the
        // readFragment result straight in.
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
              // writer.writeFragment receives the fragment's own marshaller, so its fields land next to the
              // __typename of the enclosing Analytic2.
              writer.writeFragment(AnalyticFragments.this.analyticPropertyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringValue == null) {
          this.toStringValue = "Fragments{" + "analyticPropertyDetails=" + this.analyticPropertyDetails + "}";
        }
        return this.toStringValue;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AnalyticFragments) {
          AnalyticFragments that = (AnalyticFragments) o;
          // Equality depends only on the wrapped fragment.
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          // With one field the result is 1000003 XOR the fragment's hash. For example, a fragment
          // hash of 5 gives 1000006.
          int h = 1;
          h *= 1000003;
          h ^= this.analyticPropertyDetails.hashCode();
          this.hashCodeValue = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
      }

      /**
       * Turns the fragment part of an analytics element into an AnalyticFragments.
       */
      public static final class AnalyticFragmentsMapper implements ResponseFieldMapper<AnalyticFragments> {
        /**
         * The only entry, built with ResponseField.forFragment, is the key passed to reader.readFragment when reading the
         * fragment.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per fragments mapper and reused for every fragment read through it.
         */
        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public AnalyticFragments map(ResponseReader reader) {
          // Whatever reader.readFragment returns goes straight to the constructor, which passes it to Utils.checkNotNull
          // with an "== null" message.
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
   * The optional more-info block of the item. It keeps the same typename-plus-fragments shape as
   * Analytic2, and its constructor also rejects null for both parts.
   */
  public static class MoreInfo {
    /**
     * Only entry 0 is referenced, by the marshaller and by MoreInfoMapper, as the __typename key.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final MoreInfoFragments fragments;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public MoreInfo(String typename, MoreInfoFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public MoreInfoFragments fragments() {
      return this.fragments;
    }

    /**
     * The fragment's fields are written on the same writer right after __typename, in the same way
     * as the Analytic2 marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], MoreInfo.this.typename);
          MoreInfo.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringValue == null) {
        // The label is "MoreInfo", and the output includes the nested fragments' cached text.
        this.toStringValue = "MoreInfo{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      }
      return this.toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MoreInfo) {
        MoreInfo that = (MoreInfo) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeValue = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }


    /**
     * Reads __typename and then the OfferMoreInfoDetails fragment from one reader. The top-level
     * mapper calls it only inside readObject for FIELDS[5].
     */
    public static final class MoreInfoMapper implements ResponseFieldMapper<MoreInfo> {
      final MoreInfoFragments.MoreInfoFragmentsMapper moreInfoFragmentsMapper = new MoreInfoFragments.MoreInfoFragmentsMapper();

      @Override
      public MoreInfo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final MoreInfoFragments fragments = moreInfoFragmentsMapper.map(reader);
        return new MoreInfo(typename, fragments);
      }
    }


    /**
     * Holds exactly one OfferMoreInfoDetails fragment. equals, hashCode and toString all delegate
     * to it.
     */
    public static class MoreInfoFragments {
       final OfferMoreInfoDetails offerMoreInfoDetails;

      private transient volatile String toStringValue;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public MoreInfoFragments(OfferMoreInfoDetails offerMoreInfoDetails) {
        this.offerMoreInfoDetails = Utils.checkNotNull(offerMoreInfoDetails, "offerMoreInfoDetails == null");
      }

      public OfferMoreInfoDetails offerMoreInfoDetails() {
        return this.offerMoreInfoDetails;
      }

      /**
       * Passes the fragment's own marshaller to writeFragment, so the fragment decides which
       * fields it writes.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
              writer.writeFragment(MoreInfoFragments.this.offerMoreInfoDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringValue == null) {
          this.toStringValue = "Fragments{" + "offerMoreInfoDetails=" + this.offerMoreInfoDetails + "}";
        }
        return this.toStringValue;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof MoreInfoFragments) {
          MoreInfoFragments that = (MoreInfoFragments) o;
          return this.offerMoreInfoDetails.equals(that.offerMoreInfoDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.offerMoreInfoDetails.hashCode();
          this.hashCodeValue = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
      }

      /**
       * Its single forFragment entry is the key given to readFragment. It is separate from
       * MoreInfo.FIELDS, which holds __typename as a string field.
       */
      public static final class MoreInfoFragmentsMapper implements ResponseFieldMapper<MoreInfoFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Reused across calls, like the other fragment mappers in this file.
         */
        final OfferMoreInfoDetails.OfferMoreInfoDetailsMapper offerMoreInfoDetailsMapper = new OfferMoreInfoDetails.OfferMoreInfoDetailsMapper();

        @Override
        public MoreInfoFragments map(ResponseReader reader) {
          // The reader.readFragment result goes straight to the constructor's Utils.checkNotNull call.
          final OfferMoreInfoDetails offerMoreInfoDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<OfferMoreInfoDetails>() {
            @Override
            public OfferMoreInfoDetails read(ResponseReader reader) {
              return offerMoreInfoDetailsMapper.map(reader);
            }
          });
          return new MoreInfoFragments(offerMoreInfoDetails);
        }
      }
    }

  }

  /**
   * The optional descriptor of the item. It pairs __typename with a wrapper around a FeedItemPill
   * fragment and follows the same shape and null rules as MoreInfo.
   */
  public static class Descriptor2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final DescriptorFragments fragments;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required. DescriptorMapper always supplies a typename it read and a
     * fragments object.
     */
    public Descriptor2(String typename, DescriptorFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public DescriptorFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Descriptor2.this.typename);
          Descriptor2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringValue == null) {
        // The label is "Descriptor", without the 2 that appears in the class name.
        this.toStringValue = "Descriptor{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      }
      return this.toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Descriptor2) {
        Descriptor2 that = (Descriptor2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeValue = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }


    /**
     * Builds a Descriptor2 from __typename plus the FeedItemPill fragment. The top-level mapper
     * uses it only for FIELDS[9].
     */
    public static final class DescriptorMapper implements ResponseFieldMapper<Descriptor2> {
      final DescriptorFragments.DescriptorFragmentsMapper descriptorFragmentsMapper = new DescriptorFragments.DescriptorFragmentsMapper();

      @Override
      public Descriptor2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final DescriptorFragments fragments = descriptorFragmentsMapper.map(reader);
        return new Descriptor2(typename, fragments);
      }
    }


    /**
     * The single field is named feedItemPillDetails but has type FeedItemPill. Its accessor and
     * constructor keep that name.
     */
    public static class DescriptorFragments {
       final FeedItemPill feedItemPillDetails;

      private transient volatile String toStringValue;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public DescriptorFragments(FeedItemPill feedItemPillDetails) {
        this.feedItemPillDetails = Utils.checkNotNull(feedItemPillDetails, "feedItemPillDetails == null");
      }

      public FeedItemPill feedItemPillDetails() {
        return this.feedItemPillDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
              // Writes the pill fragment into the enclosing descriptor object rather than into a
              // child object.
              writer.writeFragment(DescriptorFragments.this.feedItemPillDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringValue == null) {
          this.toStringValue = "Fragments{" + "feedItemPillDetails=" + this.feedItemPillDetails + "}";
        }
        return this.toStringValue;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DescriptorFragments) {
          DescriptorFragments that = (DescriptorFragments) o;
          return this.feedItemPillDetails.equals(that.feedItemPillDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.feedItemPillDetails.hashCode();
          this.hashCodeValue = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
      }

      public static final class DescriptorFragmentsMapper implements ResponseFieldMapper<DescriptorFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Maps the fragment body handed over by readFragment into a FeedItemPill.
         */
        final FeedItemPill.FeedItemPillMapper feedItemPillDetailsMapper = new FeedItemPill.FeedItemPillMapper();

        @Override
        public DescriptorFragments map(ResponseReader reader) {
          // The reader.readFragment result goes straight to the constructor's Utils.checkNotNull call.
          final FeedItemPill feedItemPillDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<FeedItemPill>() {
            @Override
            public FeedItemPill read(ResponseReader reader) {
              return feedItemPillDetailsMapper.map(reader);
            }
          });
          return new DescriptorFragments(feedItemPillDetails);
        }
      }
    }

  }

  /**
   * The optional action button of the item. It pairs __typename with a wrapper around an
   * IconActionButtonDetails fragment, and both are required once a button is present.
   */
  public static class ActionButton2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ActionButtonFragments fragments;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public ActionButton2(String typename, ActionButtonFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ActionButtonFragments fragments() {
      return this.fragments;
    }

    /**
     * __typename is written first, then the button fragment's fields on the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], ActionButton2.this.typename);
          ActionButton2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringValue == null) {
        // The label is "ActionButton".
        this.toStringValue = "ActionButton{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      }
      return this.toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActionButton2) {
        ActionButton2 that = (ActionButton2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeValue = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }


    /**
     * Used by the top-level mapper for FIELDS[6] only. It reads __typename, then delegates the
     * fragment to ActionButtonFragmentsMapper.
     */
    public static final class ActionButtonMapper implements ResponseFieldMapper<ActionButton2> {
      final ActionButtonFragments.ActionButtonFragmentsMapper actionButtonFragmentsMapper = new ActionButtonFragments.ActionButtonFragmentsMapper();

      @Override
      public ActionButton2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final ActionButtonFragments fragments = actionButtonFragmentsMapper.map(reader);
        return new ActionButton2(typename, fragments);
      }
    }


    /**
     * Holds exactly one non-null IconActionButtonDetails fragment.
     */
    public static class ActionButtonFragments {
       final IconActionButtonDetails iconActionButtonDetails;

      private transient volatile String toStringValue;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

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
              writer.writeFragment(ActionButtonFragments.this.iconActionButtonDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringValue == null) {
          this.toStringValue = "Fragments{" + "iconActionButtonDetails=" + this.iconActionButtonDetails + "}";
        }
        return this.toStringValue;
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
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.iconActionButtonDetails.hashCode();
          this.hashCodeValue = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
      }

      public static final class ActionButtonFragmentsMapper implements ResponseFieldMapper<ActionButtonFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Reused for every action-button fragment read through this mapper instance.
         */
        final IconActionButtonDetails.IconActionButtonDetailsMapper iconActionButtonDetailsMapper = new IconActionButtonDetails.IconActionButtonDetailsMapper();

        @Override
        public ActionButtonFragments map(ResponseReader reader) {
          // The reader.readFragment result goes straight to the constructor's Utils.checkNotNull call.
          final IconActionButtonDetails iconActionButtonDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<IconActionButtonDetails>() {
            @Override
            public IconActionButtonDetails read(ResponseReader reader) {
              return iconActionButtonDetailsMapper.map(reader);
            }
          });
          return new ActionButtonFragments(iconActionButtonDetails);
        }
      }
    }

  }

  /**
   * The required offer of the item. Its structure matches the optional blocks, but the top-level
   * constructor refuses a null Offer, so every instance of the outer class has one.
   */
  public static class Offer {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final OfferFragments fragments;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Offer(String typename, OfferFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public OfferFragments fragments() {
      return this.fragments;
    }

    /**
     * Called by the outer marshaller without a null guard, because an Offer always exists there.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Offer.this.typename);
          Offer.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringValue == null) {
        this.toStringValue = "Offer{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      }
      return this.toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Offer) {
        Offer that = (Offer) o;
        // Offer equality is what the outer equals uses for the required offer field, with no null
        // check around it.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeValue = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }


    /**
     * Reads __typename and the OfferRepresentableDetails fragment. Its result must be non-null, or
     * building the outer object fails.
     */
    public static final class OfferMapper implements ResponseFieldMapper<Offer> {
      final OfferFragments.OfferFragmentsMapper offerFragmentsMapper = new OfferFragments.OfferFragmentsMapper();

      @Override
      public Offer map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final OfferFragments fragments = offerFragmentsMapper.map(reader);
        return new Offer(typename, fragments);
      }
    }


    /**
     * Holds exactly one non-null OfferRepresentableDetails fragment.
     */
    public static class OfferFragments {
       final OfferRepresentableDetails offerRepresentableDetails;

      private transient volatile String toStringValue;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public OfferFragments(OfferRepresentableDetails offerRepresentableDetails) {
        this.offerRepresentableDetails = Utils.checkNotNull(offerRepresentableDetails, "offerRepresentableDetails == null");
      }

      public OfferRepresentableDetails offerRepresentableDetails() {
        return this.offerRepresentableDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
              // Writes the offer fragment's own fields into the offer object.
              writer.writeFragment(OfferFragments.this.offerRepresentableDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringValue == null) {
          this.toStringValue = "Fragments{" + "offerRepresentableDetails=" + this.offerRepresentableDetails + "}";
        }
        return this.toStringValue;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof OfferFragments) {
          OfferFragments that = (OfferFragments) o;
          return this.offerRepresentableDetails.equals(that.offerRepresentableDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.offerRepresentableDetails.hashCode();
          this.hashCodeValue = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
      }

      public static final class OfferFragmentsMapper implements ResponseFieldMapper<OfferFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Maps the body returned by readFragment into OfferRepresentableDetails.
         */
        final OfferRepresentableDetails.OfferRepresentableDetailsMapper offerRepresentableDetailsMapper = new OfferRepresentableDetails.OfferRepresentableDetailsMapper();

        @Override
        public OfferFragments map(ResponseReader reader) {
          // The reader.readFragment result goes straight to the constructor's Utils.checkNotNull call.
          final OfferRepresentableDetails offerRepresentableDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<OfferRepresentableDetails>() {
            @Override
            public OfferRepresentableDetails read(ResponseReader reader) {
              return offerRepresentableDetailsMapper.map(reader);
            }
          });
          return new OfferFragments(offerRepresentableDetails);
        }
      }
    }

  }

  /**
   * The optional separator of the item. It pairs __typename with a SeparatorItemDetails fragment,
   * with the same null rules as the other nested blocks.
   */
  public static class Separator {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final SeparatorFragments fragments;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Separator(String typename, SeparatorFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public SeparatorFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the separator fragment on the same writer. The outer marshaller
     * reaches this only when separator is non-null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Separator.this.typename);
          Separator.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringValue == null) {
        // The label is "Separator".
        this.toStringValue = "Separator{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      }
      return this.toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Separator) {
        Separator that = (Separator) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeValue = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }


    /**
     * Used only for FIELDS[10], the last field the top-level mapper reads.
     */
    public static final class SeparatorMapper implements ResponseFieldMapper<Separator> {
      final SeparatorFragments.SeparatorFragmentsMapper separatorFragmentsMapper = new SeparatorFragments.SeparatorFragmentsMapper();

      @Override
      public Separator map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final SeparatorFragments fragments = separatorFragmentsMapper.map(reader);
        return new Separator(typename, fragments);
      }
    }


    /**
     * Holds exactly one non-null SeparatorItemDetails fragment.
     */
    public static class SeparatorFragments {
       final SeparatorItemDetails separatorItemDetails;

      private transient volatile String toStringValue;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public SeparatorFragments(SeparatorItemDetails separatorItemDetails) {
        this.separatorItemDetails = Utils.checkNotNull(separatorItemDetails, "separatorItemDetails == null");
      }

      public SeparatorItemDetails separatorItemDetails() {
        return this.separatorItemDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
              // The separator fragment writes its own fields through the marshaller it supplies.
              writer.writeFragment(SeparatorFragments.this.separatorItemDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringValue == null) {
          this.toStringValue = "Fragments{" + "separatorItemDetails=" + this.separatorItemDetails + "}";
        }
        return this.toStringValue;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof SeparatorFragments) {
          SeparatorFragments that = (SeparatorFragments) o;
          return this.separatorItemDetails.equals(that.separatorItemDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.separatorItemDetails.hashCode();
          this.hashCodeValue = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
      }

      public static final class SeparatorFragmentsMapper implements ResponseFieldMapper<SeparatorFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Maps the separator fragment body passed in by readFragment.
         */
        final SeparatorItemDetails.SeparatorItemDetailsMapper separatorItemDetailsMapper = new SeparatorItemDetails.SeparatorItemDetailsMapper();

        @Override
        public SeparatorFragments map(ResponseReader reader) {
          // The reader.readFragment result goes straight to the constructor's Utils.checkNotNull call.
          final SeparatorItemDetails separatorItemDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SeparatorItemDetails>() {
            @Override
            public SeparatorItemDetails read(ResponseReader reader) {
              return separatorItemDetailsMapper.map(reader);
            }
          });
          return new SeparatorFragments(separatorItemDetails);
        }
      }
    }

  }

  /**
   * Turns a ResponseReader into a ContentFeedItemInlineOfferDetails. One instance holds one
   * sub-mapper per nested type and reuses them on every map call, so the sub-mappers must not keep
   * state between calls.
   */
  public static final class ContentFeedItemInlineOfferDetailsMapper implements ResponseFieldMapper<ContentFeedItemInlineOfferDetails> {
    /**
     * Shared by all elements of the analytics list during one map call and across later calls.
     */
    final Analytic2.AnalyticMapper analyticMapper = new Analytic2.AnalyticMapper();

    final MoreInfo.MoreInfoMapper moreInfoMapper = new MoreInfo.MoreInfoMapper();

    final ActionButton2.ActionButtonMapper actionButtonMapper = new ActionButton2.ActionButtonMapper();

    final Offer.OfferMapper offerMapper = new Offer.OfferMapper();

    final Descriptor2.DescriptorMapper descriptorMapper = new Descriptor2.DescriptorMapper();

    final Separator.SeparatorMapper separatorMapper = new Separator.SeparatorMapper();

    @Override
    public ContentFeedItemInlineOfferDetails map(ResponseReader reader) {
      // The constructor requires this value. A null from the reader fails there with "__typename
      // == null" after all other fields have been read.
      final String typename = reader.readString(FIELDS[0]);
      // The cast needs FIELDS[1] to remain the entry built with CustomScalar.ID. Moving a different
      // entry to index 1 would throw ClassCastException here and at the matching cast in the
      // marshaller.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // Each list item is read as an object and mapped by analyticMapper. The resulting list goes
      // to the constructor without a null check, since analytics is optional.
      final List<Analytic2> analytics = reader.readList(FIELDS[2], new ResponseReader.ListReader<Analytic2>() {
        @Override
        public Analytic2 read(ResponseReader.ListItemReader listItemReader) {
          // readObject gives analyticMapper a reader scoped to one list element.
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic2>() {
            @Override
            public Analytic2 read(ResponseReader reader) {
              return analyticMapper.map(reader);
            }
          });
        }
      });
      // Required: a null from the reader fails the constructor's title check.
      final String title = reader.readString(FIELDS[3]);
      // Optional: null is stored and later written back as-is.
      final String description = reader.readString(FIELDS[4]);
      // The ObjectReader runs only for the FIELDS[5] object. Its result may be null and is
      // accepted by the constructor.
      final MoreInfo moreInfo = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<MoreInfo>() {
        @Override
        public MoreInfo read(ResponseReader reader) {
          return moreInfoMapper.map(reader);
        }
      });
      final ActionButton2 actionButton = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<ActionButton2>() {
        @Override
        public ActionButton2 read(ResponseReader reader) {
          return actionButtonMapper.map(reader);
        }
      });
      // Read with the same call as the optional objects. A null result reaches the constructor's
      // Utils.checkNotNull call with "offer == null".
      final Offer offer = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Offer>() {
        @Override
        public Offer read(ResponseReader reader) {
          return offerMapper.map(reader);
        }
      });
      // Read as the primitive instant value at FIELDS[8].
      final boolean instant = reader.readBoolean(FIELDS[8]);
      // Optional, handled in the same way as moreInfo.
      final Descriptor2 descriptor = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<Descriptor2>() {
        @Override
        public Descriptor2 read(ResponseReader reader) {
          return descriptorMapper.map(reader);
        }
      });
      // Last read, matching the position of FIELDS[10] and the last write in the marshaller.
      final Separator separator = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<Separator>() {
        @Override
        public Separator read(ResponseReader reader) {
          return separatorMapper.map(reader);
        }
      });
      // Arguments must follow the constructor's parameter order. typename, id, title and
      // description are all Strings, so swapping any two would compile but store each value in the
      // wrong field.
      return new ContentFeedItemInlineOfferDetails(typename, id, analytics, title, description, moreInfo, actionButton, offer, instant, descriptor, separator);
    }
  }
}
