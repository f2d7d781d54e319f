/*
 * Builds and decodes the TerminateAccount GraphQL mutation. It sends a subject, a description and
 * an optional reason, and receives a required selfTerminateAccount result holding a required
 * alert. The constructor null-checks the inputs and stores them in TerminateAccountVariables. Its
 * valueMap and marshaller feed OperationRequestBodyComposer, together with the minified
 * OPERATION_DOCUMENT that also carries the basicAlertDetails fragment definition. Parsing runs
 * from SimpleOperationResponseParser through TerminateAccountDataMapper,
 * SelfTerminateAccountMapper and AlertMapper, whose FragmentsMapper reads the alert's fragment
 * fields into BasicAlertDetails from the same reader. Every level is immutable, can marshal itself
 * back out, and lazily caches hashCode and toString.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import app.feed.BasicAlertDetails;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class TerminateAccountMutation implements Mutation<TerminateAccountMutation.TerminateAccountData, TerminateAccountMutation.TerminateAccountData, TerminateAccountMutation.TerminateAccountVariables> {
    /**
     * Holds the operation plus the fragment it spreads; GraphQL requires a spread fragment to be
     * defined in the same document, so both travel together.
     */
    public static final String OPERATION_DOCUMENT;
    public static final OperationName OPERATION_NAME;

    static {
        // Minified once at class load and reused for every request.
        OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation TerminateAccount($subject: String!, $description: String!, $reason: String) {\n  selfTerminateAccount(subject: $subject, description: $description, reason: $reason) {\n    __typename\n    alert {\n      __typename\n      ... basicAlertDetails\n    }\n  }\n}\nfragment basicAlertDetails on BasicAlert {\n  __typename\n  title\n  body\n  bodyAlignment\n  button\n}");
        OPERATION_NAME = new OperationName() {
            @Override
            public String name() {
                return "TerminateAccount";
            }
        };
    }

    /**
     * Set once in the constructor and returned by variables() unchanged.
     */
    private final TerminateAccountVariables variables;


    public static class TerminateAccountData implements Operation.Data {
        /**
         * The root field takes three arguments, each a Variable reference to the operation
         * variable of the same name. The false flag marks the field as non-nullable, matching the
         * constructor's null check.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("selfTerminateAccount", "selfTerminateAccount", new UnmodifiableMapBuilder(3).put("subject", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "subject").build()).put("description", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "description").build()).put("reason", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "reason").build()).build(), false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final SelfTerminateAccount selfTerminateAccount;

        public TerminateAccountData(SelfTerminateAccount selfTerminateAccount) {
            // A missing selfTerminateAccount fails here, so the rest of the class can dereference
            // it freely.
            this.selfTerminateAccount = Utils.checkNotNull(selfTerminateAccount, "selfTerminateAccount == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // No null branch is needed because the constructor guarantees a value.
                    writer.writeObject(FIELDS[0], selfTerminateAccount.marshaller());
                }
            };
        }

        public SelfTerminateAccount getSelfTerminateAccount() {
            return selfTerminateAccount;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof TerminateAccountData) {
                TerminateAccountData that = (TerminateAccountData) o;
                return this.selfTerminateAccount.equals(that.selfTerminateAccount);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Example: h = 1 * 1000003 ^ selfTerminateAccount.hashCode(), memoized after the
                // first call.
                h = h * 1000003 ^ this.selfTerminateAccount.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{selfTerminateAccount=" + this.selfTerminateAccount + "}";
            }

            return this.$toString;
        }

        public static final class TerminateAccountDataMapper implements ResponseFieldMapper<TerminateAccountData> {
            /**
             * One SelfTerminateAccountMapper per data mapper, reused across map calls.
             */
            final SelfTerminateAccount.SelfTerminateAccountMapper selfTerminateAccountMapper = new SelfTerminateAccount.SelfTerminateAccountMapper();

            public TerminateAccountDataMapper() {
            }

            @Override
            public TerminateAccountData map(ResponseReader reader) {
                // readObject supplies the nested reader for selfTerminateAccount, and the
                // ObjectReader delegates it to the shared SelfTerminateAccountMapper.
                SelfTerminateAccount selfTerminateAccount = reader.readObject(TerminateAccountData.FIELDS[0], new ObjectReader<SelfTerminateAccount>() {
                    @Override
                    public SelfTerminateAccount read(ResponseReader reader) {
                        return TerminateAccountDataMapper.this.selfTerminateAccountMapper.map(reader);
                    }
                });
                return new TerminateAccountData(selfTerminateAccount);
            }
        }
    }

    /**
     * Alert object: its __typename plus the fields of the basicAlertDetails fragment, which are
     * kept in a separate Fragments holder rather than as direct fields.
     */
    public static class Alert2 {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final String __typename;
        private final Alert2.Fragments fragments;

        public Alert2(String __typename, Alert2.Fragments fragments) {
            // Both __typename and the fragments holder are required, so later methods use them
            // without null checks.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Alert2.Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Alert2.FIELDS[0], Alert2.this.__typename);
                    // The fragment's fields are written into the same object as __typename, not
                    // nested under a separate key.
                    Alert2.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Alert2) {
                Alert2 that = (Alert2) o;
                // Equality requires the same __typename and equal Fragments, which in turn
                // compares the BasicAlertDetails values.
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // The hash folds in __typename and then fragments: ((1 * 1000003) ^ typename) *
                // 1000003 ^ fragments, wrapping on overflow.
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Alert{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        public static final class AlertMapper implements ResponseFieldMapper<Alert2> {
            final Alert2.Fragments.FragmentsMapper fragmentsMapper = new Alert2.Fragments.FragmentsMapper();

            public AlertMapper() {
            }

            @Override
            public Alert2 map(ResponseReader reader) {
                // After reading __typename, the same reader is handed to FragmentsMapper, because
                // fragment fields sit at the same level of the response object as __typename.
                String __typename = reader.readString(Alert2.FIELDS[0]);
                Alert2.Fragments fragments = this.fragmentsMapper.map(reader);
                return new Alert2(__typename, fragments);
            }
        }

        /**
         * Wraps the single BasicAlertDetails read from the alert; it must be non-null.
         */
        public static class Fragments {
            final BasicAlertDetails basicAlertDetails;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(BasicAlertDetails basicAlertDetails) {
                this.basicAlertDetails = Utils.checkNotNull(basicAlertDetails, "basicAlertDetails == null");
            }

            public BasicAlertDetails getBasicAlertDetails() {
                return this.basicAlertDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment lets BasicAlertDetails write its own fields into the
                        // enclosing alert object.
                        writer.writeFragment(Fragments.this.basicAlertDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.basicAlertDetails.equals(that.basicAlertDetails);
                } else {
                    return false;
                }
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // With one field the hash is 1000003 ^ basicAlertDetails.hashCode().
                    h ^= this.basicAlertDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{basicAlertDetails=" + this.basicAlertDetails + "}";
                }

                return this.$toString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed on __typename; readFragment uses it to read the fragment
                 * from the current object.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final BasicAlertDetails.Mapper basicAlertDetailsMapper = new BasicAlertDetails.Mapper();

                public FragmentsMapper() {
                }

                @Override
                public Alert2.Fragments map(ResponseReader reader) {
                    // The ObjectReader hands the reader to the shared BasicAlertDetails.Mapper;
                    // the Fragments constructor then rejects a null result.
                    BasicAlertDetails basicAlertDetails = reader.readFragment(FIELDS[0], new ObjectReader<BasicAlertDetails>() {
                        @Override
                        public BasicAlertDetails read(ResponseReader reader) {
                            return FragmentsMapper.this.basicAlertDetailsMapper.map(reader);
                        }
                    });
                    return new Fragments(basicAlertDetails);
                }
            }
        }
    }

    public static class SelfTerminateAccount {
        /**
         * Both __typename and alert are non-nullable, and the array order is the order in which
         * they are mapped and marshalled.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("alert", "alert", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final String __typename;
        final Alert2 alert;

        public SelfTerminateAccount(String __typename, Alert2 alert) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // A null alert fails fast, so marshaller, equals and hashCode use it without checks.
            this.alert = Utils.checkNotNull(alert, "alert == null");
        }

        public Alert2 getAlert() {
            return this.alert;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(SelfTerminateAccount.FIELDS[0], SelfTerminateAccount.this.__typename);
                    // The nested alert is written as an object through its own marshaller.
                    writer.writeObject(SelfTerminateAccount.FIELDS[1], SelfTerminateAccount.this.alert.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof SelfTerminateAccount) {
                SelfTerminateAccount that = (SelfTerminateAccount) o;
                return this.__typename.equals(that.__typename) && this.alert.equals(that.alert);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.alert.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "SelfTerminateAccount{__typename=" + this.__typename + ", alert=" + this.alert + "}";
            }

            return this.$toString;
        }

        public static final class SelfTerminateAccountMapper implements ResponseFieldMapper<SelfTerminateAccount> {
            /**
             * Created once per SelfTerminateAccountMapper and reused for each alert it maps.
             */
            final Alert2.AlertMapper alertMapper = new Alert2.AlertMapper();

            public SelfTerminateAccountMapper() {
            }

            @Override
            public SelfTerminateAccount map(ResponseReader reader) {
                String __typename = reader.readString(SelfTerminateAccount.FIELDS[0]);
                // readObject supplies the nested reader for alert, which the ObjectReader passes
                // to AlertMapper.
                Alert2 alert = reader.readObject(SelfTerminateAccount.FIELDS[1], new ObjectReader<Alert2>() {
                    @Override
                    public Alert2 read(ResponseReader reader) {
                        return SelfTerminateAccountMapper.this.alertMapper.map(reader);
                    }
                });
                return new SelfTerminateAccount(__typename, alert);
            }
        }
    }

    public static final class TerminateAccountVariables extends Operation.Variables {
        /**
         * The LinkedHashMap keeps subject, description, reason in insertion order; it is transient
         * and filled only by the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final String subject;
        private final String description;
        private final Input<String> reason;

        /**
         * Package-private; reached only through the mutation constructor, which has already
         * null-checked all three arguments.
         */
        TerminateAccountVariables(String subject, String description, Input<String> reason) {
            this.subject = subject;
            this.description = description;
            this.reason = reason;
            this.valueMap.put("subject", subject);
            this.valueMap.put("description", description);
            // An undefined reason is left out entirely, whereas a defined reason is stored even
            // when its value is null, so "not sent" and "sent as null" stay distinct.
            if (reason.defined) {
                this.valueMap.put("reason", reason.value);
            }

        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("subject", subject);
                    writer.writeString("description", description);
                    // Matches the constructor: the reason key is written only when the Input is
                    // defined.
                    if (TerminateAccountVariables.this.reason.defined) {
                        writer.writeString("reason", TerminateAccountVariables.this.reason.value);
                    }

                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view of the internal map; callers cannot change the variables.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * All three arguments must be non-null, including the Input wrapper; to omit reason, pass an
     * undefined Input rather than null.
     */
    public TerminateAccountMutation(String subject, String description, Input<String> reason) {
        Utils.checkNotNull(subject, "subject == null");
        Utils.checkNotNull(description, "description == null");
        Utils.checkNotNull(reason, "reason == null");
        variables = new TerminateAccountMutation.TerminateAccountVariables(subject, description, reason);
    }

    @Override
    public String operationId() {
        // Fixed identifier for this operation, the same whatever the variables.
        return "893c590c8b64881b733802c14759bb2aeb04cb62126f1b08da8823b539e0a30b";
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public TerminateAccountMutation.TerminateAccountData wrapData(TerminateAccountMutation.TerminateAccountData data) {
        // Data and wrapped types are the same, so the result passes through unchanged.
        return data;
    }

    @Override
    public TerminateAccountVariables variables() {
        return variables;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Both flags are passed to OperationRequestBodyComposer unchanged.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ResponseFieldMapper<TerminateAccountData> responseFieldMapper() {
        // A new mapper chain is built for each call.
        return new TerminateAccountData.TerminateAccountDataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<TerminateAccountMutation.TerminateAccountData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<TerminateAccountMutation.TerminateAccountData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the ByteString into a new okio Buffer and reuses the BufferedSource overload.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<TerminateAccountMutation.TerminateAccountData> parse(BufferedSource source) throws IOException {
        // Uses the default scalar adapters; none of the variables or selected fields is a custom
        // scalar.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<TerminateAccountMutation.TerminateAccountData> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Full query document, no automatic persisted queries.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
