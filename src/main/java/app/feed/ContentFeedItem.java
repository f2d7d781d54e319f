/*
 * Models one feed item from a GraphQL response and converts it in both directions: the nested
 * Mapper classes build objects with final fields from an Apollo ResponseReader, and each
 * marshaller() writes the same fields back through a ResponseWriter. ContentFeedItemMapper reads
 * the top-level fields in FIELDS order. It hands each analytics element, urlAction, venues (a list
 * of VenueItem) and distance to its own sub-mapper. Analytic, UrlAction, Distance and VenueItem
 * pair a __typename with a Fragments holder, whose mapper reads one fragment through readFragment
 * and whose marshaller writes it into the writer it was given. Every value class compares all
 * fields in equals, and computes hashCode and toString once, caching them in transient volatile
 * fields.
 */
package app.feed;

import dosh.schema.model.authed.type.CustomScalar;
import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class ContentFeedItem {
  /**
   * Positional field descriptors shared by the marshaller and ContentFeedItemMapper: index 0 is
   * __typename, 1 the ID custom scalar, 2 the analytics list, 3, 4 and 6 nested objects, and 5 the
   * boolean. The fourth argument marks a field optional, so only __typename, id and expandable are
   * required, which matches the constructor's null checks. Both sides address entries by index, so
   * any reordering or insertion here must be mirrored in marshal and map.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forObject("urlAction", "urlAction", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forObject("venues", "venues", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forBoolean("expandable", "expandable", null, false, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forObject("distance", "distance", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String id;

  /**
   * Nullable because FIELDS[2] is optional; equals, hashCode and toString treat null as a distinct
   * value, not as an empty list.
   */
  final List<Analytic> analytics;

  final UrlAction urlAction;

  final Venues venues;

  /**
   * Primitive, so it has no absent state; the mapper stores the value read for the required
   * FIELDS[5] here.
   */
  final boolean expandable;

  final Distance distance;

  /**
   * Built lazily by toString and then reused; transient keeps the cache out of Java serialization,
   * and volatile lets other threads see the string once it is stored.
   */
  private transient volatile String $toString;

  /**
   * Cached result of hashCode, meaningful only once $hashCodeMemoized is true, so the default zero
   * is never returned as if it were computed.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Utils.checkNotNull throws NullPointerException with the given message when __typename or id is
   * null. The other references are stored as given, so null stands for a field absent from the
   * response.
   */
  public ContentFeedItem(String __typename, String id, List<Analytic> analytics,
      UrlAction urlAction, Venues venues, boolean expandable,
      Distance distance) {
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.analytics = analytics;
    this.urlAction = urlAction;
    this.venues = venues;
    this.expandable = expandable;
    this.distance = distance;
  }

  public List<Analytic> getAnalytics() {

      return analytics;
    }

  public Distance getDistance() {

      return distance;
    }

  public boolean isExpandable() {

      return expandable;
    }

  public String getId() {

      return id;
    }

  /**
   * Returns a new marshaller on each call that captures this object's fields; nothing is written
   * until marshal runs, and fields go out in FIELDS index order.
   */
  public ResponseFieldMarshaller marshaller() {

      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType built at FIELDS[1]; casting a different entry would fail at runtime.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          // Each Analytic is written as one list item through its own marshaller, in list order;
          // the raw List parameter is cast back to List<Analytic> because the callback is not
          // typed.
          writer.writeList(FIELDS[2], analytics, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Analytic analytic : (List<Analytic>) items) {
                listItemWriter.writeObject(analytic.marshaller());
              }
            }
          });
          // Absent nested objects are passed as null instead of being skipped, so the writer still
          // receives a call for every optional field.
          writer.writeObject(FIELDS[3], urlAction != null ? urlAction.marshaller() : null);
          writer.writeObject(FIELDS[4], venues != null ? venues.marshaller() : null);
          writer.writeBoolean(FIELDS[5], expandable);
          writer.writeObject(FIELDS[6], distance != null ? distance.marshaller() : null);
        }
      };
    }

  /**
   * Compares every field including the boolean. A nullable field matches only when both sides are
   * null or its equals agrees, and instanceof also lets a subclass instance compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItem) {
      ContentFeedItem that = (ContentFeedItem) o;
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && (this.analytics == null ? that.analytics == null : this.analytics.equals(that.analytics))
       && (this.urlAction == null ? that.urlAction == null : this.urlAction.equals(that.urlAction))
       && (this.venues == null ? that.venues == null : this.venues.equals(that.venues))
       && this.expandable == that.expandable
       && (this.distance == null ? that.distance == null : this.distance.equals(that.distance));
    }
    return false;
  }

  public UrlAction getUrlAction() {

      return urlAction;
    }

  public Venues getVenues() {

      return venues;
    }

  /**
   * Computed once and then cached, so later changes inside a mutable nested value such as the
   * analytics list are not reflected in the returned hash.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash, and int overflow
      // simply wraps. For example, if typename.hashCode() were 5, h goes from 1 to 1000003, then
      // 1000003 ^ 5 = 1000006 before the next multiply. Null fields contribute 0.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= (urlAction == null) ? 0 : urlAction.hashCode();
      h *= 1000003;
      h ^= (venues == null) ? 0 : venues.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so either value of expandable
      // changes the hash.
      h ^= Boolean.valueOf(expandable).hashCode();
      h *= 1000003;
      h ^= (distance == null) ? 0 : distance.hashCode();
      // The hash is stored before the flag; because both are volatile, a thread that reads the
      // flag as true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Built on the first call and cached like the hash, so it shows field values as they were at
   * that moment; the prefix is the literal below, not derived from the class.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ContentFeedItemMapDetails{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "analytics=" + analytics + ", "
        + "urlAction=" + urlAction + ", "
        + "venues=" + venues + ", "
        + "expandable=" + expandable + ", "
        + "distance=" + distance
        + "}";
    }
    return $toString;
  }

  /**
   * One element of the analytics list: a __typename plus an AnalyticFragments holder, both
   * required by the constructor.
   */
  public static class Analytic {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Private and final, reachable only through getFragments, and checked for null in the
     * constructor, so marshal and equals can use it unguarded.
     */
    private final AnalyticFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Analytic(String __typename, AnalyticFragments fragments) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AnalyticFragments getFragments() {

        return fragments;
      }

    /**
     * Writes __typename, then runs the fragments marshaller on the same writer, so the fragment's
     * fields land at the same level as __typename instead of under a separate key.
     */
    public ResponseFieldMarshaller marshaller() {

        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], typename);
            fragments.marshaller().marshal(writer);
          }
        };
      }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Analytic) {
        Analytic that = (Analytic) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Uses the same multiply-then-XOR scheme as ContentFeedItem.hashCode over the two fields; both
     * are non-null by construction, so no null guards are needed.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Analytic{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Reads __typename first, then passes the same reader to the fragments mapper so the fragment
     * is read from this same object. The sub-mapper is created once and reused for every list
     * element this mapper handles.
     */
    public static final class AnalyticMapper implements ResponseFieldMapper<Analytic> {
      final AnalyticFragments.AnalyticFragmentsMapper analyticFragmentsFieldMapper = new AnalyticFragments.AnalyticFragmentsMapper();

      @Override
      public Analytic map(ResponseReader reader) {
        final String $typename = reader.readString(FIELDS[0]);
        final AnalyticFragments $fragments = analyticFragmentsFieldMapper.map(reader);
        return new Analytic($typename, $fragments);
      }
    }

    /**
     * Holds the single fragment an Analytic carries; the constructor rejects a null
     * AnalyticPropertyDetails, so a mapped analytic always has its details.
     */
    public static class AnalyticFragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public AnalyticFragments(
          AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails getAnalyticPropertyDetails() {

          return analyticPropertyDetails;
        }

      public ResponseFieldMarshaller marshaller() {

          return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              final ResponseWriter $writer = writer;
              $writer.writeFragment(analyticPropertyDetails.marshaller());
            }
          };
        }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AnalyticFragments) {
          AnalyticFragments that = (AnalyticFragments) o;
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= analyticPropertyDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "analyticPropertyDetails=" + analyticPropertyDetails
            + "}";
        }
        return $toString;
      }

      public static final class AnalyticFragmentsMapper implements ResponseFieldMapper<AnalyticFragments> {
        /**
         * The only fragment descriptor, passed to readFragment; its condition list is empty.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public AnalyticFragments map(ResponseReader reader) {
          // The callback receives a reader for the current object, and the details mapper builds
          // AnalyticPropertyDetails from it; if readFragment returns null, the constructor below
          // throws NullPointerException.
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFieldMapper.map(reader);
            }
          });
          return new AnalyticFragments(analyticPropertyDetails);
        }
      }
    }
  }

  /**
   * Value of the optional urlAction field, shaped like Analytic: a required __typename plus a
   * UrlActionFragments holder that writes into the same writer.
   */
  public static class UrlAction {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final UrlActionFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UrlAction(String __typename, UrlActionFragments fragments) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public UrlActionFragments getFragments() {

        return fragments;
      }

    public ResponseFieldMarshaller marshaller() {

        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], typename);
            // Same delegation as Analytic: the fragment's output goes into this object's writer
            // right after __typename.
            fragments.marshaller().marshal(writer);
          }
        };
      }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UrlAction) {
        UrlAction that = (UrlAction) o;
        // Both fields are non-null by construction, so equals calls them directly.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UrlAction{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Reached through readObject for ContentFeedItem.FIELDS[3]; __typename and the fragment are
     * both read from the same reader.
     */
    public static final class UrlActionMapper implements ResponseFieldMapper<UrlAction> {
      final UrlActionFragments.UrlActionFragmentsMapper urlActionFragmentsFieldMapper = new UrlActionFragments.UrlActionFragmentsMapper();

      @Override
      public UrlAction map(ResponseReader reader) {
        final String $typename = reader.readString(FIELDS[0]);
        final UrlActionFragments $fragments = urlActionFragmentsFieldMapper.map(reader);
        return new UrlAction($typename, $fragments);
      }
    }

    public static class UrlActionFragments {
      final UrlActionDetails urlActionDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public UrlActionFragments(UrlActionDetails urlActionDetails) {
        this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
      }

      public ResponseFieldMarshaller marshaller() {

          return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              final ResponseWriter $writer = writer;
              // All field output for the fragment is left to the UrlActionDetails marshaller.
              $writer.writeFragment(urlActionDetails.marshaller());
            }
          };
        }

      public UrlActionDetails getUrlActionDetails() {

          return urlActionDetails;
        }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UrlActionFragments) {
          UrlActionFragments that = (UrlActionFragments) o;
          return this.urlActionDetails.equals(that.urlActionDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= urlActionDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "urlActionDetails=" + urlActionDetails
            + "}";
        }
        return $toString;
      }

      public static final class UrlActionFragmentsMapper implements ResponseFieldMapper<UrlActionFragments> {
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsFieldMapper = new UrlActionDetails.UrlActionDetailsMapper();

        @Override
        public UrlActionFragments map(ResponseReader reader) {
          // The callback's reader covers the same object the parent UrlAction was read from; a
          // null result makes the constructor throw NullPointerException.
          final UrlActionDetails urlActionDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
            @Override
            public UrlActionDetails read(ResponseReader reader) {
              return urlActionDetailsFieldMapper.map(reader);
            }
          });
          return new UrlActionFragments(urlActionDetails);
        }
      }
    }
  }

  /**
   * Value of the optional venues field: a required __typename and a required list of VenueItem,
   * with no fragment holder of its own.
   */
  public static class Venues {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
        ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final List<VenueItem> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Venues(String __typename, List<VenueItem> items) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list is required even though the whole Venues object is optional in ContentFeedItem;
      // an empty list passes the check.
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public List<VenueItem> getItems() {

        return items;
      }

    public ResponseFieldMarshaller marshaller() {

        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], typename);
            // Each VenueItem is written as one list element in list order; the callback's items
            // parameter shadows the field and is cast back to List<VenueItem>.
            writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter() {
              @Override
              public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (VenueItem item : (List<VenueItem>) items) {
                  listItemWriter.writeObject(item.marshaller());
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
      if (o instanceof Venues) {
        Venues that = (Venues) o;
        return this.typename.equals(that.typename)
         && this.items.equals(that.items);
      }
      return false;
    }

    /**
     * The list contributes through List.hashCode, which depends on element order, so the same
     * items in a different order usually hash differently.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Venues{"
          + "__typename=" + typename + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    public static final class VenuesMapper implements ResponseFieldMapper<Venues> {
      /**
       * Created once with this mapper and reused for every element of items.
       */
      final VenueItem.VenueItemMapper venueItemFieldMapper = new VenueItem.VenueItemMapper();

      @Override
      public Venues map(ResponseReader reader) {
        final String $typename = reader.readString(FIELDS[0]);
        // readList calls this reader once per element, and each element is read as an object
        // through the shared venueItemFieldMapper.
        final List<VenueItem> $items = reader.readList(FIELDS[1], new ResponseReader.ListReader<VenueItem>() {
          @Override
          public VenueItem read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<VenueItem>() {
              @Override
              public VenueItem read(ResponseReader reader) {
                return venueItemFieldMapper.map(reader);
              }
            });
          }
        });
        return new Venues($typename, $items);
      }
    }
  }

  /**
   * Value of the optional distance field, with the same typename-plus-fragments shape as Analytic
   * and UrlAction.
   */
  public static class Distance {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final DistanceFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; a null either way throws NullPointerException naming the
     * argument.
     */
    public Distance(String __typename, DistanceFragments fragments) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public DistanceFragments getFragments() {

        return fragments;
      }

    public ResponseFieldMarshaller marshaller() {

        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], typename);
            // Fragment output goes into the same writer right after __typename.
            fragments.marshaller().marshal(writer);
          }
        };
      }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Distance) {
        Distance that = (Distance) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Distance{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Reached through readObject for ContentFeedItem.FIELDS[6]; __typename comes from this class's
     * FIELDS[0], and the fragment from the same reader.
     */
    public static final class DistanceMapper implements ResponseFieldMapper<Distance> {
      final DistanceFragments.DistanceFragmentsMapper distanceFragmentsFieldMapper = new DistanceFragments.DistanceFragmentsMapper();

      @Override
      public Distance map(ResponseReader reader) {
        final String $typename = reader.readString(FIELDS[0]);
        final DistanceFragments $fragments = distanceFragmentsFieldMapper.map(reader);
        return new Distance($typename, $fragments);
      }
    }

    /**
     * Wraps the single DistanceDetails fragment; it is compared, hashed and printed only by that
     * one value.
     */
    public static class DistanceFragments {
      final DistanceDetails distanceDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public DistanceFragments(DistanceDetails distanceDetails) {
        this.distanceDetails = Utils.checkNotNull(distanceDetails, "distanceDetails == null");
      }

      public DistanceDetails getDistanceDetails() {

          return distanceDetails;
        }

      public ResponseFieldMarshaller marshaller() {

          return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              final ResponseWriter $writer = writer;
              $writer.writeFragment(distanceDetails.marshaller());
            }
          };
        }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DistanceFragments) {
          DistanceFragments that = (DistanceFragments) o;
          return this.distanceDetails.equals(that.distanceDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= distanceDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "distanceDetails=" + distanceDetails
            + "}";
        }
        return $toString;
      }

      public static final class DistanceFragmentsMapper implements ResponseFieldMapper<DistanceFragments> {
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final DistanceDetails.DistanceDetailsMapper distanceDetailsFieldMapper = new DistanceDetails.DistanceDetailsMapper();

        @Override
        public DistanceFragments map(ResponseReader reader) {
          // Reads DistanceDetails from the current object through the fragment descriptor; a null
          // result is rejected by the DistanceFragments constructor.
          final DistanceDetails distanceDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<DistanceDetails>() {
            @Override
            public DistanceDetails read(ResponseReader reader) {
              return distanceDetailsFieldMapper.map(reader);
            }
          });
          return new DistanceFragments(distanceDetails);
        }
      }
    }
  }

  /**
   * One entry of Venues.items: a required __typename and a VenueItemFragments holder; toString
   * labels it Item.
   */
  public static class VenueItem {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final VenueItemFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VenueItem(String __typename, VenueItemFragments fragments) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public VenueItemFragments getFragments() {

        return fragments;
      }

    public ResponseFieldMarshaller marshaller() {

        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], typename);
            // Writes into the list element's writer, so the venue fragment's fields sit beside
            // __typename.
            fragments.marshaller().marshal(writer);
          }
        };
      }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VenueItem) {
        VenueItem that = (VenueItem) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class VenueItemMapper implements ResponseFieldMapper<VenueItem> {
      /**
       * Invoked once per element by VenuesMapper; reads __typename, then the venue fragment from
       * the same reader.
       */
      final VenueItemFragments.VenueItemFragmentsMapper venueItemFragmentsFieldMapper = new VenueItemFragments.VenueItemFragmentsMapper();

      @Override
      public VenueItem map(ResponseReader reader) {
        final String $typename = reader.readString(FIELDS[0]);
        final VenueItemFragments $fragments = venueItemFragmentsFieldMapper.map(reader);
        return new VenueItem($typename, $fragments);
      }
    }

    public static class VenueItemFragments {
      final VenueMapDetails venueMapDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public VenueItemFragments(VenueMapDetails venueMapDetails) {
        this.venueMapDetails = Utils.checkNotNull(venueMapDetails, "venueMapDetails == null");
      }

      public ResponseFieldMarshaller marshaller() {

          return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              final ResponseWriter $writer = writer;
              // The venue fields come from the VenueMapDetails marshaller, written into the
              // element's own writer.
              $writer.writeFragment(venueMapDetails.marshaller());
            }
          };
        }

      public VenueMapDetails getVenueMapDetails() {

          return venueMapDetails;
        }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof VenueItemFragments) {
          VenueItemFragments that = (VenueItemFragments) o;
          return this.venueMapDetails.equals(that.venueMapDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= venueMapDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "venueMapDetails=" + venueMapDetails
            + "}";
        }
        return $toString;
      }

      public static final class VenueItemFragmentsMapper implements ResponseFieldMapper<VenueItemFragments> {
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final VenueMapDetails.VenueMapDetailsMapper venueMapDetailsFieldMapper = new VenueMapDetails.VenueMapDetailsMapper();

        @Override
        public VenueItemFragments map(ResponseReader reader) {
          // Builds VenueMapDetails from the list element's reader; a null result fails the
          // constructor's null check.
          final VenueMapDetails venueMapDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<VenueMapDetails>() {
            @Override
            public VenueMapDetails read(ResponseReader reader) {
              return venueMapDetailsFieldMapper.map(reader);
            }
          });
          return new VenueItemFragments(venueMapDetails);
        }
      }
    }
  }

  /**
   * Turns one response object into a ContentFeedItem. The four sub-mappers are fields, so a single
   * instance can map many items without re-creating them.
   */
  public static final class ContentFeedItemMapper implements ResponseFieldMapper<ContentFeedItem> {
    final Analytic.AnalyticMapper analyticFieldMapper = new Analytic.AnalyticMapper();

    final UrlAction.UrlActionMapper urlActionFieldMapper = new UrlAction.UrlActionMapper();

    final Venues.VenuesMapper venuesFieldMapper = new Venues.VenuesMapper();

    final Distance.DistanceMapper distanceFieldMapper = new Distance.DistanceMapper();

    @Override
    public ContentFeedItem map(ResponseReader reader) {
      // Fields are read in FIELDS index order and combined only at the end, so an exception in any
      // read means no ContentFeedItem is returned.
      final String $typename = reader.readString(FIELDS[0]);
      // The custom-type read yields the value for CustomScalar.ID, which is assigned to String
      // here to match the id field; the constructor rejects null.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // Each list element is read as an object and mapped by the shared analyticFieldMapper; the
      // list itself may be null because FIELDS[2] is optional.
      final List<Analytic> $analytics = reader.readList(FIELDS[2], new ResponseReader.ListReader<Analytic>() {
        @Override
        public Analytic read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
            @Override
            public Analytic read(ResponseReader reader) {
              return analyticFieldMapper.map(reader);
            }
          });
        }
      });
      // The ObjectReader callback defers to the UrlAction mapper, which reads from a reader scoped
      // to the nested object.
      final UrlAction $urlAction = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<UrlAction>() {
        @Override
        public UrlAction read(ResponseReader reader) {
          return urlActionFieldMapper.map(reader);
        }
      });
      final Venues $venues = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Venues>() {
        @Override
        public Venues read(ResponseReader reader) {
          return venuesFieldMapper.map(reader);
        }
      });
      // expandable is required by FIELDS[5], and its value is kept in a primitive boolean.
      final boolean $expandable = reader.readBoolean(FIELDS[5]);
      final Distance $distance = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Distance>() {
        @Override
        public Distance read(ResponseReader reader) {
          return distanceFieldMapper.map(reader);
        }
      });
      // All values are passed by position to the constructor, which runs the null checks on
      // __typename and id only after every field has been read.
      return new ContentFeedItem($typename, id, $analytics, $urlAction, $venues, $expandable, $distance);
    }
  }
}
