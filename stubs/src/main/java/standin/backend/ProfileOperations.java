package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.Year;
import java.util.regex.Pattern;

/**
 * The profile's, activity feed's and referral programme's operations of the backend stand-in (part
 * of the backend stand-in, see BackendStandIn). Each user's data is the entry under the user's
 * userId of the state's "profiles" (names, year joined, day of birth "MM-dd", avatar URL, e-mail
 * addresses, achievements), "activities" (the activity feed's items, newest first; each unverified
 * e-mail address of the profile adds a "verify your e-mail" item on top) and "referrals" (the
 * programme's title, description and payout, the referral link and code, pending and completed
 * referrals, and who referred the user). The phone number is the user's "phoneNumber" (set by the
 * phone change in Operations), else the user name; the cash back totals come from the wallet.
 */
final class ProfileOperations {
  private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

  private ProfileOperations() {
  }

  static void register(BackendStandIn backend) {
    backend.handle("GetUserProfileInfo", ProfileOperations::profileInfo);
    backend.handle("UpdateProfileName", ProfileOperations::updateName);
    backend.handle("UpdateProfilePhoto", ProfileOperations::updatePhoto);
    backend.handle("DeleteProfilePhoto", ProfileOperations::deletePhoto);
    backend.handle("UpdateProfileDayOfBirth", ProfileOperations::updateDayOfBirth);
    backend.handle("AddEmailAddress", ProfileOperations::addEmail);
    backend.handle("SetPrimaryEmailAddress", ProfileOperations::setPrimaryEmail);
    backend.handle("DeleteEmailAddress", ProfileOperations::deleteEmail);
    backend.handle("ResendEmailVerification", ProfileOperations::resendVerification);
    backend.handle("GetActivities", ProfileOperations::activities);
    backend.handle("GetReferralScreen", ProfileOperations::referralScreen);
    backend.handle("GetPendingReferrals", call -> referrals(call, "pending"));
    backend.handle("GetCompletedReferrals", call -> referrals(call, "completed"));
    backend.handle("LinkChildReferralToParent", ProfileOperations::linkReferralCode);
  }

  /** The profile, and this calendar year's and the lifetime cash back of the user's wallet. */
  static JsonObject profileInfo(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject profile = entry(call, "profiles");
    JsonObject body = BackendStandIn.typed("UserProfile");
    body.add("firstName", profile.get("firstName"));
    body.add("lastName", profile.get("lastName"));
    body.add("avatar", avatar(profile));
    body.add("yearJoined", profile.get("yearJoined"));
    body.add("phone", phone(call.user.has("phoneNumber") ? call.user.get("phoneNumber").getAsString()
        : call.user.get("username").getAsString()));
    body.add("dayOfBirth", profile.has("dayOfBirth") ? profile.get("dayOfBirth") : JsonNull.INSTANCE);
    body.add("emailAddresses", emails(profile));
    JsonArray achievements = new JsonArray();
    int limit = WalletOperations.intOr(call.variables.get("limit"), 30);
    for (JsonElement element : BackendStandIn.array(profile, "achievements")) {
      if (achievements.size() == limit) {
        break;
      }
      JsonObject result = BackendStandIn.typed("Achievement");
      result.add("icon", JsonNull.INSTANCE);
      result.add("title", element.getAsJsonObject().get("title"));
      result.add("description", element.getAsJsonObject().get("description"));
      achievements.add(result);
    }
    JsonObject list = BackendStandIn.typed("AchievementList");
    list.add("results", achievements);
    body.add("achievements", list);

    JsonObject wallet = WalletOperations.walletOf(call);
    String year = String.valueOf(Year.now().getValue());
    long yearCashback = 0;
    long lifetime = 0;
    for (JsonElement element : BackendStandIn.array(wallet, "transactions")) {
      JsonObject transaction = element.getAsJsonObject();
      if (transaction.get("status").getAsString().equals("SUCCEEDED") && BackendStandIn.flag(transaction, "isCashback")) {
        lifetime += transaction.get("amount").getAsLong();
        if (transaction.get("timestamp").getAsString().startsWith(year)) {
          yearCashback += transaction.get("amount").getAsLong();
        }
      }
    }
    JsonObject stats = BackendStandIn.typed("WalletStats");
    stats.addProperty("calendarYear", year);
    stats.add("calendarYearCashback", WalletOperations.money(wallet, yearCashback));
    stats.add("lifetimeCashback", WalletOperations.money(wallet, lifetime));

    JsonObject data = new JsonObject();
    data.add("userProfile", body);
    data.add("walletStats", stats);
    return data;
  }

