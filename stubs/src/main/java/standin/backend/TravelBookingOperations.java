package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

/**
 * The travel bookings and share links the backend stand-in answers (part of the backend stand-in, see
 * BackendStandIn), from the state's "travel" key: "bookings" holds each user's bookings under the user's
 * userId (propertyId, checkin, checkout, rooms, rateName, nightlyCost and taxesAndFees and cashBack in
 * cents, status, refundable, cancellationPolicy, cancellationFeeText, confirmationNumber,
 * propertyConfirmationNumber, and the shareAlert that invites the user to share travel after booking: title,
 * subtitle, body, button); a booking's property is the state's property of that id (its name, place,
 * image, and its "address" and "phone" when it has them). GetBookings groups the caller's bookings into
 * upcoming, past (checked out before today) and canceled; GetBooking answers one of them. GenerateShareLink
 * and GenerateTravelShareLink make a new link and keep it under "shareLinks".
 */
final class TravelBookingOperations {
  private static final String LINK_BASE = "https://links.example/share/";

  private TravelBookingOperations() {
  }

  static void register(BackendStandIn backend) {
    backend.handle("GetBookings", TravelBookingOperations::bookings);
    backend.handle("GetBooking", TravelBookingOperations::booking);
    backend.handle("GenerateShareLink", TravelBookingOperations::shareLink);
    backend.handle("GenerateTravelShareLink", TravelBookingOperations::shareLink);
  }

  static JsonObject bookings(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject travel = travel(call);
    JsonArray upcoming = new JsonArray();
    JsonArray past = new JsonArray();
    JsonArray canceled = new JsonArray();
    LocalDate today = LocalDate.now();
    for (JsonElement element : userBookings(call)) {
      JsonObject booking = element.getAsJsonObject();
      JsonObject result = bookingResult(travel, booking);
      if ("CANCELED".equals(booking.get("status").getAsString())) {
        canceled.add(result);
      } else if (LocalDate.parse(booking.get("checkout").getAsString()).isBefore(today)) {
        past.add(result);
      } else {
        upcoming.add(result);
      }
    }
    JsonArray results = new JsonArray();
    results.add(group("UPCOMING", "Upcoming", upcoming));
    results.add(group("PAST", "Past", past));
    results.add(group("CANCELED", "Canceled", canceled));
    JsonObject bookings = BackendStandIn.typed("TripsResults");
    bookings.add("results", results);
    JsonObject data = new JsonObject();
    data.add("bookings", bookings);
    return data;
  }

  static JsonObject booking(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    String bookingId = call.variables.get("bookingId").getAsString();
    for (JsonElement element : userBookings(call)) {
      if (bookingId.equals(element.getAsJsonObject().get("bookingId").getAsString())) {
        JsonObject data = new JsonObject();
        data.add("booking", bookingResult(travel(call), element.getAsJsonObject()));
        return data;
      }
    }
    throw new BackendStandIn.GraphQLError("No booking " + bookingId);
  }

  /** A new link for what is shared, kept with the operation's variables in the state's "shareLinks". */
  static JsonObject shareLink(BackendStandIn.Call call) {
    if (!call.state.has("travel")) {
      call.state.add("travel", new JsonObject());
    }
    JsonObject travel = call.state.getAsJsonObject("travel");
    if (!travel.has("shareLinks")) {
      travel.add("shareLinks", new JsonArray());
    }
    String url = LINK_BASE + UUID.randomUUID();
    JsonObject record = new JsonObject();
    record.addProperty("url", url);
    record.addProperty("userId", call.user == null ? null : call.user.get("userId").getAsString());
    for (String name : call.variables.keySet()) {
      if (!name.equals("imageBase64")) {
        record.add(name, call.variables.get(name));
      }
    }
    travel.getAsJsonArray("shareLinks").add(record);
    JsonObject link = BackendStandIn.typed("ShareLink");
    link.addProperty("url", url);
    JsonObject data = new JsonObject();
    data.add(call.variables.has("bookingId") ? "generateTravelShareLink" : "generateShareLink", link);
    return data;
  }

  private static JsonObject group(String type, String title, JsonArray bookings) {
    JsonObject group = BackendStandIn.typed("TripsResultGroup");
    group.addProperty("type", type);
    group.addProperty("title", title);
    group.add("bookings", bookings);
    return group;
  }

