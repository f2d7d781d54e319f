package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * What the backend stand-in answers for the jobs the system starts (part of the backend stand-in,
 * see BackendStandIn): the push-token registration (RegisterPushDevice, kept in the state's
 * "pushDevices") and the analytics endpoint that the app's event batches are posted to
 * (cae/&lt;key&gt;/appId/&lt;application id&gt;, kept in the state's "cae"). A batch with its events is
 * accepted (200); one that is no batch is refused (400); while "cae" says it is not available, the
 * endpoint answers 503, as a busy server would.
 */
final class SystemOperations {
  static final String CAE_PATH = "/cae/";

  private SystemOperations() {
  }

  static void register(BackendStandIn backend) {
    backend.handle("RegisterPushDevice", SystemOperations::registerPushDevice);
    backend.route(CAE_PATH, SystemOperations::caeBatch);
  }

  /** Keeps the signed-in caller's device under its token, replacing an earlier record of the token. */
  static JsonObject registerPushDevice(BackendStandIn.Call call) throws BackendStandIn.GraphQLError {
    if (call.user == null) {
      throw new BackendStandIn.GraphQLError("Not signed in");
    }
    JsonObject device = call.variables.deepCopy();
    device.add("username", call.user.get("username"));
    synchronized (call.state) {
      com.google.gson.JsonArray devices = BackendStandIn.array(call.state, "pushDevices");
      for (int i = devices.size() - 1; i >= 0; i--) {
        if (devices.get(i).getAsJsonObject().get("deviceToken").equals(device.get("deviceToken"))) {
          devices.remove(i);
        }
      }
      devices.add(device);
      call.state.add("pushDevices", devices);
    }
    JsonObject result = BackendStandIn.typed("RegisterPushDeviceResult");
    result.addProperty("success", true);
    JsonObject data = new JsonObject();
    data.add("registerPushDevice", result);
    return data;
  }

  static MockResponse caeBatch(RecordedRequest request, JsonObject state) {
    JsonObject batch;
    try {
      JsonElement body = JsonParser.parseString(request.getBody().readUtf8());
      batch = "POST".equals(request.getMethod()) && body.isJsonObject() ? body.getAsJsonObject() : null;
    } catch (RuntimeException e) {
      batch = null;
    }
    if (batch == null || !batch.has("events") || !batch.get("events").isJsonArray()) {
      return new MockResponse().setResponseCode(400).setBody("{\"message\":\"Not an event batch\"}");
    }
    synchronized (state) {
      JsonObject cae = state.has("cae") ? state.getAsJsonObject("cae") : new JsonObject();
      if (cae.has("available") && !cae.get("available").getAsBoolean()) {
        return new MockResponse().setResponseCode(503).setBody("{\"message\":\"Service Unavailable\"}");
      }
      com.google.gson.JsonArray batches = BackendStandIn.array(cae, "batches");
      batches.add(batch);
      cae.add("batches", batches);
      state.add("cae", cae);
    }
    return new MockResponse().setResponseCode(200).setBody("{}");
  }
}
