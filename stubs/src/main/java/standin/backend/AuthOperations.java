package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.UUID;

import standin.cognito.CognitoDirectory;

/**
 * The sign-up operations the backend stand-in answers (part of the backend stand-in, see
 * BackendStandIn): InitiateSignup, VerifyPhone, StoreSignupUserEmail and CreateAccount, from its
 * state. A sign-up in progress is kept under "signups" by its token; its code goes out through
 * CognitoDirectory.sendCode (the log). CreateAccount adds the account to the state's users and to
 * the sign-in stand-in with a temporary password, which the app then changes, and gives the new
 * account an empty wallet, a profile of its sign-up's name and e-mail and a referral code.
 */
final class AuthOperations {
  private AuthOperations() {
  }

  static void register(BackendStandIn backend) {
    backend.handle("InitiateSignup", AuthOperations::initiateSignup);
    backend.handle("VerifyPhone", AuthOperations::verifyPhone);
    backend.handle("StoreSignupUserEmail", AuthOperations::storeSignupUserEmail);
    backend.handle("CreateAccount", AuthOperations::createAccount);
  }

  /** Sends a code to the number, or answers with an alert when an account already has it. */
  static JsonObject initiateSignup(BackendStandIn.Call call) {
    String phoneNumber = call.variables.get("phoneNumber").getAsString();
    JsonObject result = new JsonObject();
    if (CognitoDirectory.user(phoneNumber) != null) {
      JsonObject alert = BackendStandIn.typed("BasicAlert");
      alert.addProperty("title", "Phone number in use");
      alert.addProperty("body", "An account already has this phone number. Log in instead.");
      alert.add("bodyAlignment", JsonNull.INSTANCE);
      alert.addProperty("button", "OK");
      result.addProperty("__typename", "InitiateSignupWithPhoneFailure");
      result.add("alert", alert);
    } else {
      String token = CognitoDirectory.token();
      JsonObject signup = new JsonObject();
      signup.addProperty("phoneNumber", phoneNumber);
      signup.addProperty("code", CognitoDirectory.sendCode(phoneNumber, "sign-up"));
      signup.addProperty("verified", false);
      signups(call).add(token, signup);
      result.addProperty("__typename", "InitiateSignupWithPhoneSuccess");
      result.addProperty("signupToken", token);
    }
    JsonObject data = new JsonObject();
    data.add("initiateSignupWithPhone", result);
    return data;
  }

  /** Checks the code sent for the sign-up and marks its number verified. */
  static JsonObject verifyPhone(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    String token = call.variables.get("signupToken").getAsString();
    JsonObject signup = signup(call, token);
    if (!signup.get("code").getAsString().equals(call.variables.get("code").getAsString())) {
      throw new BackendStandIn.GraphQLError("The verification code is not valid");
    }
    signup.addProperty("verified", true);
    JsonObject result = BackendStandIn.typed("VerifyPhoneResult");
    result.addProperty("signupToken", token);
    JsonObject data = new JsonObject();
    data.add("verifyPhone", result);
    return data;
  }

  /** Accepts an address that no account has yet. */
  static JsonObject storeSignupUserEmail(BackendStandIn.Call call) {
    String emailAddress = call.variables.get("emailAddress").getAsString();
    boolean free = true;
    for (JsonElement user : BackendStandIn.array(call.state, "users")) {
      JsonElement email = user.getAsJsonObject().get("emailAddress");
      free &= email == null || email.isJsonNull() || !email.getAsString().equalsIgnoreCase(emailAddress);
    }
    JsonObject result = BackendStandIn.typed("StoreSignupUserEmailResult");
    result.addProperty("success", free);
    JsonObject data = new JsonObject();
    data.add("storeSignupUserEmail", result);
    return data;
  }

