/*
 * Sends two required strings and builds an immutable tree from the reply: Data holds
 * VerifyNewPhoneNumber, which holds __typename plus Phone2 and Toast2. Each of those two holds its
 * own __typename and a Fragments object. Phone2 and Toast2 do not keep the fragment fields
 * themselves; their Fragments wrapper hands the same response object to PhoneDetails or
 * ToastDetails. Mapping starts at Data.Mapper and descends by nested mappers; marshalling mirrors
 * it, with fragment fields written into the parent object rather than nested. Every level rejects
 * nulls in its constructor and memoizes toString and hashCode.
 */
package app.graphql;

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
import app.feed.PhoneDetails;
import app.feed.ToastDetails;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Operation for the VerifyNewPhoneNumber mutation. It holds the two required variables, the
 * document text, and mappers that turn the response into Data. The first two type arguments are
 * both Data, so wrapData() can return its input unchanged.
 */
public final class VerifyNewPhoneNumberMutation implements Mutation<VerifyNewPhoneNumberMutation.Data, VerifyNewPhoneNumberMutation.Data, VerifyNewPhoneNumberMutation.Variables> {
  /**
   * Two fragment definitions follow the operation. The spreads ...phoneDetails and ...toastDetails
   * must name those definitions exactly. The fields they list (countryCode, phoneNumber,
   * displayablePhoneNumber, message, duration) are read by the PhoneDetails and ToastDetails
   * mappers, not by any class here.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation VerifyNewPhoneNumber($token: String!, $code: String!) {\n"
        + "  verifyNewPhoneNumber(token: $token, code: $code) {\n"
        + "    __typename\n"
        + "    phone {\n"
        + "      __typename\n"
        + "      ... phoneDetails\n"
        + "    }\n"
        + "    toast {\n"
        + "      __typename\n"
        + "      ... toastDetails\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment phoneDetails on Phone {\n"
        + "  __typename\n"
        + "  countryCode\n"
        + "  phoneNumber\n"
        + "  displayablePhoneNumber\n"
        + "}\n"
        + "fragment toastDetails on Toast {\n"
        + "  __typename\n"
        + "  message\n"
        + "  duration\n"
        + "}"
  );

  /**
   * Single shared instance, returned by name(); its string is the operation name in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VerifyNewPhoneNumber";
    }
  };

  /**
   * Final and set once, so every request body composed from this object uses the same token and
   * code.
   */
  private final VerifyNewPhoneNumberMutation.Variables variables;

  /**
   * Both values are declared String! in the document. Each goes through Utils.checkNotNull before Variables
   * is built.
   */
  public VerifyNewPhoneNumberMutation(String token, String code) {
    // token is checked before code, so if both are null the reported message names token.
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(code, "code == null");
    // Values reach Variables only after both checks above have passed.
    variables = new VerifyNewPhoneNumberMutation.Variables(token, code);
  }

  @Override
  public ResponseFieldMapper<VerifyNewPhoneNumberMutation.Data> responseFieldMapper() {
    // A fresh Mapper per call. Its nested mappers are built once inside it and reused across map
    // calls.
    return new VerifyNewPhoneNumberMutation.Data.Mapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // General form; the short overloads below fix autoPersistQueries to false and
    // withQueryDocument to true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Fixed string returned unchanged; nothing here derives it from QUERY_DOCUMENT.
    return "cb316b08df508a168cb6ca97c45d2274e62ba6b073e0877a638aa4784edd0a56";
  }

  @Override
  public VerifyNewPhoneNumberMutation.Variables variables() {
    return variables;
  }

