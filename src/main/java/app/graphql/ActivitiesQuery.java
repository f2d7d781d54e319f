/*
 * Defines a GraphQL query that fetches one page of activity feed items and an unread-messages
 * flag, along with the immutable response model the Apollo runtime builds from the JSON reply. A
 * caller builds ActivitiesQuery from a page size and an optional cursor. The runtime sends
 * QUERY_DOCUMENT with those variables and passes the reply to ActivitiesDataMapper. That mapper
 * descends through the activity, items, result and metadata mappers, and each one reads fields in
 * the order of its static FIELDS table. Item metadata is polymorphic: ItemMetadataMapper picks one
 * of six typed variants by __typename, or falls back to a variant holding only the common fields.
 * Each model's marshaller writes the same FIELDS back in the same order, and each model lazily
 * caches its hash code and string form.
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
import dosh.schema.model.authed.type.CustomScalar;
import app.feed.ImageDetails;
import app.feed.PaginationDetails;
import app.feed.UrlActionDetails;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Operation handle passed to the Apollo runtime. Its three type arguments fix the data class, the
 * wrapped result class and the variables class. Because the first two are both ActivitiesData, no
 * wrapping step changes the parsed data. The document and the operation name are static and
 * shared. Each instance carries only its own variables, so two queries that differ only in limit
 * or cursor share everything else.
 */
public final class ActivitiesQuery implements Query<ActivitiesQuery.ActivitiesData, ActivitiesQuery.ActivitiesData, ActivitiesQuery.ActivitiesVariables> {
    /**
     * Minified once, when the class initialises; this is the text sent when a request includes the
     * document. Its selection set must stay in step with the mappers: activity selects
     * unreadMessages and items, items selects results and pagination, and metadata carries six
     * inline fragments whose fields match the FIELDS tables of the typed metadata classes. If a
     * field is removed here but not from a mapper, that mapper reads a field the server no longer
     * returns. A required field read that way fails the constructor's null check.
     */
    public final static String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetActivities($limit: Int!, $cursor: String) {\n"
                    + "  activity {\n"
                    + "    __typename\n"
                    + "    unreadMessages\n"
                    + "    items(limit: $limit, cursor: $cursor) {\n"
                    + "      __typename\n"
                    + "      results {\n"
                    + "        __typename\n"
                    + "        itemId\n"
                    + "        metadata {\n"
                    + "          __typename\n"
                    + "          icon {\n"
                    + "            __typename\n"
                    + "            ... imageDetails\n"
                    + "          }\n"
                    + "          title\n"
                    + "          description\n"
                    + "          timestamp\n"
                    + "          ... on CashBackItemMetadata {\n"
                    + "            button\n"
                    + "            details {\n"
                    + "              __typename\n"
                    + "              offerId\n"
                    + "              title\n"
                    + "              subtitle\n"
                    + "              body\n"
                    + "              button\n"
                    + "              urlAction {\n"
                    + "                __typename\n"
                    + "                ...urlActionDetails\n"
                    + "              }\n"
                    + "              logo {\n"
                    + "                __typename\n"
                    + "                ... imageDetails\n"
                    + "              }\n"
                    + "            }\n"
                    + "          }\n"
                    + "          ... on DeepLinkItemMetadata {\n"
                    + "            button\n"
                    + "            urlAction {\n"
                    + "              __typename\n"
                    + "              ...urlActionDetails\n"
                    + "            }\n"
                    + "          }\n"
                    + "          ... on LinkCardItemMetadata {\n"
                    + "            buttonTitle\n"
                    + "          }\n"
                    + "          ... on ShareMultiplierItemMetadata {\n"
                    + "            multiplierId\n"
                    + "            shareableMessage\n"
                    + "            shareableURL\n"
                    + "            buttonTitle\n"
                    + "          }\n"
                    + "          ... on ShareActivityItemMetadata {\n"
                    + "            shareableMessage\n"
                    + "            shareableURL\n"
                    + "          }\n"
                    + "          ... on VerifyEmailItemMetadata {\n"
                    + "            emailId\n"
                    + "            buttonTitle\n"
                    + "          }\n"
                    + "        }\n"
                    + "      }\n"
                    + "      pagination {\n"
                    + "        __typename\n"
                    + "        ... paginationDetails\n"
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
                    + "fragment urlActionDetails on URLAction {\n"
                    + "  __typename\n"
                    + "  analytic {\n"
                    + "    __typename\n"
                    + "    name\n"
                    + "    properties {\n"
                    + "      __typename\n"
                    + "      ... analyticPropertyDetails\n"
                    + "    }\n"
                    + "  }\n"
                    + "  url\n"
                    + "}\n"
                    + "fragment analyticPropertyDetails on AnalyticProperty {\n"
                    + "  __typename\n"
                    + "  key\n"
                    + "  value\n"
                    + "}"
    );

