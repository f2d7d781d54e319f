/*
 * Builds and decodes the GetTravelMessage GraphQL query, which takes no variables and asks for a
 * nullable travelMessage with a title and body. On the request side, the minified
 * OPERATION_DOCUMENT is paired with Operation.EMPTY_VARIABLES for OperationRequestBodyComposer.
 * Responses go through SimpleOperationResponseParser, which calls GetTravelMessageDataMapper. That
 * mapper reads the travelMessage object with TravelMessageMapper into an immutable TravelMessage.
 * Both data classes can write themselves back through a ResponseWriter and lazily cache their
 * hashCode and toString.
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import okio.ByteString;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class GetTravelMessageQuery implements Query<GetTravelMessageQuery.GetTravelMessageData, GetTravelMessageQuery.GetTravelMessageData, Operation.Variables> {
    public static final String OPERATION_DOCUMENT;
    public static final OperationName OPERATION_NAME;

    static {
        // Minified once at class load; the selection order __typename, title, body matches
        // TravelMessage.FIELDS.
        OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query GetTravelMessage {\n  travelMessage {\n    __typename\n    title\n    body\n  }\n}");
        OPERATION_NAME = new OperationName() {
            @Override
            public String name() {
                return "GetTravelMessage";
            }
        };
    }

    /**
     * Always the shared empty variables object, since the query declares no variables.
     */
    private final Operation.Variables variables;


    /**
     * Needs no arguments, so every instance produces the same request.
     */
    public GetTravelMessageQuery() {
        this.variables = Operation.EMPTY_VARIABLES;
    }

    @Override
    public String operationId() {
        // Fixed identifier for this operation; with no variables it is the same for every
        // instance.
        return "6b09d218077a3183c196f7abef2e975f72da3144e5201b86e029474f98e800eb";
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public GetTravelMessageQuery.GetTravelMessageData wrapData(GetTravelMessageQuery.GetTravelMessageData data) {
        // Data and wrapped types coincide, so parsed data passes through unchanged.
        return data;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ResponseFieldMapper<GetTravelMessageData> responseFieldMapper() {
        // A fresh mapper per call, each holding its own TravelMessageMapper.
        return new GetTravelMessageData.GetTravelMessageDataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<GetTravelMessageQuery.GetTravelMessageData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<GetTravelMessageQuery.GetTravelMessageData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The ByteString is written into a new okio Buffer and parsed by the BufferedSource
        // overload.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<GetTravelMessageQuery.GetTravelMessageData> parse(BufferedSource source) throws IOException {
        // Falls back to the default scalar adapters; the document selects no custom scalar fields.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<GetTravelMessageQuery.GetTravelMessageData> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Always includes the query document and never uses automatic persisted queries.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public static class GetTravelMessageData implements Operation.Data {
        /**
         * The true flag marks travelMessage as nullable and no arguments are passed, so the
         * constructor stores a null as is.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("travelMessage", "travelMessage", null, true, Collections.emptyList())};
        /**
         * Lazily filled by toString and hashCode; transient to stay out of serialization and
         * volatile so other threads see completed values.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final GetTravelMessageQuery.TravelMessage travelMessage;

        public GetTravelMessageData(TravelMessage travelMessage) {
            this.travelMessage = travelMessage;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A missing travelMessage is written as null instead of marshalling a nested
                    // object.
                    writer.writeObject(GetTravelMessageData.FIELDS[0], GetTravelMessageData.this.travelMessage != null ? GetTravelMessageData.this.travelMessage.marshaller() : null);
                }
            };
        }

        public TravelMessage getTravelMessage() {
            return this.travelMessage;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetTravelMessageData) {
                GetTravelMessageData that = (GetTravelMessageData) o;
                // Null-safe: two instances whose travelMessage is null are equal.
                return this.travelMessage == null ? that.travelMessage == null : this.travelMessage.equals(that.travelMessage);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // $hashCode is stored before the flag is set, so a thread reading the flag as true
            // reads the finished hash; concurrent first calls only repeat the same work.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Example: a null travelMessage gives 1 * 1000003 ^ 0 = 1000003.
                h = h * 1000003 ^ (this.travelMessage == null ? 0 : this.travelMessage.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{travelMessage=" + this.travelMessage + "}";
            }

            return this.$toString;
        }

        public static final class GetTravelMessageDataMapper implements ResponseFieldMapper<GetTravelMessageData> {
            /**
             * Created once per data mapper and reused for every travelMessage it maps.
             */
            final GetTravelMessageQuery.TravelMessage.TravelMessageMapper travelMessageMapper = new GetTravelMessageQuery.TravelMessage.TravelMessageMapper();

            public GetTravelMessageDataMapper() {
            }

            @Override
            public GetTravelMessageQuery.GetTravelMessageData map(ResponseReader reader) {
                // readObject supplies the nested reader for travelMessage, and the ObjectReader
                // delegates it to the shared TravelMessageMapper.
                TravelMessage travelMessage = reader.readObject(GetTravelMessageData.FIELDS[0], new ObjectReader<TravelMessage>() {
                    @Override
                    public TravelMessage read(ResponseReader reader) {
                        return GetTravelMessageDataMapper.this.travelMessageMapper.map(reader);
                    }
                });
                return new GetTravelMessageQuery.GetTravelMessageData(travelMessage);
            }
        }
    }

    public static class TravelMessage {
        /**
         * __typename is required (false flag), while title and body are nullable (true flag); the
         * mapper and marshaller both follow this index order.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("body", "body", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final String __typename;
        final String title;
        final String body;

        public TravelMessage(String __typename, String title, String body) {
            // Only __typename is checked; title and body may stay null, which is why equals,
            // hashCode and toString guard them.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.body = body;
        }

        public String getBody() {
            return body;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(TravelMessage.FIELDS[0], TravelMessage.this.__typename);
                    writer.writeString(TravelMessage.FIELDS[1], TravelMessage.this.title);
                    writer.writeString(TravelMessage.FIELDS[2], TravelMessage.this.body);
                }
            };
        }

        public String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof TravelMessage) {
                TravelMessage that = (TravelMessage) o;
                // title and body are compared null-safely, so two messages both lacking a title
                // can still be equal.
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.body == null ? that.body == null : this.body.equals(that.body));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Each field is folded in by multiplying by 1000003 and then XORing its hash, with
                // a null title or body adding 0; int overflow wraps silently.
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.body == null ? 0 : this.body.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "TravelMessage{__typename=" + this.__typename + ", title=" + this.title + ", body=" + this.body + "}";
            }

            return this.$toString;
        }

        public static final class TravelMessageMapper implements ResponseFieldMapper<TravelMessage> {
            public TravelMessageMapper() {
            }

            @Override
            public TravelMessage map(ResponseReader reader) {
                // Fields are read in FIELDS order; a null __typename is rejected by the
                // constructor, while nulls for title and body are kept.
                String __typename = reader.readString(TravelMessage.FIELDS[0]);
                String title = reader.readString(TravelMessage.FIELDS[1]);
                String body = reader.readString(TravelMessage.FIELDS[2]);
                return new TravelMessage(__typename, title, body);
            }
        }
    }
}
