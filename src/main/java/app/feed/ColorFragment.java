/*
 * Models a color that arrives in one of three shapes: a hex color with alpha, a theme color with
 * alpha, or a bare object carrying only its type name. All three sit behind one interface whose
 * only requirement is a marshaller that writes the value back. ColorFragmentMapper chooses the
 * shape: it reads a HexColorType fragment, then a ThemeColorType fragment, and if both give null
 * it builds a DynamicColor2 from the type name alone. Each shape has its own FIELDS table, which
 * its mapper reads and its marshaller writes in the same index order. All shapes are immutable
 * once built and cache their hash and string form lazily.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;

public interface ColorFragment {
  ResponseFieldMarshaller marshaller();

  /**
   * Fallback shape used when neither fragment read produced an object. It carries only the type
   * name, so two instances are equal exactly when their type names are equal.
   */
  class DynamicColor2 implements ColorFragment {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private volatile transient String cachedString;

    private volatile transient int cachedHashCode;

    private volatile transient boolean hashCodeComputed;

    public DynamicColor2(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DynamicColor2) {
        DynamicColor2 that = (DynamicColor2) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsDynamicColor{"
          + "__typename=" + __typename
          + "}";
      }
      return cachedString;
    }

    public static final class DynamicColorMapper implements ResponseFieldMapper<DynamicColor2> {

      @Override
      public DynamicColor2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        return new DynamicColor2(__typename);
      }
    }
  }

  /**
   * Used to pass a hex color with an alpha value
   */
  class HexColorType implements ColorFragment {
    /**
     * Index 1 is a custom scalar, so the reader and writer use the custom-type calls and cast this
     * entry to CustomTypeField. Those casts rely on index 1 holding it.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("hexColor", "hexColor", null, false, dosh.schema.model.authed.type.CustomScalar.HEXCOLOR, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("alpha", "alpha", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String hexColor;

    /**
     * The alpha value passed separately from the color.
     */
    final double alpha;

    private volatile transient String cachedString;

    private volatile transient int cachedHashCode;

    private volatile transient boolean hashCodeComputed;

    /**
     * The type name and hex color must be non-null. alpha is a primitive and is stored as given,
     * with no range check.
     */
    public HexColorType(String __typename, String hexColor, double alpha) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hexColor = Utils.checkNotNull(hexColor, "hexColor == null");
      this.alpha = alpha;
    }

    public String hexColor() {
      return this.hexColor;
    }

    /**
     * The alpha value passed separately from the color.
     */
    public double alpha() {
      return this.alpha;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The hex string goes through the custom writer with the HEXCOLOR scalar entry rather
          // than being written as a plain string.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], hexColor);
          writer.writeDouble(FIELDS[2], alpha);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HexColorType) {
        HexColorType that = (HexColorType) o;
        // Alpha is compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 are unequal. This
        // matches the Double hash used in hashCode.
        return this.__typename.equals(that.__typename)
         && this.hexColor.equals(that.hexColor)
         && Double.doubleToLongBits(this.alpha) == Double.doubleToLongBits(that.alpha);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= hexColor.hashCode();
        h *= 1000003;
        // Double.valueOf(alpha).hashCode folds in the same bit pattern that equals compares, so
        // equal objects keep equal hashes. For example, alphas of 0.0 and -0.0 are unequal and
        // also hash differently.
        h ^= Double.valueOf(alpha).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsHexColorType{"
          + "__typename=" + __typename + ", "
          + "hexColor=" + hexColor + ", "
          + "alpha=" + alpha
          + "}";
      }
      return cachedString;
    }

    public static final class HexColorTypeMapper implements ResponseFieldMapper<HexColorType> {

      @Override
      public HexColorType map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The custom-type read returns Object, and the cast expects the HEXCOLOR scalar to arrive
        // as a String. Any other runtime type fails here with a ClassCastException.
        final String hexColor = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final double alpha = reader.readDouble(FIELDS[2]);
        return new HexColorType(__typename, hexColor, alpha);
      }
    }
  }

  /**
   * Used to pass theme colors along with their alpha values
   */
  class ThemeColorType implements ColorFragment {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("themeColor", "themeColor", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("alpha", "alpha", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Stored as the ThemeStyle value rather than the raw string; marshaller turns it back into a
     * string with rawValue.
     */
    final dosh.schema.model.authed.type.ThemeStyle themeColor;

    /**
     * The alpha value passed separately from the color.
     */
    final double alpha;

    private volatile transient String cachedString;

    private volatile transient int cachedHashCode;

    private volatile transient boolean hashCodeComputed;

    public ThemeColorType(String __typename, dosh.schema.model.authed.type.ThemeStyle themeColor, double alpha) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.themeColor = Utils.checkNotNull(themeColor, "themeColor == null");
      this.alpha = alpha;
    }

    public dosh.schema.model.authed.type.ThemeStyle themeColor() {
      return this.themeColor;
    }

    /**
     * The alpha value passed separately from the color.
     */
    public double alpha() {
      return this.alpha;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], themeColor.rawValue());
          writer.writeDouble(FIELDS[2], alpha);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ThemeColorType) {
        ThemeColorType that = (ThemeColorType) o;
        return this.__typename.equals(that.__typename)
         && this.themeColor.equals(that.themeColor)
         && Double.doubleToLongBits(this.alpha) == Double.doubleToLongBits(that.alpha);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= themeColor.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(alpha).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsThemeColorType{"
          + "__typename=" + __typename + ", "
          + "themeColor=" + themeColor + ", "
          + "alpha=" + alpha
          + "}";
      }
      return cachedString;
    }

    public static final class ThemeColorTypeMapper implements ResponseFieldMapper<ThemeColorType> {

      @Override
      public ThemeColorType map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final dosh.schema.model.authed.type.ThemeStyle themeColor;
        // The theme color arrives as a plain string and is converted with ThemeStyle.safeValueOf.
        // A null raw value skips the conversion and is passed on to the constructor's null check.
        final String themeColorRawValue = reader.readString(FIELDS[1]);
        themeColor = themeColorRawValue != null ? dosh.schema.model.authed.type.ThemeStyle.safeValueOf(themeColorRawValue) : null;
        final double alpha = reader.readDouble(FIELDS[2]);
        return new ThemeColorType(__typename, themeColor, alpha);
      }
    }
  }

  /**
   * The fragment used to parse the colors between their different types
   */
  final class ColorFragmentMapper implements ResponseFieldMapper<ColorFragment> {
    /**
     * Both entries use the name __typename and differ only in their type condition. Index 0 is
     * paired with the HexColorType read below and index 1 with the ThemeColorType read.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition( new String[] {"HexColorType"
        })
        })),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition( new String[] {"ThemeColorType"
        })
        }))
    };

    /**
     * One mapper per shape is created together with the outer mapper and reused on every map call;
     * none of them holds any fields.
     */
    final HexColorType.HexColorTypeMapper hexColorTypeFieldMapper = new HexColorType.HexColorTypeMapper();

    final ThemeColorType.ThemeColorTypeMapper themeColorTypeFieldMapper = new ThemeColorType.ThemeColorTypeMapper();

    final DynamicColor2.DynamicColorMapper dynamicColorFieldMapper = new DynamicColor2.DynamicColorMapper();

    @Override
    public ColorFragment map(ResponseReader reader) {
      // A null result is taken to mean no hex color, and control moves on to the theme-color read.
      final HexColorType hexColorType = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<HexColorType>() {
        @Override
        public HexColorType read(ResponseReader reader) {
          return hexColorTypeFieldMapper.map(reader);
        }
      });
      if (hexColorType != null) {
        return hexColorType;
      }
      // Runs only when the hex read gave null, so if both reads could produce an object,
      // HexColorType wins.
      final ThemeColorType themeColorType = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<ThemeColorType>() {
        @Override
        public ThemeColorType read(ResponseReader reader) {
          return themeColorTypeFieldMapper.map(reader);
        }
      });
      if (themeColorType != null) {
        return themeColorType;
      }
      // Reached when both fragment reads gave null. It always builds a DynamicColor2 from the type
      // name, so map never returns null; a bad type name throws instead.
      return dynamicColorFieldMapper.map(reader);
    }
  }
}
