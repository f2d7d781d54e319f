/*
 * Holds one image card read from a GraphQL response and converts it in both directions: each
 * mapper reads fields from a ResponseReader in the order of its FIELDS array and builds an
 * immutable object, and each marshaller() writes the same fields back to a ResponseWriter in that
 * same order. The card nests five child types. Analytic2, UrlAction2, CardImage and Border each
 * carry a type name plus a Fragments wrapper around one detail object, while CardText2 holds plain
 * strings. Each mapper owns the mappers of its children and calls them in turn, so one map call on
 * the outer mapper builds the whole tree. Each class builds its toString and hashCode lazily and
 * keeps them in volatile fields.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;
import dosh.schema.model.authed.type.CustomScalar;

/**
 * Immutable once built: every data field is final and set only in the constructor, which is what
 * lets toString and hashCode be cached. equals compares all seven fields and checks the four
 * nullable ones with null-aware tests.
 */
public class ContentFeedItemImageCardDetails {
  /**
   * Field descriptors are addressed by position as FIELDS[0] through FIELDS[6] in both the
   * marshaller and the mapper, so inserting or reordering an entry shifts every index used below.
   * The boolean argument marks whether the value may be null: true for analytics, urlAction,
   * cardText and border, and false for the three the constructor checks.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),
    ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()),
    ResponseField.forObject("cardImage", "cardImage", null, false, Collections.emptyList()),
    ResponseField.forObject("cardText", "cardText", null, true, Collections.emptyList()),
    ResponseField.forObject("border", "border", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  /**
   * May be null when the response carries no analytics; marshal passes it to writeList as is, and
   * equals and hashCode test for null before using it.
   */
  final List<Analytic2> analytics;

  final UrlAction2 urlAction;

  final CardImage cardImage;

  final CardText2 cardText;

  final Border border;

  /**
   * Built on the first toString call; null means it has not been built yet. transient leaves it
   * out of Java serialization, and volatile makes a string built by one thread visible to the
   * others.
   */
  private transient volatile String cachedToString;

  /**
   * Holds a valid value only once hashComputed is true. The flag is needed because 0 can also be a
   * real hash.
   */
  private transient volatile int cachedHashCode;

  /**
   * Written only after cachedHashCode. Both fields are volatile, so a thread that reads true here
   * also sees the stored hash.
   */
  private transient volatile boolean hashComputed;

