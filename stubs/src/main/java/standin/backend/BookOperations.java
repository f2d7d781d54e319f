package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.UUID;

/**
 * Booking a room, as the backend stand-in answers it (part of the backend stand-in, see
 * BackendStandIn), over the rooms and search sessions of TravelOperations. PropertyRatePromoCode
 * checks a code against the state's "travel.promoCodes" (code, bonusCashBack in cents, title,
 * headline, "expired": true): a known code that has not expired is applied to the rate in the search
 * session, and its bonus is added to the rate's cash back. BookProperty takes the booking: the card
 * must be one of the caller's linked cards (the state's "cards" under the userId, or the wallet's
 * "linkedCards") and the security code a nonce of the payment SDK stand-in ("tokencvv_..."); the
 * request is kept under "travel.bookingRequests" by its request token (a request sent again gets the
 * same answer) and is pending. CheckBookingStatus polls it: it stays pending for the first
 * "travel.bookingPolls" polls (1 when not set), then is confirmed and joins the caller's
 * "travel.bookings" (see TravelBookingOperations), with the share alert of "travel.shareAlert", unless
 * the card is marked "declined": true, when it fails with the bank's refusal.
 */
final class BookOperations {
  private BookOperations() {
  }

  static void register(BackendStandIn backend) {
    backend.handle("PropertyRatePromoCode", BookOperations::promoCode);
    backend.handle("BookProperty", BookOperations::book);
    backend.handle("CheckBookingStatus", BookOperations::status);
  }

  static JsonObject promoCode(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject travel = travel(call);
    JsonObject session = TravelOperations.session(travel, call.variables.get("searchSessionId").getAsString());
    String rateId = call.variables.get("rateId").getAsString();
    JsonObject room = TravelOperations.room(travel, call.variables.get("propertyId").getAsString(), rateId);
    long nights = TravelOperations.nights(session);
    String code = call.variables.get("promoCode").getAsString().trim();
    JsonObject promo = null;
    for (JsonElement element : BackendStandIn.array(travel, "promoCodes")) {
      if (element.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) {
        promo = element.getAsJsonObject();
      }
    }
    JsonObject result = BackendStandIn.typed("PropertyRatePromoCodeResult");
    JsonObject rate = TravelOperations.rate(travel, room, nights);
    if (promo == null || BackendStandIn.flag(promo, "expired")) {
      result.addProperty("status", "REJECTED");
      result.addProperty("statusMessage", promo == null ? "This promo code isn't valid." : "This promo code has expired.");
    } else {
      long bonus = promo.get("bonusCashBack").getAsLong();
      JsonObject cashBackBonus = BackendStandIn.typed("CashBackBonus");
      cashBackBonus.add("title", promo.get("title"));
      cashBackBonus.add("headline", promo.get("headline"));
      cashBackBonus.add("cashBack", TravelOperations.cashBack(travel, bonus));
      cashBackBonus.add("promoCode", promo.get("code"));
      rate.add("cashBackBonus", cashBackBonus);
      if (!session.has("promoCodes")) {
        session.add("promoCodes", new JsonObject());
      }
      session.getAsJsonObject("promoCodes").add(rateId, promo.get("code"));
      result.addProperty("status", "APPLIED");
      result.add("statusMessage", promo.get("headline"));
    }
    result.add("rate", rate);
    JsonObject data = new JsonObject();
    data.add("propertyRatePromoCode", result);
    return data;
  }

  static JsonObject book(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    if (call.user == null) {
      throw new BackendStandIn.GraphQLError("Not signed in");
    }
    JsonObject travel = travel(call);
    JsonObject requests = child(travel, "bookingRequests");
    String requestToken = call.variables.get("requestToken").getAsString();
    if (requests.has(requestToken)) {
      return answer("bookProperty", requests.getAsJsonObject(requestToken));
    }
    JsonObject billing = call.variables.getAsJsonObject("billingInfo");
    String sessionId = call.variables.get("searchSessionId").getAsString();
    JsonObject session = TravelOperations.session(travel, sessionId);
    String propertyId = call.variables.get("propertyId").getAsString();
    String rateId = call.variables.get("rateId").getAsString();
    JsonObject room = TravelOperations.room(travel, propertyId, rateId);
    JsonObject card = card(call, billing.get("cardId").getAsString());
    JsonElement nonce = billing.get("cardCVVNonce");
    JsonObject request = new JsonObject();
    if (card == null || nonce == null || !nonce.getAsString().startsWith("tokencvv_")) {
      request.addProperty("status", "FAILED");
      request.add("alert", alert(card == null ? "Card not found" : "Security code not checked",
          card == null ? "Pick one of your linked cards." : "Enter the card's security code again."));
      return answer("bookProperty", request);
    }
    long nights = TravelOperations.nights(session);
    JsonObject promoCodes = session.getAsJsonObject("promoCodes");
    JsonElement code = promoCodes == null ? null : promoCodes.get(rateId);
    long bonus = 0;
    for (JsonElement element : BackendStandIn.array(travel, "promoCodes")) {
      if (code != null && element.getAsJsonObject().get("code").equals(code)) {
        bonus = element.getAsJsonObject().get("bonusCashBack").getAsLong();
      }
    }
    JsonObject booking = new JsonObject();
    booking.addProperty("bookingId", "booking-" + UUID.randomUUID().toString().substring(0, 8));
    booking.addProperty("propertyId", propertyId);
    booking.add("checkin", session.get("checkin"));
    booking.add("checkout", session.get("checkout"));
    booking.addProperty("rooms", 1);
    booking.add("rateName", room.get("name"));
    booking.add("nightlyCost", room.get("nightlyCost"));
    booking.addProperty("taxesAndFees", room.get("taxesAndFees").getAsLong() * nights);
    booking.addProperty("cashBack", room.get("cashBack").getAsLong() * nights + bonus);
    booking.addProperty("status", "CONFIRMED");
    booking.addProperty("refundable", BackendStandIn.flag(room, "refundable"));
    booking.addProperty("cancellationPolicy", BackendStandIn.flag(room, "refundable")
        ? "Free cancellation until the day before check-in." : "This rate can't be cancelled.");
    booking.add("cancellationFeeText", JsonNull.INSTANCE);
    booking.addProperty("confirmationNumber", UUID.randomUUID().toString().substring(0, 6).toUpperCase(Locale.US));
    booking.add("propertyConfirmationNumber", JsonNull.INSTANCE);
    booking.add("emailAddress", call.variables.get("emailAddress"));
    booking.add("guestInfo", call.variables.get("guestInfo"));
    booking.add("cardId", billing.get("cardId"));
    booking.add("promoCode", code == null ? JsonNull.INSTANCE : code);
    if (travel.has("shareAlert")) {
      booking.add("shareAlert", travel.get("shareAlert"));
    }
    request.addProperty("userId", call.user.get("userId").getAsString());
    request.addProperty("status", "PENDING");
    request.addProperty("statusPollingToken", UUID.randomUUID().toString());
    request.addProperty("polls", 0);
    request.addProperty("declined", BackendStandIn.flag(card, "declined"));
    request.add("booking", booking);
    requests.add(requestToken, request);
    return answer("bookProperty", request);
  }

