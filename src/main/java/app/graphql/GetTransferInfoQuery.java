/*
 * Builds a GraphQL query that fetches the user's connected accounts and three link-permission
 * results, and turns the JSON reply into immutable Java objects. The outer class supplies the
 * document text, variables and request body to the Apollo runtime, and its parse methods hand the
 * reply to a response parser. That parser drives Data.Mapper, which calls one nested Mapper per
 * root field; the wrapper classes then delegate the repeated shapes to the fragment classes
 * ConnectedAccountDetails and CanPerformActionDetails. Each wrapper also has a marshaller that
 * writes the same fields back out in the same layout, and it caches its hash code and string form
 * once computed.
 */
package app.graphql;

import app.feed.CanPerformActionDetails;
import app.feed.ConnectedAccountDetails;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Data serves both as the raw parsed result and as the wrapped result, because wrapData returns
 * its argument unchanged.
 */
public final class GetTransferInfoQuery implements Query<GetTransferInfoQuery.Data, GetTransferInfoQuery.Data, GetTransferInfoQuery.Variables> {
  /**
   * The text is minified once, when the class loads, and every request reuses it. Each fragment
   * the mappers read, including the alert and image fragments nested inside others, has to appear
   * here. Otherwise the server would reject the document, or the reply would lack fields that the
   * mappers require.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetTransferInfo($includeNonTransferableAccounts: Boolean = false) {\n"
        + "  connectedAccounts(includeNonTransferableAccounts: $includeNonTransferableAccounts) {\n"
        + "    __typename\n"
        + "    accounts {\n"
        + "      __typename\n"
        + "      ... connectedAccountDetails\n"
        + "    }\n"
        + "  }\n"
        + "  canLinkBank {\n"
        + "    __typename\n"
        + "    ... canPerformActionDetails\n"
        + "  }\n"
        + "  canLinkPayPal {\n"
        + "    __typename\n"
        + "    ... canPerformActionDetails\n"
        + "  }\n"
        + "  canLinkVenmo {\n"
        + "    __typename\n"
        + "    ... canPerformActionDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment canPerformActionDetails on CanPerformActionResult {\n"
        + "  __typename\n"
        + "  result\n"
        + "  alert {\n"
        + "    __typename\n"
        + "    ... on BasicAlert {\n"
        + "      ... basicAlertDetails\n"
        + "    }\n"
        + "    ... on ResendEmailVerificationAlert {\n"
        + "      ... resendVerificationAlertDetails\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment basicAlertDetails on BasicAlert {\n"
        + "  __typename\n"
        + "  title\n"
        + "  body\n"
        + "  bodyAlignment\n"
        + "  button\n"
        + "}\n"
        + "fragment resendVerificationAlertDetails on ResendEmailVerificationAlert {\n"
        + "  __typename\n"
        + "  title\n"
        + "  body\n"
        + "  bodyAlignment\n"
        + "  email\n"
        + "  actionButton\n"
        + "  cancelButton\n"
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
        + "}"
  );

  /**
   * A single shared instance, so name() returns the same object for every query built from this
   * class.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetTransferInfo";
    }
  };

  private final Variables variables;

  /**
   * Pass Input.absent() to leave the variable out of the request, so that the document's default
   * of false applies. A null Input is rejected at once by checkNotNull.
   */
  public GetTransferInfoQuery(Input<Boolean> includeNonTransferableAccounts) {
    Utils.checkNotNull(includeNonTransferableAccounts, "includeNonTransferableAccounts == null");
    variables = new Variables(includeNonTransferableAccounts);
  }

