package app.graphql;

import app.feed.LinkAccountResult;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that links a bank account from a routing number and an account number. It reads the
 * result back through the linkAccountResultDetails fragment.
 */
public final class LinkBankAccountMutation implements u.m_2<LinkBankAccountMutation.LinkBankAccountData, LinkBankAccountMutation.LinkBankAccountData, LinkBankAccountMutation.LinkBankAccountVariables> {
  /**
   * Fragments nest here. linkAccountResultDetails spreads connectedAccountDetails and
   * toastDetails; connectedAccountDetails spreads imageDetails, which spreads
   * accessibilityStringDetails. Each of them must be defined in this same string. GraphQL ignores
   * whitespace between tokens, so "...x" and "... x" are the same spread.
   */
  public static final String OPERATION_DOCUMENT = w.k_2.a(
    "mutation LinkBankAccount($routingNumber: String!, $accountNumber: String!) {\n"
        + "  linkBankAccount(routingNumber: $routingNumber, accountNumber: $accountNumber) {\n"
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

  public static final u.o_2 OPERATION_NAME = new u.o_2() {
    @Override
    public String name() {
      return "LinkBankAccount";
    }
  };

  private final LinkBankAccountVariables variables;

  /**
   * The document declares both values String!. They are checked here because the variables
   * constructor stores them as given.
   */
  public LinkBankAccountMutation(String routingNumber, String accountNumber) {
    w.r_2.b(routingNumber, "routingNumber == null");
    w.r_2.b(accountNumber, "accountNumber == null");
    variables = new LinkBankAccountVariables(routingNumber, accountNumber);
  }

  @Override
  public w.m_2<LinkBankAccountData> a() {
    return new LinkBankAccountData.LinkBankAccountDataMapper();
  }

  @Override
  public String b() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public okio.ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
      u.t_2 scalarTypeAdapters) {
    return w.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String d() {
    // Fixed for every instance; it does not depend on the routing or account number.
    return "8380371aeeb374a00b0349c8c5368a2c20c9006b8eb76d42dc9acc35d73fe8e7";
  }

  @Override
  public LinkBankAccountVariables f() {
    return variables;
  }

  @Override
  public LinkBankAccountData e(LinkBankAccountData data) {
    return data;
  }

  @Override
  public u.o_2 name() {
    return OPERATION_NAME;
  }

  /**
   * The linkBankAccount result. Only __typename is read directly; every other field comes through
   * the fragment.
   */
  public static class LinkBankAccount {
    static final u.r_2[] FIELDS = new u.r_2[] {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final LinkBankAccountFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LinkBankAccount(String typename, LinkBankAccountFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public LinkBankAccountFragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], typename);
          // Fragment fields go into the same writer as typename, matching the flat spread in the
          // document.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LinkBankAccountMutation.LinkBankAccount) {
        LinkBankAccountMutation.LinkBankAccount that = (LinkBankAccountMutation.LinkBankAccount) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag, so a thread that sees the flag true also sees the
      // value. A duplicate computation yields the same number.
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
        $toString = "LinkBankAccount{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class LinkBankAccountMapper implements w.m_2<LinkBankAccountMutation.LinkBankAccount> {
      final LinkBankAccountFragments.LinkBankAccountFragmentsMapper fragmentsMapper = new LinkBankAccountFragments.LinkBankAccountFragmentsMapper();

      @Override
      public LinkBankAccountMutation.LinkBankAccount a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        // The same reader is passed on, so the fragment reads from this object rather than from a
        // child.
        final LinkBankAccountFragments fragments = fragmentsMapper.a(reader);
        return new LinkBankAccountMutation.LinkBankAccount(typename, fragments);
      }
    }

    /**
     * Holds the parsed LinkAccountResult. Its contents are read and written by LinkAccountResult's
     * own mapper and marshaller.
     */
    public static class LinkBankAccountFragments {
      final LinkAccountResult linkAccountResultDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public LinkBankAccountFragments(LinkAccountResult linkAccountResultDetails) {
        this.linkAccountResultDetails = w.r_2.b(linkAccountResultDetails, "linkAccountResultDetails == null");
      }

