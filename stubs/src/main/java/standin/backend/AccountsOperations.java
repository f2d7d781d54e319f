package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * The payout accounts' operations of the backend stand-in (part of the backend stand-in, see
 * BackendStandIn): the accounts and cards screen (GetAccountsAndCards), deleting an account
 * (DelinkAccount), turning its transfers off (DisableTransferForAccount), its transaction data on
 * or off (SetTransactionDataEnabledForAccount). The accounts are the wallet's "payoutAccounts" (see
 * WalletOperations), with "transactionsSupported" and "transactionsEnabled" for an account that
 * can share its transaction data; the wallet's "linkedCards" (cardId, cardName, network, last4,
 * description) and the cards linked since (CardOperations' "cards") are the cards. While the
 * user's preferred e-mail address (ProfileOperations' "profiles") is unverified, a PayPal account
 * can't be linked and the answer asks to verify it (ResendEmailVerification is
 * ProfileOperations').
 */
final class AccountsOperations {
  private AccountsOperations() {
  }

  static void register(BackendStandIn backend) {
    backend.handle("GetAccountsAndCards", AccountsOperations::accountsAndCards);
    backend.handle("DelinkAccount", AccountsOperations::delink);
    backend.handle("DisableTransferForAccount", AccountsOperations::disableTransfer);
    backend.handle("SetTransactionDataEnabledForAccount", AccountsOperations::setTransactionData);
  }

  /**
   * The minimum withdrawal, the payout accounts (only those with transfers on unless the
   * non-transferable ones are asked for too), whether each kind can be linked, and the cards.
   */
  static JsonObject accountsAndCards(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject wallet = WalletOperations.walletOf(call);
    boolean all = BackendStandIn.flag(call.variables, "includeNonTransferableAccounts");
    JsonArray accounts = new JsonArray();
    for (JsonElement element : BackendStandIn.array(wallet, "payoutAccounts")) {
      JsonObject account = element.getAsJsonObject();
      if (!all && !BackendStandIn.flag(account, "transfersEnabled")) {
        continue;
      }
      JsonObject result = BackendStandIn.typed("Account");
      result.add("accountId", account.get("accountId"));
      result.add("logo", JsonNull.INSTANCE);
      result.add("title", account.get("title"));
      result.add("subtitle", account.get("subtitle"));
      result.add("type", account.get("type"));
      JsonObject transactions = WalletOperations.feature(BackendStandIn.flag(account, "transactionsEnabled"));
      transactions.addProperty("supported", BackendStandIn.flag(account, "transactionsSupported"));
      result.add("transactions", transactions);
      result.add("transfers", WalletOperations.feature(BackendStandIn.flag(account, "transfersEnabled")));
      result.addProperty("needsReauthentication", false);
      accounts.add(result);
    }
    JsonObject connected = BackendStandIn.typed("ConnectedAccounts");
    connected.add("accounts", accounts);

    JsonArray cards = new JsonArray();
    JsonArray linked = BackendStandIn.array(wallet, "linkedCards").deepCopy();
    linked.addAll(CardOperations.cardsOf(call));
    for (JsonElement element : linked) {
      JsonObject card = element.getAsJsonObject();
      JsonObject result = BackendStandIn.typed("LinkedCard");
      for (String field : new String[] {"cardId", "cardName", "network", "last4", "description"}) {
        result.add(field, card.get(field));
      }
      result.add("thumbnailImage", CardOperations.image(call.state.getAsJsonObject("cardLink")));
      cards.add(result);
    }
    JsonObject linkedCards = BackendStandIn.typed("LinkedCards");
    linkedCards.add("cards", cards);

    JsonObject walletBody = BackendStandIn.typed("Wallet");
    walletBody.add("minimumWithdrawBalance", WalletOperations.money(wallet, wallet.get("minimumWithdrawAmount").getAsLong()));
    JsonObject data = new JsonObject();
    data.add("wallet", walletBody);
    data.add("connectedAccounts", connected);
    data.add("canLinkBank", canLink(null));
    data.add("canLinkPayPal", canLink(unverifiedEmailAlert(call)));
    data.add("canLinkVenmo", canLink(null));
    data.add("linkedCards", linkedCards);
    return data;
  }

