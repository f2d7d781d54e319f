package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that takes one required brand ID and returns a success flag.
 */
public final class FavoriteBrandMutation implements u.m_2<FavoriteBrandMutation.Data, FavoriteBrandMutation.Data, FavoriteBrandMutation.Variables> {

  public static final String OPERATION_DOCUMENT = w.k_2.a("mutation FavoriteBrand($brandId: ID!) {\n" +
      "  favoriteBrand(brandId: $brandId) {\n" +
      "    __typename\n" +
      "    success\n" +
      "  }\n" +
      "}");

  public static final u.o_2 OPERATION_NAME = new u.o_2() {
    @Override public String name() {
      return "FavoriteBrand";
    }
  };

  private final Variables variables;

  /**
   * brandId is declared ID! in the document.
   */
  public FavoriteBrandMutation(String brandId) {
    w.r_2.b(brandId, "brandId == null");
    variables = new Variables(brandId);
  }

  @Override public u.o_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String d() {
    return "ec9e7498984e8bd9546502a190cc19afd6c1bfd3fd23b72490a290ec2b2e210a";
  }

  @Override
  public String b() {
    return OPERATION_DOCUMENT;
  }

  @Override public FavoriteBrandMutation.Data e(FavoriteBrandMutation.Data data) {
    return data;
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override public w.m_2<Data> a() {
    return new Data.DataMapper();
  }

  @Override
  public okio.ByteString c(boolean firstFlag, boolean secondFlag, u.t_2 adapters) {
    return w.h_2.a(this, firstFlag, secondFlag, adapters);
  }

  public static final class Variables extends u.n_2.c_2 {
    private final String brandId;

    /**
     * Single-entry map keyed "brandId", the same name used by the document and by the response
     * field's argument map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String brandId) {
      this.brandId = brandId;
      this.valueMap.put("brandId", brandId);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public w.f_2 b() {
      return new w.f_2() {
        @Override
        public void a(w.g_2 writer) throws IOException {
          // Written through the ID custom scalar to match $brandId: ID!.
          writer.g("brandId", dosh.schema.model.authed.type.CustomScalar.ID, brandId);
        }
      };
    }
  }

  public static class Data implements u.n_2.b_2 {
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.g("favoriteBrand", "favoriteBrand", new w.q_2<String, Object>(1)
           .b("brandId", new w.q_2<String, Object>(2)
              .b("kind", "Variable")
              .b("variableName", "brandId")
              .a()).a(), false, Collections.emptyList())
    };

    final FavoriteBrand favoriteBrand;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(FavoriteBrand favoriteBrand) {
      this.favoriteBrand = w.r_2.b(favoriteBrand, "favoriteBrand == null");
    }

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.a(RESPONSE_FIELDS[0], favoriteBrand.marshaller());
        }
      };
    }

    public FavoriteBrand getFavoriteBrand() {
      return favoriteBrand;
    }

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
            + "favoriteBrand=" + favoriteBrand
            + "}";
      }
      return cachedString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.favoriteBrand.equals(that.favoriteBrand);
      }
      return false;
    }

    @Override public int hashCode() {
      // If threads race, each computes the same value. The volatile flag is set after
      // cachedHashCode, so readers that see the flag also see the hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= favoriteBrand.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements w.m_2<Data> {
      final FavoriteBrand.FavoriteBrandMapper favoriteBrandMapper = new FavoriteBrand.FavoriteBrandMapper();

      @Override
      public Data a(w.o_2 reader) {
        final FavoriteBrand favoriteBrand = reader.d(RESPONSE_FIELDS[0], new w.o_2.c_2<FavoriteBrand>() {
          @Override
          public FavoriteBrand a(w.o_2 reader) {
            return favoriteBrandMapper.a(reader);
          }
        });
        return new Data(favoriteBrand);
      }
    }
  }

  public static class FavoriteBrand {
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.a("success", "success", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean success;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public FavoriteBrand(String typename, boolean success) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.success = success;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          writer.d(RESPONSE_FIELDS[1], success);
        }
      };
    }

    public boolean getSuccess() {
      return success;
    }

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "FavoriteBrand{"
            + "__typename=" + typename + ", "
            + "success=" + success
            + "}";
      }
      return cachedString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FavoriteBrand) {
        FavoriteBrand that = (FavoriteBrand) o;
        return this.typename.equals(that.typename)
         && this.success == that.success;
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boolean hashes are 1231 for true and 1237 for false. A failed result hashes to ((1000003
        // ^ typename.hashCode()) * 1000003) ^ 1237.
        h ^= Boolean.valueOf(success).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class FavoriteBrandMapper implements w.m_2<FavoriteBrand> {
      @Override
      public FavoriteBrand a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        // success is read as a primitive boolean. Its field at index 1 is declared with false,
        // unlike nullable entries such as cardName.
        final boolean success = reader.e(RESPONSE_FIELDS[1]);
        return new FavoriteBrand(typename, success);
      }
    }
  }
}
