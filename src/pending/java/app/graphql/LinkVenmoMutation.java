package app.graphql;

import app.feed.LinkAccountResult;

import java.util.Collections;

/**
 * Mutation that links a Venmo account without arguments. The result carries the same
 * linkAccountResultDetails fragment as the PayPal mutation.
 */
public final class LinkVenmoMutation implements u.m_2<LinkVenmoMutation.LinkVenmoData, LinkVenmoMutation.LinkVenmoData, u.n_2.c_2> {
  /**
   * This document declares no variables. Fragment names must still match their spreads exactly.
   */
  public static final String QUERY_DOCUMENT = w.k_2.a(
    "mutation LinkVenmo {\n"
        + "  linkVenmo {\n"
        + "    __typename\n"
        + "    ... linkAccountResultDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment linkAccountResultDetails on LinkAccountResult {\n"
        + "  __typename\n"
        + "  account {\n"
        + "    __typename\n"
        + "    ...connectedAccountDetails\n"
        + "  }\n"
        + "  toast {\n"
        + "    __typename\n"
        + "    ... toastDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment connectedAccountDetails on Account {\n"
        + "  __typename\n"
        + "  accountId\n"
        + "  logo {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "  title\n"
        + "  subtitle\n"
        + "  type\n"
        + "  transactions {\n"
        + "    __typename\n"
        + "    supported\n"
        + "    enabled\n"
        + "    lineItem {\n"
        + "      __typename\n"
        + "      title\n"
        + "      subtitle\n"
        + "    }\n"
        + "  }\n"
        + "  transfers {\n"
        + "    __typename\n"
        + "    supported\n"
        + "    enabled\n"
        + "    lineItem {\n"
        + "      __typename\n"
        + "      title\n"
        + "      subtitle\n"
        + "    }\n"
        + "  }\n"
        + "  needsReauthentication\n"
        + "}\n"
        + "fragment imageDetails on Image {\n"
        + "  __typename\n"
        + "  url\n"
        + "  scalingMode\n"
        + "  text {\n"
        + "    __typename\n"
        + "    ... accessibilityStringDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment accessibilityStringDetails on AccessibilityString {\n"
        + "  __typename\n"
        + "  text\n"
        + "  accessibilityLabel\n"
        + "}\n"
        + "fragment toastDetails on Toast {\n"
        + "  __typename\n"
        + "  message\n"
        + "  duration\n"
        + "}"
  );

  /**
   * Must equal the operation name "LinkVenmo" in QUERY_DOCUMENT.
   */
  public static final u.o_2 OPERATION_NAME = new u.o_2() {
    @Override
    public String name() {
      return "LinkVenmo";
    }
  };

  /**
   * The operation declares no variables, so one shared u.n_2.b instance serves every request
   * instead of a per-instance object.
   */
  private final u.n_2.c_2 variables = u.n_2.b;

  // Query document
  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  // Request body
  @Override
  public okio.ByteString c(boolean withErrors, boolean enableCaching, u.t_2 scalarTypeAdapters) {
    return w.h_2.a(this, withErrors, enableCaching, scalarTypeAdapters);
  }

  // Operation id
  @Override
  public String d() {
    return "293e48323f93baa8b5c7679721badfc616fd512ca33807bf0aaa237107aa7efd";
  }

  // Response mapper
  @Override
  public w.m_2<LinkVenmoData> a() {
    return new LinkVenmoData.LinkVenmoDataMapper();
  }

  // Variables
  @Override
  public u.n_2.c_2 f() {
    return variables;
  }

  // Wraps the response data
  @Override
  public LinkVenmoData e(LinkVenmoData data) {
    // Data passes through unchanged, which is why both type parameters in the class signature are
    // LinkVenmoData.
    return data;
  }

  @Override
  public u.o_2 name() {
    return OPERATION_NAME;
  }

  public static class LinkVenmoData implements u.n_2.b_2 {
    /**
     * The arguments entry is null because linkVenmo takes no arguments in the document.
     */
    static final u.r_2[] FIELDS = new u.r_2[] {
      u.r_2.g("linkVenmo", "linkVenmo", null, false, Collections.emptyList())
    };

    final LinkVenmoResult linkVenmo;

