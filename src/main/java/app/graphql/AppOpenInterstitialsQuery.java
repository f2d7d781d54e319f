/*
 * Models the AppOpenInterstitials GraphQL query: it holds the request text and turns the JSON
 * response into immutable value objects, and turns those objects back into response fields.
 * Parsing starts at Data.DataMapper, which reads the optional root list and hands each entry to
 * AppOpenInterstitialMapper. That mapper picks one of four concrete branch mappers by __typename,
 * or falls back to a holder with only the typename. Branch mappers then descend into the nested
 * wrapper types, whose Fragments mappers delegate to the shared fragment mappers in app.feed.
 * Marshallers retrace the same tree in the same field order. Every value class caches its toString
 * and hashCode lazily in transient volatile fields.
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import app.feed.FormattedTextDetails;
import app.feed.ImageDetails;
import app.feed.MoneyDetails2;
import app.feed.UrlAlertDetails;
import dosh.schema.model.authed.type.CustomScalar;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * GraphQL query {@code AppOpenInterstitials} together with its response model, marshallers and mappers.
 */
public final class AppOpenInterstitialsQuery implements Query<AppOpenInterstitialsQuery.Data, AppOpenInterstitialsQuery.Data, Operation.Variables> {
    /**
     * Minified once, when the class initialises. The root selection uses four inline fragments
     * keyed on __typename, and the named fragments are appended after it. Each inline fragment has
     * a matching As... class, and each named-fragment spread has a matching Fragments holder.
     * Editing the text without changing the mapper and FIELDS arrays that mirror it leaves fields
     * that the server sends but nothing reads, or reads of keys the server never sends.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query AppOpenInterstitials {\n  appOpenInterstitials {\n    __typename\n    ... on AppOpenInterstitialBonusTransact {\n      title\n      subtitle\n      body\n      brandLogo {\n        __typename\n        ... imageDetails\n      }\n      transactionDescription {\n        __typename\n        ... formattedTextDetails\n      }\n    }\n    ... on AppOpenInterstitialBonusShare {\n      title\n      subtitle\n      body\n    }\n    ... on AppOpenInterstitialCashBackDeposit {\n      items {\n        __typename\n        title\n        body\n        brandLogo {\n          __typename\n          ... imageDetails\n        }\n        previousBalance {\n          __typename\n          ... moneyDetails\n        }\n        currentBalance {\n          __typename\n          ... moneyDetails\n        }\n        brand {\n          __typename\n          id\n          name\n          favorited\n        }\n      }\n    }\n    ... on AppOpenInterstitialAlert {\n      alert {\n        __typename\n        ... urlAlertDetails\n      }\n      isBlocking\n    }\n  }\n}\nfragment imageDetails on Image {\n  __typename\n  url\n  scalingMode\n  text {\n    __typename\n    ... accessibilityStringDetails\n  }\n}\nfragment accessibilityStringDetails on AccessibilityString {\n  __typename\n  text\n  accessibilityLabel\n}\nfragment formattedTextDetails on FormattedString {\n  __typename\n  plainText\n  htmlText\n  markdownText\n}\nfragment moneyDetails on Money {\n  __typename\n  currency\n  amount\n  scaleFactor\n  display\n  formattingLocale\n  isFiat\n}\nfragment urlAlertDetails on URLActionButtonAlert {\n  __typename\n  title\n  body\n  urlActionButton {\n    __typename\n    ... urlActionButtonDetails\n  }\n  cancelButton\n  actionIsPrimary\n}\nfragment urlActionButtonDetails on URLActionButton {\n  __typename\n  text {\n    __typename\n    ... accessibilityStringDetails\n  }\n  action {\n    __typename\n    ...urlActionDetails\n  }\n}\nfragment urlActionDetails on URLAction {\n  __typename\n  analytic {\n    __typename\n    name\n    properties {\n      __typename\n      ... analyticPropertyDetails\n    }\n  }\n  url\n}\nfragment analyticPropertyDetails on AnalyticProperty {\n  __typename\n  key\n  value\n}");

    /**
     * A single shared anonymous instance. The returned name matches the name after the query
     * keyword in QUERY_DOCUMENT, and both should change together.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AppOpenInterstitials";
        }
    };

    /**
     * The query declares no arguments, so the library's shared empty variables object is used, and
     * every instance returns the same one.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    // Query document text.
    @Override
    public String queryDocument() {
        // Returns the minified form built at class load, not the multi-line literal, so each call
        // does no further work.
        return QUERY_DOCUMENT;
    }

    // Wraps the parsed data; returned unchanged.
    @Override
    public Data wrapData(Data data) {
        // The query's data type and wrapped type are both Data, so there is nothing to unwrap and
        // the instance passes straight through.
        return data;
    }

    // Mapper that reads the response data.
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Builds a new DataMapper, and with it the whole tree of nested mappers, on every call. No
        // mapper instance is shared between calls made through this method.
        return new Data.DataMapper();
    }

    // The query takes no variables.
    @Override
    public Operation.Variables variables() {
        return variables;
    }

    /**
     * Returns the shared constant, so every instance of this query reports the same operation
     * name.
     */
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<AppOpenInterstitialsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The main parse path. The other parse overloads all end here, and the library parser
        // drives the mapper from responseFieldMapper over the JSON source, using the scalar
        // adapters to convert custom scalars such as the brand id.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<AppOpenInterstitialsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a fresh okio Buffer so the BufferedSource overload can do the
        // actual parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<AppOpenInterstitialsQuery.Data> parse(BufferedSource source) throws IOException {
        // Uses the library's default scalar adapters. Parsing the brand id therefore relies on
        // those defaults to produce a String for CustomScalar.ID.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<AppOpenInterstitialsQuery.Data> parse(ByteString byteString) throws IOException {
        // Combines the two shortcuts: it takes the ByteString path and uses the default adapters.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
        // minified document rather than relying on persisted-query mode.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        // Uses the same flags as the one-argument overload but with the default scalar adapters.
        // There are no variables, so the adapters have nothing to encode here.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    // Builds the request body for this operation.
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes both flags through in the same order the library composer takes them:
        // persisted-query mode first, then whether to include the document text.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    // Operation id; empty for this query.
    @Override
    public String operationId() {
        return "";
    }

