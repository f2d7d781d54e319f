/*
 * Defines one GraphQL query that fetches a single required token string nested under
 * appConfiguration.braintree and turns the reply into three immutable nested objects. Parsing goes
 * through parse, which hands this query to SimpleOperationResponseParser. That parser takes the
 * mapper from responseFieldMapper, and each level's mapper reads its own fields and hands nested
 * objects to the child mapper: BraintreeConfigurationDataMapper, then AppConfigurationMapper, then
 * BraintreeSettingsMapper. Each level's FIELDS array names the keys its mapper reads and its
 * marshaller writes, by the same indexes. Every field is required, so a null anywhere in the reply
 * makes a constructor's checkNotNull fail while mapping instead of leaving a null in the tree.
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import java.util.Collections;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Query that reads appConfiguration.braintree.token. It takes no variables, so it uses the shared
 * Operation.EMPTY_VARIABLES instance.
 */
public final class BraintreeConfigurationQuery implements Query<BraintreeConfigurationQuery.BraintreeConfigurationData, BraintreeConfigurationQuery.BraintreeConfigurationData, Operation.Variables> {
  /**
   * Minified once when the class loads, and queryDocument returns this same string on every call.
   * A field added to this text is only kept if a matching ResponseField entry and a mapper read
   * are added as well.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query BraintreeConfiguration {\n"
        + "  appConfiguration {\n"
        + "    __typename\n"
        + "    braintree {\n"
        + "      __typename\n"
        + "      token\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Fixed name returned by name(), equal to the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "BraintreeConfiguration";
    }
  };

  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  // Query document
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Request body
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes all three flags through unchanged; the shorter overloads further down call the same
    // composer with fixed values.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  // Operation id
  @Override
  public String operationId() {
    // Constant returned for every instance; nothing in this class derives it from the document
    // text.
    return "4497e37e46ad070cd47b9a2697b8f3f2681c228cbd1e6c753875ac71fad35cbc";
  }

  // Response mapper
  @Override
  public ResponseFieldMapper<BraintreeConfigurationData> responseFieldMapper() {
    // A fresh mapper on each call; mappers hold only their child mappers, so no state carries over
    // between parses.
    return new BraintreeConfigurationData.BraintreeConfigurationDataMapper();
  }

  // Variables
  @Override
  public Operation.Variables variables() {
    return variables;
  }

  // Wraps the response data
  @Override
  public BraintreeConfigurationData wrapData(BraintreeConfigurationData data) {
    // The data type and the wrapped type are the same class, so the data is returned as is.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All four parse overloads end here. The parser reads the JSON and builds the data tree through
   * responseFieldMapper.
   */
  @Override
  public Response<BraintreeConfigurationQuery.BraintreeConfigurationData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<BraintreeConfigurationQuery.BraintreeConfigurationData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<BraintreeConfigurationQuery.BraintreeConfigurationData> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT; every mapped value in this query is a plain
    // string.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<BraintreeConfigurationQuery.BraintreeConfigurationData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed values: automatic persisted queries off, document text included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Root of the reply tree, holding the one required appConfiguration object.
   */
  public static class BraintreeConfigurationData implements Operation.Data {
    /**
     * One entry, a non-null object field with no arguments. The mapper reads it and the marshaller
     * writes it through index 0.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("appConfiguration", "appConfiguration", null, false, Collections.emptyList())
    };

    final AppConfiguration appConfiguration;

    /**
     * Filled lazily by toString. It never goes stale, because the fields it prints are final.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * cachedHashCode is written before this flag and both are volatile, so a thread that sees the
     * flag set also sees the stored hash.
     */
    private transient volatile boolean hashCodeMemoized;

    public BraintreeConfigurationData(AppConfiguration appConfiguration) {
      this.appConfiguration = Utils.checkNotNull(appConfiguration, "appConfiguration == null");
    }

