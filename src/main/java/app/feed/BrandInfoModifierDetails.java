/*
 * Models a GraphQL response object that carries a type name and a required background, whose
 * content comes from an image-details fragment, and converts it in both directions. Reading starts
 * at BrandInfoModifierDetailsMapper, which reads the type name and hands a nested reader to
 * BackgroundMapper. BackgroundMapper in turn delegates to FragmentsMapper and then to
 * ImageDetailsMapper. Each marshaller() walks the same chain in reverse into a ResponseWriter.
 * Every value class rejects null in its constructor and caches its toString and hash code after
 * the first call.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class BrandInfoModifierDetails {
  /**
   * Position matters here: marshal and the mapper read this array by index, with 0 for __typename
   * and 1 for the nested background object, and both are declared non-optional.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forObject("background", "background", null, false, Collections.emptyList())
  };

  final String __typename;

  final Background background;

  /**
   * Built on the first toString call and reused afterwards; volatile makes a written value visible
   * to other threads, and two threads racing only build the same string twice.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a valid hash result and so cannot mean "not yet
   * computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * checkNotNull throws on a null argument, so every instance holds non-null fields, which lets
   * equals and hashCode dereference them without checks.
   */
  public BrandInfoModifierDetails(String __typename, Background background) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.background = Utils.checkNotNull(background, "background == null");
  }

  public Background background() {
    return this.background;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], __typename);
        // The nested object is written through its own marshaller, so Background alone decides
        // which of its fields are emitted.
        writer.writeObject(FIELDS[1], background.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "BrandInfoModifierDetails{"
        + "__typename=" + __typename + ", "
        + "background=" + background
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BrandInfoModifierDetails) {
      BrandInfoModifierDetails that = (BrandInfoModifierDetails) o;
      // Equality is by value over both fields, so two separately mapped responses with the same
      // content compare equal.
      return this.__typename.equals(that.__typename)
       && this.background.equals(that.background);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Fields are mixed by multiplying by 1000003 and then xor-ing in each field hash, starting
      // from 1: 1 × 1000003 gives 1000003, which is xor-ed with the __typename hash, multiplied
      // again and xor-ed with the background hash. Int overflow wraps silently.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= background.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static class Background {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Holds the fragment data that applies to this same background object, not to a child object.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Background(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Fragment fields go into the same writer as this object's __typename rather than into a
          // nested object, because a fragment spreads its fields onto the enclosing object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Background{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Background) {
        Background that = (Background) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final ImageDetails imageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ImageDetails imageDetails) {
        // The image-details fragment is required here; without it construction fails.
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates the fragment's own fields to ImageDetails, which writes them alongside the
            // parent's fields.
            writer.writeFragment(imageDetails.marshaller());
          }
        };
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

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Only the single fragment takes part in equality, since it is the only field.
          return this.imageDetails.equals(that.imageDetails);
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

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * One ImageDetailsMapper is created per FragmentsMapper and reused on every map call.
         */
        final ImageDetails.ImageDetailsMapper imageDetailsFieldMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read through the field keyed on __typename, and the ObjectReader
          // passes the reader for this same object on to ImageDetailsMapper.
          ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }

    public static final class BackgroundMapper implements ResponseFieldMapper<Background> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Background map(ResponseReader reader) {
        // The type name and the fragments are read from the same reader, because the fragment
        // fields sit on this object itself.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Background(__typename, fragments);
      }
    }
  }

  public static final class BrandInfoModifierDetailsMapper implements ResponseFieldMapper<BrandInfoModifierDetails> {
    final Background.BackgroundMapper backgroundFieldMapper = new Background.BackgroundMapper();

    @Override
    public BrandInfoModifierDetails map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      // readObject supplies a reader scoped to the background object, and BackgroundMapper maps
      // it. The constructor below throws if the result is null.
      final Background background = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Background>() {
        @Override
        public Background read(ResponseReader reader) {
          return backgroundFieldMapper.map(reader);
        }
      });
      return new BrandInfoModifierDetails(__typename, background);
    }
  }
}