  /**
   * A fixed identifier for this operation that the request composer can send when automatic
   * persisted queries are used. It must be kept in step with QUERY_DOCUMENT.
   */
  @Override
  public String operationId() {
    return "9d0328c8a4461a2beb83a87afc48e95556a35e658cd8362b1278f45703426211";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The two flags decide whether the persisted-query identifier is attached and whether the full
   * document text goes into the body.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * This is an identity wrap, so callers receive the same Data instance that the mapper built.
   */
  @Override
  public GetTransferInfoQuery.Data wrapData(GetTransferInfoQuery.Data data) {
    return data;
  }

  @Override
  public GetTransferInfoQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call. The nested mappers it holds are therefore never shared
   * between queries.
   */
  @Override
  public ResponseFieldMapper<GetTransferInfoQuery.Data> responseFieldMapper() {
    return new GetTransferInfoQuery.Data.Mapper();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The parser reads the JSON envelope, uses responseFieldMapper to build Data, and returns it in
   * a Response together with any GraphQL errors.
   */
  @Override
  public Response<GetTransferInfoQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  /**
   * Wraps the bytes in an okio Buffer so that the streaming overload does the actual work.
   */
  @Override
  public Response<GetTransferInfoQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  /**
   * Uses the default scalar adapters. This is enough here because the query selects only built-in
   * scalars and enums.
   */
  @Override
  public Response<GetTransferInfoQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  /**
   * Goes through the ByteString-with-adapters overload, then the Buffer overload, and finally
   * reaches the streaming parser with the default adapters.
   */
  @Override
  public Response<GetTransferInfoQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  /**
   * Sends the full document with no persisted-query identifier, for example for a first-time or
   * non-persisted request.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  /**
   * Same as the overload above, but with the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds the query's single optional variable. It exposes the variable in two ways: as a map for
   * inspection and as a marshaller for the JSON body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * The Input wrapper is kept, not its raw value, so the marshaller can still tell whether the
     * variable was defined.
     */
    private final Input<Boolean> includeNonTransferableAccounts;

    /**
     * Marked transient, so Java serialization skips it. Insertion order is preserved for readers
     * of valueMap.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private. Callers go through the query constructor, which has already rejected a null
     * Input.
     */
    Variables(Input<Boolean> includeNonTransferableAccounts) {
      this.includeNonTransferableAccounts = includeNonTransferableAccounts;
      // A defined Input is put in the map even if its value is null; an absent Input adds no entry
      // at all. For example, Input.absent() gives an empty map.
      if (includeNonTransferableAccounts.defined) {
        this.valueMap.put("includeNonTransferableAccounts", includeNonTransferableAccounts.value);
      }
    }

    /**
     * Builds a new marshaller on each call. It reads the same Input the constructor stored, so it
     * agrees with valueMap.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Skipping an undefined Input omits the key from the variables JSON. The server then
          // applies the declared default rather than receiving an explicit value.
          if (includeNonTransferableAccounts.defined) {
            writer.writeBoolean("includeNonTransferableAccounts", includeNonTransferableAccounts.value);
          }
        }
      };
    }

    /**
     * Callers get a read-only view, so they cannot change the variables after the query is built.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * The root result. Each of its four fields holds one root selection of the query, and all four
   * are required.
   */
  public static class Data implements Operation.Data {
    /**
     * Field order here fixes the index that the mapper and marshaller use, from 0 to 3. The
     * connectedAccounts argument is stored as a reference to the variable, not a literal. This
     * lets it be resolved against the operation's variables, so its value depends on the
     * includeNonTransferableAccounts input.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("connectedAccounts", "connectedAccounts", new UnmodifiableMapBuilder<String, Object>(1)
        .put("includeNonTransferableAccounts", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "includeNonTransferableAccounts")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("canLinkBank", "canLinkBank", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("canLinkPayPal", "canLinkPayPal", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("canLinkVenmo", "canLinkVenmo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final ConnectedAccounts connectedAccounts;

    final CanLinkBank canLinkBank;

    final CanLinkPayPal canLinkPayPal;

    final CanLinkVenmo canLinkVenmo;

    /**
     * Each field must be non-null. If the reply carries null for any root field, mapping fails
     * with a NullPointerException instead of producing a partial Data.
     */
    public Data(ConnectedAccounts connectedAccounts, CanLinkBank canLinkBank,
        CanLinkPayPal canLinkPayPal, CanLinkVenmo canLinkVenmo) {
      this.connectedAccounts = Utils.checkNotNull(connectedAccounts, "connectedAccounts == null");
      this.canLinkBank = Utils.checkNotNull(canLinkBank, "canLinkBank == null");
      this.canLinkPayPal = Utils.checkNotNull(canLinkPayPal, "canLinkPayPal == null");
      this.canLinkVenmo = Utils.checkNotNull(canLinkVenmo, "canLinkVenmo == null");
    }

    /**
     * Writes the four root objects back using the same field descriptors the mapper reads. A
     * marshalled Data therefore reads back into an equal Data.
     */
    @Override
    @SuppressWarnings({"unchecked", "SimplifiableIfStatement"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], connectedAccounts.marshaller());
          writer.writeObject($responseFields[1], canLinkBank.marshaller());
          writer.writeObject($responseFields[2], canLinkPayPal.marshaller());
          writer.writeObject($responseFields[3], canLinkVenmo.marshaller());
        }
      };
    }

    public ConnectedAccounts connectedAccounts() {
      return this.connectedAccounts;
    }

