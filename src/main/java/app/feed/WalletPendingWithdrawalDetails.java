/*
 * Maps one GraphQL response object for a pending wallet withdrawal into an immutable value, and
 * writes that value back out. Mapper reads the seven FIELDS entries in order, hands the icon,
 * amount and optional alert to nested mappers, and passes the results to the constructor, which
 * rejects nulls in the required fields. marshaller walks the same FIELDS positions in the same
 * order, so each index must stay aligned with both the reader and the writer. The nested Icon,
 * Amount and alert classes share one shape: a __typename string plus a Fragments holder whose
 * fields are read from and written to the same object level. Every value class caches its hash
 * code and string form lazily in volatile fields.
 */
package app.feed;

import dosh.schema.model.authed.type.CustomScalar;
import java.util.Arrays;
import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

public class WalletPendingWithdrawalDetails{
    /**
     * Field descriptors in reading order. marshaller and Mapper both address entries by index,
     * from 0 for typename to 6 for the alert, so inserting or reordering an entry shifts every
     * later index on both sides. The boolean after the argument map marks a field optional. It is
     * true for icon, information and pendingTransactionAlert, which matches the constructor: it
     * null-checks only the other four. The description entry carries an argument map with dateless
     * set to true, built once with capacity 1.
     */
    final static ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),
            ResponseField.forObject("amount", "amount", null, false, Collections.emptyList()),
            ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomScalar.DATETIME, Collections.emptyList()),
            ResponseField.forString("description", "description", new UnmodifiableMapBuilder<String, Object>(1).put("dateless", Boolean.valueOf(true)).build(), false, Collections.emptyList()),
            ResponseField.forString("information", "information", null, true, Collections.emptyList()),
            ResponseField.forObject("pendingTransactionAlert", "pendingTransactionAlert", null, true, Collections.emptyList())};

    /**
     * The object's __typename; the constructor ensures it is never null.
     */
    final String typename;

    final String description;

    /**
     * Optional text that may be null. equals, hashCode and marshal all handle a null value.
     */
    final String information;

    /**
     * Value of the DATETIME custom scalar, held as a String. Mapper casts the reader's result to
     * String, so the adapter behind that scalar must produce a String or reading fails with
     * ClassCastException.
     */
    final String timestamp;

    final Amount amount;

    /**
     * Optional; null when the response carries no icon.
     */
    final Icon icon;
    /**
     * One of the three alert implementations chosen by WalletPendingTransactionAlertMapper, or
     * null when the field is absent.
     */
    final WalletPendingTransactionAlert pendingTransactionAlert;


    /**
     * Filled by the first hashCode call and meaningful only once hashCodeComputed is true. Being
     * transient, it is left out of Java serialization.
     */
    private transient volatile int cachedHashCode;

    /**
     * Null until the first toString call, then returned as is.
     */
    private transient volatile String cachedToString;

    /**
     * Set only after cachedHashCode is stored. Both are volatile, so a thread that reads true here
     * also sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * Required values go through Utils.checkNotNull, which throws NullPointerException with the
     * given message; for example, a null amount fails with "amount == null". Icon, information and
     * the alert are stored as given and may be null. The constructor arguments follow FIELDS
     * order, not the order in which the fields are declared.
     */
    public WalletPendingWithdrawalDetails(String typename, Icon icon, Amount amount, String timestamp, String description, String information, WalletPendingTransactionAlert walletPendingTransactionAlert) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.icon = icon;
        this.amount = Utils.checkNotNull(amount, "amount == null");
        this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
        this.description = Utils.checkNotNull(description, "description == null");
        this.information = information;
        this.pendingTransactionAlert = walletPendingTransactionAlert;
    }


    public Amount getAmount() {
        return this.amount;
    }

    public String getDescription() {
        return this.description;
    }

    public Icon getIcon() {
        return this.icon;
    }

    public String getInformation() {
        return this.information;
    }

    /**
     * Returns a callback that writes each field under its descriptor in FIELDS order. Nested
     * objects are written through their own marshallers. A null icon or alert is written as a null
     * object instead of being dereferenced.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.writeString(WalletPendingWithdrawalDetails.FIELDS[0], WalletPendingWithdrawalDetails.this.typename);
                responseWriter.writeObject(WalletPendingWithdrawalDetails.FIELDS[1], WalletPendingWithdrawalDetails.this.icon != null ? WalletPendingWithdrawalDetails.this.icon.marshaller() : null);
                responseWriter.writeObject(WalletPendingWithdrawalDetails.FIELDS[2], WalletPendingWithdrawalDetails.this.amount.marshaller());
                // The cast holds because FIELDS[3] was built with forCustomType.
                responseWriter.writeCustom((ResponseField.CustomTypeField) WalletPendingWithdrawalDetails.FIELDS[3], WalletPendingWithdrawalDetails.this.timestamp);
                responseWriter.writeString(WalletPendingWithdrawalDetails.FIELDS[4], WalletPendingWithdrawalDetails.this.description);
                // information may be null and is passed to the writer unchanged.
                responseWriter.writeString(WalletPendingWithdrawalDetails.FIELDS[5], WalletPendingWithdrawalDetails.this.information);
                responseWriter.writeObject(WalletPendingWithdrawalDetails.FIELDS[6], WalletPendingWithdrawalDetails.this.pendingTransactionAlert != null ? WalletPendingWithdrawalDetails.this.pendingTransactionAlert.marshaller() : null);
            }
        };
    }

    /**
     * Compares all seven fields. The four required ones are compared directly, since the
     * constructor guarantees they are non-null. Icon, information and alert use null-safe checks,
     * so two instances that both lack an icon still match on that field.
     */
    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WalletPendingWithdrawalDetails)) {
            return false;
        }
        WalletPendingWithdrawalDetails walletPendingWithdrawalDetails = (WalletPendingWithdrawalDetails) obj;
        // Each nullable test of the form (a != null ? !a.equals(b) : b != null) is true exactly
        // when the two values differ, including when only one side is null. Any one difference
        // makes the instances unequal.
        if (!this.typename.equals(walletPendingWithdrawalDetails.typename) || ((this.icon != null ? !this.icon.equals(walletPendingWithdrawalDetails.icon) : walletPendingWithdrawalDetails.icon != null) || !this.amount.equals(walletPendingWithdrawalDetails.amount) || !this.timestamp.equals(walletPendingWithdrawalDetails.timestamp) || !this.description.equals(walletPendingWithdrawalDetails.description) || ((this.information != null ? !this.information.equals(walletPendingWithdrawalDetails.information) : walletPendingWithdrawalDetails.information != null) || (this.pendingTransactionAlert != null ? !this.pendingTransactionAlert.equals(walletPendingWithdrawalDetails.pendingTransactionAlert) : walletPendingWithdrawalDetails.pendingTransactionAlert != null)))) {
            equal = false;
        }
        return equal;
    }

    public WalletPendingTransactionAlert getPendingTransactionAlert() {
        return this.pendingTransactionAlert;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    /**
     * Combines the fields in the same order as equals. Starting from typename.hashCode() ^
     * 1000003, each later field multiplies the running value by 1000003 and then xors in that
     * field's hash. int overflow simply wraps. A null optional field contributes 0: with icon,
     * information and alert all null, the icon and information steps only multiply, and the last
     * step xors in 0.
     */
    @Override
    public int hashCode() {
        // Two threads may both see false and both compute the hash. This only repeats work,
        // because each stores the same value as long as the fields' own hash codes are stable.
        if (!this.hashCodeComputed) {
            this.cachedHashCode = ((((((this.typename.hashCode() ^ 1000003) * 1000003 ^ (this.icon == null ? 0 : this.icon.hashCode())) * 1000003 ^ this.amount.hashCode()) * 1000003 ^ this.timestamp.hashCode()) * 1000003 ^ this.description.hashCode()) * 1000003 ^ (this.information == null ? 0 : this.information.hashCode())) * 1000003 ^ (this.pendingTransactionAlert == null ? 0 : this.pendingTransactionAlert.hashCode());
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    /**
     * Concatenates each field's toString. Java string concatenation renders a null optional field
     * as the text null.
     */
    @Override
    public String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = "WalletPendingWithdrawalDetails{__typename=" + this.typename + ", icon=" + this.icon + ", amount=" + this.amount + ", timestamp=" + this.timestamp + ", description=" + this.description + ", information=" + this.information + ", pendingTransactionAlert=" + this.pendingTransactionAlert + "}";
        }
        return this.cachedToString;
    }

    /**
     * Fallback alert used when the typename matches neither BasicAlert nor URLActionButtonAlert.
     * Its mapper reads only __typename, so this variant holds nothing else.
     */
    public static class AsWalletPendingTransactionAlert implements WalletPendingTransactionAlert {
        final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Throws NullPointerException with "__typename == null" when no typename is given.
         */
        public AsWalletPendingTransactionAlert(String __typename) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
        }


        /**
         * Writes only the typename, mirroring the single field the mapper reads.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AsWalletPendingTransactionAlert.FIELDS[0], AsWalletPendingTransactionAlert.this.typename);
                }
            };
        }


        /**
         * Two fallback alerts are equal exactly when their typenames are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsWalletPendingTransactionAlert) {
                AsWalletPendingTransactionAlert that = (AsWalletPendingTransactionAlert) o;
                return (this.typename.equals(that.typename));
            }
            return false;
        }


        /**
         * Hash is typename.hashCode() ^ 1000003. For example, a typename hash of 1 gives 1000002,
         * because 1000003 is odd and the xor clears its lowest bit.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = this.typename.hashCode() ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }


        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AsWalletPendingTransactionAlert{__typename=" + this.typename + "}";
            }
            return this.cachedToString;
        }

        /**
         * Builds the fallback alert from FIELDS[0] alone. A missing typename surfaces as the
         * constructor's NullPointerException.
         */
        public static final class AsWalletPendingTransactionAlertMapper implements ResponseFieldMapper<AsWalletPendingTransactionAlert> {

            @Override
            public AsWalletPendingTransactionAlert map(ResponseReader responseReader) {
                return new AsWalletPendingTransactionAlert(responseReader.readString(AsWalletPendingTransactionAlert.FIELDS[0]));
            }
        }
    }

    /**
     * Alert variant for typename URLActionButtonAlert: the typename plus a Fragments holder whose
     * details are read from the same response object.
     */
    public static class AsURLActionButtonAlert implements WalletPendingTransactionAlert {
        /**
         * Entry 0 supplies the __typename descriptor for both reading and writing.
         */
        final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        /**
         * Required; the constructor rejects null, so equals and hashCode dereference it freely.
         */
        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AsURLActionButtonAlert(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }


        /**
         * Writes the typename, then lets the fragments marshal into the same writer, so the
         * fragment's fields sit beside __typename instead of inside a nested object.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsURLActionButtonAlert.FIELDS[0], AsURLActionButtonAlert.this.typename);
                    AsURLActionButtonAlert.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Equal when both typename and fragments are equal. Neither can be null, so no null checks
         * are needed.
         */
        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AsURLActionButtonAlert)) {
                return false;
            }
            AsURLActionButtonAlert asURLActionButtonAlert = (AsURLActionButtonAlert) obj;
            if (!this.typename.equals(asURLActionButtonAlert.typename) || !this.fragments.equals(asURLActionButtonAlert.fragments)) {
                equal = false;
            }
            return equal;
        }

        /**
         * Hash is (typename ^ 1000003) * 1000003 ^ fragments hash. Fragments itself hashes as its
         * details' hash ^ 1000003, so the details feed in through both levels.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AsURLActionButtonAlert{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        /**
         * Reads the typename first, then passes the same reader to the fragments mapper, which
         * reads the details from the current object level. The fragments mapper is created once
         * per instance and reused on every call.
         */
        public static final class AsURLActionButtonAlertMapper implements ResponseFieldMapper<AsURLActionButtonAlert> {
            final Fragments.UrlAlertDetailsMapper fragmentsMapper = new Fragments.UrlAlertDetailsMapper();

            @Override
            public AsURLActionButtonAlert map(ResponseReader responseReader) {
                return new AsURLActionButtonAlert(responseReader.readString(AsURLActionButtonAlert.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Holds exactly one non-null UrlAlertDetails, read from the same object as the enclosing
         * alert's typename.
         */
        public static class Fragments {
            final UrlAlertDetails urlAlertDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(UrlAlertDetails urlAlertDetails) {
                this.urlAlertDetails = Utils.checkNotNull(urlAlertDetails, "urlAlertDetails == null");
            }

            /**
             * writeFragment hands the details' marshaller the enclosing writer, so the details'
             * fields are written into the current object.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.urlAlertDetails.marshaller());
                    }
                };
            }

            public UrlAlertDetails getUrlAlertDetails() {
                return this.urlAlertDetails;
            }

            /**
             * Equality depends only on the held details.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.urlAlertDetails.equals(((Fragments) obj).urlAlertDetails);
            }

            /**
             * Hash is the details' hash ^ 1000003, computed once and cached.
             */
            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = this.urlAlertDetails.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{urlAlertDetails=" + this.urlAlertDetails + "}";
                }
                return this.cachedToString;
            }


            /**
             * Its single descriptor has an empty condition list, unlike the alert mapper's
             * descriptors, each of which names one type. The ObjectReader passes the reader
             * straight through to UrlAlertDetails.URLAlertDetailsMapper.
             */
            public static final class UrlAlertDetailsMapper implements ResponseFieldMapper<Fragments> {
                final static ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                final UrlAlertDetails.URLAlertDetailsMapper urlAlertDetailsMapper = new UrlAlertDetails.URLAlertDetailsMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // If readFragment returned null, the Fragments constructor would throw
                    // "urlAlertDetails == null", so this path requires the details to be present.
                    return new Fragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlAlertDetails>() {
                        @Override
                        public UrlAlertDetails read(ResponseReader reader) {
                            return UrlAlertDetailsMapper.this.urlAlertDetailsMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Alert variant for typename BasicAlert: the typename plus a Fragments holder carrying
     * BasicAlertDetails from the same object. It is tried first by
     * WalletPendingTransactionAlertMapper.
     */
    public static class AsBasicAlert implements WalletPendingTransactionAlert {
        final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required; a null in either throws NullPointerException with the
         * matching message.
         */
        public AsBasicAlert(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }


        /**
         * Writes the typename, then the fragment fields into the same object, in the order the
         * mapper reads them.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsBasicAlert.FIELDS[0], AsBasicAlert.this.typename);
                    AsBasicAlert.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Equal when typename and fragments are both equal.
         */
        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AsBasicAlert)) {
                return false;
            }
            AsBasicAlert asBasicAlert = (AsBasicAlert) obj;
            if (!this.typename.equals(asBasicAlert.typename) || !this.fragments.equals(asBasicAlert.fragments)) {
                equal = false;
            }
            return equal;
        }

        /**
         * Uses the same two-step combination as the other alert variants, so a BasicAlert and a
         * URL alert with equal typename and fragment hashes get the same hash. equals still tells
         * them apart by class.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AsBasicAlert{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        /**
         * Reads the typename, then delegates the rest of the same object to
         * BasicAlertDetailsMapper.
         */
        public static final class AsBasicAlertMapper implements ResponseFieldMapper<AsBasicAlert> {
            final Fragments.BasicAlertDetailsMapper fragmentsMapper = new Fragments.BasicAlertDetailsMapper();

            @Override
            public AsBasicAlert map(ResponseReader responseReader) {
                return new AsBasicAlert(responseReader.readString(AsBasicAlert.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Holds one non-null BasicAlertDetails.
         */
        public static class Fragments {
            final BasicAlertDetails basicAlertDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(BasicAlertDetails basicAlertDetails) {
                this.basicAlertDetails = Utils.checkNotNull(basicAlertDetails, "basicAlertDetails == null");
            }

            public BasicAlertDetails getBasicAlertDetails() {
                return this.basicAlertDetails;
            }

            /**
             * Emits the details as a fragment into the enclosing object's writer.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.basicAlertDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.basicAlertDetails.equals(((Fragments) obj).basicAlertDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = this.basicAlertDetails.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{basicAlertDetails=" + this.basicAlertDetails + "}";
                }
                return this.cachedToString;
            }


            /**
             * Reads its fragment descriptor without type conditions and hands the reader to
             * BasicAlertDetails.Mapper.
             */
            public static final class BasicAlertDetailsMapper implements ResponseFieldMapper<Fragments> {
                final static ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                final BasicAlertDetails.Mapper basicAlertDetailsMapper = new BasicAlertDetails.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // A null from readFragment makes the constructor throw "basicAlertDetails ==
                    // null".
                    return new Fragments(
                            responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<BasicAlertDetails>() {
                        @Override
                        public BasicAlertDetails read(ResponseReader reader) {
                            return BasicAlertDetailsMapper.this.basicAlertDetailsMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * The required amount object: its __typename plus a Fragments holder with MoneyDetails2 read
     * from the same object. WalletPendingWithdrawalDetails dereferences it directly in marshal,
     * equals and hashCode because the constructor forbids null.
     */
    public static class Amount {
        final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both the typename and the fragments are required.
         */
        public Amount(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then the money fragment's fields into the same object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Amount.FIELDS[0], Amount.this.typename);
                    Amount.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Amount)) {
                return false;
            }
            Amount amount = (Amount) obj;
            if (!this.typename.equals(amount.typename) || !this.fragments.equals(amount.fragments)) {
                equal = false;
            }
            return equal;
        }

        /**
         * Hash is (typename ^ 1000003) * 1000003 ^ fragments hash, cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Amount{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        /**
         * Called by Mapper through readObject for FIELDS[2]. It reads the typename, then the
         * fragment from that same sub-reader.
         */
        public static final class AmountMapper implements ResponseFieldMapper<Amount> {
            final Fragments.MoneyDetailsMapper fragmentsMapper = new Fragments.MoneyDetailsMapper();

            @Override
            public Amount map(ResponseReader responseReader) {
                return new Amount(responseReader.readString(Amount.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Holds one non-null MoneyDetails2.
         */
        public static class Fragments {
            final MoneyDetails2 moneyDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(MoneyDetails2 moneyDetails) {
                this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
            }

            /**
             * Writes the money details as a fragment of the enclosing amount object.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.moneyDetails.marshaller());
                    }
                };
            }

            public MoneyDetails2 getMoneyDetails() {
                return this.moneyDetails;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                // Equality rests solely on the held MoneyDetails2.
                return this.moneyDetails.equals(((Fragments) obj).moneyDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = this.moneyDetails.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{moneyDetails=" + this.moneyDetails + "}";
                }
                return this.cachedToString;
            }

            /**
             * Reads its fragment descriptor with an empty condition list and delegates to
             * MoneyDetails2.MoneyDetailsMapper, created once per instance.
             */
            public static final class MoneyDetailsMapper implements ResponseFieldMapper<Fragments> {
                final static ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final MoneyDetails2.MoneyDetailsMapper moneyDetailsMapper = new MoneyDetails2.MoneyDetailsMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // A missing fragment makes the constructor throw "moneyDetails == null".
                    return new Fragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
                        @Override
                        public MoneyDetails2 read(ResponseReader reader) {
                            return MoneyDetailsMapper.this.moneyDetailsMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * The optional icon object: __typename plus a Fragments holder with ImageDetails. Unlike
     * Amount, the enclosing class null-checks it before every use.
     */
    public static class Icon {
        private final Fragments fragments;
        final String typename;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        /**
         * Declared after the instance fields; the marshaller and mapper use entry 0 for
         * __typename.
         */
        final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        /**
         * Once an Icon exists, both its typename and its fragments are non-null, even though the
         * icon itself is optional in the enclosing object.
         */
        public Icon(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

         /**
          * Writes __typename, then the image fragment's fields into the same object.
          */
         public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Icon.FIELDS[0], Icon.this.typename);
                    Icon.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        /**
         * Equal when typename and fragments are both equal.
         */
        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Icon)) {
                return false;
            }
            Icon icon = (Icon) obj;
            if (!this.typename.equals(icon.typename) || !this.fragments.equals(icon.fragments)) {
                equal = false;
            }
            return equal;
        }

         /**
          * Hash is (typename ^ 1000003) * 1000003 ^ fragments hash; the outer class contributes 0
          * instead when the icon is null.
          */
         @Override
         public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

         @Override
         public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Icon{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        /**
         * Used by Mapper through readObject for FIELDS[1]. It reads the typename, then the image
         * fragment from the same sub-reader.
         */
        public static final class IconMapper implements ResponseFieldMapper<Icon> {
            final Fragments.ImageDetailsMapper fragmentsMapper = new Fragments.ImageDetailsMapper();

            @Override
            public Icon map(ResponseReader responseReader) {
                return new Icon(responseReader.readString(Icon.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Holds one non-null ImageDetails read from the icon object.
         */
        public static class Fragments {
             final ImageDetails imageDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(ImageDetails imageDetails) {
                this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
            }

             public ImageDetails getImageDetails() {
                return this.imageDetails;
            }

            /**
             * Writes the image details as a fragment of the enclosing icon object.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.imageDetails.marshaller());
                    }
                };
            }

             @Override
             public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.imageDetails.equals(((Fragments) obj).imageDetails);
            }

             /**
              * Hash is the image details' hash ^ 1000003, computed once.
              */
             @Override
             public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = this.imageDetails.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{imageDetails=" + this.imageDetails + "}";
                }
                return this.cachedToString;
            }


            /**
             * A single unconditioned fragment descriptor, read through
             * ImageDetails.ImageDetailsMapper, which is reused across calls.
             */
            public static final class ImageDetailsMapper implements ResponseFieldMapper<Fragments> {
                final static ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // A missing fragment makes the constructor throw "imageDetails == null".
                    return new Fragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader reader) {
                            return ImageDetailsMapper.this.imageDetailsMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Common type of the three alert variants. The only member they must share is marshaller, so
     * callers tell variants apart with instanceof.
     */
    public interface WalletPendingTransactionAlert {
        ResponseFieldMarshaller marshaller();


        /**
         * Chooses the alert variant from the object's __typename.
         */
        final class WalletPendingTransactionAlertMapper implements ResponseFieldMapper<WalletPendingTransactionAlert> {
            /**
             * Each descriptor carries a typeCondition on one type name. map treats a null result
             * from readFragment as a failed match and moves on to the next candidate.
             */
            final static ResponseField[] FIELDS = {
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"BasicAlert"})})),
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"URLActionButtonAlert"})}))};

             /**
              * The three variant mappers are created once per instance and reused on every map
              * call.
              */
             final AsBasicAlert.AsBasicAlertMapper asBasicAlertMapper   = new AsBasicAlert.AsBasicAlertMapper();
             final AsURLActionButtonAlert.AsURLActionButtonAlertMapper asUrlActionButtonAlertMapper = new AsURLActionButtonAlert.AsURLActionButtonAlertMapper();
             final AsWalletPendingTransactionAlert.AsWalletPendingTransactionAlertMapper asTransactionAlertMapper = new AsWalletPendingTransactionAlert.AsWalletPendingTransactionAlertMapper();
        

              // Tries each concrete alert type in turn and falls back to the plain alert.
              @Override
              public WalletPendingTransactionAlert map(ResponseReader responseReader) {
                // For typename BasicAlert this yields an AsBasicAlert that holds the typename and
                // the basic details.
                AsBasicAlert asBasicAlert = responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsBasicAlert>() {
                    @Override
                    public AsBasicAlert read(ResponseReader reader) {
                        return asBasicAlertMapper.map(reader);
                    }
                });
                // A BasicAlert match returns at once, so the URLActionButtonAlert descriptor is
                // never tried for it.
                if (asBasicAlert != null) {
                    return asBasicAlert;
                }

                // Reached only when the BasicAlert condition did not match; typename
                // URLActionButtonAlert yields the URL variant here.
                AsURLActionButtonAlert asURLActionButtonAlert = responseReader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AsURLActionButtonAlert>() {
                    @Override
                    public AsURLActionButtonAlert read(ResponseReader reader) {
                        return asUrlActionButtonAlertMapper.map(reader);
                    }
                });
                if (asURLActionButtonAlert != null) {
                    return asURLActionButtonAlert;
                }
                // Taken for any other typename. For example, typename X yields an
                // AsWalletPendingTransactionAlert holding only X, and a null typename makes its
                // constructor throw.
                return asTransactionAlertMapper.map(responseReader);
            }
        }
    }

    /**
     * Top-level reader. The three nested mappers are created once per Mapper and reused on every
     * map call.
     */
    public static final class Mapper implements ResponseFieldMapper<WalletPendingWithdrawalDetails> {
        final Icon.IconMapper iconMapper = new Icon.IconMapper();
        final Amount.AmountMapper amountMapper = new Amount.AmountMapper();
        final WalletPendingTransactionAlert.WalletPendingTransactionAlertMapper pendingTransactionAlertMapper = new WalletPendingTransactionAlert.WalletPendingTransactionAlertMapper();

        @Override
        public WalletPendingWithdrawalDetails map(ResponseReader responseReader) {
            // The read order follows FIELDS from index 0 to 6, the same order marshal writes them
            // in.
            String typename = responseReader.readString(WalletPendingWithdrawalDetails.FIELDS[0]);
            // readObject passes a sub-reader for the icon object to the callback. An absent icon
            // reaches the constructor as null, which the constructor allows.
            Icon icon = responseReader.readObject(WalletPendingWithdrawalDetails.FIELDS[1], new ResponseReader.ObjectReader<Icon>() {
                @Override
                public Icon read(ResponseReader reader) {
                    return Mapper.this.iconMapper.map(reader);
                }
            });
            // The amount is required: a null here makes the constructor throw "amount == null".
            Amount amount = responseReader.readObject(WalletPendingWithdrawalDetails.FIELDS[2], new ResponseReader.ObjectReader<Amount>() {
                @Override
                public Amount read(ResponseReader reader) {
                    return Mapper.this.amountMapper.map(reader);
                }
            });
            // readCustomType goes through the adapter for CustomScalar.DATETIME, and its result is
            // cast to String.
            String timestamp = (String) responseReader.readCustomType((ResponseField.CustomTypeField) WalletPendingWithdrawalDetails.FIELDS[3]);
            String description = responseReader.readString(WalletPendingWithdrawalDetails.FIELDS[4]);
            // A null information is passed through, since the constructor does not check it.
            String information = responseReader.readString(WalletPendingWithdrawalDetails.FIELDS[5]);
            // The alert object's sub-reader goes to WalletPendingTransactionAlertMapper, which
            // picks the variant by typename.
            WalletPendingTransactionAlert pendingTransactionAlert = responseReader.readObject(WalletPendingWithdrawalDetails.FIELDS[6], new ResponseReader.ObjectReader<WalletPendingTransactionAlert>() {
                @Override
                public WalletPendingTransactionAlert read(ResponseReader reader) {
                    return Mapper.this.pendingTransactionAlertMapper.map(reader);
                }
            });
            // A null among the required values fails here with NullPointerException, so partial
            // responses are rejected instead of producing a half-filled object.
            return new WalletPendingWithdrawalDetails(typename, icon, amount, timestamp, description, information, pendingTransactionAlert);
        }
    }
}
