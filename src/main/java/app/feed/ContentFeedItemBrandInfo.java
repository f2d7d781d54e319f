/*
 * Holds one brand-info item from a GraphQL response as a value with final fields, and converts it
 * in both directions through Apollo's ResponseReader and ResponseWriter. The mapper reads the
 * fifteen FIELDS entries in table order and builds each nested object with its own mapper. It
 * hands the results to the constructor, which rejects null for the required ones. marshaller()
 * writes the same entries back in the same order. Every nested wrapper has one shape: a __typename
 * string, then a fragments holder that reads or writes a single details object at the same object
 * level. The value classes cache toString and hashCode after the first call.
 */
package app.feed;

import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;
import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.PromoType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Instances are built either directly through the public constructor or by
 * ContentFeedItemBrandInfoMapper from a ResponseReader. Either way, the null checks in the
 * constructor are the one place where required fields are enforced. equals, hashCode, toString and
 * marshaller all rely on those checks having passed.
 */
public class ContentFeedItemBrandInfo {
  /**
   * Positions in this table are hard-coded as indices 0 to 14 by both marshaller() and the mapper,
   * in constructor parameter order. Inserting an entry shifts every later index in both places.
   * The fourth argument is true exactly for the fields the constructor lets through as null. It is
   * false for those passed through Utils.checkNotNull and for the two primitives.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),

    ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),

    ResponseField.forObject("activation", "activation", null, true, Collections.emptyList()),

    ResponseField.forObject("logo", "logo", null, false, Collections.emptyList()),

    ResponseField.forString("title", "title", null, false, Collections.emptyList()),

    ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList()),

    ResponseField.forInt("numberOfOffers", "numberOfOffers", null, false, Collections.emptyList()),

    ResponseField.forBoolean("hasInstantOffer", "hasInstantOffer", null, false, Collections.emptyList()),

    ResponseField.forList("descriptors", "descriptors", null, true, Collections.emptyList()),

    ResponseField.forString("additionalInfo", "additionalInfo", null, true, Collections.emptyList()),

    ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()),

    ResponseField.forBoolean("favorited", "favorited", null, true, Collections.emptyList()),

    ResponseField.forString("displayPreference", "displayPreference", null, false, Collections.emptyList()),

    ResponseField.forObject("modifier", "modifier", null, true, Collections.emptyList())
  };

  /**
   * Read from and written to FIELDS[0]. It takes part in equals, hashCode and toString like any
   * other field.
   */
  final String typename;

  /**
   * The custom scalar ID is carried as a plain String. readCustomType and writeCustom convert it
   * at the FIELDS[1] entry.
   */
  final String id;

  /**
   * Nullable. When present, each element must be a non-null Analytic2, because marshaller casts
   * every item and calls its marshaller() without a check.
   */
  final List<Analytic2> analytics;

  /**
   * Nullable. marshaller and equals test it for null before use.
   */
  final Activation activation;

  /**
   * Required. marshaller calls logo.marshaller() directly, relying on the constructor's check.
   */
  final Logo logo;

  final String title;

  /**
   * Required, like logo. A null here would already have failed in the constructor.
   */
  final CashBack2 cashBack;

  /**
   * Primitive, so it can never be null. The mapper unboxes the value it reads straight into this
   * type.
   */
  final int numberOfOffers;

  /**
   * Primitive boolean, unlike favorited, which is boxed and may be null.
   */
  final boolean hasInstantOffer;

  /**
   * Nullable list with the same per-element rule as analytics: each item is cast to Descriptor2
   * and marshalled unchecked.
   */
  final List<Descriptor2> descriptors;

  final String additionalInfo;

  final UrlAction2 urlAction;

  /**
   * Boxed Boolean, so three states are possible: true, false or null. equals and hashCode treat
   * null as a distinct value.
   */
  final Boolean favorited;

  /**
   * Required enum value. It is written as its raw string and rebuilt from that string on read.
   */
  final PromoType displayPreference;

  final Modifier modifier;

  /**
   * Built on the first toString call and reused afterwards. volatile makes a string stored by one
   * thread visible to others.
   */
  private volatile String cachedToString;

  /**
   * Valid only once hashCodeCalculated is true. Before that it holds the default 0, which must not
   * be returned.
   */
  private volatile int cachedHashCode;

  /**
   * Guards cachedHashCode. It is set only after the hash has been stored, so a reader that sees
   * true also sees the stored hash.
   */
  private volatile boolean hashCodeCalculated;

