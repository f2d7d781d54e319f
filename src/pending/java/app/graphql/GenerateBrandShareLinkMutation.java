package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Describes the GenerateBrandShareLink mutation. brandName and cashBackDisplay are declared
 * without ! in the query and arrive wrapped in u.k_2. brandId and imageBase64 are declared with !
 * and are passed as plain strings.
 */
public final class GenerateBrandShareLinkMutation implements u.m_2<GenerateBrandShareLinkMutation.GenerateBrandShareLinkData, GenerateBrandShareLinkMutation.GenerateBrandShareLinkData, GenerateBrandShareLinkMutation.GenerateBrandShareLinkVariables> {
  public static final String QUERY_DOCUMENT = w.k_2.a(
      "mutation GenerateBrandShareLink($brandId: ID!, $brandName: String, $cashBackDisplay: String, $imageBase64: String!) {\n"
          + "  generateBrandShareLink(brandId: $brandId, brandName: $brandName, cashBackDisplay: $cashBackDisplay, imageBase64: $imageBase64) {\n"
          + "    __typename\n"
          + "    url\n"
          + "  }\n"
          + "}"
  );

  public static final u.o_2 OPERATION_NAME = new u.o_2() {
    @Override
    public String name() {
      return "GenerateBrandShareLink";
    }
  };

  private final GenerateBrandShareLinkVariables variables;

  /**
   * All four arguments, including the two wrappers, go through w.r_2.b with their own message. A
   * wrapper object must be passed even where its .b flag is unset.
   */
  public GenerateBrandShareLinkMutation(String brandId, u.k_2<String> brandName, u.k_2<String> cashBackDisplay, String imageBase64) {
    w.r_2.b(brandId, "brandId == null");
    w.r_2.b(brandName, "brandName == null");
    w.r_2.b(cashBackDisplay, "cashBackDisplay == null");
    w.r_2.b(imageBase64, "imageBase64 == null");
    variables = new GenerateBrandShareLinkVariables(brandId, brandName, cashBackDisplay, imageBase64);
  }

