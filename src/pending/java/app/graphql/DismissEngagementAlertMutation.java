package app.graphql;

import java.util.Collections;

/**
 * Mutation with no variables. Both type arguments are Data, so the parsed result is also the
 * result handed back.
 */
public final class DismissEngagementAlertMutation implements u.m_2<DismissEngagementAlertMutation.Data, DismissEngagementAlertMutation.Data, u.n_2.c_2> {

  public static final String OPERATION_DOCUMENT = w.k_2.a("mutation DismissEngagementAlert {\n" +
      "  dismissEngagementAlert {\n" +
      "    __typename\n" +
      "    success\n" +
      "  }\n" +
      "}");

  public static final u.o_2 OPERATION_NAME = new u.o_2() {
    @Override public String name() {
      return "DismissEngagementAlert";
    }
  };

  /**
   * The document declares no variables, so every instance shares the same empty variables value.
   */
  private final u.n_2.c_2 variables = u.n_2.b;

  @Override public u.o_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String d() {
    return "7b26a91168a125f6b39cb08f36f61b17c8f5a4bf1f1e841957f13824e1687dd1";
  }

  @Override
  public String b() {
    return OPERATION_DOCUMENT;
  }

  /**
   * The parsed and returned types are the same Data class, so the result is passed through
   * unchanged.
   */
  @Override public DismissEngagementAlertMutation.Data e(DismissEngagementAlertMutation.Data data) {
    return data;
  }

  @Override
  public u.n_2.c_2 f() {
    return variables;
  }

  @Override public w.m_2<Data> a() {
    return new Data.DataMapper();
  }

  @Override
  public okio.ByteString c(boolean firstFlag, boolean secondFlag, u.t_2 adapters) {
    return w.h_2.a(this, firstFlag, secondFlag, adapters);
  }

  public static class Data implements u.n_2.b_2 {
    /**
     * The mapper reads and the marshaller writes by position in this array, so index 0 must stay
     * the dismissEngagementAlert field.
     */
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.g("dismissEngagementAlert", "dismissEngagementAlert", null, false, Collections.emptyList())
    };

    final DismissEngagementAlert dismissEngagementAlert;

    /**
     * These caches are transient, so they are rebuilt rather than serialized. Since every field is
     * final, a cached value never goes stale.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(DismissEngagementAlert dismissEngagementAlert) {
      this.dismissEngagementAlert = w.r_2.b(dismissEngagementAlert, "dismissEngagementAlert == null");
    }

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.a(RESPONSE_FIELDS[0], dismissEngagementAlert.marshaller());
        }
      };
    }

    public DismissEngagementAlert getDismissEngagementAlert() {
      return dismissEngagementAlert;
    }

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
            + "dismissEngagementAlert=" + dismissEngagementAlert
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
        return this.dismissEngagementAlert.equals(that.dismissEngagementAlert);
      }
      return false;
    }

    @Override public int hashCode() {
      // Two threads may both compute the hash, but they store the same value. cachedHashCode is
      // written before the volatile flag, so any thread that sees the flag also sees the hash.
      // Example: 1 * 1000003 = 1000003, then XOR with the child's hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= dismissEngagementAlert.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements w.m_2<Data> {
      final DismissEngagementAlert.DismissEngagementAlertMapper dismissEngagementAlertMapper = new DismissEngagementAlert.DismissEngagementAlertMapper();

      @Override
      public Data a(w.o_2 reader) {
        final DismissEngagementAlert dismissEngagementAlert = reader.d(RESPONSE_FIELDS[0], new w.o_2.c_2<DismissEngagementAlert>() {
          @Override
          public DismissEngagementAlert a(w.o_2 reader) {
            return dismissEngagementAlertMapper.a(reader);
          }
        });
        return new Data(dismissEngagementAlert);
      }
    }
  }

  public static class DismissEngagementAlert {
    /**
     * Index 0 is __typename and index 1 is success. The marshaller and the mapper both use these
     * positions.
     */
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.a("success", "success", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean success;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DismissEngagementAlert(String typename, boolean success) {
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
        cachedString = "DismissEngagementAlert{"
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
      if (o instanceof DismissEngagementAlert) {
        DismissEngagementAlert that = (DismissEngagementAlert) o;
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
        // Boolean hashes are 1231 for true and 1237 for false. So a successful result hashes to
        // ((1000003 ^ typename.hashCode()) * 1000003) ^ 1231.
        h ^= Boolean.valueOf(success).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DismissEngagementAlertMapper implements w.m_2<DismissEngagementAlert> {
      @Override
      public DismissEngagementAlert a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final boolean success = reader.e(RESPONSE_FIELDS[1]);
        return new DismissEngagementAlert(typename, success);
      }
    }
  }
}
