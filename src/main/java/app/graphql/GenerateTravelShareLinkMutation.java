/*
 * Builds and decodes the GenerateTravelShareLink GraphQL mutation for the Apollo client runtime.
 * The constructor null-checks four inputs and packs them into GenerateTravelShareLinkVariables.
 * Its valueMap and marshaller supply the variables to OperationRequestBodyComposer, together with
 * the minified OPERATION_DOCUMENT. On the way back, parse hands the body to
 * SimpleOperationResponseParser, which drives GenerateTravelShareLinkDataMapper. That mapper reads
 * the nullable generateTravelShareLink object through GenerateTravelShareLinkMapper into an
 * immutable GenerateTravelShareLink holding __typename and url. Each data class can also marshal
 * itself back through a ResponseWriter and lazily caches its hashCode and toString.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import dosh.schema.model.authed.type.CustomScalar;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class GenerateTravelShareLinkMutation implements Mutation<GenerateTravelShareLinkMutation.GenerateTravelShareLinkData, GenerateTravelShareLinkMutation.GenerateTravelShareLinkData, GenerateTravelShareLinkMutation.GenerateTravelShareLinkVariables> {
    /**
     * Text of the operation sent as the query document; its variable names must match the keys
     * written by GenerateTravelShareLinkVariables and the argument map in
     * GenerateTravelShareLinkData.FIELDS.
     */
    public static final String OPERATION_DOCUMENT;
    public static final OperationName OPERATION_NAME;

    static {
        // QueryDocumentMinifier collapses the newlines and indentation of the literal once, at
        // class load, so every request reuses the same string.
        OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation GenerateTravelShareLink($bookingId: ID!, $cashBackDisplay: String!, $city: String, $imageBase64: String!) {\n  generateTravelShareLink(bookingId: $bookingId, cashBackDisplay: $cashBackDisplay, city: $city, imageBase64: $imageBase64) {\n    __typename\n    url\n  }\n}");
        // A single shared OperationName instance whose name() matches the operation name declared
        // in OPERATION_DOCUMENT.
        OPERATION_NAME = new OperationName() {
            @Override
            public String name() {
                return "GenerateTravelShareLink";
            }
        };
    }


    /**
     * Built once in the constructor and never replaced, so variables() returns the same object for
     * the life of the mutation.
     */
    private final GenerateTravelShareLinkVariables variables;


    public static class GenerateTravelShareLinkData implements Operation.Data {
        /**
         * Describes the single root field. Each of its four arguments is a map with kind Variable
         * pointing at the operation variable of the same name. The true flag marks the field as
         * nullable, which is why the constructor and marshaller below accept a null
         * generateTravelShareLink.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("generateTravelShareLink", "generateTravelShareLink", new UnmodifiableMapBuilder(4).put("bookingId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "bookingId").build()).put("cashBackDisplay", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "cashBackDisplay").build()).put("city", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "city").build()).put("imageBase64", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "imageBase64").build()).build(), true, Collections.emptyList())};
        /**
         * These three caches are filled lazily by toString and hashCode; they are transient so
         * serialization leaves them out, and volatile so another thread sees a finished value.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final GenerateTravelShareLink generateTravelShareLink;

        public GenerateTravelShareLinkData(GenerateTravelShareLink generateTravelShareLink) {
            this.generateTravelShareLink = generateTravelShareLink;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null field is written as null instead of calling marshaller() on it.
                    writer.writeObject(GenerateTravelShareLinkData.FIELDS[0], GenerateTravelShareLinkData.this.generateTravelShareLink != null ? GenerateTravelShareLinkData.this.generateTravelShareLink.marshaller() : null);
                }
            };
        }

        public GenerateTravelShareLink getGenerateTravelShareLink() {
            return this.generateTravelShareLink;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GenerateTravelShareLinkData) {
                GenerateTravelShareLinkData that = (GenerateTravelShareLinkData) o;
                // Null-safe comparison: two instances whose generateTravelShareLink is null
                // compare equal.
                return this.generateTravelShareLink == null ? that.generateTravelShareLink == null : this.generateTravelShareLink.equals(that.generateTravelShareLink);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // The flag is written after $hashCode, so a thread that sees it true also sees the
            // stored hash; racing threads at worst compute the same value twice.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // With a null field, h = 1 * 1000003 ^ 0 = 1000003; otherwise the nested object's
                // hash is XORed into 1000003.
                h = h * 1000003 ^ (this.generateTravelShareLink == null ? 0 : this.generateTravelShareLink.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{generateTravelShareLink=" + this.generateTravelShareLink + "}";
            }

            return this.$toString;
        }

        public static final class GenerateTravelShareLinkDataMapper implements ResponseFieldMapper<GenerateTravelShareLinkData> {
            /**
             * One nested mapper is kept per data mapper and reused for each map call.
             */
            final GenerateTravelShareLink.GenerateTravelShareLinkMapper generateTravelShareLinkMapper = new GenerateTravelShareLink.GenerateTravelShareLinkMapper();

            public GenerateTravelShareLinkDataMapper() {
            }

            @Override
            public GenerateTravelShareLinkMutation.GenerateTravelShareLinkData map(ResponseReader reader) {
                // readObject supplies the nested reader for this field, and the ObjectReader
                // delegates it to the shared GenerateTravelShareLinkMapper.
                GenerateTravelShareLink generateTravelShareLink = reader.readObject(GenerateTravelShareLinkData.FIELDS[0], new ObjectReader<GenerateTravelShareLink>() {
                    @Override
                    public GenerateTravelShareLink read(ResponseReader reader) {
                        return GenerateTravelShareLinkDataMapper.this.generateTravelShareLinkMapper.map(reader);
                    }
                });
                return new GenerateTravelShareLinkMutation.GenerateTravelShareLinkData(generateTravelShareLink);
            }
        }
    }

    public static class GenerateTravelShareLink {
        /**
         * Both fields are non-nullable strings (false flag), matching the null checks in the
         * constructor; the array order is the order the mapper reads and the marshaller writes.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final String __typename;
        final String url;

        public GenerateTravelShareLink(String __typename, String url) {
            // Fails fast on a missing __typename or url, so equals, hashCode and toString can
            // dereference both without null checks.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.url = Utils.checkNotNull(url, "url == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GenerateTravelShareLink.FIELDS[0], GenerateTravelShareLink.this.__typename);
                    writer.writeString(GenerateTravelShareLink.FIELDS[1], GenerateTravelShareLink.this.url);
                }
            };
        }

        public String getUrl() {
            return url;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GenerateTravelShareLink) {
                GenerateTravelShareLink that = (GenerateTravelShareLink) o;
                return this.__typename.equals(that.__typename) && this.url.equals(that.url);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Multiplying by 1000003 before each XOR folds the fields in order, and int
                // overflow simply wraps. Example: h = (1000003 ^ __typename.hashCode()) * 1000003
                // ^ url.hashCode().
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "GenerateTravelShareLink{__typename=" + this.__typename + ", url=" + this.url + "}";
            }

            return this.$toString;
        }

        public static final class GenerateTravelShareLinkMapper implements ResponseFieldMapper<GenerateTravelShareLink> {
            public GenerateTravelShareLinkMapper() {
            }

            @Override
            public GenerateTravelShareLinkMutation.GenerateTravelShareLink map(ResponseReader reader) {
                // Reads __typename, then url, in FIELDS order; a null for either reaches the
                // constructor and is rejected there.
                String __typename = reader.readString(GenerateTravelShareLink.FIELDS[0]);
                String url = reader.readString(GenerateTravelShareLink.FIELDS[1]);
                return new GenerateTravelShareLinkMutation.GenerateTravelShareLink(__typename, url);
            }
        }
    }

    public static final class GenerateTravelShareLinkVariables extends Operation.Variables {
        /**
         * Insertion order is kept, so valueMap lists bookingId, cashBackDisplay, city, imageBase64
         * in that order; the map is transient and filled only by the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final String bookingId;
        private final String cashBackDisplay;
        private final Input<String> city;
        private final String imageBase64;

        /**
         * Package-private; callers go through the mutation constructor, which has already
         * null-checked every argument including the city wrapper.
         */
        GenerateTravelShareLinkVariables(String bookingId, String cashBackDisplay, Input<String> city, String imageBase64) {
            this.bookingId = bookingId;
            this.cashBackDisplay = cashBackDisplay;
            this.city = city;
            this.imageBase64 = imageBase64;
            this.valueMap.put("bookingId", bookingId);
            this.valueMap.put("cashBackDisplay", cashBackDisplay);
            // An undefined city is left out of the map entirely, while a defined city is stored
            // even when its value is null, so "not sent" and "sent as null" stay distinct.
            if (city.defined) {
                this.valueMap.put("city", city.value);
            }

            this.valueMap.put("imageBase64", imageBase64);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // bookingId is declared as ID in the document, so it is written through the ID
                    // custom scalar and the ScalarTypeAdapters in use decide its encoding; the
                    // other values are plain strings.
                    writer.writeCustom("bookingId", CustomScalar.ID, GenerateTravelShareLinkVariables.this.bookingId);
                    writer.writeString("cashBackDisplay", GenerateTravelShareLinkVariables.this.cashBackDisplay);
                    // Mirrors the constructor: the city key is written only when the Input is
                    // defined.
                    if (GenerateTravelShareLinkVariables.this.city.defined) {
                        writer.writeString("city", GenerateTravelShareLinkVariables.this.city.value);
                    }

                    writer.writeString("imageBase64", GenerateTravelShareLinkVariables.this.imageBase64);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the internal map, so callers cannot add or remove
            // variables.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * All four arguments must be non-null, including the Input wrapper for city; to omit city,
     * pass an undefined Input rather than null.
     */
    public GenerateTravelShareLinkMutation(String bookingId, String cashBackDisplay, Input<String> city, String imageBase64) {
        Utils.checkNotNull(bookingId, "bookingId == null");
        Utils.checkNotNull(cashBackDisplay, "cashBackDisplay == null");
        Utils.checkNotNull(city, "city == null");
        Utils.checkNotNull(imageBase64, "imageBase64 == null");

        this.variables = new GenerateTravelShareLinkVariables(bookingId, cashBackDisplay, city, imageBase64);
    }

    @Override
    public String operationId() {
        // Fixed identifier for this operation, independent of the variables supplied.
        return "ed4146669eb76151d0f4dc16b7a900e5bb72f7780967ed7416ce613c00d1b012";
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public GenerateTravelShareLinkMutation.GenerateTravelShareLinkData wrapData(GenerateTravelShareLinkMutation.GenerateTravelShareLinkData data) {
        // The data type and the wrapped type are the same, so the parsed data is returned
        // unchanged.
        return data;
    }

    @Override
    public GenerateTravelShareLinkVariables variables() {
        return variables;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ResponseFieldMapper<GenerateTravelShareLinkData> responseFieldMapper() {
        // A new mapper is created on each call, so mappers are not shared between parses.
        return new GenerateTravelShareLinkData.GenerateTravelShareLinkDataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<GenerateTravelShareLinkMutation.GenerateTravelShareLinkData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<GenerateTravelShareLinkMutation.GenerateTravelShareLinkData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The ByteString is written into a fresh okio Buffer so the BufferedSource overload does
        // the parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<GenerateTravelShareLinkMutation.GenerateTravelShareLinkData> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<GenerateTravelShareLinkMutation.GenerateTravelShareLinkData> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Sends the full query document without automatic persisted queries.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}
