/*
 * Holds one GraphQL response object (an id, a dismiss flag and mode, a title, a description, an
 * optional analytics list and an optional button) and converts it both ways through the Apollo
 * response API. ContentFeedItemEducationCardMapper reads the eight FIELDS entries in index order
 * from a ResponseReader. It hands each list item to AnalyticMapper and the button object to
 * ButtonMapper; each of those reads __typename and then passes the same reader to a fragments
 * mapper that builds the detail object. marshaller() writes the same indices in the same order,
 * and each nested type supplies its own marshaller. Every class here keeps final fields and
 * memoizes hashCode and toString on first use.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.RefreshPromptMode;
import java.util.Collections;
import java.util.List;

/**
 * Value holder for one response object. Instances come from ContentFeedItemEducationCardMapper.map
 * or from this public constructor, and are written back out through marshaller().
 */
public class ContentFeedItemEducationCard {
    // Response fields, indexed in the order they are written and read
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
            ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),
            ResponseField.forBoolean("dismissable", "dismissable", null, false, Collections.emptyList()), ResponseField.forString("dismissableType", "dismissableType", null, true, Collections.emptyList()), ResponseField.forString("nullableTitle", "title", null, true, Collections.emptyList()),
            ResponseField.forString("requiredDescription", "description", null, false, Collections.emptyList()),
            ResponseField.forObject("button", "button", null, true, Collections.emptyList())};
    /**
     * Memo for hashCode. It is transient so it is not serialized, and volatile so the store is
     * visible across threads. hashCodeComputed is written after cachedHashCode, so a thread that
     * reads true also sees the stored hash.
     */
    private volatile transient int cachedHashCode;
    private volatile transient boolean hashCodeComputed;
    /**
     * A null value here means toString has not built its text yet.
     */
    private volatile transient String cachedToString;
    final String typename;
    final String id;
    /**
     * May be null, because FIELDS[2] is marked optional; the items keep the order in which they
     * were read.
     */
    final List<Analytic2> analytics;
    final boolean dismissable;
    /**
     * Parsed from the string at FIELDS[4]; null when the response has no value for it.
     */
    final RefreshPromptMode dismissableType;
    final String nullableTitle;
    final String requiredDescription;
    final Button2 button;

    public ContentFeedItemEducationCard(final String typename, final String id, final List<Analytic2> analytics, final boolean dismissable, final RefreshPromptMode dismissableType, final String nullableTitle, final String requiredDescription, final Button2 button) {
        // typename, id and requiredDescription pass through Utils.checkNotNull with a message naming the
        // field. equals and hashCode dereference all three without a guard.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        // The list is stored by reference, not copied.
        this.analytics = analytics;
        this.dismissable = dismissable;
        this.dismissableType = dismissableType;
        this.nullableTitle = nullableTitle;
        this.requiredDescription = Utils.checkNotNull(requiredDescription, "requiredDescription == null");
        this.button = button;
    }

    public List<Analytic2> analytics() {
        return this.analytics;
    }

    public Button2 button() {
        return this.button;
    }

    public boolean dismissable() {
        return this.dismissable;
    }

    public RefreshPromptMode dismissableType() {
        return this.dismissableType;
    }

    public String id() {
        return this.id;
    }

    /**
     * Returns a new callback that writes nothing until marshal is called. It writes FIELDS indices
     * 0 through 7, the same order in which the mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(final ResponseWriter responseWriter) {
                responseWriter.writeString(ContentFeedItemEducationCard.FIELDS[0], ContentFeedItemEducationCard.this.typename);
                // FIELDS[1] is the entry built with CustomScalar.ID, and it is cast to ResponseField.CustomTypeField here
                // and in the mapper. If the array is reordered, both casts must follow that entry.
                responseWriter.writeCustom((ResponseField.CustomTypeField) ContentFeedItemEducationCard.FIELDS[1], ContentFeedItemEducationCard.this.id);
                // Each item is written as a nested object using its own marshaller. The untyped
                // List that ListWriter receives is cast back to Analytic2 items.
                responseWriter.writeList(ContentFeedItemEducationCard.FIELDS[2], ContentFeedItemEducationCard.this.analytics, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(final List items, final ResponseWriter.ListItemWriter listItemWriter) {
                        for (final Analytic2 analytic : (List<Analytic2>) items) {
                            listItemWriter.writeObject(analytic.marshaller());
                        }
                    }
                });
                responseWriter.writeBoolean(ContentFeedItemEducationCard.FIELDS[3], ContentFeedItemEducationCard.this.dismissable);
                // The enum is written as its raw string. A null mode is written as null, matching
                // the mapper, which calls safeValueOf only on a non-null string.
                responseWriter.writeString(ContentFeedItemEducationCard.FIELDS[4], (ContentFeedItemEducationCard.this.dismissableType != null) ? ContentFeedItemEducationCard.this.dismissableType.rawValue() : null);
                responseWriter.writeString(ContentFeedItemEducationCard.FIELDS[5], ContentFeedItemEducationCard.this.nullableTitle);
                responseWriter.writeString(ContentFeedItemEducationCard.FIELDS[6], ContentFeedItemEducationCard.this.requiredDescription);
                // An absent button is written as a null object instead of calling a marshaller on
                // null.
                responseWriter.writeObject(ContentFeedItemEducationCard.FIELDS[7], (ContentFeedItemEducationCard.this.button != null) ? ContentFeedItemEducationCard.this.button.marshaller() : null);
            }
        };
    }

    /**
     * May return null, since FIELDS[5] is optional.
     */
    public String nullableTitle() {
        return this.nullableTitle;
    }

    public String requiredDescription() {
        return this.requiredDescription;
    }

    /**
     * Compares all eight fields and stops at the first mismatch. typename, id and
     * requiredDescription are compared directly because the constructor rejects null for them. The
     * other reference fields count as equal when both are null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ContentFeedItemEducationCard) {
            final ContentFeedItemEducationCard that = (ContentFeedItemEducationCard) o;
            return this.typename.equals(that.typename) && this.id.equals(that.id) && ((this.analytics == null) ? (that.analytics == null) : this.analytics.equals(that.analytics)) && this.dismissable == that.dismissable && ((this.dismissableType == null) ? (that.dismissableType == null) : this.dismissableType.equals(that.dismissableType)) && ((this.nullableTitle == null) ? (that.nullableTitle == null) : this.nullableTitle.equals(that.nullableTitle)) && this.requiredDescription.equals(that.requiredDescription) && ((this.button == null) ? (that.button == null) : this.button.equals(that.button));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The check and the store are not atomic, so concurrent first calls may each compute the
        // hash and each store the value it computed.
        if (!this.hashCodeComputed) {
            // Each step multiplies by 1000003 in wrapping int arithmetic and then XORs in the next
            // field's hash. Null fields contribute 0, so the order of the fields matters and
            // matches equals.
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= ((this.analytics == null) ? 0 : this.analytics.hashCode());
            h *= 1000003;
            // Boolean's hash is 1231 for true and 1237 for false, so the flag always changes the
            // result.
            h ^= Boolean.valueOf(this.dismissable).hashCode();
            h *= 1000003;
            h ^= ((this.dismissableType == null) ? 0 : this.dismissableType.hashCode());
            h *= 1000003;
            h ^= ((this.nullableTitle == null) ? 0 : this.nullableTitle.hashCode());
            h *= 1000003;
            h ^= this.requiredDescription.hashCode();
            h *= 1000003;
            h ^= ((this.button == null) ? 0 : this.button.hashCode());
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        // Built once and then reused. Two threads that both see null may each build an identical
        // string.
        if (this.cachedToString == null) {
            this.cachedToString = "ContentFeedItemEducationCard{__typename=" + this.typename + ", id=" + this.id + ", analytics=" + this.analytics + ", dismissable=" + this.dismissable + ", dismissableType=" + this.dismissableType + ", nullableTitle=" + this.nullableTitle + ", requiredDescription=" + this.requiredDescription + ", button=" + this.button + "}";
        }
        return this.cachedToString;
    }

    /**
     * Pairs the __typename string with one fragment holder. Both are required, and the constructor
     * rejects null for either.
     */
    public static class Button2 {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private volatile transient int cachedHashCode;
        private volatile transient boolean hashCodeComputed;
        private volatile transient String cachedToString;
        final String typename;
        private final ButtonFragments fragments;

        public Button2(final String typename, final ButtonFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ButtonFragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename and then lets the fragments write into the same writer. The fragment's
         * fields therefore land at the same object level as __typename instead of inside a nested
         * object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter responseWriter) {
                    responseWriter.writeString(Button2.FIELDS[0], Button2.this.typename);
                    Button2.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Button2) {
                final Button2 that = (Button2) o;
                // The constructor guarantees that both fields are non-null, so no null branches
                // are needed.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same multiply-then-XOR scheme as the outer class, over two fields.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Button{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        /**
         * Creates one ButtonFragmentsMapper per instance and reuses it for every map call.
         */
        public static final class ButtonMapper implements ResponseFieldMapper<Button2> {
            final ButtonFragments.ButtonFragmentsMapper fragmentsMapper;

            public ButtonMapper() {
                this.fragmentsMapper = new ButtonFragments.ButtonFragmentsMapper();
            }

            @Override
            public Button2 map(final ResponseReader responseReader) {
                // __typename is read first. The fragments mapper then reads from the same reader,
                // at the same object level, which mirrors the order used by the marshaller.
                final String typename = responseReader.readString(Button2.FIELDS[0]);
                final ButtonFragments buttonFragments = this.fragmentsMapper.map(responseReader);
                return new Button2(typename, buttonFragments);
            }
        }

        /**
         * Wraps the single required fragment that a button carries.
         */
        public static class ButtonFragments {
            final UrlActionButtonDetails urlActionButtonDetails;
            private volatile transient int cachedHashCode;
            private volatile transient boolean hashCodeComputed;
            private volatile transient String cachedToString;

            public ButtonFragments(final UrlActionButtonDetails urlActionButtonDetails) {
                this.urlActionButtonDetails = Utils.checkNotNull(urlActionButtonDetails, "urlActionButtonDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(final ResponseWriter responseWriter) {
                        // writeFragment merges the fragment's own fields into the current object
                        // instead of opening a new key.
                        responseWriter.writeFragment(ButtonFragments.this.urlActionButtonDetails.marshaller());
                    }
                };
            }

            public UrlActionButtonDetails urlActionButtonDetails() {
                return this.urlActionButtonDetails;
            }

            @Override
            public boolean equals(final Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ButtonFragments) {
                    final ButtonFragments that = (ButtonFragments) o;
                    return this.urlActionButtonDetails.equals(that.urlActionButtonDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // Worked example: if the fragment's hash were 3, then h = 1000003 ^ 3 =
                    // 1000000, because the low two bits of 1000003 are exactly the 3 being
                    // cleared.
                    h ^= this.urlActionButtonDetails.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{urlActionButtonDetails=" + this.urlActionButtonDetails + "}";
                }
                return this.cachedToString;
            }

            public static final class ButtonFragmentsMapper implements ResponseFieldMapper<ButtonFragments> {
                // Fragment selector keyed on the response's __typename
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once per fragments mapper and reused for each response read.
                 */
                final UrlActionButtonDetails.UrlActionButtonMapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.UrlActionButtonMapper();

                @Override
                public ButtonFragments map(final ResponseReader responseReader) {
                    // The ObjectReader callback runs the detail mapper against the reader it is
                    // given. If readFragment returns null, the ButtonFragments constructor rejects
                    // it through checkNotNull.
                    final UrlActionButtonDetails urlActionButtonDetails = responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
                        @Override
                        public UrlActionButtonDetails read(final ResponseReader responseReader) {
                            return ButtonFragmentsMapper.this.urlActionButtonDetailsFieldMapper.map(responseReader);
                        }
                    });
                    return new ButtonFragments(urlActionButtonDetails);
                }
            }
        }
    }

    /**
     * Same shape as Button2, but its single fragment is an AnalyticPropertyDetails. One instance
     * is built for each element of the outer analytics list.
     */
    public static class Analytic2 {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private volatile transient int cachedHashCode;
        private volatile transient boolean hashCodeComputed;
        private volatile transient String cachedToString;
        final String typename;
        private final AnalyticFragments fragments;

        public Analytic2(final String typename, final AnalyticFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public AnalyticFragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter responseWriter) {
                    // __typename goes out first, and then the fragment writes its fields into the
                    // same object level.
                    responseWriter.writeString(Analytic2.FIELDS[0], Analytic2.this.typename);
                    Analytic2.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Analytic2) {
                final Analytic2 that = (Analytic2) o;
                // Both fields are non-null by construction, so they are compared directly.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-field multiply-then-XOR hash, identical in form to Button2's.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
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
         * Holds one fragments mapper, which is reused for every list item that the outer mapper
         * hands to it.
         */
        public static final class AnalyticMapper implements ResponseFieldMapper<Analytic2> {
            final AnalyticFragments.AnalyticFragmentsMapper fragmentsMapper;

            public AnalyticMapper() {
                this.fragmentsMapper = new AnalyticFragments.AnalyticFragmentsMapper();
            }

            @Override
            public Analytic2 map(final ResponseReader responseReader) {
                // The read order of __typename and then the fragment fields matches the order used
                // by Analytic2's marshaller.
                final String typename = responseReader.readString(Analytic2.FIELDS[0]);
                final AnalyticFragments analyticFragments = this.fragmentsMapper.map(responseReader);
                return new Analytic2(typename, analyticFragments);
            }
        }

        /**
         * Wraps the single required analytics fragment; the constructor rejects null.
         */
        public static class AnalyticFragments {
            final AnalyticPropertyDetails analyticPropertyDetails;
            private volatile transient int cachedHashCode;
            private volatile transient boolean hashCodeComputed;
            private volatile transient String cachedToString;

            public AnalyticFragments(final AnalyticPropertyDetails analyticPropertyDetails) {
                this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
            }

            public AnalyticPropertyDetails analyticPropertyDetails() {
                return this.analyticPropertyDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(final ResponseWriter responseWriter) {
                        // The fragment's fields are merged into the current list item's object,
                        // alongside its __typename.
                        responseWriter.writeFragment(AnalyticFragments.this.analyticPropertyDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(final Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof AnalyticFragments) {
                    final AnalyticFragments that = (AnalyticFragments) o;
                    return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // With one field, the hash is 1000003 XOR the detail's hash, so equal details
                    // give equal holder hashes.
                    h ^= this.analyticPropertyDetails.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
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
                // Fragment selector keyed on the response's __typename
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * One detail mapper per fragments mapper, reused across reads.
                 */
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsMapper = new AnalyticPropertyDetails.Mapper();

                @Override
                public AnalyticFragments map(final ResponseReader responseReader) {
                    // The selector entry is built from __typename, and the callback maps the
                    // detail object from the reader it receives. A null result is rejected by the
                    // AnalyticFragments constructor.
                    final AnalyticPropertyDetails analyticPropertyDetails = responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                        @Override
                        public AnalyticPropertyDetails read(final ResponseReader responseReader) {
                            return AnalyticFragmentsMapper.this.analyticPropertyDetailsMapper.map(responseReader);
                        }
                    });
                    return new AnalyticFragments(analyticPropertyDetails);
                }
            }
        }
    }

    /**
     * Entry point for reading a card. It owns one AnalyticMapper and one ButtonMapper, and both
     * are reused for every list item and every call.
     */
    public static final class ContentFeedItemEducationCardMapper implements ResponseFieldMapper<ContentFeedItemEducationCard> {
        final Analytic2.AnalyticMapper analyticMapper;
        final Button2.ButtonMapper buttonMapper;

        /**
         * The nested mappers are built eagerly, so a single mapper instance can be used for many
         * responses.
         */
        public ContentFeedItemEducationCardMapper() {
            this.analyticMapper = new Analytic2.AnalyticMapper();
            this.buttonMapper = new Button2.ButtonMapper();
        }

        @Override
        public ContentFeedItemEducationCard map(final ResponseReader responseReader) {
            // Reads proceed strictly by FIELDS index from 0 to 7, so the mapper and the marshaller
            // stay aligned on the same entries.
            final String typename = responseReader.readString(ContentFeedItemEducationCard.FIELDS[0]);
            // The custom-scalar value is cast to String. A non-String value from the ID adapter
            // would raise ClassCastException at this line.
            final String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) ContentFeedItemEducationCard.FIELDS[1]);
            // Each list item is read as a nested object and handed to the shared analyticMapper,
            // so the resulting list follows the order of the response.
            final List<Analytic2> analytics = responseReader.readList(ContentFeedItemEducationCard.FIELDS[2], new ResponseReader.ListReader<Analytic2>() {
                @Override
                public Analytic2 read(final ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic2>() {
                        @Override
                        public Analytic2 read(final ResponseReader responseReader) {
                            return ContentFeedItemEducationCardMapper.this.analyticMapper.map(responseReader);
                        }
                    });
                }
            });
            // Stored as a primitive boolean; FIELDS[3] is marked non-optional.
            final boolean dismissable = responseReader.readBoolean(ContentFeedItemEducationCard.FIELDS[3]);
            final String dismissableTypeRaw = responseReader.readString(ContentFeedItemEducationCard.FIELDS[4]);
            final String nullableTitle = responseReader.readString(ContentFeedItemEducationCard.FIELDS[5]);
            final String requiredDescription = responseReader.readString(ContentFeedItemEducationCard.FIELDS[6]);
            // Java evaluates arguments from left to right, so the button object at FIELDS[7] is
            // read last, after the description. This keeps the read order the same as the FIELDS
            // order and the marshaller's write order.
            return new ContentFeedItemEducationCard(typename, id, analytics, dismissable, (dismissableTypeRaw != null) ? RefreshPromptMode.safeValueOf(dismissableTypeRaw) : null, nullableTitle, requiredDescription, responseReader.readObject(ContentFeedItemEducationCard.FIELDS[7], new ResponseReader.ObjectReader<Button2>() {
                @Override
                public Button2 read(final ResponseReader responseReader) {
                    return ContentFeedItemEducationCardMapper.this.buttonMapper.map(responseReader);
                }
            }));
        }
    }
}
