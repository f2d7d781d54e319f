/*
 * Decodes a featured feed item whose shape depends on its GraphQL type: an image, a video with
 * playlist and thumbnail, or a plain background that carries only its type name.
 * FeaturedContentItemMapper probes type-conditioned fragments in a fixed order and returns the
 * first variant that matches. Each variant owns a mapper that reads its fields and a marshaller
 * that writes them back through a ResponseWriter. Image data and thumbnail data are both held as
 * ImageDetails wrapped in a fragments holder, read through readFragment and written through
 * writeFragment. All variants are immutable and cache their hashCode and toString on first use.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;

public interface FeaturedContentItem {
  /**
   * Each variant returns a fresh marshaller that writes its own fields, so callers can serialise
   * an item without knowing which variant they hold.
   */
  ResponseFieldMarshaller marshaller();

  final class FeaturedContentItemMapper implements ResponseFieldMapper<FeaturedContentItem> {
    /**
     * Both entries share the response name __typename and differ only in the type condition; the
     * first is for Image, the second for FeaturedContentVideo, and map() uses them in that order.
     */
    final static ResponseField[] fields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"Image"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"FeaturedContentVideo"})))
    };

    /**
     * Mappers are created once per FeaturedContentItemMapper and reused for every map() call.
     */
    final AsImage.AsImageMapper asImageMapper = new AsImage.AsImageMapper();

    final AsFeaturedContentVideo.AsFeaturedContentVideoMapper asFeaturedContentVideoMapper = new AsFeaturedContentVideo.AsFeaturedContentVideoMapper();

    /**
     * The background mapper needs no fragment probe; map() calls it directly as its last step.
     */
    final AsContentFeedItemFeaturedBackground.AsContentFeedItemFeaturedBackgroundMapper asContentFeedItemFeaturedBackgroundMapper = new AsContentFeedItemFeaturedBackground.AsContentFeedItemFeaturedBackgroundMapper();

    // Tries the image and video fragments in turn; anything else is read as a background.
    public FeaturedContentItem map(ResponseReader reader) {
      // A null result is taken to mean the object is not an Image, and control moves on to the
      // video probe; a non-null result ends the search.
      AsImage asImage = reader.readFragment(fields[0], new ResponseReader.ObjectReader<AsImage>() {
        public AsImage read(ResponseReader reader) {
          return asImageMapper.map(reader);
        }
      });
      if (asImage != null) {
        return asImage;
      }
      // Same probe for the video type; it is reached only when the image probe gave null.
      AsFeaturedContentVideo asFeaturedContentVideo = reader.readFragment(fields[1], new ResponseReader.ObjectReader<AsFeaturedContentVideo>() {
        public AsFeaturedContentVideo read(ResponseReader reader) {
          return asFeaturedContentVideoMapper.map(reader);
        }
      });
      if (asFeaturedContentVideo != null) {
        return asFeaturedContentVideo;
      }
      // Fallback with no type check: any other type name, including one this code does not know,
      // becomes a background holding just that name. The background constructor rejects a null
      // type name, so whenever map() returns, its result is non-null.
      return asContentFeedItemFeaturedBackgroundMapper.map(reader);
    }
  }

  class AsImage implements FeaturedContentItem {
    final static ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds the image data read from the same response object as the type name, not from a nested
     * field.
     */
    private final AsImageFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AsImage(String typename, AsImageFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment fields go into the same writer right after the type name, so the image
          // data sits at the same level as __typename rather than under a nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public AsImageFragments getFragments() {
      return fragments;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsImage) {
        AsImage that = (AsImage) o;
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public int hashCode() {
      // Same cached scheme as the other types: h starts at 1 and, for each field, is multiplied by
      // 1000003 and XORed with that field's hash; int overflow simply wraps.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsImage{"
            + "__typename="
            + typename
            + ", "
            + "fragments="
            + fragments
            + "}";
      }
      return cachedToString;
    }

    public static final class AsImageMapper implements ResponseFieldMapper<AsImage> {
      final AsImageFragments.AsImageFragmentsMapper fragmentsMapper = new AsImageFragments.AsImageFragmentsMapper();

      /**
       * Reads the type name, then lets the fragments mapper read the image data from the same
       * reader, with no nested object in between.
       */
      public AsImage map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final AsImageFragments fragments = fragmentsMapper.map(reader);
        return new AsImage(__typename, fragments);
      }
    }

    /**
     * Wrapper whose only job is to carry ImageDetails; equality, hash and text all derive from
     * that one value.
     */
    public static class AsImageFragments {
      final ImageDetails imageDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public AsImageFragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails getImageDetails() {
        return imageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to the ImageDetails marshaller through writeFragment rather than
            // writeObject, so no nested key is introduced.
            writer.writeFragment((imageDetails.marshaller()));
          }
        };
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AsImageFragments) {
          AsImageFragments that = (AsImageFragments) o;
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // Worked example: if imageDetails.hashCode() were 7, h becomes 1000003 XOR 7 = 1000004,
          // since only the low three bits (011 against 111) change.
          h ^= imageDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public String toString() {
        if (cachedToString == null) {
          // The label is Fragments, not the class name, so AsImageFragments and ThumbnailFragments
          // print the same prefix.
          cachedToString = "Fragments{"
              + "imageDetails="
              + imageDetails
              + "}";
        }
        return cachedToString;
      }

      public static final class AsImageFragmentsMapper implements ResponseFieldMapper<AsImageFragments> {
        /**
         * This descriptor has an empty condition list, unlike the type-conditioned probes in
         * FeaturedContentItemMapper.
         */
        final static ResponseField[] fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

        public AsImageFragments map(ResponseReader reader) {
          final ImageDetails imageDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ImageDetails>() {
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsMapper.map(reader);
            }
          });
          // If readFragment yields null, the constructor's null check throws, so an AsImage is
          // never built without image data.
          return new AsImageFragments(imageDetails);
        }
      }
    }
  }

  class AsFeaturedContentVideo implements FeaturedContentItem {
    /**
     * Positions are fixed: the marshaller and mapper use index 0 for the type name, 1 for playlist
     * and 2 for the nested thumbnail object.
     */
    final static ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("playlist", "playlist", null, false, Collections.emptyList()),
        ResponseField.forObject("thumbnail", "thumbnail", null, false, Collections.emptyList())
    };

    final String typename;

    final String playlist;

    final Thumbnail thumbnail;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AsFeaturedContentVideo(String typename, String playlist,
        Thumbnail thumbnail) {
      // Playlist and thumbnail are both required; a missing value in the response throws here.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.playlist = Utils.checkNotNull(playlist, "playlist == null");
      this.thumbnail = Utils.checkNotNull(thumbnail, "thumbnail == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], playlist);
          // The thumbnail is written as a nested object under its own field, unlike the image
          // fragments, which are written inline.
          writer.writeObject(fields[2], thumbnail.marshaller());
        }
      };
    }

    public String getPlaylist() {
      return playlist;
    }

    public Thumbnail getThumbnail() {
      return thumbnail;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsFeaturedContentVideo) {
        AsFeaturedContentVideo that = (AsFeaturedContentVideo) o;
        return this.typename.equals(that.typename) && this.playlist.equals(that.playlist)
            && this.thumbnail.equals(that.thumbnail);
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= playlist.hashCode();
        h *= 1000003;
        // Field order matters for the hash: the same three values in another order would in
        // general give a different result, because each step multiplies before XORing.
        h ^= thumbnail.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsFeaturedContentVideo{"
            + "__typename="
            + typename
            + ", "
            + "playlist="
            + playlist
            + ", "
            + "thumbnail="
            + thumbnail
            + "}";
      }
      return cachedToString;
    }

    public static final class AsFeaturedContentVideoMapper implements ResponseFieldMapper<AsFeaturedContentVideo> {
      /**
       * One ThumbnailMapper per video mapper, reused across reads.
       */
      final Thumbnail.ThumbnailMapper thumbnailMapper = new Thumbnail.ThumbnailMapper();

      public AsFeaturedContentVideo map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String playlist = reader.readString(fields[1]);
        // readObject hands the callback a reader scoped to the thumbnail object, so
        // ThumbnailMapper reads its type name and image fragment from inside that object.
        final Thumbnail thumbnail = reader.readObject(fields[2], new ResponseReader.ObjectReader<Thumbnail>() {
          public Thumbnail read(ResponseReader reader) {
            return thumbnailMapper.map(reader);
          }
        });
        return new AsFeaturedContentVideo(__typename, playlist, thumbnail);
      }
    }
  }

  /**
   * Catch-all variant for types matched by neither fragment probe; it stores nothing but the type
   * name.
   */
  class AsContentFeedItemFeaturedBackground implements FeaturedContentItem {
    final static ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AsContentFeedItemFeaturedBackground(String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedItemFeaturedBackground) {
        AsContentFeedItemFeaturedBackground that = (AsContentFeedItemFeaturedBackground) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // For this one-field hash, the result is simply 1000003 XOR typename.hashCode().
        h ^= typename.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsContentFeedItemFeaturedBackground{"
            + "__typename="
            + typename
            + "}";
      }
      return cachedToString;
    }

    public static final class AsContentFeedItemFeaturedBackgroundMapper implements ResponseFieldMapper<AsContentFeedItemFeaturedBackground> {
      public AsContentFeedItemFeaturedBackground map(ResponseReader reader) {
        // Reads only __typename, so any other fields of an unmatched object are ignored.
        final String __typename = reader.readString(fields[0]);
        return new AsContentFeedItemFeaturedBackground(__typename);
      }
    }
  }

  /**
   * Nested thumbnail of a video: a type name plus ImageDetails held in ThumbnailFragments, built
   * the same way as AsImage but reached through the thumbnail field.
   */
  class Thumbnail {
    final static ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ThumbnailFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Thumbnail(String typename, ThumbnailFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ThumbnailFragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Fragment data follows the type name in the same writer, which here is the writer for
          // the thumbnail object opened by writeObject.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Thumbnail) {
        Thumbnail that = (Thumbnail) o;
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public int hashCode() {
      // Combines the type name with the fragments holder, whose own hash is cached separately.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Thumbnail{"
            + "__typename="
            + typename
            + ", "
            + "fragments="
            + fragments
            + "}";
      }
      return cachedToString;
    }

    public static final class ThumbnailMapper implements ResponseFieldMapper<Thumbnail> {
      final ThumbnailFragments.ThumbnailFragmentsMapper fragmentsMapper = new ThumbnailFragments.ThumbnailFragmentsMapper();

      public Thumbnail map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // The fragments mapper reads from the same thumbnail-scoped reader as the type name.
        final ThumbnailFragments fragments = fragmentsMapper.map(reader);
        return new Thumbnail(__typename, fragments);
      }
    }

    public static class ThumbnailFragments {
      final ImageDetails imageDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ThumbnailFragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails getImageDetails() {
        return imageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // As in AsImageFragments, the ImageDetails marshaller is passed to writeFragment,
            // keeping its fields inside the thumbnail object.
            writer.writeFragment(imageDetails.marshaller());
          }
        };
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ThumbnailFragments) {
          ThumbnailFragments that = (ThumbnailFragments) o;
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= imageDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "imageDetails="
              + imageDetails
              + "}";
        }
        return cachedToString;
      }

      public static final class ThumbnailFragmentsMapper implements ResponseFieldMapper<ThumbnailFragments> {
        final static ResponseField[] fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

        public ThumbnailFragments map(ResponseReader reader) {
          final ImageDetails imageDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ImageDetails>() {
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsMapper.map(reader);
            }
          });
          // A null ImageDetails makes the constructor throw, so every Thumbnail carries image
          // data.
          return new ThumbnailFragments(imageDetails);
        }
      }
    }
  }
}
