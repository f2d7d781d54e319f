package app.feed;

import java.util.Collections;
import java.util.List;
import dosh.schema.model.authed.type.CustomType;

/**
 * Card data with all fields final. typename, id and cardImage are required. analytics, urlAction,
 * cardText and border may be null, and equals, hashCode and toString guard only those four.
 */
public class ContentFeedItemImageCardDetails {
  /**
   * The marshaller writes and the mapper reads these descriptors by position, so reordering or
   * inserting an entry shifts every FIELDS[n] use below. The boolean argument is true for exactly
   * the four fields the constructor leaves unchecked.
   */
  static final u.r_2[] FIELDS = {
    u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
    u.r_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    u.r_2.f("analytics", "analytics", null, true, Collections.emptyList()),
    u.r_2.g("urlAction", "urlAction", null, true, Collections.emptyList()),
    u.r_2.g("cardImage", "cardImage", null, false, Collections.emptyList()),
    u.r_2.g("cardText", "cardText", null, true, Collections.emptyList()),
    u.r_2.g("border", "border", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  final List<Analytic2> analytics;

  final UrlAction2 urlAction;

  final CardImage cardImage;

  final CardText2 cardText;

  final Border border;

  /**
   * A null value means the string is not built yet. A built string is never null, because
   * concatenation always yields a string.
   */
  private transient volatile String cachedToString;

  /**
   * Kept apart from hashComputed because any int, 0 included, can be a real hash. So 0 cannot mark
   * "not computed".
   */
  private transient volatile int cachedHashCode;

  private transient volatile boolean hashComputed;

  /**
   * Only typename, id and cardImage pass through w.r_2.b with a message. The other four are stored
   * as given. analytics keeps the caller's list reference, not a copy.
   */
  public ContentFeedItemImageCardDetails(String typename, String id, List<Analytic2> analytics, UrlAction2 urlAction, CardImage cardImage, CardText2 cardText, Border border) {
    this.typename = w.r_2.b(typename, "__typename == null");
    this.id = w.r_2.b(id, "id == null");
    this.analytics = analytics;
    this.urlAction = urlAction;
    this.cardImage = w.r_2.b(cardImage, "cardImage == null");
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
   * Each call returns a new writer object that reads the fields at write time. It writes fields in
   * FIELDS order.
   */
  public w.n_2 marshaller() {
    return new w.n_2() {
      @Override
      public void a(w.p_2 writer) {
        writer.f(FIELDS[0], ContentFeedItemImageCardDetails.this.typename);
        writer.g((u.r_2.d) FIELDS[1], ContentFeedItemImageCardDetails.this.id);
        // Elements are written in list order, each through its own marshaller.
        writer.e(FIELDS[2], ContentFeedItemImageCardDetails.this.analytics, new w.p_2.b_2() {
          @Override
          public void a(List items, w.p_2.a_2 listItemWriter) {
            for (Analytic2 item : (List<Analytic2>) items) {
              listItemWriter.d(item.marshaller());
            }
          }
        });
        // A null optional object is passed on as a null marshaller rather than skipped, so the
        // field is still written.
        writer.a(FIELDS[3], ContentFeedItemImageCardDetails.this.urlAction != null ? ContentFeedItemImageCardDetails.this.urlAction.marshaller() : null);
        // No null check here, because the constructor required cardImage.
        writer.a(FIELDS[4], ContentFeedItemImageCardDetails.this.cardImage.marshaller());
        writer.a(FIELDS[5], ContentFeedItemImageCardDetails.this.cardText != null ? ContentFeedItemImageCardDetails.this.cardText.marshaller() : null);
        writer.a(FIELDS[6], ContentFeedItemImageCardDetails.this.border != null ? ContentFeedItemImageCardDetails.this.border.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads can both build the string at once. They build equal strings, so whichever write
    // lands last gives the same result. The string reflects field contents at the first call only.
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
      // typename, id and cardImage are compared without a null guard because the constructor
      // required them. For the optional fields, two nulls count as equal.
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
    // cachedHashCode is written before the flag. Both are volatile, so a thread that sees
    // hashComputed true also sees the stored hash. If the two writes were swapped, a reader could
    // return 0 before the hash is stored.
    if (!this.hashComputed) {
      // For each field, h is multiplied by 1000003 and then XORed with that field's hash, and int
      // overflow wraps silently. Example: 1 × 1000003 = 1000003, and XOR with the hash of "A" (65)
      // gives 999938. A null optional field XORs in 0, so only the multiply step remains.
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
      this.cachedHashCode = h;
      this.hashComputed = true;
    }
    return this.cachedHashCode;
  }

  /**
   * One child mapper per nested type is created with this mapper and reused for every read.
   */
  public static final class ContentFeedItemImageCardDetailsMapper implements w.m_2<ContentFeedItemImageCardDetails> {
    final Analytic2.AnalyticMapper analyticMapper = new Analytic2.AnalyticMapper();

    final UrlAction2.UrlActionMapper urlActionMapper = new UrlAction2.UrlActionMapper();

    final CardImage.CardImageMapper cardImageMapper = new CardImage.CardImageMapper();

    final CardText2.CardTextMapper cardTextMapper = new CardText2.CardTextMapper();

    final Border.BorderMapper borderMapper = new Border.BorderMapper();

    @Override
    public ContentFeedItemImageCardDetails a(w.o_2 reader) {
      final String typename = reader.h(FIELDS[0]);
      final String id = reader.b((u.r_2.d) FIELDS[1]);
      // Every list element goes through the same shared analyticMapper.
      final List<Analytic2> analytics = reader.f(FIELDS[2], new w.o_2.b_2<Analytic2>() {
        @Override
        public Analytic2 a(w.o_2.a_2 listItemReader) {
          return listItemReader.b(new w.o_2.c_2<Analytic2>() {
            @Override
            public Analytic2 a(w.o_2 reader) {
              return analyticMapper.a(reader);
            }
          });
        }
      });
      // urlAction, cardImage, cardText and border are all read the same way. Whether cardImage is
      // present is decided only by the constructor check.
      final UrlAction2 urlAction = reader.d(FIELDS[3], new w.o_2.c_2<UrlAction2>() {
        @Override
        public UrlAction2 a(w.o_2 reader) {
          return urlActionMapper.a(reader);
        }
      });
      final CardImage cardImage = reader.d(FIELDS[4], new w.o_2.c_2<CardImage>() {
        @Override
        public CardImage a(w.o_2 reader) {
          return cardImageMapper.a(reader);
        }
      });
      final CardText2 cardText = reader.d(FIELDS[5], new w.o_2.c_2<CardText2>() {
        @Override
        public CardText2 a(w.o_2 reader) {
          return cardTextMapper.a(reader);
        }
      });
      final Border border = reader.d(FIELDS[6], new w.o_2.c_2<Border>() {
        @Override
        public Border a(w.o_2 reader) {
          return borderMapper.a(reader);
        }
      });
      return new ContentFeedItemImageCardDetails(typename, id, analytics, urlAction, cardImage, cardText, border);
    }
  }

  /**
   * Holds only its typename and a Fragments wrapper. The analytic content itself sits in
   * AnalyticPropertyDetails.
   */
  public static class Analytic2 {
    static final u.r_2[] FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashComputed;

    /**
     * Both arguments pass through w.r_2.b with a message, so equals and hashCode dereference them
     * without null guards.
     */
    public Analytic2(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], Analytic2.this.typename);
          // The fragment's fields go to the same writer, right after __typename.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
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

    public static final class AnalyticMapper implements w.m_2<Analytic2> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Analytic2 a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        // The fragments mapper reads from the same reader as typename, so the fragment data comes
        // from the same object.
        final Fragments fragments = fragmentsMapper.a(reader);
        return new Analytic2(typename, fragments);
      }
    }

    /**
     * Wraps exactly one required detail object. equals, hashCode and toString all delegate to it.
     */
    public static class Fragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashComputed;

      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = w.r_2.b(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            // Delegates writing entirely to the detail object's own marshaller.
            writer.c(Fragments.this.analyticPropertyDetails.marshaller());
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
          h ^= this.analyticPropertyDetails.hashCode();
          this.cachedHashCode = h;
          this.hashComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class FragmentsMapper implements w.m_2<Fragments> {
        static final u.r_2[] FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final AnalyticPropertyDetails.AnalyticPropertyDetailsMapper analyticPropertyDetailsMapper = new AnalyticPropertyDetails.AnalyticPropertyDetailsMapper();

        @Override
        public Fragments a(w.o_2 reader) {
          // The detail object read through this descriptor is handed to the constructor, which
          // checks it.
          AnalyticPropertyDetails analyticPropertyDetails = reader.c(FIELDS[0], new w.o_2.c_2<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails a(w.o_2 reader) {
              return analyticPropertyDetailsMapper.a(reader);
            }
          });
          return new Fragments(analyticPropertyDetails);
        }
      }
    }
  }

  /**
   * Same shape as Analytic2, with UrlActionDetails as its content.
   */
  public static class UrlAction2 {
    static final u.r_2[] FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashComputed;

    public UrlAction2(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], UrlAction2.this.typename);
          // The fragment is written to the same writer as the parent's __typename.
          fragments.marshaller().a(writer);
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
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UrlAction2) {
        UrlAction2 that = (UrlAction2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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

    public static final class UrlActionMapper implements w.m_2<UrlAction2> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public UrlAction2 a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        // The fragment data is read from the same reader as typename.
        final Fragments fragments = fragmentsMapper.a(reader);
        return new UrlAction2(typename, fragments);
      }
    }

    public static class Fragments {
      final UrlActionDetails urlActionDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashComputed;

      public Fragments(UrlActionDetails urlActionDetails) {
        this.urlActionDetails = w.r_2.b(urlActionDetails, "urlActionDetails == null");
      }

      public UrlActionDetails urlActionDetails() {
        return this.urlActionDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(Fragments.this.urlActionDetails.marshaller());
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
          h ^= this.urlActionDetails.hashCode();
          this.cachedHashCode = h;
          this.hashComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class FragmentsMapper implements w.m_2<Fragments> {
        static final u.r_2[] FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsMapper = new UrlActionDetails.UrlActionDetailsMapper();

        @Override
        public Fragments a(w.o_2 reader) {
          UrlActionDetails urlActionDetails = reader.c(FIELDS[0], new w.o_2.c_2<UrlActionDetails>() {
            @Override
            public UrlActionDetails a(w.o_2 reader) {
              return urlActionDetailsMapper.a(reader);
            }
          });
          return new Fragments(urlActionDetails);
        }
      }
    }
  }

  /**
   * Same shape as Analytic2, with ImageDetails as its content. The outer class always holds one of
   * these.
   */
  public static class CardImage {
    static final u.r_2[] FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashComputed;

    public CardImage(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], CardImage.this.typename);
          // The image fragment is written to the same writer, after __typename.
          fragments.marshaller().a(writer);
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
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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

    public static final class CardImageMapper implements w.m_2<CardImage> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public CardImage a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        // The image fragment is read from the same reader as typename.
        final Fragments fragments = fragmentsMapper.a(reader);
        return new CardImage(typename, fragments);
      }
    }

    public static class Fragments {
      final ImageDetails imageDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashComputed;

      public Fragments(ImageDetails imageDetails) {
        this.imageDetails = w.r_2.b(imageDetails, "imageDetails == null");
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(Fragments.this.imageDetails.marshaller());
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
          h ^= this.imageDetails.hashCode();
          this.cachedHashCode = h;
          this.hashComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class FragmentsMapper implements w.m_2<Fragments> {
        static final u.r_2[] FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public Fragments a(w.o_2 reader) {
          ImageDetails imageDetails = reader.c(FIELDS[0], new w.o_2.c_2<ImageDetails>() {
            @Override
            public ImageDetails a(w.o_2 reader) {
              return imageDetailsMapper.a(reader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }
  }

  /**
   * Holds its text directly, with no fragment wrapper. Both typename and text pass through the
   * constructor check, so a cardText that is present always has text.
   */
  public static class CardText2 {
    static final u.r_2[] FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("text", "text", null, false, Collections.emptyList())
    };

    final String typename;

    final String text;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashComputed;

    public CardText2(String typename, String text) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.text = w.r_2.b(text, "text == null");
    }

    public String text() {
      return this.text;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], CardText2.this.typename);
          // text is written after __typename, in FIELDS order.
          writer.f(FIELDS[1], CardText2.this.text);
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
        return this.typename.equals(that.typename)
         && this.text.equals(that.text);
      }
      return false;
    }

    @Override
    public int hashCode() {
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

    public static final class CardTextMapper implements w.m_2<CardText2> {
      @Override
      public CardText2 a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        // text is read with the same call as typename, and the constructor then checks it.
        final String text = reader.h(FIELDS[1]);
        return new CardText2(typename, text);
      }
    }
  }

  /**
   * Same shape as Analytic2, with BorderStyleDetails as its content.
   */
  public static class Border {
    static final u.r_2[] FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashComputed;

    public Border(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], Border.this.typename);
          // The border fragment is written to the same writer, after __typename.
          fragments.marshaller().a(writer);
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
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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

    public static final class BorderMapper implements w.m_2<Border> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Border a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        // The border fragment is read from the same reader as typename.
        final Fragments fragments = fragmentsMapper.a(reader);
        return new Border(typename, fragments);
      }
    }

    public static class Fragments {
      final BorderStyleDetails borderStyleDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashComputed;

      public Fragments(BorderStyleDetails borderStyleDetails) {
        this.borderStyleDetails = w.r_2.b(borderStyleDetails, "borderStyleDetails == null");
      }

      public BorderStyleDetails borderStyleDetails() {
        return this.borderStyleDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(Fragments.this.borderStyleDetails.marshaller());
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
          h ^= this.borderStyleDetails.hashCode();
          this.cachedHashCode = h;
          this.hashComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class FragmentsMapper implements w.m_2<Fragments> {
        static final u.r_2[] FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final BorderStyleDetails.BorderStyleDetailsMapper borderStyleDetailsMapper = new BorderStyleDetails.BorderStyleDetailsMapper();

        @Override
        public Fragments a(w.o_2 reader) {
          BorderStyleDetails borderStyleDetails = reader.c(FIELDS[0], new w.o_2.c_2<BorderStyleDetails>() {
            @Override
            public BorderStyleDetails a(w.o_2 reader) {
              return borderStyleDetailsMapper.a(reader);
            }
          });
          return new Fragments(borderStyleDetails);
        }
      }
    }
  }
}
