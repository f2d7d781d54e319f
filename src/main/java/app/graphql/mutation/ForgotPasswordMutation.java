/*
 * Describes a GraphQL mutation that takes one required phone number and asks the server for only
 * the __typename of the forgotPassword result. The outer class supplies the fixed document, name,
 * id and a Variables object made in the constructor, and hands itself to
 * OperationRequestBodyComposer to build the request body. parse passes the reply to
 * SimpleOperationResponseParser, and Data.Mapper builds the result through ForgotPassword.Mapper.
 * The top-level result is marked optional, so Data may hold null.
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

public final class ForgotPasswordMutation implements Mutation<ForgotPasswordMutation.Data, ForgotPasswordMutation.Data, ForgotPasswordMutation.Variables> {
  /**
   * Literal identifier returned by operationId(); nothing in this class computes it from
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "8bbff4f08d849b25f73a7830195df0eb4e9fdd7fe666ba4be76b05d9c9b45d85";

  /**
   * Minified once at class load. The phoneNumber variable is declared String!, which matches the
   * null check in the constructor.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ForgotPassword($phoneNumber: String!) {\n"
        + "  forgotPassword(phoneNumber: $phoneNumber) {\n"
        + "    __typename\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ForgotPassword";
    }
  };

  private final Variables variables;

  /**
   * Rejects a null phone number before building Variables, which does no checks of its own.
   */
  public ForgotPasswordMutation(String phoneNumber) {
    Utils.checkNotNull(phoneNumber, "phoneNumber == null");
    variables = new Variables(phoneNumber);
  }


  // Operation id
  @Override public String operationId() {
    return OPERATION_ID;
  }

  // Query document
  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The raw and wrapped data types are both Data, so no conversion is done.
   */
  @Override public Data wrapData(Data data) {
    return data;
  }

  // Variables of this operation
  @Override public Variables variables() {
    return variables;
  }

  // Mapper for the response data
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call makes a fresh mapper chain: a Data.Mapper holding its own ForgotPassword.Mapper.
    return new Data.Mapper();
  }

  // Request body
  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags to the library composer unchanged; the shorter overloads below use false
    // for autoPersistQueries and true for withQueryDocument.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ForgotPasswordMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<ForgotPasswordMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and delegates to the source-based overload, which hands
    // the work to SimpleOperationResponseParser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<ForgotPasswordMutation.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when no adapters are given; the document uses no
    // custom scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<ForgotPasswordMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds the single required input. valueMap() and marshaller() both expose it under the key
   * phoneNumber, the name the document uses.
   */
  public static final class Variables extends Operation.Variables {
    private final String phoneNumber;

    /**
     * Insertion-ordered, transient map backing valueMap(). It holds the single phoneNumber entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      this.valueMap.put("phoneNumber", phoneNumber);
    }

    // Writes the variables
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("phoneNumber", phoneNumber);
        }
      };
    }

    // Variable values by name
    @Override public Map<String, Object> valueMap() {
      // Read-only view of the constructor's map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Result object of forgotPassword. Only __typename is selected, so a built instance carries
   * nothing beyond the type name.
   */
  public static class ForgotPassword {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ForgotPassword(String typename) {
      // The field entry marks __typename as required (optional false), so a null type name throws
      // here when Mapper builds the object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "ForgotPassword{"
          + "__typename=" + typename
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ForgotPassword) {
        ForgotPassword that = (ForgotPassword) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    /**
     * Computes 1000003 ^ typename.hashCode() on the first call and caches it in the volatile
     * fields.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ForgotPassword> {

      @Override
      public ForgotPassword map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        return new ForgotPassword(typename);
      }
    }
  }

  /**
   * Root of the reply. forgotPassword is marked optional (true) in RESPONSE_FIELDS, so the
   * constructor accepts null, and marshaller, equals and hashCode all handle that case.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map records that forgotPassword's phoneNumber argument takes its value from the
     * variable of the same name.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("forgotPassword", "forgotPassword", new UnmodifiableMapBuilder<String, Object>(1)
        .put("phoneNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "phoneNumber")
          .build())
        .build(), true, Collections.emptyList())
    };

    final ForgotPassword forgotPassword;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(ForgotPassword forgotPassword) {
      this.forgotPassword = forgotPassword;
    }

    // Writes the response data
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          // Writes a null object when forgotPassword is absent instead of calling a marshaller on
          // null.
          writer.writeObject(RESPONSE_FIELDS[0], forgotPassword != null ? forgotPassword.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "forgotPassword=" + forgotPassword
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data values that both hold a null forgotPassword are equal; a null one and a
        // non-null one are not.
        return (this.forgotPassword == null) ? (that.forgotPassword == null) : this.forgotPassword.equals(that.forgotPassword);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null result contributes 0, so such a Data hashes to 1000003 ^ 0 = 1000003.
        h ^= (forgotPassword == null) ? 0 : forgotPassword.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ForgotPassword.Mapper forgotPasswordMapper = new ForgotPassword.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Whatever readObject yields, null included, goes straight into Data, which does not
        // reject null.
        final ForgotPassword forgotPassword = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ForgotPassword>() {
          @Override
          public ForgotPassword read(ResponseReader reader) {
            return forgotPasswordMapper.map(reader);
          }
        });
        return new Data(forgotPassword);
      }
    }
  }
}
