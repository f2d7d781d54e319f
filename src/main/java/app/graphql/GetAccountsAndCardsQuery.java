/*
 * Builds and decodes a single GraphQL read that fetches, in one round trip, the wallet's minimum
 * withdraw balance, the connected accounts, three link-eligibility results and the linked cards.
 * The outer query object holds the Variables, serialises the minified document plus variables into
 * a request body, and hands reply bytes to the library parser together with Data.Mapper. Each
 * nested Mapper reads `__typename` from its JSON object and then either reads child objects or
 * lists, or passes the same reader to a fragment mapper from app.feed. Each marshaller writes the
 * same shape back out. Within each nested type, its Mapper and marshaller pick fields by index
 * from that type's RESPONSE_FIELDS array, so the array order is shared state they both depend on.
 */
package app.graphql;

import app.feed.CanPerformActionDetails;
import app.feed.ConnectedAccountDetails;
import app.feed.LinkedCardDetails;
import app.feed.MoneyDetails2;
import com.apollographql.apollo.api.Input;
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

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * The response type and the wrapped data type are both Data, so the library's unwrapping step
 * receives the parsed object unchanged; see wrapData.
 */
public final class GetAccountsAndCardsQuery implements Query<GetAccountsAndCardsQuery.Data, GetAccountsAndCardsQuery.Data, GetAccountsAndCardsQuery.Variables> {
    /**
     * Minified once when the class initialises. The named fragments after the query body define
     * the selections that the app.feed detail classes decode, and the
     * `$includeNonTransferableAccounts` variable defaults to false inside the document itself. Any
     * field added or removed here must also be added to or removed from the matching
     * RESPONSE_FIELDS array and fragment mapper, or parsing and marshalling will drift from the
     * request.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetAccountsAndCards($includeNonTransferableAccounts: Boolean = false) {\n  wallet {\n    __typename\n    minimumWithdrawBalance {\n      __typename\n      ... moneyDetails\n    }\n  }\n  connectedAccounts(includeNonTransferableAccounts: $includeNonTransferableAccounts) {\n    __typename\n    accounts {\n      __typename\n      ... connectedAccountDetails\n    }\n  }\n  canLinkBank {\n    __typename\n    ... canPerformActionDetails\n  }\n  canLinkPayPal {\n    __typename\n    ... canPerformActionDetails\n  }\n  canLinkVenmo {\n    __typename\n    ... canPerformActionDetails\n  }\n  linkedCards {\n    __typename\n    cards {\n      __typename\n      ... linkedCardDetails\n    }\n  }\n}\nfragment canPerformActionDetails on CanPerformActionResult {\n  __typename\n  result\n  alert {\n    __typename\n    ... on BasicAlert {\n      ... basicAlertDetails\n    }\n    ... on ResendEmailVerificationAlert {\n      ... resendVerificationAlertDetails\n    }\n  }\n}\nfragment basicAlertDetails on BasicAlert {\n  __typename\n  title\n  body\n  bodyAlignment\n  button\n}\nfragment resendVerificationAlertDetails on ResendEmailVerificationAlert {\n  __typename\n  title\n  body\n  bodyAlignment\n  email\n  actionButton\n  cancelButton\n}\nfragment moneyDetails on Money {\n  __typename\n  currency\n  amount\n  scaleFactor\n  display\n  formattingLocale\n  isFiat\n}\nfragment connectedAccountDetails on Account {\n  __typename\n  accountId\n  logo {\n    __typename\n    ... imageDetails\n  }\n  title\n  subtitle\n  type\n  transactions {\n    __typename\n    supported\n    enabled\n    lineItem {\n      __typename\n      title\n      subtitle\n    }\n  }\n  transfers {\n    __typename\n    supported\n    enabled\n    lineItem {\n      __typename\n      title\n      subtitle\n    }\n  }\n  needsReauthentication\n}\nfragment imageDetails on Image {\n  __typename\n  url\n  scalingMode\n  text {\n    __typename\n    ... accessibilityStringDetails\n  }\n}\nfragment accessibilityStringDetails on AccessibilityString {\n  __typename\n  text\n  accessibilityLabel\n}\nfragment linkedCardDetails on LinkedCard {\n  __typename\n  cardId\n  cardName\n  network\n  last4\n  description\n  thumbnailImage {\n    __typename\n    ... base64ImageDetails\n  }\n}\nfragment base64ImageDetails on Base64Image {\n  __typename\n  base64\n  scaleFactor\n  text {\n    __typename\n    ... accessibilityStringDetails\n  }\n  tintColor {\n    __typename\n    ... dynamicColorDetails\n  }\n}\nfragment dynamicColorDetails on DynamicColor {\n  __typename\n  ... on HexColorType {\n    hexColor\n    alpha\n  }\n  ... on ThemeColorType {\n    themeColor\n    alpha\n  }\n}");

    /**
     * One shared anonymous instance, so name() returns the same object on every call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetAccountsAndCards";
        }
    };

    /**
     * Fixed at construction; this query object never changes which variables it sends.
     */
    private final Variables variables;

    /**
     * Rejects a null Input wrapper but accepts an Input that is not defined. In that case the
     * variable is left out of the request and the document's default of false applies on the
     * server.
     */
    public GetAccountsAndCardsQuery(Input<Boolean> includeNonTransferableAccounts) {
        Utils.checkNotNull(includeNonTransferableAccounts, "includeNonTransferableAccounts == null");
        this.variables = new Variables(includeNonTransferableAccounts);
    }

