/*
 * Holds one settings row of a content feed as read from a GraphQL response, and can write it back
 * in response form. The nested row mapper reads the row's fields from a ResponseReader by their
 * FIELDS index. It builds each Analytic2 and the UrlAction2 through their own mappers, then passes
 * everything to the constructor, which rejects nulls in required fields. marshaller() uses the
 * same FIELDS indexes to write the row to a ResponseWriter, and each child writes itself through
 * its own marshaller. Each value class keeps final fields and caches its hash code and string form
 * on first use.
 */
package app.feed;

import java.util.Collections;
import java.util.List;
import dosh.schema.model.authed.type.CustomScalar;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class ContentFeedItemSettingsRowDetails {
  /**
   * Field descriptors shared by the marshaller and the mapper, which both address them by
   * position, so an entry must keep its index or both sides must change together. The fourth
   * argument marks a field optional: analytics, nullableSubtitle and urlAction may be absent, and
   * __typename, id and title are required. The nullableSubtitle entry reads and writes the
   * response key nullableSubtitle, which aliases the schema field subtitle.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.emptyList()),
    ResponseField.forString("nullableSubtitle", "subtitle", null, true, Collections.emptyList()),
    ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  /**
   * Null when the response carried no analytics; the constructor stores the caller's list
   * reference as given.
   */
  final List<Analytic2> analytics;

  final String title;

  final String nullableSubtitle;

  final UrlAction2 urlAction;

  /**
   * Built on the first toString call; volatile so a string built by one thread is visible to
   * others.
   */
  private transient volatile String cachedToString;

  /**
   * Meaningful only once hashCodeMemoized is true, because hashCode stores this value before it
   * sets the flag.
   */
  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeMemoized;

  /**
   * typename, id and title must be non-null, or Utils.checkNotNull throws with the given message.
   * analytics, nullableSubtitle and urlAction may be null, matching their optional descriptors.
   */
  public ContentFeedItemSettingsRowDetails(String typename, String id, List<Analytic2> analytics, String title,
      String nullableSubtitle, UrlAction2 urlAction) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.analytics = analytics;
    this.title = Utils.checkNotNull(title, "title == null");
    this.nullableSubtitle = nullableSubtitle;
    this.urlAction = urlAction;
  }

  /**
   * The returned marshaller reads this object's fields each time it is called, so it can be
   * reused. It writes the fields in FIELDS order.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // id is a custom scalar of type CustomScalar.ID, so it is written with writeCustom, which
        // needs the CustomTypeField cast of the descriptor.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        // The list writer receives the analytics list and writes each element as a nested object
        // through that element's own marshaller.
        writer.writeList(FIELDS[2], analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // ListWriter hands the items over as a raw List; the cast restores the element type of
            // the analytics list passed above.
            for (Analytic2 $item : (List<Analytic2>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeString(FIELDS[3], title);
        writer.writeString(FIELDS[4], nullableSubtitle);
        // urlAction is optional; when it is null, a null marshaller is passed instead of calling
        // through a null reference.
        writer.writeObject(FIELDS[5], urlAction != null ? urlAction.marshaller() : null);
      }
    };
  }

  /**
   * Two rows are equal when every field is equal. Required fields are compared directly because
   * the constructor rules out null for them. Optional ones use a null-safe check, so two absent
   * values count as equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ContentFeedItemSettingsRowDetails) {
      ContentFeedItemSettingsRowDetails that = (ContentFeedItemSettingsRowDetails) obj;
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && (this.analytics == null ? that.analytics == null : this.analytics.equals(that.analytics))
       && this.title.equals(that.title)
       && (this.nullableSubtitle == null ? that.nullableSubtitle == null : this.nullableSubtitle.equals(that.nullableSubtitle))
       && (this.urlAction == null ? that.urlAction == null : this.urlAction.equals(that.urlAction));
    }
    return false;
  }

  /**
   * Folds the fields in declaration order: multiply by 1000003, then XOR in the field's hash, with
   * 0 for a null optional field. Starting from h = 1, the first step gives 1000003 before
   * typename's hash is mixed in. Later products overflow and wrap modulo 2^32, as int arithmetic
   * does. The result is computed on the first call and returned from the cache after that.
   */
  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= (nullableSubtitle == null) ? 0 : nullableSubtitle.hashCode();
      h *= 1000003;
      h ^= (urlAction == null) ? 0 : urlAction.hashCode();
      // The value is stored before the flag is set. In the other order, another thread could see
      // the flag first and return the default 0.
      cachedHashCode = h;
      hashCodeMemoized = true;
    }
    return cachedHashCode;
  }

  /**
   * Built once and cached. Two threads racing here may each build it, but both build the same text
   * from the same final fields.
   */
  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "ContentFeedItemSettingsRowDetails{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "analytics=" + analytics + ", "
        + "title=" + title + ", "
        + "nullableSubtitle=" + nullableSubtitle + ", "
        + "urlAction=" + urlAction
        + "}";
    }
    return cachedToString;
  }

  /**
   * One analytics entry: its __typename plus the fields of a fragment, held in AnalyticFragments.
   * The fragment's fields are read from and written to the same response object as __typename, not
   * a nested key.
   */
  public static class Analytic2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final AnalyticFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Both arguments are required; a null typename or fragments makes checkNotNull throw.
     */
    public Analytic2(String typename, AnalyticFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes __typename, then lets the fragment marshaller write into the same writer, so the
     * fragment's fields sit next to __typename in one object.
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
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Analytic2) {
        Analytic2 that = (Analytic2) obj;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Analytic{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads __typename, then hands the same reader to the fragments mapper, in the same order the
     * marshaller writes. The row mapper creates one instance of this mapper and reuses it for
     * every list element, and this mapper likewise reuses its fragments mapper.
     */
    public static final class AnalyticMapper implements ResponseFieldMapper<Analytic2> {
      final AnalyticFragments.AnalyticFragmentsMapper analyticFragmentsMapper = new AnalyticFragments.AnalyticFragmentsMapper();

      @Override
      public Analytic2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final AnalyticFragments fragments = analyticFragmentsMapper.map(reader);
        return new Analytic2(typename, fragments);
      }
    }

    /**
     * Wraps the single fragment an analytics entry carries. The AnalyticPropertyDetails value must
     * be non-null, and it alone decides equality, hash and string form.
     */
    public static class AnalyticFragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public AnalyticFragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller add its fields to the enclosing
            // object rather than under a new key.
            writer.writeFragment(analyticPropertyDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof AnalyticFragments) {
          AnalyticFragments that = (AnalyticFragments) obj;
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same multiply-by-1000003 and XOR scheme as the outer class, applied to one field, and
        // memoized the same way.
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= analyticPropertyDetails.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "analyticPropertyDetails=" + analyticPropertyDetails
            + "}";
        }
        return cachedToString;
      }

      /**
       * The fragment descriptor is keyed on __typename. readFragment hands the current object's
       * reader to the callback, which delegates to one reused AnalyticPropertyDetails.Mapper. If
       * readFragment yields null, the AnalyticFragments constructor throws.
       */
      public static final class AnalyticFragmentsMapper implements ResponseFieldMapper<AnalyticFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public AnalyticFragments map(ResponseReader reader) {
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsMapper.map(reader);
            }
          });
          return new AnalyticFragments(analyticPropertyDetails);
        }
      }
    }
  }

  /**
   * Parses a whole row, reading each field by its FIELDS index. One AnalyticMapper and one
   * UrlActionMapper are created per row mapper and reused for every nested object it reads.
   */
  public static final class ContentFeedItemSettingsRowDetailsMapper implements ResponseFieldMapper<ContentFeedItemSettingsRowDetails> {
    final Analytic2.AnalyticMapper analyticMapper = new Analytic2.AnalyticMapper();

    final UrlAction2.UrlActionMapper urlActionMapper = new UrlAction2.UrlActionMapper();

    @Override
    public ContentFeedItemSettingsRowDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // id is read as the CustomScalar.ID custom type, which needs the CustomTypeField cast, and
      // is typed here as String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // Each list element is read as a nested object and mapped by the shared analyticMapper. The
      // constructor accepts a null list, since analytics is optional.
      final List<Analytic2> analytics = reader.readList(FIELDS[2], new ResponseReader.ListReader<Analytic2>() {
        @Override
        public Analytic2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic2>() {
            @Override
            public Analytic2 read(ResponseReader reader) {
              return analyticMapper.map(reader);
            }
          });
        }
      });
      // title is required: if the reader returns null here, the constructor below throws.
      final String title = reader.readString(FIELDS[3]);
      final String nullableSubtitle = reader.readString(FIELDS[4]);
      final UrlAction2 urlAction = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<UrlAction2>() {
        @Override
        public UrlAction2 read(ResponseReader reader) {
          return urlActionMapper.map(reader);
        }
      });
      // The null checks for required fields happen in this constructor, not in the reads above.
      return new ContentFeedItemSettingsRowDetails(typename, id, analytics, title, nullableSubtitle, urlAction);
    }
  }

  /**
   * The row's optional URL action: __typename plus a UrlActionDetails fragment. It follows the
   * same pattern as Analytic2, with both values read from and written to one response object.
   */
  public static class UrlAction2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final UrlActionFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public UrlAction2(String typename, UrlActionFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The fragment writes into the same writer right after __typename, so both end up at the
          // same level.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof UrlAction2) {
        UrlAction2 that = (UrlAction2) obj;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UrlAction{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads __typename, then passes the same reader to the one reused fragments mapper, matching
     * the marshaller's order.
     */
    public static final class UrlActionMapper implements ResponseFieldMapper<UrlAction2> {
      final UrlActionFragments.UrlActionFragmentsMapper urlActionFragmentsMapper = new UrlActionFragments.UrlActionFragmentsMapper();

      @Override
      public UrlAction2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final UrlActionFragments fragments = urlActionFragmentsMapper.map(reader);
        return new UrlAction2(typename, fragments);
      }
    }

    /**
     * Requires a non-null UrlActionDetails; that one value is all this wrapper compares, hashes
     * and prints.
     */
    public static class UrlActionFragments {
      final UrlActionDetails urlActionDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public UrlActionFragments(UrlActionDetails urlActionDetails) {
        this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(urlActionDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof UrlActionFragments) {
          UrlActionFragments that = (UrlActionFragments) obj;
          return this.urlActionDetails.equals(that.urlActionDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= urlActionDetails.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "urlActionDetails=" + urlActionDetails
            + "}";
        }
        return cachedToString;
      }

      /**
       * readFragment is keyed on the __typename descriptor and delegates to one reused
       * UrlActionDetailsMapper. A null result makes the UrlActionFragments constructor throw.
       */
      public static final class UrlActionFragmentsMapper implements ResponseFieldMapper<UrlActionFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsMapper = new UrlActionDetails.UrlActionDetailsMapper();

        @Override
        public UrlActionFragments map(ResponseReader reader) {
          final UrlActionDetails urlActionDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
            @Override
            public UrlActionDetails read(ResponseReader reader) {
              return urlActionDetailsMapper.map(reader);
            }
          });
          return new UrlActionFragments(urlActionDetails);
        }
      }
    }
  }
}
