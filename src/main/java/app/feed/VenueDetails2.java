/*
 * Holds one venue record from a GraphQL response and converts it to and from the Apollo response
 * reader and writer API: type name, id, a location with address and coordinates, an optional
 * phone, opening hours, one offer and the accepted card types. Each class pairs a static FIELDS
 * array with a marshaller that writes values by index and a mapper that reads them by the same
 * index. VenueDetailsMapper drives a read by handing each object, or each list item, to the nested
 * mapper it owns. Hour, Offer, Phone2 and SupportedCardType hold only a __typename of their own;
 * the rest of their content is one fragment object, kept in a Fragments wrapper and read and
 * written at the same object level. Every value class has final fields and computes its hashCode
 * and toString once on first use, keeping them in volatile cache fields.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Value object for one venue, built either directly or by VenueDetailsMapper below and written
 * back out through marshaller(). Equality, hashing and printing all cover the same seven response
 * fields.
 */
public class VenueDetails2 {
    /**
     * Both the marshaller and VenueDetailsMapper address these entries by fixed index: 0 typename,
     * 1 id, 2 location, 3 phone, 4 hours, 5 offer, 6 supportedCardTypes. Inserting or reordering
     * an entry shifts every index used below. Only the phone entry passes true as its fourth
     * argument, which matches phone being the one constructor argument without a null check.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, dosh.schema.model.authed.type.CustomScalar.ID, Collections.emptyList()),
            ResponseField.forObject("location", "location", null, false, Collections.emptyList()),
            ResponseField.forObject("phone", "phone", null, true, Collections.emptyList()),
            ResponseField.forList("hours", "hours", null, false, Collections.emptyList()),
            ResponseField.forObject("offer", "offer", null, false, Collections.emptyList()),
            ResponseField.forList("supportedCardTypes", "supportedCardTypes", null, false, Collections.emptyList())
    };

    final String typename;
    /**
     * Holds the value of the response field named id, read and written through the custom-scalar
     * entry at FIELDS[1].
     */
    final String venueId;
    final Location2 location;
    final Phone2 phone;
    /**
     * The list is stored by reference as given. hashCode and toString cache their result on first
     * call, so a change to the list contents after that point is not reflected in either cached
     * value.
     */
    final List<Hour> hours;
    final Offer offer;
    final List<SupportedCardType> supportedCardTypes;

    // Lazily computed caches for toString and hashCode
    private transient volatile String toStringCache;
    /**
     * hashCodeComputed, not a sentinel value in hashCodeCache, marks the cache as filled, so a
     * hash that comes out as 0 is still cached and not recomputed.
     */
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    /**
     * Every argument except phone passes through Utils.checkNotNull with a message naming its field. phone is
     * stored as given.
     */
    public VenueDetails2(String typename, String venueId, Location2 location, Phone2 phone, List<Hour> hours, Offer offer, List<SupportedCardType> supportedCardTypes) {
        // Utils.checkNotNull returns its argument, so checking and assigning happen in one step. A
        // null stops construction here, with the given message naming the field.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.venueId = Utils.checkNotNull(venueId, "id == null");
        this.location = Utils.checkNotNull(location, "location == null");
        // Unlike every other field, phone is stored without going through Utils.checkNotNull. The marshaller,
        // equals, hashCode and toString all allow it to be null, and toString prints "phone=null".
        this.phone = phone;
        this.hours = Utils.checkNotNull(hours, "hours == null");
        this.offer = Utils.checkNotNull(offer, "offer == null");
        this.supportedCardTypes = Utils.checkNotNull(supportedCardTypes, "supportedCardTypes == null");
    }

    public List<Hour> getHours() {
        return this.hours;
    }

    public String getVenueId() {
        return this.venueId;
    }

    public Location2 getLocation() {
        return this.location;
    }

