package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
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
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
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
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * This returns the fragments holder itself, the same instance on every call.
         */
        public SlideToRevealFragments getId() {
            return this.fragments;
        }

        @Override
        public ResponseFieldMarshaller getAnalytics() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Only FIELDS[0] is read in this class. The typename is written first and the
                    // fragments after it.
                    writer.writeString(FIELDS[0], SlideToRevealItem.this.typename);
                    SlideToRevealItem.this.fragments.marshaller().marshal(writer);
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

        public static final class SlideToRevealItemMapper implements ResponseFieldMapper<SlideToRevealItem> {
            /**
             * One fragments mapper is created per item mapper and reused for every read.
             */
            final SlideToRevealFragments.SlideToRevealFragmentsMapper fragmentsMapper = new SlideToRevealFragments.SlideToRevealFragmentsMapper();

            @Override
            public SlideToRevealItem map(ResponseReader reader) {
                // The typename is read before the fragments, the same order in which getAnalytics
                // writes them.
                final String typename = reader.readString(SlideToRevealItem.FIELDS[0]);
                final SlideToRevealFragments fragments = fragmentsMapper.map(reader);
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
                this.slideToRevealDetails = Utils.checkNotNull(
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
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(slideToRevealDetails.marshaller());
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

            public static final class SlideToRevealFragmentsMapper implements ResponseFieldMapper<SlideToRevealFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * This mapper is kept as a field so that every callback reuses it instead of
                 * creating one per read.
                 */
                final ContentFeedItemSlideToRevealDetails.ContentFeedItemSlideToRevealDetailsMapper detailsMapper = new ContentFeedItemSlideToRevealDetails.ContentFeedItemSlideToRevealDetailsMapper();

                @Override
                public SlideToRevealFragments map(ResponseReader reader) {
                    // The details are built inside the callback passed with FIELDS[0], not read
                    // directly from the outer reader.
                    final ContentFeedItemSlideToRevealDetails slideToRevealDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemSlideToRevealDetails>() {
                        @Override
                        public ContentFeedItemSlideToRevealDetails read(ResponseReader reader) {
                            return detailsMapper.map(reader);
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
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final SettingsRowFragments fragments;

        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashComputed;

        public SettingsRowItem(String typename, SettingsRowFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public ResponseFieldMarshaller getAnalytics() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], SettingsRowItem.this.typename);
                    SettingsRowItem.this.fragments.marshaller().marshal(writer);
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

        public static final class SettingsRowItemMapper implements ResponseFieldMapper<SettingsRowItem> {
            final SettingsRowFragments.SettingsRowFragmentsMapper fragmentsMapper = new SettingsRowFragments.SettingsRowFragmentsMapper();

            @Override
            public SettingsRowItem map(ResponseReader reader) {
                // The typename is read first and the fragments second, mirroring the write order
                // in getAnalytics.
                final String typename = reader.readString(SettingsRowItem.FIELDS[0]);
                final SettingsRowFragments fragments = fragmentsMapper.map(reader);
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
                this.settingsRowDetails = Utils.checkNotNull(
                        settingsRowDetails,
                        "contentFeedItemSettingsRowDetails == null"
                );
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(settingsRowDetails.marshaller());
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

            public static final class SettingsRowFragmentsMapper implements ResponseFieldMapper<SettingsRowFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final ContentFeedItemSettingsRowDetails.ContentFeedItemSettingsRowDetailsMapper detailsMapper = new ContentFeedItemSettingsRowDetails.ContentFeedItemSettingsRowDetailsMapper();

                @Override
                public SettingsRowFragments map(ResponseReader reader) {
                    final ContentFeedItemSettingsRowDetails settingsRowDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemSettingsRowDetails>() {
                        @Override
                        public ContentFeedItemSettingsRowDetails read(ResponseReader reader) {
                            return detailsMapper.map(reader);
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
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final SearchBarFragments fragments;

        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashComputed;

        public SearchBarItem(String typename, SearchBarFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public SearchBarFragments getId() {
            return this.fragments;
        }

        @Override
        public ResponseFieldMarshaller getAnalytics() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], SearchBarItem.this.typename);
                    SearchBarItem.this.fragments.marshaller().marshal(writer);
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

        public static final class SearchBarItemMapper implements ResponseFieldMapper<SearchBarItem> {
            final SearchBarFragments.SearchBarFragmentsMapper fragmentsMapper = new SearchBarFragments.SearchBarFragmentsMapper();

            @Override
            public SearchBarItem map(ResponseReader reader) {
                // The read order here mirrors the write order in getAnalytics: the typename, then
                // the fragments.
                final String typename = reader.readString(SearchBarItem.FIELDS[0]);
                final SearchBarFragments fragments = fragmentsMapper.map(reader);
                return new SearchBarItem(typename, fragments);
            }
        }

        public static class SearchBarFragments {

            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashComputed;

            final ContentFeedItemSearchBarDetails searchBarDetails;

            public SearchBarFragments(ContentFeedItemSearchBarDetails searchBarDetails) {
                this.searchBarDetails = Utils.checkNotNull(
                        searchBarDetails,
                        "contentFeedItemSearchBarDetails == null"
                );
            }

            public ContentFeedItemSearchBarDetails getSearchBarDetails() {
                return searchBarDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(searchBarDetails.marshaller());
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

            public static final class SearchBarFragmentsMapper implements ResponseFieldMapper<SearchBarFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final ContentFeedItemSearchBarDetails.ContentFeedItemSearchBarDetailsMapper detailsMapper = new ContentFeedItemSearchBarDetails.ContentFeedItemSearchBarDetailsMapper();

                @Override
                public SearchBarFragments map(ResponseReader reader) {
                    final ContentFeedItemSearchBarDetails searchBarDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemSearchBarDetails>() {
                        @Override
                        public ContentFeedItemSearchBarDetails read(ResponseReader reader) {
                            return detailsMapper.map(reader);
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
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final OfferShareFragments fragments;

        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashComputed;

        public OfferShareItem(String typename, OfferShareFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public OfferShareFragments getId() {
            return this.fragments;
        }

        @Override
        public ResponseFieldMarshaller getAnalytics() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], OfferShareItem.this.typename);
                    OfferShareItem.this.fragments.marshaller().marshal(writer);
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

        public static final class OfferShareItemMapper implements ResponseFieldMapper<OfferShareItem> {
            final OfferShareFragments.OfferShareFragmentsMapper fragmentsMapper = new OfferShareFragments.OfferShareFragmentsMapper();

            @Override
            public OfferShareItem map(ResponseReader reader) {
                final String typename = reader.readString(OfferShareItem.FIELDS[0]);
                final OfferShareFragments fragments = fragmentsMapper.map(reader);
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
                this.offerShareDetails = Utils.checkNotNull(
                        offerShareDetails,
                        "contentFeedItemOfferShare == null"
                );
            }

            public OfferShareDetails getOfferShareDetails() {
                return offerShareDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(offerShareDetails.marshaller());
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

            public static final class OfferShareFragmentsMapper implements ResponseFieldMapper<OfferShareFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * The mapper class name differs from the other variants, but it is used the same
                 * way: one instance per fragments mapper, reused on each read.
                 */
                final OfferShareDetails.ContentFeedItemOfferShareMapper detailsMapper = new OfferShareDetails.ContentFeedItemOfferShareMapper();

                @Override
                public OfferShareFragments map(ResponseReader reader) {
                    final OfferShareDetails offerShareDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<OfferShareDetails>() {
                        @Override
                        public OfferShareDetails read(ResponseReader reader) {
                            return detailsMapper.map(reader);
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
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final MapFragments fragments;

        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashComputed;

        public MapItem(String typename, MapFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public MapFragments getId() {
            return this.fragments;
        }

        @Override
        public ResponseFieldMarshaller getAnalytics() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], MapItem.this.typename);
                    MapItem.this.fragments.marshaller().marshal(writer);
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

        public static final class MapItemMapper implements ResponseFieldMapper<MapItem> {
            final MapFragments.MapFragmentsMapper fragmentsMapper = new MapFragments.MapFragmentsMapper();

            @Override
            public MapItem map(ResponseReader reader) {
                // The typename is read before the fragments, the same order in which getAnalytics
                // writes them.
                final String typename = reader.readString(MapItem.FIELDS[0]);
                final MapFragments fragments = fragmentsMapper.map(reader);
                return new MapItem(typename, fragments);
            }
        }

        public static class MapFragments {

            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashComputed;

            final ContentFeedItemMapDetails mapDetails;

            public MapFragments(ContentFeedItemMapDetails mapDetails) {
                this.mapDetails = Utils.checkNotNull(
                        mapDetails,
                        "contentFeedItemMapDetails == null"
                );
            }

            public ContentFeedItemMapDetails getMapDetails() {
                return mapDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(mapDetails.marshaller());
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

            public static final class MapFragmentsMapper implements ResponseFieldMapper<MapFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final ContentFeedItemMapDetails.Mapper detailsMapper = new ContentFeedItemMapDetails.Mapper();

                @Override
                public MapFragments map(ResponseReader reader) {
                    final ContentFeedItemMapDetails mapDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemMapDetails>() {
                        @Override
                        public ContentFeedItemMapDetails read(ResponseReader reader) {
                            return detailsMapper.map(reader);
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
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final ImageCardFullWidthFragments fragments;

        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashComputed;

        public ImageCardFullWidthItem(String typename, ImageCardFullWidthFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ImageCardFullWidthFragments getId() {
            return this.fragments;
        }

        @Override
        public ResponseFieldMarshaller getAnalytics() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], ImageCardFullWidthItem.this.typename);
                    ImageCardFullWidthItem.this.fragments.marshaller().marshal(writer);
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

        public static final class ImageCardFullWidthItemMapper implements ResponseFieldMapper<ImageCardFullWidthItem> {
            final ImageCardFullWidthFragments.ImageCardFullWidthFragmentsMapper fragmentsMapper = new ImageCardFullWidthFragments.ImageCardFullWidthFragmentsMapper();

            @Override
            public ImageCardFullWidthItem map(ResponseReader reader) {
                // The typename is read first and the fragments second, mirroring getAnalytics.
                final String typename = reader.readString(ImageCardFullWidthItem.FIELDS[0]);
                final ImageCardFullWidthFragments fragments = fragmentsMapper.map(reader);
                return new ImageCardFullWidthItem(typename, fragments);
            }
        }

        public static class ImageCardFullWidthFragments {

            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashComputed;

            final ContentFeedItemImageCardFullWidthDetails imageCardFullWidthDetails;

            public ImageCardFullWidthFragments(ContentFeedItemImageCardFullWidthDetails imageCardFullWidthDetails) {
                this.imageCardFullWidthDetails = Utils.checkNotNull(
                        imageCardFullWidthDetails,
                        "contentFeedItemImageCardFullWidthDetails == null"
                );
            }

            public ContentFeedItemImageCardFullWidthDetails getImageCardFullWidthDetails() {
                return imageCardFullWidthDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(imageCardFullWidthDetails.marshaller());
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

            public static final class ImageCardFullWidthFragmentsMapper implements ResponseFieldMapper<ImageCardFullWidthFragments> {
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final ContentFeedItemImageCardFullWidthDetails.Mapper detailsMapper = new ContentFeedItemImageCardFullWidthDetails.Mapper();

                @Override
                public ImageCardFullWidthFragments map(ResponseReader reader) {
                    final ContentFeedItemImageCardFullWidthDetails imageCardFullWidthDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemImageCardFullWidthDetails>() {
                        @Override
                        public ContentFeedItemImageCardFullWidthDetails read(ResponseReader reader) {
                            return detailsMapper.map(reader);
                        }
                    });
                    return new ImageCardFullWidthFragments(imageCardFullWidthDetails);
                }
            }
        }
    }
}
