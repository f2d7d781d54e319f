package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

/**
 * Holds one nested class per feed item variant. Each pairs a __typename with a Fragments wrapper
 * around exactly one detail type. All variants share the same pattern for reading, writing,
 * equality and cached hash and text.
 */
public class ContentFeedItemFragments {
  final String $__typename;

  final ContentFeedFeaturedDetails pagination;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Image card variant of ContentFeedItem: a __typename plus a Fragments wrapper around the image
   * card details. All fields are final and set only in the constructor, which is what makes
   * caching toString and hashCode sound.
   */
  public static class AsContentFeedItemImageCard implements ContentFeedItem {
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String $__typename;

    private final AsContentFeedItemImageCard.Fragments fragments;

    /**
     * transient fields are skipped by Java serialization. After deserializing, the cache fields
     * come back as null, 0 and false and are rebuilt on first use.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument passes through Utils.checkNotNull before it is stored. The message string names the
     * argument it goes with.
     */
    public AsContentFeedItemImageCard(String $__typename, Fragments fragments) {
      this.$__typename = Utils.checkNotNull($__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AsContentFeedItemImageCard.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The typename is written before the fragment fields, the same order the Mapper reads
          // them in. Keep the two in step when adding fields.
          writer.writeString($responseFields[0], $__typename);
          // The same writer instance is handed on, so the fragment output follows __typename in
          // one pass.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // null means "not built yet". String concatenation never yields null, so the text is built
      // once per instance, or a few times under a race, always with equal results.
      if ($toString == null) {
        $toString = "AsContentFeedItemImageCard{"
                + "__typename=" + $__typename + ", "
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
      // instanceof accepts subclasses, and this class is not final, so an instance of a subclass
      // can compare equal to this one.
      if (o instanceof AsContentFeedItemImageCard) {
        AsContentFeedItemImageCard that = (AsContentFeedItemImageCard) o;
        // equals and hashCode must read the same two fields. Adding a field to one and not the
        // other breaks lookups in hashed collections.
        return (this.$__typename.equals(that.$__typename))
                && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is used because 0 is a legal hash result and cannot mean "not yet
      // computed". Two threads may both compute the hash at once. Both fields are final, so they
      // get the same value as long as the nested hashCode is stable.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked number: with a $__typename of "a" (hashCode 97), h becomes 1000003, then 1000003
        // ^ 97 = 999970. The next multiply overflows int and wraps, and the wrapped value is the
        // result.
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        // The hash is stored before the flag is set. Both fields are volatile, so a thread that
        // reads the flag as true also sees the stored hash. Swapping these two writes would let
        // another thread return the default 0 instead of the real hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemImageCard> {
      /**
       * One Fragments.Mapper is created per Mapper and reused for every read.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsContentFeedItemImageCard map(ResponseReader reader) {
        // __typename is read first, through the first entry of $responseFields, before the
        // fragment data.
        final String $__typename = reader.readString($responseFields[0]);
        final AsContentFeedItemImageCard.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemImageCard($__typename, fragments);
      }
    }

    /**
     * Wraps exactly one detail object. Equality, hash, text and written output all come from that
     * object alone.
     */
    public static class Fragments {
      final ContentFeedItemImageCardDetails contentFeedItemImageCardDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFeedItemImageCardDetails contentFeedItemImageCardDetails) {
        this.contentFeedItemImageCardDetails = Utils.checkNotNull(contentFeedItemImageCardDetails, "contentFeedItemImageCardDetails == null");
      }

      public ContentFeedItemImageCardDetails contentFeedItemImageCardDetails() {
        return this.contentFeedItemImageCardDetails;
      }

      /**
       * Each call returns a new marshaller that reads the final field. The output therefore always
       * reflects the value given to the constructor.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(contentFeedItemImageCardDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
                  + "contentFeedItemImageCardDetails=" + contentFeedItemImageCardDetails
                  + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Fragments here resolves to AsContentFeedItemImageCard.Fragments. A Fragments from
        // another variant never compares equal to it, even when the wrapped contents match.
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.contentFeedItemImageCardDetails.equals(that.contentFeedItemImageCardDetails));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Worked number: with a single field the result is 1000003 ^ details.hashCode(), so a
          // detail hash of 0 gives 1000003.
          h ^= contentFeedItemImageCardDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        final static ResponseField[] $responseFields = {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused by the anonymous reader on every call.
         */
        final ContentFeedItemImageCardDetails.ContentFeedItemImageCardDetailsMapper contentFeedItemImageCardDetailsFieldMapper = new ContentFeedItemImageCardDetails.ContentFeedItemImageCardDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The anonymous reader only forwards to the shared detail mapper, so all parsing of the
          // detail type stays in that mapper.
          final ContentFeedItemImageCardDetails contentFeedItemImageCardDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemImageCardDetails>() {
            @Override
            public ContentFeedItemImageCardDetails read(ResponseReader reader) {
              return contentFeedItemImageCardDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemImageCardDetails);
        }
      }
    }
  }

  /**
   * Icon-title variant. It has the same structure and rules as AsContentFeedItemImageCard: final
   * fields, typename first on write and read, and cached text and hash.
   */
  public static class AsContentFeedItemIconTitle implements ContentFeedItem {
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String $__typename;

    private final AsContentFeedItemIconTitle.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsContentFeedItemIconTitle(String $__typename, Fragments fragments) {
      this.$__typename = Utils.checkNotNull($__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AsContentFeedItemIconTitle.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], $__typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsContentFeedItemIconTitle{"
                + "__typename=" + $__typename + ", "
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
      if (o instanceof AsContentFeedItemIconTitle) {
        AsContentFeedItemIconTitle that = (AsContentFeedItemIconTitle) o;
        return (this.$__typename.equals(that.$__typename))
                && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same caching rule applies here: the hash is stored before the flag, and the flag is
      // separate because 0 is a valid hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemIconTitle> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsContentFeedItemIconTitle map(ResponseReader reader) {
        // The read order matches the marshaller: __typename first, then the fragment data.
        final String $__typename = reader.readString($responseFields[0]);
        final AsContentFeedItemIconTitle.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemIconTitle($__typename, fragments);
      }
    }

    public static class Fragments {
      final ContentFeedItemIconTitleDetails contentFeedItemIconTitleDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(
              ContentFeedItemIconTitleDetails contentFeedItemIconTitleDetails) {
        this.contentFeedItemIconTitleDetails = Utils.checkNotNull(contentFeedItemIconTitleDetails, "contentFeedItemIconTitleDetails == null");
      }

      public ContentFeedItemIconTitleDetails contentFeedItemIconTitleDetails() {
        return this.contentFeedItemIconTitleDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(contentFeedItemIconTitleDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
                  + "contentFeedItemIconTitleDetails=" + contentFeedItemIconTitleDetails
                  + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Resolves to AsContentFeedItemIconTitle.Fragments only. Fragments of other variants never
        // compare equal to it.
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.contentFeedItemIconTitleDetails.equals(that.contentFeedItemIconTitleDetails));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemIconTitleDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        final static ResponseField[] $responseFields = {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemIconTitleDetails.Mapper contentFeedItemIconTitleDetailsFieldMapper = new ContentFeedItemIconTitleDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final ContentFeedItemIconTitleDetails contentFeedItemIconTitleDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemIconTitleDetails>() {
            @Override
            public ContentFeedItemIconTitleDetails read(ResponseReader reader) {
              return contentFeedItemIconTitleDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemIconTitleDetails);
        }
      }
    }
  }

  /**
   * Large-icon variant. It follows the same pattern as the other variants, wrapping
   * ContentFeedItemIconLargeDetails.
   */
  public static class AsContentFeedItemIconLarge implements ContentFeedItem {
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String $__typename;

    private final AsContentFeedItemIconLarge.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsContentFeedItemIconLarge(String $__typename, Fragments fragments) {
      this.$__typename = Utils.checkNotNull($__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AsContentFeedItemIconLarge.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], $__typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsContentFeedItemIconLarge{"
                + "__typename=" + $__typename + ", "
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
      if (o instanceof AsContentFeedItemIconLarge) {
        AsContentFeedItemIconLarge that = (AsContentFeedItemIconLarge) o;
        return (this.$__typename.equals(that.$__typename))
                && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set, so a reader that sees the flag also sees the
      // hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemIconLarge> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsContentFeedItemIconLarge map(ResponseReader reader) {
        // The read order matches the marshaller: __typename first, then the fragment data.
        final String $__typename = reader.readString($responseFields[0]);
        final AsContentFeedItemIconLarge.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemIconLarge($__typename, fragments);
      }
    }

    public static class Fragments {
      final ContentFeedItemIconLargeDetails contentFeedItemIconLargeDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFeedItemIconLargeDetails contentFeedItemIconLargeDetails) {
        this.contentFeedItemIconLargeDetails = Utils.checkNotNull(contentFeedItemIconLargeDetails, "contentFeedItemIconLargeDetails == null");
      }

      public ContentFeedItemIconLargeDetails contentFeedItemIconLargeDetails() {
        return this.contentFeedItemIconLargeDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(contentFeedItemIconLargeDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
                  + "contentFeedItemIconLargeDetails=" + contentFeedItemIconLargeDetails
                  + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Resolves to AsContentFeedItemIconLarge.Fragments only.
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.contentFeedItemIconLargeDetails.equals(that.contentFeedItemIconLargeDetails));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemIconLargeDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        final static ResponseField[] $responseFields = {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemIconLargeDetails.ContentFeedItemIconLargeDetailsMapper contentFeedItemIconLargeDetailsFieldMapper = new ContentFeedItemIconLargeDetails.ContentFeedItemIconLargeDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final ContentFeedItemIconLargeDetails contentFeedItemIconLargeDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemIconLargeDetails>() {
            @Override
            public ContentFeedItemIconLargeDetails read(ResponseReader reader) {
              return contentFeedItemIconLargeDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemIconLargeDetails);
        }
      }
    }
  }

  /**
   * HTML text variant, wrapping a ContentFeedItemHTMLText. Its toString prints the label
   * AsContentFeedItemHTMLText, so search logs for that spelling.
   */
  public static class AsContentFeedItemHtmlText implements ContentFeedItem {
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String $__typename;

    private final AsContentFeedItemHtmlText.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsContentFeedItemHtmlText(String $__typename, Fragments fragments) {
      this.$__typename = Utils.checkNotNull($__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AsContentFeedItemHtmlText.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], $__typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsContentFeedItemHTMLText{"
                + "__typename=" + $__typename + ", "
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
      if (o instanceof AsContentFeedItemHtmlText) {
        AsContentFeedItemHtmlText that = (AsContentFeedItemHtmlText) o;
        return (this.$__typename.equals(that.$__typename))
                && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same caching rule applies: the hash is written before the flag, and 0 is a valid hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemHtmlText> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsContentFeedItemHtmlText map(ResponseReader reader) {
        // The read order matches the marshaller: __typename first, then the fragment data.
        final String $__typename = reader.readString($responseFields[0]);
        final AsContentFeedItemHtmlText.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemHtmlText($__typename, fragments);
      }
    }

    public static class Fragments {
      final ContentFeedItemHTMLText contentFeedItemHTMLText;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFeedItemHTMLText contentFeedItemHTMLText) {
        this.contentFeedItemHTMLText = Utils.checkNotNull(contentFeedItemHTMLText, "contentFeedItemHTMLText == null");
      }

      public ContentFeedItemHTMLText contentFeedItemHTMLText() {
        return this.contentFeedItemHTMLText;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(contentFeedItemHTMLText.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
                  + "contentFeedItemHTMLText=" + contentFeedItemHTMLText
                  + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Resolves to AsContentFeedItemHtmlText.Fragments only.
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.contentFeedItemHTMLText.equals(that.contentFeedItemHTMLText));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemHTMLText.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        final static ResponseField[] $responseFields = {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemHTMLText.ContentFeedItemHTMLTextMapper contentFeedItemHTMLTextFieldMapper = new ContentFeedItemHTMLText.ContentFeedItemHTMLTextMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final ContentFeedItemHTMLText contentFeedItemHTMLText = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemHTMLText>() {
            @Override
            public ContentFeedItemHTMLText read(ResponseReader reader) {
              return contentFeedItemHTMLTextFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemHTMLText);
        }
      }
    }
  }

  /**
   * Featured variant. Its detail field is named contentFeedItemFeaturedDetails but holds a
   * ContentFeedItemFeatured.
   */
  public static class AsContentFeedItemFeatured implements ContentFeedItem {
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String $__typename;

    private final AsContentFeedItemFeatured.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsContentFeedItemFeatured(String $__typename, Fragments fragments) {
      this.$__typename = Utils.checkNotNull($__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AsContentFeedItemFeatured.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], $__typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsContentFeedItemFeatured{"
                + "__typename=" + $__typename + ", "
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
      if (o instanceof AsContentFeedItemFeatured) {
        AsContentFeedItemFeatured that = (AsContentFeedItemFeatured) o;
        return (this.$__typename.equals(that.$__typename))
                && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same caching rule applies: the hash is written before the flag, and 0 is a valid hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemFeatured> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsContentFeedItemFeatured map(ResponseReader reader) {
        // The read order matches the marshaller: __typename first, then the fragment data.
        final String $__typename = reader.readString($responseFields[0]);
        final AsContentFeedItemFeatured.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemFeatured($__typename, fragments);
      }
    }

    public static class Fragments {
      final ContentFeedItemFeatured contentFeedItemFeaturedDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFeedItemFeatured contentFeedItemFeaturedDetails) {
        // The message string here reads contentFeedItemFeatured rather than the parameter name.
        this.contentFeedItemFeaturedDetails = Utils.checkNotNull(contentFeedItemFeaturedDetails, "contentFeedItemFeatured == null");
      }

      public ContentFeedItemFeatured contentFeedItemFeaturedDetails() {
        return this.contentFeedItemFeaturedDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(contentFeedItemFeaturedDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // This label prints contentFeedItemFeatured, not the field name, so search logs for that
          // text.
          $toString = "Fragments{"
                  + "contentFeedItemFeatured=" + contentFeedItemFeaturedDetails
                  + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Resolves to AsContentFeedItemFeatured.Fragments only.
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.contentFeedItemFeaturedDetails.equals(that.contentFeedItemFeaturedDetails));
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        final static ResponseField[] $responseFields = {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemFeatured.Mapper contentFeedItemFeaturedDetailsFieldMapper = new ContentFeedItemFeatured.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final ContentFeedItemFeatured contentFeedItemFeaturedDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemFeatured>() {
            @Override
            public ContentFeedItemFeatured read(ResponseReader reader) {
              return contentFeedItemFeaturedDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemFeaturedDetails);
        }
      }
    }
  }

  /**
   * Education card variant, wrapping a ContentFeedItemEducationCard. It follows the same pattern
   * as the others.
   */
  public static class AsContentFeedItemEducationCard implements ContentFeedItem {
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String $__typename;

    private final AsContentFeedItemEducationCard.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsContentFeedItemEducationCard(String $__typename, Fragments fragments) {
      this.$__typename = Utils.checkNotNull($__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AsContentFeedItemEducationCard.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], $__typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsContentFeedItemEducationCard{"
                + "__typename=" + $__typename + ", "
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
      if (o instanceof AsContentFeedItemEducationCard) {
        AsContentFeedItemEducationCard that = (AsContentFeedItemEducationCard) o;
        return (this.$__typename.equals(that.$__typename))
                && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same caching rule applies: the hash is written before the flag, and 0 is a valid hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemEducationCard> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsContentFeedItemEducationCard map(ResponseReader reader) {
        // The read order matches the marshaller: __typename first, then the fragment data.
        final String $__typename = reader.readString($responseFields[0]);
        final AsContentFeedItemEducationCard.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemEducationCard($__typename, fragments);
      }
    }

    public static class Fragments {
      final ContentFeedItemEducationCard contentFeedItemEducationCard;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFeedItemEducationCard contentFeedItemEducationCard) {
        this.contentFeedItemEducationCard = Utils.checkNotNull(contentFeedItemEducationCard, "contentFeedItemEducationCard == null");
      }

      public ContentFeedItemEducationCard contentFeedItemEducationCard() {
        return this.contentFeedItemEducationCard;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(contentFeedItemEducationCard.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
                  + "contentFeedItemEducationCard=" + contentFeedItemEducationCard
                  + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Resolves to AsContentFeedItemEducationCard.Fragments only.
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.contentFeedItemEducationCard.equals(that.contentFeedItemEducationCard));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemEducationCard.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        final static ResponseField[] $responseFields = {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemEducationCard.ContentFeedItemEducationCardMapper contentFeedItemEducationCardFieldMapper = new ContentFeedItemEducationCard.ContentFeedItemEducationCardMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final ContentFeedItemEducationCard contentFeedItemEducationCard = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemEducationCard>() {
            @Override
            public ContentFeedItemEducationCard read(ResponseReader reader) {
              return contentFeedItemEducationCardFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemEducationCard);
        }
      }
    }
  }
}
