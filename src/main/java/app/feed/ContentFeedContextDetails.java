/*
 * Holds a feed context taken from a GraphQL response and converts it both ways. The context
 * carries search text, an optional coordinate, a location name, a segment id, show-by options and
 * category ids. ContentFeedContextDetailsMapper reads each field from a ResponseReader in FIELDS
 * index order and hands the nested coordinate and each show-by option to their own mappers.
 * marshaller() writes the same fields back to a ResponseWriter in that same order. The two nested
 * classes follow this pattern with their own FIELDS arrays. Every class caches its hash code and
 * string form after the first call, so its values must not change once built.
 */
package app.feed;

import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import dosh.schema.model.authed.type.CustomScalar;

public class ContentFeedContextDetails {
  /**
   * Index order must match the FIELDS[n] uses in marshaller and the mapper. FIELDS[4] is cast to
   * ResponseField.CustomTypeField there, so it must stay the entry built with ResponseField.forCustomType and CustomScalar.ID.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("searchText", "searchText", null, true, Collections.emptyList()),
      ResponseField.forObject("searchCoordinate", "searchCoordinate", null, true, Collections.emptyList()),
      ResponseField.forString("searchLocationName", "searchLocationName", null, true, Collections.emptyList()),
      ResponseField.forCustomType("segmentId", "segmentId", null, true, CustomScalar.ID, Collections.emptyList()),
      ResponseField.forList("showByOptions", "showByOptions", null, true, Collections.emptyList()),
      ResponseField.forList("categoryIds", "categoryIds", null, true, Collections.emptyList())
  };

  /**
   * Only this field is null-checked by the constructor. All the others come from FIELDS entries
   * marked optional and may be null, and equals, hashCode and toString each allow for that.
   */
  final String typename;

  final String searchText;

  final SearchCoordinate searchCoordinate;

  final String searchLocationName;

  final String segmentId;

  final List<ShowByOption> showByOptions;

  /**
   * Stored as the list passed in, without a copy. hashCode and toString keep their first result,
   * so the caller must not change this list or showByOptions afterward, or those cached results
   * will no longer agree with equals.
   */
  final List<String> categoryIds;

  /**
   * Stays null until toString first runs. The three transient fields are caches that are rebuilt
   * on demand and left out of Java serialization.
   */
  private transient volatile String _toString;

  private transient volatile int _hashCode;

  /**
   * A separate flag is needed so that a computed hash of exactly 0 still counts as cached instead
   * of being recomputed on every call.
   */
  private transient volatile boolean _hashCodeMemoized;

