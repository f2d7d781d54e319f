package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * The offers map's operation of the backend stand-in (part of the backend stand-in, see
 * BackendStandIn): GetVenues answers one venue a location of a brand ("brandDetails.<id>.locations",
 * with the brand of "brands" and the cash back of its offer in "offers"), nearest first, within
 * "offersMap.radiusKm" of the asked location (every location without one), and only those of the
 * asked categories ("feedCategories": a category's brands) and whose brand name holds the search; a
 * brand without an offer shows no venue. A feed's map item ("feedExtras": an extra with a "map") shows
 * the same venues around the caller's location, and its link opens the map screen.
 */
final class MapOperations {
  private MapOperations() {
  }

  static void register(BackendStandIn backend) {
    backend.handle("GetVenues", MapOperations::venues);
  }

  static JsonObject venues(BackendStandIn.Call call) {
    JsonObject at = call.variables.has("location") && call.variables.get("location").isJsonObject()
        ? call.variables.getAsJsonObject("location") : null;
    String search = call.variables.has("search") && !call.variables.get("search").isJsonNull()
        ? call.variables.get("search").getAsString().toLowerCase(Locale.ROOT) : "";
    JsonObject data = new JsonObject();
    data.add("venues", venueList(call.state, at == null ? null
        : new double[] {at.get("lat").getAsDouble(), at.get("lng").getAsDouble()},
        search, BackendStandIn.array(call.variables, "categories")));
    return data;
  }

  /**
   * A feed's map (a "map" in "feedExtras": the map screen's title): the venues around the caller's
   * location (X-Client-Location), and the link that opens them on the map screen.
   */
  static JsonObject mapItem(BackendStandIn.Call call, String id, JsonObject map) {
    String location = call.headers.get("X-Client-Location");
    double[] at = null;
    if (location != null) {
      String[] parts = location.split(",");
      at = new double[] {Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }
    JsonObject item = BackendStandIn.typed("ContentFeedItemMap");
    item.addProperty("id", id);
    item.add("analytics", new JsonArray());
    JsonObject action = BackendStandIn.typed("URLAction");
    action.add("analytic", JsonNull.INSTANCE);
    action.addProperty("url", "dosh://offer_map?title="
        + java.net.URLEncoder.encode(map.get("title").getAsString(), java.nio.charset.StandardCharsets.UTF_8)
        + (at == null ? "" : "&lat=" + at[0] + "&lon=" + at[1]));
    item.add("urlAction", action);
    item.add("venues", venueList(call.state, at, "", new JsonArray()));
    item.addProperty("expandable", false);
    item.add("distance", JsonNull.INSTANCE);
    return item;
  }

  private static JsonObject venueList(JsonObject state, double[] at, String search, JsonArray categories) {
    JsonObject map = state.has("offersMap") ? state.getAsJsonObject("offersMap") : new JsonObject();
    double radius = map.has("radiusKm") ? map.get("radiusKm").getAsDouble() : Double.MAX_VALUE;
    JsonObject details = state.has("brandDetails") ? state.getAsJsonObject("brandDetails") : new JsonObject();
    java.util.List<JsonObject> found = new java.util.ArrayList<>();
    for (JsonElement element : BackendStandIn.array(state, "brands")) {
      JsonObject brand = element.getAsJsonObject();
      String id = brand.get("id").getAsString();
      if (!brand.get("name").getAsString().toLowerCase(Locale.ROOT).contains(search)
          || !categories.isEmpty() && !inCategories(state, id, categories) || !details.has(id)) {
        continue;
      }
      int index = 0;
      for (JsonElement place : BackendStandIn.array(details.getAsJsonObject(id), "locations")) {
        JsonObject location = place.getAsJsonObject();
        double km = at == null ? -1 : distanceKm(at[0], at[1],
            location.get("lat").getAsDouble(), location.get("lng").getAsDouble());
        JsonObject venue = km <= radius ? venue(state, brand, id + "-" + index, location, km) : null;
        if (venue != null) {
          found.add(venue);
        }
        index++;
      }
    }
    found.sort(java.util.Comparator.comparingDouble(venue -> venue.get("km").getAsDouble()));
    JsonArray items = new JsonArray();
    for (JsonObject venue : found) {
      venue.remove("km");
      items.add(venue);
    }
    JsonObject list = BackendStandIn.typed("VenueList");
    list.add("items", items);
    return list;
  }

  /** Whether a category among the asked ones lists the brand. */
  private static boolean inCategories(JsonObject state, String brandId, JsonArray asked) {
    JsonObject byFeed = state.has("feedCategories") ? state.getAsJsonObject("feedCategories") : new JsonObject();
    for (String feed : byFeed.keySet()) {
      for (JsonElement element : byFeed.getAsJsonArray(feed)) {
        JsonObject category = element.getAsJsonObject();
        if (asked.contains(category.get("id")) && BackendStandIn.array(category, "brandIds").contains(
            new com.google.gson.JsonPrimitive(brandId))) {
          return true;
        }
      }
    }
    return false;
  }

  /** The venue of the brand's location, or null when the brand has no offer to show. */
  private static JsonObject venue(JsonObject state, JsonObject brand, String id, JsonObject location, double km) {
    JsonObject venue = BackendStandIn.typed("Venue");
    venue.addProperty("id", id);
    JsonObject coreBrand = BackendStandIn.typed("Brand");
    coreBrand.add("id", brand.get("id"));
    coreBrand.add("name", brand.get("name"));
    JsonObject logo = BackendStandIn.typed("Image");
    logo.add("url", brand.get("logo"));
    logo.addProperty("scalingMode", "FIT");
    logo.add("text", JsonNull.INSTANCE);
    coreBrand.add("logo", logo);
    venue.add("brand", coreBrand);
    if (km >= 0) {
      JsonObject distance = BackendStandIn.typed("Distance");
      distance.addProperty("formatted", String.format(Locale.US, "%.1f km", km));
      venue.add("distance", distance);
    } else {
      venue.add("distance", JsonNull.INSTANCE);
    }
    JsonObject place = BackendStandIn.typed("VenueLocation");
    JsonObject geoPoint = BackendStandIn.typed("GeoPoint");
    geoPoint.add("lat", location.get("lat"));
    geoPoint.add("lng", location.get("lng"));
    place.add("geoPoint", geoPoint);
    venue.add("location", place);
    JsonObject offer = BackendStandIn.typed("BrandOfferNearby");
    offer.addProperty("id", "offer-" + id);
    for (JsonElement element : BackendStandIn.array(state, "offers")) {
      JsonObject known = element.getAsJsonObject();
      if (known.get("brandId").equals(brand.get("id")) && known.has("cashBack") && !offer.has("cashBack")) {
        int percent = known.get("cashBack").getAsInt();
        JsonObject cashBack = BackendStandIn.typed("CashBackPercentage");
        cashBack.addProperty("basisPoints", percent * 100);
        cashBack.addProperty("display", percent + "%");
        cashBack.addProperty("label", "cash back");
        cashBack.add("modifier", JsonNull.INSTANCE);
        offer.add("cashBack", cashBack);
      }
    }
    if (!offer.has("cashBack")) {
      return null;
    }
    venue.add("offer", offer);
    venue.addProperty("km", Math.max(km, 0));
    return venue;
  }

  private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
    double dLat = Math.toRadians(lat2 - lat1);
    double dLon = Math.toRadians(lon2 - lon1);
    double a = Math.pow(Math.sin(dLat / 2), 2)
        + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
    return 2 * 6371 * Math.asin(Math.sqrt(a));
  }
}
