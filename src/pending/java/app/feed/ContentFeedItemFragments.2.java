package app.feed;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

// Nested fragment holders and mappers for product offer activation, inline offer, inline CTA,
// hero offer, callout and welcome offer feed items. Each wraps a single details fragment.
public class ContentFeedItemFragments {
  private transient volatile boolean hashCodeComputed;

  final String typename;

  final FeedContent content;

  /**
   * Feed item variant that pairs the response's type name with one ProductOfferActivationFragments
   * wrapper. ProductOfferActivationMapper builds it and marshaller() writes it back. Equality,
   * hash and text all depend on the same two final fields, so a new field must be added to all
   * three.
   */
  public static class ProductOfferActivationFragment implements ContentFeedItem {
    /**
     * Only index 0 is used, by both the marshaller and the mapper, for the type name. Its position
     * must stay fixed for the two sides to agree.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ProductOfferActivationFragment.this.typename);
          ProductOfferActivationFragment.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    final String typename;

    private final ProductOfferActivationFragments fragments;

    /**
     * The caches are transient, so Java serialization skips them. A deserialized copy starts with
     * a null string and an unset flag, and rebuilds both on first use.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCache;

    private transient volatile boolean hashCodeComputed;

    public ProductOfferActivationFragment(String typename,
        ProductOfferActivationFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ProductOfferActivationFragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProductOfferActivationFragment) {
          ProductOfferActivationFragment that = (ProductOfferActivationFragment) o;
          return this.typename.equals(that.typename)
                  && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        hashCache = 1;
        // Each step multiplies by 1000003 and XORs in one field's hash, using int arithmetic that
        // wraps on overflow. With both field hashes 0: 1 × 1000003 = 1000003, then 1000003 ×
        // 1000003 = 1000006000009, which wraps to -721379959, the final value.
        hashCache *= 1000003;
        hashCache ^= typename.hashCode();
        hashCache *= 1000003;
        hashCache ^= fragments.hashCode();
        // Set only after hashCache holds the whole value, so later calls return the stored number
        // without mixing again.
        hashCodeComputed = true;
      }
      return hashCache;
    }

    @Override
    public String toString() {
      // Built on the first call and reused after that. The fields are final, so a second build
      // from a concurrent call yields the same text.
      if (stringCache == null) {
        // Uses the AsContentFeedItemProductOfferActivation label rather than the class name.
        // Anything matching logged text depends on this prefix.
        stringCache = "AsContentFeedItemProductOfferActivation{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return stringCache;
    }

    /**
     * Reads a ProductOfferActivationFragment: the type name from $responseFields[0], then the
     * fragments from the same reader. One fragmentsMapper is created per mapper instance and
     * shared by every read.
     */
    public static final class ProductOfferActivationMapper implements ResponseFieldMapper<ProductOfferActivationFragment> {
      final ProductOfferActivationFragments.ProductOfferActivationFragmentsMapper fragmentsMapper = new ProductOfferActivationFragments.ProductOfferActivationFragmentsMapper();

      @Override
      public ProductOfferActivationFragment map(ResponseReader reader) {
        // Read before the fragments to mirror the write order in marshaller().
        final String typename = reader.readString($responseFields[0]);
        final ProductOfferActivationFragments fragments = fragmentsMapper.map(reader);
        return new ProductOfferActivationFragment(typename, fragments);
      }
    }

    /**
     * Wraps the single details fragment for this variant. Equality, hash and text depend on
     * details alone.
     */
    public static class ProductOfferActivationFragments {
      final ContentFeedItemProductOfferActivationDetails details;

      private transient volatile String stringCache;

      private transient volatile int hashCache;

      private transient volatile boolean hashCodeComputed;

      public ProductOfferActivationFragments(
          ContentFeedItemProductOfferActivationDetails details) {
        this.details = Utils.checkNotNull(details, "contentFeedItemProductOfferActivationDetails == null");
      }

