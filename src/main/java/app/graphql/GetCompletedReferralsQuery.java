/*
 * Defines a paged GraphQL read of completed referrals, the lifetime cash-back statistics fetched
 * alongside them, and the immutable model classes the response is parsed into. A caller builds the
 * query with optional cursor and limit inputs, and Variables turns them into the variable map and
 * the JSON variables of the request. composeRequestBody hands the query's document, id, name and
 * variables to Apollo's composer. On the way back, parse passes the response to Apollo's parser,
 * which walks a tree of mappers rooted at Data.DataMapper. Each mapper reads its class's FIELDS
 * array in index order and hands nested objects and fragments to child mappers, while each model's
 * marshaller writes the same fields back in that order and caches its hashCode and toString after
 * first use.
 */
package app.graphql;

import app.feed.FormattedTextDetails;
import app.feed.ImageDetails;
import app.feed.PaginationDetails;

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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class GetCompletedReferralsQuery implements Query<GetCompletedReferralsQuery.Data, GetCompletedReferralsQuery.Data, GetCompletedReferralsQuery.Variables> {
    /**
     * The document asks for one page of results under items, chosen by $limit and $cursor, while
     * totalItems sits one level up with no arguments, so the count does not depend on the page
     * requested. referralStats is fetched with every page. The four fragment definitions are
     * spelled out after the operation because GraphQL requires every spread fragment to be defined
     * in the same document. minify only collapses whitespace, so the set of fields asked for is
     * unchanged.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetCompletedReferrals($cursor: String, $limit: Int) {\n"
                    + "  completedReferrals {\n"
                    + "    __typename\n"
                    + "    totalItems\n"
                    + "    items(limit: $limit, cursor: $cursor) {\n"
                    + "      __typename\n"
                    + "      results {\n"
                    + "        __typename\n"
                    + "        avatar {\n"
                    + "          __typename\n"
                    + "          ... imageDetails\n"
                    + "        }\n"
                    + "        initials\n"
                    + "        title\n"
                    + "        details\n"
                    + "      }\n"
                    + "      pagination {\n"
                    + "        __typename\n"
                    + "        ... paginationDetails\n"
                    + "      }\n"
                    + "    }\n"
                    + "  }\n"
                    + "  referralStats {\n"
                    + "    __typename\n"
                    + "    referralsLifetimeCashBack {\n"
                    + "      __typename\n"
                    + "      prefix {\n"
                    + "        __typename\n"
                    + "        ... formattedTextDetails\n"
                    + "      }\n"
                    + "      amount {\n"
                    + "        __typename\n"
                    + "        display\n"
                    + "      }\n"
                    + "      suffix {\n"
                    + "        __typename\n"
                    + "        ... formattedTextDetails\n"
                    + "      }\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment paginationDetails on PageInfo {\n"
                    + "  __typename\n"
                    + "  cursor\n"
                    + "  hasNextPage\n"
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
                    + "fragment formattedTextDetails on FormattedString {\n"
                    + "  __typename\n"
                    + "  plainText\n"
                    + "  htmlText\n"
                    + "  markdownText\n"
                    + "}"
    );

    /**
     * The operation name sent with the request. It must match the name after "query" in
     * QUERY_DOCUMENT, since a GraphQL server selects the operation by that name.
     */
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            // Kept in step with the name declared in QUERY_DOCUMENT.
            return "GetCompletedReferrals";
        }
    };

    /**
     * Set once in the constructor and never replaced, so every variables() call returns the same
     * instance with the same values.
     */
    private final GetCompletedReferralsQuery.Variables variables;

    /**
     * Both arguments must be non-null Input wrappers, but either may be undefined. An undefined
     * Input leaves that variable out of the request entirely, so the server treats it as not
     * given. For example, Input.absent() for cursor and Input.fromNullable(20) for limit sends
     * only limit = 20.
     */
    public GetCompletedReferralsQuery(Input<String> cursor, Input<Integer> limit){
        Utils.checkNotNull(cursor, "cursor == null");
        Utils.checkNotNull(limit, "limit == null");
        // Variables builds its value map here, once, from the two inputs; later changes to the
        // caller's variables cannot affect this query because the Inputs are held directly.
        variables = new GetCompletedReferralsQuery.Variables(cursor, limit);
    }

    /**
     * Returns a new mapper tree on each call. The mappers keep only their child mappers and no
     * state from one response to the next, so a tree could also be reused.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // DataMapper is the entry point of the whole read; every nested object in the response is
        // reached from it.
        return new GetCompletedReferralsQuery.Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        // Returns the minified text built once when the class loads, not a fresh copy of the
        // readable form above.
        return QUERY_DOCUMENT;
    }

    /**
     * Apollo's composer reads queryDocument(), operationId(), name() and variables() from this
     * object and builds the request JSON. The first flag sets the request up for automatic
     * persisted queries, and the second decides whether the document text itself goes in the body.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * A fixed identifier string for this operation. Requests that refer to the operation by id
     * carry this value in place of the document text, so it belongs with QUERY_DOCUMENT exactly as
     * written.
     */
    @Override
    public String operationId() {
        return "6352d0d3d2a74db6125e42a334bda30a15577d97e9949fa3aa36ff9441361288";
    }

    @Override
    public GetCompletedReferralsQuery.Variables variables() {
        // The same Variables object built in the constructor, shared by the composer and by any
        // cache-key lookup that resolves the items arguments.
        return variables;
    }

    /**
     * The raw data type and the wrapped data type of this Query are both Data, so there is nothing
     * to convert and the same instance is returned.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        // Returns the shared OPERATION constant rather than a new OperationName each time.
        return OPERATION;
    }

    /**
     * All four parse overloads end here. Apollo's parser reads the JSON from source, runs
     * responseFieldMapper() on the data object, and collects any GraphQL errors into the returned
     * Response.
     */
    @Override
    public Response<GetCompletedReferralsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<GetCompletedReferralsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an Okio Buffer so they can be read as a BufferedSource through the
        // overload above.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<GetCompletedReferralsQuery.Data> parse(BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT, which has no custom scalar adapters registered.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<GetCompletedReferralsQuery.Data> parse(ByteString byteString) throws IOException {
        // Same as the ByteString overload above, with the default adapters filled in.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Passes false and true, so the body always carries the full document text and is never
        // set up for persisted queries. The no-argument overload below does the same with the
        // default adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        // The simplest way to get a request body: full document, no persisted-query setup, default
        // adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Root of the response. Both top-level fields are required, so a response missing either one
     * fails in the constructor instead of producing a half-filled Data.
     */
    public static class Data implements Operation.Data {
        final CompletedReferrals completedReferrals;

        final ReferralStats referralStats;

        /**
         * The mapper reads by index and the marshaller writes by index: FIELDS[0] is
         * completedReferrals and FIELDS[1] is referralStats. Both are declared non-nullable by the
         * false flag, and neither takes arguments at this level.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("completedReferrals", "completedReferrals", null, false, Collections.emptyList()), ResponseField.forObject("referralStats", "referralStats", null, false, Collections.emptyList())};

        /**
         * The toString text, built on first use. It is transient, so Java serialization skips it,
         * and volatile, so a value stored by one thread is seen by the others.
         */
        private transient volatile String cachedToString;

        /**
         * The cached hash. It is only valid once hashCodeComputed is true, because 0 is a legal
         * hash value and cannot mark "not yet computed".
         */
        private transient volatile int cachedHashCode;

        /**
         * Written after cachedHashCode. Because both fields are volatile, a thread that sees this
         * flag true also sees the finished hash. Two threads racing on the first call both compute
         * the same value from the same final fields, so the race is harmless.
         */
        private transient volatile boolean hashCodeComputed;

        /**
         * Required children are checked here, so a Data that exists always has both of them and
         * equals, hashCode and toString can use them without null tests.
         */
        public Data(CompletedReferrals completedReferrals, ReferralStats referralStats) {
            this.completedReferrals = Utils.checkNotNull(completedReferrals, "completedReferrals == null");
            this.referralStats = Utils.checkNotNull(referralStats, "referralStats == null");
        }

        public CompletedReferrals getCompletedReferrals() {
            return completedReferrals;
        }

        public ReferralStats getReferralStats() {
            return referralStats;
        }

        /**
         * Writes the two objects in FIELDS order, each through its child's own marshaller, so the
         * output has the same nested shape the mapper reads.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(Data.FIELDS[0], Data.this.completedReferrals.marshaller());
                    writer.writeObject(Data.FIELDS[1], Data.this.referralStats.marshaller());
                }
            };
        }

        /**
         * Compares by value down the whole tree: each child compares its own fields in turn. Two
         * responses parsed separately from identical JSON are therefore equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Data) {
                Data that = (Data)o;
                return (this.completedReferrals.equals(that.completedReferrals)) && (this.referralStats
                        .equals(that.referralStats));
            }
            return false;
        }

        /**
         * Starts at 1 and, for each field, multiplies by 1000003 and then xors in the field's
         * hash. With child hashes 5 and 7: h is 1, then 1000003, then 1000006 (1000003 ^ 5), then
         * 1000006 × 1000003, which wraps around in 32-bit int arithmetic, then that value ^ 7. The
         * result is computed once and then served from cachedHashCode.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.completedReferrals.hashCode();
                h *= 1000003;
                h ^= this.referralStats.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Built on the first call from the children's own toString output, then reused. The
         * children cache their text too, so the whole tree is formatted only once.
         */
        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{completedReferrals=" + this.completedReferrals + ", referralStats=" + this.referralStats + "}";
            }
            return this.cachedToString;
        }

        /**
         * The child mappers are created once per DataMapper and reused for every object it maps.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final GetCompletedReferralsQuery.CompletedReferrals.CompletedReferralsMapper completedReferralsMapper = new GetCompletedReferralsQuery.CompletedReferrals.CompletedReferralsMapper();

            final GetCompletedReferralsQuery.ReferralStats.ReferralStatsMapper referralStatsMapper = new GetCompletedReferralsQuery.ReferralStats.ReferralStatsMapper();

            /**
             * Reads FIELDS[0] and then FIELDS[1] as nested objects, passing each nested reader to
             * the matching child mapper. If either read gives null, the Data constructor rejects
             * it.
             */
            @Override
            public GetCompletedReferralsQuery.Data map(ResponseReader reader) {
                return new Data(reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<GetCompletedReferralsQuery.CompletedReferrals>() {
                    @Override
                    public GetCompletedReferralsQuery.CompletedReferrals read(ResponseReader reader) {
                        return DataMapper.this.completedReferralsMapper.map(reader);
                    }
                }), reader.readObject(Data.FIELDS[1], new ResponseReader.ObjectReader<GetCompletedReferralsQuery.ReferralStats>() {
                    @Override
                    public GetCompletedReferralsQuery.ReferralStats read(ResponseReader reader) {
                        return DataMapper.this.referralStatsMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * A count plus one page of results. totalItems is a required int read outside items, so it
     * does not depend on limit or cursor, while items holds the page those arguments select.
     */
    public static class CompletedReferrals {
        final String typename;

        final int totalItems;

        final Items items;

        /**
         * The items entry records limit and cursor as maps with kind "Variable" and a variableName
         * rather than as literal values. Apollo resolves them against the query's variables when
         * it needs them, for example to build the cache key for items, so two pages with different
         * cursors do not share a key. __typename, totalItems and items are read and written by
         * index 0, 1 and 2.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalItems", "totalItems", null, false, Collections.emptyList()), ResponseField.forObject("items", "items", new UnmodifiableMapBuilder<String, Object>(2).put("limit", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "limit").build()).put("cursor", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "cursor").build()).build(), false, Collections.emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * totalItems is a primitive and needs no null check; the typename and items references do.
         */
        public CompletedReferrals(String typename, int totalItems, Items items) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.totalItems = totalItems;
            this.items = Utils.checkNotNull(items, "items == null");
        }

        /**
         * Writes in FIELDS order. totalItems is boxed with Integer.valueOf because writeInt takes
         * an Integer, and items is written as a nested object through its own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCompletedReferralsQuery.CompletedReferrals.FIELDS[0], GetCompletedReferralsQuery.CompletedReferrals.this.typename);
                    writer.writeInt(GetCompletedReferralsQuery.CompletedReferrals.FIELDS[1], Integer.valueOf(GetCompletedReferralsQuery.CompletedReferrals.this.totalItems));
                    writer.writeObject(GetCompletedReferralsQuery.CompletedReferrals.FIELDS[2], GetCompletedReferralsQuery.CompletedReferrals.this.items.marshaller());
                }
            };
        }

        public int getTotalItems() {
            return totalItems;
        }

        public Items getItems() {
            return items;
        }

        /**
         * typename and items are compared with equals and totalItems with ==, so a different count
         * alone makes two otherwise equal objects unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof CompletedReferrals) {
                CompletedReferrals that = (GetCompletedReferralsQuery.CompletedReferrals)o;
                return (this.typename.equals(that.typename)) && (this.totalItems == that.totalItems) && (this.items.equals(that.items));
            }
            return false;
        }

        /**
         * The int field is xored in as its own value and needs no hashCode call. A totalItems of 0
         * therefore leaves h unchanged at that step, and only the following multiply moves it on.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.totalItems;
                h *= 1000003;
                h ^= this.items.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "CompletedReferrals{__typename=" + this.typename + ", totalItems=" + this.totalItems + ", items=" + this.items + "}";
            }
            return this.cachedToString;
        }

        /**
         * Holds a single ItemsMapper, reused for each CompletedReferrals this mapper builds.
         */
        public static final class CompletedReferralsMapper implements ResponseFieldMapper<GetCompletedReferralsQuery.CompletedReferrals> {
            final GetCompletedReferralsQuery.Items.ItemsMapper itemsMapper = new GetCompletedReferralsQuery.Items.ItemsMapper();

            /**
             * Reads in FIELDS order. readInt returns an Integer that intValue() unboxes, so if
             * readInt gives null a NullPointerException is thrown here, before the constructor's
             * own checks run.
             */
            @Override
            public GetCompletedReferralsQuery.CompletedReferrals map(ResponseReader reader) {
                return new CompletedReferrals(reader
                        .readString(GetCompletedReferralsQuery.CompletedReferrals.FIELDS[0]),
                        reader.readInt(GetCompletedReferralsQuery.CompletedReferrals.FIELDS[1]
                        ).intValue(), reader
                        .readObject(GetCompletedReferralsQuery.CompletedReferrals.FIELDS[2], new ResponseReader.ObjectReader<GetCompletedReferralsQuery.Items>() {
                    @Override
                    public GetCompletedReferralsQuery.Items read(ResponseReader reader) {
                        return itemsMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * One page of results and its paging info. The results list and pagination are both required,
     * though the list itself may hold no entries.
     */
    public static class Items {
        final String typename;

        final List<Result> results;

        final Pagination pagination;

        /**
         * results is a list field, so its entries are read one at a time as objects by the mapper
         * below. pagination is a single nested object.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("results", "results", null, false, Collections.emptyList()), ResponseField.forObject("pagination", "pagination", null, false, Collections.emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Items(String typename, List<Result> results, Pagination pagination) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.results = Utils.checkNotNull(results, "results == null");
            this.pagination = Utils.checkNotNull(pagination, "pagination == null");
        }

        /**
         * Writes __typename, then the list, then pagination. Each Result goes through its own
         * marshaller as one list entry, so the list comes out as an array of objects.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Items.FIELDS[0], GetCompletedReferralsQuery.Items.this.typename);
                    writer.writeList(GetCompletedReferralsQuery.Items.FIELDS[1], GetCompletedReferralsQuery.Items.this.results, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List passed to write is the results list handed to writeList
                            // just above, which is why the cast back to List<Result> holds.
                            for (GetCompletedReferralsQuery.Result $item : (List<GetCompletedReferralsQuery.Result>) items)
                                listItemWriter.writeObject($item.marshaller());
                        }
                    });
                    writer.writeObject(GetCompletedReferralsQuery.Items.FIELDS[2], GetCompletedReferralsQuery.Items.this.pagination.marshaller());
                }
            };
        }

        public List<Result> getResults() {
            return results;
        }

        public Pagination getPagination() {
            return pagination;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Items) {
                Items that = (Items)o;
                // The results lists are compared with List.equals, which means element by element
                // in order. The same referrals in a different order make two Items unequal.
                return (this.typename.equals(that.typename)) && (this.results.equals(that.results)) && (this.pagination.equals(that.pagination));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // The list's hashCode depends on each element's hashCode and on their order, so a
                // reordered page hashes differently, just as equals treats it as different.
                h ^= this.results.hashCode();
                h *= 1000003;
                h ^= this.pagination.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Items{__typename=" + this.typename + ", results=" + this.results + ", pagination=" + this.pagination + "}";
            }
            return this.cachedToString;
        }

        /**
         * The result and pagination mappers are created once and shared by every page this mapper
         * reads.
         */
        public static final class ItemsMapper  implements ResponseFieldMapper<GetCompletedReferralsQuery.Items> {
            final GetCompletedReferralsQuery.Result.ResultMapper resultMapper = new GetCompletedReferralsQuery.Result.ResultMapper();

            final GetCompletedReferralsQuery.Pagination.PaginationMapper paginationMapper = new GetCompletedReferralsQuery.Pagination.PaginationMapper();

            /**
             * Reads __typename, then the list, then pagination. Each list element is read as an
             * object and passed to resultMapper, so the list holds one Result per array entry, in
             * array order.
             */
            @Override
            public GetCompletedReferralsQuery.Items map(ResponseReader reader) {
                return new Items(reader
                        .readString(GetCompletedReferralsQuery.Items.FIELDS[0]),
                        reader.readList(GetCompletedReferralsQuery.Items.FIELDS[1], new ResponseReader.ListReader<GetCompletedReferralsQuery.Result>() {
                            @Override
                            public GetCompletedReferralsQuery.Result read(ResponseReader.ListItemReader listItemReader) {
                                return listItemReader.readObject(new ResponseReader.ObjectReader<GetCompletedReferralsQuery.Result>() {
                                    @Override
                                    public GetCompletedReferralsQuery.Result read(ResponseReader reader) {
                                        return resultMapper.map(reader);
                                    }
                                });
                            }
                        }), reader
                        .readObject(GetCompletedReferralsQuery.Items.FIELDS[2], new ResponseReader.ObjectReader<GetCompletedReferralsQuery.Pagination>() {
                    @Override
                    public GetCompletedReferralsQuery.Pagination read(ResponseReader reader) {
                        return paginationMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Keeps only __typename itself. The page-info fields come from the paginationDetails fragment,
     * which is read from the same JSON object as __typename, so they live in fragments rather than
     * as fields of this class.
     */
    public static class Pagination {
        final String typename;

        private final PaginationFragments fragments;

        /**
         * FIELDS[0] is the __typename that PaginationMapper reads and the marshaller writes. The
         * fragment's own fields are described by the PaginationDetails classes.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Pagination(String typename, PaginationFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public PaginationFragments getFragments() {
            return fragments;
        }

        /**
         * Writes __typename and then lets the fragment marshaller write its fields into the same
         * writer. The fragment's fields therefore end up flat inside this object, next to
         * __typename, not in a nested one.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCompletedReferralsQuery.Pagination.FIELDS[0], GetCompletedReferralsQuery.Pagination.this.typename);
                    GetCompletedReferralsQuery.Pagination.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Pagination) {
                Pagination that = (Pagination)o;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Pagination{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static final class PaginationMapper implements ResponseFieldMapper<GetCompletedReferralsQuery.Pagination> {
            final GetCompletedReferralsQuery.Pagination.PaginationFragments.PaginationFragmentsMapper fragmentsMapper = new GetCompletedReferralsQuery.Pagination.PaginationFragments.PaginationFragmentsMapper();

            /**
             * Reads __typename first, then maps the fragment from the same reader. No readObject
             * call is needed, because the fragment's fields sit beside __typename in one JSON
             * object.
             */
            @Override
            public GetCompletedReferralsQuery.Pagination map(ResponseReader reader) {
                String typename = reader.readString(GetCompletedReferralsQuery.Pagination.FIELDS[0]);
                GetCompletedReferralsQuery.Pagination.PaginationFragments fragments = this.fragmentsMapper.map(reader);
                return new GetCompletedReferralsQuery.Pagination(typename, fragments);
            }
        }

        /**
         * Holds the fragments spread on the pagination object; here that is only
         * paginationDetails, which is required.
         */
        public static class PaginationFragments {
            final PaginationDetails paginationDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public PaginationFragments(PaginationDetails paginationDetails) {
                this.paginationDetails = Utils.checkNotNull(paginationDetails, "paginationDetails == null");
            }

            /**
             * writeFragment lets the PaginationDetails marshaller write its fields straight into
             * the object currently being written.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(GetCompletedReferralsQuery.Pagination.PaginationFragments.this.paginationDetails
                                .marshaller());
                    }
                };
            }

            public PaginationDetails getPaginationDetails() {
                return paginationDetails;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof PaginationFragments) {
                    GetCompletedReferralsQuery.Pagination.PaginationFragments that = (GetCompletedReferralsQuery.Pagination.PaginationFragments)o;
                    return (this.paginationDetails.equals(that.paginationDetails));
                }
                return false;
            }

            /**
             * With only one field the hash is 1000003 ^ paginationDetails.hashCode(); a details
             * hash of 0, for example, gives 1000003.
             */
            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.paginationDetails.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    // Labelled "Fragments" rather than with the class name, the same label the
                    // Avatar, Prefix and Suffix fragment holders use.
                    this.cachedToString = "Fragments{paginationDetails=" + this.paginationDetails + "}";
                }
                return this.cachedToString;
            }

            /**
             * Turns the fields of the current object into the PaginationDetails fragment through
             * that fragment's own mapper.
             */
            public static final class PaginationFragmentsMapper implements ResponseFieldMapper<GetCompletedReferralsQuery.Pagination.PaginationFragments> {
                /**
                 * The field entry passed to readFragment. Its name is the same __typename the
                 * enclosing Pagination reads.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                final PaginationDetails.PaginationDetailsMapper paginationDetailsMapper = new PaginationDetails.PaginationDetailsMapper();

                @Override
                public GetCompletedReferralsQuery.Pagination.PaginationFragments map(ResponseReader reader) {
                    // readFragment hands the current object's reader to paginationDetailsMapper,
                    // so PaginationDetails is built from the fields beside __typename. A null
                    // result is rejected by the PaginationFragments constructor below.
                    PaginationDetails paginationDetails = reader.readFragment(GetCompletedReferralsQuery.Pagination.PaginationFragments.PaginationFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<PaginationDetails>() {
                        @Override
                        public PaginationDetails read(ResponseReader reader) {
                            return paginationDetailsMapper
                                    .map(reader);
                        }
                    });
                    return new GetCompletedReferralsQuery.Pagination.PaginationFragments(paginationDetails);
                }
            }
        }
    }

    /**
     * One completed referral row. avatar is its only optional field: its FIELDS entry is nullable
     * and the constructor skips its null check. initials, title and details are required strings.
     */
    public static class Result {
        final String typename;

        final Avatar avatar;

        final String initials;

        final String title;

        final String details;

        /**
         * The index order fixes the read and write order: 0 is __typename, 1 is avatar (nullable,
         * shown by the true flag), 2 is initials, 3 is title and 4 is details.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("avatar", "avatar", null, true, Collections.emptyList()), ResponseField.forString("initials", "initials", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("details", "details", null, false, Collections.emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * A null avatar is stored as null; a null in any other argument makes the constructor
         * fail.
         */
        public Result(String typename, Avatar avatar, String initials, String title, String details) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.avatar = avatar;
            this.initials = Utils.checkNotNull(initials, "initials == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.details = Utils.checkNotNull(details, "details == null");
        }

        public Avatar getAvatar() {
            return avatar;
        }

        public String getInitials() {
            return initials;
        }

        public String getTitle() {
            return title;
        }

        public String getDetails() {
            return details;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCompletedReferralsQuery.Result.FIELDS[0], GetCompletedReferralsQuery.Result.this.typename);
                    // When avatar is null, null is passed in place of a marshaller, so the writer
                    // records avatar as null instead of calling into an object that does not
                    // exist.
                    writer.writeObject(GetCompletedReferralsQuery.Result.FIELDS[1], (GetCompletedReferralsQuery.Result.this.avatar != null) ? GetCompletedReferralsQuery.Result.this.avatar.marshaller() : null);
                    writer.writeString(GetCompletedReferralsQuery.Result.FIELDS[2], GetCompletedReferralsQuery.Result.this.initials);
                    writer.writeString(GetCompletedReferralsQuery.Result.FIELDS[3], GetCompletedReferralsQuery.Result.this.title);
                    writer.writeString(GetCompletedReferralsQuery.Result.FIELDS[4], GetCompletedReferralsQuery.Result.this.details);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof GetCompletedReferralsQuery.Result) {
                GetCompletedReferralsQuery.Result that = (GetCompletedReferralsQuery.Result)o;
                // A null avatar equals only another null avatar; otherwise Avatar.equals decides.
                // The remaining three strings must all match exactly.
                return (this.typename.equals(that.typename)) && (((this.avatar == null) ? (that.avatar == null) :
                        this.avatar.equals(that.avatar))) && (this.initials
                        .equals(that.initials)) && (this.title.equals(that.title))
                        && (this.details.equals(that.details));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // A missing avatar adds 0 to the xor, the same as an avatar whose hash happens to
                // be 0. Hashes alone cannot tell those apart, but equals still can.
                h ^= ((this.avatar == null) ? 0 : this.avatar.hashCode());
                h *= 1000003;
                h ^= this.initials.hashCode();
                h *= 1000003;
                h ^= this.title.hashCode();
                h *= 1000003;
                h ^= this.details.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // A null avatar appears as the text "null" through string concatenation.
            if (this.cachedToString == null)
                this.cachedToString = "Result{__typename=" + this.typename + ", avatar=" + this.avatar + ", initials=" + this.initials + ", title=" + this.title + ", details=" + this.details + "}";
            return this.cachedToString;
        }

        /**
         * Holds one AvatarMapper, reused for the avatar of every row.
         */
        public static final class ResultMapper implements ResponseFieldMapper<GetCompletedReferralsQuery.Result> {
            final GetCompletedReferralsQuery.Avatar.AvatarMapper avatarMapper = new GetCompletedReferralsQuery.Avatar.AvatarMapper();

            /**
             * Reads fields 0 to 4 in order. readObject on the nullable avatar may give null, which
             * the constructor accepts; null for any of the three strings is rejected.
             */
            @Override
            public GetCompletedReferralsQuery.Result map(ResponseReader reader) {
                return new Result(reader
                        .readString(GetCompletedReferralsQuery.Result.FIELDS[0]), reader
                        .readObject(GetCompletedReferralsQuery.Result.FIELDS[1], new ResponseReader.ObjectReader<GetCompletedReferralsQuery.Avatar>() {
                    @Override
                    public GetCompletedReferralsQuery.Avatar read(ResponseReader reader) {
                        return avatarMapper.map(reader);
                    }
                }), reader.readString(GetCompletedReferralsQuery.Result.FIELDS[2]),
                        reader.readString(GetCompletedReferralsQuery.Result.FIELDS[3]),
                        reader.readString(GetCompletedReferralsQuery.Result.FIELDS[4]));
            }
        }
    }

    /**
     * The image for a result row. Like Pagination, it keeps only __typename and takes its real
     * content from the imageDetails fragment, which is read from the same JSON object.
     */
    public static class Avatar {
        final String typename;

        private final AvatarFragments fragments;

        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Avatar(String typename, AvatarFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public AvatarFragments getFragments() {
            return fragments;
        }

        /**
         * Writes __typename first, then the ImageDetails fields, which the fragment marshaller
         * writes flat into the same object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCompletedReferralsQuery.Avatar.FIELDS[0], GetCompletedReferralsQuery.Avatar.this.typename);
                    GetCompletedReferralsQuery.Avatar.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Avatar) {
                Avatar that = (Avatar)o;
                // Equal only when the typename and the wrapped ImageDetails are both equal.
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Avatar{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static final class AvatarMapper  implements ResponseFieldMapper<GetCompletedReferralsQuery.Avatar> {
            final GetCompletedReferralsQuery.Avatar.AvatarFragments.AvatarFragmentsMapper fragmentsMapper = new GetCompletedReferralsQuery.Avatar.AvatarFragments.AvatarFragmentsMapper();

            /**
             * The same two-step read as PaginationMapper: __typename first, then the fragment from
             * the same reader, since the image fields sit beside __typename.
             */
            @Override
            public GetCompletedReferralsQuery.Avatar map(ResponseReader reader) {
                String typename = reader.readString(GetCompletedReferralsQuery.Avatar.FIELDS[0]);
                GetCompletedReferralsQuery.Avatar.AvatarFragments fragments = this.fragmentsMapper.map(reader);
                return new Avatar(typename, fragments);
            }
        }

        /**
         * Holds the imageDetails fragment spread on the avatar; it is required once an avatar is
         * present.
         */
        public static class AvatarFragments {
            final ImageDetails imageDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public AvatarFragments(ImageDetails imageDetails) {
                this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // ImageDetails writes its fields into the avatar object being written, not
                        // into a nested object.
                        writer.writeFragment(GetCompletedReferralsQuery.Avatar.AvatarFragments.this.imageDetails.marshaller());
                    }
                };
            }

            public ImageDetails getImageDetails() {
                return imageDetails;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof AvatarFragments) {
                    GetCompletedReferralsQuery.Avatar.AvatarFragments that = (GetCompletedReferralsQuery.Avatar.AvatarFragments)o;
                    return (this.imageDetails.equals(that.imageDetails));
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Same one-field formula as the pagination fragments: 1000003 ^
                // imageDetails.hashCode().
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.imageDetails.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null)
                    this.cachedToString = "Fragments{imageDetails=" + this.imageDetails + "}";
                return this.cachedToString;
            }

            /**
             * Builds the ImageDetails fragment from the avatar object's own fields.
             */
            public static final class AvatarFragmentsMapper  implements ResponseFieldMapper<GetCompletedReferralsQuery.Avatar.AvatarFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                @Override
                public GetCompletedReferralsQuery.Avatar.AvatarFragments map(ResponseReader reader) {
                    // The ImageDetails mapper reads from the avatar's reader. A null result is
                    // rejected by the AvatarFragments constructor.
                    ImageDetails imageDetails = reader.readFragment(GetCompletedReferralsQuery.Avatar.AvatarFragments.AvatarFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader reader) {
                            return imageDetailsMapper
                                    .map(reader);
                        }
                    });
                    return new GetCompletedReferralsQuery.Avatar.AvatarFragments(imageDetails);
                }
            }
        }
    }

    /**
     * The statistics block returned with every page. Its cash-back entry is optional (nullable
     * FIELDS[1], no null check), so a response without it still parses, with the entry left null.
     */
    public static class ReferralStats {
        final String typename;

        final ReferralsLifetimeCashBack referralsLifetimeCashBack;

        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("referralsLifetimeCashBack", "referralsLifetimeCashBack", null, true, Collections.emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * typename is required, while referralsLifetimeCashBack may be null; a caller must check
         * getReferralsLifetimeCashBack() before using it.
         */
        public ReferralStats(String typename, ReferralsLifetimeCashBack referralsLifetimeCashBack) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.referralsLifetimeCashBack = referralsLifetimeCashBack;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCompletedReferralsQuery.ReferralStats.FIELDS[0], GetCompletedReferralsQuery.ReferralStats.this.typename);
                    // A null cash-back entry is written as null instead of calling a marshaller on
                    // it, the same pattern Result uses for avatar.
                    writer.writeObject(GetCompletedReferralsQuery.ReferralStats.FIELDS[1], (GetCompletedReferralsQuery.ReferralStats.this.referralsLifetimeCashBack != null) ? GetCompletedReferralsQuery.ReferralStats.this.referralsLifetimeCashBack.marshaller() : null);
                }
            };
        }

        public ReferralsLifetimeCashBack getReferralsLifetimeCashBack() {
            return referralsLifetimeCashBack;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ReferralStats) {
                GetCompletedReferralsQuery.ReferralStats that = (GetCompletedReferralsQuery.ReferralStats)o;
                // Two missing cash-back entries compare equal; a missing entry and a present one
                // never do.
                return (this.typename.equals(that.typename)) && (((this.referralsLifetimeCashBack == null) ? (that.referralsLifetimeCashBack == null) :
                        this.referralsLifetimeCashBack.equals(that.referralsLifetimeCashBack)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // A null entry adds 0 to the hash, which keeps hashCode in line with equals in the
                // null case.
                h ^= ((this.referralsLifetimeCashBack == null) ? 0 : this.referralsLifetimeCashBack.hashCode());
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "ReferralStats{__typename=" + this.typename + ", referralsLifetimeCashBack=" + this.referralsLifetimeCashBack + "}";
            return this.cachedToString;
        }

        /**
         * The cash-back mapper is created once and reused for every ReferralStats read.
         */
        public static final class ReferralStatsMapper implements ResponseFieldMapper<GetCompletedReferralsQuery.ReferralStats> {
            final GetCompletedReferralsQuery.ReferralsLifetimeCashBack.ReferralsLifetimeCashBackMapper lifetimeCashBackMapper = new GetCompletedReferralsQuery.ReferralsLifetimeCashBack.ReferralsLifetimeCashBackMapper();

            /**
             * Reads __typename, then the cash-back object. If readObject gives null for the
             * nullable field, the constructor stores null without complaint.
             */
            @Override
            public GetCompletedReferralsQuery.ReferralStats map(ResponseReader reader) {
                return new ReferralStats(reader
                        .readString(GetCompletedReferralsQuery.ReferralStats.FIELDS[0]), reader
                        .readObject(GetCompletedReferralsQuery.ReferralStats.FIELDS[1], new ResponseReader.ObjectReader<GetCompletedReferralsQuery.ReferralsLifetimeCashBack>() {
                    @Override
                    public GetCompletedReferralsQuery.ReferralsLifetimeCashBack read(ResponseReader reader) {
                        return lifetimeCashBackMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Lifetime cash-back in three parts: prefix, amount and suffix, all required. prefix and
     * suffix are formatted-text fragments, while amount carries only a display string.
     */
    public static class ReferralsLifetimeCashBack {
        final String typename;

        final GetCompletedReferralsQuery.Prefix prefix;

        final Amount amount;

        final GetCompletedReferralsQuery.Suffix suffix;

        /**
         * Index 0 to 3 fixes both the read and write order: __typename, prefix, amount, suffix.
         * All four are non-nullable, so a response that leaves out any of them fails when the
         * object is built.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("prefix", "prefix", null, false, Collections.emptyList()), ResponseField.forObject("amount", "amount", null, false, Collections.emptyList()), ResponseField.forObject("suffix", "suffix", null, false, Collections.emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public ReferralsLifetimeCashBack(String typename, GetCompletedReferralsQuery.Prefix prefix, Amount amount, GetCompletedReferralsQuery.Suffix suffix) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.prefix = Utils.checkNotNull(prefix, "prefix == null");
            this.amount = Utils.checkNotNull(amount, "amount == null");
            this.suffix = Utils.checkNotNull(suffix, "suffix == null");
        }

        /**
         * Writes __typename and then the three parts as nested objects in FIELDS order, each
         * through its own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCompletedReferralsQuery.ReferralsLifetimeCashBack.FIELDS[0], GetCompletedReferralsQuery.ReferralsLifetimeCashBack.this.typename);
                    writer.writeObject(GetCompletedReferralsQuery.ReferralsLifetimeCashBack.FIELDS[1], GetCompletedReferralsQuery.ReferralsLifetimeCashBack.this.prefix.marshaller());
                    writer.writeObject(GetCompletedReferralsQuery.ReferralsLifetimeCashBack.FIELDS[2], GetCompletedReferralsQuery.ReferralsLifetimeCashBack.this.amount.marshaller());
                    writer.writeObject(GetCompletedReferralsQuery.ReferralsLifetimeCashBack.FIELDS[3], GetCompletedReferralsQuery.ReferralsLifetimeCashBack.this.suffix.marshaller());
                }
            };
        }

        public GetCompletedReferralsQuery.Prefix getPrefix() {
            return prefix;
        }

        public Amount getAmount() {
            return amount;
        }

        public GetCompletedReferralsQuery.Suffix getSuffix() {
            return suffix;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ReferralsLifetimeCashBack) {
                GetCompletedReferralsQuery.ReferralsLifetimeCashBack that = (GetCompletedReferralsQuery.ReferralsLifetimeCashBack)o;
                // Equal only when all four fields match; the parts are compared with their own
                // value equality.
                return (this.typename.equals(that.typename)) && (this.prefix.equals(that.prefix)) && (this.amount
                        .equals(that.amount)) && (this.suffix.equals(that.suffix));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A four-step chain of multiply and xor. Reordering the fields in this method would
            // change every hash without changing equality, which is allowed but would alter hashes
            // that were seen before.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.prefix.hashCode();
                h *= 1000003;
                h ^= this.amount.hashCode();
                h *= 1000003;
                h ^= this.suffix.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "ReferralsLifetimeCashBack{__typename=" + this.typename + ", prefix=" + this.prefix + ", amount=" + this.amount + ", suffix=" + this.suffix + "}";
            return this.cachedToString;
        }

        /**
         * The mappers for the three parts are created once and reused for every entry.
         */
        public static final class ReferralsLifetimeCashBackMapper implements ResponseFieldMapper<GetCompletedReferralsQuery.ReferralsLifetimeCashBack> {
            final GetCompletedReferralsQuery.Prefix.PrefixMapper prefixMapper = new GetCompletedReferralsQuery.Prefix.PrefixMapper();

            final Amount.AmountMapper amountMapper = new Amount.AmountMapper();

            final GetCompletedReferralsQuery.Suffix.SuffixMapper suffixMapper = new GetCompletedReferralsQuery.Suffix.SuffixMapper();

            /**
             * Reads __typename, prefix, amount and suffix in FIELDS order. A null from any nested
             * read is rejected by the constructor, so the entry is either complete or not built at
             * all.
             */
            @Override
            public GetCompletedReferralsQuery.ReferralsLifetimeCashBack map(ResponseReader reader) {
                return new GetCompletedReferralsQuery.ReferralsLifetimeCashBack(reader
                        .readString(GetCompletedReferralsQuery.ReferralsLifetimeCashBack.FIELDS[0]), reader
                        .readObject(GetCompletedReferralsQuery.ReferralsLifetimeCashBack.FIELDS[1], new ResponseReader.ObjectReader<GetCompletedReferralsQuery.Prefix>() {
                    @Override
                    public GetCompletedReferralsQuery.Prefix read(ResponseReader reader) {
                        return ReferralsLifetimeCashBackMapper.this.prefixMapper.map(reader);
                    }
                }), reader
                        .readObject(GetCompletedReferralsQuery.ReferralsLifetimeCashBack.FIELDS[2], new ResponseReader.ObjectReader<Amount>() {
                    @Override
                    public Amount read(ResponseReader reader) {
                        return ReferralsLifetimeCashBackMapper.this.amountMapper.map(reader);
                    }
                }), reader
                        .readObject(GetCompletedReferralsQuery.ReferralsLifetimeCashBack.FIELDS[3], new ResponseReader.ObjectReader<GetCompletedReferralsQuery.Suffix>() {
                    @Override
                    public GetCompletedReferralsQuery.Suffix read(ResponseReader reader) {
                        return ReferralsLifetimeCashBackMapper.this.suffixMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Keeps the amount only as the display string the server returns; nothing here parses it into
     * a number.
     */
    public static class Amount {
        final String typename;

        final String display;

        /**
         * Both fields are required strings, read and written at index 0 for __typename and 1 for
         * display.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("display", "display", null, false, Collections.emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * A null display is rejected, so getDisplay() never returns null.
         */
        public Amount(String typename, String display) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.display = Utils.checkNotNull(display, "display == null");
        }

        /**
         * Writes two plain strings; Amount has no nested objects or fragments.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCompletedReferralsQuery.Amount.FIELDS[0], GetCompletedReferralsQuery.Amount.this.typename);
                    writer.writeString(GetCompletedReferralsQuery.Amount.FIELDS[1], GetCompletedReferralsQuery.Amount.this.display);
                }
            };
        }

        public String getDisplay() {
            return display;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof GetCompletedReferralsQuery.Amount) {
                GetCompletedReferralsQuery.Amount that = (GetCompletedReferralsQuery.Amount)o;
                return (this.typename.equals(that.typename)) && (this.display.equals(that.display));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.display.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built from the two strings on first use and then reused.
            if (this.cachedToString == null)
                this.cachedToString = "Amount{__typename=" + this.typename + ", display=" + this.display + "}";
            return this.cachedToString;
        }

        /**
         * No child mappers are needed, since both fields are read as strings directly from the
         * reader.
         */
        public static final class AmountMapper implements ResponseFieldMapper<GetCompletedReferralsQuery.Amount> {
            @Override
            public GetCompletedReferralsQuery.Amount map(ResponseReader reader) {
                return new GetCompletedReferralsQuery.Amount(reader
                        .readString(GetCompletedReferralsQuery.Amount.FIELDS[0]),
                        reader.readString(GetCompletedReferralsQuery.Amount.FIELDS[1]));
            }
        }
    }

    /**
     * Text that follows the amount. It keeps only __typename and takes its content from the
     * formattedTextDetails fragment, which is read from the same JSON object.
     */
    public static class Suffix {
        final String typename;

        private final SuffixFragments fragments;

        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required; fragments always holds a FormattedTextDetails.
         */
        public Suffix(String typename, GetCompletedReferralsQuery.Suffix.SuffixFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public GetCompletedReferralsQuery.Suffix.SuffixFragments getFragments() {
            return fragments;
        }

        /**
         * Writes __typename, then the formatted-text fields, which the fragment marshaller writes
         * flat into the same object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCompletedReferralsQuery.Suffix.FIELDS[0], GetCompletedReferralsQuery.Suffix.this.typename);
                    GetCompletedReferralsQuery.Suffix.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Suffix) {
                Suffix that = (Suffix)o;
                // Equal when the typename and the wrapped fragment are both equal.
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "Suffix{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.cachedToString;
        }

        /**
         * Holds one fragments mapper, reused for every suffix read.
         */
        public static final class SuffixMapper implements ResponseFieldMapper<GetCompletedReferralsQuery.Suffix> {
            final GetCompletedReferralsQuery.Suffix.SuffixFragments.SuffixFragmentsMapper fragmentsMapper = new GetCompletedReferralsQuery.Suffix.SuffixFragments.SuffixFragmentsMapper();

            /**
             * Reads __typename, then the fragment from the same reader. The order does not change
             * the result, because the fragment's fields sit beside __typename in one object.
             */
            @Override
            public GetCompletedReferralsQuery.Suffix map(ResponseReader reader) {
                String typename = reader.readString(GetCompletedReferralsQuery.Suffix.FIELDS[0]);
                GetCompletedReferralsQuery.Suffix.SuffixFragments fragments = this.fragmentsMapper.map(reader);
                return new Suffix(typename, fragments);
            }
        }

        /**
         * Holds the formattedTextDetails fragment spread on the suffix.
         */
        public static class SuffixFragments {
            final FormattedTextDetails formattedTextDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public SuffixFragments(FormattedTextDetails formattedTextDetails) {
                this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
            }

            public FormattedTextDetails getFormattedTextDetails() {
                return this.formattedTextDetails;
            }

            /**
             * FormattedTextDetails writes its fields into the suffix object currently being
             * written.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(GetCompletedReferralsQuery.Suffix.SuffixFragments.this.formattedTextDetails
                                .marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof SuffixFragments) {
                    GetCompletedReferralsQuery.Suffix.SuffixFragments that = (GetCompletedReferralsQuery.Suffix.SuffixFragments)o;
                    return (this.formattedTextDetails.equals(that.formattedTextDetails));
                }
                return false;
            }

            @Override
            public int hashCode() {
                // One field: 1000003 ^ formattedTextDetails.hashCode().
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.formattedTextDetails.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{formattedTextDetails=" + this.formattedTextDetails + "}";
                }
                return this.cachedToString;
            }

            /**
             * Builds the FormattedTextDetails fragment from the suffix object's own fields.
             */
            public static final class SuffixFragmentsMapper implements ResponseFieldMapper<GetCompletedReferralsQuery.Suffix.SuffixFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

                @Override
                public GetCompletedReferralsQuery.Suffix.SuffixFragments map(ResponseReader reader) {
                    // The fragment mapper reads from the same reader as the suffix. A null result
                    // is rejected by the SuffixFragments constructor.
                    FormattedTextDetails formattedTextDetails = reader.readFragment(GetCompletedReferralsQuery.Suffix.SuffixFragments.SuffixFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
                        @Override
                        public FormattedTextDetails read(ResponseReader reader) {
                            return formattedTextDetailsMapper
                                    .map(reader);
                        }
                    });
                    return new GetCompletedReferralsQuery.Suffix.SuffixFragments(formattedTextDetails);
                }
            }
        }
    }

    /**
     * Text that comes before the amount. It has the same shape as Suffix and takes its content
     * from the formattedTextDetails fragment in the same JSON object.
     */
    public static class Prefix {
        final String typename;

        private final PrefixFragments fragments;

        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required, so getFragments() never returns null.
         */
        public Prefix(String typename, GetCompletedReferralsQuery.Prefix.PrefixFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public GetCompletedReferralsQuery.Prefix.PrefixFragments getFragments() {
            return fragments;
        }

        /**
         * Writes __typename, then the fragment's fields flat into the same object through the
         * fragment marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCompletedReferralsQuery.Prefix.FIELDS[0], GetCompletedReferralsQuery.Prefix.this.typename);
                    GetCompletedReferralsQuery.Prefix.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Prefix) {
                Prefix that = (Prefix)o;
                // Equal when the typename and the wrapped fragment are both equal.
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "Prefix{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.cachedToString;
        }

        /**
         * The same two-step read as SuffixMapper, applied to the prefix object.
         */
        public static final class PrefixMapper implements ResponseFieldMapper<GetCompletedReferralsQuery.Prefix> {
            final GetCompletedReferralsQuery.Prefix.PrefixFragments.PrefixFragmentsMapper fragmentsMapper = new GetCompletedReferralsQuery.Prefix.PrefixFragments.PrefixFragmentsMapper();

            /**
             * Reads __typename first, then builds the fragment from the same reader, since its
             * fields sit beside __typename.
             */
            @Override
            public GetCompletedReferralsQuery.Prefix map(ResponseReader reader) {
                String typename = reader.readString(GetCompletedReferralsQuery.Prefix.FIELDS[0]);
                GetCompletedReferralsQuery.Prefix.PrefixFragments fragments = this.fragmentsMapper.map(reader);
                return new Prefix(typename, fragments);
            }
        }

        /**
         * Holds the formattedTextDetails fragment spread on the prefix.
         */
        public static class PrefixFragments {
            final FormattedTextDetails formattedTextDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public PrefixFragments(FormattedTextDetails formattedTextDetails) {
                this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
            }

            public FormattedTextDetails getFormattedTextDetails() {
                return this.formattedTextDetails;
            }

            /**
             * writeFragment puts the formatted-text fields directly into the prefix object being
             * written.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(GetCompletedReferralsQuery.Prefix.PrefixFragments.this.formattedTextDetails
                                .marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof PrefixFragments) {
                    GetCompletedReferralsQuery.Prefix.PrefixFragments that = (GetCompletedReferralsQuery.Prefix.PrefixFragments)o;
                    return (this.formattedTextDetails.equals(that.formattedTextDetails));
                }
                return false;
            }

            @Override
            public int hashCode() {
                // One field: 1000003 ^ formattedTextDetails.hashCode().
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.formattedTextDetails.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{formattedTextDetails=" + this.formattedTextDetails + "}";
                }
                return this.cachedToString;
            }

            /**
             * Builds the FormattedTextDetails fragment from the prefix object's own fields.
             */
            public static final class PrefixFragmentsMapper implements ResponseFieldMapper<GetCompletedReferralsQuery.Prefix.PrefixFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

                @Override
                public GetCompletedReferralsQuery.Prefix.PrefixFragments map(ResponseReader reader) {
                    // A null fragment result is rejected by the PrefixFragments constructor below,
                    // so a prefix always carries its formatted text.
                    FormattedTextDetails formattedTextDetails = reader.readFragment(GetCompletedReferralsQuery.Prefix.PrefixFragments.PrefixFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
                        @Override
                        public FormattedTextDetails read(ResponseReader reader) {
                            return formattedTextDetailsMapper
                                    .map(reader);
                        }
                    });
                    return new GetCompletedReferralsQuery.Prefix.PrefixFragments(formattedTextDetails);
                }
            }
        }
    }

    /**
     * Holds the two optional inputs and derives two views from them: the value map and the JSON
     * variables written into the request. Both views include an input only when its defined flag
     * is set.
     */
    public static final class Variables extends Operation.Variables {

        private final Input<String> cursorInput;

        private final Input<Integer> limitInput;

        /**
         * Field initializers run before the constructor body, wherever they appear in the class,
         * so variableValues already holds an empty LinkedHashMap when the puts below run. A
         * defined Input whose value is null still adds its key with a null value, while an
         * undefined one adds nothing, which lets the request send an explicit null.
         */
        Variables(Input<String> cursor, Input<Integer> limit) {
            this.cursorInput = cursor;
            this.limitInput = limit;
            // The insertion order is cursor, then limit, and LinkedHashMap keeps it, so valueMap
            // lists them in that order. With only limit defined as 10, the map is {limit=10}.
            if (this.cursorInput.defined)
                this.variableValues.put("cursor", this.cursorInput.value);
            if (this.limitInput.defined)
                this.variableValues.put("limit", this.limitInput.value);
        }

        /**
         * transient, so Java serialization skips it. Its contents come only from the two inputs,
         * and it is never changed after the constructor.
         */
        private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the same keys the map holds, but reads them from the Inputs again rather than
            // from the map. With cursor undefined and limit 10, only "limit": 10 is written; a
            // defined null value is passed on to writeString or writeInt as null.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (Variables.this.cursorInput.defined)
                        writer.writeString("cursor", Variables.this.cursorInput.value);
                    if (Variables.this.limitInput.defined)
                        writer.writeInt("limit", Variables.this.limitInput.value);
                }
            };
        }

        /**
         * Returns a read-only view, so callers cannot add or remove variables through it, and the
         * composer and cache see the same values every time.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.variableValues);
        }
    }
}
