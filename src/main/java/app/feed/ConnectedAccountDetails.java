/*
 * Models one connected account as an immutable value tree and converts it to and from an Apollo
 * GraphQL response. ConnectedAccountDetailsMapper reads the top-level fields in FIELDS order and
 * hands the logo, transactions and transfers objects to LogoMapper, TransactionsMapper and
 * TransfersMapper, which in turn call FragmentsMapper, LineItemMapper and PrimaryLineItemMapper.
 * Each level then builds its object through a constructor that runs Utils.checkNotNull on its
 * required fields. marshaller() walks the same tree the other way: each class writes its own
 * FIELDS entries and delegates nested objects to their marshallers. Every value class caches its
 * hashCode and toString results in transient volatile fields.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.FundingSource;
import java.util.Collections;

/**
 * Holds one account's data as read from the response. After construction, every reference field
 * except logo is non-null, so equals, hashCode and marshal dereference them without checks.
 */
public class ConnectedAccountDetails {
    /**
     * Both ends address these entries by index, so keep order 0..8 in step with the marshaller and
     * the mapper. Index 1 comes from ResponseField.forCustomType with CustomScalar.ID and is cast to ResponseField.CustomTypeField at both
     * ends. If that entry is not a ResponseField.CustomTypeField, those casts throw ClassCastException.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("accountId", "accountId", null, false, CustomScalar.ID, Collections.emptyList()),
            ResponseField.forObject("logo", "logo", null, true, Collections.emptyList()),
            ResponseField.forString("title", "title", null, false, Collections.emptyList()),
            ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()),
            ResponseField.forString("type", "type", null, false, Collections.emptyList()),
            ResponseField.forObject("transactions", "transactions", null, false, Collections.emptyList()),
            ResponseField.forObject("transfers", "transfers", null, false, Collections.emptyList()),
            ResponseField.forBoolean("needsReauthentication", "needsReauthentication", null, false, Collections.emptyList())
    };

    /**
     * The __typename string from the response; it takes part in equals and hashCode, so two
     * objects that differ only in typename are not equal.
     */
    final String typename;

    /**
     * Travels through the CustomScalar.ID field at FIELDS[1]; the mapper casts the value read back
     * to String, so the custom type must map to a String.
     */
    final String accountId;

    /**
     * The only reference field that may be null: FIELDS[2] is declared with true, the constructor
     * stores it unchecked, and equals, hashCode, toString and marshal each handle null.
     */
    final Logo logo;

    final String title;

    final String subtitle;

    /**
     * Kept as a FundingSource; marshal writes type.rawValue() and the mapper converts the read
     * string back, so the raw string is the wire form.
     */
    final FundingSource type;

    final Transactions2 transactions;

    final Transfers transfers;

    /**
     * Primitive, so it has no null check and defaults to nothing but what the caller passes.
     */
    final boolean needsReauthentication;

    /**
     * Filled on the first toString call and reused after that; transient keeps it out of Java
     * serialization, and volatile makes one thread's write visible to other threads.
     */
    private transient volatile String cachedToString;

    /**
     * Valid only once hashCodeComputed is true; the separate flag is needed because 0 is itself a
     * possible hash and cannot mark an empty cache.
     */
    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Runs Utils.checkNotNull on each required argument in parameter order, so when several are
     * null the first one's message is the one reported, e.g. null title and null type report
     * "title == null". logo and needsReauthentication are stored as given.
     */
    public ConnectedAccountDetails(String typename, String accountId, Logo logo, String title,
                                   String subtitle, FundingSource type, Transactions2 transactions, Transfers transfers,
                                   boolean needsReauthentication) {
        this.typename = Utils.checkNotNull(
                typename, "__typename == null");
        this.accountId = Utils.checkNotNull(
                accountId, "accountId == null");
        // No check here: a missing logo is a legal state.
        this.logo = logo;
        this.title = Utils.checkNotNull(
                title, "title == null");
        this.subtitle = Utils.checkNotNull(
                subtitle, "subtitle == null");
        this.type = Utils.checkNotNull(
                type, "type == null");
        this.transactions = Utils.checkNotNull(
                transactions, "transactions == null");
        this.transfers = Utils.checkNotNull(
                transfers, "transfers == null");
        this.needsReauthentication = needsReauthentication;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public Logo getLogo() {
        return this.logo;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Compares all nine fields, with logo compared null-safely and the rest called directly
     * because the constructor guarantees they are non-null. A null argument fails the instanceof
     * test and returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConnectedAccountDetails) {
            ConnectedAccountDetails that = (ConnectedAccountDetails) o;
            return this.typename.equals(that.typename)
                    && this.accountId.equals(that.accountId)
                    && (this.logo == null ? that.logo == null : this.logo.equals(that.logo))
                    && this.title.equals(that.title)
                    && this.subtitle.equals(that.subtitle)
                    && this.type.equals(that.type)
                    && this.transactions.equals(that.transactions)
                    && this.transfers.equals(that.transfers)
                    && this.needsReauthentication == that.needsReauthentication;
        }
        return false;
    }

