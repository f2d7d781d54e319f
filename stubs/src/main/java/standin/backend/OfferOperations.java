package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The offer operations the backend stand-in answers (part of the backend stand-in, see BackendStandIn):
 * a feed screen (GetContentFeedScreen) is the one FeedOperations builds, with the state's "offerSections"
 * of that feed (by feed id or brand id) put before its sections: the search bar ("search"), the offers
 * to activate or boost ("activation"), the offers with their restrictions and shop button ("inline") and
 * the brands to favourite ("favorites"; without brandIds, the caller's favourite brands). Offers come from
 * the state's "offers" (brand, cash back in percent, the cash back before a boost, restrictions, shop URL,
 * the interstitial's texts). ActivateOfferItem activates an offer for the caller (refused when unknown or
 * expired), FavoriteBrand and UnfavoriteBrand keep the caller's favourite brands.
 */
final class OfferOperations {
  private OfferOperations() {
  }

  static void register(BackendStandIn backend) {
    backend.handle("GetContentFeedScreen", OfferOperations::contentFeedScreen);
    backend.handle("ActivateOfferItem", OfferOperations::activateOfferItem);
    backend.handle("FavoriteBrand", call -> favorite(call, "favoriteBrand", true));
    backend.handle("UnfavoriteBrand", call -> favorite(call, "unfavoriteBrand", false));
  }

  static JsonObject contentFeedScreen(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject data = FeedOperations.contentFeedScreen(call);
    JsonObject feed = data.getAsJsonObject("contentFeedScreen").getAsJsonObject("feed");
    JsonObject context = feed.getAsJsonObject("context");
    boolean searching = context.has("searchText") && !context.get("searchText").isJsonNull()
        && !context.get("searchText").getAsString().isEmpty();
    JsonArray sections = new JsonArray();
    for (JsonElement element : BackendStandIn.array(call.state, "offerSections")) {
      JsonObject section = element.getAsJsonObject();
      String kind = section.get("kind").getAsString();
      if (!section.get("feed").getAsString().equals(call.variables.get("id").getAsString())
          || searching && !kind.equals("search")) {
        continue;
      }
      JsonArray items = new JsonArray();
      if (kind.equals("search")) {
        items.add(searchBar(section));
      } else if (kind.equals("favorites")) {
        JsonArray brandIds = section.has("brandIds") ? section.getAsJsonArray("brandIds") : favorites(call.user);
        for (JsonElement brandId : brandIds) {
          items.add(smallFavorite(find(call.state, "brands", brandId.getAsString()), favorites(call.user).contains(brandId)));
        }
      } else {
        for (JsonElement offerId : BackendStandIn.array(section, "offerIds")) {
          JsonObject offer = find(call.state, "offers", offerId.getAsString());
          items.add(kind.equals("inline") ? inlineOffer(call.state, offer) : activation(call, offer));
        }
      }
      if (items.size() > 0) {
        sections.add(section(section, items, kind.equals("inline") || kind.equals("search") ? "VERTICAL" : "HORIZONTAL"));
      }
    }
    JsonArray page = feed.getAsJsonObject("sectionsResponse").getAsJsonArray("sections");
    sections.addAll(page);
    feed.getAsJsonObject("sectionsResponse").add("sections", sections);
    return data;
  }

  /** Activates the offer whose id is the activation context for the signed-in caller. */
  static JsonObject activateOfferItem(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    if (call.user == null) {
      throw new BackendStandIn.GraphQLError("Not signed in");
    }
    JsonObject offer = find(call.state, "offers", call.variables.get("activationContext").getAsString());
    if (BackendStandIn.flag(offer, "expired")) {
      throw new BackendStandIn.GraphQLError("Offer " + offer.get("id").getAsString() + " has expired");
    }
    if (!activated(call.user).contains(offer.get("id"))) {
      activated(call.user).add(offer.get("id"));
    }
    JsonObject data = new JsonObject();
    data.add("activateOfferItem", BackendStandIn.typed("ActivateOfferItemResult"));
    return data;
  }

