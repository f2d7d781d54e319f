/*
 * Defines one GraphQL query that fetches a single property's details by id, and the immutable
 * value classes its response is read into. A caller builds GetPropertyQuery with a non-null id,
 * which becomes the only entry in Variables. The Apollo runtime takes QUERY_DOCUMENT, the
 * operation id and composeRequestBody to send the request, and parse or responseFieldMapper to
 * read the reply. Reading runs top-down: Data.Mapper reads propertyDetails and hands each nested
 * JSON object to that class's own Mapper. ReviewInfo, Banner, Image and Phone read their fragment
 * fields from the same JSON object through a Fragments mapper. Each value class pairs a static
 * $responseFields table with a marshaller that writes fields back in the same index order, and
 * caches toString and hashCode after first use.
 */
package app.graphql;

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
import app.feed.PhoneDetails;
import app.feed.ReviewInfoDetails;
import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.HotelAmenity;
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
 * The three type parameters are the raw data, the wrapped data and the variables. Raw and wrapped
 * data are both Data, which is why wrapData can hand its argument straight back. Instances are
 * immutable: the only state is the Variables built in the constructor.
 */
public final class GetPropertyQuery implements Query<GetPropertyQuery.Data, GetPropertyQuery.Data, GetPropertyQuery.Variables> {
  /**
   * Fixed identifier handed out by operationId(). It is a constant and is not derived from
   * QUERY_DOCUMENT at runtime, so editing the query text does not change it.
   */
  public static final String OPERATION_ID = "fffb9f9452f8cf5f6ddfff85eaaf83cc21802b84485eb265f3f1d32059c4a59f";

  /**
   * QueryDocumentMinifier.minify runs once, when the class is initialised, and strips the layout
   * whitespace from the text. The query names reviewInfoDetails, imageDetails and phoneDetails,
   * and imageDetails in turn uses accessibilityStringDetails, so all four fragment definitions
   * must stay in this one string for the document to be complete. The selection sets here must
   * match the $responseFields tables below: a field added to the text but not to a table is never
   * read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetProperty($propertyId: ID!) {\n"
        + "  propertyDetails(propertyId: $propertyId) {\n"
        + "    __typename\n"
        + "    propertyId\n"
        + "    name\n"
        + "    rating\n"
        + "    reviewInfo {\n"
        + "      __typename\n"
        + "      ... reviewInfoDetails\n"
        + "    }\n"
        + "    location {\n"
        + "      __typename\n"
        + "      lat\n"
        + "      lng\n"
        + "    }\n"
        + "    address {\n"
        + "      __typename\n"
        + "      locality\n"
        + "      administrativeArea\n"
        + "      displayableAddress\n"
        + "    }\n"
        + "    banner {\n"
        + "      __typename\n"
        + "      ... imageDetails\n"
        + "    }\n"
        + "    amenities\n"
        + "    additionalDetails {\n"
        + "      __typename\n"
        + "      images {\n"
        + "        __typename\n"
        + "        ... imageDetails\n"
        + "      }\n"
        + "      description {\n"
        + "        __typename\n"
        + "        title\n"
        + "        description\n"
        + "      }\n"
        + "      phone {\n"
        + "        __typename\n"
        + "        ... phoneDetails\n"
        + "      }\n"
        + "      checkInTime\n"
        + "      checkOutTime\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment reviewInfoDetails on PropertyReviewInfo {\n"
        + "  __typename\n"
        + "  reviewRating\n"
        + "  reviewCount\n"
        + "  reviewImg {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "  locationId\n"
        + "  partnerId\n"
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
        + "}\n"
        + "fragment phoneDetails on Phone {\n"
        + "  __typename\n"
        + "  countryCode\n"
        + "  phoneNumber\n"
        + "  displayablePhoneNumber\n"
        + "}"
  );

  /**
   * Anonymous OperationName whose name() returns the operation name written after the query
   * keyword in QUERY_DOCUMENT. The two must be kept equal by hand.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "GetProperty";
    }
  };

  /**
   * Built once in the constructor and never replaced. variables() returns this same instance on
   * every call.
   */
  private final Variables variables;

