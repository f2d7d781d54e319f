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

/**
 * Sends a signupToken and a code and gets a signupToken back in the result. The returned token is
 * a separate value, read through data.verifyPhone().signupToken().
 */
public final class VerifyPhoneMutation implements m_2<VerifyPhoneMutation.Data, VerifyPhoneMutation.Data, VerifyPhoneMutation.Variables> {
  public static final String QUERY_DOCUMENT = k_2.a(
    "mutation VerifyPhone($signupToken: String!, $code: String!) {\n"
        + "  verifyPhone(signupToken: $signupToken, code: $code) {\n"
        + "    __typename\n"
        + "    signupToken\n"
        + "  }\n"
        + "}");

  public static final o_2 OPERATION_NAME = new o_2() {
    @Override
    public String name() {
      return "VerifyPhone";
    }
  };

  private final Variables variables;

  public VerifyPhoneMutation(String signupToken, String code) {
    r_2.b(signupToken, "signupToken == null");
    r_2.b(code, "code == null");
    variables = new Variables(signupToken, code);
  }

  @Override
  public String d() {
    return "ef0776243db681bd8aa62500a07c712be571e9d731ae94f75d1c1060f396b173";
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
  public VerifyPhoneMutation.Data e(VerifyPhoneMutation.Data data) {
    return data;
  }

  @Override
  public w.m_2<VerifyPhoneMutation.Data> a() {
    return new VerifyPhoneMutation.Data.DataMapper();
  }

  @Override
  public VerifyPhoneMutation.Variables f() {
    return variables;
  }

  @Override
  public o_2 name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends u.n_2.c_2 {
    private final String signupToken;

    private final String code;

    /**
     * Insertion order is signupToken then code, the same order b() writes them. c() returns a
     * read-only view.
     */
    private final transient Map<String, Object> valueMap =  new LinkedHashMap<>();

    Variables(String signupToken, String code) {
      this.signupToken = signupToken;
      this.code = code;
      valueMap.put("signupToken", signupToken);
      valueMap.put("code", code);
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
          writer.f("signupToken", signupToken);
          writer.f("code", code);
        }
      };
    }
  }

  public static class Data implements u.n_2.b_2 {
    /**
     * The capacity 2 matches the two arguments, each bound to the query variable of the same name.
     * Renaming one means changing QUERY_DOCUMENT, valueMap and b() together.
     */
    static final u.r_2[] FIELDS = new u.r_2[] {
      u.r_2.g("verifyPhone", "verifyPhone", new q_2<String, Object>(2)
        .b("signupToken", new q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "signupToken")
        .a())
        .b("code", new q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "code")
        .a())
      .a(), false, Collections.emptyList())
    };

    final VerifyPhoneResult verifyPhone;

    /**
     * Required root field: its entry passes false and it goes through r_2.b here, so later methods
     * dereference it directly.
     */
    public Data(VerifyPhoneResult verifyPhone) {
      this.verifyPhone = r_2.b(verifyPhone, "verifyPhone == null");
    }

    public VerifyPhoneResult verifyPhone() {
      return this.verifyPhone;
    }

    @Override
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a(FIELDS[0], verifyPhone.marshaller());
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
        return this.verifyPhone.equals(that.verifyPhone);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call. The value is written before the flag so the two volatile
      // fields never expose a half-set state.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= verifyPhone.hashCode();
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
        builder.append("verifyPhone=").append(verifyPhone);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    private transient volatile String $toString;

    public static final class DataMapper implements w.m_2<Data> {
      final VerifyPhoneResult.VerifyPhoneResultMapper verifyPhoneResultMapper = new VerifyPhoneResult.VerifyPhoneResultMapper();

      @Override
      public Data a(w.o_2 reader) {
        final VerifyPhoneResult verifyPhone = reader.d(FIELDS[0], new w.o_2.c_2<VerifyPhoneResult>() {
          @Override
          public VerifyPhoneResult a(w.o_2 reader) {
            return verifyPhoneResultMapper.a(reader);
          }
        });
        return new Data(verifyPhone);
      }
    }
  }

  public static class VerifyPhoneResult {
    static final u.r_2[] FIELDS = new u.r_2[] {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("signupToken", "signupToken", null, false, Collections.emptyList())
    };

    final String typename;

    final String signupToken;

    /**
     * Both selected fields are non-null and go through r_2.b here, so equals, hashCode and
     * toString use them without null checks.
     */
    public VerifyPhoneResult(String typename, String signupToken) {
      this.typename = r_2.b(typename, "__typename == null");
      this.signupToken = r_2.b(signupToken, "signupToken == null");
    }

    public String signupToken() {
      return this.signupToken;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.f(FIELDS[1], signupToken);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VerifyPhoneResult) {
        VerifyPhoneResult that = (VerifyPhoneResult) o;
        return this.typename.equals(that.typename)
         && this.signupToken.equals(that.signupToken);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // h = ((1000003 ^ typename.hashCode()) * 1000003) ^ signupToken.hashCode(). int overflow
        // wraps silently, and swapping the field order changes the result.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= signupToken.hashCode();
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
        StringBuilder builder = new StringBuilder("VerifyPhone{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("signupToken=").append(signupToken);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    private transient volatile String $toString;

    public static final class VerifyPhoneResultMapper implements w.m_2<VerifyPhoneResult> {
      @Override
      public VerifyPhoneResult a(w.o_2 reader) {
        // Fields are read in the order listed in FIELDS.
        final String __typename = reader.h(FIELDS[0]);
        final String signupToken = reader.h(FIELDS[1]);
        return new VerifyPhoneResult(__typename, signupToken);
      }
    }
  }
}
