/*
 * Holds an immutable image card item from a GraphQL response and converts it to and from the
 * response form: a typename, a custom-scalar id, an optional list of analytics objects, a required
 * icon and an optional URL action. ContentFeedItemCardImageDetailsMapper reads the five FIELDS
 * entries in order and hands each nested object to its own mapper. Analytic2, Icon and UrlAction2
 * each read their typename, then pass the same reader to a fragment mapper wrapping
 * AnalyticPropertyDetails, ImageDetails or UrlActionDetails. Marshallers write the same fields
 * back in the same order. equals and hashCode handle the two nullable fields explicitly, and each
 * non-mapper class caches its hash and string lazily.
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

public class ContentFeedItemCardImageDetails {
    final String typename;
    final String id;
    /**
     * May be null: FIELDS marks analytics optional and the constructor stores it unchecked. equals
     * and hashCode keep null and an empty list apart.
     */
    final List<Analytic2> analytics;
    final Icon icon;
    /**
     * May be null for the same reason as analytics. The marshaller then writes a null object, and
     * equals treats two nulls as equal.
     */
    final UrlAction2 urlAction;
    /**
     * Lazy caches that rely on every value field being final.
     */
    private transient volatile String cachedToString;
    private transient volatile boolean hashCodeMemoized;
    private transient volatile int cachedHashCode;
    // Response fields in the order the mapper reads and the marshaller writes them.
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
            ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),
            ResponseField.forObject("icon", "icon", null, false, Collections.emptyList()),
            ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList())};
    /**
     * typename, id and icon must be non-null and are checked. analytics and urlAction are accepted
     * as null to match their optional FIELDS entries.
     */
    public ContentFeedItemCardImageDetails(String typename, String id, List<Analytic2> analytics, Icon icon, UrlAction2 urlAction) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.analytics = analytics;
        this.icon = Utils.checkNotNull(icon, "icon == null");
        this.urlAction = urlAction;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<Analytic2> getAnalytics() {
        return this.analytics;
    }

    public Icon getIcon() {
        return this.icon;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Builds a new marshaller on each call. It writes FIELDS[0] to FIELDS[4] in array order, the
     * same order the mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                ResponseField[] fields = ContentFeedItemCardImageDetails.FIELDS;
                writer.writeString(fields[0], ContentFeedItemCardImageDetails.this.typename);
                // The cast requires FIELDS[1] to stay of that type. The id entry carries
                // CustomScalar.ID, and the mapper makes the same cast when reading.
                writer.writeCustom((ResponseField.CustomTypeField) fields[1], ContentFeedItemCardImageDetails.this.id);
                // The list writer receives the stored list and writes each element as an object
                // through that element's own marshaller, keeping list order.
                writer.writeList(fields[2], ContentFeedItemCardImageDetails.this.analytics, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        // Each element must be non-null, since its marshaller is called directly.
                        for (Analytic2 analytic : (List<Analytic2>) items) {
                            listItemWriter.writeObject(analytic.marshaller());
                        }
                    }
                });
                // icon is required, so its marshaller is called without a null check.
                writer.writeObject(fields[3], ContentFeedItemCardImageDetails.this.icon.marshaller());
                ResponseField responseField = fields[4];
                UrlAction2 urlAction = ContentFeedItemCardImageDetails.this.urlAction;
                // Passes null when there is no URL action, so the optional field is written as
                // null instead of calling a marshaller on a null reference.
                writer.writeObject(responseField, urlAction != null ? urlAction.marshaller() : null);
            }
        };
    }

    public UrlAction2 getUrlAction() {
        return this.urlAction;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContentFeedItemCardImageDetails)) {
            return false;
        }
        ContentFeedItemCardImageDetails contentFeedItemCardImageDetails = (ContentFeedItemCardImageDetails) obj;
        // The required fields are compared first with plain equals, because the constructor
        // guarantees they are non-null.
        if (!this.typename.equals(contentFeedItemCardImageDetails.typename) || !this.id.equals(contentFeedItemCardImageDetails.id)) {
            return false;
        }
        List<Analytic2> analytics = this.analytics;
        // Null-aware comparison: two null lists match, but null against any list, even an empty
        // one, does not. Non-null lists compare element by element through Analytic2.equals.
        if ((analytics == null ? contentFeedItemCardImageDetails.analytics != null : !analytics.equals(contentFeedItemCardImageDetails.analytics)) || !this.icon.equals(contentFeedItemCardImageDetails.icon)) {
            return false;
        }
        UrlAction2 urlAction = this.urlAction;
        UrlAction2 otherUrlAction = contentFeedItemCardImageDetails.urlAction;
        // The optional urlAction uses the same null-aware rule.
        if (urlAction == null ? otherUrlAction != null : !urlAction.equals(otherUrlAction)) {
            return false;
        }
        return true;
    }

    // Computed once and cached; null optional fields count as 0.
    @Override
    public int hashCode() {
        if (!this.hashCodeMemoized) {
            // The running hash starts from typename and id, each XORed in and then multiplied by
            // 1000003 with wrapping int arithmetic.
            int hash = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003;
            List<Analytic2> analytics = this.analytics;
            // A null analytics list contributes 0, while an empty list contributes 1, the List
            // hash of no elements. The two states therefore hash differently, just as equals tells
            // them apart.
            int hashWithIcon = (((hash ^ (analytics == null ? 0 : analytics.hashCode())) * 1000003) ^ this.icon.hashCode()) * 1000003;
            UrlAction2 urlAction = this.urlAction;
            // A missing urlAction contributes 0, so the hash is then hashWithIcon itself. The
            // icon's hash was already mixed in before the last multiply.
            this.cachedHashCode = hashWithIcon ^ (urlAction != null ? urlAction.hashCode() : 0);
            this.hashCodeMemoized = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        // Nullable fields print as the text null through string concatenation.
        if (this.cachedToString == null) {
            this.cachedToString = "ContentFeedItemCardImageDetails{__typename=" + this.typename + ", id=" + this.id + ", analytics=" + this.analytics + ", icon=" + this.icon + ", urlAction=" + this.urlAction + "}";
        }
        return this.cachedToString;
    }

    public static final class ContentFeedItemCardImageDetailsMapper implements ResponseFieldMapper<ContentFeedItemCardImageDetails> {
        /**
         * The three nested mappers are built once and shared by all map calls on this instance.
         */
        final Analytic2.AnalyticMapper analyticMapper = new Analytic2.AnalyticMapper();
        final Icon.IconMapper iconMapper = new Icon.IconMapper();
        final UrlAction2.UrlActionMapper urlActionMapper = new UrlAction2.UrlActionMapper();

        @Override
        public ContentFeedItemCardImageDetails map(ResponseReader responseReader) {
            ResponseField[] fields = ContentFeedItemCardImageDetails.FIELDS;
            // Arguments evaluate left to right, so the reader consumes FIELDS[0] to FIELDS[4] in
            // array order. The id comes back through readCustomType and is cast to String, so the
            // CustomScalar.ID adapter must yield a String.
            return new ContentFeedItemCardImageDetails(responseReader.readString(fields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) fields[1]), responseReader.readList(fields[2], new ResponseReader.ListReader<Analytic2>() {
                @Override
                public Analytic2 read(ResponseReader.ListItemReader listItemReader) {
                    // The ListReader is called once per element, and each item is read as an
                    // object and passed to the shared AnalyticMapper.
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic2>() {
                        @Override
                        public Analytic2 read(ResponseReader reader) {
                            // Each item gets its own nested reader, while the mapper instance is
                            // shared across items.
                            return analyticMapper.map(reader);
                        }
                    });
                }
            }), responseReader.readObject(fields[3], new ResponseReader.ObjectReader<Icon>() {
                @Override
                public Icon read(ResponseReader reader) {
                    return iconMapper.map(reader);
                }
            }), responseReader.readObject(fields[4], new ResponseReader.ObjectReader<UrlAction2>() {
                // The constructor accepts a null result for this optional field.
                @Override
                public UrlAction2 read(ResponseReader reader) {
                    return urlActionMapper.map(reader);
                }
            }));
        }
    }

    /**
     * Wraps one analytics entry: a typename plus an AnalyticPropertyDetails fragment, written and
     * read at the same level as the typename.
     */
    public static class Analytic2 {
        final String typename;
        private final AnalyticFragments fragments;
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile int cachedHashCode;
        /**
         * Only index 0 is read or written.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public Analytic2(String typename, AnalyticFragments analyticFragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(analyticFragments, "fragments == null");
        }

        public AnalyticFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Analytic2.FIELDS[0], Analytic2.this.typename);
                    // The fragment's fields go into the same writer after __typename, so no nested
                    // key is produced.
                    Analytic2.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Analytic2)) {
                return false;
            }
            Analytic2 that = (Analytic2) obj;
            // Both fields are non-null by construction, so plain equals is enough.
            return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Analytic{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        /**
         * Carries the single fragment spread into an analytics entry; equality and hashing depend
         * on it alone.
         */
        public static class AnalyticFragments {
            final AnalyticPropertyDetails analyticPropertyDetails;
            private transient volatile String cachedToString;
            private transient volatile boolean hashCodeMemoized;
            private transient volatile int cachedHashCode;

            public AnalyticFragments(AnalyticPropertyDetails analyticPropertyDetails) {
                this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
            }

            public AnalyticPropertyDetails getAnalyticPropertyDetails() {
                return this.analyticPropertyDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The fragment writes its own fields into the enclosing object.
                        writer.writeFragment(AnalyticFragments.this.analyticPropertyDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof AnalyticFragments)) {
                    return false;
                }
                return this.analyticPropertyDetails.equals(((AnalyticFragments) obj).analyticPropertyDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // XOR with 1000003; a fragment hash of 0 yields 1000003.
                    this.cachedHashCode = this.analyticPropertyDetails.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{analyticPropertyDetails=" + this.analyticPropertyDetails + "}";
                }
                return this.cachedToString;
            }

            public static final class AnalyticFragmentsMapper implements ResponseFieldMapper<AnalyticFragments> {
                /**
                 * Descriptor passed to readFragment, keyed on __typename like the other fragment
                 * mappers here.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsMapper = new AnalyticPropertyDetails.Mapper();

                @Override
                public AnalyticFragments map(ResponseReader responseReader) {
                    // The callback builds AnalyticPropertyDetails from the reader that
                    // readFragment provides. The constructor rejects a null result.
                    return new AnalyticFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                        @Override
                        public AnalyticPropertyDetails read(ResponseReader reader) {
                            return AnalyticFragmentsMapper.this.analyticPropertyDetailsMapper.map(reader);
                        }
                    }));
                }
            }
        }

        public static final class AnalyticMapper implements ResponseFieldMapper<Analytic2> {
            final AnalyticFragments.AnalyticFragmentsMapper fragmentsMapper = new AnalyticFragments.AnalyticFragmentsMapper();

            @Override
            public Analytic2 map(ResponseReader responseReader) {
                // The typename is read before the fragment mapper uses the same reader, mirroring
                // the write order in Analytic2's marshaller.
                return new Analytic2(responseReader.readString(Analytic2.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }
    }

    /**
     * Required image of the card: a typename plus an ImageDetails fragment, with the same flat
     * read and write as Analytic2.
     */
    public static class Icon {
        final String typename;
        private final IconFragments fragments;
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile int cachedHashCode;
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public Icon(String typename, IconFragments iconFragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(iconFragments, "fragments == null");
        }

        public IconFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Icon.FIELDS[0], Icon.this.typename);
                    // The typename first, then the ImageDetails fields into the same writer.
                    Icon.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Icon)) {
                return false;
            }
            Icon icon = (Icon) obj;
            return this.typename.equals(icon.typename) && this.fragments.equals(icon.fragments);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Icon{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        /**
         * Holds the ImageDetails fragment; its equality and hash depend only on that value.
         */
        public static class IconFragments {
            final ImageDetails imageDetails;
            private transient volatile String cachedToString;
            private transient volatile boolean hashCodeMemoized;
            private transient volatile int cachedHashCode;

            public IconFragments(ImageDetails imageDetails) {
                this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
            }

            public ImageDetails getImageDetails() {
                return this.imageDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(IconFragments.this.imageDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof IconFragments)) {
                    return false;
                }
                return this.imageDetails.equals(((IconFragments) obj).imageDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Example: an ImageDetails hash of 5 gives 5 ^ 1000003 = 1000006.
                    this.cachedHashCode = this.imageDetails.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{imageDetails=" + this.imageDetails + "}";
                }
                return this.cachedToString;
            }

            public static final class IconFragmentsMapper implements ResponseFieldMapper<IconFragments> {
                /**
                 * Fragment descriptor keyed on __typename.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                @Override
                public IconFragments map(ResponseReader responseReader) {
                    // readFragment supplies the reader, and the shared ImageDetailsMapper turns it
                    // into ImageDetails.
                    return new IconFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader reader) {
                            return IconFragmentsMapper.this.imageDetailsMapper.map(reader);
                        }
                    }));
                }
            }
        }

        /**
         * Holds one fragment mapper, built at construction and reused.
         */
        public static final class IconMapper implements ResponseFieldMapper<Icon> {
            final IconFragments.IconFragmentsMapper fragmentsMapper = new IconFragments.IconFragmentsMapper();

            @Override
            public Icon map(ResponseReader responseReader) {
                // Reads __typename, then the fragment from the same reader.
                return new Icon(responseReader.readString(Icon.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }
    }

    /**
     * Optional URL action of the card: a typename plus a UrlActionDetails fragment, read and
     * written flat like Icon.
     */
    public static class UrlAction2 {
        final String typename;
        private final UrlActionFragments fragments;
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile int cachedHashCode;
        /**
         * Only index 0 is used by the marshaller and UrlActionMapper.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public UrlAction2(String typename, UrlActionFragments urlActionFragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(urlActionFragments, "fragments == null");
        }

        public UrlActionFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(UrlAction2.FIELDS[0], UrlAction2.this.typename);
                    // Same ordering as the other wrappers: the typename, then the fragment fields
                    // into this writer.
                    UrlAction2.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UrlAction2)) {
                return false;
            }
            UrlAction2 that = (UrlAction2) obj;
            return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Computed once; the flag, not a zero check, marks the hash as cached.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "UrlAction{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        /**
         * Holds the UrlActionDetails fragment; equality and hash rest on it alone.
         */
        public static class UrlActionFragments {
            final UrlActionDetails urlActionDetails;
            private transient volatile String cachedToString;
            private transient volatile boolean hashCodeMemoized;
            private transient volatile int cachedHashCode;

            public UrlActionFragments(UrlActionDetails urlActionDetails) {
                this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the UrlActionDetails output into the enclosing
                        // object.
                        writer.writeFragment(UrlActionFragments.this.urlActionDetails.marshaller());
                    }
                };
            }

            public UrlActionDetails getUrlActionDetails() {
                return this.urlActionDetails;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof UrlActionFragments)) {
                    return false;
                }
                return this.urlActionDetails.equals(((UrlActionFragments) obj).urlActionDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    this.cachedHashCode = this.urlActionDetails.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{urlActionDetails=" + this.urlActionDetails + "}";
                }
                return this.cachedToString;
            }

            public static final class UrlActionFragmentsMapper implements ResponseFieldMapper<UrlActionFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once with the mapper and reused for every UrlActionDetails read.
                 */
                final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsMapper = new UrlActionDetails.UrlActionDetailsMapper();

                @Override
                public UrlActionFragments map(ResponseReader responseReader) {
                    // readFragment hands its reader to the shared mapper, and a null result fails
                    // the constructor check.
                    return new UrlActionFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        @Override
                        public UrlActionDetails read(ResponseReader reader) {
                            return UrlActionFragmentsMapper.this.urlActionDetailsMapper.map(reader);
                        }
                    }));
                }
            }
        }

        public static final class UrlActionMapper implements ResponseFieldMapper<UrlAction2> {
            final UrlActionFragments.UrlActionFragmentsMapper fragmentsMapper = new UrlActionFragments.UrlActionFragmentsMapper();

            @Override
            public UrlAction2 map(ResponseReader responseReader) {
                // The typename, then the fragment, read from one reader in the order UrlAction2's
                // marshaller writes them.
                return new UrlAction2(responseReader.readString(UrlAction2.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }
    }
}