    /**
     * Fixed identifier string for this operation, passed to the library alongside or in place of
     * the document depending on how the request body is composed.
     */
    @Override
    public String operationId() {
        return "2010bfa52296c981537672bec40b8110891d538501b1eb50e2a92eca0c6771ba";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Identity because the data and wrapped-data type parameters are both Data.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    /**
     * A new root mapper per call. Its child mappers are created as its fields, so one call yields
     * a complete tree of mappers for a single parse.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Every other parse overload ends up here. The library parser reads the JSON envelope and
     * calls responseFieldMapper() to turn the data section into Data.
     */
    @Override
    public Response<GetAccountsAndCardsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    /**
     * Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
     */
    @Override
    public Response<GetAccountsAndCardsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    /**
     * Uses the library's default scalar adapters; this query has no custom scalar fields to map.
     */
    @Override
    public Response<GetAccountsAndCardsQuery.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<GetAccountsAndCardsQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    /**
     * The fixed arguments mean no automatic persisted-query mode and the full query document
     * included in the body.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    /**
     * Same body as the adapter-taking overload, using the default scalar adapters.
     */
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Lets the caller choose persisted-query mode and whether the document text goes into the
     * body; the other two overloads fix these to false and true.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Holds the one optional Boolean argument. It exposes that argument both as a map and through
     * a marshaller, and the two agree because both test the same `defined` flag.
     */
    public static final class Variables extends Operation.Variables {
        private final Input<Boolean> includeNonTransferableAccountsInput;
        /**
         * Insertion-ordered and marked transient, so it is rebuilt from the Input on construction
         * rather than carried through Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * The key is added only when the Input is defined. An absent input gives an empty map,
         * while a defined input whose value is null still adds the key with a null value.
         */
        Variables(Input<Boolean> input) {
            this.includeNonTransferableAccountsInput = input;
            if (input.defined) {
                this.valueMap.put("includeNonTransferableAccounts", input.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the argument only when it is defined, mirroring the constructor's rule for
            // valueMap. With Input.absent() nothing is written, and the server uses the document
            // default of false.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    if (Variables.this.includeNonTransferableAccountsInput.defined) {
                        inputFieldWriter.writeBoolean("includeNonTransferableAccounts", Variables.this.includeNonTransferableAccountsInput.value);
                    }
                }
            };
        }

        /**
         * Read-only view over the map built in the constructor; callers cannot add or remove
         * variables through it.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Root of the parsed reply: six required top-level objects, each built by its own nested
     * Mapper. Every field is final and null-checked, so equals, hashCode and toString can read
     * them without null guards.
     */
    public static class Data implements Operation.Data {
        /**
         * Index order 0 to 5 is wallet, connectedAccounts, canLinkBank, canLinkPayPal,
         * canLinkVenmo, linkedCards. The marshaller and Mapper both address fields by these
         * positions.
         */
        static final ResponseField[] RESPONSE_FIELDS;
        final CanLinkBank canLinkBank;
        final CanLinkPayPal canLinkPayPal;
        final CanLinkVenmo canLinkVenmo;
        final ConnectedAccounts connectedAccounts;
        final LinkedCards linkedCards;
        final Wallet2 wallet;
        /**
         * Set only after hashCode is stored. Because both fields are volatile, a thread that sees
         * true also sees the stored hash.
         */
        private volatile boolean hashCodeComputed;

        static {
            // Argument descriptor for connectedAccounts. It says the argument's value comes from
            // the variable named includeNonTransferableAccounts rather than a literal, so the
            // library can resolve it against the query's Variables, for example when building
            // cache keys.
            Map unmodifiableMap = new UnmodifiableMapBuilder(1).put("includeNonTransferableAccounts", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "includeNonTransferableAccounts").build()).build();
            // Every field is marked non-optional with no conditions, and only connectedAccounts
            // carries arguments. The other five pass null.
            RESPONSE_FIELDS = new ResponseField[]{ResponseField.forObject("wallet", "wallet", null, false, Collections.emptyList()), ResponseField.forObject("connectedAccounts", "connectedAccounts", unmodifiableMap, false, Collections.emptyList()), ResponseField.forObject("canLinkBank", "canLinkBank", null, false, Collections.emptyList()), ResponseField.forObject("canLinkPayPal", "canLinkPayPal", null, false, Collections.emptyList()), ResponseField.forObject("canLinkVenmo", "canLinkVenmo", null, false, Collections.emptyList()), ResponseField.forObject("linkedCards", "linkedCards", null, false, Collections.emptyList())};
        }

        /**
         * The parameter order matches the field order in RESPONSE_FIELDS, which is also the order
         * in which the Mapper reads the fields before passing them here.
         */
        public Data(Wallet2 wallet, ConnectedAccounts connectedAccounts, CanLinkBank canLinkBank, CanLinkPayPal canLinkPayPal, CanLinkVenmo canLinkVenmo, LinkedCards linkedCards) {
            this.wallet = Utils.checkNotNull(wallet, "wallet == null");
            this.connectedAccounts = Utils.checkNotNull(connectedAccounts, "connectedAccounts == null");
            this.canLinkBank = Utils.checkNotNull(canLinkBank, "canLinkBank == null");
            this.canLinkPayPal = Utils.checkNotNull(canLinkPayPal, "canLinkPayPal == null");
            this.canLinkVenmo = Utils.checkNotNull(canLinkVenmo, "canLinkVenmo == null");
            this.linkedCards = Utils.checkNotNull(linkedCards, "linkedCards == null");
        }

        public Wallet2 getWallet() {
            return this.wallet;
        }

        public ConnectedAccounts getConnectedAccounts() {
            return this.connectedAccounts;
        }

        public CanLinkBank getCanLinkBank() {
            return this.canLinkBank;
        }

        public CanLinkPayPal getCanLinkPayPal() {
            return this.canLinkPayPal;
        }

        public CanLinkVenmo getCanLinkVenmo() {
            return this.canLinkVenmo;
        }

        public LinkedCards getLinkedCards() {
            return this.linkedCards;
        }

        /**
         * Writes each child object under its field descriptor, in the same index order the Mapper
         * reads. Each child marshaller then writes that object's own fields.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] responseFieldArr = Data.RESPONSE_FIELDS;
                    responseWriter.writeObject(responseFieldArr[0], Data.this.wallet.marshaller());
                    responseWriter.writeObject(responseFieldArr[1], Data.this.connectedAccounts.marshaller());
                    responseWriter.writeObject(responseFieldArr[2], Data.this.canLinkBank.marshaller());
                    responseWriter.writeObject(responseFieldArr[3], Data.this.canLinkPayPal.marshaller());
                    responseWriter.writeObject(responseFieldArr[4], Data.this.canLinkVenmo.marshaller());
                    responseWriter.writeObject(responseFieldArr[5], Data.this.linkedCards.marshaller());
                }
            };
        }

        /**
         * Compares all six children with their own equals. Since the fields are never null, no
         * null checks are needed; the instanceof test also accepts subclass instances.
         */
        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            // A single differing child makes the result false. The first mismatch short-circuits
            // the remaining comparisons.
            if (!this.wallet.equals(data.wallet) || !this.connectedAccounts.equals(data.connectedAccounts) || !this.canLinkBank.equals(data.canLinkBank) || !this.canLinkPayPal.equals(data.canLinkPayPal) || !this.canLinkVenmo.equals(data.canLinkVenmo) || !this.linkedCards.equals(data.linkedCards)) {
                equal = false;
            }
            return equal;
        }

