/*
 * Describes one GraphQL mutation that dismisses a content feed item by id, and turns the reply
 * into typed objects. The constructor stores the id in DismissFeedItemVariables, which exposes it
 * both as a map and as a writer that emits it as an ID scalar. OperationRequestBodyComposer reads
 * these, together with the minified query text and the operation id, to build the request body. On
 * the way back, parse hands the bytes to SimpleOperationResponseParser. That parser walks the
 * reply with DismissFeedItemDataMapper and its nested DismissContentFeedItemMapper, producing
 * DismissFeedItemData that holds one DismissContentFeedItem with its __typename and success flag.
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

public final class DismissFeedItemMutation implements Mutation<DismissFeedItemMutation.DismissFeedItemData, DismissFeedItemMutation.DismissFeedItemData, DismissFeedItemMutation.DismissFeedItemVariables> {
  /**
   * Minification runs once, when the class loads. The selection asks only for __typename and
   * success, which are the two fields DismissContentFeedItem reads and writes, so the text and the
   * field arrays below must change together.
   */
  public static final String query = QueryDocumentMinifier.minify(
      "mutation DismissContentFeedItem($id: ID!) {\n"
          + "  dismissContentFeedItem(id: $id) {\n"
          + "    __typename\n"
          + "    success\n"
          + "  }\n"
          + "}"
  );

  /**
   * A single shared instance is returned by name(). Its string must match the operation name
   * written in the query text.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "DismissContentFeedItem";
    }
  };

  private final DismissFeedItemVariables variables;

  /**
   * A null id fails here with the message "id == null", so no mutation can reach the request body
   * without an id.
   */
  public DismissFeedItemMutation(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new DismissFeedItemVariables(id);
  }

  @Override
  public String queryDocument() {
    return query;
  }

  // Operation identifier
  @Override
  public String operationId() {
    // This value must change whenever the query text changes, because the request body composer
    // can send this id in place of the text.
    return "2608a734005d5f53ac1c7b0dd2bfbe5b18678b5c571ed9f4224fd6eee709b26b";
  }

  /**
   * The data and the wrapped data share one type, so wrapping returns its argument unchanged.
   */
  @Override
  public DismissFeedItemData wrapData(DismissFeedItemData data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<DismissFeedItemData> responseFieldMapper() {
    return new DismissFeedItemData.DismissFeedItemDataMapper();
  }

  @Override
  public DismissFeedItemVariables variables() {
    return variables;
  }

  /**
   * Both flags pass straight through. The two overloads further down fix them to false and true,
   * which turns persisted-query mode off and includes the query text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  /**
   * All four parse overloads end here. ByteString input is first copied into an okio Buffer, and a
   * call without adapters uses ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<DismissFeedItemMutation.DismissFeedItemData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<DismissFeedItemMutation.DismissFeedItemData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<DismissFeedItemMutation.DismissFeedItemData> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<DismissFeedItemMutation.DismissFeedItemData> parse(ByteString byteString) throws IOException {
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

  public static class DismissFeedItemData implements Operation.Data {
    /**
     * There is one object field, whose id argument is bound to the variable named id rather than
     * to a literal. The false flag marks the field as non-null, which agrees with the
     * constructor's null check.
     */
    static final ResponseField[] fields = {
        ResponseField.forObject("dismissContentFeedItem", "dismissContentFeedItem", new UnmodifiableMapBuilder<String, Object>(1)
      .put("id", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "id")
        .build())
      .build(), false, Collections.emptyList())
    };

    final DismissContentFeedItem dismissContentFeedItem;

    /**
     * These three fields hold the results of toString and hashCode once computed. They are
     * volatile so that other threads see the stored values, and transient so that Java
     * serialization drops them.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DismissFeedItemData(DismissContentFeedItem dismissContentFeedItem) {
      // Rejecting null here is what lets equals and hashCode call methods on the field without
      // checks.
      this.dismissContentFeedItem = Utils.checkNotNull(dismissContentFeedItem, "dismissContentFeedItem == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // The nested object writes its own fields through its marshaller, inside the object slot
          // named by fields[0].
          writer.writeObject(fields[0], dismissContentFeedItem.marshaller());
        }
      };
    }

    public DismissContentFeedItem getDismissContentFeedItem() {
      return this.dismissContentFeedItem;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "dismissContentFeedItem=" + dismissContentFeedItem
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DismissFeedItemData) {
        DismissFeedItemData that = (DismissFeedItemData) o;
        return this.dismissContentFeedItem.equals(that.dismissContentFeedItem);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // With one field the result is 1000003 XOR the field's hash. For example, a field hash of
        // 0 gives 1000003.
        h *= 1000003;
        h ^= dismissContentFeedItem.hashCode();
        // The hash is stored before the flag is set, so a thread that sees hashCodeComputed as
        // true also sees the stored hash. When two threads race, both compute the same value.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DismissFeedItemDataMapper implements ResponseFieldMapper<DismissFeedItemData> {
      /**
       * The nested mapper keeps no state, so one instance serves every call to map.
       */
      final DismissContentFeedItem.DismissContentFeedItemMapper dismissContentFeedItemMapper = new DismissContentFeedItem.DismissContentFeedItemMapper();

      @Override
      public DismissFeedItemData map(ResponseReader reader) {
        // readObject steps into the dismissContentFeedItem object and calls read with a reader
        // scoped to it, so the nested mapper sees only that object's fields.
        final DismissContentFeedItem dismissContentFeedItem = reader.readObject(fields[0], new ResponseReader.ObjectReader<DismissContentFeedItem>() {
          @Override
          public DismissContentFeedItem read(ResponseReader reader) {
            return dismissContentFeedItemMapper.map(reader);
          }
        });
        return new DismissFeedItemData(dismissContentFeedItem);
      }
    }
  }

  public static class DismissContentFeedItem {
    /**
     * The order of this array is relied on by index in both the marshaller and the mapper: index 0
     * is __typename and index 1 is success.
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("success", "success", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean success;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DismissContentFeedItem(String typename, boolean success) {
      // __typename is required. A reply that lacks it fails here rather than producing an object
      // with a null type name.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.success = success;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeBoolean(fields[1], success);
        }
      };
    }

    public boolean getSuccess() {
      return this.success;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DismissContentFeedItem{"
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
      if (o instanceof DismissContentFeedItem) {
        DismissContentFeedItem that = (DismissContentFeedItem) o;
        // Both the type name and the flag must match. Two replies with the same success value but
        // different __typename values are therefore unequal.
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
        // By the JDK's definition, Boolean.hashCode is 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(success).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DismissContentFeedItemMapper implements ResponseFieldMapper<DismissContentFeedItem> {
      @Override
      public DismissContentFeedItem map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // success is read into a primitive, which matches the non-null flag in fields[1].
        final boolean success = reader.readBoolean(fields[1]);
        return new DismissContentFeedItem(typename, success);
      }
    }
  }

  public static final class DismissFeedItemVariables extends Operation.Variables {
    /**
     * The map is transient, so a Java-serialized copy does not carry it. The id field still does,
     * and marshaller() reads only that field.
     */
    private final transient Map<String, Object> variableValues;

    private final String id;

    /**
     * The mutation constructor creates this object only after checking that id is not null.
     */
    DismissFeedItemVariables(String id) {
      variableValues = new LinkedHashMap<>();
      this.id = id;
      this.variableValues.put("id", id);
    }

    @Override
    public Map<String, Object> valueMap() {
      // The caller gets a read-only view, so the stored values cannot be changed through it.
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The id is written as the ID custom scalar, so the scalar adapters passed to
          // composeRequestBody decide how the string is encoded.
          writer.writeCustom("id", CustomScalar.ID, id);
        }
      };
    }
  }

}
