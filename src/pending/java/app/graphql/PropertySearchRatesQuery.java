package app.graphql;

import dosh.schema.model.authed.type.AvailabilityStatus;
import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.PriceBasis;
import app.feed.CashBackDetails;
import app.feed.CashBackMoneyDetails;
import feed.MoneyDetails2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query SearchPropertyRates looks up property rates for one search session and price type. Data is
 * both the parsed type and the returned type; e() passes it through unchanged.
 */
public final class PropertySearchRatesQuery
    implements u.p_2<PropertySearchRatesQuery.Data, PropertySearchRatesQuery.Data, PropertySearchRatesQuery.Variables> {
    public static final String QUERY_DOCUMENT;

    static {
        // The document defines every fragment it spreads. This includes cashBackModifierDetails
        // and cashBackFixedWithoutModifierDetails, which are reached only through
        // cashBackMoneyDetails. GraphQL rejects a document that spreads an undefined fragment or
        // defines one it never uses. Adding or removing a spread therefore needs the matching
        // change to the definitions. Every object selection asks for __typename, which each nested
        // class stores as typename.
        QUERY_DOCUMENT = w.k_2.a(
                "query SearchPropertyRates($searchSessionId: ID!, $priceType: PropertyRatePriceType!) {\n"
                        + "  propertyRateSearch(searchSessionId: $searchSessionId, priceType: $priceType) {\n"
                        + "    __typename\n"
                        + "    propertyRates {\n"
                        + "      __typename\n"
                        + "      propertyId\n"
                        + "      featuredRate {\n"
                        + "        __typename\n"
                        + "        avgNightlyCost {\n"
                        + "          __typename\n"
                        + "          ... moneyDetails\n"
                        + "        }\n"
                        + "        avgNightlyCostMinusCashBack {\n"
                        + "          __typename\n"
                        + "          ... moneyDetails\n"
                        + "        }\n"
                        + "        bookingCostSummary {\n"
                        + "          __typename\n"
                        + "          totalCashBack {\n"
                        + "            __typename\n"
                        + "            ... cashBackDetails\n"
                        + "          }\n"
                        + "          totalCashBackText\n"
                        + "        }\n"
                        + "        cashBackBonus {\n"
                        + "          __typename\n"
                        + "          title\n"
                        + "        }\n"
                        + "        totalCashBackWithBonus {\n"
                        + "          __typename\n"
                        + "          ... cashBackMoneyDetails\n"
                        + "        }\n"
                        + "      }\n"
                        + "      rateStatus\n"
                        + "    }\n"
                        + "  }\n"
                        + "}\n"
                        + "fragment moneyDetails on Money {\n"
                        + "  __typename\n"
                        + "  currency\n"
                        + "  amount\n"
                        + "  scaleFactor\n"
                        + "  display\n"
                        + "  formattingLocale\n"
                        + "  isFiat\n"
                        + "}\n"
                        + "fragment cashBackMoneyDetails on CashBackMoney {\n"
                        + "  __typename\n"
                        + "  amount {\n"
                        + "    __typename\n"
                        + "    ... moneyDetails\n"
                        + "  }\n"
                        + "  display\n"
                        + "  label\n"
                        + "  modifier {\n"
                        + "    __typename\n"
                        + "    ... cashBackModifierDetails\n"
                        + "  }\n"
                        + "}\n"
                        + "fragment cashBackModifierDetails on CashBackModifier {\n"
                        + "  __typename\n"
                        + "  ... on CashBackAmplifiedTimeRange {\n"
                        + "    cashBack {\n"
                        + "      __typename\n"
                        + "      ... cashBackFixedWithoutModifierDetails\n"
                        + "    }\n"
                        + "    start\n"
                        + "    end\n"
                        + "  }\n"
                        + "  ... on CashBackAmplifiedCountdown {\n"
                        + "    cashBack {\n"
                        + "      __typename\n"
                        + "      ... cashBackFixedWithoutModifierDetails\n"
                        + "    }\n"
                        + "    end\n"
                        + "  }\n"
                        + "  ... on CashBackAmplified {\n"
                        + "    cashBack {\n"
                        + "      __typename\n"
                        + "      ... cashBackFixedWithoutModifierDetails\n"
                        + "    }\n"
                        + "  }\n"
                        + "  ... on CashBackAmplifiedPromotion {\n"
                        + "    cashBack {\n"
                        + "      __typename\n"
                        + "      ... cashBackFixedWithoutModifierDetails\n"
                        + "    }\n"
                        + "    promoType\n"
                        + "  }\n"
                        + "}\n"
                        + "fragment cashBackFixedWithoutModifierDetails on CashBackFixed {\n"
                        + "  __typename\n"
                        + "  ... on CashBackPercentage {\n"
                        + "    basisPoints\n"
                        + "    display\n"
                        + "    label\n"
                        + "  }\n"
                        + "  ... on CashBackMoney {\n"
                        + "    amount {\n"
                        + "      __typename\n"
                        + "      ... moneyDetails\n"
                        + "    }\n"
                        + "    label\n"
                        + "    display\n"
                        + "  }\n"
                        + "}\n"
                        + "fragment cashBackDetails on CashBack {\n"
                        + "  __typename\n"
                        + "  analyticType\n"
                        + "  analyticAmount\n"
                        + "  display\n"
                        + "}"
        );
    }

    /**
     * A single static instance is shared by every PropertySearchRatesQuery and returned by name().
     */
    public static final u.o_2 OPERATION_NAME = new u.o_2() {
        @Override
        public String name() {
            // Must stay equal to the operation name written in QUERY_DOCUMENT, query
            // SearchPropertyRates.
            return "SearchPropertyRates";
        }
    };

    private final Variables variables;

    public PropertySearchRatesQuery(String searchSessionId, PriceBasis priceType) {
        // The Variables constructor takes its arguments unchecked, so this is where both pass
        // through w.r_2.b. A null priceType reaching Variables would make b() throw
        // NullPointerException on rawValue().
        w.r_2.b(searchSessionId, "searchSessionId == null");
        w.r_2.b(priceType, "priceType == null");
        this.variables = new Variables(searchSessionId, priceType);
    }

    @Override
    public String d() {
        return "10c9263408c0dc43ea3ab1a18ad3e40b50c52fa9c21a8bd0c07b4c1bff4ccfe3";
    }

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    @Override
    public PropertySearchRatesQuery.Data e(PropertySearchRatesQuery.Data data) {
        // The parsed response is returned as is, with no transformation step.
        return data;
    }

    @Override
    public Variables f() {
        // Returns the same Variables object built in the constructor on every call.
        return variables;
    }

    @Override
    public okio.ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
                      u.t_2 scalarTypeAdapters) {
        return w.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public w.m_2<Data> a() {
        // A fresh Data.Mapper is returned per call. It and the mappers it creates keep no state
        // beyond other mappers.
        return new Data.Mapper();
    }

    @Override
    public u.o_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the two query variables, both as typed fields for the writer in b() and as a
     * name-keyed map for c().
     */
    public static final class Variables extends u.n_2.c_2 {
        private final String searchSessionId;

        private final PriceBasis priceType;

        /**
         * transient keeps the map out of Java serialization. The two fields above still hold the
         * same values.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String searchSessionId, PriceBasis priceType) {
            this.searchSessionId = searchSessionId;
            this.priceType = priceType;
            // The keys must stay identical to the variable names in QUERY_DOCUMENT and to the
            // variableName entries in Data.FIELDS. LinkedHashMap keeps insertion order, so the map
            // always iterates searchSessionId first, then priceType.
            this.valueMap.put("searchSessionId", searchSessionId);
            this.valueMap.put("priceType", priceType);
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view, and a put through it throws
            // UnsupportedOperationException. Nothing in this class changes valueMap after the
            // constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public w.f_2 b() {
            return new w.f_2() {
                @Override
                public void a(w.g_2 writer) throws IOException {
                    // searchSessionId is written as the ID custom scalar, matching its ID! type in
                    // the document. priceType is written as its raw string.
                    writer.g("searchSessionId", CustomScalar.ID, Variables.this.searchSessionId);
                    writer.f("priceType", Variables.this.priceType.rawValue());
                }
            };
        }
    }

    /**
     * bookingCostSummary.totalCashBack is __typename plus the cashBackDetails fragment, which is
     * held in Fragments.
     */
    public static class TotalCashBack {
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        private final TotalCashBack.Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public TotalCashBack(String typename, TotalCashBack.Fragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public TotalCashBack.Fragments fragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    // __typename is written first. The fragment's marshaller then runs on this
                    // same writer, so its fields end up at this object's level, as the inline
                    // spread places them in the document.
                    writer.f(FIELDS[0], TotalCashBack.this.typename);
                    TotalCashBack.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            // The string is built once and cached. The fields are final, so it never goes stale.
            // Two threads may both build it, but they build equal strings.
            if (this.cachedToString == null) {
                this.cachedToString =
                        "TotalCashBack{"
                                + "__typename=" + typename + ", "
                                + "fragments=" + fragments
                                + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            // typename and fragments are dereferenced directly. equals relies on the constructor
            // having received non-null values for both.
            if (o == this) {
                return true;
            }
            if (o instanceof TotalCashBack) {
                TotalCashBack that = (TotalCashBack) o;
                return (this.typename.equals(that.typename))
                        && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Each field step is h = (h * 1000003) ^ fieldHash, and int overflow wraps
                // silently. If both field hashes were 0, the result would be 1000003 * 1000003 =
                // 1000006000009, which wraps to -721379959.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                // The value is stored before the volatile flag is set. A thread that reads
                // hashCodeComputed as true is therefore guaranteed to see this value. Swapping the
                // two lines would let another thread see the flag set and return the default 0.
                // The same order is kept in every hashCode in this file.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Wraps the cashBackDetails fragment that is read at the same level as TotalCashBack's
         * __typename.
         */
        public static class Fragments {
            final CashBackDetails cashBackDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(CashBackDetails cashBackDetails) {
                this.cashBackDetails = w.r_2.b(cashBackDetails, "cashBackDetails == null");
            }

            public CashBackDetails cashBackDetails() {
                return this.cashBackDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(Fragments.this.cashBackDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString =
                            "Fragments{"
                                    + "cashBackDetails=" + cashBackDetails
                                    + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return (this.cashBackDetails.equals(that.cashBackDetails));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    // With a single field the result is 1000003 ^ cashBackDetails.hashCode(). A
                    // field hash of 0 therefore gives 1000003.
                    int h = 1;
                    h *= 1000003;
                    h ^= cashBackDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            /**
             * Maps the cashBackDetails fragment from the enclosing object's reader.
             */
            public static final class Mapper implements w.m_2<TotalCashBack.Fragments> {
                static final u.r_2[] $responseFields = {u.r_2.d("__typename", "__typename", Collections.emptyList())};

                final CashBackDetails.CashBackDetailsMapper cashBackDetailsFieldMapper = new CashBackDetails.CashBackDetailsMapper();

                @Override
                public TotalCashBack.Fragments a(w.o_2 reader) {
                    // The fragment is read from the same response object as the enclosing type
                    final CashBackDetails cashBackDetails = reader.c($responseFields[0], new w.o_2.c_2<CashBackDetails>() {
                        @Override
                        public CashBackDetails a(w.o_2 reader) {
                            return cashBackDetailsFieldMapper.a(reader);
                        }
                    });
                    return new TotalCashBack.Fragments(cashBackDetails);
                }
            }
        }

        /**
         * Reads __typename first, then lets the fragment mapper read from the same reader.
         */
        public static final class Mapper implements w.m_2<TotalCashBack> {
            final TotalCashBack.Fragments.Mapper fragmentsFieldMapper = new TotalCashBack.Fragments.Mapper();

            @Override
            public TotalCashBack a(w.o_2 reader) {
                final String __typename = reader.h(FIELDS[0]);
                // The fragment mapper is given this object's reader, not a nested one, matching
                // the inline spread of cashBackDetails.
                final TotalCashBack.Fragments fragments = fragmentsFieldMapper.a(reader);
                return new TotalCashBack(__typename, fragments);
            }
        }
    }

    /**
     * featuredRate.cashBackBonus; title is the only selected field besides __typename.
     */
    public static class CashBackBonus {
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("title", "title", null, true, Collections.emptyList())};

        final String typename;

        final String title;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public CashBackBonus(String typename, String title) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.title = title;
        }

        public String title() {
            return this.title;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], CashBackBonus.this.typename);
                    writer.f(FIELDS[1], CashBackBonus.this.title);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString =
                        "CashBackBonus{"
                                + "__typename=" + typename + ", "
                                + "title=" + title
                                + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CashBackBonus) {
                CashBackBonus that = (CashBackBonus) o;
                return (this.typename.equals(that.typename))
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // A null title contributes 0, so its step reduces to the multiply alone. This
                // matches equals, which treats two null titles as equal.
                h ^= (title == null) ? 0 : title.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements w.m_2<CashBackBonus> {
            @Override
            public CashBackBonus a(w.o_2 reader) {
                final String __typename = reader.h(FIELDS[0]);
                final String title = reader.h(FIELDS[1]);
                return new CashBackBonus(__typename, title);
            }
        }
    }

    /**
     * featuredRate.totalCashBackWithBonus is __typename plus the cashBackMoneyDetails fragment.
     * That fragment pulls in the modifier and fixed cash-back fragments.
     */
    public static class TotalCashBackWithBonus {
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        private final TotalCashBackWithBonus.Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public TotalCashBackWithBonus(String typename, TotalCashBackWithBonus.Fragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public TotalCashBackWithBonus.Fragments fragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], TotalCashBackWithBonus.this.typename);
                    TotalCashBackWithBonus.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString =
                        "TotalCashBackWithBonus{"
                                + "__typename=" + typename + ", "
                                + "fragments=" + fragments
                                + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TotalCashBackWithBonus) {
                TotalCashBackWithBonus that = (TotalCashBackWithBonus) o;
                return (this.typename.equals(that.typename))
                        && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Wraps the cashBackMoneyDetails fragment. Its mapper and marshaller share the enclosing
         * object's reader and writer.
         */
        public static class Fragments {
            final CashBackMoneyDetails cashBackMoneyDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(CashBackMoneyDetails cashBackMoneyDetails) {
                this.cashBackMoneyDetails = w.r_2.b(cashBackMoneyDetails, "cashBackMoneyDetails == null");
            }

            public CashBackMoneyDetails cashBackMoneyDetails() {
                return this.cashBackMoneyDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(Fragments.this.cashBackMoneyDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString =
                            "Fragments{"
                                    + "cashBackMoneyDetails=" + cashBackMoneyDetails
                                    + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return (this.cashBackMoneyDetails.equals(that.cashBackMoneyDetails));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= cashBackMoneyDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements w.m_2<TotalCashBackWithBonus.Fragments> {
                static final u.r_2[] $responseFields = {u.r_2.d("__typename", "__typename", Collections.emptyList())};

                final CashBackMoneyDetails.CashBackMoneyDetailsMapper cashBackMoneyDetailsFieldMapper = new CashBackMoneyDetails.CashBackMoneyDetailsMapper();

                @Override
                public TotalCashBackWithBonus.Fragments a(w.o_2 reader) {
                    // Reads through the same reader the enclosing TotalCashBackWithBonus.Mapper
                    // was given. This mirrors the marshaller, which writes the fragment into the
                    // enclosing writer.
                    final CashBackMoneyDetails cashBackMoneyDetails = reader.c($responseFields[0], new w.o_2.c_2<CashBackMoneyDetails>() {
                        @Override
                        public CashBackMoneyDetails a(w.o_2 reader) {
                            return cashBackMoneyDetailsFieldMapper.a(reader);
                        }
                    });
                    return new TotalCashBackWithBonus.Fragments(cashBackMoneyDetails);
                }
            }
        }

        public static final class Mapper implements w.m_2<TotalCashBackWithBonus> {
            final TotalCashBackWithBonus.Fragments.Mapper fragmentsFieldMapper = new TotalCashBackWithBonus.Fragments.Mapper();

            @Override
            public TotalCashBackWithBonus a(w.o_2 reader) {
                final String __typename = reader.h(FIELDS[0]);
                final TotalCashBackWithBonus.Fragments fragments = fragmentsFieldMapper.a(reader);
                return new TotalCashBackWithBonus(__typename, fragments);
            }
        }
    }

    /**
     * featuredRate.bookingCostSummary. All three fields are required here, and the constructor
     * guards each one.
     */
    public static class BookingCostSummary {
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.g("totalCashBack", "totalCashBack", null, false, Collections.emptyList()), u.r_2.h("totalCashBackText", "totalCashBackText", null, false, Collections.emptyList())};

        final String typename;

        final TotalCashBack totalCashBack;

        final String totalCashBackText;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public BookingCostSummary(String typename, TotalCashBack totalCashBack,
                                  String totalCashBackText) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.totalCashBack = w.r_2.b(totalCashBack, "totalCashBack == null");
            this.totalCashBackText = w.r_2.b(totalCashBackText, "totalCashBackText == null");
        }

        public TotalCashBack totalCashBack() {
            return this.totalCashBack;
        }

        public String totalCashBackText() {
            return this.totalCashBackText;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], BookingCostSummary.this.typename);
                    // Unlike fragment fields, totalCashBack is written as a nested object under
                    // its own FIELDS entry.
                    writer.a(FIELDS[1], BookingCostSummary.this.totalCashBack.marshaller());
                    writer.f(FIELDS[2], BookingCostSummary.this.totalCashBackText);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString =
                        "BookingCostSummary{"
                                + "__typename=" + typename + ", "
                                + "totalCashBack=" + totalCashBack + ", "
                                + "totalCashBackText=" + totalCashBackText
                                + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BookingCostSummary) {
                BookingCostSummary that = (BookingCostSummary) o;
                return (this.typename.equals(that.typename))
                        && (this.totalCashBack.equals(that.totalCashBack))
                        && (this.totalCashBackText.equals(that.totalCashBackText));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= totalCashBack.hashCode();
                h *= 1000003;
                h ^= totalCashBackText.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements w.m_2<BookingCostSummary> {
            final TotalCashBack.Mapper totalCashBackFieldMapper = new TotalCashBack.Mapper();

            @Override
            public BookingCostSummary a(w.o_2 reader) {
                final String __typename = reader.h(FIELDS[0]);
                final TotalCashBack totalCashBack = reader.d(FIELDS[1], new w.o_2.c_2<TotalCashBack>() {
                    @Override
                    public TotalCashBack a(w.o_2 reader) {
                        return totalCashBackFieldMapper.a(reader);
                    }
                });
                final String totalCashBackText = reader.h(FIELDS[2]);
                return new BookingCostSummary(__typename, totalCashBack, totalCashBackText);
            }
        }
    }

    /**
     * featuredRate.avgNightlyCostMinusCashBack is __typename plus the moneyDetails fragment.
     * FeaturedRate may hold it as null.
     */
    public static class AvgNightlyCostMinusCashBack {
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        private final AvgNightlyCostMinusCashBack.Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AvgNightlyCostMinusCashBack(String typename,
                                           AvgNightlyCostMinusCashBack.Fragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public AvgNightlyCostMinusCashBack.Fragments fragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], AvgNightlyCostMinusCashBack.this.typename);
                    AvgNightlyCostMinusCashBack.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString =
                        "AvgNightlyCostMinusCashBack{"
                                + "__typename=" + typename + ", "
                                + "fragments=" + fragments
                                + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AvgNightlyCostMinusCashBack) {
                AvgNightlyCostMinusCashBack that = (AvgNightlyCostMinusCashBack) o;
                return (this.typename.equals(that.typename))
                        && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Wraps the moneyDetails fragment that shares the enclosing object's level in the
         * response.
         */
        public static class Fragments {
            final MoneyDetails2 moneyDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(MoneyDetails2 moneyDetails) {
                this.moneyDetails = w.r_2.b(moneyDetails, "moneyDetails == null");
            }

            public MoneyDetails2 moneyDetails() {
                return this.moneyDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(Fragments.this.moneyDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString =
                            "Fragments{"
                                    + "moneyDetails=" + moneyDetails
                                    + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return (this.moneyDetails.equals(that.moneyDetails));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= moneyDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements w.m_2<AvgNightlyCostMinusCashBack.Fragments> {
                static final u.r_2[] $responseFields = {u.r_2.d("__typename", "__typename", Collections.emptyList())};

                final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

                @Override
                public AvgNightlyCostMinusCashBack.Fragments a(w.o_2 reader) {
                    final MoneyDetails2 moneyDetails = reader.c($responseFields[0], new w.o_2.c_2<MoneyDetails2>() {
                        @Override
                        public MoneyDetails2 a(w.o_2 reader) {
                            return moneyDetailsFieldMapper.a(reader);
                        }
                    });
                    return new AvgNightlyCostMinusCashBack.Fragments(moneyDetails);
                }
            }
        }

        public static final class Mapper implements w.m_2<AvgNightlyCostMinusCashBack> {
            final AvgNightlyCostMinusCashBack.Fragments.Mapper fragmentsFieldMapper = new AvgNightlyCostMinusCashBack.Fragments.Mapper();

            @Override
            public AvgNightlyCostMinusCashBack a(w.o_2 reader) {
                final String __typename = reader.h(FIELDS[0]);
                final AvgNightlyCostMinusCashBack.Fragments fragments = fragmentsFieldMapper.a(reader);
                return new AvgNightlyCostMinusCashBack(__typename, fragments);
            }
        }
    }

    /**
     * featuredRate.avgNightlyCost has the same shape as AvgNightlyCostMinusCashBack, but
     * FeaturedRate requires it.
     */
    public static class AvgNightlyCost {
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        private final AvgNightlyCost.Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AvgNightlyCost(String typename, AvgNightlyCost.Fragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public AvgNightlyCost.Fragments fragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], AvgNightlyCost.this.typename);
                    AvgNightlyCost.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString =
                        "AvgNightlyCost{"
                                + "__typename=" + typename + ", "
                                + "fragments=" + fragments
                                + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AvgNightlyCost) {
                AvgNightlyCost that = (AvgNightlyCost) o;
                return (this.typename.equals(that.typename))
                        && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static class Fragments {
            final MoneyDetails2 moneyDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(MoneyDetails2 moneyDetails) {
                this.moneyDetails = w.r_2.b(moneyDetails, "moneyDetails == null");
            }

            public MoneyDetails2 moneyDetails() {
                return this.moneyDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(Fragments.this.moneyDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString =
                            "Fragments{"
                                    + "moneyDetails=" + moneyDetails
                                    + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return (this.moneyDetails.equals(that.moneyDetails));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= moneyDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements w.m_2<AvgNightlyCost.Fragments> {
                static final u.r_2[] $responseFields = {u.r_2.d("__typename", "__typename", Collections.emptyList())};

                final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

                @Override
                public AvgNightlyCost.Fragments a(w.o_2 reader) {
                    final MoneyDetails2 moneyDetails = reader.c($responseFields[0], new w.o_2.c_2<MoneyDetails2>() {
                        @Override
                        public MoneyDetails2 a(w.o_2 reader) {
                            return moneyDetailsFieldMapper.a(reader);
                        }
                    });
                    return new AvgNightlyCost.Fragments(moneyDetails);
                }
            }
        }

        public static final class Mapper implements w.m_2<AvgNightlyCost> {
            final AvgNightlyCost.Fragments.Mapper fragmentsFieldMapper = new AvgNightlyCost.Fragments.Mapper();

            @Override
            public AvgNightlyCost a(w.o_2 reader) {
                final String __typename = reader.h(FIELDS[0]);
                final AvgNightlyCost.Fragments fragments = fragmentsFieldMapper.a(reader);
                return new AvgNightlyCost(__typename, fragments);
            }
        }
    }

    /**
     * The rate featured for one property, holding two nightly costs, the booking summary, an
     * optional bonus and the total cash back with bonus.
     */
    public static class FeaturedRate {
        /**
         * Mapper and marshaller reach these entries by index 0 to 5, in the same order as
         * featuredRate's selection in QUERY_DOCUMENT. Inserting an entry shifts every later index
         * in both places. The fourth argument is true for exactly avgNightlyCostMinusCashBack and
         * cashBackBonus, the two fields the constructor assigns without w.r_2.b.
         */
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.g("avgNightlyCost", "avgNightlyCost", null, false, Collections.emptyList()), u.r_2.g("avgNightlyCostMinusCashBack", "avgNightlyCostMinusCashBack", null, true, Collections.emptyList()), u.r_2.g("bookingCostSummary", "bookingCostSummary", null, false, Collections.emptyList()), u.r_2.g("cashBackBonus", "cashBackBonus", null, true, Collections.emptyList()), u.r_2.g("totalCashBackWithBonus", "totalCashBackWithBonus", null, false, Collections.emptyList())};

        final String typename;

        final AvgNightlyCost avgNightlyCost;

        final AvgNightlyCostMinusCashBack avgNightlyCostMinusCashBack;

        final BookingCostSummary bookingCostSummary;

        final CashBackBonus cashBackBonus;

        final TotalCashBackWithBonus totalCashBackWithBonus;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public FeaturedRate(String typename, AvgNightlyCost avgNightlyCost,
                            AvgNightlyCostMinusCashBack avgNightlyCostMinusCashBack,
                            BookingCostSummary bookingCostSummary,
                            CashBackBonus cashBackBonus,
                            TotalCashBackWithBonus totalCashBackWithBonus) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.avgNightlyCost = w.r_2.b(avgNightlyCost, "avgNightlyCost == null");
            // avgNightlyCostMinusCashBack and cashBackBonus are the only fields taken as given and
            // may be null. The others pass through w.r_2.b.
            this.avgNightlyCostMinusCashBack = avgNightlyCostMinusCashBack;
            this.bookingCostSummary = w.r_2.b(bookingCostSummary, "bookingCostSummary == null");
            this.cashBackBonus = cashBackBonus;
            this.totalCashBackWithBonus = w.r_2.b(totalCashBackWithBonus, "totalCashBackWithBonus == null");
        }

        public AvgNightlyCost avgNightlyCost() {
            return this.avgNightlyCost;
        }

        public AvgNightlyCostMinusCashBack avgNightlyCostMinusCashBack() {
            return this.avgNightlyCostMinusCashBack;
        }

        public BookingCostSummary bookingCostSummary() {
            return this.bookingCostSummary;
        }

        public CashBackBonus cashBackBonus() {
            return this.cashBackBonus;
        }

        public TotalCashBackWithBonus totalCashBackWithBonus() {
            return this.totalCashBackWithBonus;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], FeaturedRate.this.typename);
                    writer.a(FIELDS[1], FeaturedRate.this.avgNightlyCost.marshaller());
                    // Optional children are written with a null marshaller when absent instead of
                    // being dereferenced. Required children on the other lines are dereferenced
                    // directly.
                    writer.a(FIELDS[2], FeaturedRate.this.avgNightlyCostMinusCashBack != null ? FeaturedRate.this.avgNightlyCostMinusCashBack.marshaller() : null);
                    writer.a(FIELDS[3], FeaturedRate.this.bookingCostSummary.marshaller());
                    writer.a(FIELDS[4], FeaturedRate.this.cashBackBonus != null ? FeaturedRate.this.cashBackBonus.marshaller() : null);
                    writer.a(FIELDS[5], FeaturedRate.this.totalCashBackWithBonus.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString =
                        "FeaturedRate{"
                                + "__typename=" + typename + ", "
                                + "avgNightlyCost=" + avgNightlyCost + ", "
                                + "avgNightlyCostMinusCashBack=" + avgNightlyCostMinusCashBack + ", "
                                + "bookingCostSummary=" + bookingCostSummary + ", "
                                + "cashBackBonus=" + cashBackBonus + ", "
                                + "totalCashBackWithBonus=" + totalCashBackWithBonus
                                + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FeaturedRate) {
                FeaturedRate that = (FeaturedRate) o;
                // Only the two optional fields are compared null-aware. The other four are
                // dereferenced and must be non-null.
                return (this.typename.equals(that.typename))
                        && (this.avgNightlyCost.equals(that.avgNightlyCost))
                        && ((this.avgNightlyCostMinusCashBack == null) ? (that.avgNightlyCostMinusCashBack == null) : this.avgNightlyCostMinusCashBack.equals(that.avgNightlyCostMinusCashBack))
                        && (this.bookingCostSummary.equals(that.bookingCostSummary))
                        && ((this.cashBackBonus == null) ? (that.cashBackBonus == null) : this.cashBackBonus.equals(that.cashBackBonus))
                        && (this.totalCashBackWithBonus.equals(that.totalCashBackWithBonus));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The result is six rounds of h = (h * 1000003) ^ fieldHash, in field declaration
            // order. Absent optional fields contribute 0.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= avgNightlyCost.hashCode();
                h *= 1000003;
                h ^= (avgNightlyCostMinusCashBack == null) ? 0 : avgNightlyCostMinusCashBack.hashCode();
                h *= 1000003;
                h ^= bookingCostSummary.hashCode();
                h *= 1000003;
                h ^= (cashBackBonus == null) ? 0 : cashBackBonus.hashCode();
                h *= 1000003;
                h ^= totalCashBackWithBonus.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements w.m_2<FeaturedRate> {
            final AvgNightlyCost.Mapper avgNightlyCostFieldMapper = new AvgNightlyCost.Mapper();

            final AvgNightlyCostMinusCashBack.Mapper avgNightlyCostMinusCashBackFieldMapper = new AvgNightlyCostMinusCashBack.Mapper();

            final BookingCostSummary.Mapper bookingCostSummaryFieldMapper = new BookingCostSummary.Mapper();

            final CashBackBonus.Mapper cashBackBonusFieldMapper = new CashBackBonus.Mapper();

            final TotalCashBackWithBonus.Mapper totalCashBackWithBonusFieldMapper = new TotalCashBackWithBonus.Mapper();

            @Override
            public FeaturedRate a(w.o_2 reader) {
                final String __typename = reader.h(FIELDS[0]);
                final AvgNightlyCost avgNightlyCost = reader.d(FIELDS[1], new w.o_2.c_2<AvgNightlyCost>() {
                    @Override
                    public AvgNightlyCost a(w.o_2 reader) {
                        return avgNightlyCostFieldMapper.a(reader);
                    }
                });
                final AvgNightlyCostMinusCashBack avgNightlyCostMinusCashBack = reader.d(FIELDS[2], new w.o_2.c_2<AvgNightlyCostMinusCashBack>() {
                    @Override
                    public AvgNightlyCostMinusCashBack a(w.o_2 reader) {
                        return avgNightlyCostMinusCashBackFieldMapper.a(reader);
                    }
                });
                final BookingCostSummary bookingCostSummary = reader.d(FIELDS[3], new w.o_2.c_2<BookingCostSummary>() {
                    @Override
                    public BookingCostSummary a(w.o_2 reader) {
                        return bookingCostSummaryFieldMapper.a(reader);
                    }
                });
                final CashBackBonus cashBackBonus = reader.d(FIELDS[4], new w.o_2.c_2<CashBackBonus>() {
                    @Override
                    public CashBackBonus a(w.o_2 reader) {
                        return cashBackBonusFieldMapper.a(reader);
                    }
                });
                final TotalCashBackWithBonus totalCashBackWithBonus = reader.d(FIELDS[5], new w.o_2.c_2<TotalCashBackWithBonus>() {
                    @Override
                    public TotalCashBackWithBonus a(w.o_2 reader) {
                        return totalCashBackWithBonusFieldMapper.a(reader);
                    }
                });
                return new FeaturedRate(__typename, avgNightlyCost, avgNightlyCostMinusCashBack, bookingCostSummary, cashBackBonus, totalCashBackWithBonus);
            }
        }
    }

    /**
     * One entry of propertyRates. It is keyed by propertyId, read as the ID scalar, and carries a
     * nullable featuredRate.
     */
    public static class PropertyRate {
        /**
         * FIELDS[1] is built with CustomScalar.ID, and both Mapper and marshaller cast it to
         * u.r_2.d. featuredRate is the only entry flagged true, and it is the only field the
         * constructor leaves unguarded.
         */
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.b("propertyId", "propertyId", null, false, CustomScalar.ID, Collections.emptyList()), u.r_2.g("featuredRate", "featuredRate", null, true, Collections.emptyList()), u.r_2.h("rateStatus", "rateStatus", null, false, Collections.emptyList())};

        final String typename;

        final String propertyId;

        final FeaturedRate featuredRate;

        final AvailabilityStatus rateStatus;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public PropertyRate(String typename, String propertyId,
                            FeaturedRate featuredRate,
                            AvailabilityStatus rateStatus) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.propertyId = w.r_2.b(propertyId, "propertyId == null");
            // featuredRate is the only unguarded field, so it may be null.
            this.featuredRate = featuredRate;
            this.rateStatus = w.r_2.b(rateStatus, "rateStatus == null");
        }

        public String propertyId() {
            return this.propertyId;
        }

        public FeaturedRate featuredRate() {
            return this.featuredRate;
        }

        public AvailabilityStatus rateStatus() {
            return this.rateStatus;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], PropertyRate.this.typename);
                    // The cast requires FIELDS[1] to be a u.r_2.d at runtime. An entry of another
                    // type fails here with ClassCastException, and also at the matching read in
                    // Mapper.
                    writer.g((u.r_2.d) FIELDS[1], PropertyRate.this.propertyId);
                    // featuredRate may be null, so it gets the same null-marshaller treatment.
                    // rateStatus below is written as its raw string.
                    writer.a(FIELDS[2], PropertyRate.this.featuredRate != null ? PropertyRate.this.featuredRate.marshaller() : null);
                    writer.f(FIELDS[3], PropertyRate.this.rateStatus.rawValue());
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString =
                        "PropertyRate{"
                                + "__typename=" + typename + ", "
                                + "propertyId=" + propertyId + ", "
                                + "featuredRate=" + featuredRate + ", "
                                + "rateStatus=" + rateStatus
                                + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PropertyRate) {
                PropertyRate that = (PropertyRate) o;
                return (this.typename.equals(that.typename))
                        && (this.propertyId.equals(that.propertyId))
                        && ((this.featuredRate == null) ? (that.featuredRate == null) : this.featuredRate.equals(that.featuredRate))
                        && (this.rateStatus.equals(that.rateStatus));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= propertyId.hashCode();
                h *= 1000003;
                h ^= (featuredRate == null) ? 0 : featuredRate.hashCode();
                h *= 1000003;
                h ^= rateStatus.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements w.m_2<PropertyRate> {
            final FeaturedRate.Mapper featuredRateFieldMapper = new FeaturedRate.Mapper();

            @Override
            public PropertyRate a(w.o_2 reader) {
                final String __typename = reader.h(FIELDS[0]);
                // The ID scalar comes back as Object and is cast to String. A value of any other
                // type throws ClassCastException here, before the constructor runs.
                final String propertyId = (String) reader.b((u.r_2.d) FIELDS[1]);
                final FeaturedRate featuredRate = reader.d(FIELDS[2], new w.o_2.c_2<FeaturedRate>() {
                    @Override
                    public FeaturedRate a(w.o_2 reader) {
                        return featuredRateFieldMapper.a(reader);
                    }
                });
                final String rateStatusRaw = reader.h(FIELDS[3]);
                // A missing rateStatus becomes null without reaching safeValueOf. It is then
                // handed to the constructor's w.r_2.b call on rateStatus.
                final AvailabilityStatus rateStatus = rateStatusRaw != null ? AvailabilityStatus.safeValueOf(rateStatusRaw) : null;
                return new PropertyRate(__typename, propertyId, featuredRate, rateStatus);
            }
        }
    }

    /**
     * The propertyRateSearch result, holding the list of property rates in response order.
     */
    public static class PropertyRateSearch {
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.f("propertyRates", "propertyRates", null, false, Collections.emptyList())};

        final String typename;

        final List<PropertyRate> propertyRates;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public PropertyRateSearch(String typename,
                                  List<PropertyRate> propertyRates) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.propertyRates = w.r_2.b(propertyRates, "propertyRates == null");
        }

        /**
         * toString and hashCode cache their first result. A change to this list after either was
         * called would leave them out of step with equals, which reads the list live.
         */
        public List<PropertyRate> propertyRates() {
            return this.propertyRates;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], PropertyRateSearch.this.typename);
                    // Items are written in list order. Each one is cast to PropertyRate, the
                    // element type of propertyRates.
                    writer.e(FIELDS[1], PropertyRateSearch.this.propertyRates, new w.p_2.b_2() {
                        @Override
                        public void a(List items, w.p_2.a_2 itemWriter) {
                            for (Object item : items) {
                                itemWriter.d(((PropertyRate) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString =
                        "PropertyRateSearch{"
                                + "__typename=" + typename + ", "
                                + "propertyRates=" + propertyRates
                                + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PropertyRateSearch) {
                PropertyRateSearch that = (PropertyRateSearch) o;
                return (this.typename.equals(that.typename))
                        && (this.propertyRates.equals(that.propertyRates));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= propertyRates.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements w.m_2<PropertyRateSearch> {
            final PropertyRate.Mapper propertyRateFieldMapper = new PropertyRate.Mapper();

            @Override
            public PropertyRateSearch a(w.o_2 reader) {
                final String __typename = reader.h(FIELDS[0]);
                // One propertyRateFieldMapper reads every list element. It holds only another
                // mapper and no per-item state.
                final List<PropertyRate> propertyRates = reader.f(FIELDS[1], new w.o_2.b_2<PropertyRate>() {
                    @Override
                    public PropertyRate a(w.o_2.a_2 listItemReader) {
                        return listItemReader.b(new w.o_2.c_2<PropertyRate>() {
                            @Override
                            public PropertyRate a(w.o_2 reader) {
                                return propertyRateFieldMapper.a(reader);
                            }
                        });
                    }
                });
                return new PropertyRateSearch(__typename, propertyRates);
            }
        }
    }

    /**
     * Root of the response. propertyRateSearch is the only field and may be null.
     */
    public static class Data implements u.n_2.b_2 {
        /**
         * The argument map ties propertyRateSearch's two arguments to query variables by name.
         * searchSessionId and priceType must match the keys put into Variables and the $ variables
         * declared in QUERY_DOCUMENT. The true flag lines up with Data accepting a null
         * propertyRateSearch.
         */
        static final u.r_2[] FIELDS = {u.r_2.g("propertyRateSearch", "propertyRateSearch", new w.q_2<>(2).b("searchSessionId", new w.q_2<>(2).b("kind", "Variable").b("variableName", "searchSessionId").a()).b("priceType", new w.q_2<>(2).b("kind", "Variable").b("variableName", "priceType").a()).a(), true, Collections.emptyList())};

        final PropertyRateSearch propertyRateSearch;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(PropertyRateSearch propertyRateSearch) {
            // propertyRateSearch is not checked and may be null. equals, hashCode, toString and
            // the marshaller all allow for that.
            this.propertyRateSearch = propertyRateSearch;
        }

        public PropertyRateSearch propertyRateSearch() {
            return this.propertyRateSearch;
        }

        @Override
        public w.n_2 a() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.a(FIELDS[0], Data.this.propertyRateSearch != null ? Data.this.propertyRateSearch.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString =
                        "Data{"
                                + "propertyRateSearch=" + propertyRateSearch
                                + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.propertyRateSearch == null) ? (that.propertyRateSearch == null) : this.propertyRateSearch.equals(that.propertyRateSearch));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (propertyRateSearch == null) ? 0 : propertyRateSearch.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Reads propertyRateSearch as a nested object under FIELDS[0]. A null result is passed
         * straight to Data.
         */
        public static final class Mapper implements w.m_2<Data> {
            final PropertyRateSearch.Mapper propertyRateSearchFieldMapper = new PropertyRateSearch.Mapper();

            @Override
            public Data a(w.o_2 reader) {
                final PropertyRateSearch propertyRateSearch = reader.d(FIELDS[0], new w.o_2.c_2<PropertyRateSearch>() {
                    @Override
                    public PropertyRateSearch a(w.o_2 reader) {
                        return propertyRateSearchFieldMapper.a(reader);
                    }
                });
                return new Data(propertyRateSearch);
            }
        }
    }
}
