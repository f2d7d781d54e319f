/*
 * Immutable value objects for one GraphQL content-feed screen response, each paired with an Apollo
 * ResponseFieldMapper that builds it from a ResponseReader and a marshaller() that writes it back
 * through a ResponseWriter. Reading starts at ContentFeedScreenDetailsMapper and works downward:
 * each mapper reads its fields in the order of its class's FIELDS array and passes nested readers
 * to child mappers that it creates once and reuses. The header, the nav-bar item and the nav-bar
 * title view are polymorphic: their mappers try type-conditioned fragment reads in a fixed order
 * and fall back to a plain variant that keeps only __typename. Most nested objects are two-level
 * wrappers, a class holding __typename plus a Fragments holder whose single fragment object
 * carries the real content; these read and write fragment fields on the same reader and writer as
 * their own __typename. Constructors reject null for required fields, and every value class caches
 * toString and hashCode on first use.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;

import java.util.Arrays;
import java.util.Collections;

/**
 * Root of the screen data: a header variant, a feed, an analytics screen string and the raw
 * __typename, all required. Because the constructor rejects null for each, the getters never
 * return null, and equals and hashCode can dereference every field without a null check.
 */
public class ContentFeedScreenDetails {
    /**
     * Descriptors indexed 0 __typename, 1 header, 2 feed, 3 analyticScreen; the fourth argument,
     * false, marks each as non-optional. The mapper and the marshaller both address fields by
     * these indexes, so moving an entry means changing both in step, or values would be read into
     * or written from the wrong field.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("header", "header", null, false, Collections.emptyList()), ResponseField.forObject("feed", "feed", null, false, Collections.emptyList()), ResponseField.forString("analyticScreen", "analyticScreen", null, false, Collections.emptyList())};
    /**
     * Raw __typename from the response. It has no getter here, but it takes part in marshalling,
     * equals and hashCode.
     */
    final String typename;
    /**
     * Holds whichever ContentFeedScreenHeader implementation the header mapper chose; its runtime
     * class decides which fields marshaller() writes for the header.
     */
    final ContentFeedScreenHeader header;
    final Feed feed;
    /**
     * Plain string carried through from the response; nothing in this class interprets it.
     */
    final String analyticScreen;

    /**
     * toString cache. transient keeps it out of Java serialization and volatile makes a string
     * stored by one thread visible to others; because the data fields are final, two threads that
     * both find it empty build identical strings.
     */
    private transient volatile String cachedToString;
    /**
     * hashCode cache, meaningful only once hashCodeComputed is true.
     */
    private transient volatile int cachedHashCode;
    /**
     * A separate flag is needed because 0 is a possible hash value; testing cachedHashCode against
     * 0 instead would recompute on every call for objects whose hash really is 0.
     */
    private transient volatile boolean hashCodeComputed;

    public String getAnalyticScreen() {
        return this.analyticScreen;
    }

    public Feed getFeed() {
        return this.feed;
    }

    public ContentFeedScreenHeader getHeader() {
        return this.header;
    }

