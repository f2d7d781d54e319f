package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Operation for ActivateProductOffer. The response carries __typename and a success flag, which
 * callers read through getSuccess().
 */
public final class ActivateProductOfferMutation implements u.m_2<ActivateProductOfferMutation.Data, ActivateProductOfferMutation.Data, ActivateProductOfferMutation.Variables> {
  public static final String QUERY_DOCUMENT = w.k_2.a(
    "mutation ActivateProductOffer($activationContext: String!) {\n"
        + "  activateProductOffer(activationContext: $activationContext) {\n"
        + "    __typename\n"
        + "    success\n"
        + "  }\n"
        + "}"
  );

  public static final u.o_2 OPERATION_NAME = new u.o_2() {
    @Override
    public String name() {
      return "ActivateProductOffer";
    }
  };

  private final ActivateProductOfferMutation.Variables variables;

  /**
   * activationContext is declared String! in the document. It goes through w.r_2.b before
   * Variables is built.
   */
  public ActivateProductOfferMutation(String activationContext) {
    w.r_2.b(activationContext, "activationContext == null");
    variables = new ActivateProductOfferMutation.Variables(activationContext);
  }

  @Override
  public w.m_2<ActivateProductOfferMutation.Data> a() {
    return new ActivateProductOfferMutation.Data.Mapper();
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public okio.ByteString c(boolean autoPersistQueries,
      boolean withQueryDocument, u.t_2 scalarTypeAdapters) {
    return w.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String d() {
    return "106c270096cdaa3d5719f5052c0002d5bffa912cefb1bfc920a864dbc5908474";
  }

  @Override
  public ActivateProductOfferMutation.Variables f() {
    return variables;
  }

  @Override
  public ActivateProductOfferMutation.Data e(ActivateProductOfferMutation.Data data) {
    return data;
  }

  @Override
  public u.o_2 name() {
    return OPERATION_NAME;
  }

  public static class Data implements u.n_2.b_2 {
    /**
     * Binds activationContext to the variable of the same name. Keep it in line with
     * QUERY_DOCUMENT and the key written by Variables.
     */
    static final u.r_2[] $responseFields = new u.r_2[] {
      u.r_2.g("activateProductOffer", "activateProductOffer", new w.q_2<String, Object>(1).b("activationContext", new w.q_2<String, Object>(2).b("kind", "Variable").b("variableName", "activationContext").a()).a(), false, Collections.emptyList())
    };

    final ActivateProductOfferMutation.ActivateProductOffer activateProductOffer;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Data(ActivateProductOfferMutation.ActivateProductOffer activateProductOffer) {
      this.activateProductOffer = w.r_2.b(activateProductOffer, "activateProductOffer == null");
    }

    public ActivateProductOfferMutation.ActivateProductOffer getActivateProductOffer() {
      return this.activateProductOffer;
    }

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.a($responseFields[0], activateProductOffer.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "activateProductOffer=" + activateProductOffer
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivateProductOfferMutation.Data) {
        ActivateProductOfferMutation.Data that = (ActivateProductOfferMutation.Data) o;
        return this.activateProductOffer.equals(that.activateProductOffer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= activateProductOffer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements w.m_2<ActivateProductOfferMutation.Data> {
      final ActivateProductOfferMutation.ActivateProductOffer.Mapper activateProductOfferFieldMapper = new ActivateProductOfferMutation.ActivateProductOffer.Mapper();

      @Override
      public ActivateProductOfferMutation.Data a(w.o_2 reader) {
        final ActivateProductOfferMutation.ActivateProductOffer activateProductOffer = reader.d($responseFields[0], new w.o_2.c_2<ActivateProductOfferMutation.ActivateProductOffer>() {
          @Override
          public ActivateProductOfferMutation.ActivateProductOffer a(w.o_2 reader) {
            return activateProductOfferFieldMapper.a(reader);
          }
        });
        return new ActivateProductOfferMutation.Data(activateProductOffer);
      }
    }
  }

  public static class ActivateProductOffer {
    /**
     * Index 0 is the typename and index 1 the success flag; the marshaller and mapper rely on
     * these positions.
     */
    static final u.r_2[] $responseFields = new u.r_2[] {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.a("success", "success", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * A primitive, so it has no null state, and equals compares it with ==.
     */
    final boolean success;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * success is stored as given; only the typename passes through w.r_2.b.
     */
    public ActivateProductOffer(String __typename, boolean success) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.success = success;
    }

    public boolean getSuccess() {
      return this.success;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f($responseFields[0], __typename);
          writer.d($responseFields[1], success);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActivateProductOffer{"
          + "__typename=" + __typename + ", "
          + "success=" + success
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivateProductOfferMutation.ActivateProductOffer) {
        ActivateProductOfferMutation.ActivateProductOffer that = (ActivateProductOfferMutation.ActivateProductOffer) o;
        return this.__typename.equals(that.__typename)
         && this.success == that.success;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Boolean hashes are 1231 for true and 1237 for false. Two results that differ only in
        // success therefore differ in the final XOR into h * 1000003.
        h ^= Boolean.valueOf(success).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements w.m_2<ActivateProductOfferMutation.ActivateProductOffer> {
      @Override
      public ActivateProductOfferMutation.ActivateProductOffer a(w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // Read after the typename, in response-field order.
        final boolean success = reader.e($responseFields[1]);
        return new ActivateProductOfferMutation.ActivateProductOffer(__typename, success);
      }
    }
  }

  public static final class Variables extends u.n_2.c_2 {
    private final String activationContext;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String activationContext) {
      // Has no check of its own; the outer constructor passes the value through w.r_2.b first.
      this.activationContext = activationContext;
      this.valueMap.put("activationContext", activationContext);
    }

    @Override
    public w.f_2 b() {
      return new w.f_2() {
        @Override
        public void a(w.g_2 writer) throws IOException {
          writer.f("activationContext", activationContext);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view. The map is filled once in the constructor and not changed afterwards.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
