/*
 * A GraphQL query that fetches one bookingRateAvailability record for a search session, property,
 * rate, financial term and rate type, and turns the JSON reply into a tree of immutable value
 * objects. The outer class supplies the document text, the operation name and id, the request body
 * and four parse entry points. Parsing starts in Data.BookingRateAvailabilityDataMapper, which
 * calls one mapper per nested object down through Rate, Flags, FallbackComparableRate,
 * TotalAmount, CashBackAmount, StatusExplanation and RateChangeExplanation. Each of these classes
 * has a FIELDS array that its mapper reads from and its marshaller writes to by the same indexes.
 * Fragment holders read their content from the same JSON object as their parent. Every response
 * class caches its hash code and string form after first use.
 */
package app.graphql;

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
import app.feed.MoneyDetails2;
import app.feed.PropertyRateDetails;
import app.feed.RateChangeAlertDetails;
import dosh.schema.model.authed.type.BookingStatus;
import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.RateChangeReason;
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
 * The type parameters give Data as both the raw and the wrapped result, which is why wrapData can
 * return its argument unchanged. An instance carries only its Variables. The document, name and id
 * are statics shared by every instance, so one query object can be sent or parsed against any
 * number of times without changing state.
 */
public final class BookingRateAvailabilityQuery implements Query<BookingRateAvailabilityQuery.Data, BookingRateAvailabilityQuery.Data, BookingRateAvailabilityQuery.Variables> {
    /**
     * Minified once, when the class is first loaded, and shared by every instance. Each selection
     * here has to line up with a FIELDS entry and a mapper below: a field that a mapper reads but
     * this text does not select comes back absent, and for a required field that makes parsing
     * fail. Every fragment spread such as "... moneyDetails" must be defined further down this
     * same string, because the server receives only this text and resolves the spreads from it.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query BookingRateAvailability($searchSessionId: ID!, $propertyId: ID!, $rateId: ID!, $financialTerm: String!, $rateType: BookingRateType!) {\n" +
            "  bookingRateAvailability(searchSessionId: $searchSessionId, propertyId: $propertyId, rateId: $rateId, financialTerm: " +
            "$financialTerm, rateType: $rateType) {\n    __typename\n    rate {\n" +
            "      __typename\n      " +
            "... propertyRateDetails\n" +
            "      flags {\n        __typename\n        fallbackComparableRate {\n" +
            "          __typename\n          totalAmount {\n" +
            "            __typename\n            " +
            "... moneyDetails\n          }\n          cashBackAmount {\n" +
            "            __typename\n            " +
            "... moneyDetails\n          }\n        }\n      }\n    }\n" +
            "    resortFeeText\n    policyText\n    legalText\n    " +
            "status\n    statusExplanation {\n" +
            "      __typename\n      " +
            "title\n      body\n      " +
            "propertyId\n      searchSessionId\n      " +
            "availabilityStatus\n    }\n    " +
            "rateChangeExplanation {\n" +
            "      __typename\n      ... rateChangeAlertDetails\n    }\n    " +
            "cancellationPolicy\n    cancellationFeeText\n  }\n}" +
            "\nfragment propertyRateDetails on PropertyRate {\n" +
            "  __typename\n  " +
            "rateId\n  name\n  description\n  " +
            "rateMessage\n  financialTerm\n  gateway\n" +
            "  avgNightlyCost {\n    __typename\n    ... moneyDetails\n  }\n" +
            "  avgNightlyCostMinusCashBack {\n    __typename\n    ... moneyDetails\n  }\n" +
            "  bookingCostSummary {\n    " +
            "__typename\n    " +
            "totalCashBack {\n      __typename\n      ... cashBackDetails\n    }\n    " +
            "totalCashBackText\n    " +
            "totalCashBackSubtext\n    " +
            "taxesAndFees {\n      __typename\n      ... moneyDetails\n    }\n    " +
            "totalCost {\n      " +
            "__typename\n      ... moneyDetails\n    }\n    totalBookingCost {\n      __typename\n      ... moneyDetails\n    }\n  }\n" +
            "  cashBackBonus {\n    " +
            "__typename\n    " +
            "title\n    headline\n    " +
            "cashBack {\n      __typename\n      ... cashBackDetails\n    }\n    " +
            "promoCode\n  }\n  " +
            "totalCashBackWithBonus {\n    __typename\n    " +
            "... cashBackMoneyDetails\n  }\n  refundable\n}\nfragment moneyDetails on Money {\n" +
            "  __typename\n  currency\n  amount\n  scaleFactor\n  " +
            "display\n  formattingLocale\n  isFiat\n}\nfragment cashBackMoneyDetails on CashBackMoney {" +
            "\n  __typename\n  amount {\n    __typename\n    ... moneyDetails\n  }\n  " +
            "display\n  label\n  modifier {\n    __typename\n    " +
            "... cashBackModifierDetails\n  }\n}\nfragment cashBackModifierDetails on CashBackModifier {" +
            "\n  __typename\n  ... on CashBackAmplifiedTimeRange {" +
            "\n    cashBack {\n      __typename\n      ... cashBackFixedWithoutModifierDetails\n    }\n    start\n    end\n  }\n  " +
            "... on CashBackAmplifiedCountdown {" +
            "\n    cashBack {\n      __typename\n      ... cashBackFixedWithoutModifierDetails\n    }\n    end\n  }\n  " +
            "... on CashBackAmplified {\n    cashBack {\n      __typename\n      ... cashBackFixedWithoutModifierDetails\n    }\n  }\n  " +
            "... on CashBackAmplifiedPromotion {" +
            "\n    cashBack {\n      __typename\n      ... cashBackFixedWithoutModifierDetails\n    }\n    promoType\n  }\n}\nfragment " +
            "cashBackFixedWithoutModifierDetails on CashBackFixed {" +
            "\n  __typename\n  ... on CashBackPercentage {" +
            "\n    basisPoints\n    display\n    label\n  }\n  ... on CashBackMoney {" +
            "\n    amount {\n      __typename\n      ... moneyDetails\n    }\n    " +
            "label\n    display\n  }\n}" +
            "\nfragment cashBackDetails on CashBack {\n  __typename\n  " +
            "analyticType\n  analyticAmount\n  display\n}\nfragment rateChangeAlertDetails on RateChangeAlert {\n" +
            "  __typename\n  title\n  subtitle\n  body\n  button\n  rate {\n" +
            "    __typename\n    " +
            "rateId\n    gateway\n    name\n    " +
            "description\n    rateMessage\n    " +
            "financialTerm\n    avgNightlyCost {\n      __typename\n      ... moneyDetails\n    }\n" +
            "    bookingCostSummary {\n      " +
            "__typename\n      totalCashBack {\n        __typename\n        ... cashBackDetails\n      }\n      " +
            "totalCashBackText\n      totalCashBackSubtext\n      " +
            "taxesAndFees {\n        __typename\n        ... moneyDetails\n      }\n      totalCost {\n        __typename\n        ... moneyDetails\n      }\n      " +
            "totalBookingCost {\n        __typename\n        ... moneyDetails\n      }\n    }\n    " +
            "cashBackBonus {\n      __typename\n      title\n      headline\n      " +
            "cashBack {\n        __typename\n        ... cashBackDetails\n      }\n      promoCode\n    }\n" +
            "    refundable\n  }\n  rateChangeStatus\n}");
    /**
     * GraphQL selects the operation to run by this name. It must therefore match the name written
     * after "query" in QUERY_DOCUMENT, or the server cannot find the operation the body asks for.
     * name() returns this single shared object rather than building a new one on each call.
     */
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "BookingRateAvailability";
        }
    };

    /**
     * Assigned once in the constructor and never replaced. composeRequestBody sends its values,
     * and the argument entries in Data.FIELDS look its values up by variable name.
     */
    private final BookingRateAvailabilityQuery.Variables variables;

    /**
     * Each of the five arguments must be non-null, matching the "!" on every variable declared in
     * QUERY_DOCUMENT. The checks run before Variables is built, so a null fails at construction
     * with a message such as "rateId == null" rather than later, when the body is written. The
     * checks run in argument order, so the first null is the one reported. For example, passing
     * null for both propertyId and rateType reports "propertyId == null".
     */
    public BookingRateAvailabilityQuery(String searchSessionId, String propertyId, String rateId, String financialTerm, SelectionMode rateType) {
        Utils.checkNotNull(searchSessionId, "searchSessionId == null");
        Utils.checkNotNull(propertyId, "propertyId == null");
        Utils.checkNotNull(rateId, "rateId == null");
        Utils.checkNotNull(financialTerm, "financialTerm == null");
        Utils.checkNotNull(rateType, "rateType == null");
        // Built once per query object, so variables() returns the same Variables instance on every call.
        variables = new BookingRateAvailabilityQuery.Variables(searchSessionId, propertyId, rateId, financialTerm, rateType);
    }

    @Override
    public ResponseFieldMapper<BookingRateAvailabilityQuery.Data> responseFieldMapper() {
        // A new mapper is built on each call, and each mapper creates its own child mappers as
        // fields. Two parses running at once therefore share no mapper objects.
        return new BookingRateAvailabilityQuery.Data.BookingRateAvailabilityDataMapper();
    }

    @Override
    public String queryDocument() {
        // Returns the same minified string each time. This is the text that goes into the body
        // when withQueryDocument is true.
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Hands the whole job to the library composer, which builds the JSON body from this
        // operation's id, name and variables marshaller. It adds QUERY_DOCUMENT only when
        // withQueryDocument is true. The autoPersistQueries flag is passed through unchanged for
        // the composer to act on.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        // A fixed identifier for this operation that the composer can send in place of, or beside,
        // the document. It does not depend on the variables, so every instance reports the same
        // value.
        return "693b5fee4909edb658bfe6065d40375cb5cd318d1a9712228d7450771ac408de";
    }

    @Override
    public Variables variables() {
        // Returns the one instance built by the constructor, so repeated calls give the same
        // object. Its valueMap() is a read-only view.
        return variables;
    }

    @Override
    public BookingRateAvailabilityQuery.Data wrapData(BookingRateAvailabilityQuery.Data data) {
        // Data is both the parsed type and the returned type, so there is nothing to convert and
        // the same object is handed back.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    @Override
    public Response<BookingRateAvailabilityQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // All three other parse overloads end up here. SimpleOperationResponseParser reads the
        // JSON from source and builds Data through responseFieldMapper(). Custom scalars, such as
        // the two ID fields in StatusExplanation, are converted through scalarTypeAdapters.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<BookingRateAvailabilityQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a new, local okio Buffer so that the BufferedSource overload can
        // read them. That call consumes the buffer, and nothing else holds a reference to it.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<BookingRateAvailabilityQuery.Data> parse(BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT. Call the two-argument overload when custom scalars need
        // adapters of their own.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<BookingRateAvailabilityQuery.Data> parse(ByteString byteString) throws IOException {
        // Chains three calls: first parse(byteString, DEFAULT), then the Buffer overload, then the
        // core one. All four overloads therefore build their result along the same path.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Always includes the document and always passes false for autoPersistQueries. It gives
        // the same result as calling the three-argument form with false, true and the given
        // adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        // Same as the one-argument form called with ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Holds the flags object under rate, whose only data is fallbackComparableRate. That child is
     * optional both in FIELDS and in the constructor. A Flags with no fallback is valid, and it
     * equals any other Flags with the same typename and no fallback.
     */
    public static class Flags {
        /**
         * The mapper and the marshaller both use this index order. Index 0 is the required
         * __typename. Index 1 is fallbackComparableRate, and the true in its fourth argument marks
         * it optional.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("fallbackComparableRate", "fallbackComparableRate", null, true, Collections.emptyList())
        };
        /**
         * These three caches are filled lazily. Being transient, they are skipped by Java
         * serialization and come back as null, 0 and false after deserialization, which only
         * forces them to be recomputed. Being volatile, a value written by one thread is seen by
         * the others. The other response classes below use the same three fields in the same way.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        final FallbackComparableRate fallbackComparableRate;

        /**
         * typename must be non-null, while fallbackComparableRate may be null. The marshaller
         * writes a null child as an explicit null field.
         */
        public Flags(String typename, FallbackComparableRate fallbackComparableRate) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fallbackComparableRate = fallbackComparableRate;
        }

        public FallbackComparableRate getFallbackComparableRate() {
            return fallbackComparableRate;
        }

        /**
         * Returns a new marshaller on each call, and it reads this object's fields when marshal
         * runs. A null child is passed to writeObject as null instead of calling marshaller() on
         * it, which would throw a NullPointerException.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Flags.FIELDS[0], Flags.this.typename);
                    writer.writeObject(Flags.FIELDS[1], Flags.this.fallbackComparableRate != null ? Flags.this.fallbackComparableRate.marshaller() : null);
                }
            };
        }

        /**
         * Compares by value. typename is compared directly because the constructor rejects null
         * for it. The nullable child uses a null-safe comparison, so two instances that both lack
         * a fallback still compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Flags) {
                Flags that = (Flags) o;
                return this.typename.equals(that.typename)
                        && (this.fallbackComparableRate == null ? that.fallbackComparableRate == null : this.fallbackComparableRate.equals(that.fallbackComparableRate));
            }
            return false;
        }

        /**
         * Starts from 1 and, for each field, multiplies by 1000003 and then XORs in the field's
         * hash. With a null fallback the last XOR adds 0, so h = (1000003 ^ typename.hashCode()) *
         * 1000003. int overflow wraps silently, which only changes the hash value. It uses the
         * same fields as equals, which keeps equal objects' hashes equal.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (fallbackComparableRate == null) ? 0 : fallbackComparableRate.hashCode();
                // cachedHashCode is written before the volatile flag is set. A thread that sees
                // hashCodeComputed as true therefore also sees the finished hash. With the two
                // writes swapped, another thread could return 0. Two threads may both compute the
                // hash, but they read the same final fields and store the same value.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on the first call and reused after that. The child is added through its own
            // toString, so a missing fallback prints as "fallbackComparableRate=null".
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Flags{");
                sb.append("__typename=")
                        .append(this.typename).append(", ");
                sb
                        .append("fallbackComparableRate=")
                        .append(this.fallbackComparableRate);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        /**
         * One child mapper is created per FlagsMapper and reused for every fallbackComparableRate
         * object it reads.
         */
        public static final class FlagsMapper implements ResponseFieldMapper<Flags> {
            final FallbackComparableRate.FallbackComparableRateMapper fallbackComparableRateMapper = new FallbackComparableRate.FallbackComparableRateMapper();

            @Override
            public Flags map(ResponseReader reader) {
                String typename = reader.readString(Flags.FIELDS[0]);
                // For this optional field, readObject returns null for a JSON null without calling
                // the callback. FallbackComparableRateMapper therefore only ever sees an actual
                // object.
                FallbackComparableRate fallbackComparableRate = reader.readObject(Flags.FIELDS[1], new ResponseReader.ObjectReader<FallbackComparableRate>() {
                    @Override
                    public FallbackComparableRate read(ResponseReader reader) {
                        return FlagsMapper.this.fallbackComparableRateMapper.map(reader);
                    }
                });
                return new Flags(typename, fallbackComparableRate);
            }
        }
    }

    /**
     * Holds the rate object, made of its flags and the propertyRateDetails fragment. The
     * fragment's fields sit in the same JSON object as __typename and flags, not under a nested
     * key.
     */
    public static class Rate {
        /**
         * The mapper and the marshaller use index 0, __typename, and index 1, flags. flags is
         * marked required, which matches the constructor check.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("flags", "flags", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        final Flags flags;
        private final RateFragments fragments;

        /**
         * All three parts are required. A rate object that cannot supply flags or the fragment is
         * rejected outright, rather than becoming a partly filled Rate.
         */
        public Rate(String typename, Flags flags, RateFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.flags = Utils.checkNotNull(flags, "flags == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Flags getFlags() {
            return flags;
        }

        public RateFragments getFragments() {
            return fragments;
        }

        /**
         * Writes __typename and flags under their own keys. The fragment holder then writes its
         * fields straight into the same writer, which mirrors how RateMapper reads them. flags is
         * not null-checked here because the constructor guarantees it is set.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Rate.FIELDS[0], Rate.this.typename);
                    writer.writeObject(Rate.FIELDS[1], Rate.this.flags.marshaller());
                    Rate.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * All three fields are non-null after construction, so plain equals calls are enough. The
         * fragment comparison passes down to PropertyRateDetails.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Rate) {
                Rate that = (Rate) o;
                return this.typename.equals(that.typename) && this.flags.equals(that.flags) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        /**
         * Mixes in the same three fields that equals compares, one multiply-and-XOR round each. A
         * field added to equals needs a matching round here, or equal Rates could hash
         * differently.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= flags.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // The fragment holder prints under the label Fragments{...}, not RateFragments. Keep
            // this in mind when searching logs.
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Rate{");
                sb.append("__typename=")
                        .append(this.typename).append(", ");
                sb.append("flags=")
                        .append(this.flags)
                        .append(", ");
                sb.append("fragments=")
                        .append(this.fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        /**
         * Reads in the same order the marshaller writes: typename, then flags, then the fragment
         * fields from the same reader. Both child mappers are created once per RateMapper.
         */
        public static final class RateMapper implements ResponseFieldMapper<Rate> {
            final Flags.FlagsMapper flagsMapper = new Flags.FlagsMapper();
            final RateFragments.RateFragmentsMapper fragmentsMapper = new RateFragments.RateFragmentsMapper();

            @Override
            public Rate map(ResponseReader reader) {
                String typename = reader.readString(Rate.FIELDS[0]);
                Flags flags = reader.readObject(Rate.FIELDS[1], new ResponseReader.ObjectReader<Flags>() {
                    @Override
                    public Flags read(ResponseReader reader) {
                        return RateMapper.this.flagsMapper.map(reader);
                    }
                });
                // Not wrapped in readObject. The fragment mapper is given this reader itself, so
                // propertyRateDetails is read from the current rate object and not from a child
                // key.
                RateFragments fragments = fragmentsMapper.map(reader);
                return new Rate(typename, flags, fragments);
            }
        }

        /**
         * Wraps the single fragment spread in the rate selection. The fields of that fragment are
         * defined and read by PropertyRateDetails.
         */
        public static class RateFragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final PropertyRateDetails propertyRateDetails;

            /**
             * The fragment is required. A mapper that hands back null for it makes construction
             * fail with "propertyRateDetails == null".
             */
            public RateFragments(PropertyRateDetails propertyRateDetails) {
                this.propertyRateDetails = Utils.checkNotNull(propertyRateDetails, "propertyRateDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the fragment's fields into the object currently
                        // being written instead of nesting them under a key. The output has the
                        // same flat shape that RateFragmentsMapper reads.
                        writer.writeFragment(RateFragments.this.propertyRateDetails.marshaller());
                    }
                };
            }

            public PropertyRateDetails getPropertyRateDetails() {
                return propertyRateDetails;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof BookingRateAvailabilityQuery.Rate.RateFragments) {
                    BookingRateAvailabilityQuery.Rate.RateFragments that = (BookingRateAvailabilityQuery.Rate.RateFragments) o;
                    return this.propertyRateDetails.equals(that.propertyRateDetails);
                }
                return false;
            }

            /**
             * With a single field, the cached value is 1000003 ^ propertyRateDetails.hashCode().
             */
            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= propertyRateDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("propertyRateDetails=").append(this.propertyRateDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }

            public static final class RateFragmentsMapper implements ResponseFieldMapper<RateFragments> {
                /**
                 * A fragment entry that reads __typename and lists no type conditions.
                 * readFragment therefore applies the fragment mapper whatever the object's
                 * __typename is.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())

                };

                /**
                 * Created once per RateFragmentsMapper and reused for every rate object read
                 * through it.
                 */
                final PropertyRateDetails.Mapper propertyRateDetailsFactory = new PropertyRateDetails.Mapper();

                @Override
                public RateFragments map(ResponseReader reader) {
                    // The callback's reader works over the same object, so PropertyRateDetails
                    // finds its own fields next to __typename.
                    PropertyRateDetails propertyRateDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PropertyRateDetails>() {
                        @Override
                        public PropertyRateDetails read(ResponseReader reader) {
                            return propertyRateDetailsFactory.map(reader);
                        }
                    });
                    return new RateFragments(propertyRateDetails);
                }
            }
        }
    }

    /**
     * Holds two money values under flags.fallbackComparableRate. The whole object may be missing,
     * since Flags allows null for it. When the object is present, however, both amounts are
     * required and the constructor rejects a null for either one.
     */
    public static class FallbackComparableRate {
        /**
         * Index 1 and index 2 are nested objects, both marked required. Each one holds a
         * __typename and the moneyDetails fragment.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("totalAmount", "totalAmount", null, false, Collections.emptyList()),
                ResponseField.forObject("cashBackAmount", "cashBackAmount", null, false, Collections.emptyList())
        };
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        final TotalAmount totalAmount;
        final CashBackAmount cashBackAmount;

        /**
         * All three arguments are checked, so a FallbackComparableRate that exists always carries
         * both amounts.
         */
        public FallbackComparableRate(String typename, TotalAmount totalAmount, CashBackAmount cashBackAmount) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.totalAmount = Utils.checkNotNull(totalAmount, "totalAmount == null");
            this.cashBackAmount = Utils.checkNotNull(cashBackAmount, "cashBackAmount == null");
        }

        public CashBackAmount getCashBackAmount() {
            return cashBackAmount;
        }

        /**
         * Writes the two amounts as nested objects under their own keys. The fragment holders, by
         * contrast, write into the current object. totalAmount is written before cashBackAmount,
         * matching the FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FallbackComparableRate.FIELDS[0], FallbackComparableRate.this.typename);
                    writer.writeObject(FallbackComparableRate.FIELDS[1], FallbackComparableRate.this.totalAmount.marshaller());
                    writer.writeObject(FallbackComparableRate.FIELDS[2], FallbackComparableRate.this.cashBackAmount.marshaller());
                }
            };
        }

        public TotalAmount getTotalAmount() {
            return totalAmount;
        }

        /**
         * TotalAmount and CashBackAmount are separate classes whose equals methods test for their
         * own type. Swapping the two children therefore makes the object unequal even when the
         * money values match.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BookingRateAvailabilityQuery.FallbackComparableRate) {
                BookingRateAvailabilityQuery.FallbackComparableRate that = (BookingRateAvailabilityQuery.FallbackComparableRate) o;
                return this.typename.equals(that.typename)
                        && this.totalAmount.equals(that.totalAmount)
                        && this.cashBackAmount.equals(that.cashBackAmount);
            }
            return false;
        }

        /**
         * Rounds run in the order typename, totalAmount, cashBackAmount, the same fields that
         * equals compares.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= totalAmount.hashCode();
                h *= 1000003;
                h ^= cashBackAmount.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("FallbackComparableRate{");
                sb.append("__typename=")
                        .append(this.typename).append(", ");
                sb.append("totalAmount=")
                        .append(this.totalAmount)
                        .append(", ");
                sb.append("cashBackAmount=")
                        .append(this.cashBackAmount);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        /**
         * Holds one TotalAmountMapper and one CashBackAmountMapper. The two read the same shape
         * but build different types, so each child gets the mapper of its own class.
         */
        public static final class FallbackComparableRateMapper implements ResponseFieldMapper<FallbackComparableRate> {
            final TotalAmount.TotalAmountMapper totalAmountMapper = new TotalAmount.TotalAmountMapper();
            final CashBackAmount.CashBackAmountMapper cashBackAmountMapper = new CashBackAmount.CashBackAmountMapper();

            @Override
            public FallbackComparableRate map(ResponseReader reader) {
                String typename = reader.readString(FallbackComparableRate.FIELDS[0]);
                // Both children are required. readObject hands each one a reader scoped to that
                // child's JSON object.
                TotalAmount totalAmount = reader.readObject(FallbackComparableRate.FIELDS[1], new ResponseReader.ObjectReader<TotalAmount>() {
                    @Override
                    public TotalAmount read(ResponseReader reader) {
                        return totalAmountMapper.map(reader);
                    }
                });
                CashBackAmount cashBackAmount = reader.readObject(FallbackComparableRate.FIELDS[2], new ResponseReader.ObjectReader<CashBackAmount>() {
                    @Override
                    public CashBackAmount read(ResponseReader reader) {
                        return cashBackAmountMapper.map(reader);
                    }
                });
                return new FallbackComparableRate(typename, totalAmount, cashBackAmount);
            }
        }
    }

    /**
     * A money value reached through the moneyDetails fragment. The object itself carries only
     * __typename, and all amount data lives in Fragments.moneyDetails.
     */
    public static class TotalAmount {
        /**
         * Only index 0 is read or written, by the mapper and the marshaller. The fragment's fields
         * are handled by Fragments.TotalAmountFragmentsMapper.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        private final Fragments fragments;

        /**
         * Both arguments are required. The fragment holder is never null, so the marshaller and
         * equals use it without checks.
         */
        public TotalAmount(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return fragments;
        }

        /**
         * Writes __typename and then lets the fragment holder write the money fields directly into
         * the same object. This rebuilds the flat JSON shape that the mapper read.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(TotalAmount.FIELDS[0], TotalAmount.this.typename);
                    TotalAmount.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BookingRateAvailabilityQuery.TotalAmount) {
                BookingRateAvailabilityQuery.TotalAmount that = (BookingRateAvailabilityQuery.TotalAmount) o;
                // Two TotalAmounts are equal when their typenames and their MoneyDetails2 values
                // are equal. Whether the fragment holders are the same object does not matter.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("TotalAmount{");
                sb.append("__typename=")
                        .append(this.typename).append(", ");
                sb.append("fragments=")
                        .append(this.fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        /**
         * Reads __typename, then passes the same reader to the fragment mapper instead of entering
         * a nested object.
         */
        public static final class TotalAmountMapper implements ResponseFieldMapper<TotalAmount> {
            final Fragments.TotalAmountFragmentsMapper fragmentsMapper = new Fragments.TotalAmountFragmentsMapper();

            @Override
            public TotalAmount map(ResponseReader reader) {
                String typename = reader.readString(TotalAmount.FIELDS[0]);
                Fragments fragments = fragmentsMapper.map(reader);
                return new TotalAmount(typename, fragments);
            }
        }

        /**
         * Both TotalAmount and CashBackAmount have a nested class named Fragments. They are
         * distinct types, so code outside the outer class has to qualify which one it means.
         */
        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final MoneyDetails2 moneyDetails;

            /**
             * moneyDetails is required, with the usual "moneyDetails == null" message on failure.
             */
            public Fragments(MoneyDetails2 moneyDetails) {
                this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Emits the MoneyDetails2 fields into the enclosing object being written,
                        // not under a key of their own.
                        writer.writeFragment(Fragments.this.moneyDetails.marshaller());
                    }
                };
            }

            public MoneyDetails2 getMoneyDetails() {
                return moneyDetails;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof BookingRateAvailabilityQuery.TotalAmount.Fragments) {
                    BookingRateAvailabilityQuery.TotalAmount.Fragments that = (BookingRateAvailabilityQuery.TotalAmount.Fragments) o;
                    return this.moneyDetails.equals(that.moneyDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Once computed, the stored value is 1000003 ^ moneyDetails.hashCode().
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= moneyDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                // Prints as Fragments{moneyDetails=...}, using MoneyDetails2's own toString for
                // the inner part.
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("moneyDetails=").append(this.moneyDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }

            public static final class TotalAmountFragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment entry with no type conditions, so the money fragment is read for the
                 * amount object whatever its __typename is.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())

                };

                /**
                 * A single MoneyDetails2 mapper per fragments mapper, reused for every amount this
                 * mapper reads.
                 */
                final MoneyDetails2.MoneyDetailsMapper moneyDetailsFactory = new MoneyDetails2.MoneyDetailsMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The reader given to the callback covers the same amount object, so
                    // MoneyDetails2 reads its fields at the same level as __typename.
                    MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
                        @Override
                        public MoneyDetails2 read(ResponseReader reader) {
                            return moneyDetailsFactory.map(reader);
                        }
                    });
                    return new Fragments(moneyDetails);
                }
            }
        }
    }

    /**
     * Has the same shape and reading logic as TotalAmount, but is a type of its own that backs the
     * cashBackAmount field.
     */
    public static class CashBackAmount {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        private final Fragments fragments;

        /**
         * Both arguments are required. Since neither can be null, the marshaller, equals and
         * hashCode never check them.
         */
        public CashBackAmount(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return fragments;
        }

        /**
         * Writes __typename and then the money fields into the same object through the fragment
         * holder, the reverse of what CashBackAmountMapper reads.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(CashBackAmount.FIELDS[0], CashBackAmount.this.typename);
                    CashBackAmount.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Tests for CashBackAmount only, so a TotalAmount holding identical money data is
            // never equal to a CashBackAmount.
            if (o instanceof BookingRateAvailabilityQuery.CashBackAmount) {
                BookingRateAvailabilityQuery.CashBackAmount that = (BookingRateAvailabilityQuery.CashBackAmount) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two rounds, typename then fragments. The resulting hash is independent of
            // TotalAmount's, even though the two are computed the same way.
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

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("CashBackAmount{");
                sb.append("__typename=")
                        .append(this.typename).append(", ");
                sb.append("fragments=")
                        .append(this.fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        /**
         * Reads __typename, then hands this same reader to the fragment mapper, so the money
         * fields come from the cashBackAmount object itself.
         */
        public static final class CashBackAmountMapper implements ResponseFieldMapper<CashBackAmount> {
            final Fragments.CashBackAmountFragmentsMapper fragmentsMapper = new Fragments.CashBackAmountFragmentsMapper();

            @Override
            public CashBackAmount map(ResponseReader reader) {
                String typename = reader.readString(CashBackAmount.FIELDS[0]);
                Fragments fragments = fragmentsMapper.map(reader);
                return new CashBackAmount(typename, fragments);
            }
        }

        /**
         * Wraps the moneyDetails fragment for a cashback amount. It is a separate type from
         * TotalAmount.Fragments even though it has the same content.
         */
        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final MoneyDetails2 moneyDetails;

            /**
             * moneyDetails must be non-null. Equality, hashing and writing all rely on that
             * without checking.
             */
            public Fragments(MoneyDetails2 moneyDetails) {
                this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Writes the MoneyDetails2 fields into the cashBackAmount object rather
                        // than under a key.
                        writer.writeFragment(Fragments.this.moneyDetails.marshaller());
                    }
                };
            }

            public MoneyDetails2 getMoneyDetails() {
                return moneyDetails;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof BookingRateAvailabilityQuery.CashBackAmount.Fragments) {
                    BookingRateAvailabilityQuery.CashBackAmount.Fragments that = (BookingRateAvailabilityQuery.CashBackAmount.Fragments) o;
                    return moneyDetails.equals(that.moneyDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= moneyDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("moneyDetails=").append(this.moneyDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }

            public static final class CashBackAmountFragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A condition-less fragment entry, so the fragment mapper runs for every
                 * cashBackAmount object that is read.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())

                };

                final MoneyDetails2.MoneyDetailsMapper moneyDetailsFactory = new MoneyDetails2.MoneyDetailsMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // A new Fragments is built around the single MoneyDetails2 result. Its
                    // constructor rejects a null from the callback.
                    MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
                        @Override
                        public MoneyDetails2 read(ResponseReader reader) {
                            return moneyDetailsFactory.map(reader);
                        }
                    });
                    return new Fragments(moneyDetails);
                }
            }
        }
    }

    /**
     * Holds the optional rateChangeExplanation object. Its content is the rateChangeAlertDetails
     * fragment, which is read from the same JSON object as __typename.
     */
    public static class RateChangeExplanation {
        /**
         * Only index 0 is read or written directly. RateChangeAlertDetails handles the fragment's
         * fields.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        private final Fragments fragments;

        /**
         * Both arguments are required. A missing explanation is shown by the parent holding null,
         * never by a half-built instance.
         */
        public RateChangeExplanation(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return fragments;
        }

        /**
         * Writes __typename and then merges in the fragment's fields. The JSON produced has the
         * alert fields directly inside the rateChangeExplanation object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RateChangeExplanation.FIELDS[0], RateChangeExplanation.this.typename);
                    RateChangeExplanation.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BookingRateAvailabilityQuery.RateChangeExplanation) {
                BookingRateAvailabilityQuery.RateChangeExplanation that = (BookingRateAvailabilityQuery.RateChangeExplanation) o;
                // typename and fragments are never null after construction, so both comparisons
                // call equals directly.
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

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("RateChangeExplanation{");
                sb.append("__typename=")
                        .append(this.typename).append(", ");
                sb.append("fragments=")
                        .append(this.fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        /**
         * One fragments mapper per instance. It is given this reader so that the alert fields are
         * read from the current object.
         */
        public static final class RateChangeExplanationMapper implements ResponseFieldMapper<RateChangeExplanation> {
            final Fragments.RateChangeExplanationFragmentsMapper fragmentsMapper = new Fragments.RateChangeExplanationFragmentsMapper();

            @Override
            public RateChangeExplanation map(ResponseReader reader) {
                String typename = reader.readString(RateChangeExplanation.FIELDS[0]);
                Fragments fragments = fragmentsMapper.map(reader);
                return new RateChangeExplanation(typename, fragments);
            }
        }

        /**
         * Wraps the rateChangeAlertDetails fragment. The fragment's own fields and their
         * nullability are defined by RateChangeAlertDetails.
         */
        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final RateChangeAlertDetails rateChangeAlertDetails;

            public Fragments(RateChangeAlertDetails rateChangeAlertDetails) {
                // Required. A null from the fragment mapper makes construction fail with
                // "rateChangeAlertDetails == null".
                this.rateChangeAlertDetails = Utils.checkNotNull(rateChangeAlertDetails, "rateChangeAlertDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Merges the alert fields into the enclosing object being written.
                        writer.writeFragment(Fragments.this.rateChangeAlertDetails.marshaller());
                    }
                };
            }

            public RateChangeAlertDetails getRateChangeAlertDetails() {
                return rateChangeAlertDetails;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof BookingRateAvailabilityQuery.RateChangeExplanation.Fragments) {
                    BookingRateAvailabilityQuery.RateChangeExplanation.Fragments that = (BookingRateAvailabilityQuery.RateChangeExplanation.Fragments) o;
                    return this.rateChangeAlertDetails.equals(that.rateChangeAlertDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= rateChangeAlertDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("rateChangeAlertDetails=").append(this.rateChangeAlertDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }

            public static final class RateChangeExplanationFragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment entry without conditions, so the alert fragment is read for every
                 * rateChangeExplanation object that is present.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())

                };

                final RateChangeAlertDetails.RateChangeAlertDetailsMapper rateChangeAlertDetailsFactory = new RateChangeAlertDetails.RateChangeAlertDetailsMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The callback's reader covers the same object, so RateChangeAlertDetails
                    // reads title, body, rate and the rest next to __typename.
                    RateChangeAlertDetails rateChangeAlertDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<RateChangeAlertDetails>() {
                        @Override
                        public RateChangeAlertDetails read(ResponseReader reader) {
                            return rateChangeAlertDetailsFactory.map(reader);
                        }
                    });
                    return new Fragments(rateChangeAlertDetails);
                }
            }
        }
    }

    /**
     * The record under Data. Only __typename, legalText and status are required. The other seven
     * fields may be null, both in FIELDS and in the constructor, and the marshaller, equals and
     * hashCode each handle those seven as nullable.
     */
    public static class BookingRateAvailability {
        /**
         * The mapper and the marshaller both use indexes 0 to 9. Inserting a field in the middle
         * means shifting every later index in both places. Index 5, status, is read and written as
         * a plain string and converted to and from the enum around those calls.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("rate", "rate", null, true, Collections.emptyList()),
                ResponseField.forString("resortFeeText", "resortFeeText", null, true, Collections.emptyList()),
                ResponseField.forString("policyText", "policyText", null, true, Collections.emptyList()),
                ResponseField.forString("legalText", "legalText", null, false, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList()),
                ResponseField.forObject("statusExplanation", "statusExplanation", null, true, Collections.emptyList()),
                ResponseField.forObject("rateChangeExplanation", "rateChangeExplanation", null, true, Collections.emptyList()),
                ResponseField.forString("cancellationPolicy", "cancellationPolicy", null, true, Collections.emptyList()),
                ResponseField.forString("cancellationFeeText", "cancellationFeeText", null, true, Collections.emptyList())
        };
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        final Rate rate;
        final String resortFeeText;
        final String policyText;
        final String legalText;
        /**
         * Stored as the enum. The JSON holds its raw string, which is converted with safeValueOf
         * when read and with rawValue() when written.
         */
        final BookingStatus status;
        final StatusExplanation statusExplanation;
        final RateChangeExplanation rateChangeExplanation;
        final String cancellationPolicy;
        final String cancellationFeeText;

        /**
         * Checks exactly the three fields whose FIELDS entries are not optional. The other seven
         * are stored as given, null included.
         */
        public BookingRateAvailability(String typename, Rate rate, String resortFeeText,
                                       String policyText, String legalText, BookingStatus status,
                                       StatusExplanation statusExplanation, RateChangeExplanation rateChangeExplanation,
                                       String cancellationPolicy, String cancellationFeeText) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.rate = rate;
            this.resortFeeText = resortFeeText;
            this.policyText = policyText;
            this.legalText = Utils.checkNotNull(legalText, "legalText == null");
            this.status = Utils.checkNotNull(status, "status == null");
            this.statusExplanation = statusExplanation;
            this.rateChangeExplanation = rateChangeExplanation;
            this.cancellationPolicy = cancellationPolicy;
            this.cancellationFeeText = cancellationFeeText;
        }

        public String getCancellationFeeText() {
            return cancellationFeeText;
        }

        public String getCancellationPolicy() {
            return cancellationPolicy;
        }

        public String getLegalText() {
            return legalText;
        }

        /**
         * status is written through rawValue() without a null check, because the constructor
         * rejects a null status. Each nullable object child is instead checked before its
         * marshaller() is called, and a null child is written as a null field.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(BookingRateAvailability.FIELDS[0], BookingRateAvailability.this.typename);
                    writer.writeObject(BookingRateAvailability.FIELDS[1], BookingRateAvailability.this.rate != null ? BookingRateAvailability.this.rate.marshaller() : null);
                    writer.writeString(BookingRateAvailability.FIELDS[2], BookingRateAvailability.this.resortFeeText);
                    writer.writeString(BookingRateAvailability.FIELDS[3], BookingRateAvailability.this.policyText);
                    writer.writeString(BookingRateAvailability.FIELDS[4], BookingRateAvailability.this.legalText);
                    writer.writeString(BookingRateAvailability.FIELDS[5], BookingRateAvailability.this.status.rawValue());
                    writer.writeObject(BookingRateAvailability.FIELDS[6], BookingRateAvailability.this.statusExplanation != null ? BookingRateAvailability.this.statusExplanation.marshaller() : null);
                    writer.writeObject(BookingRateAvailability.FIELDS[7], BookingRateAvailability.this.rateChangeExplanation != null ? BookingRateAvailability.this.rateChangeExplanation.marshaller() : null);
                    writer.writeString(BookingRateAvailability.FIELDS[8], BookingRateAvailability.this.cancellationPolicy);
                    writer.writeString(BookingRateAvailability.FIELDS[9], BookingRateAvailability.this.cancellationFeeText);
                }
            };
        }

        public String getPolicyText() {
            return policyText;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BookingRateAvailabilityQuery.BookingRateAvailability) {
                BookingRateAvailabilityQuery.BookingRateAvailability that = (BookingRateAvailabilityQuery.BookingRateAvailability) o;
                // Each nullable field uses the null-safe form a == null ? b == null : a.equals(b).
                // The three required ones use a plain equals, which is only sound because the
                // constructor rejects null for them.
                return this.typename.equals(that.typename)
                        && (this.rate == null ? that.rate == null : this.rate.equals(that.rate))
                        && (this.resortFeeText == null ? that.resortFeeText == null : this.resortFeeText.equals(that.resortFeeText))
                        && (this.policyText == null ? that.policyText == null : this.policyText.equals(that.policyText))
                        && this.legalText.equals(that.legalText)
                        && this.status.equals(that.status)
                        && (this.statusExplanation == null ? that.statusExplanation == null : this.statusExplanation.equals(that.statusExplanation))
                        && (this.rateChangeExplanation == null ? that.rateChangeExplanation == null : this.rateChangeExplanation.equals(that.rateChangeExplanation))
                        && (this.cancellationPolicy == null ? that.cancellationPolicy == null : this.cancellationPolicy.equals(that.cancellationPolicy))
                        && (this.cancellationFeeText == null ? that.cancellationFeeText == null : this.cancellationFeeText.equals(that.cancellationFeeText));
            }
            return false;
        }

        public Rate getRate() {
            return rate;
        }

        public RateChangeExplanation getRateChangeExplanation() {
            return rateChangeExplanation;
        }

        public String getResortFeeText() {
            return resortFeeText;
        }

        @Override
        public int hashCode() {
            // Ten rounds in field order, with a null optional field contributing 0. If all seven
            // optional fields are null, the result still mixes in typename, legalText and status.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (rate == null) ? 0 : rate.hashCode();
                h *= 1000003;
                h ^= (resortFeeText == null) ? 0 : resortFeeText.hashCode();
                h *= 1000003;
                h ^= (policyText == null) ? 0 : policyText.hashCode();
                h *= 1000003;
                h ^= legalText.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                h ^= (statusExplanation == null) ? 0 : statusExplanation.hashCode();
                h *= 1000003;
                h ^= (rateChangeExplanation == null) ? 0 : rateChangeExplanation.hashCode();
                h *= 1000003;
                h ^= (cancellationPolicy == null) ? 0 : cancellationPolicy.hashCode();
                h *= 1000003;
                h ^= (cancellationFeeText == null) ? 0 : cancellationFeeText.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public BookingStatus getStatus() {
            return status;
        }

        public StatusExplanation getStatusExplanation() {
            return statusExplanation;
        }

        @Override
        public String toString() {
            // The first call builds the text of the whole subtree by calling each child's
            // toString. Each of those children caches its own string in turn, so later calls are
            // cheap at every level.
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("BookingRateAvailability{");
                sb.append("__typename=")
                        .append(this.typename).append(", ");
                sb.append("rate=")
                        .append(this.rate).append(", ");
                sb.append("resortFeeText=")
                        .append(this.resortFeeText).append(", ");
                sb.append("policyText=")
                        .append(this.policyText).append(", ");
                sb.append("legalText=")
                        .append(this.legalText).append(", ");
                sb.append("status=")
                        .append(this.status)
                        .append(", ");
                sb.append("statusExplanation=")
                        .append(this.statusExplanation)
                        .append(", ");
                sb.append("rateChangeExplanation=")
                        .append(this.rateChangeExplanation)
                        .append(", ");
                sb.append("cancellationPolicy=")
                        .append(this.cancellationPolicy)
                        .append(", ");
                sb.append("cancellationFeeText=")
                        .append(this.cancellationFeeText);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        /**
         * One child mapper for each nested object type, created with this mapper and reused for
         * every record it reads.
         */
        public static final class BookingRateAvailabilityMapper implements ResponseFieldMapper<BookingRateAvailability> {
            final Rate.RateMapper rateMapper = new Rate.RateMapper();
            final StatusExplanation.StatusExplanationMapper statusExplanationMapper = new StatusExplanation.StatusExplanationMapper();
            final RateChangeExplanation.RateChangeExplanationMapper rateChangeExplanationMapper = new RateChangeExplanation.RateChangeExplanationMapper();

            @Override
            public BookingRateAvailability map(ResponseReader reader) {
                String typename = reader.readString(BookingRateAvailability.FIELDS[0]);
                // rate is optional, so a JSON null gives null here without calling RateMapper.
                Rate rate = reader.readObject(BookingRateAvailability.FIELDS[1], new ResponseReader.ObjectReader<Rate>() {
                    @Override
                    public Rate read(ResponseReader reader) {
                        return rateMapper.map(reader);
                    }
                });
                String resortFeeText = reader.readString(BookingRateAvailability.FIELDS[2]);
                String policyText = reader.readString(BookingRateAvailability.FIELDS[3]);
                String legalText = reader.readString(BookingRateAvailability.FIELDS[4]);
                String statusRaw = reader.readString(BookingRateAvailability.FIELDS[5]);
                // A null raw string gives a null status, which the constructor then rejects with
                // "status == null". A non-null string is converted by BookingStatus.safeValueOf.
                BookingStatus status = statusRaw != null ? BookingStatus.safeValueOf(statusRaw) : null;
                StatusExplanation statusExplanation = reader.readObject(BookingRateAvailability.FIELDS[6], new ResponseReader.ObjectReader<StatusExplanation>() {
                    @Override
                    public StatusExplanation read(ResponseReader reader) {
                        return statusExplanationMapper.map(reader);
                    }
                });
                RateChangeExplanation rateChangeExplanation = reader.readObject(BookingRateAvailability.FIELDS[7], new ResponseReader.ObjectReader<RateChangeExplanation>() {
                    @Override
                    public RateChangeExplanation read(ResponseReader reader) {
                        return rateChangeExplanationMapper.map(reader);
                    }
                });
                String cancellationPolicy = reader.readString(BookingRateAvailability.FIELDS[8]);
                String cancellationFeeText = reader.readString(BookingRateAvailability.FIELDS[9]);
                // Several of these parameters are plain Strings, so swapping two of them, such as
                // resortFeeText and policyText, would still compile. Keep this call in step with
                // the constructor's parameter order.
                return new BookingRateAvailability(typename, rate, resortFeeText, policyText, legalText, status, statusExplanation, rateChangeExplanation, cancellationPolicy, cancellationFeeText);
            }
        }
    }

    /**
     * All six fields are required. propertyId and searchSessionId are ID custom scalars held as
     * Strings, and availabilityStatus is held as a RateChangeReason.
     */
    public static class StatusExplanation {
        /**
         * Index 3 and index 4 are built with forCustomType and CustomScalar.ID. The reader
         * therefore converts them through the adapters given to parse, and the marshaller can cast
         * these entries to CustomTypeField.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.emptyList()),
                ResponseField.forString("body", "body", null, false, Collections.emptyList()),
                ResponseField.forCustomType("propertyId", "propertyId", null, false, CustomScalar.ID, Collections.emptyList()),
                ResponseField.forCustomType("searchSessionId", "searchSessionId", null, false, CustomScalar.ID, Collections.emptyList()),
                ResponseField.forString("availabilityStatus", "availabilityStatus", null, false, Collections.emptyList())
        };
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        final String title;
        final String body;
        final String propertyId;
        final String searchSessionId;
        /**
         * Typed as RateChangeReason. It is read with RateChangeReason.safeValueOf and written back
         * with rawValue().
         */
        final RateChangeReason availabilityStatus;

        /**
         * Every argument is checked. A null availabilityStatus, which comes from a null raw
         * string, fails with "availabilityStatus == null".
         */
        public StatusExplanation(String typename, String title, String body, String propertyId, String searchSessionId, RateChangeReason availabilityStatus) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.body = Utils.checkNotNull(body, "body == null");
            this.propertyId = Utils.checkNotNull(propertyId, "propertyId == null");
            this.searchSessionId = Utils.checkNotNull(searchSessionId, "searchSessionId == null");
            this.availabilityStatus = Utils.checkNotNull(availabilityStatus, "availabilityStatus == null");
        }

        public RateChangeReason getAvailabilityStatus() {
            return availabilityStatus;
        }

        public String getBody() {
            return body;
        }

        /**
         * The casts to ResponseField.CustomTypeField hold only because FIELDS[3] and FIELDS[4]
         * were created with forCustomType. Building either entry with forString would make its
         * cast throw ClassCastException.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(StatusExplanation.FIELDS[0], StatusExplanation.this.typename);
                    writer.writeString(StatusExplanation.FIELDS[1], StatusExplanation.this.title);
                    writer.writeString(StatusExplanation.FIELDS[2], StatusExplanation.this.body);
                    writer.writeCustom((ResponseField.CustomTypeField) StatusExplanation.FIELDS[3], StatusExplanation.this.propertyId);
                    writer.writeCustom((ResponseField.CustomTypeField) StatusExplanation.FIELDS[4], StatusExplanation.this.searchSessionId);
                    writer.writeString(StatusExplanation.FIELDS[5], StatusExplanation.this.availabilityStatus.rawValue());
                }
            };
        }

        public String getPropertyId() {
            return propertyId;
        }

        public String getSearchSessionId() {
            return searchSessionId;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BookingRateAvailabilityQuery.StatusExplanation) {
                BookingRateAvailabilityQuery.StatusExplanation that = (BookingRateAvailabilityQuery.StatusExplanation) o;
                // All six fields are non-null after construction, so every comparison is a plain
                // equals, and availabilityStatus is compared as an enum value.
                return this.typename.equals(that.typename)
                        && this.title.equals(that.title)
                        && this.body.equals(that.body)
                        && this.propertyId.equals(that.propertyId)
                        && this.searchSessionId.equals(that.searchSessionId)
                        && this.availabilityStatus.equals(that.availabilityStatus);
            }
            return false;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int hashCode() {
            // Six rounds, in the same field order that equals uses.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= body.hashCode();
                h *= 1000003;
                h ^= propertyId.hashCode();
                h *= 1000003;
                h ^= searchSessionId.hashCode();
                h *= 1000003;
                h ^= availabilityStatus.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("StatusExplanation{");
                sb.append("__typename=")
                        .append(this.typename).append(", ");
                sb.append("title=")
                        .append(this.title).append(", ");
                sb.append("body=")
                        .append(this.body).append(", ");
                sb.append("propertyId=")
                        .append(this.propertyId).append(", ");
                sb.append("searchSessionId=")
                        .append(this.searchSessionId).append(", ");
                sb.append("availabilityStatus=")
                        .append(this.availabilityStatus);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        public static final class StatusExplanationMapper implements ResponseFieldMapper<StatusExplanation> {
            @Override
            public StatusExplanation map(ResponseReader reader) {
                String typename = reader.readString(StatusExplanation.FIELDS[0]);
                String title = reader.readString(StatusExplanation.FIELDS[1]);
                String body = reader.readString(StatusExplanation.FIELDS[2]);
                // readCustomType returns an Object produced through the adapter for
                // CustomScalar.ID. The cast to String requires that adapter to yield a String,
                // otherwise it throws ClassCastException.
                String propertyId = (String) reader.readCustomType((ResponseField.CustomTypeField) StatusExplanation.FIELDS[3]);
                String searchSessionId = (String) reader.readCustomType((ResponseField.CustomTypeField) StatusExplanation.FIELDS[4]);
                String availabilityStatusRaw = reader.readString(StatusExplanation.FIELDS[5]);
                // Same pattern as status in BookingRateAvailabilityMapper: a null raw string
                // becomes null, which the constructor then rejects.
                RateChangeReason availabilityStatus = availabilityStatusRaw != null ? RateChangeReason.safeValueOf(availabilityStatusRaw) : null;
                return new StatusExplanation(typename, title, body, propertyId, searchSessionId, availabilityStatus);
            }
        }
    }

    /**
     * Root of the parsed result. bookingRateAvailability is optional, so a response whose data
     * holds a null record gives a Data whose getter returns null.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map names five entries, each of kind "Variable" with a variableName. These
         * let the reader resolve each argument from the operation's Variables by name, so every
         * variableName must match a key put into Variables.valueMap. The builder's capacity of 5
         * matches the five entries.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("bookingRateAvailability", "bookingRateAvailability", new UnmodifiableMapBuilder<String, Object>(5).
                        put("searchSessionId", new UnmodifiableMapBuilder<String, Object>(2).
                                put("kind", "Variable").
                                put("variableName", "searchSessionId").
                                build()
                        ).
                        put("propertyId", new UnmodifiableMapBuilder<String, Object>(2).
                                put("kind", "Variable").
                                put("variableName", "propertyId").
                                build()).
                        put("rateId", new UnmodifiableMapBuilder<String, Object>(2).
                                put("kind", "Variable").
                                put("variableName", "rateId").
                                build()).
                        put("financialTerm", new UnmodifiableMapBuilder<String, Object>(2).
                                put("kind", "Variable").
                                put("variableName", "financialTerm").
                                build()).
                        put("rateType", new UnmodifiableMapBuilder<String, Object>(2).
                                put("kind", "Variable").
                                put("variableName", "rateType").
                                build()).
                        build(), true, Collections.emptyList())
        };
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final BookingRateAvailability bookingRateAvailability;

        public Data(BookingRateAvailability bookingRateAvailability) {
            // No null check here, unlike the nested constructors, because the root field is
            // optional.
            this.bookingRateAvailability = bookingRateAvailability;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null record is written as a null field instead of calling marshaller() on
                    // it.
                    writer.writeObject(Data.FIELDS[0], Data.this.bookingRateAvailability != null ? Data.this.bookingRateAvailability.marshaller() : null);
                }
            };
        }

        public BookingRateAvailability getBookingRateAvailability() {
            return bookingRateAvailability;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BookingRateAvailabilityQuery.Data) {
                BookingRateAvailabilityQuery.Data that = (BookingRateAvailabilityQuery.Data) o;
                return this.bookingRateAvailability == null ? that.bookingRateAvailability == null : this.bookingRateAvailability.equals(that.bookingRateAvailability);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With a null record the cached value is 1 * 1000003 ^ 0, which is 1000003. Every
            // empty Data therefore shares that hash and also compares equal.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (bookingRateAvailability == null) ? 0 : bookingRateAvailability.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Data{");
                sb.append("bookingRateAvailability=").append(this.bookingRateAvailability);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        /**
         * The entry point that responseFieldMapper() returns. It reads the single root field and
         * builds the rest of the tree through BookingRateAvailabilityMapper.
         */
        public static final class BookingRateAvailabilityDataMapper implements ResponseFieldMapper<Data> {
            final BookingRateAvailability.BookingRateAvailabilityMapper bookingRateAvailabilityMapper = new BookingRateAvailability.BookingRateAvailabilityMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The root field is optional, so a JSON null gives null without calling the child
                // mapper.
                BookingRateAvailability bookingRateAvailability = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<BookingRateAvailability>() {
                    @Override
                    public BookingRateAvailability read(ResponseReader reader) {
                        return bookingRateAvailabilityMapper.map(reader);
                    }
                });
                return new Data(bookingRateAvailability);
            }
        }
    }

    /**
     * Holds the five values passed to the query constructor in two forms. The typed fields are
     * what the marshaller writes into the request, and the name-to-value map is exposed through
     * valueMap().
     */
    public static final class Variables extends Operation.Variables {
        private final String searchSessionId;
        private final String propertyId;
        private final String rateId;
        private final String financialTerm;
        private final SelectionMode rateType;
        /**
         * Insertion order is kept, so valueMap() lists the variables in the order they are declared in
         * QUERY_DOCUMENT. The map is transient, so it is not serialized with the object.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private. The query constructor, which has already rejected nulls, builds it, and
         * the checks are not repeated here.
         */
        Variables(String searchSessionId, String propertyId, String rateId, String financialTerm, SelectionMode rateType) {
            this.searchSessionId = searchSessionId;
            this.propertyId = propertyId;
            this.rateId = rateId;
            this.financialTerm = financialTerm;
            this.rateType = rateType;
            // The keys must equal the variableName entries in Data.FIELDS and the $ names in
            // QUERY_DOCUMENT, since arguments are resolved by these strings.
            this.valueMap.put("searchSessionId", searchSessionId);
            this.valueMap.put("propertyId", propertyId);
            this.valueMap.put("rateId", rateId);
            this.valueMap.put("financialTerm", financialTerm);
            // rateType is stored here as the SelectionMode object itself, whereas the marshaller
            // sends its rawValue() string.
            this.valueMap.put("rateType", rateType);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the variables in the order QUERY_DOCUMENT declares them. The three IDs go
            // through writeCustom with CustomScalar.ID, so the adapters used for the request
            // decide their JSON form. financialTerm and rateType are written as plain strings.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeCustom("searchSessionId", CustomScalar.ID, Variables.this.searchSessionId);
                    writer.writeCustom("propertyId", CustomScalar.ID, Variables.this.propertyId);
                    writer.writeCustom("rateId", CustomScalar.ID, Variables.this.rateId);
                    writer.writeString("financialTerm", Variables.this.financialTerm);
                    writer.writeString("rateType", Variables.this.rateType.rawValue());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the live map rather than a copy. Callers cannot add or
            // replace variables through it, and no new map is allocated per call.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
