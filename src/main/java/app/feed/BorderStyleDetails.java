/*
 * Holds one immutable border style taken from a GraphQL response and converts it to and from the
 * response form: a typename, a nested colour object, an integer thickness, a text string and a
 * nested text colour object. BorderStyleMapper reads the five FIELDS entries in array order and
 * hands the two nested objects to ColorMapper and TextColorMapper. Each of those reads a typename
 * and then passes the same reader to a fragment mapper built on ColorFragment. The marshallers
 * write the same fields back in the same order through a ResponseWriter. Each class except the
 * mappers lazily caches its hash code and string form in volatile fields, which relies on all
 * value fields being final.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class BorderStyleDetails {
    /**
     * GraphQL __typename of the object; the marshaller writes it first, at index 0 of FIELDS.
     */
    final String typename;
    final Color2 color;
    final int thickness;
    final String text;
    final TextColor textColor;
    /**
     * Built lazily by toString. Transient keeps it out of Java serialization, and volatile lets
     * another thread see the finished string rather than a stale null.
     */
    private transient volatile String cachedToString;
    /**
     * A separate flag is used instead of testing cachedHashCode for zero, so an object whose hash
     * really is 0 is still computed only once. The flag is written after cachedHashCode, so a
     * thread that reads true also sees the stored hash.
     */
    private transient volatile boolean hashCodeMemoized;
    private transient volatile int cachedHashCode;
    // Response fields in the order the mapper reads and the marshaller writes them.
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("color", "color", null, false, Collections.emptyList()),
            ResponseField.forInt("thickness", "thickness", null, false, Collections.emptyList()),
            ResponseField.forString("text", "text", null, false, Collections.emptyList()),
            ResponseField.forObject("textColor", "textColor", null, false, Collections.emptyList())};
    /**
     * Utils.checkNotNull rejects a null for every reference argument, with the field name in the
     * message. thickness is a primitive and needs no check, so the getters, equals and hashCode
     * can dereference every field without null tests.
     */
    public BorderStyleDetails(String typename, Color2 color, int thickness, String text, TextColor textColor) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.color = Utils.checkNotNull(color, "color == null");
        this.thickness = thickness;
        this.text = Utils.checkNotNull(text, "text == null");
        this.textColor = Utils.checkNotNull(textColor, "textColor == null");
    }

    public Color2 getColor() {
        return this.color;
    }

    /**
     * Returns a fresh marshaller on each call, and it reads this object's fields only when marshal
     * runs. It writes them under the same FIELDS entries the mapper reads, so reordering FIELDS
     * changes both directions together.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                ResponseField[] fields = BorderStyleDetails.FIELDS;
                writer.writeString(fields[0], BorderStyleDetails.this.typename);
                // A nested object is written by handing the writer the child's own marshaller,
                // which emits its typename and fragment fields inside this entry.
                writer.writeObject(fields[1], BorderStyleDetails.this.color.marshaller());
                writer.writeInt(fields[2], BorderStyleDetails.this.thickness);
                writer.writeString(fields[3], BorderStyleDetails.this.text);
                writer.writeObject(fields[4], BorderStyleDetails.this.textColor.marshaller());
            }
        };
    }

    public String getText() {
        return this.text;
    }

    public TextColor getTextColor() {
        return this.textColor;
    }

    public int getThickness() {
        return this.thickness;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BorderStyleDetails)) {
            return false;
        }
        BorderStyleDetails borderStyleDetails = (BorderStyleDetails) obj;
        // Compares all five fields, so two instances are equal only when typename, both nested
        // objects, thickness and text all match. Nested equality recurses down to the
        // ColorFragment values.
        if (!this.typename.equals(borderStyleDetails.typename) || !this.color.equals(borderStyleDetails.color) || this.thickness != borderStyleDetails.thickness || !this.text.equals(borderStyleDetails.text) || !this.textColor.equals(borderStyleDetails.textColor)) {
            return false;
        }
        return true;
    }

    // Computed once and cached, since all fields are final.
    @Override
    public int hashCode() {
        if (!this.hashCodeMemoized) {
            // Each field's hash is XORed into the running value, which is then multiplied by
            // 1000003. Int overflow wraps, so the result depends on field order and must stay in
            // step with the fields that equals compares.
            this.cachedHashCode = ((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.color.hashCode()) * 1000003) ^ this.thickness) * 1000003) ^ this.text.hashCode()) * 1000003) ^ this.textColor.hashCode();
            this.hashCodeMemoized = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        // Two threads may both see null and both build the string. Both build the same text from
        // final fields, so either write can be the one kept.
        if (this.cachedToString == null) {
            this.cachedToString = "BorderStyleDetails{__typename=" + this.typename + ", color=" + this.color + ", thickness=" + this.thickness + ", text=" + this.text + ", textColor=" + this.textColor + "}";
        }
        return this.cachedToString;
    }

    /**
     * Typename plus a ColorFragment fragment.
     */
    public static class TextColor {
        final String typename;
        private final TextColorFragments fragments;
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile int cachedHashCode;
        /**
         * Both entries describe __typename; the marshaller and TextColorMapper read and write only
         * index 0.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        /**
         * checkNotNull rejects null for either argument.
         */
        public TextColor(String typename, TextColorFragments textColorFragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(textColorFragments, "fragments == null");
        }

        public TextColorFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the typename, then lets the fragments marshaller write into this same
                    // writer. The fragment's fields therefore sit beside __typename in one object
                    // instead of under a nested key, and TextColorMapper reads them back the same
                    // way.
                    writer.writeString(TextColor.FIELDS[0], TextColor.this.typename);
                    TextColor.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TextColor)) {
                return false;
            }
            TextColor textColor = (TextColor) obj;
            return this.typename.equals(textColor.typename) && this.fragments.equals(textColor.fragments);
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
                this.cachedToString = "TextColor{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        /**
         * Holds the single ColorFragment spread into a text colour. It has no fields of its own,
         * so equality and hashing depend only on that fragment.
         */
        public static class TextColorFragments {
            final ColorFragment dynamicColorDetails;
            private transient volatile String cachedToString;
            private transient volatile boolean hashCodeMemoized;
            private transient volatile int cachedHashCode;

            public TextColorFragments(ColorFragment dynamicColorDetails) {
                this.dynamicColorDetails = Utils.checkNotNull(dynamicColorDetails, "dynamicColorDetails == null");
            }

            public ColorFragment getDynamicColorDetails() {
                return this.dynamicColorDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the fragment's output into the enclosing object
                        // instead of opening a new field.
                        writer.writeFragment(TextColorFragments.this.dynamicColorDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof TextColorFragments)) {
                    return false;
                }
                return this.dynamicColorDetails.equals(((TextColorFragments) obj).dynamicColorDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // XOR with 1000003 offsets the fragment's hash: a fragment hash of 5 gives 5 ^
                    // 1000003 = 1000006, and 0 gives 1000003.
                    this.cachedHashCode = this.dynamicColorDetails.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{dynamicColorDetails=" + this.dynamicColorDetails + "}";
                }
                return this.cachedToString;
            }

            public static final class TextColorFragmentsMapper implements ResponseFieldMapper<TextColorFragments> {
                /**
                 * readFragment needs a field descriptor; this one is keyed on __typename.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Built once per mapper instance and reused on every map call.
                 */
                final ColorFragment.ColorFragmentMapper dynamicColorDetailsMapper = new ColorFragment.ColorFragmentMapper();

                @Override
                public TextColorFragments map(ResponseReader responseReader) {
                    // The callback builds the ColorFragment from the reader that readFragment
                    // supplies. Its result goes straight to the constructor, which rejects null.
                    return new TextColorFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ColorFragment>() {
                        @Override
                        public ColorFragment read(ResponseReader reader) {
                            return TextColorFragmentsMapper.this.dynamicColorDetailsMapper.map(reader);
                        }
                    }));
                }
            }
        }

        public static final class TextColorMapper implements ResponseFieldMapper<TextColor> {
            /**
             * Created once with this mapper and shared by all its map calls.
             */
            final TextColorFragments.TextColorFragmentsMapper fragmentsMapper = new TextColorFragments.TextColorFragmentsMapper();

            @Override
            public TextColor map(ResponseReader responseReader) {
                // Java evaluates arguments left to right, so the typename is read before the
                // fragment mapper uses the same reader. This matches the write order in
                // TextColor's marshaller.
                return new TextColor(responseReader.readString(TextColor.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }
    }

    /**
     * Same shape as TextColor: typename plus a ColorFragment fragment written and read at
     * the same level.
     */
    public static class Color2 {
        final String typename;
        private final ColorFragments fragments;
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile int cachedHashCode;
        /**
         * As with TextColor.FIELDS, only index 0 is read or written.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public Color2(String typename, ColorFragments colorFragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(colorFragments, "fragments == null");
        }

        public ColorFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Same flattening as TextColor: the typename first, then the fragment's fields
                    // into the same writer.
                    writer.writeString(Color2.FIELDS[0], Color2.this.typename);
                    Color2.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Color2)) {
                return false;
            }
            Color2 that = (Color2) obj;
            return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Same XOR-and-multiply mixing as TextColor, so equal typename and fragments give
                // equal hashes.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Color{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static class ColorFragments {
            final ColorFragment dynamicColorDetails;
            private transient volatile String cachedToString;
            private transient volatile boolean hashCodeMemoized;
            private transient volatile int cachedHashCode;

            public ColorFragments(ColorFragment dynamicColorDetails) {
                this.dynamicColorDetails = Utils.checkNotNull(dynamicColorDetails, "dynamicColorDetails == null");
            }

            public ColorFragment getDynamicColorDetails() {
                return this.dynamicColorDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(ColorFragments.this.dynamicColorDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof ColorFragments)) {
                    return false;
                }
                return this.dynamicColorDetails.equals(((ColorFragments) obj).dynamicColorDetails);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    this.cachedHashCode = this.dynamicColorDetails.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{dynamicColorDetails=" + this.dynamicColorDetails + "}";
                }
                return this.cachedToString;
            }

            public static final class ColorFragmentsMapper implements ResponseFieldMapper<ColorFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ColorFragment.ColorFragmentMapper dynamicColorDetailsMapper = new ColorFragment.ColorFragmentMapper();

                @Override
                public ColorFragments map(ResponseReader responseReader) {
                    // Same path as TextColorFragmentsMapper: readFragment hands a reader to the
                    // shared ColorFragmentMapper.
                    return new ColorFragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ColorFragment>() {
                        @Override
                        public ColorFragment read(ResponseReader reader) {
                            return ColorFragmentsMapper.this.dynamicColorDetailsMapper.map(reader);
                        }
                    }));
                }
            }
        }

        public static final class ColorMapper implements ResponseFieldMapper<Color2> {
            final ColorFragments.ColorFragmentsMapper fragmentsMapper = new ColorFragments.ColorFragmentsMapper();

            @Override
            public Color2 map(ResponseReader responseReader) {
                // Reads the typename first, then the fragment from the same reader, mirroring
                // Color2's marshaller.
                return new Color2(responseReader.readString(Color2.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }
    }

    public static final class BorderStyleMapper implements ResponseFieldMapper<BorderStyleDetails> {
        /**
         * Both nested mappers are created once per BorderStyleMapper and reused, so one instance
         * can map many responses.
         */
        final Color2.ColorMapper colorMapper = new Color2.ColorMapper();
        final TextColor.TextColorMapper textColorMapper = new TextColor.TextColorMapper();

        @Override
        public BorderStyleDetails map(ResponseReader responseReader) {
            ResponseField[] fields = BorderStyleDetails.FIELDS;
            // Arguments evaluate left to right, so FIELDS[0] through FIELDS[4] are read in array
            // order. Swapping entries in FIELDS without changing the constructor's parameter order
            // would feed values into the wrong fields.
            return new BorderStyleDetails(responseReader.readString(fields[0]), responseReader.readObject(fields[1], new ResponseReader.ObjectReader<Color2>() {
                @Override
                public Color2 read(ResponseReader reader) {
                    // readObject passes the callback a reader for the nested color object, which
                    // ColorMapper turns into a Color2.
                    return colorMapper.map(reader);
                }
            }), responseReader.readInt(fields[2]), responseReader.readString(fields[3]), responseReader.readObject(fields[4], new ResponseReader.ObjectReader<TextColor>() {
                @Override
                public TextColor read(ResponseReader reader) {
                    return textColorMapper.map(reader);
                }
            }));
        }
    }
}