    /**
     * Holds the alert object nested in the AppOpenInterstitialAlert branch. It carries only
     * __typename itself, and every other alert field lives in the urlAlertDetails fragment inside
     * Fragments.
     */
    public static class Alert2 {
        /**
         * FIELDS[0] describes the required __typename string that both AlertMapper and the
         * marshaller use. The fragment itself is located through the Fragments mapper's own FIELDS
         * array, not through this one.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList())};

        final String typename;

        private final Fragments fragments;

        /**
         * Filled on the first toString call. transient keeps it out of Java serialization, and
         * volatile lets other threads see the built string. Two threads racing here each build an
         * equal string, which is harmless because every field it reads is final.
         */
        private transient volatile String cachedToString;

        /**
         * Paired with hashCodeComputed. The hash is stored first and the flag set second, so a
         * thread that sees the flag as true also sees the stored hash.
         */
        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required, and checkNotNull rejects null with the given message.
         * AlertMapper therefore cannot build an Alert2 when the typename or the fragment read
         * comes back null.
         */
        public Alert2(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            // Writes __typename and then lets Fragments write the fragment's fields into the same
            // writer. The fragment fields therefore land in the same JSON object, mirroring the
            // fragment spread in the query.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Built from typename and the Fragments string, which recursively includes the
                // fragment's own toString. The first result is then reused for the object's
                // lifetime.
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
                // Value equality: the typename strings must match and the Fragments must be equal,
                // which in turn compares the UrlAlertDetails instances with their own equals.
                return this.typename.equals(that.typename)
                                && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed once: h starts at 1, becomes 1000003, is XORed with the
            // typename hash, multiplied by 1000003 again (int overflow wraps silently), then XORed
            // with the fragments hash. Equal objects get equal hashes because both equals and this
            // method use exactly the same two fields.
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

        /**
         * Groups the named fragments spread into the alert selection; the query spreads only
         * urlAlertDetails here, so there is exactly one member.
         */
        public static class Fragments {
            final UrlAlertDetails urlAlertDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(UrlAlertDetails urlAlertDetails) {
                // The fragment is required; a null from the fragment read fails here rather than
                // later in a getter.
                this.urlAlertDetails = Utils.checkNotNull(urlAlertDetails, "urlAlertDetails == null");
            }

            public UrlAlertDetails urlAlertDetails() {
                return this.urlAlertDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment lets the UrlAlertDetails marshaller add its fields to the
                        // current object rather than under a nested key.
                        writer.writeFragment(urlAlertDetails.marshaller());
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
                // With one field the cached hash is just 1000003 XOR the child hash; for example,
                // a child hash of 3 gives 1000000, because 1000003 and 3 share their two low bits.
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= urlAlertDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            /**
             * Reads the urlAlertDetails fragment out of the alert object the reader is already
             * positioned on. AlertMapper calls it right after reading __typename.
             */
            public static final class UrlAlertFragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed on __typename with an empty condition list. This differs
                 * from the gated fields in AppOpenInterstitialMapper, each of which names one
                 * type.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", java.util.Collections.emptyList())};

                /**
                 * Created once per mapper instance and reused for every alert this mapper reads.
                 */
                final UrlAlertDetails.URLAlertDetailsMapper urlAlertDetailsFieldMapper = new UrlAlertDetails.URLAlertDetailsMapper();

                public UrlAlertFragmentsMapper() {
                }

                @Override
                public Fragments map(ResponseReader reader) {
                    // The ObjectReader receives a reader and forwards it to the shared
                    // UrlAlertDetails mapper. If readFragment yields null, the Fragments
                    // constructor below rejects it.
                    final UrlAlertDetails urlAlertDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlAlertDetails>() {
                        @Override
                        public UrlAlertDetails read(ResponseReader reader) {
                            return urlAlertDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(urlAlertDetails);
                }
            }
        }

        public static final class AlertMapper implements ResponseFieldMapper<Alert2> {
            /**
             * Each AlertMapper owns its own fragments mapper, and so its own UrlAlertDetails
             * mapper underneath.
             */
            final Fragments.UrlAlertFragmentsMapper fragmentsMapper = new Fragments.UrlAlertFragmentsMapper();

            public AlertMapper() {
            }

            @Override
            public Alert2 map(ResponseReader reader) {
                // Reads __typename first, then the fragment from the same object. Both values are
                // required by the Alert2 constructor.
                final String typename = reader.readString(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.map(reader);
                return new Alert2(typename, fragments);
            }
        }
    }

    /**
     * The optional brand attached to a cash-back deposit item. It has three required values
     * (typename, id, name) and a nullable favorited flag.
     */
    public static class Brand2 {
        /**
         * The indices are 0 __typename, 1 id as the custom scalar CustomScalar.ID, 2 name, and 3
         * favorited, the only optional entry (fourth argument true). The mapper and the marshaller
         * both address fields by these indices, so reordering the array means updating both.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, java.util.Collections.emptyList()), ResponseField.forString("name", "name", null, false, java.util.Collections.emptyList()), ResponseField.forBoolean("favorited", "favorited", null, true, java.util.Collections.emptyList())};

        final String typename;

        final String id;

        final String name;

        final Boolean favorited;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * favorited is stored without a null check, matching its optional field; the other three
         * reject null.
         */
        public Brand2(String typename, String id, String name, Boolean favorited) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.favorited = favorited;
        }

        public String id() {
            return this.id;
        }

        public String name() {
            return this.name;
        }

        /**
         * May return null when the response omitted or nulled favorited, so callers must check
         * before unboxing to boolean.
         */
        public Boolean favorited() {
            return this.favorited;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The cast is needed because FIELDS is typed as plain ResponseField[].
                    // writeCustom then encodes the id through the scalar adapter registered for
                    // CustomScalar.ID.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    writer.writeString(FIELDS[2], name);
                    // favorited may be null here; it is written as is for this optional field.
                    writer.writeBoolean(FIELDS[3], favorited);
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
                // favorited is compared null-safely. Two brands with a null flag are equal, while
                // a null flag never equals Boolean.FALSE, so "unknown" and "not favorited" stay
                // distinct.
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
                // A null flag contributes 0, while Boolean.TRUE hashes to 1231 and Boolean.FALSE
                // to 1237, so the three states feed three different values into the final XOR.
                h ^= (favorited == null) ? 0 : favorited.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class BrandMapper implements ResponseFieldMapper<Brand2> {
            public BrandMapper() {
            }

            @Override
            public Brand2 map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The adapter result comes back as Object and is cast to String. The scalar
                // adapter in use for CustomScalar.ID must therefore produce a String, or this line
                // throws ClassCastException.
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String name = reader.readString(FIELDS[2]);
                // Returns a Boolean that may be null for the optional favorited field, and Brand2
                // accepts that.
                final Boolean favorited = reader.readBoolean(FIELDS[3]);
                return new Brand2(typename, id, name, favorited);
            }
        }
    }


    /**
     * Wraps the balance after the deposit in a cash-back item. Its only content besides __typename
     * is the moneyDetails fragment, shaped exactly like PreviousBalance. Being a separate class,
     * it is never equal to a PreviousBalance even when both hold the same money.
     */
    public static class CurrentBalance {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList())};


        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;


        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public CurrentBalance(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Both parts are required; CurrentBalanceMapper always passes a non-null Fragments
            // unless the fragment read itself failed.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes __typename first and then the money fields into the same object, the
                    // same layout the mapper reads.
                    fragments.marshaller().marshal(writer);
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
                // Compares typename and the wrapped money fragment; the MoneyDetails2 equals
                // decides whether two balances match.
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
                // Combines two fields the same way as every two-field hash in this query:
                // ((1000003 ^ typename hash) * 1000003) ^ fragments hash, with int overflow.
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds the moneyDetails fragment for the current balance; this type is distinct from
         * PreviousBalance.Fragments although both wrap a MoneyDetails2.
         */
        public static class Fragments {
            final MoneyDetails2 moneyDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(MoneyDetails2 moneyDetails) {
                this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
            }

            public MoneyDetails2 moneyDetails() {
                return this.moneyDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Delegates to the MoneyDetails2 marshaller, which adds its fields to the
                        // current balance object.
                        writer.writeFragment(moneyDetails.marshaller());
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
                    // A single field hash: 1000003 XOR the money hash, computed once and then
                    // cached.
                    h ^= moneyDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            /**
             * Reads the moneyDetails fragment from the current-balance object;
             * CurrentBalanceMapper calls it right after reading __typename.
             */
            public static final class CurrentBalanceFragmentsMapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", java.util.Collections.emptyList())};

                /**
                 * Owned per mapper, so CurrentBalance and PreviousBalance each get their own
                 * MoneyDetails2 mapper instance.
                 */
                final MoneyDetails2.MoneyDetailsMapper moneyDetailsMapper = new MoneyDetails2.MoneyDetailsMapper();

                public CurrentBalanceFragmentsMapper() {
                }

                @Override
                public Fragments map(ResponseReader reader) {
                    // Reads through the reader handed to the ObjectReader. A null result would be
                    // rejected by the Fragments constructor.
                    final MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
                        @Override
                        public MoneyDetails2 read(ResponseReader reader) {
                            return moneyDetailsMapper.map(reader);
                        }
                    });
                    return new Fragments(moneyDetails);
                }
            }
        }

