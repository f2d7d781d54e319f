/*
 * Builds the DisableTransferForAccount GraphQL mutation for the Apollo client, serializes its
 * input and parses its reply. The constructor null-checks the account id and stores it in
 * Variables, which writes it as an ID custom scalar when composeRequestBody builds the request. On
 * the way back, the parse overloads reach SimpleOperationResponseParser. Data.Mapper then reads
 * the disableTransferForAccount object through DisableTransferForAccount2.Mapper, which yields the
 * account id and the transfer flag. Both result types are immutable, can marshal themselves back
 * to response form, and cache their toString and hashCode after the first call.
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
import dosh.schema.model.authed.type.CustomScalar;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class DisableTransferForAccountMutation implements Mutation<DisableTransferForAccountMutation.Data, DisableTransferForAccountMutation.Data, DisableTransferForAccountMutation.Variables> {
  private final DisableTransferForAccountMutation.Variables variables;

  /**
   * The three fields selected here (__typename, accountId, isTransferEnabled) are exactly what
   * DisableTransferForAccount2.RESPONSE_FIELDS reads. Editing one side without the other breaks
   * parsing.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DisableTransferForAccount($accountId: ID!) {\n"
      + "  disableTransferForAccount(accountId: $accountId) {\n"
      + "    __typename\n"
      + "    accountId\n"
      + "    isTransferEnabled\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DisableTransferForAccount";
    }
  };

  /**
   * Null is checked before Variables exists, because the Variables constructor stores whatever it
   * is given without checking.
   */
  public DisableTransferForAccountMutation(String accountId) {
    Utils.checkNotNull(accountId, "accountId == null");
    this.variables = new Variables(accountId);
  }

  @Override
  public String operationId() {
    // Returns a constant identifier string for this operation; it is the same for every instance.
    return "1bb1aeff32145051b04d6ebc94cfc61ef56c4b366303068f15f628bc185fbd49";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public DisableTransferForAccountMutation.Data wrapData(DisableTransferForAccountMutation.Data data) {
    // The raw and wrapped data types are both Data, so wrapping is the identity.
    return data;
  }

  @Override
  public ResponseFieldMapper<DisableTransferForAccountMutation.Data> responseFieldMapper() {
    return new DisableTransferForAccountMutation.Data.Mapper();
  }

  @Override
  public DisableTransferForAccountMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads delegate here, after wrapping a ByteString in an okio Buffer
   * or after supplying ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<DisableTransferForAccountMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<DisableTransferForAccountMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<DisableTransferForAccountMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<DisableTransferForAccountMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  /**
   * The convenience overloads fix autoPersistQueries=false and withQueryDocument=true. Only the
   * three-argument form lets callers change either flag.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters);
  }

  /**
   * Carries the one accountId input. The transient LinkedHashMap mirrors it under the key
   * "accountId" and is filled once at construction.
   */
  public static final class Variables extends Operation.Variables {
    private final String accountId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(String accountId) {
      this.accountId = accountId;
      this.valueMap.put("accountId", accountId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The value goes through the ID custom scalar adapter rather than a plain string write,
          // so the adapters passed in control its wire form.
          writer.writeCustom("accountId",
                            CustomScalar.ID, Variables.this.accountId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Gives callers an unmodifiable view, so the variable map cannot be altered after the
      // mutation is built.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments state that disableTransferForAccount takes accountId from the $accountId
     * variable. The false flag means the field is required in the response.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("disableTransferForAccount",
                          "disableTransferForAccount",
                          new UnmodifiableMapBuilder<String, Object>(1)
                            .put("accountId", new UnmodifiableMapBuilder<String, Object>(2)
                                                                                .put("kind", "Variable")
                                                                                .put("variableName", "accountId")
                                                                                .build())
                            .build(),
                          false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds the whole result object; the constructor below ensures it is never null.
     */
    final DisableTransferForAccountMutation.DisableTransferForAccount2 disableTransferForAccount;

    /**
     * These caches rely on disableTransferForAccount being final. Recomputing would always give
     * the same string and hash.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(DisableTransferForAccountMutation.DisableTransferForAccount2 disableTransferForAccount) {
      this.disableTransferForAccount = Utils.checkNotNull(disableTransferForAccount, "disableTransferForAccount == null");
    }

    /**
     * Plain accessor for the parsed result object.
     */
    public DisableTransferForAccountMutation.DisableTransferForAccount2 disableTransferForAccount() {
      return disableTransferForAccount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Emits the single top-level object and hands its contents to
          // DisableTransferForAccount2's marshaller.
          writer.writeObject(RESPONSE_FIELDS[0], disableTransferForAccount.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "disableTransferForAccount=" + disableTransferForAccount
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DisableTransferForAccountMutation.Data) {
        DisableTransferForAccountMutation.Data that = (DisableTransferForAccountMutation.Data) o;
        return this.disableTransferForAccount.equals(that.disableTransferForAccount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The value is stored before the volatile flag, so any thread that reads the flag as true
      // reads a complete hash. Concurrent first calls just repeat the same arithmetic. The result
      // is 1000003 ^ disableTransferForAccount.hashCode().
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= disableTransferForAccount.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DisableTransferForAccountMutation.Data> {
      /**
       * One nested mapper per Data.Mapper, reused across reads.
       */
      final DisableTransferForAccountMutation.DisableTransferForAccount2.Mapper disableTransferForAccountMapper = new DisableTransferForAccountMutation.DisableTransferForAccount2.Mapper();

      @Override
      public DisableTransferForAccountMutation.Data map(ResponseReader reader) {
        // A null object from the reader is not allowed through: the Data constructor's null check
        // rejects it.
        final DisableTransferForAccountMutation.DisableTransferForAccount2 disableTransferForAccount = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<DisableTransferForAccountMutation.DisableTransferForAccount2>() {
          @Override
          public DisableTransferForAccountMutation.DisableTransferForAccount2 read(ResponseReader reader) {
            return disableTransferForAccountMapper.map(reader);
          }
        });
        return new DisableTransferForAccountMutation.Data(disableTransferForAccount);
      }
    }
  }

  public static class DisableTransferForAccount2 {
    /**
     * Indices are used directly by the mapper and the marshaller: 0 is the type name, 1 the ID
     * custom field (the cast to CustomTypeField depends on forCustomType), 2 the boolean.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("accountId", "accountId", null, false, CustomScalar.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isTransferEnabled", "isTransferEnabled", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String accountId;

    /**
     * A primitive, so it is always true or false here; there is no null state to check in the
     * constructor.
     */
    final boolean isTransferEnabled;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public DisableTransferForAccount2(String typename, String accountId, boolean isTransferEnabled) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.accountId = Utils.checkNotNull(accountId, "accountId == null");
      this.isTransferEnabled = isTransferEnabled;
    }

    public String getAccountId() {
      return accountId;
    }

    public boolean isTransferEnabled() {
      return isTransferEnabled;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], DisableTransferForAccount2.this.typename);
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], DisableTransferForAccount2.this.accountId);
          writer.writeBoolean(RESPONSE_FIELDS[2], DisableTransferForAccount2.this.isTransferEnabled);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label printed here is DisableTransferForAccount, not the class name
        // DisableTransferForAccount2.
        cachedToString = "DisableTransferForAccount{"
          + "__typename=" + typename + ", "
          + "accountId=" + accountId + ", "
          + "isTransferEnabled=" + isTransferEnabled
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DisableTransferForAccountMutation.DisableTransferForAccount2) {
        DisableTransferForAccountMutation.DisableTransferForAccount2 that = (DisableTransferForAccountMutation.DisableTransferForAccount2) o;
        // The boolean is compared with == and the strings with equals, which keeps equality
        // consistent with the three values mixed into hashCode.
        return this.typename.equals(that.typename)
         && this.accountId.equals(that.accountId)
         && this.isTransferEnabled == that.isTransferEnabled;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the three fields in order. For example, with isTransferEnabled false the last step
      // XORs in Boolean.hashCode(false), which is 1237; with true it is 1231.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= accountId.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isTransferEnabled).hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DisableTransferForAccountMutation.DisableTransferForAccount2> {
      @Override
      public DisableTransferForAccountMutation.DisableTransferForAccount2 map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String accountId = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        // readBoolean returns a Boolean that is unboxed here, so a null value from the reader
        // would raise NullPointerException at this assignment.
        final boolean isTransferEnabled = reader.readBoolean(RESPONSE_FIELDS[2]);
        return new DisableTransferForAccountMutation.DisableTransferForAccount2(typename, accountId, isTransferEnabled);
      }
    }
  }
}
