/*
 * Reads one travel destination card of a content feed from a GraphQL response with the Apollo
 * runtime and writes it back out. The nested mapper classes turn a ResponseReader into objects
 * whose fields are final. The top mapper reads the eight entries of FIELDS in order and hands each
 * object-valued one to a child mapper. Each child mapper reads __typename and then fills a
 * fragments holder from the same reader. Each marshaller walks the same tree the other way,
 * writing through a ResponseWriter. equals, hashCode and toString work by value and cache the hash
 * and the text after the first call.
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
import java.util.List;

/**
 * Holds one parsed feed item. Six of its eight values are required and checked in the constructor.
 * analytics and titleColor may be null, matching the two entries of FIELDS whose nullable flag is
 * true.
 */
public class ContentFeedItemTravelDestinationDetails {
  // travelAction is the response name of the urlAction field
  static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forObject("titleColor", "titleColor", null, true, Collections.emptyList()), ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()), ResponseField.forObject("travelAction", "urlAction", null, false, Collections.emptyList()), ResponseField.forObject("cardImage", "cardImage", null, false, Collections.emptyList())};

  /**
   * Every required value goes through Utils.checkNotNull, which fails with the message naming the
   * field. analytics and titleColor are stored as given, so either may be null. marshal, equals,
   * hashCode and toString dereference the six required fields without their own null checks, so
   * they rely on these checks.
   */
  public ContentFeedItemTravelDestinationDetails(String typename, String id, List<Analytic2> analytics,
      String title, TitleColor titleColor, String subtitle, TravelAction travelAction, CardImage cardImage) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.analytics = analytics;
    this.title = Utils.checkNotNull(title, "title == null");
    this.titleColor = titleColor;
    this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
    this.travelAction = Utils.checkNotNull(travelAction, "travelAction == null");
    this.cardImage = Utils.checkNotNull(cardImage, "cardImage == null");
  }

  /**
   * Never null after construction, so the marshaller, equals and hashCode call methods on it
   * directly.
   */
  final TravelAction travelAction;

  public String getTitle() {
    return this.title;
  }

  public TravelAction getTravelAction() {
    return this.travelAction;
  }

  final String title;

  /**
   * May return null, because the constructor accepts a null list. Callers must check before
   * iterating.
   */
  public List<Analytic2> getAnalytics() {
    return this.analytics;
  }

  public String getId() {
    return this.id;
  }

  public String getSubtitle() {
    return this.subtitle;
  }

  public CardImage getCardImage() {
    return this.cardImage;
  }

  /**
   * Returns a fresh callback on each call, and nothing is written until marshal runs. Each write
   * picks its FIELDS entry by index, so that index decides the response name it is written under.
   * Reordering FIELDS without updating these indexes, and the matching ones in the mapper, would
   * put values under the wrong names.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], ContentFeedItemTravelDestinationDetails.this.typename);
        // The id is a custom scalar (CustomScalar.ID in FIELDS[1]), so the cast to CustomTypeField
        // matches that entry and is needed for writeCustom.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], ContentFeedItemTravelDestinationDetails.this.id);
        // Each analytic is written as a nested object through its own marshaller, in list order.
        writer.writeList(FIELDS[2], ContentFeedItemTravelDestinationDetails.this.analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The unchecked cast relies on items being the analytics list that was handed to
            // writeList just above.
            for (Analytic2 analytic : (List<Analytic2>) items) {
              listItemWriter.writeObject(analytic.marshaller());
            }
          }
        });
        writer.writeString(FIELDS[3], ContentFeedItemTravelDestinationDetails.this.title);
        TitleColor titleColor = ContentFeedItemTravelDestinationDetails.this.titleColor;
        // Passes null instead of calling marshaller() on a missing title color, which would
        // otherwise throw a NullPointerException.
        writer.writeObject(FIELDS[4], titleColor != null ? titleColor.marshaller() : null);
        writer.writeString(FIELDS[5], ContentFeedItemTravelDestinationDetails.this.subtitle);
        // travelAction and cardImage need no null test here because the constructor has already
        // rejected null for both.
        writer.writeObject(FIELDS[6], ContentFeedItemTravelDestinationDetails.this.travelAction.marshaller());
        writer.writeObject(FIELDS[7], ContentFeedItemTravelDestinationDetails.this.cardImage.marshaller());
      }
    };
  }

  /**
   * Builds the item from one response object. Its four child mappers are created once per mapper
   * instance. They are reused for every nested object and every list element this mapper reads.
   */
  public static final class ContentFeedItemTravelDestinationDetailsMapper implements ResponseFieldMapper<ContentFeedItemTravelDestinationDetails> {
    final ContentFeedItemTravelDestinationDetails.Analytic2.AnalyticMapper analyticsFieldMapper = new ContentFeedItemTravelDestinationDetails.Analytic2.AnalyticMapper();
    final ContentFeedItemTravelDestinationDetails.TitleColor.TitleColorMapper titleColorFieldMapper = new ContentFeedItemTravelDestinationDetails.TitleColor.TitleColorMapper();
    final ContentFeedItemTravelDestinationDetails.TravelAction.TravelActionMapper travelActionFieldMapper = new ContentFeedItemTravelDestinationDetails.TravelAction.TravelActionMapper();
    final ContentFeedItemTravelDestinationDetails.CardImage.CardImageMapper cardImageFieldMapper = new ContentFeedItemTravelDestinationDetails.CardImage.CardImageMapper();
    @Override
    public ContentFeedItemTravelDestinationDetails map(ResponseReader reader) {
      // Reads follow the FIELDS order, and each value is looked up by the response name of its
      // entry.
      String typename = reader.readString(FIELDS[0]);
      String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // Each element of the analytics list is read as a nested object and mapped by the shared
      // Analytic2 mapper.
      List<Analytic2> analytics = reader.readList(FIELDS[2], new ResponseReader.ListReader<Analytic2>() {
        @Override
        public Analytic2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic2>() {
            @Override
            public Analytic2 read(ResponseReader reader) {
              return analyticsFieldMapper.map(reader);
            }
          });
        }
      });
      String title = reader.readString(FIELDS[3]);
      TitleColor titleColor = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<TitleColor>() {
        @Override
        public TitleColor read(ResponseReader reader) {
          return titleColorFieldMapper.map(reader);
        }
      });
      String subtitle = reader.readString(FIELDS[5]);
      TravelAction travelAction = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<TravelAction>() {
        @Override
        public TravelAction read(ResponseReader reader) {
          return travelActionFieldMapper.map(reader);
        }
      });
      CardImage cardImage = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<CardImage>() {
        @Override
        public CardImage read(ResponseReader reader) {
          return cardImageFieldMapper.map(reader);
        }
      });
      // The null checks run here. A required field that the response left null makes the
      // constructor throw, so no partly filled item is ever returned.
      return new ContentFeedItemTravelDestinationDetails(typename, id, analytics, title, titleColor, subtitle, travelAction, cardImage);
    }
  }

  /**
   * Compares all eight values. Only analytics and titleColor get null-aware tests, since the rest
   * are non-null by construction. The instanceof test returns false for null and lets a subclass
   * instance compare equal.
   */
  @Override
  public boolean 
  equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemTravelDestinationDetails) {
      ContentFeedItemTravelDestinationDetails that = (ContentFeedItemTravelDestinationDetails) o;
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && ((this.analytics == null) ? (that.analytics == null) : this.analytics.equals(that.analytics))
       && this.title.equals(that.title)
       && ((this.titleColor == null) ? (that.titleColor == null) : this.titleColor.equals(that.titleColor))
       && this.subtitle.equals(that.subtitle)
       && this.travelAction.equals(that.travelAction)
       && this.cardImage.equals(that.cardImage);
    }
    return false;
  }

  /**
   * Null when the item carries no analytics. equals treats two null lists as equal, and hashCode
   * mixes in 0 for null.
   */
  final List<Analytic2> analytics;

  final String typename;

  @Override
  public int 
  hashCode() {
    // On the first call, each step multiplies by 1000003 and XORs in one field's hash, in the
    // order typename, id, analytics, title, titleColor, subtitle, travelAction, cardImage. int
    // overflow wraps silently, and a null analytics or titleColor adds 0. Two threads may both
    // compute the hash at first, but they store the same value.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= (titleColor == null) ? 0 : titleColor.hashCode();
      h *= 1000003;
      h ^= subtitle.hashCode();
      h *= 1000003;
      h ^= travelAction.hashCode();
      h *= 1000003;
      h ^= cardImage.hashCode();
      // The hash is stored before the flag is set. Both fields are volatile, so a thread that sees
      // hashCodeComputed as true also sees the stored hash. Swapping these two writes could let
      // another thread return the default 0.
      hashCode = h;
      hashCodeComputed = true;
    }
    return hashCode;
  }

  final TitleColor titleColor;

  final String id;

  /**
   * Cache for toString. It is null until first built, and transient keeps it out of Java
   * serialization.
   */
  private transient volatile String toString;

  /**
   * Valid only once hashCodeComputed is true. A computed hash of 0 must be cached like any other
   * value, which is why a separate flag is tested instead of comparing with 0.
   */
  private transient volatile int hashCode;

  private transient volatile boolean hashCodeComputed;

  final CardImage cardImage;

  @Override
  public String 
  toString() {
    // Built on the first call only. Concurrent first calls may each build the string, but the
    // results are equal, so whichever write lands last is fine.
    if (toString == null) {
      toString = "ContentFeedItemTravelDestinationDetails{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "analytics=" + analytics + ", "
        + "title=" + title + ", "
        + "titleColor=" + titleColor + ", "
        + "subtitle=" + subtitle + ", "
        + "travelAction=" + travelAction + ", "
        + "cardImage=" + cardImage
        + "}";
    }
    return toString;
  }

  final String subtitle;

  /**
   * Wraps the item's card image object, made of its __typename plus a holder for the ImageDetails
   * fragment. Both are required.
   */
  public static class CardImage {
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final CardImage.CardImageFragments fragments;

    public CardImage(String typename,
        CardImage.CardImageFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CardImage.CardImageFragments getFragments() {
      return fragments;
    }

    /**
     * Writes __typename, then lets the fragment holder write into the same writer. The image
     * fields therefore sit in this object beside __typename rather than in a nested one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], CardImage.this.typename);
          CardImage.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean 
    equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CardImage) {
        CardImage that = (CardImage) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int 
    hashCode() {
      // With typename hash t and fragments hash f, the result is ((1000003 ^ t) * 1000003) ^ f. If
      // both hashes were 0, it would be 1000003 * 1000003 = 1000006000009, which wraps in int
      // arithmetic to -721379959.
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

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    @Override
    public String 
    toString() {
      if (toString == null) {
        toString = "CardImage{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    /**
     * Holds the required ImageDetails fragment read from the card image object. It has no
     * __typename of its own and reads nothing outside that fragment.
     */
    public static class CardImageFragments {
      private transient volatile String toString;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeComputed;

      final ImageDetails imageDetails;

      public CardImageFragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails getImageDetails() {
        return imageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets ImageDetails write its own fields into the card image's writer
            // instead of under a field of its own.
            writer.writeFragment(imageDetails.marshaller());
          }
        };
      }

      @Override
      public boolean 
      equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CardImageFragments) {
          CardImageFragments that = (CardImageFragments) o;
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      @Override
      public int 
      hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= imageDetails.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      @Override
      public String 
      toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "imageDetails=" + imageDetails
            + "}";
        }
        return toString;
      }

      /**
       * Its single FIELDS entry is a fragment field on __typename with an empty conditions list.
       * readFragment uses that entry to hand the callback a reader over the same object.
       */
      public static final class CardImageFragmentsMapper implements ResponseFieldMapper<CardImageFragments> {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final ImageDetails.ImageDetailsMapper imageDetailsFieldMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public CardImageFragments map(ResponseReader reader) {
          // The callback receives the card image's own reader, so ImageDetails reads its fields
          // from that object. A null result makes the constructor below throw, because the
          // fragment is required.
          ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsFieldMapper.map(reader);
            }
          });
          return new CardImageFragments(imageDetails);
        }
      }
    }

    /**
     * Reads __typename first, then builds the fragments from the same reader, because the
     * fragment's fields sit in the same response object. Its child mapper is created once and
     * reused.
     */
    public static final class CardImageMapper implements ResponseFieldMapper<CardImage> {
      final CardImage.CardImageFragments.CardImageFragmentsMapper fragmentsFieldMapper = new CardImage.CardImageFragments.CardImageFragmentsMapper();
      @Override
      public CardImage map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        CardImage.CardImageFragments fragments = fragmentsFieldMapper.map(reader);
        return new CardImage(typename, fragments);
      }
    }
  }

  /**
   * Same layout as CardImage but wraps a UrlActionDetails fragment. The parent item requires it
   * and fills it from the urlAction response field.
   */
  public static class TravelAction {
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final TravelAction.TravelActionFragments fragments;

    public TravelAction(String typename,
        TravelAction.TravelActionFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public TravelAction.TravelActionFragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], TravelAction.this.typename);
          // The fragment's fields follow __typename in the same writer, mirroring how the mapper
          // reads them from one object.
          TravelAction.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean 
    equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TravelAction) {
        TravelAction that = (TravelAction) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int 
    hashCode() {
      // Same mixing scheme as the parent, with __typename first. Changing that order would change
      // the hash values, but equal objects would still hash alike.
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

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    @Override
    public String 
    toString() {
      if (toString == null) {
        toString = "TravelAction{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    /**
     * Holds the required UrlActionDetails fragment. Its constructor rejects null, so equals,
     * hashCode and the marshaller use it without checks.
     */
    public static class TravelActionFragments {
      final UrlActionDetails urlActionDetails;

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(urlActionDetails.marshaller());
          }
        };
      }

      public UrlActionDetails getUrlActionDetails() {
        return this.urlActionDetails;
      }

      public TravelActionFragments(UrlActionDetails urlActionDetails) {
        this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
      }

      @Override
      public boolean 
      equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof TravelActionFragments) {
          TravelActionFragments that = (TravelActionFragments) o;
          return this.urlActionDetails.equals(that.urlActionDetails);
        }
        return false;
      }

      @Override
      public int 
      hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= urlActionDetails.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      private transient volatile String toString;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeComputed;

      @Override
      public String 
      toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "urlActionDetails=" + urlActionDetails
            + "}";
        }
        return toString;
      }

      /**
       * Reads UrlActionDetails through readFragment from the travel action's own reader, the same
       * way the card image fragment mapper reads ImageDetails.
       */
      public static final class TravelActionFragmentsMapper implements ResponseFieldMapper<TravelActionFragments> {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsFieldMapper = new UrlActionDetails.UrlActionDetailsMapper();

        @Override
        public TravelActionFragments map(ResponseReader reader) {
          UrlActionDetails urlActionDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
            @Override
            public UrlActionDetails read(ResponseReader reader) {
              return urlActionDetailsFieldMapper.map(reader);
            }
          });
          // A null fragment reaching this constructor throws, so a travel action without its
          // UrlActionDetails cannot be built.
          return new TravelActionFragments(urlActionDetails);
        }
      }
    }

    /**
     * Used by the item mapper for the urlAction field. It reads __typename, then the fragment
     * holder from the same object.
     */
    public static final class TravelActionMapper implements ResponseFieldMapper<TravelAction> {
      final TravelAction.TravelActionFragments.TravelActionFragmentsMapper fragmentsFieldMapper = new TravelAction.TravelActionFragments.TravelActionFragmentsMapper();

      @Override
      public TravelAction map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        TravelAction.TravelActionFragments fragments = fragmentsFieldMapper.map(reader);
        return new TravelAction(typename, fragments);
      }
    }
  }

  /**
   * Same shape as CardImage, wrapping the ColorFragment fragment. It is the only wrapper
   * that may be absent on the parent item; the mapper passes a null through unchanged.
   */
  public static class TitleColor {
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final TitleColor.TitleColorFragments fragments;

    /**
     * Both values are required even though the whole TitleColor may be missing from the parent
     * item. A present title color without its __typename or fragment fails here.
     */
    public TitleColor(String typename,
        TitleColor.TitleColorFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], TitleColor.this.typename);
          // The ColorFragment fields are written flat into this object next to __typename.
          TitleColor.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean 
    equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TitleColor) {
        TitleColor that = (TitleColor) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int 
    hashCode() {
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

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    @Override
    public String 
    toString() {
      if (toString == null) {
        toString = "TitleColor{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    /**
     * Holds the required ColorFragment fragment of the title color. Its cached hash is
     * 1000003 ^ dynamicColorDetails.hashCode().
     */
    public static class TitleColorFragments {
      private transient volatile String toString;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeComputed;

      final ColorFragment dynamicColorDetails;

      public TitleColorFragments(ColorFragment dynamicColorDetails) {
        this.dynamicColorDetails = Utils.checkNotNull(dynamicColorDetails, "dynamicColorDetails == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(dynamicColorDetails.marshaller());
          }
        };
      }

      @Override
      public boolean 
      equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof TitleColorFragments) {
          TitleColorFragments that = (TitleColorFragments) o;
          return this.dynamicColorDetails.equals(that.dynamicColorDetails);
        }
        return false;
      }

      @Override
      public int 
      hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= dynamicColorDetails.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      @Override
      public String 
      toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "dynamicColorDetails=" + dynamicColorDetails
            + "}";
        }
        return toString;
      }

      /**
       * Created once inside each TitleColorMapper and reused for every title color that mapper
       * reads.
       */
      public static final class TitleColorFragmentsMapper implements ResponseFieldMapper<TitleColorFragments> {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final ColorFragment.ColorFragmentMapper dynamicColorDetailsFieldMapper = new ColorFragment.ColorFragmentMapper();

        @Override
        public TitleColorFragments map(ResponseReader reader) {
          // ColorFragment is mapped through the title color's own reader, so it sees the
          // same fields.
          ColorFragment dynamicColorDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ColorFragment>() {
            @Override
            public ColorFragment read(ResponseReader reader) {
              return dynamicColorDetailsFieldMapper.map(reader);
            }
          });
          // A null ColorFragment makes this constructor throw, since the holder requires it.
          return new TitleColorFragments(dynamicColorDetails);
        }
      }
    }

    /**
     * Reads __typename, then the ColorFragment holder through its shared child mapper. Any missing
     * required part fails in one of the two constructors.
     */
    public static final class TitleColorMapper implements ResponseFieldMapper<TitleColor> {
      final TitleColor.TitleColorFragments.TitleColorFragmentsMapper fragmentsFieldMapper = new TitleColor.TitleColorFragments.TitleColorFragmentsMapper();

      @Override
      public TitleColor map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        TitleColor.TitleColorFragments fragments = fragmentsFieldMapper.map(reader);
        return new TitleColor(typename, fragments);
      }
    }
  }

  /**
   * One element of the analytics list: a __typename plus a holder for the AnalyticPropertyDetails
   * fragment. Its toString labels the text Analytic, not with the class name.
   */
  public static class Analytic2 {
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final ContentFeedItemTravelDestinationDetails.Analytic2.AnalyticFragments fragments;

    public Analytic2(String typename,
        ContentFeedItemTravelDestinationDetails.Analytic2.AnalyticFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ContentFeedItemTravelDestinationDetails.Analytic2.AnalyticFragments getFragments() {
      return fragments;
    }

    /**
     * Called once per element by the parent's list writer. It writes __typename and then the
     * fragment's fields into that element's object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Analytic2.this.typename);
          Analytic2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean 
    equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Analytic2) {
        Analytic2 that = (Analytic2) o;
        // Both fields are non-null by construction, so no null-aware tests are needed. List
        // equality in the parent relies on this method for each element.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int 
    hashCode() {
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

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    @Override
    public String 
    toString() {
      if (toString == null) {
        toString = "Analytic{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    /**
     * A single instance is shared by the item mapper for every analytics element. It holds no
     * state for any one element beyond its reusable child mapper.
     */
    public static final class AnalyticMapper implements ResponseFieldMapper<Analytic2> {
      final ContentFeedItemTravelDestinationDetails.Analytic2.AnalyticFragments.AnalyticFragmentsMapper fragmentsFieldMapper = new ContentFeedItemTravelDestinationDetails.Analytic2.AnalyticFragments.AnalyticFragmentsMapper();
      @Override
      public Analytic2 map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        ContentFeedItemTravelDestinationDetails.Analytic2.AnalyticFragments fragments = fragmentsFieldMapper.map(reader);
        return new Analytic2(typename, fragments);
      }
    }

    /**
     * Holds the required AnalyticPropertyDetails fragment for one analytics element.
     */
    public static class AnalyticFragments {
      private transient volatile String toString;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeComputed;

      final AnalyticPropertyDetails analyticPropertyDetails;

      public AnalyticFragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails getAnalyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(analyticPropertyDetails.marshaller());
          }
        };
      }

      @Override
      public boolean 
      equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AnalyticFragments) {
          AnalyticFragments that = (AnalyticFragments) o;
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      @Override
      public int 
      hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= analyticPropertyDetails.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      @Override
      public String 
      toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "analyticPropertyDetails=" + analyticPropertyDetails
            + "}";
        }
        return toString;
      }

      /**
       * Its child is AnalyticPropertyDetails.Mapper, created once and reused. It reads the
       * fragment from the analytics element's own reader.
       */
      public static final class AnalyticFragmentsMapper implements ResponseFieldMapper<AnalyticFragments> {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public AnalyticFragments map(ResponseReader reader) {
          // The callback receives the element's own reader, so the fragment sees that element's
          // fields. A null result makes the constructor below throw.
          AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFieldMapper.map(reader);
            }
          });
          return new AnalyticFragments(analyticPropertyDetails);
        }
      }
    }
  }
}
