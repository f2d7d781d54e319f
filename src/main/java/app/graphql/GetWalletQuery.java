/*
 * Fetches a wallet's balances, withdrawal eligibility, pending and paged transactions, lifetime
 * cashback and an optional streak status in one GraphQL query, then maps the JSON reply into
 * nested value objects with final fields. A caller builds the query from three Input-wrapped
 * variables, and Variables turns them into a value map and a marshaller for the request body,
 * which composeRequestBody pairs with the minified QUERY_DOCUMENT. On reply, parse passes the
 * bytes to the library parser, which calls Data.Mapper. Each nested Mapper reads its own
 * RESPONSE_FIELDS and hands sub-objects to child mappers or to fragment mappers from app.feed.
 * Every value class can write itself back through marshaller() using the same field descriptors,
 * and caches its toString and hashCode after first use.
 */
package app.graphql;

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
import okio.ByteString;
import app.feed.CanPerformActionDetails;
import app.feed.FormattedTextDetails;
import app.feed.MoneyDetails2;
import app.feed.PaginationDetails;
import app.feed.StreakFragment;
import app.feed.WalletPendingDepositDetails;
import app.feed.WalletPendingWithdrawalDetails;
import app.feed.WalletTransactionDetails;
import dosh.schema.model.authed.type.JobStatus;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class GetWalletQuery implements Query<GetWalletQuery.Data, GetWalletQuery.Data, GetWalletQuery.Variables> {
  /**
   * Minified once when the class loads, so every request built from this class reuses the same
   * string. The selection asks for three root fields (wallet, walletStats, walletStreakStatus) and
   * defines the fragments the nested mappers rely on. A field added here gets no Java value unless
   * a matching ResponseField and mapper step are added too, and a field removed here makes the
   * matching checkNotNull in a constructor fail on parse.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetWallet($cursor: String, $limit: Int, $statusFilter: [TransactionStatus!]) {\n  wallet {\n    __typename\n    totalBalance {\n      __typename\n      ... moneyDetails\n    }\n    withdrawableBalance {\n      __typename\n      ... moneyDetails\n    }\n    pendingBalance {\n      __typename\n      ... moneyDetails\n    }\n    canWithdraw {\n      __typename\n      ... canPerformActionDetails\n    }\n    minimumWithdrawBalance {\n      __typename\n      ... moneyDetails\n    }\n    minimumWithdrawAmount {\n      __typename\n      ... moneyDetails\n    }\n    pendingTransactionsTitle\n    pendingTransactions {\n      __typename\n      ... on WalletPendingDeposit {\n        ... walletPendingDepositDetails\n      }\n      ... on WalletPendingWithdrawal {\n        ... walletPendingWithdrawalDetails\n      }\n    }\n    transactionsTitle\n    transactions(cursor: $cursor, limit: $limit, statusFilter: $statusFilter) {\n      __typename\n      results {\n        __typename\n        ... walletTransactionDetails\n      }\n      pagination {\n        __typename\n        ... paginationDetails\n      }\n    }\n  }\n  walletStats {\n    __typename\n    lifetimeCashback {\n      __typename\n      ... moneyDetails\n    }\n  }\n  walletStreakStatus {\n    __typename\n    streak {\n      __typename\n      ... streakDetails\n    }\n    title {\n      __typename\n      ... formattedTextDetails\n    }\n    subtitle {\n      __typename\n      ... formattedTextDetails\n    }\n    reward {\n      __typename\n      ... formattedTextDetails\n    }\n  }\n}\nfragment moneyDetails on Money {\n  __typename\n  currency\n  amount\n  scaleFactor\n  display\n  formattingLocale\n  isFiat\n}\nfragment canPerformActionDetails on CanPerformActionResult {\n  __typename\n  result\n  alert {\n    __typename\n    ... on BasicAlert {\n      ... basicAlertDetails\n    }\n    ... on ResendEmailVerificationAlert {\n      ... resendVerificationAlertDetails\n    }\n  }\n}\nfragment basicAlertDetails on BasicAlert {\n  __typename\n  title\n  body\n  bodyAlignment\n  button\n}\nfragment resendVerificationAlertDetails on ResendEmailVerificationAlert {\n  __typename\n  title\n  body\n  bodyAlignment\n  email\n  actionButton\n  cancelButton\n}\nfragment walletTransactionDetails on WalletTransaction {\n  __typename\n  icon {\n    __typename\n    ... imageDetails\n  }\n  amount {\n    __typename\n    ... moneyDetails\n  }\n  description(dateless: true)\n  timestamp\n  isCashback\n  status\n  type\n  alert {\n    __typename\n    ... on BasicAlert {\n      ... basicAlertDetails\n    }\n    ... on URLActionButtonAlert {\n      ... urlAlertDetails\n    }\n  }\n}\nfragment imageDetails on Image {\n  __typename\n  url\n  scalingMode\n  text {\n    __typename\n    ... accessibilityStringDetails\n  }\n}\nfragment accessibilityStringDetails on AccessibilityString {\n  __typename\n  text\n  accessibilityLabel\n}\nfragment urlAlertDetails on URLActionButtonAlert {\n  __typename\n  title\n  body\n  urlActionButton {\n    __typename\n    ... urlActionButtonDetails\n  }\n  cancelButton\n  actionIsPrimary\n}\nfragment urlActionButtonDetails on URLActionButton {\n  __typename\n  text {\n    __typename\n    ... accessibilityStringDetails\n  }\n  action {\n    __typename\n    ...urlActionDetails\n  }\n}\nfragment urlActionDetails on URLAction {\n  __typename\n  analytic {\n    __typename\n    name\n    properties {\n      __typename\n      ... analyticPropertyDetails\n    }\n  }\n  url\n}\nfragment analyticPropertyDetails on AnalyticProperty {\n  __typename\n  key\n  value\n}\nfragment paginationDetails on PageInfo {\n  __typename\n  cursor\n  hasNextPage\n}\nfragment walletPendingDepositDetails on WalletPendingDeposit {\n  __typename\n  icon {\n    __typename\n    ... imageDetails\n  }\n  amount {\n    __typename\n    ... moneyDetails\n  }\n  timestamp\n  description(dateless: true)\n  information\n  pendingTransactionAlert {\n    __typename\n    ... on BasicAlert {\n      ... basicAlertDetails\n    }\n    ... on URLActionButtonAlert {\n      ... urlAlertDetails\n    }\n  }\n}\nfragment walletPendingWithdrawalDetails on WalletPendingWithdrawal {\n  __typename\n  icon {\n    __typename\n    ... imageDetails\n  }\n  amount {\n    __typename\n    ... moneyDetails\n  }\n  timestamp\n  description(dateless: true)\n  information\n  pendingTransactionAlert {\n    __typename\n    ... on BasicAlert {\n      ... basicAlertDetails\n    }\n    ... on URLActionButtonAlert {\n      ... urlAlertDetails\n    }\n  }\n}\nfragment streakDetails on Streak {\n  __typename\n  ... on LinearStreak {\n    __typename\n    current\n    end\n  }\n}\nfragment formattedTextDetails on FormattedString {\n  __typename\n  plainText\n  htmlText\n  markdownText\n}");

  /**
   * A shared anonymous instance; name() always returns the same constant, and the query's name()
   * method returns this object rather than a new one.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetWallet";
    }
  };

  /**
   * Built once in the constructor and never replaced, so the variables sent with a request are
   * fixed for the life of this query object.
   */
  private final Variables variables;

  /**
   * Each argument is an Input wrapper, not a raw value, so a caller can tell "leave the variable
   * out" apart from "send an explicit null". Variables checks each wrapper's defined flag for
   * this. For example, an undefined cursor with a limit wrapper holding 20 sends only limit, and
   * the server then uses its own cursor default.
   */
  public GetWalletQuery(Input<String> cursor, Input<Integer> limit,
      Input<List<JobStatus>> statusFilter) {
    // The wrappers themselves must never be null, even when the value inside is; a null wrapper
    // fails here before Variables dereferences it in its constructor.
    Utils.checkNotNull(cursor, "cursor == null");
    Utils.checkNotNull(limit, "limit == null");
    Utils.checkNotNull(statusFilter, "statusFilter == null");
    variables = new Variables(cursor, limit, statusFilter);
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
   * Data serves both as the raw mapped result and as the wrapped result type in the Query
   * signature, so no conversion is needed and the same instance is passed through unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Returns the instance built in the constructor. The request composer reads its valueMap and
   * marshaller from here.
   */
  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper per call, which in turn creates one child mapper per nested object type.
   * Mappers hold only other mappers, so the choice between a new instance and a shared one does
   * not change the result.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The operation is identified to the library by OPERATION_NAME. That constant and the name in
   * QUERY_DOCUMENT both read GetWallet and should be kept in step.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All four parse overloads end here: the library parser reads the JSON envelope and uses
   * responseFieldMapper to build Data, converting custom scalars with the given adapters.
   */
  @Override
  public Response<GetWalletQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  /**
   * Wraps the bytes in an okio Buffer so the BufferedSource overload can read them. Nothing else
   * differs between the two paths.
   */
  @Override
  public Response<GetWalletQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  /**
   * Uses the library's default scalar adapters, which fits when no custom scalar mapping has been
   * registered for this operation.
   */
  @Override
  public Response<GetWalletQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  /**
   * Same default adapters as above, for callers that hold a ByteString rather than a stream.
   */
  @Override
  public Response<GetWalletQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  /**
   * The false and true map to autoPersistQueries and withQueryDocument in the three-argument
   * overload below, so the body carries the full QUERY_DOCUMENT and is not set up for automatic
   * persisted queries.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  /**
   * Same body as the overload above, only with the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose whether to include the document text and whether to use automatic
   * persisted queries. The two shorter overloads fix these to false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  /**
   * Root of the response tree, holding the three top-level fields of the query. Wallet and stats
   * are required and the streak status may be missing, matching the optional flag in
   * RESPONSE_FIELDS. The mapper reads the JSON into this class and the marshaller writes it back.
   */
  public static class Data implements Operation.Data {
    /**
     * Order here is relied on by index in both marshaller and Mapper: entry 0 is wallet, 1 is
     * walletStats, 2 is walletStreakStatus. The fourth argument marks whether the field may be
     * null, and only walletStreakStatus is true.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("wallet", "wallet", null, false, Collections.emptyList()),
        ResponseField.forObject("walletStats", "walletStats", null, false, Collections.emptyList()),
        ResponseField.forObject("walletStreakStatus", "walletStreakStatus", null, true, Collections.emptyList())
    };

    final Wallet2 wallet;

    final WalletStats walletStats;

    /**
     * May be null when the reply carries no streak status. Every use in this class checks for null
     * first.
     */
    final WalletStreakStatus2 walletStreakStatus;

    /**
     * Filled on the first toString call and reused after that. It is transient so it is not stored
     * if the object is serialized, and volatile so other threads see the finished string.
     */
    private transient volatile String toStringCache;

    /**
     * Holds the computed hash only once hashCodeComputed is true; before that its value is
     * meaningless.
     */
    private transient volatile int hashCodeCache;

    /**
     * Written after hashCodeCache. Because both are volatile, a thread that reads true here also
     * sees the stored hash, never a partial one.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects a null wallet or walletStats at once, so equals and hashCode can call them without
     * checks. A reply that omits either one fails while mapping instead of later.
     */
    public Data(Wallet2 wallet, WalletStats walletStats,
        WalletStreakStatus2 walletStreakStatus) {
      this.wallet = Utils.checkNotNull(wallet, "wallet == null");
      this.walletStats = Utils.checkNotNull(walletStats, "walletStats == null");
      // Not checked, because the query allows this field to be absent. Code reading
      // getWalletStreakStatus must handle null.
      this.walletStreakStatus = walletStreakStatus;
    }

    public Wallet2 getWallet() {
      return this.wallet;
    }

    public WalletStats getWalletStats() {
      return this.walletStats;
    }

    public WalletStreakStatus2 getWalletStreakStatus() {
      return this.walletStreakStatus;
    }

    /**
     * Writes fields through the same descriptors the mapper reads, so an object written this way
     * can be read back by Data.Mapper into an equal Data.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(RESPONSE_FIELDS[0], wallet.marshaller());
          writer.writeObject(RESPONSE_FIELDS[1], walletStats.marshaller());
          // An absent streak status is written as a null object instead of calling marshaller() on
          // null.
          writer.writeObject(RESPONSE_FIELDS[2], walletStreakStatus != null ? walletStreakStatus.marshaller() : null);
        }
      };
    }

    /**
     * Built lazily because the nested values' own toString calls can produce a long string. Two
     * threads may both build it the first time, but they get equal text because every field is
     * final.
     */
    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "wallet=" + wallet + ", "
          + "walletStats=" + walletStats + ", "
          + "walletStreakStatus=" + walletStreakStatus
          + "}";
      }
      return toStringCache;
    }

    /**
     * Compares field by field and treats two null streak statuses as equal. A subclass instance
     * can compare equal, since the check is instanceof, not an exact class match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.wallet.equals(that.wallet)
         && this.walletStats.equals(that.walletStats)
         && ((this.walletStreakStatus == null) ? (that.walletStreakStatus == null) : this.walletStreakStatus.equals(that.walletStreakStatus));
      }
      return false;
    }

    /**
     * Mixes each field into the running value by multiplying by 1000003 and XOR-ing the field's
     * hash, with int overflow wrapping silently. Field order matters: swapping two fields changes
     * the result.
     */
    @Override
    public int hashCode() {
      // The first call computes and stores the hash; later calls return the stored value. Two
      // racing first calls both compute the same number because all inputs are final.
      if (!hashCodeComputed) {
        int h = 1;
        // Start: 1 * 1000003 = 1000003. If every field hash were 0, the next multiply gives
        // 1000003 * 1000003 = 1000006000009, which wraps to -721379959 as an int.
        h *= 1000003;
        h ^= wallet.hashCode();
        h *= 1000003;
        h ^= walletStats.hashCode();
        h *= 1000003;
        // A missing streak status adds 0, so a Data with a null streak status and one whose streak
        // status hashes to 0 get the same hash. equals still tells them apart.
        h ^= (walletStreakStatus == null) ? 0 : walletStreakStatus.hashCode();
        // The cache must be stored before the flag is set; setting the flag first would let
        // another thread return the default 0.
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Turns the root JSON object into Data. It keeps one child mapper per root field and reuses
     * them on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Wallet2.Mapper walletFieldMapper = new Wallet2.Mapper();

      final WalletStats.Mapper walletStatsFieldMapper = new WalletStats.Mapper();

      final WalletStreakStatus2.Mapper walletStreakStatusFieldMapper = new WalletStreakStatus2.Mapper();

      /**
       * Each readObject takes a descriptor and a callback. The callback gets a reader scoped to
       * that nested object and passes it to the child mapper.
       */
      @Override
      public Data map(ResponseReader reader) {
        final Wallet2 wallet = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Wallet2>() {
          @Override
          public Wallet2 read(ResponseReader reader) {
            return walletFieldMapper.map(reader);
          }
        });
        final WalletStats walletStats = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<WalletStats>() {
          @Override
          public WalletStats read(ResponseReader reader) {
            return walletStatsFieldMapper.map(reader);
          }
        });
        // For this optional field the reader can return null without calling the callback, and
        // that null is passed on into the Data constructor unchanged.
        final WalletStreakStatus2 walletStreakStatus = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<WalletStreakStatus2>() {
          @Override
          public WalletStreakStatus2 read(ResponseReader reader) {
            return walletStreakStatusFieldMapper.map(reader);
          }
        });
        // Any required field that came back null fails in the constructor's checkNotNull, which
        // stops the whole parse of the reply.
        return new Data(wallet, walletStats, walletStreakStatus);
      }
    }
  }

  /**
   * The wallet object: six nested money or permission objects, two titles, the pending list and
   * the paged transactions. All eleven fields are required, so a reply missing any of them fails
   * to map.
   */
  public static class Wallet2 {
    /**
     * Index order is used by marshaller and Mapper: 0 typename, 1 to 6 nested objects, 7 pending
     * title, 8 pending list, 9 transactions title, 10 transactions. The transactions entry carries
     * an argument map that names the query variables cursor, limit and statusFilter instead of
     * literal values, so the field's arguments follow whatever Variables holds.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("totalBalance", "totalBalance", null, false, Collections.emptyList()),
        ResponseField.forObject("withdrawableBalance", "withdrawableBalance", null, false, Collections.emptyList()),
        ResponseField.forObject("pendingBalance", "pendingBalance", null, false, Collections.emptyList()),
        ResponseField.forObject("canWithdraw", "canWithdraw", null, false, Collections.emptyList()),
        ResponseField.forObject("minimumWithdrawBalance", "minimumWithdrawBalance", null, false, Collections.emptyList()),
        ResponseField.forObject("minimumWithdrawAmount", "minimumWithdrawAmount", null, false, Collections.emptyList()),
        ResponseField.forString("pendingTransactionsTitle", "pendingTransactionsTitle", null, false, Collections.emptyList()),
        ResponseField.forList("pendingTransactions", "pendingTransactions", null, false, Collections.emptyList()),
        ResponseField.forString("transactionsTitle", "transactionsTitle", null, false, Collections.emptyList()),
        ResponseField.forObject("transactions", "transactions", new UnmodifiableMapBuilder<String, Object>(3)
          .put("cursor", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "cursor")
          .build())
          .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "limit")
          .build())
          .put("statusFilter", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "statusFilter")
          .build())
        .build(), false, Collections.emptyList())
    };

    /**
     * Kept for equals, hashCode, toString and marshal, but there is no getter for it.
     */
    final String typename;

    final TotalBalance totalBalance;

    final WithdrawableBalance withdrawableBalance;

    final PendingBalance pendingBalance;

    final CanWithdraw2 canWithdraw;

    final MinimumWithdrawBalance minimumWithdrawBalance;

    final MinimumWithdrawAmount minimumWithdrawAmount;

    final String pendingTransactionsTitle;

    /**
     * Each element is one of the PendingTransaction2 implementations that
     * PendingTransaction2.Mapper picks from the item's type. Code using it has to check the
     * runtime type to reach the details.
     */
    final List<PendingTransaction2> pendingTransactions;

    final String transactionsTitle;

    /**
     * One page of settled transactions plus paging info. Its content depends on the cursor, limit
     * and statusFilter variables this query was built with.
     */
    final Transactions2 transactions;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Every argument is required. The order of the parameters matches the order the Mapper reads
     * fields, so the constructor call at the end of map must keep the same order.
     */
    public Wallet2(String typename, TotalBalance totalBalance,
        WithdrawableBalance withdrawableBalance, PendingBalance pendingBalance,
        CanWithdraw2 canWithdraw, MinimumWithdrawBalance minimumWithdrawBalance,
        MinimumWithdrawAmount minimumWithdrawAmount,
        String pendingTransactionsTitle,
        List<PendingTransaction2> pendingTransactions,
        String transactionsTitle, Transactions2 transactions) {
      // The message names the JSON key __typename instead of the Java parameter name, so errors
      // point at the reply field.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalBalance = Utils.checkNotNull(totalBalance, "totalBalance == null");
      this.withdrawableBalance = Utils.checkNotNull(withdrawableBalance, "withdrawableBalance == null");
      this.pendingBalance = Utils.checkNotNull(pendingBalance, "pendingBalance == null");
      this.canWithdraw = Utils.checkNotNull(canWithdraw, "canWithdraw == null");
      this.minimumWithdrawBalance = Utils.checkNotNull(minimumWithdrawBalance, "minimumWithdrawBalance == null");
      this.minimumWithdrawAmount = Utils.checkNotNull(minimumWithdrawAmount, "minimumWithdrawAmount == null");
      this.pendingTransactionsTitle = Utils.checkNotNull(pendingTransactionsTitle, "pendingTransactionsTitle == null");
      this.pendingTransactions = Utils.checkNotNull(pendingTransactions, "pendingTransactions == null");
      this.transactionsTitle = Utils.checkNotNull(transactionsTitle, "transactionsTitle == null");
      this.transactions = Utils.checkNotNull(transactions, "transactions == null");
    }

    public TotalBalance getTotalBalance() {
      return this.totalBalance;
    }

    public WithdrawableBalance getWithdrawableBalance() {
      return this.withdrawableBalance;
    }

    public PendingBalance getPendingBalance() {
      return this.pendingBalance;
    }

    public CanWithdraw2 getCanWithdraw() {
      return this.canWithdraw;
    }

    public MinimumWithdrawBalance getMinimumWithdrawBalance() {
      return this.minimumWithdrawBalance;
    }

    public MinimumWithdrawAmount getMinimumWithdrawAmount() {
      return this.minimumWithdrawAmount;
    }

    public String getPendingTransactionsTitle() {
      return this.pendingTransactionsTitle;
    }

    public List<PendingTransaction2> getPendingTransactions() {
      return this.pendingTransactions;
    }

    public String getTransactionsTitle() {
      return this.transactionsTitle;
    }

    public Transactions2 getTransactions() {
      return this.transactions;
    }

    /**
     * Writes each field back with its descriptor. Nested objects supply their own marshallers, so
     * the whole wallet subtree is written in one pass.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeObject(RESPONSE_FIELDS[1], totalBalance.marshaller());
          writer.writeObject(RESPONSE_FIELDS[2], withdrawableBalance.marshaller());
          writer.writeObject(RESPONSE_FIELDS[3], pendingBalance.marshaller());
          writer.writeObject(RESPONSE_FIELDS[4], canWithdraw.marshaller());
          writer.writeObject(RESPONSE_FIELDS[5], minimumWithdrawBalance.marshaller());
          writer.writeObject(RESPONSE_FIELDS[6], minimumWithdrawAmount.marshaller());
          writer.writeString(RESPONSE_FIELDS[7], pendingTransactionsTitle);
          // The library calls this ListWriter with the stored list. Each element writes its own
          // object, so deposits and withdrawals keep their own fields.
          writer.writeList(RESPONSE_FIELDS[8], pendingTransactions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List parameter is cast back to the element type. This holds because the
              // only list passed in is pendingTransactions.
              for (PendingTransaction2 item : (List<PendingTransaction2>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString(RESPONSE_FIELDS[9], transactionsTitle);
          writer.writeObject(RESPONSE_FIELDS[10], transactions.marshaller());
        }
      };
    }

    /**
     * The text begins with "Wallet{", not the class name, which matters when searching logs.
     */
    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Wallet{"
          + "__typename=" + typename + ", "
          + "totalBalance=" + totalBalance + ", "
          + "withdrawableBalance=" + withdrawableBalance + ", "
          + "pendingBalance=" + pendingBalance + ", "
          + "canWithdraw=" + canWithdraw + ", "
          + "minimumWithdrawBalance=" + minimumWithdrawBalance + ", "
          + "minimumWithdrawAmount=" + minimumWithdrawAmount + ", "
          + "pendingTransactionsTitle=" + pendingTransactionsTitle + ", "
          + "pendingTransactions=" + pendingTransactions + ", "
          + "transactionsTitle=" + transactionsTitle + ", "
          + "transactions=" + transactions
          + "}";
      }
      return toStringCache;
    }

    /**
     * Delegates to every field's equals. List equality compares elements in order, so the same
     * pending items in a different order are not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Wallet2) {
        Wallet2 that = (Wallet2) o;
        return this.typename.equals(that.typename)
         && this.totalBalance.equals(that.totalBalance)
         && this.withdrawableBalance.equals(that.withdrawableBalance)
         && this.pendingBalance.equals(that.pendingBalance)
         && this.canWithdraw.equals(that.canWithdraw)
         && this.minimumWithdrawBalance.equals(that.minimumWithdrawBalance)
         && this.minimumWithdrawAmount.equals(that.minimumWithdrawAmount)
         && this.pendingTransactionsTitle.equals(that.pendingTransactionsTitle)
         && this.pendingTransactions.equals(that.pendingTransactions)
         && this.transactionsTitle.equals(that.transactionsTitle)
         && this.transactions.equals(that.transactions);
      }
      return false;
    }

    /**
     * Same 1000003 multiply-and-XOR scheme as Data, applied over eleven fields in declaration
     * order, so the value changes with any field and with field order.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= totalBalance.hashCode();
        h *= 1000003;
        h ^= withdrawableBalance.hashCode();
        h *= 1000003;
        h ^= pendingBalance.hashCode();
        h *= 1000003;
        h ^= canWithdraw.hashCode();
        h *= 1000003;
        h ^= minimumWithdrawBalance.hashCode();
        h *= 1000003;
        h ^= minimumWithdrawAmount.hashCode();
        h *= 1000003;
        h ^= pendingTransactionsTitle.hashCode();
        h *= 1000003;
        h ^= pendingTransactions.hashCode();
        h *= 1000003;
        h ^= transactionsTitle.hashCode();
        h *= 1000003;
        h ^= transactions.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds one mapper per nested object type. They are created once per Wallet2.Mapper and reused
     * for every wallet this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Wallet2> {
      final TotalBalance.Mapper totalBalanceFieldMapper = new TotalBalance.Mapper();

      final WithdrawableBalance.Mapper withdrawableBalanceFieldMapper = new WithdrawableBalance.Mapper();

      final PendingBalance.Mapper pendingBalanceFieldMapper = new PendingBalance.Mapper();

      final CanWithdraw2.Mapper canWithdrawFieldMapper = new CanWithdraw2.Mapper();

      final MinimumWithdrawBalance.Mapper minimumWithdrawBalanceFieldMapper = new MinimumWithdrawBalance.Mapper();

      final MinimumWithdrawAmount.Mapper minimumWithdrawAmountFieldMapper = new MinimumWithdrawAmount.Mapper();

      /**
       * A single PendingTransaction2 mapper serves every list item. It decides the concrete type
       * per item, so one instance is enough.
       */
      final PendingTransaction2.Mapper pendingTransactionFieldMapper = new PendingTransaction2.Mapper();

      final Transactions2.Mapper transactionsFieldMapper = new Transactions2.Mapper();

      /**
       * Reads fields by descriptor from the wallet's JSON object, handing each nested object to
       * its own mapper. It then builds Wallet2, whose constructor rejects any missing field.
       */
      @Override
      public Wallet2 map(ResponseReader reader) {
        // Plain string read; a null here fails later in the constructor instead of at this line.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final TotalBalance totalBalance = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<TotalBalance>() {
          @Override
          public TotalBalance read(ResponseReader reader) {
            return totalBalanceFieldMapper.map(reader);
          }
        });
        final WithdrawableBalance withdrawableBalance = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<WithdrawableBalance>() {
          @Override
          public WithdrawableBalance read(ResponseReader reader) {
            return withdrawableBalanceFieldMapper.map(reader);
          }
        });
        final PendingBalance pendingBalance = reader.readObject(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<PendingBalance>() {
          @Override
          public PendingBalance read(ResponseReader reader) {
            return pendingBalanceFieldMapper.map(reader);
          }
        });
        final CanWithdraw2 canWithdraw = reader.readObject(RESPONSE_FIELDS[4], new ResponseReader.ObjectReader<CanWithdraw2>() {
          @Override
          public CanWithdraw2 read(ResponseReader reader) {
            return canWithdrawFieldMapper.map(reader);
          }
        });
        final MinimumWithdrawBalance minimumWithdrawBalance = reader.readObject(RESPONSE_FIELDS[5], new ResponseReader.ObjectReader<MinimumWithdrawBalance>() {
          @Override
          public MinimumWithdrawBalance read(ResponseReader reader) {
            return minimumWithdrawBalanceFieldMapper.map(reader);
          }
        });
        final MinimumWithdrawAmount minimumWithdrawAmount = reader.readObject(RESPONSE_FIELDS[6], new ResponseReader.ObjectReader<MinimumWithdrawAmount>() {
          @Override
          public MinimumWithdrawAmount read(ResponseReader reader) {
            return minimumWithdrawAmountFieldMapper.map(reader);
          }
        });
        final String pendingTransactionsTitle = reader.readString(RESPONSE_FIELDS[7]);
        // The ListReader runs once per array element. Each element is read as an object and given
        // to the pending-transaction mapper, so an empty array yields an empty list, not null.
        final List<PendingTransaction2> pendingTransactions = reader.readList(RESPONSE_FIELDS[8], new ResponseReader.ListReader<PendingTransaction2>() {
          @Override
          public PendingTransaction2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PendingTransaction2>() {
              @Override
              public PendingTransaction2 read(ResponseReader reader) {
                return pendingTransactionFieldMapper.map(reader);
              }
            });
          }
        });
        final String transactionsTitle = reader.readString(RESPONSE_FIELDS[9]);
        // The transactions field's arguments are not read here. The descriptor carries them, and
        // the mapper only sees the page the server returned.
        final Transactions2 transactions = reader.readObject(RESPONSE_FIELDS[10], new ResponseReader.ObjectReader<Transactions2>() {
          @Override
          public Transactions2 read(ResponseReader reader) {
            return transactionsFieldMapper.map(reader);
          }
        });
        // Argument order must match the constructor's parameter order exactly; two adjacent String
        // parameters (pending title and transactions title) would swap silently if reordered.
        return new Wallet2(typename, totalBalance, withdrawableBalance, pendingBalance, canWithdraw, minimumWithdrawBalance, minimumWithdrawAmount, pendingTransactionsTitle, pendingTransactions, transactionsTitle, transactions);
      }
    }
  }

  /**
   * Wraps one money value: the JSON object carries __typename plus the fields of the moneyDetails
   * fragment side by side. The fragment part is kept in Fragments and reached through
   * getFragments.
   */
  public static class TotalBalance {
    /**
     * Only entry 0 is read or written by this class, for the __typename string. The fragment
     * fields are handled by Fragments.Mapper with its own descriptor.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Private with a getter, so callers reach the money data only through
     * getFragments().getMoneyDetails().
     */
    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required; a null typename or fragment holder throws here.
     */
    public TotalBalance(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then lets the fragment write its fields into the same writer, so they
     * land on the same JSON object and not in a nested one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Text looks like TotalBalance{__typename=..., fragments=Fragments{moneyDetails=...}}, built
     * once and cached.
     */
    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "TotalBalance{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    /**
     * Two balances are equal only when both the typename and the money fragment match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TotalBalance) {
        TotalBalance that = (TotalBalance) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two-field case of the shared scheme: ((1000003 ^ typename hash) * 1000003) ^ fragments hash,
     * with the multiply wrapping on overflow.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds the fragment object parsed from the same JSON object as its owner. It has its own
     * equality and hash so the owner can compare it as one field.
     */
    public static class Fragments {
      /**
       * Not private, so code in the same package can read it directly as well as through the
       * getter.
       */
      final MoneyDetails2 moneyDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      /**
       * A null fragment means the reply's object did not carry the fragment's data, and that is
       * treated as an error.
       */
      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 getMoneyDetails() {
        return this.moneyDetails;
      }

      /**
       * writeFragment passes the fragment's own marshaller to the writer, so the fields it writes
       * are chosen by MoneyDetails2, not by this class.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        // Cached like the other toString methods; the nested MoneyDetails2 text is built only on
        // the first call.
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "moneyDetails=" + moneyDetails
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      /**
       * With a single field the scheme reduces to 1000003 ^ hash. If moneyDetails hashed to 5, the
       * result would be 1000003 ^ 5 = 1000006.
       */
      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= moneyDetails.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      /**
       * Reads the fragment from the reader it is given, which is the owner's own object reader,
       * not a nested one, so the fragment's fields are looked up beside __typename.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor with no type conditions, so the fragment is read whatever
         * __typename the object has. Compare PendingTransaction2.Mapper, whose descriptors do
         * carry conditions.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The money fragment mapper lives in app.feed, and this query uses it for every money
         * field it reads.
         */
        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback receives a reader over the same object and passes it to the fragment
          // mapper, which reads the fragment's own fields.
          final MoneyDetails2 moneyDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(moneyDetails);
        }
      }
    }

    /**
     * Reads __typename and then builds the fragment holder from the same reader, with no
     * readObject step between them.
     */
    public static final class Mapper implements ResponseFieldMapper<TotalBalance> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public TotalBalance map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // Passing the reader straight through, and not nesting it, keeps the fragment's fields on
        // the object that holds __typename, as the query's spread syntax lays them out.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new TotalBalance(typename, fragments);
      }
    }
  }

  /**
   * Same two-part layout as TotalBalance for the withdrawable money value: __typename plus the
   * moneyDetails fragment read from the same JSON object.
   */
  public static class WithdrawableBalance {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required, so a reply missing the withdrawable balance or its fragment data
     * fails to map.
     */
    public WithdrawableBalance(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the fragment's fields onto the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // The text uses the class name, so it matches what a search for the type would find.
        toStringCache = "WithdrawableBalance{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WithdrawableBalance) {
        WithdrawableBalance that = (WithdrawableBalance) o;
        // Equality covers the typename and the fragment holder; there are no other fields.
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds the money fragment for the withdrawable balance. Apart from the owner, it has the same
     * form as TotalBalance.Fragments.
     */
    public static class Fragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 getMoneyDetails() {
        return this.moneyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "moneyDetails=" + moneyDetails
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= moneyDetails.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      /**
       * Same fragment-reading steps as the other money holders: one unconditioned fragment
       * descriptor, read from the owner's reader.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final MoneyDetails2 moneyDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(moneyDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<WithdrawableBalance> {
      /**
       * A mapper instance is kept per WithdrawableBalance.Mapper and reused for each read.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public WithdrawableBalance map(ResponseReader reader) {
        // The typename is read before the fragment, but both come from the same object, so the
        // order of the two reads does not change the result.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new WithdrawableBalance(typename, fragments);
      }
    }
  }

  /**
   * Money value for the pending part of the wallet, in the same two-part layout: __typename plus
   * the moneyDetails fragment from one JSON object.
   */
  public static class PendingBalance {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects null parts, so hashCode and equals never need null checks.
     */
    public PendingBalance(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes the typename and the fragment fields onto one JSON object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "PendingBalance{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PendingBalance) {
        PendingBalance that = (PendingBalance) o;
        // Both parts must be equal for two pending balances to match.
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds the money fragment for the pending balance.
     */
    public static class Fragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 getMoneyDetails() {
        return this.moneyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "moneyDetails=" + moneyDetails
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= moneyDetails.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      /**
       * Reads the money fragment from the owner's object with an unconditioned fragment
       * descriptor.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final MoneyDetails2 moneyDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(moneyDetails);
        }
      }
    }

    /**
     * Builds PendingBalance from one JSON object, reading the typename and then the fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<PendingBalance> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PendingBalance map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PendingBalance(typename, fragments);
      }
    }
  }

  /**
   * The withdraw permission result, whose fragment is canPerformActionDetails instead of money. In
   * QUERY_DOCUMENT that fragment selects a result and an alert that may be one of two alert types,
   * and all of that is handled inside CanPerformActionDetails.
   */
  public static class CanWithdraw2 {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required, so the wallet cannot be mapped without a permission result.
     */
    public CanWithdraw2(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * The fragment's own marshaller writes its fields, including any alert, onto the same object
     * as __typename.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // The text begins with "CanWithdraw{", not the class name.
        toStringCache = "CanWithdraw{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CanWithdraw2) {
        CanWithdraw2 that = (CanWithdraw2) o;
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds the permission fragment. Unlike the money holders, its single field is a
     * CanPerformActionDetails.
     */
    public static class Fragments {
      final CanPerformActionDetails canPerformActionDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      /**
       * A null here means the reply's canWithdraw object had no fragment data, and that is
       * rejected.
       */
      public Fragments(CanPerformActionDetails canPerformActionDetails) {
        this.canPerformActionDetails = Utils.checkNotNull(canPerformActionDetails, "canPerformActionDetails == null");
      }

      public CanPerformActionDetails getCanPerformActionDetails() {
        return this.canPerformActionDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(canPerformActionDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "canPerformActionDetails=" + canPerformActionDetails
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.canPerformActionDetails.equals(that.canPerformActionDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= canPerformActionDetails.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      /**
       * Reads the permission fragment with a descriptor that has no type condition, so it applies
       * to any __typename.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The mapper comes from app.feed, so any change to how the permission result is read
         * happens there, not here.
         */
        final CanPerformActionDetails.CanPerformActionDetailsMapper canPerformActionDetailsFieldMapper = new CanPerformActionDetails.CanPerformActionDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CanPerformActionDetails canPerformActionDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CanPerformActionDetails>() {
            @Override
            public CanPerformActionDetails read(ResponseReader reader) {
              return canPerformActionDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(canPerformActionDetails);
        }
      }
    }

    /**
     * Reads the typename and the permission fragment from the same object reader.
     */
    public static final class Mapper implements ResponseFieldMapper<CanWithdraw2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CanWithdraw2 map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CanWithdraw2(typename, fragments);
      }
    }
  }

  /**
   * Money value for the minimum balance field of the wallet, in the same __typename plus
   * moneyDetails layout as the other balances.
   */
  public static class MinimumWithdrawBalance {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required; a reply missing them fails to map.
     */
    public MinimumWithdrawBalance(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the fragment fields, onto one object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "MinimumWithdrawBalance{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MinimumWithdrawBalance) {
        MinimumWithdrawBalance that = (MinimumWithdrawBalance) o;
        // Equal only when typename and fragment both match.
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds the money fragment for the minimum balance.
     */
    public static class Fragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 getMoneyDetails() {
        return this.moneyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "moneyDetails=" + moneyDetails
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= moneyDetails.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      /**
       * Reads the money fragment from the owner's object reader.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final MoneyDetails2 moneyDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(moneyDetails);
        }
      }
    }

    /**
     * Builds MinimumWithdrawBalance from the typename and the fragment read from the same object.
     */
    public static final class Mapper implements ResponseFieldMapper<MinimumWithdrawBalance> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public MinimumWithdrawBalance map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new MinimumWithdrawBalance(typename, fragments);
      }
    }
  }

  /**
   * Money value for the minimum amount field of the wallet, again __typename plus moneyDetails on
   * one JSON object. It has the same form as MinimumWithdrawBalance but is a separate type, so the
   * two cannot be mixed up in code.
   */
  public static class MinimumWithdrawAmount {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required.
     */
    public MinimumWithdrawAmount(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes the typename and the fragment fields onto the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "MinimumWithdrawAmount{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MinimumWithdrawAmount) {
        MinimumWithdrawAmount that = (MinimumWithdrawAmount) o;
        // Compares typename and fragment holder.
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds the money fragment for the minimum amount.
     */
    public static class Fragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 getMoneyDetails() {
        return this.moneyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "moneyDetails=" + moneyDetails
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= moneyDetails.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      /**
       * Reads the money fragment with an unconditioned fragment descriptor.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final MoneyDetails2 moneyDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(moneyDetails);
        }
      }
    }

    /**
     * Builds MinimumWithdrawAmount from one object reader.
     */
    public static final class Mapper implements ResponseFieldMapper<MinimumWithdrawAmount> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public MinimumWithdrawAmount map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new MinimumWithdrawAmount(typename, fragments);
      }
    }
  }

  /**
   * Common type for items in the wallet's pending list. The query selects different fragments per
   * concrete type, so each implementation holds different data, and marshaller() is the only
   * member they all share.
   */
  public static interface PendingTransaction2 {
    /**
     * Each implementation writes its own fields, so the wallet's list writer does not need to know
     * an element's concrete type.
     */
    ResponseFieldMarshaller marshaller();

    /**
     * Chooses which implementation to build for one pending-list item, based on the item's
     * __typename.
     */
    static final class Mapper implements ResponseFieldMapper<PendingTransaction2> {
      /**
       * Entry 0 only applies when __typename is WalletPendingDeposit and entry 1 only when it is
       * WalletPendingWithdrawal. These type conditions decide which branch of map succeeds.
       */
      static final ResponseField[] RESPONSE_FIELDS = {
              ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"WalletPendingDeposit"})})),
              ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"WalletPendingWithdrawal"})}))
      };

      final AsWalletPendingDeposit.Mapper asWalletPendingDepositFieldMapper = new AsWalletPendingDeposit.Mapper();

      final AsWalletPendingWithdrawal.Mapper asWalletPendingWithdrawalFieldMapper = new AsWalletPendingWithdrawal.Mapper();

      /**
       * Used only when neither typed fragment matched. It keeps the item in the list as a bare
       * typename instead of dropping it or failing.
       */
      final AsWalletPendingTransaction.Mapper asWalletPendingTransactionFieldMapper = new AsWalletPendingTransaction.Mapper();

      // Tries each concrete type in turn and falls back to the bare typename.
      @Override
      public PendingTransaction2 map(ResponseReader reader) {
        // If the item's __typename is not WalletPendingDeposit, the reader skips the callback and
        // returns null, and control moves to the next check.
        PendingTransaction2 pendingTransaction2 = reader.readFragment(Mapper.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<AsWalletPendingDeposit>() {
                @Override
                public AsWalletPendingDeposit read(ResponseReader reader) {
                  return asWalletPendingDepositFieldMapper.map(reader);
                }
              });
        // Deposits are tried first. Since the two type conditions name different types, at most
        // one of them can match a given item, so the order does not change the result.
        if(pendingTransaction2 != null) return pendingTransaction2;

        pendingTransaction2 = reader.readFragment(Mapper.RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<AsWalletPendingWithdrawal>() {
          @Override
          public AsWalletPendingWithdrawal read(ResponseReader reader) {
            return asWalletPendingWithdrawalFieldMapper.map(reader);
          }
        });
        // A non-null result here means the item is a withdrawal.
        if(pendingTransaction2 != null) return pendingTransaction2;

        // Any other typename, such as a new pending type the server adds, lands here. The caller
        // gets an AsWalletPendingTransaction holding only the typename.
        return asWalletPendingTransactionFieldMapper.map(reader);
      }
    }
  }

  /**
   * Fallback pending item holding nothing but __typename. It is built when no typed fragment
   * matched, so code handling the list should expect it alongside the two typed variants.
   */
  public static class AsWalletPendingTransaction implements PendingTransaction2{
    static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only the typename is kept, and it still must not be null.
     */
    public AsWalletPendingTransaction(String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    /**
     * Writes only __typename, so writing and re-reading this item yields the same fallback form.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "AsWalletPendingTransaction{"
          + "__typename=" + typename
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsWalletPendingTransaction) {
        AsWalletPendingTransaction that = (AsWalletPendingTransaction) o;
        // Equality depends only on the typename, so two unknown items of the same type are always
        // equal.
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Reads only __typename and ignores any other fields the object carries.
     */
    public static final class Mapper implements ResponseFieldMapper<AsWalletPendingTransaction> {
      @Override
      public AsWalletPendingTransaction map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        return new AsWalletPendingTransaction(typename);
      }
    }
  }

  /**
   * Pending item whose __typename is WalletPendingWithdrawal. Its data is the
   * walletPendingWithdrawalDetails fragment from QUERY_DOCUMENT, read from the same JSON object.
   */
  public static class AsWalletPendingWithdrawal implements PendingTransaction2{
    static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required. This is only reached after the type condition matched, so the
     * fragment data should be present.
     */
    public AsWalletPendingWithdrawal(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the withdrawal fragment's own fields, so a re-read chooses this same
     * variant.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "AsWalletPendingWithdrawal{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsWalletPendingWithdrawal) {
        AsWalletPendingWithdrawal that = (AsWalletPendingWithdrawal) o;
        // A withdrawal never equals a deposit, even with matching data, because the instanceof
        // check fails first.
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds the withdrawal fragment, whose fields are listed in the walletPendingWithdrawalDetails
     * fragment of QUERY_DOCUMENT.
     */
    public static class Fragments {
      final WalletPendingWithdrawalDetails walletPendingWithdrawalDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(WalletPendingWithdrawalDetails walletPendingWithdrawalDetails) {
        this.walletPendingWithdrawalDetails = Utils.checkNotNull(walletPendingWithdrawalDetails, "walletPendingWithdrawalDetails == null");
      }

      public WalletPendingWithdrawalDetails getWalletPendingWithdrawalDetails() {
        return this.walletPendingWithdrawalDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(walletPendingWithdrawalDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "walletPendingWithdrawalDetails=" + walletPendingWithdrawalDetails
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.walletPendingWithdrawalDetails.equals(that.walletPendingWithdrawalDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= walletPendingWithdrawalDetails.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      /**
       * Reads the withdrawal fragment with no type condition of its own. The condition was already
       * checked by PendingTransaction2.Mapper before this runs.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The fragment's mapper class is named Mapper here, while the other fragment types use
         * longer names such as MoneyDetailsMapper.
         */
        final WalletPendingWithdrawalDetails.Mapper walletPendingWithdrawalDetailsFieldMapper = new WalletPendingWithdrawalDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final WalletPendingWithdrawalDetails walletPendingWithdrawalDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<WalletPendingWithdrawalDetails>() {
            @Override
            public WalletPendingWithdrawalDetails read(ResponseReader reader) {
              return walletPendingWithdrawalDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(walletPendingWithdrawalDetails);
        }
      }
    }

    /**
     * Called from PendingTransaction2.Mapper's first-matching branch with a reader for the item's
     * object.
     */
    public static final class Mapper implements ResponseFieldMapper<AsWalletPendingWithdrawal> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsWalletPendingWithdrawal map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsWalletPendingWithdrawal(typename, fragments);
      }
    }
  }

  /**
   * Pending item whose __typename is WalletPendingDeposit. Its data is the
   * walletPendingDepositDetails fragment, read from the same JSON object.
   */
  public static class AsWalletPendingDeposit implements PendingTransaction2{
    static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required. This is only reached once the deposit type condition matched.
     */
    public AsWalletPendingDeposit(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and the deposit fragment's fields, so the type condition selects this
     * variant again on re-read.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "AsWalletPendingDeposit{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsWalletPendingDeposit) {
        AsWalletPendingDeposit that = (AsWalletPendingDeposit) o;
        // Compares typename and the deposit fragment; a withdrawal with the same data is not
        // equal.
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds the deposit fragment described by walletPendingDepositDetails in QUERY_DOCUMENT.
     */
    public static class Fragments {
      final WalletPendingDepositDetails walletPendingDepositDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(WalletPendingDepositDetails walletPendingDepositDetails) {
        this.walletPendingDepositDetails = Utils.checkNotNull(walletPendingDepositDetails, "walletPendingDepositDetails == null");
      }

      public WalletPendingDepositDetails getWalletPendingDepositDetails() {
        return this.walletPendingDepositDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(walletPendingDepositDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "walletPendingDepositDetails=" + walletPendingDepositDetails
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.walletPendingDepositDetails.equals(that.walletPendingDepositDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= walletPendingDepositDetails.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      /**
       * Reads the deposit fragment unconditioned; PendingTransaction2.Mapper has already matched
       * the type.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WalletPendingDepositDetails.Mapper walletPendingDepositDetailsFieldMapper = new WalletPendingDepositDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final WalletPendingDepositDetails walletPendingDepositDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<WalletPendingDepositDetails>() {
            @Override
            public WalletPendingDepositDetails read(ResponseReader reader) {
              return walletPendingDepositDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(walletPendingDepositDetails);
        }
      }
    }

    /**
     * Builds the deposit variant from the reader the typed branch passes in.
     */
    public static final class Mapper implements ResponseFieldMapper<AsWalletPendingDeposit> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsWalletPendingDeposit map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsWalletPendingDeposit(typename, fragments);
      }
    }
  }

  /**
   * One page of wallet transactions: a list of results and the paging info for the next request.
   * The page's size, position and filtering come from the query variables, not from anything this
   * class holds.
   */
  public static class Transactions2 {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("results", "results", null, false, Collections.emptyList()),
        ResponseField.forObject("pagination", "pagination", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Each element wraps the walletTransactionDetails fragment. An empty page is an empty list,
     * not null.
     */
    final List<Result> results;

    /**
     * Required. Its fragment carries cursor and hasNextPage per QUERY_DOCUMENT, which a caller can
     * feed back in as the next query's cursor variable.
     */
    final Pagination2 pagination;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * All three parts are required, so a page missing results or pagination fails to map.
     */
    public Transactions2(String typename, List<Result> results,
        Pagination2 pagination) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.results = Utils.checkNotNull(results, "results == null");
      this.pagination = Utils.checkNotNull(pagination, "pagination == null");
    }

    public List<Result> getResults() {
      return this.results;
    }

    public Pagination2 getPagination() {
      return this.pagination;
    }

    /**
     * Writes typename, the result list and the pagination object, using descriptor indexes 0, 1
     * and 2.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Each result writes its own object. The cast holds because results is the only list
          // passed to this writer.
          writer.writeList(RESPONSE_FIELDS[1], results, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Result item : (List<Result>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeObject(RESPONSE_FIELDS[2], pagination.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // The text begins with "Transactions{", not the class name.
        toStringCache = "Transactions{"
          + "__typename=" + typename + ", "
          + "results=" + results + ", "
          + "pagination=" + pagination
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Transactions2) {
        Transactions2 that = (Transactions2) o;
        // Result lists compare element by element in order, so a reordered page is not equal.
        return this.typename.equals(that.typename)
         && this.results.equals(that.results)
         && this.pagination.equals(that.pagination);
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
        h ^= results.hashCode();
        h *= 1000003;
        h ^= pagination.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds a single result mapper and a single pagination mapper, reused for every page this
     * mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Transactions2> {
      final Result.Mapper resultFieldMapper = new Result.Mapper();

      final Pagination2.Mapper paginationFieldMapper = new Pagination2.Mapper();

      @Override
      public Transactions2 map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // Runs once per element of the results array, giving each element's object reader to the
        // result mapper.
        final List<Result> results = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<Result>() {
          @Override
          public Result read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Result>() {
              @Override
              public Result read(ResponseReader reader) {
                return resultFieldMapper.map(reader);
              }
            });
          }
        });
        // Pagination is a nested JSON object, so unlike the fragment holders it is read with
        // readObject.
        final Pagination2 pagination = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<Pagination2>() {
          @Override
          public Pagination2 read(ResponseReader reader) {
            return paginationFieldMapper.map(reader);
          }
        });
        // A null results list or pagination fails in the constructor.
        return new Transactions2(typename, results, pagination);
      }
    }
  }

  /**
   * One transaction in the page: __typename plus the walletTransactionDetails fragment read from
   * the same JSON object.
   */
  public static class Result {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required, so each array element must carry the fragment's data.
     */
    public Result(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and the transaction fragment's fields onto one object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Result{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        // Equal only when typename and fragment match.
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds the transaction fragment, whose fields are listed in walletTransactionDetails in
     * QUERY_DOCUMENT.
     */
    public static class Fragments {
      final WalletTransactionDetails walletTransactionDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(WalletTransactionDetails walletTransactionDetails) {
        this.walletTransactionDetails = Utils.checkNotNull(walletTransactionDetails, "walletTransactionDetails == null");
      }

      public WalletTransactionDetails getWalletTransactionDetails() {
        return this.walletTransactionDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(walletTransactionDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "walletTransactionDetails=" + walletTransactionDetails
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.walletTransactionDetails.equals(that.walletTransactionDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= walletTransactionDetails.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      /**
       * Reads the transaction fragment with an unconditioned descriptor from the element's own
       * reader.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * A single instance serves every result on the page, through the one Fragments.Mapper
         * inside Result.Mapper.
         */
        final WalletTransactionDetails.WalletTransactionDetailsMapper walletTransactionDetailsFieldMapper = new WalletTransactionDetails.WalletTransactionDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final WalletTransactionDetails walletTransactionDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<WalletTransactionDetails>() {
            @Override
            public WalletTransactionDetails read(ResponseReader reader) {
              return walletTransactionDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(walletTransactionDetails);
        }
      }
    }

    /**
     * Builds one Result from one array element's object reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Result map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Result(typename, fragments);
      }
    }
  }

  /**
   * Paging info for the transactions page, in the __typename plus fragment layout, here with the
   * paginationDetails fragment.
   */
  public static class Pagination2 {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required, so a page without paging data fails to map.
     */
    public Pagination2(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes the typename and the pagination fragment's fields onto one object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // The text begins with "Pagination{", not the class name.
        toStringCache = "Pagination{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination2) {
        Pagination2 that = (Pagination2) o;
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds the pagination fragment; per QUERY_DOCUMENT it selects cursor and hasNextPage.
     */
    public static class Fragments {
      final PaginationDetails paginationDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PaginationDetails paginationDetails) {
        this.paginationDetails = Utils.checkNotNull(paginationDetails, "paginationDetails == null");
      }

      public PaginationDetails getPaginationDetails() {
        return this.paginationDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(paginationDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "paginationDetails=" + paginationDetails
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.paginationDetails.equals(that.paginationDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= paginationDetails.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      /**
       * Reads the pagination fragment from the same object reader with no type condition.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The mapper type comes from app.feed and is named PaginationDetailsMapper.
         */
        final PaginationDetails.PaginationDetailsMapper paginationDetailsFieldMapper = new PaginationDetails.PaginationDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final PaginationDetails paginationDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PaginationDetails>() {
            @Override
            public PaginationDetails read(ResponseReader reader) {
              return paginationDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(paginationDetails);
        }
      }
    }

    /**
     * Builds Pagination2 from one object reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Pagination2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Pagination2 map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Pagination2(typename, fragments);
      }
    }
  }

  /**
   * Stats object beside the wallet at the root, holding only lifetime cashback. It is required in
   * Data, so a reply without it fails to map.
   */
  public static class WalletStats {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("lifetimeCashback", "lifetimeCashback", null, false, Collections.emptyList())
    };

    final String typename;

    final LifetimeCashback lifetimeCashback;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both the typename and the cashback value are required.
     */
    public WalletStats(String typename, LifetimeCashback lifetimeCashback) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.lifetimeCashback = Utils.checkNotNull(lifetimeCashback, "lifetimeCashback == null");
    }

    public LifetimeCashback getLifetimeCashback() {
      return this.lifetimeCashback;
    }

    /**
     * Writes the typename and the nested cashback object, which writes its own fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeObject(RESPONSE_FIELDS[1], lifetimeCashback.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "WalletStats{"
          + "__typename=" + typename + ", "
          + "lifetimeCashback=" + lifetimeCashback
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WalletStats) {
        WalletStats that = (WalletStats) o;
        // Equal only when typename and cashback match.
        return this.typename.equals(that.typename)
         && this.lifetimeCashback.equals(that.lifetimeCashback);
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
        h ^= lifetimeCashback.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Keeps one cashback mapper and passes it a reader scoped to the nested lifetimeCashback
     * object.
     */
    public static final class Mapper implements ResponseFieldMapper<WalletStats> {
      final LifetimeCashback.Mapper lifetimeCashbackFieldMapper = new LifetimeCashback.Mapper();

      @Override
      public WalletStats map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // lifetimeCashback is a nested JSON object, so it is read with readObject, unlike the
        // fragment fields inside it.
        final LifetimeCashback lifetimeCashback = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<LifetimeCashback>() {
          @Override
          public LifetimeCashback read(ResponseReader reader) {
            return lifetimeCashbackFieldMapper.map(reader);
          }
        });
        return new WalletStats(typename, lifetimeCashback);
      }
    }
  }

  /**
   * The lifetime cashback money value, in the same __typename plus moneyDetails layout as the
   * wallet's balances.
   */
  public static class LifetimeCashback {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required.
     */
    public LifetimeCashback(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes the typename and the money fragment's fields onto one object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "LifetimeCashback{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LifetimeCashback) {
        LifetimeCashback that = (LifetimeCashback) o;
        // Compares typename and fragment holder.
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds the money fragment for lifetime cashback.
     */
    public static class Fragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 getMoneyDetails() {
        return this.moneyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "moneyDetails=" + moneyDetails
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= moneyDetails.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      /**
       * Reads the money fragment with an unconditioned fragment descriptor.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final MoneyDetails2 moneyDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(moneyDetails);
        }
      }
    }

    /**
     * Builds LifetimeCashback from one object reader.
     */
    public static final class Mapper implements ResponseFieldMapper<LifetimeCashback> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public LifetimeCashback map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new LifetimeCashback(typename, fragments);
      }
    }
  }

  /**
   * The streak status at the root. Data may hold none of it, but when present, all five of its
   * fields are required, so a partial object fails to map and the whole reply is rejected.
   */
  public static class WalletStreakStatus2 {
    /**
     * Indexes are used by marshaller and Mapper: 0 typename, 1 streak, 2 title, 3 subtitle, 4
     * reward. None of these entries is marked optional.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("streak", "streak", null, false, Collections.emptyList()),
        ResponseField.forObject("title", "title", null, false, Collections.emptyList()),
        ResponseField.forObject("subtitle", "subtitle", null, false, Collections.emptyList()),
        ResponseField.forObject("reward", "reward", null, false, Collections.emptyList())
    };

    final String typename;

    final Streak2 streak;

    final Title title;

    final Subtitle subtitle;

    final Reward reward;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Each part is checked, so a status object that lacks any one of its parts cannot be built.
     */
    public WalletStreakStatus2(String typename, Streak2 streak,
        Title title, Subtitle subtitle, Reward reward) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.streak = Utils.checkNotNull(streak, "streak == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
      this.reward = Utils.checkNotNull(reward, "reward == null");
    }

    public Streak2 getStreak() {
      return this.streak;
    }

    public Title getTitle() {
      return this.title;
    }

    public Subtitle getSubtitle() {
      return this.subtitle;
    }

    public Reward getReward() {
      return this.reward;
    }

    /**
     * Writes the four nested objects in descriptor order, each through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeObject(RESPONSE_FIELDS[1], streak.marshaller());
          writer.writeObject(RESPONSE_FIELDS[2], title.marshaller());
          writer.writeObject(RESPONSE_FIELDS[3], subtitle.marshaller());
          writer.writeObject(RESPONSE_FIELDS[4], reward.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // The text begins with "WalletStreakStatus{", not the class name.
        toStringCache = "WalletStreakStatus{"
          + "__typename=" + typename + ", "
          + "streak=" + streak + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle + ", "
          + "reward=" + reward
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WalletStreakStatus2) {
        WalletStreakStatus2 that = (WalletStreakStatus2) o;
        // Title, subtitle and reward are separate types, so equal text in a title and a subtitle
        // does not make them interchangeable.
        return this.typename.equals(that.typename)
         && this.streak.equals(that.streak)
         && this.title.equals(that.title)
         && this.subtitle.equals(that.subtitle)
         && this.reward.equals(that.reward);
      }
      return false;
    }

    /**
     * Same 1000003 scheme over five fields in declaration order.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= streak.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= subtitle.hashCode();
        h *= 1000003;
        h ^= reward.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds one mapper per nested part; title, subtitle and reward each have their own mapper
     * type, even though all of them read the same text fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<WalletStreakStatus2> {
      final Streak2.Mapper streakFieldMapper = new Streak2.Mapper();

      final Title.Mapper titleFieldMapper = new Title.Mapper();

      final Subtitle.Mapper subtitleFieldMapper = new Subtitle.Mapper();

      final Reward.Mapper rewardFieldMapper = new Reward.Mapper();

      @Override
      public WalletStreakStatus2 map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // Each nested part is read as its own JSON object with readObject, and the streak fragment
        // inside it is read from that object's reader.
        final Streak2 streak = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<Streak2>() {
          @Override
          public Streak2 read(ResponseReader reader) {
            return streakFieldMapper.map(reader);
          }
        });
        final Title title = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<Title>() {
          @Override
          public Title read(ResponseReader reader) {
            return titleFieldMapper.map(reader);
          }
        });
        final Subtitle subtitle = reader.readObject(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<Subtitle>() {
          @Override
          public Subtitle read(ResponseReader reader) {
            return subtitleFieldMapper.map(reader);
          }
        });
        final Reward reward = reader.readObject(RESPONSE_FIELDS[4], new ResponseReader.ObjectReader<Reward>() {
          @Override
          public Reward read(ResponseReader reader) {
            return rewardFieldMapper.map(reader);
          }
        });
        // Any missing part fails here, and the failure ends the whole parse, because Data.Mapper
        // has no fallback for a half-built status.
        return new WalletStreakStatus2(typename, streak, title, subtitle, reward);
      }
    }
  }

  /**
   * The streak counter, in the __typename plus fragment layout with the streakDetails fragment. In
   * QUERY_DOCUMENT that fragment only selects current and end when the type is LinearStreak, and
   * reading them is left to StreakFragment.
   */
  public static class Streak2 {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required.
     */
    public Streak2(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes the typename and the streak fragment's fields onto one object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // The text begins with "Streak{", not the class name.
        toStringCache = "Streak{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Streak2) {
        Streak2 that = (Streak2) o;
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds the streak fragment. Its Java type is StreakFragment while the fragment in
     * QUERY_DOCUMENT is named streakDetails.
     */
    public static class Fragments {
      final StreakFragment streakDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(StreakFragment streakDetails) {
        this.streakDetails = Utils.checkNotNull(streakDetails, "streakDetails == null");
      }

      public StreakFragment getStreakDetails() {
        return this.streakDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(streakDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "streakDetails=" + streakDetails
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.streakDetails.equals(that.streakDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= streakDetails.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      /**
       * Reads the streak fragment with no type condition here; any condition on LinearStreak is up
       * to StreakFragment's own mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The fragment mapper type comes from app.feed and is named StreakFragmentMapper.
         */
        final StreakFragment.StreakFragmentMapper streakDetailsFieldMapper = new StreakFragment.StreakFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final StreakFragment streakDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<StreakFragment>() {
            @Override
            public StreakFragment read(ResponseReader reader) {
              return streakDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(streakDetails);
        }
      }
    }

    /**
     * Builds Streak2 from one object reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Streak2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Streak2 map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Streak2(typename, fragments);
      }
    }
  }

  /**
   * Heading text for the streak status, in the __typename plus formattedTextDetails layout. Per
   * QUERY_DOCUMENT that fragment selects plain, HTML and markdown forms of the text.
   */
  public static class Title {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required.
     */
    public Title(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes the typename and the text fragment's fields onto one object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Title{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Title) {
        Title that = (Title) o;
        // Equal only when typename and text fragment match.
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds the text fragment for the title.
     */
    public static class Fragments {
      final FormattedTextDetails formattedTextDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
      }

      public FormattedTextDetails getFormattedTextDetails() {
        return this.formattedTextDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(formattedTextDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "formattedTextDetails=" + formattedTextDetails
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.formattedTextDetails.equals(that.formattedTextDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= formattedTextDetails.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      /**
       * Reads the text fragment with an unconditioned descriptor.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The same app.feed mapper type is used for the title, subtitle and reward text.
         */
        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsFieldMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final FormattedTextDetails formattedTextDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails read(ResponseReader reader) {
              return formattedTextDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(formattedTextDetails);
        }
      }
    }

    /**
     * Builds Title from one object reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Title> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Title map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Title(typename, fragments);
      }
    }
  }

  /**
   * Secondary text for the streak status, with the same layout and fragment as Title but as a
   * separate type.
   */
  public static class Subtitle {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required.
     */
    public Subtitle(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes the typename and the text fragment's fields onto one object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Subtitle{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Subtitle) {
        Subtitle that = (Subtitle) o;
        // Compares typename and fragment holder.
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds the text fragment for the subtitle.
     */
    public static class Fragments {
      final FormattedTextDetails formattedTextDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
      }

      public FormattedTextDetails getFormattedTextDetails() {
        return this.formattedTextDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(formattedTextDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "formattedTextDetails=" + formattedTextDetails
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.formattedTextDetails.equals(that.formattedTextDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= formattedTextDetails.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      /**
       * Reads the text fragment with an unconditioned descriptor.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsFieldMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final FormattedTextDetails formattedTextDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails read(ResponseReader reader) {
              return formattedTextDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(formattedTextDetails);
        }
      }
    }

    /**
     * Builds Subtitle from one object reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Subtitle> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Subtitle map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Subtitle(typename, fragments);
      }
    }
  }

  /**
   * Reward text for the streak status, with the same layout and fragment as Title and Subtitle but
   * as its own type.
   */
  public static class Reward {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required.
     */
    public Reward(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes the typename and the text fragment's fields onto one object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Reward{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Reward) {
        Reward that = (Reward) o;
        // Compares typename and fragment holder.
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds the text fragment for the reward.
     */
    public static class Fragments {
      final FormattedTextDetails formattedTextDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
      }

      public FormattedTextDetails getFormattedTextDetails() {
        return this.formattedTextDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(formattedTextDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "formattedTextDetails=" + formattedTextDetails
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.formattedTextDetails.equals(that.formattedTextDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= formattedTextDetails.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      /**
       * Reads the text fragment with an unconditioned descriptor.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsFieldMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final FormattedTextDetails formattedTextDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails read(ResponseReader reader) {
              return formattedTextDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(formattedTextDetails);
        }
      }
    }

    /**
     * Builds Reward from one object reader. This is the last nested mapper reached from
     * Data.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Reward> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Reward map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Reward(typename, fragments);
      }
    }
  }

  /**
   * The query's variables in two forms: a name-to-value map and a marshaller that writes the JSON
   * variables object. Both include a variable only when its Input is defined, so the two stay
   * consistent.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Kept as the Input wrapper, not the bare value, because the marshaller needs the defined flag
     * again when it writes.
     */
    private final Input<String> cursor;

    private final Input<Integer> limit;

    private final Input<List<JobStatus>> statusFilter;

    /**
     * LinkedHashMap keeps insertion order, so entries always appear as cursor, limit,
     * statusFilter, whichever of them are present.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so outside this package the only way to get Variables is through
     * GetWalletQuery's constructor, which has already checked the wrappers for null.
     */
    Variables(Input<String> cursor, Input<Integer> limit,
        Input<List<JobStatus>> statusFilter) {
      this.cursor = cursor;
      this.limit = limit;
      this.statusFilter = statusFilter;
      // A defined Input whose value is null is still stored, as a null entry, which is how an
      // explicit null differs from leaving the variable out.
      if (cursor.defined) {
        this.valueMap.put("cursor", cursor.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
      if (statusFilter.defined) {
        this.valueMap.put("statusFilter", statusFilter.value);
      }
    }

    /**
     * Callers get a read-only view and cannot add or remove variables; the map itself is only
     * filled in the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes only the defined variables, in the same order as valueMap. A fresh marshaller is
     * returned on each call, but all of them read the same final fields.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // For example, with cursor undefined and limit holding 20, only "limit": 20 is written,
          // and the cursor key is left out of the request.
          if (cursor.defined) {
            writer.writeString("cursor", cursor.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
          if (statusFilter.defined) {
            // A defined filter holding null is written as an explicit null list. A non-null list
            // gets a ListWriter that writes each element.
            writer.writeList("statusFilter", statusFilter.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (JobStatus item : statusFilter.value) {
                  // Each status is sent as its rawValue string; a null element inside the list is
                  // written as a null item, not skipped.
                  listItemWriter.writeString(item != null ? item.rawValue() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }
}
