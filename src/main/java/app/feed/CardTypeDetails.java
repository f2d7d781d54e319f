/*
 * Models a card type from a GraphQL response as an immutable value holding a name and an icon, and
 * converts it to and from the response map. CardTypeDetails.Mapper reads __typename, name and icon
 * in $responseFields order and passes the icon object to Icon.Mapper. Icon.Mapper hands that same
 * object on to IconFragments.Mapper, so the ImageDetails fragment is read from the icon's own
 * fields. marshaller() walks the same tree in reverse: it writes each field back and merges the
 * fragment's fields into the icon object. equals, hashCode and toString cover every field and
 * cache their results after the first call.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class CardTypeDetails {

  /**
   * The mapper and the marshaller both address this array by index: 0 is __typename, 1 is name and
   * 2 is icon. Reordering it changes which key each value is read from and written to. All three
   * are declared non-optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
    ResponseField.forObject("icon", "icon", null, false, Collections.emptyList())
  };

  final String typename;

  final String name;

  final Icon icon;

  /**
   * Filled lazily by toString(). It is transient, so Java serialization skips it, and volatile, so
   * a value stored by one thread is visible to others.
   */
  private transient volatile String toStringCache;

  private transient volatile int hashCodeCache;

  /**
   * A separate flag is needed because 0 is a legal hash; without it, a hash of 0 would be
   * recomputed on every call.
   */
  private transient volatile boolean hashCodeComputed;

  public CardTypeDetails(String typename, String name, Icon icon) {
    // Every argument is required, and a null fails here with the given message. Because of this,
    // the methods below dereference all three fields without null checks.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.icon = Utils.checkNotNull(icon, "icon == null");
  }

  public String getName() {
    return this.name;
  }

  public Icon getIcon() {
    return this.icon;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], typename);
        writer.writeString($responseFields[1], name);
        // The icon is written as a nested object by its own marshaller, which adds its __typename
        // and its ImageDetails fragment fields.
        writer.writeObject($responseFields[2], icon.marshaller());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Uses instanceof rather than a class match, so an instance of a subclass with equal fields
    // also compares equal.
    if (o instanceof CardTypeDetails) {
      CardTypeDetails that = (CardTypeDetails) o;
      return typename.equals(that.typename) && name.equals(that.name) && icon.equals(that.icon);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in declaration order. h starts at 1, and each step multiplies by 1000003
    // and XORs in the next field's hash, with int overflow wrapping. Two threads may both compute
    // it, but they store the same value because the fields are final.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= icon.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  @Override
  public String toString() {
    if (toStringCache == null) {
      StringBuilder builder = new StringBuilder("CardTypeDetails{");
      builder.append("__typename=").append(typename).append(", ");
      builder.append("name=").append(name).append(", ");
      builder.append("icon=").append(icon).append("}");
      toStringCache = builder.toString();
    }
    return toStringCache;
  }

  public static final class Mapper implements ResponseFieldMapper<CardTypeDetails> {
    /**
     * Created once per mapper and reused for every icon this mapper reads.
     */
    final Icon.Mapper iconFieldMapper = new Icon.Mapper();

    @Override
    public CardTypeDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String name = reader.readString($responseFields[1]);
      // readObject gives the nested icon object to the callback as its own reader, and the value
      // returned becomes the icon argument.
      final Icon icon = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Icon>() {
        @Override
        public Icon read(ResponseReader reader) {
          return iconFieldMapper.map(reader);
        }
      });
      // A missing name or icon is not caught while reading; it fails in the constructor's null
      // checks.
      return new CardTypeDetails(__typename, name, icon);
    }
  }

  public static class Icon {

    /**
     * Index 0 addresses __typename for both reading and writing.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final IconFragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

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
          writer.writeString($responseFields[0], typename);
          // The fragment writes into this same writer rather than into a nested object, so its
          // fields sit beside __typename in the icon's map.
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
        return typename.equals(that.typename) && fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a typename hash t and a fragments hash f, the result is (1000003 ^ t) * 1000003 ^ f in
      // wrapping int arithmetic.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder("Icon{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("fragments=").append(fragments).append("}");
        toStringCache = builder.toString();
      }
      return toStringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Icon> {
      final IconFragments.Mapper iconFragmentsFieldMapper = new IconFragments.Mapper();

      @Override
      public Icon map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Fragment fields are read from the same response object
        final IconFragments fragments = iconFragmentsFieldMapper.map(reader);
        return new Icon(__typename, fragments);
      }
    }

    public static class IconFragments {

      final ImageDetails imageDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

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
          return imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With a single field, the result is 1000003 ^ imageDetails.hashCode(); for example, an
        // ImageDetails hash of 0 gives 1000003.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= imageDetails.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          // The label is "Fragments{", not the class name.
          StringBuilder builder = new StringBuilder("Fragments{");
          builder.append("imageDetails=").append(imageDetails).append("}");
          toStringCache = builder.toString();
        }
        return toStringCache;
      }

      public static final class Mapper implements ResponseFieldMapper<IconFragments> {
        /**
         * The descriptor passed to readFragment; its condition list is empty.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsFieldMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public IconFragments map(ResponseReader reader) {
          // readFragment passes the reader for the current icon object to the callback, so
          // ImageDetails is built from the same fields the icon holds. A null result is rejected
          // by the constructor below.
          final ImageDetails imageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsFieldMapper.map(reader);
            }
          });

          return new IconFragments(imageDetails);
        }
      }
    }
  }
}
