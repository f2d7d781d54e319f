/*
 * Sends the GraphQL mutation that submits a first and last name and decodes the server's reply. An
 * UpdateProfileNameMutation keeps both names in Variables, whose marshaller writes them into the
 * request body alongside queryDocument() and name(). The reply is decoded by Data.Mapper, then
 * UpdateProfileName.Mapper, which reads the two names and the toast. Toast2.Mapper and
 * Toast2.Fragments.Mapper then pass the toast's fragment fields to
 * ToastDetails.ToastDetailsMapper. Each constructor along that chain rejects null, so every field
 * in the reply is required, and the marshallers write the same fields back out in the same order.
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
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class UpdateProfileNameMutation implements Mutation<UpdateProfileNameMutation.Data, UpdateProfileNameMutation.Data, UpdateProfileNameMutation.Variables> {
  /**
   * Declares both variables as non-null strings. The toast's contents come through the
   * toastDetails fragment, which ToastDetails.ToastDetailsMapper reads, so a change to that
   * fragment's fields must be matched there; only __typename, the two names and the toast object
   * are mapped in this file.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateProfileName($firstName: String!, $lastName: String!) {\n"
        + "  updateProfileName(firstName: $firstName, lastName: $lastName) {\n"
        + "    __typename\n"
        + "    firstName\n"
        + "    lastName\n"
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
   * Returns the name given after the mutation keyword in QUERY_DOCUMENT; the two must stay equal.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateProfileName";
    }
  };

  /**
   * Fixed in the constructor and returned unchanged by variables(), so every request built from
   * this instance sends the same two names.
   */
  private final UpdateProfileNameMutation.Variables variables;

  /**
   * Both names go through Utils.checkNotNull here because the Variables constructor does no checks of its
   * own.
   */
  public UpdateProfileNameMutation(String firstName, String lastName) {
    Utils.checkNotNull(firstName, "firstName == null");
    Utils.checkNotNull(lastName, "lastName == null");
    variables = new UpdateProfileNameMutation.Variables(firstName, lastName);
  }

  // Operation identifier
  @Override
  public String operationId() {
    return "7ec4abe5e1f01080dab592a135c1b2c2b8b96fa89697bb259f92d451c88124ef";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the data type and the wrapped type of the operation, so the argument is
   * returned unchanged.
   */
  @Override
  public UpdateProfileNameMutation.Data wrapData(UpdateProfileNameMutation.Data data) {
    return data;
  }

  @Override
  public UpdateProfileNameMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a new Data.Mapper, whose construction builds the whole chain of nested
   * mappers down to ToastDetails.ToastDetailsMapper.
   */
  @Override
  public ResponseFieldMapper<UpdateProfileNameMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  // Request body
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All parse overloads end here: ByteString input is first wrapped in a Buffer, and overloads
   * without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<UpdateProfileNameMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<UpdateProfileNameMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<UpdateProfileNameMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<UpdateProfileNameMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The map keys and the names written in marshaller() must be the same, and must match $firstName and
   * $lastName in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Read by marshaller() when the request is written; the same value is also stored under the
     * firstName key in valueMap.
     */
    private final String firstName;

    private final String lastName;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists firstName before lastName. Being
     * transient, the map is excluded from Java serialization; only the two String fields are
     * serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so outside app.graphql it runs only through the UpdateProfileNameMutation
     * constructor, which has already rejected null names.
     */
    Variables(String firstName, String lastName) {
      this.firstName = firstName;
      this.lastName = lastName;
      this.valueMap.put("firstName", firstName);
      this.valueMap.put("lastName", lastName);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, not a copy; only the constructor ever puts entries
      // into it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Both names are written as plain strings, matching the String! type declared for each
          // variable, in the same order as valueMap.
          writer.writeString("firstName", firstName);
          writer.writeString("lastName", lastName);
        }
      };
    }
  }

  /**
   * Root of the decoded reply; its one field must be present, so a reply without updateProfileName
   * fails when Data is built.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the root field: each argument is bound to the variable of the same name (kind
     * Variable) rather than to a literal, and false marks the field required, matching the null
     * check in the constructor.
     */
    static final ResponseField[] $fields = {ResponseField.forObject("updateProfileName", "updateProfileName", new UnmodifiableMapBuilder<String, Object>(2)
      .put("firstName", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "firstName")
      .build())
      .put("lastName", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "lastName")
      .build())
    .build(), false, Collections.emptyList())};

    final UpdateProfileNameMutation.UpdateProfileName updateProfileName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate from $hashCode since 0 is a valid hash; without it, an object whose hash came out
     * as 0 would be rehashed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateProfileNameMutation.UpdateProfileName updateProfileName) {
      this.updateProfileName = Utils.checkNotNull(updateProfileName, "updateProfileName == null");
    }

    public UpdateProfileNameMutation.UpdateProfileName getUpdateProfileName() {
      return this.updateProfileName;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // No null branch is needed here because the constructor ensures updateProfileName is
          // set.
          writer.writeObject($fields[0], updateProfileName.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateProfileName=" + updateProfileName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateProfileNameMutation.Data) {
        UpdateProfileNameMutation.Data that = (UpdateProfileNameMutation.Data) o;
        return this.updateProfileName.equals(that.updateProfileName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once as (1 * 1000003) ^ hash of updateProfileName; the field read is final, so a
      // thread that races here computes the same value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= updateProfileName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one UpdateProfileName.Mapper, so the nested mappers are built once per Data.Mapper and
     * reused across map calls.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateProfileNameMutation.Data> {
      final UpdateProfileNameMutation.UpdateProfileName.Mapper updateProfileNameFieldMapper = new UpdateProfileNameMutation.UpdateProfileName.Mapper();

      @Override
      public UpdateProfileNameMutation.Data map(ResponseReader reader) {
        // The callback gets a reader positioned inside the updateProfileName object and returns
        // the decoded result.
        final UpdateProfileNameMutation.UpdateProfileName updateProfileName = reader.readObject($fields[0], new ResponseReader.ObjectReader<UpdateProfileNameMutation.UpdateProfileName>() {
          @Override
          public UpdateProfileNameMutation.UpdateProfileName read(ResponseReader reader) {
            return updateProfileNameFieldMapper.map(reader);
          }
        });
        return new UpdateProfileNameMutation.Data(updateProfileName);
      }
    }
  }

  /**
   * The mutation's result: first and last names as returned by the server, plus a toast; all four
   * fields, __typename included, are required.
   */
  public static class UpdateProfileName {
    /**
     * Four required fields. The mapper and the marshaller both use indexes 0 to 3 in this order,
     * so inserting an entry means updating both.
     */
    static final ResponseField[] $fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()), ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList()), ResponseField.forObject("toast", "toast", null, false, Collections.emptyList())};

    final String __typename;

    final String firstName;

    final String lastName;

    final UpdateProfileNameMutation.Toast2 toast;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument is checked, so equals, hashCode and marshaller() use the fields without null
     * tests.
     */
    public UpdateProfileName(String __typename, String firstName,
        String lastName, UpdateProfileNameMutation.Toast2 toast) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      this.toast = Utils.checkNotNull(toast, "toast == null");
    }

    public String getFirstName() {
      return this.firstName;
    }

    public String getLastName() {
      return this.lastName;
    }

    public UpdateProfileNameMutation.Toast2 getToast() {
      return this.toast;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], firstName);
          writer.writeString($fields[2], lastName);
          // The toast is written as a nested object whose contents come from Toast2's own
          // marshaller.
          writer.writeObject($fields[3], toast.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateProfileName{"
          + "__typename=" + __typename + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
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
      if (o instanceof UpdateProfileNameMutation.UpdateProfileName) {
        UpdateProfileNameMutation.UpdateProfileName that = (UpdateProfileNameMutation.UpdateProfileName) o;
        // Compares field by field in declaration order; all four are non-null, so each equals call
        // is made directly.
        return this.__typename.equals(that.__typename)
         && this.firstName.equals(that.firstName)
         && this.lastName.equals(that.lastName)
         && this.toast.equals(that.toast);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds four fields: h = 1000003 ^ hash of __typename, then for each of firstName, lastName
      // and toast it multiplies by 1000003 and XORs in that field's hash, letting int overflow
      // wrap. The result is stored, so later calls skip the work.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= toast.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateProfileNameMutation.UpdateProfileName> {
      final UpdateProfileNameMutation.Toast2.Mapper toast2FieldMapper = new UpdateProfileNameMutation.Toast2.Mapper();

      @Override
      public UpdateProfileNameMutation.UpdateProfileName map(ResponseReader reader) {
        // Reads __typename, firstName and lastName as strings and then the toast object, in
        // $fields order, and passes them to the constructor in the same order.
        final String __typename = reader.readString($fields[0]);
        final String firstName = reader.readString($fields[1]);
        final String lastName = reader.readString($fields[2]);
        final UpdateProfileNameMutation.Toast2 toast = reader.readObject($fields[3], new ResponseReader.ObjectReader<UpdateProfileNameMutation.Toast2>() {
          @Override
          public UpdateProfileNameMutation.Toast2 read(ResponseReader reader) {
            return toast2FieldMapper.map(reader);
          }
        });
        return new UpdateProfileNameMutation.UpdateProfileName(__typename, firstName, lastName, toast);
      }
    }
  }

  /**
   * The toast in the reply: __typename plus a Fragments holder carrying the toastDetails fragment,
   * which holds the toast's actual fields.
   */
  public static class Toast2 {
    /**
     * $fields[0], the required __typename string, is the entry read and written here.
     */
    static final ResponseField[] $fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    private final UpdateProfileNameMutation.Toast2.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; a null is rejected with the given message.
     */
    public Toast2(String __typename, UpdateProfileNameMutation.Toast2.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public UpdateProfileNameMutation.Toast2.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // The fragment writes into the same writer right after __typename, so its fields go into
          // the toast object itself.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
      if (o instanceof UpdateProfileNameMutation.Toast2) {
        UpdateProfileNameMutation.Toast2 that = (UpdateProfileNameMutation.Toast2) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field form, h = ((1000003 ^ hash of __typename) * 1000003) ^ hash of fragments, stored
      // on the first call.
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

    /**
     * Reads __typename and then the fragment from the same reader, as both sit in the same toast
     * object.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateProfileNameMutation.Toast2> {
      final UpdateProfileNameMutation.Toast2.Fragments.Mapper fragmentsFieldMapper = new UpdateProfileNameMutation.Toast2.Fragments.Mapper();

      @Override
      public UpdateProfileNameMutation.Toast2 map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final UpdateProfileNameMutation.Toast2.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UpdateProfileNameMutation.Toast2(__typename, fragments);
      }
    }

    /**
     * Wraps the toast's single fragment spread; the fragment value must be present.
     */
    public static class Fragments {
      final ToastDetails toastDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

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
            // writeFragment has the ToastDetails marshaller write its fields directly into the
            // enclosing toast object.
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
        // Computes (1 * 1000003) ^ hash of toastDetails once and keeps it.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= toastDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename, which readFragment uses to read the fragment from
         * the current object.
         */
        static final ResponseField[] $fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final ToastDetails.ToastDetailsMapper toastDetailsFieldMapper = new ToastDetails.ToastDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // ToastDetailsMapper reads the fragment's fields from the reader passed in; a null
          // result would be rejected by the Fragments constructor.
          final ToastDetails toastDetails = reader.readFragment($fields[0], new ResponseReader.ObjectReader<ToastDetails>() {
            @Override
            public ToastDetails read(ResponseReader reader) {
              return toastDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(toastDetails);
        }
      }
    }
  }
}
