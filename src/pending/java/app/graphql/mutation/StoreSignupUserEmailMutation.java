package app.graphql.mutation;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

import u.m_2;
import u.o_2;
import u.t_2;

import w.g_2;
import w.h_2;
import w.k_2;
import w.n_2;
import w.p_2;
import w.q_2;
import w.r_2;

public final class StoreSignupUserEmailMutation implements m_2<StoreSignupUserEmailMutation.Data, StoreSignupUserEmailMutation.Data, StoreSignupUserEmailMutation.Variables> {
  public static final String QUERY_DOCUMENT = k_2.a(
    "mutation StoreSignupUserEmail($emailAddress: String!) {\n"
        + "  storeSignupUserEmail(emailAddress: $emailAddress) {\n"
        + "    __typename\n"
        + "    success\n"
        + "  }\n"
        + "}");

  public static final o_2 OPERATION_NAME = new o_2() {
    @Override
    public String name() {
      return "StoreSignupUserEmail";
    }
  };

  private final Variables variables;

  public StoreSignupUserEmailMutation(String emailAddress) {
    r_2.b(emailAddress, "emailAddress == null");
    variables = new Variables(emailAddress);
  }

  @Override
  public String d() {
    return "be6860a08fd597a77382df679f2ee7969a72b83088b4da7cc37c795853ec2e15";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  // Builds the request body for this operation.
  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument, t_2 typeAdapters) {
    return h_2.a(this, autoPersistQueries, withQueryDocument, typeAdapters);
  }

  @Override
  public StoreSignupUserEmailMutation.Data e(StoreSignupUserEmailMutation.Data data) {
    return data;
  }

  @Override
  public w.m_2<StoreSignupUserEmailMutation.Data> a() {
    return new StoreSignupUserEmailMutation.Data.DataMapper();
  }

  @Override
  public StoreSignupUserEmailMutation.Variables f() {
    return variables;
  }

  @Override
  public o_2 name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends u.n_2.c_2 {
    private final String emailAddress;

    /**
     * Insertion-ordered map holding the single variable. c() returns it read-only, and transient
     * keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap =  new LinkedHashMap<>();

    Variables(String emailAddress) {
      this.emailAddress = emailAddress;
      valueMap.put("emailAddress", emailAddress);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public w.f_2 b() {
      return new w.f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          writer.f("emailAddress", emailAddress);
        }
      };
    }
  }

  /**
   * Response root. storeSignupUserEmail is required here: its field entry passes false and the
   * constructor runs it through r_2.b. For that reason the marshaller, equals and hashCode use it
   * without null checks.
   */
  public static class Data implements u.n_2.b_2 {
    /**
     * The single argument binds to $emailAddress. Its key must match QUERY_DOCUMENT and the
     * Variables map.
     */
    static final u.r_2[] FIELDS = new u.r_2[] {
      u.r_2.g("storeSignupUserEmail", "storeSignupUserEmail", new q_2<String, Object>(1)
        .b("emailAddress", new q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "emailAddress")
        .a())
      .a(), false, Collections.emptyList())
    };

    final StoreSignupUserEmailResult storeSignupUserEmail;

    public Data(StoreSignupUserEmailResult storeSignupUserEmail) {
      this.storeSignupUserEmail = r_2.b(storeSignupUserEmail, "storeSignupUserEmail == null");
    }

    @Override
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a(FIELDS[0], storeSignupUserEmail.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.storeSignupUserEmail.equals(that.storeSignupUserEmail);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached. The value is written before the flag, so a reader that sees the
      // flag set also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= storeSignupUserEmail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("storeSignupUserEmail=").append(storeSignupUserEmail);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    private transient volatile String $toString;

    public static final class DataMapper implements w.m_2<Data> {
      final StoreSignupUserEmailResult.StoreSignupUserEmailResultMapper storeSignupUserEmailResultMapper = new StoreSignupUserEmailResult.StoreSignupUserEmailResultMapper();

      @Override
      public Data a(w.o_2 reader) {
        final StoreSignupUserEmailResult storeSignupUserEmail = reader.d(FIELDS[0], new w.o_2.c_2<StoreSignupUserEmailResult>() {
          @Override
          public StoreSignupUserEmailResult a(w.o_2 reader) {
            return storeSignupUserEmailResultMapper.a(reader);
          }
        });
        // The reader's result goes straight into the Data constructor, which applies its r_2.b
        // check.
        return new Data(storeSignupUserEmail);
      }
    }
  }

  public static class StoreSignupUserEmailResult {
    static final u.r_2[] FIELDS = new u.r_2[] {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.a("success", "success", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean success;

    /**
     * success is a primitive, so only typename is passed through r_2.b.
     */
    public StoreSignupUserEmailResult(String typename, boolean success) {
      this.typename = r_2.b(typename, "__typename == null");
      this.success = success;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.d(FIELDS[1], success);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StoreSignupUserEmailResult) {
        StoreSignupUserEmailResult that = (StoreSignupUserEmailResult) o;
        return this.typename.equals(that.typename)
         && this.success == that.success;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false. Two results with the same typename
        // therefore hash apart when success differs.
        h ^= Boolean.valueOf(success).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    @Override
    public String toString() {
      if ($toString == null) {
        // The label uses the field name, not the class name.
        StringBuilder builder = new StringBuilder("StoreSignupUserEmail{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("success=").append(success);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    private transient volatile String $toString;

    public static final class StoreSignupUserEmailResultMapper implements w.m_2<StoreSignupUserEmailResult> {
      @Override
      public StoreSignupUserEmailResult a(w.o_2 reader) {
        final String __typename = reader.h(FIELDS[0]);
        // Fields are read in the order listed in FIELDS.
        final boolean success = reader.e(FIELDS[1]);
        return new StoreSignupUserEmailResult(__typename, success);
      }
    }
  }
}
