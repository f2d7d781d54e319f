package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The travel operations the backend stand-in answers (part of the backend stand-in, see
 * BackendStandIn), built from the state's "travel" key: the travel home's featured sections
 * (GetFeaturedTravelSections, each section's items being the state's properties it names), its
 * brand message (GetTravelMessage) and the destination search (GeocodeLookup: the state's
 * locations and properties whose name holds the typed text).
 *
 * The hotel search is answered from the properties and their "propertyDetails" (rating, address,
 * amenities, images, phone, reviews and rooms, keyed by property id): SearchProperties opens a
 * search session (kept under "searchSessions") with the properties within 50 km of the place that
 * have the rating, amenities and name asked for, in the order asked for; SearchPropertyRates gives
 * each one its cheapest available room's nightly price, or no availability;
 * GetPropertyAmenityFilters lists "amenityFilters"; GetProperty gives a property's details;
 * SearchRatesForProperty and SearchRatesForPropertyForSearchCriteria give its available rooms as
 * rates for the session's (or the given) dates and guests, with the other sites' prices of a
 * room's "comparableRates"; BookingRateAvailability checks a rate again: a room with
 * "availableAtCheckout": false is no longer available, one with "nightlyCostAtCheckout" has
 * changed its price. Amounts are in cents of the travel key's "currency".
 */
final class TravelOperations {
  private TravelOperations() {
  }

  static void register(BackendStandIn backend) {
    backend.handle("GetFeaturedTravelSections", TravelOperations::featuredTravelSections);
    backend.handle("GetTravelMessage", TravelOperations::travelMessage);
    backend.handle("GeocodeLookup", TravelOperations::geocodeLookup);
    backend.handle("SearchProperties", TravelOperations::searchProperties);
    backend.handle("SearchPropertyRates", TravelOperations::searchPropertyRates);
    backend.handle("GetPropertyAmenityFilters", TravelOperations::amenityFilters);
    backend.handle("GetProperty", TravelOperations::getProperty);
    backend.handle("SearchRatesForProperty", TravelOperations::ratesForProperty);
    backend.handle("SearchRatesForPropertyForSearchCriteria", TravelOperations::ratesForSearchCriteria);
    backend.handle("BookingRateAvailability", TravelOperations::rateAvailability);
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
    // The session the featured hotels are opened in, over all of them.
    JsonObject session = context.deepCopy();
    JsonArray featuredIds = new JsonArray();
    for (JsonElement element : BackendStandIn.array(travel, "featuredSections")) {
      featuredIds.addAll(BackendStandIn.array(element.getAsJsonObject(), "propertyIds"));
    }
    session.add("propertyIds", featuredIds);
    sessions(travel).add(context.get("searchSessionId").getAsString(), session);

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

  static JsonObject searchProperties(BackendStandIn.Call call) {
    JsonObject travel = travel(call);
    JsonObject variables = call.variables;
    JsonObject place = variables.getAsJsonObject("location");
    int rating = WalletOperations.intOr(variables.get("rating"), 0);
    String name = optString(variables.get("name"));
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement element : BackendStandIn.array(travel, "properties")) {
      JsonObject property = element.getAsJsonObject();
      JsonObject details = details(travel, property);
      boolean amenities = true;
      for (JsonElement amenity : optArray(variables.get("amenities"))) {
        amenities &= BackendStandIn.array(details, "amenities").contains(amenity);
      }
      if (kilometres(place, property) <= 50 && amenities && details.get("rating").getAsInt() >= rating
          && (name == null || property.get("name").getAsString().toLowerCase(Locale.US).contains(name.toLowerCase(Locale.US)))) {
        found.add(property);
      }
    }
    String sort = optString(variables.get("sortType"));
    Comparator<JsonObject> order = Comparator.comparingDouble(property -> kilometres(place, property));
    if ("PRICE_LOW_TO_HIGH".equals(sort) || "PRICE_HIGH_TO_LOW".equals(sort) || "MOST_CASH_BACK".equals(sort)) {
      String key = "MOST_CASH_BACK".equals(sort) ? "cashBack" : "nightlyCost";
      order = Comparator.comparingLong(property -> {
        JsonObject room = cheapestRoom(details(travel, property));
        return room == null ? Long.MAX_VALUE : room.get(key).getAsLong();
      });
      if (!"PRICE_LOW_TO_HIGH".equals(sort)) {
        order = order.reversed();
      }
    }
    found.sort(order);

    JsonObject session = new JsonObject();
    for (String key : new String[] {"checkin", "checkout", "adults", "children"}) {
      session.add(key, variables.get(key));
    }
    JsonArray properties = new JsonArray();
    JsonArray ids = new JsonArray();
    for (JsonObject property : found) {
      JsonObject details = details(travel, property);
      JsonObject result = BackendStandIn.typed("Property");
      result.add("propertyId", property.get("id"));
      result.add("name", property.get("name"));
      result.add("rating", details.get("rating"));
      JsonObject reviews = BackendStandIn.typed("PropertyReviewInfo");
      reviews.addProperty("reviewRating", details.get("reviewRating").getAsString());
      reviews.add("reviewCount", details.get("reviewCount"));
      result.add("reviewInfo", reviews);
      result.add("location", location(property));
      result.add("address", address(details));
      result.add("banner", image(property.get("imageUrl")));
      result.addProperty("distance", String.format(Locale.US, "%.1f km", kilometres(place, property)));
      properties.add(result);
      ids.add(property.get("id"));
    }
    session.add("propertyIds", ids);
    String sessionId = UUID.randomUUID().toString();
    sessions(travel).add(sessionId, session);

    JsonObject search = BackendStandIn.typed("PropertySearchResults");
    search.add("properties", properties);
    search.addProperty("searchSessionId", sessionId);
    JsonObject data = new JsonObject();
    data.add("propertySearch", search);
    return data;
  }

