package app.graphql;

import dosh.schema.model.authed.type.VerificationStatus;
import java.util.Collections;

/**
 * Query without arguments that returns a single optional cfsStatus value.
 */
public final class GetCfsStatusQuery implements u.p_2<GetCfsStatusQuery.Data, GetCfsStatusQuery.Data, u.n_2.c_2> {
    public static final String QUERY_DOCUMENT = w.k_2.a("query GetCfsStatus {\n  cfsStatus\n}");
    public static final u.o_2 OPERATION_NAME = new u.o_2() {
        @Override
        public String name() {
            return "GetCfsStatus";
        }
    };
    // this query takes no variables
    private final u.n_2.c_2 variables = u.n_2.b;

    public static class Data implements u.n_2.b_2 {
        /**
         * Given true as the fourth argument, matching the Data constructor, which accepts a null
         * status.
         */
        static final u.r_2[] FIELDS = {u.r_2.h("cfsStatus", "cfsStatus", null, true, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final VerificationStatus cfsStatus;

        public Data(VerificationStatus verificationStatus) {
            // null is accepted and stands for a cfsStatus absent from the response.
            this.cfsStatus = verificationStatus;
        }

        @Override
        public w.n_2 a() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 responseWriter) {
                    u.r_2 responseField = Data.FIELDS[0];
                    VerificationStatus verificationStatus = Data.this.cfsStatus;
                    // A null status is written as null rather than as a raw value.
                    responseWriter.f(responseField, verificationStatus != null ? verificationStatus.rawValue() : null);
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
                return verificationStatus == null ? otherStatus == null : verificationStatus.equals(otherStatus);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                VerificationStatus verificationStatus = this.cfsStatus;
                // A null status hashes as 0 ^ 1000003 = 1000003.
                this.cachedHashCode = (verificationStatus == null ? 0 : verificationStatus.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{cfsStatus=" + this.cfsStatus + "}";
            }
            return this.cachedToString;
        }

        public static final class DataMapper implements w.m_2<Data> {
            @Override
            public Data a(w.o_2 responseReader) {
                String statusValue = responseReader.h(Data.FIELDS[0]);
                // Only a present string goes through safeValueOf. An absent one stays null.
                return new Data(statusValue != null ? VerificationStatus.safeValueOf(statusValue) : null);
            }
        }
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
        return "99ffee9a8cfdeba3e51d95715d3efc20da37b8cf552f386db942701cd66d8334";
    }

    @Override
    public u.n_2.c_2 f() {
        return this.variables;
    }

    @Override
    public u.o_2 name() {
        return OPERATION_NAME;
    }
}
