package standin.backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import standin.cognito.CognitoDirectory;

/**
 * Stand-in for the app's backend (the GraphQL API under the base URL of dosh.core.DoshUrlFactory):
 * a GraphQL server on this machine, on okhttp's MockWebServer, that answers each operation the app
 * sends, by operation name, from its own state. The state starts from a JSON data file:
 * stubs/backend-data.json, or the file named by the system property {@value #DATA_PROPERTY}.
 * Its users are added to the sign-in stand-in (standin.cognito.CognitoDirectory); a user marked
 * "signedIn" (or named by the system property {@value #SIGN_IN_PROPERTY}) starts with a valid
 * session.
 *
 * Endpoints: ugraphql (signed out), agraphql (signed requests: the caller is the user whose
 * temporary credentials' session token is in x-amz-security-token) and sgraphql (sign-up and
 * password reset). The *Operations classes add their operations with {@link #handle}, and other paths with
 * {@link #route}.
 */
public final class BackendStandIn {
  public static final String DATA_PROPERTY = "backend.standin.data";

  public static final String SIGN_IN_PROPERTY = "backend.standin.signIn";

  public static final String DEFAULT_DATA_FILE = "stubs/backend-data.json";

  /** What an operation is asked with: the endpoint, the caller, the variables and the state. */
  public static final class Call {
    public final String endpoint;

    /** The user's record in the state ("users"), or null when the caller is signed out. */
    public final JsonObject user;

    public final JsonObject variables;

    public final JsonObject state;

    /** The request's HTTP headers (the device's location comes as X-Client-Location). */
    public final okhttp3.Headers headers;

    Call(String endpoint, JsonObject user, JsonObject variables, JsonObject state, okhttp3.Headers headers) {
      this.endpoint = endpoint;
      this.user = user;
      this.variables = variables;
      this.state = state;
      this.headers = headers;
    }
  }

  /** Answers one operation: the "data" object of the response. */
  public interface Operation {
    JsonObject answer(Call call) throws GraphQLError;
  }

  /** An error the operation reports in the response's "errors" list. */
  public static final class GraphQLError extends Exception {
    public GraphQLError(String message) {
      super(message);
    }
  }

  private final JsonObject state;

  private final Map<String, Operation> operations = new HashMap<>();

  private final MockWebServer server = new MockWebServer();

  public BackendStandIn(JsonObject state) {
    this.state = state;
    Operations.register(this);
    AuthOperations.register(this);
    SystemOperations.register(this);
    FeedOperations.register(this);
    WalletOperations.register(this);
    TravelOperations.register(this);
    ProfileOperations.register(this);
    LinkOperations.register(this);
    TravelBookingOperations.register(this);
    OfferOperations.register(this);
    FeedExtrasOperations.register(this);
    CardOperations.register(this);
    AccountsOperations.register(this);
    MapOperations.register(this);
    SupportOperations.register(this);
    BonusOperations.register(this);
    CardManageOperations.register(this);
    BookOperations.register(this);
  }

  /** Loads the state from the data file and starts the server. */
  public static BackendStandIn start() throws IOException {
    BackendStandIn backend = new BackendStandIn(loadState());
    backend.seedUsers();
    backend.server.setDispatcher(backend.new GraphQLDispatcher());
    backend.server.start();
    return backend;
  }

  public static JsonObject loadState() throws IOException {
    Path path = Paths.get(System.getProperty(DATA_PROPERTY, DEFAULT_DATA_FILE));
    try (Reader reader = new InputStreamReader(Files.newInputStream(path), StandardCharsets.UTF_8)) {
      return JsonParser.parseReader(reader).getAsJsonObject();
    }
  }

  /** The base URL the app's GraphQL endpoints go under, ending in "/". */
  public String baseUrl() {
    return server.url("/").toString();
  }

  /**
   * The base URL with the server's address in numbers for its host: a page the app checks with
   * Patterns.WEB_URL (a dotted host) goes under this one.
   */
  public String addressUrl() {
    try {
      return server.url("/").newBuilder().host(InetAddress.getByName(server.getHostName()).getHostAddress()).build().toString();
    } catch (UnknownHostException e) {
      throw new IllegalStateException(e);
    }
  }

