/*
 * Defines the GraphQL query that fetches venues matching optional search text, category IDs and a
 * location, and turns the JSON response into immutable value objects. The constructor wraps the
 * three Input values in VenuesQueryVariables, which supplies both a value map and a marshaller for
 * the request body built by OperationRequestBodyComposer. Every parse overload ends in
 * SimpleOperationResponseParser, which hands a reader down the mapper chain ResponseDataMapper,
 * VenuesMapper, ItemMapper, ItemFragmentsMapper and then VenueMapDetailsMapper. Each value class
 * also has a marshaller that writes the same fields back in the same order. Each value class
 * builds its toString and hashCode lazily and caches them.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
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
import app.feed.VenueMapDetails;
import dosh.schema.model.authed.type.Coordinate;
import dosh.schema.model.authed.type.CustomScalar;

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
 * ResponseData serves as both the raw data type and the wrapped result type, which is why wrapData
 * can return its argument unchanged.
 */
public final class VenuesQuery implements Query<VenuesQuery.ResponseData, VenuesQuery.ResponseData, VenuesQuery.VenuesQueryVariables> {

    /**
     * Minified once when the class loads. The mappers below do not parse this text; they read
     * fields by the names in their RESPONSE_FIELDS arrays. Adding or removing a selection here
     * therefore also requires matching changes in those arrays and in the mappers. The fragments
     * nest deeply: venueMapDetails pulls in brand, distance, location and offer, and the cash-back
     * fragments refer to each other through fixed, range and modifier variants.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetVenues($search: String, $categories: [ID!], $location: GeoPointInput) {\n"
                    + "  venues(search: $search, categories: $categories, location: $location) {\n"
                    + "    __typename\n"
                    + "    items {\n"
                    + "      __typename\n"
                    + "      ... venueMapDetails\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment venueMapDetails on Venue {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  brand {\n"
                    + "    __typename\n"
                    + "    ... coreBrandDetails\n"
                    + "  }\n"
                    + "  distance {\n"
                    + "    __typename\n"
                    + "    ... distanceDetails\n"
                    + "  }\n"
                    + "  location {\n"
                    + "    __typename\n"
                    + "    geoPoint {\n"
                    + "      __typename\n"
                    + "      lat\n"
                    + "      lng\n"
                    + "    }\n"
                    + "  }\n"
                    + "  offer {\n"
                    + "    __typename\n"
                    + "    ... brandOfferNearbyDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment coreBrandDetails on Brand {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  name\n"
                    + "  logo {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment imageDetails on Image {\n"
                    + "  __typename\n"
                    + "  url\n"
                    + "  scalingMode\n"
                    + "  text {\n"
                    + "    __typename\n"
                    + "    ... accessibilityStringDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment accessibilityStringDetails on AccessibilityString {\n"
                    + "  __typename\n"
                    + "  text\n"
                    + "  accessibilityLabel\n"
                    + "}\n"
                    + "fragment distanceDetails on Distance {\n"
                    + "  __typename\n"
                    + "  formatted\n"
                    + "}\n"
                    + "fragment brandOfferNearbyDetails on BrandOfferNearby {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  cashBack {\n"
                    + "    __typename\n"
                    + "    ... cashBackRepresentableDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment cashBackRepresentableDetails on CashBackRepresentable {\n"
                    + "  __typename\n"
                    + "  ... cashBackFixedDetails\n"
                    + "  ... cashBackRangeDetails\n"
                    + "}\n"
                    + "fragment cashBackFixedDetails on CashBackFixed {\n"
                    + "  __typename\n"
                    + "  ... on CashBackPercentage {\n"
                    + "    ... cashBackPercentageDetails\n"
                    + "  }\n"
                    + "  ... on CashBackMoney {\n"
                    + "    ... cashBackMoneyDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment cashBackRangeDetails on CashBackRange {\n"
                    + "  __typename\n"
                    + "  min {\n"
                    + "    __typename\n"
                    + "    ... cashBackFixedDetails\n"
                    + "  }\n"
                    + "  max {\n"
                    + "    __typename\n"
                    + "    ... cashBackFixedDetails\n"
                    + "  }\n"
                    + "  display\n"
                    + "  label\n"
                    + "}\n"
                    + "fragment cashBackPercentageDetails on CashBackPercentage {\n"
                    + "  __typename\n"
                    + "  basisPoints\n"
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
                    + "}"
    );

    /**
     * A single shared instance that name() returns for every query object; its string matches the
     * operation name declared at the top of QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            // Must stay in step with the name after "query" in the document text, since both
            // identify the same operation.
            return "GetVenues";
        }
    };


    /**
     * Set once in the constructor and never replaced, so variables() and every composed request
     * body see the same values.
     */
    private final VenuesQueryVariables variables;