  static JsonObject searchPropertyRates(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject travel = travel(call);
    JsonObject session = session(travel, call.variables.get("searchSessionId").getAsString());
    long nights = nights(session);
    JsonArray rates = new JsonArray();
    for (JsonElement id : BackendStandIn.array(session, "propertyIds")) {
      JsonObject room = cheapestRoom(details(travel, property(travel, id.getAsString())));
      JsonObject rate = BackendStandIn.typed("PropertyRateSearchResult");
      rate.add("propertyId", id);
      if (room == null) {
        rate.add("featuredRate", JsonNull.INSTANCE);
        rate.addProperty("rateStatus", "NO_AVAILABILITY");
      } else {
        JsonObject featured = BackendStandIn.typed("FeaturedPropertyRate");
        long nightly = room.get("nightlyCost").getAsLong();
        long cashBack = room.get("cashBack").getAsLong();
        featured.add("avgNightlyCost", money(travel, nightly));
        featured.add("avgNightlyCostMinusCashBack", money(travel, nightly - cashBack / nights));
        featured.add("bookingCostSummary", costSummary(travel, room, nights));
        featured.add("cashBackBonus", JsonNull.INSTANCE);
        featured.add("totalCashBackWithBonus", cashBackMoney(travel, cashBack * nights));
        rate.add("featuredRate", featured);
        rate.addProperty("rateStatus", "COMPLETED");
      }
      rates.add(rate);
    }
    JsonObject search = BackendStandIn.typed("PropertyRateSearch");
    search.add("propertyRates", rates);
    JsonObject data = new JsonObject();
    data.add("propertyRateSearch", search);
    return data;
  }

