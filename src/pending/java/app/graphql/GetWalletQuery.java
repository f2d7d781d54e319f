package app.graphql;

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

public final class GetWalletQuery implements u.p_2<GetWalletQuery.Data, GetWalletQuery.Data, GetWalletQuery.Variables> {
  public static final String QUERY_DOCUMENT = w.k_2.a("query GetWallet($cursor: String, $limit: Int, $statusFilter: [TransactionStatus!]) {\n  wallet {\n    __typename\n    totalBalance {\n      __typename\n      ... moneyDetails\n    }\n    withdrawableBalance {\n      __typename\n      ... moneyDetails\n    }\n    pendingBalance {\n      __typename\n      ... moneyDetails\n    }\n    canWithdraw {\n      __typename\n      ... canPerformActionDetails\n    }\n    minimumWithdrawBalance {\n      __typename\n      ... moneyDetails\n    }\n    minimumWithdrawAmount {\n      __typename\n      ... moneyDetails\n    }\n    pendingTransactionsTitle\n    pendingTransactions {\n      __typename\n      ... on WalletPendingDeposit {\n        ... walletPendingDepositDetails\n      }\n      ... on WalletPendingWithdrawal {\n        ... walletPendingWithdrawalDetails\n      }\n    }\n    transactionsTitle\n    transactions(cursor: $cursor, limit: $limit, statusFilter: $statusFilter) {\n      __typename\n      results {\n        __typename\n        ... walletTransactionDetails\n      }\n      pagination {\n        __typename\n        ... paginationDetails\n      }\n    }\n  }\n  walletStats {\n    __typename\n    lifetimeCashback {\n      __typename\n      ... moneyDetails\n    }\n  }\n  walletStreakStatus {\n    __typename\n    streak {\n      __typename\n      ... streakDetails\n    }\n    title {\n      __typename\n      ... formattedTextDetails\n    }\n    subtitle {\n      __typename\n      ... formattedTextDetails\n    }\n    reward {\n      __typename\n      ... formattedTextDetails\n    }\n  }\n}\nfragment moneyDetails on Money {\n  __typename\n  currency\n  amount\n  scaleFactor\n  display\n  formattingLocale\n  isFiat\n}\nfragment canPerformActionDetails on CanPerformActionResult {\n  __typename\n  result\n  alert {\n    __typename\n    ... on BasicAlert {\n      ... basicAlertDetails\n    }\n    ... on ResendEmailVerificationAlert {\n      ... resendVerificationAlertDetails\n    }\n  }\n}\nfragment basicAlertDetails on BasicAlert {\n  __typename\n  title\n  body\n  bodyAlignment\n  button\n}\nfragment resendVerificationAlertDetails on ResendEmailVerificationAlert {\n  __typename\n  title\n  body\n  bodyAlignment\n  email\n  actionButton\n  cancelButton\n}\nfragment walletTransactionDetails on WalletTransaction {\n  __typename\n  icon {\n    __typename\n    ... imageDetails\n  }\n  amount {\n    __typename\n    ... moneyDetails\n  }\n  description(dateless: true)\n  timestamp\n  isCashback\n  status\n  type\n  alert {\n    __typename\n    ... on BasicAlert {\n      ... basicAlertDetails\n    }\n    ... on URLActionButtonAlert {\n      ... urlAlertDetails\n    }\n  }\n}\nfragment imageDetails on Image {\n  __typename\n  url\n  scalingMode\n  text {\n    __typename\n    ... accessibilityStringDetails\n  }\n}\nfragment accessibilityStringDetails on AccessibilityString {\n  __typename\n  text\n  accessibilityLabel\n}\nfragment urlAlertDetails on URLActionButtonAlert {\n  __typename\n  title\n  body\n  urlActionButton {\n    __typename\n    ... urlActionButtonDetails\n  }\n  cancelButton\n  actionIsPrimary\n}\nfragment urlActionButtonDetails on URLActionButton {\n  __typename\n  text {\n    __typename\n    ... accessibilityStringDetails\n  }\n  action {\n    __typename\n    ...urlActionDetails\n  }\n}\nfragment urlActionDetails on URLAction {\n  __typename\n  analytic {\n    __typename\n    name\n    properties {\n      __typename\n      ... analyticPropertyDetails\n    }\n  }\n  url\n}\nfragment analyticPropertyDetails on AnalyticProperty {\n  __typename\n  key\n  value\n}\nfragment paginationDetails on PageInfo {\n  __typename\n  cursor\n  hasNextPage\n}\nfragment walletPendingDepositDetails on WalletPendingDeposit {\n  __typename\n  icon {\n    __typename\n    ... imageDetails\n  }\n  amount {\n    __typename\n    ... moneyDetails\n  }\n  timestamp\n  description(dateless: true)\n  information\n  pendingTransactionAlert {\n    __typename\n    ... on BasicAlert {\n      ... basicAlertDetails\n    }\n    ... on URLActionButtonAlert {\n      ... urlAlertDetails\n    }\n  }\n}\nfragment walletPendingWithdrawalDetails on WalletPendingWithdrawal {\n  __typename\n  icon {\n    __typename\n    ... imageDetails\n  }\n  amount {\n    __typename\n    ... moneyDetails\n  }\n  timestamp\n  description(dateless: true)\n  information\n  pendingTransactionAlert {\n    __typename\n    ... on BasicAlert {\n      ... basicAlertDetails\n    }\n    ... on URLActionButtonAlert {\n      ... urlAlertDetails\n    }\n  }\n}\nfragment streakDetails on Streak {\n  __typename\n  ... on LinearStreak {\n    __typename\n    current\n    end\n  }\n}\nfragment formattedTextDetails on FormattedString {\n  __typename\n  plainText\n  htmlText\n  markdownText\n}");

