package app.feed;

import java.util.Collections;

/**
 * Response model holding four integer insets. The ints are primitives, so they can never be null,
 * and only __typename is checked in the constructor.
 */
public class InsetsDetails {
  /**
   * Positions here must match the FIELDS[n] indices in the marshaller and the mapper.
   */
  static final u.r_2[] FIELDS = new u.r_2[] {
    u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
    u.r_2.e("left", "left", null, false, Collections.emptyList()),
    u.r_2.e("right", "right", null, false, Collections.emptyList()),
    u.r_2.e("top", "top", null, false, Collections.emptyList()),
    u.r_2.e("bottom", "bottom", null, false, Collections.emptyList())
  };

  final String __typename;

  final int left;

  final int right;

  final int top;

  final int bottom;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public InsetsDetails(String __typename, int left, int right, int top, int bottom) {
    this.__typename = w.r_2.b(__typename, "__typename == null");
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

  public w.n_2 marshaller() {
    return new w.n_2() {
      @Override
      public void a(w.p_2 writer) {
        writer.f(FIELDS[0], __typename);
        writer.h(FIELDS[1], left);
        writer.h(FIELDS[2], right);
        writer.h(FIELDS[3], top);
        writer.h(FIELDS[4], bottom);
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

  /**
   * Each int is XORed in raw after a multiply, so position matters. For example, left=1, right=0
   * and left=0, right=1 hash differently even though they XOR the same values.
   */
  @Override
  public int hashCode() {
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
      // The hash is stored before the flag, so another thread that sees the flag also sees the
      // hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Reads the fields in the same order the marshaller writes them, then passes them to the
   * constructor.
   */
  public static final class InsetsDetailsMapper implements w.m_2<InsetsDetails> {
    @Override
    public InsetsDetails a(w.o_2 reader) {
      final String __typename = reader.h(FIELDS[0]);
      final int left = reader.g(FIELDS[1]);
      final int right = reader.g(FIELDS[2]);
      final int top = reader.g(FIELDS[3]);
      final int bottom = reader.g(FIELDS[4]);
      return new InsetsDetails(__typename, left, right, top, bottom);
    }
  }
}
