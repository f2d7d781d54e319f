/*
 * Builds and parses the AddEmailAddress GraphQL mutation for the Apollo client. The constructor
 * stores the address in a variables object, composeRequestBody serializes the minified document
 * with those variables, and parse hands the response to a chain of mappers.
 * AddEmailAddressDataMapper reads the root field, AddEmailAddressMapper reads the address list and
 * toast beneath it, and EmailAddressMapper and ToastMapper build each leaf; the toast's own fields
 * come from the shared toastDetails fragment. Each response type is immutable, rejects null in its
 * constructor, writes itself back through a marshaller that uses the same FIELDS array as its
 * mapper, and caches its hashCode and toString after first use.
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

/**
 * Mutation that sends one email address and reads back the account's full address list plus a
 * toast. The first two type arguments are the same class, so wrapData() can return the parsed data
 * unchanged.
 */
public final class AddEmailAddressMutation implements Mutation<AddEmailAddressMutation.AddEmailAddressData, AddEmailAddressMutation.AddEmailAddressData, AddEmailAddressMutation.AddEmailAddressVariables> {
  /**
   * Minified once when the class loads. The $emailAddress variable is declared String!, which
   * matches the null check in the constructor. The toastDetails fragment is spread into toast, so
   * its message and duration are read by the ToastDetails mapper rather than by Toast2.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddEmailAddress($emailAddress: String!) {\n"
        + "  addEmailAddress(emailAddress: $emailAddress) {\n"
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
   * Returned by name(); it matches the operation name written in OPERATION_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddEmailAddress";
    }
  };

  /**
   * Built once in the constructor and returned as-is by variables(), so every request body from
   * this instance carries the same address.
   */
  private final AddEmailAddressVariables variables;

  /**
   * Null is rejected here because the document declares the variable non-null;
   * AddEmailAddressVariables does no check of its own.
   */
  public AddEmailAddressMutation(String emailAddress) {
    Utils.checkNotNull(emailAddress, "emailAddress == null");
    variables = new AddEmailAddressVariables(emailAddress);
  }

