/*
 * Holds a button response object made of a type name, a text object and an action object, and
 * converts it to and from the Apollo response API. Unlike the image details type, all three fields
 * are required: the constructors reject null at every level, so each instance carries both nested
 * objects and their fragments. UrlActionButtonMapper reads the fields in FIELDS order and
 * delegates to ActionMapper and UrlActionButtonTextMapper, each of which reads __typename and
 * passes the same reader on to a fragments mapper producing UrlActionDetails or
 * AccessibilityStringDetails. marshaller() writes the same tree back, and each value class caches
 * its hash and string form.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class UrlActionButtonDetails {
    /**
     * Descriptors shared by map() and marshal() and addressed by position 0 to 2; each is marked
     * non-optional (fourth argument false), matching the constructor's null checks.
     */
    final static ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("text", "text", null, false, Collections.emptyList()),
            ResponseField.forObject("action", "action", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Required and never null after construction, so no method of this class needs a null branch
     * for it.
     */
    final UrlActionButtonDetails.UrlActionButtonText text;

    final UrlActionButtonDetails.Action action;

    /**
     * toString cache; transient and volatile so it is not serialized and a value set by one thread
     * is seen by others. The fields it reads are final, so racing rebuilds give equal strings.
     */
    private transient volatile String stringCache;

    /**
     * Cached hash, trusted only after hashCodeComputed is set; the separate flag lets a real hash
     * of 0 be cached too.
     */
    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Every argument is required; Utils.checkNotNull rejects a null one with the message shown.
     */
    public UrlActionButtonDetails(String typename, UrlActionButtonDetails.UrlActionButtonText text, UrlActionButtonDetails.Action action) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.text = Utils.checkNotNull(text, "text == null");
        this.action = Utils.checkNotNull(action, "action == null");
    }

    public UrlActionButtonDetails.Action getAction() {
        return this.action;
    }

    /**
     * Each call returns a new marshaller writing __typename, text and action in FIELDS order; both
     * nested objects are always present, so their marshallers are called without a null check.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString(UrlActionButtonDetails.FIELDS[0], UrlActionButtonDetails.this.typename);
                writer.writeObject(UrlActionButtonDetails.FIELDS[1], UrlActionButtonDetails.this.text.marshaller());
                writer.writeObject(UrlActionButtonDetails.FIELDS[2], UrlActionButtonDetails.this.action.marshaller());
            }
        };
    }

    public UrlActionButtonDetails.UrlActionButtonText getText() {
        return this.text;
    }

    /**
     * Plain field-by-field comparison; no null branches are needed because the constructor forbids
     * null fields.
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof UrlActionButtonDetails) {
            UrlActionButtonDetails that = (UrlActionButtonDetails)o;
            return (this.typename.equals(that.typename) && this.text.equals(that.text) && this.action.equals(that.action));
        }
        return false;
    }

    /**
     * Fold of the three hashes: ((typename hash ^ 1000003) * 1000003 ^ text hash) * 1000003 ^
     * action hash, where 0xF4243 is 1000003 and int overflow wraps. The flag is set after the
     * value, so a thread that sees the flag also sees the hash.
     */
    public int hashCode() {
        if (!this.hashCodeComputed) {
            this.hashCode = (((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.text.hashCode()) * 1000003 ^ this.action.hashCode());
            this.hashCodeComputed = true;
        }
        return this.hashCode;
    }

    /**
     * Built once from the nested objects' own toString output and reused on later calls.
     */
    public String toString() {
        if (this.stringCache == null)
            this.stringCache = "UrlActionButtonDetails{__typename=" + this.typename + ", text=" + this.text + ", action=" + this.action + "}";
        return this.stringCache;
    }

    /**
     * Nested action object: a type name plus a UrlActionDetails fragment reached through
     * ActionFragments.
     */
    public static class Action {
        final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final UrlActionButtonDetails.Action.ActionFragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required, so an Action always has its URL action fragment.
         */
        public Action(String typename, UrlActionButtonDetails.Action.ActionFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public UrlActionButtonDetails.Action.ActionFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then lets the fragments marshaller write into the same writer, in the
         * same order the mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(UrlActionButtonDetails.Action.FIELDS[0], UrlActionButtonDetails.Action.this.typename);
                    UrlActionButtonDetails.Action.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Action) {
                Action that = (Action)o;
                return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

        /**
         * Same fold as the outer class with one field fewer: (typename hash ^ 1000003) * 1000003,
         * then XOR the fragments hash.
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
                this.stringCache = "Action{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.stringCache;
        }

        /**
         * Builds an Action from a reader over the action object; its fragments mapper is created
         * once and reused.
         */
        public static final class ActionMapper implements ResponseFieldMapper<UrlActionButtonDetails.Action> {
            final UrlActionButtonDetails.Action.ActionFragments.ActionFragmentsMapper fragmentsFieldMapper = new UrlActionButtonDetails.Action.ActionFragments.ActionFragmentsMapper();

            /**
             * Reads __typename first, then passes the same reader to the fragments mapper so the
             * fragment comes from the same response object.
             */
            public UrlActionButtonDetails.Action map(ResponseReader reader) {
                String typename = reader.readString(UrlActionButtonDetails.Action.FIELDS[0]);
                UrlActionButtonDetails.Action.ActionFragments fragments = this.fragmentsFieldMapper.map(reader);
                return new UrlActionButtonDetails.Action(typename, fragments);
            }
        }

        /**
         * Wrapper around the single URL action fragment; the constructor rejects null.
         */
        public static class ActionFragments {
            final UrlActionDetails urlActionDetails;

            private transient volatile String stringCache;

            private transient volatile int hashCode;

            private transient volatile boolean hashCodeComputed;

            public ActionFragments(UrlActionDetails urlActionDetails) {
                this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
            }

            /**
             * Writes only the fragment through writeFragment; __typename was already written by
             * Action's marshaller.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(UrlActionButtonDetails.Action.ActionFragments.this.urlActionDetails.marshaller());
                    }
                };
            }

            public UrlActionDetails getUrlActionDetails() {
                return this.urlActionDetails;
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof ActionFragments) {
                    ActionFragments that = (ActionFragments)o;
                    return this.urlActionDetails.equals(that.urlActionDetails);
                }
                return false;
            }

            /**
             * UrlActionDetails hash XOR 1000003; a fragment hash of 0, for example, gives 1000003.
             */
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.hashCode = this.urlActionDetails.hashCode() ^ 0xF4243;
                    this.hashCodeComputed = true;
                }
                return this.hashCode;
            }

            public String toString() {
                if (this.stringCache == null)
                    this.stringCache = "Fragments{urlActionDetails=" + this.urlActionDetails + "}";
                return this.stringCache;
            }

            public static final class ActionFragmentsMapper implements ResponseFieldMapper<UrlActionButtonDetails.Action.ActionFragments> {
                /**
                 * Single fragment descriptor keyed on __typename with an empty condition list,
                 * used only by map() below.
                 */
                final static ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsFieldMapper = new UrlActionDetails.UrlActionDetailsMapper();

                /**
                 * Reads the fragment through this mapper's own FIELDS[0]; the callback hands its
                 * reader to the reused UrlActionDetailsMapper.
                 */
                public UrlActionButtonDetails.Action.ActionFragments map(ResponseReader reader) {
                    UrlActionDetails urlActionDetails = reader.readFragment(UrlActionButtonDetails.Action.ActionFragments.ActionFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        public UrlActionDetails read(ResponseReader reader) {
                            return urlActionDetailsFieldMapper.map(reader);
                        }
                    });
                    // The constructor rejects a null UrlActionDetails, so if readFragment yields
                    // null this call throws instead of returning a wrapper.
                    return new UrlActionButtonDetails.Action.ActionFragments(urlActionDetails);
                }
            }
        }
    }

    /**
     * Nested button text object: a type name plus an AccessibilityStringDetails fragment, built
     * the same way as Action.
     */
    public static class UrlActionButtonText {
        final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final UrlActionButtonDetails.UrlActionButtonText.UrlActionButtonTextFragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required, so the text always carries its accessibility string
         * fragment.
         */
        public UrlActionButtonText(String typename, UrlActionButtonDetails.UrlActionButtonText.UrlActionButtonTextFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public UrlActionButtonDetails.UrlActionButtonText.UrlActionButtonTextFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then the fragment through the same writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(UrlActionButtonDetails.UrlActionButtonText.FIELDS[0], UrlActionButtonDetails.UrlActionButtonText.this.typename);
                    UrlActionButtonDetails.UrlActionButtonText.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof UrlActionButtonText) {
                UrlActionButtonText that = (UrlActionButtonText)o;
                return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

        /**
         * (typename hash ^ 1000003) * 1000003, then XOR the fragments hash, with int wrap-around.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCode = ((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.fragments.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        /**
         * The printed prefix is "Text", not the class name.
         */
        public String toString() {
            if (this.stringCache == null)
                this.stringCache = "Text{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.stringCache;
        }

        public static final class UrlActionButtonTextMapper implements ResponseFieldMapper<UrlActionButtonDetails.UrlActionButtonText> {
            final UrlActionButtonDetails.UrlActionButtonText.UrlActionButtonTextFragments.UrlActionButtonTextFragmentsMapper fragmentsFieldMapper = new UrlActionButtonDetails.UrlActionButtonText.UrlActionButtonTextFragments.UrlActionButtonTextFragmentsMapper();

            /**
             * Reads __typename, then hands the same reader to the fragments mapper.
             */
            public UrlActionButtonDetails.UrlActionButtonText map(ResponseReader reader) {
                String typename = reader.readString(UrlActionButtonDetails.UrlActionButtonText.FIELDS[0]);
                UrlActionButtonDetails.UrlActionButtonText.UrlActionButtonTextFragments fragments = this.fragmentsFieldMapper.map(reader);
                return new UrlActionButtonDetails.UrlActionButtonText(typename, fragments);
            }
        }

        /**
         * Wrapper around the accessibility string fragment on the button text; the constructor
         * rejects null.
         */
        public static class UrlActionButtonTextFragments {
            final AccessibilityStringDetails accessibilityStringDetails;

            private transient volatile String stringCache;

            private transient volatile int hashCode;

            private transient volatile boolean hashCodeComputed;

            public UrlActionButtonTextFragments(AccessibilityStringDetails accessibilityStringDetails) {
                this.accessibilityStringDetails = Utils.checkNotNull(accessibilityStringDetails, "accessibilityStringDetails == null");
            }

            public AccessibilityStringDetails getAccessibilityStringDetails() {
                return this.accessibilityStringDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(UrlActionButtonDetails.UrlActionButtonText.UrlActionButtonTextFragments.this.accessibilityStringDetails.marshaller());
                    }
                };
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof UrlActionButtonTextFragments) {
                    UrlActionButtonTextFragments that = (UrlActionButtonTextFragments)o;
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

            public static final class UrlActionButtonTextFragmentsMapper implements ResponseFieldMapper<UrlActionButtonTextFragments> {
                final static ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final AccessibilityStringDetails.AccessibilityStringDetailsMapper accessibilityStringDetailsFieldMapper = new AccessibilityStringDetails.AccessibilityStringDetailsMapper();

                /**
                 * Reads the fragment through this mapper's own FIELDS[0] and delegates to the
                 * reused AccessibilityStringDetailsMapper; the constructor below rejects a null
                 * result.
                 */
                public UrlActionButtonDetails.UrlActionButtonText.UrlActionButtonTextFragments map(ResponseReader reader) {
                    AccessibilityStringDetails accessibilityStringDetails = reader.readFragment(UrlActionButtonDetails.UrlActionButtonText.UrlActionButtonTextFragments.UrlActionButtonTextFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<AccessibilityStringDetails>() {
                        public AccessibilityStringDetails read(ResponseReader reader) {
                            return accessibilityStringDetailsFieldMapper.map(reader);
                        }
                    });
                    return new UrlActionButtonDetails.UrlActionButtonText.UrlActionButtonTextFragments(accessibilityStringDetails);
                }
            }
        }
    }

    /**
     * Parsing entry point for a whole button; its child mappers for text and action are created
     * once per instance and reused.
     */
    public static final class UrlActionButtonMapper implements ResponseFieldMapper<UrlActionButtonDetails> {
        final UrlActionButtonDetails.UrlActionButtonText.UrlActionButtonTextMapper textFieldMapper = new UrlActionButtonDetails.UrlActionButtonText.UrlActionButtonTextMapper();

        final UrlActionButtonDetails.Action.ActionMapper actionFieldMapper = new UrlActionButtonDetails.Action.ActionMapper();

        /**
         * Reads __typename, text and action in FIELDS order, each nested object through readObject
         * with a callback that receives that object's reader. Because the constructor requires all
         * three, a response lacking any of them makes this call throw instead of returning a
         * partial button.
         */
        public UrlActionButtonDetails map(ResponseReader reader) {
            String typename = reader.readString(UrlActionButtonDetails.FIELDS[0]);
            UrlActionButtonDetails.UrlActionButtonText text = reader.readObject(UrlActionButtonDetails.FIELDS[1], new ResponseReader.ObjectReader<UrlActionButtonDetails.UrlActionButtonText>() {
                public UrlActionButtonDetails.UrlActionButtonText read(ResponseReader reader) {
                    return UrlActionButtonDetails.UrlActionButtonMapper.this.textFieldMapper.map(reader);
                }
            });
            UrlActionButtonDetails.Action action = reader.readObject(UrlActionButtonDetails.FIELDS[2], new ResponseReader.ObjectReader<UrlActionButtonDetails.Action>() {
                public UrlActionButtonDetails.Action read(ResponseReader reader) {
                    return UrlActionButtonDetails.UrlActionButtonMapper.this.actionFieldMapper.map(reader);
                }
            });
            return new UrlActionButtonDetails(typename, text, action);
        }
    }
}
