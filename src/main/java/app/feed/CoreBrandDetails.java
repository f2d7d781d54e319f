/*
 * Holds one parsed brand response object with a typename, an id, a name and an optional logo, and
 * converts it to and from Apollo's reader and writer. Mapper reads the four FIELDS entries in
 * order, hands the logo to Logo.Mapper and passes the values to the constructor, which rejects
 * null for all but the logo. The logo's own mapper reads its typename and then parses an
 * ImageDetails fragment from the same object, and marshalling writes both back into that one
 * object. Each model class caches its hash code and string after first use.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;
import java.util.Collections;

/**
 * Response model of the CoreBrandDetails fragment.
 */
public class CoreBrandDetails {
  /**
   * The marshaller and Mapper use these entries by position 0 to 3, so their order must stay
   * fixed. The logo is the only optional entry, and it is the only value the constructor lets be
   * null.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
    ResponseField.forObject("logo", "logo", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String name;

  /**
   * Null when the response has no logo; equals, hashCode and the marshaller each handle that case.
   */
  final Logo logo;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * A separate flag so that a hash equal to 0 is still computed only once.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * typename, id and name are checked with Utils.checkNotNull and throw with the given message
   * when null; logo is stored as given.
   */
  public CoreBrandDetails(String __typename, String id, String name, Logo logo) {
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.logo = logo;
  }

  public String id() {
    return this.id;
  }

  public String name() {
    return this.name;
  }

  public Logo logo() {
    return this.logo;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], CoreBrandDetails.this.typename);
        // The cast requires FIELDS[1] to be a ResponseField.CustomTypeField, so that entry must keep being built with
        // CustomScalar.ID.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], CoreBrandDetails.this.id);
        writer.writeString(FIELDS[2], CoreBrandDetails.this.name);
        // An absent logo is written as a null object instead of being dereferenced.
        writer.writeObject(FIELDS[3], CoreBrandDetails.this.logo != null ? CoreBrandDetails.this.logo.marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CoreBrandDetails) {
      CoreBrandDetails that = (CoreBrandDetails) o;
      // Two brands are equal when typename, id and name match and their logos are either both null
      // or equal.
      return this.typename.equals(that.typename) && this.id.equals(that.id) && this.name.equals(that.name) && (this.logo == null ? that.logo == null : this.logo.equals(that.logo));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Four-step fold: each step multiplies by 1000003 (wrapping on int overflow) and XORs in the
    // next field's hash, with a null logo contributing 0. cachedHashCode is written before the
    // volatile flag, so readers who see the flag also see the value.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= (logo == null) ? 0 : logo.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // Concurrent first calls may each build the string; whichever write lands last is the one
    // kept.
    if (cachedToString == null) {
      cachedToString = "CoreBrandDetails{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "logo=" + logo
        + "}";
    }
    return cachedToString;
  }

  /**
   * Logo pairs the logo object's typename with a Fragments holder that carries the ImageDetails
   * fragment.
   */
  public static class Logo {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Logo.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Logo(String __typename,
        Fragments fragments) {
      // Both arguments are required, even though the logo field that holds this object is
      // optional.
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Logo.this.typename);
          // fragment fields go into the same response object
          Logo.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Logo) {
        Logo that = (Logo) o;
        return this.typename.equals(that.typename)
                && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: h becomes 1000003, is XOR-ed with typename.hashCode(), multiplied by 1000003
      // again and then XOR-ed with fragments.hashCode().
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

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Logo{"
                  + "__typename=" + typename + ", "
                  + "fragments=" + fragments
                  + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<Logo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Logo map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Logo(__typename, fragments);
      }
    }

    public static class Fragments {
      final ImageDetails imageDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ImageDetails imageDetails) {
        // Required; a null fragment throws here.
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets ImageDetails write its fields into the logo object currently
            // being written.
            writer.writeFragment(Fragments.this.imageDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // One field, so the hash is 1000003 XOR imageDetails.hashCode().
          h ^= imageDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
                    + "imageDetails=" + imageDetails
                    + "}";
        }
        return cachedToString;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
          };

        final ImageDetails.ImageDetailsMapper imageDetailsFieldMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates to imageDetailsFieldMapper; a null result fails the constructor check.
          final ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }
  }

  public static final class Mapper implements ResponseFieldMapper<CoreBrandDetails> {
    /**
     * Created once per Mapper and reused for every brand it maps.
     */
    final Logo.Mapper logoFieldMapper = new Logo.Mapper();

    @Override
    public CoreBrandDetails map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      // The cast has the same requirement as in the marshaller: FIELDS[1] must stay the
      // CustomScalar.ID entry.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String name = reader.readString(FIELDS[2]);
      // The logo may come back null when the response omits it, and the constructor accepts that.
      final Logo logo = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Logo>() {
        @Override
        public Logo read(ResponseReader reader) {
          return logoFieldMapper.map(reader);
        }
      });
      // The constructor re-checks typename, id and name, so a missing one stops the mapping here.
      return new CoreBrandDetails(__typename, id, name, logo);
    }
  }
}
