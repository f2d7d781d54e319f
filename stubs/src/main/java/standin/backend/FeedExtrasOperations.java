package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Base64;
import java.util.Currency;
import java.util.Locale;

/**
 * The feed's extra operations of the backend stand-in (part of the backend stand-in, see
 * BackendStandIn): the account-setup checklist (GetPelmeNo) from the state's "pelmeNo" (a title,
 * a description and its actions, each a type, title, subtitle and description); an action is done
 * (ENABLED) when its type is in the caller's "enabledActions", or, for DAY_OF_BIRTH, when the
 * caller has a "dayOfBirth"; and the extra sections of a feed's first page ("feedExtras", by feed
 * id: each a section id, a title and a cash-back calculator over some brands, each offer a
 * brand's rate in basis points and the spend range the slider covers, in cents, or a brand to
 * share); and the share links made for a brand (GenerateBrandShareLink), kept in the state's
 * "shareLinks" ("baseUrl" and the "links" made so far, each with the brand, its name, its cash back
 * text and the caller). A feed with categories ("feedCategories", by feed id: each an id, a title and
 * its brands; one without brands stands for all) shows them as pills above it and as the options
 * of its filter bar, and a picked category, or the filter's, keeps only their brands in its pages.
 */
final class FeedExtrasOperations {
  private FeedExtrasOperations() {
  }

  static void register(BackendStandIn backend) {
    backend.handle("GetPelmeNo", FeedExtrasOperations::pelmeNo);
    backend.handle("GetContentFeedScreen", FeedExtrasOperations::contentFeedScreen);
    backend.handle("GetContentFeedNextPage", FeedExtrasOperations::contentFeedNextPage);
    backend.handle("GenerateBrandShareLink", FeedExtrasOperations::generateBrandShareLink);
  }

  /** A new link to the brand for the signed-in caller; the share image must be a Base64 image. */
  static JsonObject generateBrandShareLink(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject links = call.state.getAsJsonObject("shareLinks");
    if (call.user == null || links == null) {
      throw new BackendStandIn.GraphQLError("No share links for this user");
    }
    String brandId = call.variables.get("brandId").getAsString();
    brand(call.state, brandId);
    byte[] image;
    try {
      image = Base64.getMimeDecoder().decode(call.variables.get("imageBase64").getAsString());
    } catch (IllegalArgumentException e) {
      throw new BackendStandIn.GraphQLError("The share image is no Base64");
    }
    if (image.length == 0) {
      throw new BackendStandIn.GraphQLError("No share image");
    }
    JsonArray made = BackendStandIn.array(links, "links");
    JsonObject link = new JsonObject();
    link.addProperty("url", links.get("baseUrl").getAsString() + (made.size() + 1));
    link.addProperty("brandId", brandId);
    link.add("brandName", call.variables.get("brandName"));
    link.add("cashBackDisplay", call.variables.get("cashBackDisplay"));
    link.add("userId", call.user.get("userId"));
    made.add(link);
    links.add("links", made);
    JsonObject result = BackendStandIn.typed("GenerateBrandShareLinkResult");
    result.add("url", link.get("url"));
    JsonObject data = new JsonObject();
    data.add("generateBrandShareLink", result);
    return data;
  }

  /** The feed screen as FeedOperations answers it, with the feed's extra sections after its first page. */
  static JsonObject contentFeedScreen(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject data = OfferOperations.contentFeedScreen(call);
    JsonObject feed = data.getAsJsonObject("contentFeedScreen").getAsJsonObject("feed");
    String id = call.variables.get("id").getAsString();
    JsonObject all = call.state.getAsJsonObject("feedCategories");
    JsonArray categories = all == null ? new JsonArray() : BackendStandIn.array(all, id);
    JsonArray sections = feed.getAsJsonObject("sectionsResponse").getAsJsonArray("sections");
    if (categories.size() > 0) {
      feed.add("inlineHeader", categoryFilter(categories, context(call.variables)));
      keepCategory(sections, categories, context(call.variables));
    }
    JsonObject extras = call.state.getAsJsonObject("feedExtras");
    if (extras == null || !extras.has(id)) {
      return data;
    }
    for (JsonElement element : extras.getAsJsonArray(id)) {
      JsonObject extra = element.getAsJsonObject();
      JsonArray items = new JsonArray();
      if (extra.has("calculator")) {
        items.add(calculator(call.state, extra.get("id").getAsString(), extra.getAsJsonObject("calculator")));
      }
      if (extra.has("share")) {
        items.add(share(call.state, extra.get("id").getAsString(), extra.getAsJsonObject("share")));
      }
      if (extra.has("map")) {
        items.add(MapOperations.mapItem(call, extra.get("id").getAsString(), extra.getAsJsonObject("map")));
      }
      JsonObject section = FeedOperations.section(call.state, extra, items);
      section.getAsJsonObject("layout").addProperty("direction", "VERTICAL");
      sections.add(section);
    }
    return data;
  }

