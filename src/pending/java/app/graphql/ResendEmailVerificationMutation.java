package app.graphql;

import app.feed.ToastDetails;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation taking one required String variable. Raw and wrapped data are both
 * ResendEmailVerificationData, and the result carries toastDetails fragment data.
 */
public final class ResendEmailVerificationMutation implements u.m_2<ResendEmailVerificationMutation.ResendEmailVerificationData, ResendEmailVerificationMutation.ResendEmailVerificationData, ResendEmailVerificationMutation.ResendEmailVerificationVariables> {
    /**
     * The $emailAddress name declared here must match the variableName in
     * ResendEmailVerificationData.RESPONSE_FIELDS and the key written by
     * ResendEmailVerificationVariables.
     */
    public static final String MUTATION_DOCUMENT = w.k_2.a(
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
     * Must stay equal to the operation name in MUTATION_DOCUMENT.
     */
    public static final u.o_2 OPERATION = new u.o_2() {
        @Override
        public String name() {
            return "ResendEmailVerification";
        }
    };

    private final ResendEmailVerificationVariables variables;

    /**
     * emailAddress is checked here because the variables constructor does not check it itself.
     */
    public ResendEmailVerificationMutation(String emailAddress) {
        w.r_2.b(emailAddress, "emailAddress == null");
        variables = new ResendEmailVerificationVariables(emailAddress);
    }

    @Override
    public w.m_2<ResendEmailVerificationData> a() {
        return new ResendEmailVerificationData.ResendEmailVerificationDataMapper();
    }

    @Override
    public String b() {
        return MUTATION_DOCUMENT;
    }

    /**
     * Identity mapping, as the raw and wrapped types are the same.
     */
    @Override
    public ResendEmailVerificationData e(ResendEmailVerificationData data) {
        return data;
    }

    @Override
    public u.o_2 name() {
        return OPERATION;
    }

    @Override
    public String d() {
        return "a951fa37789577852296cd9468c250e6dd9ac6c87c3bb377991cc0acf062730b";
    }

    @Override
    public okio.ByteString c(boolean autoPersistQueries, boolean withQueryDocument, u.t_2 scalarTypeAdapters) {
        return w.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ResendEmailVerificationVariables f() {
        return variables;
    }

    /**
     * Holds the single variable twice: in valueMap for c() and as a field for b(). Both are set
     * from the same argument, so any new variable must be added to both.
     */
    public static final class ResendEmailVerificationVariables extends u.n_2.c_2 {
        /**
         * LinkedHashMap keeps insertion order, so c() lists variables in the order they were put.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String emailAddress;

        ResendEmailVerificationVariables(String emailAddress) {
            this.emailAddress = emailAddress;
            valueMap.put("emailAddress", emailAddress);
        }

        @Override
        public w.f_2 b() {
            return new w.f_2() {
                @Override
                public void a(w.g_2 writer) throws IOException {
                    // Writes from the field, not from valueMap.
                    writer.f("emailAddress", emailAddress);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view. The map is only filled in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class ResendEmailVerificationData implements u.n_2.b_2 {
        static final u.r_2[] RESPONSE_FIELDS = {
                // The field argument is bound to the $emailAddress variable.
                u.r_2.g("resendEmailVerification", "resendEmailVerification", new w.q_2<>(1)
                        .b("emailAddress", new w.q_2<>(2).b("kind", "Variable").b("variableName", "emailAddress").a())
                        .a(), false, Collections.emptyList())
        };

        /**
         * Required at this level. The constructor check lets marshaller, equals and hashCode
         * dereference it without a null test.
         */
        final ResendEmailVerificationResult resendEmailVerification;

        private transient volatile String stringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        public ResendEmailVerificationData(ResendEmailVerificationResult resendEmailVerification) {
            this.resendEmailVerification = w.r_2.b(resendEmailVerification, "resendEmailVerification == null");
        }

        @Override
        public w.n_2 a() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.a(RESPONSE_FIELDS[0], resendEmailVerification.marshaller());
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

        public static final class ResendEmailVerificationDataMapper implements w.m_2<ResendEmailVerificationData> {
            final ResendEmailVerificationResult.ResendEmailVerificationResultMapper resendEmailVerificationMapper = new ResendEmailVerificationResult.ResendEmailVerificationResultMapper();

            @Override
            public ResendEmailVerificationData a(w.o_2 reader) {
                final ResendEmailVerificationResult resendEmailVerification = reader.d(RESPONSE_FIELDS[0], new w.o_2.c_2<ResendEmailVerificationResult>() {
                    @Override
                    public ResendEmailVerificationResult a(w.o_2 reader) {
                        return resendEmailVerificationMapper.a(reader);
                    }
                });
                return new ResendEmailVerificationData(resendEmailVerification);
            }
        }
    }

    /**
     * Result object: its __typename plus the toastDetails fragment read from the same object.
     */
    public static class ResendEmailVerificationResult {
        static final u.r_2[] RESPONSE_FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final ResendEmailVerificationFragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        public ResendEmailVerificationResult(String typename, ResendEmailVerificationFragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public ResendEmailVerificationFragments getFragments() {
            return fragments;
        }

        /**
         * The fragment writes into the same writer after __typename, so its fields sit next to
         * __typename rather than under their own key.
         */
        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(RESPONSE_FIELDS[0], typename);
                    fragments.marshaller().a(writer);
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
            // Memoized as in the data class, with the hash stored before the flag so a reader that
            // sees the flag also sees the hash. The steps are 1 * 1000003, XOR typename, times
            // 1000003, XOR fragments, with int overflow wrapping.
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

        /**
         * fragmentsMapper is handed the same reader as the result, not a child reader.
         */
        public static final class ResendEmailVerificationResultMapper implements w.m_2<ResendEmailVerificationResult> {
            final ResendEmailVerificationFragments.ResendEmailVerificationFragmentsMapper fragmentsMapper = new ResendEmailVerificationFragments.ResendEmailVerificationFragmentsMapper();

            @Override
            public ResendEmailVerificationResult a(w.o_2 reader) {
                final String typename = reader.h(RESPONSE_FIELDS[0]);
                final ResendEmailVerificationFragments fragments = fragmentsMapper.a(reader);
                return new ResendEmailVerificationResult(typename, fragments);
            }
        }

        /**
         * Wrapper for the toastDetails fragment. The constructor requires it, so equals and
         * hashCode dereference it directly.
         */
        public static class ResendEmailVerificationFragments {
            final ToastDetails toastDetails;

            private transient volatile String stringCache;

            private transient volatile int hashCode;

            private transient volatile boolean hashCodeMemoized;

            public ResendEmailVerificationFragments(ToastDetails toastDetails) {
                this.toastDetails = w.r_2.b(toastDetails, "toastDetails == null");
            }

            public ToastDetails getToastDetails() {
                return toastDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        final w.n_2 toastDetailsFieldMarshaller = toastDetails.marshaller();
                        writer.c(toastDetailsFieldMarshaller);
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

            public static final class ResendEmailVerificationFragmentsMapper implements w.m_2<ResendEmailVerificationFragments> {
                /**
                 * This single __typename entry is the key used to read the fragment, separate from
                 * the result's own RESPONSE_FIELDS.
                 */
                static final u.r_2[] RESPONSE_FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };

                final ToastDetails.ToastDetailsMapper toastDetailsFieldMapper = new ToastDetails.ToastDetailsMapper();

                @Override
                public ResendEmailVerificationFragments a(w.o_2 reader) {
                    final ToastDetails toastDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<ToastDetails>() {
                        @Override
                        public ToastDetails a(w.o_2 reader) {
                            return toastDetailsFieldMapper.a(reader);
                        }
                    });
                    return new ResendEmailVerificationFragments(toastDetails);
                }
            }
        }
    }
}
