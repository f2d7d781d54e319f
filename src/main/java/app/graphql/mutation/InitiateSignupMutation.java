/*
 * Defines a GraphQL mutation that sends one required phone number and models its result as
 * immutable value types. The mutation object carries the query text and the variables, and it
 * offers entry points to compose a request body and to parse a response. Parsing goes through
 * DataMapper, which hands each nested object to the mapper for its type. Two levels are unions
 * resolved by __typename: the signup result becomes Success, Failure or OtherSignupResult, and a
 * failure's alert becomes BasicAlert, UrlActionButtonAlert or OtherFailureAlert. Each value type
 * can write itself back through marshaller() and caches its hash code and string form.
 */
package app.graphql.mutation;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dosh.schema.model.authed.type.TextAlignment2;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Implements the Apollo Mutation contract with Data as both the raw and the wrapped result type,
 * which is why wrapData below can return its argument unchanged; Variables supplies the single
 * phoneNumber input.
 */
public final class InitiateSignupMutation implements Mutation<InitiateSignupMutation.Data, InitiateSignupMutation.Data, InitiateSignupMutation.Variables> {
  /**
   * The query text is minified once when the class loads and is sent with requests. Every field
   * selected here has a matching ResponseField in the FIELDS array of the type that reads it.
   * __typename is selected on each object because the mappers read it and the union levels choose
   * their branch by it. A field added here without a matching FIELDS entry and mapper read is
   * never read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation InitiateSignup($phoneNumber: String!) {\n"
        + "  initiateSignupWithPhone(phoneNumber: $phoneNumber) {\n"
        + "    __typename\n"
        + "    ... on InitiateSignupWithPhoneSuccess {\n"
        + "      signupToken\n"
        + "    }\n"
        + "    ... on InitiateSignupWithPhoneFailure {\n"
        + "      alert {\n"
        + "        __typename\n"
        + "        ... on BasicAlert {\n"
        + "          title\n"
        + "          body\n"
        + "          bodyAlignment\n"
        + "          button\n"
        + "        }\n"
        + "        ... on URLActionButtonAlert {\n"
        + "          title\n"
        + "          body\n"
        + "          urlActionButton {\n"
        + "            __typename\n"
        + "            title\n"
        + "            action {\n"
        + "              __typename\n"
        + "              analytic {\n"
        + "                __typename\n"
        + "                name\n"
        + "                properties {\n"
        + "                  __typename\n"
        + "                  key\n"
        + "                  value\n"
        + "                }\n"
        + "              }\n"
        + "              url\n"
        + "            }\n"
        + "          }\n"
        + "          cancelButton\n"
        + "          actionIsPrimary\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous OperationName whose name matches the operation name written in QUERY_DOCUMENT;
   * name() returns this single shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "InitiateSignup";
    }
  };

  /**
   * Built once in the constructor and never replaced, so each mutation object stands for one phone
   * number.
   */
  private final InitiateSignupMutation.Variables variables;

  /**
   * The null check runs here because the Variables constructor does not check its argument, and
   * this constructor is the only place in this file that builds one.
   */
  public InitiateSignupMutation(String phoneNumber) {
    Utils.checkNotNull(phoneNumber, "phoneNumber == null");
    variables = new InitiateSignupMutation.Variables(phoneNumber);
  }

