/*
 * Describes a GraphQL query that fetches one page of charity search results for a search term, a
 * page size and an optional cursor, and maps the reply into Java objects. Variables holds the
 * inputs and leaves cursor out whenever its Input is not defined. Request bodies are composed from
 * this object, and replies pass through the parse overloads to SimpleOperationResponseParser.
 * Reading descends from Data to SearchCharities, then to a list of SearchResult plus one
 * Pagination. Each of those two reads its fragment, CharityDetails or PaginationDetails, from the
 * same object as its __typename, and the marshallers write that flat shape back.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import app.feed.CharityDetails;
import app.feed.PaginationDetails;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Query for one page of charity search results. Data appears twice in the type parameters, so wrapData()
 * can hand back the parsed data unchanged.
 */
public final class SearchCharitiesQuery implements Query<SearchCharitiesQuery.Data, SearchCharitiesQuery.Data, SearchCharitiesQuery.Variables> {
  /**
   * Holds the query plus every fragment it spreads, including imageDetails and
   * accessibilityStringDetails, which are reached only through charityDetails; GraphQL requires
   * each spread fragment to be defined in the same document. Minified once, when the class is
   * initialised.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query SearchCharities($searchTerm: String!, $limit: Int!, $cursor: String) {\n"
      + "  searchCharities(searchTerm: $searchTerm, limit: $limit, cursor: $cursor) {\n"
      + "    __typename\n"
      + "    results {\n"
      + "      __typename\n"
      + "      ... charityDetails\n"
      + "    }\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      ... paginationDetails\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment charityDetails on Charity {\n"
      + "  __typename\n"
      + "  id\n"
      + "  icon {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "  title\n"
      + "  detail\n"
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
      + "fragment paginationDetails on PageInfo {\n"
      + "  __typename\n"
      + "  cursor\n"
      + "  hasNextPage\n"
      + "}");
  
  /**
   * Returned unchanged by operationId(). Nothing in this class derives it from QUERY_DOCUMENT, so editing
   * the document does not change this value.
   */
  public static final String OPERATION_ID = "d4f482f38524b67f73ce4ef0d826c3aaae0999c50acc63189e20361632138fb8";
  
  /**
   * Matches the name after the query keyword in QUERY_DOCUMENT; the two are kept in step by hand.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
      
      @Override
      public String name() {
          return "SearchCharities";
      }
      
  };
  
  /**
   * Built once by the constructor and shared by every call to variables().
   */
  private final Variables variables;
  
  /**
   * searchTerm and cursor are both passed through Utils.checkNotNull; limit is a primitive and needs no
   * check. A cursor that should not be sent is expressed through the Input wrapper, not by passing
   * null.
   */
  public SearchCharitiesQuery(String searchTerm, int limit,
          Input<String> cursor) {
          
      // The checks must run before Variables is built, since its constructor reads cursor.defined
      // and would fail on a null Input.
      Utils.checkNotNull(searchTerm, "searchTerm == null");
      Utils.checkNotNull(cursor, "cursor == null");
      this.variables = new Variables(searchTerm, limit, cursor);
  }
  
  @Override
  public String queryDocument() {
      return QUERY_DOCUMENT;
  }
  
  @Override
  public String operationId() {
      return OPERATION_ID;
  }
  
