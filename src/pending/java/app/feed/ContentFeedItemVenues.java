package app.feed;

import dosh.schema.model.authed.type.CustomScalar;
import java.util.Collections;
import java.util.List;

public class ContentFeedItemVenues {

  /**
   * marshaller and Mapper share this index order. Entries 1 and 7 are built with CustomScalar.ID
   * and cast at their use sites, so moving either one changes what gets cast. Only entries 2
   * (analytics) and 6 (showVenuesOnMap) pass true as the fourth argument, and those are the two
   * fields the constructor leaves nullable; keep both in step when adding a field. Entry 3 pairs
   * "items" with "venues", while the Java field, getter, marshaller and Mapper all use items at
   * index 3.
   */
  static final u.r_2[] $responseFields = {
    u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
    u.r_2.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
    u.r_2.f("analytics", "analytics", null, true, Collections.emptyList()),
    u.r_2.f("items", "venues", null, false, Collections.emptyList()),
    u.r_2.h("loadMoreTitle", "loadMoreTitle", null, false, Collections.emptyList()),
    u.r_2.a("showSupportedCardTypes", "showSupportedCardTypes", null, false, Collections.emptyList()),
    u.r_2.g("showVenuesOnMap", "showVenuesOnMap", null, true, Collections.emptyList()),
    u.r_2.b("offerId", "offerId", null, false, CustomScalar.ID, Collections.emptyList()),
    u.r_2.h("offerName", "offerName", null, false, Collections.emptyList())
  };

  final String typename;

  final String id;

  final List<Analytic> analytics;

  final List<Item> items;

  final String loadMoreTitle;

  final boolean showSupportedCardTypes;

  final ShowVenuesOnMap showVenuesOnMap;

  final String offerId;

  final String offerName;

  private transient volatile String toStringCache;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  /**
   * Every reference argument except analytics and showVenuesOnMap goes through the checked call.
   * showSupportedCardTypes is a primitive, so the caller must settle a value before construction.
   */
  public ContentFeedItemVenues(String typename, String id, List<Analytic> analytics,
      List<Item> items, String loadMoreTitle, boolean showSupportedCardTypes,
      ShowVenuesOnMap showVenuesOnMap, String offerId, String offerName) {
    this.typename = w.r_2.b(typename, "__typename == null");
    this.id = w.r_2.b(id, "id == null");
    // This is stored with no check; hashCode, equals and toString all allow null here.
    this.analytics = analytics;
    this.items = w.r_2.b(items, "items == null");
    this.loadMoreTitle = w.r_2.b(loadMoreTitle, "loadMoreTitle == null");
    this.showSupportedCardTypes = showSupportedCardTypes;
    this.showVenuesOnMap = showVenuesOnMap;
    this.offerId = w.r_2.b(offerId, "offerId == null");
    this.offerName = w.r_2.b(offerName, "offerName == null");
  }

  public String getId() {
    return this.id;
  }

  public List<Analytic> getAnalytics() {
    return this.analytics;
  }

  public List<Item> getItems() {
    return this.items;
  }

