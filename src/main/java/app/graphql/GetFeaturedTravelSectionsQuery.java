/*
 * Builds a GraphQL query for featured travel sections with an optional affiliate variable, and
 * turns the JSON reply into a tree of value objects. The query object gives Apollo's request
 * composer the minified document, name, identifier and variables. Its parse methods hand the
 * response to Apollo's parser, which drives Data.DataMapper. Each nested type keeps a static
 * FIELDS array, and its mapper reads and its marshaller writes those fields by array index, so the
 * array, the reads and the writes must stay in step. The types nest as featured sections, then a
 * search context and sections, then items, then an image (read through a shared fragment) and a
 * location, and each caches its toString text and hash code on first use.
 */
package app.graphql;

import app.feed.ImageDetails;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class GetFeaturedTravelSectionsQuery implements Query<GetFeaturedTravelSectionsQuery.Data, GetFeaturedTravelSectionsQuery.Data, GetFeaturedTravelSectionsQuery.Variables> {
  /**
   * Minified once, at class load. The imageDetails fragment spreads accessibilityStringDetails, so
   * both fragment definitions must stay in this text, because GraphQL rejects a document that
   * spreads a fragment it does not define.
   */
  public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify("query GetFeaturedTravelSections($affiliate: TravelAffiliateInput) {\n"
      + "  featuredTravelSections(affiliate: $affiliate) {\n"
      + "    __typename\n"
      + "    searchContext {\n"
      + "      __typename\n"
      + "      searchSessionId\n"
      + "      checkin\n"
      + "      checkout\n"
      + "      adults\n"
      + "      children\n"
      + "      rooms\n"
      + "    }\n"
      + "    sections {\n"
      + "      __typename\n"
      + "      title\n"
      + "      subtitle\n"
      + "      items {\n"
      + "        __typename\n"
      + "        id\n"
      + "        title\n"
      + "        description\n"
      + "        avgNightlyCost\n"
      + "        avgCashBack\n"
      + "        image {\n"
      + "          __typename\n"
      + "          ... imageDetails\n"
      + "        }\n"
      + "        location {\n"
      + "          __typename\n"
      + "          lat\n"
      + "          lng\n"
      + "        }\n"
      + "        itemType\n"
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
      + "}");

  /**
   * One shared instance, returned by name(). The string is the same as the operation name in the
   * document text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetFeaturedTravelSections";
    }
  };

  /**
   * Built once in the constructor and returned as is by variables(), so the values sent never
   * change for a given query object.
   */
  private final GetFeaturedTravelSectionsQuery.Variables variables;

  /**
   * Pass Input.absent() to leave the affiliate out of the request, or a defined Input to send it,
   * an explicit null included. A null Input itself is rejected at once with the affiliate message.
   */
  public GetFeaturedTravelSectionsQuery(Input<dosh.schema.model.authed.type.OfferShareInput> affiliate) {
    Utils.checkNotNull(affiliate, "affiliate == null");
    this.variables = new GetFeaturedTravelSectionsQuery.Variables(affiliate);
  }

  @Override
  public String operationId() {
    // Fixed identifier for this operation, the same whatever variables the query holds.
    return "3bbb62b06cfd809da119476682fde6fbfddd79d08cc88a0ceb923e3cab156d2e";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  @Override
  public GetFeaturedTravelSectionsQuery.Data wrapData(GetFeaturedTravelSectionsQuery.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<GetFeaturedTravelSectionsQuery.Data> responseFieldMapper() {
    return new GetFeaturedTravelSectionsQuery.Data.DataMapper();
  }

  @Override
  public GetFeaturedTravelSectionsQuery.Variables variables() {
    // Returns the object built in the constructor, so every caller sees the same affiliate state.
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetFeaturedTravelSectionsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<GetFeaturedTravelSectionsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new Okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<GetFeaturedTravelSectionsQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses Apollo's default scalar adapters. Callers whose ID or DATE scalars need other handling
    // should call the two-argument overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<GetFeaturedTravelSectionsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The three-argument overload names these flags: autoPersistQueries is false and
    // withQueryDocument is true, so this body carries the full document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    // Gives the same body as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller set both flags. For example, withQueryDocument=false leaves the document
    // text out of the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds the single affiliate input. valueMap() and marshaller() follow the same rule: an absent
   * Input is left out, and a defined one is included even when its value is null.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient and kept in insertion order. It only ever holds the affiliate key, and only when
     * that input is defined.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<dosh.schema.model.authed.type.OfferShareInput> affiliate;

    Variables(Input<dosh.schema.model.authed.type.OfferShareInput> affiliate) {
      this.affiliate = affiliate;
      // Input.defined separates "not given" from "given as null". Absent leaves the map empty,
      // while a defined null stores a null value under affiliate.
      if (affiliate.defined) {
        this.valueMap.put("affiliate", affiliate.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove entries. The map behind it stays
      // owned by this object.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // The affiliate is only written when it was explicitly set.
          if (affiliate.defined) {
            // A defined null is written as an explicit JSON null, not skipped. A non-null value
            // writes its own fields as a nested input object.
            writer.writeObject("affiliate", affiliate.value != null ? affiliate.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response. Its one field is marked optional, so featuredTravelSections may be null,
   * and every member below handles that case.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map binds the field's affiliate argument to the query variable of the same
     * name, so the argument comes from Variables. The true flag marks the field optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("featuredTravelSections", "featuredTravelSections", new UnmodifiableMapBuilder<String, Object>(1)
        .put("affiliate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "affiliate")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because the field is optional, unlike the child fields further down, which the
     * constructors require.
     */
    final GetFeaturedTravelSectionsQuery.FeaturedTravelSections featuredTravelSections;

    /**
     * Filled on the first toString call. It is volatile so other threads see the finished string.
     * Two threads may both build it, and both get the same text.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode is stored. Since both are volatile, a thread that reads true
     * also sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(GetFeaturedTravelSectionsQuery.FeaturedTravelSections featuredTravelSections) {
      this.featuredTravelSections = featuredTravelSections;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null instead of calling its marshaller.
          writer.writeObject(FIELDS[0], featuredTravelSections != null ? featuredTravelSections.marshaller() : null);
        }
      };
    }

    /**
     * May return null, for the reason noted on the field.
     */
    public GetFeaturedTravelSectionsQuery.FeaturedTravelSections getFeaturedTravelSections() {
      return this.featuredTravelSections;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "featuredTravelSections=" + featuredTravelSections
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFeaturedTravelSectionsQuery.Data) {
        GetFeaturedTravelSectionsQuery.Data that = (GetFeaturedTravelSectionsQuery.Data) o;
        // Null-safe because the field is optional, so two Data objects that both lack sections are
        // equal.
        return ((this.featuredTravelSections == null) ? (that.featuredTravelSections == null) : this.featuredTravelSections.equals(that.featuredTravelSections));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // The seed 1 times 1000003 gives 1000003, then the child hash is XORed in. With a null
        // child the result is exactly 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (featuredTravelSections == null) ? 0 : featuredTravelSections.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<GetFeaturedTravelSectionsQuery.Data> {
      /**
       * Created once per DataMapper and reused each time map() reads the nested object.
       */
      final GetFeaturedTravelSectionsQuery.FeaturedTravelSections.FeaturedTravelSectionsMapper featuredTravelSectionsMapper = new GetFeaturedTravelSectionsQuery.FeaturedTravelSections.FeaturedTravelSectionsMapper();

      @Override
      public GetFeaturedTravelSectionsQuery.Data map(ResponseReader reader) {
        // The anonymous reader only passes the nested reader it receives to the shared mapper.
        // That reader sees the fields of the featuredTravelSections object.
        final GetFeaturedTravelSectionsQuery.FeaturedTravelSections featuredTravelSections = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetFeaturedTravelSectionsQuery.FeaturedTravelSections>() {
          @Override
          public GetFeaturedTravelSectionsQuery.FeaturedTravelSections read(ResponseReader reader) {
            return featuredTravelSectionsMapper.map(reader);
          }
        });
        return new GetFeaturedTravelSectionsQuery.Data(featuredTravelSections);
      }
    }
  }

  /**
   * Holds the search context and the ordered list of sections. All three fields are required, so
   * the constructor rejects a null for each.
   */
  public static class FeaturedTravelSections {
    /**
     * Order matters: marshal() and map() use index 0 for __typename, 1 for searchContext and 2 for
     * sections.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("searchContext", "searchContext", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("sections", "sections", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final GetFeaturedTravelSectionsQuery.SearchContext searchContext;

    /**
     * Stores the reference the caller passed. equals, hashCode and the marshaller all read it
     * directly, so the cached hash holds only while that list stays unchanged.
     */
    final List<GetFeaturedTravelSectionsQuery.Section2> sections;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public FeaturedTravelSections(String typename, GetFeaturedTravelSectionsQuery.SearchContext searchContext,
        List<GetFeaturedTravelSectionsQuery.Section2> sections) {
      // Utils.checkNotNull returns its argument, or throws NullPointerException with the given
      // message when the argument is null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.searchContext = Utils.checkNotNull(searchContext, "searchContext == null");
      this.sections = Utils.checkNotNull(sections, "sections == null");
    }

    /**
     * Returns a new marshaller on each call. It writes in the same index order that map() reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], searchContext.marshaller());
          // writeList hands the list to this ListWriter, which writes each section as a nested
          // object in list order. A null element would fail at its marshaller() call.
          writer.writeList(FIELDS[2], sections, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (GetFeaturedTravelSectionsQuery.Section2 $item : (List<GetFeaturedTravelSectionsQuery.Section2>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    public GetFeaturedTravelSectionsQuery.SearchContext getSearchContext() {
      return this.searchContext;
    }

    public List<GetFeaturedTravelSectionsQuery.Section2> getSections() {
      return this.sections;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "FeaturedTravelSections{"
          + "__typename=" + typename + ", "
          + "searchContext=" + searchContext + ", "
          + "sections=" + sections
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFeaturedTravelSectionsQuery.FeaturedTravelSections) {
        GetFeaturedTravelSectionsQuery.FeaturedTravelSections that = (GetFeaturedTravelSectionsQuery.FeaturedTravelSections) o;
        // Plain equals on each field is enough because the constructor rules out nulls. The list
        // compares element by element through Section2.equals.
        return this.typename.equals(that.typename)
         && this.searchContext.equals(that.searchContext)
         && this.sections.equals(that.sections);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Each step multiplies by 1000003, then XORs in one field's hash, so swapping two fields
        // changes the result. With three fields the seed is multiplied three times before the last
        // XOR.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= searchContext.hashCode();
        h *= 1000003;
        h ^= sections.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Rebuilds a FeaturedTravelSections from the reader, field by field in FIELDS order.
     */
    public static final class FeaturedTravelSectionsMapper implements ResponseFieldMapper<GetFeaturedTravelSectionsQuery.FeaturedTravelSections> {
      /**
       * Built once and reused for every call of map().
       */
      final GetFeaturedTravelSectionsQuery.SearchContext.SearchContextMapper searchContextMapper = new GetFeaturedTravelSectionsQuery.SearchContext.SearchContextMapper();

      /**
       * Built once and reused for every section in the list and for every call of map().
       */
      final GetFeaturedTravelSectionsQuery.Section2.SectionMapper sectionsMapper = new GetFeaturedTravelSectionsQuery.Section2.SectionMapper();

      @Override
      public GetFeaturedTravelSectionsQuery.FeaturedTravelSections map(ResponseReader reader) {
        // Reads follow FIELDS order, the same order the marshaller writes in.
        final String typename = reader.readString(FIELDS[0]);
        final GetFeaturedTravelSectionsQuery.SearchContext searchContext = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<GetFeaturedTravelSectionsQuery.SearchContext>() {
          @Override
          public GetFeaturedTravelSectionsQuery.SearchContext read(ResponseReader reader) {
            return searchContextMapper.map(reader);
          }
        });
        // readList calls read() once per element. Each element is an object, so the item reader
        // opens it and hands it to the shared section mapper.
        final List<GetFeaturedTravelSectionsQuery.Section2> sections = reader.readList(FIELDS[2], new ResponseReader.ListReader<GetFeaturedTravelSectionsQuery.Section2>() {
          @Override
          public GetFeaturedTravelSectionsQuery.Section2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetFeaturedTravelSectionsQuery.Section2>() {
              @Override
              public GetFeaturedTravelSectionsQuery.Section2 read(ResponseReader reader) {
                return sectionsMapper.map(reader);
              }
            });
          }
        });
        // A required field that is missing from the response arrives here as null, and the
        // constructor rejects it with that field's message.
        return new GetFeaturedTravelSectionsQuery.FeaturedTravelSections(typename, searchContext, sections);
      }
    }
  }

  /**
   * Search parameters returned with the sections: a session identifier, check-in and check-out
   * dates kept as strings, and counts of adults, children and rooms.
   */
  public static class SearchContext {
    /**
     * Indexes 1 to 3 hold custom-type fields, and marshal() and map() cast them to
     * ResponseField.CustomTypeField. Putting another kind of field in those slots would make the
     * casts throw ClassCastException.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("searchSessionId", "searchSessionId", null, false, dosh.schema.model.authed.type.CustomScalar.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("checkin", "checkin", null, false, dosh.schema.model.authed.type.CustomScalar.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("checkout", "checkout", null, false, dosh.schema.model.authed.type.CustomScalar.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("adults", "adults", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("children", "children", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("rooms", "rooms", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String searchSessionId;

    /**
     * Kept as the string the scalar adapter produced. Nothing here parses the dates or checks that
     * checkin comes before checkout.
     */
    final String checkin;

    final String checkout;

    /**
     * The three counts are primitive ints with no range check. Zero or a negative value from the
     * reader is kept as is.
     */
    final int adults;

    final int children;

    final int rooms;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SearchContext(String typename, String searchSessionId, String checkin, String checkout,
        int adults, int children, int rooms) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.searchSessionId = Utils.checkNotNull(searchSessionId, "searchSessionId == null");
      this.checkin = Utils.checkNotNull(checkin, "checkin == null");
      this.checkout = Utils.checkNotNull(checkout, "checkout == null");
      this.adults = adults;
      this.children = children;
      this.rooms = rooms;
    }

    /**
     * Writes the seven fields back by index. The custom-type fields go through writeCustom, so
     * they keep their ID or DATE type.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // writeCustom writes the value under the field's custom scalar type, here ID, as the
          // reader expects on the way back.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], searchSessionId);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], checkin);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], checkout);
          writer.writeInt(FIELDS[4], adults);
          writer.writeInt(FIELDS[5], children);
          writer.writeInt(FIELDS[6], rooms);
        }
      };
    }

    public String getSearchSessionId() {
      return this.searchSessionId;
    }

    public String getCheckin() {
      return this.checkin;
    }

    public String getCheckout() {
      return this.checkout;
    }

    public int getAdults() {
      return this.adults;
    }

    public int getChildren() {
      return this.children;
    }

    public int getRooms() {
      return this.rooms;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SearchContext{"
          + "__typename=" + typename + ", "
          + "searchSessionId=" + searchSessionId + ", "
          + "checkin=" + checkin + ", "
          + "checkout=" + checkout + ", "
          + "adults=" + adults + ", "
          + "children=" + children + ", "
          + "rooms=" + rooms
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFeaturedTravelSectionsQuery.SearchContext) {
        GetFeaturedTravelSectionsQuery.SearchContext that = (GetFeaturedTravelSectionsQuery.SearchContext) o;
        // The strings use equals and the three ints use ==. None of the strings can be null after
        // the constructor.
        return this.typename.equals(that.typename)
         && this.searchSessionId.equals(that.searchSessionId)
         && this.checkin.equals(that.checkin)
         && this.checkout.equals(that.checkout)
         && this.adults == that.adults
         && this.children == that.children
         && this.rooms == that.rooms;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= searchSessionId.hashCode();
        h *= 1000003;
        h ^= checkin.hashCode();
        h *= 1000003;
        h ^= checkout.hashCode();
        h *= 1000003;
        // Ints are XORed in directly. For example, adults=2 flips bit 1 of the running hash before
        // the next multiply.
        h ^= adults;
        h *= 1000003;
        h ^= children;
        h *= 1000003;
        h ^= rooms;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class SearchContextMapper implements ResponseFieldMapper<GetFeaturedTravelSectionsQuery.SearchContext> {
      @Override
      public GetFeaturedTravelSectionsQuery.SearchContext map(ResponseReader reader) {
        // Reads in FIELDS order, the same order the marshaller writes in.
        final String typename = reader.readString(FIELDS[0]);
        // The ID and DATE custom types must come back from the scalar adapters as String. Any
        // other Java type makes these reads throw ClassCastException.
        final String searchSessionId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String checkin = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final String checkout = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        // readInt returns an Integer that unboxes into the int here, so a null count in the
        // response throws NullPointerException at this line.
        final int adults = reader.readInt(FIELDS[4]);
        final int children = reader.readInt(FIELDS[5]);
        final int rooms = reader.readInt(FIELDS[6]);
        return new GetFeaturedTravelSectionsQuery.SearchContext(typename, searchSessionId, checkin, checkout, adults, children, rooms);
      }
    }
  }

  /**
   * One titled group of items. The title, subtitle and item list are all required.
   */
  public static class Section2 {
    /**
     * marshal() and map() use these indexes: 0 __typename, 1 title, 2 subtitle, 3 items.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String title;

    final String subtitle;

    /**
     * Stores the caller's list reference. The cached hash holds only while that list stays
     * unchanged.
     */
    final List<GetFeaturedTravelSectionsQuery.Item> items;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Section2(String typename, String title, String subtitle,
        List<GetFeaturedTravelSectionsQuery.Item> items) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], title);
          writer.writeString(FIELDS[2], subtitle);
          // Same list pattern as for sections: each item is written as a nested object, in order.
          writer.writeList(FIELDS[3], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (GetFeaturedTravelSectionsQuery.Item $item : (List<GetFeaturedTravelSectionsQuery.Item>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    public String getTitle() {
      return this.title;
    }

    public String getSubtitle() {
      return this.subtitle;
    }

    public List<GetFeaturedTravelSectionsQuery.Item> getItems() {
      return this.items;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Section{"
          + "__typename=" + typename + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle + ", "
          + "items=" + items
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFeaturedTravelSectionsQuery.Section2) {
        GetFeaturedTravelSectionsQuery.Section2 that = (GetFeaturedTravelSectionsQuery.Section2) o;
        // Plain equals works because the constructor guarantees no field is null. Items compare
        // element by element through Item.equals.
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && this.subtitle.equals(that.subtitle)
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= subtitle.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class SectionMapper implements ResponseFieldMapper<GetFeaturedTravelSectionsQuery.Section2> {
      /**
       * Built once, and reused for every item in every section this mapper reads.
       */
      final GetFeaturedTravelSectionsQuery.Item.ItemMapper itemMapper = new GetFeaturedTravelSectionsQuery.Item.ItemMapper();

      @Override
      public GetFeaturedTravelSectionsQuery.Section2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        final String subtitle = reader.readString(FIELDS[2]);
        // One read() call per list element, each opening the item object and passing it to the
        // shared item mapper.
        final List<GetFeaturedTravelSectionsQuery.Item> items = reader.readList(FIELDS[3], new ResponseReader.ListReader<GetFeaturedTravelSectionsQuery.Item>() {
          @Override
          public GetFeaturedTravelSectionsQuery.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetFeaturedTravelSectionsQuery.Item>() {
              @Override
              public GetFeaturedTravelSectionsQuery.Item read(ResponseReader reader) {
                return itemMapper.map(reader);
              }
            });
          }
        });
        // A missing title, subtitle or item list arrives as null and is rejected by the
        // constructor's checks.
        return new GetFeaturedTravelSectionsQuery.Section2(typename, title, subtitle, items);
      }
    }
  }

  /**
   * One featured entry. description and avgNightlyCost are the only optional fields and may be
   * null. The two cost fields are kept as the strings received, and nothing parses them as
   * numbers.
   */
  public static class Item {
    /**
     * The true flag marks description and avgNightlyCost as optional. Index 1 is a custom ID field
     * that the marshaller and mapper cast, so the index order must stay fixed.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, dosh.schema.model.authed.type.CustomScalar.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("avgNightlyCost", "avgNightlyCost", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("avgCashBack", "avgCashBack", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("image", "image", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("location", "location", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("itemType", "itemType", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String id;

    final String title;

    final String description;

    final String avgNightlyCost;

    final String avgCashBack;

    final GetFeaturedTravelSectionsQuery.Image2 image;

    final GetFeaturedTravelSectionsQuery.Location2 location;

    /**
     * Enum form of the type string. It is written back through rawValue() and read through
     * safeValueOf().
     */
    final dosh.schema.model.authed.type.LocationKind itemType;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Item(String typename, String id, String title, String description,
        String avgNightlyCost, String avgCashBack, GetFeaturedTravelSectionsQuery.Image2 image,
        GetFeaturedTravelSectionsQuery.Location2 location,
        dosh.schema.model.authed.type.LocationKind itemType) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      // No null check here, because these two optional fields accept null.
      this.description = description;
      this.avgNightlyCost = avgNightlyCost;
      this.avgCashBack = Utils.checkNotNull(avgCashBack, "avgCashBack == null");
      this.image = Utils.checkNotNull(image, "image == null");
      this.location = Utils.checkNotNull(location, "location == null");
      this.itemType = Utils.checkNotNull(itemType, "itemType == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], title);
          // The optional strings pass through as they are, so a null description or cost is
          // written as null.
          writer.writeString(FIELDS[3], description);
          writer.writeString(FIELDS[4], avgNightlyCost);
          writer.writeString(FIELDS[5], avgCashBack);
          // The image and location are written as nested objects. Their constructor checks
          // guarantee both are non-null here.
          writer.writeObject(FIELDS[6], image.marshaller());
          writer.writeObject(FIELDS[7], location.marshaller());
          // The kind is written as its raw string, the same form map() reads it back from.
          writer.writeString(FIELDS[8], itemType.rawValue());
        }
      };
    }

    public String getId() {
      return this.id;
    }

    public String getTitle() {
      return this.title;
    }

    public String getDescription() {
      return this.description;
    }

    public String getAvgNightlyCost() {
      return this.avgNightlyCost;
    }

    public String getAvgCashBack() {
      return this.avgCashBack;
    }

    public GetFeaturedTravelSectionsQuery.Image2 getImage() {
      return this.image;
    }

    public GetFeaturedTravelSectionsQuery.Location2 getLocation() {
      return this.location;
    }

    public dosh.schema.model.authed.type.LocationKind getItemType() {
      return this.itemType;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Item{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "avgNightlyCost=" + avgNightlyCost + ", "
          + "avgCashBack=" + avgCashBack + ", "
          + "image=" + image + ", "
          + "location=" + location + ", "
          + "itemType=" + itemType
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFeaturedTravelSectionsQuery.Item) {
        GetFeaturedTravelSectionsQuery.Item that = (GetFeaturedTravelSectionsQuery.Item) o;
        // The two optional strings use a null-safe compare, so null equals only null.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.avgNightlyCost == null) ? (that.avgNightlyCost == null) : this.avgNightlyCost.equals(that.avgNightlyCost))
         && this.avgCashBack.equals(that.avgCashBack)
         && this.image.equals(that.image)
         && this.location.equals(that.location)
         && this.itemType.equals(that.itemType);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        // A null optional field XORs in 0, which leaves h as it stood after the multiply.
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (avgNightlyCost == null) ? 0 : avgNightlyCost.hashCode();
        h *= 1000003;
        h ^= avgCashBack.hashCode();
        h *= 1000003;
        h ^= image.hashCode();
        h *= 1000003;
        h ^= location.hashCode();
        h *= 1000003;
        h ^= itemType.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ItemMapper implements ResponseFieldMapper<GetFeaturedTravelSectionsQuery.Item> {
      /**
       * Built once, and reused for every item image this mapper reads.
       */
      final GetFeaturedTravelSectionsQuery.Image2.ImageMapper imageMapper = new GetFeaturedTravelSectionsQuery.Image2.ImageMapper();

      /**
       * Built once, and reused for every item location this mapper reads.
       */
      final GetFeaturedTravelSectionsQuery.Location2.Mapper locationMapper = new GetFeaturedTravelSectionsQuery.Location2.Mapper();

      @Override
      public GetFeaturedTravelSectionsQuery.Item map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The ID custom type must be adapted to String, or this read throws ClassCastException.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        // These two optional fields may come back null, and the constructor accepts that.
        final String description = reader.readString(FIELDS[3]);
        final String avgNightlyCost = reader.readString(FIELDS[4]);
        final String avgCashBack = reader.readString(FIELDS[5]);
        // Opens the nested image object and passes its reader to the shared image mapper.
        final GetFeaturedTravelSectionsQuery.Image2 image = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<GetFeaturedTravelSectionsQuery.Image2>() {
          @Override
          public GetFeaturedTravelSectionsQuery.Image2 read(ResponseReader reader) {
            return imageMapper.map(reader);
          }
        });
        final GetFeaturedTravelSectionsQuery.Location2 location = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<GetFeaturedTravelSectionsQuery.Location2>() {
          @Override
          public GetFeaturedTravelSectionsQuery.Location2 read(ResponseReader reader) {
            return locationMapper.map(reader);
          }
        });
        // The kind arrives as a string and is converted with safeValueOf. A null string gives a
        // null kind, which the constructor then rejects with the itemType message.
        final String itemTypeStr = reader.readString(FIELDS[8]);
        final dosh.schema.model.authed.type.LocationKind itemType;
        if (itemTypeStr != null) {
          itemType = dosh.schema.model.authed.type.LocationKind.safeValueOf(itemTypeStr);
        } else {
          itemType = null;
        }
        return new GetFeaturedTravelSectionsQuery.Item(typename, id, title, description, avgNightlyCost, avgCashBack, image, location, itemType);
      }
    }
  }

  /**
   * The item's image. Its data comes through the shared imageDetails fragment, and __typename is
   * the only field read here directly.
   */
  public static class Image2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Fragment data read from this same JSON object, not from a nested object.
     */
    private final GetFeaturedTravelSectionsQuery.Image2.ImageFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, and a null for either is rejected with its own message.
     */
    public Image2(String typename, GetFeaturedTravelSectionsQuery.Image2.ImageFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment writes straight into this writer, so its fields land inline in the image
          // object next to __typename, not under a separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public GetFeaturedTravelSectionsQuery.Image2.ImageFragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Image{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFeaturedTravelSectionsQuery.Image2) {
        GetFeaturedTravelSectionsQuery.Image2 that = (GetFeaturedTravelSectionsQuery.Image2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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

    public static final class ImageMapper implements ResponseFieldMapper<GetFeaturedTravelSectionsQuery.Image2> {
      final GetFeaturedTravelSectionsQuery.Image2.ImageFragments.ImageFragmentsMapper fragmentsMapper = new GetFeaturedTravelSectionsQuery.Image2.ImageFragments.ImageFragmentsMapper();

      @Override
      public GetFeaturedTravelSectionsQuery.Image2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Passes the same reader on without opening a nested object, because the fragment's fields
        // sit at the image object's own level.
        final GetFeaturedTravelSectionsQuery.Image2.ImageFragments fragments = fragmentsMapper.map(reader);
        return new GetFeaturedTravelSectionsQuery.Image2(typename, fragments);
      }
    }

    /**
     * Wraps the one fragment this image selects. imageDetails is required.
     */
    public static class ImageFragments {
      final ImageDetails imageDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ImageFragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the object being written.
            writer.writeFragment(imageDetails.marshaller());
          }
        };
      }

      public ImageDetails getImageDetails() {
        return this.imageDetails;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "imageDetails=" + imageDetails
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetFeaturedTravelSectionsQuery.Image2.ImageFragments) {
          GetFeaturedTravelSectionsQuery.Image2.ImageFragments that = (GetFeaturedTravelSectionsQuery.Image2.ImageFragments) o;
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= imageDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class ImageFragmentsMapper implements ResponseFieldMapper<GetFeaturedTravelSectionsQuery.Image2.ImageFragments> {
        /**
         * A fragment entry with an empty condition list, so no type filter is set for applying
         * imageDetails.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Built once, and reused for every image this mapper reads.
         */
        final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public GetFeaturedTravelSectionsQuery.Image2.ImageFragments map(ResponseReader reader) {
          // readFragment reads the fragment from the current object level and returns what the
          // ImageDetails mapper builds. A null result fails the constructor's check.
          ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsMapper.map(reader);
            }
          });
          return new GetFeaturedTravelSectionsQuery.Image2.ImageFragments(imageDetails);
        }
      }
    }
  }

  /**
   * An item's position, with latitude and longitude as required doubles.
   */
  public static class Location2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lat", "lat", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lng", "lng", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * No range check is made, so any double the reader returns, NaN included, is kept.
     */
    final double lat;

    final double lng;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Location2(String typename, double lat, double lng) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.lat = lat;
      this.lng = lng;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeDouble(FIELDS[1], lat);
          writer.writeDouble(FIELDS[2], lng);
        }
      };
    }

    public double getLat() {
      return this.lat;
    }

    public double getLng() {
      return this.lng;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Location{"
          + "__typename=" + typename + ", "
          + "lat=" + lat + ", "
          + "lng=" + lng
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFeaturedTravelSectionsQuery.Location2) {
        GetFeaturedTravelSectionsQuery.Location2 that = (GetFeaturedTravelSectionsQuery.Location2) o;
        // Doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 are not equal.
        // This keeps equals consistent with the Double hash codes used below.
        return this.typename.equals(that.typename)
         && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
         && Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.lng);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Double.hashCode XORs the high and low 32 bits of the value's bit pattern, which matches
        // the bit-pattern compare in equals.
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lng).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetFeaturedTravelSectionsQuery.Location2> {
      @Override
      public GetFeaturedTravelSectionsQuery.Location2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readDouble returns a Double that unboxes here, so a null coordinate in the response
        // throws NullPointerException.
        final double lat = reader.readDouble(FIELDS[1]);
        final double lng = reader.readDouble(FIELDS[2]);
        // Only __typename is null-checked. The coordinates were already unboxed above.
        return new GetFeaturedTravelSectionsQuery.Location2(typename, lat, lng);
      }
    }
  }
}
