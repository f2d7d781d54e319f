/*
 * Sends the SearchPropertyRates query and turns its response into a tree of value objects with
 * final fields. The outer class gives the Apollo request composer the query text, the operation
 * name and a Variables holder, and parse() hands the response body to
 * SimpleOperationResponseParser, which drives Data.Mapper down through nested mappers. Each nested
 * type has a Mapper that reads its fields in FIELDS index order and a marshaller() that writes the
 * same FIELDS entries back through a ResponseWriter. Types that spread a named fragment keep it in
 * a Fragments holder that is read from and written into the same response object as their
 * __typename. Each value type computes its toString() and hashCode() on first use and caches them.
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import okio.ByteString;
import dosh.schema.model.authed.type.AvailabilityStatus;
import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.PriceBasis;
import app.feed.CashBackDetails;
import app.feed.CashBackMoneyDetails;
import app.feed.MoneyDetails2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Query SearchPropertyRates looks up property rates for one search session and price type. Data is
 * both the parsed type and the returned type; wrapData() passes it through unchanged.
 */
public final class PropertySearchRatesQuery
    implements Query<PropertySearchRatesQuery.Data, PropertySearchRatesQuery.Data, PropertySearchRatesQuery.Variables> {
    /**
     * Holds the operation text together with every fragment it spreads. It is assigned once in the
     * static block, and queryDocument() returns it for every instance. The selections in it line
     * up with the FIELDS arrays of the nested classes, because each Mapper reads only the entries
     * listed in its own FIELDS.
     */
    public static final String QUERY_DOCUMENT;

    static {
        // QueryDocumentMinifier reduces runs of whitespace, so the stored string differs from this
        // literal in spacing only. moneyDetails, cashBackDetails and cashBackMoneyDetails are
        // spread directly from the selection. cashBackModifierDetails is reached only through
        // cashBackMoneyDetails, and cashBackFixedWithoutModifierDetails only through
        // cashBackModifierDetails. Removing one of those fragment definitions would leave a spread
        // in the document with no definition behind it.
        QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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
     * One shared instance, returned by name() for every query object. Its string matches the
     * operation name declared at the start of QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SearchPropertyRates";
        }
    };

    /**
     * Built once in the constructor and never replaced, so every request body composed from this
     * query object carries the same two arguments.
     */
    private final Variables variables;

    public PropertySearchRatesQuery(String searchSessionId, PriceBasis priceType) {
        // The Variables constructor takes its arguments unchecked, so this is where both pass
        // through Utils.checkNotNull. A null priceType reaching Variables would make marshaller() throw
        // NullPointerException on rawValue().
        Utils.checkNotNull(searchSessionId, "searchSessionId == null");
        Utils.checkNotNull(priceType, "priceType == null");
        this.variables = new Variables(searchSessionId, priceType);
    }

    @Override
    public String operationId() {
        // A fixed identifier returned unchanged on every call. It does not depend on the
        // variables, so every instance of this query reports the same value.
        return "10c9263408c0dc43ea3ab1a18ad3e40b50c52fa9c21a8bd0c07b4c1bff4ccfe3";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public PropertySearchRatesQuery.Data wrapData(PropertySearchRatesQuery.Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        // Returns the instance built in the constructor itself, not a copy, so valueMap() and
        // marshaller() always reflect the arguments given at construction.
        return variables;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                      ScalarTypeAdapters scalarTypeAdapters) {
        // OperationRequestBodyComposer builds the body from this query object, so whatever
        // queryDocument(), name() and variables() return ends up in it. autoPersistQueries and
        // withQueryDocument are passed through untouched. This is the only overload here that lets
        // the caller choose either flag.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new Data.Mapper is created on every call. Each Mapper creates its child mappers in
        // field initializers, so one call yields the whole mapper tree, from Data down to the
        // fragment mappers.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<PropertySearchRatesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // All four parse overloads end here. SimpleOperationResponseParser reads the body from
        // source and builds Data through this query's responseFieldMapper(). An IOException raised
        // while reading the source propagates to the caller.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<PropertySearchRatesQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in a fresh okio Buffer so they can be read as a BufferedSource, then
        // delegates to the overload above with the caller's adapters.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<PropertySearchRatesQuery.Data> parse(BufferedSource source) throws IOException {
        // Always uses ScalarTypeAdapters.DEFAULT. A caller that has registered its own adapter for
        // CustomScalar.ID must use the overload that takes adapters instead, because
        // PropertyRate.Mapper casts the decoded ID to String.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<PropertySearchRatesQuery.Data> parse(ByteString byteString) throws IOException {
        // Goes through the ByteString overload with DEFAULT adapters, so the call path is
        // ByteString, then Buffer, then SimpleOperationResponseParser.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Passes false for autoPersistQueries and true for withQueryDocument, so a body built this
        // way always carries the full query text.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        // Same flags as the overload above, with ScalarTypeAdapters.DEFAULT. Those default
        // adapters then govern how searchSessionId is written as a CustomScalar.ID.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Holds the two query variables, both as typed fields for the writer in marshaller() and as a
     * name-keyed map for valueMap().
     */
    public static final class Variables extends Operation.Variables {
        /**
         * marshaller() writes this as a CustomScalar.ID custom value, not as a plain string, so
         * the ScalarTypeAdapters given to composeRequestBody decide how it is encoded.
         */
        private final String searchSessionId;

        /**
         * Kept as the enum object. marshaller() sends its rawValue() string, while valueMap()
         * exposes the enum itself.
         */
        private final PriceBasis priceType;

        /**
         * A LinkedHashMap keeps insertion order, so valueMap() lists searchSessionId before
         * priceType. The field is transient, so Java serialization leaves it out.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Stores both arguments without checking them for null. The outer constructor rejects
         * nulls before it calls this one.
         */
        Variables(String searchSessionId, PriceBasis priceType) {
            this.searchSessionId = searchSessionId;
            this.priceType = priceType;
            // These keys match the variableName values in Data.FIELDS, whose argument entries
            // refer to the operation variables by exactly these names. Renaming a key here without
            // changing Data.FIELDS would break that link.
            this.valueMap.put("searchSessionId", searchSessionId);
            this.valueMap.put("priceType", priceType);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Collections.unmodifiableMap wraps the same map rather than copying it. Callers can
            // read the entries but cannot change them through the returned view.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Returns a new marshaller on each call. The fields are read only when marshal() runs,
            // not when the marshaller is created.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes searchSessionId first and priceType second, the same order as
                    // valueMap(). priceType goes out as rawValue(), so the value sent for the
                    // PropertyRatePriceType argument is that raw string, not the name of the Java
                    // constant.
                    writer.writeCustom("searchSessionId", CustomScalar.ID, Variables.this.searchSessionId);
                    writer.writeString("priceType", Variables.this.priceType.rawValue());
                }
            };
        }
    }

    /**
     * Carries bookingCostSummary.totalCashBack: a __typename plus the cashBackDetails fragment,
     * which the query spreads into this same object. Mapper reads __typename and then lets
     * Fragments.Mapper read the fragment fields from the same reader, so no nested object lies
     * between them. The marshaller mirrors that order when writing.
     */
    public static class TotalCashBack {
        /**
         * FIELDS[0] is the __typename entry that both Mapper and marshaller use. The fragment's
         * own fields are described by CashBackDetails, not by this array.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        /**
         * Required: the constructor rejects null. That is why equals() and hashCode() dereference
         * it without a null check.
         */
        final String typename;

        private final TotalCashBack.Fragments fragments;

        /**
         * Filled on the first toString() call and reused afterwards. It is volatile so that a
         * string stored by one thread is seen fully built by other threads.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * A separate flag is needed because 0 is a legal hash value. Testing cachedHashCode == 0
         * instead would recompute the hash on every call whenever the real hash is 0.
         */
        private transient volatile boolean hashCodeComputed;

        /**
         * Utils.checkNotNull throws NullPointerException with the given message when an argument
         * is null. A response missing __typename or the fragment data therefore fails during
         * mapping at this point.
         */
        public TotalCashBack(String typename, TotalCashBack.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public TotalCashBack.Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename and then runs the fragment marshaller on the same writer. The
         * fragment's fields land in this object beside __typename, which is the layout Mapper
         * expects when it reads them back.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], TotalCashBack.this.typename);
                    TotalCashBack.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            // Two threads making the first call at the same moment may each build the string.
            // Whichever write lands last stays cached, and every later call returns that cached
            // string.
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
            if (o == this) {
                return true;
            }
            // Compares __typename and fragments by value; the constructor guarantees both are
            // non-null. The class is not final, so instanceof also accepts subclasses.
            if (o instanceof TotalCashBack) {
                TotalCashBack that = (TotalCashBack) o;
                return (this.typename.equals(that.typename))
                        && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's
            // hash, wrapping silently on int overflow. Example: if typename.hashCode() were 5, h
            // becomes 1000003 ^ 5 = 1000006, then 1000006 * 1000003 wraps to -718379950, and the
            // hash of fragments is XORed into that.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                // cachedHashCode is written before hashCodeComputed. Both are volatile, so a
                // thread that sees the flag as true also sees the stored hash. With the two writes
                // swapped, another thread could see the flag first and return 0.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds the cashBackDetails fragment read from the same response object as TotalCashBack.
         * It has no __typename of its own, because the enclosing object writes that before the
         * fragment.
         */
        public static class Fragments {
            final CashBackDetails cashBackDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(CashBackDetails cashBackDetails) {
                // The fragment is required. If readFragment in Mapper produces null, mapping ends
                // with a NullPointerException at this check.
                this.cashBackDetails = Utils.checkNotNull(cashBackDetails, "cashBackDetails == null");
            }

            public CashBackDetails cashBackDetails() {
                return this.cashBackDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment hands the current writer to CashBackDetails' marshaller,
                        // so the fragment's fields are written into the enclosing object rather
                        // than under a nested key.
                        writer.writeFragment(Fragments.this.cashBackDetails.marshaller());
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
                    int h = 1;
                    h *= 1000003;
                    h ^= cashBackDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<TotalCashBack.Fragments> {
                /**
                 * The single entry passed to readFragment: a fragment field keyed on __typename
                 * with an empty list of conditions.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                /**
                 * Created once per Fragments.Mapper and reused on every map() call.
                 */
                final CashBackDetails.CashBackDetailsMapper cashBackDetailsFieldMapper = new CashBackDetails.CashBackDetailsMapper();

                @Override
                public TotalCashBack.Fragments map(ResponseReader reader) {
                    // The fragment is read from the same response object as the enclosing type
                    final CashBackDetails cashBackDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackDetails>() {
                        @Override
                        public CashBackDetails read(ResponseReader reader) {
                            return cashBackDetailsFieldMapper.map(reader);
                        }
                    });
                    return new TotalCashBack.Fragments(cashBackDetails);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<TotalCashBack> {
            /**
             * Created once per TotalCashBack.Mapper. Because BookingCostSummary.Mapper in turn
             * holds one TotalCashBack.Mapper, the whole chain of mappers is fixed when the
             * outermost mapper is built.
             */
            final TotalCashBack.Fragments.Mapper fragmentsFieldMapper = new TotalCashBack.Fragments.Mapper();

            @Override
            public TotalCashBack map(ResponseReader reader) {
                // __typename is read first, and the same reader is then passed to the fragment
                // mapper, so both read from the one response object.
                final String __typename = reader.readString(FIELDS[0]);
                final TotalCashBack.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new TotalCashBack(__typename, fragments);
            }
        }
    }

    /**
     * A small object inside featuredRate that uses no fragment: a required __typename and an
     * optional title. FeaturedRate may also hold no CashBackBonus at all, since that field is
     * itself optional.
     */
    public static class CashBackBonus {
        /**
         * The fourth argument of FIELDS[1] is true, flagging title as optional. This matches the
         * constructor, which stores title without a null check.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList())};

        final String typename;

        final String title;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public CashBackBonus(String typename, String title) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // title may be null. equals() treats null as equal only to another null, and
            // hashCode() lets a null title contribute 0.
            this.title = title;
        }

        public String title() {
            return this.title;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], CashBackBonus.this.typename);
                    // A null title is handed to writeString as null. Nothing here replaces it with
                    // a default value.
                    writer.writeString(FIELDS[1], CashBackBonus.this.title);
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
                // Two bonuses are equal when their typenames match and their titles are either
                // both null or equal strings.
                return (this.typename.equals(that.typename))
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example with a null title: h = ((1000003 ^ typename.hashCode()) * 1000003) ^ 0. The
            // missing title leaves only the extra multiply as its mark on the hash.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<CashBackBonus> {
            @Override
            public CashBackBonus map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // For a missing or null title this value may be null; the constructor accepts
                // that.
                final String title = reader.readString(FIELDS[1]);
                return new CashBackBonus(__typename, title);
            }
        }
    }

    /**
     * Same shape as TotalCashBack, but it wraps the cashBackMoneyDetails fragment, so it carries
     * the amount, display, label and modifier that this fragment selects in QUERY_DOCUMENT. It is
     * required within FeaturedRate.
     */
    public static class TotalCashBackWithBonus {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        private final TotalCashBackWithBonus.Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required. A response with no cashBackMoneyDetails data for this
         * object fails here while FeaturedRate is being mapped.
         */
        public TotalCashBackWithBonus(String typename, TotalCashBackWithBonus.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public TotalCashBackWithBonus.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], TotalCashBackWithBonus.this.typename);
                    // Fragment fields are written through the same writer right after __typename,
                    // giving the single object that Mapper reads back.
                    TotalCashBackWithBonus.this.fragments.marshaller().marshal(writer);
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
            // Uses the same mixing as TotalCashBack.hashCode(). Instances with equal typename and
            // fragment therefore get equal hashes, as the equals() contract requires.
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
         * Holds the cashBackMoneyDetails fragment. Its marshaller and its Mapper leave every field
         * of that fragment to CashBackMoneyDetails.
         */
        public static class Fragments {
            final CashBackMoneyDetails cashBackMoneyDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(CashBackMoneyDetails cashBackMoneyDetails) {
                this.cashBackMoneyDetails = Utils.checkNotNull(cashBackMoneyDetails, "cashBackMoneyDetails == null");
            }

            public CashBackMoneyDetails cashBackMoneyDetails() {
                return this.cashBackMoneyDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Runs CashBackMoneyDetails' marshaller on the enclosing writer, so its
                        // fields sit beside __typename in the same object.
                        writer.writeFragment(Fragments.this.cashBackMoneyDetails.marshaller());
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

            public static final class Mapper implements ResponseFieldMapper<TotalCashBackWithBonus.Fragments> {
                /**
                 * The same kind of fragment entry as in TotalCashBack.Fragments.Mapper. The type
                 * produced depends only on the ObjectReader passed alongside it.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                final CashBackMoneyDetails.CashBackMoneyDetailsMapper cashBackMoneyDetailsFieldMapper = new CashBackMoneyDetails.CashBackMoneyDetailsMapper();

                @Override
                public TotalCashBackWithBonus.Fragments map(ResponseReader reader) {
                    // Reads from the reader already positioned on totalCashBackWithBonus, not from
                    // a nested field. The Fragments constructor rejects a null result.
                    final CashBackMoneyDetails cashBackMoneyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackMoneyDetails>() {
                        @Override
                        public CashBackMoneyDetails read(ResponseReader reader) {
                            return cashBackMoneyDetailsFieldMapper.map(reader);
                        }
                    });
                    return new TotalCashBackWithBonus.Fragments(cashBackMoneyDetails);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<TotalCashBackWithBonus> {
            final TotalCashBackWithBonus.Fragments.Mapper fragmentsFieldMapper = new TotalCashBackWithBonus.Fragments.Mapper();

            @Override
            public TotalCashBackWithBonus map(ResponseReader reader) {
                // Reads __typename first, then hands the same reader to the fragment mapper;
                // marshaller() writes in the same order.
                final String __typename = reader.readString(FIELDS[0]);
                final TotalCashBackWithBonus.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new TotalCashBackWithBonus(__typename, fragments);
            }
        }
    }

    /**
     * Groups the total cash back with its display text. Unlike the wrappers above, totalCashBack
     * is a separate nested object, so it is read with readObject and written with writeObject
     * instead of being merged into this object.
     */
    public static class BookingCostSummary {
        /**
         * All three entries are flagged required (fourth argument false), matching the three
         * checkNotNull calls in the constructor. Mapper and marshaller use indexes 0 to 2 in this
         * order.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("totalCashBack", "totalCashBack", null, false, Collections.emptyList()), ResponseField.forString("totalCashBackText", "totalCashBackText", null, false, Collections.emptyList())};

        final String typename;

        final TotalCashBack totalCashBack;

        final String totalCashBackText;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public BookingCostSummary(String typename, TotalCashBack totalCashBack,
                                  String totalCashBackText) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.totalCashBack = Utils.checkNotNull(totalCashBack, "totalCashBack == null");
            // totalCashBackText is required; a response without it stops mapping with a
            // NullPointerException here.
            this.totalCashBackText = Utils.checkNotNull(totalCashBackText, "totalCashBackText == null");
        }

        public TotalCashBack totalCashBack() {
            return this.totalCashBack;
        }

        public String totalCashBackText() {
            return this.totalCashBackText;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], BookingCostSummary.this.typename);
                    // writeObject opens a nested object for totalCashBack and runs its marshaller
                    // inside it. That marshaller then writes the cashBackDetails fields into the
                    // nested object next to its own __typename.
                    writer.writeObject(FIELDS[1], BookingCostSummary.this.totalCashBack.marshaller());
                    writer.writeString(FIELDS[2], BookingCostSummary.this.totalCashBackText);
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
                // All three fields are non-null by constructor contract, so each is compared with
                // equals() directly.
                return (this.typename.equals(that.typename))
                        && (this.totalCashBack.equals(that.totalCashBack))
                        && (this.totalCashBackText.equals(that.totalCashBackText));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes the three fields in constructor order. Reordering the steps would change every
            // hash value, though equals() would stay the same.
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

        public static final class Mapper implements ResponseFieldMapper<BookingCostSummary> {
            final TotalCashBack.Mapper totalCashBackFieldMapper = new TotalCashBack.Mapper();

            @Override
            public BookingCostSummary map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // The ObjectReader runs TotalCashBack.Mapper on a reader scoped to the nested
                // totalCashBack object. A null result reaches the constructor, which rejects it.
                final TotalCashBack totalCashBack = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<TotalCashBack>() {
                    @Override
                    public TotalCashBack read(ResponseReader reader) {
                        return totalCashBackFieldMapper.map(reader);
                    }
                });
                // Read after the nested object, following the FIELDS index order that the
                // marshaller also uses.
                final String totalCashBackText = reader.readString(FIELDS[2]);
                return new BookingCostSummary(__typename, totalCashBack, totalCashBackText);
            }
        }
    }

    /**
     * Average nightly cost after cash back, carried by the moneyDetails fragment. Structurally it
     * is identical to AvgNightlyCost, with its own class and mappers; within FeaturedRate it is
     * the optional one of the two.
     */
    public static class AvgNightlyCostMinusCashBack {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        private final AvgNightlyCostMinusCashBack.Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AvgNightlyCostMinusCashBack(String typename,
                                           AvgNightlyCostMinusCashBack.Fragments fragments) {
            // Both arguments are required, even though FeaturedRate may hold no
            // AvgNightlyCostMinusCashBack at all.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public AvgNightlyCostMinusCashBack.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], AvgNightlyCostMinusCashBack.this.typename);
                    // __typename and then the moneyDetails fields go into the same object,
                    // mirroring the order in which Mapper reads them.
                    AvgNightlyCostMinusCashBack.this.fragments.marshaller().marshal(writer);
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
            // Same two-field mixing as the other fragment wrappers: 1000003 times, XOR typename,
            // 1000003 times, XOR fragments.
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
         * Holds the moneyDetails fragment as a MoneyDetails2 value. It differs from
         * AvgNightlyCost.Fragments only in its enclosing class.
         */
        public static class Fragments {
            final MoneyDetails2 moneyDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(MoneyDetails2 moneyDetails) {
                // A response whose moneyDetails data maps to null fails here.
                this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
            }

            public MoneyDetails2 moneyDetails() {
                return this.moneyDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(Fragments.this.moneyDetails.marshaller());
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

            public static final class Mapper implements ResponseFieldMapper<AvgNightlyCostMinusCashBack.Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                /**
                 * MoneyDetails2 exposes its mapper as MoneyDetailsMapper. One instance is kept per
                 * Fragments.Mapper and reused on every read.
                 */
                final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

                @Override
                public AvgNightlyCostMinusCashBack.Fragments map(ResponseReader reader) {
                    // Reads the moneyDetails fields from the object that already holds __typename;
                    // the Fragments constructor rejects a null result.
                    final MoneyDetails2 moneyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
                        @Override
                        public MoneyDetails2 read(ResponseReader reader) {
                            return moneyDetailsFieldMapper.map(reader);
                        }
                    });
                    return new AvgNightlyCostMinusCashBack.Fragments(moneyDetails);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<AvgNightlyCostMinusCashBack> {
            final AvgNightlyCostMinusCashBack.Fragments.Mapper fragmentsFieldMapper = new AvgNightlyCostMinusCashBack.Fragments.Mapper();

            @Override
            public AvgNightlyCostMinusCashBack map(ResponseReader reader) {
                // __typename first, then the fragment from the same reader, matching the
                // marshaller's write order.
                final String __typename = reader.readString(FIELDS[0]);
                final AvgNightlyCostMinusCashBack.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new AvgNightlyCostMinusCashBack(__typename, fragments);
            }
        }
    }

    /**
     * Average nightly cost, a required member of featuredRate. It wraps the moneyDetails fragment
     * exactly as AvgNightlyCostMinusCashBack does.
     */
    public static class AvgNightlyCost {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        private final AvgNightlyCost.Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AvgNightlyCost(String typename, AvgNightlyCost.Fragments fragments) {
            // Both arguments are required; mapping fails here if the response lacks __typename for
            // this object.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public AvgNightlyCost.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], AvgNightlyCost.this.typename);
                    // The moneyDetails fields are written into this object after __typename, not
                    // under a key of their own.
                    AvgNightlyCost.this.fragments.marshaller().marshal(writer);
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
            // Hash of two required fields, computed once and cached under the flag written after
            // the value.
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

            /**
             * Rejects null, so equals() and hashCode() call moneyDetails without a guard.
             */
            public Fragments(MoneyDetails2 moneyDetails) {
                this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
            }

            public MoneyDetails2 moneyDetails() {
                return this.moneyDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(Fragments.this.moneyDetails.marshaller());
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

            public static final class Mapper implements ResponseFieldMapper<AvgNightlyCost.Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

                @Override
                public AvgNightlyCost.Fragments map(ResponseReader reader) {
                    // The fragment is read from the avgNightlyCost object itself;
                    // MoneyDetails2.MoneyDetailsMapper does the field work.
                    final MoneyDetails2 moneyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
                        @Override
                        public MoneyDetails2 read(ResponseReader reader) {
                            return moneyDetailsFieldMapper.map(reader);
                        }
                    });
                    return new AvgNightlyCost.Fragments(moneyDetails);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<AvgNightlyCost> {
            final AvgNightlyCost.Fragments.Mapper fragmentsFieldMapper = new AvgNightlyCost.Fragments.Mapper();

            @Override
            public AvgNightlyCost map(ResponseReader reader) {
                // Reads in the same order that marshaller() writes: __typename, then the fragment.
                final String __typename = reader.readString(FIELDS[0]);
                final AvgNightlyCost.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new AvgNightlyCost(__typename, fragments);
            }
        }
    }

    /**
     * The featured rate of one property: two money values, a booking cost summary, an optional
     * bonus and the total cash back with bonus. Its Mapper reads each nested object with
     * readObject through the matching child Mapper, and marshaller() writes them back in the same
     * index order.
     */
    public static class FeaturedRate {
        /**
         * Mapper and marshaller reach these entries by index 0 to 5, in the same order as
         * featuredRate's selection in QUERY_DOCUMENT. Inserting an entry shifts every later index
         * in both places. The fourth argument is true for exactly avgNightlyCostMinusCashBack and
         * cashBackBonus, the two fields the constructor assigns without Utils.checkNotNull.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("avgNightlyCost", "avgNightlyCost", null, false, Collections.emptyList()), ResponseField.forObject("avgNightlyCostMinusCashBack", "avgNightlyCostMinusCashBack", null, true, Collections.emptyList()), ResponseField.forObject("bookingCostSummary", "bookingCostSummary", null, false, Collections.emptyList()), ResponseField.forObject("cashBackBonus", "cashBackBonus", null, true, Collections.emptyList()), ResponseField.forObject("totalCashBackWithBonus", "totalCashBackWithBonus", null, false, Collections.emptyList())};

        /**
         * Required, so equals() and hashCode() use it without a null check.
         */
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
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Required: a response without avgNightlyCost stops mapping here with a
            // NullPointerException.
            this.avgNightlyCost = Utils.checkNotNull(avgNightlyCost, "avgNightlyCost == null");
            // avgNightlyCostMinusCashBack and cashBackBonus are the only fields taken as given and
            // may be null. The others pass through Utils.checkNotNull.
            this.avgNightlyCostMinusCashBack = avgNightlyCostMinusCashBack;
            this.bookingCostSummary = Utils.checkNotNull(bookingCostSummary, "bookingCostSummary == null");
            // Optional, like avgNightlyCostMinusCashBack. Code reading a FeaturedRate must allow
            // cashBackBonus() to return null.
            this.cashBackBonus = cashBackBonus;
            this.totalCashBackWithBonus = Utils.checkNotNull(totalCashBackWithBonus, "totalCashBackWithBonus == null");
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], FeaturedRate.this.typename);
                    writer.writeObject(FIELDS[1], FeaturedRate.this.avgNightlyCost.marshaller());
                    // For the two optional fields a null marshaller is passed to writeObject,
                    // instead of calling marshaller() on a null field. The required fields are
                    // dereferenced directly, which holds because the constructor rejected nulls.
                    writer.writeObject(FIELDS[2], FeaturedRate.this.avgNightlyCostMinusCashBack != null ? FeaturedRate.this.avgNightlyCostMinusCashBack.marshaller() : null);
                    writer.writeObject(FIELDS[3], FeaturedRate.this.bookingCostSummary.marshaller());
                    writer.writeObject(FIELDS[4], FeaturedRate.this.cashBackBonus != null ? FeaturedRate.this.cashBackBonus.marshaller() : null);
                    writer.writeObject(FIELDS[5], FeaturedRate.this.totalCashBackWithBonus.marshaller());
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
                // The two optional fields use null-aware comparison: a null field equals only
                // another null field. The four required fields are compared directly.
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
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= avgNightlyCost.hashCode();
                h *= 1000003;
                // A null optional field contributes 0 to the XOR. A rate with both optional fields
                // null still goes through all six multiply steps.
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

        public static final class Mapper implements ResponseFieldMapper<FeaturedRate> {
            /**
             * The five child mappers are created together with this Mapper and reused for every
             * FeaturedRate it reads. PropertyRate.Mapper holds a single FeaturedRate.Mapper, so
             * all rates in one list share these instances.
             */
            final AvgNightlyCost.Mapper avgNightlyCostFieldMapper = new AvgNightlyCost.Mapper();

            final AvgNightlyCostMinusCashBack.Mapper avgNightlyCostMinusCashBackFieldMapper = new AvgNightlyCostMinusCashBack.Mapper();

            final BookingCostSummary.Mapper bookingCostSummaryFieldMapper = new BookingCostSummary.Mapper();

            final CashBackBonus.Mapper cashBackBonusFieldMapper = new CashBackBonus.Mapper();

            final TotalCashBackWithBonus.Mapper totalCashBackWithBonusFieldMapper = new TotalCashBackWithBonus.Mapper();

            @Override
            public FeaturedRate map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // The ObjectReader runs AvgNightlyCost.Mapper on a reader scoped to the nested
                // avgNightlyCost object.
                final AvgNightlyCost avgNightlyCost = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<AvgNightlyCost>() {
                    @Override
                    public AvgNightlyCost read(ResponseReader reader) {
                        return avgNightlyCostFieldMapper.map(reader);
                    }
                });
                // A null result for this optional field is passed on as null; the constructor does
                // not check it.
                final AvgNightlyCostMinusCashBack avgNightlyCostMinusCashBack = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<AvgNightlyCostMinusCashBack>() {
                    @Override
                    public AvgNightlyCostMinusCashBack read(ResponseReader reader) {
                        return avgNightlyCostMinusCashBackFieldMapper.map(reader);
                    }
                });
                final BookingCostSummary bookingCostSummary = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<BookingCostSummary>() {
                    @Override
                    public BookingCostSummary read(ResponseReader reader) {
                        return bookingCostSummaryFieldMapper.map(reader);
                    }
                });
                // cashBackBonus is optional as well, so a null result goes on to the constructor
                // unchanged.
                final CashBackBonus cashBackBonus = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<CashBackBonus>() {
                    @Override
                    public CashBackBonus read(ResponseReader reader) {
                        return cashBackBonusFieldMapper.map(reader);
                    }
                });
                final TotalCashBackWithBonus totalCashBackWithBonus = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<TotalCashBackWithBonus>() {
                    @Override
                    public TotalCashBackWithBonus read(ResponseReader reader) {
                        return totalCashBackWithBonusFieldMapper.map(reader);
                    }
                });
                // Arguments follow FIELDS order. The two optional values may be null here, and the
                // other four are checked by the constructor.
                return new FeaturedRate(__typename, avgNightlyCost, avgNightlyCostMinusCashBack, bookingCostSummary, cashBackBonus, totalCashBackWithBonus);
            }
        }
    }

    /**
     * One entry of propertyRates: the property's id, its optional featured rate and its
     * availability status.
     */
    public static class PropertyRate {
        /**
         * FIELDS[1] is built with CustomScalar.ID, and both Mapper and marshaller cast it to
         * ResponseField.CustomTypeField. featuredRate is the only entry flagged true, and it is the only field the
         * constructor leaves unguarded.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("propertyId", "propertyId", null, false, CustomScalar.ID, Collections.emptyList()), ResponseField.forObject("featuredRate", "featuredRate", null, true, Collections.emptyList()), ResponseField.forString("rateStatus", "rateStatus", null, false, Collections.emptyList())};

        final String typename;

        /**
         * Kept as a String. Mapper casts the custom ID value to String, so the adapter in use for
         * CustomScalar.ID must yield a String, or mapping fails with ClassCastException.
         */
        final String propertyId;

        final FeaturedRate featuredRate;

        /**
         * Stored as the enum. marshaller() writes rawValue(), and Mapper converts the raw string
         * back with AvailabilityStatus.safeValueOf.
         */
        final AvailabilityStatus rateStatus;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public PropertyRate(String typename, String propertyId,
                            FeaturedRate featuredRate,
                            AvailabilityStatus rateStatus) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.propertyId = Utils.checkNotNull(propertyId, "propertyId == null");
            // featuredRate may be null. The other three fields are checked, so a rate with no
            // featured rate maps while a rate with no status does not.
            this.featuredRate = featuredRate;
            this.rateStatus = Utils.checkNotNull(rateStatus, "rateStatus == null");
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], PropertyRate.this.typename);
                    // The cast requires FIELDS[1] to be a ResponseField.CustomTypeField at runtime. An entry of another
                    // type fails here with ClassCastException, and also at the matching read in
                    // Mapper.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], PropertyRate.this.propertyId);
                    // A null featuredRate is written as a null object, using the same guarded form
                    // as FeaturedRate's optional fields.
                    writer.writeObject(FIELDS[2], PropertyRate.this.featuredRate != null ? PropertyRate.this.featuredRate.marshaller() : null);
                    // rateStatus is non-null by constructor contract, so rawValue() is called
                    // without a guard.
                    writer.writeString(FIELDS[3], PropertyRate.this.rateStatus.rawValue());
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
                // Only featuredRate needs a null-aware comparison; the other three fields are
                // non-null by constructor contract.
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
                // A null featuredRate adds 0 to the XOR, after the multiply by 1000003 that comes
                // before it.
                h ^= (featuredRate == null) ? 0 : featuredRate.hashCode();
                h *= 1000003;
                h ^= rateStatus.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<PropertyRate> {
            /**
             * One FeaturedRate.Mapper per PropertyRate.Mapper. Because PropertyRateSearch.Mapper
             * holds a single PropertyRate.Mapper, every rate in a list is mapped by the same chain
             * of mappers.
             */
            final FeaturedRate.Mapper featuredRateFieldMapper = new FeaturedRate.Mapper();

            @Override
            public PropertyRate map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // readCustomType returns Object, and the String cast relies on the adapter for
                // CustomScalar.ID. A null id passes the cast and is then rejected by the
                // constructor.
                final String propertyId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                // The nested featuredRate object is mapped only when the reader supplies one;
                // otherwise null goes on to the constructor, which accepts it.
                final FeaturedRate featuredRate = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<FeaturedRate>() {
                    @Override
                    public FeaturedRate read(ResponseReader reader) {
                        return featuredRateFieldMapper.map(reader);
                    }
                });
                final String rateStatusRaw = reader.readString(FIELDS[3]);
                // A missing rateStatus becomes null without reaching safeValueOf. It is then
                // handed to the constructor's Utils.checkNotNull call on rateStatus.
                final AvailabilityStatus rateStatus = rateStatusRaw != null ? AvailabilityStatus.safeValueOf(rateStatusRaw) : null;
                // Argument order matches the constructor's parameters, which follow FIELDS index
                // order.
                return new PropertyRate(__typename, propertyId, featuredRate, rateStatus);
            }
        }
    }

    /**
     * Result of propertyRateSearch: the list of property rates for the session. The list must be
     * present, though it may be empty. Each element is mapped by one shared PropertyRate.Mapper.
     */
    public static class PropertyRateSearch {
        /**
         * FIELDS[1] is a list field flagged required, matching the constructor's null check on
         * propertyRates.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("propertyRates", "propertyRates", null, false, Collections.emptyList())};

        final String typename;

        final List<PropertyRate> propertyRates;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public PropertyRateSearch(String typename,
                                  List<PropertyRate> propertyRates) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // The list reference is stored as given, without copying its elements.
            this.propertyRates = Utils.checkNotNull(propertyRates, "propertyRates == null");
        }

        public List<PropertyRate> propertyRates() {
            return this.propertyRates;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], PropertyRateSearch.this.typename);
                    // writeList calls this ListWriter with the list. Each item is cast to
                    // PropertyRate and written as its own nested object, so every item must be a
                    // PropertyRate. An empty list writes no items.
                    writer.writeList(FIELDS[1], PropertyRateSearch.this.propertyRates, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
                            for (Object item : items) {
                                itemWriter.writeObject(((PropertyRate) item).marshaller());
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
                // List equality goes element by element in order, so the same rates in a different
                // order make two searches unequal.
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
                // List.hashCode depends on element order, in line with the equals() above.
                h ^= propertyRates.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<PropertyRateSearch> {
            final PropertyRate.Mapper propertyRateFieldMapper = new PropertyRate.Mapper();

            @Override
            public PropertyRateSearch map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // readList calls this ListReader once per element. Each element is read as an
                // object and handed to the single PropertyRate.Mapper held by this Mapper.
                final List<PropertyRate> propertyRates = reader.readList(FIELDS[1], new ResponseReader.ListReader<PropertyRate>() {
                    @Override
                    public PropertyRate read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<PropertyRate>() {
                            @Override
                            public PropertyRate read(ResponseReader reader) {
                                return propertyRateFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The constructor rejects a null list. An empty list passes and gives a search
                // with no rates.
                return new PropertyRateSearch(__typename, propertyRates);
            }
        }
    }

    /**
     * Root of the response: one optional propertyRateSearch object. Data.Mapper is what parse()
     * reaches through responseFieldMapper().
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map ties the field arguments searchSessionId and priceType to operation
         * variables of the same names. Each value is a map of kind Variable plus a variableName,
         * and those names equal the keys in Variables.valueMap(). The field itself is flagged
         * optional.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("propertyRateSearch", "propertyRateSearch", new UnmodifiableMapBuilder<String, Object>(2).put("searchSessionId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "searchSessionId").build()).put("priceType", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "priceType").build()).build(), true, Collections.emptyList())};

        final PropertyRateSearch propertyRateSearch;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(PropertyRateSearch propertyRateSearch) {
            // No null check: a response whose propertyRateSearch is null still yields a Data, so
            // callers must check propertyRateSearch() before using it.
            this.propertyRateSearch = propertyRateSearch;
        }

        public PropertyRateSearch propertyRateSearch() {
            return this.propertyRateSearch;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null propertyRateSearch is written as a null object rather than being
                    // dereferenced.
                    writer.writeObject(FIELDS[0], Data.this.propertyRateSearch != null ? Data.this.propertyRateSearch.marshaller() : null);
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
                // Two Data objects are equal when both hold null or their searches are equal.
                return ((this.propertyRateSearch == null) ? (that.propertyRateSearch == null) : this.propertyRateSearch.equals(that.propertyRateSearch));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // With propertyRateSearch null, h = (1 * 1000003) ^ 0 = 1000003, the hash that
                // every Data holding null shares.
                h ^= (propertyRateSearch == null) ? 0 : propertyRateSearch.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Root of the mapper tree. Creating it creates every nested Mapper down to the
             * fragment mappers through field initializers.
             */
            final PropertyRateSearch.Mapper propertyRateSearchFieldMapper = new PropertyRateSearch.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the nested propertyRateSearch object through PropertyRateSearch.Mapper,
                // with the response reader scoped to that object.
                final PropertyRateSearch propertyRateSearch = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<PropertyRateSearch>() {
                    @Override
                    public PropertyRateSearch read(ResponseReader reader) {
                        return propertyRateSearchFieldMapper.map(reader);
                    }
                });
                // Wraps whatever the reader produced, null included, because Data accepts a
                // missing search.
                return new Data(propertyRateSearch);
            }
        }
    }
}
