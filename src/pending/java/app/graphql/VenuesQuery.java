package app.graphql;

import app.feed.VenueMapDetails;
import dosh.schema.model.authed.type.Coordinate;
import dosh.schema.model.authed.type.CustomScalar;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VenuesQuery implements u.p_2<VenuesQuery.ResponseData, VenuesQuery.ResponseData, VenuesQuery.VenuesQueryVariables> {

    /**
     * The document must stay in step with the mappers below. Every selection asks for __typename
     * because VenueList and VenueItem reject a null __typename, and the venueMapDetails spread is
     * read by VenueMapDetails.VenueMapDetailsMapper. The variable names $search, $categories and
     * $location must match the keys used in VenuesQueryVariables and RESPONSE_FIELDS.
     */
    public static final String QUERY_DOCUMENT = w.k_2.a(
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
     * Must match the operation name declared in QUERY_DOCUMENT ("query GetVenues").
     */
    public static final u.o_2 OPERATION_NAME = new u.o_2() {
        @Override
        public String name() {
            return "GetVenues";
        }
    };


    private final VenuesQueryVariables variables;

    /**
     * Each argument must be a non-null wrapper, even when the variable is left out. Whether a
     * variable is sent is decided by the wrapper's b flag, not by passing null.
     */
    public VenuesQuery(u.k_2<String> search, u.k_2<List<String>> categories, u.k_2<Coordinate> location) {
        w.r_2.b(search, "search == null");
        w.r_2.b(categories, "categories == null");
        w.r_2.b(location, "location == null");

        variables = new VenuesQueryVariables(search, categories, location);
    }

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String d() {
        return "7f03be25a40620c134e13b6f86db67dc07eac4c0b14dbe2afb7221fba6c0c857";
    }

    @Override
    public u.o_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public w.m_2<ResponseData> a() {
        return new ResponseData.ResponseDataMapper();
    }

    @Override
    public VenuesQueryVariables f() {
        return variables;
    }

    /**
     * The response data is passed through unchanged.
     */
    @Override
    public ResponseData e(ResponseData data) {
        return data;
    }

    @Override
    public okio.ByteString c(boolean autoPersist, boolean withDocument, u.t_2 scalarTypeAdapters) {
        return w.h_2.a(this, autoPersist, withDocument, scalarTypeAdapters);
    }

    /**
     * Holds the three optional query variables. Only those whose b flag is set are sent; the rest
     * are omitted entirely.
     */
    public static final class VenuesQueryVariables extends u.n_2.c_2 {
        private final u.k_2<String> search;

        private final u.k_2<List<String>> categories;

        private final u.k_2<Coordinate> location;

        /**
         * LinkedHashMap keeps the insertion order search, categories, location. Because the map is
         * transient, it is not carried through Java serialization.
         */
        private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

        VenuesQueryVariables(u.k_2<String> search, u.k_2<List<String>> categories, u.k_2<Coordinate> location) {
            this.search = search;
            this.categories = categories;
            this.location = location;
            // A set flag with a null value still adds the key, mapped to null. An unset flag
            // leaves the key absent.
            if (search.b) {
                this.variablesMap.put("search", search.a);
            }
            if (categories.b) {
                this.variablesMap.put("categories", categories.a);
            }
            if (location.b) {
                this.variablesMap.put("location", location.a);
            }
        }

        /**
         * Returns a read-only view, so callers cannot add or drop variables. The view still
         * reflects the map built in the constructor.
         */
        @Override public Map<String, Object> c() {
            return Collections.unmodifiableMap(variablesMap);
        }

        @Override public w.f_2 b() {
            return new w.f_2() {
                // Writes the same keys, in the same order, as the map built in the constructor.
                @Override public void a(w.g_2 writer) throws IOException {
                    if (search.b) {
                        writer.f("search", (String) search.a);
                    }
                    if (categories.b) {
                        // A set flag with a null list writes an explicit null for categories
                        // rather than omitting it.
                        writer.a("categories", categories.a != null ? new w.g_2.b_2() {
                            @Override
                            public void a(w.g_2.a_2 listItemWriter) throws IOException {
                                for (String $item : (List<String>) categories.a) {
                                    // Each entry is written with CustomScalar.ID to match the
                                    // [ID!] type declared for $categories.
                                    listItemWriter.a(CustomScalar.ID, $item);
                                }
                            }
                        } : null);
                    }
                    if (location.b) {
                        // A null coordinate is written as null; otherwise the Coordinate supplies
                        // its own marshaller.
                        writer.b("location", location.a != null ? location.a.marshaller() : null);
                    }
                }
            };
        }
    }

    /**
     * Root of the response. venues may be null, and equals, hashCode and the marshaller all handle
     * that case.
     */
    public static class ResponseData implements u.n_2.b_2 {
        /**
         * The argument entries point each venues argument at a variable by name. Renaming a
         * variable means changing it here, in the document, and in VenuesQueryVariables.
         */
        static final u.r_2[] RESPONSE_FIELDS = {
                u.r_2.g("venues", "venues", new w.q_2(3)
                        .b("search", new w.q_2(2)
                                .b("kind", "Variable")
                                .b("variableName", "search")
                                .a())
                        .b("categories", new w.q_2(2)
                                .b("kind", "Variable")
                                .b("variableName", "categories")
                                .a())
                        .b("location", new w.q_2(2)
                                .b("kind", "Variable")
                                .b("variableName", "location")
                                .a())
                        .a()
                        , true, Collections.emptyList())
        };

        final VenueList venues;

        /**
         * The cached string and hash are valid only because venues is final and never reassigned.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * A separate flag is needed because a computed hash may legitimately be 0. Using 0 as a
         * "not yet computed" marker would then recompute it on every call.
         */
        private transient volatile boolean hashCodeComputed;

        public ResponseData(VenueList venues) {
            this.venues = venues;
        }

        public VenueList getVenues() {
            return this.venues;
        }

        @Override
        public w.n_2 a() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.a(RESPONSE_FIELDS[0], venues != null ? venues.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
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
                return ((this.venues == null) ? (that.venues == null) : this.venues.equals(that.venues));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two threads may both compute the hash, but they get the same value, so the race is
            // harmless. The hash is stored before the volatile flag is set, so a thread that sees
            // the flag as true also sees the hash. With venues null, h = 1 * 1000003 ^ 0 =
            // 1000003.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (venues == null) ? 0 : venues.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class ResponseDataMapper implements w.m_2<ResponseData> {
            final VenueList.VenuesMapper venuesFieldMapper = new VenueList.VenuesMapper();

            @Override
            public ResponseData a(w.o_2 reader) {
                // The mapper returns whatever the reader produces for "venues", including null.
                VenueList venues = reader.d(RESPONSE_FIELDS[0], new w.o_2.c_2<VenueList>() {
                    @Override
                    public VenueList a(w.o_2 reader) {
                        return venuesFieldMapper.a(reader);
                    }
                });

                return new ResponseData(venues);
            }
        }
    }

    /**
     * The venues object. Both __typename and items are required; the constructor rejects null for
     * either.
     */
    public static class VenueList {
        static final u.r_2[] RESPONSE_FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.f("items", "items", null, false, Collections.emptyList())
        };

        final String typename;

        final List<VenueItem> items;

        /**
         * The cached string and hash assume the items list does not change after the first call.
         * Changing it later leaves both values stale.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public VenueList(String typename, List<VenueItem> items) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.items = w.r_2.b(items, "items == null");
        }

        public List<VenueItem> getItems() {
            return this.items;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(RESPONSE_FIELDS[0], typename);
                    // Each item writes itself through its own marshaller, in list order.
                    writer.e(RESPONSE_FIELDS[1], items, new w.p_2.b_2() {
                        @Override
                        public void a(List items, w.p_2.a_2 listItemWriter) {
                            for (VenueItem item : (List<VenueItem>) items) {
                                listItemWriter.d(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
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
                return (this.typename.equals(that.typename)) && (this.items.equals(that.items));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash folds in each field in turn: h = ((1 * 1000003) ^ typename.hashCode()) *
            // 1000003 ^ items.hashCode(). The flag is set after the hash is stored, for the same
            // visibility reason as in ResponseData.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= items.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class VenuesMapper implements w.m_2<VenueList> {
            final VenueItem.ItemMapper itemMapper = new VenueItem.ItemMapper();

            @Override
            public VenueList a(w.o_2 reader) {
                // __typename is read first, from RESPONSE_FIELDS[0]. A null here makes the
                // VenueList constructor throw.
                final String typename = reader.h(RESPONSE_FIELDS[0]);
                final List<VenueItem> items = reader.f(RESPONSE_FIELDS[1], new w.o_2.b_2<VenueItem>() {
                    @Override
                    public VenueItem a(w.o_2.a_2 listItemReader) {
                        return listItemReader.b(new w.o_2.c_2<VenueItem>() {
                            @Override public VenueItem a(w.o_2 reader) {
                                return itemMapper.a(reader);
                            }
                        });
                    }
                });
                return new VenueList(typename, items);
            }
        }
    }

    /**
     * One venue in the list. Its data lives in Fragments rather than in direct fields, because the
     * query selects it only through the venueMapDetails spread.
     */
    public static class VenueItem {
        final String typename;

        private final Fragments fragments;

        /**
         * Only index 0 is read or written.
         */
        static final u.r_2[] RESPONSE_FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
        };

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public VenueItem(String typename, Fragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(RESPONSE_FIELDS[0], typename);
                    // The fragment writes into the same writer as __typename. Its fields therefore
                    // sit at the item's own level, as the spread does in the query, rather than
                    // under a nested key.
                    fragments.marshaller().a(writer);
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
                // Same scheme as VenueList: ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^
                // fragments.hashCode().
                h ^= fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        // Extract the nested fragment and take it as a field
        public static final class ItemMapper implements w.m_2<VenueItem> {
            final Fragments.ItemFragmentsMapper fragmentsMapper = new Fragments.ItemFragmentsMapper();

            @Override public VenueItem a(w.o_2 reader) {
                final String typename = reader.h(RESPONSE_FIELDS[0]);
                // The fragment is read from the same reader as the item's __typename, not from a
                // child field.
                final Fragments fragments = fragmentsMapper.a(reader);
                return new VenueItem(typename, fragments);
            }
        }

        /**
         * Wraps the single fragment spread on a venue item. venueMapDetails is required; the
         * constructor rejects null.
         */
        public static class Fragments {

            final VenueMapDetails venueMapDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(VenueMapDetails venueMapDetails) {
                this.venueMapDetails = w.r_2.b(venueMapDetails, "venueMapDetails == null");
            }

            public VenueMapDetails getVenueMapDetails() {
                return venueMapDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        // The fragment's marshaller receives the item's writer directly, so
                        // nothing is nested under a fragment name.
                        writer.c(venueMapDetails.marshaller());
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
                    return this.venueMapDetails.equals(that.venueMapDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // With a single field, h = 1000003 ^ venueMapDetails.hashCode(). The flag is still
                // set only after the hash is stored.
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.venueMapDetails.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class ItemFragmentsMapper implements w.m_2<Fragments> {
                /**
                 * This field entry is used only as the key for reading the fragment. It is not a
                 * separate field in the response.
                 */
                static final u.r_2[] RESPONSE_FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };

                final VenueMapDetails.VenueMapDetailsMapper venueMapDetailsFieldMapper = new VenueMapDetails.VenueMapDetailsMapper();

                @Override
                public Fragments a(w.o_2 reader) {
                    // A null result makes the Fragments constructor throw, so a venue without
                    // fragment data cannot be built.
                    VenueMapDetails venueMapDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<VenueMapDetails>() {
                        @Override public VenueMapDetails a(w.o_2 reader) {
                            return venueMapDetailsFieldMapper.a(reader);
                        }
                    });
                    return new Fragments(venueMapDetails);
                }
            }
        }
    }
}
