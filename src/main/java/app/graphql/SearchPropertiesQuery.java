/*
 * Defines one GraphQL property search operation for the Apollo client library: the query text, its
 * typed variables, and immutable value classes that mirror the response tree. A caller builds the
 * query with its arguments; the constructor checks them and stores a Variables object, and
 * composeRequestBody turns the query and those variables into a request body. On the way back,
 * parse hands the response to the library parser, which walks it with DataMapper. Its nested
 * mappers build PropertySearch, then each Property with its ReviewInfo, Location2, Address2 and
 * Banner children, and the banner's image comes through a fragment into ImageDetails. Each
 * response class can also write itself back through its marshaller. Mappers and marshallers both
 * use their class's FIELDS array by fixed index, so readers, writers and that array must stay in
 * step.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import app.feed.ImageDetails;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Data serves as both the raw data type and the wrapped result type in the Query signature, which
 * is why wrapData needs no conversion.
 */
public final class SearchPropertiesQuery implements Query<SearchPropertiesQuery.Data, SearchPropertiesQuery.Data, SearchPropertiesQuery.Variables> {
  /**
   * The query text is minified once, when the class loads, and every request reuses the result.
   * The selection set has to cover every field the mappers below read: a field dropped here but
   * still read by a mapper would arrive missing. The imageDetails spread under banner is what
   * Banner.Fragments passes on to ImageDetails.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SearchProperties($searchSessionId: ID, $location: GeoPointInput!, $checkin: Date!, $checkout: Date!, $adults: Int!, $children: Int!, $sortType: PropertySortType, $rating: Int, $amenities: [PropertyAmenity!], $name: String, $affiliate: TravelAffiliateInput) {\n"
      + "  propertySearch(searchSessionId: $searchSessionId, location: $location, checkin: $checkin, checkout: $checkout, adults: $adults, children: $children, sortType: $sortType, rating: $rating, amenities: $amenities, name: $name, affiliate: $affiliate) {\n"
      + "    __typename\n"
      + "    properties {\n"
      + "      __typename\n"
      + "      propertyId\n"
      + "      name\n"
      + "      rating\n"
      + "      reviewInfo {\n"
      + "        __typename\n"
      + "        reviewRating\n"
      + "        reviewCount\n"
      + "      }\n"
      + "      location {\n"
      + "        __typename\n"
      + "        lat\n"
      + "        lng\n"
      + "      }\n"
      + "      address {\n"
      + "        __typename\n"
      + "        locality\n"
      + "        administrativeArea\n"
      + "        displayableAddress\n"
      + "      }\n"
      + "      banner {\n"
      + "        __typename\n"
      + "        ... imageDetails\n"
      + "      }\n"
      + "      distance\n"
      + "    }\n"
      + "    searchSessionId\n"
      + "  }\n"
      + "}\n"
      + "fragment imageDetails on Image {\n"
      + "  __typename\n"
      + "  url\n"
      + "  scalingMode\n"
      + "  text {\n"
      + "    __typename\n"
      + "    ... accessibilityStringDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment accessibilityStringDetails on AccessibilityString {\n"
      + "  __typename\n"
      + "  text\n"
      + "  accessibilityLabel\n"
      + "}"
  );

  /**
   * One shared instance; name() returns the same operation name that QUERY_DOCUMENT declares after
   * the query keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchProperties";
    }
  };

  /**
   * Built once by the constructor and returned unchanged by variables(), so every request composed
   * from this query carries the same variables.
   */
  private final Variables variables;

