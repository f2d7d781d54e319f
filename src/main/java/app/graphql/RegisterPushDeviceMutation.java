/*
 * Sends the RegisterPushDevice GraphQL mutation with four required inputs (device token, platform,
 * model and OS version) and reads back a required result carrying __typename and a success flag.
 * The constructor null-checks each input and packs the four into Variables, which exposes them as
 * an ordered map and writes them as strings, with the platform sent as its raw value. On the
 * response side, Data.Mapper reads registerPushDevice through RegisterPushDeviceResult.Mapper, and
 * the marshallers write the same two-level tree back out. Parsing and request-body building follow
 * the same overload chain as CheckBookingStatusQuery, ending in the Apollo parser and request
 * composer.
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
import dosh.schema.model.authed.type.Platform;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class RegisterPushDeviceMutation implements Mutation<RegisterPushDeviceMutation.Data, RegisterPushDeviceMutation.Data, RegisterPushDeviceMutation.Variables> {
  /**
   * Declares all four variables non-null (!), so a GraphQL server rejects a request that lacks any
   * of them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation RegisterPushDevice($deviceToken: String!, $platform: Platform!, $model: String!, $osVersion: String!) {\n"
      + "  registerPushDevice(deviceToken: $deviceToken, platform: $platform, model: $model, osVersion: $osVersion) {\n"
      + "    __typename\n"
      + "    success\n"
      + "  }\n"
      + "}");

  /**
   * Fixed name returned by name(); it matches the mutation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RegisterPushDevice";
    }
  };

  private final RegisterPushDeviceMutation.Variables variables;

  /**
   * Each argument is checked here because the mutation declares all four non-null and Variables
   * stores them unchecked. A null platform would otherwise fail only later, when the marshaller
   * calls rawValue().
   */
  public RegisterPushDeviceMutation(String deviceToken, Platform platform,
      String model, String osVersion) {
    Utils.checkNotNull(deviceToken, "deviceToken == null");
    Utils.checkNotNull(platform, "platform == null");
    Utils.checkNotNull(model, "model == null");
    Utils.checkNotNull(osVersion, "osVersion == null");
    variables = new RegisterPushDeviceMutation.Variables(deviceToken, platform, model, osVersion);
  }

  @Override
  public String operationId() {
    // Fixed hex identifier for this mutation's document, handed to the request composer together
    // with the text.
    return "be27e2baaaec503572512b38567d4b9b617828dc453449d5fb1b52b95c24f521";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RegisterPushDeviceMutation.Data wrapData(RegisterPushDeviceMutation.Data data) {
    // Identity wrap, because the data type and the wrapped type are both Data.
    return data;
  }

  @Override
  public RegisterPushDeviceMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RegisterPushDeviceMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; the mapper creates its RegisterPushDeviceResult.Mapper
    // along with itself.
    return new RegisterPushDeviceMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<RegisterPushDeviceMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // End of the parse chain: the Apollo parser reads the JSON body and builds Data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<RegisterPushDeviceMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<RegisterPushDeviceMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<RegisterPushDeviceMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The default body includes the query text and leaves automatic persisted queries off.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's flags through unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Response root holding the registerPushDevice result. The result is required: FIELDS marks it
   * non-optional and the constructor rejects null.
   */
  public static class Data implements Operation.Data {
    /**
     * Each of the four arguments maps to the operation variable of the same name (kind Variable),
     * and the false flag makes the field non-nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("registerPushDevice", "registerPushDevice", new UnmodifiableMapBuilder<String, Object>(4)
            .put("deviceToken", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "deviceToken")
                .build())
            .put("platform", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "platform")
                .build())
            .put("model", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "model")
                .build())
            .put("osVersion", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "osVersion")
                .build())
            .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final RegisterPushDeviceMutation.RegisterPushDeviceResult registerPushDevice;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(RegisterPushDeviceMutation.RegisterPushDeviceResult registerPushDevice) {
      // A null here means the response had no result object; checkNotNull turns that into a
      // failure during mapping instead of producing a Data with a null field.
      this.registerPushDevice = Utils.checkNotNull(registerPushDevice, "registerPushDevice == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // No null check is needed here, unlike CheckBookingStatusQuery.Data, because the
          // constructor guarantees a value.
          writer.writeObject(FIELDS[0], registerPushDevice.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "registerPushDevice=" + registerPushDevice
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RegisterPushDeviceMutation.Data) {
        RegisterPushDeviceMutation.Data that = (RegisterPushDeviceMutation.Data) o;
        return this.registerPushDevice.equals(that.registerPushDevice);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once, as 1 * 1000003 XOR the result's hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= registerPushDevice.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RegisterPushDeviceMutation.Data> {
      final RegisterPushDeviceMutation.RegisterPushDeviceResult.Mapper registerPushDeviceResultFieldMapper = new RegisterPushDeviceMutation.RegisterPushDeviceResult.Mapper();

      @Override
      public RegisterPushDeviceMutation.Data map(ResponseReader reader) {
        // Delegates the nested object to the result mapper held by this Data.Mapper.
        final RegisterPushDeviceMutation.RegisterPushDeviceResult registerPushDevice = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RegisterPushDeviceMutation.RegisterPushDeviceResult>() {
          @Override
          public RegisterPushDeviceMutation.RegisterPushDeviceResult read(ResponseReader reader) {
            return registerPushDeviceResultFieldMapper.map(reader);
          }
        });
        return new RegisterPushDeviceMutation.Data(registerPushDevice);
      }
    }
  }

  /**
   * The mutation's result object: __typename and whether the registration succeeded.
   */
  public static class RegisterPushDeviceResult {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final boolean success;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public RegisterPushDeviceResult(String typename, boolean success) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // success is a primitive, so it always holds true or false and is never null.
      this.success = success;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes __typename and then success, in FIELDS order.
          writer.writeBoolean(FIELDS[1], success);
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "RegisterPushDevice{"
          + "__typename=" + typename + ", "
          + "success=" + success
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RegisterPushDeviceMutation.RegisterPushDeviceResult) {
        RegisterPushDeviceMutation.RegisterPushDeviceResult that = (RegisterPushDeviceMutation.RegisterPushDeviceResult) o;
        return this.typename.equals(that.typename)
         && this.success == that.success;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Two-step hash: (1 * 1000003 ^ typename hash) * 1000003 ^ Boolean hash. Boolean.hashCode
        // gives 1231 for true and 1237 for false, so two results that differ only in success hash
        // differently.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RegisterPushDeviceMutation.RegisterPushDeviceResult> {
      @Override
      public RegisterPushDeviceMutation.RegisterPushDeviceResult map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads __typename and then success, matching the selection in QUERY_DOCUMENT and the
        // FIELDS order.
        final boolean success = reader.readBoolean(FIELDS[1]);
        return new RegisterPushDeviceMutation.RegisterPushDeviceResult(typename, success);
      }
    }
  }

  /**
   * Holds the four mutation inputs, each non-null once the outer constructor has checked them.
   */
  public static final class Variables extends Operation.Variables {
    private final String deviceToken;

    private final Platform platform;

    private final String model;

    private final String osVersion;

    /**
     * LinkedHashMap keeps the insertion order, so valueMap() lists the variables in the order the
     * mutation declares them; transient leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String deviceToken, Platform platform, String model,
        String osVersion) {
      this.deviceToken = deviceToken;
      this.platform = platform;
      this.model = model;
      this.osVersion = osVersion;
      this.valueMap.put("deviceToken", deviceToken);
      // The map holds the Platform enum itself while the marshaller writes its raw string, so
      // callers reading valueMap see the enum.
      this.valueMap.put("platform", platform);
      this.valueMap.put("model", model);
      this.valueMap.put("osVersion", osVersion);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the map, which is filled once in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("deviceToken", deviceToken);
          // Platform is sent as its rawValue() string, the form a GraphQL enum value takes in a
          // JSON variables object; the other three inputs are plain strings already.
          writer.writeString("platform", platform.rawValue());
          writer.writeString("model", model);
          writer.writeString("osVersion", osVersion);
        }
      };
    }
  }
}