  /** The next page as FeedOperations answers it, with only the brands the categories keep. */
  static JsonObject contentFeedNextPage(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject data = FeedOperations.contentFeedNextPage(call);
    JsonObject all = call.state.getAsJsonObject("feedCategories");
    JsonArray categories = all == null ? new JsonArray() : BackendStandIn.array(all, call.variables.get("id").getAsString());
    keepCategory(data.getAsJsonObject("contentFeed").getAsJsonObject("sectionsResponse").getAsJsonArray("sections"),
        categories, context(call.variables));
    return data;
  }

  /** The feed's context as the app sent it. */
  private static JsonObject context(JsonObject variables) {
    return variables.has("context") && variables.get("context").isJsonObject()
        ? variables.getAsJsonObject("context") : new JsonObject();
  }

  /** The categories the context asks for: the picked pill's, or the filter's ("category" options). */
  private static JsonArray asked(JsonObject context, String from) {
    if (from.equals("categoryIds")) {
      return BackendStandIn.array(context, "categoryIds");
    }
    for (JsonElement option : BackendStandIn.array(context, "showByOptions")) {
      if ("category".equals(option.getAsJsonObject().get("id").getAsString())) {
        return BackendStandIn.array(option.getAsJsonObject(), "options");
      }
    }
    return new JsonArray();
  }

  /**
   * Drops the brands outside the picked category and outside the categories the filter keeps
   * (a category without brands keeps all), and the sections left empty.
   */
  private static void keepCategory(JsonArray sections, JsonArray categories, JsonObject context) {
    for (String from : new String[] {"categoryIds", "showByOptions"}) {
      JsonArray asked = asked(context, from);
      JsonArray brandIds = new JsonArray();
      for (JsonElement category : categories) {
        if (asked.contains(category.getAsJsonObject().get("id"))) {
          if (!category.getAsJsonObject().has("brandIds")) {
            brandIds = null;
            break;
          }
          brandIds.addAll(category.getAsJsonObject().getAsJsonArray("brandIds"));
        }
      }
      if (brandIds == null || asked.size() == 0) {
        continue;
      }
      for (int i = sections.size() - 1; i >= 0; i--) {
        JsonArray items = sections.get(i).getAsJsonObject().getAsJsonObject("content").getAsJsonArray("items");
        for (int j = items.size() - 1; j >= 0; j--) {
          if (!brandIds.contains(items.get(j).getAsJsonObject().get("id"))) {
            items.remove(j);
          }
        }
        if (items.size() == 0) {
          sections.remove(i);
        }
      }
    }
  }

