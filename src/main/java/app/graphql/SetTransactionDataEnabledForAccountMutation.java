/*
 * Describes a GraphQL mutation that turns transaction data on or off for one account, identified
 * by an ID, and reads back the account ID and the resulting enabled flag. The constructor turns
 * the boolean and the account ID into Variables, whose marshaller writes them into the request
 * body and whose valueMap exposes them by name. A response is parsed by
 * SimpleOperationResponseParser through Data.Mapper, which delegates the nested object to
 * SetTransactionDataEnabledForAccount2.Mapper. Both result classes are immutable and marshal their
 * fields back in FIELDS order. Every result field is required, so a missing value makes mapping
 * throw.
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
import dosh.schema.model.authed.type.CustomScalar;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class SetTransactionDataEnabledForAccountMutation implements Mutation<SetTransactionDataEnabledForAccountMutation.Data, SetTransactionDataEnabledForAccountMutation.Data, SetTransactionDataEnabledForAccountMutation.Variables> {
    /**
     * The variable names $enabled and $accountId must match the keys Variables writes and the
     * argument map in Data.FIELDS, because values are bound by name.
     */
    public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation SetTransactionDataEnabledForAccount($enabled: Boolean!, $accountId: ID!) {\n  setTransactionDataEnabledForAccount(enabled: $enabled, accountId: $accountId) {\n    __typename\n    accountId\n    isTransactionsEnabled\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SetTransactionDataEnabledForAccount";
        }
    };
    /**
     * Set once in the constructor, so every body composed from this instance carries the same two
     * arguments.
     */
    private final SetTransactionDataEnabledForAccountMutation.Variables variables;

    /**
     * enabled is a primitive and needs no check. A null accountId throws here, before Variables
     * exists.
     */
    public SetTransactionDataEnabledForAccountMutation(boolean enabled, String accountId) {
        Utils.checkNotNull(accountId, "accountId == null");
        this.variables = new SetTransactionDataEnabledForAccountMutation.Variables(enabled, accountId);
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public String operationId() {
        // Fixed identifier paired with OPERATION_DOCUMENT. It is not computed from the text at
        // runtime.
        return "9d4bfe6ce92b017a9ab36aa462468530cf862a601b71ed7f19a6f51188a3b228";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh mapper is made per call; its only state is the child mapper.
        return new SetTransactionDataEnabledForAccountMutation.Data.Mapper();
    }

    @Override
    public SetTransactionDataEnabledForAccountMutation.Variables variables() {
        return this.variables;
    }

    @Override
    public SetTransactionDataEnabledForAccountMutation.Data wrapData(SetTransactionDataEnabledForAccountMutation.Data data) {
        // Data is already the result type, so it is returned unchanged.
        return data;
    }

    @Override
    public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The caller chooses both flags; the shorter composeRequestBody overloads further down fix
        // them at false and true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }
    /**
     * Nested result of the mutation field: the server type name, the account ID, and whether
     * transactions are enabled.
     */
    public static class SetTransactionDataEnabledForAccount2 {
        /**
         * accountId is a custom ID scalar, so it is read and written through the ID adapter, which
         * is why the marshaller and Mapper cast to CustomTypeField. Both also rely on the index
         * order 0, 1, 2.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("accountId", "accountId", null, false, CustomScalar.ID, Collections.emptyList()), ResponseField.forBoolean("isTransactionsEnabled", "isTransactionsEnabled", null, false, Collections.emptyList())};
        final String typename;

        final String accountId;

        /**
         * Held as a primitive, so this object cannot represent a missing flag.
         */
        final boolean transactionsEnabled;

        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        public SetTransactionDataEnabledForAccount2(String typename, String accountId, boolean transactionsEnabled) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.accountId = Utils.checkNotNull(accountId, "accountId == null");
            this.transactionsEnabled = transactionsEnabled;
        }

        public String getAccountId() {
            return accountId;
        }

        public boolean isTransactionsEnabled() {
            return transactionsEnabled;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], accountId);
                    // Boxed because the writer takes a Boolean.
                    writer.writeBoolean(FIELDS[2], Boolean.valueOf(transactionsEnabled));
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof SetTransactionDataEnabledForAccountMutation.SetTransactionDataEnabledForAccount2) {
                SetTransactionDataEnabledForAccountMutation.SetTransactionDataEnabledForAccount2
                        that = (SetTransactionDataEnabledForAccountMutation.SetTransactionDataEnabledForAccount2) obj;
                // All fields are non-null by construction, so no null guards are needed.
                return this.typename.equals(that.typename)
                        && this.accountId.equals(that.accountId)
                        && this.transactionsEnabled == that.transactionsEnabled;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Intermediate values stay in the local h, and only the finished result is stored
                // before hashCodeComputed is set. The flag contributes Boolean.hashCode: 1231 for
                // true, 1237 for false.
                int h = 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= accountId.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(transactionsEnabled).hashCode();
                hashCode = h;
                hashCodeComputed = true;
            }
            return hashCode;
        }

        @Override
        public String toString() {
            if (toString == null) {
                // The label drops the 2 suffix of the class name and shows the flag as
                // isTransactionsEnabled.
                toString = "SetTransactionDataEnabledForAccount{"
                        + "__typename=" + typename + ", "
                        + "accountId=" + accountId + ", "
                        + "isTransactionsEnabled=" + transactionsEnabled
                        + "}";
            }
            return toString;
        }

        public static final class Mapper implements ResponseFieldMapper<SetTransactionDataEnabledForAccountMutation.SetTransactionDataEnabledForAccount2> {

            @Override
            public SetTransactionDataEnabledForAccountMutation.SetTransactionDataEnabledForAccount2 map(ResponseReader
                                                                      reader) {
                final String typename = reader.readString(SetTransactionDataEnabledForAccountMutation.SetTransactionDataEnabledForAccount2.FIELDS[0]);
                // The cast is needed because FIELDS is typed as ResponseField[]; the ID adapter
                // supplies a String.
                final String accountId = reader.readCustomType((ResponseField.CustomTypeField) SetTransactionDataEnabledForAccountMutation.SetTransactionDataEnabledForAccount2.FIELDS[1]);
                // readBoolean yields a Boolean that is unboxed here, so a null flag throws a
                // NullPointerException at this point.
                final boolean transactionsEnabled = reader.readBoolean(SetTransactionDataEnabledForAccountMutation.SetTransactionDataEnabledForAccount2.FIELDS[2]);
                return new SetTransactionDataEnabledForAccountMutation.SetTransactionDataEnabledForAccount2(typename, accountId, transactionsEnabled);
            }
        }
    }
    /**
     * Top-level response. The mutation field is required here, so the constructor rejects null.
     */
    public static class Data implements Operation.Data {
        /**
         * Each argument is bound to the operation variable of the same name; the false flag marks
         * the field as required.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("setTransactionDataEnabledForAccount", "setTransactionDataEnabledForAccount", new UnmodifiableMapBuilder<String, Object>(2)
                .put("enabled", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "enabled").build())
                .put("accountId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "accountId").build()).build(), false, Collections.emptyList())};
        final SetTransactionDataEnabledForAccountMutation.SetTransactionDataEnabledForAccount2 setTransactionDataEnabledForAccount;

        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(SetTransactionDataEnabledForAccountMutation.SetTransactionDataEnabledForAccount2 setTransactionDataEnabledForAccount) {
            // A response without the object fails here rather than producing a Data with a null
            // result.
            this.setTransactionDataEnabledForAccount = Utils.checkNotNull(setTransactionDataEnabledForAccount, "setTransactionDataEnabledForAccount == null");
        }

        /**
         * Returns the same field as getSetTransactionDataEnabledForAccount.
         */
        public SetTransactionDataEnabledForAccountMutation.SetTransactionDataEnabledForAccount2 setTransactionDataEnabledForAccount() {
            return setTransactionDataEnabledForAccount;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // No null guard is needed because the constructor guarantees the object is
                    // present.
                    writer.writeObject(FIELDS[0], setTransactionDataEnabledForAccount.marshaller());
                }
            };
        }

        public SetTransactionDataEnabledForAccountMutation.SetTransactionDataEnabledForAccount2 getSetTransactionDataEnabledForAccount() {
            return setTransactionDataEnabledForAccount;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof SetTransactionDataEnabledForAccountMutation.Data) {
                SetTransactionDataEnabledForAccountMutation.Data that = (SetTransactionDataEnabledForAccountMutation.Data) obj;
                // There is no null handling because the field is never null.
                return this.setTransactionDataEnabledForAccount.equals(that.setTransactionDataEnabledForAccount);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1000003;
                // Trace: 1000003 xor the nested object's hash. There is no multiply step because
                // there is only one field.
                h ^= setTransactionDataEnabledForAccount.hashCode();
                hashCode = h;
                hashCodeComputed = true;
            }
            return hashCode;
        }

        @Override
        public String toString() {
            if (toString == null) {
                toString = "Data{"
                        + "setTransactionDataEnabledForAccount=" + setTransactionDataEnabledForAccount
                        + "}";
            }
            return toString;
        }

        public static final class Mapper implements ResponseFieldMapper<SetTransactionDataEnabledForAccountMutation.Data> {
            /**
             * Reused for every nested read this mapper makes.
             */
            final SetTransactionDataEnabledForAccountMutation.SetTransactionDataEnabledForAccount2.Mapper setTransactionDataEnabledForAccountMapper = new SetTransactionDataEnabledForAccountMutation.SetTransactionDataEnabledForAccount2.Mapper();

            @Override
            public SetTransactionDataEnabledForAccountMutation.Data map(ResponseReader reader) {
                // The ObjectReader hands the nested reader to the child mapper, which builds the
                // result object; a null from it then throws in the Data constructor.
                final SetTransactionDataEnabledForAccountMutation.SetTransactionDataEnabledForAccount2 setTransactionDataEnabledForAccount = reader.readObject(SetTransactionDataEnabledForAccountMutation.Data.FIELDS[0], new ResponseReader.ObjectReader<SetTransactionDataEnabledForAccountMutation.SetTransactionDataEnabledForAccount2>() {
                    @Override
                    public SetTransactionDataEnabledForAccountMutation.SetTransactionDataEnabledForAccount2 read(ResponseReader reader) {
                        return setTransactionDataEnabledForAccountMapper.map(reader);
                    }
                });
                return new SetTransactionDataEnabledForAccountMutation.Data(setTransactionDataEnabledForAccount);
            }
        }
    }

    /**
     * Arguments for one call, held as typed fields for the marshaller and as an ordered map for
     * valueMap.
     */
    public static final class Variables extends Operation.Variables {
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final boolean enabled;

        private final String accountId;

        Variables(boolean enabled, String accountId) {
            this.enabled = enabled;
            this.accountId = accountId;
            // Both arguments are required, so both keys are always present. enabled is stored
            // autoboxed, so a true flag appears as Boolean.TRUE under "enabled".
            this.valueMap.put("enabled", enabled);
            this.valueMap.put("accountId", accountId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(final InputFieldWriter writer) throws IOException {
                    // Boxed because the writer takes a Boolean.
                    writer.writeBoolean("enabled", Boolean.valueOf(Variables.this.enabled));
                    // accountId goes through the ID custom scalar adapter from the
                    // ScalarTypeAdapters used to compose the body.
                    writer.writeCustom("accountId", CustomScalar.ID, Variables.this.accountId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view; the underlying map is filled only in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<SetTransactionDataEnabledForAccountMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload funnels here; the parser builds Data through responseFieldMapper.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<SetTransactionDataEnabledForAccountMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer and reuses the stream path.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<SetTransactionDataEnabledForAccountMutation.Data> parse(BufferedSource source) throws IOException {
        // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<SetTransactionDataEnabledForAccountMutation.Data> parse(ByteString byteString) throws IOException {
        // Example: parse(bytes) calls parse(bytes, DEFAULT), which buffers the bytes and reaches
        // the parser through the stream overload.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Automatic persisted queries are off and the full document text is included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        // Same body as the overload above, using ScalarTypeAdapters.DEFAULT for the ID scalar.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