    /**
     * Every argument must be non-null: Utils.checkNotNull throws with the quoted message
     * otherwise. A response that lacks any of these four fields therefore fails while it is being
     * mapped, not later when a getter is called.
     */
    public ContentFeedScreenDetails(String typename, ContentFeedScreenHeader contentFeedScreenHeader, Feed feed, String analyticScreen) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.header = Utils.checkNotNull(contentFeedScreenHeader, "header == null");
        this.feed = Utils.checkNotNull(feed, "feed == null");
        this.analyticScreen = Utils.checkNotNull(analyticScreen, "analyticScreen == null");
    }

    /**
     * Builds a new anonymous marshaller on each call; it captures this instance and writes the
     * four fields in FIELDS order. header and feed are written as nested objects by passing their
     * own marshallers, so one marshal call serializes the whole tree below this object.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.writeString(ContentFeedScreenDetails.FIELDS[0], ContentFeedScreenDetails.this.typename);
                // header.marshaller() dispatches to the concrete variant, so a Banner header
                // writes image and detail here while the fallback variant writes only __typename
                // and title.
                responseWriter.writeObject(ContentFeedScreenDetails.FIELDS[1], ContentFeedScreenDetails.this.header.marshaller());
                responseWriter.writeObject(ContentFeedScreenDetails.FIELDS[2], ContentFeedScreenDetails.this.feed.marshaller());
                responseWriter.writeString(ContentFeedScreenDetails.FIELDS[3], ContentFeedScreenDetails.this.analyticScreen);
            }
        };
    }

    /**
     * Built once from all fields, including the nested toString of header and feed, then returned
     * from the cache. A null cache means not yet built; string concatenation never yields null, so
     * once set the cache is not rebuilt.
     */
    @Override
    public String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = "ContentFeedScreenDetails{__typename=" + this.typename + ", header=" + this.header + ", feed=" + this.feed + ", analyticScreen=" + this.analyticScreen + "}";
        }
        return this.cachedToString;
    }

    @Override
    public boolean equals(Object obj) {
        // Value equality over all four fields. The instanceof test returns false for null and for
        // any other class, and the fields need no null checks because the constructor forbids
        // null.
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContentFeedScreenDetails)) {
            return false;
        }
        ContentFeedScreenDetails contentFeedScreenDetails = (ContentFeedScreenDetails) obj;
        // Any one differing field clears equal; the || chain short-circuits, so later fields are
        // not compared once one differs.
        if (!this.typename.equals(contentFeedScreenDetails.typename) || !this.header.equals(contentFeedScreenDetails.header) || !this.feed.equals(contentFeedScreenDetails.feed) || !this.analyticScreen.equals(contentFeedScreenDetails.analyticScreen)) {
            equal = false;
        }
        return equal;
    }

    /**
     * Combines the field hashes in order: start with the typename hash XOR 1000003, then for each
     * later field multiply by 1000003 and XOR that field's hash, letting int overflow wrap. For
     * typename "A" the first step gives 65 ^ 1000003 = 999938, which is multiplied before the
     * header hash is mixed in. Swapping values between fields changes the result.
     */
    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            this.cachedHashCode = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.header.hashCode()) * 1000003) ^ this.feed.hashCode()) * 1000003) ^ this.analyticScreen.hashCode();
            // The flag is written after the hash; both are volatile, so a thread that reads the
            // flag as true also sees the stored hash rather than the default 0.
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    /**
     * Reads a ContentFeedScreenDetails from the response. The child mappers are instance fields,
     * so they are created once per mapper and reused by every map call.
     */
    public static final class ContentFeedScreenDetailsMapper implements ResponseFieldMapper<ContentFeedScreenDetails> {
        final ContentFeedScreenHeader.ContentFeedScreenHeaderMapper headerMapper = new ContentFeedScreenHeader.ContentFeedScreenHeaderMapper();
        final Feed.FeedMapper feedMapper = new Feed.FeedMapper();

        @Override
        public ContentFeedScreenDetails map(ResponseReader responseReader) {
            // Reads fields 0 to 3 in order and passes the results straight to the constructor,
            // which throws if any is null. For header and feed, readObject calls the anonymous
            // ObjectReader with a reader for the nested object, and that reader only forwards to
            // the matching child mapper.
            return new ContentFeedScreenDetails(responseReader.readString(ContentFeedScreenDetails.FIELDS[0]), responseReader.readObject(ContentFeedScreenDetails.FIELDS[1], new ResponseReader.ObjectReader<ContentFeedScreenHeader>() {
                @Override
                public ContentFeedScreenHeader read(ResponseReader responseReader) {
                    // ContentFeedScreenDetailsMapper.this is spelled out because the call sits
                    // inside an anonymous class, which has its own this.
                    return ContentFeedScreenDetailsMapper.this.headerMapper.map(responseReader);
                }
            }), responseReader.readObject(ContentFeedScreenDetails.FIELDS[2], new ResponseReader.ObjectReader<Feed>() {
                @Override
                public Feed read(ResponseReader responseReader) {
                    return ContentFeedScreenDetailsMapper.this.feedMapper.map(responseReader);
                }
            }), responseReader.readString(ContentFeedScreenDetails.FIELDS[3]));
        }
    }

    /**
     * Common type of the header variants. getTitle is the only content they share and may return
     * null in every implementation here; variant-specific data needs a cast to the concrete class.
     */
    public interface ContentFeedScreenHeader {
        /**
         * Lets ContentFeedScreenDetails write a header without knowing its concrete class.
         */
        ResponseFieldMarshaller marshaller();

        String getTitle();

        /**
         * Picks the header variant while reading; its per-variant mappers are created once with
         * the instance and reused.
         */
        final class ContentFeedScreenHeaderMapper implements ResponseFieldMapper<ContentFeedScreenHeader> {
            /**
             * Four fragment descriptors, each with a type condition naming one concrete header
             * type: Basic, Banner, Logo, TitleView. map() uses them by index in that order, so
             * each index must stay paired with the mapper called when it matches.
             */
            static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ContentFeedScreenHeaderBasic"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ContentFeedScreenHeaderBanner"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ContentFeedScreenHeaderLogo"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ContentFeedScreenHeaderTitleView"})}))};
            final AsContentFeedScreenHeaderBasic.AsContentFeedScreenHeaderBasicMapper basicMapper = new AsContentFeedScreenHeaderBasic.AsContentFeedScreenHeaderBasicMapper();
            final AsContentFeedScreenHeaderBanner.AsContentFeedScreenHeaderBannerMapper bannerMapper = new AsContentFeedScreenHeaderBanner.AsContentFeedScreenHeaderBannerMapper();
            final AsContentFeedScreenHeaderLogo.AsContentFeedScreenHeaderLogoMapper logoMapper = new AsContentFeedScreenHeaderLogo.AsContentFeedScreenHeaderLogoMapper();
            final AsContentFeedScreenHeaderTitleView.AsContentFeedScreenHeaderTitleViewMapper titleViewMapper = new AsContentFeedScreenHeaderTitleView.AsContentFeedScreenHeaderTitleViewMapper();
            /**
             * Mapper for the fallback variant, used only when no type condition matches.
             */
            final AsContentFeedScreenHeader.AsContentFeedScreenHeaderMapper headerMapper = new AsContentFeedScreenHeader.AsContentFeedScreenHeaderMapper();

            // Tries each concrete header type in turn and falls back to the plain header.
            @Override
            public ContentFeedScreenHeader map(ResponseReader responseReader) {
                // A non-null result means the object's type matched this condition and the Basic
                // mapper built it; that value is returned at once and no further fragment is read.
                // If more than one condition could match, the earliest in this chain wins.
                AsContentFeedScreenHeaderBasic asContentFeedScreenHeaderBasic = responseReader.readFragment(ContentFeedScreenHeaderMapper.FIELDS[0], new ResponseReader.ObjectReader<AsContentFeedScreenHeaderBasic>() {
                    @Override
                    public AsContentFeedScreenHeaderBasic read(ResponseReader responseReader) {
                        return basicMapper.map(responseReader);
                    }
                });
                if (asContentFeedScreenHeaderBasic != null) {
                    return asContentFeedScreenHeaderBasic;
                }
                // Reached only when the Basic read returned null; the same read, test and return
                // pattern repeats for Banner, then Logo, then TitleView.
                AsContentFeedScreenHeaderBanner asContentFeedScreenHeaderBanner = responseReader.readFragment(ContentFeedScreenHeaderMapper.FIELDS[1], new ResponseReader.ObjectReader<AsContentFeedScreenHeaderBanner>() {
                    @Override
                    public AsContentFeedScreenHeaderBanner read(ResponseReader responseReader) {
                        return bannerMapper.map(responseReader);
                    }
                });
                if (asContentFeedScreenHeaderBanner != null) {
                    return asContentFeedScreenHeaderBanner;
                }
                AsContentFeedScreenHeaderLogo asContentFeedScreenHeaderLogo = responseReader.readFragment(ContentFeedScreenHeaderMapper.FIELDS[2], new ResponseReader.ObjectReader<AsContentFeedScreenHeaderLogo>() {
                    @Override
                    public AsContentFeedScreenHeaderLogo read(ResponseReader responseReader) {
                        return logoMapper.map(responseReader);
                    }
                });
                if (asContentFeedScreenHeaderLogo != null) {
                    return asContentFeedScreenHeaderLogo;
                }
                // Last conditioned attempt; a null here leaves only the fallback.
                AsContentFeedScreenHeaderTitleView asContentFeedScreenHeaderTitleView = responseReader.readFragment(ContentFeedScreenHeaderMapper.FIELDS[3], new ResponseReader.ObjectReader<AsContentFeedScreenHeaderTitleView>() {
                    @Override
                    public AsContentFeedScreenHeaderTitleView read(ResponseReader responseReader) {
                        return titleViewMapper.map(responseReader);
                    }
                });
                if (asContentFeedScreenHeaderTitleView != null) {
                    return asContentFeedScreenHeaderTitleView;
                }
                // No condition matched, so the plain variant is built from __typename and title
                // alone and any other fields of an unlisted type are dropped. __typename is still
                // required, so a missing one throws from the fallback constructor.
                return headerMapper.map(responseReader);
            }
        }
    }

    /**
     * Fallback header variant with __typename and an optional title, produced when the response
     * type is none of the four listed in the header mapper.
     */
    public static class AsContentFeedScreenHeader implements ContentFeedScreenHeader {
        /**
         * title is flagged optional (true) while __typename is not, matching the constructor,
         * which checks only typename.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList())};
        final String typename;
        final String title;

        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        @Override
        public String getTitle() {
            return this.title;
        }

        /**
         * Only typename is required; a null title is stored as given and getTitle then returns
         * null.
         */
        public AsContentFeedScreenHeader(String typename, String title) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = title;
        }

        /**
         * Writes __typename then title by index; a null title is passed to writeString unchanged.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsContentFeedScreenHeader.FIELDS[0], AsContentFeedScreenHeader.this.typename);
                    responseWriter.writeString(AsContentFeedScreenHeader.FIELDS[1], AsContentFeedScreenHeader.this.title);
                }
            };
        }

        /**
         * Cached like the root's toString; a null title prints as the text null.
         */
        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "AsContentFeedScreenHeader{__typename=" + this.typename + ", title=" + this.title + "}";
            }
            return this.toStringCache;
        }

        /**
         * Compares typename directly and title with a null check: two instances with null titles
         * and the same typename are equal. Another header variant holding the same values is not
         * equal, because the instanceof test fails.
         */
        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AsContentFeedScreenHeader)) {
                return false;
            }
            AsContentFeedScreenHeader asContentFeedScreenHeader = (AsContentFeedScreenHeader) obj;
            if (!(this.typename.equals(asContentFeedScreenHeader.typename) && (this.title == null ? asContentFeedScreenHeader.title == null : this.title.equals(asContentFeedScreenHeader.title)))) {
                equal = false;
            }
            return equal;
        }

        /**
         * A null title contributes 0, so it hashes like a title whose hash is 0 while equals still
         * separates them. For typename "A" the value before the title is mixed in is 999938 *
         * 1000003 with int wrap.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.title == null ? 0 : this.title.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Builds the fallback from the same reader the header mapper received, reading __typename
         * and title by index.
         */
        public static final class AsContentFeedScreenHeaderMapper implements ResponseFieldMapper<AsContentFeedScreenHeader> {
            @Override
            public AsContentFeedScreenHeader map(ResponseReader responseReader) {
                return new AsContentFeedScreenHeader(responseReader.readString(AsContentFeedScreenHeader.FIELDS[0]), responseReader.readString(AsContentFeedScreenHeader.FIELDS[1]));
            }
        }
    }

    /**
     * Header variant chosen by the first type condition. Its fields match the fallback's, but it
     * is a separate class, so a Basic header and a fallback header never compare equal.
     */
    public static class AsContentFeedScreenHeaderBasic implements ContentFeedScreenHeader {
        /**
         * Same descriptors as the fallback: __typename required, title optional.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList())};
        final String typename;
        final String title;

        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        @Override
        public String getTitle() {
            return this.title;
        }

        /**
         * typename must be non-null; title may be null.
         */
        public AsContentFeedScreenHeaderBasic(String typename, String title) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = title;
        }

        /**
         * Writes the same two fields as the fallback variant, in the same order.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsContentFeedScreenHeaderBasic.FIELDS[0], AsContentFeedScreenHeaderBasic.this.typename);
                    responseWriter.writeString(AsContentFeedScreenHeaderBasic.FIELDS[1], AsContentFeedScreenHeaderBasic.this.title);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "AsContentFeedScreenHeaderBasic{__typename=" + this.typename + ", title=" + this.title + "}";
            }
            return this.toStringCache;
        }

        /**
         * Equality is limited to Basic headers by the instanceof test; typename compares directly
         * and title with a null check.
         */
        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AsContentFeedScreenHeaderBasic)) {
                return false;
            }
            AsContentFeedScreenHeaderBasic asContentFeedScreenHeaderBasic = (AsContentFeedScreenHeaderBasic) obj;
            if (!(this.typename.equals(asContentFeedScreenHeaderBasic.typename) && (this.title == null ? asContentFeedScreenHeaderBasic.title == null : this.title.equals(asContentFeedScreenHeaderBasic.title)))) {
                equal = false;
            }
            return equal;
        }

        /**
         * Same two-field fold as the fallback: typename hash XOR 1000003, times 1000003, XOR the
         * title hash or 0 when title is null.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.title == null ? 0 : this.title.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Called by the header mapper only after the Basic type condition matched, with the reader
         * for the same object.
         */
        public static final class AsContentFeedScreenHeaderBasicMapper implements ResponseFieldMapper<AsContentFeedScreenHeaderBasic> {
            @Override
            public AsContentFeedScreenHeaderBasic map(ResponseReader responseReader) {
                return new AsContentFeedScreenHeaderBasic(responseReader.readString(AsContentFeedScreenHeaderBasic.FIELDS[0]), responseReader.readString(AsContentFeedScreenHeaderBasic.FIELDS[1]));
            }
        }
    }

    /**
     * Header variant with a required image and optional title and detail text.
     */
    public static class AsContentFeedScreenHeaderBanner implements ContentFeedScreenHeader {
        /**
         * Index 0 __typename, 1 title (optional), 2 image (required object), 3 detail (optional);
         * the mapper and the marshaller both follow this order.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forObject("image", "image", null, false, Collections.emptyList()), ResponseField.forString("detail", "detail", null, true, Collections.emptyList())};
        /**
         * Field declaration order differs from FIELDS; only the FIELDS indexes govern reading and
         * writing.
         */
        final String detail;

        final Image2 image;
        final String title;
        final String typename;

        /**
         * toString cache; the matching hash cache and flag are declared further down, after
         * marshaller(), and behave like those in the root class.
         */
        private transient volatile String toStringCache;

        public String getDetail() {
            return this.detail;
        }

        public Image2 getImage() {
            return this.image;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        /**
         * typename and image are checked non-null; title and detail pass through and may be null.
         */
        public AsContentFeedScreenHeaderBanner(String typename, String title, Image2 image, String detail) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = title;
            this.image = Utils.checkNotNull(image, "image == null");
            this.detail = detail;
        }

        /**
         * Writes the four fields by index; image goes out as a nested object through Image2's
         * marshaller, called without a guard because the constructor made image required.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsContentFeedScreenHeaderBanner.FIELDS[0], AsContentFeedScreenHeaderBanner.this.typename);
                    responseWriter.writeString(AsContentFeedScreenHeaderBanner.FIELDS[1], AsContentFeedScreenHeaderBanner.this.title);
                    responseWriter.writeObject(AsContentFeedScreenHeaderBanner.FIELDS[2], AsContentFeedScreenHeaderBanner.this.image.marshaller());
                    responseWriter.writeString(AsContentFeedScreenHeaderBanner.FIELDS[3], AsContentFeedScreenHeaderBanner.this.detail);
                }
            };
        }

        /**
         * Hash cache and its computed flag, used by hashCode below.
         */
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        @Override
        public String toString() {
            // Includes image's own toString, which in turn includes its fragments, so the first
            // call walks the whole image subtree.
            if (this.toStringCache == null) {
                this.toStringCache = "AsContentFeedScreenHeaderBanner{__typename=" + this.typename + ", title=" + this.title + ", image=" + this.image + ", detail=" + this.detail + "}";
            }
            return this.toStringCache;
        }

        /**
         * image is compared without a null check because the constructor guarantees it; title and
         * detail are compared with null checks.
         */
        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AsContentFeedScreenHeaderBanner)) {
                return false;
            }
            AsContentFeedScreenHeaderBanner asContentFeedScreenHeaderBanner = (AsContentFeedScreenHeaderBanner) obj;
            if (!(this.typename.equals(asContentFeedScreenHeaderBanner.typename) && (this.title == null ? asContentFeedScreenHeaderBanner.title == null : this.title.equals(asContentFeedScreenHeaderBanner.title)) && this.image.equals(asContentFeedScreenHeaderBanner.image) && (this.detail == null ? asContentFeedScreenHeaderBanner.detail == null : this.detail.equals(asContentFeedScreenHeaderBanner.detail)))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Four-field fold in FIELDS order: typename, title (0 if null), image, detail (0
                // if null), with a multiply by 1000003 between each step.
                this.hashCodeCache = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.title == null ? 0 : this.title.hashCode())) * 1000003) ^ this.image.hashCode()) * 1000003) ^ (this.detail == null ? 0 : this.detail.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Builds the Banner variant once its type condition matched; the image sub-object is read
         * through one reused Image2 mapper.
         */
        public static final class AsContentFeedScreenHeaderBannerMapper implements ResponseFieldMapper<AsContentFeedScreenHeaderBanner> {
            final Image2.ImageMapper imageMapper = new Image2.ImageMapper();

            @Override
            public AsContentFeedScreenHeaderBanner map(ResponseReader responseReader) {
                // Arguments follow FIELDS order 0 to 3; a missing image reaches the constructor as
                // null and makes it throw.
                return new AsContentFeedScreenHeaderBanner(responseReader.readString(AsContentFeedScreenHeaderBanner.FIELDS[0]), responseReader.readString(AsContentFeedScreenHeaderBanner.FIELDS[1]), responseReader.readObject(AsContentFeedScreenHeaderBanner.FIELDS[2], new ResponseReader.ObjectReader<Image2>() {
                    @Override
                    public Image2 read(ResponseReader responseReader) {
                        return imageMapper.map(responseReader);
                    }
                }), responseReader.readString(AsContentFeedScreenHeaderBanner.FIELDS[3]));
            }
        }
    }

    /**
     * Wrapper for the banner image: a __typename plus an ImageFragments holder whose ImageDetails
     * object carries the image content, reached through getFragments().getImageDetails().
     */
    public static class Image2 {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;

        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        /**
         * Required fragments holder; never null after construction.
         */
        private final ImageFragments fragments;

        public ImageFragments getFragments() {
            return this.fragments;
        }

        /**
         * Both arguments are checked non-null.
         */
        public Image2(String typename, ImageFragments imageFragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(imageFragments, "fragments == null");
        }

        /**
         * Writes __typename, then runs the fragments marshaller against the same writer instead of
         * nesting it, so the fragment's fields land in the same object as __typename. This mirrors
         * ImageMapper, which reads both from one reader.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Image2.FIELDS[0], Image2.this.typename);
                    Image2.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                // The label is Image, not the class name Image2, so log output shows Image{ for
                // these objects.
                this.toStringCache = "Image{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }

        /**
         * Equal when typename and fragments are equal; fragments equality in turn compares the
         * ImageDetails objects.
         */
        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Image2)) {
                return false;
            }
            Image2 that = (Image2) obj;
            if (!(this.typename.equals(that.typename) && this.fragments.equals(that.fragments))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-field fold: typename hash XOR 1000003, times 1000003, XOR the fragments
                // hash.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Reads __typename by descriptor, then hands the same reader, not a nested one, to the
         * fragments mapper.
         */
        public static final class ImageMapper implements ResponseFieldMapper<Image2> {
            final ImageFragments.ImageFragmentsMapper fragmentsMapper = new ImageFragments.ImageFragmentsMapper();

            @Override
            public Image2 map(ResponseReader responseReader) {
                // The fragments mapper runs after __typename is read; both values are required, so
                // a fragment read that yields nothing ends in a constructor throwing.
                return new Image2(responseReader.readString(Image2.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Holds the single ImageDetails fragment of an image object; it has no __typename of its
         * own.
         */
        public static class ImageFragments {
            final ImageDetails imageDetails;

            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public ImageDetails getImageDetails() {
                return this.imageDetails;
            }

            public ImageFragments(ImageDetails imageDetails) {
                // A null ImageDetails, for example from a fragment read that produced nothing,
                // throws here.
                this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
            }

            /**
             * writeFragment hands the ImageDetails marshaller to the current writer, so its fields
             * are written beside the enclosing object's __typename.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(ImageFragments.this.imageDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{imageDetails=" + this.imageDetails + "}";
                }
                return this.toStringCache;
            }

            /**
             * Compares the one field, imageDetails; instanceof rejects null and other classes.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof ImageFragments)) {
                    return false;
                }
                return this.imageDetails.equals(((ImageFragments) obj).imageDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // With one field there is no multiply step: the hash is the imageDetails hash
                    // XOR 1000003.
                    this.hashCodeCache = (this.imageDetails.hashCode() ^ 1000003);
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            /**
             * Reads the ImageDetails fragment from the reader of the enclosing image object.
             */
            public static final class ImageFragmentsMapper implements ResponseFieldMapper<ImageFragments> {
                /**
                 * A fragment descriptor with an empty condition list, unlike the type-conditioned
                 * descriptors in the header mapper.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                @Override
                public ImageFragments map(ResponseReader responseReader) {
                    // The fragment read's result goes straight into the constructor, which rejects
                    // null.
                    return new ImageFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader responseReader) {
                            return imageDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Header variant with a subtitle and six optional sub-objects: hero, logo, favorited brand,
     * button, share details and separator. Only __typename is required.
     */
    public static class AsContentFeedScreenHeaderLogo implements ContentFeedScreenHeader {
        /**
         * Nine descriptors: 0 __typename, 1 title, 2 hero, 3 logo, 4 subtitle, 5 favoritedBrand, 6
         * button, 7 offerShareDetails, 8 separator. Every index but 0 is flagged optional, and
         * reading and writing both follow this order.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forObject("hero", "hero", null, true, Collections.emptyList()), ResponseField.forObject("logo", "logo", null, true, Collections.emptyList()), ResponseField.forString("subtitle", "subtitle", null, true, Collections.emptyList()), ResponseField.forObject("favoritedBrand", "favoritedBrand", null, true, Collections.emptyList()), ResponseField.forObject("button", "button", null, true, Collections.emptyList()), ResponseField.forObject("offerShareDetails", "offerShareDetails", null, true, Collections.emptyList()), ResponseField.forObject("separator", "separator", null, true, Collections.emptyList())};
        final Button2 button;
        final FavoritedBrand favoritedBrand;
        final Hero hero;
        final Logo logo;
        final OfferShareDetails offerShareDetails;
        final Separator separator;
        final String subtitle;
        final String title;
        final String typename;

        /**
         * toString cache; the hash caches are declared after marshaller().
         */
        private transient volatile String toStringCache;

        public Button2 getButton() {
            return this.button;
        }

        public FavoritedBrand getFavoritedBrand() {
            return this.favoritedBrand;
        }

        public Hero getHero() {
            return this.hero;
        }

        public Logo getLogo() {
            return this.logo;
        }

        public OfferShareDetails getOfferShareDetails() {
            return this.offerShareDetails;
        }

        public Separator getSeparator() {
            return this.separator;
        }

        public String getSubtitle() {
            return this.subtitle;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        /**
         * Only typename is checked; every other argument may be null and the getters then return
         * null, so callers must test each optional part before use.
         */
        public AsContentFeedScreenHeaderLogo(String typename, String title, Hero hero, Logo logo, String subtitle, FavoritedBrand favoritedBrand, Button2 button, OfferShareDetails offerShareDetails, Separator separator) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = title;
            this.hero = hero;
            this.logo = logo;
            this.subtitle = subtitle;
            this.favoritedBrand = favoritedBrand;
            this.button = button;
            this.offerShareDetails = offerShareDetails;
            this.separator = separator;
        }

        /**
         * Writes the nine fields in FIELDS order, including those that are absent.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsContentFeedScreenHeaderLogo.FIELDS[0], AsContentFeedScreenHeaderLogo.this.typename);
                    responseWriter.writeString(AsContentFeedScreenHeaderLogo.FIELDS[1], AsContentFeedScreenHeaderLogo.this.title);
                    // An absent hero passes null instead of a marshaller, since calling
                    // marshaller() on null would throw; indexes 3, 5, 6, 7 and 8 use the same
                    // guard.
                    responseWriter.writeObject(AsContentFeedScreenHeaderLogo.FIELDS[2], AsContentFeedScreenHeaderLogo.this.hero != null ? AsContentFeedScreenHeaderLogo.this.hero.marshaller() : null);
                    responseWriter.writeObject(AsContentFeedScreenHeaderLogo.FIELDS[3], AsContentFeedScreenHeaderLogo.this.logo != null ? AsContentFeedScreenHeaderLogo.this.logo.marshaller() : null);
                    responseWriter.writeString(AsContentFeedScreenHeaderLogo.FIELDS[4], AsContentFeedScreenHeaderLogo.this.subtitle);
                    responseWriter.writeObject(AsContentFeedScreenHeaderLogo.FIELDS[5], AsContentFeedScreenHeaderLogo.this.favoritedBrand != null ? AsContentFeedScreenHeaderLogo.this.favoritedBrand.marshaller() : null);
                    responseWriter.writeObject(AsContentFeedScreenHeaderLogo.FIELDS[6], AsContentFeedScreenHeaderLogo.this.button != null ? AsContentFeedScreenHeaderLogo.this.button.marshaller() : null);
                    responseWriter.writeObject(AsContentFeedScreenHeaderLogo.FIELDS[7], AsContentFeedScreenHeaderLogo.this.offerShareDetails != null ? AsContentFeedScreenHeaderLogo.this.offerShareDetails.marshaller() : null);
                    responseWriter.writeObject(AsContentFeedScreenHeaderLogo.FIELDS[8], AsContentFeedScreenHeaderLogo.this.separator != null ? AsContentFeedScreenHeaderLogo.this.separator.marshaller() : null);
                }
            };
        }

        /**
         * Hash cache and flag for the nine-field hashCode below.
         */
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                // Nested objects print through their own toString; absent ones print as null.
                this.toStringCache = "AsContentFeedScreenHeaderLogo{__typename=" + this.typename + ", title=" + this.title + ", hero=" + this.hero + ", logo=" + this.logo + ", subtitle=" + this.subtitle + ", favoritedBrand=" + this.favoritedBrand + ", button=" + this.button + ", offerShareDetails=" + this.offerShareDetails + ", separator=" + this.separator + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AsContentFeedScreenHeaderLogo)) {
                return false;
            }
            AsContentFeedScreenHeaderLogo asContentFeedScreenHeaderLogo = (AsContentFeedScreenHeaderLogo) obj;
            // Every field except typename is compared with a null check, so two Logo headers with
            // the same typename and all other fields null are equal.
            if (!(this.typename.equals(asContentFeedScreenHeaderLogo.typename) && (this.title == null ? asContentFeedScreenHeaderLogo.title == null : this.title.equals(asContentFeedScreenHeaderLogo.title)) && (this.hero == null ? asContentFeedScreenHeaderLogo.hero == null : this.hero.equals(asContentFeedScreenHeaderLogo.hero)) && (this.logo == null ? asContentFeedScreenHeaderLogo.logo == null : this.logo.equals(asContentFeedScreenHeaderLogo.logo)) && (this.subtitle == null ? asContentFeedScreenHeaderLogo.subtitle == null : this.subtitle.equals(asContentFeedScreenHeaderLogo.subtitle)) && (this.favoritedBrand == null ? asContentFeedScreenHeaderLogo.favoritedBrand == null : this.favoritedBrand.equals(asContentFeedScreenHeaderLogo.favoritedBrand)) && (this.button == null ? asContentFeedScreenHeaderLogo.button == null : this.button.equals(asContentFeedScreenHeaderLogo.button)) && (this.offerShareDetails == null ? asContentFeedScreenHeaderLogo.offerShareDetails == null : this.offerShareDetails.equals(asContentFeedScreenHeaderLogo.offerShareDetails)) && (this.separator == null ? asContentFeedScreenHeaderLogo.separator == null : this.separator.equals(asContentFeedScreenHeaderLogo.separator)))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Folds nine fields in FIELDS order with eight multiplies by 1000003, using 0 for
                // each null field. Because null maps to 0, an absent part and a part whose hash is
                // 0 give the same hash, while equals still separates them.
                this.hashCodeCache = ((((((((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.title == null ? 0 : this.title.hashCode())) * 1000003) ^ (this.hero == null ? 0 : this.hero.hashCode())) * 1000003) ^ (this.logo == null ? 0 : this.logo.hashCode())) * 1000003) ^ (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 1000003) ^ (this.favoritedBrand == null ? 0 : this.favoritedBrand.hashCode())) * 1000003) ^ (this.button == null ? 0 : this.button.hashCode())) * 1000003) ^ (this.offerShareDetails == null ? 0 : this.offerShareDetails.hashCode())) * 1000003) ^ (this.separator == null ? 0 : this.separator.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Holds one reused mapper per nested object type of the Logo variant.
         */
        public static final class AsContentFeedScreenHeaderLogoMapper implements ResponseFieldMapper<AsContentFeedScreenHeaderLogo> {
            final Hero.HeroMapper heroMapper = new Hero.HeroMapper();
            final Logo.LogoMapper logoMapper = new Logo.LogoMapper();
            final FavoritedBrand.FavoritedBrandMapper favoritedBrandMapper = new FavoritedBrand.FavoritedBrandMapper();
            final Button2.ButtonMapper buttonMapper = new Button2.ButtonMapper();
            final OfferShareDetails.OfferShareDetailsMapper offerShareDetailsMapper = new OfferShareDetails.OfferShareDetailsMapper();
            final Separator.SeparatorMapper separatorMapper = new Separator.SeparatorMapper();

            @Override
            public AsContentFeedScreenHeaderLogo map(ResponseReader responseReader) {
                // Arguments are read in FIELDS order 0 to 8; each nested object goes through an
                // anonymous ObjectReader that forwards to the matching child mapper. The
                // constructor accepts null for every nested object, so an absent one leaves its
                // field null.
                return new AsContentFeedScreenHeaderLogo(responseReader.readString(AsContentFeedScreenHeaderLogo.FIELDS[0]), responseReader.readString(AsContentFeedScreenHeaderLogo.FIELDS[1]), responseReader.readObject(AsContentFeedScreenHeaderLogo.FIELDS[2], new ResponseReader.ObjectReader<Hero>() {
                    @Override
                    public Hero read(ResponseReader responseReader) {
                        return heroMapper.map(responseReader);
                    }
                }), responseReader.readObject(AsContentFeedScreenHeaderLogo.FIELDS[3], new ResponseReader.ObjectReader<Logo>() {
                    @Override
                    public Logo read(ResponseReader responseReader) {
                        return logoMapper.map(responseReader);
                    }
                }), responseReader.readString(AsContentFeedScreenHeaderLogo.FIELDS[4]), responseReader.readObject(AsContentFeedScreenHeaderLogo.FIELDS[5], new ResponseReader.ObjectReader<FavoritedBrand>() {
                    @Override
                    public FavoritedBrand read(ResponseReader responseReader) {
                        return favoritedBrandMapper.map(responseReader);
                    }
                }), responseReader.readObject(AsContentFeedScreenHeaderLogo.FIELDS[6], new ResponseReader.ObjectReader<Button2>() {
                    @Override
                    public Button2 read(ResponseReader responseReader) {
                        return buttonMapper.map(responseReader);
                    }
                }), responseReader.readObject(AsContentFeedScreenHeaderLogo.FIELDS[7], new ResponseReader.ObjectReader<OfferShareDetails>() {
                    @Override
                    public OfferShareDetails read(ResponseReader responseReader) {
                        return offerShareDetailsMapper.map(responseReader);
                    }
                }), responseReader.readObject(AsContentFeedScreenHeaderLogo.FIELDS[8], new ResponseReader.ObjectReader<Separator>() {
                    @Override
                    public Separator read(ResponseReader responseReader) {
                        return separatorMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    /**
     * Wrapper for the Logo header's separator: __typename plus a SeparatorFragments holder
     * carrying SeparatorItemDetails.
     */
    public static class Separator {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;

        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        /**
         * Required fragments holder, set once by the constructor.
         */
        private final SeparatorFragments fragments;

        public SeparatorFragments getFragments() {
            return this.fragments;
        }

        /**
         * Both arguments are checked non-null.
         */
        public Separator(String typename, SeparatorFragments separatorFragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(separatorFragments, "fragments == null");
        }

        /**
         * Writes __typename, then the SeparatorItemDetails fields into the same object through the
         * fragments marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Separator.FIELDS[0], Separator.this.typename);
                    Separator.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                // Prints the class label and the fragments holder, whose toString shows the
                // separator details.
                this.toStringCache = "Separator{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Separator)) {
                return false;
            }
            // Equal when typename and the wrapped fragments are equal.
            Separator separator = (Separator) obj;
            if (!(this.typename.equals(separator.typename) && this.fragments.equals(separator.fragments))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The same two-field fold used by every wrapper class in this file: typename hash
                // XOR 1000003, times 1000003, XOR the fragments hash.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Reads __typename, then lets the fragments mapper read SeparatorItemDetails from the same
         * reader.
         */
        public static final class SeparatorMapper implements ResponseFieldMapper<Separator> {
            final SeparatorFragments.SeparatorFragmentsMapper fragmentsMapper = new SeparatorFragments.SeparatorFragmentsMapper();

            @Override
            public Separator map(ResponseReader responseReader) {
                return new Separator(responseReader.readString(Separator.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Single-fragment holder; the separator's content lives in SeparatorItemDetails.
         */
        public static class SeparatorFragments {
            final SeparatorItemDetails separatorItemDetails;

            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public SeparatorItemDetails getSeparatorItemDetails() {
                return this.separatorItemDetails;
            }

            public SeparatorFragments(SeparatorItemDetails separatorItemDetails) {
                // Rejects a null SeparatorItemDetails.
                this.separatorItemDetails = Utils.checkNotNull(separatorItemDetails, "separatorItemDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Delegates to the SeparatorItemDetails marshaller as a fragment of the
                        // current object.
                        responseWriter.writeFragment(SeparatorFragments.this.separatorItemDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{separatorItemDetails=" + this.separatorItemDetails + "}";
                }
                return this.toStringCache;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof SeparatorFragments)) {
                    return false;
                }
                return this.separatorItemDetails.equals(((SeparatorFragments) obj).separatorItemDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // One field: the SeparatorItemDetails hash XOR 1000003.
                    this.hashCodeCache = (this.separatorItemDetails.hashCode() ^ 1000003);
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            /**
             * Runs the SeparatorItemDetails mapper through a fragment read that has no type
             * condition.
             */
            public static final class SeparatorFragmentsMapper implements ResponseFieldMapper<SeparatorFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final SeparatorItemDetails.SeparatorItemDetailsMapper separatorItemDetailsMapper = new SeparatorItemDetails.SeparatorItemDetailsMapper();

                @Override
                public SeparatorFragments map(ResponseReader responseReader) {
                    return new SeparatorFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SeparatorItemDetails>() {
                        @Override
                        public SeparatorItemDetails read(ResponseReader responseReader) {
                            return separatorItemDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Wrapper for the Logo header's share details: __typename plus a fragments holder carrying
     * ContentFeedItemOfferShareDetails.
     */
    public static class OfferShareDetails {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;

        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        private final OfferShareDetailsFragments fragments;

        public OfferShareDetailsFragments getFragments() {
            return this.fragments;
        }

        /**
         * Both the typename and the fragments holder are checked non-null.
         */
        public OfferShareDetails(String typename, OfferShareDetailsFragments offerShareDetailsFragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(offerShareDetailsFragments, "fragments == null");
        }

        /**
         * Writes __typename, then the share-details fields flat into the same object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(OfferShareDetails.FIELDS[0], OfferShareDetails.this.typename);
                    OfferShareDetails.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                // Prints the class label and the fragments holder, whose own toString shows the
                // share details.
                this.toStringCache = "OfferShareDetails{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OfferShareDetails)) {
                return false;
            }
            OfferShareDetails offerShareDetails = (OfferShareDetails) obj;
            if (!(this.typename.equals(offerShareDetails.typename) && this.fragments.equals(offerShareDetails.fragments))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-field fold of typename and fragments.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Reads __typename, then the share-details fragment from the same reader.
         */
        public static final class OfferShareDetailsMapper implements ResponseFieldMapper<OfferShareDetails> {
            final OfferShareDetailsFragments.OfferShareDetailsFragmentsMapper fragmentsMapper = new OfferShareDetailsFragments.OfferShareDetailsFragmentsMapper();

            @Override
            public OfferShareDetails map(ResponseReader responseReader) {
                return new OfferShareDetails(responseReader.readString(OfferShareDetails.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Holds the share-details fragment under the field name contentFeedItemOfferShare.
         */
        public static class OfferShareDetailsFragments {
            final ContentFeedItemOfferShareDetails contentFeedItemOfferShare;

            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public ContentFeedItemOfferShareDetails getContentFeedItemOfferShare() {
                return this.contentFeedItemOfferShare;
            }

            public OfferShareDetailsFragments(ContentFeedItemOfferShareDetails contentFeedItemOfferShare) {
                // A null share-details object throws here.
                this.contentFeedItemOfferShare = Utils.checkNotNull(contentFeedItemOfferShare, "contentFeedItemOfferShare == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the share details as a fragment of the enclosing object.
                        responseWriter.writeFragment(OfferShareDetailsFragments.this.contentFeedItemOfferShare.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{contentFeedItemOfferShare=" + this.contentFeedItemOfferShare + "}";
                }
                return this.toStringCache;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof OfferShareDetailsFragments)) {
                    return false;
                }
                // Equality rests on the one wrapped share-details object.
                return this.contentFeedItemOfferShare.equals(((OfferShareDetailsFragments) obj).contentFeedItemOfferShare);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Single field: the share-details hash XOR 1000003.
                    this.hashCodeCache = (this.contentFeedItemOfferShare.hashCode() ^ 1000003);
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            /**
             * Its child mapper is
             * ContentFeedItemOfferShareDetails.ContentFeedItemOfferShareMapper, whose name lacks
             * the Details suffix that the type carries.
             */
            public static final class OfferShareDetailsFragmentsMapper implements ResponseFieldMapper<OfferShareDetailsFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemOfferShareDetails.ContentFeedItemOfferShareMapper contentFeedItemOfferShareMapper = new ContentFeedItemOfferShareDetails.ContentFeedItemOfferShareMapper();

                @Override
                public OfferShareDetailsFragments map(ResponseReader responseReader) {
                    return new OfferShareDetailsFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemOfferShareDetails>() {
                        @Override
                        public ContentFeedItemOfferShareDetails read(ResponseReader responseReader) {
                            return contentFeedItemOfferShareMapper.map(responseReader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Wrapper for the Logo header's button: __typename plus a ButtonFragments holder carrying
     * UrlActionButtonDetails.
     */
    public static class Button2 {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;

        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        private final ButtonFragments fragments;

        public ButtonFragments getFragments() {
            return this.fragments;
        }

        /**
         * Both arguments are checked non-null.
         */
        public Button2(String typename, ButtonFragments buttonFragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(buttonFragments, "fragments == null");
        }

        /**
         * Writes __typename, then the button fragment's fields into the same object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Button2.FIELDS[0], Button2.this.typename);
                    Button2.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                // The label is Button, not the class name Button2.
                this.toStringCache = "Button{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Button2)) {
                return false;
            }
            Button2 that = (Button2) obj;
            // Equal when typename and the wrapped button fragment are equal.
            if (!(this.typename.equals(that.typename) && this.fragments.equals(that.fragments))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-field fold of typename and fragments.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * ButtonMapper builds Button2 objects; the mapper's name drops the digit.
         */
        public static final class ButtonMapper implements ResponseFieldMapper<Button2> {
            final ButtonFragments.ButtonFragmentsMapper fragmentsMapper = new ButtonFragments.ButtonFragmentsMapper();

            @Override
            public Button2 map(ResponseReader responseReader) {
                // __typename first, then the fragment from the same reader.
                return new Button2(responseReader.readString(Button2.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Holds the UrlActionButtonDetails fragment, which carries the button's actual content.
         */
        public static class ButtonFragments {
            final UrlActionButtonDetails urlActionButtonDetails;

            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public UrlActionButtonDetails getUrlActionButtonDetails() {
                return this.urlActionButtonDetails;
            }

            public ButtonFragments(UrlActionButtonDetails urlActionButtonDetails) {
                // Rejects a null button fragment.
                this.urlActionButtonDetails = Utils.checkNotNull(urlActionButtonDetails, "urlActionButtonDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the button details as a fragment of the enclosing object.
                        responseWriter.writeFragment(ButtonFragments.this.urlActionButtonDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{urlActionButtonDetails=" + this.urlActionButtonDetails + "}";
                }
                return this.toStringCache;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof ButtonFragments)) {
                    return false;
                }
                return this.urlActionButtonDetails.equals(((ButtonFragments) obj).urlActionButtonDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Single field: the button details hash XOR 1000003.
                    this.hashCodeCache = (this.urlActionButtonDetails.hashCode() ^ 1000003);
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            /**
             * Its child mapper is UrlActionButtonDetails.UrlActionButtonMapper, read through an
             * unconditioned fragment descriptor.
             */
            public static final class ButtonFragmentsMapper implements ResponseFieldMapper<ButtonFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final UrlActionButtonDetails.UrlActionButtonMapper urlActionButtonDetailsMapper = new UrlActionButtonDetails.UrlActionButtonMapper();

                @Override
                public ButtonFragments map(ResponseReader responseReader) {
                    return new ButtonFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
                        @Override
                        public UrlActionButtonDetails read(ResponseReader responseReader) {
                            return urlActionButtonDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Brand shown in the Logo header with its favorited state. Unlike the wrappers it has no
     * fragments holder: its four fields are read directly and all four are required.
     */
    public static class FavoritedBrand {
        /**
         * 0 __typename, 1 brandId as the custom ID scalar, 2 brandName, 3 favorited as a boolean;
         * none is optional.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("brandId", "brandId", null, false, CustomScalar.ID, Collections.emptyList()), ResponseField.forString("brandName", "brandName", null, false, Collections.emptyList()), ResponseField.forBoolean("favorited", "favorited", null, false, Collections.emptyList())};
        final String brandId;
        final String brandName;
        /**
         * Primitive boolean, so it cannot be null and needs no constructor check.
         */
        final boolean favorited;
        final String typename;

        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        public String getBrandId() {
            return this.brandId;
        }

        public String getBrandName() {
            return this.brandName;
        }

        public boolean isFavorited() {
            return this.favorited;
        }

        /**
         * typename, brandId and brandName are checked non-null; favorited is a primitive and taken
         * as given.
         */
        public FavoritedBrand(String typename, String brandId, String brandName, boolean favorited) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.brandId = Utils.checkNotNull(brandId, "brandId == null");
            this.brandName = Utils.checkNotNull(brandName, "brandName == null");
            this.favorited = favorited;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FavoritedBrand.FIELDS[0], FavoritedBrand.this.typename);
                    // writeCustom needs a CustomTypeField; the cast holds because FIELDS[1] is
                    // built with forCustomType. Changing that descriptor to another kind would
                    // make this cast throw ClassCastException.
                    responseWriter.writeCustom((ResponseField.CustomTypeField) FavoritedBrand.FIELDS[1], FavoritedBrand.this.brandId);
                    responseWriter.writeString(FavoritedBrand.FIELDS[2], FavoritedBrand.this.brandName);
                    responseWriter.writeBoolean(FavoritedBrand.FIELDS[3], FavoritedBrand.this.favorited);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "FavoritedBrand{__typename=" + this.typename + ", brandId=" + this.brandId + ", brandName=" + this.brandName + ", favorited=" + this.favorited + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FavoritedBrand)) {
                return false;
            }
            FavoritedBrand favoritedBrand = (FavoritedBrand) obj;
            // favorited is compared with == because it is primitive; the three strings use equals
            // without null checks since the constructor forbids null.
            if (!(this.typename.equals(favoritedBrand.typename) && this.brandId.equals(favoritedBrand.brandId) && this.brandName.equals(favoritedBrand.brandName) && this.favorited == favoritedBrand.favorited)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Four-field fold; the boolean hashes through Boolean.valueOf, which gives 1231
                // for true and 1237 for false.
                this.hashCodeCache = (((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.brandId.hashCode()) * 1000003) ^ this.brandName.hashCode()) * 1000003) ^ Boolean.valueOf(this.favorited).hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Reads all four fields directly from the reader it receives; there is no child mapper.
         */
        public static final class FavoritedBrandMapper implements ResponseFieldMapper<FavoritedBrand> {
            @Override
            public FavoritedBrand map(ResponseReader responseReader) {
                // readCustomType returns Object; the cast to String throws ClassCastException if
                // the ID scalar is decoded to any other type. The cast on FIELDS[1] depends on the
                // same descriptor kind as the marshaller's.
                return new FavoritedBrand(responseReader.readString(FavoritedBrand.FIELDS[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) FavoritedBrand.FIELDS[1]), responseReader.readString(FavoritedBrand.FIELDS[2]), responseReader.readBoolean(FavoritedBrand.FIELDS[3]));
            }
        }
    }

    /**
     * Wrapper for the Logo header's hero image: __typename plus HeroFragments carrying
     * ImageDetails. Image2 and Logo wrap the same ImageDetails type, but they are distinct
     * classes, so a Hero never equals an Image2 or Logo with the same content.
     */
    public static class Hero {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;

        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        private final HeroFragments fragments;

        public HeroFragments getFragments() {
            return this.fragments;
        }

        /**
         * Both arguments are checked non-null.
         */
        public Hero(String typename, HeroFragments heroFragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(heroFragments, "fragments == null");
        }

        /**
         * Writes __typename, then the hero's ImageDetails fields into the same object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Hero.FIELDS[0], Hero.this.typename);
                    Hero.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Hero{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Hero)) {
                return false;
            }
            Hero hero = (Hero) obj;
            // Equal when typename and the wrapped hero fragments are equal.
            if (!(this.typename.equals(hero.typename) && this.fragments.equals(hero.fragments))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-field fold of typename and fragments.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Reads __typename, then the ImageDetails fragment from the same reader.
         */
        public static final class HeroMapper implements ResponseFieldMapper<Hero> {
            final HeroFragments.HeroFragmentsMapper fragmentsMapper = new HeroFragments.HeroFragmentsMapper();

            @Override
            public Hero map(ResponseReader responseReader) {
                return new Hero(responseReader.readString(Hero.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Single-fragment holder for the hero's ImageDetails.
         */
        public static class HeroFragments {
            final ImageDetails imageDetails;

            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public ImageDetails getImageDetails() {
                return this.imageDetails;
            }

            public HeroFragments(ImageDetails imageDetails) {
                // Rejects a null ImageDetails.
                this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the ImageDetails as a fragment of the hero object.
                        responseWriter.writeFragment(HeroFragments.this.imageDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{imageDetails=" + this.imageDetails + "}";
                }
                return this.toStringCache;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof HeroFragments)) {
                    return false;
                }
                return this.imageDetails.equals(((HeroFragments) obj).imageDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Single field: the ImageDetails hash XOR 1000003.
                    this.hashCodeCache = (this.imageDetails.hashCode() ^ 1000003);
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            /**
             * Reads the hero's ImageDetails through a fragment descriptor with no type condition.
             */
            public static final class HeroFragmentsMapper implements ResponseFieldMapper<HeroFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                @Override
                public HeroFragments map(ResponseReader responseReader) {
                    return new HeroFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader responseReader) {
                            return imageDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Wrapper for the Logo header's logo image, shaped like Hero: __typename plus LogoFragments
     * carrying ImageDetails.
     */
    public static class Logo {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;

        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        private final LogoFragments fragments;

        public LogoFragments getFragments() {
            return this.fragments;
        }

        /**
         * Both arguments are checked non-null.
         */
        public Logo(String typename, LogoFragments logoFragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(logoFragments, "fragments == null");
        }

        /**
         * Writes __typename, then the logo's ImageDetails fields into the same object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Logo.FIELDS[0], Logo.this.typename);
                    Logo.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Logo{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Logo)) {
                return false;
            }
            Logo logo = (Logo) obj;
            // Equal when typename and the wrapped logo fragments are equal; a Hero with identical
            // content fails the instanceof test.
            if (!(this.typename.equals(logo.typename) && this.fragments.equals(logo.fragments))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-field fold of typename and fragments.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Reads __typename, then the ImageDetails fragment from the same reader.
         */
        public static final class LogoMapper implements ResponseFieldMapper<Logo> {
            final LogoFragments.LogoFragmentsMapper fragmentsMapper = new LogoFragments.LogoFragmentsMapper();

            @Override
            public Logo map(ResponseReader responseReader) {
                return new Logo(responseReader.readString(Logo.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Single-fragment holder for the logo's ImageDetails.
         */
        public static class LogoFragments {
            final ImageDetails imageDetails;

            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public ImageDetails getImageDetails() {
                return this.imageDetails;
            }

            public LogoFragments(ImageDetails imageDetails) {
                // Rejects a null ImageDetails.
                this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the ImageDetails as a fragment of the logo object.
                        responseWriter.writeFragment(LogoFragments.this.imageDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{imageDetails=" + this.imageDetails + "}";
                }
                return this.toStringCache;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof LogoFragments)) {
                    return false;
                }
                return this.imageDetails.equals(((LogoFragments) obj).imageDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Single field: the ImageDetails hash XOR 1000003.
                    this.hashCodeCache = (this.imageDetails.hashCode() ^ 1000003);
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            /**
             * Reads the logo's ImageDetails through a fragment descriptor with no type condition.
             */
            public static final class LogoFragmentsMapper implements ResponseFieldMapper<LogoFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

                @Override
                public LogoFragments map(ResponseReader responseReader) {
                    return new LogoFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader responseReader) {
                            return imageDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Header variant with an optional title, an optional right-hand nav-bar item and an optional
     * title view; those two objects are themselves polymorphic and chosen by their own mappers.
     */
    public static class AsContentFeedScreenHeaderTitleView implements ContentFeedScreenHeader {
        /**
         * 0 __typename, 1 title, 2 rightItem, 3 titleView; every index except 0 is optional.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forObject("rightItem", "rightItem", null, true, Collections.emptyList()), ResponseField.forObject("titleView", "titleView", null, true, Collections.emptyList())};
        final NavBarItem rightItem;
        final NavBarTitleView titleView;
        final String title;
        final String typename;

        private transient volatile String toStringCache;

        public NavBarItem getRightItem() {
            return this.rightItem;
        }

        public NavBarTitleView getTitleView() {
            return this.titleView;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        /**
         * Only typename is checked; navBarItem and navBarTitleView are stored as rightItem and
         * titleView and may be null.
         */
        public AsContentFeedScreenHeaderTitleView(String typename, String title, NavBarItem navBarItem, NavBarTitleView navBarTitleView) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = title;
            this.rightItem = navBarItem;
            this.titleView = navBarTitleView;
        }

        /**
         * Writes both polymorphic objects through the marshaller of whichever variant they hold,
         * or passes null when one is absent.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsContentFeedScreenHeaderTitleView.FIELDS[0], AsContentFeedScreenHeaderTitleView.this.typename);
                    responseWriter.writeString(AsContentFeedScreenHeaderTitleView.FIELDS[1], AsContentFeedScreenHeaderTitleView.this.title);
                    responseWriter.writeObject(AsContentFeedScreenHeaderTitleView.FIELDS[2], AsContentFeedScreenHeaderTitleView.this.rightItem != null ? AsContentFeedScreenHeaderTitleView.this.rightItem.marshaller() : null);
                    responseWriter.writeObject(AsContentFeedScreenHeaderTitleView.FIELDS[3], AsContentFeedScreenHeaderTitleView.this.titleView != null ? AsContentFeedScreenHeaderTitleView.this.titleView.marshaller() : null);
                }
            };
        }

        /**
         * Hash cache and flag, declared after marshaller().
         */
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "AsContentFeedScreenHeaderTitleView{__typename=" + this.typename + ", title=" + this.title + ", rightItem=" + this.rightItem + ", titleView=" + this.titleView + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AsContentFeedScreenHeaderTitleView)) {
                return false;
            }
            AsContentFeedScreenHeaderTitleView asContentFeedScreenHeaderTitleView = (AsContentFeedScreenHeaderTitleView) obj;
            // typename compares directly; title, rightItem and titleView are compared with null
            // checks.
            if (!(this.typename.equals(asContentFeedScreenHeaderTitleView.typename) && (this.title == null ? asContentFeedScreenHeaderTitleView.title == null : this.title.equals(asContentFeedScreenHeaderTitleView.title)) && (this.rightItem == null ? asContentFeedScreenHeaderTitleView.rightItem == null : this.rightItem.equals(asContentFeedScreenHeaderTitleView.rightItem)) && (this.titleView == null ? asContentFeedScreenHeaderTitleView.titleView == null : this.titleView.equals(asContentFeedScreenHeaderTitleView.titleView)))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Four-field fold with 0 for each null among title, rightItem and titleView.
                this.hashCodeCache = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.title == null ? 0 : this.title.hashCode())) * 1000003) ^ (this.rightItem == null ? 0 : this.rightItem.hashCode())) * 1000003) ^ (this.titleView == null ? 0 : this.titleView.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Holds the variant-choosing mappers for the right item and the title view.
         */
        public static final class AsContentFeedScreenHeaderTitleViewMapper implements ResponseFieldMapper<AsContentFeedScreenHeaderTitleView> {
            final NavBarItem.NavBarItemMapper navBarItemMapper = new NavBarItem.NavBarItemMapper();
            final NavBarTitleView.NavBarTitleViewMapper navBarTitleViewMapper = new NavBarTitleView.NavBarTitleViewMapper();

            @Override
            public AsContentFeedScreenHeaderTitleView map(ResponseReader responseReader) {
                // Reads in FIELDS order; the right item and the title view each go through their
                // own type-trying mapper, which returns a variant object.
                return new AsContentFeedScreenHeaderTitleView(responseReader.readString(AsContentFeedScreenHeaderTitleView.FIELDS[0]), responseReader.readString(AsContentFeedScreenHeaderTitleView.FIELDS[1]), responseReader.readObject(AsContentFeedScreenHeaderTitleView.FIELDS[2], new ResponseReader.ObjectReader<NavBarItem>() {
                    @Override
                    public NavBarItem read(ResponseReader responseReader) {
                        return navBarItemMapper.map(responseReader);
                    }
                }), responseReader.readObject(AsContentFeedScreenHeaderTitleView.FIELDS[3], new ResponseReader.ObjectReader<NavBarTitleView>() {
                    @Override
                    public NavBarTitleView read(ResponseReader responseReader) {
                        return navBarTitleViewMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    /**
     * Common type of the nav-bar item variants; it exposes only marshaller(), so callers reach the
     * content by casting to a concrete variant.
     */
    public interface NavBarItem {
        ResponseFieldMarshaller marshaller();

        /**
         * Chooses the nav-bar item variant while reading.
         */
        final class NavBarItemMapper implements ResponseFieldMapper<NavBarItem> {
            /**
             * Index 0 is conditioned on the icon type and index 1 on the text type; map() tries
             * them in that order.
             */
            static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"NavBarItemIcon"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"NavBarItemText"})}))};
            final AsNavBarItemIcon.AsNavBarItemIconMapper asNavBarItemIconMapper = new AsNavBarItemIcon.AsNavBarItemIconMapper();
            final AsNavBarItemText.AsNavBarItemTextMapper asNavBarItemTextMapper = new AsNavBarItemText.AsNavBarItemTextMapper();
            /**
             * Fallback mapper for types matching neither condition.
             */
            final AsNavBarItem.AsNavBarItemMapper asNavBarItemMapper = new AsNavBarItem.AsNavBarItemMapper();

            // Tries the icon and text items in turn and falls back to the plain item.
            @Override
            public NavBarItem map(ResponseReader responseReader) {
                // A non-null icon result is returned at once and the text fragment is not read.
                AsNavBarItemIcon asNavBarItemIcon = responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsNavBarItemIcon>() {
                    @Override
                    public AsNavBarItemIcon read(ResponseReader responseReader) {
                        return asNavBarItemIconMapper.map(responseReader);
                    }
                });
                if (asNavBarItemIcon != null) {
                    return asNavBarItemIcon;
                }
                // Tried only when the icon read returned null.
                AsNavBarItemText asNavBarItemText = responseReader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AsNavBarItemText>() {
                    @Override
                    public AsNavBarItemText read(ResponseReader responseReader) {
                        return asNavBarItemTextMapper.map(responseReader);
                    }
                });
                if (asNavBarItemText != null) {
                    return asNavBarItemText;
                }
                // Neither condition matched; the fallback keeps only __typename and still requires
                // it.
                return asNavBarItemMapper.map(responseReader);
            }
        }
    }

    /**
     * Nav-bar item showing text: a required title, an optional badge and an optional action.
     */
    public static class AsNavBarItemText implements NavBarItem {
        /**
         * 0 __typename, 1 action (optional object), 2 badge (optional), 3 title (required). Unlike
         * the header variants, title here is not optional.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("action", "action", null, true, Collections.emptyList()), ResponseField.forString("badge", "badge", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList())};
        final Action1 action;

        final String badge;

        final String title;

        final String typename;

        private transient volatile String toStringCache;

        public Action1 getAction() {
            return this.action;
        }

        public String getBadge() {
            return this.badge;
        }

        public String getTitle() {
            return this.title;
        }

        /**
         * typename and title are checked non-null; action and badge may be null.
         */
        public AsNavBarItemText(String typename, Action1 action, String badge, String title) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.action = action;
            this.badge = badge;
            this.title = Utils.checkNotNull(title, "title == null");
        }

        /**
         * Writes __typename, action (null when absent), badge and title by index.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsNavBarItemText.FIELDS[0], AsNavBarItemText.this.typename);
                    responseWriter.writeObject(AsNavBarItemText.FIELDS[1], AsNavBarItemText.this.action != null ? AsNavBarItemText.this.action.marshaller() : null);
                    responseWriter.writeString(AsNavBarItemText.FIELDS[2], AsNavBarItemText.this.badge);
                    responseWriter.writeString(AsNavBarItemText.FIELDS[3], AsNavBarItemText.this.title);
                }
            };
        }

        /**
         * Hash cache and flag, declared after marshaller().
         */
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "AsNavBarItemText{__typename=" + this.typename + ", action=" + this.action + ", badge=" + this.badge + ", title=" + this.title + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AsNavBarItemText)) {
                return false;
            }
            AsNavBarItemText asNavBarItemText = (AsNavBarItemText) obj;
            // action and badge are compared with null checks, typename and title directly.
            if (!(this.typename.equals(asNavBarItemText.typename) && (this.action == null ? asNavBarItemText.action == null : this.action.equals(asNavBarItemText.action)) && (this.badge == null ? asNavBarItemText.badge == null : this.badge.equals(asNavBarItemText.badge)) && this.title.equals(asNavBarItemText.title))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Four-field fold; action and badge contribute 0 when null.
                this.hashCodeCache = (((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.action == null ? 0 : this.action.hashCode())) * 1000003) ^ (this.badge == null ? 0 : this.badge.hashCode())) * 1000003) ^ this.title.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Uses Action1's mapper for the action, while the icon item uses Action's mapper; the two
         * action classes are not interchangeable.
         */
        public static final class AsNavBarItemTextMapper implements ResponseFieldMapper<AsNavBarItemText> {
            final Action1.Action1Mapper actionMapper = new Action1.Action1Mapper();

            @Override
            public AsNavBarItemText map(ResponseReader responseReader) {
                // Reads in FIELDS order and passes values to the constructor in the same order; a
                // missing title throws there.
                return new AsNavBarItemText(responseReader.readString(AsNavBarItemText.FIELDS[0]), responseReader.readObject(AsNavBarItemText.FIELDS[1], new ResponseReader.ObjectReader<Action1>() {
                    @Override
                    public Action1 read(ResponseReader responseReader) {
                        return actionMapper.map(responseReader);
                    }
                }), responseReader.readString(AsNavBarItemText.FIELDS[2]), responseReader.readString(AsNavBarItemText.FIELDS[3]));
            }
        }
    }

    /**
     * Action of the text nav-bar item: __typename plus Action1Fragments carrying UrlActionDetails.
     * It has the same shape as Action but is a separate class, so an Action1 and an Action with
     * equal contents are not equal objects.
     */
    public static class Action1 {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;

        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        private final Action1Fragments fragments;

        public Action1Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Both arguments are checked non-null.
         */
        public Action1(String typename, Action1Fragments action1Fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(action1Fragments, "fragments == null");
        }

        /**
         * Writes __typename, then the UrlActionDetails fields into the same object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Action1.FIELDS[0], Action1.this.typename);
                    Action1.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                // The label is Action1, the class name itself, unlike Image2 and Button2 whose
                // labels drop the digit.
                this.toStringCache = "Action1{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Action1)) {
                return false;
            }
            Action1 that = (Action1) obj;
            // Equal when typename and the wrapped action fragments are equal.
            if (!(this.typename.equals(that.typename) && this.fragments.equals(that.fragments))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-field fold of typename and fragments.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Reads __typename, then the UrlActionDetails fragment from the same reader.
         */
        public static final class Action1Mapper implements ResponseFieldMapper<Action1> {
            final Action1Fragments.Action1FragmentsMapper fragmentsMapper = new Action1Fragments.Action1FragmentsMapper();

            @Override
            public Action1 map(ResponseReader responseReader) {
                return new Action1(responseReader.readString(Action1.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Single-fragment holder for the text item's UrlActionDetails.
         */
        public static class Action1Fragments {
            final UrlActionDetails urlActionDetails;

            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public UrlActionDetails getUrlActionDetails() {
                return this.urlActionDetails;
            }

            public Action1Fragments(UrlActionDetails urlActionDetails) {
                // Rejects a null UrlActionDetails.
                this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the action details as a fragment of the enclosing object.
                        responseWriter.writeFragment(Action1Fragments.this.urlActionDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{urlActionDetails=" + this.urlActionDetails + "}";
                }
                return this.toStringCache;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Action1Fragments)) {
                    return false;
                }
                return this.urlActionDetails.equals(((Action1Fragments) obj).urlActionDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Single field: the UrlActionDetails hash XOR 1000003.
                    this.hashCodeCache = (this.urlActionDetails.hashCode() ^ 1000003);
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            /**
             * Reads the UrlActionDetails through a fragment descriptor with no type condition.
             */
            public static final class Action1FragmentsMapper implements ResponseFieldMapper<Action1Fragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsMapper = new UrlActionDetails.UrlActionDetailsMapper();

                @Override
                public Action1Fragments map(ResponseReader responseReader) {
                    return new Action1Fragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        @Override
                        public UrlActionDetails read(ResponseReader responseReader) {
                            return urlActionDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Fallback nav-bar item holding only __typename, built when neither the icon nor the text
     * condition matched.
     */
    public static class AsNavBarItem implements NavBarItem {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;

        private transient volatile String toStringCache;

        /**
         * __typename is the only field and is required.
         */
        public AsNavBarItem(String typename) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
        }

        /**
         * Writes only __typename.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsNavBarItem.FIELDS[0], AsNavBarItem.this.typename);
                }
            };
        }

        /**
         * Hash cache and flag, declared after marshaller().
         */
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "AsNavBarItem{__typename=" + this.typename + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AsNavBarItem)) {
                return false;
            }
            // With one required field, equality within this class reduces to typename equality.
            return this.typename.equals(((AsNavBarItem) obj).typename);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Single field: typename hash XOR 1000003; typename "A" gives 999938.
                this.hashCodeCache = (this.typename.hashCode() ^ 1000003);
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Reads only __typename from the reader it receives.
         */
        public static final class AsNavBarItemMapper implements ResponseFieldMapper<AsNavBarItem> {
            @Override
            public AsNavBarItem map(ResponseReader responseReader) {
                return new AsNavBarItem(responseReader.readString(AsNavBarItem.FIELDS[0]));
            }
        }
    }

    /**
     * Nav-bar item showing an icon: a required accessibility title and icon, plus an optional
     * action and badge.
     */
    public static class AsNavBarItemIcon implements NavBarItem {
        /**
         * 0 __typename, 1 accessibilityTitle, 2 action (optional), 3 badge (optional), 4 icon
         * (required).
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("accessibilityTitle", "accessibilityTitle", null, false, Collections.emptyList()), ResponseField.forObject("action", "action", null, true, Collections.emptyList()), ResponseField.forString("badge", "badge", null, true, Collections.emptyList()), ResponseField.forObject("icon", "icon", null, false, Collections.emptyList())};
        final String accessibilityTitle;
        final Action action;
        final String badge;
        final Icon icon;
        final String typename;

        private transient volatile String toStringCache;

        public String getAccessibilityTitle() {
            return this.accessibilityTitle;
        }

        public Action getAction() {
            return this.action;
        }

        public String getBadge() {
            return this.badge;
        }

        public Icon getIcon() {
            return this.icon;
        }

        /**
         * typename, accessibilityTitle and icon are checked non-null; action and badge may be
         * null.
         */
        public AsNavBarItemIcon(String typename, String accessibilityTitle, Action action, String badge, Icon icon) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.accessibilityTitle = Utils.checkNotNull(accessibilityTitle, "accessibilityTitle == null");
            this.action = action;
            this.badge = badge;
            this.icon = Utils.checkNotNull(icon, "icon == null");
        }

        /**
         * icon.marshaller() is called without a guard because icon is required; action is guarded.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsNavBarItemIcon.FIELDS[0], AsNavBarItemIcon.this.typename);
                    responseWriter.writeString(AsNavBarItemIcon.FIELDS[1], AsNavBarItemIcon.this.accessibilityTitle);
                    responseWriter.writeObject(AsNavBarItemIcon.FIELDS[2], AsNavBarItemIcon.this.action != null ? AsNavBarItemIcon.this.action.marshaller() : null);
                    responseWriter.writeString(AsNavBarItemIcon.FIELDS[3], AsNavBarItemIcon.this.badge);
                    responseWriter.writeObject(AsNavBarItemIcon.FIELDS[4], AsNavBarItemIcon.this.icon.marshaller());
                }
            };
        }

        /**
         * Hash cache and flag, declared after marshaller().
         */
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "AsNavBarItemIcon{__typename=" + this.typename + ", accessibilityTitle=" + this.accessibilityTitle + ", action=" + this.action + ", badge=" + this.badge + ", icon=" + this.icon + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AsNavBarItemIcon)) {
                return false;
            }
            AsNavBarItemIcon asNavBarItemIcon = (AsNavBarItemIcon) obj;
            // Required fields compare directly, action and badge with null checks.
            if (!(this.typename.equals(asNavBarItemIcon.typename) && this.accessibilityTitle.equals(asNavBarItemIcon.accessibilityTitle) && (this.action == null ? asNavBarItemIcon.action == null : this.action.equals(asNavBarItemIcon.action)) && (this.badge == null ? asNavBarItemIcon.badge == null : this.badge.equals(asNavBarItemIcon.badge)) && this.icon.equals(asNavBarItemIcon.icon))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Five-field fold in FIELDS order with 0 for a null action or badge.
                this.hashCodeCache = (((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.accessibilityTitle.hashCode()) * 1000003) ^ (this.action == null ? 0 : this.action.hashCode())) * 1000003) ^ (this.badge == null ? 0 : this.badge.hashCode())) * 1000003) ^ this.icon.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Holds the mappers for the icon item's action and icon objects.
         */
        public static final class AsNavBarItemIconMapper implements ResponseFieldMapper<AsNavBarItemIcon> {
            final Action.ActionMapper actionMapper = new Action.ActionMapper();
            final Icon.IconMapper iconMapper = new Icon.IconMapper();

            @Override
            public AsNavBarItemIcon map(ResponseReader responseReader) {
                // Reads in FIELDS order; a missing accessibilityTitle or icon reaches the
                // constructor as null and makes it throw.
                return new AsNavBarItemIcon(responseReader.readString(AsNavBarItemIcon.FIELDS[0]), responseReader.readString(AsNavBarItemIcon.FIELDS[1]), responseReader.readObject(AsNavBarItemIcon.FIELDS[2], new ResponseReader.ObjectReader<Action>() {
                    @Override
                    public Action read(ResponseReader responseReader) {
                        return actionMapper.map(responseReader);
                    }
                }), responseReader.readString(AsNavBarItemIcon.FIELDS[3]), responseReader.readObject(AsNavBarItemIcon.FIELDS[4], new ResponseReader.ObjectReader<Icon>() {
                    @Override
                    public Icon read(ResponseReader responseReader) {
                        return iconMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    /**
     * Action of the icon nav-bar item: __typename plus ActionFragments carrying UrlActionDetails.
     */
    public static class Action {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;

        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        private final ActionFragments fragments;

        public ActionFragments getFragments() {
            return this.fragments;
        }

        /**
         * Both arguments are checked non-null.
         */
        public Action(String typename, ActionFragments actionFragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(actionFragments, "fragments == null");
        }

        /**
         * Writes __typename, then the UrlActionDetails fields into the same object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Action.FIELDS[0], Action.this.typename);
                    Action.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                // The label Action matches the class name.
                this.toStringCache = "Action{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Action)) {
                return false;
            }
            Action action = (Action) obj;
            // Equal when typename and the wrapped action fragments are equal; an Action1 never
            // matches because of the instanceof test.
            if (!(this.typename.equals(action.typename) && this.fragments.equals(action.fragments))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-field fold of typename and fragments.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Reads __typename, then the UrlActionDetails fragment from the same reader.
         */
        public static final class ActionMapper implements ResponseFieldMapper<Action> {
            final ActionFragments.ActionFragmentsMapper fragmentsMapper = new ActionFragments.ActionFragmentsMapper();

            @Override
            public Action map(ResponseReader responseReader) {
                return new Action(responseReader.readString(Action.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Single-fragment holder for the icon item's UrlActionDetails.
         */
        public static class ActionFragments {
            final UrlActionDetails urlActionDetails;

            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public UrlActionDetails getUrlActionDetails() {
                return this.urlActionDetails;
            }

            public ActionFragments(UrlActionDetails urlActionDetails) {
                // Rejects a null UrlActionDetails.
                this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the action details as a fragment of the enclosing object.
                        responseWriter.writeFragment(ActionFragments.this.urlActionDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{urlActionDetails=" + this.urlActionDetails + "}";
                }
                return this.toStringCache;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof ActionFragments)) {
                    return false;
                }
                return this.urlActionDetails.equals(((ActionFragments) obj).urlActionDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Single field: the UrlActionDetails hash XOR 1000003.
                    this.hashCodeCache = (this.urlActionDetails.hashCode() ^ 1000003);
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            /**
             * Reads the UrlActionDetails through a fragment descriptor with no type condition.
             */
            public static final class ActionFragmentsMapper implements ResponseFieldMapper<ActionFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsMapper = new UrlActionDetails.UrlActionDetailsMapper();

                @Override
                public ActionFragments map(ResponseReader responseReader) {
                    return new ActionFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        @Override
                        public UrlActionDetails read(ResponseReader responseReader) {
                            return urlActionDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Icon image of the icon nav-bar item: __typename plus IconFragments carrying
     * Base64ImageDetails.
     */
    public static class Icon {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;

        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        private final IconFragments fragments;

        public IconFragments getFragments() {
            return this.fragments;
        }

        /**
         * Both arguments are checked non-null.
         */
        public Icon(String typename, IconFragments iconFragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(iconFragments, "fragments == null");
        }

        /**
         * Writes __typename, then the Base64ImageDetails fields into the same object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Icon.FIELDS[0], Icon.this.typename);
                    Icon.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Icon{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Icon)) {
                return false;
            }
            Icon icon = (Icon) obj;
            // Equal when typename and the wrapped icon fragments are equal.
            if (!(this.typename.equals(icon.typename) && this.fragments.equals(icon.fragments))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-field fold of typename and fragments.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Reads __typename, then the Base64ImageDetails fragment from the same reader.
         */
        public static final class IconMapper implements ResponseFieldMapper<Icon> {
            final IconFragments.IconFragmentsMapper fragmentsMapper = new IconFragments.IconFragmentsMapper();

            @Override
            public Icon map(ResponseReader responseReader) {
                return new Icon(responseReader.readString(Icon.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Single-fragment holder for the icon's Base64ImageDetails.
         */
        public static class IconFragments {
            final Base64ImageDetails base64ImageDetails;

            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public Base64ImageDetails getBase64ImageDetails() {
                return this.base64ImageDetails;
            }

            public IconFragments(Base64ImageDetails base64ImageDetails) {
                // Rejects a null Base64ImageDetails.
                this.base64ImageDetails = Utils.checkNotNull(base64ImageDetails, "base64ImageDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the image details as a fragment of the icon object.
                        responseWriter.writeFragment(IconFragments.this.base64ImageDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{base64ImageDetails=" + this.base64ImageDetails + "}";
                }
                return this.toStringCache;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof IconFragments)) {
                    return false;
                }
                return this.base64ImageDetails.equals(((IconFragments) obj).base64ImageDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Single field: the Base64ImageDetails hash XOR 1000003.
                    this.hashCodeCache = (this.base64ImageDetails.hashCode() ^ 1000003);
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            /**
             * Reads the Base64ImageDetails through a fragment descriptor with no type condition.
             */
            public static final class IconFragmentsMapper implements ResponseFieldMapper<IconFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final Base64ImageDetails.Base64ImageDetailsMapper base64ImageDetailsMapper = new Base64ImageDetails.Base64ImageDetailsMapper();

                @Override
                public IconFragments map(ResponseReader responseReader) {
                    return new IconFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<Base64ImageDetails>() {
                        @Override
                        public Base64ImageDetails read(ResponseReader responseReader) {
                            return base64ImageDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Common type of the nav-bar title view variants; only marshaller() is shared, so content is
     * reached by casting to a concrete variant.
     */
    public interface NavBarTitleView {
        ResponseFieldMarshaller marshaller();

        /**
         * Chooses the title view variant while reading.
         */
        final class NavBarTitleViewMapper implements ResponseFieldMapper<NavBarTitleView> {
            /**
             * Index 0 is conditioned on the title type and index 1 on the subtitle type; map()
             * tries them in that index order, not the order in which the mapper fields below are
             * declared.
             */
            static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"NavBarTitleViewTitle"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"NavBarTitleViewSubtitle"})}))};
            final AsNavBarTitleViewSubtitle.AsNavBarTitleViewSubtitleMapper asNavBarTitleViewSubtitleMapper = new AsNavBarTitleViewSubtitle.AsNavBarTitleViewSubtitleMapper();
            final AsNavBarTitleViewTitle.AsNavBarTitleViewTitleMapper asNavBarTitleViewTitleMapper = new AsNavBarTitleViewTitle.AsNavBarTitleViewTitleMapper();
            /**
             * Fallback mapper for any other title view type.
             */
            final AsNavBarTitleView.AsNavBarTitleViewMapper asNavBarTitleViewMapper = new AsNavBarTitleView.AsNavBarTitleViewMapper();

            // Tries the title and subtitle views in turn and falls back to the plain title view.
            @Override
            public NavBarTitleView map(ResponseReader responseReader) {
                // A non-null title-type result is returned at once and the subtitle fragment is
                // not read.
                AsNavBarTitleViewTitle asNavBarTitleViewTitle = responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsNavBarTitleViewTitle>() {
                    @Override
                    public AsNavBarTitleViewTitle read(ResponseReader responseReader) {
                        return asNavBarTitleViewTitleMapper.map(responseReader);
                    }
                });
                if (asNavBarTitleViewTitle != null) {
                    return asNavBarTitleViewTitle;
                }
                // Tried only when the title read returned null.
                AsNavBarTitleViewSubtitle asNavBarTitleViewSubtitle = responseReader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AsNavBarTitleViewSubtitle>() {
                    @Override
                    public AsNavBarTitleViewSubtitle read(ResponseReader responseReader) {
                        return asNavBarTitleViewSubtitleMapper.map(responseReader);
                    }
                });
                if (asNavBarTitleViewSubtitle != null) {
                    return asNavBarTitleViewSubtitle;
                }
                // Neither condition matched; the fallback keeps only __typename and still requires
                // it.
                return asNavBarTitleViewMapper.map(responseReader);
            }
        }
    }

    /**
     * Fallback title view with only __typename.
     */
    public static class AsNavBarTitleView implements NavBarTitleView {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;

        private transient volatile String toStringCache;

        public AsNavBarTitleView(String typename) {
            // __typename is the only field and is required.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsNavBarTitleView.FIELDS[0], AsNavBarTitleView.this.typename);
                }
            };
        }

        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "AsNavBarTitleView{__typename=" + this.typename + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AsNavBarTitleView)) {
                return false;
            }
            // Equality within this class reduces to typename equality.
            return this.typename.equals(((AsNavBarTitleView) obj).typename);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Single field: typename hash XOR 1000003.
                this.hashCodeCache = (this.typename.hashCode() ^ 1000003);
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Reads only __typename from the reader passed by the title view mapper.
         */
        public static final class AsNavBarTitleViewMapper implements ResponseFieldMapper<AsNavBarTitleView> {
            @Override
            public AsNavBarTitleView map(ResponseReader responseReader) {
                return new AsNavBarTitleView(responseReader.readString(AsNavBarTitleView.FIELDS[0]));
            }
        }
    }

    /**
     * Title view with a required title and flag, plus an optional dynamic subtitle, right icon and
     * subtitle action.
     */
    public static class AsNavBarTitleViewSubtitle implements NavBarTitleView {
        /**
         * 0 __typename, 1 title, 2 useProgramNameForSubtitle (boolean), 3 dynamicSubtitle, 4
         * subtitleRightIcon, 5 subtitleAction; indexes 3 to 5 are optional.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forBoolean("useProgramNameForSubtitle", "useProgramNameForSubtitle", null, false, Collections.emptyList()), ResponseField.forString("dynamicSubtitle", "dynamicSubtitle", null, true, Collections.emptyList()), ResponseField.forObject("subtitleRightIcon", "subtitleRightIcon", null, true, Collections.emptyList()), ResponseField.forObject("subtitleAction", "subtitleAction", null, true, Collections.emptyList())};
        final String dynamicSubtitle;

        final SubtitleAction subtitleAction;
        final SubtitleRightIcon subtitleRightIcon;
        final String title;
        /**
         * Primitive flag, read and written as a boolean and never null.
         */
        final boolean useProgramNameForSubtitle;
        final String typename;

        private transient volatile String toStringCache;

        public String getDynamicSubtitle() {
            return this.dynamicSubtitle;
        }

        public SubtitleAction getSubtitleAction() {
            return this.subtitleAction;
        }

        public SubtitleRightIcon getSubtitleRightIcon() {
            return this.subtitleRightIcon;
        }

        public String getTitle() {
            return this.title;
        }

        public boolean isUseProgramNameForSubtitle() {
            return this.useProgramNameForSubtitle;
        }

        /**
         * typename and title are checked non-null; the boolean needs no check, and the last three
         * arguments may be null.
         */
        public AsNavBarTitleViewSubtitle(String typename, String title, boolean useProgramNameForSubtitle, String dynamicSubtitle, SubtitleRightIcon subtitleRightIcon, SubtitleAction subtitleAction) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.useProgramNameForSubtitle = useProgramNameForSubtitle;
            this.dynamicSubtitle = dynamicSubtitle;
            this.subtitleRightIcon = subtitleRightIcon;
            this.subtitleAction = subtitleAction;
        }

        /**
         * Writes the six fields by index; the two objects are guarded against null before
         * marshaller() is called.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsNavBarTitleViewSubtitle.FIELDS[0], AsNavBarTitleViewSubtitle.this.typename);
                    responseWriter.writeString(AsNavBarTitleViewSubtitle.FIELDS[1], AsNavBarTitleViewSubtitle.this.title);
                    responseWriter.writeBoolean(AsNavBarTitleViewSubtitle.FIELDS[2], AsNavBarTitleViewSubtitle.this.useProgramNameForSubtitle);
                    responseWriter.writeString(AsNavBarTitleViewSubtitle.FIELDS[3], AsNavBarTitleViewSubtitle.this.dynamicSubtitle);
                    responseWriter.writeObject(AsNavBarTitleViewSubtitle.FIELDS[4], AsNavBarTitleViewSubtitle.this.subtitleRightIcon != null ? AsNavBarTitleViewSubtitle.this.subtitleRightIcon.marshaller() : null);
                    responseWriter.writeObject(AsNavBarTitleViewSubtitle.FIELDS[5], AsNavBarTitleViewSubtitle.this.subtitleAction != null ? AsNavBarTitleViewSubtitle.this.subtitleAction.marshaller() : null);
                }
            };
        }

        /**
         * Hash cache and flag, declared after marshaller().
         */
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "AsNavBarTitleViewSubtitle{__typename=" + this.typename + ", title=" + this.title + ", useProgramNameForSubtitle=" + this.useProgramNameForSubtitle + ", dynamicSubtitle=" + this.dynamicSubtitle + ", subtitleRightIcon=" + this.subtitleRightIcon + ", subtitleAction=" + this.subtitleAction + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AsNavBarTitleViewSubtitle)) {
                return false;
            }
            AsNavBarTitleViewSubtitle asNavBarTitleViewSubtitle = (AsNavBarTitleViewSubtitle) obj;
            // The flag compares with ==, the required strings directly, and the optional fields
            // with null checks.
            if (!(this.typename.equals(asNavBarTitleViewSubtitle.typename) && this.title.equals(asNavBarTitleViewSubtitle.title) && this.useProgramNameForSubtitle == asNavBarTitleViewSubtitle.useProgramNameForSubtitle && (this.dynamicSubtitle == null ? asNavBarTitleViewSubtitle.dynamicSubtitle == null : this.dynamicSubtitle.equals(asNavBarTitleViewSubtitle.dynamicSubtitle)) && (this.subtitleRightIcon == null ? asNavBarTitleViewSubtitle.subtitleRightIcon == null : this.subtitleRightIcon.equals(asNavBarTitleViewSubtitle.subtitleRightIcon)) && (this.subtitleAction == null ? asNavBarTitleViewSubtitle.subtitleAction == null : this.subtitleAction.equals(asNavBarTitleViewSubtitle.subtitleAction)))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Six-field fold; the flag contributes 1231 when true and 1237 when false, and
                // each absent optional field contributes 0.
                this.hashCodeCache = (((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.title.hashCode()) * 1000003) ^ Boolean.valueOf(this.useProgramNameForSubtitle).hashCode()) * 1000003) ^ (this.dynamicSubtitle == null ? 0 : this.dynamicSubtitle.hashCode())) * 1000003) ^ (this.subtitleRightIcon == null ? 0 : this.subtitleRightIcon.hashCode())) * 1000003) ^ (this.subtitleAction == null ? 0 : this.subtitleAction.hashCode()));
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Holds the mappers for the subtitle's right icon and action.
         */
        public static final class AsNavBarTitleViewSubtitleMapper implements ResponseFieldMapper<AsNavBarTitleViewSubtitle> {
            final SubtitleRightIcon.SubtitleRightIconMapper subtitleRightIconMapper = new SubtitleRightIcon.SubtitleRightIconMapper();
            final SubtitleAction.SubtitleActionMapper subtitleActionMapper = new SubtitleAction.SubtitleActionMapper();

            @Override
            public AsNavBarTitleViewSubtitle map(ResponseReader responseReader) {
                // Reads the six fields in FIELDS order and passes them to the constructor in the
                // same order; a missing title throws there.
                return new AsNavBarTitleViewSubtitle(responseReader.readString(AsNavBarTitleViewSubtitle.FIELDS[0]), responseReader.readString(AsNavBarTitleViewSubtitle.FIELDS[1]), responseReader.readBoolean(AsNavBarTitleViewSubtitle.FIELDS[2]), responseReader.readString(AsNavBarTitleViewSubtitle.FIELDS[3]), responseReader.readObject(AsNavBarTitleViewSubtitle.FIELDS[4], new ResponseReader.ObjectReader<SubtitleRightIcon>() {
                    @Override
                    public SubtitleRightIcon read(ResponseReader responseReader) {
                        return subtitleRightIconMapper.map(responseReader);
                    }
                }), responseReader.readObject(AsNavBarTitleViewSubtitle.FIELDS[5], new ResponseReader.ObjectReader<SubtitleAction>() {
                    @Override
                    public SubtitleAction read(ResponseReader responseReader) {
                        return subtitleActionMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    /**
     * Action attached to the subtitle: __typename plus SubtitleActionFragments carrying
     * UrlActionDetails, the same fragment type the two nav-bar item actions use.
     */
    public static class SubtitleAction {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;

        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        private final SubtitleActionFragments fragments;

        public SubtitleActionFragments getFragments() {
            return this.fragments;
        }

        /**
         * Both arguments are checked non-null.
         */
        public SubtitleAction(String typename, SubtitleActionFragments subtitleActionFragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(subtitleActionFragments, "fragments == null");
        }

        /**
         * Writes __typename, then the UrlActionDetails fields into the same object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(SubtitleAction.FIELDS[0], SubtitleAction.this.typename);
                    SubtitleAction.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "SubtitleAction{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SubtitleAction)) {
                return false;
            }
            SubtitleAction subtitleAction = (SubtitleAction) obj;
            // Equal when typename and the wrapped fragments are equal.
            if (!(this.typename.equals(subtitleAction.typename) && this.fragments.equals(subtitleAction.fragments))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-field fold of typename and fragments.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Reads __typename, then the UrlActionDetails fragment from the same reader.
         */
        public static final class SubtitleActionMapper implements ResponseFieldMapper<SubtitleAction> {
            final SubtitleActionFragments.SubtitleActionFragmentsMapper fragmentsMapper = new SubtitleActionFragments.SubtitleActionFragmentsMapper();

            @Override
            public SubtitleAction map(ResponseReader responseReader) {
                return new SubtitleAction(responseReader.readString(SubtitleAction.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Single-fragment holder for the subtitle action's UrlActionDetails.
         */
        public static class SubtitleActionFragments {
            final UrlActionDetails urlActionDetails;

            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public UrlActionDetails getUrlActionDetails() {
                return this.urlActionDetails;
            }

            public SubtitleActionFragments(UrlActionDetails urlActionDetails) {
                // Rejects a null UrlActionDetails.
                this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the action details as a fragment of the enclosing object.
                        responseWriter.writeFragment(SubtitleActionFragments.this.urlActionDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{urlActionDetails=" + this.urlActionDetails + "}";
                }
                return this.toStringCache;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof SubtitleActionFragments)) {
                    return false;
                }
                return this.urlActionDetails.equals(((SubtitleActionFragments) obj).urlActionDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Single field: the UrlActionDetails hash XOR 1000003.
                    this.hashCodeCache = (this.urlActionDetails.hashCode() ^ 1000003);
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            /**
             * Reads the UrlActionDetails through a fragment descriptor with no type condition.
             */
            public static final class SubtitleActionFragmentsMapper implements ResponseFieldMapper<SubtitleActionFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsMapper = new UrlActionDetails.UrlActionDetailsMapper();

                @Override
                public SubtitleActionFragments map(ResponseReader responseReader) {
                    return new SubtitleActionFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        @Override
                        public UrlActionDetails read(ResponseReader responseReader) {
                            return urlActionDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Icon shown beside the subtitle: __typename plus SubtitleRightIconFragments carrying
     * Base64ImageDetails, the fragment type Icon also uses.
     */
    public static class SubtitleRightIcon {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;

        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        private final SubtitleRightIconFragments fragments;

        public SubtitleRightIconFragments getFragments() {
            return this.fragments;
        }

        /**
         * Both arguments are checked non-null.
         */
        public SubtitleRightIcon(String typename, SubtitleRightIconFragments subtitleRightIconFragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(subtitleRightIconFragments, "fragments == null");
        }

        /**
         * Writes __typename, then the Base64ImageDetails fields into the same object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(SubtitleRightIcon.FIELDS[0], SubtitleRightIcon.this.typename);
                    SubtitleRightIcon.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "SubtitleRightIcon{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SubtitleRightIcon)) {
                return false;
            }
            SubtitleRightIcon subtitleRightIcon = (SubtitleRightIcon) obj;
            // Equal when typename and the wrapped fragments are equal; an Icon with the same
            // content fails the instanceof test.
            if (!(this.typename.equals(subtitleRightIcon.typename) && this.fragments.equals(subtitleRightIcon.fragments))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-field fold of typename and fragments.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Reads __typename, then the Base64ImageDetails fragment from the same reader.
         */
        public static final class SubtitleRightIconMapper implements ResponseFieldMapper<SubtitleRightIcon> {
            final SubtitleRightIconFragments.SubtitleRightIconFragmentsMapper fragmentsMapper = new SubtitleRightIconFragments.SubtitleRightIconFragmentsMapper();

            @Override
            public SubtitleRightIcon map(ResponseReader responseReader) {
                return new SubtitleRightIcon(responseReader.readString(SubtitleRightIcon.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Single-fragment holder for the right icon's Base64ImageDetails.
         */
        public static class SubtitleRightIconFragments {
            final Base64ImageDetails base64ImageDetails;

            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public Base64ImageDetails getBase64ImageDetails() {
                return this.base64ImageDetails;
            }

            public SubtitleRightIconFragments(Base64ImageDetails base64ImageDetails) {
                // Rejects a null Base64ImageDetails.
                this.base64ImageDetails = Utils.checkNotNull(base64ImageDetails, "base64ImageDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the image details as a fragment of the enclosing object.
                        responseWriter.writeFragment(SubtitleRightIconFragments.this.base64ImageDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{base64ImageDetails=" + this.base64ImageDetails + "}";
                }
                return this.toStringCache;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof SubtitleRightIconFragments)) {
                    return false;
                }
                return this.base64ImageDetails.equals(((SubtitleRightIconFragments) obj).base64ImageDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Single field: the Base64ImageDetails hash XOR 1000003.
                    this.hashCodeCache = (this.base64ImageDetails.hashCode() ^ 1000003);
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            /**
             * Reads the Base64ImageDetails through a fragment descriptor with no type condition.
             */
            public static final class SubtitleRightIconFragmentsMapper implements ResponseFieldMapper<SubtitleRightIconFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final Base64ImageDetails.Base64ImageDetailsMapper base64ImageDetailsMapper = new Base64ImageDetails.Base64ImageDetailsMapper();

                @Override
                public SubtitleRightIconFragments map(ResponseReader responseReader) {
                    return new SubtitleRightIconFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<Base64ImageDetails>() {
                        @Override
                        public Base64ImageDetails read(ResponseReader responseReader) {
                            return base64ImageDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Title view without a title string: a required flag and an optional dynamic title.
     */
    public static class AsNavBarTitleViewTitle implements NavBarTitleView {
        /**
         * 0 __typename, 1 useProgramNameForTitle (boolean), 2 dynamicTitle (optional).
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("useProgramNameForTitle", "useProgramNameForTitle", null, false, Collections.emptyList()), ResponseField.forString("dynamicTitle", "dynamicTitle", null, true, Collections.emptyList())};
        final String dynamicTitle;
        final boolean useProgramNameForTitle;
        final String typename;

        private transient volatile String toStringCache;

        public String getDynamicTitle() {
            return this.dynamicTitle;
        }

        public boolean isUseProgramNameForTitle() {
            return this.useProgramNameForTitle;
        }

        /**
         * Only typename is checked; dynamicTitle may be null.
         */
        public AsNavBarTitleViewTitle(String typename, boolean useProgramNameForTitle, String dynamicTitle) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.useProgramNameForTitle = useProgramNameForTitle;
            this.dynamicTitle = dynamicTitle;
        }

        /**
         * Writes the three fields by index; a null dynamicTitle is passed to writeString as is.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(AsNavBarTitleViewTitle.FIELDS[0], AsNavBarTitleViewTitle.this.typename);
                    responseWriter.writeBoolean(AsNavBarTitleViewTitle.FIELDS[1], AsNavBarTitleViewTitle.this.useProgramNameForTitle);
                    responseWriter.writeString(AsNavBarTitleViewTitle.FIELDS[2], AsNavBarTitleViewTitle.this.dynamicTitle);
                }
            };
        }

        /**
         * Hash cache and flag, declared after marshaller().
         */
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "AsNavBarTitleViewTitle{__typename=" + this.typename + ", useProgramNameForTitle=" + this.useProgramNameForTitle + ", dynamicTitle=" + this.dynamicTitle + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AsNavBarTitleViewTitle)) {
                return false;
            }
            AsNavBarTitleViewTitle asNavBarTitleViewTitle = (AsNavBarTitleViewTitle) obj;
            // The flag compares with ==, dynamicTitle with a null check.
            if (!(this.typename.equals(asNavBarTitleViewTitle.typename) && this.useProgramNameForTitle == asNavBarTitleViewTitle.useProgramNameForTitle && (this.dynamicTitle == null ? asNavBarTitleViewTitle.dynamicTitle == null : this.dynamicTitle.equals(asNavBarTitleViewTitle.dynamicTitle)))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Three-field fold: for typename "A" and a true flag the middle value is (999938 *
                // 1000003) ^ 1231 with int wrap, which is then multiplied by 1000003 and XORed
                // with the dynamicTitle hash, or 0 when it is null.
                this.hashCodeCache = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.useProgramNameForTitle).hashCode()) * 1000003) ^ (this.dynamicTitle == null ? 0 : this.dynamicTitle.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Reads the three fields from the reader passed by the title view mapper.
         */
        public static final class AsNavBarTitleViewTitleMapper implements ResponseFieldMapper<AsNavBarTitleViewTitle> {
            @Override
            public AsNavBarTitleViewTitle map(ResponseReader responseReader) {
                return new AsNavBarTitleViewTitle(responseReader.readString(AsNavBarTitleViewTitle.FIELDS[0]), responseReader.readBoolean(AsNavBarTitleViewTitle.FIELDS[1]), responseReader.readString(AsNavBarTitleViewTitle.FIELDS[2]));
            }
        }
    }

    /**
     * Feed content of the screen: required id, session, context and sections, plus an optional
     * inline header and floating action card. Each object part is a wrapper whose fragment carries
     * the actual data.
     */
    public static class Feed {
        /**
         * 0 __typename, 1 id (custom ID scalar), 2 session, 3 context, 4 inlineHeader (optional),
         * 5 sectionsResponse, 6 floatingActionCard (optional). The mapper, the marshaller and both
         * id casts rely on these indexes.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), ResponseField.forString("session", "session", null, false, Collections.emptyList()), ResponseField.forObject("context", "context", null, false, Collections.emptyList()), ResponseField.forObject("inlineHeader", "inlineHeader", null, true, Collections.emptyList()), ResponseField.forObject("sectionsResponse", "sectionsResponse", null, false, Collections.emptyList()), ResponseField.forObject("floatingActionCard", "floatingActionCard", null, true, Collections.emptyList())};
        final String typename;
        final String id;
        final String session;
        final Context context;
        final InlineHeader inlineHeader;
        final SectionsResponse sectionsResponse;
        final FloatingActionCard floatingActionCard;

        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        public Context getContext() {
            return this.context;
        }

        public FloatingActionCard getFloatingActionCard() {
            return this.floatingActionCard;
        }

        public String getId() {
            return this.id;
        }

        public InlineHeader getInlineHeader() {
            return this.inlineHeader;
        }

        public SectionsResponse getSectionsResponse() {
            return this.sectionsResponse;
        }

        public String getSession() {
            return this.session;
        }

        /**
         * Checks the five required values; inlineHeader and floatingActionCard may be null.
         */
        public Feed(String typename, String id, String session, Context context, InlineHeader inlineHeader, SectionsResponse sectionsResponse, FloatingActionCard floatingActionCard) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.session = Utils.checkNotNull(session, "session == null");
            this.context = Utils.checkNotNull(context, "context == null");
            this.inlineHeader = inlineHeader;
            this.sectionsResponse = Utils.checkNotNull(sectionsResponse, "sectionsResponse == null");
            this.floatingActionCard = floatingActionCard;
        }

        /**
         * Writes seven fields by index; required objects call their marshallers without a guard,
         * optional ones pass null when absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Feed.FIELDS[0], Feed.this.typename);
                    // The cast that writeCustom needs holds because FIELDS[1] is built with
                    // forCustomType.
                    responseWriter.writeCustom((ResponseField.CustomTypeField) Feed.FIELDS[1], Feed.this.id);
                    responseWriter.writeString(Feed.FIELDS[2], Feed.this.session);
                    responseWriter.writeObject(Feed.FIELDS[3], Feed.this.context.marshaller());
                    // Guard for the optional inline header; index 6 is guarded the same way.
                    responseWriter.writeObject(Feed.FIELDS[4], Feed.this.inlineHeader != null ? Feed.this.inlineHeader.marshaller() : null);
                    responseWriter.writeObject(Feed.FIELDS[5], Feed.this.sectionsResponse.marshaller());
                    responseWriter.writeObject(Feed.FIELDS[6], Feed.this.floatingActionCard != null ? Feed.this.floatingActionCard.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Feed{__typename=" + this.typename + "" + this.id + ", session=" + this.session + ", context=" + this.context + ", inlineHeader=" + this.inlineHeader + ", sectionsResponse=" + this.sectionsResponse + ", floatingActionCard=" + this.floatingActionCard + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Feed)) {
                return false;
            }
            Feed feed = (Feed) obj;
            // Required fields compare directly; inlineHeader and floatingActionCard are compared
            // with null checks.
            if (!(this.typename.equals(feed.typename) && this.id.equals(feed.id) && this.session.equals(feed.session) && this.context.equals(feed.context) && (this.inlineHeader == null ? feed.inlineHeader == null : this.inlineHeader.equals(feed.inlineHeader)) && this.sectionsResponse.equals(feed.sectionsResponse) && (this.floatingActionCard == null ? feed.floatingActionCard == null : this.floatingActionCard.equals(feed.floatingActionCard)))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Seven-field fold in FIELDS order, with 0 for an absent inline header or floating
                // action card.
                this.hashCodeCache = ((((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.session.hashCode()) * 1000003) ^ this.context.hashCode()) * 1000003) ^ (this.inlineHeader == null ? 0 : this.inlineHeader.hashCode())) * 1000003) ^ this.sectionsResponse.hashCode()) * 1000003) ^ (this.floatingActionCard == null ? 0 : this.floatingActionCard.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Holds one reused mapper per nested object of the feed.
         */
        public static final class FeedMapper implements ResponseFieldMapper<Feed> {
            final Context.ContextMapper contextMapper = new Context.ContextMapper();
            final InlineHeader.InlineHeaderMapper inlineHeaderMapper = new InlineHeader.InlineHeaderMapper();
            final SectionsResponse.SectionsResponseMapper sectionsResponseMapper = new SectionsResponse.SectionsResponseMapper();
            final FloatingActionCard.FloatingActionCardMapper floatingActionCardMapper = new FloatingActionCard.FloatingActionCardMapper();

            @Override
            public Feed map(ResponseReader responseReader) {
                // Reads fields 0 to 6 in order; id comes from readCustomType and is cast to
                // String, which throws ClassCastException for any other decoded type. A missing
                // required value makes the constructor throw.
                return new Feed(responseReader.readString(Feed.FIELDS[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) Feed.FIELDS[1]), responseReader.readString(Feed.FIELDS[2]), responseReader.readObject(Feed.FIELDS[3], new ResponseReader.ObjectReader<Context>() {
                    @Override
                    public Context read(ResponseReader responseReader) {
                        return contextMapper.map(responseReader);
                    }
                }), responseReader.readObject(Feed.FIELDS[4], new ResponseReader.ObjectReader<InlineHeader>() {
                    @Override
                    public InlineHeader read(ResponseReader responseReader) {
                        return inlineHeaderMapper.map(responseReader);
                    }
                }), responseReader.readObject(Feed.FIELDS[5], new ResponseReader.ObjectReader<SectionsResponse>() {
                    @Override
                    public SectionsResponse read(ResponseReader responseReader) {
                        return sectionsResponseMapper.map(responseReader);
                    }
                }), responseReader.readObject(Feed.FIELDS[6], new ResponseReader.ObjectReader<FloatingActionCard>() {
                    @Override
                    public FloatingActionCard read(ResponseReader responseReader) {
                        return floatingActionCardMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    /**
     * Feed context wrapper: __typename plus ContextFragments carrying ContentFeedContextDetails;
     * it is required in Feed.
     */
    public static class Context {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;

        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        private final ContextFragments fragments;

        public ContextFragments getFragments() {
            return this.fragments;
        }

        /**
         * Both arguments are checked non-null.
         */
        public Context(String typename, ContextFragments contextFragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(contextFragments, "fragments == null");
        }

        /**
         * Writes __typename, then the context details fields into the same object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Context.FIELDS[0], Context.this.typename);
                    Context.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Context{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Context)) {
                return false;
            }
            Context context = (Context) obj;
            // Equal when typename and the wrapped context fragments are equal.
            if (!(this.typename.equals(context.typename) && this.fragments.equals(context.fragments))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-field fold of typename and fragments.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Reads __typename, then the ContentFeedContextDetails fragment from the same reader.
         */
        public static final class ContextMapper implements ResponseFieldMapper<Context> {
            final ContextFragments.ContextFragmentsMapper fragmentsMapper = new ContextFragments.ContextFragmentsMapper();

            @Override
            public Context map(ResponseReader responseReader) {
                return new Context(responseReader.readString(Context.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Single-fragment holder for ContentFeedContextDetails.
         */
        public static class ContextFragments {
            final ContentFeedContextDetails contentFeedContextDetails;

            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public ContentFeedContextDetails getContentFeedContextDetails() {
                return this.contentFeedContextDetails;
            }

            public ContextFragments(ContentFeedContextDetails contentFeedContextDetails) {
                // Rejects a null context details object.
                this.contentFeedContextDetails = Utils.checkNotNull(contentFeedContextDetails, "contentFeedContextDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the context details as a fragment of the enclosing object.
                        responseWriter.writeFragment(ContextFragments.this.contentFeedContextDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{contentFeedContextDetails=" + this.contentFeedContextDetails + "}";
                }
                return this.toStringCache;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof ContextFragments)) {
                    return false;
                }
                return this.contentFeedContextDetails.equals(((ContextFragments) obj).contentFeedContextDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Single field: the context details hash XOR 1000003.
                    this.hashCodeCache = (this.contentFeedContextDetails.hashCode() ^ 1000003);
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            /**
             * Reads ContentFeedContextDetails through a fragment descriptor with no type
             * condition.
             */
            public static final class ContextFragmentsMapper implements ResponseFieldMapper<ContextFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ContentFeedContextDetails.ContentFeedContextDetailsMapper contentFeedContextDetailsMapper = new ContentFeedContextDetails.ContentFeedContextDetailsMapper();

                @Override
                public ContextFragments map(ResponseReader responseReader) {
                    return new ContextFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedContextDetails>() {
                        @Override
                        public ContentFeedContextDetails read(ResponseReader responseReader) {
                            return contentFeedContextDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Inline header wrapper: __typename plus InlineHeaderFragments carrying
     * ContentFeedInlineHeaderDetails; it is optional in Feed, so a feed may hold none.
     */
    public static class InlineHeader {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;

        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        private final InlineHeaderFragments fragments;

        public InlineHeaderFragments getFragments() {
            return this.fragments;
        }

        /**
         * Both arguments are checked non-null, even though the inline header itself is optional in
         * Feed.
         */
        public InlineHeader(String typename, InlineHeaderFragments inlineHeaderFragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(inlineHeaderFragments, "fragments == null");
        }

        /**
         * Writes __typename, then the inline header details fields into the same object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(InlineHeader.FIELDS[0], InlineHeader.this.typename);
                    InlineHeader.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "InlineHeader{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof InlineHeader)) {
                return false;
            }
            InlineHeader inlineHeader = (InlineHeader) obj;
            // Equal when typename and the wrapped fragments are equal.
            if (!(this.typename.equals(inlineHeader.typename) && this.fragments.equals(inlineHeader.fragments))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-field fold of typename and fragments.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Reads __typename, then the ContentFeedInlineHeaderDetails fragment from the same reader.
         */
        public static final class InlineHeaderMapper implements ResponseFieldMapper<InlineHeader> {
            final InlineHeaderFragments.InlineHeaderFragmentsMapper fragmentsMapper = new InlineHeaderFragments.InlineHeaderFragmentsMapper();

            @Override
            public InlineHeader map(ResponseReader responseReader) {
                return new InlineHeader(responseReader.readString(InlineHeader.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Single-fragment holder for ContentFeedInlineHeaderDetails.
         */
        public static class InlineHeaderFragments {
            final ContentFeedInlineHeaderDetails contentFeedInlineHeaderDetails;

            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public ContentFeedInlineHeaderDetails getContentFeedInlineHeaderDetails() {
                return this.contentFeedInlineHeaderDetails;
            }

            public InlineHeaderFragments(ContentFeedInlineHeaderDetails contentFeedInlineHeaderDetails) {
                // Rejects a null inline header details object.
                this.contentFeedInlineHeaderDetails = Utils.checkNotNull(contentFeedInlineHeaderDetails, "contentFeedInlineHeaderDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the inline header details as a fragment of the enclosing object.
                        responseWriter.writeFragment(InlineHeaderFragments.this.contentFeedInlineHeaderDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{contentFeedInlineHeaderDetails=" + this.contentFeedInlineHeaderDetails + "}";
                }
                return this.toStringCache;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof InlineHeaderFragments)) {
                    return false;
                }
                return this.contentFeedInlineHeaderDetails.equals(((InlineHeaderFragments) obj).contentFeedInlineHeaderDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Single field: the inline header details hash XOR 1000003.
                    this.hashCodeCache = (this.contentFeedInlineHeaderDetails.hashCode() ^ 1000003);
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            /**
             * Reads ContentFeedInlineHeaderDetails through a fragment descriptor with no type
             * condition.
             */
            public static final class InlineHeaderFragmentsMapper implements ResponseFieldMapper<InlineHeaderFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ContentFeedInlineHeaderDetails.ContentFeedInlineHeaderDetailsMapper contentFeedInlineHeaderDetailsMapper = new ContentFeedInlineHeaderDetails.ContentFeedInlineHeaderDetailsMapper();

                @Override
                public InlineHeaderFragments map(ResponseReader responseReader) {
                    return new InlineHeaderFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails>() {
                        @Override
                        public ContentFeedInlineHeaderDetails read(ResponseReader responseReader) {
                            return contentFeedInlineHeaderDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Sections wrapper: __typename plus SectionsResponseFragments carrying
     * ContentFeedSectionsResponseDetails; it is required in Feed.
     */
    public static class SectionsResponse {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;

        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        private final SectionsResponseFragments fragments;

        public SectionsResponseFragments getFragments() {
            return this.fragments;
        }

        /**
         * Both arguments are checked non-null.
         */
        public SectionsResponse(String typename, SectionsResponseFragments sectionsResponseFragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(sectionsResponseFragments, "fragments == null");
        }

        /**
         * Writes __typename, then the sections details fields into the same object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(SectionsResponse.FIELDS[0], SectionsResponse.this.typename);
                    SectionsResponse.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "SectionsResponse{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SectionsResponse)) {
                return false;
            }
            SectionsResponse sectionsResponse = (SectionsResponse) obj;
            // Equal when typename and the wrapped sections fragments are equal.
            if (!(this.typename.equals(sectionsResponse.typename) && this.fragments.equals(sectionsResponse.fragments))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-field fold of typename and fragments.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Reads __typename, then the sections details fragment from the same reader.
         */
        public static final class SectionsResponseMapper implements ResponseFieldMapper<SectionsResponse> {
            final SectionsResponseFragments.SectionsResponseFragmentsMapper fragmentsMapper = new SectionsResponseFragments.SectionsResponseFragmentsMapper();

            @Override
            public SectionsResponse map(ResponseReader responseReader) {
                return new SectionsResponse(responseReader.readString(SectionsResponse.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Single-fragment holder for ContentFeedSectionsResponseDetails.
         */
        public static class SectionsResponseFragments {
            final ContentFeedSectionsResponseDetails contentFeedSectionsResponseDetails;

            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public ContentFeedSectionsResponseDetails getContentFeedSectionsResponseDetails() {
                return this.contentFeedSectionsResponseDetails;
            }

            public SectionsResponseFragments(ContentFeedSectionsResponseDetails contentFeedSectionsResponseDetails) {
                // Rejects a null sections details object.
                this.contentFeedSectionsResponseDetails = Utils.checkNotNull(contentFeedSectionsResponseDetails, "contentFeedSectionsResponseDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the sections details as a fragment of the enclosing object.
                        responseWriter.writeFragment(SectionsResponseFragments.this.contentFeedSectionsResponseDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{contentFeedSectionsResponseDetails=" + this.contentFeedSectionsResponseDetails + "}";
                }
                return this.toStringCache;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof SectionsResponseFragments)) {
                    return false;
                }
                return this.contentFeedSectionsResponseDetails.equals(((SectionsResponseFragments) obj).contentFeedSectionsResponseDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Single field: the sections details hash XOR 1000003.
                    this.hashCodeCache = (this.contentFeedSectionsResponseDetails.hashCode() ^ 1000003);
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            public static final class SectionsResponseFragmentsMapper implements ResponseFieldMapper<SectionsResponseFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * The child mapper class is ContentFeedSectionsResponseDetails.FeedSectionMapper,
                 * whose name does not follow the type's name.
                 */
                final ContentFeedSectionsResponseDetails.FeedSectionMapper contentFeedSectionsResponseDetailsMapper = new ContentFeedSectionsResponseDetails.FeedSectionMapper();

                @Override
                public SectionsResponseFragments map(ResponseReader responseReader) {
                    return new SectionsResponseFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedSectionsResponseDetails>() {
                        @Override
                        public ContentFeedSectionsResponseDetails read(ResponseReader responseReader) {
                            return contentFeedSectionsResponseDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Floating action card wrapper: __typename plus FloatingActionCardFragments carrying
     * ActionCardDetails; it is optional in Feed.
     */
    public static class FloatingActionCard {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;

        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        private final FloatingActionCardFragments fragments;

        public FloatingActionCardFragments getFragments() {
            return this.fragments;
        }

        /**
         * Both arguments are checked non-null.
         */
        public FloatingActionCard(String typename, FloatingActionCardFragments floatingActionCardFragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(floatingActionCardFragments, "fragments == null");
        }

        /**
         * Writes __typename, then the action card details fields into the same object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FloatingActionCard.FIELDS[0], FloatingActionCard.this.typename);
                    FloatingActionCard.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "FloatingActionCard{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FloatingActionCard)) {
                return false;
            }
            FloatingActionCard floatingActionCard = (FloatingActionCard) obj;
            // Equal when typename and the wrapped card fragments are equal.
            if (!(this.typename.equals(floatingActionCard.typename) && this.fragments.equals(floatingActionCard.fragments))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-field fold of typename and fragments.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Reads __typename, then the ActionCardDetails fragment from the same reader.
         */
        public static final class FloatingActionCardMapper implements ResponseFieldMapper<FloatingActionCard> {
            final FloatingActionCardFragments.FloatingActionCardFragmentsMapper fragmentsMapper = new FloatingActionCardFragments.FloatingActionCardFragmentsMapper();

            @Override
            public FloatingActionCard map(ResponseReader responseReader) {
                return new FloatingActionCard(responseReader.readString(FloatingActionCard.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Single-fragment holder for ActionCardDetails.
         */
        public static class FloatingActionCardFragments {
            final ActionCardDetails actionCardDetails;

            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public ActionCardDetails getActionCardDetails() {
                return this.actionCardDetails;
            }

            public FloatingActionCardFragments(ActionCardDetails actionCardDetails) {
                // Rejects a null ActionCardDetails.
                this.actionCardDetails = Utils.checkNotNull(actionCardDetails, "actionCardDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Writes the action card details as a fragment of the enclosing object.
                        responseWriter.writeFragment(FloatingActionCardFragments.this.actionCardDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{actionCardDetails=" + this.actionCardDetails + "}";
                }
                return this.toStringCache;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof FloatingActionCardFragments)) {
                    return false;
                }
                return this.actionCardDetails.equals(((FloatingActionCardFragments) obj).actionCardDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Single field: the ActionCardDetails hash XOR 1000003.
                    this.hashCodeCache = (this.actionCardDetails.hashCode() ^ 1000003);
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            /**
             * Reads ActionCardDetails through a fragment descriptor with no type condition; a null
             * result makes the holder's constructor throw.
             */
            public static final class FloatingActionCardFragmentsMapper implements ResponseFieldMapper<FloatingActionCardFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ActionCardDetails.ActionCardDetailsMapper actionCardDetailsMapper = new ActionCardDetails.ActionCardDetailsMapper();

                @Override
                public FloatingActionCardFragments map(ResponseReader responseReader) {
                    return new FloatingActionCardFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ActionCardDetails>() {
                        @Override
                        public ActionCardDetails read(ResponseReader responseReader) {
                            return actionCardDetailsMapper.map(responseReader);
                        }
                    }));
                }
            }
        }
    }
}
