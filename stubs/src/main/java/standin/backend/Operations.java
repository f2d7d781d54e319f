package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import standin.cognito.CognitoDirectory;

/**
 * The operations the backend stand-in answers (part of the backend stand-in, see BackendStandIn),
 * each built from the server's state: the start's configuration queries, the password reset
 * (ForgotPassword, ResetPassword) and the phone number change (InitiatePhoneNumberUpdate,
 * VerifyNewPhoneNumber). Their codes go out through CognitoDirectory.sendCode (the log).
 */
final class Operations {
  /** The operation name of app.graphql.unauthed.ConfigurationQuery. */
  static final String UNAUTHED_CONFIGURATION = "UnauthedAppConfiguration";

  private Operations() {
  }

  static void register(BackendStandIn backend) {
    backend.handle("GetUserConfiguration", Operations::userConfiguration);
    backend.handle(UNAUTHED_CONFIGURATION, Operations::unauthedConfiguration);
    backend.handle("ForgotPassword", Operations::forgotPassword);
    backend.handle("ResetPassword", Operations::resetPassword);
    backend.handle("InitiatePhoneNumberUpdate", Operations::initiatePhoneNumberUpdate);
    backend.handle("VerifyNewPhoneNumber", Operations::verifyNewPhoneNumber);
  }

  /**
   * The features and experiments of the caller (the state's defaults, overridden by the user's
   * own), its user ids when signed in, the vendor keys and the event exclusions.
   */
  static JsonObject userConfiguration(BackendStandIn.Call call) {
    JsonObject configuration = BackendStandIn.typed("UserConfiguration");
    configuration.add("user", call.user == null ? JsonNull.INSTANCE : user(call.user));
    configuration.add("experiments", listOf(call, "experiments", "Experiment"));
    configuration.add("features", listOf(call, "features", "Feature"));

    JsonObject vendorKeys = copy(call.state.getAsJsonObject("vendorKeys"), "VendorKeys");
    JsonObject events = copy(call.state.getAsJsonObject("consumerAppEventsConfig"), "ConsumerAppEventsConfig");

    JsonObject data = new JsonObject();
    data.add("userConfiguration", configuration);
    data.add("vendorKeys", vendorKeys);
    data.add("consumerAppEventsConfig", events);
    return data;
  }

  static JsonObject unauthedConfiguration(BackendStandIn.Call call) {
    JsonObject data = new JsonObject();
    data.add("unauthedAppConfiguration",
        copy(call.state.getAsJsonObject("unauthedAppConfiguration"), "UnauthedAppConfiguration"));
    return data;
  }

  /** Sends a reset code to the account whose user name is the phone number. */
  static JsonObject forgotPassword(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    CognitoDirectory.sendCode(account(call.variables.get("phoneNumber").getAsString()), "password reset");
    JsonObject data = new JsonObject();
    data.add("forgotPassword", BackendStandIn.typed("ForgotPassword"));
    return data;
  }

