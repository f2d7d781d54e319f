/*
 * Holds a SeparatorItem's colour, thickness and insets and converts them to and from a GraphQL
 * response. SeparatorItemDetailsMapper reads the four FIELDS entries in order and hands color to
 * ColorMapper and insets to InsetsMapper. Each of those reads its __typename and then, through
 * readFragment, a spread fragment: ColorFragment or InsetsDetails. marshaller() writes the same
 * fields back by index. All four fields are required, so the constructor rejects a null typename,
 * color or insets.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

/**
 * A separator line between feed items: its colour, thickness and insets.
 */
public class SeparatorItemDetails {
  /**
   * The query text spreads DynamicColorDetails under color and InsetsDetails under insets,
   * matching the fragments that Color and Insets read.
   */
  public static final String FRAGMENT_DEFINITION = "fragment SeparatorItemDetails on SeparatorItem {\n"
      + "  __typename\n"
      + "  color { __typename ...DynamicColorDetails }\n"
      + "  thickness\n"
      + "  insets { __typename ...InsetsDetails }\n"
      + "}";

  /**
   * No field is marked optional, and thickness is read as an Int.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("color", "color", null, false, Collections.emptyList()),
      ResponseField.forInt("thickness", "thickness", null, false, Collections.emptyList()),
      ResponseField.forObject("insets", "insets", null, false, Collections.emptyList())
  };

  final String typename;

  final Color color;

  final int thickness;

  final Insets insets;

  public SeparatorItemDetails(String typename, Color color, int thickness, Insets insets) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.color = Utils.checkNotNull(color, "color == null");
    // thickness is a primitive and is stored as given. No range is enforced here.
    this.thickness = thickness;
    this.insets = Utils.checkNotNull(insets, "insets == null");
  }

  public Color getColor() {
    return this.color;
  }

  public int getThickness() {
    return this.thickness;
  }

  public Insets getInsets() {
    return this.insets;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // color and insets are written without null guards because the constructor guarantees both
        // are set.
        writer.writeObject(FIELDS[1], color.marshaller());
        writer.writeInt(FIELDS[2], thickness);
        writer.writeObject(FIELDS[3], insets.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    return "SeparatorItemDetails{__typename=" + typename + ", color=" + color + ", thickness="
        + thickness + ", insets=" + insets + "}";
  }

  public static final class SeparatorItemDetailsMapper implements ResponseFieldMapper<SeparatorItemDetails> {
    /**
     * Both child mappers are built once per SeparatorItemDetailsMapper and reused on every map
     * call.
     */
    final Color.ColorMapper colorMapper = new Color.ColorMapper();

    final Insets.InsetsMapper insetsMapper = new Insets.InsetsMapper();

    @Override
    public SeparatorItemDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final Color color = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Color>() {
        @Override
        public Color read(ResponseReader reader) {
          return colorMapper.map(reader);
        }
      });
      // readInt returns an Integer, which is unboxed when it is passed to the constructor's int
      // parameter.
      final Integer thickness = reader.readInt(FIELDS[2]);
      final Insets insets = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Insets>() {
        @Override
        public Insets read(ResponseReader reader) {
          return insetsMapper.map(reader);
        }
      });
      // The arguments come from the locals read above in FIELDS order.
      return new SeparatorItemDetails(typename, color, thickness, insets);
    }
  }

  public static class Color {
    /**
     * The fragment entry keyed on __typename lets readFragment and writeFragment handle the
     * DynamicColorDetails spread on this object.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    public Color(String typename, Fragments fragments) {
      // Both arguments are required. A null typename or fragments throws with the given message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // writeFragment receives the ColorFragment's marshaller, so the fragment's fields are
          // written alongside __typename in the color object.
          writer.writeFragment(fragments.dynamicColorDetails.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      return "Color{__typename=" + typename + ", dynamicColorDetails=" + fragments.dynamicColorDetails + "}";
    }

    public static class Fragments {
      final ColorFragment dynamicColorDetails;

      public Fragments(ColorFragment dynamicColorDetails) {
        this.dynamicColorDetails = Utils.checkNotNull(dynamicColorDetails, "dynamicColorDetails == null");
      }

      public ColorFragment getDynamicColorDetails() {
        return this.dynamicColorDetails;
      }
    }

    public static final class ColorMapper implements ResponseFieldMapper<Color> {
      /**
       * Created once per ColorMapper and reused for every color object read.
       */
      final ColorFragment.ColorFragmentMapper dynamicColorDetailsMapper = new ColorFragment.ColorFragmentMapper();

      @Override
      public Color map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readFragment applies ColorFragment's mapper to this same color object. The Fragments
        // constructor rejects a null result.
        final ColorFragment dynamicColorDetails = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<ColorFragment>() {
          @Override
          public ColorFragment read(ResponseReader reader) {
            return dynamicColorDetailsMapper.map(reader);
          }
        });
        return new Color(typename, new Fragments(dynamicColorDetails));
      }
    }
  }

  public static class Insets {
    /**
     * Same layout as Color, used for the InsetsDetails spread.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    public Insets(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The insets fragment is written through writeFragment, alongside __typename in the same
          // object.
          writer.writeFragment(fragments.insetsDetails.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      return "Insets{__typename=" + typename + ", insetsDetails=" + fragments.insetsDetails + "}";
    }

    public static class Fragments {
      final InsetsDetails insetsDetails;

      public Fragments(InsetsDetails insetsDetails) {
        this.insetsDetails = Utils.checkNotNull(insetsDetails, "insetsDetails == null");
      }

      public InsetsDetails getInsetsDetails() {
        return this.insetsDetails;
      }
    }

    public static final class InsetsMapper implements ResponseFieldMapper<Insets> {
      final InsetsDetails.InsetsDetailsMapper insetsDetailsMapper = new InsetsDetails.InsetsDetailsMapper();

      @Override
      public Insets map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // InsetsDetails is read from this same insets object and wrapped in Fragments, which
        // rejects null.
        final InsetsDetails insetsDetails = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<InsetsDetails>() {
          @Override
          public InsetsDetails read(ResponseReader reader) {
            return insetsDetailsMapper.map(reader);
          }
        });
        return new Insets(typename, new Fragments(insetsDetails));
      }
    }
  }
}
