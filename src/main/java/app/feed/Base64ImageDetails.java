/*
 * Holds one GraphQL response object made of a base64 image string, an integer scale factor and two
 * optional nested objects, text and tint color, and converts it in both directions through the
 * Apollo response API. Base64ImageDetailsMapper reads the five fields in FIELDS index order and
 * hands each nested object to its own mapper. Each of those mappers reads __typename and then
 * passes the same reader to a fragments mapper that builds the shared fragment type,
 * AccessibilityStringDetails or ColorFragment. marshaller() walks the same tree in reverse through
 * the same FIELDS descriptors. Each value class keeps final fields and caches its hashCode and
 * toString on first use.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class Base64ImageDetails {
    /**
     * Field descriptors shared by the mapper and the marshaller, both of which address them by
     * position 0 to 4, so reordering or inserting an entry must be mirrored in map() and
     * marshal(). Only the two object fields pass true as the optional flag (fourth argument),
     * which matches the constructor allowing null for text and tintColor but not for the two
     * strings.
     */
    final static ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("base64", "base64", null, false, Collections.emptyList()),
            ResponseField.forInt("scaleFactor", "scaleFactor", null, false, Collections.emptyList()),
            ResponseField.forObject("text", "text", null, true, Collections.emptyList()),
            ResponseField.forObject("tintColor", "tintColor", null, true, Collections.emptyList())
    };

    /**
     * Response type name; the constructor requires it, and equals, hashCode and toString each
     * include it.
     */
    final String typename;

    final String base64;

    /**
     * A primitive, so unlike the nested objects it has no null state and needs no null branch in
     * equals or hashCode.
     */
    final int scaleFactor;

    /**
     * Null when the response carries no text object; equals, hashCode, toString and the marshaller
     * each branch on that case.
     */
    final Base64ImageDetails.Base64ImageText text;

    final Base64ImageDetails.TintColor tintColor;

    /**
     * Lazily built toString result. It is transient so it is not serialized with the object, and
     * volatile so a string built by one thread is seen by others; since every field it reads is
     * final, a second thread that rebuilds it gets an equal string.
     */
    private transient volatile String stringCache;

    /**
     * Cached hash, meaningful only once hashCodeComputed is true; the separate flag, rather than a
     * zero check, means a real hash of 0 is still cached.
     */
    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename and base64 are required; Utils.checkNotNull rejects a null one with the
     * message shown, while text and tintColor are stored as given, null included.
     */
    public Base64ImageDetails(String typename, String base64, int scaleFactor, Base64ImageDetails.Base64ImageText text, Base64ImageDetails.TintColor tintColor) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.base64 = Utils.checkNotNull(base64, "base64 == null");
        this.scaleFactor = scaleFactor;
        this.text = text;
        this.tintColor = tintColor;
    }

    public String getBase64() {
        return this.base64;
    }

    /**
     * Each call returns a new marshaller that writes the fields in FIELDS order; for an absent
     * nested object it passes null to writeObject instead of calling that object's marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString(Base64ImageDetails.FIELDS[0], Base64ImageDetails.this.typename);
                writer.writeString(Base64ImageDetails.FIELDS[1], Base64ImageDetails.this.base64);
                writer.writeInt(Base64ImageDetails.FIELDS[2], Base64ImageDetails.this.scaleFactor);
                writer.writeObject(Base64ImageDetails.FIELDS[3], (Base64ImageDetails.this.text != null) ? Base64ImageDetails.this.text.marshaller() : null);
                writer.writeObject(Base64ImageDetails.FIELDS[4], (Base64ImageDetails.this.tintColor != null) ? Base64ImageDetails.this.tintColor.marshaller() : null);
            }
        };
    }

    public int getScaleFactor() {
        return this.scaleFactor;
    }

    public Base64ImageDetails.Base64ImageText getText() {
        return this.text;
    }

    public Base64ImageDetails.TintColor getTintColor() {
        return this.tintColor;
    }

    /**
     * Compares all five fields; the nested objects are compared null-aware, so two instances that
     * both lack text match on that field. The instanceof test also makes a null argument return
     * false.
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof Base64ImageDetails) {
            Base64ImageDetails that = (Base64ImageDetails)o;
            return (this.typename.equals(that.typename) && this.base64.equals(that.base64) && this.scaleFactor == that.scaleFactor && ((this.text == null) ? (that.text == null) : this.text.equals(that.text)) && ((this.tintColor == null) ? (that.tintColor == null) : this.tintColor.equals(that.tintColor)));
        }
        return false;
    }

    /**
     * Folds each field into h by multiplying by 1000003 and then XOR-ing the field's hash, with
     * int overflow wrapping silently. Trace of the first step: h = 1 * 1000003 = 1000003, then XOR
     * typename.hashCode(). The flag is written after the value, so a thread that reads the flag as
     * true also sees the stored hash.
     */
    public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.base64.hashCode();
            h *= 1000003;
            // scaleFactor is already an int, so it is XOR-ed in directly.
            h ^= this.scaleFactor;
            h *= 1000003;
            // An absent nested object contributes 0, keeping the hash consistent with the
            // null-aware equals.
            h ^= (this.text == null) ? 0 : this.text.hashCode();
            h *= 1000003;
            h ^= (this.tintColor == null) ? 0 : this.tintColor.hashCode();
            this.hashCode = h;
            this.hashCodeComputed = true;
        }
        return this.hashCode;
    }

    /**
     * Built on the first call from the nested objects' own toString output, which prints "null"
     * for an absent one, and returned unchanged afterwards.
     */
    public String toString() {
        if (this.stringCache == null)
            this.stringCache = "Base64ImageDetails{__typename=" + this.typename + ", base64=" + this.base64 + ", scaleFactor=" + this.scaleFactor + ", text=" + this.text + ", tintColor=" + this.tintColor + "}";
        return this.stringCache;
    }

    /**
     * Nested tint color object: a type name plus a ColorFragment reached through
     * TintColorFragments.
     */
    public static class TintColor {
        final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final Base64ImageDetails.TintColor.TintColorFragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required, so a TintColor always carries a color fragment.
         */
        public TintColor(String typename, Base64ImageDetails.TintColor.TintColorFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Base64ImageDetails.TintColor.TintColorFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename and then lets the fragments marshaller write into this same writer, so
         * the fragment's fields are not wrapped in a further object field by this code.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Base64ImageDetails.TintColor.FIELDS[0], Base64ImageDetails.TintColor.this.typename);
                    Base64ImageDetails.TintColor.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * Equal when type name and fragments are equal; the fragments comparison reduces to
         * ColorFragment.equals.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof TintColor) {
                TintColor that = (TintColor)o;
                return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

        /**
         * 0xF4243 equals 1000003, so this is the outer class's fold starting from h = 1: (typename
         * hash ^ 1000003) * 1000003, then XOR the fragments hash. With both input hashes 0 the
         * result is 1000003 * 1000003 wrapped to int.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCode = ((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.fragments.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        public String toString() {
            if (this.stringCache == null)
                this.stringCache = "TintColor{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.stringCache;
        }

        /**
         * Builds a TintColor from a reader over the tint color object; the child mapper is created
         * once per mapper instance and reused on each call.
         */
        public static final class TintColorMapper implements ResponseFieldMapper<Base64ImageDetails.TintColor> {
            final Base64ImageDetails.TintColor.TintColorFragments.TintColorFragmentsMapper fragmentsFieldMapper = new Base64ImageDetails.TintColor.TintColorFragments.TintColorFragmentsMapper();

            /**
             * Reads __typename first, then passes the same reader to the fragments mapper, so the
             * fragment is read from the same response object.
             */
            public Base64ImageDetails.TintColor map(ResponseReader reader) {
                String typename = reader.readString(Base64ImageDetails.TintColor.FIELDS[0]);
                Base64ImageDetails.TintColor.TintColorFragments fragments = this.fragmentsFieldMapper.map(reader);
                return new Base64ImageDetails.TintColor(typename, fragments);
            }
        }

        /**
         * Wrapper around the single fragment on the tint color object; its constructor rejects
         * null, so the fragment must have been read.
         */
        public static class TintColorFragments {
            final ColorFragment dynamicColorDetails;

            private transient volatile String stringCache;

            private transient volatile int hashCode;

            private transient volatile boolean hashCodeComputed;

            public TintColorFragments(ColorFragment dynamicColorDetails) {
                this.dynamicColorDetails = Utils.checkNotNull(dynamicColorDetails, "dynamicColorDetails == null");
            }

            public ColorFragment getDynamicColorDetails() {
                return this.dynamicColorDetails;
            }

            /**
             * Writes only the fragment through writeFragment; the enclosing TintColor marshaller
             * has already written __typename.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(Base64ImageDetails.TintColor.TintColorFragments.this.dynamicColorDetails.marshaller());
                    }
                };
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof TintColorFragments) {
                    TintColorFragments that = (TintColorFragments)o;
                    return this.dynamicColorDetails.equals(that.dynamicColorDetails);
                }
                return false;
            }

            /**
             * Hash is the ColorFragment hash XOR 1000003 (0xF4243); a ColorFragment hash of 0, for
             * example, gives 1000003.
             */
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.hashCode = this.dynamicColorDetails.hashCode() ^ 0xF4243;
                    this.hashCodeComputed = true;
                }
                return this.hashCode;
            }

            public String toString() {
                if (this.stringCache == null)
                    this.stringCache = "Fragments{dynamicColorDetails=" + this.dynamicColorDetails + "}";
                return this.stringCache;
            }

            public static final class TintColorFragmentsMapper implements ResponseFieldMapper<TintColorFragments> {
                /**
                 * Single fragment descriptor keyed on __typename with an empty condition list,
                 * used only by map() below.
                 */
                final static ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Created once per mapper and reused by the callback in map() on every call.
                 */
                final ColorFragment.ColorFragmentMapper dynamicColorDetailsFieldMapper = new ColorFragment.ColorFragmentMapper();

                public Base64ImageDetails.TintColor.TintColorFragments map(ResponseReader reader) {
                    // This lookup uses this mapper's own FIELDS[0], not TintColor.FIELDS. The
                    // callback builds ColorFragment from the reader it receives.
                    ColorFragment dynamicColorDetails = reader.readFragment(Base64ImageDetails.TintColor.TintColorFragments.TintColorFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<ColorFragment>() {
                        public ColorFragment read(ResponseReader reader) {
                            return dynamicColorDetailsFieldMapper.map(reader);
                        }
                    });
                    // The constructor rejects a null ColorFragment, so if readFragment yields null
                    // this call throws instead of returning a wrapper.
                    return new Base64ImageDetails.TintColor.TintColorFragments(dynamicColorDetails);
                }
            }
        }
    }

    /**
     * Nested text object: a type name plus an AccessibilityStringDetails fragment reached through
     * Base64ImageTextFragments, built the same way as TintColor.
     */
    public static class Base64ImageText {
        final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final Base64ImageDetails.Base64ImageText.Base64ImageTextFragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required, so every text object carries its accessibility string
         * fragment.
         */
        public Base64ImageText(String typename, Base64ImageDetails.Base64ImageText.Base64ImageTextFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Base64ImageDetails.Base64ImageText.Base64ImageTextFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then the fragment through the same writer, mirroring the order the
         * mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Base64ImageDetails.Base64ImageText.FIELDS[0], Base64ImageDetails.Base64ImageText.this.typename);
                    Base64ImageDetails.Base64ImageText.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Base64ImageText) {
                Base64ImageText that = (Base64ImageText)o;
                return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

        /**
         * Same fold as TintColor: (typename hash ^ 1000003) * 1000003, then XOR the fragments
         * hash.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCode = ((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.fragments.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        /**
         * The printed prefix is "Text", and the fragments part prints as "Fragments{...}".
         */
        public String toString() {
            if (this.stringCache == null)
                this.stringCache = "Text{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.stringCache;
        }

        public static final class Base64ImageTextMapper implements ResponseFieldMapper<Base64ImageDetails.Base64ImageText> {
            final Base64ImageDetails.Base64ImageText.Base64ImageTextFragments.Base64ImageTextFragmentsMapper fragmentsFieldMapper = new Base64ImageDetails.Base64ImageText.Base64ImageTextFragments.Base64ImageTextFragmentsMapper();

            /**
             * Reads __typename, then hands the same reader to the fragments mapper.
             */
            public Base64ImageDetails.Base64ImageText map(ResponseReader reader) {
                String typename = reader.readString(Base64ImageDetails.Base64ImageText.FIELDS[0]);
                Base64ImageDetails.Base64ImageText.Base64ImageTextFragments fragments = this.fragmentsFieldMapper.map(reader);
                return new Base64ImageDetails.Base64ImageText(typename, fragments);
            }
        }

        /**
         * Wrapper around the accessibility string fragment on the text object; the constructor
         * rejects null.
         */
        public static class Base64ImageTextFragments {
            final AccessibilityStringDetails accessibilityStringDetails;

            private transient volatile String stringCache;

            private transient volatile int hashCode;

            private transient volatile boolean hashCodeComputed;

            public Base64ImageTextFragments(AccessibilityStringDetails accessibilityStringDetails) {
                this.accessibilityStringDetails = Utils.checkNotNull(accessibilityStringDetails, "accessibilityStringDetails == null");
            }

            public AccessibilityStringDetails getAccessibilityStringDetails() {
                return this.accessibilityStringDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(Base64ImageDetails.Base64ImageText.Base64ImageTextFragments.this.accessibilityStringDetails.marshaller());
                    }
                };
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Base64ImageTextFragments) {
                    Base64ImageTextFragments that = (Base64ImageTextFragments)o;
                    return this.accessibilityStringDetails.equals(that.accessibilityStringDetails);
                }
                return false;
            }

            /**
             * AccessibilityStringDetails hash XOR 1000003, so equal fragments always give equal
             * wrapper hashes.
             */
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.hashCode = this.accessibilityStringDetails.hashCode() ^ 0xF4243;
                    this.hashCodeComputed = true;
                }
                return this.hashCode;
            }

            public String toString() {
                if (this.stringCache == null)
                    this.stringCache = "Fragments{accessibilityStringDetails=" + this.accessibilityStringDetails + "}";
                return this.stringCache;
            }

            public static final class Base64ImageTextFragmentsMapper implements ResponseFieldMapper<Base64ImageTextFragments> {
                final static ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final AccessibilityStringDetails.AccessibilityStringDetailsMapper accessibilityStringDetailsFieldMapper = new AccessibilityStringDetails.AccessibilityStringDetailsMapper();

                /**
                 * Reads the fragment through this mapper's own FIELDS[0]; the callback hands its
                 * reader to the reused AccessibilityStringDetailsMapper, and the constructor below
                 * rejects a null result.
                 */
                public Base64ImageDetails.Base64ImageText.Base64ImageTextFragments map(ResponseReader reader) {
                    AccessibilityStringDetails accessibilityStringDetails = reader.readFragment(Base64ImageDetails.Base64ImageText.Base64ImageTextFragments.Base64ImageTextFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<AccessibilityStringDetails>() {
                        public AccessibilityStringDetails read(ResponseReader reader) {
                            return accessibilityStringDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Base64ImageDetails.Base64ImageText.Base64ImageTextFragments(accessibilityStringDetails);
                }
            }
        }
    }

    /**
     * Parsing entry point for the whole tree; its two child mappers are created once per instance
     * and reused on every call.
     */
    public static final class Base64ImageDetailsMapper implements ResponseFieldMapper<Base64ImageDetails> {
        final Base64ImageDetails.Base64ImageText.Base64ImageTextMapper textFieldMapper = new Base64ImageDetails.Base64ImageText.Base64ImageTextMapper();

        final Base64ImageDetails.TintColor.TintColorMapper tintColorFieldMapper = new Base64ImageDetails.TintColor.TintColorMapper();

        /**
         * Reads the five fields in FIELDS index order. The nested objects go through readObject
         * with a callback that receives a reader for that object and delegates to the matching
         * child mapper. Only typename and base64 are null-checked by the constructor, so a missing
         * text or tint color gives a null member.
         */
        public Base64ImageDetails map(ResponseReader reader) {
            String typename = reader.readString(Base64ImageDetails.FIELDS[0]);
            String base64 = reader.readString(Base64ImageDetails.FIELDS[1]);
            int scaleFactor = reader.readInt(Base64ImageDetails.FIELDS[2]);
            Base64ImageDetails.Base64ImageText text = reader.readObject(Base64ImageDetails.FIELDS[3], new ResponseReader.ObjectReader<Base64ImageDetails.Base64ImageText>() {
                public Base64ImageDetails.Base64ImageText read(ResponseReader reader) {
                    return textFieldMapper.map(reader);
                }
            });
            Base64ImageDetails.TintColor tintColor = reader.readObject(Base64ImageDetails.FIELDS[4], new ResponseReader.ObjectReader<Base64ImageDetails.TintColor>() {
                public Base64ImageDetails.TintColor read(ResponseReader reader) {
                    return tintColorFieldMapper.map(reader);
                }
            });
            return new Base64ImageDetails(typename, base64, scaleFactor, text, tintColor);
        }
    }
}
