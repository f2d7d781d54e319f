package app.graphql;

import app.feed.FormattedTextDetails;
import app.feed.ImageDetails;
import app.feed.MoneyDetails2;
import app.feed.UrlAlertDetails;
import dosh.schema.model.authed.type.CustomScalar;

/**
 * GraphQL query {@code AppOpenInterstitials} together with its response model, marshallers and mappers.
 */
public final class AppOpenInterstitialsQuery implements u.p_2<AppOpenInterstitialsQuery.Data, AppOpenInterstitialsQuery.Data, u.n_2.c_2> {
    public static final String QUERY_DOCUMENT = w.k_2.a("query AppOpenInterstitials {\n  appOpenInterstitials {\n    __typename\n    ... on AppOpenInterstitialBonusTransact {\n      title\n      subtitle\n      body\n      brandLogo {\n        __typename\n        ... imageDetails\n      }\n      transactionDescription {\n        __typename\n        ... formattedTextDetails\n      }\n    }\n    ... on AppOpenInterstitialBonusShare {\n      title\n      subtitle\n      body\n    }\n    ... on AppOpenInterstitialCashBackDeposit {\n      items {\n        __typename\n        title\n        body\n        brandLogo {\n          __typename\n          ... imageDetails\n        }\n        previousBalance {\n          __typename\n          ... moneyDetails\n        }\n        currentBalance {\n          __typename\n          ... moneyDetails\n        }\n        brand {\n          __typename\n          id\n          name\n          favorited\n        }\n      }\n    }\n    ... on AppOpenInterstitialAlert {\n      alert {\n        __typename\n        ... urlAlertDetails\n      }\n      isBlocking\n    }\n  }\n}\nfragment imageDetails on Image {\n  __typename\n  url\n  scalingMode\n  text {\n    __typename\n    ... accessibilityStringDetails\n  }\n}\nfragment accessibilityStringDetails on AccessibilityString {\n  __typename\n  text\n  accessibilityLabel\n}\nfragment formattedTextDetails on FormattedString {\n  __typename\n  plainText\n  htmlText\n  markdownText\n}\nfragment moneyDetails on Money {\n  __typename\n  currency\n  amount\n  scaleFactor\n  display\n  formattingLocale\n  isFiat\n}\nfragment urlAlertDetails on URLActionButtonAlert {\n  __typename\n  title\n  body\n  urlActionButton {\n    __typename\n    ... urlActionButtonDetails\n  }\n  cancelButton\n  actionIsPrimary\n}\nfragment urlActionButtonDetails on URLActionButton {\n  __typename\n  text {\n    __typename\n    ... accessibilityStringDetails\n  }\n  action {\n    __typename\n    ...urlActionDetails\n  }\n}\nfragment urlActionDetails on URLAction {\n  __typename\n  analytic {\n    __typename\n    name\n    properties {\n      __typename\n      ... analyticPropertyDetails\n    }\n  }\n  url\n}\nfragment analyticPropertyDetails on AnalyticProperty {\n  __typename\n  key\n  value\n}");

    public static final u.o_2 OPERATION_NAME = new u.o_2() {
        @Override
        public String name() {
            return "AppOpenInterstitials";
        }
    };

    private final u.n_2.c_2 variables = u.n_2.b;

    // Query document text.
    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    // Wraps the parsed data; returned unchanged.
    @Override
    public Data e(Data data) {
        return data;
    }

    // Mapper that reads the response data.
    @Override
    public w.m_2<Data> a() {
        return new Data.DataMapper();
    }

    // The query takes no variables.
    @Override
    public u.n_2.c_2 f() {
        return variables;
    }

    @Override
    public u.o_2 name() {
        return OPERATION_NAME;
    }

