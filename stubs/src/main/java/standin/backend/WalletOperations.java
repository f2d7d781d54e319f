package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * The wallet's operations of the backend stand-in (part of the backend stand-in, see BackendStandIn):
 * the wallet with its balances and its transactions, paged (GetWallet), and the home status with the
 * total balance (HomeStatus). Each user's wallet is the entry of the state's "wallets" under the
 * user's userId: its currency and locale, its withdrawable and pending balances, the minimum
 * withdrawal and its transactions, newest first, in the currency's smallest unit; and the cash out
 * (GetTransferInfo, InitiateWithdrawal) to the wallet's payout accounts (id, type, title, subtitle,
 * transfersEnabled).
 */
final class WalletOperations {
  private WalletOperations() {
  }

  static void register(BackendStandIn backend) {
    backend.handle("GetWallet", WalletOperations::wallet);
    backend.handle("HomeStatus", WalletOperations::homeStatus);
    backend.handle("GetTransferInfo", WalletOperations::transferInfo);
    backend.handle("InitiateWithdrawal", WalletOperations::withdraw);
  }

  /** The user's payout accounts (the wallet's "payoutAccounts") and whether each kind can be linked. */
  static JsonObject transferInfo(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonArray accounts = new JsonArray();
    for (JsonElement element : BackendStandIn.array(walletOf(call), "payoutAccounts")) {
      JsonObject account = element.getAsJsonObject();
      JsonObject result = BackendStandIn.typed("Account");
      result.add("accountId", account.get("accountId"));
      result.add("logo", JsonNull.INSTANCE);
      result.add("title", account.get("title"));
      result.add("subtitle", account.get("subtitle"));
      result.add("type", account.get("type"));
      result.add("transactions", feature(false));
      result.add("transfers", feature(BackendStandIn.flag(account, "transfersEnabled")));
      result.addProperty("needsReauthentication", false);
      accounts.add(result);
    }
    JsonObject connected = BackendStandIn.typed("ConnectedAccounts");
    connected.add("accounts", accounts);
    JsonObject data = new JsonObject();
    data.add("connectedAccounts", connected);
    for (String kind : new String[] {"canLinkBank", "canLinkPayPal", "canLinkVenmo"}) {
      JsonObject can = BackendStandIn.typed("CanPerformActionResult");
      can.addProperty("result", true);
      can.add("alert", JsonNull.INSTANCE);
      data.add(kind, can);
    }
    return data;
  }

  /**
   * Pays the amount out to one of the user's payout accounts with transfers on: the withdrawable
   * balance goes down by it. An amount under the minimum or over the balance is refused.
   */
  static JsonObject withdraw(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject wallet = walletOf(call);
    String accountId = call.variables.get("accountId").getAsString();
    JsonObject account = null;
    for (JsonElement element : BackendStandIn.array(wallet, "payoutAccounts")) {
      if (element.getAsJsonObject().get("accountId").getAsString().equals(accountId)) {
        account = element.getAsJsonObject();
      }
    }
    if (account == null || !BackendStandIn.flag(account, "transfersEnabled")) {
      throw new BackendStandIn.GraphQLError("No payout account " + accountId);
    }
    long amount = call.variables.get("amount").getAsLong();
    long withdrawable = wallet.get("withdrawableBalance").getAsLong();
    if (amount < wallet.get("minimumWithdrawAmount").getAsLong() || amount > withdrawable) {
      throw new BackendStandIn.GraphQLError("Amount out of range: " + amount);
    }
    wallet.addProperty("withdrawableBalance", withdrawable - amount);
    JsonObject alert = BackendStandIn.typed("BasicAlert");
    alert.addProperty("title", "Cash out started");
    alert.addProperty("body", money(wallet, amount).get("display").getAsString() + " is on its way to "
        + account.get("title").getAsString() + ".");
    alert.add("bodyAlignment", JsonNull.INSTANCE);
    alert.addProperty("button", "OK");
    JsonObject result = BackendStandIn.typed("WithdrawalResult");
    result.add("alert", alert);
    result.add("withdrawableBalance", money(wallet, withdrawable - amount));
    JsonObject data = new JsonObject();
    data.add("initiateWithdrawal", result);
    return data;
  }

  static JsonObject feature(boolean enabled) {
    JsonObject feature = BackendStandIn.typed("AccountFeature");
    feature.addProperty("supported", true);
    feature.addProperty("enabled", enabled);
    feature.add("lineItem", JsonNull.INSTANCE);
    return feature;
  }

