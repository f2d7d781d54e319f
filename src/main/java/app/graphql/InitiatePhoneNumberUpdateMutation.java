/*
 * Builds a GraphQL mutation that takes one required phone number string and reads back an object
 * with a __typename and a token. The phone number goes from the constructor into Variables, which
 * exposes it both to the request marshaller and through valueMap(). On the response side,
 * Data.DataMapper opens the initiatePhoneNumberUpdate object and hands it to
 * InitiatePhoneNumberUpdateMapper, which reads the two strings in FIELDS order; the marshaller()
 * methods write the same fields back in that order. Every response field is required, so a missing
 * object or string fails a null check during mapping.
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
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Mutation that sends one phone number and reads back the __typename and token of
 * initiatePhoneNumberUpdate. Data stands for both result types, so wrapData() returns its argument
 * unchanged.
 */
public final class InitiatePhoneNumberUpdateMutation implements Mutation<InitiatePhoneNumberUpdateMutation.Data, InitiatePhoneNumberUpdateMutation.Data, InitiatePhoneNumberUpdateMutation.Variables> {
    /**
     * $phoneNumber here is the name that Variables uses for its map key and its marshalled field,
     * and the selected fields match InitiatePhoneNumberUpdate.FIELDS in order.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation InitiatePhoneNumberUpdate($phoneNumber: String!) {\n  initiatePhoneNumberUpdate(phoneNumber: $phoneNumber) {\n    __typename\n    token\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "InitiatePhoneNumberUpdate";
        }
    };
    /**
     * Never null, because the constructor checks the phone number before building it.
     */
    private final Variables variables;

    public static class Data implements Operation.Data {
        /**
         * Binds the field's phoneNumber argument to the variable of that name; false as the fourth
         * argument marks the object as required.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("initiatePhoneNumberUpdate", "initiatePhoneNumberUpdate", new UnmodifiableMapBuilder<String, Object>(1).put("phoneNumber", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "phoneNumber").build()).build(), false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final InitiatePhoneNumberUpdate initiatePhoneNumberUpdate;

        public Data(InitiatePhoneNumberUpdate initiatePhoneNumberUpdate) {
            // A response without the object fails this check during mapping.
            this.initiatePhoneNumberUpdate = Utils.checkNotNull(initiatePhoneNumberUpdate, "initiatePhoneNumberUpdate == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Nests the inner object's own marshaller under the single field.
                    responseWriter.writeObject(Data.FIELDS[0], Data.this.initiatePhoneNumberUpdate.marshaller());
                }
            };
        }

        public InitiatePhoneNumberUpdate getInitiatePhoneNumberUpdate() {
            return this.initiatePhoneNumberUpdate;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data data = (Data) obj;
                return this.initiatePhoneNumberUpdate.equals(data.initiatePhoneNumberUpdate);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // 1000003 XOR the inner object's hash, which is computed once and then reused from
                // the cache.
                this.cachedHashCode = 1000003 ^ this.initiatePhoneNumberUpdate.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{initiatePhoneNumberUpdate=" + this.initiatePhoneNumberUpdate + "}";
            }
            return this.cachedToString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final InitiatePhoneNumberUpdate.InitiatePhoneNumberUpdateMapper initiatePhoneNumberUpdateMapper = new InitiatePhoneNumberUpdate.InitiatePhoneNumberUpdateMapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // readObject gives the mapper a nested reader for the object, and the result goes
                // straight into the constructor's null check.
                return new Data(responseReader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<InitiatePhoneNumberUpdate>() {
                    @Override
                    public InitiatePhoneNumberUpdate read(ResponseReader nestedReader) {
                        return DataMapper.this.initiatePhoneNumberUpdateMapper.map(nestedReader);
                    }
                }));
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        private final String phoneNumber;
        // variable values keyed by variable name
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Package-private; the mutation constructor builds it only after rejecting null.
         */
        Variables(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            // The key must match $phoneNumber in QUERY_DOCUMENT and the variableName in
            // Data.FIELDS.
            this.valueMap.put("phoneNumber", phoneNumber);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the single variable under the same name that valueMap() uses.
                    writer.writeString("phoneNumber", Variables.this.phoneNumber);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view of the one-entry map.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static class InitiatePhoneNumberUpdate {
        /**
         * Read and written by index: entry 0 is __typename and entry 1 is token, and neither is
         * marked optional.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("token", "token", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;
        final String token;

        public InitiatePhoneNumberUpdate(String typename, String token) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Both strings must be present, so a null from the response stops mapping here.
            this.token = Utils.checkNotNull(token, "token == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(InitiatePhoneNumberUpdate.FIELDS[0], InitiatePhoneNumberUpdate.this.typename);
                    responseWriter.writeString(InitiatePhoneNumberUpdate.FIELDS[1], InitiatePhoneNumberUpdate.this.token);
                }
            };
        }

        public String getToken() {
            return this.token;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof InitiatePhoneNumberUpdate) {
                InitiatePhoneNumberUpdate initiatePhoneNumberUpdate = (InitiatePhoneNumberUpdate) obj;
                // Both fields are non-null by construction, so equals is called on them directly
                // without null checks.
                return this.typename.equals(initiatePhoneNumberUpdate.typename) && this.token.equals(initiatePhoneNumberUpdate.token);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // computed once and cached
            if (!this.hashCodeMemoized) {
                // The typename hash is XORed with 1000003, multiplied by 1000003 with int
                // wraparound, and then XORed with the token hash.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.token.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                // Built on the first call and cached; the token value is printed in full.
                this.cachedToString = "InitiatePhoneNumberUpdate{__typename=" + this.typename + ", token=" + this.token + "}";
            }
            return this.cachedToString;
        }

        public static final class InitiatePhoneNumberUpdateMapper implements ResponseFieldMapper<InitiatePhoneNumberUpdate> {
            @Override
            public InitiatePhoneNumberUpdate map(ResponseReader responseReader) {
                // Reads fields in FIELDS order. A missing token arrives as null and meets the
                // Utils.checkNotNull check in the constructor.
                return new InitiatePhoneNumberUpdate(responseReader.readString(InitiatePhoneNumberUpdate.FIELDS[0]), responseReader.readString(InitiatePhoneNumberUpdate.FIELDS[1]));
            }
        }
    }

    public InitiatePhoneNumberUpdateMutation(String phoneNumber) {
        // Rejects null before any Variables object exists.
        Utils.checkNotNull(phoneNumber, "phoneNumber == null");
        this.variables = new Variables(phoneNumber);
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
        return "2974eb381007c19e27f627076f74b171bb65b5f28a6ad3edb128bf66a0c90fc2";
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<InitiatePhoneNumberUpdateMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The parser takes its mapper from responseFieldMapper(), so each parse uses a fresh
        // Data.DataMapper.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<InitiatePhoneNumberUpdateMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer and reuses the BufferedSource overload.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<InitiatePhoneNumberUpdateMutation.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<InitiatePhoneNumberUpdateMutation.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Passes false for autoPersistQueries and true for withQueryDocument, so the body carries
        // the full mutation text.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        // Same as the overload above, with ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
