package app.feed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import dosh.schema.model.authed.type.CustomType;

public class RateStatus {
    static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.b("", "", null, false, CustomType.ID, Collections.emptyList()), u.r_2.f("analytics", "analytics", null, true, Collections.emptyList()), u.r_2.g("bonus", "bonus", null, false, Collections.emptyList())};
    private transient volatile String $toString;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeMemoized;
    final String __typename;
    final List<Analytic2> analytics;
    final ContentFeedItemBonus bonus;
    final String id;

    public RateStatus(String str, String str2, List<Analytic2> list, ContentFeedItemBonus contentFeedItemBonus) {
        this.__typename = w.r_2.b(str, "__typename == null");
        this.id = w.r_2.b(str2, "id == null");
        this.analytics = list;
        this.bonus = w.r_2.b(contentFeedItemBonus, "bonus == null");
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

    public w.n_2 marshaller() {
        return new w.n_2() {
            @Override
            public void a(w.p_2 responseWriter) {
                responseWriter.f(RateStatus.FIELDS[0], RateStatus.this.__typename);
                responseWriter.g((u.r_2.d) RateStatus.FIELDS[1], RateStatus.this.id);
                responseWriter.e(RateStatus.FIELDS[2], RateStatus.this.analytics, new w.p_2.b_2() {
                    @Override
                    public void a(List list, w.p_2.a_2 listItemWriter) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            listItemWriter.d(((Analytic2) it.next()).marshaller());
                        }
                    }
                });
                responseWriter.a(RateStatus.FIELDS[3], RateStatus.this.bonus.marshaller());
            }
        };
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof RateStatus) {
            RateStatus rateStatus = (RateStatus) obj;
            if (this.__typename.equals(rateStatus.__typename) && this.id.equals(rateStatus.id)) {
                if (this.analytics == null) {
                    if (rateStatus.analytics != null) {
                        z = false;
                        return z;
                    }
                } else if (!this.analytics.equals(rateStatus.analytics)) {
                    z = false;
                    return z;
                }
                if (!this.bonus.equals(rateStatus.bonus)) {
                    z = false;
                }
                return z;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeMemoized) {
            int hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.analytics == null ? 0 : this.analytics.hashCode());
            this.hashCode = ((hashCode * 1000003) ^ this.bonus.hashCode());
            this.hashCodeMemoized = true;
        }
        return this.hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "ContentFeedItemBonusDetails{__typename=" + this.__typename + "" + this.id + ", analytics=" + this.analytics + ", bonus=" + this.bonus + "}";
        }
        return this.$toString;
    }

    public static class Analytic2 {
        static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String __typename;
        private final AnalyticFragments fragments;

        public static class AnalyticFragments {
            private transient volatile String $toString;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            final AnalyticPropertyDetails analyticPropertyDetails;

            public static final class AnalyticFragmentsMapper implements w.m_2<AnalyticFragments> {
                static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.d("__typename", "__typename", Collections.emptyList())};
                final AnalyticPropertyDetails.AnalyticPropertyDetailsMapper analyticPropertyDetailsMapper = new AnalyticPropertyDetails.AnalyticPropertyDetailsMapper();

                @Override
                public AnalyticFragments a(w.o_2 responseReader) {
                    return new AnalyticFragments(responseReader.c(FIELDS[0], new w.o_2.c_2<AnalyticPropertyDetails>() {
                        @Override
                        public AnalyticPropertyDetails a(w.o_2 responseReader) {
                            return AnalyticFragmentsMapper.this.analyticPropertyDetailsMapper.a(responseReader);
                        }
                    }));
                }
            }

            public AnalyticFragments(AnalyticPropertyDetails analyticPropertyDetails) {
                this.analyticPropertyDetails = w.r_2.b(analyticPropertyDetails, "analyticPropertyDetails == null");
            }

            public AnalyticPropertyDetails getAnalyticPropertyDetails() {
                return this.analyticPropertyDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 responseWriter) {
                        responseWriter.c(AnalyticFragments.this.analyticPropertyDetails.marshaller());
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
                    this.hashCode = this.analyticPropertyDetails.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{analyticPropertyDetails=" + this.analyticPropertyDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class AnalyticMapper implements w.m_2<Analytic2> {
            final AnalyticFragments.AnalyticFragmentsMapper fragmentsMapper = new AnalyticFragments.AnalyticFragmentsMapper();

            @Override
            public Analytic2 a(w.o_2 responseReader) {
                return new Analytic2(responseReader.h(Analytic2.FIELDS[0]), this.fragmentsMapper.a(responseReader));
            }
        }

        public Analytic2(String str, AnalyticFragments analyticFragments) {
            this.__typename = w.r_2.b(str, "__typename == null");
            this.fragments = w.r_2.b(analyticFragments, "fragments == null");
        }

        public AnalyticFragments getFragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 responseWriter) {
                    responseWriter.f(Analytic2.FIELDS[0], Analytic2.this.__typename);
                    Analytic2.this.fragments.marshaller().a(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Analytic2) {
                Analytic2 analytic2 = (Analytic2) obj;
                if (!this.__typename.equals(analytic2.__typename) || !this.fragments.equals(analytic2.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Analytic{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    public interface ContentFeedItemBonus {

        public static final class ContentFeedItemBonusMapper implements w.m_2<ContentFeedItemBonus> {
            static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.d("__typename", "__typename", Arrays.asList(new u.r_2.c_2[]{u.r_2.c_2.b(new String[]{})})), u.r_2.d("__typename", "__typename", Arrays.asList(new u.r_2.c_2[]{u.r_2.c_2.b(new String[]{})})), u.r_2.d("__typename", "__typename", Arrays.asList(new u.r_2.c_2[]{u.r_2.c_2.b(new String[]{})})), u.r_2.d("__typename", "__typename", Arrays.asList(new u.r_2.c_2[]{u.r_2.c_2.b(new String[]{})})), u.r_2.d("__typename", "__typename", Arrays.asList(new u.r_2.c_2[]{u.r_2.c_2.b(new String[]{})}))};
            final AsContentFeedItemBonusBrand.AsContentFeedItemBonusBrandMapper asBrandMapper = new AsContentFeedItemBonusBrand.AsContentFeedItemBonusBrandMapper();
            final AsContentFeedItemBonusReward.AsContentFeedItemBonusRewardMapper asRewardMapper = new AsContentFeedItemBonusReward.AsContentFeedItemBonusRewardMapper();
            final AsContentFeedItemBonusShare.AsContentFeedItemBonusShareMapper asShareMapper = new AsContentFeedItemBonusShare.AsContentFeedItemBonusShareMapper();
            final AsContentFeedItemBonusStart.AsContentFeedItemBonusStartMapper asStartMapper = new AsContentFeedItemBonusStart.AsContentFeedItemBonusStartMapper();
            final AsContentFeedItemBonusTransact.AsContentFeedItemBonusTransactMapper asTransactMapper = new AsContentFeedItemBonusTransact.AsContentFeedItemBonusTransactMapper();
            final AsContentFeedItemBonusType.AsContentFeedItemBonusTypeMapper asTypeMapper = new AsContentFeedItemBonusType.AsContentFeedItemBonusTypeMapper();

            @Override
            public ContentFeedItemBonus a(w.o_2 responseReader) {
                AsContentFeedItemBonusShare asContentFeedItemBonusShare = responseReader.c(FIELDS[0], new w.o_2.c_2<AsContentFeedItemBonusShare>() {
                    @Override
                    public AsContentFeedItemBonusShare a(w.o_2 responseReader) {
                        return ContentFeedItemBonusMapper.this.asShareMapper.a(responseReader);
                    }
                });
                if (asContentFeedItemBonusShare != null) {
                    return asContentFeedItemBonusShare;
                }
                AsContentFeedItemBonusTransact asContentFeedItemBonusTransact = responseReader.c(FIELDS[1], new w.o_2.c_2<AsContentFeedItemBonusTransact>() {
                    @Override
                    public AsContentFeedItemBonusTransact a(w.o_2 responseReader) {
                        return ContentFeedItemBonusMapper.this.asTransactMapper.a(responseReader);
                    }
                });
                if (asContentFeedItemBonusTransact != null) {
                    return asContentFeedItemBonusTransact;
                }
                AsContentFeedItemBonusStart asContentFeedItemBonusStart = responseReader.c(FIELDS[2], new w.o_2.c_2<AsContentFeedItemBonusStart>() {
                    @Override
                    public AsContentFeedItemBonusStart a(w.o_2 responseReader) {
                        return ContentFeedItemBonusMapper.this.asStartMapper.a(responseReader);
                    }
                });
                if (asContentFeedItemBonusStart != null) {
                    return asContentFeedItemBonusStart;
                }
                AsContentFeedItemBonusReward asContentFeedItemBonusReward = responseReader.c(FIELDS[3], new w.o_2.c_2<AsContentFeedItemBonusReward>() {
                    @Override
                    public AsContentFeedItemBonusReward a(w.o_2 responseReader) {
                        return ContentFeedItemBonusMapper.this.asRewardMapper.a(responseReader);
                    }
                });
                if (asContentFeedItemBonusReward != null) {
                    return asContentFeedItemBonusReward;
                }
                AsContentFeedItemBonusBrand asContentFeedItemBonusBrand = responseReader.c(FIELDS[4], new w.o_2.c_2<AsContentFeedItemBonusBrand>() {
                    @Override
                    public AsContentFeedItemBonusBrand a(w.o_2 responseReader) {
                        return ContentFeedItemBonusMapper.this.asBrandMapper.a(responseReader);
                    }
                });
                if (asContentFeedItemBonusBrand != null) {
                    return asContentFeedItemBonusBrand;
                }
                return this.asTypeMapper.a(responseReader);
            }
        }

        w.n_2 marshaller();
    }

    public static final class ContentFeedItemBonusDetailsMapper implements w.m_2<RateStatus> {
        final Analytic2.AnalyticMapper analyticMapper = new Analytic2.AnalyticMapper();
        final ContentFeedItemBonus.ContentFeedItemBonusMapper contentFeedItemBonusMapper = new ContentFeedItemBonus.ContentFeedItemBonusMapper();

        @Override
        public RateStatus a(w.o_2 responseReader) {
            String readString = responseReader.h(RateStatus.FIELDS[0]);
            String str = (String) responseReader.b((u.r_2.d) RateStatus.FIELDS[1]);
            List<Analytic2> readList = responseReader.f(RateStatus.FIELDS[2], new w.o_2.b_2<Analytic2>() {
                @Override
                public Analytic2 a(w.o_2.a_2 listItemReader) {
                    return listItemReader.b(new w.o_2.c_2<Analytic2>() {
                        @Override
                        public Analytic2 a(w.o_2 responseReader) {
                            return ContentFeedItemBonusDetailsMapper.this.analyticMapper.a(responseReader);
                        }
                    });
                }
            });
            return new RateStatus(readString, str, readList, responseReader.d(RateStatus.FIELDS[3], new w.o_2.c_2<ContentFeedItemBonus>() {
                @Override
                public ContentFeedItemBonus a(w.o_2 responseReader) {
                    return ContentFeedItemBonusDetailsMapper.this.contentFeedItemBonusMapper.a(responseReader);
                }
            }));
        }
    }

    public static class AsContentFeedItemBonusBrand implements ContentFeedItemBonus {
        static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.g("metadata", "metadata", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final Metadata4 metadata;
        final String __typename;

        public static final class AsContentFeedItemBonusBrandMapper implements w.m_2<AsContentFeedItemBonusBrand> {
            final Metadata4.Metadata4Mapper metadataMapper = new Metadata4.Metadata4Mapper();

            @Override
            public AsContentFeedItemBonusBrand a(w.o_2 responseReader) {
                return new AsContentFeedItemBonusBrand(responseReader.h(AsContentFeedItemBonusBrand.FIELDS[0]), responseReader.d(AsContentFeedItemBonusBrand.FIELDS[1], new w.o_2.c_2<Metadata4>() {
                    @Override
                    public Metadata4 a(w.o_2 responseReader) {
                        return AsContentFeedItemBonusBrandMapper.this.metadataMapper.a(responseReader);
                    }
                }));
            }
        }

        public AsContentFeedItemBonusBrand(String str, Metadata4 metadata4) {
            this.__typename = w.r_2.b(str, "__typename == null");
            this.metadata = w.r_2.b(metadata4, "metadata == null");
        }

        public Metadata4 getMetadata() {
            return this.metadata;
        }

        @Override
        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 responseWriter) {
                    responseWriter.f(AsContentFeedItemBonusBrand.FIELDS[0], AsContentFeedItemBonusBrand.this.__typename);
                    responseWriter.a(AsContentFeedItemBonusBrand.FIELDS[1], AsContentFeedItemBonusBrand.this.metadata.marshaller());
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
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.metadata.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContentFeedItemBonusBrand{__typename=" + this.__typename + ", metadata=" + this.metadata + "}";
            }
            return this.$toString;
        }
    }

    public static class AsContentFeedItemBonusReward implements ContentFeedItemBonus {
        static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.g("metadata", "metadata", null, false, Collections.emptyList()), u.r_2.g("cashBack", "cashBack", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final CashBack2 cashBack;
        final Metadata3 metadata;
        final String __typename;

        public static final class AsContentFeedItemBonusRewardMapper implements w.m_2<AsContentFeedItemBonusReward> {
            final CashBack2.CashBackMapper cashBackMapper = new CashBack2.CashBackMapper();
            final Metadata3.Metadata3Mapper metadataMapper = new Metadata3.Metadata3Mapper();

            @Override
            public AsContentFeedItemBonusReward a(w.o_2 responseReader) {
                return new AsContentFeedItemBonusReward(responseReader.h(AsContentFeedItemBonusReward.FIELDS[0]), responseReader.d(AsContentFeedItemBonusReward.FIELDS[1], new w.o_2.c_2<Metadata3>() {
                    @Override
                    public Metadata3 a(w.o_2 responseReader) {
                        return AsContentFeedItemBonusRewardMapper.this.metadataMapper.a(responseReader);
                    }
                }), responseReader.d(AsContentFeedItemBonusReward.FIELDS[2], new w.o_2.c_2<CashBack2>() {
                    @Override
                    public CashBack2 a(w.o_2 responseReader) {
                        return AsContentFeedItemBonusRewardMapper.this.cashBackMapper.a(responseReader);
                    }
                }));
            }
        }

        public AsContentFeedItemBonusReward(String str, Metadata3 metadata3, CashBack2 cashBack2) {
            this.__typename = w.r_2.b(str, "__typename == null");
            this.metadata = w.r_2.b(metadata3, "metadata == null");
            this.cashBack = w.r_2.b(cashBack2, "cashBack == null");
        }

        public CashBack2 getCashBack() {
            return this.cashBack;
        }

        public Metadata3 getMetadata() {
            return this.metadata;
        }

        @Override
        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 responseWriter) {
                    responseWriter.f(AsContentFeedItemBonusReward.FIELDS[0], AsContentFeedItemBonusReward.this.__typename);
                    responseWriter.a(AsContentFeedItemBonusReward.FIELDS[1], AsContentFeedItemBonusReward.this.metadata.marshaller());
                    responseWriter.a(AsContentFeedItemBonusReward.FIELDS[2], AsContentFeedItemBonusReward.this.cashBack.marshaller());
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
                this.hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.metadata.hashCode()) * 1000003) ^ this.cashBack.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContentFeedItemBonusReward{__typename=" + this.__typename + ", metadata=" + this.metadata + ", cashBack=" + this.cashBack + "}";
            }
            return this.$toString;
        }
    }

    public static class AsContentFeedItemBonusShare implements ContentFeedItemBonus {
        static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.g("metadata", "metadata", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final Metadata metadata;
        final String __typename;

        public static final class AsContentFeedItemBonusShareMapper implements w.m_2<AsContentFeedItemBonusShare> {
            final Metadata.MetadataMapper metadataMapper = new Metadata.MetadataMapper();

            @Override
            public AsContentFeedItemBonusShare a(w.o_2 responseReader) {
                return new AsContentFeedItemBonusShare(responseReader.h(AsContentFeedItemBonusShare.FIELDS[0]), responseReader.d(AsContentFeedItemBonusShare.FIELDS[1], new w.o_2.c_2<Metadata>() {
                    @Override
                    public Metadata a(w.o_2 responseReader) {
                        return AsContentFeedItemBonusShareMapper.this.metadataMapper.a(responseReader);
                    }
                }));
            }
        }

        public AsContentFeedItemBonusShare(String str, Metadata metadata) {
            this.__typename = w.r_2.b(str, "__typename == null");
            this.metadata = w.r_2.b(metadata, "metadata == null");
        }

        public Metadata getMetadata() {
            return this.metadata;
        }

        @Override
        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 responseWriter) {
                    responseWriter.f(AsContentFeedItemBonusShare.FIELDS[0], AsContentFeedItemBonusShare.this.__typename);
                    responseWriter.a(AsContentFeedItemBonusShare.FIELDS[1], AsContentFeedItemBonusShare.this.metadata.marshaller());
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

    public static class AsContentFeedItemBonusStart implements ContentFeedItemBonus {
        static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.g("metadata", "metadata", null, false, Collections.emptyList()), u.r_2.g("metadataAfterActivation", "metadataAfterActivation", null, false, Collections.emptyList()), u.r_2.g("nextBonusMetadataAfterActivation", "nextBonusMetadataAfterActivation", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final Metadata2 metadata;
        final MetadataAfterActivation metadataAfterActivation;
        final NextBonusMetadataAfterActivation nextBonusMetadataAfterActivation;
        final String __typename;

        public static final class AsContentFeedItemBonusStartMapper implements w.m_2<AsContentFeedItemBonusStart> {
            final MetadataAfterActivation.MetadataAfterActivationMapper metadataAfterActivationMapper = new MetadataAfterActivation.MetadataAfterActivationMapper();
            final Metadata2.Metadata2Mapper metadataMapper = new Metadata2.Metadata2Mapper();
            final NextBonusMetadataAfterActivation.NextBonusMetadataAfterActivationMapper nextBonusMetadataAfterActivationMapper = new NextBonusMetadataAfterActivation.NextBonusMetadataAfterActivationMapper();

            @Override
            public AsContentFeedItemBonusStart a(w.o_2 responseReader) {
                return new AsContentFeedItemBonusStart(responseReader.h(AsContentFeedItemBonusStart.FIELDS[0]), responseReader.d(AsContentFeedItemBonusStart.FIELDS[1], new w.o_2.c_2<Metadata2>() {
                    @Override
                    public Metadata2 a(w.o_2 responseReader) {
                        return AsContentFeedItemBonusStartMapper.this.metadataMapper.a(responseReader);
                    }
                }), responseReader.d(AsContentFeedItemBonusStart.FIELDS[2], new w.o_2.c_2<MetadataAfterActivation>() {
                    @Override
                    public MetadataAfterActivation a(w.o_2 responseReader) {
                        return AsContentFeedItemBonusStartMapper.this.metadataAfterActivationMapper.a(responseReader);
                    }
                }), responseReader.d(AsContentFeedItemBonusStart.FIELDS[3], new w.o_2.c_2<NextBonusMetadataAfterActivation>() {
                    @Override
                    public NextBonusMetadataAfterActivation a(w.o_2 responseReader) {
                        return AsContentFeedItemBonusStartMapper.this.nextBonusMetadataAfterActivationMapper.a(responseReader);
                    }
                }));
            }
        }

        public AsContentFeedItemBonusStart(String str, Metadata2 metadata2, MetadataAfterActivation metadataAfterActivation, NextBonusMetadataAfterActivation nextBonusMetadataAfterActivation) {
            this.__typename = w.r_2.b(str, "__typename == null");
            this.metadata = w.r_2.b(metadata2, "metadata == null");
            this.metadataAfterActivation = w.r_2.b(metadataAfterActivation, "metadataAfterActivation == null");
            this.nextBonusMetadataAfterActivation = w.r_2.b(nextBonusMetadataAfterActivation, "nextBonusMetadataAfterActivation == null");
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
        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 responseWriter) {
                    responseWriter.f(AsContentFeedItemBonusStart.FIELDS[0], AsContentFeedItemBonusStart.this.__typename);
                    responseWriter.a(AsContentFeedItemBonusStart.FIELDS[1], AsContentFeedItemBonusStart.this.metadata.marshaller());
                    responseWriter.a(AsContentFeedItemBonusStart.FIELDS[2], AsContentFeedItemBonusStart.this.metadataAfterActivation.marshaller());
                    responseWriter.a(AsContentFeedItemBonusStart.FIELDS[3], AsContentFeedItemBonusStart.this.nextBonusMetadataAfterActivation.marshaller());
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
                this.hashCode = (this.nextBonusMetadataAfterActivation.hashCode() ^ ((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.metadata.hashCode()) * 1000003) ^ this.metadataAfterActivation.hashCode()) * 1000003)) ^ 0;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContentFeedItemBonusStart{__typename=" + this.__typename + ", metadata=" + this.metadata + ", metadataAfterActivation=" + this.metadataAfterActivation + ", nextBonusMetadataAfterActivation=" + this.nextBonusMetadataAfterActivation + "}";
            }
            return this.$toString;
        }
    }

    public static class AsContentFeedItemBonusTransact implements ContentFeedItemBonus {
        static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.g("metadata", "metadata", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final Metadata1 metadata;
        final String __typename;

        public static final class AsContentFeedItemBonusTransactMapper implements w.m_2<AsContentFeedItemBonusTransact> {
            final Metadata1.Metadata1Mapper metadataMapper = new Metadata1.Metadata1Mapper();

            @Override
            public AsContentFeedItemBonusTransact a(w.o_2 responseReader) {
                return new AsContentFeedItemBonusTransact(responseReader.h(AsContentFeedItemBonusTransact.FIELDS[0]), responseReader.d(AsContentFeedItemBonusTransact.FIELDS[1], new w.o_2.c_2<Metadata1>() {
                    @Override
                    public Metadata1 a(w.o_2 responseReader) {
                        return AsContentFeedItemBonusTransactMapper.this.metadataMapper.a(responseReader);
                    }
                }));
            }
        }

        public AsContentFeedItemBonusTransact(String str, Metadata1 metadata1) {
            this.__typename = w.r_2.b(str, "__typename == null");
            this.metadata = w.r_2.b(metadata1, "metadata == null");
        }

        public Metadata1 getMetadata() {
            return this.metadata;
        }

        @Override
        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 responseWriter) {
                    responseWriter.f(AsContentFeedItemBonusTransact.FIELDS[0], AsContentFeedItemBonusTransact.this.__typename);
                    responseWriter.a(AsContentFeedItemBonusTransact.FIELDS[1], AsContentFeedItemBonusTransact.this.metadata.marshaller());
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

    public static class AsContentFeedItemBonusType implements ContentFeedItemBonus {
        static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String __typename;

        public static final class AsContentFeedItemBonusTypeMapper implements w.m_2<AsContentFeedItemBonusType> {
            @Override
            public AsContentFeedItemBonusType a(w.o_2 responseReader) {
                return new AsContentFeedItemBonusType(responseReader.h(AsContentFeedItemBonusType.FIELDS[0]));
            }
        }

        public AsContentFeedItemBonusType(String str) {
            this.__typename = w.r_2.b(str, "__typename == null");
        }

        @Override
        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 responseWriter) {
                    responseWriter.f(AsContentFeedItemBonusType.FIELDS[0], AsContentFeedItemBonusType.this.__typename);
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
                this.hashCode = (this.__typename.hashCode() ^ 1000003) ^ 0;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContentFeedItemBonusType{__typename=" + this.__typename + "}";
            }
            return this.$toString;
        }
    }

    public static class CashBack2 {
        static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String __typename;
        private final CashBackFragments fragments;

        public static class CashBackFragments {
            private transient volatile String $toString;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            final CashBackMoneyDetails cashBackMoneyDetails;

            public static final class CashBackFragmentsMapper implements w.m_2<CashBackFragments> {
                static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.d("__typename", "__typename", Collections.emptyList())};
                final CashBackMoneyDetails.CashBackMoneyDetailsMapper cashBackMoneyDetailsMapper = new CashBackMoneyDetails.CashBackMoneyDetailsMapper();

                @Override
                public CashBackFragments a(w.o_2 responseReader) {
                    return new CashBackFragments(responseReader.c(FIELDS[0], new w.o_2.c_2<CashBackMoneyDetails>() {
                        @Override
                        public CashBackMoneyDetails a(w.o_2 responseReader) {
                            return CashBackFragmentsMapper.this.cashBackMoneyDetailsMapper.a(responseReader);
                        }
                    }));
                }
            }

            public CashBackFragments(CashBackMoneyDetails cashBackMoneyDetails) {
                this.cashBackMoneyDetails = w.r_2.b(cashBackMoneyDetails, "cashBackMoneyDetails == null");
            }

            public CashBackMoneyDetails getCashBackMoneyDetails() {
                return this.cashBackMoneyDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 responseWriter) {
                        responseWriter.c(CashBackFragments.this.cashBackMoneyDetails.marshaller());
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

        public static final class CashBackMapper implements w.m_2<CashBack2> {
            final CashBackFragments.CashBackFragmentsMapper fragmentsMapper = new CashBackFragments.CashBackFragmentsMapper();

            @Override
            public CashBack2 a(w.o_2 responseReader) {
                return new CashBack2(responseReader.h(CashBack2.FIELDS[0]), this.fragmentsMapper.a(responseReader));
            }
        }

        public CashBack2(String str, CashBackFragments cashBackFragments) {
            this.__typename = w.r_2.b(str, "__typename == null");
            this.fragments = w.r_2.b(cashBackFragments, "fragments == null");
        }

        public CashBackFragments getFragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 responseWriter) {
                    responseWriter.f(CashBack2.FIELDS[0], CashBack2.this.__typename);
                    CashBack2.this.fragments.marshaller().a(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof CashBack2) {
                CashBack2 cashBack2 = (CashBack2) obj;
                if (!this.__typename.equals(cashBack2.__typename) || !this.fragments.equals(cashBack2.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "CashBack{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    public static class Metadata {
        static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String __typename;
        private final MetadataFragments fragments;

        public static class MetadataFragments {
            private transient volatile String $toString;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            final ContentFeedItemBonusMetadataDetails metadataDetails;

            public static final class MetadataFragmentsMapper implements w.m_2<MetadataFragments> {
                static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.d("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemBonusMetadataDetails.ContentFeedItemBonusMetadataDetailsMapper metadataDetailsMapper = new ContentFeedItemBonusMetadataDetails.ContentFeedItemBonusMetadataDetailsMapper();

                @Override
                public MetadataFragments a(w.o_2 responseReader) {
                    return new MetadataFragments(responseReader.c(FIELDS[0], new w.o_2.c_2<ContentFeedItemBonusMetadataDetails>() {
                        @Override
                        public ContentFeedItemBonusMetadataDetails a(w.o_2 responseReader) {
                            return MetadataFragmentsMapper.this.metadataDetailsMapper.a(responseReader);
                        }
                    }));
                }
            }

            public MetadataFragments(ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails) {
                this.metadataDetails = w.r_2.b(contentFeedItemBonusMetadataDetails, "contentFeedItemBonusMetadataDetails == null");
            }

            public ContentFeedItemBonusMetadataDetails getMetadataDetails() {
                return this.metadataDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 responseWriter) {
                        responseWriter.c(MetadataFragments.this.metadataDetails.marshaller());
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

        public static final class MetadataMapper implements w.m_2<Metadata> {
            final MetadataFragments.MetadataFragmentsMapper fragmentsMapper = new MetadataFragments.MetadataFragmentsMapper();

            @Override
            public Metadata a(w.o_2 responseReader) {
                return new Metadata(responseReader.h(Metadata.FIELDS[0]), this.fragmentsMapper.a(responseReader));
            }
        }

        public Metadata(String str, MetadataFragments metadataFragments) {
            this.__typename = w.r_2.b(str, "__typename == null");
            this.fragments = w.r_2.b(metadataFragments, "fragments == null");
        }

        public MetadataFragments getFragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 responseWriter) {
                    responseWriter.f(Metadata.FIELDS[0], Metadata.this.__typename);
                    Metadata.this.fragments.marshaller().a(responseWriter);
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
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Metadata{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    public static class Metadata1 {
        static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String __typename;
        private final Metadata1Fragments fragments;

        public static class Metadata1Fragments {
            private transient volatile String $toString;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            final ContentFeedItemBonusMetadataDetails metadataDetails;

            public static final class Metadata1FragmentsMapper implements w.m_2<Metadata1Fragments> {
                static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.d("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemBonusMetadataDetails.ContentFeedItemBonusMetadataDetailsMapper metadataDetailsMapper = new ContentFeedItemBonusMetadataDetails.ContentFeedItemBonusMetadataDetailsMapper();

                @Override
                public Metadata1Fragments a(w.o_2 responseReader) {
                    return new Metadata1Fragments(responseReader.c(FIELDS[0], new w.o_2.c_2<ContentFeedItemBonusMetadataDetails>() {
                        @Override
                        public ContentFeedItemBonusMetadataDetails a(w.o_2 responseReader) {
                            return Metadata1FragmentsMapper.this.metadataDetailsMapper.a(responseReader);
                        }
                    }));
                }
            }

            public Metadata1Fragments(ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails) {
                this.metadataDetails = w.r_2.b(contentFeedItemBonusMetadataDetails, "contentFeedItemBonusMetadataDetails == null");
            }

            public ContentFeedItemBonusMetadataDetails getMetadataDetails() {
                return this.metadataDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 responseWriter) {
                        responseWriter.c(Metadata1Fragments.this.metadataDetails.marshaller());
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

        public static final class Metadata1Mapper implements w.m_2<Metadata1> {
            final Metadata1Fragments.Metadata1FragmentsMapper fragmentsMapper = new Metadata1Fragments.Metadata1FragmentsMapper();

            @Override
            public Metadata1 a(w.o_2 responseReader) {
                return new Metadata1(responseReader.h(Metadata1.FIELDS[0]), this.fragmentsMapper.a(responseReader));
            }
        }

        public Metadata1(String str, Metadata1Fragments metadata1Fragments) {
            this.__typename = w.r_2.b(str, "__typename == null");
            this.fragments = w.r_2.b(metadata1Fragments, "fragments == null");
        }

        public Metadata1Fragments getFragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 responseWriter) {
                    responseWriter.f(Metadata1.FIELDS[0], Metadata1.this.__typename);
                    Metadata1.this.fragments.marshaller().a(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Metadata1) {
                Metadata1 metadata1 = (Metadata1) obj;
                if (!this.__typename.equals(metadata1.__typename) || !this.fragments.equals(metadata1.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Metadata1{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    public static class Metadata2 {
        static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String __typename;
        private final Metadata2Fragments fragments;

        public static class Metadata2Fragments {
            private transient volatile String $toString;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            final ContentFeedItemBonusMetadataDetails metadataDetails;

            public static final class Metadata2FragmentsMapper implements w.m_2<Metadata2Fragments> {
                static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.d("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemBonusMetadataDetails.ContentFeedItemBonusMetadataDetailsMapper metadataDetailsMapper = new ContentFeedItemBonusMetadataDetails.ContentFeedItemBonusMetadataDetailsMapper();

                @Override
                public Metadata2Fragments a(w.o_2 responseReader) {
                    return new Metadata2Fragments(responseReader.c(FIELDS[0], new w.o_2.c_2<ContentFeedItemBonusMetadataDetails>() {
                        @Override
                        public ContentFeedItemBonusMetadataDetails a(w.o_2 responseReader) {
                            return Metadata2FragmentsMapper.this.metadataDetailsMapper.a(responseReader);
                        }
                    }));
                }
            }

            public Metadata2Fragments(ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails) {
                this.metadataDetails = w.r_2.b(contentFeedItemBonusMetadataDetails, "contentFeedItemBonusMetadataDetails == null");
            }

            public ContentFeedItemBonusMetadataDetails getMetadataDetails() {
                return this.metadataDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 responseWriter) {
                        responseWriter.c(Metadata2Fragments.this.metadataDetails.marshaller());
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

        public static final class Metadata2Mapper implements w.m_2<Metadata2> {
            final Metadata2Fragments.Metadata2FragmentsMapper fragmentsMapper = new Metadata2Fragments.Metadata2FragmentsMapper();

            @Override
            public Metadata2 a(w.o_2 responseReader) {
                return new Metadata2(responseReader.h(Metadata2.FIELDS[0]), this.fragmentsMapper.a(responseReader));
            }
        }

        public Metadata2(String str, Metadata2Fragments metadata2Fragments) {
            this.__typename = w.r_2.b(str, "__typename == null");
            this.fragments = w.r_2.b(metadata2Fragments, "fragments == null");
        }

        public Metadata2Fragments getFragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 responseWriter) {
                    responseWriter.f(Metadata2.FIELDS[0], Metadata2.this.__typename);
                    Metadata2.this.fragments.marshaller().a(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Metadata2) {
                Metadata2 metadata2 = (Metadata2) obj;
                if (!this.__typename.equals(metadata2.__typename) || !this.fragments.equals(metadata2.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Metadata2{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    public static class Metadata3 {
        static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String __typename;
        private final Metadata3Fragments fragments;

        public static class Metadata3Fragments {
            private transient volatile String $toString;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            final ContentFeedItemBonusMetadataDetails metadataDetails;

            public static final class Metadata3FragmentsMapper implements w.m_2<Metadata3Fragments> {
                static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.d("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemBonusMetadataDetails.ContentFeedItemBonusMetadataDetailsMapper metadataDetailsMapper = new ContentFeedItemBonusMetadataDetails.ContentFeedItemBonusMetadataDetailsMapper();

                @Override
                public Metadata3Fragments a(w.o_2 responseReader) {
                    return new Metadata3Fragments(responseReader.c(FIELDS[0], new w.o_2.c_2<ContentFeedItemBonusMetadataDetails>() {
                        @Override
                        public ContentFeedItemBonusMetadataDetails a(w.o_2 responseReader) {
                            return Metadata3FragmentsMapper.this.metadataDetailsMapper.a(responseReader);
                        }
                    }));
                }
            }

            public Metadata3Fragments(ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails) {
                this.metadataDetails = w.r_2.b(contentFeedItemBonusMetadataDetails, "contentFeedItemBonusMetadataDetails == null");
            }

            public ContentFeedItemBonusMetadataDetails getMetadataDetails() {
                return this.metadataDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 responseWriter) {
                        responseWriter.c(Metadata3Fragments.this.metadataDetails.marshaller());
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

        public static final class Metadata3Mapper implements w.m_2<Metadata3> {
            final Metadata3Fragments.Metadata3FragmentsMapper fragmentsMapper = new Metadata3Fragments.Metadata3FragmentsMapper();

            @Override
            public Metadata3 a(w.o_2 responseReader) {
                return new Metadata3(responseReader.h(Metadata3.FIELDS[0]), this.fragmentsMapper.a(responseReader));
            }
        }

        public Metadata3(String str, Metadata3Fragments metadata3Fragments) {
            this.__typename = w.r_2.b(str, "__typename == null");
            this.fragments = w.r_2.b(metadata3Fragments, "fragments == null");
        }

        public Metadata3Fragments getFragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 responseWriter) {
                    responseWriter.f(Metadata3.FIELDS[0], Metadata3.this.__typename);
                    Metadata3.this.fragments.marshaller().a(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Metadata3) {
                Metadata3 metadata3 = (Metadata3) obj;
                if (!this.__typename.equals(metadata3.__typename) || !this.fragments.equals(metadata3.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Metadata3{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    public static class Metadata4 {
        static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String __typename;
        private final Metadata4Fragments fragments;

        public static class Metadata4Fragments {
            private transient volatile String $toString;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            final ContentFeedItemBonusMetadataDetails metadataDetails;

            public static final class Metadata4FragmentsMapper implements w.m_2<Metadata4Fragments> {
                static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.d("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemBonusMetadataDetails.ContentFeedItemBonusMetadataDetailsMapper metadataDetailsMapper = new ContentFeedItemBonusMetadataDetails.ContentFeedItemBonusMetadataDetailsMapper();

                @Override
                public Metadata4Fragments a(w.o_2 responseReader) {
                    return new Metadata4Fragments(responseReader.c(FIELDS[0], new w.o_2.c_2<ContentFeedItemBonusMetadataDetails>() {
                        @Override
                        public ContentFeedItemBonusMetadataDetails a(w.o_2 responseReader) {
                            return Metadata4FragmentsMapper.this.metadataDetailsMapper.a(responseReader);
                        }
                    }));
                }
            }

            public Metadata4Fragments(ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails) {
                this.metadataDetails = w.r_2.b(contentFeedItemBonusMetadataDetails, "contentFeedItemBonusMetadataDetails == null");
            }

            public ContentFeedItemBonusMetadataDetails getMetadataDetails() {
                return this.metadataDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 responseWriter) {
                        responseWriter.c(Metadata4Fragments.this.metadataDetails.marshaller());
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

        public static final class Metadata4Mapper implements w.m_2<Metadata4> {
            final Metadata4Fragments.Metadata4FragmentsMapper fragmentsMapper = new Metadata4Fragments.Metadata4FragmentsMapper();

            @Override
            public Metadata4 a(w.o_2 responseReader) {
                return new Metadata4(responseReader.h(Metadata4.FIELDS[0]), this.fragmentsMapper.a(responseReader));
            }
        }

        public Metadata4(String str, Metadata4Fragments metadata4Fragments) {
            this.__typename = w.r_2.b(str, "__typename == null");
            this.fragments = w.r_2.b(metadata4Fragments, "fragments == null");
        }

        public Metadata4Fragments getFragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 responseWriter) {
                    responseWriter.f(Metadata4.FIELDS[0], Metadata4.this.__typename);
                    Metadata4.this.fragments.marshaller().a(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Metadata4) {
                Metadata4 metadata4 = (Metadata4) obj;
                if (!this.__typename.equals(metadata4.__typename) || !this.fragments.equals(metadata4.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Metadata4{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    public static class MetadataAfterActivation {
        static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String __typename;
        private final MetadataAfterActivationFragments fragments;

        public static class MetadataAfterActivationFragments {
            private transient volatile String $toString;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            final ContentFeedItemBonusMetadataDetails metadataDetails;

            public static final class MetadataAfterActivationFragmentsMapper implements w.m_2<MetadataAfterActivationFragments> {
                static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.d("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemBonusMetadataDetails.ContentFeedItemBonusMetadataDetailsMapper metadataDetailsMapper = new ContentFeedItemBonusMetadataDetails.ContentFeedItemBonusMetadataDetailsMapper();

                @Override
                public MetadataAfterActivationFragments a(w.o_2 responseReader) {
                    return new MetadataAfterActivationFragments(responseReader.c(FIELDS[0], new w.o_2.c_2<ContentFeedItemBonusMetadataDetails>() {
                        @Override
                        public ContentFeedItemBonusMetadataDetails a(w.o_2 responseReader) {
                            return MetadataAfterActivationFragmentsMapper.this.metadataDetailsMapper.a(responseReader);
                        }
                    }));
                }
            }

            public MetadataAfterActivationFragments(ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails) {
                this.metadataDetails = w.r_2.b(contentFeedItemBonusMetadataDetails, "contentFeedItemBonusMetadataDetails == null");
            }

            public ContentFeedItemBonusMetadataDetails getMetadataDetails() {
                return this.metadataDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 responseWriter) {
                        responseWriter.c(MetadataAfterActivationFragments.this.metadataDetails.marshaller());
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

        public static final class MetadataAfterActivationMapper implements w.m_2<MetadataAfterActivation> {
            final MetadataAfterActivationFragments.MetadataAfterActivationFragmentsMapper fragmentsMapper = new MetadataAfterActivationFragments.MetadataAfterActivationFragmentsMapper();

            @Override
            public MetadataAfterActivation a(w.o_2 responseReader) {
                return new MetadataAfterActivation(responseReader.h(MetadataAfterActivation.FIELDS[0]), this.fragmentsMapper.a(responseReader));
            }
        }

        public MetadataAfterActivation(String str, MetadataAfterActivationFragments metadataAfterActivationFragments) {
            this.__typename = w.r_2.b(str, "__typename == null");
            this.fragments = w.r_2.b(metadataAfterActivationFragments, "fragments == null");
        }

        public MetadataAfterActivationFragments getFragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 responseWriter) {
                    responseWriter.f(MetadataAfterActivation.FIELDS[0], MetadataAfterActivation.this.__typename);
                    MetadataAfterActivation.this.fragments.marshaller().a(responseWriter);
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
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "MetadataAfterActivation{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    public static class NextBonusMetadataAfterActivation {
        static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String __typename;
        private final NextBonusMetadataAfterActivationFragments fragments;

        public static class NextBonusMetadataAfterActivationFragments {
            private transient volatile String $toString;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            final ContentFeedItemBonusMetadataDetails metadataDetails;

            public static final class NextBonusMetadataAfterActivationFragmentsMapper implements w.m_2<NextBonusMetadataAfterActivationFragments> {
                static final u.r_2[] FIELDS = new u.r_2[]{u.r_2.d("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemBonusMetadataDetails.ContentFeedItemBonusMetadataDetailsMapper metadataDetailsMapper = new ContentFeedItemBonusMetadataDetails.ContentFeedItemBonusMetadataDetailsMapper();

                @Override
                public NextBonusMetadataAfterActivationFragments a(w.o_2 responseReader) {
                    return new NextBonusMetadataAfterActivationFragments(responseReader.c(FIELDS[0], new w.o_2.c_2<ContentFeedItemBonusMetadataDetails>() {
                        @Override
                        public ContentFeedItemBonusMetadataDetails a(w.o_2 responseReader) {
                            return NextBonusMetadataAfterActivationFragmentsMapper.this.metadataDetailsMapper.a(responseReader);
                        }
                    }));
                }
            }

            public NextBonusMetadataAfterActivationFragments(ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails) {
                this.metadataDetails = w.r_2.b(contentFeedItemBonusMetadataDetails, "contentFeedItemBonusMetadataDetails == null");
            }

            public ContentFeedItemBonusMetadataDetails getMetadataDetails() {
                return this.metadataDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 responseWriter) {
                        responseWriter.c(NextBonusMetadataAfterActivationFragments.this.metadataDetails.marshaller());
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

        public static final class NextBonusMetadataAfterActivationMapper implements w.m_2<NextBonusMetadataAfterActivation> {
            final NextBonusMetadataAfterActivationFragments.NextBonusMetadataAfterActivationFragmentsMapper fragmentsMapper = new NextBonusMetadataAfterActivationFragments.NextBonusMetadataAfterActivationFragmentsMapper();

            @Override
            public NextBonusMetadataAfterActivation a(w.o_2 responseReader) {
                return new NextBonusMetadataAfterActivation(responseReader.h(NextBonusMetadataAfterActivation.FIELDS[0]), this.fragmentsMapper.a(responseReader));
            }
        }

        public NextBonusMetadataAfterActivation(String str, NextBonusMetadataAfterActivationFragments nextBonusMetadataAfterActivationFragments) {
            this.__typename = w.r_2.b(str, "__typename == null");
            this.fragments = w.r_2.b(nextBonusMetadataAfterActivationFragments, "fragments == null");
        }

        public NextBonusMetadataAfterActivationFragments getFragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 responseWriter) {
                    responseWriter.f(NextBonusMetadataAfterActivation.FIELDS[0], NextBonusMetadataAfterActivation.this.__typename);
                    NextBonusMetadataAfterActivation.this.fragments.marshaller().a(responseWriter);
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
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "NextBonusMetadataAfterActivation{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }
}
