package app.graphql;

import app.feed.EducationalAlertDetails;
import app.feed.ListEducationalAlertDetails;
import dosh.schema.model.authed.type.CustomScalar;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * EducationalAlertQuery represents education alert graphQl
 */

public final class EducationalAlertQuery implements u.p_2<EducationalAlertQuery.Data, EducationalAlertQuery.Data, EducationalAlertQuery.Variables> {
    public static final String QUERY_DOCUMENT = w.k_2.a("query GetEducationalAlertResponse($id: ID!) {\n" +
            "  educationalAlertResponse(id: $id) {\n" +
            "    __typename\n" +
            "    ... on EducationalAlert {\n" +
            "      ... educationalAlertDetails\n" +
            "    }\n" +
            "    ... on ListEducationalAlert {\n" +
            "      ... listEducationalAlertDetails\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment educationalAlertDetails on EducationalAlert {\n" +
            "  __typename\n" +
            "  title\n" +
            "  cards {\n" +
            "    __typename\n" +
            "    ... educationalAlertCardDetails\n" +
            "  }\n" +
            "  navBarLeftAction {\n" +
            "    __typename\n" +
            "    ... urlActionButtonDetails\n" +
            "  }\n" +
            "  navBarRightAction {\n" +
            "    __typename\n" +
            "    ... urlActionButtonDetails\n" +
            "  }\n" +
            "  primaryAction {\n" +
            "    __typename\n" +
            "    ... urlActionButtonDetails\n" +
            "  }\n" +
            "  additionalInfo {\n" +
            "    __typename\n" +
            "    ... formattedTextDetails\n" +
            "  }\n" +
            "}\n" +
            "fragment educationalAlertCardDetails on EducationalAlertCard {\n" +
            "  __typename\n" +
            "  image {\n" +
            "    __typename\n" +
            "    ... imageDetails\n" +
            "  }\n" +
            "  subtitle\n" +
            "  body {\n" +
            "    __typename\n" +
            "    ... formattedTextDetails\n" +
            "  }\n" +
            "}\n" +
            "fragment imageDetails on Image {\n" +
            "  __typename\n" +
            "  url\n" +
            "  scalingMode\n" +
            "  text {\n" +
            "    __typename\n" +
            "    ... accessibilityStringDetails\n" +
            "  }\n" +
            "}\n" +
            "fragment accessibilityStringDetails on AccessibilityString {\n" +
            "  __typename\n" +
            "  text\n" +
            "  accessibilityLabel\n" +
            "}\n" +
            "fragment formattedTextDetails on FormattedString {\n" +
            "  __typename\n" +
            "  plainText\n" +
            "  htmlText\n" +
            "  markdownText\n" +
            "}\n" +
            "fragment urlActionButtonDetails on URLActionButton {\n" +
            "  __typename\n" +
            "  text {\n" +
            "    __typename\n" +
            "    ... accessibilityStringDetails\n" +
            "  }\n" +
            "  action {\n" +
            "    __typename\n" +
            "    ...urlActionDetails\n" +
            "  }\n" +
            "}\n" +
            "fragment urlActionDetails on URLAction {\n" +
            "  __typename\n" +
            "  analytic {\n" +
            "    __typename\n" +
            "    name\n" +
            "    properties {\n" +
            "      __typename\n" +
            "      ... analyticPropertyDetails\n" +
            "    }\n" +
            "  }\n" +
            "  url\n" +
            "}\n" +
            "fragment analyticPropertyDetails on AnalyticProperty {\n" +
            "  __typename\n" +
            "  key\n" +
            "  value\n" +
            "}\n" +
            "fragment listEducationalAlertDetails on ListEducationalAlert {\n" +
            "  __typename\n" +
            "  title\n" +
            "  subtitle\n" +
            "  items {\n" +
            "    __typename\n" +
            "    ... educationalAlertCardDetails\n" +
            "  }\n" +
            "  navBarLeftAction {\n" +
            "    __typename\n" +
            "    ... urlActionButtonDetails\n" +
            "  }\n" +
            "  navBarRightAction {\n" +
            "    __typename\n" +
            "    ... urlActionButtonDetails\n" +
            "  }\n" +
            "  primaryAction {\n" +
            "    __typename\n" +
            "    ... urlActionButtonDetails\n" +
            "  }\n" +
            "  additionalInfo {\n" +
            "    __typename\n" +
            "    ... formattedTextDetails\n" +
            "  }\n" +
            "}");

