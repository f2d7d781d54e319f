/*
 * Defines a GraphQL query that fetches one educational alert by id and turns the JSON reply into
 * typed objects. The query object holds the id in Variables, supplies the minified query text and
 * operation name, and hands request building and parsing to the Apollo helpers. Parsing goes
 * through Data.Mapper and then Item.Mapper, which checks the reply's type against
 * EducationalAlert, then ListEducationalAlert, and otherwise keeps only __typename. The two
 * matched shapes wrap fragment objects built by mappers from app.feed, and each marshaller writes
 * the values back in the same flattened layout. Every response class has only final fields and
 * caches its toString and hashCode after first use.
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
import app.feed.EducationalAlertDetails;
import app.feed.ListEducationalAlertDetails;
import dosh.schema.model.authed.type.CustomScalar;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * EducationalAlertQuery represents education alert graphQl
 */

public final class EducationalAlertQuery implements Query<EducationalAlertQuery.Data, EducationalAlertQuery.Data, EducationalAlertQuery.Variables> {
    /**
     * Full request text, built and minified once when the class loads. Every fragment named by a
     * spread is defined below it, because GraphQL resolves fragment names only within the document
     * that is sent. If a selection changes here, the EducationalAlertDetails and
     * ListEducationalAlertDetails mappers must read the same fields, or those fields will be
     * missing or unread.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetEducationalAlertResponse($id: ID!) {\n" +
            "  educationalAlertResponse(id: $id) {\n" +
            "    __typename\n" +
            "    ... on EducationalAlert {\n" +
            "      ... educationalAlertDetails\n" +
            "    }\n" +
            "    ... on ListEducationalAlert {\n" +
            "      ... listEducationalAlertDetails\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment educationalAlertDetails on EducationalAlert {\n" +
            "  __typename\n" +
            "  title\n" +
            "  cards {\n" +
            "    __typename\n" +
            "    ... educationalAlertCardDetails\n" +
            "  }\n" +
            "  navBarLeftAction {\n" +
            "    __typename\n" +
            "    ... urlActionButtonDetails\n" +
            "  }\n" +
            "  navBarRightAction {\n" +
            "    __typename\n" +
            "    ... urlActionButtonDetails\n" +
            "  }\n" +
            "  primaryAction {\n" +
            "    __typename\n" +
            "    ... urlActionButtonDetails\n" +
            "  }\n" +
            "  additionalInfo {\n" +
            "    __typename\n" +
            "    ... formattedTextDetails\n" +
            "  }\n" +
            "}\n" +
            "fragment educationalAlertCardDetails on EducationalAlertCard {\n" +
            "  __typename\n" +
            "  image {\n" +
            "    __typename\n" +
            "    ... imageDetails\n" +
            "  }\n" +
            "  subtitle\n" +
            "  body {\n" +
            "    __typename\n" +
            "    ... formattedTextDetails\n" +
            "  }\n" +
            "}\n" +
            "fragment imageDetails on Image {\n" +
            "  __typename\n" +
            "  url\n" +
            "  scalingMode\n" +
            "  text {\n" +
            "    __typename\n" +
            "    ... accessibilityStringDetails\n" +
            "  }\n" +
            "}\n" +
            "fragment accessibilityStringDetails on AccessibilityString {\n" +
            "  __typename\n" +
            "  text\n" +
            "  accessibilityLabel\n" +
            "}\n" +
            "fragment formattedTextDetails on FormattedString {\n" +
            "  __typename\n" +
            "  plainText\n" +
            "  htmlText\n" +
            "  markdownText\n" +
            "}\n" +
            "fragment urlActionButtonDetails on URLActionButton {\n" +
            "  __typename\n" +
            "  text {\n" +
            "    __typename\n" +
            "    ... accessibilityStringDetails\n" +
            "  }\n" +
            "  action {\n" +
            "    __typename\n" +
            "    ...urlActionDetails\n" +
            "  }\n" +
            "}\n" +
            "fragment urlActionDetails on URLAction {\n" +
            "  __typename\n" +
            "  analytic {\n" +
            "    __typename\n" +
            "    name\n" +
            "    properties {\n" +
            "      __typename\n" +
            "      ... analyticPropertyDetails\n" +
            "    }\n" +
            "  }\n" +
            "  url\n" +
            "}\n" +
            "fragment analyticPropertyDetails on AnalyticProperty {\n" +
            "  __typename\n" +
            "  key\n" +
            "  value\n" +
            "}\n" +
            "fragment listEducationalAlertDetails on ListEducationalAlert {\n" +
            "  __typename\n" +
            "  title\n" +
            "  subtitle\n" +
            "  items {\n" +
            "    __typename\n" +
            "    ... educationalAlertCardDetails\n" +
            "  }\n" +
            "  navBarLeftAction {\n" +
            "    __typename\n" +
            "    ... urlActionButtonDetails\n" +
            "  }\n" +
            "  navBarRightAction {\n" +
            "    __typename\n" +
            "    ... urlActionButtonDetails\n" +
            "  }\n" +
            "  primaryAction {\n" +
            "    __typename\n" +
            "    ... urlActionButtonDetails\n" +
            "  }\n" +
            "  additionalInfo {\n" +
            "    __typename\n" +
            "    ... formattedTextDetails\n" +
            "  }\n" +
            "}");

    /**
     * Shared name instance returned by name(). Its string matches the operation name declared at
     * the top of QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            // Must stay equal to the name after "query" in QUERY_DOCUMENT.
            return "GetEducationalAlertResponse";
        }
    };

    /**
     * Built once in the constructor and returned as-is by variables(), so one query instance
     * always sends the same id.
     */
    private final EducationalAlertQuery.Variables variables;

