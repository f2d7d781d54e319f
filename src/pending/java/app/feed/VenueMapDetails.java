package app.feed;

import java.util.Collections;
import dosh.schema.model.authed.type.CustomScalar;

/**
 * Immutable view of one venue for the map. Every field is final, which is what lets the hash and
 * text caches below stay valid once filled.
 */
public class VenueMapDetails {
  /**
   * Builds a VenueMapDetails from one reader. The four nested mappers are made once per
   * VenueMapDetailsMapper and reused for every object it reads.
   */
  public static final class VenueMapDetailsMapper implements w.m_2<VenueMapDetails> {
    final Brand.BrandMapper brandMapper = new Brand.BrandMapper();
    final Distance.DistanceMapper distanceMapper = new Distance.DistanceMapper();
    final Location.LocationMapper locationMapper = new Location.LocationMapper();
    final Offer.OfferMapper offerMapper = new Offer.OfferMapper();
    
    @Override
    public VenueMapDetails a(w.o_2 reader) {
      final String typename = reader.h($responseFields[0]);
      // Index 1 must stay the entry built with CustomScalar.ID, because both this read and the
      // write in the marshaller cast that entry to u.r_2.d.
      final String id = (String)reader.b((u.r_2.d) $responseFields[1]);
      final Brand brand = reader.d($responseFields[2], new w.o_2.c_2<Brand>() {
        @Override
        public Brand a(w.o_2 reader) {
          return brandMapper.a(reader);
        }
      });
      final Distance distance = reader.d($responseFields[3], new w.o_2.c_2<Distance>() {
        @Override
        public Distance a(w.o_2 reader) {
          return distanceMapper.a(reader);
        }
      });
      final Location location = reader.d($responseFields[4], new w.o_2.c_2<Location>() {
        @Override
        public Location a(w.o_2 reader) {
          return locationMapper.a(reader);
        }
      });
      final Offer offer = reader.d($responseFields[5], new w.o_2.c_2<Offer>() {
        @Override
        public Offer a(w.o_2 reader) {
          return offerMapper.a(reader);
        }
      });
      return new VenueMapDetails(typename, id, brand, distance, location, offer);
    }
  }
  
