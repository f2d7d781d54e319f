/*
 * Runs a GraphQL query with no variables that fetches the list of property amenity filters, each a
 * title paired with a HotelAmenity enum value. SimpleOperationResponseParser parses the response
 * through DataMapper, which reads the optional list item by item with one shared
 * PropertyAmenityFilterMapper. Each item's amenity arrives as a string and is turned into the enum
 * with safeValueOf. Marshalling runs the other way and writes each item's enum back as its raw
 * string. Data allows the whole list to be null, while every item requires all three of its
 * fields.
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import java.util.Collections;
import java.util.List;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class GetPropertyAmenityFiltersQuery implements Query<GetPropertyAmenityFiltersQuery.Data, GetPropertyAmenityFiltersQuery.Data, Operation.Variables> {

  /**
   * Requests typename, title and amenity for each list element; these names match the
   * PropertyAmenityFilter RESPONSE_FIELDS entries, which the reader uses to find each value.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query GetPropertyAmenityFilters {\n" +
      "  propertyAmenityFilters {\n" +
      "    __typename\n" +
      "    title\n" +
      "    amenity\n" +
      "  }\n" +
      "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "GetPropertyAmenityFilters";
    }
  };

  /**
   * The document has no variables, so the shared empty instance is used and the request body
   * carries no variable values.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetPropertyAmenityFiltersQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here; those without adapters use ScalarTypeAdapters.DEFAULT,
    // which is enough because every field is read as a string.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<GetPropertyAmenityFiltersQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<GetPropertyAmenityFiltersQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<GetPropertyAmenityFiltersQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no persisted-query extension and the full document; the three-argument overload
    // at the end of the class lets callers set either flag.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return "e93aa0a3562479e7c1940ac7dc90f3813558414b12ce08bc2886b7641a877577";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override public GetPropertyAmenityFiltersQuery.Data wrapData(GetPropertyAmenityFiltersQuery.Data data) {
    // Returns its argument unchanged, because the operation's raw and wrapped data types are the
    // same Data class.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forList("propertyAmenityFilters", "propertyAmenityFilters", null, true, Collections.emptyList())
    };

    final List<PropertyAmenityFilter> propertyAmenityFilters;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<PropertyAmenityFilter> propertyAmenityFilters) {
      // Stored as given, with no null check, so a null list stays null.
      this.propertyAmenityFilters = propertyAmenityFilters;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The ListWriter callback gets the list back as a raw List and writes each element as a
          // nested object through that element's own marshaller; an empty list writes no items.
          writer.writeList(RESPONSE_FIELDS[0], propertyAmenityFilters, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (PropertyAmenityFilter propertyAmenityFilter : (List<PropertyAmenityFilter>) items) {
                listItemWriter.writeObject(propertyAmenityFilter.marshaller());
              }
            }
          });
        }
      };
    }

    public List<PropertyAmenityFilter> getPropertyAmenityFilters() {
      return propertyAmenityFilters;
    }

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
            + "propertyAmenityFilters=" + propertyAmenityFilters
            + "}";
      }
      return cachedString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe: two Data with null lists are equal; otherwise List.equals compares the items
        // pairwise in order, using PropertyAmenityFilter.equals.
        return (this.propertyAmenityFilters == null) ? (that.propertyAmenityFilters == null) : this.propertyAmenityFilters.equals(that.propertyAmenityFilters);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null list contributes 0, so in that case h is 1000003 ^ 0 = 1000003.
        h ^= (propertyAmenityFilters == null) ? 0 : propertyAmenityFilters.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One mapper instance is reused for every element of the list.
       */
      final PropertyAmenityFilter.PropertyAmenityFilterMapper propertyAmenityFilterMapper = new PropertyAmenityFilter.PropertyAmenityFilterMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element; each element is read as an object by the
        // shared item mapper, and the resulting list is what Data stores.
        final List<PropertyAmenityFilter> propertyAmenityFilters = reader.readList(RESPONSE_FIELDS[0], new ResponseReader.ListReader<PropertyAmenityFilter>() {
          @Override
          public PropertyAmenityFilter read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PropertyAmenityFilter>() {
              @Override
              public PropertyAmenityFilter read(ResponseReader reader) {
                return propertyAmenityFilterMapper.map(reader);
              }
            });
          }
        });
        return new Data(propertyAmenityFilters);
      }
    }
  }

  public static class PropertyAmenityFilter {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList()),
        ResponseField.forString("amenity", "amenity", null, false, Collections.emptyList())
    };

    final String typename;

    final String title;

    /**
     * Held as the enum but read and written as its raw string, as the marshaller and mapper show.
     */
    final dosh.schema.model.authed.type.HotelAmenity amenity;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * All three fields are required; a null for any of them is rejected here, including a null
     * amenity passed on by the mapper.
     */
    public PropertyAmenityFilter(String typename, String title, dosh.schema.model.authed.type.HotelAmenity amenity) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.amenity = Utils.checkNotNull(amenity, "amenity == null");
    }

    public String getTitle() {
      return title;
    }

    public dosh.schema.model.authed.type.HotelAmenity getAmenity() {
      return amenity;
    }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], title);
          // The enum is written as its raw string, so it round-trips through reader.readString and
          // safeValueOf in the mapper.
          writer.writeString(RESPONSE_FIELDS[2], amenity.rawValue());
        }
      };
    }

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "PropertyAmenityFilter{"
            + "__typename=" + typename + ", "
            + "title=" + title + ", "
            + "amenity=" + amenity
            + "}";
      }
      return cachedString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PropertyAmenityFilter) {
        PropertyAmenityFilter that = (PropertyAmenityFilter) o;
        // All three fields are non-null by construction, so each equals call is unguarded; amenity
        // uses the enum's own equals.
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && this.amenity.equals(that.amenity);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Worked: h goes 1, 1000003, XOR typename hash, times 1000003, XOR title hash, times
        // 1000003, XOR amenity hash; int multiplication wraps on overflow without raising an
        // error.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= amenity.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PropertyAmenityFilterMapper implements ResponseFieldMapper<PropertyAmenityFilter> {
      @Override
      public PropertyAmenityFilter map(ResponseReader reader) {
        // Reads the fields by index, in the same order the marshaller writes them.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String title = reader.readString(RESPONSE_FIELDS[1]);
        final String amenity = reader.readString(RESPONSE_FIELDS[2]);
        // A null amenity string skips safeValueOf and passes null to the constructor, which
        // rejects it; a non-null string is converted by safeValueOf.
        return new PropertyAmenityFilter(typename, title, amenity != null ? dosh.schema.model.authed.type.HotelAmenity.safeValueOf(amenity) : null);
      }
    }
  }
}
