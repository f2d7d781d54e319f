package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that sends one phone number and reads back the __typename and token of
 * initiatePhoneNumberUpdate. Data stands for both result types, so e() returns its argument
 * unchanged.
 */
public final class InitiatePhoneNumberUpdateMutation implements u.m_2<InitiatePhoneNumberUpdateMutation.Data, InitiatePhoneNumberUpdateMutation.Data, InitiatePhoneNumberUpdateMutation.Variables> {
    /**
     * $phoneNumber is declared non-null. Its name must match the valueMap key in Variables and the
     * variableName in Data.FIELDS.
     */
    public static final String QUERY_DOCUMENT = w.k_2.a("mutation InitiatePhoneNumberUpdate($phoneNumber: String!) {\n  initiatePhoneNumberUpdate(phoneNumber: $phoneNumber) {\n    __typename\n    token\n  }\n}");
    public static final u.o_2 OPERATION_NAME = new u.o_2() {
        @Override
        public String name() {
            return "InitiatePhoneNumberUpdate";
        }
    };
    private final Variables variables;

    public static class Data implements u.n_2.b_2 {
        /**
         * Binds the field's phoneNumber argument to the phoneNumber variable rather than to a
         * literal value.
         */
        static final u.r_2[] FIELDS = {u.r_2.g("initiatePhoneNumberUpdate", "initiatePhoneNumberUpdate", new w.q_2<>(1).b("phoneNumber", new w.q_2<>(2).b("kind", "Variable").b("variableName", "phoneNumber").a()).a(), false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final InitiatePhoneNumberUpdate initiatePhoneNumberUpdate;

        public Data(InitiatePhoneNumberUpdate initiatePhoneNumberUpdate) {
            this.initiatePhoneNumberUpdate = w.r_2.b(initiatePhoneNumberUpdate, "initiatePhoneNumberUpdate == null");
        }

        @Override
        public w.n_2 a() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 responseWriter) {
                    responseWriter.a(Data.FIELDS[0], Data.this.initiatePhoneNumberUpdate.marshaller());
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

        public static final class DataMapper implements w.m_2<Data> {
            final InitiatePhoneNumberUpdate.InitiatePhoneNumberUpdateMapper initiatePhoneNumberUpdateMapper = new InitiatePhoneNumberUpdate.InitiatePhoneNumberUpdateMapper();

            @Override
            public Data a(w.o_2 responseReader) {
                return new Data(responseReader.d(Data.FIELDS[0], new w.o_2.c_2<InitiatePhoneNumberUpdate>() {
                    @Override
                    public InitiatePhoneNumberUpdate a(w.o_2 nestedReader) {
                        return DataMapper.this.initiatePhoneNumberUpdateMapper.a(nestedReader);
                    }
                }));
            }
        }
    }

    public static final class Variables extends u.n_2.c_2 {
        private final String phoneNumber;
        // variable values keyed by variable name
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(String phoneNumber) {
            // The same string goes to the field the writer uses and to valueMap. Both must be kept
            // in step.
            this.phoneNumber = phoneNumber;
            this.valueMap.put("phoneNumber", phoneNumber);
        }

        @Override
        public w.f_2 b() {
            return new w.f_2() {
                @Override
                public void a(w.g_2 writer) throws IOException {
                    writer.f("phoneNumber", Variables.this.phoneNumber);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static class InitiatePhoneNumberUpdate {
        /**
         * Index 0 is __typename and index 1 is token. marshaller() and the mapper both rely on
         * this order.
         */
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("token", "token", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;
        final String token;

        public InitiatePhoneNumberUpdate(String typename, String token) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.token = w.r_2.b(token, "token == null");
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 responseWriter) {
                    responseWriter.f(InitiatePhoneNumberUpdate.FIELDS[0], InitiatePhoneNumberUpdate.this.typename);
                    responseWriter.f(InitiatePhoneNumberUpdate.FIELDS[1], InitiatePhoneNumberUpdate.this.token);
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
                return this.typename.equals(initiatePhoneNumberUpdate.typename) && this.token.equals(initiatePhoneNumberUpdate.token);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // computed once and cached
            if (!this.hashCodeMemoized) {
                // Int arithmetic wraps on overflow. For example, if both field hashes were 0, the
                // result would be 1000003 * 1000003 = 1000006000009, which wraps to -721379959.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.token.hashCode();
                // Written after cachedHashCode, so a thread that sees true through this volatile
                // flag also sees the stored hash.
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "InitiatePhoneNumberUpdate{__typename=" + this.typename + ", token=" + this.token + "}";
            }
            return this.cachedToString;
        }

        public static final class InitiatePhoneNumberUpdateMapper implements w.m_2<InitiatePhoneNumberUpdate> {
            @Override
            public InitiatePhoneNumberUpdate a(w.o_2 responseReader) {
                // Reads fields in FIELDS order. A missing token arrives as null and meets the
                // w.r_2.b check in the constructor.
                return new InitiatePhoneNumberUpdate(responseReader.h(InitiatePhoneNumberUpdate.FIELDS[0]), responseReader.h(InitiatePhoneNumberUpdate.FIELDS[1]));
            }
        }
    }

    public InitiatePhoneNumberUpdateMutation(String phoneNumber) {
        // Checked here before Variables is built, since Variables stores the value without a check
        // of its own.
        w.r_2.b(phoneNumber, "phoneNumber == null");
        this.variables = new Variables(phoneNumber);
    }

    @Override
    public w.m_2<Data> a() {
        return new Data.DataMapper();
    }

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data e(Data data) {
        return data;
    }

    @Override
    public okio.ByteString c(boolean autoPersist, boolean sendDocument, u.t_2 scalarTypeAdapters) {
        return w.h_2.a(this, autoPersist, sendDocument, scalarTypeAdapters);
    }

    // fixed hash identifying this operation
    @Override
    public String d() {
        return "2974eb381007c19e27f627076f74b171bb65b5f28a6ad3edb128bf66a0c90fc2";
    }

    @Override
    public Variables f() {
        return this.variables;
    }

    @Override
    public u.o_2 name() {
        return OPERATION_NAME;
    }
}
