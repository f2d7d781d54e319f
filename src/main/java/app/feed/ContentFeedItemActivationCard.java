/*
 * Holds one card object read from a GraphQL response, with ten fields.
 * ContentFeedItemActivationCardMapper reads the fields from a ResponseReader, and marshaller()
 * writes them back to a ResponseWriter by the same indexes. Four fields are nested objects and one
 * is a list of them. Each of those wrapper types holds a __typename and a Fragments holder. The
 * holder hands the same reader or writer on to one fragment type's own mapper or marshaller.
 * Reading runs top down: the card mapper passes each object, or each list element, to the
 * wrapper's mapper, which reads __typename and then calls its FragmentsMapper. The card, each
 * wrapper and each Fragments holder build their toString and hashCode once on first call and cache
 * them in transient volatile fields.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;
import java.util.Collections;
import java.util.List;

/**
 * All fields are final, and the cached string and hash are built from them on first use. Those
 * caches assume the field contents stay unchanged. A caller that passes an analytics list and
 * later changes it would leave both caches describing the old contents.
 */
public class ContentFeedItemActivationCard {
    /**
     * Entry order is the contract. The mapper reads by index 0 to 9, the marshaller writes by the
     * same indexes, and the constructor takes its arguments in this order. The fourth argument is
     * true exactly for analytics, description, urlAction and expiration, which are the four
     * constructor arguments stored without Utils.checkNotNull. Keep the array, the constructor and both index
     * lists in step when adding or moving a field.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), ResponseField.forObject("activationDetails", "activationDetails", null, false, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forObject("logo", "logo", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("description", "descriptor", null, true, Collections.emptyList()), ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList()), ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()), ResponseField.forCustomType("expiration", "expiration", null, true, CustomScalar.DATETIME, Collections.emptyList())};
    /**
     * Read from and written to entry 0. It is required, so the constructor rejects null. The card
     * itself has no getter for it.
     */
    final String __typename;
    /**
     * Required nested object, read through activationDetailsMapper and written with its own
     * marshaller at entry 2.
     */
    final ActivationDetails activationDetails;
    /**
     * Optional and may be null. The constructor stores the reference it is given, so the caller's
     * list and this field are the same object.
     */
    final List<Analytic> analytics;
    /**
     * Required nested object at entry 7. The marshaller calls its marshaller() without a null
     * check, relying on the constructor check.
     */
    final CashBack cashBack;
    /**
     * Optional string at entry 6. It may be null, and equals, hashCode and toString each handle
     * that case.
     */
    final String description;
    /**
     * Guards hashCodeCache. hashCode writes the cache before setting this flag, and both are
     * volatile, so a thread that sees true also sees the stored hash. Two threads racing on the
     * first call may both compute the hash, but they compute it from the same final fields.
     */
    private transient volatile boolean hashCodeComputed;
    /**
     * Meaningful only once hashCodeComputed is true. Being transient, it is left out of Java
     * serialization along with the other two caches.
     */
    private transient volatile int hashCodeCache;
    /**
     * Required ID scalar at entry 1. The mapper receives it from readCustomType and casts it to
     * String.
     */
    final String id;
    /**
     * Required nested object at entry 4. Like activationDetails and cashBack, it is dereferenced
     * directly in equals, hashCode and the marshaller.
     */
    final Logo logo;
    /**
     * Null until toString first runs. After that it holds the built text and is returned as is.
     */
    private transient volatile String stringCache;
    /**
     * Required string at entry 5, read with readString and checked non-null in the constructor.
     */
    final String title;
    /**
     * Optional nested object at entry 8. The marshaller passes a null marshaller for it when it is
     * absent.
     */
    final UrlAction urlAction;
    /**
     * Optional DATETIME scalar at entry 9, kept as the String the mapper cast it to. It may be
     * null.
     */
    final String expiration;

    /**
     * Holds a __typename plus one fragment, OfferItemActivationDetails2. Analytic, CashBack, Logo
     * and UrlAction below have the same shape, each around a different fragment type.
     */
    public static class ActivationDetails {
        /**
         * Only index 0 is used: ActivationDetailsMapper reads __typename through it and the
         * marshaller writes through it. Index 1 is never referenced here.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeCache;
        /**
         * Required, and supplies the fragment data for this object. It is read from the same
         * reader as __typename rather than from a child field.
         */
        private final Fragments fragments;
        /**
         * The concrete type name reported by the response. It takes part in equals and hashCode,
         * so two objects with identical fragments but different type names differ.
         */
        final String __typename;
        private transient volatile String stringCache;

