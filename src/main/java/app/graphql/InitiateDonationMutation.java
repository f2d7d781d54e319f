/*
 * Describes a GraphQL mutation that sends a request token, a charity id and an integer amount to
 * initiateDonation, and reads back a required donationUrl string. The constructor checks the two
 * strings and packs all three values into Variables, which marshals them into the request and also
 * exposes them by name. OperationRequestBodyComposer builds the body from these and
 * QUERY_DOCUMENT. On the way back, SimpleOperationResponseParser drives DataMapper and
 * InitiateDonationMapper to build a Data holding one non-null InitiateDonation, and the
 * marshallers write that tree out again in the same field order.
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
import dosh.schema.model.authed.type.CustomScalar;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Generates the initial URL to initiate the donation process
 */
public final class InitiateDonationMutation implements Mutation<InitiateDonationMutation.Data, InitiateDonationMutation.Data, InitiateDonationMutation.Variables> {
  /**
   * Handed out by operationId() for bodies composed with autoPersistQueries set.
   */
  public static final String OPERATION_ID = "2fd7cd39c6e85677b75f61be916503f9514ff046beac0d3e26303cf7c1aaacb0";

  /**
   * The three declared variable names reappear as the keys of Variables.valueMap, in its
   * marshaller and in the argument map of Data.RESPONSE_FIELDS, so a rename touches every one of
   * these places.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation InitiateDonation($requestToken: String!, $charityId: ID!, $amount: Int!) {\n"
      +
      "  initiateDonation(requestToken: $requestToken, charityId: $charityId, amount: $amount) {\n"
      +
      "    __typename\n"
      +
      "    donationUrl\n"
      +
      "  }\n"
      +
      "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @NotNull
    @Override
    public String name() {
      return "InitiateDonation";
    }
  };

  private final @NotNull Variables variables;

  public InitiateDonationMutation(@NotNull String requestToken, @NotNull String charityId,
        @NotNull int amount) {
    // Variables does not check its inputs, so both strings are checked here, and a null throws
    // NullPointerException naming the argument. amount is a primitive and so is never null, and no
    // range check is made: zero or negative amounts are sent as given.
    Utils.checkNotNull(requestToken, "requestToken == null");
    Utils.checkNotNull(charityId, "charityId == null");
    this.variables = new Variables(requestToken, charityId, amount);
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
    // Each call returns a new DataMapper with its own nested InitiateDonationMapper.
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The flags reach the composer unchanged and decide whether the body carries the query text
    // and the persisted-query id.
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
    // Raw and wrapped data are the same Data type, so the input is returned as is.
    return data;
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<InitiateDonationMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads converge here: ByteString input arrives through an okio Buffer, and
    // missing adapters are replaced by ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<InitiateDonationMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<InitiateDonationMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<InitiateDonationMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags mean no persisted query, and the query text is always included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Carries the three arguments twice over: as fields for marshaller() and as valueMap entries for
   * lookup by name.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String requestToken;

    private final @NotNull String charityId;

    private final @NotNull int amount;

    /**
     * Insertion order is kept, so entries come out as requestToken, charityId, amount. amount is
     * boxed, so 500 is stored as Integer 500, and transient keeps the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String requestToken, @NotNull String charityId, @NotNull int amount) {
      this.requestToken = requestToken;
      this.charityId = charityId;
      this.amount = amount;
      this.valueMap.put("requestToken", requestToken);
      this.valueMap.put("charityId", charityId);
      this.valueMap.put("amount", amount);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each argument uses the writer method for its GraphQL type: a plain String, the custom
          // ID scalar encoded through the given ScalarTypeAdapters, and an Int.
          writer.writeString("requestToken", requestToken);
          writer.writeCustom("charityId", CustomScalar.ID, charityId);
          writer.writeInt("amount", amount);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the live map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Each of the three arguments is recorded as a reference to the variable of the same name, not
     * a literal; the false flag marks initiateDonation as required.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("initiateDonation", "initiateDonation",
        new UnmodifiableMapBuilder<String, Object>(3)
        .put("requestToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "requestToken")
          .build())
        .put("charityId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "charityId")
          .build())
        .put("amount", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "amount")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull InitiateDonation initiateDonation;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public Data(@NotNull InitiateDonation initiateDonation) {
      // A missing result throws NullPointerException with the message initiateDonation == null.
      this.initiateDonation = Utils.checkNotNull(initiateDonation, "initiateDonation == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // No null branch is needed, since the constructor already rejected a null result.
          writer.writeObject(RESPONSE_FIELDS[0], initiateDonation.marshaller());
        }
      };
    }

    public @NotNull InitiateDonation getInitiateDonation() {
      return this.initiateDonation;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.initiateDonation.equals(that.initiateDonation);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: h = 1000003 ^ initiateDonation.hashCode(); the volatile flag is set only
      // after the value is stored.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= initiateDonation.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Data{"
            + "initiateDonation=" + initiateDonation
            + "}";
      }
      return toStringValue;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final InitiateDonation.InitiateDonationMapper initiateDonationFieldMapper = new InitiateDonation.InitiateDonationMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject's result goes straight to the Data constructor, so a null initiateDonation in
        // the response ends parsing at its null check.
        final InitiateDonation initiateDonation = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<InitiateDonation>() {
          @Override
          public InitiateDonation read(ResponseReader reader) {
            return initiateDonationFieldMapper.map(reader);
          }
        });
        return new Data(initiateDonation);
      }
    }
  }

  public static class InitiateDonation {
    /**
     * Index 0 is __typename and index 1 is donationUrl, both non-optional and used by index in the
     * marshaller and the mapper.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("donationUrl", "donationUrl", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String donationUrl;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public InitiateDonation(@NotNull String __typename, @NotNull String donationUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both strings are required; __typename == null or donationUrl == null is the message when
      // one is missing.
      this.donationUrl = Utils.checkNotNull(donationUrl, "donationUrl == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          writer.writeString(RESPONSE_FIELDS[1], donationUrl);
        }
      };
    }

    public @NotNull String getDonationUrl() {
      return this.donationUrl;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitiateDonation) {
        InitiateDonation that = (InitiateDonation) o;
        return this.__typename.equals(that.__typename)
            && this.donationUrl.equals(that.donationUrl);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example h = (1000003 ^ __typename.hashCode()) * 1000003 ^ donationUrl.hashCode(),
      // stored on first call and reused.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= donationUrl.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        // Built once; later calls return the same string.
        toStringValue = "InitiateDonation{"
            + "__typename=" + __typename + ", "
            + "donationUrl=" + donationUrl
            + "}";
      }
      return toStringValue;
    }

    public static final class InitiateDonationMapper implements ResponseFieldMapper<InitiateDonation> {
      @Override
      public InitiateDonation map(ResponseReader reader) {
        // Reads in RESPONSE_FIELDS order and passes both strings to the constructor, which rejects
        // a null for either.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final String donationUrl = reader.readString(RESPONSE_FIELDS[1]);
        return new InitiateDonation(__typename, donationUrl);
      }
    }
  }
}