  static JsonObject canLink(JsonObject alert) {
    JsonObject can = BackendStandIn.typed("CanPerformActionResult");
    can.addProperty("result", alert == null);
    can.add("alert", alert == null ? JsonNull.INSTANCE : alert);
    return can;
  }

  /** The alert asking to verify the user's preferred e-mail address, or null when it is verified. */
  static JsonObject unverifiedEmailAlert(BackendStandIn.Call call) {
    JsonObject profiles = call.state.getAsJsonObject("profiles");
    String userId = call.user.get("userId").getAsString();
    JsonObject email = null;
    for (JsonElement element : profiles == null || !profiles.has(userId) ? new JsonArray()
        : BackendStandIn.array(profiles.getAsJsonObject(userId), "emailAddresses")) {
      email = BackendStandIn.flag(element.getAsJsonObject(), "preferred") ? element.getAsJsonObject() : email;
    }
    if (email == null || BackendStandIn.flag(email, "verified")) {
      return null;
    }
    JsonObject alert = BackendStandIn.typed("ResendEmailVerificationAlert");
    alert.addProperty("title", "Verify your e-mail");
    alert.addProperty("body", "Verify " + email.get("email").getAsString() + " to link a PayPal account.");
    alert.add("bodyAlignment", JsonNull.INSTANCE);
    alert.add("email", email.get("email"));
    alert.addProperty("actionButton", "Resend e-mail");
    alert.addProperty("cancelButton", "Not now");
    return alert;
  }

  /** The caller's payout account with this id. */
  static JsonObject account(BackendStandIn.Call call, JsonObject wallet) throws BackendStandIn.GraphQLError {
    String accountId = call.variables.get("accountId").getAsString();
    for (JsonElement element : BackendStandIn.array(wallet, "payoutAccounts")) {
      if (element.getAsJsonObject().get("accountId").getAsString().equals(accountId)) {
        return element.getAsJsonObject();
      }
    }
    throw new BackendStandIn.GraphQLError("No payout account " + accountId);
  }

  /** Removes the payout account. */
  static JsonObject delink(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject wallet = WalletOperations.walletOf(call);
    JsonObject account = account(call, wallet);
    wallet.getAsJsonArray("payoutAccounts").remove(account);
    JsonObject result = BackendStandIn.typed("DelinkAccountResult");
    result.add("accountId", account.get("accountId"));
    JsonObject data = new JsonObject();
    data.add("delinkAccount", result);
    return data;
  }

  /** Turns the account's transfers off. */
  static JsonObject disableTransfer(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject account = account(call, WalletOperations.walletOf(call));
    account.addProperty("transfersEnabled", false);
    JsonObject result = BackendStandIn.typed("DisableTransferForAccountResult");
    result.add("accountId", account.get("accountId"));
    result.addProperty("isTransferEnabled", false);
    JsonObject data = new JsonObject();
    data.add("disableTransferForAccount", result);
    return data;
  }

  /** Turns the sharing of the account's transaction data on or off, where the account supports it. */
  static JsonObject setTransactionData(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject account = account(call, WalletOperations.walletOf(call));
    if (!BackendStandIn.flag(account, "transactionsSupported")) {
      throw new BackendStandIn.GraphQLError("The account shares no transaction data");
    }
    boolean enabled = call.variables.get("enabled").getAsBoolean();
    account.addProperty("transactionsEnabled", enabled);
    JsonObject result = BackendStandIn.typed("SetTransactionDataEnabledForAccountResult");
    result.add("accountId", account.get("accountId"));
    result.addProperty("isTransactionsEnabled", enabled);
    JsonObject data = new JsonObject();
    data.add("setTransactionDataEnabledForAccount", result);
    return data;
  }
}
