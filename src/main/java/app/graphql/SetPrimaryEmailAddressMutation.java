/*
 * Sends a mutation that sets one email address as primary and reads back a list of email addresses
 * and a toast. The public constructor checks emailAddress and stores it in
 * SetPrimaryEmailAddressVariables, whose marshaller writes the single variable when
 * OperationRequestBodyComposer builds the body. The reply goes through
 * SimpleOperationResponseParser into SetPrimaryEmailAddressDataMapper. That mapper chains the
 * nested mappers: SetPrimaryEmailAddressMapper reads the typename, maps the list item by item with
 * EmailAddressMapper, and reads the toast with ToastMapper. ToastMapper passes its own reader on
 * to FragmentsMapper, which builds ToastDetails. Every response type null-checks its object, list
 * and string fields, so a null for any of them makes construction throw.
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

public final class SetPrimaryEmailAddressMutation implements Mutation<SetPrimaryEmailAddressMutation.SetPrimaryEmailAddressData, SetPrimaryEmailAddressMutation.SetPrimaryEmailAddressData, SetPrimaryEmailAddressMutation.SetPrimaryEmailAddressVariables> {
  /**
   * The toastDetails fragment is defined after the operation in the same string, so the document
   * carries everything the toast's spread needs. The fragment's selection is what FragmentsMapper
   * hands to ToastDetails.ToastDetailsMapper.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation SetPrimaryEmailAddress($emailAddress: String!) {\n"
          + "  setPrimaryEmailAddress(emailAddress: $emailAddress) {\n"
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
   * One shared instance that name() returns for every mutation object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetPrimaryEmailAddress";
    }
  };

  /**
   * Set once in the constructor; variables() always returns this object.
   */
  private final SetPrimaryEmailAddressVariables variables;

  /**
   * emailAddress goes through Utils.checkNotNull with its message before the variables are built; the
   * package-private variables constructor makes no such call of its own.
   */
  public SetPrimaryEmailAddressMutation(String emailAddress) {
    Utils.checkNotNull(emailAddress, "emailAddress == null");
    variables = new SetPrimaryEmailAddressVariables(emailAddress);
  }

  @Override
  public ResponseFieldMapper<SetPrimaryEmailAddressData> responseFieldMapper() {
    return new SetPrimaryEmailAddressData.SetPrimaryEmailAddressDataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(
      boolean autoPersistQueries,
      boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through as given; the shorter overloads fix them to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // A fixed constant, not computed from QUERY_DOCUMENT, so editing the query text leaves this
    // value unchanged.
    return "fedcb027460d579129a5a61ced16dab445c47d9574313661798128fd75c51eeb";
  }

  @Override
  public SetPrimaryEmailAddressVariables variables() {
    return variables;
  }

  @Override
  public SetPrimaryEmailAddressData wrapData(SetPrimaryEmailAddressData data) {
    // The data and wrapped-data types are the same, so the value is returned as it is.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SetPrimaryEmailAddressMutation.SetPrimaryEmailAddressData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The end point of every parse overload; the parser receives this operation and so its
    // responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<SetPrimaryEmailAddressMutation.SetPrimaryEmailAddressData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and delegates to the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<SetPrimaryEmailAddressMutation.SetPrimaryEmailAddressData> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when no adapters are given.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<SetPrimaryEmailAddressMutation.SetPrimaryEmailAddressData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Equivalent to the three-argument form with autoPersistQueries false and withQueryDocument
    // true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * One entry of the emailAddresses list. The two strings are null-checked. preferred and verified
   * are primitives, so they always hold true or false.
   */
  public static class EmailAddress2 {
    /**
     * The indexes here are shared by the mapper and the marshaller: 0 typename, 1 email, 2
     * preferred, 3 verified.
     */
    static final ResponseField[] FIELDS = {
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
     * Built on the first toString call and reused afterwards; the fields are final, so the text
     * stays accurate.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    /**
     * Marks hashCodeValue as set, since 0 is a valid hash and cannot signal "not computed".
     */
    private transient volatile boolean hashCodeComputed;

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

    public boolean isPreferred() {
      return this.preferred;
    }

    public boolean isVerified() {
      return this.verified;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], EmailAddress2.this.typename);
          writer.writeString(FIELDS[1], EmailAddress2.this.email);
          writer.writeBoolean(FIELDS[2], EmailAddress2.this.preferred);
          writer.writeBoolean(FIELDS[3], EmailAddress2.this.verified);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        // The text begins with EmailAddress{ rather than the class name, which matters when
        // searching logs.
        stringCache = "EmailAddress{"
          + "__typename=" + typename + ", "
          + "email=" + email + ", "
          + "preferred=" + preferred + ", "
          + "verified=" + verified
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetPrimaryEmailAddressMutation.EmailAddress2) {
        SetPrimaryEmailAddressMutation.EmailAddress2 that = (SetPrimaryEmailAddressMutation.EmailAddress2) o;
        // Strings are compared with equals and booleans with ==. The same four values feed
        // hashCode, so equal objects get equal hashes.
        return this.typename.equals(that.typename)
         && this.email.equals(that.email)
         && this.preferred == that.preferred
         && this.verified == that.verified;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        // The booleans are boxed to use Boolean's fixed hash, 1231 for true and 1237 for false,
        // before each xor.
        h ^= Boolean.valueOf(preferred).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(verified).hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class EmailAddressMapper implements ResponseFieldMapper<EmailAddress2> {
      @Override
      public SetPrimaryEmailAddressMutation.EmailAddress2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String email = reader.readString(FIELDS[1]);
        final boolean preferred = reader.readBoolean(FIELDS[2]);
        final boolean verified = reader.readBoolean(FIELDS[3]);
        // The constructor runs its null checks only after all four values are read.
        return new EmailAddress2(typename, email, preferred, verified);
      }
    }
  }

  /**
   * The toast object: its own __typename plus the data from the toastDetails fragment. Both parts
   * are required by the constructor.
   */
  public static class Toast2 {
    /**
     * Only index 0 is read and written by this class's mapper and marshaller, for __typename.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final Fragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Toast2(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Toast2.this.typename);
          // The fragment's fields are written into the same writer as the toast, not as a child
          // object, matching how ToastMapper reads them from the same reader.
          Toast2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Toast{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetPrimaryEmailAddressMutation.Toast2) {
        SetPrimaryEmailAddressMutation.Toast2 that = (SetPrimaryEmailAddressMutation.Toast2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class ToastMapper implements ResponseFieldMapper<Toast2> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public SetPrimaryEmailAddressMutation.Toast2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Passes this same reader on, so the fragment is read from the toast's own fields rather
        // than from a nested object.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Toast2(typename, fragments);
      }
    }

    /**
     * Holds the toast's toastDetails fragment data, and its constructor rejects a null
     * ToastDetails.
     */
    public static class Fragments {
      final ToastDetails toastDetails;

      private transient volatile String stringCache;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ToastDetails toastDetails) {
        this.toastDetails = Utils.checkNotNull(toastDetails, "toastDetails == null");
      }

      public ToastDetails getToastDetails() {
        return this.toastDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the fragment's fields at the enclosing toast's level.
            writer.writeFragment(Fragments.this.toastDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "toastDetails=" + toastDetails
            + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof SetPrimaryEmailAddressMutation.Toast2.Fragments) {
          SetPrimaryEmailAddressMutation.Toast2.Fragments that = (SetPrimaryEmailAddressMutation.Toast2.Fragments) o;
          return this.toastDetails.equals(that.toastDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // With one field, h is 1000003 xor the ToastDetails hash, so a ToastDetails whose hash
          // is 0 gives 1000003.
          h ^= toastDetails.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename with an empty condition list, which places no type
         * condition on the fragment. readFragment uses it to read the toastDetails data from the
         * current object.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ToastDetails.ToastDetailsMapper toastDetailsMapper = new ToastDetails.ToastDetailsMapper();

        @Override
        public SetPrimaryEmailAddressMutation.Toast2.Fragments map(ResponseReader reader) {
          // If readFragment yields null, the Fragments constructor throws through its null check.
          ToastDetails toastDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ToastDetails>() {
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

  /**
   * The mutation's result object. Its typename, list and toast are all required.
   */
  public static class SetPrimaryEmailAddress {
    /**
     * Index order is shared with the mapper and marshaller: 0 typename, 1 emailAddresses, 2 toast.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("emailAddresses", "emailAddresses", null, false, Collections.emptyList()),
        ResponseField.forObject("toast", "toast", null, false, Collections.emptyList())
    };

    final String typename;

    final List<EmailAddress2> emailAddresses;

    final Toast2 toast;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public SetPrimaryEmailAddress(String typename,
        List<EmailAddress2> emailAddresses, Toast2 toast) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // The list may be empty but not null, and its items are not checked here.
      this.emailAddresses = Utils.checkNotNull(emailAddresses, "emailAddresses == null");
      this.toast = Utils.checkNotNull(toast, "toast == null");
    }

    public List<EmailAddress2> getEmailAddresses() {
      return this.emailAddresses;
    }

    public Toast2 getToast() {
      return this.toast;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], SetPrimaryEmailAddress.this.typename);
          // Each item is cast to EmailAddress2 and written as a nested object through its own
          // marshaller, in list order.
          writer.writeList(FIELDS[1], SetPrimaryEmailAddress.this.emailAddresses, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((SetPrimaryEmailAddressMutation.EmailAddress2) item).marshaller());
              }
            }
          });
          // The toast is written as a nested object; its marshaller in turn writes its fragment
          // fields at that level.
          writer.writeObject(FIELDS[2], SetPrimaryEmailAddress.this.toast.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "SetPrimaryEmailAddress{"
          + "__typename=" + typename + ", "
          + "emailAddresses=" + emailAddresses + ", "
          + "toast=" + toast
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetPrimaryEmailAddressMutation.SetPrimaryEmailAddress) {
        SetPrimaryEmailAddressMutation.SetPrimaryEmailAddress that = (SetPrimaryEmailAddressMutation.SetPrimaryEmailAddress) o;
        // List equality compares items pairwise in order, so the same addresses in another order
        // make two results unequal.
        return this.typename.equals(that.typename)
         && this.emailAddresses.equals(that.emailAddresses)
         && this.toast.equals(that.toast);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // List.hashCode combines the item hashes in order, which agrees with the order-sensitive
        // equals above.
        h ^= emailAddresses.hashCode();
        h *= 1000003;
        h ^= toast.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class SetPrimaryEmailAddressMapper implements ResponseFieldMapper<SetPrimaryEmailAddress> {
      /**
       * The child mappers are created once per parent mapper and reused for every list item and
       * every call.
       */
      final EmailAddress2.EmailAddressMapper emailAddressMapper = new EmailAddress2.EmailAddressMapper();

      final Toast2.ToastMapper toastMapper = new Toast2.ToastMapper();

      @Override
      public SetPrimaryEmailAddress map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each list item is read as an object and mapped by the shared EmailAddressMapper.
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
        // The toast is read as a nested object, and ToastMapper reads its fragment from that same
        // nested reader.
        final Toast2 toast = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Toast2>() {
          @Override
          public Toast2 read(ResponseReader reader) {
            return toastMapper.map(reader);
          }
        });
        return new SetPrimaryEmailAddress(typename, emailAddresses, toast);
      }
    }
  }

  /**
   * Top-level data for the reply. Unlike the optional result in the brand share link mutation,
   * this field is declared not optional and the constructor rejects null.
   */
  public static class SetPrimaryEmailAddressData implements Operation.Data {
    /**
     * The single argument entry refers to the emailAddress query variable by name rather than
     * holding its value.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("setPrimaryEmailAddress", "setPrimaryEmailAddress", new UnmodifiableMapBuilder(1)
          .put("emailAddress", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "emailAddress").build()).build(), false, Collections.emptyList())
    };

    final SetPrimaryEmailAddress setPrimaryEmailAddress;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public SetPrimaryEmailAddressData(SetPrimaryEmailAddress setPrimaryEmailAddress) {
      this.setPrimaryEmailAddress = Utils.checkNotNull(setPrimaryEmailAddress, "setPrimaryEmailAddress == null");
    }

    public SetPrimaryEmailAddress getSetPrimaryEmailAddress() {
      return this.setPrimaryEmailAddress;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the result as the one top-level object, delegating to the result's own
          // marshaller.
          writer.writeObject(FIELDS[0], SetPrimaryEmailAddressData.this.setPrimaryEmailAddress.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Data{"
          + "setPrimaryEmailAddress=" + setPrimaryEmailAddress
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetPrimaryEmailAddressMutation.SetPrimaryEmailAddressData) {
        SetPrimaryEmailAddressMutation.SetPrimaryEmailAddressData that = (SetPrimaryEmailAddressMutation.SetPrimaryEmailAddressData) o;
        return this.setPrimaryEmailAddress.equals(that.setPrimaryEmailAddress);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With one field, h is 1000003 xor the result's hash, so a result whose hash is 0 gives
        // 1000003.
        h ^= setPrimaryEmailAddress.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class SetPrimaryEmailAddressDataMapper implements ResponseFieldMapper<SetPrimaryEmailAddressData> {
      final SetPrimaryEmailAddress.SetPrimaryEmailAddressMapper setPrimaryEmailAddressMapper = new SetPrimaryEmailAddress.SetPrimaryEmailAddressMapper();

      @Override
      public SetPrimaryEmailAddressData map(ResponseReader reader) {
        // A null from readObject makes the SetPrimaryEmailAddressData constructor throw.
        final SetPrimaryEmailAddress setPrimaryEmailAddress = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<SetPrimaryEmailAddress>() {
          @Override
          public SetPrimaryEmailAddress read(ResponseReader reader) {
            return setPrimaryEmailAddressMapper.map(reader);
          }
        });
        return new SetPrimaryEmailAddressData(setPrimaryEmailAddress);
      }
    }
  }

  /**
   * Holds the one required variable. Its constructor relies on the mutation's constructor having
   * already rejected null.
   */
  public static final class SetPrimaryEmailAddressVariables extends Operation.Variables {
    private final String emailAddress;

    /**
     * LinkedHashMap keeps insertion order, and the map is filled only in the constructor. valueMap()
     * hands out a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    SetPrimaryEmailAddressVariables(String emailAddress) {
      this.emailAddress = emailAddress;
      // The key must match the $emailAddress name in QUERY_DOCUMENT.
      valueMap.put("emailAddress", emailAddress);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a plain string, matching String! in the query, under the same key as in
          // valueMap.
          writer.writeString("emailAddress", emailAddress);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add keys that the marshaller would not write.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
