/*
 * Describes one LinkChildReferralToParent GraphQL mutation call for the Apollo runtime, carrying a
 * single required code string. The mutation object supplies the minified document, a fixed
 * operation id and the request bodies, and it parses responses into LinkChildReferralToParentData.
 * Mapping runs from the data mapper into the field mapper, which reads __typename and the nested
 * toast object. The toast mapper in turn reads __typename and then the toastDetails fragment from
 * the toast object itself. Every level requires its value, so any missing part of the response
 * fails in Utils.checkNotNull, and the value classes memoize toString and hashCode in volatile
 * fields.
 */
package app.graphql;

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
import okio.ByteString;
import app.feed.ToastDetails;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class LinkChildReferralToParentMutation
implements Mutation<LinkChildReferralToParentMutation.LinkChildReferralToParentData, LinkChildReferralToParentMutation.LinkChildReferralToParentData, LinkChildReferralToParentMutation.LinkChildReferralToParentVariables> {
    /**
     * Minified once at class load. The query selects linkChildReferralToParent with a toast object
     * built from the toastDetails spread, and it defines that fragment in the same document. The
     * variable name code must stay in step with the variables map, the marshaller and the argument
     * map in LinkChildReferralToParentData.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation LinkChildReferralToParent($code: String!) {\n  linkChildReferralToParent(code: $code) {\n    __typename\n    toast {\n      __typename\n      ... toastDetails\n    }\n  }\n}\nfragment toastDetails on Toast {\n  __typename\n  message\n  duration\n}");
    /**
     * name() returns the same name that follows the mutation keyword in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName(){

        @Override
        public String name() {
            return "LinkChildReferralToParent";
        }
    };
    private final LinkChildReferralToParentVariables variables;

    public LinkChildReferralToParentMutation(String code) {
        // A null code throws here, before any variables object is built.
        Utils.checkNotNull(code, "code == null");
        this.variables = new LinkChildReferralToParentVariables(code);
    }

    @Override
    public ResponseFieldMapper<LinkChildReferralToParentData> responseFieldMapper() {
        // Returns a new mapper on each call, and each one holds its own nested mappers.
        return new LinkChildReferralToParentData.LinkChildReferralToParentDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
        // Passes the flags through unchanged. The shorter overloads below fix autoPersistQueries
        // to false and withQueryDocument to true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
    }

    @Override
    public String operationId() {
        // A fixed literal, not computed from QUERY_DOCUMENT at run time.
        return "3ecb62ef423d68d3467bfd243482f10f14fc9e83d0e89a4ad54870559fa1d2a5";
    }

    @Override
    public LinkChildReferralToParentVariables variables() {
        return this.variables;
    }

    @Override
    public LinkChildReferralToParentData wrapData(LinkChildReferralToParentData linkChildReferralToParentData) {
        // Identity, because the data and wrapped-data type parameters are the same class.
        return linkChildReferralToParentData;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<LinkChildReferralToParentMutation.LinkChildReferralToParentData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // All parse overloads end here, with this operation and the adapters handed to
        // SimpleOperationResponseParser.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<LinkChildReferralToParentMutation.LinkChildReferralToParentData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer to reuse the stream overload above.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<LinkChildReferralToParentMutation.LinkChildReferralToParentData> parse(BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT when no adapters are given.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<LinkChildReferralToParentMutation.LinkChildReferralToParentData> parse(ByteString byteString) throws IOException {
        // Uses the default adapters and then takes the ByteString path above.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Always includes the query document text and never asks for automatic persisted queries.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        // Same as above, with ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The toast object inside the mutation result: its __typename plus the toastDetails fragment
     * read from the toast object itself.
     */
    public static class LinkChildReferralToParentToast {
        /**
         * Index 0 is the __typename field that the mapper reads and the marshaller writes. Both
         * entries declare a non-null string without arguments.
         */
        static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        /**
         * Lazy caches. $hashCode is written before the volatile flag, so a reader that sees the
         * flag true gets the stored hash. Racing first calls only compute it twice.
         */
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        final String __typename;
        private final LinkChildReferralToParentToastFragments fragments;

        public LinkChildReferralToParentToast(String typename, LinkChildReferralToParentToastFragments linkChildReferralToParentToastFragments) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(linkChildReferralToParentToastFragments, "fragments == null");
        }

        public LinkChildReferralToParentToastFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller(){

                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes __typename and then the fragment fields into the same writer, the
                    // reverse of the mapper's reads.
                    writer.writeString(RESPONSE_FIELDS[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // The fields are final, so the string built once stays correct for the object's
                // lifetime.
                this.$toString = "Toast{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object object) {
            boolean equal = true;
            if (object == this) {
                return equal;
            }
            if (object instanceof LinkChildReferralToParentToast) {
                LinkChildReferralToParentToast linkChildReferralToParentToast = (LinkChildReferralToParentToast)object;
                // Both fields are non-null by construction, so they are compared directly.
                if (!this.__typename.equals(linkChildReferralToParentToast.__typename) || !this.fragments.equals(linkChildReferralToParentToast.fragments)) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Evaluates as ((typenameHash ^ 1000003) * 1000003) ^ fragmentsHash with int
                // wraparound. With a typename hash of 1, 1 ^ 1000003 is 1000002, and times 1000003
                // that is 1000005000006, which wraps to -722379962 before the XOR.
                this.$hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class LinkChildReferralToParentToastMapper
        implements ResponseFieldMapper<LinkChildReferralToParentToast> {
            /**
             * Created with the toast mapper and reused by every map() call on it.
             */
            final LinkChildReferralToParentToastFragments.LinkChildReferralToParentToastFragmentsMapper fragmentsMapper = new LinkChildReferralToParentToastFragments.LinkChildReferralToParentToastFragmentsMapper();

            @Override
            public LinkChildReferralToParentToast map(ResponseReader reader) {
                // Reads __typename and then hands the same reader to the fragments mapper, because
                // the fragment's fields sit on this toast object rather than under a key of their
                // own.
                String typename = reader.readString(RESPONSE_FIELDS[0]);
                LinkChildReferralToParentToastFragments linkChildReferralToParentToastFragments = this.fragmentsMapper.map(reader);
                return new LinkChildReferralToParentToast(typename, linkChildReferralToParentToastFragments);
            }
        }

        /**
         * Holds the single toastDetails fragment. The constructor rejects null, so a toast without
         * the fragment cannot be built.
         */
        public static class LinkChildReferralToParentToastFragments {
            private transient volatile String $toString;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile int $hashCode;
            final ToastDetails toastDetails;

            public LinkChildReferralToParentToastFragments(ToastDetails toastDetails) {
                this.toastDetails = Utils.checkNotNull(toastDetails, "toastDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller(){

                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Unlike writer.writeObject in the parent types, no response field is passed here,
                        // only the fragment's marshaller.
                        writer.writeFragment(toastDetails.marshaller());
                    }
                };
            }

            public ToastDetails getToastDetails() {
                return this.toastDetails;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{toastDetails=" + this.toastDetails + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object object) {
                if (object == this) {
                    return true;
                }
                if (object instanceof LinkChildReferralToParentToastFragments) {
                    LinkChildReferralToParentToastFragments linkChildReferralToParentToastFragments = (LinkChildReferralToParentToastFragments)object;
                    return this.toastDetails.equals(linkChildReferralToParentToastFragments.toastDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // A details hash of 0 gives 1000003. XOR with a constant is one-to-one, so
                    // distinct details hashes stay distinct.
                    this.$hashCode = this.toastDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class LinkChildReferralToParentToastFragmentsMapper
            implements ResponseFieldMapper<LinkChildReferralToParentToastFragments> {
                /**
                 * A fragment field with the __typename response name and no conditions, which
                 * map() passes to readFragment.
                 */
                static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ToastDetails.ToastDetailsMapper toastDetailsMapper = new ToastDetails.ToastDetailsMapper();

                @Override
                public LinkChildReferralToParentToastFragments map(ResponseReader reader) {
                    // A null from readFragment would make the constructor's checkNotNull throw,
                    // failing the whole mapping.
                    ToastDetails toastDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ToastDetails>(){

                        @Override
                        public ToastDetails read(ResponseReader reader) {
                            return toastDetailsMapper.map(reader);
                        }
                    });
                    return new LinkChildReferralToParentToastFragments(toastDetails);
                }
            }

        }

    }

    /**
     * The linkChildReferralToParent result object, with __typename and a required toast. In the
     * toast descriptor, the null means it takes no arguments and the false marks it non-optional.
     */
    public static class LinkChildReferralToParentField {
        static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("toast", "toast", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        final String __typename;
        final LinkChildReferralToParentToast toast;

        public LinkChildReferralToParentField(String typename, LinkChildReferralToParentToast linkChildReferralToParentToast) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.toast = Utils.checkNotNull(linkChildReferralToParentToast, "toast == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller(){

                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes __typename and then toast as a nested object under its own key,
                    // unlike the fragment writes, which pass no key.
                    writer.writeString(RESPONSE_FIELDS[0], __typename);
                    writer.writeObject(RESPONSE_FIELDS[1], toast.marshaller());
                }
            };
        }

        public LinkChildReferralToParentToast getToast() {
            return this.toast;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "LinkChildReferralToParent{__typename=" + this.__typename + ", toast=" + this.toast + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object object) {
            boolean equal = true;
            if (object == this) {
                return equal;
            }
            if (object instanceof LinkChildReferralToParentField) {
                LinkChildReferralToParentField linkChildReferralToParentField = (LinkChildReferralToParentField)object;
                // Both fields are non-null by construction, so equals needs no null checks.
                if (!this.__typename.equals(linkChildReferralToParentField.__typename) || !this.toast.equals(linkChildReferralToParentField.toast)) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The same mixing as in the toast class, combining the typename hash and 1000003
                // with the toast's own memoized hash.
                this.$hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.toast.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class LinkChildReferralToParentFieldMapper
        implements ResponseFieldMapper<LinkChildReferralToParentField> {
            /**
             * Created with this mapper and reused for each toast it reads.
             */
            final LinkChildReferralToParentToast.LinkChildReferralToParentToastMapper toastMapper = new LinkChildReferralToParentToast.LinkChildReferralToParentToastMapper();

            @Override
            public LinkChildReferralToParentField map(ResponseReader reader) {
                String typename = reader.readString(RESPONSE_FIELDS[0]);
                // Unlike the fragment read, readObject descends into the nested toast object. A
                // null result throws in the constructor below.
                LinkChildReferralToParentToast linkChildReferralToParentToast = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<LinkChildReferralToParentToast>(){

                    @Override
                    public LinkChildReferralToParentToast read(ResponseReader reader) {
                        // LinkChildReferralToParentFieldMapper.this names the enclosing mapper
                        // instance from inside the anonymous reader.
                        return LinkChildReferralToParentFieldMapper.this.toastMapper.map(reader);
                    }
                });
                return new LinkChildReferralToParentField(typename, linkChildReferralToParentToast);
            }
        }

    }

    /**
     * Root of the response data. Here the result is required, so a null linkChildReferralToParent
     * fails in the constructor and the members below never test for null.
     */
    public static class LinkChildReferralToParentData
    implements Operation.Data {
        /**
         * The argument map binds the field argument "code" to the operation variable $code,
         * mirroring linkChildReferralToParent(code: $code) in QUERY_DOCUMENT. The numbers 1 and 2
         * match the count of put(...) entries that follow each.
         */
        static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forObject("linkChildReferralToParent", "linkChildReferralToParent", new UnmodifiableMapBuilder<String, Object>(1).put("code", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "code").build()).build(), false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        final LinkChildReferralToParentField linkChildReferralToParent;

        public LinkChildReferralToParentData(LinkChildReferralToParentField linkChildReferralToParentField) {
            this.linkChildReferralToParent = Utils.checkNotNull(linkChildReferralToParentField, "linkChildReferralToParent == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller(){

                @Override
                public void marshal(ResponseWriter writer) {
                    // No null branch is needed, because the constructor rejects null.
                    writer.writeObject(RESPONSE_FIELDS[0], linkChildReferralToParent.marshaller());
                }
            };
        }

        public LinkChildReferralToParentField getLinkChildReferralToParent() {
            return this.linkChildReferralToParent;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{linkChildReferralToParent=" + this.linkChildReferralToParent + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof LinkChildReferralToParentData) {
                LinkChildReferralToParentData linkChildReferralToParentData = (LinkChildReferralToParentData)object;
                // The field is never null, so equals is called on it directly.
                return this.linkChildReferralToParent.equals(linkChildReferralToParentData.linkChildReferralToParent);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // For example, a field hash of 1000003 gives 0, since x ^ x is 0.
                this.$hashCode = this.linkChildReferralToParent.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class LinkChildReferralToParentDataMapper
        implements ResponseFieldMapper<LinkChildReferralToParentData> {
            /**
             * Built once per data mapper, and responseFieldMapper() creates a new data mapper on
             * each call.
             */
            final LinkChildReferralToParentField.LinkChildReferralToParentFieldMapper linkChildReferralToParentFieldMapper = new LinkChildReferralToParentField.LinkChildReferralToParentFieldMapper();

            @Override
            public LinkChildReferralToParentData map(ResponseReader reader) {
                // Reads the nested result object, with the callback delegating to the field
                // mapper. A null result makes the constructor throw.
                LinkChildReferralToParentField linkChildReferralToParentField = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<LinkChildReferralToParentField>(){

                    @Override
                    public LinkChildReferralToParentField read(ResponseReader reader) {
                        return LinkChildReferralToParentDataMapper.this.linkChildReferralToParentFieldMapper.map(reader);
                    }
                });
                return new LinkChildReferralToParentData(linkChildReferralToParentField);
            }
        }

    }

    public static final class LinkChildReferralToParentVariables
    extends Operation.Variables {
        /**
         * An insertion-ordered map backing valueMap(). It is transient, so Java serialization
         * skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();
        private final String code;

        /**
         * Package-private, with no checks of its own. The mutation constructor passes code through
         * Utils.checkNotNull before building it.
         */
        LinkChildReferralToParentVariables(String code) {
            this.code = code;
            this.valueMap.put("code", code);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller(){

                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // code is declared String! in QUERY_DOCUMENT, so it is written as a plain
                    // string rather than through a custom scalar adapter.
                    writer.writeString("code", code);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the one-entry map.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

}
