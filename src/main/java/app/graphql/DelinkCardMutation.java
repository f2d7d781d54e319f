/*
 * Builds the DelinkCard GraphQL mutation for the Apollo client, sends its input and parses its
 * reply. The constructor null-checks the card id and wraps it in Variables, whose marshaller
 * writes the id into the request body as an ID custom scalar. Every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper(). Data.Mapper then reads the
 * removeLinkedCard object through RemoveLinkedCard.Mapper, in RESPONSE_FIELDS order. Data and
 * RemoveLinkedCard are immutable holders whose marshallers write the same fields back out, and
 * each computes its toString and hashCode once and caches them.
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

public final class DelinkCardMutation implements Mutation<DelinkCardMutation.Data, DelinkCardMutation.Data, DelinkCardMutation.Variables> {
  private final DelinkCardMutation.Variables variables;

  /**
   * queryDocument() returns this minified text. Its selection set must match
   * RemoveLinkedCard.RESPONSE_FIELDS, because the mapper reads exactly __typename and cardId.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DelinkCard($cardId: ID!) {\n"
      + "  removeLinkedCard(cardId: $cardId) {\n"
      + "    __typename\n"
      + "    cardId\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DelinkCard";
    }
  };

  /**
   * Null is rejected here, before Variables is built, so the package-private Variables constructor
   * never gets a null id through this path.
   */
  public DelinkCardMutation(String cardId) {
    Utils.checkNotNull(cardId, "cardId == null");
    this.variables = new Variables(cardId);
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier string for the operation; it does not depend on the instance or
    // its variables.
    return "fb4b446c95e430f1c345a1e70300477037b88fb7ab5bd028636ce6d4ed7c2070";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public DelinkCardMutation.Data wrapData(DelinkCardMutation.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<DelinkCardMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public DelinkCardMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here. ByteString input is first copied into an okio Buffer, and
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<DelinkCardMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<DelinkCardMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<DelinkCardMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<DelinkCardMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  /**
   * Both short overloads pass autoPersistQueries=false and withQueryDocument=true, so the composed
   * body carries the full document text.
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
   * Holds the single cardId input. valueMap is filled once in the constructor, keeps insertion
   * order as a LinkedHashMap, and is transient, so Java serialization skips it.
   */
  public static final class Variables extends Operation.Variables {
    private final String cardId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(String cardId) {
      this.cardId = cardId;
      this.valueMap.put("cardId", cardId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes through the ID custom scalar, so the ScalarTypeAdapters given to
          // composeRequestBody decide how the string is encoded.
          writer.writeCustom("cardId",
                            CustomScalar.ID, Variables.this.cardId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view: a put on it throws UnsupportedOperationException, and the
      // backing map stays as the constructor built it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map ties removeLinkedCard's cardId argument to the $cardId variable (kind
     * Variable) rather than a literal. The false flag marks the field as not optional.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("removeLinkedCard",
                          "removeLinkedCard",
                          new UnmodifiableMapBuilder<String, Object>(1)
                            .put("cardId", new UnmodifiableMapBuilder<String, Object>(2)
                                                                                .put("kind", "Variable")
                                                                                .put("variableName", "cardId")
                                                                                .build())
                            .build(),
                          false, Collections.<ResponseField.Condition>emptyList())
    };

    final DelinkCardMutation.RemoveLinkedCard removeLinkedCard;

    /**
     * These are lazy caches. They are valid to reuse because removeLinkedCard is final and nothing
     * changes it after construction.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(RemoveLinkedCard removeLinkedCard) {
      this.removeLinkedCard = Utils.checkNotNull(removeLinkedCard, "removeLinkedCard == null");
    }

    /**
     * Returns the removeLinkedCard field under this accessor name.
     */
    public DelinkCardMutation.RemoveLinkedCard delinkCard() {
      return removeLinkedCard;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Writes the nested object under RESPONSE_FIELDS[0] and hands its fields to
          // RemoveLinkedCard's own marshaller.
          writer.writeObject(RESPONSE_FIELDS[0], removeLinkedCard.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "removeLinkedCard=" + removeLinkedCard
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.removeLinkedCard.equals(that.removeLinkedCard);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHashCode is written before the volatile flag is set, so a thread that sees
      // hashCodeMemoized as true also sees the value. Threads racing here only compute the same
      // number. With one field the result is 1000003 ^ removeLinkedCard.hashCode().
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= removeLinkedCard.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Each Data.Mapper creates one nested mapper and reuses it for every readObject call.
       */
      final RemoveLinkedCard.Mapper removeLinkedCardMapper = new RemoveLinkedCard.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // If the reader yields null for removeLinkedCard, the null check in the Data constructor
        // rejects it.
        final RemoveLinkedCard removeLinkedCard = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<RemoveLinkedCard>() {
          @Override
          public RemoveLinkedCard read(ResponseReader reader) {
            return removeLinkedCardMapper.map(reader);
          }
        });
        return new Data(removeLinkedCard);
      }
    }
  }

  public static class RemoveLinkedCard {
    /**
     * Order matters: the mapper reads and the marshaller writes by index. Index 1 is cast to
     * CustomTypeField, and that cast only holds because the entry is built with forCustomType.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("cardId", "cardId", null, false, CustomScalar.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String cardId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public RemoveLinkedCard(String typename, String cardId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.cardId = Utils.checkNotNull(cardId, "cardId == null");
    }

    public String getCardId() {
      return cardId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], RemoveLinkedCard.this.typename);
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], RemoveLinkedCard.this.cardId);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RemoveLinkedCard{"
          + "__typename=" + typename + ", "
          + "cardId=" + cardId
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DelinkCardMutation.RemoveLinkedCard) {
        DelinkCardMutation.RemoveLinkedCard that = (DelinkCardMutation.RemoveLinkedCard) o;
        // Compares both fields, __typename included, matching the fields mixed into hashCode.
        return this.typename.equals(that.typename)
         && this.cardId.equals(that.cardId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fields in declaration order: ((1000003 ^ typename.hashCode()) * 1000003) ^
      // cardId.hashCode(). Swapping the two strings' values therefore usually changes the result.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= cardId.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DelinkCardMutation.RemoveLinkedCard> {
      @Override
      public DelinkCardMutation.RemoveLinkedCard map(ResponseReader reader) {
        // Reads in RESPONSE_FIELDS order. cardId passes through the ID scalar adapter and comes
        // back as a String.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String cardId = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        return new DelinkCardMutation.RemoveLinkedCard(typename, cardId);
      }
    }
  }
}
