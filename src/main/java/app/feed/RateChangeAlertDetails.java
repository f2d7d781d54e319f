/*
 * Models one rate-change alert as a tree of final-field value classes, read from a GraphQL
 * response through Apollo's ResponseReader and written back through ResponseWriter. Each class
 * pairs a positional FIELDS array with a marshaller() that writes in index order and a nested
 * mapper whose map() reads in that same order, so the array, the marshaller and the mapper must
 * change together. Mapping runs depth-first: the alert's mapper calls RateMapper, which calls the
 * mappers for the nightly cost, the booking cost summary and the optional cash-back bonus, down to
 * holders whose MoneyDetails2 or CashBackDetails is read with readFragment. Every value class
 * caches its hashCode and toString in volatile fields after first use.
 */
package app.feed;

import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.RateChangeType;
import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Top-level value for the alert: five required strings, a required Rate and a required status
 * enum, all checked non-null at construction, so none of the methods below needs a null guard.
 * Instances come from RateChangeAlertDetailsMapper.map or direct construction and are written back
 * through marshaller().
 */
public class RateChangeAlertDetails {


    /**
     * Index contract shared by marshaller() and the mapper: 0 to 4 are the five strings, 5 is the
     * nested rate object read with RateMapper, 6 is the status written as its raw string. Every
     * entry has false as its fourth argument, matching the constructor's seven checkNotNull calls.
     * Inserting an entry shifts every later index in both places at once.
     */
    final static ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()), ResponseField.forString("body", "body", null, false, Collections.emptyList()), ResponseField.forString("button", "button", null, false, Collections.emptyList()), ResponseField.forObject("rate", "rate", null, false, Collections.emptyList()), ResponseField.forString("rateChangeStatus", "rateChangeStatus", null, false, Collections.emptyList())};

    /**
     * Holds the response's __typename value. It takes part in equals and hashCode, so two alerts
     * with the same content but different type names are unequal.
     */
    final String typename;

    /**
     * Required display text; like the other strings here it is read, written, compared and hashed
     * with no null handling.
     */
    final String title;

    final String subtitle;

    final String body;

    final String button;

    /**
     * Nested rate; this class's equals, hashCode and toString call Rate's, so the whole rate
     * subtree counts in comparisons and output.
     */
    final Rate rate;

    /**
     * Kept as the enum rather than the raw string: the marshaller turns it back with rawValue()
     * and the mapper builds it from the string with RateChangeType.safeValueOf.
     */
    final RateChangeType rateChangeStatus;

    /**
     * All seven values pass through Utils.checkNotNull with a message naming the field. equals(), hashCode(),
     * toString() and the marshaller all dereference these fields without a null check. They rely
     * on every one being set.
     */
    public RateChangeAlertDetails(String typename, String title, String subtitle, String body,
                                  String button, Rate rate, RateChangeType rateChangeStatus) {
        // Checks run in parameter order and stop at the first failure, so with both title and rate
        // null the exception message reads title == null.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.title = Utils.checkNotNull(title, "title == null");
        this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
        this.body = Utils.checkNotNull(body, "body == null");
        this.button = Utils.checkNotNull(button, "button == null");
        this.rate = Utils.checkNotNull(rate, "rate == null");
        this.rateChangeStatus = Utils.checkNotNull(rateChangeStatus, "rateChangeStatus == null");
    }

    public String getBody() {
        return body;
    }

    public String getButton() {
        return button;
    }

    /**
     * Each call returns a fresh anonymous marshaller bound to this instance. Nothing is written
     * until the caller invokes marshal with a ResponseWriter.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                // Writes follow FIELDS index order, the same order the mapper reads, so the array
                // position is the only link between a value and its response name.
                writer.writeString(FIELDS[0], RateChangeAlertDetails.this.typename);
                writer.writeString(FIELDS[1], RateChangeAlertDetails.this.title);
                writer.writeString(FIELDS[2], RateChangeAlertDetails.this.subtitle);
                writer.writeString(FIELDS[3], RateChangeAlertDetails.this.body);
                writer.writeString(FIELDS[4], RateChangeAlertDetails.this.button);
                // writeObject receives Rate's own marshaller, which writes the rate's eleven
                // entries under the rate key.
                writer.writeObject(FIELDS[5], RateChangeAlertDetails.this.rate.marshaller());
                // rawValue() supplies the wire string for the enum; the constructor rejected a
                // null status, so this dereference never meets null on a constructed instance.
                writer.writeString(FIELDS[6], RateChangeAlertDetails.this.rateChangeStatus.rawValue());
            }
        };
    }

    public Rate getRate() {
        return rate;
    }

    public RateChangeType getRateChangeStatus() {
        return rateChangeStatus;
    }

    /**
     * Lazily built text for toString; transient keeps it out of Java serialization and volatile
     * lets a string built by one thread be seen by the others.
     */
    private transient volatile String cachedToString;

    @Override
    public boolean equals(Object o) {
        // Identity shortcut skips the seven comparisons, including the deep walk through the rate
        // subtree, when an object is compared with itself.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) falls through to false without a
        // NullPointerException.
        if (o instanceof RateChangeAlertDetails) {
            RateChangeAlertDetails that = (RateChangeAlertDetails) o;
            // Fields are compared with && in declaration order and stop at the first mismatch. All
            // are non-null by construction, so each equals call has a real receiver; the rate
            // comparison recurses into Rate.equals and from there into every nested value.
            return this.typename.equals(that.typename)
                    && this.title.equals(that.title)
                    && this.subtitle.equals(that.subtitle)
                    && this.body.equals(that.body)
                    && this.button.equals(that.button)
                    && this.rate.equals(that.rate)
                    && this.rateChangeStatus.equals(that.rateChangeStatus);
        }
        return false;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Holds the hash once hashCodeComputed is true; hashCode reads it only after checking that
     * flag.
     */
    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because zero is a legal hash result; testing cachedHashCode == 0
     * instead would recompute on every call for an object whose hash happens to be zero.
     */
    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
        // No lock is taken: two threads can both see false, and each then computes the hash from
        // the same final fields and stores its result.
        if (!hashCodeComputed) {
            // Each step multiplies by 1000003 and then XORs in the next field's hash, so field
            // order changes the result. Starting from 1, the first multiply gives 1000003; if the
            // typename hash were 5, h would become 1000006 before the next multiply. Products wrap
            // modulo 2^32 as Java int arithmetic defines, with no overflow reported.
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= title.hashCode();
            h *= 1000003;
            h ^= subtitle.hashCode();
            h *= 1000003;
            h ^= body.hashCode();
            h *= 1000003;
            h ^= button.hashCode();
            h *= 1000003;
            h ^= rate.hashCode();
            h *= 1000003;
            h ^= rateChangeStatus.hashCode();
            // The hash is stored before the flag is set. Because both fields are volatile, a
            // thread that reads hashCodeComputed as true also sees the stored value; setting the
            // flag first could let another thread return the default 0.
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    @Override
    public String toString() {
        // Built on first call; later calls return the same String instance. Two racing threads may
        // each build one, and the later write is what stays cached.
        if (cachedToString == null) {
            // Concatenation calls the rate's toString, which builds and caches the whole nested
            // description; the status prints through RateChangeType's toString rather than
            // rawValue().
            cachedToString = "RateChangeAlertDetails{"
                    + "__typename=" + typename + ", "
                    + "title=" + title + ", "
                    + "subtitle=" + subtitle + ", "
                    + "body=" + body + ", "
                    + "button=" + button + ", "
                    + "rate=" + rate + ", "
                    + "rateChangeStatus=" + rateChangeStatus
                    + "}";
        }
        return cachedToString;
    }

    /**
     * Turns one response object into a RateChangeAlertDetails. It holds a single RateMapper
     * created with this mapper and reused for every map call.
     */
    public static final class RateChangeAlertDetailsMapper implements ResponseFieldMapper<RateChangeAlertDetails> {
        final Rate.RateMapper rateMapper = new Rate.RateMapper();

        public RateChangeAlertDetailsMapper() {
        }

        @Override
        public RateChangeAlertDetails map(ResponseReader reader) {
            // Reads follow FIELDS order. Required strings are not checked here; a null read passes
            // straight into the constructor, which throws with the field's name.
            final String typename = reader.readString(FIELDS[0]);
            final String title = reader.readString(FIELDS[1]);
            final String subtitle = reader.readString(FIELDS[2]);
            final String body = reader.readString(FIELDS[3]);
            final String button = reader.readString(FIELDS[4]);
            // readObject passes a reader for the rate entry to this callback, which delegates to
            // the shared rateMapper. If readObject yields null instead, the constructor rejects
            // it.
            final Rate rate = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Rate>() {
                @Override
                public Rate read(ResponseReader reader) {
                    return rateMapper.map(reader);
                }
            });
            // A missing status is passed on as null rather than handed to
            // RateChangeType.safeValueOf. The constructor's Utils.checkNotNull call on rateChangeStatus is
            // then the only step that deals with it.
            final String rateChangeStatusValue = reader.readString(FIELDS[6]);
            RateChangeType rateChangeStatus = rateChangeStatusValue != null ? RateChangeType.safeValueOf(rateChangeStatusValue) : null;
            // Construction is the single validation point for this level: a missing required value
            // fails here, after every nested object has already been built.
            return new RateChangeAlertDetails(typename, title, subtitle, body, button, rate, rateChangeStatus);
        }
    }

    /**
     * Holds identifiers, display text and three nested cost objects for one rate. It is the only
     * class here with a primitive field, refundable, which is compared with == and hashed through
     * Boolean.
     */
    public static class Rate {

        /**
         * Same index contract as the outer FIELDS: marshaller() and RateMapper use FIELDS[0] to
         * FIELDS[10] positionally. The fourth argument is true for exactly gateway, description,
         * rateMessage and cashBackBonus. Those are the four values the constructor stores without
         * the Utils.checkNotNull call and that equals() and hashCode() null-guard. Flipping one flag without
         * the matching constructor and equals/hashCode change leaves these out of step. FIELDS[1]
         * is the only entry built with CustomScalar.ID. Both the marshaller and the mapper cast it
         * to ResponseField.CustomTypeField, so it must stay an instance of that type or both throw
         * ClassCastException.
         */
        final static ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("rateId", "rateId", null, false, CustomScalar.ID, Collections.emptyList()), ResponseField.forString("gateway", "gateway", null, true, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList()), ResponseField.forString("rateMessage", "rateMessage", null, true, Collections.emptyList()), ResponseField.forString("financialTerm", "financialTerm", null, false, Collections.emptyList()), ResponseField.forObject("avgNightlyCost", "avgNightlyCost", null, false, Collections.emptyList()), ResponseField.forObject("bookingCostSummary", "bookingCostSummary", null, false, Collections.emptyList()), ResponseField.forObject("cashBackBonus", "cashBackBonus", null, true, Collections.emptyList()), ResponseField.forBoolean("refundable", "refundable", null, false, Collections.emptyList())};

        final String typename;

        /**
         * Read and written as the custom scalar ID through FIELDS[1], yet held here as a plain
         * String.
         */
        final String rateId;

        /**
         * Optional; may be null on any instance, so every use below either guards it or passes it
         * on unchanged.
         */
        final String gateway;

        final String name;

        final String description;

        final String rateMessage;

        final String financialTerm;

        final AvgNightlyCost avgNightlyCost;

        /**
         * Required; the marshaller, equals and hashCode dereference it without a guard.
         */
        final BookingCostSummary bookingCostSummary;

        /**
         * The one optional object field of Rate, and the only field whose marshaller call is
         * guarded.
         */
        final CashBackBonus cashBackBonus;

        /**
         * Primitive, so it can never be null and needs no handling anywhere; false from the
         * response and a default false look the same.
         */
        final boolean refundable;

        /**
         * The optional values gateway, description, rateMessage and cashBackBonus are stored as
         * given, null included. Every other object argument goes through Utils.checkNotNull.
         */
        public Rate(String typename, String rateId, String gateway, String name, String description,
                    String rateMessage, String financialTerm, AvgNightlyCost avgNightlyCost,
                    BookingCostSummary bookingCostSummary, CashBackBonus cashBackBonus, boolean refundable) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.rateId = Utils.checkNotNull(rateId, "rateId == null");
            this.gateway = gateway;
            this.name = Utils.checkNotNull(name, "name == null");
            this.description = description;
            this.rateMessage = rateMessage;
            this.financialTerm = Utils.checkNotNull(financialTerm, "financialTerm == null");
            this.avgNightlyCost = Utils.checkNotNull(avgNightlyCost, "avgNightlyCost == null");
            this.bookingCostSummary = Utils.checkNotNull(bookingCostSummary, "bookingCostSummary == null");
            this.cashBackBonus = cashBackBonus;
            this.refundable = refundable;
        }

        public AvgNightlyCost getAvgNightlyCost() {
            return avgNightlyCost;
        }

        public BookingCostSummary getBookingCostSummary() {
            return bookingCostSummary;
        }

        public CashBackBonus getCashBackBonus() {
            return cashBackBonus;
        }

        public String getDescription() {
            return description;
        }

        public String getFinancialTerm() {
            return financialTerm;
        }

        public String getGateway() {
            return gateway;
        }

        /**
         * Returns a new marshaller per call; the alert's marshaller calls this to write the rate
         * sub-object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], Rate.this.typename);
                    // rateId goes through writeCustom so the writer can apply the adapter
                    // registered for CustomScalar.ID; the String is handed over as stored.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], Rate.this.rateId);
                    // gateway may be null and is passed to writeString unchanged; FIELDS[2] is the
                    // optional entry for it, as FIELDS[4] and FIELDS[5] are for description and
                    // rateMessage.
                    writer.writeString(FIELDS[2], Rate.this.gateway);
                    writer.writeString(FIELDS[3], Rate.this.name);
                    writer.writeString(FIELDS[4], Rate.this.description);
                    writer.writeString(FIELDS[5], Rate.this.rateMessage);
                    writer.writeString(FIELDS[6], Rate.this.financialTerm);
                    writer.writeObject(FIELDS[7], Rate.this.avgNightlyCost.marshaller());
                    writer.writeObject(FIELDS[8], Rate.this.bookingCostSummary.marshaller());
                    // The only explicit null guard in this marshaller: cashBackBonus is the one
                    // optional object, so its marshaller is fetched only when present and null is
                    // written otherwise. Calling marshaller() on a null bonus would throw
                    // NullPointerException.
                    writer.writeObject(FIELDS[9], Rate.this.cashBackBonus != null ? Rate.this.cashBackBonus.marshaller() : null);
                    writer.writeBoolean(FIELDS[10], Rate.this.refundable);
                }
            };
        }

        public String getName() {
            return name;
        }

        public String getRateId() {
            return rateId;
        }

        public String getRateMessage() {
            return rateMessage;
        }

        public boolean isRefundable() {
            return refundable;
        }

        private transient volatile String cachedToString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Rate) {
                Rate that = (Rate) o;
                // Optional fields use the (a == null) ? (b == null) : a.equals(b) form, so two
                // nulls match and a null never matches a value; required fields are compared
                // directly and refundable with ==. A new optional field needs the guarded form
                // here and in hashCode.
                return this.typename.equals(that.typename)
                        && this.rateId.equals(that.rateId)
                        && ((this.gateway == null) ? (that.gateway == null) : this.gateway.equals(that.gateway))
                        && this.name.equals(that.name)
                        && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
                        && ((this.rateMessage == null) ? (that.rateMessage == null) : this.rateMessage.equals(that.rateMessage))
                        && this.financialTerm.equals(that.financialTerm)
                        && this.avgNightlyCost.equals(that.avgNightlyCost)
                        && this.bookingCostSummary.equals(that.bookingCostSummary)
                        && ((this.cashBackBonus == null) ? (that.cashBackBonus == null) : this.cashBackBonus.equals(that.cashBackBonus))
                        && this.refundable == that.refundable;
            }
            return false;
        }

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Same multiply-and-XOR scheme over all eleven fields. The last step XORs in 1231
                // for true or 1237 for false, so two rates differing only in refundable get hashes
                // that differ by XOR with 26, since 1231 ^ 1237 = 26.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= rateId.hashCode();
                h *= 1000003;
                // A null optional field contributes 0, and XOR with 0 leaves h unchanged, so a
                // null gateway hashes like a gateway whose own hash is 0; equals still tells them
                // apart.
                h ^= (gateway == null) ? 0 : gateway.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= (rateMessage == null) ? 0 : rateMessage.hashCode();
                h *= 1000003;
                h ^= financialTerm.hashCode();
                h *= 1000003;
                h ^= avgNightlyCost.hashCode();
                h *= 1000003;
                h ^= bookingCostSummary.hashCode();
                h *= 1000003;
                h ^= (cashBackBonus == null) ? 0 : cashBackBonus.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(refundable).hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Null optional fields print as the text null through string concatenation; nested
            // objects add their own cached toString output.
            if (cachedToString == null) {
                cachedToString = "Rate{"
                        + "__typename=" + typename + ", "
                        + "rateId=" + rateId + ", "
                        + "gateway=" + gateway + ", "
                        + "name=" + name + ", "
                        + "description=" + description + ", "
                        + "rateMessage=" + rateMessage + ", "
                        + "financialTerm=" + financialTerm + ", "
                        + "avgNightlyCost=" + avgNightlyCost + ", "
                        + "bookingCostSummary=" + bookingCostSummary + ", "
                        + "cashBackBonus=" + cashBackBonus + ", "
                        + "refundable=" + refundable
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Builds a Rate from a reader positioned on a rate object. Its three sub-mappers are
         * created once with the mapper instance and reused for every call to map.
         */
        public static final class RateMapper implements ResponseFieldMapper<Rate> {
            final AvgNightlyCost.AvgNightlyCostMapper avgNightlyCostMapper = new AvgNightlyCost.AvgNightlyCostMapper();

            final BookingCostSummary.BookingCostSummaryMapper bookingCostSummaryMapper = new BookingCostSummary.BookingCostSummaryMapper();

            final CashBackBonus.CashBackBonusMapper cashBackBonusMapper = new CashBackBonus.CashBackBonusMapper();

            public RateMapper() {
            }

            @Override
            public Rate map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // readCustomType is generic, so its result is cast to String at this assignment; a
                // value of another type from the ID handling would fail here with
                // ClassCastException.
                final String rateId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                // gateway, description and rateMessage may come back null and reach the
                // constructor unchecked, unlike name and financialTerm.
                final String gateway = reader.readString(FIELDS[2]);
                final String name = reader.readString(FIELDS[3]);
                final String description = reader.readString(FIELDS[4]);
                final String rateMessage = reader.readString(FIELDS[5]);
                final String financialTerm = reader.readString(FIELDS[6]);
                final AvgNightlyCost avgNightlyCost = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<AvgNightlyCost>() {
                    @Override
                    public AvgNightlyCost read(ResponseReader reader) {
                        return avgNightlyCostMapper.map(reader);
                    }
                });
                final BookingCostSummary bookingCostSummary = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<BookingCostSummary>() {
                    @Override
                    public BookingCostSummary read(ResponseReader reader) {
                        return bookingCostSummaryMapper.map(reader);
                    }
                });
                // The bonus is optional: when readObject yields null, the Rate is still built with
                // a null cashBackBonus, which marshal, equals, hashCode and toString all accept.
                final CashBackBonus cashBackBonus = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<CashBackBonus>() {
                    @Override
                    public CashBackBonus read(ResponseReader reader) {
                        return cashBackBonusMapper.map(reader);
                    }
                });
                // readBoolean's result is unboxed into a primitive, so a null here would throw
                // NullPointerException at this line, before the constructor runs.
                final boolean refundable = reader.readBoolean(FIELDS[10]);
                // Argument order must match the constructor's parameter list; gateway, name,
                // description, rateMessage and financialTerm are all Strings, so swapping two of
                // them would compile and misassign the values.
                return new Rate(typename, rateId, gateway, name, description, rateMessage, financialTerm, avgNightlyCost, bookingCostSummary, cashBackBonus, refundable);
            }
        }
    }

    /**
     * Wraps the total cash-back amount: a __typename plus a Fragments holder with a
     * CashBackDetails. Its fragment data is written and read at the same level as the typename
     * rather than under a nested key.
     */
    public static class TotalCashBack {

        /**
         * Only FIELDS[0] is read or written by this class; the fragment uses its own forFragment
         * entry in TotalCashBackFragmentsMapper.
         */
        final static ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        /**
         * Exposed only through getFragments(); non-null on every constructed instance.
         */
        private final Fragments fragments;

        public TotalCashBack(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], TotalCashBack.this.typename);
                    // The holder's marshaller is invoked directly on this writer instead of
                    // through writeObject, so its fields land beside __typename at this object's
                    // level.
                    TotalCashBack.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        private transient volatile String cachedToString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TotalCashBack) {
                TotalCashBack that = (TotalCashBack) o;
                // Equality covers the typename and, through Fragments.equals, the CashBackDetails
                // value.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // With two fields, h = (1000003 ^ typename hash) * 1000003 ^ fragments hash. If
                // both part hashes were 0, h would be 1000003 * 1000003 = 1000006000009, which
                // wraps to -721379959 as an int; a negative hash is normal.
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
                // The nested holder prints as Fragments{...}, the label every holder in this file
                // uses, so log lines tell them apart only by the surrounding text.
                cachedToString = "TotalCashBack{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Reads one total cash-back object; the fragments mapper is built once per instance and
         * reused.
         */
        public static final class TotalCashBackMapper implements ResponseFieldMapper<TotalCashBack> {
            final Fragments.TotalCashBackFragmentsMapper fragmentsMapper = new Fragments.TotalCashBackFragmentsMapper();

            public TotalCashBackMapper() {
            }

            @Override
            public TotalCashBack map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The same reader is passed on, not a sub-reader, so the fragment is read from the
                // object whose __typename was just read.
                final Fragments fragments = fragmentsMapper.map(reader);
                return new TotalCashBack(typename, fragments);
            }
        }

        /**
         * Holds the CashBackDetails read for a TotalCashBack. Unlike the optional fields in Rate,
         * cashBackDetails is required and passed through Utils.checkNotNull.
         */
        public static class Fragments {

            final CashBackDetails cashBackDetails;

            public Fragments(CashBackDetails cashBackDetails) {
                this.cashBackDetails = Utils.checkNotNull(cashBackDetails, "cashBackDetails == null");
            }

            public CashBackDetails getCashBackDetails() {
                return cashBackDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment takes no ResponseField, so the CashBackDetails marshaller
                        // writes its fields into the current object.
                        writer.writeFragment(Fragments.this.cashBackDetails.marshaller());
                    }
                };
            }

            private transient volatile String cachedToString;

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Delegates to CashBackDetails.equals; that field is the holder's only state.
                    return this.cashBackDetails.equals(that.cashBackDetails);
                }
                return false;
            }

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    // One field: h = 1000003 ^ details hash. For a details hash of 5 the result is
                    // 1000006.
                    int h = 1;
                    h *= 1000003;
                    h ^= cashBackDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "cashBackDetails=" + cashBackDetails
                            + "}";
                }
                return cachedToString;
            }

            public static final class TotalCashBackFragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Single forFragment entry keyed on __typename with an empty condition list; it
                 * belongs to this mapper and is separate from the enclosing class's FIELDS.
                 */
                final static ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                final CashBackDetails.CashBackDetailsMapper cashBackDetailsMapper = new CashBackDetails.CashBackDetailsMapper();

                public TotalCashBackFragmentsMapper() {
                }

                @Override
                public Fragments map(ResponseReader reader) {
                    // The nested details come out of the ObjectReader callback, which delegates to
                    // the shared cashBackDetailsMapper. The result goes straight to the Fragments
                    // constructor and its Utils.checkNotNull check.
                    CashBackDetails cashBackDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackDetails>() {
                        @Override
                        public CashBackDetails read(ResponseReader reader) {
                            return cashBackDetailsMapper.map(reader);
                        }
                    });
                    // If readFragment yields null, the holder's constructor throws, so a
                    // TotalCashBack is never built without its details.
                    return new Fragments(cashBackDetails);
                }
            }
        }
    }

    /**
     * Same typename-plus-fragment shape as TotalCashBack, but the fragment is a MoneyDetails2
     * instead of a CashBackDetails.
     */
    public static class TotalCost {

        /**
         * As in the other wrappers, marshal and map use only index 0.
         */
        final static ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        private final Fragments fragments;

        public TotalCost(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], TotalCost.this.typename);
                    // Writes the MoneyDetails2 fragment's fields into this object, right after
                    // __typename.
                    TotalCost.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        private transient volatile String cachedToString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TotalCost) {
                TotalCost that = (TotalCost) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Same two-field hash as TotalCashBack; equal part hashes give equal results
                // across the two classes, but equals still separates them by instanceof.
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
                cachedToString = "TotalCost{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Reads the typename first and then the fragment from the same reader, mirroring the write
         * order in marshal.
         */
        public static final class TotalCostMapper implements ResponseFieldMapper<TotalCost> {
            final Fragments.TotalCostFragmentsMapper fragmentsMapper = new Fragments.TotalCostFragmentsMapper();

            public TotalCostMapper() {
            }

            @Override
            public TotalCost map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.map(reader);
                return new TotalCost(typename, fragments);
            }
        }

        /**
         * Holder for the required MoneyDetails2 fragment of a TotalCost. It shares the simple name
         * Fragments with TotalCashBack's holder, so outside code must qualify it as
         * TotalCost.Fragments.
         */
        public static class Fragments {

            final MoneyDetails2 moneyDetails;

            public Fragments(MoneyDetails2 moneyDetails) {
                this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The fragment marshaller goes to writeFragment, which has no field key of
                        // its own.
                        writer.writeFragment(Fragments.this.moneyDetails.marshaller());
                    }
                };
            }

            public MoneyDetails2 getMoneyDetails() {
                return moneyDetails;
            }

            private transient volatile String cachedToString;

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

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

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
                    cachedToString = "Fragments{"
                            + "moneyDetails=" + moneyDetails
                            + "}";
                }
                return cachedToString;
            }

            public static final class TotalCostFragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Fragment entry private to this mapper; the MoneyDetails2 value is read through
                 * the moneyDetailsMapper field.
                 */
                final static ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                final MoneyDetails2.MoneyDetailsMapper moneyDetailsMapper = new MoneyDetails2.MoneyDetailsMapper();

                public TotalCostFragmentsMapper() {
                }

                @Override
                public Fragments map(ResponseReader reader) {
                    // The callback delegates to moneyDetailsMapper, and its result goes straight
                    // to the holder constructor, whose checkNotNull turns a missing fragment into
                    // an exception.
                    MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
                        @Override
                        public MoneyDetails2 read(ResponseReader reader) {
                            return moneyDetailsMapper.map(reader);
                        }
                    });
                    return new Fragments(moneyDetails);
                }
            }
        }
    }

    /**
     * Cash-back amount inside a CashBackBonus; same wrapper shape as TotalCashBack, with its
     * holder named CashBackFragments.
     */
    public static class CashBack2 {

        final static ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        /**
         * Required holder for the CashBackDetails fragment.
         */
        private final CashBackFragments fragments;

        public CashBack2(String typename, CashBackFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public CashBackFragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], CashBack2.this.typename);
                    // The fragment's fields follow __typename on the same writer.
                    CashBack2.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        private transient volatile String cachedToString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CashBack2) {
                CashBack2 that = (CashBack2) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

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
                // The label is CashBack rather than the class's simple name, so this is the text
                // that appears in logs.
                cachedToString = "CashBack{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Named CashBackMapper though it produces CashBack2; CashBackBonusMapper refers to it by
         * that name.
         */
        public static final class CashBackMapper implements ResponseFieldMapper<CashBack2> {
            final CashBackFragments.CashBackFragmentsMapper fragmentsMapper = new CashBackFragments.CashBackFragmentsMapper();

            public CashBackMapper() {
            }

            @Override
            public CashBack2 map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final CashBackFragments fragments = fragmentsMapper.map(reader);
                return new CashBack2(typename, fragments);
            }
        }

        /**
         * Field for field the same as TotalCashBack.Fragments, holding a required CashBackDetails;
         * the two classes are never equal to each other because each equals tests its own type.
         */
        public static class CashBackFragments {

            final CashBackDetails cashBackDetails;

            public CashBackFragments(CashBackDetails cashBackDetails) {
                this.cashBackDetails = Utils.checkNotNull(cashBackDetails, "cashBackDetails == null");
            }

            public CashBackDetails getCashBackDetails() {
                return cashBackDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Writes the details fragment at the CashBack2 object's level.
                        writer.writeFragment(CashBackFragments.this.cashBackDetails.marshaller());
                    }
                };
            }

            private transient volatile String cachedToString;

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof CashBackFragments) {
                    CashBackFragments that = (CashBackFragments) o;
                    return this.cashBackDetails.equals(that.cashBackDetails);
                }
                return false;
            }

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= cashBackDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "cashBackDetails=" + cashBackDetails
                            + "}";
                }
                return cachedToString;
            }

            public static final class CashBackFragmentsMapper implements ResponseFieldMapper<CashBackFragments> {
                /**
                 * Separate forFragment entry with an empty condition list, matching the one in
                 * TotalCashBack's fragments mapper.
                 */
                final static ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                final CashBackDetails.CashBackDetailsMapper cashBackDetailsMapper = new CashBackDetails.CashBackDetailsMapper();

                public CashBackFragmentsMapper() {
                }

                @Override
                public CashBackFragments map(ResponseReader reader) {
                    // A null from readFragment reaches the CashBackFragments constructor and
                    // throws there.
                    CashBackDetails cashBackDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackDetails>() {
                        @Override
                        public CashBackDetails read(ResponseReader reader) {
                            return cashBackDetailsMapper.map(reader);
                        }
                    });
                    return new CashBackFragments(cashBackDetails);
                }
            }
        }
    }

    /**
     * Booking total: __typename plus a MoneyDetails2 fragment held in TotalBookingCostFragments.
     */
    public static class TotalBookingCost {

        final static ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        private final TotalBookingCostFragments fragments;

        public TotalBookingCost(String typename, TotalBookingCostFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public TotalBookingCostFragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], TotalBookingCost.this.typename);
                    // Fragment fields are written at this level, after __typename.
                    TotalBookingCost.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        private transient volatile String cachedToString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TotalBookingCost) {
                TotalBookingCost that = (TotalBookingCost) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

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
                cachedToString = "TotalBookingCost{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        public static final class TotalBookingCostMapper implements ResponseFieldMapper<TotalBookingCost> {
            /**
             * Built once per TotalBookingCostMapper and reused across map calls.
             */
            final TotalBookingCostFragments.TotalBookingCostFragmentsMapper fragmentsMapper = new TotalBookingCostFragments.TotalBookingCostFragmentsMapper();

            public TotalBookingCostMapper() {
            }

            @Override
            public TotalBookingCost map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final TotalBookingCostFragments fragments = fragmentsMapper.map(reader);
                return new TotalBookingCost(typename, fragments);
            }
        }

        /**
         * Holds the required MoneyDetails2 fragment, with the same contract as
         * TotalCost.Fragments.
         */
        public static class TotalBookingCostFragments {

            final MoneyDetails2 moneyDetails;

            public TotalBookingCostFragments(MoneyDetails2 moneyDetails) {
                this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Written without a nested key, into the TotalBookingCost object.
                        writer.writeFragment(TotalBookingCostFragments.this.moneyDetails.marshaller());
                    }
                };
            }

            public MoneyDetails2 getMoneyDetails() {
                return moneyDetails;
            }

            private transient volatile String cachedToString;

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof TotalBookingCostFragments) {
                    TotalBookingCostFragments that = (TotalBookingCostFragments) o;
                    return this.moneyDetails.equals(that.moneyDetails);
                }
                return false;
            }

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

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
                    cachedToString = "Fragments{"
                            + "moneyDetails=" + moneyDetails
                            + "}";
                }
                return cachedToString;
            }

            public static final class TotalBookingCostFragmentsMapper implements ResponseFieldMapper<TotalBookingCostFragments> {
                /**
                 * Fragment entry private to this mapper.
                 */
                final static ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                final MoneyDetails2.MoneyDetailsMapper moneyDetailsMapper = new MoneyDetails2.MoneyDetailsMapper();

                public TotalBookingCostFragmentsMapper() {
                }

                @Override
                public TotalBookingCostFragments map(ResponseReader reader) {
                    // Reads the money fragment from the same object as the enclosing
                    // TotalBookingCost.
                    MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
                        @Override
                        public MoneyDetails2 read(ResponseReader reader) {
                            return moneyDetailsMapper.map(reader);
                        }
                    });
                    return new TotalBookingCostFragments(moneyDetails);
                }
            }
        }
    }

    /**
     * Cost breakdown of a rate: a cash-back total, two text lines and three money wrappers for
     * taxes and fees, total cost and total booking cost. All members are required, so equality,
     * hashing and output never branch on null.
     */
    public static class BookingCostSummary {

        /**
         * All seven entries are non-optional; indices 1, 4, 5 and 6 are objects handled by the
         * matching wrapper mapper or marshaller, and 2 and 3 are plain strings.
         */
        final static ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("totalCashBack", "totalCashBack", null, false, Collections.emptyList()), ResponseField.forString("totalCashBackText", "totalCashBackText", null, false, Collections.emptyList()), ResponseField.forString("totalCashBackSubtext", "totalCashBackSubtext", null, false, Collections.emptyList()), ResponseField.forObject("taxesAndFees", "taxesAndFees", null, false, Collections.emptyList()), ResponseField.forObject("totalCost", "totalCost", null, false, Collections.emptyList()), ResponseField.forObject("totalBookingCost", "totalBookingCost", null, false, Collections.emptyList())};

        final String typename;

        /**
         * Required; its fragment fields sit beside its own __typename, not under a further key.
         */
        final TotalCashBack totalCashBack;

        final String totalCashBackText;

        final String totalCashBackSubtext;

        final TaxesAndFees taxesAndFees;

        final TotalCost totalCost;

        final TotalBookingCost totalBookingCost;

        /**
         * Every argument goes through Utils.checkNotNull. equals(), hashCode() and the marshaller dereference
         * all of them unguarded.
         */
        public BookingCostSummary(String typename, TotalCashBack totalCashBack, String totalCashBackText,
                                  String totalCashBackSubtext, TaxesAndFees taxesAndFees, TotalCost totalCost,
                                  TotalBookingCost totalBookingCost) {
            // Checked in parameter order; with totalCost and totalBookingCost both null, the
            // message names totalCost.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.totalCashBack = Utils.checkNotNull(totalCashBack, "totalCashBack == null");
            this.totalCashBackText = Utils.checkNotNull(totalCashBackText, "totalCashBackText == null");
            this.totalCashBackSubtext = Utils.checkNotNull(totalCashBackSubtext, "totalCashBackSubtext == null");
            this.taxesAndFees = Utils.checkNotNull(taxesAndFees, "taxesAndFees == null");
            this.totalCost = Utils.checkNotNull(totalCost, "totalCost == null");
            this.totalBookingCost = Utils.checkNotNull(totalBookingCost, "totalBookingCost == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], BookingCostSummary.this.typename);
                    // Each object field hands its own marshaller to writeObject, which nests it
                    // under the field's key, unlike the fragment holders inside those wrappers.
                    writer.writeObject(FIELDS[1], BookingCostSummary.this.totalCashBack.marshaller());
                    writer.writeString(FIELDS[2], BookingCostSummary.this.totalCashBackText);
                    writer.writeString(FIELDS[3], BookingCostSummary.this.totalCashBackSubtext);
                    writer.writeObject(FIELDS[4], BookingCostSummary.this.taxesAndFees.marshaller());
                    writer.writeObject(FIELDS[5], BookingCostSummary.this.totalCost.marshaller());
                    writer.writeObject(FIELDS[6], BookingCostSummary.this.totalBookingCost.marshaller());
                }
            };
        }

        public TaxesAndFees getTaxesAndFees() {
            return taxesAndFees;
        }

        public TotalBookingCost getTotalBookingCost() {
            return totalBookingCost;
        }

        public TotalCashBack getTotalCashBack() {
            return totalCashBack;
        }

        public String getTotalCashBackSubtext() {
            return totalCashBackSubtext;
        }

        private transient volatile String cachedToString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BookingCostSummary) {
                BookingCostSummary that = (BookingCostSummary) o;
                // Seven comparisons in declaration order; the object fields recurse into the
                // wrappers and from there into their fragments.
                return this.typename.equals(that.typename)
                        && this.totalCashBack.equals(that.totalCashBack)
                        && this.totalCashBackText.equals(that.totalCashBackText)
                        && this.totalCashBackSubtext.equals(that.totalCashBackSubtext)
                        && this.taxesAndFees.equals(that.taxesAndFees)
                        && this.totalCost.equals(that.totalCost)
                        && this.totalBookingCost.equals(that.totalBookingCost);
            }
            return false;
        }

        public String getTotalCashBackText() {
            return totalCashBackText;
        }

        public TotalCost getTotalCost() {
            return totalCost;
        }

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Seven multiply-and-XOR steps; each object field's hash is itself cached in that
                // object after its first computation.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= totalCashBack.hashCode();
                h *= 1000003;
                h ^= totalCashBackText.hashCode();
                h *= 1000003;
                h ^= totalCashBackSubtext.hashCode();
                h *= 1000003;
                h ^= taxesAndFees.hashCode();
                h *= 1000003;
                h ^= totalCost.hashCode();
                h *= 1000003;
                h ^= totalBookingCost.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Builds the full nested text by calling each wrapper's toString, which includes
                // its holder's text; each level caches its own string.
                cachedToString = "BookingCostSummary{"
                        + "__typename=" + typename + ", "
                        + "totalCashBack=" + totalCashBack + ", "
                        + "totalCashBackText=" + totalCashBackText + ", "
                        + "totalCashBackSubtext=" + totalCashBackSubtext + ", "
                        + "taxesAndFees=" + taxesAndFees + ", "
                        + "totalCost=" + totalCost + ", "
                        + "totalBookingCost=" + totalBookingCost
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Owns one mapper per object field, all created with this mapper and reused.
         */
        public static final class BookingCostSummaryMapper implements ResponseFieldMapper<BookingCostSummary> {
            final TotalCashBack.TotalCashBackMapper totalCashBackMapper = new TotalCashBack.TotalCashBackMapper();

            final TaxesAndFees.TaxesAndFeesMapper taxesAndFeesMapper = new TaxesAndFees.TaxesAndFeesMapper();

            final TotalCost.TotalCostMapper totalCostMapper = new TotalCost.TotalCostMapper();

            final TotalBookingCost.TotalBookingCostMapper totalBookingCostMapper = new TotalBookingCost.TotalBookingCostMapper();

            public BookingCostSummaryMapper() {
            }

            @Override
            public BookingCostSummary map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The callback runs TotalCashBackMapper against the reader for the totalCashBack
                // entry; a null result is left for the constructor to reject.
                final TotalCashBack totalCashBack = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<TotalCashBack>() {
                    @Override
                    public TotalCashBack read(ResponseReader reader) {
                        return totalCashBackMapper.map(reader);
                    }
                });
                final String totalCashBackText = reader.readString(FIELDS[2]);
                final String totalCashBackSubtext = reader.readString(FIELDS[3]);
                final TaxesAndFees taxesAndFees = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<TaxesAndFees>() {
                    @Override
                    public TaxesAndFees read(ResponseReader reader) {
                        return taxesAndFeesMapper.map(reader);
                    }
                });
                final TotalCost totalCost = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<TotalCost>() {
                    @Override
                    public TotalCost read(ResponseReader reader) {
                        return totalCostMapper.map(reader);
                    }
                });
                final TotalBookingCost totalBookingCost = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<TotalBookingCost>() {
                    @Override
                    public TotalBookingCost read(ResponseReader reader) {
                        return totalBookingCostMapper.map(reader);
                    }
                });
                // All seven values have been read; construction checks each for null in parameter
                // order.
                return new BookingCostSummary(typename, totalCashBack, totalCashBackText, totalCashBackSubtext, taxesAndFees, totalCost, totalBookingCost);
            }
        }
    }

    /**
     * Optional bonus attached to a Rate: a required CashBack2 amount plus three optional display
     * strings.
     */
    public static class CashBackBonus {

        /**
         * The fourth argument is true for title, headline and promoCode. These are exactly the
         * fields the constructor stores without Utils.checkNotNull and that equals() and hashCode()
         * null-guard.
         */
        final static ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("headline", "headline", null, true, Collections.emptyList()), ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList()), ResponseField.forString("promoCode", "promoCode", null, true, Collections.emptyList())};

        final String typename;

        final String title;

        final String headline;

        /**
         * Required; the only nested object in this class.
         */
        final CashBack2 cashBack;

        final String promoCode;

        /**
         * Only typename and cashBack pass through Utils.checkNotNull. The three text fields are kept as
         * given, null included.
         */
        public CashBackBonus(String typename, String title, String headline, CashBack2 cashBack, String promoCode) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = title;
            this.headline = headline;
            this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
            this.promoCode = promoCode;
        }

        public CashBack2 getCashBack() {
            return cashBack;
        }

        public String getHeadline() {
            return headline;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // title, headline and promoCode may be null and are written as such; cashBack
                    // is dereferenced without a guard because the constructor required it.
                    writer.writeString(FIELDS[0], CashBackBonus.this.typename);
                    writer.writeString(FIELDS[1], CashBackBonus.this.title);
                    writer.writeString(FIELDS[2], CashBackBonus.this.headline);
                    writer.writeObject(FIELDS[3], CashBackBonus.this.cashBack.marshaller());
                    writer.writeString(FIELDS[4], CashBackBonus.this.promoCode);
                }
            };
        }

        public String getPromoCode() {
            return promoCode;
        }

        public String getTitle() {
            return title;
        }

        private transient volatile String cachedToString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CashBackBonus) {
                CashBackBonus that = (CashBackBonus) o;
                // Optional strings use the null-guarded comparison; typename and cashBack are
                // compared directly.
                return this.typename.equals(that.typename)
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && ((this.headline == null) ? (that.headline == null) : this.headline.equals(that.headline))
                        && this.cashBack.equals(that.cashBack)
                        && ((this.promoCode == null) ? (that.promoCode == null) : this.promoCode.equals(that.promoCode));
            }
            return false;
        }

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // A null title, headline or promoCode contributes 0 to the XOR, leaving h as it
                // was after the multiply.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= (headline == null) ? 0 : headline.hashCode();
                h *= 1000003;
                h ^= cashBack.hashCode();
                h *= 1000003;
                h ^= (promoCode == null) ? 0 : promoCode.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Null optional strings print as null; the amount prints through CashBack2's label
                // CashBack{...}.
                cachedToString = "CashBackBonus{"
                        + "__typename=" + typename + ", "
                        + "title=" + title + ", "
                        + "headline=" + headline + ", "
                        + "cashBack=" + cashBack + ", "
                        + "promoCode=" + promoCode
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Reads one bonus object; its CashBack2 mapper is built once per instance.
         */
        public static final class CashBackBonusMapper implements ResponseFieldMapper<CashBackBonus> {
            final CashBack2.CashBackMapper cashBackMapper = new CashBack2.CashBackMapper();

            public CashBackBonusMapper() {
            }

            @Override
            public CashBackBonus map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String title = reader.readString(FIELDS[1]);
                final String headline = reader.readString(FIELDS[2]);
                // The amount is read as a nested object; a missing one makes the constructor
                // throw, while missing text fields do not.
                final CashBack2 cashBack = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<CashBack2>() {
                    @Override
                    public CashBack2 read(ResponseReader reader) {
                        return cashBackMapper.map(reader);
                    }
                });
                final String promoCode = reader.readString(FIELDS[4]);
                return new CashBackBonus(typename, title, headline, cashBack, promoCode);
            }
        }
    }

    /**
     * Taxes and fees amount: __typename plus a required MoneyDetails2 fragment in
     * TaxesAndFeesFragments.
     */
    public static class TaxesAndFees {

        final static ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        private final TaxesAndFeesFragments fragments;

        public TaxesAndFees(String typename, TaxesAndFeesFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public TaxesAndFeesFragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], TaxesAndFees.this.typename);
                    // Fragment fields go onto the same writer right after __typename.
                    TaxesAndFees.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        private transient volatile String cachedToString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TaxesAndFees) {
                TaxesAndFees that = (TaxesAndFees) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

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
                cachedToString = "TaxesAndFees{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        public static final class TaxesAndFeesMapper implements ResponseFieldMapper<TaxesAndFees> {
            /**
             * Built once per TaxesAndFeesMapper and reused for every map call.
             */
            final TaxesAndFeesFragments.TaxesAndFeesFragmentsMapper fragmentsMapper = new TaxesAndFeesFragments.TaxesAndFeesFragmentsMapper();

            public TaxesAndFeesMapper() {
            }

            @Override
            public TaxesAndFees map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final TaxesAndFeesFragments fragments = fragmentsMapper.map(reader);
                return new TaxesAndFees(typename, fragments);
            }
        }

        /**
         * Holds the required MoneyDetails2 fragment for taxes and fees.
         */
        public static class TaxesAndFeesFragments {

            final MoneyDetails2 moneyDetails;

            public TaxesAndFeesFragments(MoneyDetails2 moneyDetails) {
                this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment adds the money fields to the TaxesAndFees object itself.
                        writer.writeFragment(TaxesAndFeesFragments.this.moneyDetails.marshaller());
                    }
                };
            }

            public MoneyDetails2 getMoneyDetails() {
                return moneyDetails;
            }

            private transient volatile String cachedToString;

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof TaxesAndFeesFragments) {
                    TaxesAndFeesFragments that = (TaxesAndFeesFragments) o;
                    return this.moneyDetails.equals(that.moneyDetails);
                }
                return false;
            }

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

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
                    cachedToString = "Fragments{"
                            + "moneyDetails=" + moneyDetails
                            + "}";
                }
                return cachedToString;
            }

            public static final class TaxesAndFeesFragmentsMapper implements ResponseFieldMapper<TaxesAndFeesFragments> {
                /**
                 * Fragment entry private to this mapper, with an empty condition list.
                 */
                final static ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                final MoneyDetails2.MoneyDetailsMapper moneyDetailsMapper = new MoneyDetails2.MoneyDetailsMapper();

                public TaxesAndFeesFragmentsMapper() {
                }

                @Override
                public TaxesAndFeesFragments map(ResponseReader reader) {
                    // A null from readFragment makes the holder's constructor throw.
                    MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
                        @Override
                        public MoneyDetails2 read(ResponseReader reader) {
                            return moneyDetailsMapper.map(reader);
                        }
                    });
                    return new TaxesAndFeesFragments(moneyDetails);
                }
            }
        }
    }

    /**
     * Average nightly cost of a Rate, in the same wrapper shape: __typename plus a MoneyDetails2
     * fragment.
     */
    public static class AvgNightlyCost {

        final static ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        private final AvgNightlyCostFragments fragments;

        public AvgNightlyCost(String typename, AvgNightlyCostFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public AvgNightlyCostFragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], AvgNightlyCost.this.typename);
                    // The fragment is written at this level, not nested under a key.
                    AvgNightlyCost.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        private transient volatile String cachedToString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AvgNightlyCost) {
                AvgNightlyCost that = (AvgNightlyCost) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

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
                cachedToString = "AvgNightlyCost{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        public static final class AvgNightlyCostMapper implements ResponseFieldMapper<AvgNightlyCost> {
            /**
             * Built once per AvgNightlyCostMapper and reused.
             */
            final AvgNightlyCostFragments.AvgNightlyCostFragmentsMapper fragmentsMapper = new AvgNightlyCostFragments.AvgNightlyCostFragmentsMapper();

            public AvgNightlyCostMapper() {
            }

            @Override
            public AvgNightlyCost map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final AvgNightlyCostFragments fragments = fragmentsMapper.map(reader);
                return new AvgNightlyCost(typename, fragments);
            }
        }

        /**
         * Holds the required MoneyDetails2 fragment for the nightly average.
         */
        public static class AvgNightlyCostFragments {

            final MoneyDetails2 moneyDetails;

            public AvgNightlyCostFragments(MoneyDetails2 moneyDetails) {
                this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment places the money fields beside this object's __typename.
                        writer.writeFragment(AvgNightlyCostFragments.this.moneyDetails.marshaller());
                    }
                };
            }

            public MoneyDetails2 getMoneyDetails() {
                return moneyDetails;
            }

            private transient volatile String cachedToString;

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof AvgNightlyCostFragments) {
                    AvgNightlyCostFragments that = (AvgNightlyCostFragments) o;
                    return this.moneyDetails.equals(that.moneyDetails);
                }
                return false;
            }

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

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
                    cachedToString = "Fragments{"
                            + "moneyDetails=" + moneyDetails
                            + "}";
                }
                return cachedToString;
            }

            public static final class AvgNightlyCostFragmentsMapper implements ResponseFieldMapper<AvgNightlyCostFragments> {
                /**
                 * Fragment entry private to this mapper.
                 */
                final static ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                final MoneyDetails2.MoneyDetailsMapper moneyDetailsMapper = new MoneyDetails2.MoneyDetailsMapper();

                public AvgNightlyCostFragmentsMapper() {
                }

                @Override
                public AvgNightlyCostFragments map(ResponseReader reader) {
                    // The callback delegates to moneyDetailsMapper; a null result is rejected by
                    // the holder's constructor.
                    MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
                        @Override
                        public MoneyDetails2 read(ResponseReader reader) {
                            return moneyDetailsMapper.map(reader);
                        }
                    });
                    return new AvgNightlyCostFragments(moneyDetails);
                }
            }
        }
    }
}