  /** Adds the brand to the signed-in caller's favourites, or takes it out. */
  static JsonObject favorite(BackendStandIn.Call call, String field, boolean favorite)
      throws BackendStandIn.GraphQLError {
    if (call.user == null) {
      throw new BackendStandIn.GraphQLError("Not signed in");
    }
    JsonElement brandId = find(call.state, "brands", call.variables.get("brandId").getAsString()).get("id");
    JsonArray favorites = favorites(call.user);
    if (favorite && !favorites.contains(brandId)) {
      favorites.add(brandId);
    } else if (!favorite) {
      favorites.remove(brandId);
    }
    JsonObject result = BackendStandIn.typed("FavoriteBrandResult");
    result.addProperty("success", true);
    JsonObject data = new JsonObject();
    data.add(field, result);
    return data;
  }

  private static JsonObject searchBar(JsonObject section) {
    JsonObject item = BackendStandIn.typed("ContentFeedItemSearchBar");
    item.addProperty("id", section.get("id").getAsString());
    item.add("analytics", new JsonArray());
    item.addProperty("feedPlaceholder", section.get("placeholder").getAsString());
    item.addProperty("feedValueTitle", section.get("title").getAsString());
    item.add("urlAction", urlAction("dosh://offers_search"));
    return item;
  }

  private static JsonObject smallFavorite(JsonObject brand, boolean favorited) {
    JsonObject item = BackendStandIn.typed("ContentFeedItemSmallFavorite");
    item.addProperty("id", brand.get("id").getAsString());
    item.add("urlAction", brandLink(brand));
    item.add("analytics", new JsonArray());
    item.addProperty("favorited", favorited);
    item.add("logo", image(brand.get("logo").getAsString()));
    item.addProperty("title", brand.get("name").getAsString());
    return item;
  }

  /** An offer to activate, or to boost when it has a cash back before the boost. */
  private static JsonObject activation(BackendStandIn.Call call, JsonObject offer)
      throws BackendStandIn.GraphQLError {
    JsonObject brand = find(call.state, "brands", offer.get("brandId").getAsString());
    JsonObject item = BackendStandIn.typed("ContentFeedItemActivation");
    item.addProperty("id", offer.get("id").getAsString());
    item.add("activationDetails", activationDetails(call.user, offer));
    item.add("analytics", new JsonArray());
    item.add("logo", image(brand.get("logo").getAsString()));
    item.addProperty("title", brand.get("name").getAsString());
    item.add("description", offer.get("description"));
    item.add("descriptors", new JsonArray());
    item.add("cashBack", cashBack(offer.get("cashBack").getAsInt()));
    item.add("urlAction", brandLink(brand));
    item.add("expiration", JsonNull.INSTANCE);
    item.add("textItems", new JsonArray());
    return item;
  }

  private static JsonObject activationDetails(JsonObject user, JsonObject offer) {
    JsonObject details = BackendStandIn.typed("OfferItemActivationDetail");
    details.addProperty("activated", user != null && activated(user).contains(offer.get("id")));
    details.addProperty("activationContext", offer.get("id").getAsString());
    details.addProperty("activationId", offer.get("id").getAsString());
    details.add("before", offer.has("before") ? cashBack(offer.get("before").getAsInt()) : JsonNull.INSTANCE);
    details.add("analyticEvent", JsonNull.INSTANCE);
    return details;
  }

  /** An offer with its restrictions (more info) and its shop button, which opens the offer's interstitial. */
  private static JsonObject inlineOffer(JsonObject state, JsonObject offer) throws BackendStandIn.GraphQLError {
    JsonObject brand = find(state, "brands", offer.get("brandId").getAsString());
    JsonObject item = BackendStandIn.typed("ContentFeedItemInlineOffer");
    item.addProperty("id", offer.get("id").getAsString());
    item.add("analytics", new JsonArray());
    item.addProperty("title", brand.get("offer").getAsString());
    item.add("description", offer.get("description"));
    JsonObject moreInfo = BackendStandIn.typed("OfferMoreInfo");
    moreInfo.add("title", offer.getAsJsonObject("restrictions").get("title"));
    moreInfo.add("html", offer.getAsJsonObject("restrictions").get("html"));
    moreInfo.add("analyticEvent", JsonNull.INSTANCE);
    item.add("moreInfo", moreInfo);
    JsonObject button = BackendStandIn.typed("IconActionButton");
    button.add("title", offer.getAsJsonObject("interstitial").getAsJsonObject("out").get("buttonTitle"));
    button.add("icon", JsonNull.INSTANCE);
    button.add("action", urlAction(interstitialLink(brand, offer)));
    item.add("actionButton", button);
    JsonObject representable = BackendStandIn.typed("Offer");
    representable.add("cashBack", cashBack(offer.get("cashBack").getAsInt()));
    representable.add("expiration", JsonNull.INSTANCE);
    representable.add("activationDetails", JsonNull.INSTANCE);
    item.add("offer", representable);
    item.addProperty("instant", false);
    item.add("descriptor", JsonNull.INSTANCE);
    item.add("separator", JsonNull.INSTANCE);
    return item;
  }

