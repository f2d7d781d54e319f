/*
 * Models a paged feed response. ContentFeedSectionsDetailsMapper reads __typename, a pagination
 * object and a list of sections from a ResponseReader, and marshaller() writes them back in the
 * same order using the same FIELDS entries. Pagination2 and Section2 each hold a __typename plus a
 * fragments holder; the holder's mapper reads one fragment from the same reader and delegates it
 * to CursorPaginationDetails or FeedSection. Each value and fragment is null-checked on
 * construction, so a response missing any piece fails during mapping. All types are immutable and
 * cache hashCode and toString after first use.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;

/**
 * Feed sections details, containing the following fields
 * <ul>
 *    <li>pagination: {@link Pagination2} containing info about pagination</li>
 *    <li>sections: list of {@link Section2}</li>
 * </ul>
 */
public class ContentFeedSectionsDetails  {
  /**
   * Indexes matter: 0 is __typename, 1 is pagination, 2 is sections. Both map() and marshal()
   * address entries by these positions, so reordering the array must be mirrored in both.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("pagination", "pagination", null, false, Collections.emptyList()),
      ResponseField.forList("sections", "sections", null, false, Collections.emptyList()
  ) };

  final String typename;

  final Pagination2 pagination;

  final List<Section2> sections;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * Set after cachedHashCode is written; as both fields are volatile, a reader seeing true also
   * sees the hash.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * All three arguments are required and throw via Utils.checkNotNull when null. The list is
   * stored as passed, and getSections returns that same reference.
   */
  public ContentFeedSectionsDetails(String typename, Pagination2 pagination, List<Section2> sections) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.pagination = Utils.checkNotNull(pagination, "pagination == null");
    this.sections = Utils.checkNotNull(sections, "sections == null");
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeObject(FIELDS[1], pagination.marshaller());
        // Each item is cast to Section2 and written as a nested object through its own marshaller,
        // in list order; an empty list produces no item writes.
        writer.writeList(FIELDS[2], sections, new ResponseWriter.ListWriter() {
          public void write(List items, final ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Section2) item).marshaller());
            }
          }
        });
      }
    };
  }

  public Pagination2 getPagination() {
    return this.pagination;
  }

  public List<Section2> getSections() {
    return this.sections;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ContentFeedSectionsDetails) {
      ContentFeedSectionsDetails that = (ContentFeedSectionsDetails) o;
      // List.equals is order-sensitive, so the same sections in a different order make two
      // instances unequal.
      return this.typename.equals(that.typename)&&this.pagination.equals(that.pagination)&&this.sections.equals(that.sections);
    }
    return false;
  }

  @Override public int hashCode() {
    if (!hashCodeComputed) {
      // Same multiply-xor scheme with 1000003 as the nested types, over three fields;
      // sections.hashCode() walks the whole list once, and later calls reuse the cached value.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= pagination.hashCode();
      h *= 1000003;
      h ^= sections.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override public String toString() {
    if (cachedToString == null) {
      cachedToString = "ContentFeedSectionsDetails{"
        +"__typename=" + typename + ", "
        +"pagination=" + pagination + ", "
        +"sections=" + sections
      +"}";
    }
    return cachedToString;
  }

  public static class Section2 {
    /**
     * FIELDS[0] is the __typename entry used by both SectionMapper and marshal().
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };
    final String typename;
    private final SectionFragments fragments;
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;
    /**
     * The typename and fragments holder are both required; a section whose fragment could not be
     * mapped never reaches this point, since SectionFragments rejects null first.
     */
    public Section2(String typename, SectionFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public SectionFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment is written into the section's own writer, mirroring SectionMapper, which
          // reads it from the section's own reader.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Section2) {
        Section2 that = (Section2) o;
        return this.typename.equals(that.typename)
               &&
               this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Section{"
                         +"__typename=" + typename + ", "
                         +"fragments=" + fragments
                         +"}";
      }
      return cachedToString;
    }

    public static class SectionFragments {
      /**
       * The feed section payload, required at construction.
       */
      final FeedSection contentFeedSectionDetails;
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;
      public SectionFragments(FeedSection contentFeedSectionDetails) {
        // If readFragment produced null, mapping fails here with the given message instead of
        // yielding a section without content.
        this.contentFeedSectionDetails = Utils.checkNotNull(contentFeedSectionDetails, "contentFeedSectionDetails == null");
      }

      public FeedSection getContentFeedSectionDetails() {
        return this.contentFeedSectionDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(contentFeedSectionDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof SectionFragments) {
          SectionFragments that = (SectionFragments) o;
          return this.contentFeedSectionDetails.equals(that.contentFeedSectionDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field variant of the cached hash: 1000003 xor the payload's hash.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedSectionDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
                           +"contentFeedSectionDetails=" + contentFeedSectionDetails
                           +"}";
        }
        return cachedToString;
      }

      public static final class SectionFragmentsMapper implements ResponseFieldMapper<SectionFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };
        /**
         * Created once per mapper and reused for every section in the list.
         */
        final FeedSection.ResultMapper contentFeedSectionDetailsMapper = new FeedSection.ResultMapper();

        public SectionFragments map(ResponseReader reader) {
          FeedSection contentFeedSectionDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<FeedSection>() {
            public FeedSection read(ResponseReader reader) {
              return contentFeedSectionDetailsMapper.map(reader);
            }
          });
          return new SectionFragments(contentFeedSectionDetails);
        }
      }
    }

    public static final class SectionMapper implements ResponseFieldMapper<Section2> {
      final SectionFragments.SectionFragmentsMapper fragmentsMapper = new SectionFragments.SectionFragmentsMapper();

      public Section2 map(ResponseReader reader) {
        // __typename is read first, then the fragments mapper reads from the same reader, because
        // the fragment fields sit beside __typename in the section object.
        final String typename = reader.readString(FIELDS[0]);
        final SectionFragments fragments = fragmentsMapper.map(reader);
        return new Section2(typename, fragments);
      }
    }
  }

  public static class Pagination2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };
    final String typename;
    private final PaginationFragments fragments;
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;
    /**
     * Same contract as Section2: typename and fragments holder must both be non-null.
     */
    public Pagination2(String typename, PaginationFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public PaginationFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes the cursor fragment into the pagination object's writer, matching
          // PaginationMapper's read.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination2) {
        Pagination2 that = (Pagination2) o;
        return this.typename.equals(that.typename)
               &&
               this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Pagination{"
                         +"__typename=" + typename + ", "
                         +"fragments=" + fragments
                         +"}";
      }
      return cachedToString;
    }

    public static final class PaginationMapper implements ResponseFieldMapper<Pagination2> {
      final PaginationFragments.PaginationFragmentsMapper fragmentsMapper = new PaginationFragments.PaginationFragmentsMapper();

      public Pagination2 map(ResponseReader reader) {
        // Reads __typename, then lets the fragments mapper read the cursor fields from the same
        // pagination reader.
        final String typename = reader.readString(FIELDS[0]);
        final PaginationFragments fragments = fragmentsMapper.map(reader);
        return new Pagination2(typename, fragments);
      }
    }

    public static class PaginationFragments {
      final CursorPaginationDetails cursorPaginationDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public PaginationFragments(CursorPaginationDetails cursorPaginationDetails) {
        // The cursor details are required, so pagination without them fails while mapping.
        this.cursorPaginationDetails = Utils.checkNotNull(cursorPaginationDetails, "cursorPaginationDetails == null");
      }

      public CursorPaginationDetails getCursorPaginationDetails() {
        return this.cursorPaginationDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(cursorPaginationDetails.marshaller());
          }
        };
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PaginationFragments) {
          PaginationFragments that = (PaginationFragments) o;
          return this.cursorPaginationDetails.equals(that.cursorPaginationDetails);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= cursorPaginationDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
                           +"cursorPaginationDetails=" + cursorPaginationDetails
                           +"}";
        }
        return cachedToString;
      }

      public static final class PaginationFragmentsMapper implements ResponseFieldMapper<PaginationFragments> {
        /**
         * An empty condition list means the cursor fragment is read for any pagination type.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final CursorPaginationDetails.CursorPaginationDetailsMapper cursorPaginationDetailsMapper = new CursorPaginationDetails.CursorPaginationDetailsMapper();

        public PaginationFragments map(ResponseReader reader) {
          // The ObjectReader delegates to the reused cursor mapper; its result is passed straight
          // to the constructor, which rejects null.
          CursorPaginationDetails cursorPaginationDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CursorPaginationDetails>() {
            public CursorPaginationDetails read(ResponseReader reader) {
              return cursorPaginationDetailsMapper.map(reader);
            }
          });
          return new PaginationFragments(cursorPaginationDetails);
        }
      }
    }
  }

  public static final class ContentFeedSectionsDetailsMapper implements ResponseFieldMapper<ContentFeedSectionsDetails> {
    /**
     * Sub-mappers are built once per top-level mapper and shared by the pagination read and every
     * section read.
     */
    final Pagination2.PaginationMapper paginationMapper = new Pagination2.PaginationMapper();
    final Section2.SectionMapper sectionMapper = new Section2.SectionMapper();

    public ContentFeedSectionsDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // readObject opens a nested reader over the pagination object, so PaginationMapper sees only
      // that object's fields.
      final Pagination2 pagination = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Pagination2>() {
        public Pagination2 read(ResponseReader reader) {
          return paginationMapper.map(reader);
        }
      });
      // Each list element gets its own nested reader via readObject and is mapped by the shared
      // sectionMapper, preserving the response order.
      final List<Section2> sections = reader.readList(FIELDS[2], new ResponseReader.ListReader<Section2>() {
        public Section2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Section2>() {
            public Section2 read(ResponseReader reader) {
              return sectionMapper.map(reader);
            }
          });
        }
      });
      // The constructor enforces non-null values, so a null typename, pagination or sections
      // result throws here rather than producing a partial object.
      return new ContentFeedSectionsDetails(typename, pagination, sections);
    }
  }

}
