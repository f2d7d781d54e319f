/*
 * Models a cash-back range made of a display string, a label and two bound objects, min and max,
 * each wrapping a CashBackFixedDetails fragment. Reading runs top-down: CashBackRangeDetailsMapper
 * reads the typename and strings through FIELDS and hands the min and max objects to
 * RangeMinMapper and RangeMaxMapper. Those read their own typename and then pass the same reader
 * to a fragments mapper, which maps the fragment. Writing mirrors this: marshaller() writes the
 * same FIELDS entries in the same order, and each bound writes its typename before letting its
 * fragment write itself. Each class computes hashCode and toString lazily from its final fields
 * and caches them in transient volatile fields.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

/**
 * The five fields are final and required. FIELDS fixes the order in which marshaller() writes them
 * and the mapper reads them, and the array index is the only thing tying each read or write to its
 * field.
 */
public class CashBackRangeDetails {
    /**
     * Index positions matter: 0 is typename, 1 is min, 2 is max, 3 is display and 4 is label.
     * Every entry passes false as the optional flag, which matches the constructor accepting no
     * nulls.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("min", "min", null, false, Collections.emptyList()), ResponseField.forObject("max", "max", null, false, Collections.emptyList()), ResponseField.forString("display", "display", null, false, Collections.emptyList()), ResponseField.forString("label", "label", null, false, Collections.emptyList())};
    final String display;
    final String label;
    final RangeMax max;
    final RangeMin min;
    /**
     * Built on the first toString call and reused afterwards. transient keeps it out of Java
     * serialization, and volatile makes a stored value visible to other threads.
     */
    private transient volatile String $toString;
    /**
     * Guards $hashCode. It is set to true only after $hashCode is written, so a thread that reads
     * true through this volatile field also sees the stored hash.
     */
    private transient volatile boolean $hashCode$Computed;
    final String typename;
    private transient volatile int $hashCode;

