/*
 * Models the pill fragment of a content feed section: a required text and two required colour
 * objects, read from an Apollo response and written back to one. The mapper reads FIELDS in index
 * order and passes each colour object to its wrapper's mapper; the constructor then rejects a null
 * in any of the four fields. Each colour wrapper writes its __typename and lets its ColorFragment
 * write its fields into the same writer, so marshalling follows the mapper's reading order.
 */
package app.feed;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;

/**
 * The contentFeedSectionPillDetails fragment on ContentFeedSectionPill: a pill shown by a section title, its text and colours.
 */
public class ContentFeedSectionPillDetails implements GraphqlFragment {
  /**
   * Every entry is required (false in the optional slot). The mapper and marshaller address
   * entries by index, so any reordering must be matched at each FIELDS[n] below.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("textColor", "textColor", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("backgroundColor", "backgroundColor", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String text;

  final TextColor textColor;

  final BackgroundColor backgroundColor;

  /**
   * All four arguments pass through checkNotNull, so a response lacking any of them fails here,
   * after all fields have been read.
   */
  public ContentFeedSectionPillDetails(String typename, String text, TextColor textColor, BackgroundColor backgroundColor) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.text = Utils.checkNotNull(text, "text == null");
    this.textColor = Utils.checkNotNull(textColor, "textColor == null");
    this.backgroundColor = Utils.checkNotNull(backgroundColor, "backgroundColor == null");
  }

  public String text() {
    return text;
  }

  public TextColor textColor() {
    return textColor;
  }

  public BackgroundColor backgroundColor() {
    return backgroundColor;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // A new marshaller is built on each call and reads the fields when marshal runs.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], text);
        writer.writeObject(FIELDS[2], textColor != null ? textColor.marshaller() : null);
        writer.writeObject(FIELDS[3], backgroundColor != null ? backgroundColor.marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedSectionPillDetails) {
      ContentFeedSectionPillDetails that = (ContentFeedSectionPillDetails) o;
      // Colours are compared through the wrapper equals methods below, which look at __typename
      // and the ColorFragment value.
      return typename.equals(that.typename) && (text == null ? that.text == null : text.equals(that.text)) && (textColor == null ? that.textColor == null : textColor.equals(that.textColor)) && (backgroundColor == null ? that.backgroundColor == null : backgroundColor.equals(that.backgroundColor));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-and-XOR chain, with overflow wrapping. With a typename
    // hash of 1 and a text hash of 0, the second step gives 1 * 1000003 ^ 0 = 1000003.
    int h = typename.hashCode();
    h = h * 1000003 ^ (text == null ? 0 : text.hashCode());
    h = h * 1000003 ^ (textColor == null ? 0 : textColor.hashCode());
    h = h * 1000003 ^ (backgroundColor == null ? 0 : backgroundColor.hashCode());
    return h;
  }

  @Override
  public String toString() {
    // typename is left out of the text, although equals compares it.
    return "ContentFeedSectionPillDetails{" + "text=" + text + ", " + "textColor=" + textColor + ", " + "backgroundColor=" + backgroundColor + "}";
  }

  /**
   * Both colour mappers are created once per Mapper and reused on each call.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedSectionPillDetails> {
    final TextColor.Mapper textColorMapper = new TextColor.Mapper();

    final BackgroundColor.Mapper backgroundColorMapper = new BackgroundColor.Mapper();

    @Override
    public ContentFeedSectionPillDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String text = reader.readString(FIELDS[1]);
      // The colour object's reader goes to textColorMapper, which reads __typename and then the
      // ColorFragment fields from that same reader.
      final TextColor textColor = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<TextColor>() {
        @Override
        public TextColor read(ResponseReader reader) {
          return textColorMapper.map(reader);
        }
      });
      final BackgroundColor backgroundColor = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<BackgroundColor>() {
        @Override
        public BackgroundColor read(ResponseReader reader) {
          return backgroundColorMapper.map(reader);
        }
      });
      return new ContentFeedSectionPillDetails(typename, text, textColor, backgroundColor);
    }
  }

  /** The textColor object; its fields are those of the dynamicColorDetails fragment. */
  public static class TextColor {
    /**
     * Only __typename is declared here; the colour fragment's fields sit beside it in the same
     * object and are handled by ColorFragment.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    public TextColor(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes the fragment's fields flat into this writer, after __typename.
          fragments.dynamicColorDetails.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      // instanceof ties equality to this class, so a TextColor and a BackgroundColor holding the
      // same colour are never equal.
      return o instanceof TextColor && typename.equals(((TextColor) o).typename)
          && fragments.dynamicColorDetails.equals(((TextColor) o).fragments.dynamicColorDetails);
    }

    @Override
    public int hashCode() {
      // Computes (typename hash * 1000003) ^ fragment hash, because multiplication binds tighter
      // than XOR.
      return typename.hashCode() * 1000003 ^ fragments.dynamicColorDetails.hashCode();
    }

    public static class Fragments {
      final ColorFragment dynamicColorDetails;

      public Fragments(ColorFragment dynamicColorDetails) {
        this.dynamicColorDetails = Utils.checkNotNull(dynamicColorDetails, "dynamicColorDetails == null");
      }

      public ColorFragment dynamicColorDetails() {
        return dynamicColorDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<TextColor> {
      final ColorFragment.ColorFragmentMapper detailsMapper = new ColorFragment.ColorFragmentMapper();

      @Override
      public TextColor map(ResponseReader reader) {
        return new TextColor(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }


  /** The backgroundColor object; its fields are those of the dynamicColorDetails fragment. */
  public static class BackgroundColor {
    /**
     * Has the same layout and behaviour as TextColor; as a separate class it is never equal to a
     * TextColor.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    public BackgroundColor(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.dynamicColorDetails.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof BackgroundColor && typename.equals(((BackgroundColor) o).typename)
          && fragments.dynamicColorDetails.equals(((BackgroundColor) o).fragments.dynamicColorDetails);
    }

    @Override
    public int hashCode() {
      return typename.hashCode() * 1000003 ^ fragments.dynamicColorDetails.hashCode();
    }

    public static class Fragments {
      final ColorFragment dynamicColorDetails;

      public Fragments(ColorFragment dynamicColorDetails) {
        this.dynamicColorDetails = Utils.checkNotNull(dynamicColorDetails, "dynamicColorDetails == null");
      }

      public ColorFragment dynamicColorDetails() {
        return dynamicColorDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<BackgroundColor> {
      final ColorFragment.ColorFragmentMapper detailsMapper = new ColorFragment.ColorFragmentMapper();

      @Override
      public BackgroundColor map(ResponseReader reader) {
        // Fragments rejects a null from the colour fragment mapper, so every BackgroundColor
        // carries its ColorFragment.
        return new BackgroundColor(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }

}
