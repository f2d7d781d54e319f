/*
 * Sends the GraphQL initiateWithdrawal mutation with a request token, account id, account type and
 * integer amount, and turns the reply into typed objects holding an alert and a withdrawable
 * balance. The outer class keeps the argument values in Variables and supplies the query text, the
 * operation identifier and the request-body building, while every parse overload ends in the
 * library parser, which is given this operation and so its DataMapper. Parsing walks down Data,
 * InitiateWithdrawal, Alert2 and WithdrawableBalance; each mapper reads __typename and hands the
 * rest to a child mapper, and the two leaves are filled from the fragment types BasicAlertDetails
 * and MoneyDetails2. Every response object rejects null parts when built, caches its toString and
 * hashCode, and has a marshaller that writes its fields in the order the mappers read them.
 */
package app.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.FundingSource;
import app.feed.BasicAlertDetails;
import app.feed.MoneyDetails2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class InitiateWithdrawalMutation implements Mutation<InitiateWithdrawalMutation.Data, InitiateWithdrawalMutation.Data, InitiateWithdrawalMutation.Variables> {
  /**
   * The text is minified once, when the class loads. It holds the mutation and both fragment
   * definitions, because the leaf mappers read fields through the fragments named here; a field
   * added to a mapper must also be added to this text, or the server will not send it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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

  /**
   * One shared anonymous instance, so name() returns the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "InitiateWithdrawal";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same
   * instance for a given mutation.
   */
  private final InitiateWithdrawalMutation.Variables variables;

  /**
   * amount is a primitive int, so only the three reference arguments go through Utils.checkNotNull. Variables
   * does no checking of its own, so these calls are the only ones made before the values are
   * stored.
   */
  public InitiateWithdrawalMutation(String requestToken, String accountId,
      FundingSource accountType, int amount) {
    Utils.checkNotNull(requestToken, "requestToken == null");
    Utils.checkNotNull(accountId, "accountId == null");
    Utils.checkNotNull(accountType, "accountType == null");
    // The values are stored only after all three checks pass, so a null argument fails here and
    // never produces a half-built mutation.
    variables = new InitiateWithdrawalMutation.Variables(requestToken, accountId, accountType, amount);
  }

  @Override
  public String operationId() {
    // A fixed identifier string for this operation, returned as it stands; it takes no part in
    // building the query text above.
    return "6107da59d461e736bbf14b593acada4205f3cad963af9cfb5a18f4e8193b2ddc";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Builds the request body for this operation.
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries and withQueryDocument are passed through unchanged; the overloads below
    // fix them at false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public InitiateWithdrawalMutation.Data wrapData(InitiateWithdrawalMutation.Data data) {
    // Data is both the raw and the wrapped result type of this Mutation, so no conversion is
    // needed and the same object is returned.
    return data;
  }

  @Override
  public InitiateWithdrawalMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<InitiateWithdrawalMutation.Data> responseFieldMapper() {
    // A new mapper on each call; since every mapper builds its own child mappers, no mapper state
    // is shared between parses.
    return new InitiateWithdrawalMutation.Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<InitiateWithdrawalMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Each parse overload below ends here: bytes go to the library parser together with this
    // operation, which gives the parser the mapper and variables to use.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<InitiateWithdrawalMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // A ByteString is first written into a fresh okio Buffer, because the parser reads from a
    // BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<InitiateWithdrawalMutation.Data> parse(BufferedSource source) throws IOException {
    // With no adapters given, the default ScalarTypeAdapters are used.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<InitiateWithdrawalMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form with autoPersistQueries false and withQueryDocument true, so
    // the full query text goes into the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    // Like the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds the withdrawableBalance object of the reply: its __typename plus the money fields read
   * through the moneyDetails fragment.
   */
  public static class WithdrawableBalance {
    /**
     * Only fields[0] is read or written, by the mapper and the marshaller below.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Never null; the constructor rejects null, so equals and hashCode may call it without a test.
     */
    private final InitiateWithdrawalMutation.WithdrawableBalance.Fragments fragments;

    /**
     * Filled lazily by toString and transient, so it is not carried through Java serialization.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written; because both are volatile, a thread that sees
     * true here also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public WithdrawableBalance(String typename,
        InitiateWithdrawalMutation.WithdrawableBalance.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public InitiateWithdrawalMutation.WithdrawableBalance.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Fragment fields are written into the same writer right after __typename, not as a
          // nested object, matching how the mapper reads them from the same reader.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both find null and build the string, but they build it from the same final
      // fields, so whichever write lands last holds the same text.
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
        // typename and fragments were checked non-null in the constructor, so calling equals on
        // them cannot throw.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once; fragments.hashCode() is itself cached, so repeat calls cost only a field
      // read.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each part multiplies the running value by 1000003 and then XORs in the part's hash, in
        // int arithmetic that wraps on overflow. For example, with a first part hash of 0 the
        // value after that part is 1 * 1000003 ^ 0 = 1000003, and the next part starts by
        // multiplying that again.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wraps the moneyDetails fragment so WithdrawableBalance can hold it as one checked, cached
     * value.
     */
    public static class Fragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 getMoneyDetails() {
        return this.moneyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment passes the writer to the fragment's own marshaller, so its fields land
            // beside __typename in the same object.
            writer.writeFragment(moneyDetails.marshaller());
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

      public static final class Mapper implements ResponseFieldMapper<InitiateWithdrawalMutation.WithdrawableBalance.Fragments> {
        /**
         * A fragment field keyed on __typename; readFragment uses it to read the fragment from the
         * object the reader is already positioned in.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every read that mapper performs.
         */
        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public InitiateWithdrawalMutation.WithdrawableBalance.Fragments map(ResponseReader reader) {
          // If readFragment returns null, the Fragments constructor rejects it, so a reply lacking
          // the money fields fails here.
          final MoneyDetails2 moneyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsFieldMapper.map(reader);
            }
          });
          return new InitiateWithdrawalMutation.WithdrawableBalance.Fragments(moneyDetails);
        }
      }
    }

    /**
     * Reads __typename first and then the fragments from the same reader, which is the order the
     * marshaller above writes them.
     */
    public static final class Mapper implements ResponseFieldMapper<InitiateWithdrawalMutation.WithdrawableBalance> {
      final InitiateWithdrawalMutation.WithdrawableBalance.Fragments.Mapper fragmentsFieldMapper = new InitiateWithdrawalMutation.WithdrawableBalance.Fragments.Mapper();

      @Override
      public InitiateWithdrawalMutation.WithdrawableBalance map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The fragment mapper is given the same reader, not a nested one, because the fragment
        // fields sit in this object.
        final InitiateWithdrawalMutation.WithdrawableBalance.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new InitiateWithdrawalMutation.WithdrawableBalance(typename, fragments);
      }
    }
  }

  /**
   * Holds the alert object of the reply: its __typename plus the fields read through the
   * basicAlertDetails fragment. It is built the same way as WithdrawableBalance, with the alert
   * fragment in place of the money one.
   */
  public static class Alert2 {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final InitiateWithdrawalMutation.Alert2.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Alert2(String typename,
        InitiateWithdrawalMutation.Alert2.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public InitiateWithdrawalMutation.Alert2.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // As in WithdrawableBalance, the fragment fields follow __typename inside the same
          // object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label written here is "Alert", not the class name.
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

    /**
     * Wraps the basicAlertDetails fragment so Alert2 can hold it as one checked, cached value.
     */
    public static class Fragments {
      final BasicAlertDetails basicAlertDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(BasicAlertDetails basicAlertDetails) {
        this.basicAlertDetails = Utils.checkNotNull(basicAlertDetails, "basicAlertDetails == null");
      }

      public BasicAlertDetails getBasicAlertDetails() {
        return this.basicAlertDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(basicAlertDetails.marshaller());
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

      /**
       * Reads the alert fragment from the current object; a null result is rejected by the
       * Fragments constructor.
       */
      public static final class Mapper implements ResponseFieldMapper<InitiateWithdrawalMutation.Alert2.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final BasicAlertDetails.Mapper basicAlertDetailsFieldMapper = new BasicAlertDetails.Mapper();

        @Override
        public InitiateWithdrawalMutation.Alert2.Fragments map(ResponseReader reader) {
          // The ObjectReader is given the reader positioned in the alert object and delegates to
          // the reused BasicAlertDetails.Mapper.
          final BasicAlertDetails basicAlertDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BasicAlertDetails>() {
            @Override
            public BasicAlertDetails read(ResponseReader reader) {
              return basicAlertDetailsFieldMapper.map(reader);
            }
          });
          return new InitiateWithdrawalMutation.Alert2.Fragments(basicAlertDetails);
        }
      }
    }

    /**
     * Pairs the alert's __typename with its fragment, reading both from one reader.
     */
    public static final class Mapper implements ResponseFieldMapper<InitiateWithdrawalMutation.Alert2> {
      final InitiateWithdrawalMutation.Alert2.Fragments.Mapper fragmentsFieldMapper = new InitiateWithdrawalMutation.Alert2.Fragments.Mapper();

      @Override
      public InitiateWithdrawalMutation.Alert2 map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final InitiateWithdrawalMutation.Alert2.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new InitiateWithdrawalMutation.Alert2(typename, fragments);
      }
    }
  }

  /**
   * The single result of the mutation field: a __typename, an alert and a withdrawable balance,
   * all required.
   */
  public static class InitiateWithdrawal {
    /**
     * The indices are fixed: 0 is __typename, 1 is alert, 2 is withdrawableBalance; the mapper and
     * the marshaller both index this array, so reordering it changes both.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("alert", "alert", null, false, Collections.emptyList()),
      ResponseField.forObject("withdrawableBalance", "withdrawableBalance", null, false, Collections.emptyList())
    };

    final String typename;

    final InitiateWithdrawalMutation.Alert2 alert;

    final InitiateWithdrawalMutation.WithdrawableBalance withdrawableBalance;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public InitiateWithdrawal(String typename, InitiateWithdrawalMutation.Alert2 alert,
        InitiateWithdrawalMutation.WithdrawableBalance withdrawableBalance) {
      // Any part the reply leaves out or sets to null fails here, so a built InitiateWithdrawal
      // always has all three.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.alert = Utils.checkNotNull(alert, "alert == null");
      this.withdrawableBalance = Utils.checkNotNull(withdrawableBalance, "withdrawableBalance == null");
    }

    public InitiateWithdrawalMutation.Alert2 getAlert() {
      return this.alert;
    }

    public InitiateWithdrawalMutation.WithdrawableBalance getWithdrawableBalance() {
      return this.withdrawableBalance;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written in the same order the mapper reads them; alert and withdrawableBalance are
          // written as nested objects through their own marshallers.
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], alert.marshaller());
          writer.writeObject(fields[2], withdrawableBalance.marshaller());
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
        // Compares all three parts, each known to be non-null.
        return this.typename.equals(that.typename)
         && this.alert.equals(that.alert)
         && this.withdrawableBalance.equals(that.withdrawableBalance);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-then-XOR mixing over three parts; the cached hashes of the nested
      // objects make this cheap after the first call.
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

    /**
     * Holds one mapper per nested object, built once per Mapper and reused across reads.
     */
    public static final class Mapper implements ResponseFieldMapper<InitiateWithdrawalMutation.InitiateWithdrawal> {
      final InitiateWithdrawalMutation.Alert2.Mapper alertFieldMapper = new InitiateWithdrawalMutation.Alert2.Mapper();

      final InitiateWithdrawalMutation.WithdrawableBalance.Mapper withdrawableBalanceFieldMapper = new InitiateWithdrawalMutation.WithdrawableBalance.Mapper();

      @Override
      public InitiateWithdrawalMutation.InitiateWithdrawal map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // readObject steps into the alert object and passes that inner reader to Alert2.Mapper.
        final InitiateWithdrawalMutation.Alert2 alert = reader.readObject(fields[1], new ResponseReader.ObjectReader<InitiateWithdrawalMutation.Alert2>() {
          @Override
          public InitiateWithdrawalMutation.Alert2 read(ResponseReader reader) {
            return alertFieldMapper.map(reader);
          }
        });
        // The same for withdrawableBalance; a null result from either read is rejected by the
        // constructor below.
        final InitiateWithdrawalMutation.WithdrawableBalance withdrawableBalance = reader.readObject(fields[2], new ResponseReader.ObjectReader<InitiateWithdrawalMutation.WithdrawableBalance>() {
          @Override
          public InitiateWithdrawalMutation.WithdrawableBalance read(ResponseReader reader) {
            return withdrawableBalanceFieldMapper.map(reader);
          }
        });
        return new InitiateWithdrawalMutation.InitiateWithdrawal(typename, alert, withdrawableBalance);
      }
    }
  }

  /**
   * The root of the reply, holding only the initiateWithdrawal result; it is what every parse call
   * returns inside its Response.
   */
  public static class Data implements Operation.Data {
    /**
     * The field's arguments are maps marked as variables, not literal values, each naming the
     * variable that holds it, so they point back to the Variables entries. Their order,
     * requestToken, accountId, amount, accountType, follows the argument order in the query text.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("initiateWithdrawal", "initiateWithdrawal", new UnmodifiableMapBuilder<String, Object>(4)
        .put("requestToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "requestToken")
        .build())
        .put("accountId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "accountId")
        .build())
        .put("amount", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "amount")
        .build())
        .put("accountType", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "accountType")
        .build())
      .build(), false, Collections.emptyList())
    };

    /**
     * Required; the constructor rejects null, so a reply whose initiateWithdrawal is null cannot
     * produce a Data.
     */
    final InitiateWithdrawalMutation.InitiateWithdrawal initiateWithdrawal;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(InitiateWithdrawalMutation.InitiateWithdrawal initiateWithdrawal) {
      this.initiateWithdrawal = Utils.checkNotNull(initiateWithdrawal, "initiateWithdrawal == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes initiateWithdrawal as a nested object under fields[0], the same field the
          // DataMapper reads.
          writer.writeObject(fields[0], initiateWithdrawal.marshaller());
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
        h *= 1000003;
        h ^= initiateWithdrawal.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The entry point of parsing, handed out by responseFieldMapper(); it reads one nested object
     * and delegates to InitiateWithdrawal.Mapper.
     */
    public static final class DataMapper implements ResponseFieldMapper<InitiateWithdrawalMutation.Data> {
      final InitiateWithdrawalMutation.InitiateWithdrawal.Mapper initiateWithdrawalFieldMapper = new InitiateWithdrawalMutation.InitiateWithdrawal.Mapper();

      @Override
      public InitiateWithdrawalMutation.Data map(ResponseReader reader) {
        // The reader passed to read() is positioned inside initiateWithdrawal, and the whole
        // nested tree is built before Data is constructed.
        final InitiateWithdrawalMutation.InitiateWithdrawal initiateWithdrawal = reader.readObject(fields[0], new ResponseReader.ObjectReader<InitiateWithdrawalMutation.InitiateWithdrawal>() {
          @Override
          public InitiateWithdrawalMutation.InitiateWithdrawal read(ResponseReader reader) {
            return initiateWithdrawalFieldMapper.map(reader);
          }
        });
        return new InitiateWithdrawalMutation.Data(initiateWithdrawal);
      }
    }
  }

  /**
   * Holds the four argument values in two forms: typed fields for marshaller() and a name-to-value
   * map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() yields requestToken, accountId, accountType and
     * amount in the same order that marshaller() writes them. The map is transient and is filled only in
     * the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Stored exactly as given; the only null check is in the outer constructor.
     */
    private final String requestToken;

    private final String accountId;

    private final FundingSource accountType;

    /**
     * Any int is kept, zero and negatives included; nothing here checks its range.
     */
    private final int amount;

    Variables(String requestToken, String accountId,
        FundingSource accountType, int amount) {
      this.requestToken = requestToken;
      this.accountId = accountId;
      this.accountType = accountType;
      this.amount = amount;
      // The map is filled in this order, and that order is what valueMap() yields.
      this.valueMap.put("requestToken", requestToken);
      this.valueMap.put("accountId", accountId);
      this.valueMap.put("accountType", accountType);
      this.valueMap.put("amount", amount);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // accountId is written as the ID custom scalar rather than a plain string, so the
          // adapter for CustomScalar.ID decides how it is encoded.
          writer.writeString("requestToken", requestToken);
          writer.writeCustom("accountId", CustomScalar.ID, accountId);
          // accountType is sent as its raw value, while valueMap holds the enum itself, so the two
          // views of the variables differ in type. rawValue() is called with no null test, so this
          // relies on the public constructor having passed accountType through Utils.checkNotNull first.
          writer.writeString("accountType", accountType.rawValue());
          // amount is a primitive, so it always has a value and is written with no null handling.
          writer.writeInt("amount", amount);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map, so they cannot change the stored values.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
