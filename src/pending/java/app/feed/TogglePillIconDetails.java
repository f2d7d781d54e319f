package app.feed;

import java.util.Collections;
import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.SelectionState;

/**
 * Immutable holder for one toggle pill. Every field is final and set once in the constructor,
 * which is what lets hashCode and toString cache their results. icon is the only field that may be
 * null, and equals, hashCode, toString and the marshaller all allow for that.
 */
public class TogglePillIconDetails {
  /**
   * Index order here is a contract. The marshaller writes entries 0 to 6 and the mapper reads them
   * by the same indexes, so inserting or reordering an entry shifts both sides. Entry 1 (icon) is
   * the only one passed true, matching the only field the constructor leaves unchecked.
   */
  static final u.r_2[] $responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.g("icon", "icon", null, true, Collections.emptyList()),
      u.r_2.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      u.r_2.g("text", "text", null, false, Collections.emptyList()),
      u.r_2.g("background", "background", null, false, Collections.emptyList()),
      u.r_2.g("tint", "tint", null, false, Collections.emptyList()),
      u.r_2.h("state", "state", null, false, Collections.emptyList())
  };

  final String __typename;

  final Icon icon;

  final String id;

  final Text text;

  final Background background;

  final Tint tint;

  final SelectionState state;

  /**
   * Caches for toString and hashCode. volatile makes a value written by one thread visible to
   * others. Two threads may both compute on first use, but the fields are final, so both get the
   * same result and the race only costs repeated work.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public TogglePillIconDetails(String __typename, Icon icon, String id,
      Text text, Background background, Tint tint,
      SelectionState state) {
    // Each required field goes through w.r_2.b with a message naming it. icon, on the next line,
    // is stored exactly as given.
    this.__typename = w.r_2.b(__typename, "__typename == null");
    this.icon = icon;
    this.id = w.r_2.b(id, "id == null");
    this.text = w.r_2.b(text, "text == null");
    this.background = w.r_2.b(background, "background == null");
    this.tint = w.r_2.b(tint, "tint == null");
    this.state = w.r_2.b(state, "state == null");
  }

  public Background getBackground()
  {
    return background;
  }

  public Icon getIcon() {
    return this.icon;
  }

  public String getId()
  {
    return this.id;
  }

  /**
   * Writes the fields in $responseFields order. Nested objects are written through their own
   * marshallers, and a null icon is passed to the writer as null rather than skipped.
   */
  public w.n_2 marshaller() {
    return new w.n_2() {
      public void a(w.p_2 writer) {
        writer.f(TogglePillIconDetails.$responseFields[0], TogglePillIconDetails.this.__typename);
        writer.a(TogglePillIconDetails.$responseFields[1], TogglePillIconDetails.this.icon != null ? TogglePillIconDetails.this.icon.marshaller() : null);

        // Entry 2 is cast to u.r_2.d here and in the mapper. If that entry is ever built by a
        // factory whose result is not a u.r_2.d, both casts throw ClassCastException at runtime.
        writer.g((u.r_2.d)TogglePillIconDetails.$responseFields[2], TogglePillIconDetails.this.id);

        writer.a(TogglePillIconDetails.$responseFields[3], TogglePillIconDetails.this.text.marshaller());

        writer.a(TogglePillIconDetails.$responseFields[4], TogglePillIconDetails.this.background.marshaller());

        writer.a(TogglePillIconDetails.$responseFields[5], TogglePillIconDetails.this.tint.marshaller());

        // state is written as its raw string value, the same form the mapper reads back from entry
        // 6.
        writer.f(TogglePillIconDetails.$responseFields[6], TogglePillIconDetails.this.state.rawValue());
      }
    };
  }

  public SelectionState getState()
  {
    return this.state;
  }

  /**
   * Compares every field. icon is the only one compared null-safely because it is the only one
   * that can be null. Any field added here must also go into hashCode, or equal objects could hash
   * differently.
   */
  public boolean equals(Object o) {
    if (o == this)
      return true;
    if ((o instanceof TogglePillIconDetails)) {
      TogglePillIconDetails that = (TogglePillIconDetails)o;
      return  ((this.__typename.equals(that.__typename)) && ((this.icon == null) ? that.icon == null : this.icon.equals(that.icon)) && (this.id.equals(that.id)) && (this.text.equals(that.text)) && (this.background.equals(that.background)) && (this.tint.equals(that.tint)) && (this.state.equals(that.state)));
    }

    return false;
  }

  public Text getText() {
    return this.text;
  }

  public Tint getTint() {
    return this.tint;
  }

  /**
   * Seeds h with 1, then for each field multiplies by 1000003 and XORs in the field's hash. int
   * overflow wraps silently, which the scheme expects. A null icon contributes 0. Field order
   * matters: swapping two fields changes the result.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (this.icon == null ? 0 : this.icon.hashCode());
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.text.hashCode();
      h *= 1000003;
      h ^= this.background.hashCode();
      h *= 1000003;
      h ^= this.tint.hashCode();
      h *= 1000003;
      h ^= this.state.hashCode();
      // $hashCode must be written before $hashCodeMemoized. Both are volatile, so a thread that
      // sees the flag true also sees the hash. In the reverse order a thread could see true and
      // return the default 0.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  /**
   * Built once and cached. Reusing it is correct only while every field and nested value stays
   * unchanged after construction.
   */
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "TogglePillIconDetails{__typename=" + this.__typename + ", icon=" + this.icon + ", id=" + this.id + ", text=" + this.text + ", background=" + this.background + ", tint=" + this.tint + ", state=" + this.state + "}";
    }

    return this.$toString;
  }

  /**
   * Wrapper for the text field: its own __typename plus the fragment data carried in
   * TextFragments. Both parts are required.
   */
  public static class Text
  {
    /**
     * Only entry 0 is read or written in this class.
     */
    static final u.r_2[] $responseFields = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Text.TextFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Text(String __typename, Text.TextFragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Text.TextFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then hands the same writer to the fragments marshaller. The fragment's
     * fields therefore land at this object's level rather than under a separate key.
     */
    public w.n_2 marshaller()
    {
      return new w.n_2() {
        public void a(w.p_2 writer) {
          writer.f(TogglePillIconDetails.Text.$responseFields[0], TogglePillIconDetails.Text.this.__typename);

          TogglePillIconDetails.Text.this.fragments.marshaller().a(writer);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if ((o instanceof Text)) {
        Text that = (Text)o;
        return  ((this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments)));
      }

      return false;
    }

    public int hashCode() {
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

    public String toString() {
      if (this.$toString == null) {
        this.$toString = ("Text{__typename=" + this.__typename + ", fragments=" + this.fragments + "}");
      }

      return this.$toString;
    }

    /**
     * One fragments mapper is created per TextMapper and reused on every call.
     */
    public static final class TextMapper
      implements w.m_2<TogglePillIconDetails.Text>
    {
      final TogglePillIconDetails.Text.TextFragments.TextFragmentsMapper fragmentsMapper = new TogglePillIconDetails.Text.TextFragments.TextFragmentsMapper();

      /**
       * Reads __typename first, then lets the fragments mapper read the rest from the same reader.
       * Both results go straight into the constructor's checks.
       */
      public TogglePillIconDetails.Text a(w.o_2 reader)
      {
        String __typename = reader.h(TogglePillIconDetails.Text.$responseFields[0]);

        TogglePillIconDetails.Text.TextFragments fragments = this.fragmentsMapper.a(reader);
        return new TogglePillIconDetails.Text(__typename, fragments);
      }
    }

    /**
     * Holds the single AccessibilityStringDetails fragment that makes up the text content. It is
     * required.
     */
    public static class TextFragments
    {
      final AccessibilityStringDetails accessibilityStringDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public TextFragments(AccessibilityStringDetails accessibilityStringDetails)
      {
        this.accessibilityStringDetails = w.r_2.b(accessibilityStringDetails, "accessibilityStringDetails == null");
      }

      public AccessibilityStringDetails getAccessibilityStringDetails()
      {
        return this.accessibilityStringDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          public void a(w.p_2 writer) {
            // Passes the fragment's marshaller to writer.c instead of writing it under a field
            // name, mirroring how the mapper reads it back with reader.c.
            writer.c(TogglePillIconDetails.Text.TextFragments.this.accessibilityStringDetails.marshaller());
          }
        };
      }

      public boolean equals(Object o) {
        if (o == this)
          return true;
        if ((o instanceof TextFragments)) {
          TextFragments that = (TextFragments)o;
          return (this.accessibilityStringDetails.equals(that.accessibilityStringDetails));
        }

        return false;
      }

      /**
       * Same scheme as the outer hashCode with one field. For example, a child hash of 0 gives 1 *
       * 1000003 ^ 0 = 1000003. The write order of $hashCode before $hashCodeMemoized matters here
       * for the same reason.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.accessibilityStringDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      /**
       * The prefix is "Fragments{" in every fragment class in this file, so only the field name
       * inside tells them apart in logs.
       */
      public String toString() {
        if (this.$toString == null) {
          this.$toString = ("Fragments{accessibilityStringDetails=" + this.accessibilityStringDetails + "}");
        }

        return this.$toString;
      }

      public static final class TextFragmentsMapper
        implements w.m_2<TogglePillIconDetails.Text.TextFragments>
      {
        /**
         * A single descriptor built with u.r_2.d for "__typename". The mapper passes it to
         * reader.c together with a callback that delegates to AccessibilityStringDetailsMapper.
         */
        static final u.r_2[] $responseFields = {
            u.r_2.d("__typename", "__typename", Collections.emptyList())
        };
        final AccessibilityStringDetails.AccessibilityStringDetailsMapper accessibilityStringDetailsMapper = new AccessibilityStringDetails.AccessibilityStringDetailsMapper();

        public TogglePillIconDetails.Text.TextFragments a(w.o_2 reader)
        {
          AccessibilityStringDetails accessibilityStringDetails = reader.c(TogglePillIconDetails.Text.TextFragments.TextFragmentsMapper.$responseFields[0], new w.o_2.c_2<AccessibilityStringDetails>()
          {
            public AccessibilityStringDetails a(w.o_2 reader)
            {
              return TogglePillIconDetails.Text.TextFragments.TextFragmentsMapper.this.accessibilityStringDetailsMapper.a(reader);
            }
          });
          return new TogglePillIconDetails.Text.TextFragments(accessibilityStringDetails);
        }
      }
    }
  }

  /**
   * Same shape as Text, but its fragment is Base64ImageDetails. The outer icon field may be null.
   * An Icon object itself always has both its parts.
   */
  public static class Icon
  {
    static final u.r_2[] $responseFields = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Icon.IconFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Icon(String __typename, Icon.IconFragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Icon.IconFragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller()
    {
      return new w.n_2() {
        public void a(w.p_2 writer) {
          writer.f(TogglePillIconDetails.Icon.$responseFields[0], TogglePillIconDetails.Icon.this.__typename);

          TogglePillIconDetails.Icon.this.fragments.marshaller().a(writer);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if ((o instanceof Icon)) {
        Icon that = (Icon)o;
        return  ((this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments)));
      }

      return false;
    }

    public int hashCode() {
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

    public String toString() {
      if (this.$toString == null) {
        this.$toString = ("Icon{__typename=" + this.__typename + ", fragments=" + this.fragments + "}");
      }

      return this.$toString;
    }

    public static final class IconMapper
      implements w.m_2<TogglePillIconDetails.Icon>
    {
      final TogglePillIconDetails.Icon.IconFragments.IconFragmentsMapper fragmentsMapper = new TogglePillIconDetails.Icon.IconFragments.IconFragmentsMapper();

      public TogglePillIconDetails.Icon a(w.o_2 reader)
      {
        String __typename = reader.h(TogglePillIconDetails.Icon.$responseFields[0]);

        TogglePillIconDetails.Icon.IconFragments fragments = this.fragmentsMapper.a(reader);
        return new TogglePillIconDetails.Icon(__typename, fragments);
      }
    }

    /**
     * Holds the single Base64ImageDetails fragment for the icon. It is required.
     */
    public static class IconFragments
    {
      final Base64ImageDetails base64ImageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public IconFragments(Base64ImageDetails base64ImageDetails)
      {
        this.base64ImageDetails = w.r_2.b(base64ImageDetails, "base64ImageDetails == null");
      }

      public Base64ImageDetails getBase64ImageDetails()
      {
        return this.base64ImageDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          public void a(w.p_2 writer) {
            writer.c(TogglePillIconDetails.Icon.IconFragments.this.base64ImageDetails.marshaller());
          }
        };
      }

      public boolean equals(Object o) {
        if (o == this)
          return true;
        if ((o instanceof IconFragments)) {
          IconFragments that = (IconFragments)o;
          return (this.base64ImageDetails.equals(that.base64ImageDetails));
        }

        return false;
      }

      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.base64ImageDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = ("Fragments{base64ImageDetails=" + this.base64ImageDetails + "}");
        }

        return this.$toString;
      }

      public static final class IconFragmentsMapper
        implements w.m_2<TogglePillIconDetails.Icon.IconFragments>
      {
        static final u.r_2[] $responseFields = {
            u.r_2.d("__typename", "__typename", Collections.emptyList())
        };
        final Base64ImageDetails.Base64ImageDetailsMapper base64ImageDetailsMapper = new Base64ImageDetails.Base64ImageDetailsMapper();

        public TogglePillIconDetails.Icon.IconFragments a(w.o_2 reader)
        {
          Base64ImageDetails base64ImageDetails = reader.c(TogglePillIconDetails.Icon.IconFragments.IconFragmentsMapper.$responseFields[0], new w.o_2.c_2<Base64ImageDetails>()
          {
            public Base64ImageDetails a(w.o_2 reader)
            {
              return TogglePillIconDetails.Icon.IconFragments.IconFragmentsMapper.this.base64ImageDetailsMapper.a(reader);
            }
          });
          return new TogglePillIconDetails.Icon.IconFragments(base64ImageDetails);
        }
      }
    }
  }

  /**
   * Builds a TogglePillIconDetails from a reader. Child mappers are created once per mapper
   * instance and reused for every call.
   */
  public static final class TogglePillIconDetailsMapper
    implements w.m_2<TogglePillIconDetails>
  {
    final TogglePillIconDetails.Icon.IconMapper iconMapper = new TogglePillIconDetails.Icon.IconMapper();

    final TogglePillIconDetails.Text.TextMapper textMapper = new TogglePillIconDetails.Text.TextMapper();

    final TogglePillIconDetails.Background.BackgroundMapper backgroundMapper = new TogglePillIconDetails.Background.BackgroundMapper();

    final TogglePillIconDetails.Tint.TintMapper tintMapper = new TogglePillIconDetails.Tint.TintMapper();

    /**
     * Reads fields in $responseFields order. icon keeps whatever reader.d returns, and the
     * constructor accepts null for it. Every other value passes through the constructor's checks.
     */
    public TogglePillIconDetails a(w.o_2 reader)
    {
      String __typename = reader.h(TogglePillIconDetails.$responseFields[0]);

      TogglePillIconDetails.Icon icon = reader.d(TogglePillIconDetails.$responseFields[1], new w.o_2.c_2<TogglePillIconDetails.Icon>()
      {
        public TogglePillIconDetails.Icon a(w.o_2 reader)
        {
          return TogglePillIconDetails.TogglePillIconDetailsMapper.this.iconMapper.a(reader);
        }
      });
      // Uses the same cast as the marshaller; see the note on entry 2.
      String id = (String)reader.b((u.r_2.d)TogglePillIconDetails.$responseFields[2]);

      TogglePillIconDetails.Text text = reader.d(TogglePillIconDetails.$responseFields[3], new w.o_2.c_2<TogglePillIconDetails.Text>()
      {
        public TogglePillIconDetails.Text a(w.o_2 reader)
        {
          return TogglePillIconDetails.TogglePillIconDetailsMapper.this.textMapper.a(reader);
        }
      });
      TogglePillIconDetails.Background background = reader.d(TogglePillIconDetails.$responseFields[4], new w.o_2.c_2<TogglePillIconDetails.Background>()
      {
        public TogglePillIconDetails.Background a(w.o_2 reader)
        {
          return TogglePillIconDetails.TogglePillIconDetailsMapper.this.backgroundMapper.a(reader);
        }
      });
      TogglePillIconDetails.Tint tint = reader.d(TogglePillIconDetails.$responseFields[5], new w.o_2.c_2<TogglePillIconDetails.Tint>()
      {
        public TogglePillIconDetails.Tint a(w.o_2 reader)
        {
          return TogglePillIconDetails.TogglePillIconDetailsMapper.this.tintMapper.a(reader);
        }
      });
      String stateValue = reader.h(TogglePillIconDetails.$responseFields[6]);

      // A null raw state stays null instead of being passed to safeValueOf, and then reaches the
      // constructor's state check.
      SelectionState state = stateValue != null ? SelectionState.safeValueOf(stateValue) : null;
      return new TogglePillIconDetails(__typename, icon, id, text, background, tint, state);
    }
  }

  /**
   * Same shape as Text, wrapping ToggleColorDetails. Background uses that same fragment type, yet
   * a Tint never equals a Background with the same contents, because each equals checks its own
   * class with instanceof.
   */
  public static class Tint
  {
    static final u.r_2[] $responseFields = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Tint.TintFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tint(String __typename, Tint.TintFragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Tint.TintFragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller()
    {
      return new w.n_2() {
        public void a(w.p_2 writer) {
          writer.f(TogglePillIconDetails.Tint.$responseFields[0], TogglePillIconDetails.Tint.this.__typename);

          TogglePillIconDetails.Tint.this.fragments.marshaller().a(writer);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if ((o instanceof Tint)) {
        Tint that = (Tint)o;
        return  ((this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments)));
      }

      return false;
    }

    public int hashCode() {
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

    public String toString() {
      if (this.$toString == null) {
        this.$toString = ("Tint{__typename=" + this.__typename + ", fragments=" + this.fragments + "}");
      }

      return this.$toString;
    }

    public static final class TintMapper
      implements w.m_2<TogglePillIconDetails.Tint>
    {
      final TogglePillIconDetails.Tint.TintFragments.TintFragmentsMapper fragmentsMapper = new TogglePillIconDetails.Tint.TintFragments.TintFragmentsMapper();

      public TogglePillIconDetails.Tint a(w.o_2 reader)
      {
        String __typename = reader.h(TogglePillIconDetails.Tint.$responseFields[0]);

        TogglePillIconDetails.Tint.TintFragments fragments = this.fragmentsMapper.a(reader);
        return new TogglePillIconDetails.Tint(__typename, fragments);
      }
    }

    /**
     * Holds the single ToggleColorDetails fragment for the tint. It is required.
     */
    public static class TintFragments
    {
      final ToggleColorDetails toggleColorDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public TintFragments(ToggleColorDetails toggleColorDetails)
      {
        this.toggleColorDetails = w.r_2.b(toggleColorDetails, "toggleColorDetails == null");
      }

      public ToggleColorDetails getToggleColorDetails()
      {
        return this.toggleColorDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          public void a(w.p_2 writer) {
            writer.c(TogglePillIconDetails.Tint.TintFragments.this.toggleColorDetails.marshaller());
          }
        };
      }

      public boolean equals(Object o) {
        if (o == this)
          return true;
        if ((o instanceof TintFragments)) {
          TintFragments that = (TintFragments)o;
          return (this.toggleColorDetails.equals(that.toggleColorDetails));
        }

        return false;
      }

      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.toggleColorDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = ("Fragments{toggleColorDetails=" + this.toggleColorDetails + "}");
        }

        return this.$toString;
      }

      public static final class TintFragmentsMapper
        implements w.m_2<TogglePillIconDetails.Tint.TintFragments>
      {
        static final u.r_2[] $responseFields = {
            u.r_2.d("__typename", "__typename", Collections.emptyList())
        };
        final ToggleColorDetails.ToggleColorDetailsMapper toggleColorDetailsMapper = new ToggleColorDetails.ToggleColorDetailsMapper();

        public TogglePillIconDetails.Tint.TintFragments a(w.o_2 reader)
        {
          ToggleColorDetails toggleColorDetails = reader.c(TogglePillIconDetails.Tint.TintFragments.TintFragmentsMapper.$responseFields[0], new w.o_2.c_2<ToggleColorDetails>()
          {
            public ToggleColorDetails a(w.o_2 reader)
            {
              return TogglePillIconDetails.Tint.TintFragments.TintFragmentsMapper.this.toggleColorDetailsMapper.a(reader);
            }
          });
          return new TogglePillIconDetails.Tint.TintFragments(toggleColorDetails);
        }
      }
    }
  }

  /**
   * Same shape as Tint, also wrapping ToggleColorDetails. It is kept as a separate class, so
   * equals and hashCode never mix the two.
   */
  public static class Background
  {
    static final u.r_2[] $responseFields = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Background.BackgroundFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Background(String __typename, Background.BackgroundFragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Background.BackgroundFragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller()
    {
      return new w.n_2() {
        public void a(w.p_2 writer) {
          writer.f(TogglePillIconDetails.Background.$responseFields[0], TogglePillIconDetails.Background.this.__typename);

          TogglePillIconDetails.Background.this.fragments.marshaller().a(writer);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if ((o instanceof Background)) {
        Background that = (Background)o;
        return  ((this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments)));
      }

      return false;
    }

    public int hashCode() {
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

    public String toString() {
      if (this.$toString == null) {
        this.$toString = ("Background{__typename=" + this.__typename + ", fragments=" + this.fragments + "}");
      }

      return this.$toString;
    }

    public static final class BackgroundMapper
      implements w.m_2<TogglePillIconDetails.Background>
    {
      final TogglePillIconDetails.Background.BackgroundFragments.BackgroundFragmentsMapper fragmentsMapper = new TogglePillIconDetails.Background.BackgroundFragments.BackgroundFragmentsMapper();

      public TogglePillIconDetails.Background a(w.o_2 reader)
      {
        String __typename = reader.h(TogglePillIconDetails.Background.$responseFields[0]);

        TogglePillIconDetails.Background.BackgroundFragments fragments = this.fragmentsMapper.a(reader);
        return new TogglePillIconDetails.Background(__typename, fragments);
      }
    }

    /**
     * Holds the single ToggleColorDetails fragment for the background. It is required.
     */
    public static class BackgroundFragments
    {
      final ToggleColorDetails toggleColorDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public BackgroundFragments(ToggleColorDetails toggleColorDetails)
      {
        this.toggleColorDetails = w.r_2.b(toggleColorDetails, "toggleColorDetails == null");
      }

      public ToggleColorDetails getToggleColorDetails()
      {
        return this.toggleColorDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          public void a(w.p_2 writer) {
            writer.c(TogglePillIconDetails.Background.BackgroundFragments.this.toggleColorDetails.marshaller());
          }
        };
      }

      public boolean equals(Object o) {
        if (o == this)
          return true;
        if ((o instanceof BackgroundFragments)) {
          BackgroundFragments that = (BackgroundFragments)o;
          return (this.toggleColorDetails.equals(that.toggleColorDetails));
        }

        return false;
      }

      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.toggleColorDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = ("Fragments{toggleColorDetails=" + this.toggleColorDetails + "}");
        }

        return this.$toString;
      }

      public static final class BackgroundFragmentsMapper
        implements w.m_2<TogglePillIconDetails.Background.BackgroundFragments>
      {
        static final u.r_2[] $responseFields = {
            u.r_2.d("__typename", "__typename", Collections.emptyList())
        };
        final ToggleColorDetails.ToggleColorDetailsMapper toggleColorDetailsMapper = new ToggleColorDetails.ToggleColorDetailsMapper();

        public TogglePillIconDetails.Background.BackgroundFragments a(w.o_2 reader)
        {
          ToggleColorDetails toggleColorDetails = reader.c(TogglePillIconDetails.Background.BackgroundFragments.BackgroundFragmentsMapper.$responseFields[0], new w.o_2.c_2<ToggleColorDetails>()
          {
            public ToggleColorDetails a(w.o_2 reader)
            {
              return TogglePillIconDetails.Background.BackgroundFragments.BackgroundFragmentsMapper.this.toggleColorDetailsMapper.a(reader);
            }
          });
          return new TogglePillIconDetails.Background.BackgroundFragments(toggleColorDetails);
        }
      }
    }
  }
}
