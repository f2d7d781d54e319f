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

public final class CreateAccountMutation implements m_2<CreateAccountMutation.Data, CreateAccountMutation.Data, CreateAccountMutation.Variables> {
  public static final String OPERATION_ID = "b952a02dba28756914f81e2d76762339dfb3e8526008d9e973e8b640861cf4c6";

  /**
   * The $-variable names here must match the keys written by Variables and the variableName
   * entries in Data.RESPONSE_FIELDS. The selected fields line up with
   * CreateAccount.RESPONSE_FIELDS and Toast.RESPONSE_FIELDS.
   */
  public static final String QUERY_DOCUMENT = k_2.a(
    "mutation CreateAccount($signupToken: String!, $firstName: String!, $lastName: String!, $emailAddress: String!, $referralCode: String, $referralLink: String) {\n"
        + "  createAccount(signupToken: $signupToken, firstName: $firstName, lastName: $lastName, emailAddress: $emailAddress, referralCode: $referralCode, referralLink: $referralLink) {\n"
        + "    __typename\n"
        + "    userUUID\n"
        + "    password\n"
        + "    toast {\n"
        + "      __typename\n"
        + "      message\n"
        + "      duration\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final o_2 OPERATION_NAME = new o_2() {
    @Override
    public String name() {
      return "CreateAccount";
    }
  };

  private final Variables variables;

  /**
   * Every argument must be non-null, including both referral wrappers. A wrapper whose b flag is
   * false carries no value, and that variable is then left out of the request.
   */
  public CreateAccountMutation(String signupToken, String firstName,
      String lastName, String emailAddress, u.k_2<String> referralCode,
      u.k_2<String> referralLink) {
    r_2.b(signupToken, "signupToken == null");
    r_2.b(firstName, "firstName == null");
    r_2.b(lastName, "lastName == null");
    r_2.b(emailAddress, "emailAddress == null");
    r_2.b(referralCode, "referralCode == null");
    r_2.b(referralLink, "referralLink == null");
    variables = new Variables(signupToken, firstName, lastName, emailAddress, referralCode, referralLink);
  }


  // Operation id
  @Override public String d() {
    return OPERATION_ID;
  }

  // Query document
  @Override public String b() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type, so it passes through unchanged.
   */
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
    private final String signupToken;

    private final String firstName;

    private final String lastName;

    private final String emailAddress;

    private final u.k_2<String> referralCode;

    private final u.k_2<String> referralLink;