  @Override
  public VerifyNewPhoneNumberMutation.Data wrapData(VerifyNewPhoneNumberMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<VerifyNewPhoneNumberMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. ByteString input is first written into an okio Buffer, and
    // overloads without adapters use ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<VerifyNewPhoneNumberMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Example path: parse(byteString) calls parse(byteString, DEFAULT), which wraps the bytes and
    // calls the BufferedSource form above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<VerifyNewPhoneNumberMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<VerifyNewPhoneNumberMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form called with (false, true, scalarTypeAdapters).
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Root of the response tree, with one non-null VerifyNewPhoneNumber child.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map has two entries, token and code. Each is bound by "kind" Variable to the
     * variable of the same name, so these keys must agree with those written by Variables. The
     * false flag marks the field as not optional.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forObject("verifyNewPhoneNumber", "verifyNewPhoneNumber", new UnmodifiableMapBuilder<String, Object>(2).put("token", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "token").build()).put("code", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "code").build()).build(), false, Collections.emptyList())
    };

    final VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber verifyNewPhoneNumber;

    /**
     * Memo fields are transient and volatile. The boolean flag separates "not computed" from a
     * real hash of 0.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Data(VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber verifyNewPhoneNumber) {
      // A null from the mapper stops construction here, so a Data instance always has a result
      // object.
      this.verifyNewPhoneNumber = Utils.checkNotNull(verifyNewPhoneNumber, "verifyNewPhoneNumber == null");
    }

    public VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber getVerifyNewPhoneNumber() {
      return this.verifyNewPhoneNumber;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written under the same ResponseField that Mapper reads with, so the child marshals
          // into the matching position.
          writer.writeObject($responseFields[0], verifyNewPhoneNumber.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call. The child is final, so concurrent first calls only build equal
      // strings.
      if ($toString == null) {
        $toString = "Data{"
          + "verifyNewPhoneNumber=" + verifyNewPhoneNumber
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VerifyNewPhoneNumberMutation.Data) {
        VerifyNewPhoneNumberMutation.Data that = (VerifyNewPhoneNumberMutation.Data) o;
        // Equality is structural all the way down: it recurses through VerifyNewPhoneNumber into
        // Phone2, Toast2 and their Fragments.
        return this.verifyNewPhoneNumber.equals(that.verifyNewPhoneNumber);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes 1000003 ^ child.hashCode(). The flag is set after the value, so through volatile
      // ordering a thread that sees the flag also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= verifyNewPhoneNumber.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<VerifyNewPhoneNumberMutation.Data> {
      /**
       * Built once per Data.Mapper and reused for each response it maps.
       */
      final VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber.Mapper verifyNewPhoneNumberFieldMapper = new VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber.Mapper();

      @Override
      public VerifyNewPhoneNumberMutation.Data map(ResponseReader reader) {
        // readObject supplies a reader scoped to the nested object, and the nested mapper builds
        // the child from it.
        final VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber verifyNewPhoneNumber = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber>() {
          @Override
          public VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber read(ResponseReader reader) {
            return verifyNewPhoneNumberFieldMapper.map(reader);
          }
        });
        return new VerifyNewPhoneNumberMutation.Data(verifyNewPhoneNumber);
      }
    }
  }

  /**
   * Mutation result: a type name plus the phone and toast objects, all three required.
   */
  public static class VerifyNewPhoneNumber {
    /**
     * Index order is fixed: 0 is __typename, 1 is phone, 2 is toast. marshaller() and Mapper both
     * address the entries by these positions.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("phone", "phone", null, false, Collections.emptyList()),
      ResponseField.forObject("toast", "toast", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Typed as Phone2; its toString labels itself Phone.
     */
    final VerifyNewPhoneNumberMutation.Phone2 phone;

    final VerifyNewPhoneNumberMutation.Toast2 toast;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public VerifyNewPhoneNumber(String __typename, VerifyNewPhoneNumberMutation.Phone2 phone,
        VerifyNewPhoneNumberMutation.Toast2 toast) {
      // Each of the three fields is checked in turn; the first null found determines the message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.phone = Utils.checkNotNull(phone, "phone == null");
      this.toast = Utils.checkNotNull(toast, "toast == null");
    }

    public VerifyNewPhoneNumberMutation.Phone2 getPhone() {
      return this.phone;
    }

    public VerifyNewPhoneNumberMutation.Toast2 getToast() {
      return this.toast;
    }

    /**
     * Writes the fields in index order, passing the phone and toast objects to their own
     * marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], phone.marshaller());
          writer.writeObject($responseFields[2], toast.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Calls the children's toString, which are memoized on their own, so a nested string is
        // built at most once per object in the absence of races.
        $toString = "VerifyNewPhoneNumber{"
          + "__typename=" + __typename + ", "
          + "phone=" + phone + ", "
          + "toast=" + toast
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber) {
        VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber that = (VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber) o;
        // The && chain stops at the first mismatch. For example, a differing __typename means
        // phone and toast are not compared.
        return this.__typename.equals(that.__typename)
         && this.phone.equals(that.phone)
         && this.toast.equals(that.toast);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply-then-xor over __typename, phone and toast, in that order. Int
      // arithmetic wraps on overflow; even with all three hashes zero, the second multiply,
      // 1000003 * 1000003 (about 10^12), already exceeds the int range and wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= phone.hashCode();
        h *= 1000003;
        h ^= toast.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber> {
      /**
       * Kept as fields so that each nested mapper is created once per VerifyNewPhoneNumber.Mapper.
       */
      final VerifyNewPhoneNumberMutation.Phone2.Mapper phoneFieldMapper = new VerifyNewPhoneNumberMutation.Phone2.Mapper();

      final VerifyNewPhoneNumberMutation.Toast2.Mapper toastFieldMapper = new VerifyNewPhoneNumberMutation.Toast2.Mapper();

      @Override
      public VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber map(ResponseReader reader) {
        // Reads in index order: typename, then phone, then toast.
        final String __typename = reader.readString($responseFields[0]);
        // The inner reader is scoped to the phone object, so Phone2.Mapper sees that object's
        // __typename and the fragment fields.
        final VerifyNewPhoneNumberMutation.Phone2 phone = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<VerifyNewPhoneNumberMutation.Phone2>() {
          @Override
          public VerifyNewPhoneNumberMutation.Phone2 read(ResponseReader reader) {
            return phoneFieldMapper.map(reader);
          }
        });
        final VerifyNewPhoneNumberMutation.Toast2 toast = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<VerifyNewPhoneNumberMutation.Toast2>() {
          @Override
          public VerifyNewPhoneNumberMutation.Toast2 read(ResponseReader reader) {
            return toastFieldMapper.map(reader);
          }
        });
        // A null from any of the three reads is rejected by the constructor.
        return new VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber(__typename, phone, toast);
      }
    }
  }

  /**
   * Phone object from the result: its own __typename plus a Fragments wrapper that carries the
   * fields named by the phoneDetails fragment.
   */
  public static class Phone2 {
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Private and exposed only through getFragments(), unlike the package-visible __typename.
     */
    private final VerifyNewPhoneNumberMutation.Phone2.Fragments fragments;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Phone2(String __typename,
        VerifyNewPhoneNumberMutation.Phone2.Fragments fragments) {
      // Both values are required; a missing fragment fails here rather than when getFragments() is
      // later used.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public VerifyNewPhoneNumberMutation.Phone2.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment marshals into the same writer, not into a nested object, so its fields
          // sit beside __typename inside the phone object, matching the spread in the document.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Phone{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VerifyNewPhoneNumberMutation.Phone2) {
        VerifyNewPhoneNumberMutation.Phone2 that = (VerifyNewPhoneNumberMutation.Phone2) o;
        // Compares the type name and then the Fragments wrapper, which compares PhoneDetails.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Computes ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash, with int wraparound.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<VerifyNewPhoneNumberMutation.Phone2> {
      /**
       * Created once per Phone2.Mapper and reused.
       */
      final VerifyNewPhoneNumberMutation.Phone2.Fragments.Mapper fragmentsFieldMapper = new VerifyNewPhoneNumberMutation.Phone2.Fragments.Mapper();

      @Override
      public VerifyNewPhoneNumberMutation.Phone2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // the fragment is read from the same object as the typename
        final VerifyNewPhoneNumberMutation.Phone2.Fragments fragments = fragmentsFieldMapper.map(reader);
        // A null typename or a null fragments result is rejected by the constructor.
        return new VerifyNewPhoneNumberMutation.Phone2(__typename, fragments);
      }
    }

    /**
     * Wrapper for the fragments spread into the phone selection; it holds the single required
     * PhoneDetails.
     */
    public static class Fragments {
      final PhoneDetails phoneDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PhoneDetails phoneDetails) {
        // Null is rejected here, so getPhoneDetails() never returns null.
        this.phoneDetails = Utils.checkNotNull(phoneDetails, "phoneDetails == null");
      }

      public PhoneDetails getPhoneDetails() {
        return this.phoneDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets PhoneDetails write its fields into the enclosing object's writer.
            writer.writeFragment(phoneDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // Uses PhoneDetails.toString for the nested part, and is built once and then cached.
          $toString = "Fragments{"
            + "phoneDetails=" + phoneDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof VerifyNewPhoneNumberMutation.Phone2.Fragments) {
          VerifyNewPhoneNumberMutation.Phone2.Fragments that = (VerifyNewPhoneNumberMutation.Phone2.Fragments) o;
          // Equality depends entirely on PhoneDetails.equals.
          return this.phoneDetails.equals(that.phoneDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Computes 1000003 ^ phoneDetails.hashCode(), memoized with the same flag-after-value
        // order as the outer classes.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= phoneDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Takes the reader already positioned on the phone object and extracts the fragment from it.
       */
      public static final class Mapper implements ResponseFieldMapper<VerifyNewPhoneNumberMutation.Phone2.Fragments> {
        /**
         * A single fragment entry keyed on __typename, declared with an empty condition list.
         */
        static final ResponseField[] $responseFields = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused on every map call.
         */
        final PhoneDetails.PhoneDetailsMapper phoneDetailsFieldMapper = new PhoneDetails.PhoneDetailsMapper();

        @Override
        public VerifyNewPhoneNumberMutation.Phone2.Fragments map(ResponseReader reader) {
          // readFragment passes a reader to the ObjectReader, and PhoneDetailsMapper builds the
          // fragment from it. If the result is null, the Fragments constructor rejects it.
          final PhoneDetails phoneDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PhoneDetails>() {
            @Override
            public PhoneDetails read(ResponseReader reader) {
              return phoneDetailsFieldMapper.map(reader);
            }
          });
          return new VerifyNewPhoneNumberMutation.Phone2.Fragments(phoneDetails);
        }
      }
    }
  }

  /**
   * Toast object from the result. It has the same shape as Phone2: a type name plus a Fragments
   * wrapper holding ToastDetails.
   */
  public static class Toast2 {
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Private with a getter, while __typename stays package-visible.
     */
    private final VerifyNewPhoneNumberMutation.Toast2.Fragments fragments;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Toast2(String __typename,
        VerifyNewPhoneNumberMutation.Toast2.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both values are required; construction fails on the first null.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public VerifyNewPhoneNumberMutation.Toast2.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes into the same writer, so message and duration sit beside
          // __typename in the toast object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Labelled Toast rather than Toast2, built once and cached.
        $toString = "Toast{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VerifyNewPhoneNumberMutation.Toast2) {
        VerifyNewPhoneNumberMutation.Toast2 that = (VerifyNewPhoneNumberMutation.Toast2) o;
        // Compares the type name, then the wrapper, which in turn compares ToastDetails.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash, wrapping on int
      // overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<VerifyNewPhoneNumberMutation.Toast2> {
      /**
       * One nested mapper per Toast2.Mapper, reused on each call.
       */
      final VerifyNewPhoneNumberMutation.Toast2.Fragments.Mapper fragmentsFieldMapper = new VerifyNewPhoneNumberMutation.Toast2.Fragments.Mapper();

      @Override
      public VerifyNewPhoneNumberMutation.Toast2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // the fragment is read from the same object as the typename
        final VerifyNewPhoneNumberMutation.Toast2.Fragments fragments = fragmentsFieldMapper.map(reader);
        // Nulls from either read are rejected by the constructor.
        return new VerifyNewPhoneNumberMutation.Toast2(__typename, fragments);
      }
    }

    /**
     * Wrapper for the fragment spread into the toast selection; it holds one required
     * ToastDetails.
     */
    public static class Fragments {
      final ToastDetails toastDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ToastDetails toastDetails) {
        // Rejects null, so getToastDetails() always returns a value.
        this.toastDetails = Utils.checkNotNull(toastDetails, "toastDetails == null");
      }

      public ToastDetails getToastDetails() {
        return this.toastDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Hands ToastDetails' marshaller to writeFragment, which writes its fields into the
            // enclosing object.
            writer.writeFragment(toastDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "toastDetails=" + toastDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof VerifyNewPhoneNumberMutation.Toast2.Fragments) {
          VerifyNewPhoneNumberMutation.Toast2.Fragments that = (VerifyNewPhoneNumberMutation.Toast2.Fragments) o;
          // Equality rests entirely on ToastDetails.equals.
          return this.toastDetails.equals(that.toastDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Computes 1000003 ^ toastDetails.hashCode(), with the flag stored after the value.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= toastDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<VerifyNewPhoneNumberMutation.Toast2.Fragments> {
        /**
         * A single fragment entry keyed on __typename, with an empty condition list.
         */
        static final ResponseField[] $responseFields = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Built once per Fragments.Mapper and reused.
         */
        final ToastDetails.ToastDetailsMapper toastDetailsFieldMapper = new ToastDetails.ToastDetailsMapper();

        @Override
        public VerifyNewPhoneNumberMutation.Toast2.Fragments map(ResponseReader reader) {
          // The ObjectReader delegates to ToastDetailsMapper. A null result is stopped by the
          // Fragments constructor.
          final ToastDetails toastDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ToastDetails>() {
            @Override
            public ToastDetails read(ResponseReader reader) {
              return toastDetailsFieldMapper.map(reader);
            }
          });
          return new VerifyNewPhoneNumberMutation.Toast2.Fragments(toastDetails);
        }
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * token and code are read by marshaller(); the same values are stored in valueMap by the
     * constructor.
     */
    private final String token;

    private final String code;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists token before code, the same order marshaller()
     * writes them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Has no check of its own; the outer constructor passes both values through Utils.checkNotNull before
     * calling this.
     */
    Variables(String token, String code) {
      this.token = token;
      this.code = code;
      this.valueMap.put("token", token);
      this.valueMap.put("code", code);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Names written here must match $token and $code in QUERY_DOCUMENT and the variableName
          // entries in Data.$responseFields.
          writer.writeString("token", token);
          writer.writeString("code", code);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the map filled in the constructor; the map is not modified afterwards,
      // so repeated calls show the same two entries.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