  /**
   * Optional arguments are wrappers whose defined flag says whether they were set. Variables reads defined on
   * each of them with no null guard, so the wrappers themselves must be non-null even when the
   * value is absent.
   */
  public SearchPropertiesQuery(Input<String> searchSessionId, dosh.schema.model.authed.type.Coordinate location, String checkin, String checkout, int adults, int children, Input<dosh.schema.model.authed.type.SortOption> sortType, Input<Integer> rating, Input<List<dosh.schema.model.authed.type.HotelAmenity>> amenities, Input<String> name, Input<dosh.schema.model.authed.type.OfferShareInput> affiliate) {
    // Only the Input wrappers and the required reference arguments are checked. adults and
    // children are primitive ints and cannot be null, and a defined Input may still hold a null
    // value, which passes these checks.
    Utils.checkNotNull(searchSessionId, "searchSessionId == null");
    Utils.checkNotNull(location, "location == null");
    Utils.checkNotNull(checkin, "checkin == null");
    Utils.checkNotNull(checkout, "checkout == null");
    Utils.checkNotNull(sortType, "sortType == null");
    Utils.checkNotNull(rating, "rating == null");
    Utils.checkNotNull(amenities, "amenities == null");
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(affiliate, "affiliate == null");
    // The Variables constructor is package-private and is called only here in this class, so it
    // relies on these checks and dereferences the wrappers without guarding them.
    variables = new Variables(searchSessionId, location, checkin, checkout, adults, children, sortType, rating, amenities, name, affiliate);
  }

  @Override
  public String operationId() {
    // A fixed string returned unchanged for every instance, whatever the variables hold.
    return "67c7bd882a0ccf0a7b2b46829be1fdfe3cc12a2e504244d8ab0c29113fafe2fb";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // The parsed data is returned as the result with no mapping step.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper on each call. Each mapper builds its child mappers once, in its fields, and
    // reuses them for every nested object it reads during that parse.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SearchPropertiesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The library parser reads the JSON response, builds Data
    // through responseFieldMapper(), and uses the given adapters to decode custom scalars such as
    // propertyId.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<SearchPropertiesQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are written into a new okio Buffer so that the BufferedSource overload can read
    // them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<SearchPropertiesQuery.Data> parse(BufferedSource source) throws IOException {
    // When no adapters are given, ScalarTypeAdapters.DEFAULT takes their place.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<SearchPropertiesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form with autoPersistQueries false and withQueryDocument true, so
    // the full query text is sent along with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    // Also uses ScalarTypeAdapters.DEFAULT, which then encodes the custom scalar variables such as
    // checkin and checkout.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters options) {
    // Passes both flags and the adapters through unchanged to the library composer.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, options);
  }

  /**
   * Root of the response. It holds a single propertySearch object, which may be null because its
   * field is marked optional.
   */
  public static class Data implements Operation.Data {
    /**
     * This array has one entry: the propertySearch object field, marked optional by the true flag.
     * Its argument map holds eleven entries, one per query argument. Each entry has kind Variable
     * and names a query variable instead of holding a literal value, so the argument values are
     * looked up from the variables under those names. Those names match the keys that Variables
     * puts into its valueMap.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("propertySearch", "propertySearch", new UnmodifiableMapBuilder<java.lang.String, Object>(11)
        .put("searchSessionId", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "searchSessionId")
          .build())
        .put("location", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "location")
          .build())
        .put("checkin", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "checkin")
          .build())
        .put("checkout", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "checkout")
          .build())
        .put("adults", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "adults")
          .build())
        .put("children", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "children")
          .build())
        .put("sortType", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sortType")
          .build())
        .put("rating", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "rating")
          .build())
        .put("amenities", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "amenities")
          .build())
        .put("name", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "name")
          .build())
        .put("affiliate", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "affiliate")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * Null when the response has no propertySearch object. It is stored without a check, and every
     * use below guards against null.
     */
    final PropertySearch propertySearch;

