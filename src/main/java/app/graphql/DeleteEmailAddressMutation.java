/*
 * Builds a GraphQL mutation that deletes one email address for a user, then turns the server's
 * JSON reply into immutable value objects. The constructor stores the address in Variables.
 * OperationRequestBodyComposer serializes those variables together with the minified query
 * document or the operation id. On a reply, each parse overload ends in
 * SimpleOperationResponseParser, which runs a chain of mappers: Data, then DeleteEmailAddress,
 * then the EmailAddress list and Toast, then Fragments, then ToastDetails. Each mapper reads
 * fields in the order of its class's FIELDS array, and each marshaller writes them back out in
 * that same order.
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
import app.feed.ToastDetails;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class DeleteEmailAddressMutation implements Mutation<DeleteEmailAddressMutation.Data, DeleteEmailAddressMutation.Data, DeleteEmailAddressMutation.Variables> {
  /**
   * Minified once, when the class loads. The toastDetails fragment definition has to stay in this
   * same document because the toast selection spreads it. Each selected field name must match a
   * response name in one of the FIELDS arrays below, since the mappers read by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteEmailAddress($emailAddress: String!) {\n"
      + "  deleteEmailAddress(emailAddress: $emailAddress) {\n"
      + "    __typename\n"
      + "    emailAddresses {\n"
      + "      __typename\n"
      + "      email\n"
      + "      preferred\n"
      + "      verified\n"
      + "    }\n"
      + "    toast {\n"
      + "      __typename\n"
      + "      ... toastDetails\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment toastDetails on Toast {\n"
      + "  __typename\n"
      + "  message\n"
      + "  duration\n"
      + "}"
  );

  /**
   * A single shared instance whose name matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteEmailAddress";
    }
  };

  /**
   * Set once in the constructor and never reassigned, so variables() always returns this same
   * instance.
   */
  private final DeleteEmailAddressMutation.Variables variables;

  /**
   * This is the only null check on the address, because the Variables constructor does not check
   * it. An empty string passes.
   */
  public DeleteEmailAddressMutation(String emailAddress) {
    Utils.checkNotNull(emailAddress, "emailAddress == null");
    variables = new DeleteEmailAddressMutation.Variables(emailAddress);
  }

  /**
   * A constant identifier for this operation that does not depend on the variables.
   * OperationRequestBodyComposer can put it in the request body.
   */
  @Override public String operationId() {
    return "400e4a476b88aeccb091531bed334cf83057e1e7552cd30c64c8924e6bb5b102";
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The data type and the wrapped type are both Data, so the parsed value passes through
   * unchanged.
   */
  @Override public DeleteEmailAddressMutation.Data wrapData(DeleteEmailAddressMutation.Data data) {
    return data;
  }

  @Override public DeleteEmailAddressMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a new DataMapper, and each DataMapper builds its own chain of nested
   * mappers.
   */
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  /**
   * Both flags pass through unchanged. The overloads below that take no flags fix
   * autoPersistQueries to false and withQueryDocument to true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<DeleteEmailAddressMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser uses this operation's responseFieldMapper, so parsing always starts at
    // Data.DataMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  /**
   * Copies the bytes into a new okio Buffer, which is a BufferedSource, and then takes the
   * adapter-aware source path above.
   */
  @Override
  public Response<DeleteEmailAddressMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  /**
   * ScalarTypeAdapters.DEFAULT is used because no adapters were given. Custom scalar handling
   * needs one of the overloads that accept adapters.
   */
  @Override
  public Response<DeleteEmailAddressMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  /**
   * Goes through the ByteString overload with the default adapters, so it ends at the same parser.
   */
  @Override
  public Response<DeleteEmailAddressMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  /**
   * Always sends the full query text and never opts into automatic persisted queries.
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
   * Represents the result of deleting an email address
   */
  public static class DeleteEmailAddress {
    /**
     * Index 0 is __typename, 1 is emailAddresses and 2 is toast. Both the marshaller and the
     * mapper look fields up by index, so reordering this array breaks both in the same way. Each
     * of the three is declared non-optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("emailAddresses", "emailAddresses", null, false, Collections.emptyList()),
      ResponseField.forObject("toast", "toast", null, false, Collections.emptyList())
    };

    // __typename of ObjectType DeleteEmailAddress
    final String typename;

    // the updated list of email addresses for this user
    final List<EmailAddress> emailAddresses;

    // a toast to show to the user
    final Toast toast;

    /**
     * Lazily built cache for toString. Because the class is immutable, two threads racing here
     * only compute the same string twice.
     */
    private transient volatile String $toString;

    /**
     * Holds the memoized hash. A separate flag is needed because 0 is a legitimate hash value and
     * cannot mark the value as missing.
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that reads true through this volatile also sees the
     * stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public DeleteEmailAddress(String typename, List<EmailAddress> emailAddresses,
        Toast toast) {
      // Every field passes through Utils.checkNotNull with a "== null" message. The equals, hashCode and
      // toString methods below use the fields without any further null checks.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Only the list reference is checked; its elements are not.
      this.emailAddresses = Utils.checkNotNull(emailAddresses, "emailAddresses == null");
      this.toast = Utils.checkNotNull(toast, "toast == null");
    }

    /**
     * Writes __typename, then the list, then the toast, in the same order the mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], emailAddresses, new ResponseWriter.ListWriter() {
            // The writer hands over a raw List, so the cast relies on emailAddresses holding only
            // EmailAddress items. Each item writes itself through its own marshaller.
            @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (EmailAddress $item : (List<EmailAddress>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // The toast is written as a nested object that uses Toast's own marshaller.
          writer.writeObject(FIELDS[2], toast.marshaller());
        }
      };
    }

    /**
     * the updated list of email addresses for this user
     */
    public List<EmailAddress> getEmailAddresses() {
      return emailAddresses;
    }

    /**
     * a toast to show to the user
     */
    public Toast getToast() {
      return toast;
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. Printing the list and the toast calls their
      // own cached toString methods.
      if ($toString == null) {
        $toString = "DeleteEmailAddress{"
          + "__typename=" + typename + ", "
          + "emailAddresses=" + emailAddresses + ", "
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
      // Compares all three fields. List equality is element by element and in order, so the same
      // addresses in a different order are not equal.
      if (o instanceof DeleteEmailAddress) {
        DeleteEmailAddress that = (DeleteEmailAddress) o;
        return this.typename.equals(that.typename)
         && this.emailAddresses.equals(that.emailAddresses)
         && this.toast.equals(that.toast);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starting from h = 1, each field repeats multiply-by-1000003-then-XOR, and int overflow
      // simply wraps. For example, the first step gives 1 * 1000003 = 1000003, which is then XORed
      // with the typename hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= emailAddresses.hashCode();
        h *= 1000003;
        h ^= toast.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DeleteEmailAddressMapper implements ResponseFieldMapper<DeleteEmailAddress> {
      /**
       * Both nested mappers are created once per DeleteEmailAddressMapper and reused for every
       * list element and for the toast.
       */
      final EmailAddress.EmailAddressMapper emailAddressMapper = new EmailAddress.EmailAddressMapper();

      final Toast.ToastMapper toastMapper = new Toast.ToastMapper();

      @Override
      public DeleteEmailAddress map(ResponseReader reader) {
        // Fields are read in FIELDS order. A missing value is rejected by the constructor's null
        // checks rather than here.
        final String typename = reader.readString(FIELDS[0]);
        // The list reader calls read once for each JSON element, and each element is read as an
        // object through the shared emailAddressMapper.
        final List<EmailAddress> emailAddresses = reader.readList(FIELDS[1], new ResponseReader.ListReader<EmailAddress>() {
          @Override
          public EmailAddress read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<EmailAddress>() {
              @Override
              public EmailAddress read(ResponseReader reader) {
                return emailAddressMapper.map(reader);
              }
            });
          }
        });
        // The toast object is handed to toastMapper, which also reads the fragment fields from
        // that same object.
        final Toast toast = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Toast>() {
          @Override
          public Toast read(ResponseReader reader) {
            return toastMapper.map(reader);
          }
        });
        return new DeleteEmailAddress(typename, emailAddresses, toast);
      }
    }
  }

  /**
   * a saved email address for this user
   */
  public static class EmailAddress {
    /**
     * Index 0 is __typename, 1 is email, 2 is preferred and 3 is verified. The marshaller and the
     * mapper both rely on these positions.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.emptyList()),
      ResponseField.forBoolean("preferred", "preferred", null, false, Collections.emptyList()),
      ResponseField.forBoolean("verified", "verified", null, false, Collections.emptyList())
    };

    // __typename of ObjectType EmailAddress
    final String typename;

    // the email address
    final String email;

    // whether user has specified this address is preferred over others
    final boolean preferred;

    // whether user has verified that they are in possession of this address
    final boolean verified;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public EmailAddress(String typename, String email, boolean preferred,
        boolean verified) {
      // Only the two strings are null-checked; the two flags are primitives and cannot be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.email = Utils.checkNotNull(email, "email == null");
      this.preferred = preferred;
      this.verified = verified;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          // Writes the fields in index order, matching the order EmailAddressMapper reads them.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], email);
          writer.writeBoolean(FIELDS[2], preferred);
          writer.writeBoolean(FIELDS[3], verified);
        }
      };
    }

    /**
     * the email address
     */
    public String getEmail() {
      return email;
    }

    /**
     * whether user has specified this address is preferred over others
     */
    public boolean getPreferred() {
      return preferred;
    }

    /**
     * whether user has verified that they are in possession of this address
     */
    public boolean getVerified() {
      return verified;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EmailAddress{"
          + "__typename=" + typename + ", "
          + "email=" + email + ", "
          + "preferred=" + preferred + ", "
          + "verified=" + verified
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EmailAddress) {
        EmailAddress that = (EmailAddress) o;
        // The strings are compared with equals and the flags with ==. Two addresses that differ
        // only in preferred or verified are therefore unequal.
        return this.typename.equals(that.typename)
         && this.email.equals(that.email)
         && this.preferred == that.preferred
         && this.verified == that.verified;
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
        h ^= email.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag contributes a
        // fixed value to the mix.
        h ^= Boolean.valueOf(preferred).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(verified).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class EmailAddressMapper implements ResponseFieldMapper<EmailAddress> {
      @Override
      public EmailAddress map(ResponseReader reader) {
        // Reads in FIELDS order. The mapper holds no state, so one instance can be shared across
        // all list elements.
        final String typename = reader.readString(FIELDS[0]);
        final String email = reader.readString(FIELDS[1]);
        final boolean preferred = reader.readBoolean(FIELDS[2]);
        final boolean verified = reader.readBoolean(FIELDS[3]);
        return new EmailAddress(typename, email, preferred, verified);
      }
    }
  }

  /**
   * a toast to show to the user
   */
  public static class Toast {
    /**
     * The toast's own __typename is read and written through FIELDS[0].
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    // __typename of ObjectType Toast
    final String typename;

    /**
     * Holds the toastDetails fragment. Its fields come from the same JSON object as the toast
     * itself, not from a nested key.
     */
    final Toast.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Toast(String typename, Toast.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment marshals into the same writer, so its fields sit beside __typename inside
          // the one toast object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public Toast.Fragments getFragments() {
      return fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Toast{"
          + "__typename=" + typename + ", "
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
      if (o instanceof Toast) {
        Toast that = (Toast) o;
        // Two toasts are equal only when their typename and their fragment contents are both
        // equal.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ToastMapper implements ResponseFieldMapper<Toast> {
      /**
       * Created once per ToastMapper and reused for every toast that mapper reads.
       */
      final Toast.Fragments.FragmentsMapper fragmentsMapper = new Toast.Fragments.FragmentsMapper();

      @Override
      public Toast map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Gets the same reader that is positioned on the toast object. This lets the fragment read
        // message and duration from the toast object itself.
        final Toast.Fragments fragments = fragmentsMapper.map(reader);
        return new Toast(typename, fragments);
      }
    }

    public static class Fragments {
      final ToastDetails toastDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ToastDetails toastDetails) {
        // A toast cannot be built without its fragment data, and this check enforces that.
        this.toastDetails = Utils.checkNotNull(toastDetails, "toastDetails == null");
      }

      public ToastDetails getToastDetails() {
        return toastDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override public void marshal(ResponseWriter writer) {
            // Written as a fragment rather than as a named object, so no extra nesting level
            // appears in the output.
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.toastDetails.equals(that.toastDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With a single field, the hash is 1000003 XOR the field hash. For example, if
          // toastDetails.hashCode() is 5, h = 1000003 ^ 5 = 1000006.
          h ^= toastDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Toast.Fragments> {
        /**
         * This fragment field is keyed by __typename and carries an empty list of conditions.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ToastDetails.ToastDetailsMapper toastDetailsMapper = new ToastDetails.ToastDetailsMapper();

        @Override
        public Toast.Fragments map(ResponseReader reader) {
          // readFragment reads from the same object as the enclosing toast, and the result is
          // passed to the Fragments constructor, which rejects null.
          final ToastDetails toastDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ToastDetails>() {
            @Override
            public ToastDetails read(ResponseReader reader) {
              return toastDetailsMapper.map(reader);
            }
          });
          return new Fragments(toastDetails);
        }
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map tells the reader and the writer that the deleteEmailAddress argument
     * emailAddress takes its value from the variable named emailAddress, marked with kind
     * "Variable". The builder sizes, 1 and 2, match the number of entries put into each map.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("deleteEmailAddress", "deleteEmailAddress", new UnmodifiableMapBuilder<String, Object>(1)
        .put("emailAddress", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "emailAddress")
        .build())
      .build(), false, Collections.emptyList())
    };

    final DeleteEmailAddress deleteEmailAddress;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(DeleteEmailAddress deleteEmailAddress) {
      // A reply without a deleteEmailAddress object cannot become a Data value, because
      // construction fails here.
      this.deleteEmailAddress = Utils.checkNotNull(deleteEmailAddress, "deleteEmailAddress == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          // Writes the single root field, and each nested object then marshals its own fields in
          // turn.
          writer.writeObject(FIELDS[0], deleteEmailAddress.marshaller());
        }
      };
    }

    public DeleteEmailAddress getDeleteEmailAddress() {
      return deleteEmailAddress;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteEmailAddress=" + deleteEmailAddress
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality depends entirely on the nested result, and so does hashCode below.
        return this.deleteEmailAddress.equals(that.deleteEmailAddress);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= deleteEmailAddress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final DeleteEmailAddress.DeleteEmailAddressMapper deleteEmailAddressMapper = new DeleteEmailAddress.DeleteEmailAddressMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The root of the mapping chain: the object under deleteEmailAddress goes to
        // deleteEmailAddressMapper, which reads the list and the toast.
        final DeleteEmailAddress deleteEmailAddress = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<DeleteEmailAddress>() {
          @Override
          public DeleteEmailAddress read(ResponseReader reader) {
            return deleteEmailAddressMapper.map(reader);
          }
        });
        return new Data(deleteEmailAddress);
      }
    }
  }

  /**
   * Keeps the address twice, in a field and in valueMap. The marshaller writes from the field
   * while valueMap() reads from the map, so both must be set together.
   */
  public static final class Variables extends Operation.Variables {
    private final String emailAddress;

    /**
     * A LinkedHashMap keeps insertion order. Being transient, it is left out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String emailAddress) {
      this.emailAddress = emailAddress;
      // The key must match $emailAddress in QUERY_DOCUMENT and the variableName in Data.FIELDS.
      this.valueMap.put("emailAddress", emailAddress);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variable under the same name the query document declares, so the server can
          // bind it to the mutation argument.
          writer.writeString("emailAddress", emailAddress);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
