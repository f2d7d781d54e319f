package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * The card-linking operations of the backend stand-in (part of the backend stand-in, see
 * BackendStandIn): the card-link screen's rules and terms (GetCardLinkConfiguration, from the
 * state's "cardLink": BIN rules, the invalid-card alert, the terms text, the card image), the
 * card-vaulting token (BraintreeConfiguration, the state's cardLink.braintreeToken) and linking a
 * card by the nonce the payment SDK stand-in made of it (LinkCard). Linked cards are kept in the
 * state's "cards" under the user's userId.
 */
final class CardOperations {
  private CardOperations() {
  }

  static void register(BackendStandIn backend) {
    backend.handle("GetCardLinkConfiguration", CardOperations::configuration);
    backend.handle("BraintreeConfiguration", CardOperations::braintree);
    backend.handle("LinkCard", CardOperations::linkCard);
  }

  static JsonObject configuration(BackendStandIn.Call call) {
    JsonObject cardLink = call.state.getAsJsonObject("cardLink");
    JsonArray rules = new JsonArray();
    for (JsonElement element : BackendStandIn.array(cardLink, "rules")) {
      JsonObject source = element.getAsJsonObject();
      JsonArray bins = new JsonArray();
      for (JsonElement binElement : BackendStandIn.array(source, "bins")) {
        JsonObject bin = BackendStandIn.typed("CardLinkBIN");
        bin.add("bin", binElement.getAsJsonObject().get("bin"));
        bin.add("length", binElement.getAsJsonObject().get("length"));
        bin.add("spaceIndices", binElement.getAsJsonObject().get("spaceIndices"));
        bins.add(bin);
      }
      JsonObject rule = BackendStandIn.typed("CardLinkBINFilter");
      rule.add("bins", bins);
      rule.addProperty("isLinkingAllowed", BackendStandIn.flag(source, "isLinkingAllowed"));
      rule.add("cardImageBase64", image(cardLink));
      rule.add("securityCodeLength", source.get("securityCodeLength"));
      rule.add("rejectionAlert", source.has("rejectionAlert") ? alert(source.getAsJsonObject("rejectionAlert")) : JsonNull.INSTANCE);
      rule.add("rejectionAnalytic", JsonNull.INSTANCE);
      rules.add(rule);
    }
    JsonObject analytic = BackendStandIn.typed("Analytic");
    analytic.addProperty("name", "invalid_card");
    analytic.add("properties", new JsonArray());
    JsonObject invalidCard = BackendStandIn.typed("CardLinkInvalidCard");
    invalidCard.add("rejectionAlert", alert(cardLink.getAsJsonObject("invalidCard")));
    invalidCard.add("rejectionAnalytic", analytic);
    JsonObject cardLinkRules = BackendStandIn.typed("CardLinkRules");
    cardLinkRules.add("rules", rules);
    cardLinkRules.add("invalidCard", invalidCard);
    JsonObject body = BackendStandIn.typed("FormattedString");
    body.add("plainText", cardLink.get("terms"));
    body.add("htmlText", JsonNull.INSTANCE);
    body.add("markdownText", JsonNull.INSTANCE);
    JsonObject terms = BackendStandIn.typed("CardLinkTerms");
    terms.add("body", body);
    JsonObject data = new JsonObject();
    data.add("cardLinkRules", cardLinkRules);
    data.add("cardLinkTerms", terms);
    return data;
  }

  static JsonObject braintree(BackendStandIn.Call call) {
    JsonObject braintree = BackendStandIn.typed("BraintreeConfiguration");
    braintree.add("token", call.state.getAsJsonObject("cardLink").get("braintreeToken"));
    JsonObject configuration = BackendStandIn.typed("AppConfiguration");
    configuration.add("braintree", braintree);
    JsonObject data = new JsonObject();
    data.add("appConfiguration", configuration);
    return data;
  }

  /**
   * Links the card that the nonce stands for ("tokencc_<type>_<last four>_<random>", as the
   * payment SDK stand-in makes it; the card's network is the type in capitals): a nonce of another
   * form, or a card of the same network and last four digits linked already, is refused.
   */
  static JsonObject linkCard(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    String[] parts = call.variables.get("nonce").getAsString().split("_");
    if (parts.length != 4 || !parts[0].equals("tokencc")) {
      throw new BackendStandIn.GraphQLError("Invalid payment method nonce");
    }
    JsonArray cards = cardsOf(call);
    for (JsonElement element : cards) {
      JsonObject existing = element.getAsJsonObject();
      if (existing.get("network").getAsString().equals(parts[1].toUpperCase()) && existing.get("last4").getAsString().equals(parts[2])) {
        throw new BackendStandIn.GraphQLError("This card is linked already");
      }
    }
    JsonObject card = new JsonObject();
    card.addProperty("cardId", "card-" + call.user.get("userId").getAsString() + "-" + (cards.size() + 1));
    card.add("cardName", JsonNull.INSTANCE);
    card.addProperty("network", parts[1].toUpperCase());
    card.addProperty("last4", parts[2]);
    card.addProperty("description", parts[1] + " ending in " + parts[2]);
    cards.add(card);

    JsonObject linked = BackendStandIn.typed("LinkedCard");
    for (String field : card.keySet()) {
      linked.add(field, card.get(field));
    }
    linked.add("thumbnailImage", image(call.state.getAsJsonObject("cardLink")));
    JsonObject done = new JsonObject();
    done.addProperty("title", "Card linked");
    done.addProperty("body", card.get("description").getAsString() + " is linked. Shop with it to earn cash back.");
    done.addProperty("button", "Add another card");
    JsonObject result = BackendStandIn.typed("LinkCardResult");
    result.add("card", linked);
    result.add("infoAlert", JsonNull.INSTANCE);
    result.add("alert", alert(done));
    JsonObject data = new JsonObject();
    data.add("linkCard", result);
    return data;
  }

  /** The caller's linked cards in the state's "cards" (a new user has none). */
  static JsonArray cardsOf(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    if (call.user == null) {
      throw new BackendStandIn.GraphQLError("Not signed in");
    }
    if (!call.state.has("cards")) {
      call.state.add("cards", new JsonObject());
    }
    JsonObject all = call.state.getAsJsonObject("cards");
    String userId = call.user.get("userId").getAsString();
    if (!all.has(userId)) {
      all.add(userId, new JsonArray());
    }
    return all.getAsJsonArray(userId);
  }

  private static JsonObject alert(JsonObject source) {
    JsonObject alert = BackendStandIn.typed("BasicAlert");
    alert.add("title", source.get("title"));
    alert.add("body", source.get("body"));
    alert.add("bodyAlignment", JsonNull.INSTANCE);
    alert.addProperty("button", source.has("button") ? source.get("button").getAsString() : "OK");
    return alert;
  }

  static JsonObject image(JsonObject cardLink) {
    JsonObject image = BackendStandIn.typed("Base64Image");
    image.add("base64", cardLink.get("cardImageBase64"));
    image.addProperty("scaleFactor", 1);
    image.add("text", JsonNull.INSTANCE);
    image.add("tintColor", JsonNull.INSTANCE);
    return image;
  }
}
