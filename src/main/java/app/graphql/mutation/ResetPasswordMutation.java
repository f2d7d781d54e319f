/*
 * Models the ResetPassword GraphQL mutation for the Apollo client: four required string variables
 * go out, and the reply is mapped into Data and ResetPasswordResult. The constructor checks the
 * arguments and fixes them in Variables. composeRequestBody and the parse overloads hand this
 * object to the library's composer and parser, which call back into variables(), queryDocument()
 * and responseFieldMapper(). On the reply side, DataMapper reads the one root field through
 * ResetPasswordResult's mapper, and the marshallers write the same FIELDS entries back out in the
 * same order. The reply selects only __typename, so a result carries nothing beyond its type name.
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

public final class ResetPasswordMutation implements Mutation<ResetPasswordMutation.Data, ResetPasswordMutation.Data, ResetPasswordMutation.Variables> {
  /**
   * Minified once, at class load. The variable and argument names in this text must match the keys
   * put in Variables.valueMap, the names its marshaller writes, and the argument map in
   * Data.FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ResetPassword($phoneNumber: String!, $verificationCode: String!, $encryptedPassword: String!, $initializationVector: String!) {\n"
        + "  resetPassword(phoneNumber: $phoneNumber, verificationCode: $verificationCode, encryptedPassword: $encryptedPassword, initializationVector: $initializationVector) {\n"
        + "    __typename\n"
        + "  }\n"
        + "}");

  /**
   * One shared instance, returned by name() for every ResetPasswordMutation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ResetPassword";
    }
  };

  /**
   * Built once in the constructor and returned as is by variables(), so one mutation object always
   * sends the same values.
   */
  private final Variables variables;

  /**
   * All four arguments are declared String! in the document. Each one goes through Utils.checkNotNull with a
   * message naming it before Variables is built.
   */
  public ResetPasswordMutation(String phoneNumber, 
String verificationCode, String encryptedPassword, String initializationVector) {
    // The checks run in argument order, so when several arguments are null only the first one,
    // starting with phoneNumber, is reported.
    Utils.checkNotNull(phoneNumber, "phoneNumber == null");
    Utils.checkNotNull(verificationCode, "verificationCode == null");
    Utils.checkNotNull(encryptedPassword, "encryptedPassword == null");
    Utils.checkNotNull(initializationVector, "initializationVector == null");
    variables = new Variables(phoneNumber, verificationCode, encryptedPassword, initializationVector);
  }

  /**
   * Constant for the class: it does not change with the values passed to the constructor.
   */
  @Override
  public String operationId() {
    return "89f682336833e63ac9519c3c685f4af16b3936fc1d131f94eb8d84edb9584d9b";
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
   * Data is both the operation's data type and its wrapped type, so wrapping returns the same
   * object.
   */
  @Override
  public ResetPasswordMutation.Data wrapData(ResetPasswordMutation.Data data) {
    return data;
  }

  /**
   * Returns a new mapper on each call, and each mapper owns its own ResetPasswordResultMapper.
   */
  @Override
  public ResponseFieldMapper<ResetPasswordMutation.Data> responseFieldMapper() {
    return new ResetPasswordMutation.Data.DataMapper();
  }

  @Override
  public ResetPasswordMutation.Variables variables() {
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
  public Response<ResetPasswordMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
   */
  @Override
  public Response<ResetPasswordMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  /**
   * Uses ScalarTypeAdapters.DEFAULT. The document declares only String variables and selects only
   * __typename.
   */
  @Override
  public Response<ResetPasswordMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<ResetPasswordMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  /**
   * Passing false, true gives the same body as the three-argument overload with autoPersistQueries
   * off and the query document included.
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
   * Holds the four values in two forms that must agree: the fields read by marshaller() and the
   * map returned by valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final String phoneNumber;

    private final String verificationCode;

    private final String encryptedPassword;

    private final String initializationVector;

    /**
     * LinkedHashMap keeps the variables in insertion order, the same order marshaller() writes them.
     * transient leaves the map out of Java serialization. valueMap() hands out a read-only view, so
     * callers cannot alter the values sent.
     */
    private final transient Map<String, Object> valueMap =  new LinkedHashMap<>();

    /**
     * Package-private and performs no checks itself; the null checks happen in
     * ResetPasswordMutation's constructor before this is called.
     */
    Variables(String phoneNumber, String verificationCode, 
String encryptedPassword, String initializationVector) {
      this.phoneNumber = phoneNumber;
      this.verificationCode = verificationCode;
      this.encryptedPassword = encryptedPassword;
      this.initializationVector = initializationVector;
      valueMap.put("phoneNumber", phoneNumber);
      valueMap.put("verificationCode", verificationCode);
      valueMap.put("encryptedPassword", encryptedPassword);
      valueMap.put("initializationVector", initializationVector);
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
      // Writes the four values in declared variable order. Each one is a String, so writeString is
      // used every time.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("phoneNumber", phoneNumber);
          writer.writeString("verificationCode", verificationCode);
          writer.writeString("encryptedPassword", encryptedPassword);
          writer.writeString("initializationVector", initializationVector);
        }
      };
    }
  }

  /**
   * Response root. resetPassword is optional here: its FIELDS entry passes true and the
   * constructor does not check it, so a reply with a null resetPassword still produces a Data.
   */
  public static class Data implements Operation.Data {
    /**
     * Each argument of resetPassword is given as a Variable reference to the query variable of the
     * same name. The capacity 4 matches the four entries.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("resetPassword", "resetPassword", new UnmodifiableMapBuilder<String, Object>(4)
        .put("phoneNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "phoneNumber")
        .build())
        .put("verificationCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "verificationCode")
        .build())
        .put("encryptedPassword", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "encryptedPassword")
        .build())
        .put("initializationVector", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "initializationVector")
        .build())
      .build(), true, Collections.emptyList())
    };

    final ResetPasswordResult resetPassword;

    public Data(ResetPasswordResult resetPassword) {
      this.resetPassword = resetPassword;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null resetPassword is written as a null object instead of calling its marshaller.
          writer.writeObject(FIELDS[0], resetPassword != null ? resetPassword.marshaller() : null);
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
        // Two Data objects whose resetPassword is null compare equal.
        return (this.resetPassword == null) ? (that.resetPassword == null) : this.resetPassword.equals(that.resetPassword);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached. With h starting at 1, a null resetPassword gives 1 * 1000003 ^ 0
      // = 1000003. The flag is written after the value, so a thread that sees the flag also sees
      // the hash. A race only computes the same value twice.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (resetPassword == null) ? 0 : resetPassword.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    @Override
    public String toString() {
      // Built on the first call and cached. A null result prints as Data{resetPassword=null}.
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("resetPassword=").append(resetPassword);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    private transient volatile String $toString;

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final ResetPasswordResult.ResetPasswordResultMapper resetPasswordResultMapper = new ResetPasswordResult.ResetPasswordResultMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Whatever readObject returns for FIELDS[0], including null, is passed to Data unchecked.
        final ResetPasswordResult resetPassword = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ResetPasswordResult>() {
          @Override
          public ResetPasswordResult read(ResponseReader reader) {
            return resetPasswordResultMapper.map(reader);
          }
        });
        return new Data(resetPassword);
      }
    }
  }

  /**
   * Holds only the __typename the reply selected. The constructor rejects a null type name with a
   * message naming the field.
   */
  public static class ResetPasswordResult {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    public ResetPasswordResult(String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ResetPasswordResult) {
        ResetPasswordResult that = (ResetPasswordResult) o;
        // Needs no null guard, because the constructor already refused a null typename.
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a type name t the result is 1000003 ^ t.hashCode(). The int multiply and XOR wrap
      // silently on overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
        // The label is ResetPassword{ rather than the class name, so a result prints as
        // ResetPassword{__typename=...}.
        StringBuilder builder = new StringBuilder("ResetPassword{");
        builder.append("__typename=").append(typename);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    private transient volatile String $toString;

    public static final class ResetPasswordResultMapper implements ResponseFieldMapper<ResetPasswordResult> {
      @Override
      public ResetPasswordResult map(ResponseReader reader) {
        // Reads FIELDS[0] only. A null from the reader is rejected by the constructor.
        final String __typename = reader.readString(FIELDS[0]);
        return new ResetPasswordResult(__typename);
      }
    }
  }
}
