/*
 * Describes a GraphQL mutation with no variables that asks the server to dismiss an engagement
 * alert and reads back a typename and a success flag. A client builds the request body from the
 * minified document through composeRequestBody. It later hands the response bytes to parse, which
 * runs them through SimpleOperationResponseParser. That parser uses responseFieldMapper to turn
 * the JSON into a Data holding one DismissEngagementAlert. Each nested class keeps a
 * RESPONSE_FIELDS table that its marshaller and its mapper both use by index, so the write and
 * read sides stay in step. Both value classes are immutable and cache their toString and hashCode
 * results lazily.
 */
package app.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

public final class DismissEngagementAlertMutation implements Mutation<DismissEngagementAlertMutation.Data, DismissEngagementAlertMutation.Data, Operation.Variables> {

  /**
   * QueryDocumentMinifier collapses the newlines and indentation once, at class load, so
   * queryDocument() and the composed request body carry a single-line document.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation DismissEngagementAlert {\n" +
      "  dismissEngagementAlert {\n" +
      "    __typename\n" +
      "    success\n" +
      "  }\n" +
      "}");

  /**
   * One shared anonymous instance; its name must match the operation name in the document, because
   * the composer sends it as the request's operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "DismissEngagementAlert";
    }
  };

  /**
   * The document declares no variables, so the shared Operation.EMPTY_VARIABLES is used instead of
   * a Variables subclass, and the third type argument is plain Operation.Variables.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<DismissEngagementAlertMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the parser reads the JSON through responseFieldMapper() and
    // passes the mapped Data through wrapData, which returns it unchanged.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<DismissEngagementAlertMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<DismissEngagementAlertMutation.Data> parse(BufferedSource source) throws IOException {
    // ScalarTypeAdapters.DEFAULT carries no custom adapters; this response has only String and
    // Boolean fields, so it needs none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<DismissEngagementAlertMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false and true mean no persisted-query extension and the full document included; the
    // three-argument overload lets callers choose otherwise.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    // The composer puts this id into the persisted-query extension of the body only when
    // autoPersistQueries is true.
    return "7b26a91168a125f6b39cb08f36f61b17c8f5a4bf1f1e841957f13824e1687dd1";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type, so no conversion happens.
   */
  @Override public DismissEngagementAlertMutation.Data wrapData(DismissEngagementAlertMutation.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new mapper on each call; DataMapper holds only a child mapper that has no fields,
    // so the cost is small allocations.
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  public static class Data implements Operation.Data {
    /**
     * The false argument marks the field non-optional, and the constructor's checkNotNull rejects
     * a null object if the reader returns one.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("dismissEngagementAlert", "dismissEngagementAlert", null, false, Collections.emptyList())
    };

    final DismissEngagementAlert dismissEngagementAlert;

    /**
     * Filled on the first toString() call; the fields are final, so the cached string never goes
     * stale. Transient keeps this cache out of Java serialization.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    /**
     * Written after cachedHashCode; because both are volatile, a thread that sees true also sees
     * the stored hash, never the default 0.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(DismissEngagementAlert dismissEngagementAlert) {
      this.dismissEngagementAlert = Utils.checkNotNull(dismissEngagementAlert, "dismissEngagementAlert == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object under RESPONSE_FIELDS[0] using the child's own marshaller, so
          // the JSON nests exactly as the mapper reads it.
          writer.writeObject(RESPONSE_FIELDS[0], dismissEngagementAlert.marshaller());
        }
      };
    }

    public DismissEngagementAlert getDismissEngagementAlert() {
      return dismissEngagementAlert;
    }

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
            + "dismissEngagementAlert=" + dismissEngagementAlert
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
        return this.dismissEngagementAlert.equals(that.dismissEngagementAlert);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Worked: h starts at 1, becomes 1000003, and is then XORed with the nested object's hash,
        // so Data objects with equal children get equal hashes.
        h *= 1000003;
        h ^= dismissEngagementAlert.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * A single child mapper is reused for every map call; it keeps no state between reads.
       */
      final DismissEngagementAlert.DismissEngagementAlertMapper dismissEngagementAlertMapper = new DismissEngagementAlert.DismissEngagementAlertMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a reader for the nested JSON object to the ObjectReader callback, which
        // delegates to the child mapper.
        final DismissEngagementAlert dismissEngagementAlert = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<DismissEngagementAlert>() {
          @Override
          public DismissEngagementAlert read(ResponseReader reader) {
            return dismissEngagementAlertMapper.map(reader);
          }
        });
        return new Data(dismissEngagementAlert);
      }
    }
  }

  public static class DismissEngagementAlert {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("success", "success", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Declared non-optional in RESPONSE_FIELDS, so it is held as a primitive and equals compares
     * it with ==.
     */
    final boolean success;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DismissEngagementAlert(String typename, boolean success) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.success = success;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in RESPONSE_FIELDS order, the same order in which the mapper reads them.
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeBoolean(RESPONSE_FIELDS[1], success);
        }
      };
    }

    public boolean getSuccess() {
      return success;
    }

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "DismissEngagementAlert{"
            + "__typename=" + typename + ", "
            + "success=" + success
            + "}";
      }
      return cachedString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DismissEngagementAlert) {
        DismissEngagementAlert that = (DismissEngagementAlert) o;
        return this.typename.equals(that.typename)
         && this.success == that.success;
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Worked: after h = (1000003 ^ typename.hashCode()) * 1000003, a true success XORs in
        // Boolean.valueOf(true).hashCode(), which is 1231; false gives 1237.
        h ^= Boolean.valueOf(success).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DismissEngagementAlertMapper implements ResponseFieldMapper<DismissEngagementAlert> {
      @Override
      public DismissEngagementAlert map(ResponseReader reader) {
        // Reads by RESPONSE_FIELDS index in the order the marshaller writes; a null typename is
        // rejected by the constructor's checkNotNull.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final boolean success = reader.readBoolean(RESPONSE_FIELDS[1]);
        return new DismissEngagementAlert(typename, success);
      }
    }
  }
}