  /** The offer_interstitials link: its texts, the brand's logo and the shop URL, as base64 JSON. */
  private static String interstitialLink(JsonObject brand, JsonObject offer) {
    JsonObject data = offer.getAsJsonObject("interstitial").deepCopy();
    data.addProperty("logo", brand.get("logo").getAsString());
    data.addProperty("url", offer.get("shopUrl").getAsString());
    return "dosh://offer_interstitials?data=" + java.net.URLEncoder.encode(Base64.getEncoder().encodeToString(
        data.toString().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
  }

  private static JsonObject cashBack(int percent) {
    JsonObject cashBack = BackendStandIn.typed("CashBackPercentage");
    cashBack.addProperty("basisPoints", percent * 100);
    cashBack.addProperty("display", percent + "%");
    cashBack.addProperty("label", "cash back");
    cashBack.add("modifier", JsonNull.INSTANCE);
    return cashBack;
  }

  private static JsonObject section(JsonObject section, JsonArray items, String direction) {
    JsonObject result = BackendStandIn.typed("ContentFeedSectionStandard");
    result.addProperty("id", section.get("id").getAsString());
    JsonObject layout = BackendStandIn.typed("ContentFeedSectionLayoutBasic");
    layout.addProperty("direction", direction);
    result.add("layout", layout);
    for (String field : new String[] {"fallbackLayout", "description", "button", "separator", "pill",
        "titleIconBase64", "titleLeftIconBase64", "titleAction", "titleColor", "secondaryTextColor", "disclaimer"}) {
      result.add(field, JsonNull.INSTANCE);
    }
    result.add("title", section.get("kind").getAsString().equals("search") ? JsonNull.INSTANCE : section.get("title"));
    result.addProperty("canFallbackToInterface", false);
    JsonObject content = BackendStandIn.typed("ContentFeedSectionContent");
    JsonObject pagination = BackendStandIn.typed("CursorPageInfo");
    pagination.add("endCursor", JsonNull.INSTANCE);
    pagination.addProperty("hasNextPage", false);
    content.add("pagination", pagination);
    content.add("items", items);
    result.add("content", content);
    result.add("analytics", new JsonArray());
    result.addProperty("shouldAutoScroll", false);
    result.addProperty("showsExpiredItems", false);
    JsonObject background = BackendStandIn.typed("HexColorType");
    background.addProperty("hexColor", "#FFFFFF");
    background.addProperty("alpha", 1.0);
    result.add("backgroundColor", background);
    result.addProperty("disablePageControl", false);
    return result;
  }

  private static JsonObject brandLink(JsonObject brand) {
    return urlAction("dosh://brand?id=" + brand.get("id").getAsString() + "&name="
        + java.net.URLEncoder.encode(brand.get("name").getAsString(), StandardCharsets.UTF_8));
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

  private static JsonArray favorites(JsonObject user) {
    return list(user, "favoriteBrands");
  }

  private static JsonArray activated(JsonObject user) {
    return list(user, "activatedOffers");
  }

  /** The user's list under the name, made on first use; an empty list for a signed-out caller. */
  private static JsonArray list(JsonObject user, String name) {
    if (user == null) {
      return new JsonArray();
    }
    if (!user.has(name)) {
      user.add(name, new JsonArray());
    }
    return user.getAsJsonArray(name);
  }

  private static JsonObject find(JsonObject state, String list, String id) throws BackendStandIn.GraphQLError {
    for (JsonElement element : BackendStandIn.array(state, list)) {
      if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
        return element.getAsJsonObject();
      }
    }
    throw new BackendStandIn.GraphQLError("No " + list + " entry " + id);
  }
}
