/*
 * Holds one blank content-feed item read from a GraphQL response: a required __typename and id
 * plus an optional list of analytics entries, each wrapping AnalyticPropertyDetails.
 * ContentFeedItemBlankDetailsMapper reads the three FIELDS in order and maps every list element
 * through one shared Analytic.Mapper. marshaller writes the same fields back through the same
 * FIELDS entries, so the array indexes tie the reading side and the writing side together.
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
 * The contentFeedItemBlankDetails fragment on ContentFeedItemBlank: an empty feed item with its id and analytics.
 */
public class ContentFeedItemBlankDetails implements GraphqlFragment {
  /**
   * Index 0 is __typename, 1 is id and 2 is analytics. Only analytics passes true as the optional
   * flag, which matches the constructor leaving it unchecked.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String id;

  final List<Analytic> analytics;

  /**
   * Throws from checkNotNull when typename or id is null. A null analytics list is stored as null
   * and not replaced with an empty list, so callers of analytics() must handle null.
   */
  public ContentFeedItemBlankDetails(String typename, String id, List<Analytic> analytics) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.analytics = analytics;
  }

  public String id() {
    return id;
  }

  public List<Analytic> analytics() {
    return analytics;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        // Each element is written as a nested object through its own marshaller, so an Analytic's
        // __typename and fragment fields land inside that list element. A null analytics value is
        // passed to writeList unchanged.
        writer.writeList(FIELDS[2], analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Analytic) item).marshaller());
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
    if (o instanceof ContentFeedItemBlankDetails) {
      ContentFeedItemBlankDetails that = (ContentFeedItemBlankDetails) o;
      // Equality covers typename, id and analytics. Two items whose analytics are both null are
      // equal, but a null list and an empty list are not.
      return typename.equals(that.typename) && (id == null ? that.id == null : id.equals(that.id)) && (analytics == null ? that.analytics == null : analytics.equals(that.analytics));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
    // wrapping on int overflow. A null analytics adds 0 while an empty list adds 1, the List hash
    // of no elements, so the two cases also hash differently.
    int h = typename.hashCode();
    h = h * 1000003 ^ (id == null ? 0 : id.hashCode());
    h = h * 1000003 ^ (analytics == null ? 0 : analytics.hashCode());
    return h;
  }

  @Override
  public String toString() {
    // The string leaves out typename.
    return "ContentFeedItemBlankDetails{" + "id=" + id + ", " + "analytics=" + analytics + "}";
  }

  public static final class ContentFeedItemBlankDetailsMapper implements ResponseFieldMapper<ContentFeedItemBlankDetails> {
    /**
     * One Analytic.Mapper is created per mapper instance and reused for every list element of
     * every map call.
     */
    final Analytic.Mapper analyticsMapper = new Analytic.Mapper();

    @Override
    public ContentFeedItemBlankDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // readList calls this ListReader once per element, and each element is read as an object and
      // handed to analyticsMapper.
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
      // A response without __typename or id makes this constructor throw, so the whole map call
      // fails instead of returning a partial item.
      return new ContentFeedItemBlankDetails(typename, id, analytics);
    }
  }

  /** The analytics object; its fields are those of the analyticPropertyDetails fragment. */
  public static class Analytic {
    /**
     * Analytic reads only __typename through its own FIELDS; the remaining fields of the object
     * are read by AnalyticPropertyDetails.Mapper.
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
          // The fragment writes into the same writer right after __typename, so its fields sit
          // beside __typename in one object instead of in a nested object.
          fragments.analyticPropertyDetails.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      // A null o fails instanceof and gives false. Equality goes through fragments to
      // AnalyticPropertyDetails.equals, not Fragments.equals, which this class does not override.
      return o instanceof Analytic && typename.equals(((Analytic) o).typename)
          && fragments.analyticPropertyDetails.equals(((Analytic) o).fragments.analyticPropertyDetails);
    }

    @Override
    public int hashCode() {
      // The product of the typename hash and 1000003 is XORed with the fragment's hash, matching
      // the two fields that equals compares.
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
        // The same reader is passed to detailsMapper, so the fragment's fields are read from the
        // analytics object itself and not from a sub-object.
        return new Analytic(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }

}
