/*
 * Describes a GraphQL mutation that sends one string variable, `dayOfBirth`, and turns the
 * server's reply into typed Java objects. `Variables` carries the argument into the request body.
 * The `parse` overloads hand the response to the library parser, which uses `Data.DataMapper`.
 * That mapper builds `DayOfBirthUpdate`, and from it `Fragments`, which wraps a `ToastDetails`
 * read through that type's own mapper. Each response class caches its `toString` and hash, and
 * `marshaller` methods write the object back out in the same nesting it was read in.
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

public final class UpdateProfileDayOfBirthMutation
        implements Mutation<UpdateProfileDayOfBirthMutation.Data, UpdateProfileDayOfBirthMutation.Data, UpdateProfileDayOfBirthMutation.Variables> {
    /**
     * The document selects `updateProfileDayOfBirth` and spreads the `toastDetails` fragment,
     * which asks for `__typename`, `message` and `duration` on `Toast`. It is minified once, when
     * the class is loaded, and that string is what `queryDocument` returns.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation UpdateProfileDayOfBirth($dayOfBirth: String!) {\n"
                    + "  updateProfileDayOfBirth(dayOfBirth: $dayOfBirth) {\n"
                    + "    __typename\n"
                    + "    ... toastDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment toastDetails on Toast {\n"
                    + "  __typename\n"
                    + "  message\n"
                    + "  duration\n"
                    + "}");

    /**
     * This name matches the operation name written in `QUERY_DOCUMENT`.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "UpdateProfileDayOfBirth";
        }
    };

    private final Variables variables;

    /**
     * Null is rejected because the document declares `$dayOfBirth` as `String!`. `Variables` does
     * no check of its own and relies on this one.
     */
    public UpdateProfileDayOfBirthMutation(String dayOfBirth) {
        Utils.checkNotNull(dayOfBirth, "dayOfBirth == null");
        variables = new Variables(dayOfBirth);
    }

    @Override public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns a fixed identifier string as it stands. It is not worked out here from
     * `QUERY_DOCUMENT`, so editing the document does not change it.
     */
    @Override public String operationId() {
        return "fce628b210af7dba928ca6ec1917a1e9865f6b8a751da3644e465a83c98c26b3";
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Every `parse` overload ends here. `ByteString` input is first copied into a `Buffer`, and
     * calls without adapters use `ScalarTypeAdapters.DEFAULT`. The library parser then builds
     * `Data` through `responseFieldMapper`.
     */
    @Override
    public Response<UpdateProfileDayOfBirthMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<UpdateProfileDayOfBirthMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<UpdateProfileDayOfBirthMutation.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<UpdateProfileDayOfBirthMutation.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    /**
     * Passes `autoPersistQueries` as false and `withQueryDocument` as true, following the
     * parameter order of the three-argument overload below. The full document text is therefore
     * sent.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Returns the argument unchanged, because the operation's data type and its wrapped type are
     * both `Data`.
     */
    @Override public UpdateProfileDayOfBirthMutation.Data wrapData(UpdateProfileDayOfBirthMutation.Data data) {
        return data;
    }

    @Override public Variables variables() {
        return variables;
    }

    /**
     * Builds a new mapper, and with it new nested mappers, on every call.
     */
    @Override public ResponseFieldMapper<UpdateProfileDayOfBirthMutation.Data> responseFieldMapper() {
        return new UpdateProfileDayOfBirthMutation.Data.DataMapper();
    }

    @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                            ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Holds the root of the response: the single non-null `updateProfileDayOfBirth` object.
     */
    public static class Data implements Operation.Data {
        /**
         * Describes a single object field that is not optional. Its argument map binds the
         * `dayOfBirth` argument to the operation variable of that name through the `kind`
         * `Variable` entry, so the value comes from `Variables` rather than being inlined.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forObject("updateProfileDayOfBirth", "updateProfileDayOfBirth", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("dayOfBirth", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "dayOfBirth")
                                .build())
                        .build(), false, Collections.emptyList())
        };

        final DayOfBirthUpdate updateProfileDayOfBirth;

        /**
         * Lazily built `toString` text. It is transient, so it is not serialized, and volatile, so
         * other threads see the cached value. Two threads racing here build equal strings, because
         * the field it reads is final.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * A separate flag is needed because a real hash can be 0, and 0 is also the default value
         * of `cachedHashCode`.
         */
        private transient volatile boolean hashCodeComputed;

        public Data(DayOfBirthUpdate updateProfileDayOfBirth) {
            this.updateProfileDayOfBirth = Utils.checkNotNull(updateProfileDayOfBirth, "updateProfileDayOfBirth == null");
        }

        public DayOfBirthUpdate getUpdateProfileDayOfBirth() {
            return this.updateProfileDayOfBirth;
        }

        @Override public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    // Writes the nested object under this field's key, and lets
                    // `DayOfBirthUpdate`'s own marshaller fill in its contents.
                    writer.writeObject(RESPONSE_FIELDS[0], updateProfileDayOfBirth.marshaller());
                }
            };
        }

        @Override public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{"
                        + "updateProfileDayOfBirth=" + this.updateProfileDayOfBirth
                        + "}";
            }
            return this.cachedToString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.updateProfileDayOfBirth.equals(that.updateProfileDayOfBirth);
            }
            return false;
        }

        /**
         * With a single field, the hash is 1000003 XOR the child's hash. For example, a child hash
         * of 5 gives 1000003 ^ 5 = 1000006.
         */
        @Override public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.updateProfileDayOfBirth.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final DayOfBirthUpdate.DayOfBirthUpdateMapper updateProfileDayOfBirthMapper = new DayOfBirthUpdate.DayOfBirthUpdateMapper();

            /**
             * The reader invokes the callback with a reader scoped to the nested object. The
             * result goes to the `Data` constructor, which throws if it is null.
             */
            @Override public Data map(ResponseReader reader) {
                final DayOfBirthUpdate updateProfileDayOfBirth = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<DayOfBirthUpdate>() {
                    @Override public DayOfBirthUpdate read(ResponseReader reader) {
                        return updateProfileDayOfBirthMapper.map(reader);
                    }
                });
                return new Data(updateProfileDayOfBirth);
            }
        }
    }

    /**
     * Holds the mutation's result object: its GraphQL type name plus the fragment data read from
     * the same level of the JSON.
     */
    public static class DayOfBirthUpdate {
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both values are required. A response without `__typename`, or whose fragment could not
         * be read, fails here instead of producing a partial object.
         */
        public DayOfBirthUpdate(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    // `__typename` is written first. The fragments then write their own fields
                    // into the same writer, so they sit beside `__typename` and not under a child
                    // key, which mirrors how `map` reads them.
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "UpdateProfileDayOfBirth{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedToString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DayOfBirthUpdate) {
                DayOfBirthUpdate that = (DayOfBirthUpdate) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        /**
         * Combines two fields in a fixed order: ((1 * 1000003) ^ typenameHash) * 1000003 ^
         * fragmentsHash. The int arithmetic wraps on overflow, and swapping the steps would change
         * the result.
         */
        @Override public int hashCode() {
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

        public static final class DayOfBirthUpdateMapper implements ResponseFieldMapper<DayOfBirthUpdate> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            /**
             * Both reads use the same reader, because fragment fields come from the same JSON
             * object as `__typename`.
             */
            @Override public DayOfBirthUpdate map(ResponseReader reader) {
                String typename = reader.readString(RESPONSE_FIELDS[0]);
                Fragments fragments = fragmentsMapper.map(reader);
                return new DayOfBirthUpdate(typename, fragments);
            }
        }

        /**
         * Groups the fragment spreads selected on this object. `toastDetails` is the only one, and
         * it is required.
         */
        public static class Fragments {
            final ToastDetails toastDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(ToastDetails toastDetails) {
                this.toastDetails = Utils.checkNotNull(toastDetails, "toastDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override public void marshal(ResponseWriter writer) {
                        // `writeFragment` lets `ToastDetails` write its fields directly into the
                        // enclosing object.
                        writer.writeFragment(toastDetails.marshaller());
                    }
                };
            }

            public ToastDetails getToastDetails() {
                return this.toastDetails;
            }

            @Override public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "toastDetails=" + this.toastDetails
                            + "}";
                }
                return this.cachedToString;
            }

            @Override public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.toastDetails.equals(that.toastDetails);
                }
                return false;
            }

            /**
             * Uses the same single-field scheme as `Data.hashCode`, applied to the `toastDetails`
             * hash.
             */
            @Override public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.toastDetails.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The fragment entry is keyed on `__typename`. The reader uses this field when
                 * deciding to read the fragment.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final ToastDetails.ToastDetailsMapper toastDetailsMapper = new ToastDetails.ToastDetailsMapper();

                @Override public Fragments map(ResponseReader reader) {
                    // The nested `ToastDetailsMapper` is created once per `FragmentsMapper`. A
                    // null result makes the `Fragments` constructor throw.
                    final ToastDetails toastDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ToastDetails>() {
                        @Override public ToastDetails read(ResponseReader reader) {
                            return toastDetailsMapper.map(reader);
                        }
                    });
                    return new Fragments(toastDetails);
                }
            }
        }
    }

    /**
     * Carries the single operation argument in two forms: a map for `valueMap`, and a marshaller
     * for the request body. Both are filled from the same field.
     */
    public static final class Variables extends Operation.Variables {
        private final String dayOfBirth;

        /**
         * Insertion order is kept and it holds exactly one entry. It is transient and filled only
         * by the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private, so instances come from the outer constructor, which has already checked
         * for null.
         */
        Variables(String dayOfBirth) {
            this.dayOfBirth = dayOfBirth;
            this.valueMap.put("dayOfBirth", dayOfBirth);
        }

        @Override public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the same key and value that `valueMap` holds, so the two forms of the
                    // variables stay consistent.
                    writer.writeString("dayOfBirth", dayOfBirth);
                }
            };
        }

        @Override public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or change entries in the backing
            // map.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
