/*
 * Describes one GraphQL query for a page of pending referrals and turns its JSON reply into a tree
 * of immutable value objects. The query object holds the cursor and limit Variables. It gives
 * OperationRequestBodyComposer the minified document or the operation id when a request body is
 * built, and it gives SimpleOperationResponseParser the DataMapper to read the reply. Parsing runs
 * from the top down: Data.DataMapper calls PendingReferrals.Mapper, which calls Items.Mapper,
 * which reads each Result and the Pagination, and the three fragment holders pass their fields to
 * the ImageDetails, BasicAlertDetails and PaginationDetails mappers. Each class's marshaller walks
 * the same tree back into a ResponseWriter, using the same FIELDS descriptors as its mapper.
 */
package app.graphql;

import app.feed.BasicAlertDetails;
import app.feed.ImageDetails;
import app.feed.PaginationDetails;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The GetPendingReferrals query: one page of the user's pending referrals (after cursor, at most
 * limit of them) and their total, the pending counterpart of GetCompletedReferralsQuery.
 */
public final class GetPendingReferralsQuery implements Query<GetPendingReferralsQuery.Data, GetPendingReferralsQuery.Data, GetPendingReferralsQuery.Variables> {
    /**
     * Minified once, when the class loads. The four fragment definitions have to stay in this
     * text, because the selections only spread them and GraphQL validation requires every spread
     * fragment to be defined in the same document. Each selection asks for __typename because
     * every model class below except Data rejects a null __typename.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query GetPendingReferrals($cursor: String, $limit: Int) {\n"
            + "  pendingReferrals {\n"
            + "    __typename\n"
            + "    totalItems\n"
            + "    items(limit: $limit, cursor: $cursor) {\n"
            + "      __typename\n"
            + "      results {\n"
            + "        __typename\n"
            + "        avatar {\n"
            + "          __typename\n"
            + "          ... imageDetails\n"
            + "        }\n"
            + "        initials\n"
            + "        title\n"
            + "        details\n"
            + "        extendedDetails {\n"
            + "          __typename\n"
            + "          ... basicAlertDetails\n"
            + "        }\n"
            + "      }\n"
            + "      pagination {\n"
            + "        __typename\n"
            + "        ... paginationDetails\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment imageDetails on Image {\n"
            + "  __typename\n"
            + "  url\n"
            + "  scalingMode\n"
            + "  text {\n"
            + "    __typename\n"
            + "    ... accessibilityStringDetails\n"
            + "  }\n"
            + "}\n"
            + "fragment accessibilityStringDetails on AccessibilityString {\n"
            + "  __typename\n"
            + "  text\n"
            + "  accessibilityLabel\n"
            + "}\n"
            + "fragment basicAlertDetails on BasicAlert {\n"
            + "  __typename\n"
            + "  title\n"
            + "  body\n"
            + "  bodyAlignment\n"
            + "  button\n"
            + "}\n"
            + "fragment paginationDetails on PageInfo {\n"
            + "  __typename\n"
            + "  cursor\n"
            + "  hasNextPage\n"
            + "}"
    );

    /**
     * A single shared instance, returned by name(), carrying the same operation name that
     * QUERY_DOCUMENT declares.
     */
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "GetPendingReferrals";
        }
    };

    private final GetPendingReferralsQuery.Variables variables;

    /**
     * Both arguments must be non-null Input wrappers; to leave a variable out, pass Input.absent()
     * rather than null. For example, new GetPendingReferralsQuery(Input.absent(),
     * Input.fromNullable(20)) asks for at most 20 results with no cursor, and the variables then
     * hold only limit=20.
     */
    public GetPendingReferralsQuery(Input<String> cursor, Input<Integer> limit) {
        Utils.checkNotNull(cursor, "cursor == null");
        Utils.checkNotNull(limit, "limit == null");
        // Variables decides here, once, which of the two inputs will be sent, so the query holds
        // no other per-request state.
        variables = new GetPendingReferralsQuery.Variables(cursor, limit);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Builds a new mapper tree on each call; the mappers shown in this class hold only their
        // child mappers and no response data.
        return new GetPendingReferralsQuery.Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        // Fixed identifier for this operation, used when a request body is composed for automatic
        // persisted queries, so that the server can find the query by id instead of reading the
        // whole document.
        return "d7ba7a0b57cdf4ec6f35c5f17224c8712919e893895956057840093a0068df92";
    }

    @Override
    public GetPendingReferralsQuery.Variables variables() {
        return variables;
    }

    @Override
    public Data wrapData(Data data) {
        // Data is already the operation's result type, so it is passed through unchanged.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    @Override
    public Response<GetPendingReferralsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // All four parse overloads end here. The library parser reads the response envelope and
        // maps its data object through the DataMapper returned by responseFieldMapper().
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<GetPendingReferralsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the actual
        // parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<GetPendingReferralsQuery.Data> parse(BufferedSource source) throws IOException {
        // With no adapters given, the library defaults are used; every field in this query is a
        // built-in String, Int, object or list, so no custom scalar adapter is needed.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<GetPendingReferralsQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // autoPersistQueries asks for the persisted-query form keyed by operationId, and
        // withQueryDocument controls whether QUERY_DOCUMENT goes into the body; the composer takes
        // the variables from variables().
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Plain request form: the full document is sent and persisted-query lookup is not used.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // The same plain form, also falling back to the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

  /**
   * The response: the user's pending referrals.
   */
  public static class Data implements Operation.Data {
    /**
     * The only root field, and it is non-optional. marshal and map both address it as FIELDS[0],
     * so reordering or adding entries here means updating those indices as well.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("pendingReferrals", "pendingReferrals", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final PendingReferrals pendingReferrals;

    public Data(PendingReferrals pendingReferrals) {
      // A null root, such as a reply whose pendingReferrals is null, makes the whole mapping fail
      // at this check rather than yield partial data.
      this.pendingReferrals = Utils.checkNotNull(pendingReferrals, "pendingReferrals == null");
    }

    public PendingReferrals pendingReferrals() {
      return pendingReferrals;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A nested object is written by handing the writer the child's own marshaller, which
          // then writes that object's fields.
          writer.writeObject(FIELDS[0], pendingReferrals != null ? pendingReferrals.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when their pendingReferrals trees are equal, compared field
        // by field down through every nested class.
        return (pendingReferrals == null ? that.pendingReferrals == null : pendingReferrals.equals(that.pendingReferrals));
      }
      return false;
    }

    @Override
    public int hashCode() {
      int h = 1;
      // With h starting at 1, a pendingReferrals hash of 5 gives 1 * 1000003 ^ 5 = 1000006, and a
      // null gives 1000003. The same multiply-then-xor step repeats for each field in the classes
      // below.
      h = h * 1000003 ^ (pendingReferrals == null ? 0 : pendingReferrals.hashCode());
      return h;
    }

    @Override
    public String toString() {
      return "Data{" + "pendingReferrals=" + pendingReferrals + "}";
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per DataMapper and reused for each map call.
       */
      final PendingReferrals.Mapper pendingReferralsMapper = new PendingReferrals.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader with a reader placed on the nested JSON object. For a
        // null value, no nested read takes place and null reaches the Data constructor, which
        // rejects it.
        final PendingReferrals pendingReferrals = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<PendingReferrals>() {
          @Override
          public PendingReferrals read(ResponseReader reader) {
            return pendingReferralsMapper.map(reader);
          }
        });
        return new Data(pendingReferrals);
      }
    }
  }

  /**
   * The pending referrals: how many there are and one page of them.
   */
  public static class PendingReferrals {
    /**
     * The items entry records limit and cursor as Variable references, so the field's arguments
     * are resolved from this query's Variables rather than fixed here. Every entry uses the same
     * string for its response key and its field name.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalItems", "totalItems", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("items", "items", new UnmodifiableMapBuilder<String, Object>(2).put("limit", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "limit").build()).put("cursor", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "cursor").build()).build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Used for equality, hashing and marshalling; toString leaves it out.
     */
    final String typename;

    final int totalItems;

    final Items items;

    public PendingReferrals(String typename, int totalItems, Items items) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // totalItems is a primitive, so there is nothing to null-check; the total counts every
      // pending referral, while items holds only the requested page.
      this.totalItems = totalItems;
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public int totalItems() {
      return totalItems;
    }

    public Items items() {
      return items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], totalItems);
          writer.writeObject(FIELDS[2], items != null ? items.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PendingReferrals) {
        PendingReferrals that = (PendingReferrals) o;
        // typename is dereferenced without a guard because the constructor never stores a null
        // there.
        return typename.equals(that.typename) && totalItems == that.totalItems && (items == null ? that.items == null : items.equals(that.items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      int h = typename.hashCode();
      // Mixes the primitive count in directly. For example, a typename hash of 7 and totalItems of
      // 3 give 7 * 1000003 ^ 3 before items is mixed in.
      h = h * 1000003 ^ totalItems;
      h = h * 1000003 ^ (items == null ? 0 : items.hashCode());
      return h;
    }

    @Override
    public String toString() {
      return "PendingReferrals{" + "totalItems=" + totalItems + ", " + "items=" + items + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<PendingReferrals> {
      final Items.Mapper itemsMapper = new Items.Mapper();

      @Override
      public PendingReferrals map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readInt returns a boxed Integer that is unboxed into the int here, so this non-optional
        // field has to be present in the reply.
        final int totalItems = reader.readInt(FIELDS[1]);
        final Items items = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Items>() {
          @Override
          public Items read(ResponseReader reader) {
            return itemsMapper.map(reader);
          }
        });
        return new PendingReferrals(typename, totalItems, items);
      }
    }
  }

  /**
   * One page of pending referrals.
   */
  public static class Items {
    /**
     * results is a list of objects, read and written element by element through Result's mapper
     * and marshaller; pagination is a single nested object.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("results", "results", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pagination", "pagination", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final List<Result> results;

    final Pagination pagination;

    public Items(String typename, List<Result> results, Pagination pagination) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // An empty results list, such as on a page with nothing left, passes this check; only a
      // missing list fails.
      this.results = Utils.checkNotNull(results, "results == null");
      this.pagination = Utils.checkNotNull(pagination, "pagination == null");
    }

    public List<Result> results() {
      return results;
    }

    public Pagination pagination() {
      return pagination;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Walks results in order, casting each element back to Result and writing it with its
          // own marshaller, so the written array keeps the list's order.
          writer.writeList(FIELDS[1], results, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Result) item).marshaller());
              }
            }
          });
          writer.writeObject(FIELDS[2], pagination != null ? pagination.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Items) {
        Items that = (Items) o;
        // List equality is element by element in order, so the same referrals in a different order
        // make two pages unequal.
        return typename.equals(that.typename) && (results == null ? that.results == null : results.equals(that.results)) && (pagination == null ? that.pagination == null : pagination.equals(that.pagination));
      }
      return false;
    }

    @Override
    public int hashCode() {
      int h = typename.hashCode();
      h = h * 1000003 ^ (results == null ? 0 : results.hashCode());
      h = h * 1000003 ^ (pagination == null ? 0 : pagination.hashCode());
      return h;
    }

    @Override
    public String toString() {
      return "Items{" + "results=" + results + ", " + "pagination=" + pagination + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Items> {
      /**
       * Built once and reused for every element of every results list this mapper reads.
       */
      final Result.Mapper resultsMapper = new Result.Mapper();

      final Pagination.Mapper paginationMapper = new Pagination.Mapper();

      @Override
      public Items map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The ListReader runs once per array element, and the inner ObjectReader maps that element
        // as a Result. A page of three referrals therefore gives a three-element list in the order
        // they appear in the reply.
        final List<Result> results = reader.readList(FIELDS[1], new ResponseReader.ListReader<Result>() {
          @Override
          public Result read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Result>() {
              @Override
              public Result read(ResponseReader reader) {
                return resultsMapper.map(reader);
              }
            });
          }
        });
        // Pagination is read from the same items object, after the results.
        final Pagination pagination = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Pagination>() {
          @Override
          public Pagination read(ResponseReader reader) {
            return paginationMapper.map(reader);
          }
        });
        return new Items(typename, results, pagination);
      }
    }
  }

  /**
   * One pending referral: the friend's avatar or initials, texts and an optional alert with more details.
   */
  public static class Result {
    /**
     * Only __typename and title are non-optional (the fourth argument is false). avatar, initials,
     * details and extendedDetails may be null and are passed on as null rather than rejected.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("initials", "initials", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("details", "details", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("extendedDetails", "extendedDetails", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Avatar avatar;

    final String initials;

    final String title;

    final String details;

    final ExtendedDetails extendedDetails;

    /**
     * Only typename and title are checked, which matches the optional flags in FIELDS; a Result
     * with neither avatar nor initials is accepted.
     */
    public Result(String typename, Avatar avatar, String initials, String title, String details, ExtendedDetails extendedDetails) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.avatar = avatar;
      this.initials = initials;
      this.title = Utils.checkNotNull(title, "title == null");
      this.details = details;
      this.extendedDetails = extendedDetails;
    }

    public Avatar avatar() {
      return avatar;
    }

    public String initials() {
      return initials;
    }

    public String title() {
      return title;
    }

    public String details() {
      return details;
    }

    public ExtendedDetails extendedDetails() {
      return extendedDetails;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // When an optional object is absent, it is written with a null marshaller.
          writer.writeObject(FIELDS[1], avatar != null ? avatar.marshaller() : null);
          writer.writeString(FIELDS[2], initials);
          writer.writeString(FIELDS[3], title);
          writer.writeString(FIELDS[4], details);
          writer.writeObject(FIELDS[5], extendedDetails != null ? extendedDetails.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        // Every field takes part in equality, and a null field equals only a null field on the
        // other side.
        return typename.equals(that.typename) && (avatar == null ? that.avatar == null : avatar.equals(that.avatar)) && (initials == null ? that.initials == null : initials.equals(that.initials)) && (title == null ? that.title == null : title.equals(that.title)) && (details == null ? that.details == null : details.equals(that.details)) && (extendedDetails == null ? that.extendedDetails == null : extendedDetails.equals(that.extendedDetails));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each null field adds 0 before the next multiply, so a Result with only typename and title
      // set still runs through five multiply steps, with title's hash mixed in at the third.
      int h = typename.hashCode();
      h = h * 1000003 ^ (avatar == null ? 0 : avatar.hashCode());
      h = h * 1000003 ^ (initials == null ? 0 : initials.hashCode());
      h = h * 1000003 ^ (title == null ? 0 : title.hashCode());
      h = h * 1000003 ^ (details == null ? 0 : details.hashCode());
      h = h * 1000003 ^ (extendedDetails == null ? 0 : extendedDetails.hashCode());
      return h;
    }

    @Override
    public String toString() {
      return "Result{" + "avatar=" + avatar + ", " + "initials=" + initials + ", " + "title=" + title + ", " + "details=" + details + ", " + "extendedDetails=" + extendedDetails + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      /**
       * Both child mappers are built once and shared by every Result that this mapper reads from a
       * list.
       */
      final Avatar.Mapper avatarMapper = new Avatar.Mapper();

      final ExtendedDetails.Mapper extendedDetailsMapper = new ExtendedDetails.Mapper();

      @Override
      public Result map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The avatar reader is called only when the reply has a non-null avatar object.
        final Avatar avatar = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Avatar>() {
          @Override
          public Avatar read(ResponseReader reader) {
            return avatarMapper.map(reader);
          }
        });
        final String initials = reader.readString(FIELDS[2]);
        final String title = reader.readString(FIELDS[3]);
        final String details = reader.readString(FIELDS[4]);
        // The same applies to extendedDetails: when it is null in the reply, the stored value
        // stays null.
        final ExtendedDetails extendedDetails = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<ExtendedDetails>() {
          @Override
          public ExtendedDetails read(ResponseReader reader) {
            return extendedDetailsMapper.map(reader);
          }
        });
        return new Result(typename, avatar, initials, title, details, extendedDetails);
      }
    }
  }

    /** The pagination object; its fields are those of the paginationDetails fragment. */
    public static class Pagination {
      /**
       * Only __typename is declared here. The fragment's own fields are read and written by
       * PaginationDetails on the same JSON object.
       */
      static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      };

      final String typename;

      final Fragments fragments;

      public Pagination(String typename, Fragments fragments) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        // The fragment holder is required, although the pagination object itself is a non-optional
        // field of Items.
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
            // The fragment marshaller writes into the same writer, so its fields sit beside
            // __typename at this level rather than in a nested object.
            fragments.paginationDetails.marshaller().marshal(writer);
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        // Compares the fragment contents directly, so two paginations with the same typename and
        // equal PaginationDetails are equal.
        return o instanceof Pagination && typename.equals(((Pagination) o).typename)
            && fragments.paginationDetails.equals(((Pagination) o).fragments.paginationDetails);
      }

      @Override
      public int hashCode() {
        // Because * binds tighter than ^, this is (typename hash * 1000003) ^ fragment hash, the
        // same value as the two-step form used in the classes above.
        return typename.hashCode() * 1000003 ^ fragments.paginationDetails.hashCode();
      }

      /**
       * Groups the fragment data so that callers reach it as fragments().paginationDetails().
       */
      public static class Fragments {
        final PaginationDetails paginationDetails;

        public Fragments(PaginationDetails paginationDetails) {
          this.paginationDetails = Utils.checkNotNull(paginationDetails, "paginationDetails == null");
        }

        public PaginationDetails paginationDetails() {
          return paginationDetails;
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Pagination> {
        final PaginationDetails.PaginationDetailsMapper detailsMapper = new PaginationDetails.PaginationDetailsMapper();

        @Override
        public Pagination map(ResponseReader reader) {
          // The same reader goes to the fragment mapper, which reads the fragment's fields from
          // the object that holds __typename; the __typename read comes first because the
          // constructor argument is evaluated first.
          return new Pagination(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
        }
      }
    }

    /** The avatar object; its fields are those of the imageDetails fragment. */
    public static class Avatar {
      /**
       * As in Pagination, __typename is the only field declared here; url, scalingMode and text
       * come from the imageDetails fragment.
       */
      static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      };

      final String typename;

      final Fragments fragments;

      public Avatar(String typename, Fragments fragments) {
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
            // Writes the image fields flat, beside __typename, in the same object.
            fragments.imageDetails.marshaller().marshal(writer);
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        return o instanceof Avatar && typename.equals(((Avatar) o).typename)
            && fragments.imageDetails.equals(((Avatar) o).fragments.imageDetails);
      }

      @Override
      public int hashCode() {
        // Equal avatars have equal typename and ImageDetails, so equal avatars get equal hashes.
        return typename.hashCode() * 1000003 ^ fragments.imageDetails.hashCode();
      }

      public static class Fragments {
        final ImageDetails imageDetails;

        public Fragments(ImageDetails imageDetails) {
          this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
        }

        public ImageDetails imageDetails() {
          return imageDetails;
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Avatar> {
        final ImageDetails.ImageDetailsMapper detailsMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public Avatar map(ResponseReader reader) {
          // Reached only for a non-null avatar object, since Result's optional avatar field skips
          // this mapper when the value is null.
          return new Avatar(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
        }
      }
    }

    /** The extendedDetails object; its fields are those of the basicAlertDetails fragment. */
    public static class ExtendedDetails {
      /**
       * __typename is the only field declared here; title, body, bodyAlignment and button come
       * from the basicAlertDetails fragment.
       */
      static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      };

      final String typename;

      final Fragments fragments;

      public ExtendedDetails(String typename, Fragments fragments) {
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
            // Writes the alert fields beside __typename at the same level.
            fragments.basicAlertDetails.marshaller().marshal(writer);
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        return o instanceof ExtendedDetails && typename.equals(((ExtendedDetails) o).typename)
            && fragments.basicAlertDetails.equals(((ExtendedDetails) o).fragments.basicAlertDetails);
      }

      @Override
      public int hashCode() {
        return typename.hashCode() * 1000003 ^ fragments.basicAlertDetails.hashCode();
      }

      public static class Fragments {
        final BasicAlertDetails basicAlertDetails;

        public Fragments(BasicAlertDetails basicAlertDetails) {
          this.basicAlertDetails = Utils.checkNotNull(basicAlertDetails, "basicAlertDetails == null");
        }

        public BasicAlertDetails basicAlertDetails() {
          return basicAlertDetails;
        }
      }

      public static final class Mapper implements ResponseFieldMapper<ExtendedDetails> {
        final BasicAlertDetails.Mapper detailsMapper = new BasicAlertDetails.Mapper();

        @Override
        public ExtendedDetails map(ResponseReader reader) {
          // Reads __typename and then lets the fragment mapper read the alert fields from the same
          // object.
          return new ExtendedDetails(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
        }
      }
    }

    /**
     * Holds the two optional inputs and a map of the ones that are defined. It is built once by
     * the query constructor, and its contents never change afterwards.
     */
    public static final class Variables extends Operation.Variables {
        private final Input<String> cursorInput;

        private final Input<Integer> limitInput;

        /**
         * Insertion-ordered, so valueMap lists cursor before limit when both are set. It is marked
         * transient, so default Java serialization leaves it out.
         */
        private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

        Variables(Input<String> cursor, Input<Integer> limit) {
            this.cursorInput = cursor;
            this.limitInput = limit;
            // A defined Input with a null value is still put into the map, so that variable is
            // sent as null; an absent Input leaves the key out entirely.
            if (this.cursorInput.defined)
                this.variableValues.put("cursor", this.cursorInput.value);
            if (this.limitInput.defined)
                this.variableValues.put("limit", this.limitInput.value);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Applies the same defined checks as the constructor, so the written variables
                    // match valueMap. With an absent cursor and Input.fromNullable(20) as limit,
                    // only limit=20 is written.
                    if (Variables.this.cursorInput.defined)
                        writer.writeString("cursor", Variables.this.cursorInput.value);
                    if (Variables.this.limitInput.defined)
                        writer.writeInt("limit", Variables.this.limitInput.value);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view of the map; callers can read but cannot change which variables are
            // sent.
            return Collections.unmodifiableMap(this.variableValues);
        }
    }
}
