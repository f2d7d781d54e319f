/*
 * Describes one GraphQL mutation that creates an account from a signup token, two names, an email
 * address and two optional referral values, and turns the server's reply into typed objects. The
 * outer class holds the fixed document text, operation name and id, plus a Variables object built
 * once in the constructor, and hands itself to OperationRequestBodyComposer to build the request
 * body. On the way back, parse passes the bytes to SimpleOperationResponseParser, and Data.Mapper
 * builds the nested result through CreateAccount.Mapper and Toast.Mapper. Data, CreateAccount and
 * Toast are immutable values whose toString and hashCode are computed on first use and cached.
 */
package app.graphql.mutation;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class CreateAccountMutation implements Mutation<CreateAccountMutation.Data, CreateAccountMutation.Data, CreateAccountMutation.Variables> {
  /**
   * Literal identifier returned by operationId(); nothing in this class computes it from
   * QUERY_DOCUMENT, so editing the document text leaves it unchanged.
   */
  public static final String OPERATION_ID = "b952a02dba28756914f81e2d76762339dfb3e8526008d9e973e8b640861cf4c6";

  /**
   * The readable multi-line text is minified once, when the class loads, so queryDocument()
   * returns the compact form without redoing that work. The six variable declarations must match
   * the keys Variables writes: four are non-null strings (String!) and the two referral ones are
   * nullable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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

  /**
   * Anonymous OperationName whose name() reports the same operation name that the document text
   * declares.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateAccount";
    }
  };

  /**
   * Built once in the constructor and returned by every variables() call; its fields are final, so
   * the values cannot change after construction.
   */
  private final Variables variables;

  /**
   * Every argument must be non-null, including both referral wrappers. A wrapper whose defined flag is
   * false carries no value, and that variable is then left out of the request.
   */
  public CreateAccountMutation(String signupToken, String firstName,
      String lastName, String emailAddress, Input<String> referralCode,
      Input<String> referralLink) {
    // All six checks run before Variables is built, so a missing argument fails here with a named
    // message instead of later, when the body is composed.
    Utils.checkNotNull(signupToken, "signupToken == null");
    Utils.checkNotNull(firstName, "firstName == null");
    Utils.checkNotNull(lastName, "lastName == null");
    Utils.checkNotNull(emailAddress, "emailAddress == null");
    Utils.checkNotNull(referralCode, "referralCode == null");
    Utils.checkNotNull(referralLink, "referralLink == null");
    variables = new Variables(signupToken, firstName, lastName, emailAddress, referralCode, referralLink);
  }


  // Operation id
  @Override public String operationId() {
    return OPERATION_ID;
  }

  // Query document
  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type in the Mutation signature, so the parsed value is
   * returned unchanged.
   */
  @Override public Data wrapData(Data data) {
    return data;
  }

  // Variables of this operation
  @Override public Variables variables() {
    return variables;
  }

  // Mapper for the response data
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new mapper on each call; it holds its own CreateAccount mapper, which in turn
    // holds a Toast mapper.
    return new Data.Mapper();
  }

  // Request body
  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this operation and both flags to the library composer unchanged; the shorter
    // overloads below fix autoPersistQueries to false and withQueryDocument to true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CreateAccountMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here; the library parser receives this operation together
    // with the scalar adapters it should use.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<CreateAccountMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload above can read
    // them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<CreateAccountMutation.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when no adapters are given; this mutation selects
    // only String and Int fields.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<CreateAccountMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form with autoPersistQueries false and withQueryDocument true;
    // the next overload also supplies the default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds the six input values. The four required strings are always present, while each referral
   * value takes part only when its Input wrapper is defined. The constructor and marshaller()
   * apply that same rule, so the map and the written JSON list the same keys.
   */
  public static final class Variables extends Operation.Variables {
    private final String signupToken;

    private final String firstName;

    private final String lastName;

    private final String emailAddress;

    /**
     * Kept as the Input wrapper so that an undefined value can be told apart from a defined one. A
     * wrapper that is defined but holds null still gets a key in valueMap and a writeString call
     * with null.
     */
    private final Input<String> referralCode;

    private final Input<String> referralLink;

    /**
     * Insertion-ordered copy of the values for valueMap(). It is transient, so Java serialization skips
     * it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so code outside this package cannot create instances directly; the outer
     * constructor checks for null before calling it.
     */
    Variables(String signupToken, String firstName, String lastName, String emailAddress,
        Input<String> referralCode, Input<String> referralLink) {
      this.signupToken = signupToken;
      this.firstName = firstName;
      this.lastName = lastName;
      this.emailAddress = emailAddress;
      this.referralCode = referralCode;
      this.referralLink = referralLink;
      // Keys go in the order of the document's variable declarations, and LinkedHashMap keeps that
      // order for valueMap().
      this.valueMap.put("signupToken", signupToken);
      this.valueMap.put("firstName", firstName);
      this.valueMap.put("lastName", lastName);
      this.valueMap.put("emailAddress", emailAddress);
      // A referral key is added only when its defined flag is set, so an absent value has no key at all
      // rather than a null entry.
      if (referralCode.defined) {
        this.valueMap.put("referralCode", referralCode.value);
      }
      if (referralLink.defined) {
        this.valueMap.put("referralLink", referralLink.value);
      }
    }

    // Writes the variables
    @Override public InputFieldMarshaller marshaller() {
      // Writes the same keys as valueMap, in the same order, each through writeString. A new
      // marshaller is returned on each call and reads only final fields, so it can be run more
      // than once.
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("signupToken", signupToken);
          writer.writeString("firstName", firstName);
          writer.writeString("lastName", lastName);
          writer.writeString("emailAddress", emailAddress);
          if (referralCode.defined) {
            writer.writeString("referralCode", referralCode.value);
          }
          if (referralLink.defined) {
            writer.writeString("referralLink", referralLink.value);
          }
        }
      };
    }

    // Variable values by name
    @Override public Map<String, Object> valueMap() {
      // Returns a read-only view, not a copy, of the map filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the reply. It holds the single createAccount object, which is required and so never
   * null in a built Data.
   */
  public static class Data implements Operation.Data {
    /**
     * One field entry: createAccount, marked non-optional (false). Its argument map records that
     * each of the six arguments takes its value from the operation variable of the same name. It
     * lists all six, including the referral ones, whether or not those were sent.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("createAccount", "createAccount", new UnmodifiableMapBuilder<String, Object>(6)
        .put("signupToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "signupToken")
          .build())
        .put("firstName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "firstName")
          .build())
        .put("lastName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "lastName")
          .build())
        .put("emailAddress", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "emailAddress")
          .build())
        .put("referralCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "referralCode")
          .build())
        .put("referralLink", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "referralLink")
          .build())
        .build(), false, Collections.emptyList())
    };

    final CreateAccount createAccount;

    /**
     * These three fields cache the results of toString and hashCode. They are volatile so a value
     * set by one thread is seen by others, and transient so serialization does not carry them.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateAccount createAccount) {
      this.createAccount = Utils.checkNotNull(createAccount, "createAccount == null");
    }

    // Writes the response data
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          // createAccount is never null here, so its marshaller is called without the null check
          // that CreateAccount needs for toast.
          writer.writeObject(RESPONSE_FIELDS[0], createAccount.marshaller());
        }
      };
    }

    public CreateAccount getCreateAccount() {
      return this.createAccount;
    }

    /**
     * Built once and then reused; every field is final, so the cached text stays correct.
     */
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
        // createAccount is non-null by construction, so equals can be called on it directly.
        return this.createAccount.equals(that.createAccount);
      }
      return false;
    }

    /**
     * Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash;
     * with one field the result is 1000003 ^ createAccount.hashCode(). Two threads may both
     * compute it before the flag is seen, but they get the same number because the inputs do not
     * change.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= createAccount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateAccount.Mapper createAccountMapper = new CreateAccount.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested object's reader to this callback, which delegates to the
        // mapper shared by this Mapper instance; a null result is rejected by Data's constructor.
        final CreateAccount createAccount = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CreateAccount>() {
          @Override
          public CreateAccount read(ResponseReader reader) {
            return createAccountMapper.map(reader);
          }
        });
        return new Data(createAccount);
      }
    }
  }

  /**
   * The createAccount result: three required strings (typename, userUUID, password) and an
   * optional toast that may be null.
   */
  public static class CreateAccount {
    /**
     * marshaller and Mapper refer to these entries by position, 0 to 3, so inserting an entry
     * would shift the indexes that both use. Only toast is marked optional (true).
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("userUUID", "userUUID", null, false, Collections.emptyList()),
      ResponseField.forString("password", "password", null, false, Collections.emptyList()),
      ResponseField.forObject("toast", "toast", null, true, Collections.emptyList())
    };

    final String typename;

    final String userUUID;

    final String password;

    final Toast toast;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateAccount(String typename, String userUUID, String password, Toast toast) {
      // A missing required string fails here; for example, a reply whose password is null makes
      // Mapper.map throw when it builds the object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.userUUID = Utils.checkNotNull(userUUID, "userUUID == null");
      this.password = Utils.checkNotNull(password, "password == null");
      this.toast = toast;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], userUUID);
          writer.writeString(RESPONSE_FIELDS[2], password);
          // toast may be null, so a null object is written in that case instead of calling a
          // marshaller on it.
          writer.writeObject(RESPONSE_FIELDS[3], toast != null ? toast.marshaller() : null);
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
        // toast is compared null-safely because it is optional; the three strings are non-null by
        // construction.
        return this.typename.equals(that.typename)
         && this.userUUID.equals(that.userUUID)
         && this.password.equals(that.password)
         && (this.toast == null ? that.toast == null : this.toast.equals(that.toast));
      }
      return false;
    }

    @Override public int hashCode() {
      // Same scheme as Data.hashCode, applied to the four fields in declaration order, with a null
      // toast contributing 0.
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

    public static final class Mapper implements ResponseFieldMapper<CreateAccount> {
      /**
       * Created once per CreateAccount.Mapper and reused for every toast it reads.
       */
      final Toast.Mapper toastMapper = new Toast.Mapper();

      @Override
      public CreateAccount map(ResponseReader reader) {
        // Each string is read through its RESPONSE_FIELDS entry; a null that the reader returns
        // for a required string is caught by the constructor's null check.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String userUUID = reader.readString(RESPONSE_FIELDS[1]);
        final String password = reader.readString(RESPONSE_FIELDS[2]);
        // If readObject yields null, that null goes straight to the constructor, which accepts it
        // for toast.
        final Toast toast = reader.readObject(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<Toast>() {
          @Override
          public Toast read(ResponseReader reader) {
            return toastMapper.map(reader);
          }
        });
        return new CreateAccount(typename, userUUID, password, toast);
      }
    }
  }

  /**
   * A message with a duration, nested inside the createAccount result; all three fields are
   * required.
   */
  public static class Toast {
    /**
     * duration is an int, so it is read with reader.readInt and written with writer.writeInt, unlike the two
     * strings.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList()),
      ResponseField.forInt("duration", "duration", null, false, Collections.emptyList())
    };

    final String typename;

    final String message;

    final int duration;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * duration is a primitive int, so only the two strings need null checks.
     */
    public Toast(String typename, String message, int duration) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.duration = duration;
    }

    public int getDuration() {
      return this.duration;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], message);
          writer.writeInt(RESPONSE_FIELDS[2], duration);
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
        // duration is a primitive and is compared with ==.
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
        // The int duration is XORed in directly; for example, a duration of 3 flips the two lowest
        // bits of the running value.
        h ^= duration;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Toast> {

      @Override
      public Toast map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String message = reader.readString(RESPONSE_FIELDS[1]);
        final int duration = reader.readInt(RESPONSE_FIELDS[2]);
        return new Toast(typename, message, duration);
      }
    }
  }
}
