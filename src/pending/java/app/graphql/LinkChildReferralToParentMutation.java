package app.graphql;

import app.feed.ToastDetails;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Wraps one call of the LinkChildReferralToParent mutation: the query text, its single $code
 * variable, and the mappers that turn the response into LinkChildReferralToParentData.
 */
public final class LinkChildReferralToParentMutation
implements u.m_2<LinkChildReferralToParentMutation.LinkChildReferralToParentData, LinkChildReferralToParentMutation.LinkChildReferralToParentData, LinkChildReferralToParentMutation.LinkChildReferralToParentVariables> {
    /**
     * The spread "... toastDetails" resolves only because its fragment definition is part of the
     * same string. GraphQL rejects a document whose spread names an undefined fragment, so edit
     * the two together.
     */
    public static final String QUERY_DOCUMENT = w.k_2.a("mutation LinkChildReferralToParent($code: String!) {\n  linkChildReferralToParent(code: $code) {\n    __typename\n    toast {\n      __typename\n      ... toastDetails\n    }\n  }\n}\nfragment toastDetails on Toast {\n  __typename\n  message\n  duration\n}");
    /**
     * This must equal the name after "mutation" in QUERY_DOCUMENT.
     */
    public static final u.o_2 OPERATION_NAME = new u.o_2(){

        @Override
        public String name() {
            return "LinkChildReferralToParent";
        }
    };
    private final LinkChildReferralToParentVariables variables;

    /**
     * The message names the GraphQL variable. Nothing here checks what code contains, so an empty
     * string is passed on as is.
     */
    public LinkChildReferralToParentMutation(String code) {
        w.r_2.b(code, "code == null");
        this.variables = new LinkChildReferralToParentVariables(code);
    }

    @Override
    public w.m_2<LinkChildReferralToParentData> a() {
        return new LinkChildReferralToParentData.LinkChildReferralToParentDataMapper();
    }

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    @Override
    public okio.ByteString c(boolean autoPersistQueries, boolean withQueryDocument, u.t_2 adapters) {
        return w.h_2.a(this, autoPersistQueries, withQueryDocument, adapters);
    }

    @Override
    public String d() {
        // A constant for the operation; it does not depend on code.
        return "3ecb62ef423d68d3467bfd243482f10f14fc9e83d0e89a4ad54870559fa1d2a5";
    }

    @Override
    public LinkChildReferralToParentVariables f() {
        return this.variables;
    }

    /**
     * The data type and the result type are the same, so the response passes through unchanged.
     */
    @Override
    public LinkChildReferralToParentData e(LinkChildReferralToParentData linkChildReferralToParentData) {
        return linkChildReferralToParentData;
    }

    @Override
    public u.o_2 name() {
        return OPERATION_NAME;
    }

    /**
     * The toast object in the response. Its __typename and the toastDetails fragment are both read
     * from this same object, not from a nested field.
     */
    public static class LinkChildReferralToParentToast {
        static final u.r_2[] RESPONSE_FIELDS = new u.r_2[]{u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        /**
         * These hold the toString and hashCode caches. Transient keeps them out of Java
         * serialization, and volatile makes a value written by one thread visible to others.
         */
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        final String __typename;
        private final LinkChildReferralToParentToastFragments fragments;

        public LinkChildReferralToParentToast(String typename, LinkChildReferralToParentToastFragments linkChildReferralToParentToastFragments) {
            this.__typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(linkChildReferralToParentToastFragments, "fragments == null");
        }

        public LinkChildReferralToParentToastFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename first, then hands the same writer to the fragment rather than a child
         * key.
         */
        public w.n_2 marshaller() {
            return new w.n_2(){

                @Override
                public void a(w.p_2 writer) {
                    writer.f(RESPONSE_FIELDS[0], __typename);
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            // There is no lock, so two threads may both build the string. That only repeats work,
            // because the fields are final and assigned once in the constructor.
            if (this.$toString == null) {
                this.$toString = "Toast{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object object) {
            // Uses instanceof rather than getClass, so a subclass instance compares by the same
            // two fields. Null fails instanceof and gives false.
            boolean equal = true;
            if (object == this) {
                return equal;
            }
            if (object instanceof LinkChildReferralToParentToast) {
                LinkChildReferralToParentToast linkChildReferralToParentToast = (LinkChildReferralToParentToast)object;
                if (!this.__typename.equals(linkChildReferralToParentToast.__typename) || !this.fragments.equals(linkChildReferralToParentToast.fragments)) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The value is stored before the flag. Since both are volatile, a thread that sees the
            // flag set also sees the hash; swapping the two writes could hand another thread 0.
            if (!this.$hashCodeMemoized) {
                // * binds tighter than ^, and the product overflows int. Example: a typename hash
                // of 0 gives (0 ^ 1000003) * 1000003 = 1000006000009, which wraps to -721379959
                // before the fragments hash is XORed in.
                this.$hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class LinkChildReferralToParentToastMapper
        implements w.m_2<LinkChildReferralToParentToast> {
            /**
             * One fragment mapper per toast mapper, reused across reads.
             */
            final LinkChildReferralToParentToastFragments.LinkChildReferralToParentToastFragmentsMapper fragmentsMapper = new LinkChildReferralToParentToastFragments.LinkChildReferralToParentToastFragmentsMapper();

            @Override
            public LinkChildReferralToParentToast a(w.o_2 reader) {
                String typename = reader.h(RESPONSE_FIELDS[0]);
                // The same reader is passed on, so the fragment reads its fields from the toast
                // object itself.
                LinkChildReferralToParentToastFragments linkChildReferralToParentToastFragments = this.fragmentsMapper.a(reader);
                return new LinkChildReferralToParentToast(typename, linkChildReferralToParentToastFragments);
            }
        }

        /**
         * Holds the fragments spread into the toast; toastDetails is its only member.
         */
        public static class LinkChildReferralToParentToastFragments {
            private transient volatile String $toString;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile int $hashCode;
            final ToastDetails toastDetails;

            public LinkChildReferralToParentToastFragments(ToastDetails toastDetails) {
                this.toastDetails = w.r_2.b(toastDetails, "toastDetails == null");
            }

            public w.n_2 marshaller() {
                return new w.n_2(){

                    @Override
                    public void a(w.p_2 writer) {
                        // Unlike writer.a in the parent types, no response field is passed here,
                        // only the fragment's marshaller.
                        writer.c(toastDetails.marshaller());
                    }
                };
            }

            public ToastDetails getToastDetails() {
                return this.toastDetails;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{toastDetails=" + this.toastDetails + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object object) {
                if (object == this) {
                    return true;
                }
                if (object instanceof LinkChildReferralToParentToastFragments) {
                    LinkChildReferralToParentToastFragments linkChildReferralToParentToastFragments = (LinkChildReferralToParentToastFragments)object;
                    return this.toastDetails.equals(linkChildReferralToParentToastFragments.toastDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // With one member, the formula reduces to hash ^ 1000003. A toastDetails hash
                    // of 0 gives 1000003.
                    this.$hashCode = this.toastDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class LinkChildReferralToParentToastFragmentsMapper
            implements w.m_2<LinkChildReferralToParentToastFragments> {
                static final u.r_2[] RESPONSE_FIELDS = new u.r_2[]{u.r_2.d("__typename", "__typename", Collections.emptyList())};
                final ToastDetails.ToastDetailsMapper toastDetailsMapper = new ToastDetails.ToastDetailsMapper();

                @Override
                public LinkChildReferralToParentToastFragments a(w.o_2 reader) {
                    // The ToastDetails is built inside the callback from the reader it receives.
                    // The __typename entry above is the field passed along.
                    ToastDetails toastDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<ToastDetails>(){

                        @Override
                        public ToastDetails a(w.o_2 reader) {
                            return toastDetailsMapper.a(reader);
                        }
                    });
                    return new LinkChildReferralToParentToastFragments(toastDetails);
                }
            }

        }

    }

    /**
     * The linkChildReferralToParent object: its own __typename and one toast.
     */
    public static class LinkChildReferralToParentField {
        static final u.r_2[] RESPONSE_FIELDS = new u.r_2[]{u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.g("toast", "toast", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        final String __typename;
        final LinkChildReferralToParentToast toast;

        public LinkChildReferralToParentField(String typename, LinkChildReferralToParentToast linkChildReferralToParentToast) {
            this.__typename = w.r_2.b(typename, "__typename == null");
            this.toast = w.r_2.b(linkChildReferralToParentToast, "toast == null");
        }

        public w.n_2 marshaller() {
            return new w.n_2(){

                @Override
                public void a(w.p_2 writer) {
                    writer.f(RESPONSE_FIELDS[0], __typename);
                    // Here toast goes under its own response field, RESPONSE_FIELDS[1], unlike the
                    // fragment, which shares the writer of its parent.
                    writer.a(RESPONSE_FIELDS[1], toast.marshaller());
                }
            };
        }

        public LinkChildReferralToParentToast getToast() {
            return this.toast;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "LinkChildReferralToParent{__typename=" + this.__typename + ", toast=" + this.toast + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object object) {
            boolean equal = true;
            if (object == this) {
                return equal;
            }
            if (object instanceof LinkChildReferralToParentField) {
                LinkChildReferralToParentField linkChildReferralToParentField = (LinkChildReferralToParentField)object;
                if (!this.__typename.equals(linkChildReferralToParentField.__typename) || !this.toast.equals(linkChildReferralToParentField.toast)) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.toast.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class LinkChildReferralToParentFieldMapper
        implements w.m_2<LinkChildReferralToParentField> {
            final LinkChildReferralToParentToast.LinkChildReferralToParentToastMapper toastMapper = new LinkChildReferralToParentToast.LinkChildReferralToParentToastMapper();

            @Override
            public LinkChildReferralToParentField a(w.o_2 reader) {
                String typename = reader.h(RESPONSE_FIELDS[0]);
                // The toast mapper runs on the reader handed to the callback for the "toast"
                // field.
                LinkChildReferralToParentToast linkChildReferralToParentToast = reader.d(RESPONSE_FIELDS[1], new w.o_2.c_2<LinkChildReferralToParentToast>(){

                    @Override
                    public LinkChildReferralToParentToast a(w.o_2 reader) {
                        return LinkChildReferralToParentFieldMapper.this.toastMapper.a(reader);
                    }
                });
                return new LinkChildReferralToParentField(typename, linkChildReferralToParentToast);
            }
        }

    }

    public static class LinkChildReferralToParentData
    implements u.n_2.b_2 {
        /**
         * The argument map binds the field argument "code" to the operation variable $code,
         * mirroring linkChildReferralToParent(code: $code) in QUERY_DOCUMENT. The numbers 1 and 2
         * match the count of b(...) entries that follow each.
         */
        static final u.r_2[] RESPONSE_FIELDS = new u.r_2[]{u.r_2.g("linkChildReferralToParent", "linkChildReferralToParent", new w.q_2<>(1).b("code", new w.q_2<>(2).b("kind", "Variable").b("variableName", "code").a()).a(), false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        final LinkChildReferralToParentField linkChildReferralToParent;

        public LinkChildReferralToParentData(LinkChildReferralToParentField linkChildReferralToParentField) {
            this.linkChildReferralToParent = w.r_2.b(linkChildReferralToParentField, "linkChildReferralToParent == null");
        }

        @Override
        public w.n_2 a() {
            return new w.n_2(){

                @Override
                public void a(w.p_2 writer) {
                    // The root field is written through its own marshaller under
                    // "linkChildReferralToParent".
                    writer.a(RESPONSE_FIELDS[0], linkChildReferralToParent.marshaller());
                }
            };
        }

        public LinkChildReferralToParentField getLinkChildReferralToParent() {
            return this.linkChildReferralToParent;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{linkChildReferralToParent=" + this.linkChildReferralToParent + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof LinkChildReferralToParentData) {
                LinkChildReferralToParentData linkChildReferralToParentData = (LinkChildReferralToParentData)object;
                return this.linkChildReferralToParent.equals(linkChildReferralToParentData.linkChildReferralToParent);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = this.linkChildReferralToParent.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class LinkChildReferralToParentDataMapper
        implements w.m_2<LinkChildReferralToParentData> {
            final LinkChildReferralToParentField.LinkChildReferralToParentFieldMapper linkChildReferralToParentFieldMapper = new LinkChildReferralToParentField.LinkChildReferralToParentFieldMapper();

            @Override
            public LinkChildReferralToParentData a(w.o_2 reader) {
                LinkChildReferralToParentField linkChildReferralToParentField = reader.d(RESPONSE_FIELDS[0], new w.o_2.c_2<LinkChildReferralToParentField>(){

                    @Override
                    public LinkChildReferralToParentField a(w.o_2 reader) {
                        return LinkChildReferralToParentDataMapper.this.linkChildReferralToParentFieldMapper.a(reader);
                    }
                });
                return new LinkChildReferralToParentData(linkChildReferralToParentField);
            }
        }

    }

    /**
     * The mutation's variables. The map and the writer must use the same names the query declares,
     * here only "code".
     */
    public static final class LinkChildReferralToParentVariables
    extends u.n_2.c_2 {
        /**
         * Insertion ordered; transient keeps it out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();
        private final String code;

        /**
         * Package-private, with no checks of its own. The mutation constructor passes code through
         * w.r_2.b before building it.
         */
        LinkChildReferralToParentVariables(String code) {
            this.code = code;
            this.valueMap.put("code", code);
        }

        @Override
        public w.f_2 b() {
            return new w.f_2(){

                @Override
                public void a(w.g_2 writer) throws IOException {
                    writer.f("code", code);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // A read-only view of the map. The map is written only in the constructor, so its
            // contents never change afterwards.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

}
