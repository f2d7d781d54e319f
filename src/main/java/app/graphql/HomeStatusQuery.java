/*
 * Declares a GraphQL query with no variables that fetches the home-screen status: the wallet's
 * total balance, whether there are unread activity messages, and whether a referral parent can be
 * linked. It also defines the immutable value classes the response is mapped into. On the request
 * side, the minified query document and a fixed operation id are handed to Apollo's
 * OperationRequestBodyComposer. On the response side, every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper(); DataMapper then hands each
 * nested JSON object to that class's own mapper, and the money fragment is read from the same
 * object as the total balance. Each value class can marshal itself back in the order of its FIELDS
 * array, and it computes toString and hashCode lazily and keeps them.
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import app.feed.MoneyDetails2;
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

/**
 * Result and wrapped data are the same Data type, and the operation has no variables, so
 * Operation.Variables is used directly.
 */
public final class HomeStatusQuery implements Query<HomeStatusQuery.Data, HomeStatusQuery.Data, Operation.Variables> {

    /**
     * The fragment definition is appended after the query so that the server receives the
     * moneyDetails spread together with its definition. Minifying removes the layout whitespace
     * before the text is embedded in a request body.
     */
    public final static String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query HomeStatus {\n"
            + "  wallet {\n"
            + "    __typename\n"
            + "    totalBalance {\n"
            + "      __typename\n"
            + "      ... moneyDetails\n"
            + "    }\n"
            + "  }\n"
            + "  activity {\n"
            + "    __typename\n"
            + "    unreadMessages\n"
            + "  }\n"
            + "  canLinkReferralParent {\n"
            + "    __typename\n"
            + "    canLinkReferralParent\n"
            + "  }\n"
            + "}\n"
            + "fragment moneyDetails on Money {\n"
            + "  __typename\n"
            + "  currency\n"
            + "  amount\n"
            + "  scaleFactor\n"
            + "  display\n"
            + "  formattingLocale\n"
            + "  isFiat\n"
            + "}");

