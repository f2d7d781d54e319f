/*
 * Declares a GraphQL mutation that sends seven required string fields (name, date of birth and
 * address) to verifyUserCfs and reads back the resulting verification status. The constructor
 * checks every argument for null and builds a Variables object. Variables provides these values
 * both as an ordered map and through a marshaller that writes them into the request. The request
 * body, parsing and mapping follow the same pattern as other Apollo operations: every parse
 * overload ends in SimpleOperationResponseParser. That parser calls DataMapper, which hands the
 * verifyUserCfs object to VerifyUserCfsMapper. There, the status string is converted to the
 * VerificationStatus enum, and the marshaller writes it back with rawValue().
 */
package app.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import dosh.schema.model.authed.type.VerificationStatus;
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
 * Result and wrapped data are both Data; unlike a no-argument operation, it carries its own
 * Variables type.
 */
public final class VerifyUserCfsMutation implements Mutation<VerifyUserCfsMutation.Data, VerifyUserCfsMutation.Data, VerifyUserCfsMutation.Variables> {

    /**
     * Every variable is declared as String!, and each is passed to the field argument with the
     * same name. Only __typename and cfsStatus come back.
     */
    public final static String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation VerifyUserCfs($firstName: String!, $lastName: String!, $dateOfBirth: String!, $addressLine1: String!, $city: String!, $state: String!, $zip: String!) {\n"
            + "  verifyUserCfs(firstName: $firstName, lastName: $lastName, dateOfBirth: $dateOfBirth, addressLine1: $addressLine1, city: $city, state: $state, zip: $zip) {\n"
            + "    __typename\n"
            + "    cfsStatus\n"
            + "  }\n"
            + "}");

