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

public final class ResetPasswordMutation implements m_2<ResetPasswordMutation.Data, ResetPasswordMutation.Data, ResetPasswordMutation.Variables> {
  public static final String QUERY_DOCUMENT = k_2.a(
    "mutation ResetPassword($phoneNumber: String!, $verificationCode: String!, $encryptedPassword: String!, $initializationVector: String!) {\n"
        + "  resetPassword(phoneNumber: $phoneNumber, verificationCode: $verificationCode, encryptedPassword: $encryptedPassword, initializationVector: $initializationVector) {\n"
        + "    __typename\n"
        + "  }\n"
        + "}");

  public static final o_2 OPERATION_NAME = new o_2() {
    @Override
    public String name() {
      return "ResetPassword";
    }
  };

  private final Variables variables;

  /**
   * All four arguments are declared String! in the document. Each one goes through r_2.b with a
   * message naming it before Variables is built.
   */
  public ResetPasswordMutation(String phoneNumber, 
String verificationCode, String encryptedPassword, String initializationVector) {
    r_2.b(phoneNumber, "phoneNumber == null");
    r_2.b(verificationCode, "verificationCode == null");
    r_2.b(encryptedPassword, "encryptedPassword == null");
    r_2.b(initializationVector, "initializationVector == null");
    variables = new Variables(phoneNumber, verificationCode, encryptedPassword, initializationVector);
  }

  @Override
  public String d() {
    // Fixed 64-character hex identifier. It is the same for every instance and does not depend on
    // the variables.
    return "89f682336833e63ac9519c3c685f4af16b3936fc1d131f94eb8d84edb9584d9b";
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
  public ResetPasswordMutation.Data e(ResetPasswordMutation.Data data) {
    return data;
  }

  @Override
  public w.m_2<ResetPasswordMutation.Data> a() {
    return new ResetPasswordMutation.Data.DataMapper();
  }

  @Override
  public ResetPasswordMutation.Variables f() {
    return variables;
  }

  @Override
  public o_2 name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends u.n_2.c_2 {
    private final String phoneNumber;

    private final String verificationCode;

    private final String encryptedPassword;

    private final String initializationVector;

    /**
     * LinkedHashMap keeps the variables in insertion order, the same order b() writes them.
     * transient leaves the map out of Java serialization. c() hands out a read-only view, so
     * callers cannot alter the values sent.
     */
    private final transient Map<String, Object> valueMap =  new LinkedHashMap<>();

    Variables(String phoneNumber, String verificationCode, 
String encryptedPassword, String initializationVector) {
      this.phoneNumber = phoneNumber;
      this.verificationCode = verificationCode;
      this.encryptedPassword = encryptedPassword;
      this.initializationVector = initializationVector;
      valueMap.put("phoneNumber", phoneNumber);
      valueMap.put("verificationCode", verificationCode);
      valueMap.put("encryptedPassword", encryptedPassword);
      valueMap.put("initializationVector", initializationVector);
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
          writer.f("phoneNumber", phoneNumber);
          writer.f("verificationCode", verificationCode);
          writer.f("encryptedPassword", encryptedPassword);
          writer.f("initializationVector", initializationVector);
        }
      };
    }
  }

  /**
   * Response root. Unlike the other mutations here, resetPassword may be absent. Its field entry
   * passes true where the others pass false, the constructor does not check it, and the
   * marshaller, equals and hashCode all branch on null.
   */
  public static class Data implements u.n_2.b_2 {
    /**
     * Each argument entry binds to the query variable of the same name. Keys must stay in step
     * with the $ names in QUERY_DOCUMENT and with the Variables map. The capacity 4 matches the
     * four arguments.
     */
    static final u.r_2[] FIELDS = new u.r_2[] {
      u.r_2.g("resetPassword", "resetPassword", new q_2<String, Object>(4)
        .b("phoneNumber", new q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "phoneNumber")
        .a())
        .b("verificationCode", new q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "verificationCode")
        .a())
        .b("encryptedPassword", new q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "encryptedPassword")
        .a())
        .b("initializationVector", new q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "initializationVector")
        .a())
      .a(), true, Collections.emptyList())
    };

    final ResetPasswordResult resetPassword;

    public Data(ResetPasswordResult resetPassword) {
      this.resetPassword = resetPassword;
    }

    @Override
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a(FIELDS[0], resetPassword != null ? resetPassword.marshaller() : null);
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
        return (this.resetPassword == null) ? (that.resetPassword == null) : this.resetPassword.equals(that.resetPassword);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (resetPassword == null) ? 0 : resetPassword.hashCode();
        // The hash is stored before the flag is set. Both are volatile, so a thread that sees the
        // flag true also sees the finished value. Two threads computing it at once only repeat the
        // same result, because resetPassword is final.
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
        builder.append("resetPassword=").append(resetPassword);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    private transient volatile String $toString;

    public static final class DataMapper implements w.m_2<Data> {
      final ResetPasswordResult.ResetPasswordResultMapper resetPasswordResultMapper = new ResetPasswordResult.ResetPasswordResultMapper();

      @Override
      public Data a(w.o_2 reader) {
        final ResetPasswordResult resetPassword = reader.d(FIELDS[0], new w.o_2.c_2<ResetPasswordResult>() {
          @Override
          public ResetPasswordResult a(w.o_2 reader) {
            return resetPasswordResultMapper.a(reader);
          }
        });
        return new Data(resetPassword);
      }
    }
  }

  /**
   * Selects only __typename, so a reply carries no other data. The typename is required even
   * though the enclosing field is optional.
   */
  public static class ResetPasswordResult {
    static final u.r_2[] FIELDS = new u.r_2[] {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    public ResetPasswordResult(String typename) {
      this.typename = r_2.b(typename, "__typename == null");
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], typename);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ResetPasswordResult) {
        ResetPasswordResult that = (ResetPasswordResult) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With typename "A" (hash 65) the result is 1000003 ^ 65 = 999938.
        h *= 1000003;
        h ^= typename.hashCode();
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
        StringBuilder builder = new StringBuilder("ResetPassword{");
        builder.append("__typename=").append(typename);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    private transient volatile String $toString;

    public static final class ResetPasswordResultMapper implements w.m_2<ResetPasswordResult> {
      @Override
      public ResetPasswordResult a(w.o_2 reader) {
        final String __typename = reader.h(FIELDS[0]);
        return new ResetPasswordResult(__typename);
      }
    }
  }
}