  public ContentFeedContextDetails(String typename, String searchText,
      SearchCoordinate searchCoordinate, String searchLocationName, String segmentId,
      List<ShowByOption> showByOptions, List<String> categoryIds) {
    // Rejects a null __typename, matching FIELDS[0], the only entry here declared non-optional.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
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

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes fields in the same index order the mapper reads them. Each call pairs a value
        // with its FIELDS descriptor, which supplies the response key.
        writer.writeString(FIELDS[0], ContentFeedContextDetails.this.typename);
        writer.writeString(FIELDS[1], ContentFeedContextDetails.this.searchText);
        // The coordinate is optional, so a null coordinate is written as a null object instead of
        // calling marshaller() on it.
        writer.writeObject(FIELDS[2], ContentFeedContextDetails.this.searchCoordinate != null ? ContentFeedContextDetails.this.searchCoordinate.marshaller() : null);
        writer.writeString(FIELDS[3], ContentFeedContextDetails.this.searchLocationName);
        // The cast depends on FIELDS[4] being the forCustomType entry, so the ID adapter
        // serializes segmentId.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], ContentFeedContextDetails.this.segmentId);
        writer.writeList(FIELDS[5], ContentFeedContextDetails.this.showByOptions, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // Each option writes itself through its own marshaller as a nested object in the list.
            for (ShowByOption $item : (List<ShowByOption>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeList(FIELDS[6], ContentFeedContextDetails.this.categoryIds, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object $item : items) {
              // Category ids go out through the ID custom scalar, matching
              // readCustomType(CustomScalar.ID) in the mapper, not through writeString.
              listItemWriter.writeCustom(CustomScalar.ID, $item);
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
      // typename is compared directly because it is never null. Each optional field uses a
      // null-aware check, so two nulls match and a null never matches a value. The lists compare
      // element by element, and for ShowByOption that means comparing fields.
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
      // Multiplies and then xors over every field in declaration order, using int arithmetic that
      // wraps on overflow. A null field adds 0, but the multiply still runs, so a field's position
      // changes the result. Starting from 1, the first step gives 1 * 1000003 = 1000003 before
      // typename's hash is mixed in.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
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
      // The hash is stored before the flag is set. A thread that sees the volatile flag as true
      // therefore also sees the stored hash. Threads that race here each compute the same value
      // from the final fields.
      _hashCode = h;
      _hashCodeMemoized = true;
    }
    return _hashCode;
  }

  @Override
  public String toString() {
    if (_toString == null) {
      // String concatenation prints a null field as the word null. The text is cached, so later
      // changes to either list do not show up.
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

  /**
   * Creates one mapper for each nested type and reuses them on every call to map.
   */
  public static final class ContentFeedContextDetailsMapper implements ResponseFieldMapper<ContentFeedContextDetails> {
    final SearchCoordinate.SearchCoordinateMapper searchCoordinateMapper = new SearchCoordinate.SearchCoordinateMapper();

    final ShowByOption.ShowByOptionMapper showByOptionMapper = new ShowByOption.ShowByOptionMapper();

    @Override
    public ContentFeedContextDetails map(ResponseReader reader) {
      // Reads follow the FIELDS indexes. The values go straight into the constructor, so a null
      // __typename fails there, while the optional fields pass through as null.
      final String typename = reader.readString(FIELDS[0]);
      final String searchText = reader.readString(FIELDS[1]);
      final SearchCoordinate searchCoordinate = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<SearchCoordinate>() {
        @Override
        public SearchCoordinate read(ResponseReader reader) {
          return searchCoordinateMapper.map(reader);
        }
      });
      final String searchLocationName = reader.readString(FIELDS[3]);
      // Same cast rule as in marshaller(): index 4 must stay the ID custom-type entry.
      final String segmentId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
      final List<ShowByOption> showByOptions = reader.readList(FIELDS[5], new ResponseReader.ListReader<ShowByOption>() {
        @Override
        public ShowByOption read(ResponseReader.ListItemReader listItemReader) {
          // Each list element is read as a nested object and mapped by the shared
          // showByOptionMapper.
          return listItemReader.readObject(new ResponseReader.ObjectReader<ShowByOption>() {
            @Override
            public ShowByOption read(ResponseReader reader) {
              return showByOptionMapper.map(reader);
            }
          });
        }
      });
      final List<String> categoryIds = reader.readList(FIELDS[6], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          // Each category id is converted back through the ID scalar adapter.
          return listItemReader.readCustomType(CustomScalar.ID);
        }
      });
      return new ContentFeedContextDetails(typename, searchText, searchCoordinate, searchLocationName, segmentId, showByOptions, categoryIds);
    }
  }

  /**
   * One show-by choice, made of a type name, an id and a list of option ids, all three required by
   * non-optional FIELDS entries.
   */
  public static class ShowByOption {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        ResponseField.forList("options", "options", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final List<String> options;

    private transient volatile String _toString;

    private transient volatile int _hashCode;

    private transient volatile boolean _hashCodeMemoized;

    public ShowByOption(String typename, String id, List<String> options) {
      // Unlike the outer class, every field here is checked for null. That is why equals and
      // hashCode below can dereference them without guards.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.options = Utils.checkNotNull(options, "options == null");
    }

    public String getId() {
      return id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], ShowByOption.this.typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], ShowByOption.this.id);
          writer.writeList(FIELDS[2], ShowByOption.this.options, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                // Options are written as ID scalars with the same adapter that the mapper uses to
                // read them.
                listItemWriter.writeCustom(CustomScalar.ID, $item);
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
        // The options lists compare in order, so the same ids in a different order are not equal.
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

    public static final class ShowByOptionMapper implements ResponseFieldMapper<ShowByOption> {
      @Override
      public ShowByOption map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The read order and the cast mirror marshaller(). FIELDS[1] must stay the forCustomType
        // entry.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final List<String> options = reader.readList(FIELDS[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readCustomType(CustomScalar.ID);
          }
        });
        return new ShowByOption(typename, id, options);
      }
    }
  }

  /**
   * A latitude and longitude pair stored as primitive doubles, so only typename needs a null
   * check.
   */
  public static class SearchCoordinate {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forDouble("lat", "lat", null, false, Collections.emptyList()),
        ResponseField.forDouble("lng", "lng", null, false, Collections.emptyList())
    };

    final String typename;

    final double lat;

    final double lng;

    private transient volatile String _toString;

    private transient volatile int _hashCode;

    private transient volatile boolean _hashCodeMemoized;

    public SearchCoordinate(String typename, double lat, double lng) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.lat = lat;
      this.lng = lng;
    }

    public double getLat() {
      return lat;
    }

    public double getLng() {
      return lng;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], SearchCoordinate.this.typename);
          writer.writeDouble(FIELDS[1], SearchCoordinate.this.lat);
          writer.writeDouble(FIELDS[2], SearchCoordinate.this.lng);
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
        // Comparing bit patterns instead of using == makes NaN equal to NaN and keeps 0.0 distinct
        // from -0.0. This matches the Double.hashCode used below, so equal objects hash alike.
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
        // Double.hashCode folds the 64-bit pattern into an int by xoring its high and low halves.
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

    public static final class SearchCoordinateMapper implements ResponseFieldMapper<SearchCoordinate> {
      @Override
      public SearchCoordinate map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // lat is read before lng, matching FIELDS[1] and FIELDS[2] and the write order in
        // marshaller().
        final double lat = reader.readDouble(FIELDS[1]);
        final double lng = reader.readDouble(FIELDS[2]);
        return new SearchCoordinate(typename, lat, lng);
      }
    }
  }
}