  /**
   * Creates the account of a verified sign-up: a user record in the state and a user of the
   * sign-in stand-in (its user name is the phone number) with a temporary password.
   */
  static JsonObject createAccount(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    String token = call.variables.get("signupToken").getAsString();
    JsonObject signup = signup(call, token);
    if (!signup.get("verified").getAsBoolean()) {
      throw new BackendStandIn.GraphQLError("The phone number is not verified");
    }
    String phoneNumber = signup.get("phoneNumber").getAsString();
    String temporaryPassword = "Tmp" + CognitoDirectory.token().substring(0, 12) + "9";
    CognitoDirectory.addUser(phoneNumber, temporaryPassword, false);
    JsonObject record = new JsonObject();
    record.addProperty("username", phoneNumber);
    record.addProperty("password", temporaryPassword);
    String userId = "user-" + UUID.randomUUID();
    record.addProperty("userId", userId);
    for (String field : new String[] {"firstName", "lastName", "emailAddress", "referralCode"}) {
      JsonElement value = call.variables.get(field);
      record.add(field, value == null ? JsonNull.INSTANCE : value);
    }
    record.add("features", new JsonArray());
    record.add("experiments", new JsonArray());
    BackendStandIn.array(call.state, "users").add(record);
    addAccountRecords(call.state, userId, record);
    signups(call).remove(token);

    JsonObject result = BackendStandIn.typed("CreateAccountResult");
    result.addProperty("userUUID", phoneNumber);
    result.addProperty("password", temporaryPassword);
    result.add("toast", JsonNull.INSTANCE);
    JsonObject data = new JsonObject();
    data.add("createAccount", result);
    return data;
  }

  /** The new account's entries under its userId in "wallets", "profiles" and "referrals". */
  private static void addAccountRecords(JsonObject state, String userId, JsonObject record) {
    JsonObject wallet = new JsonObject();
    wallet.addProperty("currency", "USD");
    wallet.addProperty("formattingLocale", "en_US");
    wallet.addProperty("withdrawableBalance", 0);
    wallet.addProperty("pendingBalance", 0);
    wallet.addProperty("minimumWithdrawAmount", 500);
    wallet.add("payoutAccounts", new JsonArray());
    wallet.add("transactions", new JsonArray());
    entries(state, "wallets").add(userId, wallet);

    JsonObject profile = new JsonObject();
    profile.add("firstName", record.get("firstName"));
    profile.add("lastName", record.get("lastName"));
    profile.addProperty("yearJoined", String.valueOf(java.time.Year.now().getValue()));
    JsonArray emails = new JsonArray();
    if (!record.get("emailAddress").isJsonNull()) {
      JsonObject email = new JsonObject();
      email.add("email", record.get("emailAddress"));
      email.addProperty("preferred", true);
      email.addProperty("verified", false);
      emails.add(email);
    }
    profile.add("emailAddresses", emails);
    profile.add("achievements", new JsonArray());
    entries(state, "profiles").add(userId, profile);

    JsonObject referrals = new JsonObject();
    String code = CognitoDirectory.token().substring(0, 8).toUpperCase();
    referrals.addProperty("title", "Give $5, get $5");
    referrals.addProperty("description",
        "Invite friends with your link or code. When they earn their first cash back, you both get $5.");
    referrals.addProperty("referrerPayout", 500);
    referrals.addProperty("url", "https://app.example/r/" + code);
    referrals.addProperty("code", code);
    referrals.add("pending", new JsonArray());
    referrals.add("completed", new JsonArray());
    entries(state, "referrals").add(userId, referrals);
  }

  /** The state's object under the name, made on first use. */
  private static JsonObject entries(JsonObject state, String name) {
    if (!state.has(name)) {
      state.add(name, new JsonObject());
    }
    return state.getAsJsonObject(name);
  }

  private static JsonObject signups(BackendStandIn.Call call) {
    return entries(call.state, "signups");
  }

  private static JsonObject signup(BackendStandIn.Call call, String token) throws BackendStandIn.GraphQLError {
    JsonElement signup = signups(call).get(token);
    if (signup == null) {
      throw new BackendStandIn.GraphQLError("The sign-up has expired");
    }
    return signup.getAsJsonObject();
  }
}
