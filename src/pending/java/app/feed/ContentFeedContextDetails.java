package app.feed;

import java.util.Collections;
import java.util.List;
import u.r_2;
import w.m_2;
import w.n_2;
import w.o_2;
import w.p_2;
import dosh.schema.model.authed.type.CustomScalar;

/**
 * Search context for a content feed. Only typename is required; every other field may be null,
 * matching the true flag on those FIELDS entries.
 */
public class ContentFeedContextDetails {
  /**
   * Index order must match the FIELDS[n] uses in marshaller and the mapper. FIELDS[4] is cast to
   * r_2.d there, so it must stay the entry built with r_2.b and CustomScalar.ID.
   */
  static final r_2[] FIELDS = {
      r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r_2.h("searchText", "searchText", null, true, Collections.emptyList()),
      r_2.g("searchCoordinate", "searchCoordinate", null, true, Collections.emptyList()),
      r_2.h("searchLocationName", "searchLocationName", null, true, Collections.emptyList()),
      r_2.b("segmentId", "segmentId", null, true, CustomScalar.ID, Collections.emptyList()),
      r_2.f("showByOptions", "showByOptions", null, true, Collections.emptyList()),
      r_2.f("categoryIds", "categoryIds", null, true, Collections.emptyList())
  };

  final String typename;

  final String searchText;

  final SearchCoordinate searchCoordinate;

  final String searchLocationName;

  final String segmentId;

  final List<ShowByOption> showByOptions;

  final List<String> categoryIds;

  /**
   * Lazy caches. The fields are final, so a race only recomputes the same value. The flag exists
   * because 0 is a valid hash.
   */
  private transient volatile String _toString;

  private transient volatile int _hashCode;

  private transient volatile boolean _hashCodeMemoized;

  /**
   * The lists are stored as given, not copied. Callers must not change them afterwards, because
   * the hash and string are cached on first use and would go stale.
   */
  public ContentFeedContextDetails(String typename, String searchText,
      SearchCoordinate searchCoordinate, String searchLocationName, String segmentId,
      List<ShowByOption> showByOptions, List<String> categoryIds) {
    this.typename = w.r_2.b(typename, "__typename == null");
    this.searchText = searchText;
    this.searchCoordinate = searchCoordinate;
    this.searchLocationName = searchLocationName;
    this.segmentId = segmentId;
    this.showByOptions = showByOptions;
    this.categoryIds = categoryIds;
  }

  public List<String> getCategoryIds() {
    return categoryIds;
  }

  public n_2 marshaller() {
    return new n_2() {
      @Override
      public void a(p_2 writer) {
        writer.f(FIELDS[0], ContentFeedContextDetails.this.typename);
        writer.f(FIELDS[1], ContentFeedContextDetails.this.searchText);
        // searchCoordinate may be null, so its marshaller is only asked for when it is present.
        writer.a(FIELDS[2], ContentFeedContextDetails.this.searchCoordinate != null ? ContentFeedContextDetails.this.searchCoordinate.marshaller() : null);
        writer.f(FIELDS[3], ContentFeedContextDetails.this.searchLocationName);
        writer.g((r_2.d) FIELDS[4], ContentFeedContextDetails.this.segmentId);
        writer.e(FIELDS[5], ContentFeedContextDetails.this.showByOptions, new p_2.b_2() {
          @Override
          public void a(List items, p_2.a_2 listItemWriter) {
            // The raw List is cast back to ShowByOption, so the field's element type must stay
            // ShowByOption.
            for (ShowByOption $item : (List<ShowByOption>) items) {
              listItemWriter.d($item.marshaller());
            }
          }
        });
        writer.e(FIELDS[6], ContentFeedContextDetails.this.categoryIds, new p_2.b_2() {
          @Override
          public void a(List items, p_2.a_2 listItemWriter) {
            for (Object $item : items) {
              // Each category id is written as a CustomScalar.ID scalar, matching how the mapper
              // reads them.
              listItemWriter.a(CustomScalar.ID, $item);
            }
          }
        });
      }
    };
  }

  public SearchCoordinate getSearchCoordinate() {
    return searchCoordinate;
  }

  public String getSearchLocationName() {
    return searchLocationName;
  }

