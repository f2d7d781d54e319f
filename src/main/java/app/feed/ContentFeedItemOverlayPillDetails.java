/*
 * Holds one pill record read from a GraphQL response, with a required __typename, an optional icon
 * and an optional title. It converts the record in both directions through Apollo's reader and
 * writer. ContentFeedItemOverlayPillDetailsMapper reads __typename, hands the icon object to
 * Icon.IconMapper, then reads title. marshaller writes the same three fields back in FIELDS order.
 * The icon's data comes from an ImageDetails fragment that IconFragments reads off the icon object
 * itself. Each class caches its hash code and string form after the first call.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class ContentFeedItemOverlayPillDetails {
  /**
   * The mapper and marshaller pick descriptors by position: 0 is __typename, 1 is icon and 2 is
   * title. The fourth argument marks icon and title as nullable and __typename as required.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.emptyList())
  };

  final String typename;

  final Icon icon;

  final String title;

  public ContentFeedItemOverlayPillDetails(String typename, Icon icon,
      String title) {
    // A null __typename throws NullPointerException with this message. That guarantee is what lets
    // equals and hashCode call typename methods without a null check.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.icon = icon;
    this.title = title;
  }

  public Icon getIcon() {
    return this.icon;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // icon is optional, so a missing icon is written as a null object instead of calling
        // marshaller() on null.
        writer.writeObject(FIELDS[1], icon != null ? icon.marshaller() : null);
        writer.writeString(FIELDS[2], title);
      }
    };
  }

  public String getTitle() {
    return this.title;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemOverlayPillDetails) {
      ContentFeedItemOverlayPillDetails that = (ContentFeedItemOverlayPillDetails) o;
      // icon and title may be null, so each is compared null-safely: two nulls count as equal, but
      // one null against a value does not.
      return this.typename.equals(that.typename)
       && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
       && (this.title == null ? that.title == null : this.title.equals(that.title));
    }
    return false;
  }

  /**
   * Holds the cached hash. transient keeps it out of serialized form, and volatile makes a value
   * stored by one thread visible to others.
   */
  private transient volatile int hashCode;

  private transient volatile boolean hashCodeComputed;

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Each field folds in by multiplying by 1000003 and XOR-ing its hash, and int overflow wraps
      // silently. A null field adds 0, so with icon and title both null the result is ((1000003 ^
      // t) * 1000003) * 1000003, where t is the typename hash.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (icon == null) ? 0 : icon.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      hashCode = h;
      // The flag is set only after the hash is stored, so a thread that sees true also sees the
      // value. Threads racing here just compute the same number twice.
      hashCodeComputed = true;
    }
    return hashCode;
  }

  private transient volatile String toString;

  @Override
  public String toString() {
    // The string is built once and reused because every field is final, and the nested icon text
    // comes from Icon.toString.
    if (toString == null) {
      toString = "ContentFeedItemOverlayPillDetails{"
        + "__typename=" + typename + ", "
        + "icon=" + icon + ", "
        + "title=" + title
      + "}";
    }
    return toString;
  }

  /**
   * Wraps the icon object: its __typename plus an IconFragments holding ImageDetails read from the
   * same object. Both parts are required.
   */
  public static class Icon {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final IconFragments fragments;

    public Icon(String typename, IconFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public IconFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields go into this same writer right after __typename, so the
          // ImageDetails fields sit at the icon object's own level rather than under a nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon) {
        Icon that = (Icon) o;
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
        toString = "Icon{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return toString;
    }

    public static final class IconMapper implements ResponseFieldMapper<Icon> {
      final IconFragments.IconFragmentsMapper fragmentsMapper = new IconFragments.IconFragmentsMapper();

      @Override
      public Icon map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // fragmentsMapper reads from the same reader that is positioned on the icon object, so
        // ImageDetails is parsed from the icon's own fields, matching what marshal writes.
        final IconFragments fragments = fragmentsMapper.map(reader);
        return new Icon(typename, fragments);
      }
    }

    /**
     * Holds the icon's single ImageDetails fragment. The constructor rejects null, so an icon
     * cannot be built without those details.
     */
    public static class IconFragments {
      final ImageDetails imageDetails;

      public IconFragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails getImageDetails() {
        return this.imageDetails;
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
        if (o instanceof IconFragments) {
          IconFragments that = (IconFragments) o;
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

      public static final class IconFragmentsMapper implements ResponseFieldMapper<IconFragments> {
        static final ResponseField[] $FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public IconFragments map(ResponseReader reader) {
          // readFragment hands the current object's reader to imageDetailsMapper, and the
          // descriptor in $FIELDS lists no type conditions. A null result makes the IconFragments
          // constructor throw NullPointerException.
          final ImageDetails imageDetails = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsMapper.map(reader);
            }
          });
          return new IconFragments(imageDetails);
        }
      }
    }
  }

  public static final class ContentFeedItemOverlayPillDetailsMapper implements ResponseFieldMapper<ContentFeedItemOverlayPillDetails> {
    final Icon.IconMapper iconMapper = new Icon.IconMapper();

    @Override
    public ContentFeedItemOverlayPillDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // The nested icon object is parsed by iconMapper. The result may be null, which the
      // constructor accepts and marshal writes back as null.
      final Icon icon = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Icon>() {
        @Override
        public Icon read(ResponseReader reader) {
          return iconMapper.map(reader);
        }
      });
      // title is read after icon, following FIELDS order, and may be null.
      final String title = reader.readString(FIELDS[2]);
      return new ContentFeedItemOverlayPillDetails(typename, icon, title);
    }
  }
}
