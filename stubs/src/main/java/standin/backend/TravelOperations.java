package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.UUID;

/**
 * The travel operations the backend stand-in answers (part of the backend stand-in, see
 * BackendStandIn), built from the state's "travel" key: the travel home's featured sections
 * (GetFeaturedTravelSections, each section's items being the state's properties it names), its
 * brand message (GetTravelMessage) and the destination search (GeocodeLookup: the state's
 * locations and properties whose name holds the typed text).
 */
final class TravelOperations {
  private TravelOperations() {
  }

  static void register(BackendStandIn backend) {
    backend.handle("GetFeaturedTravelSections", TravelOperations::featuredTravelSections);
    backend.handle("GetTravelMessage", TravelOperations::travelMessage);
    backend.handle("GeocodeLookup", TravelOperations::geocodeLookup);
  }

  /**
   * The featured sections with a fresh search session for two adults, one room, checking in in
   * two weeks for one night.
   */
  static JsonObject featuredTravelSections(BackendStandIn.Call call) {
    JsonObject travel = travel(call);
    JsonObject context = BackendStandIn.typed("TravelSearchContext");
    context.addProperty("searchSessionId", UUID.randomUUID().toString());
    context.addProperty("checkin", LocalDate.now().plusDays(14).toString());
    context.addProperty("checkout", LocalDate.now().plusDays(15).toString());
    context.addProperty("adults", 2);
    context.addProperty("children", 0);
    context.addProperty("rooms", 1);

    JsonArray sections = new JsonArray();
    for (JsonElement element : BackendStandIn.array(travel, "featuredSections")) {
      JsonObject source = element.getAsJsonObject();
      JsonObject section = BackendStandIn.typed("FeaturedTravelSection");
      section.add("title", source.get("title"));
      section.add("subtitle", source.get("subtitle"));
      JsonArray items = new JsonArray();
      for (JsonElement id : BackendStandIn.array(source, "propertyIds")) {
        JsonObject property = property(travel, id.getAsString());
        if (property != null) {
          items.add(featuredItem(property));
        }
      }
      section.add("items", items);
      sections.add(section);
    }

    JsonObject featured = BackendStandIn.typed("FeaturedTravelSections");
    featured.add("searchContext", context);
    featured.add("sections", sections);
    JsonObject data = new JsonObject();
    data.add("featuredTravelSections", featured);
    return data;
  }

  static JsonObject travelMessage(BackendStandIn.Call call) {
    JsonObject message = travel(call).getAsJsonObject("message");
    JsonObject data = new JsonObject();
    if (message == null) {
      data.add("travelMessage", JsonNull.INSTANCE);
    } else {
      JsonObject travelMessage = BackendStandIn.typed("TravelMessage");
      travelMessage.add("title", message.get("title"));
      travelMessage.add("body", message.get("body"));
      data.add("travelMessage", travelMessage);
    }
    return data;
  }

  /** One segment of places, then one of hotels, each left out when nothing matches. */
  static JsonObject geocodeLookup(BackendStandIn.Call call) {
    JsonObject travel = travel(call);
    String text = call.variables.get("query").getAsString().toLowerCase(java.util.Locale.US);
    JsonArray places = new JsonArray();
    for (JsonElement element : BackendStandIn.array(travel, "locations")) {
      JsonObject location = element.getAsJsonObject();
      if (location.get("name").getAsString().toLowerCase(java.util.Locale.US).contains(text)) {
        places.add(place(location, location.get("type").getAsString(), null));
      }
    }
    JsonArray hotels = new JsonArray();
    for (JsonElement element : BackendStandIn.array(travel, "properties")) {
      JsonObject property = element.getAsJsonObject();
      if (property.get("name").getAsString().toLowerCase(java.util.Locale.US).contains(text)) {
        hotels.add(place(property, "HOTEL", property.get("id")));
      }
    }
    JsonArray segments = new JsonArray();
    if (places.size() > 0) {
      segments.add(segment("Places", places));
    }
    if (hotels.size() > 0) {
      segments.add(segment("Hotels", hotels));
    }
    JsonObject results = BackendStandIn.typed("GeocodeResults");
    results.add("results", segments);
    JsonObject data = new JsonObject();
    data.add("geocodeLookup", results);
    return data;
  }

  private static JsonObject segment(String title, JsonArray results) {
    JsonObject segment = BackendStandIn.typed("GeocodeResultSegment");
    segment.addProperty("title", title);
    segment.add("results", results);
    return segment;
  }

  private static JsonObject place(JsonObject source, String type, JsonElement id) {
    JsonObject place = BackendStandIn.typed("GeocodeResult");
    place.add("name", source.get("name"));
    place.addProperty("type", type);
    JsonObject location = BackendStandIn.typed("Location");
    location.add("lat", source.get("lat"));
    location.add("lng", source.get("lng"));
    place.add("location", location);
    place.add("description", source.get("description"));
    place.add("id", id == null ? JsonNull.INSTANCE : id);
    return place;
  }

  private static JsonObject featuredItem(JsonObject property) {
    JsonObject item = BackendStandIn.typed("FeaturedTravelItem");
    item.add("id", property.get("id"));
    item.add("title", property.get("name"));
    item.add("description", property.get("description"));
    item.add("avgNightlyCost", property.get("avgNightlyCost"));
    item.add("avgCashBack", property.get("avgCashBack"));
    JsonObject image = BackendStandIn.typed("Image");
    image.add("url", property.get("imageUrl"));
    image.addProperty("scalingMode", "FILL");
    image.add("text", JsonNull.INSTANCE);
    item.add("image", image);
    JsonObject location = BackendStandIn.typed("Location");
    location.add("lat", property.get("lat"));
    location.add("lng", property.get("lng"));
    item.add("location", location);
    item.addProperty("itemType", "PROPERTY");
    return item;
  }

  private static JsonObject property(JsonObject travel, String id) {
    for (JsonElement element : BackendStandIn.array(travel, "properties")) {
      if (id.equals(element.getAsJsonObject().get("id").getAsString())) {
        return element.getAsJsonObject();
      }
    }
    return null;
  }

  private static JsonObject travel(BackendStandIn.Call call) {
    JsonObject travel = call.state.getAsJsonObject("travel");
    return travel == null ? new JsonObject() : travel;
  }

}
