package app.graphql;

import app.feed.FormattedTextDetails;

import java.util.Collections;

public final class BookingSummary implements u.p_2<BookingSummary.Data, BookingSummary.Data, u.n_2.c_2> {

  /**
   * The description selection spreads formattedTextDetails, so the fragment definition at the end
   * must stay in this document. Every name selected here must match a name in a FIELDS array
   * below.
   */
  public static final String QUERY_DOCUMENT = w.k_2.a(
    "query GetReferralScreen {\n"
      + "  pendingReferrals {\n"
      + "    __typename\n"
      + "    totalItems\n"
      + "  }\n"
      + "  completedReferrals {\n"
      + "    __typename\n"
      + "    totalItems\n"
      + "  }\n"
      + "  referralProgram {\n"
      + "    __typename\n"
      + "    title\n"
      + "    description {\n"
      + "      __typename\n"
      + "      ... formattedTextDetails\n"
      + "    }\n"
      + "    referrerPayout {\n"
      + "      __typename\n"
      + "      display\n"
      + "    }\n"
      + "  }\n"
      + "  referralShareMessages {\n"
      + "    __typename\n"
      + "    genericMessage\n"
      + "    facebookPlaceholder\n"
      + "    smsMessage\n"
      + "    twitterMessage\n"
      + "  }\n"
      + "  referralLink {\n"
      + "    __typename\n"
      + "    url\n"
      + "    code\n"
      + "  }\n"
      + "}\n"
      + "fragment formattedTextDetails on FormattedString {\n"
      + "  __typename\n"
      + "  plainText\n"
      + "  htmlText\n"
      + "  markdownText\n"
      + "}"
  );

  /**
   * Must equal the operation name declared in QUERY_DOCUMENT, "GetReferralScreen".
   */
  public static final u.o_2 OPERATION_NAME = new u.o_2() {
    @Override
    public String name() {
      return "GetReferralScreen";
    }
  };

  /**
   * GetReferralScreen declares no variables, so one shared u.n_2.b value serves every instance.
   */
  private final u.n_2.c_2 variables = u.n_2.b;

  @Override
  public w.m_2<Data> a() {
    // A new DataMapper is created on every call. It builds its own child mappers.
    return new Data.DataMapper();
  }

  @Override
  public String b() { return QUERY_DOCUMENT; }

  @Override
  public u.n_2.c_2 f() { return variables; }

  /**
   * Returns the mapped Data unchanged. Data is used as both input and output type parameter.
   */
  @Override
  public Data e(Data data) { return data; }

  @Override
  public u.o_2 name() { return OPERATION_NAME; }

  @Override
  public okio.ByteString c(boolean autoPersistQueries, boolean withQueryDocument, u.t_2 fetchStrategy) {
    // Passes this operation and the three flags straight to w.h_2.a. No decision is made here.
    return w.h_2.a(this, autoPersistQueries, withQueryDocument, fetchStrategy);
  }

  @Override
  public String d() {
    // A fixed literal. Nothing in this class recomputes it from QUERY_DOCUMENT.
    return "057fcc698f32df29593e2428b963933064f88325707745ee7f8032b018535ed8";
  }

  public static class ReferralLink {
    /**
     * Marshaller and mapper address these entries by position. Keep the array in the same order as
     * the query selection. Index 0 is __typename, then url and code. Inserting an entry shifts
     * every later index.
     */
    static final u.r_2[] FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("url", "url", null, false, Collections.emptyList()),
      u.r_2.h("code", "code", null, false, Collections.emptyList())
    };

    public String url() {
      return url;
    }

    public String code() {
      return code;
    }

    final String typename;

    final String url;