  static JsonObject amenityFilters(BackendStandIn.Call call) {
    JsonArray filters = new JsonArray();
    for (JsonElement element : BackendStandIn.array(travel(call), "amenityFilters")) {
      JsonObject filter = BackendStandIn.typed("PropertyAmenityFilter");
      filter.add("title", element.getAsJsonObject().get("title"));
      filter.add("amenity", element.getAsJsonObject().get("amenity"));
      filters.add(filter);
    }
    JsonObject data = new JsonObject();
    data.add("propertyAmenityFilters", filters);
    return data;
  }

  static JsonObject getProperty(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject travel = travel(call);
    JsonObject property = property(travel, call.variables.get("propertyId").getAsString());
    if (property == null) {
      throw new BackendStandIn.GraphQLError("No such property");
    }
    JsonObject details = details(travel, property);
    JsonObject result = BackendStandIn.typed("PropertyDetails");
    result.add("propertyId", property.get("id"));
    result.add("name", property.get("name"));
    result.add("rating", details.get("rating"));
    JsonObject reviews = BackendStandIn.typed("PropertyReviewInfo");
    reviews.addProperty("reviewRating", details.get("reviewRating").getAsString());
    reviews.add("reviewCount", details.get("reviewCount"));
    reviews.add("reviewImg", image(details.get("reviewImageUrl")));
    reviews.add("locationId", property.get("id"));
    reviews.addProperty("partnerId", "standin");
    result.add("reviewInfo", reviews);
    result.add("location", location(property));
    result.add("address", address(details));
    result.add("banner", image(property.get("imageUrl")));
    result.add("amenities", details.get("amenities"));
    JsonObject additional = BackendStandIn.typed("PropertyAdditionalDetails");
    JsonArray images = new JsonArray();
    for (JsonElement url : BackendStandIn.array(details, "images")) {
      images.add(image(url));
    }
    additional.add("images", images);
    JsonObject description = BackendStandIn.typed("PropertyDescription");
    description.addProperty("title", "About");
    description.add("description", property.get("description"));
    JsonArray descriptions = new JsonArray();
    descriptions.add(description);
    additional.add("description", descriptions);
    JsonObject phone = BackendStandIn.typed("Phone");
    phone.addProperty("countryCode", "1");
    phone.addProperty("phoneNumber", details.get("phone").getAsString().replaceAll("[^0-9]", ""));
    phone.add("displayablePhoneNumber", details.get("phone"));
    additional.add("phone", phone);
    additional.add("checkInTime", details.get("checkInTime"));
    additional.add("checkOutTime", details.get("checkOutTime"));
    result.add("additionalDetails", additional);
    JsonObject data = new JsonObject();
    data.add("propertyDetails", result);
    return data;
  }

  static JsonObject ratesForProperty(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject travel = travel(call);
    String sessionId = call.variables.get("searchSessionId").getAsString();
    JsonObject data = new JsonObject();
    data.add("propertyRates", rates(travel, sessionId, session(travel, sessionId),
        call.variables.get("propertyId").getAsString()));
    return data;
  }

  /** Opens a session for the one property with the given dates and guests. */
  static JsonObject ratesForSearchCriteria(BackendStandIn.Call call) {
    JsonObject travel = travel(call);
    JsonObject session = new JsonObject();
    for (String key : new String[] {"checkin", "checkout", "adults", "children"}) {
      session.add(key, call.variables.get(key));
    }
    JsonArray ids = new JsonArray();
    ids.add(call.variables.get("propertyId"));
    session.add("propertyIds", ids);
    String sessionId = UUID.randomUUID().toString();
    sessions(travel).add(sessionId, session);
    JsonObject data = new JsonObject();
    data.add("propertyRatesForSearchCriteria", rates(travel, sessionId, session, call.variables.get("propertyId").getAsString()));
    return data;
  }

