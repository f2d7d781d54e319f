/*
 * Describes a GraphQL mutation that takes one brand ID and reads back the unfavoriteBrand
 * payload's __typename and success flag. The outer class supplies the minified document, the name,
 * the id and the variables to the library's request composer. All of its parse overloads end in
 * the library parser, which calls responseFieldMapper(). Parsing goes from
 * UnfavoriteBrandDataMapper to UnfavoriteBrandPayloadMapper, and marshalling writes the same two
 * levels in the same field order. The payload is declared non-null, so a null payload makes
 * construction of UnfavoriteBrandData fail.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class UnfavoriteBrandMutation implements Mutation<UnfavoriteBrandMutation.UnfavoriteBrandData, UnfavoriteBrandMutation.UnfavoriteBrandData, UnfavoriteBrandMutation.UnfavoriteBrandVariables> {
  public static final String OPERATION_DOCUMENT;

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UnfavoriteBrand";
    }
  };

  /**
   * Fixed at construction; it carries only the brand ID.
   */
  private final UnfavoriteBrandVariables variables;

  public UnfavoriteBrandMutation(String brandId) {
    // Rejected here because UnfavoriteBrandVariables stores the ID without checking it.
    Utils.checkNotNull(brandId, "brandId == null");
    variables = new UnfavoriteBrandVariables(brandId);
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String operationId() {
    return "5253695116b54997c70d750bbcf54f255e5f44763df7a826a26ff2dad8231587";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<UnfavoriteBrandMutation.UnfavoriteBrandData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here, handing the response to the library parser together with
    // this operation's mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<UnfavoriteBrandMutation.UnfavoriteBrandData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a Buffer for the source-based overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<UnfavoriteBrandMutation.UnfavoriteBrandData> parse(BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<UnfavoriteBrandMutation.UnfavoriteBrandData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The flags mean no persisted-query mode, with the full mutation text included in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ResponseFieldMapper<UnfavoriteBrandData> responseFieldMapper() {
    return new UnfavoriteBrandData.UnfavoriteBrandDataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public UnfavoriteBrandVariables variables() {
    return variables;
  }

  @Override
  public UnfavoriteBrandData wrapData(UnfavoriteBrandData data) {
    // The data and wrapped types are the same, so the value passes through unchanged.
    return data;
  }

  static {
    // Built once at class load and minified. The selection asks for exactly the two fields that
    // the payload mapper reads, so adding a field here needs a matching RESPONSE_FIELDS entry and
    // a matching read in the mapper.
    OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
        "mutation UnfavoriteBrand($brandId: ID!) {\n"
            + "  unfavoriteBrand(brandId: $brandId) {\n"
            + "    __typename\n"
            + "    success\n"
            + "  }\n"
            + "}"
    );
  }

  public static class UnfavoriteBrandData implements Operation.Data {
    /**
     * The false flag declares unfavoriteBrand non-null, and its brandId argument is bound to the
     * variable with the same name.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forObject("unfavoriteBrand", "unfavoriteBrand", new UnmodifiableMapBuilder<String, Object>(1).put("brandId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "brandId").build()).build(), false, Collections.emptyList())};

    final UnfavoriteBrandPayload unfavoriteBrand;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UnfavoriteBrandData(UnfavoriteBrandPayload unfavoriteBrand) {
      // The payload is required, so a response without it fails here instead of producing empty
      // data.
      this.unfavoriteBrand = Utils.checkNotNull(unfavoriteBrand, "unfavoriteBrand == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Unlike a nullable field, this needs no null branch, because the constructor forbids
          // null.
          writer.writeObject(RESPONSE_FIELDS[0], unfavoriteBrand.marshaller());
        }
      };
    }

    public UnfavoriteBrandPayload getUnfavoriteBrand() {
      return unfavoriteBrand;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "unfavoriteBrand=" + unfavoriteBrand
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfavoriteBrandData) {
        UnfavoriteBrandData that = (UnfavoriteBrandData) o;
        // Delegates to the payload's equals; the field is never null.
        return this.unfavoriteBrand.equals(that.unfavoriteBrand);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag, and both are volatile, so a reader that sees the flag
      // also sees the hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= unfavoriteBrand.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UnfavoriteBrandDataMapper implements ResponseFieldMapper<UnfavoriteBrandData> {
      final UnfavoriteBrandPayload.UnfavoriteBrandPayloadMapper unfavoriteBrandFieldMapper = new UnfavoriteBrandPayload.UnfavoriteBrandPayloadMapper();

      @Override
      public UnfavoriteBrandData map(ResponseReader reader) {
        final UnfavoriteBrandPayload unfavoriteBrand = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<UnfavoriteBrandPayload>() {
          @Override
          public UnfavoriteBrandPayload read(ResponseReader reader) {
            return unfavoriteBrandFieldMapper.map(reader);
          }
        });
        return new UnfavoriteBrandData(unfavoriteBrand);
      }
    }
  }

  /**
   * The mutation's result object, holding the typename and whether the unfavorite succeeded.
   */
  public static class UnfavoriteBrandPayload {
    /**
     * Index 0 is __typename and index 1 is success; both the marshaller and the mapper rely on
     * this order.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("success", "success", null, false, Collections.emptyList())};

    final String typename;

    final boolean success;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UnfavoriteBrandPayload(String typename, boolean success) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // success is a primitive, so it always holds true or false and never null.
      this.success = success;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeBoolean(RESPONSE_FIELDS[1], success);
        }
      };
    }

    public boolean getSuccess() {
      return success;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label here differs from the class name and matches the response field name.
        cachedToString = "UnfavoriteBrand{"
            + "__typename=" + typename + ", "
            + "success=" + success
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfavoriteBrandPayload) {
        UnfavoriteBrandPayload that = (UnfavoriteBrandPayload) o;
        return this.typename.equals(that.typename)
            && this.success == that.success;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boolean hashes are 1231 for true and 1237 for false. For example, a successful result
        // gives h = ((1000003 ^ typename hash) * 1000003) ^ 1231.
        h ^= Boolean.valueOf(success).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UnfavoriteBrandPayloadMapper implements ResponseFieldMapper<UnfavoriteBrandPayload> {
      @Override
      public UnfavoriteBrandPayload map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // Read after __typename, in the order the fields appear in RESPONSE_FIELDS.
        final boolean success = reader.readBoolean(RESPONSE_FIELDS[1]);
        return new UnfavoriteBrandPayload(typename, success);
      }
    }
  }

  /**
   * Carries only brandId: it is stored raw in the value map and written through the ID custom
   * scalar in the marshaller.
   */
  public static final class UnfavoriteBrandVariables extends Operation.Variables {
    private final String brandId;

    /**
     * Insertion-ordered and transient; it holds the single brandId entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    UnfavoriteBrandVariables(String brandId) {
      this.brandId = brandId;
      this.valueMap.put("brandId", brandId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // writeCustom converts the value through the adapter registered for CustomScalar.ID, so
          // the JSON form depends on the adapters passed to composeRequestBody.
          writer.writeCustom("brandId", CustomScalar.ID, brandId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the one-entry map.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
