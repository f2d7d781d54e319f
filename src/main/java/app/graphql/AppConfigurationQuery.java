/*
 * Describes a fixed GraphQL query that takes no variables and fetches the app configuration: four
 * URL strings plus a nested zendesk object holding a url, appId and clientId. Every parse overload
 * ends in SimpleOperationResponseParser, which uses the DataMapper from responseFieldMapper;
 * DataMapper hands off to AppConfigurationMapper, which hands off to ZendeskMapper. Each mapper
 * reads its fields through the FIELDS array of its own class, and each constructor rejects null
 * values. The marshallers write the same fields back in the same array order. All three result
 * classes are immutable and cache their hash code and string form after the first call.
 */
package app.graphql;

import java.util.Collections;
import okio.ByteString;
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

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * The operation object holds no per-request state, so one instance can be reused for any number of
 * requests. Data is both the raw result type and the wrapped result type.
 */
public final class AppConfigurationQuery implements Query<AppConfigurationQuery.Data, AppConfigurationQuery.Data, Operation.Variables> {
  /**
   * Minified once, when the class is initialised. Each selection here must line up with a FIELDS
   * entry, because the mappers read response keys only through those arrays; a field added on one
   * side alone is never read or never requested.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query AppConfiguration {\n"
          + "  appConfiguration {\n"
          + "    __typename\n"
          + "    privacyPolicyURL\n"
          + "    supportURL\n"
          + "    termsOfServiceURL\n"
          + "    travelTermsOfUseURL\n"
          + "    zendesk {\n"
          + "      __typename\n"
          + "      url\n"
          + "      appId\n"
          + "      clientId\n"
          + "    }\n"
          + "  }\n"
          + "}");

  /**
   * A single shared anonymous instance; name() always returns this same object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "AppConfiguration";
    }
  };

  /**
   * Always the shared empty variables, because the query declares no arguments.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * Returns a constant identifier string as-is. Nothing here derives it from QUERY_DOCUMENT, so
   * editing the document does not change it.
   */
  @Override public String operationId() {
    return "9f4dd9b137510a826f922a25f57cd386dd099123dba88e2f54f81f61e8176123";
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity, because the wrapped data type and the data type are the same class.
   */
  @Override public AppConfigurationQuery.Data wrapData(AppConfigurationQuery.Data data) {
    return data;
  }

  @Override public Operation.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a new DataMapper, which in turn creates its own AppConfigurationMapper and
   * ZendeskMapper.
   */
  @Override public ResponseFieldMapper<AppConfigurationQuery.Data> responseFieldMapper() {
    return new AppConfigurationQuery.Data.DataMapper();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends here, with the mapper chain driven by the shared parser.
   */
  @Override
  public Response<AppConfigurationQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<AppConfigurationQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer, which is itself a BufferedSource, then reuses the
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  /**
   * Without explicit adapters, the default scalar adapters are used; this query reads only
   * strings.
   */
  @Override
  public Response<AppConfigurationQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<AppConfigurationQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  /**
   * Flags false, true: automatic persisted queries off and the full document text included in the
   * body.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose both flags. For example, passing true, false sends no document text.
   */
  @Override public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Root of the response, wrapping the single appConfiguration object.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is used both by the marshaller and by DataMapper, so any new entry must keep the two
     * in step.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("appConfiguration", "appConfiguration", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final AppConfigurationQuery.AppConfiguration appConfiguration;

    /**
     * Caches for toString and hashCode. They are transient so serialization leaves them out, and
     * volatile so other threads see the stored values. A race can only recompute the same value
     * twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash, so $hashCode == 0 cannot mean "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(AppConfigurationQuery.AppConfiguration appConfiguration) {
      // Throws when the response carries no appConfiguration object, so a Data instance always
      // holds a non-null value.
      this.appConfiguration = Utils.checkNotNull(appConfiguration, "appConfiguration == null");
    }

    public AppConfigurationQuery.AppConfiguration getAppConfiguration() {
      return this.appConfiguration;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes appConfiguration back under the same field key, delegating the nested content to
      // AppConfiguration's marshaller.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], appConfiguration.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AppConfigurationQuery.Data) {
        AppConfigurationQuery.Data that = (AppConfigurationQuery.Data) o;
        return this.appConfiguration.equals(that.appConfiguration);
      }
      return false;
    }

    /**
     * Computed on first call from the final field and cached after that. Worked example: h = 1 *
     * 1000003 = 1000003, then XOR with appConfiguration.hashCode().
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= appConfiguration.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once and kept, which is valid only because every field is final and immutable.
      if ($toString == null) {
        $toString = "Data{"
          + "appConfiguration=" + appConfiguration + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements ResponseFieldMapper<AppConfigurationQuery.Data> {
      /**
       * Created once per DataMapper and reused for every map call on that mapper.
       */
      final AppConfigurationQuery.AppConfiguration.AppConfigurationMapper appConfigurationMapper = new AppConfigurationQuery.AppConfiguration.AppConfigurationMapper();

      @Override
      public AppConfigurationQuery.Data map(ResponseReader reader) {
        // readObject calls the callback with a reader scoped to the nested object, so
        // appConfigurationMapper sees only that object's keys.
        final AppConfigurationQuery.AppConfiguration appConfiguration = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AppConfigurationQuery.AppConfiguration>() {
          @Override
          public AppConfigurationQuery.AppConfiguration read(ResponseReader reader) {
            return appConfigurationMapper.map(reader);
          }
        });
        return new AppConfigurationQuery.Data(appConfiguration);
      }
    }
  }