  /**
   * The feed's header: the filter bar, one option a category with brands, and one pill a category,
   * the picked one (or else the first) selected.
   */
  private static JsonObject categoryFilter(JsonArray categories, JsonObject context) {
    JsonArray pickedPill = asked(context, "categoryIds");
    JsonArray filtered = asked(context, "showByOptions");
    JsonArray pills = new JsonArray();
    JsonArray options = new JsonArray();
    JsonArray selectedOptions = new JsonArray();
    boolean anyPicked = false;
    for (JsonElement element : categories) {
      anyPicked |= pickedPill.contains(element.getAsJsonObject().get("id"));
    }
    for (JsonElement element : categories) {
      JsonObject category = element.getAsJsonObject();
      String id = category.get("id").getAsString();
      JsonObject pill = BackendStandIn.typed("TogglePillIcon");
      pill.add("icon", JsonNull.INSTANCE);
      pill.addProperty("id", id);
      JsonObject text = BackendStandIn.typed("AccessibilityString");
      text.add("text", category.get("title"));
      text.add("accessibilityLabel", category.get("title"));
      pill.add("text", text);
      pill.add("background", toggleColor("#1A73E8", "#FFFFFF"));
      pill.add("tint", toggleColor("#FFFFFF", "#1A73E8"));
      boolean selected = anyPicked ? pickedPill.contains(category.get("id")) : pills.size() == 0;
      pill.addProperty("state", selected ? "SELECTED" : "UNSELECTED");
      pills.add(pill);
      if (category.has("brandIds")) {
        JsonObject option = BackendStandIn.typed("ContentFeedFilterBarSelectorOption");
        option.addProperty("id", id);
        option.addProperty("selectorId", "category");
        option.add("title", category.get("title"));
        option.addProperty("isSelected", filtered.contains(category.get("id")));
        options.add(option);
        if (filtered.contains(category.get("id"))) {
          selectedOptions.add(option);
        }
      }
    }
    JsonObject selector = BackendStandIn.typed("ContentFeedFilterBarSelector");
    selector.addProperty("id", "category");
    selector.addProperty("title", "Categories");
    selector.addProperty("type", "MULTIPLE");
    selector.add("options", options);
    JsonArray selectors = new JsonArray();
    selectors.add(selector);
    JsonObject filterBar = BackendStandIn.typed("ContentFeedInlineHeaderFilterBar");
    filterBar.addProperty("title", "Filter");
    filterBar.add("showByOptions", selectors);
    filterBar.add("selectedOptions", selectedOptions);
    JsonObject filter = BackendStandIn.typed("ContentFeedInlineCategoryFilter");
    filter.add("categories", pills);
    JsonArray sticky = new JsonArray();
    sticky.add(filterBar);
    sticky.add(filter);
    JsonObject header = BackendStandIn.typed("ContentFeedInlineHeader");
    header.add("sticky", sticky);
    header.add("backgroundColor", JsonNull.INSTANCE);
    return header;
  }

  private static JsonObject toggleColor(String selected, String unselected) {
    JsonObject color = BackendStandIn.typed("ToggleColor");
    color.add("selected", hexColor(selected));
    color.add("unselected", hexColor(unselected));
    color.add("disabled", hexColor("#BDBDBD"));
    return color;
  }

  private static JsonObject hexColor(String hex) {
    JsonObject color = BackendStandIn.typed("HexColorType");
    color.addProperty("hexColor", hex);
    color.addProperty("alpha", 1.0);
    return color;
  }

  /** A cash-back calculator item: one offer a brand, its rate and the spend range. */
  private static JsonObject calculator(JsonObject state, String id, JsonObject calculator)
      throws BackendStandIn.GraphQLError {
    JsonObject item = BackendStandIn.typed("ContentFeedItemCashBackCalculator");
    item.addProperty("id", id);
    item.add("title", calculator.get("title"));
    JsonObject disclaimer = BackendStandIn.typed("FormattedString");
    disclaimer.add("plainText", calculator.get("disclaimer"));
    disclaimer.add("htmlText", JsonNull.INSTANCE);
    disclaimer.add("markdownText", JsonNull.INSTANCE);
    item.add("disclaimer", disclaimer);
    item.add("analytics", new JsonArray());
    JsonArray offers = new JsonArray();
    String currency = calculator.get("currency").getAsString();
    for (JsonElement element : BackendStandIn.array(calculator, "offers")) {
      JsonObject offer = element.getAsJsonObject();
      String brandId = offer.get("brandId").getAsString();
      JsonObject result = BackendStandIn.typed("ContentFeedItemCashBackCalculatorOffer");
      result.addProperty("id", id + "-" + brandId);
      result.addProperty("title", brand(state, brandId).get("name").getAsString());
      result.add("cashBack", percentage(offer.get("basisPoints").getAsInt()));
      for (String spend : new String[] {"minSpend", "maxSpend", "initialSpend"}) {
        result.add(spend, money(currency, calculator.get(spend).getAsLong()));
      }
      offers.add(result);
    }
    item.add("offers", offers);
    return item;
  }