  public String getSearchText() {
    return searchText;
  }

  public String getSegmentId() {
    return segmentId;
  }

  public List<ShowByOption> getShowByOptions() {
    return showByOptions;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ContentFeedContextDetails) {
      ContentFeedContextDetails that = (ContentFeedContextDetails) obj;
      // Every optional field is compared null-safely: two nulls are equal, and null never equals a
      // present value.
      return (this.typename.equals(that.typename))
       && ((this.searchText == null) ? (that.searchText == null) : this.searchText.equals(that.searchText))
       && ((this.searchCoordinate == null) ? (that.searchCoordinate == null) : this.searchCoordinate.equals(that.searchCoordinate))
       && ((this.searchLocationName == null) ? (that.searchLocationName == null) : this.searchLocationName.equals(that.searchLocationName))
       && ((this.segmentId == null) ? (that.segmentId == null) : this.segmentId.equals(that.segmentId))
       && ((this.showByOptions == null) ? (that.showByOptions == null) : this.showByOptions.equals(that.showByOptions))
       && ((this.categoryIds == null) ? (that.categoryIds == null) : this.categoryIds.equals(that.categoryIds));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!_hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      // A null field XORs in 0, so it changes the hash only through the multiplication. For
      // example, null searchText after a typename hash of 5 leaves (1000006 * 1000003) unchanged.
      h ^= (searchText == null) ? 0 : searchText.hashCode();
      h *= 1000003;
      h ^= (searchCoordinate == null) ? 0 : searchCoordinate.hashCode();
      h *= 1000003;
      h ^= (searchLocationName == null) ? 0 : searchLocationName.hashCode();
      h *= 1000003;
      h ^= (segmentId == null) ? 0 : segmentId.hashCode();
      h *= 1000003;
      h ^= (showByOptions == null) ? 0 : showByOptions.hashCode();
      h *= 1000003;
      h ^= (categoryIds == null) ? 0 : categoryIds.hashCode();
      _hashCode = h;
      _hashCodeMemoized = true;
    }
    return _hashCode;
  }

  @Override
  public String toString() {
    if (_toString == null) {
      _toString = "ContentFeedContextDetails{"
        + "__typename=" + typename + ", "
        + "searchText=" + searchText + ", "
        + "searchCoordinate=" + searchCoordinate + ", "
        + "searchLocationName=" + searchLocationName + ", "
        + "segmentId=" + segmentId + ", "
        + "showByOptions=" + showByOptions + ", "
        + "categoryIds=" + categoryIds
        + "}";
    }
    return _toString;
  }

  public static final class ContentFeedContextDetailsMapper implements m_2<ContentFeedContextDetails> {
    final SearchCoordinate.SearchCoordinateMapper searchCoordinateMapper = new SearchCoordinate.SearchCoordinateMapper();

    final ShowByOption.ShowByOptionMapper showByOptionMapper = new ShowByOption.ShowByOptionMapper();

    @Override
    public ContentFeedContextDetails a(o_2 reader) {
      final String typename = reader.h(FIELDS[0]);
      final String searchText = reader.h(FIELDS[1]);
      final SearchCoordinate searchCoordinate = reader.d(FIELDS[2], new o_2.c_2<SearchCoordinate>() {
        @Override
        public SearchCoordinate a(o_2 reader) {
          return searchCoordinateMapper.a(reader);
        }
      });
      final String searchLocationName = reader.h(FIELDS[3]);
      final String segmentId = reader.b((r_2.d) FIELDS[4]);
      // Each list element is read as a nested object and built by the shared showByOptionMapper.
      final List<ShowByOption> showByOptions = reader.f(FIELDS[5], new o_2.b_2<ShowByOption>() {
        @Override
        public ShowByOption a(o_2.a_2 listItemReader) {
          return listItemReader.b(new o_2.c_2<ShowByOption>() {
            @Override
            public ShowByOption a(o_2 reader) {
              return showByOptionMapper.a(reader);
            }
          });
        }
      });
      final List<String> categoryIds = reader.f(FIELDS[6], new o_2.b_2<String>() {
        @Override
        public String a(o_2.a_2 listItemReader) {
          return listItemReader.a(CustomScalar.ID);
        }
      });
      return new ContentFeedContextDetails(typename, searchText, searchCoordinate, searchLocationName, segmentId, showByOptions, categoryIds);
    }
  }

  /**
   * One "show by" choice. typename, id and options are all required, and options holds ID scalars.
   */
  public static class ShowByOption {
    static final r_2[] FIELDS = {
        r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        r_2.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        r_2.f("options", "options", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final List<String> options;

    private transient volatile String _toString;

    private transient volatile int _hashCode;

    private transient volatile boolean _hashCodeMemoized;

    /**
     * options is stored without copying. Because its hash is cached, it must not be mutated after
     * construction.
     */
    public ShowByOption(String typename, String id, List<String> options) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.id = w.r_2.b(id, "id == null");
      this.options = w.r_2.b(options, "options == null");
    }

    public String getId() {
      return id;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], ShowByOption.this.typename);
          writer.g((r_2.d) FIELDS[1], ShowByOption.this.id);
          writer.e(FIELDS[2], ShowByOption.this.options, new p_2.b_2() {
            @Override
            public void a(List items, p_2.a_2 listItemWriter) {
              for (Object $item : items) {
                listItemWriter.a(CustomScalar.ID, $item);
              }
            }
          });
        }
      };
    }

    public List<String> getOptions() {
      return options;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof ShowByOption) {
        ShowByOption that = (ShowByOption) obj;
        return (this.typename.equals(that.typename))
         && (this.id.equals(that.id))
         && (this.options.equals(that.options));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!_hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= options.hashCode();
        _hashCode = h;
        _hashCodeMemoized = true;
      }
      return _hashCode;
    }

    @Override
    public String toString() {
      if (_toString == null) {
        _toString = "ShowByOption{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "options=" + options
          + "}";
      }
      return _toString;
    }

    public static final class ShowByOptionMapper implements m_2<ShowByOption> {
      @Override
      public ShowByOption a(o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = reader.b((r_2.d) FIELDS[1]);
        final List<String> options = reader.f(FIELDS[2], new o_2.b_2<String>() {
          @Override
          public String a(o_2.a_2 listItemReader) {
            return listItemReader.a(CustomScalar.ID);
          }
        });
        return new ShowByOption(typename, id, options);
      }
    }
  }

  /**
   * Latitude and longitude of the search. Both are primitives, so only typename is null-checked.
   */
  public static class SearchCoordinate {
    static final r_2[] FIELDS = {
        r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        r_2.c("lat", "lat", null, false, Collections.emptyList()),
        r_2.c("lng", "lng", null, false, Collections.emptyList())
    };

    final String typename;

    final double lat;

    final double lng;

    private transient volatile String _toString;

    private transient volatile int _hashCode;

    private transient volatile boolean _hashCodeMemoized;

    public SearchCoordinate(String typename, double lat, double lng) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.lat = lat;
      this.lng = lng;
    }

    public double getLat() {
      return lat;
    }

    public double getLng() {
      return lng;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], SearchCoordinate.this.typename);
          writer.b(FIELDS[1], SearchCoordinate.this.lat);
          writer.b(FIELDS[2], SearchCoordinate.this.lng);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof SearchCoordinate) {
        SearchCoordinate that = (SearchCoordinate) obj;
        // Comparing bit patterns makes NaN equal to NaN and keeps 0.0 and -0.0 distinct. This
        // agrees with Double.hashCode, so equal objects always hash alike.
        return (this.typename.equals(that.typename))
         && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat))
         && (Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.lng));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!_hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lng).hashCode();
        _hashCode = h;
        _hashCodeMemoized = true;
      }
      return _hashCode;
    }

    @Override
    public String toString() {
      if (_toString == null) {
        _toString = "SearchCoordinate{"
          + "__typename=" + typename + ", "
          + "lat=" + lat + ", "
          + "lng=" + lng
          + "}";
      }
      return _toString;
    }

    public static final class SearchCoordinateMapper implements m_2<SearchCoordinate> {
      @Override
      public SearchCoordinate a(o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        final double lat = reader.a(FIELDS[1]);
        final double lng = reader.a(FIELDS[2]);
        return new SearchCoordinate(typename, lat, lng);
      }
    }
  }
}