  static JsonObject status(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    String token = call.variables.get("statusPollingToken").getAsString();
    JsonObject travel = travel(call);
    for (java.util.Map.Entry<String, JsonElement> entry : child(travel, "bookingRequests").entrySet()) {
      JsonObject request = entry.getValue().getAsJsonObject();
      if (!token.equals(optString(request.get("statusPollingToken")))) {
        continue;
      }
      if ("PENDING".equals(request.get("status").getAsString())) {
        int polls = request.get("polls").getAsInt() + 1;
        request.addProperty("polls", polls);
        int needed = travel.has("bookingPolls") ? travel.get("bookingPolls").getAsInt() : 1;
        if (polls >= needed && BackendStandIn.flag(request, "declined")) {
          request.addProperty("status", "FAILED");
          request.add("alert", alert("Payment declined", "Your bank declined the card. Pick another card and try again."));
        } else if (polls >= needed) {
          JsonObject booking = request.getAsJsonObject("booking");
          JsonObject all = child(travel, "bookings");
          String userId = request.get("userId").getAsString();
          if (!all.has(userId)) {
            all.add(userId, new JsonArray());
          }
          all.getAsJsonArray(userId).add(booking);
          request.addProperty("status", "CONFIRMED");
          request.add("bookingId", booking.get("bookingId"));
        }
      }
      return answer("checkBookingStatus", request);
    }
    throw new BackendStandIn.GraphQLError("No booking request for this token");
  }

  /** The caller's linked card of that id, from the state's "cards" or the wallet's "linkedCards". */
  private static JsonObject card(BackendStandIn.Call call, String cardId) throws BackendStandIn.GraphQLError {
    JsonArray cards = CardOperations.cardsOf(call).deepCopy();
    JsonObject wallets = call.state.getAsJsonObject("wallets");
    JsonObject wallet = wallets == null ? null : wallets.getAsJsonObject(call.user.get("userId").getAsString());
    cards.addAll(wallet == null ? new JsonArray() : BackendStandIn.array(wallet, "linkedCards"));
    for (JsonElement element : cards) {
      if (cardId.equals(element.getAsJsonObject().get("cardId").getAsString())) {
        return element.getAsJsonObject();
      }
    }
    return null;
  }

  /** The request as a bookPropertyResultDetails answer under the operation's field. */
  private static JsonObject answer(String field, JsonObject request) {
    JsonObject result = BackendStandIn.typed("BookPropertyResult");
    result.add("status", request.get("status"));
    result.add("bookingId", request.has("bookingId") ? request.get("bookingId") : JsonNull.INSTANCE);
    boolean pending = "PENDING".equals(request.get("status").getAsString());
    result.add("statusPollingToken", pending ? request.get("statusPollingToken") : JsonNull.INSTANCE);
    result.add("statusExplanation", request.has("alert") ? request.get("alert") : JsonNull.INSTANCE);
    result.add("rateChangeExplanation", JsonNull.INSTANCE);
    JsonObject data = new JsonObject();
    data.add(field, result);
    return data;
  }

  private static JsonObject alert(String title, String body) {
    JsonObject alert = BackendStandIn.typed("BasicAlert");
    alert.addProperty("title", title);
    alert.addProperty("body", body);
    alert.add("bodyAlignment", JsonNull.INSTANCE);
    alert.addProperty("button", "OK");
    return alert;
  }

  private static JsonObject child(JsonObject parent, String name) {
    if (!parent.has(name) || !parent.get(name).isJsonObject()) {
      parent.add(name, new JsonObject());
    }
    return parent.getAsJsonObject(name);
  }

  private static String optString(JsonElement element) {
    return element == null || element.isJsonNull() ? null : element.getAsString();
  }

  private static JsonObject travel(BackendStandIn.Call call) {
    return child(call.state, "travel");
  }
}
