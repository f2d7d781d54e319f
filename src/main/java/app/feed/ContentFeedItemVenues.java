/*
 * Models a venue-list card from a GraphQL feed response as an immutable value, and converts it to
 * and from the response map. ContentFeedItemVenues.Mapper reads nine fields in $responseFields
 * order. It uses Analytic.Mapper for each analytics entry, Item.Mapper for each venue entry and
 * ShowVenuesOnMap.Mapper for the optional map settings. Analytic and Item each pass their own
 * response object to a nested Fragments.Mapper, so AnalyticPropertyDetails or VenueDetails2 is
 * read from the same fields; marshaller() mirrors this, writing lists element by element and
 * merging fragment fields into their parent object. Only analytics and showVenuesOnMap may be
 * null, and equals, hashCode and toString handle those two and cache their results.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;
import java.util.Collections;
import java.util.List;

public class ContentFeedItemVenues {

  /**
   * Both the mapper and the marshaller index this array by position: 0 __typename, 1 id, 2
   * analytics, 3 items, 4 loadMoreTitle, 5 showSupportedCardTypes, 6 showVenuesOnMap, 7 offerId, 8
   * offerName. Entry 3 uses the response key items for the schema field venues. Only entries 2 and
   * 6 are optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),
    ResponseField.forList("items", "venues", null, false, Collections.emptyList()),
    ResponseField.forString("loadMoreTitle", "loadMoreTitle", null, false, Collections.emptyList()),
    ResponseField.forBoolean("showSupportedCardTypes", "showSupportedCardTypes", null, false, Collections.emptyList()),
    ResponseField.forObject("showVenuesOnMap", "showVenuesOnMap", null, true, Collections.emptyList()),
    ResponseField.forCustomType("offerId", "offerId", null, false, CustomScalar.ID, Collections.emptyList()),
    ResponseField.forString("offerName", "offerName", null, false, Collections.emptyList())
  };

  final String typename;

  final String id;

  /**
   * Null when the response carries no analytics; every method below tests for that case before
   * use.
   */
  final List<Analytic> analytics;

  /**
   * Never null after construction, but it may be empty.
   */
  final List<Item> items;

  final String loadMoreTitle;

  final boolean showSupportedCardTypes;

  /**
   * Null when the response has no map settings.
   */
  final ShowVenuesOnMap showVenuesOnMap;

  final String offerId;

  final String offerName;

  private transient volatile String toStringCache;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  public ContentFeedItemVenues(String typename, String id, List<Analytic> analytics,
      List<Item> items, String loadMoreTitle, boolean showSupportedCardTypes,
      ShowVenuesOnMap showVenuesOnMap, String offerId, String offerName) {
    // Seven arguments are checked for null. analytics and showVenuesOnMap are stored as given, and
    // the primitive boolean cannot be null.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    // The list is stored by reference, so later changes to the caller's list show through the
    // getters and equals. A hashCode or toString that is already cached does not pick up those
    // changes.
    this.analytics = analytics;
    this.items = Utils.checkNotNull(items, "items == null");
    this.loadMoreTitle = Utils.checkNotNull(loadMoreTitle, "loadMoreTitle == null");
    this.showSupportedCardTypes = showSupportedCardTypes;
    this.showVenuesOnMap = showVenuesOnMap;
    this.offerId = Utils.checkNotNull(offerId, "offerId == null");
    this.offerName = Utils.checkNotNull(offerName, "offerName == null");
  }

  public String getId() {
    return this.id;
  }

  /**
   * May return null; see the analytics field.
   */
  public List<Analytic> getAnalytics() {
    return this.analytics;
  }

  public List<Item> getItems() {
    return this.items;
  }

  public String getLoadMoreTitle() {
    return this.loadMoreTitle;
  }

  /**
   * Returns the same field as isShowSupportedCardTypes().
   */
  public boolean showSupportedCardTypes() {
    return showSupportedCardTypes;
  }

  public String getOfferId() {
    return this.offerId;
  }

  public String getOfferName() {
    return this.offerName;
  }

  public boolean isShowSupportedCardTypes() {
    return this.showSupportedCardTypes;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], typename);
        // The id goes through the custom-scalar write path for CustomScalar.ID instead of being
        // written as a plain string.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        // The ListWriter receives the list back as a raw List and casts it. Each element is
        // written as a nested object by its own marshaller, which also writes that element's
        // fragment fields.
        writer.writeList($responseFields[2], analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Analytic item: (List<Analytic>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // Written under the response key items, which matches entry 3 and what the Mapper reads
        // back.
        writer.writeList($responseFields[3], items, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Item item: (List<Item>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        writer.writeString($responseFields[4], loadMoreTitle);
        writer.writeBoolean($responseFields[5], showSupportedCardTypes);
        // Passes null instead of calling marshaller() when there are no map settings, which avoids
        // dereferencing the null field.
        writer.writeObject($responseFields[6], showVenuesOnMap != null ? showVenuesOnMap.marshaller() : null);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], offerId);
        writer.writeString($responseFields[8], offerName);
      }
    };
  }

  @Override
  public String toString() {
    // Built once and reused. The nested objects add their own toString output, which is itself
    // cached per object.
    if (toStringCache == null) {
      StringBuilder builder = new StringBuilder("ContentFeedItemVenues{");
      builder.append("__typename=").append(typename).append(", ");
      builder.append("id=").append(id).append(", ");
      builder.append("analytics=").append(analytics).append(", ");
      builder.append("items=").append(items).append(", ");
      builder.append("loadMoreTitle=").append(loadMoreTitle).append(", ");
      builder.append("showSupportedCardTypes=").append(showSupportedCardTypes).append(", ");
      builder.append("showVenuesOnMap=").append(showVenuesOnMap).append(", ");
      builder.append("offerId=").append(offerId).append(", ");
      builder.append("offerName=").append(offerName).append("}");
      toStringCache = builder.toString();
    }
    return toStringCache;
  }

  @Override
  public int hashCode() {
    // Mixes the nine fields in declaration order with the same multiply-by-1000003-then-XOR step,
    // and a null analytics or showVenuesOnMap contributes 0. The boolean goes through
    // Boolean.hashCode, which is 1231 for true and 1237 for false.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= items.hashCode();
      h *= 1000003;
      h ^= loadMoreTitle.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(showSupportedCardTypes).hashCode();
      h *= 1000003;
      h ^= (showVenuesOnMap == null) ? 0 : showVenuesOnMap.hashCode();
      h *= 1000003;
      h ^= offerId.hashCode();
      h *= 1000003;
      h ^= offerName.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemVenues) {
      ContentFeedItemVenues that = (ContentFeedItemVenues) o;
      // The two optional fields use null-aware comparison: two nulls match, while a null and a
      // non-null do not. Lists compare through List.equals, so both element order and element
      // equality matter.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && ((this.analytics == null) ? (that.analytics == null) : this.analytics.equals(that.analytics))
       && this.items.equals(that.items)
       && this.loadMoreTitle.equals(that.loadMoreTitle)
       && this.showSupportedCardTypes == that.showSupportedCardTypes
       && ((this.showVenuesOnMap == null) ? (that.showVenuesOnMap == null) : this.showVenuesOnMap.equals(that.showVenuesOnMap))
       && this.offerId.equals(that.offerId)
       && this.offerName.equals(that.offerName);
    }
    return false;
  }

  public static class Analytic {

    /**
     * Index 0 addresses __typename for both reading and writing.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Analytic(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          // The fragment's fields are written into this same object, beside __typename, rather
          // than nested.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder("Analytic{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("fragments=").append(fragments).append("}");
        toStringCache = builder.toString();
      }
      return toStringCache;
    }

    @Override
    public int hashCode() {
      // For a typename hash t and a fragments hash f, the result is (1000003 ^ t) * 1000003 ^ f in
      // wrapping int arithmetic.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Analytic) {
        Analytic that = (Analytic) o;
        return typename.equals(that.typename) && fragments.equals(that.fragments);
      }
      return false;
    }

    public static final class Mapper implements ResponseFieldMapper<Analytic> {
      /**
       * One nested mapper per Analytic mapper, reused for every analytics entry.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Analytic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Fragment fields are read from the same response object
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Analytic(__typename, fragments);
      }
    }

    public static class Fragments {

      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        // Required; a fragment that mapped to null fails here.
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails getAnalyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(analyticPropertyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          StringBuilder builder = new StringBuilder("Fragments{");
          builder.append("analyticPropertyDetails=").append(analyticPropertyDetails).append("}");
          toStringCache = builder.toString();
        }
        return toStringCache;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= analyticPropertyDetails.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The descriptor passed to readFragment; its condition list is empty.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback gets the reader for the same analytics entry, so AnalyticPropertyDetails
          // is mapped from the fields that already carry the entry's __typename.
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFieldMapper.map(reader);
            }
          });

          return new Fragments(analyticPropertyDetails);
        }
      }
    }
  }

  public static class Item {

    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds the venue fragment that is read from this item's own object, not from a nested one.
     */
    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Item(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          // As in Analytic, the fragment merges its fields into this item's object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder("Item{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("fragments=").append(fragments).append("}");
        toStringCache = builder.toString();
      }
      return toStringCache;
    }

    @Override
    public int hashCode() {
      // Same scheme as Analytic: two fields, each multiplied in by 1000003 and then XORed.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return typename.equals(that.typename) && fragments.equals(that.fragments);
      }
      return false;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * Reused for every venue entry in the list.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Fragment fields are read from the same response object
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Item(__typename, fragments);
      }
    }

    public static class Fragments {

      final VenueDetails2 venueDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      /**
       * Required; a venue entry whose fragment maps to null fails here.
       */
      public Fragments(VenueDetails2 venueDetails) {
        this.venueDetails = Utils.checkNotNull(venueDetails, "venueDetails == null");
      }

      public VenueDetails2 getVenueDetails() {
        return this.venueDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets VenueDetails2's marshaller add its fields to the current venue
            // object.
            writer.writeFragment(venueDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          StringBuilder builder = new StringBuilder("Fragments{");
          builder.append("venueDetails=").append(venueDetails).append("}");
          toStringCache = builder.toString();
        }
        return toStringCache;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // The result is 1000003 ^ venueDetails.hashCode(); a fragment hash of 0 gives 1000003.
          h ^= venueDetails.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return venueDetails.equals(that.venueDetails);
        }
        return false;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once and kept for every venue entry this mapper handles.
         */
        final VenueDetails2.VenueDetailsMapper venueDetailsFieldMapper = new VenueDetails2.VenueDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps the current venue object through VenueDetails2's mapper. A null result is
          // rejected by the constructor below.
          final VenueDetails2 venueDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<VenueDetails2>() {
            @Override
            public VenueDetails2 read(ResponseReader reader) {
              return venueDetailsFieldMapper.map(reader);
            }
          });

          return new Fragments(venueDetails);
        }
      }
    }
  }

  public static class ShowVenuesOnMap {

    /**
     * All three fields are required, so the Mapper either yields a complete instance or fails in
     * the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("mapPinItemName", "mapPinItemName", null, false, Collections.emptyList())
    };

    final String typename;

    final String title;

    final String mapPinItemName;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public ShowVenuesOnMap(String typename, String title, String mapPinItemName) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.mapPinItemName = Utils.checkNotNull(mapPinItemName, "mapPinItemName == null");
    }

    /**
     * Writes the three strings into the object that the outer marshaller opens for entry 6.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], mapPinItemName);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder("ShowVenuesOnMap{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("title=").append(title).append(", ");
        builder.append("mapPinItemName=").append(mapPinItemName).append("}");
        toStringCache = builder.toString();
      }
      return toStringCache;
    }

    @Override
    public int hashCode() {
      // Three fields, for example with hashes a, b and c: ((1000003 ^ a) * 1000003 ^ b) * 1000003
      // ^ c, wrapping on overflow.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= mapPinItemName.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ShowVenuesOnMap) {
        ShowVenuesOnMap that = (ShowVenuesOnMap) o;
        return typename.equals(that.typename) && title.equals(that.title) && mapPinItemName.equals(that.mapPinItemName);
      }
      return false;
    }

    public static final class Mapper implements ResponseFieldMapper<ShowVenuesOnMap> {
      @Override
      public ShowVenuesOnMap map(ResponseReader reader) {
        // Reads the fields in array order; the only validation is the constructor's null checks.
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String mapPinItemName = reader.readString($responseFields[2]);
        return new ShowVenuesOnMap(__typename, title, mapPinItemName);
      }
    }
  }

  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemVenues> {
    /**
     * Each nested mapper is created once per outer mapper and shared by every element it reads.
     */
    final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();

    final Item.Mapper itemFieldMapper = new Item.Mapper();

    final ShowVenuesOnMap.Mapper showVenuesOnMapFieldMapper = new ShowVenuesOnMap.Mapper();

    @Override
    public ContentFeedItemVenues map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // readList calls the ListReader once per element, and each element is read as a nested
      // object and mapped by analyticFieldMapper. If the reader returns null for the optional
      // list, the constructor accepts it.
      final List<Analytic> analytics = reader.readList($responseFields[2], new ResponseReader.ListReader<Analytic>() {
        @Override
        public Analytic read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<Analytic>() {
            @Override
            public Analytic read(ResponseReader reader) {
              return analyticFieldMapper.map(reader);
            }
          });
        }
      });
      // Reads the response key items (schema field venues). Unlike analytics, a null list is
      // rejected by the constructor.
      final List<Item> items = reader.readList($responseFields[3], new ResponseReader.ListReader<Item>() {
        @Override
        public Item read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<Item>() {
            @Override
            public Item read(ResponseReader reader) {
              return itemFieldMapper.map(reader);
            }
          });
        }
      });
      final String loadMoreTitle = reader.readString($responseFields[4]);
      // readBoolean's result is unboxed into a primitive, so a null value would throw
      // NullPointerException here instead of reaching the constructor.
      final boolean showSupportedCardTypes = reader.readBoolean($responseFields[5]);
      // Optional nested object. When the reader yields null, that null is stored and the
      // marshaller later skips it.
      final ShowVenuesOnMap showVenuesOnMap = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<ShowVenuesOnMap>() {
        @Override
        public ShowVenuesOnMap read(ResponseReader reader) {
          return showVenuesOnMapFieldMapper.map(reader);
        }
      });
      // readCustomType returns a generic value that is assigned to String, so the conversion for
      // CustomScalar.ID must produce a String or a ClassCastException is thrown here.
      final String offerId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
      final String offerName = reader.readString($responseFields[8]);
      // Arguments are passed by position in constructor order. loadMoreTitle, offerId and
      // offerName are all Strings, so swapping two of them would still compile.
      return new ContentFeedItemVenues(__typename, id, analytics, items, loadMoreTitle, showSupportedCardTypes, showVenuesOnMap, offerId, offerName);
    }
  }
}