  @Override
  public w.m_2<GenerateBrandShareLinkData> a() {
    return new GenerateBrandShareLinkData.GenerateBrandShareLinkDataMapper();
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public okio.ByteString c(
      boolean useHttpGetMethodForQueries,
      boolean withQueryDocument,
      u.t_2 scalarTypeAdapters) {
    return w.h_2.a(this, useHttpGetMethodForQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String d() {
    return "6030aac986b73b576a938cf4eba9ee38a2b55982e3ec485ad4b966f76014ae39";
  }

  @Override
  public GenerateBrandShareLinkVariables f() {
    return variables;
  }

  @Override
  public GenerateBrandShareLinkData e(GenerateBrandShareLinkData data) {
    return data;
  }

  @Override
  public u.o_2 name() {
    return OPERATION_NAME;
  }

  public static class GenerateBrandShareLink {
    static final u.r_2[] FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("url", "url", null, false, Collections.emptyList())
    };

    final String typename;

    final String url;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public GenerateBrandShareLink(String typename, String url) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.url = w.r_2.b(url, "url == null");
    }

    public String getUrl() {
      return this.url;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], GenerateBrandShareLink.this.typename);
          writer.f(FIELDS[1], GenerateBrandShareLink.this.url);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "GenerateBrandShareLink{"
          + "__typename=" + typename + ", "
          + "url=" + url
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GenerateBrandShareLinkMutation.GenerateBrandShareLink) {
        GenerateBrandShareLinkMutation.GenerateBrandShareLink that = (GenerateBrandShareLinkMutation.GenerateBrandShareLink) o;
        return this.typename.equals(that.typename)
         && this.url.equals(that.url);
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
        h ^= url.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class GenerateBrandShareLinkMapper implements w.m_2<GenerateBrandShareLink> {
      @Override
      public GenerateBrandShareLinkMutation.GenerateBrandShareLink a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        final String url = reader.h(FIELDS[1]);
        return new GenerateBrandShareLink(typename, url);
      }
    }
  }

  public static class GenerateBrandShareLinkData implements u.n_2.b_2 {
    /**
     * Each of the four arguments is bound to the query variable of the same name. The 4 matches
     * the argument count and each 2 matches its two entries. Unlike SetPrimaryEmailAddressData,
     * this entry passes true, and the Data constructor accepts null.
     */
    static final u.r_2[] FIELDS = {
        u.r_2.g("generateBrandShareLink", "generateBrandShareLink", new w.q_2(4)
          .b("brandId", new w.q_2(2)
          .b("kind", "Variable")
          .b("variableName", "brandId").a())
          .b("brandName", new w.q_2(2)
          .b("kind", "Variable")
          .b("variableName", "brandName").a())
          .b("cashBackDisplay", new w.q_2(2)
          .b("kind", "Variable")
          .b("variableName", "cashBackDisplay").a())
          .b("imageBase64", new w.q_2(2)
          .b("kind", "Variable")
          .b("variableName", "imageBase64").a()).a(), true, Collections.emptyList())
    };

    final GenerateBrandShareLink generateBrandShareLink;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public GenerateBrandShareLinkData(GenerateBrandShareLink generateBrandShareLink) {
      // Not passed through w.r_2.b. generateBrandShareLink may be null, and the marshaller, equals
      // and hashCode each handle that case.
      this.generateBrandShareLink = generateBrandShareLink;
    }

    public GenerateBrandShareLink getGenerateBrandShareLink() {
      return this.generateBrandShareLink;
    }

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          // A null result is written as null instead of calling a marshaller on it.
          writer.a(FIELDS[0], generateBrandShareLink != null ? generateBrandShareLink.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Data{"
          + "generateBrandShareLink=" + generateBrandShareLink
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GenerateBrandShareLinkMutation.GenerateBrandShareLinkData) {
        GenerateBrandShareLinkMutation.GenerateBrandShareLinkData that = (GenerateBrandShareLinkMutation.GenerateBrandShareLinkData) o;
        // Two Data objects that both hold null compare equal.
        return (this.generateBrandShareLink == null) ? (that.generateBrandShareLink == null) : this.generateBrandShareLink.equals(that.generateBrandShareLink);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null result contributes 0, so the whole hash is 1 * 1000003 ^ 0 = 1000003.
        h ^= (generateBrandShareLink == null) ? 0 : generateBrandShareLink.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class GenerateBrandShareLinkDataMapper implements w.m_2<GenerateBrandShareLinkData> {
      final GenerateBrandShareLink.GenerateBrandShareLinkMapper generateBrandShareLinkMapper = new GenerateBrandShareLink.GenerateBrandShareLinkMapper();

      @Override
      public GenerateBrandShareLinkData a(w.o_2 reader) {
        final GenerateBrandShareLink generateBrandShareLink = reader.d(FIELDS[0], new w.o_2.c_2<GenerateBrandShareLink>() {
          @Override
          public GenerateBrandShareLink a(w.o_2 reader) {
            return generateBrandShareLinkMapper.a(reader);
          }
        });
        return new GenerateBrandShareLinkData(generateBrandShareLink);
      }
    }
  }

  public static final class GenerateBrandShareLinkVariables extends u.n_2.c_2 {
    private final String brandId;

    private final u.k_2<String> brandName;

    private final u.k_2<String> cashBackDisplay;

    private final String imageBase64;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    GenerateBrandShareLinkVariables(String brandId, u.k_2<String> brandName,
        u.k_2<String> cashBackDisplay, String imageBase64) {
      this.brandId = brandId;
      this.brandName = brandName;
      this.cashBackDisplay = cashBackDisplay;
      this.imageBase64 = imageBase64;
      // Keys go in in the query's variable order. brandName and cashBackDisplay are added only
      // when their .b flag is set, so the map holds two to four entries. With both flags unset it
      // holds just brandId and imageBase64.
      this.valueMap.put("brandId", brandId);
      if (brandName.b) {
        this.valueMap.put("brandName", brandName.a);
      }
      if (cashBackDisplay.b) {
        this.valueMap.put("cashBackDisplay", cashBackDisplay.a);
      }
      this.valueMap.put("imageBase64", imageBase64);
    }

    @Override
    public w.f_2 b() {
      return new w.f_2() {
        @Override
        public void a(w.g_2 writer) throws IOException {
          // brandId is written through the ID custom scalar, matching ID! in the query. The other
          // three are written as plain strings.
          writer.g("brandId", dosh.schema.model.authed.type.CustomScalar.ID, brandId);
          // These are the same .b tests as in the constructor, so the written variables and c()
          // list the same keys. Change both together.
          if (brandName.b) {
            writer.f("brandName", (String) brandName.a);
          }
          if (cashBackDisplay.b) {
            writer.f("cashBackDisplay", (String) cashBackDisplay.a);
          }
          writer.f("imageBase64", imageBase64);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
