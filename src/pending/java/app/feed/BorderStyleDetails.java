package app.feed;

import java.util.Collections;

/**
 * Response model for a bordered label: typename, color, thickness, text and text color. equals,
 * hashCode and toString dereference every reference field without a null check, so each must be
 * set.
 */
public class BorderStyleDetails {
    final String typename;
    final Color2 color;
    final int thickness;
    final String text;
    final TextColor textColor;
    private transient volatile String cachedToString;
    /**
     * Written only after cachedHashCode. Because it is volatile, a thread that reads true also
     * sees the stored hash.
     */
    private transient volatile boolean hashCodeMemoized;
    private transient volatile int cachedHashCode;
    // Response fields in the order the mapper reads and the marshaller writes them.
    static final u.r_2[] FIELDS = {
            u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
            u.r_2.g("color", "color", null, false, Collections.emptyList()),
            u.r_2.e("thickness", "thickness", null, false, Collections.emptyList()),
            u.r_2.h("text", "text", null, false, Collections.emptyList()),
            u.r_2.g("textColor", "textColor", null, false, Collections.emptyList())};
    /**
     * Parameter order matches FIELDS, and BorderStyleMapper passes its reads in that same order.
     */
    public BorderStyleDetails(String typename, Color2 color, int thickness, String text, TextColor textColor) {
        this.typename = w.r_2.b(typename, "__typename == null");
        this.color = w.r_2.b(color, "color == null");
        this.thickness = thickness;
        this.text = w.r_2.b(text, "text == null");
        this.textColor = w.r_2.b(textColor, "textColor == null");
    }

    public Color2 getColor() {
        return this.color;
    }

