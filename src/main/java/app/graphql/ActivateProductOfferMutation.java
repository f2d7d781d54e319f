/*
 * Defines a GraphQL mutation that sends one required string variable and reads back an object with
 * __typename and a required boolean success. Construction checks the argument and freezes it in
 * Variables, which supplies both the map form and the streamed form of the request variables. Each
 * parse overload narrows down to SimpleOperationResponseParser with this operation. Data.Mapper
 * reads the top-level object and delegates to ActivateProductOffer.Mapper, which reads its two
 * fields by index. Each class's marshaller writes the same fields, in the same order, back out
 * through a ResponseWriter.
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class ActivateProductOfferMutation implements Mutation<ActivateProductOfferMutation.Data, ActivateProductOfferMutation.Data, ActivateProductOfferMutation.Variables> {
  /**
   * The selection lists __typename and then success. ActivateProductOffer.$responseFields holds
   * the same two names in that order, and the mapper and marshaller address them by index.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ActivateProductOffer($activationContext: String!) {\n"
        + "  activateProductOffer(activationContext: $activationContext) {\n"
        + "    __typename\n"
        + "    success\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared instance returned by name(); its string matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ActivateProductOffer";
    }
  };

  /**
   * Final and set only in the constructor, so every body composed from this object carries the
   * same activationContext.
   */
  private final ActivateProductOfferMutation.Variables variables;

  /**
   * activationContext is declared String! in the document. It goes through Utils.checkNotNull before
   * Variables is built.
   */
  public ActivateProductOfferMutation(String activationContext) {
    Utils.checkNotNull(activationContext, "activationContext == null");
    variables = new ActivateProductOfferMutation.Variables(activationContext);
  }

  @Override
  public ResponseFieldMapper<ActivateProductOfferMutation.Data> responseFieldMapper() {
    // A new Mapper per call; each one builds its own nested mapper once and reuses it across map
    // calls.
    return new ActivateProductOfferMutation.Data.Mapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // General form. The short overloads below pin autoPersistQueries to false and
    // withQueryDocument to true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Constant string handed back unchanged; this class does not derive it or check it against the
    // document.
    return "106c270096cdaa3d5719f5052c0002d5bffa912cefb1bfc920a864dbc5908474";
  }

  @Override
  public ActivateProductOfferMutation.Variables variables() {
    return variables;
  }

  @Override
  public ActivateProductOfferMutation.Data wrapData(ActivateProductOfferMutation.Data data) {
    // Data is both the raw and the wrapped type, so no conversion takes place.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ActivateProductOfferMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads converge here. ByteString input goes through an okio Buffer first, and
    // the overloads without an adapters argument pass ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<ActivateProductOfferMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<ActivateProductOfferMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<ActivateProductOfferMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form with (false, true, scalarTypeAdapters).
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Root of the parsed response, holding one non-null ActivateProductOffer.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds activationContext to the variable of the same name. The false flag
     * marks the field as not optional, which matches the constructor's null check.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forObject("activateProductOffer", "activateProductOffer", new UnmodifiableMapBuilder<String, Object>(1).put("activationContext", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "activationContext").build()).build(), false, Collections.emptyList())
    };

    final ActivateProductOfferMutation.ActivateProductOffer activateProductOffer;

    /**
     * Memo fields are transient and volatile. $hashCodeMemoized exists so that a genuine hash of 0
     * is not mistaken for "not yet computed".
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Data(ActivateProductOfferMutation.ActivateProductOffer activateProductOffer) {
      // A response without this object produces null from the mapper, and construction fails here.
      this.activateProductOffer = Utils.checkNotNull(activateProductOffer, "activateProductOffer == null");
    }

    /**
     * Callers reach the success flag through this getter and then getSuccess().
     */
    public ActivateProductOfferMutation.ActivateProductOffer getActivateProductOffer() {
      return this.activateProductOffer;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same ResponseField that Mapper reads with, so writing and reading stay
          // symmetric.
          writer.writeObject($responseFields[0], activateProductOffer.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Lazily built once. The inputs are final, so a race between threads only produces equal
      // strings.
      if ($toString == null) {
        $toString = "Data{"
          + "activateProductOffer=" + activateProductOffer
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivateProductOfferMutation.Data) {
        ActivateProductOfferMutation.Data that = (ActivateProductOfferMutation.Data) o;
        // Delegates to ActivateProductOffer.equals, which compares both __typename and success.
        return this.activateProductOffer.equals(that.activateProductOffer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes 1000003 ^ child.hashCode(); the flag is stored after the hash, so a reader that
      // sees the flag also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= activateProductOffer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ActivateProductOfferMutation.Data> {
      /**
       * Built once per Data.Mapper and reused for every map call.
       */
      final ActivateProductOfferMutation.ActivateProductOffer.Mapper activateProductOfferFieldMapper = new ActivateProductOfferMutation.ActivateProductOffer.Mapper();

      @Override
      public ActivateProductOfferMutation.Data map(ResponseReader reader) {
        // The ObjectReader gets a reader scoped to the nested object and hands it to the field
        // mapper built above.
        final ActivateProductOfferMutation.ActivateProductOffer activateProductOffer = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ActivateProductOfferMutation.ActivateProductOffer>() {
          @Override
          public ActivateProductOfferMutation.ActivateProductOffer read(ResponseReader reader) {
            return activateProductOfferFieldMapper.map(reader);
          }
        });
        return new ActivateProductOfferMutation.Data(activateProductOffer);
      }
    }
  }

  /**
   * Mutation result carrying the type name and the success flag.
   */
  public static class ActivateProductOffer {
    /**
     * Order is significant: index 0 is __typename and index 1 is success, and both marshaller()
     * and Mapper rely on these positions.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * A primitive boolean, so it has no null state; only false or true can be stored.
     */
    final boolean success;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * success is stored as given; only the typename passes through Utils.checkNotNull.
     */
    public ActivateProductOffer(String __typename, boolean success) {
      // Rejects a null typename.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
    }

    public boolean getSuccess() {
      return this.success;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Written after __typename, in the same index order as $responseFields.
          writer.writeBoolean($responseFields[1], success);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Example output: ActivateProductOffer{__typename=X, success=true} when the type name is X
        // and the flag is true.
        $toString = "ActivateProductOffer{"
          + "__typename=" + __typename + ", "
          + "success=" + success
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivateProductOfferMutation.ActivateProductOffer) {
        ActivateProductOfferMutation.ActivateProductOffer that = (ActivateProductOfferMutation.ActivateProductOffer) o;
        // Both fields must match. Two results with the same type name but different success values
        // are not equal.
        return this.__typename.equals(that.__typename)
         && this.success == that.success;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ successHash, where
      // Boolean.hashCode gives 1231 for true and 1237 for false. Int multiplication wraps on
      // overflow, which is acceptable for a hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ActivateProductOfferMutation.ActivateProductOffer> {
      @Override
      public ActivateProductOfferMutation.ActivateProductOffer map(ResponseReader reader) {
        // Reads in index order: __typename first, then success.
        final String __typename = reader.readString($responseFields[0]);
        final boolean success = reader.readBoolean($responseFields[1]);
        // A null typename from the reader is rejected by the constructor. success is passed on as
        // read.
        return new ActivateProductOfferMutation.ActivateProductOffer(__typename, success);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Read by marshaller(); the same value is also stored in valueMap.
     */
    private final String activationContext;

    /**
     * A LinkedHashMap keeps insertion order. With one entry, the order only matters if more
     * variables are added later.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String activationContext) {
      // Has no check of its own; the outer constructor passes the value through Utils.checkNotNull first.
      this.activationContext = activationContext;
      // The key matches the name marshaller() writes and $activationContext in the document.
      this.valueMap.put("activationContext", activationContext);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Streams the single variable as a string under its declared name.
          writer.writeString("activationContext", activationContext);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Unmodifiable view of the live map, which is never changed after the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
