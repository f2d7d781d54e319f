package app.graphql;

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

/**
 * Query that loads one property's details by propertyId. Each nested class mirrors one selection
 * in QUERY_DOCUMENT, with a field table, a Mapper that reads it and a marshaller that writes it
 * back. All fields are final.
 */
public final class GetPropertyQuery implements u.p_2<GetPropertyQuery.Data, GetPropertyQuery.Data, GetPropertyQuery.Variables> {
  /**
   * A fixed literal, separate from QUERY_DOCUMENT. Editing the query text leaves this value
   * unchanged, so the two have to be changed together.
   */
  public static final String OPERATION_ID = "fffb9f9452f8cf5f6ddfff85eaaf83cc21802b84485eb265f3f1d32059c4a59f";

  /**
   * Every selected object asks for __typename, which each class reads first. Every fragment spread
   * needs its definition appended below. imageDetails is spread in banner, images and reviewImg,
   * and it spreads accessibilityStringDetails in turn.
   */
  public static final String QUERY_DOCUMENT = w.k_2.a(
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

  public static final u.o_2 OPERATION_NAME = new u.o_2() {
    @Override public String name() {
      return "GetProperty";
    }
  };

  private final Variables variables;

  /**
   * The value checked here feeds both the variable map and the request writer.
   */
  public GetPropertyQuery(String propertyId) {
    w.r_2.b(propertyId, "propertyId == null");
    variables = new GetPropertyQuery.Variables(propertyId);
  }

  // Operation id of the query
  @Override
  public String d() {
    return OPERATION_ID;
  }

  // Query document text
  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  // Response data is used as it is
  @Override
  public Data e(Data data) {
    return data;
  }

  // Query variables
  @Override
  public Variables f() {
    return variables;
  }

  // Mapper that reads the response data
  @Override
  public w.m_2<Data> a() {
    // A new Mapper is made on each call. It builds its nested mappers once and reuses them
    // throughout that read.
    return new Data.Mapper();
  }

  // Builds the request body
  @Override public okio.ByteString c(
      boolean autoPersistQueries, boolean withQueryDocument, u.t_2 scalarTypeAdapters) {
    return w.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public u.o_2 name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends u.n_2.c_2 {
    /**
     * LinkedHashMap keeps variables in insertion order, and transient leaves the map out of Java
     * serialization. The value is held twice: in this map for c() and in propertyId for the writer
     * in b(). Both are set only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    private final String propertyId;

    /**
     * This constructor is package-private, so within this file Variables is only built by the
     * query constructor, after propertyId has gone through its check.
     */
    Variables(String propertyId) {
      this.propertyId = propertyId;
      this.valueMap.put("propertyId", propertyId);
    }

    // Variable values by name
    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view. Trying to modify it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the variables into the request
    @Override public w.f_2 b() {
      return new w.f_2() {
        @Override public void a(w.g_2 writer) throws IOException {
          // Writes propertyId under the name $propertyId used in the query, typed as
          // CustomScalar.ID to match the ID! declaration.
          writer.g("propertyId", CustomScalar.ID, propertyId);
        }
      };
    }
  }

  public static class Data implements u.n_2.b_2 {
    /**
     * The argument map ties propertyDetails(propertyId:) to the query variable named propertyId.
     * That name must match the key put in Variables and $propertyId in QUERY_DOCUMENT. The true
     * flag goes with the null guards in the marshaller and equals.
     */
    static final u.r_2[] $responseFields = {
      u.r_2.g("propertyDetails", "propertyDetails", new w.q_2<String, Object>(1)
      .b("propertyId", new w.q_2<String, Object>(2)
        .b("kind", "Variable")
          .b("variableName", "propertyId")
        .a())
      .a(), true, Collections.emptyList())
    };

    final PropertyDetails propertyDetails;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeCached;

    public Data(PropertyDetails propertyDetails) {
      this.propertyDetails = propertyDetails;
    }

    public PropertyDetails propertyDetails() {
      return this.propertyDetails;
    }

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          // Writes null when propertyDetails is absent instead of calling its marshaller.
          writer.a($responseFields[0], propertyDetails != null ? propertyDetails.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The text is built once and cached. A race can only build an equal string twice.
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
        // Two Data objects are equal when both have a null propertyDetails.
        return ((this.propertyDetails == null) ? (that.propertyDetails == null) : this.propertyDetails.equals(that.propertyDetails));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and cached. Two threads may both compute it, but they get the
      // same result because all inputs are final. $hashCode is written before the flag, and both
      // are volatile, so a thread that sees the flag set also sees the value.
      if (!$hashCodeCached) {
        // Starting at 1 and multiplying by 1000003 before each XOR makes the result depend on
        // field order. With a null propertyDetails the hash is exactly 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (propertyDetails == null) ? 0 : propertyDetails.hashCode();
        $hashCode = h;
        $hashCodeCached = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements w.m_2<Data> {
      final PropertyDetails.Mapper propertyDetailsFieldMapper = new PropertyDetails.Mapper();

      @Override
      public Data a(w.o_2 reader) {
        final PropertyDetails propertyDetails = reader.d($responseFields[0], new w.o_2.c_2<PropertyDetails>() {
          @Override
          public PropertyDetails a(w.o_2 reader) {
            return propertyDetailsFieldMapper.a(reader);
          }
        });
        // Data accepts a null propertyDetails, matching the true flag in its field table.
        return new Data(propertyDetails);
      }
    }
  }

  public static class PropertyDetails {
    /**
     * Index order in this table is a contract. The marshaller and the mapper address fields by
     * position, so inserting a field shifts every index in both, along with the constructor,
     * equals, hashCode and toString. The entries marked true (reviewInfo, amenities,
     * additionalDetails) are the ones the constructor leaves unchecked and the other methods guard
     * against null.
     */
    static final u.r_2[] $responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.b("propertyId", "propertyId", null, false, CustomScalar.ID, Collections.emptyList()),
      u.r_2.h("name", "name", null, false, Collections.emptyList()),
      u.r_2.e("rating", "rating", null, false, Collections.emptyList()),
      u.r_2.g("reviewInfo", "reviewInfo", null, true, Collections.emptyList()),
      u.r_2.g("location", "location", null, false, Collections.emptyList()),
      u.r_2.g("address", "address", null, false, Collections.emptyList()),
      u.r_2.g("banner", "banner", null, false, Collections.emptyList()),
      u.r_2.f("amenities", "amenities", null, true, Collections.emptyList()),
      u.r_2.g("additionalDetails", "additionalDetails", null, true, Collections.emptyList())
    };

    final String __typename;

    final String propertyId;

    final String name;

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

    public PropertyDetails(String __typename, String propertyId,
        String name, int rating, ReviewInfo reviewInfo,
        Location location, Address address, Banner banner,
        List<HotelAmenity> amenities,
        AdditionalDetails additionalDetails) {
      // Every field whose entry in $responseFields is marked false goes through this check, with a
      // message naming the field. rating is a primitive int and needs none.
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.propertyId = w.r_2.b(propertyId, "propertyId == null");
      this.name = w.r_2.b(name, "name == null");
      this.rating = rating;
      this.reviewInfo = reviewInfo;
      this.location = w.r_2.b(location, "location == null");
      this.address = w.r_2.b(address, "address == null");
      this.banner = w.r_2.b(banner, "banner == null");
      // amenities is stored exactly as passed and may be null. The cached hash and text assume the
      // caller does not change that list afterwards.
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
    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f($responseFields[0], __typename);
          writer.g((u.r_2.d) $responseFields[1], propertyId);
          writer.f($responseFields[2], name);
          writer.h($responseFields[3], rating);
          // reviewInfo and additionalDetails may be null and are written as null. location,
          // address and banner are checked in the constructor and used without a guard.
          writer.a($responseFields[4], reviewInfo != null ? reviewInfo.marshaller() : null);
          writer.a($responseFields[5], location.marshaller());
          writer.a($responseFields[6], address.marshaller());
          writer.a($responseFields[7], banner.marshaller());
          // Amenities are written by rawValue(), the same form the mapper hands to
          // HotelAmenity.safeValueOf when reading.
          writer.e($responseFields[8], amenities, new w.p_2.b_2() {
            @Override
            public void a(List items, w.p_2.a_2 listItemWriter) {
              for (HotelAmenity item : (List<HotelAmenity>) items) {
                listItemWriter.b(item.rawValue());
              }
            }
          });
          writer.a($responseFields[9], additionalDetails != null ? additionalDetails.marshaller() : null);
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
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= propertyId.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // rating is mixed in as its plain int value, so a rating of 4 XORs in 4.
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

    public static final class Mapper implements w.m_2<PropertyDetails> {
      final ReviewInfo.Mapper reviewInfoFieldMapper = new ReviewInfo.Mapper();

      final Location.Mapper locationFieldMapper = new Location.Mapper();

      final Address.Mapper addressFieldMapper = new Address.Mapper();

      final Banner.Mapper bannerFieldMapper = new Banner.Mapper();

      final AdditionalDetails.Mapper additionalDetailsFieldMapper = new AdditionalDetails.Mapper();

      @Override
      public PropertyDetails a(w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // Index 1 is declared with CustomScalar.ID and cast to u.r_2.d here and in the marshaller.
        // Moving it in the table would break that cast.
        final String propertyId = (String) reader.b((u.r_2.d) $responseFields[1]);
        final String name = reader.h($responseFields[2]);
        final int rating = reader.g($responseFields[3]);
        final ReviewInfo reviewInfo = reader.d($responseFields[4], new w.o_2.c_2<ReviewInfo>() {
          @Override
          public ReviewInfo a(w.o_2 reader) {
            return reviewInfoFieldMapper.a(reader);
          }
        });
        final Location location = reader.d($responseFields[5], new w.o_2.c_2<Location>() {
          @Override
          public Location a(w.o_2 reader) {
            return locationFieldMapper.a(reader);
          }
        });
        final Address address = reader.d($responseFields[6], new w.o_2.c_2<Address>() {
          @Override
          public Address a(w.o_2 reader) {
            return addressFieldMapper.a(reader);
          }
        });
        final Banner banner = reader.d($responseFields[7], new w.o_2.c_2<Banner>() {
          @Override
          public Banner a(w.o_2 reader) {
            return bannerFieldMapper.a(reader);
          }
        });
        // Each amenity comes in as a raw item value and is turned into a HotelAmenity with
        // safeValueOf. The marshaller writes rawValue() back, so a round trip goes through the raw
        // form.
        final List<HotelAmenity> amenities = reader.f($responseFields[8], new w.o_2.b_2<HotelAmenity>() {
          @Override
          public HotelAmenity a(w.o_2.a_2 listItemReader) {
            return HotelAmenity.safeValueOf(listItemReader.c());
          }
        });
        final AdditionalDetails additionalDetails = reader.d($responseFields[9], new w.o_2.c_2<AdditionalDetails>() {
          @Override
          public AdditionalDetails a(w.o_2 reader) {
            return additionalDetailsFieldMapper.a(reader);
          }
        });
        return new PropertyDetails(__typename, propertyId, name, rating, reviewInfo, location, address, banner, amenities, additionalDetails);
      }
    }
  }

  public static class ReviewInfo {
    static final u.r_2[] $responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final ReviewInfo.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeCached;

    public ReviewInfo(String __typename, ReviewInfo.Fragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public ReviewInfo.Fragments fragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f($responseFields[0], __typename);
          // Writes the fragment's fields into this same writer, so they land flat beside
          // __typename. This matches how the mapper reads them back from one object.
          fragments.marshaller().a(writer);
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

    public static final class Mapper implements w.m_2<ReviewInfo> {
      final ReviewInfo.Fragments.Mapper fragmentsFieldMapper = new ReviewInfo.Fragments.Mapper();

      @Override
      public ReviewInfo a(w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // The fragment is read from the same reader as this object, not from a child field,
        // because the query spreads reviewInfoDetails straight into reviewInfo. Its fields sit
        // beside __typename in one JSON object.
        final ReviewInfo.Fragments fragments = fragmentsFieldMapper.a(reader);
        return new ReviewInfo(__typename, fragments);
      }
    }

    public static class Fragments {
      final ReviewInfoDetails reviewInfoDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeCached;

      public Fragments(ReviewInfoDetails reviewInfoDetails) {
        // Fragments always holds its details object. ReviewInfo also checks that its Fragments is
        // not null, so any non-null reviewInfo carries its fragment.
        this.reviewInfoDetails = w.r_2.b(reviewInfoDetails, "reviewInfoDetails == null");
      }

      public ReviewInfoDetails reviewInfoDetails() {
        return this.reviewInfoDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(reviewInfoDetails.marshaller());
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

      public static final class Mapper implements w.m_2<ReviewInfo.Fragments> {
        static final u.r_2[] $responseFields = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final ReviewInfoDetails.Mapper reviewInfoDetailsFieldMapper = new ReviewInfoDetails.Mapper();

        @Override
        public ReviewInfo.Fragments a(w.o_2 reader) {
          final ReviewInfoDetails reviewInfoDetails = reader.c($responseFields[0], new w.o_2.c_2<ReviewInfoDetails>() {
            @Override
            public ReviewInfoDetails a(w.o_2 reader) {
              return reviewInfoDetailsFieldMapper.a(reader);
            }
          });
          return new ReviewInfo.Fragments(reviewInfoDetails);
        }
      }
    }
  }

  public static class Location {
    /**
     * lat and lng are read as doubles and stored as primitives, so they can never be null.
     */
    static final u.r_2[] $responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.c("lat", "lat", null, false, Collections.emptyList()),
      u.r_2.c("lng", "lng", null, false, Collections.emptyList())
    };

    final String __typename;

    final double lat;

    final double lng;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeCached;

    public Location(String __typename, double lat, double lng) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.lat = lat;
      this.lng = lng;
    }

    public double lat() {
      return this.lat;
    }

    public double lng() {
      return this.lng;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f($responseFields[0], __typename);
          writer.b($responseFields[1], lat);
          writer.b($responseFields[2], lng);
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
        // doubleToLongBits compares bit patterns, so NaN equals NaN but 0.0 and -0.0 are unequal.
        // hashCode follows the same rule: Double.hashCode gives 0 for 0.0 and -2147483648 for
        // -0.0.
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
        // Double.hashCode folds the 64 bits as (int)(bits ^ (bits >>> 32)). For 1.0, whose bits
        // are 0x3FF0000000000000, that gives 0x3FF00000, or 1072693248.
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lng).hashCode();
        $hashCode = h;
        $hashCodeCached = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements w.m_2<Location> {
      @Override
      public Location a(w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final double lat = reader.a($responseFields[1]);
        final double lng = reader.a($responseFields[2]);
        return new Location(__typename, lat, lng);
      }
    }
  }

  public static class Address {
    /**
     * locality and administrativeArea are marked true and left unchecked. displayableAddress is
     * marked false and checked in the constructor.
     */
    static final u.r_2[] $responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("locality", "locality", null, true, Collections.emptyList()),
      u.r_2.h("administrativeArea", "administrativeArea", null, true, Collections.emptyList()),
      u.r_2.h("displayableAddress", "displayableAddress", null, false, Collections.emptyList())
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
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.locality = locality;
      this.administrativeArea = administrativeArea;
      this.displayableAddress = w.r_2.b(displayableAddress, "displayableAddress == null");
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

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f($responseFields[0], __typename);
          writer.f($responseFields[1], locality);
          writer.f($responseFields[2], administrativeArea);
          writer.f($responseFields[3], displayableAddress);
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

    public static final class Mapper implements w.m_2<Address> {
      @Override
      public Address a(w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // Nullable fields are read the same way as required ones. The only difference lies in the
        // constructor checks.
        final String locality = reader.h($responseFields[1]);
        final String administrativeArea = reader.h($responseFields[2]);
        final String displayableAddress = reader.h($responseFields[3]);
        return new Address(__typename, locality, administrativeArea, displayableAddress);
      }
    }
  }

  public static class Banner {
    static final u.r_2[] $responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeCached;

    public Banner(String __typename, Fragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f($responseFields[0], __typename);
          // The fragment's fields are written into the banner object itself, not nested under a
          // key of their own.
          fragments.marshaller().a(writer);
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

    public static final class Mapper implements w.m_2<Banner> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Banner a(w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // As in ReviewInfo, the imageDetails fragment is read from the banner object itself, since
        // the query spreads it there.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Banner(__typename, fragments);
      }
    }

    public static class Fragments {
      final ImageDetails imageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeCached;

      public Fragments(ImageDetails imageDetails) {
        this.imageDetails = w.r_2.b(imageDetails, "imageDetails == null");
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(imageDetails.marshaller());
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

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] $responseFields = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final ImageDetails imageDetails = reader.c($responseFields[0], new w.o_2.c_2<ImageDetails>() {
            @Override
            public ImageDetails a(w.o_2 reader) {
              return imageDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }
  }

  public static class AdditionalDetails {
    /**
     * images, description and phone are marked false and checked in the constructor. checkInTime
     * and checkOutTime are the only nullable fields here.
     */
    static final u.r_2[] $responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.f("images", "images", null, false, Collections.emptyList()),
      u.r_2.f("description", "description", null, false, Collections.emptyList()),
      u.r_2.g("phone", "phone", null, false, Collections.emptyList()),
      u.r_2.h("checkInTime", "checkInTime", null, true, Collections.emptyList()),
      u.r_2.h("checkOutTime", "checkOutTime", null, true, Collections.emptyList())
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
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.images = w.r_2.b(images, "images == null");
      this.description = w.r_2.b(description, "description == null");
      this.phone = w.r_2.b(phone, "phone == null");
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
    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f($responseFields[0], __typename);
          // Items are written in list order, each through its own marshaller. The raw List cast is
          // why the method is annotated unchecked.
          writer.e($responseFields[1], images, new w.p_2.b_2() {
            @Override
            public void a(List items, w.p_2.a_2 listItemWriter) {
              for (Image item : (List<Image>) items) {
                listItemWriter.d(item.marshaller());
              }
            }
          });
          writer.e($responseFields[2], description, new w.p_2.b_2() {
            @Override
            public void a(List items, w.p_2.a_2 listItemWriter) {
              for (Description item : (List<Description>) items) {
                listItemWriter.d(item.marshaller());
              }
            }
          });
          // phone is checked in the constructor, so it needs no null guard here.
          writer.a($responseFields[3], phone.marshaller());
          writer.f($responseFields[4], checkInTime);
          writer.f($responseFields[5], checkOutTime);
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

    public static final class Mapper implements w.m_2<AdditionalDetails> {
      final Image.Mapper imageFieldMapper = new Image.Mapper();

      final Description.Mapper descriptionFieldMapper = new Description.Mapper();

      final Phone.Mapper phoneFieldMapper = new Phone.Mapper();

      @Override
      public AdditionalDetails a(w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // Each list item is read as an object with its own reader and handed to the one Image
        // mapper held by this Mapper.
        final List<Image> images = reader.f($responseFields[1], new w.o_2.b_2<Image>() {
          @Override
          public Image a(w.o_2.a_2 listItemReader) {
            return listItemReader.b(new w.o_2.c_2<Image>() {
              @Override
              public Image a(w.o_2 reader) {
                return imageFieldMapper.a(reader);
              }
            });
          }
        });
        final List<Description> description = reader.f($responseFields[2], new w.o_2.b_2<Description>() {
          @Override
          public Description a(w.o_2.a_2 listItemReader) {
            return listItemReader.b(new w.o_2.c_2<Description>() {
              @Override
              public Description a(w.o_2 reader) {
                return descriptionFieldMapper.a(reader);
              }
            });
          }
        });
        final Phone phone = reader.d($responseFields[3], new w.o_2.c_2<Phone>() {
          @Override
          public Phone a(w.o_2 reader) {
            return phoneFieldMapper.a(reader);
          }
        });
        // checkInTime and checkOutTime may be null and pass into the constructor unchecked.
        final String checkInTime = reader.h($responseFields[4]);
        final String checkOutTime = reader.h($responseFields[5]);
        return new AdditionalDetails(__typename, images, description, phone, checkInTime, checkOutTime);
      }
    }
  }

  public static class Image {
    static final u.r_2[] $responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeCached;

    public Image(String __typename, Fragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f($responseFields[0], __typename);
          fragments.marshaller().a(writer);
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

    public static final class Mapper implements w.m_2<Image> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Image a(w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // Each image's fragment is read from that image object itself, matching the spread inside
        // images.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Image(__typename, fragments);
      }
    }

    public static class Fragments {
      final ImageDetails imageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeCached;

      public Fragments(ImageDetails imageDetails) {
        this.imageDetails = w.r_2.b(imageDetails, "imageDetails == null");
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(imageDetails.marshaller());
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

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] $responseFields = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final ImageDetails imageDetails = reader.c($responseFields[0], new w.o_2.c_2<ImageDetails>() {
            @Override
            public ImageDetails a(w.o_2 reader) {
              return imageDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }
  }

  public static class Description {
    /**
     * All three strings are required. The field named description here is a single string, unlike
     * the list of the same name in AdditionalDetails.
     */
    static final u.r_2[] $responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("title", "title", null, false, Collections.emptyList()),
      u.r_2.h("description", "description", null, false, Collections.emptyList())
    };

    final String __typename;

    final String title;

    final String description;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeCached;

    public Description(String __typename, String title,
        String description) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.title = w.r_2.b(title, "title == null");
      this.description = w.r_2.b(description, "description == null");
    }

    public String title() {
      return this.title;
    }

    public String description() {
      return this.description;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f($responseFields[0], __typename);
          writer.f($responseFields[1], title);
          writer.f($responseFields[2], description);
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

    public static final class Mapper implements w.m_2<Description> {
      @Override
      public Description a(w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final String title = reader.h($responseFields[1]);
        final String description = reader.h($responseFields[2]);
        return new Description(__typename, title, description);
      }
    }
  }

  public static class Phone {
    static final u.r_2[] $responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeCached;

    public Phone(String __typename, Fragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f($responseFields[0], __typename);
          fragments.marshaller().a(writer);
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

    public static final class Mapper implements w.m_2<Phone> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Phone a(w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // The phoneDetails fragment is read from the phone object itself, matching the spread
        // inside phone.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Phone(__typename, fragments);
      }
    }

    public static class Fragments {
      final PhoneDetails phoneDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeCached;

      public Fragments(PhoneDetails phoneDetails) {
        this.phoneDetails = w.r_2.b(phoneDetails, "phoneDetails == null");
      }

      public PhoneDetails phoneDetails() {
        return this.phoneDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(phoneDetails.marshaller());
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

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] $responseFields = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final PhoneDetails.Mapper phoneDetailsFieldMapper = new PhoneDetails.Mapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final PhoneDetails phoneDetails = reader.c($responseFields[0], new w.o_2.c_2<PhoneDetails>() {
            @Override
            public PhoneDetails a(w.o_2 reader) {
              return phoneDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(phoneDetails);
        }
      }
    }
  }
}
