package app.feed;

import java.util.Collections;
import java.util.List;

/**
 * typename and url are required, while analytic is optional. This matches the true fourth
 * argument, which appears only on the analytic entry in FIELDS.
 */
public class UrlActionDetails {
  static final u.r_2[] FIELDS = new u.r_2[] {
    u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
    u.r_2.g("analytic", "analytic", null, true, Collections.emptyList()),
    u.r_2.h("url", "url", null, false, Collections.emptyList())
  };

  final String typename;

  final Analytic2 analytic;

  final String url;

  public UrlActionDetails(String typename, Analytic2 analytic,
      String url) {
    this.typename = w.r_2.b(typename, "__typename == null");
    this.analytic = analytic;
    this.url = w.r_2.b(url, "url == null");
  }

  public Analytic2 getAnalytic() {
    return this.analytic;
  }

  public w.n_2 marshaller() {
    return new w.n_2() {
      @Override
      public void a(w.p_2 writer) {
        writer.f(FIELDS[0], typename);
        // A null analytic is written as null instead of calling its marshaller.
        writer.a(FIELDS[1], analytic != null ? analytic.marshaller() : null);
        writer.f(FIELDS[2], url);
      }
    };
  }

  public String getUrl() {
    return this.url;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UrlActionDetails) {
      UrlActionDetails that = (UrlActionDetails) o;
      return this.typename.equals(that.typename)
       && (this.analytic == null ? that.analytic == null : this.analytic.equals(that.analytic))
       && this.url.equals(that.url);
    }
    return false;
  }

  private transient volatile int hashCode;

  private transient volatile boolean hashCodeComputed;

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      // An absent analytic adds 0 before the next multiply. A null analytic and an Analytic2 whose
      // hash is 0 therefore give the same number here, but equals still tells them apart.
      h ^= (analytic == null) ? 0 : analytic.hashCode();
      h *= 1000003;
      h ^= url.hashCode();
      hashCode = h;
      hashCodeComputed = true;
    }
    return hashCode;
  }

  private transient volatile String toString;

  @Override
  public String toString() {
    if (toString == null) {
      toString = "UrlActionDetails{"
        + "__typename=" + typename + ", "
        + "analytic=" + analytic + ", "
        + "url=" + url
      + "}";
    }
    return toString;
  }

  /**
   * Property keeps its data in PropertyFragments. Those fields are read from and written to the
   * same object level as __typename.
   */
  public static class Property {
    static final u.r_2[] FIELDS = new u.r_2[] {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final PropertyFragments fragments;

    public Property(String typename, PropertyFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public PropertyFragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], typename);
          // The fragment output is written into this writer directly, next to __typename.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Property) {
        Property that = (Property) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Property{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return toString;
    }

    public static final class PropertyMapper implements w.m_2<Property> {
      final PropertyFragments.PropertyFragmentsMapper fragmentsMapper = new PropertyFragments.PropertyFragmentsMapper();

      @Override
      public Property a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        // The fragments mapper reads from this same reader, not from a nested key.
        final PropertyFragments fragments = fragmentsMapper.a(reader);
        return new Property(typename, fragments);
      }
    }

    public static class PropertyFragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      public PropertyFragments(AnalyticPropertyDetails analyticPropertyDetails) {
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
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PropertyFragments) {
          PropertyFragments that = (PropertyFragments) o;
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeComputed;

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= analyticPropertyDetails.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      private transient volatile String toString;

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "analyticPropertyDetails=" + analyticPropertyDetails
          + "}";
        }
        return toString;
      }

      public static final class PropertyFragmentsMapper implements w.m_2<PropertyFragments> {
        static final u.r_2[] $FIELDS = new u.r_2[] {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final AnalyticPropertyDetails.AnalyticPropertyDetailsMapper analyticPropertyDetailsMapper = new AnalyticPropertyDetails.AnalyticPropertyDetailsMapper();

        @Override
        public PropertyFragments a(w.o_2 reader) {
          // AnalyticPropertyDetails is read through the "__typename"-keyed entry. The result is
          // handed unchanged to the constructor's null-message check.
          final AnalyticPropertyDetails analyticPropertyDetails = reader.c($FIELDS[0], new w.o_2.c_2<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails a(w.o_2 reader) {
              return analyticPropertyDetailsMapper.a(reader);
            }
          });
          return new PropertyFragments(analyticPropertyDetails);
        }
      }
    }
  }

  /**
   * Analytic2 requires typename, name and properties. An empty properties list passes, and
   * marshaller() then writes no items.
   */
  public static class Analytic2 {
    static final u.r_2[] FIELDS = new u.r_2[] {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("name", "name", null, false, Collections.emptyList()),
      u.r_2.f("properties", "properties", null, false, Collections.emptyList())
    };

    final String typename;

    final String name;

    final List<Property> properties;

    public Analytic2(String typename, String name,
        List<Property> properties) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.name = w.r_2.b(name, "name == null");
      this.properties = w.r_2.b(properties, "properties == null");
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.f(FIELDS[1], name);
          // Items are written in list order, each through its own marshaller. The raw List
          // parameter is cast back to List<Property>.
          writer.e(FIELDS[2], properties, new w.p_2.b_2() {
            @Override
            public void a(List items, w.p_2.a_2 listItemWriter) {
              for (Property $item : (List<Property>) items) {
                listItemWriter.d($item.marshaller());
              }
            }
          });
        }
      };
    }

    public String getName() {
      return this.name;
    }

    /**
     * This returns the stored list, not a copy. hashCode and toString cache their results on first
     * call, so later changes to the list do not show there, while equals reads the list on every
     * call.
     */
    public List<Property> getProperties() {
      return this.properties;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Analytic2) {
        Analytic2 that = (Analytic2) o;
        // List.equals depends on element order, so the same properties in a different order make
        // two Analytic2 values unequal.
        return this.typename.equals(that.typename)
         && this.name.equals(that.name)
         && this.properties.equals(that.properties);
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= properties.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Analytic{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "properties=" + properties
        + "}";
      }
      return toString;
    }

    public static final class AnalyticMapper implements w.m_2<Analytic2> {
      final Property.PropertyMapper propertyMapper = new Property.PropertyMapper();

      @Override
      public Analytic2 a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        final String name = reader.h(FIELDS[1]);
        // Each element is read through listItemReader.b and propertyMapper, and the resulting list
        // is handed to the constructor.
        final List<Property> properties = reader.f(FIELDS[2], new w.o_2.b_2<Property>() {
          @Override
          public Property a(w.o_2.a_2 listItemReader) {
            return listItemReader.b(new w.o_2.c_2<Property>() {
              @Override
              public Property a(w.o_2 reader) {
                return propertyMapper.a(reader);
              }
            });
          }
        });
        return new Analytic2(typename, name, properties);
      }
    }
  }

  public static final class UrlActionDetailsMapper implements w.m_2<UrlActionDetails> {
    final Analytic2.AnalyticMapper analyticMapper = new Analytic2.AnalyticMapper();

    @Override
    public UrlActionDetails a(w.o_2 reader) {
      final String typename = reader.h(FIELDS[0]);
      // The nested analytic object is read through analyticMapper, and the constructor accepts a
      // null result here.
      final Analytic2 analytic = reader.d(FIELDS[1], new w.o_2.c_2<Analytic2>() {
        @Override
        public Analytic2 a(w.o_2 reader) {
          return analyticMapper.a(reader);
        }
      });
      // url is read by index 2 and must satisfy the constructor's null-message check.
      final String url = reader.h(FIELDS[2]);
      return new UrlActionDetails(typename, analytic, url);
    }
  }
}