        /**
         * Computed once and cached, which is valid because every field is final. Each step XORs in
         * the running value and multiplies by 1000003 with int overflow wrapping. For example, if
         * the wallet hash were 0, the first step gives 0 ^ 1000003 = 1000003, then 1000003 *
         * 1000003 = 1000006000009, which wraps to -721379959 before connectedAccounts' hash is
         * XORed in.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCode = ((((((((((this.wallet.hashCode() ^ 1000003) * 1000003) ^ this.connectedAccounts.hashCode()) * 1000003) ^ this.canLinkBank.hashCode()) * 1000003) ^ this.canLinkPayPal.hashCode()) * 1000003) ^ this.canLinkVenmo.hashCode()) * 1000003) ^ this.linkedCards.hashCode();
                // If two threads race, both compute the same value, so the duplicate write is
                // harmless.
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        /**
         * Cached values filled lazily by hashCode and toString.
         */
        private volatile int hashCode;
        private volatile String toString;

        /**
         * Built on first call from the children's own toString output and then reused. If a
         * child's text could change later, this cached string would keep the earlier text.
         */
        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "Data{wallet=" + this.wallet + ", connectedAccounts=" + this.connectedAccounts + ", canLinkBank=" + this.canLinkBank + ", canLinkPayPal=" + this.canLinkPayPal + ", canLinkVenmo=" + this.canLinkVenmo + ", linkedCards=" + this.linkedCards + "}";
            }
            return this.toString;
        }

        /**
         * Holds one child mapper per top-level field. They are created with this mapper and reused
         * for every map call on it.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final CanLinkBank.Mapper canLinkBankFieldMapper = new CanLinkBank.Mapper();
            final CanLinkPayPal.Mapper canLinkPayPalFieldMapper = new CanLinkPayPal.Mapper();
            final CanLinkVenmo.Mapper canLinkVenmoFieldMapper = new CanLinkVenmo.Mapper();
            final ConnectedAccounts.Mapper connectedAccountsFieldMapper = new ConnectedAccounts.Mapper();
            final LinkedCards.Mapper linkedCardsFieldMapper = new LinkedCards.Mapper();
            final Wallet2.Mapper walletFieldMapper = new Wallet2.Mapper();

            /**
             * Reads the six objects in constructor-argument order. Each readObject locates the
             * field by its descriptor and passes a reader scoped to that JSON object into the
             * child mapper. A missing required object makes the Data constructor reject the null.
             */
            @Override
            public Data map(ResponseReader responseReader) {
                return new Data(responseReader.readObject(Data.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Wallet2>() {
                    @Override
                    public Wallet2 read(ResponseReader responseReader) {
                        return Mapper.this.walletFieldMapper.map(responseReader);
                    }
                }), responseReader.readObject(Data.RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<ConnectedAccounts>() {
                    @Override
                    public ConnectedAccounts read(ResponseReader responseReader) {
                        return Mapper.this.connectedAccountsFieldMapper.map(responseReader);
                    }
                }), responseReader.readObject(Data.RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<CanLinkBank>() {
                    @Override
                    public CanLinkBank read(ResponseReader responseReader) {
                        return Mapper.this.canLinkBankFieldMapper.map(responseReader);
                    }
                }), responseReader.readObject(Data.RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<CanLinkPayPal>() {
                    @Override
                    public CanLinkPayPal read(ResponseReader responseReader) {
                        return Mapper.this.canLinkPayPalFieldMapper.map(responseReader);
                    }
                }), responseReader.readObject(Data.RESPONSE_FIELDS[4], new ResponseReader.ObjectReader<CanLinkVenmo>() {
                    @Override
                    public CanLinkVenmo read(ResponseReader responseReader) {
                        return Mapper.this.canLinkVenmoFieldMapper.map(responseReader);
                    }
                }), responseReader.readObject(Data.RESPONSE_FIELDS[5], new ResponseReader.ObjectReader<LinkedCards>() {
                    @Override
                    public LinkedCards read(ResponseReader responseReader) {
                        return Mapper.this.linkedCardsFieldMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    /**
     * Wallet selection: a `__typename` plus one required nested money object. The type name is
     * stored so it can be written back out and compared.
     */
    public static class Wallet2 {
        /**
         * Index 0 is the type name string and index 1 is the nested object. The marshaller and
         * Mapper both rely on this order.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("minimumWithdrawBalance", "minimumWithdrawBalance", null, false, Collections.emptyList())};
        final MinimumWithdrawBalance minimumWithdrawBalance;
        final String typename;
        private volatile boolean hashCodeComputed;

        /**
         * Both values are required; a null from the reader is rejected here rather than surfacing
         * later in equals or hashCode.
         */
        public Wallet2(String typename, MinimumWithdrawBalance minimumWithdrawBalance) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.minimumWithdrawBalance = Utils.checkNotNull(minimumWithdrawBalance, "minimumWithdrawBalance == null");
        }

        /**
         * Writes the type name first, then delegates the nested object to its own marshaller, so
         * the output nests in the same way the reply did.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] responseFieldArr = Wallet2.RESPONSE_FIELDS;
                    responseWriter.writeString(responseFieldArr[0], Wallet2.this.typename);
                    responseWriter.writeObject(responseFieldArr[1], Wallet2.this.minimumWithdrawBalance.marshaller());
                }
            };
        }

        public MinimumWithdrawBalance getMinimumWithdrawBalance() {
            return this.minimumWithdrawBalance;
        }

        /**
         * Equal only when both the type name and the nested balance are equal.
         */
        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Wallet2)) {
                return false;
            }
            Wallet2 that = (Wallet2) obj;
            if (!this.typename.equals(that.typename) || !this.minimumWithdrawBalance.equals(that.minimumWithdrawBalance)) {
                equal = false;
            }
            return equal;
        }

        /**
         * Two-part mix: ((typename hash ^ 1000003) * 1000003) ^ balance hash, wrapping on
         * overflow. If both hashes were 0, the result would be (1000003 * 1000003) wrapped, which
         * is -721379959.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.minimumWithdrawBalance.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        private volatile int hashCode;
        private volatile String toString;

        /**
         * The text label is "Wallet" rather than the class name, which matters to anything
         * matching on this output.
         */
        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "Wallet{__typename=" + this.typename + ", minimumWithdrawBalance=" + this.minimumWithdrawBalance + "}";
            }
            return this.toString;
        }

        /**
         * Reads the type name at index 0, then the nested object at index 1 through the balance
         * mapper created with this mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<Wallet2> {
            final MinimumWithdrawBalance.Mapper minimumWithdrawBalanceFieldMapper = new MinimumWithdrawBalance.Mapper();

            @Override
            public Wallet2 map(ResponseReader responseReader) {
                ResponseField[] responseFieldArr = Wallet2.RESPONSE_FIELDS;
                return new Wallet2(responseReader.readString(responseFieldArr[0]), responseReader.readObject(responseFieldArr[1], new ResponseReader.ObjectReader<MinimumWithdrawBalance>() {
                    @Override
                    public MinimumWithdrawBalance read(ResponseReader responseReader) {
                        return Mapper.this.minimumWithdrawBalanceFieldMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    /**
     * Money object whose fields come entirely from the moneyDetails fragment. Only `__typename` is
     * read directly, and everything else goes through Fragments to MoneyDetails2.
     */
    public static class MinimumWithdrawBalance {
        /**
         * The mapper reads, and the marshaller writes, only the `__typename` descriptor at index
         * 0.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private final Fragments fragments;
        final String typename;
        private volatile boolean hashCodeComputed;

        /**
         * Wrapper for the single fragment spread on this object. It keeps the fragment's decoded
         * form separate from the type name read at this level.
         */
        public static class Fragments {
            final MoneyDetails2 moneyDetails;
            private volatile boolean hashCodeComputed;

            /**
             * The fragment is required; a null MoneyDetails2 is rejected.
             */
            public Fragments(MoneyDetails2 moneyDetails) {
                this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
            }

            public MoneyDetails2 getMoneyDetails() {
                return this.moneyDetails;
            }

            /**
             * writeFragment places the fragment's fields directly into the current object rather
             * than under a new key, matching the spread syntax in the query.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.moneyDetails.marshaller());
                    }
                };
            }

            /**
             * Delegates entirely to MoneyDetails2's equals.
             */
            @Override
            public boolean equals(Object obj) {
                boolean equal = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                if (!this.moneyDetails.equals(((Fragments) obj).moneyDetails)) {
                    equal = false;
                }
                return equal;
            }

            /**
             * A single XOR, with no multiply. For example, a fragment hash of 1 gives 1000003 ^ 1
             * = 1000002.
             */
            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.hashCode = 1000003 ^ this.moneyDetails.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.hashCode;
            }

            private volatile int hashCode;
            private volatile String toString;

            @Override
            public String toString() {
                if (this.toString == null) {
                    this.toString = "Fragments{moneyDetails=" + this.moneyDetails + "}";
                }
                return this.toString;
            }

            /**
             * Decodes the fragment from the same JSON object that holds `__typename`, not from a
             * child object.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment descriptor keyed on `__typename`, with an empty condition list, so it
                 * applies whatever type name the object has.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

                /**
                 * readFragment passes the current object to the ObjectReader, which runs the
                 * MoneyDetails2 mapper over it.
                 */
                @Override
                public Fragments map(ResponseReader responseReader) {
                    return new Fragments(responseReader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
                        @Override
                        public MoneyDetails2 read(ResponseReader responseReader) {
                            return Mapper.this.moneyDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }
        }

        /**
         * Both parts are required, so a reply missing the type name or the money fields fails
         * here.
         */
        public MinimumWithdrawBalance(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes the type name and then inlines the fragment's fields into the same writer,
         * producing one flat object rather than a nested one.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(MinimumWithdrawBalance.RESPONSE_FIELDS[0], MinimumWithdrawBalance.this.typename);
                    MinimumWithdrawBalance.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MinimumWithdrawBalance)) {
                return false;
            }
            MinimumWithdrawBalance minimumWithdrawBalance = (MinimumWithdrawBalance) obj;
            if (!this.typename.equals(minimumWithdrawBalance.typename) || !this.fragments.equals(minimumWithdrawBalance.fragments)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        private volatile int hashCode;
        private volatile String toString;

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "MinimumWithdrawBalance{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toString;
        }

        /**
         * The same reader is used for both steps: the type name is read first, then the fragments
         * mapper reads the remaining fields of that same object.
         */
        public static final class Mapper implements ResponseFieldMapper<MinimumWithdrawBalance> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public MinimumWithdrawBalance map(ResponseReader responseReader) {
                return new MinimumWithdrawBalance(responseReader.readString(MinimumWithdrawBalance.RESPONSE_FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }
    }

    /**
     * List of connected accounts under its own `__typename`. The list is required, though it may
     * be empty.
     */
    public static class ConnectedAccounts {
        /**
         * Index 1 is a list descriptor; the mapper reads it with readList and the marshaller
         * writes it with writeList.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("accounts", "accounts", null, false, Collections.emptyList())};
        final List<Account2> accounts;
        final String typename;
        private volatile boolean hashCodeComputed;

        /**
         * The caller's list reference is stored without being wrapped as read-only here.
         */
        public ConnectedAccounts(String typename, List<Account2> accounts) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.accounts = (List) Utils.checkNotNull(accounts, "accounts == null");
        }

        public List<Account2> getAccounts() {
            return this.accounts;
        }

        /**
         * Writes the type name and then the accounts list. Each element is written as an object
         * through its own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] responseFieldArr = ConnectedAccounts.RESPONSE_FIELDS;
                    responseWriter.writeString(responseFieldArr[0], ConnectedAccounts.this.typename);
                    responseWriter.writeList(responseFieldArr[1], ConnectedAccounts.this.accounts, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Walks the items in list order, so the output keeps the reply's
                            // order. An empty list writes an empty array, since the loop body
                            // never runs.
                            Iterator it = items.iterator();
                            while (it.hasNext()) {
                                listItemWriter.writeObject(((Account2) it.next()).marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * List equality is element by element and in order, so the same accounts in a different
         * order are not equal.
         */
        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ConnectedAccounts)) {
                return false;
            }
            ConnectedAccounts connectedAccounts = (ConnectedAccounts) obj;
            if (!this.typename.equals(connectedAccounts.typename) || !this.accounts.equals(connectedAccounts.accounts)) {
                equal = false;
            }
            return equal;
        }

        /**
         * Uses the list's own hashCode, which depends on element order and on each account's
         * cached hash.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.accounts.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        private volatile int hashCode;
        private volatile String toString;

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "ConnectedAccounts{__typename=" + this.typename + ", accounts=" + this.accounts + "}";
            }
            return this.toString;
        }

        /**
         * One account mapper shared across every list element in a single map call.
         */
        public static final class Mapper implements ResponseFieldMapper<ConnectedAccounts> {
            final Account2.Mapper accountFieldMapper = new Account2.Mapper();

            @Override
            public ConnectedAccounts map(ResponseReader responseReader) {
                ResponseField[] responseFieldArr = ConnectedAccounts.RESPONSE_FIELDS;
                // The ListReader is called once per array element. Each element is read as an
                // object and decoded by the account mapper.
                return new ConnectedAccounts(responseReader.readString(responseFieldArr[0]), responseReader.readList(responseFieldArr[1], new ResponseReader.ListReader<Account2>() {
                    @Override
                    public Account2 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Account2>() {
                            @Override
                            public Account2 read(ResponseReader responseReader) {
                                return Mapper.this.accountFieldMapper.map(responseReader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * One connected account: a type name plus the connectedAccountDetails fragment, which carries
     * every other field.
     */
    public static class Account2 {
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private final Fragments fragments;
        final String typename;
        private volatile boolean hashCodeComputed;

        /**
         * Holds the decoded ConnectedAccountDetails for this account.
         */
        public static class Fragments {
            final ConnectedAccountDetails connectedAccountDetails;
            private volatile boolean hashCodeComputed;

            public Fragments(ConnectedAccountDetails connectedAccountDetails) {
                this.connectedAccountDetails = Utils.checkNotNull(connectedAccountDetails, "connectedAccountDetails == null");
            }

            public ConnectedAccountDetails getConnectedAccountDetails() {
                return this.connectedAccountDetails;
            }

            /**
             * Inlines the fragment's fields into the account object being written.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.connectedAccountDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                boolean equal = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                if (!this.connectedAccountDetails.equals(((Fragments) obj).connectedAccountDetails)) {
                    equal = false;
                }
                return equal;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Same single-XOR mix as the other fragment wrappers; the result changes only
                    // when the details' hash changes.
                    this.hashCode = 1000003 ^ this.connectedAccountDetails.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.hashCode;
            }

            private volatile int hashCode;
            private volatile String toString;

            @Override
            public String toString() {
                if (this.toString == null) {
                    this.toString = "Fragments{connectedAccountDetails=" + this.connectedAccountDetails + "}";
                }
                return this.toString;
            }

            /**
             * Reads the fragment from the account's own JSON object, not from a nested one.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ConnectedAccountDetails.ConnectedAccountDetailsMapper connectedAccountDetailsFieldMapper = new ConnectedAccountDetails.ConnectedAccountDetailsMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // The ObjectReader runs the ConnectedAccountDetails mapper over the current
                    // object.
                    return new Fragments(responseReader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ConnectedAccountDetails>() {
                        @Override
                        public ConnectedAccountDetails read(ResponseReader responseReader) {
                            return Mapper.this.connectedAccountDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }
        }

        /**
         * Both the type name and the fragment are required.
         */
        public Account2(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes `__typename` and then the fragment's fields into the same object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Account2.RESPONSE_FIELDS[0], Account2.this.typename);
                    Account2.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Account2)) {
                return false;
            }
            Account2 that = (Account2) obj;
            // Requires both the type name and the decoded details to be equal.
            if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        private volatile int hashCode;
        private volatile String toString;

        @Override
        public String toString() {
            if (this.toString == null) {
                // The label is "Account" rather than the class name.
                this.toString = "Account{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toString;
        }

        /**
         * Reads the type name first, then runs the fragments mapper on the same reader.
         */
        public static final class Mapper implements ResponseFieldMapper<Account2> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Account2 map(ResponseReader responseReader) {
                return new Account2(responseReader.readString(Account2.RESPONSE_FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }
    }

    /**
     * Bank-link eligibility: a type name plus the canPerformActionDetails fragment. CanLinkPayPal
     * and CanLinkVenmo are built the same way but remain separate types.
     */
    public static class CanLinkBank {
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private final Fragments fragments;
        final String typename;
        private volatile boolean hashCodeComputed;

        /**
         * Carries the decoded CanPerformActionDetails for the bank-link field.
         */
        public static class Fragments {
            final CanPerformActionDetails canPerformActionDetails;
            private volatile boolean hashCodeComputed;

            public Fragments(CanPerformActionDetails canPerformActionDetails) {
                this.canPerformActionDetails = Utils.checkNotNull(canPerformActionDetails, "canPerformActionDetails == null");
            }

            public CanPerformActionDetails getCanPerformActionDetails() {
                return this.canPerformActionDetails;
            }

            /**
             * Inlines the fragment's fields into the canLinkBank object.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.canPerformActionDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                boolean equal = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                if (!this.canPerformActionDetails.equals(((Fragments) obj).canPerformActionDetails)) {
                    equal = false;
                }
                return equal;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Same single-XOR mix: 1000003 ^ the details hash.
                    this.hashCode = 1000003 ^ this.canPerformActionDetails.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.hashCode;
            }

            private volatile int hashCode;
            private volatile String toString;

            @Override
            public String toString() {
                if (this.toString == null) {
                    this.toString = "Fragments{canPerformActionDetails=" + this.canPerformActionDetails + "}";
                }
                return this.toString;
            }

            /**
             * Each Fragments mapper creates its own CanPerformActionDetails mapper; the three link
             * types share none of them.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final CanPerformActionDetails.CanPerformActionDetailsMapper canPerformActionDetailsFieldMapper = new CanPerformActionDetails.CanPerformActionDetailsMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Decodes the fragment from the canLinkBank object itself.
                    return new Fragments(responseReader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CanPerformActionDetails>() {
                        @Override
                        public CanPerformActionDetails read(ResponseReader responseReader) {
                            return Mapper.this.canPerformActionDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }
        }

        /**
         * The type name and fragment are both required; null from the reader fails here.
         */
        public CanLinkBank(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Type name first, then the fragment's fields inline, matching the order the Mapper reads
         * them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(CanLinkBank.RESPONSE_FIELDS[0], CanLinkBank.this.typename);
                    CanLinkBank.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CanLinkBank)) {
                return false;
            }
            CanLinkBank canLinkBank = (CanLinkBank) obj;
            if (!this.typename.equals(canLinkBank.typename) || !this.fragments.equals(canLinkBank.fragments)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // ((typename hash ^ 1000003) * 1000003) ^ fragments hash, computed once and then
                // cached.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        private volatile int hashCode;
        private volatile String toString;

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "CanLinkBank{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toString;
        }

        /**
         * Reads the type name, then decodes the fragment from the same object.
         */
        public static final class Mapper implements ResponseFieldMapper<CanLinkBank> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public CanLinkBank map(ResponseReader responseReader) {
                return new CanLinkBank(responseReader.readString(CanLinkBank.RESPONSE_FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }
    }

    /**
     * PayPal-link eligibility, decoded through the canPerformActionDetails fragment just as the
     * bank-link result is.
     */
    public static class CanLinkPayPal {
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private final Fragments fragments;
        final String typename;
        private volatile boolean hashCodeComputed;

        /**
         * Holds the decoded CanPerformActionDetails for the PayPal-link field.
         */
        public static class Fragments {
            final CanPerformActionDetails canPerformActionDetails;
            private volatile boolean hashCodeComputed;

            public Fragments(CanPerformActionDetails canPerformActionDetails) {
                this.canPerformActionDetails = Utils.checkNotNull(canPerformActionDetails, "canPerformActionDetails == null");
            }

            public CanPerformActionDetails getCanPerformActionDetails() {
                return this.canPerformActionDetails;
            }

            /**
             * Writes the fragment's fields into the canLinkPayPal object with no extra nesting.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.canPerformActionDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                boolean equal = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                if (!this.canPerformActionDetails.equals(((Fragments) obj).canPerformActionDetails)) {
                    equal = false;
                }
                return equal;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.hashCode = 1000003 ^ this.canPerformActionDetails.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.hashCode;
            }

            private volatile int hashCode;
            private volatile String toString;

            @Override
            public String toString() {
                if (this.toString == null) {
                    this.toString = "Fragments{canPerformActionDetails=" + this.canPerformActionDetails + "}";
                }
                return this.toString;
            }

            /**
             * Builds its own details mapper, used for each map call.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final CanPerformActionDetails.CanPerformActionDetailsMapper canPerformActionDetailsFieldMapper = new CanPerformActionDetails.CanPerformActionDetailsMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // The fragment is read from the current object, the one holding
                    // canLinkPayPal's type name.
                    return new Fragments(responseReader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CanPerformActionDetails>() {
                        @Override
                        public CanPerformActionDetails read(ResponseReader responseReader) {
                            return Mapper.this.canPerformActionDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }
        }

        /**
         * Both values are required.
         */
        public CanLinkPayPal(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes the type name and then inlines the fragment.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(CanLinkPayPal.RESPONSE_FIELDS[0], CanLinkPayPal.this.typename);
                    CanLinkPayPal.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CanLinkPayPal)) {
                return false;
            }
            CanLinkPayPal canLinkPayPal = (CanLinkPayPal) obj;
            if (!this.typename.equals(canLinkPayPal.typename) || !this.fragments.equals(canLinkPayPal.fragments)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same two-part mix as the other wrapper types, cached after the first call.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        private volatile int hashCode;
        private volatile String toString;

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "CanLinkPayPal{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toString;
        }

        /**
         * Reads `__typename` and then the fragment from the same reader, in that order.
         */
        public static final class Mapper implements ResponseFieldMapper<CanLinkPayPal> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public CanLinkPayPal map(ResponseReader responseReader) {
                return new CanLinkPayPal(responseReader.readString(CanLinkPayPal.RESPONSE_FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }
    }

    /**
     * Venmo-link eligibility, decoded through the canPerformActionDetails fragment like the other
     * two link results.
     */
    public static class CanLinkVenmo {
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private final Fragments fragments;
        final String typename;
        private volatile boolean hashCodeComputed;

        /**
         * Holds the decoded CanPerformActionDetails for the Venmo-link field.
         */
        public static class Fragments {
            final CanPerformActionDetails canPerformActionDetails;
            private volatile boolean hashCodeComputed;

            public Fragments(CanPerformActionDetails canPerformActionDetails) {
                this.canPerformActionDetails = Utils.checkNotNull(canPerformActionDetails, "canPerformActionDetails == null");
            }

            public CanPerformActionDetails getCanPerformActionDetails() {
                return this.canPerformActionDetails;
            }

            /**
             * Inlines the fragment's fields into the canLinkVenmo object.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.canPerformActionDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                boolean equal = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                if (!this.canPerformActionDetails.equals(((Fragments) obj).canPerformActionDetails)) {
                    equal = false;
                }
                return equal;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.hashCode = 1000003 ^ this.canPerformActionDetails.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.hashCode;
            }

            private volatile int hashCode;
            private volatile String toString;

            @Override
            public String toString() {
                if (this.toString == null) {
                    this.toString = "Fragments{canPerformActionDetails=" + this.canPerformActionDetails + "}";
                }
                return this.toString;
            }

            /**
             * Owns a details mapper that is reused across map calls on this instance.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final CanPerformActionDetails.CanPerformActionDetailsMapper canPerformActionDetailsFieldMapper = new CanPerformActionDetails.CanPerformActionDetailsMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Reads the fragment from the canLinkVenmo object itself.
                    return new Fragments(responseReader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CanPerformActionDetails>() {
                        @Override
                        public CanPerformActionDetails read(ResponseReader responseReader) {
                            return Mapper.this.canPerformActionDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }
        }

        /**
         * Rejects a missing type name or fragment.
         */
        public CanLinkVenmo(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Type name first, then fragment fields, mirroring the Mapper's read order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(CanLinkVenmo.RESPONSE_FIELDS[0], CanLinkVenmo.this.typename);
                    CanLinkVenmo.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CanLinkVenmo)) {
                return false;
            }
            CanLinkVenmo canLinkVenmo = (CanLinkVenmo) obj;
            if (!this.typename.equals(canLinkVenmo.typename) || !this.fragments.equals(canLinkVenmo.fragments)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Cached after the first computation; the fields are final, so the value stays
                // valid.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        private volatile int hashCode;
        private volatile String toString;

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "CanLinkVenmo{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toString;
        }

        /**
         * Reads the type name and then passes the same reader to the fragments mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<CanLinkVenmo> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public CanLinkVenmo map(ResponseReader responseReader) {
                return new CanLinkVenmo(responseReader.readString(CanLinkVenmo.RESPONSE_FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }
    }

    /**
     * Linked cards under their own `__typename`. The cards list is required but may be empty.
     */
    public static class LinkedCards {
        /**
         * Index 0 is the type name and index 1 is the cards list.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("cards", "cards", null, false, Collections.emptyList())};
        final List<LinkedCard> cards;
        final String typename;
        private volatile boolean hashCodeComputed;

        /**
         * Stores the list reference that the reader produced.
         */
        public LinkedCards(String typename, List<LinkedCard> cards) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.cards = (List) Utils.checkNotNull(cards, "cards == null");
        }

        public List<LinkedCard> getCards() {
            return this.cards;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] responseFieldArr = LinkedCards.RESPONSE_FIELDS;
                    responseWriter.writeString(responseFieldArr[0], LinkedCards.this.typename);
                    // Each card is written as one object through its own marshaller, in list
                    // order; an empty list writes an empty array.
                    responseWriter.writeList(responseFieldArr[1], LinkedCards.this.cards, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator it = items.iterator();
                            while (it.hasNext()) {
                                listItemWriter.writeObject(((LinkedCard) it.next()).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LinkedCards)) {
                return false;
            }
            LinkedCards linkedCards = (LinkedCards) obj;
            // Order-sensitive list comparison, plus type-name equality.
            if (!this.typename.equals(linkedCards.typename) || !this.cards.equals(linkedCards.cards)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The list hash depends on each card's hash and on card order.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.cards.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        private volatile int hashCode;
        private volatile String toString;

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "LinkedCards{__typename=" + this.typename + ", cards=" + this.cards + "}";
            }
            return this.toString;
        }

        /**
         * One card mapper serves every element of the list.
         */
        public static final class Mapper implements ResponseFieldMapper<LinkedCards> {
            final LinkedCard.Mapper cardFieldMapper = new LinkedCard.Mapper();

            @Override
            public LinkedCards map(ResponseReader responseReader) {
                ResponseField[] responseFieldArr = LinkedCards.RESPONSE_FIELDS;
                // For each array element, readObject scopes the reader to that card and the card
                // mapper decodes it.
                return new LinkedCards(responseReader.readString(responseFieldArr[0]), responseReader.readList(responseFieldArr[1], new ResponseReader.ListReader<LinkedCard>() {
                    @Override
                    public LinkedCard read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<LinkedCard>() {
                            @Override
                            public LinkedCard read(ResponseReader responseReader) {
                                return Mapper.this.cardFieldMapper.map(responseReader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * One linked card: a type name plus the linkedCardDetails fragment, which holds the card's own
     * fields.
     */
    public static class LinkedCard {
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private final Fragments fragments;
        final String typename;
        private volatile boolean hashCodeComputed;

        /**
         * Holds the decoded LinkedCardDetails for this card.
         */
        public static class Fragments {
            final LinkedCardDetails linkedCardDetails;
            private volatile boolean hashCodeComputed;

            public Fragments(LinkedCardDetails linkedCardDetails) {
                this.linkedCardDetails = Utils.checkNotNull(linkedCardDetails, "linkedCardDetails == null");
            }

            public LinkedCardDetails getLinkedCardDetails() {
                return this.linkedCardDetails;
            }

            /**
             * Inlines the card fragment's fields into the card object being written.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(Fragments.this.linkedCardDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                boolean equal = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                if (!this.linkedCardDetails.equals(((Fragments) obj).linkedCardDetails)) {
                    equal = false;
                }
                return equal;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Single XOR with 1000003, as in the other fragment wrappers.
                    this.hashCode = 1000003 ^ this.linkedCardDetails.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.hashCode;
            }

            private volatile int hashCode;
            private volatile String toString;

            @Override
            public String toString() {
                if (this.toString == null) {
                    this.toString = "Fragments{linkedCardDetails=" + this.linkedCardDetails + "}";
                }
                return this.toString;
            }

            /**
             * Decodes the card fragment from the card's own JSON object.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final LinkedCardDetails.LinkedCardDetailsMapper linkedCardDetailsFieldMapper = new LinkedCardDetails.LinkedCardDetailsMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // The ObjectReader runs the LinkedCardDetails mapper over the current card
                    // object.
                    return new Fragments(responseReader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<LinkedCardDetails>() {
                        @Override
                        public LinkedCardDetails read(ResponseReader responseReader) {
                            return Mapper.this.linkedCardDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }
        }

        /**
         * Both the type name and the fragment are required.
         */
        public LinkedCard(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes `__typename` and then the fragment's fields flat into the same object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(LinkedCard.RESPONSE_FIELDS[0], LinkedCard.this.typename);
                    LinkedCard.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LinkedCard)) {
                return false;
            }
            LinkedCard linkedCard = (LinkedCard) obj;
            if (!this.typename.equals(linkedCard.typename) || !this.fragments.equals(linkedCard.fragments)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // ((typename hash ^ 1000003) * 1000003) ^ fragments hash, wrapping on overflow and
                // cached.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        private volatile int hashCode;
        private volatile String toString;

        @Override
        public String toString() {
            if (this.toString == null) {
                // The label is "Card" rather than the class name.
                this.toString = "Card{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toString;
        }

        /**
         * Reads the card's type name, then decodes the fragment from the same reader.
         */
        public static final class Mapper implements ResponseFieldMapper<LinkedCard> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public LinkedCard map(ResponseReader responseReader) {
                return new LinkedCard(responseReader.readString(LinkedCard.RESPONSE_FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }
    }
}