  /**
   * Checks the reset code, decrypts the new password (AES-256-CBC, hex, under the unauthenticated
   * configuration's passwordEncryptionKey) and makes it the account's password.
   */
  static JsonObject resetPassword(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    CognitoDirectory.User user = account(call.variables.get("phoneNumber").getAsString());
    checkCode(user, call.variables.get("verificationCode").getAsString());
    String key = call.state.getAsJsonObject("unauthedAppConfiguration").get("passwordEncryptionKey").getAsString();
    String password;
    try {
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
      cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(hex(key), "AES"),
          new IvParameterSpec(hex(call.variables.get("initializationVector").getAsString())));
      password = new String(cipher.doFinal(hex(call.variables.get("encryptedPassword").getAsString())), StandardCharsets.UTF_8);
    } catch (java.security.GeneralSecurityException | RuntimeException e) {
      throw new BackendStandIn.GraphQLError("The password could not be read");
    }
    user.password = password;
    JsonObject record = recordOf(call, user.username);
    if (record != null) {
      record.addProperty("password", password);
    }
    JsonObject data = new JsonObject();
    data.add("resetPassword", BackendStandIn.typed("ResetPasswordResult"));
    return data;
  }

  /** Sends a code for the signed-in user's new number and hands back the change's token. */
  static JsonObject initiatePhoneNumberUpdate(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    CognitoDirectory.User user = signedIn(call);
    String token = CognitoDirectory.token();
    call.user.addProperty("pendingPhoneNumber", call.variables.get("phoneNumber").getAsString());
    call.user.addProperty("phoneUpdateToken", token);
    CognitoDirectory.sendCode(user, "new phone number " + call.variables.get("phoneNumber").getAsString());
    JsonObject update = BackendStandIn.typed("InitiatePhoneNumberUpdate");
    update.addProperty("token", token);
    JsonObject data = new JsonObject();
    data.add("initiatePhoneNumberUpdate", update);
    return data;
  }

  /** Checks the change's token and code and makes the pending number the user's phone. */
  static JsonObject verifyNewPhoneNumber(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    CognitoDirectory.User user = signedIn(call);
    JsonElement token = call.user.get("phoneUpdateToken");
    if (token == null || !token.getAsString().equals(call.variables.get("token").getAsString())) {
      throw new BackendStandIn.GraphQLError("The phone number change has expired");
    }
    checkCode(user, call.variables.get("code").getAsString());
    String number = call.user.remove("pendingPhoneNumber").getAsString();
    call.user.remove("phoneUpdateToken");
    call.user.addProperty("phoneNumber", number);

    JsonObject phone = BackendStandIn.typed("Phone");
    boolean northAmerican = number.startsWith("+1") && number.length() == 12;
    phone.addProperty("countryCode", northAmerican ? "1" : "");
    phone.addProperty("phoneNumber", northAmerican ? number.substring(2) : number);
    phone.addProperty("displayablePhoneNumber", northAmerican
        ? "(" + number.substring(2, 5) + ") " + number.substring(5, 8) + "-" + number.substring(8) : number);
    JsonObject toast = BackendStandIn.typed("Toast");
    toast.addProperty("message", "Your phone number has been updated.");
    toast.addProperty("duration", 2750);
    JsonObject result = BackendStandIn.typed("VerifyNewPhoneNumberResult");
    result.add("phone", phone);
    result.add("toast", toast);
    JsonObject data = new JsonObject();
    data.add("verifyNewPhoneNumber", result);
    return data;
  }

  private static CognitoDirectory.User account(String phoneNumber) throws BackendStandIn.GraphQLError {
    CognitoDirectory.User user = CognitoDirectory.user(phoneNumber);
    if (user == null) {
      throw new BackendStandIn.GraphQLError("No account has this phone number");
    }
    return user;
  }

  private static CognitoDirectory.User signedIn(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    CognitoDirectory.User user = call.user == null ? null : CognitoDirectory.user(call.user.get("username").getAsString());
    if (user == null) {
      throw new BackendStandIn.GraphQLError("Not signed in");
    }
    return user;
  }

  private static void checkCode(CognitoDirectory.User user, String code) throws BackendStandIn.GraphQLError {
    if (user.pendingCode == null || !user.pendingCode.equals(code)) {
      throw new BackendStandIn.GraphQLError("The verification code is not valid");
    }
    user.pendingCode = null;
  }

  private static JsonObject recordOf(BackendStandIn.Call call, String username) {
    for (JsonElement element : BackendStandIn.array(call.state, "users")) {
      JsonObject record = element.getAsJsonObject();
      if (record.get("username").getAsString().equals(username)) {
        return record;
      }
    }
    return null;
  }

  private static byte[] hex(String text) {
    byte[] bytes = new byte[text.length() / 2];
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
    }
    return bytes;
  }

  private static JsonObject user(JsonObject record) {
    JsonObject user = BackendStandIn.typed("User");
    for (String field : new String[] {"userId", "marketplaceUserId", "marketplaceEnvironment", "externalUserId", "marketplace"}) {
      JsonElement value = record.get(field);
      user.add(field, value == null ? JsonNull.INSTANCE : value);
    }
    return user;
  }

  /** The state's list under this name, with the user's entries replacing those of the same name. */
  private static com.google.gson.JsonArray listOf(BackendStandIn.Call call, String name, String typename) {
    java.util.LinkedHashMap<String, JsonObject> byName = new java.util.LinkedHashMap<>();
    for (JsonElement element : BackendStandIn.array(call.state, name)) {
      byName.put(element.getAsJsonObject().get("name").getAsString(), copy(element.getAsJsonObject(), typename));
    }
    if (call.user != null) {
      for (JsonElement element : BackendStandIn.array(call.user, name)) {
        byName.put(element.getAsJsonObject().get("name").getAsString(), copy(element.getAsJsonObject(), typename));
      }
    }
    com.google.gson.JsonArray list = new com.google.gson.JsonArray();
    for (JsonObject item : byName.values()) {
      list.add(item);
    }
    return list;
  }


  private static JsonObject copy(JsonObject source, String typename) {
    JsonObject object = source == null ? new JsonObject() : source.deepCopy();
    if (!object.has("__typename")) {
      object.addProperty("__typename", typename);
    }
    return object;
  }
}
