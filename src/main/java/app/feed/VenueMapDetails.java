/*
 * Maps a GraphQL response object for a venue into a tree of immutable value classes, and writes
 * that tree back out through Apollo's reader and writer interfaces. Each class pairs a static
 * $responseFields array with a nested mapper and a marshaller(). The mapper reads fields by index,
 * and marshaller() writes the same indexes in the same order, so the array positions must line up
 * in both directions. Brand, Distance and Offer each read their __typename and then hand the same
 * reader to a Fragments mapper that fills one fragment object, while Location reads a nested
 * GeoPoint of lat and lng. Constructors reject null for required references, and every class
 * caches its hash code and string form lazily in volatile fields.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import dosh.schema.model.authed.type.CustomScalar;

/**
 * Immutable holder for one venue's map details. Instances come from VenueMapDetailsMapper or the
 * public constructor and are written back to the response format through marshaller().
 */
public class VenueMapDetails {
  /**
   * Builds a VenueMapDetails from one response object by reading its six entries in index order
   * and delegating each nested object to a child mapper.
   */
  public static final class VenueMapDetailsMapper implements ResponseFieldMapper<VenueMapDetails> {
    /**
     * The four child mappers are created once per VenueMapDetailsMapper and reused on every map
     * call. Each of them holds only its own child mappers, in final fields.
     */
    final Brand.BrandMapper brandMapper = new Brand.BrandMapper();
    final Distance.DistanceMapper distanceMapper = new Distance.DistanceMapper();
    final Location.LocationMapper locationMapper = new Location.LocationMapper();
    final Offer.OfferMapper offerMapper = new Offer.OfferMapper();
    
