/*
 * Describes one GraphQL mutation that asks the server to resend an email verification for a given
 * address and maps the reply into immutable objects. The caller passes the address to the
 * constructor, which wraps it in a variables object that serves both the request's variable JSON
 * and valueMap. Requests and parsing are delegated to Apollo's OperationRequestBodyComposer and
 * SimpleOperationResponseParser; the root mapper reads the single resendEmailVerification object,
 * whose toastDetails fragment is read from that same object. The response classes write themselves
 * back in RESPONSE_FIELDS order and cache their hash code and string once computed.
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
import app.feed.ToastDetails;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Data and wrapped data share one type, so wrapData returns its argument; the third type parameter
 * is this mutation's own variables class, since it takes an argument.
 */
public final class ResendEmailVerificationMutation implements Mutation<ResendEmailVerificationMutation.ResendEmailVerificationData, ResendEmailVerificationMutation.ResendEmailVerificationData, ResendEmailVerificationMutation.ResendEmailVerificationVariables> {
    /**
     * Declares $emailAddress as a non-null String, passes it to the resendEmailVerification field,
     * and appends the toastDetails fragment so the spread can be resolved; the variable name must
     * match the key written by the variables marshaller and the one named in the RESPONSE_FIELDS
     * arguments.
     */
    public static final String MUTATION_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation ResendEmailVerification($emailAddress: String!) {\n"
                    + "  resendEmailVerification(emailAddress: $emailAddress) {\n"
                    + "    __typename\n"
                    + "    ... toastDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment toastDetails on Toast {\n"
                    + "  __typename\n"
                    + "  message\n"
                    + "  duration\n"
                    + "}"
    );

