/*
 * Defines one GraphQL mutation that sends a required email and reads back a linkPayPal result
 * whose contents come from the shared linkAccountResultDetails fragment. The constructor stores
 * the email in LinkPayPalVariables, which hands it to the request writer and also exposes it as a
 * read-only map. When a reply is parsed, LinkPayPalDataMapper reads the linkPayPal object.
 * LinkPayPalResultMapper then reads its __typename and passes the same reader on to
 * LinkPayPalResultFragmentsMapper, which builds a LinkAccountResult with that class's Mapper.
 * Marshalling walks the same tree, writing the fragment through writeFragment on the current
 * writer rather than under a nested key.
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
import app.feed.LinkAccountResult;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class LinkPayPalMutation implements Mutation<LinkPayPalMutation.LinkPayPalData, LinkPayPalMutation.LinkPayPalData, LinkPayPalMutation.LinkPayPalVariables> {
  /**
   * The mutation spreads linkAccountResultDetails, and that fragment spreads the account, image,
   * accessibility string and toast fragments. GraphQL requires every spread fragment to be defined
   * in the same document, so no definition here can be removed while its spread remains.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LinkPayPal($email: String!) {\n"
        + "  linkPayPal(email: $email) {\n"
        + "    __typename\n"
        + "    ... linkAccountResultDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment linkAccountResultDetails on LinkAccountResult {\n"
        + "  __typename\n"
        + "  account {\n"
        + "    __typename\n"
        + "    ...connectedAccountDetails\n"
        + "  }\n"
        + "  toast {\n"
        + "    __typename\n"
        + "    ... toastDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment connectedAccountDetails on Account {\n"
        + "  __typename\n"
        + "  accountId\n"
        + "  logo {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "  title\n"
        + "  subtitle\n"
        + "  type\n"
        + "  transactions {\n"
        + "    __typename\n"
        + "    supported\n"
        + "    enabled\n"
        + "    lineItem {\n"
        + "      __typename\n"
        + "      title\n"
        + "      subtitle\n"
        + "    }\n"
        + "  }\n"
        + "  transfers {\n"
        + "    __typename\n"
        + "    supported\n"
        + "    enabled\n"
        + "    lineItem {\n"
        + "      __typename\n"
        + "      title\n"
        + "      subtitle\n"
        + "    }\n"
        + "  }\n"
        + "  needsReauthentication\n"
        + "}\n"
        + "fragment imageDetails on Image {\n"
        + "  __typename\n"
        + "  url\n"
        + "  scalingMode\n"
        + "  text {\n"
        + "    __typename\n"
        + "    ... accessibilityStringDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment accessibilityStringDetails on AccessibilityString {\n"
        + "  __typename\n"
        + "  text\n"
        + "  accessibilityLabel\n"
        + "}\n"
        + "fragment toastDetails on Toast {\n"
        + "  __typename\n"
        + "  message\n"
        + "  duration\n"
        + "}"
  );

  /**
   * Fixed name returned by name(), equal to the operation name written in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LinkPayPal";
    }
  };

  private final LinkPayPalVariables variables;

  /**
   * A null email is rejected here because the LinkPayPalVariables constructor does not check its
   * argument; an empty string is accepted.
   */
  public LinkPayPalMutation(String email) {
    Utils.checkNotNull(email, "email == null");
    variables = new LinkPayPalVariables(email);
  }

  // Query document
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Request body
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's flags straight to the composer, which takes the email from variables().
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  // Operation id
  @Override
  public String operationId() {
    // Constant for every instance; it does not change with the email.
    return "a7cd8c6aaa44b0116afa8a99326b80c682851fa0637b368b184b63a70d0bf8f8";
  }

  // Response mapper
  @Override
  public ResponseFieldMapper<LinkPayPalData> responseFieldMapper() {
    // A new mapper on each call, holding only its child mappers.
    return new LinkPayPalData.LinkPayPalDataMapper();
  }

  // Variables
  @Override
  public LinkPayPalVariables variables() {
    // The same variables object for the whole life of this mutation, fixed at construction.
    return variables;
  }

  // Wraps the response data
  @Override
  public LinkPayPalData wrapData(LinkPayPalData data) {
    // The data type and the wrapped type are the same class, so the data passes through unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LinkPayPalMutation.LinkPayPalData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload funnels into this one, which reads the JSON and maps it through
    // responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<LinkPayPalMutation.LinkPayPalData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer so the stream-based overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<LinkPayPalMutation.LinkPayPalData> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<LinkPayPalMutation.LinkPayPalData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed values: automatic persisted queries off, document text included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds the email twice: as a field for the writer and in variablesMap for valueMap(). Both are set
   * only in the constructor, so they cannot drift apart.
   */
  public static final class LinkPayPalVariables extends Operation.Variables {
    /**
     * Backs valueMap(). Because the field is transient, Java serialization skips it.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    private final String email;

    LinkPayPalVariables(String email) {
      this.email = email;
      // The key "email" has to match the $email variable in the document and the name written in
      // marshaller().
      this.variablesMap.put("email", email);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the email exactly as given to the constructor; nothing on this path trims or
          // validates it.
          writer.writeString("email", email);
        }
      };
    }

    @Override public Map<String, Object> valueMap() {
      // Callers get a read-only view, and any attempt to change it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(variablesMap);
    }
  }

  /**
   * Root of the reply tree, holding the one required linkPayPal result.
   */
  public static class LinkPayPalData implements Operation.Data {
    /**
     * The argument map marks the field's email argument as a reference to the email variable
     * rather than a literal value, through its kind and variableName keys.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("linkPayPal", "linkPayPal", new UnmodifiableMapBuilder<String, Object>(1)
        .put("email", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "email")
        .build()
      )
      .build(), false, Collections.emptyList())
    };

    final LinkPayPalResult linkPayPal;

    /**
     * Filled lazily by toString. The fields it prints are final, so the text never needs
     * rebuilding.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Written after cachedHashCode, and both are volatile, so a thread that sees this flag set
     * also reads the finished hash.
     */
    private transient volatile boolean hashCodeMemoized;

    public LinkPayPalData(LinkPayPalResult linkPayPal) {
      this.linkPayPal = Utils.checkNotNull(linkPayPal, "linkPayPal == null");
    }

    public LinkPayPalResult getLinkPayPal() {
      return linkPayPal;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], linkPayPal.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "linkPayPal=" + linkPayPal
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LinkPayPalData) {
        LinkPayPalData that = (LinkPayPalData) o;
        // No null check is needed, because the constructor has already rejected a null linkPayPal.
        return this.linkPayPal.equals(that.linkPayPal);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once. For example, if linkPayPal hashed to 1, the stored result would
      // be 1000003 ^ 1 = 1000002.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= linkPayPal.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class LinkPayPalDataMapper implements ResponseFieldMapper<LinkPayPalData> {
      final LinkPayPalResult.LinkPayPalResultMapper linkPayPalMapper = new LinkPayPalResult.LinkPayPalResultMapper();

      @Override
      public LinkPayPalData map(ResponseReader reader) {
        // readObject calls the callback with a reader for the nested linkPayPal object, and the
        // callback hands that reader to the result mapper.
        LinkPayPalResult linkPayPal = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<LinkPayPalResult>() {
          @Override
          public LinkPayPalResult read(ResponseReader reader) {
            return linkPayPalMapper.map(reader);
          }
        });
        return new LinkPayPalData(linkPayPal);
      }
    }
  }

  /**
   * Holds the linkPayPal object's __typename plus the fragment data read from that same JSON
   * object.
   */
  public static class LinkPayPalResult {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * The fragment's contents are kept here rather than copied into fields of this class, and
     * callers reach them through getFragments.
     */
    private final LinkPayPalResultFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public LinkPayPalResult(String typename, LinkPayPalResultFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public LinkPayPalResultFragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first. The fragment marshaller then writes into the same writer,
          // so its fields land at this object's level.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "LinkPayPal{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LinkPayPalResult) {
        LinkPayPalResult that = (LinkPayPalResult) o;
        // Both fields are non-null after construction, so equals is called on them without null
        // checks.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // The product before this XOR can overflow int and wrap, which is expected for this hash
        // scheme.
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class LinkPayPalResultMapper implements ResponseFieldMapper<LinkPayPalResult> {
      final LinkPayPalResultFragments.LinkPayPalResultFragmentsMapper fragmentsMapper = new LinkPayPalResultFragments.LinkPayPalResultFragmentsMapper();

      @Override
      public LinkPayPalResult map(ResponseReader reader) {
        // The same reader is then handed to the fragments mapper, so the fragment's fields are
        // read from this same JSON object, not from a nested key.
        String __typename = reader.readString(FIELDS[0]);
        LinkPayPalResultFragments fragments = fragmentsMapper.map(reader);
        return new LinkPayPalResult(__typename, fragments);
      }
    }

    /**
     * Wraps the single fragment spread on this selection; its constructor rejects a null
     * LinkAccountResult.
     */
    public static class LinkPayPalResultFragments {
      final LinkAccountResult linkAccountResultDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public LinkPayPalResultFragments(LinkAccountResult linkAccountResultDetails) {
        this.linkAccountResultDetails = Utils.checkNotNull(linkAccountResultDetails, "linkAccountResultDetails == null");
      }

      public LinkAccountResult getLinkAccountResultDetails() {
        return linkAccountResultDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller add its fields to the object
            // currently being written.
            writer.writeFragment(linkAccountResultDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "linkAccountResultDetails=" + linkAccountResultDetails
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LinkPayPalResultFragments) {
          LinkPayPalResultFragments that = (LinkPayPalResultFragments) o;
          // Equality rests entirely on LinkAccountResult.equals.
          return this.linkAccountResultDetails.equals(that.linkAccountResultDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= linkAccountResultDetails.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class LinkPayPalResultFragmentsMapper implements ResponseFieldMapper<LinkPayPalResultFragments> {
        /**
         * Fragment entry keyed on __typename with an empty list of type conditions; readFragment
         * below uses it.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final LinkAccountResult.Mapper linkAccountResultDetailsMapper = new LinkAccountResult.Mapper();

        @Override
        public LinkPayPalResultFragments map(ResponseReader reader) {
          // The callback receives a reader for the current object and builds the LinkAccountResult
          // with LinkAccountResult.Mapper.
          LinkAccountResult linkAccountResultDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<LinkAccountResult>() {
            @Override
            public LinkAccountResult read(ResponseReader reader) {
              return linkAccountResultDetailsMapper.map(reader);
            }
          });
          // If readFragment returns null, the constructor's checkNotNull rejects it.
          return new LinkPayPalResultFragments(linkAccountResultDetails);
        }
      }
    }
  }
}