  /** Renames the user; each name needs two characters or more. */
  static JsonObject updateName(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject profile = entry(call, "profiles");
    String firstName = call.variables.get("firstName").getAsString().trim();
    String lastName = call.variables.get("lastName").getAsString().trim();
    if (firstName.length() < 2 || lastName.length() < 2) {
      throw new BackendStandIn.GraphQLError("A name needs two characters or more");
    }
    profile.addProperty("firstName", firstName);
    profile.addProperty("lastName", lastName);
    JsonObject result = BackendStandIn.typed("UpdateProfileNameResult");
    result.addProperty("firstName", firstName);
    result.addProperty("lastName", lastName);
    result.add("toast", toast("Your name has been updated."));
    return data("updateProfileName", result);
  }

  /** Keeps the sent image (a data URI) as the avatar's URL. */
  static JsonObject updatePhoto(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject profile = entry(call, "profiles");
    String image = call.variables.get("base64Image").getAsString();
    if (!image.startsWith("data:image/")) {
      throw new BackendStandIn.GraphQLError("The photo is not an image");
    }
    profile.addProperty("avatarUrl", image);
    JsonObject result = BackendStandIn.typed("UpdateProfilePhotoResult");
    result.add("avatar", avatar(profile));
    result.add("toast", toast("Your photo has been updated."));
    return data("updateProfilePhoto", result);
  }

  static JsonObject deletePhoto(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    entry(call, "profiles").remove("avatarUrl");
    return data("deleteProfilePhoto", toast("Your photo has been removed."));
  }

  /** Sets the day of birth, month and day only ("MM-dd"). */
  static JsonObject updateDayOfBirth(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject profile = entry(call, "profiles");
    String day = call.variables.get("dayOfBirth").getAsString();
    if (!day.matches("(0[1-9]|1[0-2])-(0[1-9]|[12][0-9]|3[01])")) {
      throw new BackendStandIn.GraphQLError("The day of birth is not a month and day");
    }
    profile.addProperty("dayOfBirth", day);
    return data("updateProfileDayOfBirth", toast("Your birthday has been saved."));
  }

  /** Adds an unverified address; a malformed or already listed one is refused. */
  static JsonObject addEmail(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject profile = entry(call, "profiles");
    String address = call.variables.get("emailAddress").getAsString();
    if (!EMAIL.matcher(address).matches()) {
      throw new BackendStandIn.GraphQLError("The e-mail address is not valid");
    }
    if (find(profile, address) != null) {
      throw new BackendStandIn.GraphQLError("The e-mail address is already on the account");
    }
    JsonObject email = new JsonObject();
    email.addProperty("email", address);
    email.addProperty("preferred", BackendStandIn.array(profile, "emailAddresses").size() == 0);
    email.addProperty("verified", false);
    email.addProperty("verificationsSent", 1);
    if (!profile.has("emailAddresses")) {
      profile.add("emailAddresses", new JsonArray());
    }
    profile.getAsJsonArray("emailAddresses").add(email);
    return emailUpdate("addEmailAddress", profile, "We sent a verification e-mail to " + address + ".");
  }

  /** Makes a verified address the preferred one. */
  static JsonObject setPrimaryEmail(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject profile = entry(call, "profiles");
    JsonObject email = existing(profile, call.variables.get("emailAddress").getAsString());
    if (!BackendStandIn.flag(email, "verified")) {
      throw new BackendStandIn.GraphQLError("Verify the e-mail address first");
    }
    for (JsonElement element : BackendStandIn.array(profile, "emailAddresses")) {
      element.getAsJsonObject().addProperty("preferred", element == email);
    }
    return emailUpdate("setPrimaryEmailAddress", profile, "Your primary e-mail address has been changed.");
  }

  /** Removes an address other than the preferred one. */
  static JsonObject deleteEmail(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject profile = entry(call, "profiles");
    JsonObject email = existing(profile, call.variables.get("emailAddress").getAsString());
    if (BackendStandIn.flag(email, "preferred")) {
      throw new BackendStandIn.GraphQLError("The primary e-mail address can't be removed");
    }
    profile.getAsJsonArray("emailAddresses").remove(email);
    return emailUpdate("deleteEmailAddress", profile, "The e-mail address has been removed.");
  }

