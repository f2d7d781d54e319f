/*
 * Maps a GraphQL feed item carrying an id, an optional list of analytics entries and a required
 * call-to-action into immutable Java objects, and writes them back out. Each mapper reads the
 * response fields in the order of its class's `fields` array and hands nested objects to the
 * mapper of the matching inner class. The analytics entries and the action each keep their
 * `__typename` beside a fragment holder, which reads and writes the fragment's fields on the same
 * reader or writer as the enclosing object. Every class computes `hashCode` and `toString` lazily
 * and keeps the result in transient fields.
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

public class InlineCtaFeedItem {
  /**
   * The mapper and the marshaller both address these entries by index, so their order must stay in
   * step with both. The boolean argument marks a field as optional, and only `analytics` is
   * declared optional here.
   */
  static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forObject("action", "action", null, false, Collections.emptyList())};

  final String typename;

  final String id;

  /**
   * May be null, because the schema marks the list optional and neither the constructor nor the
   * mapper checks it.
   */
  final List<InlineCtaAnalytic> analytics;

  final InlineCtaAction action;

  /**
   * These three caches depend only on final fields, so they are filled on first use and then
   * reused. They are transient and are rebuilt on demand after deserialization.
   */
  private transient volatile String stringCache;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  /**
   * `typename`, `id` and `action` must be non-null, and `Utils.checkNotNull` fails with the quoted
   * message otherwise. `analytics` is accepted as given, including null.
   */
  public InlineCtaFeedItem(String typename, String id,
      List<InlineCtaAnalytic> analytics, InlineCtaAction action) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.analytics = analytics;
    this.action = Utils.checkNotNull(action, "action == null");
  }

  public InlineCtaAction getAction() {
    return this.action;
  }

  public List<InlineCtaAnalytic> getAnalytics() {
    return this.analytics;
  }

  public String getId() {
    return this.id;
  }

  /**
   * Writes the fields in the same order the mapper reads them. `id` goes through the custom-scalar
   * path so the `ID` adapter serializes it, and `action` delegates to its own marshaller.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], InlineCtaFeedItem.this.typename);
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], InlineCtaFeedItem.this.id);
        // The list writer receives the raw list and writes each analytics entry as a nested object
        // through that entry's own marshaller.
        writer.writeList(fields[2], InlineCtaFeedItem.this.analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (InlineCtaAnalytic $item : (List<InlineCtaAnalytic>)items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeObject(fields[3], InlineCtaFeedItem.this.action.marshaller());
      }
    };
  }

  /**
   * Compares all four fields. Only `analytics` needs a null-aware comparison, because the
   * constructor guarantees the other three are non-null.
   */
  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof InlineCtaFeedItem) {
      InlineCtaFeedItem that = (InlineCtaFeedItem)o;
      return (this.typename.equals(that.typename) && this.id
        .equals(that.id) && (this.analytics == null ? that.analytics == null : this.analytics
        .equals(that.analytics)) && this.action
        .equals(that.action));
    }
    return false;
  }

  /**
   * Starts from 1 and, for each field in turn, multiplies by 1000003 and then XORs in that field's
   * hash, with int overflow wrapping silently. The first step gives 1 * 1000003 = 1000003 before
   * the `typename` hash is mixed in. A null `analytics` contributes 0.
   */
  public int hashCode() {
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (this.analytics == null) ? 0 : this.analytics.hashCode();
      h *= 1000003;
      h ^= this.action.hashCode();
      this.hashCodeCache = h;
      this.hashCodeComputed = true;
    }
    return this.hashCodeCache;
  }

  /**
   * Built once from the four fields and returned from the cache afterwards, so later calls do not
   * repeat the concatenation.
   */
  public String toString() {
    if (this.stringCache == null)
      this.stringCache = "ContentFeedItemInlineCTADetails{__typename=" + this.typename + ", id=" + this.id + ", analytics=" + this.analytics + ", action=" + this.action + "}";
    return this.stringCache;
  }

  /**
   * One analytics entry, made of its GraphQL `__typename` plus a fragment holder that carries the
   * actual analytic properties.
   */
  public static class InlineCtaAnalytic {
    /**
     * Only index 0 is read or written by the code in this class.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final InlineCtaAnalyticFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public InlineCtaAnalytic(String typename,
        InlineCtaAnalyticFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public InlineCtaAnalyticFragments getFragments() {
      return this.fragments;
    }

    /**
     * The `__typename` is written first, and then the fragment marshaller writes into the same
     * writer. The fragment's fields therefore land in the same response object rather than in a
     * nested one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(InlineCtaAnalytic.fields[0], InlineCtaAnalytic.this.typename);
          InlineCtaAnalytic.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof InlineCtaAnalytic) {
        InlineCtaAnalytic that = (InlineCtaAnalytic)o;
        return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    public String toString() {
      if (this.stringCache == null)
        this.stringCache = "Analytic{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      return this.stringCache;
    }

    public static final class InlineCtaAnalyticMapper implements ResponseFieldMapper<InlineCtaAnalytic> {
      final InlineCtaAnalyticFragments.InlineCtaAnalyticFragmentsMapper analyticFragmentsMapper = new InlineCtaAnalyticFragments.InlineCtaAnalyticFragmentsMapper();

      /**
       * The same reader is passed on to the fragments mapper after the `__typename` is read, so
       * both values come from one response object.
       */
      public InlineCtaAnalytic map(ResponseReader reader) {
        String typename = reader.readString(InlineCtaAnalytic.fields[0]);
        InlineCtaFeedItem.InlineCtaAnalytic.InlineCtaAnalyticFragments fragments = this.analyticFragmentsMapper.map(reader);
        return new InlineCtaFeedItem.InlineCtaAnalytic(typename, fragments);
      }
    }

    /**
     * Holds the single fragment that an analytics entry is built from. The constructor rejects a
     * null fragment, so `equals` and `hashCode` can call it directly.
     */
    public static class InlineCtaAnalyticFragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public InlineCtaAnalyticFragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails getAnalyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // `writeFragment` merges the fragment's own fields into the current object instead of
            // writing them under a new key.
            writer.writeFragment(InlineCtaFeedItem.InlineCtaAnalytic.InlineCtaAnalyticFragments.this.analyticPropertyDetails.marshaller());
          }
        };
      }

      public boolean equals(Object o) {
        if (o == this)
          return true;
        if (o instanceof InlineCtaAnalyticFragments) {
          InlineCtaAnalyticFragments that = (InlineCtaAnalyticFragments)o;
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      /**
       * Applies the same multiply-then-XOR step as the outer class, here with only one field: h =
       * 1000003 XOR the fragment's hash.
       */
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.analyticPropertyDetails.hashCode();
          this.hashCodeCache = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
      }

      public String toString() {
        if (this.stringCache == null)
          this.stringCache = "Fragments{analyticPropertyDetails=" + this.analyticPropertyDetails + "}";
        return this.stringCache;
      }

      public static final class InlineCtaAnalyticFragmentsMapper implements ResponseFieldMapper<InlineCtaAnalyticFragments> {
        /**
         * The fragment is keyed on `__typename`, so the reader decides from the object's type name
         * whether the fragment applies.
         */
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsMapper = new AnalyticPropertyDetails.Mapper();

        public InlineCtaFeedItem.InlineCtaAnalytic.InlineCtaAnalyticFragments map(ResponseReader reader) {
          // `readFragment` calls the object reader on the current object. The nested mapper then
          // reads the analytic property fields from that same level.
          AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
              public AnalyticPropertyDetails read(ResponseReader reader) {
                return InlineCtaFeedItem.InlineCtaAnalytic.InlineCtaAnalyticFragments.InlineCtaAnalyticFragmentsMapper.this.analyticPropertyDetailsMapper.map(reader);
              }
            });
          return new InlineCtaFeedItem.InlineCtaAnalytic.InlineCtaAnalyticFragments(analyticPropertyDetails);
        }
      }
    }
  }

  /**
   * The required call-to-action of the feed item. It is built the same way as an analytics entry:
   * a `__typename` plus a fragment holder, here wrapping URL action button details.
   */
  public static class InlineCtaAction {
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final InlineCtaActionFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public InlineCtaAction(String typename,
        InlineCtaActionFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public InlineCtaActionFragments getFragments() {
      return this.fragments;
    }

    /**
     * The `__typename` is written before the fragment fields, matching the order in which
     * `InlineCtaActionMapper` reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(InlineCtaFeedItem.InlineCtaAction.fields[0], InlineCtaFeedItem.InlineCtaAction.this.typename);
          InlineCtaFeedItem.InlineCtaAction.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof InlineCtaAction) {
        InlineCtaAction that = (InlineCtaAction)o;
        return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    public String toString() {
      if (this.stringCache == null)
        this.stringCache = "Action{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      return this.stringCache;
    }

    public static final class InlineCtaActionMapper implements ResponseFieldMapper<InlineCtaAction> {
      final InlineCtaActionFragments.InlineCtaActionFragmentsMapper fragmentsMapper = new InlineCtaActionFragments.InlineCtaActionFragmentsMapper();

      /**
       * Reads the type name, then lets the fragments mapper read the button fields from the same
       * reader. The constructor then rejects a null for either value.
       */
      public InlineCtaFeedItem.InlineCtaAction map(ResponseReader reader) {
        String typename = reader.readString(InlineCtaFeedItem.InlineCtaAction.fields[0]);
        InlineCtaFeedItem.InlineCtaAction.InlineCtaActionFragments fragments = this.fragmentsMapper.map(reader);
        return new InlineCtaFeedItem.InlineCtaAction(typename, fragments);
      }
    }

    public static class InlineCtaActionFragments {
      final UrlActionButtonDetails urlActionButtonDetails;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      /**
       * A null `urlActionButtonDetails` is rejected here, so every other method can use it without
       * a null check.
       */
      public InlineCtaActionFragments(UrlActionButtonDetails urlActionButtonDetails) {
        this.urlActionButtonDetails = Utils.checkNotNull(urlActionButtonDetails, "urlActionButtonDetails == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the button fragment's fields inline into the action object through the shared
            // writer.
            writer.writeFragment(InlineCtaFeedItem.InlineCtaAction.InlineCtaActionFragments.this.urlActionButtonDetails.marshaller());
          }
        };
      }

      public UrlActionButtonDetails getUrlActionButtonDetails() {
        return this.urlActionButtonDetails;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true;
        if (o instanceof InlineCtaActionFragments) {
          InlineCtaActionFragments that = (InlineCtaActionFragments)o;
          return this.urlActionButtonDetails.equals(that.urlActionButtonDetails);
        }
        return false;
      }

      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.urlActionButtonDetails.hashCode();
          this.hashCodeCache = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
      }

      public String toString() {
        if (this.stringCache == null)
          this.stringCache = "Fragments{urlActionButtonDetails=" + this.urlActionButtonDetails + "}";
        return this.stringCache;
      }

      public static final class InlineCtaActionFragmentsMapper implements ResponseFieldMapper<InlineCtaActionFragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final UrlActionButtonDetails.UrlActionButtonMapper urlActionButtonDetailsMapper = new UrlActionButtonDetails.UrlActionButtonMapper();

        public InlineCtaFeedItem.InlineCtaAction.InlineCtaActionFragments map(ResponseReader reader) {
          // As for analytics, the fragment is read from the current object by dispatching on
          // `__typename`, and the button mapper is called with that same reader.
          UrlActionButtonDetails urlActionButtonDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
              public UrlActionButtonDetails read(ResponseReader reader) {
                return InlineCtaFeedItem.InlineCtaAction.InlineCtaActionFragments.InlineCtaActionFragmentsMapper.this.urlActionButtonDetailsMapper.map(reader);
              }
            });
          return new InlineCtaFeedItem.InlineCtaAction.InlineCtaActionFragments(urlActionButtonDetails);
        }
      }
    }
  }

  /**
   * Entry point for turning a response object into an `InlineCtaFeedItem`. The nested mappers are
   * created once per instance of this mapper and reused on every `map` call.
   */
  public static final class InlineCtaFeedItemMapper implements ResponseFieldMapper<InlineCtaFeedItem> {
    final InlineCtaFeedItem.InlineCtaAnalytic.InlineCtaAnalyticMapper analyticMapper = new InlineCtaFeedItem.InlineCtaAnalytic.InlineCtaAnalyticMapper();

    final InlineCtaFeedItem.InlineCtaAction.InlineCtaActionMapper actionMapper = new InlineCtaFeedItem.InlineCtaAction.InlineCtaActionMapper();

    public InlineCtaFeedItem map(ResponseReader reader) {
      String typename = reader.readString(InlineCtaFeedItem.fields[0]);
      // `readCustomType` goes through the adapter registered for `CustomScalar.ID`, and the result
      // is cast to `String`. That adapter must therefore produce a String, or the cast fails.
      String id = (String)reader.readCustomType((ResponseField.CustomTypeField)InlineCtaFeedItem.fields[1]);
      // Each list element is read as a nested object and mapped by `analyticMapper`. When the
      // field is absent, `analytics` can come back null, which the constructor accepts.
      List<InlineCtaFeedItem.InlineCtaAnalytic> analytics = reader.readList(InlineCtaFeedItem.fields[2], new ResponseReader.ListReader<InlineCtaFeedItem.InlineCtaAnalytic>() {
            public InlineCtaFeedItem.InlineCtaAnalytic read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.<InlineCtaFeedItem.InlineCtaAnalytic>readObject(new ResponseReader.ObjectReader<InlineCtaFeedItem.InlineCtaAnalytic>() {
                    public InlineCtaFeedItem.InlineCtaAnalytic read(ResponseReader reader) {
                      return InlineCtaFeedItem.InlineCtaFeedItemMapper.this.analyticMapper.map(reader);
                    }
                  });
            }
          });
      // The action is read as a nested object through `actionMapper`. A missing action makes the
      // constructor below fail on its null check.
      InlineCtaFeedItem.InlineCtaAction action = reader.<InlineCtaFeedItem.InlineCtaAction>readObject(InlineCtaFeedItem.fields[3], new ResponseReader.ObjectReader<InlineCtaFeedItem.InlineCtaAction>() {
            public InlineCtaFeedItem.InlineCtaAction read(ResponseReader reader) {
              return InlineCtaFeedItem.InlineCtaFeedItemMapper.this.actionMapper.map(reader);
            }
          });
      return new InlineCtaFeedItem(typename, id, analytics, action);
    }
  }
}
