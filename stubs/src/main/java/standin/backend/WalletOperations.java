package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Currency;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The wallet's operations of the backend stand-in (part of the backend stand-in, see BackendStandIn):
 * the wallet with its balances and its transactions, paged (GetWallet), and the home status with the
 * total balance (HomeStatus). Each user's wallet is the entry of the state's "wallets" under the
 * user's userId: its currency and locale, its withdrawable and pending balances, the minimum
 * withdrawal, its pending transactions (type DEPOSIT or WITHDRAWAL, description, information, amount,
 * timestamp) and its transactions, newest first, in the currency's smallest unit, each with an
 * optional "alert" (title, body, button) shown when it is tapped; and the cash out
 * (GetTransferInfo, InitiateWithdrawal) to the wallet's payout accounts (id, type, title, subtitle,
 * transfersEnabled). Donations (GetFeaturedCharities, SearchCharities, InitiateDonation) go to the
 * state's "charities" (id, title, detail, featured); a started donation waits in the wallet's
 * "donations" until its page (the donation URL, standing in for the donation platform's page) is
 * opened, which pays it out of the withdrawable balance and sends the browser back to the app
 * with dosh://charity?status=success.
 */
final class WalletOperations {
  private WalletOperations() {
  }

  static void register(BackendStandIn backend) {
    backend.handle("GetWallet", WalletOperations::wallet);
    backend.handle("HomeStatus", WalletOperations::homeStatus);
    backend.handle("GetTransferInfo", WalletOperations::transferInfo);
    backend.handle("InitiateWithdrawal", WalletOperations::withdraw);
    backend.handle("GetFeaturedCharities", WalletOperations::featuredCharities);
    backend.handle("SearchCharities", WalletOperations::searchCharities);
    backend.handle("InitiateDonation", call -> donate(call, backend.addressUrl()));
    backend.route(DONATION_PATH, WalletOperations::donationPage);
  }

  static final String DONATION_PATH = "/donate/";

  /** The wallet's timestamps, in milliseconds, as the app reads them (app.mapper.TransactionMapper). */
  static final DateTimeFormatter TIMESTAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

  /** The charities marked "featured". */
  static JsonObject featuredCharities(BackendStandIn.Call call) {
    JsonArray results = new JsonArray();
    for (JsonElement element : BackendStandIn.array(call.state, "charities")) {
      if (BackendStandIn.flag(element.getAsJsonObject(), "featured")) {
        results.add(charity(element.getAsJsonObject()));
      }
    }
    JsonObject featured = BackendStandIn.typed("CharityList");
    featured.add("results", results);
    JsonObject data = new JsonObject();
    data.add("featuredCharities", featured);
    return data;
  }

  /** One page of the charities whose title or detail holds the search term, ignoring case. */
  static JsonObject searchCharities(BackendStandIn.Call call) {
    String term = call.variables.get("searchTerm").getAsString().toLowerCase(Locale.ROOT);
    int cursor = intOr(call.variables.get("cursor"), 0);
    int limit = intOr(call.variables.get("limit"), 30);
    JsonArray matching = new JsonArray();
    for (JsonElement element : BackendStandIn.array(call.state, "charities")) {
      JsonObject charity = element.getAsJsonObject();
      if ((charity.get("title").getAsString() + " " + charity.get("detail").getAsString())
          .toLowerCase(Locale.ROOT).contains(term)) {
        matching.add(charity(charity));
      }
    }
    JsonArray results = new JsonArray();
    for (int i = cursor; i < Math.min(matching.size(), cursor + limit); i++) {
      results.add(matching.get(i));
    }
    JsonObject pagination = BackendStandIn.typed("PageInfo");
    pagination.addProperty("cursor", String.valueOf(Math.min(cursor + limit, matching.size())));
    pagination.addProperty("hasNextPage", cursor + limit < matching.size());
    JsonObject found = BackendStandIn.typed("CharitySearchResults");
    found.add("results", results);
    found.add("pagination", pagination);
    JsonObject data = new JsonObject();
    data.add("searchCharities", found);
    return data;
  }

  static JsonObject charity(JsonObject charity) {
    JsonObject result = BackendStandIn.typed("Charity");
    result.add("id", charity.get("id"));
    result.add("icon", JsonNull.INSTANCE);
    result.add("title", charity.get("title"));
    result.add("detail", charity.get("detail"));
    return result;
  }

  /**
   * Starts a donation of the amount to the charity (once per request token): an amount under the
   * minimum or over the withdrawable balance is refused. Answers the donation's page.
   */
  static JsonObject donate(BackendStandIn.Call call, String baseUrl) throws BackendStandIn.GraphQLError {
    JsonObject wallet = walletOf(call);
    String charityId = call.variables.get("charityId").getAsString();
    boolean known = false;
    for (JsonElement element : BackendStandIn.array(call.state, "charities")) {
      known |= element.getAsJsonObject().get("id").getAsString().equals(charityId);
    }
    if (!known) {
      throw new BackendStandIn.GraphQLError("No charity " + charityId);
    }
    long amount = call.variables.get("amount").getAsLong();
    if (amount < wallet.get("minimumWithdrawAmount").getAsLong() || amount > wallet.get("withdrawableBalance").getAsLong()) {
      throw new BackendStandIn.GraphQLError("Amount out of range: " + amount);
    }
    String id = call.variables.get("requestToken").getAsString();
    if (!wallet.has("donations")) {
      wallet.add("donations", new JsonObject());
    }
    if (!wallet.getAsJsonObject("donations").has(id)) {
      JsonObject donation = new JsonObject();
      donation.addProperty("charityId", charityId);
      donation.addProperty("amount", amount);
      donation.addProperty("status", "PENDING");
      wallet.getAsJsonObject("donations").add(id, donation);
    }
    JsonObject result = BackendStandIn.typed("InitiateDonationResult");
    result.addProperty("donationUrl", baseUrl + DONATION_PATH.substring(1) + id);
    JsonObject data = new JsonObject();
    data.add("initiateDonation", result);
    return data;
  }

  /**
   * The donation's page: a pending donation is paid out of its wallet's withdrawable balance (a
   * balance too low for it fails it) and shows in the wallet's transactions; the browser is sent
   * back to the app with the donation's status.
   */
  static MockResponse donationPage(RecordedRequest request, JsonObject state) {
    String id = request.getPath().substring(DONATION_PATH.length());
    for (Map.Entry<String, JsonElement> entry : state.getAsJsonObject("wallets").entrySet()) {
      JsonObject wallet = entry.getValue().getAsJsonObject();
      JsonObject donation = wallet.has("donations") ? wallet.getAsJsonObject("donations").getAsJsonObject(id) : null;
      if (donation == null) {
        continue;
      }
      long amount = donation.get("amount").getAsLong();
      long withdrawable = wallet.get("withdrawableBalance").getAsLong();
      if (donation.get("status").getAsString().equals("PENDING")) {
        donation.addProperty("status", amount <= withdrawable ? "SUCCEEDED" : "FAILED");
        if (amount <= withdrawable) {
          wallet.addProperty("withdrawableBalance", withdrawable - amount);
          String title = donation.get("charityId").getAsString();
          for (JsonElement charity : BackendStandIn.array(state, "charities")) {
            if (charity.getAsJsonObject().get("id").getAsString().equals(title)) {
              title = charity.getAsJsonObject().get("title").getAsString();
            }
          }
          JsonObject transaction = new JsonObject();
          transaction.addProperty("description", "Donation to " + title);
          transaction.addProperty("amount", -amount);
          transaction.addProperty("timestamp", TIMESTAMP.format(Instant.now()));
          transaction.addProperty("status", "SUCCEEDED");
          transaction.addProperty("type", "BENEVITY");
          transaction.addProperty("isCashback", false);
          // Newest first, as the wallet's transactions are kept.
          JsonArray transactions = new JsonArray();
          transactions.add(transaction);
          transactions.addAll(BackendStandIn.array(wallet, "transactions"));
          wallet.add("transactions", transactions);
        }
      }
      String status = donation.get("status").getAsString().equals("SUCCEEDED") ? "success" : "failure";
      return new MockResponse().setResponseCode(302).setHeader("Location", "dosh://charity?status=" + status);
    }
    return new MockResponse().setResponseCode(404).setBody("No donation " + id);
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
      result.add("alert", alert(transaction));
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
    JsonArray pending = new JsonArray();
    for (JsonElement element : BackendStandIn.array(wallet, "pendingTransactions")) {
      JsonObject transaction = element.getAsJsonObject();
      JsonObject result = BackendStandIn.typed(transaction.get("type").getAsString().equals("WITHDRAWAL")
          ? "WalletPendingWithdrawal" : "WalletPendingDeposit");
      result.add("icon", JsonNull.INSTANCE);
      result.add("amount", money(wallet, transaction.get("amount").getAsLong()));
      result.add("timestamp", transaction.get("timestamp"));
      result.add("description", transaction.get("description"));
      result.add("information", transaction.has("information") ? transaction.get("information") : JsonNull.INSTANCE);
      result.add("pendingTransactionAlert", alert(transaction));
      pending.add(result);
    }
    body.add("pendingTransactions", pending);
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

  /** A transaction's "alert" (title, body, button) as the alert shown when it is tapped, or null. */
  static JsonElement alert(JsonObject transaction) {
    if (!transaction.has("alert")) {
      return JsonNull.INSTANCE;
    }
    JsonObject source = transaction.getAsJsonObject("alert");
    JsonObject alert = BackendStandIn.typed("BasicAlert");
    alert.add("title", source.get("title"));
    alert.add("body", source.get("body"));
    alert.add("bodyAlignment", JsonNull.INSTANCE);
    alert.add("button", source.get("button"));
    return alert;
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