  /** An offer-share item: the brand, its rate, the text to share and the button's title. */
  private static JsonObject share(JsonObject state, String id, JsonObject share) throws BackendStandIn.GraphQLError {
    JsonObject brand = brand(state, share.get("brandId").getAsString());
    JsonObject item = BackendStandIn.typed("ContentFeedItemOfferShare");
    item.addProperty("id", id);
    item.add("analytics", new JsonArray());
    item.add("cashBack", percentage(share.get("basisPoints").getAsInt()));
    item.add("shareText", share.get("shareText"));
    item.add("buttonTitle", share.get("buttonTitle"));
    JsonObject logo = BackendStandIn.typed("Image");
    logo.add("url", brand.get("logo"));
    logo.addProperty("scalingMode", "FIT");
    logo.add("text", JsonNull.INSTANCE);
    item.add("offerLogo", logo);
    item.add("offerId", brand.get("id"));
    item.add("offerName", brand.get("name"));
    return item;
  }

  private static JsonObject percentage(int basisPoints) {
    JsonObject cashBack = BackendStandIn.typed("CashBackPercentage");
    cashBack.addProperty("basisPoints", basisPoints);
    cashBack.addProperty("display", new BigDecimal(basisPoints).movePointLeft(2).stripTrailingZeros().toPlainString() + "%");
    cashBack.addProperty("label", "cash back");
    cashBack.add("amplified", JsonNull.INSTANCE);
    return cashBack;
  }

  /** A Money object: the amount in cents, shown in the US format. */
  private static JsonObject money(String currency, long amount) {
    NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
    format.setCurrency(Currency.getInstance(currency));
    JsonObject money = BackendStandIn.typed("Money");
    money.addProperty("currency", currency);
    money.addProperty("amount", amount);
    money.addProperty("scaleFactor", 100);
    money.addProperty("display", format.format(new BigDecimal(amount).movePointLeft(2)));
    money.addProperty("formattingLocale", "en_US");
    money.addProperty("isFiat", true);
    return money;
  }

  private static JsonObject brand(JsonObject state, String id) throws BackendStandIn.GraphQLError {
    for (JsonElement element : BackendStandIn.array(state, "brands")) {
      if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
        return element.getAsJsonObject();
      }
    }
    throw new BackendStandIn.GraphQLError("No brand " + id);
  }

  /** The checklist's actions of the asked types, with how many of them the caller has done. */
  static JsonObject pelmeNo(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject checklist = call.state.getAsJsonObject("pelmeNo");
    if (call.user == null || checklist == null) {
      throw new BackendStandIn.GraphQLError("No checklist for this user");
    }
    JsonArray asked = BackendStandIn.array(call.variables, "actionsPossible");
    JsonArray done = BackendStandIn.array(call.user, "enabledActions");
    JsonArray actions = new JsonArray();
    int complete = 0;
    for (JsonElement element : BackendStandIn.array(checklist, "actions")) {
      JsonObject action = element.getAsJsonObject();
      if (!asked.contains(action.get("type"))) {
        continue;
      }
      boolean enabled = done.contains(action.get("type"))
          || ("DAY_OF_BIRTH".equals(action.get("type").getAsString()) && call.user.has("dayOfBirth"));
      complete += enabled ? 1 : 0;
      JsonObject result = BackendStandIn.typed("PelmeNoAction");
      for (String field : new String[] {"title", "subtitle", "description", "type"}) {
        result.add(field, action.get(field));
      }
      result.addProperty("status", enabled ? "ENABLED" : "DISABLED");
      actions.add(result);
    }
    JsonObject pelmeNo = BackendStandIn.typed("PelmeNo");
    pelmeNo.add("title", checklist.get("title"));
    pelmeNo.add("description", checklist.get("description"));
    pelmeNo.addProperty("totalActions", actions.size());
    pelmeNo.addProperty("actionsComplete", complete);
    pelmeNo.add("actions", actions);
    JsonObject data = new JsonObject();
    data.add("pelmeNo", pelmeNo);
    return data;
  }
}
