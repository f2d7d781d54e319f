package app.graphql;

import app.feed.ToastDetails;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateProfileDayOfBirthMutation
        implements u.m_2<UpdateProfileDayOfBirthMutation.Data, UpdateProfileDayOfBirthMutation.Data, UpdateProfileDayOfBirthMutation.Variables> {
    /**
     * The operation name in this text must match OPERATION_NAME. The selection must stay in step
     * with what DayOfBirthUpdate and Fragments read and write.
     */
    public static final String QUERY_DOCUMENT = w.k_2.a(
            "mutation UpdateProfileDayOfBirth($dayOfBirth: String!) {\n"
                    + "  updateProfileDayOfBirth(dayOfBirth: $dayOfBirth) {\n"
                    + "    __typename\n"
                    + "    ... toastDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment toastDetails on Toast {\n"
                    + "  __typename\n"
                    + "  message\n"
                    + "  duration\n"
                    + "}");

    public static final u.o_2 OPERATION_NAME = new u.o_2() {
        @Override public String name() {
            return "UpdateProfileDayOfBirth";
        }
    };

    private final Variables variables;

    /**
     * The argument is checked here, before Variables is built, because the Variables constructor
     * stores it without any check of its own.
     */
    public UpdateProfileDayOfBirthMutation(String dayOfBirth) {
        w.r_2.b(dayOfBirth, "dayOfBirth == null");
        variables = new Variables(dayOfBirth);
    }

    @Override public String b() {
        return QUERY_DOCUMENT;
    }

    @Override public String d() {
        return "fce628b210af7dba928ca6ec1917a1e9865f6b8a751da3644e465a83c98c26b3";
    }

    @Override public u.o_2 name() {
        return OPERATION_NAME;
    }

    /**
     * The response is returned unchanged, because Data serves as both the parsed type and the
     * result type.
     */
    @Override public UpdateProfileDayOfBirthMutation.Data e(UpdateProfileDayOfBirthMutation.Data data) {
        return data;
    }

    @Override public Variables f() {
        return variables;
    }

    @Override public w.m_2<UpdateProfileDayOfBirthMutation.Data> a() {
        return new UpdateProfileDayOfBirthMutation.Data.DataMapper();
    }

    @Override public okio.ByteString c(boolean withAutoPersistQueries, boolean withResponseFields,
                                            u.t_2 scalarTypeAdapters) {
        return w.h_2.a(this, withAutoPersistQueries, withResponseFields, scalarTypeAdapters);
    }

    public static class Data implements u.n_2.b_2 {
        /**
         * The argument's variableName must stay "dayOfBirth" so that it matches $dayOfBirth in
         * QUERY_DOCUMENT and the key used in Variables.
         */
        static final u.r_2[] RESPONSE_FIELDS = {
                u.r_2.g("updateProfileDayOfBirth", "updateProfileDayOfBirth", new w.q_2<>(1)
                        .b("dayOfBirth", new w.q_2<>(2)
                                .b("kind", "Variable")
                                .b("variableName", "dayOfBirth")
                                .a())
                        .a(), false, Collections.emptyList())
        };

        final DayOfBirthUpdate updateProfileDayOfBirth;

        /**
         * These are computed lazily. The mapped fields are final, so a race between threads only
         * repeats the same computation.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(DayOfBirthUpdate updateProfileDayOfBirth) {
            this.updateProfileDayOfBirth = w.r_2.b(updateProfileDayOfBirth, "updateProfileDayOfBirth == null");
        }

        public DayOfBirthUpdate getUpdateProfileDayOfBirth() {
            return this.updateProfileDayOfBirth;
        }

        @Override public w.n_2 a() {
            return new w.n_2() {
                @Override public void a(w.p_2 writer) {
                    writer.a(RESPONSE_FIELDS[0], updateProfileDayOfBirth.marshaller());
                }
            };
        }

        @Override public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{"
                        + "updateProfileDayOfBirth=" + this.updateProfileDayOfBirth
                        + "}";
            }
            return this.cachedToString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.updateProfileDayOfBirth.equals(that.updateProfileDayOfBirth);
            }
            return false;
        }

        @Override public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.updateProfileDayOfBirth.hashCode();
                // The flag is written after the hash, and both are volatile, so a thread that sees
                // the flag set also sees the stored hash. A separate flag also lets a computed
                // hash of 0 be cached. Example: if the nested hash is 0, h = 1 * 1000003 ^ 0 =
                // 1000003.
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class DataMapper implements w.m_2<Data> {
            final DayOfBirthUpdate.DayOfBirthUpdateMapper updateProfileDayOfBirthMapper = new DayOfBirthUpdate.DayOfBirthUpdateMapper();

            @Override public Data a(w.o_2 reader) {
                // The updateProfileDayOfBirth object is parsed with its own nested reader through
                // DayOfBirthUpdateMapper.
                final DayOfBirthUpdate updateProfileDayOfBirth = reader.d(RESPONSE_FIELDS[0], new w.o_2.c_2<DayOfBirthUpdate>() {
                    @Override public DayOfBirthUpdate a(w.o_2 reader) {
                        return updateProfileDayOfBirthMapper.a(reader);
                    }
                });
                return new Data(updateProfileDayOfBirth);
            }
        }
    }

    public static class DayOfBirthUpdate {
        static final u.r_2[] RESPONSE_FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both parts are passed through the same argument check before they are stored.
         */
        public DayOfBirthUpdate(String typename, Fragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override public void a(w.p_2 writer) {
                    // The write order mirrors DayOfBirthUpdateMapper: __typename first, then the
                    // fragment's fields go into this same writer. Change both together.
                    writer.f(RESPONSE_FIELDS[0], typename);
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "UpdateProfileDayOfBirth{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedToString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DayOfBirthUpdate) {
                DayOfBirthUpdate that = (DayOfBirthUpdate) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                // Each field is folded in as h = (h * 1000003) ^ field.hashCode(), so the order of
                // the fields changes the result.
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class DayOfBirthUpdateMapper implements w.m_2<DayOfBirthUpdate> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override public DayOfBirthUpdate a(w.o_2 reader) {
                String typename = reader.h(RESPONSE_FIELDS[0]);
                // The fragment is read from the same reader as its parent because the "...
                // toastDetails" spread puts its fields inline in the same response object. It is
                // not read as a nested field.
                Fragments fragments = fragmentsMapper.a(reader);
                return new DayOfBirthUpdate(typename, fragments);
            }
        }

        public static class Fragments {
            final ToastDetails toastDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(ToastDetails toastDetails) {
                this.toastDetails = w.r_2.b(toastDetails, "toastDetails == null");
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override public void a(w.p_2 writer) {
                        writer.c(toastDetails.marshaller());
                    }
                };
            }

            public ToastDetails getToastDetails() {
                return this.toastDetails;
            }

            @Override public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "toastDetails=" + this.toastDetails
                            + "}";
                }
                return this.cachedToString;
            }

            @Override public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.toastDetails.equals(that.toastDetails);
                }
                return false;
            }

            @Override public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.toastDetails.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class FragmentsMapper implements w.m_2<Fragments> {
                static final u.r_2[] RESPONSE_FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };

                final ToastDetails.ToastDetailsMapper toastDetailsMapper = new ToastDetails.ToastDetailsMapper();

                @Override public Fragments a(w.o_2 reader) {
                    // The ToastDetails fragment is read through this mapper's own __typename field
                    // entry, not through the parent's RESPONSE_FIELDS.
                    final ToastDetails toastDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<ToastDetails>() {
                        @Override public ToastDetails a(w.o_2 reader) {
                            return toastDetailsMapper.a(reader);
                        }
                    });
                    return new Fragments(toastDetails);
                }
            }
        }
    }

    /**
     * The key "dayOfBirth" appears both in valueMap and in the writer below, and it must match the
     * $dayOfBirth variable. LinkedHashMap keeps the values in insertion order.
     */
    public static final class Variables extends u.n_2.c_2 {
        private final String dayOfBirth;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String dayOfBirth) {
            this.dayOfBirth = dayOfBirth;
            this.valueMap.put("dayOfBirth", dayOfBirth);
        }

        @Override public w.f_2 b() {
            return new w.f_2() {
                @Override public void a(w.g_2 writer) throws IOException {
                    writer.f("dayOfBirth", dayOfBirth);
                }
            };
        }

        @Override public Map<String, Object> c() {
            // This is a read-only view of valueMap, not a copy, so callers cannot change the
            // variables that were sent.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
