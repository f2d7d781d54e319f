package app.feed;

import java.util.Arrays;
import java.util.Collections;

public interface FeaturedContentItem {
  w.n_2 marshaller();

  final class FeaturedContentItemMapper implements w.m_2<FeaturedContentItem> {
    final static u.r_2[] fields = {
        u.r_2.d("__typename", "__typename", Arrays.asList(u.r_2.c_2.b(new String[] {}))),
        u.r_2.d("__typename", "__typename", Arrays.asList(u.r_2.c_2.b(new String[] {})))
    };

    final AsImage.AsImageMapper asImageMapper = new AsImage.AsImageMapper();

    final AsFeaturedContentVideo.AsFeaturedContentVideoMapper asFeaturedContentVideoMapper = new AsFeaturedContentVideo.AsFeaturedContentVideoMapper();

    final AsContentFeedItemFeaturedBackground.AsContentFeedItemFeaturedBackgroundMapper asContentFeedItemFeaturedBackgroundMapper = new AsContentFeedItemFeaturedBackground.AsContentFeedItemFeaturedBackgroundMapper();

    // Tries the image and video fragments in turn; anything else is read as a background.
    public FeaturedContentItem a(w.o_2 reader) {
      AsImage asImage = reader.c(fields[0], new w.o_2.c_2<AsImage>() {
        public AsImage a(w.o_2 reader) {
          return asImageMapper.a(reader);
        }
      });
      if (asImage != null) {
        return asImage;
      }
      AsFeaturedContentVideo asFeaturedContentVideo = reader.c(fields[1], new w.o_2.c_2<AsFeaturedContentVideo>() {
        public AsFeaturedContentVideo a(w.o_2 reader) {
          return asFeaturedContentVideoMapper.a(reader);
        }
      });
      if (asFeaturedContentVideo != null) {
        return asFeaturedContentVideo;
      }
      return asContentFeedItemFeaturedBackgroundMapper.a(reader);
    }
  }

  class AsImage implements FeaturedContentItem {
    final static u.r_2[] fields = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final AsImageFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AsImage(String typename, AsImageFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(fields[0], typename);
          fragments.marshaller().a(writer);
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

    public static final class AsImageMapper implements w.m_2<AsImage> {
      final AsImageFragments.AsImageFragmentsMapper fragmentsMapper = new AsImageFragments.AsImageFragmentsMapper();

      public AsImage a(w.o_2 reader) {
        final String __typename = reader.h(fields[0]);
        final AsImageFragments fragments = fragmentsMapper.a(reader);
        return new AsImage(__typename, fragments);
      }
    }

    public static class AsImageFragments {
      final ImageDetails imageDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public AsImageFragments(ImageDetails imageDetails) {
        this.imageDetails = w.r_2.b(imageDetails, "imageDetails == null");
      }

      public ImageDetails getImageDetails() {
        return imageDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c((imageDetails.marshaller()));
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

      public static final class AsImageFragmentsMapper implements w.m_2<AsImageFragments> {
        final static u.r_2[] fields = {
            u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

        public AsImageFragments a(w.o_2 reader) {
          final ImageDetails imageDetails = reader.c(fields[0], new w.o_2.c_2<ImageDetails>() {
            public ImageDetails a(w.o_2 reader) {
              return imageDetailsMapper.a(reader);
            }
          });
          return new AsImageFragments(imageDetails);
        }
      }
    }
  }

  class AsFeaturedContentVideo implements FeaturedContentItem {
    final static u.r_2[] fields = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("playlist", "playlist", null, false, Collections.emptyList()),
        u.r_2.g("thumbnail", "thumbnail", null, false, Collections.emptyList())
    };

    final String typename;

    final String playlist;

    final Thumbnail thumbnail;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AsFeaturedContentVideo(String typename, String playlist,
        Thumbnail thumbnail) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.playlist = w.r_2.b(playlist, "playlist == null");
      this.thumbnail = w.r_2.b(thumbnail, "thumbnail == null");
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(fields[0], typename);
          writer.f(fields[1], playlist);
          writer.a(fields[2], thumbnail.marshaller());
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

    public static final class AsFeaturedContentVideoMapper implements w.m_2<AsFeaturedContentVideo> {
      final Thumbnail.ThumbnailMapper thumbnailMapper = new Thumbnail.ThumbnailMapper();

      public AsFeaturedContentVideo a(w.o_2 reader) {
        final String __typename = reader.h(fields[0]);
        final String playlist = reader.h(fields[1]);
        final Thumbnail thumbnail = reader.d(fields[2], new w.o_2.c_2<Thumbnail>() {
          public Thumbnail a(w.o_2 reader) {
            return thumbnailMapper.a(reader);
          }
        });
        return new AsFeaturedContentVideo(__typename, playlist, thumbnail);
      }
    }
  }

  class AsContentFeedItemFeaturedBackground implements FeaturedContentItem {
    final static u.r_2[] fields = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AsContentFeedItemFeaturedBackground(String typename) {
      this.typename = w.r_2.b(typename, "__typename == null");
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(fields[0], typename);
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

    public static final class AsContentFeedItemFeaturedBackgroundMapper implements w.m_2<AsContentFeedItemFeaturedBackground> {
      public AsContentFeedItemFeaturedBackground a(w.o_2 reader) {
        final String __typename = reader.h(fields[0]);
        return new AsContentFeedItemFeaturedBackground(__typename);
      }
    }
  }

  class Thumbnail {
    final static u.r_2[] fields = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ThumbnailFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Thumbnail(String typename, ThumbnailFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public ThumbnailFragments getFragments() {
      return fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(fields[0], typename);
          fragments.marshaller().a(writer);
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

    public static final class ThumbnailMapper implements w.m_2<Thumbnail> {
      final ThumbnailFragments.ThumbnailFragmentsMapper fragmentsMapper = new ThumbnailFragments.ThumbnailFragmentsMapper();

      public Thumbnail a(w.o_2 reader) {
        final String __typename = reader.h(fields[0]);
        final ThumbnailFragments fragments = fragmentsMapper.a(reader);
        return new Thumbnail(__typename, fragments);
      }
    }

    public static class ThumbnailFragments {
      final ImageDetails imageDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ThumbnailFragments(ImageDetails imageDetails) {
        this.imageDetails = w.r_2.b(imageDetails, "imageDetails == null");
      }

      public ImageDetails getImageDetails() {
        return imageDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(imageDetails.marshaller());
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

      public static final class ThumbnailFragmentsMapper implements w.m_2<ThumbnailFragments> {
        final static u.r_2[] fields = {
            u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

        public ThumbnailFragments a(w.o_2 reader) {
          final ImageDetails imageDetails = reader.c(fields[0], new w.o_2.c_2<ImageDetails>() {
            public ImageDetails a(w.o_2 reader) {
              return imageDetailsMapper.a(reader);
            }
          });
          return new ThumbnailFragments(imageDetails);
        }
      }
    }
  }
}
