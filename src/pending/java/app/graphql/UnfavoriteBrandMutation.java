package app.graphql;

import dosh.schema.model.authed.type.CustomScalar;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Wraps the UnfavoriteBrand document. The variables are set once in the constructor, and e hands
 * response data back unchanged.
 */
public final class UnfavoriteBrandMutation implements u.m_2<UnfavoriteBrandMutation.UnfavoriteBrandData, UnfavoriteBrandMutation.UnfavoriteBrandData, UnfavoriteBrandMutation.UnfavoriteBrandVariables> {
  public static final String OPERATION_DOCUMENT;

  public static final u.o_2 OPERATION_NAME = new u.o_2() {
    @Override
    public String name() {
      // This must equal the operation name written in OPERATION_DOCUMENT.
      return "UnfavoriteBrand";
    }
  };

  private final UnfavoriteBrandVariables variables;

  public UnfavoriteBrandMutation(String brandId) {
    // brandId is checked here and not again in UnfavoriteBrandVariables, whose package-private
    // constructor stores the value as given.
    w.r_2.b(brandId, "brandId == null");
    variables = new UnfavoriteBrandVariables(brandId);
  }

  @Override
  public String b() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String d() {
    return "5253695116b54997c70d750bbcf54f255e5f44763df7a826a26ff2dad8231587";
  }

  @Override
  public u.o_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public w.m_2<UnfavoriteBrandData> a() {
    return new UnfavoriteBrandData.UnfavoriteBrandDataMapper();
  }

  @Override
  public okio.ByteString c(boolean autoPersistQuery, boolean withQueryDocument, u.t_2 scalarTypeAdapters) {
    return w.h_2.a(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public UnfavoriteBrandVariables f() {
    return variables;
  }

  @Override
  public UnfavoriteBrandData e(UnfavoriteBrandData data) {
    return data;
  }

  static {
    // The operation name and $brandId must stay in step with OPERATION_NAME, the argument map in
    // RESPONSE_FIELDS and the key the variables write.
    OPERATION_DOCUMENT = w.k_2.a(
        "mutation UnfavoriteBrand($brandId: ID!) {\n"
            + "  unfavoriteBrand(brandId: $brandId) {\n"
            + "    __typename\n"
            + "    success\n"
            + "  }\n"
            + "}"
    );
  }

  public static class UnfavoriteBrandData implements u.n_2.b_2 {
    /**
     * The argument map binds brandId to the $brandId variable, not to a literal value.
     */
    static final u.r_2[] RESPONSE_FIELDS = {u.r_2.g("unfavoriteBrand", "unfavoriteBrand", new w.q_2<>(1).b("brandId", new w.q_2<>(2).b("kind", "Variable").b("variableName", "brandId").a()).a(), false, Collections.emptyList())};

    final UnfavoriteBrandPayload unfavoriteBrand;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UnfavoriteBrandData(UnfavoriteBrandPayload unfavoriteBrand) {
      // unfavoriteBrand is required here, so equals and hashCode below dereference it without a
      // null test.
      this.unfavoriteBrand = w.r_2.b(unfavoriteBrand, "unfavoriteBrand == null");
    }

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.a(RESPONSE_FIELDS[0], unfavoriteBrand.marshaller());
        }
      };
    }

    public UnfavoriteBrandPayload getUnfavoriteBrand() {
      return unfavoriteBrand;
    }

    @Override
    public String toString() {
      // This cache holds because unfavoriteBrand is final. Two threads racing here build equal
      // strings, so either write is fine.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "unfavoriteBrand=" + unfavoriteBrand
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfavoriteBrandData) {
        UnfavoriteBrandData that = (UnfavoriteBrandData) o;
        return this.unfavoriteBrand.equals(that.unfavoriteBrand);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHashCode is written before the volatile flag, so a thread that sees the flag true
      // also sees the stored hash. Swapping the two writes could expose the default 0.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // For example, h is 1 * 1000003 = 1000003 before it is XORed with the payload's hash.
        h ^= unfavoriteBrand.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UnfavoriteBrandDataMapper implements w.m_2<UnfavoriteBrandData> {
      final UnfavoriteBrandPayload.UnfavoriteBrandPayloadMapper unfavoriteBrandFieldMapper = new UnfavoriteBrandPayload.UnfavoriteBrandPayloadMapper();

      @Override
      public UnfavoriteBrandData a(w.o_2 reader) {
        final UnfavoriteBrandPayload unfavoriteBrand = reader.d(RESPONSE_FIELDS[0], new w.o_2.c_2<UnfavoriteBrandPayload>() {
          @Override
          public UnfavoriteBrandPayload a(w.o_2 reader) {
            return unfavoriteBrandFieldMapper.a(reader);
          }
        });
        return new UnfavoriteBrandData(unfavoriteBrand);
      }
    }
  }

  public static class UnfavoriteBrandPayload {
    static final u.r_2[] RESPONSE_FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.a("success", "success", null, false, Collections.emptyList())};

    final String typename;

    final boolean success;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UnfavoriteBrandPayload(String typename, boolean success) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.success = success;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          // Fields are written in RESPONSE_FIELDS order, and the mapper reads index 0 then index
          // 1. The array, the writer and the reader must stay aligned.
          writer.f(RESPONSE_FIELDS[0], typename);
          writer.d(RESPONSE_FIELDS[1], success);
        }
      };
    }

    public boolean getSuccess() {
      return success;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UnfavoriteBrand{"
            + "__typename=" + typename + ", "
            + "success=" + success
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfavoriteBrandPayload) {
        UnfavoriteBrandPayload that = (UnfavoriteBrandPayload) o;
        // __typename is part of equality, so two payloads with the same success but different
        // __typename are unequal. hashCode mixes the same two fields.
        return this.typename.equals(that.typename)
            && this.success == that.success;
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
        // Boolean.hashCode gives 1231 for true and 1237 for false. With success true the result is
        // ((1000003 ^ typename hash) * 1000003) ^ 1231. int overflow in the product wraps
        // silently.
        h ^= Boolean.valueOf(success).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UnfavoriteBrandPayloadMapper implements w.m_2<UnfavoriteBrandPayload> {
      @Override
      public UnfavoriteBrandPayload a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final boolean success = reader.e(RESPONSE_FIELDS[1]);
        return new UnfavoriteBrandPayload(typename, success);
      }
    }
  }

  public static final class UnfavoriteBrandVariables extends u.n_2.c_2 {
    private final String brandId;

    /**
     * LinkedHashMap keeps insertion order. The map is transient and is filled only in the
     * constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    UnfavoriteBrandVariables(String brandId) {
      this.brandId = brandId;
      this.valueMap.put("brandId", brandId);
    }

    @Override
    public w.f_2 b() {
      return new w.f_2() {
        @Override
        public void a(w.g_2 writer) throws IOException {
          // brandId is written with the ID scalar to match $brandId: ID! in the document.
          writer.g("brandId", CustomScalar.ID, brandId);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
