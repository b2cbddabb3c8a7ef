// Stand-in for the app's backend (its gateway and dispatch servers cannot be had here): a small
// HTTP server on loopback that keeps its state in memory, seeded from stubs/data/backend.json, and
// answers the endpoints the app calls from that state. Run it by hand with
// `mvn -q exec:java -Dexec.mainClass=backend.BackendStub -Dexec.args=8080`; the app reaches it
// when the system properties gateway.url and dispatch.url point at http://127.0.0.1:8080/.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mapbox.geojson.Point;
import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfMeasurement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStub {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** An address covers a point within this many metres of it. */
    private static final double ADDRESS_RADIUS_METERS = 50.0;

    private final JsonObject data;
    /** Issued tokens and the email of the user each belongs to. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Every ride by id, waiting ones from the data file and walk-ups created later. */
    private final Map<String, JsonObject> rides = new LinkedHashMap<>();
    /** Ride id to the vehicle it is assigned to, and whether it is on board. */
    private final Map<String, String> assignedTo = new HashMap<>();
    private final Set<String> onBoard = new HashSet<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private final List<JsonObject> positions = new ArrayList<>();
    private int nextWalkUp = 1;
    private HttpServer server;

    public BackendStub() {
        try (Reader reader = new InputStreamReader(
                BackendStub.class.getResourceAsStream("/backend.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend.json could not be read", e);
        }
        for (JsonElement ride : data.getAsJsonArray("rides")) {
            rides.put(str(ride.getAsJsonObject(), "ride_id"), ride.getAsJsonObject());
        }
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = new BackendStub();
        stub.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + stub.url());
    }

    /** Starts on loopback; port 0 takes a free one. */
    public BackendStub start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Points the app's two base URLs at this server. */
    public void pointAppHere() {
        System.setProperty("gateway.url", url());
        System.setProperty("dispatch.url", url());
    }

    /** Forgets every issued token, as when a session expires on the server. */
    public synchronized void revokeTokens() {
        tokens.clear();
    }

    public synchronized JsonObject vehicle(String agency, String vehicleId) {
        for (JsonElement vehicle : data.getAsJsonObject("vehicles").getAsJsonArray(agency)) {
            if (vehicleId.equals(str(vehicle.getAsJsonObject(), "vehicle_id"))) {
                return vehicle.getAsJsonObject();
            }
        }
        return null;
    }

    public synchronized JsonObject ride(String rideId) {
        return rides.get(rideId);
    }

    public synchronized List<JsonObject> notifications() {
        return new ArrayList<>(notifications);
    }

    public synchronized List<JsonObject> positions() {
        return new ArrayList<>(positions);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonElement body = null;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            if (method.equals("POST") || method.equals("PUT")) {
                body = JsonParser.parseReader(reader);
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, error("The body is not JSON"));
            return;
        }
        try {
            if (method.equals("POST") && path.equals("v1/me/login")) {
                login(exchange, body.getAsJsonObject());
                return;
            }
            String token = token(exchange, path.endsWith("/vehicle_position"));
            if (token == null || !tokens.containsKey(token)) {
                reply(exchange, 401, error("Not authenticated"));
                return;
            }
            route(exchange, method, path, query, body, tokens.get(token));
        } catch (RuntimeException e) {
            reply(exchange, 400, error(String.valueOf(e.getMessage())));
        }
    }

    private void route(HttpExchange exchange, String method, String path, Map<String, String> query,
                       JsonElement body, String email) throws IOException {
        Matcher m;
        if (method.equals("GET") && path.equals("v1/me")) {
            reply(exchange, 200, user(email).get("user"));
        } else if (method.equals("GET") && path.equals("v1/me/agencies")) {
            reply(exchange, 200, data.get("agencies"));
        } else if ((m = match("GET", "v1/ondemand/([^/]+)/vehicles/positions", method, path)) != null) {
            reply(exchange, 200, data.getAsJsonObject("vehicles").get(m.group(1)));
        } else if ((m = match("POST", "v1/ondemand/([^/]+)/vehicles/([^/]+)/selection", method, path)) != null) {
            JsonObject vehicle = vehicle(m.group(1), m.group(2));
            boolean selected = body.getAsJsonObject().get("selected").getAsBoolean();
            vehicle.addProperty("selected", selected);
            if (!selected) {
                vehicle.addProperty("stale", true);
                vehicle.add("device_uuid", JsonNull.INSTANCE);
                setEligible(m.group(1), m.group(2), false);
            }
            reply(exchange, 204, null);
        } else if ((m = match("POST", "v1/ondemand/([^/]+)/vehicles/([^/]+)/eligibility", method, path)) != null) {
            setEligible(m.group(1), m.group(2), body.getAsJsonObject().get("eligible").getAsBoolean());
            reply(exchange, 204, null);
        } else if ((m = match("GET", "v1/ondemand/([^/]+)/vehicles/([^/]+)/status", method, path)) != null) {
            reply(exchange, 200, status(m.group(1), m.group(2)));
        } else if ((m = match("POST", "v1/ondemand/([^/]+)/vehicles/([^/]+)/notifications", method, path)) != null) {
            JsonObject notification = body.getAsJsonObject();
            notification.addProperty("vehicle_id", m.group(2));
            notifications.add(notification);
            reply(exchange, 204, null);
        } else if ((m = match("POST", "v1/ondemand/([^/]+)/vehicles/([^/]+)/stop", method, path)) != null) {
            completeStop(m.group(2), body.getAsJsonObject());
            reply(exchange, 204, null);
        } else if ((m = match("PUT", "v1/ondemand/([^/]+)/rides/([^/]+)/dropoff", method, path)) != null) {
            JsonObject ride = rides.get(m.group(2));
            if (ride == null) {
                reply(exchange, 404, error("No such ride"));
                return;
            }
            ride.add("dropoff", stop(body.getAsJsonObject()));
            reply(exchange, 204, null);
        } else if ((m = match("POST", "v1/ondemand/([^/]+)/rides/batch", method, path)) != null) {
            reply(exchange, 200, addWalkUps(m.group(1), body.getAsJsonObject().getAsJsonArray("rides")));
        } else if ((m = match("GET", "v1/ondemand/([^/]+)/services", method, path)) != null) {
            reply(exchange, 200, services(m.group(1)));
        } else if ((m = match("GET", "v1/ondemand/([^/]+)/addresses", method, path)) != null) {
            reply(exchange, 200, data.getAsJsonObject("addresses").get(m.group(1)));
        } else if (method.equals("GET") && path.equals("v1/tripplanner/ondemand/services")) {
            reply(exchange, 200, tripPlannerServices(query));
        } else if ((m = match("POST", "api/1/driver/([^/]+)/vehicle_position", method, path)) != null) {
            JsonObject vehicle = vehicle(m.group(1), query.get("vehicle_id"));
            JsonObject answer = new JsonObject();
            if (vehicle == null || !vehicle.has("selected") || !vehicle.get("selected").getAsBoolean()) {
                answer.addProperty("status_code", 400);
            } else {
                JsonObject position = body.getAsJsonObject();
                position.addProperty("vehicle_id", str(vehicle, "vehicle_id"));
                position.addProperty("device_id", exchange.getRequestHeaders().getFirst("DeviceId"));
                positions.add(position);
                vehicle.addProperty("stale", false);
                vehicle.addProperty("device_uuid", exchange.getRequestHeaders().getFirst("DeviceId"));
                answer.addProperty("status_code", 200);
            }
            reply(exchange, 200, answer);
        } else {
            reply(exchange, 404, error("No such endpoint: " + method + " " + path));
        }
    }

    private void login(HttpExchange exchange, JsonObject request) throws IOException {
        JsonObject user = user(str(request, "email"));
        if (user == null || !str(user, "password").equals(str(request, "password"))) {
            reply(exchange, 401, error("Wrong email or password"));
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(user, "email"));
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.addProperty("expires", Instant.now().plus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString());
        reply(exchange, 200, answer);
    }

    private JsonObject user(String email) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (str(user.getAsJsonObject(), "email").equalsIgnoreCase(String.valueOf(email).trim())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A vehicle that starts receiving rides is given the waiting rides of its agency that share
     * the first one's pickup; one that stops hands its rides not yet picked up back.
     */
    private void setEligible(String agency, String vehicleId, boolean eligible) {
        vehicle(agency, vehicleId).addProperty("eligible", eligible);
        if (!eligible) {
            assignedTo.entrySet().removeIf(e -> e.getValue().equals(vehicleId) && !onBoard.contains(e.getKey()));
        }
    }

    private void assignWaitingRides(String agency, String vehicleId) {
        for (String rideId : assignedTo.keySet()) {
            if (assignedTo.get(rideId).equals(vehicleId) && !onBoard.contains(rideId)) {
                return;
            }
        }
        String pickup = null;
        for (JsonObject ride : rides.values()) {
            String rideId = str(ride, "ride_id");
            if (agency.equals(str(ride, "agency")) && !assignedTo.containsKey(rideId) && !ride.has("done")) {
                String address = str(ride.getAsJsonObject("pickup"), "address");
                if (pickup == null || pickup.equals(address)) {
                    pickup = address;
                    assignedTo.put(rideId, vehicleId);
                }
            }
        }
    }

    /** The next stop is the pickup of assigned rides, or else the drop-off of rides on board. */
    private JsonObject status(String agency, String vehicleId) {
        JsonObject vehicle = vehicle(agency, vehicleId);
        boolean eligible = vehicle.has("eligible") && vehicle.get("eligible").getAsBoolean();
        if (eligible) {
            assignWaitingRides(agency, vehicleId);
        }
        List<JsonObject> waiting = new ArrayList<>();
        List<JsonObject> riding = new ArrayList<>();
        for (JsonObject ride : rides.values()) {
            String rideId = str(ride, "ride_id");
            if (vehicleId.equals(assignedTo.get(rideId))) {
                (onBoard.contains(rideId) ? riding : waiting).add(ride);
            }
        }
        JsonObject status = new JsonObject();
        JsonArray nextRides = new JsonArray();
        JsonArray futureDropoffs = new JsonArray();
        String kind = waiting.isEmpty() ? "dropoff" : "pickup";
        List<JsonObject> candidates = waiting.isEmpty() ? riding : waiting;
        JsonObject nextStop = null;
        for (JsonObject ride : candidates) {
            JsonObject place = ride.getAsJsonObject(kind);
            if (nextStop == null) {
                nextStop = new JsonObject();
                nextStop.add("position", place.get("position"));
                nextStop.add("address", place.get("address"));
            }
            if (str(nextStop, "address").equals(str(place, "address"))) {
                nextRides.add(statusRide(ride, kind));
            } else if (kind.equals("dropoff")) {
                futureDropoffs.add(statusRide(ride, "dropoff"));
            }
        }
        if (kind.equals("pickup")) {
            for (JsonObject ride : riding) {
                futureDropoffs.add(statusRide(ride, "dropoff"));
            }
        }
        if (nextStop != null) {
            nextStop.add("rides", nextRides);
        }
        status.add("next_stop", nextStop == null ? JsonNull.INSTANCE : nextStop);
        status.add("future_dropoffs", futureDropoffs);
        status.addProperty("eligible", eligible);
        return status;
    }

    private static JsonObject statusRide(JsonObject ride, String kind) {
        JsonObject out = new JsonObject();
        out.add("ride_id", ride.get("ride_id"));
        out.addProperty("stop_type", kind);
        out.add("rider", ride.get("rider"));
        out.add("capacity", ride.get("capacity"));
        JsonObject location = new JsonObject();
        location.add("address", ride.getAsJsonObject(kind).get("address"));
        location.add("position", ride.getAsJsonObject(kind).get("position"));
        location.add("timestamp", ride.has("pickup_time") ? ride.get("pickup_time") : JsonNull.INSTANCE);
        out.add("location", location);
        out.add("requested_stop_date", ride.has("pickup_time") ? ride.get("pickup_time") : JsonNull.INSTANCE);
        out.add("fare", ride.get("fare"));
        out.add("note", ride.get("note"));
        out.add("wheelchair", ride.get("wheelchair"));
        out.add("service_id", ride.get("service_id"));
        return out;
    }

    /** Picked-up rides go on board; dropped-off and no-show rides end. */
    private void completeStop(String vehicleId, JsonObject request) {
        for (JsonElement element : request.getAsJsonArray("stop_rides")) {
            JsonObject stopRide = element.getAsJsonObject();
            String rideId = str(stopRide, "ride_id");
            JsonObject ride = rides.get(rideId);
            if (ride == null || !vehicleId.equals(assignedTo.get(rideId))) {
                throw new IllegalArgumentException("Ride " + rideId + " is not on this vehicle");
            }
            ride.add("capacity", stopRide.get("capacity"));
            if (str(stopRide, "stop_type").equals("pickup")) {
                onBoard.add(rideId);
            } else {
                ride.addProperty("done", str(stopRide, "stop_type"));
                assignedTo.remove(rideId);
                onBoard.remove(rideId);
            }
        }
    }

    /** Creates each walk-up on board at once; one whose drop-off no service of the agency covers is refused. */
    private JsonObject addWalkUps(String agency, JsonArray requests) {
        JsonArray results = new JsonArray();
        for (JsonElement element : requests) {
            JsonObject request = element.getAsJsonObject();
            JsonObject dropoff = stop(request.getAsJsonObject("dropoff"));
            JsonObject result = new JsonObject();
            JsonObject service = null;
            for (JsonElement candidate : coveringServices(agency, position(dropoff))) {
                if (str(candidate.getAsJsonObject(), "service_id").equals(str(request, "service_id"))) {
                    service = candidate.getAsJsonObject();
                }
            }
            if (service == null) {
                result.add("ride_id", JsonNull.INSTANCE);
                result.addProperty("error", "No service covers " + str(dropoff, "address"));
                result.addProperty("status", 400);
            } else {
                String rideId = "walkup-" + nextWalkUp++;
                JsonObject ride = new JsonObject();
                ride.addProperty("ride_id", rideId);
                ride.addProperty("agency", agency);
                ride.add("service_id", request.get("service_id"));
                ride.add("rider", request.get("rider"));
                ride.add("capacity", request.get("capacity"));
                ride.add("wheelchair", request.get("wheelchair"));
                ride.add("note", JsonNull.INSTANCE);
                ride.add("fare", JsonNull.INSTANCE);
                ride.add("pickup", stop(request.getAsJsonObject("pickup")));
                ride.add("dropoff", dropoff);
                rides.put(rideId, ride);
                assignedTo.put(rideId, str(request, "vehicle_id"));
                onBoard.add(rideId);
                result.addProperty("ride_id", rideId);
                result.add("error", JsonNull.INSTANCE);
                result.addProperty("status", 200);
            }
            results.add(result);
        }
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        return answer;
    }

    public synchronized JsonArray services(String agency) {
        JsonArray services = data.getAsJsonObject("services").getAsJsonArray(agency);
        return services == null ? new JsonArray() : services;
    }

    /** The agency's services, or with a destination only those that cover it. */
    private JsonArray tripPlannerServices(Map<String, String> query) {
        String agency = query.get("agency");
        JsonArray services = query.containsKey("destination.latitude")
                ? coveringServices(agency, new double[] {Double.parseDouble(query.get("destination.latitude")),
                        Double.parseDouble(query.get("destination.longitude"))})
                : services(agency);
        JsonArray answer = new JsonArray();
        for (JsonElement service : services) {
            JsonObject item = new JsonObject();
            JsonObject agencyJson = new JsonObject();
            agencyJson.addProperty("name", agency);
            item.add("agency", agencyJson);
            item.add("service", service);
            answer.add(item);
        }
        return answer;
    }

    /** Services with a drop-off address near the point, or a drop-off region whose bounds hold it. */
    private JsonArray coveringServices(String agency, double[] point) {
        JsonArray covering = new JsonArray();
        if (point == null) {
            return covering;
        }
        for (JsonElement element : services(agency)) {
            JsonObject service = element.getAsJsonObject();
            boolean covers = false;
            for (JsonElement address : service.getAsJsonArray("addresses")) {
                JsonObject place = agencyAddress(agency, str(address.getAsJsonObject(), "address_id"));
                covers |= address.getAsJsonObject().get("dropoff").getAsBoolean() && place != null
                        && meters(point, position(place)) <= ADDRESS_RADIUS_METERS;
            }
            for (JsonElement region : service.getAsJsonArray("regions")) {
                JsonObject bounds = region.getAsJsonObject().getAsJsonObject("bounds");
                covers |= region.getAsJsonObject().get("dropoff").getAsBoolean()
                        && point[0] >= bounds.get("south").getAsDouble() && point[0] <= bounds.get("north").getAsDouble()
                        && point[1] >= bounds.get("west").getAsDouble() && point[1] <= bounds.get("east").getAsDouble();
            }
            if (covers) {
                covering.add(service);
            }
        }
        return covering;
    }

    private JsonObject agencyAddress(String agency, String addressId) {
        for (JsonElement address : data.getAsJsonObject("addresses").getAsJsonArray(agency)) {
            if (addressId.equals(str(address.getAsJsonObject(), "address_id"))) {
                return address.getAsJsonObject();
            }
        }
        return null;
    }

    /** A stop as the rides keep it: its address and position. */
    private static JsonObject stop(JsonObject onDemandStop) {
        JsonObject stop = new JsonObject();
        stop.add("address", onDemandStop.get("address"));
        stop.add("position", onDemandStop.get("position"));
        return stop;
    }

    private static double[] position(JsonObject place) {
        JsonElement position = place.get("position");
        if (position == null || position.isJsonNull()) {
            return null;
        }
        return new double[] {position.getAsJsonObject().get("latitude").getAsDouble(),
                position.getAsJsonObject().get("longitude").getAsDouble()};
    }

    private static double meters(double[] a, double[] b) {
        return TurfMeasurement.distance(Point.fromLngLat(a[1], a[0]), Point.fromLngLat(b[1], b[0]), TurfConstants.UNIT_METERS);
    }

    private static String token(HttpExchange exchange, boolean cookie) {
        if (cookie) {
            String header = exchange.getRequestHeaders().getFirst("Cookie");
            Matcher m = header == null ? null : Pattern.compile("ixnonia_authn_cookie=([^;]*)").matcher(header);
            return m != null && m.find() ? m.group(1).trim() : null;
        }
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Token ") ? header.substring(6).trim() : null;
    }

    private static Matcher match(String wanted, String pattern, String method, String path) {
        Matcher m = Pattern.compile(pattern).matcher(path);
        return method.equals(wanted) && m.matches() ? m : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return error;
    }

    private static void reply(HttpExchange exchange, int code, JsonElement body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
            return;
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