  @Override
  public ResponseFieldMapper<AddEmailAddressData> responseFieldMapper() {
    // Returns a new root mapper on each call; that mapper creates its child mappers once in field
    // initializers and reuses them for every object it reads.
    return new AddEmailAddressData.AddEmailAddressDataMapper();
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  /**
   * Both flags pass straight to the composer; the overloads without flags below fix them to false
   * and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Constant identifier for this operation, handed to the request body composer along with the
    // document text.
    return "394140a39049f7e39288f018ab3f2412726d407ce8413d8345c0dea9d2234af3";
  }

  @Override
  public AddEmailAddressVariables variables() {
    return variables;
  }

  @Override
  public AddEmailAddressData wrapData(AddEmailAddressData data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here; SimpleOperationResponseParser reads the JSON and builds the
   * data through the mapper from responseFieldMapper().
   */
  @Override
  public Response<AddEmailAddressMutation.AddEmailAddressData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
   */
  @Override
  public Response<AddEmailAddressMutation.AddEmailAddressData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, then defers to the two-argument overload.
   */
  @Override
  public Response<AddEmailAddressMutation.AddEmailAddressData> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<AddEmailAddressMutation.AddEmailAddressData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  /**
   * With autoPersistQueries false and withQueryDocument true, these two overloads always put the
   * full document text in the body.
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
   * One entry of the returned emailAddresses list. marshaller() and EmailAddressMapper both index
   * into the same FIELDS array, so reordering it changes both at once; all four fields are
   * declared non-optional.
   */
  public static class EmailAddress2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.emptyList()),
      ResponseField.forBoolean("preferred", "preferred", null, false, Collections.emptyList()),
      ResponseField.forBoolean("verified", "verified", null, false, Collections.emptyList())
    };

    final String typename;

    final String email;

    final boolean preferred;

    final boolean verified;

    /**
     * Built lazily. It is transient so Java serialization skips it, and volatile so other threads
     * see a finished string. Two threads may both build it, but they produce equal strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written. Because both fields are volatile, a thread that reads
     * true here also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename and email must be non-null. The booleans are primitives, so the mapper unboxes the
     * reader's results before calling this constructor, and a null from the reader would throw
     * NullPointerException in the mapper.
     */
    public EmailAddress2(String typename, String email, boolean preferred,
        boolean verified) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.email = Utils.checkNotNull(email, "email == null");
      this.preferred = preferred;
      this.verified = verified;
    }

    public String getEmail() {
      return this.email;
    }

    /**
     * Writes the four fields in FIELDS order with the values the mapper read, so a parsed object
     * can be written back under the same response keys.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], email);
          writer.writeBoolean(FIELDS[2], preferred);
          writer.writeBoolean(FIELDS[3], verified);
        }
      };
    }

    public boolean getPreferred() {
      return this.preferred;
    }

    public boolean getVerified() {
      return this.verified;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddEmailAddressMutation.EmailAddress2) {
        AddEmailAddressMutation.EmailAddress2 that = (AddEmailAddressMutation.EmailAddress2) o;
        return this.typename.equals(that.typename)
         && this.email.equals(that.email)
         && this.preferred == that.preferred
         && this.verified == that.verified;
      }
      return false;
    }

    /**
     * Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's hash;
     * int overflow just wraps. Boolean hashes are 1231 for true and 1237 for false, so flipping
     * preferred changes the result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(preferred).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(verified).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The label reads EmailAddress, not the class name EmailAddress2.
     */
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

    /**
     * Holds no state, so AddEmailAddressMapper reuses one instance for every list element.
     */
    public static final class EmailAddressMapper implements ResponseFieldMapper<AddEmailAddressMutation.EmailAddress2> {
      @Override
      public AddEmailAddressMutation.EmailAddress2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String email = reader.readString(FIELDS[1]);
        final boolean preferred = reader.readBoolean(FIELDS[2]);
        final boolean verified = reader.readBoolean(FIELDS[3]);
        return new AddEmailAddressMutation.EmailAddress2(typename, email, preferred, verified);
      }
    }
  }

  /**
   * The toast object of the payload. All of its content comes from the toastDetails fragment, so
   * it keeps only __typename and a fragments holder rather than message and duration fields.
   */
  public static class Toast2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ToastFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Toast2(String typename, ToastFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ToastFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragment holder write into the same writer. A fragment
     * spread adds fields to this object rather than nesting a new one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddEmailAddressMutation.Toast2) {
        AddEmailAddressMutation.Toast2 that = (AddEmailAddressMutation.Toast2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Uses the same multiply-and-XOR scheme as EmailAddress2.hashCode, over typename and then
     * fragments.
     */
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

    /**
     * Reads __typename, then passes the same reader to the fragments mapper so that the fragment's
     * fields are read from this toast object.
     */
    public static final class ToastMapper implements ResponseFieldMapper<AddEmailAddressMutation.Toast2> {
      final ToastFragments.ToastFragmentsMapper fragmentsMapper = new ToastFragments.ToastFragmentsMapper();

      @Override
      public AddEmailAddressMutation.Toast2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final ToastFragments fragments = fragmentsMapper.map(reader);
        return new AddEmailAddressMutation.Toast2(typename, fragments);
      }
    }

    /**
     * Holds the toastDetails fragment parsed from a toast; the ToastDetails value carries the
     * fields that fragment selects.
     */
    public static class ToastFragments {
      final ToastDetails toastDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ToastFragments(ToastDetails toastDetails) {
        this.toastDetails = Utils.checkNotNull(toastDetails, "toastDetails == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the ToastDetails marshaller write its fields into the enclosing
            // toast.
            writer.writeFragment(toastDetails.marshaller());
          }
        };
      }

      public ToastDetails getToastDetails() {
        return this.toastDetails;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AddEmailAddressMutation.Toast2.ToastFragments) {
          AddEmailAddressMutation.Toast2.ToastFragments that = (AddEmailAddressMutation.Toast2.ToastFragments) o;
          return this.toastDetails.equals(that.toastDetails);
        }
        return false;
      }

      /**
       * With one field: h = 1 * 1000003, then XOR toastDetails.hashCode(). For example, a
       * toastDetails hash of 0 gives 1000003.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= toastDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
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

      /**
       * Reads the toastDetails fragment from whatever reader it is given; its only FIELDS entry is
       * a fragment field with no type conditions.
       */
      public static final class ToastFragmentsMapper implements ResponseFieldMapper<AddEmailAddressMutation.Toast2.ToastFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ToastDetails.ToastDetailsMapper toastDetailsMapper = new ToastDetails.ToastDetailsMapper();

        @Override
        public AddEmailAddressMutation.Toast2.ToastFragments map(ResponseReader reader) {
          // readFragment calls the ObjectReader with a reader over the current object; if it
          // yields null, the ToastFragments constructor rejects it.
          ToastDetails toastDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ToastDetails>() {
            @Override
            public ToastDetails read(ResponseReader reader) {
              return toastDetailsMapper.map(reader);
            }
          });
          return new AddEmailAddressMutation.Toast2.ToastFragments(toastDetails);
        }
      }
    }
  }

  /**
   * Payload of addEmailAddress: the account's email address list and a toast. The FIELDS positions
   * are 0 __typename, 1 the emailAddresses list and 2 the toast object, and both marshaller and
   * mapper rely on them.
   */
  public static class AddEmailAddress {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("emailAddresses", "emailAddresses", null, false, Collections.emptyList()),
      ResponseField.forObject("toast", "toast", null, false, Collections.emptyList())
    };

    final String typename;

    final List<EmailAddress2> emailAddresses;

    final Toast2 toast;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AddEmailAddress(String typename,
        List<EmailAddress2> emailAddresses, Toast2 toast) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.emailAddresses = Utils.checkNotNull(emailAddresses, "emailAddresses == null");
      this.toast = Utils.checkNotNull(toast, "toast == null");
    }

    public List<EmailAddress2> getEmailAddresses() {
      return this.emailAddresses;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // ListWriter receives an untyped List, so each item is cast back to EmailAddress2 and
          // written as a nested object through its own marshaller; an empty list writes no items.
          writer.writeList(FIELDS[1], emailAddresses, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((AddEmailAddressMutation.EmailAddress2) item).marshaller());
              }
            }
          });
          writer.writeObject(FIELDS[2], toast.marshaller());
        }
      };
    }

    public Toast2 getToast() {
      return this.toast;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddEmailAddressMutation.AddEmailAddress) {
        AddEmailAddressMutation.AddEmailAddress that = (AddEmailAddressMutation.AddEmailAddress) o;
        // List equality depends on order, so the same addresses in a different order compare
        // unequal and hash differently.
        return this.typename.equals(that.typename)
         && this.emailAddresses.equals(that.emailAddresses)
         && this.toast.equals(that.toast);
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
        h ^= emailAddresses.hashCode();
        h *= 1000003;
        h ^= toast.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddEmailAddress{"
          + "__typename=" + typename + ", "
          + "emailAddresses=" + emailAddresses + ", "
          + "toast=" + toast
          + "}";
      }
      return $toString;
    }

    /**
     * Holds one child mapper per nested type. Each is created once and reused across reads.
     */
    public static final class AddEmailAddressMapper implements ResponseFieldMapper<AddEmailAddressMutation.AddEmailAddress> {
      final EmailAddress2.EmailAddressMapper emailAddressMapper = new EmailAddress2.EmailAddressMapper();

      final Toast2.ToastMapper toastMapper = new Toast2.ToastMapper();

      @Override
      public AddEmailAddressMutation.AddEmailAddress map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each element is read as an object and built by emailAddressMapper; the constructor below
        // rejects a null list.
        final List<EmailAddress2> emailAddresses = reader.readList(FIELDS[1], new ResponseReader.ListReader<EmailAddress2>() {
          @Override
          public EmailAddress2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<EmailAddress2>() {
              @Override
              public EmailAddress2 read(ResponseReader reader) {
                return emailAddressMapper.map(reader);
              }
            });
          }
        });
        // toast is read as a nested object under its own key, unlike the fragment fields inside
        // it, which share the toast's level.
        final Toast2 toast = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Toast2>() {
          @Override
          public Toast2 read(ResponseReader reader) {
            return toastMapper.map(reader);
          }
        });
        return new AddEmailAddressMutation.AddEmailAddress(typename, emailAddresses, toast);
      }
    }
  }

  /**
   * Root of the response; parse returns it unchanged through wrapData.
   */
  public static class AddEmailAddressData implements Operation.Data {
    /**
     * The argument map marks the emailAddress argument of addEmailAddress as taking its value from
     * the variable named emailAddress. That is the key AddEmailAddressVariables puts in
     * valueMap(), so the two names must stay equal.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("addEmailAddress", "addEmailAddress", new UnmodifiableMapBuilder<String, Object>(1)
        .put("emailAddress", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "emailAddress")
        .build())
      .build(), false, Collections.emptyList())
    };

    final AddEmailAddress addEmailAddress;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AddEmailAddressData(AddEmailAddress addEmailAddress) {
      this.addEmailAddress = Utils.checkNotNull(addEmailAddress, "addEmailAddress == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the single root field as an object through the AddEmailAddress marshaller,
          // which recurses into the list and the toast.
          writer.writeObject(FIELDS[0], addEmailAddress.marshaller());
        }
      };
    }

    public AddEmailAddress getAddEmailAddress() {
      return this.addEmailAddress;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddEmailAddressMutation.AddEmailAddressData) {
        AddEmailAddressMutation.AddEmailAddressData that = (AddEmailAddressMutation.AddEmailAddressData) o;
        return this.addEmailAddress.equals(that.addEmailAddress);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= addEmailAddress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addEmailAddress=" + addEmailAddress
          + "}";
      }
      return $toString;
    }

    /**
     * The mapper that responseFieldMapper() returns. It reads addEmailAddress and wraps it, and
     * the constructor rejects a null payload.
     */
    public static final class AddEmailAddressDataMapper implements ResponseFieldMapper<AddEmailAddressMutation.AddEmailAddressData> {
      final AddEmailAddress.AddEmailAddressMapper addEmailAddressMapper = new AddEmailAddress.AddEmailAddressMapper();

      @Override
      public AddEmailAddressMutation.AddEmailAddressData map(ResponseReader reader) {
        final AddEmailAddress addEmailAddress = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AddEmailAddress>() {
          @Override
          public AddEmailAddress read(ResponseReader reader) {
            return addEmailAddressMapper.map(reader);
          }
        });
        return new AddEmailAddressMutation.AddEmailAddressData(addEmailAddress);
      }
    }
  }

  /**
   * The operation's variables, exposed two ways: marshaller() writes them into the request body,
   * and valueMap() gives them by name.
   */
  public static final class AddEmailAddressVariables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists variables in the order the constructor
     * adds them. Transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String emailAddress;

    /**
     * Package-private and unchecked; the mutation constructor null-checks emailAddress before
     * calling it.
     */
    AddEmailAddressVariables(String emailAddress) {
      this.emailAddress = emailAddress;
      this.valueMap.put("emailAddress", emailAddress);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must match the $emailAddress variable declared in OPERATION_DOCUMENT.
          writer.writeString("emailAddress", emailAddress);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers cannot add or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
