package app.graphql;

import app.feed.LinkAccountResult;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that links a PayPal account by email. The response is parsed into LinkPayPalData, whose
 * single linkPayPal field carries the shared linkAccountResultDetails fragment.
 */
public final class LinkPayPalMutation implements u.m_2<LinkPayPalMutation.LinkPayPalData, LinkPayPalMutation.LinkPayPalData, LinkPayPalMutation.LinkPayPalVariables> {
  /**
   * The document declares $email as String!, so a request needs a non-null email. Every fragment
   * spread here must match a fragment defined below by name; renaming only one side leaves the
   * document invalid.
   */
  public static final String QUERY_DOCUMENT = w.k_2.a(
    "mutation LinkPayPal($email: String!) {\n"
        + "  linkPayPal(email: $email) {\n"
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
   * Must equal the operation name in QUERY_DOCUMENT, "LinkPayPal".
   */
  public static final u.o_2 OPERATION_NAME = new u.o_2() {
    @Override
    public String name() {
      return "LinkPayPal";
    }
  };

  private final LinkPayPalVariables variables;

  /**
   * The email is the only variable. It is stored once here and sent as $email.
   */
  public LinkPayPalMutation(String email) {
    w.r_2.b(email, "email == null");
    variables = new LinkPayPalVariables(email);
  }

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
    return "a7cd8c6aaa44b0116afa8a99326b80c682851fa0637b368b184b63a70d0bf8f8";
  }

  // Response mapper
  @Override
  public w.m_2<LinkPayPalData> a() {
    return new LinkPayPalData.LinkPayPalDataMapper();
  }

  // Variables
  @Override
  public LinkPayPalVariables f() {
    return variables;
  }

  // Wraps the response data
  @Override
  public LinkPayPalData e(LinkPayPalData data) {
    // Returns data unchanged, which is why the data type and the wrapped type in the class
    // signature are both LinkPayPalData.
    return data;
  }

  @Override
  public u.o_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the email twice: as a field for the writer and in variablesMap for c(). Both are set
   * only in the constructor, so they cannot drift apart.
   */
  public static final class LinkPayPalVariables extends u.n_2.c_2 {
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    private final String email;

    LinkPayPalVariables(String email) {
      this.email = email;
      // The key "email" has to match the $email variable in the document and the name written in
      // b().
      this.variablesMap.put("email", email);
    }

    @Override public w.f_2 b() {
      return new w.f_2() {
        @Override public void a(w.g_2 writer) throws IOException {
          writer.f("email", email);
        }
      };
    }

    @Override public Map<String, Object> c() {
      // Callers get a read-only view; the map itself is never handed out for writing.
      return Collections.unmodifiableMap(variablesMap);
    }
  }

  public static class LinkPayPalData implements u.n_2.b_2 {
    /**
     * Binds the linkPayPal argument "email" to the operation variable named "email" rather than to
     * a literal value.
     */
    static final u.r_2[] FIELDS = new u.r_2[] {
      u.r_2.g("linkPayPal", "linkPayPal", new w.q_2<String, Object>(1)
        .b("email", new w.q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "email")
        .a()
      )
      .a(), false, Collections.emptyList())
    };

    final LinkPayPalResult linkPayPal;

