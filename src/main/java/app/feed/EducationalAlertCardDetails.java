/*
 * Models an educational alert card with its image and body parts, reads them from a GraphQL
 * response and writes them back. EducationalAlertCardMapper reads typename, image, subtitle and
 * body in field order and hands the image and body objects to nested mappers. Each nested mapper
 * reads a typename and then one fragment, ImageDetails or FormattedTextDetails, from that same
 * object through a Fragments wrapper. The marshallers write the fields back in the same order,
 * with image and body as nested objects. Each class computes hashCode and toString on first use
 * and keeps them in volatile per-instance caches, which works because every value field is final.
 */
package app.feed;

import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * A card with a required typename and an optional image, subtitle and body. Only typename is
 * null-checked, and every other member is guarded wherever it is used.
 */
public class EducationalAlertCardDetails {
  /**
   * The marshaller and mapper index these entries by position: 0 typename, 1 image, 2 subtitle, 3
   * body. Changing the order mismatches values and fields. The true flags sit on the three members
   * the constructor leaves unchecked.
   */
  static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("image", "image", null, true, Collections.emptyList()), ResponseField.forString("subtitle", "subtitle", null, true, Collections.emptyList()), ResponseField.forObject("body", "body", null, true, Collections.emptyList())};

  /**
   * Required; the constructor rejects null, so equals and hashCode call its methods unguarded.
   */
  final String typename;

  /**
   * May be null when the response has no image; it is then written as a null object and counts as
   * 0 in hashCode.
   */
  final EducationalAlertCardImage image;

  /**
   * Optional plain string; in equals a null subtitle matches only another null.
   */
  final String subtitle;

  /**
   * May be null; guarded the same way as image in marshaller, equals and hashCode.
   */
  final EducationalAlertCardBody body;

  /**
   * The caches are volatile so other threads see a computed value. A race only recomputes the same
   * value, because the inputs are final.
   */
  private transient volatile String stringCache;

  /**
   * Meaningful only once hashCodeComputed is true; a separate flag is needed because a real hash
   * can be 0, so 0 cannot mark an empty cache.
   */
  private transient volatile int hashCodeCache;

  /**
   * Never reset once true, since every input to the hash is final.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * The optional members are stored as given, with no checks; a null typename throws here before
   * any instance exists.
   */
  public EducationalAlertCardDetails(String typename,
      EducationalAlertCardImage image, String subtitle,
      EducationalAlertCardBody body) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.image = image;
    this.subtitle = subtitle;
    this.body = body;
  }

  public EducationalAlertCardBody getBody() {
    return this.body;
  }

  public EducationalAlertCardImage getImage() {
    return this.image;
  }

  /**
   * Returns a new marshaller on each call; it reads this instance's final fields, so repeated
   * calls write the same output.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], EducationalAlertCardDetails.this.typename);
        // An absent image is written as a null object instead of calling marshaller() on null.
        // body is handled the same way below.
        writer.writeObject(fields[1], (EducationalAlertCardDetails.this.image != null) ? EducationalAlertCardDetails.this.image.marshaller() : null);
        // subtitle is written as is, null included, because its field entry is optional.
        writer.writeString(fields[2], EducationalAlertCardDetails.this.subtitle);
        writer.writeObject(fields[3], (EducationalAlertCardDetails.this.body != null) ? EducationalAlertCardDetails.this.body.marshaller() : null);
      }
    };
  }

  public String getSubtitle() {
    return this.subtitle;
  }

  /**
   * Value equality over all four members; typename is compared without a null check because the
   * constructor forbids null there.
   */
  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof EducationalAlertCardDetails) {
      EducationalAlertCardDetails that = (EducationalAlertCardDetails)o;
      // Two cards whose typenames match and whose optional members are all null are equal.
      return (this.typename.equals(that.typename) && (this.image == null ? that.image == null : this.image
        .equals(that.image)) && (this.subtitle == null ? that.subtitle == null : this.subtitle
        .equals(that.subtitle)) && (this.body == null ? that.body == null : this.body
        .equals(that.body)));
    }
    return false;
  }

  public int hashCode() {
    // The cached value is stored before the flag is set. Reversing the two writes could expose an
    // unset 0 to another thread.
    if (!this.hashCodeComputed) {
      // With image, subtitle and body all null, h is ((1000003 ^ typenameHash) * 1000003) *
      // 1000003 * 1000003. Each null adds 0 but still shifts by a multiply.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      // A null member contributes 0, which keeps hashCode consistent with equals treating two
      // nulls as equal.
      h ^= (this.image == null) ? 0 : this.image.hashCode();
      h *= 1000003;
      h ^= (this.subtitle == null) ? 0 : this.subtitle.hashCode();
      h *= 1000003;
      h ^= (this.body == null) ? 0 : this.body.hashCode();
      this.hashCodeCache = h;
      this.hashCodeComputed = true;
    }
    return this.hashCodeCache;
  }

  /**
   * The nested image and body appear through their own cached toString as Image{...} and
   * Body{...}; a null member prints as null.
   */
  public String toString() {
    if (this.stringCache == null)
      this.stringCache = "EducationalAlertCardDetails{__typename=" + this.typename + ", image=" + this.image + ", subtitle=" + this.subtitle + ", body=" + this.body + "}";
    return this.stringCache;
  }

  /**
   * Holds one image mapper and one body mapper and reuses them for every card it maps.
   */
  public static final class EducationalAlertCardMapper implements ResponseFieldMapper<EducationalAlertCardDetails> {
    final EducationalAlertCardDetails.EducationalAlertCardImage.EducationalAlertCardImageMapper imageMapper = new EducationalAlertCardDetails.EducationalAlertCardImage.EducationalAlertCardImageMapper();

    final EducationalAlertCardDetails.EducationalAlertCardBody.EducationalAlertCardBodyMapper bodyMapper = new EducationalAlertCardDetails.EducationalAlertCardBody.EducationalAlertCardBodyMapper();

    /**
     * Reads the four fields in the index order of fields; only a null typename makes construction
     * fail, and the other three may come back null.
     */
    public EducationalAlertCardDetails map(ResponseReader reader) {
      String typename = reader.readString(EducationalAlertCardDetails.fields[0]);
      // image may be null, and the constructor accepts it unchecked.
      EducationalAlertCardDetails.EducationalAlertCardImage image = reader.<EducationalAlertCardDetails.EducationalAlertCardImage>readObject(EducationalAlertCardDetails.fields[1], new ResponseReader.ObjectReader<EducationalAlertCardDetails.EducationalAlertCardImage>() {
            public EducationalAlertCardDetails.EducationalAlertCardImage read(ResponseReader reader) {
              return EducationalAlertCardDetails.EducationalAlertCardMapper.this.imageMapper.map(reader);
            }
          });
      // subtitle is optional and kept as read.
      String subtitle = reader.readString(EducationalAlertCardDetails.fields[2]);
      // body is mapped from its own nested object by bodyMapper; an absent body gives null, which
      // the constructor accepts.
      EducationalAlertCardDetails.EducationalAlertCardBody body = reader.<EducationalAlertCardDetails.EducationalAlertCardBody>readObject(EducationalAlertCardDetails.fields[3], new ResponseReader.ObjectReader<EducationalAlertCardDetails.EducationalAlertCardBody>() {
            public EducationalAlertCardDetails.EducationalAlertCardBody read(ResponseReader reader) {
              return EducationalAlertCardDetails.EducationalAlertCardMapper.this.bodyMapper.map(reader);
            }
          });
      return new EducationalAlertCardDetails(typename, image, subtitle, body);
    }
  }

  /**
   * The card body: a typename plus formatted-text fragment fields taken from the same object.
   */
  public static class EducationalAlertCardBody {
    /**
     * Only fields[0] is used here. The fragment's fields are read and written on the same object
     * as __typename.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    /**
     * Required; checked in the constructor.
     */
    final String typename;

    /**
     * Wraps the formatted-text fragment read from the same object as typename; never null after
     * construction.
     */
    private final EducationalAlertCardBodyFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, so a body cannot exist without its text fragment.
     */
    public EducationalAlertCardBody(String typename,
        EducationalAlertCardBodyFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public EducationalAlertCardBodyFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes typename first and then the fragment, the same order in which the mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(EducationalAlertCardDetails.EducationalAlertCardBody.fields[0], EducationalAlertCardDetails.EducationalAlertCardBody.this.typename);
          // Writes the fragment's fields into this same writer, so they appear beside __typename.
          EducationalAlertCardDetails.EducationalAlertCardBody.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Delegates to the Fragments equals, which compares the wrapped formatted text, so bodies with
     * equal type names and equal text are equal.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof EducationalAlertCardBody) {
        EducationalAlertCardBody that = (EducationalAlertCardBody)o;
        return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
      }
      return false;
    }

    /**
     * For typename hash t and fragments hash f, the result is (1000003 ^ t) * 1000003 ^ f, because
     * h starts at 1 and 1 * 1000003 is 1000003. The fragments hash is itself cached in the
     * fragments object.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Cached on first call; the fragments part prints as Fragments{formattedTextDetails=...}.
     */
    public String toString() {
      if (this.stringCache == null)
        this.stringCache = "Body{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      return this.stringCache;
    }

    /**
     * Reuses one fragments mapper for every body it maps.
     */
    public static final class EducationalAlertCardBodyMapper implements ResponseFieldMapper<EducationalAlertCardBody> {
      final EducationalAlertCardDetails.EducationalAlertCardBody.EducationalAlertCardBodyFragments.EducationalAlertCardBodyFragmentsMapper fragmentsMapper = new EducationalAlertCardDetails.EducationalAlertCardBody.EducationalAlertCardBodyFragments.EducationalAlertCardBodyFragmentsMapper();

      public EducationalAlertCardDetails.EducationalAlertCardBody map(ResponseReader reader) {
        String typename = reader.readString(EducationalAlertCardDetails.EducationalAlertCardBody.fields[0]);
        // Reads the fragment from the same reader after typename, with no nested object step.
        EducationalAlertCardDetails.EducationalAlertCardBody.EducationalAlertCardBodyFragments fragments = this.fragmentsMapper.map(reader);
        return new EducationalAlertCardDetails.EducationalAlertCardBody(typename, fragments);
      }
    }

    /**
     * Holds the single fragment a body carries, kept apart from the body's own typename although
     * both come from one response object.
     */
    public static class EducationalAlertCardBodyFragments {
      final FormattedTextDetails formattedTextDetails;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      /**
       * Rejects a null fragment, so marshaller, equals and hashCode can dereference it without
       * checks.
       */
      public EducationalAlertCardBodyFragments(
          FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
      }

      public FormattedTextDetails getFormattedTextDetails() {
        return this.formattedTextDetails;
      }

      /**
       * writeFragment lets the fragment's marshaller write its fields into the enclosing body
       * object rather than under a new key.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(EducationalAlertCardDetails.EducationalAlertCardBody.EducationalAlertCardBodyFragments.this.formattedTextDetails.marshaller());
          }
        };
      }

      public boolean equals(Object o) {
        if (o == this)
          return true;
        if (o instanceof EducationalAlertCardBodyFragments) {
          EducationalAlertCardBodyFragments that = (EducationalAlertCardBodyFragments)o;
          return this.formattedTextDetails.equals(that.formattedTextDetails);
        }
        return false;
      }

      /**
       * For formatted-text hash d, h becomes 1 * 1000003 ^ d, that is 1000003 ^ d, and is cached
       * after the first call.
       */
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.formattedTextDetails.hashCode();
          this.hashCodeCache = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
      }

      public String toString() {
        if (this.stringCache == null)
          this.stringCache = "Fragments{formattedTextDetails=" + this.formattedTextDetails + "}";
        return this.stringCache;
      }

      /**
       * Created once per body mapper and reused for each body.
       */
      public static final class EducationalAlertCardBodyFragmentsMapper implements ResponseFieldMapper<EducationalAlertCardBodyFragments> {
        /**
         * This is the single fragment entry handed to readFragment, keyed by the same __typename
         * name.
         */
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * Called from inside readFragment to build FormattedTextDetails from the shared body
         * object.
         */
        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

        public EducationalAlertCardDetails.EducationalAlertCardBody.EducationalAlertCardBodyFragments map(ResponseReader reader) {
          // A null result is rejected by the Fragments constructor, so a body always carries
          // formatted text.
          FormattedTextDetails formattedTextDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
              public FormattedTextDetails read(ResponseReader reader) {
                return EducationalAlertCardDetails.EducationalAlertCardBody.EducationalAlertCardBodyFragments.EducationalAlertCardBodyFragmentsMapper.this.formattedTextDetailsMapper.map(reader);
              }
            });
          return new EducationalAlertCardDetails.EducationalAlertCardBody.EducationalAlertCardBodyFragments(formattedTextDetails);
        }
      }
    }
  }

  /**
   * The card image: a typename plus image fragment fields read from the same object.
   */
  public static class EducationalAlertCardImage {
    /**
     * Only fields[0] is used in this class. The image fragment shares the object with __typename.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    /**
     * Required; a null typename fails in the constructor.
     */
    final String typename;

    /**
     * Holds the ImageDetails fragment; required, so it is never null after construction.
     */
    private final EducationalAlertCardImageFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required; whether a card has an image at all is decided one level up,
     * where the card's image may be null.
     */
    public EducationalAlertCardImage(String typename,
        EducationalAlertCardImageFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public EducationalAlertCardImageFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes typename and then the image fragment, the same order EducationalAlertCardImageMapper
     * reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(EducationalAlertCardDetails.EducationalAlertCardImage.fields[0], EducationalAlertCardDetails.EducationalAlertCardImage.this.typename);
          // Writes the image fragment's fields into this same writer, beside __typename.
          EducationalAlertCardDetails.EducationalAlertCardImage.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Equal when the type names match and the wrapped ImageDetails are equal, through the
     * fragments' own equals.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof EducationalAlertCardImage) {
        EducationalAlertCardImage that = (EducationalAlertCardImage)o;
        return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
      }
      return false;
    }

    /**
     * Same scheme as the body: (1000003 ^ t) * 1000003 ^ f for typename hash t and fragments hash
     * f.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Cached on first call as Image{__typename=..., fragments=Fragments{imageDetails=...}}.
     */
    public String toString() {
      if (this.stringCache == null)
        this.stringCache = "Image{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      return this.stringCache;
    }

    /**
     * Keeps one fragments mapper and reuses it across images.
     */
    public static final class EducationalAlertCardImageMapper implements ResponseFieldMapper<EducationalAlertCardImage> {
      final EducationalAlertCardDetails.EducationalAlertCardImage.EducationalAlertCardImageFragments.EducationalAlertCardImageFragmentsMapper imageFragmentsMapper = new EducationalAlertCardDetails.EducationalAlertCardImage.EducationalAlertCardImageFragments.EducationalAlertCardImageFragmentsMapper();

      public EducationalAlertCardDetails.EducationalAlertCardImage map(ResponseReader reader) {
        String typename = reader.readString(EducationalAlertCardDetails.EducationalAlertCardImage.fields[0]);
        // The fragment is read from the same reader as typename, not from a child object.
        EducationalAlertCardDetails.EducationalAlertCardImage.EducationalAlertCardImageFragments fragments = this.imageFragmentsMapper.map(reader);
        return new EducationalAlertCardDetails.EducationalAlertCardImage(typename, fragments);
      }
    }

    /**
     * Wraps the single ImageDetails fragment taken from the image object.
     */
    public static class EducationalAlertCardImageFragments {
      final ImageDetails imageDetails;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      /**
       * Rejects null, so marshaller, equals and hashCode need no null checks.
       */
      public EducationalAlertCardImageFragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails getImageDetails() {
        return this.imageDetails;
      }

      /**
       * writeFragment lets ImageDetails write its fields into the image object itself.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(EducationalAlertCardDetails.EducationalAlertCardImage.EducationalAlertCardImageFragments.this.imageDetails.marshaller());
          }
        };
      }

      public boolean equals(Object o) {
        if (o == this)
          return true;
        if (o instanceof EducationalAlertCardImageFragments) {
          EducationalAlertCardImageFragments that = (EducationalAlertCardImageFragments)o;
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      /**
       * For image-details hash i, the cached result is 1000003 ^ i.
       */
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.imageDetails.hashCode();
          this.hashCodeCache = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
      }

      public String toString() {
        if (this.stringCache == null)
          this.stringCache = "Fragments{imageDetails=" + this.imageDetails + "}";
        return this.stringCache;
      }

      public static final class EducationalAlertCardImageFragmentsMapper implements ResponseFieldMapper<EducationalAlertCardImageFragments> {
        /**
         * This is the single fragment entry passed to readFragment, and it shares the __typename
         * key.
         */
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * Called from within readFragment to build ImageDetails from the shared image object.
         */
        final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

        public EducationalAlertCardDetails.EducationalAlertCardImage.EducationalAlertCardImageFragments map(
            ResponseReader reader) {
          // imageDetails must be non-null, or the Fragments constructor rejects it.
          ImageDetails imageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
              public ImageDetails read(ResponseReader reader) {
                return EducationalAlertCardDetails.EducationalAlertCardImage.EducationalAlertCardImageFragments.EducationalAlertCardImageFragmentsMapper.this.imageDetailsMapper.map(reader);
              }
            });
          return new EducationalAlertCardDetails.EducationalAlertCardImage.EducationalAlertCardImageFragments(imageDetails);
        }
      }
    }
  }
}
