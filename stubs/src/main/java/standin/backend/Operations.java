package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * The operations the backend stand-in answers (part of the backend stand-in, see BackendStandIn),
 * each built from the server's state: the start's configuration queries.
 */
final class Operations {
  /** The operation name of app.graphql.unauthed.ConfigurationQuery. */
  static final String UNAUTHED_CONFIGURATION = "UnauthedAppConfiguration";

  private Operations() {
  }

  static void register(BackendStandIn backend) {
    backend.handle("GetUserConfiguration", Operations::userConfiguration);
    backend.handle(UNAUTHED_CONFIGURATION, Operations::unauthedConfiguration);
  }

  /**
   * The features and experiments of the caller (the state's defaults, overridden by the user's
   * own), its user ids when signed in, the vendor keys and the event exclusions.
   */
  static JsonObject userConfiguration(BackendStandIn.Call call) {
    JsonObject configuration = typed("UserConfiguration");
    configuration.add("user", call.user == null ? JsonNull.INSTANCE : user(call.user));
    configuration.add("experiments", listOf(call, "experiments", "Experiment"));
    configuration.add("features", listOf(call, "features", "Feature"));

    JsonObject vendorKeys = copy(call.state.getAsJsonObject("vendorKeys"), "VendorKeys");
    JsonObject events = copy(call.state.getAsJsonObject("consumerAppEventsConfig"), "ConsumerAppEventsConfig");

    JsonObject data = new JsonObject();
    data.add("userConfiguration", configuration);
    data.add("vendorKeys", vendorKeys);
    data.add("consumerAppEventsConfig", events);
    return data;
  }

  static JsonObject unauthedConfiguration(BackendStandIn.Call call) {
    JsonObject data = new JsonObject();
    data.add("unauthedAppConfiguration",
        copy(call.state.getAsJsonObject("unauthedAppConfiguration"), "UnauthedAppConfiguration"));
    return data;
  }

  private static JsonObject user(JsonObject record) {
    JsonObject user = typed("User");
    for (String field : new String[] {"userId", "marketplaceUserId", "marketplaceEnvironment", "externalUserId", "marketplace"}) {
      JsonElement value = record.get(field);
      user.add(field, value == null ? JsonNull.INSTANCE : value);
    }
    return user;
  }

  /** The state's list under this name, with the user's entries replacing those of the same name. */
  private static com.google.gson.JsonArray listOf(BackendStandIn.Call call, String name, String typename) {
    java.util.LinkedHashMap<String, JsonObject> byName = new java.util.LinkedHashMap<>();
    for (JsonElement element : BackendStandIn.array(call.state, name)) {
      byName.put(element.getAsJsonObject().get("name").getAsString(), copy(element.getAsJsonObject(), typename));
    }
    if (call.user != null) {
      for (JsonElement element : BackendStandIn.array(call.user, name)) {
        byName.put(element.getAsJsonObject().get("name").getAsString(), copy(element.getAsJsonObject(), typename));
      }
    }
    com.google.gson.JsonArray list = new com.google.gson.JsonArray();
    for (JsonObject item : byName.values()) {
      list.add(item);
    }
    return list;
  }

  private static JsonObject typed(String typename) {
    JsonObject object = new JsonObject();
    object.addProperty("__typename", typename);
    return object;
  }

  private static JsonObject copy(JsonObject source, String typename) {
    JsonObject object = source == null ? new JsonObject() : source.deepCopy();
    if (!object.has("__typename")) {
      object.addProperty("__typename", typename);
    }
    return object;
  }
}