  /**
   * Both flags pass straight through; the overloads below fix them to false for automatic
   * persisted queries and true for including the document.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
      
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
          scalarTypeAdapters);
  }
  
  @Override
  public Variables variables() {
      return variables;
  }
  
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
      return new Data.DataMapper();
  }
  
  @Override
  public Data wrapData(final Data data) {
      return data;
  }
  
  @Override
  public OperationName name() {
      return OPERATION_NAME;
  }

  /**
   * The other three parse overloads end here, after writing a ByteString into an okio Buffer or
   * supplying ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<SearchCharitiesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<SearchCharitiesQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<SearchCharitiesQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<SearchCharitiesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  public static class Data implements Operation.Data {
      /**
       * The root field takes three arguments, each bound to the variable of the same name. The
       * cursor binding stays in this array even when Variables omits cursor.
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forObject("searchCharities", "searchCharities", new UnmodifiableMapBuilder(3)
              .put("searchTerm", new UnmodifiableMapBuilder(2)
                  .put("kind", "Variable")
                  .put("variableName", "searchTerm")
                  .build())
              .put("limit", new UnmodifiableMapBuilder(2)
                  .put("kind", "Variable")
                  .put("variableName", "limit")
                  .build())
              .put("cursor", new UnmodifiableMapBuilder(2)
                  .put("kind", "Variable")
                  .put("variableName", "cursor")
                  .build())
              .build(), false, Collections.emptyList())
      };
      
      final SearchCharities searchCharities;
      
      /**
       * Lazy caches for toString() and hashCode(). They are transient, so Java serialization skips
       * them, and volatile, so a value one thread stores is seen by the others.
       */
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;
      
      public Data(SearchCharities searchCharities) {
          this.searchCharities = Utils.checkNotNull(searchCharities, "searchCharities == null");
      }
      
      public SearchCharities getSearchCharities() {
          return this.searchCharities;
      }
      
      @Override
      public ResponseFieldMarshaller marshaller() {
          return new ResponseFieldMarshaller() {
              @Override
              public void marshal(ResponseWriter writer) {
                  // Delegates to the SearchCharities marshaller, which writes results and
                  // pagination inside the root object.
                  writer.writeObject(FIELDS[0], searchCharities.marshaller());
              }
          };
      }

      @Override
      public boolean equals(Object o) {
          if(o == this) {
              return true;
          }
          if(o instanceof Data) {
              Data that = (Data) o;
              
              return this.searchCharities.equals(that.searchCharities);
          }
          return false;
      }

      @Override
      public int hashCode() {
          // cachedHashCode is written before hashCodeComputed, so a reader that sees the flag also
          // sees the value. With one field the result is 1000003 ^ searchCharities.hashCode().
          if(!hashCodeComputed) {
              int h = 1;
              h *= 1000003;
              h ^= searchCharities.hashCode();
              cachedHashCode = h;
              hashCodeComputed = true;
          }
          return cachedHashCode;
      }

      @Override
      public String toString() {
          if(cachedToString == null) {
              cachedToString = "Data{"
                  + "searchCharities=" + searchCharities +"}";
          }
          return cachedToString;
      }
      
      public static final class DataMapper implements ResponseFieldMapper<Data> {
          final SearchCharities.SearchCharitiesMapper searchCharitiesMapper = new SearchCharities.SearchCharitiesMapper();
          
