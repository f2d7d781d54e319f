package app.graphql;

import java.util.Collections;
import java.util.List;

/**
 * Query with no variables that returns a list of amenity filters, which may be null.
 */
public final class GetPropertyAmenityFiltersQuery implements u.p_2<GetPropertyAmenityFiltersQuery.Data, GetPropertyAmenityFiltersQuery.Data, u.n_2.c_2> {

  public static final String OPERATION_DOCUMENT = w.k_2.a("query GetPropertyAmenityFilters {\n" +
      "  propertyAmenityFilters {\n" +
      "    __typename\n" +
      "    title\n" +
      "    amenity\n" +
      "  }\n" +
      "}");

  public static final u.o_2 OPERATION_NAME = new u.o_2() {
    @Override public String name() {
      return "GetPropertyAmenityFilters";
    }
  };

  private final u.n_2.c_2 variables = u.n_2.b;

  @Override public u.o_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String d() {
    return "e93aa0a3562479e7c1940ac7dc90f3813558414b12ce08bc2886b7641a877577";
  }

  @Override
  public String b() {
    return OPERATION_DOCUMENT;
  }

  @Override public GetPropertyAmenityFiltersQuery.Data e(GetPropertyAmenityFiltersQuery.Data data) {
    return data;
  }

  @Override
  public u.n_2.c_2 f() {
    return variables;
  }

  @Override public w.m_2<Data> a() {
    return new Data.DataMapper();
  }

  @Override
  public okio.ByteString c(boolean firstFlag, boolean secondFlag, u.t_2 adapters) {
    return w.h_2.a(this, firstFlag, secondFlag, adapters);
  }

  public static class Data implements u.n_2.b_2 {
    /**
     * This is the only field here declared with true, and Data's equals and hashCode are the only
     * ones in this file that allow it to be null.
     */
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.f("propertyAmenityFilters", "propertyAmenityFilters", null, true, Collections.emptyList())
    };

    final List<PropertyAmenityFilter> propertyAmenityFilters;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<PropertyAmenityFilter> propertyAmenityFilters) {
      // The list is stored as passed in, with no check. toString and hashCode are cached, so the
      // list must not change after construction.
      this.propertyAmenityFilters = propertyAmenityFilters;
    }

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.e(RESPONSE_FIELDS[0], propertyAmenityFilters, new w.p_2.b_2() {
            @Override
            public void a(List items, w.p_2.a_2 listItemWriter) {
              // This is an unchecked cast, because the writer callback hands back a raw List. The
              // items are the elements of propertyAmenityFilters.
              for (PropertyAmenityFilter propertyAmenityFilter : (List<PropertyAmenityFilter>) items) {
                listItemWriter.d(propertyAmenityFilter.marshaller());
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
        // A null list equals only another null list.
        return (this.propertyAmenityFilters == null) ? (that.propertyAmenityFilters == null) : this.propertyAmenityFilters.equals(that.propertyAmenityFilters);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null list contributes 0, giving 1000003. An empty list has hash 1 under the List
        // contract, giving 1000003 ^ 1 = 1000002.
        h ^= (propertyAmenityFilters == null) ? 0 : propertyAmenityFilters.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements w.m_2<Data> {
      final PropertyAmenityFilter.PropertyAmenityFilterMapper propertyAmenityFilterMapper = new PropertyAmenityFilter.PropertyAmenityFilterMapper();

      @Override
      public Data a(w.o_2 reader) {
        // Every element is read through the one mapper instance, which keeps no per-element state.
        final List<PropertyAmenityFilter> propertyAmenityFilters = reader.f(RESPONSE_FIELDS[0], new w.o_2.b_2<PropertyAmenityFilter>() {
          @Override
          public PropertyAmenityFilter a(w.o_2.a_2 listItemReader) {
            return listItemReader.b(new w.o_2.c_2<PropertyAmenityFilter>() {
              @Override
              public PropertyAmenityFilter a(w.o_2 reader) {
                return propertyAmenityFilterMapper.a(reader);
              }
            });
          }
        });
        return new Data(propertyAmenityFilters);
      }
    }
  }

  public static class PropertyAmenityFilter {
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("title", "title", null, false, Collections.emptyList()),
        u.r_2.h("amenity", "amenity", null, false, Collections.emptyList())
    };

    final String typename;

    final String title;

    /**
     * The amenity is kept as the enum. It is written out via rawValue() and read back from its
     * string form.
     */
    final dosh.schema.model.authed.type.HotelAmenity amenity;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PropertyAmenityFilter(String typename, String title, dosh.schema.model.authed.type.HotelAmenity amenity) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.title = w.r_2.b(title, "title == null");
      this.amenity = w.r_2.b(amenity, "amenity == null");
    }

    public dosh.schema.model.authed.type.HotelAmenity getAmenity() {
      return amenity;
    }
    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          writer.f(RESPONSE_FIELDS[1], title);
          // The enum is written as its raw string, so it round-trips through reader.h and
          // safeValueOf in the mapper.
          writer.f(RESPONSE_FIELDS[2], amenity.rawValue());
        }
      };
    }

    public String getTitle() {
      return title;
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

    public static final class PropertyAmenityFilterMapper implements w.m_2<PropertyAmenityFilter> {
      @Override
      public PropertyAmenityFilter a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final String title = reader.h(RESPONSE_FIELDS[1]);
        final String amenity = reader.h(RESPONSE_FIELDS[2]);
        // A missing amenity string is passed on as null instead of being given to safeValueOf.
        return new PropertyAmenityFilter(typename, title, amenity != null ? dosh.schema.model.authed.type.HotelAmenity.safeValueOf(amenity) : null);
      }
    }
  }
}
