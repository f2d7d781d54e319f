package app.feed;

import dosh.schema.model.authed.type.CustomScalar;
import java.util.Collections;
import java.util.List;
import u.r_2;
import w.m_2;
import w.n_2;
import w.o_2;
import w.p_2;

/**
 * Value holder for one response object, with a mapper that builds it from an o_2 reader and a
 * marshaller that writes it to a p_2 writer. FIELDS is indexed by position in both, so inserting
 * or reordering an entry shifts every field after it. formattedTitle and footer use a second name
 * that differs from the first, "title" and "subtitle". Every other entry repeats its Java name.
 */
public class ContentFeedItemInlineAccessoryDetails {
  // Response fields, in the order they are written and read.
  static final r_2[] FIELDS = new r_2[] {
    r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
    r_2.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
    r_2.f("analytics", "analytics", null, true, Collections.emptyList()),
    r_2.g("formattedTitle", "title", null, false, Collections.emptyList()),
    r_2.g("footer", "subtitle", null, false, Collections.emptyList()),
    r_2.g("accessoryText", "accessoryText", null, false, Collections.emptyList()),
    r_2.g("urlAction", "urlAction", null, true, Collections.emptyList()),
    r_2.g("accessoryBackgroundColor", "accessoryBackgroundColor", null, false, Collections.emptyList())
  };

  final String __typename;

  final String id;

  final List<Analytic2> analytics;

  final FormattedTitle formattedTitle;

  final Footer footer;

  final AccessoryText accessoryText;

  final UrlAction2 urlAction;

  final AccessoryBackgroundColor accessoryBackgroundColor;

  /**
   * Caches for toString and hashCode. They stay correct because every field is final, as long as
   * the values reachable from the fields do not change their own toString or hashCode. Being
   * transient, they are left out of Java serialization.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * __typename and id are both String. Swapping them at a call site compiles and only shows up as
   * wrong data. The parameter order matches FIELDS and the mapper's call.
   */
  public ContentFeedItemInlineAccessoryDetails(String __typename, String id,
      List<Analytic2> analytics, FormattedTitle formattedTitle,
      Footer footer, AccessoryText accessoryText,
      UrlAction2 urlAction, AccessoryBackgroundColor accessoryBackgroundColor) {
    this.__typename = w.r_2.b(__typename, "__typename == null");
    this.id = w.r_2.b(id, "id == null");
    // analytics is stored as given, with no w.r_2.b call, so it may be null. equals, hashCode and
    // the marshaller each check it for null. Its FIELDS[2] entry is built with true in the fourth
    // argument, as is FIELDS[6] for urlAction, the only other field stored this way.
    this.analytics = analytics;
    this.formattedTitle = w.r_2.b(formattedTitle, "formattedTitle == null");
    this.footer = w.r_2.b(footer, "footer == null");
    this.accessoryText = w.r_2.b(accessoryText, "accessoryText == null");
    // urlAction is the other field kept as given and allowed to be null. The marshaller writes
    // null for it, and equals and hashCode treat null as a value of its own.
    this.urlAction = urlAction;
    this.accessoryBackgroundColor = w.r_2.b(accessoryBackgroundColor, "accessoryBackgroundColor == null");
  }

  public String id() {
    return this.id;
  }

  public List<Analytic2> analytics() {
    return this.analytics;
  }

  public FormattedTitle formattedTitle() {
    return this.formattedTitle;
  }

  public Footer footer() {
    return this.footer;
  }

  public AccessoryText accessoryText() {
    return this.accessoryText;
  }

  public UrlAction2 urlAction() {
    return this.urlAction;
  }

  public AccessoryBackgroundColor accessoryBackgroundColor() {
    return this.accessoryBackgroundColor;
  }