    final String code;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument goes through w.r_2.b with a "<name> == null" message. equals, hashCode and
     * toString call methods on these fields with no null guard, so each must be non-null here.
     */
    public ReferralLink(String typename, String url, String code) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.url = w.r_2.b(url, "url == null");
      this.code = w.r_2.b(code, "code == null");
    }

    /**
     * Writes fields in FIELDS order, with the same indexes the mapper reads from. A selection
     * added to the query needs an entry in both.
     */
    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.f(FIELDS[1], url);
          writer.f(FIELDS[2], code);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached. This is sound only because every field is final. A concurrent first
      // call may build the string twice but stores an equal value.
      if ($toString == null) {
        $toString = "ReferralLink{"
          + "__typename=" + typename + ", "
          + "url=" + url + ", "
          + "code=" + code
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReferralLink) {
        ReferralLink that = (ReferralLink) o;
        // Compares field by field, including __typename, so two objects with identical data but
        // different type names are not equal. This check agrees with hashCode, which mixes in the
        // same fields.
        return this.typename.equals(that.typename)
         && this.url.equals(that.url)
         && this.code.equals(that.code);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed lazily and cached. Two threads may both compute it at once, but the
      // fields are final, so each gets the same result. Only the cache write repeats.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 and XORs in the next field. The first step gives 1 *
        // 1000003 = 1000003. The next multiply overflows int and wraps, which is intended. Field
        // order changes the result, so reordering these lines changes every stored hash.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        // $hashCode must be stored before $hashCodeMemoized is set. Both are volatile, so a thread
        // that reads the flag as true also sees the stored hash. Swapping these two writes could
        // let another thread return a stale 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ReferralLinkMapper implements w.m_2<ReferralLink> {
      @Override
      public ReferralLink a(w.o_2 reader) {
        // Reads follow FIELDS order: __typename, url, code. The values go into the constructor,
        // which applies the non-null rule.
        final String typename = reader.h(FIELDS[0]);
        final String url = reader.h(FIELDS[1]);
        final String code = reader.h(FIELDS[2]);
        return new ReferralLink(typename, url, code);
      }
    }
  }

  /**
   * The share texts selected by the query. All are required, so each must be non-null even if a
   * channel is unused.
   */
  public static class ReferralShareMessages {
    static final u.r_2[] FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("genericMessage", "genericMessage", null, false, Collections.emptyList()),
      u.r_2.h("facebookPlaceholder", "facebookPlaceholder", null, false, Collections.emptyList()),
      u.r_2.h("smsMessage", "smsMessage", null, false, Collections.emptyList()),
      u.r_2.h("twitterMessage", "twitterMessage", null, false, Collections.emptyList())
    };

    public String genericMessage() {
      return genericMessage;
    }

    public String facebookPlaceholder() {
      return facebookPlaceholder;
    }

    public String smsMessage() {
      return smsMessage;
    }

    public String twitterMessage() {
      return twitterMessage;
    }

    final String typename;

    final String genericMessage;

    final String facebookPlaceholder;

    final String smsMessage;

    final String twitterMessage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ReferralShareMessages(String typename, String genericMessage, String facebookPlaceholder, String smsMessage, String twitterMessage) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.genericMessage = w.r_2.b(genericMessage, "genericMessage == null");
      this.facebookPlaceholder = w.r_2.b(facebookPlaceholder, "facebookPlaceholder == null");
      this.smsMessage = w.r_2.b(smsMessage, "smsMessage == null");
      this.twitterMessage = w.r_2.b(twitterMessage, "twitterMessage == null");
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.f(FIELDS[1], genericMessage);
          writer.f(FIELDS[2], facebookPlaceholder);
          writer.f(FIELDS[3], smsMessage);
          writer.f(FIELDS[4], twitterMessage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReferralShareMessages{"
          + "__typename=" + typename + ", "
          + "genericMessage=" + genericMessage + ", "
          + "facebookPlaceholder=" + facebookPlaceholder + ", "
          + "smsMessage=" + smsMessage + ", "
          + "twitterMessage=" + twitterMessage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReferralShareMessages) {
        ReferralShareMessages that = (ReferralShareMessages) o;
        return this.typename.equals(that.typename)
         && this.genericMessage.equals(that.genericMessage)
         && this.facebookPlaceholder.equals(that.facebookPlaceholder)
         && this.smsMessage.equals(that.smsMessage)
         && this.twitterMessage.equals(that.twitterMessage);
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
        h ^= genericMessage.hashCode();
        h *= 1000003;
        h ^= facebookPlaceholder.hashCode();
        h *= 1000003;
        h ^= smsMessage.hashCode();
        h *= 1000003;
        h ^= twitterMessage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ReferralShareMessagesMapper implements w.m_2<ReferralShareMessages> {
      @Override
      public ReferralShareMessages a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        final String genericMessage = reader.h(FIELDS[1]);
        final String facebookPlaceholder = reader.h(FIELDS[2]);
        final String smsMessage = reader.h(FIELDS[3]);
        final String twitterMessage = reader.h(FIELDS[4]);
        return new ReferralShareMessages(typename, genericMessage, facebookPlaceholder, smsMessage, twitterMessage);
      }
    }
  }

  /**
   * Payout shown to the referrer. Only the display string is selected, so any amount arrives as
   * text.
   */
  public static class ReferrerPayout {
    static final u.r_2[] FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("display", "display", null, false, Collections.emptyList())
    };

    public String display() {
      return display;
    }

    final String typename;

    final String display;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ReferrerPayout(String typename, String display) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.display = w.r_2.b(display, "display == null");
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.f(FIELDS[1], display);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReferrerPayout{"
          + "__typename=" + typename + ", "
          + "display=" + display
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReferrerPayout) {
        ReferrerPayout that = (ReferrerPayout) o;
        return this.typename.equals(that.typename)
         && this.display.equals(that.display);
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
        h ^= display.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ReferrerPayoutMapper implements w.m_2<ReferrerPayout> {
      @Override
      public ReferrerPayout a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        final String display = reader.h(FIELDS[1]);
        return new ReferrerPayout(typename, display);
      }
    }
  }

  /**
   * Description of the referral program. Its only selection besides __typename is the "...
   * formattedTextDetails" spread, so everything except the type name lives in Fragments.
   */
  public static class Description {
    static final u.r_2[] FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    public Fragments fragments() {
      return fragments;
    }

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Description(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], typename);
          // The fragment writes onto the same writer right after __typename. This mirrors the
          // reader, so its fields sit beside __typename rather than under a field of their own.
          final w.n_2 $fragmentsMarshaller = fragments.marshaller();
          $fragmentsMarshaller.a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Description{"
          + "__typename=" + typename + ", "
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
      if (o instanceof Description) {
        Description that = (Description) o;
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

    public static final class DescriptionMapper implements w.m_2<Description> {
      /**
       * The fragment mapper is created once here and reused for every Description this mapper
       * reads.
       */
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Description a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        // The reader is passed through unchanged. The fragment reads from the same level as
        // __typename above.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Description(typename, fragments);
      }
    }

    /**
     * Holds the fragments spread into Description. Today that is formattedTextDetails only.
     * equals, hashCode and toString depend on it, so it must be non-null.
     */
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

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            final w.n_2 $formattedTextDetailsMarshaller = formattedTextDetails.marshaller();
            // The fragment goes through writer.c with no field entry, unlike writer.a for named
            // child objects. The fragment has no key of its own in the query.
            writer.c($formattedTextDetailsMarshaller);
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
          h ^= formattedTextDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements w.m_2<Fragments> {
        /**
         * This single entry is built with u.r_2.d and keyed on "__typename". The fragment's fields
         * are read from the same object level as Description's own __typename. They are not read
         * from a nested key.
         */
        static final u.r_2[] $FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsFieldMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

        @Override
        public Fragments a(w.o_2 reader) {
          // The formattedTextDetails fragment comes from reader.c with this entry. Its callback
          // hands the reader to the shared FormattedTextDetailsMapper.
          final FormattedTextDetails formattedTextDetails = reader.c($FIELDS[0], new w.o_2.c_2<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails a(w.o_2 reader) {
              return formattedTextDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(formattedTextDetails);
        }
      }
    }
  }

  public static class ReferralProgram {
    /**
     * description and referrerPayout are nested objects, built with u.r_2.g. The strings use
     * u.r_2.h. The marshaller and mapper treat the two kinds differently, so the builder must
     * match the field kind.
     */
    static final u.r_2[] FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("title", "title", null, false, Collections.emptyList()),
      u.r_2.g("description", "description", null, false, Collections.emptyList()),
      u.r_2.g("referrerPayout", "referrerPayout", null, false, Collections.emptyList())
    };

    public String title() {
      return title;
    }

    public Description description() {
      return description;
    }

    public ReferrerPayout referrerPayout() {
      return referrerPayout;
    }

    final String typename;

    final String title;

    final Description description;

    final ReferrerPayout referrerPayout;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ReferralProgram(String typename, String title, Description description, ReferrerPayout referrerPayout) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.title = w.r_2.b(title, "title == null");
      this.description = w.r_2.b(description, "description == null");
      this.referrerPayout = w.r_2.b(referrerPayout, "referrerPayout == null");
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.f(FIELDS[1], title);
          // Nested objects are written through writer.a with the child's own marshaller. Plain
          // strings go through writer.f.
          writer.a(FIELDS[2], description.marshaller());
          writer.a(FIELDS[3], referrerPayout.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReferralProgram{"
          + "__typename=" + typename + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "referrerPayout=" + referrerPayout
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReferralProgram) {
        ReferralProgram that = (ReferralProgram) o;
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && this.description.equals(that.description)
         && this.referrerPayout.equals(that.referrerPayout);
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
        h ^= title.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= referrerPayout.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ReferralProgramMapper implements w.m_2<ReferralProgram> {
      /**
       * Child mappers are created once per ReferralProgramMapper and reused for every read.
       */
      final Description.DescriptionMapper descriptionFieldMapper = new Description.DescriptionMapper();

      final ReferrerPayout.ReferrerPayoutMapper referrerPayoutFieldMapper = new ReferrerPayout.ReferrerPayoutMapper();

      @Override
      public ReferralProgram a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        final String title = reader.h(FIELDS[1]);
        // Each nested object is read through reader.d with a callback. The callback hands the
        // sub-reader to this mapper's reusable field mapper.
        final Description description = reader.d(FIELDS[2], new w.o_2.c_2<Description>() {
          @Override
          public Description a(w.o_2 reader) {
            return descriptionFieldMapper.a(reader);
          }
        });
        final ReferrerPayout referrerPayout = reader.d(FIELDS[3], new w.o_2.c_2<ReferrerPayout>() {
          @Override
          public ReferrerPayout a(w.o_2 reader) {
            return referrerPayoutFieldMapper.a(reader);
          }
        });
        return new ReferralProgram(typename, title, description, referrerPayout);
      }
    }
  }

  public static class CompletedReferrals {
    static final u.r_2[] FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.e("totalItems", "totalItems", null, false, Collections.emptyList())
    };

    public int totalItems() {
      return totalItems;
    }

    final String typename;

    /**
     * A primitive int cannot be null, so the constructor has no check for it and equals uses ==.
     */
    final int totalItems;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. totalItems is taken as given, including zero or negative values.
     */
    public CompletedReferrals(String typename, int totalItems) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.totalItems = totalItems;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.h(FIELDS[1], totalItems);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CompletedReferrals{"
          + "__typename=" + typename + ", "
          + "totalItems=" + totalItems
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CompletedReferrals) {
        CompletedReferrals that = (CompletedReferrals) o;
        return this.typename.equals(that.typename)
         && this.totalItems == that.totalItems;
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
        // totalItems is XORed in as a raw int, so it only flips low bits of the running value.
        // Counts 5 and 7 differ only in bit 1 of the result.
        h ^= totalItems;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class CompletedReferralsMapper implements w.m_2<CompletedReferrals> {
      @Override
      public CompletedReferrals a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        final int totalItems = reader.g(FIELDS[1]);
        return new CompletedReferrals(typename, totalItems);
      }
    }
  }

  public static class PendingReferrals {
    static final u.r_2[] FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.e("totalItems", "totalItems", null, false, Collections.emptyList())
    };

    public int totalItems() {
      return totalItems;
    }

    final String typename;

    final int totalItems;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Same shape as CompletedReferrals. The two classes are kept separate because they map
     * different query selections.
     */
    public PendingReferrals(String typename, int totalItems) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.totalItems = totalItems;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.h(FIELDS[1], totalItems);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PendingReferrals{"
          + "__typename=" + typename + ", "
          + "totalItems=" + totalItems
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PendingReferrals) {
        PendingReferrals that = (PendingReferrals) o;
        return this.typename.equals(that.typename)
         && this.totalItems == that.totalItems;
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
        h ^= totalItems;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PendingReferralsMapper implements w.m_2<PendingReferrals> {
      @Override
      public PendingReferrals a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        final int totalItems = reader.g(FIELDS[1]);
        return new PendingReferrals(typename, totalItems);
      }
    }
  }

  /**
   * Root result of GetReferralScreen. All five top-level selections are required, so a Data
   * instance never lacks any of them.
   */
  public static class Data implements u.n_2.b_2 {
    static final u.r_2[] FIELDS = {
      u.r_2.g("pendingReferrals", "pendingReferrals", null, false, Collections.emptyList()),
      u.r_2.g("completedReferrals", "completedReferrals", null, false, Collections.emptyList()),
      u.r_2.g("referralProgram", "referralProgram", null, false, Collections.emptyList()),
      u.r_2.g("referralShareMessages", "referralShareMessages", null, false, Collections.emptyList()),
      u.r_2.g("referralLink", "referralLink", null, false, Collections.emptyList())
    };

    public PendingReferrals pendingReferrals() {
      return pendingReferrals;
    }

    public CompletedReferrals completedReferrals() {
      return completedReferrals;
    }

    public ReferralProgram referralProgram() {
      return referralProgram;
    }

    public ReferralShareMessages referralShareMessages() {
      return referralShareMessages;
    }

    public ReferralLink referralLink() {
      return referralLink;
    }

    final PendingReferrals pendingReferrals;

    final CompletedReferrals completedReferrals;

    final ReferralProgram referralProgram;

    final ReferralShareMessages referralShareMessages;

    final ReferralLink referralLink;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All five children must be non-null. The hashCode and equals below call into each of them
     * unguarded.
     */
    public Data(PendingReferrals pendingReferrals, CompletedReferrals completedReferrals, ReferralProgram referralProgram, ReferralShareMessages referralShareMessages, ReferralLink referralLink) {
      this.pendingReferrals = w.r_2.b(pendingReferrals, "pendingReferrals == null");
      this.completedReferrals = w.r_2.b(completedReferrals, "completedReferrals == null");
      this.referralProgram = w.r_2.b(referralProgram, "referralProgram == null");
      this.referralShareMessages = w.r_2.b(referralShareMessages, "referralShareMessages == null");
      this.referralLink = w.r_2.b(referralLink, "referralLink == null");
    }

    /**
     * Writes the five children in FIELDS order. Each child serializes its own fields through its
     * own marshaller.
     */
    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.a(FIELDS[0], pendingReferrals.marshaller());
          writer.a(FIELDS[1], completedReferrals.marshaller());
          writer.a(FIELDS[2], referralProgram.marshaller());
          writer.a(FIELDS[3], referralShareMessages.marshaller());
          writer.a(FIELDS[4], referralLink.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "pendingReferrals=" + pendingReferrals + ", "
          + "completedReferrals=" + completedReferrals + ", "
          + "referralProgram=" + referralProgram + ", "
          + "referralShareMessages=" + referralShareMessages + ", "
          + "referralLink=" + referralLink
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.pendingReferrals.equals(that.pendingReferrals)
         && this.completedReferrals.equals(that.completedReferrals)
         && this.referralProgram.equals(that.referralProgram)
         && this.referralShareMessages.equals(that.referralShareMessages)
         && this.referralLink.equals(that.referralLink);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= pendingReferrals.hashCode();
        h *= 1000003;
        h ^= completedReferrals.hashCode();
        h *= 1000003;
        h ^= referralProgram.hashCode();
        h *= 1000003;
        h ^= referralShareMessages.hashCode();
        h *= 1000003;
        h ^= referralLink.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One field mapper per child. They are created with the DataMapper and reused for every
     * response it maps.
     */
    public static final class DataMapper implements w.m_2<Data> {
      final PendingReferrals.PendingReferralsMapper pendingReferralsFieldMapper = new PendingReferrals.PendingReferralsMapper();

      final CompletedReferrals.CompletedReferralsMapper completedReferralsFieldMapper = new CompletedReferrals.CompletedReferralsMapper();

      final ReferralProgram.ReferralProgramMapper referralProgramFieldMapper = new ReferralProgram.ReferralProgramMapper();

      final ReferralShareMessages.ReferralShareMessagesMapper referralShareMessagesFieldMapper = new ReferralShareMessages.ReferralShareMessagesMapper();

      final ReferralLink.ReferralLinkMapper referralLinkFieldMapper = new ReferralLink.ReferralLinkMapper();

      @Override
      public Data a(w.o_2 reader) {
        // The children are read in query order. Each callback delegates to the matching field
        // mapper, and the results go into the checking constructor.
        final PendingReferrals pendingReferrals = reader.d(FIELDS[0], new w.o_2.c_2<PendingReferrals>() {
          @Override
          public PendingReferrals a(w.o_2 reader) {
            return pendingReferralsFieldMapper.a(reader);
          }
        });
        final CompletedReferrals completedReferrals = reader.d(FIELDS[1], new w.o_2.c_2<CompletedReferrals>() {
          @Override
          public CompletedReferrals a(w.o_2 reader) {
            return completedReferralsFieldMapper.a(reader);
          }
        });
        final ReferralProgram referralProgram = reader.d(FIELDS[2], new w.o_2.c_2<ReferralProgram>() {
          @Override
          public ReferralProgram a(w.o_2 reader) {
            return referralProgramFieldMapper.a(reader);
          }
        });
        final ReferralShareMessages referralShareMessages = reader.d(FIELDS[3], new w.o_2.c_2<ReferralShareMessages>() {
          @Override
          public ReferralShareMessages a(w.o_2 reader) {
            return referralShareMessagesFieldMapper.a(reader);
          }
        });
        final ReferralLink referralLink = reader.d(FIELDS[4], new w.o_2.c_2<ReferralLink>() {
          @Override
          public ReferralLink a(w.o_2 reader) {
            return referralLinkFieldMapper.a(reader);
          }
        });
        return new Data(pendingReferrals, completedReferrals, referralProgram, referralShareMessages, referralLink);
      }
    }
  }
}
