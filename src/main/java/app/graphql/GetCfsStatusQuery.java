/*
 * Builds a GraphQL query that takes no variables, asks for a single cfsStatus value and turns the
 * response into a Data object holding a VerificationStatus. Data.DataMapper reads that field as a
 * string and converts it, while Data.marshaller() writes it back as its raw string, so both
 * directions rely on the single entry in Data.FIELDS. Every parse overload ends in
 * SimpleOperationResponseParser with this query as the operation, and the parser gets its mapper
 * from responseFieldMapper(). Every request-body overload ends in OperationRequestBodyComposer.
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
import okio.ByteString;
import dosh.schema.model.authed.type.VerificationStatus;
import java.util.Collections;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class GetCfsStatusQuery implements Query<GetCfsStatusQuery.Data, GetCfsStatusQuery.Data, Operation.Variables> {
    /**
     * Minified once when the class loads, and queryDocument() returns this same string, so the
     * field named here and the one in Data.FIELDS must agree.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetCfsStatus {\n  cfsStatus\n}");
    /**
     * One shared anonymous instance that name() returns, so every instance of this query reports
     * the same operation name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetCfsStatus";
        }
    };
    // this query takes no variables
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    public static class Data implements Operation.Data {
        /**
         * The fourth argument true lets cfsStatus be absent or null; the field travels as a plain
         * string, and only the mapper turns it into a VerificationStatus, so marshaller() and
         * DataMapper both index entry 0.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("cfsStatus", "cfsStatus", null, true, Collections.emptyList())};
        /**
         * Lazy caches for toString() and hashCode(); transient so they are not serialized, and
         * volatile so a value one thread stores is seen by the others.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final VerificationStatus cfsStatus;

        /**
         * Accepts null, which stands for a cfsStatus the response did not carry.
         */
        public Data(VerificationStatus verificationStatus) {
            this.cfsStatus = verificationStatus;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField responseField = Data.FIELDS[0];
                    VerificationStatus verificationStatus = Data.this.cfsStatus;
                    // Writes the raw string form, or null when the Data holds no status.
                    responseWriter.writeString(responseField, verificationStatus != null ? verificationStatus.rawValue() : null);
                }
            };
        }

        public VerificationStatus getCfsStatus() {
            return this.cfsStatus;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data data = (Data) obj;
                VerificationStatus verificationStatus = this.cfsStatus;
                VerificationStatus otherStatus = data.cfsStatus;
                // Null-safe comparison: two Data objects that both hold null are equal.
                return verificationStatus == null ? otherStatus == null : verificationStatus.equals(otherStatus);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                VerificationStatus verificationStatus = this.cfsStatus;
                // Worked example: a null status gives 0 ^ 1000003 = 1000003. The hash is stored
                // before the flag is set, and both are volatile, so a thread that sees the flag as
                // true also sees the hash; racing threads may each compute it but get the same
                // value because cfsStatus is final.
                this.cachedHashCode = (verificationStatus == null ? 0 : verificationStatus.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                // Racing threads may each build the string, but they build equal strings, so
                // whichever one is kept is correct.
                this.cachedToString = "Data{cfsStatus=" + this.cfsStatus + "}";
            }
            return this.cachedToString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            @Override
            public Data map(ResponseReader responseReader) {
                String statusValue = responseReader.readString(Data.FIELDS[0]);
                // A null string skips safeValueOf and yields a Data holding null rather than
                // failing.
                return new Data(statusValue != null ? VerificationStatus.safeValueOf(statusValue) : null);
            }
        }
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    // fixed hash identifying this operation
    @Override
    public String operationId() {
        return "99ffee9a8cfdeba3e51d95715d3efc20da37b8cf552f386db942701cd66d8334";
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<GetCfsStatusQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<GetCfsStatusQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so that the BufferedSource overload does the
        // parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<GetCfsStatusQuery.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<GetCfsStatusQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Passes false for autoPersistQueries and true for withQueryDocument, so the body carries
        // the full query text.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        // Same as the overload above, with ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