  static JsonObject rateAvailability(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject travel = travel(call);
    String sessionId = call.variables.get("searchSessionId").getAsString();
    JsonObject session = session(travel, sessionId);
    String propertyId = call.variables.get("propertyId").getAsString();
    JsonObject room = room(travel, propertyId, call.variables.get("rateId").getAsString());
    long nights = nights(session);
    JsonObject result = BackendStandIn.typed("BookingRateAvailability");
    result.add("resortFeeText", JsonNull.INSTANCE);
    result.addProperty("policyText", "Payment is taken when you book.");
    result.addProperty("legalText", "By booking you accept the booking conditions.");
    result.addProperty("cancellationPolicy", BackendStandIn.flag(room, "refundable")
        ? "Free cancellation until the day before check-in." : "This rate can't be cancelled.");
    result.add("cancellationFeeText", JsonNull.INSTANCE);
    result.add("rateChangeExplanation", JsonNull.INSTANCE);
    result.add("statusExplanation", JsonNull.INSTANCE);
    if (room.has("availableAtCheckout") && !room.get("availableAtCheckout").getAsBoolean()) {
      result.add("rate", JsonNull.INSTANCE);
      result.addProperty("status", "AVAILABILITY_CHANGED");
      JsonObject explanation = BackendStandIn.typed("BookingStatusExplanation");
      explanation.addProperty("title", "Room no longer available");
      explanation.addProperty("body", "This room was just booked. Pick another room.");
      explanation.addProperty("propertyId", propertyId);
      explanation.addProperty("searchSessionId", sessionId);
      explanation.addProperty("availabilityStatus", "RATE_NOT_AVAILABLE");
      result.add("statusExplanation", explanation);
    } else {
      JsonObject rate = rate(travel, room, nights);
      JsonObject flags = BackendStandIn.typed("PropertyRateFlags");
      flags.add("fallbackComparableRate", JsonNull.INSTANCE);
      rate.add("flags", flags);
      result.addProperty("status", "BOOKABLE");
      if (room.has("nightlyCostAtCheckout")) {
        long before = room.get("nightlyCost").getAsLong();
        JsonObject changed = room.deepCopy();
        changed.add("nightlyCost", room.get("nightlyCostAtCheckout"));
        JsonObject newRate = rate(travel, changed, nights);
        rate = newRate.deepCopy();
        rate.add("flags", flags);
        result.addProperty("status", "AVAILABILITY_CHANGED");
        JsonObject explanation = BackendStandIn.typed("RateChangeExplanation");
        boolean higher = changed.get("nightlyCost").getAsLong() > before;
        explanation.addProperty("rateChangeStatus", higher ? "RATE_CHANGED_HIGHER" : "RATE_CHANGED_LOWER");
        explanation.addProperty("title", "Price change");
        explanation.addProperty("subtitle", room.get("name").getAsString());
        explanation.addProperty("body", "The nightly price of this room is now "
            + money(travel, changed.get("nightlyCost").getAsLong()).get("display").getAsString() + ".");
        explanation.addProperty("button", "Continue");
        explanation.add("rate", newRate);
        result.add("rateChangeExplanation", explanation);
      }
      result.add("rate", rate);
    }
    JsonObject data = new JsonObject();
    data.add("bookingRateAvailability", result);
    return data;
  }