  /**
   * The mapper and marshaller address these entries by position, so reordering them changes which
   * field each index means in both places. Only the distance entry (index 3) passes true as the
   * fourth argument, and distance is the only field the constructor lets through as null.
   */
  static final u.r_2[] $responseFields = {
    u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), 
    u.r_2.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), 
    u.r_2.g("brand", "brand", null, false, Collections.emptyList()), 
    u.r_2.g("distance", "distance", null, true, Collections.emptyList()), 
    u.r_2.g("location", "location", null, false, Collections.emptyList()), 
    u.r_2.g("offer", "offer", null, false, Collections.emptyList())
  };
  
  final String typename;
  
  final String id;
  
  final Brand brand;
  
  final Distance distance;
  
  final Location location;
  
  final Offer offer;
  
  /**
   * These caches are volatile so another thread sees a filled value, and transient so they are not
   * written out with the object's state.
   */
  private transient volatile String $toString;
  
  private transient volatile int $hashCode;
  
  private transient volatile boolean $hashCodeMemoized;
  
  public VenueMapDetails(String typename, String id, Brand brand, Distance distance, Location location, Offer offer) {
    this.typename = w.r_2.b(typename, "__typename == null");
    this.id = w.r_2.b(id, "id == null");
    this.brand = w.r_2.b(brand, "brand == null");
    // Distance is the only reference stored without w.r_2.b. Every method below checks it for null
    // before use.
    this.distance = distance;
    this.location = w.r_2.b(location, "location == null");
    this.offer = w.r_2.b(offer, "offer == null");
  }
  
  public String getId() {
    return this.id;
  }
  
  public Brand getBrand() {
    return this.brand;
  }
  
  public Distance getDistance() {
    return this.distance;
  }
  
  public Location getLocation() {
    return this.location;
  }
  
  public Offer getOffer() {
    return this.offer;
  }
  
  public w.n_2 marshaller() {
    return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f($responseFields[0], VenueMapDetails.this.typename);
          writer.g((u.r_2.d) $responseFields[1], VenueMapDetails.this.id);
          writer.a($responseFields[2], VenueMapDetails.this.brand.marshaller());
          // A missing distance is written as null rather than calling marshaller() on it.
          writer.a($responseFields[3], VenueMapDetails.this.distance != null ? VenueMapDetails.this.distance.marshaller() : null);
          writer.a($responseFields[4], VenueMapDetails.this.location.marshaller());
          writer.a($responseFields[5], VenueMapDetails.this.offer.marshaller());
        }
      };
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof VenueMapDetails) {
      VenueMapDetails that = (VenueMapDetails)o;
      // Two objects with null distance compare equal, as long as all the other fields match.
      return (this.typename.equals(that.typename) && this.id
        .equals(that.id) && this.brand
        .equals(that.brand) && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance)) && this.location
        .equals(that.location) && this.offer
        .equals(that.offer));
    } 
    return false;
  }
  
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in the next field's hash, wrapping on int
      // overflow. With two fields a and b this gives ((1000003 ^ a) * 1000003) ^ b, so the same
      // values in a different order usually hash differently.
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.brand.hashCode();
      h *= 1000003;
      // A null distance contributes 0 here, which matches equals treating two null distances as
      // equal.
      h ^= ((this.distance == null) ? 0 : this.distance.hashCode());
      h *= 1000003;
      h ^= this.location.hashCode();
      h *= 1000003;
      h ^= this.offer.hashCode();
      // $hashCode is stored before the volatile flag is set. A thread that reads the flag as true
      // is then guaranteed to see the stored hash. With the two writes swapped, it could return 0.
      // If two threads race here, both compute the same value because all inputs are final.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }
  
  public String toString() {
    // Built once and reused, since nothing it prints can change. A null distance prints as "null".
    if (this.$toString == null)
      this.$toString = "VenueMapDetails{__typename=" + this.typename + ", id=" + this.id + ", brand=" + this.brand + ", distance=" + this.distance + ", location=" + this.location + ", offer=" + this.offer + "}"; 
    return this.$toString;
  }
  
  /**
   * Brand keeps its __typename next to fragment data that shares its level of the response, not a
   * nested field.
   */
  public static class Brand {
    public static final class BrandMapper implements w.m_2<Brand> {
      final Brand.Fragments.BrandFragmentsMapper brandFragmentsMapper = new Brand.Fragments.BrandFragmentsMapper();
      
      @Override
      public Brand a(w.o_2 reader) {
        final String typename = reader.h($responseFields[0]);
        // The fragments mapper gets this same reader, not a nested one, so the fragment's fields
        // are read from Brand's own level.
        final Brand.Fragments fragments = brandFragmentsMapper.a(reader);
        return new Brand(typename, fragments);
      }
    }
    
    static final u.r_2[] $responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), 
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };
    
    final String typename;
    
    private final Brand.Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Brand(String typename, Brand.Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }
    
    public Brand.Fragments getFragments() {
      return this.fragments;
    }
    
    public w.n_2 marshaller() {
      return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.f($responseFields[0], VenueMapDetails.Brand.this.typename);
            // The fragment marshaller writes into this same writer, matching the flat read in
            // BrandMapper.
            VenueMapDetails.Brand.this.fragments.marshaller().a(writer);
          }
        };
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Brand) {
        Brand that = (Brand)o;
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "Brand{__typename=" + this.typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    /**
     * Wraps the CoreBrandDetails fragment. The constructor passes it through w.r_2.b, and equals
     * and hashCode dereference it without a null check.
     */
    public static class Fragments {
      public static final class BrandFragmentsMapper implements w.m_2<Fragments> {
        static final u.r_2[] $responseFields = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };
        
        final CoreBrandDetails.CoreBrandDetailsMapper coreBrandDetailsMapper = new CoreBrandDetails.CoreBrandDetailsMapper();
        
        @Override
        public Fragments a(w.o_2 reader) {
          // Uses reader.c with the fragment's own $responseFields entry, unlike the reader.d calls
          // used for nested objects in VenueMapDetailsMapper.
          final CoreBrandDetails coreBrandDetails = reader.c($responseFields[0], new w.o_2.c_2<CoreBrandDetails>() {
                @Override
                public CoreBrandDetails a(w.o_2 reader) {
                  return coreBrandDetailsMapper.a(reader);
                }
              });
          return new Fragments(coreBrandDetails);
        }
      }
      
      final CoreBrandDetails coreBrandDetails;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(CoreBrandDetails coreBrandDetails) {
        this.coreBrandDetails = w.r_2.b(coreBrandDetails, "coreBrandDetails == null");
      }
      
      public CoreBrandDetails getCoreBrandDetails() {
        return this.coreBrandDetails;
      }
      
      public w.n_2 marshaller() {
        return new w.n_2() {
            @Override
            public void a(w.p_2 writer) {
              // Uses writer.c with only the fragment's marshaller and no field entry, mirroring
              // the read above.
              writer.c(VenueMapDetails.Brand.Fragments.this.coreBrandDetails.marshaller());
            }
          };
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.coreBrandDetails.equals(that.coreBrandDetails);
        } 
        return false;
      }
      
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field the result is 1000003 ^ coreBrandDetails.hashCode(), so a fragment
          // whose hash is 0 gives 1000003.
          h ^= this.coreBrandDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{coreBrandDetails=" + this.coreBrandDetails + "}"; 
        return this.$toString;
      }
    }
  }
  
  public static class Distance {
    public static final class DistanceMapper implements w.m_2<Distance> {
      final Distance.Fragments.DistanceFragmentsMapper distanceFragmentsMapper = new Distance.Fragments.DistanceFragmentsMapper();
      
      @Override
      public Distance a(w.o_2 reader) {
        final String typename = reader.h($responseFields[0]);
        // Same flat read as Brand: the Distance fragment comes from Distance's own level of the
        // reader.
        final Distance.Fragments fragments = distanceFragmentsMapper.a(reader);
        return new Distance(typename, fragments);
      }
    }
    
    static final u.r_2[] $responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), 
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };
    
    final String typename;
    
    private final Distance.Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Distance(String typename, Distance.Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }
    
    public Distance.Fragments getFragments() {
      return this.fragments;
    }
    
    public w.n_2 marshaller() {
      return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.f($responseFields[0], VenueMapDetails.Distance.this.typename);
            // Writes the DistanceDetails fragment into the same writer as Distance's __typename.
            VenueMapDetails.Distance.this.fragments.marshaller().a(writer);
          }
        };
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Distance) {
        Distance that = (Distance)o;
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "Distance{__typename=" + this.typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    /**
     * Wraps the DistanceDetails fragment. Even though the outer distance may be null, a Distance
     * that exists always holds non-null fragments.
     */
    public static class Fragments {
      public static final class DistanceFragmentsMapper implements w.m_2<Fragments> {
        static final u.r_2[] $responseFields = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };
        
        final DistanceDetails.DistanceDetailsMapper distanceDetailsMapper = new DistanceDetails.DistanceDetailsMapper();
        
        @Override
        public Fragments a(w.o_2 reader) {
          final DistanceDetails distanceDetails = reader.c($responseFields[0], new w.o_2.c_2<DistanceDetails>() {
                @Override
                public DistanceDetails a(w.o_2 reader) {
                  return distanceDetailsMapper.a(reader);
                }
              });
          return new Fragments(distanceDetails);
        }
      }
      
      final DistanceDetails distanceDetails;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(DistanceDetails distanceDetails) {
        this.distanceDetails = w.r_2.b(distanceDetails, "distanceDetails == null");
      }
      
      public DistanceDetails getDistanceDetails() {
        return this.distanceDetails;
      }
      
      public w.n_2 marshaller() {
        return new w.n_2() {
            @Override
            public void a(w.p_2 writer) {
              writer.c(VenueMapDetails.Distance.Fragments.this.distanceDetails.marshaller());
            }
          };
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.distanceDetails.equals(that.distanceDetails);
        } 
        return false;
      }
      
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.distanceDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{distanceDetails=" + this.distanceDetails + "}"; 
        return this.$toString;
      }
    }
  }
  
  /**
   * Unlike Brand, Distance and Offer, Location reads geoPoint as a nested field (entry 1) instead
   * of a flat fragment.
   */
  public static class Location {
    public static final class LocationMapper implements w.m_2<Location> {
      final GeoPoint.GeoPointMapper geoPointMapper = new GeoPoint.GeoPointMapper();
      
      @Override
      public Location a(w.o_2 reader) {
        final String typename = reader.h($responseFields[0]);
        final GeoPoint geoPoint = reader.d($responseFields[1], new w.o_2.c_2<GeoPoint>() {
              @Override
              public GeoPoint a(w.o_2 reader) {
                return geoPointMapper.a(reader);
              }
            });
        return new Location(typename, geoPoint);
      }
    }
    
    static final u.r_2[] $responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), 
      u.r_2.g("geoPoint", "geoPoint", null, false, Collections.emptyList())
    };
    
    final String typename;
    
    final GeoPoint geoPoint;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Location(String typename, GeoPoint geoPoint) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.geoPoint = w.r_2.b(geoPoint, "geoPoint == null");
    }
    
    public GeoPoint getGeoPoint() {
      return this.geoPoint;
    }
    
    public w.n_2 marshaller() {
      return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.f($responseFields[0], VenueMapDetails.Location.this.typename);
            writer.a($responseFields[1], VenueMapDetails.Location.this.geoPoint.marshaller());
          }
        };
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Location) {
        Location that = (Location)o;
        return (this.typename.equals(that.typename) && this.geoPoint
          .equals(that.geoPoint));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.geoPoint.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "Location{__typename=" + this.typename + ", geoPoint=" + this.geoPoint + "}"; 
      return this.$toString;
    }
  }
  
  public static class GeoPoint {
    public static final class GeoPointMapper implements w.m_2<GeoPoint> {
      @Override
      public GeoPoint a(w.o_2 reader) {
        // Coordinates are read as primitive doubles, so lat and lng always hold a number once a
        // GeoPoint exists.
        final String typename = reader.h($responseFields[0]);
        final double lat = reader.a($responseFields[1]);
        final double lng = reader.a($responseFields[2]);
        return new GeoPoint(typename, lat, lng);
      }
    }
    
    static final u.r_2[] $responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), 
      u.r_2.c("lat", "lat", null, false, Collections.emptyList()), 
      u.r_2.c("lng", "lng", null, false, Collections.emptyList())
    };
    
    final String typename;
    
    final double lat;
    
    final double lng;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Lat and lng are stored as given, with no range check, so any double is accepted, including
     * NaN and infinities.
     */
    public GeoPoint(String typename, double lat, double lng) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.lat = lat;
      this.lng = lng;
    }
    
    public double getLat() {
      return this.lat;
    }
    
    public double getLng() {
      return this.lng;
    }
    
    public w.n_2 marshaller() {
      return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.f($responseFields[0], VenueMapDetails.GeoPoint.this.typename);
            writer.b($responseFields[1], Double.valueOf(VenueMapDetails.GeoPoint.this.lat));
            writer.b($responseFields[2], Double.valueOf(VenueMapDetails.GeoPoint.this.lng));
          }
        };
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof GeoPoint) {
        GeoPoint that = (GeoPoint)o;
        // Comparing bit patterns makes NaN equal to NaN and keeps 0.0 and -0.0 unequal, unlike ==.
        // Any change here must stay in step with the Double hashes in hashCode.
        return (this.typename.equals(that.typename) && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat) && Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.lng));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // Double.hashCode is derived from the same bit pattern as doubleToLongBits, so points that
        // are equal under equals always hash alike.
        h ^= Double.valueOf(this.lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(this.lng).hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "GeoPoint{__typename=" + this.typename + ", lat=" + this.lat + ", lng=" + this.lng + "}"; 
      return this.$toString;
    }
  }
  
  public static class Offer {
    public static final class OfferMapper implements w.m_2<Offer> {
      final Offer.Fragments.OfferFragmentsMapper offerFragmentsMapper = new Offer.Fragments.OfferFragmentsMapper();
      
      @Override
      public Offer a(w.o_2 reader) {
        final String typename = reader.h($responseFields[0]);
        // The Offer fragment is read flat from Offer's own level, like Brand and Distance.
        final Offer.Fragments fragments = offerFragmentsMapper.a(reader);
        return new Offer(typename, fragments);
      }
    }
    
    static final u.r_2[] $responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), 
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };
    
    final String typename;
    
    private final Offer.Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Offer(String typename, Offer.Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }
    
    public Offer.Fragments getFragments() {
      return this.fragments;
    }
    
    public w.n_2 marshaller() {
      return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.f($responseFields[0], VenueMapDetails.Offer.this.typename);
            // Writes the BrandOfferNearbyDetails fragment into Offer's writer right after its
            // __typename.
            VenueMapDetails.Offer.this.fragments.marshaller().a(writer);
          }
        };
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Offer) {
        Offer that = (Offer)o;
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "Offer{__typename=" + this.typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    /**
     * Wraps the BrandOfferNearbyDetails fragment. It is required, like the other fragment holders.
     */
    public static class Fragments {
      public static final class OfferFragmentsMapper implements w.m_2<Fragments> {
        static final u.r_2[] $responseFields = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };
        
        final BrandOfferNearbyDetails.BrandOfferNearbyDetailsMapper brandOfferNearbyDetailsMapper = new BrandOfferNearbyDetails.BrandOfferNearbyDetailsMapper();
        
        @Override
        public Fragments a(w.o_2 reader) {
          final BrandOfferNearbyDetails brandOfferNearbyDetails = reader.c($responseFields[0], new w.o_2.c_2<BrandOfferNearbyDetails>() {
                @Override
                public BrandOfferNearbyDetails a(w.o_2 reader) {
                  return brandOfferNearbyDetailsMapper.a(reader);
                }
              });
          return new Fragments(brandOfferNearbyDetails);
        }
      }
      
      final BrandOfferNearbyDetails brandOfferNearbyDetails;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(BrandOfferNearbyDetails brandOfferNearbyDetails) {
        this.brandOfferNearbyDetails = w.r_2.b(brandOfferNearbyDetails, "brandOfferNearbyDetails == null");
      }
      
      public BrandOfferNearbyDetails getBrandOfferNearbyDetails() {
        return this.brandOfferNearbyDetails;
      }
      
      public w.n_2 marshaller() {
        return new w.n_2() {
            @Override
            public void a(w.p_2 writer) {
              writer.c(VenueMapDetails.Offer.Fragments.this.brandOfferNearbyDetails.marshaller());
            }
          };
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.brandOfferNearbyDetails.equals(that.brandOfferNearbyDetails);
        } 
        return false;
      }
      
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Single-field hash: 1000003 ^ brandOfferNearbyDetails.hashCode().
          h ^= this.brandOfferNearbyDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{brandOfferNearbyDetails=" + this.brandOfferNearbyDetails + "}"; 
        return this.$toString;
      }
    }
  }
}
