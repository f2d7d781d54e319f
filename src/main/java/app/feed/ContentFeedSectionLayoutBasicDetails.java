/*
 * Holds a section layout's typename and an Orientation direction, maps it from an Apollo response
 * and writes it back. The direction travels as a plain string: the marshaller writes
 * direction.rawValue(), and the mapper turns the read string back into an Orientation with
 * Orientation.safeValueOf. hashCode and toString are cached after first use.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.Orientation;
import java.util.Collections;

public class ContentFeedSectionLayoutBasicDetails {
  /**
   * Direction is declared as a string field, not an enum field, which is why both sides convert
   * between Orientation and its raw string.
   */
  static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("direction", "direction", null, false, Collections.emptyList())};

  final String typename;

  final Orientation direction;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public ContentFeedSectionLayoutBasicDetails(String typename, Orientation direction) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.direction = Utils.checkNotNull(direction, "direction == null");
  }

  public Orientation getDirection() {
    return this.direction;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], direction.rawValue());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedSectionLayoutBasicDetails) {
      ContentFeedSectionLayoutBasicDetails that = (ContentFeedSectionLayoutBasicDetails) o;
      return this.typename.equals(that.typename)
       && this.direction.equals(that.direction);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is ((1000003 ^ typename.hashCode()) * 1000003) ^ direction.hashCode(), computed
    // once and then cached.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= direction.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "ContentFeedSectionLayoutBasicDetails{"
        + "__typename=" + typename + ", "
        + "direction=" + direction
        + "}";
    }
    return cachedToString;
  }

  public static final class ContentFeedSectionLayoutBasicDetailsMapper implements ResponseFieldMapper<ContentFeedSectionLayoutBasicDetails> {
    @Override
    public ContentFeedSectionLayoutBasicDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final Orientation direction;
      String directionStr = reader.readString(FIELDS[1]);
      // A missing direction stays null here, and the constructor then rejects it through
      // Utils.checkNotNull, so map fails instead of building an object without a direction.
      direction = directionStr != null ? Orientation.safeValueOf(directionStr) : null;
      return new ContentFeedSectionLayoutBasicDetails(typename, direction);
    }
  }
}