  /** Sends the verification e-mail again (counted in the address's "verificationsSent"). */
  static JsonObject resendVerification(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject email = existing(entry(call, "profiles"), call.variables.get("emailAddress").getAsString());
    if (BackendStandIn.flag(email, "verified")) {
      throw new BackendStandIn.GraphQLError("The e-mail address is already verified");
    }
    email.addProperty("verificationsSent", WalletOperations.intOr(email.get("verificationsSent"), 0) + 1);
    return data("resendEmailVerification", toast("We sent a verification e-mail to " + email.get("email").getAsString() + "."));
  }

  /**
   * One page of the activity feed from the cursor (the index of the page's first item): a "verify
   * your e-mail" item per unverified address, then the user's activities, each with its metadata's
   * type (__typename) and fields.
   */
  static JsonObject activities(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonArray items = new JsonArray();
    JsonObject profiles = call.state.getAsJsonObject("profiles");
    String userId = call.user.get("userId").getAsString();
    if (profiles != null && profiles.has(userId)) {
      for (JsonElement element : BackendStandIn.array(profiles.getAsJsonObject(userId), "emailAddresses")) {
        JsonObject email = element.getAsJsonObject();
        if (!BackendStandIn.flag(email, "verified")) {
          JsonObject metadata = BackendStandIn.typed("VerifyEmailItemMetadata");
          metadata.addProperty("title", "Verify your e-mail");
          metadata.addProperty("description", "Confirm " + email.get("email").getAsString() + " to keep your account safe.");
          metadata.addProperty("timestamp", WalletOperations.TIMESTAMP.format(Instant.now()));
          metadata.add("emailId", email.get("email"));
          metadata.addProperty("buttonTitle", "Resend e-mail");
          JsonObject item = new JsonObject();
          item.addProperty("itemId", "verify-" + email.get("email").getAsString());
          item.add("metadata", metadata);
          items.add(item);
        }
      }
    }
    JsonObject activities = call.state.getAsJsonObject("activities");
    if (activities != null) {
      for (JsonElement element : BackendStandIn.array(activities, userId)) {
        items.add(element);
      }
    }
    int cursor = WalletOperations.intOr(call.variables.get("cursor"), 0);
    int limit = WalletOperations.intOr(call.variables.get("limit"), 30);
    JsonArray results = new JsonArray();
    for (int i = cursor; i < Math.min(items.size(), cursor + limit); i++) {
      JsonObject source = items.get(i).getAsJsonObject();
      JsonObject metadata = source.getAsJsonObject("metadata").deepCopy();
      if (!metadata.has("icon")) {
        metadata.add("icon", JsonNull.INSTANCE);
      }
      JsonObject result = BackendStandIn.typed("ActivityItem");
      result.add("itemId", source.get("itemId"));
      result.add("metadata", metadata);
      results.add(result);
    }
    JsonObject list = BackendStandIn.typed("ActivityItemList");
    list.add("results", results);
    list.add("pagination", page(cursor, limit, items.size()));
    JsonObject activity = BackendStandIn.typed("Activity");
    activity.addProperty("unreadMessages", BackendStandIn.flag(call.user, "unreadMessages"));
    activity.add("items", list);
    return data("activity", activity);
  }

  /** The programme, the referral link and code, and how many referrals are pending and completed. */
  static JsonObject referralScreen(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject referrals = entry(call, "referrals");
    JsonObject wallet = WalletOperations.walletOf(call);
    JsonObject data = new JsonObject();
    for (String kind : new String[] {"pending", "completed"}) {
      JsonObject count = BackendStandIn.typed(kind.equals("pending") ? "PendingReferrals" : "CompletedReferrals");
      count.addProperty("totalItems", BackendStandIn.array(referrals, kind).size());
      data.add(kind + "Referrals", count);
    }
    JsonObject program = BackendStandIn.typed("ReferralProgram");
    program.add("title", referrals.get("title"));
    program.add("description", formatted(referrals.get("description").getAsString()));
    program.add("referrerPayout", WalletOperations.money(wallet, referrals.get("referrerPayout").getAsLong()));
    data.add("referralProgram", program);
    String url = referrals.get("url").getAsString();
    JsonObject messages = BackendStandIn.typed("ReferralShareMessages");
    String message = "Join me and earn cash back: " + url;
    for (String field : new String[] {"genericMessage", "facebookPlaceholder", "smsMessage", "twitterMessage"}) {
      messages.addProperty(field, message);
    }
    data.add("referralShareMessages", messages);
    JsonObject link = BackendStandIn.typed("ReferralLink");
    link.addProperty("url", url);
    link.add("code", referrals.get("code"));
    data.add("referralLink", link);
    return data;
  }

