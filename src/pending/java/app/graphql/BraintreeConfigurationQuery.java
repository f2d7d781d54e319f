package app.graphql;

import java.util.Collections;

/**
 * Query that reads appConfiguration.braintree.token. It takes no variables, so it uses the shared
 * u.n_2.b instance.
 */
public final class BraintreeConfigurationQuery implements u.p_2<BraintreeConfigurationQuery.BraintreeConfigurationData, BraintreeConfigurationQuery.BraintreeConfigurationData, u.n_2.c_2> {
  /**
   * The selection is appConfiguration { braintree { token } }, plus __typename at each level. The
   * nested classes AppConfiguration and BraintreeSettings mirror those two levels.
   */
  public static final String QUERY_DOCUMENT = w.k_2.a(
    "query BraintreeConfiguration {\n"
        + "  appConfiguration {\n"
        + "    __typename\n"
        + "    braintree {\n"
        + "      __typename\n"
        + "      token\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Must equal "BraintreeConfiguration", the operation name in QUERY_DOCUMENT.
   */
  public static final u.o_2 OPERATION_NAME = new u.o_2() {
    @Override
    public String name() {
      return "BraintreeConfiguration";
    }
  };

  private final u.n_2.c_2 variables = u.n_2.b;

  // Query document
  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  // Request body
  @Override
  public okio.ByteString c(boolean withErrors, boolean enableCaching, u.t_2 scalarTypeAdapters) {
    return w.h_2.a(this, withErrors, enableCaching, scalarTypeAdapters);
  }

  // Operation id
  @Override
  public String d() {
    return "4497e37e46ad070cd47b9a2697b8f3f2681c228cbd1e6c753875ac71fad35cbc";
  }

  // Response mapper
  @Override
  public w.m_2<BraintreeConfigurationData> a() {
    return new BraintreeConfigurationData.BraintreeConfigurationDataMapper();
  }

  // Variables
  @Override
  public u.n_2.c_2 f() {
    return variables;
  }

  // Wraps the response data
  @Override
  public BraintreeConfigurationData e(BraintreeConfigurationData data) {
    return data;
  }

  @Override
  public u.o_2 name() {
    return OPERATION_NAME;
  }

  public static class BraintreeConfigurationData implements u.n_2.b_2 {
    /**
     * One top-level field with no arguments, matching the argument-less appConfiguration in the
     * document.
     */
    static final u.r_2[] FIELDS = new u.r_2[] {
      u.r_2.g("appConfiguration", "appConfiguration", null, false, Collections.emptyList())
    };

    final AppConfiguration appConfiguration;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public BraintreeConfigurationData(AppConfiguration appConfiguration) {
      this.appConfiguration = w.r_2.b(appConfiguration, "appConfiguration == null");
    }

    public AppConfiguration getAppConfiguration() {
      return appConfiguration;
    }

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.a(FIELDS[0], appConfiguration.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "appConfiguration=" + appConfiguration
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BraintreeConfigurationData) {
        BraintreeConfigurationData that = (BraintreeConfigurationData) o;
        return this.appConfiguration.equals(that.appConfiguration);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= appConfiguration.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class BraintreeConfigurationDataMapper implements w.m_2<BraintreeConfigurationData> {
      final AppConfiguration.AppConfigurationMapper appConfigurationMapper = new AppConfiguration.AppConfigurationMapper();

      @Override
      public BraintreeConfigurationData a(w.o_2 reader) {
        AppConfiguration appConfiguration = reader.d(FIELDS[0], new w.o_2.c_2<AppConfiguration>() {
          @Override
          public AppConfiguration a(w.o_2 reader) {
            return appConfigurationMapper.a(reader);
          }
        });
        return new BraintreeConfigurationData(appConfiguration);
      }
    }
  }

  public static class AppConfiguration {
    /**
     * The marshaller and mapper address these entries by position: 0 is __typename and 1 is
     * braintree. Reordering them swaps what each call reads and writes.
     */
    static final u.r_2[] FIELDS = new u.r_2[] {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.g("braintree", "braintree", null, false, Collections.emptyList())
    };

    final String typename;

    final BraintreeSettings braintree;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public AppConfiguration(String typename, BraintreeSettings braintree) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.braintree = w.r_2.b(braintree, "braintree == null");
    }

    public BraintreeSettings getBraintree() {
      return braintree;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          // Writes follow FIELDS order with __typename first, the same order the mapper reads.
          writer.f(FIELDS[0], typename);
          writer.a(FIELDS[1], braintree.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AppConfiguration{"
          + "__typename=" + typename + ", "
          + "braintree=" + braintree
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AppConfiguration) {
        AppConfiguration that = (AppConfiguration) o;
        return this.typename.equals(that.typename)
         && this.braintree.equals(that.braintree);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // Two-field hash. With a typename hash of t and a braintree hash of b, it is ((1000003 ^
        // t) * 1000003) ^ b in wrapping int arithmetic.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= braintree.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class AppConfigurationMapper implements w.m_2<AppConfiguration> {
      final BraintreeSettings.BraintreeSettingsMapper braintreeMapper = new BraintreeSettings.BraintreeSettingsMapper();

      @Override
      public AppConfiguration a(w.o_2 reader) {
        String __typename = reader.h(FIELDS[0]);
        BraintreeSettings braintree = reader.d(FIELDS[1], new w.o_2.c_2<BraintreeSettings>() {
          @Override
          public BraintreeSettings a(w.o_2 reader) {
            return braintreeMapper.a(reader);
          }
        });
        return new AppConfiguration(__typename, braintree);
      }
    }
  }

  public static class BraintreeSettings {
    /**
     * Index 1 is token. BraintreeSettingsMapper reads it as a string right after __typename.
     */
    static final u.r_2[] FIELDS = new u.r_2[] {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("token", "token", null, false, Collections.emptyList())
    };

    final String typename;

    final String token;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Both values are passed through w.r_2.b with a message naming the field, like every required
     * field in these classes.
     */
    public BraintreeSettings(String typename, String token) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.token = w.r_2.b(token, "token == null");
    }

    public String getToken() {
      return token;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.f(FIELDS[1], token);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Braintree{"
          + "__typename=" + typename + ", "
          + "token=" + token
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BraintreeSettings) {
        BraintreeSettings that = (BraintreeSettings) o;
        return this.typename.equals(that.typename)
         && this.token.equals(that.token);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHashCode is assigned before the volatile hashCodeMemoized flag, so a thread that
      // sees the flag set reads the finished hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= token.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class BraintreeSettingsMapper implements w.m_2<BraintreeSettings> {
      @Override
      public BraintreeSettings a(w.o_2 reader) {
        // Reads follow FIELDS order. The values go directly to the constructor with no defaulting.
        String __typename = reader.h(FIELDS[0]);
        String token = reader.h(FIELDS[1]);
        return new BraintreeSettings(__typename, token);
      }
    }
  }
}
