package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The support jobs' operations of the backend stand-in (see BackendStandIn): the signed-in app
 * configuration (the support page, the policies' pages and the help desk's account, from the
 * state's "appConfiguration"), the user's phone number, which a support ticket carries, and the
 * user's linked cards (kept by CardOperations), which the missing cash back form offers.
 */
final class SupportOperations {
  private SupportOperations() {
  }

  static void register(BackendStandIn backend) {
    backend.handle("AppConfiguration", SupportOperations::appConfiguration);
    backend.handle("GetPhone", SupportOperations::phone);
    backend.handle("GetCards", SupportOperations::cards);
  }

  static JsonObject appConfiguration(BackendStandIn.Call call) {
    JsonObject source = call.state.getAsJsonObject("appConfiguration");
    JsonObject configuration = BackendStandIn.typed("AppConfiguration");
    for (String key : new String[] {"privacyPolicyURL", "supportURL", "termsOfServiceURL", "travelTermsOfUseURL"}) {
      configuration.add(key, source.get(key));
    }
    JsonObject zendesk = BackendStandIn.typed("Zendesk");
    for (String key : new String[] {"url", "appId", "clientId"}) {
      zendesk.add(key, source.getAsJsonObject("zendesk").get(key));
    }
    configuration.add("zendesk", zendesk);
    JsonObject data = new JsonObject();
    data.add("appConfiguration", configuration);
    return data;
  }

  /** The user's phone number: "phoneNumber" (set by a phone change), else the user name. */
  static JsonObject phone(BackendStandIn.Call call) {
    JsonObject profile = BackendStandIn.typed("UserProfile");
    profile.add("phone", ProfileOperations.phone(call.user.has("phoneNumber")
        ? call.user.get("phoneNumber").getAsString() : call.user.get("username").getAsString()));
    JsonObject data = new JsonObject();
    data.add("userProfile", profile);
    return data;
  }

  static JsonObject cards(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonArray cards = new JsonArray();
    for (JsonElement element : CardOperations.cardsOf(call)) {
      JsonObject card = BackendStandIn.typed("LinkedCard");
      for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
        card.add(field.getKey(), field.getValue());
      }
      card.add("thumbnailImage", CardOperations.image(call.state.getAsJsonObject("cardLink")));
      cards.add(card);
    }
    JsonObject linkedCards = BackendStandIn.typed("LinkedCards");
    linkedCards.add("cards", cards);
    JsonObject data = new JsonObject();
    data.add("linkedCards", linkedCards);
    return data;
  }
}