    public CanLinkBank canLinkBank() {
      return this.canLinkBank;
    }

    public CanLinkPayPal canLinkPayPal() {
      return this.canLinkPayPal;
    }

    public CanLinkVenmo canLinkVenmo() {
      return this.canLinkVenmo;
    }

    /**
     * Starts true and is cleared after the first computation; after that, hashCode returns the
     * stored value. This caching assumes the fields never change, which holds because they are all
     * final.
     */
    private volatile boolean $hashCode$$mutable = true;

    private volatile int $hashCode;

    /**
     * Combines the four field hashes, multiplying by 1000003 and then XOR-ing each one in turn.
     * For example, if the first field hashes to 0, the value becomes 1 * 1000003 ^ 0, which is
     * 1000003. The multiply then wraps around in int arithmetic on the next step.
     */
    @Override
    public int hashCode() {
      if ($hashCode$$mutable) {
        if ($hashCode$$mutable) {
          int $hashCode = 1;

          $hashCode = $hashCode * 1000003 ^ connectedAccounts.hashCode();

          $hashCode = $hashCode * 1000003 ^ canLinkBank.hashCode();

          $hashCode = $hashCode * 1000003 ^ canLinkPayPal.hashCode();

          $hashCode = $hashCode * 1000003 ^ canLinkVenmo.hashCode();

          $hashCode$$mutable = false;
          this.$hashCode = $hashCode;
        }
      }
      return $hashCode;
    }

    /**
     * Cached in the same way as the hash code. The text is built from the fields' own toString
     * results the first time it is requested.
     */
    private volatile boolean $toString$$mutable = true;

    private volatile String $toString;

    @Override
    public String toString() {
      if($toString$$mutable) {
        if($toString$$mutable) {
          $toString = "Data{"
            + "connectedAccounts=" + connectedAccounts
            + ", canLinkBank=" + canLinkBank
            + ", canLinkPayPal=" + canLinkPayPal
            + ", canLinkVenmo=" + canLinkVenmo
          + "}";
          $toString$$mutable = false;
        }
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when all four fields are equal. The instanceof check also accepts
     * subclasses, since the class is not final.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.connectedAccounts.equals(that.connectedAccounts)
         && this.canLinkBank.equals(that.canLinkBank)
         && this.canLinkPayPal.equals(that.canLinkPayPal)
         && this.canLinkVenmo.equals(that.canLinkVenmo);
      }
      return false;
    }

