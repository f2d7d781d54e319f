/*
 * Models a content-feed search bar: required __typename, id and feedValueTitle, plus an optional
 * analytics list, optional placeholder text and an optional URL action. The mapper reads the
 * scalars by FIELDS index and delegates each list item to an AnalyticMapper and the url action to
 * a UrlActionMapper. Each of those reads a __typename and then, through its Fragments.Companion, a
 * fragment on the same response object. Marshalling mirrors this: each level writes its __typename
 * and then lets its fragment write into the same writer. equals and hashCode treat the three
 * optional fields as null-aware and fold a null into the hash as 0.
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

public class ContentFeedItemSearchBarDetails {
    /**
     * The fourth argument marks optionality: analytics, feedPlaceholder and urlAction are true
     * (may be absent), matching the constructor, which does not null-check them. The id is read
     * through the custom ID scalar, and the code expects it to come back as a String.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forString("feedPlaceholder", "feedPlaceholder", null, true, Collections.emptyList()), ResponseField.forString("feedValueTitle", "feedValueTitle", null, false, Collections.emptyList()), ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList())};
    final String typename;
    final String id;
    final List<Analytic2> analytics;
    final String feedPlaceholder;
    final String feedValueTitle;
    final UrlAction2 urlAction;
    // toString and hashCode are computed once and cached
    private transient volatile String toString;
    private transient volatile int hashCode;
    /**
     * Kept separate from hashCode so that a real hash of 0 is still recognised as computed. A
     * racing first call only recomputes the same value.
     */
    private transient volatile boolean $hashCode;

    /**
     * Only typename, id and feedValueTitle are checked. Any of the three optional values may be
     * null, and every other method here guards against that.
     */
    public ContentFeedItemSearchBarDetails(String typename, String id, List<Analytic2> analytics, String feedPlaceholder, String feedValueTitle, UrlAction2 urlAction) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.analytics = analytics;
        this.feedPlaceholder = feedPlaceholder;
        this.feedValueTitle = Utils.checkNotNull(feedValueTitle, "feedValueTitle == null");
        this.urlAction = urlAction;
    }

    public String id() {
        return this.id;
    }

    public List<Analytic2> analytics() {
        return this.analytics;
    }

    public String feedPlaceholder() {
        return this.feedPlaceholder;
    }

    public String feedValueTitle() {
        return this.feedValueTitle;
    }

    public UrlAction2 urlAction() {
        return this.urlAction;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(ContentFeedItemSearchBarDetails.FIELDS[0], ContentFeedItemSearchBarDetails.this.typename);
                // The cast holds because FIELDS[1] was built with forCustomType. The writer needs
                // the custom-type field to encode the ID scalar.
                writer.writeCustom((ResponseField.CustomTypeField)ContentFeedItemSearchBarDetails.FIELDS[1], ContentFeedItemSearchBarDetails.this.id);
                writer.writeList(ContentFeedItemSearchBarDetails.FIELDS[2], ContentFeedItemSearchBarDetails.this.analytics, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        Iterator iterator = items.iterator();

                        while(iterator.hasNext()) {
                            Analytic2 analytic = (Analytic2)iterator.next();
                            listItemWriter.writeObject(analytic.marshaller());
                        }

                    }
                });
                writer.writeString(ContentFeedItemSearchBarDetails.FIELDS[3], ContentFeedItemSearchBarDetails.this.feedPlaceholder);
                writer.writeString(ContentFeedItemSearchBarDetails.FIELDS[4], ContentFeedItemSearchBarDetails.this.feedValueTitle);
                // A null urlAction is written as a null object, not skipped, so the field still
                // appears in the output.
                writer.writeObject(ContentFeedItemSearchBarDetails.FIELDS[5], ContentFeedItemSearchBarDetails.this.urlAction != null ? ContentFeedItemSearchBarDetails.this.urlAction.marshaller() : null);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        check: {
            if (o == this) {
                result = true;
            } else {
                if (o instanceof ContentFeedItemSearchBarDetails) {
                    ContentFeedItemSearchBarDetails other = (ContentFeedItemSearchBarDetails)o;
                    // Required fields are compared directly. For each optional field, two nulls
                    // count as equal, while a null against a non-null value fails the match.
                    if (this.typename.equals(other.typename) && this.id.equals(other.id) && (this.analytics != null ? this.analytics.equals(other.analytics) : other.analytics == null) && (this.feedPlaceholder != null ? this.feedPlaceholder.equals(other.feedPlaceholder) : other.feedPlaceholder == null) && this.feedValueTitle.equals(other.feedValueTitle) && (this.urlAction != null ? this.urlAction.equals(other.urlAction) : other.urlAction == null)) {
                        result = true;
                        break check;
                    }
                }

                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCode) {
            int h = 1;
            h = h * 1000003 ^ this.typename.hashCode();
            h = h * 1000003 ^ this.id.hashCode();
            // A null optional field contributes 0, so that step reduces to h * 1000003. An absent
            // list and an empty list therefore hash differently only if the empty list's own hash
            // is non-zero.
            h = h * 1000003 ^ (this.analytics == null ? 0 : this.analytics.hashCode());
            h = h * 1000003 ^ (this.feedPlaceholder == null ? 0 : this.feedPlaceholder.hashCode());
            h = h * 1000003 ^ this.feedValueTitle.hashCode();
            h = h * 1000003 ^ (this.urlAction == null ? 0 : this.urlAction.hashCode());
            this.hashCode = h;
            this.$hashCode = true;
        }

        return this.hashCode;
    }

    @Override
    public String toString() {
        if (this.toString == null) {
            // Java string concatenation prints an absent optional field as "null". The cached text
            // is built once on the first call.
            this.toString = "ContentFeedItemSearchBarDetails{__typename=" + this.typename + ", id=" + this.id + ", analytics=" + this.analytics + ", feedPlaceholder=" + this.feedPlaceholder + ", feedValueTitle=" + this.feedValueTitle + ", urlAction=" + this.urlAction + "}";
        }

        return this.toString;
    }

    /**
     * Wraps the url action as its __typename plus a required Fragments holder for the
     * UrlActionDetails fragment read from the same object.
     */
    public static class UrlAction2 {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String toString;
        private transient volatile int hashCode;
        private transient volatile boolean $hashCode;
        final String typename;
        private final Fragments fragments;

        public UrlAction2(String typename, Fragments fragments) {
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
                    writer.writeString(UrlAction2.FIELDS[0], UrlAction2.this.typename);
                    // The fragment marshaller is handed the same writer, so the fragment's fields
                    // sit beside __typename in this object rather than under a separate key.
                    UrlAction2.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean result;
            check: {
                if (o == this) {
                    result = true;
                } else {
                    if (o instanceof UrlAction2) {
                        UrlAction2 other = (UrlAction2)o;
                        if (this.typename.equals(other.typename) && this.fragments.equals(other.fragments)) {
                            result = true;
                            break check;
                        }
                    }

                    result = false;
                }
            }

            return result;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                int h = 1;
                h = h * 1000003 ^ this.typename.hashCode();
                h = h * 1000003 ^ this.fragments.hashCode();
                this.hashCode = h;
                this.$hashCode = true;
            }

            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                // Prints the label "UrlAction", without the 2, so log output does not match the
                // class name.
                this.toString = "UrlAction{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.toString;
        }

        public static final class UrlActionMapper implements ResponseFieldMapper<UrlAction2> {
            final Fragments.Companion fragmentsFieldMapper = new Fragments.Companion();

            @Override
            public UrlAction2 map(ResponseReader reader) {
                String typename = reader.readString(UrlAction2.FIELDS[0]);
                // No nested object is read here: the fragment is parsed from the same reader that
                // just gave the __typename.
                Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new UrlAction2(typename, fragments);
            }
        }

        /**
         * Holds exactly one required fragment. Equality and hashing depend only on that
         * UrlActionDetails value.
         */
        public static class Fragments {
            private transient volatile String toString;
            private transient volatile int hashCode;
            private transient volatile boolean $hashCode;
            final UrlActionDetails urlActionDetails;

            public Fragments(UrlActionDetails urlActionDetails) {
                this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(Fragments.this.urlActionDetails.marshaller());
                    }
                };
            }

            public UrlActionDetails urlActionDetails() {
                return this.urlActionDetails;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments other = (Fragments)o;
                    return this.urlActionDetails.equals(other.urlActionDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCode) {
                    // With a single field, the general formula collapses to 1 * 1000003 ^
                    // detailsHash, which is 1000003 ^ detailsHash.
                    this.hashCode = 1 * 1000003 ^ this.urlActionDetails.hashCode();
                    this.$hashCode = true;
                }

                return this.hashCode;
            }

            @Override
            public String toString() {
                if (this.toString == null) {
                    this.toString = "Fragments{urlActionDetails=" + this.urlActionDetails + "}";
                }

                return this.toString;
            }

            public static final class Companion implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * One UrlActionDetailsMapper is created per Companion and reused for every
                 * fragment this Companion reads.
                 */
                final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsFieldMapper = new UrlActionDetails.UrlActionDetailsMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // readFragment is keyed on the __typename fragment field and delegates the
                    // actual parsing to the UrlActionDetails mapper. If it yields null, the
                    // Fragments constructor throws.
                    UrlActionDetails urlActionDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        @Override
                        public UrlActionDetails read(ResponseReader reader) {
                            return urlActionDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(urlActionDetails);
                }
            }
        }
    }

    /**
     * Has the same shape as UrlAction2, but each list entry carries an AnalyticPropertyDetails
     * fragment. The two nested Fragments classes are separate types despite sharing a name.
     */
    public static class Analytic2 {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String toString;
        private transient volatile int hashCode;
        private transient volatile boolean $hashCode;
        final String typename;
        private final Fragments fragments;

        public Analytic2(String typename, Fragments fragments) {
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
                    writer.writeString(Analytic2.FIELDS[0], Analytic2.this.typename);
                    // Writes __typename and then lets the fragment write into this same list-item
                    // object.
                    Analytic2.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean result;
            check: {
                if (o == this) {
                    result = true;
                } else {
                    if (o instanceof Analytic2) {
                        Analytic2 other = (Analytic2)o;
                        if (this.typename.equals(other.typename) && this.fragments.equals(other.fragments)) {
                            result = true;
                            break check;
                        }
                    }

                    result = false;
                }
            }

            return result;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                int h = 1;
                h = h * 1000003 ^ this.typename.hashCode();
                h = h * 1000003 ^ this.fragments.hashCode();
                this.hashCode = h;
                this.$hashCode = true;
            }

            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                // Prints the label "Analytic", without the 2.
                this.toString = "Analytic{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.toString;
        }

        public static final class AnalyticMapper implements ResponseFieldMapper<Analytic2> {
            final Fragments.Companion fragmentsFieldMapper = new Fragments.Companion();

            @Override
            public Analytic2 map(ResponseReader reader) {
                String typename = reader.readString(Analytic2.FIELDS[0]);
                // Reads the fragment from the same reader as the __typename, so no extra nesting
                // level is expected in the response.
                Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new Analytic2(typename, fragments);
            }
        }

        public static class Fragments {
            private transient volatile String toString;
            private transient volatile int hashCode;
            private transient volatile boolean $hashCode;
            final AnalyticPropertyDetails analyticPropertyDetails;

            public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
                this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
            }

            /**
             * This accessor uses a get prefix, unlike urlActionDetails() in UrlAction2.Fragments,
             * so callers must use the differing name.
             */
            public AnalyticPropertyDetails getAnalyticPropertyDetails() {
                return this.analyticPropertyDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(Fragments.this.analyticPropertyDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments other = (Fragments)o;
                    return this.analyticPropertyDetails.equals(other.analyticPropertyDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCode) {
                    // Single-field hash: 1000003 XORed with the AnalyticPropertyDetails hash,
                    // computed once and cached.
                    this.hashCode = 1 * 1000003 ^ this.analyticPropertyDetails.hashCode();
                    this.$hashCode = true;
                }

                return this.hashCode;
            }

            @Override
            public String toString() {
                if (this.toString == null) {
                    this.toString = "Fragments{analyticPropertyDetails=" + this.analyticPropertyDetails + "}";
                }

                return this.toString;
            }

            public static final class Companion implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // Parsing is delegated to the one AnalyticPropertyDetails.Mapper held by this
                    // Companion. A null result is rejected by the Fragments constructor.
                    AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                        @Override
                        public AnalyticPropertyDetails read(ResponseReader reader) {
                            return analyticPropertyDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(analyticPropertyDetails);
                }
            }
        }
    }

    public static final class ContentFeedItemSearchBarDetailsMapper implements ResponseFieldMapper<ContentFeedItemSearchBarDetails> {
        /**
         * These two child mappers are created once per top-level mapper and reused for every list
         * item and url action it reads.
         */
        final Analytic2.AnalyticMapper analyticFieldMapper = new Analytic2.AnalyticMapper();
        final UrlAction2.UrlActionMapper urlActionFieldMapper = new UrlAction2.UrlActionMapper();

        @Override
        public ContentFeedItemSearchBarDetails map(ResponseReader reader) {
            String typename = reader.readString(ContentFeedItemSearchBarDetails.FIELDS[0]);
            // The ID scalar is read through the custom-type path and cast to String. A reader that
            // produced another type would fail here with ClassCastException.
            String id = (String)reader.readCustomType((ResponseField.CustomTypeField)ContentFeedItemSearchBarDetails.FIELDS[1]);
            // Each list element is read as an object and mapped by the shared AnalyticMapper. The
            // raw List that comes back is passed unchecked to the constructor's List<Analytic2>
            // parameter.
            List analytics = reader.readList(ContentFeedItemSearchBarDetails.FIELDS[2], new ResponseReader.ListReader<Analytic2>() {
                @Override
                public Analytic2 read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic2>() {
                        @Override
                        public Analytic2 read(ResponseReader reader) {
                            return ContentFeedItemSearchBarDetailsMapper.this.analyticFieldMapper.map(reader);
                        }
                    });
                }
            });
            String feedPlaceholder = reader.readString(ContentFeedItemSearchBarDetails.FIELDS[3]);
            String feedValueTitle = reader.readString(ContentFeedItemSearchBarDetails.FIELDS[4]);
            // The object reader runs the UrlActionMapper only for a present object. An absent url
            // action leaves urlAction null, which the constructor accepts.
            UrlAction2 urlAction = reader.readObject(ContentFeedItemSearchBarDetails.FIELDS[5], new ResponseReader.ObjectReader<UrlAction2>() {
                @Override
                public UrlAction2 read(ResponseReader reader) {
                    return ContentFeedItemSearchBarDetailsMapper.this.urlActionFieldMapper.map(reader);
                }
            });
            // Only typename, id and feedValueTitle can make this call throw. The other three
            // values pass through as read, null or not.
            return new ContentFeedItemSearchBarDetails(typename, id, analytics, feedPlaceholder, feedValueTitle, urlAction);
        }
    }
}
