package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * The bonus and offer-reveal operations of the backend stand-in (part of the backend stand-in, see
 * BackendStandIn). A feed's first page ends with the state's "bonuses" (by feed id: a section
 * title and its bonuses, each a "start" bonus the user starts, which unlocks its "next" step, or a
 * "reward" in cents the user redeems into the wallet's withdrawable balance; each bonus in a section
 * of its own, a start bonus's next step after it), its
 * "welcomeOffers" (by feed id: a title, subtitle, button and the brands to pick one from, each
 * with its cash back in percent) and its
 * "revealOffers" (by feed id: offers to slide open, each a brand, preface, title, cash back and
 * the hours it stays open once revealed). Per user: "startedBonuses", "redeemedBonuses",
 * "welcomeOfferBrandId" and "revealedOffers" (id and the time it was revealed); a redeemed reward
 * and a reveal past its hours are no longer served.
 * ActOnContentFeedItemBonus starts or redeems a bonus; Section (activateWelcomeOffer) picks the
 * welcome offer; ActivateSlideToRevealOffer reveals an offer.
 * The alerts: AppOpenInterstitials hands a user their "appOpenInterstitials" (by userId: each an
 * "alert" with title, body, button and url, or a "deposit" of cents at a brand, shown against the
 * wallet's balance, or a "share" or "transact" bonus earned: title, subtitle, body, and for a
 * transact the brand and the transaction's description), each once; GetEngagementAlert answers the user's "engagementAlerts" entry
 * (title, subtitle, description, reward, streak current and end) until DismissEngagementAlert
 * marks it dismissed; GetEducationalAlertResponse answers an "educationalAlerts" entry by id
 * (title, cards with subtitle and body, button with url); GetEventAlerts answers "eventAlerts"
 * (eventKey, properties as name and value, title, body, duration in ms).
 */
final class BonusOperations {
  private BonusOperations() {
  }

  static void register(BackendStandIn backend) {
    backend.handle("GetContentFeedScreen", BonusOperations::contentFeedScreen);
    backend.handle("ActOnContentFeedItemBonus", BonusOperations::actOnBonus);
    backend.handle("Section", BonusOperations::activateWelcomeOffer);
    backend.handle("ActivateSlideToRevealOffer", BonusOperations::activateSlideToReveal);
    backend.handle("AppOpenInterstitials", BonusOperations::appOpenInterstitials);
    backend.handle("GetEngagementAlert", BonusOperations::engagementAlert);
    backend.handle("DismissEngagementAlert", BonusOperations::dismissEngagementAlert);
    backend.handle("GetEducationalAlertResponse", BonusOperations::educationalAlert);
    backend.handle("GetEventAlerts", BonusOperations::eventAlerts);
  }

  /** The caller's app-open interstitials, each handed out once; none for a signed-out caller. */
  static JsonObject appOpenInterstitials(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonArray result = new JsonArray();
    JsonObject all = call.state.getAsJsonObject("appOpenInterstitials");
    String userId = call.user == null ? null : call.user.get("userId").getAsString();
    JsonArray pending = all == null || userId == null ? new JsonArray() : BackendStandIn.array(all, userId);
    for (JsonElement element : pending) {
      JsonObject interstitial = element.getAsJsonObject();
      if ("deposit".equals(interstitial.get("kind").getAsString())) {
        JsonObject brand = brand(call.state, interstitial.get("brandId").getAsString());
        JsonObject wallet = call.state.getAsJsonObject("wallets").getAsJsonObject(userId);
        long balance = wallet.get("withdrawableBalance").getAsLong();
        JsonObject item = BackendStandIn.typed("AppOpenInterstitialCashBackDepositItem");
        item.add("title", interstitial.get("title"));
        item.add("body", interstitial.get("body"));
        item.add("brandLogo", image(brand.get("logo").getAsString()));
        item.add("previousBalance", money(balance - interstitial.get("cents").getAsLong()));
        item.add("currentBalance", money(balance));
        JsonObject itemBrand = BackendStandIn.typed("Brand");
        itemBrand.add("id", brand.get("id"));
        itemBrand.add("name", brand.get("name"));
        itemBrand.addProperty("favorited", BackendStandIn.array(call.user, "favoriteBrands").contains(brand.get("id")));
        item.add("brand", itemBrand);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject deposit = BackendStandIn.typed("AppOpenInterstitialCashBackDeposit");
        deposit.add("items", items);
        result.add(deposit);
      } else if (!"alert".equals(interstitial.get("kind").getAsString())) {
        boolean transact = "transact".equals(interstitial.get("kind").getAsString());
        JsonObject bonus = BackendStandIn.typed(transact ? "AppOpenInterstitialBonusTransact" : "AppOpenInterstitialBonusShare");
        bonus.add("title", interstitial.get("title"));
        bonus.add("subtitle", interstitial.get("subtitle"));
        bonus.add("body", interstitial.get("body"));
        if (transact) {
          bonus.add("brandLogo", image(brand(call.state, interstitial.get("brandId").getAsString()).get("logo").getAsString()));
          bonus.add("transactionDescription", formatted(interstitial.get("description").getAsString()));
        }
        result.add(bonus);
      } else {
        JsonObject alert = BackendStandIn.typed("URLActionButtonAlert");
        alert.add("title", interstitial.get("title"));
        alert.add("body", interstitial.get("body"));
        alert.add("urlActionButton", button(interstitial.get("button").getAsString(), interstitial.get("url").getAsString()));
        alert.add("cancelButton", interstitial.has("cancel") ? interstitial.get("cancel") : JsonNull.INSTANCE);
        alert.addProperty("actionIsPrimary", true);
        JsonObject modal = BackendStandIn.typed("AppOpenInterstitialAlert");
        modal.add("alert", alert);
        modal.addProperty("isBlocking", false);
        result.add(modal);
      }
    }
    if (pending.size() > 0) {
      list(call.user, "shownInterstitials").addAll(pending);
      all.add(userId, new JsonArray());
    }
    JsonObject data = new JsonObject();
    data.add("appOpenInterstitials", result);
    return data;
  }

  /** The caller's engagement alert, or none once dismissed. */
  static JsonObject engagementAlert(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject alert = userAlert(call);
    JsonObject data = new JsonObject();
    if (alert == null || BackendStandIn.flag(alert, "dismissed")) {
      data.add("engagementAlert", JsonNull.INSTANCE);
      return data;
    }
    JsonObject result = BackendStandIn.typed("EngagementAlert");
    for (String field : new String[] {"title", "subtitle", "description", "reward"}) {
      result.add(field, formatted(alert.get(field).getAsString()));
    }
    result.add("footer", JsonNull.INSTANCE);
    JsonObject streak = BackendStandIn.typed("LinearStreak");
    streak.add("current", alert.get("current"));
    streak.add("end", alert.get("end"));
    result.add("streak", streak);
    data.add("engagementAlert", result);
    return data;
  }

  /** Marks the caller's engagement alert dismissed; no success when there is none to dismiss. */
  static JsonObject dismissEngagementAlert(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject alert = userAlert(call);
    boolean success = alert != null && !BackendStandIn.flag(alert, "dismissed");
    if (success) {
      alert.addProperty("dismissed", true);
    }
    JsonObject result = BackendStandIn.typed("DismissEngagementAlertResponse");
    result.addProperty("success", success);
    JsonObject data = new JsonObject();
    data.add("dismissEngagementAlert", result);
    return data;
  }

  private static JsonObject userAlert(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    if (call.user == null) {
      throw new BackendStandIn.GraphQLError("Sign in for engagement alerts");
    }
    JsonObject all = call.state.getAsJsonObject("engagementAlerts");
    String userId = call.user.get("userId").getAsString();
    return all != null && all.has(userId) ? all.getAsJsonObject(userId) : null;
  }

  /** The educational alert of the id: its title, cards and button. */
  static JsonObject educationalAlert(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    String id = call.variables.get("id").getAsString();
    for (JsonElement element : BackendStandIn.array(call.state, "educationalAlerts")) {
      JsonObject alert = element.getAsJsonObject();
      if (!alert.get("id").getAsString().equals(id)) {
        continue;
      }
      JsonObject result = BackendStandIn.typed("EducationalAlert");
      result.add("title", alert.get("title"));
      JsonArray cards = new JsonArray();
      for (JsonElement card : BackendStandIn.array(alert, "cards")) {
        JsonObject item = BackendStandIn.typed("EducationalAlertCard");
        item.add("image", card.getAsJsonObject().has("image") ? image(card.getAsJsonObject().get("image").getAsString()) : JsonNull.INSTANCE);
        item.add("subtitle", card.getAsJsonObject().get("subtitle"));
        item.add("body", formatted(card.getAsJsonObject().get("body").getAsString()));
        cards.add(item);
      }
      result.add("cards", cards);
      result.add("navBarLeftAction", JsonNull.INSTANCE);
      result.add("navBarRightAction", JsonNull.INSTANCE);
      result.add("primaryAction", button(alert.get("button").getAsString(), alert.get("url").getAsString()));
      result.add("additionalInfo", JsonNull.INSTANCE);
      JsonObject data = new JsonObject();
      data.add("educationalAlertResponse", result);
      return data;
    }
    throw new BackendStandIn.GraphQLError("No educational alert " + id);
  }

  /** The event alerts: the toast each event (with its properties, if any) brings up. */
  static JsonObject eventAlerts(BackendStandIn.Call call) {
    JsonArray result = new JsonArray();
    for (JsonElement element : BackendStandIn.array(call.state, "eventAlerts")) {
      JsonObject alert = element.getAsJsonObject();
      JsonObject item = BackendStandIn.typed("EventAlert");
      item.add("body", formatted(alert.get("body").getAsString()));
      item.add("duration", alert.get("duration"));
      item.add("eventKey", alert.get("eventKey"));
      JsonArray properties = new JsonArray();
      for (JsonElement property : BackendStandIn.array(alert, "properties")) {
        JsonObject pair = BackendStandIn.typed("EventAlertProperty");
        pair.add("name", property.getAsJsonObject().get("name"));
        pair.add("value", property.getAsJsonObject().get("value"));
        properties.add(pair);
      }
      item.add("eventProperties", properties);
      item.add("title", alert.get("title"));
      result.add(item);
    }
    JsonObject data = new JsonObject();
    data.add("eventAlerts", result);
    return data;
  }

  /** The feed screen as the other feed operations answer it, with the bonus, welcome and reveal sections after its first page. */
  static JsonObject contentFeedScreen(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject data = FeedExtrasOperations.contentFeedScreen(call);
    String id = call.variables.get("id").getAsString();
    JsonArray sections = data.getAsJsonObject("contentFeedScreen").getAsJsonObject("feed")
        .getAsJsonObject("sectionsResponse").getAsJsonArray("sections");
    if (call.user == null) {
      return data;
    }
    JsonObject bonuses = byFeed(call.state, "bonuses", id);
    boolean titled = false;
    for (JsonElement bonus : bonuses == null ? new JsonArray() : BackendStandIn.array(bonuses, "items")) {
      JsonObject section = bonusSection(call, bonuses, bonus.getAsJsonObject(), !titled);
      if (section.getAsJsonObject("content").getAsJsonArray("items").size() > 0) {
        sections.add(section);
        titled = true;
      }
    }
    JsonObject welcome = byFeed(call.state, "welcomeOffers", id);
    if (welcome != null) {
      sections.add(welcomeSection(call, welcome));
    }
    JsonObject reveals = byFeed(call.state, "revealOffers", id);
    if (reveals != null) {
      JsonArray items = new JsonArray();
      for (JsonElement offer : BackendStandIn.array(reveals, "offers")) {
        JsonObject item = revealItem(call, offer.getAsJsonObject());
        if (item != null) {
          items.add(item);
        }
      }
      if (items.size() > 0) {
        JsonObject section = FeedOperations.section(call.state, reveals, items);
        section.getAsJsonObject("layout").addProperty("direction", "VERTICAL");
        sections.add(section);
      }
    }
    return data;
  }

  /** Starts an unlocked start bonus, or redeems a reward into the wallet; answers the bonus section as it now stands. */
  static JsonObject actOnBonus(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    String bonusId = call.variables.get("id").getAsString();
    if (call.user == null) {
      throw new BackendStandIn.GraphQLError("Sign in to act on a bonus");
    }
    JsonObject bonuses = null;
    JsonObject bonus = null;
    JsonObject all = call.state.getAsJsonObject("bonuses");
    for (String feed : all == null ? java.util.Collections.<String>emptySet() : all.keySet()) {
      for (JsonElement element : BackendStandIn.array(all.getAsJsonObject(feed), "items")) {
        if (element.getAsJsonObject().get("id").getAsString().equals(bonusId)) {
          bonuses = all.getAsJsonObject(feed);
          bonus = element.getAsJsonObject();
        }
      }
    }
    if (bonus == null) {
      throw new BackendStandIn.GraphQLError("No bonus " + bonusId);
    }
    boolean reward = "reward".equals(bonus.get("kind").getAsString());
    JsonArray done = list(call.user, reward ? "redeemedBonuses" : "startedBonuses");
    if (done.contains(bonus.get("id"))) {
      throw new BackendStandIn.GraphQLError(reward ? "This reward was already redeemed" : "This bonus was already started");
    }
    if (reward) {
      JsonObject wallets = call.state.getAsJsonObject("wallets");
      JsonObject wallet = wallets == null ? null : wallets.getAsJsonObject(call.user.get("userId").getAsString());
      if (wallet == null) {
        throw new BackendStandIn.GraphQLError("No wallet to redeem the reward into");
      }
      wallet.addProperty("withdrawableBalance",
          wallet.get("withdrawableBalance").getAsLong() + bonus.get("cents").getAsLong());
    }
    done.add(bonus.get("id"));
    JsonObject data = new JsonObject();
    data.add("actOnContentFeedItemBonus", bonusSection(call, bonuses, bonus, true));
    return data;
  }

  /** Picks the welcome offer of the given brand for the caller; answers the welcome section with it selected. */
  static JsonObject activateWelcomeOffer(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    String brandId = call.variables.get("offerId").getAsString();
    if (call.user == null) {
      throw new BackendStandIn.GraphQLError("Sign in to pick a welcome offer");
    }
    JsonObject all = call.state.getAsJsonObject("welcomeOffers");
    for (String feed : all == null ? java.util.Collections.<String>emptySet() : all.keySet()) {
      JsonObject welcome = all.getAsJsonObject(feed);
      for (JsonElement offer : BackendStandIn.array(welcome, "offers")) {
        if (offer.getAsJsonObject().get("brandId").getAsString().equals(brandId)) {
          call.user.addProperty("welcomeOfferBrandId", brandId);
          JsonObject data = new JsonObject();
          data.add("section", welcomeSection(call, welcome));
          return data;
        }
      }
    }
    throw new BackendStandIn.GraphQLError("No welcome offer for brand " + brandId);
  }

  /** Reveals the offer for the caller; a reveal still open answers no success, an unknown or expired one an error. */
  static JsonObject activateSlideToReveal(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    String offerId = call.variables.get("id").getAsString();
    if (call.user == null) {
      throw new BackendStandIn.GraphQLError("Sign in to reveal an offer");
    }
    JsonObject offer = null;
    JsonObject all = call.state.getAsJsonObject("revealOffers");
    for (String feed : all == null ? java.util.Collections.<String>emptySet() : all.keySet()) {
      for (JsonElement element : BackendStandIn.array(all.getAsJsonObject(feed), "offers")) {
        if (element.getAsJsonObject().get("id").getAsString().equals(offerId)) {
          offer = element.getAsJsonObject();
        }
      }
    }
    if (offer == null || revealItem(call, offer) == null) {
      throw new BackendStandIn.GraphQLError("No offer to reveal: " + offerId);
    }
    boolean revealed = revealedAt(call.user, offerId) != null;
    if (!revealed) {
      JsonObject reveal = new JsonObject();
      reveal.addProperty("id", offerId);
      reveal.addProperty("revealedAt", System.currentTimeMillis());
      list(call.user, "revealedOffers").add(reveal);
    }
    JsonObject result = BackendStandIn.typed("ActivateSlideToRevealOfferResponse");
    result.addProperty("success", !revealed);
    JsonObject data = new JsonObject();
    data.add("activateSlideToRevealOffer", result);
    return data;
  }

  /**
   * A bonus's own section (the app drops a redeemed reward's whole section, and gives a started bonus's next texts to
   * the item after it in its section), titled or not: a start bonus unlocked or, once started, locked with its
   * "started" texts, followed by its "next" step (a transact bonus, locked until the start, then unlocked); a reward
   * not yet redeemed, completed, and none once redeemed.
   */
  private static JsonObject bonusSection(BackendStandIn.Call call, JsonObject bonuses, JsonObject bonus, boolean titled)
      throws BackendStandIn.GraphQLError {
    JsonArray items = new JsonArray();
    boolean reward = "reward".equals(bonus.get("kind").getAsString());
    boolean done = list(call.user, reward ? "redeemedBonuses" : "startedBonuses").contains(bonus.get("id"));
    if (!reward || !done) {
      JsonObject kind = BackendStandIn.typed(reward ? "ContentFeedItemBonusReward" : "ContentFeedItemBonusStart");
      JsonObject started = bonus.has("started") ? bonus.getAsJsonObject("started") : bonus;
      JsonObject next = bonus.has("next") ? bonus.getAsJsonObject("next") : null;
      kind.add("metadata", done ? metadata(started, "LOCKED", null) : metadata(bonus, reward ? "COMPLETED" : "UNLOCKED", bonus));
      if (reward) {
        JsonObject amount = money(bonus.get("cents").getAsLong());
        JsonObject cashBack = BackendStandIn.typed("CashBackMoney");
        cashBack.add("amount", amount);
        cashBack.add("display", amount.get("display"));
        cashBack.addProperty("label", "reward");
        cashBack.add("modifier", JsonNull.INSTANCE);
        kind.add("cashBack", cashBack);
      } else {
        kind.add("metadataAfterActivation", metadata(started, "LOCKED", null));
        kind.add("nextBonusMetadataAfterActivation", metadata(next != null ? next : started, "UNLOCKED", null));
      }
      items.add(bonusItem(bonus.get("id").getAsString(), kind));
      if (!reward && next != null) {
        JsonObject transact = BackendStandIn.typed("ContentFeedItemBonusTransact");
        transact.add("metadata", metadata(next, done ? "UNLOCKED" : "LOCKED", null));
        items.add(bonusItem(bonus.get("id").getAsString() + "-next", transact));
      }
    }
    JsonObject section = new JsonObject();
    section.addProperty("id", bonuses.get("id").getAsString() + "-" + bonus.get("id").getAsString());
    section.add("title", titled ? bonuses.get("title") : JsonNull.INSTANCE);
    return FeedOperations.section(call.state, section, items);
  }

  private static JsonObject bonusItem(String id, JsonObject bonus) {
    JsonObject item = BackendStandIn.typed("ContentFeedItemBonus");
    item.addProperty("id", id);
    item.add("analytics", new JsonArray());
    item.add("bonus", bonus);
    return item;
  }

  /** A bonus step's texts in the given state, with its alert (title, body, button) when the bonus gives one. */
  private static JsonObject metadata(JsonObject texts, String state, JsonObject alertOf) {
    JsonObject metadata = BackendStandIn.typed("ContentFeedItemBonusMetadata");
    metadata.addProperty("state", state);
    metadata.add("title", texts.get("title"));
    metadata.add("titleColor", JsonNull.INSTANCE);
    metadata.add("subtitle", texts.has("subtitle") ? texts.get("subtitle") : JsonNull.INSTANCE);
    metadata.add("image", JsonNull.INSTANCE);
    JsonObject alert = alertOf == null || !alertOf.has("alert") ? null : alertOf.getAsJsonObject("alert");
    if (alert == null) {
      metadata.add("alert", JsonNull.INSTANCE);
      return metadata;
    }
    JsonObject result = BackendStandIn.typed("ContentFeedItemBonusAlert");
    result.add("title", alert.get("title"));
    result.add("body", formatted(alert.get("body").getAsString()));
    result.add("expiration", JsonNull.INSTANCE);
    result.add("actionButton", alert.has("button") ? button(alert.get("button").getAsString(), alert.get("url").getAsString())
        : JsonNull.INSTANCE);
    metadata.add("alert", result);
    return metadata;
  }

  /** The welcome offer's section: its brands to pick from, the caller's pick selected. */
  private static JsonObject welcomeSection(BackendStandIn.Call call, JsonObject welcome) throws BackendStandIn.GraphQLError {
    JsonObject item = BackendStandIn.typed("ContentFeedItemWelcomeOffer");
    item.addProperty("id", welcome.get("id").getAsString() + "-item");
    JsonArray offers = new JsonArray();
    for (JsonElement element : BackendStandIn.array(welcome, "offers")) {
      JsonObject offer = element.getAsJsonObject();
      JsonObject brand = brand(call.state, offer.get("brandId").getAsString());
      JsonObject result = BackendStandIn.typed("ContentFeedItemWelcomeOfferOffer");
      result.add("id", brand.get("id"));
      result.add("title", brand.get("name"));
      result.add("analytics", new JsonArray());
      result.add("logo", image(brand.get("logo").getAsString()));
      result.add("cashBack", cashBack(offer.get("cashBack").getAsInt()));
      result.add("urlAction", urlAction("dosh://brand?id=" + brand.get("id").getAsString()));
      offers.add(result);
    }
    item.add("offers", offers);
    String link = "dosh://welcome_offer?title=" + encode(welcome.get("title").getAsString()) + "&subtitle="
        + encode(welcome.get("subtitle").getAsString()) + "&button=" + encode(welcome.get("button").getAsString());
    item.add("button", button(welcome.get("button").getAsString(), link));
    item.add("subtext", formatted(welcome.get("subtitle").getAsString()));
    item.add("selectedOfferBrandId", call.user.has("welcomeOfferBrandId") ? call.user.get("welcomeOfferBrandId") : JsonNull.INSTANCE);
    JsonArray items = new JsonArray();
    items.add(item);
    return FeedOperations.section(call.state, welcome, items);
  }

  /** The offer to slide open, revealed once the caller revealed it; null once its hours since the reveal are over. */
  private static JsonObject revealItem(BackendStandIn.Call call, JsonObject offer) throws BackendStandIn.GraphQLError {
    Long revealedAt = revealedAt(call.user, offer.get("id").getAsString());
    if (revealedAt != null && System.currentTimeMillis() - revealedAt > offer.get("hours").getAsLong() * 3_600_000L) {
      return null;
    }
    JsonObject brand = brand(call.state, offer.get("brandId").getAsString());
    JsonObject item = BackendStandIn.typed("ContentFeedItemSlideToReveal");
    item.add("id", offer.get("id"));
    item.add("analytics", new JsonArray());
    item.add("urlAction", urlAction("dosh://brand?id=" + brand.get("id").getAsString()));
    item.add("preface", offer.get("preface"));
    item.add("title", offer.get("title"));
    item.addProperty("backgroundColor", "#1A73E8");
    item.add("logo", image(brand.get("logo").getAsString()));
    JsonObject cashBack = cashBack(offer.get("cashBack").getAsInt());
    // The offer's countdown: open for its hours from the reveal (or from now, once revealed).
    JsonObject countdown = BackendStandIn.typed("CashBackAmplifiedCountdown");
    countdown.add("cashBack", cashBack(offer.get("cashBack").getAsInt()));
    long end = (revealedAt != null ? revealedAt : System.currentTimeMillis()) + offer.get("hours").getAsLong() * 3_600_000L;
    countdown.addProperty("end", java.time.Instant.ofEpochMilli(end).toString());
    cashBack.add("amplified", countdown);
    item.add("cashBack", cashBack);
    item.addProperty("activated", revealedAt != null);
    return item;
  }

  private static Long revealedAt(JsonObject user, String offerId) {
    for (JsonElement reveal : list(user, "revealedOffers")) {
      if (reveal.getAsJsonObject().get("id").getAsString().equals(offerId)) {
        return reveal.getAsJsonObject().get("revealedAt").getAsLong();
      }
    }
    return null;
  }

  private static JsonObject byFeed(JsonObject state, String key, String feedId) {
    JsonObject all = state.getAsJsonObject(key);
    return all != null && all.has(feedId) ? all.getAsJsonObject(feedId) : null;
  }

  /** The user's list under the name, made on first use. */
  private static JsonArray list(JsonObject user, String name) {
    if (!user.has(name)) {
      user.add(name, new JsonArray());
    }
    return user.getAsJsonArray(name);
  }

  private static JsonObject brand(JsonObject state, String id) throws BackendStandIn.GraphQLError {
    for (JsonElement element : BackendStandIn.array(state, "brands")) {
      if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
        return element.getAsJsonObject();
      }
    }
    throw new BackendStandIn.GraphQLError("No brand " + id);
  }

  private static JsonObject cashBack(int percent) {
    JsonObject cashBack = BackendStandIn.typed("CashBackPercentage");
    cashBack.addProperty("basisPoints", percent * 100);
    cashBack.addProperty("display", percent + "%");
    cashBack.addProperty("label", "cash back");
    cashBack.add("modifier", JsonNull.INSTANCE);
    return cashBack;
  }

  private static JsonObject money(long cents) {
    JsonObject amount = BackendStandIn.typed("Money");
    amount.addProperty("currency", "USD");
    amount.addProperty("amount", cents);
    amount.addProperty("scaleFactor", 100);
    amount.addProperty("display", String.format(java.util.Locale.US, "$%.2f", cents / 100.0));
    amount.addProperty("formattingLocale", "en_US");
    amount.addProperty("isFiat", true);
    return amount;
  }

  private static JsonObject formatted(String text) {
    JsonObject formatted = BackendStandIn.typed("FormattedString");
    formatted.addProperty("plainText", text);
    formatted.addProperty("htmlText", text);
    formatted.addProperty("markdownText", text);
    return formatted;
  }

  private static JsonObject button(String label, String url) {
    JsonObject text = BackendStandIn.typed("AccessibilityString");
    text.addProperty("text", label);
    text.addProperty("accessibilityLabel", label);
    JsonObject button = BackendStandIn.typed("URLActionButton");
    button.add("text", text);
    button.add("action", urlAction(url));
    return button;
  }

  private static JsonObject urlAction(String url) {
    JsonObject action = BackendStandIn.typed("URLAction");
    action.add("analytic", JsonNull.INSTANCE);
    action.addProperty("url", url);
    return action;
  }

  private static JsonObject image(String url) {
    JsonObject image = BackendStandIn.typed("Image");
    image.addProperty("url", url);
    image.addProperty("scalingMode", "FIT");
    image.add("text", JsonNull.INSTANCE);
    return image;
  }

  private static String encode(String text) {
    return java.net.URLEncoder.encode(text, java.nio.charset.StandardCharsets.UTF_8);
  }
}