  /**
   * The balances (the total is the withdrawable plus the pending balance; the lifetime cash back is
   * the sum of the succeeded cash-back transactions) and one page of the transactions whose status
   * is in the filter, from the cursor (the index of the page's first transaction).
   */
  static JsonObject wallet(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject wallet = walletOf(call);
    JsonArray statusFilter = call.variables.has("statusFilter") && call.variables.get("statusFilter").isJsonArray()
        ? call.variables.getAsJsonArray("statusFilter") : null;
    int cursor = intOr(call.variables.get("cursor"), 0);
    int limit = intOr(call.variables.get("limit"), 30);

    JsonArray matching = new JsonArray();
    long lifetime = 0;
    for (JsonElement element : BackendStandIn.array(wallet, "transactions")) {
      JsonObject transaction = element.getAsJsonObject();
      String status = transaction.get("status").getAsString();
      if (status.equals("SUCCEEDED") && BackendStandIn.flag(transaction, "isCashback")) {
        lifetime += transaction.get("amount").getAsLong();
      }
      if (statusFilter == null || statusFilter.contains(transaction.get("status"))) {
        matching.add(transaction);
      }
    }
    JsonArray results = new JsonArray();
    for (int i = cursor; i < Math.min(matching.size(), cursor + limit); i++) {
      JsonObject transaction = matching.get(i).getAsJsonObject();
      JsonObject result = BackendStandIn.typed("WalletTransaction");
      result.add("icon", JsonNull.INSTANCE);
      result.add("amount", money(wallet, transaction.get("amount").getAsLong()));
      result.add("description", transaction.get("description"));
      result.add("timestamp", transaction.get("timestamp"));
      result.addProperty("isCashback", BackendStandIn.flag(transaction, "isCashback"));
      result.add("status", transaction.get("status"));
      result.add("type", transaction.get("type"));
      result.add("alert", JsonNull.INSTANCE);
      results.add(result);
    }
    boolean hasNextPage = cursor + limit < matching.size();
    JsonObject pagination = BackendStandIn.typed("PageInfo");
    // The cursor is where the next page would start, also after the last page.
    pagination.addProperty("cursor", String.valueOf(Math.min(cursor + limit, matching.size())));
    pagination.addProperty("hasNextPage", hasNextPage);
    JsonObject transactions = BackendStandIn.typed("WalletTransactionList");
    transactions.add("results", results);
    transactions.add("pagination", pagination);

    long withdrawable = wallet.get("withdrawableBalance").getAsLong();
    long minimum = wallet.get("minimumWithdrawAmount").getAsLong();
    JsonObject canWithdraw = BackendStandIn.typed("CanPerformActionResult");
    canWithdraw.addProperty("result", withdrawable >= minimum);
    canWithdraw.add("alert", JsonNull.INSTANCE);

    JsonObject body = BackendStandIn.typed("Wallet");
    body.add("totalBalance", money(wallet, total(wallet)));
    body.add("withdrawableBalance", money(wallet, withdrawable));
    body.add("pendingBalance", money(wallet, wallet.get("pendingBalance").getAsLong()));
    body.add("canWithdraw", canWithdraw);
    body.add("minimumWithdrawBalance", money(wallet, minimum));
    body.add("minimumWithdrawAmount", money(wallet, minimum));
    body.addProperty("pendingTransactionsTitle", "Pending");
    body.add("pendingTransactions", new JsonArray());
    body.addProperty("transactionsTitle", "Recent activity");
    body.add("transactions", transactions);

    JsonObject stats = BackendStandIn.typed("WalletStats");
    stats.add("lifetimeCashback", money(wallet, lifetime));

    JsonObject data = new JsonObject();
    data.add("wallet", body);
    data.add("walletStats", stats);
    data.add("walletStreakStatus", JsonNull.INSTANCE);
    return data;
  }

  /** The total balance, and the user's unread-activity and can-link-referral-parent flags. */
  static JsonObject homeStatus(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject wallet = walletOf(call);
    JsonObject body = BackendStandIn.typed("Wallet");
    body.add("totalBalance", money(wallet, total(wallet)));
    JsonObject activity = BackendStandIn.typed("Activity");
    activity.addProperty("unreadMessages", BackendStandIn.flag(call.user, "unreadMessages"));
    JsonObject referral = BackendStandIn.typed("CanLinkReferralParentResult");
    referral.addProperty("canLinkReferralParent", BackendStandIn.flag(call.user, "canLinkReferralParent"));

    JsonObject data = new JsonObject();
    data.add("wallet", body);
    data.add("activity", activity);
    data.add("canLinkReferralParent", referral);
    return data;
  }

  /** The caller's wallet in the state. */
  static JsonObject walletOf(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject wallets = call.state.getAsJsonObject("wallets");
    String userId = call.user == null ? null : call.user.get("userId").getAsString();
    if (userId == null || wallets == null || !wallets.has(userId)) {
      throw new BackendStandIn.GraphQLError("No wallet for this user");
    }
    return wallets.getAsJsonObject(userId);
  }

  static long total(JsonObject wallet) {
    return wallet.get("withdrawableBalance").getAsLong() + wallet.get("pendingBalance").getAsLong();
  }

  /** A Money object: the amount in the currency's smallest unit, displayed in the wallet's locale. */
  static JsonObject money(JsonObject wallet, long amount) {
    Currency currency = Currency.getInstance(wallet.get("currency").getAsString());
    String locale = wallet.get("formattingLocale").getAsString();
    String[] parts = locale.split("[-_]");
    NumberFormat format = NumberFormat.getCurrencyInstance(new Locale(parts[0], parts[1]));
    format.setCurrency(currency);
    int digits = currency.getDefaultFractionDigits();
    JsonObject money = BackendStandIn.typed("Money");
    money.addProperty("currency", currency.getCurrencyCode());
    money.addProperty("amount", amount);
    money.addProperty("scaleFactor", BigDecimal.TEN.pow(digits).intValue());
    money.addProperty("display", format.format(BigDecimal.valueOf(amount, digits)));
    money.addProperty("formattingLocale", locale);
    money.addProperty("isFiat", true);
    return money;
  }

  static int intOr(JsonElement element, int otherwise) {
    return element == null || element.isJsonNull() ? otherwise : element.getAsInt();
  }

}
