/*
 * Models an analytics event read from a GraphQL response: a type name, an event name and a list of
 * properties, each carrying its key and value in an embedded AnalyticPropertyDetails fragment.
 * Mapper builds the tree top-down. It reads the two strings, then reads each list element through
 * one shared AnalyticProperty.Mapper, which reads the element's type name and passes the same
 * reader to Fragments.Mapper to fill in the fragment. marshaller walks the same tree the other
 * way, writing fields in FIELDS order and recursing into each property's marshaller. Every level
 * keeps final fields and caches its toString and hashCode results on first use.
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

public class AnalyticEventDetails {
  /**
   * Field descriptors shared by marshaller and Mapper, both of which address them by index: 0 is
   * the type name, 1 the name and 2 the property list. Reordering the array changes what each
   * index reads or writes. Each entry is declared non-optional through the false argument.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forList("properties", "properties", null, false, Collections.emptyList())
  };

  final String __typename;

  final String name;

  final List<AnalyticProperty> properties;

  /**
   * Lazily built toString text that stays null until the first call; volatile so a string stored
   * by one thread is seen by others.
   */
  private transient volatile String $toString;

  /**
   * Memoized hash, meaningful only once $hashCodeMemoized is true, so a computed hash of 0 is
   * still told apart from one not yet computed.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Rejects a null for any argument with a message naming it, because equals, hashCode and
   * toString dereference every field unchecked. The list reference is stored as given.
   */
  public AnalyticEventDetails(String __typename, String name, List<AnalyticProperty> properties) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.properties = Utils.checkNotNull(properties, "properties == null");
  }

  public String name() {
    return this.name;
  }

  public List<AnalyticProperty> properties() {
    return this.properties;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(AnalyticEventDetails.FIELDS[0], AnalyticEventDetails.this.__typename);
        writer.writeString(AnalyticEventDetails.FIELDS[1], AnalyticEventDetails.this.name);
        // The raw List the writer passes back is this object's properties list, so the unchecked
        // cast in write holds. An empty list writes no items, and each property is written as a
        // nested object through its own marshaller.
        writer.writeList(AnalyticEventDetails.FIELDS[2], AnalyticEventDetails.this.properties, new ResponseWriter.ListWriter() {
              @Override
              public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (AnalyticEventDetails.AnalyticProperty $item : (List<AnalyticEventDetails.AnalyticProperty>) items)
                  listItemWriter.writeObject($item.marshaller()); 
              }
            });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof AnalyticEventDetails) {
      AnalyticEventDetails that = (AnalyticEventDetails)o;
      // All three fields must match, and the properties are compared with List.equals, element by
      // element and in order.
      return (this.__typename.equals(that.__typename) && this.name
        .equals(that.name) && this.properties
        .equals(that.properties));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once: h starts at 1, and for each field it is multiplied by 1000003 and then XORed
    // with that field's hash, in int arithmetic that wraps on overflow. For example, the first
    // step gives 1 * 1000003 = 1000003, which is then XORed with the __typename hash.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      h ^= this.properties.hashCode();
      // The hash is stored before the flag is raised. Because both fields are volatile, a thread
      // that sees the flag as true also sees the stored hash, whereas the reverse order could let
      // it return 0.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  @Override
  public String toString() {
    // Concurrent first calls may each build an equal string and store it; later calls reuse the
    // cached text.
    if (this.$toString == null)
      this
        .$toString = "AnalyticEventDetails{__typename=" + this.__typename + ", name=" + this.name + ", properties=" + this.properties + "}";
    return this.$toString;
  }

  public static final class Mapper implements ResponseFieldMapper<AnalyticEventDetails> {
    /**
     * Created together with this Mapper and reused for every list element it reads.
     */
    final AnalyticEventDetails.AnalyticProperty.Mapper propertyFieldMapper = new AnalyticEventDetails.AnalyticProperty.Mapper();

    @Override
    public AnalyticEventDetails map(ResponseReader reader) {
      // Java evaluates the arguments left to right, so the reader is asked for __typename, name
      // and properties in FIELDS order.
      return new AnalyticEventDetails(
        reader.readString(AnalyticEventDetails.FIELDS[0]),
        reader.readString(AnalyticEventDetails.FIELDS[1]),
        reader.readList(AnalyticEventDetails.FIELDS[2], new ResponseReader.ListReader<AnalyticProperty>() {
            @Override
            public AnalyticEventDetails.AnalyticProperty read(ResponseReader.ListItemReader reader) {
              // Each list item is an object, and its sub-reader is handed to the shared property
              // mapper.
              return reader.readObject(new ResponseReader.ObjectReader<AnalyticEventDetails.AnalyticProperty>() {
                    @Override
                    public AnalyticEventDetails.AnalyticProperty read(ResponseReader reader) {
                      return AnalyticEventDetails.Mapper.this.propertyFieldMapper.map(reader);
                    }
                  });
            }
          }));
    }
  }

  /**
   * One list element: its own type name plus a Fragments wrapper whose fragment fields live in the
   * same response object.
   */
  public static class AnalyticProperty {
    /**
     * Index 0, the type name, is the entry that Mapper reads and marshaller writes.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, because equals, hashCode and toString dereference them.
     */
    public AnalyticProperty(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(AnalyticEventDetails.AnalyticProperty.FIELDS[0], AnalyticEventDetails.AnalyticProperty.this.__typename);
            // Delegates to the fragment's marshaller on the same writer, so the fragment's fields
            // go into this object rather than into a nested one.
            AnalyticEventDetails.AnalyticProperty.this.fragments.marshaller().marshal(writer);
          }
        };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof AnalyticProperty) {
        AnalyticProperty that = (AnalyticProperty)o;
        return (this.__typename.equals(that.__typename) && this.fragments
          .equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same scheme as the outer hash over two fields: 1000003 XOR the type name's hash,
      // times 1000003 (wrapping), XOR the fragments' hash.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString() {
      if (this.$toString == null)
        this
          .$toString = "Property{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      return this.$toString;
    }

    public static final class Mapper implements ResponseFieldMapper<AnalyticProperty> {
      /**
       * Created once and reused for every property this mapper reads.
       */
      final AnalyticEventDetails.AnalyticProperty.Fragments.Mapper fragmentsFieldMapper = new AnalyticEventDetails.AnalyticProperty.Fragments.Mapper();

      @Override
      public AnalyticEventDetails.AnalyticProperty map(ResponseReader reader) {
        // Fragments are read from the same object as the type name
        return new AnalyticEventDetails.AnalyticProperty(
            reader.readString(AnalyticEventDetails.AnalyticProperty.FIELDS[0]),
            AnalyticEventDetails.AnalyticProperty.Mapper.this.fragmentsFieldMapper.map(reader));
      }
    }

    public static class Fragments {
      /**
       * The embedded fragment, which the constructor guarantees is non-null.
       */
      final AnalyticPropertyDetails analyticPropertyDetails;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
      }
      
      public AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              // writer.writeFragment receives only the fragment's marshaller, with no field descriptor of its
              // own.
              writer.writeFragment(AnalyticEventDetails.AnalyticProperty.Fragments.this.analyticPropertyDetails.marshaller());
            }
          };
      }
      
      @Override
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.analyticPropertyDetails
            .equals(that.analyticPropertyDetails);
        } 
        return false;
      }
      
      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.analyticPropertyDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      @Override
      public String toString() {
        if (this.$toString == null)
          this
            .$toString = "Fragments{analyticPropertyDetails=" + this.analyticPropertyDetails + "}"; 
        return this.$toString;
      }
      
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Descriptor for the fragment slot, passed to readFragment together with the reader
         * callback.
         */
        static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };
        
        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();
        
        @Override
        public AnalyticEventDetails.AnalyticProperty.Fragments map(ResponseReader reader) {
          // The callback delegates to the shared AnalyticPropertyDetails.Mapper, and a null result
          // would be rejected by the Fragments constructor.
          return new AnalyticEventDetails.AnalyticProperty.Fragments(reader
              .readFragment(FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                  @Override
                  public AnalyticPropertyDetails read(ResponseReader reader) {
                    return AnalyticEventDetails.AnalyticProperty.Fragments.Mapper.this.analyticPropertyDetailsFieldMapper.map(reader);
                  }
                }));
        }
      }
    }
  }
}
