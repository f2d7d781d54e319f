package app.feed;

import java.util.Collections;
import u.r_2;
import w.m_2;
import w.n_2;
import w.o_2;
import w.p_2;
import dosh.schema.model.authed.type.CustomScalar;

/**
 * Immutable review summary. Every reference field is required, and the FIELDS order is part of the
 * contract with marshaller and the mapper.
 */
public class ReviewInfoDetails {
  /**
   * Entries are addressed by index in marshaller and ReviewInfoDetailsMapper, so reordering or
   * inserting here shifts every FIELDS[n] below. Entries 4 and 5 are cast to r_2.d there, so those
   * indexes must stay the ones built with r_2.b and CustomScalar.ID.
   */
  static final r_2[] FIELDS = {
      r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r_2.h("reviewRating", "reviewRating", null, false, Collections.emptyList()),
      r_2.e("reviewCount", "reviewCount", null, false, Collections.emptyList()),
      r_2.g("reviewImg", "reviewImg", null, false, Collections.emptyList()),
      r_2.b("locationId", "locationId", null, false, CustomScalar.ID, Collections.emptyList()),
      r_2.b("partnerId", "partnerId", null, false, CustomScalar.ID, Collections.emptyList())
  };

  final String typename;

  final String reviewRating;

  final int reviewCount;

  final ReviewImg reviewImg;

  final String locationId;

  final String partnerId;

  /**
   * Lazy caches. All model fields are final, so a race between threads only recomputes the same
   * value. The hash needs its own flag because 0 is a valid hash, while toString can use null
   * because the built string is never null.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Every reference argument goes through the null check, and equals, hashCode and toString
   * dereference them without guards. reviewCount is a primitive and needs no check.
   */
  public ReviewInfoDetails(String typename, String reviewRating, int reviewCount,
      ReviewImg reviewImg, String locationId, String partnerId) {
    this.typename = w.r_2.b(typename, "__typename == null");
    this.reviewRating = w.r_2.b(reviewRating, "reviewRating == null");
    this.reviewCount = reviewCount;
    this.reviewImg = w.r_2.b(reviewImg, "reviewImg == null");
    this.locationId = w.r_2.b(locationId, "locationId == null");
    this.partnerId = w.r_2.b(partnerId, "partnerId == null");
  }

  public String getLocationId() {
    return locationId;
  }

  public n_2 marshaller() {
    return new n_2() {
      @Override
      public void a(p_2 writer) {
        writer.f(FIELDS[0], ReviewInfoDetails.this.typename);
        writer.f(FIELDS[1], ReviewInfoDetails.this.reviewRating);
        writer.h(FIELDS[2], ReviewInfoDetails.this.reviewCount);
        // reviewImg is written as a nested object through its own marshaller.
        writer.a(FIELDS[3], ReviewInfoDetails.this.reviewImg.marshaller());
        writer.g((r_2.d) FIELDS[4], ReviewInfoDetails.this.locationId);
        writer.g((r_2.d) FIELDS[5], ReviewInfoDetails.this.partnerId);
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
    // The hash is stored before the volatile flag is set, so a thread that sees the flag true also
    // sees the stored hash. Swapping the two assignments could let a reader return the default 0.
    if (!$hashCodeMemoized) {
      // For each field, multiply by 1000003 and then XOR in that field's hash; int overflow wraps.
      // For example, the first step gives 1000003, and a typename hash of 5 turns it into 1000003
      // ^ 5 = 1000006.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= reviewRating.hashCode();
      h *= 1000003;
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

  public static final class ReviewInfoDetailsMapper implements m_2<ReviewInfoDetails> {
    final ReviewImg.ReviewImgMapper reviewImgMapper = new ReviewImg.ReviewImgMapper();

    @Override
    public ReviewInfoDetails a(o_2 reader) {
      final String typename = reader.h(FIELDS[0]);
      final String reviewRating = reader.h(FIELDS[1]);
      final int reviewCount = reader.g(FIELDS[2]);
      // The nested object is handed to reviewImgMapper through the sub-reader for that field.
      final ReviewImg reviewImg = reader.d(FIELDS[3], new o_2.c_2<ReviewImg>() {
        @Override
        public ReviewImg a(o_2 reader) {
          return reviewImgMapper.a(reader);
        }
      });
      final String locationId = reader.b((r_2.d) FIELDS[4]);
      final String partnerId = reader.b((r_2.d) FIELDS[5]);
      return new ReviewInfoDetails(typename, reviewRating, reviewCount, reviewImg, locationId, partnerId);
    }
  }

  public static class ReviewImg {
    static final r_2[] FIELDS = {
        r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ReviewImg(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], ReviewImg.this.typename);
          // Fragment fields go into the same writer right after __typename, not under a key of
          // their own. This mirrors ReviewImgMapper, which reads them from the same reader.
          ReviewImg.this.fragments.marshaller().a(writer);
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
     * Holds the required ImageDetails fragment that makes up the image content.
     */
    public static class Fragments {
      final ImageDetails imageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ImageDetails imageDetails) {
        this.imageDetails = w.r_2.b(imageDetails, "imageDetails == null");
      }

      public ImageDetails getImageDetails() {
        return imageDetails;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(Fragments.this.imageDetails.marshaller());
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

      public static final class FragmentsMapper implements m_2<Fragments> {
        static final r_2[] FIELDS = {
            r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public Fragments a(o_2 reader) {
          // The fragment is read through FIELDS[0], which is keyed on __typename, rather than
          // through a field of its own.
          final ImageDetails imageDetails = reader.c(FIELDS[0], new o_2.c_2<ImageDetails>() {
            @Override
            public ImageDetails a(o_2 reader) {
              return imageDetailsMapper.a(reader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }

    public static final class ReviewImgMapper implements m_2<ReviewImg> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public ReviewImg a(o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        // The same reader is passed on because fragment fields sit at this object's level.
        final Fragments fragments = fragmentsMapper.a(reader);
        return new ReviewImg(typename, fragments);
      }
    }
  }
}