    /**
     * Matches the name written after mutation in the document.
     */
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "ResendEmailVerification";
        }
    };

    private final ResendEmailVerificationVariables variables;

    /**
     * Rejects null before building the variables, so variables created here never hold a null
     * address; an empty string is not checked and is passed through as is.
     */
    public ResendEmailVerificationMutation(String emailAddress) {
        Utils.checkNotNull(emailAddress, "emailAddress == null");
        variables = new ResendEmailVerificationVariables(emailAddress);
    }

    /**
     * Returns a new root mapper per call; it owns the nested mapper chain down to ToastDetails.
     */
    @Override
    public ResponseFieldMapper<ResendEmailVerificationData> responseFieldMapper() {
        return new ResendEmailVerificationData.ResendEmailVerificationDataMapper();
    }

    @Override
    public String queryDocument() {
        return MUTATION_DOCUMENT;
    }

    @Override
    public ResendEmailVerificationData wrapData(ResendEmailVerificationData data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    /**
     * The parse overloads chain together: ByteString input is copied into a Buffer, missing
     * adapters become ScalarTypeAdapters.DEFAULT, and this overload hands the mutation to
     * SimpleOperationResponseParser.
     */
    @Override
    public Response<ResendEmailVerificationMutation.ResendEmailVerificationData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<ResendEmailVerificationMutation.ResendEmailVerificationData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<ResendEmailVerificationMutation.ResendEmailVerificationData> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<ResendEmailVerificationMutation.ResendEmailVerificationData> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    /**
     * The short overloads fix autoPersistQueries to false and withQueryDocument to true, so the
     * full mutation text is sent along with the variables.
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
     * Fixed string; it is not computed from MUTATION_DOCUMENT here, so changing the document
     * leaves it as it is.
     */
    @Override
    public String operationId() {
        return "a951fa37789577852296cd9468c250e6dd9ac6c87c3bb377991cc0acf062730b";
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ResendEmailVerificationVariables variables() {
        return variables;
    }

    /**
     * Holds the single variable twice: in valueMap for valueMap() and as a field for marshaller(). Both are set
     * from the same argument, so any new variable must be added to both.
     */
    public static final class ResendEmailVerificationVariables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists variables in the order they were put.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String emailAddress;

        /**
         * Package-private, so outside the package an instance comes only from the mutation's
         * constructor, which does the null check first.
         */
        ResendEmailVerificationVariables(String emailAddress) {
            this.emailAddress = emailAddress;
            valueMap.put("emailAddress", emailAddress);
        }

        /**
         * Writes the address as a String under the key emailAddress; that key must equal the
         * $emailAddress name in the document for the server to bind it.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("emailAddress", emailAddress);
                }
            };
        }

        /**
         * Returns a read-only view, so callers cannot change the stored map through it.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the response: one required object, so the constructor rejects a null result and
     * equals and hashCode need no null handling.
     */
    public static class ResendEmailVerificationData implements Operation.Data {
        /**
         * The arguments map has the shape {emailAddress: {kind: Variable, variableName:
         * emailAddress}}; the false that follows marks the field as required.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                // The field argument is bound to the $emailAddress variable.
                ResponseField.forObject("resendEmailVerification", "resendEmailVerification", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("emailAddress", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "emailAddress").build())
                        .build(), false, Collections.emptyList())
        };

        final ResendEmailVerificationResult resendEmailVerification;

        private transient volatile String stringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        public ResendEmailVerificationData(ResendEmailVerificationResult resendEmailVerification) {
            this.resendEmailVerification = Utils.checkNotNull(resendEmailVerification, "resendEmailVerification == null");
        }

        /**
         * Writes the single field by handing the result's marshaller to writeObject, so the result
         * is written as a nested object.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(RESPONSE_FIELDS[0], resendEmailVerification.marshaller());
                }
            };
        }

        public ResendEmailVerificationResult getResendEmailVerification() {
            return resendEmailVerification;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ResendEmailVerificationData) {
                ResendEmailVerificationData that = (ResendEmailVerificationData) o;
                return this.resendEmailVerification.equals(that.resendEmailVerification);
            }
            return false;
        }

        /**
         * With one field this reduces to h = (1 * 1000003) ^ resendEmailVerification.hashCode(),
         * computed once and then cached.
         */
        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= resendEmailVerification.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "Data{"
                        + "resendEmailVerification=" + resendEmailVerification
                        + "}";
            }
            return stringCache;
        }

        /**
         * Reads the single object field and passes its reader to a result mapper created once for
         * this data mapper.
         */
        public static final class ResendEmailVerificationDataMapper implements ResponseFieldMapper<ResendEmailVerificationData> {
            final ResendEmailVerificationResult.ResendEmailVerificationResultMapper resendEmailVerificationMapper = new ResendEmailVerificationResult.ResendEmailVerificationResultMapper();

            @Override
            public ResendEmailVerificationData map(ResponseReader reader) {
                final ResendEmailVerificationResult resendEmailVerification = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ResendEmailVerificationResult>() {
                    @Override
                    public ResendEmailVerificationResult read(ResponseReader reader) {
                        return resendEmailVerificationMapper.map(reader);
                    }
                });
                return new ResendEmailVerificationData(resendEmailVerification);
            }
        }
    }

    /**
     * Result object: __typename plus the toast fragment, which shares this JSON object rather than
     * sitting under a key of its own.
     */
    public static class ResendEmailVerificationResult {
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final ResendEmailVerificationFragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        public ResendEmailVerificationResult(String typename, ResendEmailVerificationFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResendEmailVerificationFragments getFragments() {
            return fragments;
        }

        /**
         * Writes __typename, then the fragment marshaller writes into the same writer, placing the
         * fragment's fields beside it.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ResendEmailVerificationResult) {
                ResendEmailVerificationResult that = (ResendEmailVerificationResult) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "ResendEmailVerification{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return stringCache;
        }

        public static final class ResendEmailVerificationResultMapper implements ResponseFieldMapper<ResendEmailVerificationResult> {
            final ResendEmailVerificationFragments.ResendEmailVerificationFragmentsMapper fragmentsMapper = new ResendEmailVerificationFragments.ResendEmailVerificationFragmentsMapper();

            /**
             * Reads __typename, then builds the fragment from the same reader, because the
             * fragment's fields live in this object.
             */
            @Override
            public ResendEmailVerificationResult map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final ResendEmailVerificationFragments fragments = fragmentsMapper.map(reader);
                return new ResendEmailVerificationResult(typename, fragments);
            }
        }

        /**
         * Wraps the required toastDetails fragment; the constructor rejects null.
         */
        public static class ResendEmailVerificationFragments {
            final ToastDetails toastDetails;

            private transient volatile String stringCache;

            private transient volatile int hashCode;

            private transient volatile boolean hashCodeMemoized;

            public ResendEmailVerificationFragments(ToastDetails toastDetails) {
                this.toastDetails = Utils.checkNotNull(toastDetails, "toastDetails == null");
            }

            public ToastDetails getToastDetails() {
                return toastDetails;
            }

            /**
             * writeFragment takes no field key, so the toast fragment is written into the current
             * object.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ResponseFieldMarshaller toastDetailsFieldMarshaller = toastDetails.marshaller();
                        writer.writeFragment(toastDetailsFieldMarshaller);
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ResendEmailVerificationFragments) {
                    ResendEmailVerificationFragments that = (ResendEmailVerificationFragments) o;
                    return this.toastDetails.equals(that.toastDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= toastDetails.hashCode();
                    hashCode = h;
                    hashCodeMemoized = true;
                }
                return hashCode;
            }

            @Override
            public String toString() {
                if (stringCache == null) {
                    stringCache = "Fragments{"
                            + "toastDetails=" + toastDetails
                            + "}";
                }
                return stringCache;
            }

            /**
             * The fragment field has an empty conditions list; readFragment reads ToastDetails
             * from the current object with a mapper kept for this mapper's lifetime, and a null
             * result fails in the constructor.
             */
            public static final class ResendEmailVerificationFragmentsMapper implements ResponseFieldMapper<ResendEmailVerificationFragments> {
                static final ResponseField[] RESPONSE_FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final ToastDetails.ToastDetailsMapper toastDetailsFieldMapper = new ToastDetails.ToastDetailsMapper();

                @Override
                public ResendEmailVerificationFragments map(ResponseReader reader) {
                    final ToastDetails toastDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ToastDetails>() {
                        @Override
                        public ToastDetails read(ResponseReader reader) {
                            return toastDetailsFieldMapper.map(reader);
                        }
                    });
                    return new ResendEmailVerificationFragments(toastDetails);
                }
            }
        }
    }
}
