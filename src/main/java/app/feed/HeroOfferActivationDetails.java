/*
 * Models a hero offer's activation details: a required typename and an ID-scalar id, plus an
 * optional list of analytics entries and an optional description. HeroOfferActivationMapper reads
 * FIELDS in order and turns each list item into an Analytic2 through AnalyticMapper.
 * AnalyticMapper reads the item's typename and passes the same reader to AnalyticFragmentsMapper,
 * which maps the AnalyticPropertyDetails fragment. marshaller() writes the same fields back in the
 * same order, and each list item goes through its own marshaller. Because analytics and
 * description may be null, equals and hashCode guard them, while the required fields are used
 * directly; hashCode and toString results are cached lazily.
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
import java.util.Iterator;
import java.util.List;

public class HeroOfferActivationDetails {
    /**
     * Index 0 is typename, 1 is id (custom ID scalar), 2 is the analytics list and 3 is
     * description. Passing true for analytics and description marks them optional, which matches
     * the constructor storing them without a null check.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList())};
    final List<Analytic2> analytics;
    final String description;
    final String id;
    private transient volatile String $toString;
    /**
     * Set to true only after $hashCode is written. Because both fields are volatile, a thread that
     * sees true also sees the finished hash.
     */
    private transient volatile boolean $hashCode$Computed;
    final String typename;
    private transient volatile int $hashCode;

    public HeroOfferActivationDetails(String typename, String id, List<Analytic2> analytics, String description) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        // analytics and description are stored as given and may be null. The list reference itself
        // is kept, so later changes to that list show through getAnalytics and can alter equals,
        // while a hash already cached stays the same.
        this.analytics = analytics;
        this.description = description;
    }

    public List<Analytic2> getAnalytics() {
        return this.analytics;
    }

    public String getDescription() {
        return this.description;
    }

    public String getId() {
        return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString(HeroOfferActivationDetails.FIELDS[0], HeroOfferActivationDetails.this.typename);
                // Id is an ID custom scalar, so it is written through the custom-type overload,
                // which needs the ResponseField.CustomTypeField cast.
                writer.writeCustom((ResponseField.CustomTypeField) HeroOfferActivationDetails.FIELDS[1], HeroOfferActivationDetails.this.id);
                // The ListWriter callback receives the items and marshals each one as a nested
                // object through that Analytic2's own marshaller.
                writer.writeList(HeroOfferActivationDetails.FIELDS[2], HeroOfferActivationDetails.this.analytics, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        Iterator it = items.iterator();
                        while (it.hasNext()) {
                            // The raw Iterator yields Object, so each item is cast to Analytic2.
                            // An element of any other type would fail here with a
                            // ClassCastException.
                            listItemWriter.writeObject(((Analytic2) it.next()).marshaller());
                        }
                    }
                });
                writer.writeString(HeroOfferActivationDetails.FIELDS[3], HeroOfferActivationDetails.this.description);
            }
        };
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HeroOfferActivationDetails)) {
            return false;
        }
        HeroOfferActivationDetails that = (HeroOfferActivationDetails) o;
        // typename and id never hold null after construction, so they are compared directly. Only
        // the optional fields below need null-aware checks.
        if (!this.typename.equals(that.typename) || !this.id.equals(that.id)) {
            return false;
        }
        List<Analytic2> analytics = this.analytics;
        // Two null lists count as equal, and a null list never equals a non-null one. Two lists
        // are compared element by element in order, using Analytic2.equals.
        if (analytics != null ? !analytics.equals(that.analytics) : that.analytics != null) {
            return false;
        }
        String description = this.description;
        String otherDescription = that.description;
        if (description != null ? !description.equals(otherDescription) : otherDescription != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        if (!this.$hashCode$Computed) {
            // A null analytics list contributes 0 to the fold, while an empty list contributes 1
            // under the List hashCode contract. So a null list and an empty list usually hash
            // differently, just as equals treats them as unequal.
            int hash = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.analytics == null ? 0 : this.analytics.hashCode())) * 1000003;
            String description = this.description;
            // A null description likewise contributes 0 in the final XOR.
            this.$hashCode = hash ^ (description != null ? description.hashCode() : 0);
            this.$hashCode$Computed = true;
        }
        return this.$hashCode;
    }

    public String toString() {
        // A null check is enough as the "not yet built" test because concatenation never yields
        // null. Null optional fields print as "null".
        if (this.$toString == null) {
            this.$toString = "ContentFeedItemHeroProductOfferActivationDetails{__typename=" + this.typename + ", id=" + this.id + ", analytics=" + this.analytics + ", description=" + this.description + "}";
        }
        return this.$toString;
    }

    public static final class HeroOfferActivationMapper implements ResponseFieldMapper<HeroOfferActivationDetails> {
        final Analytic2.AnalyticMapper analyticMapper = new Analytic2.AnalyticMapper();

        @Override
        public HeroOfferActivationDetails map(ResponseReader reader) {
            // Java evaluates arguments left to right, so the reader is consulted in FIELDS order.
            // readCustomType returns Object, which is cast to String for the id. readList calls
            // the ListReader once per item, and each item is read as an object and mapped by the
            // shared AnalyticMapper.
            return new HeroOfferActivationDetails(reader.readString(HeroOfferActivationDetails.FIELDS[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) HeroOfferActivationDetails.FIELDS[1]), reader.readList(HeroOfferActivationDetails.FIELDS[2], new ResponseReader.ListReader<Analytic2>() {
                @Override
                public Analytic2 read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic2>() {
                        public Analytic2 read(ResponseReader reader) {
                            return HeroOfferActivationMapper.this.analyticMapper.map(reader);
                        }
                    });
                }
            }), reader.readString(HeroOfferActivationDetails.FIELDS[3]));
        }
    }

    /**
     * One analytics entry: a typename plus fragments that wrap an AnalyticPropertyDetails
     * fragment. Only FIELDS[0] is read or written by this class.
     */
    public static class Analytic2 {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private final AnalyticFragments fragments;
        private transient volatile String $toString;
        private transient volatile boolean $hashCode$Computed;
        final String typename;
        private transient volatile int $hashCode;

        public Analytic2(String typename, AnalyticFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public AnalyticFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Analytic2.FIELDS[0], Analytic2.this.typename);
                    // The fragment writes into the same writer right after the typename, so its
                    // fields appear at the item's own level rather than nested below it.
                    Analytic2.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Analytic2)) {
                return false;
            }
            Analytic2 that = (Analytic2) o;
            if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.$hashCode$Computed) {
                // Two-field fold: (typename.hashCode() ^ 1000003) * 1000003, then XOR
                // fragments.hashCode(). The int overflow wraps silently.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode$Computed = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Analytic{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public static final class AnalyticMapper implements ResponseFieldMapper<Analytic2> {
            final AnalyticFragments.AnalyticFragmentsMapper fragmentsMapper = new AnalyticFragments.AnalyticFragmentsMapper();

            @Override
            public Analytic2 map(ResponseReader reader) {
                // The typename is read first. The fragments mapper then reads from the same item
                // reader, mirroring the write order in marshaller().
                return new Analytic2(reader.readString(Analytic2.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        public static class AnalyticFragments {
            final AnalyticPropertyDetails analyticPropertyDetails;
            private transient volatile String $toString;
            private transient volatile boolean $hashCode$Computed;
            private transient volatile int $hashCode;

            public AnalyticFragments(AnalyticPropertyDetails analyticPropertyDetails) {
                this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
            }

            public AnalyticPropertyDetails getAnalyticPropertyDetails() {
                return this.analyticPropertyDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(AnalyticFragments.this.analyticPropertyDetails.marshaller());
                    }
                };
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof AnalyticFragments)) {
                    return false;
                }
                if (!this.analyticPropertyDetails.equals(((AnalyticFragments) o).analyticPropertyDetails)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                if (!this.$hashCode$Computed) {
                    // With one field the fold is a single XOR. For example, a fragment hash of 0
                    // gives 1000003.
                    this.$hashCode = this.analyticPropertyDetails.hashCode() ^ 1000003;
                    this.$hashCode$Computed = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{analyticPropertyDetails=" + this.analyticPropertyDetails + "}";
                }
                return this.$toString;
            }

            /**
             * Reads the AnalyticPropertyDetails fragment through the ResponseField.forFragment entry and its field
             * mapper.
             */
            public static final class AnalyticFragmentsMapper implements ResponseFieldMapper<AnalyticFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

                @Override
                public AnalyticFragments map(ResponseReader reader) {
                    // The callback's result goes straight into the constructor, so if readFragment
                    // yields null, the constructor's null check stops the construction of this
                    // entry.
                    return new AnalyticFragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                        public AnalyticPropertyDetails read(ResponseReader reader) {
                            return AnalyticFragmentsMapper.this.analyticPropertyDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }
}
