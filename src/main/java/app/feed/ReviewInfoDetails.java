/*
 * Holds review data for a location: rating text, a review count, an image, and location and
 * partner ids, all required. ReviewInfoDetailsMapper reads these from a GraphQL response in FIELDS
 * order, and marshaller() writes them back in that order. The image is a ReviewImg whose content
 * comes from an ImageDetails fragment on the same response object as the image's __typename.
 * ReviewImg therefore reads and writes that fragment at its own level through Fragments, not as a
 * nested field. Each class caches its hash code and string form after the first call.
 */
package app.feed;

import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import dosh.schema.model.authed.type.CustomScalar;

public class ReviewInfoDetails {
  /**
   * Entries are addressed by index in marshaller and ReviewInfoDetailsMapper, so reordering or
   * inserting here shifts every FIELDS[n] below. Entries 4 and 5 are cast to ResponseField.CustomTypeField there, so those
   * indexes must stay the ones built with ResponseField.forCustomType and CustomScalar.ID.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("reviewRating", "reviewRating", null, false, Collections.emptyList()),
      ResponseField.forInt("reviewCount", "reviewCount", null, false, Collections.emptyList()),
      ResponseField.forObject("reviewImg", "reviewImg", null, false, Collections.emptyList()),
      ResponseField.forCustomType("locationId", "locationId", null, false, CustomScalar.ID, Collections.emptyList()),
      ResponseField.forCustomType("partnerId", "partnerId", null, false, CustomScalar.ID, Collections.emptyList())
  };

  final String typename;

  final String reviewRating;

  /**
   * A primitive, so it needs no null check. It is compared with == and xored into the hash as is.
   */
  final int reviewCount;

  final ReviewImg reviewImg;

  final String locationId;

  final String partnerId;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public ReviewInfoDetails(String typename, String reviewRating, int reviewCount,
      ReviewImg reviewImg, String locationId, String partnerId) {
    // Each object field has a non-optional FIELDS entry, and the constructor rejects null in each.
    // That lets equals, hashCode and marshaller() dereference them freely.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.reviewRating = Utils.checkNotNull(reviewRating, "reviewRating == null");
    this.reviewCount = reviewCount;
    this.reviewImg = Utils.checkNotNull(reviewImg, "reviewImg == null");
    this.locationId = Utils.checkNotNull(locationId, "locationId == null");
    this.partnerId = Utils.checkNotNull(partnerId, "partnerId == null");
  }

  public String getLocationId() {
    return locationId;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], ReviewInfoDetails.this.typename);
        writer.writeString(FIELDS[1], ReviewInfoDetails.this.reviewRating);
        writer.writeInt(FIELDS[2], ReviewInfoDetails.this.reviewCount);
        // reviewImg is non-null by construction, so its marshaller is called without the null
        // guard that ContentFeedContextDetails uses for its optional coordinate.
        writer.writeObject(FIELDS[3], ReviewInfoDetails.this.reviewImg.marshaller());
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], ReviewInfoDetails.this.locationId);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], ReviewInfoDetails.this.partnerId);
      }
    };
  }

  public String getPartnerId() {
    return partnerId;
  }

  public int getReviewCount() {
    return reviewCount;
  }

  public ReviewImg getReviewImg() {
    return reviewImg;
  }

  public String getReviewRating() {
    return reviewRating;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ReviewInfoDetails) {
      ReviewInfoDetails that = (ReviewInfoDetails) obj;
      // Every field takes part, and the image compares through ReviewImg.equals, which in turn
      // compares the fragments.
      return (this.typename.equals(that.typename))
       && (this.reviewRating.equals(that.reviewRating))
       && (this.reviewCount == that.reviewCount)
       && (this.reviewImg.equals(that.reviewImg))
       && (this.locationId.equals(that.locationId))
       && (this.partnerId.equals(that.partnerId));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= reviewRating.hashCode();
      h *= 1000003;
      // The count is mixed in as its own int value. For example, a count of 5 flips the bits worth
      // 1 and 4 in the running product.
      h ^= reviewCount;
      h *= 1000003;
      h ^= reviewImg.hashCode();
      h *= 1000003;
      h ^= locationId.hashCode();
      h *= 1000003;
      h ^= partnerId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ReviewInfoDetails{"
        + "__typename=" + typename + ", "
        + "reviewRating=" + reviewRating + ", "
        + "reviewCount=" + reviewCount + ", "
        + "reviewImg=" + reviewImg + ", "
        + "locationId=" + locationId + ", "
        + "partnerId=" + partnerId
        + "}";
    }
    return $toString;
  }

  public static final class ReviewInfoDetailsMapper implements ResponseFieldMapper<ReviewInfoDetails> {
    /**
     * A single nested mapper is kept and reused for every response this mapper reads.
     */
    final ReviewImg.ReviewImgMapper reviewImgMapper = new ReviewImg.ReviewImgMapper();

    @Override
    public ReviewInfoDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String reviewRating = reader.readString(FIELDS[1]);
      final int reviewCount = reader.readInt(FIELDS[2]);
      final ReviewImg reviewImg = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<ReviewImg>() {
        @Override
        public ReviewImg read(ResponseReader reader) {
          return reviewImgMapper.map(reader);
        }
      });
      // Both ids go through the ID custom scalar. The casts depend on indexes 4 and 5 holding the
      // forCustomType entries.
      final String locationId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
      final String partnerId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
      return new ReviewInfoDetails(typename, reviewRating, reviewCount, reviewImg, locationId, partnerId);
    }
  }

  /**
   * Pairs the image's __typename with the fragments spread on the same response object. The image
   * content lives in those fragments, not in fields of its own.
   */
  public static class ReviewImg {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ReviewImg(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], ReviewImg.this.typename);
          // The fragment writes into the same writer after __typename, so its fields land on the
          // image object itself rather than under a key of their own.
          ReviewImg.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof ReviewImg) {
        ReviewImg that = (ReviewImg) obj;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReviewImg{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Gathers the fragments spread on the image object. Here that is a single ImageDetails, which
     * must not be null.
     */
    public static class Fragments {
      final ImageDetails imageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails getImageDetails() {
        return imageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write its fields into the current
            // object.
            writer.writeFragment(Fragments.this.imageDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof Fragments) {
          Fragments that = (Fragments) obj;
          return (this.imageDetails.equals(that.imageDetails));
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

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "imageDetails=" + imageDetails
            + "}";
        }
        return $toString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The single descriptor, keyed on __typename, is handed to readFragment below.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader passes its reader to the shared imageDetailsMapper. The result goes
          // into the Fragments constructor, which rejects a null.
          final ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsMapper.map(reader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }

    public static final class ReviewImgMapper implements ResponseFieldMapper<ReviewImg> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public ReviewImg map(ResponseReader reader) {
        // typename is read first, and then the same reader goes to fragmentsMapper because the
        // fragment's fields share this object. This mirrors marshaller(), which writes __typename
        // and then the fragment.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new ReviewImg(typename, fragments);
      }
    }
  }
}