  public JsonObject state() {
    return state;
  }

  public void handle(String operationName, Operation operation) {
    operations.put(operationName, operation);
  }

  /** Answers the requests whose path starts with the prefix, outside the GraphQL endpoints. */
  public interface Route {
    MockResponse answer(RecordedRequest request, JsonObject state);
  }

  private final Map<String, Route> routes = new HashMap<>();

  public void route(String pathPrefix, Route route) {
    routes.put(pathPrefix, route);
  }

  public void shutdown() throws IOException {
    server.shutdown();
  }

  private void seedUsers() {
    String signIn = System.getProperty(SIGN_IN_PROPERTY);
    for (JsonElement element : array(state, "users")) {
      JsonObject user = element.getAsJsonObject();
      String username = user.get("username").getAsString();
      CognitoDirectory.addUser(username, user.get("password").getAsString(), flag(user, "smsMfa"));
      if (flag(user, "signedIn") || username.equals(signIn)) {
        CognitoDirectory.signIn(username);
      }
    }
  }

  /** The state's record of the user with this user name, or null. */
  public JsonObject userRecord(String username) {
    for (JsonElement element : array(state, "users")) {
      JsonObject user = element.getAsJsonObject();
      if (user.get("username").getAsString().equals(username)) {
        return user;
      }
    }
    return null;
  }

  /** A new response object of the given GraphQL type. */
  static JsonObject typed(String typename) {
    JsonObject object = new JsonObject();
    object.addProperty("__typename", typename);
    return object;
  }

  static JsonArray array(JsonObject object, String name) {
    JsonElement element = object.get(name);
    return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
  }

  static boolean flag(JsonObject object, String name) {
    JsonElement element = object.get(name);
    return element != null && element.isJsonPrimitive() && element.getAsBoolean();
  }

  private final class GraphQLDispatcher extends Dispatcher {
    @Override
    public MockResponse dispatch(RecordedRequest request) {
      String path = request.getPath() == null ? "" : request.getPath();
      for (Map.Entry<String, Route> route : routes.entrySet()) {
        if (path.startsWith(route.getKey())) {
          return route.getValue().answer(request, state);
        }
      }
      String endpoint = path.substring(path.lastIndexOf('/') + 1);
      JsonObject body;
      try {
        body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
      } catch (RuntimeException e) {
        return new MockResponse().setResponseCode(400).setBody("{\"message\":\"Bad request\"}");
      }
      JsonObject user = null;
      if (endpoint.equals("agraphql")) {
        CognitoDirectory.User caller = CognitoDirectory.userForSessionToken(request.getHeader("x-amz-security-token"));
        if (caller == null) {
          return new MockResponse().setResponseCode(403).setBody("{\"message\":\"Missing Authentication Token\"}");
        }
        user = userRecord(caller.username);
      } else if (!endpoint.equals("ugraphql") && !endpoint.equals("sgraphql")) {
        return new MockResponse().setResponseCode(404).setBody("{\"message\":\"Not Found\"}");
      }
      JsonElement name = body.get("operationName");
      JsonElement variables = body.get("variables");
      JsonObject response = new JsonObject();
      Operation operation = name == null || name.isJsonNull() ? null : operations.get(name.getAsString());
      if (operation == null) {
        response.add("data", JsonNull.INSTANCE);
        response.add("errors", error("Unknown operation " + name));
      } else {
        try {
          response.add("data", operation.answer(new Call(endpoint, user,
              variables != null && variables.isJsonObject() ? variables.getAsJsonObject() : new JsonObject(), state,
              request.getHeaders())));
        } catch (GraphQLError e) {
          response.add("data", JsonNull.INSTANCE);
          response.add("errors", error(e.getMessage()));
        }
      }
      return new MockResponse().setHeader("Content-Type", "application/json")
          .setBody(new GsonBuilder().serializeNulls().create().toJson(response));
    }

    private JsonArray error(String message) {
      JsonObject error = new JsonObject();
      error.addProperty("message", message);
      // The app shows an error's "displayMessage" (app.network2.ApolloNetworkClient), not its "message".
      error.addProperty("displayMessage", message);
      JsonArray errors = new JsonArray();
      errors.add(error);
      return errors;
    }
  }
}
