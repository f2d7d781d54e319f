/*
 * Builds the GetLinkBankWidget GraphQL query for the Apollo client and parses its reply. The query
 * takes no input, so variables() returns the shared empty variables. Parsing runs through
 * SimpleOperationResponseParser into Data.Mapper, which reads the connectAccountWidget object and
 * its __typename and html strings through ConnectAccountWidget.Mapper. Data and
 * ConnectAccountWidget are immutable, reject null fields, can marshal themselves back to response
 * form, and cache toString and hashCode once computed.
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
import java.util.Collections;
import okio.ByteString;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class GetLinkBankWidgetQuery implements Query<GetLinkBankWidgetQuery.Data, GetLinkBankWidgetQuery.Data, Operation.Variables> {
  /**
   * Operation.EMPTY_VARIABLES is used because the document declares no variables, so the request
   * body gets no variable values.
   */
  private final Operation.Variables emptyVariables = Operation.EMPTY_VARIABLES;

  /**
   * The html and __typename selected here are the two fields ConnectAccountWidget.RESPONSE_FIELDS
   * reads, in the same order.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetLinkBankWidget {\n"
      + "  connectAccountWidget {\n"
      + "    __typename\n"
      + "    html\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetLinkBankWidget";
    }
  };

  public GetLinkBankWidgetQuery() {
  }

  @Override
  public String operationId() {
    // Returns a constant identifier string for this query.
    return "8a16f45cfff6ca09c485f70b9cfb4f9d315fa7309900f548aed36c3ef44abddb";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public GetLinkBankWidgetQuery.Data wrapData(GetLinkBankWidgetQuery.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<GetLinkBankWidgetQuery.Data> responseFieldMapper() {
    // Each call returns a new mapper, which in turn creates its own ConnectAccountWidget.Mapper.
    return new Data.Mapper();
  }

  @Override
  public Operation.Variables variables() {
    return emptyVariables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload funnels here. ByteString input is copied into a Buffer first, and the
   * single-argument forms use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<GetLinkBankWidgetQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<GetLinkBankWidgetQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<GetLinkBankWidgetQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<GetLinkBankWidgetQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  /**
   * The short forms send the full document (withQueryDocument=true) with autoPersistQueries=false.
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

  public static class Data implements Operation.Data {
    /**
     * The arguments are null because connectAccountWidget takes none. The false flag marks it as
     * required.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("connectAccountWidget", "connectAccountWidget", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // connectAccountWidget is never null here, because the constructor rejects null.
          writer.writeObject(RESPONSE_FIELDS[0], connectAccountWidget.marshaller());
        }
      };
    }
    /**
     * Although declared after marshaller(), the field is assigned in the constructor, so it is set
     * before any marshaller can be obtained.
     */
    final GetLinkBankWidgetQuery.ConnectAccountWidget connectAccountWidget;

    /**
     * These are lazy caches, valid because connectAccountWidget is final.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(GetLinkBankWidgetQuery.ConnectAccountWidget connectAccountWidget) {
      this.connectAccountWidget = Utils.checkNotNull(connectAccountWidget, "connectAccountWidget == null");
    }

    public GetLinkBankWidgetQuery.ConnectAccountWidget getConnectAccountWidget() {
      return connectAccountWidget;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "connectAccountWidget=" + connectAccountWidget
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
        return this.connectAccountWidget.equals(that.connectAccountWidget);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The volatile flag is set only after cachedHashCode is written, so readers that see the
      // flag also see the value. The result is 1000003 ^ connectAccountWidget.hashCode().
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= connectAccountWidget.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ConnectAccountWidget.Mapper connectAccountWidgetMapper = new ConnectAccountWidget.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader hands the nested reader to the shared mapper. A null object then fails
        // the Data constructor's null check.
        final ConnectAccountWidget connectAccountWidget = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ConnectAccountWidget>() {
          @Override
          public ConnectAccountWidget read(ResponseReader reader) {
            return connectAccountWidgetMapper.map(reader);
          }
        });
        return new Data(connectAccountWidget);
      }
    }
  }

  public static class ConnectAccountWidget {
    /**
     * The mapper and marshaller use these indices directly: 0 is __typename and 1 is html, both
     * plain strings.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("html", "html", null, false, Collections.emptyList())
    };

    final String typename;

    final String html;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public ConnectAccountWidget(String typename, String html) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // html is required: a response without it is rejected here.
      this.html = Utils.checkNotNull(html, "html == null");
    }

    public String getHtml() {
      return html;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], ConnectAccountWidget.this.typename);
          writer.writeString(RESPONSE_FIELDS[1], ConnectAccountWidget.this.html);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ConnectAccountWidget{"
          + "__typename=" + typename + ", "
          + "html=" + html
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ConnectAccountWidget) {
        ConnectAccountWidget that = (ConnectAccountWidget) o;
        // Equality uses both strings, the same two values folded into hashCode.
        return this.typename.equals(that.typename)
         && this.html.equals(that.html);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The result is ((1000003 ^ typename.hashCode()) * 1000003) ^ html.hashCode(). The int
      // multiplications may overflow, which just wraps.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= html.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ConnectAccountWidget> {
      @Override
      public ConnectAccountWidget map(ResponseReader reader) {
        // Fields are read in RESPONSE_FIELDS order and then passed to the constructor, which
        // enforces that neither is null.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String html = reader.readString(RESPONSE_FIELDS[1]);
        return new ConnectAccountWidget(typename, html);
      }
    }
  }
}
