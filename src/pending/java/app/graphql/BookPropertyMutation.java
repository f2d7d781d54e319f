package app.graphql;

import app.feed.BookPropertyResultDetails;
import dosh.schema.model.authed.type.BillingAddress;
import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.PaymentCardInput;
import dosh.schema.model.authed.type.SelectionMode;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One call of the BookProperty mutation with nine required variables. The bookProperty result is
 * the one member stored without a w.r_2.b call.
 */
public final class BookPropertyMutation
implements u.m_2<BookPropertyMutation.BookPropertyData, BookPropertyMutation.BookPropertyData, BookPropertyMutation.BookPropertyVariables> {
    /**
     * Every fragment spread has its definition in this string, including those spread only inside
     * other fragments, such as moneyDetails, cashBackDetails and urlActionDetails. GraphQL needs
     * each spread defined exactly once in the document, so a new spread means appending its
     * fragment here as well.
     */
    public static final String QUERY_DOCUMENT = w.k_2.a("mutation BookProperty($requestToken: ID!, $rateId: ID!, $financialTerm: String!, $searchSessionId: ID!, $propertyId: ID!, $billingInfo: BookingBillingInfo!, $guestInfo: BookingGuestInfo!, $emailAddress: String!, $rateType: BookingRateType!) {\n  bookProperty(requestToken: $requestToken, rateId: $rateId, financialTerm: $financialTerm, searchSessionId: $searchSessionId, propertyId: $propertyId, billingInfo: $billingInfo, guestInfo: $guestInfo, emailAddress: $emailAddress, rateType: $rateType) {\n    __typename\n    ... bookPropertyResultDetails\n  }\n}\nfragment bookPropertyResultDetails on BookPropertyResult {\n  __typename\n  status\n  bookingId\n  statusPollingToken\n  statusExplanation {\n    __typename\n    ... on BasicAlert {\n      __typename\n      ... basicAlertDetails\n    }\n    ... on ResendEmailVerificationAlert {\n      __typename\n      ... resendVerificationAlertDetails\n    }\n    ... on PropertyAvailabilityChangeAlert {\n      __typename\n      title\n      body\n      propertyId\n      searchSessionId\n      availabilityStatus\n    }\n    ... on URLActionButtonAlert {\n      ... urlAlertDetails\n    }\n  }\n  rateChangeExplanation {\n    __typename\n    ... rateChangeAlertDetails\n  }\n}\nfragment rateChangeAlertDetails on RateChangeAlert {\n  __typename\n  title\n  subtitle\n  body\n  button\n  rate {\n    __typename\n    rateId\n    gateway\n    name\n    description\n    rateMessage\n    financialTerm\n    avgNightlyCost {\n      __typename\n      ... moneyDetails\n    }\n    bookingCostSummary {\n      __typename\n      totalCashBack {\n        __typename\n        ... cashBackDetails\n      }\n      totalCashBackText\n      totalCashBackSubtext\n      taxesAndFees {\n        __typename\n        ... moneyDetails\n      }\n      totalCost {\n        __typename\n        ... moneyDetails\n      }\n      totalBookingCost {\n        __typename\n        ... moneyDetails\n      }\n    }\n    cashBackBonus {\n      __typename\n      title\n      headline\n      cashBack {\n        __typename\n        ... cashBackDetails\n      }\n      promoCode\n    }\n    refundable\n  }\n  rateChangeStatus\n}\nfragment moneyDetails on Money {\n  __typename\n  currency\n  amount\n  scaleFactor\n  display\n  formattingLocale\n  isFiat\n}\nfragment cashBackDetails on CashBack {\n  __typename\n  analyticType\n  analyticAmount\n  display\n}\nfragment basicAlertDetails on BasicAlert {\n  __typename\n  title\n  body\n  bodyAlignment\n  button\n}\nfragment resendVerificationAlertDetails on ResendEmailVerificationAlert {\n  __typename\n  title\n  body\n  bodyAlignment\n  email\n  actionButton\n  cancelButton\n}\nfragment urlAlertDetails on URLActionButtonAlert {\n  __typename\n  title\n  body\n  urlActionButton {\n    __typename\n    ... urlActionButtonDetails\n  }\n  cancelButton\n  actionIsPrimary\n}\nfragment urlActionButtonDetails on URLActionButton {\n  __typename\n  text {\n    __typename\n    ... accessibilityStringDetails\n  }\n  action {\n    __typename\n    ...urlActionDetails\n  }\n}\nfragment accessibilityStringDetails on AccessibilityString {\n  __typename\n  text\n  accessibilityLabel\n}\nfragment urlActionDetails on URLAction {\n  __typename\n  analytic {\n    __typename\n    name\n    properties {\n      __typename\n      ... analyticPropertyDetails\n    }\n  }\n  url\n}\nfragment analyticPropertyDetails on AnalyticProperty {\n  __typename\n  key\n  value\n}");
    /**
     * This must equal the name after "mutation" in QUERY_DOCUMENT.
     */
    public static final u.o_2 OPERATION_NAME = new u.o_2(){

        @Override
        public String name() {
            return "BookProperty";
        }
    };
    private final BookPropertyVariables variables;

    /**
     * The Java parameter names differ from the GraphQL ones: paymentCardInput becomes billingInfo,
     * billingAddress becomes guestInfo, and selectionMode becomes rateType. The messages below use
     * the GraphQL names.
     */
    public BookPropertyMutation(String requestToken, String rateId, String financialTerm, String searchSessionId, String propertyId, PaymentCardInput paymentCardInput, BillingAddress billingAddress, String emailAddress, SelectionMode selectionMode) {
        // Every argument goes through w.r_2.b before the variables are built, one call for each of
        // the nine non-null variables the query declares.
        w.r_2.b(requestToken, "requestToken == null");
        w.r_2.b(rateId, "rateId == null");
        w.r_2.b(financialTerm, "financialTerm == null");
        w.r_2.b(searchSessionId, "searchSessionId == null");
        w.r_2.b(propertyId, "propertyId == null");
        w.r_2.b(paymentCardInput, "billingInfo == null");
        w.r_2.b(billingAddress, "guestInfo == null");
        w.r_2.b(emailAddress, "emailAddress == null");
        w.r_2.b(selectionMode, "rateType == null");
        this.variables = new BookPropertyVariables(requestToken, rateId, financialTerm, searchSessionId, propertyId, paymentCardInput, billingAddress, emailAddress, selectionMode);
    }

    @Override
    public w.m_2<BookPropertyData> a() {
        return new BookPropertyData.BookPropertyDataMapper();
    }

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    @Override
    public okio.ByteString c(boolean autoPersistQueries, boolean withQueryDocument, u.t_2 adapters) {
        return w.h_2.a(this, autoPersistQueries, withQueryDocument, adapters);
    }

    @Override
    public String d() {
        // A constant for the operation; it does not depend on the variables.
        return "503beebf31e580a5d2eafb886c39057f19942a7829dfef62ad1fe14560e93c1a";
    }

    @Override
    public BookPropertyVariables f() {
        return this.variables;
    }

    /**
     * The data type and the result type coincide, so nothing is unwrapped.
     */
    @Override
    public BookPropertyData e(BookPropertyData bookPropertyData) {
        return bookPropertyData;
    }

    @Override
    public u.o_2 name() {
        return OPERATION_NAME;
    }

    /**
     * The bookProperty object: __typename plus the bookPropertyResultDetails fragment, both read
     * from this same response object.
     */
    public static class BookPropertyResult {
        static final u.r_2[] RESPONSE_FIELDS = new u.r_2[]{u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        final String __typename;
        private final BookPropertyResultFragments fragments;

        public BookPropertyResult(String typename, BookPropertyResultFragments bookPropertyResultFragments) {
            this.__typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(bookPropertyResultFragments, "fragments == null");
        }

        public BookPropertyResultFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename first, then passes the same writer to the fragment marshaller, so no
         * nested key is added.
         */
        public w.n_2 marshaller() {
            return new w.n_2(){

                @Override
                public void a(w.p_2 writer) {
                    writer.f(RESPONSE_FIELDS[0], __typename);
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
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
                if (!this.__typename.equals(bookPropertyResult.__typename) || !this.fragments.equals(bookPropertyResult.fragments)) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The value is written before the flag, and both are volatile, so a thread that sees
            // the flag also sees the hash.
            if (!this.$hashCodeMemoized) {
                // Same formula as the other wrappers: * binds before ^, so this is ((typename hash
                // ^ 1000003) * 1000003) ^ fragments hash, with int overflow wrapping.
                this.$hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class BookPropertyResultMapper
        implements w.m_2<BookPropertyResult> {
            final BookPropertyResultFragments.BookPropertyResultFragmentsMapper fragmentsMapper = new BookPropertyResultFragments.BookPropertyResultFragmentsMapper();

            @Override
            public BookPropertyResult a(w.o_2 reader) {
                String typename = reader.h(RESPONSE_FIELDS[0]);
                // The same reader is passed on, so the fragment sees the fields of the
                // bookProperty object itself.
                BookPropertyResultFragments bookPropertyResultFragments = this.fragmentsMapper.a(reader);
                return new BookPropertyResult(typename, bookPropertyResultFragments);
            }
        }

        public static class BookPropertyResultFragments {
            private transient volatile String $toString;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile int $hashCode;
            final BookPropertyResultDetails bookPropertyResultDetails;

            public BookPropertyResultFragments(BookPropertyResultDetails bookPropertyResultDetails) {
                this.bookPropertyResultDetails = w.r_2.b(bookPropertyResultDetails, "bookPropertyResultDetails == null");
            }

            public BookPropertyResultDetails getBookPropertyResultDetails() {
                return this.bookPropertyResultDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2(){

                    @Override
                    public void a(w.p_2 writer) {
                        // No response field is passed here, only the fragment's marshaller, unlike
                        // a nested object written with writer.a.
                        writer.c(bookPropertyResultDetails.marshaller());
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
                    this.$hashCode = this.bookPropertyResultDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class BookPropertyResultFragmentsMapper
            implements w.m_2<BookPropertyResultFragments> {
                static final u.r_2[] RESPONSE_FIELDS = new u.r_2[]{u.r_2.d("__typename", "__typename", Collections.emptyList())};
                final BookPropertyResultDetails.BookPropertyResultDetailsMapper bookPropertyResultDetailsMapper = new BookPropertyResultDetails.BookPropertyResultDetailsMapper();

                @Override
                public BookPropertyResultFragments a(w.o_2 reader) {
                    // The BookPropertyResultDetails is built inside the callback from the reader
                    // it receives.
                    BookPropertyResultDetails bookPropertyResultDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<BookPropertyResultDetails>(){

                        @Override
                        public BookPropertyResultDetails a(w.o_2 reader) {
                            return bookPropertyResultDetailsMapper.a(reader);
                        }
                    });
                    return new BookPropertyResultFragments(bookPropertyResultDetails);
                }
            }

        }

    }

    /**
     * Top-level data. bookProperty may be null: the constructor stores it unchecked, and
     * marshalling, equals and hashCode all test for null.
     */
    public static class BookPropertyData
    implements u.n_2.b_2 {
        /**
         * Nine argument entries, each binding a field argument to the operation variable of the
         * same name, in the order of bookProperty(...) in QUERY_DOCUMENT. The 9 and the 2s match
         * the entry counts that follow.
         */
        static final u.r_2[] RESPONSE_FIELDS = new u.r_2[]{u.r_2.g("bookProperty", "bookProperty", new w.q_2<>(9).b("requestToken", new w.q_2<>(2).b("kind", "Variable").b("variableName", "requestToken").a()).b("rateId", new w.q_2<>(2).b("kind", "Variable").b("variableName", "rateId").a()).b("financialTerm", new w.q_2<>(2).b("kind", "Variable").b("variableName", "financialTerm").a()).b("searchSessionId", new w.q_2<>(2).b("kind", "Variable").b("variableName", "searchSessionId").a()).b("propertyId", new w.q_2<>(2).b("kind", "Variable").b("variableName", "propertyId").a()).b("billingInfo", new w.q_2<>(2).b("kind", "Variable").b("variableName", "billingInfo").a()).b("guestInfo", new w.q_2<>(2).b("kind", "Variable").b("variableName", "guestInfo").a()).b("emailAddress", new w.q_2<>(2).b("kind", "Variable").b("variableName", "emailAddress").a()).b("rateType", new w.q_2<>(2).b("kind", "Variable").b("variableName", "rateType").a()).a(), true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        final BookPropertyResult bookProperty;

        public BookPropertyData(BookPropertyResult bookPropertyResult) {
            this.bookProperty = bookPropertyResult;
        }

        @Override
        public w.n_2 a() {
            return new w.n_2(){

                @Override
                public void a(w.p_2 writer) {
                    // A null result is written as null instead of calling its marshaller.
                    writer.a(RESPONSE_FIELDS[0], bookProperty != null ? bookProperty.marshaller() : null);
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
                // Two data objects with null results are equal; a null result and a non-null one
                // are not.
                boolean sameResult = bookPropertyResult == null ? otherBookPropertyResult == null : bookPropertyResult.equals(otherBookPropertyResult);
                return sameResult;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                BookPropertyResult bookPropertyResult = this.bookProperty;
                // A null result hashes as 0, so the data hash is 0 ^ 1000003 = 1000003.
                this.$hashCode = (bookPropertyResult == null ? 0 : bookPropertyResult.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class BookPropertyDataMapper
        implements w.m_2<BookPropertyData> {
            final BookPropertyResult.BookPropertyResultMapper bookPropertyResultMapper = new BookPropertyResult.BookPropertyResultMapper();

            @Override
            public BookPropertyData a(w.o_2 reader) {
                // The mapped result is passed on as is, and the constructor accepts null.
                BookPropertyResult bookPropertyResult = reader.d(RESPONSE_FIELDS[0], new w.o_2.c_2<BookPropertyResult>(){

                    @Override
                    public BookPropertyResult a(w.o_2 reader) {
                        return bookPropertyResultMapper.a(reader);
                    }
                });
                return new BookPropertyData(bookPropertyResult);
            }
        }

    }

    /**
     * Variables in the query's declaration order. The map keeps the raw Java objects, while b()
     * writes ID values, input-object marshallers and the enum's raw value.
     */
    public static final class BookPropertyVariables
    extends u.n_2.c_2 {
        /**
         * Insertion ordered, so c() yields keys in the order they are put below. Transient keeps
         * it out of Java serialization.
         */
        private final transient Map<String, Object> variablesMap = new LinkedHashMap<String, Object>();
        private final String requestToken;
        private final String rateId;
        private final String financialTerm;
        private final String searchSessionId;
        private final String propertyId;
        private final PaymentCardInput billingInfo;
        private final BillingAddress guestInfo;
        private final String emailAddress;
        private final SelectionMode rateType;

        /**
         * Package-private, with no checks of its own. The mutation constructor passes every
         * argument through w.r_2.b first.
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
            this.variablesMap.put("requestToken", requestToken);
            this.variablesMap.put("rateId", rateId);
            this.variablesMap.put("financialTerm", financialTerm);
            this.variablesMap.put("searchSessionId", searchSessionId);
            this.variablesMap.put("propertyId", propertyId);
            // The map keys use the GraphQL names, not the Java parameter names.
            this.variablesMap.put("billingInfo", paymentCardInput);
            this.variablesMap.put("guestInfo", billingAddress);
            this.variablesMap.put("emailAddress", emailAddress);
            this.variablesMap.put("rateType", selectionMode);
        }

        @Override
        public w.f_2 b() {
            return new w.f_2(){

                @Override
                public void a(w.g_2 writer) throws IOException {
                    // ID! variables are written with CustomScalar.ID. financialTerm and
                    // emailAddress are declared String! and written as plain strings.
                    writer.g("requestToken", CustomScalar.ID, requestToken);
                    writer.g("rateId", CustomScalar.ID, rateId);
                    writer.f("financialTerm", financialTerm);
                    writer.g("searchSessionId", CustomScalar.ID, searchSessionId);
                    writer.g("propertyId", CustomScalar.ID, propertyId);
                    // Input objects are written with their own marshaller. These calls dereference
                    // the fields, so a null billingInfo or guestInfo would throw here.
                    writer.b("billingInfo", billingInfo.marshaller());
                    writer.b("guestInfo", guestInfo.marshaller());
                    writer.f("emailAddress", emailAddress);
                    // rateType is sent as its raw value rather than as the Java enum object kept
                    // in the map.
                    writer.f("rateType", rateType.rawValue());
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // A read-only view over a map that is written only in the constructor.
            return Collections.unmodifiableMap(this.variablesMap);
        }
    }

}