    /**
     * Filled by the first toString call and reused afterwards. It is volatile so that other
     * threads see the finished string.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode has been written. Because both fields are volatile, a thread
     * that sees this flag as true also sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(PropertySearch propertySearch) {
      this.propertySearch = propertySearch;
    }

    public PropertySearch getPropertySearch() {
      return this.propertySearch;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null propertySearch is written as an explicit null object, so the root field is
          // always present in the output.
          writer.writeObject(FIELDS[0], propertySearch != null ? propertySearch.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once. Two threads racing here may both build it, and either copy is
      // kept.
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Data{");
        builder.append("propertySearch=");
        builder.append(this.propertySearch);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two nulls count as equal. Otherwise the comparison goes to PropertySearch.equals, which
        // compares all three of its fields.
        return ((this.propertySearch == null) ? (that.propertySearch == null) : this.propertySearch.equals(that.propertySearch));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with propertySearch null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003, which is then cached.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (propertySearch == null) ? 0 : propertySearch.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every map call.
       */
      final PropertySearch.PropertySearchMapper propertySearchMapper = new PropertySearch.PropertySearchMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader receives a reader scoped to the nested propertySearch object, and
        // the shared mapper builds the PropertySearch from it.
        final PropertySearch propertySearch = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<PropertySearch>() {
          @Override
          public PropertySearch read(ResponseReader reader) {
            return propertySearchMapper.map(reader);
          }
        });
        return new Data(propertySearch);
      }
    }
  }

  /**
   * The search result: the list of matching properties plus the session id the server returns. All
   * three fields are required and are checked for null at construction.
   */
  public static class PropertySearch {
    /**
     * The index order is the contract with the mapper and marshaller below: 0 is __typename, 1 is
     * the properties list and 2 is searchSessionId. The false flag marks all three as
     * non-optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("properties", "properties", null, false, Collections.emptyList()),
      ResponseField.forString("searchSessionId", "searchSessionId", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Property> properties;

    final String searchSessionId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PropertySearch(String typename, List<Property> properties, String searchSessionId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // An empty list passes this check and only a null list is rejected, so a search with no
      // matches yields an empty properties list.
      this.properties = Utils.checkNotNull(properties, "properties == null");
      this.searchSessionId = Utils.checkNotNull(searchSessionId, "searchSessionId == null");
    }

    public List<Property> getProperties() {
      return this.properties;
    }

    public String getSearchSessionId() {
      return this.searchSessionId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Each Property is written through its own marshaller, so every list item becomes a
          // nested object. The unchecked cast holds because properties is declared as a List of
          // Property.
          writer.writeList(FIELDS[1], properties, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Property $item : (List<Property>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString(FIELDS[2], searchSessionId);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("PropertySearch{");
        builder.append("__typename=");
        builder.append(this.typename);
        builder.append(", ");
        builder.append("properties=");
        builder.append(this.properties);
        builder.append(", ");
        builder.append("searchSessionId=");
        builder.append(this.searchSessionId);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PropertySearch) {
        PropertySearch that = (PropertySearch) o;
        // All three fields are non-null after construction, so equals is called on them directly.
        // The properties lists compare element by element, in order, through Property.equals.
        return ((this.typename.equals(that.typename)))
         && ((this.properties.equals(that.properties)))
         && ((this.searchSessionId.equals(that.searchSessionId)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, in field order.
      // Swapping the order would change every hash, though equals would still agree.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= properties.hashCode();
        h *= 1000003;
        h ^= searchSessionId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PropertySearchMapper implements ResponseFieldMapper<PropertySearch> {
      final Property.PropertyMapper propertyMapper = new Property.PropertyMapper();

      @Override
      public PropertySearch map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The outer reader walks the JSON array. For each element, the item reader builds one
        // Property with the shared propertyMapper, keeping the array order.
        final List<Property> properties = reader.readList(FIELDS[1], new ResponseReader.ListReader<Property>() {
          @Override
          public Property read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Property>() {
              @Override
              public Property read(ResponseReader reader) {
                return propertyMapper.map(reader);
              }
            });
          }
        });
        final String searchSessionId = reader.readString(FIELDS[2]);
        // The constructor rejects a null from any of the three reads. A response without typename,
        // properties or searchSessionId therefore fails here instead of producing a partial
        // object.
        return new PropertySearch(typename, properties, searchSessionId);
      }
    }
  }

  /**
   * One search hit. The constructor rejects null for its required references. reviewInfo and
   * distance may be null, matching the true optional flag on their FIELDS entries, and rating is a
   * primitive int.
   */
  public static class Property {
    /**
     * Index 1 is cast to ResponseField.CustomTypeField in both the reader and the writer, so propertyId must stay at
     * that position. Other indexes are likewise fixed by the mapper and marshaller.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("propertyId", "propertyId", null, false, dosh.schema.model.authed.type.CustomScalar.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forInt("rating", "rating", null, false, Collections.emptyList()),
      ResponseField.forObject("reviewInfo", "reviewInfo", null, true, Collections.emptyList()),
      ResponseField.forObject("location", "location", null, false, Collections.emptyList()),
      ResponseField.forObject("address", "address", null, false, Collections.emptyList()),
      ResponseField.forObject("banner", "banner", null, false, Collections.emptyList()),
      ResponseField.forString("distance", "distance", null, true, Collections.emptyList())
    };

    /**
     * The fields are package-private and final. Getters expose all of them except typename.
     */
    final String typename;

    final String propertyId;

    final String name;

    /**
     * A primitive, so it can never hold null. If readInt returned null for this field, unboxing at
     * the assignment in PropertyMapper would throw NullPointerException.
     */
    final int rating;

    final ReviewInfo reviewInfo;

    final Location2 location;

    final Address2 address;

    final Banner banner;

    final String distance;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Property(String typename, String propertyId, String name, int rating, ReviewInfo reviewInfo, Location2 location, Address2 address, Banner banner, String distance) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.propertyId = Utils.checkNotNull(propertyId, "propertyId == null");
      this.name = Utils.checkNotNull(name, "name == null");
      // rating and the two optional references are stored without checks.
      this.rating = rating;
      this.reviewInfo = reviewInfo;
      this.location = Utils.checkNotNull(location, "location == null");
      this.address = Utils.checkNotNull(address, "address == null");
      this.banner = Utils.checkNotNull(banner, "banner == null");
      this.distance = distance;
    }

    public String getPropertyId() {
      return this.propertyId;
    }

    public int getRating() {
      return this.rating;
    }

    public Location2 getLocation() {
      return this.location;
    }

    public Address2 getAddress() {
      return this.address;
    }

    public Banner getBanner() {
      return this.banner;
    }

    public String getDistance() {
      return this.distance;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast matches the forCustomType entry at index 1. propertyId is written through the
          // custom scalar handling for ID rather than as a plain string.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], propertyId);
          writer.writeString(FIELDS[2], name);
          writer.writeInt(FIELDS[3], rating);
          // reviewInfo is the only optional object, so only it is guarded. location, address and
          // banner are dereferenced directly because the constructor rejected null for them.
          writer.writeObject(FIELDS[4], reviewInfo != null ? reviewInfo.marshaller() : null);
          writer.writeObject(FIELDS[5], location.marshaller());
          writer.writeObject(FIELDS[6], address.marshaller());
          writer.writeObject(FIELDS[7], banner.marshaller());
          // distance may be null and is then written as a null string.
          writer.writeString(FIELDS[8], distance);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Property{");
        builder.append("__typename=");
        builder.append(this.typename);
        builder.append(", ");
        builder.append("propertyId=");
        builder.append(this.propertyId);
        builder.append(", ");
        builder.append("name=");
        builder.append(this.name);
        builder.append(", ");
        builder.append("rating=");
        builder.append(this.rating);
        builder.append(", ");
        builder.append("reviewInfo=");
        builder.append(this.reviewInfo);
        builder.append(", ");
        builder.append("location=");
        builder.append(this.location);
        builder.append(", ");
        builder.append("address=");
        builder.append(this.address);
        builder.append(", ");
        builder.append("banner=");
        builder.append(this.banner);
        builder.append(", ");
        builder.append("distance=");
        builder.append(this.distance);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Property) {
        Property that = (Property) o;
        // The optional fields reviewInfo and distance use null-safe comparisons, and the others
        // are compared directly. Nested objects compare through their own equals, so two
        // properties are equal only when their whole subtrees match.
        return ((this.typename.equals(that.typename)))
         && ((this.propertyId.equals(that.propertyId)))
         && ((this.name.equals(that.name)))
         && ((this.rating == that.rating))
         && ((this.reviewInfo == null) ? (that.reviewInfo == null) : this.reviewInfo.equals(that.reviewInfo))
         && ((this.location.equals(that.location)))
         && ((this.address.equals(that.address)))
         && ((this.banner.equals(that.banner)))
         && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same 1000003 multiply-and-XOR fold runs over all nine fields. rating contributes its
      // raw int and a null optional contributes 0. For example, with rating 4 that step flips only
      // bit 2 of the running hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= propertyId.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= rating;
        h *= 1000003;
        h ^= (reviewInfo == null) ? 0 : reviewInfo.hashCode();
        h *= 1000003;
        h ^= location.hashCode();
        h *= 1000003;
        h ^= address.hashCode();
        h *= 1000003;
        h ^= banner.hashCode();
        h *= 1000003;
        h ^= (distance == null) ? 0 : distance.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public String getName() {
      return this.name;
    }

    public ReviewInfo getReviewInfo() {
      return this.reviewInfo;
    }

    public static final class PropertyMapper implements ResponseFieldMapper<Property> {
      /**
       * One child mapper per nested object type. Each is created with this mapper and reused for
       * every property in the list.
       */
      final ReviewInfo.ReviewInfoMapper reviewInfoMapper = new ReviewInfo.ReviewInfoMapper();

      final Location2.LocationMapper locationMapper = new Location2.LocationMapper();

      final Address2.AddressMapper addressMapper = new Address2.AddressMapper();

      final Banner.BannerMapper bannerMapper = new Banner.BannerMapper();

      @Override
      public Property map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The custom-type read returns an Object produced by the scalar handling for ID. The cast
        // requires that object to be a String; any other type throws ClassCastException.
        final String propertyId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final int rating = reader.readInt(FIELDS[3]);
        // reviewInfo may come back null because its field is optional. The other three objects go
        // to the constructor, which rejects null.
        final ReviewInfo reviewInfo = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<ReviewInfo>() {
          @Override
          public ReviewInfo read(ResponseReader reader) {
            return reviewInfoMapper.map(reader);
          }
        });
        final Location2 location = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Location2>() {
          @Override
          public Location2 read(ResponseReader reader) {
            return locationMapper.map(reader);
          }
        });
        final Address2 address = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Address2>() {
          @Override
          public Address2 read(ResponseReader reader) {
            return addressMapper.map(reader);
          }
        });
        final Banner banner = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Banner>() {
          @Override
          public Banner read(ResponseReader reader) {
            return bannerMapper.map(reader);
          }
        });
        // distance is optional, so a null value passes through to the constructor as is.
        final String distance = reader.readString(FIELDS[8]);
        return new Property(typename, propertyId, name, rating, reviewInfo, location, address, banner, distance);
      }
    }
  }

  /**
   * Review summary for one property. reviewRating is kept as a String, not a number, and
   * reviewCount as an int. Both are required.
   */
  public static class ReviewInfo {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("reviewRating", "reviewRating", null, false, Collections.emptyList()),
      ResponseField.forInt("reviewCount", "reviewCount", null, false, Collections.emptyList())
    };

    final String typename;

    final String reviewRating;

    final int reviewCount;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ReviewInfo(String typename, String reviewRating, int reviewCount) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.reviewRating = Utils.checkNotNull(reviewRating, "reviewRating == null");
      this.reviewCount = reviewCount;
    }

    public String getReviewRating() {
      return this.reviewRating;
    }

    public int getReviewCount() {
      return this.reviewCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], reviewRating);
          writer.writeInt(FIELDS[2], reviewCount);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("ReviewInfo{");
        builder.append("__typename=");
        builder.append(this.typename);
        builder.append(", ");
        builder.append("reviewRating=");
        builder.append(this.reviewRating);
        builder.append(", ");
        builder.append("reviewCount=");
        builder.append(this.reviewCount);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReviewInfo) {
        ReviewInfo that = (ReviewInfo) o;
        return ((this.typename.equals(that.typename)))
         && ((this.reviewRating.equals(that.reviewRating)))
         && ((this.reviewCount == that.reviewCount));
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
        h ^= reviewRating.hashCode();
        h *= 1000003;
        // reviewCount is XOR-ed in as its raw int value.
        h ^= reviewCount;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads the three fields by index. The constructor rejects a null typename or reviewRating,
     * and a null reviewCount would fail when unboxed into the int.
     */
    public static final class ReviewInfoMapper implements ResponseFieldMapper<ReviewInfo> {
      @Override
      public ReviewInfo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String reviewRating = reader.readString(FIELDS[1]);
        final int reviewCount = reader.readInt(FIELDS[2]);
        return new ReviewInfo(typename, reviewRating, reviewCount);
      }
    }
  }

  /**
   * Coordinates of a property as two doubles. Only typename is a reference and is checked for
   * null.
   */
  public static class Location2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("lat", "lat", null, false, Collections.emptyList()),
      ResponseField.forDouble("lng", "lng", null, false, Collections.emptyList())
    };

    final String typename;

    final double lat;

    final double lng;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Location2(String typename, double lat, double lng) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.lat = lat;
      this.lng = lng;
    }

    public double getLat() {
      return this.lat;
    }

    public double getLng() {
      return this.lng;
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
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder();
        // The printed label is Location, not the class name Location2.
        builder.append("Location{");
        builder.append("__typename=");
        builder.append(this.typename);
        builder.append(", ");
        builder.append("lat=");
        builder.append(this.lat);
        builder.append(", ");
        builder.append("lng=");
        builder.append(this.lng);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location2) {
        Location2 that = (Location2) o;
        // Doubles are compared by their bit patterns, as Double.equals does, so NaN equals NaN and
        // 0.0 differs from -0.0. This agrees with the Double.hashCode values used in hashCode.
        return ((this.typename.equals(that.typename)))
         && ((Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)))
         && ((Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.lng)));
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
        // Double.hashCode folds the 64-bit pattern of the value into an int by XOR-ing its high
        // and low halves.
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lng).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class LocationMapper implements ResponseFieldMapper<Location2> {
      @Override
      public Location2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final double lat = reader.readDouble(FIELDS[1]);
        final double lng = reader.readDouble(FIELDS[2]);
        return new Location2(typename, lat, lng);
      }
    }
  }

  /**
   * Address of a property. locality and administrativeArea may be null, while typename and
   * displayableAddress are required and checked.
   */
  public static class Address2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("locality", "locality", null, true, Collections.emptyList()),
      ResponseField.forString("administrativeArea", "administrativeArea", null, true, Collections.emptyList()),
      ResponseField.forString("displayableAddress", "displayableAddress", null, false, Collections.emptyList())
    };

    final String typename;

    final String locality;

    final String administrativeArea;

    final String displayableAddress;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Address2(String typename, String locality, String administrativeArea, String displayableAddress) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.locality = locality;
      this.administrativeArea = administrativeArea;
      this.displayableAddress = Utils.checkNotNull(displayableAddress, "displayableAddress == null");
    }

    public String getLocality() {
      return this.locality;
    }

    public String getAdministrativeArea() {
      return this.administrativeArea;
    }

    public String getDisplayableAddress() {
      return this.displayableAddress;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], locality);
          writer.writeString(FIELDS[2], administrativeArea);
          writer.writeString(FIELDS[3], displayableAddress);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder();
        // The printed label is Address, not the class name Address2.
        builder.append("Address{");
        builder.append("__typename=");
        builder.append(this.typename);
        builder.append(", ");
        builder.append("locality=");
        builder.append(this.locality);
        builder.append(", ");
        builder.append("administrativeArea=");
        builder.append(this.administrativeArea);
        builder.append(", ");
        builder.append("displayableAddress=");
        builder.append(this.displayableAddress);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Address2) {
        Address2 that = (Address2) o;
        // Only the two optional strings need null-safe comparisons. The required ones are compared
        // directly.
        return ((this.typename.equals(that.typename)))
         && ((this.locality == null) ? (that.locality == null) : this.locality.equals(that.locality))
         && ((this.administrativeArea == null) ? (that.administrativeArea == null) : this.administrativeArea.equals(that.administrativeArea))
         && ((this.displayableAddress.equals(that.displayableAddress)));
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
        // A null locality or administrativeArea contributes 0 to the hash, matching equals, where
        // two nulls count as equal.
        h ^= (locality == null) ? 0 : locality.hashCode();
        h *= 1000003;
        h ^= (administrativeArea == null) ? 0 : administrativeArea.hashCode();
        h *= 1000003;
        h ^= displayableAddress.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AddressMapper implements ResponseFieldMapper<Address2> {
      @Override
      public Address2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // locality and administrativeArea pass through as null when they are absent. A null
        // displayableAddress is rejected by the constructor.
        final String locality = reader.readString(FIELDS[1]);
        final String administrativeArea = reader.readString(FIELDS[2]);
        final String displayableAddress = reader.readString(FIELDS[3]);
        return new Address2(typename, locality, administrativeArea, displayableAddress);
      }
    }
  }

  /**
   * Banner image of a property. Its image fields are not direct members: they arrive through the
   * imageDetails fragment and are held by Fragments.
   */
  public static class Banner {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Never null after construction, so marshaller, equals and hashCode use it without guards.
     */
    private final SearchPropertiesQuery.Banner.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Banner(String typename, SearchPropertiesQuery.Banner.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The typename is written first. The fragment then writes its own fields into this same
          // banner object rather than into a nested one.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public SearchPropertiesQuery.Banner.Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Banner{");
        builder.append("__typename=");
        builder.append(this.typename);
        builder.append(", ");
        builder.append("fragments=");
        builder.append(this.fragments);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchPropertiesQuery.Banner) {
        SearchPropertiesQuery.Banner that = (SearchPropertiesQuery.Banner) o;
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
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

    public static final class BannerMapper implements ResponseFieldMapper<Banner> {
      final SearchPropertiesQuery.Banner.Fragments.FragmentsMapper fragmentsMapper = new SearchPropertiesQuery.Banner.Fragments.FragmentsMapper();

      @Override
      public Banner map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The fragment mapper reads from the same reader as the banner itself, because the
        // fragment's fields sit inside the banner object in the response.
        final SearchPropertiesQuery.Banner.Fragments fragments = fragmentsMapper.map(reader);
        return new Banner(typename, fragments);
      }
    }

    /**
     * Holds the ImageDetails built from the imageDetails fragment spread on banner. The value is
     * required and checked for null.
     */
    public static class Fragments {
      final ImageDetails imageDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails getImageDetails() {
        return this.imageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing banner object. The
            // qualified this refers to the outer Fragments instance from inside the anonymous
            // marshaller.
            writer.writeFragment(SearchPropertiesQuery.Banner.Fragments.this.imageDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          StringBuilder builder = new StringBuilder();
          builder.append("Fragments{");
          builder.append("imageDetails=");
          builder.append(this.imageDetails);
          builder.append("}");
          cachedToString = builder.toString();
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof SearchPropertiesQuery.Banner.Fragments) {
          SearchPropertiesQuery.Banner.Fragments that = (SearchPropertiesQuery.Banner.Fragments) o;
          // Equality rests entirely on ImageDetails.equals.
          return ((this.imageDetails.equals(that.imageDetails)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // Worked example: h = 1 * 1000003 = 1000003, then it is XOR-ed with
          // imageDetails.hashCode() and cached like the other classes.
          h ^= imageDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<SearchPropertiesQuery.Banner.Fragments> {
        /**
         * The only entry is the fragment field for the imageDetails spread, which readFragment
         * uses below.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created with this mapper and reused for every banner it reads.
         */
        final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public SearchPropertiesQuery.Banner.Fragments map(ResponseReader reader) {
          // If readFragment yields null, the Fragments constructor throws, so a banner without
          // image details cannot be built.
          ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsMapper.map(reader);
            }
          });
          return new SearchPropertiesQuery.Banner.Fragments(imageDetails);
        }
      }
    }
  }

  /**
   * Holds the query variables. The fields keep every argument for the writer in marshaller(), while
   * valueMap keeps only the variables that are actually sent.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order is kept, so valueMap() lists variables in the order the constructor adds them,
     * which follows the variable order declared in QUERY_DOCUMENT.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Each Input field keeps both the defined flag and the value, and marshaller() needs both to
     * decide whether and what to write.
     */
    private final Input<String> searchSessionId;

    /**
     * Required. It is written through its own marshaller as a nested input object.
     */
    private final dosh.schema.model.authed.type.Coordinate location;

    /**
     * checkin and checkout are held as plain strings but are written as the DATE custom scalar.
     */
    private final String checkin;

    private final String checkout;

    private final int adults;

    private final int children;

    private final Input<dosh.schema.model.authed.type.SortOption> sortType;

    private final Input<Integer> rating;

    private final Input<List<dosh.schema.model.authed.type.HotelAmenity>> amenities;

    private final Input<String> name;

    private final Input<dosh.schema.model.authed.type.OfferShareInput> affiliate;

    Variables(Input<String> searchSessionId, dosh.schema.model.authed.type.Coordinate location, String checkin, String checkout, int adults, int children, Input<dosh.schema.model.authed.type.SortOption> sortType, Input<Integer> rating, Input<List<dosh.schema.model.authed.type.HotelAmenity>> amenities, Input<String> name, Input<dosh.schema.model.authed.type.OfferShareInput> affiliate) {
      this.searchSessionId = searchSessionId;
      this.location = location;
      this.checkin = checkin;
      this.checkout = checkout;
      this.adults = adults;
      this.children = children;
      this.sortType = sortType;
      this.rating = rating;
      this.amenities = amenities;
      this.name = name;
      this.affiliate = affiliate;
      // Optional variables go into the map only when their defined flag is set. An unset optional is
      // left out of the request entirely, while a set optional whose value is null stays as an
      // explicit null entry. The five required variables below are always present.
      if (searchSessionId.defined) {
        this.valueMap.put("searchSessionId", searchSessionId.value);
      }
      // Required values go in unwrapped, and adults and children are boxed to Integer by put.
      // Worked example: with only searchSessionId and rating defined, the map holds seven keys in
      // this order: searchSessionId, location, checkin, checkout, adults, children, rating.
      this.valueMap.put("location", location);
      this.valueMap.put("checkin", checkin);
      this.valueMap.put("checkout", checkout);
      this.valueMap.put("adults", adults);
      this.valueMap.put("children", children);
      if (sortType.defined) {
        this.valueMap.put("sortType", sortType.value);
      }
      if (rating.defined) {
        this.valueMap.put("rating", rating.value);
      }
      if (amenities.defined) {
        this.valueMap.put("amenities", amenities.value);
      }
      if (name.defined) {
        this.valueMap.put("name", name.value);
      }
      if (affiliate.defined) {
        this.valueMap.put("affiliate", affiliate.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // This writer follows the same rules as valueMap: each optional is written only when its
          // defined flag is set, and the required variables are always written. A change to one side
          // must be made on the other, or the map and the written variables will disagree.
          if (searchSessionId.defined) {
            // Encoded through the ID custom scalar. A defined null value is written as null.
            writer.writeCustom("searchSessionId", dosh.schema.model.authed.type.CustomScalar.ID, searchSessionId.value != null ? searchSessionId.value : null);
          }
          // location was checked non-null when the query was built, so its marshaller is called
          // without a guard.
          writer.writeObject("location", location.marshaller());
          // Both dates go through the DATE custom scalar handling with the adapters in use for the
          // request.
          writer.writeCustom("checkin", dosh.schema.model.authed.type.CustomScalar.DATE, checkin);
          writer.writeCustom("checkout", dosh.schema.model.authed.type.CustomScalar.DATE, checkout);
          writer.writeInt("adults", adults);
          writer.writeInt("children", children);
          if (sortType.defined) {
            // The enum is sent as its raw string value, and a defined null sortType is written as
            // null.
            writer.writeString("sortType", sortType.value != null ? sortType.value.rawValue() : null);
          }
          if (rating.defined) {
            // rating is passed as the boxed Integer held by the Input.
            writer.writeInt("rating", rating.value);
          }
          if (amenities.defined) {
            // A null list is written as null. Otherwise each amenity is written in list order as
            // its raw string, and a null item as null. For example, a list of two amenities
            // becomes an array of two strings.
            writer.writeList("amenities", amenities.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (dosh.schema.model.authed.type.HotelAmenity $item : amenities.value) {
                  listItemWriter.writeString($item != null ? $item.rawValue() : null);
                }
              }
            } : null);
          }
          if (name.defined) {
            // Written as a plain string. A defined null name is written as null.
            writer.writeString("name", name.value);
          }
          if (affiliate.defined) {
            // A set but null affiliate is written as null. Otherwise the object returned by its
            // marshaller() method is written.
            writer.writeObject("affiliate", affiliate.value != null ? affiliate.value.marshaller() : null);
          }
        }
      };
    }
  }
}