    /**
     * Holds one child mapper per root field and reuses it on every map call, so a single
     * Data.Mapper can parse many responses.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ConnectedAccounts.Mapper connectedAccountsFieldMapper = new ConnectedAccounts.Mapper();

      final CanLinkBank.Mapper canLinkBankFieldMapper = new CanLinkBank.Mapper();

      final CanLinkPayPal.Mapper canLinkPayPalFieldMapper = new CanLinkPayPal.Mapper();

      final CanLinkVenmo.Mapper canLinkVenmoFieldMapper = new CanLinkVenmo.Mapper();

      /**
       * Reads the four root objects, then builds Data. A missing or null field makes the
       * constructor throw.
       */
      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the nested JSON object to the anonymous reader, which forwards to the
        // child mapper held in a field.
        final ConnectedAccounts connectedAccounts = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ConnectedAccounts>() {
          @Override
          public ConnectedAccounts read(ResponseReader reader) {
            return connectedAccountsFieldMapper.map(reader);
          }
        });
        final CanLinkBank canLinkBank = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CanLinkBank>() {
          @Override
          public CanLinkBank read(ResponseReader reader) {
            return canLinkBankFieldMapper.map(reader);
          }
        });
        final CanLinkPayPal canLinkPayPal = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<CanLinkPayPal>() {
          @Override
          public CanLinkPayPal read(ResponseReader reader) {
            return canLinkPayPalFieldMapper.map(reader);
          }
        });
        final CanLinkVenmo canLinkVenmo = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<CanLinkVenmo>() {
          @Override
          public CanLinkVenmo read(ResponseReader reader) {
            return canLinkVenmoFieldMapper.map(reader);
          }
        });
        // This runs only after all four reads succeed, so the Data is complete or is never
        // returned.
        return new Data(connectedAccounts, canLinkBank, canLinkPayPal, canLinkVenmo);
      }
    }
  }

  /**
   * Wraps the list of accounts returned for the connectedAccounts field together with its GraphQL
   * type name.
   */
  public static class ConnectedAccounts {
    /**
     * Index 0 is the type name and index 1 is the account list. Both are marked required, through
     * the false passed as the optional flag.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("accounts", "accounts", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Account2> accounts;

    /**
     * Both values must be non-null. An empty account list is accepted and kept as it is.
     */
    public ConnectedAccounts(String __typename, List<Account2> accounts) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.accounts = Utils.checkNotNull(accounts, "accounts == null");
    }

    /**
     * Writes the type name, then the accounts, one object per list item, using each account's own
     * marshaller.
     */
    @SuppressWarnings({"unchecked", "SimplifiableIfStatement"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], accounts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The writer passes an untyped List, so it is cast back to the element type built by
              // the mapper. For an empty list, the loop writes nothing, leaving an empty JSON
              // array.
              for (Account2 item : (List<Account2>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Returns the same list instance that the mapper built, without copying it.
     */
    public List<Account2> accounts() {
      return this.accounts;
    }

    private volatile boolean $hashCode$$mutable = true;

    private volatile int $hashCode;

    /**
     * Hashes the type name first and then the list. Worked example: if both hashed to 0, the value
     * would be 1000003 after the first step, then 1000003 * 1000003, which wraps to -721379959
     * after the second.
     */
    @Override
    public int hashCode() {
      if ($hashCode$$mutable) {
        if ($hashCode$$mutable) {
          int $hashCode = 1;

          $hashCode = $hashCode * 1000003 ^ __typename.hashCode();

          $hashCode = $hashCode * 1000003 ^ accounts.hashCode();

          $hashCode$$mutable = false;
          this.$hashCode = $hashCode;
        }
      }
      return $hashCode;
    }

    private volatile boolean $toString$$mutable = true;

    private volatile String $toString;

    @Override
    public String toString() {
      if($toString$$mutable) {
        if($toString$$mutable) {
          $toString = "ConnectedAccounts{"
            + "__typename=" + __typename
            + ", accounts=" + accounts
          + "}";
          $toString$$mutable = false;
        }
      }
      return $toString;
    }

    /**
     * Equality depends on the type name and on element-by-element list equality. The list equality
     * in turn relies on Account2.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ConnectedAccounts) {
        ConnectedAccounts that = (ConnectedAccounts) o;
        return this.__typename.equals(that.__typename)
         && this.accounts.equals(that.accounts);
      }
      return false;
    }

    /**
     * Keeps one account mapper and reuses it for every element of the list.
     */
    public static final class Mapper implements ResponseFieldMapper<ConnectedAccounts> {
      final Account2.Mapper account2FieldMapper = new Account2.Mapper();

      @Override
      public ConnectedAccounts map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Account2> accounts = reader.readList($responseFields[1], new ResponseReader.ListReader<Account2>() {
          @Override
          public Account2 read(ResponseReader.ListItemReader listItemReader) {
            // Each list element is a JSON object, so its item reader opens that object before
            // handing it to the account mapper.
            return listItemReader.readObject(new ResponseReader.ObjectReader<Account2>() {
              @Override
              public Account2 read(ResponseReader reader) {
                return account2FieldMapper.map(reader);
              }
            });
          }
        });
        return new ConnectedAccounts(__typename, accounts);
      }
    }
  }

  /**
   * One account in the list. The account's details are carried only through its fragment holder,
   * not as direct fields.
   */
  public static class Account2 {
    /**
     * Only index 0 is read and written. Each account's fragment fields are stored in the same JSON
     * object and are reached through the fragment mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Private and reached through fragments(), which is how callers get at the account details.
     */
    private final AccountFragments fragments;

    public Account2(String __typename, AccountFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes the type name, then lets the fragment marshaller write its fields into the same
     * writer. The fragment is flattened into this object, matching how the mapper reads it.
     */
    @SuppressWarnings({"unchecked", "SimplifiableIfStatement"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * The fragment holder is always present, because the constructor rejects null.
     */
    public AccountFragments fragments() {
      return this.fragments;
    }

    private volatile boolean $hashCode$$mutable = true;

    private volatile int $hashCode;

    @Override
    public int hashCode() {
      if ($hashCode$$mutable) {
        if ($hashCode$$mutable) {
          int $hashCode = 1;

          $hashCode = $hashCode * 1000003 ^ __typename.hashCode();

          $hashCode = $hashCode * 1000003 ^ fragments.hashCode();

          $hashCode$$mutable = false;
          this.$hashCode = $hashCode;
        }
      }
      return $hashCode;
    }

    private volatile boolean $toString$$mutable = true;

    private volatile String $toString;

    @Override
    public String toString() {
      if($toString$$mutable) {
        if($toString$$mutable) {
          $toString = "Account{"
            + "__typename=" + __typename
            + ", fragments=" + fragments
          + "}";
          $toString$$mutable = false;
        }
      }
      return $toString;
    }

    /**
     * Compares the type name and the fragment holder. The holder in turn compares the full details
     * fragment.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Account2) {
        Account2 that = (Account2) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Keeps one fragment mapper and reuses it for every account it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Account2> {
      final AccountFragments.Mapper accountFragmentsFieldMapper = new AccountFragments.Mapper();

      @Override
      public Account2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final AccountFragments fragments = accountFragmentsFieldMapper.map(reader);
        return new Account2(__typename, fragments);
      }
    }

    /**
     * Holds the single connectedAccountDetails fragment for an account.
     */
    public static class AccountFragments {
      final ConnectedAccountDetails connectedAccountDetails;

      public AccountFragments(ConnectedAccountDetails connectedAccountDetails) {
        this.connectedAccountDetails = Utils.checkNotNull(connectedAccountDetails, "connectedAccountDetails == null");
      }

      public ConnectedAccountDetails connectedAccountDetails() {
        return this.connectedAccountDetails;
      }

      /**
       * Hands writing to the fragment's own marshaller. writeFragment places its fields in the
       * enclosing object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(connectedAccountDetails.marshaller());
          }
        };
      }

      /**
       * Cached in the same way as the outer classes, here over the one fragment field.
       */
      private volatile boolean $hashCode$$mutable = true;

      private volatile int $hashCode;

      @Override
      public int hashCode() {
        if ($hashCode$$mutable) {
          if ($hashCode$$mutable) {
            int $hashCode = 1;

            $hashCode = $hashCode * 1000003 ^ connectedAccountDetails.hashCode();

            $hashCode$$mutable = false;
            this.$hashCode = $hashCode;
          }
        }
        return $hashCode;
      }

      private volatile boolean $toString$$mutable = true;

      private volatile String $toString;

      /**
       * The label is "Fragments" rather than the class name. Log text for every fragment holder in
       * this file therefore starts the same way.
       */
      @Override
      public String toString() {
        if($toString$$mutable) {
          if($toString$$mutable) {
            $toString = "Fragments{"
              + "connectedAccountDetails=" + connectedAccountDetails
            + "}";
            $toString$$mutable = false;
          }
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AccountFragments) {
          AccountFragments that = (AccountFragments) o;
          return this.connectedAccountDetails.equals(that.connectedAccountDetails);
        }
        return false;
      }

      /**
       * Reads the fragment from the current object through a single fragment descriptor.
       */
      public static final class Mapper implements ResponseFieldMapper<AccountFragments> {
        /**
         * The condition list is empty, so the fragment is read without a type condition.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * A field, so a single details mapper serves every account read by this mapper.
         */
        final ConnectedAccountDetails.ConnectedAccountDetailsMapper connectedAccountDetailsFieldMapper = new ConnectedAccountDetails.ConnectedAccountDetailsMapper();

        @Override
        public AccountFragments map(ResponseReader reader) {
          // readFragment hands the current object to the details mapper, which reads the fields
          // declared in the connectedAccountDetails fragment.
          final ConnectedAccountDetails connectedAccountDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ConnectedAccountDetails>() {
            @Override
            public ConnectedAccountDetails read(ResponseReader reader) {
              return connectedAccountDetailsFieldMapper.map(reader);
            }
          });
          return new AccountFragments(connectedAccountDetails);
        }
      }
    }
  }

  /**
   * The result for the canLinkBank root field. Its content is entirely the shared
   * canPerformActionDetails fragment.
   */
  public static class CanLinkBank {
    /**
     * Only index 0 is used. The fragment's fields are in the same JSON object and are read through
     * the fragment mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final CanLinkBankFragments fragments;

    /**
     * Both values are required. A reply without the type name fails here.
     */
    public CanLinkBank(String __typename, CanLinkBankFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes the type name, then writes the fragment's fields into the same object, mirroring the
     * mapper's flat read.
     */
    @SuppressWarnings({"unchecked", "SimplifiableIfStatement"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public CanLinkBankFragments fragments() {
      return this.fragments;
    }

    private volatile boolean $hashCode$$mutable = true;

    private volatile int $hashCode;

    /**
     * Hashes the type name and then the fragment holder, using the same multiply-and-XOR steps as
     * Data.
     */
    @Override
    public int hashCode() {
      if ($hashCode$$mutable) {
        if ($hashCode$$mutable) {
          int $hashCode = 1;

          $hashCode = $hashCode * 1000003 ^ __typename.hashCode();

          $hashCode = $hashCode * 1000003 ^ fragments.hashCode();

          $hashCode$$mutable = false;
          this.$hashCode = $hashCode;
        }
      }
      return $hashCode;
    }

    private volatile boolean $toString$$mutable = true;

    private volatile String $toString;

    @Override
    public String toString() {
      if($toString$$mutable) {
        if($toString$$mutable) {
          $toString = "CanLinkBank{"
            + "__typename=" + __typename
            + ", fragments=" + fragments
          + "}";
          $toString$$mutable = false;
        }
      }
      return $toString;
    }

    /**
     * Equal only when the type name and the fragment's contents both match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CanLinkBank) {
        CanLinkBank that = (CanLinkBank) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Holds one fragment mapper, reused on every call.
     */
    public static final class Mapper implements ResponseFieldMapper<CanLinkBank> {
      final CanLinkBankFragments.Mapper canLinkBankFragmentsFieldMapper = new CanLinkBankFragments.Mapper();

      @Override
      public CanLinkBank map(ResponseReader reader) {
        // Reads the type name, then maps the fragment from the same reader, because both share one
        // JSON object.
        final String __typename = reader.readString($responseFields[0]);
        final CanLinkBankFragments fragments = canLinkBankFragmentsFieldMapper.map(reader);
        return new CanLinkBank(__typename, fragments);
      }
    }

    /**
     * Holds the shared action-permission fragment for the canLinkBank result.
     */
    public static class CanLinkBankFragments {
      final CanPerformActionDetails canPerformActionDetails;

      public CanLinkBankFragments(CanPerformActionDetails canPerformActionDetails) {
        this.canPerformActionDetails = Utils.checkNotNull(canPerformActionDetails, "canPerformActionDetails == null");
      }

      public CanPerformActionDetails canPerformActionDetails() {
        return this.canPerformActionDetails;
      }

      /**
       * Fragment fields are written into the enclosing object through writeFragment.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(canPerformActionDetails.marshaller());
          }
        };
      }

      private volatile boolean $hashCode$$mutable = true;

      private volatile int $hashCode;

      /**
       * Hashes the single fragment field, starting from 1 as in the other classes.
       */
      @Override
      public int hashCode() {
        if ($hashCode$$mutable) {
          if ($hashCode$$mutable) {
            int $hashCode = 1;

            $hashCode = $hashCode * 1000003 ^ canPerformActionDetails.hashCode();

            $hashCode$$mutable = false;
            this.$hashCode = $hashCode;
          }
        }
        return $hashCode;
      }

      private volatile boolean $toString$$mutable = true;

      private volatile String $toString;

      @Override
      public String toString() {
        if($toString$$mutable) {
          if($toString$$mutable) {
            $toString = "Fragments{"
              + "canPerformActionDetails=" + canPerformActionDetails
            + "}";
            $toString$$mutable = false;
          }
        }
        return $toString;
      }

      /**
       * Delegates equality entirely to CanPerformActionDetails.equals.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CanLinkBankFragments) {
          CanLinkBankFragments that = (CanLinkBankFragments) o;
          return this.canPerformActionDetails.equals(that.canPerformActionDetails);
        }
        return false;
      }

      /**
       * Reads the permission fragment without a type condition, because its condition list is
       * empty.
       */
      public static final class Mapper implements ResponseFieldMapper<CanLinkBankFragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * A field, so one details mapper is reused on every read.
         */
        final CanPerformActionDetails.CanPerformActionDetailsMapper canPerformActionDetailsFieldMapper = new CanPerformActionDetails.CanPerformActionDetailsMapper();

        @Override
        public CanLinkBankFragments map(ResponseReader reader) {
          // The details mapper reads the fields declared in canPerformActionDetails from the
          // current object, including the alert selection.
          final CanPerformActionDetails canPerformActionDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CanPerformActionDetails>() {
            @Override
            public CanPerformActionDetails read(ResponseReader reader) {
              return canPerformActionDetailsFieldMapper.map(reader);
            }
          });
          return new CanLinkBankFragments(canPerformActionDetails);
        }
      }
    }
  }

  /**
   * The result for the canLinkPayPal root field. Its layout and read path match CanLinkBank.
   */
  public static class CanLinkPayPal {
    /**
     * Only index 0 is read and written. The fragment fields are reached through the fragment
     * mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final CanLinkPayPalFragments fragments;

    /**
     * Both values are required. A null from the reply fails here.
     */
    public CanLinkPayPal(String __typename, CanLinkPayPalFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes the type name, then the fragment's fields, flattened into one object.
     */
    @SuppressWarnings({"unchecked", "SimplifiableIfStatement"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public CanLinkPayPalFragments fragments() {
      return this.fragments;
    }

    private volatile boolean $hashCode$$mutable = true;

    private volatile int $hashCode;

    /**
     * Hashes the type name and then the fragment holder, and caches the result.
     */
    @Override
    public int hashCode() {
      if ($hashCode$$mutable) {
        if ($hashCode$$mutable) {
          int $hashCode = 1;

          $hashCode = $hashCode * 1000003 ^ __typename.hashCode();

          $hashCode = $hashCode * 1000003 ^ fragments.hashCode();

          $hashCode$$mutable = false;
          this.$hashCode = $hashCode;
        }
      }
      return $hashCode;
    }

    private volatile boolean $toString$$mutable = true;

    private volatile String $toString;

    @Override
    public String toString() {
      if($toString$$mutable) {
        if($toString$$mutable) {
          $toString = "CanLinkPayPal{"
            + "__typename=" + __typename
            + ", fragments=" + fragments
          + "}";
          $toString$$mutable = false;
        }
      }
      return $toString;
    }

    /**
     * Compares the type name and the fragment holder.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CanLinkPayPal) {
        CanLinkPayPal that = (CanLinkPayPal) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Reuses one fragment mapper for each read.
     */
    public static final class Mapper implements ResponseFieldMapper<CanLinkPayPal> {
      final CanLinkPayPalFragments.Mapper canLinkPayPalFragmentsFieldMapper = new CanLinkPayPalFragments.Mapper();

      @Override
      public CanLinkPayPal map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final CanLinkPayPalFragments fragments = canLinkPayPalFragmentsFieldMapper.map(reader);
        return new CanLinkPayPal(__typename, fragments);
      }
    }

    /**
     * Holds the shared permission fragment for the canLinkPayPal result.
     */
    public static class CanLinkPayPalFragments {
      final CanPerformActionDetails canPerformActionDetails;

      public CanLinkPayPalFragments(CanPerformActionDetails canPerformActionDetails) {
        this.canPerformActionDetails = Utils.checkNotNull(canPerformActionDetails, "canPerformActionDetails == null");
      }

      public CanPerformActionDetails canPerformActionDetails() {
        return this.canPerformActionDetails;
      }

      /**
       * Writes the fragment's fields into the enclosing object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(canPerformActionDetails.marshaller());
          }
        };
      }

      private volatile boolean $hashCode$$mutable = true;

      private volatile int $hashCode;

      @Override
      public int hashCode() {
        if ($hashCode$$mutable) {
          if ($hashCode$$mutable) {
            int $hashCode = 1;

            $hashCode = $hashCode * 1000003 ^ canPerformActionDetails.hashCode();

            $hashCode$$mutable = false;
            this.$hashCode = $hashCode;
          }
        }
        return $hashCode;
      }

      private volatile boolean $toString$$mutable = true;

      private volatile String $toString;

      @Override
      public String toString() {
        if($toString$$mutable) {
          if($toString$$mutable) {
            $toString = "Fragments{"
              + "canPerformActionDetails=" + canPerformActionDetails
            + "}";
            $toString$$mutable = false;
          }
        }
        return $toString;
      }

      /**
       * Delegates equality to the permission fragment.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CanLinkPayPalFragments) {
          CanLinkPayPalFragments that = (CanLinkPayPalFragments) o;
          return this.canPerformActionDetails.equals(that.canPerformActionDetails);
        }
        return false;
      }

      /**
       * Reads the fragment without a type condition, reusing one details mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<CanLinkPayPalFragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CanPerformActionDetails.CanPerformActionDetailsMapper canPerformActionDetailsFieldMapper = new CanPerformActionDetails.CanPerformActionDetailsMapper();

        @Override
        public CanLinkPayPalFragments map(ResponseReader reader) {
          // The details mapper reads the permission fields from the current object.
          final CanPerformActionDetails canPerformActionDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CanPerformActionDetails>() {
            @Override
            public CanPerformActionDetails read(ResponseReader reader) {
              return canPerformActionDetailsFieldMapper.map(reader);
            }
          });
          return new CanLinkPayPalFragments(canPerformActionDetails);
        }
      }
    }
  }

  /**
   * The result for the canLinkVenmo root field. It has the same layout and read path as the other
   * two permission results.
   */
  public static class CanLinkVenmo {
    /**
     * Only index 0 is read and written. The fragment fields are reached through the fragment
     * mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final CanLinkVenmoFragments fragments;

    /**
     * Both values are required. A null from the reply fails here.
     */
    public CanLinkVenmo(String __typename, CanLinkVenmoFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes the type name, then the fragment's fields, flattened into one object.
     */
    @SuppressWarnings({"unchecked", "SimplifiableIfStatement"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public CanLinkVenmoFragments fragments() {
      return this.fragments;
    }

    private volatile boolean $hashCode$$mutable = true;

    private volatile int $hashCode;

    /**
     * Hashes the type name and then the fragment holder, and caches the result.
     */
    @Override
    public int hashCode() {
      if ($hashCode$$mutable) {
        if ($hashCode$$mutable) {
          int $hashCode = 1;

          $hashCode = $hashCode * 1000003 ^ __typename.hashCode();

          $hashCode = $hashCode * 1000003 ^ fragments.hashCode();

          $hashCode$$mutable = false;
          this.$hashCode = $hashCode;
        }
      }
      return $hashCode;
    }

    private volatile boolean $toString$$mutable = true;

    private volatile String $toString;

    @Override
    public String toString() {
      if($toString$$mutable) {
        if($toString$$mutable) {
          $toString = "CanLinkVenmo{"
            + "__typename=" + __typename
            + ", fragments=" + fragments
          + "}";
          $toString$$mutable = false;
        }
      }
      return $toString;
    }

    /**
     * Compares the type name and the fragment holder.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CanLinkVenmo) {
        CanLinkVenmo that = (CanLinkVenmo) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Reuses one fragment mapper for each read.
     */
    public static final class Mapper implements ResponseFieldMapper<CanLinkVenmo> {
      final CanLinkVenmoFragments.Mapper canLinkVenmoFragmentsFieldMapper = new CanLinkVenmoFragments.Mapper();

      @Override
      public CanLinkVenmo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final CanLinkVenmoFragments fragments = canLinkVenmoFragmentsFieldMapper.map(reader);
        return new CanLinkVenmo(__typename, fragments);
      }
    }

    /**
     * Holds the shared permission fragment for the canLinkVenmo result.
     */
    public static class CanLinkVenmoFragments {
      final CanPerformActionDetails canPerformActionDetails;

      public CanLinkVenmoFragments(CanPerformActionDetails canPerformActionDetails) {
        this.canPerformActionDetails = Utils.checkNotNull(canPerformActionDetails, "canPerformActionDetails == null");
      }

      public CanPerformActionDetails canPerformActionDetails() {
        return this.canPerformActionDetails;
      }

      /**
       * Writes the fragment's fields into the enclosing object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(canPerformActionDetails.marshaller());
          }
        };
      }

      private volatile boolean $hashCode$$mutable = true;

      private volatile int $hashCode;

      /**
       * Hashes the single fragment field, starting from 1, and caches it.
       */
      @Override
      public int hashCode() {
        if ($hashCode$$mutable) {
          if ($hashCode$$mutable) {
            int $hashCode = 1;

            $hashCode = $hashCode * 1000003 ^ canPerformActionDetails.hashCode();

            $hashCode$$mutable = false;
            this.$hashCode = $hashCode;
          }
        }
        return $hashCode;
      }

      private volatile boolean $toString$$mutable = true;

      private volatile String $toString;

      @Override
      public String toString() {
        if($toString$$mutable) {
          if($toString$$mutable) {
            $toString = "Fragments{"
              + "canPerformActionDetails=" + canPerformActionDetails
            + "}";
            $toString$$mutable = false;
          }
        }
        return $toString;
      }

      /**
       * Delegates equality to the permission fragment.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CanLinkVenmoFragments) {
          CanLinkVenmoFragments that = (CanLinkVenmoFragments) o;
          return this.canPerformActionDetails.equals(that.canPerformActionDetails);
        }
        return false;
      }

      /**
       * Reads the fragment without a type condition, reusing one details mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<CanLinkVenmoFragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CanPerformActionDetails.CanPerformActionDetailsMapper canPerformActionDetailsFieldMapper = new CanPerformActionDetails.CanPerformActionDetailsMapper();

        @Override
        public CanLinkVenmoFragments map(ResponseReader reader) {
          // The details mapper reads the permission fields, including any alert, from the current
          // object.
          final CanPerformActionDetails canPerformActionDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CanPerformActionDetails>() {
            @Override
            public CanPerformActionDetails read(ResponseReader reader) {
              return canPerformActionDetailsFieldMapper.map(reader);
            }
          });
          return new CanLinkVenmoFragments(canPerformActionDetails);
        }
      }
    }
  }
}
