/*
 * Models a geocode search response as a tree in which GeocodeLookupResults holds Segments, each
 * Segment holds Results, and each Result holds one Location, and converts that tree to and from a
 * GraphQL response. Each level's Mapper reads its own FIELDS array and hands nested objects to a
 * child mapper it creates once and reuses for every item, so mapping recurses down the tree. Each
 * marshaller writes the same fields and recurses through the children's marshallers on the way
 * back out. Constructors reject null for every field FIELDS marks as required, so a response
 * missing one fails at the level where it is missing. Result's description and id are the only
 * values allowed to be null.
 */
package app.feed;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.PlaceType;
import java.util.Collections;
import java.util.List;

/**
 * The geocodeLookupResults fragment on GeocodeResults: the places found for a location search, in titled groups.
 */
public class GeocodeLookupResults implements GraphqlFragment {
  /**
   * The mapper and marshaller address these entries by index (0 typename, 1 results), so
   * reordering the array changes which value each step reads or writes.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("results", "results", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  /**
   * The list must be non-null but may be empty, in which case the loop in marshal writes no items.
   */
  final List<Segment> results;

  public GeocodeLookupResults(String typename, List<Segment> results) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.results = Utils.checkNotNull(results, "results == null");
  }

  public List<Segment> results() {
    return results;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // The ListWriter receives the list untyped and casts each element back to Segment, then
        // delegates to that segment's own marshaller.
        writer.writeList(FIELDS[1], results, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Segment) item).marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodeLookupResults) {
      GeocodeLookupResults that = (GeocodeLookupResults) o;
      return typename.equals(that.typename) && (results == null ? that.results == null : results.equals(that.results));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts from typename's hash rather than from 1. For example, a typename hash t and
    // a results hash r give t * 1000003 ^ r.
    int h = typename.hashCode();
    h = h * 1000003 ^ (results == null ? 0 : results.hashCode());
    return h;
  }

  @Override
  public String toString() {
    return "GeocodeLookupResults{" + "results=" + results + "}";
  }

  public static final class Mapper implements ResponseFieldMapper<GeocodeLookupResults> {
    /**
     * Created once per Mapper and reused for every segment in the list.
     */
    final Segment.Mapper resultsMapper = new Segment.Mapper();

    @Override
    public GeocodeLookupResults map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // readList invokes the ListReader once per element, and each element is read as an object
      // and built by resultsMapper.
      final List<Segment> results = reader.readList(FIELDS[1], new ResponseReader.ListReader<Segment>() {
        @Override
        public Segment read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Segment>() {
            @Override
            public Segment read(ResponseReader reader) {
              return resultsMapper.map(reader);
            }
          });
        }
      });
      return new GeocodeLookupResults(typename, results);
    }
  }

  /**
   * A titled group of geocode results.
   */
  public static class Segment {
    /**
     * Index 1 is title and index 2 the list of Results. All three entries are required, which the
     * constructor enforces.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("results", "results", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String title;

    final List<Result> results;

    public Segment(String typename, String title, List<Result> results) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.results = Utils.checkNotNull(results, "results == null");
    }

    public String title() {
      return title;
    }

    public List<Result> results() {
      return results;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], title);
          // Each Result supplies its own marshaller, so writing a Segment writes every Result and,
          // through each one, its Location.
          writer.writeList(FIELDS[2], results, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Result) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Segment) {
        Segment that = (Segment) o;
        return typename.equals(that.typename) && (title == null ? that.title == null : title.equals(that.title)) && (results == null ? that.results == null : results.equals(that.results));
      }
      return false;
    }

    @Override
    public int hashCode() {
      int h = typename.hashCode();
      h = h * 1000003 ^ (title == null ? 0 : title.hashCode());
      h = h * 1000003 ^ (results == null ? 0 : results.hashCode());
      return h;
    }

    @Override
    public String toString() {
      return "Segment{" + "title=" + title + ", " + "results=" + results + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Segment> {
      /**
       * One Result.Mapper, and through it one Location.Mapper, is shared by every result this
       * mapper reads.
       */
      final Result.Mapper resultsMapper = new Result.Mapper();

      @Override
      public Segment map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        final List<Result> results = reader.readList(FIELDS[2], new ResponseReader.ListReader<Result>() {
          @Override
          public Result read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Result>() {
              @Override
              public Result read(ResponseReader reader) {
                return resultsMapper.map(reader);
              }
            });
          }
        });
        return new Segment(typename, title, results);
      }
    }

    /**
     * One place found for the query: its name, kind, coordinate, description and id.
     */
    public static class Result {
      /**
       * The six entries are typename, name, type, location, description and id. Only the last two
       * are marked optional, and they are the only fields the constructor lets be null.
       */
      static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("location", "location", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList())
      };

      final String typename;

      final String name;

      /**
       * Held as the PlaceType enum but carried as a string: the mapper converts on read and the
       * marshaller uses rawValue on write.
       */
      final PlaceType type;

      final Location location;

      final String description;

      final String id;

      public Result(String typename, String name, PlaceType type, Location location, String description, String id) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.name = Utils.checkNotNull(name, "name == null");
        this.type = Utils.checkNotNull(type, "type == null");
        this.location = Utils.checkNotNull(location, "location == null");
        this.description = description;
        this.id = id;
      }

      public String name() {
        return name;
      }

      public PlaceType type() {
        return type;
      }

      public Location location() {
        return location;
      }

      public String description() {
        return description;
      }

      public String id() {
        return id;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], typename);
            writer.writeString(FIELDS[1], name);
            // Writes the enum's raw string, the counterpart of the safeValueOf conversion in the
            // mapper.
            writer.writeString(FIELDS[2], type != null ? type.rawValue() : null);
            // location is written as a nested object through Location's own marshaller.
            writer.writeObject(FIELDS[3], location != null ? location.marshaller() : null);
            writer.writeString(FIELDS[4], description);
            writer.writeString(FIELDS[5], id);
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Result) {
          Result that = (Result) o;
          return typename.equals(that.typename) && (name == null ? that.name == null : name.equals(that.name)) && (type == null ? that.type == null : type.equals(that.type)) && (location == null ? that.location == null : location.equals(that.location)) && (description == null ? that.description == null : description.equals(that.description)) && (id == null ? that.id == null : id.equals(that.id));
        }
        return false;
      }

      @Override
      public int hashCode() {
        int h = typename.hashCode();
        h = h * 1000003 ^ (name == null ? 0 : name.hashCode());
        h = h * 1000003 ^ (type == null ? 0 : type.hashCode());
        h = h * 1000003 ^ (location == null ? 0 : location.hashCode());
        h = h * 1000003 ^ (description == null ? 0 : description.hashCode());
        h = h * 1000003 ^ (id == null ? 0 : id.hashCode());
        return h;
      }

      @Override
      public String toString() {
        return "Result{" + "name=" + name + ", " + "type=" + type + ", " + "location=" + location + ", " + "description=" + description + ", " + "id=" + id + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Result> {
        /**
         * Created once and reused for each Result this mapper builds.
         */
        final Location.Mapper locationMapper = new Location.Mapper();

        @Override
        public Result map(ResponseReader reader) {
          final String typename = reader.readString(FIELDS[0]);
          final String name = reader.readString(FIELDS[1]);
          final String typeRaw = reader.readString(FIELDS[2]);
          // A missing type string stays null and then fails the constructor's non-null check.
          // Otherwise the raw string goes through PlaceType.safeValueOf.
          final PlaceType type = typeRaw != null ? PlaceType.safeValueOf(typeRaw) : null;
          // The ObjectReader runs only for a present location object. Otherwise location is null
          // and the constructor rejects it.
          final Location location = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Location>() {
            @Override
            public Location read(ResponseReader reader) {
              return locationMapper.map(reader);
            }
          });
          final String description = reader.readString(FIELDS[4]);
          // description and id may come back null, and the constructor stores them as they are.
          final String id = reader.readString(FIELDS[5]);
          return new Result(typename, name, type, location, description, id);
        }
      }

      /**
       * The coordinate of a geocode result.
       */
      public static class Location {
        /**
         * lat and lng are read as doubles and are required. Location has no nullable coordinate
         * because both are primitives.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forDouble("lat", "lat", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forDouble("lng", "lng", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final double lat;

        final double lng;

        public Location(String typename, double lat, double lng) {
          this.typename = Utils.checkNotNull(typename, "__typename == null");
          this.lat = lat;
          this.lng = lng;
        }

        public double lat() {
          return lat;
        }

        public double lng() {
          return lng;
        }

        public ResponseFieldMarshaller marshaller() {
          return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              writer.writeString(FIELDS[0], typename);
              writer.writeDouble(FIELDS[1], lat);
              writer.writeDouble(FIELDS[2], lng);
            }
          };
        }

        @Override
        public boolean equals(Object o) {
          if (o == this) {
            return true;
          }
          if (o instanceof Location) {
            Location that = (Location) o;
            // Coordinates are compared with ==, so both lat and lng must match exactly.
            return typename.equals(that.typename) && lat == that.lat && lng == that.lng;
          }
          return false;
        }

        @Override
        public int hashCode() {
          int h = typename.hashCode();
          // Double's hashCode folds the value's 64-bit pattern into an int. A lat of 0.0 has
          // all-zero bits and hashes to 0, so that step reduces to h * 1000003.
          h = h * 1000003 ^ Double.valueOf(lat).hashCode();
          h = h * 1000003 ^ Double.valueOf(lng).hashCode();
          return h;
        }

        @Override
        public String toString() {
          return "Location{" + "lat=" + lat + ", " + "lng=" + lng + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<Location> {
          @Override
          public Location map(ResponseReader reader) {
            // Called by Result.Mapper through the ObjectReader for location, once per result.
            final String typename = reader.readString(FIELDS[0]);
            // readDouble's result is unboxed into a primitive, so a null there would throw
            // NullPointerException before the constructor runs.
            final double lat = reader.readDouble(FIELDS[1]);
            final double lng = reader.readDouble(FIELDS[2]);
            return new Location(typename, lat, lng);
          }
        }
      }
    }
  }
}
