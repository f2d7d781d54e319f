package app.feed;

import dosh.schema.model.authed.type.CustomType;
import java.util.Collections;
import java.util.List;

/**
 * An immutable value holding one feed item. The Mapper builds it from a w.o_2 reader, and
 * marshaller writes it back through a w.p_2 writer in the same field order. Equals and hashCode
 * cover all nine fields, and toString and hashCode are computed once and cached.
 */
public class ContentFeedItemProductOfferActivationDetails {
  /**
   * The marshaller and Mapper address these entries only by index, so this order must match both.
   * Moving or inserting an entry makes every later index read or write a different field.
   */
  static final u.r_2[] FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      u.r_2.g("activationDetails", "activationDetails", null, false, Collections.emptyList()),
      u.r_2.f("analytics", "analytics", null, true, Collections.emptyList()),
      u.r_2.g("image", "image", null, false, Collections.emptyList()),
      u.r_2.h("title", "title", null, false, Collections.emptyList()),
      u.r_2.h("subtitle", "subtitle", null, false, Collections.emptyList()),
      u.r_2.g("cashBack", "cashBack", null, false, Collections.emptyList()),
      u.r_2.g("urlAction", "urlAction", null, true, Collections.emptyList())
  };

  final String __typename;

  final String id;

  final ActivationDetails activationDetails;

  final List<Analytic> analytics;

  final Image image;

  final String title;

  final String subtitle;

  final CashBack cashBack;

  final UrlAction urlAction;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public ContentFeedItemProductOfferActivationDetails(String __typename,
      String id, ActivationDetails activationDetails,
      List<Analytic> analytics, Image image, String title,
      String subtitle, CashBack cashBack, UrlAction urlAction) {
    this.__typename = w.r_2.b(__typename, "__typename == null");
    this.id = w.r_2.b(id, "id == null");
    this.activationDetails = w.r_2.b(activationDetails, "activationDetails == null");
    // analytics is stored as given, without the w.r_2.b call used for the required arguments, so
    // it may be null. The list is not copied here. If the caller later changes the list, the
    // memoized toString and hashCode results go stale while equals keeps comparing the live list.
    this.analytics = analytics;
    this.image = w.r_2.b(image, "image == null");
    this.title = w.r_2.b(title, "title == null");
    this.subtitle = w.r_2.b(subtitle, "subtitle == null");
    this.cashBack = w.r_2.b(cashBack, "cashBack == null");
    // urlAction is the other argument stored without w.r_2.b, so it may be null. It and analytics
    // are the two entries in FIELDS whose fourth argument is true. Equals, hashCode, toString and
    // the marshaller each allow null for exactly these two.
    this.urlAction = urlAction;
  }

  public String id() {
    return this.id;
  }

  public ActivationDetails activationDetails() {
    return this.activationDetails;
  }

  public List<Analytic> analytics() {
    return this.analytics;
  }

  public Image image() {
    return this.image;
  }

  public String title() {
    return this.title;
  }

  public String subtitle() {
    return this.subtitle;
  }

  public CashBack cashBack() {
    return this.cashBack;
  }

  public UrlAction urlAction() {
    return this.urlAction;
  }

  public w.n_2 marshaller() {
    return new w.n_2() {
      @Override
      public void a(w.p_2 writer) {
        writer.f(FIELDS[0], __typename);
        // FIELDS[1] is the only entry built with CustomType.ID. It is cast to u.r_2.d here and
        // again in the Mapper, so it must stay at index 1.
        writer.g((u.r_2.d) FIELDS[1], id);
        writer.a(FIELDS[2], activationDetails.marshaller());
        // The writer passes the list untyped. The cast assumes every element is an Analytic, which
        // holds for lists built by this class's constructor.
        writer.e(FIELDS[3], analytics, new w.p_2.b_2() {
          @Override
          public void a(List items, w.p_2.a_2 listItemWriter) {
            for (Analytic $item : (List<Analytic>) items) {
              listItemWriter.d($item.marshaller());
            }
          }
        });
        writer.a(FIELDS[4], image.marshaller());
        writer.f(FIELDS[5], title);
        writer.f(FIELDS[6], subtitle);
        writer.a(FIELDS[7], cashBack.marshaller());
        // A missing urlAction is written as null, not skipped. Every entry in FIELDS is therefore
        // always written, in order.
        writer.a(FIELDS[8], urlAction != null ? urlAction.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // If two threads race here, both build the same string from final fields, so the duplicate
    // work is harmless. The cached text includes nested toString output and the analytics list as
    // they were on the first call.
    if ($toString == null) {
      $toString = "ContentFeedItemProductOfferActivationDetails{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "activationDetails=" + activationDetails + ", "
        + "analytics=" + analytics + ", "
        + "image=" + image + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "cashBack=" + cashBack + ", "
        + "urlAction=" + urlAction
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemProductOfferActivationDetails) {
      ContentFeedItemProductOfferActivationDetails that = (ContentFeedItemProductOfferActivationDetails) o;
      // Only analytics and urlAction are null-checked. Every other field is dereferenced directly,
      // so a null there would throw here and in hashCode rather than compare unequal.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.activationDetails.equals(that.activationDetails)
       && ((this.analytics == null) ? (that.analytics == null) : this.analytics.equals(that.analytics))
       && this.image.equals(that.image)
       && this.title.equals(that.title)
       && this.subtitle.equals(that.subtitle)
       && this.cashBack.equals(that.cashBack)
       && ((this.urlAction == null) ? (that.urlAction == null) : this.urlAction.equals(that.urlAction));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Memoizing is sound only while every field's own hashCode stays fixed. The fields are final,
    // but analytics is a list held by reference.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in the next field's hash, with int overflow
      // wrapping. For example, 1000003 * 1000003 = 1000006000009, which wraps to -721379959 as an
      // int. Null fields contribute 0.
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.activationDetails.hashCode();
      h *= 1000003;
      h ^= (analytics == null) ? 0 : this.analytics.hashCode();
      h *= 1000003;
      h ^= this.image.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.subtitle.hashCode();
      h *= 1000003;
      h ^= this.cashBack.hashCode();
      h *= 1000003;
      h ^= (urlAction == null) ? 0 : this.urlAction.hashCode();
      // $hashCode is written before $hashCodeMemoized is set. Both are volatile, so a thread that
      // sees the flag as true also sees the finished hash. Swapping these two writes would let
      // another thread return 0 for an object whose hash is not 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Wraps one fragment, OfferItemActivationDetails, together with its own __typename. Analytic,
   * Image, CashBack and UrlAction below follow the same shape, each with a different fragment
   * type.
   */
  public static class ActivationDetails {
    static final u.r_2[] FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ActivationDetails(String __typename, Fragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], __typename);
          // The fragment writes through the same writer right after __typename. Its fields
          // therefore land in this object's output rather than in a nested one, and the Mapper
          // reads them back the same way.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActivationDetails{"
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
      if (o instanceof ActivationDetails) {
        ActivationDetails that = (ActivationDetails) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For two fields the result is ((1000003 ^ h1) * 1000003) ^ h2, so swapping the order of
        // the two XOR steps changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the single fragment value. Equality and the hash depend only on that value.
     */
    public static class Fragments {
      final OfferItemActivationDetails offerItemActivationDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(OfferItemActivationDetails offerItemActivationDetails) {
        this.offerItemActivationDetails = w.r_2.b(offerItemActivationDetails, "offerItemActivationDetails == null");
      }

      public OfferItemActivationDetails offerItemActivationDetails() {
        return this.offerItemActivationDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(offerItemActivationDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "offerItemActivationDetails=" + offerItemActivationDetails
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
          return this.offerItemActivationDetails.equals(that.offerItemActivationDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // With one field, the result is simply 1000003 XOR that field's hash.
          int h = 1;
          h *= 1000003;
          h ^= this.offerItemActivationDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Uses its own one-entry FIELDS, separate from the outer class's. The fragment value comes
       * from the callback that reader.c is given.
       */
      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] FIELDS = {
            u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final OfferItemActivationDetails.Mapper offerItemActivationDetailsFieldMapper = new OfferItemActivationDetails.Mapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final OfferItemActivationDetails offerItemActivationDetails = reader.c(FIELDS[0], new w.o_2.c_2<OfferItemActivationDetails>() {
            @Override
            public OfferItemActivationDetails a(w.o_2 reader) {
              return offerItemActivationDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(offerItemActivationDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<ActivationDetails> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ActivationDetails a(w.o_2 reader) {
        final String __typename = reader.h(FIELDS[0]);
        // The same reader is passed on, so the fragment is read from this object's own data after
        // __typename. The order matches the marshaller above.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new ActivationDetails(__typename, fragments);
      }
    }
  }

  /**
   * Same shape as ActivationDetails, carrying AnalyticPropertyDetails. Instances are the elements
   * of the outer analytics list.
   */
  public static class Analytic {
    static final u.r_2[] FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Analytic(String __typename, Fragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], __typename);
          // As in ActivationDetails, the fragment writes onto the same writer directly after
          // __typename.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Analytic{"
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
      if (o instanceof Analytic) {
        Analytic that = (Analytic) o;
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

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
            writer.c(analyticPropertyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "analyticPropertyDetails=" + analyticPropertyDetails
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
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.analyticPropertyDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] FIELDS = {
            u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final AnalyticPropertyDetails analyticPropertyDetails = reader.c(FIELDS[0], new w.o_2.c_2<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails a(w.o_2 reader) {
              return analyticPropertyDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(analyticPropertyDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<Analytic> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Analytic a(w.o_2 reader) {
        final String __typename = reader.h(FIELDS[0]);
        // The same reader continues after __typename, matching the write order in marshaller.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Analytic(__typename, fragments);
      }
    }
  }

  /**
   * Same shape as ActivationDetails, carrying ImageDetails. The outer class requires an Image.
   */
  public static class Image {
    static final u.r_2[] FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Image(String __typename, Fragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], __typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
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
      if (o instanceof Image) {
        Image that = (Image) o;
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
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
        this.imageDetails = w.r_2.b(imageDetails, "imageDetails == null");
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(imageDetails.marshaller());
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
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.imageDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] FIELDS = {
            u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final ImageDetails imageDetails = reader.c(FIELDS[0], new w.o_2.c_2<ImageDetails>() {
            @Override
            public ImageDetails a(w.o_2 reader) {
              return imageDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<Image> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Image a(w.o_2 reader) {
        final String __typename = reader.h(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Image(__typename, fragments);
      }
    }
  }

  /**
   * Same shape as ActivationDetails, carrying CashBackRepresentableDetails. The outer class
   * requires a CashBack.
   */
  public static class CashBack {
    static final u.r_2[] FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CashBack(String __typename, Fragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], __typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CashBack{"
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
      if (o instanceof CashBack) {
        CashBack that = (CashBack) o;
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final CashBackRepresentableDetails cashBackRepresentableDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CashBackRepresentableDetails cashBackRepresentableDetails) {
        this.cashBackRepresentableDetails = w.r_2.b(cashBackRepresentableDetails, "cashBackRepresentableDetails == null");
      }

      public CashBackRepresentableDetails cashBackRepresentableDetails() {
        return this.cashBackRepresentableDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(cashBackRepresentableDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cashBackRepresentableDetails=" + cashBackRepresentableDetails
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
          return this.cashBackRepresentableDetails.equals(that.cashBackRepresentableDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.cashBackRepresentableDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] FIELDS = {
            u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final CashBackRepresentableDetails.Mapper cashBackRepresentableDetailsFieldMapper = new CashBackRepresentableDetails.Mapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final CashBackRepresentableDetails cashBackRepresentableDetails = reader.c(FIELDS[0], new w.o_2.c_2<CashBackRepresentableDetails>() {
            @Override
            public CashBackRepresentableDetails a(w.o_2 reader) {
              return cashBackRepresentableDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(cashBackRepresentableDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<CashBack> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CashBack a(w.o_2 reader) {
        final String __typename = reader.h(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new CashBack(__typename, fragments);
      }
    }
  }

  /**
   * Same shape as ActivationDetails, carrying UrlActionDetails. This is the one wrapper the outer
   * class allows to be null.
   */
  public static class UrlAction {
    static final u.r_2[] FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UrlAction(String __typename, Fragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], __typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UrlAction{"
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
      if (o instanceof UrlAction) {
        UrlAction that = (UrlAction) o;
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final UrlActionDetails urlActionDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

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
            writer.c(urlActionDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "urlActionDetails=" + urlActionDetails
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
          return this.urlActionDetails.equals(that.urlActionDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.urlActionDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] FIELDS = {
            u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final UrlActionDetails urlActionDetails = reader.c(FIELDS[0], new w.o_2.c_2<UrlActionDetails>() {
            @Override
            public UrlActionDetails a(w.o_2 reader) {
              return urlActionDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(urlActionDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<UrlAction> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UrlAction a(w.o_2 reader) {
        final String __typename = reader.h(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new UrlAction(__typename, fragments);
      }
    }
  }

  /**
   * Reads the nine fields in FIELDS order and passes them to the constructor. Which of them may
   * come back null follows from the constructor and the true flags in FIELDS.
   */
  public static final class Mapper implements w.m_2<ContentFeedItemProductOfferActivationDetails> {
    /**
     * The nested mappers are created once per Mapper and reused for every read, including for each
     * element of the analytics list.
     */
    final ActivationDetails.Mapper activationDetailsFieldMapper = new ActivationDetails.Mapper();

    final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();

    final Image.Mapper imageFieldMapper = new Image.Mapper();

    final CashBack.Mapper cashBackFieldMapper = new CashBack.Mapper();

    final UrlAction.Mapper urlActionFieldMapper = new UrlAction.Mapper();

    @Override
    public ContentFeedItemProductOfferActivationDetails a(w.o_2 reader) {
      final String __typename = reader.h(FIELDS[0]);
      // This is the same cast as in the marshaller, so the entry at index 1 must remain the
      // CustomType.ID one.
      final String id = (String) reader.b((u.r_2.d) FIELDS[1]);
      final ActivationDetails activationDetails = reader.d(FIELDS[2], new w.o_2.c_2<ActivationDetails>() {
        @Override
        public ActivationDetails a(w.o_2 reader) {
          return activationDetailsFieldMapper.a(reader);
        }
      });
      // Each list element is read through listItemReader.b with the shared analyticFieldMapper, so
      // every element goes through the same Analytic.Mapper.
      final List<Analytic> analytics = reader.f(FIELDS[3], new w.o_2.b_2<Analytic>() {
        @Override
        public Analytic a(w.o_2.a_2 listItemReader) {
          return listItemReader.b(new w.o_2.c_2<Analytic>() {
            @Override
            public Analytic a(w.o_2 reader) {
              return analyticFieldMapper.a(reader);
            }
          });
        }
      });
      final Image image = reader.d(FIELDS[4], new w.o_2.c_2<Image>() {
        @Override
        public Image a(w.o_2 reader) {
          return imageFieldMapper.a(reader);
        }
      });
      final String title = reader.h(FIELDS[5]);
      final String subtitle = reader.h(FIELDS[6]);
      final CashBack cashBack = reader.d(FIELDS[7], new w.o_2.c_2<CashBack>() {
        @Override
        public CashBack a(w.o_2 reader) {
          return cashBackFieldMapper.a(reader);
        }
      });
      // The result may be null, since the constructor stores urlAction without w.r_2.b and its
      // FIELDS entry is flagged true.
      final UrlAction urlAction = reader.d(FIELDS[8], new w.o_2.c_2<UrlAction>() {
        @Override
        public UrlAction a(w.o_2 reader) {
          return urlActionFieldMapper.a(reader);
        }
      });
      // The arguments follow the constructor's parameter order, which is also the FIELDS order. A
      // reordering must be made in all three places.
      return new ContentFeedItemProductOfferActivationDetails(__typename, id, activationDetails, analytics, image, title, subtitle, cashBack, urlAction);
    }
  }
}
