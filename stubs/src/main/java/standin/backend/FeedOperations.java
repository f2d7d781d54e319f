package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * The content-feed operations the backend stand-in answers (part of the backend stand-in, see
 * BackendStandIn), built from the state's "feeds" (a screen's title and its section ids),
 * "feedSections" (a section's title and its brands) and "brands" (name, offer text, logo URL):
 * a feed screen (GetContentFeedScreen, by feed id or, for a brand's details, by brand id), its
 * next pages of sections (GetContentFeedNextPage, "feedSectionsPerPage" sections a page) and the
 * dismissal of an item (DismissContentFeedItem, which hides the brand or card from the caller's feeds). Each
 * brand is a small-logo item whose action opens the brand's own feed. A search text in the
 * feed's context keeps the brands whose name holds it. Further keys: "brandDetails" (per brand: "about",
 * "offers" with title and description, "locations" with lat and lng) fills a brand's screen, its venues from
 * BrandOperations; a feed named in
 * "nearbyFeeds" keeps, when the request carries the device's location (X-Client-Location), only the brands with
 * a location within its "radiusKm"; "educationCards" (id, feed, title, description) are dismissible cards at
 * the top of their feed; "sectionLinks" (per section: "label", "feed", "collection") give a section a button
 * that opens another feed as a sub-feed, or as a collection (a feed with a "description" and an "image").
 */
final class FeedOperations {
  private FeedOperations() {
  }

  static void register(BackendStandIn backend) {
    backend.handle("GetContentFeedScreen", FeedOperations::contentFeedScreen);
    backend.handle("GetContentFeedNextPage", FeedOperations::contentFeedNextPage);
    backend.handle("DismissContentFeedItem", FeedOperations::dismissContentFeedItem);
  }

  static JsonObject contentFeedScreen(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    String id = call.variables.get("id").getAsString();
    JsonObject context = context(call.variables);
    JsonObject screen = BackendStandIn.typed("ContentFeedScreen");
    JsonObject header;
    JsonArray sections = new JsonArray();
    if ("BRAND_ID".equals(string(call.variables, "idType"))) {
      JsonObject brand = brand(call.state, id);
      header = BackendStandIn.typed("ContentFeedScreenHeaderBasic");
      header.addProperty("title", brand.get("name").getAsString());
      sections = brandSections(call, id);
    } else {
      JsonObject feed = feed(call.state, id);
      // A feed with a description (a collection) has a banner header: its title, description and image.
      header = BackendStandIn.typed(feed.has("description") ? "ContentFeedScreenHeaderBanner" : "ContentFeedScreenHeaderBasic");
      header.addProperty("title", feed.get("title").getAsString());
      if (feed.has("description")) {
        header.add("detail", feed.get("description"));
        JsonObject image = BackendStandIn.typed("Image");
        image.add("url", feed.get("image"));
        image.addProperty("scalingMode", "FILL");
        image.add("text", JsonNull.INSTANCE);
        header.add("image", image);
      }
      sections = sections(call.state, id);
    }
    screen.add("header", header);
    JsonObject content = BackendStandIn.typed("ContentFeed");
    content.addProperty("id", id);
    content.addProperty("session", call.variables.has("session") && !call.variables.get("session").isJsonNull()
        ? call.variables.get("session").getAsString() : "");
    content.add("context", context);
    content.add("inlineHeader", JsonNull.INSTANCE);
    content.add("sectionsResponse", sectionsResponse(call, sections, context, 0, perPage(call.state, 0), near(call, id)));
    content.add("floatingActionCard", JsonNull.INSTANCE);
    screen.add("feed", content);
    screen.addProperty("analyticScreen", id);
    JsonObject data = new JsonObject();
    data.addProperty("offersLocked", false);
    data.add("contentFeedScreen", screen);
    return data;
  }

  static JsonObject contentFeedNextPage(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    String id = call.variables.get("id").getAsString();
    // A brand's screen goes on with the rest of its own sections.
    JsonObject feeds = call.state.getAsJsonObject("feeds");
    JsonArray sections = feeds != null && feeds.has(id) ? sections(call.state, id) : brandSections(call, id);
    String after = string(call.variables, "after");
    int first = call.variables.has("first") && !call.variables.get("first").isJsonNull()
        ? call.variables.get("first").getAsInt() : 0;
    JsonObject content = BackendStandIn.typed("ContentFeed");
    content.addProperty("id", id);
    content.add("sectionsResponse", sectionsResponse(call, sections, context(call.variables),
        after == null ? 0 : Integer.parseInt(after), perPage(call.state, first), near(call, id)));
    JsonObject data = new JsonObject();
    data.add("contentFeed", content);
    return data;
  }

  /** A brand's screen: its offer text and about text, its offers, then its venues (BrandOperations). */
  private static JsonArray brandSections(BackendStandIn.Call call, String id) throws BackendStandIn.GraphQLError {
    JsonObject brand = brand(call.state, id);
    JsonArray sections = new JsonArray();
    JsonObject details = details(call.state, id);
    JsonObject section = new JsonObject();
    section.addProperty("id", "brand-" + id);
    section.addProperty("title", brand.get("offer").getAsString());
    section.add("description", details.get("about"));
    JsonArray brandIds = new JsonArray();
    brandIds.add(id);
    section.add("brandIds", brandIds);
    sections.add(section);
    JsonArray offers = new JsonArray();
    for (JsonElement offer : BackendStandIn.array(details, "offers")) {
      JsonObject item = BackendStandIn.typed("ContentFeedItemHTMLText");
      item.addProperty("id", id + "-offer-" + offers.size());
      item.add("analytics", new JsonArray());
      item.addProperty("html", "<b>" + offer.getAsJsonObject().get("title").getAsString() + "</b><br>"
          + offer.getAsJsonObject().get("description").getAsString());
      offers.add(item);
    }
    sections.add(vertical("brand-" + id + "-offers", offers));
    JsonObject venues = BrandOperations.venues(call, brand, details);
    if (venues != null) {
      sections.add(venues);
    }
    return sections;
  }

  /** Hides the item (a brand's or a card's id) from the signed-in caller's feeds. */
  static JsonObject dismissContentFeedItem(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    if (call.user == null) {
      throw new BackendStandIn.GraphQLError("Not signed in");
    }
    if (!call.user.has("dismissedItems")) {
      call.user.add("dismissedItems", new JsonArray());
    }
    call.user.getAsJsonArray("dismissedItems").add(call.variables.get("id").getAsString());
    JsonObject result = BackendStandIn.typed("DismissContentFeedItemResult");
    result.addProperty("success", true);
    JsonObject data = new JsonObject();
    data.add("dismissContentFeedItem", result);
    return data;
  }

  /** The feed's sections: its education cards, each in a section of its own, then the sections it names. */
  private static JsonArray sections(JsonObject state, String feedId) throws BackendStandIn.GraphQLError {
    JsonArray sections = new JsonArray();
    for (JsonElement element : BackendStandIn.array(state, "educationCards")) {
      JsonObject card = element.getAsJsonObject();
      if (feedId.equals(card.get("feed").getAsString())) {
        JsonObject item = BackendStandIn.typed("ContentFeedItemEducationCard");
        item.add("id", card.get("id"));
        item.add("analytics", new JsonArray());
        item.addProperty("dismissable", true);
        item.addProperty("dismissableType", "DONT_SHOW_AGAIN");
        item.add("nullableTitle", card.get("title"));
        item.add("requiredDescription", card.get("description"));
        item.add("button", JsonNull.INSTANCE);
        JsonArray items = new JsonArray();
        items.add(item);
        sections.add(vertical("education-" + card.get("id").getAsString(), items));
      }
    }
    for (JsonElement sectionId : BackendStandIn.array(feed(state, feedId), "sections")) {
      sections.add(section(state, sectionId.getAsString()));
    }
    return sections;
  }

  /** A section without a title that lists the given items one under another. */
  private static JsonObject vertical(String id, JsonArray items) {
    JsonObject section = new JsonObject();
    section.addProperty("id", id);
    section.add("title", JsonNull.INSTANCE);
    section.addProperty("direction", "VERTICAL");
    section.add("items", items);
    return section;
  }

  /**
   * The device's location (X-Client-Location, "lat,lon") when the feed lists only what is near it
   * ("nearbyFeeds"), else null.
   */
  private static double[] near(BackendStandIn.Call call, String feedId) {
    JsonObject nearbyFeeds = call.state.getAsJsonObject("nearbyFeeds");
    String location = call.headers.get("X-Client-Location");
    if (nearbyFeeds == null || !nearbyFeeds.has(feedId) || location == null) {
      return null;
    }
    String[] parts = location.split(",");
    return new double[] {Double.parseDouble(parts[0]), Double.parseDouble(parts[1]),
        nearbyFeeds.getAsJsonObject(feedId).get("radiusKm").getAsDouble()};
  }

  /** Whether one of the brand's locations ("brandDetails") lies within near's radius (km) of near's point. */
  private static boolean isNear(JsonObject state, String brandId, double[] near) {
    for (JsonElement element : BackendStandIn.array(details(state, brandId), "locations")) {
      JsonObject location = element.getAsJsonObject();
      double lat1 = Math.toRadians(near[0]);
      double lat2 = Math.toRadians(location.get("lat").getAsDouble());
      double dLat = lat2 - lat1;
      double dLon = Math.toRadians(location.get("lng").getAsDouble() - near[1]);
      double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
      if (2 * 6371 * Math.asin(Math.sqrt(a)) <= near[2]) {
        return true;
      }
    }
    return false;
  }

  private static JsonObject details(JsonObject state, String brandId) {
    JsonObject all = state.getAsJsonObject("brandDetails");
    return all != null && all.has(brandId) ? all.getAsJsonObject(brandId) : new JsonObject();
  }

  /**
   * The sections from index start on, at most count of them, with their items that the caller has not dismissed:
   * the brands that match the search and, when near is given, lie near it.
   */
  private static JsonObject sectionsResponse(BackendStandIn.Call call, JsonArray sections, JsonObject context, int start,
      int count, double[] near) throws BackendStandIn.GraphQLError {
    JsonArray dismissed = call.user == null ? new JsonArray() : BackendStandIn.array(call.user, "dismissedItems");
    String search = string(context, "searchText");
    JsonArray page = new JsonArray();
    int end = Math.min(sections.size(), start + count);
    for (int i = start; i < end; i++) {
      JsonObject section = sections.get(i).getAsJsonObject();
      JsonArray items = new JsonArray();
      for (JsonElement item : BackendStandIn.array(section, "items")) {
        if (!dismissed.contains(item.getAsJsonObject().get("id"))) {
          items.add(item);
        }
      }
      for (JsonElement brandId : BackendStandIn.array(section, "brandIds")) {
        JsonObject brand = brand(call.state, brandId.getAsString());
        if (dismissed.contains(brandId) || near != null && !isNear(call.state, brandId.getAsString(), near)) {
          continue;
        }
        if (search == null || search.isEmpty()
            || brand.get("name").getAsString().toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) {
          items.add(smallLogo(brand));
        }
      }
      if (items.size() > 0) {
        page.add(section(call.state, section, items));
      }
    }
    JsonObject response = BackendStandIn.typed("ContentFeedSections");
    response.add("pagination", pagination(end < sections.size() ? String.valueOf(end) : null, end < sections.size()));
    response.add("sections", page);
    return response;
  }

  static JsonObject section(JsonObject state, JsonObject section, JsonArray items)
      throws BackendStandIn.GraphQLError {
    JsonObject result = BackendStandIn.typed("ContentFeedSectionStandard");
    result.addProperty("id", section.get("id").getAsString());
    JsonObject layout = BackendStandIn.typed("ContentFeedSectionLayoutBasic");
    layout.addProperty("direction", section.has("direction") ? section.get("direction").getAsString() : "HORIZONTAL");
    result.add("layout", layout);
    result.add("fallbackLayout", JsonNull.INSTANCE);
    result.add("title", section.get("title"));
    result.add("description", section.has("description") ? section.get("description") : JsonNull.INSTANCE);
    result.add("button", link(state, section.get("id").getAsString()));
    result.addProperty("canFallbackToInterface", false);
    result.add("separator", JsonNull.INSTANCE);
    JsonObject content = BackendStandIn.typed("ContentFeedSectionContent");
    content.add("pagination", pagination(null, false));
    content.add("items", items);
    result.add("content", content);
    result.add("analytics", new JsonArray());
    result.addProperty("shouldAutoScroll", false);
    result.addProperty("showsExpiredItems", false);
    result.add("pill", JsonNull.INSTANCE);
    result.add("titleIconBase64", JsonNull.INSTANCE);
    result.add("titleLeftIconBase64", JsonNull.INSTANCE);
    result.add("titleAction", JsonNull.INSTANCE);
    JsonObject background = BackendStandIn.typed("HexColorType");
    background.addProperty("hexColor", "#FFFFFF");
    background.addProperty("alpha", 1.0);
    result.add("backgroundColor", background);
    result.add("titleColor", JsonNull.INSTANCE);
    result.add("secondaryTextColor", JsonNull.INSTANCE);
    result.add("disclaimer", JsonNull.INSTANCE);
    result.addProperty("disablePageControl", false);
    return result;
  }

  /** A brand as a small-logo item: its name, its offer and a link to its details. */
  private static JsonObject smallLogo(JsonObject brand) {
    String id = brand.get("id").getAsString();
    JsonObject item = BackendStandIn.typed("ContentFeedItemSmallLogo");
    item.addProperty("id", id);
    item.add("analytics", new JsonArray());
    item.addProperty("title", brand.get("name").getAsString());
    item.addProperty("nullableSubtitle", brand.get("offer").getAsString());
    JsonObject action = BackendStandIn.typed("URLAction");
    action.add("analytic", JsonNull.INSTANCE);
    action.addProperty("url", "dosh://brand?id=" + id + "&name=" + encode(brand.get("name").getAsString()));
    item.add("urlAction", action);
    JsonObject logo = BackendStandIn.typed("Image");
    logo.addProperty("url", brand.get("logo").getAsString());
    logo.addProperty("scalingMode", "FIT");
    logo.add("text", JsonNull.INSTANCE);
    item.add("logo", logo);
    return item;
  }

  /** The section's button from "sectionLinks": it opens the linked feed as a sub-feed or as a collection. */
  private static JsonElement link(JsonObject state, String sectionId) throws BackendStandIn.GraphQLError {
    JsonObject links = state.getAsJsonObject("sectionLinks");
    if (links == null || !links.has(sectionId)) {
      return JsonNull.INSTANCE;
    }
    JsonObject link = links.getAsJsonObject(sectionId);
    String feedId = link.get("feed").getAsString();
    JsonObject feed = feed(state, feedId);
    String url = BackendStandIn.flag(link, "collection")
        ? "dosh://offer_collection?id=" + encode(feedId) + "&title=" + encode(feed.get("title").getAsString())
            + (feed.has("description") ? "&detail=" + encode(feed.get("description").getAsString()) : "")
        : "dosh://offer_subfeed?id=" + encode(feedId) + "&name=" + encode(feed.get("title").getAsString());
    JsonObject text = BackendStandIn.typed("AccessibilityString");
    text.add("text", link.get("label"));
    text.add("accessibilityLabel", link.get("label"));
    JsonObject action = BackendStandIn.typed("URLAction");
    action.add("analytic", JsonNull.INSTANCE);
    action.addProperty("url", url);
    JsonObject button = BackendStandIn.typed("URLActionButton");
    button.add("text", text);
    button.add("action", action);
    return button;
  }

  private static String encode(String text) {
    return java.net.URLEncoder.encode(text, java.nio.charset.StandardCharsets.UTF_8);
  }

  private static JsonObject pagination(String endCursor, boolean hasNextPage) {
    JsonObject pagination = BackendStandIn.typed("CursorPageInfo");
    pagination.addProperty("endCursor", endCursor);
    pagination.addProperty("hasNextPage", hasNextPage);
    return pagination;
  }

  /** The feed's context as asked for (the search, segment, filters and categories). */
  private static JsonObject context(JsonObject variables) {
    JsonObject input = variables.has("context") && variables.get("context").isJsonObject()
        ? variables.getAsJsonObject("context") : new JsonObject();
    JsonObject context = BackendStandIn.typed("ContentFeedContext");
    for (String field : new String[] {"searchText", "searchLocationName", "segmentId", "categoryIds"}) {
      context.add(field, input.has(field) ? input.get(field) : JsonNull.INSTANCE);
    }
    JsonElement coordinate = input.get("searchCoordinate");
    if (coordinate != null && coordinate.isJsonObject()) {
      JsonObject copy = coordinate.getAsJsonObject().deepCopy();
      copy.addProperty("__typename", "Coordinate");
      context.add("searchCoordinate", copy);
    } else {
      context.add("searchCoordinate", JsonNull.INSTANCE);
    }
    JsonArray showByOptions = new JsonArray();
    for (JsonElement option : BackendStandIn.array(input, "showByOptions")) {
      JsonObject copy = option.getAsJsonObject().deepCopy();
      copy.addProperty("__typename", "ContentFeedShowByOption");
      showByOptions.add(copy);
    }
    context.add("showByOptions", showByOptions);
    return context;
  }

  private static int perPage(JsonObject state, int asked) {
    JsonElement perPage = state.get("feedSectionsPerPage");
    int size = perPage == null ? Integer.MAX_VALUE : perPage.getAsInt();
    return asked > 0 ? Math.min(asked, size) : size;
  }

  private static JsonObject feed(JsonObject state, String id) throws BackendStandIn.GraphQLError {
    JsonObject feeds = state.getAsJsonObject("feeds");
    if (feeds == null || !feeds.has(id)) {
      throw new BackendStandIn.GraphQLError("No feed " + id);
    }
    return feeds.getAsJsonObject(id);
  }

  private static JsonObject section(JsonObject state, String id) throws BackendStandIn.GraphQLError {
    return find(state, "feedSections", id);
  }

  private static JsonObject brand(JsonObject state, String id) throws BackendStandIn.GraphQLError {
    return find(state, "brands", id);
  }

  private static JsonObject find(JsonObject state, String list, String id) throws BackendStandIn.GraphQLError {
    for (JsonElement element : BackendStandIn.array(state, list)) {
      if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
        return element.getAsJsonObject();
      }
    }
    throw new BackendStandIn.GraphQLError("No " + list + " entry " + id);
  }

  private static String string(JsonObject object, String name) {
    JsonElement element = object.get(name);
    return element == null || element.isJsonNull() ? null : element.getAsString();
  }

}
