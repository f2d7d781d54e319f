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

public final class ForgotPasswordMutation implements m_2<ForgotPasswordMutation.Data, ForgotPasswordMutation.Data, ForgotPasswordMutation.Variables> {
  public static final String OPERATION_ID = "8bbff4f08d849b25f73a7830195df0eb4e9fdd7fe666ba4be76b05d9c9b45d85";

  /**
   * Only __typename is requested, so a response carries nothing beyond the type name.
   */
  public static final String QUERY_DOCUMENT = k_2.a(
    "mutation ForgotPassword($phoneNumber: String!) {\n"
        + "  forgotPassword(phoneNumber: $phoneNumber) {\n"
        + "    __typename\n"
        + "  }\n"
        + "}"
  );

  public static final o_2 OPERATION_NAME = new o_2() {
    @Override
    public String name() {
      return "ForgotPassword";
    }
  };

  private final Variables variables;

  /**
   * phoneNumber is checked here, and the package-private Variables constructor does not check it
   * again.
   */
  public ForgotPasswordMutation(String phoneNumber) {
    r_2.b(phoneNumber, "phoneNumber == null");
    variables = new Variables(phoneNumber);
  }


  // Operation id
  @Override public String d() {
    return OPERATION_ID;
  }

  // Query document
  @Override public String b() {
    return QUERY_DOCUMENT;
  }

  @Override public Data e(Data data) {
    return data;
  }

  // Variables of this operation
  @Override public Variables f() {
    return variables;
  }

  // Mapper for the response data
  @Override public w.m_2<Data> a() {
    return new Data.Mapper();
  }

  // Request body
  @Override public ByteString c(boolean autoPersistQueries, boolean withQueryDocument, t_2 scalarTypeAdapters) {
    return h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override public o_2 name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends u.n_2.c_2 {
    private final String phoneNumber;

    /**
     * Insertion-ordered, transient map backing c(). It holds the single phoneNumber entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      this.valueMap.put("phoneNumber", phoneNumber);
    }

    // Writes the variables
    @Override public w.f_2 b() {
      return new w.f_2() {
        @Override public void a(g_2 writer) throws IOException {
          writer.f("phoneNumber", phoneNumber);
        }
      };
    }

    // Variable values by name
    @Override public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class ForgotPassword {
    /**
     * There is a single field, so the marshaller and Mapper use index 0.
     */
    static final u.r_2[] RESPONSE_FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ForgotPassword(String typename) {
      this.typename = r_2.b(typename, "__typename == null");
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override public void a(p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "ForgotPassword{"
          + "__typename=" + typename
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ForgotPassword) {
        ForgotPassword that = (ForgotPassword) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements w.m_2<ForgotPassword> {

      @Override
      public ForgotPassword a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        return new ForgotPassword(typename);
      }
    }
  }

  public static class Data implements u.n_2.b_2 {
    /**
     * Marked true, so forgotPassword may be null. Data accepts null, and equals, hashCode and the
     * marshaller all allow for it.
     */
    static final u.r_2[] RESPONSE_FIELDS = {
      u.r_2.g("forgotPassword", "forgotPassword", new q_2<String, Object>(1)
        .b("phoneNumber", new q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "phoneNumber")
          .a())
        .a(), true, Collections.emptyList())
    };

    final ForgotPassword forgotPassword;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check here, unlike CreateAccountMutation.Data.
     */
    public Data(ForgotPassword forgotPassword) {
      this.forgotPassword = forgotPassword;
    }

    // Writes the response data
    @Override public n_2 a() {
      return new n_2() {
        @Override public void a(p_2 writer) {
          // A null result is written as null.
          writer.a(RESPONSE_FIELDS[0], forgotPassword != null ? forgotPassword.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "forgotPassword=" + forgotPassword
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.forgotPassword == null) ? (that.forgotPassword == null) : this.forgotPassword.equals(that.forgotPassword);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null forgotPassword hashes as 1000003 ^ 0, which is 1000003.
        h ^= (forgotPassword == null) ? 0 : forgotPassword.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements w.m_2<Data> {
      final ForgotPassword.Mapper forgotPasswordMapper = new ForgotPassword.Mapper();

      @Override
      public Data a(w.o_2 reader) {
        // The result may be null, and Data keeps it as is.
        final ForgotPassword forgotPassword = reader.d(RESPONSE_FIELDS[0], new w.o_2.c_2<ForgotPassword>() {
          @Override
          public ForgotPassword a(w.o_2 reader) {
            return forgotPasswordMapper.a(reader);
          }
        });
        return new Data(forgotPassword);
      }
    }
  }
}
