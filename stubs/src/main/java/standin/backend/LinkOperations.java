package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * The payout-account linking operations of the backend stand-in (part of the backend stand-in, see
 * BackendStandIn): PayPal by e-mail (LinkPayPal), Venmo by the account's phone number (LinkVenmo),
 * and a bank: the bank-linking widget (GetLinkBankWidget, a plain page standing in for the bank
 * sign-in service, which can't be had here: it offers only the manual entry), the user's identity
 * check (GetCfsStatus, VerifyUserCfs) and the account and routing numbers (LinkBankAccount, for a
 * verified user only). A linked account joins the wallet's "payoutAccounts" (see WalletOperations)
 * with transfers on; the identity check's status and details are the state's "cfs" entry under
 * the user's userId. The user's profile (GetUserProfileInfo) gives the Venmo screen its phone
 * number.
 */
final class LinkOperations {
  private LinkOperations() {
  }

  static void register(BackendStandIn backend) {
    backend.handle("LinkPayPal", LinkOperations::linkPayPal);
    backend.handle("LinkVenmo", LinkOperations::linkVenmo);
    backend.handle("GetLinkBankWidget", LinkOperations::bankWidget);
    backend.handle("GetCfsStatus", LinkOperations::cfsStatus);
    backend.handle("VerifyUserCfs", LinkOperations::verifyUser);
    backend.handle("LinkBankAccount", LinkOperations::linkBankAccount);
    backend.handle("GetUserProfileInfo", LinkOperations::userProfile);
  }

  /**
   * The user's profile, as the Venmo screen reads it for the phone number (the user name): the
   * user's firstName, lastName, yearJoined and emails (address, preferred, verified) in the state,
   * and the cash back of the wallet's succeeded cash-back transactions, this year's and all of it.
   */
  static JsonObject userProfile(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    String username = call.user.get("username").getAsString();
    String year = String.valueOf(java.time.Year.now().getValue());
    JsonObject phone = BackendStandIn.typed("Phone");
    phone.addProperty("countryCode", username.startsWith("+1") ? "+1" : "");
    phone.addProperty("phoneNumber", username.startsWith("+1") ? username.substring(2) : username);
    phone.addProperty("displayablePhoneNumber", displayable(username));
    JsonArray emails = new JsonArray();
    for (JsonElement element : BackendStandIn.array(call.user, "emails")) {
      JsonObject email = BackendStandIn.typed("EmailAddress");
      email.add("email", element.getAsJsonObject().get("address"));
      email.addProperty("preferred", BackendStandIn.flag(element.getAsJsonObject(), "preferred"));
      email.addProperty("verified", BackendStandIn.flag(element.getAsJsonObject(), "verified"));
      emails.add(email);
    }
    JsonObject achievements = BackendStandIn.typed("AchievementList");
    achievements.add("results", new JsonArray());
    JsonObject profile = BackendStandIn.typed("UserProfile");
    profile.addProperty("firstName", stringOr(call.user, "firstName", ""));
    profile.addProperty("lastName", stringOr(call.user, "lastName", ""));
    profile.add("avatar", JsonNull.INSTANCE);
    profile.addProperty("yearJoined", stringOr(call.user, "yearJoined", year));
    profile.add("phone", phone);
    profile.add("dayOfBirth", JsonNull.INSTANCE);
    profile.add("emailAddresses", emails);
    profile.add("achievements", achievements);

    JsonObject wallet = WalletOperations.walletOf(call);
    long thisYear = 0;
    long lifetime = 0;
    for (JsonElement element : BackendStandIn.array(wallet, "transactions")) {
      JsonObject transaction = element.getAsJsonObject();
      if (transaction.get("status").getAsString().equals("SUCCEEDED") && BackendStandIn.flag(transaction, "isCashback")) {
        lifetime += transaction.get("amount").getAsLong();
        thisYear += transaction.get("timestamp").getAsString().startsWith(year) ? transaction.get("amount").getAsLong() : 0;
      }
    }
    JsonObject stats = BackendStandIn.typed("WalletStats");
    stats.addProperty("calendarYear", year);
    stats.add("calendarYearCashback", WalletOperations.money(wallet, thisYear));
    stats.add("lifetimeCashback", WalletOperations.money(wallet, lifetime));
    JsonObject data = new JsonObject();
    data.add("userProfile", profile);
    data.add("walletStats", stats);
    return data;
  }

  /** A US number as (555) 555-0100, any other as it is. */
  static String displayable(String phone) {
    return phone.matches("\\+1\\d{10}")
        ? "(" + phone.substring(2, 5) + ") " + phone.substring(5, 8) + "-" + phone.substring(8) : phone;
  }

  static String stringOr(JsonObject object, String name, String otherwise) {
    JsonElement element = object.get(name);
    return element == null || element.isJsonNull() ? otherwise : element.getAsString();
  }

  /** Links the PayPal account of the e-mail address, unless the wallet holds it already. */
  static JsonObject linkPayPal(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    String email = call.variables.get("email").getAsString().trim();
    if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
      throw new BackendStandIn.GraphQLError("Not an e-mail address: " + email);
    }
    return linked("linkPayPal", link(call, "PAYPAL", "PayPal", email), "PayPal account linked");
  }

  /** Links the Venmo account of the user's phone number (the user name). */
  static JsonObject linkVenmo(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    String phone = displayable(call.user.get("username").getAsString());
    return linked("linkVenmo", link(call, "VENMO", "Venmo", phone), "Venmo account linked");
  }

  /**
   * The widget page: it tells the app it is ready and shows itself (the bridge's ready and
   * onStepChange); bank sign-in is not served here, so its one way on is the manual entry
   * (onBankNotFound: the identity form, then the account and routing numbers), or leaving (onExit).
   */
  static JsonObject bankWidget(BackendStandIn.Call call) {
    JsonObject widget = BackendStandIn.typed("ConnectAccountWidget");
    widget.addProperty("html", "<!DOCTYPE html><html><body"
        + " onload=\"AndroidInterface.ready();AndroidInterface.onStepChange('{&quot;stepColor&quot;:&quot;#FFFFFF&quot;}')\">"
        + "<h2>Link your bank</h2><p>Signing in to your bank is not available here.</p>"
        + "<button onclick=\"AndroidInterface.onBankNotFound()\">Enter account and routing numbers</button>"
        + "<button onclick=\"AndroidInterface.onExit()\">Close</button></body></html>");
    JsonObject data = new JsonObject();
    data.add("connectAccountWidget", widget);
    return data;
  }

  static JsonObject cfsStatus(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject data = new JsonObject();
    data.addProperty("cfsStatus", cfsOf(call).get("status").getAsString());
    return data;
  }

  /** Records the user's identity; with every detail given (a two-letter state, a five-digit zip) the user is verified. */
  static JsonObject verifyUser(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject cfs = cfsOf(call);
    for (String name : new String[] {"firstName", "lastName", "dateOfBirth", "addressLine1", "city", "state", "zip"}) {
      JsonElement value = call.variables.get(name);
      if (value == null || value.isJsonNull() || value.getAsString().trim().isEmpty()) {
        throw new BackendStandIn.GraphQLError("Missing " + name);
      }
      cfs.add(name, value);
    }
    if (!cfs.get("state").getAsString().matches("[A-Za-z]{2}") || !cfs.get("zip").getAsString().matches("\\d{5}")) {
      throw new BackendStandIn.GraphQLError("Unknown address");
    }
    cfs.addProperty("status", "VERIFIED");
    JsonObject result = BackendStandIn.typed("VerifyUserCfsResult");
    result.add("cfsStatus", cfs.get("status"));
    JsonObject data = new JsonObject();
    data.add("verifyUserCfs", result);
    return data;
  }

  /**
   * Links the bank account of a verified user: the routing number is nine digits whose ABA check
   * digit holds, the account number four to seventeen digits.
   */
  static JsonObject linkBankAccount(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    if (!cfsOf(call).get("status").getAsString().equals("VERIFIED")) {
      throw new BackendStandIn.GraphQLError("Verify your identity before linking a bank");
    }
    String routing = call.variables.get("routingNumber").getAsString();
    String account = call.variables.get("accountNumber").getAsString();
    if (!routing.matches("\\d{9}") || abaSum(routing) % 10 != 0) {
      throw new BackendStandIn.GraphQLError("Invalid routing number");
    }
    if (!account.matches("\\d{4,17}")) {
      throw new BackendStandIn.GraphQLError("Invalid account number");
    }
    String subtitle = "Account ending in " + account.substring(account.length() - 4);
    return linked("linkBankAccount", link(call, "BANK", "Bank account", subtitle), "Bank account linked");
  }

  static int abaSum(String routing) {
    int[] weights = {3, 7, 1};
    int sum = 0;
    for (int i = 0; i < 9; i++) {
      sum += (routing.charAt(i) - '0') * weights[i % 3];
    }
    return sum;
  }

  /** Adds the account to the wallet's payout accounts, with transfers on, under a new id. */
  static JsonObject link(BackendStandIn.Call call, String type, String title, String subtitle)
      throws BackendStandIn.GraphQLError {
    JsonObject wallet = WalletOperations.walletOf(call);
    if (!wallet.has("payoutAccounts")) {
      wallet.add("payoutAccounts", new JsonArray());
    }
    int n = 1;
    for (JsonElement element : wallet.getAsJsonArray("payoutAccounts")) {
      JsonObject existing = element.getAsJsonObject();
      if (existing.get("type").getAsString().equals(type) && existing.get("subtitle").getAsString().equals(subtitle)) {
        throw new BackendStandIn.GraphQLError(title + " " + subtitle + " is linked already");
      }
      n++;
    }
    JsonObject account = new JsonObject();
    account.addProperty("accountId", "acct-" + type.toLowerCase() + "-" + n);
    account.addProperty("type", type);
    account.addProperty("title", title);
    account.addProperty("subtitle", subtitle);
    account.addProperty("transfersEnabled", true);
    wallet.getAsJsonArray("payoutAccounts").add(account);
    return account;
  }

  /** The link result: the new account as the app reads a connected account, and a toast. */
  static JsonObject linked(String field, JsonObject account, String message) {
    JsonObject connected = BackendStandIn.typed("Account");
    connected.add("accountId", account.get("accountId"));
    connected.add("logo", JsonNull.INSTANCE);
    connected.add("title", account.get("title"));
    connected.add("subtitle", account.get("subtitle"));
    connected.add("type", account.get("type"));
    connected.add("transactions", WalletOperations.feature(false));
    connected.add("transfers", WalletOperations.feature(true));
    connected.addProperty("needsReauthentication", false);
    JsonObject toast = BackendStandIn.typed("Toast");
    toast.addProperty("message", message);
    toast.addProperty("duration", 3000);
    JsonObject result = BackendStandIn.typed("LinkAccountResult");
    result.add("account", connected);
    result.add("toast", toast);
    JsonObject data = new JsonObject();
    data.add(field, result);
    return data;
  }

  /** The caller's identity check in the state's "cfs" (a new user starts unverified). */
  static JsonObject cfsOf(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    if (call.user == null) {
      throw new BackendStandIn.GraphQLError("Not signed in");
    }
    if (!call.state.has("cfs")) {
      call.state.add("cfs", new JsonObject());
    }
    JsonObject all = call.state.getAsJsonObject("cfs");
    String userId = call.user.get("userId").getAsString();
    if (!all.has(userId)) {
      JsonObject cfs = new JsonObject();
      cfs.addProperty("status", "UNVERIFIED");
      all.add(userId, cfs);
    }
    return all.getAsJsonObject(userId);
  }
}