        /**
         * Exactly one fragment value lives here, and the constructor rejects null. equals and
         * hashCode therefore dereference it freely.
         */
        public static class Fragments {
            private transient volatile boolean hashCodeComputed;
            private transient volatile int hashCodeCache;
            final OfferItemActivationDetails2 offerItemActivationDetails;
            private transient volatile String stringCache;

            /**
             * Turns the current reader position into a Fragments by delegating to the fragment
             * type's own mapper.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The one forFragment entry handed to readFragment. It is keyed on __typename,
                 * like the wrapper's own entry 0.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once per FragmentsMapper and reused on every map call, so the fragment
                 * mapper must not keep per-call state.
                 */
                final OfferItemActivationDetails2.Mapper offerItemActivationDetailsMapper = new OfferItemActivationDetails2.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The value readFragment returns goes straight into the Fragments constructor.
                    // If it is null, Utils.checkNotNull rejects it and no Fragments is built.
                    return new Fragments(reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<OfferItemActivationDetails2>() {
                        @Override
                        public OfferItemActivationDetails2 read(ResponseReader reader) {
                            // FragmentsMapper.this reaches the enclosing mapper's field from
                            // inside the anonymous ObjectReader.
                            return FragmentsMapper.this.offerItemActivationDetailsMapper.map(reader);
                        }
                    }));
                }
            }

            /**
             * offerItemActivationDetails must be non-null, because toString, equals and hashCode
             * call methods on it without checking.
             */
            public Fragments(OfferItemActivationDetails2 offerItemActivationDetails) {
                this.offerItemActivationDetails = Utils.checkNotNull(offerItemActivationDetails, "offerItemActivationDetails == null");
            }

            /**
             * Writes no field entry of its own. writeFragment runs the fragment's marshaller on
             * the current writer, so its output lands in the enclosing object.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(Fragments.this.offerItemActivationDetails.marshaller());
                    }
                };
            }

            public OfferItemActivationDetails2 offerItemActivationDetails() {
                return this.offerItemActivationDetails;
            }

            public String toString() {
                // Built on the first call only. Later calls return the same String instance.
                if (this.stringCache == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{offerItemActivationDetails=");
                    stringBuilder.append(this.offerItemActivationDetails);
                    stringBuilder.append("}");
                    this.stringCache = stringBuilder.toString();
                }
                return this.stringCache;
            }

            /**
             * The instanceof test is against ActivationDetails.Fragments. A Fragments holder from
             * another wrapper in this file is a different class and compares unequal.
             */
            public boolean equals(Object obj) {
                // Starts true and flips only when the single stored fragment differs, so the
                // result rests entirely on OfferItemActivationDetails2.equals.
                boolean equal = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                if (!this.offerItemActivationDetails.equals(((Fragments) obj).offerItemActivationDetails)) {
                    equal = false;
                }
                return equal;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The fragment's hash is XORed with 1000003. A fragment whose hashCode were 0
                    // would give 1000003.
                    this.hashCodeCache = this.offerItemActivationDetails.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }
        }

        /**
         * Reads one ActivationDetails from a reader already positioned on that object. It is
         * invoked by the card mapper through readObject.
         */
        public static final class ActivationDetailsMapper implements ResponseFieldMapper<ActivationDetails> {
            /**
             * One FragmentsMapper per ActivationDetailsMapper, shared by every map call on it.
             */
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public ActivationDetails map(ResponseReader reader) {
                // Java evaluates the arguments left to right, so __typename is read first. The
                // same reader then goes to the fragments mapper, which sees the same object rather
                // than a child field.
                return new ActivationDetails(reader.readString(ActivationDetails.$responseFields[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Both arguments are required. A null for either makes checkNotNull reject it with the
         * given message, and no object is built.
         */
        public ActivationDetails(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Each call returns a new marshaller that reads this object's fields at marshal time.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the type name at entry 0, matching the index the mapper read from.
                    writer.writeString(ActivationDetails.$responseFields[0], ActivationDetails.this.__typename);
                    // The fragments' marshaller runs on the same writer right after __typename, so
                    // both end up in one object.
                    ActivationDetails.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.stringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("ActivationDetails{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.stringCache = stringBuilder.toString();
            }
            return this.stringCache;
        }

        /**
         * Two ActivationDetails are equal when both the type name and the fragments are equal. The
         * && stops at the type name if that differs.
         */
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ActivationDetails)) {
                return false;
            }
            ActivationDetails that = (ActivationDetails) obj;
            // Neither field can be null after construction, so both equals calls are made without
            // null checks.
            if (!(this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments))) {
                equal = false;
            }
            return equal;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Starts from the type name hash XORed with 1000003, multiplies by 1000003 and
                // XORs in the fragments hash, with int overflow wrapping. With both hashes 0, this
                // gives 1000003 times 1000003, which wraps to -721379959.
                this.hashCodeCache = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }
    }

    /**
     * The element type of the card's analytics list. Its mapper runs once per list element read by
     * the card mapper.
     */
    public static class Analytic {
        /**
         * Index 0 is the only entry that AnalyticMapper and the Analytic marshaller reference.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeCache;
        /**
         * Required, so every list element carries its analytic properties fragment.
         */
        private final Fragments fragments;
        final String __typename;
        private transient volatile String stringCache;

        /**
         * Holds the one AnalyticPropertyDetails fragment for an element. The constructor check
         * makes it non-null.
         */
        public static class Fragments {
            private transient volatile boolean hashCodeComputed;
            private transient volatile int hashCodeCache;
            final AnalyticPropertyDetails analyticPropertyDetails;
            private transient volatile String stringCache;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The fragment entry passed to readFragment when an element's properties are read.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once per FragmentsMapper, and therefore reused for every element of the
                 * list.
                 */
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsMapper = new AnalyticPropertyDetails.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // Maps the element's fragment with analyticPropertyDetailsMapper and wraps it.
                    // A null result is refused by the constructor below.
                    return new Fragments(reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                        @Override
                        public AnalyticPropertyDetails read(ResponseReader reader) {
                            return FragmentsMapper.this.analyticPropertyDetailsMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
                // Rejects null, which lets equals and hashCode call analyticPropertyDetails
                // directly.
                this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Delegates all output to the fragment's own marshaller on the shared
                        // writer.
                        writer.writeFragment(Fragments.this.analyticPropertyDetails.marshaller());
                    }
                };
            }

            public AnalyticPropertyDetails analyticPropertyDetails() {
                return this.analyticPropertyDetails;
            }

            public String toString() {
                // The cache fills on first use. A second call on the same element returns the
                // stored text.
                if (this.stringCache == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{analyticPropertyDetails=");
                    stringBuilder.append(this.analyticPropertyDetails);
                    stringBuilder.append("}");
                    this.stringCache = stringBuilder.toString();
                }
                return this.stringCache;
            }

            public boolean equals(Object obj) {
                boolean equal = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                // Equal exactly when the two AnalyticPropertyDetails values are equal.
                if (!this.analyticPropertyDetails.equals(((Fragments) obj).analyticPropertyDetails)) {
                    equal = false;
                }
                return equal;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Same scheme as the other Fragments holders: the fragment hash XORed with
                    // 1000003, cached after the first call.
                    this.hashCodeCache = this.analyticPropertyDetails.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }
        }

        /**
         * Called by the card mapper's ListReader once for each object element of the analytics
         * list.
         */
        public static final class AnalyticMapper implements ResponseFieldMapper<Analytic> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Analytic map(ResponseReader reader) {
                // Reads __typename at entry 0 first, then hands the same element reader to the
                // fragments mapper.
                return new Analytic(reader.readString(Analytic.$responseFields[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Both arguments are required. Mapping a list element whose type name or fragment is null
         * fails here.
         */
        public Analytic(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the element's type name before its fragment output, mirroring the
                    // read order in AnalyticMapper.
                    writer.writeString(Analytic.$responseFields[0], Analytic.this.__typename);
                    // Runs the fragment marshaller on the element's own writer, so the fragment
                    // output stays inside that list item.
                    Analytic.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.stringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
                // The output starts with Analytic, so list entries in the card's toString read as
                // Analytic{...}.
                stringBuilder.append("Analytic{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.stringCache = stringBuilder.toString();
            }
            return this.stringCache;
        }

        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Analytic)) {
                return false;
            }
            Analytic that = (Analytic) obj;
            // Compares the type name, then the fragments. Both are non-null after construction.
            if (!(this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments))) {
                equal = false;
            }
            return equal;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The same wrapper hash formula as ActivationDetails. A List's hashCode combines
                // its elements' hashes, so this value feeds into the card hash through analytics.
                this.hashCodeCache = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }
    }

    /**
     * Wraps the required cash back object at the card's entry 7, carrying a
     * CashBackRepresentableDetails2 fragment.
     */
    public static class CashBack {
        /**
         * Only index 0 is read and written. It carries the type name.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeCache;
        /**
         * Required and checked in the constructor, so the marshaller can call
         * fragments.marshaller() directly.
         */
        private final Fragments fragments;
        final String __typename;
        private transient volatile String stringCache;

        public static class Fragments {
            private transient volatile boolean hashCodeComputed;
            private transient volatile int hashCodeCache;
            /**
             * The single fragment value. The constructor guarantees it is non-null.
             */
            final CashBackRepresentableDetails2 cashBackRepresentableDetails;
            private transient volatile String stringCache;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * The mapper for this fragment type is the nested
                 * CashBackRepresentableDetailsMapper class, kept for the lifetime of this
                 * FragmentsMapper.
                 */
                final CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper cashBackRepresentableDetailsMapper = new CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // Reads the fragment through the entry above and passes the result straight to
                    // the constructor, which refuses null.
                    return new Fragments(reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackRepresentableDetails2>() {
                        @Override
                        public CashBackRepresentableDetails2 read(ResponseReader reader) {
                            return FragmentsMapper.this.cashBackRepresentableDetailsMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(CashBackRepresentableDetails2 cashBackRepresentableDetails) {
                // checkNotNull returns its argument when it is non-null, so the assignment stores
                // the value that was passed.
                this.cashBackRepresentableDetails = Utils.checkNotNull(cashBackRepresentableDetails, "cashBackRepresentableDetails == null");
            }

            public CashBackRepresentableDetails2 cashBackRepresentableDetails() {
                return this.cashBackRepresentableDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Output is wholly decided by CashBackRepresentableDetails2's marshaller,
                        // written into the current object.
                        writer.writeFragment(Fragments.this.cashBackRepresentableDetails.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.stringCache == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{cashBackRepresentableDetails=");
                    stringBuilder.append(this.cashBackRepresentableDetails);
                    stringBuilder.append("}");
                    this.stringCache = stringBuilder.toString();
                }
                return this.stringCache;
            }

            public boolean equals(Object obj) {
                boolean equal = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                // Equality rests only on the fragment value.
                if (!this.cashBackRepresentableDetails.equals(((Fragments) obj).cashBackRepresentableDetails)) {
                    equal = false;
                }
                return equal;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The fragment hash XORed with 1000003, computed once.
                    this.hashCodeCache = this.cashBackRepresentableDetails.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }
        }

        public static final class CashBackMapper implements ResponseFieldMapper<CashBack> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public CashBack map(ResponseReader reader) {
                // __typename comes first, then the fragments, both from the reader the card mapper
                // positioned on the cashBack object.
                return new CashBack(reader.readString(CashBack.$responseFields[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Both arguments are required, as in the other wrappers.
         */
        public CashBack(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Entry 0 carries the type name, the same index CashBackMapper reads.
                    writer.writeString(CashBack.$responseFields[0], CashBack.this.__typename);
                    // Fragment output follows on the same writer, inside the cashBack object.
                    CashBack.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.stringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("CashBack{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.stringCache = stringBuilder.toString();
            }
            return this.stringCache;
        }

        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CashBack)) {
                return false;
            }
            CashBack that = (CashBack) obj;
            // Both comparisons dereference fields that the constructor made non-null.
            if (!(this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments))) {
                equal = false;
            }
            return equal;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Mixes the type name and fragment hashes with the 1000003 multiplier. The result
                // is cached after the first call.
                this.hashCodeCache = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }
    }

    /**
     * Wraps the required logo object at the card's entry 4. Its single fragment is an
     * ImageDetails.
     */
    public static class Logo {
        /**
         * Entry 0 is the only one used, for the type name.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeCache;
        /**
         * Required, and holds the image fragment.
         */
        private final Fragments fragments;
        final String __typename;
        private transient volatile String stringCache;

        public static class Fragments {
            private transient volatile boolean hashCodeComputed;
            private transient volatile int hashCodeCache;
            /**
             * Non-null once constructed, which toString, equals and hashCode rely on.
             */
            final ImageDetails imageDetails;
            private transient volatile String stringCache;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * The ImageDetails mapper instance, created with this FragmentsMapper and reused.
                 */
                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // Maps the image fragment at the logo object's position and wraps it. A null
                    // result is refused by the constructor.
                    return new Fragments(reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader reader) {
                            return FragmentsMapper.this.imageDetailsMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(ImageDetails imageDetails) {
                // Rejects a null image fragment with the message given.
                this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
            }

            public ImageDetails imageDetails() {
                return this.imageDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The image fragment writes itself through its own marshaller into the
                        // logo object.
                        writer.writeFragment(Fragments.this.imageDetails.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.stringCache == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{imageDetails=");
                    stringBuilder.append(this.imageDetails);
                    stringBuilder.append("}");
                    this.stringCache = stringBuilder.toString();
                }
                return this.stringCache;
            }

            public boolean equals(Object obj) {
                boolean equal = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                // Two holders are equal when their ImageDetails values are equal.
                if (!this.imageDetails.equals(((Fragments) obj).imageDetails)) {
                    equal = false;
                }
                return equal;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Cached on first call. The value is the image fragment hash XORed with
                    // 1000003.
                    this.hashCodeCache = this.imageDetails.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }
        }

        public static final class LogoMapper implements ResponseFieldMapper<Logo> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Logo map(ResponseReader reader) {
                // Reads the type name at entry 0, then reads the image fragment from the same
                // reader.
                return new Logo(reader.readString(Logo.$responseFields[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Both arguments are required, as the card mapper expects for a required logo.
         */
        public Logo(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The type name is written first, matching LogoMapper's read order.
                    writer.writeString(Logo.$responseFields[0], Logo.this.__typename);
                    // Fragment output goes into the same logo object.
                    Logo.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.stringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Logo{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.stringCache = stringBuilder.toString();
            }
            return this.stringCache;
        }

        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Logo)) {
                return false;
            }
            Logo that = (Logo) obj;
            // Requires an equal type name and equal fragments.
            if (!(this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments))) {
                equal = false;
            }
            return equal;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The type name hash and the fragments hash combined with 1000003, with int
                // overflow wrapping.
                this.hashCodeCache = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }
    }

    /**
     * Wraps the optional url action object at the card's entry 8. The card may hold null instead
     * of an instance.
     */
    public static class UrlAction {
        /**
         * Only entry 0, the type name, is read or written.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeCache;
        /**
         * Required inside an existing UrlAction, even though the UrlAction itself is optional on
         * the card.
         */
        private final Fragments fragments;
        final String __typename;
        private transient volatile String stringCache;

        public static class Fragments {
            private transient volatile boolean hashCodeComputed;
            private transient volatile int hashCodeCache;
            /**
             * The single UrlActionDetails fragment, which the constructor makes non-null.
             */
            final UrlActionDetails urlActionDetails;
            private transient volatile String stringCache;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Reused for every map call on this FragmentsMapper.
                 */
                final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsMapper = new UrlActionDetails.UrlActionDetailsMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // Maps the url action fragment and wraps it. A null fragment is refused by the
                    // constructor.
                    return new Fragments(reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        @Override
                        public UrlActionDetails read(ResponseReader reader) {
                            return FragmentsMapper.this.urlActionDetailsMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(UrlActionDetails urlActionDetails) {
                // Rejects null, so every UrlAction that exists carries url action details.
                this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
            }

            public UrlActionDetails urlActionDetails() {
                return this.urlActionDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Delegates the whole output to UrlActionDetails' marshaller, on the
                        // current writer.
                        writer.writeFragment(Fragments.this.urlActionDetails.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.stringCache == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{urlActionDetails=");
                    stringBuilder.append(this.urlActionDetails);
                    stringBuilder.append("}");
                    this.stringCache = stringBuilder.toString();
                }
                return this.stringCache;
            }

            public boolean equals(Object obj) {
                boolean equal = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                // Equal exactly when the UrlActionDetails values are equal.
                if (!this.urlActionDetails.equals(((Fragments) obj).urlActionDetails)) {
                    equal = false;
                }
                return equal;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Fragment hash XORed with 1000003, stored once.
                    this.hashCodeCache = this.urlActionDetails.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }
        }

        public static final class UrlActionMapper implements ResponseFieldMapper<UrlAction> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public UrlAction map(ResponseReader reader) {
                // Runs only when the card mapper's readObject at entry 8 calls it, with the reader
                // on the url action object.
                return new UrlAction(reader.readString(UrlAction.$responseFields[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Both arguments are required, so a url action with a missing type name or fragment cannot
         * be built.
         */
        public UrlAction(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Type name first, then the fragment, the same order as UrlActionMapper reads.
                    writer.writeString(UrlAction.$responseFields[0], UrlAction.this.__typename);
                    // Writes the fragment into the same object as the type name.
                    UrlAction.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.stringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("UrlAction{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.stringCache = stringBuilder.toString();
            }
            return this.stringCache;
        }

        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UrlAction)) {
                return false;
            }
            UrlAction that = (UrlAction) obj;
            // Both sides are non-null here, so no null checks are needed.
            if (!(this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments))) {
                equal = false;
            }
            return equal;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The same two-field wrapper hash used by the other four wrappers.
                this.hashCodeCache = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }
    }

    /**
     * Builds a whole card from a reader positioned on the card object. One instance can map any
     * number of cards.
     */
    public static final class ContentFeedItemActivationCardMapper implements ResponseFieldMapper<ContentFeedItemActivationCard> {
        /**
         * Each nested mapper is created once with this mapper and reused for every card, and for
         * every element of analytics.
         */
        final ActivationDetails.ActivationDetailsMapper activationDetailsMapper = new ActivationDetails.ActivationDetailsMapper();
        final Analytic.AnalyticMapper analyticMapper = new Analytic.AnalyticMapper();
        final Logo.LogoMapper logoMapper = new Logo.LogoMapper();
        final CashBack.CashBackMapper cashBackMapper = new CashBack.CashBackMapper();
        final UrlAction.UrlActionMapper urlActionMapper = new UrlAction.UrlActionMapper();

        /**
         * Both readCustomType results are cast to String, so the adapters for CustomScalar.ID and
         * CustomScalar.DATETIME must produce String values. Any other type makes this map throw
         * ClassCastException.
         */
        @Override
        public ContentFeedItemActivationCard map(ResponseReader reader) {
            // Java evaluates these arguments left to right, so the reader is consulted in index
            // order 0 to 9, one entry per constructor parameter. Entries 1 and 9 are cast to
            // ResponseField.CustomTypeField, so this throws ClassCastException unless those two entries are instances of
            // ResponseField.CustomTypeField. They are built with CustomScalar.ID and CustomScalar.DATETIME.
            return new ContentFeedItemActivationCard(reader.readString(ContentFeedItemActivationCard.$responseFields[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) ContentFeedItemActivationCard.$responseFields[1]), reader.readObject(ContentFeedItemActivationCard.$responseFields[2], new ResponseReader.ObjectReader<ActivationDetails>() {
                // Called by readObject for entry 2 with a reader on the activation details object.
                // It hands that reader to activationDetailsMapper.
                @Override
                public ActivationDetails read(ResponseReader reader) {
                    return ContentFeedItemActivationCardMapper.this.activationDetailsMapper.map(reader);
                }
            }), reader.readList(ContentFeedItemActivationCard.$responseFields[3], new ResponseReader.ListReader<Analytic>() {
                // readList calls this once per element of analytics. Each element is then read as
                // an object.
                @Override
                public Analytic read(ResponseReader.ListItemReader listItemReader) {
                    // Opens each list item as an object so that AnalyticMapper can read that
                    // item's __typename and fragment.
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
                        @Override
                        public Analytic read(ResponseReader reader) {
                            return ContentFeedItemActivationCardMapper.this.analyticMapper.map(reader);
                        }
                    });
                }
            }), reader.readObject(ContentFeedItemActivationCard.$responseFields[4], new ResponseReader.ObjectReader<Logo>() {
                // Reads the logo object at entry 4 through the shared LogoMapper.
                @Override
                public Logo read(ResponseReader reader) {
                    return ContentFeedItemActivationCardMapper.this.logoMapper.map(reader);
                }
            }), reader.readString(ContentFeedItemActivationCard.$responseFields[5]), reader.readString(ContentFeedItemActivationCard.$responseFields[6]), reader.readObject(ContentFeedItemActivationCard.$responseFields[7], new ResponseReader.ObjectReader<CashBack>() {
                // Reads the cashBack object at entry 7. Any null that reaches the constructor is
                // rejected there, because cashBack is required.
                @Override
                public CashBack read(ResponseReader reader) {
                    return ContentFeedItemActivationCardMapper.this.cashBackMapper.map(reader);
                }
            }), reader.readObject(ContentFeedItemActivationCard.$responseFields[8], new ResponseReader.ObjectReader<UrlAction>() {
                // Reads urlAction at entry 8. The constructor accepts null for it.
                @Override
                public UrlAction read(ResponseReader reader) {
                    return ContentFeedItemActivationCardMapper.this.urlActionMapper.map(reader);
                }
            }), (String) reader.readCustomType((ResponseField.CustomTypeField) ContentFeedItemActivationCard.$responseFields[9]));
        }
    }

    /**
     * __typename, id, activationDetails, logo, title and cashBack go through Utils.checkNotNull. They must
     * not be null, because equals, hashCode and the marshaller dereference them with no null
     * check. analytics, description, urlAction and expiration are stored as given, and equals and
     * hashCode treat null as an ordinary value.
     */
    public ContentFeedItemActivationCard(String __typename, String id, ActivationDetails activationDetails, List<Analytic> analytics, Logo logo, String title, String description, CashBack cashBack, UrlAction urlAction, String expiration) {
        // The required checks run in parameter order. The first null argument stops construction
        // before any later argument is checked.
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.activationDetails = Utils.checkNotNull(activationDetails, "activationDetails == null");
        // Stored without a check or copy, so null is kept as null and a given list is kept by
        // reference.
        this.analytics = analytics;
        this.logo = Utils.checkNotNull(logo, "logo == null");
        this.title = Utils.checkNotNull(title, "title == null");
        this.description = description;
        this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
        this.urlAction = urlAction;
        // Stored as given. A null expiration later contributes 0 to hashCode and is written as
        // null by the marshaller.
        this.expiration = expiration;
    }

    public String id() {
        return this.id;
    }

    public ActivationDetails activationDetails() {
        return this.activationDetails;
    }

    /**
     * Returns the stored list itself, or null when analytics was absent.
     */
    public List<Analytic> analytics() {
        return this.analytics;
    }

    public Logo logo() {
        return this.logo;
    }

    public String title() {
        return this.title;
    }

    /**
     * May return null, since description is optional.
     */
    public String description() {
        return this.description;
    }

    public CashBack cashBack() {
        return this.cashBack;
    }

    /**
     * May return null. Callers must check before calling fragments() on it.
     */
    public UrlAction urlAction() {
        return this.urlAction;
    }

    /**
     * Returns the DATETIME value as the String the mapper cast it to, or null.
     */
    public String expiration() {
        return this.expiration;
    }

    /**
     * Each call builds a new marshaller. It reads the card's fields when marshal runs, in index
     * order 0 to 9.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(ContentFeedItemActivationCard.$responseFields[0], ContentFeedItemActivationCard.this.__typename);
                // The id goes through the CustomTypeField at entry 1, the same cast the mapper
                // makes when reading it.
                writer.writeCustom((ResponseField.CustomTypeField) ContentFeedItemActivationCard.$responseFields[1], ContentFeedItemActivationCard.this.id);
                // activationDetails is non-null by the constructor check, so its marshaller is
                // called directly.
                writer.writeObject(ContentFeedItemActivationCard.$responseFields[2], ContentFeedItemActivationCard.this.activationDetails.marshaller());
                // The list is passed as stored, including when it is null. The ListWriter below
                // then emits one object per element.
                writer.writeList(ContentFeedItemActivationCard.$responseFields[3], ContentFeedItemActivationCard.this.analytics, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        // The raw List is cast to List<Analytic>. Each element must be a non-null
                        // Analytic, because item.marshaller() is called on it.
                        for (Analytic item : (List<Analytic>) items) {
                            listItemWriter.writeObject(item.marshaller());
                        }
                    }
                });
                // logo is written directly, for the same reason as activationDetails.
                writer.writeObject(ContentFeedItemActivationCard.$responseFields[4], ContentFeedItemActivationCard.this.logo.marshaller());
                writer.writeString(ContentFeedItemActivationCard.$responseFields[5], ContentFeedItemActivationCard.this.title);
                // description may be null, and is passed to writeString as is.
                writer.writeString(ContentFeedItemActivationCard.$responseFields[6], ContentFeedItemActivationCard.this.description);
                writer.writeObject(ContentFeedItemActivationCard.$responseFields[7], ContentFeedItemActivationCard.this.cashBack.marshaller());
                // urlAction is the only optional object field. When it is null, null is passed in
                // place of a marshaller.
                writer.writeObject(ContentFeedItemActivationCard.$responseFields[8], ContentFeedItemActivationCard.this.urlAction != null ? ContentFeedItemActivationCard.this.urlAction.marshaller() : null);
                // expiration may be null and is passed to writeCustom unchanged through entry 9.
                writer.writeCustom((ResponseField.CustomTypeField) ContentFeedItemActivationCard.$responseFields[9], ContentFeedItemActivationCard.this.expiration);
            }
        };
    }

    /**
     * Builds the text once and caches it. A null optional field appears as null, because
     * StringBuilder.append writes null for a null reference.
     */
    public String toString() {
        if (this.stringCache == null) {
            StringBuilder stringBuilder = new StringBuilder();
            // The output starts with the literal ContentFeedItemActivationCardDetails{ even though
            // the class is ContentFeedItemActivationCard.
            stringBuilder.append("ContentFeedItemActivationCardDetails{__typename=");
            stringBuilder.append(this.__typename);
            stringBuilder.append(", id=");
            stringBuilder.append(this.id);
            stringBuilder.append(", activationDetails=");
            stringBuilder.append(this.activationDetails);
            stringBuilder.append(", analytics=");
            stringBuilder.append(this.analytics);
            stringBuilder.append(", logo=");
            stringBuilder.append(this.logo);
            stringBuilder.append(", title=");
            stringBuilder.append(this.title);
            stringBuilder.append(", description=");
            stringBuilder.append(this.description);
            stringBuilder.append(", cashBack=");
            stringBuilder.append(this.cashBack);
            stringBuilder.append(", urlAction=");
            stringBuilder.append(this.urlAction);
            stringBuilder.append(", expiration=");
            stringBuilder.append(this.expiration);
            stringBuilder.append("}");
            this.stringCache = stringBuilder.toString();
        }
        return this.stringCache;
    }

    /**
     * Compares all ten fields by value. Two cards are equal only when every field matches.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContentFeedItemActivationCard)) {
            return false;
        }
        ContentFeedItemActivationCard that = (ContentFeedItemActivationCard) obj;
        // Required fields are compared directly. The four optional fields treat two nulls as equal
        // and a null against a value as unequal. The && chain stops at the first field that
        // differs.
        return this.__typename.equals(that.__typename)
                && this.id.equals(that.id)
                && this.activationDetails.equals(that.activationDetails)
                && (this.analytics == null ? that.analytics == null : this.analytics.equals(that.analytics))
                && this.logo.equals(that.logo)
                && this.title.equals(that.title)
                && (this.description == null ? that.description == null : this.description.equals(that.description))
                && this.cashBack.equals(that.cashBack)
                && (this.urlAction == null ? that.urlAction == null : this.urlAction.equals(that.urlAction))
                && (this.expiration == null ? that.expiration == null : this.expiration.equals(that.expiration));
    }

    /**
     * Folds the ten field hashes in constructor order. Each field is XORed in and then multiplied
     * by 1000003, except the last, expiration, which is XORed in without a final multiply.
     */
    public int hashCode() {
        int fieldHash;
        int hash;
        // Holds the expiration hash. It stays 0 when expiration is null, so the final XOR then
        // leaves hash unchanged.
        int h = 0;
        if (!this.hashCodeComputed) {
            // Covers __typename, id and activationDetails, then multiplies once more to make room
            // for analytics. With a __typename hash of 0, the first product alone is -721379959.
            hash = (((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.activationDetails.hashCode()) * 1000003;
            // A null analytics contributes 0, as do the later optional fields. A null field and a
            // field whose hash is 0 therefore hash alike, while equals still tells them apart.
            if (this.analytics == null) {
                fieldHash = 0;
            } else {
                fieldHash = this.analytics.hashCode();
            }
            // XORs in analytics, then logo and title, multiplying after each. The trailing
            // multiply prepares for description.
            hash = (((((hash ^ fieldHash) * 1000003) ^ this.logo.hashCode()) * 1000003) ^ this.title.hashCode()) * 1000003;
            if (this.description == null) {
                fieldHash = 0;
            } else {
                fieldHash = this.description.hashCode();
            }
            // Adds description and cashBack. The trailing multiply prepares for urlAction.
            hash = (((hash ^ fieldHash) * 1000003) ^ this.cashBack.hashCode()) * 1000003;
            if (this.urlAction == null) {
                fieldHash = 0;
            } else {
                fieldHash = this.urlAction.hashCode();
            }
            // Adds urlAction and multiplies once more. Only the final XOR with expiration's hash
            // remains.
            hash = (hash ^ fieldHash) * 1000003;
            if (this.expiration != null) {
                h = this.expiration.hashCode();
            }
            // The cache is written before the flag, so a reader that sees hashCodeComputed as true
            // also reads this value.
            this.hashCodeCache = hash ^ h;
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }
}
