package app.feed;

import java.util.Collections;

public class ContentFeedItemFragments {
    private transient volatile boolean hashComputed;
    final String typename;
    final Item item;

    /**
     * This is one feed item variant, made of a typename plus one fragments holder. Both are final,
     * which is what lets hashCode and toString cache their results without ever going stale.
     */
    public static class SlideToRevealItem implements ContentFeedItem {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final SlideToRevealFragments fragments;

        /**
         * These caches are transient, so any serialized form leaves them out. A restored copy
         * starts with hashComputed false and no cached string, and rebuilds both on first use.
         */
        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashComputed;

        public SlideToRevealItem(String typename, SlideToRevealFragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        /**
         * This returns the fragments holder itself, the same instance on every call.
         */
        public SlideToRevealFragments getId() {
            return this.fragments;
        }

        @Override
        public w.n_2 getAnalytics() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    // Only FIELDS[0] is read in this class. The typename is written first and the
                    // fragments after it.
                    writer.f(FIELDS[0], SlideToRevealItem.this.typename);
                    SlideToRevealItem.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SlideToRevealItem) {
                SlideToRevealItem that = (SlideToRevealItem) o;
                // Equality uses exactly the two fields that hashCode mixes. If a field is added to
                // one of them it must go into the other as well, or equal items could hash
                // differently. Neither field is checked for null here or in hashCode.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two threads may both compute the hash at the same time, and that does no harm. Both
            // fields are final, so every thread arrives at the same number, and whichever write
            // lands last stores an identical value.
            if (!hashComputed) {
                // As an example, if both part hashes were 0, h would become 1000003 * 1000003 =
                // 1000006000009, which wraps in int arithmetic to -721379959. The typename is
                // mixed in before the fragments, and the result depends on that order.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                // The hash is stored before the volatile flag is set. A thread that sees
                // hashComputed as true is then sure to see the stored value. If the two writes
                // were swapped, that thread could read the default 0.
                cachedHash = h;
                hashComputed = true;
            }
            return cachedHash;
        }

        @Override
        public String toString() {
            // The null check serves as the "already built" marker, because string concatenation
            // never yields null. Two concurrent first calls may each build the string, but the
            // strings are equal, so either one can stay cached.
            if (cachedString == null) {
                // The output looks like "AsContentFeedItemSlideToReveal{__typename=<t>,
                // fragments=Fragments{contentFeedItemSlideToRevealDetails=<d>}}", where <t> is the
                // typename and <d> is the details object's own toString.
                cachedString = "AsContentFeedItemSlideToReveal{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedString;
        }

        public static final class SlideToRevealItemMapper implements w.m_2<SlideToRevealItem> {
            /**
             * One fragments mapper is created per item mapper and reused for every read.
             */
            final SlideToRevealFragments.SlideToRevealFragmentsMapper fragmentsMapper = new SlideToRevealFragments.SlideToRevealFragmentsMapper();

            @Override
            public SlideToRevealItem a(w.o_2 reader) {
                // The typename is read before the fragments, the same order in which getAnalytics
                // writes them.
                final String typename = reader.h(SlideToRevealItem.FIELDS[0]);
                final SlideToRevealFragments fragments = fragmentsMapper.a(reader);
                return new SlideToRevealItem(typename, fragments);
            }
        }

        /**
         * This holds the single details object for the slide-to-reveal variant. Its equals,
         * hashCode and toString all delegate to that object.
         */
        public static class SlideToRevealFragments {

            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashComputed;

            final ContentFeedItemSlideToRevealDetails slideToRevealDetails;

            public SlideToRevealFragments(ContentFeedItemSlideToRevealDetails slideToRevealDetails) {
                this.slideToRevealDetails = w.r_2.b(
                        slideToRevealDetails,
                        "contentFeedItemSlideToRevealDetails == null"
                );
            }

            public ContentFeedItemSlideToRevealDetails getSlideToRevealDetails() {
                return slideToRevealDetails;
            }

            /**
             * Each call returns a new anonymous writer. The writer reads slideToRevealDetails when
             * it runs, and because that field is final it always sees the same object.
             */
            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(slideToRevealDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof SlideToRevealFragments) {
                    SlideToRevealFragments that = (SlideToRevealFragments) o;
                    return this.slideToRevealDetails.equals(that.slideToRevealDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashComputed) {
                    // Only one part is mixed in, so the result is 1000003 ^ detailsHash. A details
                    // hash of 1 gives 1000002, because 1000003 is odd and the xor clears its low
                    // bit.
                    int h = 1;
                    h *= 1000003;
                    h ^= slideToRevealDetails.hashCode();
                    // The write order matches the outer item: the value first, then the volatile
                    // flag.
                    cachedHash = h;
                    hashComputed = true;
                }
                return cachedHash;
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "contentFeedItemSlideToRevealDetails=" + slideToRevealDetails
                            + "}";
                }
                return cachedString;
            }

            public static final class SlideToRevealFragmentsMapper implements w.m_2<SlideToRevealFragments> {
                static final u.r_2[] FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * This mapper is kept as a field so that every callback reuses it instead of
                 * creating one per read.
                 */
                final ContentFeedItemSlideToRevealDetails.Mapper detailsMapper = new ContentFeedItemSlideToRevealDetails.Mapper();

                @Override
                public SlideToRevealFragments a(w.o_2 reader) {
                    // The details are built inside the callback passed with FIELDS[0], not read
                    // directly from the outer reader.
                    final ContentFeedItemSlideToRevealDetails slideToRevealDetails = reader.c(FIELDS[0], new w.o_2.c_2<ContentFeedItemSlideToRevealDetails>() {
                        @Override
                        public ContentFeedItemSlideToRevealDetails a(w.o_2 reader) {
                            return detailsMapper.a(reader);
                        }
                    });
                    return new SlideToRevealFragments(slideToRevealDetails);
                }
            }
        }
    }