    public static final u.o_2 OPERATION_NAME = new u.o_2() {
        @Override
        public String name() {
            return "GetEducationalAlertResponse";
        }
    };

    private final EducationalAlertQuery.Variables variables;

    public EducationalAlertQuery(String id) {
        w.r_2.b(id, "id == null");
        this.variables = new EducationalAlertQuery.Variables(id);
    }

    @Override
    public String d() {
        return "";
    }

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    @Override
    public okio.ByteString c(boolean autoPersistQueries, boolean withQueryDocument, u.t_2 scalarTypeAdapters) {
        return w.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public EducationalAlertQuery.Data e(EducationalAlertQuery.Data data) {
        return data;
    }

    @Override
    public EducationalAlertQuery.Variables f() {
        return this.variables;
    }

    @Override
    public w.m_2<EducationalAlertQuery.Data> a() {
        return new EducationalAlertQuery.Data.Mapper();
    }

    @Override
    public u.o_2 name() {
        return OPERATION_NAME;
    }

    public final static class Variables extends u.n_2.c_2 {
        private final String id;

        private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

        Variables(String id) {
            this.id = id;
            this.variableValues.put("", id);
        }

        @Override
        public w.f_2 b() {
            return new w.f_2() {
                @Override
                public void a(w.g_2 writer) throws IOException {
                    writer.g("", CustomScalar.ID, id);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(variableValues);
        }
    }

    public static class Data implements u.n_2.b_2 {
        static final u.r_2[] FIELDS = {
                u.r_2.g("educationalAlertResponse", "educationalAlertResponse",
                        new w.q_2<>(1).b("",
                                new w.q_2<>(2)
                                    .b("kind", "Variable")
                                    .b("variableName", "")
                                    .a()
                                ).a()
                                , true, Collections.emptyList())
        };
        final EducationalAlertQuery.Item educationalAlertResponse;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(EducationalAlertQuery.Item educationalAlertResponse) {
            this.educationalAlertResponse = educationalAlertResponse;
        }

        @Override
        public w.n_2 a() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.a(FIELDS[0], educationalAlertResponse != null ? educationalAlertResponse.marshaller() : null);
                }
            };
        }

        public EducationalAlertQuery.Item getEducationalAlertResponse() {
            return this.educationalAlertResponse;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{" + "educationalAlertResponse=" + educationalAlertResponse + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EducationalAlertQuery.Data) {
                EducationalAlertQuery.Data that = (EducationalAlertQuery.Data) o;
                return ((this.educationalAlertResponse == null)
                            ? (that.educationalAlertResponse == null)
                            : this.educationalAlertResponse.equals(that.educationalAlertResponse));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = 0xf4243 ^ (educationalAlertResponse == null ? 0 : educationalAlertResponse.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class Mapper implements w.m_2<EducationalAlertQuery.Data> {
            final EducationalAlertQuery.Item.Mapper itemMapper = new EducationalAlertQuery.Item.Mapper();

            @Override
            public EducationalAlertQuery.Data a(w.o_2 reader) {
                final Item educationalAlertResponse = reader.d(FIELDS[0], new w.o_2.c_2<Item>() {
                    @Override
                    public Item a(w.o_2 reader) {
                        return itemMapper.a(reader);
                    }
                });
                return new EducationalAlertQuery.Data(educationalAlertResponse);
            }
        }
    }

    public interface Item {
        w.n_2 marshaller();
        final class Mapper implements w.m_2<EducationalAlertQuery.Item> {
            final EducationalAlertQuery.AsEducationalAlert.Mapper asEducationalAlertMapper = new EducationalAlertQuery.AsEducationalAlert.Mapper();
            final EducationalAlertQuery.AsListEducationalAlert.Mapper asListEducationalAlertMapper = new EducationalAlertQuery.AsListEducationalAlert.Mapper();
            final EducationalAlertQuery.AsEducationalAlertResponse.Mapper asEducationalAlertResponseMapper = new EducationalAlertQuery.AsEducationalAlertResponse.Mapper();
            static final u.r_2[] FIELDS = {
                    u.r_2.d("__typename", "__typename",
                            Arrays.asList(u.r_2.c_2.b(new String[]{})
                            )
                    ),
                    u.r_2.d("__typename", "__typename",
                            Arrays.asList(u.r_2.c_2.b(new String[]{})
                            )
                    )
            };
            @Override
            public EducationalAlertQuery.Item a(w.o_2 reader) {
                final AsEducationalAlert asEducationalAlert =
                        reader.c(FIELDS[0], new w.o_2.c_2<AsEducationalAlert>() {
                            @Override
                            public AsEducationalAlert a(w.o_2 reader) {
                                return asEducationalAlertMapper.a(reader);
                            }
                        });
                if (asEducationalAlert != null) {
                    return asEducationalAlert;
                }
                final AsListEducationalAlert asListEducationalAlert =
                        reader.c(FIELDS[1], new w.o_2.c_2<AsListEducationalAlert>() {
                            @Override
                            public AsListEducationalAlert a(w.o_2 reader) {
                                return asListEducationalAlertMapper.a(reader);
                            }
                        });
                if (asListEducationalAlert != null) {
                    return asListEducationalAlert;
                }
                return asEducationalAlertResponseMapper.a(reader);
            }
        }
    }

    public static class AsEducationalAlertResponse implements EducationalAlertQuery.Item {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String typename;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public AsEducationalAlertResponse(String typename) {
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
            if (this.cachedToString == null) {
                this.cachedToString = "AsEducationalAlertResponse{" + "__typename=" + typename + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EducationalAlertQuery.AsEducationalAlertResponse) {
                EducationalAlertQuery.AsEducationalAlertResponse that = (EducationalAlertQuery.AsEducationalAlertResponse) o;
                return ((this.typename.equals(that.typename)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = 0xf4243 ^ (typename.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class Mapper implements w.m_2<EducationalAlertQuery.AsEducationalAlertResponse> {
            @Override
            public EducationalAlertQuery.AsEducationalAlertResponse a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                return new AsEducationalAlertResponse(typename);
            }
        }
    }

    public static class AsListEducationalAlert implements EducationalAlertQuery.Item {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String typename;

        private final EducationalAlertQuery.AsListEducationalAlert.Fragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public AsListEducationalAlert(String typename, EducationalAlertQuery.AsListEducationalAlert.Fragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        @Override
        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    fragments.getMarshaller().a(writer);
                }
            };
        }

        public EducationalAlertQuery.AsListEducationalAlert.Fragments getFragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AsListEducationalAlert{" + "__typename=" + typename + ", " + "fragments=" + fragments + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EducationalAlertQuery.AsListEducationalAlert) {
                EducationalAlertQuery.AsListEducationalAlert that = (EducationalAlertQuery.AsListEducationalAlert) o;
                return ((this.typename.equals(that.typename))
                        && (this.fragments.equals(that.fragments)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = (typename.hashCode() ^ 0xf4243) * 1000003 ^ fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class Mapper implements w.m_2<EducationalAlertQuery.AsListEducationalAlert> {
            final EducationalAlertQuery.AsListEducationalAlert.Fragments.Mapper fragmentsMapper = new EducationalAlertQuery.AsListEducationalAlert.Fragments.Mapper();

            @Override
            public EducationalAlertQuery.AsListEducationalAlert a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final EducationalAlertQuery.AsListEducationalAlert.Fragments fragments = fragmentsMapper.a(reader);
                return new AsListEducationalAlert(typename, fragments);
            }
        }

        public static class Fragments {
            final ListEducationalAlertDetails listEducationalAlertDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(ListEducationalAlertDetails listEducationalAlertDetails) {
                this.listEducationalAlertDetails = w.r_2.b(listEducationalAlertDetails, "listEducationalAlertDetails == null");
            }

            public ListEducationalAlertDetails getListEducationalAlertDetails() {
                return this.listEducationalAlertDetails;
            }

            public w.n_2 getMarshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(listEducationalAlertDetails.getMarshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{" + "listEducationalAlertDetails=" + listEducationalAlertDetails + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof EducationalAlertQuery.AsListEducationalAlert.Fragments) {
                    EducationalAlertQuery.AsListEducationalAlert.Fragments that = (EducationalAlertQuery.AsListEducationalAlert.Fragments) o;
                    return ((this.listEducationalAlertDetails.equals(that.listEducationalAlertDetails)));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = 0xf4243 ^ (listEducationalAlertDetails.hashCode());
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class Mapper implements w.m_2<EducationalAlertQuery.AsListEducationalAlert.Fragments> {
                static final u.r_2[] FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };
                final ListEducationalAlertDetails.Mapper listEducationalAlertDetailsMapper = new ListEducationalAlertDetails.Mapper();
                @Override
                public EducationalAlertQuery.AsListEducationalAlert.Fragments a(w.o_2 reader) {
                    final ListEducationalAlertDetails listEducationalAlertDetails = reader.c(FIELDS[0], new w.o_2.c_2<ListEducationalAlertDetails>() {
                        @Override
                        public ListEducationalAlertDetails a(w.o_2 reader) {
                            return listEducationalAlertDetailsMapper.a(reader);
                        }
                    });
                    return new EducationalAlertQuery.AsListEducationalAlert.Fragments(listEducationalAlertDetails);
                }
            }
        }
    }

    public static class AsEducationalAlert implements EducationalAlertQuery.Item {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String typename;

        private final EducationalAlertQuery.AsEducationalAlert.Fragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public AsEducationalAlert(String typename, EducationalAlertQuery.AsEducationalAlert.Fragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        @Override
        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    fragments.getMarshaller().a(writer);
                }
            };
        }

        public EducationalAlertQuery.AsEducationalAlert.Fragments getFragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AsEducationalAlert{" + "__typename=" + typename + ", " + "fragments=" + fragments + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EducationalAlertQuery.AsEducationalAlert) {
                EducationalAlertQuery.AsEducationalAlert that = (EducationalAlertQuery.AsEducationalAlert) o;
                return ((this.typename.equals(that.typename))
                        && (this.fragments.equals(that.fragments)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = (typename.hashCode() ^ 0xf4243) * 1000003 ^ fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class Mapper implements w.m_2<EducationalAlertQuery.AsEducationalAlert> {
            final EducationalAlertQuery.AsEducationalAlert.Fragments.Mapper fragmentsMapper = new EducationalAlertQuery.AsEducationalAlert.Fragments.Mapper();

            @Override
            public EducationalAlertQuery.AsEducationalAlert a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final EducationalAlertQuery.AsEducationalAlert.Fragments fragments = fragmentsMapper.a(reader);
                return new AsEducationalAlert(typename, fragments);
            }
        }

        public static class Fragments {
            final EducationalAlertDetails educationalAlertDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(EducationalAlertDetails educationalAlertDetails) {
                this.educationalAlertDetails = w.r_2.b(educationalAlertDetails, "educationalAlertDetails == null");
            }

            public EducationalAlertDetails getEducationalAlertDetails() {
                return this.educationalAlertDetails;
            }

            public w.n_2 getMarshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(educationalAlertDetails.getMarshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{" + "educationalAlertDetails=" + educationalAlertDetails + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof EducationalAlertQuery.AsEducationalAlert.Fragments) {
                    EducationalAlertQuery.AsEducationalAlert.Fragments that = (EducationalAlertQuery.AsEducationalAlert.Fragments) o;
                    return ((this.educationalAlertDetails.equals(that.educationalAlertDetails)));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = 0xf4243 ^ (educationalAlertDetails.hashCode());
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class Mapper implements w.m_2<EducationalAlertQuery.AsEducationalAlert.Fragments> {
                static final u.r_2[] FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };
                final EducationalAlertDetails.Mapper educationalAlertDetailsMapper = new EducationalAlertDetails.Mapper();
                @Override
                public EducationalAlertQuery.AsEducationalAlert.Fragments a(w.o_2 reader) {
                    final EducationalAlertDetails educationalAlertDetails = reader.c(FIELDS[0], new w.o_2.c_2<EducationalAlertDetails>() {
                        @Override
                        public EducationalAlertDetails a(w.o_2 reader) {
                            return educationalAlertDetailsMapper.a(reader);
                        }
                    });
                    return new EducationalAlertQuery.AsEducationalAlert.Fragments(educationalAlertDetails);
                }
            }
        }
    }
}
