package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

/**
 * Groups the per-type variants of a feed item. Each variant pairs its `__typename` with exactly
 * one details object, wrapped in a nested Fragments class.
 */
public class ContentFeedItemFragments {
  private transient volatile boolean hashCodeMemoized;
  final String typename;

  final ContentFeedFeaturedDetails pagination;

  public static class AsContentFeedItemCardTypeInfo implements ContentFeedItem {
    /**
     * `fields[0]` is the single `__typename` descriptor shared by the marshaller and the mapper.
     * Only index 0 is referenced in this class.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * These caches are transient, so any Java serialization leaves them out. A copy then starts
     * with a null string and `hashCodeComputed` false, and recomputes both on first use.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    final String typename;

    private final AsContentFeedItemCardTypeInfoFragments fragments;

    /**
     * `typename` and `fragments` are set only here and never reassigned afterwards. The memoized
     * hash and string depend on that.
     */
    public AsContentFeedItemCardTypeInfo(String typename,
        AsContentFeedItemCardTypeInfoFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");

      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The typename is written before the fragments so that output order matches
          // `AsContentFeedItemCardTypeInfoMapper`. That mapper reads `fields[0]` first and then
          // hands the same reader to `fragmentsMapper`.
          writer.writeString(AsContentFeedItemCardTypeInfo.fields[0], AsContentFeedItemCardTypeInfo.this.typename);
          AsContentFeedItemCardTypeInfo.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public AsContentFeedItemCardTypeInfoFragments getFragments() {
      return fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedItemCardTypeInfo) {
        AsContentFeedItemCardTypeInfo that = (AsContentFeedItemCardTypeInfo) o;
        // `equals` compares exactly the two fields that `hashCode` mixes. A field added to one
        // method must be added to the other, or equal objects could land in different hash
        // buckets.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // The hash folds typename first, then fragments, and int overflow simply wraps. For
        // example, a typename "A" (String hash 65) gives 1 * 1000003 ^ 65 = 999938. The second
        // multiply by 1000003 exceeds the int range and wraps before fragments' hash is XORed in.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        // Store the hash before setting the volatile flag, and never swap these two lines. A
        // thread that reads `hashCodeComputed` as true is then guaranteed to also see the stored
        // hash. If two threads race into this block, both compute the same value because
        // `typename` and `fragments` are final, so the duplicate write does no harm.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Caching is sound only because `typename` and `fragments` are final and assigned once in
      // the constructor. A race here may build the string twice, but both results have the same
      // content.
      if (cachedToString == null) {
        cachedToString = "AsContentFeedItemCardTypeInfo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class AsContentFeedItemCardTypeInfoMapper implements ResponseFieldMapper<AsContentFeedItemCardTypeInfo> {
      /**
       * A single fragments mapper is created per outer mapper and reused for every read.
       */
      final AsContentFeedItemCardTypeInfoFragments.AsContentFeedItemCardTypeInfoFragmentsMapper fragmentsMapper = new AsContentFeedItemCardTypeInfoFragments.AsContentFeedItemCardTypeInfoFragmentsMapper();

      @Override
      public AsContentFeedItemCardTypeInfo map(ResponseReader reader) {
        // The reading order mirrors the marshaller: typename at `fields[0]`, then the fragments
        // from the same reader. Reordering one side without the other changes which value each
        // step sees.
        final String __typename = reader.readString(AsContentFeedItemCardTypeInfo.fields[0]);
        final AsContentFeedItemCardTypeInfoFragments fragments = fragmentsMapper.map(reader);
        return new AsContentFeedItemCardTypeInfo(__typename, fragments);
      }
    }

    /**
     * Related fragments
     */
    public static class AsContentFeedItemCardTypeInfoFragments {
      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      final ContentFeedItemCardTypeInfo contentFeedItemCardTypeInfo;

      /**
       * The one details object is final, which keeps the cached hash and string of this wrapper
       * valid for its whole life.
       */
      public AsContentFeedItemCardTypeInfoFragments(ContentFeedItemCardTypeInfo contentFeedItemCardTypeInfo) {
        this.contentFeedItemCardTypeInfo = Utils.checkNotNull(contentFeedItemCardTypeInfo, "contentFeedItemCardTypeInfo == null");
      }

      public ContentFeedItemCardTypeInfo getContentFeedItemCardTypeInfo() {
        return this.contentFeedItemCardTypeInfo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // `listItemWriter` is the same writer under another name. The details object writes
            // itself through its own marshaller.
            final ResponseWriter listItemWriter = writer;
            listItemWriter.writeFragment(contentFeedItemCardTypeInfo.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AsContentFeedItemCardTypeInfoFragments) {
          AsContentFeedItemCardTypeInfoFragments that = (AsContentFeedItemCardTypeInfoFragments) o;
          return this.contentFeedItemCardTypeInfo.equals(that.contentFeedItemCardTypeInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          // With a single field the result is 1000003 ^ the details hash. For example, a details
          // hash of 65 gives 999938, and the one multiply of 1 by 1000003 stays within int range.
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemCardTypeInfo.hashCode();
          // Same ordering rule as the outer class: the hash is stored before the flag is set.
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "contentFeedItemCardTypeInfo=" + contentFeedItemCardTypeInfo
            + "}";
        }
        return cachedToString;
      }

      public static final class AsContentFeedItemCardTypeInfoFragmentsMapper implements ResponseFieldMapper<AsContentFeedItemCardTypeInfoFragments> {
        /**
         * Only `fields[0]` is used; it is the descriptor passed to `reader.c` for the nested
         * details object.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once with this mapper and shared by every callback below.
         */
        final ContentFeedItemCardTypeInfo.ContentFeedItemCardTypeInfoMapper contentFeedItemCardTypeInfoReader = new ContentFeedItemCardTypeInfo.ContentFeedItemCardTypeInfoMapper();

        @Override
        public AsContentFeedItemCardTypeInfoFragments map(ResponseReader reader) {
          // The callback passes the nested reader straight to the shared details mapper. Its
          // result goes unchanged into the constructor.
          final ContentFeedItemCardTypeInfo contentFeedItemCardTypeInfo = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemCardTypeInfo>() {
            @Override
            public ContentFeedItemCardTypeInfo read(ResponseReader reader) {
              return contentFeedItemCardTypeInfoReader.a(reader);
            }
          });

          return new AsContentFeedItemCardTypeInfoFragments(contentFeedItemCardTypeInfo);
        }
      }
    }
  }

  public static class AsContentFeedItemCard implements ContentFeedItem {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    final String typename;

    private final AsContentFeedItemCardFragments fragments;

    public AsContentFeedItemCard(String typename,
        AsContentFeedItemCardFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");

      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Typename first, then fragments, in the same order `AsContentFeedItemCardMapper` reads
          // them.
          writer.writeString(AsContentFeedItemCard.fields[0], AsContentFeedItemCard.this.typename);
          AsContentFeedItemCard.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public AsContentFeedItemCardFragments getFragments() {
      return fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedItemCard) {
        AsContentFeedItemCard that = (AsContentFeedItemCard) o;
        // Kept in step with `hashCode`: both use `typename` and `fragments` only.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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
        // Store the hash before setting the volatile flag, so a reader that sees the flag also
        // sees the hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsContentFeedItemCard{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class AsContentFeedItemCardMapper implements ResponseFieldMapper<AsContentFeedItemCard> {
      final AsContentFeedItemCardFragments.AsContentFeedItemCardFragmentsMapper fragmentsMapper = new AsContentFeedItemCardFragments.AsContentFeedItemCardFragmentsMapper();

      @Override
      public AsContentFeedItemCard map(ResponseReader reader) {
        // Read order must stay the mirror of the marshaller above.
        final String __typename = reader.readString(AsContentFeedItemCard.fields[0]);
        final AsContentFeedItemCardFragments fragments = fragmentsMapper.map(reader);
        return new AsContentFeedItemCard(__typename, fragments);
      }
    }

    /**
     * Related fragments
     */
    public static class AsContentFeedItemCardFragments {
      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      final ContentFeedItemCardDetails contentFeedItemCardDetails;

      public AsContentFeedItemCardFragments(ContentFeedItemCardDetails contentFeedItemCardDetails) {
        this.contentFeedItemCardDetails = Utils.checkNotNull(contentFeedItemCardDetails, "contentFeedItemCardDetails == null");
      }

      public ContentFeedItemCardDetails getContentFeedItemCardDetails() {
        return this.contentFeedItemCardDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseWriter listItemWriter = writer;
            listItemWriter.writeFragment(contentFeedItemCardDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AsContentFeedItemCardFragments) {
          AsContentFeedItemCardFragments that = (AsContentFeedItemCardFragments) o;
          return this.contentFeedItemCardDetails.equals(that.contentFeedItemCardDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemCardDetails.hashCode();
          // Same store-then-flag order as in the other hashCode methods.
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "contentFeedItemCardDetails=" + contentFeedItemCardDetails
            + "}";
        }
        return cachedToString;
      }

      public static final class AsContentFeedItemCardFragmentsMapper implements ResponseFieldMapper<AsContentFeedItemCardFragments> {
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemCardDetails.ContentFeedItemCardDetailsMapper contentFeedItemCardDetailsReader = new ContentFeedItemCardDetails.ContentFeedItemCardDetailsMapper();

        @Override
        public AsContentFeedItemCardFragments map(ResponseReader reader) {
          // Delegates to the details mapper created once per fragments mapper.
          final ContentFeedItemCardDetails contentFeedItemCardDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemCardDetails>() {
            @Override
            public ContentFeedItemCardDetails read(ResponseReader reader) {
              return contentFeedItemCardDetailsReader.a(reader);
            }
          });

          return new AsContentFeedItemCardFragments(contentFeedItemCardDetails);
        }
      }
    }
  }

  public static class AsContentFeedItemBrandInfo implements ContentFeedItem {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    final String typename;

    private final AsContentFeedItemBrandInfoFragments fragments;

    public AsContentFeedItemBrandInfo(String typename,
        AsContentFeedItemBrandInfoFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");

      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Typename first, then fragments, matching `AsContentFeedItemBrandInfoMapper`.
          writer.writeString(AsContentFeedItemBrandInfo.fields[0], AsContentFeedItemBrandInfo.this.typename);
          AsContentFeedItemBrandInfo.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public AsContentFeedItemBrandInfoFragments getFragments() {
      return fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedItemBrandInfo) {
        AsContentFeedItemBrandInfo that = (AsContentFeedItemBrandInfo) o;
        // Kept in step with `hashCode`: both use `typename` and `fragments` only.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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
        // Store the hash before setting the volatile flag; these lines must not be swapped.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsContentFeedItemBrandInfo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class AsContentFeedItemBrandInfoMapper implements ResponseFieldMapper<AsContentFeedItemBrandInfo> {
      final AsContentFeedItemBrandInfoFragments.AsContentFeedItemBrandInfoFragmentsMapper fragmentsMapper = new AsContentFeedItemBrandInfoFragments.AsContentFeedItemBrandInfoFragmentsMapper();

      @Override
      public AsContentFeedItemBrandInfo map(ResponseReader reader) {
        // Read order mirrors the marshaller above.
        final String __typename = reader.readString(AsContentFeedItemBrandInfo.fields[0]);
        final AsContentFeedItemBrandInfoFragments fragments = fragmentsMapper.map(reader);
        return new AsContentFeedItemBrandInfo(__typename, fragments);
      }
    }

    /**
     * Related fragments
     */
    public static class AsContentFeedItemBrandInfoFragments {
      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      final ContentFeedItemBrandInfo contentFeedItemBrandInfoDetails;

      public AsContentFeedItemBrandInfoFragments(ContentFeedItemBrandInfo contentFeedItemBrandInfoDetails) {
        this.contentFeedItemBrandInfoDetails = Utils.checkNotNull(contentFeedItemBrandInfoDetails, "contentFeedItemBrandInfoDetails == null");
      }

      public ContentFeedItemBrandInfo getContentFeedItemBrandInfoDetails() {
        return this.contentFeedItemBrandInfoDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseWriter listItemWriter = writer;
            listItemWriter.writeFragment(contentFeedItemBrandInfoDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AsContentFeedItemBrandInfoFragments) {
          AsContentFeedItemBrandInfoFragments that = (AsContentFeedItemBrandInfoFragments) o;
          return this.contentFeedItemBrandInfoDetails.equals(that.contentFeedItemBrandInfoDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemBrandInfoDetails.hashCode();
          // Same store-then-flag order as in the other hashCode methods.
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "contentFeedItemBrandInfoDetails=" + contentFeedItemBrandInfoDetails
            + "}";
        }
        return cachedToString;
      }

      public static final class AsContentFeedItemBrandInfoFragmentsMapper implements ResponseFieldMapper<AsContentFeedItemBrandInfoFragments> {
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemBrandInfo.ContentFeedItemBrandInfoMapper contentFeedItemBrandInfoDetailsReader = new ContentFeedItemBrandInfo.ContentFeedItemBrandInfoMapper();

        @Override
        public AsContentFeedItemBrandInfoFragments map(ResponseReader reader) {
          // Delegates to the details mapper created once per fragments mapper.
          final ContentFeedItemBrandInfo contentFeedItemBrandInfoDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemBrandInfo>() {
            @Override
            public ContentFeedItemBrandInfo read(ResponseReader reader) {
              return contentFeedItemBrandInfoDetailsReader.a(reader);
            }
          });

          return new AsContentFeedItemBrandInfoFragments(contentFeedItemBrandInfoDetails);
        }
      }
    }
  }

  public static class AsContentFeedItemBlank implements ContentFeedItem {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    final String typename;

    private final AsContentFeedItemBlankFragments fragments;

    public AsContentFeedItemBlank(String typename,
        AsContentFeedItemBlankFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");

      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Typename first, then fragments, matching `AsContentFeedItemBlankMapper`.
          writer.writeString(AsContentFeedItemBlank.fields[0], AsContentFeedItemBlank.this.typename);
          AsContentFeedItemBlank.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public AsContentFeedItemBlankFragments getFragments() {
      return fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedItemBlank) {
        AsContentFeedItemBlank that = (AsContentFeedItemBlank) o;
        // Kept in step with `hashCode`: both use `typename` and `fragments` only.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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
        // Store the hash before setting the volatile flag; these lines must not be swapped.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsContentFeedItemBlank{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class AsContentFeedItemBlankMapper implements ResponseFieldMapper<AsContentFeedItemBlank> {
      final AsContentFeedItemBlankFragments.AsContentFeedItemBlankFragmentsMapper fragmentsMapper = new AsContentFeedItemBlankFragments.AsContentFeedItemBlankFragmentsMapper();

      @Override
      public AsContentFeedItemBlank map(ResponseReader reader) {
        // Read order mirrors the marshaller above.
        final String __typename = reader.readString(AsContentFeedItemBlank.fields[0]);
        final AsContentFeedItemBlankFragments fragments = fragmentsMapper.map(reader);
        return new AsContentFeedItemBlank(__typename, fragments);
      }
    }

    /**
     * Related fragments
     */
    public static class AsContentFeedItemBlankFragments {
      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      final ContentFeedItemBlankDetails contentFeedItemBlankDetails;

      public AsContentFeedItemBlankFragments(ContentFeedItemBlankDetails contentFeedItemBlankDetails) {
        this.contentFeedItemBlankDetails = Utils.checkNotNull(contentFeedItemBlankDetails, "contentFeedItemBlankDetails == null");
      }

      public ContentFeedItemBlankDetails getContentFeedItemBlankDetails() {
        return this.contentFeedItemBlankDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseWriter listItemWriter = writer;
            listItemWriter.writeFragment(contentFeedItemBlankDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AsContentFeedItemBlankFragments) {
          AsContentFeedItemBlankFragments that = (AsContentFeedItemBlankFragments) o;
          return this.contentFeedItemBlankDetails.equals(that.contentFeedItemBlankDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemBlankDetails.hashCode();
          // Same store-then-flag order as in the other hashCode methods.
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "contentFeedItemBlankDetails=" + contentFeedItemBlankDetails
            + "}";
        }
        return cachedToString;
      }

      public static final class AsContentFeedItemBlankFragmentsMapper implements ResponseFieldMapper<AsContentFeedItemBlankFragments> {
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemBlankDetails.ContentFeedItemBlankDetailsMapper contentFeedItemBlankDetailsReader = new ContentFeedItemBlankDetails.ContentFeedItemBlankDetailsMapper();

        @Override
        public AsContentFeedItemBlankFragments map(ResponseReader reader) {
          // Delegates to the details mapper created once per fragments mapper.
          final ContentFeedItemBlankDetails contentFeedItemBlankDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemBlankDetails>() {
            @Override
            public ContentFeedItemBlankDetails read(ResponseReader reader) {
              return contentFeedItemBlankDetailsReader.a(reader);
            }
          });

          return new AsContentFeedItemBlankFragments(contentFeedItemBlankDetails);
        }
      }
    }
  }

  public static class AsContentFeedItemActivationCard implements ContentFeedItem {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    final String typename;

    private final AsContentFeedItemActivationCardFragments fragments;

    public AsContentFeedItemActivationCard(String typename,
        AsContentFeedItemActivationCardFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");

      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Typename first, then fragments, matching `AsContentFeedItemActivationCardMapper`.
          writer.writeString(AsContentFeedItemActivationCard.fields[0], AsContentFeedItemActivationCard.this.typename);
          AsContentFeedItemActivationCard.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public AsContentFeedItemActivationCardFragments getFragments() {
      return fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedItemActivationCard) {
        AsContentFeedItemActivationCard that = (AsContentFeedItemActivationCard) o;
        // Kept in step with `hashCode`: both use `typename` and `fragments` only.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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
        // Store the hash before setting the volatile flag; these lines must not be swapped.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsContentFeedItemActivationCard{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class AsContentFeedItemActivationCardMapper implements ResponseFieldMapper<AsContentFeedItemActivationCard> {
      final AsContentFeedItemActivationCardFragments.AsContentFeedItemActivationCardFragmentsMapper fragmentsMapper = new AsContentFeedItemActivationCardFragments.AsContentFeedItemActivationCardFragmentsMapper();

      @Override
      public AsContentFeedItemActivationCard map(ResponseReader reader) {
        // Read order mirrors the marshaller above.
        final String __typename = reader.readString(AsContentFeedItemActivationCard.fields[0]);
        final AsContentFeedItemActivationCardFragments fragments = fragmentsMapper.map(reader);
        return new AsContentFeedItemActivationCard(__typename, fragments);
      }
    }

    /**
     * Related fragments
     */
    public static class AsContentFeedItemActivationCardFragments {
      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      final ContentFeedItemActivationCard contentFeedItemActivationCardDetails;

      public AsContentFeedItemActivationCardFragments(
          ContentFeedItemActivationCard contentFeedItemActivationCardDetails) {
        this.contentFeedItemActivationCardDetails = Utils.checkNotNull(contentFeedItemActivationCardDetails, "contentFeedItemActivationCardDetails == null");
      }

      public ContentFeedItemActivationCard getContentFeedItemActivationCardDetails() {
        return this.contentFeedItemActivationCardDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseWriter listItemWriter = writer;
            listItemWriter.writeFragment(contentFeedItemActivationCardDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AsContentFeedItemActivationCardFragments) {
          AsContentFeedItemActivationCardFragments that = (AsContentFeedItemActivationCardFragments) o;
          return this.contentFeedItemActivationCardDetails.equals(that.contentFeedItemActivationCardDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemActivationCardDetails.hashCode();
          // Same store-then-flag order as in the other hashCode methods.
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "contentFeedItemActivationCardDetails=" + contentFeedItemActivationCardDetails
            + "}";
        }
        return cachedToString;
      }

      public static final class AsContentFeedItemActivationCardFragmentsMapper implements ResponseFieldMapper<AsContentFeedItemActivationCardFragments> {
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemActivationCard.ContentFeedItemActivationCardMapper contentFeedItemActivationCardDetailsReader = new ContentFeedItemActivationCard.ContentFeedItemActivationCardMapper();

        @Override
        public AsContentFeedItemActivationCardFragments map(ResponseReader reader) {
          // Delegates to the details mapper created once per fragments mapper.
          final ContentFeedItemActivationCard contentFeedItemActivationCardDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemActivationCard>() {
            @Override
            public ContentFeedItemActivationCard read(ResponseReader reader) {
              return contentFeedItemActivationCardDetailsReader.a(reader);
            }
          });

          return new AsContentFeedItemActivationCardFragments(contentFeedItemActivationCardDetails);
        }
      }
    }
  }

  public static class AsContentFeedItemActivation implements ContentFeedItem {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    final String typename;

    private final AsContentFeedItemActivationFragments fragments;

    public AsContentFeedItemActivation(String typename,
        AsContentFeedItemActivationFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");

      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Typename first, then fragments, matching `AsContentFeedItemActivationMapper`.
          writer.writeString(AsContentFeedItemActivation.fields[0], AsContentFeedItemActivation.this.typename);
          AsContentFeedItemActivation.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public AsContentFeedItemActivationFragments getFragments() {
      return fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedItemActivation) {
        AsContentFeedItemActivation that = (AsContentFeedItemActivation) o;
        // Kept in step with `hashCode`: both use `typename` and `fragments` only.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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
        // Store the hash before setting the volatile flag; these lines must not be swapped.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsContentFeedItemActivation{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class AsContentFeedItemActivationMapper implements ResponseFieldMapper<AsContentFeedItemActivation> {
      final AsContentFeedItemActivationFragments.AsContentFeedItemActivationFragmentsMapper fragmentsMapper = new AsContentFeedItemActivationFragments.AsContentFeedItemActivationFragmentsMapper();

      @Override
      public AsContentFeedItemActivation map(ResponseReader reader) {
        // Read order mirrors the marshaller above.
        final String __typename = reader.readString(AsContentFeedItemActivation.fields[0]);
        final AsContentFeedItemActivationFragments fragments = fragmentsMapper.map(reader);
        return new AsContentFeedItemActivation(__typename, fragments);
      }
    }

    /**
     * Related fragments
     */
    public static class AsContentFeedItemActivationFragments {
      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      final ContentFeedItemActivationDetails contentFeedItemActivationDetails;

      public AsContentFeedItemActivationFragments(
          ContentFeedItemActivationDetails contentFeedItemActivationDetails) {
        this.contentFeedItemActivationDetails = Utils.checkNotNull(contentFeedItemActivationDetails, "contentFeedItemActivationDetails == null");
      }

      public ContentFeedItemActivationDetails getContentFeedItemActivationDetails() {
        return this.contentFeedItemActivationDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseWriter listItemWriter = writer;
            listItemWriter.writeFragment(contentFeedItemActivationDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AsContentFeedItemActivationFragments) {
          AsContentFeedItemActivationFragments that = (AsContentFeedItemActivationFragments) o;
          return this.contentFeedItemActivationDetails.equals(that.contentFeedItemActivationDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemActivationDetails.hashCode();
          // Same store-then-flag order as in the other hashCode methods.
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "contentFeedItemActivationDetails=" + contentFeedItemActivationDetails
            + "}";
        }
        return cachedToString;
      }

      public static final class AsContentFeedItemActivationFragmentsMapper implements ResponseFieldMapper<AsContentFeedItemActivationFragments> {
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * This field holds a `ContentFeedItemMapper` of `ContentFeedItemActivationDetails`. It is
         * created once and shared by every callback below.
         */
        final ContentFeedItemActivationDetails.Mapper contentFeedItemActivationDetailsReader = new ContentFeedItemActivationDetails.Mapper();

        @Override
        public AsContentFeedItemActivationFragments map(ResponseReader reader) {
          // Delegates to the shared details mapper; the result goes unchanged into the
          // constructor.
          final ContentFeedItemActivationDetails contentFeedItemActivationDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemActivationDetails>() {
            @Override
            public ContentFeedItemActivationDetails read(ResponseReader reader) {
              return contentFeedItemActivationDetailsReader.a(reader);
            }
          });

          return new AsContentFeedItemActivationFragments(contentFeedItemActivationDetails);
        }
      }
    }
  }
}