    /**
     * Must equal the name after the query keyword in QUERY_DOCUMENT, because the composer sends
     * both side by side in the request body. A single anonymous instance serves every query
     * object, since the name does not depend on the variables.
     */
    public final static OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "GetActivities";
        }
    };

    /**
     * Built once in the constructor and returned by variables(). Both request composition and
     * response parsing read it, so the limit and cursor that shaped the request are also the
     * values used to resolve the items field arguments declared in ActivityField.FIELDS.
     */
    private final ActivitiesVariables variables;

    /**
     * limit is passed through with no range check, so zero or a negative count reaches the server
     * unchanged. cursor must be a non-null Input, but that Input may be absent or may hold null.
     * Those two cases produce different request bodies, as ActivitiesVariables shows.
     */
    public ActivitiesQuery(int limit, Input<String> cursor) {
        // Rejecting a null wrapper here lets ActivitiesVariables read cursor.defined directly,
        // without a null guard of its own.
        Utils.checkNotNull(cursor, "cursor == null");
        variables = new ActivitiesVariables(limit, cursor);
    }

    @Override
    public ResponseFieldMapper<ActivitiesData> responseFieldMapper() {
        // A new root mapper on each call. Each mapper builds its child mappers as final fields, so
        // the whole mapper tree for one response is created here and then reused for every nested
        // object and list element of that response.
        return new ActivitiesData.ActivitiesDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to the Apollo composer, which reads name(), queryDocument() and variables()
        // back from this object. The two flags control how the operation is identified in the body
        // and whether the QUERY_DOCUMENT text goes into it.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        return "";
    }

    /**
     * The data class and the wrapped class are the same type here, so the parsed object is handed
     * to callers as it is.
     */
    @Override
    public ActivitiesData wrapData(ActivitiesData data) {
        return data;
    }

    @Override
    public ActivitiesVariables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    /**
     * Every parse overload ends here. SimpleOperationResponseParser reads the JSON body from the
     * source and drives responseFieldMapper() to build ActivitiesData. The supplied adapters
     * convert custom scalars. The mappers cast DATETIME and ID values to String, so whatever
     * adapters are used must produce String for those two types or the casts fail.
     */
    @Override
    public Response<ActivitiesQuery.ActivitiesData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<ActivitiesQuery.ActivitiesData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a fresh okio Buffer so the byte-string form reuses the streaming
        // path above instead of parsing separately.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<ActivitiesQuery.ActivitiesData> parse(BufferedSource source) throws IOException {
        // Falls back to the library's default adapter set when the caller supplies none; the
        // String casts in the mappers still apply to whatever it produces.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<ActivitiesQuery.ActivitiesData> parse(ByteString byteString) throws IOException {
        // Chains through the ByteString overload with explicit adapters and then the streaming
        // parse, so all four parse forms share one implementation.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Shorthand with automatic persisted queries switched off and the full document included,
        // using the caller's adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        // Same defaults as the overload above, with the default adapters as well. The variables
        // here are only an int and a String, so no custom scalar conversion is needed to write
        // them.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }


    /**
     * Model of the pagination object inside items: a required __typename plus the
     * paginationDetails named fragment. The fragment sits in a separate holder rather than as flat
     * fields. Reading and writing both go through that holder, so the fragment's fields share one
     * JSON object with __typename.
     */
    public static class ActivityPagination {
        /**
         * The __typename entry at index 0 is declared non-optional (fourth argument false), which
         * matches the null check on typename in the constructor. Both the mapper and the
         * marshaller look the field up through index 0.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        };

        /**
         * Part of equality and hashing, so two pagination objects with the same fragment data but
         * different typenames compare unequal.
         */
        final String typename;

        /**
         * Reached only through getFragments(), so callers get at the fragment data as
         * getFragments().getPaginationDetails().
         */
        private final ActivityPaginationFragments fragments;

        /**
         * Lazily filled caches for toString and hashCode. They are volatile so that a value one
         * thread publishes is visible to others. They are transient so Java serialisation skips
         * them: a deserialised copy starts with null and false and recomputes on first use.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Both parts are required. ActivityPaginationMapper always passes a holder built by the
         * fragments mapper, so only a caller outside the mappers could hit the fragments check.
         */
        public ActivityPagination(String typename, ActivityPaginationFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");

        }

        public ActivityPaginationFragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            // Returns a new marshaller on each call. It captures this object's final fields, so
            // invoking it any number of times writes the same output.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // typename is written first. The fragment marshaller then writes into the same
                    // writer rather than into a nested object, so the fragment's fields land
                    // beside __typename.
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            // Identity short-cut; it skips the field comparisons when an object is compared with
            // itself.
            if (o == this) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without a separate
            // check. typename and fragments are non-null after construction, so neither comparison
            // needs a null guard.
            if (o instanceof ActivityPagination) {
                ActivityPagination that = (ActivityPagination) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed once and then reused; because every field is final, the cached
            // value cannot go stale.
            if (!hashCodeComputed) {
                // Starts from 1, then for each field multiplies by 1000003 and xors in the field's
                // hash, with int overflow wrapping. For example, if typename hashed to 5, the
                // value after the first xor is 1000003 ^ 5 = 1000006. The next multiply gives
                // 1,000,009,000,018, which wraps to -718,379,950 before fragments.hashCode() is
                // xored in.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                // The hash is stored before the flag is set. With both fields volatile, a thread
                // that sees hashCodeComputed as true also sees the stored hash. In the reverse
                // order it could return the default 0.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Two threads can race here and each build the string. The fields are final, so both
            // strings are equal and it does not matter which one stays cached.
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Pagination{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        /**
         * Reads __typename, then hands the same reader to the fragments mapper. The fragment is
         * therefore read from the current object, not from a child field, mirroring how
         * marshaller() writes it.
         */
        public static final class ActivityPaginationMapper implements ResponseFieldMapper<ActivityPagination> {
            /**
             * Created once per pagination mapper and reused for every pagination object that
             * mapper reads.
             */
            final ActivityPaginationFragments.ActivityPaginationFragmentsMapper fragmentsMapper = new ActivityPaginationFragments.ActivityPaginationFragmentsMapper();

            @Override
            public ActivityPagination map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final ActivityPaginationFragments fragments = fragmentsMapper.map(reader);
                // A null typename from a malformed reply is rejected by the constructor rather
                // than stored.
                return new ActivityPagination(typename, fragments);
            }
        }

        /**
         * Holder for the paginationDetails named fragment. That fragment is its only content, so
         * the holder's equality, hash and string form reduce to those of PaginationDetails.
         */
        public static class ActivityPaginationFragments {
            final PaginationDetails paginationDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;


            public ActivityPaginationFragments(PaginationDetails paginationDetails) {
                // Required: the constructor rejects null, and the fragments mapper passes whatever
                // readFragment returned.
                this.paginationDetails = Utils.checkNotNull(paginationDetails, "paginationDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ResponseFieldMarshaller paginationDetailsMarshaller = paginationDetails.marshaller();
                        // writeFragment merges the fragment's own fields into the object that
                        // ActivityPagination's marshaller is already writing, rather than nesting
                        // them under a new key.
                        writer.writeFragment(paginationDetailsMarshaller);
                    }
                };
            }

            public PaginationDetails getPaginationDetails() {
                return paginationDetails;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ActivityPaginationFragments) {
                    ActivityPaginationFragments that = (ActivityPaginationFragments) o;
                    // Two holders are equal exactly when their PaginationDetails are equal, so
                    // pagination equality depends on that class's own equals.
                    return this.paginationDetails.equals(that.paginationDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // A single-field hash comes to 1000003 ^ paginationDetails.hashCode(); a
                    // fragment hash of 5 gives 1000006.
                    h ^= paginationDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("paginationDetails=").append(paginationDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }

            /**
             * Reads the paginationDetails fragment from the object the reader is currently
             * positioned on and wraps it in a holder.
             */
            public static final class ActivityPaginationFragmentsMapper implements ResponseFieldMapper<ActivityPaginationFragments> {
                /**
                 * A fragment field keyed on __typename with an empty condition list. Unlike the
                 * conditioned entries in ItemMetadataMapper, it does not limit the read to one
                 * particular __typename.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Built once with this mapper and reused across reads, so mapping a page does not
                 * allocate a new PaginationDetails mapper for each object.
                 */
                final PaginationDetails.PaginationDetailsMapper paginationDetailsMapper = new PaginationDetails.PaginationDetailsMapper();

                @Override
                public ActivityPaginationFragments map(ResponseReader reader) {
                    // The callback receives a reader for the current object. Its result goes into
                    // a holder whose constructor rejects null, so a fragment read that yields null
                    // fails there.
                    final PaginationDetails paginationDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PaginationDetails>() {
                        @Override
                        public PaginationDetails read(ResponseReader reader) {
                            return paginationDetailsMapper.map(reader);
                        }
                    });
                    return new ActivityPaginationFragments(paginationDetails);
                }
            }
        }
    }

    /**
     * Icon of the fallback metadata variant, ActivityItemMetadata2. It has the same shape as the
     * other icon classes in this query: a required __typename and an imageDetails fragment, which
     * is held in ActivityItemIconFragments and written flat into the icon object.
     */
    public static class ActivityItemIcon {
        /**
         * Index 0 is the non-optional __typename used by the mapper and the marshaller; the
         * constructor's null check enforces the same rule at build time.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        };

        final String typename;
        private final ActivityItemIconFragments fragments;


        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required. The icon as a whole is optional in the enclosing metadata,
         * but an icon that does exist must carry both its typename and its image fragment.
         */
        public ActivityItemIcon(String typename, ActivityItemIconFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ActivityItemIconFragments getFragments() {
            return fragments;
        }


        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The image fragment's fields are written into the same object right after
                    // __typename, which matches the shape the mapper reads.
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivityItemIcon) {
                ActivityItemIcon that = (ActivityItemIcon) o;
                // Value equality over typename and the fragment holder; neither can be null, so
                // the comparison is direct.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }


        @Override
        public int hashCode() {
            // Same multiply-then-xor combination over typename and fragments, computed once and
            // then served from the cache.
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


        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Icon7{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        /**
         * Builds an ActivityItemIcon from the icon object. It reads __typename, then lets the
         * fragments mapper read the imageDetails fragment from that same object.
         */
        public static final class ActivityItemIconMapper implements ResponseFieldMapper<ActivityItemIcon> {
            final ActivityItemIconFragments.ActivityItemIconFragmentsMapper fragmentsMapper = new ActivityItemIconFragments.ActivityItemIconFragmentsMapper();

            @Override
            public ActivityItemIcon map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final ActivityItemIconFragments fragments = fragmentsMapper.map(reader);
                return new ActivityItemIcon(typename, fragments);
            }
        }


        /**
         * Holder for the imageDetails fragment of the fallback icon. Equality and hashing delegate
         * to ImageDetails.
         */
        public static class ActivityItemIconFragments {
            final ImageDetails imageDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;


            public ActivityItemIconFragments(ImageDetails imageDetails) {
                // Required: a missing fragment is rejected here rather than surfacing later as a
                // null from getImageDetails().
                this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");

            }

            public ImageDetails getImageDetails() {
                return imageDetails;
            }


            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ResponseFieldMarshaller imageDetailsMarshaller = imageDetails.marshaller();
                        // Writes the ImageDetails fields into the current icon object instead of
                        // under a separate key.
                        writer.writeFragment(imageDetailsMarshaller);
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ActivityItemIconFragments) {
                    ActivityItemIconFragments that = (ActivityItemIconFragments) o;
                    return this.imageDetails.equals(that.imageDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // With one field the hash is 1000003 ^ imageDetails.hashCode(), so icons with
                    // equal ImageDetails hash alike.
                    h ^= imageDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("imageDetails=").append(imageDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }


            /**
             * Reads the imageDetails fragment for the fallback icon. It uses a condition-free
             * fragment field, so the read is not tied to a particular __typename.
             */
            public static final class ActivityItemIconFragmentsMapper implements ResponseFieldMapper<ActivityItemIconFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * One ImageDetails mapper per fragments mapper, reused for every icon it reads.
                 */
                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                @Override
                public ActivityItemIconFragments map(ResponseReader reader) {
                    // The ImageDetails mapper works on the icon's own reader, so the fragment
                    // fields are taken from the icon object itself.
                    final ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader reader) {
                            return imageDetailsMapper.map(reader);
                        }
                    });
                    return new ActivityItemIconFragments(imageDetails);
                }
            }
        }


    }

    /**
     * Variant with only the fields that every metadata type shares. ItemMetadataMapper returns it
     * when none of the six typed inline fragments matched the object's __typename. icon and title
     * are optional and may be null; description and timestamp are required.
     */
    public static class ActivityItemMetadata2 implements ItemMetadata {
        /**
         * Entry order fixes both read and write order. The fourth argument marks a field optional,
         * and the constructor's null checks mirror it exactly. timestamp is the DATETIME custom
         * scalar, so it goes through the scalar adapters instead of a plain string read.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forString("description", "description", null, false, Collections.emptyList()),
                ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomScalar.DATETIME, Collections.emptyList())
        };

        final String typename;
        final ActivityItemIcon icon;
        final String title;
        final String description;
        final String timestamp;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Only the non-optional fields are checked. A null icon or title is stored as null and
         * handled by the null-aware branches in equals, hashCode and the marshaller.
         */
        public ActivityItemMetadata2(String typename, ActivityItemIcon icon, String title, String description, String timestamp) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.icon = icon;
            this.title = title;
            this.description = Utils.checkNotNull(description, "description == null");
            this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
        }


        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // An absent icon is written as an explicit null object rather than calling
                    // marshaller() on null.
                    writer.writeObject(FIELDS[1], icon != null ? icon.marshaller() : null);
                    writer.writeString(FIELDS[2], title);
                    writer.writeString(FIELDS[3], description);
                    // The cast holds because index 4 was created with forCustomType. Reordering
                    // FIELDS so that a plain field lands at index 4 would fail this cast at run
                    // time.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], timestamp);
                }
            };
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getTimestamp() {
            return timestamp;
        }

        public ActivityItemIcon getIcon() {
            return icon;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivityItemMetadata2) {
                ActivityItemMetadata2 that = (ActivityItemMetadata2) o;
                // icon and title are compared null-aware, since both may be absent; the remaining
                // fields are non-null and compared directly.
                return this.typename.equals(that.typename)
                        && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
                        && (this.title == null ? that.title == null : this.title.equals(that.title))
                        && this.description.equals(that.description)
                        && this.timestamp.equals(that.timestamp);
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
                // A null field contributes 0 to the hash; equals still tells an absent icon apart
                // from a present one.
                h ^= (icon == null) ? 0 : icon.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= description.hashCode();
                h *= 1000003;
                h ^= timestamp.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("AsActivityItemMetadata{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("icon=").append(icon).append(", ");
                sb.append("title=").append(title).append(", ");
                sb.append("description=").append(description).append(", ");
                sb.append("timestamp=").append(timestamp);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        /**
         * Reads the common metadata fields in FIELDS order and builds the fallback variant.
         * ItemMetadataMapper calls it with the same reader after all six typed fragment reads
         * returned null.
         */
        public static final class ActivityItemMetadataMapper implements ResponseFieldMapper<ActivityItemMetadata2> {
            final ActivityItemIcon.ActivityItemIconMapper activityItemIconMapper = new ActivityItemIcon.ActivityItemIconMapper();

            @Override
            public ActivityItemMetadata2 map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The callback runs only when the icon object is present; otherwise readObject
                // yields null, which the constructor accepts.
                final ActivityItemIcon icon = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<ActivityItemIcon>() {
                    @Override
                    public ActivityItemIcon read(ResponseReader reader) {
                        return activityItemIconMapper.map(reader);
                    }
                });
                final String title = reader.readString(FIELDS[2]);
                final String description = reader.readString(FIELDS[3]);
                // The cast assumes the DATETIME adapter produces a String. A null here is rejected
                // by the constructor because timestamp is required.
                final String timestamp = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
                return new ActivityItemMetadata2(typename, icon, title, description, timestamp);
            }
        }
    }

    /**
     * Icon type used by VerifyEmailItemMetadata2. It holds a required __typename and an
     * imageDetails fragment held in VerifyEmailIconFragments, and it is written back flat in the
     * same way it was read.
     */
    public static class VerifyEmailIcon {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        };

        final String typename;
        private final VerifyEmailIconFragments fragments;


        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Both parts are required; only the icon reference in the enclosing metadata may be null.
         */
        public VerifyEmailIcon(String typename, VerifyEmailIconFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public VerifyEmailIconFragments getFragments() {
            return fragments;
        }


        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The order is typename first, then the fragment fields merged into the same
                    // object.
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VerifyEmailIcon) {
                VerifyEmailIcon that = (VerifyEmailIcon) o;
                // Equal when typename and the wrapped image fragment are equal; the concrete icon
                // class must also match, because of the instanceof test.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }


        @Override
        public int hashCode() {
            // Lazily cached; the first call pays for the two-field combination, and later calls
            // return the stored value.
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


        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Icon6{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        /**
         * Builds a VerifyEmailIcon. It reads the icon's __typename, then passes the same reader to
         * the fragments mapper to read the image fragment.
         */
        public static final class VerifyEmailIconMapper implements ResponseFieldMapper<VerifyEmailIcon> {
            final VerifyEmailIconFragments.VerifyEmailIconFragmentsMapper fragmentsMapper = new VerifyEmailIconFragments.VerifyEmailIconFragmentsMapper();

            @Override
            public VerifyEmailIcon map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final VerifyEmailIconFragments fragments = fragmentsMapper.map(reader);
                return new VerifyEmailIcon(typename, fragments);
            }
        }


        /**
         * Holder for the imageDetails fragment of a verify-email icon; its identity is that of the
         * ImageDetails it wraps.
         */
        public static class VerifyEmailIconFragments {
            final ImageDetails imageDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;


            public VerifyEmailIconFragments(ImageDetails imageDetails) {
                this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");

            }

            public ImageDetails getImageDetails() {
                return imageDetails;
            }


            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ResponseFieldMarshaller imageDetailsMarshaller = imageDetails.marshaller();
                        // Merges the ImageDetails fields into the icon object that
                        // VerifyEmailIcon's marshaller has already started.
                        writer.writeFragment(imageDetailsMarshaller);
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof VerifyEmailIconFragments) {
                    VerifyEmailIconFragments that = (VerifyEmailIconFragments) o;
                    // Delegates to ImageDetails.equals, so two holders built from equal fragment
                    // data compare equal.
                    return this.imageDetails.equals(that.imageDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= imageDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("imageDetails=").append(imageDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }


            /**
             * Reads the imageDetails fragment of a verify-email icon through a fragment field that
             * has no type condition.
             */
            public static final class VerifyEmailIconFragmentsMapper implements ResponseFieldMapper<VerifyEmailIconFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                @Override
                public VerifyEmailIconFragments map(ResponseReader reader) {
                    // The result is wrapped without a null check here; the holder's constructor
                    // performs that check.
                    final ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader reader) {
                            return imageDetailsMapper.map(reader);
                        }
                    });
                    return new VerifyEmailIconFragments(imageDetails);
                }
            }
        }
    }

    /**
     * Typed variant for VerifyEmailItemMetadata objects. On top of the shared fields it carries
     * emailId and buttonTitle, both required. ItemMetadataMapper tries it sixth, after the other
     * five typed fragments.
     */
    public static class VerifyEmailItemMetadata2 implements ItemMetadata {
        /**
         * Indexes 5 and 6 hold the two type-specific fields and must stay aligned with the reads
         * in the mapper and the writes in the marshaller, which both use fixed indexes.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forString("description", "description", null, false, Collections.emptyList()),
                ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomScalar.DATETIME, Collections.emptyList()),
                ResponseField.forString("emailId", "emailId", null, false, Collections.emptyList()),
                ResponseField.forString("buttonTitle", "buttonTitle", null, false, Collections.emptyList()),
        };

        final String typename;
        final VerifyEmailIcon icon;
        final String title;
        final String description;
        final String timestamp;
        final String emailId;
        final String buttonTitle;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Like the other typed variants, only icon and title may be null; emailId and buttonTitle
         * are checked, so a reply missing either fails to map.
         */
        public VerifyEmailItemMetadata2(String typename, VerifyEmailIcon icon, String title, String description,
                                        String timestamp, String emailId, String buttonTitle) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.icon = icon;
            this.title = title;
            this.description = Utils.checkNotNull(description, "description == null");
            this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
            this.emailId = Utils.checkNotNull(emailId, "emailId == null");
            this.buttonTitle = Utils.checkNotNull(buttonTitle, "buttonTitle == null");
        }


        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // A null icon is written as an explicit null object so that the icon key still
                    // appears in the output.
                    writer.writeObject(FIELDS[1], icon != null ? icon.marshaller() : null);
                    writer.writeString(FIELDS[2], title);
                    writer.writeString(FIELDS[3], description);
                    // Index 4 was created with forCustomType, which is what makes this cast valid.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], timestamp);
                    writer.writeString(FIELDS[5], emailId);
                    writer.writeString(FIELDS[6], buttonTitle);
                }
            };
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getTimestamp() {
            return timestamp;
        }


        public String getButtonTitle() {
            return buttonTitle;
        }


        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VerifyEmailItemMetadata2) {
                VerifyEmailItemMetadata2 that = (VerifyEmailItemMetadata2) o;
                // The shared fields come first, then emailId and buttonTitle. The null-aware
                // branches cover only the two optional fields.
                return this.typename.equals(that.typename)
                        && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
                        && (this.title == null ? that.title == null : this.title.equals(that.title))
                        && this.description.equals(that.description)
                        && this.timestamp.equals(that.timestamp)
                        && this.emailId.equals(that.emailId)
                        && this.buttonTitle.equals(that.buttonTitle);
            }
            return false;
        }

        public String getEmailId() {
            return emailId;
        }

        public VerifyEmailIcon getIcon() {
            return icon;
        }

        @Override
        public int hashCode() {
            // Seven fields are combined in declaration order, each preceded by a multiply by
            // 1000003. Swapping the order of two fields would change the resulting hash.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (icon == null) ? 0 : icon.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= description.hashCode();
                h *= 1000003;
                h ^= timestamp.hashCode();
                h *= 1000003;
                h ^= emailId.hashCode();
                h *= 1000003;
                h ^= buttonTitle.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("AsVerifyEmailItemMetadata{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("icon=").append(icon).append(", ");
                sb.append("title=").append(title).append(", ");
                sb.append("description=").append(description).append(", ");
                sb.append("timestamp=").append(timestamp).append(", ");
                sb.append("emailId=").append(emailId).append(", ");
                sb.append("buttonTitle=").append(buttonTitle);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        /**
         * Reads a VerifyEmailItemMetadata object field by field in FIELDS order and builds the
         * typed variant. ItemMetadataMapper invokes it only when the type condition for
         * VerifyEmailItemMetadata matched.
         */
        public static final class VerifyEmailItemMetadataMapper implements ResponseFieldMapper<VerifyEmailItemMetadata2> {
            final VerifyEmailIcon.VerifyEmailIconMapper verifyEmailIconMapper = new VerifyEmailIcon.VerifyEmailIconMapper();

            @Override
            public VerifyEmailItemMetadata2 map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The nested icon is mapped by the VerifyEmailIcon mapper built once with this
                // mapper. It stays null when the reply has no icon.
                final VerifyEmailIcon icon = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<VerifyEmailIcon>() {
                    @Override
                    public VerifyEmailIcon read(ResponseReader reader) {
                        return verifyEmailIconMapper.map(reader);
                    }
                });
                final String title = reader.readString(FIELDS[2]);
                final String description = reader.readString(FIELDS[3]);
                // Relies on the DATETIME adapter producing a String, as in the other metadata
                // mappers.
                final String timestamp = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
                final String emailId = reader.readString(FIELDS[5]);
                final String buttonTitle = reader.readString(FIELDS[6]);
                return new VerifyEmailItemMetadata2(typename, icon, title, description, timestamp, emailId, buttonTitle);
            }
        }


    }

    /**
     * Icon type used by ShareActivityItemMetadata2: a required __typename plus an imageDetails
     * fragment kept in ShareActivityIconFragments.
     */
    public static class ShareActivityIcon {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        };

        final String typename;
        private final ShareActivityIconFragments fragments;


        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Rejects a null typename or a null holder; the icon itself stays optional one level up.
         */
        public ShareActivityIcon(String typename, ShareActivityIconFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ShareActivityIconFragments getFragments() {
            return fragments;
        }


        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The fragment marshaller writes into this same writer after __typename, so no
                    // nested fragment object appears in the output.
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ShareActivityIcon) {
                ShareActivityIcon that = (ShareActivityIcon) o;
                // Value equality over the two non-null fields; instanceof keeps other icon classes
                // with identical content unequal.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed on first use and then cached; the flag is set only after the hash has been
            // stored.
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


        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Icon5{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        /**
         * Builds a ShareActivityIcon from its __typename and the image fragment that the fragments
         * mapper reads from the same object.
         */
        public static final class ShareActivityIconMapper implements ResponseFieldMapper<ShareActivityIcon> {
            final ShareActivityIconFragments.ShareActivityIconFragmentsMapper fragmentsMapper = new ShareActivityIconFragments.ShareActivityIconFragmentsMapper();

            @Override
            public ShareActivityIcon map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final ShareActivityIconFragments fragments = fragmentsMapper.map(reader);
                return new ShareActivityIcon(typename, fragments);
            }
        }


        /**
         * Holder for the imageDetails fragment of a share-activity icon.
         */
        public static class ShareActivityIconFragments {
            final ImageDetails imageDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;


            public ShareActivityIconFragments(ImageDetails imageDetails) {
                this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
            }

            public ImageDetails getImageDetails() {
                return imageDetails;
            }


            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ResponseFieldMarshaller imageDetailsMarshaller = imageDetails.marshaller();
                        // The ImageDetails fields are written into the current icon object,
                        // matching how the fragments mapper read them.
                        writer.writeFragment(imageDetailsMarshaller);
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ShareActivityIconFragments) {
                    ShareActivityIconFragments that = (ShareActivityIconFragments) o;
                    return this.imageDetails.equals(that.imageDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // With a fragment hash of 5, this holder hashes to 1000003 ^ 5 = 1000006.
                    h ^= imageDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("imageDetails=").append(imageDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }


            /**
             * Reads the imageDetails fragment for a share-activity icon through a condition-free
             * fragment field.
             */
            public static final class ShareActivityIconFragmentsMapper implements ResponseFieldMapper<ShareActivityIconFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                @Override
                public ShareActivityIconFragments map(ResponseReader reader) {
                    // ImageDetailsMapper reads from the icon's own reader, so the fragment fields
                    // come from the icon object itself.
                    final ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader reader) {
                            return imageDetailsMapper.map(reader);
                        }
                    });
                    return new ShareActivityIconFragments(imageDetails);
                }
            }
        }
    }

    /**
     * Typed variant for ShareActivityItemMetadata objects, adding shareableMessage and
     * shareableURL, both required, to the shared fields. ItemMetadataMapper tries it fifth.
     */
    public static class ShareActivityItemMetadata2 implements ItemMetadata {
        /**
         * Indexes 5 and 6 are the share fields. Both are non-optional, matching the null checks in
         * the constructor.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forString("description", "description", null, false, Collections.emptyList()),
                ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomScalar.DATETIME, Collections.emptyList()),
                ResponseField.forString("shareableMessage", "shareableMessage", null, false, Collections.emptyList()),
                ResponseField.forString("shareableURL", "shareableURL", null, false, Collections.emptyList()),
        };

        final String typename;
        final ShareActivityIcon icon;
        final String title;
        final String description;
        final String timestamp;
        final String shareableMessage;
        final String shareableURL;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Only icon and title may be null. A reply missing shareableMessage or shareableURL is
         * rejected here while the response is being mapped.
         */
        public ShareActivityItemMetadata2(String typename, ShareActivityIcon icon, String title, String description,
                                          String timestamp, String shareableMessage, String shareableURL) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.icon = icon;
            this.title = title;
            this.description = Utils.checkNotNull(description, "description == null");
            this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
            this.shareableMessage = Utils.checkNotNull(shareableMessage, "shareableMessage == null");
            this.shareableURL = Utils.checkNotNull(shareableURL, "shareableURL == null");
        }


        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // A missing icon is written as an explicit null object rather than being
                    // dereferenced.
                    writer.writeObject(FIELDS[1], icon != null ? icon.marshaller() : null);
                    writer.writeString(FIELDS[2], title);
                    writer.writeString(FIELDS[3], description);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], timestamp);
                    writer.writeString(FIELDS[5], shareableMessage);
                    writer.writeString(FIELDS[6], shareableURL);
                }
            };
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getTimestamp() {
            return timestamp;
        }


        public ShareActivityIcon getIcon() {
            return icon;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ShareActivityItemMetadata2) {
                ShareActivityItemMetadata2 that = (ShareActivityItemMetadata2) o;
                // Null-aware only for icon and title, since every other field is guaranteed
                // non-null by the constructor.
                return this.typename.equals(that.typename)
                        && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
                        && (this.title == null ? that.title == null : this.title.equals(that.title))
                        && this.description.equals(that.description)
                        && this.timestamp.equals(that.timestamp)
                        && this.shareableMessage.equals(that.shareableMessage)
                        && this.shareableURL.equals(that.shareableURL);
            }
            return false;
        }

        public String getShareableMessage() {
            return shareableMessage;
        }

        /**
         * Returns the field read from shareableURL; the getter's spelling differs from the
         * field's.
         */
        public String getShareableUrl() {
            return shareableURL;
        }

        @Override
        public int hashCode() {
            // The same combination over seven fields in declaration order, cached after the first
            // call.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (icon == null) ? 0 : icon.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= description.hashCode();
                h *= 1000003;
                h ^= timestamp.hashCode();
                h *= 1000003;
                h ^= shareableMessage.hashCode();
                h *= 1000003;
                h ^= shareableURL.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("AsShareActivityItemMetadata{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("icon=").append(icon).append(", ");
                sb.append("title=").append(title).append(", ");
                sb.append("description=").append(description).append(", ");
                sb.append("timestamp=").append(timestamp).append(", ");
                sb.append("shareableMessage=").append(shareableMessage).append(", ");
                sb.append("shareableURL=").append(shareableURL);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        /**
         * Reads a ShareActivityItemMetadata object into the typed variant. ItemMetadataMapper
         * calls it only after the CashBack, DeepLink, LinkCard and ShareMultiplier conditions have
         * each produced null.
         */
        public static final class ShareActivityItemMetadataMapper implements ResponseFieldMapper<ShareActivityItemMetadata2> {
            final ShareActivityIcon.ShareActivityIconMapper shareActivityIconMapper = new ShareActivityIcon.ShareActivityIconMapper();

            @Override
            public ShareActivityItemMetadata2 map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The icon is read with the ShareActivityIcon mapper created alongside this
                // mapper; it is null when the reply has no icon.
                final ShareActivityIcon icon = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<ShareActivityIcon>() {
                    @Override
                    public ShareActivityIcon read(ResponseReader reader) {
                        return shareActivityIconMapper.map(reader);
                    }
                });
                final String title = reader.readString(FIELDS[2]);
                final String description = reader.readString(FIELDS[3]);
                // The DATETIME value is cast to String, so the adapter in use must produce String
                // values.
                final String timestamp = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
                final String shareableMessage = reader.readString(FIELDS[5]);
                final String shareableURL = reader.readString(FIELDS[6]);
                return new ShareActivityItemMetadata2(typename, icon, title, description, timestamp, shareableMessage, shareableURL);
            }

        }

    }

    /**
     * Icon type used by ShareMultiplierItemMetadata2: a required __typename plus an imageDetails
     * fragment held in ShareMultiplierIconFragments.
     */
    public static class ShareMultiplierIcon {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        };

        final String typename;
        private final ShareMultiplierIconFragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Both parts must be present. The enclosing metadata stores a null icon when the whole
         * icon object is absent, but never a half-built one.
         */
        public ShareMultiplierIcon(String typename, ShareMultiplierIconFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ShareMultiplierIconFragments getFragments() {
            return fragments;
        }


        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // typename is written first and the fragment fields follow in the same object,
                    // which is the layout ShareMultiplierIconMapper expects.
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ShareMultiplierIcon) {
                ShareMultiplierIcon that = (ShareMultiplierIcon) o;
                // Compares typename and the fragment holder; both are non-null after construction.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Lazily computed two-field hash, reused on later calls.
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

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Icon4{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        /**
         * Builds a ShareMultiplierIcon from __typename and the image fragment read from the same
         * object by the fragments mapper.
         */
        public static final class ShareMultiplierIconMapper implements ResponseFieldMapper<ShareMultiplierIcon> {
            final ShareMultiplierIconFragments.ShareMultiplierIconFragmentsMapper fragmentsMapper = new ShareMultiplierIconFragments.ShareMultiplierIconFragmentsMapper();

            @Override
            public ShareMultiplierIcon map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final ShareMultiplierIconFragments fragments = fragmentsMapper.map(reader);
                return new ShareMultiplierIcon(typename, fragments);
            }
        }

        /**
         * Holder for the imageDetails fragment of a share-multiplier icon; equality and hashing
         * come from ImageDetails.
         */
        public static class ShareMultiplierIconFragments {
            final ImageDetails imageDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;


            public ShareMultiplierIconFragments(ImageDetails imageDetails) {
                this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
            }

            public ImageDetails getImageDetails() {
                return imageDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ResponseFieldMarshaller imageDetailsMarshaller = imageDetails.marshaller();
                        // The fragment writes its fields straight into the icon object.
                        writer.writeFragment(imageDetailsMarshaller);
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ShareMultiplierIconFragments) {
                    ShareMultiplierIconFragments that = (ShareMultiplierIconFragments) o;
                    return this.imageDetails.equals(that.imageDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // The hash is 1000003 xored with the image fragment's hash.
                    h ^= imageDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("imageDetails=").append(imageDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }


            /**
             * Reads the image fragment of a share-multiplier icon through a fragment field that
             * has no type condition.
             */
            public static final class ShareMultiplierIconFragmentsMapper implements ResponseFieldMapper<ShareMultiplierIconFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                @Override
                public ShareMultiplierIconFragments map(ResponseReader reader) {
                    // The returned ImageDetails is wrapped directly; a null is caught by the
                    // holder's constructor.
                    final ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader reader) {
                            return imageDetailsMapper.map(reader);
                        }
                    });
                    return new ShareMultiplierIconFragments(imageDetails);
                }
            }
        }
    }

    /**
     * Typed variant for ShareMultiplierItemMetadata objects. It adds multiplierId,
     * shareableMessage, shareableURL and buttonTitle, all required, to the shared fields, and
     * ItemMetadataMapper tries it fourth.
     */
    public static class ShareMultiplierItemMetadata2 implements ItemMetadata {
        /**
         * Nine entries. Indexes 5 to 8 are the type-specific fields, and both the mapper and the
         * marshaller address them by these fixed positions.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forString("description", "description", null, false, Collections.emptyList()),
                ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomScalar.DATETIME, Collections.emptyList()),
                ResponseField.forString("multiplierId", "multiplierId", null, false, Collections.emptyList()),
                ResponseField.forString("shareableMessage", "shareableMessage", null, false, Collections.emptyList()),
                ResponseField.forString("shareableURL", "shareableURL", null, false, Collections.emptyList()),
                ResponseField.forString("buttonTitle", "buttonTitle", null, false, Collections.emptyList())
        };


        final String typename;
        final ShareMultiplierIcon icon;
        final String title;
        final String description;
        final String timestamp;
        final String multiplierId;
        final String shareableMessage;
        final String shareableURL;
        final String buttonTitle;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * All four type-specific fields are checked, so a reply missing any one of them fails the
         * constructor while the response is being mapped.
         */
        public ShareMultiplierItemMetadata2(String typename, ShareMultiplierIcon icon, String title, String description,
                                            String timestamp, String multiplierId, String shareableMessage, String shareableURL,
                                            String buttonTitle) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.icon = icon;
            this.title = title;
            this.description = Utils.checkNotNull(description, "description == null");
            this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
            this.multiplierId = Utils.checkNotNull(multiplierId, "multiplierId == null");
            this.shareableMessage = Utils.checkNotNull(shareableMessage, "shareableMessage == null");
            this.shareableURL = Utils.checkNotNull(shareableURL, "shareableURL == null");
            this.buttonTitle = Utils.checkNotNull(buttonTitle, "buttonTitle == null");
        }


        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // A null icon is written as a null object under the icon key.
                    writer.writeObject(FIELDS[1], icon != null ? icon.marshaller() : null);
                    writer.writeString(FIELDS[2], title);
                    writer.writeString(FIELDS[3], description);
                    // The cast depends on index 4 having been built with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], timestamp);
                    writer.writeString(FIELDS[5], multiplierId);
                    writer.writeString(FIELDS[6], shareableMessage);
                    writer.writeString(FIELDS[7], shareableURL);
                    writer.writeString(FIELDS[8], buttonTitle);
                }
            };
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getTimestamp() {
            return timestamp;
        }


        public String getButtonTitle() {
            return buttonTitle;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ShareMultiplierItemMetadata2) {
                ShareMultiplierItemMetadata2 that = (ShareMultiplierItemMetadata2) o;
                // Nine-way comparison. Only icon and title use null-aware branches, because only
                // they may be null.
                return this.typename.equals(that.typename)
                        && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
                        && (this.title == null ? that.title == null : this.title.equals(that.title))
                        && this.description.equals(that.description)
                        && this.timestamp.equals(that.timestamp)
                        && this.multiplierId.equals(that.multiplierId)
                        && this.shareableMessage.equals(that.shareableMessage)
                        && this.shareableURL.equals(that.shareableURL)
                        && this.buttonTitle.equals(that.buttonTitle);
            }
            return false;
        }

        public ShareMultiplierIcon getIcon() {
            return icon;
        }

        public String getMultiplierId() {
            return multiplierId;
        }

        public String getShareableMessage() {
            return shareableMessage;
        }

        @Override
        public int hashCode() {
            // The largest combination in this query: nine fields in declaration order, each
            // preceded by a multiply by 1000003 with int wraparound.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (icon == null) ? 0 : icon.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= description.hashCode();
                h *= 1000003;
                h ^= timestamp.hashCode();
                h *= 1000003;
                h ^= multiplierId.hashCode();
                h *= 1000003;
                h ^= shareableMessage.hashCode();
                h *= 1000003;
                h ^= shareableURL.hashCode();
                h *= 1000003;
                h ^= buttonTitle.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Returns the field read from shareableURL under a getter spelled differently from the
         * field.
         */
        public String getShareableUrl() {
            return shareableURL;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("AsShareMultiplierItemMetadata{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("icon=").append(icon).append(", ");
                sb.append("title=").append(title).append(", ");
                sb.append("description=").append(description).append(", ");
                sb.append("timestamp=").append(timestamp).append(", ");
                sb.append("multiplierId=").append(multiplierId).append(", ");
                sb.append("shareableMessage=").append(shareableMessage).append(", ");
                sb.append("shareableURL=").append(shareableURL).append(", ");
                sb.append("buttonTitle=").append(buttonTitle);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        /**
         * Reads a ShareMultiplierItemMetadata object into the typed variant. It is reached only
         * when the three earlier conditions in ItemMetadataMapper produced null and the
         * ShareMultiplier one matched.
         */
        public static final class ShareMultiplierItemMetadataMapper implements ResponseFieldMapper<ShareMultiplierItemMetadata2> {
            final ShareMultiplierIcon.ShareMultiplierIconMapper shareMultiplierIconMapper = new ShareMultiplierIcon.ShareMultiplierIconMapper();

            @Override
            public ShareMultiplierItemMetadata2 map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // Uses the ShareMultiplierIcon mapper held by this mapper; null when the reply has
                // no icon.
                final ShareMultiplierIcon icon = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<ShareMultiplierIcon>() {
                    @Override
                    public ShareMultiplierIcon read(ResponseReader reader) {
                        return shareMultiplierIconMapper.map(reader);
                    }
                });
                final String title = reader.readString(FIELDS[2]);
                final String description = reader.readString(FIELDS[3]);
                // DATETIME is read through the adapters and cast to String.
                final String timestamp = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
                final String multiplierId = reader.readString(FIELDS[5]);
                final String shareableMessage = reader.readString(FIELDS[6]);
                final String shareableURL = reader.readString(FIELDS[7]);
                final String buttonTitle = reader.readString(FIELDS[8]);
                return new ShareMultiplierItemMetadata2(typename, icon, title, description, timestamp, multiplierId,
                        shareableMessage, shareableURL, buttonTitle);
            }
        }
    }

    /**
     * Icon type used by LinkCardItemMetadata2: a required __typename plus an imageDetails fragment
     * held in LinkCardIconFragments.
     */
    public static class LinkCardIcon {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        };

        final String typename;
        private final LinkCardIconFragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Both parts are required; an absent icon is represented by a null reference in the
         * metadata, not by an empty icon.
         */
        public LinkCardIcon(String typename, LinkCardIconFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public LinkCardIconFragments getFragments() {
            return fragments;
        }


        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The fragment fields follow __typename in one object.
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LinkCardIcon) {
                LinkCardIcon that = (LinkCardIcon) o;
                // Value equality over typename and the fragment holder.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The two-field hash, cached after the first computation.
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

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Icon3{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        /**
         * Builds a LinkCardIcon from the icon's __typename and its image fragment, both read from
         * the same object.
         */
        public static final class LinkCardIconMapper implements ResponseFieldMapper<LinkCardIcon> {
            final LinkCardIconFragments.LinkCardIconFragmentsMapper fragmentsMapper = new LinkCardIconFragments.LinkCardIconFragmentsMapper();

            @Override
            public LinkCardIcon map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final LinkCardIconFragments fragments = fragmentsMapper.map(reader);
                return new LinkCardIcon(typename, fragments);
            }
        }

        /**
         * Holder for the imageDetails fragment of a link-card icon.
         */
        public static class LinkCardIconFragments {
            final ImageDetails imageDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;


            public LinkCardIconFragments(ImageDetails imageDetails) {
                this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
            }

            public ImageDetails getImageDetails() {
                return imageDetails;
            }


            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ResponseFieldMarshaller imageDetailsMarshaller = imageDetails.marshaller();
                        // The ImageDetails fields are merged into the icon object rather than
                        // nested.
                        writer.writeFragment(imageDetailsMarshaller);
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof LinkCardIconFragments) {
                    LinkCardIconFragments that = (LinkCardIconFragments) o;
                    return this.imageDetails.equals(that.imageDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // The hash is 1000003 ^ imageDetails.hashCode(); with a fragment hash of 5
                    // this gives 1000006.
                    h ^= imageDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("imageDetails=").append(imageDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }


            /**
             * Reads the image fragment of a link-card icon through a condition-free fragment
             * field.
             */
            public static final class LinkCardIconFragmentsMapper implements ResponseFieldMapper<LinkCardIconFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();


                @Override
                public LinkCardIconFragments map(ResponseReader reader) {
                    // ImageDetailsMapper receives the icon's own reader.
                    final ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader reader) {
                            return imageDetailsMapper.map(reader);
                        }
                    });
                    return new LinkCardIconFragments(imageDetails);
                }
            }
        }
    }

    /**
     * Typed variant for LinkCardItemMetadata objects, adding a required buttonTitle to the shared
     * fields. ItemMetadataMapper tries it third.
     */
    public static class LinkCardItemMetadata2 implements ItemMetadata {
        /**
         * Six entries, with buttonTitle last at index 5. The mapper and the marshaller rely on
         * that position.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forString("description", "description", null, false, Collections.emptyList()),
                ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomScalar.DATETIME, Collections.emptyList()),
                ResponseField.forString("buttonTitle", "buttonTitle", null, false, Collections.emptyList())
        };

        final String typename;
        final LinkCardIcon icon;
        final String title;
        final String description;
        final String timestamp;
        final String buttonTitle;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * buttonTitle is required; only icon and title may be null.
         */
        public LinkCardItemMetadata2(String typename, LinkCardIcon icon, String title, String description, String timestamp, String buttonTitle) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.icon = icon;
            this.title = title;
            this.description = Utils.checkNotNull(description, "description == null");
            this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
            this.buttonTitle = Utils.checkNotNull(buttonTitle, "buttonTitle == null");
        }


        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // An absent icon is written as an explicit null object.
                    writer.writeObject(FIELDS[1], icon != null ? icon.marshaller() : null);
                    writer.writeString(FIELDS[2], title);
                    writer.writeString(FIELDS[3], description);
                    // Index 4 holds a custom-type field, which is what allows this cast.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], timestamp);
                    writer.writeString(FIELDS[5], buttonTitle);
                }
            };
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getTimestamp() {
            return timestamp;
        }


        public String getButtonTitle() {
            return buttonTitle;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LinkCardItemMetadata2) {
                LinkCardItemMetadata2 that = (LinkCardItemMetadata2) o;
                // Null-aware for the two optional fields; buttonTitle is compared directly, since
                // the constructor guarantees it is non-null.
                return this.typename.equals(that.typename)
                        && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
                        && (this.title == null ? that.title == null : this.title.equals(that.title))
                        && this.description.equals(that.description)
                        && this.timestamp.equals(that.timestamp)
                        && this.buttonTitle.equals(that.buttonTitle);
            }
            return false;
        }

        public LinkCardIcon getIcon() {
            return icon;
        }

        @Override
        public int hashCode() {
            // Six fields combined in declaration order and cached after the first call.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (icon == null) ? 0 : icon.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= description.hashCode();
                h *= 1000003;
                h ^= timestamp.hashCode();
                h *= 1000003;
                h ^= buttonTitle.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("AsLinkCardItemMetadata{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("icon=").append(icon).append(", ");
                sb.append("title=").append(title).append(", ");
                sb.append("description=").append(description).append(", ");
                sb.append("timestamp=").append(timestamp).append(", ");
                sb.append("buttonTitle=").append(buttonTitle);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        /**
         * Reads a LinkCardItemMetadata object into the typed variant. ItemMetadataMapper reaches
         * it only after the CashBack and DeepLink conditions produced null.
         */
        public static final class LinkCardItemMetadataMapper implements ResponseFieldMapper<LinkCardItemMetadata2> {
            final LinkCardIcon.LinkCardIconMapper linkCardIconMapper = new LinkCardIcon.LinkCardIconMapper();

            @Override
            public LinkCardItemMetadata2 map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The LinkCardIcon mapper held by this mapper reads the nested icon; null when the
                // reply has none.
                final LinkCardIcon icon = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<LinkCardIcon>() {
                    @Override
                    public LinkCardIcon read(ResponseReader reader) {
                        return linkCardIconMapper.map(reader);
                    }
                });
                final String title = reader.readString(FIELDS[2]);
                final String description = reader.readString(FIELDS[3]);
                // The DATETIME value is cast to String, so the adapter in use must produce one.
                final String timestamp = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
                final String buttonTitle = reader.readString(FIELDS[5]);
                return new LinkCardItemMetadata2(typename, icon, title, description, timestamp, buttonTitle);
            }

        }
    }

    /**
     * URL action of a deep-link item: a required __typename plus a urlActionDetails fragment kept
     * in DeepLinkUrlActionFragments. Unlike the icons in this query, it is required in its
     * enclosing metadata.
     */
    public static class DeepLinkUrlAction {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        };

        final String typename;
        private final DeepLinkUrlActionFragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Both parts are required, and DeepLinkItemMetadata also requires the action itself, so a
         * deep-link item always has a complete action.
         */
        public DeepLinkUrlAction(String typename, DeepLinkUrlActionFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public DeepLinkUrlActionFragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // typename first, then the url-action fragment fields in the same object.
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeepLinkUrlAction) {
                DeepLinkUrlAction that = (DeepLinkUrlAction) o;
                // Equal when the typename and the wrapped UrlActionDetails are equal.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Cached two-field hash over typename and fragments.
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

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("UrlAction1{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        /**
         * Builds a DeepLinkUrlAction from the action's __typename and the urlActionDetails
         * fragment read from the same object.
         */
        public static final class DeepLinkUrlActionMapper implements ResponseFieldMapper<DeepLinkUrlAction> {
            final DeepLinkUrlActionFragments.DeepLinkUrlActionFragmentsMapper fragmentsMapper = new DeepLinkUrlActionFragments.DeepLinkUrlActionFragmentsMapper();

            @Override
            public DeepLinkUrlAction map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final DeepLinkUrlActionFragments fragments = fragmentsMapper.map(reader);
                return new DeepLinkUrlAction(typename, fragments);
            }
        }


        /**
         * Holder for the urlActionDetails fragment of a deep-link action; equality and hashing
         * delegate to UrlActionDetails.
         */
        public static class DeepLinkUrlActionFragments {
            final UrlActionDetails urlActionDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;


            public DeepLinkUrlActionFragments(UrlActionDetails urlActionDetails) {
                // Required: a missing fragment is rejected here instead of being stored as null.
                this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
            }


            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ResponseFieldMarshaller urlActionDetailsMarshaller = urlActionDetails.marshaller();
                        // Merges the UrlActionDetails fields into the action object.
                        writer.writeFragment(urlActionDetailsMarshaller);
                    }
                };
            }

            public UrlActionDetails getUrlActionDetails() {
                return urlActionDetails;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof DeepLinkUrlActionFragments) {
                    DeepLinkUrlActionFragments that = (DeepLinkUrlActionFragments) o;
                    return this.urlActionDetails.equals(that.urlActionDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // The hash is 1000003 xored with the UrlActionDetails hash.
                    h ^= urlActionDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("urlActionDetails=").append(urlActionDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }


            /**
             * Reads the urlActionDetails fragment for a deep-link action through a fragment field
             * that has no type condition.
             */
            public static final class DeepLinkUrlActionFragmentsMapper implements ResponseFieldMapper<DeepLinkUrlActionFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsMapper = new UrlActionDetails.UrlActionDetailsMapper();

                @Override
                public DeepLinkUrlActionFragments map(ResponseReader reader) {
                    // The callback passes the action's reader to UrlActionDetailsMapper; the
                    // holder's constructor rejects a null result.
                    final UrlActionDetails urlActionDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        @Override
                        public UrlActionDetails read(ResponseReader reader) {
                            return urlActionDetailsMapper.map(reader);
                        }
                    });
                    return new DeepLinkUrlActionFragments(urlActionDetails);
                }
            }
        }
    }

    /**
     * Icon type used by DeepLinkItemMetadata: a required __typename plus an imageDetails fragment
     * kept in DeepLinkIconFragments.
     */
    public static class DeepLinkIcon {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        };

        final String typename;
        private final DeepLinkIconFragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Both parts are required; the icon may still be absent as a whole in the enclosing
         * metadata.
         */
        public DeepLinkIcon(String typename, DeepLinkIconFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public DeepLinkIconFragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The fragment fields are written after __typename into the same object.
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeepLinkIcon) {
                DeepLinkIcon that = (DeepLinkIcon) o;
                // Compares the two non-null fields directly.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two-field hash, computed once and reused.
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

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Icon2{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        /**
         * Builds a DeepLinkIcon from the icon's __typename and its image fragment.
         */
        public static final class DeepLinkIconMapper implements ResponseFieldMapper<DeepLinkIcon> {
            final DeepLinkIconFragments.DeepLinkIconFragmentsMapper fragmentsMapper = new DeepLinkIconFragments.DeepLinkIconFragmentsMapper();

            @Override
            public DeepLinkIcon map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final DeepLinkIconFragments fragments = fragmentsMapper.map(reader);
                return new DeepLinkIcon(typename, fragments);
            }
        }

        /**
         * Holder for the imageDetails fragment of a deep-link icon.
         */
        public static class DeepLinkIconFragments {
            final ImageDetails imageDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public DeepLinkIconFragments(ImageDetails imageDetails) {
                this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
            }

            public ImageDetails getImageDetails() {
                return imageDetails;
            }


            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ResponseFieldMarshaller imageDetailsMarshaller = imageDetails.marshaller();
                        // Writes the ImageDetails fields into the icon object itself.
                        writer.writeFragment(imageDetailsMarshaller);
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof DeepLinkIconFragments) {
                    DeepLinkIconFragments that = (DeepLinkIconFragments) o;
                    return this.imageDetails.equals(that.imageDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // Single-field hash: 1000003 ^ imageDetails.hashCode().
                    h ^= imageDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("imageDetails=").append(imageDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }


            /**
             * Reads the image fragment of a deep-link icon through a condition-free fragment
             * field.
             */
            public static final class DeepLinkIconFragmentsMapper implements ResponseFieldMapper<DeepLinkIconFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();


                @Override
                public DeepLinkIconFragments map(ResponseReader reader) {
                    // The image mapper reads from the icon's own reader; a null result is rejected
                    // by the holder.
                    final ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader reader) {
                            return imageDetailsMapper.map(reader);
                        }
                    });
                    return new DeepLinkIconFragments(imageDetails);
                }
            }
        }
    }

    /**
     * Typed variant for DeepLinkItemMetadata objects. It adds an optional button label and a
     * required urlAction to the shared fields. ItemMetadataMapper tries it second, right after
     * CashBack.
     */
    public static class DeepLinkItemMetadata implements ItemMetadata {
        /**
         * button at index 5 is optional and urlAction at index 6 is required, matching the
         * constructor, which stores button as given and checks urlAction.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forString("description", "description", null, false, Collections.emptyList()),
                ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomScalar.DATETIME, Collections.emptyList()),
                ResponseField.forString("button", "button", null, true, Collections.emptyList()),
                ResponseField.forObject("urlAction", "urlAction", null, false, Collections.emptyList())
        };

        final String typename;
        final DeepLinkIcon icon;
        final String title;
        final String description;
        final String timestamp;
        final String button;
        final DeepLinkUrlAction urlAction;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Three of the seven fields may be null: icon, title and button. urlAction is required.
         */
        public DeepLinkItemMetadata(String typename, DeepLinkIcon icon, String title, String description,
                                    String timestamp, String button, DeepLinkUrlAction urlAction) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.icon = icon;
            this.title = title;
            this.description = Utils.checkNotNull(description, "description == null");
            this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
            this.button = button;
            this.urlAction = Utils.checkNotNull(urlAction, "urlAction == null");
        }


        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // A missing icon is written as a null object. button at 2415 is passed as is,
                    // since writeString accepts a null value for an optional field.
                    writer.writeObject(FIELDS[1], icon != null ? icon.marshaller() : null);
                    writer.writeString(FIELDS[2], title);
                    writer.writeString(FIELDS[3], description);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], timestamp);
                    writer.writeString(FIELDS[5], button);
                    // urlAction is never null after construction, so its marshaller is called
                    // without a guard, unlike the icon's.
                    writer.writeObject(FIELDS[6], urlAction.marshaller());
                }
            };
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getTimestamp() {
            return timestamp;
        }


        public String getButton() {
            return button;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeepLinkItemMetadata) {
                DeepLinkItemMetadata that = (DeepLinkItemMetadata) o;
                // icon, title and button use null-aware branches; urlAction is compared directly.
                return this.typename.equals(that.typename)
                        && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
                        && (this.title == null ? that.title == null : this.title.equals(that.title))
                        && this.description.equals(that.description)
                        && this.timestamp.equals(that.timestamp)
                        && (this.button == null ? that.button == null : this.button.equals(that.button))
                        && this.urlAction.equals(that.urlAction);
            }
            return false;
        }

        public DeepLinkIcon getIcon() {
            return icon;
        }

        public DeepLinkUrlAction getUrlAction() {
            return urlAction;
        }

        @Override
        public int hashCode() {
            // Seven fields in order. A null icon, title or button each contributes 0 to the hash.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (icon == null) ? 0 : icon.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= description.hashCode();
                h *= 1000003;
                h ^= timestamp.hashCode();
                h *= 1000003;
                h ^= (button == null) ? 0 : button.hashCode();
                h *= 1000003;
                h ^= urlAction.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("AsDeepLinkItemMetadata{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("icon=").append(icon).append(", ");
                sb.append("title=").append(title).append(", ");
                sb.append("description=").append(description).append(", ");
                sb.append("timestamp=").append(timestamp).append(", ");
                sb.append("button=").append(button).append(", ");
                sb.append("urlAction=").append(urlAction);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        /**
         * Reads a DeepLinkItemMetadata object into the typed variant with two child mappers, one
         * for the icon and one for the required url action. It is used only when the DeepLink
         * condition matched after CashBack produced null.
         */
        public static final class DeepLinkItemMetadataMapper implements ResponseFieldMapper<DeepLinkItemMetadata> {
            final DeepLinkIcon.DeepLinkIconMapper deepLinkIconMapper = new DeepLinkIcon.DeepLinkIconMapper();
            final DeepLinkUrlAction.DeepLinkUrlActionMapper deepLinkUrlActionMapper = new DeepLinkUrlAction.DeepLinkUrlActionMapper();


            @Override
            public DeepLinkItemMetadata map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final DeepLinkIcon icon = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<DeepLinkIcon>() {
                    @Override
                    public DeepLinkIcon read(ResponseReader reader) {
                        return deepLinkIconMapper.map(reader);
                    }
                });
                final String title = reader.readString(FIELDS[2]);
                final String description = reader.readString(FIELDS[3]);
                final String timestamp = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
                final String button = reader.readString(FIELDS[5]);
                // The action is read as a nested object. A null here, from a reply with no
                // urlAction, is rejected by the constructor.
                final DeepLinkUrlAction urlAction = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<DeepLinkUrlAction>() {
                    @Override
                    public DeepLinkUrlAction read(ResponseReader reader) {
                        return deepLinkUrlActionMapper.map(reader);
                    }
                });
                return new DeepLinkItemMetadata(typename, icon, title, description, timestamp, button, urlAction);
            }

        }
    }

    /**
     * Logo of the cash-back details: a required __typename plus an imageDetails fragment kept in
     * CashBackLogoFragments. Unlike the icons, the logo is required in CashBackDetails.
     */
    public static class CashBackLogo {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        };

        final String typename;
        private final CashBackLogoFragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Both parts are required, and CashBackDetails checks the logo itself, so a mapped
         * cash-back detail always has a complete logo.
         */
        public CashBackLogo(String typename, CashBackLogoFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public CashBackLogoFragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // typename first, then the image fragment fields flat in the same object.
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CashBackLogo) {
                CashBackLogo that = (CashBackLogo) o;
                // Value equality over typename and the fragment holder.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Cached two-field hash.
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

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Logo{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        /**
         * Builds a CashBackLogo from __typename and the image fragment that the fragments mapper
         * reads from the same object.
         */
        public static final class CashBackLogoMapper implements ResponseFieldMapper<CashBackLogo> {
            final CashBackLogoFragments.CashBackLogoFragmentsMapper fragmentsMapper = new CashBackLogoFragments.CashBackLogoFragmentsMapper();

            @Override
            public CashBackLogo map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final CashBackLogoFragments fragments = fragmentsMapper.map(reader);
                return new CashBackLogo(typename, fragments);
            }
        }

        /**
         * Holder for the imageDetails fragment of a cash-back logo.
         */
        public static class CashBackLogoFragments {
            final ImageDetails imageDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public CashBackLogoFragments(ImageDetails imageDetails) {
                this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
            }

            public ImageDetails getImageDetails() {
                return imageDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ResponseFieldMarshaller imageDetailsMarshaller = imageDetails.marshaller();
                        // Merges the ImageDetails fields into the logo object.
                        writer.writeFragment(imageDetailsMarshaller);
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof CashBackLogoFragments) {
                    CashBackLogoFragments that = (CashBackLogoFragments) o;
                    return this.imageDetails.equals(that.imageDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // The hash is 1000003 xored with the logo image's hash.
                    h ^= imageDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("imageDetails=").append(imageDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }


            /**
             * Reads the logo's image fragment through a fragment field that has no type condition.
             */
            public static final class CashBackLogoFragmentsMapper implements ResponseFieldMapper<CashBackLogoFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                @Override
                public CashBackLogoFragments map(ResponseReader reader) {
                    // The callback passes the logo's reader to ImageDetailsMapper; a null result
                    // fails the holder's check.
                    final ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader reader) {
                            return imageDetailsMapper.map(reader);
                        }
                    });
                    return new CashBackLogoFragments(imageDetails);
                }
            }
        }
    }

    /**
     * Optional URL action inside CashBackDetails: a required __typename plus a urlActionDetails
     * fragment kept in CashBackUrlActionFragments.
     */
    public static class CashBackUrlAction {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        };

        final String typename;
        private final CashBackUrlActionFragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Both parts are required when the action exists; CashBackDetails stores a null reference
         * when the whole action is absent.
         */
        public CashBackUrlAction(String typename, CashBackUrlActionFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public CashBackUrlActionFragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // typename first, then the url-action fragment fields merged into the same
                    // object.
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CashBackUrlAction) {
                CashBackUrlAction that = (CashBackUrlAction) o;
                // Equal when typename and the wrapped UrlActionDetails match.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two-field hash, cached after the first call.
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

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("UrlAction{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        /**
         * Builds a CashBackUrlAction from the action's __typename and its urlActionDetails
         * fragment.
         */
        public static final class CashBackUrlActionMapper implements ResponseFieldMapper<CashBackUrlAction> {
            final CashBackUrlActionFragments.CashBackUrlActionFragmentsMapper fragmentsMapper = new CashBackUrlActionFragments.CashBackUrlActionFragmentsMapper();

            @Override
            public CashBackUrlAction map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final CashBackUrlActionFragments fragments = fragmentsMapper.map(reader);
                return new CashBackUrlAction(typename, fragments);
            }
        }

        /**
         * Holder for the urlActionDetails fragment of a cash-back action.
         */
        public static class CashBackUrlActionFragments {
            final UrlActionDetails urlActionDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public CashBackUrlActionFragments(UrlActionDetails urlActionDetails) {
                this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ResponseFieldMarshaller urlActionDetailsMarshaller = urlActionDetails.marshaller();
                        // Writes the UrlActionDetails fields into the action object rather than
                        // under a new key.
                        writer.writeFragment(urlActionDetailsMarshaller);
                    }
                };
            }

            public UrlActionDetails getUrlActionDetails() {
                return urlActionDetails;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof CashBackUrlActionFragments) {
                    CashBackUrlActionFragments that = (CashBackUrlActionFragments) o;
                    return this.urlActionDetails.equals(that.urlActionDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // Single-field hash over the wrapped UrlActionDetails.
                    h ^= urlActionDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("urlActionDetails=").append(urlActionDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }


            /**
             * Reads the url-action fragment for the cash-back action through a condition-free
             * fragment field.
             */
            public static final class CashBackUrlActionFragmentsMapper implements ResponseFieldMapper<CashBackUrlActionFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsMapper = new UrlActionDetails.UrlActionDetailsMapper();

                @Override
                public CashBackUrlActionFragments map(ResponseReader reader) {
                    // UrlActionDetailsMapper reads from the action's own reader; the holder
                    // rejects a null result.
                    final UrlActionDetails urlActionDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        @Override
                        public UrlActionDetails read(ResponseReader reader) {
                            return urlActionDetailsMapper.map(reader);
                        }
                    });
                    return new CashBackUrlActionFragments(urlActionDetails);
                }
            }
        }
    }

    /**
     * Details block of a cash-back item: the offer id, four required text fields, an optional URL
     * action and a required logo. It is reached through CashBackItemMetadata.getDetails() and is
     * required there.
     */
    public static class CashBackDetails {
        /**
         * offerId is the optional ID custom scalar and urlAction is an optional object; every
         * other entry is non-optional. The constructor checks exactly the non-optional ones.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("offerId", "offerId", null, true, CustomScalar.ID, Collections.emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.emptyList()),
                ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()),
                ResponseField.forString("body", "body", null, false, Collections.emptyList()),
                ResponseField.forString("button", "button", null, false, Collections.emptyList()),
                ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()),
                ResponseField.forObject("logo", "logo", null, false, Collections.emptyList())
        };

        final String typename;
        final String offerId;
        final String title;
        final String subtitle;
        final String body;
        final String button;
        final CashBackUrlAction urlAction;
        final CashBackLogo logo;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * offerId and urlAction are stored as given and may be null. title, subtitle, body, button
         * and logo are checked, so a reply missing any of them fails to map.
         */
        public CashBackDetails(String typename, String offerId, String title, String subtitle, String body,
                               String button, CashBackUrlAction urlAction, CashBackLogo logo) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.offerId = offerId;
            this.title = Utils.checkNotNull(title, "title == null");
            this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
            this.body = Utils.checkNotNull(body, "body == null");
            this.button = Utils.checkNotNull(button, "button == null");
            this.urlAction = urlAction;
            this.logo = Utils.checkNotNull(logo, "logo == null");
        }

        public String getBody() {
            return body;
        }

        public String getButton() {
            return button;
        }

        public CashBackLogo getLogo() {
            return logo;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // offerId is written through its custom-type field, so a null id goes out as
                    // null under the offerId key.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], offerId);
                    writer.writeString(FIELDS[2], title);
                    writer.writeString(FIELDS[3], subtitle);
                    writer.writeString(FIELDS[4], body);
                    writer.writeString(FIELDS[5], button);
                    // A missing URL action is written as a null object; the logo on the next line
                    // is required and needs no guard.
                    writer.writeObject(FIELDS[6], urlAction != null ? urlAction.marshaller() : null);
                    writer.writeObject(FIELDS[7], logo.marshaller());
                }
            };
        }

        public String getOfferId() {
            return offerId;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CashBackDetails) {
                CashBackDetails that = (CashBackDetails) o;
                // Null-aware for offerId and urlAction, the two fields that may be absent; all
                // others are compared directly.
                return this.typename.equals(that.typename)
                        && (this.offerId == null ? that.offerId == null : this.offerId.equals(that.offerId))
                        && this.title.equals(that.title)
                        && this.subtitle.equals(that.subtitle)
                        && this.body.equals(that.body)
                        && this.button.equals(that.button)
                        && (this.urlAction == null ? that.urlAction == null : this.urlAction.equals(that.urlAction))
                        && this.logo.equals(that.logo);
            }
            return false;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public CashBackUrlAction getUrlAction() {
            return urlAction;
        }

        @Override
        public int hashCode() {
            // Eight fields in declaration order. A null offerId or urlAction each contributes 0 to
            // the hash.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (offerId == null) ? 0 : offerId.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= subtitle.hashCode();
                h *= 1000003;
                h ^= body.hashCode();
                h *= 1000003;
                h ^= button.hashCode();
                h *= 1000003;
                h ^= (urlAction == null) ? 0 : urlAction.hashCode();
                h *= 1000003;
                h ^= logo.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Details{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("offerId=").append(offerId).append(", ");
                sb.append("title=").append(title).append(", ");
                sb.append("subtitle=").append(subtitle).append(", ");
                sb.append("body=").append(body).append(", ");
                sb.append("button=").append(button).append(", ");
                sb.append("urlAction=").append(urlAction).append(", ");
                sb.append("logo=").append(logo);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        /**
         * Reads the details object with child mappers for the optional action and the required
         * logo. CashBackItemMetadataMapper calls it for the details field.
         */
        public static final class CashBackDetailsMapper implements ResponseFieldMapper<CashBackDetails> {
            final CashBackUrlAction.CashBackUrlActionMapper cashBackUrlActionMapper = new CashBackUrlAction.CashBackUrlActionMapper();
            final CashBackLogo.CashBackLogoMapper cashBackLogoMapper = new CashBackLogo.CashBackLogoMapper();

            @Override
            public CashBackDetails map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The ID scalar is read through the adapters and cast to String. An absent id
                // yields null, which this field allows.
                final String offerId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String title = reader.readString(FIELDS[2]);
                final String subtitle = reader.readString(FIELDS[3]);
                final String body = reader.readString(FIELDS[4]);
                final String button = reader.readString(FIELDS[5]);
                // Runs the action mapper only when the action object is present; otherwise
                // urlAction stays null.
                final CashBackUrlAction urlAction = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<CashBackUrlAction>() {
                    @Override
                    public CashBackUrlAction read(ResponseReader reader) {
                        return cashBackUrlActionMapper.map(reader);
                    }
                });
                // The logo is read as a nested object; if it is absent, the constructor's check on
                // logo rejects the whole details object.
                final CashBackLogo logo = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<CashBackLogo>() {
                    @Override
                    public CashBackLogo read(ResponseReader reader) {
                        return cashBackLogoMapper.map(reader);
                    }
                });
                return new CashBackDetails(typename, offerId, title, subtitle, body, button, urlAction, logo);
            }
        }
    }

    /**
     * Icon type used by CashBackItemMetadata: a required __typename plus an imageDetails fragment
     * kept in CashBackIconFragments.
     */
    public static class CashBackIcon {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        };

        final String typename;
        private final CashBackIconFragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Both parts are required; the icon may still be absent as a whole in the enclosing
         * metadata.
         */
        public CashBackIcon(String typename, CashBackIconFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public CashBackIconFragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The fragment fields go into the same object right after __typename.
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CashBackIcon) {
                CashBackIcon that = (CashBackIcon) o;
                // Value equality over typename and the fragment holder.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Cached two-field hash over typename and fragments.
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

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Icon1{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        /**
         * Builds a CashBackIcon from __typename and the image fragment read from the same object.
         */
        public static final class CashBackIconMapper implements ResponseFieldMapper<CashBackIcon> {
            final CashBackIconFragments.CashBackIconFragmentsMapper fragmentsMapper = new CashBackIconFragments.CashBackIconFragmentsMapper();

            @Override
            public CashBackIcon map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final CashBackIconFragments fragments = fragmentsMapper.map(reader);
                return new CashBackIcon(typename, fragments);
            }
        }

        /**
         * Holder for the imageDetails fragment of a cash-back icon.
         */
        public static class CashBackIconFragments {
            final ImageDetails imageDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public CashBackIconFragments(ImageDetails imageDetails) {
                this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
            }

            public ImageDetails getImageDetails() {
                return imageDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ResponseFieldMarshaller imageDetailsMarshaller = imageDetails.marshaller();
                        // Merges the ImageDetails fields into the icon object.
                        writer.writeFragment(imageDetailsMarshaller);
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof CashBackIconFragments) {
                    CashBackIconFragments that = (CashBackIconFragments) o;
                    return this.imageDetails.equals(that.imageDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // Single-field hash over the wrapped ImageDetails.
                    h ^= imageDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("imageDetails=").append(imageDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }


            /**
             * Reads the image fragment of a cash-back icon through a fragment field that has no
             * type condition.
             */
            public static final class CashBackIconFragmentsMapper implements ResponseFieldMapper<CashBackIconFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                @Override
                public CashBackIconFragments map(ResponseReader reader) {
                    // ImageDetailsMapper works on the icon's own reader; a null result is rejected
                    // by the holder's constructor.
                    final ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader reader) {
                            return imageDetailsMapper.map(reader);
                        }
                    });
                    return new CashBackIconFragments(imageDetails);
                }
            }
        }
    }

    /**
     * Typed variant for CashBackItemMetadata objects. It adds an optional button label and a
     * required details object to the shared fields. ItemMetadataMapper tries this variant first.
     */
    public static class CashBackItemMetadata implements ItemMetadata {
        /**
         * button at index 5 is optional and details at index 6 is required, which matches the
         * constructor's checks.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forString("description", "description", null, false, Collections.emptyList()),
                ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomScalar.DATETIME, Collections.emptyList()),
                ResponseField.forString("button", "button", null, true, Collections.emptyList()),
                ResponseField.forObject("details", "details", null, false, Collections.emptyList())
        };

        final String typename;
        final CashBackIcon icon;
        final String title;
        final String description;
        final String timestamp;
        final String button;
        final CashBackDetails details;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * icon, title and button may be null; details must be present.
         */
        public CashBackItemMetadata(String typename, CashBackIcon icon, String title, String description,
                                    String timestamp, String button, CashBackDetails details) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.icon = icon;
            this.title = title;
            this.description = Utils.checkNotNull(description, "description == null");
            this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
            this.button = button;
            this.details = Utils.checkNotNull(details, "details == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // An absent icon is written as a null object rather than being dereferenced.
                    writer.writeObject(FIELDS[1], icon != null ? icon.marshaller() : null);
                    writer.writeString(FIELDS[2], title);
                    writer.writeString(FIELDS[3], description);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], timestamp);
                    writer.writeString(FIELDS[5], button);
                    // details is non-null after construction, so its marshaller is called
                    // directly.
                    writer.writeObject(FIELDS[6], details.marshaller());
                }
            };
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getTimestamp() {
            return timestamp;
        }

        public String getButton() {
            return button;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CashBackItemMetadata) {
                CashBackItemMetadata that = (CashBackItemMetadata) o;
                // icon, title and button are compared null-aware; details is compared through
                // CashBackDetails.equals.
                return this.typename.equals(that.typename)
                        && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
                        && (this.title == null ? that.title == null : this.title.equals(that.title))
                        && this.description.equals(that.description)
                        && this.timestamp.equals(that.timestamp)
                        && (this.button == null ? that.button == null : this.button.equals(that.button))
                        && this.details.equals(that.details);
            }
            return false;
        }

        public CashBackDetails getDetails() {
            return details;
        }

        public CashBackIcon getIcon() {
            return icon;
        }

        @Override
        public int hashCode() {
            // Seven fields in order. Any of the three optional fields that is null contributes 0.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (icon == null) ? 0 : icon.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= description.hashCode();
                h *= 1000003;
                h ^= timestamp.hashCode();
                h *= 1000003;
                h ^= (button == null) ? 0 : button.hashCode();
                h *= 1000003;
                h ^= details.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("AsCashBackItemMetadata{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("icon=").append(icon).append(", ");
                sb.append("title=").append(title).append(", ");
                sb.append("description=").append(description).append(", ");
                sb.append("timestamp=").append(timestamp).append(", ");
                sb.append("button=").append(button).append(", ");
                sb.append("details=").append(details);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        /**
         * Reads a CashBackItemMetadata object with one child mapper for the icon and one for the
         * details. ItemMetadataMapper calls it when the first type condition matched.
         */
        public static final class CashBackItemMetadataMapper implements ResponseFieldMapper<CashBackItemMetadata> {
            final CashBackIcon.CashBackIconMapper cashBackIconMapper = new CashBackIcon.CashBackIconMapper();
            final CashBackDetails.CashBackDetailsMapper cashBackDetailsMapper = new CashBackDetails.CashBackDetailsMapper();

            @Override
            public CashBackItemMetadata map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final CashBackIcon icon = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<CashBackIcon>() {
                    @Override
                    public CashBackIcon read(ResponseReader reader) {
                        return cashBackIconMapper.map(reader);
                    }
                });
                final String title = reader.readString(FIELDS[2]);
                final String description = reader.readString(FIELDS[3]);
                final String timestamp = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
                final String button = reader.readString(FIELDS[5]);
                // details is read as a nested object through CashBackDetailsMapper. If it is
                // absent, the constructor's details check rejects the item.
                final CashBackDetails details = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<CashBackDetails>() {
                    @Override
                    public CashBackDetails read(ResponseReader reader) {
                        return cashBackDetailsMapper.map(reader);
                    }
                });
                return new CashBackItemMetadata(typename, icon, title, description, timestamp, button, details);
            }
        }
    }

    /**
     * Common view over the seven metadata classes in this query, so ActivityResult can hold any of
     * them. It exposes only what every variant has: a marshaller and the title, description and
     * timestamp accessors. Title may be null. Callers needing type-specific fields test the
     * concrete class.
     */
    public interface ItemMetadata {


        ResponseFieldMarshaller marshaller();

        String getTitle();

        String getDescription();

        String getTimestamp();

        /**
         * Chooses which concrete metadata class to build for one metadata object. It tries the six
         * typed variants in a fixed order and returns the first one whose type condition matched.
         * Otherwise it falls back to ActivityItemMetadata2, which reads only the shared fields.
         */
        final class ItemMetadataMapper implements ResponseFieldMapper<ItemMetadata> {
            /**
             * Six fragment fields on __typename, each carrying a type condition that names one
             * metadata type. A conditioned fragment read yields null unless the object's
             * __typename is among the names in its condition. The index order here is the probe
             * order used in map().
             */
            static final ResponseField[] FIELDS = {
                    ResponseField.forFragment("__typename", "__typename",
                            Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"CashBackItemMetadata"})})),
                    ResponseField.forFragment("__typename", "__typename",
                            Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"DeepLinkItemMetadata"})})),
                    ResponseField.forFragment("__typename", "__typename",
                            Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"LinkCardItemMetadata"})})),
                    ResponseField.forFragment("__typename", "__typename",
                            Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ShareMultiplierItemMetadata"})})),
                    ResponseField.forFragment("__typename", "__typename",
                            Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ShareActivityItemMetadata"})})),
                    ResponseField.forFragment("__typename", "__typename",
                            Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"VerifyEmailItemMetadata"})}))
            };

            /**
             * One child mapper per typed variant, all created with this mapper and reused for
             * every result in the list.
             */
            final CashBackItemMetadata.CashBackItemMetadataMapper cashBackMapper = new CashBackItemMetadata.CashBackItemMetadataMapper();
            final DeepLinkItemMetadata.DeepLinkItemMetadataMapper deepLinkMapper = new DeepLinkItemMetadata.DeepLinkItemMetadataMapper();
            final LinkCardItemMetadata2.LinkCardItemMetadataMapper linkCardMapper = new LinkCardItemMetadata2.LinkCardItemMetadataMapper();
            final ShareMultiplierItemMetadata2.ShareMultiplierItemMetadataMapper shareMultiplierMapper = new ShareMultiplierItemMetadata2.ShareMultiplierItemMetadataMapper();
            final ShareActivityItemMetadata2.ShareActivityItemMetadataMapper shareActivityMapper = new ShareActivityItemMetadata2.ShareActivityItemMetadataMapper();
            final VerifyEmailItemMetadata2.VerifyEmailItemMetadataMapper verifyEmailMapper = new VerifyEmailItemMetadata2.VerifyEmailItemMetadataMapper();

            /**
             * The fallback mapper is used only after all six conditioned reads have produced null.
             */
            final ActivityItemMetadata2.ActivityItemMetadataMapper activityItemMapper = new ActivityItemMetadata2.ActivityItemMetadataMapper();


            /**
             * For example, an object whose __typename is DeepLinkItemMetadata makes the CashBack
             * read return null; the DeepLink read then matches and its result is returned, and the
             * last four conditions are never tried. Each condition names a single distinct type,
             * so at most one can match. The order affects only how many reads are tried.
             */
            @Override
            public ItemMetadata map(ResponseReader reader) {
                // The first probe. Its callback builds the full CashBack variant from the same
                // reader, including the nested details object.
                final CashBackItemMetadata cashBackMetadata = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackItemMetadata>() {
                    @Override
                    public CashBackItemMetadata read(ResponseReader reader) {
                        return cashBackMapper.map(reader);
                    }
                });

                // Returning early keeps later probes from running once a match is found.
                if (cashBackMetadata != null) {
                    return cashBackMetadata;
                }
                // Reached only when the CashBack condition did not match.
                final DeepLinkItemMetadata deepLinkMetadata = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<DeepLinkItemMetadata>() {
                    @Override
                    public DeepLinkItemMetadata read(ResponseReader reader) {
                        return deepLinkMapper.map(reader);
                    }
                });
                if (deepLinkMetadata != null) {
                    return deepLinkMetadata;
                }
                // Third probe; a LinkCardItemMetadata object gets here after the CashBack and
                // DeepLink reads returned null.
                final LinkCardItemMetadata2 linkCardMetadata = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<LinkCardItemMetadata2>() {
                    @Override
                    public LinkCardItemMetadata2 read(ResponseReader reader) {
                        return linkCardMapper.map(reader);
                    }
                });
                if (linkCardMetadata != null) {
                    return linkCardMetadata;
                }

                // Fourth probe, for ShareMultiplierItemMetadata.
                final ShareMultiplierItemMetadata2 shareMultiplierMetadata = reader.readFragment(FIELDS[3], new ResponseReader.ObjectReader<ShareMultiplierItemMetadata2>() {
                    @Override
                    public ShareMultiplierItemMetadata2 read(ResponseReader reader) {
                        return shareMultiplierMapper.map(reader);
                    }
                });

                if (shareMultiplierMetadata != null) {
                    return shareMultiplierMetadata;
                }

                // Fifth probe, for ShareActivityItemMetadata.
                final ShareActivityItemMetadata2 shareActivityMetadata = reader.readFragment(FIELDS[4], new ResponseReader.ObjectReader<ShareActivityItemMetadata2>() {
                    @Override
                    public ShareActivityItemMetadata2 read(ResponseReader reader) {
                        return shareActivityMapper.map(reader);
                    }
                });

                if (shareActivityMetadata != null) {
                    return shareActivityMetadata;
                }

                // Last typed probe, for VerifyEmailItemMetadata.
                final VerifyEmailItemMetadata2 verifyEmailMetadata = reader.readFragment(FIELDS[5], new ResponseReader.ObjectReader<VerifyEmailItemMetadata2>() {
                    @Override
                    public VerifyEmailItemMetadata2 read(ResponseReader reader) {
                        return verifyEmailMapper.map(reader);
                    }
                });

                if (verifyEmailMetadata != null) {
                    return verifyEmailMetadata;
                }


                // No condition matched, for example a metadata type outside the six listed. The
                // same reader is mapped as the fallback variant, which keeps the shared fields and
                // drops any type-specific ones.
                return activityItemMapper.map(reader);
            }
        }
    }

    /**
     * One entry of the results list: a required __typename, a required item id and required
     * polymorphic metadata. The metadata's concrete class is decided by ItemMetadataMapper when
     * the entry is read.
     */
    public static class ActivityResult {
        /**
         * itemId is the ID custom scalar and metadata is a nested object; all three entries are
         * non-optional, as the constructor's checks confirm.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("itemId", "itemId", null, false, CustomScalar.ID, Collections.emptyList()),
                ResponseField.forObject("metadata", "metadata", null, false, Collections.emptyList())
        };

        final String typename;
        final String itemId;
        final ItemMetadata metadata;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * All three parts are checked, so a result whose metadata failed to map, or came back
         * null, is rejected here.
         */
        public ActivityResult(String typename, String itemId, ItemMetadata metadata) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.itemId = Utils.checkNotNull(itemId, "itemId == null");
            this.metadata = Utils.checkNotNull(metadata, "metadata == null");
        }


        public String getItemId() {
            return itemId;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // itemId is written through its custom-type field, so the adapters that read
                    // it also serialise it.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], itemId);
                    // Delegates to whichever concrete metadata class was built, so each variant
                    // writes its own field set under the metadata key.
                    writer.writeObject(FIELDS[2], metadata.marshaller());
                }
            };
        }


        public ItemMetadata getMetadata() {
            return metadata;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivityResult) {
                ActivityResult that = (ActivityResult) o;
                // Metadata equality depends on the concrete class. A fallback variant and a typed
                // variant with the same shared fields are unequal, because every variant's equals
                // begins with its own instanceof test.
                return this.typename.equals(that.typename)
                        && this.itemId.equals(that.itemId)
                        && this.metadata.equals(that.metadata);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three-field hash. It uses the metadata object's own hash, which each variant
            // computes over its own field set.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= itemId.hashCode();
                h *= 1000003;
                h ^= metadata.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Result{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("itemId=").append(itemId).append(", ");
                sb.append("metadata=").append(metadata);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        /**
         * Reads one element of the results list: __typename, the ID-typed itemId, then the
         * metadata object dispatched by type through ItemMetadataMapper.
         */
        public static final class ActivityResultMapper implements ResponseFieldMapper<ActivityResult> {
            final ItemMetadata.ItemMetadataMapper itemMetadataMapper = new ItemMetadata.ItemMetadataMapper();

            @Override
            public ActivityResult map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The ID scalar is cast to String. A null here, from a missing itemId, is rejected
                // by the constructor.
                final String itemId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                // The metadata object is handed to the dispatching mapper, which picks the
                // concrete class from its __typename.
                final ItemMetadata metadata = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ItemMetadata>() {
                    @Override
                    public ItemMetadata read(ResponseReader reader) {
                        return itemMetadataMapper.map(reader);
                    }
                });
                return new ActivityResult(typename, itemId, metadata);

            }
        }
    }

    /**
     * The paginated part of the activity: the list of results for this page and its pagination
     * object. Both are required; an empty page is an empty list, not null.
     */
    public static class ActivityItems {
        /**
         * results is a non-optional list field and pagination a non-optional object, which matches
         * the constructor's null checks.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("results", "results", null, false, Collections.emptyList()),
                ResponseField.forObject("pagination", "pagination", null, false, Collections.emptyList())
        };

        final String typename;
        final List<ActivityResult> results;
        final ActivityPagination pagination;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        /**
         * The list is stored as the reader returned it; the constructor does not copy it. Equality
         * and hashing use the list's own equals and hashCode, so element order counts.
         */
        public ActivityItems(String typename, List<ActivityResult> results, ActivityPagination pagination) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.results = Utils.checkNotNull(results, "results == null");
            this.pagination = Utils.checkNotNull(pagination, "pagination == null");
        }


        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes the results list element by element; each element writes its own
                    // object through its marshaller.
                    writer.writeList(FIELDS[1], results, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The list writer hands over an untyped list, so it is cast back to
                            // the element type held in results.
                            for (ActivityResult result : (List<ActivityResult>) items) {
                                listItemWriter.writeObject(result.marshaller());
                            }
                        }
                    });
                    // pagination is required, so its marshaller is called without a null guard.
                    writer.writeObject(FIELDS[2], pagination.marshaller());
                }
            };
        }


        public ActivityPagination getPagination() {
            return pagination;
        }

        public List<ActivityResult> getResults() {
            return results;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivityItems) {
                ActivityItems that = (ActivityItems) o;
                // results is compared with List.equals, which checks the elements in order. Two
                // pages holding the same items in a different order compare unequal.
                return this.typename.equals(that.typename)
                        && this.results.equals(that.results)
                        && this.pagination.equals(that.pagination);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The list's hash covers every element, so this first call walks the whole page once;
            // the result is cached after that.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= results.hashCode();
                h *= 1000003;
                h ^= pagination.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Items{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("results=").append(results).append(", ");
                sb.append("pagination=").append(pagination);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        /**
         * Reads the items object: __typename, then each results element through the ActivityResult
         * mapper, then the pagination object. The child mappers are created once and reused across
         * list elements.
         */
        public static final class ActivityItemsMapper implements ResponseFieldMapper<ActivityItems> {
            final ActivityResult.ActivityResultMapper activityResultMapper = new ActivityResult.ActivityResultMapper();
            final ActivityPagination.ActivityPaginationMapper activityPaginationMapper = new ActivityPagination.ActivityPaginationMapper();

            @Override
            public ActivityItems map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The list reader calls the inner callback once per element, and each element is
                // read as an object through the shared result mapper.
                final List<ActivityResult> results = reader.readList(FIELDS[1], new ResponseReader.ListReader<ActivityResult>() {
                    @Override
                    public ActivityResult read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ActivityResult>() {
                            @Override
                            public ActivityResult read(ResponseReader reader) {
                                return activityResultMapper.map(reader);
                            }
                        });
                    }
                });
                // pagination is read as a nested object; if it is absent, the constructor rejects
                // the items object.
                final ActivityPagination pagination = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ActivityPagination>() {
                    @Override
                    public ActivityPagination read(ResponseReader reader) {
                        return activityPaginationMapper.map(reader);
                    }
                });
                return new ActivityItems(typename, results, pagination);
            }
        }
    }

    /**
     * The activity root field: a required __typename, the unreadMessages flag and the items page.
     * It is the only child of ActivitiesData.
     */
    public static class ActivityField {
        /**
         * The items entry carries an argument map binding its limit and cursor arguments to the
         * operation variables of the same names, rather than to literal values. That keeps the
         * field tied to the values in ActivitiesVariables. unreadMessages is a non-optional
         * boolean.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("unreadMessages", "unreadMessages", null, false, Collections.emptyList()),
                ResponseField.forObject("items", "items", new UnmodifiableMapBuilder(2)
                        .put("limit", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "limit")
                                .build())
                        .put("cursor", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "cursor")
                                .build())
                        .build(), false, Collections.emptyList()
                )
        };

        final String typename;
        /**
         * A primitive, so it cannot be null and needs no null check; equality compares it with ==.
         */
        final boolean unreadMessages;
        final ActivityItems items;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * typename and items are checked; the boolean needs no check.
         */
        public ActivityField(String typename, boolean unreadMessages, ActivityItems items) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.unreadMessages = unreadMessages;
            this.items = Utils.checkNotNull(items, "items == null");
        }

        public ActivityItems getItems() {
            return items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The primitive is written as a boolean field under unreadMessages.
                    writer.writeBoolean(FIELDS[1], unreadMessages);
                    writer.writeObject(FIELDS[2], items.marshaller());
                }
            };
        }

        public boolean getUnreadMessages() {
            return unreadMessages;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivityField) {
                ActivityField that = (ActivityField) o;
                return this.typename.equals(that.typename)
                        && this.unreadMessages == that.unreadMessages
                        && this.items.equals(that.items);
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
                // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag changes the
                // hash even though it is a primitive. If typename hashed to 5, the value at this
                // point would be -718,379,950 ^ 1231 or ^ 1237 before the final multiply and the
                // xor with items.
                h ^= Boolean.valueOf(unreadMessages).hashCode();
                h *= 1000003;
                h ^= items.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Activity{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("unreadMessages=").append(unreadMessages).append(", ");
                sb.append("items=").append(items);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        /**
         * Reads __typename, the unread flag, and then the items object through the ActivityItems
         * mapper that it owns.
         */
        public static final class ActivityFieldMapper implements ResponseFieldMapper<ActivityField> {
            final ActivityItems.ActivityItemsMapper activityItemsMapper = new ActivityItems.ActivityItemsMapper();

            @Override
            public ActivityField map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The boolean read from the reader is stored in a primitive local, so it is
                // unboxed here; the field is declared non-optional in FIELDS.
                final boolean unreadMessages = reader.readBoolean(FIELDS[1]);
                // The items object is the one whose limit and cursor arguments were bound to the
                // operation variables.
                final ActivityItems items = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ActivityItems>() {
                    @Override
                    public ActivityItems read(ResponseReader reader) {
                        return activityItemsMapper.map(reader);
                    }
                });
                return new ActivityField(typename, unreadMessages, items);
            }
        }
    }


    /**
     * Root of the parsed response, holding the single required activity field; it is what
     * ActivitiesQuery.responseFieldMapper() produces and what parse returns inside a Response.
     */
    public static class ActivitiesData implements Operation.Data {
        /**
         * The sole root field, activity; it is non-optional, as the constructor's null check
         * confirms.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("activity", "activity", null, false, Collections.emptyList())
        };

        final ActivityField activity;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * A reply without activity data cannot be built into this class; the null check rejects
         * it.
         */
        public ActivitiesData(ActivityField activity) {
            this.activity = Utils.checkNotNull(activity, "activity == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writing starts here for the whole tree. Each nested marshaller writes its
                    // own object in FIELDS order, down to the fragments.
                    writer.writeObject(FIELDS[0], activity.marshaller());
                }
            };
        }

        public ActivityField getActivity() {
            return activity;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivitiesData) {
                ActivitiesData that = (ActivitiesData) o;
                // Root equality walks the whole tree through the nested equals methods, including
                // every result in the page.
                return this.activity.equals(that.activity);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // With one field the root hash is 1000003 ^ activity.hashCode(). For example, an
                // activity hash of 5 gives 1000006.
                h ^= activity.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Data{");
                sb.append("activity=").append(activity);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        /**
         * Entry point of mapping. It reads the activity object and lets ActivityFieldMapper and
         * the mappers below it build the rest of the tree.
         */
        public static final class ActivitiesDataMapper implements ResponseFieldMapper<ActivitiesData> {
            final ActivityField.ActivityFieldMapper activityFieldMapper = new ActivityField.ActivityFieldMapper();

            @Override
            public ActivitiesData map(ResponseReader reader) {
                // The whole response tree is built inside this callback before the root object is
                // constructed.
                final ActivityField activity = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ActivityField>() {
                    @Override
                    public ActivityField read(ResponseReader reader) {
                        return activityFieldMapper.map(reader);
                    }
                });
                return new ActivitiesData(activity);
            }
        }
    }

    /**
     * Holds the two operation variables and exposes them both as a map and as a marshaller. Both
     * views skip cursor entirely when the Input is undefined, and both write it as given when it
     * is defined, even if its value is null. Instances are created only by ActivitiesQuery,
     * because the constructor is package-private.
     */
    public static final class ActivitiesVariables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps insertion order, so valueMap() lists limit before cursor. It is
         * transient, so Java serialisation skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final int limit;
        private final Input<String> cursor;

        /**
         * For example, limit 20 with an absent Input gives the map {limit=20}.
         * Input.fromNullable("c1") gives {limit=20, cursor=c1}. Input.fromNullable(null) gives
         * {limit=20, cursor=null}, because that Input counts as defined.
         */
        ActivitiesVariables(int limit, Input<String> cursor) {
            this.limit = limit;
            this.cursor = cursor;
            // limit is always present, since it is a primitive and the query declares it as Int!.
            this.valueMap.put("limit", limit);

            // Only a defined Input adds the key, so an absent cursor leaves the variable out of
            // the map rather than sending it as null.
            if (cursor.defined) {
                this.valueMap.put("cursor", cursor.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // limit is always written first, matching the order in valueMap.
                    writer.writeInt("limit", ActivitiesVariables.this.limit);
                    // The same defined test as the constructor, so the serialised body and
                    // valueMap agree on whether cursor appears. A defined Input with a null value
                    // is written as an explicit null.
                    if (ActivitiesVariables.this.cursor.defined) {
                        writer.writeString("cursor", ActivitiesVariables.this.cursor.value);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot change the variables after the query has
            // been built.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
