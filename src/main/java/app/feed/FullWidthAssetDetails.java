/*
 * Holds a full-width asset read from a GraphQL response, with a required __typename, card image
 * and aspect ratio. It converts the asset to and from Apollo's reader and writer form.
 * FullWidthAssetDetailsMapper reads __typename, then hands the cardImage and aspectRatio objects
 * to CardImage.CardImageMapper and AspectRatio2.AspectRatioMapper. marshaller writes the same
 * fields back in FIELDS order. CardImage takes its image data from an ImageDetails fragment read
 * off the card image object itself, and AspectRatio2 carries two plain int values. Each class
 * caches its hash code and string form after the first call.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class FullWidthAssetDetails {
  /**
   * map and marshal pick these by position: 0 is __typename, 1 is cardImage and 2 is aspectRatio.
   * The false fourth argument marks all three as non-nullable.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forObject("cardImage", "cardImage", null, false, Collections.emptyList()),
    ResponseField.forObject("aspectRatio", "aspectRatio", null, false, Collections.emptyList())
  };

  final String typename;

  final CardImage cardImage;

  final AspectRatio2 aspectRatio;

  public FullWidthAssetDetails(String typename, CardImage cardImage,
      AspectRatio2 aspectRatio) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    // The constructor rejects null for all three fields with NullPointerException. That is why
    // marshal, equals and hashCode dereference cardImage and aspectRatio without checks.
    this.cardImage = Utils.checkNotNull(cardImage, "cardImage == null");
    this.aspectRatio = Utils.checkNotNull(aspectRatio, "aspectRatio == null");
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // No null guard is needed here because the constructor already guaranteed both nested
        // objects exist. Each nested object writes its own fields through its marshaller.
        writer.writeObject(FIELDS[1], cardImage.marshaller());
        writer.writeObject(FIELDS[2], aspectRatio.marshaller());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FullWidthAssetDetails) {
      FullWidthAssetDetails that = (FullWidthAssetDetails) o;
      return this.typename.equals(that.typename)
       && this.cardImage.equals(that.cardImage)
       && this.aspectRatio.equals(that.aspectRatio);
    }
    return false;
  }

  private transient volatile int hashCode;

  private transient volatile boolean hashCodeComputed;

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      // Each field multiplies the running value by 1000003 and XORs in its hash, with silent int
      // overflow. Objects that are equal by equals have equal field hashes, so they always produce
      // the same h.
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= cardImage.hashCode();
      h *= 1000003;
      h ^= aspectRatio.hashCode();
      hashCode = h;
      // The flag is stored after the hash, so a thread that reads true also reads the finished
      // value. A race only repeats the same computation.
      hashCodeComputed = true;
    }
    return hashCode;
  }

  private transient volatile String toString;

  @Override
  public String toString() {
    if (toString == null) {
      toString = "FullWidthAssetDetails{"
        + "__typename=" + typename + ", "
        + "cardImage=" + cardImage + ", "
        + "aspectRatio=" + aspectRatio
      + "}";
    }
    return toString;
  }

  /**
   * Holds the asset's height and width as two required ints along with __typename. The ratio is
   * kept as the two raw numbers, and no division happens here.
   */
  public static class AspectRatio2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("height", "height", null, false, Collections.emptyList()),
      ResponseField.forInt("width", "width", null, false, Collections.emptyList())
    };

    final String typename;

    final int height;

    final int width;

    public AspectRatio2(String typename, int height, int width) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.height = height;
      this.width = width;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], height);
          writer.writeInt(FIELDS[2], width);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AspectRatio2) {
        AspectRatio2 that = (AspectRatio2) o;
        // The ints are compared by value, so height 9 with width 16 and height 18 with width 32
        // count as different here, even though they reduce to the same fraction.
        return this.typename.equals(that.typename)
         && this.height == that.height
         && this.width == that.width;
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // height and width enter the hash directly as ints. For example, a height of 9 flips bits
        // 0 and 3 of the running value before the next multiply.
        h ^= height;
        h *= 1000003;
        h ^= width;
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AspectRatio{"
          + "__typename=" + typename + ", "
          + "height=" + height + ", "
          + "width=" + width
        + "}";
      }
      return toString;
    }

    public static final class AspectRatioMapper implements ResponseFieldMapper<AspectRatio2> {
      @Override
      public AspectRatio2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readInt's result is unboxed into an int here, so a null height or width in the response
        // would throw NullPointerException. FIELDS declares both as non-null.
        final int height = reader.readInt(FIELDS[1]);
        final int width = reader.readInt(FIELDS[2]);
        return new AspectRatio2(typename, height, width);
      }
    }
  }

  /**
   * Wraps the card image object: its __typename and a CardImageFragments carrying ImageDetails
   * read from the same object. Both parts are required.
   */
  public static class CardImage {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final CardImageFragments fragments;

    public CardImage(String typename, CardImageFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields go into the same writer after __typename, so ImageDetails sits
          // at the card image's own level, mirroring how CardImageMapper reads it.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CardImage) {
        CardImage that = (CardImage) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "CardImage{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return toString;
    }

    public static final class CardImageMapper implements ResponseFieldMapper<CardImage> {
      final CardImageFragments.CardImageFragmentsMapper fragmentsMapper = new CardImageFragments.CardImageFragmentsMapper();

      @Override
      public CardImage map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The fragments are read from this same reader, not from a nested object, so ImageDetails
        // is parsed from the card image's own fields.
        final CardImageFragments fragments = fragmentsMapper.map(reader);
        return new CardImage(typename, fragments);
      }
    }

    /**
     * Holds the card image's single required ImageDetails fragment; equality and the hash depend
     * only on it.
     */
    public static class CardImageFragments {
      final ImageDetails imageDetails;

      public CardImageFragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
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
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CardImageFragments) {
          CardImageFragments that = (CardImageFragments) o;
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeComputed;

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= imageDetails.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      private transient volatile String toString;

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "imageDetails=" + imageDetails
          + "}";
        }
        return toString;
      }

      public static final class CardImageFragmentsMapper implements ResponseFieldMapper<CardImageFragments> {
        static final ResponseField[] $FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public CardImageFragments map(ResponseReader reader) {
          // readFragment hands the current object's reader to imageDetailsMapper. A null result
          // makes the CardImageFragments constructor throw NullPointerException.
          final ImageDetails imageDetails = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsMapper.map(reader);
            }
          });
          return new CardImageFragments(imageDetails);
        }
      }
    }
  }

  public static final class FullWidthAssetDetailsMapper implements ResponseFieldMapper<FullWidthAssetDetails> {
    /**
     * Both nested mappers are created once per FullWidthAssetDetailsMapper and reused for every
     * object it maps.
     */
    final CardImage.CardImageMapper cardImageMapper = new CardImage.CardImageMapper();

    final AspectRatio2.AspectRatioMapper aspectRatioMapper = new AspectRatio2.AspectRatioMapper();

    @Override
    public FullWidthAssetDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // Each nested object is parsed by its own mapper. Both fields are required, so a null from
      // either readObject call makes the constructor throw NullPointerException.
      final CardImage cardImage = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<CardImage>() {
        @Override
        public CardImage read(ResponseReader reader) {
          return cardImageMapper.map(reader);
        }
      });
      final AspectRatio2 aspectRatio = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<AspectRatio2>() {
        @Override
        public AspectRatio2 read(ResponseReader reader) {
          return aspectRatioMapper.map(reader);
        }
      });
      return new FullWidthAssetDetails(typename, cardImage, aspectRatio);
    }
  }
}