  @Override
  public String operationId() {
    return "";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity mapping: the Mutation contract allows parsed data to be wrapped in another type, but
   * both type parameters are Data here.
   */
  @Override
  public InitiateSignupMutation.Data wrapData(InitiateSignupMutation.Data data) {
    return data;
  }

  @Override
  public InitiateSignupMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh DataMapper on each call; each one builds its own tree of nested mappers
   * through field initializers, from SignupResultMapper down to PropertyMapper.
   */
  @Override
  public ResponseFieldMapper<InitiateSignupMutation.Data> responseFieldMapper() {
    return new InitiateSignupMutation.Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All four parse overloads end here: the shared response parser reads the response from the
   * source and uses this operation, including responseFieldMapper(), to build Data, with the given
   * adapters used for scalar values.
   */
  @Override
  public Response<InitiateSignupMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  /**
   * Writes the bytes into a new Okio Buffer, which is itself a BufferedSource, so that the source
   * overload does the actual parsing.
   */
  @Override
  public Response<InitiateSignupMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  /**
   * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT; the ByteString one
   * then goes through the Buffer path above.
   */
  @Override
  public Response<InitiateSignupMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<InitiateSignupMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  /**
   * The literals false and true fill the autoPersistQueries and withQueryDocument positions that
   * the three-argument overload below names. Both short overloads therefore compose the body the
   * same way and differ only in where the adapters come from.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes both flags straight through; callers that need a different request shape use this
   * overload.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(InitiateSignupMutation.this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Root of the parsed response, holding the one object under the initiateSignupWithPhone response
   * key. Instances cannot change once built, which is what lets the hash code and string form be
   * cached.
   */
  public static class Data implements Operation.Data {

    /**
     * Only signupResult feeds the hash: for an inner hash x the result is (1 * 1000003) ^ x, that
     * is 1000003 ^ x.
     */
    @Override
    public int hashCode() {
      // $hashCode is written before the volatile $hashCodeMemoized flag, so a thread that sees the
      // flag set also sees the stored hash. Two threads racing here only compute the same value
      // twice.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= signupResult.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Equality rests only on signupResult, so two Data objects from separate responses are equal
     * when their result branches compare equal.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Data) {
        Data other = (Data) obj;
        return signupResult.equals(other.signupResult);
      }
      return false;
    }

    /**
     * Describes the single required object field (false means not optional) and its argument. The
     * map says phoneNumber takes its value from the operation variable of that name rather than
     * from a literal. DataMapper uses FIELDS[0] for reading and marshaller() uses it for writing.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("initiateSignupWithPhone", "initiateSignupWithPhone", new UnmodifiableMapBuilder<String, Object>(1)
        .put("phoneNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "phoneNumber")
        .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds whichever SignupResult branch the mapper chose; never null because the constructor
     * checks it.
     */
    final SignupResult signupResult;

    /**
     * The three cache fields are transient so they stay out of Java serialization, and volatile so
     * a value computed on one thread is visible on others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SignupResult signupResult) {
      // The message names the response key rather than the field, matching the key that would have
      // been missing from the response.
      this.signupResult = Utils.checkNotNull(signupResult, "initiateSignupWithPhone == null");
    }

    public SignupResult getInitiateSignupWithPhone() {
      return this.signupResult;
    }

    /**
     * The returned marshaller reads the fields only when marshal is called, and writes the nested
     * result under the same FIELDS[0] descriptor used for reading.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], signupResult.marshaller());
        }
      };
    }

    /**
     * Built on the first call and cached; a race can build it twice, which gives the same text
     * because the fields are final.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "initiateSignupWithPhone=" + signupResult
          + "}";
      }
      return $toString;
    }

    /**
     * Holds one SignupResultMapper for its lifetime, so repeated map calls on the same DataMapper
     * reuse the nested mappers.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final SignupResult.SignupResultMapper signupResultMapper = new SignupResult.SignupResultMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject positions the reader on the nested object and calls the inner ObjectReader
        // with a reader scoped to it; the Data constructor would reject a null here.
        final SignupResult signupResult = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<SignupResult>() {
          @Override
          public SignupResult read(ResponseReader reader) {
            return signupResultMapper.map(reader);
          }
        });
        return new Data(signupResult);
      }
    }
  }

  /**
   * Input variables for the mutation, kept in two forms that must stay in step: valueMap for code
   * that looks variables up by name, and marshaller() for writing them into the request body.
   */
  public static final class Variables extends Operation.Variables {

    private final String phoneNumber;

    /**
     * LinkedHashMap keeps insertion order, so variables come out in the order they were put;
     * transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and without a null check; the mutation constructor checks phoneNumber before
     * calling it.
     */
    Variables(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      this.valueMap.put("phoneNumber", phoneNumber);
    }

    /**
     * Returns a read-only view, so callers cannot add or replace variables, though the view
     * reflects the backing map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same phoneNumber key that valueMap holds; a new variable has to be added in both
     * places and to the query's variable list.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("phoneNumber", phoneNumber);
        }
      };
    }
  }

  /**
   * Union of the results initiateSignupWithPhone can return. Only the mapper decides which
   * implementation is built; the interface itself exposes just writing back.
   */
  public interface SignupResult {

    ResponseFieldMarshaller marshaller();

    final class SignupResultMapper implements ResponseFieldMapper<SignupResult> {
      /**
       * Both entries use the __typename key and differ only in their type condition, so each
       * readFragment call matches one concrete type name: index 0 for the success type, index 1
       * for the failure type.
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"InitiateSignupWithPhoneSuccess"})
        })),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"InitiateSignupWithPhoneFailure"})
        }))
      };

      /**
       * Created once per SignupResultMapper and reused across map calls.
       */
      final Success.SuccessMapper successMapper = new Success.SuccessMapper();
      final Failure.FailureMapper failureMapper = new Failure.FailureMapper();
      final OtherSignupResult.OtherSignupResultMapper otherSignupResultMapper = new OtherSignupResult.OtherSignupResultMapper();

      // Tries each fragment in turn and falls back to the bare result type.
      @Override
      public SignupResult map(ResponseReader reader) {
        // readFragment calls the inner reader only when the object's __typename satisfies the type
        // condition; otherwise it yields null and the next branch is tried.
        Success success = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<Success>() {
          @Override
          public Success read(ResponseReader reader) {
            return successMapper.map(reader);
          }
        });
        if (success != null) {
          return success;
        }
        // Reached only when the success condition did not match; a Failure then needs both
        // __typename and a non-null alert.
        Failure failure = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<Failure>() {
          @Override
          public Failure read(ResponseReader reader) {
            return failureMapper.map(reader);
          }
        });
        if (failure != null) {
          return failure;
        }
        // Any type name matching neither condition ends here. This mapper reads only __typename,
        // so such a response still parses instead of failing.
        return otherSignupResultMapper.map(reader);
      }
    }
  }

  /**
   * Success branch, built when __typename matches InitiateSignupWithPhoneSuccess; both of its
   * fields are required.
   */
  public static class Success implements SignupResult {
    /**
     * Index order here is the order SuccessMapper reads and marshal writes; both entries pass
     * false for optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("signupToken", "signupToken", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    final String signupToken;

    /**
     * Both values are checked for null, so a response missing signupToken fails here with an
     * exception naming the field.
     */
    public Success(String __typename, String signupToken) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.signupToken = Utils.checkNotNull(signupToken, "signupToken == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], signupToken);
        }
      };
    }

