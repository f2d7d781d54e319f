/*
 * Defines one GraphQL mutation, linkVenmo, that sends no variables and reads back a result whose
 * contents come from the shared linkAccountResultDetails fragment. SimpleOperationResponseParser
 * drives parsing through responseFieldMapper. LinkVenmoDataMapper reads the linkVenmo object, and
 * LinkVenmoResultMapper reads its __typename, then passes the same reader to
 * LinkVenmoResultFragmentsMapper, which builds a LinkAccountResult with that class's Mapper. Each
 * level's marshaller writes back the values its mapper read, and the fragment is written through
 * writeFragment on the same writer. The constructors reject null, so any missing required part of
 * the reply fails during mapping.
 */
package app.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import app.feed.LinkAccountResult;

import java.util.Collections;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class LinkVenmoMutation implements Mutation<LinkVenmoMutation.LinkVenmoData, LinkVenmoMutation.LinkVenmoData, Operation.Variables> {
  /**
   * Minified once when the class loads. Every fragment spread in the mutation must be defined in
   * this same string, as GraphQL requires, so the fragment definitions here cannot be dropped
   * while their spreads remain.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LinkVenmo {\n"
        + "  linkVenmo {\n"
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
   * Fixed name returned by name(), equal to the operation name in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LinkVenmo";
    }
  };

  /**
   * The operation declares no variables, so one shared Operation.EMPTY_VARIABLES instance serves every request
   * instead of a per-instance object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  // Query document
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Request body
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's flags straight to OperationRequestBodyComposer.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  // Operation id
  @Override
  public String operationId() {
    // Constant returned for every instance of the mutation.
    return "293e48323f93baa8b5c7679721badfc616fd512ca33807bf0aaa237107aa7efd";
  }

  // Response mapper
  @Override
  public ResponseFieldMapper<LinkVenmoData> responseFieldMapper() {
    // A new mapper on each call; mappers keep only their child mappers and no state between
    // parses.
    return new LinkVenmoData.LinkVenmoDataMapper();
  }

  // Variables
  @Override
  public Operation.Variables variables() {
    return variables;
  }

  // Wraps the response data
  @Override
  public LinkVenmoData wrapData(LinkVenmoData data) {
    // The data type and the wrapped type are the same class, so no conversion happens.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LinkVenmoMutation.LinkVenmoData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here, where the parser reads the JSON and maps it through
    // responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<LinkVenmoMutation.LinkVenmoData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<LinkVenmoMutation.LinkVenmoData> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller gives none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<LinkVenmoMutation.LinkVenmoData> parse(ByteString byteString) throws IOException {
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
   * Root of the reply tree, holding the one required linkVenmo result.
   */
  public static class LinkVenmoData implements Operation.Data {
    /**
     * A non-null object field with no arguments, matching the argument-free linkVenmo selection in
     * the document.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("linkVenmo", "linkVenmo", null, false, Collections.emptyList())
    };

    final LinkVenmoResult linkVenmo;

    /**
     * Built lazily by toString; the printed fields are final, so the cached text stays accurate.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode is stored, and both are volatile, so a reader that sees it
     * true also sees the hash.
     */
    private transient volatile boolean hashCodeMemoized;

    public LinkVenmoData(LinkVenmoResult linkVenmo) {
      this.linkVenmo = Utils.checkNotNull(linkVenmo, "linkVenmo == null");
    }

    public LinkVenmoResult getLinkVenmo() {
      return linkVenmo;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], linkVenmo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "linkVenmo=" + linkVenmo
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LinkVenmoData) {
        LinkVenmoData that = (LinkVenmoData) o;
        // No null check is needed, because the constructor has already rejected a null linkVenmo.
        return this.linkVenmo.equals(that.linkVenmo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once. For example, if linkVenmo hashed to 0, the XOR leaves h at
      // 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= linkVenmo.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class LinkVenmoDataMapper implements ResponseFieldMapper<LinkVenmoData> {
      final LinkVenmoResult.LinkVenmoResultMapper linkVenmoMapper = new LinkVenmoResult.LinkVenmoResultMapper();

      @Override
      public LinkVenmoData map(ResponseReader reader) {
        // readObject calls the callback with a reader for the nested linkVenmo object, and the
        // callback forwards that reader to the result mapper.
        LinkVenmoResult linkVenmo = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<LinkVenmoResult>() {
          @Override
          public LinkVenmoResult read(ResponseReader reader) {
            return linkVenmoMapper.map(reader);
          }
        });
        return new LinkVenmoData(linkVenmo);
      }
    }
  }

  /**
   * Holds the linkVenmo object's __typename together with the fragment data read from that same
   * object.
   */
  public static class LinkVenmoResult {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * The fragment's contents live here rather than as fields of this class, reached through
     * getFragments.
     */
    private final LinkVenmoResultFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public LinkVenmoResult(String typename, LinkVenmoResultFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public LinkVenmoResultFragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first. The fragment marshaller then writes into the same writer,
          // so its fields sit at this object's level.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "LinkVenmo{"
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
      if (o instanceof LinkVenmoResult) {
        LinkVenmoResult that = (LinkVenmoResult) o;
        // Both fields are non-null after construction, so equals is called on them directly.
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
        // The multiply before this XOR can overflow int and wrap, which the hash scheme expects.
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class LinkVenmoResultMapper implements ResponseFieldMapper<LinkVenmoResult> {
      final LinkVenmoResultFragments.LinkVenmoResultFragmentsMapper fragmentsMapper = new LinkVenmoResultFragments.LinkVenmoResultFragmentsMapper();

      @Override
      public LinkVenmoResult map(ResponseReader reader) {
        // After reading __typename, the same reader goes to the fragments mapper, so the
        // fragment's fields come from this same JSON object.
        String __typename = reader.readString(FIELDS[0]);
        LinkVenmoResultFragments fragments = fragmentsMapper.map(reader);
        return new LinkVenmoResult(__typename, fragments);
      }
    }

    /**
     * Wraps the single linkAccountResultDetails fragment spread on the linkVenmo selection.
     */
    public static class LinkVenmoResultFragments {
      final LinkAccountResult linkAccountResultDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public LinkVenmoResultFragments(LinkAccountResult linkAccountResultDetails) {
        this.linkAccountResultDetails = Utils.checkNotNull(linkAccountResultDetails, "linkAccountResultDetails == null");
      }

      public LinkAccountResult getLinkAccountResultDetails() {
        return linkAccountResultDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment has the fragment's marshaller add its fields to the object currently
            // being written.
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
        if (o instanceof LinkVenmoResultFragments) {
          LinkVenmoResultFragments that = (LinkVenmoResultFragments) o;
          // Equality depends only on LinkAccountResult.equals.
          return this.linkAccountResultDetails.equals(that.linkAccountResultDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same single-field scheme as LinkVenmoData, computed once and then returned from
        // cachedHashCode.
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= linkAccountResultDetails.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class LinkVenmoResultFragmentsMapper implements ResponseFieldMapper<LinkVenmoResultFragments> {
        /**
         * Fragment entry keyed on __typename with no type conditions listed; readFragment below
         * uses it.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final LinkAccountResult.Mapper linkAccountResultDetailsMapper = new LinkAccountResult.Mapper();

        @Override
        public LinkVenmoResultFragments map(ResponseReader reader) {
          // The callback gets a reader for the current object and builds the LinkAccountResult
          // with LinkAccountResult.Mapper.
          LinkAccountResult linkAccountResultDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<LinkAccountResult>() {
            @Override
            public LinkAccountResult read(ResponseReader reader) {
              return linkAccountResultDetailsMapper.map(reader);
            }
          });
          // A null fragment result fails in this constructor's checkNotNull.
          return new LinkVenmoResultFragments(linkAccountResultDetails);
        }
      }
    }
  }
}
