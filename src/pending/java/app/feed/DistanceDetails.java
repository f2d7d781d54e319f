package app.feed;

import java.util.Collections;
import u.r_2;
import w.m_2;
import w.n_2;
import w.o_2;
import w.p_2;

/**
 * Formatted distance text. Both fields are required.
 */
public class DistanceDetails {
  static final r_2[] FIELDS = {
      r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r_2.h("formatted", "formatted", null, false, Collections.emptyList())
  };

  final String typename;

  final String formatted;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * equals, hashCode and toString dereference both fields without guards, so both must pass the
   * null check.
   */
  public DistanceDetails(String typename, String formatted) {
    this.typename = w.r_2.b(typename, "__typename == null");
    this.formatted = w.r_2.b(formatted, "formatted == null");
  }

  public String getFormatted() {
    return formatted;
  }

  public n_2 marshaller() {
    return new n_2() {
      @Override
      public void a(p_2 writer) {
        writer.f(FIELDS[0], DistanceDetails.this.typename);
        writer.f(FIELDS[1], DistanceDetails.this.formatted);
      }
    };
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof DistanceDetails) {
      DistanceDetails that = (DistanceDetails) obj;
      return (this.typename.equals(that.typename))
       && (this.formatted.equals(that.formatted));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is stored before the volatile flag is set, so a reader that sees the flag also sees
    // the hash. The flag exists because 0 is a valid hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Multiply by 1000003, then XOR each field's hash, with int overflow wrapping. A typename
      // hash of 5 gives 1000003 ^ 5 = 1000006 before the next multiply.
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= formatted.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "DistanceDetails{"
        + "__typename=" + typename + ", "
        + "formatted=" + formatted
        + "}";
    }
    return $toString;
  }

  public static final class DistanceDetailsMapper implements m_2<DistanceDetails> {
    @Override
    public DistanceDetails a(o_2 reader) {
      final String typename = reader.h(FIELDS[0]);
      final String formatted = reader.h(FIELDS[1]);
      return new DistanceDetails(typename, formatted);
    }
  }
}