        public static final class CurrentBalanceMapper implements ResponseFieldMapper<CurrentBalance> {
            /**
             * Created with the CurrentBalanceMapper, so one ItemMapper holds exactly one of these
             * for all its items.
             */
            final Fragments.CurrentBalanceFragmentsMapper fragmentsMapper = new Fragments.CurrentBalanceFragmentsMapper();

            public CurrentBalanceMapper() {
            }

            @Override
            public CurrentBalance map(ResponseReader reader) {
                // Reads __typename before the fragment, matching the order in which the marshaller
                // writes them.
                final String typename = reader.readString(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.map(reader);
                return new CurrentBalance(typename, fragments);
            }
        }
    }


    /**
     * One entry in the items list of a cash-back deposit interstitial. It holds three strings,
     * three wrapped objects (logo, previous balance, current balance) and an optional brand.
     */
    public static class Item {
        /**
         * The indices are 0 __typename, 1 title, 2 body, 3 brandLogo, 4 previousBalance, 5
         * currentBalance and 6 brand. Only brand is optional (fourth argument true). ItemMapper
         * and the marshaller both rely on these positions.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList()), ResponseField.forString("title", "title", null, false, java.util.Collections.emptyList()), ResponseField.forString("body", "body", null, false, java.util.Collections.emptyList()), ResponseField.forObject("brandLogo", "brandLogo", null, false, java.util.Collections.emptyList()), ResponseField.forObject("previousBalance", "previousBalance", null, false, java.util.Collections.emptyList()), ResponseField.forObject("currentBalance", "currentBalance", null, false, java.util.Collections.emptyList()), ResponseField.forObject("brand", "brand", null, true, java.util.Collections.emptyList())};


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

        /**
         * Six arguments are checked for null; brand alone may be null, matching its optional entry
         * in FIELDS.
         */
        public Item(String typename, String title, String body, ItemBrandLogo brandLogo, PreviousBalance previousBalance, CurrentBalance currentBalance, Brand2 brand) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.body = Utils.checkNotNull(body, "body == null");
            this.brandLogo = Utils.checkNotNull(brandLogo, "brandLogo == null");
            this.previousBalance = Utils.checkNotNull(previousBalance, "previousBalance == null");
            this.currentBalance = Utils.checkNotNull(currentBalance, "currentBalance == null");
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

        /**
         * May return null when the server sent no brand for this item.
         */
        public Brand2 brand() {
            return this.brand;
        }

