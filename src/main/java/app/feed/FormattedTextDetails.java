/*
 * Holds one text in up to three renderings and converts it to and from a GraphQL response.
 * FormattedTextDetailsMapper reads the four FIELDS entries into the constructor, which rejects a
 * null typename or plainText, and marshaller writes the same entries back by the same indexes.
 * FRAGMENT_DEFINITION is the query text whose selections FIELDS mirror, so adding a field means
 * changing both and the indexes used in map and marshal.
 */
package app.feed;

import java.util.Collections;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * The formattedTextDetails fragment on FormattedString: one text in plain, HTML and Markdown form.
 * Only the plain text is required.
 */
public class FormattedTextDetails implements GraphqlFragment {
  /**
   * Index 0 is typename, 1 plainText, 2 htmlText, 3 markdownText. The boolean argument marks only
   * the last two as optional, matching the constructor's checks.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("plainText", "plainText", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("htmlText", "htmlText", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("markdownText", "markdownText", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public static final String FRAGMENT_DEFINITION = "fragment formattedTextDetails on FormattedString {\n"
      + "  __typename\n"
      + "  plainText\n"
      + "  htmlText\n"
      + "  markdownText\n"
      + "}";

  final String typename;

  final String plainText;

  final String htmlText;

  final String markdownText;

  public FormattedTextDetails(String typename, String plainText, String htmlText, String markdownText) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.plainText = Utils.checkNotNull(plainText, "plainText == null");
    this.htmlText = htmlText;
    this.markdownText = markdownText;
  }

  public String plainText() {
    return this.plainText;
  }

  public String htmlText() {
    return this.htmlText;
  }

  public String markdownText() {
    return this.markdownText;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], plainText);
        writer.writeString(FIELDS[2], htmlText);
        writer.writeString(FIELDS[3], markdownText);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FormattedTextDetails) {
      FormattedTextDetails that = (FormattedTextDetails) o;
      // typename and plainText are dereferenced directly because the constructor guarantees they
      // are non-null. Only htmlText and markdownText need the null-aware comparison.
      return this.typename.equals(that.typename) && this.plainText.equals(that.plainText)
          && (this.htmlText == null ? that.htmlText == null : this.htmlText.equals(that.htmlText))
          && (this.markdownText == null ? that.markdownText == null : this.markdownText.equals(that.markdownText));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, the first step gives 1000003 ^ typename.hashCode(). A null optional text
    // contributes 0, so its step is just a multiply by 1000003, and products wrap in int
    // arithmetic.
    int h = 1;
    h = h * 1000003 ^ typename.hashCode();
    h = h * 1000003 ^ plainText.hashCode();
    h = h * 1000003 ^ (htmlText == null ? 0 : htmlText.hashCode());
    return h * 1000003 ^ (markdownText == null ? 0 : markdownText.hashCode());
  }

  @Override
  public String toString() {
    return "FormattedTextDetails{__typename=" + typename + ", plainText=" + plainText + ", htmlText=" + htmlText
        + ", markdownText=" + markdownText + "}";
  }

  public static final class FormattedTextDetailsMapper implements ResponseFieldMapper<FormattedTextDetails> {
    @Override
    public FormattedTextDetails map(ResponseReader reader) {
      // A response lacking __typename or plainText yields null here, and the constructor then
      // throws.
      return new FormattedTextDetails(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]),
          reader.readString(FIELDS[2]), reader.readString(FIELDS[3]));
    }
  }
}