      public LinkAccountResult getLinkAccountResultDetails() {
        return this.linkAccountResultDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(linkAccountResultDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LinkBankAccountMutation.LinkBankAccount.LinkBankAccountFragments) {
          LinkBankAccountMutation.LinkBankAccount.LinkBankAccountFragments that = (LinkBankAccountMutation.LinkBankAccount.LinkBankAccountFragments) o;
          return this.linkAccountResultDetails.equals(that.linkAccountResultDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With a single field, h becomes 1 × 1000003 = 1000003 before the XOR. A component hash of
        // 0 would therefore leave 1000003.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= linkAccountResultDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "linkAccountResultDetails=" + linkAccountResultDetails
            + "}";
        }
        return $toString;
      }

      public static final class LinkBankAccountFragmentsMapper implements w.m_2<LinkBankAccountMutation.LinkBankAccount.LinkBankAccountFragments> {
        static final u.r_2[] FIELDS = new u.r_2[] {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final LinkAccountResult.LinkAccountResultMapper linkAccountResultDetailsMapper = new LinkAccountResult.LinkAccountResultMapper();

        @Override
        public LinkBankAccountMutation.LinkBankAccount.LinkBankAccountFragments a(w.o_2 reader) {
          // Keyed on __typename. All nested account, image and toast parsing is left to
          // LinkAccountResult's mapper.
          LinkAccountResult linkAccountResultDetails = reader.c(FIELDS[0], new w.o_2.c_2<LinkAccountResult>() {
            @Override
            public LinkAccountResult a(w.o_2 reader) {
              return linkAccountResultDetailsMapper.a(reader);
            }
          });
          return new LinkBankAccountMutation.LinkBankAccount.LinkBankAccountFragments(linkAccountResultDetails);
        }
      }
    }
  }

  public static class LinkBankAccountData implements u.n_2.b_2 {
    /**
     * Two argument entries, each bound to the operation variable of the same name. Both keys must
     * match $routingNumber and $accountNumber in the document and the keys
     * LinkBankAccountVariables writes.
     */
    static final u.r_2[] FIELDS = new u.r_2[] {
      u.r_2.g("linkBankAccount", "linkBankAccount", new w.q_2<String, Object>(2)
        .b("routingNumber", new w.q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "routingNumber")
        .a())
        .b("accountNumber", new w.q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "accountNumber")
        .a())
      .a(), false, Collections.emptyList())
    };

    final LinkBankAccount linkBankAccount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LinkBankAccountData(LinkBankAccount linkBankAccount) {
      this.linkBankAccount = w.r_2.b(linkBankAccount, "linkBankAccount == null");
    }

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.a(FIELDS[0], linkBankAccount.marshaller());
        }
      };
    }

    public LinkBankAccount getLinkBankAccount() {
      return this.linkBankAccount;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LinkBankAccountMutation.LinkBankAccountData) {
        LinkBankAccountMutation.LinkBankAccountData that = (LinkBankAccountMutation.LinkBankAccountData) o;
        return this.linkBankAccount.equals(that.linkBankAccount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= linkBankAccount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "linkBankAccount=" + linkBankAccount
          + "}";
      }
      return $toString;
    }

    public static final class LinkBankAccountDataMapper implements w.m_2<LinkBankAccountMutation.LinkBankAccountData> {
      final LinkBankAccount.LinkBankAccountMapper linkBankAccountMapper = new LinkBankAccount.LinkBankAccountMapper();

      @Override
      public LinkBankAccountMutation.LinkBankAccountData a(w.o_2 reader) {
        final LinkBankAccount linkBankAccount = reader.d(FIELDS[0], new w.o_2.c_2<LinkBankAccount>() {
          @Override
          public LinkBankAccount a(w.o_2 reader) {
            return linkBankAccountMapper.a(reader);
          }
        });
        return new LinkBankAccountMutation.LinkBankAccountData(linkBankAccount);
      }
    }
  }

  /**
   * Variables sent with the mutation, always in the order routingNumber then accountNumber.
   */
  public static final class LinkBankAccountVariables extends u.n_2.c_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String routingNumber;

    private final String accountNumber;

    /**
     * Stores both values as given; the only caller shown checks them for null first.
     */
    LinkBankAccountVariables(String routingNumber, String accountNumber) {
      this.routingNumber = routingNumber;
      this.accountNumber = accountNumber;
      this.valueMap.put("routingNumber", routingNumber);
      this.valueMap.put("accountNumber", accountNumber);
    }

    @Override
    public w.f_2 b() {
      return new w.f_2() {
        @Override
        public void a(w.g_2 writer) throws IOException {
          // Written in the same order they were added to valueMap. The key names must match the
          // document's variables.
          writer.f("routingNumber", routingNumber);
          writer.f("accountNumber", accountNumber);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view of a map that is never changed after construction.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