  /**
   * The configuration object itself: five non-null strings and one nested Zendesk2.
   */
  public static class AppConfiguration {
    /**
     * Index order here fixes the order in which the marshaller writes and the mapper reads: 0 is
     * the typename and 5 is the nested object.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("privacyPolicyURL", "privacyPolicyURL", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("supportURL", "supportURL", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("termsOfServiceURL", "termsOfServiceURL", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("travelTermsOfUseURL", "travelTermsOfUseURL", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("zendesk", "zendesk", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds the response's __typename. It has no getter, but it still takes part in equals,
     * hashCode and toString.
     */
    final String typename;

    final String privacyPolicyURL;

    final String supportURL;

    final String termsOfServiceURL;

    final String travelTermsOfUseURL;

    final AppConfigurationQuery.Zendesk2 zendesk;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument is null-checked in declaration order, so the first null one raises the
     * exception, with that field's name in the message.
     */
    public AppConfiguration(String typename, String privacyPolicyURL,
        String supportURL, String termsOfServiceURL,
        String travelTermsOfUseURL, AppConfigurationQuery.Zendesk2 zendesk) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.privacyPolicyURL = Utils.checkNotNull(privacyPolicyURL, "privacyPolicyURL == null");
      this.supportURL = Utils.checkNotNull(supportURL, "supportURL == null");
      this.termsOfServiceURL = Utils.checkNotNull(termsOfServiceURL, "termsOfServiceURL == null");
      this.travelTermsOfUseURL = Utils.checkNotNull(travelTermsOfUseURL, "travelTermsOfUseURL == null");
      this.zendesk = Utils.checkNotNull(zendesk, "zendesk == null");
    }

    /**
     * Writes the fields in the same index order that AppConfigurationMapper reads them, ending
     * with the nested object through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], privacyPolicyURL);
          writer.writeString(FIELDS[2], supportURL);
          writer.writeString(FIELDS[3], termsOfServiceURL);
          writer.writeString(FIELDS[4], travelTermsOfUseURL);
          writer.writeObject(FIELDS[5], zendesk.marshaller());
        }
      };
    }

    public String getPrivacyPolicyURL() {
      return this.privacyPolicyURL;
    }

    public String getSupportURL() {
      return this.supportURL;
    }

    public String getTermsOfServiceURL() {
      return this.termsOfServiceURL;
    }

    public String getTravelTermsOfUseURL() {
      return this.travelTermsOfUseURL;
    }

    public AppConfigurationQuery.Zendesk2 getZendesk() {
      return this.zendesk;
    }

    /**
     * Two instances are equal only if all six fields match, including typename and the nested
     * Zendesk2 value.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AppConfigurationQuery.AppConfiguration) {
        AppConfigurationQuery.AppConfiguration that = (AppConfigurationQuery.AppConfiguration) o;
        return this.typename.equals(that.typename) 
         && this.privacyPolicyURL.equals(that.privacyPolicyURL) 
         && this.supportURL.equals(that.supportURL) 
         && this.termsOfServiceURL.equals(that.termsOfServiceURL) 
         && this.travelTermsOfUseURL.equals(that.travelTermsOfUseURL) 
         && this.zendesk.equals(that.zendesk);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Repeats multiply-by-1000003 then XOR once for each of the six fields, in declaration
      // order. For example, after typename, h = 1000003 ^ typename.hashCode(). Overflow simply
      // wraps within int arithmetic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= privacyPolicyURL.hashCode();
        h *= 1000003;
        h ^= supportURL.hashCode();
        h *= 1000003;
        h ^= termsOfServiceURL.hashCode();
        h *= 1000003;
        h ^= travelTermsOfUseURL.hashCode();
        h *= 1000003;
        h ^= zendesk.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // The nested zendesk object is shown through its own cached toString.
      if ($toString == null) {
        $toString = "AppConfiguration{"
          + "__typename=" + typename + ", "
          + "privacyPolicyURL=" + privacyPolicyURL + ", "
          + "supportURL=" + supportURL + ", "
          + "termsOfServiceURL=" + termsOfServiceURL + ", "
          + "travelTermsOfUseURL=" + travelTermsOfUseURL + ", "
          + "zendesk=" + zendesk + "}";
      }
      return $toString;
    }

    /**
     * Reads the five strings by index, then the nested object. The constructor then rejects any
     * null that a missing key produced.
     */
    public static final class AppConfigurationMapper implements ResponseFieldMapper<AppConfigurationQuery.AppConfiguration> {
      /**
       * Created once per AppConfigurationMapper and reused for every nested read.
       */
      final AppConfigurationQuery.Zendesk2.ZendeskMapper zendeskMapper = new AppConfigurationQuery.Zendesk2.ZendeskMapper();

