/*
 * Holds a decoded toggle pill object and converts it to and from Apollo's response reader and
 * writer. The object has a required type name, id, text, background, tint and selection state,
 * plus an optional icon. TogglePillIconDetailsMapper reads the fields in the order of
 * $responseFields and builds the nested Icon, Text, Background and Tint through their own mappers.
 * Each of those mappers reads one fragment through readFragment. marshaller() walks the same
 * descriptors in the same order to write the object back out. Each value class is immutable after
 * construction and caches its hashCode and toString in volatile fields on first use.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.SelectionState;

public class TogglePillIconDetails {
  /**
   * Descriptors at indexes 0 to 6 are for __typename, icon, id, text, background, tint and state.
   * marshaller() and the mapper both address fields by these indexes, so reordering the array
   * means updating both. Only icon is built with the optional flag set to true, matching the one
   * field the constructor does not null-check.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      ResponseField.forObject("text", "text", null, false, Collections.emptyList()),
      ResponseField.forObject("background", "background", null, false, Collections.emptyList()),
      ResponseField.forObject("tint", "tint", null, false, Collections.emptyList()),
      ResponseField.forString("state", "state", null, false, Collections.emptyList())
  };

  final String __typename;

  final Icon icon;

  final String id;

  final Text text;

  final Background background;

  final Tint tint;

  /**
   * Kept as the enum. It is written back through rawValue() and read from its string through
   * SelectionState.safeValueOf in the mapper.
   */
  final SelectionState state;

  /**
   * Filled lazily by toString(). It is transient, so Java serialization skips it, and volatile, so
   * a string written by one thread is seen whole by others.
   */
  private transient volatile String $toString;

  /**
   * $hashCode holds the cached value and $hashCodeMemoized tells whether it is valid. Neither
   * takes part in equals.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Expects values that are already decoded: state must already be the enum, so the string-to-enum
   * step happens in the mapper, not here.
   */
  public TogglePillIconDetails(String __typename, Icon icon, String id,
      Text text, Background background, Tint tint,
      SelectionState state) {
    // Each required field goes through Utils.checkNotNull with a message naming it. icon, on the next line,
    // is stored exactly as given.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.icon = icon;
    this.id = Utils.checkNotNull(id, "id == null");
    this.text = Utils.checkNotNull(text, "text == null");
    this.background = Utils.checkNotNull(background, "background == null");
    this.tint = Utils.checkNotNull(tint, "tint == null");
    // The mapper passes a null state when the response has no state string, so that case ends in
    // this check.
    this.state = Utils.checkNotNull(state, "state == null");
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
   * Returns a new marshaller on each call. It reads this instance's fields when marshal runs and
   * writes entries 0 to 6 in the same order the mapper reads them.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString(TogglePillIconDetails.$responseFields[0], TogglePillIconDetails.this.__typename);
        // icon is the only field that may be null. A null icon becomes a null marshaller, so the
        // writer gets null for that field instead of a nested object.
        writer.writeObject(TogglePillIconDetails.$responseFields[1], TogglePillIconDetails.this.icon != null ? TogglePillIconDetails.this.icon.marshaller() : null);

        // Entry 2 is cast to ResponseField.CustomTypeField here and in the mapper. If that entry is ever built by a
        // factory whose result is not a ResponseField.CustomTypeField, both casts throw ClassCastException at runtime.
        writer.writeCustom((ResponseField.CustomTypeField)TogglePillIconDetails.$responseFields[2], TogglePillIconDetails.this.id);

        // text, background and tint are used without a null test because the constructor has
        // already rejected null for each of them.
        writer.writeObject(TogglePillIconDetails.$responseFields[3], TogglePillIconDetails.this.text.marshaller());

        writer.writeObject(TogglePillIconDetails.$responseFields[4], TogglePillIconDetails.this.background.marshaller());

        writer.writeObject(TogglePillIconDetails.$responseFields[5], TogglePillIconDetails.this.tint.marshaller());

        // State is written in its raw string form, the inverse of the safeValueOf call in the
        // mapper.
        writer.writeString(TogglePillIconDetails.$responseFields[6], TogglePillIconDetails.this.state.rawValue());
      }
    };
  }

  public SelectionState getState()
  {
    return this.state;
  }

  /**
   * Compares all seven fields. icon uses a null-aware test; the rest call equals directly, relying
   * on the constructor's checks. The cached hash and string fields play no part.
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
   * Folds each field in the same order as equals: multiply the running value by 1000003, then XOR
   * in the field's hash, using 0 for a null icon. Products wrap on int overflow, which only needs
   * to stay consistent with equals. Later calls return the cached value.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      // Starting from h = 1, this multiply gives 1000003. If __typename hashed to 5, the XOR below
      // would give 1000006.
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
      // The value is stored before the flag is set. In the opposite order, another thread could
      // see the flag true and return the default 0. Two threads computing it at once store the
      // same number.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public String toString() {
    // Two threads may both build the string, but they build equal strings, so whichever write
    // lands last leaves the same result.
    if (this.$toString == null) {
      this.$toString = "TogglePillIconDetails{__typename=" + this.__typename + ", icon=" + this.icon + ", id=" + this.id + ", text=" + this.text + ", background=" + this.background + ", tint=" + this.tint + ", state=" + this.state + "}";
    }

    return this.$toString;
  }

  /**
   * Wraps the text object: its own __typename plus TextFragments holding
   * AccessibilityStringDetails. Those fragment fields are read from and written to the same
   * response object, not a nested one.
   */
  public static class Text
  {
    /**
     * Entry 0 is the __typename descriptor that both marshaller() and TextMapper use.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Private and reachable only through getFragments(). The constructor guarantees it is
     * non-null.
     */
    private final Text.TextFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Text(String __typename, Text.TextFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Text.TextFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(TogglePillIconDetails.Text.$responseFields[0], TogglePillIconDetails.Text.this.__typename);

          // The fragment marshaller writes into the same writer right after __typename, so its
          // fields sit beside __typename in one object.
          TogglePillIconDetails.Text.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if ((o instanceof Text)) {
        Text that = (Text)o;
        // Both fields are non-null by construction, so equals is called on them directly.
        return  ((this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments)));
      }

      return false;
    }

    /**
     * Same multiply-and-XOR fold as the outer class, over two fields. The first multiply turns the
     * starting 1 into 1000003.
     */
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
     * Reads __typename, then hands the same reader to fragmentsMapper, so the fragment is taken
     * from the current object. The nested mapper is created once per TextMapper and reused on
     * every map call.
     */
    public static final class TextMapper
      implements ResponseFieldMapper<TogglePillIconDetails.Text>
    {
      final TogglePillIconDetails.Text.TextFragments.TextFragmentsMapper fragmentsMapper = new TogglePillIconDetails.Text.TextFragments.TextFragmentsMapper();

      public TogglePillIconDetails.Text map(ResponseReader reader)
      {
        String __typename = reader.readString(TogglePillIconDetails.Text.$responseFields[0]);

        TogglePillIconDetails.Text.TextFragments fragments = this.fragmentsMapper.map(reader);
        // The constructor rejects a null __typename or fragments, so a response lacking either
        // fails here.
        return new TogglePillIconDetails.Text(__typename, fragments);
      }
    }

    /**
     * Holds the single fragment carried by Text. It has no type name of its own and is compared,
     * hashed and printed only through that fragment.
     */
    public static class TextFragments
    {
      final AccessibilityStringDetails accessibilityStringDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public TextFragments(AccessibilityStringDetails accessibilityStringDetails)
      {
        // A null fragment from the mapper's readFragment call is rejected here.
        this.accessibilityStringDetails = Utils.checkNotNull(accessibilityStringDetails, "accessibilityStringDetails == null");
      }

      public AccessibilityStringDetails getAccessibilityStringDetails()
      {
        return this.accessibilityStringDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            // Passes the fragment's marshaller to writer.writeFragment instead of writing it under a field
            // name, mirroring how the mapper reads it back with reader.readFragment.
            writer.writeFragment(TogglePillIconDetails.Text.TextFragments.this.accessibilityStringDetails.marshaller());
          }
        };
      }

      public boolean equals(Object o) {
        if (o == this)
          return true;
        if ((o instanceof TextFragments)) {
          TextFragments that = (TextFragments)o;
          // Equality comes down to the fragment's own equals.
          return (this.accessibilityStringDetails.equals(that.accessibilityStringDetails));
        }

        return false;
      }

      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // For example, a fragment hash of 5 gives 1000003 ^ 5 = 1000006.
          h ^= this.accessibilityStringDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = ("Fragments{accessibilityStringDetails=" + this.accessibilityStringDetails + "}");
        }

        return this.$toString;
      }

      /**
       * Builds TextFragments by reading one fragment from the current response object through
       * readFragment.
       */
      public static final class TextFragmentsMapper
        implements ResponseFieldMapper<TogglePillIconDetails.Text.TextFragments>
      {
        /**
         * A single descriptor built with ResponseField.forFragment for "__typename". The mapper passes it to
         * reader.readFragment together with a callback that delegates to AccessibilityStringDetailsMapper.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };
        /**
         * Created once per mapper and reused by the anonymous callback in map.
         */
        final AccessibilityStringDetails.AccessibilityStringDetailsMapper accessibilityStringDetailsMapper = new AccessibilityStringDetails.AccessibilityStringDetailsMapper();

        public TogglePillIconDetails.Text.TextFragments map(ResponseReader reader)
        {
          // The callback receives the reader readFragment supplies and delegates to
          // accessibilityStringDetailsMapper. Its result goes straight to the constructor below.
          AccessibilityStringDetails accessibilityStringDetails = reader.readFragment(TogglePillIconDetails.Text.TextFragments.TextFragmentsMapper.$responseFields[0], new ResponseReader.ObjectReader<AccessibilityStringDetails>()
          {
            public AccessibilityStringDetails read(ResponseReader reader)
            {
              return TogglePillIconDetails.Text.TextFragments.TextFragmentsMapper.this.accessibilityStringDetailsMapper.map(reader);
            }
          });
          return new TogglePillIconDetails.Text.TextFragments(accessibilityStringDetails);
        }
      }
    }
  }

  /**
   * The optional nested icon: a __typename plus IconFragments holding Base64ImageDetails. Its
   * mapper, marshaller, equals and hashCode follow the same shape as Text.
   */
  public static class Icon
  {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Icon.IconFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Icon(String __typename, Icon.IconFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Unlike the outer icon field, both values here are required once an Icon exists.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Icon.IconFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(TogglePillIconDetails.Icon.$responseFields[0], TogglePillIconDetails.Icon.this.__typename);

          // Base64ImageDetails fields are written into the same object right after the icon's
          // __typename.
          TogglePillIconDetails.Icon.this.fragments.marshaller().marshal(writer);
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
        // With the fragments hash folded in second, swapping the two hashes would usually change
        // the result, so the order must match equals.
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

    /**
     * Reads the icon's __typename, then its fragment through the shared fragmentsMapper. The outer
     * mapper calls this from its readObject callback.
     */
    public static final class IconMapper
      implements ResponseFieldMapper<TogglePillIconDetails.Icon>
    {
      final TogglePillIconDetails.Icon.IconFragments.IconFragmentsMapper fragmentsMapper = new TogglePillIconDetails.Icon.IconFragments.IconFragmentsMapper();

      public TogglePillIconDetails.Icon map(ResponseReader reader)
      {
        String __typename = reader.readString(TogglePillIconDetails.Icon.$responseFields[0]);

        TogglePillIconDetails.Icon.IconFragments fragments = this.fragmentsMapper.map(reader);
        // A missing __typename or fragment makes this constructor throw, even though the icon
        // field itself is optional.
        return new TogglePillIconDetails.Icon(__typename, fragments);
      }
    }

    /**
     * Holds the Base64ImageDetails fragment for an icon and delegates equality, hashing and
     * printing to it.
     */
    public static class IconFragments
    {
      final Base64ImageDetails base64ImageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public IconFragments(Base64ImageDetails base64ImageDetails)
      {
        this.base64ImageDetails = Utils.checkNotNull(base64ImageDetails, "base64ImageDetails == null");
      }

      public Base64ImageDetails getBase64ImageDetails()
      {
        return this.base64ImageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            // Base64ImageDetails writes its own fields through writeFragment into the current icon
            // object.
            writer.writeFragment(TogglePillIconDetails.Icon.IconFragments.this.base64ImageDetails.marshaller());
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
          // With a fragment hash of 5, this gives 1000003 ^ 5 = 1000006.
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

      /**
       * Reads the Base64ImageDetails fragment from the current icon object and wraps it in
       * IconFragments.
       */
      public static final class IconFragmentsMapper
        implements ResponseFieldMapper<TogglePillIconDetails.Icon.IconFragments>
      {
        /**
         * One forFragment descriptor with an empty condition list, passed to readFragment in map.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };
        /**
         * Built once per IconFragmentsMapper and reused by the callback on every call.
         */
        final Base64ImageDetails.Base64ImageDetailsMapper base64ImageDetailsMapper = new Base64ImageDetails.Base64ImageDetailsMapper();

        public TogglePillIconDetails.Icon.IconFragments map(ResponseReader reader)
        {
          // readFragment passes its reader to the callback, which delegates to
          // base64ImageDetailsMapper.
          Base64ImageDetails base64ImageDetails = reader.readFragment(TogglePillIconDetails.Icon.IconFragments.IconFragmentsMapper.$responseFields[0], new ResponseReader.ObjectReader<Base64ImageDetails>()
          {
            public Base64ImageDetails read(ResponseReader reader)
            {
              return TogglePillIconDetails.Icon.IconFragments.IconFragmentsMapper.this.base64ImageDetailsMapper.map(reader);
            }
          });
          return new TogglePillIconDetails.Icon.IconFragments(base64ImageDetails);
        }
      }
    }
  }

  public static final class TogglePillIconDetailsMapper
    implements ResponseFieldMapper<TogglePillIconDetails>
  {
    /**
     * Child mappers are built once per TogglePillIconDetailsMapper and reused by the anonymous
     * callbacks below on every map call.
     */
    final TogglePillIconDetails.Icon.IconMapper iconMapper = new TogglePillIconDetails.Icon.IconMapper();

    final TogglePillIconDetails.Text.TextMapper textMapper = new TogglePillIconDetails.Text.TextMapper();

    final TogglePillIconDetails.Background.BackgroundMapper backgroundMapper = new TogglePillIconDetails.Background.BackgroundMapper();

    final TogglePillIconDetails.Tint.TintMapper tintMapper = new TogglePillIconDetails.Tint.TintMapper();

    /**
     * Reads fields in $responseFields order. icon keeps whatever reader.readObject returns, and the
     * constructor accepts null for it. Every other value passes through the constructor's checks.
     */
    public TogglePillIconDetails map(ResponseReader reader)
    {
      // The reads follow indexes 0 to 6 of $responseFields, the same order marshaller() writes
      // them.
      String __typename = reader.readString(TogglePillIconDetails.$responseFields[0]);

      // The callback delegates to iconMapper, which reads the icon's __typename and then its
      // fragment.
      TogglePillIconDetails.Icon icon = reader.readObject(TogglePillIconDetails.$responseFields[1], new ResponseReader.ObjectReader<TogglePillIconDetails.Icon>()
      {
        public TogglePillIconDetails.Icon read(ResponseReader reader)
        {
          return TogglePillIconDetails.TogglePillIconDetailsMapper.this.iconMapper.map(reader);
        }
      });
      // readCustomType returns the value read for CustomScalar.ID, which is then cast to String. A
      // non-String value would make this cast throw ClassCastException.
      String id = (String)reader.readCustomType((ResponseField.CustomTypeField)TogglePillIconDetails.$responseFields[2]);

      // text, background and tint each go through their own mapper. A null from the reader reaches
      // the constructor and is rejected there.
      TogglePillIconDetails.Text text = reader.readObject(TogglePillIconDetails.$responseFields[3], new ResponseReader.ObjectReader<TogglePillIconDetails.Text>()
      {
        public TogglePillIconDetails.Text read(ResponseReader reader)
        {
          return TogglePillIconDetails.TogglePillIconDetailsMapper.this.textMapper.map(reader);
        }
      });
      TogglePillIconDetails.Background background = reader.readObject(TogglePillIconDetails.$responseFields[4], new ResponseReader.ObjectReader<TogglePillIconDetails.Background>()
      {
        public TogglePillIconDetails.Background read(ResponseReader reader)
        {
          return TogglePillIconDetails.TogglePillIconDetailsMapper.this.backgroundMapper.map(reader);
        }
      });
      TogglePillIconDetails.Tint tint = reader.readObject(TogglePillIconDetails.$responseFields[5], new ResponseReader.ObjectReader<TogglePillIconDetails.Tint>()
      {
        public TogglePillIconDetails.Tint read(ResponseReader reader)
        {
          return TogglePillIconDetails.TogglePillIconDetailsMapper.this.tintMapper.map(reader);
        }
      });
      String stateValue = reader.readString(TogglePillIconDetails.$responseFields[6]);

      // A missing state string yields null, which the constructor then rejects. A present string
      // is converted by SelectionState.safeValueOf.
      SelectionState state = stateValue != null ? SelectionState.safeValueOf(stateValue) : null;
      // All null checks run here, so a partly invalid response fails only after every field has
      // been read.
      return new TogglePillIconDetails(__typename, icon, id, text, background, tint, state);
    }
  }

  /**
   * The tint color object: __typename plus TintFragments wrapping ToggleColorDetails, the same
   * fragment type that Background uses.
   */
  public static class Tint
  {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Tint.TintFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tint(String __typename, Tint.TintFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Tint.TintFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(TogglePillIconDetails.Tint.$responseFields[0], TogglePillIconDetails.Tint.this.__typename);

          // The ToggleColorDetails fields are written beside the tint's __typename in one object.
          TogglePillIconDetails.Tint.this.fragments.marshaller().marshal(writer);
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

    /**
     * Reads the tint's __typename, then its fragment, through a fragmentsMapper created once per
     * TintMapper.
     */
    public static final class TintMapper
      implements ResponseFieldMapper<TogglePillIconDetails.Tint>
    {
      final TogglePillIconDetails.Tint.TintFragments.TintFragmentsMapper fragmentsMapper = new TogglePillIconDetails.Tint.TintFragments.TintFragmentsMapper();

      public TogglePillIconDetails.Tint map(ResponseReader reader)
      {
        String __typename = reader.readString(TogglePillIconDetails.Tint.$responseFields[0]);

        TogglePillIconDetails.Tint.TintFragments fragments = this.fragmentsMapper.map(reader);
        // Throws through the constructor's checks if either value is null.
        return new TogglePillIconDetails.Tint(__typename, fragments);
      }
    }

    /**
     * Holds the ToggleColorDetails fragment for a tint. Equality, hashing and printing all go
     * through that fragment.
     */
    public static class TintFragments
    {
      final ToggleColorDetails toggleColorDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public TintFragments(ToggleColorDetails toggleColorDetails)
      {
        this.toggleColorDetails = Utils.checkNotNull(toggleColorDetails, "toggleColorDetails == null");
      }

      public ToggleColorDetails getToggleColorDetails()
      {
        return this.toggleColorDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            // ToggleColorDetails writes its own fields into the current tint object.
            writer.writeFragment(TogglePillIconDetails.Tint.TintFragments.this.toggleColorDetails.marshaller());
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
          // A fragment hash of 5 gives 1000003 ^ 5 = 1000006, as in the other fragment holders.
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

      /**
       * Reads the ToggleColorDetails fragment from the current tint object and wraps it in
       * TintFragments.
       */
      public static final class TintFragmentsMapper
        implements ResponseFieldMapper<TogglePillIconDetails.Tint.TintFragments>
      {
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };
        /**
         * A separate ToggleColorDetails.Mapper instance from the one BackgroundFragmentsMapper
         * holds. Each fragment mapper owns its own.
         */
        final ToggleColorDetails.Mapper toggleColorDetailsMapper = new ToggleColorDetails.Mapper();

        public TogglePillIconDetails.Tint.TintFragments map(ResponseReader reader)
        {
          // The callback delegates to toggleColorDetailsMapper with the reader that readFragment
          // supplies.
          ToggleColorDetails toggleColorDetails = reader.readFragment(TogglePillIconDetails.Tint.TintFragments.TintFragmentsMapper.$responseFields[0], new ResponseReader.ObjectReader<ToggleColorDetails>()
          {
            public ToggleColorDetails read(ResponseReader reader)
            {
              return TogglePillIconDetails.Tint.TintFragments.TintFragmentsMapper.this.toggleColorDetailsMapper.map(reader);
            }
          });
          return new TogglePillIconDetails.Tint.TintFragments(toggleColorDetails);
        }
      }
    }
  }

  /**
   * The background color object, built the same way as Tint: __typename plus a ToggleColorDetails
   * fragment.
   */
  public static class Background
  {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Background.BackgroundFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Background(String __typename, Background.BackgroundFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Background.BackgroundFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(TogglePillIconDetails.Background.$responseFields[0], TogglePillIconDetails.Background.this.__typename);

          // The fragment's fields go into the same object as the background's __typename.
          TogglePillIconDetails.Background.this.fragments.marshaller().marshal(writer);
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
        // Same two-step fold as Tint, so a Tint and a Background with equal parts hash alike, but
        // equals still tells them apart by class.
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

    /**
     * Reads the background's __typename, then its fragment through the fragmentsMapper held by
     * this instance.
     */
    public static final class BackgroundMapper
      implements ResponseFieldMapper<TogglePillIconDetails.Background>
    {
      final TogglePillIconDetails.Background.BackgroundFragments.BackgroundFragmentsMapper fragmentsMapper = new TogglePillIconDetails.Background.BackgroundFragments.BackgroundFragmentsMapper();

      public TogglePillIconDetails.Background map(ResponseReader reader)
      {
        String __typename = reader.readString(TogglePillIconDetails.Background.$responseFields[0]);

        TogglePillIconDetails.Background.BackgroundFragments fragments = this.fragmentsMapper.map(reader);
        return new TogglePillIconDetails.Background(__typename, fragments);
      }
    }

    /**
     * Holds the ToggleColorDetails fragment for a background and compares, hashes and prints only
     * through it.
     */
    public static class BackgroundFragments
    {
      final ToggleColorDetails toggleColorDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public BackgroundFragments(ToggleColorDetails toggleColorDetails)
      {
        this.toggleColorDetails = Utils.checkNotNull(toggleColorDetails, "toggleColorDetails == null");
      }

      public ToggleColorDetails getToggleColorDetails()
      {
        return this.toggleColorDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            // ToggleColorDetails writes its fields into the current background object.
            writer.writeFragment(TogglePillIconDetails.Background.BackgroundFragments.this.toggleColorDetails.marshaller());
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
          // A fragment hash of 5 gives 1000003 ^ 5 = 1000006 here as well.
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

      /**
       * Reads the ToggleColorDetails fragment from the current background object and wraps it in
       * BackgroundFragments.
       */
      public static final class BackgroundFragmentsMapper
        implements ResponseFieldMapper<TogglePillIconDetails.Background.BackgroundFragments>
      {
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };
        final ToggleColorDetails.Mapper toggleColorDetailsMapper = new ToggleColorDetails.Mapper();

        public TogglePillIconDetails.Background.BackgroundFragments map(ResponseReader reader)
        {
          // The callback passes the reader from readFragment to toggleColorDetailsMapper.
          ToggleColorDetails toggleColorDetails = reader.readFragment(TogglePillIconDetails.Background.BackgroundFragments.BackgroundFragmentsMapper.$responseFields[0], new ResponseReader.ObjectReader<ToggleColorDetails>()
          {
            public ToggleColorDetails read(ResponseReader reader)
            {
              return TogglePillIconDetails.Background.BackgroundFragments.BackgroundFragmentsMapper.this.toggleColorDetailsMapper.map(reader);
            }
          });
          // A null fragment result is rejected by the BackgroundFragments constructor.
          return new TogglePillIconDetails.Background.BackgroundFragments(toggleColorDetails);
        }
      }
    }
  }
}