    // Builds the request body for this operation.
    @Override
    public okio.ByteString c(boolean autoPersistQueries, boolean withQueryDocument, u.t_2 scalarTypeAdapters) {
        return w.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    // Operation id; empty for this query.
    @Override
    public String d() {
        return "";
    }

    public static class Alert2 {
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, java.util.Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, java.util.Collections.emptyList())};

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Alert2(String typename, Fragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Alert{" + "__typename=" + typename + ", " + "fragments=" + fragments + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Alert2) {
                Alert2 that = (Alert2) o;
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

        public static class Fragments {
            final UrlAlertDetails urlAlertDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(UrlAlertDetails urlAlertDetails) {
                this.urlAlertDetails = w.r_2.b(urlAlertDetails, "urlAlertDetails == null");
            }

            public UrlAlertDetails urlAlertDetails() {
                return this.urlAlertDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(urlAlertDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "urlAlertDetails=" + urlAlertDetails
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.urlAlertDetails.equals(that.urlAlertDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= urlAlertDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class UrlAlertFragmentsMapper implements w.m_2<Fragments> {
                static final u.r_2[] FIELDS = {u.r_2.d("__typename", "__typename", java.util.Collections.emptyList())};

                final UrlAlertDetails.URLAlertDetailsMapper urlAlertDetailsFieldMapper = new UrlAlertDetails.URLAlertDetailsMapper();

                public UrlAlertFragmentsMapper() {
                }

                @Override
                public Fragments a(w.o_2 reader) {
                    final UrlAlertDetails urlAlertDetails = reader.c(FIELDS[0], new w.o_2.c_2<UrlAlertDetails>() {
                        @Override
                        public UrlAlertDetails a(w.o_2 reader) {
                            return urlAlertDetailsFieldMapper.a(reader);
                        }
                    });
                    return new Fragments(urlAlertDetails);
                }
            }
        }

        public static final class AlertMapper implements w.m_2<Alert2> {
            final Fragments.UrlAlertFragmentsMapper fragmentsMapper = new Fragments.UrlAlertFragmentsMapper();

            public AlertMapper() {
            }

            @Override
            public Alert2 a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.a(reader);
                return new Alert2(typename, fragments);
            }
        }
    }

    public static class Brand2 {
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, java.util.Collections.emptyList()), u.r_2.b("", "", null, false, CustomScalar.ID, java.util.Collections.emptyList()), u.r_2.h("name", "name", null, false, java.util.Collections.emptyList()), u.r_2.a("favorited", "favorited", null, true, java.util.Collections.emptyList())};

        final String typename;

        final String id;

        final String name;

        final Boolean favorited;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Brand2(String typename, String id, String name, Boolean favorited) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.id = w.r_2.b(id, "id == null");
            this.name = w.r_2.b(name, "name == null");
            this.favorited = favorited;
        }

        public String id() {
            return this.id;
        }

        public String name() {
            return this.name;
        }

        public Boolean favorited() {
            return this.favorited;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.g((u.r_2.d) FIELDS[1], id);
                    writer.f(FIELDS[2], name);
                    writer.d(FIELDS[3], favorited);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Brand{"
                        + "__typename=" + typename
                        + "" + id + ", "
                        + "name=" + name + ", "
                        + "favorited=" + favorited
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Brand2) {
                Brand2 that = (Brand2) o;
                return this.typename.equals(that.typename)
                                && this.id.equals(that.id)
                                && this.name.equals(that.name)
                                && (this.favorited == null ? that.favorited == null : this.favorited.equals(that.favorited));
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
                h ^= id.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= (favorited == null) ? 0 : favorited.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class BrandMapper implements w.m_2<Brand2> {
            public BrandMapper() {
            }

            @Override
            public Brand2 a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final String id = (String) reader.b((u.r_2.d) FIELDS[1]);
                final String name = reader.h(FIELDS[2]);
                final Boolean favorited = reader.e(FIELDS[3]);
                return new Brand2(typename, id, name, favorited);
            }
        }
    }


    public static class CurrentBalance {
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, java.util.Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, java.util.Collections.emptyList())};


        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;


        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public CurrentBalance(String typename, Fragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "CurrentBalance{" + "__typename=" + typename + ", " + "fragments=" + fragments + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CurrentBalance) {
                CurrentBalance that = (CurrentBalance) o;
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

        public static class Fragments {
            final MoneyDetails2 moneyDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(MoneyDetails2 moneyDetails) {
                this.moneyDetails = w.r_2.b(moneyDetails, "moneyDetails == null");
            }

            public MoneyDetails2 moneyDetails() {
                return this.moneyDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(moneyDetails.marshaller());
                    }
                };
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

            public static final class CurrentBalanceFragmentsMapper implements w.m_2<Fragments> {
                static final u.r_2[] FIELDS = {u.r_2.d("__typename", "__typename", java.util.Collections.emptyList())};

                final MoneyDetails2.MoneyDetailsMapper moneyDetailsMapper = new MoneyDetails2.MoneyDetailsMapper();

                public CurrentBalanceFragmentsMapper() {
                }

                @Override
                public Fragments a(w.o_2 reader) {
                    final MoneyDetails2 moneyDetails = reader.c(FIELDS[0], new w.o_2.c_2<MoneyDetails2>() {
                        @Override
                        public MoneyDetails2 a(w.o_2 reader) {
                            return moneyDetailsMapper.a(reader);
                        }
                    });
                    return new Fragments(moneyDetails);
                }
            }
        }

        public static final class CurrentBalanceMapper implements w.m_2<CurrentBalance> {
            final Fragments.CurrentBalanceFragmentsMapper fragmentsMapper = new Fragments.CurrentBalanceFragmentsMapper();

            public CurrentBalanceMapper() {
            }