    /**
     * Each argument must be a non-null wrapper, even when the variable is left out. Whether a
     * variable is sent is decided by the wrapper's defined flag, not by passing null.
     */
    public VenuesQuery(Input<String> search, Input<List<String>> categories, Input<Coordinate> location) {
        Utils.checkNotNull(search, "search == null");
        Utils.checkNotNull(categories, "categories == null");
        Utils.checkNotNull(location, "location == null");

        // The variables object is built here, once, so its value map is fixed for the lifetime of
        // this query instance.
        variables = new VenuesQueryVariables(search, categories, location);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        // A constant identifier for this operation; it is the same for every instance, whatever
        // variables are passed.
        return "7f03be25a40620c134e13b6f86db67dc07eac4c0b14dbe2afb7221fba6c0c857";
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<VenuesQuery.ResponseData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every other parse overload ends here. The parser reads the response envelope and builds
        // the data through responseFieldMapper(), using the given adapters to convert custom
        // scalar values.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<VenuesQuery.ResponseData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so the byte-string form can reuse the stream-based
        // parse above.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<VenuesQuery.ResponseData> parse(BufferedSource source) throws IOException {
        // Callers that pass no adapters get ScalarTypeAdapters.DEFAULT. The same fallback is used
        // by the ByteString overload and the no-argument composeRequestBody.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<VenuesQuery.ResponseData> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // The false and true map to the autoPersistQueries and withQueryDocument parameters of the
        // overload below. The body therefore carries the full document text and does not ask for
        // automatic query persistence.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ResponseFieldMapper<ResponseData> responseFieldMapper() {
        // A fresh mapper is returned on each call; it creates its child mappers once and reuses
        // them for every nested object it reads.
        return new ResponseData.ResponseDataMapper();
    }

    @Override
    public VenuesQueryVariables variables() {
        return variables;
    }

