/*
 * Holds the cursor-pagination block of a GraphQL response. The mapper reads the type name, end
 * cursor and next-page flag in FIELDS order into an immutable object, and marshaller() writes them
 * back in the same order. toString and hashCode are computed on first use and cached in volatile
 * fields.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class CursorPaginationDetails {
  /**
   * endCursor is the only nullable entry. hasNextPage is held as a primitive, so this object never
   * stores it as null.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList()),
    ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList())
  };

  final String typename;

  final String endCursor;

  final boolean hasNextPage;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashComputed;

  public CursorPaginationDetails(String typename, String endCursor, boolean hasNextPage) {
    // Only typename goes through Utils.checkNotNull. endCursor is stored as given.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.endCursor = endCursor;
    this.hasNextPage = hasNextPage;
  }

  public String endCursor() {
    return this.endCursor;
  }

  public boolean hasNextPage() {
    return this.hasNextPage;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], CursorPaginationDetails.this.typename);
        // endCursor may be null and is handed to writeString as is.
        writer.writeString(FIELDS[1], CursorPaginationDetails.this.endCursor);
        writer.writeBoolean(FIELDS[2], CursorPaginationDetails.this.hasNextPage);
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
      // hasNextPage is compared with == as a primitive. endCursor uses the null-aware test, so two
      // objects that both lack a cursor are equal.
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
      // Boolean.hashCode yields 1231 for true and 1237 for false, so the flag always changes the
      // final hash.
      h ^= Boolean.valueOf(hasNextPage).hashCode();
      this.cachedHashCode = h;
      this.hashComputed = true;
    }
    return this.cachedHashCode;
  }

  /**
   * Has no fields, so one instance can be shared and reused for any number of map calls.
   */
  public static final class CursorPaginationDetailsMapper implements ResponseFieldMapper<CursorPaginationDetails> {
    @Override
    public CursorPaginationDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String endCursor = reader.readString(FIELDS[1]);
      // The Boolean returned by readBoolean is unboxed here; a null result would throw
      // NullPointerException before the constructor runs.
      final boolean hasNextPage = reader.readBoolean(FIELDS[2]);
      return new CursorPaginationDetails(typename, endCursor, hasNextPage);
    }
  }
}