      @Override
      public AppConfigurationQuery.AppConfiguration map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String privacyPolicyURL = reader.readString(FIELDS[1]);
        final String supportURL = reader.readString(FIELDS[2]);
        final String termsOfServiceURL = reader.readString(FIELDS[3]);
        final String travelTermsOfUseURL = reader.readString(FIELDS[4]);
        // The callback receives a reader limited to the zendesk object, so ZendeskMapper sees only
        // its four keys.
        final AppConfigurationQuery.Zendesk2 zendesk = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<AppConfigurationQuery.Zendesk2>() {
          @Override
          public AppConfigurationQuery.Zendesk2 read(ResponseReader reader) {
            return zendeskMapper.map(reader);
          }
        });
        return new AppConfigurationQuery.AppConfiguration(typename, privacyPolicyURL, supportURL, termsOfServiceURL, travelTermsOfUseURL, zendesk);
      }
    }
  }

  /**
   * The nested object from the zendesk selection: four strings, all required.
   */
  public static class Zendesk2 {
    /**
     * The order of this array is the order shared by ZendeskMapper and the marshaller below.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("appId", "appId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("clientId", "clientId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String url;

    final String appId;

    final String clientId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument must be non-null. The exception message names the first field that fails the
     * check.
     */
    public Zendesk2(String typename, String url, String appId,
        String clientId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.appId = Utils.checkNotNull(appId, "appId == null");
      this.clientId = Utils.checkNotNull(clientId, "clientId == null");
    }

    /**
     * Writes typename, url, appId and clientId in that index order, mirroring ZendeskMapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], url);
          writer.writeString(FIELDS[2], appId);
          writer.writeString(FIELDS[3], clientId);
        }
      };
    }

    public String getUrl() {
      return this.url;
    }

    public String getAppId() {
      return this.appId;
    }

    public String getClientId() {
      return this.clientId;
    }

    /**
     * Compares all four strings, typename included.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AppConfigurationQuery.Zendesk2) {
        AppConfigurationQuery.Zendesk2 that = (AppConfigurationQuery.Zendesk2) o;
        return this.typename.equals(that.typename) 
         && this.url.equals(that.url) 
         && this.appId.equals(that.appId) 
         && this.clientId.equals(that.clientId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same scheme as the other classes, over four fields. After url, h = ((1000003 ^
      // typename.hashCode()) * 1000003) ^ url.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= appId.hashCode();
        h *= 1000003;
        h ^= clientId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label here is "Zendesk", not the class name Zendesk2, so log output shows that
        // label.
        $toString = "Zendesk{"
          + "__typename=" + typename + ", "
          + "url=" + url + ", "
          + "appId=" + appId + ", "
          + "clientId=" + clientId + "}";
      }
      return $toString;
    }

    /**
     * Holds no state, so one instance can map any number of objects; AppConfigurationMapper keeps
     * and reuses a single one.
     */
    public static final class ZendeskMapper implements ResponseFieldMapper<AppConfigurationQuery.Zendesk2> {
      @Override
      public AppConfigurationQuery.Zendesk2 map(ResponseReader reader) {
        // Reads each of the four strings by index from the scoped reader before building the
        // immutable value.
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        final String appId = reader.readString(FIELDS[2]);
        final String clientId = reader.readString(FIELDS[3]);
        return new AppConfigurationQuery.Zendesk2(typename, url, appId, clientId);
      }
    }
  }
}