    /**
     * Returns a callback only; nothing is written until the caller runs marshal on a
     * ResponseWriter, and the field values are read from this instance at that moment. The seven
     * fields are written in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(VenueDetails2.FIELDS[0], VenueDetails2.this.typename);
                // This cast only succeeds while FIELDS[1] is an instance of ResponseField.CustomTypeField.
                // VenueDetailsMapper makes the same cast, so changing how the id entry is built
                // breaks both with a ClassCastException at run time.
                writer.writeCustom((ResponseField.CustomTypeField) VenueDetails2.FIELDS[1], VenueDetails2.this.venueId);
                writer.writeObject(VenueDetails2.FIELDS[2], VenueDetails2.this.location.marshaller());
                // A null phone still reaches writeObject, as a null marshaller, so the writer is
                // called for the phone field whether or not a phone is present.
                ResponseFieldMarshaller responseFieldMarshaller = null;
                if (VenueDetails2.this.phone != null) {
                    responseFieldMarshaller = VenueDetails2.this.phone.marshaller();
                }
                writer.writeObject(VenueDetails2.FIELDS[3], responseFieldMarshaller);
                // Writes hours as a list whose items are each written by that Hour's own
                // marshaller, in list order. With an empty list the loop runs zero times and an
                // empty list is written.
                writer.writeList(VenueDetails2.FIELDS[4], VenueDetails2.this.hours, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        // items is the hours list passed as the second argument above; the raw
                        // types need the explicit cast, which holds because the field is declared
                        // List<Hour>.
                        Iterator it = items.iterator();
                        while (it.hasNext()) {
                            listItemWriter.writeObject(((Hour) it.next()).marshaller());
                        }
                    }
                });
                // No null check is needed before calling offer.marshaller(), since the constructor
                // rejects a null offer; only phone needed the guard above.
                writer.writeObject(VenueDetails2.FIELDS[5], VenueDetails2.this.offer.marshaller());
                // Same item-by-item scheme as hours, using each SupportedCardType's marshaller.
                writer.writeList(VenueDetails2.FIELDS[6], VenueDetails2.this.supportedCardTypes, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        Iterator it = items.iterator();
                        while (it.hasNext()) {
                            listItemWriter.writeObject(((SupportedCardType) it.next()).marshaller());
                        }
                    }
                });
            }
        };
    }

    public Offer getOffer() {
        return this.offer;
    }

    /**
     * Compares all seven fields. phone is compared null-safely; the others are compared directly
     * because the constructor guarantees they are non-null. The cache fields take no part in
     * equality.
     */
    @Override
    public boolean equals(Object o) {
        // Starts false and becomes true only when the last three comparisons all succeed.
        boolean equal = false;
        if (o == this) {
            return true;
        }
        if (!(o instanceof VenueDetails2)) {
            return false;
        }
        VenueDetails2 that = (VenueDetails2) o;
        // Short-circuits on the first mismatch, so later, possibly costly comparisons such as the
        // lists are skipped.
        if (!this.typename.equals(that.typename) || !this.venueId.equals(that.venueId) || !this.location.equals(that.location)) {
            return false;
        }
        // Two null phones count as equal; a null and a non-null phone do not.
        if (this.phone == null) {
            if (that.phone != null) {
                return false;
            }
        } else if (!this.phone.equals(that.phone)) {
            return false;
        }
        if (this.hours.equals(that.hours) && this.offer.equals(that.offer) && this.supportedCardTypes.equals(that.supportedCardTypes)) {
            equal = true;
        }
        return equal;
    }

    public Phone2 getPhone() {
        return this.phone;
    }

    public List<SupportedCardType> getSupportedCardTypes() {
        return this.supportedCardTypes;
    }