    /**
     * Caches are filled lazily. All fields are final, so a cached value stays valid for the
     * object's life as long as the nested objects do not change.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public LinkVenmoData(LinkVenmoResult linkVenmo) {
      this.linkVenmo = w.r_2.b(linkVenmo, "linkVenmo == null");
    }

    public LinkVenmoResult getLinkVenmo() {
      return linkVenmo;
    }

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.a(FIELDS[0], linkVenmo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "linkVenmo=" + linkVenmo
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LinkVenmoData) {
        LinkVenmoData that = (LinkVenmoData) o;
        return this.linkVenmo.equals(that.linkVenmo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Store the hash before setting the volatile flag. A reader that sees the flag true is then
      // sure to see the stored hash, not 0.
      if (!hashCodeMemoized) {
        int h = 1;
        // Single-field hash: 1000003 ^ linkVenmo.hashCode(). For example, 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= linkVenmo.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class LinkVenmoDataMapper implements w.m_2<LinkVenmoData> {
      final LinkVenmoResult.LinkVenmoResultMapper linkVenmoMapper = new LinkVenmoResult.LinkVenmoResultMapper();

      @Override
      public LinkVenmoData a(w.o_2 reader) {
        LinkVenmoResult linkVenmo = reader.d(FIELDS[0], new w.o_2.c_2<LinkVenmoResult>() {
          @Override
          public LinkVenmoResult a(w.o_2 reader) {
            return linkVenmoMapper.a(reader);
          }
        });
        return new LinkVenmoData(linkVenmo);
      }
    }
  }

  public static class LinkVenmoResult {
    /**
     * FIELDS[0] is the entry the mapper and marshaller use. Indexes are positional, so inserting
     * an entry before it would shift what they address.
     */
    static final u.r_2[] FIELDS = new u.r_2[] {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final LinkVenmoResultFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public LinkVenmoResult(String typename, LinkVenmoResultFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public LinkVenmoResultFragments getFragments() {
      return fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], typename);
          // Fragment fields go through the same writer, at the same level as __typename.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "LinkVenmo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LinkVenmoResult) {
        LinkVenmoResult that = (LinkVenmoResult) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        // Combined as ((1000003 ^ typename hash) * 1000003) ^ fragments hash, with wrapping int
        // multiplication. equals checks the same two fields.
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class LinkVenmoResultMapper implements w.m_2<LinkVenmoResult> {
      final LinkVenmoResultFragments.LinkVenmoResultFragmentsMapper fragmentsMapper = new LinkVenmoResultFragments.LinkVenmoResultFragmentsMapper();

      @Override
      public LinkVenmoResult a(w.o_2 reader) {
        // Order matters here: __typename comes first, then the fragment from the same reader,
        // because the spread's fields sit on the same object as __typename.
        String __typename = reader.h(FIELDS[0]);
        LinkVenmoResultFragments fragments = fragmentsMapper.a(reader);
        return new LinkVenmoResult(__typename, fragments);
      }
    }

    public static class LinkVenmoResultFragments {
      final LinkAccountResult linkAccountResultDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public LinkVenmoResultFragments(LinkAccountResult linkAccountResultDetails) {
        this.linkAccountResultDetails = w.r_2.b(linkAccountResultDetails, "linkAccountResultDetails == null");
      }

      public LinkAccountResult getLinkAccountResultDetails() {
        return linkAccountResultDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(linkAccountResultDetails.b());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "linkAccountResultDetails=" + linkAccountResultDetails
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LinkVenmoResultFragments) {
          LinkVenmoResultFragments that = (LinkVenmoResultFragments) o;
          return this.linkAccountResultDetails.equals(that.linkAccountResultDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= linkAccountResultDetails.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class LinkVenmoResultFragmentsMapper implements w.m_2<LinkVenmoResultFragments> {
        /**
         * Keyed on __typename because the fragment spread has no response key of its own.
         */
        static final u.r_2[] FIELDS = new u.r_2[] {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final LinkAccountResult.LinkAccountResultMapper linkAccountResultDetailsMapper = new LinkAccountResult.LinkAccountResultMapper();

        @Override
        public LinkVenmoResultFragments a(w.o_2 reader) {
          LinkAccountResult linkAccountResultDetails = reader.c(FIELDS[0], new w.o_2.c_2<LinkAccountResult>() {
            @Override
            public LinkAccountResult a(w.o_2 reader) {
              return linkAccountResultDetailsMapper.a(reader);
            }
          });
          return new LinkVenmoResultFragments(linkAccountResultDetails);
        }
      }
    }
  }
}
