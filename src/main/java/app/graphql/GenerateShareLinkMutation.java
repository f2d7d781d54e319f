/*
 * Describes one GraphQL mutation that asks the server for a share link for a ShareType feature,
 * with an optional title, description, base64 image and JSON data, and reads back the link URL.
 * The constructor packs the arguments into Variables, which feeds the request body through its
 * marshaller and also exposes a name-to-value map. OPERATION_DOCUMENT supplies the query text. On
 * the response side, parse hands the body to SimpleOperationResponseParser, which drives
 * Data.Mapper, which in turn delegates the nested object to GenerateShareLink.Mapper. Data and
 * GenerateShareLink are immutable values whose marshallers write their fields back out in FIELDS
 * order.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import dosh.schema.model.authed.type.ShareType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GenerateShareLinkMutation implements Mutation<GenerateShareLinkMutation.Data, GenerateShareLinkMutation.Data, GenerateShareLinkMutation.Variables> {
    /**
     * The text is minified once when the class loads. The variable names declared here must match
     * the keys Variables writes and the argument map in Data.FIELDS, because values are bound by
     * name.
     */
    public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation GenerateShareLink($feature: ShareLinkFeature!, $title: String, $description: String, $imageBase64: String, $data: JSON) {\n  generateShareLink(feature: $feature, title: $title, description: $description, imageBase64: $imageBase64, data: $data) {\n    __typename\n    url\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GenerateShareLink";
        }
    };
    /**
     * Built once in the constructor and never replaced, so every request body composed from this
     * instance carries the same arguments.
     */
    private final Variables variables;

    public GenerateShareLinkMutation(ShareType feature, Input<String> title, Input<String> description,
                                     Input<String> imageBase64, Input<Object> data) {
        // Each Input wrapper must be non-null even when it carries no value. Pass Input.absent()
        // to leave an optional argument out; passing null throws here, before any Variables are
        // built.
        Utils.checkNotNull(feature, "feature == null");
        Utils.checkNotNull(title, "title == null");
        Utils.checkNotNull(description, "description == null");
        Utils.checkNotNull(imageBase64, "imageBase64 == null");
        Utils.checkNotNull(data, "data == null");
        this.variables = new Variables(feature, title, description, imageBase64, data);
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public String operationId() {
        // Fixed identifier paired with OPERATION_DOCUMENT. It is not computed from the text at
        // runtime, so it does not change when the document changes.
        return "354291510a989a652f1fdecc12ba7076eea5777b6a1d76aad1904714e091f22b";
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<GenerateShareLinkMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<GenerateShareLinkMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so the BufferedSource overload does the actual work.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<GenerateShareLinkMutation.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<GenerateShareLinkMutation.Data> parse(ByteString byteString) throws IOException {
        // Example: parse(bytes) calls parse(bytes, DEFAULT), which buffers the bytes and reaches
        // the parser through the stream overload.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Composes a body with automatic persisted queries off and the full query document
        // included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh mapper is made per call. Its only state is a child mapper, so nothing carries
        // over between responses.
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public Data wrapData(Data data) {
        // Data is already the result type, so it is passed through unchanged.
        return data;
    }

    @Override
    public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Lets the caller choose both flags; the two shorter composeRequestBody overloads fix them
        // at false and true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Holds the generateShareLink selection: the server type name plus the URL, both required to
     * be non-null.
     */
    public static class GenerateShareLink {
        /**
         * Index order matters: marshaller and Mapper both treat FIELDS[0] as __typename and
         * FIELDS[1] as url, so reordering or inserting entries breaks both. The false flag marks
         * each field as not optional.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.emptyList())};
        final String typename;

        final String url;

        /**
         * These caches for toString and hashCode are filled on first use. They are transient, so
         * after Java deserialization they start empty and are rebuilt.
         */
        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        public GenerateShareLink(String typename, String url) {
            // The null checks make a response that lacks __typename or url fail while it is being
            // mapped, instead of producing a half-filled object.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.url = Utils.checkNotNull(url, "url == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes each value under the same ResponseField descriptor it was read with.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], url);
                }
            };
        }
        public String getUrl() {
            return url;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof GenerateShareLinkMutation.GenerateShareLink) {
                GenerateShareLinkMutation.GenerateShareLink that = (GenerateShareLinkMutation.GenerateShareLink) obj;
                // Both fields are non-null by construction, so they are compared without null
                // guards.
                return this.typename.equals(that.typename) && this.url.equals(that.url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once; the fields are final, so the cached value cannot go stale. Trace:
            // start at 1000003, xor in typename's hash, multiply by 1000003 with int overflow
            // wrapping, then xor in url's hash.
            if (!hashCodeComputed) {
                hashCode = 1000003;
                hashCode ^= typename.hashCode();
                hashCode *= 1000003;
                hashCode ^= url.hashCode();
                hashCodeComputed = true;
            }
            return hashCode;
        }

        @Override
        public String toString() {
            if (toString == null) {
                toString = "GenerateShareLink{"
                        + "__typename=" + typename + ", "
                        + "url=" + url
                        + "}";
            }
            return toString;
        }

        public static final class Mapper implements ResponseFieldMapper<GenerateShareLinkMutation.GenerateShareLink> {

            @Override
            public GenerateShareLinkMutation.GenerateShareLink map(ResponseReader reader) {
                // Reads in FIELDS order. A null from the reader reaches the constructor and throws
                // there.
                final String typename = reader.readString(GenerateShareLinkMutation.GenerateShareLink.FIELDS[0]);
                final String url = reader.readString(GenerateShareLinkMutation.GenerateShareLink.FIELDS[1]);
                return new GenerateShareLinkMutation.GenerateShareLink(typename, url);
            }
        }
    }

    /**
     * Top-level response holding the generateShareLink result. Unlike the nested object, it
     * accepts null because the field is declared optional.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map binds each of the five arguments to the operation variable of the same
         * name. The true flag declares the field optional, which is why the constructor and
         * marshaller allow null.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("generateShareLink", "generateShareLink", new UnmodifiableMapBuilder<String, Object>(5)
                .put("feature", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "feature").build())
                .put("title", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "title").build())
                .put("description", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "description").build())
                .put("imageBase64", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "imageBase64").build())
                .put("data", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "data").build()).build(), true, Collections.emptyList())};
        final GenerateShareLink generateShareLink;

        private transient volatile String toString;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(GenerateShareLink generateShareLink) {
            this.generateShareLink = generateShareLink;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes null for the object when the server returned none, matching the
                    // optional field.
                    writer.writeObject(FIELDS[0], generateShareLink != null ? generateShareLink.marshaller() : null);
                }
            };
        }

        public GenerateShareLink getGenerateShareLink() {
            return generateShareLink;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof GenerateShareLinkMutation.Data) {
                GenerateShareLinkMutation.Data that = (GenerateShareLinkMutation.Data) obj;
                // Comparison is null-aware: two Data objects whose results are both null are
                // equal.
                return (this.generateShareLink == null) ? (that.generateShareLink == null) : this.generateShareLink.equals(that.generateShareLink);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                hashCode = 1000003;
                // A null result contributes 0, so a Data with no result hashes to 1000003 ^ 0 =
                // 1000003.
                hashCode ^= (generateShareLink == null) ? 0 : generateShareLink.hashCode();
                hashCodeComputed = true;
            }
            return hashCode;
        }

        @Override
        public String toString() {
            if (toString == null) {
                toString = "Data{"
                        + "generateShareLink=" + generateShareLink
                        + "}";
            }
            return toString;
        }

        public static final class Mapper implements ResponseFieldMapper<GenerateShareLinkMutation.Data> {
            /**
             * One child mapper is kept per Data.Mapper and reused for every nested read.
             */
            final GenerateShareLinkMutation.GenerateShareLink.Mapper generateShareLinkMapper = new GenerateShareLinkMutation.GenerateShareLink.Mapper();

            @Override
            public GenerateShareLinkMutation.Data map(ResponseReader reader) {
                // readObject calls the ObjectReader only when the object is present. For a null
                // field the result stays null and Data is built with it.
                final GenerateShareLinkMutation.GenerateShareLink generateShareLink = reader.readObject(GenerateShareLinkMutation.Data.FIELDS[0], new ResponseReader.ObjectReader<GenerateShareLink>() {
                    @Override
                    public GenerateShareLink read(ResponseReader reader) {
                        return generateShareLinkMapper.map(reader);
                    }
                });
                return new GenerateShareLinkMutation.Data(generateShareLink);
            }
        }
    }

    /**
     * Arguments for one mutation call, kept in two forms: typed fields for the marshaller and an
     * insertion-ordered map for valueMap.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps the keys in argument order: feature first, then whichever optional
         * arguments are defined.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final ShareType feature;

        private final Input<String> title;

        private final Input<String> description;

        private final Input<String> imageBase64;

        private final Input<Object> data;

        Variables(ShareType feature, Input<String> title, Input<String> description, Input<String> imageBase64, Input<Object> data) {
            this.feature = feature;
            this.title = title;
            this.description = description;
            this.imageBase64 = imageBase64;
            this.data = data;
            // feature is required, so it is always put; the optional arguments go in only when
            // defined. Example: title absent and description defined as "Hi" gives {feature,
            // description="Hi"}. An Input defined with a null value still adds its key, mapped to
            // null.
            this.valueMap.put("feature", feature);
            if (title.defined) {
                this.valueMap.put("title", title.value);
            }
            if (description.defined) {
                this.valueMap.put("description", description.value);
            }
            if (imageBase64.defined) {
                this.valueMap.put("imageBase64", imageBase64.value);
            }
            if (data.defined) {
                this.valueMap.put("data", data.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(final InputFieldWriter writer) throws IOException {
                    // The enum is sent as its raw string value.
                    writer.writeString("feature", Variables.this.feature.rawValue());
                    // An undefined Input writes nothing, so the argument is left out of the JSON.
                    // A defined null value writes an explicit null.
                    if (Variables.this.title.defined) {
                        writer.writeString("title", Variables.this.title.value);
                    }
                    if (Variables.this.description.defined) {
                        writer.writeString("description", Variables.this.description.value);
                    }
                    if (Variables.this.imageBase64.defined) {
                        writer.writeString("imageBase64", Variables.this.imageBase64.value);
                    }
                    if (Variables.this.data.defined) {
                        // data goes through the JSON custom scalar adapter taken from the
                        // ScalarTypeAdapters passed to composeRequestBody, instead of being
                        // written as a plain string.
                        writer.writeCustom("data", CustomScalar.JSON, Variables.this.data.value != null ? Variables.this.data.value : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the live map, so callers cannot change the variables
            // through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
