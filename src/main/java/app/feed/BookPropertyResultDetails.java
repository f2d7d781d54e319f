/*
 * Models the result of a property booking request as an Apollo GraphQL response object and
 * converts it between the wire response and immutable Java values. The top-level Mapper reads six
 * fields in the order of responseFields. It hands statusExplanation to
 * BookingStatusExplanation.Mapper, which picks one concrete alert variant by GraphQL type
 * condition, and rateChangeExplanation to RateChangeExplanation.Mapper. Variants built on a shared
 * fragment read their __typename and then pass the same reader to a Fragments.Mapper. marshaller()
 * walks the same tree in reverse, writing each field into the same slot it was read from. Each
 * value class computes its hashCode and toString once and caches them.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.BookingStatus;
import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.RateChangeReason;
import java.util.Arrays;
import java.util.Collections;

/**
 * Immutable value for one booking result. The constructor enforces that __typename and status are
 * present. The other four fields may be null, and equals, hashCode and toString all handle that.
 */
public class BookPropertyResultDetails {
    /**
     * GraphQL __typename of this object, kept so that marshalling writes back exactly what was
     * read.
     */
    final String typename;

    /**
     * Read from the response as a raw string, converted through BookingStatus.safeValueOf, and
     * written back with rawValue().
     */
    final BookingStatus status;

    /**
     * Value of the ID custom scalar, held as a String. The Mapper casts the custom-type read
     * result to String.
     */
    final String bookingId;

    /**
     * Optional string copied straight from the response. It is null when the response omits it.
     */
    final String statusPollingToken;

    /**
     * One of the BookingStatusExplanation variants chosen by BookingStatusExplanation.Mapper, or
     * null when the response has no such object.
     */
    final BookingStatusExplanation statusExplanation;

    /**
     * Optional nested explanation, built by RateChangeExplanation.Mapper when present.
     */
    final RateChangeExplanation rateChangeExplanation;