  /** The property's available rooms as rates, the cheapest first and recommended. */
  private static JsonObject rates(JsonObject travel, String sessionId, JsonObject session, String propertyId) {
    long nights = nights(session);
    List<JsonObject> rooms = new ArrayList<>();
    JsonObject property = property(travel, propertyId);
    for (JsonElement element : BackendStandIn.array(details(travel, property), "rooms")) {
      if (!element.getAsJsonObject().has("available") || element.getAsJsonObject().get("available").getAsBoolean()) {
        rooms.add(element.getAsJsonObject());
      }
    }
    rooms.sort(Comparator.comparingLong(room -> room.get("nightlyCost").getAsLong()));
    JsonArray rates = new JsonArray();
    for (JsonObject room : rooms) {
      JsonObject rate = rate(travel, room, nights);
      JsonArray comparable = new JsonArray();
      for (JsonElement element : BackendStandIn.array(room, "comparableRates")) {
        JsonObject other = element.getAsJsonObject();
        JsonObject otherRate = BackendStandIn.typed("ComparablePropertyRate");
        otherRate.add("nightlyCost", money(travel, other.get("nightlyCost").getAsLong()));
        otherRate.add("totalCost", money(travel, other.get("nightlyCost").getAsLong() * nights));
        otherRate.add("totalCashBack", cashBack(travel, 0));
        otherRate.addProperty("totalCashBackText", "No cash back");
        otherRate.add("providerName", other.get("providerName"));
        otherRate.add("providerLogo", image(new JsonPrimitive("https://images.example/provider.png")));
        comparable.add(otherRate);
      }
      rate.add("comparablePropertyRates", comparable);
      rates.add(rate);
    }
    JsonObject results = BackendStandIn.typed("PropertyRatesResults");
    results.addProperty("searchSessionId", sessionId);
    results.add("promotionMessage", JsonNull.INSTANCE);
    results.add("rates", rates);
    if (rooms.isEmpty()) {
      results.add("recommendedRate", JsonNull.INSTANCE);
    } else {
      JsonObject recommended = BackendStandIn.typed("RecommendedPropertyRate");
      recommended.add("rate", rate(travel, rooms.get(0), nights));
      recommended.add("refundableRate", JsonNull.INSTANCE);
      recommended.add("avgNightlyCostDifference", JsonNull.INSTANCE);
      recommended.add("cashBackAmountDifference", JsonNull.INSTANCE);
      results.add("recommendedRate", recommended);
    }
    return results;
  }

  /** A room as a rate (the propertyRateDetails fields) for the number of nights. */
  static JsonObject rate(JsonObject travel, JsonObject room, long nights) {
    long nightly = room.get("nightlyCost").getAsLong();
    long cashBack = room.get("cashBack").getAsLong();
    JsonObject rate = BackendStandIn.typed("PropertyRate");
    rate.add("rateId", room.get("rateId"));
    rate.add("name", room.get("name"));
    rate.add("description", room.get("description"));
    rate.add("rateMessage", JsonNull.INSTANCE);
    rate.addProperty("financialTerm", "PREPAID");
    rate.addProperty("gateway", "standin");
    rate.add("avgNightlyCost", money(travel, nightly));
    rate.add("avgNightlyCostMinusCashBack", money(travel, nightly - cashBack));
    rate.add("bookingCostSummary", costSummary(travel, room, nights));
    rate.add("cashBackBonus", JsonNull.INSTANCE);
    rate.add("totalCashBackWithBonus", cashBackMoney(travel, cashBack * nights));
    rate.addProperty("refundable", BackendStandIn.flag(room, "refundable"));
    return rate;
  }

  private static JsonObject costSummary(JsonObject travel, JsonObject room, long nights) {
    long total = room.get("nightlyCost").getAsLong() * nights;
    long taxes = room.get("taxesAndFees").getAsLong() * nights;
    long cashBack = room.get("cashBack").getAsLong() * nights;
    JsonObject summary = BackendStandIn.typed("BookingCostSummary");
    summary.add("totalCashBack", cashBack(travel, cashBack));
    String display = money(travel, cashBack).get("display").getAsString();
    summary.addProperty("totalCashBackText", display + " cash back");
    summary.addProperty("totalCashBackSubtext", "Paid to your wallet after your stay");
    summary.add("taxesAndFees", money(travel, taxes));
    summary.add("totalCost", money(travel, total));
    summary.add("totalBookingCost", money(travel, total + taxes));
    return summary;
  }

  static JsonObject cashBack(JsonObject travel, long amount) {
    JsonObject cashBack = BackendStandIn.typed("CashBack");
    cashBack.addProperty("analyticType", "FIXED");
    cashBack.addProperty("analyticAmount", amount);
    cashBack.add("display", money(travel, amount).get("display"));
    return cashBack;
  }