    /**
     * Insertion-ordered copy of the values for c(). It is transient, so Java serialization skips
     * it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String signupToken, String firstName, String lastName, String emailAddress,
        u.k_2<String> referralCode, u.k_2<String> referralLink) {
      this.signupToken = signupToken;
      this.firstName = firstName;
      this.lastName = lastName;
      this.emailAddress = emailAddress;
      this.referralCode = referralCode;
      this.referralLink = referralLink;
      this.valueMap.put("signupToken", signupToken);
      this.valueMap.put("firstName", firstName);
      this.valueMap.put("lastName", lastName);
      this.valueMap.put("emailAddress", emailAddress);
      // A referral key is added only when its b flag is set, so an absent value has no key at all
      // rather than a null entry.
      if (referralCode.b) {
        this.valueMap.put("referralCode", referralCode.a);
      }
      if (referralLink.b) {
        this.valueMap.put("referralLink", referralLink.a);
      }
    }

    // Writes the variables
    @Override public w.f_2 b() {
      return new w.f_2() {
        @Override public void a(g_2 writer) throws IOException {
          writer.f("signupToken", signupToken);
          writer.f("firstName", firstName);
          writer.f("lastName", lastName);
          writer.f("emailAddress", emailAddress);
          // Same rule as valueMap: unset referral values are not written.
          if (referralCode.b) {
            writer.f("referralCode", referralCode.a);
          }
          if (referralLink.b) {
            writer.f("referralLink", referralLink.a);
          }
        }
      };
    }

    // Variable values by name
    @Override public Map<String, Object> c() {
      // Read-only view, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements u.n_2.b_2 {
    /**
     * Each argument refers to the operation variable of the same name, and the 6 equals the number
     * of entries added. The false flag goes with Data rejecting a null createAccount.
     */
    static final u.r_2[] RESPONSE_FIELDS = {
      u.r_2.g("createAccount", "createAccount", new q_2<String, Object>(6)
        .b("signupToken", new q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "signupToken")
          .a())
        .b("firstName", new q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "firstName")
          .a())
        .b("lastName", new q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "lastName")
          .a())
        .b("emailAddress", new q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "emailAddress")
          .a())
        .b("referralCode", new q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "referralCode")
          .a())
        .b("referralLink", new q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "referralLink")
          .a())
        .a(), false, Collections.emptyList())
    };

    final CreateAccount createAccount;

    /**
     * The cached string and hash can be reused because every field they read is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateAccount createAccount) {
      this.createAccount = r_2.b(createAccount, "createAccount == null");
    }

    // Writes the response data
    @Override public n_2 a() {
      return new n_2() {
        @Override public void a(p_2 writer) {
          writer.a(RESPONSE_FIELDS[0], createAccount.marshaller());
        }
      };
    }

    public CreateAccount getCreateAccount() {
      return this.createAccount;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createAccount=" + createAccount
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
        return this.createAccount.equals(that.createAccount);
      }
      return false;
    }

    /**
     * With one field the hash is 1 * 1000003 ^ createAccount.hashCode(), that is 1000003 ^ that
     * hash.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= createAccount.hashCode();
        // $hashCode is written before the flag. Because both are volatile, a thread that sees the
        // flag set also sees the hash, so keep this order.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements w.m_2<Data> {
      final CreateAccount.Mapper createAccountMapper = new CreateAccount.Mapper();

      @Override
      public Data a(w.o_2 reader) {
        final CreateAccount createAccount = reader.d(RESPONSE_FIELDS[0], new w.o_2.c_2<CreateAccount>() {
          @Override
          public CreateAccount a(w.o_2 reader) {
            return createAccountMapper.a(reader);
          }
        });
        return new Data(createAccount);
      }
    }
  }

  public static class CreateAccount {
    /**
     * The marshaller and Mapper index these by position, so order matters. toast is the only field
     * marked true, matching the nullable toast field.
     */
    static final u.r_2[] RESPONSE_FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("userUUID", "userUUID", null, false, Collections.emptyList()),
      u.r_2.h("password", "password", null, false, Collections.emptyList()),
      u.r_2.g("toast", "toast", null, true, Collections.emptyList())
    };

    final String typename;

    final String userUUID;

    final String password;

    final Toast toast;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename, userUUID and password must be non-null, while toast may be null.
     */
    public CreateAccount(String typename, String userUUID, String password, Toast toast) {
      this.typename = r_2.b(typename, "__typename == null");
      this.userUUID = r_2.b(userUUID, "userUUID == null");
      this.password = r_2.b(password, "password == null");
      this.toast = toast;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override public void a(p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          writer.f(RESPONSE_FIELDS[1], userUUID);
          writer.f(RESPONSE_FIELDS[2], password);
          // A missing toast is written as null rather than skipped.
          writer.a(RESPONSE_FIELDS[3], toast != null ? toast.marshaller() : null);
        }
      };
    }

    public String getPassword() {
      return this.password;
    }

    public Toast getToast() {
      return this.toast;
    }

    public String getUserUUID() {
      return this.userUUID;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "CreateAccount{"
          + "__typename=" + typename + ", "
          + "userUUID=" + userUUID + ", "
          + "password=" + password + ", "
          + "toast=" + toast
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateAccount) {
        CreateAccount that = (CreateAccount) o;
        return this.typename.equals(that.typename)
         && this.userUUID.equals(that.userUUID)
         && this.password.equals(that.password)
         && (this.toast == null ? that.toast == null : this.toast.equals(that.toast));
      }
      return false;
    }

    /**
     * Each step multiplies by 1000003 and then XORs in a field hash, and int overflow wraps. A
     * null toast contributes 0.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= userUUID.hashCode();
        h *= 1000003;
        h ^= password.hashCode();
        h *= 1000003;
        h ^= (toast == null) ? 0 : toast.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements w.m_2<CreateAccount> {
      final Toast.Mapper toastMapper = new Toast.Mapper();

      @Override
      public CreateAccount a(w.o_2 reader) {
        // The reads follow RESPONSE_FIELDS order. The constructor then checks that the three
        // strings are not null.
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final String userUUID = reader.h(RESPONSE_FIELDS[1]);
        final String password = reader.h(RESPONSE_FIELDS[2]);
        final Toast toast = reader.d(RESPONSE_FIELDS[3], new w.o_2.c_2<Toast>() {
          @Override
          public Toast a(w.o_2 reader) {
            return toastMapper.a(reader);
          }
        });
        return new CreateAccount(typename, userUUID, password, toast);
      }
    }
  }

  public static class Toast {
    /**
     * duration is an int, so it is read with reader.g and written with writer.h, unlike the two
     * strings.
     */
    static final u.r_2[] RESPONSE_FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("message", "message", null, false, Collections.emptyList()),
      u.r_2.e("duration", "duration", null, false, Collections.emptyList())
    };

    final String typename;

    final String message;

    final int duration;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Toast(String typename, String message, int duration) {
      this.typename = r_2.b(typename, "__typename == null");
      this.message = r_2.b(message, "message == null");
      this.duration = duration;
    }

    public int getDuration() {
      return this.duration;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override public void a(p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          writer.f(RESPONSE_FIELDS[1], message);
          writer.h(RESPONSE_FIELDS[2], duration);
        }
      };
    }

    public String getMessage() {
      return this.message;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Toast{"
          + "__typename=" + typename + ", "
          + "message=" + message + ", "
          + "duration=" + duration
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Toast) {
        Toast that = (Toast) o;
        return this.typename.equals(that.typename)
         && this.message.equals(that.message)
         && this.duration == that.duration;
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        // duration is XORed in directly as its own hash. For example, a duration of 0 leaves h
        // unchanged at this step.
        h ^= duration;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements w.m_2<Toast> {

      @Override
      public Toast a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final String message = reader.h(RESPONSE_FIELDS[1]);
        final int duration = reader.g(RESPONSE_FIELDS[2]);
        return new Toast(typename, message, duration);
      }
    }
  }
}
