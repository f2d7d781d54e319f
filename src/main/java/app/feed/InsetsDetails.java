/*
 * Holds four integer insets and a __typename as an immutable value, read from and written to a
 * GraphQL response through the Apollo reader and writer. InsetsDetailsMapper reads the five FIELDS
 * entries in order into the constructor, and marshaller() writes them back using the same indices.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class InsetsDetails {
  /**
   * All five fields are declared non-nullable; the mapper and marshaller both address them by
   * indices 0 to 4, so the order must stay in step.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forInt("left", "left", null, false, Collections.emptyList()),
    ResponseField.forInt("right", "right", null, false, Collections.emptyList()),
    ResponseField.forInt("top", "top", null, false, Collections.emptyList()),
    ResponseField.forInt("bottom", "bottom", null, false, Collections.emptyList())
  };

  final String __typename;

  /**
   * Primitive ints, so an inset can never be null and equals compares the four of them with ==.
   */
  final int left;

  final int right;

  final int top;

  final int bottom;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is null-checked; the four ints are stored as given, negative values included,
   * since nothing here limits their range.
   */
  public InsetsDetails(String __typename, int left, int right, int top, int bottom) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.left = left;
    this.right = right;
    this.top = top;
    this.bottom = bottom;
  }

  public int left() {
    return this.left;
  }

  public int right() {
    return this.right;
  }

  public int top() {
    return this.top;
  }

  public int bottom() {
    return this.bottom;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], __typename);
        writer.writeInt(FIELDS[1], left);
        writer.writeInt(FIELDS[2], right);
        writer.writeInt(FIELDS[3], top);
        writer.writeInt(FIELDS[4], bottom);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "InsetsDetails{"
        + "__typename=" + __typename + ", "
        + "left=" + left + ", "
        + "right=" + right + ", "
        + "top=" + top + ", "
        + "bottom=" + bottom
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InsetsDetails) {
      InsetsDetails that = (InsetsDetails) o;
      return this.__typename.equals(that.__typename)
       && this.left == that.left
       && this.right == that.right
       && this.top == that.top
       && this.bottom == that.bottom;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each int is XOR-ed in directly as its own hash. With every inset 0, the last four steps only
    // multiply by 1000003, wrapping on int overflow.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= left;
      h *= 1000003;
      h ^= right;
      h *= 1000003;
      h ^= top;
      h *= 1000003;
      h ^= bottom;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class InsetsDetailsMapper implements ResponseFieldMapper<InsetsDetails> {
    @Override
    public InsetsDetails map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      // readInt's result is assigned to an int, so a null from the reader would throw
      // NullPointerException on unboxing.
      final int left = reader.readInt(FIELDS[1]);
      final int right = reader.readInt(FIELDS[2]);
      final int top = reader.readInt(FIELDS[3]);
      final int bottom = reader.readInt(FIELDS[4]);
      return new InsetsDetails(__typename, left, right, top, bottom);
    }
  }
}
