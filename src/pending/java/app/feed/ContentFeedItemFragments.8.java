package app.feed;

import java.util.Collections;
import java.util.List;

public class ContentFeedItemFragments {
  public static final class PaginatedItemsMapper implements w.m_2<ContentFeedItemFragments> {
    /**
     * Both mappers are built once per PaginatedItemsMapper and reused on every call, so they must
     * hold no per-call state.
     */
    final ContentFeedFeaturedDetails.PaginationMapper paginationMapper = new ContentFeedFeaturedDetails.PaginationMapper();

    final ContentFeedItem.Mapper itemMapper = new ContentFeedItem.Mapper();

    @Override
    public ContentFeedItemFragments a(w.o_2 reader) {
      // FIELDS is indexed by position here: 0 for __typename, 1 for pagination and 2 for items.
      // Reordering the FIELDS array changes which entry each read uses.
      final String typename = reader.h(FIELDS[0]);
      final ContentFeedFeaturedDetails pagination = reader.d(FIELDS[1], (new w.o_2.c_2<ContentFeedFeaturedDetails>() {
        @Override
        public ContentFeedFeaturedDetails a(w.o_2 reader) {
          return paginationMapper.a(reader);
        }
      }));
      final List<ContentFeedItem> items = reader.f(FIELDS[2], (new w.o_2.b_2<ContentFeedItem>() {
        @Override
        public ContentFeedItem a(w.o_2.a_2 reader) {
          return reader.b((new w.o_2.c_2<ContentFeedItem>() {
            @Override
            public ContentFeedItem a(w.o_2 reader) {
              return itemMapper.a(reader);
            }
          }));
        }
      }));
      return new ContentFeedItemFragments(typename, pagination, items);
    }
  }

  public static class ContentFeedFeaturedDetails {
    static final u.r_2[] FIELDS = {
            u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
            u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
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
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public ContentFeedFeaturedDetails.Fragments getFragments() {
      return fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          // Typename is written first. The fragment fields follow through the same writer, not a
          // nested one.
          writer.f(FIELDS[0], typename);
          fragments.marshaller().a(writer);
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
        this.cursorPaginationDetails = w.r_2.b(cursorPaginationDetails, "cursorPaginationDetails == null");
      }

      public CursorPaginationDetails getCursorPaginationDetails() {
        return cursorPaginationDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(cursorPaginationDetails.marshaller());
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

      public static final class FragmentsMapper implements w.m_2<Fragments> {
        static final u.r_2[] FIELDS = {
                u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final CursorPaginationDetails.CursorPaginationDetailsMapper cursorPaginationDetailsMapper = new CursorPaginationDetails.CursorPaginationDetailsMapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final CursorPaginationDetails cursorPaginationDetails = reader.c(FIELDS[0], new w.o_2.c_2<CursorPaginationDetails>() {
            @Override
            public CursorPaginationDetails a(w.o_2 reader) {
              return cursorPaginationDetailsMapper.a(reader);
            }
          });
          return new Fragments(cursorPaginationDetails);
        }
      }
    }

    public static final class PaginationMapper implements w.m_2<ContentFeedFeaturedDetails> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public ContentFeedFeaturedDetails a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        // The fragment mapper gets the same reader as the typename read, not a nested one.
        final Fragments fragments = fragmentsMapper.a(reader);
        return new ContentFeedFeaturedDetails(typename,fragments);
      }
    }
  }

  /**
   * PaginatedItemsMapper reads these entries by index, so their order must stay __typename,
   * pagination, items.
   */
  static final u.r_2[] FIELDS = {
          u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
          u.r_2.g("pagination", "pagination", null, false, Collections.emptyList()),
          u.r_2.f("items", "items", null, false, Collections.emptyList())
  };

  final String typename;

  final ContentFeedFeaturedDetails pagination;

  private transient volatile boolean hashCodeMemoized;
}
