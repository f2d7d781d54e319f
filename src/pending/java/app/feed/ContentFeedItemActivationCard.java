package app.feed;

import dosh.schema.model.authed.type.CustomType;
import java.util.Collections;
import java.util.List;

/**
 * Immutable card value. ContentFeedItemActivationCardMapper builds it from a reader, and
 * marshaller() writes it back using the same field entries. toString and hashCode are computed on
 * first use and then cached.
 */
public class ContentFeedItemActivationCard {
    /**
     * Entry order is the contract. The mapper reads by index 0 to 9, the marshaller writes by the
     * same indexes, and the constructor takes its arguments in this order. The fourth argument is
     * true exactly for analytics, description, urlAction and expiration, which are the four
     * constructor arguments stored without w.r_2.b. Keep the array, the constructor and both index
     * lists in step when adding or moving a field.
     */
    static final u.r_2[] $responseFields = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()), u.r_2.g("activationDetails", "activationDetails", null, false, Collections.emptyList()), u.r_2.f("analytics", "analytics", null, true, Collections.emptyList()), u.r_2.g("logo", "logo", null, false, Collections.emptyList()), u.r_2.h("title", "title", null, false, Collections.emptyList()), u.r_2.h("description", "descriptor", null, true, Collections.emptyList()), u.r_2.g("cashBack", "cashBack", null, false, Collections.emptyList()), u.r_2.g("urlAction", "urlAction", null, true, Collections.emptyList()), u.r_2.b("expiration", "expiration", null, true, CustomType.DATETIME, Collections.emptyList())};
    final String __typename;
    final ActivationDetails activationDetails;
    final List<Analytic> analytics;
    final CashBack cashBack;
    final String description;
    private transient volatile boolean hashCodeComputed;
    private transient volatile int hashCodeCache;
    final String id;
    final Logo logo;
    private transient volatile String stringCache;
    final String title;
    final UrlAction urlAction;
    final String expiration;

    /**
     * Holds a __typename plus one fragment, OfferItemActivationDetails. Analytic, CashBack, Logo
     * and UrlAction below have the same shape, each around a different fragment type.
     */
    public static class ActivationDetails {
        static final u.r_2[] $responseFields = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeCache;
        private final Fragments fragments;
        final String __typename;
        private transient volatile String stringCache;

        /**
         * Wraps exactly one required fragment. equals and hashCode depend on that fragment alone.
         */
        public static class Fragments {
            private transient volatile boolean hashCodeComputed;
            private transient volatile int hashCodeCache;
            final OfferItemActivationDetails offerItemActivationDetails;
            private transient volatile String stringCache;

            public static final class FragmentsMapper implements w.m_2<Fragments> {
                static final u.r_2[] $responseFields = {u.r_2.d("__typename", "__typename", Collections.emptyList())};
                final OfferItemActivationDetails.OfferItemActivationDetailsMapper offerItemActivationDetailsMapper = new OfferItemActivationDetails.OfferItemActivationDetailsMapper();

                @Override
                public Fragments a(w.o_2 reader) {
                    return new Fragments(reader.c($responseFields[0], new w.o_2.c_2<OfferItemActivationDetails>() {
                        @Override
                        public OfferItemActivationDetails a(w.o_2 reader) {
                            return FragmentsMapper.this.offerItemActivationDetailsMapper.a(reader);
                        }
                    }));
                }
            }

            public Fragments(OfferItemActivationDetails offerItemActivationDetails) {
                this.offerItemActivationDetails = w.r_2.b(offerItemActivationDetails, "offerItemActivationDetails == null");
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(Fragments.this.offerItemActivationDetails.marshaller());
                    }
                };
            }

            public OfferItemActivationDetails offerItemActivationDetails() {
                return this.offerItemActivationDetails;
            }

            public String toString() {
                // A race here only means two threads build the same text. The last write wins, and
                // both strings are equal.
                if (this.stringCache == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{offerItemActivationDetails=");
                    stringBuilder.append(this.offerItemActivationDetails);
                    stringBuilder.append("}");
                    this.stringCache = stringBuilder.toString();
                }
                return this.stringCache;
            }

            public boolean equals(Object obj) {
                boolean z = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                if (!this.offerItemActivationDetails.equals(((Fragments) obj).offerItemActivationDetails)) {
                    z = false;
                }
                return z;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The single-field form of the hash is the fragment hash XOR 1000003. For
                    // example, a fragment hash of 1 gives 1000002.
                    this.hashCodeCache = this.offerItemActivationDetails.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }
        }

        /**
         * One fragmentsMapper is created per mapper instance and reused for every
         * ActivationDetails it reads.
         */
        public static final class ActivationDetailsMapper implements w.m_2<ActivationDetails> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public ActivationDetails a(w.o_2 reader) {
                // The typename is read first, and the same reader is then handed to the fragment
                // mapper. The fragment's fields therefore come from this same object, not from a
                // nested one.
                return new ActivationDetails(reader.h(ActivationDetails.$responseFields[0]), this.fragmentsMapper.a(reader));
            }
        }

        public ActivationDetails(String __typename, Fragments fragments) {
            this.__typename = w.r_2.b(__typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(ActivationDetails.$responseFields[0], ActivationDetails.this.__typename);
                    // The fragment writes into the same writer right after __typename, matching
                    // the flat read in ActivationDetailsMapper.
                    ActivationDetails.this.fragments.marshaller().a(writer);
                }
            };
        }

        public String toString() {
            if (this.stringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("ActivationDetails{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.stringCache = stringBuilder.toString();
            }
            return this.stringCache;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ActivationDetails)) {
                return false;
            }
            ActivationDetails that = (ActivationDetails) obj;
            if (!(this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments))) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // This is the two-field form: ((typename ^ 1000003) * 1000003) ^ fragments. Both
                // parts are required, so neither needs a null branch.
                this.hashCodeCache = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }
    }

    /**
     * Same shape as ActivationDetails, wrapping an AnalyticPropertyDetails fragment. The card
     * holds these in an optional list.
     */
    public static class Analytic {
        static final u.r_2[] $responseFields = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeCache;
        private final Fragments fragments;
        final String __typename;
        private transient volatile String stringCache;

        public static class Fragments {
            private transient volatile boolean hashCodeComputed;
            private transient volatile int hashCodeCache;
            final AnalyticPropertyDetails analyticPropertyDetails;
            private transient volatile String stringCache;

            public static final class FragmentsMapper implements w.m_2<Fragments> {
                static final u.r_2[] $responseFields = {u.r_2.d("__typename", "__typename", Collections.emptyList())};
                final AnalyticPropertyDetails.AnalyticPropertyDetailsMapper analyticPropertyDetailsMapper = new AnalyticPropertyDetails.AnalyticPropertyDetailsMapper();

                @Override
                public Fragments a(w.o_2 reader) {
                    return new Fragments(reader.c($responseFields[0], new w.o_2.c_2<AnalyticPropertyDetails>() {
                        @Override
                        public AnalyticPropertyDetails a(w.o_2 reader) {
                            return FragmentsMapper.this.analyticPropertyDetailsMapper.a(reader);
                        }
                    }));
                }
            }

            public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
                this.analyticPropertyDetails = w.r_2.b(analyticPropertyDetails, "analyticPropertyDetails == null");
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(Fragments.this.analyticPropertyDetails.marshaller());
                    }
                };
            }

            public AnalyticPropertyDetails analyticPropertyDetails() {
                return this.analyticPropertyDetails;
            }

            public String toString() {
                if (this.stringCache == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{analyticPropertyDetails=");
                    stringBuilder.append(this.analyticPropertyDetails);
                    stringBuilder.append("}");
                    this.stringCache = stringBuilder.toString();
                }
                return this.stringCache;
            }

            public boolean equals(Object obj) {
                boolean z = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                if (!this.analyticPropertyDetails.equals(((Fragments) obj).analyticPropertyDetails)) {
                    z = false;
                }
                return z;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.hashCodeCache = this.analyticPropertyDetails.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }
        }

        public static final class AnalyticMapper implements w.m_2<Analytic> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Analytic a(w.o_2 reader) {
                // The same reader is passed on, so the AnalyticPropertyDetails fields are read
                // flat from this element alongside __typename.
                return new Analytic(reader.h(Analytic.$responseFields[0]), this.fragmentsMapper.a(reader));
            }
        }

        public Analytic(String __typename, Fragments fragments) {
            this.__typename = w.r_2.b(__typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(Analytic.$responseFields[0], Analytic.this.__typename);
                    // The fragment writes into the same writer right after __typename, mirroring
                    // AnalyticMapper.
                    Analytic.this.fragments.marshaller().a(writer);
                }
            };
        }

        public String toString() {
            if (this.stringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Analytic{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.stringCache = stringBuilder.toString();
            }
            return this.stringCache;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Analytic)) {
                return false;
            }
            Analytic that = (Analytic) obj;
            if (!(this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments))) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCodeCache = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }
    }

    /**
     * Same shape as ActivationDetails, wrapping a CashBackRepresentableDetails fragment.
     */
    public static class CashBack {
        static final u.r_2[] $responseFields = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeCache;
        private final Fragments fragments;
        final String __typename;
        private transient volatile String stringCache;

        public static class Fragments {
            private transient volatile boolean hashCodeComputed;
            private transient volatile int hashCodeCache;
            final CashBackRepresentableDetails cashBackRepresentableDetails;
            private transient volatile String stringCache;

            public static final class FragmentsMapper implements w.m_2<Fragments> {
                static final u.r_2[] $responseFields = {u.r_2.d("__typename", "__typename", Collections.emptyList())};
                final CashBackRepresentableDetails.CashBackRepresentableDetailsMapper cashBackRepresentableDetailsMapper = new CashBackRepresentableDetails.CashBackRepresentableDetailsMapper();

                @Override
                public Fragments a(w.o_2 reader) {
                    return new Fragments(reader.c($responseFields[0], new w.o_2.c_2<CashBackRepresentableDetails>() {
                        @Override
                        public CashBackRepresentableDetails a(w.o_2 reader) {
                            return FragmentsMapper.this.cashBackRepresentableDetailsMapper.a(reader);
                        }
                    }));
                }
            }

            public Fragments(CashBackRepresentableDetails cashBackRepresentableDetails) {
                this.cashBackRepresentableDetails = w.r_2.b(cashBackRepresentableDetails, "cashBackRepresentableDetails == null");
            }

            public CashBackRepresentableDetails cashBackRepresentableDetails() {
                return this.cashBackRepresentableDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(Fragments.this.cashBackRepresentableDetails.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.stringCache == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{cashBackRepresentableDetails=");
                    stringBuilder.append(this.cashBackRepresentableDetails);
                    stringBuilder.append("}");
                    this.stringCache = stringBuilder.toString();
                }
                return this.stringCache;
            }

            public boolean equals(Object obj) {
                boolean z = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                if (!this.cashBackRepresentableDetails.equals(((Fragments) obj).cashBackRepresentableDetails)) {
                    z = false;
                }
                return z;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.hashCodeCache = this.cashBackRepresentableDetails.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }
        }

        public static final class CashBackMapper implements w.m_2<CashBack> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public CashBack a(w.o_2 reader) {
                // __typename and the fragment are read from the same reader, so both come from one
                // object.
                return new CashBack(reader.h(CashBack.$responseFields[0]), this.fragmentsMapper.a(reader));
            }
        }

        public CashBack(String __typename, Fragments fragments) {
            this.__typename = w.r_2.b(__typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(CashBack.$responseFields[0], CashBack.this.__typename);
                    // Mirrors CashBackMapper: __typename first, then the fragment's fields into
                    // the same writer.
                    CashBack.this.fragments.marshaller().a(writer);
                }
            };
        }

        public String toString() {
            if (this.stringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("CashBack{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.stringCache = stringBuilder.toString();
            }
            return this.stringCache;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CashBack)) {
                return false;
            }
            CashBack that = (CashBack) obj;
            if (!(this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments))) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCodeCache = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }
    }

    /**
     * Same shape as ActivationDetails, wrapping an ImageDetails fragment.
     */
    public static class Logo {
        static final u.r_2[] $responseFields = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeCache;
        private final Fragments fragments;
        final String __typename;
        private transient volatile String stringCache;

        public static class Fragments {
            private transient volatile boolean hashCodeComputed;
            private transient volatile int hashCodeCache;
            final ImageDetails imageDetails;
            private transient volatile String stringCache;

            public static final class FragmentsMapper implements w.m_2<Fragments> {
                static final u.r_2[] $responseFields = {u.r_2.d("__typename", "__typename", Collections.emptyList())};
                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                @Override
                public Fragments a(w.o_2 reader) {
                    return new Fragments(reader.c($responseFields[0], new w.o_2.c_2<ImageDetails>() {
                        @Override
                        public ImageDetails a(w.o_2 reader) {
                            return FragmentsMapper.this.imageDetailsMapper.a(reader);
                        }
                    }));
                }
            }

            public Fragments(ImageDetails imageDetails) {
                this.imageDetails = w.r_2.b(imageDetails, "imageDetails == null");
            }

            public ImageDetails imageDetails() {
                return this.imageDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(Fragments.this.imageDetails.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.stringCache == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{imageDetails=");
                    stringBuilder.append(this.imageDetails);
                    stringBuilder.append("}");
                    this.stringCache = stringBuilder.toString();
                }
                return this.stringCache;
            }

            public boolean equals(Object obj) {
                boolean z = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                if (!this.imageDetails.equals(((Fragments) obj).imageDetails)) {
                    z = false;
                }
                return z;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.hashCodeCache = this.imageDetails.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }
        }

        public static final class LogoMapper implements w.m_2<Logo> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Logo a(w.o_2 reader) {
                // __typename and the fragment are read from the same reader, so both come from one
                // object.
                return new Logo(reader.h(Logo.$responseFields[0]), this.fragmentsMapper.a(reader));
            }
        }

        public Logo(String __typename, Fragments fragments) {
            this.__typename = w.r_2.b(__typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(Logo.$responseFields[0], Logo.this.__typename);
                    // Mirrors LogoMapper: __typename first, then the fragment's fields into the
                    // same writer.
                    Logo.this.fragments.marshaller().a(writer);
                }
            };
        }

        public String toString() {
            if (this.stringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Logo{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.stringCache = stringBuilder.toString();
            }
            return this.stringCache;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Logo)) {
                return false;
            }
            Logo that = (Logo) obj;
            if (!(this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments))) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCodeCache = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }
    }

    /**
     * Same shape as ActivationDetails, wrapping a UrlActionDetails fragment. On the card this
     * field is optional.
     */
    public static class UrlAction {
        static final u.r_2[] $responseFields = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeCache;
        private final Fragments fragments;
        final String __typename;
        private transient volatile String stringCache;

        public static class Fragments {
            private transient volatile boolean hashCodeComputed;
            private transient volatile int hashCodeCache;
            final UrlActionDetails urlActionDetails;
            private transient volatile String stringCache;

            public static final class FragmentsMapper implements w.m_2<Fragments> {
                static final u.r_2[] $responseFields = {u.r_2.d("__typename", "__typename", Collections.emptyList())};
                final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsMapper = new UrlActionDetails.UrlActionDetailsMapper();

                @Override
                public Fragments a(w.o_2 reader) {
                    return new Fragments(reader.c($responseFields[0], new w.o_2.c_2<UrlActionDetails>() {
                        @Override
                        public UrlActionDetails a(w.o_2 reader) {
                            return FragmentsMapper.this.urlActionDetailsMapper.a(reader);
                        }
                    }));
                }
            }

            public Fragments(UrlActionDetails urlActionDetails) {
                this.urlActionDetails = w.r_2.b(urlActionDetails, "urlActionDetails == null");
            }

            public UrlActionDetails urlActionDetails() {
                return this.urlActionDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(Fragments.this.urlActionDetails.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.stringCache == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{urlActionDetails=");
                    stringBuilder.append(this.urlActionDetails);
                    stringBuilder.append("}");
                    this.stringCache = stringBuilder.toString();
                }
                return this.stringCache;
            }

            public boolean equals(Object obj) {
                boolean z = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                if (!this.urlActionDetails.equals(((Fragments) obj).urlActionDetails)) {
                    z = false;
                }
                return z;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.hashCodeCache = this.urlActionDetails.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }
        }

        public static final class UrlActionMapper implements w.m_2<UrlAction> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public UrlAction a(w.o_2 reader) {
                // __typename and the fragment are read from the same reader, so both come from one
                // object.
                return new UrlAction(reader.h(UrlAction.$responseFields[0]), this.fragmentsMapper.a(reader));
            }
        }

        public UrlAction(String __typename, Fragments fragments) {
            this.__typename = w.r_2.b(__typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(UrlAction.$responseFields[0], UrlAction.this.__typename);
                    // Mirrors UrlActionMapper: __typename first, then the fragment's fields into
                    // the same writer.
                    UrlAction.this.fragments.marshaller().a(writer);
                }
            };
        }

        public String toString() {
            if (this.stringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("UrlAction{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.stringCache = stringBuilder.toString();
            }
            return this.stringCache;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UrlAction)) {
                return false;
            }
            UrlAction that = (UrlAction) obj;
            if (!(this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments))) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCodeCache = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }
    }

    /**
     * The child mappers are created once per instance and reused for every card and list element
     * this mapper reads.
     */
    public static final class ContentFeedItemActivationCardMapper implements w.m_2<ContentFeedItemActivationCard> {
        final ActivationDetails.ActivationDetailsMapper activationDetailsMapper = new ActivationDetails.ActivationDetailsMapper();
        final Analytic.AnalyticMapper analyticMapper = new Analytic.AnalyticMapper();
        final Logo.LogoMapper logoMapper = new Logo.LogoMapper();
        final CashBack.CashBackMapper cashBackMapper = new CashBack.CashBackMapper();
        final UrlAction.UrlActionMapper urlActionMapper = new UrlAction.UrlActionMapper();

        @Override
        public ContentFeedItemActivationCard a(w.o_2 reader) {
            // Java evaluates these arguments left to right, so the reader is consulted in index
            // order 0 to 9, one entry per constructor parameter. Entries 1 and 9 are cast to
            // u.r_2.d, so this throws ClassCastException unless those two entries are instances of
            // u.r_2.d. They are now built with CustomType.ID and CustomType.DATETIME.
            return new ContentFeedItemActivationCard(reader.h(ContentFeedItemActivationCard.$responseFields[0]), (String) reader.b((u.r_2.d) ContentFeedItemActivationCard.$responseFields[1]), reader.d(ContentFeedItemActivationCard.$responseFields[2], new w.o_2.c_2<ActivationDetails>() {
                @Override
                public ActivationDetails a(w.o_2 reader) {
                    return ContentFeedItemActivationCardMapper.this.activationDetailsMapper.a(reader);
                }
            }), reader.f(ContentFeedItemActivationCard.$responseFields[3], new w.o_2.b_2<Analytic>() {
                @Override
                public Analytic a(w.o_2.a_2 listItemReader) {
                    return listItemReader.b(new w.o_2.c_2<Analytic>() {
                        @Override
                        public Analytic a(w.o_2 reader) {
                            return ContentFeedItemActivationCardMapper.this.analyticMapper.a(reader);
                        }
                    });
                }
            }), reader.d(ContentFeedItemActivationCard.$responseFields[4], new w.o_2.c_2<Logo>() {
                @Override
                public Logo a(w.o_2 reader) {
                    return ContentFeedItemActivationCardMapper.this.logoMapper.a(reader);
                }
            }), reader.h(ContentFeedItemActivationCard.$responseFields[5]), reader.h(ContentFeedItemActivationCard.$responseFields[6]), reader.d(ContentFeedItemActivationCard.$responseFields[7], new w.o_2.c_2<CashBack>() {
                @Override
                public CashBack a(w.o_2 reader) {
                    return ContentFeedItemActivationCardMapper.this.cashBackMapper.a(reader);
                }
            }), reader.d(ContentFeedItemActivationCard.$responseFields[8], new w.o_2.c_2<UrlAction>() {
                @Override
                public UrlAction a(w.o_2 reader) {
                    return ContentFeedItemActivationCardMapper.this.urlActionMapper.a(reader);
                }
            }), (String) reader.b((u.r_2.d) ContentFeedItemActivationCard.$responseFields[9]));
        }
    }

    /**
     * __typename, id, activationDetails, logo, title and cashBack go through w.r_2.b. They must
     * not be null, because equals, hashCode and the marshaller dereference them with no null
     * check. analytics, description, urlAction and expiration are stored as given, and equals and
     * hashCode treat null as an ordinary value.
     */
    public ContentFeedItemActivationCard(String __typename, String id, ActivationDetails activationDetails, List<Analytic> analytics, Logo logo, String title, String description, CashBack cashBack, UrlAction urlAction, String expiration) {
        this.__typename = w.r_2.b(__typename, "__typename == null");
        this.id = w.r_2.b(id, "id == null");
        this.activationDetails = w.r_2.b(activationDetails, "activationDetails == null");
        // The list is kept by reference, not copied. Changing it after construction leaves the
        // cached hashCode and toString out of date and breaks lookups in hash-based collections.
        this.analytics = analytics;
        this.logo = w.r_2.b(logo, "logo == null");
        this.title = w.r_2.b(title, "title == null");
        this.description = description;
        this.cashBack = w.r_2.b(cashBack, "cashBack == null");
        this.urlAction = urlAction;
        this.expiration = expiration;
    }

    public String id() {
        return this.id;
    }

    public ActivationDetails activationDetails() {
        return this.activationDetails;
    }

    public List<Analytic> analytics() {
        return this.analytics;
    }

    public Logo logo() {
        return this.logo;
    }

    public String title() {
        return this.title;
    }

    public String description() {
        return this.description;
    }

    public CashBack cashBack() {
        return this.cashBack;
    }

    public UrlAction urlAction() {
        return this.urlAction;
    }

    public String expiration() {
        return this.expiration;
    }

    public w.n_2 marshaller() {
        return new w.n_2() {
            @Override
            public void a(w.p_2 writer) {
                // Writes follow the same index order as the mapper reads. A change to one side
                // must be made on the other.
                writer.f(ContentFeedItemActivationCard.$responseFields[0], ContentFeedItemActivationCard.this.__typename);
                writer.g((u.r_2.d) ContentFeedItemActivationCard.$responseFields[1], ContentFeedItemActivationCard.this.id);
                writer.a(ContentFeedItemActivationCard.$responseFields[2], ContentFeedItemActivationCard.this.activationDetails.marshaller());
                writer.e(ContentFeedItemActivationCard.$responseFields[3], ContentFeedItemActivationCard.this.analytics, new w.p_2.b_2() {
                    @Override
                    public void a(List items, w.p_2.a_2 listItemWriter) {
                        // The unchecked cast matches what is passed in: items is this.analytics,
                        // declared as List<Analytic>. Each element writes through its own
                        // marshaller, in list order.
                        for (Analytic item : (List<Analytic>) items) {
                            listItemWriter.d(item.marshaller());
                        }
                    }
                });
                writer.a(ContentFeedItemActivationCard.$responseFields[4], ContentFeedItemActivationCard.this.logo.marshaller());
                writer.f(ContentFeedItemActivationCard.$responseFields[5], ContentFeedItemActivationCard.this.title);
                writer.f(ContentFeedItemActivationCard.$responseFields[6], ContentFeedItemActivationCard.this.description);
                writer.a(ContentFeedItemActivationCard.$responseFields[7], ContentFeedItemActivationCard.this.cashBack.marshaller());
                // urlAction is the only nullable field here that has a marshaller, so it alone
                // needs this guard. Every other marshaller() call in this method is on a field the
                // constructor requires.
                writer.a(ContentFeedItemActivationCard.$responseFields[8], ContentFeedItemActivationCard.this.urlAction != null ? ContentFeedItemActivationCard.this.urlAction.marshaller() : null);
                writer.g((u.r_2.d) ContentFeedItemActivationCard.$responseFields[9], ContentFeedItemActivationCard.this.expiration);
            }
        };
    }

    /**
     * The text is built once and cached. All fields are final, so it stays accurate unless the
     * analytics list is changed from outside.
     */
    public String toString() {
        if (this.stringCache == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ContentFeedItemActivationCardDetails{__typename=");
            stringBuilder.append(this.__typename);
            stringBuilder.append(", id=");
            stringBuilder.append(this.id);
            stringBuilder.append(", activationDetails=");
            stringBuilder.append(this.activationDetails);
            stringBuilder.append(", analytics=");
            stringBuilder.append(this.analytics);
            stringBuilder.append(", logo=");
            stringBuilder.append(this.logo);
            stringBuilder.append(", title=");
            stringBuilder.append(this.title);
            stringBuilder.append(", description=");
            stringBuilder.append(this.description);
            stringBuilder.append(", cashBack=");
            stringBuilder.append(this.cashBack);
            stringBuilder.append(", urlAction=");
            stringBuilder.append(this.urlAction);
            stringBuilder.append(", expiration=");
            stringBuilder.append(this.expiration);
            stringBuilder.append("}");
            this.stringCache = stringBuilder.toString();
        }
        return this.stringCache;
    }

    /**
     * A nullable field matches only when both sides are null or both are equal. Required fields
     * are compared directly. Any field added here must also be folded into hashCode, or equal
     * cards could hash differently.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContentFeedItemActivationCard)) {
            return false;
        }
        ContentFeedItemActivationCard that = (ContentFeedItemActivationCard) obj;
        return this.__typename.equals(that.__typename)
                && this.id.equals(that.id)
                && this.activationDetails.equals(that.activationDetails)
                && (this.analytics == null ? that.analytics == null : this.analytics.equals(that.analytics))
                && this.logo.equals(that.logo)
                && this.title.equals(that.title)
                && (this.description == null ? that.description == null : this.description.equals(that.description))
                && this.cashBack.equals(that.cashBack)
                && (this.urlAction == null ? that.urlAction == null : this.urlAction.equals(that.urlAction))
                && (this.expiration == null ? that.expiration == null : this.expiration.equals(that.expiration));
    }

    /**
     * The hash folds the fields in constructor order. x starts as __typename.hashCode() ^ 1000003,
     * and each later field gives x = (x * 1000003) ^ fieldHash, with a null field contributing 0.
     * int multiplication wraps silently: 1000003 * 1000003 = 1000006000009, which as an int is
     * -721379959.
     */
    public int hashCode() {
        int i;
        int i2;
        int h = 0;
        if (!this.hashCodeComputed) {
            // This covers __typename, id and activationDetails, which are required and hashed
            // without null checks. The result is already multiplied for the next field.
            i2 = (((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.activationDetails.hashCode()) * 1000003;
            if (this.analytics == null) {
                i = 0;
            } else {
                i = this.analytics.hashCode();
            }
            // A null analytics list contributes 0 before logo and title are folded in.
            i2 = (((((i2 ^ i) * 1000003) ^ this.logo.hashCode()) * 1000003) ^ this.title.hashCode()) * 1000003;
            if (this.description == null) {
                i = 0;
            } else {
                i = this.description.hashCode();
            }
            // A null description contributes 0 before cashBack is folded in.
            i2 = (((i2 ^ i) * 1000003) ^ this.cashBack.hashCode()) * 1000003;
            if (this.urlAction == null) {
                i = 0;
            } else {
                i = this.urlAction.hashCode();
            }
            // A null urlAction contributes 0. The final multiply makes room for expiration.
            i2 = (i2 ^ i) * 1000003;
            // expiration is the last field and is XORed in without a further multiply. When it is
            // null, h stays 0.
            if (this.expiration != null) {
                h = this.expiration.hashCode();
            }
            this.hashCodeCache = i2 ^ h;
            // The cache is written before the flag, and both are volatile. A thread that sees
            // hashCodeComputed true therefore also sees the stored hash. Swapping these two lines
            // could let another thread return 0. Two threads may both compute the hash, which does
            // no harm because the inputs are final and give the same result.
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }
}
