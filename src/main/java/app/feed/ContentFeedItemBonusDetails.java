/*
 * Models a bonus content-feed item read from a GraphQL response: a required __typename, id and
 * bonus, plus an optional list of analytics entries. ContentFeedItemBonusDetailsMapper reads the
 * top-level fields, maps each analytics element through Analytic2.AnalyticMapper, and passes the
 * bonus object to ContentFeedItemBonusMapper, which picks one of five concrete bonus classes by
 * __typename or falls back to AsContentFeedItemBonusType. Each bonus class and each metadata or
 * cash-back wrapper reads its own __typename, then delegates to a details mapper for a fragment.
 * Marshallers write the same FIELDS entries their mappers read, and value classes cache their hash
 * code and string after first use.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import dosh.schema.model.authed.type.CustomScalar;

public class ContentFeedItemBonusDetails {
    /**
     * Index 0 is __typename, 1 is the id custom scalar, 2 is the analytics list and 3 is the bonus
     * object. Only analytics is marked optional, matching the one field the constructor does not
     * null-check.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forObject("bonus", "bonus", null, false, Collections.emptyList())};
    /**
     * Caches toString: null until the first call, then reused.
     */
    private transient volatile String $toString;
    /**
     * hashCode holds the cached hash, and hashCodeMemoized says whether it has been filled yet;
     * the flag cannot be replaced by a zero check because a real hash may be 0.
     */
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeMemoized;
    final String __typename;
    /**
     * May be null when the response has no analytics; equals and hashCode both treat null as a
     * distinct value.
     */
    final List<Analytic2> analytics;
    final ContentFeedItemBonus bonus;
    final String id;

    /**
     * The __typename, id and bonus checks throw before the object exists, so every instance has
     * non-null values for them and only analytics can be null.
     */
    public ContentFeedItemBonusDetails(String __typename, String id, List<Analytic2> analytics, ContentFeedItemBonus contentFeedItemBonus) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.analytics = analytics;
        this.bonus = Utils.checkNotNull(contentFeedItemBonus, "bonus == null");
    }

    public List<Analytic2> getAnalytics() {
        return this.analytics;
    }

    public ContentFeedItemBonus getBonus() {
        return this.bonus;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Writes __typename, id, analytics and bonus, in that order, through the FIELDS entries that
     * the mapper reads, so a round trip through the reader gives back an equal object.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.writeString(ContentFeedItemBonusDetails.FIELDS[0], ContentFeedItemBonusDetails.this.__typename);
                responseWriter.writeCustom((ResponseField.CustomTypeField) ContentFeedItemBonusDetails.FIELDS[1], ContentFeedItemBonusDetails.this.id);
                // Each Analytic2 is written as its own object through its marshaller; the raw List
                // parameter is why each element is cast back to Analytic2.
                responseWriter.writeList(ContentFeedItemBonusDetails.FIELDS[2], ContentFeedItemBonusDetails.this.analytics, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        Iterator it = items.iterator();
                        while (it.hasNext()) {
                            listItemWriter.writeObject(((Analytic2) it.next()).marshaller());
                        }
                    }
                });
                // The bonus writes through the marshaller of whichever concrete class the mapper
                // chose, so a Reward bonus also writes its cashBack while the fallback type writes
                // only __typename.
                responseWriter.writeObject(ContentFeedItemBonusDetails.FIELDS[3], ContentFeedItemBonusDetails.this.bonus.marshaller());
            }
        };
    }

    /**
     * Fields are compared in the order __typename, id, analytics, bonus; the first mismatch
     * returns false without checking the rest.
     */
    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ContentFeedItemBonusDetails) {
            ContentFeedItemBonusDetails rateStatus = (ContentFeedItemBonusDetails) obj;
            // __typename and id are compared without null checks because the constructor
            // guarantees both are non-null.
            if (this.__typename.equals(rateStatus.__typename) && this.id.equals(rateStatus.id)) {
                // A null analytics on this side only matches a null analytics on the other side;
                // an empty list on the other side gives false.
                if (this.analytics == null) {
                    if (rateStatus.analytics != null) {
                        equal = false;
                        return equal;
                    }
                } else if (!this.analytics.equals(rateStatus.analytics)) {
                    equal = false;
                    return equal;
                }
                // The bonus comparison calls the concrete class's equals, which requires the same
                // class through instanceof, so a Share bonus never equals a Brand bonus even when
                // their fields match.
                if (!this.bonus.equals(rateStatus.bonus)) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed once and stored. The value is written before the flag, and both are volatile,
        // so a thread that sees the flag set also sees the value; two threads racing on the first
        // call may each compute and store it.
        if (!this.hashCodeMemoized) {
            // Starts with typename hash XOR 1000003, then alternates multiplying by 1000003 and
            // XOR-ing the next field, wrapping on int overflow. A null analytics adds 0 here,
            // while an empty list adds 1.
            int hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.analytics == null ? 0 : this.analytics.hashCode());
            this.hashCode = ((hashCode * 1000003) ^ this.bonus.hashCode());
            this.hashCodeMemoized = true;
        }
        return this.hashCode;
    }

    @Override
    public String toString() {
        // Built on the first call and then returned unchanged for later calls.
        if (this.$toString == null) {
            this.$toString = "ContentFeedItemBonusDetails{__typename=" + this.__typename + "" + this.id + ", analytics=" + this.analytics + ", bonus=" + this.bonus + "}";
        }
        return this.$toString;
    }

    /**
     * One analytics entry: its __typename plus a holder for the analyticPropertyDetails fragment
     * read from the same object.
     */
    public static class Analytic2 {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String __typename;
        /**
         * Never null after construction; the constructor throws on null.
         */
        private final AnalyticFragments fragments;

        /**
         * Holds the AnalyticPropertyDetails fragment read from an analytics object; equality,
         * hashing and marshalling all pass through to that fragment.
         */
        public static class AnalyticFragments {
            private transient volatile String $toString;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            final AnalyticPropertyDetails analyticPropertyDetails;

            public static final class AnalyticFragmentsMapper implements ResponseFieldMapper<AnalyticFragments> {
                /**
                 * The fragment field has an empty condition list, so no type condition is applied
                 * and the fragment is read for every analytics object.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsMapper = new AnalyticPropertyDetails.Mapper();

                @Override
                public AnalyticFragments map(ResponseReader responseReader) {
                    // readFragment hands the same object's reader to
                    // analyticPropertyDetailsMapper; the constructor throws if the result is null.
                    return new AnalyticFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                        @Override
                        public AnalyticPropertyDetails read(ResponseReader responseReader) {
                            return AnalyticFragmentsMapper.this.analyticPropertyDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }

            public AnalyticFragments(AnalyticPropertyDetails analyticPropertyDetails) {
                this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
            }

            public AnalyticPropertyDetails getAnalyticPropertyDetails() {
                return this.analyticPropertyDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // writeFragment adds the fragment's fields into the object already being
                        // written, beside the __typename written by Analytic2.
                        responseWriter.writeFragment(AnalyticFragments.this.analyticPropertyDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof AnalyticFragments) {
                    return this.analyticPropertyDetails.equals(((AnalyticFragments) obj).analyticPropertyDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // XORs the fragment's hash with 1000003; for example a fragment hash of 0
                    // gives 1000003.
                    this.hashCode = this.analyticPropertyDetails.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            @Override
            public String toString() {
                // The cached text starts with "Fragments{" and holds the fragment's own toString.
                if (this.$toString == null) {
                    this.$toString = "Fragments{analyticPropertyDetails=" + this.analyticPropertyDetails + "}";
                }
                return this.$toString;
            }
        }

        /**
         * Reads one analytics list element: __typename first, then the fragment holder, both from
         * the same reader.
         */
        public static final class AnalyticMapper implements ResponseFieldMapper<Analytic2> {
            final AnalyticFragments.AnalyticFragmentsMapper fragmentsMapper = new AnalyticFragments.AnalyticFragmentsMapper();

            @Override
            public Analytic2 map(ResponseReader responseReader) {
                // fragmentsMapper is a field, so one AnalyticFragmentsMapper serves every element
                // this mapper reads.
                return new Analytic2(responseReader.readString(Analytic2.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public Analytic2(String __typename, AnalyticFragments analyticFragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(analyticFragments, "fragments == null");
        }

        public AnalyticFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Analytic2.FIELDS[0], Analytic2.this.__typename);
                    // The fragment holder writes into the same writer after __typename, producing
                    // one flat object for this list element.
                    Analytic2.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        /**
         * Two entries are equal only when both __typename and the fragment holders match; the
         * holders compare their AnalyticPropertyDetails.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Analytic2) {
                Analytic2 that = (Analytic2) obj;
                if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // (typename hash XOR 1000003) times 1000003, XORed with the fragment holder's
                // hash, which is cached in that holder too.
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // The text begins with "Analytic{" and embeds the fragment holder's text, which is
                // cached separately.
                this.$toString = "Analytic{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Common type of the bonus object: each concrete class below stands for one __typename the
     * mapper recognises, and all expose only a marshaller through this interface.
     */
    public interface ContentFeedItemBonus {

        public static final class ContentFeedItemBonusMapper implements ResponseFieldMapper<ContentFeedItemBonus> {
            /**
             * Five fragment fields, each with a type condition naming one bonus __typename, in the
             * order Share, Transact, Start, Reward, Brand; map tries them in that index order.
             */
            static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemBonusShare"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemBonusTransact"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemBonusStart"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemBonusReward"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemBonusBrand"})}))};
            /**
             * Six sub-mappers are created per ContentFeedItemBonusMapper and reused for every
             * bonus it reads; asTypeMapper serves the fallback case.
             */
            final AsContentFeedItemBonusBrand.AsContentFeedItemBonusBrandMapper asBrandMapper = new AsContentFeedItemBonusBrand.AsContentFeedItemBonusBrandMapper();
            final AsContentFeedItemBonusReward.AsContentFeedItemBonusRewardMapper asRewardMapper = new AsContentFeedItemBonusReward.AsContentFeedItemBonusRewardMapper();
            final AsContentFeedItemBonusShare.AsContentFeedItemBonusShareMapper asShareMapper = new AsContentFeedItemBonusShare.AsContentFeedItemBonusShareMapper();
            final AsContentFeedItemBonusStart.AsContentFeedItemBonusStartMapper asStartMapper = new AsContentFeedItemBonusStart.AsContentFeedItemBonusStartMapper();
            final AsContentFeedItemBonusTransact.AsContentFeedItemBonusTransactMapper asTransactMapper = new AsContentFeedItemBonusTransact.AsContentFeedItemBonusTransactMapper();
            final AsContentFeedItemBonusType.AsContentFeedItemBonusTypeMapper asTypeMapper = new AsContentFeedItemBonusType.AsContentFeedItemBonusTypeMapper();

            @Override
            public ContentFeedItemBonus map(ResponseReader responseReader) {
                // readFragment gives null when the object's __typename is not the one in the type
                // condition. For example with __typename ContentFeedItemBonusReward, the Share,
                // Transact and Start reads give null and the Reward read returns the object, so
                // Brand is never tried.
                AsContentFeedItemBonusShare asContentFeedItemBonusShare = responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsContentFeedItemBonusShare>() {
                    @Override
                    public AsContentFeedItemBonusShare read(ResponseReader responseReader) {
                        return ContentFeedItemBonusMapper.this.asShareMapper.map(responseReader);
                    }
                });
                // Returning at the first non-null result means at most one concrete class is built
                // per bonus object.
                if (asContentFeedItemBonusShare != null) {
                    return asContentFeedItemBonusShare;
                }
                // Tried only after Share did not match.
                AsContentFeedItemBonusTransact asContentFeedItemBonusTransact = responseReader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AsContentFeedItemBonusTransact>() {
                    @Override
                    public AsContentFeedItemBonusTransact read(ResponseReader responseReader) {
                        return ContentFeedItemBonusMapper.this.asTransactMapper.map(responseReader);
                    }
                });
                if (asContentFeedItemBonusTransact != null) {
                    return asContentFeedItemBonusTransact;
                }
                // Tried only after Share and Transact did not match.
                AsContentFeedItemBonusStart asContentFeedItemBonusStart = responseReader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<AsContentFeedItemBonusStart>() {
                    @Override
                    public AsContentFeedItemBonusStart read(ResponseReader responseReader) {
                        return ContentFeedItemBonusMapper.this.asStartMapper.map(responseReader);
                    }
                });
                if (asContentFeedItemBonusStart != null) {
                    return asContentFeedItemBonusStart;
                }
                // Tried only after Share, Transact and Start did not match.
                AsContentFeedItemBonusReward asContentFeedItemBonusReward = responseReader.readFragment(FIELDS[3], new ResponseReader.ObjectReader<AsContentFeedItemBonusReward>() {
                    @Override
                    public AsContentFeedItemBonusReward read(ResponseReader responseReader) {
                        return ContentFeedItemBonusMapper.this.asRewardMapper.map(responseReader);
                    }
                });
                if (asContentFeedItemBonusReward != null) {
                    return asContentFeedItemBonusReward;
                }
                // The last conditional fragment; Brand is reached only when none of the four
                // earlier conditions matched.
                AsContentFeedItemBonusBrand asContentFeedItemBonusBrand = responseReader.readFragment(FIELDS[4], new ResponseReader.ObjectReader<AsContentFeedItemBonusBrand>() {
                    @Override
                    public AsContentFeedItemBonusBrand read(ResponseReader responseReader) {
                        return ContentFeedItemBonusMapper.this.asBrandMapper.map(responseReader);
                    }
                });
                if (asContentFeedItemBonusBrand != null) {
                    return asContentFeedItemBonusBrand;
                }
                // Reached when no type condition matched, for example for a __typename outside the
                // five names; the result keeps only __typename, so other fields in the response
                // are dropped.
                return this.asTypeMapper.map(responseReader);
            }
        }

        /**
         * Each implementation writes its __typename and its own nested objects; callers need not
         * know which concrete class they hold.
         */
        ResponseFieldMarshaller marshaller();
    }

    /**
     * Entry mapper for the whole bonus item; it owns one analytics mapper and one bonus mapper,
     * reused across map calls.
     */
    public static final class ContentFeedItemBonusDetailsMapper implements ResponseFieldMapper<ContentFeedItemBonusDetails> {
        final Analytic2.AnalyticMapper analyticMapper = new Analytic2.AnalyticMapper();
        final ContentFeedItemBonus.ContentFeedItemBonusMapper contentFeedItemBonusMapper = new ContentFeedItemBonus.ContentFeedItemBonusMapper();

        @Override
        public ContentFeedItemBonusDetails map(ResponseReader responseReader) {
            // A missing __typename is read as null and later makes the constructor throw.
            String __typename = responseReader.readString(ContentFeedItemBonusDetails.FIELDS[0]);
            // readCustomType returns Object, so the value is cast to String to match the id field.
            String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) ContentFeedItemBonusDetails.FIELDS[1]);
            // One Analytic2 is built per list element through analyticMapper; when the response
            // lacks analytics, the list comes back null and the constructor keeps it.
            List<Analytic2> analytics = responseReader.readList(ContentFeedItemBonusDetails.FIELDS[2], new ResponseReader.ListReader<Analytic2>() {
                @Override
                public Analytic2 read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic2>() {
                        @Override
                        public Analytic2 read(ResponseReader responseReader) {
                            return ContentFeedItemBonusDetailsMapper.this.analyticMapper.map(responseReader);
                        }
                    });
                }
            });
            // The bonus is read last and passed straight into the constructor; if readObject
            // yields null, the constructor's check throws and the whole map fails.
            return new ContentFeedItemBonusDetails(__typename, id, analytics, responseReader.readObject(ContentFeedItemBonusDetails.FIELDS[3], new ResponseReader.ObjectReader<ContentFeedItemBonus>() {
                @Override
                public ContentFeedItemBonus read(ResponseReader responseReader) {
                    return ContentFeedItemBonusDetailsMapper.this.contentFeedItemBonusMapper.map(responseReader);
                }
            }));
        }
    }

    /**
     * The bonus form chosen when __typename matches ContentFeedItemBonusBrand: __typename plus one
     * metadata object of type Metadata4.
     */
    public static class AsContentFeedItemBonusBrand implements ContentFeedItemBonus {
        /**
         * Index 0 is __typename and index 1 is the required metadata object.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("metadata", "metadata", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final Metadata4 metadata;
        final String __typename;

        public static final class AsContentFeedItemBonusBrandMapper implements ResponseFieldMapper<AsContentFeedItemBonusBrand> {
            final Metadata4.Metadata4Mapper metadataMapper = new Metadata4.Metadata4Mapper();

            @Override
            public AsContentFeedItemBonusBrand map(ResponseReader responseReader) {
                // __typename is read first, then the metadata object through metadataMapper; the
                // constructor rejects a null for either.
                return new AsContentFeedItemBonusBrand(responseReader.readString(AsContentFeedItemBonusBrand.FIELDS[0]), responseReader.readObject(AsContentFeedItemBonusBrand.FIELDS[1], new ResponseReader.ObjectReader<Metadata4>() {
                    @Override
                    public Metadata4 read(ResponseReader responseReader) {
                        return AsContentFeedItemBonusBrandMapper.this.metadataMapper.map(responseReader);
                    }
                }));
            }
        }

        /**
         * Both arguments are required; a null throws before the object is built.
         */
        public AsContentFeedItemBonusBrand(String __typename, Metadata4 metadata) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.metadata = Utils.checkNotNull(metadata, "metadata == null");
        }

        public Metadata4 getMetadata() {
            return this.metadata;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsContentFeedItemBonusBrand.FIELDS[0], AsContentFeedItemBonusBrand.this.__typename);
                    // Metadata4 is written as a nested object under the metadata field, not
                    // flattened into the bonus.
                    responseWriter.writeObject(AsContentFeedItemBonusBrand.FIELDS[1], AsContentFeedItemBonusBrand.this.metadata.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AsContentFeedItemBonusBrand) {
                AsContentFeedItemBonusBrand asContentFeedItemBonusBrand = (AsContentFeedItemBonusBrand) obj;
                // Matches only another AsContentFeedItemBonusBrand with the same __typename and an
                // equal Metadata4.
                if (!this.__typename.equals(asContentFeedItemBonusBrand.__typename) || !this.metadata.equals(asContentFeedItemBonusBrand.metadata)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // (typename hash XOR 1000003) times 1000003, then XOR the metadata hash; Metadata4
                // caches its own hash, so repeated calls stay cheap.
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.metadata.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built on the first call from __typename and the metadata's cached text, then
                // reused.
                this.$toString = "AsContentFeedItemBonusBrand{__typename=" + this.__typename + ", metadata=" + this.metadata + "}";
            }
            return this.$toString;
        }
    }

    /**
     * The bonus form chosen when __typename matches ContentFeedItemBonusReward: __typename, a
     * Metadata3 object and a CashBack2 object, all required.
     */
    public static class AsContentFeedItemBonusReward implements ContentFeedItemBonus {
        /**
         * Index 0 is __typename, 1 is metadata and 2 is cashBack; both objects are declared
         * non-optional.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("metadata", "metadata", null, false, Collections.emptyList()), ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final CashBack2 cashBack;
        final Metadata3 metadata;
        final String __typename;

        public static final class AsContentFeedItemBonusRewardMapper implements ResponseFieldMapper<AsContentFeedItemBonusReward> {
            final CashBack2.CashBackMapper cashBackMapper = new CashBack2.CashBackMapper();
            final Metadata3.Metadata3Mapper metadataMapper = new Metadata3.Metadata3Mapper();

            @Override
            public AsContentFeedItemBonusReward map(ResponseReader responseReader) {
                // Reads __typename, metadata and cashBack in FIELDS order; each object goes to its
                // own mapper held by this mapper instance.
                return new AsContentFeedItemBonusReward(responseReader.readString(AsContentFeedItemBonusReward.FIELDS[0]), responseReader.readObject(AsContentFeedItemBonusReward.FIELDS[1], new ResponseReader.ObjectReader<Metadata3>() {
                    @Override
                    public Metadata3 read(ResponseReader responseReader) {
                        return AsContentFeedItemBonusRewardMapper.this.metadataMapper.map(responseReader);
                    }
                }), responseReader.readObject(AsContentFeedItemBonusReward.FIELDS[2], new ResponseReader.ObjectReader<CashBack2>() {
                    @Override
                    public CashBack2 read(ResponseReader responseReader) {
                        return AsContentFeedItemBonusRewardMapper.this.cashBackMapper.map(responseReader);
                    }
                }));
            }
        }

        /**
         * All three arguments are required; any null throws before the object is built.
         */
        public AsContentFeedItemBonusReward(String __typename, Metadata3 metadata, CashBack2 cashBack) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.metadata = Utils.checkNotNull(metadata, "metadata == null");
            this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
        }

        public CashBack2 getCashBack() {
            return this.cashBack;
        }

        public Metadata3 getMetadata() {
            return this.metadata;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsContentFeedItemBonusReward.FIELDS[0], AsContentFeedItemBonusReward.this.__typename);
                    responseWriter.writeObject(AsContentFeedItemBonusReward.FIELDS[1], AsContentFeedItemBonusReward.this.metadata.marshaller());
                    // cashBack is written after metadata as its own nested object, in the same
                    // order the mapper reads them.
                    responseWriter.writeObject(AsContentFeedItemBonusReward.FIELDS[2], AsContentFeedItemBonusReward.this.cashBack.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AsContentFeedItemBonusReward) {
                AsContentFeedItemBonusReward asContentFeedItemBonusReward = (AsContentFeedItemBonusReward) obj;
                // Compares __typename, then metadata, then cashBack, stopping at the first
                // mismatch.
                if (!this.__typename.equals(asContentFeedItemBonusReward.__typename) || !this.metadata.equals(asContentFeedItemBonusReward.metadata) || !this.cashBack.equals(asContentFeedItemBonusReward.cashBack)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Three-field form of the pattern: ((typename hash XOR 1000003) times 1000003 XOR
                // metadata hash) times 1000003, then XOR cashBack hash, wrapping on overflow.
                this.hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.metadata.hashCode()) * 1000003) ^ this.cashBack.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Holds the cached texts of both nested objects, built on first call.
                this.$toString = "AsContentFeedItemBonusReward{__typename=" + this.__typename + ", metadata=" + this.metadata + ", cashBack=" + this.cashBack + "}";
            }
            return this.$toString;
        }
    }

    /**
     * The bonus form chosen when __typename matches ContentFeedItemBonusShare, the first condition
     * tried: __typename plus a Metadata object.
     */
    public static class AsContentFeedItemBonusShare implements ContentFeedItemBonus {
        /**
         * Index 0 is __typename and index 1 is the required metadata object.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("metadata", "metadata", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final Metadata metadata;
        final String __typename;

        public static final class AsContentFeedItemBonusShareMapper implements ResponseFieldMapper<AsContentFeedItemBonusShare> {
            final Metadata.MetadataMapper metadataMapper = new Metadata.MetadataMapper();

            @Override
            public AsContentFeedItemBonusShare map(ResponseReader responseReader) {
                // metadataMapper is built once per Share mapper and reused for each Share bonus
                // read.
                return new AsContentFeedItemBonusShare(responseReader.readString(AsContentFeedItemBonusShare.FIELDS[0]), responseReader.readObject(AsContentFeedItemBonusShare.FIELDS[1], new ResponseReader.ObjectReader<Metadata>() {
                    @Override
                    public Metadata read(ResponseReader responseReader) {
                        return AsContentFeedItemBonusShareMapper.this.metadataMapper.map(responseReader);
                    }
                }));
            }
        }

        public AsContentFeedItemBonusShare(String __typename, Metadata metadata) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.metadata = Utils.checkNotNull(metadata, "metadata == null");
        }

        public Metadata getMetadata() {
            return this.metadata;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsContentFeedItemBonusShare.FIELDS[0], AsContentFeedItemBonusShare.this.__typename);
                    // Metadata is written as a nested object under the metadata field.
                    responseWriter.writeObject(AsContentFeedItemBonusShare.FIELDS[1], AsContentFeedItemBonusShare.this.metadata.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AsContentFeedItemBonusShare) {
                AsContentFeedItemBonusShare asContentFeedItemBonusShare = (AsContentFeedItemBonusShare) obj;
                if (!this.__typename.equals(asContentFeedItemBonusShare.__typename) || !this.metadata.equals(asContentFeedItemBonusShare.metadata)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Same two-field pattern as the Brand form; the classes still never compare equal
                // because equals checks the exact class.
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.metadata.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContentFeedItemBonusShare{__typename=" + this.__typename + ", metadata=" + this.metadata + "}";
            }
            return this.$toString;
        }
    }

    /**
     * The bonus form chosen when __typename matches ContentFeedItemBonusStart: __typename plus
     * three required metadata objects for the current state, the state after activation and the
     * next bonus after activation.
     */
    public static class AsContentFeedItemBonusStart implements ContentFeedItemBonus {
        /**
         * Index 0 is __typename, 1 is metadata, 2 is metadataAfterActivation and 3 is
         * nextBonusMetadataAfterActivation; all three objects are non-optional.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("metadata", "metadata", null, false, Collections.emptyList()), ResponseField.forObject("metadataAfterActivation", "metadataAfterActivation", null, false, Collections.emptyList()), ResponseField.forObject("nextBonusMetadataAfterActivation", "nextBonusMetadataAfterActivation", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final Metadata2 metadata;
        final MetadataAfterActivation metadataAfterActivation;
        final NextBonusMetadataAfterActivation nextBonusMetadataAfterActivation;
        final String __typename;

        /**
         * Holds one mapper per metadata field, each reused across map calls.
         */
        public static final class AsContentFeedItemBonusStartMapper implements ResponseFieldMapper<AsContentFeedItemBonusStart> {
            final MetadataAfterActivation.MetadataAfterActivationMapper metadataAfterActivationMapper = new MetadataAfterActivation.MetadataAfterActivationMapper();
            final Metadata2.Metadata2Mapper metadataMapper = new Metadata2.Metadata2Mapper();
            final NextBonusMetadataAfterActivation.NextBonusMetadataAfterActivationMapper nextBonusMetadataAfterActivationMapper = new NextBonusMetadataAfterActivation.NextBonusMetadataAfterActivationMapper();

            @Override
            public AsContentFeedItemBonusStart map(ResponseReader responseReader) {
                // Reads __typename and the three objects in FIELDS order; each object has its own
                // class and mapper, though all three wrap ContentFeedItemBonusMetadataDetails.
                return new AsContentFeedItemBonusStart(responseReader.readString(AsContentFeedItemBonusStart.FIELDS[0]), responseReader.readObject(AsContentFeedItemBonusStart.FIELDS[1], new ResponseReader.ObjectReader<Metadata2>() {
                    @Override
                    public Metadata2 read(ResponseReader responseReader) {
                        return AsContentFeedItemBonusStartMapper.this.metadataMapper.map(responseReader);
                    }
                }), responseReader.readObject(AsContentFeedItemBonusStart.FIELDS[2], new ResponseReader.ObjectReader<MetadataAfterActivation>() {
                    @Override
                    public MetadataAfterActivation read(ResponseReader responseReader) {
                        return AsContentFeedItemBonusStartMapper.this.metadataAfterActivationMapper.map(responseReader);
                    }
                }), responseReader.readObject(AsContentFeedItemBonusStart.FIELDS[3], new ResponseReader.ObjectReader<NextBonusMetadataAfterActivation>() {
                    @Override
                    public NextBonusMetadataAfterActivation read(ResponseReader responseReader) {
                        return AsContentFeedItemBonusStartMapper.this.nextBonusMetadataAfterActivationMapper.map(responseReader);
                    }
                }));
            }
        }

        /**
         * All four arguments are required; a response missing any of the three metadata objects
         * makes map fail here.
         */
        public AsContentFeedItemBonusStart(String __typename, Metadata2 metadata, MetadataAfterActivation metadataAfterActivation, NextBonusMetadataAfterActivation nextBonusMetadataAfterActivation) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.metadata = Utils.checkNotNull(metadata, "metadata == null");
            this.metadataAfterActivation = Utils.checkNotNull(metadataAfterActivation, "metadataAfterActivation == null");
            this.nextBonusMetadataAfterActivation = Utils.checkNotNull(nextBonusMetadataAfterActivation, "nextBonusMetadataAfterActivation == null");
        }

        public Metadata2 getMetadata() {
            return this.metadata;
        }

        public MetadataAfterActivation getMetadataAfterActivation() {
            return this.metadataAfterActivation;
        }

        public NextBonusMetadataAfterActivation getNextBonusMetadataAfterActivation() {
            return this.nextBonusMetadataAfterActivation;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsContentFeedItemBonusStart.FIELDS[0], AsContentFeedItemBonusStart.this.__typename);
                    // The three objects are written as separate nested objects in the same order
                    // as FIELDS.
                    responseWriter.writeObject(AsContentFeedItemBonusStart.FIELDS[1], AsContentFeedItemBonusStart.this.metadata.marshaller());
                    responseWriter.writeObject(AsContentFeedItemBonusStart.FIELDS[2], AsContentFeedItemBonusStart.this.metadataAfterActivation.marshaller());
                    responseWriter.writeObject(AsContentFeedItemBonusStart.FIELDS[3], AsContentFeedItemBonusStart.this.nextBonusMetadataAfterActivation.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AsContentFeedItemBonusStart) {
                AsContentFeedItemBonusStart asContentFeedItemBonusStart = (AsContentFeedItemBonusStart) obj;
                // All four fields must match for equality; the && chain stops at the first
                // mismatch.
                if (!(this.__typename.equals(asContentFeedItemBonusStart.__typename) && this.metadata.equals(asContentFeedItemBonusStart.metadata) && this.metadataAfterActivation.equals(asContentFeedItemBonusStart.metadataAfterActivation) && this.nextBonusMetadataAfterActivation.equals(asContentFeedItemBonusStart.nextBonusMetadataAfterActivation))) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Same pattern as the other classes with four fields: ((typename hash XOR 1000003)
                // times 1000003 XOR metadata hash) times 1000003 XOR metadataAfterActivation hash,
                // times 1000003, then XOR nextBonusMetadataAfterActivation hash; the final XOR
                // with 0 leaves the value unchanged.
                this.hashCode = (this.nextBonusMetadataAfterActivation.hashCode() ^ ((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.metadata.hashCode()) * 1000003) ^ this.metadataAfterActivation.hashCode()) * 1000003)) ^ 0;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Includes all three nested objects' cached texts, built on first call.
                this.$toString = "AsContentFeedItemBonusStart{__typename=" + this.__typename + ", metadata=" + this.metadata + ", metadataAfterActivation=" + this.metadataAfterActivation + ", nextBonusMetadataAfterActivation=" + this.nextBonusMetadataAfterActivation + "}";
            }
            return this.$toString;
        }
    }

    /**
     * The bonus form chosen when __typename matches ContentFeedItemBonusTransact, the second
     * condition tried: __typename plus a Metadata1 object.
     */
    public static class AsContentFeedItemBonusTransact implements ContentFeedItemBonus {
        /**
         * Index 0 is __typename and index 1 is the required metadata object.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("metadata", "metadata", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final Metadata1 metadata;
        final String __typename;

        public static final class AsContentFeedItemBonusTransactMapper implements ResponseFieldMapper<AsContentFeedItemBonusTransact> {
            final Metadata1.Metadata1Mapper metadataMapper = new Metadata1.Metadata1Mapper();

            @Override
            public AsContentFeedItemBonusTransact map(ResponseReader responseReader) {
                // __typename is read first, then metadata through metadataMapper; a null metadata
                // makes the constructor throw.
                return new AsContentFeedItemBonusTransact(responseReader.readString(AsContentFeedItemBonusTransact.FIELDS[0]), responseReader.readObject(AsContentFeedItemBonusTransact.FIELDS[1], new ResponseReader.ObjectReader<Metadata1>() {
                    @Override
                    public Metadata1 read(ResponseReader responseReader) {
                        return AsContentFeedItemBonusTransactMapper.this.metadataMapper.map(responseReader);
                    }
                }));
            }
        }

        public AsContentFeedItemBonusTransact(String __typename, Metadata1 metadata) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.metadata = Utils.checkNotNull(metadata, "metadata == null");
        }

        public Metadata1 getMetadata() {
            return this.metadata;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsContentFeedItemBonusTransact.FIELDS[0], AsContentFeedItemBonusTransact.this.__typename);
                    // Metadata1 is written as a nested object under the metadata field.
                    responseWriter.writeObject(AsContentFeedItemBonusTransact.FIELDS[1], AsContentFeedItemBonusTransact.this.metadata.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AsContentFeedItemBonusTransact) {
                AsContentFeedItemBonusTransact asContentFeedItemBonusTransact = (AsContentFeedItemBonusTransact) obj;
                if (!this.__typename.equals(asContentFeedItemBonusTransact.__typename) || !this.metadata.equals(asContentFeedItemBonusTransact.metadata)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Same two-field pattern as Brand and Share, over __typename and Metadata1.
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.metadata.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContentFeedItemBonusTransact{__typename=" + this.__typename + ", metadata=" + this.metadata + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Fallback bonus form for a __typename that none of the five type conditions match; it holds
     * __typename only.
     */
    public static class AsContentFeedItemBonusType implements ContentFeedItemBonus {
        /**
         * A single field; no other data of an unrecognised bonus is read.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String __typename;

        public static final class AsContentFeedItemBonusTypeMapper implements ResponseFieldMapper<AsContentFeedItemBonusType> {
            @Override
            public AsContentFeedItemBonusType map(ResponseReader responseReader) {
                // Reads only __typename, so this mapper never fails on the rest of an unknown
                // bonus object, only on a missing __typename.
                return new AsContentFeedItemBonusType(responseReader.readString(AsContentFeedItemBonusType.FIELDS[0]));
            }
        }

        /**
         * __typename is still required here; a bonus object without it makes the whole map throw.
         */
        public AsContentFeedItemBonusType(String __typename) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Writes back just __typename, so other fields present in the original
                    // response are not reproduced.
                    responseWriter.writeString(AsContentFeedItemBonusType.FIELDS[0], AsContentFeedItemBonusType.this.__typename);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AsContentFeedItemBonusType) {
                if (!this.__typename.equals(((AsContentFeedItemBonusType) obj).__typename)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Only one field, so there is no multiplication step. For example __typename "A"
                // has hash 65, and 65 XOR 1000003 = 999938; the XOR with 0 leaves 999938.
                this.hashCode = (this.__typename.hashCode() ^ 1000003) ^ 0;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Prints only __typename, which is how a bonus with an unrecognised type shows up
                // in logs.
                this.$toString = "AsContentFeedItemBonusType{__typename=" + this.__typename + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Cash-back object of a Reward bonus: its __typename plus a holder for the
     * CashBackMoneyDetails fragment read from the same object.
     */
    public static class CashBack2 {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String __typename;
        /**
         * Never null after construction; equals and hashCode use it without a null check.
         */
        private final CashBackFragments fragments;

        /**
         * Holds the CashBackMoneyDetails fragment; equality, hashing and marshalling pass through
         * to it.
         */
        public static class CashBackFragments {
            private transient volatile String $toString;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            final CashBackMoneyDetails cashBackMoneyDetails;

            public static final class CashBackFragmentsMapper implements ResponseFieldMapper<CashBackFragments> {
                /**
                 * An empty condition list means the fragment applies for any __typename of the
                 * cash-back object.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final CashBackMoneyDetails.CashBackMoneyDetailsMapper cashBackMoneyDetailsMapper = new CashBackMoneyDetails.CashBackMoneyDetailsMapper();

                @Override
                public CashBackFragments map(ResponseReader responseReader) {
                    // The same object's reader is passed to cashBackMoneyDetailsMapper; a null
                    // result makes the constructor throw.
                    return new CashBackFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackMoneyDetails>() {
                        @Override
                        public CashBackMoneyDetails read(ResponseReader responseReader) {
                            return CashBackFragmentsMapper.this.cashBackMoneyDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }

            public CashBackFragments(CashBackMoneyDetails cashBackMoneyDetails) {
                this.cashBackMoneyDetails = Utils.checkNotNull(cashBackMoneyDetails, "cashBackMoneyDetails == null");
            }

            public CashBackMoneyDetails getCashBackMoneyDetails() {
                return this.cashBackMoneyDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Adds the fragment's fields into the cash-back object already being
                        // written, after the __typename CashBack2 writes.
                        responseWriter.writeFragment(CashBackFragments.this.cashBackMoneyDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof CashBackFragments) {
                    return this.cashBackMoneyDetails.equals(((CashBackFragments) obj).cashBackMoneyDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // XORs the fragment's hash with 1000003; a fragment hash of 0 gives 1000003.
                    this.hashCode = this.cashBackMoneyDetails.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{cashBackMoneyDetails=" + this.cashBackMoneyDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class CashBackMapper implements ResponseFieldMapper<CashBack2> {
            final CashBackFragments.CashBackFragmentsMapper fragmentsMapper = new CashBackFragments.CashBackFragmentsMapper();

            @Override
            public CashBack2 map(ResponseReader responseReader) {
                // __typename is read before the fragment holder, and both come from the cash-back
                // object's reader.
                return new CashBack2(responseReader.readString(CashBack2.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public CashBack2(String __typename, CashBackFragments cashBackFragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(cashBackFragments, "fragments == null");
        }

        public CashBackFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(CashBack2.FIELDS[0], CashBack2.this.__typename);
                    // Writing __typename and then the fragment into the same writer gives one flat
                    // cash-back object, matching how map reads it.
                    CashBack2.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof CashBack2) {
                CashBack2 that = (CashBack2) obj;
                if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Same pattern as Analytic2: (typename hash XOR 1000003) times 1000003, XOR the
                // holder's cached hash.
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // The text begins with "CashBack{" and embeds the holder's cached text.
                this.$toString = "CashBack{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Metadata object of a Share bonus: its __typename plus a holder for the
     * ContentFeedItemBonusMetadataDetails fragment.
     */
    public static class Metadata {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String __typename;
        /**
         * Required; the constructor throws on null.
         */
        private final MetadataFragments fragments;

        /**
         * Holds the ContentFeedItemBonusMetadataDetails fragment of a Share bonus's metadata;
         * everything passes through to that fragment.
         */
        public static class MetadataFragments {
            private transient volatile String $toString;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            final ContentFeedItemBonusMetadataDetails metadataDetails;

            public static final class MetadataFragmentsMapper implements ResponseFieldMapper<MetadataFragments> {
                /**
                 * No type condition, so the fragment is read for every metadata object.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemBonusMetadataDetails.Mapper metadataDetailsMapper = new ContentFeedItemBonusMetadataDetails.Mapper();

                @Override
                public MetadataFragments map(ResponseReader responseReader) {
                    // The metadata object's reader goes straight to
                    // ContentFeedItemBonusMetadataDetails.Mapper, and the constructor rejects a
                    // null result.
                    return new MetadataFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemBonusMetadataDetails>() {
                        @Override
                        public ContentFeedItemBonusMetadataDetails read(ResponseReader responseReader) {
                            return MetadataFragmentsMapper.this.metadataDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }

            public MetadataFragments(ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails) {
                this.metadataDetails = Utils.checkNotNull(contentFeedItemBonusMetadataDetails, "contentFeedItemBonusMetadataDetails == null");
            }

            public ContentFeedItemBonusMetadataDetails getMetadataDetails() {
                return this.metadataDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // The fragment's fields are written into the metadata object beside its
                        // __typename.
                        responseWriter.writeFragment(MetadataFragments.this.metadataDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof MetadataFragments) {
                    return this.metadataDetails.equals(((MetadataFragments) obj).metadataDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // XORs the fragment's hash with 1000003, the same rule every fragment holder
                    // here uses.
                    this.hashCode = this.metadataDetails.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    // Cached on first call and built from the fragment's own toString.
                    this.$toString = "Fragments{contentFeedItemBonusMetadataDetails=" + this.metadataDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class MetadataMapper implements ResponseFieldMapper<Metadata> {
            final MetadataFragments.MetadataFragmentsMapper fragmentsMapper = new MetadataFragments.MetadataFragmentsMapper();

            @Override
            public Metadata map(ResponseReader responseReader) {
                // Reads __typename, then builds the fragment holder from the same reader.
                return new Metadata(responseReader.readString(Metadata.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public Metadata(String __typename, MetadataFragments metadataFragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(metadataFragments, "fragments == null");
        }

        public MetadataFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Metadata.FIELDS[0], Metadata.this.__typename);
                    // The holder writes into the same writer after __typename, keeping the
                    // metadata object flat.
                    Metadata.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Metadata) {
                Metadata metadata = (Metadata) obj;
                // Equal only when __typename and the fragment holders both match.
                if (!this.__typename.equals(metadata.__typename) || !this.fragments.equals(metadata.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // (typename hash XOR 1000003) times 1000003, XOR the holder's hash, which the
                // holder caches.
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built on the first call from __typename and the holder's cached text.
                this.$toString = "Metadata{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Metadata object of a Transact bonus, with the same shape as Metadata: __typename plus a
     * ContentFeedItemBonusMetadataDetails fragment holder.
     */
    public static class Metadata1 {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String __typename;
        private final Metadata1Fragments fragments;

        /**
         * Fragment holder for a Transact bonus's metadata; it passes equality, hashing and writing
         * through to the fragment.
         */
        public static class Metadata1Fragments {
            private transient volatile String $toString;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            final ContentFeedItemBonusMetadataDetails metadataDetails;

            public static final class Metadata1FragmentsMapper implements ResponseFieldMapper<Metadata1Fragments> {
                /**
                 * No type condition, so the fragment is read for every Transact metadata object.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemBonusMetadataDetails.Mapper metadataDetailsMapper = new ContentFeedItemBonusMetadataDetails.Mapper();

                @Override
                public Metadata1Fragments map(ResponseReader responseReader) {
                    return new Metadata1Fragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemBonusMetadataDetails>() {
                        @Override
                        public ContentFeedItemBonusMetadataDetails read(ResponseReader responseReader) {
                            return Metadata1FragmentsMapper.this.metadataDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Metadata1Fragments(ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails) {
                this.metadataDetails = Utils.checkNotNull(contentFeedItemBonusMetadataDetails, "contentFeedItemBonusMetadataDetails == null");
            }

            public ContentFeedItemBonusMetadataDetails getMetadataDetails() {
                return this.metadataDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the fragment's fields into the metadata object after Metadata1
                        // writes __typename.
                        responseWriter.writeFragment(Metadata1Fragments.this.metadataDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Metadata1Fragments) {
                    return this.metadataDetails.equals(((Metadata1Fragments) obj).metadataDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // XORs the fragment's hash with 1000003.
                    this.hashCode = this.metadataDetails.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{contentFeedItemBonusMetadataDetails=" + this.metadataDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class Metadata1Mapper implements ResponseFieldMapper<Metadata1> {
            final Metadata1Fragments.Metadata1FragmentsMapper fragmentsMapper = new Metadata1Fragments.Metadata1FragmentsMapper();

            @Override
            public Metadata1 map(ResponseReader responseReader) {
                // Reads __typename, then the fragment holder, from the same metadata reader.
                return new Metadata1(responseReader.readString(Metadata1.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public Metadata1(String __typename, Metadata1Fragments metadata1Fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(metadata1Fragments, "fragments == null");
        }

        public Metadata1Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Metadata1.FIELDS[0], Metadata1.this.__typename);
                    // Writing the fragment into the same writer keeps __typename and the fragment
                    // fields in one object.
                    Metadata1.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Metadata1) {
                Metadata1 that = (Metadata1) obj;
                if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // (typename hash XOR 1000003) times 1000003, XOR the holder's hash.
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built on the first call, then reused.
                this.$toString = "Metadata1{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Current metadata object of a Start bonus: __typename plus a
     * ContentFeedItemBonusMetadataDetails fragment holder.
     */
    public static class Metadata2 {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String __typename;
        private final Metadata2Fragments fragments;

        /**
         * Fragment holder for a Start bonus's current metadata.
         */
        public static class Metadata2Fragments {
            private transient volatile String $toString;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            final ContentFeedItemBonusMetadataDetails metadataDetails;

            public static final class Metadata2FragmentsMapper implements ResponseFieldMapper<Metadata2Fragments> {
                /**
                 * No type condition, so the fragment is read for every object of this kind.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemBonusMetadataDetails.Mapper metadataDetailsMapper = new ContentFeedItemBonusMetadataDetails.Mapper();

                @Override
                public Metadata2Fragments map(ResponseReader responseReader) {
                    // Passes the metadata object's reader to
                    // ContentFeedItemBonusMetadataDetails.Mapper; a null result throws in the
                    // constructor.
                    return new Metadata2Fragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemBonusMetadataDetails>() {
                        @Override
                        public ContentFeedItemBonusMetadataDetails read(ResponseReader responseReader) {
                            return Metadata2FragmentsMapper.this.metadataDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Metadata2Fragments(ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails) {
                this.metadataDetails = Utils.checkNotNull(contentFeedItemBonusMetadataDetails, "contentFeedItemBonusMetadataDetails == null");
            }

            public ContentFeedItemBonusMetadataDetails getMetadataDetails() {
                return this.metadataDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the fragment's fields beside the __typename that Metadata2
                        // writes.
                        responseWriter.writeFragment(Metadata2Fragments.this.metadataDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Metadata2Fragments) {
                    return this.metadataDetails.equals(((Metadata2Fragments) obj).metadataDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // XORs the fragment's hash with 1000003.
                    this.hashCode = this.metadataDetails.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{contentFeedItemBonusMetadataDetails=" + this.metadataDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class Metadata2Mapper implements ResponseFieldMapper<Metadata2> {
            final Metadata2Fragments.Metadata2FragmentsMapper fragmentsMapper = new Metadata2Fragments.Metadata2FragmentsMapper();

            @Override
            public Metadata2 map(ResponseReader responseReader) {
                // Reads __typename, then the fragment holder, both from the same reader.
                return new Metadata2(responseReader.readString(Metadata2.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public Metadata2(String __typename, Metadata2Fragments metadata2Fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(metadata2Fragments, "fragments == null");
        }

        public Metadata2Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Metadata2.FIELDS[0], Metadata2.this.__typename);
                    // The holder writes into the same writer, so the metadata object stays flat.
                    Metadata2.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Metadata2) {
                Metadata2 that = (Metadata2) obj;
                if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // (typename hash XOR 1000003) times 1000003, XOR the holder's hash.
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built on the first call, then reused.
                this.$toString = "Metadata2{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Metadata object of a Reward bonus: __typename plus a ContentFeedItemBonusMetadataDetails
     * fragment holder, read next to the bonus's cashBack.
     */
    public static class Metadata3 {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String __typename;
        private final Metadata3Fragments fragments;

        /**
         * Fragment holder for a Reward bonus's metadata.
         */
        public static class Metadata3Fragments {
            private transient volatile String $toString;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            final ContentFeedItemBonusMetadataDetails metadataDetails;

            public static final class Metadata3FragmentsMapper implements ResponseFieldMapper<Metadata3Fragments> {
                /**
                 * No type condition, so the fragment is read for every Reward metadata object.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemBonusMetadataDetails.Mapper metadataDetailsMapper = new ContentFeedItemBonusMetadataDetails.Mapper();

                @Override
                public Metadata3Fragments map(ResponseReader responseReader) {
                    // The metadata object's reader goes to
                    // ContentFeedItemBonusMetadataDetails.Mapper; a null result throws in the
                    // constructor.
                    return new Metadata3Fragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemBonusMetadataDetails>() {
                        @Override
                        public ContentFeedItemBonusMetadataDetails read(ResponseReader responseReader) {
                            return Metadata3FragmentsMapper.this.metadataDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Metadata3Fragments(ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails) {
                this.metadataDetails = Utils.checkNotNull(contentFeedItemBonusMetadataDetails, "contentFeedItemBonusMetadataDetails == null");
            }

            public ContentFeedItemBonusMetadataDetails getMetadataDetails() {
                return this.metadataDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the fragment's fields beside the __typename that Metadata3
                        // writes.
                        responseWriter.writeFragment(Metadata3Fragments.this.metadataDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Metadata3Fragments) {
                    return this.metadataDetails.equals(((Metadata3Fragments) obj).metadataDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // XORs the fragment's hash with 1000003.
                    this.hashCode = this.metadataDetails.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{contentFeedItemBonusMetadataDetails=" + this.metadataDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class Metadata3Mapper implements ResponseFieldMapper<Metadata3> {
            final Metadata3Fragments.Metadata3FragmentsMapper fragmentsMapper = new Metadata3Fragments.Metadata3FragmentsMapper();

            @Override
            public Metadata3 map(ResponseReader responseReader) {
                // Reads __typename, then the fragment holder, both from the same reader.
                return new Metadata3(responseReader.readString(Metadata3.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public Metadata3(String __typename, Metadata3Fragments metadata3Fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(metadata3Fragments, "fragments == null");
        }

        public Metadata3Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Metadata3.FIELDS[0], Metadata3.this.__typename);
                    // The holder writes into the same writer, keeping the object flat.
                    Metadata3.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Metadata3) {
                Metadata3 that = (Metadata3) obj;
                if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // (typename hash XOR 1000003) times 1000003, XOR the holder's hash.
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built on the first call, then reused.
                this.$toString = "Metadata3{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Metadata object of a Brand bonus: __typename plus a ContentFeedItemBonusMetadataDetails
     * fragment holder.
     */
    public static class Metadata4 {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String __typename;
        private final Metadata4Fragments fragments;

        /**
         * Fragment holder for a Brand bonus's metadata.
         */
        public static class Metadata4Fragments {
            private transient volatile String $toString;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            final ContentFeedItemBonusMetadataDetails metadataDetails;

            public static final class Metadata4FragmentsMapper implements ResponseFieldMapper<Metadata4Fragments> {
                /**
                 * No type condition, so the fragment is read for every Brand metadata object.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemBonusMetadataDetails.Mapper metadataDetailsMapper = new ContentFeedItemBonusMetadataDetails.Mapper();

                @Override
                public Metadata4Fragments map(ResponseReader responseReader) {
                    // The metadata object's reader goes to
                    // ContentFeedItemBonusMetadataDetails.Mapper; a null result throws in the
                    // constructor.
                    return new Metadata4Fragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemBonusMetadataDetails>() {
                        @Override
                        public ContentFeedItemBonusMetadataDetails read(ResponseReader responseReader) {
                            return Metadata4FragmentsMapper.this.metadataDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Metadata4Fragments(ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails) {
                this.metadataDetails = Utils.checkNotNull(contentFeedItemBonusMetadataDetails, "contentFeedItemBonusMetadataDetails == null");
            }

            public ContentFeedItemBonusMetadataDetails getMetadataDetails() {
                return this.metadataDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the fragment's fields beside the __typename that Metadata4
                        // writes.
                        responseWriter.writeFragment(Metadata4Fragments.this.metadataDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Metadata4Fragments) {
                    return this.metadataDetails.equals(((Metadata4Fragments) obj).metadataDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // XORs the fragment's hash with 1000003.
                    this.hashCode = this.metadataDetails.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{contentFeedItemBonusMetadataDetails=" + this.metadataDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class Metadata4Mapper implements ResponseFieldMapper<Metadata4> {
            final Metadata4Fragments.Metadata4FragmentsMapper fragmentsMapper = new Metadata4Fragments.Metadata4FragmentsMapper();

            @Override
            public Metadata4 map(ResponseReader responseReader) {
                // Reads __typename, then the fragment holder, both from the same reader.
                return new Metadata4(responseReader.readString(Metadata4.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public Metadata4(String __typename, Metadata4Fragments metadata4Fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(metadata4Fragments, "fragments == null");
        }

        public Metadata4Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Metadata4.FIELDS[0], Metadata4.this.__typename);
                    // The holder writes into the same writer, keeping the object flat.
                    Metadata4.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Metadata4) {
                Metadata4 that = (Metadata4) obj;
                if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // (typename hash XOR 1000003) times 1000003, XOR the holder's hash.
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built on the first call, then reused.
                this.$toString = "Metadata4{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Metadata a Start bonus carries for the state after activation: __typename plus a
     * ContentFeedItemBonusMetadataDetails fragment holder.
     */
    public static class MetadataAfterActivation {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String __typename;
        private final MetadataAfterActivationFragments fragments;

        /**
         * Fragment holder for the after-activation metadata of a Start bonus.
         */
        public static class MetadataAfterActivationFragments {
            private transient volatile String $toString;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            final ContentFeedItemBonusMetadataDetails metadataDetails;

            public static final class MetadataAfterActivationFragmentsMapper implements ResponseFieldMapper<MetadataAfterActivationFragments> {
                /**
                 * No type condition, so the fragment is read for every after-activation metadata
                 * object.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemBonusMetadataDetails.Mapper metadataDetailsMapper = new ContentFeedItemBonusMetadataDetails.Mapper();

                @Override
                public MetadataAfterActivationFragments map(ResponseReader responseReader) {
                    // The object's reader goes to ContentFeedItemBonusMetadataDetails.Mapper; a
                    // null result throws in the constructor.
                    return new MetadataAfterActivationFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemBonusMetadataDetails>() {
                        @Override
                        public ContentFeedItemBonusMetadataDetails read(ResponseReader responseReader) {
                            return MetadataAfterActivationFragmentsMapper.this.metadataDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }

            public MetadataAfterActivationFragments(ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails) {
                this.metadataDetails = Utils.checkNotNull(contentFeedItemBonusMetadataDetails, "contentFeedItemBonusMetadataDetails == null");
            }

            public ContentFeedItemBonusMetadataDetails getMetadataDetails() {
                return this.metadataDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the fragment's fields beside the __typename that
                        // MetadataAfterActivation writes.
                        responseWriter.writeFragment(MetadataAfterActivationFragments.this.metadataDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof MetadataAfterActivationFragments) {
                    return this.metadataDetails.equals(((MetadataAfterActivationFragments) obj).metadataDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // XORs the fragment's hash with 1000003.
                    this.hashCode = this.metadataDetails.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{contentFeedItemBonusMetadataDetails=" + this.metadataDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class MetadataAfterActivationMapper implements ResponseFieldMapper<MetadataAfterActivation> {
            final MetadataAfterActivationFragments.MetadataAfterActivationFragmentsMapper fragmentsMapper = new MetadataAfterActivationFragments.MetadataAfterActivationFragmentsMapper();

            @Override
            public MetadataAfterActivation map(ResponseReader responseReader) {
                // Reads __typename, then the fragment holder, from the same reader.
                return new MetadataAfterActivation(responseReader.readString(MetadataAfterActivation.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public MetadataAfterActivation(String __typename, MetadataAfterActivationFragments metadataAfterActivationFragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(metadataAfterActivationFragments, "fragments == null");
        }

        public MetadataAfterActivationFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(MetadataAfterActivation.FIELDS[0], MetadataAfterActivation.this.__typename);
                    // The holder writes into the same writer, keeping the object flat.
                    MetadataAfterActivation.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof MetadataAfterActivation) {
                MetadataAfterActivation metadataAfterActivation = (MetadataAfterActivation) obj;
                if (!this.__typename.equals(metadataAfterActivation.__typename) || !this.fragments.equals(metadataAfterActivation.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // (typename hash XOR 1000003) times 1000003, XOR the holder's hash.
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built on the first call, then reused.
                this.$toString = "MetadataAfterActivation{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Metadata a Start bonus carries for the next bonus after activation: __typename plus a
     * ContentFeedItemBonusMetadataDetails fragment holder.
     */
    public static class NextBonusMetadataAfterActivation {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String __typename;
        private final NextBonusMetadataAfterActivationFragments fragments;

        /**
         * Fragment holder for the next-bonus metadata of a Start bonus.
         */
        public static class NextBonusMetadataAfterActivationFragments {
            private transient volatile String $toString;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            final ContentFeedItemBonusMetadataDetails metadataDetails;

            public static final class NextBonusMetadataAfterActivationFragmentsMapper implements ResponseFieldMapper<NextBonusMetadataAfterActivationFragments> {
                /**
                 * No type condition, so the fragment is read for every next-bonus metadata object.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemBonusMetadataDetails.Mapper metadataDetailsMapper = new ContentFeedItemBonusMetadataDetails.Mapper();

                @Override
                public NextBonusMetadataAfterActivationFragments map(ResponseReader responseReader) {
                    // The object's reader goes to ContentFeedItemBonusMetadataDetails.Mapper; a
                    // null result throws in the constructor.
                    return new NextBonusMetadataAfterActivationFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemBonusMetadataDetails>() {
                        @Override
                        public ContentFeedItemBonusMetadataDetails read(ResponseReader responseReader) {
                            return NextBonusMetadataAfterActivationFragmentsMapper.this.metadataDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }

            public NextBonusMetadataAfterActivationFragments(ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails) {
                this.metadataDetails = Utils.checkNotNull(contentFeedItemBonusMetadataDetails, "contentFeedItemBonusMetadataDetails == null");
            }

            public ContentFeedItemBonusMetadataDetails getMetadataDetails() {
                return this.metadataDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the fragment's fields beside the __typename that
                        // NextBonusMetadataAfterActivation writes.
                        responseWriter.writeFragment(NextBonusMetadataAfterActivationFragments.this.metadataDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof NextBonusMetadataAfterActivationFragments) {
                    return this.metadataDetails.equals(((NextBonusMetadataAfterActivationFragments) obj).metadataDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // XORs the fragment's hash with 1000003, the same rule as the other fragment
                    // holders.
                    this.hashCode = this.metadataDetails.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{contentFeedItemBonusMetadataDetails=" + this.metadataDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class NextBonusMetadataAfterActivationMapper implements ResponseFieldMapper<NextBonusMetadataAfterActivation> {
            final NextBonusMetadataAfterActivationFragments.NextBonusMetadataAfterActivationFragmentsMapper fragmentsMapper = new NextBonusMetadataAfterActivationFragments.NextBonusMetadataAfterActivationFragmentsMapper();

            @Override
            public NextBonusMetadataAfterActivation map(ResponseReader responseReader) {
                // Reads __typename, then the fragment holder, from the same reader;
                // AsContentFeedItemBonusStartMapper calls this for the last of its three metadata
                // objects.
                return new NextBonusMetadataAfterActivation(responseReader.readString(NextBonusMetadataAfterActivation.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public NextBonusMetadataAfterActivation(String __typename, NextBonusMetadataAfterActivationFragments nextBonusMetadataAfterActivationFragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(nextBonusMetadataAfterActivationFragments, "fragments == null");
        }

        public NextBonusMetadataAfterActivationFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(NextBonusMetadataAfterActivation.FIELDS[0], NextBonusMetadataAfterActivation.this.__typename);
                    // The holder writes into the same writer, keeping the object flat.
                    NextBonusMetadataAfterActivation.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof NextBonusMetadataAfterActivation) {
                NextBonusMetadataAfterActivation nextBonusMetadataAfterActivation = (NextBonusMetadataAfterActivation) obj;
                if (!this.__typename.equals(nextBonusMetadataAfterActivation.__typename) || !this.fragments.equals(nextBonusMetadataAfterActivation.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // (typename hash XOR 1000003) times 1000003, XOR the holder's hash;
                // AsContentFeedItemBonusStart uses this value last in its own hash.
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built on the first call from __typename and the holder's cached text, then
                // reused.
                this.$toString = "NextBonusMetadataAfterActivation{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }
}