  /**
   * The id is checked for null before Variables is built, so a null id fails here with the message
   * "propertyId == null". It never reaches the request body.
   */
  public GetPropertyQuery(String propertyId) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    variables = new GetPropertyQuery.Variables(propertyId);
  }

  // Operation id of the query
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  // Query document text
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Response data is used as it is
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  // Query variables
  @Override
  public Variables variables() {
    return variables;
  }

  // Mapper that reads the response data
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a new Data.Mapper. That mapper builds its own PropertyDetails.Mapper,
    // which builds the mappers for every nested object, so callers get a fresh mapper tree every
    // time.
    return new Data.Mapper();
  }

  // Builds the request body
  @Override public ByteString composeRequestBody(
      boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags are passed straight to the composer with this query, so its id, document and
    // variables all come from the accessors above. Whether the document or only the id is included
    // depends on autoPersistQueries and withQueryDocument.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetPropertyQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here. The library parser reads the JSON from source and maps its
    // data through responseFieldMapper(). It can throw IOException when the source cannot be read.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<GetPropertyQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are written into a fresh okio Buffer so that the BufferedSource overload can read
    // them. The whole response is held in memory first.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<GetPropertyQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so custom scalars such as the ID type are converted by the
    // default adapters and not by any the caller registered.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<GetPropertyQuery.Data> parse(ByteString byteString) throws IOException {
    // Same default adapters as the BufferedSource overload. It routes through the ByteString
    // overload above, so it also copies into a Buffer.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoPersistQueries to false and withQueryDocument to true, so the body always carries
    // the full query text with the caller's adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    // Same as the one-argument overload, but with ScalarTypeAdapters.DEFAULT for encoding the ID
    // variable.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds the single propertyId variable. The constructor is package-private, so outside code can
   * only get an instance through GetPropertyQuery, which has already rejected a null id.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps variables in insertion order, and transient leaves the map out of Java
     * serialization. The value is held twice: in this map for valueMap() and in propertyId for the writer
     * in marshaller(). Both are set only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    private final String propertyId;

    Variables(String propertyId) {
      this.propertyId = propertyId;
      this.valueMap.put("propertyId", propertyId);
    }

    // Variable values by name
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of valueMap. Callers cannot add or remove entries, and the map
      // always has exactly one key, propertyId.
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the variables into the request
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // The value is written as a custom scalar of type CustomScalar.ID. This means the scalar
          // adapters passed to composeRequestBody decide how it is encoded, not a plain string
          // write.
          writer.writeCustom("propertyId", CustomScalar.ID, propertyId);
        }
      };
    }
  }

  /**
   * Root of the response. Its only field is the propertyDetails object, which may be null because
   * the field is declared nullable.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry for propertyDetails. The argument map says the propertyId argument has kind
     * Variable with variableName propertyId, so the argument's value is taken from the operation's
     * variables and not from a literal. The true marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("propertyDetails", "propertyDetails", new UnmodifiableMapBuilder<String, Object>(1)
      .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * May be null when the response holds no propertyDetails. The constructor does not check it,
     * unlike the non-null fields of nested classes.
     */
    final PropertyDetails propertyDetails;

    /**
     * Lazily built text for toString(). Transient keeps it out of Java serialization, and volatile
     * makes a stored value visible to other threads.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeCached is true. The flag is needed because 0 can be a
     * real hash value and cannot mark "not computed".
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeCached;

    public Data(PropertyDetails propertyDetails) {
      this.propertyDetails = propertyDetails;
    }

    public PropertyDetails propertyDetails() {
      return this.propertyDetails;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null propertyDetails is written as a null object and does not call a marshaller.
          // This mirrors the nullable entry in $responseFields.
          writer.writeObject($responseFields[0], propertyDetails != null ? propertyDetails.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built at most once per visible store. All the fields are final, so the cached string never
      // goes stale. Two threads may both build it, and they produce equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "propertyDetails=" + propertyDetails
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both propertyDetails are null, or when they are equal by
        // PropertyDetails.equals, which compares every field.
        return ((this.propertyDetails == null) ? (that.propertyDetails == null) : this.propertyDetails.equals(that.propertyDetails));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null propertyDetails, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003. The hash is written before the flag, and both are volatile, so a thread that sees
      // the flag set also sees the finished hash.
      if (!$hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= (propertyDetails == null) ? 0 : propertyDetails.hashCode();
        $hashCode = h;
        $hashCodeCached = true;
      }
      return $hashCode;
    }

    /**
     * Holds one PropertyDetails.Mapper that is reused for every map call on this instance. Mapping
     * builds a new Data each time and keeps no other state.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final PropertyDetails.Mapper propertyDetailsFieldMapper = new PropertyDetails.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject uses the field descriptor for propertyDetails and calls the ObjectReader with
        // a reader positioned on that nested object. The result is passed to the Data constructor
        // unchecked.
        final PropertyDetails propertyDetails = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PropertyDetails>() {
          @Override
          public PropertyDetails read(ResponseReader reader) {
            return propertyDetailsFieldMapper.map(reader);
          }
        });
        return new Data(propertyDetails);
      }
    }
  }

  /**
   * Main payload of the query. Ten fields, read and written in the index order of $responseFields.
   * reviewInfo, amenities and additionalDetails may be null. __typename, propertyId, name,
   * location, address and banner are checked non-null in the constructor.
   */
  public static class PropertyDetails {
    /**
     * The index of each entry is used directly by the mapper and marshaller below, so entries
     * cannot be reordered without changing both. The boolean after the arguments is nullability:
     * true here only for reviewInfo, amenities and additionalDetails.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("propertyId", "propertyId", null, false, CustomScalar.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forInt("rating", "rating", null, false, Collections.emptyList()),
      ResponseField.forObject("reviewInfo", "reviewInfo", null, true, Collections.emptyList()),
      ResponseField.forObject("location", "location", null, false, Collections.emptyList()),
      ResponseField.forObject("address", "address", null, false, Collections.emptyList()),
      ResponseField.forObject("banner", "banner", null, false, Collections.emptyList()),
      ResponseField.forList("amenities", "amenities", null, true, Collections.emptyList()),
      ResponseField.forObject("additionalDetails", "additionalDetails", null, true, Collections.emptyList())
    };

    final String __typename;

    final String propertyId;

    final String name;

    /**
     * Primitive int, so it can never hold null. The response field is declared non-null.
     */
    final int rating;

    final ReviewInfo reviewInfo;

    final Location location;

    final Address address;

    final Banner banner;

    final List<HotelAmenity> amenities;

    final AdditionalDetails additionalDetails;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeCached;

    /**
     * A missing required value fails on the first checkNotNull that meets it, with a message
     * naming that field. Nullable fields and the int rating are stored without checks.
     */
    public PropertyDetails(String __typename, String propertyId,
        String name, int rating, ReviewInfo reviewInfo,
        Location location, Address address, Banner banner,
        List<HotelAmenity> amenities,
        AdditionalDetails additionalDetails) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.propertyId = Utils.checkNotNull(propertyId, "propertyId == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.rating = rating;
      // reviewInfo, amenities and additionalDetails are stored as given, null included. Every
      // method that uses them tests for null first.
      this.reviewInfo = reviewInfo;
      this.location = Utils.checkNotNull(location, "location == null");
      this.address = Utils.checkNotNull(address, "address == null");
      this.banner = Utils.checkNotNull(banner, "banner == null");
      // The list is stored by reference and not wrapped, so later changes to the caller's list
      // would show through amenities() and would change equals and hashCode results.
      this.amenities = amenities;
      this.additionalDetails = additionalDetails;
    }

    public String propertyId() {
      return this.propertyId;
    }

    public String name() {
      return this.name;
    }

    public int rating() {
      return this.rating;
    }

    public ReviewInfo reviewInfo() {
      return this.reviewInfo;
    }

    public Location location() {
      return this.location;
    }

    public Address address() {
      return this.address;
    }

    public Banner banner() {
      return this.banner;
    }

    public List<HotelAmenity> amenities() {
      return this.amenities;
    }

    public AdditionalDetails additionalDetails() {
      return this.additionalDetails;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in the same order as their $responseFields indices, 0 through 9,
          // matching the order the mapper reads them in.
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], propertyId);
          writer.writeString($responseFields[2], name);
          writer.writeInt($responseFields[3], rating);
          // Nullable nested objects are written as null when absent. The required location,
          // address and banner are marshalled without a null test, because the constructor already
          // guarantees them.
          writer.writeObject($responseFields[4], reviewInfo != null ? reviewInfo.marshaller() : null);
          writer.writeObject($responseFields[5], location.marshaller());
          writer.writeObject($responseFields[6], address.marshaller());
          writer.writeObject($responseFields[7], banner.marshaller());
          // Each amenity is written as its raw string value. This is the reverse of the mapper,
          // which turns the strings back into HotelAmenity through safeValueOf.
          writer.writeList($responseFields[8], amenities, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast is unchecked, which is what the method's SuppressWarnings covers. It is
              // correct here only because the list passed in is amenities, a List<HotelAmenity>.
              for (HotelAmenity item : (List<HotelAmenity>) items) {
                listItemWriter.writeString(item.rawValue());
              }
            }
          });
          writer.writeObject($responseFields[9], additionalDetails != null ? additionalDetails.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PropertyDetails{"
          + "__typename=" + __typename + ", "
          + "propertyId=" + propertyId + ", "
          + "name=" + name + ", "
          + "rating=" + rating + ", "
          + "reviewInfo=" + reviewInfo + ", "
          + "location=" + location + ", "
          + "address=" + address + ", "
          + "banner=" + banner + ", "
          + "amenities=" + amenities + ", "
          + "additionalDetails=" + additionalDetails
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PropertyDetails) {
        PropertyDetails that = (PropertyDetails) o;
        // Non-null fields are compared directly. Nullable ones use a null-safe form where two
        // nulls count as equal. rating is compared with ==.
        return this.__typename.equals(that.__typename)
          && this.propertyId.equals(that.propertyId)
          && this.name.equals(that.name)
          && this.rating == that.rating
          && ((this.reviewInfo == null) ? (that.reviewInfo == null) : this.reviewInfo.equals(that.reviewInfo))
          && this.location.equals(that.location)
          && this.address.equals(that.address)
          && this.banner.equals(that.banner)
          && ((this.amenities == null) ? (that.amenities == null) : this.amenities.equals(that.amenities))
          && ((this.additionalDetails == null) ? (that.additionalDetails == null) : this.additionalDetails.equals(that.additionalDetails));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeCached) {
        // Same pattern for every field: multiply by 1000003, then XOR in the field's hash, with 0
        // for a null field. int multiplication wraps on overflow and never throws. Example: for a
        // hash of 0 so far, rating 4 gives 0 * 1000003 ^ 4 = 4.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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
        h ^= (amenities == null) ? 0 : amenities.hashCode();
        h *= 1000003;
        h ^= (additionalDetails == null) ? 0 : additionalDetails.hashCode();
        $hashCode = h;
        $hashCodeCached = true;
      }
      return $hashCode;
    }

    /**
     * Holds one reusable mapper for each nested object type. Location, Address and Description
     * mappers keep no state, so sharing them across map calls is fine.
     */
    public static final class Mapper implements ResponseFieldMapper<PropertyDetails> {
      final ReviewInfo.Mapper reviewInfoFieldMapper = new ReviewInfo.Mapper();

      final Location.Mapper locationFieldMapper = new Location.Mapper();

      final Address.Mapper addressFieldMapper = new Address.Mapper();

      final Banner.Mapper bannerFieldMapper = new Banner.Mapper();

      final AdditionalDetails.Mapper additionalDetailsFieldMapper = new AdditionalDetails.Mapper();

      @Override
      public PropertyDetails map(ResponseReader reader) {
        // Reads follow table indices 0 to 9 in order, and each read uses the same descriptor that
        // the marshaller writes with.
        final String __typename = reader.readString($responseFields[0]);
        // Index 1 is declared with CustomScalar.ID and cast to ResponseField.CustomTypeField here and in the marshaller.
        // Moving it in the table would break that cast.
        final String propertyId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // rating is read into a primitive int, matching the non-null Int field in the table.
        final int rating = reader.readInt($responseFields[3]);
        // If reviewInfo is absent, the result stays null and the constructor accepts it. A missing
        // location, address or banner makes the constructor throw instead.
        final ReviewInfo reviewInfo = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<ReviewInfo>() {
          @Override
          public ReviewInfo read(ResponseReader reader) {
            return reviewInfoFieldMapper.map(reader);
          }
        });
        final Location location = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        final Address address = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Address>() {
          @Override
          public Address read(ResponseReader reader) {
            return addressFieldMapper.map(reader);
          }
        });
        final Banner banner = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Banner>() {
          @Override
          public Banner read(ResponseReader reader) {
            return bannerFieldMapper.map(reader);
          }
        });
        // Each list element is read as a string and converted with HotelAmenity.safeValueOf. How
        // unknown strings are handled is decided by safeValueOf, not by this reader.
        final List<HotelAmenity> amenities = reader.readList($responseFields[8], new ResponseReader.ListReader<HotelAmenity>() {
          @Override
          public HotelAmenity read(ResponseReader.ListItemReader listItemReader) {
            return HotelAmenity.safeValueOf(listItemReader.readString());
          }
        });
        final AdditionalDetails additionalDetails = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<AdditionalDetails>() {
          @Override
          public AdditionalDetails read(ResponseReader reader) {
            return additionalDetailsFieldMapper.map(reader);
          }
        });
        // The argument order must match the constructor's parameter order. Several parameters are
        // Strings, so swapping name and propertyId, for example, would still compile.
        return new PropertyDetails(__typename, propertyId, name, rating, reviewInfo, location, address, banner, amenities, additionalDetails);
      }
    }
  }

  /**
   * Wraps the reviewInfoDetails fragment. The fragment's fields are read from the same JSON object
   * as __typename and not from a nested object.
   */
  public static class ReviewInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Never null once the constructor has run. The marshaller, equals and hashCode all rely on
     * this.
     */
    private final ReviewInfo.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeCached;

    public ReviewInfo(String __typename, ReviewInfo.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ReviewInfo.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first. The fragment marshaller then writes its fields into the
          // same writer, so they land alongside __typename in one JSON object.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReviewInfo{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReviewInfo) {
        ReviewInfo that = (ReviewInfo) o;
        // Both fields are non-null, so no null guards are needed. Equality depends on
        // ReviewInfoDetails.equals.
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeCached = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReviewInfo> {
      final ReviewInfo.Fragments.Mapper fragmentsFieldMapper = new ReviewInfo.Fragments.Mapper();

      @Override
      public ReviewInfo map(ResponseReader reader) {
        // The same reader goes to the fragments mapper, so the fragment is parsed from the object
        // that __typename was just read from.
        final String __typename = reader.readString($responseFields[0]);
        final ReviewInfo.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ReviewInfo(__typename, fragments);
      }
    }

    /**
     * Container for the one fragment that ReviewInfo spreads. It exists so that more fragments
     * could sit beside it without changing ReviewInfo's constructor.
     */
    public static class Fragments {
      final ReviewInfoDetails reviewInfoDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeCached;

      public Fragments(ReviewInfoDetails reviewInfoDetails) {
        this.reviewInfoDetails = Utils.checkNotNull(reviewInfoDetails, "reviewInfoDetails == null");
      }

      public ReviewInfoDetails reviewInfoDetails() {
        return this.reviewInfoDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment takes the fragment's own marshaller, which is defined in
            // ReviewInfoDetails.
            writer.writeFragment(reviewInfoDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "reviewInfoDetails=" + reviewInfoDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.reviewInfoDetails.equals(that.reviewInfoDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeCached) {
          int h = 1;
          h *= 1000003;
          h ^= reviewInfoDetails.hashCode();
          $hashCode = h;
          $hashCodeCached = true;
        }
        return $hashCode;
      }

      /**
       * Its $responseFields has one fragment entry keyed on __typename, and readFragment uses it
       * to run the fragment mapper on the current object.
       */
      public static final class Mapper implements ResponseFieldMapper<ReviewInfo.Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ReviewInfoDetails.ReviewInfoDetailsMapper reviewInfoDetailsFieldMapper = new ReviewInfoDetails.ReviewInfoDetailsMapper();

        @Override
        public ReviewInfo.Fragments map(ResponseReader reader) {
          // The fragment mapper comes from ReviewInfoDetails. Its result goes to the Fragments
          // constructor, which rejects null.
          final ReviewInfoDetails reviewInfoDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ReviewInfoDetails>() {
            @Override
            public ReviewInfoDetails read(ResponseReader reader) {
              return reviewInfoDetailsFieldMapper.map(reader);
            }
          });
          return new ReviewInfo.Fragments(reviewInfoDetails);
        }
      }
    }
  }

  /**
   * Coordinates of the property as two non-null doubles plus __typename. The mapper reads the
   * fields in table order: __typename, lat, lng.
   */
  public static class Location {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("lat", "lat", null, false, Collections.emptyList()),
      ResponseField.forDouble("lng", "lng", null, false, Collections.emptyList())
    };

    final String __typename;

    final double lat;

    final double lng;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeCached;

    public Location(String __typename, double lat, double lng) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // lat and lng are primitives, so no null checks apply. Their range is not checked here.
      this.lat = lat;
      this.lng = lng;
    }

    public double lat() {
      return this.lat;
    }

    public double lng() {
      return this.lng;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], lat);
          writer.writeDouble($responseFields[2], lng);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
          + "__typename=" + __typename + ", "
          + "lat=" + lat + ", "
          + "lng=" + lng
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location) {
        Location that = (Location) o;
        // Doubles are compared by bit pattern. 0.0 and -0.0 therefore count as unequal and NaN
        // equals NaN. This matches Double.hashCode, which also hashes the bit pattern, so equal
        // objects get equal hashes.
        return this.__typename.equals(that.__typename)
          && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
          && Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.lng);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Double.valueOf(x).hashCode() XORs the upper and lower 32 bits of the bit pattern. For
        // 0.0 the pattern is all zero bits, so it adds 0.
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lng).hashCode();
        $hashCode = h;
        $hashCodeCached = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        // readDouble is assigned to a primitive double, matching the non-null declarations in the
        // table.
        final String __typename = reader.readString($responseFields[0]);
        final double lat = reader.readDouble($responseFields[1]);
        final double lng = reader.readDouble($responseFields[2]);
        return new Location(__typename, lat, lng);
      }
    }
  }

  /**
   * Postal details. locality and administrativeArea may be null, and __typename and
   * displayableAddress are required by the constructor.
   */
  public static class Address {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("locality", "locality", null, true, Collections.emptyList()),
      ResponseField.forString("administrativeArea", "administrativeArea", null, true, Collections.emptyList()),
      ResponseField.forString("displayableAddress", "displayableAddress", null, false, Collections.emptyList())
    };

    final String __typename;

    final String locality;

    final String administrativeArea;

    final String displayableAddress;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeCached;

    public Address(String __typename, String locality,
        String administrativeArea, String displayableAddress) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // These two are stored without checks, so callers of locality() and administrativeArea()
      // must handle null.
      this.locality = locality;
      this.administrativeArea = administrativeArea;
      this.displayableAddress = Utils.checkNotNull(displayableAddress, "displayableAddress == null");
    }

    public String locality() {
      return this.locality;
    }

    public String administrativeArea() {
      return this.administrativeArea;
    }

    public String displayableAddress() {
      return this.displayableAddress;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeString is handed the nullable values as they are, so an absent locality or
          // administrativeArea is written as null.
          writer.writeString($responseFields[1], locality);
          writer.writeString($responseFields[2], administrativeArea);
          writer.writeString($responseFields[3], displayableAddress);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Address{"
          + "__typename=" + __typename + ", "
          + "locality=" + locality + ", "
          + "administrativeArea=" + administrativeArea + ", "
          + "displayableAddress=" + displayableAddress
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Address) {
        Address that = (Address) o;
        // The two optional strings count as equal when both are null. A null on one side and a
        // value on the other makes the objects unequal.
        return this.__typename.equals(that.__typename)
          && ((this.locality == null) ? (that.locality == null) : this.locality.equals(that.locality))
          && ((this.administrativeArea == null) ? (that.administrativeArea == null) : this.administrativeArea.equals(that.administrativeArea))
          && this.displayableAddress.equals(that.displayableAddress);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null optional string adds 0 after the multiply. For example, Address objects that
        // differ only in whether locality is null or an empty string still hash differently unless
        // "".hashCode() is 0 too, which it is, so equals is what tells those two apart.
        h ^= (locality == null) ? 0 : locality.hashCode();
        h *= 1000003;
        h ^= (administrativeArea == null) ? 0 : administrativeArea.hashCode();
        h *= 1000003;
        h ^= displayableAddress.hashCode();
        $hashCode = h;
        $hashCodeCached = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Address> {
      @Override
      public Address map(ResponseReader reader) {
        // Read order is indices 0 to 3. A missing displayableAddress surfaces as the constructor's
        // "displayableAddress == null" failure, not at this read.
        final String __typename = reader.readString($responseFields[0]);
        final String locality = reader.readString($responseFields[1]);
        final String administrativeArea = reader.readString($responseFields[2]);
        final String displayableAddress = reader.readString($responseFields[3]);
        return new Address(__typename, locality, administrativeArea, displayableAddress);
      }
    }
  }

  /**
   * Banner image of the property, held as the imageDetails fragment. It follows the same pattern
   * as ReviewInfo: __typename plus a non-null Fragments read from the same object.
   */
  public static class Banner {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeCached;

    public Banner(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename comes first, then the fragment's fields from ImageDetails are written into
          // the same object.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Banner{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Banner) {
        Banner that = (Banner) o;
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeCached = true;
      }
      return $hashCode;
    }

    /**
     * The Fragments.Mapper here is Banner.Fragments.Mapper, a different class from the same-named
     * nested classes in Image and Phone.
     */
    public static final class Mapper implements ResponseFieldMapper<Banner> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Banner map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Banner(__typename, fragments);
      }
    }

    /**
     * Holds the non-null ImageDetails fragment. Structurally the same as Image.Fragments, but a
     * separate type, so the two are never equal to each other.
     */
    public static class Fragments {
      final ImageDetails imageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeCached;

      public Fragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Serialization of the image fields is left to ImageDetails's own marshaller.
            writer.writeFragment(imageDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "imageDetails=" + imageDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeCached) {
          int h = 1;
          h *= 1000003;
          h ^= imageDetails.hashCode();
          $hashCode = h;
          $hashCodeCached = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The mapper comes from ImageDetails, the same one Image.Fragments uses, so banner images
         * and gallery images are parsed identically.
         */
        final ImageDetails.ImageDetailsMapper imageDetailsFieldMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final ImageDetails imageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }
  }

  /**
   * Optional extra information about the property. The two lists and the phone are required, and
   * both check times may be null.
   */
  public static class AdditionalDetails {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("images", "images", null, false, Collections.emptyList()),
      ResponseField.forList("description", "description", null, false, Collections.emptyList()),
      ResponseField.forObject("phone", "phone", null, false, Collections.emptyList()),
      ResponseField.forString("checkInTime", "checkInTime", null, true, Collections.emptyList()),
      ResponseField.forString("checkOutTime", "checkOutTime", null, true, Collections.emptyList())
    };

    final String __typename;

    final List<Image> images;

    final List<Description> description;

    final Phone phone;

    final String checkInTime;

    final String checkOutTime;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeCached;

    public AdditionalDetails(String __typename, List<Image> images,
        List<Description> description, Phone phone,
        String checkInTime, String checkOutTime) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The lists are checked only for null, not for null elements or emptiness, so an empty list
      // is accepted.
      this.images = Utils.checkNotNull(images, "images == null");
      this.description = Utils.checkNotNull(description, "description == null");
      this.phone = Utils.checkNotNull(phone, "phone == null");
      // The check-in and check-out times are kept as raw strings. Their format is not parsed or
      // checked here.
      this.checkInTime = checkInTime;
      this.checkOutTime = checkOutTime;
    }

    public List<Image> images() {
      return this.images;
    }

    public List<Description> description() {
      return this.description;
    }

    public Phone phone() {
      return this.phone;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each Image is written as a nested object using its own marshaller, in list order.
          writer.writeList($responseFields[1], images, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Unchecked cast covered by the method's SuppressWarnings. It is correct because the
              // list passed in is images.
              for (Image item : (List<Image>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], description, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Description item : (List<Description>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // phone is marshalled without a null test, which the constructor's checkNotNull
          // guarantees is safe to call.
          writer.writeObject($responseFields[3], phone.marshaller());
          writer.writeString($responseFields[4], checkInTime);
          writer.writeString($responseFields[5], checkOutTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AdditionalDetails{"
          + "__typename=" + __typename + ", "
          + "images=" + images + ", "
          + "description=" + description + ", "
          + "phone=" + phone + ", "
          + "checkInTime=" + checkInTime + ", "
          + "checkOutTime=" + checkOutTime
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AdditionalDetails) {
        AdditionalDetails that = (AdditionalDetails) o;
        // Lists are compared with List.equals, so order matters: the same images in a different
        // order make the objects unequal.
        return this.__typename.equals(that.__typename)
          && this.images.equals(that.images)
          && this.description.equals(that.description)
          && this.phone.equals(that.phone)
          && ((this.checkInTime == null) ? (that.checkInTime == null) : this.checkInTime.equals(that.checkInTime))
          && ((this.checkOutTime == null) ? (that.checkOutTime == null) : this.checkOutTime.equals(that.checkOutTime));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= images.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= phone.hashCode();
        h *= 1000003;
        h ^= (checkInTime == null) ? 0 : checkInTime.hashCode();
        h *= 1000003;
        h ^= (checkOutTime == null) ? 0 : checkOutTime.hashCode();
        $hashCode = h;
        $hashCodeCached = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AdditionalDetails> {
      final Image.Mapper imageFieldMapper = new Image.Mapper();

      final Description.Mapper descriptionFieldMapper = new Description.Mapper();

      final Phone.Mapper phoneFieldMapper = new Phone.Mapper();

      @Override
      public AdditionalDetails map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is a JSON object, read through listItemReader.readObject and then the
        // shared imageFieldMapper.
        final List<Image> images = reader.readList($responseFields[1], new ResponseReader.ListReader<Image>() {
          @Override
          public Image read(ResponseReader.ListItemReader listItemReader) {
            // The nested ObjectReader turns the item into a reader for that object, which
            // Image.Mapper then reads __typename and the fragment from.
            return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
              @Override
              public Image read(ResponseReader reader) {
                return imageFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Description> description = reader.readList($responseFields[2], new ResponseReader.ListReader<Description>() {
          @Override
          public Description read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Description>() {
              @Override
              public Description read(ResponseReader reader) {
                return descriptionFieldMapper.map(reader);
              }
            });
          }
        });
        // A missing phone object ends in the constructor's "phone == null" failure.
        final Phone phone = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Phone>() {
          @Override
          public Phone read(ResponseReader reader) {
            return phoneFieldMapper.map(reader);
          }
        });
        // Both times are read in table order after phone. Nullable, so absent values pass through
        // as null.
        final String checkInTime = reader.readString($responseFields[4]);
        final String checkOutTime = reader.readString($responseFields[5]);
        return new AdditionalDetails(__typename, images, description, phone, checkInTime, checkOutTime);
      }
    }
  }

  /**
   * One entry in additionalDetails.images, built on the imageDetails fragment. It has the same
   * layout as Banner but is a separate class with its own nested Fragments.
   */
  public static class Image {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeCached;

    /**
     * Both arguments are required. A null fragments would otherwise break the marshaller, equals
     * and hashCode, which all use it without a null test.
     */
    public Image(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeCached = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Shares the reader with the fragments mapper, so the image fields are read from the list
        // item object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Image(__typename, fragments);
      }
    }

    /**
     * Separate from Banner.Fragments even though it wraps the same ImageDetails type. An
     * instanceof check in equals keeps the two from comparing equal.
     */
    public static class Fragments {
      final ImageDetails imageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeCached;

      public Fragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(imageDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "imageDetails=" + imageDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeCached) {
          int h = 1;
          h *= 1000003;
          h ^= imageDetails.hashCode();
          $hashCode = h;
          $hashCodeCached = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsFieldMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the fragment from the current list item using the ImageDetails mapper held by
          // this instance.
          final ImageDetails imageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }
  }

  /**
   * One title and text pair from additionalDetails.description. All three fields are required and
   * read in table order.
   */
  public static class Description {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.emptyList())
    };

    final String __typename;

    final String title;

    final String description;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeCached;

    public Description(String __typename, String title,
        String description) {
      // An absent title or description text from the server fails here, with the message naming
      // the field.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.description = Utils.checkNotNull(description, "description == null");
    }

    public String title() {
      return this.title;
    }

    public String description() {
      return this.description;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], description);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Description{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "description=" + description
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Description) {
        Description that = (Description) o;
        return this.__typename.equals(that.__typename)
          && this.title.equals(that.title)
          && this.description.equals(that.description);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        $hashCode = h;
        $hashCodeCached = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Description> {
      @Override
      public Description map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // title and description are read in table order. A null is caught only later by the
        // constructor.
        final String title = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        return new Description(__typename, title, description);
      }
    }
  }

  /**
   * Contact phone for the property, built on the phoneDetails fragment. It follows the same
   * __typename-plus-Fragments layout as Banner and Image.
   */
  public static class Phone {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeCached;

    public Phone(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written, then the phone fragment's fields go into the same object
          // through the fragment marshaller.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Phone{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Phone) {
        Phone that = (Phone) o;
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeCached = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Phone> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Phone map(ResponseReader reader) {
        // The same reader goes on to the fragments mapper, so the phone fields come from this
        // object and not from a child.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Phone(__typename, fragments);
      }
    }

    /**
     * Holds the non-null PhoneDetails fragment. Its equals and hashCode depend only on
     * PhoneDetails.
     */
    public static class Fragments {
      final PhoneDetails phoneDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeCached;

      public Fragments(PhoneDetails phoneDetails) {
        this.phoneDetails = Utils.checkNotNull(phoneDetails, "phoneDetails == null");
      }

      public PhoneDetails phoneDetails() {
        return this.phoneDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(phoneDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "phoneDetails=" + phoneDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.phoneDetails.equals(that.phoneDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeCached) {
          int h = 1;
          h *= 1000003;
          h ^= phoneDetails.hashCode();
          $hashCode = h;
          $hashCodeCached = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PhoneDetails.PhoneDetailsMapper phoneDetailsFieldMapper = new PhoneDetails.PhoneDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment runs the PhoneDetails mapper against the current phone object, and the
          // result must be non-null for the constructor below.
          final PhoneDetails phoneDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PhoneDetails>() {
            @Override
            public PhoneDetails read(ResponseReader reader) {
              return phoneDetailsFieldMapper.map(reader);
            }
          });
          // The constructor's checkNotNull turns a missing fragment into a NullPointerException
          // with the message "phoneDetails == null".
          return new Fragments(phoneDetails);
        }
      }
    }
  }
}
