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
 * the sign-in stand-in with a temporary password, which the app then changes.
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
    record.addProperty("userId", "user-" + UUID.randomUUID());
    for (String field : new String[] {"firstName", "lastName", "emailAddress", "referralCode"}) {
      JsonElement value = call.variables.get(field);
      record.add(field, value == null ? JsonNull.INSTANCE : value);
    }
    record.add("features", new JsonArray());
    record.add("experiments", new JsonArray());
    BackendStandIn.array(call.state, "users").add(record);
    signups(call).remove(token);

    JsonObject result = BackendStandIn.typed("CreateAccountResult");
    result.addProperty("userUUID", phoneNumber);
    result.addProperty("password", temporaryPassword);
    result.add("toast", JsonNull.INSTANCE);
    JsonObject data = new JsonObject();
    data.add("createAccount", result);
    return data;
  }

  private static JsonObject signups(BackendStandIn.Call call) {
    if (!call.state.has("signups")) {
      call.state.add("signups", new JsonObject());
    }
    return call.state.getAsJsonObject("signups");
  }

  private static JsonObject signup(BackendStandIn.Call call, String token) throws BackendStandIn.GraphQLError {
    JsonElement signup = signups(call).get(token);
    if (signup == null) {
      throw new BackendStandIn.GraphQLError("The sign-up has expired");
    }
    return signup.getAsJsonObject();
  }
}
