/*
 * Describes a GraphQL mutation that sends one id to activateSlideToRevealOffer and reads back that
 * field's __typename and success flag. The outer class hands the query text, operation id, name
 * and Variables to OperationRequestBodyComposer, which builds a request body from them. Its parse
 * overloads pass a response to SimpleOperationResponseParser, which walks it with DataMapper and
 * then ActivateSlideToRevealOfferMapper. The value classes do not change once built and cache
 * their hash code and string form on first use. Each marshaller writes with the same
 * RESPONSE_FIELDS entries its mapper reads.
 */
package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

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
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import dosh.schema.model.authed.type.CustomScalar;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class ActivateSlideToRevealOfferMutation implements Mutation<ActivateSlideToRevealOfferMutation.Data, ActivateSlideToRevealOfferMutation.Data, ActivateSlideToRevealOfferMutation.Variables> {
  /**
   * Returned by operationId(); the composer can place it in the body when autoPersistQueries is
   * true.
   */
  public static final String OPERATION_ID = "9bb2ad09a13baa0991d27c9c89ff4e9fc0f4f90e5d1444a2fdb72defee7799a8";

  /**
   * Minified once, when the class loads. The selection set asks for exactly the two fields listed
   * in ActivateSlideToRevealOffer.RESPONSE_FIELDS, so changing one means changing the other and
   * the mapper that reads them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ActivateSlideToRevealOffer($id: ID!) {\n"
      +
      "  activateSlideToRevealOffer(id: $id) {\n"
      +
      "    __typename\n"
      +
      "    success\n"
      +
      "  }\n"
      +
      "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @NotNull
    @Override
    public String name() {
      return "ActivateSlideToRevealOffer";
    }
  };

  private final @NotNull Variables variables;

  public ActivateSlideToRevealOfferMutation(@NotNull String id) {
    // Variables does not check its argument, so the check happens here: a null id throws
    // NullPointerException with the message id == null before anything is built.
    Utils.checkNotNull(id, "id == null");
    this.variables = new Variables(id);
  }

  @NotNull
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @NotNull
  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags go straight to the composer, which uses them to decide whether the body carries
    // the query text and whether it carries the operation id for persisted queries.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @NotNull
  @Override
  public Data wrapData(@NotNull Data data) {
    // Data is both the raw and the wrapped data type here, so it is returned unchanged.
    return data;
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ActivateSlideToRevealOfferMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here: ByteString input is first copied into an okio Buffer, and
    // overloads without adapters use ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<ActivateSlideToRevealOfferMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<ActivateSlideToRevealOfferMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<ActivateSlideToRevealOfferMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags: persisted queries off, query text included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String id;

    /**
     * Kept beside the id field for valueMap(); transient, so Java serialization of Variables
     * leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the custom ID scalar, so the ScalarTypeAdapters given to the composer
          // control how the string is encoded.
          writer.writeCustom("id", CustomScalar.ID, id);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view; the map itself stays owned by this object.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The id argument is recorded as a reference to the variable named id rather than a literal
     * value. The true flag marks the field optional, which is why the field below may be null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("activateSlideToRevealOffer", "activateSlideToRevealOffer",
        new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable ActivateSlideToRevealOffer activateSlideToRevealOffer;

    /**
     * This and the next two fields cache toString() and hashCode(). Being transient keeps them out
     * of serialization, and being volatile makes a value stored by one thread visible to others.
     */
    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public Data(@Nullable ActivateSlideToRevealOffer activateSlideToRevealOffer) {
      this.activateSlideToRevealOffer = activateSlideToRevealOffer;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing result is written as an explicit null rather than calling a marshaller on
          // it.
          writer.writeObject(RESPONSE_FIELDS[0], activateSlideToRevealOffer != null ? activateSlideToRevealOffer.marshaller() : null);
        }
      };
    }

    public @Nullable ActivateSlideToRevealOffer getActivateSlideToRevealOffer() {
      return this.activateSlideToRevealOffer;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both results are null or the results are equal.
        return (this.activateSlideToRevealOffer == null) ? (that.activateSlideToRevealOffer == null) : this.activateSlideToRevealOffer.equals(that.activateSlideToRevealOffer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: with a null result, h = 1 * 1000003 ^ 0 = 1000003. The flag is set after
      // the value, so a thread that sees it true also reads the stored value; threads racing here
      // compute the same number.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (activateSlideToRevealOffer == null) ? 0 : activateSlideToRevealOffer.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Data{"
            + "activateSlideToRevealOffer=" + activateSlideToRevealOffer
            + "}";
      }
      return toStringValue;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper per DataMapper, reused for each read.
       */
      final ActivateSlideToRevealOffer.ActivateSlideToRevealOfferMapper activateSlideToRevealOfferFieldMapper = new ActivateSlideToRevealOffer.ActivateSlideToRevealOfferMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The field is optional, so a null from readObject is kept and becomes a Data with no
        // result.
        final ActivateSlideToRevealOffer activateSlideToRevealOffer = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ActivateSlideToRevealOffer>() {
          @Override
          public ActivateSlideToRevealOffer read(ResponseReader reader) {
            return activateSlideToRevealOfferFieldMapper.map(reader);
          }
        });
        return new Data(activateSlideToRevealOffer);
      }
    }
  }

  public static class ActivateSlideToRevealOffer {
    /**
     * Index 0 is __typename and index 1 is success; both are non-optional, and the marshaller and
     * mapper address them by these indexes.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean success;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public ActivateSlideToRevealOffer(@NotNull String __typename, boolean success) {
      // A null __typename throws NullPointerException with the message __typename == null; success
      // is primitive and cannot be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          writer.writeBoolean(RESPONSE_FIELDS[1], success);
        }
      };
    }

    /**
     * Whether the operation was successful
     */
    public boolean getSuccess() {
      return this.success;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivateSlideToRevealOffer) {
        ActivateSlideToRevealOffer that = (ActivateSlideToRevealOffer) o;
        return this.__typename.equals(that.__typename)
            && this.success == that.success;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of the same scheme as Data.hashCode: h = (1000003 ^ __typename.hashCode()) *
      // 1000003, then XOR with 1231 for true or 1237 for false, the values Boolean.hashCode gives.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      // Built on first call and reused afterwards.
      if (toStringValue == null) {
        toStringValue = "ActivateSlideToRevealOffer{"
            + "__typename=" + __typename + ", "
            + "success=" + success
            + "}";
      }
      return toStringValue;
    }

    public static final class ActivateSlideToRevealOfferMapper implements ResponseFieldMapper<ActivateSlideToRevealOffer> {
      @Override
      public ActivateSlideToRevealOffer map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // The Boolean from readBoolean is unboxed into the primitive before the constructor runs.
        final boolean success = reader.readBoolean(RESPONSE_FIELDS[1]);
        return new ActivateSlideToRevealOffer(__typename, success);
      }
    }
  }
}
