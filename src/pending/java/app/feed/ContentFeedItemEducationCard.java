package app.feed;

import dosh.schema.model.authed.type.CustomType;
import dosh.schema.model.authed.type.RefreshPromptMode;
import java.util.Collections;
import java.util.List;

/**
 * One education card from a feed response. FIELDS, the marshaller and the mapper must agree on
 * field order, and equals and hashCode must cover the same eight fields.
 */
public class ContentFeedItemEducationCard {
    // Response fields, indexed in the order they are written and read
    static final u.r_2[] FIELDS = {
            u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
            u.r_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            u.r_2.f("analytics", "analytics", null, true, Collections.emptyList()),
            u.r_2.a("dismissable", "dismissable", null, false, Collections.emptyList()), u.r_2.h("dismissableType", "dismissableType", null, true, Collections.emptyList()), u.r_2.h("nullableTitle", "title", null, true, Collections.emptyList()),
            u.r_2.h("requiredDescription", "description", null, false, Collections.emptyList()),
            u.r_2.g("button", "button", null, true, Collections.emptyList())};
    private volatile transient int cachedHashCode;
    private volatile transient boolean hashCodeComputed;
    private volatile transient String cachedToString;
    final String typename;
    final String id;
    final List<Analytic2> analytics;
    final boolean dismissable;
    final RefreshPromptMode dismissableType;
    final String nullableTitle;
    final String requiredDescription;
    final Button2 button;

