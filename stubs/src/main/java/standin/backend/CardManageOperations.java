package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;

import standin.cognito.CognitoDirectory;

/**
 * Managing linked cards and closing the account, in the backend stand-in (part of the backend
 * stand-in, see BackendStandIn): removing a linked card (DelinkCard) and naming it (SetCardName),
 * on the cards CardOperations keeps under the state's "cards"; and terminating the account
 * (TerminateAccount): the user's record leaves "users", every top-level object of the state loses
 * the entry under the user's userId, and the user's session at the sign-in stand-in is closed.
 */
final class CardManageOperations {
  private CardManageOperations() {
  }

  static void register(BackendStandIn backend) {
    backend.handle("DelinkCard", CardManageOperations::delinkCard);
    backend.handle("SetCardName", CardManageOperations::setCardName);
    backend.handle("TerminateAccount", CardManageOperations::terminateAccount);
  }

  /** The caller's linked card with the variables' cardId. */
  private static JsonObject card(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    String cardId = call.variables.get("cardId").getAsString();
    for (JsonElement element : CardOperations.cardsOf(call)) {
      if (element.getAsJsonObject().get("cardId").getAsString().equals(cardId)) {
        return element.getAsJsonObject();
      }
    }
    throw new BackendStandIn.GraphQLError("No linked card " + cardId);
  }

  static JsonObject delinkCard(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject card = card(call);
    CardOperations.cardsOf(call).remove(card);
    JsonObject result = BackendStandIn.typed("RemoveLinkedCardResult");
    result.add("cardId", card.get("cardId"));
    JsonObject data = new JsonObject();
    data.add("removeLinkedCard", result);
    return data;
  }

  /** Names the card; a blank name removes its name. */
  static JsonObject setCardName(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    JsonObject card = card(call);
    String name = call.variables.get("cardName").getAsString().trim();
    card.addProperty("cardName", name.isEmpty() ? null : name);
    JsonObject result = BackendStandIn.typed("LinkedCard");
    result.add("cardId", card.get("cardId"));
    result.add("cardName", card.get("cardName"));
    JsonObject data = new JsonObject();
    data.add("setCardName", result);
    return data;
  }

  /**
   * Deletes the caller's data, with the subject and description of the request required, and
   * answers the alert that confirms it.
   */
  static JsonObject terminateAccount(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    if (call.user == null) {
      throw new BackendStandIn.GraphQLError("Not signed in");
    }
    if (call.variables.get("description").getAsString().trim().isEmpty()) {
      throw new BackendStandIn.GraphQLError("A description is required");
    }
    String userId = call.user.get("userId").getAsString();
    call.state.getAsJsonArray("users").remove(call.user);
    for (Map.Entry<String, JsonElement> entry : call.state.entrySet()) {
      JsonElement value = entry.getValue();
      if (value.isJsonObject()) {
        value.getAsJsonObject().remove(userId);
      }
    }
    CognitoDirectory.signOut(call.user.get("username").getAsString());

    JsonObject alert = BackendStandIn.typed("BasicAlert");
    alert.addProperty("title", "Account closed");
    alert.addProperty("body", "Your account and its data were deleted.");
    alert.add("bodyAlignment", JsonNull.INSTANCE);
    alert.addProperty("button", "Done");
    JsonObject result = BackendStandIn.typed("SelfTerminateAccountResult");
    result.add("alert", alert);
    JsonObject data = new JsonObject();
    data.add("selfTerminateAccount", result);
    return data;
  }
}
