/*
 * Describes a GraphQL query with no variables that fetches the user's profile phone and turns the
 * JSON reply into a tree of GetPhoneData, UserProfile, Phone2 and PhoneFragments, ending in a
 * PhoneDetails fragment object. Every parse overload ends in SimpleOperationResponseParser, which
 * calls responseFieldMapper. Each mapper reads its own fields and then hands a reader to the
 * mapper of the child type. Marshallers walk the same tree in the same field order to write data
 * back out. Each value object rejects null fields on construction and caches its string form and
 * hash code lazily.
 */
package app.graphql;

import app.feed.PhoneDetails;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import java.util.Collections;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class GetPhoneQuery implements Query<GetPhoneQuery.GetPhoneData, GetPhoneQuery.GetPhoneData, Operation.Variables> {
    /**
     * GraphQL text sent with the request when the document is included; minify runs once at class
     * load. The fragment spread ties the phone selection to PhoneDetails, whose mapper reads the
     * fields this fragment selects.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetPhone {\n  userProfile {\n    __typename\n    phone {\n      __typename\n      ... phoneDetails\n    }\n  }\n}\nfragment phoneDetails on Phone {\n  __typename\n  countryCode\n  phoneNumber\n  displayablePhoneNumber\n}");

    /**
     * Operation name reported to the client; it matches the name after "query" in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetPhone";
        }
    };
    /**
     * The query declares no variables, so every instance returns the library's shared empty
     * variables object.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    /**
     * Returns a new mapper on each call; the parser uses it to build the root GetPhoneData from
     * the response's data object.
     */
    @Override
    public ResponseFieldMapper<GetPhoneData> responseFieldMapper() {
        return new GetPhoneData.GetPhoneDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Constant identifier for this operation, read by the request composer through this object
     * when persisted queries are requested.
     */
    @Override
    public String operationId() {
        return "42d7b241a208676f00906c7330c391e83699f91749889aa52a9d0f55739b4506";
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    /**
     * Data and wrapped data are the same type here, so parsed data is returned unchanged.
     */
    @Override
    public GetPhoneData wrapData(GetPhoneData data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * All parse overloads funnel here; the parser reads the JSON from the source and drives
     * responseFieldMapper, using scalarTypeAdapters for any custom scalars.
     */
    @Override
    public Response<GetPhoneQuery.GetPhoneData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    /**
     * Copies the bytes into an in-memory Buffer so the stream overload can read them.
     */
    @Override
    public Response<GetPhoneQuery.GetPhoneData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    /**
     * Falls back to ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
     */
    @Override
    public Response<GetPhoneQuery.GetPhoneData> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<GetPhoneQuery.GetPhoneData> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    /**
     * Builds the JSON request body with automatic persisted queries off and the full document
     * included; the three-argument overload lets callers change both choices.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Root of the parsed response, holding the required userProfile object.
     */
    public static class GetPhoneData implements Operation.Data {
        /**
         * A single non-optional object field; the mapper and the marshaller both address it by
         * index 0.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forObject("userProfile", "userProfile", null, false, Collections.emptyList())
        };

        final UserProfile userProfile;

        /**
         * Lazy caches for toString and hashCode, transient so serialization skips them and
         * volatile so other threads see stored values. hashCodeComputed is needed because a real
         * hash can be 0, which cachedHashCode alone could not tell apart from not yet computed.
         */
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public GetPhoneData(UserProfile userProfile) {
            // A null userProfile throws NullPointerException with this message, so getUserProfile
            // never returns null.
            this.userProfile = Utils.checkNotNull(userProfile, "userProfile == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes userProfile as a nested object under RESPONSE_FIELDS[0] and lets
            // UserProfile's marshaller fill in its contents.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(RESPONSE_FIELDS[0], userProfile.marshaller());
                }
            };
        }

        public UserProfile getUserProfile() {
            return userProfile;
        }

        @Override
        public String toString() {
            // Built once and then reused; userProfile is final, so the text is computed from the
            // same object each time.
            if (cachedString == null) {
                cachedString = "Data{"
                        + "userProfile=" + userProfile
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetPhoneData) {
                GetPhoneData that = (GetPhoneData) o;
                // No null check is needed because the constructor forbids a null userProfile.
                return this.userProfile.equals(that.userProfile);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two threads may both compute before either stores, but they use the same final
            // input. Worked value: h starts at 1 and becomes 1000003 after the multiply. XOR with
            // a userProfile hash of 5 then gives 1000006.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= userProfile.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Maps the root object, reusing one UserProfileMapper for every map call.
         */
        public static final class GetPhoneDataMapper implements ResponseFieldMapper<GetPhoneData> {
            final UserProfile.UserProfileMapper userProfileMapper = new UserProfile.UserProfileMapper();

            @Override
            public GetPhoneData map(ResponseReader reader) {
                // readObject gives the callback a reader scoped to the userProfile JSON object, so
                // the nested mapper sees only that object's fields.
                UserProfile userProfile = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<UserProfile>() {
                    @Override
                    public UserProfile read(ResponseReader fieldReader) {
                        return userProfileMapper.map(fieldReader);
                    }
                });
                return new GetPhoneData(userProfile);
            }
        }
    }

    /**
     * Profile object holding its __typename and the required phone object.
     */
    public static class UserProfile {
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("phone", "phone", null, false, Collections.emptyList())
        };

        final String typename;

        final Phone2 phone;

        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Both fields are required; a null argument throws NullPointerException with the matching
         * message.
         */
        public UserProfile(String typename, Phone2 phone) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.phone = Utils.checkNotNull(phone, "phone == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Fields are written in RESPONSE_FIELDS order, which is also the order the
                    // mapper reads them.
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeObject(RESPONSE_FIELDS[1], phone.marshaller());
                }
            };
        }

        public Phone2 getPhone() {
            return phone;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "UserProfile{"
                        + "__typename=" + typename + ", "
                        + "phone=" + phone
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserProfile) {
                UserProfile that = (UserProfile) o;
                return this.typename.equals(that.typename)
                        && this.phone.equals(that.phone);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With two fields the result is ((1000003 ^ typename.hashCode()) * 1000003) ^
            // phone.hashCode(). The int multiply wraps on overflow, and swapping the two fields
            // changes the value.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= phone.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Reads __typename first, then maps phone from a reader scoped to the phone object.
         */
        public static final class UserProfileMapper implements ResponseFieldMapper<UserProfile> {
            final Phone2.PhoneMapper phoneMapper = new Phone2.PhoneMapper();

            @Override
            public UserProfile map(ResponseReader reader) {
                // If readString yields null, the constructor rejects it.
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final Phone2 phone = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<Phone2>() {
                    @Override
                    public Phone2 read(ResponseReader fieldReader) {
                        return phoneMapper.map(fieldReader);
                    }
                });
                return new UserProfile(typename, phone);
            }
        }
    }

    // Phone
    public static class Phone2 {
        /**
         * Index 0 describes __typename, which the mapper reads and the marshaller writes. The
         * fragment data is read at the same level through PhoneFragmentsMapper's own field entry.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;
        /**
         * Holds the phoneDetails fragment data. In the response, its fields sit beside __typename
         * in the phone object, not inside a nested object.
         */
        private final PhoneFragments fragments;

        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Phone2(String typename, PhoneFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public PhoneFragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    // Fragment fields go straight into the current writer at the same level as
                    // __typename, mirroring how the mapper reads them.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Phone{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Phone2) {
                Phone2 that = (Phone2) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        /**
         * Same two-field scheme as UserProfile, with the fragments wrapper in the second position.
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
         * Builds a Phone2 from a reader already scoped to the phone object.
         */
        public static final class PhoneMapper implements ResponseFieldMapper<Phone2> {
            final PhoneFragments.PhoneFragmentsMapper fragmentsMapper = new PhoneFragments.PhoneFragmentsMapper();

            @Override
            public Phone2 map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                // Passes the same reader rather than a nested one, because the fragment's fields
                // are siblings of __typename in the phone object.
                final PhoneFragments fragments = fragmentsMapper.map(reader);
                return new Phone2(typename, fragments);
            }
        }

        /**
         * Holds the fragments spread on the phone selection; here that is only phoneDetails.
         */
        public static class PhoneFragments {
            final PhoneDetails phoneDetails;

            private transient volatile String cachedString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public PhoneFragments(PhoneDetails phoneDetails) {
                this.phoneDetails = Utils.checkNotNull(phoneDetails, "phoneDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment emits the fragment's fields into the enclosing object
                        // instead of opening a new nested one.
                        writer.writeFragment(phoneDetails.marshaller());
                    }
                };
            }

            public PhoneDetails getPhoneDetails() {
                return phoneDetails;
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "phoneDetails=" + phoneDetails
                            + "}";
                }
                return cachedString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof PhoneFragments) {
                    PhoneFragments that = (PhoneFragments) o;
                    return this.phoneDetails.equals(that.phoneDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= phoneDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class PhoneFragmentsMapper implements ResponseFieldMapper<PhoneFragments> {
                /**
                 * Fragment entry keyed on __typename with an empty condition list, so readFragment
                 * is given no type condition to test before mapping.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final PhoneDetails.PhoneDetailsMapper phoneDetailsMapper = new PhoneDetails.PhoneDetailsMapper();

                @Override
                public PhoneFragments map(ResponseReader reader) {
                    // The callback receives a reader over the current phone object and passes it
                    // to the PhoneDetails mapper.
                    final PhoneDetails phoneDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PhoneDetails>() {
                        @Override
                        public PhoneDetails read(ResponseReader fragmentReader) {
                            return phoneDetailsMapper.map(fragmentReader);
                        }
                    });
                    // A null from readFragment would be rejected by the constructor's null check.
                    return new PhoneFragments(phoneDetails);
                }
            }
        }
    }
}