    /**
     * Writes fields 0 to 4 in FIELDS order, the order BorderStyleMapper reads them. Nested objects
     * are written through their own marshallers.
     */
    public w.n_2 marshaller() {
        return new w.n_2() {
            @Override
            public void a(w.p_2 writer) {
                u.r_2[] fields = BorderStyleDetails.FIELDS;
                writer.f(fields[0], BorderStyleDetails.this.typename);
                writer.a(fields[1], BorderStyleDetails.this.color.marshaller());
                writer.h(fields[2], BorderStyleDetails.this.thickness);
                writer.f(fields[3], BorderStyleDetails.this.text);
                writer.a(fields[4], BorderStyleDetails.this.textColor.marshaller());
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
        // Compares exactly the fields that hashCode mixes, so equal objects always get equal
        // hashes.
        if (!this.typename.equals(borderStyleDetails.typename) || !this.color.equals(borderStyleDetails.color) || this.thickness != borderStyleDetails.thickness || !this.text.equals(borderStyleDetails.text) || !this.textColor.equals(borderStyleDetails.textColor)) {
            return false;
        }
        return true;
    }

    // Computed once and cached, since all fields are final.
    @Override
    public int hashCode() {
        if (!this.hashCodeMemoized) {
            // Overflow is expected. With a typename hash of 0, the first step is (0 ^ 1000003) *
            // 1000003 = 1000006000009, which wraps in int to -721379959. Each later field is XORed
            // in and multiplied the same way.
            this.cachedHashCode = ((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.color.hashCode()) * 1000003) ^ this.thickness) * 1000003) ^ this.text.hashCode()) * 1000003) ^ this.textColor.hashCode();
            // Must stay after the assignment above. Setting the flag first would let another
            // thread return the default 0. Threads racing here compute the same value, since every
            // input is final.
            this.hashCodeMemoized = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        // Two threads may both build the string. The results are equal, so either write may win.
        if (this.cachedToString == null) {
            this.cachedToString = "BorderStyleDetails{__typename=" + this.typename + ", color=" + this.color + ", thickness=" + this.thickness + ", text=" + this.text + ", textColor=" + this.textColor + "}";
        }
        return this.cachedToString;
    }

    /**
     * Typename plus a DynamicColorDetails fragment.
     */
    public static class TextColor {
        final String typename;
        private final TextColorFragments fragments;
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile int cachedHashCode;
        /**
         * The marshaller and TextColorMapper use only FIELDS[0], the typename.
         */
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};

        public TextColor(String typename, TextColorFragments textColorFragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(textColorFragments, "fragments == null");
        }

        public TextColorFragments getFragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(TextColor.FIELDS[0], TextColor.this.typename);
                    // The fragment writes into the same writer, not under a field of its own. This
                    // mirrors TextColorMapper, which reads it from the same reader as the
                    // typename.
                    TextColor.this.fragments.marshaller().a(writer);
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

        public static class TextColorFragments {
            final DynamicColorDetails dynamicColorDetails;
            private transient volatile String cachedToString;
            private transient volatile boolean hashCodeMemoized;
            private transient volatile int cachedHashCode;

            public TextColorFragments(DynamicColorDetails dynamicColorDetails) {
                this.dynamicColorDetails = w.r_2.b(dynamicColorDetails, "dynamicColorDetails == null");
            }

            public DynamicColorDetails getDynamicColorDetails() {
                return this.dynamicColorDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(TextColorFragments.this.dynamicColorDetails.marshaller());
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
                    // One input, so only an XOR and no multiply: a dynamicColorDetails hash of 0
                    // gives 1000003.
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

            public static final class TextColorFragmentsMapper implements w.m_2<TextColorFragments> {
                static final u.r_2[] FIELDS = {u.r_2.d("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once per mapper and reused for every read.
                 */
                final DynamicColorDetails.DynamicColorDetailsMapper dynamicColorDetailsMapper = new DynamicColorDetails.DynamicColorDetailsMapper();

                @Override
                public TextColorFragments a(w.o_2 responseReader) {
                    return new TextColorFragments(responseReader.c(FIELDS[0], new w.o_2.c_2<DynamicColorDetails>() {
                        @Override
                        public DynamicColorDetails a(w.o_2 responseReader2) {
                            return TextColorFragmentsMapper.this.dynamicColorDetailsMapper.a(responseReader2);
                        }
                    }));
                }
            }
        }

        public static final class TextColorMapper implements w.m_2<TextColor> {
            final TextColorFragments.TextColorFragmentsMapper fragmentsMapper = new TextColorFragments.TextColorFragmentsMapper();

            @Override
            public TextColor a(w.o_2 responseReader) {
                // Java evaluates arguments left to right, so the typename is read before the
                // fragment, matching the write order.
                return new TextColor(responseReader.h(TextColor.FIELDS[0]), this.fragmentsMapper.a(responseReader));
            }
        }
    }

    /**
     * Same shape as TextColor: typename plus a DynamicColorDetails fragment written and read at
     * the same level.
     */
    public static class Color2 {
        final String typename;
        private final ColorFragments fragments;
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile int cachedHashCode;
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};

        public Color2(String typename, ColorFragments colorFragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(colorFragments, "fragments == null");
        }

        public ColorFragments getFragments() {
            return this.fragments;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(Color2.FIELDS[0], Color2.this.typename);
                    // Inline like TextColor, so ColorMapper must read the fragment from the same
                    // reader.
                    Color2.this.fragments.marshaller().a(writer);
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
            Color2 color2 = (Color2) obj;
            return this.typename.equals(color2.typename) && this.fragments.equals(color2.fragments);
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
                this.cachedToString = "Color{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static class ColorFragments {
            final DynamicColorDetails dynamicColorDetails;
            private transient volatile String cachedToString;
            private transient volatile boolean hashCodeMemoized;
            private transient volatile int cachedHashCode;

            public ColorFragments(DynamicColorDetails dynamicColorDetails) {
                this.dynamicColorDetails = w.r_2.b(dynamicColorDetails, "dynamicColorDetails == null");
            }

            public DynamicColorDetails getDynamicColorDetails() {
                return this.dynamicColorDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        writer.c(ColorFragments.this.dynamicColorDetails.marshaller());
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
                    // A dynamicColorDetails hash of 0 gives 1000003.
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

            public static final class ColorFragmentsMapper implements w.m_2<ColorFragments> {
                static final u.r_2[] FIELDS = {u.r_2.d("__typename", "__typename", Collections.emptyList())};
                final DynamicColorDetails.DynamicColorDetailsMapper dynamicColorDetailsMapper = new DynamicColorDetails.DynamicColorDetailsMapper();

                @Override
                public ColorFragments a(w.o_2 responseReader) {
                    return new ColorFragments(responseReader.c(FIELDS[0], new w.o_2.c_2<DynamicColorDetails>() {
                        @Override
                        public DynamicColorDetails a(w.o_2 responseReader2) {
                            return ColorFragmentsMapper.this.dynamicColorDetailsMapper.a(responseReader2);
                        }
                    }));
                }
            }
        }

        public static final class ColorMapper implements w.m_2<Color2> {
            final ColorFragments.ColorFragmentsMapper fragmentsMapper = new ColorFragments.ColorFragmentsMapper();

            @Override
            public Color2 a(w.o_2 responseReader) {
                // The typename is read first because arguments are evaluated left to right.
                return new Color2(responseReader.h(Color2.FIELDS[0]), this.fragmentsMapper.a(responseReader));
            }
        }
    }

    /**
     * Child mappers are built once per instance and shared by the callbacks below.
     */
    public static final class BorderStyleMapper implements w.m_2<BorderStyleDetails> {
        final Color2.ColorMapper colorMapper = new Color2.ColorMapper();
        final TextColor.TextColorMapper textColorMapper = new TextColor.TextColorMapper();

        @Override
        public BorderStyleDetails a(w.o_2 responseReader) {
            u.r_2[] fields = BorderStyleDetails.FIELDS;
            // Arguments are evaluated left to right, so fields 0 to 4 are read in FIELDS order.
            // Reordering the constructor parameters would change the read order and break the
            // match with the marshaller.
            return new BorderStyleDetails(responseReader.h(fields[0]), responseReader.d(fields[1], new w.o_2.c_2<Color2>() {
                @Override
                public Color2 a(w.o_2 responseReader2) {
                    return colorMapper.a(responseReader2);
                }
            }), responseReader.g(fields[2]), responseReader.h(fields[3]), responseReader.d(fields[4], new w.o_2.c_2<TextColor>() {
                @Override
                public TextColor a(w.o_2 responseReader2) {
                    return textColorMapper.a(responseReader2);
                }
            }));
        }
    }
}