    /**
     * Folds the field hashes in constructor order: start with typename's hash XOR 1000003, then
     * for each further field multiply by 1000003 and XOR in that field's hash. int overflow wraps
     * silently and is part of the result. Because equals compares the same seven fields, equal
     * objects get equal hashes.
     */
    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.venueId.hashCode()) * 1000003) ^ this.location.hashCode()) * 1000003;
            // A null phone contributes 0 to the fold, which is the null-safe counterpart of the
            // phone check in equals.
            this.hashCodeCache = (((((((h ^ (this.phone == null ? 0 : this.phone.hashCode())) * 1000003) ^ this.hours.hashCode()) * 1000003) ^ this.offer.hashCode()) * 1000003) ^ this.supportedCardTypes.hashCode());
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    /**
     * Nested objects print through their own cached toString, so the output nests, such as
     * location=Location{__typename=..., address=Address{...}, geoPoint=GeoPoint{...}}. The prefix
     * printed is VenueDetails, not the Java class name.
     */
    @Override
    public String toString() {
        // Two threads calling this at once may both build the string; each produces the same text
        // from the same fields, and whichever write lands last is kept.
        if (this.toStringCache == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("VenueDetails{__typename=");
            sb.append(this.typename);
            sb.append(", id=");
            sb.append(this.venueId);
            sb.append(", location=");
            sb.append(this.location);
            sb.append(", phone=");
            sb.append(this.phone);
            sb.append(", hours=");
            sb.append(this.hours);
            sb.append(", offer=");
            sb.append(this.offer);
            sb.append(", supportedCardTypes=");
            sb.append(this.supportedCardTypes);
            sb.append("}");
            this.toStringCache = sb.toString();
        }
        return this.toStringCache;
    }

    /**
     * One accepted card type: its __typename plus a Fragments wrapper whose CardTypeDetails
     * carries the content. Hour, Offer and Phone2 below follow the same shape with a different
     * fragment type.
     */
    public static class SupportedCardType {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        private transient volatile String toStringCache;

        final String typename;
        /**
         * Private with a getter, unlike typename, which stays package-visible.
         */
        private final SupportedCardTypeFragments fragments;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        public SupportedCardType(String __typename, SupportedCardTypeFragments fragments) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public SupportedCardTypeFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then runs the fragments marshaller on this same writer, so the
         * fragment's fields land in this object's output and not under a nested key.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(SupportedCardType.FIELDS[0], SupportedCardType.this.typename);
                    SupportedCardType.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            // Starts true and is cleared on any mismatch. Both fields are non-null by
            // construction, so no null handling is needed.
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof SupportedCardType)) {
                return false;
            }
            SupportedCardType that = (SupportedCardType) o;
            if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Worked example: if typename hashes to 1 and fragments to 0, then 1 ^ 1000003 =
                // 1000002, times 1000003 wraps in int to -722379962, and XOR 0 leaves -722379962.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("SupportedCardType{__typename=");
                sb.append(this.typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.toStringCache = sb.toString();
            }
            return this.toStringCache;
        }

        /**
         * Reads __typename, then passes the same reader to the fragments mapper, so both come from
         * one response object. Java evaluates constructor arguments left to right, so the string
         * is read before the fragment.
         */
        public static final class SupportedCardTypeMapper implements ResponseFieldMapper<SupportedCardType> {
            /**
             * Created once per mapper instance and reused for every call, which in
             * VenueDetailsMapper means for every card type in the list.
             */
            final SupportedCardTypeFragments.SupportedCardTypeFragmentsMapper fragmentsMapper = new SupportedCardTypeFragments.SupportedCardTypeFragmentsMapper();

            @Override
            public SupportedCardType map(ResponseReader reader) {
                return new SupportedCardType(reader.readString(SupportedCardType.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Wrapper around exactly one fragment object; its equality, hash and string all come from
         * that object alone.
         */
        public static class SupportedCardTypeFragments {
            final CardTypeDetails cardTypeDetails;
            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public SupportedCardTypeFragments(CardTypeDetails cardTypeDetails) {
                this.cardTypeDetails = Utils.checkNotNull(cardTypeDetails, "cardTypeDetails == null");
            }

            public CardTypeDetails getCardTypeDetails() {
                return this.cardTypeDetails;
            }

            /**
             * writeFragment hands the fragment's own marshaller to the writer for the current
             * object, not to a nested field.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(SupportedCardTypeFragments.this.cardTypeDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof SupportedCardTypeFragments)) {
                    return false;
                }
                return this.cardTypeDetails.equals(((SupportedCardTypeFragments) o).cardTypeDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // With a single field there is no multiply step: a CardTypeDetails hash of 1
                    // gives 1 ^ 1000003 = 1000002, since 1000003 is odd and the XOR clears its
                    // lowest bit.
                    this.hashCodeCache = this.cardTypeDetails.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{cardTypeDetails=");
                    sb.append(this.cardTypeDetails);
                    sb.append("}");
                    this.toStringCache = sb.toString();
                }
                return this.toStringCache;
            }

            /**
             * The single FIELDS entry is a fragment field under the __typename key with an empty
             * condition list; it is used only to ask the reader for the fragment.
             */
            public static final class SupportedCardTypeFragmentsMapper implements ResponseFieldMapper<SupportedCardTypeFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final CardTypeDetails.Mapper cardTypeDetailsMapper = new CardTypeDetails.Mapper();

                @Override
                public SupportedCardTypeFragments map(ResponseReader reader) {
                    // The ObjectReader forwards to the CardTypeDetails mapper, which builds the
                    // fragment from the object being mapped.
                    CardTypeDetails cardTypeDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CardTypeDetails>() {
                        @Override
                        public CardTypeDetails read(ResponseReader reader) {
                            return SupportedCardTypeFragmentsMapper.this.cardTypeDetailsMapper.map(reader);
                        }
                    });
                    // If readFragment produced null, the wrapper's constructor rejects it through
                    // its null check.
                    return new SupportedCardTypeFragments(cardTypeDetails);
                }
            }
        }
    }

    /**
     * The venue's offer, shaped like SupportedCardType: a __typename plus a Fragments wrapper,
     * here holding a BrandOfferNearbyDetails2.
     */
    public static class Offer {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        private transient volatile String toStringCache;

        final String typename;
        private final OfferFragments fragments;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        public Offer(String __typename, OfferFragments fragments) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public OfferFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename first, then merges the offer fragment's fields into the same output
         * object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Offer.FIELDS[0], Offer.this.typename);
                    Offer.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Offer)) {
                return false;
            }
            Offer that = (Offer) o;
            // Both fields must match; either mismatch clears equal.
            if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same two-step fold as SupportedCardType: (typename hash XOR 1000003) times
                // 1000003, then XOR the fragments hash.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Offer{__typename=");
                sb.append(this.typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.toStringCache = sb.toString();
            }
            return this.toStringCache;
        }

        /**
         * VenueDetailsMapper reaches this through its offerMapper field and calls it once for the
         * single offer object.
         */
        public static final class OfferMapper implements ResponseFieldMapper<Offer> {
            final OfferFragments.OfferFragmentsMapper fragmentsMapper = new OfferFragments.OfferFragmentsMapper();

            @Override
            public Offer map(ResponseReader reader) {
                // The typename is read before the fragment, by left-to-right argument evaluation,
                // both from the same reader.
                return new Offer(reader.readString(Offer.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        public static class OfferFragments {
            final BrandOfferNearbyDetails2 brandOfferNearbyDetails;
            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            /**
             * A null BrandOfferNearbyDetails2 fails here, including one returned by readFragment
             * in OfferFragmentsMapper.
             */
            public OfferFragments(BrandOfferNearbyDetails2 brandOfferNearbyDetails) {
                this.brandOfferNearbyDetails = Utils.checkNotNull(brandOfferNearbyDetails, "brandOfferNearbyDetails == null");
            }

            public BrandOfferNearbyDetails2 getBrandOfferNearbyDetails() {
                return this.brandOfferNearbyDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Writes the offer detail fragment at the current object level.
                        writer.writeFragment(OfferFragments.this.brandOfferNearbyDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof OfferFragments)) {
                    return false;
                }
                // Equality rests entirely on the wrapped fragment object.
                return this.brandOfferNearbyDetails.equals(((OfferFragments) o).brandOfferNearbyDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.hashCodeCache = this.brandOfferNearbyDetails.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{brandOfferNearbyDetails=");
                    sb.append(this.brandOfferNearbyDetails);
                    sb.append("}");
                    this.toStringCache = sb.toString();
                }
                return this.toStringCache;
            }

            public static final class OfferFragmentsMapper implements ResponseFieldMapper<OfferFragments> {
                /**
                 * Same fragment-field entry as in the other Fragments mappers, used only to
                 * request the fragment from the reader.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final BrandOfferNearbyDetails2.Mapper brandOfferNearbyDetailsMapper = new BrandOfferNearbyDetails2.Mapper();

                @Override
                public OfferFragments map(ResponseReader reader) {
                    // Reads the offer fragment from the object currently being mapped and
                    // delegates its construction to the BrandOfferNearbyDetails2 mapper.
                    BrandOfferNearbyDetails2 brandOfferNearbyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<BrandOfferNearbyDetails2>() {
                        @Override
                        public BrandOfferNearbyDetails2 read(ResponseReader reader) {
                            return OfferFragmentsMapper.this.brandOfferNearbyDetailsMapper.map(reader);
                        }
                    });
                    return new OfferFragments(brandOfferNearbyDetails);
                }
            }
        }
    }

    /**
     * One entry of the venue's hours list, with the HoursOfOperationDetails fragment held in
     * HourFragments.
     */
    public static class Hour {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        private transient volatile String toStringCache;

        final String typename;
        private final HourFragments fragments;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        public Hour(String __typename, HourFragments fragments) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public HourFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then the hours fragment's fields into the same object; VenueDetails2
         * runs this once for each list item.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Hour.FIELDS[0], Hour.this.typename);
                    Hour.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Hour)) {
                return false;
            }
            Hour that = (Hour) o;
            // Short-circuit order: the typename is compared before the fragments.
            if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-field fold; see the worked example in SupportedCardType.hashCode.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Hour{__typename=");
                sb.append(this.typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.toStringCache = sb.toString();
            }
            return this.toStringCache;
        }

        /**
         * Maps one list item; VenueDetailsMapper calls it once for each element of the hours list.
         */
        public static final class HourMapper implements ResponseFieldMapper<Hour> {
            final HourFragments.HourFragmentsMapper fragmentsMapper = new HourFragments.HourFragmentsMapper();

            @Override
            public Hour map(ResponseReader reader) {
                // The same reader feeds both the typename and the fragment mapper, so both values
                // come from the one list item.
                return new Hour(reader.readString(Hour.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        public static class HourFragments {
            final HoursOfOperationDetails hoursOfOperationDetails;
            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            /**
             * Rejects a null fragment, so every HourFragments carries hours details.
             */
            public HourFragments(HoursOfOperationDetails hoursOfOperationDetails) {
                this.hoursOfOperationDetails = Utils.checkNotNull(hoursOfOperationDetails, "hoursOfOperationDetails == null");
            }

            public HoursOfOperationDetails getHoursOfOperationDetails() {
                return this.hoursOfOperationDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Emits the fragment's fields at the Hour object's level, not under a key
                        // of their own.
                        writer.writeFragment(HourFragments.this.hoursOfOperationDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof HourFragments)) {
                    return false;
                }
                return this.hoursOfOperationDetails.equals(((HourFragments) o).hoursOfOperationDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Inner hash XOR 1000003, with no multiply step.
                    this.hashCodeCache = this.hoursOfOperationDetails.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{hoursOfOperationDetails=");
                    sb.append(this.hoursOfOperationDetails);
                    sb.append("}");
                    this.toStringCache = sb.toString();
                }
                return this.toStringCache;
            }

            public static final class HourFragmentsMapper implements ResponseFieldMapper<HourFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final HoursOfOperationDetails.HoursOfOperationDetailsMapper hoursOfOperationDetailsMapper = new HoursOfOperationDetails.HoursOfOperationDetailsMapper();

                @Override
                public HourFragments map(ResponseReader reader) {
                    // Reads the hours fragment from the list item being mapped and delegates to
                    // the HoursOfOperationDetails mapper.
                    HoursOfOperationDetails hoursOfOperationDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<HoursOfOperationDetails>() {
                        @Override
                        public HoursOfOperationDetails read(ResponseReader reader) {
                            return HourFragmentsMapper.this.hoursOfOperationDetailsMapper.map(reader);
                        }
                    });
                    return new HourFragments(hoursOfOperationDetails);
                }
            }
        }
    }

    /**
     * The optional phone of a venue; unlike its parent's phone field, both of its own fields are
     * required.
     */
    public static class Phone2 {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        private transient volatile String toStringCache;

        final String typename;
        private final PhoneFragments fragments;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        /**
         * A Phone2 that exists always has a typename and fragments; only the reference held by
         * VenueDetails2 may be null.
         */
        public Phone2(String __typename, PhoneFragments fragments) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public PhoneFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes __typename first, then the phone fragment's fields merged into the
                    // same object.
                    writer.writeString(Phone2.FIELDS[0], Phone2.this.typename);
                    Phone2.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Phone2)) {
                return false;
            }
            Phone2 that = (Phone2) o;
            // A mismatch in either field clears equal.
            if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-field fold; see the worked example in SupportedCardType.hashCode.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Phone{__typename=");
                sb.append(this.typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.toStringCache = sb.toString();
            }
            return this.toStringCache;
        }

        /**
         * Called from VenueDetailsMapper only through readObject for the phone field.
         */
        public static final class PhoneMapper implements ResponseFieldMapper<Phone2> {
            final PhoneFragments.PhoneFragmentsMapper fragmentsMapper = new PhoneFragments.PhoneFragmentsMapper();

            @Override
            public Phone2 map(ResponseReader reader) {
                return new Phone2(reader.readString(Phone2.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        public static class PhoneFragments {
            final PhoneDetails phoneDetails;
            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            /**
             * Rejects a null PhoneDetails, so a null fragment from readFragment in
             * PhoneFragmentsMapper fails here.
             */
            public PhoneFragments(PhoneDetails phoneDetails) {
                this.phoneDetails = Utils.checkNotNull(phoneDetails, "phoneDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Writes the phone detail fragment at the Phone2 object's level.
                        writer.writeFragment(PhoneFragments.this.phoneDetails.marshaller());
                    }
                };
            }

            public PhoneDetails getPhoneDetails() {
                return this.phoneDetails;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof PhoneFragments)) {
                    return false;
                }
                return this.phoneDetails.equals(((PhoneFragments) o).phoneDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Inner hash XOR 1000003, as in the other Fragments wrappers.
                    this.hashCodeCache = this.phoneDetails.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{phoneDetails=");
                    sb.append(this.phoneDetails);
                    sb.append("}");
                    this.toStringCache = sb.toString();
                }
                return this.toStringCache;
            }

            public static final class PhoneFragmentsMapper implements ResponseFieldMapper<PhoneFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final PhoneDetails.PhoneDetailsMapper phoneDetailsMapper = new PhoneDetails.PhoneDetailsMapper();

                @Override
                public PhoneFragments map(ResponseReader reader) {
                    // Reads the phone fragment from the current object and delegates to the
                    // PhoneDetails mapper.
                    PhoneDetails phoneDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PhoneDetails>() {
                        @Override
                        public PhoneDetails read(ResponseReader reader) {
                            return PhoneFragmentsMapper.this.phoneDetailsMapper.map(reader);
                        }
                    });
                    return new PhoneFragments(phoneDetails);
                }
            }
        }
    }

    /**
     * Coordinates of a location, as two doubles plus the __typename.
     */
    public static class GeoPoint {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forDouble("lat", "lat", null, false, Collections.emptyList()),
                ResponseField.forDouble("lng", "lng", null, false, Collections.emptyList())
        };
        private transient volatile String toStringCache;

        final String typename;
        /**
         * Primitive doubles, so unlike the object fields they can never be null once constructed.
         */
        final double lat;
        final double lng;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        /**
         * Only the typename is null-checked; any double value, NaN included, is accepted for lat
         * and lng.
         */
        public GeoPoint(String __typename, double lat, double lng) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.lat = lat;
            this.lng = lng;
        }

        public double getLat() {
            return this.lat;
        }

        public double getLng() {
            return this.lng;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the three fields in FIELDS order: typename, lat, lng.
                    writer.writeString(GeoPoint.FIELDS[0], GeoPoint.this.typename);
                    writer.writeDouble(GeoPoint.FIELDS[1], GeoPoint.this.lat);
                    writer.writeDouble(GeoPoint.FIELDS[2], GeoPoint.this.lng);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof GeoPoint)) {
                return false;
            }
            GeoPoint that = (GeoPoint) o;
            // Compares raw bit patterns instead of using ==, so NaN equals NaN and 0.0 does not
            // equal -0.0. This keeps equals in line with hashCode below, which is built from the
            // same bits.
            if (!this.typename.equals(that.typename) || Double.doubleToLongBits(this.lat) != Double.doubleToLongBits(that.lat) || Double.doubleToLongBits(this.lng) != Double.doubleToLongBits(that.lng)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Double.valueOf(x).hashCode() XORs the upper and lower 32 bits of
                // doubleToLongBits(x). For 0.0 that is 0; for -0.0 the bits 0x8000000000000000
                // give -2147483648, which matches equals treating the two as different.
                this.hashCodeCache = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ Double.valueOf(this.lat).hashCode()) * 1000003) ^ Double.valueOf(this.lng).hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("GeoPoint{__typename=");
                sb.append(this.typename);
                sb.append(", lat=");
                // StringBuilder.append(double) uses Double.toString, so a whole number prints with
                // a trailing .0, such as 40.0.
                sb.append(this.lat);
                sb.append(", lng=");
                sb.append(this.lng);
                sb.append("}");
                this.toStringCache = sb.toString();
            }
            return this.toStringCache;
        }

        /**
         * Reads typename, lat and lng in FIELDS order; it needs no sub-mappers because both
         * coordinates are scalars.
         */
        public static final class GeoPointMapper implements ResponseFieldMapper<GeoPoint> {
            @Override
            public GeoPoint map(ResponseReader reader) {
                // readDouble's result is unboxed into the double parameters, so a null result
                // throws NullPointerException before the constructor runs.
                return new GeoPoint(reader.readString(GeoPoint.FIELDS[0]), reader.readDouble(GeoPoint.FIELDS[1]), reader.readDouble(GeoPoint.FIELDS[2]));
            }
        }
    }

    /**
     * Address of a location, reduced to one display string plus the __typename.
     */
    public static class Address2 {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("displayableAddress", "displayableAddress", null, false, Collections.emptyList())
        };
        private transient volatile String toStringCache;

        final String typename;
        final String displayableAddress;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        /**
         * Both strings go through Utils.checkNotNull. An Address2 always carries a displayableAddress.
         */
        public Address2(String __typename, String displayableAddress) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.displayableAddress = Utils.checkNotNull(displayableAddress, "displayableAddress == null");
        }

        public String getDisplayableAddress() {
            return this.displayableAddress;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Both values are written as strings, in FIELDS order.
                    writer.writeString(Address2.FIELDS[0], Address2.this.typename);
                    writer.writeString(Address2.FIELDS[1], Address2.this.displayableAddress);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Address2)) {
                return false;
            }
            Address2 that = (Address2) o;
            // Plain String equality on both fields, which the constructor guarantees are non-null.
            if (!this.typename.equals(that.typename) || !this.displayableAddress.equals(that.displayableAddress)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same two-field fold as the other classes, with displayableAddress in the second
                // slot.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.displayableAddress.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                // The printed prefix is Address, not the Java class name.
                sb.append("Address{__typename=");
                sb.append(this.typename);
                sb.append(", displayableAddress=");
                sb.append(this.displayableAddress);
                sb.append("}");
                this.toStringCache = sb.toString();
            }
            return this.toStringCache;
        }

        public static final class AddressMapper implements ResponseFieldMapper<Address2> {
            @Override
            public Address2 map(ResponseReader reader) {
                // typename is read before displayableAddress by left-to-right argument evaluation;
                // a null from either read fails in the constructor.
                return new Address2(reader.readString(Address2.FIELDS[0]), reader.readString(Address2.FIELDS[1]));
            }
        }
    }

    /**
     * Groups an address and a geo point under one __typename; VenueDetails2 requires one and
     * writes it at FIELDS[2].
     */
    public static class Location2 {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("address", "address", null, false, Collections.emptyList()),
                ResponseField.forObject("geoPoint", "geoPoint", null, false, Collections.emptyList())
        };
        /**
         * Both references are non-null after construction; see the constructor checks.
         */
        final Address2 address;
        final GeoPoint geoPoint;
        private transient volatile String toStringCache;

        final String typename;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        /**
         * Every argument is null-checked, so a Location2 always has a typename, an address and a
         * geo point.
         */
        public Location2(String __typename, Address2 address, GeoPoint geoPoint) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.address = Utils.checkNotNull(address, "address == null");
            this.geoPoint = Utils.checkNotNull(geoPoint, "geoPoint == null");
        }

        public Address2 getAddress() {
            return this.address;
        }

        public GeoPoint getGeoPoint() {
            return this.geoPoint;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Location2.FIELDS[0], Location2.this.typename);
                    // Unlike the fragment wrappers, address and geoPoint are written with
                    // writeObject, each as a nested object under its own FIELDS key.
                    writer.writeObject(Location2.FIELDS[1], Location2.this.address.marshaller());
                    writer.writeObject(Location2.FIELDS[2], Location2.this.geoPoint.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Location2)) {
                return false;
            }
            Location2 that = (Location2) o;
            // Compares typename, then address, then geoPoint, stopping at the first mismatch.
            if (!this.typename.equals(that.typename) || !this.address.equals(that.address) || !this.geoPoint.equals(that.geoPoint)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Three-field fold: (typename hash XOR 1000003) times 1000003, XOR the address
                // hash, times 1000003, XOR the geoPoint hash.
                this.hashCodeCache = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.address.hashCode()) * 1000003) ^ this.geoPoint.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                // The printed prefix is Location, and the nested address and geo point print
                // through their own toString.
                sb.append("Location{__typename=");
                sb.append(this.typename);
                sb.append(", address=");
                sb.append(this.address);
                sb.append(", geoPoint=");
                sb.append(this.geoPoint);
                sb.append("}");
                this.toStringCache = sb.toString();
            }
            return this.toStringCache;
        }

        /**
         * Holds one mapper each for the nested address and geo point, created with this mapper and
         * reused on every map call.
         */
        public static final class LocationMapper implements ResponseFieldMapper<Location2> {
            final Address2.AddressMapper addressMapper = new Address2.AddressMapper();
            final GeoPoint.GeoPointMapper geoPointMapper = new GeoPoint.GeoPointMapper();

            @Override
            public Location2 map(ResponseReader reader) {
                // Arguments evaluate left to right, so typename, address and geoPoint are read in
                // FIELDS order; each readObject hands its sub-reader to the matching nested
                // mapper.
                return new Location2(reader.readString(Location2.FIELDS[0]), reader.readObject(Location2.FIELDS[1], new ResponseReader.ObjectReader<Address2>() {
                    @Override
                    public Address2 read(ResponseReader reader) {
                        return LocationMapper.this.addressMapper.map(reader);
                    }
                }), reader.readObject(Location2.FIELDS[2], new ResponseReader.ObjectReader<GeoPoint>() {
                    @Override
                    public GeoPoint read(ResponseReader reader) {
                        return LocationMapper.this.geoPointMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Entry point for reading a whole venue. Each nested mapper is created once with this instance
     * and reused for every object and list item it reads.
     */
    public static final class VenueDetailsMapper implements ResponseFieldMapper<VenueDetails2> {
        final Location2.LocationMapper locationMapper = new Location2.LocationMapper();
        final Phone2.PhoneMapper phoneMapper = new Phone2.PhoneMapper();
        final Hour.HourMapper hourMapper = new Hour.HourMapper();
        final Offer.OfferMapper offerMapper = new Offer.OfferMapper();
        final SupportedCardType.SupportedCardTypeMapper supportedCardTypeMapper = new SupportedCardType.SupportedCardTypeMapper();

        @Override
        public VenueDetails2 map(ResponseReader reader) {
            // Arguments evaluate left to right, so the seven fields are read in FIELDS order, 0
            // through 6. Each anonymous reader forwards to the matching mapper field, and the
            // constructor then applies its null checks to the results.
            return new VenueDetails2(reader.readString(VenueDetails2.FIELDS[0]), reader.readCustomType((ResponseField.CustomTypeField) VenueDetails2.FIELDS[1]), reader.readObject(VenueDetails2.FIELDS[2], new ResponseReader.ObjectReader<Location2>() {
                @Override
                public Location2 read(ResponseReader reader) {
                    return VenueDetailsMapper.this.locationMapper.map(reader);
                }
            }), reader.readObject(VenueDetails2.FIELDS[3], new ResponseReader.ObjectReader<Phone2>() {
                // Builds the phone from its sub-reader. If readObject yields null, the null goes
                // straight into the phone parameter, which the constructor accepts.
                @Override
                public Phone2 read(ResponseReader reader) {
                    return VenueDetailsMapper.this.phoneMapper.map(reader);
                }
            }), reader.readList(VenueDetails2.FIELDS[4], new ResponseReader.ListReader<Hour>() {
                // Called once for each element of the hours list; each element is read as an
                // object and turned into an Hour by hourMapper, in list order.
                @Override
                public Hour read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Hour>() {
                        @Override
                        public Hour read(ResponseReader reader) {
                            return VenueDetailsMapper.this.hourMapper.map(reader);
                        }
                    });
                }
            }), reader.readObject(VenueDetails2.FIELDS[5], new ResponseReader.ObjectReader<Offer>() {
                // offer is required, so a null from this readObject fails in the constructor's
                // null check.
                @Override
                public Offer read(ResponseReader reader) {
                    return VenueDetailsMapper.this.offerMapper.map(reader);
                }
            }), reader.readList(VenueDetails2.FIELDS[6], new ResponseReader.ListReader<SupportedCardType>() {
                // Same per-element scheme as hours: each card type list item is read as an object
                // and mapped by supportedCardTypeMapper.
                @Override
                public SupportedCardType read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<SupportedCardType>() {
                        @Override
                        public SupportedCardType read(ResponseReader reader) {
                            return VenueDetailsMapper.this.supportedCardTypeMapper.map(reader);
                        }
                    });
                }
            }));
        }
    }
}
