/*
 * Sends a GraphQL mutation that renames a card, taking a required card ID and a required name. It
 * reads back the card's ID and its new name, which may be null. The constructor checks both inputs
 * and packs them into Variables, whose marshaller writes cardId through the ID custom scalar and
 * cardName as a plain string. The parsed response becomes a Data wrapping one SetCardName, whose
 * mapper reads cardId through the same custom scalar and casts the decoded value to String. The
 * value classes are immutable and memoize toString and hashCode, and both marshaller and mapper
 * index their RESPONSE_FIELDS arrays by position.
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

public final class SetCardNameMutation implements Mutation<SetCardNameMutation.Data, SetCardNameMutation.Data, SetCardNameMutation.Variables> {

  /**
   * Both variables are declared non-null with !, while the selected cardName in the response is
   * nullable, so input and output are checked separately in this class.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation SetCardName($cardId: ID!, $cardName: String!) {\n" +
      "  setCardName(cardId: $cardId, cardName: $cardName) {\n" +
      "    __typename\n" +
      "    cardId\n" +
      "    cardName\n" +
      "  }\n" +
      "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "SetCardName";
    }
  };

  /**
   * Built once in the constructor; variables() always returns this instance.
   */
  private final Variables variables;

  public SetCardNameMutation(String cardId, String cardName) {
    // Both checks run before Variables is built, because the package-private Variables constructor
    // accepts nulls.
    Utils.checkNotNull(cardId, "cardId == null");
    Utils.checkNotNull(cardName, "cardName == null");
    variables = new Variables(cardId, cardName);
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SetCardNameMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parse overloads converge here; the parser calls responseFieldMapper() and then wrapData,
    // which passes Data through unchanged.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<SetCardNameMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<SetCardNameMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<SetCardNameMutation.Data> parse(ByteString byteString) throws IOException {
    // The response carries the ID custom scalar, so the adapters in use decide how cardId is
    // decoded; this overload uses DEFAULT, and the two-argument overload accepts the caller's own
    // adapters.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    // No persisted-query extension, and the full document included.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    // Placed in the persisted-query extension only when composeRequestBody is called with
    // autoPersistQueries set to true.
    return "60878df55b7b92f199894ed1477ac6aaef9e81df7be40fa2f0ec5babcb20904f";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override public SetCardNameMutation.Data wrapData(SetCardNameMutation.Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    // The only overload that can turn on persisted queries or drop the document text; the others
    // fix these flags to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  public static final class Variables extends Operation.Variables {
    private final String cardId;

    private final String cardName;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists cardId before cardName. Being transient,
     * the map is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * No null check here; callers inside the package must pass non-null values, which the mutation
     * constructor guarantees.
     */
    Variables(String cardId, String cardName) {
      this.cardId = cardId;
      this.cardName = cardName;
      this.valueMap.put("cardId", cardId);
      this.valueMap.put("cardName", cardName);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view: writes through it throw UnsupportedOperationException, while the
      // backing map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes cardId through the ID custom scalar adapter and cardName as a plain string,
          // matching ($cardId: ID!, $cardName: String!).
          writer.writeCustom("cardId", dosh.schema.model.authed.type.CustomScalar.ID, cardId);
          writer.writeString("cardName", cardName);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Two argument entries, each of kind Variable with its variable name, tie setCardName's cardId
     * and cardName arguments to the operation's variables; the outer field itself is non-optional.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("setCardName", "setCardName", new UnmodifiableMapBuilder<String, Object>(2)
           .put("cardId", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "cardId")
              .build())
           .put("cardName", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "cardName")
              .build()).build(), false, Collections.emptyList())
    };

    final SetCardName setCardName;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(SetCardName setCardName) {
      // The setCardName object is required, so a null from the reader is rejected here.
      this.setCardName = Utils.checkNotNull(setCardName, "setCardName == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // SetCardName's marshaller writes the whole nested object under the setCardName key.
          writer.writeObject(RESPONSE_FIELDS[0], setCardName.marshaller());
        }
      };
    }

    public SetCardName getSetCardName() {
      return setCardName;
    }

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
            + "setCardName=" + setCardName
            + "}";
      }
      return cachedString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Delegates to SetCardName.equals, which guards against null only for cardName.
        return this.setCardName.equals(that.setCardName);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // h = 1 × 1000003 = 1000003 and is then XORed with setCardName.hashCode(), so equal
        // children give equal Data hashes.
        h ^= setCardName.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final SetCardName.SetCardNameMapper setCardNameMapper = new SetCardName.SetCardNameMapper();

      @Override
      public Data map(ResponseReader reader) {
        final SetCardName setCardName = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<SetCardName>() {
          @Override
          public SetCardName read(ResponseReader reader) {
            // Delegates to the single SetCardNameMapper that this DataMapper holds and reuses
            // across calls.
            return setCardNameMapper.map(reader);
          }
        });
        return new Data(setCardName);
      }
    }
  }

  public static class SetCardName {
    /**
     * Index 1 is the only entry built with the ID custom scalar, and the casts to ResponseField.CustomTypeField in the
     * marshaller and mapper depend on it staying there. cardName is the only entry declared with
     * true.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("cardId", "cardId", null, false, dosh.schema.model.authed.type.CustomScalar.ID, Collections.emptyList()),
        ResponseField.forString("cardName", "cardName", null, true, Collections.emptyList())
    };

    final String typename;

    final String cardId;

    final String cardName;

    /**
     * Set on the first toString() call and reused after that; being transient, it starts as null
     * in a deserialized copy and is rebuilt on demand.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SetCardName(String typename, String cardId, String cardName) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.cardId = Utils.checkNotNull(cardId, "cardId == null");
      // cardName may stay null, matching its optional RESPONSE_FIELDS entry, while typename and
      // cardId are required.
      this.cardName = cardName;
    }

    public String getCardId() {
      return cardId;
    }

    public String getCardName() {
      return cardName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Writes cardId back through the writer's ID adapter, so it goes out as the same scalar
          // type it was read as.
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], cardId);
          // A null cardName is passed straight to writeString, because the field is optional.
          writer.writeString(RESPONSE_FIELDS[2], cardName);
        }
      };
    }

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "SetCardName{"
            + "__typename=" + typename + ", "
            + "cardId=" + cardId + ", "
            + "cardName=" + cardName
            + "}";
      }
      return cachedString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetCardName) {
        SetCardName that = (SetCardName) o;
        // cardName is compared null-safely: two nulls are equal, and null never equals a non-null
        // name; typename and cardId need no guard.
        return this.typename.equals(that.typename)
         && this.cardId.equals(that.cardId)
         && ((this.cardName == null) ? (that.cardName == null) : this.cardName.equals(that.cardName));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= cardId.hashCode();
        h *= 1000003;
        // A null cardName contributes 0, so the last step is h ^= 0 and h keeps the value it had
        // after the preceding multiplication by 1000003.
        h ^= (cardName == null) ? 0 : cardName.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class SetCardNameMapper implements ResponseFieldMapper<SetCardName> {
      @Override
      public SetCardName map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // The cast to String requires the ID adapter in use to decode to a String; any other
        // decoded type fails this cast with ClassCastException.
        final String cardId = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        // May return null because the field is optional, and the constructor accepts that.
        final String cardName = reader.readString(RESPONSE_FIELDS[2]);
        return new SetCardName(typename, cardId, cardName);
      }
    }
  }
}