  /** The booking with its property, its nights and its costs: nightly cost times nights and rooms, plus taxes. */
  private static JsonObject bookingResult(JsonObject travel, JsonObject booking) {
    LocalDate checkin = LocalDate.parse(booking.get("checkin").getAsString());
    LocalDate checkout = LocalDate.parse(booking.get("checkout").getAsString());
    int nights = (int) ChronoUnit.DAYS.between(checkin, checkout);
    int rooms = booking.get("rooms").getAsInt();
    long totalCost = booking.get("nightlyCost").getAsLong() * nights * rooms;
    long taxes = booking.get("taxesAndFees").getAsLong();
    JsonObject currency = new JsonObject();
    currency.addProperty("currency", "USD");
    currency.addProperty("formattingLocale", "en-US");

    JsonObject result = BackendStandIn.typed("BookingResult");
    result.add("bookingId", booking.get("bookingId"));
    result.addProperty("checkin", checkin.toString());
    result.addProperty("checkout", checkout.toString());
    result.addProperty("nights", nights);
    result.addProperty("rooms", rooms);
    result.add("property", property(travel, booking.get("propertyId").getAsString()));

    JsonObject cashBack = BackendStandIn.typed("CashBack");
    cashBack.addProperty("analyticType", "FIXED");
    cashBack.add("analyticAmount", booking.get("cashBack"));
    cashBack.addProperty("display", WalletOperations.money(currency, booking.get("cashBack").getAsLong())
        .get("display").getAsString());
    JsonObject summary = BackendStandIn.typed("BookingCostSummary");
    summary.add("totalCashBack", cashBack);
    summary.addProperty("totalCashBackText", "Cash back");
    summary.addProperty("totalCashBackSubtext", "Paid to your wallet after checkout");
    summary.add("taxesAndFees", WalletOperations.money(currency, taxes));
    summary.add("totalCost", WalletOperations.money(currency, totalCost));
    summary.add("totalBookingCost", WalletOperations.money(currency, totalCost + taxes));
    JsonObject rate = BackendStandIn.typed("BookingRate");
    rate.add("name", booking.get("rateName"));
    rate.add("bookingCostSummary", summary);
    result.add("rate", rate);

    JsonObject preview = BackendStandIn.typed("CashBackPreview");
    preview.addProperty("cashBackText", cashBack.get("display").getAsString() + " cash back");
    preview.addProperty("cashBackSubtext", "Paid to your wallet after checkout");
    result.add("cashBackPreview", preview);
    result.add("confirmationNumber", booking.get("confirmationNumber"));
    result.add("propertyConfirmationNumber", booking.get("propertyConfirmationNumber"));
    result.add("status", booking.get("status"));
    result.add("cashBackBonus", JsonNull.INSTANCE);
    result.addProperty("refundable", BackendStandIn.flag(booking, "refundable"));
    result.add("cancellationPolicy", booking.get("cancellationPolicy"));
    result.add("cancellationFeeText", booking.get("cancellationFeeText"));
    JsonObject shareAlert = booking.getAsJsonObject("shareAlert");
    JsonObject alert = null;
    if (shareAlert != null) {
      alert = BackendStandIn.typed("TravelBookingConfirmationShareAlert");
      for (String name : new String[] {"title", "subtitle", "body", "button"}) {
        alert.add(name, shareAlert.get(name));
      }
    }
    result.add("bookingConfirmationShareAlert", alert == null ? JsonNull.INSTANCE : alert);
    return result;
  }

  private static JsonObject property(JsonObject travel, String id) {
    JsonObject source = null;
    for (JsonElement element : BackendStandIn.array(travel, "properties")) {
      if (id.equals(element.getAsJsonObject().get("id").getAsString())) {
        source = element.getAsJsonObject();
      }
    }
    if (source == null) {
      source = new JsonObject();
      source.addProperty("name", id);
    }
    JsonObject property = BackendStandIn.typed("PropertySummary");
    property.addProperty("propertyId", id);
    property.add("name", source.get("name"));
    JsonObject location = BackendStandIn.typed("Location");
    location.add("lat", source.has("lat") ? source.get("lat") : JsonNull.INSTANCE);
    location.add("lng", source.has("lng") ? source.get("lng") : JsonNull.INSTANCE);
    property.add("location", location);
    JsonObject address = BackendStandIn.typed("Address");
    address.add("locality", source.get("city"));
    address.add("administrativeArea", source.get("region"));
    address.addProperty("displayableAddress", source.has("address") ? source.get("address").getAsString() : "");
    property.add("address", address);
    JsonObject banner = BackendStandIn.typed("Image");
    banner.addProperty("url", source.has("imageUrl") ? source.get("imageUrl").getAsString() : "");
    banner.addProperty("scalingMode", "FILL");
    banner.add("text", JsonNull.INSTANCE);
    property.add("banner", banner);
    JsonObject phone = BackendStandIn.typed("Phone");
    String number = source.has("phone") ? source.get("phone").getAsString() : "";
    phone.addProperty("countryCode", "1");
    phone.addProperty("phoneNumber", number.replaceAll("[^0-9]", ""));
    phone.addProperty("displayablePhoneNumber", number);
    property.add("phone", phone);
    return property;
  }

  private static JsonArray userBookings(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    if (call.user == null) {
      throw new BackendStandIn.GraphQLError("Not signed in");
    }
    JsonObject bookings = travel(call).getAsJsonObject("bookings");
    return bookings == null ? new JsonArray() : BackendStandIn.array(bookings, call.user.get("userId").getAsString());
  }

  private static JsonObject travel(BackendStandIn.Call call) {
    JsonObject travel = call.state.getAsJsonObject("travel");
    return travel == null ? new JsonObject() : travel;
  }
}
