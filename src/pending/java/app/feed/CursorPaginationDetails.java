package app.feed;

import java.util.Collections;

/**
 * Pagination state. endCursor may be null. hasNextPage is a primitive, so it always has a value
 * and needs no null handling.
 */
public class CursorPaginationDetails {
  static final u.r_2[] FIELDS = {
    u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
    u.r_2.h("endCursor", "endCursor", null, true, Collections.emptyList()),
    u.r_2.a("hasNextPage", "hasNextPage", null, false, Collections.emptyList())
  };

  final String typename;

  final String endCursor;

  final boolean hasNextPage;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashComputed;

  public CursorPaginationDetails(String typename, String endCursor, boolean hasNextPage) {
    // Only typename goes through w.r_2.b. endCursor is stored as given.
    this.typename = w.r_2.b(typename, "__typename == null");
    this.endCursor = endCursor;
    this.hasNextPage = hasNextPage;
  }

  public String endCursor() {
    return this.endCursor;
  }

  public boolean hasNextPage() {
    return this.hasNextPage;
  }

  public w.n_2 marshaller() {
    return new w.n_2() {
      @Override
      public void a(w.p_2 writer) {
        writer.f(FIELDS[0], CursorPaginationDetails.this.typename);
        writer.f(FIELDS[1], CursorPaginationDetails.this.endCursor);
        writer.d(FIELDS[2], CursorPaginationDetails.this.hasNextPage);
      }
    };
  }

  @Override
  public String toString() {
    if (this.cachedToString == null) {
      this.cachedToString = "CursorPaginationDetails{"
        + "__typename=" + this.typename + ", "
        + "endCursor=" + this.endCursor + ", "
        + "hasNextPage=" + this.hasNextPage
        + "}";
    }
    return this.cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CursorPaginationDetails) {
      CursorPaginationDetails that = (CursorPaginationDetails) o;
      // endCursor is compared null-safely, so two null cursors are equal.
      return this.typename.equals(that.typename)
       && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor))
       && this.hasNextPage == that.hasNextPage;
    }
    return false;
  }

  // Computed once and cached, since all fields are final.
  @Override
  public int hashCode() {
    if (!this.hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= (endCursor == null) ? 0 : endCursor.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so hasNextPage always changes the
      // hash. A null endCursor XORs in 0.
      h ^= Boolean.valueOf(hasNextPage).hashCode();
      this.cachedHashCode = h;
      this.hashComputed = true;
    }
    return this.cachedHashCode;
  }

  public static final class CursorPaginationDetailsMapper implements w.m_2<CursorPaginationDetails> {
    @Override
    public CursorPaginationDetails a(w.o_2 reader) {
      final String typename = reader.h(FIELDS[0]);
      final String endCursor = reader.h(FIELDS[1]);
      final boolean hasNextPage = reader.e(FIELDS[2]);
      return new CursorPaginationDetails(typename, endCursor, hasNextPage);
    }
  }
}
