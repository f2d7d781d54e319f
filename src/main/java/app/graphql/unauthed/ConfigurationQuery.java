/*
 * Defines an argument-free GraphQL query for configuration needed before sign-in and maps its
 * single optional object into Configuration. Requests carry Operation.EMPTY_VARIABLES. parse
 * passes the response through Data.Mapper, which delegates to Configuration.Mapper for the nested
 * object. Configuration.FIELDS is read and written by position, so the constructor parameter
 * order, the mapper and the marshaller all depend on that array's order.
 */
package app.graphql.unauthed;

import java.io.IOException;
import java.util.Collections;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Argument-free query for the configuration a signed-out user needs (support, policy and terms
 * URLs, the password encryption key), sent to the unauthenticated endpoint. The configuration
 * object may be absent.
 */
public final class ConfigurationQuery implements Query<ConfigurationQuery.Data, ConfigurationQuery.Data, Operation.Variables> {
  /**
   * The selected field names must match the response names in Configuration.FIELDS, because the
   * mapper looks values up by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query UnauthedAppConfiguration {\n"
          + "  unauthedAppConfiguration {\n"
          + "    __typename\n"
          + "    createSupportTicketURL\n"
          + "    privacyPolicyURL\n"
          + "    termsOfServiceURL\n"
          + "    travelTermsOfUseURL\n"
          + "    helpUrl\n"
          + "    passwordEncryptionKey\n"
          + "  }\n"
          + "}");

  /**
   * Must stay equal to the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "UnauthedAppConfiguration";
    }
  };

  /**
   * SHA-256 of the minified QUERY_DOCUMENT.
   */
  @Override public String operationId() {
    return "ea87d4d5762608ef2a190c4e7f24c41a647993228ae1641e1c5f4027b7cc67a3";
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public ConfigurationQuery.Data wrapData(ConfigurationQuery.Data data) {
    return data;
  }

  /**
   * The query takes no arguments, so the shared empty variables object is returned and no variable
   * values are sent.
   */
  @Override public Operation.Variables variables() {
    return Operation.EMPTY_VARIABLES;
  }

  @Override public ResponseFieldMapper<ConfigurationQuery.Data> responseFieldMapper() {
    return new ConfigurationQuery.Data.Mapper();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ConfigurationQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<ConfigurationQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<ConfigurationQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<ConfigurationQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  /**
   * The false and true flags mean no automatic persisted-query hash is used and the full document
   * is included.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  @Override public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements Operation.Data {
    /**
     * The single field has no arguments (null) and is nullable, so the server may omit the
     * configuration object entirely.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("unauthedAppConfiguration", "unauthedAppConfiguration", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final Configuration unauthedAppConfiguration;

    public Data(Configuration unauthedAppConfiguration) {
      this.unauthedAppConfiguration = unauthedAppConfiguration;
    }

    public Configuration unauthedAppConfiguration() {
      return this.unauthedAppConfiguration;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          // An absent configuration is written as null instead of calling a marshaller on it.
          writer.writeObject(FIELDS[0], unauthedAppConfiguration != null ? unauthedAppConfiguration.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      return "Data{unauthedAppConfiguration=" + unauthedAppConfiguration + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Configuration.Mapper configurationMapper = new Configuration.Mapper();

      @Override public Data map(ResponseReader reader) {
        // The nested reader runs only for a non-null object, so a missing configuration gives Data
        // with a null unauthedAppConfiguration.
        return new Data(reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Configuration>() {
          @Override public Configuration read(ResponseReader reader) {
            return configurationMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * The four URLs are required; helpUrl and passwordEncryptionKey may be missing and stay null.
   */
  public static class Configuration {
    /**
     * The seven entries are used by position: FIELDS[0] to FIELDS[6] match the constructor
     * parameters in order. For example, FIELDS[5] is helpUrl and becomes the sixth argument in
     * Mapper. Reordering this array without the constructor would swap values silently.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("createSupportTicketURL", "createSupportTicketURL", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("privacyPolicyURL", "privacyPolicyURL", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("termsOfServiceURL", "termsOfServiceURL", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("travelTermsOfUseURL", "travelTermsOfUseURL", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("helpUrl", "helpUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("passwordEncryptionKey", "passwordEncryptionKey", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;
    final String createSupportTicketURL;
    final String privacyPolicyURL;
    final String termsOfServiceURL;
    final String travelTermsOfUseURL;
    final String helpUrl;
    final String passwordEncryptionKey;

    public Configuration(String typename, String createSupportTicketURL, String privacyPolicyURL,
        String termsOfServiceURL, String travelTermsOfUseURL, String helpUrl, String passwordEncryptionKey) {
      // Required values are checked here, so a response missing one of the four URLs or __typename
      // fails during mapping instead of producing a partial object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.createSupportTicketURL = Utils.checkNotNull(createSupportTicketURL, "createSupportTicketURL == null");
      this.privacyPolicyURL = Utils.checkNotNull(privacyPolicyURL, "privacyPolicyURL == null");
      this.termsOfServiceURL = Utils.checkNotNull(termsOfServiceURL, "termsOfServiceURL == null");
      this.travelTermsOfUseURL = Utils.checkNotNull(travelTermsOfUseURL, "travelTermsOfUseURL == null");
      // The two optional values are stored as given and stay null when the server omits them.
      this.helpUrl = helpUrl;
      this.passwordEncryptionKey = passwordEncryptionKey;
    }

    public String createSupportTicketURL() {
      return createSupportTicketURL;
    }

    public String privacyPolicyURL() {
      return privacyPolicyURL;
    }

    public String termsOfServiceURL() {
      return termsOfServiceURL;
    }

    public String travelTermsOfUseURL() {
      return travelTermsOfUseURL;
    }

    public String helpUrl() {
      return helpUrl;
    }

    public String passwordEncryptionKey() {
      return passwordEncryptionKey;
    }

    /**
     * All seven fields are written in FIELDS order, including nulls for the optional ones.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], createSupportTicketURL);
          writer.writeString(FIELDS[2], privacyPolicyURL);
          writer.writeString(FIELDS[3], termsOfServiceURL);
          writer.writeString(FIELDS[4], travelTermsOfUseURL);
          writer.writeString(FIELDS[5], helpUrl);
          writer.writeString(FIELDS[6], passwordEncryptionKey);
        }
      };
    }

    /**
     * Only the five URL-like fields are printed: __typename and passwordEncryptionKey are left out
     * of the string.
     */
    @Override public String toString() {
      return "Configuration{createSupportTicketURL=" + createSupportTicketURL + ", privacyPolicyURL=" + privacyPolicyURL
          + ", termsOfServiceURL=" + termsOfServiceURL + ", travelTermsOfUseURL=" + travelTermsOfUseURL + ", helpUrl=" + helpUrl + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Configuration> {
      @Override public Configuration map(ResponseReader reader) {
        // Each readString uses the FIELDS entry at the same position as the constructor parameter
        // it fills. Nulls for required fields are then rejected by the constructor.
        return new Configuration(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readString(FIELDS[2]),
            reader.readString(FIELDS[3]), reader.readString(FIELDS[4]), reader.readString(FIELDS[5]), reader.readString(FIELDS[6]));
      }
    }
  }
}
