package app.feed;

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
  static final u.r_2[] FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.g("pagination", "pagination", null, false, Collections.emptyList()),
      u.r_2.f("sections", "sections", null, false, Collections.emptyList()
  ) };

  final String typename;

  final Pagination2 pagination;

  final List<Section2> sections;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public ContentFeedSectionsDetails(String typename, Pagination2 pagination, List<Section2> sections) {
    this.typename = w.r_2.b(typename, "__typename == null");
    this.pagination = w.r_2.b(pagination, "pagination == null");
    this.sections = w.r_2.b(sections, "sections == null");
  }

  public w.n_2 marshaller() {
    return new w.n_2() {
      public void a(w.p_2 writer) {
        writer.f(FIELDS[0], typename);
        writer.a(FIELDS[1], pagination.marshaller());
        writer.e(FIELDS[2], sections, new w.p_2.b_2() {
          public void a(List items, final w.p_2.a_2 listItemWriter) {
            for (Object item : items) {
              listItemWriter.d(((Section2) item).marshaller());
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
      return this.typename.equals(that.typename)&&this.pagination.equals(that.pagination)&&this.sections.equals(that.sections);
    }
    return false;
  }

  @Override public int hashCode() {
    if (!hashCodeComputed) {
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
    static final u.r_2[] FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };
    final String typename;
    private final SectionFragments fragments;
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;
    public Section2(String typename, SectionFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public SectionFragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        public void a(w.p_2 writer) {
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
      final FeedSection contentFeedSectionDetails;
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;
      public SectionFragments(FeedSection contentFeedSectionDetails) {
        this.contentFeedSectionDetails = w.r_2.b(contentFeedSectionDetails, "contentFeedSectionDetails == null");
      }

      public FeedSection getContentFeedSectionDetails() {
        return this.contentFeedSectionDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          public void a(w.p_2 writer) {
            writer.c(contentFeedSectionDetails.marshaller());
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

      public static final class SectionFragmentsMapper implements w.m_2<SectionFragments> {
        static final u.r_2[] FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };
        final FeedSection.ResultMapper contentFeedSectionDetailsMapper = new FeedSection.ResultMapper();

        public SectionFragments a(w.o_2 reader) {
          FeedSection contentFeedSectionDetails = reader.c(FIELDS[0], new w.o_2.c_2<FeedSection>() {
            public FeedSection a(w.o_2 reader) {
              return contentFeedSectionDetailsMapper.a(reader);
            }
          });
          return new SectionFragments(contentFeedSectionDetails);
        }
      }
    }

    public static final class SectionMapper implements w.m_2<Section2> {
      final SectionFragments.SectionFragmentsMapper fragmentsMapper = new SectionFragments.SectionFragmentsMapper();

      public Section2 a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        final SectionFragments fragments = fragmentsMapper.a(reader);
        return new Section2(typename, fragments);
      }
    }
  }

  public static class Pagination2 {
    static final u.r_2[] FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };
    final String typename;
    private final PaginationFragments fragments;
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;
    public Pagination2(String typename, PaginationFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public PaginationFragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        public void a(w.p_2 writer) {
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

    public static final class PaginationMapper implements w.m_2<Pagination2> {
      final PaginationFragments.PaginationFragmentsMapper fragmentsMapper = new PaginationFragments.PaginationFragmentsMapper();

      public Pagination2 a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        final PaginationFragments fragments = fragmentsMapper.a(reader);
        return new Pagination2(typename, fragments);
      }
    }

    public static class PaginationFragments {
      final CursorPaginationDetails cursorPaginationDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public PaginationFragments(CursorPaginationDetails cursorPaginationDetails) {
        this.cursorPaginationDetails = w.r_2.b(cursorPaginationDetails, "cursorPaginationDetails == null");
      }

      public CursorPaginationDetails getCursorPaginationDetails() {
        return this.cursorPaginationDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          public void a(w.p_2 writer) {
            writer.c(cursorPaginationDetails.marshaller());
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

      public static final class PaginationFragmentsMapper implements w.m_2<PaginationFragments> {
        static final u.r_2[] FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final CursorPaginationDetails.CursorPaginationDetailsMapper cursorPaginationDetailsMapper = new CursorPaginationDetails.CursorPaginationDetailsMapper();

        public PaginationFragments a(w.o_2 reader) {
          CursorPaginationDetails cursorPaginationDetails = reader.c(FIELDS[0], new w.o_2.c_2<CursorPaginationDetails>() {
            public CursorPaginationDetails a(w.o_2 reader) {
              return cursorPaginationDetailsMapper.a(reader);
            }
          });
          return new PaginationFragments(cursorPaginationDetails);
        }
      }
    }
  }

  public static final class ContentFeedSectionsDetailsMapper implements w.m_2<ContentFeedSectionsDetails> {
    final Pagination2.PaginationMapper paginationMapper = new Pagination2.PaginationMapper();
    final Section2.SectionMapper sectionMapper = new Section2.SectionMapper();

    public ContentFeedSectionsDetails a(w.o_2 reader) {
      final String typename = reader.h(FIELDS[0]);
      final Pagination2 pagination = reader.d(FIELDS[1], new w.o_2.c_2<Pagination2>() {
        public Pagination2 a(w.o_2 reader) {
          return paginationMapper.a(reader);
        }
      });
      final List<Section2> sections = reader.f(FIELDS[2], new w.o_2.b_2<Section2>() {
        public Section2 a(w.o_2.a_2 listItemReader) {
          return listItemReader.b(new w.o_2.c_2<Section2>() {
            public Section2 a(w.o_2 reader) {
              return sectionMapper.a(reader);
            }
          });
        }
      });
      return new ContentFeedSectionsDetails(typename, pagination, sections);
    }
  }

}
