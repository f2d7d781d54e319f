/*
 * Describes a linked payment card as returned in an Apollo GraphQL response: identifiers, display
 * strings, a card network enum and a thumbnail image. `LinkedCardDetailsMapper` reads each field
 * by its index in `FIELDS`, converts the network string into a `CardBrand`, and builds the
 * thumbnail through `ThumbnailImageMapper`. `ThumbnailImageMapper` in turn reads `__typename` and
 * a `Base64ImageDetails` fragment from the same image object. The marshaller walks the same path
 * in reverse, turning the enum back into its raw string. Instances are immutable and lazily cache
 * their hash and string forms.
 */
package app.feed;

import java.util.Collections;
import dosh.schema.model.authed.type.CardBrand;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class LinkedCardDetails {
  /**
   * Index order is shared by the mapper and the marshaller. Only `cardName` (index 2) is marked
   * optional, and every other field must be present and non-null. `network` is declared as a plain
   * string on the wire, even though it is held as an enum.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("cardId", "cardId", null, false, Collections.emptyList()),
      ResponseField.forString("cardName", "cardName", null, true, Collections.emptyList()),
      ResponseField.forString("network", "network", null, false, Collections.emptyList()),
      ResponseField.forString("last4", "last4", null, false, Collections.emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.emptyList()),
      ResponseField.forObject("thumbnailImage", "thumbnailImage", null, false, Collections.emptyList())
  };

  final String typename;

  final String cardId;

  final String cardName;

  /**
   * Held as an enum, but carried as a string in responses. The mapper converts it with
   * `CardBrand.safeValueOf`, and the marshaller converts back with `rawValue`.
   */
  final CardBrand network;

  final String last4;

  final String description;

  final ThumbnailImage thumbnailImage;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public LinkedCardDetails(String typename, String cardId,
      String cardName, CardBrand network, String last4,
      String description, ThumbnailImage thumbnailImage) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.cardId = Utils.checkNotNull(cardId, "cardId == null");
    // The one field stored without a null check, matching its optional descriptor.
    this.cardName = cardName;
    // If the response lacks `network`, the mapper passes null here and this check throws a
    // `NullPointerException` with the given message.
    this.network = Utils.checkNotNull(network, "network == null");
    this.last4 = Utils.checkNotNull(last4, "last4 == null");
    this.description = Utils.checkNotNull(description, "description == null");
    this.thumbnailImage = Utils.checkNotNull(thumbnailImage, "thumbnailImage == null");
  }

  public String getCardId() {
    return cardId;
  }

  public String getCardName() {
    return cardName;
  }

  public String getDescription() {
    return description;
  }

  public String getLast4() {
    return last4;
  }

  @SuppressWarnings("all")
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(final ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], cardId);
        writer.writeString(FIELDS[2], cardName);
        // Writes the enum's raw string rather than its Java name, so the output uses the same text
        // the mapper read.
        writer.writeString(FIELDS[3], network.rawValue());
        writer.writeString(FIELDS[4], last4);
        writer.writeString(FIELDS[5], description);
        // The thumbnail is required, so its marshaller is called directly and its result is
        // written as a nested object.
        writer.writeObject(FIELDS[6], thumbnailImage.marshaller());
      }
    };
  }

  public CardBrand getNetwork() {
    return network;
  }

  public ThumbnailImage getThumbnailImage() {
    return thumbnailImage;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LinkedCardDetails) {
      LinkedCardDetails that = (LinkedCardDetails) o;
      // Compares all seven fields, using a null-safe comparison only for `cardName`, the single
      // nullable field.
      return this.typename.equals(that.typename)
          && this.cardId.equals(that.cardId)
          && ((this.cardName == null) ? (that.cardName == null) : this.cardName.equals(that.cardName))
          && this.network.equals(that.network)
          && this.last4.equals(that.last4)
          && this.description.equals(that.description)
          && this.thumbnailImage.equals(that.thumbnailImage);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Seven rounds of "multiply by 1000003, XOR the field hash", with a null `cardName`
      // contributing 0. Overflow wraps silently as int arithmetic defines, so negative results are
      // normal.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= cardId.hashCode();
      h *= 1000003;
      h ^= (cardName == null) ? 0 : cardName.hashCode();
      h *= 1000003;
      h ^= network.hashCode();
      h *= 1000003;
      h ^= last4.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= thumbnailImage.hashCode();
      // The hash is stored before the volatile flag, so any thread that sees the flag also sees
      // the value. Racing first calls compute the same number from the final fields.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Includes `last4` and the whole thumbnail, and is cached after the first call.
    if ($toString == null) {
      $toString = "LinkedCardDetails{"
          + "__typename=" + typename + ", "
          + "cardId=" + cardId + ", "
          + "cardName=" + cardName + ", "
          + "network=" + network + ", "
          + "last4=" + last4 + ", "
          + "description=" + description + ", "
          + "thumbnailImage=" + thumbnailImage
          + "}";
    }
    return $toString;
  }

  /**
   * The card thumbnail object: its own `__typename` plus a required `Base64ImageDetails` fragment
   * stored in the same JSON object.
   */
  public static class ThumbnailImage {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final LinkedCardDetails.ThumbnailImage.ThumbnailImageFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ThumbnailImage(String typename,
        app.feed.LinkedCardDetails.ThumbnailImage.ThumbnailImageFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public app.feed.LinkedCardDetails.ThumbnailImage.ThumbnailImageFragments getFragments() {
      return this.fragments;
    }

    @SuppressWarnings("all")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // `__typename` is written first, then the fragment writes its fields into the same
          // writer, giving one flat object.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ThumbnailImage) {
        ThumbnailImage that = (ThumbnailImage) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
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
        $toString = "ThumbnailImage{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return $toString;
    }

    public static final class ThumbnailImageMapper implements ResponseFieldMapper<ThumbnailImage> {
      final ThumbnailImageFragments.ThumbnailImageFragmentsMapper thumbnailImageFragmentsFieldMapper = new ThumbnailImageFragments.ThumbnailImageFragmentsMapper();

      @Override
      public ThumbnailImage map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads the fragment from the same reader right after `__typename`, because the fragment
        // data is not nested under another key.
        final ThumbnailImageFragments thumbnailImageFragments = thumbnailImageFragmentsFieldMapper.map(reader);
        return new ThumbnailImage(typename, thumbnailImageFragments);
      }
    }

    /**
     * Single-fragment holder; `equals` and `hashCode` depend only on the wrapped
     * `Base64ImageDetails`.
     */
    public static class ThumbnailImageFragments {
      final Base64ImageDetails base64ImageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ThumbnailImageFragments(Base64ImageDetails base64ImageDetails) {
        this.base64ImageDetails = Utils.checkNotNull(base64ImageDetails, "base64ImageDetails == null");
      }

      public Base64ImageDetails getBase64ImageDetails() {
        return this.base64ImageDetails;
      }

      @SuppressWarnings("all")
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            // `writeFragment` merges the image fields into the thumbnail object.
            writer.writeFragment(base64ImageDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ThumbnailImageFragments) {
          ThumbnailImageFragments that = (ThumbnailImageFragments) o;
          return this.base64ImageDetails.equals(that.base64ImageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= base64ImageDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "base64ImageDetails=" + base64ImageDetails
              + "}";
        }
        return $toString;
      }

      public static final class ThumbnailImageFragmentsMapper implements ResponseFieldMapper<ThumbnailImageFragments> {
        final Base64ImageDetails.Base64ImageDetailsMapper base64ImageDetailsFieldMapper = new Base64ImageDetails.Base64ImageDetailsMapper();

        /**
         * Fragment descriptor with no type condition, so the read below applies whatever the
         * object's `__typename` is.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public ThumbnailImageFragments map(ResponseReader reader) {
          // The callback hands parsing to `Base64ImageDetailsMapper`. A null result would make the
          // `ThumbnailImageFragments` constructor throw.
          final Base64ImageDetails base64ImageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<Base64ImageDetails>() {
            @Override
            public Base64ImageDetails read(ResponseReader reader) {
              return base64ImageDetailsFieldMapper.map(reader);
            }
          });
          return new ThumbnailImageFragments(base64ImageDetails);
        }
      }
    }
  }

  public static final class LinkedCardDetailsMapper implements ResponseFieldMapper<LinkedCardDetails> {
    /**
     * Created once per `LinkedCardDetailsMapper` and reused for every thumbnail read.
     */
    final ThumbnailImage.ThumbnailImageMapper thumbnailImageFieldMapper = new ThumbnailImage.ThumbnailImageMapper();

    @Override
    public LinkedCardDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String cardId = reader.readString(FIELDS[1]);
      final String cardName = reader.readString(FIELDS[2]);
      // Kept as a raw string here and converted only when building the object.
      final String network = reader.readString(FIELDS[3]);
      final String last4 = reader.readString(FIELDS[4]);
      final String description = reader.readString(FIELDS[5]);
      final ThumbnailImage thumbnailImage = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<ThumbnailImage>() {
        @Override
        public ThumbnailImage read(ResponseReader reader) {
          return thumbnailImageFieldMapper.map(reader);
        }
      });
      // A null network string is passed through as null and rejected by the constructor. A
      // non-null string is converted by `CardBrand.safeValueOf`.
      return new LinkedCardDetails(typename, cardId, cardName, network != null ? CardBrand.safeValueOf(network) : null, last4, description, thumbnailImage);
    }
  }
}
