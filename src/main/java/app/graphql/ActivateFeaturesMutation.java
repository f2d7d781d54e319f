/*
 * Describes the ActivateFeatures GraphQL mutation for the Apollo runtime. It sends a list of
 * feature strings as its single variable and maps the reply into Data, which holds an optional
 * ActivateFeatures object with a typename and a success flag. When composeRequestBody hands this
 * operation to OperationRequestBodyComposer, the Variables marshaller writes the list into the
 * request body. Responses flow the other way: every parse overload ends in
 * SimpleOperationResponseParser, which uses the DataMapper from responseFieldMapper, and
 * DataMapper delegates the nested object to ActivateFeaturesMapper. Data and ActivateFeatures keep
 * final fields and cache their toString and hashCode.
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
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class ActivateFeaturesMutation
    implements Mutation<ActivateFeaturesMutation.Data, ActivateFeaturesMutation.Data, ActivateFeaturesMutation.Variables> {
  /**
   * Minified once at class load. The text declares one required variable, a non-null list of
   * non-null strings, and selects __typename and success. Those selections must line up with the
   * fields arrays in Data and ActivateFeatures below.
   */
  public static final String operationDocument = QueryDocumentMinifier
      .minify("mutation ActivateFeatures($features: [String!]!) {\n"
          + "  activateFeatures(features: $features) {\n"
          + "    __typename\n"
          + "    success\n"
          + "  }\n"
          + "}");

  /**
   * One shared instance is returned by name(), and its value matches the operation name inside
   * operationDocument.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "ActivateFeatures";
    }
  };

  private final ActivateFeaturesMutation.Variables variables;

  /**
   * A null list is rejected immediately, but null elements inside the list are not checked here.
   */
  public ActivateFeaturesMutation(List<String> features) {
    Utils.checkNotNull(features, "features == null");
    variables = new ActivateFeaturesMutation.Variables(features);
  }

  @Override
  public ResponseFieldMapper<ActivateFeaturesMutation.Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return operationDocument;
  }

  /**
   * The flags pass through unchanged. The two shorter overloads further down fix
   * autoPersistQueries to false and withQueryDocument to true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // This fixed identifier is returned as is and is not derived from operationDocument at run
    // time, so editing the document text does not change it.
    return "ec7f0f01a1d32558aae0225cadf6d4b45e848361a4da2de142251a5780a6b265";
  }

  @Override
  public ActivateFeaturesMutation.Variables variables() {
    return variables;
  }

  /**
   * Data is already the type callers receive, so it is returned without wrapping.
   */
  @Override
  public ActivateFeaturesMutation.Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  /**
   * All other parse overloads end here, and the parser builds Data through the mapper from
   * responseFieldMapper.
   */
  @Override
  public Response<ActivateFeaturesMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<ActivateFeaturesMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer so they can be read as a BufferedSource by the
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<ActivateFeaturesMutation.Data> parse(BufferedSource source) throws IOException {
    // Overloads that take no adapters use ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<ActivateFeaturesMutation.Data> parse(ByteString byteString) throws IOException {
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

  public static final class Variables extends Operation.Variables {
    private final List<String> features;

    /**
     * This insertion-ordered map only backs valueMap(). Being transient, it is left out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The list is kept by reference, not copied, so later changes to it show up both when the
     * variables are written and in valueMap().
     */
    Variables(List<String> features) {
      this.features = features;
      valueMap.put("features", features);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each element is written as a string in list order. An empty list still calls
          // writeList, just with no items.
          writer.writeList("features", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final String e : features) {
                listItemWriter.writeString(e);
              }
            }
          });
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, but the map is not copied, and the list inside it is the
      // same object passed to the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One object field whose argument map says the features argument comes from the variable named
     * features. The true flag marks the field optional, which is why Data accepts and writes a
     * null activateFeatures.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("activateFeatures", "activateFeatures", new UnmodifiableMapBuilder<String, Object>(1)
          .put("features", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "features")
          .build()
       )
          .build(), true, Collections.emptyList())
    };

    final ActivateFeaturesMutation.ActivateFeatures activateFeatures;

    /**
     * These are lazily filled caches for toString and hashCode. They are volatile so a value
     * written by one thread is seen by others, and hashCodeComputed tells a cached 0 apart from
     * not yet computed.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(ActivateFeaturesMutation.ActivateFeatures activateFeatures) {
      this.activateFeatures = activateFeatures;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null activateFeatures is written as null instead of calling its marshaller.
          writer.writeObject(fields[0], activateFeatures != null ? activateFeatures.marshaller() : null);
        }
      };
    }

    public ActivateFeaturesMutation.ActivateFeatures getActivateFeatures() {
      return activateFeatures;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "activateFeatures=" + activateFeatures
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
        // Two Data instances are equal when both hold null or when their ActivateFeatures values
        // are equal.
        return ((this.activateFeatures == null) ? (that.activateFeatures == null) : this.activateFeatures.equals(that.activateFeatures));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed only on the first call. With a null activateFeatures the result is 1
      // * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (activateFeatures == null) ? 0 : activateFeatures.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final ActivateFeaturesMutation.ActivateFeatures.ActivateFeaturesMapper activateFeaturesMapper = new ActivateFeaturesMutation.ActivateFeatures.ActivateFeaturesMapper();

      @Override
      public Data map(ResponseReader reader) {
        final ActivateFeaturesMutation.ActivateFeatures activateFeatures = reader.readObject(fields[0], new ResponseReader.ObjectReader<ActivateFeatures>() {
          @Override
          public ActivateFeatures read(ResponseReader reader) {
            return activateFeaturesMapper.map(reader);
          }
        });
        return new Data(activateFeatures);
      }
    }
  }

  public static class ActivateFeatures {
    /**
     * The marshaller and the mapper address these entries by index, 0 for __typename and 1 for
     * success, so the order matters. Both fields are marked non-optional.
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

    public ActivateFeatures(String typename, boolean success) {
      // __typename is required, so a null here throws and a reply lacking it fails to map.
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
        cachedToString = "ActivateFeatures{"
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
      if (o instanceof ActivateFeatures) {
        ActivateFeatures that = (ActivateFeatures) o;
        // typename is compared by string equality and success by value.
        return this.typename.equals(that.typename)
         && this.success == that.success;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // typename and then success are folded into h. For example, with success true the last step
      // XORs in Boolean.TRUE.hashCode(), which is 1231.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ActivateFeaturesMapper implements ResponseFieldMapper<ActivateFeatures> {
      @Override
      public ActivateFeatures map(ResponseReader reader) {
        // Fields are read by index in the same order the marshaller writes them.
        final String typename = reader.readString(fields[0]);
        final boolean success = reader.readBoolean(fields[1]);
        return new ActivateFeatures(typename, success);
      }
    }
  }
}
