/*
 * Holds a pill with text and a BadgeColor style read from a GraphQL response. FeedItemPillMapper
 * builds it from a ResponseReader, and marshaller() writes it back in FIELDS order with the style
 * as its raw string. equals, hashCode and toString cover all three required fields, with the hash
 * and string cached.
 */
package app.feed;

import dosh.schema.model.authed.type.BadgeColor;
import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class FeedItemPill {
  /**
   * All three fields are required (the fourth argument is false) and are addressed by index in
   * both marshal and map; style is carried as a plain string field.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("style", "style", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String text;

  final BadgeColor style;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Each argument goes through Utils.checkNotNull, which throws NullPointerException with the
   * named message.
   */
  public FeedItemPill(String __typename, String text, BadgeColor style) {
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
    this.text = Utils.checkNotNull(text, "text == null");
    this.style = Utils.checkNotNull(style, "style == null");
  }

  public ResponseFieldMarshaller marshaller() {

      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], text);
          // The enum is written as its rawValue string, the form the mapper turns back into a
          // BadgeColor with safeValueOf.
          writer.writeString(FIELDS[2], style.rawValue());
        }
      };
    }

  public BadgeColor getStyle() {

      return style;
    }

  public String getText() {

      return text;
    }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeedItemPill) {
      FeedItemPill that = (FeedItemPill) o;
      return this.typename.equals(that.typename)
       && this.text.equals(that.text)
       && this.style.equals(that.style);
    }
    return false;
  }

  /**
   * Uses the same multiply-by-1000003-then-XOR scheme as the feed item classes and is cached after
   * the first call.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= text.hashCode();
      h *= 1000003;
      h ^= style.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FeedItemPillDetails{"
        + "__typename=" + typename + ", "
        + "text=" + text + ", "
        + "style=" + style
        + "}";
    }
    return $toString;
  }

  public static final class FeedItemPillMapper implements ResponseFieldMapper<FeedItemPill> {
    @Override
    public FeedItemPill map(ResponseReader reader) {
      final String $typename = reader.readString(FIELDS[0]);
      final String $text = reader.readString(FIELDS[1]);
      final String $style = reader.readString(FIELDS[2]);
      // The raw string is converted to BadgeColor only when present; the constructor then requires
      // a non-null style.
      return new FeedItemPill($typename, $text, $style != null ? BadgeColor.safeValueOf($style) : null);
    }
  }
}