    /**
     * Fails fast on a null id, because the query declares $id as a required ID! and Variables does
     * not check it again.
     */
    public EducationalAlertQuery(String id) {
        Utils.checkNotNull(id, "id == null");
        this.variables = new EducationalAlertQuery.Variables(id);
    }

    @Override
    public String operationId() {
        return "";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public EducationalAlertQuery.Data wrapData(EducationalAlertQuery.Data data) {
        return data;
    }

    @Override
    public EducationalAlertQuery.Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<EducationalAlertQuery.Data> responseFieldMapper() {
        // A new mapper tree on each call. The mappers keep no per-response state, so each parse
        // gets a fresh Data.Mapper with its nested Item and fragment mappers.
        return new EducationalAlertQuery.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<EducationalAlertQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<EducationalAlertQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a new okio Buffer so the BufferedSource overload can parse them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<EducationalAlertQuery.Data> parse(BufferedSource source) throws IOException {
        // Uses the default scalar adapters. The ID scalar in Variables is encoded through
        // whichever adapters are passed.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<EducationalAlertQuery.Data> parse(ByteString byteString) throws IOException {
        // Byte-string form with default adapters. It goes through the byte-string overload above
        // and then on to the source-based parse.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Fixed choice of no automatic persisted queries, with the query text always included in
        // the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        // Same as the overload above, but with ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Holds the single operation variable. It exposes it two ways: as a map for APIs that read
     * values by name, and as a marshaller that writes it into the request.
     */
    public final static class Variables extends Operation.Variables {
        private final String id;

        /**
         * Insertion-ordered map filled in the constructor with the single "id" entry. It is
         * transient, so it is not serialized with the object.
         */
        private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

        /**
         * Package-private, so outside code gets Variables only through the query constructor,
         * which has already rejected a null id.
         */
        Variables(String id) {
            this.id = id;
            this.variableValues.put("id", id);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the id as the ID custom scalar, so the scalar adapters passed at
                    // compose time decide how it is encoded.
                    writer.writeCustom("id", CustomScalar.ID, id);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view. Callers cannot add or change entries, but the view
            // reflects the map built in the constructor.
            return Collections.unmodifiableMap(variableValues);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Describes the single top-level field. The argument map marks "id" as a reference to the
         * operation variable named id rather than a literal. The true flag declares the field
         * nullable, which is why educationalAlertResponse may be null.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("educationalAlertResponse", "educationalAlertResponse",
                        new UnmodifiableMapBuilder<String, Object>(1).put("id",
                                new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "id")
                                    .build()
                                ).build()
                                , true, Collections.emptyList())
        };
        /**
         * May be null when the server returns no alert. Callers of getEducationalAlertResponse
         * must check for it.
         */
        final EducationalAlertQuery.Item educationalAlertResponse;

        /**
         * Lazily filled caches. They are valid because the response field is final and never
         * reassigned after construction.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(EducationalAlertQuery.Item educationalAlertResponse) {
            this.educationalAlertResponse = educationalAlertResponse;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null response is written as a null object instead of calling a marshaller,
                    // which mirrors the nullable field that Mapper may read.
                    writer.writeObject(FIELDS[0], educationalAlertResponse != null ? educationalAlertResponse.marshaller() : null);
                }
            };
        }

        public EducationalAlertQuery.Item getEducationalAlertResponse() {
            return this.educationalAlertResponse;
        }

        @Override
        public String toString() {
            // Built on first call and then reused. Two threads racing here just build the same
            // string twice.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{" + "educationalAlertResponse=" + educationalAlertResponse + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EducationalAlertQuery.Data) {
                EducationalAlertQuery.Data that = (EducationalAlertQuery.Data) o;
                // Null-aware comparison: two Data objects with null responses are equal, and a
                // null never equals a non-null response.
                return ((this.educationalAlertResponse == null)
                            ? (that.educationalAlertResponse == null)
                            : this.educationalAlertResponse.equals(that.educationalAlertResponse));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Mixes a fixed constant into the response's hash. For example, a null response
                // gives 0xf4243 ^ 0, which is 0xf4243.
                this.cachedHashCode = 0xf4243 ^ (educationalAlertResponse == null ? 0 : educationalAlertResponse.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<EducationalAlertQuery.Data> {
            /**
             * One Item mapper per Data.Mapper, reused for every response this mapper reads.
             */
            final EducationalAlertQuery.Item.Mapper itemMapper = new EducationalAlertQuery.Item.Mapper();

            @Override
            public EducationalAlertQuery.Data map(ResponseReader reader) {
                // Reads the nested educationalAlertResponse object and passes its reader to
                // Item.Mapper. A null field in the reply leaves the result null, and Data is then
                // built with no response.
                final Item educationalAlertResponse = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Item>() {
                    @Override
                    public Item read(ResponseReader reader) {
                        return itemMapper.map(reader);
                    }
                });
                return new EducationalAlertQuery.Data(educationalAlertResponse);
            }
        }
    }