  /**
   * One page of the pending or completed referrals (name and details; a completed one's lifetime
   * cash back is the sum of their payouts).
   */
  static JsonObject referrals(BackendStandIn.Call call, String kind) throws BackendStandIn.GraphQLError {
    JsonObject referrals = entry(call, "referrals");
    JsonArray all = BackendStandIn.array(referrals, kind);
    int cursor = WalletOperations.intOr(call.variables.get("cursor"), 0);
    int limit = WalletOperations.intOr(call.variables.get("limit"), 30);
    JsonArray results = new JsonArray();
    long payouts = 0;
    for (int i = 0; i < all.size(); i++) {
      JsonObject referral = all.get(i).getAsJsonObject();
      payouts += WalletOperations.intOr(referral.get("payout"), 0);
      if (i < cursor || i >= cursor + limit) {
        continue;
      }
      String name = referral.get("name").getAsString();
      JsonObject result = BackendStandIn.typed("Referral");
      result.add("avatar", JsonNull.INSTANCE);
      StringBuilder initials = new StringBuilder();
      for (String part : name.split("\\s+")) {
        initials.append(part.isEmpty() ? "" : part.substring(0, 1));
      }
      result.addProperty("initials", initials.toString());
      result.addProperty("title", name);
      result.add("details", referral.get("details"));
      if (kind.equals("pending")) {
        result.add("extendedDetails", JsonNull.INSTANCE);
      }
      results.add(result);
    }
    JsonObject items = BackendStandIn.typed("ReferralList");
    items.add("results", results);
    items.add("pagination", page(cursor, limit, all.size()));
    JsonObject body = BackendStandIn.typed(kind.equals("pending") ? "PendingReferrals" : "CompletedReferrals");
    body.addProperty("totalItems", all.size());
    body.add("items", items);
    JsonObject data = new JsonObject();
    data.add(kind + "Referrals", body);
    if (kind.equals("completed")) {
      JsonObject cashBack = BackendStandIn.typed("ReferralsLifetimeCashBack");
      cashBack.add("prefix", formatted("You've earned"));
      cashBack.add("amount", WalletOperations.money(WalletOperations.walletOf(call), payouts));
      cashBack.add("suffix", formatted("from referrals"));
      JsonObject stats = BackendStandIn.typed("ReferralStats");
      stats.add("referralsLifetimeCashBack", cashBack);
      data.add("referralStats", stats);
    }
    return data;
  }

  /**
   * Links the user to the referrer whose code this is: the user joins the referrer's pending
   * referrals and can link no other code. An unknown code, the user's own and a second link are
   * refused.
   */
  static JsonObject linkReferralCode(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    String code = call.variables.get("code").getAsString().trim();
    String userId = call.user.get("userId").getAsString();
    JsonObject all = call.state.getAsJsonObject("referrals");
    JsonObject own = all == null ? null : all.getAsJsonObject(userId);
    if (own != null && own.has("referredBy")) {
      throw new BackendStandIn.GraphQLError("A referral code is already linked to your account");
    }
    String parentId = null;
    if (all != null) {
      for (String id : all.keySet()) {
        if (all.getAsJsonObject(id).get("code").getAsString().equalsIgnoreCase(code)) {
          parentId = id;
        }
      }
    }
    if (parentId == null || parentId.equals(userId)) {
      throw new BackendStandIn.GraphQLError("That referral code is not valid");
    }
    JsonObject parent = all.getAsJsonObject(parentId);
    JsonObject profile = call.state.has("profiles") ? call.state.getAsJsonObject("profiles").getAsJsonObject(userId) : null;
    JsonObject referral = new JsonObject();
    referral.addProperty("name", profile == null ? userId
        : profile.get("firstName").getAsString() + " " + profile.get("lastName").getAsString());
    referral.addProperty("details", "Joined with your code");
    if (!parent.has("pending")) {
      parent.add("pending", new JsonArray());
    }
    parent.getAsJsonArray("pending").add(referral);
    if (own != null) {
      own.addProperty("referredBy", parentId);
    }
    call.user.addProperty("canLinkReferralParent", false);
    JsonObject result = BackendStandIn.typed("LinkChildReferralToParentResult");
    result.add("toast", toast("Your referral code has been added."));
    return data("linkChildReferralToParent", result);
  }