  /**
   * Writes the eight values in FIELDS order. Each nested object writes itself through its own
   * marshaller.
   */
  public n_2 marshaller() {
    return new n_2() {
      @Override
      public void a(p_2 writer) {
        writer.f(FIELDS[0], ContentFeedItemInlineAccessoryDetails.this.__typename);
        // The cast only holds while FIELDS[1] is an r_2.d, as r_2.b with CustomScalar.ID builds it
        // here. If that entry is ever built so that it is not an r_2.d, this line and the matching
        // read in the mapper throw ClassCastException.
        writer.g((r_2.d) FIELDS[1], ContentFeedItemInlineAccessoryDetails.this.id);
        writer.e(FIELDS[2], ContentFeedItemInlineAccessoryDetails.this.analytics, new p_2.b_2() {
          @Override
          public void a(List items, p_2.a_2 listItemWriter) {
            // Every element must be a non-null Analytic2. Another type throws ClassCastException
            // at the cast, and a null element throws NullPointerException on marshaller().
            for (Object item : items) {
              listItemWriter.d(((Analytic2) item).marshaller());
            }
          }
        });
        // formattedTitle, footer and accessoryText are each written as a nested object through
        // their own marshaller, with FIELDS[3] to FIELDS[5] as descriptors.
        writer.a(FIELDS[3], ContentFeedItemInlineAccessoryDetails.this.formattedTitle.marshaller());
        writer.a(FIELDS[4], ContentFeedItemInlineAccessoryDetails.this.footer.marshaller());
        writer.a(FIELDS[5], ContentFeedItemInlineAccessoryDetails.this.accessoryText.marshaller());
        // urlAction is the only object field written conditionally. When it is null, null goes to
        // the writer in place of a marshaller. The four other object fields are dereferenced
        // directly, so they must not be null.
        writer.a(FIELDS[6], ContentFeedItemInlineAccessoryDetails.this.urlAction != null ? ContentFeedItemInlineAccessoryDetails.this.urlAction.marshaller() : null);
        writer.a(FIELDS[7], ContentFeedItemInlineAccessoryDetails.this.accessoryBackgroundColor.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    // Racing threads may each build the string. The results are equal, so whichever write lands
    // last is harmless.
    if ($toString == null) {
      $toString = "ContentFeedItemInlineAccessoryDetails{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "analytics=" + analytics + ", "
        + "formattedTitle=" + formattedTitle + ", "
        + "footer=" + footer + ", "
        + "accessoryText=" + accessoryText + ", "
        + "urlAction=" + urlAction + ", "
        + "accessoryBackgroundColor=" + accessoryBackgroundColor
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemInlineAccessoryDetails) {
      ContentFeedItemInlineAccessoryDetails that = (ContentFeedItemInlineAccessoryDetails) o;
      // __typename takes part in equality, so two objects with the same data but different
      // __typename values are unequal. The two nullable fields equal null only when the other side
      // is null too.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.analytics == null ? that.analytics == null : this.analytics.equals(that.analytics))
       && this.formattedTitle.equals(that.formattedTitle)
       && this.footer.equals(that.footer)
       && this.accessoryText.equals(that.accessoryText)
       && (this.urlAction == null ? that.urlAction == null : this.urlAction.equals(that.urlAction))
       && this.accessoryBackgroundColor.equals(that.accessoryBackgroundColor);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // The hash is built as h = (h * 1000003) ^ fieldHash over the fields in declaration order,
      // and int overflow wraps. With two fields hashing to 5 and 7: 1 * 1000003 = 1000003, ^ 5 =
      // 1000006, * 1000003 wraps to -718379950, ^ 7 = -718379947. Reordering or dropping a step
      // changes every hash.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      // A null list contributes 0, while an empty List has hashCode 1. So null and empty analytics
      // hash differently, matching equals, which also tells them apart.
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= this.formattedTitle.hashCode();
      h *= 1000003;
      h ^= this.footer.hashCode();
      h *= 1000003;
      h ^= this.accessoryText.hashCode();
      h *= 1000003;
      h ^= (urlAction == null) ? 0 : urlAction.hashCode();
      h *= 1000003;
      h ^= this.accessoryBackgroundColor.hashCode();
      // $hashCode is written before the volatile flag is set. A thread that sees $hashCodeMemoized
      // as true therefore also sees the finished value. Threads that race past the check only
      // compute the same number twice. Keep this order.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Each mapper creates one instance of every child mapper and reuses it for every object it
   * reads, including each element of analytics.
   */
  public static final class ContentFeedItemInlineAccessoryDetailsMapper implements m_2<ContentFeedItemInlineAccessoryDetails> {
    final Analytic2.AnalyticMapper analyticMapper = new Analytic2.AnalyticMapper();

    final FormattedTitle.FormattedTitleMapper formattedTitleMapper = new FormattedTitle.FormattedTitleMapper();

    final Footer.FooterMapper footerMapper = new Footer.FooterMapper();

    final AccessoryText.AccessoryTextMapper accessoryTextMapper = new AccessoryText.AccessoryTextMapper();

    final UrlAction2.UrlActionMapper urlActionMapper = new UrlAction2.UrlActionMapper();

    final AccessoryBackgroundColor.AccessoryBackgroundColorMapper accessoryBackgroundColorMapper = new AccessoryBackgroundColor.AccessoryBackgroundColorMapper();

    @Override
    public ContentFeedItemInlineAccessoryDetails a(o_2 reader) {
      final String __typename = reader.h(FIELDS[0]);
      // reader.b returns a plain Object that is cast to String. A value of any other type throws
      // ClassCastException here, before the constructor is reached.
      final String id = (String) reader.b((r_2.d) FIELDS[1]);
      // Each list element is read as an object through analyticMapper. The resulting list reaches
      // the constructor unchanged.
      final List<Analytic2> analytics = reader.f(FIELDS[2], new o_2.b_2<Analytic2>() {
        @Override
        public Analytic2 a(o_2.a_2 listItemReader) {
          return listItemReader.b(new o_2.c_2<Analytic2>() {
            @Override
            public Analytic2 a(o_2 reader) {
              return analyticMapper.a(reader);
            }
          });
        }
      });
      final FormattedTitle formattedTitle = reader.d(FIELDS[3], new o_2.c_2<FormattedTitle>() {
        @Override
        public FormattedTitle a(o_2 reader) {
          return formattedTitleMapper.a(reader);
        }
      });
      final Footer footer = reader.d(FIELDS[4], new o_2.c_2<Footer>() {
        @Override
        public Footer a(o_2 reader) {
          return footerMapper.a(reader);
        }
      });
      final AccessoryText accessoryText = reader.d(FIELDS[5], new o_2.c_2<AccessoryText>() {
        @Override
        public AccessoryText a(o_2 reader) {
          return accessoryTextMapper.a(reader);
        }
      });
      // The read result is passed to the constructor unchanged, which stores it even when null.
      final UrlAction2 urlAction = reader.d(FIELDS[6], new o_2.c_2<UrlAction2>() {
        @Override
        public UrlAction2 a(o_2 reader) {
          return urlActionMapper.a(reader);
        }
      });
      final AccessoryBackgroundColor accessoryBackgroundColor = reader.d(FIELDS[7], new o_2.c_2<AccessoryBackgroundColor>() {
        @Override
        public AccessoryBackgroundColor a(o_2 reader) {
          return accessoryBackgroundColorMapper.a(reader);
        }
      });
      // Values reach the constructor in the same order as FIELDS. Only analytics and urlAction
      // skip the w.r_2.b calls there.
      return new ContentFeedItemInlineAccessoryDetails(__typename, id, analytics, formattedTitle, footer, accessoryText, urlAction, accessoryBackgroundColor);
    }
  }

  /**
   * Wraps a single fragment. Apart from fragments, the only field of its own is __typename.
   */
  public static class Analytic2 {
    static final r_2[] FIELDS = new r_2[] {
      r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Analytic2(String __typename, Fragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          // __typename is written first, and the fragment follows into the same writer with no
          // field descriptor of its own. The mapper reads in the same order.
          writer.f(FIELDS[0], Analytic2.this.__typename);
          Analytic2.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The printed label is "Analytic", not the class name Analytic2, so log searches must use
        // that label.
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
      if (o instanceof Analytic2) {
        Analytic2 that = (Analytic2) o;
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

    public static final class AnalyticMapper implements m_2<Analytic2> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Analytic2 a(o_2 reader) {
        final String __typename = reader.h(FIELDS[0]);
        // FragmentsMapper receives the same reader right after __typename has been read from it,
        // mirroring the write order in the marshaller.
        final Fragments fragments = fragmentsMapper.a(reader);
        return new Analytic2(__typename, fragments);
      }
    }

    /**
     * Holds exactly one AnalyticPropertyDetails. Equality, hashing and the printed form depend on
     * nothing else.
     */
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

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            // The fragment's marshaller is handed this writer directly, so this class adds no
            // field of its own around the fragment.
            writer.c(Fragments.this.analyticPropertyDetails.marshaller());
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

      public static final class FragmentsMapper implements m_2<Fragments> {
        /**
         * Descriptor used only for reading the fragment. It is built with r_2.d and is separate
         * from Analytic2.FIELDS, so editing one leaves the other unchanged.
         */
        static final r_2[] $FIELDS = new r_2[] {
          r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final AnalyticPropertyDetails.AnalyticPropertyDetailsMapper analyticPropertyDetailsFactory = new AnalyticPropertyDetails.AnalyticPropertyDetailsMapper();

        @Override
        public Fragments a(o_2 reader) {
          // The fragment is read by handing reader.c the $FIELDS[0] descriptor and a callback that
          // reuses the same analyticPropertyDetailsFactory on every call.
          final AnalyticPropertyDetails analyticPropertyDetails = reader.c($FIELDS[0], new o_2.c_2<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails a(o_2 reader) {
              return analyticPropertyDetailsFactory.a(reader);
            }
          });
          return new Fragments(analyticPropertyDetails);
        }
      }
    }
  }

  /**
   * FormattedTitle and AccessoryText carry the same fragment type, FormattedTextDetails. Because
   * equals checks instanceof against each class, an instance of one never equals an instance of
   * the other, even with equal content.
   */
  public static class FormattedTitle {
    static final r_2[] FIELDS = new r_2[] {
      r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FormattedTitle(String __typename, Fragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], FormattedTitle.this.__typename);
          FormattedTitle.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FormattedTitle{"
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
      if (o instanceof FormattedTitle) {
        FormattedTitle that = (FormattedTitle) o;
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

    public static final class FormattedTitleMapper implements m_2<FormattedTitle> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public FormattedTitle a(o_2 reader) {
        final String __typename = reader.h(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new FormattedTitle(__typename, fragments);
      }
    }

    public static class Fragments {
      final FormattedTextDetails formattedTextDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = w.r_2.b(formattedTextDetails, "formattedTextDetails == null");
      }

      public FormattedTextDetails formattedTextDetails() {
        return this.formattedTextDetails;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(Fragments.this.formattedTextDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "formattedTextDetails=" + formattedTextDetails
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
          return this.formattedTextDetails.equals(that.formattedTextDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.formattedTextDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements m_2<Fragments> {
        static final r_2[] $FIELDS = new r_2[] {
          r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsFactory = new FormattedTextDetails.FormattedTextDetailsMapper();

        @Override
        public Fragments a(o_2 reader) {
          final FormattedTextDetails formattedTextDetails = reader.c($FIELDS[0], new o_2.c_2<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails a(o_2 reader) {
              return formattedTextDetailsFactory.a(reader);
            }
          });
          return new Fragments(formattedTextDetails);
        }
      }
    }
  }

  /**
   * Wraps ContentFeedItemCardDescriptorDetails. The outer class reads it through FIELDS[4], whose
   * second name is "subtitle".
   */
  public static class Footer {
    static final r_2[] FIELDS = new r_2[] {
      r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Footer(String __typename, Fragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], Footer.this.__typename);
          Footer.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Footer{"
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
      if (o instanceof Footer) {
        Footer that = (Footer) o;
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

    public static final class FooterMapper implements m_2<Footer> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Footer a(o_2 reader) {
        final String __typename = reader.h(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new Footer(__typename, fragments);
      }
    }

    /**
     * Holds exactly one ContentFeedItemCardDescriptorDetails, and equality and hashing depend only
     * on it.
     */
    public static class Fragments {
      final ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails) {
        this.contentFeedItemCardDescriptorDetails = w.r_2.b(contentFeedItemCardDescriptorDetails, "contentFeedItemCardDescriptorDetails == null");
      }

      public ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails() {
        return this.contentFeedItemCardDescriptorDetails;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(Fragments.this.contentFeedItemCardDescriptorDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contentFeedItemCardDescriptorDetails=" + contentFeedItemCardDescriptorDetails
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
          return this.contentFeedItemCardDescriptorDetails.equals(that.contentFeedItemCardDescriptorDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.contentFeedItemCardDescriptorDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements m_2<Fragments> {
        static final r_2[] $FIELDS = new r_2[] {
          r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemCardDescriptorDetails.ContentFeedItemCardDescriptorDetailsMapper contentFeedItemCardDescriptorDetailsFactory
            = new ContentFeedItemCardDescriptorDetails.ContentFeedItemCardDescriptorDetailsMapper();

        @Override
        public Fragments a(o_2 reader) {
          final ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails = reader.c($FIELDS[0], new o_2.c_2<ContentFeedItemCardDescriptorDetails>() {
            @Override
            public ContentFeedItemCardDescriptorDetails a(o_2 reader) {
              return contentFeedItemCardDescriptorDetailsFactory.a(reader);
            }
          });
          return new Fragments(contentFeedItemCardDescriptorDetails);
        }
      }
    }
  }

  /**
   * Same fragment type as FormattedTitle, but never equal to a FormattedTitle, because equals
   * checks instanceof AccessoryText.
   */
  public static class AccessoryText {
    static final r_2[] FIELDS = new r_2[] {
      r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AccessoryText(String __typename, Fragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], AccessoryText.this.__typename);
          AccessoryText.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AccessoryText{"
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
      if (o instanceof AccessoryText) {
        AccessoryText that = (AccessoryText) o;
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

    public static final class AccessoryTextMapper implements m_2<AccessoryText> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AccessoryText a(o_2 reader) {
        final String __typename = reader.h(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new AccessoryText(__typename, fragments);
      }
    }

    public static class Fragments {
      final FormattedTextDetails formattedTextDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = w.r_2.b(formattedTextDetails, "formattedTextDetails == null");
      }

      public FormattedTextDetails formattedTextDetails() {
        return this.formattedTextDetails;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(Fragments.this.formattedTextDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "formattedTextDetails=" + formattedTextDetails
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
          return this.formattedTextDetails.equals(that.formattedTextDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.formattedTextDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements m_2<Fragments> {
        static final r_2[] $FIELDS = new r_2[] {
          r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsFactory = new FormattedTextDetails.FormattedTextDetailsMapper();

        @Override
        public Fragments a(o_2 reader) {
          final FormattedTextDetails formattedTextDetails = reader.c($FIELDS[0], new o_2.c_2<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails a(o_2 reader) {
              return formattedTextDetailsFactory.a(reader);
            }
          });
          return new Fragments(formattedTextDetails);
        }
      }
    }
  }

  /**
   * Only the outer reference to this class may be null. Once an instance exists, its __typename
   * and fragments go through w.r_2.b like those of the other child classes.
   */
  public static class UrlAction2 {
    static final r_2[] FIELDS = new r_2[] {
      r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UrlAction2(String __typename, Fragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], UrlAction2.this.__typename);
          UrlAction2.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The printed label is "UrlAction", not the class name UrlAction2.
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
      if (o instanceof UrlAction2) {
        UrlAction2 that = (UrlAction2) o;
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

    public static final class UrlActionMapper implements m_2<UrlAction2> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public UrlAction2 a(o_2 reader) {
        final String __typename = reader.h(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new UrlAction2(__typename, fragments);
      }
    }

    /**
     * Holds exactly one UrlActionDetails. Unlike the sibling Fragments classes, its accessor is
     * declared after the marshaller, which has no effect on behavior.
     */
    public static class Fragments {
      final UrlActionDetails urlActionDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(UrlActionDetails urlActionDetails) {
        this.urlActionDetails = w.r_2.b(urlActionDetails, "urlActionDetails == null");
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(Fragments.this.urlActionDetails.marshaller());
          }
        };
      }

      public UrlActionDetails urlActionDetails() {
        return this.urlActionDetails;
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

      public static final class FragmentsMapper implements m_2<Fragments> {
        static final r_2[] $FIELDS = new r_2[] {
          r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsFactory = new UrlActionDetails.UrlActionDetailsMapper();

        @Override
        public Fragments a(o_2 reader) {
          final UrlActionDetails urlActionDetails = reader.c($FIELDS[0], new o_2.c_2<UrlActionDetails>() {
            @Override
            public UrlActionDetails a(o_2 reader) {
              return urlActionDetailsFactory.a(reader);
            }
          });
          return new Fragments(urlActionDetails);
        }
      }
    }
  }

  /**
   * Wraps DynamicColorDetails. The outer marshaller, equals and hashCode dereference this value
   * without a null check.
   */
  public static class AccessoryBackgroundColor {
    static final r_2[] FIELDS = new r_2[] {
      r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AccessoryBackgroundColor(String __typename, Fragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], AccessoryBackgroundColor.this.__typename);
          AccessoryBackgroundColor.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AccessoryBackgroundColor{"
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
      if (o instanceof AccessoryBackgroundColor) {
        AccessoryBackgroundColor that = (AccessoryBackgroundColor) o;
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

    public static final class AccessoryBackgroundColorMapper implements m_2<AccessoryBackgroundColor> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AccessoryBackgroundColor a(o_2 reader) {
        final String __typename = reader.h(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new AccessoryBackgroundColor(__typename, fragments);
      }
    }

    /**
     * Holds exactly one DynamicColorDetails, and equality and hashing depend only on it.
     */
    public static class Fragments {
      final DynamicColorDetails dynamicColorDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(DynamicColorDetails dynamicColorDetails) {
        this.dynamicColorDetails = w.r_2.b(dynamicColorDetails, "dynamicColorDetails == null");
      }

      public DynamicColorDetails dynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(Fragments.this.dynamicColorDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "dynamicColorDetails=" + dynamicColorDetails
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
          return this.dynamicColorDetails.equals(that.dynamicColorDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.dynamicColorDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements m_2<Fragments> {
        static final r_2[] $FIELDS = new r_2[] {
          r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final DynamicColorDetails.DynamicColorDetailsMapper dynamicColorDetailsFactory = new DynamicColorDetails.DynamicColorDetailsMapper();

        @Override
        public Fragments a(o_2 reader) {
          final DynamicColorDetails dynamicColorDetails = reader.c($FIELDS[0], new o_2.c_2<DynamicColorDetails>() {
            @Override
            public DynamicColorDetails a(o_2 reader) {
              return dynamicColorDetailsFactory.a(reader);
            }
          });
          return new Fragments(dynamicColorDetails);
        }
      }
    }
  }
}
