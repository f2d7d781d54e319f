/*
 * Holds three required strings (a type name, a text and an accessibility label) and converts them
 * to and from a GraphQL response. The nested mapper reads the three values through the shared
 * FIELDS table and passes them to the constructor. marshaller writes them back in the same order,
 * using the same table entries. Equality, hash and string form are derived from all three fields,
 * and the hash and string are cached after their first use.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class AccessibilityStringDetails {
  /**
   * marshaller and the mapper refer to these entries by index 0 to 2, so any reordering here must
   * be matched in both.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("accessibilityLabel", "accessibilityLabel", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String text;

  final String accessibilityLabel;

  /**
   * Built on the first toString call and reused after that; the fields are final, so the cached
   * text cannot go stale.
   */
  private volatile transient String cachedString;

  private volatile transient int cachedHashCode;

  /**
   * Set only after cachedHashCode is stored, so a thread that sees true also sees the hash. Racing
   * threads may each compute it, but they store the same value.
   */
  private volatile transient boolean hashCodeComputed;

  public AccessibilityStringDetails(String __typename, String text,
      String accessibilityLabel) {
    // Null arguments are rejected here, so the getters, equals and hashCode can use every field
    // without null checks.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.text = Utils.checkNotNull(text, "text == null");
    this.accessibilityLabel = Utils.checkNotNull(accessibilityLabel, "accessibilityLabel == null");
  }

  public String text() {
    return this.text;
  }

  public String accessibilityLabel() {
    return this.accessibilityLabel;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], __typename);
        writer.writeString(FIELDS[1], text);
        writer.writeString(FIELDS[2], accessibilityLabel);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccessibilityStringDetails) {
      AccessibilityStringDetails that = (AccessibilityStringDetails) o;
      return this.__typename.equals(that.__typename)
       && this.text.equals(that.text)
       && this.accessibilityLabel.equals(that.accessibilityLabel);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Starts from 1 and, for each field in order, multiplies by a fixed constant and then XORs
      // in that field's hash. Swapping the text and label values therefore usually gives a
      // different result.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= text.hashCode();
      h *= 1000003;
      h ^= accessibilityLabel.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedString == null) {
      cachedString = "AccessibilityStringDetails{"
        + "__typename=" + __typename + ", "
        + "text=" + text + ", "
        + "accessibilityLabel=" + accessibilityLabel
        + "}";
    }
    return cachedString;
  }

  public static final class AccessibilityStringDetailsMapper implements ResponseFieldMapper<AccessibilityStringDetails> {

    @Override
    public AccessibilityStringDetails map(ResponseReader reader) {
      // Values go straight to the constructor, so a null coming from the reader is rejected there
      // rather than here.
      final String __typename = reader.readString(FIELDS[0]);
      final String text = reader.readString(FIELDS[1]);
      final String accessibilityLabel = reader.readString(FIELDS[2]);
      return new AccessibilityStringDetails(__typename, text, accessibilityLabel);
    }
  }
}
