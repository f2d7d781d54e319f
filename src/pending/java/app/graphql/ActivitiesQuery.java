package app.graphql;

import dosh.schema.model.authed.type.CustomScalar;
import feed.ImageDetails;
import app.feed.PaginationDetails;
import feed.UrlActionDetails;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ActivitiesQuery implements u.p_2<ActivitiesQuery.ActivitiesData, ActivitiesQuery.ActivitiesData, ActivitiesQuery.ActivitiesVariables> {
    public final static String QUERY_DOCUMENT = w.k_2.a(
            "query GetActivities($limit: Int!, $cursor: String) {\n"
                    + "  activity {\n"
                    + "    __typename\n"
                    + "    unreadMessages\n"
                    + "    items(limit: $limit, cursor: $cursor) {\n"
                    + "      __typename\n"
                    + "      results {\n"
                    + "        __typename\n"
                    + "        itemId\n"
                    + "        metadata {\n"
                    + "          __typename\n"
                    + "          icon {\n"
                    + "            __typename\n"
                    + "            ... imageDetails\n"
                    + "          }\n"
                    + "          title\n"
                    + "          description\n"
                    + "          timestamp\n"
                    + "          ... on CashBackItemMetadata {\n"
                    + "            button\n"
                    + "            details {\n"
                    + "              __typename\n"
                    + "              offerId\n"
                    + "              title\n"
                    + "              subtitle\n"
                    + "              body\n"
                    + "              button\n"
                    + "              urlAction {\n"
                    + "                __typename\n"
                    + "                ...urlActionDetails\n"
                    + "              }\n"
                    + "              logo {\n"
                    + "                __typename\n"
                    + "                ... imageDetails\n"
                    + "              }\n"
                    + "            }\n"
                    + "          }\n"
                    + "          ... on DeepLinkItemMetadata {\n"
                    + "            button\n"
                    + "            urlAction {\n"
                    + "              __typename\n"
                    + "              ...urlActionDetails\n"
                    + "            }\n"
                    + "          }\n"
                    + "          ... on LinkCardItemMetadata {\n"
                    + "            buttonTitle\n"
                    + "          }\n"
                    + "          ... on ShareMultiplierItemMetadata {\n"
                    + "            multiplierId\n"
                    + "            shareableMessage\n"
                    + "            shareableURL\n"
                    + "            buttonTitle\n"
                    + "          }\n"
                    + "          ... on ShareActivityItemMetadata {\n"
                    + "            shareableMessage\n"
                    + "            shareableURL\n"
                    + "          }\n"
                    + "          ... on VerifyEmailItemMetadata {\n"
                    + "            emailId\n"
                    + "            buttonTitle\n"
                    + "          }\n"
                    + "        }\n"
                    + "      }\n"
                    + "      pagination {\n"
                    + "        __typename\n"
                    + "        ... paginationDetails\n"
                    + "      }\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment paginationDetails on PageInfo {\n"
                    + "  __typename\n"
                    + "  cursor\n"
                    + "  hasNextPage\n"
                    + "}\n"
                    + "fragment imageDetails on Image {\n"
                    + "  __typename\n"
                    + "  url\n"
                    + "  scalingMode\n"
                    + "  text {\n"
                    + "    __typename\n"
                    + "    ... accessibilityStringDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment accessibilityStringDetails on AccessibilityString {\n"
                    + "  __typename\n"
                    + "  text\n"
                    + "  accessibilityLabel\n"
                    + "}\n"
                    + "fragment urlActionDetails on URLAction {\n"
                    + "  __typename\n"
                    + "  analytic {\n"
                    + "    __typename\n"
                    + "    name\n"
                    + "    properties {\n"
                    + "      __typename\n"
                    + "      ... analyticPropertyDetails\n"
                    + "    }\n"
                    + "  }\n"
                    + "  url\n"
                    + "}\n"
                    + "fragment analyticPropertyDetails on AnalyticProperty {\n"
                    + "  __typename\n"
                    + "  key\n"
                    + "  value\n"
                    + "}"
    );

    public final static u.o_2 OPERATION = new u.o_2() {
        @Override
        public String name() {
            return "GetActivities";
        }
    };

    private final ActivitiesVariables variables;

    public ActivitiesQuery(int limit, u.k_2<String> cursor) {
        w.r_2.b(cursor, "cursor == null");
        variables = new ActivitiesVariables(limit, cursor);
    }

    @Override
    public w.m_2<ActivitiesData> a() {
        return new ActivitiesData.ActivitiesDataMapper();
    }

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    @Override
    public okio.ByteString c(boolean includeOperationId, boolean withFragments, u.t_2 scalarTypeAdapters) {
        return w.h_2.a(this, includeOperationId, withFragments, scalarTypeAdapters);
    }

    @Override
    public String d() {
        return "";
    }

    @Override
    public ActivitiesData e(ActivitiesData data) {
        return data;
    }

    @Override
    public ActivitiesVariables f() {
        return variables;
    }

    @Override
    public u.o_2 name() {
        return OPERATION;
    }


    public static class ActivityPagination {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        };

        final String typename;

        private final ActivityPaginationFragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public ActivityPagination(String typename, ActivityPaginationFragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");

        }

        public ActivityPaginationFragments getFragments() {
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
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivityPagination) {
                ActivityPagination that = (ActivityPagination) o;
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

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Pagination{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        public static final class ActivityPaginationMapper implements w.m_2<ActivityPagination> {
            final ActivityPaginationFragments.ActivityPaginationFragmentsMapper fragmentsMapper = new ActivityPaginationFragments.ActivityPaginationFragmentsMapper();

            @Override
            public ActivityPagination a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final ActivityPaginationFragments fragments = fragmentsMapper.a(reader);
                return new ActivityPagination(typename, fragments);
            }
        }

        public static class ActivityPaginationFragments {
            final PaginationDetails paginationDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;


            public ActivityPaginationFragments(PaginationDetails paginationDetails) {
                this.paginationDetails = w.r_2.b(paginationDetails, "paginationDetails == null");
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        final w.n_2 paginationDetailsMarshaller = paginationDetails.marshaller();
                        writer.c(paginationDetailsMarshaller);
                    }
                };
            }

            public PaginationDetails getPaginationDetails() {
                return paginationDetails;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ActivityPaginationFragments) {
                    ActivityPaginationFragments that = (ActivityPaginationFragments) o;
                    return this.paginationDetails.equals(that.paginationDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= paginationDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("paginationDetails=").append(paginationDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }

            public static final class ActivityPaginationFragmentsMapper implements w.m_2<ActivityPaginationFragments> {
                static final u.r_2[] FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };

                final PaginationDetails.PaginationDetailsMapper paginationDetailsMapper = new PaginationDetails.PaginationDetailsMapper();

                @Override
                public ActivityPaginationFragments a(w.o_2 reader) {
                    final PaginationDetails paginationDetails = reader.c(FIELDS[0], new w.o_2.c_2<PaginationDetails>() {
                        @Override
                        public PaginationDetails a(w.o_2 reader) {
                            return paginationDetailsMapper.a(reader);
                        }
                    });
                    return new ActivityPaginationFragments(paginationDetails);
                }
            }
        }
    }

    public static class ActivityItemIcon {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        };

        final String typename;
        private final ActivityItemIconFragments fragments;


        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public ActivityItemIcon(String typename, ActivityItemIconFragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public ActivityItemIconFragments getFragments() {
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
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivityItemIcon) {
                ActivityItemIcon that = (ActivityItemIcon) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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


        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Icon7{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        public static final class ActivityItemIconMapper implements w.m_2<ActivityItemIcon> {
            final ActivityItemIconFragments.ActivityItemIconFragmentsMapper fragmentsMapper = new ActivityItemIconFragments.ActivityItemIconFragmentsMapper();

            @Override
            public ActivityItemIcon a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final ActivityItemIconFragments fragments = fragmentsMapper.a(reader);
                return new ActivityItemIcon(typename, fragments);
            }
        }


        public static class ActivityItemIconFragments {
            final ImageDetails imageDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;


            public ActivityItemIconFragments(ImageDetails imageDetails) {
                this.imageDetails = w.r_2.b(imageDetails, "imageDetails == null");

            }

            public ImageDetails getImageDetails() {
                return imageDetails;
            }


            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        final w.n_2 imageDetailsMarshaller = imageDetails.marshaller();
                        writer.c(imageDetailsMarshaller);
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ActivityItemIconFragments) {
                    ActivityItemIconFragments that = (ActivityItemIconFragments) o;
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

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("imageDetails=").append(imageDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }


            public static final class ActivityItemIconFragmentsMapper implements w.m_2<ActivityItemIconFragments> {
                static final u.r_2[] FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };

                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                @Override
                public ActivityItemIconFragments a(w.o_2 reader) {
                    final ImageDetails imageDetails = reader.c(FIELDS[0], new w.o_2.c_2<ImageDetails>() {
                        @Override
                        public ImageDetails a(w.o_2 reader) {
                            return imageDetailsMapper.a(reader);
                        }
                    });
                    return new ActivityItemIconFragments(imageDetails);
                }
            }
        }


    }

    public static class ActivityItemMetadata2 implements ItemMetadata {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.g("icon", "icon", null, true, Collections.emptyList()),
                u.r_2.h("title", "title", null, true, Collections.emptyList()),
                u.r_2.h("description", "description", null, false, Collections.emptyList()),
                u.r_2.b("timestamp", "timestamp", null, false, CustomScalar.DATETIME, Collections.emptyList())
        };

        final String typename;
        final ActivityItemIcon icon;
        final String title;
        final String description;
        final String timestamp;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public ActivityItemMetadata2(String typename, ActivityItemIcon icon, String title, String description, String timestamp) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.icon = icon;
            this.title = title;
            this.description = w.r_2.b(description, "description == null");
            this.timestamp = w.r_2.b(timestamp, "timestamp == null");
        }


        @Override
        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.a(FIELDS[1], icon != null ? icon.marshaller() : null);
                    writer.f(FIELDS[2], title);
                    writer.f(FIELDS[3], description);
                    writer.g((u.r_2.d) FIELDS[4], timestamp);
                }
            };
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getTimestamp() {
            return timestamp;
        }

        public ActivityItemIcon getIcon() {
            return icon;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivityItemMetadata2) {
                ActivityItemMetadata2 that = (ActivityItemMetadata2) o;
                return this.typename.equals(that.typename)
                        && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
                        && (this.title == null ? that.title == null : this.title.equals(that.title))
                        && this.description.equals(that.description)
                        && this.timestamp.equals(that.timestamp);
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
                h ^= (icon == null) ? 0 : icon.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= description.hashCode();
                h *= 1000003;
                h ^= timestamp.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("AsActivityItemMetadata{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("icon=").append(icon).append(", ");
                sb.append("title=").append(title).append(", ");
                sb.append("description=").append(description).append(", ");
                sb.append("timestamp=").append(timestamp);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        public static final class ActivityItemMetadataMapper implements w.m_2<ActivityItemMetadata2> {
            final ActivityItemIcon.ActivityItemIconMapper activityItemIconMapper = new ActivityItemIcon.ActivityItemIconMapper();

            @Override
            public ActivityItemMetadata2 a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final ActivityItemIcon icon = reader.d(FIELDS[1], new w.o_2.c_2<ActivityItemIcon>() {
                    @Override
                    public ActivityItemIcon a(w.o_2 reader) {
                        return activityItemIconMapper.a(reader);
                    }
                });
                final String title = reader.h(FIELDS[2]);
                final String description = reader.h(FIELDS[3]);
                final String timestamp = (String) reader.b((u.r_2.d) FIELDS[4]);
                return new ActivityItemMetadata2(typename, icon, title, description, timestamp);
            }
        }
    }

    public static class VerifyEmailIcon {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        };

        final String typename;
        private final VerifyEmailIconFragments fragments;


        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public VerifyEmailIcon(String typename, VerifyEmailIconFragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public VerifyEmailIconFragments getFragments() {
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
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VerifyEmailIcon) {
                VerifyEmailIcon that = (VerifyEmailIcon) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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


        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Icon6{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        public static final class VerifyEmailIconMapper implements w.m_2<VerifyEmailIcon> {
            final VerifyEmailIconFragments.VerifyEmailIconFragmentsMapper fragmentsMapper = new VerifyEmailIconFragments.VerifyEmailIconFragmentsMapper();

            @Override
            public VerifyEmailIcon a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final VerifyEmailIconFragments fragments = fragmentsMapper.a(reader);
                return new VerifyEmailIcon(typename, fragments);
            }
        }


        public static class VerifyEmailIconFragments {
            final ImageDetails imageDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;


            public VerifyEmailIconFragments(ImageDetails imageDetails) {
                this.imageDetails = w.r_2.b(imageDetails, "imageDetails == null");

            }

            public ImageDetails getImageDetails() {
                return imageDetails;
            }


            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        final w.n_2 imageDetailsMarshaller = imageDetails.marshaller();
                        writer.c(imageDetailsMarshaller);
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof VerifyEmailIconFragments) {
                    VerifyEmailIconFragments that = (VerifyEmailIconFragments) o;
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

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("imageDetails=").append(imageDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }


            public static final class VerifyEmailIconFragmentsMapper implements w.m_2<VerifyEmailIconFragments> {
                static final u.r_2[] FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };

                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                @Override
                public VerifyEmailIconFragments a(w.o_2 reader) {
                    final ImageDetails imageDetails = reader.c(FIELDS[0], new w.o_2.c_2<ImageDetails>() {
                        @Override
                        public ImageDetails a(w.o_2 reader) {
                            return imageDetailsMapper.a(reader);
                        }
                    });
                    return new VerifyEmailIconFragments(imageDetails);
                }
            }
        }
    }

    public static class VerifyEmailItemMetadata2 implements ItemMetadata {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.g("icon", "icon", null, true, Collections.emptyList()),
                u.r_2.h("title", "title", null, true, Collections.emptyList()),
                u.r_2.h("description", "description", null, false, Collections.emptyList()),
                u.r_2.b("timestamp", "timestamp", null, false, CustomScalar.DATETIME, Collections.emptyList()),
                u.r_2.h("emailId", "emailId", null, false, Collections.emptyList()),
                u.r_2.h("buttonTitle", "buttonTitle", null, false, Collections.emptyList()),
        };

        final String typename;
        final VerifyEmailIcon icon;
        final String title;
        final String description;
        final String timestamp;
        final String emailId;
        final String buttonTitle;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public VerifyEmailItemMetadata2(String typename, VerifyEmailIcon icon, String title, String description,
                                        String timestamp, String emailId, String buttonTitle) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.icon = icon;
            this.title = title;
            this.description = w.r_2.b(description, "description == null");
            this.timestamp = w.r_2.b(timestamp, "timestamp == null");
            this.emailId = w.r_2.b(emailId, "emailId == null");
            this.buttonTitle = w.r_2.b(buttonTitle, "buttonTitle == null");
        }


        @Override
        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.a(FIELDS[1], icon != null ? icon.marshaller() : null);
                    writer.f(FIELDS[2], title);
                    writer.f(FIELDS[3], description);
                    writer.g((u.r_2.d) FIELDS[4], timestamp);
                    writer.f(FIELDS[5], emailId);
                    writer.f(FIELDS[6], buttonTitle);
                }
            };
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getTimestamp() {
            return timestamp;
        }


        public String getButtonTitle() {
            return buttonTitle;
        }


        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VerifyEmailItemMetadata2) {
                VerifyEmailItemMetadata2 that = (VerifyEmailItemMetadata2) o;
                return this.typename.equals(that.typename)
                        && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
                        && (this.title == null ? that.title == null : this.title.equals(that.title))
                        && this.description.equals(that.description)
                        && this.timestamp.equals(that.timestamp)
                        && this.emailId.equals(that.emailId)
                        && this.buttonTitle.equals(that.buttonTitle);
            }
            return false;
        }

        public String getEmailId() {
            return emailId;
        }

        public VerifyEmailIcon getIcon() {
            return icon;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (icon == null) ? 0 : icon.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= description.hashCode();
                h *= 1000003;
                h ^= timestamp.hashCode();
                h *= 1000003;
                h ^= emailId.hashCode();
                h *= 1000003;
                h ^= buttonTitle.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("AsVerifyEmailItemMetadata{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("icon=").append(icon).append(", ");
                sb.append("title=").append(title).append(", ");
                sb.append("description=").append(description).append(", ");
                sb.append("timestamp=").append(timestamp).append(", ");
                sb.append("emailId=").append(emailId).append(", ");
                sb.append("buttonTitle=").append(buttonTitle);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        public static final class VerifyEmailItemMetadataMapper implements w.m_2<VerifyEmailItemMetadata2> {
            final VerifyEmailIcon.VerifyEmailIconMapper verifyEmailIconMapper = new VerifyEmailIcon.VerifyEmailIconMapper();

            @Override
            public VerifyEmailItemMetadata2 a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final VerifyEmailIcon icon = reader.d(FIELDS[1], new w.o_2.c_2<VerifyEmailIcon>() {
                    @Override
                    public VerifyEmailIcon a(w.o_2 reader) {
                        return verifyEmailIconMapper.a(reader);
                    }
                });
                final String title = reader.h(FIELDS[2]);
                final String description = reader.h(FIELDS[3]);
                final String timestamp = (String) reader.b((u.r_2.d) FIELDS[4]);
                final String emailId = reader.h(FIELDS[5]);
                final String buttonTitle = reader.h(FIELDS[6]);
                return new VerifyEmailItemMetadata2(typename, icon, title, description, timestamp, emailId, buttonTitle);
            }
        }


    }

    public static class ShareActivityIcon {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        };

        final String typename;
        private final ShareActivityIconFragments fragments;


        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public ShareActivityIcon(String typename, ShareActivityIconFragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public ShareActivityIconFragments getFragments() {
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
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ShareActivityIcon) {
                ShareActivityIcon that = (ShareActivityIcon) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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


        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Icon5{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        public static final class ShareActivityIconMapper implements w.m_2<ShareActivityIcon> {
            final ShareActivityIconFragments.ShareActivityIconFragmentsMapper fragmentsMapper = new ShareActivityIconFragments.ShareActivityIconFragmentsMapper();

            @Override
            public ShareActivityIcon a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final ShareActivityIconFragments fragments = fragmentsMapper.a(reader);
                return new ShareActivityIcon(typename, fragments);
            }
        }


        public static class ShareActivityIconFragments {
            final ImageDetails imageDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;


            public ShareActivityIconFragments(ImageDetails imageDetails) {
                this.imageDetails = w.r_2.b(imageDetails, "imageDetails == null");
            }

            public ImageDetails getImageDetails() {
                return imageDetails;
            }


            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        final w.n_2 imageDetailsMarshaller = imageDetails.marshaller();
                        writer.c(imageDetailsMarshaller);
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ShareActivityIconFragments) {
                    ShareActivityIconFragments that = (ShareActivityIconFragments) o;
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

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("imageDetails=").append(imageDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }


            public static final class ShareActivityIconFragmentsMapper implements w.m_2<ShareActivityIconFragments> {
                static final u.r_2[] FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };

                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                @Override
                public ShareActivityIconFragments a(w.o_2 reader) {
                    final ImageDetails imageDetails = reader.c(FIELDS[0], new w.o_2.c_2<ImageDetails>() {
                        @Override
                        public ImageDetails a(w.o_2 reader) {
                            return imageDetailsMapper.a(reader);
                        }
                    });
                    return new ShareActivityIconFragments(imageDetails);
                }
            }
        }
    }

    public static class ShareActivityItemMetadata2 implements ItemMetadata {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.g("icon", "icon", null, true, Collections.emptyList()),
                u.r_2.h("title", "title", null, true, Collections.emptyList()),
                u.r_2.h("description", "description", null, false, Collections.emptyList()),
                u.r_2.b("timestamp", "timestamp", null, false, CustomScalar.DATETIME, Collections.emptyList()),
                u.r_2.h("shareableMessage", "shareableMessage", null, false, Collections.emptyList()),
                u.r_2.h("shareableURL", "shareableURL", null, false, Collections.emptyList()),
        };

        final String typename;
        final ShareActivityIcon icon;
        final String title;
        final String description;
        final String timestamp;
        final String shareableMessage;
        final String shareableURL;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public ShareActivityItemMetadata2(String typename, ShareActivityIcon icon, String title, String description,
                                          String timestamp, String shareableMessage, String shareableURL) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.icon = icon;
            this.title = title;
            this.description = w.r_2.b(description, "description == null");
            this.timestamp = w.r_2.b(timestamp, "timestamp == null");
            this.shareableMessage = w.r_2.b(shareableMessage, "shareableMessage == null");
            this.shareableURL = w.r_2.b(shareableURL, "shareableURL == null");
        }


        @Override
        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.a(FIELDS[1], icon != null ? icon.marshaller() : null);
                    writer.f(FIELDS[2], title);
                    writer.f(FIELDS[3], description);
                    writer.g((u.r_2.d) FIELDS[4], timestamp);
                    writer.f(FIELDS[5], shareableMessage);
                    writer.f(FIELDS[6], shareableURL);
                }
            };
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getTimestamp() {
            return timestamp;
        }


        public ShareActivityIcon getIcon() {
            return icon;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ShareActivityItemMetadata2) {
                ShareActivityItemMetadata2 that = (ShareActivityItemMetadata2) o;
                return this.typename.equals(that.typename)
                        && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
                        && (this.title == null ? that.title == null : this.title.equals(that.title))
                        && this.description.equals(that.description)
                        && this.timestamp.equals(that.timestamp)
                        && this.shareableMessage.equals(that.shareableMessage)
                        && this.shareableURL.equals(that.shareableURL);
            }
            return false;
        }

        public String getShareableMessage() {
            return shareableMessage;
        }

        public String getShareableUrl() {
            return shareableURL;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (icon == null) ? 0 : icon.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= description.hashCode();
                h *= 1000003;
                h ^= timestamp.hashCode();
                h *= 1000003;
                h ^= shareableMessage.hashCode();
                h *= 1000003;
                h ^= shareableURL.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("AsShareActivityItemMetadata{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("icon=").append(icon).append(", ");
                sb.append("title=").append(title).append(", ");
                sb.append("description=").append(description).append(", ");
                sb.append("timestamp=").append(timestamp).append(", ");
                sb.append("shareableMessage=").append(shareableMessage).append(", ");
                sb.append("shareableURL=").append(shareableURL);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        public static final class ShareActivityItemMetadataMapper implements w.m_2<ShareActivityItemMetadata2> {
            final ShareActivityIcon.ShareActivityIconMapper shareActivityIconMapper = new ShareActivityIcon.ShareActivityIconMapper();

            @Override
            public ShareActivityItemMetadata2 a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final ShareActivityIcon icon = reader.d(FIELDS[1], new w.o_2.c_2<ShareActivityIcon>() {
                    @Override
                    public ShareActivityIcon a(w.o_2 reader) {
                        return shareActivityIconMapper.a(reader);
                    }
                });
                final String title = reader.h(FIELDS[2]);
                final String description = reader.h(FIELDS[3]);
                final String timestamp = (String) reader.b((u.r_2.d) FIELDS[4]);
                final String shareableMessage = reader.h(FIELDS[5]);
                final String shareableURL = reader.h(FIELDS[6]);
                return new ShareActivityItemMetadata2(typename, icon, title, description, timestamp, shareableMessage, shareableURL);
            }

        }

    }

    public static class ShareMultiplierIcon {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        };

        final String typename;
        private final ShareMultiplierIconFragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public ShareMultiplierIcon(String typename, ShareMultiplierIconFragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public ShareMultiplierIconFragments getFragments() {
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
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ShareMultiplierIcon) {
                ShareMultiplierIcon that = (ShareMultiplierIcon) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Icon4{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        public static final class ShareMultiplierIconMapper implements w.m_2<ShareMultiplierIcon> {
            final ShareMultiplierIconFragments.ShareMultiplierIconFragmentsMapper fragmentsMapper = new ShareMultiplierIconFragments.ShareMultiplierIconFragmentsMapper();

            @Override
            public ShareMultiplierIcon a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final ShareMultiplierIconFragments fragments = fragmentsMapper.a(reader);
                return new ShareMultiplierIcon(typename, fragments);
            }
        }

        public static class ShareMultiplierIconFragments {
            final ImageDetails imageDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;


            public ShareMultiplierIconFragments(ImageDetails imageDetails) {
                this.imageDetails = w.r_2.b(imageDetails, "imageDetails == null");
            }

            public ImageDetails getImageDetails() {
                return imageDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        final w.n_2 imageDetailsMarshaller = imageDetails.marshaller();
                        writer.c(imageDetailsMarshaller);
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ShareMultiplierIconFragments) {
                    ShareMultiplierIconFragments that = (ShareMultiplierIconFragments) o;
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

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("imageDetails=").append(imageDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }


            public static final class ShareMultiplierIconFragmentsMapper implements w.m_2<ShareMultiplierIconFragments> {
                static final u.r_2[] FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };

                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                @Override
                public ShareMultiplierIconFragments a(w.o_2 reader) {
                    final ImageDetails imageDetails = reader.c(FIELDS[0], new w.o_2.c_2<ImageDetails>() {
                        @Override
                        public ImageDetails a(w.o_2 reader) {
                            return imageDetailsMapper.a(reader);
                        }
                    });
                    return new ShareMultiplierIconFragments(imageDetails);
                }
            }
        }
    }

    public static class ShareMultiplierItemMetadata2 implements ItemMetadata {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.g("icon", "icon", null, true, Collections.emptyList()),
                u.r_2.h("title", "title", null, true, Collections.emptyList()),
                u.r_2.h("description", "description", null, false, Collections.emptyList()),
                u.r_2.b("timestamp", "timestamp", null, false, CustomScalar.DATETIME, Collections.emptyList()),
                u.r_2.h("multiplierId", "multiplierId", null, false, Collections.emptyList()),
                u.r_2.h("shareableMessage", "shareableMessage", null, false, Collections.emptyList()),
                u.r_2.h("shareableURL", "shareableURL", null, false, Collections.emptyList()),
                u.r_2.h("buttonTitle", "buttonTitle", null, false, Collections.emptyList())
        };


        final String typename;
        final ShareMultiplierIcon icon;
        final String title;
        final String description;
        final String timestamp;
        final String multiplierId;
        final String shareableMessage;
        final String shareableURL;
        final String buttonTitle;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public ShareMultiplierItemMetadata2(String typename, ShareMultiplierIcon icon, String title, String description,
                                            String timestamp, String multiplierId, String shareableMessage, String shareableURL,
                                            String buttonTitle) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.icon = icon;
            this.title = title;
            this.description = w.r_2.b(description, "description == null");
            this.timestamp = w.r_2.b(timestamp, "timestamp == null");
            this.multiplierId = w.r_2.b(multiplierId, "multiplierId == null");
            this.shareableMessage = w.r_2.b(shareableMessage, "shareableMessage == null");
            this.shareableURL = w.r_2.b(shareableURL, "shareableURL == null");
            this.buttonTitle = w.r_2.b(buttonTitle, "buttonTitle == null");
        }


        @Override
        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.a(FIELDS[1], icon != null ? icon.marshaller() : null);
                    writer.f(FIELDS[2], title);
                    writer.f(FIELDS[3], description);
                    writer.g((u.r_2.d) FIELDS[4], timestamp);
                    writer.f(FIELDS[5], multiplierId);
                    writer.f(FIELDS[6], shareableMessage);
                    writer.f(FIELDS[7], shareableURL);
                    writer.f(FIELDS[8], buttonTitle);
                }
            };
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getTimestamp() {
            return timestamp;
        }


        public String getButtonTitle() {
            return buttonTitle;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ShareMultiplierItemMetadata2) {
                ShareMultiplierItemMetadata2 that = (ShareMultiplierItemMetadata2) o;
                return this.typename.equals(that.typename)
                        && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
                        && (this.title == null ? that.title == null : this.title.equals(that.title))
                        && this.description.equals(that.description)
                        && this.timestamp.equals(that.timestamp)
                        && this.multiplierId.equals(that.multiplierId)
                        && this.shareableMessage.equals(that.shareableMessage)
                        && this.shareableURL.equals(that.shareableURL)
                        && this.buttonTitle.equals(that.buttonTitle);
            }
            return false;
        }

        public ShareMultiplierIcon getIcon() {
            return icon;
        }

        public String getMultiplierId() {
            return multiplierId;
        }

        public String getShareableMessage() {
            return shareableMessage;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (icon == null) ? 0 : icon.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= description.hashCode();
                h *= 1000003;
                h ^= timestamp.hashCode();
                h *= 1000003;
                h ^= multiplierId.hashCode();
                h *= 1000003;
                h ^= shareableMessage.hashCode();
                h *= 1000003;
                h ^= shareableURL.hashCode();
                h *= 1000003;
                h ^= buttonTitle.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public String getShareableUrl() {
            return shareableURL;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("AsShareMultiplierItemMetadata{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("icon=").append(icon).append(", ");
                sb.append("title=").append(title).append(", ");
                sb.append("description=").append(description).append(", ");
                sb.append("timestamp=").append(timestamp).append(", ");
                sb.append("multiplierId=").append(multiplierId).append(", ");
                sb.append("shareableMessage=").append(shareableMessage).append(", ");
                sb.append("shareableURL=").append(shareableURL).append(", ");
                sb.append("buttonTitle=").append(buttonTitle);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        public static final class ShareMultiplierItemMetadataMapper implements w.m_2<ShareMultiplierItemMetadata2> {
            final ShareMultiplierIcon.ShareMultiplierIconMapper shareMultiplierIconMapper = new ShareMultiplierIcon.ShareMultiplierIconMapper();

            @Override
            public ShareMultiplierItemMetadata2 a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final ShareMultiplierIcon icon = reader.d(FIELDS[1], new w.o_2.c_2<ShareMultiplierIcon>() {
                    @Override
                    public ShareMultiplierIcon a(w.o_2 reader) {
                        return shareMultiplierIconMapper.a(reader);
                    }
                });
                final String title = reader.h(FIELDS[2]);
                final String description = reader.h(FIELDS[3]);
                final String timestamp = (String) reader.b((u.r_2.d) FIELDS[4]);
                final String multiplierId = reader.h(FIELDS[5]);
                final String shareableMessage = reader.h(FIELDS[6]);
                final String shareableURL = reader.h(FIELDS[7]);
                final String buttonTitle = reader.h(FIELDS[8]);
                return new ShareMultiplierItemMetadata2(typename, icon, title, description, timestamp, multiplierId,
                        shareableMessage, shareableURL, buttonTitle);
            }
        }
    }

    public static class LinkCardIcon {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        };

        final String typename;
        private final LinkCardIconFragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public LinkCardIcon(String typename, LinkCardIconFragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public LinkCardIconFragments getFragments() {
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
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LinkCardIcon) {
                LinkCardIcon that = (LinkCardIcon) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Icon3{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        public static final class LinkCardIconMapper implements w.m_2<LinkCardIcon> {
            final LinkCardIconFragments.LinkCardIconFragmentsMapper fragmentsMapper = new LinkCardIconFragments.LinkCardIconFragmentsMapper();

            @Override
            public LinkCardIcon a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final LinkCardIconFragments fragments = fragmentsMapper.a(reader);
                return new LinkCardIcon(typename, fragments);
            }
        }

        public static class LinkCardIconFragments {
            final ImageDetails imageDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;


            public LinkCardIconFragments(ImageDetails imageDetails) {
                this.imageDetails = w.r_2.b(imageDetails, "imageDetails == null");
            }

            public ImageDetails getImageDetails() {
                return imageDetails;
            }


            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        final w.n_2 imageDetailsMarshaller = imageDetails.marshaller();
                        writer.c(imageDetailsMarshaller);
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof LinkCardIconFragments) {
                    LinkCardIconFragments that = (LinkCardIconFragments) o;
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

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("imageDetails=").append(imageDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }


            public static final class LinkCardIconFragmentsMapper implements w.m_2<LinkCardIconFragments> {
                static final u.r_2[] FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };

                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();


                @Override
                public LinkCardIconFragments a(w.o_2 reader) {
                    final ImageDetails imageDetails = reader.c(FIELDS[0], new w.o_2.c_2<ImageDetails>() {
                        @Override
                        public ImageDetails a(w.o_2 reader) {
                            return imageDetailsMapper.a(reader);
                        }
                    });
                    return new LinkCardIconFragments(imageDetails);
                }
            }
        }
    }

    public static class LinkCardItemMetadata2 implements ItemMetadata {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.g("icon", "icon", null, true, Collections.emptyList()),
                u.r_2.h("title", "title", null, true, Collections.emptyList()),
                u.r_2.h("description", "description", null, false, Collections.emptyList()),
                u.r_2.b("timestamp", "timestamp", null, false, CustomScalar.DATETIME, Collections.emptyList()),
                u.r_2.h("buttonTitle", "buttonTitle", null, false, Collections.emptyList())
        };

        final String typename;
        final LinkCardIcon icon;
        final String title;
        final String description;
        final String timestamp;
        final String buttonTitle;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public LinkCardItemMetadata2(String typename, LinkCardIcon icon, String title, String description, String timestamp, String buttonTitle) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.icon = icon;
            this.title = title;
            this.description = w.r_2.b(description, "description == null");
            this.timestamp = w.r_2.b(timestamp, "timestamp == null");
            this.buttonTitle = w.r_2.b(buttonTitle, "buttonTitle == null");
        }


        @Override
        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.a(FIELDS[1], icon != null ? icon.marshaller() : null);
                    writer.f(FIELDS[2], title);
                    writer.f(FIELDS[3], description);
                    writer.g((u.r_2.d) FIELDS[4], timestamp);
                    writer.f(FIELDS[5], buttonTitle);
                }
            };
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getTimestamp() {
            return timestamp;
        }


        public String getButtonTitle() {
            return buttonTitle;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LinkCardItemMetadata2) {
                LinkCardItemMetadata2 that = (LinkCardItemMetadata2) o;
                return this.typename.equals(that.typename)
                        && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
                        && (this.title == null ? that.title == null : this.title.equals(that.title))
                        && this.description.equals(that.description)
                        && this.timestamp.equals(that.timestamp)
                        && this.buttonTitle.equals(that.buttonTitle);
            }
            return false;
        }

        public LinkCardIcon getIcon() {
            return icon;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (icon == null) ? 0 : icon.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= description.hashCode();
                h *= 1000003;
                h ^= timestamp.hashCode();
                h *= 1000003;
                h ^= buttonTitle.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("AsLinkCardItemMetadata{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("icon=").append(icon).append(", ");
                sb.append("title=").append(title).append(", ");
                sb.append("description=").append(description).append(", ");
                sb.append("timestamp=").append(timestamp).append(", ");
                sb.append("buttonTitle=").append(buttonTitle);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        public static final class LinkCardItemMetadataMapper implements w.m_2<LinkCardItemMetadata2> {
            final LinkCardIcon.LinkCardIconMapper linkCardIconMapper = new LinkCardIcon.LinkCardIconMapper();

            @Override
            public LinkCardItemMetadata2 a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final LinkCardIcon icon = reader.d(FIELDS[1], new w.o_2.c_2<LinkCardIcon>() {
                    @Override
                    public LinkCardIcon a(w.o_2 reader) {
                        return linkCardIconMapper.a(reader);
                    }
                });
                final String title = reader.h(FIELDS[2]);
                final String description = reader.h(FIELDS[3]);
                final String timestamp = (String) reader.b((u.r_2.d) FIELDS[4]);
                final String buttonTitle = reader.h(FIELDS[5]);
                return new LinkCardItemMetadata2(typename, icon, title, description, timestamp, buttonTitle);
            }

        }
    }

    public static class DeepLinkUrlAction {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        };

        final String typename;
        private final DeepLinkUrlActionFragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public DeepLinkUrlAction(String typename, DeepLinkUrlActionFragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public DeepLinkUrlActionFragments getFragments() {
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
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeepLinkUrlAction) {
                DeepLinkUrlAction that = (DeepLinkUrlAction) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("UrlAction1{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        public static final class DeepLinkUrlActionMapper implements w.m_2<DeepLinkUrlAction> {
            final DeepLinkUrlActionFragments.DeepLinkUrlActionFragmentsMapper fragmentsMapper = new DeepLinkUrlActionFragments.DeepLinkUrlActionFragmentsMapper();

            @Override
            public DeepLinkUrlAction a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final DeepLinkUrlActionFragments fragments = fragmentsMapper.a(reader);
                return new DeepLinkUrlAction(typename, fragments);
            }
        }


        public static class DeepLinkUrlActionFragments {
            final UrlActionDetails urlActionDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;


            public DeepLinkUrlActionFragments(UrlActionDetails urlActionDetails) {
                this.urlActionDetails = w.r_2.b(urlActionDetails, "urlActionDetails == null");
            }


            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        final w.n_2 urlActionDetailsMarshaller = urlActionDetails.marshaller();
                        writer.c(urlActionDetailsMarshaller);
                    }
                };
            }

            public UrlActionDetails getUrlActionDetails() {
                return urlActionDetails;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof DeepLinkUrlActionFragments) {
                    DeepLinkUrlActionFragments that = (DeepLinkUrlActionFragments) o;
                    return this.urlActionDetails.equals(that.urlActionDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= urlActionDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("urlActionDetails=").append(urlActionDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }


            public static final class DeepLinkUrlActionFragmentsMapper implements w.m_2<DeepLinkUrlActionFragments> {
                static final u.r_2[] FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };

                final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsMapper = new UrlActionDetails.UrlActionDetailsMapper();

                @Override
                public DeepLinkUrlActionFragments a(w.o_2 reader) {
                    final UrlActionDetails urlActionDetails = reader.c(FIELDS[0], new w.o_2.c_2<UrlActionDetails>() {
                        @Override
                        public UrlActionDetails a(w.o_2 reader) {
                            return urlActionDetailsMapper.a(reader);
                        }
                    });
                    return new DeepLinkUrlActionFragments(urlActionDetails);
                }
            }
        }
    }

    public static class DeepLinkIcon {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        };

        final String typename;
        private final DeepLinkIconFragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public DeepLinkIcon(String typename, DeepLinkIconFragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public DeepLinkIconFragments getFragments() {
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
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeepLinkIcon) {
                DeepLinkIcon that = (DeepLinkIcon) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Icon2{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        public static final class DeepLinkIconMapper implements w.m_2<DeepLinkIcon> {
            final DeepLinkIconFragments.DeepLinkIconFragmentsMapper fragmentsMapper = new DeepLinkIconFragments.DeepLinkIconFragmentsMapper();

            @Override
            public DeepLinkIcon a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final DeepLinkIconFragments fragments = fragmentsMapper.a(reader);
                return new DeepLinkIcon(typename, fragments);
            }
        }

        public static class DeepLinkIconFragments {
            final ImageDetails imageDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public DeepLinkIconFragments(ImageDetails imageDetails) {
                this.imageDetails = w.r_2.b(imageDetails, "imageDetails == null");
            }

            public ImageDetails getImageDetails() {
                return imageDetails;
            }


            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        final w.n_2 imageDetailsMarshaller = imageDetails.marshaller();
                        writer.c(imageDetailsMarshaller);
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof DeepLinkIconFragments) {
                    DeepLinkIconFragments that = (DeepLinkIconFragments) o;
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

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("imageDetails=").append(imageDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }


            public static final class DeepLinkIconFragmentsMapper implements w.m_2<DeepLinkIconFragments> {
                static final u.r_2[] FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };

                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();


                @Override
                public DeepLinkIconFragments a(w.o_2 reader) {
                    final ImageDetails imageDetails = reader.c(FIELDS[0], new w.o_2.c_2<ImageDetails>() {
                        @Override
                        public ImageDetails a(w.o_2 reader) {
                            return imageDetailsMapper.a(reader);
                        }
                    });
                    return new DeepLinkIconFragments(imageDetails);
                }
            }
        }
    }

    public static class DeepLinkItemMetadata implements ItemMetadata {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.g("icon", "icon", null, true, Collections.emptyList()),
                u.r_2.h("title", "title", null, true, Collections.emptyList()),
                u.r_2.h("description", "description", null, false, Collections.emptyList()),
                u.r_2.b("timestamp", "timestamp", null, false, CustomScalar.DATETIME, Collections.emptyList()),
                u.r_2.h("button", "button", null, true, Collections.emptyList()),
                u.r_2.g("urlAction", "urlAction", null, false, Collections.emptyList())
        };

        final String typename;
        final DeepLinkIcon icon;
        final String title;
        final String description;
        final String timestamp;
        final String button;
        final DeepLinkUrlAction urlAction;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public DeepLinkItemMetadata(String typename, DeepLinkIcon icon, String title, String description,
                                    String timestamp, String button, DeepLinkUrlAction urlAction) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.icon = icon;
            this.title = title;
            this.description = w.r_2.b(description, "description == null");
            this.timestamp = w.r_2.b(timestamp, "timestamp == null");
            this.button = button;
            this.urlAction = w.r_2.b(urlAction, "urlAction == null");
        }


        @Override
        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.a(FIELDS[1], icon != null ? icon.marshaller() : null);
                    writer.f(FIELDS[2], title);
                    writer.f(FIELDS[3], description);
                    writer.g((u.r_2.d) FIELDS[4], timestamp);
                    writer.f(FIELDS[5], button);
                    writer.a(FIELDS[6], urlAction.marshaller());
                }
            };
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getTimestamp() {
            return timestamp;
        }


        public String getButton() {
            return button;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeepLinkItemMetadata) {
                DeepLinkItemMetadata that = (DeepLinkItemMetadata) o;
                return this.typename.equals(that.typename)
                        && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
                        && (this.title == null ? that.title == null : this.title.equals(that.title))
                        && this.description.equals(that.description)
                        && this.timestamp.equals(that.timestamp)
                        && (this.button == null ? that.button == null : this.button.equals(that.button))
                        && this.urlAction.equals(that.urlAction);
            }
            return false;
        }

        public DeepLinkIcon getIcon() {
            return icon;
        }

        public DeepLinkUrlAction getUrlAction() {
            return urlAction;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (icon == null) ? 0 : icon.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= description.hashCode();
                h *= 1000003;
                h ^= timestamp.hashCode();
                h *= 1000003;
                h ^= (button == null) ? 0 : button.hashCode();
                h *= 1000003;
                h ^= urlAction.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("AsDeepLinkItemMetadata{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("icon=").append(icon).append(", ");
                sb.append("title=").append(title).append(", ");
                sb.append("description=").append(description).append(", ");
                sb.append("timestamp=").append(timestamp).append(", ");
                sb.append("button=").append(button).append(", ");
                sb.append("urlAction=").append(urlAction);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        public static final class DeepLinkItemMetadataMapper implements w.m_2<DeepLinkItemMetadata> {
            final DeepLinkIcon.DeepLinkIconMapper deepLinkIconMapper = new DeepLinkIcon.DeepLinkIconMapper();
            final DeepLinkUrlAction.DeepLinkUrlActionMapper deepLinkUrlActionMapper = new DeepLinkUrlAction.DeepLinkUrlActionMapper();


            @Override
            public DeepLinkItemMetadata a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final DeepLinkIcon icon = reader.d(FIELDS[1], new w.o_2.c_2<DeepLinkIcon>() {
                    @Override
                    public DeepLinkIcon a(w.o_2 reader) {
                        return deepLinkIconMapper.a(reader);
                    }
                });
                final String title = reader.h(FIELDS[2]);
                final String description = reader.h(FIELDS[3]);
                final String timestamp = (String) reader.b((u.r_2.d) FIELDS[4]);
                final String button = reader.h(FIELDS[5]);
                final DeepLinkUrlAction urlAction = reader.d(FIELDS[6], new w.o_2.c_2<DeepLinkUrlAction>() {
                    @Override
                    public DeepLinkUrlAction a(w.o_2 reader) {
                        return deepLinkUrlActionMapper.a(reader);
                    }
                });
                return new DeepLinkItemMetadata(typename, icon, title, description, timestamp, button, urlAction);
            }

        }
    }

    public static class CashBackLogo {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        };

        final String typename;
        private final CashBackLogoFragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public CashBackLogo(String typename, CashBackLogoFragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public CashBackLogoFragments getFragments() {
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
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CashBackLogo) {
                CashBackLogo that = (CashBackLogo) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Logo{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        public static final class CashBackLogoMapper implements w.m_2<CashBackLogo> {
            final CashBackLogoFragments.CashBackLogoFragmentsMapper fragmentsMapper = new CashBackLogoFragments.CashBackLogoFragmentsMapper();

            @Override
            public CashBackLogo a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final CashBackLogoFragments fragments = fragmentsMapper.a(reader);
                return new CashBackLogo(typename, fragments);
            }
        }

        public static class CashBackLogoFragments {
            final ImageDetails imageDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public CashBackLogoFragments(ImageDetails imageDetails) {
                this.imageDetails = w.r_2.b(imageDetails, "imageDetails == null");
            }

            public ImageDetails getImageDetails() {
                return imageDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        final w.n_2 imageDetailsMarshaller = imageDetails.marshaller();
                        writer.c(imageDetailsMarshaller);
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof CashBackLogoFragments) {
                    CashBackLogoFragments that = (CashBackLogoFragments) o;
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

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("imageDetails=").append(imageDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }


            public static final class CashBackLogoFragmentsMapper implements w.m_2<CashBackLogoFragments> {
                static final u.r_2[] FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };

                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                @Override
                public CashBackLogoFragments a(w.o_2 reader) {
                    final ImageDetails imageDetails = reader.c(FIELDS[0], new w.o_2.c_2<ImageDetails>() {
                        @Override
                        public ImageDetails a(w.o_2 reader) {
                            return imageDetailsMapper.a(reader);
                        }
                    });
                    return new CashBackLogoFragments(imageDetails);
                }
            }
        }
    }

    public static class CashBackUrlAction {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        };

        final String typename;
        private final CashBackUrlActionFragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public CashBackUrlAction(String typename, CashBackUrlActionFragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public CashBackUrlActionFragments getFragments() {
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
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CashBackUrlAction) {
                CashBackUrlAction that = (CashBackUrlAction) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("UrlAction{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        public static final class CashBackUrlActionMapper implements w.m_2<CashBackUrlAction> {
            final CashBackUrlActionFragments.CashBackUrlActionFragmentsMapper fragmentsMapper = new CashBackUrlActionFragments.CashBackUrlActionFragmentsMapper();

            @Override
            public CashBackUrlAction a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final CashBackUrlActionFragments fragments = fragmentsMapper.a(reader);
                return new CashBackUrlAction(typename, fragments);
            }
        }

        public static class CashBackUrlActionFragments {
            final UrlActionDetails urlActionDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public CashBackUrlActionFragments(UrlActionDetails urlActionDetails) {
                this.urlActionDetails = w.r_2.b(urlActionDetails, "urlActionDetails == null");
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        final w.n_2 urlActionDetailsMarshaller = urlActionDetails.marshaller();
                        writer.c(urlActionDetailsMarshaller);
                    }
                };
            }

            public UrlActionDetails getUrlActionDetails() {
                return urlActionDetails;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof CashBackUrlActionFragments) {
                    CashBackUrlActionFragments that = (CashBackUrlActionFragments) o;
                    return this.urlActionDetails.equals(that.urlActionDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= urlActionDetails.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("urlActionDetails=").append(urlActionDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }


            public static final class CashBackUrlActionFragmentsMapper implements w.m_2<CashBackUrlActionFragments> {
                static final u.r_2[] FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };

                final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsMapper = new UrlActionDetails.UrlActionDetailsMapper();

                @Override
                public CashBackUrlActionFragments a(w.o_2 reader) {
                    final UrlActionDetails urlActionDetails = reader.c(FIELDS[0], new w.o_2.c_2<UrlActionDetails>() {
                        @Override
                        public UrlActionDetails a(w.o_2 reader) {
                            return urlActionDetailsMapper.a(reader);
                        }
                    });
                    return new CashBackUrlActionFragments(urlActionDetails);
                }
            }
        }
    }

    public static class CashBackDetails {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.b("offerId", "offerId", null, true, CustomScalar.ID, Collections.emptyList()),
                u.r_2.h("title", "title", null, false, Collections.emptyList()),
                u.r_2.h("subtitle", "subtitle", null, false, Collections.emptyList()),
                u.r_2.h("body", "body", null, false, Collections.emptyList()),
                u.r_2.h("button", "button", null, false, Collections.emptyList()),
                u.r_2.g("urlAction", "urlAction", null, true, Collections.emptyList()),
                u.r_2.g("logo", "logo", null, false, Collections.emptyList())
        };

        final String typename;
        final String offerId;
        final String title;
        final String subtitle;
        final String body;
        final String button;
        final CashBackUrlAction urlAction;
        final CashBackLogo logo;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public CashBackDetails(String typename, String offerId, String title, String subtitle, String body,
                               String button, CashBackUrlAction urlAction, CashBackLogo logo) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.offerId = offerId;
            this.title = w.r_2.b(title, "title == null");
            this.subtitle = w.r_2.b(subtitle, "subtitle == null");
            this.body = w.r_2.b(body, "body == null");
            this.button = w.r_2.b(button, "button == null");
            this.urlAction = urlAction;
            this.logo = w.r_2.b(logo, "logo == null");
        }

        public String getBody() {
            return body;
        }

        public String getButton() {
            return button;
        }

        public CashBackLogo getLogo() {
            return logo;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.g((u.r_2.d) FIELDS[1], offerId);
                    writer.f(FIELDS[2], title);
                    writer.f(FIELDS[3], subtitle);
                    writer.f(FIELDS[4], body);
                    writer.f(FIELDS[5], button);
                    writer.a(FIELDS[6], urlAction != null ? urlAction.marshaller() : null);
                    writer.a(FIELDS[7], logo.marshaller());
                }
            };
        }

        public String getOfferId() {
            return offerId;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CashBackDetails) {
                CashBackDetails that = (CashBackDetails) o;
                return this.typename.equals(that.typename)
                        && (this.offerId == null ? that.offerId == null : this.offerId.equals(that.offerId))
                        && this.title.equals(that.title)
                        && this.subtitle.equals(that.subtitle)
                        && this.body.equals(that.body)
                        && this.button.equals(that.button)
                        && (this.urlAction == null ? that.urlAction == null : this.urlAction.equals(that.urlAction))
                        && this.logo.equals(that.logo);
            }
            return false;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public CashBackUrlAction getUrlAction() {
            return urlAction;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (offerId == null) ? 0 : offerId.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= subtitle.hashCode();
                h *= 1000003;
                h ^= body.hashCode();
                h *= 1000003;
                h ^= button.hashCode();
                h *= 1000003;
                h ^= (urlAction == null) ? 0 : urlAction.hashCode();
                h *= 1000003;
                h ^= logo.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Details{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("offerId=").append(offerId).append(", ");
                sb.append("title=").append(title).append(", ");
                sb.append("subtitle=").append(subtitle).append(", ");
                sb.append("body=").append(body).append(", ");
                sb.append("button=").append(button).append(", ");
                sb.append("urlAction=").append(urlAction).append(", ");
                sb.append("logo=").append(logo);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        public static final class CashBackDetailsMapper implements w.m_2<CashBackDetails> {
            final CashBackUrlAction.CashBackUrlActionMapper cashBackUrlActionMapper = new CashBackUrlAction.CashBackUrlActionMapper();
            final CashBackLogo.CashBackLogoMapper cashBackLogoMapper = new CashBackLogo.CashBackLogoMapper();

            @Override
            public CashBackDetails a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final String offerId = (String) reader.b((u.r_2.d) FIELDS[1]);
                final String title = reader.h(FIELDS[2]);
                final String subtitle = reader.h(FIELDS[3]);
                final String body = reader.h(FIELDS[4]);
                final String button = reader.h(FIELDS[5]);
                final CashBackUrlAction urlAction = reader.d(FIELDS[6], new w.o_2.c_2<CashBackUrlAction>() {
                    @Override
                    public CashBackUrlAction a(w.o_2 reader) {
                        return cashBackUrlActionMapper.a(reader);
                    }
                });
                final CashBackLogo logo = reader.d(FIELDS[7], new w.o_2.c_2<CashBackLogo>() {
                    @Override
                    public CashBackLogo a(w.o_2 reader) {
                        return cashBackLogoMapper.a(reader);
                    }
                });
                return new CashBackDetails(typename, offerId, title, subtitle, body, button, urlAction, logo);
            }
        }
    }

    public static class CashBackIcon {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        };

        final String typename;
        private final CashBackIconFragments fragments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public CashBackIcon(String typename, CashBackIconFragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public CashBackIconFragments getFragments() {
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
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CashBackIcon) {
                CashBackIcon that = (CashBackIcon) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Icon1{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        public static final class CashBackIconMapper implements w.m_2<CashBackIcon> {
            final CashBackIconFragments.CashBackIconFragmentsMapper fragmentsMapper = new CashBackIconFragments.CashBackIconFragmentsMapper();

            @Override
            public CashBackIcon a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final CashBackIconFragments fragments = fragmentsMapper.a(reader);
                return new CashBackIcon(typename, fragments);
            }
        }

        public static class CashBackIconFragments {
            final ImageDetails imageDetails;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public CashBackIconFragments(ImageDetails imageDetails) {
                this.imageDetails = w.r_2.b(imageDetails, "imageDetails == null");
            }

            public ImageDetails getImageDetails() {
                return imageDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        final w.n_2 imageDetailsMarshaller = imageDetails.marshaller();
                        writer.c(imageDetailsMarshaller);
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof CashBackIconFragments) {
                    CashBackIconFragments that = (CashBackIconFragments) o;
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

            @Override
            public String toString() {
                if (cachedToString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("imageDetails=").append(imageDetails);
                    sb.append("}");
                    cachedToString = sb.toString();
                }
                return cachedToString;
            }


            public static final class CashBackIconFragmentsMapper implements w.m_2<CashBackIconFragments> {
                static final u.r_2[] FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };

                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                @Override
                public CashBackIconFragments a(w.o_2 reader) {
                    final ImageDetails imageDetails = reader.c(FIELDS[0], new w.o_2.c_2<ImageDetails>() {
                        @Override
                        public ImageDetails a(w.o_2 reader) {
                            return imageDetailsMapper.a(reader);
                        }
                    });
                    return new CashBackIconFragments(imageDetails);
                }
            }
        }
    }

    public static class CashBackItemMetadata implements ItemMetadata {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.g("icon", "icon", null, true, Collections.emptyList()),
                u.r_2.h("title", "title", null, true, Collections.emptyList()),
                u.r_2.h("description", "description", null, false, Collections.emptyList()),
                u.r_2.b("timestamp", "timestamp", null, false, CustomScalar.DATETIME, Collections.emptyList()),
                u.r_2.h("button", "button", null, true, Collections.emptyList()),
                u.r_2.g("details", "details", null, false, Collections.emptyList())
        };

        final String typename;
        final CashBackIcon icon;
        final String title;
        final String description;
        final String timestamp;
        final String button;
        final CashBackDetails details;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public CashBackItemMetadata(String typename, CashBackIcon icon, String title, String description,
                                    String timestamp, String button, CashBackDetails details) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.icon = icon;
            this.title = title;
            this.description = w.r_2.b(description, "description == null");
            this.timestamp = w.r_2.b(timestamp, "timestamp == null");
            this.button = button;
            this.details = w.r_2.b(details, "details == null");
        }

        @Override
        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.a(FIELDS[1], icon != null ? icon.marshaller() : null);
                    writer.f(FIELDS[2], title);
                    writer.f(FIELDS[3], description);
                    writer.g((u.r_2.d) FIELDS[4], timestamp);
                    writer.f(FIELDS[5], button);
                    writer.a(FIELDS[6], details.marshaller());
                }
            };
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getTimestamp() {
            return timestamp;
        }

        public String getButton() {
            return button;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CashBackItemMetadata) {
                CashBackItemMetadata that = (CashBackItemMetadata) o;
                return this.typename.equals(that.typename)
                        && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
                        && (this.title == null ? that.title == null : this.title.equals(that.title))
                        && this.description.equals(that.description)
                        && this.timestamp.equals(that.timestamp)
                        && (this.button == null ? that.button == null : this.button.equals(that.button))
                        && this.details.equals(that.details);
            }
            return false;
        }

        public CashBackDetails getDetails() {
            return details;
        }

        public CashBackIcon getIcon() {
            return icon;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (icon == null) ? 0 : icon.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= description.hashCode();
                h *= 1000003;
                h ^= timestamp.hashCode();
                h *= 1000003;
                h ^= (button == null) ? 0 : button.hashCode();
                h *= 1000003;
                h ^= details.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("AsCashBackItemMetadata{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("icon=").append(icon).append(", ");
                sb.append("title=").append(title).append(", ");
                sb.append("description=").append(description).append(", ");
                sb.append("timestamp=").append(timestamp).append(", ");
                sb.append("button=").append(button).append(", ");
                sb.append("details=").append(details);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        public static final class CashBackItemMetadataMapper implements w.m_2<CashBackItemMetadata> {
            final CashBackIcon.CashBackIconMapper cashBackIconMapper = new CashBackIcon.CashBackIconMapper();
            final CashBackDetails.CashBackDetailsMapper cashBackDetailsMapper = new CashBackDetails.CashBackDetailsMapper();

            @Override
            public CashBackItemMetadata a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final CashBackIcon icon = reader.d(FIELDS[1], new w.o_2.c_2<CashBackIcon>() {
                    @Override
                    public CashBackIcon a(w.o_2 reader) {
                        return cashBackIconMapper.a(reader);
                    }
                });
                final String title = reader.h(FIELDS[2]);
                final String description = reader.h(FIELDS[3]);
                final String timestamp = (String) reader.b((u.r_2.d) FIELDS[4]);
                final String button = reader.h(FIELDS[5]);
                final CashBackDetails details = reader.d(FIELDS[6], new w.o_2.c_2<CashBackDetails>() {
                    @Override
                    public CashBackDetails a(w.o_2 reader) {
                        return cashBackDetailsMapper.a(reader);
                    }
                });
                return new CashBackItemMetadata(typename, icon, title, description, timestamp, button, details);
            }
        }
    }

    public interface ItemMetadata {


        w.n_2 marshaller();

        String getTitle();

        String getDescription();

        String getTimestamp();

        final class ItemMetadataMapper implements w.m_2<ItemMetadata> {
            static final u.r_2[] FIELDS = {
                    u.r_2.d("__typename", "__typename",
                            Arrays.asList(new u.r_2.c_2[]{u.r_2.c_2.b(new String[]{})})),
                    u.r_2.d("__typename", "__typename",
                            Arrays.asList(new u.r_2.c_2[]{u.r_2.c_2.b(new String[]{})})),
                    u.r_2.d("__typename", "__typename",
                            Arrays.asList(new u.r_2.c_2[]{u.r_2.c_2.b(new String[]{})})),
                    u.r_2.d("__typename", "__typename",
                            Arrays.asList(new u.r_2.c_2[]{u.r_2.c_2.b(new String[]{})})),
                    u.r_2.d("__typename", "__typename",
                            Arrays.asList(new u.r_2.c_2[]{u.r_2.c_2.b(new String[]{})})),
                    u.r_2.d("__typename", "__typename",
                            Arrays.asList(new u.r_2.c_2[]{u.r_2.c_2.b(new String[]{})}))
            };

            final CashBackItemMetadata.CashBackItemMetadataMapper cashBackMapper = new CashBackItemMetadata.CashBackItemMetadataMapper();
            final DeepLinkItemMetadata.DeepLinkItemMetadataMapper deepLinkMapper = new DeepLinkItemMetadata.DeepLinkItemMetadataMapper();
            final LinkCardItemMetadata2.LinkCardItemMetadataMapper linkCardMapper = new LinkCardItemMetadata2.LinkCardItemMetadataMapper();
            final ShareMultiplierItemMetadata2.ShareMultiplierItemMetadataMapper shareMultiplierMapper = new ShareMultiplierItemMetadata2.ShareMultiplierItemMetadataMapper();
            final ShareActivityItemMetadata2.ShareActivityItemMetadataMapper shareActivityMapper = new ShareActivityItemMetadata2.ShareActivityItemMetadataMapper();
            final VerifyEmailItemMetadata2.VerifyEmailItemMetadataMapper verifyEmailMapper = new VerifyEmailItemMetadata2.VerifyEmailItemMetadataMapper();

            final ActivityItemMetadata2.ActivityItemMetadataMapper activityItemMapper = new ActivityItemMetadata2.ActivityItemMetadataMapper();


            @Override
            public ItemMetadata a(w.o_2 reader) {
                final CashBackItemMetadata cashBackMetadata = reader.c(FIELDS[0], new w.o_2.c_2<CashBackItemMetadata>() {
                    @Override
                    public CashBackItemMetadata a(w.o_2 reader) {
                        return cashBackMapper.a(reader);
                    }
                });

                if (cashBackMetadata != null) {
                    return cashBackMetadata;
                }
                final DeepLinkItemMetadata deepLinkMetadata = reader.c(FIELDS[1], new w.o_2.c_2<DeepLinkItemMetadata>() {
                    @Override
                    public DeepLinkItemMetadata a(w.o_2 reader) {
                        return deepLinkMapper.a(reader);
                    }
                });
                if (deepLinkMetadata != null) {
                    return deepLinkMetadata;
                }
                final LinkCardItemMetadata2 linkCardMetadata = reader.c(FIELDS[2], new w.o_2.c_2<LinkCardItemMetadata2>() {
                    @Override
                    public LinkCardItemMetadata2 a(w.o_2 reader) {
                        return linkCardMapper.a(reader);
                    }
                });
                if (linkCardMetadata != null) {
                    return linkCardMetadata;
                }

                final ShareMultiplierItemMetadata2 shareMultiplierMetadata = reader.c(FIELDS[3], new w.o_2.c_2<ShareMultiplierItemMetadata2>() {
                    @Override
                    public ShareMultiplierItemMetadata2 a(w.o_2 reader) {
                        return shareMultiplierMapper.a(reader);
                    }
                });

                if (shareMultiplierMetadata != null) {
                    return shareMultiplierMetadata;
                }

                final ShareActivityItemMetadata2 shareActivityMetadata = reader.c(FIELDS[4], new w.o_2.c_2<ShareActivityItemMetadata2>() {
                    @Override
                    public ShareActivityItemMetadata2 a(w.o_2 reader) {
                        return shareActivityMapper.a(reader);
                    }
                });

                if (shareActivityMetadata != null) {
                    return shareActivityMetadata;
                }

                final VerifyEmailItemMetadata2 verifyEmailMetadata = reader.c(FIELDS[5], new w.o_2.c_2<VerifyEmailItemMetadata2>() {
                    @Override
                    public VerifyEmailItemMetadata2 a(w.o_2 reader) {
                        return verifyEmailMapper.a(reader);
                    }
                });

                if (verifyEmailMetadata != null) {
                    return verifyEmailMetadata;
                }


                return activityItemMapper.a(reader);
            }
        }
    }

    public static class ActivityResult {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.b("itemId", "itemId", null, false, CustomScalar.ID, Collections.emptyList()),
                u.r_2.g("metadata", "metadata", null, false, Collections.emptyList())
        };

        final String typename;
        final String itemId;
        final ItemMetadata metadata;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public ActivityResult(String typename, String itemId, ItemMetadata metadata) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.itemId = w.r_2.b(itemId, "itemId == null");
            this.metadata = w.r_2.b(metadata, "metadata == null");
        }


        public String getItemId() {
            return itemId;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.g((u.r_2.d) FIELDS[1], itemId);
                    writer.a(FIELDS[2], metadata.marshaller());
                }
            };
        }


        public ItemMetadata getMetadata() {
            return metadata;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivityResult) {
                ActivityResult that = (ActivityResult) o;
                return this.typename.equals(that.typename)
                        && this.itemId.equals(that.itemId)
                        && this.metadata.equals(that.metadata);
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
                h ^= itemId.hashCode();
                h *= 1000003;
                h ^= metadata.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Result{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("itemId=").append(itemId).append(", ");
                sb.append("metadata=").append(metadata);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        public static final class ActivityResultMapper implements w.m_2<ActivityResult> {
            final ItemMetadata.ItemMetadataMapper itemMetadataMapper = new ItemMetadata.ItemMetadataMapper();

            @Override
            public ActivityResult a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final String itemId = (String) reader.b((u.r_2.d) FIELDS[1]);
                final ItemMetadata metadata = reader.d(FIELDS[2], new w.o_2.c_2<ItemMetadata>() {
                    @Override
                    public ItemMetadata a(w.o_2 reader) {
                        return itemMetadataMapper.a(reader);
                    }
                });
                return new ActivityResult(typename, itemId, metadata);

            }
        }
    }

    public static class ActivityItems {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.f("results", "results", null, false, Collections.emptyList()),
                u.r_2.g("pagination", "pagination", null, false, Collections.emptyList())
        };

        final String typename;
        final List<ActivityResult> results;
        final ActivityPagination pagination;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        public ActivityItems(String typename, List<ActivityResult> results, ActivityPagination pagination) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.results = w.r_2.b(results, "results == null");
            this.pagination = w.r_2.b(pagination, "pagination == null");
        }


        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.e(FIELDS[1], results, new w.p_2.b_2() {
                        @Override
                        public void a(List items, w.p_2.a_2 listItemWriter) {
                            for (ActivityResult result : (List<ActivityResult>) items) {
                                listItemWriter.d(result.marshaller());
                            }
                        }
                    });
                    writer.a(FIELDS[2], pagination.marshaller());
                }
            };
        }


        public ActivityPagination getPagination() {
            return pagination;
        }

        public List<ActivityResult> getResults() {
            return results;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivityItems) {
                ActivityItems that = (ActivityItems) o;
                return this.typename.equals(that.typename)
                        && this.results.equals(that.results)
                        && this.pagination.equals(that.pagination);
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
                h ^= results.hashCode();
                h *= 1000003;
                h ^= pagination.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Items{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("results=").append(results).append(", ");
                sb.append("pagination=").append(pagination);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        public static final class ActivityItemsMapper implements w.m_2<ActivityItems> {
            final ActivityResult.ActivityResultMapper activityResultMapper = new ActivityResult.ActivityResultMapper();
            final ActivityPagination.ActivityPaginationMapper activityPaginationMapper = new ActivityPagination.ActivityPaginationMapper();

            @Override
            public ActivityItems a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final List<ActivityResult> results = reader.f(FIELDS[1], new w.o_2.b_2<ActivityResult>() {
                    @Override
                    public ActivityResult a(w.o_2.a_2 listItemReader) {
                        return listItemReader.b(new w.o_2.c_2<ActivityResult>() {
                            @Override
                            public ActivityResult a(w.o_2 reader) {
                                return activityResultMapper.a(reader);
                            }
                        });
                    }
                });
                final ActivityPagination pagination = reader.d(FIELDS[2], new w.o_2.c_2<ActivityPagination>() {
                    @Override
                    public ActivityPagination a(w.o_2 reader) {
                        return activityPaginationMapper.a(reader);
                    }
                });
                return new ActivityItems(typename, results, pagination);
            }
        }
    }

    public static class ActivityField {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.a("unreadMessages", "unreadMessages", null, false, Collections.emptyList()),
                u.r_2.g("items", "items", new w.q_2(2)
                        .b("limit", new w.q_2(2)
                                .b("kind", "Variable")
                                .b("variableName", "limit")
                                .a())
                        .b("cursor", new w.q_2(2)
                                .b("kind", "Variable")
                                .b("variableName", "cursor")
                                .a())
                        .a(), false, Collections.emptyList()
                )
        };

        final String typename;
        final boolean unreadMessages;
        final ActivityItems items;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public ActivityField(String typename, boolean unreadMessages, ActivityItems items) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.unreadMessages = unreadMessages;
            this.items = w.r_2.b(items, "items == null");
        }

        public ActivityItems getItems() {
            return items;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.d(FIELDS[1], unreadMessages);
                    writer.a(FIELDS[2], items.marshaller());
                }
            };
        }

        public boolean getUnreadMessages() {
            return unreadMessages;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivityField) {
                ActivityField that = (ActivityField) o;
                return this.typename.equals(that.typename)
                        && this.unreadMessages == that.unreadMessages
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
                h ^= Boolean.valueOf(unreadMessages).hashCode();
                h *= 1000003;
                h ^= items.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Activity{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("unreadMessages=").append(unreadMessages).append(", ");
                sb.append("items=").append(items);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        public static final class ActivityFieldMapper implements w.m_2<ActivityField> {
            final ActivityItems.ActivityItemsMapper activityItemsMapper = new ActivityItems.ActivityItemsMapper();

            @Override
            public ActivityField a(w.o_2 reader) {
                final String typename = reader.h(FIELDS[0]);
                final boolean unreadMessages = reader.e(FIELDS[1]);
                final ActivityItems items = reader.d(FIELDS[2], new w.o_2.c_2<ActivityItems>() {
                    @Override
                    public ActivityItems a(w.o_2 reader) {
                        return activityItemsMapper.a(reader);
                    }
                });
                return new ActivityField(typename, unreadMessages, items);
            }
        }
    }


    public static class ActivitiesData implements u.n_2.b_2 {
        static final u.r_2[] FIELDS = {
                u.r_2.g("activity", "activity", null, false, Collections.emptyList())
        };

        final ActivityField activity;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public ActivitiesData(ActivityField activity) {
            this.activity = w.r_2.b(activity, "activity == null");
        }

        @Override
        public w.n_2 a() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.a(FIELDS[0], activity.marshaller());
                }
            };
        }

        public ActivityField getActivity() {
            return activity;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivitiesData) {
                ActivitiesData that = (ActivitiesData) o;
                return this.activity.equals(that.activity);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= activity.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder("Data{");
                sb.append("activity=").append(activity);
                sb.append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        public static final class ActivitiesDataMapper implements w.m_2<ActivitiesData> {
            final ActivityField.ActivityFieldMapper activityFieldMapper = new ActivityField.ActivityFieldMapper();

            @Override
            public ActivitiesData a(w.o_2 reader) {
                final ActivityField activity = reader.d(FIELDS[0], new w.o_2.c_2<ActivityField>() {
                    @Override
                    public ActivityField a(w.o_2 reader) {
                        return activityFieldMapper.a(reader);
                    }
                });
                return new ActivitiesData(activity);
            }
        }
    }

    public static final class ActivitiesVariables extends u.n_2.c_2 {
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final int limit;
        private final u.k_2<String> cursor;

        ActivitiesVariables(int limit, u.k_2<String> cursor) {
            this.limit = limit;
            this.cursor = cursor;
            this.valueMap.put("limit", limit);

            if (cursor.b) {
                this.valueMap.put("cursor", cursor.a);
            }
        }

        @Override
        public w.f_2 b() {
            return new w.f_2() {
                @Override
                public void a(w.g_2 writer) throws IOException {
                    writer.e("limit", ActivitiesVariables.this.limit);
                    if (ActivitiesVariables.this.cursor.b) {
                        writer.f("cursor", (String) ActivitiesVariables.this.cursor.a);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
