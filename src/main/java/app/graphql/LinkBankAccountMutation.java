/*
 * Builds and parses the LinkBankAccount GraphQL mutation, which sends a routing number and an
 * account number and reads back a link result. The constructor null-checks both strings and stores
 * them in LinkBankAccountVariables, whose marshaller and valueMap feed the request body. On the
 * response side, LinkBankAccountDataMapper reads the root field, LinkBankAccountMapper reads its
 * __typename, and LinkBankAccountFragmentsMapper hands the rest of that object to
 * LinkAccountResult.Mapper. Each response type is immutable, rejects null in its constructor,
 * marshals through the same FIELDS array its mapper reads, and caches hashCode and toString after
 * first use.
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

public final class LinkBankAccountMutation implements Mutation<LinkBankAccountMutation.LinkBankAccountData, LinkBankAccountMutation.LinkBankAccountData, LinkBankAccountMutation.LinkBankAccountVariables> {
  /**
   * The root selection is only the linkAccountResultDetails fragment. The account, logo,
   * transactions, transfers and toast selections all sit inside fragments, so
   * LinkAccountResult.Mapper reads them rather than types in this class. Both variables are
   * declared String!, which matches the constructor's checks.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LinkBankAccount($routingNumber: String!, $accountNumber: String!) {\n"
        + "  linkBankAccount(routingNumber: $routingNumber, accountNumber: $accountNumber) {\n"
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
   * Returned by name(); it matches the operation name in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LinkBankAccount";
    }
  };

  private final LinkBankAccountVariables variables;

  /**
   * The document requires both values. Rejecting null here also covers LinkBankAccountVariables,
   * whose constructor checks nothing.
   */
  public LinkBankAccountMutation(String routingNumber, String accountNumber) {
    Utils.checkNotNull(routingNumber, "routingNumber == null");
    Utils.checkNotNull(accountNumber, "accountNumber == null");
    variables = new LinkBankAccountVariables(routingNumber, accountNumber);
  }

  @Override
  public ResponseFieldMapper<LinkBankAccountData> responseFieldMapper() {
    // Returns a new root mapper on each call; that mapper creates its child mapper once in a field
    // initializer.
    return new LinkBankAccountData.LinkBankAccountDataMapper();
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Constant identifier for this operation, handed to the request body composer along with the
    // document.
    return "8380371aeeb374a00b0349c8c5368a2c20c9006b8eb76d42dc9acc35d73fe8e7";
  }

  @Override
  public LinkBankAccountVariables variables() {
    return variables;
  }

  @Override
  public LinkBankAccountData wrapData(LinkBankAccountData data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload funnels here; SimpleOperationResponseParser reads the JSON and builds the
   * data through responseFieldMapper().
   */
  @Override
  public Response<LinkBankAccountMutation.LinkBankAccountData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<LinkBankAccountMutation.LinkBankAccountData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer for the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<LinkBankAccountMutation.LinkBankAccountData> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT before delegating.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<LinkBankAccountMutation.LinkBankAccountData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // With autoPersistQueries false and withQueryDocument true, these two overloads always send
    // the full document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Result of linkBankAccount. Only __typename is its own field; everything else arrives through
   * the linkAccountResultDetails fragment, which is held in fragments.
   */
  public static class LinkBankAccount {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final LinkBankAccountFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LinkBankAccount(String typename, LinkBankAccountFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public LinkBankAccountFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the fragment holder writes into the same writer, because a fragment
     * spread adds fields to this object instead of nesting a new one.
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
      if (o instanceof LinkBankAccountMutation.LinkBankAccount) {
        LinkBankAccountMutation.LinkBankAccount that = (LinkBankAccountMutation.LinkBankAccount) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h = 1 * 1000003 XOR the typename hash, then times 1000003 XOR the fragments hash, with int
      // overflow wrapping. The result is cached through the volatile flag, which is set only after
      // $hashCode is stored.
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
        $toString = "LinkBankAccount{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class LinkBankAccountMapper implements ResponseFieldMapper<LinkBankAccountMutation.LinkBankAccount> {
      final LinkBankAccountFragments.LinkBankAccountFragmentsMapper fragmentsMapper = new LinkBankAccountFragments.LinkBankAccountFragmentsMapper();

      /**
       * Reads __typename, then gives the same reader to the fragments mapper, so the fragment's
       * fields come from this same object.
       */
      @Override
      public LinkBankAccountMutation.LinkBankAccount map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final LinkBankAccountFragments fragments = fragmentsMapper.map(reader);
        return new LinkBankAccountMutation.LinkBankAccount(typename, fragments);
      }
    }

    /**
     * Holder for the parsed linkAccountResultDetails fragment; its equality and hash depend only
     * on that value.
     */
    public static class LinkBankAccountFragments {
      final LinkAccountResult linkAccountResultDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public LinkBankAccountFragments(LinkAccountResult linkAccountResultDetails) {
        this.linkAccountResultDetails = Utils.checkNotNull(linkAccountResultDetails, "linkAccountResultDetails == null");
      }

      public LinkAccountResult getLinkAccountResultDetails() {
        return this.linkAccountResultDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the LinkAccountResult marshaller write its fields into the
            // enclosing object.
            writer.writeFragment(linkAccountResultDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LinkBankAccountMutation.LinkBankAccount.LinkBankAccountFragments) {
          LinkBankAccountMutation.LinkBankAccount.LinkBankAccountFragments that = (LinkBankAccountMutation.LinkBankAccount.LinkBankAccountFragments) o;
          return this.linkAccountResultDetails.equals(that.linkAccountResultDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= linkAccountResultDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "linkAccountResultDetails=" + linkAccountResultDetails
            + "}";
        }
        return $toString;
      }

      /**
       * Delegates the whole fragment to LinkAccountResult.Mapper, which is created once and reused
       * across reads.
       */
      public static final class LinkBankAccountFragmentsMapper implements ResponseFieldMapper<LinkBankAccountMutation.LinkBankAccount.LinkBankAccountFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final LinkAccountResult.Mapper linkAccountResultDetailsMapper = new LinkAccountResult.Mapper();

        @Override
        public LinkBankAccountMutation.LinkBankAccount.LinkBankAccountFragments map(ResponseReader reader) {
          // readFragment hands a reader over the current object to the ObjectReader; a null result
          // is rejected by the constructor below.
          LinkAccountResult linkAccountResultDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<LinkAccountResult>() {
            @Override
            public LinkAccountResult read(ResponseReader reader) {
              return linkAccountResultDetailsMapper.map(reader);
            }
          });
          return new LinkBankAccountMutation.LinkBankAccount.LinkBankAccountFragments(linkAccountResultDetails);
        }
      }
    }
  }

  /**
   * Root of the response; wrapData returns it unchanged.
   */
  public static class LinkBankAccountData implements Operation.Data {
    /**
     * Both arguments of linkBankAccount are bound to variables of the same names, routingNumber
     * and accountNumber. Those are the keys LinkBankAccountVariables puts in valueMap(), so the
     * names on both sides must stay equal.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("linkBankAccount", "linkBankAccount", new UnmodifiableMapBuilder<String, Object>(2)
        .put("routingNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "routingNumber")
        .build())
        .put("accountNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "accountNumber")
        .build())
      .build(), false, Collections.emptyList())
    };

    final LinkBankAccount linkBankAccount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LinkBankAccountData(LinkBankAccount linkBankAccount) {
      this.linkBankAccount = Utils.checkNotNull(linkBankAccount, "linkBankAccount == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the single root field by recursing into the LinkBankAccount marshaller.
          writer.writeObject(FIELDS[0], linkBankAccount.marshaller());
        }
      };
    }

    public LinkBankAccount getLinkBankAccount() {
      return this.linkBankAccount;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LinkBankAccountMutation.LinkBankAccountData) {
        LinkBankAccountMutation.LinkBankAccountData that = (LinkBankAccountMutation.LinkBankAccountData) o;
        return this.linkBankAccount.equals(that.linkBankAccount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= linkBankAccount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "linkBankAccount=" + linkBankAccount
          + "}";
      }
      return $toString;
    }

    public static final class LinkBankAccountDataMapper implements ResponseFieldMapper<LinkBankAccountMutation.LinkBankAccountData> {
      final LinkBankAccount.LinkBankAccountMapper linkBankAccountMapper = new LinkBankAccount.LinkBankAccountMapper();

      @Override
      public LinkBankAccountMutation.LinkBankAccountData map(ResponseReader reader) {
        // Reads linkBankAccount as a nested object; the constructor below rejects a null result.
        final LinkBankAccount linkBankAccount = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<LinkBankAccount>() {
          @Override
          public LinkBankAccount read(ResponseReader reader) {
            return linkBankAccountMapper.map(reader);
          }
        });
        return new LinkBankAccountMutation.LinkBankAccountData(linkBankAccount);
      }
    }
  }

  /**
   * The operation's variables, exposed two ways: marshaller() writes them into the request body,
   * and valueMap() lists them by name.
   */
  public static final class LinkBankAccountVariables extends Operation.Variables {
    /**
     * LinkedHashMap keeps routingNumber before accountNumber, the same order the marshaller writes
     * them. Transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String routingNumber;

    private final String accountNumber;

    /**
     * Package-private and unchecked; the mutation constructor null-checks both values before
     * calling it.
     */
    LinkBankAccountVariables(String routingNumber, String accountNumber) {
      this.routingNumber = routingNumber;
      this.accountNumber = accountNumber;
      this.valueMap.put("routingNumber", routingNumber);
      this.valueMap.put("accountNumber", accountNumber);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The keys must match the $routingNumber and $accountNumber variables declared in
          // OPERATION_DOCUMENT.
          writer.writeString("routingNumber", routingNumber);
          writer.writeString("accountNumber", accountNumber);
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