            @Override
            public CurrentBalance a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.a(reader);
                return new CurrentBalance(typename, fragments);
            }
        }
    }


    public static class Item {
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, java.util.Collections.emptyList()), u.r_2.h("title", "title", null, false, java.util.Collections.emptyList()), u.r_2.h("body", "body", null, false, java.util.Collections.emptyList()), u.r_2.g("brandLogo", "brandLogo", null, false, java.util.Collections.emptyList()), u.r_2.g("previousBalance", "previousBalance", null, false, java.util.Collections.emptyList()), u.r_2.g("currentBalance", "currentBalance", null, false, java.util.Collections.emptyList()), u.r_2.g("brand", "brand", null, true, java.util.Collections.emptyList())};


        final String typename;

        final String title;

        final String body;

        final ItemBrandLogo brandLogo;

        final PreviousBalance previousBalance;

        final CurrentBalance currentBalance;

        final Brand2 brand;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Item(String typename, String title, String body, ItemBrandLogo brandLogo, PreviousBalance previousBalance, CurrentBalance currentBalance, Brand2 brand) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.title = w.r_2.b(title, "title == null");
            this.body = w.r_2.b(body, "body == null");
            this.brandLogo = w.r_2.b(brandLogo, "brandLogo == null");
            this.previousBalance = w.r_2.b(previousBalance, "previousBalance == null");
            this.currentBalance = w.r_2.b(currentBalance, "currentBalance == null");
            this.brand = brand;
        }

        public String title() {
            return this.title;
        }

        public String body() {
            return this.body;
        }

        public ItemBrandLogo brandLogo() {
            return this.brandLogo;
        }

        public PreviousBalance previousBalance() {
            return this.previousBalance;
        }

        public CurrentBalance currentBalance() {
            return this.currentBalance;
        }

        public Brand2 brand() {
            return this.brand;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.f(FIELDS[1], title);
                    writer.f(FIELDS[2], body);
                    writer.a(FIELDS[3], brandLogo.marshaller());
                    writer.a(FIELDS[4], previousBalance.marshaller());
                    writer.a(FIELDS[5], currentBalance.marshaller());
                    writer.a(FIELDS[6], brand != null ? brand.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Item{"
                        + "__typename=" + typename + ", "
                        + "title=" + title + ", "
                        + "body=" + body + ", "
                        + "brandLogo=" + brandLogo + ", "
                        + "previousBalance=" + previousBalance + ", "
                        + "currentBalance=" + currentBalance + ", "
                        + "brand=" + brand
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Item) {
                Item that = (Item) o;
                return this.typename.equals(that.typename)
                                && this.title.equals(that.title)
                                && this.body.equals(that.body)
                                && this.brandLogo.equals(that.brandLogo)
                                && this.previousBalance.equals(that.previousBalance)
                                && this.currentBalance.equals(that.currentBalance)
                                && (this.brand == null ? that.brand == null : this.brand.equals(that.brand));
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
                h ^= title.hashCode();
                h *= 1000003;
                h ^= body.hashCode();
                h *= 1000003;
                h ^= brandLogo.hashCode();
                h *= 1000003;
                h ^= previousBalance.hashCode();
                h *= 1000003;
                h ^= currentBalance.hashCode();
                h *= 1000003;
                h ^= (brand == null) ? 0 : brand.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class ItemMapper implements w.m_2<Item> {
            final ItemBrandLogo.ItemBrandLogoMapper brandLogoMapper = new ItemBrandLogo.ItemBrandLogoMapper();

            final PreviousBalance.PreviousBalanceMapper previousBalanceMapper = new PreviousBalance.PreviousBalanceMapper();

            final CurrentBalance.CurrentBalanceMapper currentBalanceMapper = new CurrentBalance.CurrentBalanceMapper();

            final Brand2.BrandMapper brandMapper = new Brand2.BrandMapper();

            public ItemMapper() {
            }

            @Override
            public Item a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final String title = reader.h(FIELDS[1]);
                final String body = reader.h(FIELDS[2]);
                final ItemBrandLogo brandLogo = reader.d(FIELDS[3], new w.o_2.c_2<ItemBrandLogo>() {
                    @Override
                    public ItemBrandLogo a(w.o_2 reader) {
                        return brandLogoMapper.a(reader);
                    }
                });
                final PreviousBalance previousBalance = reader.d(FIELDS[4], new w.o_2.c_2<PreviousBalance>() {
                    @Override
                    public PreviousBalance a(w.o_2 reader) {
                        return previousBalanceMapper.a(reader);
                    }
                });
                final CurrentBalance currentBalance = reader.d(FIELDS[5], new w.o_2.c_2<CurrentBalance>() {
                    @Override
                    public CurrentBalance a(w.o_2 reader) {
                        return currentBalanceMapper.a(reader);
                    }
                });
                final Brand2 brand = reader.d(FIELDS[6], new w.o_2.c_2<Brand2>() {
                    @Override
                    public Brand2 a(w.o_2 reader) {
                        return brandMapper.a(reader);
                    }
                });
                return new Item(typename, title, body, brandLogo, previousBalance, currentBalance, brand);
            }
        }
    }

    public static class PreviousBalance {
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, java.util.Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, java.util.Collections.emptyList())};


        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public PreviousBalance(String typename, Fragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }


        public Fragments fragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "PreviousBalance{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PreviousBalance) {
                PreviousBalance that = (PreviousBalance) o;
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

        public static class Fragments {
            final MoneyDetails2 moneyDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(MoneyDetails2 moneyDetails) {
                this.moneyDetails = w.r_2.b(moneyDetails, "moneyDetails == null");
            }

            public MoneyDetails2 moneyDetails() {
                return this.moneyDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(moneyDetails.marshaller());
                    }
                };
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

            public static final class PreviousBalanceFragmentsMapper implements w.m_2<Fragments> {
                static final u.r_2[] FIELDS = {u.r_2.d("__typename", "__typename", java.util.Collections.emptyList())};

                final MoneyDetails2.MoneyDetailsMapper moneyDetailsMapper = new MoneyDetails2.MoneyDetailsMapper();

                public PreviousBalanceFragmentsMapper() {
                }

                @Override
                public Fragments a(w.o_2 reader) {
                    final MoneyDetails2 moneyDetails = reader.c(FIELDS[0], new w.o_2.c_2<MoneyDetails2>() {
                        @Override
                        public MoneyDetails2 a(w.o_2 reader) {
                            return moneyDetailsMapper.a(reader);
                        }
                    });
                    return new Fragments(moneyDetails);
                }
            }
        }

        public static final class PreviousBalanceMapper implements w.m_2<PreviousBalance> {
            final Fragments.PreviousBalanceFragmentsMapper fragmentsMapper = new Fragments.PreviousBalanceFragmentsMapper();

            public PreviousBalanceMapper() {
            }

            @Override
            public PreviousBalance a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.a(reader);
                return new PreviousBalance(typename, fragments);
            }
        }
    }

    public static class ItemBrandLogo {
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, java.util.Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, java.util.Collections.emptyList())};


        final String typename;


        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public ItemBrandLogo(String typename, Fragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }


        public Fragments fragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "BrandLogo1{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ItemBrandLogo) {
                ItemBrandLogo that = (ItemBrandLogo) o;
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

        public static class Fragments {
            final ImageDetails imageDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(ImageDetails imageDetails) {
                this.imageDetails = w.r_2.b(imageDetails, "imageDetails == null");
            }
            public ImageDetails imageDetails() {
                return imageDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(imageDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "imageDetails=" + imageDetails
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.imageDetails.equals(that.imageDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= imageDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class ItemBrandLogoFragmentsMapper implements w.m_2<Fragments> {
                static final u.r_2[] FIELDS = {u.r_2.d("__typename", "__typename", java.util.Collections.emptyList())};

                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                public ItemBrandLogoFragmentsMapper() {
                }

                @Override
                public Fragments a(w.o_2 reader) {
                    final ImageDetails imageDetails = reader.c(FIELDS[0], new w.o_2.c_2<ImageDetails>() {
                        @Override
                        public ImageDetails a(w.o_2 reader) {
                            return imageDetailsMapper.a(reader);
                        }
                    });
                    return new Fragments(imageDetails);
                }
            }
        }

        public static final class ItemBrandLogoMapper implements w.m_2<ItemBrandLogo> {
            final Fragments.ItemBrandLogoFragmentsMapper fragmentsMapper = new Fragments.ItemBrandLogoFragmentsMapper();



            public ItemBrandLogoMapper() {
            }

            @Override
            public ItemBrandLogo a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.a(reader);
                return new ItemBrandLogo(typename, fragments);
            }
        }
    }

    public static class AsAppOpenInterstitialCashBackDeposit implements AppOpenInterstitial2 {
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, java.util.Collections.emptyList()), u.r_2.f("items", "items", null, false, java.util.Collections.emptyList())};

        final String typename;

        final java.util.List<Item> items;


        private transient volatile String cachedToString;


        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;


        public AsAppOpenInterstitialCashBackDeposit(String typename, java.util.List<Item> items) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.items = w.r_2.b(items, "items == null");
        }

        public java.util.List<Item> items() {
            return this.items;
        }

        @Override
        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.e(FIELDS[1], items, new w.p_2.b_2() {
                        @Override
                        public void a(java.util.List items, w.p_2.a_2 itemWriter) {
                            for (Item $item : (java.util.List<Item>) items) {
                                itemWriter.d($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AsAppOpenInterstitialCashBackDeposit{"
                        + "__typename=" + typename + ", "
                        + "items=" + items
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsAppOpenInterstitialCashBackDeposit) {
                AsAppOpenInterstitialCashBackDeposit that = (AsAppOpenInterstitialCashBackDeposit) o;
                return this.typename.equals(that.typename)
                                && this.items.equals(that.items);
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
                h ^= items.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class AsAppOpenInterstitialCashBackDepositMapper implements w.m_2<AsAppOpenInterstitialCashBackDeposit> {
            final Item.ItemMapper itemMapper = new Item.ItemMapper();

            public AsAppOpenInterstitialCashBackDepositMapper() {
            }

            @Override
            public AsAppOpenInterstitialCashBackDeposit a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final java.util.List<Item> items = reader.f(FIELDS[1], new w.o_2.b_2<Item>() {
                    @Override
                    public Item a(w.o_2.a_2 listItemReader) {
                        return listItemReader.b(new w.o_2.c_2<Item>() {
                            @Override
                            public Item a(w.o_2 reader) {
                                return itemMapper.a(reader);
                            }
                        });
                    }
                });
                return new AsAppOpenInterstitialCashBackDeposit(typename, items);
            }
        }
    }


    public static class AsAppOpenInterstitialBonusShare implements AppOpenInterstitial2 {
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, java.util.Collections.emptyList()), u.r_2.h("title", "title", null, false, java.util.Collections.emptyList()), u.r_2.h("subtitle", "subtitle", null, false, java.util.Collections.emptyList()), u.r_2.h("body", "body", null, false, java.util.Collections.emptyList())};


        final String typename;

        final String title;

        final String subtitle;

        final String body;


        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AsAppOpenInterstitialBonusShare(String typename, String title, String subtitle, String body) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.title = w.r_2.b(title, "title == null");
            this.subtitle = w.r_2.b(subtitle, "subtitle == null");
            this.body = w.r_2.b(body, "body == null");
        }


        @Override
        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.f(FIELDS[1], title);
                    writer.f(FIELDS[2], subtitle);
                    writer.f(FIELDS[3], body);
                }
            };
        }

        public String title() {
            return this.title;
        }

        public String subtitle() {
            return this.subtitle;
        }

        public String body() {
            return this.body;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AsAppOpenInterstitialBonusShare{"
                        + "__typename=" + typename + ", "
                        + "title=" + title + ", "
                        + "subtitle=" + subtitle + ", "
                        + "body=" + body
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsAppOpenInterstitialBonusShare) {
                AsAppOpenInterstitialBonusShare that = (AsAppOpenInterstitialBonusShare) o;
                return this.typename.equals(that.typename)
                                && this.title.equals(that.title)
                                && this.subtitle.equals(that.subtitle)
                                && this.body.equals(that.body);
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
                h ^= title.hashCode();
                h *= 1000003;
                h ^= subtitle.hashCode();
                h *= 1000003;
                h ^= body.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class AsAppOpenInterstitialBonusShareMapper implements w.m_2<AsAppOpenInterstitialBonusShare> {


            public AsAppOpenInterstitialBonusShareMapper() {
            }

            @Override
            public AsAppOpenInterstitialBonusShare a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final String title = reader.h(FIELDS[1]);
                final String subtitle = reader.h(FIELDS[2]);
                final String body = reader.h(FIELDS[3]);
                return new AsAppOpenInterstitialBonusShare(typename, title, subtitle, body);
            }
        }
    }


    public static class TransactionDescription {
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, java.util.Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, java.util.Collections.emptyList())};

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public TransactionDescription(String typename, Fragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }


        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "TransactionDescription{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TransactionDescription) {
                TransactionDescription that = (TransactionDescription) o;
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

        public static class Fragments {
            final FormattedTextDetails formattedTextDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(FormattedTextDetails formattedTextDetails) {
                this.formattedTextDetails = w.r_2.b(formattedTextDetails, "formattedTextDetails == null");
            }

            public FormattedTextDetails formattedTextDetails() {
                return formattedTextDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(formattedTextDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "formattedTextDetails=" + formattedTextDetails
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.formattedTextDetails.equals(that.formattedTextDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= formattedTextDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class TransactionDescriptionFragmentsMapper implements w.m_2<Fragments> {
                static final u.r_2[] FIELDS = {u.r_2.d("__typename", "__typename", java.util.Collections.emptyList())};

                final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

                public TransactionDescriptionFragmentsMapper() {
                }

                @Override
                public Fragments a(w.o_2 reader) {
                    final FormattedTextDetails formattedTextDetails = reader.c(FIELDS[0], new w.o_2.c_2<FormattedTextDetails>() {
                        @Override
                        public FormattedTextDetails a(w.o_2 reader) {
                            return formattedTextDetailsMapper.a(reader);
                        }
                    });
                    return new Fragments(formattedTextDetails);
                }
            }
        }

        public static final class TransactionDescriptionMapper implements w.m_2<TransactionDescription> {
            final Fragments.TransactionDescriptionFragmentsMapper fragmentsMapper = new Fragments.TransactionDescriptionFragmentsMapper();

            public TransactionDescriptionMapper() {
            }

            @Override
            public TransactionDescription a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.a(reader);
                return new TransactionDescription(typename, fragments);
            }
        }
    }


    public static class AsAppOpenInterstitialBonusTransact implements AppOpenInterstitial2 {
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, java.util.Collections.emptyList()), u.r_2.h("title", "title", null, false, java.util.Collections.emptyList()), u.r_2.h("subtitle", "subtitle", null, false, java.util.Collections.emptyList()), u.r_2.h("body", "body", null, false, java.util.Collections.emptyList()), u.r_2.g("brandLogo", "brandLogo", null, false, java.util.Collections.emptyList()), u.r_2.g("transactionDescription", "transactionDescription", null, false, java.util.Collections.emptyList())};

        final String typename;

        final String title;

        final String subtitle;

        final String body;

        final BrandLogo brandLogo;

        final TransactionDescription transactionDescription;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;


        public AsAppOpenInterstitialBonusTransact(String typename, String title, String subtitle, String body, BrandLogo brandLogo, TransactionDescription transactionDescription) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.title = w.r_2.b(title, "title == null");
            this.subtitle = w.r_2.b(subtitle, "subtitle == null");
            this.body = w.r_2.b(body, "body == null");
            this.brandLogo = w.r_2.b(brandLogo, "brandLogo == null");
            this.transactionDescription = w.r_2.b(transactionDescription, "transactionDescription == null");
        }


        @Override
        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.f(FIELDS[1], title);
                    writer.f(FIELDS[2], subtitle);
                    writer.f(FIELDS[3], body);
                    writer.a(FIELDS[4], brandLogo.marshaller());
                    writer.a(FIELDS[5], transactionDescription.marshaller());
                }
            };
        }

        public String title() {
            return this.title;
        }

        public String subtitle() {
            return this.subtitle;
        }

        public String body() {
            return this.body;
        }

        public BrandLogo brandLogo() {
            return this.brandLogo;
        }

        public TransactionDescription transactionDescription() {
            return this.transactionDescription;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AsAppOpenInterstitialBonusTransact{"
                        + "__typename=" + typename + ", "
                        + "title=" + title + ", "
                        + "subtitle=" + subtitle + ", "
                        + "body=" + body + ", "
                        + "brandLogo=" + brandLogo + ", "
                        + "transactionDescription=" + transactionDescription
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsAppOpenInterstitialBonusTransact) {
                AsAppOpenInterstitialBonusTransact that = (AsAppOpenInterstitialBonusTransact) o;
                return this.typename.equals(that.typename)
                                && this.title.equals(that.title)
                                && this.subtitle.equals(that.subtitle)
                                && this.body.equals(that.body)
                                && this.brandLogo.equals(that.brandLogo)
                                && this.transactionDescription.equals(that.transactionDescription);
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
                h ^= title.hashCode();
                h *= 1000003;
                h ^= subtitle.hashCode();
                h *= 1000003;
                h ^= body.hashCode();
                h *= 1000003;
                h ^= brandLogo.hashCode();
                h *= 1000003;
                h ^= transactionDescription.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class AsAppOpenInterstitialBonusTransactMapper implements w.m_2<AsAppOpenInterstitialBonusTransact> {
            final BrandLogo.BrandLogoMapper brandLogoMapper = new BrandLogo.BrandLogoMapper();

            final TransactionDescription.TransactionDescriptionMapper transactionDescriptionMapper = new TransactionDescription.TransactionDescriptionMapper();

            public AsAppOpenInterstitialBonusTransactMapper() {
            }

            @Override
            public AsAppOpenInterstitialBonusTransact a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final String title = reader.h(FIELDS[1]);
                final String subtitle = reader.h(FIELDS[2]);
                final String body = reader.h(FIELDS[3]);
                final BrandLogo brandLogo = reader.d(FIELDS[4], new w.o_2.c_2<BrandLogo>() {
                    @Override
                    public BrandLogo a(w.o_2 reader) {
                        return brandLogoMapper.a(reader);
                    }
                });
                final TransactionDescription transactionDescription = reader.d(FIELDS[5], new w.o_2.c_2<TransactionDescription>() {
                    @Override
                    public TransactionDescription a(w.o_2 reader) {
                        return transactionDescriptionMapper.a(reader);
                    }
                });
                return new AsAppOpenInterstitialBonusTransact(typename, title, subtitle, body, brandLogo, transactionDescription);
            }
        }
    }

    public static class BrandLogo {
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, java.util.Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, java.util.Collections.emptyList())};

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public BrandLogo(String typename, Fragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }


        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    fragments.marshaller().a(writer);
                }
            };
        }


        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "BrandLogo{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BrandLogo) {
                BrandLogo that = (BrandLogo) o;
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

        public static class Fragments {
            final ImageDetails imageDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(ImageDetails imageDetails) {
                this.imageDetails = w.r_2.b(imageDetails, "imageDetails == null");
            }

            public ImageDetails imageDetails() {
                return imageDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(imageDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "imageDetails=" + imageDetails
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.imageDetails.equals(that.imageDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= imageDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class BrandLogoFragmentsMapper implements w.m_2<Fragments> {
                static final u.r_2[] FIELDS = {u.r_2.d("__typename", "__typename", java.util.Collections.emptyList())};

                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                public BrandLogoFragmentsMapper() {
                }

                @Override
                public Fragments a(w.o_2 reader) {
                    final ImageDetails imageDetails = reader.c(FIELDS[0], new w.o_2.c_2<ImageDetails>() {
                        @Override
                        public ImageDetails a(w.o_2 reader) {
                            return imageDetailsMapper.a(reader);
                        }
                    });
                    return new Fragments(imageDetails);
                }
            }
        }

        public static final class BrandLogoMapper implements w.m_2<BrandLogo> {
            final Fragments.BrandLogoFragmentsMapper fragmentsMapper = new Fragments.BrandLogoFragmentsMapper();

            public BrandLogoMapper() {
            }

            @Override
            public BrandLogo a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.a(reader);
                return new BrandLogo(typename, fragments);
            }
        }
    }

    public static class AsAppOpenInterstitialAlert implements AppOpenInterstitial2 {

        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, java.util.Collections.emptyList()), u.r_2.g("alert", "alert", null, false, java.util.Collections.emptyList()), u.r_2.a("isBlocking", "isBlocking", null, false, java.util.Collections.emptyList())};

        final String typename;

        final Alert2 alert;

        final boolean isBlocking;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AsAppOpenInterstitialAlert(String typename, Alert2 alert, boolean isBlocking) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.alert = w.r_2.b(alert, "alert == null");
            this.isBlocking = isBlocking;
        }

        public Alert2 alert() {
            return this.alert;
        }

        public boolean isBlocking() {
            return this.isBlocking;
        }

        @Override
        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.a(FIELDS[1], alert.marshaller());
                    writer.d(FIELDS[2], isBlocking);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AsAppOpenInterstitialAlert{"
                        + "__typename=" + typename + ", "
                        + "alert=" + alert + ", "
                        + "isBlocking=" + isBlocking
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsAppOpenInterstitialAlert) {
                AsAppOpenInterstitialAlert that = (AsAppOpenInterstitialAlert) o;
                return this.typename.equals(that.typename)
                                && this.alert.equals(that.alert)
                                && this.isBlocking == that.isBlocking;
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
                h ^= alert.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isBlocking).hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class AsAppOpenInterstitialAlertMapper implements w.m_2<AsAppOpenInterstitialAlert> {
            final Alert2.AlertMapper alertMapper = new Alert2.AlertMapper();

            public AsAppOpenInterstitialAlertMapper() {
            }

            @Override
            public AsAppOpenInterstitialAlert a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final Alert2 alert = reader.d(FIELDS[1], new w.o_2.c_2<Alert2>() {
                    @Override
                    public Alert2 a(w.o_2 reader) {
                        return alertMapper.a(reader);
                    }
                });
                final boolean isBlocking = reader.e(FIELDS[2]);
                return new AsAppOpenInterstitialAlert(typename, alert, isBlocking);
            }
        }
    }

    public interface AppOpenInterstitial2 {
        w.n_2 marshaller();

        final class AppOpenInterstitialMapper implements w.m_2<AppOpenInterstitial2> {
            static final u.r_2[] FIELDS = {
                    u.r_2.d("__typename", "__typename", java.util.Arrays.asList(new u.r_2.c_2[]{u.r_2.c_2.b(new String[]{})})),
                    u.r_2.d("__typename", "__typename", java.util.Arrays.asList(new u.r_2.c_2[]{u.r_2.c_2.b(new String[]{})})),
                    u.r_2.d("__typename", "__typename", java.util.Arrays.asList(new u.r_2.c_2[]{u.r_2.c_2.b(new String[]{})})),
                    u.r_2.d("__typename", "__typename", java.util.Arrays.asList(new u.r_2.c_2[]{u.r_2.c_2.b(new String[]{})}))
            };
            final AsAppOpenInterstitialBonusTransact.AsAppOpenInterstitialBonusTransactMapper bonusTransactMapper = new AsAppOpenInterstitialBonusTransact.AsAppOpenInterstitialBonusTransactMapper();

            final AsAppOpenInterstitialBonusShare.AsAppOpenInterstitialBonusShareMapper bonusShareMapper = new AsAppOpenInterstitialBonusShare.AsAppOpenInterstitialBonusShareMapper();

            final AsAppOpenInterstitialCashBackDeposit.AsAppOpenInterstitialCashBackDepositMapper cashBackDepositMapper = new AsAppOpenInterstitialCashBackDeposit.AsAppOpenInterstitialCashBackDepositMapper();

            final AsAppOpenInterstitialAlert.AsAppOpenInterstitialAlertMapper alertMapper = new AsAppOpenInterstitialAlert.AsAppOpenInterstitialAlertMapper();

            final AsAppOpenInterstitial.AsAppOpenInterstitialMapper fallbackMapper = new AsAppOpenInterstitial.AsAppOpenInterstitialMapper();

            public AppOpenInterstitialMapper() {
            }

            // Tries each concrete type in turn and falls back to the plain typename holder.
            @Override
            public AppOpenInterstitial2 a(w.o_2 reader) {
                AppOpenInterstitial2 asAppOpenInterstitialBonusTransact = reader.c(FIELDS[0], new w.o_2.c_2<AsAppOpenInterstitialBonusTransact>() {
                    @Override
                    public AsAppOpenInterstitialBonusTransact a(w.o_2 reader) {
                        return bonusTransactMapper.a(reader);
                    }
                });
                if (asAppOpenInterstitialBonusTransact != null) {
                    return asAppOpenInterstitialBonusTransact;
                }
                AppOpenInterstitial2 asAppOpenInterstitialBonusShare = reader.c(FIELDS[1], new w.o_2.c_2<AsAppOpenInterstitialBonusShare>() {
                    @Override
                    public AsAppOpenInterstitialBonusShare a(w.o_2 reader) {
                        return bonusShareMapper.a(reader);
                    }
                });
                if (asAppOpenInterstitialBonusShare != null) {
                    return asAppOpenInterstitialBonusShare;
                }
                AppOpenInterstitial2 asAppOpenInterstitialCashBackDeposit = reader.c(FIELDS[2], new w.o_2.c_2<AsAppOpenInterstitialCashBackDeposit>() {
                    @Override
                    public AsAppOpenInterstitialCashBackDeposit a(w.o_2 reader) {
                        return cashBackDepositMapper.a(reader);
                    }
                });
                if (asAppOpenInterstitialCashBackDeposit != null) {
                    return asAppOpenInterstitialCashBackDeposit;
                }
                AppOpenInterstitial2 asAppOpenInterstitialAlert1 = reader.c(FIELDS[3], new w.o_2.c_2<AsAppOpenInterstitialAlert>() {
                    @Override
                    public AsAppOpenInterstitialAlert a(w.o_2 reader) {
                        return alertMapper.a(reader);
                    }
                });
                if (asAppOpenInterstitialAlert1 != null) {
                    return asAppOpenInterstitialAlert1;
                }
                return fallbackMapper.a(reader);
            }
        }
    }

    public static class AsAppOpenInterstitial implements AppOpenInterstitial2 {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, java.util.Collections.emptyList())
        };

        final String typename;


        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AsAppOpenInterstitial(String typename) {
            this.typename = w.r_2.b(typename, "__typename == null");
        }

        @Override
        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AsAppOpenInterstitial{"
                        + "__typename=" + typename
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsAppOpenInterstitial) {
                AsAppOpenInterstitial that = (AsAppOpenInterstitial) o;
                return this.typename.equals(that.typename);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }


        public static final class AsAppOpenInterstitialMapper implements w.m_2<AsAppOpenInterstitial> {


            public AsAppOpenInterstitialMapper() {
            }

            @Override
            public AsAppOpenInterstitial a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                return new AsAppOpenInterstitial(typename);
            }
        }
    }

    public static class Data implements u.n_2.b_2 {

        static final u.r_2[] FIELDS = {u.r_2.f("appOpenInterstitials", "appOpenInterstitials", null, true, java.util.Collections.emptyList())};

        final java.util.List<AppOpenInterstitial2> appOpenInterstitials;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(java.util.List<AppOpenInterstitial2> appOpenInterstitials) {
            this.appOpenInterstitials = appOpenInterstitials;
        }

        public java.util.List<AppOpenInterstitial2> appOpenInterstitials() {
            return this.appOpenInterstitials;
        }

        // Marshaller that writes the response data.
        @Override
        public w.n_2 a() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.e(FIELDS[0], appOpenInterstitials, new w.p_2.b_2() {
                        @Override
                        public void a(final java.util.List items, w.p_2.a_2 itemWriter) {
                            for (final AppOpenInterstitial2 $item : (java.util.List<AppOpenInterstitial2>) items) {
                                itemWriter.d($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "appOpenInterstitials=" + appOpenInterstitials
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.appOpenInterstitials == null) ? (that.appOpenInterstitials == null) : this.appOpenInterstitials.equals(that.appOpenInterstitials);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (appOpenInterstitials == null) ? 0 : appOpenInterstitials.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements w.m_2<Data> {
            final AppOpenInterstitial2.AppOpenInterstitialMapper appOpenInterstitialMapper = new AppOpenInterstitial2.AppOpenInterstitialMapper();

            public DataMapper() {
            }

            @Override
            public Data a(w.o_2 reader) {
                final java.util.List<AppOpenInterstitial2> appOpenInterstitials = reader.f(FIELDS[0], new w.o_2.b_2<AppOpenInterstitial2>() {
                    @Override
                    public AppOpenInterstitial2 a(w.o_2.a_2 listItemReader) {
                        return listItemReader.b(new w.o_2.c_2<AppOpenInterstitial2>() {
                            @Override
                            public AppOpenInterstitial2 a(w.o_2 reader) {
                                return appOpenInterstitialMapper.a(reader);
                            }
                        });
                    }
                });
                return new Data(appOpenInterstitials);
            }
        }
    }
}
