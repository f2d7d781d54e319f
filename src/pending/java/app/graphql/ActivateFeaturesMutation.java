package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Model for the ActivateFeatures mutation: one list argument, and a payload made of __typename and
 * a boolean success.
 */
public final class ActivateFeaturesMutation
    implements u.m_2<ActivateFeaturesMutation.Data, ActivateFeaturesMutation.Data, ActivateFeaturesMutation.Variables> {
  public static final String operationDocument = w.k_2
      .a("mutation ActivateFeatures($features: [String!]!) {\n"
          + "  activateFeatures(features: $features) {\n"
          + "    __typename\n"
          + "    success\n"
          + "  }\n"
          + "}");

  public static final u.o_2 operationName = new u.o_2() {
    @Override
    public String name() {
      return "ActivateFeatures";
    }
  };

  private final ActivateFeaturesMutation.Variables variables;

  /**
   * An empty list is allowed and is sent as an empty array. Elements are passed on as given, and
   * the GraphQL type [String!]! expects none of them to be null.
   */
  public ActivateFeaturesMutation(List<String> features) {
    w.r_2.b(features, "features == null");
    variables = new ActivateFeaturesMutation.Variables(features);
  }

  @Override
  public w.m_2<ActivateFeaturesMutation.Data> a() {
    return new Data.DataMapper();
  }

  @Override
  public String b() {
    return operationDocument;
  }

  @Override
  public okio.ByteString c(boolean withQueryDocument, boolean autoPersist,
      u.t_2 scalarTypeAdapters) {
    return w.h_2.a(this, withQueryDocument, autoPersist, scalarTypeAdapters);
  }

  @Override
  public String d() {
    return "ec7f0f01a1d32558aae0225cadf6d4b45e848361a4da2de142251a5780a6b265";
  }

  @Override
  public ActivateFeaturesMutation.Variables f() {
    return variables;
  }

  @Override
  public ActivateFeaturesMutation.Data e(Data data) {
    return data;
  }

  @Override
  public u.o_2 name() {
    return operationName;
  }

  public static final class Variables extends u.n_2.c_2 {
    private final List<String> features;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The list is kept by reference, not copied, so later changes to it show up both when the
     * variables are written and in c().
     */
    Variables(List<String> features) {
      this.features = features;
      valueMap.put("features", features);
    }

    @Override
    public w.f_2 b() {
      return new w.f_2() {
        @Override
        public void a(w.g_2 writer) throws IOException {
          writer.a("features", new w.g_2.b_2() {
            @Override
            public void a(w.g_2.a_2 listItemWriter) throws IOException {
              // Items are written in list order, and duplicates are sent as they are.
              for (final String e : features) {
                listItemWriter.b(e);
              }
            }
          });
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Unlike the profile photo mutation, activateFeatures may be null. The constructor stores it
   * without a check, and the marshaller, equals and hashCode each handle null.
   */
  public static class Data implements u.n_2.b_2 {
    static final u.r_2[] fields = {
      u.r_2.g("activateFeatures", "activateFeatures", new w.q_2<>(1)
          .b("features", new w.q_2<>(2)
          .b("kind", "Variable")
          .b("variableName", "features")
          .a()
       )
          .a(), true, Collections.emptyList())
    };

    final ActivateFeaturesMutation.ActivateFeatures activateFeatures;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(ActivateFeaturesMutation.ActivateFeatures activateFeatures) {
      this.activateFeatures = activateFeatures;
    }

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.a(fields[0], activateFeatures != null ? activateFeatures.marshaller() : null);
        }
      };
    }

    public ActivateFeaturesMutation.ActivateFeatures getActivateFeatures() {
      return activateFeatures;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "activateFeatures=" + activateFeatures
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.activateFeatures == null) ? (that.activateFeatures == null) : this.activateFeatures.equals(that.activateFeatures));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null payload contributes 0, so its hash is (1 * 1000003) ^ 0 = 1000003.
        h ^= (activateFeatures == null) ? 0 : activateFeatures.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements w.m_2<Data> {
      final ActivateFeaturesMutation.ActivateFeatures.ActivateFeaturesMapper activateFeaturesMapper = new ActivateFeaturesMutation.ActivateFeatures.ActivateFeaturesMapper();

      @Override
      public Data a(w.o_2 reader) {
        final ActivateFeaturesMutation.ActivateFeatures activateFeatures = reader.d(fields[0], new w.o_2.c_2<ActivateFeatures>() {
          @Override
          public ActivateFeatures a(w.o_2 reader) {
            return activateFeaturesMapper.a(reader);
          }
        });
        return new Data(activateFeatures);
      }
    }
  }

  public static class ActivateFeatures {
    static final u.r_2[] fields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.a("success", "success", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean success;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ActivateFeatures(String typename, boolean success) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.success = success;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(fields[0], typename);
          writer.d(fields[1], success);
        }
      };
    }

    public boolean getSuccess() {
      return this.success;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ActivateFeatures{"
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
      if (o instanceof ActivateFeatures) {
        ActivateFeatures that = (ActivateFeatures) o;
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
        // Boolean.hashCode is 1231 for true and 1237 for false, so success switches the last XOR
        // term between those two values.
        h ^= Boolean.valueOf(success).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ActivateFeaturesMapper implements w.m_2<ActivateFeatures> {
      @Override
      public ActivateFeatures a(w.o_2 reader) {
        final String typename = reader.h(fields[0]);
        // success is a primitive boolean, so ActivateFeatures has no null state for it.
        final boolean success = reader.e(fields[1]);
        return new ActivateFeatures(typename, success);
      }
    }
  }
}