    /**
     * This has the same shape as SlideToRevealItem but has no getId accessor. The fragments are
     * used only through equals, hashCode, toString and getAnalytics.
     */
    public static class SettingsRowItem implements ContentFeedItem {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final SettingsRowFragments fragments;

        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashComputed;

        public SettingsRowItem(String typename, SettingsRowFragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        @Override
        public w.n_2 getAnalytics() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], SettingsRowItem.this.typename);
                    SettingsRowItem.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SettingsRowItem) {
                SettingsRowItem that = (SettingsRowItem) o;
                // Equality is by value over the same two fields that hashCode mixes, so keep the
                // two methods in step.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A racing first call recomputes the same value from the final fields, which does no
            // harm.
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                // The value is stored before the volatile flag, as in the other items, so the flag
                // never becomes visible ahead of the hash.
                cachedHash = h;
                hashComputed = true;
            }
            return cachedHash;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // The output looks like "AsContentFeedItemSettingsRow{__typename=<t>,
                // fragments=Fragments{contentFeedItemSettingsRowDetails=<d>}}".
                cachedString = "AsContentFeedItemSettingsRow{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedString;
        }

        public static final class SettingsRowItemMapper implements w.m_2<SettingsRowItem> {
            final SettingsRowFragments.SettingsRowFragmentsMapper fragmentsMapper = new SettingsRowFragments.SettingsRowFragmentsMapper();

            @Override
            public SettingsRowItem a(w.o_2 reader) {
                // The typename is read first and the fragments second, mirroring the write order
                // in getAnalytics.
                final String typename = reader.h(SettingsRowItem.FIELDS[0]);
                final SettingsRowFragments fragments = fragmentsMapper.a(reader);
                return new SettingsRowItem(typename, fragments);
            }
        }

        /**
         * Unlike the other fragment holders, this one has no getter. Code in the same package
         * reads the final field directly.
         */
        public static class SettingsRowFragments {

            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashComputed;

            final ContentFeedItemSettingsRowDetails settingsRowDetails;

            public SettingsRowFragments(ContentFeedItemSettingsRowDetails settingsRowDetails) {
                this.settingsRowDetails = w.r_2.b(
                        settingsRowDetails,
                        "contentFeedItemSettingsRowDetails == null"
                );
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(settingsRowDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof SettingsRowFragments) {
                    SettingsRowFragments that = (SettingsRowFragments) o;
                    return this.settingsRowDetails.equals(that.settingsRowDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    // The result is 1000003 ^ detailsHash, so two holders with equal details
                    // always hash alike.
                    h ^= settingsRowDetails.hashCode();
                    cachedHash = h;
                    hashComputed = true;
                }
                return cachedHash;
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "contentFeedItemSettingsRowDetails=" + settingsRowDetails
                            + "}";
                }
                return cachedString;
            }

            public static final class SettingsRowFragmentsMapper implements w.m_2<SettingsRowFragments> {
                static final u.r_2[] FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };

                final ContentFeedItemSettingsRowDetails.Mapper detailsMapper = new ContentFeedItemSettingsRowDetails.Mapper();

                @Override
                public SettingsRowFragments a(w.o_2 reader) {
                    final ContentFeedItemSettingsRowDetails settingsRowDetails = reader.c(FIELDS[0], new w.o_2.c_2<ContentFeedItemSettingsRowDetails>() {
                        @Override
                        public ContentFeedItemSettingsRowDetails a(w.o_2 reader) {
                            return detailsMapper.a(reader);
                        }
                    });
                    return new SettingsRowFragments(settingsRowDetails);
                }
            }
        }
    }

    /**
     * This has the same shape as SlideToRevealItem, with the search bar details as its only
     * fragment.
     */
    public static class SearchBarItem implements ContentFeedItem {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final SearchBarFragments fragments;

        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashComputed;

        public SearchBarItem(String typename, SearchBarFragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public SearchBarFragments getId() {
            return this.fragments;
        }

        @Override
        public w.n_2 getAnalytics() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], SearchBarItem.this.typename);
                    SearchBarItem.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SearchBarItem) {
                SearchBarItem that = (SearchBarItem) o;
                // The typename is compared first. A mismatch there skips the deeper comparison of
                // the fragments and details.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                // The hash is stored before the flag is set, so a reader that sees the flag never
                // gets 0 in place of the real value.
                cachedHash = h;
                hashComputed = true;
            }
            return cachedHash;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // The output looks like "AsContentFeedItemSearchBar{__typename=<t>,
                // fragments=Fragments{contentFeedItemSearchBarDetails=<d>}}".
                cachedString = "AsContentFeedItemSearchBar{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedString;
        }

        public static final class SearchBarItemMapper implements w.m_2<SearchBarItem> {
            final SearchBarFragments.SearchBarFragmentsMapper fragmentsMapper = new SearchBarFragments.SearchBarFragmentsMapper();

            @Override
            public SearchBarItem a(w.o_2 reader) {
                // The read order here mirrors the write order in getAnalytics: the typename, then
                // the fragments.
                final String typename = reader.h(SearchBarItem.FIELDS[0]);
                final SearchBarFragments fragments = fragmentsMapper.a(reader);
                return new SearchBarItem(typename, fragments);
            }
        }

        public static class SearchBarFragments {

            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashComputed;

            final ContentFeedItemSearchBarDetails searchBarDetails;

            public SearchBarFragments(ContentFeedItemSearchBarDetails searchBarDetails) {
                this.searchBarDetails = w.r_2.b(
                        searchBarDetails,
                        "contentFeedItemSearchBarDetails == null"
                );
            }

            public ContentFeedItemSearchBarDetails getSearchBarDetails() {
                return searchBarDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(searchBarDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof SearchBarFragments) {
                    SearchBarFragments that = (SearchBarFragments) o;
                    return this.searchBarDetails.equals(that.searchBarDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= searchBarDetails.hashCode();
                    cachedHash = h;
                    hashComputed = true;
                }
                return cachedHash;
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "contentFeedItemSearchBarDetails=" + searchBarDetails
                            + "}";
                }
                return cachedString;
            }

            public static final class SearchBarFragmentsMapper implements w.m_2<SearchBarFragments> {
                static final u.r_2[] FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };

                final ContentFeedItemSearchBarDetails.Mapper detailsMapper = new ContentFeedItemSearchBarDetails.Mapper();

                @Override
                public SearchBarFragments a(w.o_2 reader) {
                    final ContentFeedItemSearchBarDetails searchBarDetails = reader.c(FIELDS[0], new w.o_2.c_2<ContentFeedItemSearchBarDetails>() {
                        @Override
                        public ContentFeedItemSearchBarDetails a(w.o_2 reader) {
                            return detailsMapper.a(reader);
                        }
                    });
                    return new SearchBarFragments(searchBarDetails);
                }
            }
        }
    }

    /**
     * This has the same shape as the other items. Its details type is OfferShareDetails, whose
     * mapper class is ContentFeedItemOfferShareMapper rather than Mapper.
     */
    public static class OfferShareItem implements ContentFeedItem {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final OfferShareFragments fragments;

        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashComputed;

        public OfferShareItem(String typename, OfferShareFragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public OfferShareFragments getId() {
            return this.fragments;
        }

        @Override
        public w.n_2 getAnalytics() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], OfferShareItem.this.typename);
                    OfferShareItem.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OfferShareItem) {
                OfferShareItem that = (OfferShareItem) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                // The write order is the value first, then the volatile flag, as in every cached
                // hash in this file.
                cachedHash = h;
                hashComputed = true;
            }
            return cachedHash;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // The output looks like "AsContentFeedItemOfferShare{__typename=<t>,
                // fragments=Fragments{contentFeedItemOfferShare=<d>}}". The inner label differs
                // from the field name offerShareDetails.
                cachedString = "AsContentFeedItemOfferShare{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedString;
        }

        public static final class OfferShareItemMapper implements w.m_2<OfferShareItem> {
            final OfferShareFragments.OfferShareFragmentsMapper fragmentsMapper = new OfferShareFragments.OfferShareFragmentsMapper();

            @Override
            public OfferShareItem a(w.o_2 reader) {
                final String typename = reader.h(OfferShareItem.FIELDS[0]);
                final OfferShareFragments fragments = fragmentsMapper.a(reader);
                return new OfferShareItem(typename, fragments);
            }
        }

        public static class OfferShareFragments {

            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashComputed;

            final OfferShareDetails offerShareDetails;

            /**
             * The message passed here names contentFeedItemOfferShare, matching the toString label
             * rather than the parameter name.
             */
            public OfferShareFragments(OfferShareDetails offerShareDetails) {
                this.offerShareDetails = w.r_2.b(
                        offerShareDetails,
                        "contentFeedItemOfferShare == null"
                );
            }

            public OfferShareDetails getOfferShareDetails() {
                return offerShareDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(offerShareDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof OfferShareFragments) {
                    OfferShareFragments that = (OfferShareFragments) o;
                    return this.offerShareDetails.equals(that.offerShareDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= offerShareDetails.hashCode();
                    cachedHash = h;
                    hashComputed = true;
                }
                return cachedHash;
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "contentFeedItemOfferShare=" + offerShareDetails
                            + "}";
                }
                return cachedString;
            }

            public static final class OfferShareFragmentsMapper implements w.m_2<OfferShareFragments> {
                static final u.r_2[] FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * The mapper class name differs from the other variants, but it is used the same
                 * way: one instance per fragments mapper, reused on each read.
                 */
                final OfferShareDetails.ContentFeedItemOfferShareMapper detailsMapper = new OfferShareDetails.ContentFeedItemOfferShareMapper();

                @Override
                public OfferShareFragments a(w.o_2 reader) {
                    final OfferShareDetails offerShareDetails = reader.c(FIELDS[0], new w.o_2.c_2<OfferShareDetails>() {
                        @Override
                        public OfferShareDetails a(w.o_2 reader) {
                            return detailsMapper.a(reader);
                        }
                    });
                    return new OfferShareFragments(offerShareDetails);
                }
            }
        }
    }

    /**
     * This has the same shape as SlideToRevealItem, with the map details as its only fragment.
     */
    public static class MapItem implements ContentFeedItem {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final MapFragments fragments;

        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashComputed;

        public MapItem(String typename, MapFragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public MapFragments getId() {
            return this.fragments;
        }

        @Override
        public w.n_2 getAnalytics() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], MapItem.this.typename);
                    MapItem.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MapItem) {
                MapItem that = (MapItem) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed at most once per thread that sees the flag unset. After that,
            // the cached value is returned.
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                // The value is stored before the volatile flag is set, so the flag can't be seen
                // without the hash.
                cachedHash = h;
                hashComputed = true;
            }
            return cachedHash;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // The output looks like "AsContentFeedItemMap{__typename=<t>,
                // fragments=Fragments{contentFeedItemMapDetails=<d>}}".
                cachedString = "AsContentFeedItemMap{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedString;
        }

        public static final class MapItemMapper implements w.m_2<MapItem> {
            final MapFragments.MapFragmentsMapper fragmentsMapper = new MapFragments.MapFragmentsMapper();

            @Override
            public MapItem a(w.o_2 reader) {
                // The typename is read before the fragments, the same order in which getAnalytics
                // writes them.
                final String typename = reader.h(MapItem.FIELDS[0]);
                final MapFragments fragments = fragmentsMapper.a(reader);
                return new MapItem(typename, fragments);
            }
        }

        public static class MapFragments {

            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashComputed;

            final ContentFeedItemMapDetails mapDetails;

            public MapFragments(ContentFeedItemMapDetails mapDetails) {
                this.mapDetails = w.r_2.b(
                        mapDetails,
                        "contentFeedItemMapDetails == null"
                );
            }

            public ContentFeedItemMapDetails getMapDetails() {
                return mapDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(mapDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof MapFragments) {
                    MapFragments that = (MapFragments) o;
                    return this.mapDetails.equals(that.mapDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // The result is 1000003 ^ detailsHash. For example, a details hash of 2 gives
                // 1000001.
                if (!hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= mapDetails.hashCode();
                    cachedHash = h;
                    hashComputed = true;
                }
                return cachedHash;
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "contentFeedItemMapDetails=" + mapDetails
                            + "}";
                }
                return cachedString;
            }

            public static final class MapFragmentsMapper implements w.m_2<MapFragments> {
                static final u.r_2[] FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };

                final ContentFeedItemMapDetails.Mapper detailsMapper = new ContentFeedItemMapDetails.Mapper();

                @Override
                public MapFragments a(w.o_2 reader) {
                    final ContentFeedItemMapDetails mapDetails = reader.c(FIELDS[0], new w.o_2.c_2<ContentFeedItemMapDetails>() {
                        @Override
                        public ContentFeedItemMapDetails a(w.o_2 reader) {
                            return detailsMapper.a(reader);
                        }
                    });
                    return new MapFragments(mapDetails);
                }
            }
        }
    }

    /**
     * This has the same shape as the other items. The explicit "this." qualifiers in its methods
     * don't change behaviour.
     */
    public static class ImageCardFullWidthItem implements ContentFeedItem {
        static final u.r_2[] FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final ImageCardFullWidthFragments fragments;

        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashComputed;

        public ImageCardFullWidthItem(String typename, ImageCardFullWidthFragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public ImageCardFullWidthFragments getId() {
            return this.fragments;
        }

        @Override
        public w.n_2 getAnalytics() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(FIELDS[0], ImageCardFullWidthItem.this.typename);
                    ImageCardFullWidthItem.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ImageCardFullWidthItem) {
                ImageCardFullWidthItem that = (ImageCardFullWidthItem) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // If two threads both miss the flag, each computes the same value from the final
            // fields.
            if (!this.hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                // The hash is written before the flag is set. Swapping these two writes would let
                // another thread return 0.
                this.cachedHash = h;
                this.hashComputed = true;
            }
            return this.cachedHash;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // The output looks like "AsContentFeedItemImageCardFullWidth{__typename=<t>,
                // fragments=Fragments{contentFeedItemImageCardFullWidthDetails=<d>}}".
                this.cachedString = "AsContentFeedItemImageCardFullWidth{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedString;
        }

        public static final class ImageCardFullWidthItemMapper implements w.m_2<ImageCardFullWidthItem> {
            final ImageCardFullWidthFragments.ImageCardFullWidthFragmentsMapper fragmentsMapper = new ImageCardFullWidthFragments.ImageCardFullWidthFragmentsMapper();

            @Override
            public ImageCardFullWidthItem a(w.o_2 reader) {
                // The typename is read first and the fragments second, mirroring getAnalytics.
                final String typename = reader.h(ImageCardFullWidthItem.FIELDS[0]);
                final ImageCardFullWidthFragments fragments = fragmentsMapper.a(reader);
                return new ImageCardFullWidthItem(typename, fragments);
            }
        }

        public static class ImageCardFullWidthFragments {

            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashComputed;

            final ContentFeedItemImageCardFullWidthDetails imageCardFullWidthDetails;

            public ImageCardFullWidthFragments(ContentFeedItemImageCardFullWidthDetails imageCardFullWidthDetails) {
                this.imageCardFullWidthDetails = w.r_2.b(
                        imageCardFullWidthDetails,
                        "contentFeedItemImageCardFullWidthDetails == null"
                );
            }

            public ContentFeedItemImageCardFullWidthDetails getImageCardFullWidthDetails() {
                return imageCardFullWidthDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(imageCardFullWidthDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ImageCardFullWidthFragments) {
                    ImageCardFullWidthFragments that = (ImageCardFullWidthFragments) o;
                    return this.imageCardFullWidthDetails.equals(that.imageCardFullWidthDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.imageCardFullWidthDetails.hashCode();
                    this.cachedHash = h;
                    // The flag is set only after cachedHash holds the final value.
                    this.hashComputed = true;
                }
                return this.cachedHash;
            }

            @Override
            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{"
                            + "contentFeedItemImageCardFullWidthDetails=" + this.imageCardFullWidthDetails
                            + "}";
                }
                return this.cachedString;
            }

            public static final class ImageCardFullWidthFragmentsMapper implements w.m_2<ImageCardFullWidthFragments> {
                static final u.r_2[] FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };

                final ContentFeedItemImageCardFullWidthDetails.Mapper detailsMapper = new ContentFeedItemImageCardFullWidthDetails.Mapper();

                @Override
                public ImageCardFullWidthFragments a(w.o_2 reader) {
                    final ContentFeedItemImageCardFullWidthDetails imageCardFullWidthDetails = reader.c(FIELDS[0], new w.o_2.c_2<ContentFeedItemImageCardFullWidthDetails>() {
                        @Override
                        public ContentFeedItemImageCardFullWidthDetails a(w.o_2 reader) {
                            return detailsMapper.a(reader);
                        }
                    });
                    return new ImageCardFullWidthFragments(imageCardFullWidthDetails);
                }
            }
        }
    }
}