    public FundingSource getType() {
        return this.type;
    }

    public Transactions2 getTransactions() {
        return this.transactions;
    }

    public Transfers getTransfers() {
        return this.transfers;
    }

    /**
     * Folds the fields in the same order as equals: start at 1, then for each field multiply by
     * 1000003 and XOR in that field's hash, wrapping on int overflow. The first step gives 1 *
     * 1000003 = 1000003, then XOR typename's hash. A null logo contributes 0, and the boolean
     * contributes Boolean.hashCode, 1231 for true or 1237 for false. Equal objects therefore get
     * equal hashes.
     */
    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.accountId.hashCode();
            h *= 1000003;
            h ^= (this.logo == null) ? 0 : this.logo.hashCode();
            h *= 1000003;
            h ^= this.title.hashCode();
            h *= 1000003;
            h ^= this.subtitle.hashCode();
            h *= 1000003;
            h ^= this.type.hashCode();
            h *= 1000003;
            h ^= this.transactions.hashCode();
            h *= 1000003;
            h ^= this.transfers.hashCode();
            h *= 1000003;
            h ^= Boolean.valueOf(this.needsReauthentication).hashCode();
            // The hash is stored before the volatile flag is set, so a thread that reads the flag
            // as true also sees the stored hash. Two racing threads may both compute it, but they
            // read the same final fields.
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    /**
     * Nested objects render through their own cached toString; a null logo prints as "null".
     * Racing threads may each build the string, and each builds an equal one.
     */
    @Override
    public String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = "ConnectedAccountDetails{"
                    + "__typename=" + this.typename + ", "
                    + "accountId=" + this.accountId + ", "
                    + "logo=" + this.logo + ", "
                    + "title=" + this.title + ", "
                    + "subtitle=" + this.subtitle + ", "
                    + "type=" + this.type + ", "
                    + "transactions=" + this.transactions + ", "
                    + "transfers=" + this.transfers + ", "
                    + "needsReauthentication=" + this.needsReauthentication
                    + "}";
        }
        return this.cachedToString;
    }

    /**
     * The returned callback writes the nine fields in FIELDS order, which is the same order the
     * mapper reads them. It reads this object's fields when marshal runs, not when marshaller() is
     * called; since they are final, the result is the same either way.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], ConnectedAccountDetails.this.typename);
                // This cast is the reason index 1 must stay a ResponseField.CustomTypeField.
                writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], ConnectedAccountDetails.this.accountId);
                // A null logo is written as a null object; otherwise the logo writes its own
                // fields through its marshaller.
                writer.writeObject(FIELDS[2], ConnectedAccountDetails.this.logo != null ? ConnectedAccountDetails.this.logo.marshaller() : null);
                writer.writeString(FIELDS[3], ConnectedAccountDetails.this.title);
                writer.writeString(FIELDS[4], ConnectedAccountDetails.this.subtitle);
                // No null check is needed because the constructor rejected a null type; the raw
                // string is what the mapper converts back.
                writer.writeString(FIELDS[5], ConnectedAccountDetails.this.type.rawValue());
                // transactions and transfers are required, so their marshallers are always called.
                writer.writeObject(FIELDS[6], ConnectedAccountDetails.this.transactions.marshaller());
                writer.writeObject(FIELDS[7], ConnectedAccountDetails.this.transfers.marshaller());
                writer.writeBoolean(FIELDS[8], ConnectedAccountDetails.this.needsReauthentication);
            }
        };
    }

    /**
     * A logo whose content comes from an image fragment: apart from __typename it holds only
     * Fragments, and both are required by the constructor.
     */
    public static class Logo {
        /**
         * The marshaller and LogoMapper only address entry 0, the __typename field.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final Logo.Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;


        /**
         * Both arguments go through Utils.checkNotNull, so a Logo always has a typename and
         * fragments.
         */
        public Logo(String typename, Logo.Fragments fragments) {
            this.typename = Utils.checkNotNull(
                    typename, "__typename == null");
            this.fragments = Utils.checkNotNull(
                    fragments, "fragments == null");
        }

        public Logo.Fragments getFragments() {
            return this.fragments;
        }


        /**
         * Writes __typename, then lets Fragments write into the same writer rather than opening a
         * nested object, so the fragment's fields sit beside __typename. LogoMapper mirrors this
         * by reading the fragment from the same reader.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * Compares typename and fragments directly, since the constructor makes both non-null.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Logo) {
                Logo that = (Logo) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        /**
         * Same fold as the outer class over two fields: 1 * 1000003, XOR typename's hash, multiply
         * by 1000003 again, XOR fragments' hash.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Logo{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedToString;
        }

        /**
         * Called through readObject by ConnectedAccountDetailsMapper for the logo field. It reads
         * __typename first and then the fragment from the same reader position.
         */
        public static final class LogoMapper implements ResponseFieldMapper<Logo> {
            /**
             * Created once with this mapper and reused on every map call.
             */
            final Logo.Fragments.FragmentsMapper fragmentsMapper = new Logo.Fragments.FragmentsMapper();

            @Override
            public Logo map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The typename read just before is not passed in; FragmentsMapper reads its own
                // entry from the same reader.
                final Logo.Fragments fragments = fragmentsMapper.map(reader);
                return new Logo(typename, fragments);
            }
        }

        /**
         * Carries the ImageDetails fragment of a logo; the constructor requires it, so a Fragments
         * object always holds image details.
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
             * Uses writeFragment, so ImageDetails' marshaller emits its fields at the current
             * object level rather than under a new key.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(imageDetails.marshaller());
                    }
                };
            }

            /**
             * Equality rests only on imageDetails, which the constructor makes non-null.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.imageDetails.equals(that.imageDetails);
                }
                return false;
            }

            /**
             * With one field the fold gives 1000003 XOR imageDetails.hashCode().
             */
            @Override
            public int hashCode() {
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
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "imageDetails=" + this.imageDetails
                            + "}";
                }
                return this.cachedToString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * This array is separate from Logo.FIELDS. Its single entry, keyed on __typename,
                 * is what reader.readFragment receives below.
                 */
                static final ResponseField FIELDS[] = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Created once per FragmentsMapper and reused for every map call.
                 */
                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The callback handed to readFragment delegates straight to ImageDetailsMapper
                    // on the reader it is given.
                    ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader reader) {
                            return imageDetailsMapper.map(reader);
                        }
                    });
                    // The mapped value goes through the constructor's Utils.checkNotNull check with the
                    // message "imageDetails == null".
                    return new Fragments(imageDetails);
                }
            }
        }
    }

    /**
     * Transaction-support state for the account: two required flags and an optional LineItem2. Its
     * fields match Transfers one for one; only the line item type differs.
     */
    public static class Transactions2 {
        /**
         * Marshaller and TransactionsMapper both use these four entries by index. lineItem at
         * index 3 is declared with true, matching the constructor, which stores lineItem
         * unchecked.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("supported", "supported", null, false, Collections.emptyList()),
                ResponseField.forBoolean("enabled", "enabled", null, false, Collections.emptyList()),
                ResponseField.forObject("lineItem", "lineItem", null, true, Collections.emptyList())
        };

        final String typename;

        final boolean supported;

        final boolean enabled;

        final LineItem2 lineItem;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked; the flags are primitives, and lineItem may be null.
         */
        public Transactions2(String typename, boolean supported, boolean enabled, LineItem2 lineItem) {
            this.typename = Utils.checkNotNull(
                    typename, "__typename == null");
            this.supported = supported;
            this.enabled = enabled;
            this.lineItem = lineItem;
        }

        public boolean isEnabled() {
            return this.enabled;
        }

        public LineItem2 getLineItem() {
            return this.lineItem;
        }

        /**
         * Writes the four entries in index order; a null lineItem is written as a null object
         * instead of calling its marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], Transactions2.this.typename);
                    writer.writeBoolean(FIELDS[1], Transactions2.this.supported);
                    writer.writeBoolean(FIELDS[2], Transactions2.this.enabled);
                    writer.writeObject(FIELDS[3], Transactions2.this.lineItem != null ? Transactions2.this.lineItem.marshaller() : null);
                }
            };
        }

        public boolean isSupported() {
            return this.supported;
        }

        /**
         * The flags are compared with ==, and lineItem is compared null-safely.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Transactions2) {
                Transactions2 that = (Transactions2) o;
                return this.typename.equals(that.typename)
                        && this.supported == that.supported
                        && this.enabled == that.enabled
                        && (this.lineItem == null ? that.lineItem == null : this.lineItem.equals(that.lineItem));
            }
            return false;
        }

        /**
         * Each flag adds 1231 (true) or 1237 (false) after its multiply. A null lineItem XORs in
         * 0, so the last step only multiplies by 1000003 and leaves the rest of h unchanged.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.supported).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.enabled).hashCode();
                h *= 1000003;
                h ^= (this.lineItem == null) ? 0 : this.lineItem.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * A null lineItem prints as "null".
         */
        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Transactions{"
                        + "__typename=" + this.typename + ", "
                        + "supported=" + this.supported + ", "
                        + "enabled=" + this.enabled + ", "
                        + "lineItem=" + this.lineItem
                        + "}";
            }
            return this.cachedToString;
        }

        /**
         * Reads the entries in index order and passes whatever readObject returns for lineItem,
         * null included, to the constructor, which accepts a null line item.
         */
        public static final class TransactionsMapper implements ResponseFieldMapper<Transactions2> {
            /**
             * Created once per TransactionsMapper and reused on each map call.
             */
            final LineItem2.LineItemMapper lineItemMapper = new LineItem2.LineItemMapper();

            @Override
            public Transactions2 map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final boolean supported = reader.readBoolean(FIELDS[1]);
                final boolean enabled = reader.readBoolean(FIELDS[2]);
                final LineItem2 lineItem = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<LineItem2>() {
                    @Override
                    public LineItem2 read(ResponseReader reader) {
                        return lineItemMapper.map(reader);
                    }
                });
                return new Transactions2(typename, supported, enabled, lineItem);
            }
        }
    }


    /**
     * Title and optional subtitle of the line item inside Transfers. The layout is the same as
     * LineItem2, with typename and title required and subtitle nullable.
     */
    public static class PrimaryLineItem {
        /**
         * subtitle at index 2 is the only entry declared with true, in step with the unchecked
         * subtitle in the constructor.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("title", "title", null, false, Collections.emptyList()),
            ResponseField.forString("subtitle", "subtitle", null, true, Collections.emptyList())
        };

        final String typename;

        final String title;

        final String subtitle;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * typename and title go through Utils.checkNotNull; subtitle is kept even when null.
         */
        public PrimaryLineItem(String typename, String title, String subtitle) {
            this.typename = Utils.checkNotNull(
                    typename, "__typename == null");
            this.title = Utils.checkNotNull(
                    title, "title == null");
            this.subtitle = subtitle;
        }

        /**
         * The subtitle is passed to writeString as is, so a null subtitle is written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], PrimaryLineItem.this.typename);
                    writer.writeString(FIELDS[1], PrimaryLineItem.this.title);
                    writer.writeString(FIELDS[2], PrimaryLineItem.this.subtitle);
                }
            };
        }

        public String getSubtitle() {
            return this.subtitle;
        }

        public String getTitle() {
            return this.title;
        }

        /**
         * subtitle is compared null-safely; typename and title are compared directly because they
         * are never null.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PrimaryLineItem) {
                PrimaryLineItem that = (PrimaryLineItem) o;
                return this.typename.equals(that.typename)
                        && this.title.equals(that.title)
                        && (this.subtitle == null ? that.subtitle == null : this.subtitle.equals(that.subtitle));
            }
            return false;
        }

        /**
         * Folds typename, title and subtitle as in the other classes, with a null subtitle
         * contributing 0, and caches the result behind hashCodeComputed.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.title.hashCode();
                h *= 1000003;
                h ^= (this.subtitle == null) ? 0 : this.subtitle.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Cached like the other toString methods; a null subtitle prints as "null".
         */
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "LineItem1{"
                    + "__typename=" + this.typename + ", "
                    + "title=" + this.title + ", "
                    + "subtitle=" + this.subtitle
                    + "}";
            }
            return this.cachedToString;
        }

        /**
         * Keeps no state; it reads the three strings in index order, and the constructor throws
         * when typename or title came back null.
         */
        public static final class PrimaryLineItemMapper implements ResponseFieldMapper<PrimaryLineItem> {
            @Override
            public PrimaryLineItem map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String title = reader.readString(FIELDS[1]);
                final String subtitle = reader.readString(FIELDS[2]);
                return new PrimaryLineItem(typename, title, subtitle);
            }
        }
    }

    /**
     * Transfer-support state for the account: two required flags and an optional PrimaryLineItem,
     * laid out like Transactions2.
     */
    public static class Transfers {
        /**
         * Addressed by index from marshal and TransfersMapper; lineItem at index 3 is declared
         * with true and may be null.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("supported", "supported", null, false, Collections.emptyList()),
                ResponseField.forBoolean("enabled", "enabled", null, false, Collections.emptyList()),
                ResponseField.forObject("lineItem", "lineItem", null, true, Collections.emptyList())
        };

        final String typename;

        final boolean supported;

        final boolean enabled;

        final PrimaryLineItem lineItem;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked; lineItem may be null.
         */
        public Transfers(String typename, boolean supported, boolean enabled, PrimaryLineItem lineItem) {
            this.typename = Utils.checkNotNull(
                    typename, "__typename == null");
            this.supported = supported;
            this.enabled = enabled;
            this.lineItem = lineItem;
        }

        public boolean isEnabled() {
            return this.enabled;
        }

        public PrimaryLineItem getLineItem() {
            return this.lineItem;
        }

        /**
         * Writes the entries in index order; a null lineItem becomes a null object write.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], Transfers.this.typename);
                    writer.writeBoolean(FIELDS[1], Transfers.this.supported);
                    writer.writeBoolean(FIELDS[2], Transfers.this.enabled);
                    writer.writeObject(FIELDS[3], Transfers.this.lineItem != null ? Transfers.this.lineItem.marshaller() : null);
                }
            };
        }

        public boolean isSupported() {
            return this.supported;
        }

        /**
         * Flags are compared with ==, and lineItem null-safely.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Transfers) {
                Transfers that = (Transfers) o;
                return this.typename.equals(that.typename)
                        && this.supported == that.supported
                        && this.enabled == that.enabled
                        && (this.lineItem == null ? that.lineItem == null : this.lineItem.equals(that.lineItem));
            }
            return false;
        }

        /**
         * Uses the same fold as Transactions2, so a Transactions2 and a Transfers with equal field
         * values get the same hash, but equals still tells them apart through the instanceof test.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.supported).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.enabled).hashCode();
                h *= 1000003;
                h ^= (this.lineItem == null) ? 0 : this.lineItem.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Renders the four fields; a null lineItem prints as "null".
         */
        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Transfers{"
                        + "__typename=" + this.typename + ", "
                        + "supported=" + this.supported + ", "
                        + "enabled=" + this.enabled + ", "
                        + "lineItem=" + this.lineItem
                        + "}";
            }
            return this.cachedToString;
        }

        /**
         * Reads the entries in index order and passes the line item from readObject, null
         * included, to the constructor.
         */
        public static final class TransfersMapper implements ResponseFieldMapper<Transfers> {
            /**
             * Created once per TransfersMapper and reused for each map call.
             */
            final PrimaryLineItem.PrimaryLineItemMapper lineItemMapper = new PrimaryLineItem.PrimaryLineItemMapper();

            @Override
            public Transfers map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final boolean supported = reader.readBoolean(FIELDS[1]);
                final boolean enabled = reader.readBoolean(FIELDS[2]);
                final PrimaryLineItem lineItem = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<PrimaryLineItem>() {
                    @Override
                    public PrimaryLineItem read(ResponseReader reader) {
                        return lineItemMapper.map(reader);
                    }
                });
                return new Transfers(typename, supported, enabled, lineItem);
            }
        }
    }

    /**
     * Title and optional subtitle of the line item inside Transactions2, with the same layout and
     * null rules as PrimaryLineItem.
     */
    public static class LineItem2 {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.emptyList()),
                ResponseField.forString("subtitle", "subtitle", null, true, Collections.emptyList())
        };

        final String typename;

        final String title;

        final String subtitle;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * typename and title are required; subtitle is stored as given.
         */
        public LineItem2(String typename, String title, String subtitle) {
            this.typename = Utils.checkNotNull(
                    typename, "__typename == null");
            this.title = Utils.checkNotNull(
                    title, "title == null");
            this.subtitle = subtitle;
        }

        /**
         * The subtitle is written as is, null included.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], LineItem2.this.typename);
                    writer.writeString(FIELDS[1], LineItem2.this.title);
                    writer.writeString(FIELDS[2], LineItem2.this.subtitle);
                }
            };
        }

        public String getSubtitle() {
            return this.subtitle;
        }

        public String getTitle() {
            return this.title;
        }

        /**
         * subtitle is compared null-safely; the other two fields are compared directly.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LineItem2) {
                LineItem2 that = (LineItem2) o;
                return this.typename.equals(that.typename)
                        && this.title.equals(that.title)
                        && (this.subtitle == null ? that.subtitle == null : this.subtitle.equals(that.subtitle));
            }
            return false;
        }

        /**
         * Folds the three fields, with 0 for a null subtitle, and caches the result.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.title.hashCode();
                h *= 1000003;
                h ^= (this.subtitle == null) ? 0 : this.subtitle.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "LineItem{"
                        + "__typename=" + this.typename + ", "
                        + "title=" + this.title + ", "
                        + "subtitle=" + this.subtitle
                        + "}";
            }
            return this.cachedToString;
        }

        /**
         * Keeps no state; it reads three strings in index order, and the constructor throws if
         * typename or title is null.
         */
        public static final class LineItemMapper implements ResponseFieldMapper<LineItem2> {
            @Override
            public LineItem2 map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String title = reader.readString(FIELDS[1]);
                final String subtitle = reader.readString(FIELDS[2]);
                return new LineItem2(typename, title, subtitle);
            }
        }
    }

    /**
     * Builds the whole account tree from one response reader. Its three nested mappers are created
     * with it and reused on each map call.
     */
    public static final class ConnectedAccountDetailsMapper implements ResponseFieldMapper<ConnectedAccountDetails> {
        final Logo.LogoMapper logoMapper = new Logo.LogoMapper();

        final Transactions2.TransactionsMapper transactionsMapper = new Transactions2.TransactionsMapper();

        final Transfers.TransfersMapper transfersMapper = new Transfers.TransfersMapper();

        @Override
        public ConnectedAccountDetails map(ResponseReader reader) {
            // Reads follow FIELDS index order, which is also the order marshal writes.
            final String typename = reader.readString(FIELDS[0]);
            // Reads index 1 through the same ResponseField.CustomTypeField cast the marshaller uses.
            final String accountId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
            // The result may be null, and the constructor accepts a null logo.
            final Logo logo = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Logo>() {
                @Override
                public Logo read(ResponseReader reader) {
                    return logoMapper.map(reader);
                }
            });
            final String title = reader.readString(FIELDS[3]);
            final String subtitle = reader.readString(FIELDS[4]);
            // Read as a plain string because type is an enum-like value sent by its raw name.
            final String typeRaw = reader.readString(FIELDS[5]);
            // Conversion runs only when a raw string was read. A null type then reaches the
            // constructor, which passes it through Utils.checkNotNull with the message "type == null".
            final FundingSource type = typeRaw != null ? FundingSource.safeValueOf(typeRaw) : null;
            // transactions is required, so a null returned here makes the constructor throw with
            // "transactions == null".
            final Transactions2 transactions = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Transactions2>() {
                @Override
                public Transactions2 read(ResponseReader reader) {
                    return transactionsMapper.map(reader);
                }
            });
            // A null here makes the constructor throw with "transfers == null".
            final Transfers transfers = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Transfers>() {
                @Override
                public Transfers read(ResponseReader reader) {
                    return transfersMapper.map(reader);
                }
            });
            final boolean needsReauthentication = reader.readBoolean(FIELDS[8]);
            // All required-field checks happen here, after every field has been read, so a missing
            // field is reported only once the whole object has been read.
            return new ConnectedAccountDetails(typename, accountId, logo, title, subtitle, type, transactions, transfers,
                    needsReauthentication);
        }
    }
}
