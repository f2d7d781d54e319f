/*
 * Holds an image entry from a GraphQL response as an immutable value: type name, URL, scaling mode
 * and an optional text object whose content is one embedded fragment. ImageDetailsMapper builds it
 * from a ResponseReader by reading three strings and then the nested text through TextMapper.
 * TextMapper reads the text's type name and hands the same reader to FragmentsMapper, which reads
 * the fragment through AccessibilityStringDetailsMapper. The marshallers walk the same tree in
 * reverse into a ResponseWriter. Each class caches its string form and hash on first use.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import dosh.schema.model.authed.type.ImageScaleMode;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class ImageDetails {

    /**
     * The mapper and marshaller use these entries by position, so the order (typename, url,
     * scalingMode, text) must stay fixed. Only text is declared optional, the fourth argument to
     * each factory.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, false, Collections.emptyList()), ResponseField.forString("scalingMode", "scalingMode", null, false, Collections.emptyList()), ResponseField.forObject("text", "text", null, true, Collections.emptyList())};
    final String typename;
    final String url;
    final ImageScaleMode scalingMode;
    final Text text;
    /**
     * Lazily filled caches. They are volatile so other threads see a filled value. Two threads
     * racing only compute the same result twice, because every field is final.
     */
    private volatile transient String cachedString;
    private volatile transient int hashCodeValue;
    /**
     * A separate flag is needed because a real hash of 0 can't be told apart from the default int
     * value.
     */
    private volatile transient boolean hashCodeComputed;

    public ImageDetails(String typename, String url, ImageScaleMode scalingMode, Text text) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.url = Utils.checkNotNull(url, "url == null");
        this.scalingMode = Utils.checkNotNull(scalingMode, "scalingMode == null");
        // Text is the only field left unchecked. A null here is handled by the marshaller, equals,
        // hashCode and toString.
        this.text = text;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.writeString(FIELDS[0], ImageDetails.this.typename);
                responseWriter.writeString(FIELDS[1], ImageDetails.this.url);
                // The enum goes out as its raw wire string, matching how the mapper reads
                // scalingMode as a plain string.
                responseWriter.writeString(FIELDS[2], ImageDetails.this.scalingMode.rawValue());
                // A missing text is written as a null object rather than skipped, so the field is
                // still present in the output.
                responseWriter.writeObject(FIELDS[3], ImageDetails.this.text != null ? ImageDetails.this.text.marshaller() : null);
            }
        };
    }

    public ImageScaleMode getScalingMode() {
        return this.scalingMode;
    }

    public Text getText() {
        return this.text;
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ImageDetails) {
            ImageDetails that = (ImageDetails) o;
            // Text is compared null-safely: two instances that both lack text are equal if the
            // other three fields match.
            return this.typename.equals(that.typename) && this.url.equals(that.url) && this.scalingMode.equals(that.scalingMode) && (this.text == null ? that.text == null : this.text.equals(that.text));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Each field's hash is XORed in and the running value is multiplied by 1000003,
            // letting int overflow wrap. A null text adds 0, so it affects only the last XOR step.
            int h = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.url.hashCode()) * 1000003) ^ this.scalingMode.hashCode()) * 1000003) ^ (this.text == null ? 0 : this.text.hashCode());
            this.hashCodeValue = h;
            this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
    }

    @Override
    public String toString() {
        if (this.cachedString == null) {
            // Built once and reused. This is valid only because all four fields are final and
            // cannot change after construction.
            this.cachedString = "ImageDetails{__typename=" + this.typename + ", url=" + this.url + ", scalingMode=" + this.scalingMode + ", text=" + this.text + "}";
        }
        return this.cachedString;
    }

    public static class Text {

        /**
         * The mapper and marshaller below read only the first entry.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;
        private final Fragments fragments;
        private volatile transient String cachedString;
        private volatile transient int hashCodeValue;
        private volatile transient boolean hashCodeComputed;

        public Text(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Fragments is required, so every Text carries a fragment.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], Text.this.typename);
                    // The fragment is written into the same writer as the typename, not as a
                    // nested object. Its fields therefore land at the same level as __typename.
                    Text.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Text) {
                Text that = (Text) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same mixing scheme as the outer hash, applied to two fields.
                int h = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Text{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedString;
        }

        public static final class TextMapper implements ResponseFieldMapper<Text> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Text map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                // The fragment mapper gets the same reader, so it reads from the same response
                // object as the typename above.
                Fragments fragments = this.fragmentsMapper.map(reader);
                return new Text(typename, fragments);
            }
        }

        public static class Fragments {

            final AccessibilityStringDetails accessibilityStringDetails;
            private volatile transient String cachedString;
            private volatile transient int hashCodeValue;
            private volatile transient boolean hashCodeComputed;

            public Fragments(AccessibilityStringDetails accessibilityStringDetails) {
                this.accessibilityStringDetails = Utils.checkNotNull(accessibilityStringDetails, "accessibilityStringDetails == null");
            }

            public AccessibilityStringDetails getAccessibilityStringDetails() {
                return this.accessibilityStringDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // writeFragment merges the fragment's fields into the current object
                        // rather than adding a named field.
                        responseWriter.writeFragment(Fragments.this.accessibilityStringDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.accessibilityStringDetails.equals(that.accessibilityStringDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // With one field, the hash is that field's hash XORed with the constant.
                    int h = this.accessibilityStringDetails.hashCode() ^ 1000003;
                    this.hashCodeValue = h;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeValue;
            }

            @Override
            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{accessibilityStringDetails=" + this.accessibilityStringDetails + "}";
                }
                return this.cachedString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {

                /**
                 * The fragment entry is keyed on __typename, which readFragment uses for the
                 * fragment read.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once per FragmentsMapper and reused for every map call.
                 */
                final AccessibilityStringDetails.AccessibilityStringDetailsMapper accessibilityStringDetailsMapper = new AccessibilityStringDetails.AccessibilityStringDetailsMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // Whatever the fragment read returns goes straight to the Fragments
                    // constructor, which rejects null. A missing fragment makes the whole Text
                    // mapping fail.
                    AccessibilityStringDetails accessibilityStringDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AccessibilityStringDetails>() {
                        @Override
                        public AccessibilityStringDetails read(ResponseReader reader) {
                            return FragmentsMapper.this.accessibilityStringDetailsMapper.map(reader);
                        }
                    });
                    return new Fragments(accessibilityStringDetails);
                }
            }
        }
    }

    public static final class ImageDetailsMapper implements ResponseFieldMapper<ImageDetails> {
        /**
         * One TextMapper is shared across all map calls on this mapper instance.
         */
        final Text.TextMapper textMapper = new Text.TextMapper();

        @Override
        public ImageDetails map(ResponseReader reader) {
            String typename = reader.readString(FIELDS[0]);
            String url = reader.readString(FIELDS[1]);
            String scalingMode = reader.readString(FIELDS[2]);
            // The null check keeps a null from reaching safeValueOf. A null scaling mode still
            // reaches the constructor, which rejects it.
            ImageScaleMode imageScaleModeTmp = scalingMode != null ? ImageScaleMode.safeValueOf(scalingMode) : null;
            // readObject passes a reader scoped to the nested text object into this callback. Text
            // can come back null because the field is declared optional.
            Text text = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Text>() {
                @Override
                public Text read(ResponseReader reader) {
                    return ImageDetailsMapper.this.textMapper.map(reader);
                }
            });
            // The constructor enforces the non-null rules for typename, url and scaling mode, so a
            // response lacking any of them fails here.
            return new ImageDetails(typename, url, imageScaleModeTmp, text);
        }
    }
}