    /**
     * toString and hashCode results are cached because every field is final. A race can compute
     * either one twice, and both threads store the same value as long as the nested objects'
     * results are stable.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public LinkPayPalData(LinkPayPalResult linkPayPal) {
      this.linkPayPal = w.r_2.b(linkPayPal, "linkPayPal == null");
    }

    public LinkPayPalResult getLinkPayPal() {
      return linkPayPal;
    }

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.a(FIELDS[0], linkPayPal.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "linkPayPal=" + linkPayPal
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LinkPayPalData) {
        LinkPayPalData that = (LinkPayPalData) o;
        return this.linkPayPal.equals(that.linkPayPal);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHashCode is written before hashCodeMemoized, and both are volatile, so a thread that
      // sees the flag true also sees the hash. Swapping the two writes could let another thread
      // return 0.
      if (!hashCodeMemoized) {
        int h = 1;
        // With one field the result is 1000003 ^ linkPayPal.hashCode(). For example, a nested hash
        // of 5 gives 1000006.
        h *= 1000003;
        h ^= linkPayPal.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class LinkPayPalDataMapper implements w.m_2<LinkPayPalData> {
      final LinkPayPalResult.LinkPayPalResultMapper linkPayPalMapper = new LinkPayPalResult.LinkPayPalResultMapper();

      @Override
      public LinkPayPalData a(w.o_2 reader) {
        LinkPayPalResult linkPayPal = reader.d(FIELDS[0], new w.o_2.c_2<LinkPayPalResult>() {
          @Override
          public LinkPayPalResult a(w.o_2 reader) {
            return linkPayPalMapper.a(reader);
          }
        });
        return new LinkPayPalData(linkPayPal);
      }
    }
  }

  public static class LinkPayPalResult {
    /**
     * Both entries describe __typename. The mapper and marshaller here address FIELDS[0] by index,
     * so entry order matters.
     */
    static final u.r_2[] FIELDS = new u.r_2[] {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final LinkPayPalResultFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public LinkPayPalResult(String typename, LinkPayPalResultFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public LinkPayPalResultFragments getFragments() {
      return fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          // Fragment fields are written through the same writer right after __typename, mirroring
          // how the mapper reads them from one level.
          writer.f(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "LinkPayPal{"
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
      if (o instanceof LinkPayPalResult) {
        LinkPayPalResult that = (LinkPayPalResult) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // For two fields the hash is ((1000003 ^ typename hash) * 1000003) ^ fragments hash, in
        // int arithmetic that wraps on overflow. equals compares the same two fields, which keeps
        // equal objects at equal hashes.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class LinkPayPalResultMapper implements w.m_2<LinkPayPalResult> {
      final LinkPayPalResultFragments.LinkPayPalResultFragmentsMapper fragmentsMapper = new LinkPayPalResultFragments.LinkPayPalResultFragmentsMapper();

      @Override
      public LinkPayPalResult a(w.o_2 reader) {
        // __typename is read before the fragment, and the fragment mapper gets the same reader. A
        // spread adds no nesting, so its fields sit beside __typename in the same object.
        String __typename = reader.h(FIELDS[0]);
        LinkPayPalResultFragments fragments = fragmentsMapper.a(reader);
        return new LinkPayPalResult(__typename, fragments);
      }
    }

    public static class LinkPayPalResultFragments {
      final LinkAccountResult linkAccountResultDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public LinkPayPalResultFragments(LinkAccountResult linkAccountResultDetails) {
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
        if (o instanceof LinkPayPalResultFragments) {
          LinkPayPalResultFragments that = (LinkPayPalResultFragments) o;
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

      public static final class LinkPayPalResultFragmentsMapper implements w.m_2<LinkPayPalResultFragments> {
        /**
         * The fragment is keyed on the __typename entry rather than on a field of its own, since a
         * spread has no response key.
         */
        static final u.r_2[] FIELDS = new u.r_2[] {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final LinkAccountResult.LinkAccountResultMapper linkAccountResultDetailsMapper = new LinkAccountResult.LinkAccountResultMapper();

        @Override
        public LinkPayPalResultFragments a(w.o_2 reader) {
          LinkAccountResult linkAccountResultDetails = reader.c(FIELDS[0], new w.o_2.c_2<LinkAccountResult>() {
            @Override
            public LinkAccountResult a(w.o_2 reader) {
              return linkAccountResultDetailsMapper.a(reader);
            }
          });
          return new LinkPayPalResultFragments(linkAccountResultDetails);
        }
      }
    }
  }
}
