package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Operation for ActivateOfferItem. The mutation takes one required String and selects only
 * __typename, so a parsed response carries nothing beyond that type name.
 */
public final class ActivateOfferItemMutation implements u.m_2<ActivateOfferItemMutation.Data, ActivateOfferItemMutation.Data, ActivateOfferItemMutation.Variables> {
  public static final String QUERY_DOCUMENT = w.k_2.a(
    "mutation ActivateOfferItem($activationContext: String!) {\n"
        + "  activateOfferItem(activationContext: $activationContext) {\n"
        + "    __typename\n"
        + "  }\n"
        + "}"
  );

  public static final u.o_2 OPERATION_NAME = new u.o_2() {
    @Override
    public String name() {
      return "ActivateOfferItem";
    }
  };

  private final ActivateOfferItemMutation.Variables variables;

  /**
   * activationContext is declared String! in the document. It goes through w.r_2.b before
   * Variables is built.
   */
  public ActivateOfferItemMutation(String activationContext) {
    w.r_2.b(activationContext, "activationContext == null");
    variables = new ActivateOfferItemMutation.Variables(activationContext);
  }

  @Override
  public w.m_2<ActivateOfferItemMutation.Data> a() {
    return new ActivateOfferItemMutation.Data.Mapper();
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
    return "f73bcff573c8dd49326b4bd24427ae549627b40ce653cd68c5ff9556a506a07e";
  }

  @Override
  public ActivateOfferItemMutation.Variables f() {
    return variables;
  }

  @Override
  public ActivateOfferItemMutation.Data e(ActivateOfferItemMutation.Data data) {
    return data;
  }

  @Override
  public u.o_2 name() {
    return OPERATION_NAME;
  }

  public static class Data implements u.n_2.b_2 {
    /**
     * Binds the activationContext argument to the variable of the same name. Both must match
     * $activationContext in QUERY_DOCUMENT and the key that Variables writes.
     */
    static final u.r_2[] $responseFields = new u.r_2[] {
      u.r_2.g("activateOfferItem", "activateOfferItem", new w.q_2<String, Object>(1).b("activationContext", new w.q_2<String, Object>(2).b("kind", "Variable").b("variableName", "activationContext").a()).a(), false, Collections.emptyList())
    };

    final ActivateOfferItemMutation.ActivateOfferItem activateOfferItem;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    /**
     * A separate flag is needed because a hash of 0 is valid and cannot mark the cache as empty.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(ActivateOfferItemMutation.ActivateOfferItem activateOfferItem) {
      this.activateOfferItem = w.r_2.b(activateOfferItem, "activateOfferItem == null");
    }

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.a($responseFields[0], activateOfferItem.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "activateOfferItem=" + activateOfferItem
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivateOfferItemMutation.Data) {
        ActivateOfferItemMutation.Data that = (ActivateOfferItemMutation.Data) o;
        return this.activateOfferItem.equals(that.activateOfferItem);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With one field this gives 1000003 ^ innerHash. The inner hash is itself 1000003 ^ the
        // typename's hash, so the two cancel and Data hashes to the typename string's own hash.
        h *= 1000003;
        h ^= activateOfferItem.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements w.m_2<ActivateOfferItemMutation.Data> {
      final ActivateOfferItemMutation.ActivateOfferItem.Mapper activateOfferItemFieldMapper = new ActivateOfferItemMutation.ActivateOfferItem.Mapper();

      @Override
      public ActivateOfferItemMutation.Data a(w.o_2 reader) {
        final ActivateOfferItemMutation.ActivateOfferItem activateOfferItem = reader.d($responseFields[0], new w.o_2.c_2<ActivateOfferItemMutation.ActivateOfferItem>() {
          @Override
          public ActivateOfferItemMutation.ActivateOfferItem a(w.o_2 reader) {
            return activateOfferItemFieldMapper.a(reader);
          }
        });
        return new ActivateOfferItemMutation.Data(activateOfferItem);
      }
    }
  }

  public static class ActivateOfferItem {
    /**
     * The only selected field, at index 0, which both the marshaller and the mapper use.
     */
    static final u.r_2[] $responseFields = new u.r_2[] {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public ActivateOfferItem(String __typename) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActivateOfferItem{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivateOfferItemMutation.ActivateOfferItem) {
        ActivateOfferItemMutation.ActivateOfferItem that = (ActivateOfferItemMutation.ActivateOfferItem) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements w.m_2<ActivateOfferItemMutation.ActivateOfferItem> {
      @Override
      public ActivateOfferItemMutation.ActivateOfferItem a(w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        return new ActivateOfferItemMutation.ActivateOfferItem(__typename);
      }
    }
  }

  public static final class Variables extends u.n_2.c_2 {
    private final String activationContext;

    /**
     * Insertion order matches the single write in b().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Has no check of its own; the outer constructor passes the value through w.r_2.b first.
     */
    Variables(String activationContext) {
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
      // A read-only view of the map filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