        public ResponseFieldMarshaller marshaller() {
            // Writes every field in FIELDS order. The three nested objects delegate to their own
            // marshallers, each of which writes __typename followed by its fragment.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], title);
                    writer.writeString(FIELDS[2], body);
                    writer.writeObject(FIELDS[3], brandLogo.marshaller());
                    writer.writeObject(FIELDS[4], previousBalance.marshaller());
                    writer.writeObject(FIELDS[5], currentBalance.marshaller());
                    // Passes a null marshaller rather than calling brand.marshaller() when there
                    // is no brand, so the optional field never dereferences null.
                    writer.writeObject(FIELDS[6], brand != null ? brand.marshaller() : null);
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
                // Compares all seven fields, and brand null-safely: two items without a brand can
                // be equal, but an item with a brand never equals one without.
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
            // Folds the seven field hashes in order: multiply by 1000003, then XOR the next hash.
            // A missing brand XORs 0, so the last step is just the multiply, and the result is
            // cached for later calls.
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

        /**
         * Holds one sub-mapper for each nested object type.
         * AsAppOpenInterstitialCashBackDepositMapper reuses a single ItemMapper for every element
         * of the items list.
         */
        public static final class ItemMapper implements ResponseFieldMapper<Item> {
            final ItemBrandLogo.ItemBrandLogoMapper brandLogoMapper = new ItemBrandLogo.ItemBrandLogoMapper();

            final PreviousBalance.PreviousBalanceMapper previousBalanceMapper = new PreviousBalance.PreviousBalanceMapper();

            final CurrentBalance.CurrentBalanceMapper currentBalanceMapper = new CurrentBalance.CurrentBalanceMapper();

            final Brand2.BrandMapper brandMapper = new Brand2.BrandMapper();

            public ItemMapper() {
            }

            @Override
            public Item map(ResponseReader reader) {
                // Reads the scalar fields in FIELDS order. Each readString result feeds a
                // constructor argument that rejects null.
                final String typename = reader.readString(FIELDS[0]);
                final String title = reader.readString(FIELDS[1]);
                final String body = reader.readString(FIELDS[2]);
                // readObject moves into the nested brandLogo object and gives that nested reader
                // to the ItemBrandLogo mapper.
                final ItemBrandLogo brandLogo = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<ItemBrandLogo>() {
                    @Override
                    public ItemBrandLogo read(ResponseReader reader) {
                        return brandLogoMapper.map(reader);
                    }
                });
                // The previous balance is read as its own nested object; its mapper then reads
                // __typename and the moneyDetails fragment inside it.
                final PreviousBalance previousBalance = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<PreviousBalance>() {
                    @Override
                    public PreviousBalance read(ResponseReader reader) {
                        return previousBalanceMapper.map(reader);
                    }
                });
                final CurrentBalance currentBalance = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<CurrentBalance>() {
                    @Override
                    public CurrentBalance read(ResponseReader reader) {
                        return currentBalanceMapper.map(reader);
                    }
                });
                // For the optional brand, a null result here reaches the Item constructor, which
                // accepts it.
                final Brand2 brand = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Brand2>() {
                    @Override
                    public Brand2 read(ResponseReader reader) {
                        return brandMapper.map(reader);
                    }
                });
                // Every required value is checked in the constructor, so a partial item fails here
                // rather than producing an object with null fields.
                return new Item(typename, title, body, brandLogo, previousBalance, currentBalance, brand);
            }
        }
    }

    /**
     * Wraps the balance before the deposit in a cash-back item. It has the same shape as
     * CurrentBalance but is a separate type, so the two never compare equal.
     */
    public static class PreviousBalance {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList())};


        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both values are required; this mirrors CurrentBalance, including the null-check
         * messages.
         */
        public PreviousBalance(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }


        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes __typename, then lets the moneyDetails fragment write its fields into
                    // the same object.
                    fragments.marshaller().marshal(writer);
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
                // Equality rests on the typename and on MoneyDetails2 equality of the wrapped
                // money.
                return this.typename.equals(that.typename)
                                && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // The cached two-field hash: ((1000003 ^ typename hash) * 1000003) ^ fragments
                // hash.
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

        /**
         * Holds the moneyDetails fragment read from the previous-balance object.
         */
        public static class Fragments {
            final MoneyDetails2 moneyDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(MoneyDetails2 moneyDetails) {
                this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
            }

            public MoneyDetails2 moneyDetails() {
                return this.moneyDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Delegates to MoneyDetails2, which writes its own fields at the current
                        // level.
                        writer.writeFragment(moneyDetails.marshaller());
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
                    // 1000003 XOR the money hash; for example, a money hash of 3 yields 1000000.
                    h ^= moneyDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            /**
             * Reads the moneyDetails fragment for the previous balance, using its own
             * MoneyDetails2 mapper.
             */
            public static final class PreviousBalanceFragmentsMapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", java.util.Collections.emptyList())};

                final MoneyDetails2.MoneyDetailsMapper moneyDetailsMapper = new MoneyDetails2.MoneyDetailsMapper();

                public PreviousBalanceFragmentsMapper() {
                }

                @Override
                public Fragments map(ResponseReader reader) {
                    // A null fragment result makes the Fragments constructor throw, so a missing
                    // money object stops the whole item from mapping.
                    final MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
                        @Override
                        public MoneyDetails2 read(ResponseReader reader) {
                            return moneyDetailsMapper.map(reader);
                        }
                    });
                    return new Fragments(moneyDetails);
                }
            }
        }

        public static final class PreviousBalanceMapper implements ResponseFieldMapper<PreviousBalance> {
            /**
             * Owned by this mapper; ItemMapper holds exactly one PreviousBalanceMapper and reuses
             * it for every item.
             */
            final Fragments.PreviousBalanceFragmentsMapper fragmentsMapper = new Fragments.PreviousBalanceFragmentsMapper();

            public PreviousBalanceMapper() {
            }

            @Override
            public PreviousBalance map(ResponseReader reader) {
                // Reads __typename before the fragment, the same order the marshaller writes them
                // in.
                final String typename = reader.readString(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.map(reader);
                return new PreviousBalance(typename, fragments);
            }
        }
    }

    /**
     * The logo image inside a cash-back item. It wraps the imageDetails fragment just as BrandLogo
     * does for bonus-transact interstitials, but as a separate class it never equals a BrandLogo.
     */
    public static class ItemBrandLogo {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList())};


        final String typename;


        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public ItemBrandLogo(String typename, Fragments fragments) {
            // Both are required; ItemBrandLogoMapper passes whatever it read, so a null typename
            // or fragment fails here.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }


        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes __typename, then the image fields from the imageDetails fragment into
                    // the same object.
                    fragments.marshaller().marshal(writer);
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
                // Equality holds only for another ItemBrandLogo with the same typename and equal
                // ImageDetails.
                return this.typename.equals(that.typename)
                                && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // The same cached two-field combination as the other wrappers, over typename and
                // fragments.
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

        /**
         * Holds the imageDetails fragment for the item logo.
         */
        public static class Fragments {
            final ImageDetails imageDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(ImageDetails imageDetails) {
                this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
            }
            public ImageDetails imageDetails() {
                return imageDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The ImageDetails marshaller writes its fields at the current level,
                        // matching the fragment spread in the query.
                        writer.writeFragment(imageDetails.marshaller());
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
                    // 1000003 XOR the image hash, computed once per instance.
                    h ^= imageDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            /**
             * Reads the imageDetails fragment from the item's brandLogo object through its own
             * ImageDetails mapper.
             */
            public static final class ItemBrandLogoFragmentsMapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", java.util.Collections.emptyList())};

                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                public ItemBrandLogoFragmentsMapper() {
                }

                @Override
                public Fragments map(ResponseReader reader) {
                    // The result must not be null; the Fragments constructor rejects a null
                    // ImageDetails.
                    final ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader reader) {
                            return imageDetailsMapper.map(reader);
                        }
                    });
                    return new Fragments(imageDetails);
                }
            }
        }

        public static final class ItemBrandLogoMapper implements ResponseFieldMapper<ItemBrandLogo> {
            /**
             * A single fragments mapper per ItemBrandLogoMapper, reused for every item logo.
             */
            final Fragments.ItemBrandLogoFragmentsMapper fragmentsMapper = new Fragments.ItemBrandLogoFragmentsMapper();



            public ItemBrandLogoMapper() {
            }

            @Override
            public ItemBrandLogo map(ResponseReader reader) {
                // Reads __typename and then the fragment, building the wrapper only after both
                // reads.
                final String typename = reader.readString(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.map(reader);
                return new ItemBrandLogo(typename, fragments);
            }
        }
    }

    /**
     * The cash-back deposit branch of the interstitial list. It carries only its typename and a
     * required list of Item entries.
     */
    public static class AsAppOpenInterstitialCashBackDeposit implements AppOpenInterstitial2 {
        /**
         * The items list is non-optional (fourth argument false), while the elements themselves
         * are read as objects through ItemMapper.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList()), ResponseField.forList("items", "items", null, false, java.util.Collections.emptyList())};

        final String typename;

        final java.util.List<Item> items;


        private transient volatile String cachedToString;


        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;


        /**
         * The list is stored by reference. Because toString and hashCode are cached on first use,
         * it should not be changed after construction.
         */
        public AsAppOpenInterstitialCashBackDeposit(String typename, java.util.List<Item> items) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.items = Utils.checkNotNull(items, "items == null");
        }

        public java.util.List<Item> items() {
            return this.items;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // writeList calls the ListWriter with the list. The writer then emits each
                    // Item through that item's own marshaller, preserving list order.
                    writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(java.util.List items, ResponseWriter.ListItemWriter itemWriter) {
                            // The unchecked cast holds because the list handed to the ListWriter
                            // is this.items, a List of Item.
                            for (Item $item : (java.util.List<Item>) items) {
                                itemWriter.writeObject($item.marshaller());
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
                // List equality compares the items pairwise in order, so the same items in a
                // different order make two deposits unequal.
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
                // List.hashCode depends on element order and is 1 for an empty list. An empty
                // deposit therefore hashes to ((1000003 ^ typename hash) * 1000003) ^ 1.
                h ^= items.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class AsAppOpenInterstitialCashBackDepositMapper implements ResponseFieldMapper<AsAppOpenInterstitialCashBackDeposit> {
            /**
             * One ItemMapper serves every element of every list this mapper reads.
             */
            final Item.ItemMapper itemMapper = new Item.ItemMapper();

            public AsAppOpenInterstitialCashBackDepositMapper() {
            }

            @Override
            public AsAppOpenInterstitialCashBackDeposit map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // readList calls the ListReader once per element of the JSON array. Each element
                // is read as an object and mapped by the shared ItemMapper.
                final java.util.List<Item> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<Item>() {
                    @Override
                    public Item read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
                            @Override
                            public Item read(ResponseReader reader) {
                                return itemMapper.map(reader);
                            }
                        });
                    }
                });
                // The constructor rejects a null list but accepts an empty one.
                return new AsAppOpenInterstitialCashBackDeposit(typename, items);
            }
        }
    }


    /**
     * The bonus-share branch: four required strings (typename, title, subtitle, body) and no
     * nested objects.
     */
    public static class AsAppOpenInterstitialBonusShare implements AppOpenInterstitial2 {
        /**
         * Indices 0 to 3 are __typename, title, subtitle and body, all non-optional. The mapper
         * and the marshaller address them by position.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList()), ResponseField.forString("title", "title", null, false, java.util.Collections.emptyList()), ResponseField.forString("subtitle", "subtitle", null, false, java.util.Collections.emptyList()), ResponseField.forString("body", "body", null, false, java.util.Collections.emptyList())};


        final String typename;

        final String title;

        final String subtitle;

        final String body;


        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * All four values are required, so a response missing any of them fails when the branch is
         * mapped.
         */
        public AsAppOpenInterstitialBonusShare(String typename, String title, String subtitle, String body) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
            this.body = Utils.checkNotNull(body, "body == null");
        }


        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], title);
                    writer.writeString(FIELDS[2], subtitle);
                    writer.writeString(FIELDS[3], body);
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
                // All four strings must match for two bonus-share entries to be equal.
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
                // Folds the four string hashes in field order with the multiply-then-XOR step,
                // caching the result.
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

        /**
         * Holds no sub-mappers, because every field of this branch is a plain string.
         */
        public static final class AsAppOpenInterstitialBonusShareMapper implements ResponseFieldMapper<AsAppOpenInterstitialBonusShare> {


            public AsAppOpenInterstitialBonusShareMapper() {
            }

            @Override
            public AsAppOpenInterstitialBonusShare map(ResponseReader reader) {
                // Each read feeds a constructor argument that rejects null.
                final String typename = reader.readString(FIELDS[0]);
                final String title = reader.readString(FIELDS[1]);
                final String subtitle = reader.readString(FIELDS[2]);
                final String body = reader.readString(FIELDS[3]);
                return new AsAppOpenInterstitialBonusShare(typename, title, subtitle, body);
            }
        }
    }


    /**
     * The transaction description of a bonus-transact interstitial. Besides __typename it holds
     * only the formattedTextDetails fragment.
     */
    public static class TransactionDescription {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList())};

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public TransactionDescription(String typename, Fragments fragments) {
            // Both are required; TransactionDescriptionMapper builds one only after reading both.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }


        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes __typename, then lets the formatted-text fragment add its fields to
                    // the same object.
                    fragments.marshaller().marshal(writer);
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
                // Equality depends on the typename and on FormattedTextDetails equality.
                return this.typename.equals(that.typename)
                                && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // The cached two-field hash, combined the same way as in the other fragment
                // wrappers.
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

        /**
         * Holds the formattedTextDetails fragment for the description object.
         */
        public static class Fragments {
            final FormattedTextDetails formattedTextDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(FormattedTextDetails formattedTextDetails) {
                this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
            }

            public FormattedTextDetails formattedTextDetails() {
                return formattedTextDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Delegates to the FormattedTextDetails marshaller at the current level.
                        writer.writeFragment(formattedTextDetails.marshaller());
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
                    // 1000003 XOR the formatted-text hash, computed once and then cached.
                    h ^= formattedTextDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            /**
             * Reads the formattedTextDetails fragment from the description object with its own
             * mapper instance.
             */
            public static final class TransactionDescriptionFragmentsMapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", java.util.Collections.emptyList())};

                final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

                public TransactionDescriptionFragmentsMapper() {
                }

                @Override
                public Fragments map(ResponseReader reader) {
                    // A null result would be rejected by the Fragments constructor, so a missing
                    // fragment fails the description.
                    final FormattedTextDetails formattedTextDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
                        @Override
                        public FormattedTextDetails read(ResponseReader reader) {
                            return formattedTextDetailsMapper.map(reader);
                        }
                    });
                    return new Fragments(formattedTextDetails);
                }
            }
        }

        public static final class TransactionDescriptionMapper implements ResponseFieldMapper<TransactionDescription> {
            /**
             * Each TransactionDescriptionMapper owns one fragments mapper, shared by every
             * description it reads.
             */
            final Fragments.TransactionDescriptionFragmentsMapper fragmentsMapper = new Fragments.TransactionDescriptionFragmentsMapper();

            public TransactionDescriptionMapper() {
            }

            @Override
            public TransactionDescription map(ResponseReader reader) {
                // Reads __typename first and then the fragment, matching the marshaller's order.
                final String typename = reader.readString(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.map(reader);
                return new TransactionDescription(typename, fragments);
            }
        }
    }


    /**
     * The bonus-transact branch: three strings plus a required brand logo and transaction
     * description, each wrapping a named fragment.
     */
    public static class AsAppOpenInterstitialBonusTransact implements AppOpenInterstitial2 {
        /**
         * The indices are 0 __typename, 1 title, 2 subtitle, 3 body, 4 brandLogo and 5
         * transactionDescription, all non-optional. Entries 4 and 5 are nested objects with their
         * own mappers.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList()), ResponseField.forString("title", "title", null, false, java.util.Collections.emptyList()), ResponseField.forString("subtitle", "subtitle", null, false, java.util.Collections.emptyList()), ResponseField.forString("body", "body", null, false, java.util.Collections.emptyList()), ResponseField.forObject("brandLogo", "brandLogo", null, false, java.util.Collections.emptyList()), ResponseField.forObject("transactionDescription", "transactionDescription", null, false, java.util.Collections.emptyList())};

        final String typename;

        final String title;

        final String subtitle;

        final String body;

        final BrandLogo brandLogo;

        final TransactionDescription transactionDescription;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;


        /**
         * All six arguments are checked, so this branch never holds a null field.
         */
        public AsAppOpenInterstitialBonusTransact(String typename, String title, String subtitle, String body, BrandLogo brandLogo, TransactionDescription transactionDescription) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
            this.body = Utils.checkNotNull(body, "body == null");
            this.brandLogo = Utils.checkNotNull(brandLogo, "brandLogo == null");
            this.transactionDescription = Utils.checkNotNull(transactionDescription, "transactionDescription == null");
        }


        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], title);
                    writer.writeString(FIELDS[2], subtitle);
                    writer.writeString(FIELDS[3], body);
                    writer.writeObject(FIELDS[4], brandLogo.marshaller());
                    writer.writeObject(FIELDS[5], transactionDescription.marshaller());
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
                // Compares all six fields. The logo comparison uses BrandLogo equality, which
                // never matches an ItemBrandLogo.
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
                // Folds the six field hashes in order with the shared multiply-then-XOR step, once
                // per instance.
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

        public static final class AsAppOpenInterstitialBonusTransactMapper implements ResponseFieldMapper<AsAppOpenInterstitialBonusTransact> {
            /**
             * Holds one sub-mapper for each nested object, reused for every bonus-transact entry
             * this mapper reads.
             */
            final BrandLogo.BrandLogoMapper brandLogoMapper = new BrandLogo.BrandLogoMapper();

            final TransactionDescription.TransactionDescriptionMapper transactionDescriptionMapper = new TransactionDescription.TransactionDescriptionMapper();

            public AsAppOpenInterstitialBonusTransactMapper() {
            }

            @Override
            public AsAppOpenInterstitialBonusTransact map(ResponseReader reader) {
                // Reads the four strings first, then the two nested objects, in FIELDS order.
                final String typename = reader.readString(FIELDS[0]);
                final String title = reader.readString(FIELDS[1]);
                final String subtitle = reader.readString(FIELDS[2]);
                final String body = reader.readString(FIELDS[3]);
                // readObject moves into the brandLogo object; BrandLogoMapper then reads its
                // __typename and imageDetails fragment there.
                final BrandLogo brandLogo = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<BrandLogo>() {
                    @Override
                    public BrandLogo read(ResponseReader reader) {
                        return brandLogoMapper.map(reader);
                    }
                });
                // The description is read as a nested object. Its mapper reads __typename and then
                // the formatted-text fragment.
                final TransactionDescription transactionDescription = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<TransactionDescription>() {
                    @Override
                    public TransactionDescription read(ResponseReader reader) {
                        return transactionDescriptionMapper.map(reader);
                    }
                });
                return new AsAppOpenInterstitialBonusTransact(typename, title, subtitle, body, brandLogo, transactionDescription);
            }
        }
    }

    /**
     * The logo of a bonus-transact interstitial. It wraps the imageDetails fragment with the same
     * layout as ItemBrandLogo, but as a separate type the two never compare equal.
     */
    public static class BrandLogo {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList())};

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public BrandLogo(String typename, Fragments fragments) {
            // Both values are required; BrandLogoMapper passes its reads straight in.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }


        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes __typename, then the image fragment's fields into the same object.
                    fragments.marshaller().marshal(writer);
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
                // Equality needs the same typename and equal ImageDetails.
                return this.typename.equals(that.typename)
                                && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // The cached two-field hash over typename and fragments.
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

        /**
         * Holds the imageDetails fragment for the bonus-transact logo.
         */
        public static class Fragments {
            final ImageDetails imageDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(ImageDetails imageDetails) {
                this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
            }

            public ImageDetails imageDetails() {
                return imageDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The ImageDetails marshaller writes its fields at the logo object's
                        // level.
                        writer.writeFragment(imageDetails.marshaller());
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
                    // For example, an image hash of 3 caches 1000003 ^ 3 = 1000000.
                    h ^= imageDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            /**
             * Reads imageDetails from the logo object using its own ImageDetails mapper.
             */
            public static final class BrandLogoFragmentsMapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", java.util.Collections.emptyList())};

                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                public BrandLogoFragmentsMapper() {
                }

                @Override
                public Fragments map(ResponseReader reader) {
                    // A null result makes the Fragments constructor throw, failing the logo and
                    // with it the whole bonus-transact entry.
                    final ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader reader) {
                            return imageDetailsMapper.map(reader);
                        }
                    });
                    return new Fragments(imageDetails);
                }
            }
        }

        public static final class BrandLogoMapper implements ResponseFieldMapper<BrandLogo> {
            /**
             * Owned by BrandLogoMapper and reused for every logo it reads.
             */
            final Fragments.BrandLogoFragmentsMapper fragmentsMapper = new Fragments.BrandLogoFragmentsMapper();

            public BrandLogoMapper() {
            }

            @Override
            public BrandLogo map(ResponseReader reader) {
                // Reads __typename before the fragment, the same order the marshaller writes them
                // in.
                final String typename = reader.readString(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.map(reader);
                return new BrandLogo(typename, fragments);
            }
        }
    }

    /**
     * The alert branch: a required Alert2 object and a required isBlocking flag.
     */
    public static class AsAppOpenInterstitialAlert implements AppOpenInterstitial2 {

        /**
         * The indices are 0 __typename, 1 alert as a nested object and 2 isBlocking as a
         * non-optional boolean.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList()), ResponseField.forObject("alert", "alert", null, false, java.util.Collections.emptyList()), ResponseField.forBoolean("isBlocking", "isBlocking", null, false, java.util.Collections.emptyList())};

        final String typename;

        final Alert2 alert;

        /**
         * Stored as a primitive because the field is non-optional, so it has no null state, unlike
         * Brand2.favorited.
         */
        final boolean isBlocking;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AsAppOpenInterstitialAlert(String typename, Alert2 alert, boolean isBlocking) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.alert = Utils.checkNotNull(alert, "alert == null");
            // The primitive needs no null check; the typename and alert are checked.
            this.isBlocking = isBlocking;
        }

        public Alert2 alert() {
            return this.alert;
        }

        public boolean isBlocking() {
            return this.isBlocking;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes the alert through its own marshaller (its __typename plus the
                    // urlAlertDetails fragment), then writes the flag.
                    writer.writeObject(FIELDS[1], alert.marshaller());
                    writer.writeBoolean(FIELDS[2], isBlocking);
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
                // The primitive flag is compared with ==, after typename and alert equality.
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
                // Boxing the flag gives a hash of 1231 for true and 1237 for false, so two alerts
                // that differ only in blocking still hash differently.
                h ^= Boolean.valueOf(isBlocking).hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class AsAppOpenInterstitialAlertMapper implements ResponseFieldMapper<AsAppOpenInterstitialAlert> {
            /**
             * One AlertMapper is reused for every alert entry this mapper reads.
             */
            final Alert2.AlertMapper alertMapper = new Alert2.AlertMapper();

            public AsAppOpenInterstitialAlertMapper() {
            }

            @Override
            public AsAppOpenInterstitialAlert map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // Moves into the alert object; AlertMapper reads its __typename and then the
                // urlAlertDetails fragment there.
                final Alert2 alert = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Alert2>() {
                    @Override
                    public Alert2 read(ResponseReader reader) {
                        return alertMapper.map(reader);
                    }
                });
                // readBoolean returns a Boolean that is unboxed into the primitive. A null value
                // here would throw NullPointerException before the constructor runs.
                final boolean isBlocking = reader.readBoolean(FIELDS[2]);
                return new AsAppOpenInterstitialAlert(typename, alert, isBlocking);
            }
        }
    }

    /**
     * The common type of every entry in the root list. It exposes only marshaller(), so callers
     * use instanceof against the As... classes to reach a branch's fields.
     */
    public interface AppOpenInterstitial2 {
        ResponseFieldMarshaller marshaller();

        /**
         * Chooses the concrete class for one list entry from its __typename. DataMapper calls it
         * once per element.
         */
        final class AppOpenInterstitialMapper implements ResponseFieldMapper<AppOpenInterstitial2> {
            /**
             * Four fragment fields, each keyed on __typename and each gated by a type condition
             * naming one GraphQL type. Index i goes with the i-th branch mapper below, and map()
             * tries them in this order.
             */
            static final ResponseField[] FIELDS = {
                    ResponseField.forFragment("__typename", "__typename", java.util.Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"AppOpenInterstitialBonusTransact"})})),
                    ResponseField.forFragment("__typename", "__typename", java.util.Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"AppOpenInterstitialBonusShare"})})),
                    ResponseField.forFragment("__typename", "__typename", java.util.Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"AppOpenInterstitialCashBackDeposit"})})),
                    ResponseField.forFragment("__typename", "__typename", java.util.Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"AppOpenInterstitialAlert"})}))
            };
            final AsAppOpenInterstitialBonusTransact.AsAppOpenInterstitialBonusTransactMapper bonusTransactMapper = new AsAppOpenInterstitialBonusTransact.AsAppOpenInterstitialBonusTransactMapper();

            final AsAppOpenInterstitialBonusShare.AsAppOpenInterstitialBonusShareMapper bonusShareMapper = new AsAppOpenInterstitialBonusShare.AsAppOpenInterstitialBonusShareMapper();

            final AsAppOpenInterstitialCashBackDeposit.AsAppOpenInterstitialCashBackDepositMapper cashBackDepositMapper = new AsAppOpenInterstitialCashBackDeposit.AsAppOpenInterstitialCashBackDepositMapper();

            final AsAppOpenInterstitialAlert.AsAppOpenInterstitialAlertMapper alertMapper = new AsAppOpenInterstitialAlert.AsAppOpenInterstitialAlertMapper();

            /**
             * Used when no gated fragment applies. It keeps the entry as a typename-only holder
             * instead of dropping it.
             */
            final AsAppOpenInterstitial.AsAppOpenInterstitialMapper fallbackMapper = new AsAppOpenInterstitial.AsAppOpenInterstitialMapper();

            public AppOpenInterstitialMapper() {
            }

            // Tries each concrete type in turn and falls back to the plain typename holder.
            @Override
            public AppOpenInterstitial2 map(ResponseReader reader) {
                // Yields the mapped bonus-transact object when the condition at FIELDS[0] applies;
                // the code treats a null result as "not this type" and moves on.
                AppOpenInterstitial2 asAppOpenInterstitialBonusTransact = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsAppOpenInterstitialBonusTransact>() {
                    @Override
                    public AsAppOpenInterstitialBonusTransact read(ResponseReader reader) {
                        return bonusTransactMapper.map(reader);
                    }
                });
                if (asAppOpenInterstitialBonusTransact != null) {
                    return asAppOpenInterstitialBonusTransact;
                }
                // Reached only when the first branch gave null. The same null-means-no-match rule
                // applies to the bonus-share condition.
                AppOpenInterstitial2 asAppOpenInterstitialBonusShare = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AsAppOpenInterstitialBonusShare>() {
                    @Override
                    public AsAppOpenInterstitialBonusShare read(ResponseReader reader) {
                        return bonusShareMapper.map(reader);
                    }
                });
                if (asAppOpenInterstitialBonusShare != null) {
                    return asAppOpenInterstitialBonusShare;
                }
                // The cash-back deposit branch is third; a match maps the whole items list before
                // returning.
                AppOpenInterstitial2 asAppOpenInterstitialCashBackDeposit = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<AsAppOpenInterstitialCashBackDeposit>() {
                    @Override
                    public AsAppOpenInterstitialCashBackDeposit read(ResponseReader reader) {
                        return cashBackDepositMapper.map(reader);
                    }
                });
                if (asAppOpenInterstitialCashBackDeposit != null) {
                    return asAppOpenInterstitialCashBackDeposit;
                }
                // Last gated branch. For example, an entry whose __typename is
                // AppOpenInterstitialAlert gets null from the first three reads and is mapped
                // here.
                AppOpenInterstitial2 asAppOpenInterstitialAlert1 = reader.readFragment(FIELDS[3], new ResponseReader.ObjectReader<AsAppOpenInterstitialAlert>() {
                    @Override
                    public AsAppOpenInterstitialAlert read(ResponseReader reader) {
                        return alertMapper.map(reader);
                    }
                });
                if (asAppOpenInterstitialAlert1 != null) {
                    return asAppOpenInterstitialAlert1;
                }
                // Reached when all four reads gave null. An entry with a typename outside the four
                // names becomes an AsAppOpenInterstitial holding only that name.
                return fallbackMapper.map(reader);
            }
        }
    }

    /**
     * The fallback entry for any typename the four branch fragments do not cover. It keeps only
     * the typename, so it can be written back and compared.
     */
    public static class AsAppOpenInterstitial implements AppOpenInterstitial2 {
        /**
         * Holds just the required __typename string; nothing else is read for unknown types.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList())
        };

        final String typename;


        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AsAppOpenInterstitial(String typename) {
            // The typename is required even for unknown types, so an entry without __typename
            // cannot become a fallback object.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes only __typename, so re-marshalling an unknown entry emits just that
                    // one field.
                    writer.writeString(FIELDS[0], typename);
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
                // Two fallback entries are equal exactly when their typenames match, whatever else
                // the server sent.
                return this.typename.equals(that.typename);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // One field: 1000003 XOR the typename hash, cached after the first call.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }


        public static final class AsAppOpenInterstitialMapper implements ResponseFieldMapper<AsAppOpenInterstitial> {


            public AsAppOpenInterstitialMapper() {
            }

            @Override
            public AsAppOpenInterstitial map(ResponseReader reader) {
                // Reads only __typename; any other keys on an unknown entry are ignored.
                final String typename = reader.readString(FIELDS[0]);
                return new AsAppOpenInterstitial(typename);
            }
        }
    }

    /**
     * The root of the response. It holds the appOpenInterstitials list whose entries are
     * AppOpenInterstitial2 values of mixed concrete types.
     */
    public static class Data implements Operation.Data {

        /**
         * The root list is optional (fourth argument true), so the response may carry null instead
         * of a list.
         */
        static final ResponseField[] FIELDS = {ResponseField.forList("appOpenInterstitials", "appOpenInterstitials", null, true, java.util.Collections.emptyList())};

        final java.util.List<AppOpenInterstitial2> appOpenInterstitials;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * No null check here: a null list is a valid state and is kept as is.
         */
        public Data(java.util.List<AppOpenInterstitial2> appOpenInterstitials) {
            this.appOpenInterstitials = appOpenInterstitials;
        }

        /**
         * May return null when the server sent no list; callers must check before iterating.
         */
        public java.util.List<AppOpenInterstitial2> appOpenInterstitials() {
            return this.appOpenInterstitials;
        }

        // Marshaller that writes the response data.
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeList(FIELDS[0], appOpenInterstitials, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(final java.util.List items, ResponseWriter.ListItemWriter itemWriter) {
                            // Each entry writes itself through its own concrete marshaller, so
                            // branch types and fallback entries are all emitted with their own
                            // fields.
                            for (final AppOpenInterstitial2 $item : (java.util.List<AppOpenInterstitial2>) items) {
                                itemWriter.writeObject($item.marshaller());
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
                // Null-safe: two Data objects with a null list are equal, and a null list never
                // equals an empty one.
                return (this.appOpenInterstitials == null) ? (that.appOpenInterstitials == null) : this.appOpenInterstitials.equals(that.appOpenInterstitials);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // A null list contributes 0 while an empty list contributes 1 (the List hash of no
                // elements), so null and empty lists hash differently.
                h ^= (appOpenInterstitials == null) ? 0 : appOpenInterstitials.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * One dispatch mapper, and so one set of branch mappers, serves every entry in the
             * list.
             */
            final AppOpenInterstitial2.AppOpenInterstitialMapper appOpenInterstitialMapper = new AppOpenInterstitial2.AppOpenInterstitialMapper();

            public DataMapper() {
            }

            @Override
            public Data map(ResponseReader reader) {
                // readList runs the ListReader once per array element. Each element is read as an
                // object and given to the dispatch mapper, which returns the matching concrete
                // branch or the fallback.
                final java.util.List<AppOpenInterstitial2> appOpenInterstitials = reader.readList(FIELDS[0], new ResponseReader.ListReader<AppOpenInterstitial2>() {
                    @Override
                    public AppOpenInterstitial2 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AppOpenInterstitial2>() {
                            @Override
                            public AppOpenInterstitial2 read(ResponseReader reader) {
                                return appOpenInterstitialMapper.map(reader);
                            }
                        });
                    }
                });
                // The list from readList is passed straight in; a null root list gives a Data
                // whose list is null.
                return new Data(appOpenInterstitials);
            }
        }
    }
}
