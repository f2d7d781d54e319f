/*
 * Describes one BookProperty GraphQL mutation call for the Apollo runtime. The constructor checks
 * and stores nine variables, and the mutation object supplies the minified document, a fixed
 * operation id and the request bodies. Its parse methods turn a response into BookPropertyData.
 * Parsing runs from BookPropertyDataMapper into BookPropertyResultMapper, which reads __typename
 * and then lets BookPropertyResultFragmentsMapper read the bookPropertyResultDetails fragment from
 * the same JSON object. Marshallers walk the same tree in reverse to write data back out. The
 * value classes are immutable and memoize toString and hashCode in volatile fields, and
 * BookPropertyVariables writes the inputs in the order the document declares them.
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
import app.feed.BookPropertyResultDetails;
import dosh.schema.model.authed.type.BillingAddress;
import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.PaymentCardInput;
import dosh.schema.model.authed.type.SelectionMode;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * One call of the BookProperty mutation with nine required variables. The bookProperty result is
 * the one member stored without a Utils.checkNotNull call.
 */
public final class BookPropertyMutation
implements Mutation<BookPropertyMutation.BookPropertyData, BookPropertyMutation.BookPropertyData, BookPropertyMutation.BookPropertyVariables> {
    /**
     * Minified once at class load and shared by every instance. The document declares the nine
     * variables and selects bookProperty with __typename plus a spread of
     * bookPropertyResultDetails. It also defines every fragment that spread depends on, because
     * GraphQL requires spread fragments to be defined in the same document. Renaming a variable
     * here means renaming it in BookPropertyVariables' map and marshaller and in the argument map
     * of BookPropertyData.RESPONSE_FIELDS, or the document will reference a variable the request
     * never sends.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation BookProperty($requestToken: ID!, $rateId: ID!, $financialTerm: String!, $searchSessionId: ID!, $propertyId: ID!, $billingInfo: BookingBillingInfo!, $guestInfo: BookingGuestInfo!, $emailAddress: String!, $rateType: BookingRateType!) {\n  bookProperty(requestToken: $requestToken, rateId: $rateId, financialTerm: $financialTerm, searchSessionId: $searchSessionId, propertyId: $propertyId, billingInfo: $billingInfo, guestInfo: $guestInfo, emailAddress: $emailAddress, rateType: $rateType) {\n    __typename\n    ... bookPropertyResultDetails\n  }\n}\nfragment bookPropertyResultDetails on BookPropertyResult {\n  __typename\n  status\n  bookingId\n  statusPollingToken\n  statusExplanation {\n    __typename\n    ... on BasicAlert {\n      __typename\n      ... basicAlertDetails\n    }\n    ... on ResendEmailVerificationAlert {\n      __typename\n      ... resendVerificationAlertDetails\n    }\n    ... on PropertyAvailabilityChangeAlert {\n      __typename\n      title\n      body\n      propertyId\n      searchSessionId\n      availabilityStatus\n    }\n    ... on URLActionButtonAlert {\n      ... urlAlertDetails\n    }\n  }\n  rateChangeExplanation {\n    __typename\n    ... rateChangeAlertDetails\n  }\n}\nfragment rateChangeAlertDetails on RateChangeAlert {\n  __typename\n  title\n  subtitle\n  body\n  button\n  rate {\n    __typename\n    rateId\n    gateway\n    name\n    description\n    rateMessage\n    financialTerm\n    avgNightlyCost {\n      __typename\n      ... moneyDetails\n    }\n    bookingCostSummary {\n      __typename\n      totalCashBack {\n        __typename\n        ... cashBackDetails\n      }\n      totalCashBackText\n      totalCashBackSubtext\n      taxesAndFees {\n        __typename\n        ... moneyDetails\n      }\n      totalCost {\n        __typename\n        ... moneyDetails\n      }\n      totalBookingCost {\n        __typename\n        ... moneyDetails\n      }\n    }\n    cashBackBonus {\n      __typename\n      title\n      headline\n      cashBack {\n        __typename\n        ... cashBackDetails\n      }\n      promoCode\n    }\n    refundable\n  }\n  rateChangeStatus\n}\nfragment moneyDetails on Money {\n  __typename\n  currency\n  amount\n  scaleFactor\n  display\n  formattingLocale\n  isFiat\n}\nfragment cashBackDetails on CashBack {\n  __typename\n  analyticType\n  analyticAmount\n  display\n}\nfragment basicAlertDetails on BasicAlert {\n  __typename\n  title\n  body\n  bodyAlignment\n  button\n}\nfragment resendVerificationAlertDetails on ResendEmailVerificationAlert {\n  __typename\n  title\n  body\n  bodyAlignment\n  email\n  actionButton\n  cancelButton\n}\nfragment urlAlertDetails on URLActionButtonAlert {\n  __typename\n  title\n  body\n  urlActionButton {\n    __typename\n    ... urlActionButtonDetails\n  }\n  cancelButton\n  actionIsPrimary\n}\nfragment urlActionButtonDetails on URLActionButton {\n  __typename\n  text {\n    __typename\n    ... accessibilityStringDetails\n  }\n  action {\n    __typename\n    ...urlActionDetails\n  }\n}\nfragment accessibilityStringDetails on AccessibilityString {\n  __typename\n  text\n  accessibilityLabel\n}\nfragment urlActionDetails on URLAction {\n  __typename\n  analytic {\n    __typename\n    name\n    properties {\n      __typename\n      ... analyticPropertyDetails\n    }\n  }\n  url\n}\nfragment analyticPropertyDetails on AnalyticProperty {\n  __typename\n  key\n  value\n}");
    /**
     * A single shared name object, whose name() returns the same name that follows the mutation
     * keyword in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName(){

        @Override
        public String name() {
            return "BookProperty";
        }
    };
    /**
     * Built once in the constructor and returned as is by variables(), so every request body
     * composed from this instance carries the same values.
     */
    private final BookPropertyVariables variables;

    public BookPropertyMutation(String requestToken, String rateId, String financialTerm, String searchSessionId, String propertyId, PaymentCardInput paymentCardInput, BillingAddress billingAddress, String emailAddress, SelectionMode selectionMode) {
        // Every argument goes through Utils.checkNotNull before the variables are built, one call for each of
        // the nine non-null variables the query declares.
        Utils.checkNotNull(requestToken, "requestToken == null");
        Utils.checkNotNull(rateId, "rateId == null");
        Utils.checkNotNull(financialTerm, "financialTerm == null");
        Utils.checkNotNull(searchSessionId, "searchSessionId == null");
        Utils.checkNotNull(propertyId, "propertyId == null");
        // The messages use the GraphQL variable names rather than the parameter names:
        // paymentCardInput reports as billingInfo, billingAddress as guestInfo and selectionMode
        // as rateType, matching where each value lands in BookPropertyVariables.
        Utils.checkNotNull(paymentCardInput, "billingInfo == null");
        Utils.checkNotNull(billingAddress, "guestInfo == null");
        Utils.checkNotNull(emailAddress, "emailAddress == null");
        Utils.checkNotNull(selectionMode, "rateType == null");
        this.variables = new BookPropertyVariables(requestToken, rateId, financialTerm, searchSessionId, propertyId, paymentCardInput, billingAddress, emailAddress, selectionMode);
    }

    /**
     * Returns a new mapper on each call, and each mapper builds its own nested mappers, so
     * separate parses share no mapper objects.
     */
    @Override
    public ResponseFieldMapper<BookPropertyData> responseFieldMapper() {
        return new BookPropertyData.BookPropertyDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Passes both flags to OperationRequestBodyComposer unchanged. The shorter overloads below fix
     * autoPersistQueries to false and withQueryDocument to true.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
    }

    @Override
    public String operationId() {
        // A fixed literal that is not computed from QUERY_DOCUMENT at run time, so editing the
        // document does not change it.
        return "503beebf31e580a5d2eafb886c39057f19942a7829dfef62ad1fe14560e93c1a";
    }

    @Override
    public BookPropertyVariables variables() {
        return this.variables;
    }

    @Override
    public BookPropertyData wrapData(BookPropertyData bookPropertyData) {
        // Identity: the Mutation is parameterized with BookPropertyData as both the data type and
        // the wrapped type, so no conversion is needed.
        return bookPropertyData;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<BookPropertyMutation.BookPropertyData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here, handing the stream, this operation and the adapters to
        // SimpleOperationResponseParser.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<BookPropertyMutation.BookPropertyData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so the ByteString path reuses the BufferedSource
        // overload above.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<BookPropertyMutation.BookPropertyData> parse(BufferedSource source) throws IOException {
        // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no custom scalar
        // adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<BookPropertyMutation.BookPropertyData> parse(ByteString byteString) throws IOException {
        // Uses the default adapters and then takes the Buffer conversion path above.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Same as the three-argument form with autoPersistQueries false and withQueryDocument
        // true, so the body always carries the query document text.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        // Like the overload above, but with ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Holds the bookProperty object: its __typename plus fragment data read from that same JSON
     * object. The constructor requires both, so a response missing either one fails during mapping
     * in Utils.checkNotNull.
     */
    public static class BookPropertyResult {
        /**
         * Index 0 describes __typename as a non-null string with no arguments, and both the mapper
         * and the marshaller below refer to it.
         */
        static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        /**
         * Lazy caches. $hashCode is written before the volatile flag, so a thread that sees
         * $hashCodeMemoized true also sees the stored hash. Threads racing on a first call just
         * compute the same value twice.
         */
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        final String __typename;
        private final BookPropertyResultFragments fragments;

        public BookPropertyResult(String typename, BookPropertyResultFragments bookPropertyResultFragments) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(bookPropertyResultFragments, "fragments == null");
        }

        public BookPropertyResultFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename first and then lets the fragments marshaller write into the same
         * writer, so the fragment fields land beside __typename in one object, mirroring how the
         * mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller(){

                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            // The fields are final, so the string built on the first call stays accurate.
            // Concurrent first calls may each build it, with identical results.
            if (this.$toString == null) {
                this.$toString = "BookProperty{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object object) {
            boolean equal = true;
            if (object == this) {
                return equal;
            }
            if (object instanceof BookPropertyResult) {
                BookPropertyResult bookPropertyResult = (BookPropertyResult)object;
                // Both fields are non-null by construction, so equals is called on them without
                // null checks.
                if (!this.__typename.equals(bookPropertyResult.__typename) || !this.fragments.equals(bookPropertyResult.fragments)) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Multiplication binds tighter than ^, so this is ((typenameHash ^ 1000003) *
                // 1000003) ^ fragmentsHash in int arithmetic that wraps on overflow. For example,
                // a typename hash of 0 gives 1000003 * 1000003 = 1000006000009, which wraps to
                // -721379959 before the XOR with the fragments hash.
                this.$hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class BookPropertyResultMapper
        implements ResponseFieldMapper<BookPropertyResult> {
            /**
             * Created together with this mapper and reused by every map() call on it.
             */
            final BookPropertyResultFragments.BookPropertyResultFragmentsMapper fragmentsMapper = new BookPropertyResultFragments.BookPropertyResultFragmentsMapper();

            @Override
            public BookPropertyResult map(ResponseReader reader) {
                // Reads __typename first. The fragments mapper then reads from the same reader,
                // not from a nested object, because the fragment spread sits on the bookProperty
                // object itself.
                String typename = reader.readString(RESPONSE_FIELDS[0]);
                BookPropertyResultFragments bookPropertyResultFragments = this.fragmentsMapper.map(reader);
                return new BookPropertyResult(typename, bookPropertyResultFragments);
            }
        }

        /**
         * Wraps the one fragment spread on bookProperty. The constructor rejects a null details
         * object, so a missing fragment fails at construction rather than later in a getter.
         */
        public static class BookPropertyResultFragments {
            private transient volatile String $toString;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile int $hashCode;
            final BookPropertyResultDetails bookPropertyResultDetails;

            public BookPropertyResultFragments(BookPropertyResultDetails bookPropertyResultDetails) {
                this.bookPropertyResultDetails = Utils.checkNotNull(bookPropertyResultDetails, "bookPropertyResultDetails == null");
            }

            public BookPropertyResultDetails getBookPropertyResultDetails() {
                return this.bookPropertyResultDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller(){

                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Only the details marshaller is passed, with no field key, so the
                        // fragment is written as part of the current object rather than under a
                        // name of its own.
                        writer.writeFragment(bookPropertyResultDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{bookPropertyResultDetails=" + this.bookPropertyResultDetails + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object object) {
                if (object == this) {
                    return true;
                }
                if (object instanceof BookPropertyResultFragments) {
                    BookPropertyResultFragments bookPropertyResultFragments = (BookPropertyResultFragments)object;
                    return this.bookPropertyResultDetails.equals(bookPropertyResultFragments.bookPropertyResultDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // With a details hash of 1 this yields 1 ^ 1000003 = 1000002. XOR with a
                    // constant is one-to-one, so distinct details hashes stay distinct.
                    this.$hashCode = this.bookPropertyResultDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class BookPropertyResultFragmentsMapper
            implements ResponseFieldMapper<BookPropertyResultFragments> {
                /**
                 * A fragment field with the __typename response name and no conditions. map()
                 * passes it to readFragment so the details mapper runs against the current object.
                 */
                static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final BookPropertyResultDetails.Mapper bookPropertyResultDetailsMapper = new BookPropertyResultDetails.Mapper();

                @Override
                public BookPropertyResultFragments map(ResponseReader reader) {
                    // If readFragment yields null, the checkNotNull in the Fragments constructor
                    // throws, which aborts the whole mapping.
                    BookPropertyResultDetails bookPropertyResultDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<BookPropertyResultDetails>(){

                        @Override
                        public BookPropertyResultDetails read(ResponseReader reader) {
                            return bookPropertyResultDetailsMapper.map(reader);
                        }
                    });
                    return new BookPropertyResultFragments(bookPropertyResultDetails);
                }
            }

        }

    }

    /**
     * Root of the response data. Unlike the nested types, its constructor has no null check, so
     * bookProperty may be null, and marshaller, equals and hashCode each handle that case.
     */
    public static class BookPropertyData
    implements Operation.Data {
        /**
         * The argument map binds each bookProperty argument to the operation variable of the same
         * name, in the order of the call in QUERY_DOCUMENT. The outer capacity 9 matches the nine
         * entries, and each inner 2 matches kind and variableName. The true argument marks the
         * field optional, consistent with the unchecked constructor.
         */
        static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forObject("bookProperty", "bookProperty", new UnmodifiableMapBuilder<String, Object>(9).put("requestToken", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "requestToken").build()).put("rateId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "rateId").build()).put("financialTerm", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "financialTerm").build()).put("searchSessionId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "searchSessionId").build()).put("propertyId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "propertyId").build()).put("billingInfo", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "billingInfo").build()).put("guestInfo", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "guestInfo").build()).put("emailAddress", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "emailAddress").build()).put("rateType", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "rateType").build()).build(), true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        final BookPropertyResult bookProperty;

        public BookPropertyData(BookPropertyResult bookPropertyResult) {
            this.bookProperty = bookPropertyResult;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller(){

                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes a null object when bookProperty is null instead of asking a null
                    // reference for its marshaller.
                    writer.writeObject(RESPONSE_FIELDS[0], bookProperty != null ? bookProperty.marshaller() : null);
                }
            };
        }

        public BookPropertyResult getBookProperty() {
            return this.bookProperty;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{bookProperty=" + this.bookProperty + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object object) {
            boolean equal = true;
            if (object == this) {
                return equal;
            }
            if (object instanceof BookPropertyData) {
                BookPropertyData bookPropertyData = (BookPropertyData)object;
                BookPropertyResult bookPropertyResult = this.bookProperty;
                BookPropertyResult otherBookPropertyResult = bookPropertyData.bookProperty;
                // Null-safe comparison: two instances whose bookProperty is null are equal, and
                // null never equals a non-null result.
                boolean sameResult = bookPropertyResult == null ? otherBookPropertyResult == null : bookPropertyResult.equals(otherBookPropertyResult);
                return sameResult;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                BookPropertyResult bookPropertyResult = this.bookProperty;
                // A null bookProperty hashes as 0, so the result is 0 ^ 1000003 = 1000003 for
                // every such instance, in line with equals treating them as equal.
                this.$hashCode = (bookPropertyResult == null ? 0 : bookPropertyResult.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class BookPropertyDataMapper
        implements ResponseFieldMapper<BookPropertyData> {
            /**
             * Built once per data mapper, and responseFieldMapper() creates a fresh data mapper on
             * each call.
             */
            final BookPropertyResult.BookPropertyResultMapper bookPropertyResultMapper = new BookPropertyResult.BookPropertyResultMapper();

            @Override
            public BookPropertyData map(ResponseReader reader) {
                // The callback maps the nested bookProperty object. Whatever readObject returns,
                // null included, goes to the constructor unchecked.
                BookPropertyResult bookPropertyResult = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<BookPropertyResult>(){

                    @Override
                    public BookPropertyResult read(ResponseReader reader) {
                        return bookPropertyResultMapper.map(reader);
                    }
                });
                return new BookPropertyData(bookPropertyResult);
            }
        }

    }

    /**
     * Variables in the query's declaration order. The map keeps the raw Java objects, while marshaller()
     * writes ID values, input-object marshallers and the enum's raw value.
     */
    public static final class BookPropertyVariables
    extends Operation.Variables {
        /**
         * Insertion ordered, so valueMap() yields keys in the order they are put below. Transient keeps
         * it out of Java serialization.
         */
        private final transient Map<String, Object> variablesMap = new LinkedHashMap<String, Object>();
        /**
         * Kept as fields for the marshaller, while the map above holds the same objects for
         * valueMap().
         */
        private final String requestToken;
        private final String rateId;
        private final String financialTerm;
        private final String searchSessionId;
        private final String propertyId;
        /**
         * billingInfo receives the PaymentCardInput argument and guestInfo receives the
         * BillingAddress argument. The names sent in the request follow these fields, not the
         * parameter types.
         */
        private final PaymentCardInput billingInfo;
        private final BillingAddress guestInfo;
        private final String emailAddress;
        private final SelectionMode rateType;

        /**
         * Package-private, with no checks of its own. The mutation constructor passes every
         * argument through Utils.checkNotNull first.
         */
        BookPropertyVariables(String requestToken, String rateId, String financialTerm, String searchSessionId, String propertyId, PaymentCardInput paymentCardInput, BillingAddress billingAddress, String emailAddress, SelectionMode selectionMode) {
            this.requestToken = requestToken;
            this.rateId = rateId;
            this.financialTerm = financialTerm;
            this.searchSessionId = searchSessionId;
            this.propertyId = propertyId;
            this.billingInfo = paymentCardInput;
            this.guestInfo = billingAddress;
            this.emailAddress = emailAddress;
            this.rateType = selectionMode;
            // The put order follows the variable list in QUERY_DOCUMENT, so a new variable should
            // be added here in the same position it takes there.
            this.variablesMap.put("requestToken", requestToken);
            this.variablesMap.put("rateId", rateId);
            this.variablesMap.put("financialTerm", financialTerm);
            this.variablesMap.put("searchSessionId", searchSessionId);
            this.variablesMap.put("propertyId", propertyId);
            this.variablesMap.put("billingInfo", paymentCardInput);
            this.variablesMap.put("guestInfo", billingAddress);
            this.variablesMap.put("emailAddress", emailAddress);
            this.variablesMap.put("rateType", selectionMode);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Reads the final fields when the request body is composed, so the values written are
            // the ones given at construction.
            return new InputFieldMarshaller(){

                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The four ID variables go through writeCustom with CustomScalar.ID, so the
                    // scalar adapters in use decide their wire form. financialTerm and
                    // emailAddress are written as plain strings.
                    writer.writeCustom("requestToken", CustomScalar.ID, requestToken);
                    writer.writeCustom("rateId", CustomScalar.ID, rateId);
                    writer.writeString("financialTerm", financialTerm);
                    writer.writeCustom("searchSessionId", CustomScalar.ID, searchSessionId);
                    writer.writeCustom("propertyId", CustomScalar.ID, propertyId);
                    // Each input object writes its own fields through its own marshaller. When
                    // built through the mutation constructor, both were checked non-null, so these
                    // calls never see null.
                    writer.writeObject("billingInfo", billingInfo.marshaller());
                    writer.writeObject("guestInfo", guestInfo.marshaller());
                    writer.writeString("emailAddress", emailAddress);
                    // rawValue() turns the SelectionMode constant into the string sent for the
                    // BookingRateType variable.
                    writer.writeString("rateType", rateType.rawValue());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the same map, so callers cannot change the variables
            // through it.
            return Collections.unmodifiableMap(this.variablesMap);
        }
    }

}