    public final static OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "VerifyUserCfs";
        }
    };

    private final Variables variables;

    /**
     * All null checks happen here, before Variables is built, because the Variables constructor
     * stores its values without checking them.
     */
    public VerifyUserCfsMutation(String firstName, String lastName, String dateOfBirth, String addressLine1, String city, String state, String zip) {
        Utils.checkNotNull(firstName, "firstName == null");
        Utils.checkNotNull(lastName, "lastName == null");
        Utils.checkNotNull(dateOfBirth, "dateOfBirth == null");
        Utils.checkNotNull(addressLine1, "addressLine1 == null");
        Utils.checkNotNull(city, "city == null");
        Utils.checkNotNull(state, "state == null");
        Utils.checkNotNull(zip, "zip == null");
        variables = new Variables(firstName, lastName, dateOfBirth, addressLine1, city, state, zip);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        // Returned unchanged as a constant. The request composer can use it to identify the
        // operation when persisted queries are enabled.
        return "67234a466e32511076decadb3cf93dc996955660834a0c9e681828d38f0f8683";
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<VerifyUserCfsMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The ByteString and no-adapter overloads below all route into this one, filling in a
        // Buffer or the default adapters.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<VerifyUserCfsMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<VerifyUserCfsMutation.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<VerifyUserCfsMutation.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Persisted queries are off and the full document is sent along with the variables.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        // The same instance built in the constructor; it never changes afterwards.
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Immutable holder for the seven arguments. Its constructor is package-private, so instances
     * normally come from the mutation constructor, which has already rejected nulls.
     */
    public static final class Variables extends Operation.Variables {
        private final String firstName;

        private final String lastName;

        private final String dateOfBirth;

        private final String addressLine1;

        private final String city;

        private final String state;

        private final String zip;

        /**
         * A LinkedHashMap keeps the insertion order below, so the map lists the variables in the
         * order the mutation declares them. Transient keeps it out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String firstName, String lastName, String dateOfBirth, String addressLine1, String city, String state, String zip) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.dateOfBirth = dateOfBirth;
            this.addressLine1 = addressLine1;
            this.city = city;
            this.state = state;
            this.zip = zip;
            // Keys must match the $-names in QUERY_DOCUMENT exactly, or the server receives
            // variables it does not expect.
            this.valueMap.put("firstName", firstName);
            this.valueMap.put("lastName", lastName);
            this.valueMap.put("dateOfBirth", dateOfBirth);
            this.valueMap.put("addressLine1", addressLine1);
            this.valueMap.put("city", city);
            this.valueMap.put("state", state);
            this.valueMap.put("zip", zip);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the same seven values under the same names and in the same order as valueMap.
            // A new variable would need to be added in both places.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("firstName", firstName);
                    writer.writeString("lastName", lastName);
                    writer.writeString("dateOfBirth", dateOfBirth);
                    writer.writeString("addressLine1", addressLine1);
                    writer.writeString("city", city);
                    writer.writeString("state", state);
                    writer.writeString("zip", zip);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // An unmodifiable view over the internal map, so callers cannot add or remove
            // variables.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the response, holding the single verifyUserCfs result, which must be present.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map marks every argument as a Variable reference naming the same-named
         * operation variable, not a literal value. The library can then resolve the arguments from
         * Variables when it needs them.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("verifyUserCfs", "verifyUserCfs", new UnmodifiableMapBuilder<String, Object>(7)
                        .put("firstName", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "firstName").build())
                        .put("lastName", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "lastName").build())
                        .put("dateOfBirth", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "dateOfBirth").build())
                        .put("addressLine1", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "addressLine1").build())
                        .put("city", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "city").build())
                        .put("state", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "state").build())
                        .put("zip", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "zip").build()).build(), false, Collections.emptyList())
        };

        final VerifyUserCfs verifyUserCfs;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(VerifyUserCfs verifyUserCfs) {
            // A response without the verifyUserCfs object fails here.
            this.verifyUserCfs = Utils.checkNotNull(verifyUserCfs, "verifyUserCfs == null");
        }

        public VerifyUserCfs getVerifyUserCfs() {
            return verifyUserCfs;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Delegates to the child's marshaller, so the status is written as a nested
                    // object under verifyUserCfs.
                    writer.writeObject(FIELDS[0], verifyUserCfs.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "verifyUserCfs=" + verifyUserCfs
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
                return this.verifyUserCfs.equals(that.verifyUserCfs);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // One field: 1000003 XOR verifyUserCfs.hashCode(), computed once and then cached.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= verifyUserCfs.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final VerifyUserCfs.VerifyUserCfsMapper verifyUserCfsMapper = new VerifyUserCfs.VerifyUserCfsMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The callback receives a reader scoped to the verifyUserCfs object.
                final VerifyUserCfs verifyUserCfs = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<VerifyUserCfs>() {
                    @Override
                    public VerifyUserCfs read(ResponseReader reader) {
                        return verifyUserCfsMapper.map(reader);
                    }
                });
                return new Data(verifyUserCfs);
            }
        }
    }

    /**
     * Mutation result: __typename and the verification status as an enum.
     */
    public static class VerifyUserCfs {
        /**
         * cfsStatus is declared as a string field because the enum arrives as JSON text; the
         * mapper converts it.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("cfsStatus", "cfsStatus", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Stored as the enum, not as the raw string, and never null once constructed.
         */
        final VerificationStatus cfsStatus;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public VerifyUserCfs(String typename, VerificationStatus cfsStatus) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.cfsStatus = Utils.checkNotNull(cfsStatus, "cfsStatus == null");
        }

        public VerificationStatus getCfsStatus() {
            return this.cfsStatus;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // rawValue() turns the enum back into the string form the mapper read, so
                    // marshalling and then mapping again gives back the same status.
                    writer.writeString(FIELDS[1], cfsStatus.rawValue());
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "VerifyUserCfs{"
                        + "__typename=" + typename + ", "
                        + "cfsStatus=" + cfsStatus
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VerifyUserCfs) {
                VerifyUserCfs that = (VerifyUserCfs) o;
                return this.typename.equals(that.typename)
                        && this.cfsStatus.equals(that.cfsStatus);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // Hashes the enum value itself after the typename, using the same 1000003
                // multiply-then-XOR pattern.
                h ^= cfsStatus.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class VerifyUserCfsMapper implements ResponseFieldMapper<VerifyUserCfs> {
            @Override
            public VerifyUserCfs map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String cfsStatusValue = reader.readString(FIELDS[1]);
                // A missing status string stays null and reaches the constructor, which throws.
                // Otherwise the string is converted with VerificationStatus.safeValueOf.
                final VerificationStatus cfsStatus = cfsStatusValue != null ? VerificationStatus.safeValueOf(cfsStatusValue)
                        : null;
                // Both typename and status must be non-null here, or construction fails.
                return new VerifyUserCfs(typename, cfsStatus);
            }
        }
    }
}
