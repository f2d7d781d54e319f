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
 * dismissal of an item (DismissContentFeedItem, which hides the brand from the caller's feeds). Each
 * brand is a small-logo item whose action opens the brand's own feed. A search text in the
 * feed's context keeps the brands whose name holds it.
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
      JsonObject section = new JsonObject();
      section.addProperty("id", "brand-" + id);
      section.addProperty("title", brand.get("offer").getAsString());
      JsonArray brandIds = new JsonArray();
      brandIds.add(id);
      section.add("brandIds", brandIds);
      sections.add(section);
    } else {
      JsonObject feed = feed(call.state, id);
      header = BackendStandIn.typed("ContentFeedScreenHeaderBasic");
      header.addProperty("title", feed.get("title").getAsString());
      for (JsonElement sectionId : BackendStandIn.array(feed, "sections")) {
        sections.add(section(call.state, sectionId.getAsString()));
      }
    }
    screen.add("header", header);
    JsonObject content = BackendStandIn.typed("ContentFeed");
    content.addProperty("id", id);
    content.addProperty("session", call.variables.has("session") && !call.variables.get("session").isJsonNull()
        ? call.variables.get("session").getAsString() : "");
    content.add("context", context);
    content.add("inlineHeader", JsonNull.INSTANCE);
    content.add("sectionsResponse", sectionsResponse(call, sections, context, 0, perPage(call.state, 0)));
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
    JsonArray sections = new JsonArray();
    for (JsonElement sectionId : BackendStandIn.array(feed(call.state, id), "sections")) {
      sections.add(section(call.state, sectionId.getAsString()));
    }
    String after = string(call.variables, "after");
    int first = call.variables.has("first") && !call.variables.get("first").isJsonNull()
        ? call.variables.get("first").getAsInt() : 0;
    JsonObject content = BackendStandIn.typed("ContentFeed");
    content.addProperty("id", id);
    content.add("sectionsResponse", sectionsResponse(call, sections, context(call.variables),
        after == null ? 0 : Integer.parseInt(after), perPage(call.state, first)));
    JsonObject data = new JsonObject();
    data.add("contentFeed", content);
    return data;
  }

  /** Hides the item (a brand's id) from the signed-in caller's feeds. */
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

  /**
   * The sections from index start on, at most count of them, with their brands that match the search and that the
   * caller has not dismissed.
   */
  private static JsonObject sectionsResponse(BackendStandIn.Call call, JsonArray sections, JsonObject context, int start,
      int count) throws BackendStandIn.GraphQLError {
    JsonArray dismissed = call.user == null ? new JsonArray() : BackendStandIn.array(call.user, "dismissedItems");
    String search = string(context, "searchText");
    JsonArray page = new JsonArray();
    int end = Math.min(sections.size(), start + count);
    for (int i = start; i < end; i++) {
      JsonObject section = sections.get(i).getAsJsonObject();
      JsonArray items = new JsonArray();
      for (JsonElement brandId : BackendStandIn.array(section, "brandIds")) {
        JsonObject brand = brand(call.state, brandId.getAsString());
        if (dismissed.contains(brandId)) {
          continue;
        }
        if (search == null || search.isEmpty()
            || brand.get("name").getAsString().toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) {
          items.add(smallLogo(brand));
        }
      }
      if (items.size() > 0) {
        page.add(section(section, items));
      }
    }
    JsonObject response = BackendStandIn.typed("ContentFeedSections");
    response.add("pagination", pagination(end < sections.size() ? String.valueOf(end) : null, end < sections.size()));
    response.add("sections", page);
    return response;
  }

  static JsonObject section(JsonObject section, JsonArray items) {
    JsonObject result = BackendStandIn.typed("ContentFeedSectionStandard");
    result.addProperty("id", section.get("id").getAsString());
    JsonObject layout = BackendStandIn.typed("ContentFeedSectionLayoutBasic");
    layout.addProperty("direction", "HORIZONTAL");
    result.add("layout", layout);
    result.add("fallbackLayout", JsonNull.INSTANCE);
    result.addProperty("title", section.get("title").getAsString());
    result.add("description", JsonNull.INSTANCE);
    result.add("button", JsonNull.INSTANCE);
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
    action.addProperty("url", "dosh://brand?id=" + id + "&name="
        + java.net.URLEncoder.encode(brand.get("name").getAsString(), java.nio.charset.StandardCharsets.UTF_8));
    item.add("urlAction", action);
    JsonObject logo = BackendStandIn.typed("Image");
    logo.addProperty("url", brand.get("logo").getAsString());
    logo.addProperty("scalingMode", "FIT");
    logo.add("text", JsonNull.INSTANCE);
    item.add("logo", logo);
    return item;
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