    /**
     * Common type for the three shapes the response can take: AsEducationalAlert,
     * AsListEducationalAlert, or the type-only AsEducationalAlertResponse. Callers tell them apart
     * by their concrete class.
     */
    public interface Item {
        ResponseFieldMarshaller marshaller();
        final class Mapper implements ResponseFieldMapper<EducationalAlertQuery.Item> {
            final EducationalAlertQuery.AsEducationalAlert.Mapper asEducationalAlertMapper = new EducationalAlertQuery.AsEducationalAlert.Mapper();
            final EducationalAlertQuery.AsListEducationalAlert.Mapper asListEducationalAlertMapper = new EducationalAlertQuery.AsListEducationalAlert.Mapper();
            final EducationalAlertQuery.AsEducationalAlertResponse.Mapper asEducationalAlertResponseMapper = new EducationalAlertQuery.AsEducationalAlertResponse.Mapper();
            /**
             * Two fragment fields keyed on __typename. Each carries a type condition, so a read
             * through it applies only when the reply's __typename is the named type.
             */
            static final ResponseField[] FIELDS = {
                    ResponseField.forFragment("__typename", "__typename",
                            Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"EducationalAlert"})
                            )
                    ),
                    ResponseField.forFragment("__typename", "__typename",
                            Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ListEducationalAlert"})
                            )
                    )
            };
            @Override
            public EducationalAlertQuery.Item map(ResponseReader reader) {
                // First tries the EducationalAlert condition. A non-null result means the reply
                // matched it, and no other shape is tried.
                final AsEducationalAlert asEducationalAlert =
                        reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsEducationalAlert>() {
                            @Override
                            public AsEducationalAlert read(ResponseReader reader) {
                                return asEducationalAlertMapper.map(reader);
                            }
                        });
                if (asEducationalAlert != null) {
                    return asEducationalAlert;
                }
                // Reached only when the first check produced null. For example, __typename
                // "ListEducationalAlert" fails the first condition and is read here.
                final AsListEducationalAlert asListEducationalAlert =
                        reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AsListEducationalAlert>() {
                            @Override
                            public AsListEducationalAlert read(ResponseReader reader) {
                                return asListEducationalAlertMapper.map(reader);
                            }
                        });
                if (asListEducationalAlert != null) {
                    return asListEducationalAlert;
                }
                // Fallback for any other __typename. It keeps only the type name, so unknown
                // response types still parse instead of failing.
                return asEducationalAlertResponseMapper.map(reader);
            }
        }
    }

    /**
     * Shape used when the reply's type matches neither named condition. It carries nothing but
     * __typename.
     */
    public static class AsEducationalAlertResponse implements EducationalAlertQuery.Item {
        /**
         * A required string field: the false flag marks it as not nullable.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String typename;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public AsEducationalAlertResponse(String typename) {
            // Rejects a missing __typename, so a reply without that field fails here during
            // parsing.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes back only the type name, since that is all this shape holds.
                    writer.writeString(FIELDS[0], typename);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AsEducationalAlertResponse{" + "__typename=" + typename + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EducationalAlertQuery.AsEducationalAlertResponse) {
                EducationalAlertQuery.AsEducationalAlertResponse that = (EducationalAlertQuery.AsEducationalAlertResponse) o;
                // typename is never null after the constructor, so it can be compared directly.
                // Equality depends on the type name alone.
                return ((this.typename.equals(that.typename)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // For example, two objects with the same type name get the same cached value,
                // which is consistent with equals.
                this.cachedHashCode = 0xf4243 ^ (typename.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<EducationalAlertQuery.AsEducationalAlertResponse> {
            @Override
            public EducationalAlertQuery.AsEducationalAlertResponse map(ResponseReader reader) {
                // Reads __typename from the same reader that Item.Mapper already tried the
                // fragment conditions on.
                final String typename = reader.readString(FIELDS[0]);
                return new AsEducationalAlertResponse(typename);
            }
        }
    }

    /**
     * Shape for a ListEducationalAlert reply. It pairs the type name with the
     * listEducationalAlertDetails fragment data taken from the same JSON object.
     */
    public static class AsListEducationalAlert implements EducationalAlertQuery.Item {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String typename;

        /**
         * Never null, and checked in the constructor. It holds the parsed fragment that carries
         * the list fields.
         */
        private final EducationalAlertQuery.AsListEducationalAlert.Fragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public AsListEducationalAlert(String typename, EducationalAlertQuery.AsListEducationalAlert.Fragments fragments) {
            // Both values are required. A reply that matched the list condition but produced no
            // fragment fails here.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes the fragment's fields into the same writer after __typename, so the
                    // output is one flat object, as in the reply, not a nested "fragments" entry.
                    fragments.getMarshaller().marshal(writer);
                }
            };
        }

        public EducationalAlertQuery.AsListEducationalAlert.Fragments getFragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AsListEducationalAlert{" + "__typename=" + typename + ", " + "fragments=" + fragments + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EducationalAlertQuery.AsListEducationalAlert) {
                EducationalAlertQuery.AsListEducationalAlert that = (EducationalAlertQuery.AsListEducationalAlert) o;
                // Both parts must match. Neither can be null, so no null checks are needed.
                return ((this.typename.equals(that.typename))
                        && (this.fragments.equals(that.fragments)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Multiplication binds tighter than XOR. The type name's hash is XORed with the
                // constant, multiplied by 1000003, and the product is then XORed with the
                // fragments' hash.
                this.cachedHashCode = (typename.hashCode() ^ 0xf4243) * 1000003 ^ fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<EducationalAlertQuery.AsListEducationalAlert> {
            final EducationalAlertQuery.AsListEducationalAlert.Fragments.Mapper fragmentsMapper = new EducationalAlertQuery.AsListEducationalAlert.Fragments.Mapper();

            @Override
            public EducationalAlertQuery.AsListEducationalAlert map(ResponseReader reader) {
                // __typename and the fragment fields come from the same JSON object, so both reads
                // use the one reader.
                final String typename = reader.readString(FIELDS[0]);
                final EducationalAlertQuery.AsListEducationalAlert.Fragments fragments = fragmentsMapper.map(reader);
                return new AsListEducationalAlert(typename, fragments);
            }
        }

        /**
         * Holds the named fragment data for a list alert. Keeping it apart from the shape class
         * lets the fragment type be used alone through getListEducationalAlertDetails.
         */
        public static class Fragments {
            final ListEducationalAlertDetails listEducationalAlertDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(ListEducationalAlertDetails listEducationalAlertDetails) {
                // Required, so Fragments.Mapper fails if the fragment read returns null.
                this.listEducationalAlertDetails = Utils.checkNotNull(listEducationalAlertDetails, "listEducationalAlertDetails == null");
            }

            public ListEducationalAlertDetails getListEducationalAlertDetails() {
                return this.listEducationalAlertDetails;
            }

            public ResponseFieldMarshaller getMarshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Hands the fragment's own marshaller to writeFragment, which adds its
                        // fields to the enclosing object rather than nesting them.
                        writer.writeFragment(listEducationalAlertDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{" + "listEducationalAlertDetails=" + listEducationalAlertDetails + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof EducationalAlertQuery.AsListEducationalAlert.Fragments) {
                    EducationalAlertQuery.AsListEducationalAlert.Fragments that = (EducationalAlertQuery.AsListEducationalAlert.Fragments) o;
                    return ((this.listEducationalAlertDetails.equals(that.listEducationalAlertDetails)));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Only one member feeds the hash, so it is the constant XORed with that
                    // member's hash.
                    this.cachedHashCode = 0xf4243 ^ (listEducationalAlertDetails.hashCode());
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<EducationalAlertQuery.AsListEducationalAlert.Fragments> {
                /**
                 * A fragment field with no conditions, so it is read without a type test. The type
                 * was already settled by Item.Mapper.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };
                final ListEducationalAlertDetails.ListEducationalAlertDetailsMapper listEducationalAlertDetailsMapper = new ListEducationalAlertDetails.ListEducationalAlertDetailsMapper();
                @Override
                public EducationalAlertQuery.AsListEducationalAlert.Fragments map(ResponseReader reader) {
                    // Reads the fragment from the current object's fields and passes the reader to
                    // ListEducationalAlertDetailsMapper, which reads the fields of
                    // listEducationalAlertDetails from QUERY_DOCUMENT.
                    final ListEducationalAlertDetails listEducationalAlertDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ListEducationalAlertDetails>() {
                        @Override
                        public ListEducationalAlertDetails read(ResponseReader reader) {
                            return listEducationalAlertDetailsMapper.map(reader);
                        }
                    });
                    return new EducationalAlertQuery.AsListEducationalAlert.Fragments(listEducationalAlertDetails);
                }
            }
        }
    }

    /**
     * Shape for a single EducationalAlert reply, pairing the type name with the
     * educationalAlertDetails fragment data. It is built the same way as AsListEducationalAlert,
     * but for the other fragment.
     */
    public static class AsEducationalAlert implements EducationalAlertQuery.Item {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String typename;

        private final EducationalAlertQuery.AsEducationalAlert.Fragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public AsEducationalAlert(String typename, EducationalAlertQuery.AsEducationalAlert.Fragments fragments) {
            // Both values are required, so a matched reply whose fragment could not be read fails
            // here.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Type name first, then the fragment's fields added at the same level in the
                    // writer.
                    fragments.getMarshaller().marshal(writer);
                }
            };
        }

        public EducationalAlertQuery.AsEducationalAlert.Fragments getFragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AsEducationalAlert{" + "__typename=" + typename + ", " + "fragments=" + fragments + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EducationalAlertQuery.AsEducationalAlert) {
                EducationalAlertQuery.AsEducationalAlert that = (EducationalAlertQuery.AsEducationalAlert) o;
                // Equal only when both the type name and the wrapped fragment data are equal.
                return ((this.typename.equals(that.typename))
                        && (this.fragments.equals(that.fragments)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same formula as the list shape: (typename hash XOR constant) times 1000003, then
                // XOR with the fragments' hash.
                this.cachedHashCode = (typename.hashCode() ^ 0xf4243) * 1000003 ^ fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<EducationalAlertQuery.AsEducationalAlert> {
            final EducationalAlertQuery.AsEducationalAlert.Fragments.Mapper fragmentsMapper = new EducationalAlertQuery.AsEducationalAlert.Fragments.Mapper();

            @Override
            public EducationalAlertQuery.AsEducationalAlert map(ResponseReader reader) {
                // Reads __typename and then the fragment from the same reader, matching the flat
                // JSON object.
                final String typename = reader.readString(FIELDS[0]);
                final EducationalAlertQuery.AsEducationalAlert.Fragments fragments = fragmentsMapper.map(reader);
                return new AsEducationalAlert(typename, fragments);
            }
        }

        /**
         * Holds the educationalAlertDetails fragment for a single alert, available through
         * getEducationalAlertDetails.
         */
        public static class Fragments {
            final EducationalAlertDetails educationalAlertDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(EducationalAlertDetails educationalAlertDetails) {
                // Never null once built. equals and hashCode below rely on this.
                this.educationalAlertDetails = Utils.checkNotNull(educationalAlertDetails, "educationalAlertDetails == null");
            }

            public EducationalAlertDetails getEducationalAlertDetails() {
                return this.educationalAlertDetails;
            }

            public ResponseFieldMarshaller getMarshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Adds the fragment's fields to the enclosing object rather than writing a
                        // nested entry.
                        writer.writeFragment(educationalAlertDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{" + "educationalAlertDetails=" + educationalAlertDetails + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof EducationalAlertQuery.AsEducationalAlert.Fragments) {
                    EducationalAlertQuery.AsEducationalAlert.Fragments that = (EducationalAlertQuery.AsEducationalAlert.Fragments) o;
                    // Equality is delegated entirely to the wrapped EducationalAlertDetails.
                    return ((this.educationalAlertDetails.equals(that.educationalAlertDetails)));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = 0xf4243 ^ (educationalAlertDetails.hashCode());
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<EducationalAlertQuery.AsEducationalAlert.Fragments> {
                /**
                 * A fragment field with no conditions. Item.Mapper has already confirmed the type
                 * is EducationalAlert before this runs.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };
                final EducationalAlertDetails.EducationalAlertDetailsMapper educationalAlertDetailsMapper = new EducationalAlertDetails.EducationalAlertDetailsMapper();
                @Override
                public EducationalAlertQuery.AsEducationalAlert.Fragments map(ResponseReader reader) {
                    // Reads the fragment with EducationalAlertDetailsMapper. Its result goes
                    // straight into the constructor, which rejects null.
                    final EducationalAlertDetails educationalAlertDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<EducationalAlertDetails>() {
                        @Override
                        public EducationalAlertDetails read(ResponseReader reader) {
                            return educationalAlertDetailsMapper.map(reader);
                        }
                    });
                    return new EducationalAlertQuery.AsEducationalAlert.Fragments(educationalAlertDetails);
                }
            }
        }
    }
}