  public static final u.o_2 OPERATION_NAME = new u.o_2() {
    @Override
    public String name() {
      return "GetWallet";
    }
  };

  private final Variables variables;

  public GetWalletQuery(u.k_2<String> cursor, u.k_2<Integer> limit,
      u.k_2<List<JobStatus>> statusFilter) {
    w.r_2.b(cursor, "cursor == null");
    w.r_2.b(limit, "limit == null");
    w.r_2.b(statusFilter, "statusFilter == null");
    variables = new Variables(cursor, limit, statusFilter);
  }

  @Override
  public String d() {
    return "";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public w.m_2<Data> a() {
    return new Data.Mapper();
  }

  @Override
  public u.o_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public okio.ByteString c(boolean includeVariables, boolean beautify, u.t_2 adapters) {
    return w.h_2.a(this, includeVariables, beautify, adapters);
  }

  public static class Data implements u.n_2.b_2 {
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.g("wallet", "wallet", null, false, Collections.emptyList()),
        u.r_2.g("walletStats", "walletStats", null, false, Collections.emptyList()),
        u.r_2.g("walletStreakStatus", "walletStreakStatus", null, true, Collections.emptyList())
    };

    final Wallet2 wallet;

    final WalletStats walletStats;

    final WalletStreakStatus2 walletStreakStatus;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Data(Wallet2 wallet, WalletStats walletStats,
        WalletStreakStatus2 walletStreakStatus) {
      this.wallet = w.r_2.b(wallet, "wallet == null");
      this.walletStats = w.r_2.b(walletStats, "walletStats == null");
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

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.a(RESPONSE_FIELDS[0], wallet.marshaller());
          writer.a(RESPONSE_FIELDS[1], walletStats.marshaller());
          writer.a(RESPONSE_FIELDS[2], walletStreakStatus != null ? walletStreakStatus.marshaller() : null);
        }
      };
    }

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

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= wallet.hashCode();
        h *= 1000003;
        h ^= walletStats.hashCode();
        h *= 1000003;
        h ^= (walletStreakStatus == null) ? 0 : walletStreakStatus.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements w.m_2<Data> {
      final Wallet2.Mapper walletFieldMapper = new Wallet2.Mapper();

      final WalletStats.Mapper walletStatsFieldMapper = new WalletStats.Mapper();

      final WalletStreakStatus2.Mapper walletStreakStatusFieldMapper = new WalletStreakStatus2.Mapper();

      @Override
      public Data a(w.o_2 reader) {
        final Wallet2 wallet = reader.d(RESPONSE_FIELDS[0], new w.o_2.c_2<Wallet2>() {
          @Override
          public Wallet2 a(w.o_2 reader) {
            return walletFieldMapper.a(reader);
          }
        });
        final WalletStats walletStats = reader.d(RESPONSE_FIELDS[1], new w.o_2.c_2<WalletStats>() {
          @Override
          public WalletStats a(w.o_2 reader) {
            return walletStatsFieldMapper.a(reader);
          }
        });
        final WalletStreakStatus2 walletStreakStatus = reader.d(RESPONSE_FIELDS[2], new w.o_2.c_2<WalletStreakStatus2>() {
          @Override
          public WalletStreakStatus2 a(w.o_2 reader) {
            return walletStreakStatusFieldMapper.a(reader);
          }
        });
        return new Data(wallet, walletStats, walletStreakStatus);
      }
    }
  }

  public static class Wallet2 {
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.g("totalBalance", "totalBalance", null, false, Collections.emptyList()),
        u.r_2.g("withdrawableBalance", "withdrawableBalance", null, false, Collections.emptyList()),
        u.r_2.g("pendingBalance", "pendingBalance", null, false, Collections.emptyList()),
        u.r_2.g("canWithdraw", "canWithdraw", null, false, Collections.emptyList()),
        u.r_2.g("minimumWithdrawBalance", "minimumWithdrawBalance", null, false, Collections.emptyList()),
        u.r_2.g("minimumWithdrawAmount", "minimumWithdrawAmount", null, false, Collections.emptyList()),
        u.r_2.h("pendingTransactionsTitle", "pendingTransactionsTitle", null, false, Collections.emptyList()),
        u.r_2.f("pendingTransactions", "pendingTransactions", null, false, Collections.emptyList()),
        u.r_2.h("transactionsTitle", "transactionsTitle", null, false, Collections.emptyList()),
        u.r_2.g("transactions", "transactions", new w.q_2<String, Object>(3)
          .b("cursor", new w.q_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "cursor")
          .a())
          .b("limit", new w.q_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "limit")
          .a())
          .b("statusFilter", new w.q_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "statusFilter")
          .a())
        .a(), false, Collections.emptyList())
    };

    final String typename;

    final TotalBalance totalBalance;

    final WithdrawableBalance withdrawableBalance;

    final PendingBalance pendingBalance;

    final CanWithdraw2 canWithdraw;

    final MinimumWithdrawBalance minimumWithdrawBalance;

    final MinimumWithdrawAmount minimumWithdrawAmount;

    final String pendingTransactionsTitle;

    final List<PendingTransaction2> pendingTransactions;

    final String transactionsTitle;

    final Transactions2 transactions;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Wallet2(String typename, TotalBalance totalBalance,
        WithdrawableBalance withdrawableBalance, PendingBalance pendingBalance,
        CanWithdraw2 canWithdraw, MinimumWithdrawBalance minimumWithdrawBalance,
        MinimumWithdrawAmount minimumWithdrawAmount,
        String pendingTransactionsTitle,
        List<PendingTransaction2> pendingTransactions,
        String transactionsTitle, Transactions2 transactions) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.totalBalance = w.r_2.b(totalBalance, "totalBalance == null");
      this.withdrawableBalance = w.r_2.b(withdrawableBalance, "withdrawableBalance == null");
      this.pendingBalance = w.r_2.b(pendingBalance, "pendingBalance == null");
      this.canWithdraw = w.r_2.b(canWithdraw, "canWithdraw == null");
      this.minimumWithdrawBalance = w.r_2.b(minimumWithdrawBalance, "minimumWithdrawBalance == null");
      this.minimumWithdrawAmount = w.r_2.b(minimumWithdrawAmount, "minimumWithdrawAmount == null");
      this.pendingTransactionsTitle = w.r_2.b(pendingTransactionsTitle, "pendingTransactionsTitle == null");
      this.pendingTransactions = w.r_2.b(pendingTransactions, "pendingTransactions == null");
      this.transactionsTitle = w.r_2.b(transactionsTitle, "transactionsTitle == null");
      this.transactions = w.r_2.b(transactions, "transactions == null");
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

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          writer.a(RESPONSE_FIELDS[1], totalBalance.marshaller());
          writer.a(RESPONSE_FIELDS[2], withdrawableBalance.marshaller());
          writer.a(RESPONSE_FIELDS[3], pendingBalance.marshaller());
          writer.a(RESPONSE_FIELDS[4], canWithdraw.marshaller());
          writer.a(RESPONSE_FIELDS[5], minimumWithdrawBalance.marshaller());
          writer.a(RESPONSE_FIELDS[6], minimumWithdrawAmount.marshaller());
          writer.f(RESPONSE_FIELDS[7], pendingTransactionsTitle);
          writer.e(RESPONSE_FIELDS[8], pendingTransactions, new w.p_2.b_2() {
            @Override
            public void a(List items, w.p_2.a_2 listItemWriter) {
              for (PendingTransaction2 item : (List<PendingTransaction2>) items) {
                listItemWriter.d(item.marshaller());
              }
            }
          });
          writer.f(RESPONSE_FIELDS[9], transactionsTitle);
          writer.a(RESPONSE_FIELDS[10], transactions.marshaller());
        }
      };
    }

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

    public static final class Mapper implements w.m_2<Wallet2> {
      final TotalBalance.Mapper totalBalanceFieldMapper = new TotalBalance.Mapper();

      final WithdrawableBalance.Mapper withdrawableBalanceFieldMapper = new WithdrawableBalance.Mapper();

      final PendingBalance.Mapper pendingBalanceFieldMapper = new PendingBalance.Mapper();

      final CanWithdraw2.Mapper canWithdrawFieldMapper = new CanWithdraw2.Mapper();

      final MinimumWithdrawBalance.Mapper minimumWithdrawBalanceFieldMapper = new MinimumWithdrawBalance.Mapper();

      final MinimumWithdrawAmount.Mapper minimumWithdrawAmountFieldMapper = new MinimumWithdrawAmount.Mapper();

      final PendingTransaction2.Mapper pendingTransactionFieldMapper = new PendingTransaction2.Mapper();

      final Transactions2.Mapper transactionsFieldMapper = new Transactions2.Mapper();

      @Override
      public Wallet2 a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final TotalBalance totalBalance = reader.d(RESPONSE_FIELDS[1], new w.o_2.c_2<TotalBalance>() {
          @Override
          public TotalBalance a(w.o_2 reader) {
            return totalBalanceFieldMapper.a(reader);
          }
        });
        final WithdrawableBalance withdrawableBalance = reader.d(RESPONSE_FIELDS[2], new w.o_2.c_2<WithdrawableBalance>() {
          @Override
          public WithdrawableBalance a(w.o_2 reader) {
            return withdrawableBalanceFieldMapper.a(reader);
          }
        });
        final PendingBalance pendingBalance = reader.d(RESPONSE_FIELDS[3], new w.o_2.c_2<PendingBalance>() {
          @Override
          public PendingBalance a(w.o_2 reader) {
            return pendingBalanceFieldMapper.a(reader);
          }
        });
        final CanWithdraw2 canWithdraw = reader.d(RESPONSE_FIELDS[4], new w.o_2.c_2<CanWithdraw2>() {
          @Override
          public CanWithdraw2 a(w.o_2 reader) {
            return canWithdrawFieldMapper.a(reader);
          }
        });
        final MinimumWithdrawBalance minimumWithdrawBalance = reader.d(RESPONSE_FIELDS[5], new w.o_2.c_2<MinimumWithdrawBalance>() {
          @Override
          public MinimumWithdrawBalance a(w.o_2 reader) {
            return minimumWithdrawBalanceFieldMapper.a(reader);
          }
        });
        final MinimumWithdrawAmount minimumWithdrawAmount = reader.d(RESPONSE_FIELDS[6], new w.o_2.c_2<MinimumWithdrawAmount>() {
          @Override
          public MinimumWithdrawAmount a(w.o_2 reader) {
            return minimumWithdrawAmountFieldMapper.a(reader);
          }
        });
        final String pendingTransactionsTitle = reader.h(RESPONSE_FIELDS[7]);
        final List<PendingTransaction2> pendingTransactions = reader.f(RESPONSE_FIELDS[8], new w.o_2.b_2<PendingTransaction2>() {
          @Override
          public PendingTransaction2 a(w.o_2.a_2 listItemReader) {
            return listItemReader.b(new w.o_2.c_2<PendingTransaction2>() {
              @Override
              public PendingTransaction2 a(w.o_2 reader) {
                return pendingTransactionFieldMapper.a(reader);
              }
            });
          }
        });
        final String transactionsTitle = reader.h(RESPONSE_FIELDS[9]);
        final Transactions2 transactions = reader.d(RESPONSE_FIELDS[10], new w.o_2.c_2<Transactions2>() {
          @Override
          public Transactions2 a(w.o_2 reader) {
            return transactionsFieldMapper.a(reader);
          }
        });
        return new Wallet2(typename, totalBalance, withdrawableBalance, pendingBalance, canWithdraw, minimumWithdrawBalance, minimumWithdrawAmount, pendingTransactionsTitle, pendingTransactions, transactionsTitle, transactions);
      }
    }
  }

  public static class TotalBalance {
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public TotalBalance(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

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

    public static class Fragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = w.r_2.b(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 getMoneyDetails() {
        return this.moneyDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(moneyDetails.marshaller());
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

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] RESPONSE_FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final MoneyDetails2 moneyDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<MoneyDetails2>() {
            @Override
            public MoneyDetails2 a(w.o_2 reader) {
              return moneyDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(moneyDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<TotalBalance> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public TotalBalance a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new TotalBalance(typename, fragments);
      }
    }
  }

  public static class WithdrawableBalance {
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public WithdrawableBalance(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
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

    public static class Fragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = w.r_2.b(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 getMoneyDetails() {
        return this.moneyDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(moneyDetails.marshaller());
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

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] RESPONSE_FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final MoneyDetails2 moneyDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<MoneyDetails2>() {
            @Override
            public MoneyDetails2 a(w.o_2 reader) {
              return moneyDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(moneyDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<WithdrawableBalance> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public WithdrawableBalance a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new WithdrawableBalance(typename, fragments);
      }
    }
  }

  public static class PendingBalance {
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public PendingBalance(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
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

    public static class Fragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = w.r_2.b(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 getMoneyDetails() {
        return this.moneyDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(moneyDetails.marshaller());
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

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] RESPONSE_FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final MoneyDetails2 moneyDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<MoneyDetails2>() {
            @Override
            public MoneyDetails2 a(w.o_2 reader) {
              return moneyDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(moneyDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<PendingBalance> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PendingBalance a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new PendingBalance(typename, fragments);
      }
    }
  }

  public static class CanWithdraw2 {
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public CanWithdraw2(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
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

    public static class Fragments {
      final CanPerformActionDetails canPerformActionDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(CanPerformActionDetails canPerformActionDetails) {
        this.canPerformActionDetails = w.r_2.b(canPerformActionDetails, "canPerformActionDetails == null");
      }

      public CanPerformActionDetails getCanPerformActionDetails() {
        return this.canPerformActionDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(canPerformActionDetails.marshaller());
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

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] RESPONSE_FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final CanPerformActionDetails.CanPerformActionDetailsMapper canPerformActionDetailsFieldMapper = new CanPerformActionDetails.CanPerformActionDetailsMapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final CanPerformActionDetails canPerformActionDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<CanPerformActionDetails>() {
            @Override
            public CanPerformActionDetails a(w.o_2 reader) {
              return canPerformActionDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(canPerformActionDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<CanWithdraw2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CanWithdraw2 a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new CanWithdraw2(typename, fragments);
      }
    }
  }

  public static class MinimumWithdrawBalance {
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public MinimumWithdrawBalance(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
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

    public static class Fragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = w.r_2.b(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 getMoneyDetails() {
        return this.moneyDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(moneyDetails.marshaller());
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

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] RESPONSE_FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final MoneyDetails2 moneyDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<MoneyDetails2>() {
            @Override
            public MoneyDetails2 a(w.o_2 reader) {
              return moneyDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(moneyDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<MinimumWithdrawBalance> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public MinimumWithdrawBalance a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new MinimumWithdrawBalance(typename, fragments);
      }
    }
  }

  public static class MinimumWithdrawAmount {
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public MinimumWithdrawAmount(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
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

    public static class Fragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = w.r_2.b(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 getMoneyDetails() {
        return this.moneyDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(moneyDetails.marshaller());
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

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] RESPONSE_FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final MoneyDetails2 moneyDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<MoneyDetails2>() {
            @Override
            public MoneyDetails2 a(w.o_2 reader) {
              return moneyDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(moneyDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<MinimumWithdrawAmount> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public MinimumWithdrawAmount a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new MinimumWithdrawAmount(typename, fragments);
      }
    }
  }

  public static interface PendingTransaction2 {
    w.n_2 marshaller();

    static final class Mapper implements w.m_2<PendingTransaction2> {
      static final u.r_2[] RESPONSE_FIELDS = {
              u.r_2.d("__typename", "__typename", Arrays.asList(new u.r_2.c_2[]{u.r_2.c_2.b(new String[]{})})),
              u.r_2.d("__typename", "__typename", Arrays.asList(new u.r_2.c_2[]{u.r_2.c_2.b(new String[]{})}))
      };

      final AsWalletPendingDeposit.Mapper asWalletPendingDepositFieldMapper = new AsWalletPendingDeposit.Mapper();

      final AsWalletPendingWithdrawal.Mapper asWalletPendingWithdrawalFieldMapper = new AsWalletPendingWithdrawal.Mapper();

      final AsWalletPendingTransaction.Mapper asWalletPendingTransactionFieldMapper = new AsWalletPendingTransaction.Mapper();

      // Tries each concrete type in turn and falls back to the bare typename.
      @Override
      public PendingTransaction2 a(w.o_2 reader) {
        PendingTransaction2 pendingTransaction2 = reader.c(Mapper.RESPONSE_FIELDS[0], new w.o_2.c_2<AsWalletPendingDeposit>() {
                @Override
                public AsWalletPendingDeposit a(w.o_2 reader) {
                  return asWalletPendingDepositFieldMapper.a(reader);
                }
              });
        if(pendingTransaction2 != null) return pendingTransaction2;

        pendingTransaction2 = reader.c(Mapper.RESPONSE_FIELDS[1], new w.o_2.c_2<AsWalletPendingWithdrawal>() {
          @Override
          public AsWalletPendingWithdrawal a(w.o_2 reader) {
            return asWalletPendingWithdrawalFieldMapper.a(reader);
          }
        });
        if(pendingTransaction2 != null) return pendingTransaction2;

        return asWalletPendingTransactionFieldMapper.a(reader);
      }
    }
  }

  public static class AsWalletPendingTransaction implements PendingTransaction2{
    static final u.r_2[] RESPONSE_FIELDS = {
            u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public AsWalletPendingTransaction(String typename) {
      this.typename = w.r_2.b(typename, "__typename == null");
    }

    @Override
    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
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

    public static final class Mapper implements w.m_2<AsWalletPendingTransaction> {
      @Override
      public AsWalletPendingTransaction a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        return new AsWalletPendingTransaction(typename);
      }
    }
  }

  public static class AsWalletPendingWithdrawal implements PendingTransaction2{
    static final u.r_2[] RESPONSE_FIELDS = {
            u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
            u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public AsWalletPendingWithdrawal(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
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

    public static class Fragments {
      final WalletPendingWithdrawalDetails walletPendingWithdrawalDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(WalletPendingWithdrawalDetails walletPendingWithdrawalDetails) {
        this.walletPendingWithdrawalDetails = w.r_2.b(walletPendingWithdrawalDetails, "walletPendingWithdrawalDetails == null");
      }

      public WalletPendingWithdrawalDetails getWalletPendingWithdrawalDetails() {
        return this.walletPendingWithdrawalDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(walletPendingWithdrawalDetails.marshaller());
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

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] RESPONSE_FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final WalletPendingWithdrawalDetails.WalletPendingWithdrawalDetailsMapper walletPendingWithdrawalDetailsFieldMapper = new WalletPendingWithdrawalDetails.WalletPendingWithdrawalDetailsMapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final WalletPendingWithdrawalDetails walletPendingWithdrawalDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<WalletPendingWithdrawalDetails>() {
            @Override
            public WalletPendingWithdrawalDetails a(w.o_2 reader) {
              return walletPendingWithdrawalDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(walletPendingWithdrawalDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<AsWalletPendingWithdrawal> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsWalletPendingWithdrawal a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsWalletPendingWithdrawal(typename, fragments);
      }
    }
  }

  public static class AsWalletPendingDeposit implements PendingTransaction2{
    static final u.r_2[] RESPONSE_FIELDS = {
            u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
            u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public AsWalletPendingDeposit(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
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

    public static class Fragments {
      final WalletPendingDepositDetails walletPendingDepositDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(WalletPendingDepositDetails walletPendingDepositDetails) {
        this.walletPendingDepositDetails = w.r_2.b(walletPendingDepositDetails, "walletPendingDepositDetails == null");
      }

      public WalletPendingDepositDetails getWalletPendingDepositDetails() {
        return this.walletPendingDepositDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(walletPendingDepositDetails.marshaller());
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

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] RESPONSE_FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final WalletPendingDepositDetails.WalletPendingDepositDetailsMapper walletPendingDepositDetailsFieldMapper = new WalletPendingDepositDetails.WalletPendingDepositDetailsMapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final WalletPendingDepositDetails walletPendingDepositDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<WalletPendingDepositDetails>() {
            @Override
            public WalletPendingDepositDetails a(w.o_2 reader) {
              return walletPendingDepositDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(walletPendingDepositDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<AsWalletPendingDeposit> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsWalletPendingDeposit a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsWalletPendingDeposit(typename, fragments);
      }
    }
  }

  public static class Transactions2 {
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.f("results", "results", null, false, Collections.emptyList()),
        u.r_2.g("pagination", "pagination", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Result> results;

    final Pagination2 pagination;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Transactions2(String typename, List<Result> results,
        Pagination2 pagination) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.results = w.r_2.b(results, "results == null");
      this.pagination = w.r_2.b(pagination, "pagination == null");
    }

    public List<Result> getResults() {
      return this.results;
    }

    public Pagination2 getPagination() {
      return this.pagination;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          writer.e(RESPONSE_FIELDS[1], results, new w.p_2.b_2() {
            @Override
            public void a(List items, w.p_2.a_2 listItemWriter) {
              for (Result item : (List<Result>) items) {
                listItemWriter.d(item.marshaller());
              }
            }
          });
          writer.a(RESPONSE_FIELDS[2], pagination.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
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

    public static final class Mapper implements w.m_2<Transactions2> {
      final Result.Mapper resultFieldMapper = new Result.Mapper();

      final Pagination2.Mapper paginationFieldMapper = new Pagination2.Mapper();

      @Override
      public Transactions2 a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final List<Result> results = reader.f(RESPONSE_FIELDS[1], new w.o_2.b_2<Result>() {
          @Override
          public Result a(w.o_2.a_2 listItemReader) {
            return listItemReader.b(new w.o_2.c_2<Result>() {
              @Override
              public Result a(w.o_2 reader) {
                return resultFieldMapper.a(reader);
              }
            });
          }
        });
        final Pagination2 pagination = reader.d(RESPONSE_FIELDS[2], new w.o_2.c_2<Pagination2>() {
          @Override
          public Pagination2 a(w.o_2 reader) {
            return paginationFieldMapper.a(reader);
          }
        });
        return new Transactions2(typename, results, pagination);
      }
    }
  }

  public static class Result {
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Result(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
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

    public static class Fragments {
      final WalletTransactionDetails walletTransactionDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(WalletTransactionDetails walletTransactionDetails) {
        this.walletTransactionDetails = w.r_2.b(walletTransactionDetails, "walletTransactionDetails == null");
      }

      public WalletTransactionDetails getWalletTransactionDetails() {
        return this.walletTransactionDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(walletTransactionDetails.marshaller());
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

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] RESPONSE_FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final WalletTransactionDetails.WalletTransactionDetailsMapper walletTransactionDetailsFieldMapper = new WalletTransactionDetails.WalletTransactionDetailsMapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final WalletTransactionDetails walletTransactionDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<WalletTransactionDetails>() {
            @Override
            public WalletTransactionDetails a(w.o_2 reader) {
              return walletTransactionDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(walletTransactionDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<Result> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Result a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Result(typename, fragments);
      }
    }
  }

  public static class Pagination2 {
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Pagination2(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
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

    public static class Fragments {
      final PaginationDetails paginationDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PaginationDetails paginationDetails) {
        this.paginationDetails = w.r_2.b(paginationDetails, "paginationDetails == null");
      }

      public PaginationDetails getPaginationDetails() {
        return this.paginationDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(paginationDetails.marshaller());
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

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] RESPONSE_FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final PaginationDetails.PaginationDetailsMapper paginationDetailsFieldMapper = new PaginationDetails.PaginationDetailsMapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final PaginationDetails paginationDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<PaginationDetails>() {
            @Override
            public PaginationDetails a(w.o_2 reader) {
              return paginationDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(paginationDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<Pagination2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Pagination2 a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Pagination2(typename, fragments);
      }
    }
  }

  public static class WalletStats {
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.g("lifetimeCashback", "lifetimeCashback", null, false, Collections.emptyList())
    };

    final String typename;

    final LifetimeCashback lifetimeCashback;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public WalletStats(String typename, LifetimeCashback lifetimeCashback) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.lifetimeCashback = w.r_2.b(lifetimeCashback, "lifetimeCashback == null");
    }

    public LifetimeCashback getLifetimeCashback() {
      return this.lifetimeCashback;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          writer.a(RESPONSE_FIELDS[1], lifetimeCashback.marshaller());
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

    public static final class Mapper implements w.m_2<WalletStats> {
      final LifetimeCashback.Mapper lifetimeCashbackFieldMapper = new LifetimeCashback.Mapper();

      @Override
      public WalletStats a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final LifetimeCashback lifetimeCashback = reader.d(RESPONSE_FIELDS[1], new w.o_2.c_2<LifetimeCashback>() {
          @Override
          public LifetimeCashback a(w.o_2 reader) {
            return lifetimeCashbackFieldMapper.a(reader);
          }
        });
        return new WalletStats(typename, lifetimeCashback);
      }
    }
  }

  public static class LifetimeCashback {
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public LifetimeCashback(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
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

    public static class Fragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = w.r_2.b(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 getMoneyDetails() {
        return this.moneyDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(moneyDetails.marshaller());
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

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] RESPONSE_FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final MoneyDetails2 moneyDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<MoneyDetails2>() {
            @Override
            public MoneyDetails2 a(w.o_2 reader) {
              return moneyDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(moneyDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<LifetimeCashback> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public LifetimeCashback a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new LifetimeCashback(typename, fragments);
      }
    }
  }

  public static class WalletStreakStatus2 {
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.g("streak", "streak", null, false, Collections.emptyList()),
        u.r_2.g("title", "title", null, false, Collections.emptyList()),
        u.r_2.g("subtitle", "subtitle", null, false, Collections.emptyList()),
        u.r_2.g("reward", "reward", null, false, Collections.emptyList())
    };

    final String typename;

    final Streak2 streak;

    final Title title;

    final Subtitle subtitle;

    final Reward reward;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public WalletStreakStatus2(String typename, Streak2 streak,
        Title title, Subtitle subtitle, Reward reward) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.streak = w.r_2.b(streak, "streak == null");
      this.title = w.r_2.b(title, "title == null");
      this.subtitle = w.r_2.b(subtitle, "subtitle == null");
      this.reward = w.r_2.b(reward, "reward == null");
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

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          writer.a(RESPONSE_FIELDS[1], streak.marshaller());
          writer.a(RESPONSE_FIELDS[2], title.marshaller());
          writer.a(RESPONSE_FIELDS[3], subtitle.marshaller());
          writer.a(RESPONSE_FIELDS[4], reward.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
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
        return this.typename.equals(that.typename)
         && this.streak.equals(that.streak)
         && this.title.equals(that.title)
         && this.subtitle.equals(that.subtitle)
         && this.reward.equals(that.reward);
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

    public static final class Mapper implements w.m_2<WalletStreakStatus2> {
      final Streak2.Mapper streakFieldMapper = new Streak2.Mapper();

      final Title.Mapper titleFieldMapper = new Title.Mapper();

      final Subtitle.Mapper subtitleFieldMapper = new Subtitle.Mapper();

      final Reward.Mapper rewardFieldMapper = new Reward.Mapper();

      @Override
      public WalletStreakStatus2 a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final Streak2 streak = reader.d(RESPONSE_FIELDS[1], new w.o_2.c_2<Streak2>() {
          @Override
          public Streak2 a(w.o_2 reader) {
            return streakFieldMapper.a(reader);
          }
        });
        final Title title = reader.d(RESPONSE_FIELDS[2], new w.o_2.c_2<Title>() {
          @Override
          public Title a(w.o_2 reader) {
            return titleFieldMapper.a(reader);
          }
        });
        final Subtitle subtitle = reader.d(RESPONSE_FIELDS[3], new w.o_2.c_2<Subtitle>() {
          @Override
          public Subtitle a(w.o_2 reader) {
            return subtitleFieldMapper.a(reader);
          }
        });
        final Reward reward = reader.d(RESPONSE_FIELDS[4], new w.o_2.c_2<Reward>() {
          @Override
          public Reward a(w.o_2 reader) {
            return rewardFieldMapper.a(reader);
          }
        });
        return new WalletStreakStatus2(typename, streak, title, subtitle, reward);
      }
    }
  }

  public static class Streak2 {
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Streak2(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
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

    public static class Fragments {
      final StreakFragment streakDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(StreakFragment streakDetails) {
        this.streakDetails = w.r_2.b(streakDetails, "streakDetails == null");
      }

      public StreakFragment getStreakDetails() {
        return this.streakDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(streakDetails.marshaller());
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

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] RESPONSE_FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final StreakFragment.StreakFragmentMapper streakDetailsFieldMapper = new StreakFragment.StreakFragmentMapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final StreakFragment streakDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<StreakFragment>() {
            @Override
            public StreakFragment a(w.o_2 reader) {
              return streakDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(streakDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<Streak2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Streak2 a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Streak2(typename, fragments);
      }
    }
  }

  public static class Title {
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Title(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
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

    public static class Fragments {
      final FormattedTextDetails formattedTextDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = w.r_2.b(formattedTextDetails, "formattedTextDetails == null");
      }

      public FormattedTextDetails getFormattedTextDetails() {
        return this.formattedTextDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(formattedTextDetails.marshaller());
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

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] RESPONSE_FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsFieldMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final FormattedTextDetails formattedTextDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails a(w.o_2 reader) {
              return formattedTextDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(formattedTextDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<Title> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Title a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Title(typename, fragments);
      }
    }
  }

  public static class Subtitle {
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Subtitle(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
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

    public static class Fragments {
      final FormattedTextDetails formattedTextDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = w.r_2.b(formattedTextDetails, "formattedTextDetails == null");
      }

      public FormattedTextDetails getFormattedTextDetails() {
        return this.formattedTextDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(formattedTextDetails.marshaller());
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

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] RESPONSE_FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsFieldMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final FormattedTextDetails formattedTextDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails a(w.o_2 reader) {
              return formattedTextDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(formattedTextDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<Subtitle> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Subtitle a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Subtitle(typename, fragments);
      }
    }
  }

  public static class Reward {
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Reward(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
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

    public static class Fragments {
      final FormattedTextDetails formattedTextDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = w.r_2.b(formattedTextDetails, "formattedTextDetails == null");
      }

      public FormattedTextDetails getFormattedTextDetails() {
        return this.formattedTextDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(formattedTextDetails.marshaller());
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

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] RESPONSE_FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsFieldMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final FormattedTextDetails formattedTextDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails a(w.o_2 reader) {
              return formattedTextDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(formattedTextDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<Reward> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Reward a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Reward(typename, fragments);
      }
    }
  }

  public static final class Variables extends u.n_2.c_2 {
    private final u.k_2<String> cursor;

    private final u.k_2<Integer> limit;

    private final u.k_2<List<JobStatus>> statusFilter;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(u.k_2<String> cursor, u.k_2<Integer> limit,
        u.k_2<List<JobStatus>> statusFilter) {
      this.cursor = cursor;
      this.limit = limit;
      this.statusFilter = statusFilter;
      if (cursor.b) {
        this.valueMap.put("cursor", cursor.a);
      }
      if (limit.b) {
        this.valueMap.put("limit", limit.a);
      }
      if (statusFilter.b) {
        this.valueMap.put("statusFilter", statusFilter.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public w.f_2 b() {
      return new w.f_2() {
        @Override
        public void a(w.g_2 writer) throws IOException {
          if (cursor.b) {
            writer.f("cursor", cursor.a);
          }
          if (limit.b) {
            writer.e("limit", limit.a);
          }
          if (statusFilter.b) {
            writer.a("statusFilter", statusFilter.a != null ? new w.g_2.b_2() {
              @Override
              public void a(w.g_2.a_2 listItemWriter) throws IOException {
                for (JobStatus item : statusFilter.a) {
                  listItemWriter.b(item != null ? item.rawValue() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }
}
