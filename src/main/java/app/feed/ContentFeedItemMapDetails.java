/*
 * Models the map feed item: a required id and expandable flag with optional analytics, url action,
 * venues and distance, read from and written to a GraphQL response. Mapper reads FIELDS in order
 * and hands each nested object to the Analytic, UrlAction, Venues or Distance mapper; Venues in
 * turn reads a required list of Item objects. Each wrapper keeps only __typename and lets a
 * fragment read and write the remaining keys of the same response object. marshaller(), equals(),
 * hashCode() and the mapper all rely on FIELDS positions 0 to 6, so they must change together.
 */
package app.feed;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;
import java.util.Collections;
import java.util.List;

/**
 * The contentFeedItemMapDetails fragment on ContentFeedItemMap: the venues shown on a feed map, with an optional url action and distance.
 */
public class ContentFeedItemMapDetails implements GraphqlFragment {
  /**
   * The fourth argument marks optional fields: analytics, urlAction, venues and distance may be
   * absent, while __typename, id and expandable are required. id is declared with the
   * CustomScalar.ID type but held as a String.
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

  final List<Analytic> analytics;

  final UrlAction urlAction;

  final Venues venues;

  final boolean expandable;

  final Distance distance;

  /**
   * Only typename and id are checked for null; expandable is a primitive, and the four object
   * fields may be null.
   */
  public ContentFeedItemMapDetails(String typename, String id, List<Analytic> analytics, UrlAction urlAction, Venues venues, boolean expandable, Distance distance) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.analytics = analytics;
    this.urlAction = urlAction;
    this.venues = venues;
    this.expandable = expandable;
    this.distance = distance;
  }

  public String id() {
    return id;
  }

  public List<Analytic> analytics() {
    return analytics;
  }

  public UrlAction urlAction() {
    return urlAction;
  }

  public Venues venues() {
    return venues;
  }

  public boolean isExpandable() {
    return expandable;
  }

  public Distance distance() {
    return distance;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // The cast is needed since writeCustom accepts only a CustomTypeField, which forCustomType
        // built for this entry.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        // Each Analytic is written as its own nested object, in list order, through its
        // marshaller.
        writer.writeList(FIELDS[2], analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Analytic) item).marshaller());
            }
          }
        });
        // Each optional object passes a null marshaller when absent, so marshaller() is never
        // called on null.
        writer.writeObject(FIELDS[3], urlAction != null ? urlAction.marshaller() : null);
        writer.writeObject(FIELDS[4], venues != null ? venues.marshaller() : null);
        // expandable is written between venues and distance, matching its index 5 in FIELDS.
        writer.writeBoolean(FIELDS[5], expandable);
        writer.writeObject(FIELDS[6], distance != null ? distance.marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemMapDetails) {
      ContentFeedItemMapDetails that = (ContentFeedItemMapDetails) o;
      // expandable is compared with == as a primitive, and typename needs no null check because
      // the constructor forbids null; the other fields use null-safe equals.
      return typename.equals(that.typename) && (id == null ? that.id == null : id.equals(that.id)) && (analytics == null ? that.analytics == null : analytics.equals(that.analytics)) && (urlAction == null ? that.urlAction == null : urlAction.equals(that.urlAction)) && (venues == null ? that.venues == null : venues.equals(that.venues)) && expandable == that.expandable && (distance == null ? that.distance == null : distance.equals(that.distance));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = typename.hashCode();
    h = h * 1000003 ^ (id == null ? 0 : id.hashCode());
    h = h * 1000003 ^ (analytics == null ? 0 : analytics.hashCode());
    h = h * 1000003 ^ (urlAction == null ? 0 : urlAction.hashCode());
    h = h * 1000003 ^ (venues == null ? 0 : venues.hashCode());
    // Boolean.hashCode gives 1231 for true and 1237 for false; for example, with h at 0 before
    // this step, a true flag leaves 0 * 1000003 ^ 1231 = 1231. Null object fields contribute 0 at
    // their step.
    h = h * 1000003 ^ Boolean.valueOf(expandable).hashCode();
    h = h * 1000003 ^ (distance == null ? 0 : distance.hashCode());
    return h;
  }

  @Override
  public String toString() {
    // typename is not part of this text.
    return "ContentFeedItemMapDetails{" + "id=" + id + ", " + "analytics=" + analytics + ", " + "urlAction=" + urlAction + ", " + "venues=" + venues + ", " + "expandable=" + expandable + ", " + "distance=" + distance + "}";
  }

  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemMapDetails> {
    /**
     * These four mappers are built once with this Mapper and shared by every map() call on it.
     */
    final Analytic.Mapper analyticsMapper = new Analytic.Mapper();

    final UrlAction.Mapper urlActionMapper = new UrlAction.Mapper();

    final Venues.Mapper venuesMapper = new Venues.Mapper();

    final Distance.Mapper distanceMapper = new Distance.Mapper();

    @Override
    public ContentFeedItemMapDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // Each list element is read as a nested object and mapped by analyticsMapper.
      final List<Analytic> analytics = reader.readList(FIELDS[2], new ResponseReader.ListReader<Analytic>() {
        @Override
        public Analytic read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
            @Override
            public Analytic read(ResponseReader reader) {
              return analyticsMapper.map(reader);
            }
          });
        }
      });
      final UrlAction urlAction = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<UrlAction>() {
        @Override
        public UrlAction read(ResponseReader reader) {
          return urlActionMapper.map(reader);
        }
      });
      // The whole venues object goes to venuesMapper, which reads its items list in turn.
      final Venues venues = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Venues>() {
        @Override
        public Venues read(ResponseReader reader) {
          return venuesMapper.map(reader);
        }
      });
      // readBoolean returns a boxed Boolean that is unboxed into this primitive, so a null value
      // throws NullPointerException here rather than becoming false.
      final boolean expandable = reader.readBoolean(FIELDS[5]);
      final Distance distance = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Distance>() {
        @Override
        public Distance read(ResponseReader reader) {
          return distanceMapper.map(reader);
        }
      });
      // A null typename or id from the reader makes the constructor throw.
      return new ContentFeedItemMapDetails(typename, id, analytics, urlAction, venues, expandable, distance);
    }
  }

  /** The analytics object; its fields are those of the analyticPropertyDetails fragment. */
  public static class Analytic {
    /**
     * Only __typename is declared; the remaining keys of each analytics object are left for the
     * fragment mapper to read from the same reader.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    public Analytic(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The analytics fragment's keys are written after __typename into the same object.
          fragments.analyticPropertyDetails.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      // Equal when the typenames match and the fragment data is equal; the casts follow a passed
      // instanceof.
      return o instanceof Analytic && typename.equals(((Analytic) o).typename)
          && fragments.analyticPropertyDetails.equals(((Analytic) o).fragments.analyticPropertyDetails);
    }

    @Override
    public int hashCode() {
      // Parsed as (typename hash * 1000003) ^ fragment hash, since * binds tighter than ^.
      return typename.hashCode() * 1000003 ^ fragments.analyticPropertyDetails.hashCode();
    }

    public static class Fragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return analyticPropertyDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Analytic> {
      final AnalyticPropertyDetails.Mapper detailsMapper = new AnalyticPropertyDetails.Mapper();

      @Override
      public Analytic map(ResponseReader reader) {
        // __typename is read, then the same reader goes to the fragment mapper, so both come from
        // one response object.
        return new Analytic(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }


  /** The urlAction object; its fields are those of the urlActionDetails fragment. */
  public static class UrlAction {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    public UrlAction(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The url action fragment's keys follow __typename into the same object.
          fragments.urlActionDetails.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof UrlAction && typename.equals(((UrlAction) o).typename)
          && fragments.urlActionDetails.equals(((UrlAction) o).fragments.urlActionDetails);
    }

    @Override
    public int hashCode() {
      return typename.hashCode() * 1000003 ^ fragments.urlActionDetails.hashCode();
    }

    public static class Fragments {
      final UrlActionDetails urlActionDetails;

      public Fragments(UrlActionDetails urlActionDetails) {
        this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
      }

      public UrlActionDetails urlActionDetails() {
        return urlActionDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UrlAction> {
      final UrlActionDetails.UrlActionDetailsMapper detailsMapper = new UrlActionDetails.UrlActionDetailsMapper();

      @Override
      public UrlAction map(ResponseReader reader) {
        // Reads __typename, then lets the url action fragment read the rest of the same object.
        return new UrlAction(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }


  /**
   * The venues object of a feed map: its items, each a venueMapDetails fragment.
   */
  public static class Venues {
    /**
     * Unlike the single-key wrappers, Venues declares its own items list, and the false flag makes
     * that list required.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final List<Item> items;

    public Venues(String typename, List<Item> items) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // items must be non-null; an empty list passes.
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public List<Item> items() {
      return items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Each Item is written as a nested object through its marshaller, in list order.
          writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Item) item).marshaller());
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
        // Two Venues are equal when their typenames match and their item lists are equal element
        // by element in order, using Item.equals.
        return typename.equals(that.typename) && (items == null ? that.items == null : items.equals(that.items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the outer hash: start from the typename hash, then multiply by 1000003 and
      // XOR in the list hash.
      int h = typename.hashCode();
      h = h * 1000003 ^ (items == null ? 0 : items.hashCode());
      return h;
    }

    @Override
    public String toString() {
      // typename is left out of this text.
      return "Venues{" + "items=" + items + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Venues> {
      final Item.Mapper itemsMapper = new Item.Mapper();

      @Override
      public Venues map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each element of items is read as an object and passed to the shared itemsMapper.
        final List<Item> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemsMapper.map(reader);
              }
            });
          }
        });
        // A null items list from the reader fails the constructor's check.
        return new Venues(typename, items);
      }
    }

    /** The items object; its fields are those of the venueMapDetails fragment. */
    public static class Item {
      /**
       * Only __typename is declared; each venue's other keys are read by the fragment mapper from
       * the same reader.
       */
      static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      };

      final String typename;

      final Fragments fragments;

      public Item(String typename, Fragments fragments) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      public Fragments fragments() {
        return fragments;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], typename);
            // The venue fragment's keys are written after __typename into the same object.
            fragments.venueMapDetails.marshaller().marshal(writer);
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        return o instanceof Item && typename.equals(((Item) o).typename)
            && fragments.venueMapDetails.equals(((Item) o).fragments.venueMapDetails);
      }

      @Override
      public int hashCode() {
        // Evaluates as (typename hash * 1000003) ^ venue fragment hash.
        return typename.hashCode() * 1000003 ^ fragments.venueMapDetails.hashCode();
      }

      public static class Fragments {
        final VenueMapDetails venueMapDetails;

        public Fragments(VenueMapDetails venueMapDetails) {
          this.venueMapDetails = Utils.checkNotNull(venueMapDetails, "venueMapDetails == null");
        }

        public VenueMapDetails venueMapDetails() {
          return venueMapDetails;
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Item> {
        final VenueMapDetails.VenueMapDetailsMapper detailsMapper = new VenueMapDetails.VenueMapDetailsMapper();

        @Override
        public Item map(ResponseReader reader) {
          // The same reader supplies __typename and then the venue fragment's keys.
          return new Item(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
        }
      }
    }

  }

  /** The distance object; its fields are those of the distanceDetails fragment. */
  public static class Distance {
    /**
     * Only __typename is declared; the distance object's other keys are read by the fragment
     * mapper.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    public Distance(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The distance fragment's keys follow __typename into the same object.
          fragments.distanceDetails.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      // Equal when the typenames match and the distance fragment data is equal.
      return o instanceof Distance && typename.equals(((Distance) o).typename)
          && fragments.distanceDetails.equals(((Distance) o).fragments.distanceDetails);
    }

    @Override
    public int hashCode() {
      return typename.hashCode() * 1000003 ^ fragments.distanceDetails.hashCode();
    }

    public static class Fragments {
      final DistanceDetails distanceDetails;

      public Fragments(DistanceDetails distanceDetails) {
        this.distanceDetails = Utils.checkNotNull(distanceDetails, "distanceDetails == null");
      }

      public DistanceDetails distanceDetails() {
        return distanceDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Distance> {
      final DistanceDetails.DistanceDetailsMapper detailsMapper = new DistanceDetails.DistanceDetailsMapper();

      @Override
      public Distance map(ResponseReader reader) {
        // Reads __typename, then passes the same reader on for the distance fragment.
        return new Distance(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }

}