  /**
   * Only typename, id and cardImage pass through Utils.checkNotNull with a message. The other four are stored
   * as given. analytics keeps the caller's list reference, not a copy.
   */
  public ContentFeedItemImageCardDetails(String typename, String id, List<Analytic2> analytics, UrlAction2 urlAction, CardImage cardImage, CardText2 cardText, Border border) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    // The list is shared with the caller, so it must not be changed after construction; otherwise
    // equals would see the new contents while the cached toString and hashCode still reflect the
    // old ones.
    this.analytics = analytics;
    this.urlAction = urlAction;
    // Only this child is required on the card, so marshal, equals and hashCode can dereference it
    // directly.
    this.cardImage = Utils.checkNotNull(cardImage, "cardImage == null");
    this.cardText = cardText;
    this.border = border;
  }

  public String id() {
    return this.id;
  }

  public List<Analytic2> analytics() {
    return this.analytics;
  }

  public UrlAction2 urlAction() {
    return this.urlAction;
  }

  public CardImage cardImage() {
    return this.cardImage;
  }

  public CardText2 cardText() {
    return this.cardText;
  }

  public Border border() {
    return this.border;
  }

  /**
   * Returns a new marshaller on each call, and it reads this object's fields only when marshal
   * runs. Fields are written in FIELDS order, the same order the mapper reads them.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], ContentFeedItemImageCardDetails.this.typename);
        // The id goes through the custom-scalar path, so this cast works only while FIELDS[1] is
        // built with forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], ContentFeedItemImageCardDetails.this.id);
        // The ListWriter receives the analytics list and writes each entry as a nested object
        // through that entry's own marshaller.
        writer.writeList(FIELDS[2], ContentFeedItemImageCardDetails.this.analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The raw List parameter is cast back to Analytic2 elements; an element of any other
            // type would raise ClassCastException in this loop.
            for (Analytic2 item : (List<Analytic2>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // Nullable children hand writeObject a null marshaller instead of being dereferenced. The
        // cardImage line that follows needs no such test because the constructor has already
        // rejected null.
        writer.writeObject(FIELDS[3], ContentFeedItemImageCardDetails.this.urlAction != null ? ContentFeedItemImageCardDetails.this.urlAction.marshaller() : null);
        writer.writeObject(FIELDS[4], ContentFeedItemImageCardDetails.this.cardImage.marshaller());
        writer.writeObject(FIELDS[5], ContentFeedItemImageCardDetails.this.cardText != null ? ContentFeedItemImageCardDetails.this.cardText.marshaller() : null);
        writer.writeObject(FIELDS[6], ContentFeedItemImageCardDetails.this.border != null ? ContentFeedItemImageCardDetails.this.border.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Checks and builds without a lock, so two threads may both build the string. Both builds
    // produce equal text, so whichever one is stored gives the same result. Child objects
    // contribute their own cached toString text.
    if (this.cachedToString == null) {
      this.cachedToString = "ContentFeedItemImageCardDetails{"
        + "__typename=" + this.typename + ", "
        + "id=" + this.id + ", "
        + "analytics=" + this.analytics + ", "
        + "urlAction=" + this.urlAction + ", "
        + "cardImage=" + this.cardImage + ", "
        + "cardText=" + this.cardText + ", "
        + "border=" + this.border
        + "}";
    }
    return this.cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemImageCardDetails) {
      ContentFeedItemImageCardDetails that = (ContentFeedItemImageCardDetails) o;
      // typename, id and cardImage are non-null by construction and are compared directly. The
      // other four use null-aware tests in which two nulls count as equal. analytics relies on
      // List.equals, so element order and each element's equals both matter.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && (this.analytics == null ? that.analytics == null : this.analytics.equals(that.analytics))
       && (this.urlAction == null ? that.urlAction == null : this.urlAction.equals(that.urlAction))
       && this.cardImage.equals(that.cardImage)
       && (this.cardText == null ? that.cardText == null : this.cardText.equals(that.cardText))
       && (this.border == null ? that.border == null : this.border.equals(that.border));
    }
    return false;
  }

  // Computed once and cached, since all fields are final.
  @Override
  public int hashCode() {
    // Each step multiplies by 1000003, wrapping on int overflow, and then XORs in one field's
    // hash, with null counting as 0. The first step gives 1000003 ^ typename.hashCode(). The order
    // of steps is part of the value, so swapping two fields changes every hash even though equals
    // would be unaffected.
    if (!this.hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= (urlAction == null) ? 0 : urlAction.hashCode();
      h *= 1000003;
      h ^= this.cardImage.hashCode();
      h *= 1000003;
      h ^= (cardText == null) ? 0 : cardText.hashCode();
      h *= 1000003;
      h ^= (border == null) ? 0 : border.hashCode();
      // The value is stored before the flag. With the order reversed, another thread could see
      // hashComputed true and return the still-zero cache.
      this.cachedHashCode = h;
      this.hashComputed = true;
    }
    return this.cachedHashCode;
  }

  /**
   * Its only state is the child mappers, created once per mapper instance and reused on every map
   * call, so one instance can serve many responses.
   */
  public static final class ContentFeedItemImageCardDetailsMapper implements ResponseFieldMapper<ContentFeedItemImageCardDetails> {
    final Analytic2.AnalyticMapper analyticMapper = new Analytic2.AnalyticMapper();

    final UrlAction2.UrlActionMapper urlActionMapper = new UrlAction2.UrlActionMapper();

    final CardImage.CardImageMapper cardImageMapper = new CardImage.CardImageMapper();

    final CardText2.CardTextMapper cardTextMapper = new CardText2.CardTextMapper();

    final Border.BorderMapper borderMapper = new Border.BorderMapper();

    @Override
    public ContentFeedItemImageCardDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // Each list element is read as a nested object and passed to the shared analyticMapper,
      // which builds one Analytic2 per element.
      final List<Analytic2> analytics = reader.readList(FIELDS[2], new ResponseReader.ListReader<Analytic2>() {
        @Override
        public Analytic2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic2>() {
            @Override
            public Analytic2 read(ResponseReader reader) {
              return analyticMapper.map(reader);
            }
          });
        }
      });
      // Each optional child gets its own ObjectReader that forwards the child's reader to the
      // matching mapper. Whatever readObject returns, null included, is passed on to the
      // constructor.
      final UrlAction2 urlAction = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<UrlAction2>() {
        @Override
        public UrlAction2 read(ResponseReader reader) {
          return urlActionMapper.map(reader);
        }
      });
      // Read the same way as the optional children; the outer constructor then rejects a null
      // result.
      final CardImage cardImage = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<CardImage>() {
        @Override
        public CardImage read(ResponseReader reader) {
          return cardImageMapper.map(reader);
        }
      });
      final CardText2 cardText = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<CardText2>() {
        @Override
        public CardText2 read(ResponseReader reader) {
          return cardTextMapper.map(reader);
        }
      });
      final Border border = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Border>() {
        @Override
        public Border read(ResponseReader reader) {
          return borderMapper.map(reader);
        }
      });
      return new ContentFeedItemImageCardDetails(typename, id, analytics, urlAction, cardImage, cardText, border);
    }
  }

  /**
   * Holds only a type name and a Fragments wrapper; all analytic data sits in the
   * AnalyticPropertyDetails kept inside that wrapper.
   */
  public static class Analytic2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashComputed;

    /**
     * Both arguments pass through Utils.checkNotNull with a message, so equals and hashCode dereference them
     * without null guards.
     */
    public Analytic2(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name and then runs the fragments marshaller on the same writer, so the
     * fragment's fields are written alongside the type name rather than as a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Analytic2.this.typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Labelled "Analytic" rather than with the class name; any parsing of this text must match
      // that label.
      if (this.cachedToString == null) {
        this.cachedToString = "Analytic{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Analytic2) {
        Analytic2 that = (Analytic2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With two fields the result is ((1000003 ^ typename.hashCode()) * 1000003) ^
      // fragments.hashCode(), using wrapping int arithmetic.
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class AnalyticMapper implements ResponseFieldMapper<Analytic2> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Analytic2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Analytic2(typename, fragments);
      }
    }

    /**
     * Wraps a single required detail object, so equals and hashCode depend on it alone.
     */
    public static class Fragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashComputed;

      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      /**
       * Uses writeFragment rather than writeObject, which hands the detail's marshaller the
       * current writer.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(Fragments.this.analyticPropertyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "analyticPropertyDetails=" + this.analyticPropertyDetails
            + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashComputed) {
          int h = 1;
          h *= 1000003;
          // With one field the hash reduces to 1000003 ^ analyticPropertyDetails.hashCode().
          h ^= this.analyticPropertyDetails.hashCode();
          this.cachedHashCode = h;
          this.hashComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * Belongs to the mapper, separate from Analytic2.FIELDS; map reads the fragment through
         * this single entry.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment passes a reader to the ObjectReader, which forwards it to the detail
          // mapper. The Fragments constructor then rejects a null result.
          AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsMapper.map(reader);
            }
          });
          return new Fragments(analyticPropertyDetails);
        }
      }
    }
  }

  /**
   * Same shape as Analytic2 but wraps UrlActionDetails. The card may lack a urlAction entirely,
   * but once one is present both of its members are required.
   */
  public static class UrlAction2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashComputed;

    /**
     * Both arguments must be non-null, so equals and hashCode below dereference them without
     * guards.
     */
    public UrlAction2(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name first and then lets Fragments write UrlActionDetails on the same
     * writer; UrlActionMapper reads them back in that order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], UrlAction2.this.typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "UrlAction{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      // Labelled "UrlAction" rather than with the class name.
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UrlAction2) {
        UrlAction2 that = (UrlAction2) o;
        // Both members are non-null by construction, so they are compared without null guards.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step fold as Analytic2: the type name's hash is XORed in first, and after another
      // multiply the fragments' hash follows.
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class UrlActionMapper implements ResponseFieldMapper<UrlAction2> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public UrlAction2 map(ResponseReader reader) {
        // Reads the type name and the fragment from the same reader object, then builds the
        // wrapper.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new UrlAction2(typename, fragments);
      }
    }

    public static class Fragments {
      final UrlActionDetails urlActionDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashComputed;

      public Fragments(UrlActionDetails urlActionDetails) {
        // A null detail object from the reader is rejected here, so a UrlAction2 always carries
        // one.
        this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
      }

      public UrlActionDetails urlActionDetails() {
        return this.urlActionDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(Fragments.this.urlActionDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "urlActionDetails=" + this.urlActionDetails
            + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.urlActionDetails.equals(that.urlActionDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashComputed) {
          int h = 1;
          h *= 1000003;
          // Yields 1000003 ^ urlActionDetails.hashCode().
          h ^= this.urlActionDetails.hashCode();
          this.cachedHashCode = h;
          this.hashComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsMapper = new UrlActionDetails.UrlActionDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The detail mapper receives the reader supplied by readFragment, and its result is
          // checked for null by the constructor on the next line.
          UrlActionDetails urlActionDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
            @Override
            public UrlActionDetails read(ResponseReader reader) {
              return urlActionDetailsMapper.map(reader);
            }
          });
          return new Fragments(urlActionDetails);
        }
      }
    }
  }

  /**
   * The card's required image. The outer constructor rejects a missing one, and this constructor
   * in turn requires both the type name and the ImageDetails wrapper.
   */
  public static class CardImage {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashComputed;

    public CardImage(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name and then the ImageDetails fragment on the same writer, matching the
     * read order in CardImageMapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], CardImage.this.typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "CardImage{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CardImage) {
        CardImage that = (CardImage) o;
        // Both members are non-null by construction, so neither comparison needs a null guard.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds two hashes: (1000003 ^ typename.hashCode()) is multiplied by 1000003 and then XORed
      // with fragments.hashCode().
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class CardImageMapper implements ResponseFieldMapper<CardImage> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public CardImage map(ResponseReader reader) {
        // Type name first, then the fragment, both from the same reader; the order matches the
        // marshaller.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new CardImage(typename, fragments);
      }
    }

    public static class Fragments {
      final ImageDetails imageDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashComputed;

      /**
       * Rejects a missing ImageDetails, so a CardImage read from a response always holds image
       * details.
       */
      public Fragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Hands the ImageDetails marshaller the current writer through writeFragment, so no
            // nested object is written.
            writer.writeFragment(Fragments.this.imageDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "imageDetails=" + this.imageDetails
            + "}";
        }
        return this.cachedToString;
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
        if (!this.hashComputed) {
          int h = 1;
          h *= 1000003;
          // Reduces to 1000003 ^ imageDetails.hashCode().
          h ^= this.imageDetails.hashCode();
          this.cachedHashCode = h;
          this.hashComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Forwards the reader given by readFragment to imageDetailsMapper; a null result fails
          // in the Fragments constructor.
          ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsMapper.map(reader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }
  }

  /**
   * The only child built from plain fields: two required strings and no fragment wrapper. The card
   * may omit it, but when present both strings must be non-null.
   */
  public static class CardText2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("text", "text", null, false, Collections.emptyList())
    };

    final String typename;

    final String text;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashComputed;

    public CardText2(String typename, String text) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.text = Utils.checkNotNull(text, "text == null");
    }

    public String text() {
      return this.text;
    }

    /**
     * Writes both strings in FIELDS order, and CardTextMapper reads them back from the same
     * indices.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], CardText2.this.typename);
          writer.writeString(FIELDS[1], CardText2.this.text);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "CardText{"
          + "__typename=" + this.typename + ", "
          + "text=" + this.text
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CardText2) {
        CardText2 that = (CardText2) o;
        // Both strings are non-null by construction, so String.equals is called directly.
        return this.typename.equals(that.typename)
         && this.text.equals(that.text);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For typename "A" (hash 65) and text "B" (hash 66): 1000003 ^ 65 = 999938, multiplied by
      // 1000003 it wraps to -786380154, and ^ 66 gives -786380092.
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.text.hashCode();
        this.cachedHashCode = h;
        this.hashComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class CardTextMapper implements ResponseFieldMapper<CardText2> {
      @Override
      public CardText2 map(ResponseReader reader) {
        // A null string from the reader for either field is rejected by the constructor's checks.
        final String typename = reader.readString(FIELDS[0]);
        final String text = reader.readString(FIELDS[1]);
        return new CardText2(typename, text);
      }
    }
  }

  /**
   * Same shape as the other fragment holders but wraps BorderStyleDetails. The card may lack a
   * border, but once present both members are required.
   */
  public static class Border {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashComputed;

    public Border(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name and then the BorderStyleDetails fragment on the same writer, the order
     * BorderMapper reads them in.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Border.this.typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Border{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Border) {
        Border that = (Border) o;
        // Both members are non-null by construction, so they are compared without guards.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as the other two-member holders: the type name's hash goes in first, then the
      // fragments' hash after another multiply by 1000003.
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class BorderMapper implements ResponseFieldMapper<Border> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Border map(ResponseReader reader) {
        // Reads the type name and then delegates the fragment to fragmentsMapper using the same
        // reader.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Border(typename, fragments);
      }
    }

    public static class Fragments {
      final BorderStyleDetails borderStyleDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashComputed;

      public Fragments(BorderStyleDetails borderStyleDetails) {
        // A null BorderStyleDetails is rejected, so a Border always carries style details.
        this.borderStyleDetails = Utils.checkNotNull(borderStyleDetails, "borderStyleDetails == null");
      }

      public BorderStyleDetails borderStyleDetails() {
        return this.borderStyleDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Passes the current writer to the style details through writeFragment instead of
            // opening a nested object.
            writer.writeFragment(Fragments.this.borderStyleDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "borderStyleDetails=" + this.borderStyleDetails
            + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.borderStyleDetails.equals(that.borderStyleDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashComputed) {
          int h = 1;
          h *= 1000003;
          // Reduces to 1000003 ^ borderStyleDetails.hashCode().
          h ^= this.borderStyleDetails.hashCode();
          this.cachedHashCode = h;
          this.hashComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused for every border read.
         */
        final BorderStyleDetails.BorderStyleMapper borderStyleDetailsMapper = new BorderStyleDetails.BorderStyleMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The style mapper receives the reader from readFragment; its result is then checked for
          // null by the Fragments constructor.
          BorderStyleDetails borderStyleDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<BorderStyleDetails>() {
            @Override
            public BorderStyleDetails read(ResponseReader reader) {
              return borderStyleDetailsMapper.map(reader);
            }
          });
          return new Fragments(borderStyleDetails);
        }
      }
    }
  }
}
