package app.graphql;

import app.feed.GeocodeLookupResults;
import dosh.schema.model.authed.type.SectionType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Wraps the GeocodeLookup document. query and the searchContext wrapper are fixed in the
 * constructor and read only through the variables object.
 */
public final class GeocodeLookupQuery implements u.p_2<GeocodeLookupQuery.GeocodeLookupData, GeocodeLookupQuery.GeocodeLookupData, GeocodeLookupQuery.GeocodeLookupVariables> {
  public static final String OPERATION_DOCUMENT;

  public static final u.o_2 OPERATION_NAME = new u.o_2() {
    @Override
    public String name() {
      return "GeocodeLookup";
    }
  };

  private final GeocodeLookupVariables variables;

  /**
   * The searchContext wrapper must be given even when no context is meant to be sent. Whether it
   * is sent depends on its b flag.
   */
  public GeocodeLookupQuery(String query, u.k_2<SectionType> searchContext) {
    w.r_2.b(query, "query == null");
    w.r_2.b(searchContext, "searchContext == null");
    variables = new GeocodeLookupVariables(query, searchContext);
  }

  @Override
  public String b() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String d() {
    return "9f1ba6694f96c45342a4d032f0dbeaf7def2d27d88f5bc38f413b1e0645488d4";
  }

  @Override
  public u.o_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public w.m_2<GeocodeLookupData> a() {
    return new GeocodeLookupData.GeocodeLookupDataMapper();
  }

  @Override
  public okio.ByteString c(boolean autoPersistQuery, boolean withQueryDocument, u.t_2 scalarTypeAdapters) {
    return w.h_2.a(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public GeocodeLookupVariables f() {
    return variables;
  }

  @Override
  public GeocodeLookupData e(GeocodeLookupData data) {
    return data;
  }

  static {
    // $query is declared String! and $searchContext has no !. This matches the Java side, where
    // query is always sent and searchContext only sometimes.
    OPERATION_DOCUMENT = w.k_2.a(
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

  public static class GeocodeLookupData implements u.n_2.b_2 {
    /**
     * Both arguments are bound to variables of the same name. These names must match the document
     * and GeocodeLookupVariables.
     */
    static final u.r_2[] RESPONSE_FIELDS = {u.r_2.g("geocodeLookup", "geocodeLookup", new w.q_2<>(2).b("query", new w.q_2<>(2).b("kind", "Variable").b("variableName", "query").a()).b("searchContext", new w.q_2<>(2).b("kind", "Variable").b("variableName", "searchContext").a()).a(), true, Collections.emptyList())};

    final GeocodeLookupResult geocodeLookup;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public GeocodeLookupData(GeocodeLookupResult geocodeLookup) {
      // geocodeLookup may be null. The marshaller, equals and hashCode all test for it.
      this.geocodeLookup = geocodeLookup;
    }

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          // A null result is written as null, not skipped.
          writer.a(RESPONSE_FIELDS[0], geocodeLookup != null ? geocodeLookup.marshaller() : null);
        }
      };
    }

    public GeocodeLookupResult getGeocodeLookup() {
      return geocodeLookup;
    }

    @Override
    public String toString() {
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
        return this.geocodeLookup == null ? that.geocodeLookup == null : this.geocodeLookup.equals(that.geocodeLookup);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null result contributes 0, so the cached hash is exactly 1000003.
        h ^= (geocodeLookup == null) ? 0 : geocodeLookup.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class GeocodeLookupDataMapper implements w.m_2<GeocodeLookupData> {
      final GeocodeLookupResult.GeocodeLookupResultMapper geocodeLookupFieldMapper = new GeocodeLookupResult.GeocodeLookupResultMapper();

      @Override
      public GeocodeLookupData a(w.o_2 reader) {
        final GeocodeLookupResult geocodeLookup = reader.d(RESPONSE_FIELDS[0], new w.o_2.c_2<GeocodeLookupResult>() {
          @Override
          public GeocodeLookupResult a(w.o_2 reader) {
            return geocodeLookupFieldMapper.a(reader);
          }
        });
        return new GeocodeLookupData(geocodeLookup);
      }
    }
  }

  public static class GeocodeLookupResult {
    /**
     * Only index 0 is read or written in this class. The fragment's fields go through
     * Fragments.Mapper instead.
     */
    static final u.r_2[] RESPONSE_FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final GeocodeLookupResult.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public GeocodeLookupResult(String typename, GeocodeLookupResult.Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public GeocodeLookupResult.Fragments getFragments() {
      return fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          // The fragment writes into the same writer, so its fields land beside __typename in one
          // object, not nested under a key.
          fragments.marshaller().a(writer);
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

    public static final class GeocodeLookupResultMapper implements w.m_2<GeocodeLookupResult> {
      final GeocodeLookupResult.Fragments.Mapper fragmentsMapper = new GeocodeLookupResult.Fragments.Mapper();

      @Override
      public GeocodeLookupResult a(w.o_2 reader) {
        // __typename is read before the fragment, and both reads use the same reader.
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final GeocodeLookupResult.Fragments fragments = fragmentsMapper.a(reader);
        return new GeocodeLookupResult(typename, fragments);
      }
    }

    public static class Fragments {
      final GeocodeLookupResults geocodeLookupResults;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(GeocodeLookupResults geocodeLookupResults) {
        this.geocodeLookupResults = w.r_2.b(geocodeLookupResults, "geocodeLookupResults == null");
      }

      public GeocodeLookupResults getGeocodeLookupResults() {
        return geocodeLookupResults;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(geocodeLookupResults.a());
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
          // geocodeLookupResults is required by the constructor, so equals and hashCode use it
          // without a null test.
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

      public static final class Mapper implements w.m_2<GeocodeLookupResult.Fragments> {
        /**
         * The only entry is __typename, because the fragment is spread into geocodeLookup and has
         * no field name of its own in the document.
         */
        static final u.r_2[] RESPONSE_FIELDS = {u.r_2.d("__typename", "__typename", Collections.emptyList())};

        final GeocodeLookupResults.Mapper geocodeLookupResultsMapper = new GeocodeLookupResults.Mapper();

        @Override
        public GeocodeLookupResult.Fragments a(w.o_2 reader) {
          final GeocodeLookupResults geocodeLookupResults = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<GeocodeLookupResults>() {
            @Override
            public GeocodeLookupResults a(w.o_2 reader) {
              return geocodeLookupResultsMapper.a(reader);
            }
          });
          return new GeocodeLookupResult.Fragments(geocodeLookupResults);
        }
      }
    }
  }

  public static final class GeocodeLookupVariables extends u.n_2.c_2 {
    private final String query;

    private final u.k_2<SectionType> searchContext;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    GeocodeLookupVariables(String query, u.k_2<SectionType> searchContext) {
      this.query = query;
      this.searchContext = searchContext;
      this.valueMap.put("query", query);
      // The key is added only when searchContext.b is true. If b is false the key is absent from
      // c(). If b is true and a is null, an explicit null is stored.
      if (searchContext.b) {
        this.valueMap.put("searchContext", searchContext.a);
      }
    }

    @Override
    public w.f_2 b() {
      return new w.f_2() {
        @Override
        public void a(w.g_2 writer) throws IOException {
          writer.f("query", query);
          if (searchContext.b) {
            // This follows the same rule as the map. Nothing is written when b is false. When b is
            // true, a null a is sent as null and otherwise the enum's rawValue is sent.
            writer.f("searchContext", searchContext.a != null ? searchContext.a.rawValue() : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // This is a read-only view in insertion order: query first, then searchContext if it was
      // added.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
