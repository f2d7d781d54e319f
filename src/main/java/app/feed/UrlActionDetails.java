/*
 * Holds a URL action read from a GraphQL response, with a required __typename and url plus an
 * optional analytic record. It converts the action in both directions with Apollo's reader and
 * writer. UrlActionDetailsMapper reads __typename, hands the analytic object to
 * Analytic2.AnalyticMapper, then reads url, and marshaller writes them back in FIELDS order. An
 * analytic carries a name and a list of Property objects. Each Property wraps an
 * AnalyticPropertyDetails fragment read from the property's own fields. Every class caches its
 * hash code and string form on first use.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;

public class UrlActionDetails {
  /**
   * Descriptors are picked by position: 0 is __typename, 1 is analytic and 2 is url. Only analytic
   * is marked nullable by the fourth argument.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forObject("analytic", "analytic", null, true, Collections.emptyList()),
    ResponseField.forString("url", "url", null, false, Collections.emptyList())
  };

  final String typename;

  final Analytic2 analytic;

  final String url;

  public UrlActionDetails(String typename, Analytic2 analytic,
      String url) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    // analytic is the one optional field and is stored as given, possibly null. __typename and url
    // throw NullPointerException when null.
    this.analytic = analytic;
    this.url = Utils.checkNotNull(url, "url == null");
  }

  public Analytic2 getAnalytic() {
    return this.analytic;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // A null analytic is written as a null object rather than dereferenced.
        writer.writeObject(FIELDS[1], analytic != null ? analytic.marshaller() : null);
        writer.writeString(FIELDS[2], url);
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
      // analytic is compared null-safely. typename and url are called directly because the
      // constructor forbids null for them.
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
      // A null analytic adds 0. With no analytic the result is (((1000003 ^ t) * 1000003) *
      // 1000003) ^ u, where t and u are the typename and url hashes.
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
   * Holds one analytic property: its __typename plus a PropertyFragments holding
   * AnalyticPropertyDetails read from the same object. Both parts are required.
   */
  public static class Property {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final PropertyFragments fragments;

    public Property(String typename, PropertyFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public PropertyFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields are written into this same writer after __typename. This matches
          // PropertyMapper, which reads the fragment from the same reader it used for __typename.
          fragments.marshaller().marshal(writer);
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

    public static final class PropertyMapper implements ResponseFieldMapper<Property> {
      final PropertyFragments.PropertyFragmentsMapper fragmentsMapper = new PropertyFragments.PropertyFragmentsMapper();

      @Override
      public Property map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final PropertyFragments fragments = fragmentsMapper.map(reader);
        return new Property(typename, fragments);
      }
    }

    /**
     * Holds the property's single required AnalyticPropertyDetails fragment; equals and hashCode
     * depend only on it.
     */
    public static class PropertyFragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      public PropertyFragments(AnalyticPropertyDetails analyticPropertyDetails) {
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

      public static final class PropertyFragmentsMapper implements ResponseFieldMapper<PropertyFragments> {
        static final ResponseField[] $FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public PropertyFragments map(ResponseReader reader) {
          // readFragment passes the property's own reader to analyticPropertyDetailsMapper. A null
          // result makes the PropertyFragments constructor throw NullPointerException.
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsMapper.map(reader);
            }
          });
          return new PropertyFragments(analyticPropertyDetails);
        }
      }
    }
  }

  /**
   * Holds an analytic record with a required name and a required list of properties. An empty list
   * is accepted; only a null list is rejected.
   */
  public static class Analytic2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forList("properties", "properties", null, false, Collections.emptyList())
    };

    final String typename;

    final String name;

    /**
     * The list is stored exactly as passed in. equals and hashCode use the list's own methods, so
     * element order matters and duplicates count.
     */
    final List<Property> properties;

    public Analytic2(String typename, String name,
        List<Property> properties) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.properties = Utils.checkNotNull(properties, "properties == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
          // writeList calls back this ListWriter, which turns each Property into an object entry
          // through its own marshaller, keeping list order. The raw items list is cast back to
          // List<Property> for the loop.
          writer.writeList(FIELDS[2], properties, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Property $item : (List<Property>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    public String getName() {
      return this.name;
    }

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
        // List.equals compares element by element in order, so a list [a, b] does not equal [b,
        // a].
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
        // List.hashCode combines its elements' hashes in order, so each Property's own hash feeds
        // into this one.
        h ^= properties.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      // The text, including the list's elements, is captured at this first call and returned
      // unchanged afterwards.
      if (toString == null) {
        toString = "Analytic{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "properties=" + properties
        + "}";
      }
      return toString;
    }

    public static final class AnalyticMapper implements ResponseFieldMapper<Analytic2> {
      /**
       * Created once per AnalyticMapper and reused for every element of every properties list it
       * reads.
       */
      final Property.PropertyMapper propertyMapper = new Property.PropertyMapper();

      @Override
      public Analytic2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        // Each element is read through listItemReader.readObject and propertyMapper, and the resulting list
        // is handed to the constructor.
        final List<Property> properties = reader.readList(FIELDS[2], new ResponseReader.ListReader<Property>() {
          @Override
          public Property read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Property>() {
              @Override
              public Property read(ResponseReader reader) {
                return propertyMapper.map(reader);
              }
            });
          }
        });
        return new Analytic2(typename, name, properties);
      }
    }
  }

  public static final class UrlActionDetailsMapper implements ResponseFieldMapper<UrlActionDetails> {
    final Analytic2.AnalyticMapper analyticMapper = new Analytic2.AnalyticMapper();

    @Override
    public UrlActionDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // FIELDS[1] declares analytic nullable. Its object is parsed by analyticMapper, and a null
      // result is kept as is.
      final Analytic2 analytic = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Analytic2>() {
        @Override
        public Analytic2 read(ResponseReader reader) {
          return analyticMapper.map(reader);
        }
      });
      // url is read last, following FIELDS order. A null url makes the constructor throw
      // NullPointerException.
      final String url = reader.readString(FIELDS[2]);
      return new UrlActionDetails(typename, analytic, url);
    }
  }
}