  /** The caller's entry in the state's map of this name. */
  private static JsonObject entry(BackendStandIn.Call call, String name) throws BackendStandIn.GraphQLError {
    JsonObject map = call.state.getAsJsonObject(name);
    String userId = call.user == null ? null : call.user.get("userId").getAsString();
    if (userId == null || map == null || !map.has(userId)) {
      throw new BackendStandIn.GraphQLError("No " + name + " entry for this user");
    }
    return map.getAsJsonObject(userId);
  }

  private static JsonObject find(JsonObject profile, String address) {
    for (JsonElement element : BackendStandIn.array(profile, "emailAddresses")) {
      if (element.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(address)) {
        return element.getAsJsonObject();
      }
    }
    return null;
  }

  private static JsonObject existing(JsonObject profile, String address) throws BackendStandIn.GraphQLError {
    JsonObject email = find(profile, address);
    if (email == null) {
      throw new BackendStandIn.GraphQLError("The e-mail address is not on the account");
    }
    return email;
  }

  private static JsonArray emails(JsonObject profile) {
    JsonArray emails = new JsonArray();
    for (JsonElement element : BackendStandIn.array(profile, "emailAddresses")) {
      JsonObject email = BackendStandIn.typed("EmailAddress");
      email.add("email", element.getAsJsonObject().get("email"));
      email.addProperty("preferred", BackendStandIn.flag(element.getAsJsonObject(), "preferred"));
      email.addProperty("verified", BackendStandIn.flag(element.getAsJsonObject(), "verified"));
      emails.add(email);
    }
    return emails;
  }

  private static JsonObject emailUpdate(String field, JsonObject profile, String message) {
    JsonObject result = BackendStandIn.typed("EmailAddressesUpdate");
    result.add("emailAddresses", emails(profile));
    result.add("toast", toast(message));
    return data(field, result);
  }

  private static JsonElement avatar(JsonObject profile) {
    JsonElement url = profile.get("avatarUrl");
    if (url == null || url.isJsonNull()) {
      return JsonNull.INSTANCE;
    }
    JsonObject image = BackendStandIn.typed("Image");
    image.add("url", url);
    image.addProperty("scalingMode", "FILL");
    image.add("text", JsonNull.INSTANCE);
    return image;
  }

  /** A Phone; a North American number (+1 and ten digits) is displayed as (555) 555-0100. */
  static JsonObject phone(String number) {
    JsonObject phone = BackendStandIn.typed("Phone");
    boolean northAmerican = number.startsWith("+1") && number.length() == 12;
    phone.addProperty("countryCode", northAmerican ? "1" : "");
    phone.addProperty("phoneNumber", northAmerican ? number.substring(2) : number);
    phone.addProperty("displayablePhoneNumber", northAmerican
        ? "(" + number.substring(2, 5) + ") " + number.substring(5, 8) + "-" + number.substring(8) : number);
    return phone;
  }

  private static JsonObject formatted(String text) {
    JsonObject formatted = BackendStandIn.typed("FormattedString");
    formatted.addProperty("plainText", text);
    formatted.addProperty("htmlText", text);
    formatted.addProperty("markdownText", text);
    return formatted;
  }

  private static JsonObject page(int cursor, int limit, int size) {
    JsonObject pagination = BackendStandIn.typed("PageInfo");
    pagination.addProperty("cursor", String.valueOf(Math.min(cursor + limit, size)));
    pagination.addProperty("hasNextPage", cursor + limit < size);
    return pagination;
  }

  static JsonObject toast(String message) {
    JsonObject toast = BackendStandIn.typed("Toast");
    toast.addProperty("message", message);
    toast.addProperty("duration", 2750);
    return toast;
  }

  private static JsonObject data(String field, JsonObject value) {
    JsonObject data = new JsonObject();
    data.add(field, value);
    return data;
  }
}
