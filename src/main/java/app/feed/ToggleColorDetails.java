/*
 * Models the colors of a three-state toggle read from a GraphQL response: a type name plus
 * selected, unselected and disabled colors. Each color is a nested object whose color data arrives
 * as an embedded ColorFragment. Mapper reads the type name and then each of the three child
 * objects through its own long-lived child mapper. Each child mapper reads the child's type name
 * and passes the same reader to its Fragments.Mapper, which reads the fragment with
 * ColorFragment.ColorFragmentMapper. marshaller walks the same tree in the same order, and each
 * child writes its type name and then its fragment into the same object. Every class caches its
 * toString and hashCode results after the first call.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class ToggleColorDetails {
  /**
   * Addressed by index in marshaller and Mapper: 0 is the type name, 1 selected, 2 unselected and
   * 3 disabled. The three color entries are objects, so each is written with writeObject and read
   * with readObject plus a child mapper. All four entries are declared non-optional.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("selected", "selected", null, false, Collections.emptyList()),
      ResponseField.forObject("unselected", "unselected", null, false, Collections.emptyList()),
      ResponseField.forObject("disabled", "disabled", null, false, Collections.emptyList())
  };

  final String __typename;

  /**
   * Child objects for the three states, each holding its own type name and a ColorFragment.
   */
  final SelectedColor selected;

  final UnselectedColor unselected;

  final DisabledColor disabled;

  /**
   * Cached toString text, null until first built.
   */
  private transient volatile String $toString;

  /**
   * Memoized hash, meaningful only once $hashCodeMemoized is true, so a hash of 0 is still cached.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * equals, hashCode and toString dereference every field without a check, so all four must be
   * non-null. Each argument passes through Utils.checkNotNull with a message naming it.
   */
  public ToggleColorDetails(String __typename, SelectedColor selected, UnselectedColor unselected, DisabledColor disabled) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.selected = Utils.checkNotNull(selected, "selected == null");
    this.unselected = Utils.checkNotNull(unselected, "unselected == null");
    this.disabled = Utils.checkNotNull(disabled, "disabled == null");
  }

  public SelectedColor selected() {
    return this.selected;
  }

  public UnselectedColor unselected() {
    return this.unselected;
  }

  public DisabledColor disabled() {
    return this.disabled;
  }

  /**
   * Each child marshaller writes into the nested object that writeObject opens for its descriptor.
   * The child's type name and fragment therefore land inside selected, unselected or disabled
   * respectively.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(ToggleColorDetails.FIELDS[0], ToggleColorDetails.this.__typename);
        writer.writeObject(ToggleColorDetails.FIELDS[1], ToggleColorDetails.this.selected.marshaller());
        writer.writeObject(ToggleColorDetails.FIELDS[2], ToggleColorDetails.this.unselected.marshaller());
        writer.writeObject(ToggleColorDetails.FIELDS[3], ToggleColorDetails.this.disabled.marshaller());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof ToggleColorDetails) {
      ToggleColorDetails that = (ToggleColorDetails)o;
      // All four fields must be equal, and each child in turn compares its own type name and
      // fragment.
      return (this.__typename.equals(that.__typename) && this.selected
        .equals(that.selected) && this.unselected
        .equals(that.unselected) && this.disabled
        .equals(that.disabled));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from h = 1, each step multiplies by 1000003 (wrapping in int) and then XORs the
    // next field's hash, in the order __typename, selected, unselected, disabled. Changing that
    // order changes every hash value but not equality.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.selected.hashCode();
      h *= 1000003;
      h ^= this.unselected.hashCode();
      h *= 1000003;
      h ^= this.disabled.hashCode();
      // The hash is written before the flag; because both are volatile, a thread that reads the
      // flag as true also reads the stored hash.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  @Override
  public String toString() {
    // Child text is nested inside, as in selected=Selected{__typename=...,
    // fragments=Fragments{...}}.
    if (this.$toString == null)
      this
        .$toString = "ToggleColorDetails{__typename=" + this.__typename + ", selected=" + this.selected + ", unselected=" + this.unselected + ", disabled=" + this.disabled + "}";
    return this.$toString;
  }

  public static final class Mapper implements ResponseFieldMapper<ToggleColorDetails> {
    /**
     * Three child mappers, created once per Mapper and reused on every map call.
     */
    final SelectedColor.Mapper selectedFieldMapper = new SelectedColor.Mapper();

    final UnselectedColor.Mapper unselectedFieldMapper = new UnselectedColor.Mapper();

    final DisabledColor.Mapper disabledFieldMapper = new DisabledColor.Mapper();

    @Override
    public ToggleColorDetails map(ResponseReader reader) {
      // Arguments run left to right, so the reader is asked for __typename, selected, unselected
      // and disabled in FIELDS order. Each readObject hands a sub-reader for that child to the
      // matching child mapper.
      return new ToggleColorDetails(
        reader.readString(ToggleColorDetails.FIELDS[0]), reader
          .readObject(ToggleColorDetails.FIELDS[1], new ResponseReader.ObjectReader<SelectedColor>() {
              @Override
              public ToggleColorDetails.SelectedColor read(ResponseReader reader) {
                return ToggleColorDetails.Mapper.this.selectedFieldMapper.map(reader);
              }
            }), reader
          
          .readObject(ToggleColorDetails.FIELDS[2], new ResponseReader.ObjectReader<UnselectedColor>() {
              @Override
              public ToggleColorDetails.UnselectedColor read(ResponseReader reader) {
                return ToggleColorDetails.Mapper.this.unselectedFieldMapper.map(reader);
              }
            }), reader
          
          .readObject(ToggleColorDetails.FIELDS[3], new ResponseReader.ObjectReader<DisabledColor>() {
              @Override
              public ToggleColorDetails.DisabledColor read(ResponseReader reader) {
                return ToggleColorDetails.Mapper.this.disabledFieldMapper.map(reader);
              }
            }));
    }
  }

  /**
   * The unselected color: a type name plus a Fragments wrapper whose ColorFragment sits in the
   * same response object as the type name.
   */
  public static class UnselectedColor {
    /**
     * Index 0, the type name, is the entry Mapper reads and marshaller writes.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, because equals, hashCode and toString dereference them
     * unchecked.
     */
    public UnselectedColor(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(ToggleColorDetails.UnselectedColor.FIELDS[0], ToggleColorDetails.UnselectedColor.this.__typename);
            // The fragment is marshalled on this same writer after the type name, so its fields
            // join this object instead of nesting.
            ToggleColorDetails.UnselectedColor.this.fragments.marshaller().marshal(writer);
          }
        };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof UnselectedColor) {
        UnselectedColor that = (UnselectedColor)o;
        // Equality needs both the type name and the wrapped ColorFragment to match.
        return (this.__typename.equals(that.__typename) && this.fragments
          .equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes 1 * 1000003 XOR the __typename hash, then multiplies by 1000003 (wrapping) and
      // XORs the fragments' hash. The result is stored before the flag, so a thread that sees the
      // flag sees the hash.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString() {
      // Built once as Unselected{__typename=..., fragments=...} and reused on later calls.
      if (this.$toString == null)
        this
          .$toString = "Unselected{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      return this.$toString;
    }

    public static final class Mapper implements ResponseFieldMapper<UnselectedColor> {
      /**
       * Created once per Mapper and reused for every UnselectedColor it reads.
       */
      final ToggleColorDetails.UnselectedColor.Fragments.Mapper fragmentsFieldMapper = new ToggleColorDetails.UnselectedColor.Fragments.Mapper();

      @Override
      public ToggleColorDetails.UnselectedColor map(ResponseReader reader) {
        // Fragments are read from the same object as the type name
        return new ToggleColorDetails.UnselectedColor(
            reader.readString(ToggleColorDetails.UnselectedColor.FIELDS[0]),
            ToggleColorDetails.UnselectedColor.Mapper.this.fragmentsFieldMapper.map(reader));
      }
    }

    /**
     * Holds the single ColorFragment fragment. writer.writeFragment receives only the fragment's
     * marshaller, with no field descriptor.
     */
    public static class Fragments {
      /**
       * The embedded color fragment; toString prints it under the name dynamicColorDetails.
       */
      final ColorFragment dynamicColorDetails;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(ColorFragment dynamicColorDetails) {
        // Null is rejected here, so equals, hashCode and toString can dereference the fragment
        // without a check.
        this.dynamicColorDetails = Utils.checkNotNull(dynamicColorDetails, "dynamicColorDetails == null");
      }
      
      public ColorFragment dynamicColorDetails() {
        return this.dynamicColorDetails;
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              // Only the fragment's marshaller is passed, so the fragment writes its own fields
              // straight into the current object.
              writer.writeFragment(ToggleColorDetails.UnselectedColor.Fragments.this.dynamicColorDetails.marshaller());
            }
          };
      }
      
      @Override
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.dynamicColorDetails
            .equals(that.dynamicColorDetails);
        } 
        return false;
      }
      
      @Override
      public int hashCode() {
        // Single-field hash: 1 * 1000003 = 1000003, XORed with the fragment's hash.
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.dynamicColorDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      @Override
      public String toString() {
        if (this.$toString == null)
          this
            .$toString = "Fragments{dynamicColorDetails=" + this.dynamicColorDetails + "}"; 
        return this.$toString;
      }
      
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor passed to readFragment along with the reader callback.
         */
        static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };
        
        /**
         * Shared ColorFragment mapper, reused for every read.
         */
        final ColorFragment.ColorFragmentMapper dynamicColorDetailsFieldMapper = new ColorFragment.ColorFragmentMapper();
        
        @Override
        public ToggleColorDetails.UnselectedColor.Fragments map(ResponseReader reader) {
          // The cast holds because the callback only returns ColorFragment.
          return new ToggleColorDetails.UnselectedColor.Fragments(reader
              .readFragment(FIELDS[0], new ResponseReader.ObjectReader<ColorFragment>() {
                  @Override
                  public ColorFragment read(ResponseReader reader) {
                    return ToggleColorDetails.UnselectedColor.Fragments.Mapper.this.dynamicColorDetailsFieldMapper.map(reader);
                  }
                }));
        }
      }
    }
  }

    /**
     * Same layout and rules as UnselectedColor: __typename plus one flattened ColorFragment
     * fragment.
     */
    public static class SelectedColor {
        /**
         * Index 0 supplies the type name descriptor for both Mapper.readString and
         * marshaller.writeString.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String __typename;

        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null for either argument with a message naming it.
         */
        public SelectedColor(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ToggleColorDetails.SelectedColor.FIELDS[0], ToggleColorDetails.SelectedColor.this.__typename);
                    // Writes the type name first, then the fragment's fields on the same writer,
                    // and Mapper reads them back from that same object.
                    ToggleColorDetails.SelectedColor.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof SelectedColor) {
                SelectedColor that = (SelectedColor)o;
                return (this.__typename.equals(that.__typename) && this.fragments
                        .equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Memoized on the first call: the first step yields 1000003 XOR the type name's hash,
            // and the second step multiplies by 1000003 and folds in the fragments' hash.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            // Printed with a Selected{ prefix; the nested Fragments text comes from the wrapper's
            // own cached toString.
            if (this.$toString == null)
                this
                        .$toString = "Selected{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<SelectedColor> {
            /**
             * Built once with this Mapper and reused for each SelectedColor it reads.
             */
            final ToggleColorDetails.SelectedColor.Fragments.Mapper fragmentsFieldMapper = new ToggleColorDetails.SelectedColor.Fragments.Mapper();

            @Override
            public ToggleColorDetails.SelectedColor map(ResponseReader reader) {
                // Fragments are read from the same object as the type name
                return new ToggleColorDetails.SelectedColor(
                        reader.readString(ToggleColorDetails.SelectedColor.FIELDS[0]),
                        ToggleColorDetails.SelectedColor.Mapper.this.fragmentsFieldMapper.map(reader));
            }
        }

        public static class Fragments {
            /**
             * The required ColorFragment, which Fragments.Mapper passes to the constructor.
             */
            final ColorFragment dynamicColorDetails;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(ColorFragment dynamicColorDetails) {
                this.dynamicColorDetails = Utils.checkNotNull(dynamicColorDetails, "dynamicColorDetails == null");
            }

            public ColorFragment dynamicColorDetails() {
                return this.dynamicColorDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Writes the fragment through writeFragment, so its fields go into the
                        // selected object itself.
                        writer.writeFragment(ToggleColorDetails.SelectedColor.Fragments.this.dynamicColorDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments)o;
                    return this.dynamicColorDetails
                            .equals(that.dynamicColorDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // The hash is 1000003 XOR the fragment's hash, computed once and cached.
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.dynamicColorDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null)
                    this
                            .$toString = "Fragments{dynamicColorDetails=" + this.dynamicColorDetails + "}";
                return this.$toString;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };

                final ColorFragment.ColorFragmentMapper dynamicColorDetailsFieldMapper = new ColorFragment.ColorFragmentMapper();

                @Override
                public ToggleColorDetails.SelectedColor.Fragments map(ResponseReader reader) {
                    // The ColorFragment read through the shared mapper is wrapped directly, and a
                    // null from readFragment would fail the constructor's null check.
                    return new ToggleColorDetails.SelectedColor.Fragments(reader
                            .readFragment(FIELDS[0], new ResponseReader.ObjectReader<ColorFragment>() {
                                @Override
                                public ColorFragment read(ResponseReader reader) {
                                    return ToggleColorDetails.SelectedColor.Fragments.Mapper.this.dynamicColorDetailsFieldMapper.map(reader);
                                }
                            }));
                }
            }
        }
    }

    /**
     * Same layout and rules as UnselectedColor: __typename plus one flattened ColorFragment
     * fragment.
     */
    public static class DisabledColor {
        /**
         * Index 0 is the type name entry written and read for the disabled color.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String __typename;

        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required; a null fails with a message naming it.
         */
        public DisabledColor(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ToggleColorDetails.DisabledColor.FIELDS[0], ToggleColorDetails.DisabledColor.this.__typename);
                    // Writes __typename, then lets the fragment write its fields into the same
                    // disabled object.
                    ToggleColorDetails.DisabledColor.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof DisabledColor) {
                DisabledColor that = (DisabledColor)o;
                // Two DisabledColor values are equal only when both the type name and the fragment
                // wrapper are equal.
                return (this.__typename.equals(that.__typename) && this.fragments
                        .equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same two-field hash as the other color classes. A DisabledColor and a
            // SelectedColor with equal fields hash the same but never compare equal, since equals
            // checks instanceof DisabledColor.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            // Cached Disabled{...} text, built on the first call.
            if (this.$toString == null)
                this
                        .$toString = "Disabled{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<DisabledColor> {
            /**
             * One fragments mapper per DisabledColor.Mapper, reused across reads.
             */
            final ToggleColorDetails.DisabledColor.Fragments.Mapper fragmentsFieldMapper = new ToggleColorDetails.DisabledColor.Fragments.Mapper();

            @Override
            public ToggleColorDetails.DisabledColor map(ResponseReader reader) {
                // Fragments are read from the same object as the type name
                return new ToggleColorDetails.DisabledColor(
                        reader.readString(ToggleColorDetails.DisabledColor.FIELDS[0]),
                        ToggleColorDetails.DisabledColor.Mapper.this.fragmentsFieldMapper.map(reader));
            }
        }

        public static class Fragments {
            /**
             * The required embedded ColorFragment for the disabled state.
             */
            final ColorFragment dynamicColorDetails;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(ColorFragment dynamicColorDetails) {
                this.dynamicColorDetails = Utils.checkNotNull(dynamicColorDetails, "dynamicColorDetails == null");
            }

            public ColorFragment dynamicColorDetails() {
                return this.dynamicColorDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The fragment's own marshaller writes it straight into the disabled
                        // object.
                        writer.writeFragment(ToggleColorDetails.DisabledColor.Fragments.this.dynamicColorDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments)o;
                    return this.dynamicColorDetails
                            .equals(that.dynamicColorDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Single-field hash, 1000003 XOR the fragment's hash, stored before the flag is
                // set.
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.dynamicColorDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null)
                    this
                            .$toString = "Fragments{dynamicColorDetails=" + this.dynamicColorDetails + "}";
                return this.$toString;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Fragment descriptor handed to readFragment.
                 */
                static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };

                final ColorFragment.ColorFragmentMapper dynamicColorDetailsFieldMapper = new ColorFragment.ColorFragmentMapper();

                @Override
                public ToggleColorDetails.DisabledColor.Fragments map(ResponseReader reader) {
                    // Reads the ColorFragment through the shared ColorFragmentMapper and wraps it;
                    // the constructor rejects a null.
                    return new ToggleColorDetails.DisabledColor.Fragments(reader
                            .readFragment(FIELDS[0], new ResponseReader.ObjectReader<ColorFragment>() {
                                @Override
                                public ColorFragment read(ResponseReader reader) {
                                    return ToggleColorDetails.DisabledColor.Fragments.Mapper.this.dynamicColorDetailsFieldMapper.map(reader);
                                }
                            }));
                }
            }
        }
    }
}