  /**
   * typename, id, logo, title, cashBack and displayPreference go through Utils.checkNotNull. Later code
   * dereferences them without checks. The remaining reference fields may be null. The lists are
   * stored as given, not copied.
   */
  public ContentFeedItemBrandInfo(String typename, String id, List<Analytic2> analytics,
      Activation activation, Logo logo, String title, CashBack2 cashBack, int numberOfOffers,
      boolean hasInstantOffer, List<Descriptor2> descriptors, String additionalInfo,
      UrlAction2 urlAction, Boolean favorited, PromoType displayPreference, Modifier modifier) {
    // The checks run in argument order, so the first null among the required arguments decides the
    // message. For example, a null typename fails before id is examined, even if both are null.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    // Stored as the same list object the caller passed in. Later changes to that list show up
    // through the getter but not in an already cached hash or string.
    this.analytics = analytics;
    this.activation = activation;
    this.logo = Utils.checkNotNull(logo, "logo == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
    // Primitives need no null check. Any int and either boolean value is accepted as given.
    this.numberOfOffers = numberOfOffers;
    this.hasInstantOffer = hasInstantOffer;
    this.descriptors = descriptors;
    this.additionalInfo = additionalInfo;
    this.urlAction = urlAction;
    this.favorited = favorited;
    // displayPreference is checked last among the required fields, after every optional field has
    // already been assigned.
    this.displayPreference = Utils.checkNotNull(displayPreference, "displayPreference == null");
    this.modifier = modifier;
  }

  /**
   * Never null, because the constructor checked it.
   */
  public String getId() {
    return id;
  }

  /**
   * Returns the exact list instance given to the constructor, or null.
   */
  public List<Analytic2> getAnalytics() {
    return analytics;
  }

  /**
   * May be null when the response had no activation.
   */
  public Activation getActivation() {
    return activation;
  }

  /**
   * Never null, for the same reason as getId.
   */
  public Logo getLogo() {
    return logo;
  }

  public String getTitle() {
    return title;
  }

  public CashBack2 getCashBack() {
    return cashBack;
  }

  /**
   * A plain int, with no range check anywhere in this class. Negative values pass through
   * unchanged.
   */
  public int getNumberOfOffers() {
    return numberOfOffers;
  }

  /**
   * The primitive value. It has no null state, in contrast to the boxed favorited.
   */
  public boolean getHasInstantOffer() {
    return hasInstantOffer;
  }

  /**
   * Returns the stored list or null. Its elements are shared, not copied.
   */
  public List<Descriptor2> getDescriptors() {
    return descriptors;
  }

  /**
   * May be null. Marshalling writes the null as is.
   */
  public String getAdditionalInfo() {
    return additionalInfo;
  }

  /**
   * May be null. marshaller writes null in place of a nested object then.
   */
  public UrlAction2 getUrlAction() {
    return urlAction;
  }

  /**
   * Never null, since the constructor checked it. Callers can call rawValue() on it directly.
   */
  public PromoType getDisplayPreference() {
    return displayPreference;
  }

  /**
   * May be null, handled the same way as urlAction in marshaller.
   */
  public Modifier getModifier() {
    return modifier;
  }

  /**
   * Each call returns a new marshaller that reads this instance's fields only when marshal runs.
   * The write sequence mirrors the FIELDS indices 0 to 14, so the table and this method must
   * change together.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // __typename is written first, matching the mapper, which reads it first.
        writer.writeString(FIELDS[0], ContentFeedItemBrandInfo.this.typename);
        // The cast needs FIELDS[1] to be a ResponseField.CustomTypeField. Only the id entry, the one built with
        // CustomScalar.ID, is used this way in both marshaller and mapper.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], ContentFeedItemBrandInfo.this.id);
        // The ListWriter callback receives the list and writes each element as a nested object
        // through that element's own marshaller. An empty list yields zero item writes.
        writer.writeList(FIELDS[2], ContentFeedItemBrandInfo.this.analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object $item : items) {
              listItemWriter.writeObject(((Analytic2) $item).marshaller());
            }
          }
        });
        // A null activation passes null instead of a marshaller, because calling marshaller() on
        // it would throw.
        writer.writeObject(FIELDS[3], ContentFeedItemBrandInfo.this.activation != null ? ContentFeedItemBrandInfo.this.activation.marshaller() : null);
        // Dereferenced without a null test, because the constructor guaranteed logo is set.
        writer.writeObject(FIELDS[4], ContentFeedItemBrandInfo.this.logo.marshaller());
        writer.writeString(FIELDS[5], ContentFeedItemBrandInfo.this.title);
        // cashBack is required, so its marshaller is obtained directly, like logo's.
        writer.writeObject(FIELDS[6], ContentFeedItemBrandInfo.this.cashBack.marshaller());
        // The primitive is boxed for writeInt. Every int value, including 0, is written.
        writer.writeInt(FIELDS[7], ContentFeedItemBrandInfo.this.numberOfOffers);
        // hasInstantOffer is boxed here and is never null.
        writer.writeBoolean(FIELDS[8], ContentFeedItemBrandInfo.this.hasInstantOffer);
        // Same per-item pattern as analytics, with each element cast to Descriptor2 before its
        // marshaller is taken.
        writer.writeList(FIELDS[9], ContentFeedItemBrandInfo.this.descriptors, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object $item : items) {
              listItemWriter.writeObject(((Descriptor2) $item).marshaller());
            }
          }
        });
        // additionalInfo goes to writeString even when null.
        writer.writeString(FIELDS[10], ContentFeedItemBrandInfo.this.additionalInfo);
        // Same null guard as activation, since urlAction is optional.
        writer.writeObject(FIELDS[11], ContentFeedItemBrandInfo.this.urlAction != null ? ContentFeedItemBrandInfo.this.urlAction.marshaller() : null);
        // The boxed favorited is handed over without conversion, so a null value reaches the
        // writer as null.
        writer.writeBoolean(FIELDS[12], ContentFeedItemBrandInfo.this.favorited);
        // The enum is written as its raw value string. The mapper reads that string and converts
        // it back with PromoType.safeValueOf.
        writer.writeString(FIELDS[13], ContentFeedItemBrandInfo.this.displayPreference.rawValue());
        // Last write, matching FIELDS[14]. It is guarded like the other optional objects.
        writer.writeObject(FIELDS[14], ContentFeedItemBrandInfo.this.modifier != null ? ContentFeedItemBrandInfo.this.modifier.marshaller() : null);
      }
    };
  }

  /**
   * Concatenates every field once and stores the result. Later calls return the stored string even
   * if a shared list has changed since.
   */
  @Override
  public String toString() {
    if (cachedToString == null) {
      // Nested values print through their own cached toString. Null optional fields appear as the
      // word null.
      cachedToString = "ContentFeedItemBrandInfoDetails{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "analytics=" + analytics + ", "
        + "activation=" + activation + ", "
        + "logo=" + logo + ", "
        + "title=" + title + ", "
        + "cashBack=" + cashBack + ", "
        + "numberOfOffers=" + numberOfOffers + ", "
        + "hasInstantOffer=" + hasInstantOffer + ", "
        + "descriptors=" + descriptors + ", "
        + "additionalInfo=" + additionalInfo + ", "
        + "urlAction=" + urlAction + ", "
        + "favorited=" + favorited + ", "
        + "displayPreference=" + displayPreference + ", "
        + "modifier=" + modifier
        + "}";
    }
    return cachedToString;
  }

  /**
   * Identity is checked first as a shortcut. The instanceof test also accepts subclasses, since
   * this class is not final.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemBrandInfo) {
      ContentFeedItemBrandInfo that = (ContentFeedItemBrandInfo) o;
      // Comparison stops at the first mismatch. Required fields are compared with equals directly,
      // and each optional one uses a null-aware form. With that form, two nulls count as equal,
      // and null against a value counts as unequal.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && (this.analytics == null ? that.analytics == null : this.analytics.equals(that.analytics))
       && (this.activation == null ? that.activation == null : this.activation.equals(that.activation))
       && this.logo.equals(that.logo)
       && this.title.equals(that.title)
       && this.cashBack.equals(that.cashBack)
       && this.numberOfOffers == that.numberOfOffers
       && this.hasInstantOffer == that.hasInstantOffer
       && (this.descriptors == null ? that.descriptors == null : this.descriptors.equals(that.descriptors))
       && (this.additionalInfo == null ? that.additionalInfo == null : this.additionalInfo.equals(that.additionalInfo))
       && (this.urlAction == null ? that.urlAction == null : this.urlAction.equals(that.urlAction))
       && (this.favorited == null ? that.favorited == null : this.favorited.equals(that.favorited))
       && this.displayPreference.equals(that.displayPreference)
       && (this.modifier == null ? that.modifier == null : this.modifier.equals(that.modifier));
    }
    return false;
  }

  /**
   * Folds fields in declaration order: multiply by 1000003, then XOR in the next field's hash,
   * with int overflow wrapping. A null optional field contributes 0. The result is stored on the
   * first call.
   */
  @Override
  public int hashCode() {
    if (!hashCodeCalculated) {
      // The starting value of 1 becomes 1000003 after the first multiply. The typename hash is
      // then XORed into that.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= (activation == null) ? 0 : activation.hashCode();
      h *= 1000003;
      h ^= logo.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= cashBack.hashCode();
      h *= 1000003;
      // The raw int is XORed in. For example, 2 offers flips only bit 1 of the running value.
      h ^= numberOfOffers;
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false. The two states therefore mix in
      // different bits.
      h ^= Boolean.valueOf(hasInstantOffer).hashCode();
      h *= 1000003;
      h ^= (descriptors == null) ? 0 : descriptors.hashCode();
      h *= 1000003;
      h ^= (additionalInfo == null) ? 0 : additionalInfo.hashCode();
      h *= 1000003;
      h ^= (urlAction == null) ? 0 : urlAction.hashCode();
      h *= 1000003;
      // A null favorited contributes 0, distinct from both Boolean hashes. That keeps hashCode
      // consistent with equals treating null as its own value.
      h ^= (favorited == null) ? 0 : favorited.hashCode();
      h *= 1000003;
      h ^= displayPreference.hashCode();
      h *= 1000003;
      h ^= (modifier == null) ? 0 : modifier.hashCode();
      // The hash is stored before the flag is set. Reversing these two writes could let another
      // thread see the flag and still read the default 0.
      cachedHashCode = h;
      hashCodeCalculated = true;
    }
    return cachedHashCode;
  }

  /**
   * Each mapper instance owns one sub-mapper per nested type and reuses them for every map call.
   * map builds a complete instance from one reader position.
   */
  public static final class ContentFeedItemBrandInfoMapper implements ResponseFieldMapper<ContentFeedItemBrandInfo> {
    /**
     * Used once per element by the analytics list reader below.
     */
    final Analytic2.AnalyticMapper analyticMapper = new Analytic2.AnalyticMapper();

    final Activation.ActivationMapper activationMapper = new Activation.ActivationMapper();

    final Logo.LogoMapper logoMapper = new Logo.LogoMapper();

    final CashBack2.CashBackMapper cashBackMapper = new CashBack2.CashBackMapper();

    final Descriptor2.DescriptorMapper descriptorMapper = new Descriptor2.DescriptorMapper();

    final UrlAction2.UrlActionMapper urlActionMapper = new UrlAction2.UrlActionMapper();

    final Modifier.ModifierMapper modifierMapper = new Modifier.ModifierMapper();

    /**
     * Reads the entries in the same index order that marshaller writes them. Each value is kept in
     * a local until the single constructor call at the end.
     */
    @Override
    public ContentFeedItemBrandInfo map(ResponseReader reader) {
      // A null __typename is not rejected here; the constructor's check catches it.
      final String __typename = reader.readString(FIELDS[0]);
      // Same CustomTypeField cast as in marshaller, reading the ID scalar as a String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // The ListReader is called per element. Each element is read as a nested object and built by
      // analyticMapper.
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
      // An absent activation leaves the local null, which the constructor accepts.
      final Activation activation = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Activation>() {
        @Override
        public Activation read(ResponseReader reader) {
          return activationMapper.map(reader);
        }
      });
      // A null logo read here is passed on and fails at the constructor's check.
      final Logo logo = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Logo>() {
        @Override
        public Logo read(ResponseReader reader) {
          return logoMapper.map(reader);
        }
      });
      // title has no check at this point either. The constructor rejects a null.
      final String title = reader.readString(FIELDS[5]);
      // Built by cashBackMapper. Like logo, a null result only fails in the constructor.
      final CashBack2 cashBack = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<CashBack2>() {
        @Override
        public CashBack2 read(ResponseReader reader) {
          return cashBackMapper.map(reader);
        }
      });
      // The read result is stored into a primitive int. A missing value therefore fails here,
      // before the constructor is reached.
      final int numberOfOffers = reader.readInt(FIELDS[7]);
      // Also stored into a primitive, so the same early failure applies to hasInstantOffer.
      final boolean hasInstantOffer = reader.readBoolean(FIELDS[8]);
      // Same per-element reading as analytics, using descriptorMapper.
      final List<Descriptor2> descriptors = reader.readList(FIELDS[9], new ResponseReader.ListReader<Descriptor2>() {
        @Override
        public Descriptor2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Descriptor2>() {
            @Override
            public Descriptor2 read(ResponseReader reader) {
              return descriptorMapper.map(reader);
            }
          });
        }
      });
      // Optional, so a null result is kept as is.
      final String additionalInfo = reader.readString(FIELDS[10]);
      // Optional nested object. null flows through unchanged.
      final UrlAction2 urlAction = reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<UrlAction2>() {
        @Override
        public UrlAction2 read(ResponseReader reader) {
          return urlActionMapper.map(reader);
        }
      });
      // Kept boxed, so a missing favorited stays null instead of failing as hasInstantOffer would.
      final Boolean favorited = reader.readBoolean(FIELDS[12]);
      final PromoType displayPreference;
      // A missing value stays null and is handed to the constructor, which passes
      // displayPreference through Utils.checkNotNull. equals, hashCode and marshaller also dereference it
      // without a check. PromoType.safeValueOf runs only on a present string.
      String displayPreferenceStr = reader.readString(FIELDS[13]);
      displayPreference = displayPreferenceStr != null ? PromoType.safeValueOf(displayPreferenceStr) : null;
      // Read last, mirroring FIELDS[14].
      final Modifier modifier = reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<Modifier>() {
        @Override
        public Modifier read(ResponseReader reader) {
          return modifierMapper.map(reader);
        }
      });
      // Arguments must follow the constructor's parameter order. Several share a type (title and
      // additionalInfo are both String), so a swap there would compile without error.
      return new ContentFeedItemBrandInfo(__typename, id, analytics, activation, logo, title, cashBack, numberOfOffers, hasInstantOffer, descriptors, additionalInfo, urlAction, favorited, displayPreference, modifier);
    }
  }

  /**
   * Wraps one element of the analytics list: a __typename plus one AnalyticFragments holder. Both
   * are required.
   */
  public static class Analytic2 {
    /**
     * Both marshaller and AnalyticMapper use FIELDS[0] for the __typename string.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final AnalyticFragments fragments;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeCalculated;

    /**
     * Both arguments are rejected when null. The typename is checked first.
     */
    public Analytic2(String typename, AnalyticFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AnalyticFragments getFragments() {
      return fragments;
    }

    /**
     * Writes __typename, then lets the fragments marshaller write into the same writer, so the
     * details' fields land beside __typename in one object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Analytic2.this.typename);
          // A fresh fragments marshaller is requested on every marshal call, so nothing is cached
          // between writes.
          Analytic2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Cached after the first call, as in the outer class.
      if (cachedToString == null) {
        cachedToString = "Analytic{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Both fields are required, so they are compared without null tests.
      if (o instanceof Analytic2) {
        Analytic2 that = (Analytic2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field fold. For example, a typename hash of 3 gives 1000003 ^ 3 = 1000000. Multiplying
      // by 1000003 wraps to -724379968, and the fragments hash is XORed into that.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename, then hands the same reader to the fragments mapper, so both come from one
     * response object.
     */
    public static final class AnalyticMapper implements ResponseFieldMapper<Analytic2> {
      final AnalyticFragments.AnalyticFragmentsMapper analyticFragmentsFieldMapper = new AnalyticFragments.AnalyticFragmentsMapper();

      @Override
      public Analytic2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Called after the typename read, in the order marshaller writes them.
        final AnalyticFragments fragments = analyticFragmentsFieldMapper.map(reader);
        return new Analytic2(__typename, fragments);
      }
    }

    /**
     * Holds a single required AnalyticPropertyDetails. equals and hashCode depend only on it.
     */
    public static class AnalyticFragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      private volatile String cachedToString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeCalculated;

      /**
       * Rejects a null details object, which is also where a failed fragment read surfaces.
       */
      public AnalyticFragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails getAnalyticPropertyDetails() {
        return analyticPropertyDetails;
      }

      /**
       * Returns a marshaller that writes the details at the current object level instead of as a
       * named field.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the details through writer.writeFragment without a __typename of its own. The enclosing
            // Analytic2 has already written one.
            writer.writeFragment(analyticPropertyDetails.marshaller());
          }
        };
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

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AnalyticFragments) {
          AnalyticFragments that = (AnalyticFragments) o;
          // The holder has no other fields, so equality reduces to the details' own equals.
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field the fold is just 1000003 ^ the details hash. For example, a details hash
        // of 3 gives 1000000.
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= analyticPropertyDetails.hashCode();
          cachedHashCode = h;
          hashCodeCalculated = true;
        }
        return cachedHashCode;
      }

      /**
       * The single FIELDS entry is passed to reader.readFragment together with the details mapper.
       */
      public static final class AnalyticFragmentsMapper implements ResponseFieldMapper<AnalyticFragments> {
        /**
         * A fragment entry named __typename with an empty condition list.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * One details mapper per fragments mapper, reused across reads.
         */
        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public AnalyticFragments map(ResponseReader reader) {
          // readFragment runs the ObjectReader, whose result comes from the details mapper. That
          // result is then passed on unchecked.
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFieldMapper.map(reader);
            }
          });
          // A null result is rejected here by the constructor's check.
          return new AnalyticFragments(analyticPropertyDetails);
        }
      }
    }
  }

  /**
   * Wrapper for the optional activation: a __typename plus one ActivationFragments holder. Both
   * are required inside the wrapper even though the outer field may be null.
   */
  public static class Activation {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ActivationFragments fragments;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeCalculated;

    /**
     * Both arguments are checked, typename first.
     */
    public Activation(String typename, ActivationFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ActivationFragments getFragments() {
      return fragments;
    }

    /**
     * Writes __typename at FIELDS[0], then the fragment fields into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Activation.this.typename);
          Activation.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Activation{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares typename and then fragments. Both are non-null by construction.
      if (o instanceof Activation) {
        Activation that = (Activation) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step fold as Analytic2: typename hash, then fragments hash, each after a multiply
      // by 1000003.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename, then fragments, from the one reader passed in.
     */
    public static final class ActivationMapper implements ResponseFieldMapper<Activation> {
      final ActivationFragments.ActivationFragmentsMapper activationFragmentsFieldMapper = new ActivationFragments.ActivationFragmentsMapper();

      @Override
      public Activation map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Uses the shared sub-mapper, which holds no per-read state.
        final ActivationFragments fragments = activationFragmentsFieldMapper.map(reader);
        return new Activation(__typename, fragments);
      }
    }

    /**
     * Holds one required OfferItemActivationDetails2, which is written through writer.writeFragment without a
     * __typename of its own.
     */
    public static class ActivationFragments {
      final OfferItemActivationDetails2 offerItemActivationDetails;

      private volatile String cachedToString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeCalculated;

      /**
       * Rejects null, so a fragment read that produced nothing fails here.
       */
      public ActivationFragments(OfferItemActivationDetails2 offerItemActivationDetails) {
        this.offerItemActivationDetails = Utils.checkNotNull(offerItemActivationDetails, "offerItemActivationDetails == null");
      }

      public OfferItemActivationDetails2 getOfferItemActivationDetails() {
        return offerItemActivationDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the activation details directly into the current object through
            // writeFragment.
            writer.writeFragment(offerItemActivationDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "offerItemActivationDetails=" + offerItemActivationDetails
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ActivationFragments) {
          ActivationFragments that = (ActivationFragments) o;
          // Equality rests solely on the details object.
          return this.offerItemActivationDetails.equals(that.offerItemActivationDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          // Single-field fold: 1000003 XOR the details hash.
          h ^= offerItemActivationDetails.hashCode();
          cachedHashCode = h;
          hashCodeCalculated = true;
        }
        return cachedHashCode;
      }

      public static final class ActivationFragmentsMapper implements ResponseFieldMapper<ActivationFragments> {
        /**
         * Same single fragment entry as the other fragments mappers: named __typename, with no
         * conditions.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final OfferItemActivationDetails2.Mapper offerItemActivationDetailsFieldMapper = new OfferItemActivationDetails2.Mapper();

        @Override
        public ActivationFragments map(ResponseReader reader) {
          // The details mapper builds the value from the reader that readFragment supplies.
          final OfferItemActivationDetails2 offerItemActivationDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<OfferItemActivationDetails2>() {
            @Override
            public OfferItemActivationDetails2 read(ResponseReader reader) {
              return offerItemActivationDetailsFieldMapper.map(reader);
            }
          });
          // Reaches the null check in ActivationFragments.
          return new ActivationFragments(offerItemActivationDetails);
        }
      }
    }
  }

  /**
   * Wrapper for the required logo: a __typename plus one LogoFragments holding an ImageDetails.
   */
  public static class Logo {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final LogoFragments fragments;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeCalculated;

    /**
     * Both checks run, so a Logo never has a null part.
     */
    public Logo(String typename, LogoFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public LogoFragments getFragments() {
      return fragments;
    }

    /**
     * Writes __typename first, then the image details at the same level through the fragments
     * marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Logo.this.typename);
          Logo.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Logo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Same two-field equality as the other wrappers.
      if (o instanceof Logo) {
        Logo that = (Logo) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached two-step hash, identical in form to Activation's.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    /**
     * Builds a Logo from __typename and the image fragment, in that order.
     */
    public static final class LogoMapper implements ResponseFieldMapper<Logo> {
      final LogoFragments.LogoFragmentsMapper logoFragmentsFieldMapper = new LogoFragments.LogoFragmentsMapper();

      @Override
      public Logo map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Delegates to the shared LogoFragmentsMapper held in this mapper.
        final LogoFragments fragments = logoFragmentsFieldMapper.map(reader);
        return new Logo(__typename, fragments);
      }
    }

    /**
     * Holds one required ImageDetails, which is written through writer.writeFragment without a __typename of
     * its own.
     */
    public static class LogoFragments {
      final ImageDetails imageDetails;

      private volatile String cachedToString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeCalculated;

      public LogoFragments(ImageDetails imageDetails) {
        // Rejects a null ImageDetails.
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails getImageDetails() {
        return imageDetails;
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
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "imageDetails=" + imageDetails
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LogoFragments) {
          LogoFragments that = (LogoFragments) o;
          // Equality delegates entirely to ImageDetails.equals.
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          // With a single field, the result is 1000003 XOR the image details hash.
          h ^= imageDetails.hashCode();
          cachedHashCode = h;
          hashCodeCalculated = true;
        }
        return cachedHashCode;
      }

      public static final class LogoFragmentsMapper implements ResponseFieldMapper<LogoFragments> {
        /**
         * One fragment entry named __typename, with an empty condition list.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsFieldMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public LogoFragments map(ResponseReader reader) {
          // The ImageDetails mapper supplies the value through the fragment read.
          final ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsFieldMapper.map(reader);
            }
          });
          // A null image result fails here rather than later in marshalling.
          return new LogoFragments(imageDetails);
        }
      }
    }
  }

  /**
   * Wrapper for the required cashBack: a __typename plus one CashBackFragments holding a
   * CashBackRepresentableDetails2.
   */
  public static class CashBack2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final CashBackFragments fragments;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeCalculated;

    /**
     * Both checks run, in the same order as in the other wrappers.
     */
    public CashBack2(String typename, CashBackFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CashBackFragments getFragments() {
      return fragments;
    }

    /**
     * __typename first, then the cash-back details written into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], CashBack2.this.typename);
          CashBack2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CashBack{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Typename and fragments must both match for equality.
      if (o instanceof CashBack2) {
        CashBack2 that = (CashBack2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same cached fold over typename and fragments.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads the typename, then lets the fragments mapper read the details from the same reader.
     */
    public static final class CashBackMapper implements ResponseFieldMapper<CashBack2> {
      final CashBackFragments.CashBackFragmentsMapper cashBackFragmentsFieldMapper = new CashBackFragments.CashBackFragmentsMapper();

      @Override
      public CashBack2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final CashBackFragments fragments = cashBackFragmentsFieldMapper.map(reader);
        return new CashBack2(__typename, fragments);
      }
    }

    /**
     * Holds one required CashBackRepresentableDetails2, which is written through writer.writeFragment without
     * a __typename of its own.
     */
    public static class CashBackFragments {
      final CashBackRepresentableDetails2 cashBackRepresentableDetails;

      private volatile String cachedToString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeCalculated;

      public CashBackFragments(CashBackRepresentableDetails2 cashBackRepresentableDetails) {
        // A null details object fails at construction.
        this.cashBackRepresentableDetails = Utils.checkNotNull(cashBackRepresentableDetails, "cashBackRepresentableDetails == null");
      }

      public CashBackRepresentableDetails2 getCashBackRepresentableDetails() {
        return cashBackRepresentableDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the details' fields into the current object.
            writer.writeFragment(cashBackRepresentableDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "cashBackRepresentableDetails=" + cashBackRepresentableDetails
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CashBackFragments) {
          CashBackFragments that = (CashBackFragments) o;
          // Compares only the details.
          return this.cashBackRepresentableDetails.equals(that.cashBackRepresentableDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          // 1000003 XOR the details hash, computed once and cached.
          h ^= cashBackRepresentableDetails.hashCode();
          cachedHashCode = h;
          hashCodeCalculated = true;
        }
        return cachedHashCode;
      }

      public static final class CashBackFragmentsMapper implements ResponseFieldMapper<CashBackFragments> {
        /**
         * Single fragment entry, as in the other fragments mappers.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper cashBackRepresentableDetailsFieldMapper = new CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper();

        @Override
        public CashBackFragments map(ResponseReader reader) {
          // The details mapper builds the value inside the fragment read.
          final CashBackRepresentableDetails2 cashBackRepresentableDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackRepresentableDetails2>() {
            @Override
            public CashBackRepresentableDetails2 read(ResponseReader reader) {
              return cashBackRepresentableDetailsFieldMapper.map(reader);
            }
          });
          // A null result from the fragment read is rejected here.
          return new CashBackFragments(cashBackRepresentableDetails);
        }
      }
    }
  }

  /**
   * Wraps one element of the descriptors list: a __typename plus one DescriptorFragments holder.
   */
  public static class Descriptor2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final DescriptorFragments fragments;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeCalculated;

    /**
     * Both parts are required. typename is checked before fragments.
     */
    public Descriptor2(String typename, DescriptorFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public DescriptorFragments getFragments() {
      return fragments;
    }

    /**
     * Writes __typename, then the descriptor details at the same level.
     */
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
      if (cachedToString == null) {
        cachedToString = "Descriptor{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Same two-field comparison as the other wrappers.
      if (o instanceof Descriptor2) {
        Descriptor2 that = (Descriptor2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-step fold: typename hash, then fragments hash.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    /**
     * The descriptors list reader calls this once per element.
     */
    public static final class DescriptorMapper implements ResponseFieldMapper<Descriptor2> {
      final DescriptorFragments.DescriptorFragmentsMapper descriptorFragmentsFieldMapper = new DescriptorFragments.DescriptorFragmentsMapper();

      @Override
      public Descriptor2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Reads the fragment from the same reader that supplied __typename.
        final DescriptorFragments fragments = descriptorFragmentsFieldMapper.map(reader);
        return new Descriptor2(__typename, fragments);
      }
    }

    /**
     * Holds one required ContentFeedItemCardDescriptorDetails, which is written through writer.writeFragment
     * without a __typename of its own.
     */
    public static class DescriptorFragments {
      final ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails;

      private volatile String cachedToString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeCalculated;

      public DescriptorFragments(ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails) {
        // A null descriptor details object fails here.
        this.contentFeedItemCardDescriptorDetails = Utils.checkNotNull(contentFeedItemCardDescriptorDetails, "contentFeedItemCardDescriptorDetails == null");
      }

      public ContentFeedItemCardDescriptorDetails getContentFeedItemCardDescriptorDetails() {
        return contentFeedItemCardDescriptorDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The card descriptor details are written directly into the current object.
            writer.writeFragment(contentFeedItemCardDescriptorDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "contentFeedItemCardDescriptorDetails=" + contentFeedItemCardDescriptorDetails
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DescriptorFragments) {
          DescriptorFragments that = (DescriptorFragments) o;
          // Equality rests on the details object alone.
          return this.contentFeedItemCardDescriptorDetails.equals(that.contentFeedItemCardDescriptorDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          // 1000003 XOR the details hash.
          h ^= contentFeedItemCardDescriptorDetails.hashCode();
          cachedHashCode = h;
          hashCodeCalculated = true;
        }
        return cachedHashCode;
      }

      public static final class DescriptorFragmentsMapper implements ResponseFieldMapper<DescriptorFragments> {
        /**
         * Same single fragment entry, with no conditions.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The details type's mapper is held once here and reused for every element read.
         */
        final ContentFeedItemCardDescriptorDetails.ContentFeedItemMapper contentFeedItemCardDescriptorDetailsFieldMapper = new ContentFeedItemCardDescriptorDetails.ContentFeedItemMapper();

        @Override
        public DescriptorFragments map(ResponseReader reader) {
          // Reads the descriptor details as a fragment of the current element.
          final ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemCardDescriptorDetails>() {
            @Override
            public ContentFeedItemCardDescriptorDetails read(ResponseReader reader) {
              return contentFeedItemCardDescriptorDetailsFieldMapper.map(reader);
            }
          });
          // A null details result is rejected here.
          return new DescriptorFragments(contentFeedItemCardDescriptorDetails);
        }
      }
    }
  }

  /**
   * Wrapper for the optional urlAction: a __typename plus one UrlActionFragments holding a
   * UrlActionDetails.
   */
  public static class UrlAction2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final UrlActionFragments fragments;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeCalculated;

    /**
     * Both parts are required, with typename checked first.
     */
    public UrlAction2(String typename, UrlActionFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public UrlActionFragments getFragments() {
      return fragments;
    }

    /**
     * __typename first, then the URL action details merged into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], UrlAction2.this.typename);
          UrlAction2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UrlAction{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Typename and fragments are compared without null tests, since both are guaranteed.
      if (o instanceof UrlAction2) {
        UrlAction2 that = (UrlAction2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same cached two-step fold.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename, then the fragment, from one reader.
     */
    public static final class UrlActionMapper implements ResponseFieldMapper<UrlAction2> {
      final UrlActionFragments.UrlActionFragmentsMapper urlActionFragmentsFieldMapper = new UrlActionFragments.UrlActionFragmentsMapper();

      @Override
      public UrlAction2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Uses the held UrlActionFragmentsMapper.
        final UrlActionFragments fragments = urlActionFragmentsFieldMapper.map(reader);
        return new UrlAction2(__typename, fragments);
      }
    }

    /**
     * Holds one required UrlActionDetails, which is written through writer.writeFragment without a __typename
     * of its own.
     */
    public static class UrlActionFragments {
      final UrlActionDetails urlActionDetails;

      private volatile String cachedToString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeCalculated;

      public UrlActionFragments(UrlActionDetails urlActionDetails) {
        // A null UrlActionDetails fails here.
        this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
      }

      public UrlActionDetails getUrlActionDetails() {
        return urlActionDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The details are written directly into the current object.
            writer.writeFragment(urlActionDetails.marshaller());
          }
        };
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

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UrlActionFragments) {
          UrlActionFragments that = (UrlActionFragments) o;
          // Equality rests solely on the details object.
          return this.urlActionDetails.equals(that.urlActionDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          // 1000003 XOR the details hash.
          h ^= urlActionDetails.hashCode();
          cachedHashCode = h;
          hashCodeCalculated = true;
        }
        return cachedHashCode;
      }

      public static final class UrlActionFragmentsMapper implements ResponseFieldMapper<UrlActionFragments> {
        /**
         * Single fragment entry named __typename, with an empty condition list.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsFieldMapper = new UrlActionDetails.UrlActionDetailsMapper();

        @Override
        public UrlActionFragments map(ResponseReader reader) {
          // The details mapper builds the value inside the fragment read.
          final UrlActionDetails urlActionDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
            @Override
            public UrlActionDetails read(ResponseReader reader) {
              return urlActionDetailsFieldMapper.map(reader);
            }
          });
          // A null result from the fragment read is rejected here.
          return new UrlActionFragments(urlActionDetails);
        }
      }
    }
  }

  /**
   * Wrapper for the optional modifier: a __typename plus one ModifierFragments holding a
   * BrandInfoModifierDetails.
   */
  public static class Modifier {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ModifierFragments fragments;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeCalculated;

    /**
     * Both parts are required. A null typename is reported before a null fragments holder.
     */
    public Modifier(String typename, ModifierFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ModifierFragments getFragments() {
      return fragments;
    }

    /**
     * Writes __typename, then the modifier details at the same object level.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Modifier.this.typename);
          Modifier.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Modifier{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Same two-field equality as the other wrappers.
      if (o instanceof Modifier) {
        Modifier that = (Modifier) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached fold over typename and fragments. It is not recomputed after the first call.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads the typename first, then the fragment, from the same reader.
     */
    public static final class ModifierMapper implements ResponseFieldMapper<Modifier> {
      final ModifierFragments.ModifierFragmentsMapper modifierFragmentsFieldMapper = new ModifierFragments.ModifierFragmentsMapper();

      @Override
      public Modifier map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Delegates to the held ModifierFragmentsMapper.
        final ModifierFragments fragments = modifierFragmentsFieldMapper.map(reader);
        return new Modifier(__typename, fragments);
      }
    }

    /**
     * Holds one required BrandInfoModifierDetails, which is written through writer.writeFragment without a
     * __typename of its own.
     */
    public static class ModifierFragments {
      final BrandInfoModifierDetails brandInfoModifierDetails;

      private volatile String cachedToString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeCalculated;

      public ModifierFragments(BrandInfoModifierDetails brandInfoModifierDetails) {
        // Rejects a null details object.
        this.brandInfoModifierDetails = Utils.checkNotNull(brandInfoModifierDetails, "brandInfoModifierDetails == null");
      }

      public BrandInfoModifierDetails getBrandInfoModifierDetails() {
        return brandInfoModifierDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The modifier details are written directly into the current object.
            writer.writeFragment(brandInfoModifierDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "brandInfoModifierDetails=" + brandInfoModifierDetails
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ModifierFragments) {
          ModifierFragments that = (ModifierFragments) o;
          // Compares only the details object.
          return this.brandInfoModifierDetails.equals(that.brandInfoModifierDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          // 1000003 XOR the details hash.
          h ^= brandInfoModifierDetails.hashCode();
          cachedHashCode = h;
          hashCodeCalculated = true;
        }
        return cachedHashCode;
      }

      public static final class ModifierFragmentsMapper implements ResponseFieldMapper<ModifierFragments> {
        /**
         * Same single fragment entry as in the other fragments mappers.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final BrandInfoModifierDetails.BrandInfoModifierDetailsMapper brandInfoModifierDetailsFieldMapper = new BrandInfoModifierDetails.BrandInfoModifierDetailsMapper();

        @Override
        public ModifierFragments map(ResponseReader reader) {
          // As in the other fragment mappers, the single FIELDS entry is passed to reader.readFragment with
          // the details mapper, and the result goes straight to the constructor's null check.
          final BrandInfoModifierDetails brandInfoModifierDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<BrandInfoModifierDetails>() {
            @Override
            public BrandInfoModifierDetails read(ResponseReader reader) {
              return brandInfoModifierDetailsFieldMapper.map(reader);
            }
          });
          // A null from the fragment read fails at this constructor's check.
          return new ModifierFragments(brandInfoModifierDetails);
        }
      }
    }
  }
}