    public String signupToken() {
      return signupToken;
    }

    /**
     * Compares type name and token; an instance of another SignupResult type is never equal, even
     * with the same __typename.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Success) {
        Success that = (Success) o;
        return __typename.equals(that.__typename) && signupToken.equals(that.signupToken);
      }
      return false;
    }

    /**
     * Each field folds in as h = (h * 1000003) ^ field.hashCode(), and int multiplication wraps on
     * overflow. With two field hashes a and b the result is ((1000003 ^ a) * 1000003) ^ b.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= signupToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsInitiateSignupWithPhoneSuccess{__typename=" + __typename + ", signupToken=" + signupToken + "}";
      }
      return $toString;
    }

    /**
     * Reads the fields in FIELDS order and passes any null straight to the constructor, which
     * rejects it.
     */
    public static final class SuccessMapper implements ResponseFieldMapper<Success> {
      @Override
      public Success map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String signupToken = reader.readString(FIELDS[1]);
        return new Success(__typename, signupToken);
      }
    }
  }

  /**
   * Failure branch, built when __typename matches InitiateSignupWithPhoneFailure; it carries an
   * alert that is itself a union.
   */
  public static class Failure implements SignupResult {
    /**
     * alert is a required object field; AlertMapper chooses its concrete type.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("alert", "alert", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    final Alert alert;

    public Failure(String __typename, Alert alert) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.alert = Utils.checkNotNull(alert, "alert == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The alert writes itself through its own marshaller, so whichever Alert implementation
          // was parsed controls the nested fields.
          writer.writeObject(FIELDS[1], alert.marshaller());
        }
      };
    }

    public Alert alert() {
      return alert;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Failure) {
        Failure that = (Failure) o;
        // alert.equals dispatches to the concrete Alert type, and each implementation checks its
        // own class, so alerts of different branches never compare equal.
        return __typename.equals(that.__typename) && alert.equals(that.alert);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= alert.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsInitiateSignupWithPhoneFailure{__typename=" + __typename + ", alert=" + alert + "}";
      }
      return $toString;
    }

    public static final class FailureMapper implements ResponseFieldMapper<Failure> {
      /**
       * One AlertMapper per FailureMapper, reused for every failure it maps.
       */
      final Alert.AlertMapper alertMapper = new Alert.AlertMapper();

      @Override
      public Failure map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // AlertMapper maps the nested object and picks the alert branch by its __typename.
        final Alert alert = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Alert>() {
          @Override
          public Alert read(ResponseReader reader) {
            return alertMapper.map(reader);
          }
        });
        return new Failure(__typename, alert);
      }
    }
  }

  /**
   * Union of the alert shapes a failure can carry; AlertMapper is the only place in this file that
   * decides which implementation is built.
   */
  public interface Alert {
    ResponseFieldMarshaller marshaller();

    final class AlertMapper implements ResponseFieldMapper<Alert> {
      /**
       * Same pattern as SignupResultMapper.FIELDS: by type condition, index 0 matches BasicAlert
       * and index 1 matches URLActionButtonAlert.
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"BasicAlert"})
        })),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"URLActionButtonAlert"})
        }))
      };

      final BasicAlert.BasicAlertMapper basicAlertMapper = new BasicAlert.BasicAlertMapper();
      final UrlActionButtonAlert.UrlActionButtonAlertMapper urlActionButtonAlertMapper = new UrlActionButtonAlert.UrlActionButtonAlertMapper();
      /**
       * Fallback mapper for alert type names that match neither condition.
       */
      final OtherFailureAlert.OtherFailureAlertMapper failureAlertMapper = new OtherFailureAlert.OtherFailureAlertMapper();

      // Tries each fragment in turn and falls back to the bare alert type.
      @Override
      public Alert map(ResponseReader reader) {
        // Null means the type condition did not match, so the reader moves on to the next
        // fragment.
        final BasicAlert basicAlert = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<BasicAlert>() {
          @Override
          public BasicAlert read(ResponseReader reader) {
            return basicAlertMapper.map(reader);
          }
        });
        if (basicAlert != null) {
          return basicAlert;
        }
        final UrlActionButtonAlert urlActionButtonAlert = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<UrlActionButtonAlert>() {
          @Override
          public UrlActionButtonAlert read(ResponseReader reader) {
            return urlActionButtonAlertMapper.map(reader);
          }
        });
        if (urlActionButtonAlert != null) {
          return urlActionButtonAlert;
        }
        // Reads only __typename, so an alert of an unlisted type still parses, with none of its
        // other fields kept.
        return failureAlertMapper.map(reader);
      }
    }
  }

  /**
   * Fallback alert holding just __typename. It has no accessor for it, so callers can only tell it
   * apart by its class.
   */
  public static class OtherFailureAlert implements Alert {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    public OtherFailureAlert(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OtherFailureAlert) {
        OtherFailureAlert that = (OtherFailureAlert) o;
        return __typename.equals(that.__typename);
      }
      return false;
    }

    /**
     * With one field the hash is 1000003 ^ __typename.hashCode(). For a type name "A" (hash 65)
     * that is 0xF4243 ^ 0x41 = 0xF4202, which is 999938.
     */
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsInitiateSignupWithPhoneFailureAlert{__typename=" + __typename + "}";
      }
      return $toString;
    }

    public static final class OtherFailureAlertMapper implements ResponseFieldMapper<OtherFailureAlert> {
      @Override
      public OtherFailureAlert map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        return new OtherFailureAlert(__typename);
      }
    }
  }

  /**
   * Alert branch for BasicAlert, with a title, a body, an optional body alignment and a button
   * label.
   */
  public static class BasicAlert implements Alert {
    /**
     * bodyAlignment is the only entry that passes true for optional, matching the one constructor
     * argument left unchecked. It is read as a string, and the mapper converts it to the enum.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bodyAlignment", "bodyAlignment", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("button", "button", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    final String title;

    final String body;

    final TextAlignment2 bodyAlignment;

    final String button;

    public BasicAlert(String __typename, String title, String body, TextAlignment2 bodyAlignment, String button) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.body = Utils.checkNotNull(body, "body == null");
      // No null check: a missing alignment stays null, and equals, hashCode and marshal each
      // handle that case.
      this.bodyAlignment = bodyAlignment;
      this.button = Utils.checkNotNull(button, "button == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], title);
          writer.writeString(FIELDS[2], body);
          // Writes the enum's raw string form back, or null when no alignment was parsed, so the
          // written shape mirrors the string the mapper read.
          writer.writeString(FIELDS[3], bodyAlignment != null ? bodyAlignment.rawValue() : null);
          writer.writeString(FIELDS[4], button);
        }
      };
    }

    public String body() {
      return body;
    }

    public TextAlignment2 bodyAlignment() {
      return bodyAlignment;
    }

    public String button() {
      return button;
    }

    public String title() {
      return title;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BasicAlert) {
        BasicAlert that = (BasicAlert) o;
        // bodyAlignment is compared null-safely: two nulls are equal, and a null never equals a
        // set value.
        return __typename.equals(that.__typename)
            && title.equals(that.title)
            && body.equals(that.body)
            && (bodyAlignment == null ? that.bodyAlignment == null : bodyAlignment.equals(that.bodyAlignment))
            && button.equals(that.button);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= body.hashCode();
        h *= 1000003;
        // A null alignment contributes 0 to the XOR step, yet still gets the multiply by 1000003
        // like every other field.
        h ^= (bodyAlignment == null) ? 0 : bodyAlignment.hashCode();
        h *= 1000003;
        h ^= button.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsBasicAlert{__typename=" + __typename + ", title=" + title + ", body=" + body
            + ", bodyAlignment=" + bodyAlignment + ", button=" + button + "}";
      }
      return $toString;
    }

    public static final class BasicAlertMapper implements ResponseFieldMapper<BasicAlert> {
      @Override
      public BasicAlert map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        final String body = reader.readString(FIELDS[2]);
        final String bodyAlignment = reader.readString(FIELDS[3]);
        // Conversion happens only for a non-null string; TextAlignment2.safeValueOf does the
        // mapping from the raw string to the enum.
        final TextAlignment2 bodyAlignmentValue = bodyAlignment != null ? TextAlignment2.safeValueOf(bodyAlignment) : null;
        final String button = reader.readString(FIELDS[4]);
        return new BasicAlert(__typename, title, body, bodyAlignmentValue, button);
      }
    }
  }

  /**
   * Alert branch for URLActionButtonAlert, carrying a nested button object with its action, a
   * cancel label and a flag.
   */
  public static class UrlActionButtonAlert implements Alert {
    /**
     * Six entries in read order. urlActionButton is an object field and actionIsPrimary a boolean,
     * and every entry passes false for optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("urlActionButton", "urlActionButton", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cancelButton", "cancelButton", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("actionIsPrimary", "actionIsPrimary", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    final String title;

    final String body;

    final UrlActionButton urlActionButton;

    final String cancelButton;

    /**
     * Stored as a primitive, so it has no null state and needs no null check in the constructor.
     */
    final boolean actionIsPrimary;

    public UrlActionButtonAlert(String __typename, String title, String body, UrlActionButton urlActionButton,
        String cancelButton, boolean actionIsPrimary) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.body = Utils.checkNotNull(body, "body == null");
      this.urlActionButton = Utils.checkNotNull(urlActionButton, "urlActionButton == null");
      this.cancelButton = Utils.checkNotNull(cancelButton, "cancelButton == null");
      this.actionIsPrimary = actionIsPrimary;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], title);
          writer.writeString(FIELDS[2], body);
          // The nested button writes its own fields, and then its action and analytic, through
          // chained marshallers.
          writer.writeObject(FIELDS[3], urlActionButton.marshaller());
          writer.writeString(FIELDS[4], cancelButton);
          writer.writeBoolean(FIELDS[5], actionIsPrimary);
        }
      };
    }

    public boolean actionIsPrimary() {
      return actionIsPrimary;
    }

    public String body() {
      return body;
    }

    public String cancelButton() {
      return cancelButton;
    }

    public String title() {
      return title;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UrlActionButtonAlert) {
        UrlActionButtonAlert that = (UrlActionButtonAlert) o;
        // Compares all six fields; urlActionButton.equals compares the nested action tree too.
        return __typename.equals(that.__typename)
            && title.equals(that.title)
            && body.equals(that.body)
            && urlActionButton.equals(that.urlActionButton)
            && cancelButton.equals(that.cancelButton)
            && actionIsPrimary == that.actionIsPrimary;
      }
      return false;
    }

    public UrlActionButton urlActionButton() {
      return urlActionButton;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= body.hashCode();
        h *= 1000003;
        h ^= urlActionButton.hashCode();
        h *= 1000003;
        h ^= cancelButton.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag changes the final
        // XOR.
        h ^= Boolean.valueOf(actionIsPrimary).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsURLActionButtonAlert{__typename=" + __typename + ", title=" + title + ", body=" + body
            + ", urlActionButton=" + urlActionButton + ", cancelButton=" + cancelButton
            + ", actionIsPrimary=" + actionIsPrimary + "}";
      }
      return $toString;
    }

    /**
     * Holds the button mapper, which in turn holds the action mapper, and so on down to
     * PropertyMapper.
     */
    public static final class UrlActionButtonAlertMapper implements ResponseFieldMapper<UrlActionButtonAlert> {
      final UrlActionButton.UrlActionButtonMapper urlActionButtonMapper = new UrlActionButton.UrlActionButtonMapper();

      @Override
      public UrlActionButtonAlert map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        final String body = reader.readString(FIELDS[2]);
        // UrlActionButtonMapper maps the nested button; the constructor rejects a null result.
        final UrlActionButton urlActionButton = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<UrlActionButton>() {
          @Override
          public UrlActionButton read(ResponseReader reader) {
            return urlActionButtonMapper.map(reader);
          }
        });
        final String cancelButton = reader.readString(FIELDS[4]);
        final boolean actionIsPrimary = reader.readBoolean(FIELDS[5]);
        return new UrlActionButtonAlert(__typename, title, body, urlActionButton, cancelButton, actionIsPrimary);
      }
    }
  }

  /**
   * Fallback result for type names that match neither fragment condition. It keeps only __typename
   * and has no accessor for it.
   */
  public static class OtherSignupResult implements SignupResult {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    public OtherSignupResult(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OtherSignupResult) {
        OtherSignupResult that = (OtherSignupResult) o;
        return __typename.equals(that.__typename);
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsInitiateSignupWithPhoneResult{__typename=" + __typename + "}";
      }
      return $toString;
    }

    public static final class OtherSignupResultMapper implements ResponseFieldMapper<OtherSignupResult> {
      @Override
      public OtherSignupResult map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        return new OtherSignupResult(__typename);
      }
    }
  }

  public static class UrlActionButton {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("action", "action", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    /**
     * Marked deprecated yet still required: the constructor rejects null, and the field takes part
     * in equals, hashCode, toString and marshal.
     */
    @Deprecated
    final String title;

    final Action action;

    public UrlActionButton(String __typename, @Deprecated String title, Action action) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.action = Utils.checkNotNull(action, "action == null");
    }

    public Action getAction() {
      return action;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], title);
          writer.writeObject(FIELDS[2], action.marshaller());
        }
      };
    }

    @Deprecated
    public String title() {
      return title;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UrlActionButton) {
        UrlActionButton that = (UrlActionButton) o;
        return __typename.equals(that.__typename) && title.equals(that.title) && action.equals(that.action);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= action.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UrlActionButton{__typename=" + __typename + ", title=" + title + ", action=" + action + "}";
      }
      return $toString;
    }

    /**
     * Reads __typename, the deprecated title and the nested action in FIELDS order.
     */
    public static final class UrlActionButtonMapper implements ResponseFieldMapper<UrlActionButton> {
      final Action.ActionMapper actionMapper = new Action.ActionMapper();

      @Override
      public UrlActionButton map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        final Action action = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Action>() {
          @Override
          public Action read(ResponseReader reader) {
            return actionMapper.map(reader);
          }
        });
        return new UrlActionButton(__typename, title, action);
      }
    }
  }

  /**
   * Action of a URL button, with a required url and an optional analytic.
   */
  public static class Action {
    /**
     * analytic is the only entry passing true for optional, matching the unchecked constructor
     * argument.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("analytic", "analytic", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    final Analytic2 analytic;

    final String url;

    public Action(String __typename, Analytic2 analytic, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Left unchecked so that a missing analytic is stored as null.
      this.analytic = analytic;
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public Analytic2 getAnalytic() {
      return analytic;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // With no analytic, null is passed in place of a nested marshaller.
          writer.writeObject(FIELDS[1], analytic != null ? analytic.marshaller() : null);
          writer.writeString(FIELDS[2], url);
        }
      };
    }

    public String getUrl() {
      return url;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Action) {
        Action that = (Action) o;
        // analytic is compared null-safely; __typename and url are never null after construction.
        return __typename.equals(that.__typename)
            && (analytic == null ? that.analytic == null : analytic.equals(that.analytic))
            && url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null analytic contributes 0, as bodyAlignment does in BasicAlert.
        h ^= (analytic == null) ? 0 : analytic.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Action{__typename=" + __typename + ", analytic=" + analytic + ", url=" + url + "}";
      }
      return $toString;
    }

    public static final class ActionMapper implements ResponseFieldMapper<Action> {
      final Analytic2.AnalyticMapper analyticMapper = new Analytic2.AnalyticMapper();

      @Override
      public Action map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The constructor keeps whatever this read returns, including null, because analytic is
        // unchecked.
        final Analytic2 analytic = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Analytic2>() {
          @Override
          public Analytic2 read(ResponseReader reader) {
            return analyticMapper.map(reader);
          }
        });
        final String url = reader.readString(FIELDS[2]);
        return new Action(__typename, analytic, url);
      }
    }
  }

  /**
   * Analytic attached to an action: a name and a required list of key/value properties.
   */
  public static class Analytic2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("properties", "properties", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    final String name;

    /**
     * Required list; the constructor rejects a null list but does not check individual entries.
     */
    final List<Property> properties;

    public Analytic2(String __typename, String name, List<Property> properties) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.properties = Utils.checkNotNull(properties, "properties == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], name);
          // writeList hands the items to the ListWriter, which writes each Property as a nested
          // object through its marshaller, in list order.
          writer.writeList(FIELDS[2], properties, new ResponseWriter.ListWriter<Property>() {
            @Override
            public void write(List<? extends Property> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Property item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public String getName() {
      return name;
    }

    public List<Property> getProperties() {
      return properties;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Analytic2) {
        Analytic2 that = (Analytic2) o;
        // List.equals is order-sensitive, so the same properties in a different order make two
        // analytics unequal.
        return __typename.equals(that.__typename) && name.equals(that.name) && properties.equals(that.properties);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // List.hashCode also depends on order, which keeps it consistent with equals.
        h ^= properties.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Analytic{__typename=" + __typename + ", name=" + name + ", properties=" + properties + "}";
      }
      return $toString;
    }

    public static final class AnalyticMapper implements ResponseFieldMapper<Analytic2> {
      /**
       * One PropertyMapper per AnalyticMapper, reused for every element of every list it maps.
       */
      final Property.PropertyMapper propertyMapper = new Property.PropertyMapper();

      @Override
      public Analytic2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        // readList calls the ListReader once per element, and PropertyMapper reads each element as
        // a nested object. Analytic2 stores the returned list as it is.
        final List<Property> properties = reader.readList(FIELDS[2], new ResponseReader.ListReader<Property>() {
          @Override
          public Property read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Property>() {
              @Override
              public Property read(ResponseReader reader) {
                return propertyMapper.map(reader);
              }
            });
          }
        });
        return new Analytic2(__typename, name, properties);
      }
    }
  }

  /**
   * An Analytic Property
   */
  public static class Property {
    /**
     * All three entries are required strings, read and written in this order.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    final String key;

    final String value;

    /**
     * All three values are checked, so a property with a missing key or value fails the whole
     * parse.
     */
    public Property(String __typename, String key, String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.key = Utils.checkNotNull(key, "key == null");
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public String getKey() {
      return key;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], key);
          writer.writeString(FIELDS[2], value);
        }
      };
    }

    public String getValue() {
      return value;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Property) {
        Property that = (Property) o;
        return __typename.equals(that.__typename) && key.equals(that.key) && value.equals(that.value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Property{__typename=" + __typename + ", key=" + key + ", value=" + value + "}";
      }
      return $toString;
    }

    /**
     * Reads the three strings in FIELDS order; the constructor rejects any null.
     */
    public static final class PropertyMapper implements ResponseFieldMapper<Property> {
      @Override
      public Property map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String key = reader.readString(FIELDS[1]);
        final String value = reader.readString(FIELDS[2]);
        return new Property(__typename, key, value);
      }
    }
  }
}
