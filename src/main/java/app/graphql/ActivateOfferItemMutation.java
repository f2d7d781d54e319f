/*
 * Defines one GraphQL mutation that sends a single required string variable and expects back an
 * object carrying only its __typename. The constructor builds Variables once, and
 * composeRequestBody passes this operation to OperationRequestBodyComposer. Each parse overload
 * ends in SimpleOperationResponseParser, called with this operation. Data.Mapper, returned by
 * responseFieldMapper(), reads the top-level field and hands its inner object to
 * ActivateOfferItem.Mapper. Data.marshaller() walks the same chain in the other direction, so
 * reading and writing use the same ResponseField entries.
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

public final class ActivateOfferItemMutation implements Mutation<ActivateOfferItemMutation.Data, ActivateOfferItemMutation.Data, ActivateOfferItemMutation.Variables> {
  /**
   * Minified once, when the class loads. The name $activationContext here, the key written by
   * Variables and the variableName in Data.$responseFields are separate plain strings with no
   * compile-time link, so renaming one means renaming all three.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ActivateOfferItem($activationContext: String!) {\n"
        + "  activateOfferItem(activationContext: $activationContext) {\n"
        + "    __typename\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared anonymous instance, returned by name() on every call; its string is the operation
   * name that also appears in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ActivateOfferItem";
    }
  };

  /**
   * Assigned once in the constructor and returned as-is by variables(), so every request body
   * composed from this instance carries the same value.
   */
  private final ActivateOfferItemMutation.Variables variables;

  /**
   * activationContext is declared String! in the document. It goes through Utils.checkNotNull before
   * Variables is built.
   */
  public ActivateOfferItemMutation(String activationContext) {
    Utils.checkNotNull(activationContext, "activationContext == null");
    variables = new ActivateOfferItemMutation.Variables(activationContext);
  }

  @Override
  public ResponseFieldMapper<ActivateOfferItemMutation.Data> responseFieldMapper() {
    // Builds a fresh Mapper on each call; a Mapper keeps only its nested field mapper and no state
    // from earlier responses.
    return new ActivateOfferItemMutation.Data.Mapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // This is the general form; the two shorter overloads below fix autoPersistQueries to false
    // and withQueryDocument to true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // A fixed string, returned unchanged on every call; nothing in this class computes it or
    // compares it with QUERY_DOCUMENT.
    return "f73bcff573c8dd49326b4bd24427ae549627b40ce653cd68c5ff9556a506a07e";
  }

  @Override
  public ActivateOfferItemMutation.Variables variables() {
    return variables;
  }

  @Override
  public ActivateOfferItemMutation.Data wrapData(ActivateOfferItemMutation.Data data) {
    // The first two type arguments are both Data, so there is no wrapper type and the parsed data
    // is returned as it came in.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ActivateOfferItemMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three overloads all end here. For example, parse(byteString) goes to
    // parse(byteString, DEFAULT), which puts the bytes into an okio Buffer and calls this method.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<ActivateOfferItemMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<ActivateOfferItemMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<ActivateOfferItemMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same result as the three-argument form called with (false, true, scalarTypeAdapters).
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Root of the parsed response. It holds exactly one non-null child, so a Data instance cannot
   * exist for a response that lacks the mutation's result object.
   */
  public static class Data implements Operation.Data {
    /**
     * The single entry names the response field and its argument map. The argument
     * activationContext takes its value from the variable of the same name ("kind" Variable). The
     * false flag marks the field as not optional, matching the null check in the constructor.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forObject("activateOfferItem", "activateOfferItem", new UnmodifiableMapBuilder<String, Object>(1).put("activationContext", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "activationContext").build()).build(), false, Collections.emptyList())
    };

    final ActivateOfferItemMutation.ActivateOfferItem activateOfferItem;

    /**
     * The three memo fields are transient and volatile. A separate $hashCodeMemoized flag is kept
     * because 0 can be a real hash value and so cannot mean "not computed yet".
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Data(ActivateOfferItemMutation.ActivateOfferItem activateOfferItem) {
      // Rejects null here, so a response that yields no object for this field fails at
      // construction rather than later at use.
      this.activateOfferItem = Utils.checkNotNull(activateOfferItem, "activateOfferItem == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes under the same ResponseField that Mapper reads with, and lets the child marshal
          // its own fields.
          writer.writeObject($responseFields[0], activateOfferItem.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on first call. The fields it reads are final, so two threads racing here only
      // build equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "activateOfferItem=" + activateOfferItem
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivateOfferItemMutation.Data) {
        ActivateOfferItemMutation.Data that = (ActivateOfferItemMutation.Data) o;
        // Delegates to the child's equals, which in turn compares only __typename.
        return this.activateOfferItem.equals(that.activateOfferItem);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes h = (1 * 1000003) ^ child.hashCode(). For example, a child hash of 5 gives
      // 1000003 ^ 5 = 1000006. The flag is written after $hashCode, so through volatile ordering a
      // thread that sees the flag as true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= activateOfferItem.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ActivateOfferItemMutation.Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final ActivateOfferItemMutation.ActivateOfferItem.Mapper activateOfferItemFieldMapper = new ActivateOfferItemMutation.ActivateOfferItem.Mapper();

      @Override
      public ActivateOfferItemMutation.Data map(ResponseReader reader) {
        // readObject gives the ObjectReader a reader for the nested object, and the nested mapper
        // builds the child from it. If readObject returns null, the Data constructor rejects it.
        final ActivateOfferItemMutation.ActivateOfferItem activateOfferItem = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ActivateOfferItemMutation.ActivateOfferItem>() {
          @Override
          public ActivateOfferItemMutation.ActivateOfferItem read(ResponseReader reader) {
            return activateOfferItemFieldMapper.map(reader);
          }
        });
        return new ActivateOfferItemMutation.Data(activateOfferItem);
      }
    }
  }

  /**
   * Result object of the mutation. The document selects only __typename on it, so that is its
   * whole content.
   */
  public static class ActivateOfferItem {
    /**
     * One required string entry, used by both marshaller() and Mapper at index 0.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public ActivateOfferItem(String __typename) {
      // Null is rejected, in line with the field's non-optional flag in $responseFields.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActivateOfferItem{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivateOfferItemMutation.ActivateOfferItem) {
        ActivateOfferItemMutation.ActivateOfferItem that = (ActivateOfferItemMutation.ActivateOfferItem) o;
        // Only __typename is compared, so any two results of the same type name are equal.
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes 1000003 ^ __typename.hashCode(). A type name whose hash is 0 would give exactly
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ActivateOfferItemMutation.ActivateOfferItem> {
      @Override
      public ActivateOfferItemMutation.ActivateOfferItem map(ResponseReader reader) {
        // A missing typename reaches the constructor as null and is rejected there.
        final String __typename = reader.readString($responseFields[0]);
        return new ActivateOfferItemMutation.ActivateOfferItem(__typename);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Kept beside valueMap. marshaller() reads this field, not the map; both are filled in the
     * constructor from the same argument and are never changed.
     */
    private final String activationContext;

    /**
     * Insertion order matches the single write in marshaller().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Has no check of its own; the outer constructor passes the value through Utils.checkNotNull first.
     */
    Variables(String activationContext) {
      this.activationContext = activationContext;
      // This key must equal the name marshaller() writes and the variable name in QUERY_DOCUMENT.
      this.valueMap.put("activationContext", activationContext);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the one variable as a string under the name the document declares as
          // $activationContext.
          writer.writeString("activationContext", activationContext);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the map rather than a copy. The map is never modified after
      // construction, so the view never changes.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