    public ContentFeedItemEducationCard(final String typename, final String id, final List<Analytic2> analytics, final boolean dismissable, final RefreshPromptMode dismissableType, final String nullableTitle, final String requiredDescription, final Button2 button) {
        // typename, id and requiredDescription pass through w.r_2.b with a message naming the
        // field. equals and hashCode dereference all three without a guard.
        this.typename = w.r_2.b(typename, "__typename == null");
        this.id = w.r_2.b(id, "id == null");
        this.analytics = analytics;
        this.dismissable = dismissable;
        this.dismissableType = dismissableType;
        this.nullableTitle = nullableTitle;
        this.requiredDescription = w.r_2.b(requiredDescription, "requiredDescription == null");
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

    public w.n_2 marshaller() {
        return new w.n_2() {
            @Override
            public void a(final w.p_2 responseWriter) {
                responseWriter.f(ContentFeedItemEducationCard.FIELDS[0], ContentFeedItemEducationCard.this.typename);
                // FIELDS[1] is the entry built with CustomType.ID, and it is cast to u.r_2.d here
                // and in the mapper. If the array is reordered, both casts must follow that entry.
                responseWriter.g((u.r_2.d) ContentFeedItemEducationCard.FIELDS[1], ContentFeedItemEducationCard.this.id);
                responseWriter.e(ContentFeedItemEducationCard.FIELDS[2], ContentFeedItemEducationCard.this.analytics, new w.p_2.b_2() {
                    @Override
                    public void a(final List list, final w.p_2.a_2 listItemWriter) {
                        for (final Analytic2 analytic : (List<Analytic2>) list) {
                            listItemWriter.d(analytic.marshaller());
                        }
                    }
                });
                responseWriter.d(ContentFeedItemEducationCard.FIELDS[3], ContentFeedItemEducationCard.this.dismissable);
                // Only the enum's raw string is written, and null stays null. The mapper turns the
                // raw string back with RefreshPromptMode.safeValueOf.
                responseWriter.f(ContentFeedItemEducationCard.FIELDS[4], (ContentFeedItemEducationCard.this.dismissableType != null) ? ContentFeedItemEducationCard.this.dismissableType.rawValue() : null);
                responseWriter.f(ContentFeedItemEducationCard.FIELDS[5], ContentFeedItemEducationCard.this.nullableTitle);
                responseWriter.f(ContentFeedItemEducationCard.FIELDS[6], ContentFeedItemEducationCard.this.requiredDescription);
                responseWriter.a(ContentFeedItemEducationCard.FIELDS[7], (ContentFeedItemEducationCard.this.button != null) ? ContentFeedItemEducationCard.this.button.marshaller() : null);
            }
        };
    }

    public String nullableTitle() {
        return this.nullableTitle;
    }

    public String requiredDescription() {
        return this.requiredDescription;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ContentFeedItemEducationCard) {
            final ContentFeedItemEducationCard that = (ContentFeedItemEducationCard) o;
            // typename, id and requiredDescription are dereferenced without a null guard. The
            // other five fields may be null and equal only another null. Keep this field list in
            // step with hashCode.
            return this.typename.equals(that.typename) && this.id.equals(that.id) && ((this.analytics == null) ? (that.analytics == null) : this.analytics.equals(that.analytics)) && this.dismissable == that.dismissable && ((this.dismissableType == null) ? (that.dismissableType == null) : this.dismissableType.equals(that.dismissableType)) && ((this.nullableTitle == null) ? (that.nullableTitle == null) : this.nullableTitle.equals(that.nullableTitle)) && this.requiredDescription.equals(that.requiredDescription) && ((this.button == null) ? (that.button == null) : this.button.equals(that.button));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is computed once and cached, so it reflects the fields, including the analytics
        // list and button contents, as they were on the first call.
        if (!this.hashCodeComputed) {
            // Multiply-then-xor over the fields in declaration order. For the first field, h = 1 *
            // 1000003 = 1000003, then 1000003 ^ typename.hashCode(). A null optional field
            // contributes 0.
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= ((this.analytics == null) ? 0 : this.analytics.hashCode());
            h *= 1000003;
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
            // The flag is set only after cachedHashCode is written. Both are volatile, so a thread
            // that sees the flag true also sees the stored hash. Swapping these two lines could
            // let a reader return the default 0. Two threads may both compute it, and both get the
            // same value from the final fields.
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        // The string is built on the first call and cached. A race may build it twice, with the
        // same text from the final fields. Later changes inside the analytics list will not show.
        if (this.cachedToString == null) {
            this.cachedToString = "ContentFeedItemEducationCard{__typename=" + this.typename + ", id=" + this.id + ", analytics=" + this.analytics + ", dismissable=" + this.dismissable + ", dismissableType=" + this.dismissableType + ", nullableTitle=" + this.nullableTitle + ", requiredDescription=" + this.requiredDescription + ", button=" + this.button + "}";
        }
        return this.cachedToString;
    }

    /**
     * Holds the button's __typename plus its fragment data. Equality and hashing use both.
     */
    public static class Button2 {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        private volatile transient int cachedHashCode;
        private volatile transient boolean hashCodeComputed;
        private volatile transient String cachedToString;
        final String typename;
        private final ButtonFragments fragments;

        public Button2(final String typename, final ButtonFragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public ButtonFragments fragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(final w.p_2 responseWriter) {
                    responseWriter.f(Button2.FIELDS[0], Button2.this.typename);
                    // The fragment's marshaller writes through the same responseWriter, right
                    // after __typename, rather than under a field of its own.
                    Button2.this.fragments.marshaller().a(responseWriter);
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
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // With two fields the result is (1000003 ^ typename.hashCode()) * 1000003 ^
                // fragments.hashCode().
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

        public static final class ButtonMapper implements w.m_2<Button2> {
            final ButtonFragments.ButtonFragmentsMapper fragmentsMapper;

            public ButtonMapper() {
                this.fragmentsMapper = new ButtonFragments.ButtonFragmentsMapper();
            }

            @Override
            public Button2 a(final w.o_2 responseReader) {
                final String typename = responseReader.h(Button2.FIELDS[0]);
                // The fragment mapper reads from the same responseReader, after typename, not from
                // a nested field.
                final ButtonFragments buttonFragments = this.fragmentsMapper.a(responseReader);
                return new Button2(typename, buttonFragments);
            }
        }

        /**
         * Wraps the button's single fragment, which must be non-null because equals and hashCode
         * dereference it.
         */
        public static class ButtonFragments {
            final UrlActionButtonDetails urlActionButtonDetails;
            private volatile transient int cachedHashCode;
            private volatile transient boolean hashCodeComputed;
            private volatile transient String cachedToString;

            public ButtonFragments(final UrlActionButtonDetails urlActionButtonDetails) {
                this.urlActionButtonDetails = w.r_2.b(urlActionButtonDetails, "urlActionButtonDetails == null");
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(final w.p_2 responseWriter) {
                        responseWriter.c(ButtonFragments.this.urlActionButtonDetails.marshaller());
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
                    // With a single field the result is 1000003 ^
                    // urlActionButtonDetails.hashCode().
                    int h = 1;
                    h *= 1000003;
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

            public static final class ButtonFragmentsMapper implements w.m_2<ButtonFragments> {
                // Fragment selector keyed on the response's __typename
                static final u.r_2[] FIELDS = {u.r_2.d("__typename", "__typename", Collections.emptyList())};
                final UrlActionButtonDetails.UrlActionButtonDetailsMapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.UrlActionButtonDetailsMapper();

                @Override
                public ButtonFragments a(final w.o_2 responseReader) {
                    // The result goes straight to the ButtonFragments constructor, and that
                    // class's equals and hashCode dereference it without a null guard.
                    final UrlActionButtonDetails urlActionButtonDetails = responseReader.c(FIELDS[0], new w.o_2.c_2<UrlActionButtonDetails>() {
                        @Override
                        public UrlActionButtonDetails a(final w.o_2 responseReader) {
                            return ButtonFragmentsMapper.this.urlActionButtonDetailsFieldMapper.a(responseReader);
                        }
                    });
                    return new ButtonFragments(urlActionButtonDetails);
                }
            }
        }
    }

    /**
     * Holds one analytics entry's __typename plus its fragment data. Equality and hashing use
     * both.
     */
    public static class Analytic2 {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};
        private volatile transient int cachedHashCode;
        private volatile transient boolean hashCodeComputed;
        private volatile transient String cachedToString;
        final String typename;
        private final AnalyticFragments fragments;

        public Analytic2(final String typename, final AnalyticFragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public AnalyticFragments fragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(final w.p_2 responseWriter) {
                    responseWriter.f(Analytic2.FIELDS[0], Analytic2.this.typename);
                    // The fragment writes through the same responseWriter, right after __typename,
                    // rather than under a field of its own.
                    Analytic2.this.fragments.marshaller().a(responseWriter);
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
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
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

        public static final class AnalyticMapper implements w.m_2<Analytic2> {
            final AnalyticFragments.AnalyticFragmentsMapper fragmentsMapper;

            public AnalyticMapper() {
                this.fragmentsMapper = new AnalyticFragments.AnalyticFragmentsMapper();
            }

            @Override
            public Analytic2 a(final w.o_2 responseReader) {
                final String typename = responseReader.h(Analytic2.FIELDS[0]);
                // The fragment mapper reads from the same responseReader, after typename, not from
                // a nested field.
                final AnalyticFragments analyticFragments = this.fragmentsMapper.a(responseReader);
                return new Analytic2(typename, analyticFragments);
            }
        }

        /**
         * Wraps the entry's single fragment, which must be non-null because equals and hashCode
         * dereference it.
         */
        public static class AnalyticFragments {
            final AnalyticPropertyDetails analyticPropertyDetails;
            private volatile transient int cachedHashCode;
            private volatile transient boolean hashCodeComputed;
            private volatile transient String cachedToString;

            public AnalyticFragments(final AnalyticPropertyDetails analyticPropertyDetails) {
                this.analyticPropertyDetails = w.r_2.b(analyticPropertyDetails, "analyticPropertyDetails == null");
            }

            public AnalyticPropertyDetails analyticPropertyDetails() {
                return this.analyticPropertyDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(final w.p_2 responseWriter) {
                        responseWriter.c(AnalyticFragments.this.analyticPropertyDetails.marshaller());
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

            public static final class AnalyticFragmentsMapper implements w.m_2<AnalyticFragments> {
                // Fragment selector keyed on the response's __typename
                static final u.r_2[] FIELDS = {u.r_2.d("__typename", "__typename", Collections.emptyList())};
                final AnalyticPropertyDetails.AnalyticPropertyDetailsMapper analyticPropertyDetailsMapper = new AnalyticPropertyDetails.AnalyticPropertyDetailsMapper();

                @Override
                public AnalyticFragments a(final w.o_2 responseReader) {
                    // The result goes straight to the AnalyticFragments constructor, and that
                    // class's equals and hashCode dereference it without a null guard.
                    final AnalyticPropertyDetails analyticPropertyDetails = responseReader.c(FIELDS[0], new w.o_2.c_2<AnalyticPropertyDetails>() {
                        @Override
                        public AnalyticPropertyDetails a(final w.o_2 responseReader) {
                            return AnalyticFragmentsMapper.this.analyticPropertyDetailsMapper.a(responseReader);
                        }
                    });
                    return new AnalyticFragments(analyticPropertyDetails);
                }
            }
        }
    }

    /**
     * Reads one card in FIELDS index order. The analytic and button mappers are created once per
     * mapper instance and reused for every list item and card it reads.
     */
    public static final class ContentFeedItemEducationCardMapper implements w.m_2<ContentFeedItemEducationCard> {
        final Analytic2.AnalyticMapper analyticMapper;
        final Button2.ButtonMapper buttonMapper;

        public ContentFeedItemEducationCardMapper() {
            this.analyticMapper = new Analytic2.AnalyticMapper();
            this.buttonMapper = new Button2.ButtonMapper();
        }

        @Override
        public ContentFeedItemEducationCard a(final w.o_2 responseReader) {
            final String typename = responseReader.h(ContentFeedItemEducationCard.FIELDS[0]);
            final String id = (String) responseReader.b((u.r_2.d) ContentFeedItemEducationCard.FIELDS[1]);
            // Each list item is read through the shared analytic mapper, and the resulting list is
            // stored on the card as returned.
            final List<Analytic2> list = responseReader.f(ContentFeedItemEducationCard.FIELDS[2], new w.o_2.b_2<Analytic2>() {
                @Override
                public Analytic2 a(final w.o_2.a_2 listItemReader) {
                    return listItemReader.b(new w.o_2.c_2<Analytic2>() {
                        @Override
                        public Analytic2 a(final w.o_2 responseReader) {
                            return ContentFeedItemEducationCardMapper.this.analyticMapper.a(responseReader);
                        }
                    });
                }
            });
            final boolean dismissable = responseReader.e(ContentFeedItemEducationCard.FIELDS[3]);
            // The raw string is converted only when present. A missing value yields a null
            // dismissableType without calling safeValueOf.
            final String dismissableTypeRaw = responseReader.h(ContentFeedItemEducationCard.FIELDS[4]);
            final String nullableTitle = responseReader.h(ContentFeedItemEducationCard.FIELDS[5]);
            final String requiredDescription = responseReader.h(ContentFeedItemEducationCard.FIELDS[6]);
            // The button is read inside the constructor call, but Java evaluates arguments left to
            // right. It is therefore still read after requiredDescription, so the reads stay in
            // FIELDS index order and match the marshaller.
            return new ContentFeedItemEducationCard(typename, id, list, dismissable, (dismissableTypeRaw != null) ? RefreshPromptMode.safeValueOf(dismissableTypeRaw) : null, nullableTitle, requiredDescription, responseReader.d(ContentFeedItemEducationCard.FIELDS[7], new w.o_2.c_2<Button2>() {
                @Override
                public Button2 a(final w.o_2 responseReader) {
                    return ContentFeedItemEducationCardMapper.this.buttonMapper.a(responseReader);
                }
            }));
        }
    }
}
