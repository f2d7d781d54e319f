package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;

public class ContentFeedItemFragments {
  public static final class PaginatedItemsMapper implements ResponseFieldMapper<ContentFeedItemFragments> {
    /**
     * Both mappers are built once per PaginatedItemsMapper and reused on every call, so they must
     * hold no per-call state.
     */
    final ContentFeedFeaturedDetails.PaginationMapper paginationMapper = new ContentFeedFeaturedDetails.PaginationMapper();

    final ContentFeedItem.ContentFeedItemMapper itemMapper = new ContentFeedItem.ContentFeedItemMapper();

    @Override
    public ContentFeedItemFragments map(ResponseReader reader) {
      // FIELDS is indexed by position here: 0 for __typename, 1 for pagination and 2 for items.
      // Reordering the FIELDS array changes which entry each read uses.
      final String typename = reader.readString(FIELDS[0]);
      final ContentFeedFeaturedDetails pagination = reader.readObject(FIELDS[1], (new ResponseReader.ObjectReader<ContentFeedFeaturedDetails>() {
        @Override
        public ContentFeedFeaturedDetails read(ResponseReader reader) {
          return paginationMapper.map(reader);
        }
      }));
      final List<ContentFeedItem> items = reader.readList(FIELDS[2], (new ResponseReader.ListReader<ContentFeedItem>() {
        @Override
        public ContentFeedItem read(ResponseReader.ListItemReader reader) {
          return reader.readObject((new ResponseReader.ObjectReader<ContentFeedItem>() {
            @Override
            public ContentFeedItem read(ResponseReader reader) {
              return itemMapper.map(reader);
            }
          }));
        }
      }));
      return new ContentFeedItemFragments(typename, pagination, items);
    }
  }

  public static class ContentFeedFeaturedDetails {
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ContentFeedFeaturedDetails.Fragments fragments;

    /**
     * The cached values are transient, so a deserialized copy starts uncached and rebuilds them
     * from the final fields.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ContentFeedFeaturedDetails(String typename,ContentFeedFeaturedDetails.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ContentFeedFeaturedDetails.Fragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Typename is written first. The fragment fields follow through the same writer, not a
          // nested one.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentFeedFeaturedDetails) {
        ContentFeedFeaturedDetails that = (ContentFeedFeaturedDetails) o;
        // Equality uses typename and fragments, the same two fields hashCode mixes, so equal
        // objects hash alike.
        return this.typename.equals(that.typename)
                && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two threads may both compute the hash. Both get the same value from the final fields, so
      // the race does no harm.
      if (!hashCodeComputed) {
        int h = 1;
        // Starting from 1, the first multiply gives 1000003. Typename's hash is then XORed in
        // before the next multiply.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        // The value is stored before the flag, so any thread that sees the flag set also sees the
        // stored hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // The fields are final, so a string built once stays correct for the object's lifetime.
      if (cachedString == null) {
        cachedString = "Pagination{"
                + "__typename=" + typename + ", "
                + "fragments=" + fragments
                + "}";
      }
      return cachedString;
    }

    public static class Fragments {
      final CursorPaginationDetails cursorPaginationDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(CursorPaginationDetails cursorPaginationDetails) {
        this.cursorPaginationDetails = Utils.checkNotNull(cursorPaginationDetails, "cursorPaginationDetails == null");
      }

      public CursorPaginationDetails getCursorPaginationDetails() {
        return cursorPaginationDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(cursorPaginationDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.cursorPaginationDetails.equals(that.cursorPaginationDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= cursorPaginationDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
                  + "cursorPaginationDetails=" + cursorPaginationDetails
                  + "}";
        }
        return cachedString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final CursorPaginationDetails.CursorPaginationDetailsMapper cursorPaginationDetailsMapper = new CursorPaginationDetails.CursorPaginationDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CursorPaginationDetails cursorPaginationDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CursorPaginationDetails>() {
            @Override
            public CursorPaginationDetails read(ResponseReader reader) {
              return cursorPaginationDetailsMapper.map(reader);
            }
          });
          return new Fragments(cursorPaginationDetails);
        }
      }
    }

    public static final class PaginationMapper implements ResponseFieldMapper<ContentFeedFeaturedDetails> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public ContentFeedFeaturedDetails map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The fragment mapper gets the same reader as the typename read, not a nested one.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new ContentFeedFeaturedDetails(typename,fragments);
      }
    }
  }

  /**
   * PaginatedItemsMapper reads these entries by index, so their order must stay __typename,
   * pagination, items.
   */
  static final ResponseField[] FIELDS = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forObject("pagination", "pagination", null, false, Collections.emptyList()),
          ResponseField.forList("items", "items", null, false, Collections.emptyList())
  };

  final String typename;

  final ContentFeedFeaturedDetails pagination;

  private transient volatile boolean hashCodeMemoized;
}