    public AppConfiguration getAppConfiguration() {
      return appConfiguration;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], appConfiguration.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at the same time; they produce equal text, so the
      // race only costs repeated work.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "appConfiguration=" + appConfiguration
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BraintreeConfigurationData) {
        BraintreeConfigurationData that = (BraintreeConfigurationData) o;
        // No null check is needed, because the constructor has already rejected a null
        // appConfiguration.
        return this.appConfiguration.equals(that.appConfiguration);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once. For example, h becomes 1000003 before the XOR, and if
      // appConfiguration hashed to 5 the stored result would be 1000003 ^ 5 = 1000006.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= appConfiguration.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class BraintreeConfigurationDataMapper implements ResponseFieldMapper<BraintreeConfigurationData> {
      final AppConfiguration.AppConfigurationMapper appConfigurationMapper = new AppConfiguration.AppConfigurationMapper();

      @Override
      public BraintreeConfigurationData map(ResponseReader reader) {
        // readObject calls the callback with a reader for the nested appConfiguration object, and
        // the callback passes that reader to the child mapper.
        AppConfiguration appConfiguration = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AppConfiguration>() {
          @Override
          public AppConfiguration read(ResponseReader reader) {
            return appConfigurationMapper.map(reader);
          }
        });
        return new BraintreeConfigurationData(appConfiguration);
      }
    }
  }

  /**
   * Middle level of the tree, holding the reply's __typename and the required braintree object.
   */
  public static class AppConfiguration {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("braintree", "braintree", null, false, Collections.emptyList())
    };

    final String typename;

    final BraintreeSettings braintree;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public AppConfiguration(String typename, BraintreeSettings braintree) {
      // __typename is checked before braintree, so a reply missing both fails with the __typename
      // message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.braintree = Utils.checkNotNull(braintree, "braintree == null");
    }

    public BraintreeSettings getBraintree() {
      return braintree;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written in FIELDS order, the same order in which AppConfigurationMapper reads them.
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], braintree.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AppConfiguration{"
          + "__typename=" + typename + ", "
          + "braintree=" + braintree
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AppConfiguration) {
        AppConfiguration that = (AppConfiguration) o;
        return this.typename.equals(that.typename)
         && this.braintree.equals(that.braintree);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Multiplying between the two XORs makes the result depend on which field holds which
        // hash. The product can overflow int and wrap, which is expected.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= braintree.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class AppConfigurationMapper implements ResponseFieldMapper<AppConfiguration> {
      final BraintreeSettings.BraintreeSettingsMapper braintreeMapper = new BraintreeSettings.BraintreeSettingsMapper();

      @Override
      public AppConfiguration map(ResponseReader reader) {
        // Reads __typename first and braintree second, matching the FIELDS indexes the marshaller
        // uses.
        String __typename = reader.readString(FIELDS[0]);
        BraintreeSettings braintree = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<BraintreeSettings>() {
          @Override
          public BraintreeSettings read(ResponseReader reader) {
            return braintreeMapper.map(reader);
          }
        });
        return new AppConfiguration(__typename, braintree);
      }
    }
  }

  /**
   * Leaf level of the tree, holding the token string from the reply.
   */
  public static class BraintreeSettings {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("token", "token", null, false, Collections.emptyList())
    };

    final String typename;

    final String token;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Both values are passed through Utils.checkNotNull with a message naming the field, like every required
     * field in these classes.
     */
    public BraintreeSettings(String typename, String token) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.token = Utils.checkNotNull(token, "token == null");
    }

    public String getToken() {
      return token;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The token is written after __typename, mirroring the order in which
          // BraintreeSettingsMapper reads them.
          writer.writeString(FIELDS[1], token);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The text contains the token value itself, and every parent's toString includes this
        // text, so logging any level of the tree prints the token.
        cachedToString = "Braintree{"
          + "__typename=" + typename + ", "
          + "token=" + token
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BraintreeSettings) {
        BraintreeSettings that = (BraintreeSettings) o;
        return this.typename.equals(that.typename)
         && this.token.equals(that.token);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Same scheme as the other levels. The token's String hash is folded in last, so two
        // settings objects differing only in token nearly always hash differently.
        h ^= token.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class BraintreeSettingsMapper implements ResponseFieldMapper<BraintreeSettings> {
      @Override
      public BraintreeSettings map(ResponseReader reader) {
        String __typename = reader.readString(FIELDS[0]);
        // Both strings come straight from the reader; a missing value reaches the constructor as
        // null and fails there.
        String token = reader.readString(FIELDS[1]);
        return new BraintreeSettings(__typename, token);
      }
    }
  }
}