  private static JsonObject cashBackMoney(JsonObject travel, long amount) {
    JsonObject cashBack = BackendStandIn.typed("CashBackMoney");
    cashBack.add("amount", money(travel, amount));
    cashBack.add("display", money(travel, amount).get("display"));
    cashBack.addProperty("label", "cash back");
    cashBack.add("modifier", JsonNull.INSTANCE);
    return cashBack;
  }

  private static JsonObject money(JsonObject travel, long amount) {
    return WalletOperations.money(travel, amount);
  }

  private static JsonObject cheapestRoom(JsonObject details) {
    JsonObject cheapest = null;
    for (JsonElement element : BackendStandIn.array(details, "rooms")) {
      JsonObject room = element.getAsJsonObject();
      boolean available = !room.has("available") || room.get("available").getAsBoolean();
      if (available && (cheapest == null || room.get("nightlyCost").getAsLong() < cheapest.get("nightlyCost").getAsLong())) {
        cheapest = room;
      }
    }
    return cheapest;
  }

  static JsonObject room(JsonObject travel, String propertyId, String rateId) throws BackendStandIn.GraphQLError {
    for (JsonElement element : BackendStandIn.array(details(travel, property(travel, propertyId)), "rooms")) {
      if (element.getAsJsonObject().get("rateId").getAsString().equals(rateId)) {
        return element.getAsJsonObject();
      }
    }
    throw new BackendStandIn.GraphQLError("No such rate");
  }

  private static JsonObject details(JsonObject travel, JsonObject property) {
    JsonObject all = travel.getAsJsonObject("propertyDetails");
    String id = property == null ? "" : property.get("id").getAsString();
    return all == null || !all.has(id) ? new JsonObject() : all.getAsJsonObject(id);
  }

  private static JsonObject sessions(JsonObject travel) {
    if (!travel.has("searchSessions")) {
      travel.add("searchSessions", new JsonObject());
    }
    return travel.getAsJsonObject("searchSessions");
  }

  static JsonObject session(JsonObject travel, String id) throws BackendStandIn.GraphQLError {
    JsonObject session = sessions(travel).getAsJsonObject(id);
    if (session == null) {
      throw new BackendStandIn.GraphQLError("No such search session");
    }
    return session;
  }

  static long nights(JsonObject session) {
    return Math.max(1, ChronoUnit.DAYS.between(LocalDate.parse(session.get("checkin").getAsString()),
        LocalDate.parse(session.get("checkout").getAsString())));
  }

  private static double kilometres(JsonObject place, JsonObject property) {
    double lat1 = Math.toRadians(place.get("lat").getAsDouble());
    double lat2 = Math.toRadians(property.get("lat").getAsDouble());
    double dLat = lat2 - lat1;
    double dLng = Math.toRadians(property.get("lng").getAsDouble() - place.get("lng").getAsDouble());
    double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
    return 6371 * 2 * Math.asin(Math.sqrt(a));
  }

  private static JsonObject location(JsonObject property) {
    JsonObject location = BackendStandIn.typed("Location");
    location.add("lat", property.get("lat"));
    location.add("lng", property.get("lng"));
    return location;
  }

  private static JsonObject address(JsonObject details) {
    JsonObject address = BackendStandIn.typed("Address");
    address.add("locality", details.get("locality"));
    address.add("administrativeArea", details.get("administrativeArea"));
    address.add("displayableAddress", details.get("address"));
    return address;
  }

  private static JsonObject image(JsonElement url) {
    JsonObject image = BackendStandIn.typed("Image");
    image.add("url", url);
    image.addProperty("scalingMode", "FILL");
    image.add("text", JsonNull.INSTANCE);
    return image;
  }

  private static String optString(JsonElement element) {
    return element == null || element.isJsonNull() ? null : element.getAsString();
  }

  private static JsonArray optArray(JsonElement element) {
    return element == null || element.isJsonNull() ? new JsonArray() : element.getAsJsonArray();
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
