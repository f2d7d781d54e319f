/*
 * Models a feed item carrying an id, HTML rich text and an optional list of analytics entries, and
 * converts it to and from an Apollo response. The mapper reads typename, id, analytics and html in
 * FIELDS order. It turns the two custom scalars into Strings and each analytics element into an
 * Analytic2 through AnalyticMapper, and the marshaller writes the same fields back in the same
 * order. Each Analytic2 pairs a typename with an AnalyticFragments holder whose one
 * AnalyticPropertyDetails fragment is read from and written to the same element object. All value
 * classes cache hashCode and toString after first use.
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

public class ContentFeedItemHTMLText {
  /**
   * Indexed by marshaller and the mapper, so the order must stay typename, id, analytics, html.
   * Both sides cast the id and html entries to ResponseField.CustomTypeField, so those entries must stay of that type or
   * a ClassCastException is thrown at run time.
   */
  static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forCustomType("html", "html", null, false, CustomScalar.HTMLRICHTEXT, Collections.emptyList())};

  final String typename;

  final String id;

  final List<Analytic2> analytics;

  final String html;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  /**
   * analytics is the only argument not passed through Utils.checkNotNull and may be null. The list is stored
   * as passed, not copied, so it must not be changed afterwards: hashCode and toString cache their
   * first result and would no longer match.
   */
  public ContentFeedItemHTMLText(String typename, String id, List<Analytic2> analytics,
      String html) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.analytics = analytics;
    this.html = Utils.checkNotNull(html, "html == null");
  }

  public String getId() {
    return this.id;
  }

  public List<Analytic2> getAnalytics() {
    return this.analytics;
  }

  public String getHtml() {
    return this.html;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // The id is written as a custom scalar under CustomScalar.ID, not as a plain string.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeList(FIELDS[2], analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items,
              ResponseWriter.ListItemWriter listItemWriter) {
            // Each analytics element is written as an object by its own marshaller, in list order.
            for (Analytic2 item : (List<Analytic2>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], html);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemHTMLText) {
      ContentFeedItemHTMLText that = (ContentFeedItemHTMLText) o;
      // A null analytics list equals only another null list; non-null lists are compared with
      // List.equals, which also checks element order.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && ((this.analytics == null) ? (that.analytics == null) : this.analytics.equals(that.analytics))
       && this.html.equals(that.html);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field, the running value is multiplied by 1000003 and then XORed with that field's
    // hash. A null analytics list contributes 0, so it hashes differently from an empty list,
    // whose List.hashCode is 1.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= html.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "ContentFeedItemHTMLText{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "analytics=" + analytics + ", "
        + "html=" + html
        + "}";
    }
    return cachedToString;
  }

  /**
   * Keeps one AnalyticMapper for all list elements and all map calls.
   */
  public static final class ContentFeedItemHTMLTextMapper implements ResponseFieldMapper<ContentFeedItemHTMLText> {
    final Analytic2.AnalyticMapper analyticMapper = new Analytic2.AnalyticMapper();

    @Override
    public ContentFeedItemHTMLText map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // The cast to String relies on the custom type adapter for CustomScalar.ID yielding a
      // String; any other type raises ClassCastException here.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // Each list item is read as an object and handed to analyticMapper, so the resulting list
      // keeps the response's element order. Whatever readList returns, including null, goes to the
      // constructor, which accepts it.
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
      // Same String cast as for the id, here for the CustomScalar.HTMLRICHTEXT adapter.
      final String html = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
      // The constructor checks typename, id and html for null, so a response lacking any of them
      // fails here.
      return new ContentFeedItemHTMLText(typename, id, analytics, html);
    }
  }

  /**
   * One analytics list element: its typename plus an AnalyticFragments wrapping the
   * AnalyticPropertyDetails fragment.
   */
  public static class Analytic2 {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final AnalyticFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Analytic2(String typename, AnalyticFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AnalyticFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes typename, then writes the fragment's fields into the same writer, matching the
          // order in which AnalyticMapper reads them.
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
      if (o instanceof Analytic2) {
        Analytic2 that = (Analytic2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The result is ((1000003 ^ typename.hashCode()) * 1000003) ^ fragments.hashCode() in
      // wrapping int arithmetic, stored once.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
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

    public static final class AnalyticMapper implements ResponseFieldMapper<Analytic2> {
      final AnalyticFragments.AnalyticFragmentsMapper fragmentsMapper = new AnalyticFragments.AnalyticFragmentsMapper();

      @Override
      public Analytic2 map(ResponseReader reader) {
        // Reads typename, then passes the same reader on, so the fragment comes from this
        // element's object.
        final String typename = reader.readString(FIELDS[0]);
        final AnalyticFragments fragments = fragmentsMapper.map(reader);
        return new Analytic2(typename, fragments);
      }
    }

    /**
     * Holds the element's single AnalyticPropertyDetails fragment; the constructor rejects null.
     */
    public static class AnalyticFragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public AnalyticFragments(AnalyticPropertyDetails analyticPropertyDetails) {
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
        if (o instanceof AnalyticFragments) {
          AnalyticFragments that = (AnalyticFragments) o;
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          // The hash is 1000003 ^ analyticPropertyDetails.hashCode(); a fragment hash of 0 gives
          // 1000003.
          int h = 1;
          h *= 1000003;
          h ^= analyticPropertyDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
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

      public static final class AnalyticFragmentsMapper implements ResponseFieldMapper<AnalyticFragments> {
        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public AnalyticFragments map(ResponseReader reader) {
          // readFragment hands the current element object to the AnalyticPropertyDetails mapper; a
          // null result makes the constructor throw through Utils.checkNotNull.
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
}
