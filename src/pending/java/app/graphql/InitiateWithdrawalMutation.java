package app.graphql;

import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.FundingSource;
import app.feed.BasicAlertDetails;
import feed.MoneyDetails2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class InitiateWithdrawalMutation implements u.m_2<InitiateWithdrawalMutation.Data, InitiateWithdrawalMutation.Data, InitiateWithdrawalMutation.Variables> {
  /**
   * The document is split across string pieces at arbitrary points, even inside "AccountType", so
   * edit it as one joined string. Its selections must stay in step with the fields arrays and
   * mappers below, and the two fragment definitions must keep the names basicAlertDetails and
   * moneyDetails that the spreads use.
   */
  public static final String QUERY_DOCUMENT = w.k_2.a(
    "mutation InitiateWithdrawal($requestToken: String!, $accountId: ID!, $accountType: A"
    + "ccountType!, $amount: Int!) {\n"
    + "  initiateWithdrawal(requestToken: $requestToken, accountId: $accountId, amount: $"
    + "amount, accountType: $accountType) {\n"
    + "    __typename\n"
    + "    alert {\n"
    + "      __typename\n"
    + "      ... basicAlertDetails\n"
    + "    }\n"
    + "    withdrawableBalance {\n"
    + "      __typename\n"
    + "      ... moneyDetails\n"
    + "    }\n"
    + "  }\n"
    + "}\n"
    + "fragment basicAlertDetails on BasicAlert {\n"
    + "  __typename\n"
    + "  title\n"
    + "  body\n"
    + "  bodyAlignment\n"
    + "  button\n"
    + "}\n"
    + "fragment moneyDetails on Money {\n"
    + "  __typename\n"
    + "  currency\n"
    + "  amount\n"
    + "  scaleFactor\n"
    + "  display\n"
    + "  formattingLocale\n"
    + "  isFiat\n"
    + "}"
  );

  public static final u.o_2 OPERATION_NAME = new u.o_2() {
    @Override
    public String name() {
      // This must match the operation name given after "mutation" in QUERY_DOCUMENT.
      return "InitiateWithdrawal";
    }
  };

  private final InitiateWithdrawalMutation.Variables variables;

  /**
   * amount is a primitive int, so only the three reference arguments go through w.r_2.b. Variables
   * does no checking of its own, so these calls are the only ones made before the values are
   * stored.
   */
  public InitiateWithdrawalMutation(String requestToken, String accountId,
      FundingSource accountType, int amount) {
    w.r_2.b(requestToken, "requestToken == null");
    w.r_2.b(accountId, "accountId == null");
    w.r_2.b(accountType, "accountType == null");
    variables = new InitiateWithdrawalMutation.Variables(requestToken, accountId, accountType, amount);
  }

  @Override
  public String d() {
    return "6107da59d461e736bbf14b593acada4205f3cad963af9cfb5a18f4e8193b2ddc";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  // Builds the request body for this operation.
  @Override
  public okio.ByteString c(boolean autoPersistQueries, boolean withQueryDocument, u.t_2 scalarTypeAdapters) {
    return w.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public InitiateWithdrawalMutation.Data e(InitiateWithdrawalMutation.Data data) {
    // Data serves as both the raw and the wrapped response type, so the result passes through
    // unchanged.
    return data;
  }

  @Override
  public InitiateWithdrawalMutation.Variables f() {
    return variables;
  }

  @Override
  public w.m_2<InitiateWithdrawalMutation.Data> a() {
    return new InitiateWithdrawalMutation.Data.DataMapper();
  }

  @Override
  public u.o_2 name() {
    return OPERATION_NAME;
  }

  public static class WithdrawableBalance {
    static final u.r_2[] fields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final InitiateWithdrawalMutation.WithdrawableBalance.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public WithdrawableBalance(String typename,
        InitiateWithdrawalMutation.WithdrawableBalance.Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public InitiateWithdrawalMutation.WithdrawableBalance.Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(fields[0], typename);
          // The fragment writes into this same writer rather than under a key of its own, so the
          // moneyDetails fields sit beside __typename in the withdrawableBalance object, as the
          // inline spread in the query places them.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      // The text is built once and then reused. Because the fields are final, every later call
      // returns the same string, and a race at worst builds it twice.
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("WithdrawableBalance{");
        builder.append("__typename=").append(typename);
        builder.append(", fragments=").append(fragments);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitiateWithdrawalMutation.WithdrawableBalance) {
        InitiateWithdrawalMutation.WithdrawableBalance that = (InitiateWithdrawalMutation.WithdrawableBalance) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Caching is sound because both fields are final. The flag is volatile and is written after
      // $hashCode, so a thread that sees it true also sees the stored hash. Two threads racing
      // here only compute the same value twice.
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

    public static class Fragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = w.r_2.b(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 getMoneyDetails() {
        return this.moneyDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("Fragments{");
          builder.append("moneyDetails=").append(moneyDetails);
          builder.append("}");
          $toString = builder.toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof InitiateWithdrawalMutation.WithdrawableBalance.Fragments) {
          InitiateWithdrawalMutation.WithdrawableBalance.Fragments that = (InitiateWithdrawalMutation.WithdrawableBalance.Fragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= moneyDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements w.m_2<InitiateWithdrawalMutation.WithdrawableBalance.Fragments> {
        static final u.r_2[] $responseFields = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final MoneyDetails2.Mapper moneyDetailsFieldMapper = new MoneyDetails2.Mapper();

        @Override
        public InitiateWithdrawalMutation.WithdrawableBalance.Fragments a(w.o_2 reader) {
          final MoneyDetails2 moneyDetails = reader.c($responseFields[0], new w.o_2.c_2<MoneyDetails2>() {
            @Override
            public MoneyDetails2 a(w.o_2 reader) {
              return moneyDetailsFieldMapper.a(reader);
            }
          });
          return new InitiateWithdrawalMutation.WithdrawableBalance.Fragments(moneyDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<InitiateWithdrawalMutation.WithdrawableBalance> {
      final InitiateWithdrawalMutation.WithdrawableBalance.Fragments.Mapper fragmentsFieldMapper = new InitiateWithdrawalMutation.WithdrawableBalance.Fragments.Mapper();

      @Override
      public InitiateWithdrawalMutation.WithdrawableBalance a(w.o_2 reader) {
        final String typename = reader.h(fields[0]);
        // The fragment mapper gets the same reader, so the fragment is read from the
        // withdrawableBalance object itself, matching the "... moneyDetails" spread.
        final InitiateWithdrawalMutation.WithdrawableBalance.Fragments fragments = fragmentsFieldMapper.a(reader);
        return new InitiateWithdrawalMutation.WithdrawableBalance(typename, fragments);
      }
    }
  }

  public static class Alert2 {
    static final u.r_2[] fields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final InitiateWithdrawalMutation.Alert2.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Alert2(String typename,
        InitiateWithdrawalMutation.Alert2.Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public InitiateWithdrawalMutation.Alert2.Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(fields[0], typename);
          // The fragment writes into this same writer, so the basicAlertDetails fields sit beside
          // __typename in the alert object rather than under a nested key.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Alert{");
        builder.append("__typename=").append(typename);
        builder.append(", fragments=").append(fragments);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitiateWithdrawalMutation.Alert2) {
        InitiateWithdrawalMutation.Alert2 that = (InitiateWithdrawalMutation.Alert2) o;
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

    public static class Fragments {
      final BasicAlertDetails basicAlertDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(BasicAlertDetails basicAlertDetails) {
        this.basicAlertDetails = w.r_2.b(basicAlertDetails, "basicAlertDetails == null");
      }

      public BasicAlertDetails getBasicAlertDetails() {
        return this.basicAlertDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(basicAlertDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("Fragments{");
          builder.append("basicAlertDetails=").append(basicAlertDetails);
          builder.append("}");
          $toString = builder.toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof InitiateWithdrawalMutation.Alert2.Fragments) {
          InitiateWithdrawalMutation.Alert2.Fragments that = (InitiateWithdrawalMutation.Alert2.Fragments) o;
          return this.basicAlertDetails.equals(that.basicAlertDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= basicAlertDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements w.m_2<InitiateWithdrawalMutation.Alert2.Fragments> {
        static final u.r_2[] $responseFields = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final BasicAlertDetails.Mapper basicAlertDetailsFieldMapper = new BasicAlertDetails.Mapper();

        @Override
        public InitiateWithdrawalMutation.Alert2.Fragments a(w.o_2 reader) {
          final BasicAlertDetails basicAlertDetails = reader.c($responseFields[0], new w.o_2.c_2<BasicAlertDetails>() {
            @Override
            public BasicAlertDetails a(w.o_2 reader) {
              return basicAlertDetailsFieldMapper.a(reader);
            }
          });
          return new InitiateWithdrawalMutation.Alert2.Fragments(basicAlertDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<InitiateWithdrawalMutation.Alert2> {
      final InitiateWithdrawalMutation.Alert2.Fragments.Mapper fragmentsFieldMapper = new InitiateWithdrawalMutation.Alert2.Fragments.Mapper();

      @Override
      public InitiateWithdrawalMutation.Alert2 a(w.o_2 reader) {
        final String typename = reader.h(fields[0]);
        // The fragment mapper gets the same reader, so the fragment is read from the alert object
        // itself, matching the "... basicAlertDetails" spread.
        final InitiateWithdrawalMutation.Alert2.Fragments fragments = fragmentsFieldMapper.a(reader);
        return new InitiateWithdrawalMutation.Alert2(typename, fragments);
      }
    }
  }

  public static class InitiateWithdrawal {
    /**
     * Indices matter: the mapper and the marshaller treat fields[0] as __typename, fields[1] as
     * alert and fields[2] as withdrawableBalance.
     */
    static final u.r_2[] fields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.g("alert", "alert", null, false, Collections.emptyList()),
      u.r_2.g("withdrawableBalance", "withdrawableBalance", null, false, Collections.emptyList())
    };

    final String typename;

    final InitiateWithdrawalMutation.Alert2 alert;

    final InitiateWithdrawalMutation.WithdrawableBalance withdrawableBalance;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public InitiateWithdrawal(String typename, InitiateWithdrawalMutation.Alert2 alert,
        InitiateWithdrawalMutation.WithdrawableBalance withdrawableBalance) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.alert = w.r_2.b(alert, "alert == null");
      this.withdrawableBalance = w.r_2.b(withdrawableBalance, "withdrawableBalance == null");
    }

    public InitiateWithdrawalMutation.Alert2 getAlert() {
      return this.alert;
    }

    public InitiateWithdrawalMutation.WithdrawableBalance getWithdrawableBalance() {
      return this.withdrawableBalance;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(fields[0], typename);
          writer.a(fields[1], alert.marshaller());
          writer.a(fields[2], withdrawableBalance.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("InitiateWithdrawal{");
        builder.append("__typename=").append(typename);
        builder.append(", alert=").append(alert);
        builder.append(", withdrawableBalance=").append(withdrawableBalance);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitiateWithdrawalMutation.InitiateWithdrawal) {
        InitiateWithdrawalMutation.InitiateWithdrawal that = (InitiateWithdrawalMutation.InitiateWithdrawal) o;
        return this.typename.equals(that.typename)
         && this.alert.equals(that.alert)
         && this.withdrawableBalance.equals(that.withdrawableBalance);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme over three fields: the multiply comes before each XOR, so swapping the field
      // order changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= alert.hashCode();
        h *= 1000003;
        h ^= withdrawableBalance.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements w.m_2<InitiateWithdrawalMutation.InitiateWithdrawal> {
      final InitiateWithdrawalMutation.Alert2.Mapper alertFieldMapper = new InitiateWithdrawalMutation.Alert2.Mapper();

      final InitiateWithdrawalMutation.WithdrawableBalance.Mapper withdrawableBalanceFieldMapper = new InitiateWithdrawalMutation.WithdrawableBalance.Mapper();

      @Override
      public InitiateWithdrawalMutation.InitiateWithdrawal a(w.o_2 reader) {
        // Reads follow the order of the fields array: typename, then alert, then
        // withdrawableBalance.
        final String typename = reader.h(fields[0]);
        final InitiateWithdrawalMutation.Alert2 alert = reader.d(fields[1], new w.o_2.c_2<InitiateWithdrawalMutation.Alert2>() {
          @Override
          public InitiateWithdrawalMutation.Alert2 a(w.o_2 reader) {
            return alertFieldMapper.a(reader);
          }
        });
        final InitiateWithdrawalMutation.WithdrawableBalance withdrawableBalance = reader.d(fields[2], new w.o_2.c_2<InitiateWithdrawalMutation.WithdrawableBalance>() {
          @Override
          public InitiateWithdrawalMutation.WithdrawableBalance a(w.o_2 reader) {
            return withdrawableBalanceFieldMapper.a(reader);
          }
        });
        return new InitiateWithdrawalMutation.InitiateWithdrawal(typename, alert, withdrawableBalance);
      }
    }
  }

  public static class Data implements u.n_2.b_2 {
    /**
     * Each argument is bound to the variable of the same name. These names must match the $
     * variables in QUERY_DOCUMENT and the keys in Variables.valueMap. The argument order here
     * follows the call in the query, not the order of the variable declarations.
     */
    static final u.r_2[] fields = {
      u.r_2.g("initiateWithdrawal", "initiateWithdrawal", new w.q_2<String, Object>(4)
        .b("requestToken", new w.q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "requestToken")
        .a())
        .b("accountId", new w.q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "accountId")
        .a())
        .b("amount", new w.q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "amount")
        .a())
        .b("accountType", new w.q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "accountType")
        .a())
      .a(), false, Collections.emptyList())
    };

    final InitiateWithdrawalMutation.InitiateWithdrawal initiateWithdrawal;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(InitiateWithdrawalMutation.InitiateWithdrawal initiateWithdrawal) {
      this.initiateWithdrawal = w.r_2.b(initiateWithdrawal, "initiateWithdrawal == null");
    }

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.a(fields[0], initiateWithdrawal.marshaller());
        }
      };
    }

    public InitiateWithdrawalMutation.InitiateWithdrawal getInitiateWithdrawal() {
      return this.initiateWithdrawal;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("initiateWithdrawal=").append(initiateWithdrawal);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitiateWithdrawalMutation.Data) {
        InitiateWithdrawalMutation.Data that = (InitiateWithdrawalMutation.Data) o;
        return this.initiateWithdrawal.equals(that.initiateWithdrawal);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 and XORs in one field's hash, and int overflow wraps
        // silently. If the nested hash were 0, the result would be 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= initiateWithdrawal.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements w.m_2<InitiateWithdrawalMutation.Data> {
      final InitiateWithdrawalMutation.InitiateWithdrawal.Mapper initiateWithdrawalFieldMapper = new InitiateWithdrawalMutation.InitiateWithdrawal.Mapper();

      @Override
      public InitiateWithdrawalMutation.Data a(w.o_2 reader) {
        final InitiateWithdrawalMutation.InitiateWithdrawal initiateWithdrawal = reader.d(fields[0], new w.o_2.c_2<InitiateWithdrawalMutation.InitiateWithdrawal>() {
          @Override
          public InitiateWithdrawalMutation.InitiateWithdrawal a(w.o_2 reader) {
            return initiateWithdrawalFieldMapper.a(reader);
          }
        });
        return new InitiateWithdrawalMutation.Data(initiateWithdrawal);
      }
    }
  }

  public static final class Variables extends u.n_2.c_2 {
    /**
     * LinkedHashMap keeps insertion order, so c() yields requestToken, accountId, accountType and
     * amount in the same order that b() writes them. The map is transient and is filled only in
     * the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String requestToken;

    private final String accountId;

    private final FundingSource accountType;

    private final int amount;

    Variables(String requestToken, String accountId,
        FundingSource accountType, int amount) {
      this.requestToken = requestToken;
      this.accountId = accountId;
      this.accountType = accountType;
      this.amount = amount;
      this.valueMap.put("requestToken", requestToken);
      this.valueMap.put("accountId", accountId);
      this.valueMap.put("accountType", accountType);
      // amount is autoboxed to an Integer here. A zero or negative amount is stored and sent as
      // given, because nothing in this class checks its range.
      this.valueMap.put("amount", amount);
    }

    @Override
    public w.f_2 b() {
      return new w.f_2() {
        @Override
        public void a(w.g_2 writer) throws IOException {
          writer.f("requestToken", requestToken);
          // accountId is declared ID! in the document, so it is written through CustomScalar.ID
          // rather than as a plain string like requestToken.
          writer.g("accountId", CustomScalar.ID, accountId);
          // accountType is sent as its raw value, while valueMap holds the enum itself, so the two
          // views of the variables differ in type. rawValue() is called with no null test, so this
          // relies on the public constructor having passed accountType through w.r_2.b first.
          writer.f("accountType", accountType.rawValue());
          // GraphQL Int is a signed 32-bit value, the same range as Java int, so every amount fits
          // without conversion.
          writer.e("amount", amount);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // The returned view reads valueMap directly, but valueMap is never changed after
      // construction, so callers always see the same four entries.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