      public ContentFeedItemProductOfferActivationDetails getDetails() {
        return this.details;
      }

      /**
       * All output comes from the details' own marshaller; this wrapper adds no field of its own.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(ProductOfferActivationFragments.this.details.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ProductOfferActivationFragments) {
          ProductOfferActivationFragments that = (ProductOfferActivationFragments) o;
          return this.details.equals(that.details);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          // Same 1000003 mixing as the outer class, but over one field: (1 × 1000003) XOR the
          // details' hash. A details hash of 0 gives 1000003.
          hashCache = 1;
          hashCache *= 1000003;
          hashCache ^= details.hashCode();

          // Flag is set last, after the single mixing step has stored its result.
          hashCodeComputed = true;
        }
        return hashCache;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
              + "contentFeedItemProductOfferActivationDetails=" + details
              + "}";
        }
        return stringCache;
      }

      /**
       * Reads the details through its own one-entry $responseFields. The ObjectReader only
       * forwards to detailsMapper, which is created once and reused for every read.
       */
      public static final class ProductOfferActivationFragmentsMapper implements ResponseFieldMapper<ProductOfferActivationFragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemProductOfferActivationDetails.Mapper detailsMapper = new ContentFeedItemProductOfferActivationDetails.Mapper();

        @Override
        public ProductOfferActivationFragments map(ResponseReader reader) {
          // This $responseFields[0] is the mapper's own array, not the outer class's, although
          // both describe __typename.
          final ContentFeedItemProductOfferActivationDetails details = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemProductOfferActivationDetails>() {
            @Override
            public ContentFeedItemProductOfferActivationDetails read(ResponseReader reader) {
              return detailsMapper.map(reader);
            }
          });
          return new ProductOfferActivationFragments(details);
        }
      }
    }
  }

  /**
   * Same layout and rules as ProductOfferActivationFragment, wrapping InlineOfferFragments. The
   * write order in marshaller() and the read order in InlineOfferMapper must stay matched.
   */
  public static class InlineOfferFragment implements ContentFeedItem {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], InlineOfferFragment.this.typename);
          InlineOfferFragment.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    final String typename;

    private final InlineOfferFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCache;

    private transient volatile boolean hashCodeComputed;

    public InlineOfferFragment(String typename,
        InlineOfferFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public InlineOfferFragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InlineOfferFragment) {
          InlineOfferFragment that = (InlineOfferFragment) o;
          return this.typename.equals(that.typename)
                  && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply by 1000003, XOR the type name's hash, multiply again, XOR the fragments' hash.
      // Both hashes 0 gives -721379959.
      if (!hashCodeComputed) {
        hashCache = 1;
        hashCache *= 1000003;
        hashCache ^= typename.hashCode();
        hashCache *= 1000003;
        hashCache ^= fragments.hashCode();
        hashCodeComputed = true;
      }
      return hashCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        // Label text is AsContentFeedItemInlineOffer, not the class name.
        stringCache = "AsContentFeedItemInlineOffer{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return stringCache;
    }

    public static final class InlineOfferMapper implements ResponseFieldMapper<InlineOfferFragment> {
      final InlineOfferFragments.InlineOfferFragmentsMapper fragmentsMapper = new InlineOfferFragments.InlineOfferFragmentsMapper();

      @Override
      public InlineOfferFragment map(ResponseReader reader) {
        // Read before the fragments, as in the write order.
        final String typename = reader.readString($responseFields[0]);
        final InlineOfferFragments fragments = fragmentsMapper.map(reader);
        return new InlineOfferFragment(typename, fragments);
      }
    }

    /**
     * Holds one ContentFeedItemInlineOfferDetails. Equality and hash use only that field.
     */
    public static class InlineOfferFragments {
      final ContentFeedItemInlineOfferDetails details;

      private transient volatile String stringCache;

      private transient volatile int hashCache;

      private transient volatile boolean hashCodeComputed;

      public InlineOfferFragments(
          ContentFeedItemInlineOfferDetails details) {
        this.details = Utils.checkNotNull(details, "contentFeedItemInlineOfferDetails == null");
      }

      public ContentFeedItemInlineOfferDetails getDetails() {
        return this.details;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(InlineOfferFragments.this.details.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof InlineOfferFragments) {
          InlineOfferFragments that = (InlineOfferFragments) o;
          return this.details.equals(that.details);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          hashCache = 1;
          hashCache *= 1000003;
          hashCache ^= details.hashCode();

          hashCodeComputed = true;
        }
        return hashCache;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
              + "contentFeedItemInlineOfferDetails=" + details
              + "}";
        }
        return stringCache;
      }

      public static final class InlineOfferFragmentsMapper implements ResponseFieldMapper<InlineOfferFragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemInlineOfferDetails.ContentFeedItemInlineOfferDetailsMapper detailsMapper = new ContentFeedItemInlineOfferDetails.ContentFeedItemInlineOfferDetailsMapper();

        @Override
        public InlineOfferFragments map(ResponseReader reader) {
          // Forwards the nested read to the one detailsMapper held by this mapper.
          final ContentFeedItemInlineOfferDetails details = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemInlineOfferDetails>() {
            @Override
            public ContentFeedItemInlineOfferDetails read(ResponseReader reader) {
              return detailsMapper.map(reader);
            }
          });
          return new InlineOfferFragments(details);
        }
      }
    }
  }

  /**
   * Same layout and rules as ProductOfferActivationFragment, wrapping InlineCTAFragments. Keep the
   * write order in marshaller() and the read order in InlineCTAMapper matched.
   */
  public static class InlineCTAFragment implements ContentFeedItem {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], InlineCTAFragment.this.typename);
          InlineCTAFragment.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    final String typename;

    private final InlineCTAFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCache;

    private transient volatile boolean hashCodeComputed;

    public InlineCTAFragment(String typename,
        InlineCTAFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public InlineCTAFragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InlineCTAFragment) {
          InlineCTAFragment that = (InlineCTAFragment) o;
          return this.typename.equals(that.typename)
                  && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing as the other variants: both field hashes 0 give -721379959. The flag is set
      // only once the value is complete.
      if (!hashCodeComputed) {
        hashCache = 1;
        hashCache *= 1000003;
        hashCache ^= typename.hashCode();
        hashCache *= 1000003;
        hashCache ^= fragments.hashCode();
        hashCodeComputed = true;
      }
      return hashCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        // Label text is AsContentFeedItemInlineCTA, not the class name.
        stringCache = "AsContentFeedItemInlineCTA{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return stringCache;
    }

    public static final class InlineCTAMapper implements ResponseFieldMapper<InlineCTAFragment> {
      final InlineCTAFragments.InlineCTAFragmentsMapper fragmentsMapper = new InlineCTAFragments.InlineCTAFragmentsMapper();

      @Override
      public InlineCTAFragment map(ResponseReader reader) {
        // Read before the fragments, as in the write order.
        final String typename = reader.readString($responseFields[0]);
        final InlineCTAFragments fragments = fragmentsMapper.map(reader);
        return new InlineCTAFragment(typename, fragments);
      }
    }

    /**
     * Holds one InlineCtaFeedItem as its details. Equality, hash and text use only that field.
     */
    public static class InlineCTAFragments {
      final InlineCtaFeedItem details;

      private transient volatile String stringCache;

      private transient volatile int hashCache;

      private transient volatile boolean hashCodeComputed;

      public InlineCTAFragments(
          InlineCtaFeedItem details) {
        this.details = Utils.checkNotNull(details, "contentFeedItemInlineCTADetails == null");
      }

      public InlineCtaFeedItem getDetails() {
        return this.details;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(InlineCTAFragments.this.details.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof InlineCTAFragments) {
          InlineCTAFragments that = (InlineCTAFragments) o;
          return this.details.equals(that.details);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          hashCache = 1;
          hashCache *= 1000003;
          hashCache ^= details.hashCode();

          hashCodeComputed = true;
        }
        return hashCache;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
              + "contentFeedItemInlineCTADetails=" + details
              + "}";
        }
        return stringCache;
      }

      public static final class InlineCTAFragmentsMapper implements ResponseFieldMapper<InlineCTAFragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final InlineCtaFeedItem.InlineCtaFeedItemMapper detailsMapper = new InlineCtaFeedItem.InlineCtaFeedItemMapper();

        @Override
        public InlineCTAFragments map(ResponseReader reader) {
          // Forwards the nested read to the one detailsMapper held by this mapper.
          final InlineCtaFeedItem details = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<InlineCtaFeedItem>() {
            @Override
            public InlineCtaFeedItem read(ResponseReader reader) {
              return detailsMapper.map(reader);
            }
          });
          return new InlineCTAFragments(details);
        }
      }
    }
  }

  /**
   * Same layout and rules as ProductOfferActivationFragment, wrapping HeroOfferFragments. The
   * write order in marshaller() and the read order in HeroOfferMapper must stay matched.
   */
  public static class HeroOfferFragment implements ContentFeedItem {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], HeroOfferFragment.this.typename);
          HeroOfferFragment.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    final String typename;

    private final HeroOfferFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCache;

    private transient volatile boolean hashCodeComputed;

    public HeroOfferFragment(String typename,
        HeroOfferFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public HeroOfferFragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HeroOfferFragment) {
          HeroOfferFragment that = (HeroOfferFragment) o;
          return this.typename.equals(that.typename)
                  && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing as the other variants: both field hashes 0 give -721379959. The flag is set
      // only once the value is complete.
      if (!hashCodeComputed) {
        hashCache = 1;
        hashCache *= 1000003;
        hashCache ^= typename.hashCode();
        hashCache *= 1000003;
        hashCache ^= fragments.hashCode();
        hashCodeComputed = true;
      }
      return hashCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        // Label text is AsContentFeedItemHeroOffer, not the class name.
        stringCache = "AsContentFeedItemHeroOffer{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return stringCache;
    }

    public static final class HeroOfferMapper implements ResponseFieldMapper<HeroOfferFragment> {
      final HeroOfferFragments.HeroOfferFragmentsMapper fragmentsMapper = new HeroOfferFragments.HeroOfferFragmentsMapper();

      @Override
      public HeroOfferFragment map(ResponseReader reader) {
        // Read before the fragments, as in the write order.
        final String typename = reader.readString($responseFields[0]);
        final HeroOfferFragments fragments = fragmentsMapper.map(reader);
        return new HeroOfferFragment(typename, fragments);
      }
    }

    /**
     * Holds one ContentFeedItemHeroOfferDetails. Equality and hash use only that field.
     */
    public static class HeroOfferFragments {
      final ContentFeedItemHeroOfferDetails details;

      private transient volatile String stringCache;

      private transient volatile int hashCache;

      private transient volatile boolean hashCodeComputed;

      public HeroOfferFragments(
          ContentFeedItemHeroOfferDetails details) {
        this.details = Utils.checkNotNull(details, "contentFeedItemHeroOfferDetails == null");
      }

      public ContentFeedItemHeroOfferDetails getDetails() {
        return this.details;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(HeroOfferFragments.this.details.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof HeroOfferFragments) {
          HeroOfferFragments that = (HeroOfferFragments) o;
          return this.details.equals(that.details);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          hashCache = 1;
          hashCache *= 1000003;
          hashCache ^= details.hashCode();

          hashCodeComputed = true;
        }
        return hashCache;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
              + "contentFeedItemHeroOfferDetails=" + details
              + "}";
        }
        return stringCache;
      }

      public static final class HeroOfferFragmentsMapper implements ResponseFieldMapper<HeroOfferFragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemHeroOfferDetails.ContentFeedItemHeroOfferDetailsMapper detailsMapper = new ContentFeedItemHeroOfferDetails.ContentFeedItemHeroOfferDetailsMapper();

        @Override
        public HeroOfferFragments map(ResponseReader reader) {
          // Forwards the nested read to the one detailsMapper held by this mapper.
          final ContentFeedItemHeroOfferDetails details = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemHeroOfferDetails>() {
            @Override
            public ContentFeedItemHeroOfferDetails read(ResponseReader reader) {
              return detailsMapper.map(reader);
            }
          });
          return new HeroOfferFragments(details);
        }
      }
    }
  }

  /**
   * Same layout and rules as ProductOfferActivationFragment, wrapping CalloutFragments. The write
   * order in marshaller() and the read order in CalloutMapper must stay matched.
   */
  public static class CalloutFragment implements ContentFeedItem {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CalloutFragment.this.typename);
          CalloutFragment.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    final String typename;

    private final CalloutFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCache;

    private transient volatile boolean hashCodeComputed;

    public CalloutFragment(String typename,
        CalloutFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CalloutFragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CalloutFragment) {
          CalloutFragment that = (CalloutFragment) o;
          return this.typename.equals(that.typename)
                  && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing as the other variants: both field hashes 0 give -721379959. The flag is set
      // only once the value is complete.
      if (!hashCodeComputed) {
        hashCache = 1;
        hashCache *= 1000003;
        hashCache ^= typename.hashCode();
        hashCache *= 1000003;
        hashCache ^= fragments.hashCode();
        hashCodeComputed = true;
      }
      return hashCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        // Label text is AsContentFeedItemCallout, not the class name.
        stringCache = "AsContentFeedItemCallout{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return stringCache;
    }

    public static final class CalloutMapper implements ResponseFieldMapper<CalloutFragment> {
      final CalloutFragments.CalloutFragmentsMapper fragmentsMapper = new CalloutFragments.CalloutFragmentsMapper();

      @Override
      public CalloutFragment map(ResponseReader reader) {
        // Read before the fragments, as in the write order.
        final String typename = reader.readString($responseFields[0]);
        final CalloutFragments fragments = fragmentsMapper.map(reader);
        return new CalloutFragment(typename, fragments);
      }
    }

    /**
     * Holds one ContentFeedItemCalloutDetails. Equality and hash use only that field.
     */
    public static class CalloutFragments {
      final ContentFeedItemCalloutDetails details;

      private transient volatile String stringCache;

      private transient volatile int hashCache;

      private transient volatile boolean hashCodeComputed;

      public CalloutFragments(
          ContentFeedItemCalloutDetails details) {
        this.details = Utils.checkNotNull(details, "contentFeedItemCalloutDetails == null");
      }

      public ContentFeedItemCalloutDetails getDetails() {
        return this.details;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(CalloutFragments.this.details.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CalloutFragments) {
          CalloutFragments that = (CalloutFragments) o;
          return this.details.equals(that.details);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          hashCache = 1;
          hashCache *= 1000003;
          hashCache ^= details.hashCode();

          hashCodeComputed = true;
        }
        return hashCache;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
              + "contentFeedItemCalloutDetails=" + details
              + "}";
        }
        return stringCache;
      }

      public static final class CalloutFragmentsMapper implements ResponseFieldMapper<CalloutFragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemCalloutDetails.ContentFeedItemCalloutDetailsMapper detailsMapper = new ContentFeedItemCalloutDetails.ContentFeedItemCalloutDetailsMapper();

        @Override
        public CalloutFragments map(ResponseReader reader) {
          // Forwards the nested read to the one detailsMapper held by this mapper.
          final ContentFeedItemCalloutDetails details = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemCalloutDetails>() {
            @Override
            public ContentFeedItemCalloutDetails read(ResponseReader reader) {
              return detailsMapper.map(reader);
            }
          });
          return new CalloutFragments(details);
        }
      }
    }
  }

  /**
   * Same layout and rules as ProductOfferActivationFragment, wrapping WelcomeOfferFragments. The
   * write order in marshaller() and the read order in WelcomeOfferMapper must stay matched.
   */
  public static class WelcomeOfferFragment implements ContentFeedItem {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], WelcomeOfferFragment.this.typename);
          WelcomeOfferFragment.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    final String typename;

    private final WelcomeOfferFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCache;

    private transient volatile boolean hashCodeComputed;

    public WelcomeOfferFragment(String typename,
        WelcomeOfferFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public WelcomeOfferFragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WelcomeOfferFragment) {
          WelcomeOfferFragment that = (WelcomeOfferFragment) o;
          return this.typename.equals(that.typename)
                  && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing as the other variants: both field hashes 0 give -721379959. The flag is set
      // only once the value is complete.
      if (!hashCodeComputed) {
        hashCache = 1;
        hashCache *= 1000003;
        hashCache ^= typename.hashCode();
        hashCache *= 1000003;
        hashCache ^= fragments.hashCode();
        hashCodeComputed = true;
      }
      return hashCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        // Label text is AsContentFeedItemWelcomeOffer, not the class name.
        stringCache = "AsContentFeedItemWelcomeOffer{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return stringCache;
    }

    public static final class WelcomeOfferMapper implements ResponseFieldMapper<WelcomeOfferFragment> {
      final WelcomeOfferFragments.WelcomeOfferFragmentsMapper fragmentsMapper = new WelcomeOfferFragments.WelcomeOfferFragmentsMapper();

      @Override
      public WelcomeOfferFragment map(ResponseReader reader) {
        // Read before the fragments, as in the write order.
        final String typename = reader.readString($responseFields[0]);
        final WelcomeOfferFragments fragments = fragmentsMapper.map(reader);
        return new WelcomeOfferFragment(typename, fragments);
      }
    }

    /**
     * Holds one WelcomeOfferDetails2 as its details. Equality, hash and text use only that field.
     */
    public static class WelcomeOfferFragments {
      final WelcomeOfferDetails2 details;

      private transient volatile String stringCache;

      private transient volatile int hashCache;

      private transient volatile boolean hashCodeComputed;

      public WelcomeOfferFragments(
          WelcomeOfferDetails2 details) {
        this.details = Utils.checkNotNull(details, "contentFeedItemWelcomeOfferDetails == null");
      }

      public WelcomeOfferDetails2 getDetails() {
        return this.details;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(WelcomeOfferFragments.this.details.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof WelcomeOfferFragments) {
          WelcomeOfferFragments that = (WelcomeOfferFragments) o;
          return this.details.equals(that.details);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          hashCache = 1;
          hashCache *= 1000003;
          hashCache ^= details.hashCode();

          hashCodeComputed = true;
        }
        return hashCache;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
              + "contentFeedItemWelcomeOfferDetails=" + details
              + "}";
        }
        return stringCache;
      }

      public static final class WelcomeOfferFragmentsMapper implements ResponseFieldMapper<WelcomeOfferFragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WelcomeOfferDetails2.WelcomeOfferDetailsMapper detailsMapper = new WelcomeOfferDetails2.WelcomeOfferDetailsMapper();

        @Override
        public WelcomeOfferFragments map(ResponseReader reader) {
          // Forwards the nested read to the one detailsMapper held by this mapper.
          final WelcomeOfferDetails2 details = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<WelcomeOfferDetails2>() {
            @Override
            public WelcomeOfferDetails2 read(ResponseReader reader) {
              return detailsMapper.map(reader);
            }
          });
          return new WelcomeOfferFragments(details);
        }
      }
    }
  }

}