    @Override
    public ResponseData wrapData(ResponseData data) {
        // Identity, because the data type and the wrapped type are the same class.
        return data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The only overload that lets the caller choose both the persisted-query flag and whether
        // the document text is included.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Holds the three optional query variables. Only those whose defined flag is set are sent; the rest
     * are omitted entirely.
     */
    public static final class VenuesQueryVariables extends Operation.Variables {
        /**
         * The Input wrappers themselves are kept, not just their values, so the marshaller can
         * test each defined flag again when the request is written.
         */
        private final Input<String> search;

        private final Input<List<String>> categories;

        private final Input<Coordinate> location;

        /**
         * LinkedHashMap keeps the insertion order search, categories, location, so valueMap()
         * lists the entries in that order.
         */
        private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

        VenuesQueryVariables(Input<String> search, Input<List<String>> categories, Input<Coordinate> location) {
            this.search = search;
            this.categories = categories;
            this.location = location;
            // A defined wrapper whose value is null still adds its key with a null value, which
            // differs from an undefined wrapper that adds no key. For example, a defined null
            // search plus an undefined categories and a defined location yields {search=null,
            // location=...}.
            if (search.defined) {
                this.variablesMap.put("search", search.value);
            }
            if (categories.defined) {
                this.variablesMap.put("categories", categories.value);
            }
            if (location.defined) {
                this.variablesMap.put("location", location.value);
            }
        }

        @Override public Map<String, Object> valueMap() {
            // Returned as a read-only view, so callers cannot change which variables this query
            // sends; attempts to modify it throw UnsupportedOperationException.
            return Collections.unmodifiableMap(variablesMap);
        }

        @Override public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                // The marshaller repeats the defined checks instead of walking variablesMap. It
                // therefore emits exactly the keys that valueMap() holds, and defined nulls are
                // written as explicit nulls.
                @Override public void marshal(InputFieldWriter writer) throws IOException {
                    if (search.defined) {
                        writer.writeString("search", search.value);
                    }
                    if (categories.defined) {
                        // A defined null list is written as an explicit null. Otherwise the
                        // ListWriter writes each element through the ID custom scalar, so the
                        // configured scalar adapters decide its JSON form; a list ["a","b"]
                        // produces two items in that order.
                        writer.writeList("categories", categories.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (String $item : categories.value) {
                                    listItemWriter.writeCustom(CustomScalar.ID, $item);
                                }
                            }
                        } : null);
                    }
                    if (location.defined) {
                        // The Coordinate writes its own fields through its marshaller; a defined
                        // null location is sent as an explicit null.
                        writer.writeObject("location", location.value != null ? location.value.marshaller() : null);
                    }
                }
            };
        }
    }

    /**
     * The root of the response, holding the single top-level venues field.
     */
    public static class ResponseData implements Operation.Data {
        /**
         * Each argument of venues refers to the query variable of the same name instead of a
         * literal value, so argument values come from the operation's variables at run time. The
         * true flag marks venues as optional, which matches the null checks in the marshaller,
         * equals and hashCode.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forObject("venues", "venues", new UnmodifiableMapBuilder(3)
                        .put("search", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "search")
                                .build())
                        .put("categories", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "categories")
                                .build())
                        .put("location", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "location")
                                .build())
                        .build()
                        , true, Collections.emptyList())
        };

        /**
         * May be null, since the field is declared optional and the mapper passes through whatever
         * the reader returns.
         */
        final VenueList venues;

        /**
         * Built on the first toString call and reused afterwards; volatile makes a value stored by
         * one thread visible to others.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * A separate flag is needed because 0 is a valid hash result and cannot itself mean "not
         * yet computed".
         */
        private transient volatile boolean hashCodeComputed;

        public ResponseData(VenueList venues) {
            this.venues = venues;
        }

        public VenueList getVenues() {
            return this.venues;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null venues is written as an explicit null rather than calling a
                    // marshaller on it.
                    writer.writeObject(RESPONSE_FIELDS[0], venues != null ? venues.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // With a null venues this yields "Data{venues=null}". The string is cached, so
                // later changes inside the nested objects would not show up here.
                this.cachedToString = "Data{"
                        + "venues=" + venues
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ResponseData) {
                ResponseData that = (ResponseData) o;
                // Null-aware comparison: two instances with null venues are equal, and a null
                // never equals a non-null list object.
                return ((this.venues == null) ? (that.venues == null) : this.venues.equals(that.venues));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                // Worked case: with venues null, h = 1 * 1000003 ^ 0 = 1000003. The result is
                // cached, which assumes the nested values do not change after the first call.
                h *= 1000003;
                h ^= (venues == null) ? 0 : venues.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class ResponseDataMapper implements ResponseFieldMapper<ResponseData> {
            /**
             * One child mapper per ResponseDataMapper, reused for each response mapped.
             */
            final VenueList.VenuesMapper venuesFieldMapper = new VenueList.VenuesMapper();

            @Override
            public ResponseData map(ResponseReader reader) {
                // The reader opens the venues object and passes a reader scoped to it. The result
                // is handed straight to the constructor, which accepts null.
                VenueList venues = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<VenueList>() {
                    @Override
                    public VenueList read(ResponseReader reader) {
                        return venuesFieldMapper.map(reader);
                    }
                });

                return new ResponseData(venues);
            }
        }
    }

    /**
     * The venues object: its type name and the ordered list of items. Both are required.
     */
    public static class VenueList {
        /**
         * Both fields are declared non-optional. This matches the constructor, which rejects null
         * for either one.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("items", "items", null, false, Collections.emptyList())
        };

        final String typename;

        final List<VenueItem> items;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public VenueList(String typename, List<VenueItem> items) {
            // Utils.checkNotNull throws NullPointerException with these messages, so a response
            // missing __typename or items fails during mapping instead of producing a partial
            // object.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.items = Utils.checkNotNull(items, "items == null");
        }

        public List<VenueItem> getItems() {
            return this.items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    // The writer calls back with the same list. The cast is needed because the
                    // callback parameter is a raw List.
                    writer.writeList(RESPONSE_FIELDS[1], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each item writes its own nested object. Items are written in list
                            // order, so a round trip keeps the original order.
                            for (VenueItem item : (List<VenueItem>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Includes the whole item list, so the string length grows with the number of
                // venues. It is cached after the first call.
                this.cachedToString = "Venues{"
                        + "__typename=" + typename + ", "
                        + "items=" + items
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VenueList) {
                VenueList that = (VenueList) o;
                // List.equals compares element by element in order, so two lists holding the same
                // venues in a different order are not equal.
                return (this.typename.equals(that.typename)) && (this.items.equals(that.items));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                // Computed as ((1000003 ^ typename.hashCode()) * 1000003) ^ items.hashCode(). Int
                // arithmetic wraps on overflow, which is harmless for a hash.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= items.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class VenuesMapper implements ResponseFieldMapper<VenueList> {
            /**
             * Created once and reused for every element of the items list.
             */
            final VenueItem.ItemMapper itemMapper = new VenueItem.ItemMapper();

            @Override
            public VenueList map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                // The reader calls this ListReader once per array element, in JSON order. Each
                // element is read as an object and mapped by the shared itemMapper.
                final List<VenueItem> items = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<VenueItem>() {
                    @Override
                    public VenueItem read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<VenueItem>() {
                            @Override public VenueItem read(ResponseReader reader) {
                                return itemMapper.map(reader);
                            }
                        });
                    }
                });
                return new VenueList(typename, items);
            }
        }
    }

    /**
     * One element of the items list: its type name plus the fragment data, which is read from the
     * same JSON object rather than a nested one.
     */
    public static class VenueItem {
        final String typename;

        private final Fragments fragments;

        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public VenueItem(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Fragments is required, so an item whose fragment cannot be mapped cannot be built.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    // The fragment's fields are written into the same writer right after
                    // __typename. They sit at the item's own level with no nested key, mirroring
                    // how ItemMapper reads them.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Item{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return this.cachedToString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VenueItem) {
                VenueItem that = (VenueItem) o;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        // Extract the nested fragment and take it as a field
        public static final class ItemMapper implements ResponseFieldMapper<VenueItem> {
            /**
             * Created once and reused for every item this mapper reads.
             */
            final Fragments.ItemFragmentsMapper fragmentsMapper = new Fragments.ItemFragmentsMapper();

            @Override public VenueItem map(ResponseReader reader) {
                // The type name is read first; the fragment fields are then taken from the same
                // reader, at the same level.
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                // No nested object is opened here; the fragments mapper reads the venueMapDetails
                // fields directly from the item's JSON object.
                final Fragments fragments = fragmentsMapper.map(reader);
                return new VenueItem(typename, fragments);
            }
        }

        /**
         * Groups the fragment spreads selected on an item; here that is only venueMapDetails.
         */
        public static class Fragments {

            final VenueMapDetails venueMapDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(VenueMapDetails venueMapDetails) {
                // Required, so a null result from readFragment makes item mapping fail with the
                // given message.
                this.venueMapDetails = Utils.checkNotNull(venueMapDetails, "venueMapDetails == null");
            }

            public VenueMapDetails getVenueMapDetails() {
                return venueMapDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the fragment's fields into the current object
                        // rather than nesting them under a key.
                        writer.writeFragment(venueMapDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "venueMapDetails=" + venueMapDetails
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
                    // Equality is delegated entirely to VenueMapDetails.equals, from the app.feed
                    // package.
                    return this.venueMapDetails.equals(that.venueMapDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // With a single field, the result is 1000003 ^ venueMapDetails.hashCode(),
                    // cached after the first call.
                    h ^= this.venueMapDetails.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class ItemFragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The fragment entry is keyed on __typename and carries an empty condition list,
                 * so no type condition is attached to this fragment field.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Mapper for the venueMapDetails fragment type from app.feed, created once per
                 * ItemFragmentsMapper.
                 */
                final VenueMapDetails.VenueMapDetailsMapper venueMapDetailsFieldMapper = new VenueMapDetails.VenueMapDetailsMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The ObjectReader receives a reader over the same item object and maps the
                    // fragment's fields from it. Whatever it returns goes to the Fragments
                    // constructor, which rejects null.
                    VenueMapDetails venueMapDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<VenueMapDetails>() {
                        @Override public VenueMapDetails read(ResponseReader reader) {
                            return venueMapDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(venueMapDetails);
                }
            }
        }
    }
}
