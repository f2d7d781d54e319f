package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class ContentFeedItemFragments {
  private transient volatile boolean hashCodeMemoized;

  final String typename;

  final ContentFeed contentFeed;

  /**
   * ContentFeedItem that pairs the response's __typename with a VenuesFragments wrapper. Both
   * fields are non-null once constructed, and equals, hashCode and toString depend on nothing
   * else.
   */
  public static class AsVenuesItem implements ContentFeedItem {
    /**
     * The marshaller and the mapper both index fields[0] for __typename. Reordering or trimming
     * this array changes which entry drives both directions at once.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final VenuesFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    /**
     * A null typename or fragments fails here with the given message, so a response lacking
     * __typename fails at map time rather than on first use.
     */
    public AsVenuesItem(String typename, VenuesFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public VenuesFragments getFragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes __typename first, then the fragment's fields into the same writer, matching the
      // order AsVenuesItemMapper reads them. A change on either side must be mirrored on the other
      // so that writing and reading back give an equal object.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AsVenuesItem) {
        AsVenuesItem asVenuesItem = (AsVenuesItem) obj;
        return (this.typename.equals(asVenuesItem.typename) && this.fragments.equals(asVenuesItem.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHash = h;
        // Set only after cachedHash is stored. Both fields are volatile, so a thread that sees
        // hashComputed true also sees the stored hash. Swapping these two lines would let another
        // thread return 0 before the value lands. Two threads racing past the check both compute
        // the same value, so the race only repeats work.
        this.hashComputed = true;
      }
      return this.cachedHash;
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        this.cachedString = "AsContentFeedItemVenues{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      }
      return this.cachedString;
    }

    public static final class AsVenuesItemMapper implements ResponseFieldMapper<AsVenuesItem> {
      final VenuesFragments.VenuesFragmentsMapper fragmentsMapper = new VenuesFragments.VenuesFragmentsMapper();

      @Override
      public AsVenuesItem map(ResponseReader reader) {
        // Read before the fragments, in the same order marshal writes them.
        String __typename = reader.readString(AsVenuesItem.fields[0]);
        // The same reader is handed on, so the fragment data comes from the current response
        // object, beside __typename.
        VenuesFragments fragments = this.fragmentsMapper.map(reader);
        // The constructor rejects a null __typename, so an absent typename surfaces as an
        // exception thrown from map.
        return new AsVenuesItem(__typename, fragments);
      }
    }

    /**
     * Wraps exactly one non-null ContentFeedItemVenues. Equality, hash and string form all
     * delegate to it.
     */
    public static class VenuesFragments {
      final ContentFeedItemVenues contentFeedItemVenues;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public VenuesFragments(ContentFeedItemVenues contentFeedItemVenues) {
        this.contentFeedItemVenues = Utils.checkNotNull(contentFeedItemVenues, "contentFeedItemVenues == null");
      }

      public ContentFeedItemVenues getContentFeedItemVenues() {
        return this.contentFeedItemVenues;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment feeds the nested marshaller's output into the current writer instead
            // of under a field name of its own, so its fields land beside __typename.
            writer.writeFragment(contentFeedItemVenues.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof VenuesFragments) {
          VenuesFragments venuesFragments = (VenuesFragments) obj;
          return this.contentFeedItemVenues.equals(venuesFragments.contentFeedItemVenues);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.contentFeedItemVenues.hashCode();
          this.cachedHash = h;
          // Same rule as in AsVenuesItem.hashCode: the flag goes after the value.
          this.hashComputed = true;
        }
        return this.cachedHash;
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          this.cachedString = "Fragments{contentFeedItemVenues=" + this.contentFeedItemVenues + "}";
        }
        return this.cachedString;
      }

      public static final class VenuesFragmentsMapper implements ResponseFieldMapper<VenuesFragments> {
        static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * Created once per mapper and reused for every map call.
         */
        final ContentFeedItemVenues.Mapper venuesDetailsMapper = new ContentFeedItemVenues.Mapper();

        @Override
        public VenuesFragments map(final ResponseReader reader) {
          // The callback maps from the reader it is handed, which shadows the outer parameter of
          // the same name.
          final ContentFeedItemVenues contentFeedItemVenues = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemVenues>() {
            @Override
            public ContentFeedItemVenues read(ResponseReader reader) {
              // Qualified with VenuesFragmentsMapper.this because the call sits inside an
              // anonymous ObjectReader. It reaches this mapper's reused details mapper.
              return VenuesFragmentsMapper.this.venuesDetailsMapper.map(reader);
            }
          });
          // A null result from the read fails in the constructor, so a VenuesFragments never
          // exists without its details.
          return new VenuesFragments(contentFeedItemVenues);
        }
      }
    }
  }

  /**
   * Same shape and rules as AsVenuesItem, wrapping FeaturedShortFragments. Its toString label is
   * AsContentFeedItemFeaturedShort.
   */
  public static class AsFeaturedShortItem implements ContentFeedItem {
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final FeaturedShortFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public AsFeaturedShortItem(String typename, FeaturedShortFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public FeaturedShortFragments getFragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Write order must match AsFeaturedShortItemMapper: __typename, then the fragment.
          writer.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AsFeaturedShortItem) {
        AsFeaturedShortItem asFeaturedShortItem = (AsFeaturedShortItem) obj;
        return (this.typename.equals(asFeaturedShortItem.typename) && this.fragments.equals(asFeaturedShortItem.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHash = h;
        // Flag after value, for the same visibility reason as in AsVenuesItem.
        this.hashComputed = true;
      }
      return this.cachedHash;
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        this.cachedString = "AsContentFeedItemFeaturedShort{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      }
      return this.cachedString;
    }

    public static final class AsFeaturedShortItemMapper implements ResponseFieldMapper<AsFeaturedShortItem> {
      final FeaturedShortFragments.FeaturedShortFragmentsMapper fragmentsMapper = new FeaturedShortFragments.FeaturedShortFragmentsMapper();

      @Override
      public AsFeaturedShortItem map(ResponseReader reader) {
        String __typename = reader.readString(AsFeaturedShortItem.fields[0]);
        FeaturedShortFragments fragments = this.fragmentsMapper.map(reader);
        return new AsFeaturedShortItem(__typename, fragments);
      }
    }

    /**
     * Wraps one non-null ContentFeedItemFeaturedShort, with the same delegation and hash mix as
     * VenuesFragments.
     */
    public static class FeaturedShortFragments {
      final ContentFeedItemFeaturedShort contentFeedItemFeaturedShort;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public FeaturedShortFragments(ContentFeedItemFeaturedShort contentFeedItemFeaturedShort) {
        this.contentFeedItemFeaturedShort = Utils.checkNotNull(contentFeedItemFeaturedShort, "contentFeedItemFeaturedShort == null");
      }

      public ContentFeedItemFeaturedShort getContentFeedItemFeaturedShort() {
        return this.contentFeedItemFeaturedShort;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(contentFeedItemFeaturedShort.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof FeaturedShortFragments) {
          FeaturedShortFragments featuredShortFragments = (FeaturedShortFragments) obj;
          return this.contentFeedItemFeaturedShort.equals(featuredShortFragments.contentFeedItemFeaturedShort);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.contentFeedItemFeaturedShort.hashCode();
          this.cachedHash = h;
          this.hashComputed = true;
        }
        return this.cachedHash;
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          this.cachedString = "Fragments{contentFeedItemFeaturedShort=" + this.contentFeedItemFeaturedShort + "}";
        }
        return this.cachedString;
      }

      public static final class FeaturedShortFragmentsMapper implements ResponseFieldMapper<FeaturedShortFragments> {
        static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final ContentFeedItemFeaturedShort.ContentFeedItemFeaturedShortMapper featuredShortDetailsMapper = new ContentFeedItemFeaturedShort.ContentFeedItemFeaturedShortMapper();

        @Override
        public FeaturedShortFragments map(final ResponseReader reader) {
          final ContentFeedItemFeaturedShort contentFeedItemFeaturedShort = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemFeaturedShort>() {
            @Override
            public ContentFeedItemFeaturedShort read(ResponseReader reader) {
              // Uses the callback's own reader, not the shadowed outer one.
              return FeaturedShortFragmentsMapper.this.featuredShortDetailsMapper.map(reader);
            }
          });
          return new FeaturedShortFragments(contentFeedItemFeaturedShort);
        }
      }
    }
  }

  /**
   * Same shape and rules as AsVenuesItem, wrapping BonusFragments. Its toString label is
   * AsContentFeedItemBonus.
   */
  public static class AsBonusItem implements ContentFeedItem {
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final BonusFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public AsBonusItem(String typename, BonusFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public BonusFragments getFragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Write order must match AsBonusItemMapper: __typename, then the fragment.
          writer.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AsBonusItem) {
        AsBonusItem asBonusItem = (AsBonusItem) obj;
        return (this.typename.equals(asBonusItem.typename) && this.fragments.equals(asBonusItem.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHash = h;
        // Flag after value, for the same visibility reason as in AsVenuesItem.
        this.hashComputed = true;
      }
      return this.cachedHash;
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        this.cachedString = "AsContentFeedItemBonus{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      }
      return this.cachedString;
    }

    public static final class AsBonusItemMapper implements ResponseFieldMapper<AsBonusItem> {
      final BonusFragments.BonusFragmentsMapper fragmentsMapper = new BonusFragments.BonusFragmentsMapper();

      @Override
      public AsBonusItem map(ResponseReader reader) {
        String __typename = reader.readString(AsBonusItem.fields[0]);
        BonusFragments fragments = this.fragmentsMapper.map(reader);
        return new AsBonusItem(__typename, fragments);
      }
    }

    /**
     * Wraps one non-null ContentFeedItemBonusDetails, with the same delegation and hash mix as
     * VenuesFragments.
     */
    public static class BonusFragments {
      final ContentFeedItemBonusDetails contentFeedItemBonusDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public BonusFragments(ContentFeedItemBonusDetails contentFeedItemBonusDetails) {
        this.contentFeedItemBonusDetails = Utils.checkNotNull(contentFeedItemBonusDetails, "contentFeedItemBonusDetails == null");
      }

      public ContentFeedItemBonusDetails getContentFeedItemBonusDetails() {
        return this.contentFeedItemBonusDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(contentFeedItemBonusDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof BonusFragments) {
          BonusFragments bonusFragments = (BonusFragments) obj;
          return this.contentFeedItemBonusDetails.equals(bonusFragments.contentFeedItemBonusDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.contentFeedItemBonusDetails.hashCode();
          this.cachedHash = h;
          this.hashComputed = true;
        }
        return this.cachedHash;
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          this.cachedString = "Fragments{contentFeedItemBonusDetails=" + this.contentFeedItemBonusDetails + "}";
        }
        return this.cachedString;
      }

      public static final class BonusFragmentsMapper implements ResponseFieldMapper<BonusFragments> {
        static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final ContentFeedItemBonusDetails.ContentFeedItemBonusDetailsMapper bonusDetailsMapper = new ContentFeedItemBonusDetails.ContentFeedItemBonusDetailsMapper();

        @Override
        public BonusFragments map(final ResponseReader reader) {
          final ContentFeedItemBonusDetails contentFeedItemBonusDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemBonusDetails>() {
            @Override
            public ContentFeedItemBonusDetails read(ResponseReader reader) {
              // Uses the callback's own reader, not the shadowed outer one.
              return BonusFragmentsMapper.this.bonusDetailsMapper.map(reader);
            }
          });
          return new BonusFragments(contentFeedItemBonusDetails);
        }
      }
    }
  }

  /**
   * Same shape and rules as AsVenuesItem, wrapping TimeBasedOfferCardFragments. Its toString label
   * is AsContentFeedItemTimeBasedOfferCard.
   */
  public static class AsTimeBasedOfferCardItem implements ContentFeedItem {
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final TimeBasedOfferCardFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public AsTimeBasedOfferCardItem(String typename, TimeBasedOfferCardFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public TimeBasedOfferCardFragments getFragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Write order must match AsTimeBasedOfferCardItemMapper: __typename, then the fragment.
          writer.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AsTimeBasedOfferCardItem) {
        AsTimeBasedOfferCardItem asTimeBasedOfferCardItem = (AsTimeBasedOfferCardItem) obj;
        return (this.typename.equals(asTimeBasedOfferCardItem.typename) && this.fragments.equals(asTimeBasedOfferCardItem.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHash = h;
        // Flag after value, for the same visibility reason as in AsVenuesItem.
        this.hashComputed = true;
      }
      return this.cachedHash;
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        this.cachedString = "AsContentFeedItemTimeBasedOfferCard{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      }
      return this.cachedString;
    }

    public static final class AsTimeBasedOfferCardItemMapper implements ResponseFieldMapper<AsTimeBasedOfferCardItem> {
      final TimeBasedOfferCardFragments.TimeBasedOfferCardFragmentsMapper fragmentsMapper = new TimeBasedOfferCardFragments.TimeBasedOfferCardFragmentsMapper();

      @Override
      public AsTimeBasedOfferCardItem map(ResponseReader reader) {
        String __typename = reader.readString(AsTimeBasedOfferCardItem.fields[0]);
        TimeBasedOfferCardFragments fragments = this.fragmentsMapper.map(reader);
        return new AsTimeBasedOfferCardItem(__typename, fragments);
      }
    }

    /**
     * Wraps one non-null ContentFeedItemTimeBasedOfferCardDetails, with the same delegation and
     * hash mix as VenuesFragments.
     */
    public static class TimeBasedOfferCardFragments {
      final ContentFeedItemTimeBasedOfferCardDetails contentFeedItemTimeBasedOfferCardDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public TimeBasedOfferCardFragments(ContentFeedItemTimeBasedOfferCardDetails contentFeedItemTimeBasedOfferCardDetails) {
        this.contentFeedItemTimeBasedOfferCardDetails = Utils.checkNotNull(contentFeedItemTimeBasedOfferCardDetails, "contentFeedItemTimeBasedOfferCardDetails == null");
      }

      public ContentFeedItemTimeBasedOfferCardDetails getContentFeedItemTimeBasedOfferCardDetails() {
        return this.contentFeedItemTimeBasedOfferCardDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(contentFeedItemTimeBasedOfferCardDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof TimeBasedOfferCardFragments) {
          TimeBasedOfferCardFragments timeBasedOfferCardFragments = (TimeBasedOfferCardFragments) obj;
          return this.contentFeedItemTimeBasedOfferCardDetails.equals(timeBasedOfferCardFragments.contentFeedItemTimeBasedOfferCardDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.contentFeedItemTimeBasedOfferCardDetails.hashCode();
          this.cachedHash = h;
          this.hashComputed = true;
        }
        return this.cachedHash;
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          this.cachedString = "Fragments{contentFeedItemTimeBasedOfferCardDetails=" + this.contentFeedItemTimeBasedOfferCardDetails + "}";
        }
        return this.cachedString;
      }

      public static final class TimeBasedOfferCardFragmentsMapper implements ResponseFieldMapper<TimeBasedOfferCardFragments> {
        static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final ContentFeedItemTimeBasedOfferCardDetails.ContentFeedItemTimeBasedOfferCardDetailsMapper offerCardDetailsMapper = new ContentFeedItemTimeBasedOfferCardDetails.ContentFeedItemTimeBasedOfferCardDetailsMapper();

        @Override
        public TimeBasedOfferCardFragments map(final ResponseReader reader) {
          final ContentFeedItemTimeBasedOfferCardDetails contentFeedItemTimeBasedOfferCardDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemTimeBasedOfferCardDetails>() {
            @Override
            public ContentFeedItemTimeBasedOfferCardDetails read(ResponseReader reader) {
              // Uses the callback's own reader, not the shadowed outer one.
              return TimeBasedOfferCardFragmentsMapper.this.offerCardDetailsMapper.map(reader);
            }
          });
          return new TimeBasedOfferCardFragments(contentFeedItemTimeBasedOfferCardDetails);
        }
      }
    }
  }

  /**
   * Same shape and rules as AsVenuesItem, wrapping SmallFavoriteFragments. Its toString label is
   * AsContentFeedItemSmallFavorite.
   */
  public static class AsSmallFavoriteItem implements ContentFeedItem {
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final SmallFavoriteFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public AsSmallFavoriteItem(String typename, SmallFavoriteFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public SmallFavoriteFragments getFragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Write order must match AsSmallFavoriteItemMapper: __typename, then the fragment.
          writer.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AsSmallFavoriteItem) {
        AsSmallFavoriteItem asSmallFavoriteItem = (AsSmallFavoriteItem) obj;
        return (this.typename.equals(asSmallFavoriteItem.typename) && this.fragments.equals(asSmallFavoriteItem.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHash = h;
        // Flag after value, for the same visibility reason as in AsVenuesItem.
        this.hashComputed = true;
      }
      return this.cachedHash;
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        this.cachedString = "AsContentFeedItemSmallFavorite{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      }
      return this.cachedString;
    }

    public static final class AsSmallFavoriteItemMapper implements ResponseFieldMapper<AsSmallFavoriteItem> {
      final SmallFavoriteFragments.SmallFavoriteFragmentsMapper fragmentsMapper = new SmallFavoriteFragments.SmallFavoriteFragmentsMapper();

      @Override
      public AsSmallFavoriteItem map(ResponseReader reader) {
        String __typename = reader.readString(AsSmallFavoriteItem.fields[0]);
        SmallFavoriteFragments fragments = this.fragmentsMapper.map(reader);
        return new AsSmallFavoriteItem(__typename, fragments);
      }
    }

    /**
     * Wraps one non-null ContentFeedItemSmallFavoriteDetails, with the same delegation and hash
     * mix as VenuesFragments.
     */
    public static class SmallFavoriteFragments {
      final ContentFeedItemSmallFavoriteDetails contentFeedItemSmallFavoriteDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public SmallFavoriteFragments(ContentFeedItemSmallFavoriteDetails contentFeedItemSmallFavoriteDetails) {
        this.contentFeedItemSmallFavoriteDetails = Utils.checkNotNull(contentFeedItemSmallFavoriteDetails, "contentFeedItemSmallFavoriteDetails == null");
      }

      public ContentFeedItemSmallFavoriteDetails getContentFeedItemSmallFavoriteDetails() {
        return this.contentFeedItemSmallFavoriteDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(contentFeedItemSmallFavoriteDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof SmallFavoriteFragments) {
          SmallFavoriteFragments smallFavoriteFragments = (SmallFavoriteFragments) obj;
          return this.contentFeedItemSmallFavoriteDetails.equals(smallFavoriteFragments.contentFeedItemSmallFavoriteDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.contentFeedItemSmallFavoriteDetails.hashCode();
          this.cachedHash = h;
          this.hashComputed = true;
        }
        return this.cachedHash;
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          this.cachedString = "Fragments{contentFeedItemSmallFavoriteDetails=" + this.contentFeedItemSmallFavoriteDetails + "}";
        }
        return this.cachedString;
      }

      public static final class SmallFavoriteFragmentsMapper implements ResponseFieldMapper<SmallFavoriteFragments> {
        static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final ContentFeedItemSmallFavoriteDetails.ContentFeedItemSmallFavoriteDetailsMapper smallFavoriteDetailsMapper = new ContentFeedItemSmallFavoriteDetails.ContentFeedItemSmallFavoriteDetailsMapper();

        @Override
        public SmallFavoriteFragments map(final ResponseReader reader) {
          final ContentFeedItemSmallFavoriteDetails contentFeedItemSmallFavoriteDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemSmallFavoriteDetails>() {
            @Override
            public ContentFeedItemSmallFavoriteDetails read(ResponseReader reader) {
              // Uses the callback's own reader, not the shadowed outer one.
              return SmallFavoriteFragmentsMapper.this.smallFavoriteDetailsMapper.map(reader);
            }
          });
          return new SmallFavoriteFragments(contentFeedItemSmallFavoriteDetails);
        }
      }
    }
  }

  /**
   * Same shape and rules as AsVenuesItem, wrapping SmallLogoFragments. Its toString label is
   * AsContentFeedItemSmallLogo.
   */
  public static class AsSmallLogoItem implements ContentFeedItem {
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final SmallLogoFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public AsSmallLogoItem(String typename, SmallLogoFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public SmallLogoFragments getFragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Write order must match AsSmallLogoItemMapper: __typename, then the fragment.
          writer.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AsSmallLogoItem) {
        AsSmallLogoItem asSmallLogoItem = (AsSmallLogoItem) obj;
        return (this.typename.equals(asSmallLogoItem.typename) && this.fragments.equals(asSmallLogoItem.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHash = h;
        // Flag after value, for the same visibility reason as in AsVenuesItem.
        this.hashComputed = true;
      }
      return this.cachedHash;
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        this.cachedString = "AsContentFeedItemSmallLogo{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      }
      return this.cachedString;
    }

    public static final class AsSmallLogoItemMapper implements ResponseFieldMapper<AsSmallLogoItem> {
      final SmallLogoFragments.SmallLogoFragmentsMapper fragmentsMapper = new SmallLogoFragments.SmallLogoFragmentsMapper();

      @Override
      public AsSmallLogoItem map(ResponseReader reader) {
        String __typename = reader.readString(AsSmallLogoItem.fields[0]);
        SmallLogoFragments fragments = this.fragmentsMapper.map(reader);
        return new AsSmallLogoItem(__typename, fragments);
      }
    }

    /**
     * Wraps one non-null ContentFeedItemSmallLogoDetails, with the same delegation and hash mix as
     * VenuesFragments.
     */
    public static class SmallLogoFragments {
      final ContentFeedItemSmallLogoDetails contentFeedItemSmallLogoDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public SmallLogoFragments(ContentFeedItemSmallLogoDetails contentFeedItemSmallLogoDetails) {
        this.contentFeedItemSmallLogoDetails = Utils.checkNotNull(contentFeedItemSmallLogoDetails, "contentFeedItemSmallLogoDetails == null");
      }

      public ContentFeedItemSmallLogoDetails getContentFeedItemSmallLogoDetails() {
        return this.contentFeedItemSmallLogoDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(contentFeedItemSmallLogoDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof SmallLogoFragments) {
          SmallLogoFragments smallLogoFragments = (SmallLogoFragments) obj;
          return this.contentFeedItemSmallLogoDetails.equals(smallLogoFragments.contentFeedItemSmallLogoDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.contentFeedItemSmallLogoDetails.hashCode();
          this.cachedHash = h;
          this.hashComputed = true;
        }
        return this.cachedHash;
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          this.cachedString = "Fragments{contentFeedItemSmallLogoDetails=" + this.contentFeedItemSmallLogoDetails + "}";
        }
        return this.cachedString;
      }

      public static final class SmallLogoFragmentsMapper implements ResponseFieldMapper<SmallLogoFragments> {
        static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final ContentFeedItemSmallLogoDetails.ContentFeedItemSmallLogoDetailsMapper smallLogoDetailsMapper = new ContentFeedItemSmallLogoDetails.ContentFeedItemSmallLogoDetailsMapper();

        @Override
        public SmallLogoFragments map(final ResponseReader reader) {
          final ContentFeedItemSmallLogoDetails contentFeedItemSmallLogoDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemSmallLogoDetails>() {
            @Override
            public ContentFeedItemSmallLogoDetails read(ResponseReader reader) {
              // Uses the callback's own reader, not the shadowed outer one.
              return SmallLogoFragmentsMapper.this.smallLogoDetailsMapper.map(reader);
            }
          });
          return new SmallLogoFragments(contentFeedItemSmallLogoDetails);
        }
      }
    }
  }
}
