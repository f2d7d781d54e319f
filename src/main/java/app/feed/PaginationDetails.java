/*
 * Holds one pagination record from a GraphQL response: a type name, an optional next-page cursor
 * and a next-page flag. The mapper reads the three values in FIELDS order to build an instance,
 * and the marshaller writes them back in that same order, so both directions share FIELDS.
 * Instances are immutable and compare by value over all three fields.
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
 * The paginationDetails fragment on PageInfo: the cursor of the next page (absent on the last
 * page) and whether there is one.
 */
public class PaginationDetails implements GraphqlFragment {
  /**
   * marshal and map address these entries by index 0 to 2, so reordering or inserting entries
   * breaks both. Only cursor is declared nullable (fourth argument true).
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("cursor", "cursor", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String cursor;

  final boolean hasNextPage;

  public PaginationDetails(String typename, String cursor, boolean hasNextPage) {
    // Only typename is null-checked; a null cursor is accepted and kept as is.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.cursor = cursor;
    this.hasNextPage = hasNextPage;
  }

  public String cursor() {
    return cursor;
  }

  public boolean hasNextPage() {
    return hasNextPage;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], cursor);
        writer.writeBoolean(FIELDS[2], hasNextPage);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaginationDetails) {
      PaginationDetails that = (PaginationDetails) o;
      // cursor is compared null-safely, while typename needs no null check because the constructor
      // guarantees it.
      return typename.equals(that.typename) && (cursor == null ? that.cursor == null : cursor.equals(that.cursor))
          && hasNextPage == that.hasNextPage;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = typename.hashCode();
    // Each field is folded in by multiplying by 1000003 and XOR-ing; a null cursor contributes 0.
    h = h * 1000003 ^ (cursor == null ? 0 : cursor.hashCode());
    return h * 1000003 ^ Boolean.valueOf(hasNextPage).hashCode();
  }

  @Override
  public String toString() {
    // typename is left out of the text.
    return "PaginationDetails{cursor=" + cursor + ", hasNextPage=" + hasNextPage + "}";
  }

  public static final class PaginationDetailsMapper implements ResponseFieldMapper<PaginationDetails> {
    @Override
    public PaginationDetails map(ResponseReader reader) {
      // A null __typename from the reader is rejected by the constructor's checkNotNull.
      return new PaginationDetails(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readBoolean(FIELDS[2]));
    }
  }
}
