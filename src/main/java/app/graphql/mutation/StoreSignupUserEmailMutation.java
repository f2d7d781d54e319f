/*
 * Models the StoreSignupUserEmail GraphQL mutation: one required email address goes out, and a
 * required result with __typename and a success flag comes back. The constructor checks the
 * address and wraps it in Variables. The library's composer and parser then call back into
 * variables(), queryDocument() and responseFieldMapper(). DataMapper reads the root field through
 * StoreSignupUserEmailResultMapper, and both reply types write themselves back out through
 * marshallers that use the same FIELDS entries. Every reply object has only final data fields and
 * caches its hashCode and toString after the first call.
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

public final class StoreSignupUserEmailMutation implements Mutation<StoreSignupUserEmailMutation.Data, StoreSignupUserEmailMutation.Data, StoreSignupUserEmailMutation.Variables> {
  /**
   * The name emailAddress, both as argument and as variable, must match the key in Variables and
   * the argument map in Data.FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation StoreSignupUserEmail($emailAddress: String!) {\n"
        + "  storeSignupUserEmail(emailAddress: $emailAddress) {\n"
        + "    __typename\n"
        + "    success\n"
        + "  }\n"
        + "}");

  /**
   * One shared instance, returned by name() for every StoreSignupUserEmailMutation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "StoreSignupUserEmail";
    }
  };

  private final Variables variables;

  /**
   * A null address is rejected before Variables is built, so this path never stores null.
   */
  public StoreSignupUserEmailMutation(String emailAddress) {
    Utils.checkNotNull(emailAddress, "emailAddress == null");
    variables = new Variables(emailAddress);
  }

  /**
   * Constant for the class: it does not change with the address passed in.
   */
  @Override
  public String operationId() {
    return "be6860a08fd597a77382df679f2ee7969a72b83088b4da7cc37c795853ec2e15";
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
  public StoreSignupUserEmailMutation.Data wrapData(StoreSignupUserEmailMutation.Data data) {
    return data;
  }

  /**
   * Returns a new mapper on each call, and each mapper owns its own result mapper.
   */
  @Override
  public ResponseFieldMapper<StoreSignupUserEmailMutation.Data> responseFieldMapper() {
    return new StoreSignupUserEmailMutation.Data.DataMapper();
  }

  @Override
  public StoreSignupUserEmailMutation.Variables variables() {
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
  public Response<StoreSignupUserEmailMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
   */
  @Override
  public Response<StoreSignupUserEmailMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  /**
   * Uses ScalarTypeAdapters.DEFAULT. The only declared variable is a String.
   */
  @Override
  public Response<StoreSignupUserEmailMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<StoreSignupUserEmailMutation.Data> parse(ByteString byteString) throws IOException {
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
   * The address is kept both in a field for marshaller() and in valueMap. Both are set once, in
   * the constructor.
   */
  public static final class Variables extends Operation.Variables {
    private final String emailAddress;

    /**
     * Insertion-ordered map holding the single variable. valueMap() returns it read-only, and transient
     * keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap =  new LinkedHashMap<>();

    Variables(String emailAddress) {
      this.emailAddress = emailAddress;
      valueMap.put("emailAddress", emailAddress);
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
      // Writes the single String variable under the same key that valueMap uses.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("emailAddress", emailAddress);
        }
      };
    }
  }

  /**
   * Response root. storeSignupUserEmail is required here: its field entry passes false and the
   * constructor runs it through Utils.checkNotNull. For that reason the marshaller, equals and hashCode use it
   * without null checks.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds emailAddress to the query variable $emailAddress as a Variable
     * reference. It has one entry, hence capacity 1.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("storeSignupUserEmail", "storeSignupUserEmail", new UnmodifiableMapBuilder<String, Object>(1)
        .put("emailAddress", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "emailAddress")
        .build())
      .build(), false, Collections.emptyList())
    };

    final StoreSignupUserEmailResult storeSignupUserEmail;

    public Data(StoreSignupUserEmailResult storeSignupUserEmail) {
      this.storeSignupUserEmail = Utils.checkNotNull(storeSignupUserEmail, "storeSignupUserEmail == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // There is no null branch here, unlike an optional root field.
          writer.writeObject(FIELDS[0], storeSignupUserEmail.marshaller());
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
        return this.storeSignupUserEmail.equals(that.storeSignupUserEmail);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: 1000003 ^ storeSignupUserEmail.hashCode(). The volatile flag is written
      // after the value, so any thread that sees the flag also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= storeSignupUserEmail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    @Override
    public String toString() {
      // Cached after the first call. It nests the result's own text, for example
      // Data{storeSignupUserEmail=StoreSignupUserEmail{__typename=..., success=true}}.
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("storeSignupUserEmail=").append(storeSignupUserEmail);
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
      final StoreSignupUserEmailResult.StoreSignupUserEmailResultMapper storeSignupUserEmailResultMapper = new StoreSignupUserEmailResult.StoreSignupUserEmailResultMapper();

      @Override
      public Data map(ResponseReader reader) {
        final StoreSignupUserEmailResult storeSignupUserEmail = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<StoreSignupUserEmailResult>() {
          @Override
          public StoreSignupUserEmailResult read(ResponseReader reader) {
            return storeSignupUserEmailResultMapper.map(reader);
          }
        });
        // The reader's result goes straight into the Data constructor, which applies its Utils.checkNotNull
        // check.
        return new Data(storeSignupUserEmail);
      }
    }
  }

  /**
   * Reply object: the type name and the success flag selected by the document.
   */
  public static class StoreSignupUserEmailResult {
    /**
     * Order matters: marshaller() and the mapper address __typename as FIELDS[0] and success as
     * FIELDS[1].
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean success;

    /**
     * success is a primitive, so only typename is passed through Utils.checkNotNull.
     */
    public StoreSignupUserEmailResult(String typename, boolean success) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.success = success;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], success);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StoreSignupUserEmailResult) {
        StoreSignupUserEmailResult that = (StoreSignupUserEmailResult) o;
        // typename is never null after construction, and success is a primitive, so == compares it
        // directly.
        return this.typename.equals(that.typename)
         && this.success == that.success;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For type name t and flag b: h = ((1000003 ^ t.hashCode()) * 1000003) ^ b', where b' is
      // 1231 for true and 1237 for false, the values Boolean.hashCode gives. The int arithmetic
      // wraps on overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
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
        // The label is StoreSignupUserEmail{, giving for example
        // StoreSignupUserEmail{__typename=..., success=false}.
        StringBuilder builder = new StringBuilder("StoreSignupUserEmail{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("success=").append(success);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    private transient volatile String $toString;

    public static final class StoreSignupUserEmailResultMapper implements ResponseFieldMapper<StoreSignupUserEmailResult> {
      @Override
      public StoreSignupUserEmailResult map(ResponseReader reader) {
        // Reads __typename and then success, in FIELDS order, and builds the result. The
        // constructor rejects a null type name.
        final String __typename = reader.readString(FIELDS[0]);
        final boolean success = reader.readBoolean(FIELDS[1]);
        return new StoreSignupUserEmailResult(__typename, success);
      }
    }
  }
}
