/*
 * Describes one GraphQL query that sends a search string and an optional search context, and reads
 * back a nested geocode result. The outer class holds the minified document, the operation name,
 * the id and the variables. It hands request bodies to the client library's composer and responses
 * to its parser, which calls back into variables() and responseFieldMapper(). Parsing runs
 * top-down: the data mapper reads the nullable geocodeLookup object, and its mapper reads
 * __typename and then passes the same reader to the fragment mapper, which builds the
 * GeocodeLookupResults fragment. Marshalling walks the same chain to write the objects back out,
 * and the three nested value classes cache their toString and hashCode on first use.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import app.feed.GeocodeLookupResults;
import dosh.schema.model.authed.type.SectionType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class GeocodeLookupQuery implements Query<GeocodeLookupQuery.GeocodeLookupData, GeocodeLookupQuery.GeocodeLookupData, GeocodeLookupQuery.GeocodeLookupVariables> {
  /**
   * Assigned once in the static block below and returned by queryDocument; it holds the query
   * together with its fragment definition, compacted by the minifier.
   */
  public static final String OPERATION_DOCUMENT;

  /**
   * One shared instance returned by name(), so every instance of this query reports the same
   * operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GeocodeLookup";
    }
  };

  /**
   * Built once in the constructor after both arguments pass their null checks; the class has no
   * setters, so the variables stay fixed for the query's lifetime.
   */
  private final GeocodeLookupVariables variables;

  /**
   * The searchContext wrapper must be given even when no context is meant to be sent. Whether it
   * is sent depends on its defined flag.
   */
  public GeocodeLookupQuery(String query, Input<SectionType> searchContext) {
    // Both checks run first because GeocodeLookupVariables reads searchContext.defined directly
    // and stores query without checking either value itself.
    Utils.checkNotNull(query, "query == null");
    Utils.checkNotNull(searchContext, "searchContext == null");
    variables = new GeocodeLookupVariables(query, searchContext);
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String operationId() {
    return "9f1ba6694f96c45342a4d032f0dbeaf7def2d27d88f5bc38f413b1e0645488d4";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GeocodeLookupQuery.GeocodeLookupData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here; the library parser reads the response and uses
    // responseFieldMapper() to turn the data object into GeocodeLookupData.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<GeocodeLookupQuery.GeocodeLookupData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<GeocodeLookupQuery.GeocodeLookupData> parse(BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters when none are supplied.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<GeocodeLookupQuery.GeocodeLookupData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The flags mean no automatic persisted-query mode, with the full query document included in
    // the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ResponseFieldMapper<GeocodeLookupData> responseFieldMapper() {
    // A fresh mapper on each call; its only field is another mapper, so it carries no per-response
    // state.
    return new GeocodeLookupData.GeocodeLookupDataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public GeocodeLookupVariables variables() {
    return variables;
  }

  @Override
  public GeocodeLookupData wrapData(GeocodeLookupData data) {
    // The parsed data and the wrapped data are the same type here, so the value is returned
    // unchanged.
    return data;
  }

  static {
    // Runs once at class load. The fragment definition travels in the same document because the
    // query spreads geocodeLookupResults, and the spread would be undefined without it.
    OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
        "query GeocodeLookup($query: String!, $searchContext: GeoSearchContext) {\n"
            + "  geocodeLookup(query: $query, searchContext: $searchContext) {\n"
            + "    __typename\n"
            + "    ... geocodeLookupResults\n"
            + "  }\n"
            + "}\n"
            + "fragment geocodeLookupResults on GeocodeResults {\n"
            + "  __typename\n"
            + "  results {\n"
            + "    __typename\n"
            + "    title\n"
            + "    results {\n"
            + "      __typename\n"
            + "      name\n"
            + "      type\n"
            + "      location {\n"
            + "        __typename\n"
            + "        lat\n"
            + "        lng\n"
            + "      }\n"
            + "      description\n"
            + "      id\n"
            + "    }\n"
            + "  }\n"
            + "}"
    );
  }

  /**
   * Root of the response, holding the single geocodeLookup field; that field may be null because
   * RESPONSE_FIELDS declares it nullable with the true flag.
   */
  public static class GeocodeLookupData implements Operation.Data {
    /**
     * Declares geocodeLookup with two arguments bound by variable name to query and searchContext,
     * the same keys that GeocodeLookupVariables puts in its map.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forObject("geocodeLookup", "geocodeLookup", new UnmodifiableMapBuilder<String, Object>(2).put("query", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "query").build()).put("searchContext", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "searchContext").build()).build(), true, Collections.emptyList())};

    final GeocodeLookupResult geocodeLookup;

    /**
     * These cache fields are transient and volatile; they are filled on first use and take no part
     * in equality.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public GeocodeLookupData(GeocodeLookupResult geocodeLookup) {
      this.geocodeLookup = geocodeLookup;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when the field is absent, which matches the nullable declaration.
          writer.writeObject(RESPONSE_FIELDS[0], geocodeLookup != null ? geocodeLookup.marshaller() : null);
        }
      };
    }

    public GeocodeLookupResult getGeocodeLookup() {
      return geocodeLookup;
    }

    @Override
    public String toString() {
      // If two threads race here, each builds the string from the same final field, so the second
      // write stores an equal value.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "geocodeLookup=" + geocodeLookup
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GeocodeLookupData) {
        GeocodeLookupData that = (GeocodeLookupData) o;
        // Null-aware comparison because geocodeLookup may be null; two Data objects that both hold
        // null compare equal.
        return this.geocodeLookup == null ? that.geocodeLookup == null : this.geocodeLookup.equals(that.geocodeLookup);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set, and both fields are volatile, so a thread that
      // sees the flag as true also sees the stored hash.
      if (!hashCodeComputed) {
        int h = 1;
        // Starting from 1 this gives 1000003, which is then XORed with the field's hash; a null
        // field gives 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (geocodeLookup == null) ? 0 : geocodeLookup.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class GeocodeLookupDataMapper implements ResponseFieldMapper<GeocodeLookupData> {
      final GeocodeLookupResult.GeocodeLookupResultMapper geocodeLookupFieldMapper = new GeocodeLookupResult.GeocodeLookupResultMapper();

      @Override
      public GeocodeLookupData map(ResponseReader reader) {
        // The anonymous reader only forwards to the nested mapper, which reads the object's own
        // fields.
        final GeocodeLookupResult geocodeLookup = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<GeocodeLookupResult>() {
          @Override
          public GeocodeLookupResult read(ResponseReader reader) {
            return geocodeLookupFieldMapper.map(reader);
          }
        });
        return new GeocodeLookupData(geocodeLookup);
      }
    }
  }

  /**
   * A single geocodeLookup object: its __typename plus the fragment's fields, kept in a Fragments
   * holder. Both parts are required, so construction fails if either one is null.
   */
  public static class GeocodeLookupResult {
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final GeocodeLookupResult.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public GeocodeLookupResult(String typename, GeocodeLookupResult.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public GeocodeLookupResult.Fragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The fragment writes onto the same writer, so its fields land in the same JSON object
          // as __typename rather than in a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GeocodeLookup{"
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
      if (o instanceof GeocodeLookupResult) {
        GeocodeLookupResult that = (GeocodeLookupResult) o;
        // No null checks are needed because the constructor rejects null for both fields.
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // h becomes 1000003 ^ typename hash, is then multiplied by 1000003 with ordinary int
        // wraparound, and is finally XORed with the fragments hash.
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

    public static final class GeocodeLookupResultMapper implements ResponseFieldMapper<GeocodeLookupResult> {
      final GeocodeLookupResult.Fragments.Mapper fragmentsMapper = new GeocodeLookupResult.Fragments.Mapper();

      @Override
      public GeocodeLookupResult map(ResponseReader reader) {
        // __typename is read first, and then the same reader goes to the fragment mapper, because
        // the fragment's fields sit in this same JSON object.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final GeocodeLookupResult.Fragments fragments = fragmentsMapper.map(reader);
        return new GeocodeLookupResult(typename, fragments);
      }
    }

    /**
     * Holds the spread fragment. The value is required, so a missing fragment makes construction
     * fail with the checkNotNull message.
     */
    public static class Fragments {
      final GeocodeLookupResults geocodeLookupResults;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(GeocodeLookupResults geocodeLookupResults) {
        this.geocodeLookupResults = Utils.checkNotNull(geocodeLookupResults, "geocodeLookupResults == null");
      }

      public GeocodeLookupResults getGeocodeLookupResults() {
        return geocodeLookupResults;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write its fields into the current
            // object.
            writer.writeFragment(geocodeLookupResults.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "geocodeLookupResults=" + geocodeLookupResults
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GeocodeLookupResult.Fragments) {
          GeocodeLookupResult.Fragments that = (GeocodeLookupResult.Fragments) o;
          return this.geocodeLookupResults.equals(that.geocodeLookupResults);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= geocodeLookupResults.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<GeocodeLookupResult.Fragments> {
        /**
         * Keys the fragment read on __typename, with an empty condition list.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final GeocodeLookupResults.Mapper geocodeLookupResultsMapper = new GeocodeLookupResults.Mapper();

        @Override
        public GeocodeLookupResult.Fragments map(ResponseReader reader) {
          // If readFragment yields null, the Fragments constructor below rejects it.
          final GeocodeLookupResults geocodeLookupResults = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<GeocodeLookupResults>() {
            @Override
            public GeocodeLookupResults read(ResponseReader reader) {
              return geocodeLookupResultsMapper.map(reader);
            }
          });
          return new GeocodeLookupResult.Fragments(geocodeLookupResults);
        }
      }
    }
  }

  /**
   * Carries the two inputs in two forms: a raw value map and a marshaller that writes the
   * request's variables JSON.
   */
  public static final class GeocodeLookupVariables extends Operation.Variables {
    private final String query;

    private final Input<SectionType> searchContext;

    /**
     * LinkedHashMap keeps insertion order, so query always comes before searchContext; the field
     * is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    GeocodeLookupVariables(String query, Input<SectionType> searchContext) {
      this.query = query;
      this.searchContext = searchContext;
      // query is always stored, and the outer constructor has already rejected null for it.
      this.valueMap.put("query", query);
      // The key is added only when searchContext.defined is true. If defined is false the key is absent from
      // valueMap(). If defined is true and value is null, an explicit null is stored.
      if (searchContext.defined) {
        this.valueMap.put("searchContext", searchContext.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // query is written on every call, while searchContext is written only under the rule
          // below.
          writer.writeString("query", query);
          if (searchContext.defined) {
            // This follows the same rule as the map. Nothing is written when defined is false. When defined is
            // true, a null value is sent as null and otherwise the enum's rawValue is sent.
            writer.writeString("searchContext", searchContext.value != null ? searchContext.value.rawValue() : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: callers cannot change the map through it, but it shows the same entries.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