    /**
     * Position in this array is a contract: Mapper and marshaller both address entries by index 0
     * to 5. Reordering or inserting an entry must be matched in both places. The optional flag is
     * false for the first two entries and true for the rest, which agrees with the null checks in
     * the constructor.
     */
    static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("status", "status", null, false, Collections.emptyList()),
            ResponseField.forCustomType("bookingId", "bookingId", null, true, CustomScalar.ID, Collections.emptyList()),
            ResponseField.forString("statusPollingToken", "statusPollingToken", null, true, Collections.emptyList()),
            ResponseField.forObject("statusExplanation", "statusExplanation", null, true, Collections.emptyList()),
            ResponseField.forObject("rateChangeExplanation", "rateChangeExplanation", null, true, Collections.emptyList())
    };

    /**
     * Every instance, including those built by Mapper, goes through here, so the two checks below
     * are the only place the required-field rule is enforced.
     */
    public BookPropertyResultDetails(String typename, BookingStatus status, String bookingId, String statusPollingToken, BookingStatusExplanation statusExplanation, RateChangeExplanation rateChangeExplanation) {
        // Utils.checkNotNull rejects null and reports the given message. A response whose
        // __typename or status is missing therefore fails here instead of producing a half-filled
        // object.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.status = Utils.checkNotNull(status, "status == null");
        // The four optional fields are stored unchecked. Null simply means absent.
        this.bookingId = bookingId;
        this.statusPollingToken = statusPollingToken;
        this.statusExplanation = statusExplanation;
        this.rateChangeExplanation = rateChangeExplanation;
    }

    public String getBookingId() {
        return this.bookingId;
    }

    /**
     * Returns a fresh, stateless marshaller that reads this instance's final fields through the
     * enclosing reference. Calling it several times or reusing the result gives the same output.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter responseWriter) {
                // Fields are written in the same index order the Mapper reads them, so a
                // marshalled value read back by Mapper yields an equal object.
                responseWriter.writeString(BookPropertyResultDetails.responseFields[0], BookPropertyResultDetails.this.typename);
                // The enum is turned back into its raw wire string. status is guaranteed non-null
                // by the constructor, so rawValue() is always reachable.
                responseWriter.writeString(BookPropertyResultDetails.responseFields[1], BookPropertyResultDetails.this.status.rawValue());
                // writeCustom needs a CustomTypeField. The cast holds only because entry 2 was
                // created with forCustomType; turning that entry into a plain string field would
                // make this cast throw.
                responseWriter.writeCustom((ResponseField.CustomTypeField) BookPropertyResultDetails.responseFields[2], BookPropertyResultDetails.this.bookingId);
                responseWriter.writeString(BookPropertyResultDetails.responseFields[3], BookPropertyResultDetails.this.statusPollingToken);
                // A null explanation is written as a null marshaller, which writes the field as
                // absent instead of dereferencing null.
                responseWriter.writeObject(BookPropertyResultDetails.responseFields[4], BookPropertyResultDetails.this.statusExplanation != null ? BookPropertyResultDetails.this.statusExplanation.marshaller() : null);
                // Same null handling as the status explanation, for the optional rate-change
                // object.
                responseWriter.writeObject(BookPropertyResultDetails.responseFields[5], BookPropertyResultDetails.this.rateChangeExplanation != null ? BookPropertyResultDetails.this.rateChangeExplanation.marshaller() : null);
            }
        };
    }

    public RateChangeExplanation getRateChangeExplanation() {
        return this.rateChangeExplanation;
    }

    public BookingStatus getStatus() {
        return this.status;
    }

    public BookingStatusExplanation getStatusExplanation() {
        return this.statusExplanation;
    }

    /**
     * Cache for toString. It is volatile so a value computed on one thread is seen by others; a
     * race only means two threads build the same string.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    /**
     * Separate flag because 0 is a legitimate hash result. Without it, an object whose hash
     * happens to be 0 would be recomputed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Value equality over all six fields. It matches hashCode, which mixes the same six fields.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BookPropertyResultDetails) {
            BookPropertyResultDetails bookPropertyResultDetails = (BookPropertyResultDetails) obj;
            // typename and status are compared directly because the constructor guarantees they
            // are non-null. Each optional field counts as equal when both sides are null, and
            // unequal when exactly one is.
            if (!this.typename.equals(bookPropertyResultDetails.typename) || !this.status.equals(bookPropertyResultDetails.status) || (this.bookingId == null ? bookPropertyResultDetails.bookingId != null : !this.bookingId.equals(bookPropertyResultDetails.bookingId)) || (this.statusPollingToken == null ? bookPropertyResultDetails.statusPollingToken != null : !this.statusPollingToken.equals(bookPropertyResultDetails.statusPollingToken)) || (this.statusExplanation == null ? bookPropertyResultDetails.statusExplanation != null : !this.statusExplanation.equals(bookPropertyResultDetails.statusExplanation)) || (this.rateChangeExplanation == null ? bookPropertyResultDetails.rateChangeExplanation != null : !this.rateChangeExplanation.equals(bookPropertyResultDetails.rateChangeExplanation))) {
                return false;
            }
            return true;
        }
        return false;
    }

    public String getStatusPollingToken() {
        return this.statusPollingToken;
    }

    public int hashCode() {
        // Lazy memoization: the hash is computed on first call and reused afterwards. This is
        // sound because every field it reads is final.
        if (!this.$hashCodeMemoized) {
            // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
            // with null contributing 0. So swapping two fields' values generally changes the
            // result. Arithmetic wraps on int overflow, which is harmless for hashing.
            this.$hashCode = (((((((((((1 * 1000003) ^ this.typename.hashCode()) * 1000003) ^ this.status.hashCode()) * 1000003) ^ (this.bookingId == null ? 0 : this.bookingId.hashCode())) * 1000003) ^ (this.statusPollingToken == null ? 0 : this.statusPollingToken.hashCode())) * 1000003) ^ (this.statusExplanation == null ? 0 : this.statusExplanation.hashCode())) * 1000003) ^ (this.rateChangeExplanation == null ? 0 : this.rateChangeExplanation.hashCode());
            // The flag is set only after the value is stored. Reversing the two writes would let
            // another thread see the flag set and return the default 0.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public String toString() {
        // Built once and cached. The fields are final, so the cached text cannot go stale. Null
        // optional fields appear as the text null.
        if (this.$toString == null) {
            this.$toString = "BookPropertyResultDetails{__typename=" + this.typename + ", status=" + this.status + ", bookingId=" + this.bookingId + ", statusPollingToken=" + this.statusPollingToken + ", statusExplanation=" + this.statusExplanation + ", rateChangeExplanation=" + this.rateChangeExplanation + "}";
        }
        return this.$toString;
    }

    /**
     * Variant chosen when the explanation's runtime type matches the URLActionButtonAlert
     * condition. Its content lives entirely in a shared fragment wrapped by Fragments.
     */
    public static class AsURLActionButtonAlert implements BookingStatusExplanation {

        final String typename;

        /**
         * Never null; the constructor checks it. That lets equals and hashCode use it without
         * guards.
         */
        private final Fragments fragments;

        static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};


        /**
         * Stateless apart from the child fragment mapper it owns, so one instance can be reused
         * across reads.
         */
        public static final class Mapper implements ResponseFieldMapper<AsURLActionButtonAlert> {

            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public AsURLActionButtonAlert map(ResponseReader responseReader) {
                // Reads __typename first. The fragment mapper below then reads from the same
                // reader, so the fragment's fields come from this object's level, not from a
                // nested object.
                String typename = responseReader.readString(AsURLActionButtonAlert.responseFields[0]);
                
                Fragments fragments = this.fragmentsFieldMapper.map(responseReader);

                // Both values are checked non-null by the constructor. A missing __typename or
                // fragment fails here.
                return new AsURLActionButtonAlert(typename, fragments);
            }
        }


        public AsURLActionButtonAlert(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Mirrors Mapper: writes __typename, then lets the fragment write its own fields into the
         * same writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsURLActionButtonAlert.responseFields[0], AsURLActionButtonAlert.this.typename);
                    // Passing the same writer places the fragment's fields beside __typename
                    // instead of inside a nested object, matching how Mapper read them.
                    AsURLActionButtonAlert.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        private transient volatile String $toString;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        /**
         * Equal only when both __typename and the wrapped fragment are equal. Neither can be null,
         * so no null checks are needed.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AsURLActionButtonAlert) {
                AsURLActionButtonAlert asURLActionButtonAlert = (AsURLActionButtonAlert) obj;
                if (this.typename.equals(asURLActionButtonAlert.typename) && this.fragments.equals(asURLActionButtonAlert.fragments)) {
                    return true;
                }
                return false;

            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Multiplication binds tighter than XOR, so this is ((1000003 ^ typenameHash) *
                // 1000003) ^ fragmentsHash.
                this.$hashCode = ((1 * 1000003) ^ this.typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsURLActionButtonAlert{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holder for the single fragment this variant carries. It adds no fields of its own, so
         * equality and hashing delegate to the fragment.
         */
        public static class Fragments {

            final UrlAlertDetails urlAlertDetails;

            private transient volatile String $toString;

            private transient volatile boolean $hashCodeMemoized;

            private transient volatile int $hashCode;

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // No null guard is needed because the constructor rejects a null fragment.
                    return this.urlAlertDetails.equals(((Fragments) obj).urlAlertDetails);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Single-field form of the hash scheme: 1 * 1000003 XOR the fragment's hash.
                    this.$hashCode = 1000003 ^ this.urlAlertDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{urlAlertDetails=" + this.urlAlertDetails + "}";
                }
                return this.$toString;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                /**
                 * Unlike the entries in BookingStatusExplanation.Mapper, this fragment field
                 * carries an empty condition list, so no type condition is attached to it.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                /**
                 * Reused for every map call. It turns the fragment's reader into a UrlAlertDetails
                 * value.
                 */
                final UrlAlertDetails.URLAlertDetailsMapper uRLAlertDetailsFieldMapper = new UrlAlertDetails.URLAlertDetailsMapper();

                public Fragments map(ResponseReader responseReader) {
                    // The anonymous ObjectReader only forwards the fragment-scoped reader to the
                    // owned detail mapper. Parsing logic stays in that mapper.
                    UrlAlertDetails urlAlertDetails = responseReader.readFragment(Fragments.Mapper.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<UrlAlertDetails>() {
                        @Override
                        public UrlAlertDetails read(ResponseReader responseReader) {
                            return Fragments.Mapper.this.uRLAlertDetailsFieldMapper.map(responseReader);
                        }
                    });

                    // If the fragment read produced null, the Fragments constructor rejects it.
                    return new Fragments(urlAlertDetails);
                }
            }


            public Fragments(UrlAlertDetails uRLAlertDetails) {
                this.urlAlertDetails = Utils.checkNotNull(uRLAlertDetails, "urlAlertDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter responseWriter) {
                        // writeFragment writes the detail's fields into the current object, the
                        // reverse of readFragment in Mapper.
                        responseWriter.writeFragment(Fragments.this.urlAlertDetails.marshaller());
                    }
                };
            }

            public UrlAlertDetails getUrlAlertDetails() {
                return this.urlAlertDetails;
            }
        }
    }

    /**
     * Variant for the ResendEmailVerificationAlert type condition. It has the same shape as the
     * URL variant: a __typename plus one wrapped fragment.
     */
    public static class AsResendEmailVerificationAlert implements BookingStatusExplanation {

        final String typename;

        private final Fragments fragments;

        static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};


        public static final class Mapper implements ResponseFieldMapper<AsResendEmailVerificationAlert> {

            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public AsResendEmailVerificationAlert map(ResponseReader responseReader) {
                // Reads __typename from this object before the fragment mapper reads the
                // fragment's fields from the same reader.
                String typename = responseReader.readString(AsResendEmailVerificationAlert.responseFields[0]);
                
                Fragments fragments = this.fragmentsFieldMapper.map(responseReader);

                // The constructor rejects a null __typename or fragment.
                return new AsResendEmailVerificationAlert(typename, fragments);
            }
        }


        public AsResendEmailVerificationAlert(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsResendEmailVerificationAlert.responseFields[0], AsResendEmailVerificationAlert.this.typename);
                    // The fragment writes into the same writer, so its fields sit beside
                    // __typename, mirroring the read.
                    AsResendEmailVerificationAlert.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        private transient volatile String $toString;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AsResendEmailVerificationAlert) {
                AsResendEmailVerificationAlert asResendEmailVerificationAlert = (AsResendEmailVerificationAlert) obj;
                // Equality needs both __typename and the wrapped fragment to match. Both are
                // non-null by construction.
                if (this.typename.equals(asResendEmailVerificationAlert.typename) && this.fragments.equals(asResendEmailVerificationAlert.fragments)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same two-field scheme as the other wrappers: ((1000003 ^ typenameHash) *
                // 1000003) ^ fragmentsHash.
                this.$hashCode = ((1 * 1000003) ^ this.typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsResendEmailVerificationAlert{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holds the ResendVerificationAlertDetails fragment. Equality, hashing and text all
         * delegate to it.
         */
        public static class Fragments {

            final ResendVerificationAlertDetails resendVerificationAlertDetails;

            private transient volatile String $toString;

            private transient volatile boolean $hashCodeMemoized;

            private transient volatile int $hashCode;

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Safe without a null guard because the constructor rejects a null fragment.
                    return this.resendVerificationAlertDetails.equals(((Fragments) obj).resendVerificationAlertDetails);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.resendVerificationAlertDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{resendVerificationAlertDetails=" + this.resendVerificationAlertDetails + "}";
                }
                return this.$toString;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                /**
                 * A single fragment entry with no type conditions, used only as the key for
                 * readFragment below.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                final ResendVerificationAlertDetails.ResendVerificationAlertDetailsMapper resendVerificationAlertDetailsFieldMapper = new ResendVerificationAlertDetails.ResendVerificationAlertDetailsMapper();

                public Fragments map(ResponseReader responseReader) {
                    // Delegates parsing of the fragment to the owned
                    // ResendVerificationAlertDetailsMapper through a forwarding ObjectReader.
                    ResendVerificationAlertDetails resendVerificationAlertDetails = responseReader.readFragment(Fragments.Mapper.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ResendVerificationAlertDetails>() {
                        @Override
                        public ResendVerificationAlertDetails read(ResponseReader responseReader) {
                            return Fragments.Mapper.this.resendVerificationAlertDetailsFieldMapper.map(responseReader);
                        }
                    });

                    // A null fragment result is rejected by the constructor instead of being
                    // stored.
                    return new Fragments(resendVerificationAlertDetails);
                }
            }


            public Fragments(ResendVerificationAlertDetails resendVerificationAlertDetails) {
                this.resendVerificationAlertDetails = Utils.checkNotNull(resendVerificationAlertDetails, "resendVerificationAlertDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the fragment's fields at the current level, the reverse of the
                        // readFragment call in Mapper.
                        responseWriter.writeFragment(Fragments.this.resendVerificationAlertDetails.marshaller());
                    }
                };
            }

            public ResendVerificationAlertDetails getResendVerificationAlertDetails() {
                return this.resendVerificationAlertDetails;
            }
        }
    }

    /**
     * Fallback variant holding nothing but the __typename. BookingStatusExplanation.Mapper builds
     * it when none of the four type-conditioned fragments matched.
     */
    public static class AsBookingStatusExplanationAlert implements BookingStatusExplanation {

        final String typename;

        static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};


        public static final class Mapper implements ResponseFieldMapper<AsBookingStatusExplanationAlert> {

            public AsBookingStatusExplanationAlert map(ResponseReader responseReader) {
                // Reads only __typename and ignores any other fields the object may carry.
                return new AsBookingStatusExplanationAlert(responseReader.readString(AsBookingStatusExplanationAlert.responseFields[0]));
            }
        }


        public AsBookingStatusExplanationAlert(String typename) {
            // The only data this variant keeps. A missing __typename is rejected here.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    // Writes back only __typename, so any other fields of an unrecognised type are
                    // not reproduced.
                    responseWriter.writeString(AsBookingStatusExplanationAlert.responseFields[0], AsBookingStatusExplanationAlert.this.typename);
                }
            };
        }

        private transient volatile String $toString;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AsBookingStatusExplanationAlert) {
                // Two fallbacks are equal exactly when their type names match.
                return this.typename.equals(((AsBookingStatusExplanationAlert) obj).typename);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Single-field hash. For example, a typename of "A" has hashCode 65, and 1000003 ^
                // 65 = 999938, which is then cached.
                this.$hashCode = 1000003 ^ this.typename.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsBookingStatusExplanationAlert{__typename=" + this.typename + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Variant for the BasicAlert type condition, again a __typename plus one wrapped fragment.
     */
    public static class AsBasicAlert implements BookingStatusExplanation {

        final String typename;

        private final Fragments fragments;

        static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};


        public static final class Mapper implements ResponseFieldMapper<AsBasicAlert> {

            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public AsBasicAlert map(ResponseReader responseReader) {
                // Reads __typename first. The fragment mapper then reads the fragment's fields
                // from the same reader.
                String typename = responseReader.readString(AsBasicAlert.responseFields[0]);
                
                Fragments fragments = this.fragmentsFieldMapper.map(responseReader);

                // The constructor rejects a null __typename or fragment.
                return new AsBasicAlert(typename, fragments);
            }
        }


        public AsBasicAlert(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsBasicAlert.responseFields[0], AsBasicAlert.this.typename);
                    // Writes the fragment into the same writer, so its fields sit next to
                    // __typename as they did on read.
                    AsBasicAlert.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        private transient volatile String $toString;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AsBasicAlert) {
                AsBasicAlert asBasicAlert = (AsBasicAlert) obj;
                // Both fields must match. They are non-null by construction, so no guards are
                // needed.
                if (this.typename.equals(asBasicAlert.typename) && this.fragments.equals(asBasicAlert.fragments)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Two-field hash, evaluated as ((1000003 ^ typenameHash) * 1000003) ^
                // fragmentsHash.
                this.$hashCode = ((1 * 1000003) ^ this.typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsBasicAlert{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Wraps the BasicAlertDetails fragment. Its equals, hashCode and toString depend only on
         * that fragment.
         */
        public static class Fragments {

            final BasicAlertDetails basicAlertDetails;

            private transient volatile String $toString;

            private transient volatile boolean $hashCodeMemoized;

            private transient volatile int $hashCode;

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // No null check is needed because the constructor rejects a null fragment.
                    return this.basicAlertDetails.equals(((Fragments) obj).basicAlertDetails);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.basicAlertDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{basicAlertDetails=" + this.basicAlertDetails + "}";
                }
                return this.$toString;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                /**
                 * The key passed to readFragment; its condition list is empty.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                /**
                 * Owned detail mapper, reused for every read done by this Fragments.Mapper.
                 */
                final BasicAlertDetails.Mapper basicAlertDetailsFieldMapper = new BasicAlertDetails.Mapper();

                public Fragments map(ResponseReader responseReader) {
                    // Forwards the fragment-scoped reader to the detail mapper, keeping parsing of
                    // the fragment's own fields in that mapper.
                    BasicAlertDetails basicAlertDetails = responseReader.readFragment(Fragments.Mapper.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<BasicAlertDetails>() {
                        @Override
                        public BasicAlertDetails read(ResponseReader responseReader) {
                            return Fragments.Mapper.this.basicAlertDetailsFieldMapper.map(responseReader);
                        }
                    });

                    // A null result is rejected by the constructor.
                    return new Fragments(basicAlertDetails);
                }
            }


            public Fragments(BasicAlertDetails basicAlertDetails) {
                this.basicAlertDetails = Utils.checkNotNull(basicAlertDetails, "basicAlertDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the fragment's fields at the current level, the reverse of
                        // readFragment.
                        responseWriter.writeFragment(Fragments.this.basicAlertDetails.marshaller());
                    }
                };
            }

            public BasicAlertDetails getBasicAlertDetails() {
                return this.basicAlertDetails;
            }
        }
    }

    /**
     * The only variant whose data is read field by field instead of through a fragment. Every one
     * of its six fields is required.
     */
    public static class AsPropertyAvailabilityChangeAlert implements BookingStatusExplanation {

        final String typename;

        final String title;

        final String body;

        final String propertyId;

        final String searchSessionId;

        final RateChangeReason availabilityStatus;

        /**
         * All six entries are marked non-optional. Entries 3 and 4 are ID custom scalars, so
         * Mapper and marshaller must use the custom read and write calls with them.
         */
        static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("body", "body", null, false, Collections.emptyList()), ResponseField.forCustomType("propertyId", "propertyId", null, false, CustomScalar.ID, Collections.emptyList()), ResponseField.forCustomType("searchSessionId", "searchSessionId", null, false, CustomScalar.ID, Collections.emptyList()), ResponseField.forString("availabilityStatus", "availabilityStatus", null, false, Collections.emptyList())};


        public static final class Mapper implements ResponseFieldMapper<AsPropertyAvailabilityChangeAlert> {

            public AsPropertyAvailabilityChangeAlert map(ResponseReader responseReader) {
                // Reads follow the index order of responseFields. The order of the reads and the
                // order of the entries must stay aligned.
                String typename = responseReader.readString(AsPropertyAvailabilityChangeAlert.responseFields[0]);
                String title = responseReader.readString(AsPropertyAvailabilityChangeAlert.responseFields[1]);
                String body = responseReader.readString(AsPropertyAvailabilityChangeAlert.responseFields[2]);
                // The cast assumes the ID scalar comes back as a String. Entry 3 must be a
                // CustomTypeField for the field cast to hold.
                String propertyId = (String) responseReader.readCustomType((ResponseField.CustomTypeField) AsPropertyAvailabilityChangeAlert.responseFields[3]);
                String searchSessionId = (String) responseReader.readCustomType((ResponseField.CustomTypeField) AsPropertyAvailabilityChangeAlert.responseFields[4]);
                String availabilityStatus = responseReader.readString(AsPropertyAvailabilityChangeAlert.responseFields[5]);
                // A missing availabilityStatus stays null instead of reaching safeValueOf. The
                // constructor then rejects it, so a missing value fails loudly.
                return new AsPropertyAvailabilityChangeAlert(typename, title, body, propertyId, searchSessionId, availabilityStatus != null ? RateChangeReason.safeValueOf(availabilityStatus) : null);
            }
        }


        /**
         * Each of the six arguments is null-checked. An object missing any of them cannot be
         * built, whether it comes from the Mapper or from direct construction.
         */
        public AsPropertyAvailabilityChangeAlert(String typename, String title, String body, String propertyId, String searchSessionId, RateChangeReason availabilityStatus) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.body = Utils.checkNotNull(body, "body == null");
            this.propertyId = Utils.checkNotNull(propertyId, "propertyId == null");
            this.searchSessionId = Utils.checkNotNull(searchSessionId, "searchSessionId == null");
            this.availabilityStatus = Utils.checkNotNull(availabilityStatus, "availabilityStatus == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                // Writes the six fields in the same order Mapper reads them. The custom ID fields
                // again go through writeCustom with a cast entry.
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsPropertyAvailabilityChangeAlert.responseFields[0], AsPropertyAvailabilityChangeAlert.this.typename);
                    responseWriter.writeString(AsPropertyAvailabilityChangeAlert.responseFields[1], AsPropertyAvailabilityChangeAlert.this.title);
                    responseWriter.writeString(AsPropertyAvailabilityChangeAlert.responseFields[2], AsPropertyAvailabilityChangeAlert.this.body);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) AsPropertyAvailabilityChangeAlert.responseFields[3], AsPropertyAvailabilityChangeAlert.this.propertyId);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) AsPropertyAvailabilityChangeAlert.responseFields[4], AsPropertyAvailabilityChangeAlert.this.searchSessionId);
                    // The enum goes back to its raw wire string, the inverse of safeValueOf on
                    // read.
                    responseWriter.writeString(AsPropertyAvailabilityChangeAlert.responseFields[5], AsPropertyAvailabilityChangeAlert.this.availabilityStatus.rawValue());
                }
            };
        }

        public RateChangeReason getAvailabilityStatus() {
            return this.availabilityStatus;
        }

        public String getBody() {
            return this.body;
        }

        public String getPropertyId() {
            return this.propertyId;
        }

        public String getSearchSessionId() {
            return this.searchSessionId;
        }

        private transient volatile String $toString;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AsPropertyAvailabilityChangeAlert) {
                AsPropertyAvailabilityChangeAlert asPropertyAvailabilityChangeAlert = (AsPropertyAvailabilityChangeAlert) obj;
                // Compares all six fields directly. The constructor guarantees none is null, so no
                // null-safe comparisons are needed.
                if (!this.typename.equals(asPropertyAvailabilityChangeAlert.typename) || !this.title.equals(asPropertyAvailabilityChangeAlert.title) || !this.body.equals(asPropertyAvailabilityChangeAlert.body) || !this.propertyId.equals(asPropertyAvailabilityChangeAlert.propertyId) || !this.searchSessionId.equals(asPropertyAvailabilityChangeAlert.searchSessionId) || !this.availabilityStatus.equals(asPropertyAvailabilityChangeAlert.availabilityStatus)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public String getTitle() {
            return this.title;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Six-field hash: for each field, the running value is multiplied by 1000003 and
                // XORed with that field's hash. The last multiply is applied before the final XOR
                // with the availability status hash.
                this.$hashCode = ((((((((((1 * 1000003) ^ this.typename.hashCode()) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.body.hashCode()) * 1000003) ^ this.propertyId.hashCode()) * 1000003) ^ this.searchSessionId.hashCode()) * 1000003 ^ this.availabilityStatus.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                // Cached text of all six fields. It stays valid because the fields are final.
                this.$toString = "AsPropertyAvailabilityChangeAlert{__typename=" + this.typename + ", title=" + this.title + ", body=" + this.body + ", propertyId=" + this.propertyId + ", searchSessionId=" + this.searchSessionId + ", availabilityStatus=" + this.availabilityStatus + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Common type for every explanation variant. The only shared behaviour is marshalling, so
     * callers must check the concrete class to read variant data.
     */
    public interface BookingStatusExplanation {

        ResponseFieldMarshaller marshaller();

        public static final class Mapper implements ResponseFieldMapper<BookingStatusExplanation> {

            /**
             * Four fragment keys, each carrying one type condition. The key at index i is used by
             * the i-th attempt in map, so reordering entries changes which mapper a condition
             * feeds.
             */
            static final ResponseField[] responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"BasicAlert"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ResendEmailVerificationAlert"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PropertyAvailabilityChangeAlert"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"URLActionButtonAlert"})}))};

            final AsBasicAlert.Mapper asBasicAlertFieldMapper = new AsBasicAlert.Mapper();

            final AsResendEmailVerificationAlert.Mapper asResendEmailVerificationAlertFieldMapper = new AsResendEmailVerificationAlert.Mapper();

            final AsPropertyAvailabilityChangeAlert.Mapper asPropertyAvailabilityChangeAlertFieldMapper = new AsPropertyAvailabilityChangeAlert.Mapper();

            final AsURLActionButtonAlert.Mapper asURLActionButtonAlertFieldMapper = new AsURLActionButtonAlert.Mapper();

            /**
             * Fallback mapper, used only after all four conditioned reads have come back null.
             */
            final AsBookingStatusExplanationAlert.Mapper asBookingStatusExplanationAlertFieldMapper = new AsBookingStatusExplanationAlert.Mapper();

            /**
             * Picks a variant by trying the conditioned fragments in a fixed order: BasicAlert,
             * ResendEmailVerificationAlert, PropertyAvailabilityChangeAlert, then
             * URLActionButtonAlert. The first non-null result is returned.
             */
            public BookingStatusExplanation map(ResponseReader responseReader) {
                // readFragment gives null when the object's __typename does not satisfy the key's
                // type condition. That null is what lets control fall through to the next attempt.
                AsBasicAlert asBasicAlert = responseReader.readFragment(BookingStatusExplanation.Mapper.responseFields[0], new ResponseReader.ObjectReader<AsBasicAlert>() {
                    @Override
                    public AsBasicAlert read(ResponseReader responseReader) {
                        return BookingStatusExplanation.Mapper.this.asBasicAlertFieldMapper.map(responseReader);
                    }
                });
                // Returning on the first hit means a later mapper never runs for an object that
                // already matched.
                if (asBasicAlert != null) {
                    return asBasicAlert;
                }
                // Reached only when the BasicAlert condition did not match.
                AsResendEmailVerificationAlert asResendEmailVerificationAlert = responseReader.readFragment(BookingStatusExplanation.Mapper.responseFields[1], new ResponseReader.ObjectReader<AsResendEmailVerificationAlert>() {
                    @Override
                    public AsResendEmailVerificationAlert read(ResponseReader responseReader) {
                        return BookingStatusExplanation.Mapper.this.asResendEmailVerificationAlertFieldMapper.map(responseReader);
                    }
                });
                if (asResendEmailVerificationAlert != null) {
                    return asResendEmailVerificationAlert;
                }
                // Reached only when neither earlier condition matched. This variant reads its
                // fields directly, not through a fragment.
                AsPropertyAvailabilityChangeAlert asPropertyAvailabilityChangeAlert = responseReader.readFragment(BookingStatusExplanation.Mapper.responseFields[2], new ResponseReader.ObjectReader<AsPropertyAvailabilityChangeAlert>() {
                    @Override
                    public AsPropertyAvailabilityChangeAlert read(ResponseReader responseReader) {
                        return BookingStatusExplanation.Mapper.this.asPropertyAvailabilityChangeAlertFieldMapper.map(responseReader);
                    }
                });
                if (asPropertyAvailabilityChangeAlert != null) {
                    return asPropertyAvailabilityChangeAlert;
                }
                // Last conditioned attempt before the fallback.
                AsURLActionButtonAlert asURLActionButtonAlert = responseReader.readFragment(BookingStatusExplanation.Mapper.responseFields[3], new ResponseReader.ObjectReader<AsURLActionButtonAlert>() {
                    @Override
                    public AsURLActionButtonAlert read(ResponseReader responseReader) {
                        return BookingStatusExplanation.Mapper.this.asURLActionButtonAlertFieldMapper.map(responseReader);
                    }
                });
                if (asURLActionButtonAlert != null) {
                    return asURLActionButtonAlert;
                }
                // An unrecognised or newly added type name still yields a value holding just its
                // __typename, instead of a null explanation.
                return this.asBookingStatusExplanationAlertFieldMapper.map(responseReader);
            }
        }

    }

    /**
     * Single-shape explanation with no type conditions: a __typename plus one wrapped
     * RateChangeAlertDetails fragment.
     */
    public static class RateChangeExplanation {
        final String typename;

        /**
         * Only index 0 is addressed by Mapper and marshaller.
         */
        static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        /**
         * Stateless apart from its child fragment mapper, so one instance can be reused.
         */
        public final static class Mapper implements ResponseFieldMapper<RateChangeExplanation> {

            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public final RateChangeExplanation map(ResponseReader responseReader) {
                // Reads __typename before the fragment mapper reads the fragment's fields from the
                // same reader.
                final String __typename = responseReader.readString(RateChangeExplanation.responseFields[0]);
                final Fragments fragments = this.fragmentsFieldMapper.map(responseReader);
                // The constructor rejects a null __typename or fragment.
                return new RateChangeExplanation(__typename, fragments);
            }
        }

        /**
         * Both arguments are required. Null for either is rejected with the matching message.
         */
        public RateChangeExplanation(String __typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {

                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(RateChangeExplanation.responseFields[0], RateChangeExplanation.this.typename);
                    // The fragment writes its fields into the same writer, beside __typename,
                    // matching how Mapper read them.
                    RateChangeExplanation.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof RateChangeExplanation) {
                RateChangeExplanation rateChangeExplanation = (RateChangeExplanation) obj;
                // Equal only when both __typename and the wrapped fragment match. Neither can be
                // null.
                if (this.typename.equals(rateChangeExplanation.typename) && this.fragments.equals(rateChangeExplanation.fragments)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Evaluated as ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, then cached
                // behind the flag.
                this.$hashCode = ((1 * 1000003) ^ this.typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "RateChangeExplanation{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holds the single RateChangeAlertDetails fragment. Equality, hashing and text depend only
         * on it.
         */
        public static class Fragments {

            final RateChangeAlertDetails rateChangeAlertDetails;

            private transient volatile String $toString;

            private transient volatile boolean $hashCodeMemoized;

            private transient volatile int $hashCode;

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Needs no null guard because the constructor rejects a null fragment.
                    return this.rateChangeAlertDetails.equals(((Fragments) obj).rateChangeAlertDetails);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.rateChangeAlertDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{rateChangeAlertDetails=" + this.rateChangeAlertDetails + "}";
                }
                return this.$toString;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                /**
                 * Key for readFragment below; no type conditions are attached.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                /**
                 * Owned detail mapper, reused for every read.
                 */
                final RateChangeAlertDetails.RateChangeAlertDetailsMapper rateChangeAlertDetailsFieldMapper = new RateChangeAlertDetails.RateChangeAlertDetailsMapper();

                public Fragments map(ResponseReader responseReader) {
                    // Forwards the fragment-scoped reader to the detail mapper, keeping parsing of
                    // the fragment's fields there.
                    RateChangeAlertDetails rateChangeAlertDetails = responseReader.readFragment(Fragments.Mapper.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<RateChangeAlertDetails>() {
                        @Override
                        public RateChangeAlertDetails read(ResponseReader responseReader) {
                            return Fragments.Mapper.this.rateChangeAlertDetailsFieldMapper.map(responseReader);
                        }
                    });

                    // A null fragment result fails in the constructor instead of being stored.
                    return new Fragments(rateChangeAlertDetails);
                }
            }


            public Fragments(RateChangeAlertDetails rateChangeAlertDetails) {
                this.rateChangeAlertDetails = Utils.checkNotNull(rateChangeAlertDetails, "rateChangeAlertDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the fragment's fields at the current level, the inverse of
                        // readFragment.
                        responseWriter.writeFragment(Fragments.this.rateChangeAlertDetails.marshaller());
                    }
                };
            }

            public RateChangeAlertDetails getRateChangeAlertDetails() {
                return this.rateChangeAlertDetails;
            }
        }
    }



   /**
    * Entry point for reading a whole booking result. Its child mappers are created once and
    * reused, so an instance can be kept and called repeatedly.
    */
   public final static class Mapper implements ResponseFieldMapper<BookPropertyResultDetails> {
        final BookingStatusExplanation.Mapper statusExplanationFieldMapper = new BookingStatusExplanation.Mapper();

        final RateChangeExplanation.Mapper rateChangeExplanationFieldMapper = new RateChangeExplanation.Mapper();

        @Override
        public final BookPropertyResultDetails map(ResponseReader reader) {
            // Reads follow the index order of responseFields, mirroring the order marshaller
            // writes them.
            final String typename = reader.readString(responseFields[0]);
            final String status = reader.readString(responseFields[1]);
            // A missing status stays null instead of reaching safeValueOf. The constructor then
            // rejects the object, because status is required.
            final BookingStatus bookingStatus = status != null ? BookingStatus.safeValueOf(status) : null;
            // Entry 2 was built with forCustomType, which is what makes this cast valid. The ID
            // value comes back as an Object and is cast to String.
            final String bookingId = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[2]);
            // Optional token; null passes straight through to the constructor.
            final String token = reader.readString(responseFields[3]);
            
            // Reads the nested explanation object and hands its reader to the variant-selecting
            // mapper. The field is optional, and a null result is accepted by the constructor.
            final BookingStatusExplanation statusExplanation = reader.readObject(responseFields[4], new ResponseReader.ObjectReader<BookingStatusExplanation>() {

                @Override
                public BookingStatusExplanation read(ResponseReader reader) {
                    return statusExplanationFieldMapper.map(reader);
                }
            });

            // Same nested-object pattern for the optional rate-change explanation, delegated to
            // its own mapper.
            final RateChangeExplanation rateChangeExplanation = reader.readObject(responseFields[5], new ResponseReader.ObjectReader<RateChangeExplanation>() {

                @Override
                public RateChangeExplanation read(ResponseReader reader) {
                    return rateChangeExplanationFieldMapper.map(reader);
                }
            });

            // All reads are done before construction, and the constructor applies the
            // required-field checks to the assembled values.
            return new BookPropertyResultDetails(typename, bookingStatus, bookingId, token, statusExplanation, rateChangeExplanation);
        }
    }
}
