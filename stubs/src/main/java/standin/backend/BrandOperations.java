package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * A brand's screen in the backend stand-in (part of the backend stand-in, see BackendStandIn): the
 * venues section under a brand's details in GetContentFeedScreen (FeedOperations), one venue a
 * location in "brandDetails.<id>.locations" (lat, lng, "address", "hours": day and hours), nearest
 * first to the caller's location (X-Client-Location), each with the cash back of the brand's first
 * offer in "offers"; a brand without such an offer shows no venues.
 */
final class BrandOperations {
  private BrandOperations() {
  }

  /** The brand's venues section, or null when the brand has no location or no offer with cash back. */
  static JsonObject venues(BackendStandIn.Call call, JsonObject brand, JsonObject details)
      throws BackendStandIn.GraphQLError {
    JsonObject cashBack = null;
    String offerId = null;
    for (JsonElement element : BackendStandIn.array(call.state, "offers")) {
      JsonObject offer = element.getAsJsonObject();
      if (cashBack == null && offer.get("brandId").equals(brand.get("id")) && offer.has("cashBack")) {
        int percent = offer.get("cashBack").getAsInt();
        cashBack = BackendStandIn.typed("CashBackPercentage");
        cashBack.addProperty("basisPoints", percent * 100);
        cashBack.addProperty("display", percent + "%");
        cashBack.addProperty("label", "cash back");
        cashBack.add("modifier", JsonNull.INSTANCE);
        offerId = offer.get("id").getAsString();
      }
    }
    JsonArray locations = BackendStandIn.array(details, "locations");
    if (cashBack == null || locations.isEmpty()) {
      return null;
    }
    String at = call.headers.get("X-Client-Location");
    java.util.List<JsonObject> venues = new java.util.ArrayList<>();
    for (JsonElement element : locations) {
      JsonObject location = element.getAsJsonObject();
      JsonObject venue = BackendStandIn.typed("Venue");
      venue.addProperty("id", brand.get("id").getAsString() + "-" + venues.size());
      JsonObject place = BackendStandIn.typed("VenueLocation");
      JsonObject address = BackendStandIn.typed("Address");
      address.add("displayableAddress", location.get("address"));
      place.add("address", address);
      JsonObject geoPoint = BackendStandIn.typed("GeoPoint");
      geoPoint.add("lat", location.get("lat"));
      geoPoint.add("lng", location.get("lng"));
      place.add("geoPoint", geoPoint);
      venue.add("location", place);
      venue.add("phone", JsonNull.INSTANCE);
      JsonArray hours = new JsonArray();
      for (JsonElement day : BackendStandIn.array(location, "hours")) {
        String name = day.getAsJsonObject().get("day").getAsString();
        JsonObject hour = BackendStandIn.typed("HoursOfOperation");
        hour.addProperty("dayOfTheWeek", name);
        hour.addProperty("displayableDayOfTheWeek", name.charAt(0) + name.substring(1).toLowerCase(Locale.ROOT));
        hour.add("hours", day.getAsJsonObject().get("hours"));
        hours.add(hour);
      }
      venue.add("hours", hours);
      JsonObject offer = BackendStandIn.typed("BrandOfferNearby");
      offer.addProperty("id", offerId);
      offer.add("cashBack", cashBack);
      venue.add("offer", offer);
      venue.add("supportedCardTypes", new JsonArray());
      venue.addProperty("km", at == null ? 0 : distanceKm(at, location));
      venues.add(venue);
    }
    venues.sort(java.util.Comparator.comparingDouble(venue -> venue.get("km").getAsDouble()));
    JsonObject item = BackendStandIn.typed("ContentFeedItemVenues");
    item.addProperty("id", brand.get("id").getAsString() + "-venues");
    item.add("analytics", new JsonArray());
    JsonArray items = new JsonArray();
    for (JsonObject venue : venues) {
      venue.remove("km");
      items.add(venue);
    }
    item.add("items", items);
    item.addProperty("loadMoreTitle", "Load more");
    item.addProperty("showSupportedCardTypes", false);
    item.add("showVenuesOnMap", JsonNull.INSTANCE);
    item.addProperty("offerId", offerId);
    item.add("offerName", brand.get("name"));
    JsonArray itemList = new JsonArray();
    itemList.add(item);
    JsonObject section = new JsonObject();
    section.addProperty("id", "brand-" + brand.get("id").getAsString() + "-venues");
    section.addProperty("title", "Locations");
    section.addProperty("direction", "VERTICAL");
    section.add("items", itemList);
    return section;
  }

  /** The distance in km from the caller's location ("lat,lon") to the venue's location. */
  private static double distanceKm(String at, JsonObject location) {
    String[] parts = at.split(",");
    double lat1 = Math.toRadians(Double.parseDouble(parts[0]));
    double lat2 = Math.toRadians(location.get("lat").getAsDouble());
    double dLon = Math.toRadians(location.get("lng").getAsDouble() - Double.parseDouble(parts[1]));
    double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
    return 2 * 6371 * Math.asin(Math.sqrt(a));
  }
}
