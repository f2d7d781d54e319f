/*
 * Describes a GraphQL query that takes a search session id and a property id, requests that
 * property's rate results, and maps the reply into SearchRatesData. SearchRatesData's optional
 * PropertyRates carries a PropertyRatesResults fragment object. Both ids are null-checked, wrapped
 * in SearchRatesVariables and written as ID custom scalars. The response field's argument map
 * refers to those same variable names. Parsing runs from the parse overloads through
 * SimpleOperationResponseParser into SearchRatesDataMapper, PropertyRatesMapper and
 * PropertyRatesFragmentsMapper, while marshallers write the same tree back in the same order.
 */
package app.graphql;

import app.feed.PropertyRatesResults;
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
import dosh.schema.model.authed.type.CustomScalar;
import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class SearchRatesForPropertyQuery implements
        Query<SearchRatesForPropertyQuery.SearchRatesData, SearchRatesForPropertyQuery.SearchRatesData, SearchRatesForPropertyQuery.SearchRatesVariables> {
    /**
     * Selects propertyRates with both variables and spreads the propertyRatesResults fragment
     * along with every fragment it uses. PropertyRatesResults is mapped by its own mapper, which
     * reads from the fields selected here.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query SearchRatesForProperty($searchSessionId: ID!, $propertyId: ID!) {\n  propertyRates(searchSessionId: $searchSessionId, propertyId: $propertyId) {\n    __typename\n    ... propertyRatesResults\n  }\n}\nfragment propertyRatesResults on PropertyRatesResults {\n  __typename\n  searchSessionId\n  promotionMessage\n  rates {\n    __typename\n    rateId\n    name\n    description\n    rateMessage\n    financialTerm\n    gateway\n    avgNightlyCost {\n      __typename\n      ... moneyDetails\n    }\n    avgNightlyCostMinusCashBack {\n      __typename\n      ... moneyDetails\n    }\n    bookingCostSummary {\n      __typename\n      totalCashBack {\n        __typename\n        ... cashBackDetails\n      }\n      totalCashBackText\n      totalCashBackSubtext\n      taxesAndFees {\n        __typename\n        ... moneyDetails\n      }\n      totalCost {\n        __typename\n        ... moneyDetails\n      }\n      totalBookingCost {\n        __typename\n        ... moneyDetails\n      }\n    }\n    comparablePropertyRates {\n      __typename\n      nightlyCost {\n        __typename\n        ... moneyDetails\n      }\n      totalCost {\n        __typename\n        ... moneyDetails\n      }\n      totalCashBack {\n        __typename\n        ... cashBackDetails\n      }\n      totalCashBackText\n      providerName\n      providerLogo {\n        __typename\n        ... imageDetails\n      }\n    }\n    cashBackBonus {\n      __typename\n      title\n      headline\n      cashBack {\n        __typename\n        ... cashBackDetails\n      }\n      promoCode\n    }\n    totalCashBackWithBonus {\n      __typename\n      ... cashBackMoneyDetails\n    }\n    refundable\n  }\n  recommendedRate {\n    __typename\n    rate {\n      __typename\n      ... propertyRateDetails\n    }\n    refundableRate {\n      __typename\n      ... propertyRateDetails\n    }\n    avgNightlyCostDifference {\n      __typename\n      ... moneyDetails\n    }\n    cashBackAmountDifference {\n      __typename\n      ... moneyDetails\n    }\n  }\n}\nfragment moneyDetails on Money {\n  __typename\n  currency\n  amount\n  scaleFactor\n  display\n  formattingLocale\n  isFiat\n}\nfragment cashBackMoneyDetails on CashBackMoney {\n  __typename\n  amount {\n    __typename\n    ... moneyDetails\n  }\n  display\n  label\n  modifier {\n    __typename\n    ... cashBackModifierDetails\n  }\n}\nfragment cashBackModifierDetails on CashBackModifier {\n  __typename\n  ... on CashBackAmplifiedTimeRange {\n    cashBack {\n      __typename\n      ... cashBackFixedWithoutModifierDetails\n    }\n    start\n    end\n  }\n  ... on CashBackAmplifiedCountdown {\n    cashBack {\n      __typename\n      ... cashBackFixedWithoutModifierDetails\n    }\n    end\n  }\n  ... on CashBackAmplified {\n    cashBack {\n      __typename\n      ... cashBackFixedWithoutModifierDetails\n    }\n  }\n  ... on CashBackAmplifiedPromotion {\n    cashBack {\n      __typename\n      ... cashBackFixedWithoutModifierDetails\n    }\n    promoType\n  }\n}\nfragment cashBackFixedWithoutModifierDetails on CashBackFixed {\n  __typename\n  ... on CashBackPercentage {\n    basisPoints\n    display\n    label\n  }\n  ... on CashBackMoney {\n    amount {\n      __typename\n      ... moneyDetails\n    }\n    label\n    display\n  }\n}\nfragment cashBackDetails on CashBack {\n  __typename\n  analyticType\n  analyticAmount\n  display\n}\nfragment imageDetails on Image {\n  __typename\n  url\n  scalingMode\n  text {\n    __typename\n    ... accessibilityStringDetails\n  }\n}\nfragment accessibilityStringDetails on AccessibilityString {\n  __typename\n  text\n  accessibilityLabel\n}\nfragment propertyRateDetails on PropertyRate {\n  __typename\n  rateId\n  name\n  description\n  rateMessage\n  financialTerm\n  gateway\n  avgNightlyCost {\n    __typename\n    ... moneyDetails\n  }\n  avgNightlyCostMinusCashBack {\n    __typename\n    ... moneyDetails\n  }\n  bookingCostSummary {\n    __typename\n    totalCashBack {\n      __typename\n      ... cashBackDetails\n    }\n    totalCashBackText\n    totalCashBackSubtext\n    taxesAndFees {\n      __typename\n      ... moneyDetails\n    }\n    totalCost {\n      __typename\n      ... moneyDetails\n    }\n    totalBookingCost {\n      __typename\n      ... moneyDetails\n    }\n  }\n  cashBackBonus {\n    __typename\n    title\n    headline\n    cashBack {\n      __typename\n      ... cashBackDetails\n    }\n    promoCode\n  }\n  totalCashBackWithBonus {\n    __typename\n    ... cashBackMoneyDetails\n  }\n  refundable\n}");

    /**
     * Operation name reported to the client; it matches the name after "query" in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SearchRatesForProperty";
        }
    };
    /**
     * Built once in the constructor, so an instance always stands for one fixed pair of ids.
     */
    private final SearchRatesVariables variables;

    /**
     * Both ids are required, matching the ID! declarations in the document. A null throws
     * NullPointerException before any variables object is built.
     */
    public SearchRatesForPropertyQuery(String searchSessionId, String propertyId) {
        Utils.checkNotNull(searchSessionId, "searchSessionId == null");
        Utils.checkNotNull(propertyId, "propertyId == null");
        this.variables = new SearchRatesVariables(searchSessionId, propertyId);
    }

    @Override
    public ResponseFieldMapper<SearchRatesData> responseFieldMapper() {
        return new SearchRatesData.SearchRatesDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Exposes both request-body choices. The no-argument and one-argument overloads below fix them
     * to no automatic persisted query and the full document included.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Constant identifier for this operation, read by the request composer through this object.
     */
    @Override public String operationId() {
        return "319213ea5b2a4a0941b829c9f8ddfd460aa20faaa0a271943acae1e8bfff2b72";
    }

    @Override public SearchRatesVariables variables() {
        return variables;
    }

    @Override
    public SearchRatesData wrapData(SearchRatesData data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Every parse overload ends here; the parser reads the JSON and drives responseFieldMapper,
     * resolving custom scalars through scalarTypeAdapters.
     */
    @Override
    public Response<SearchRatesForPropertyQuery.SearchRatesData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    /**
     * Copies the bytes into an in-memory Buffer and delegates to the stream overload.
     */
    @Override
    public Response<SearchRatesForPropertyQuery.SearchRatesData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<SearchRatesForPropertyQuery.SearchRatesData> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<SearchRatesForPropertyQuery.SearchRatesData> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Keeps the two variables in two forms: plain fields for the request marshaller and an ordered
     * map for valueMap.
     */
    public static final class SearchRatesVariables extends Operation.Variables {
        private final String searchSessionId;
        private final String propertyId;
        /**
         * LinkedHashMap keeps insertion order, so valueMap lists searchSessionId before
         * propertyId; transient keeps the map out of serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        /**
         * Package-private, so callers go through the outer constructor, which null-checks both
         * ids; these checks are not repeated here.
         */
        SearchRatesVariables(String searchSessionId, String propertyId) {
            this.searchSessionId = searchSessionId;
            this.propertyId = propertyId;
            this.valueMap.put("searchSessionId", searchSessionId);
            this.valueMap.put("propertyId", propertyId);
        }

        @Override public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Both values are written as custom ID scalars. The adapter for
                    // CustomScalar.ID in the supplied ScalarTypeAdapters decides their JSON form.
                    writer.writeCustom("searchSessionId", CustomScalar.ID, searchSessionId);
                    writer.writeCustom("propertyId", CustomScalar.ID, propertyId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the map, so callers cannot add, change or remove
            // variables through it.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Holds the propertyRates object: its __typename and the propertyRatesResults fragment, read
     * from the same JSON level.
     */
    public static class PropertyRates {
        /**
         * Index 0 describes __typename for the mapper and the marshaller. The fragment is handled
         * through PropertyRatesFragmentsMapper's own field entry.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final PropertyRatesFragments fragments;

        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required; a null throws NullPointerException with the given message.
         */
        public PropertyRates(String typename, PropertyRatesFragments propertyRatesFragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(propertyRatesFragments, "fragments == null");
        }

        public PropertyRatesFragments getFragments() {
            return this.fragments;
        }
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    // Fragment fields go straight into the current writer beside __typename,
                    // mirroring the mapper.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            // Computed once from final fields and reused on later calls.
            if (cachedString == null) {
                cachedString = "PropertyRates{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return this.cachedString;
        }

        /**
         * Value equality over typename and fragments, neither of which can be null after
         * construction.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PropertyRates) {
                PropertyRates that = (PropertyRates) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        /**
         * Result is ((1000003 ^ typename.hashCode()) * 1000003) ^ fragments.hashCode(), with int
         * overflow wrapping. The flag lets a cached 0 be told apart from a hash not yet computed.
         */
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
         * Builds a PropertyRates from a reader already scoped to the propertyRates object.
         */
        public static final class PropertyRatesMapper implements ResponseFieldMapper<PropertyRates> {
            final PropertyRatesFragments.PropertyRatesFragmentsMapper fragmentsMapper = new PropertyRatesFragments.PropertyRatesFragmentsMapper();

            @Override
            public PropertyRates map(ResponseReader readerInput) {
                final String typename = readerInput.readString(RESPONSE_FIELDS[0]);
                // Passes the same reader, not a nested one, because the fragment's fields share
                // the propertyRates object with __typename.
                final PropertyRatesFragments fragments = this.fragmentsMapper.map(readerInput);
                return new PropertyRates(typename, fragments);
            }
        }

        /**
         * Holds the fragments spread on propertyRates; here that is only propertyRatesResults.
         */
        public static class PropertyRatesFragments {
            final PropertyRatesResults propertyRatesResults;

            private transient volatile String cachedString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public PropertyRatesFragments(PropertyRatesResults propertyRatesResults) {
                this.propertyRatesResults = Utils.checkNotNull(propertyRatesResults, "propertyRatesResults == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // writeFragment puts the fragment's fields into the enclosing object
                        // rather than a new nested one.
                        responseWriter.writeFragment(propertyRatesResults.marshaller());
                    }
                };
            }

            public PropertyRatesResults getPropertyRatesResults() {
                return propertyRatesResults;
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "propertyRatesResults=" + propertyRatesResults
                            + "}";
                }
                return cachedString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof PropertyRatesFragments) {
                    PropertyRatesFragments that = (PropertyRatesFragments) o;
                    return this.propertyRatesResults.equals(that.propertyRatesResults);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= propertyRatesResults.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class PropertyRatesFragmentsMapper implements ResponseFieldMapper<PropertyRatesFragments> {
                /**
                 * Fragment entry keyed on __typename with an empty condition list, so readFragment
                 * has no type condition to test first.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final PropertyRatesResults.PropertyRatesResultsMapper propertyRatesResultsMapper = new PropertyRatesResults.PropertyRatesResultsMapper();

                @Override
                public PropertyRatesFragments map(ResponseReader reader) {
                    // The callback gets a reader over the current object and hands it to the
                    // PropertyRatesResults mapper. A null result is rejected by the constructor.
                    final PropertyRatesResults propertyRatesResults = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PropertyRatesResults>() {
                        @Override
                        public PropertyRatesResults read(ResponseReader fragmentReader) {
                            return propertyRatesResultsMapper.map(fragmentReader);
                        }
                    });
                    return new PropertyRatesFragments(propertyRatesResults);
                }
            }
        }
    }
    /**
     * Root of the parsed response; unlike the nested types, its single field may be null.
     */
    public static class SearchRatesData implements Operation.Data {

        final PropertyRates propertyRates;

        public SearchRatesData(PropertyRates propertyRates) {
            // No null check, because the field is declared optional. A null propertyRates from the
            // response is stored as is, and the other members handle it.
            this.propertyRates = propertyRates;
        }

        /**
         * The argument map ties the field to the query's variables. Each argument is an entry with
         * kind Variable and a variableName of searchSessionId or propertyId. The true flag marks
         * the field optional.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forObject("propertyRates", "propertyRates", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("searchSessionId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable").put("variableName", "searchSessionId").build())
                        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable").put("variableName", "propertyId").build()).build(), true, Collections.emptyList())
        };

        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // A null propertyRates is written as a null object instead of calling its
                    // marshaller.
                    responseWriter.writeObject(RESPONSE_FIELDS[0], propertyRates != null ? propertyRates.marshaller() : null);
                }
            };
        }

        /**
         * May return null when the response carried no propertyRates.
         */
        public PropertyRates getPropertyRates() {
            return this.propertyRates;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Data{" + "propertyRates=" + propertyRates + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) return true;
            if (obj instanceof SearchRatesData) {
                SearchRatesData that = (SearchRatesData) obj;
                // Null-aware: two instances with null propertyRates are equal, and one null with
                // one non-null are not.
                return (propertyRates == null) ? that.propertyRates == null : propertyRates.equals(that.propertyRates);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A null field contributes 0, so an empty result hashes to 1000003 ^ 0 = 1000003. Like
            // the other types, the value is cached after the first call.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (propertyRates == null) ? 0 : propertyRates.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Builds the root, reusing one PropertyRatesMapper for every map call.
         */
        public static final class SearchRatesDataMapper implements ResponseFieldMapper<SearchRatesData> {
            final PropertyRates.PropertyRatesMapper propertyRatesMapper = new PropertyRates.PropertyRatesMapper();

            @Override
            public SearchRatesData map(ResponseReader readerInput) {
                // The callback gets a reader scoped to the propertyRates object. If readObject
                // yields null, that null passes into the constructor unchanged.
                final PropertyRates propertyRates = readerInput.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PropertyRates>() {
                    @Override
                    public PropertyRates read(ResponseReader fieldReader) {
                        return propertyRatesMapper.map(fieldReader);
                    }
                });
                return new SearchRatesData(propertyRates);
            }
        }
    }
}