    /**
     * One shared instance; the name it returns matches the label after the query keyword in
     * QUERY_DOCUMENT.
     */
    public final static OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "HomeStatus";
        }
    };

    /**
     * The query declares no variables, so the library's shared empty variables instance is used.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        // Returned unchanged as a constant; the request composer can send it to identify the
        // operation in place of, or alongside, the document text.
        return "0a784b8c4e2a4cf4fb7b684b7984f43f092868686beff5ef1b09d979a59402e8";
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<HomeStatusQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<HomeStatusQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an Okio Buffer so the BufferedSource overload can consume them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<HomeStatusQuery.Data> parse(BufferedSource source) throws IOException {
        // Without explicit adapters, the library's default scalar adapters are used.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<HomeStatusQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Auto persisted queries are off and the query document is included, so the server
        // receives the full text rather than relying on the id alone.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Data wrapData(Data data) {
        // Data is both the raw and the wrapped type, so no conversion is needed.
        return data;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh mapper is built on each call; it keeps only the stateless child mappers, so
        // successive parses share nothing.
        return new Data.DataMapper();
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Lets the caller pick persisted-query and document-inclusion flags that the two fixed
        // overloads above hard-code to false and true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Root of the response, with one field per top-level selection. The constructor rejects null
     * for any of the three.
     */
    public static class Data implements Operation.Data {
        /**
         * All three are non-optional objects without arguments. DataMapper reads and the
         * marshaller writes them by index 0, 1, 2, so the order here must match both.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("wallet", "wallet", null, false, Collections.emptyList()),
                ResponseField.forObject("activity", "activity", null, false, Collections.emptyList()),
                ResponseField.forObject("canLinkReferralParent", "canLinkReferralParent", null, false, Collections.emptyList())
        };

        final Wallet2 wallet;

        final Activity2 activity;

        final CanLinkReferralParent canLinkReferralParent;

        /**
         * Transient, so Java serialization skips it; volatile, so a string built by one thread is
         * fully visible to others. Because the fields are final, a race only rebuilds an identical
         * string.
         */
        private transient volatile String cachedToString;

        /**
         * Holds the hash only after hashCodeComputed is set, since 0 is a valid hash and cannot
         * mark "not yet computed".
         */
        private transient volatile int cachedHashCode;

        /**
         * Written after cachedHashCode, so a thread that reads true through this volatile also
         * sees the stored hash.
         */
        private transient volatile boolean hashCodeComputed;

        public Data(Wallet2 wallet, Activity2 activity, CanLinkReferralParent canLinkReferralParent) {
            // A missing top-level object fails here at construction rather than later at the point
            // of use.
            this.wallet = Utils.checkNotNull(wallet, "wallet == null");
            this.activity = Utils.checkNotNull(activity, "activity == null");
            this.canLinkReferralParent = Utils.checkNotNull(canLinkReferralParent, "canLinkReferralParent == null");
        }

        public Wallet2 getWallet() {
            return this.wallet;
        }

        public Activity2 getActivity() {
            return this.activity;
        }

        public CanLinkReferralParent getCanLinkReferralParent() {
            return this.canLinkReferralParent;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes the three objects in FIELDS order, each through its own nested marshaller,
            // mirroring the way DataMapper reads them.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(FIELDS[0], wallet.marshaller());
                    writer.writeObject(FIELDS[1], activity.marshaller());
                    writer.writeObject(FIELDS[2], canLinkReferralParent.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built once on first call; later calls return the same string.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "wallet=" + wallet + ", "
                        + "activity=" + activity + ", "
                        + "canLinkReferralParent=" + canLinkReferralParent
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            // Same-instance shortcut; otherwise the three child objects are compared with their
            // own equals.
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.wallet.equals(that.wallet)
                        && this.activity.equals(that.activity)
                        && this.canLinkReferralParent.equals(that.canLinkReferralParent);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starting from 1, each field multiplies by 1000003 and then XORs its hash, with int
            // overflow wrapping. For the first field: 1 * 1000003 = 1000003, XOR wallet's hash;
            // that result times 1000003, XOR activity's hash; and so on. Equal Data objects
            // therefore share a hash, as equals requires.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= wallet.hashCode();
                h *= 1000003;
                h ^= activity.hashCode();
                h *= 1000003;
                h ^= canLinkReferralParent.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Child mappers are created once per DataMapper and reused on every map call; they
             * hold no per-response state.
             */
            final Wallet2.WalletMapper walletMapper = new Wallet2.WalletMapper();

            final Activity2.ActivityMapper activityMapper = new Activity2.ActivityMapper();

            final CanLinkReferralParent.CanLinkReferralParentMapper canLinkReferralParentMapper = new CanLinkReferralParent.CanLinkReferralParentMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject gives the callback a reader positioned inside the "wallet" object, so
                // the child mapper sees only that object's fields.
                final Wallet2 wallet = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Wallet2>() {
                    @Override
                    public Wallet2 read(ResponseReader reader) {
                        return walletMapper.map(reader);
                    }
                });
                final Activity2 activity = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Activity2>() {
                    @Override
                    public Activity2 read(ResponseReader reader) {
                        return activityMapper.map(reader);
                    }
                });
                final CanLinkReferralParent canLinkReferralParent = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<CanLinkReferralParent>() {
                    @Override
                    public CanLinkReferralParent read(ResponseReader reader) {
                        return canLinkReferralParentMapper.map(reader);
                    }
                });
                // If the response lacks any of the three objects, the constructor's null checks
                // throw.
                return new Data(wallet, activity, canLinkReferralParent);
            }
        }
    }

    /**
     * Wallet selection: its GraphQL __typename and the nested total-balance object.
     */
    public static class Wallet2 {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("totalBalance", "totalBalance", null, false, Collections.emptyList())
        };

        final String typename;

        final TotalBalance totalBalance;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Wallet2(String typename, TotalBalance totalBalance) {
            // Both fields are required; a response without __typename or totalBalance cannot be
            // represented.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.totalBalance = Utils.checkNotNull(totalBalance, "totalBalance == null");
        }

        public TotalBalance getTotalBalance() {
            return this.totalBalance;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The balance is written as a nested object using TotalBalance's own
                    // marshaller.
                    writer.writeObject(FIELDS[1], totalBalance.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Wallet{"
                        + "__typename=" + typename + ", "
                        + "totalBalance=" + totalBalance
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Wallet2) {
                Wallet2 that = (Wallet2) o;
                return this.typename.equals(that.typename)
                        && this.totalBalance.equals(that.totalBalance);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same 1000003 multiply-then-XOR scheme as Data, over typename and then totalBalance.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= totalBalance.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class WalletMapper implements ResponseFieldMapper<Wallet2> {
            final TotalBalance.TotalBalanceMapper totalBalanceMapper = new TotalBalance.TotalBalanceMapper();

            @Override
            public Wallet2 map(ResponseReader reader) {
                // Fields are read in FIELDS order: the type name first, then the nested balance
                // object.
                final String typename = reader.readString(FIELDS[0]);
                final TotalBalance totalBalance = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<TotalBalance>() {
                    @Override
                    public TotalBalance read(ResponseReader reader) {
                        return totalBalanceMapper.map(reader);
                    }
                });
                return new Wallet2(typename, totalBalance);
            }
        }
    }

    /**
     * The total balance holds its __typename plus the money fields selected through the
     * moneyDetails fragment, which are grouped in Fragments rather than stored as direct fields.
     */
    public static class TotalBalance {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Private and reached only through getFragments(); never null once constructed.
         */
        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public TotalBalance(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The fragment writes its fields into the same writer, so the money fields sit
                    // beside __typename in one flat object rather than under a nested key.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "TotalBalance{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TotalBalance) {
                TotalBalance that = (TotalBalance) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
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
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds the one fragment spread on the balance. Its equals and hashCode depend only on
         * that fragment.
         */
        public static class Fragments {
            final MoneyDetails2 moneyDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(MoneyDetails2 moneyDetails) {
                this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
            }

            public MoneyDetails2 getMoneyDetails() {
                return this.moneyDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment places MoneyDetails2's fields directly in the enclosing
                        // object, matching the flat shape that FragmentsMapper reads.
                        writer.writeFragment(moneyDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "moneyDetails=" + moneyDetails
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.moneyDetails.equals(that.moneyDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // With a single field the result is simply 1000003 XOR moneyDetails.hashCode().
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= moneyDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            /**
             * Builds Fragments from the reader already positioned on the balance object, not on a
             * child object.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A single fragment field with no type conditions, keyed on __typename; the reader
                 * uses it to decide how to read the fragment.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final MoneyDetails2.MoneyDetailsMapper moneyDetailsMapper = new MoneyDetails2.MoneyDetailsMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // readFragment hands the same reader to MoneyDetailsMapper, which reads
                    // currency, amount and the other fragment fields from the current object.
                    final MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
                        @Override
                        public MoneyDetails2 read(ResponseReader reader) {
                            return moneyDetailsMapper.map(reader);
                        }
                    });
                    return new Fragments(moneyDetails);
                }
            }
        }

        /**
         * Uses the reader it receives for both the type name and the fragment fields, because both
         * come from the same JSON object.
         */
        public static final class TotalBalanceMapper implements ResponseFieldMapper<TotalBalance> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public TotalBalance map(ResponseReader reader) {
                // __typename is read first. FragmentsMapper then reads the remaining money fields
                // from this same reader.
                final String typename = reader.readString(FIELDS[0]);
                // The fragments are read from the same object as the typename.
                final Fragments fragments = fragmentsMapper.map(reader);
                // A null typename or fragment result makes the constructor throw.
                return new TotalBalance(typename, fragments);
            }
        }
    }

    /**
     * Activity selection: __typename and a non-null unread-messages flag.
     */
    public static class Activity2 {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("unreadMessages", "unreadMessages", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * A primitive, so the value always exists and the flag is either true or false.
         */
        final boolean unreadMessages;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Activity2(String typename, boolean unreadMessages) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // A primitive boolean cannot be null, so only the typename is checked.
            this.unreadMessages = unreadMessages;
        }

        public boolean getUnreadMessages() {
            return this.unreadMessages;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeBoolean(FIELDS[1], unreadMessages);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Activity{"
                        + "__typename=" + typename + ", "
                        + "unreadMessages=" + unreadMessages
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Activity2) {
                Activity2 that = (Activity2) o;
                return this.typename.equals(that.typename)
                        && this.unreadMessages == that.unreadMessages;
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
                // The boolean is hashed through Boolean.hashCode: true gives 1231, false gives
                // 1237. So two activities with the same typename but different flags get different
                // final hashes.
                h ^= Boolean.valueOf(unreadMessages).hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class ActivityMapper implements ResponseFieldMapper<Activity2> {
            @Override
            public Activity2 map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The reader's boxed result is unboxed into a primitive here, so a null value
                // would throw before construction.
                final boolean unreadMessages = reader.readBoolean(FIELDS[1]);
                return new Activity2(typename, unreadMessages);
            }
        }
    }

    /**
     * The object type and its boolean field share the name canLinkReferralParent; the response
     * nests a flag of that name inside an object of that name.
     */
    public static class CanLinkReferralParent {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("canLinkReferralParent", "canLinkReferralParent", null, false, Collections.emptyList())
        };

        final String typename;

        final boolean canLinkReferralParent;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public CanLinkReferralParent(String typename, boolean canLinkReferralParent) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.canLinkReferralParent = canLinkReferralParent;
        }

        public boolean getCanLinkReferralParent() {
            return this.canLinkReferralParent;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeBoolean(FIELDS[1], canLinkReferralParent);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "CanLinkReferralParent{"
                        + "__typename=" + typename + ", "
                        + "canLinkReferralParent=" + canLinkReferralParent
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CanLinkReferralParent) {
                CanLinkReferralParent that = (CanLinkReferralParent) o;
                return this.typename.equals(that.typename)
                        && this.canLinkReferralParent == that.canLinkReferralParent;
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
                // Uses the same Boolean hash (1231 or 1237) as Activity2, combined after the
                // typename.
                h ^= Boolean.valueOf(canLinkReferralParent).hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class CanLinkReferralParentMapper implements ResponseFieldMapper<CanLinkReferralParent> {
            @Override
            public CanLinkReferralParent map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // Read in FIELDS order. Unboxing into the primitive means a null flag throws here,
                // not in the constructor.
                final boolean canLinkReferralParent = reader.readBoolean(FIELDS[1]);
                return new CanLinkReferralParent(typename, canLinkReferralParent);
            }
        }
    }
}