  public String getLoadMoreTitle() {
    return this.loadMoreTitle;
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

  public w.n_2 marshaller() {
    return new w.n_2() {
      @Override
      public void a(w.p_2 writer) {
        writer.f($responseFields[0], typename);
        // The cast requires entry 1 to be the CustomScalar.ID entry.
        writer.g((u.r_2.d) $responseFields[1], id);
        // The callback gets the list back as a raw List and casts it to List<Analytic>, so only a
        // list of Analytic may be passed here.
        writer.e($responseFields[2], analytics, new w.p_2.b_2() {
          @Override
          public void a(List items, w.p_2.a_2 listItemWriter) {
            for (Analytic item: (List<Analytic>) items) {
              listItemWriter.d(item.marshaller());
            }
          }
        });
        // The callback parameter named items shadows the field, and the loop walks the parameter.
        writer.e($responseFields[3], items, new w.p_2.b_2() {
          @Override
          public void a(List items, w.p_2.a_2 listItemWriter) {
            for (Item item: (List<Item>) items) {
              listItemWriter.d(item.marshaller());
            }
          }
        });
        writer.f($responseFields[4], loadMoreTitle);
        writer.d($responseFields[5], showSupportedCardTypes);
        // showVenuesOnMap is optional, so a null value passes null instead of a marshaller.
        writer.a($responseFields[6], showVenuesOnMap != null ? showVenuesOnMap.marshaller() : null);
        // This follows the same cast rule as index 1, here for offerId at index 7.
        writer.g((u.r_2.d) $responseFields[7], offerId);
        writer.f($responseFields[8], offerName);
      }
    };
  }

  @Override
  public String toString() {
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
    // Fields are mixed in constructor order. A nullable field that is null contributes 0, which
    // leaves h at its multiplied value. The boolean goes through Boolean.hashCode, giving 1231 for
    // true and 1237 for false.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      // Example: when analytics is null, h after this step equals the value from the previous step
      // times 1000003.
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
      // As in the other classes, the flag is written after the value so that a reader seeing true
      // also sees the hash.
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
      // This must cover the same fields with the same null handling as hashCode. Changing one
      // without the other breaks use as a hash key.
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

    static final u.r_2[] $responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Analytic(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f($responseFields[0], typename);
          // Fragment fields are written into the same writer, which mirrors the Mapper reading
          // them from the same response object.
          fragments.marshaller().a(writer);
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

    /**
     * Mapper reads __typename first and then hands the same reader to the fragments mapper.
     */
    public static final class Mapper implements w.m_2<Analytic> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Analytic a(w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // Fragment fields are read from the same response object
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Analytic(__typename, fragments);
      }
    }

    public static class Fragments {

      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = w.r_2.b(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails getAnalyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(analyticPropertyDetails.marshaller());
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

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] $responseFields = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public Fragments a(w.o_2 reader) {
          // Entry 0 is taken from this Mapper's own array, not from Analytic.$responseFields.
          final AnalyticPropertyDetails analyticPropertyDetails = reader.c($responseFields[0], new w.o_2.c_2<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails a(w.o_2 reader) {
              return analyticPropertyDetailsFieldMapper.a(reader);
            }
          });

          return new Fragments(analyticPropertyDetails);
        }
      }
    }
  }

  /**
   * Each element of the items list carries its own __typename together with a VenueDetails
   * fragment.
   */
  public static class Item {

    static final u.r_2[] $responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Item(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f($responseFields[0], typename);
          fragments.marshaller().a(writer);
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

    public static final class Mapper implements w.m_2<Item> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Item a(w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // Fragment fields are read from the same response object
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Item(__typename, fragments);
      }
    }

    public static class Fragments {

      final VenueDetails venueDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(VenueDetails venueDetails) {
        this.venueDetails = w.r_2.b(venueDetails, "venueDetails == null");
      }

      public VenueDetails getVenueDetails() {
        return this.venueDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(venueDetails.marshaller());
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

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] $responseFields = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final VenueDetails.Mapper venueDetailsFieldMapper = new VenueDetails.Mapper();

        @Override
        public Fragments a(w.o_2 reader) {
          // Entry 0 is taken from this Mapper's own array, not from Item.$responseFields.
          final VenueDetails venueDetails = reader.c($responseFields[0], new w.o_2.c_2<VenueDetails>() {
            @Override
            public VenueDetails a(w.o_2 reader) {
              return venueDetailsFieldMapper.a(reader);
            }
          });

          return new Fragments(venueDetails);
        }
      }
    }
  }

  /**
   * The object itself is optional in ContentFeedItemVenues, but when present all three strings are
   * required.
   */
  public static class ShowVenuesOnMap {

    static final u.r_2[] $responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("title", "title", null, false, Collections.emptyList()),
      u.r_2.h("mapPinItemName", "mapPinItemName", null, false, Collections.emptyList())
    };

    final String typename;

    final String title;

    final String mapPinItemName;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * None of the three strings is optional, and equals and hashCode use them without null checks.
     */
    public ShowVenuesOnMap(String typename, String title, String mapPinItemName) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.title = w.r_2.b(title, "title == null");
      this.mapPinItemName = w.r_2.b(mapPinItemName, "mapPinItemName == null");
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f($responseFields[0], typename);
          writer.f($responseFields[1], title);
          writer.f($responseFields[2], mapPinItemName);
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

    public static final class Mapper implements w.m_2<ShowVenuesOnMap> {
      @Override
      public ShowVenuesOnMap a(w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final String title = reader.h($responseFields[1]);
        final String mapPinItemName = reader.h($responseFields[2]);
        return new ShowVenuesOnMap(__typename, title, mapPinItemName);
      }
    }
  }

  /**
   * Fields are read in index order 0 to 8. The three sub-mappers are created once per Mapper and
   * reused for every object it reads.
   */
  public static final class Mapper implements w.m_2<ContentFeedItemVenues> {
    final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();

    final Item.Mapper itemFieldMapper = new Item.Mapper();

    final ShowVenuesOnMap.Mapper showVenuesOnMapFieldMapper = new ShowVenuesOnMap.Mapper();

    @Override
    public ContentFeedItemVenues a(w.o_2 reader) {
      final String __typename = reader.h($responseFields[0]);
      final String id = reader.b((u.r_2.d) $responseFields[1]);
      // The outer callback receives a reader for one list element, and the inner callback maps
      // that element's object through analyticFieldMapper.
      final List<Analytic> analytics = reader.f($responseFields[2], new w.o_2.b_2<Analytic>() {
        @Override
        public Analytic a(w.o_2.a_2 reader) {
          return reader.b(new w.o_2.c_2<Analytic>() {
            @Override
            public Analytic a(w.o_2 reader) {
              return analyticFieldMapper.a(reader);
            }
          });
        }
      });
      // This uses the same two-level callback as analytics, with each element mapped through
      // itemFieldMapper.
      final List<Item> items = reader.f($responseFields[3], new w.o_2.b_2<Item>() {
        @Override
        public Item a(w.o_2.a_2 reader) {
          return reader.b(new w.o_2.c_2<Item>() {
            @Override
            public Item a(w.o_2 reader) {
              return itemFieldMapper.a(reader);
            }
          });
        }
      });
      final String loadMoreTitle = reader.h($responseFields[4]);
      final boolean showSupportedCardTypes = reader.e($responseFields[5]);
      final ShowVenuesOnMap showVenuesOnMap = reader.d($responseFields[6], new w.o_2.c_2<ShowVenuesOnMap>() {
        @Override
        public ShowVenuesOnMap a(w.o_2 reader) {
          return showVenuesOnMapFieldMapper.a(reader);
        }
      });
      final String offerId = reader.b((u.r_2.d) $responseFields[7]);
      final String offerName = reader.h($responseFields[8]);
      // The arguments must follow the constructor's parameter order. id, loadMoreTitle, offerId
      // and offerName are all Strings, so swapping two of them still compiles.
      return new ContentFeedItemVenues(__typename, id, analytics, items, loadMoreTitle, showSupportedCardTypes, showVenuesOnMap, offerId, offerName);
    }
  }
}
