package app.feed;

import dosh.schema.model.authed.type.CustomScalar;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Activation details for a hero offer. Typename and id are required; analytics and description may
 * be null.
 */
public class HeroOfferActivationDetails {
    /**
     * Analytics and description are the entries built with true, which lines up with the
     * constructor not checking those two. Id is declared with the ID custom scalar, so it uses b
     * instead of h.
     */
    static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), u.r_2.f("analytics", "analytics", null, true, Collections.emptyList()), u.r_2.h("description", "description", null, true, Collections.emptyList())};
    final List<Analytic2> analytics;
    final String description;
    final String id;
    private transient volatile String $toString;
    private transient volatile boolean $hashCode$Computed;
    final String typename;
    private transient volatile int $hashCode;

    public HeroOfferActivationDetails(String typename, String id, List<Analytic2> analytics, String description) {
        this.typename = w.r_2.b(typename, "__typename == null");
        this.id = w.r_2.b(id, "id == null");
        // The list is stored as passed, not copied. Callers must not change it after hashCode or
        // toString has run, because both results are cached.
        this.analytics = analytics;
        this.description = description;
    }

    public List<Analytic2> getAnalytics() {
        return this.analytics;
    }

    public String getDescription() {
        return this.description;
    }

    public String getId() {
        return this.id;
    }

    public w.n_2 marshaller() {
        return new w.n_2() {
            public void a(w.p_2 writer) {
                writer.f(HeroOfferActivationDetails.FIELDS[0], HeroOfferActivationDetails.this.typename);
                // Id is an ID custom scalar, so it is written through the custom-type overload,
                // which needs the u.r_2.d cast.
                writer.g((u.r_2.d) HeroOfferActivationDetails.FIELDS[1], HeroOfferActivationDetails.this.id);
                // The callback writes each Analytic2 through its own marshaller, in list order.
                // Element order is part of the written value.
                writer.e(HeroOfferActivationDetails.FIELDS[2], HeroOfferActivationDetails.this.analytics, new w.p_2.b_2() {
                    @Override
                    public void a(List list, w.p_2.a_2 listItemWriter) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            listItemWriter.d(((Analytic2) it.next()).marshaller());
                        }
                    }
                });
                writer.f(HeroOfferActivationDetails.FIELDS[3], HeroOfferActivationDetails.this.description);
            }
        };
    }

    /**
     * Typename and id are compared directly. Analytics and description may be null, and two nulls
     * count as equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HeroOfferActivationDetails)) {
            return false;
        }
        HeroOfferActivationDetails that = (HeroOfferActivationDetails) o;
        if (!this.typename.equals(that.typename) || !this.id.equals(that.id)) {
            return false;
        }
        // List.equals compares element by element in order, so the same analytics in a different
        // order are not equal.
        List<Analytic2> list = this.analytics;
        if (list != null ? !list.equals(that.analytics) : that.analytics != null) {
            return false;
        }
        String str = this.description;
        String str2 = that.description;
        if (str != null ? !str.equals(str2) : str2 != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        if (!this.$hashCode$Computed) {
            // A null analytics list or description contributes 0. For example, with typename and
            // id hashing to 0, the first two steps give -721379959 before analytics is mixed in.
            int h2 = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.analytics == null ? 0 : this.analytics.hashCode())) * 1000003;
            String str = this.description;
            this.$hashCode = h2 ^ (str != null ? str.hashCode() : 0);
            this.$hashCode$Computed = true;
        }
        return this.$hashCode;
    }

    public String toString() {
        if (this.$toString == null) {
            // Prints a different name from the class name. Anything that parses this string sees
            // "ContentFeedItemHeroProductOfferActivationDetails".
            this.$toString = "ContentFeedItemHeroProductOfferActivationDetails{__typename=" + this.typename + ", id=" + this.id + ", analytics=" + this.analytics + ", description=" + this.description + "}";
        }
        return this.$toString;
    }

    /**
     * Arguments are read in FIELDS order. The id comes back as Object from the custom-scalar read
     * and is cast to String before reaching the constructor.
     */
    public static final class HeroOfferActivationMapper implements w.m_2<HeroOfferActivationDetails> {
        final Analytic2.AnalyticMapper analyticMapper = new Analytic2.AnalyticMapper();

        @Override
        public HeroOfferActivationDetails a(w.o_2 reader) {
            // Each list item is read as a nested object and handed to the shared analyticMapper.
            return new HeroOfferActivationDetails(reader.h(HeroOfferActivationDetails.FIELDS[0]), (String) reader.b((u.r_2.d) HeroOfferActivationDetails.FIELDS[1]), reader.f(HeroOfferActivationDetails.FIELDS[2], new w.o_2.b_2<Analytic2>() {
                @Override
                public Analytic2 a(w.o_2.a_2 listItemReader) {
                    return listItemReader.b(new w.o_2.c_2<Analytic2>() {
                        public Analytic2 a(w.o_2 reader) {
                            return HeroOfferActivationMapper.this.analyticMapper.a(reader);
                        }
                    });
                }
            }), reader.h(HeroOfferActivationDetails.FIELDS[3]));
        }
    }

    /**
     * One analytics entry: a type name plus an AnalyticPropertyDetails fragment, stored flat in
     * the same object.
     */
    public static class Analytic2 {
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        private final AnalyticFragments fragments;
        private transient volatile String $toString;
        private transient volatile boolean $hashCode$Computed;
        final String typename;
        private transient volatile int $hashCode;

        public Analytic2(String typename, AnalyticFragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public AnalyticFragments getFragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                public void a(w.p_2 writer) {
                    writer.f(Analytic2.FIELDS[0], Analytic2.this.typename);
                    // The fragment writes into the same writer as __typename, matching
                    // AnalyticMapper, which reads both from one reader.
                    Analytic2.this.fragments.marshaller().a(writer);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Analytic2)) {
                return false;
            }
            Analytic2 that = (Analytic2) o;
            if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.$hashCode$Computed) {
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode$Computed = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Analytic{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public static final class AnalyticMapper implements w.m_2<Analytic2> {
            final AnalyticFragments.AnalyticFragmentsMapper fragmentsMapper = new AnalyticFragments.AnalyticFragmentsMapper();

            @Override
            public Analytic2 a(w.o_2 reader) {
                return new Analytic2(reader.h(Analytic2.FIELDS[0]), this.fragmentsMapper.a(reader));
            }
        }

        public static class AnalyticFragments {
            final AnalyticPropertyDetails analyticPropertyDetails;
            private transient volatile String $toString;
            private transient volatile boolean $hashCode$Computed;
            private transient volatile int $hashCode;

            public AnalyticFragments(AnalyticPropertyDetails analyticPropertyDetails2) {
                this.analyticPropertyDetails = w.r_2.b(analyticPropertyDetails2, "analyticPropertyDetails == null");
            }

            public AnalyticPropertyDetails getAnalyticPropertyDetails() {
                return this.analyticPropertyDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    public void a(w.p_2 writer) {
                        writer.c(AnalyticFragments.this.analyticPropertyDetails.marshaller());
                    }
                };
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof AnalyticFragments)) {
                    return false;
                }
                if (!this.analyticPropertyDetails.equals(((AnalyticFragments) o).analyticPropertyDetails)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                if (!this.$hashCode$Computed) {
                    // Single-part hash: the fragment's hash XOR 1000003.
                    this.$hashCode = this.analyticPropertyDetails.hashCode() ^ 1000003;
                    this.$hashCode$Computed = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{analyticPropertyDetails=" + this.analyticPropertyDetails + "}";
                }
                return this.$toString;
            }

            /**
             * Reads the AnalyticPropertyDetails fragment through the u.r_2.d entry and its field
             * mapper.
             */
            public static final class AnalyticFragmentsMapper implements w.m_2<AnalyticFragments> {
                static final u.r_2[] FIELDS = {u.r_2.d("__typename", "__typename", Collections.emptyList())};
                final AnalyticPropertyDetails.AnalyticPropertyDetailsFieldMapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.AnalyticPropertyDetailsFieldMapper();

                @Override
                public AnalyticFragments a(w.o_2 reader) {
                    return new AnalyticFragments(reader.c(FIELDS[0], new w.o_2.c_2<AnalyticPropertyDetails>() {
                        public AnalyticPropertyDetails a(w.o_2 reader) {
                            return AnalyticFragmentsMapper.this.analyticPropertyDetailsFieldMapper.a(reader);
                        }
                    }));
                }
            }
        }
    }
}