    @Override
    public VenueMapDetails map(ResponseReader reader) {
      // Reads follow $responseFields order. Each index here must match the entry the marshaller
      // writes at the same index, so reordering the array affects reading and writing together.
      final String typename = reader.readString($responseFields[0]);
      // Index 1 must stay the entry built with CustomScalar.ID, because both this read and the
      // write in the marshaller cast that entry to ResponseField.CustomTypeField.
      final String id = (String)reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // Each nested object is read through an ObjectReader callback that passes the reader for
      // that nested object to the matching child mapper.
      final Brand brand = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Brand>() {
        @Override
        public Brand read(ResponseReader reader) {
          return brandMapper.map(reader);
        }
      });
      // Entry 3 is the only object entry declared optional, through the true flag. The constructor
      // accepts a null Distance, so an absent distance is carried through as null.
      final Distance distance = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Distance>() {
        @Override
        public Distance read(ResponseReader reader) {
          return distanceMapper.map(reader);
        }
      });
      final Location location = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Location>() {
        @Override
        public Location read(ResponseReader reader) {
          return locationMapper.map(reader);
        }
      });
      final Offer offer = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Offer>() {
        @Override
        public Offer read(ResponseReader reader) {
          return offerMapper.map(reader);
        }
      });
      // The constructor checks every required value, so a missing typename, id, brand, location or
      // offer fails here rather than yielding a partly filled object.
      return new VenueMapDetails(typename, id, brand, distance, location, offer);
    }
  }
  
  /**
   * Field descriptors shared by the mapper and the marshaller. The arguments are response name,
   * field name, no argument map, the optional flag, the custom scalar type for id, and no
   * conditions.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), 
    ResponseField.forObject("brand", "brand", null, false, Collections.emptyList()), 
    ResponseField.forObject("distance", "distance", null, true, Collections.emptyList()), 
    ResponseField.forObject("location", "location", null, false, Collections.emptyList()), 
    ResponseField.forObject("offer", "offer", null, false, Collections.emptyList())
  };
  
  /**
   * Holds the __typename read from the response. It is compared, hashed and written back, but no
   * getter exposes it.
   */
  final String typename;
  
  final String id;
  
  final Brand brand;
  
  final Distance distance;
  
  final Location location;
  
  final Offer offer;
  
  /**
   * Lazily built string cache. It is volatile so a value stored by one thread is seen by others,
   * and a race between threads only repeats the computation over the same final fields.
   */
  private transient volatile String $toString;
  
  private transient volatile int $hashCode;
  
  /**
   * A separate flag is needed because 0 is a valid hash. Testing $hashCode for 0 instead would
   * recompute the hash on every call for an object whose hash is 0.
   */
  private transient volatile boolean $hashCodeMemoized;
  
  /**
   * Utils.checkNotNull throws a NullPointerException carrying the given message. That rejects null
   * for every reference argument except distance.
   */
  public VenueMapDetails(String typename, String id, Brand brand, Distance distance, Location location, Offer offer) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.brand = Utils.checkNotNull(brand, "brand == null");
    // Distance is the only reference stored without Utils.checkNotNull. Every method below checks it for null
    // before use.
    this.distance = distance;
    this.location = Utils.checkNotNull(location, "location == null");
    this.offer = Utils.checkNotNull(offer, "offer == null");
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
  
  /**
   * Returns a new marshaller on each call. It reads the final fields only when marshal runs,
   * writing entries in the same index order the mapper reads them.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], VenueMapDetails.this.typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], VenueMapDetails.this.id);
          writer.writeObject($responseFields[2], VenueMapDetails.this.brand.marshaller());
          // An absent distance is written as a null object for the optional entry, so marshaller()
          // is never called on null.
          writer.writeObject($responseFields[3], VenueMapDetails.this.distance != null ? VenueMapDetails.this.distance.marshaller() : null);
          writer.writeObject($responseFields[4], VenueMapDetails.this.location.marshaller());
          writer.writeObject($responseFields[5], VenueMapDetails.this.offer.marshaller());
        }
      };
  }
  
  /**
   * Compares all six fields, treating distance as equal when both sides are null and otherwise
   * delegating to Distance.equals. The instanceof test also returns false for a null argument.
   */
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof VenueMapDetails) {
      VenueMapDetails that = (VenueMapDetails)o;
      return (this.typename.equals(that.typename) && this.id
        .equals(that.id) && this.brand
        .equals(that.brand) && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance)) && this.location
        .equals(that.location) && this.offer
        .equals(that.offer));
    } 
    return false;
  }
  
  /**
   * Folds each field in declaration order as h = (h * 1000003) ^ fieldHash, with a null distance
   * contributing 0. The first step gives 1 * 1000003 = 1000003, which is then XORed with
   * typename's hash, and int overflow in later multiplications simply wraps. The same fields
   * compared in equals are the ones folded here.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.brand.hashCode();
      h *= 1000003;
      h ^= ((this.distance == null) ? 0 : this.distance.hashCode());
      h *= 1000003;
      h ^= this.location.hashCode();
      h *= 1000003;
      h ^= this.offer.hashCode();
      // The hash is stored before the flag is set. Because both fields are volatile, a thread that
      // reads the flag as true also sees the stored hash.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }
  
  /**
   * Built on the first call and reused afterward. A null distance prints as the text null through
   * string concatenation.
   */
  public String toString() {
    if (this.$toString == null)
      this.$toString = "VenueMapDetails{__typename=" + this.typename + ", id=" + this.id + ", brand=" + this.brand + ", distance=" + this.distance + ", location=" + this.location + ", offer=" + this.offer + "}"; 
    return this.$toString;
  }
  
  /**
   * Wraps a __typename and a Fragments holder. The fragment is read from the same response object
   * as the typename, not from a nested field.
   */
  public static class Brand {
    public static final class BrandMapper implements ResponseFieldMapper<Brand> {
      final Brand.Fragments.BrandFragmentsMapper brandFragmentsMapper = new Brand.Fragments.BrandFragmentsMapper();
      
      @Override
      public Brand map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so the fragment mapper reads its fields from the brand
        // object itself. The marshaller keeps the matching order: typename first, then the
        // fragment's fields.
        final Brand.Fragments fragments = brandFragmentsMapper.map(reader);
        return new Brand(typename, fragments);
      }
    }
    
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };
    
    final String typename;
    
    private final Brand.Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Brand(String typename, Brand.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Fragments is required, so a Brand always has a fragment holder for equals, hashCode and
      // the marshaller to dereference.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public Brand.Fragments getFragments() {
      return this.fragments;
    }
    
    /**
     * Like the outer marshaller, this is a fresh instance per call that reads the final fields
     * only when marshal runs.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], VenueMapDetails.Brand.this.typename);
            // The fragment's marshaller runs against this same writer instead of going through
            // writeObject, so its fields land beside __typename in the brand object.
            VenueMapDetails.Brand.this.fragments.marshaller().marshal(writer);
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
    
    /**
     * Uses the same fold as VenueMapDetails.hashCode, applied over typename and then fragments.
     */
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
     * Wraps the CoreBrandDetails fragment. The constructor passes it through Utils.checkNotNull, and equals
     * and hashCode dereference it without a null check.
     */
    public static class Fragments {
      public static final class BrandFragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };
        
        /**
         * Created once per BrandFragmentsMapper and reused for every fragment read.
         */
        final CoreBrandDetails.Mapper coreBrandDetailsMapper = new CoreBrandDetails.Mapper();
        
        @Override
        public Fragments map(ResponseReader reader) {
          // Uses reader.readFragment with the fragment's own $responseFields entry, unlike the reader.readObject calls
          // used for nested objects in VenueMapDetailsMapper.
          final CoreBrandDetails coreBrandDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CoreBrandDetails>() {
                @Override
                public CoreBrandDetails read(ResponseReader reader) {
                  return coreBrandDetailsMapper.map(reader);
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
        this.coreBrandDetails = Utils.checkNotNull(coreBrandDetails, "coreBrandDetails == null");
      }
      
      public CoreBrandDetails getCoreBrandDetails() {
        return this.coreBrandDetails;
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              // Uses writer.writeFragment with only the fragment's marshaller and no field entry, mirroring
              // the read above.
              writer.writeFragment(VenueMapDetails.Brand.Fragments.this.coreBrandDetails.marshaller());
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
      
      /**
       * With a single field, the result is 1000003 ^ coreBrandDetails.hashCode(). An inner hash of
       * 0, for example, gives 1000003.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.coreBrandDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      /**
       * Cached after the first call, like the other toString methods in this file.
       */
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{coreBrandDetails=" + this.coreBrandDetails + "}"; 
        return this.$toString;
      }
    }
  }
  
  /**
   * Has the same shape as Brand: a __typename plus a Fragments holder whose single fragment is
   * read from the same response object. Only the outer distance entry is optional; once a Distance
   * exists, both of its fields are required.
   */
  public static class Distance {
    public static final class DistanceMapper implements ResponseFieldMapper<Distance> {
      final Distance.Fragments.DistanceFragmentsMapper distanceFragmentsMapper = new Distance.Fragments.DistanceFragmentsMapper();
      
      @Override
      public Distance map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        final Distance.Fragments fragments = distanceFragmentsMapper.map(reader);
        return new Distance(typename, fragments);
      }
    }
    
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };
    
    final String typename;
    
    private final Distance.Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Distance(String typename, Distance.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A Distance that exists always carries fragments, even though the outer reference to
      // Distance may be null.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public Distance.Fragments getFragments() {
      return this.fragments;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], VenueMapDetails.Distance.this.typename);
            // As in Brand, the fragment writes into the same writer right after the typename.
            VenueMapDetails.Distance.this.fragments.marshaller().marshal(writer);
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
     * Holds exactly one DistanceDetails fragment, which the constructor requires to be non-null.
     * Equality, hashing and the string form go through that field alone.
     */
    public static class Fragments {
      public static final class DistanceFragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };
        
        /**
         * Built once per DistanceFragmentsMapper and reused on every map call.
         */
        final DistanceDetails.DistanceDetailsMapper distanceDetailsMapper = new DistanceDetails.DistanceDetailsMapper();
        
        @Override
        public Fragments map(ResponseReader reader) {
          final DistanceDetails distanceDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DistanceDetails>() {
                @Override
                public DistanceDetails read(ResponseReader reader) {
                  return distanceDetailsMapper.map(reader);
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
        this.distanceDetails = Utils.checkNotNull(distanceDetails, "distanceDetails == null");
      }
      
      public DistanceDetails getDistanceDetails() {
        return this.distanceDetails;
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              writer.writeFragment(VenueMapDetails.Distance.Fragments.this.distanceDetails.marshaller());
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
      
      /**
       * The result is 1000003 ^ distanceDetails.hashCode(), cached after the first call.
       */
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
   * Unlike Brand, Distance and Offer, Location reads its child through readObject as a nested
   * object under the geoPoint key, not as a fragment of the same object.
   */
  public static class Location {
    public static final class LocationMapper implements ResponseFieldMapper<Location> {
      final GeoPoint.GeoPointMapper geoPointMapper = new GeoPoint.GeoPointMapper();
      
      @Override
      public Location map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        // Entry 1 is declared non-optional, and the constructor rejects a null GeoPoint.
        final GeoPoint geoPoint = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GeoPoint>() {
              @Override
              public GeoPoint read(ResponseReader reader) {
                return geoPointMapper.map(reader);
              }
            });
        return new Location(typename, geoPoint);
      }
    }
    
    /**
     * Both entries are required. The geoPoint object is read and written at index 1, so the mapper
     * and the marshaller depend on that position.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forObject("geoPoint", "geoPoint", null, false, Collections.emptyList())
    };
    
    final String typename;
    
    final GeoPoint geoPoint;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Location(String typename, GeoPoint geoPoint) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.geoPoint = Utils.checkNotNull(geoPoint, "geoPoint == null");
    }
    
    public GeoPoint getGeoPoint() {
      return this.geoPoint;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], VenueMapDetails.Location.this.typename);
            // geoPoint is guaranteed non-null by the constructor check, so its marshaller is
            // called without a guard.
            writer.writeObject($responseFields[1], VenueMapDetails.Location.this.geoPoint.marshaller());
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
    
    /**
     * Uses the same fold over typename and geoPoint, so two Locations hash alike whenever their
     * points compare equal.
     */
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
  
  /**
   * Leaf value holding a latitude and a longitude as primitive doubles. No range check is applied,
   * so any double, including NaN or values beyond 90 and 180 in magnitude, is stored as given.
   */
  public static class GeoPoint {
    public static final class GeoPointMapper implements ResponseFieldMapper<GeoPoint> {
      @Override
      public GeoPoint map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        // Both coordinates are read into primitive doubles, and their entries are declared
        // non-optional.
        final double lat = reader.readDouble($responseFields[1]);
        final double lng = reader.readDouble($responseFields[2]);
        return new GeoPoint(typename, lat, lng);
      }
    }
    
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forDouble("lat", "lat", null, false, Collections.emptyList()), 
      ResponseField.forDouble("lng", "lng", null, false, Collections.emptyList())
    };
    
    final String typename;
    
    final double lat;
    
    final double lng;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Only typename is null-checked, because the coordinates are primitives and cannot be null.
     */
    public GeoPoint(String typename, double lat, double lng) {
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
            writer.writeString($responseFields[0], VenueMapDetails.GeoPoint.this.typename);
            // Boxed with Double.valueOf because writeDouble takes an object. The boxed value holds
            // the same bits as the field.
            writer.writeDouble($responseFields[1], Double.valueOf(VenueMapDetails.GeoPoint.this.lat));
            writer.writeDouble($responseFields[2], Double.valueOf(VenueMapDetails.GeoPoint.this.lng));
          }
        };
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof GeoPoint) {
        GeoPoint that = (GeoPoint)o;
        // Compares the doubles by bit pattern through doubleToLongBits, so NaN equals NaN while
        // 0.0 and -0.0 differ. This keeps equals consistent with the Double.hashCode values used
        // below.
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
        // Double.hashCode folds the 64-bit pattern into an int as bits ^ (bits >>> 32). For 0.0
        // the bits are all zero, so this step XORs in 0. For -0.0 only the sign bit is set, so it
        // XORs in Integer.MIN_VALUE, which is why the two zeros hash differently.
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
  
  /**
   * Follows the Brand pattern: the __typename comes first, then a Fragments holder read from the
   * same response object.
   */
  public static class Offer {
    public static final class OfferMapper implements ResponseFieldMapper<Offer> {
      final Offer.Fragments.OfferFragmentsMapper offerFragmentsMapper = new Offer.Fragments.OfferFragmentsMapper();
      
      @Override
      public Offer map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        // The same reader continues into the offer fragment mapper after the typename, matching
        // the write order in marshaller().
        final Offer.Fragments fragments = offerFragmentsMapper.map(reader);
        return new Offer(typename, fragments);
      }
    }
    
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };
    
    final String typename;
    
    private final Offer.Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Offer(String typename, Offer.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public Offer.Fragments getFragments() {
      return this.fragments;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], VenueMapDetails.Offer.this.typename);
            // The fragment's fields are written into this writer right after the typename, not as
            // a nested object.
            VenueMapDetails.Offer.this.fragments.marshaller().marshal(writer);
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
     * Holds one BrandOfferNearbyDetails2 fragment. Equals, hashCode and toString all go through
     * that single required field.
     */
    public static class Fragments {
      public static final class OfferFragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };
        
        final BrandOfferNearbyDetails2.Mapper brandOfferNearbyDetailsMapper = new BrandOfferNearbyDetails2.Mapper();
        
        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the fragment from the offer object itself via its forFragment entry, in the same
          // way as the Brand and Distance fragment mappers.
          final BrandOfferNearbyDetails2 brandOfferNearbyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BrandOfferNearbyDetails2>() {
                @Override
                public BrandOfferNearbyDetails2 read(ResponseReader reader) {
                  return brandOfferNearbyDetailsMapper.map(reader);
                }
              });
          return new Fragments(brandOfferNearbyDetails);
        }
      }
      
      final BrandOfferNearbyDetails2 brandOfferNearbyDetails;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      /**
       * Rejects null, so every Offer.Fragments carries a fragment and the later methods can
       * dereference it without a check.
       */
      public Fragments(BrandOfferNearbyDetails2 brandOfferNearbyDetails) {
        this.brandOfferNearbyDetails = Utils.checkNotNull(brandOfferNearbyDetails, "brandOfferNearbyDetails == null");
      }
      
      public BrandOfferNearbyDetails2 getBrandOfferNearbyDetails() {
        return this.brandOfferNearbyDetails;
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              writer.writeFragment(VenueMapDetails.Offer.Fragments.this.brandOfferNearbyDetails.marshaller());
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
      
      /**
       * The result is 1000003 ^ brandOfferNearbyDetails.hashCode(), cached after the first call
       * like the other holders.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.brandOfferNearbyDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      /**
       * Built on the first call from the fragment's own toString and reused afterward.
       */
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{brandOfferNearbyDetails=" + this.brandOfferNearbyDetails + "}"; 
        return this.$toString;
      }
    }
  }
}