          @Override
          public Data map(ResponseReader reader) {
              // The nested reader goes to a mapper built once per DataMapper; if readObject yields
              // null, the Data constructor throws.
              SearchCharities searchCharities = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<SearchCharities>() {
                  @Override
                  public SearchCharities read(ResponseReader reader) {
                      return searchCharitiesMapper.map(reader);
                  }
              });
              return new Data(searchCharities);
          }
      }
  }
  
  public static class SearchCharities {
      /**
       * Index 0 is __typename, 1 the results list and 2 pagination. The mapper and the marshaller
       * both read this array by index, so the order must not change.
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forList("results", "results", null, false, Collections.emptyList()),
          ResponseField.forObject("pagination", "pagination", null, false, Collections.emptyList())
      };
      
      final String typename;
      
      /**
       * The constructor rejects null, so a page with no matches must arrive as an empty list.
       */
      final List<SearchResult> results;
      
      final Pagination pagination;
      
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;
      
      public SearchCharities(String typename, List<SearchResult> results,
              Pagination pagination) {
              
          this.typename = Utils.checkNotNull(typename, "__typename == null");
          this.results = Utils.checkNotNull(results, "results == null");
          this.pagination = Utils.checkNotNull(pagination, "pagination == null");
      }
      
      public List<SearchResult> getResults() {
          return this.results;
      }
      
      public Pagination getPagination() {
          return this.pagination;
      }
      
      public ResponseFieldMarshaller marshaller() {
          return new ResponseFieldMarshaller() {
              @Override
              public void marshal(ResponseWriter writer) {
                  writer.writeString(FIELDS[0], typename);
                  // The ListWriter receives the raw list, casts it back to SearchResult and writes
                  // each item through that item's own marshaller in list order; an empty list
                  // writes no items.
                  writer.writeList(FIELDS[1], results, new ResponseWriter.ListWriter() {
                      @Override
                      public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                          for(SearchResult item : (List<SearchResult>) items) {
                              listItemWriter.writeObject(item.marshaller());
                          }
                      }
                  });
                  writer.writeObject(FIELDS[2], pagination.marshaller());
              }
          };
      }
      
      @Override
      public boolean equals(Object o) {
          if(o == this) {
              return true;
          }
          if(o instanceof SearchCharities) {
              SearchCharities that = (SearchCharities) o;
              
              // results is compared with List.equals, element by element in order, so the same
              // charities in a different order are not equal.
              return this.typename.equals(that.typename)
                  && this.results.equals(that.results)
                  && this.pagination.equals(that.pagination);
          }
          return false;
      }

      @Override
      public int hashCode() {
          if(!hashCodeComputed) {
              // Trace with hashes a, b and c for typename, results and pagination: h = 1000003 ^
              // a, then (h * 1000003) ^ b, then (h * 1000003) ^ c, wrapping on int overflow. The
              // results term comes from List.hashCode, so it changes with item order.
              int h = 1;
              h *= 1000003;
              h ^= this.typename.hashCode();
              h *= 1000003;
              h ^= this.results.hashCode();
              h *= 1000003;
              h ^= this.pagination.hashCode();
              cachedHashCode = h;
              hashCodeComputed = true;
          }
          return cachedHashCode;
      }

      @Override
      public String toString() {
          if(cachedToString == null) {
              // Built once from the nested toString() calls, so the text includes every item of
              // results.
              cachedToString = "SearchCharities{"
                  + "__typename=" + this.typename + ", "
                  + "results=" + this.results + ", "
                  + "pagination=" + this.pagination + "}";
          }
          return cachedToString;
      }
      
      public static final class SearchCharitiesMapper implements ResponseFieldMapper<SearchCharities> {
          /**
           * Both nested mappers are created once per SearchCharitiesMapper and reused for every
           * list item and page it reads.
           */
          final SearchResult.SearchResultMapper searchResultMapper = new SearchResult.SearchResultMapper();
          
          final Pagination.PaginationMapper paginationMapper = new Pagination.PaginationMapper();
          
          @Override
          public SearchCharities map(ResponseReader reader) {
              final String typename = reader.readString(FIELDS[0]);
              // The ListReader only unwraps each item reader; every element is then read as an
              // object and mapped on its own by searchResultMapper.
              final List<SearchResult> results = reader.readList(FIELDS[1], new ResponseReader.ListReader<SearchResult>() {
                  @Override
                  public SearchResult read(ResponseReader.ListItemReader listItemReader) {
                      return listItemReader.readObject(new ResponseReader.ObjectReader<SearchResult>() {
                          @Override
                          public SearchResult read(ResponseReader reader) {
                              return searchResultMapper.map(reader);
                          }
                      });
                  }
              });
              // pagination is read after results, in FIELDS order; a null from either read makes
              // the constructor throw.
              final Pagination pagination = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Pagination>() {
                  @Override
                  public Pagination read(ResponseReader reader) {
                      return paginationMapper.map(reader);
                  }
              });
              return new SearchCharities(typename, results, pagination);
          }
      }
  }
  
  public static class SearchResult {
      static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };
      
      final String typename;
      
      final SearchResultFragments fragments;
      
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;
      
      /**
       * Both parts are required; fragments carries the CharityDetails read from the same object as
       * typename.
       */
      public SearchResult(String typename, SearchResultFragments fragments) {
          this.typename = Utils.checkNotNull(typename, "__typename == null");
          this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }
      
      public SearchResultFragments getFragments() {
          return this.fragments;
      }
      
      public ResponseFieldMarshaller marshaller() {
          return new ResponseFieldMarshaller() {
              @Override
              public void marshal(ResponseWriter writer) {
                  writer.writeString(FIELDS[0], typename);
                  // The fragment marshaller writes into this same writer rather than into a nested
                  // object, so the charity fields land beside __typename in one flat object.
                  fragments.marshaller().marshal(writer);
              }
          };
      }
      
      @Override
      public boolean equals(Object o) {
          if(o == this) {
              return true;
          }
          if(o instanceof SearchResult) {
              SearchResult that = (SearchResult) o;
              
              // Two results are equal only when both __typename and the wrapped CharityDetails are
              // equal.
              return this.typename.equals(that.typename)
                  && this.fragments.equals(that.fragments);
          }
          return false;
      }

      @Override
      public int hashCode() {
          if(!hashCodeComputed) {
              int h = 1;
              h *= 1000003;
              h ^= this.typename.hashCode();
              h *= 1000003;
              h ^= this.fragments.hashCode();
              cachedHashCode = h;
              hashCodeComputed = true;
          }
          return cachedHashCode;
      }

      @Override
      public String toString() {
          if(cachedToString == null) {
              cachedToString = "Result{"
                  + "__typename=" + this.typename + ", "
                  + "fragments=" + this.fragments + "}";
          }
          return cachedToString;
      }
      
      public static final class SearchResultMapper implements ResponseFieldMapper<SearchResult> {
          final SearchResultFragments.SearchResultFragmentsMapper searchResultFragmentsMapper = new SearchResultFragments.SearchResultFragmentsMapper();
          
          @Override
          public SearchResult map(ResponseReader reader) {
              // __typename is read first. Then the same reader, still on this object, is handed to
              // the fragments mapper, so the fragment's fields come from this object and not from
              // a child.
              final String typename = reader.readString(FIELDS[0]);
              final SearchResultFragments fragments = searchResultFragmentsMapper.map(reader);
              return new SearchResult(typename, fragments);
          }
      }
      
      /**
       * Wraps the single fragment that each results entry spreads; it reads no field of its own
       * and carries no __typename.
       */
      public static class SearchResultFragments {
          final CharityDetails charityDetails;
          
          private transient volatile String cachedToString;
          private transient volatile int cachedHashCode;
          private transient volatile boolean hashCodeComputed;
          
          public SearchResultFragments(CharityDetails charityDetails) {
              this.charityDetails = Utils.checkNotNull(charityDetails, "charityDetails == null");
          }
          
          public CharityDetails getCharityDetails() {
              return this.charityDetails;
          }
          
          public ResponseFieldMarshaller marshaller() {
              return new ResponseFieldMarshaller() {
                  @Override
                  public void marshal(ResponseWriter writer) {
                      // writeFragment places the fragment's fields in the enclosing object,
                      // mirroring how the mapper reads them from it.
                      writer.writeFragment(charityDetails.marshaller());
                  }
              };
          }
          
          @Override
          public boolean equals(Object o) {
              if(o == this) {
                  return true;
              }
              if(o instanceof SearchResultFragments) {
                  SearchResultFragments that = (SearchResultFragments) o;
                  
                  return this.charityDetails.equals(that.charityDetails);
              }
              return false;
          }

          @Override
          public int hashCode() {
              // Single-field form of the cached hash, 1000003 ^ charityDetails.hashCode(),
              // computed on first call.
              if(!hashCodeComputed) {
                  int h = 1;
                  h *= 1000003;
                  h ^= this.charityDetails.hashCode();
                  cachedHashCode = h;
                  hashCodeComputed = true;
              }
              return cachedHashCode;
          }

          @Override
          public String toString() {
              if(cachedToString == null) {
                  cachedToString = "Fragments{"
                      + "charityDetails=" + this.charityDetails + "}";
              }
              return cachedToString;
          }
          
          public static final class SearchResultFragmentsMapper implements ResponseFieldMapper<SearchResultFragments> {
              /**
               * forFragment marks this entry as a fragment spread; readFragment below uses it to
               * read CharityDetails from the current object.
               */
              final static ResponseField[] FIELDS = new ResponseField[] {
                  ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
              };
              
              final CharityDetails.CharityDetailsMapper charityDetailsMapper = new CharityDetails.CharityDetailsMapper();
              
              @Override
              public SearchResultFragments map(ResponseReader reader) {
                  // A null from readFragment makes the SearchResultFragments constructor throw, so
                  // a result without its fragment cannot be built.
                  final CharityDetails charityDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CharityDetails>() {
                      @Override
                      public CharityDetails read(ResponseReader reader) {
                          return charityDetailsMapper.map(reader);
                      }
                  });
                  return new SearchResultFragments(charityDetails);
              }
          }
      }
  }
  
  /**
   * Same layout as SearchResult, wrapping a PaginationDetails fragment where SearchResult wraps
   * CharityDetails.
   */
  public static class Pagination {
      static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };
      
      final String typename;
      
      final PaginationFragments fragments;
      
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;
      
      public Pagination(String typename, PaginationFragments fragments) {
          this.typename = Utils.checkNotNull(typename, "__typename == null");
          this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }
      
      public PaginationFragments getFragments() {
          return this.fragments;
      }
      
      public ResponseFieldMarshaller marshaller() {
          return new ResponseFieldMarshaller() {
              @Override
              public void marshal(ResponseWriter writer) {
                  writer.writeString(FIELDS[0], typename);
                  // The fragment's fields are written into this same writer, beside __typename,
                  // matching how PaginationMapper reads them.
                  fragments.marshaller().marshal(writer);
              }
          };
      }
      
      @Override
      public boolean equals(Object o) {
          if(o == this) {
              return true;
          }
          if(o instanceof Pagination) {
              Pagination that = (Pagination) o;
              
              // Equality needs both __typename and the wrapped PaginationDetails to match.
              return this.typename.equals(that.typename)
                  && this.fragments.equals(that.fragments);
          }
          return false;
      }

      @Override
      public int hashCode() {
          if(!hashCodeComputed) {
              int h = 1;
              h *= 1000003;
              h ^= this.typename.hashCode();
              h *= 1000003;
              h ^= this.fragments.hashCode();
              cachedHashCode = h;
              hashCodeComputed = true;
          }
          return cachedHashCode;
      }

      @Override
      public String toString() {
          if(cachedToString == null) {
              cachedToString = "Pagination{"
                  + "__typename=" + this.typename + ", "
                  + "fragments=" + this.fragments + "}";
          }
          return cachedToString;
      }
      
      public static final class PaginationMapper implements ResponseFieldMapper<Pagination> {
          final PaginationFragments.PaginationFragmentsMapper paginationFragmentsMapper = new PaginationFragments.PaginationFragmentsMapper();
          
          @Override
          public Pagination map(ResponseReader reader) {
              // After __typename is read, the same reader goes to the fragments mapper, so the
              // paginationDetails fields are taken from this object.
              final String typename = reader.readString(FIELDS[0]);
              final PaginationFragments fragments = paginationFragmentsMapper.map(reader);
              return new Pagination(typename, fragments);
          }
      }
      
      /**
       * Holds the one paginationDetails fragment spread inside pagination; like
       * SearchResultFragments, it adds no field of its own.
       */
      public static class PaginationFragments {
          final PaginationDetails paginationDetails;
          
          private transient volatile String cachedToString;
          private transient volatile int cachedHashCode;
          private transient volatile boolean hashCodeComputed;
          
          public PaginationFragments(PaginationDetails paginationDetails) {
              this.paginationDetails = Utils.checkNotNull(paginationDetails, "paginationDetails == null");
          }
          
          public PaginationDetails getPaginationDetails() {
              return this.paginationDetails;
          }
          
          public ResponseFieldMarshaller marshaller() {
              return new ResponseFieldMarshaller() {
                  @Override
                  public void marshal(ResponseWriter writer) {
                      writer.writeFragment(paginationDetails.marshaller());
                  }
              };
          }
          
          @Override
          public boolean equals(Object o) {
              if(o == this) {
                  return true;
              }
              if(o instanceof PaginationFragments) {
                  PaginationFragments that = (PaginationFragments) o;
                  
                  return this.paginationDetails.equals(that.paginationDetails);
              }
              return false;
          }

          @Override
          public int hashCode() {
              // Cached on first call as 1000003 ^ paginationDetails.hashCode().
              if(!hashCodeComputed) {
                  int h = 1;
                  h *= 1000003;
                  h ^= this.paginationDetails.hashCode();
                  cachedHashCode = h;
                  hashCodeComputed = true;
              }
              return cachedHashCode;
          }

          @Override
          public String toString() {
              if(cachedToString == null) {
                  cachedToString = "Fragments{"
                      + "paginationDetails=" + this.paginationDetails + "}";
              }
              return cachedToString;
          }
          
          public static final class PaginationFragmentsMapper implements ResponseFieldMapper<PaginationFragments> {
              /**
               * The single fragment entry used by readFragment below; the name __typename is used
               * as given.
               */
              final static ResponseField[] FIELDS = new ResponseField[] {
                  ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
              };
              
              final PaginationDetails.PaginationDetailsMapper paginationDetailsMapper = new PaginationDetails.PaginationDetailsMapper();
              
              @Override
              public PaginationFragments map(ResponseReader reader) {
                  // A null from readFragment makes the PaginationFragments constructor throw.
                  final PaginationDetails paginationDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PaginationDetails>() {
                      @Override
                      public PaginationDetails read(ResponseReader reader) {
                          return paginationDetailsMapper.map(reader);
                      }
                  });
                  return new PaginationFragments(paginationDetails);
              }
          }
      }
  }
  
  /**
   * Holds the three inputs in two forms: a map for valueMap() and the fields the marshaller
   * writes. Both forms include cursor only when its Input is defined.
   */
  public final static class Variables extends Operation.Variables {
      private final String searchTerm;
      
      /**
       * A primitive, so it is always present and is always written; valueMap() stores it boxed as
       * an Integer.
       */
      private final int limit;
      
      private final Input<String> cursor;
      
      /**
       * LinkedHashMap keeps insertion order, so valueMap() lists searchTerm, then limit, then cursor when
       * it is present.
       */
      private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
      
      /**
       * Package-private and unchecked; the outer constructor has already rejected a null
       * searchTerm or cursor.
       */
      Variables(String searchTerm, int limit, Input<String> cursor) {
          this.searchTerm = searchTerm;
          this.limit = limit;
          this.cursor = cursor;
          this.valueMap.put("searchTerm", searchTerm);
          // Example: for searchTerm "food", limit 20 and an undefined cursor, the map ends as
          // {searchTerm=food, limit=20}. A defined cursor holding null adds cursor=null as a third
          // entry.
          this.valueMap.put("limit", limit);
          // cursor is added only when cursor.defined is set. Otherwise the key is left out entirely
          // rather than sent as null.
          if(cursor.defined) {
              this.valueMap.put("cursor", cursor.value);
          }
      }
      
      @Override
      public Map<String, Object> valueMap() {
          return Collections.unmodifiableMap(valueMap);
      }

      @Override
      public InputFieldMarshaller marshaller() {
          return new InputFieldMarshaller() {
              @Override
              public void marshal(InputFieldWriter writer) throws IOException {
                  // searchTerm and limit are always written, in that order, before the optional
                  // cursor.
                  writer.writeString("searchTerm", searchTerm);
                  writer.writeInt("limit", limit);
                  // Uses the same condition as the constructor, so the written input and valueMap() agree
                  // on whether cursor exists.
                  if(cursor.defined) {
                      writer.writeString("cursor", cursor.value);
                  }
              }
          };
      }
  }
}