    /**
     * Every argument goes through Utils.checkNotNull with a message naming its field. The fields are assigned
     * from its return value, never from the raw argument.
     */
    public CashBackRangeDetails(String typename, RangeMin min, RangeMax max, String display, String label) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.min = Utils.checkNotNull(min, "min == null");
        this.max = Utils.checkNotNull(max, "max == null");
        this.display = Utils.checkNotNull(display, "display == null");
        this.label = Utils.checkNotNull(label, "label == null");
    }

    public String getDisplay() {
        return this.display;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Returns a marshaller that writes this instance when marshal is called. min and max are
     * written as nested objects through their own marshallers, so their shape is decided by
     * RangeMin and RangeMax, not here.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString(CashBackRangeDetails.FIELDS[0], CashBackRangeDetails.this.typename);
                writer.writeObject(CashBackRangeDetails.FIELDS[1], CashBackRangeDetails.this.min.marshaller());
                writer.writeObject(CashBackRangeDetails.FIELDS[2], CashBackRangeDetails.this.max.marshaller());
                writer.writeString(CashBackRangeDetails.FIELDS[3], CashBackRangeDetails.this.display);
                writer.writeString(CashBackRangeDetails.FIELDS[4], CashBackRangeDetails.this.label);
            }
        };
    }

    public RangeMax getMax() {
        return this.max;
    }

    public RangeMin getMin() {
        return this.min;
    }

    /**
     * Compares all five fields by value. No null guards are needed because the constructor passes
     * every field through checkNotNull.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CashBackRangeDetails)) {
            return false;
        }
        CashBackRangeDetails that = (CashBackRangeDetails) o;
        if (!this.typename.equals(that.typename) || !this.min.equals(that.min) || !this.max.equals(that.max) || !this.display.equals(that.display) || !this.label.equals(that.label)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        if (!this.$hashCode$Computed) {
            // Folds the fields in constructor order. It starts with typename.hashCode() ^ 1000003,
            // then for each of min, max, display and label it multiplies by 1000003 and XORs in
            // that field's hash. The multiplications overflow int and wrap, which is harmless for
            // a hash. A field added to equals must also be folded in here so that equal objects
            // keep equal hashes.
            this.$hashCode = ((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.min.hashCode()) * 1000003) ^ this.max.hashCode()) * 1000003) ^ this.display.hashCode()) * 1000003) ^ this.label.hashCode();
            this.$hashCode$Computed = true;
        }
        return this.$hashCode;
    }

    public String toString() {
        // A null check is enough as the "not yet built" test because concatenation never yields
        // null. Two threads may both build the string; the last write wins.
        if (this.$toString == null) {
            this.$toString = "CashBackRangeDetails{__typename=" + this.typename + ", min=" + this.min + ", max=" + this.max + ", display=" + this.display + ", label=" + this.label + "}";
        }
        return this.$toString;
    }

    /**
     * Holds one RangeMinMapper and one RangeMaxMapper, created with the mapper and reused for
     * every map call.
     */
    public static final class CashBackRangeDetailsMapper implements ResponseFieldMapper<CashBackRangeDetails> {
        final RangeMax.RangeMaxMapper maxMapper = new RangeMax.RangeMaxMapper();
        final RangeMin.RangeMinMapper minMapper = new RangeMin.RangeMinMapper();

        @Override
        public CashBackRangeDetails map(ResponseReader reader) {
            // Java evaluates arguments left to right, so the reader is consulted in FIELDS order:
            // typename, min, max, display, label. min and max are read through ObjectReader
            // callbacks that pass the nested object's reader on to the matching bound mapper.
            return new CashBackRangeDetails(reader.readString(CashBackRangeDetails.FIELDS[0]), reader.readObject(CashBackRangeDetails.FIELDS[1], new ResponseReader.ObjectReader<RangeMin>() {
                public RangeMin read(ResponseReader reader) {
                    return CashBackRangeDetailsMapper.this.minMapper.map(reader);
                }
            }), reader.readObject(CashBackRangeDetails.FIELDS[2], new ResponseReader.ObjectReader<RangeMax>() {
                public RangeMax read(ResponseReader reader) {
                    return CashBackRangeDetailsMapper.this.maxMapper.map(reader);
                }
            }), reader.readString(CashBackRangeDetails.FIELDS[3]), reader.readString(CashBackRangeDetails.FIELDS[4]));
        }
    }

    /**
     * Upper bound of the range: its own typename plus a RangeMaxFragments that holds the
     * CashBackFixedDetails fragment. Only FIELDS[0] is read or written by this class.
     */
    public static class RangeMax {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private final RangeMaxFragments fragments;
        private transient volatile String $toString;
        private transient volatile boolean $hashCode$Computed;
        final String typename;
        private transient volatile int $hashCode;

        public RangeMax(String typename, RangeMaxFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public RangeMaxFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RangeMax.FIELDS[0], RangeMax.this.typename);
                    // The fragment writes into the same writer as the typename, not into a nested
                    // object, so its fields sit at the same level as __typename in the output.
                    RangeMax.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof RangeMax)) {
                return false;
            }
            RangeMax that = (RangeMax) o;
            if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.$hashCode$Computed) {
                // This is the two-field form of the fold: (typename.hashCode() ^ 1000003) *
                // 1000003, then XOR fragments.hashCode().
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode$Computed = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Max{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public static final class RangeMaxMapper implements ResponseFieldMapper<RangeMax> {
            final RangeMaxFragments.RangeMaxFragmentsMapper fragmentsMapper = new RangeMaxFragments.RangeMaxFragmentsMapper();

            @Override
            public RangeMax map(ResponseReader reader) {
                // The typename is read first. The fragments mapper then works on the same reader,
                // so the fragment is read from this object's level rather than from a child
                // object.
                return new RangeMax(reader.readString(RangeMax.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Holds the single fragment that a max bound carries. It has no typename of its own and
         * relies on RangeMax for that.
         */
        public static class RangeMaxFragments {
            final CashBackFixedDetails cashBackFixedDetails;
            private transient volatile String $toString;
            private transient volatile boolean $hashCode$Computed;
            private transient volatile int $hashCode;

            public RangeMaxFragments(CashBackFixedDetails cashBackFixedDetails) {
                this.cashBackFixedDetails = Utils.checkNotNull(cashBackFixedDetails, "cashBackFixedDetails == null");
            }

            public CashBackFixedDetails getCashBackFixedDetails() {
                return this.cashBackFixedDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        // writer.writeFragment receives the fragment's own marshaller. The fragment decides
                        // its fields; this class adds none.
                        writer.writeFragment(RangeMaxFragments.this.cashBackFixedDetails.marshaller());
                    }
                };
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof RangeMaxFragments)) {
                    return false;
                }
                if (!this.cashBackFixedDetails.equals(((RangeMaxFragments) o).cashBackFixedDetails)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                if (!this.$hashCode$Computed) {
                    // With one field the fold reduces to a single XOR. For example, a fragment
                    // hash of 0 gives 1000003 and a fragment hash of 1 gives 1000002.
                    this.$hashCode = this.cashBackFixedDetails.hashCode() ^ 1000003;
                    this.$hashCode$Computed = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{cashBackFixedDetails=" + this.cashBackFixedDetails + "}";
                }
                return this.$toString;
            }

            /**
             * Reads the fragment through FIELDS[0], built with ResponseField.forFragment rather than the forString used for
             * plain string fields. The callback then maps the CashBackFixedDetails fragment.
             */
            public static final class RangeMaxFragmentsMapper implements ResponseFieldMapper<RangeMaxFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final CashBackFixedDetails.CashBackFixedDetailsMapper cashBackFixedDetailsFieldMapper = new CashBackFixedDetails.CashBackFixedDetailsMapper();

                @Override
                public RangeMaxFragments map(ResponseReader reader) {
                    // The callback's result goes straight into the constructor, so if readFragment
                    // yields null, the constructor's null check stops the construction.
                    return new RangeMaxFragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackFixedDetails>() {
                        public CashBackFixedDetails read(ResponseReader reader) {
                            return RangeMaxFragmentsMapper.this.cashBackFixedDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Lower bound of the range. It mirrors RangeMax field for field, differs only in its toString
     * label "Min", and also uses only FIELDS[0].
     */
    public static class RangeMin {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private final RangeMinFragments fragments;
        private transient volatile String $toString;
        private transient volatile boolean $hashCode$Computed;
        final String typename;
        private transient volatile int $hashCode;

        public RangeMin(String typename, RangeMinFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public RangeMinFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RangeMin.FIELDS[0], RangeMin.this.typename);
                    // As in RangeMax, the fragment writes at the same level as the typename.
                    RangeMin.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof RangeMin)) {
                return false;
            }
            RangeMin that = (RangeMin) o;
            if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.$hashCode$Computed) {
                // Same two-field fold as RangeMax, so a RangeMin and a RangeMax built from equal
                // parts hash alike, while equals still tells them apart by type.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode$Computed = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Min{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public static final class RangeMinMapper implements ResponseFieldMapper<RangeMin> {
            final RangeMinFragments.RangeMinFragmentsMapper fragmentsMapper = new RangeMinFragments.RangeMinFragmentsMapper();

            @Override
            public RangeMin map(ResponseReader reader) {
                // Typename first, then the fragment from the same reader level. This matches the
                // write order in marshaller().
                return new RangeMin(reader.readString(RangeMin.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Holds the CashBackFixedDetails fragment of a min bound. It has the same shape as
         * RangeMaxFragments but is a distinct type, so the two never compare equal.
         */
        public static class RangeMinFragments {
            final CashBackFixedDetails cashBackFixedDetails;
            private transient volatile String $toString;
            private transient volatile boolean $hashCode$Computed;
            private transient volatile int $hashCode;

            public RangeMinFragments(CashBackFixedDetails cashBackFixedDetails) {
                this.cashBackFixedDetails = Utils.checkNotNull(cashBackFixedDetails, "cashBackFixedDetails == null");
            }

            public CashBackFixedDetails getCashBackFixedDetails() {
                return this.cashBackFixedDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        // The fragment's own marshaller decides which fields are written; nothing
                        // is added here.
                        writer.writeFragment(RangeMinFragments.this.cashBackFixedDetails.marshaller());
                    }
                };
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof RangeMinFragments)) {
                    return false;
                }
                if (!this.cashBackFixedDetails.equals(((RangeMinFragments) o).cashBackFixedDetails)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                if (!this.$hashCode$Computed) {
                    // Same single-XOR fold as RangeMaxFragments: the fragment's hash ^ 1000003.
                    this.$hashCode = this.cashBackFixedDetails.hashCode() ^ 1000003;
                    this.$hashCode$Computed = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{cashBackFixedDetails=" + this.cashBackFixedDetails + "}";
                }
                return this.$toString;
            }

            /**
             * Same as RangeMaxFragmentsMapper; both delegate to
             * CashBackFixedDetails.CashBackFixedDetailsMapper.
             */
            public static final class RangeMinFragmentsMapper implements ResponseFieldMapper<RangeMinFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final CashBackFixedDetails.CashBackFixedDetailsMapper cashBackFixedDetailsFieldMapper = new CashBackFixedDetails.CashBackFixedDetailsMapper();

                @Override
                public RangeMinFragments map(ResponseReader reader) {
                    // If readFragment yields null, the constructor's null check stops the
                    // construction.
                    return new RangeMinFragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackFixedDetails>() {
                        public CashBackFixedDetails read(ResponseReader reader) {
                            return RangeMinFragmentsMapper.this.cashBackFixedDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }
}
