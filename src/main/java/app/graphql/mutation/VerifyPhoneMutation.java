/*
 * Models the VerifyPhone GraphQL mutation: a signup token and a code go out, and a required result
 * carrying __typename and a signupToken comes back. The constructor checks both inputs and stores
 * them in Variables, whose map and marshaller the library's composer reads when it builds the
 * body. On the reply side, DataMapper reads verifyPhone through VerifyPhoneResultMapper, and the
 * constructors reject null at each level, so any built Data holds a result with both strings set.
 * Callers reach the returned token through Data.verifyPhone() and then
 * VerifyPhoneResult.signupToken().
 */
package app.graphql.mutation;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class VerifyPhoneMutation implements Mutation<VerifyPhoneMutation.Data, VerifyPhoneMutation.Data, VerifyPhoneMutation.Variables> {
  /**
   * The names signupToken and code, both as arguments and as variables, must match the keys in
   * Variables and the argument map in Data.FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation VerifyPhone($signupToken: String!, $code: String!) {\n"
        + "  verifyPhone(signupToken: $signupToken, code: $code) {\n"
        + "    __typename\n"
        + "    signupToken\n"
        + "  }\n"
        + "}");

  /**
   * One shared instance, returned by name() for every VerifyPhoneMutation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VerifyPhone";
    }
  };

  private final Variables variables;

  /**
   * The inputs are checked in order, so when both are null the message names signupToken.
   */
  public VerifyPhoneMutation(String signupToken, String code) {
    Utils.checkNotNull(signupToken, "signupToken == null");
    Utils.checkNotNull(code, "code == null");
    variables = new Variables(signupToken, code);
  }

  /**
   * Constant for the class: it does not change with the token or code passed in.
   */
  @Override
  public String operationId() {
    return "ef0776243db681bd8aa62500a07c712be571e9d731ae94f75d1c1060f396b173";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Builds the request body for this operation.
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters typeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, typeAdapters);
  }

  /**
   * Data is both the data type and the wrapped type, so wrapping returns the same object.
   */
  @Override
  public VerifyPhoneMutation.Data wrapData(VerifyPhoneMutation.Data data) {
    return data;
  }

  /**
   * Returns a new mapper on each call, and each mapper owns its own VerifyPhoneResultMapper.
   */
  @Override
  public ResponseFieldMapper<VerifyPhoneMutation.Data> responseFieldMapper() {
    return new VerifyPhoneMutation.Data.DataMapper();
  }

  @Override
  public VerifyPhoneMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Main parse path: the other three parse overloads all end up here.
   */
  @Override
  public Response<VerifyPhoneMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
   */
  @Override
  public Response<VerifyPhoneMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  /**
   * Uses ScalarTypeAdapters.DEFAULT. Both declared variables are Strings.
   */
  @Override
  public Response<VerifyPhoneMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<VerifyPhoneMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  /**
   * Passing false, true means no persisted-query mode and the full document in the body, matching
   * the three-argument overload called with those flags.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both values are stored twice, as fields for marshaller() and in valueMap, and the two copies
   * must stay in step.
   */
  public static final class Variables extends Operation.Variables {
    private final String signupToken;

    private final String code;

    /**
     * Insertion order is signupToken then code, the same order marshaller() writes them. valueMap() returns a
     * read-only view.
     */
    private final transient Map<String, Object> valueMap =  new LinkedHashMap<>();

    Variables(String signupToken, String code) {
      this.signupToken = signupToken;
      this.code = code;
      valueMap.put("signupToken", signupToken);
      valueMap.put("code", code);
    }

    /**
     * Returns a new read-only wrapper on each call, over the same backing map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes signupToken and then code, both as Strings, under the same keys valueMap uses.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("signupToken", signupToken);
          writer.writeString("code", code);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The capacity 2 matches the two arguments, each bound to the query variable of the same name.
     * Renaming one means changing QUERY_DOCUMENT, valueMap and marshaller() together.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("verifyPhone", "verifyPhone", new UnmodifiableMapBuilder<String, Object>(2)
        .put("signupToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "signupToken")
        .build())
        .put("code", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "code")
        .build())
      .build(), false, Collections.emptyList())
    };

    /**
     * Package-private and final. Outside code reads it through verifyPhone().
     */
    final VerifyPhoneResult verifyPhone;

    /**
     * Required root field: its entry passes false and it goes through Utils.checkNotNull here, so later methods
     * dereference it directly.
     */
    public Data(VerifyPhoneResult verifyPhone) {
      this.verifyPhone = Utils.checkNotNull(verifyPhone, "verifyPhone == null");
    }

    /**
     * Never null on a constructed Data, because the constructor checks it.
     */
    public VerifyPhoneResult verifyPhone() {
      return this.verifyPhone;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // There is no null branch, because the constructor guarantees verifyPhone is set.
          writer.writeObject(FIELDS[0], verifyPhone.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality delegates to VerifyPhoneResult.equals, which compares both strings.
        return this.verifyPhone.equals(that.verifyPhone);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: 1000003 ^ verifyPhone.hashCode(). The volatile flag is written after the
      // value, so a thread that sees the flag also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= verifyPhone.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    @Override
    public String toString() {
      // Cached after the first call. It nests the result's text, for example
      // Data{verifyPhone=VerifyPhone{__typename=..., signupToken=...}}.
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("verifyPhone=").append(verifyPhone);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    private transient volatile String $toString;

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every map call.
       */
      final VerifyPhoneResult.VerifyPhoneResultMapper verifyPhoneResultMapper = new VerifyPhoneResult.VerifyPhoneResultMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Whatever readObject returns goes into the Data constructor, which rejects null.
        final VerifyPhoneResult verifyPhone = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<VerifyPhoneResult>() {
          @Override
          public VerifyPhoneResult read(ResponseReader reader) {
            return verifyPhoneResultMapper.map(reader);
          }
        });
        return new Data(verifyPhone);
      }
    }
  }

  /**
   * Reply object: the type name and the signupToken that verifyPhone returns.
   */
  public static class VerifyPhoneResult {
    /**
     * Order matters: marshaller() and the mapper address __typename as FIELDS[0] and signupToken
     * as FIELDS[1].
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("signupToken", "signupToken", null, false, Collections.emptyList())
    };

    final String typename;

    final String signupToken;

    /**
     * Both selected fields are non-null and go through Utils.checkNotNull here, so equals, hashCode and
     * toString use them without null checks.
     */
    public VerifyPhoneResult(String typename, String signupToken) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.signupToken = Utils.checkNotNull(signupToken, "signupToken == null");
    }

    /**
     * Never null, because the constructor checks it.
     */
    public String signupToken() {
      return this.signupToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], signupToken);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VerifyPhoneResult) {
        VerifyPhoneResult that = (VerifyPhoneResult) o;
        // Both strings must match. Neither can be null after construction.
        return this.typename.equals(that.typename)
         && this.signupToken.equals(that.signupToken);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h = ((1000003 ^ typename.hashCode()) * 1000003) ^ signupToken.hashCode(). Equal strings
      // give equal results, which keeps it consistent with equals. The int arithmetic wraps on
      // overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= signupToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    @Override
    public String toString() {
      if ($toString == null) {
        // The label is VerifyPhone{, and the output includes the signupToken value as it stands.
        StringBuilder builder = new StringBuilder("VerifyPhone{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("signupToken=").append(signupToken);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    private transient volatile String $toString;

    public static final class VerifyPhoneResultMapper implements ResponseFieldMapper<VerifyPhoneResult> {
      @Override
      public VerifyPhoneResult map(ResponseReader reader) {
        // Reads __typename and then signupToken, in FIELDS order. The constructor rejects null for
        // either one.
        final String __typename = reader.readString(FIELDS[0]);
        final String signupToken = reader.readString(FIELDS[1]);
        return new VerifyPhoneResult(__typename, signupToken);
      }
    }
  }
}
