// Stand-in for the app's ride backend (not the real server). It serves the REST endpoints of UserAPI and
// LocationAPI, the /providers WebSocket, and a few /stub/... endpoints that play the customer's and the
// dispatcher's part. Every answer is computed from in-memory state seeded from drivers.json and
// addresses.json. It listens on 127.0.0.1 only.
package com.torsavio.partner.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Predicate;
import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public final class BackendStub implements Closeable {

    static final String NOT_STARTED = "0000-00-00 00:00:00";
    static final long OFFER_TTL_MS = 15_000;
    static final double START_PRICE = 170, PRICE_PER_KM = 90, CANCEL_FEE = 300;
    static final ZoneId BELGRADE = ZoneId.of("Europe/Belgrade");
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] DEVICE_KEYS = {"device_token", "device_type", "device_version", "device_name", "app_version"};
    static final Gson GSON = new Gson();

    /** Answered as 4xx {"type","title","message"}; the Java API throws it as it is. */
    public static final class StubError extends RuntimeException {
        public final int code;
        public final String type, title;

        StubError(int code, String type, String title, String message) {
            super(message);
            this.code = code;
            this.type = type;
            this.title = title;
        }
    }

    static final class Driver {
        JsonObject profile;
        long id;
        String email, password;
        boolean available, finishing;
        int driveHome, nid;
        JsonObject home, device = new JsonObject();
        double[] position;
        double cash;
        final Set<WebSocket> sockets = new HashSet<>();
    }

    static final class Customer {
        JsonObject seed;
        double rating;
        int ratings;
    }

    static final class Ride {
        int id, carType = 2, confirmed = 1, cancelReason, distance;
        Customer customer;
        String location, destination, origLocation, canceledBy = "", scheduleState = "", rateMessage;
        double lat, lng, destLat, destLng, origLat, origLng, price, fee;
        boolean cash, accepted, arrived, finished, canceled, rated;
        long driverId;
        final Instant createdAt = Instant.now();
        Instant acceptedAt, startedAt, finishedAt, canceledAt;
        Integer rate;
        JsonObject schedule;
        final List<double[]> track = new ArrayList<>();
    }

    /** A ride offered (or assigned) to one driver; outcome pending, accepted, declined, expired, withdrawn or assigned. */
    static final class Offer {
        final Ride ride;
        final Driver driver;
        final Instant created = Instant.now();
        String outcome = "pending", source;
        Instant decided, received, shown;
        long showTime;

        Offer(Ride ride, Driver driver) {
            this.ride = ride;
            this.driver = driver;
        }

        boolean live() {
            return outcome.equals("pending") && Instant.now().isBefore(created.plusMillis(OFFER_TTL_MS));
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final List<JsonObject> addresses = new ArrayList<>();
    private final Map<Long, Driver> drivers = new LinkedHashMap<>();
    private final List<Customer> customers = new ArrayList<>();
    private final Map<Integer, Ride> rides = new LinkedHashMap<>();
    private final List<Offer> offers = new ArrayList<>();
    private final Map<String, Driver> tokens = new HashMap<>(), jwts = new HashMap<>();
    private int nextRideId, nextScheduleId;

    private BackendStub() {
        JsonArray seed = resource("addresses.json").getAsJsonArray("addresses");
        for (int i = 0; i < seed.size(); i++) {
            JsonObject a = seed.get(i).getAsJsonObject();
            String name = a.get("name").getAsString(), suburb = a.get("suburb").getAsString();
            addresses.add(obj("id", i + 1, "lat", a.get("lat").getAsDouble(), "lng", a.get("lng").getAsDouble(),
                    "formattedAddress", name + ", " + suburb + ", Beograd", "type", "house",
                    "address", obj("road", name, "neighbourhood", "", "suburb", suburb, "city", "Beograd",
                            "county", "Grad Beograd", "postcode", a.get("postcode").getAsString(),
                            "country", "Srbija", "country_code", "rs")));
        }
        reset();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
    }

    // ---------------------------------------------------------------- Java API (tests and main)

    /** Starts a fresh stand-in on 127.0.0.1:port (0 = any free port). */
    public static BackendStub start(int port) throws IOException {
        BackendStub stub = new BackendStub();
        stub.server.start(InetAddress.getByName("127.0.0.1"), port);
        return stub;
    }

    public int port() {
        return server.getPort();
    }

    /** The base URL for the app's Retrofit, e.g. http://127.0.0.1:18080/ ; the socket is ws://127.0.0.1:port/providers. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    /** Back to the seeded state: drivers offline, no tokens, rides, offers or sockets. */
    public synchronized void reset() {
        drivers.values().forEach(d -> d.sockets.forEach(ws -> ws.close(1000, "reset")));
        drivers.clear();
        customers.clear();
        rides.clear();
        offers.clear();
        tokens.clear();
        jwts.clear();
        nextRideId = 1001;
        nextScheduleId = 1;
        JsonObject seed = resource("drivers.json");
        for (JsonElement e : seed.getAsJsonArray("drivers")) {
            Driver d = new Driver();
            d.profile = e.getAsJsonObject();
            d.id = d.profile.get("id").getAsLong();
            d.email = d.profile.get("email").getAsString();
            d.password = d.profile.get("password").getAsString();
            d.cash = d.profile.get("delivery_cash_balance").getAsDouble();
            drivers.put(d.id, d);
        }
        for (JsonElement e : seed.getAsJsonArray("customers")) {
            Customer c = new Customer();
            c.seed = e.getAsJsonObject();
            c.rating = c.seed.get("rating").getAsDouble();
            c.ratings = c.seed.get("ratings").getAsInt();
            customers.add(c);
        }
    }

    /**
     * A customer requests a ride from address {@code from} to {@code to} (searched in addresses.json). It is offered to
     * the driver with that e-mail, or to the nearest eligible driver when driverEmail is null, and relayed as
     * ride-request. Returns the ride id.
     */
    public synchronized int createRideRequest(String driverEmail, String from, String to, boolean cash) {
        Driver named = driverEmail == null ? null : driver(driverEmail);
        Ride r = newRide(from, to, cash);
        Driver d = named != null ? named : nearestEligible(r);
        if (d == null || !eligible(d)) {
            rides.remove(r.id);
            throw new StubError(409, "DRIVER_NOT_AVAILABLE", "No driver", "No available driver for this ride.");
        }
        offer(r, d);
        return r.id;
    }

    /** The dispatcher assigns a new ride to the driver (accepted, confirmed 0) and relays ride-assigned. */
    public synchronized int assignRide(String driverEmail, String from, String to, boolean cash) {
        Driver d = driver(driverEmail);
        if (held(d).size() >= 2) throw alreadyInRide();
        Ride r = newRide(from, to, cash);
        r.driverId = d.id;
        r.accepted = true;
        r.acceptedAt = Instant.now();
        r.confirmed = 0;
        Offer o = new Offer(r, d);
        o.outcome = "assigned";
        offers.add(o);
        relay(d, "ride-assigned", ride(r), "Ride assigned", r.location + " → " + r.destination);
        return r.id;
    }

    /** The customer cancels a ride that has not started; a fee applies after the driver arrived. Relays ride-canceled. */
    public synchronized void cancelAsCustomer(int rideId) {
        Ride r = ride(rideId);
        if (r.canceled || r.finished || r.startedAt != null)
            throw new StubError(409, "RIDE_NOT_CANCELABLE", "Cannot cancel", "Ride #" + r.id + " can no longer be canceled.");
        r.canceled = true;
        r.canceledBy = "customer";
        r.canceledAt = Instant.now();
        if (r.arrived) r.fee = CANCEL_FEE;
        withdraw(o -> o.ride == r);
        if (r.driverId != 0)
            relay(drivers.get(r.driverId), r.schedule != null && !r.accepted ? "scheduled-drive-canceled" : "ride-canceled",
                    ride(r), "Ride canceled", "The customer canceled ride #" + r.id + ".");
    }

    /**
     * A scheduled ride for the driver (confirmed 0 until accept-scheduled); scheduledTime is Belgrade wall clock
     * "yyyy-MM-dd HH:mm:ss" (null = this time tomorrow). Relays scheduled-ride-assigned. Returns the ride id.
     */
    public synchronized int createScheduledRide(String driverEmail, String from, String to, String scheduledTime, String comment) {
        Driver d = driver(driverEmail);
        String time = scheduledTime != null ? scheduledTime : TS.format(LocalDateTime.now(ZoneOffset.ofHours(2)).plusDays(1));
        try {
            LocalDateTime.parse(time, TS);
        } catch (DateTimeParseException e) {
            throw new StubError(400, "BAD_REQUEST", "Bad request", "scheduled_time must be yyyy-MM-dd HH:mm:ss.");
        }
        Ride r = newRide(from, to, false);
        r.driverId = d.id;
        r.confirmed = 0;
        r.scheduleState = "offered";
        r.schedule = obj("id", nextScheduleId++, "ride_id", r.id, "flight_number", "", "scheduled_time", time,
                "num_of_passengers", 1, "num_of_baggage", 0, "additional_comment", comment == null ? "" : comment,
                "pin_code", String.format("%04d", ThreadLocalRandom.current().nextInt(10000)),
                "scheduled_ride_title", "Scheduled ride", "scheduled_ride_body", r.location + " → " + r.destination);
        relay(d, "scheduled-ride-assigned", ride(r), "New scheduled ride", time + ": " + r.location);
        return r.id;
    }

    /** Forces the driver's app to log out (driver-logout relay). */
    public synchronized void logoutDriver(String driverEmail) {
        relay(driver(driverEmail), "driver-logout", new JsonObject(), "Logged out", "You were logged out by the dispatcher.");
    }

    /** The dispatcher books the cash a driver holds (delivery_cash_balance). */
    public synchronized void setCashBalance(String driverEmail, double cash) {
        driver(driverEmail).cash = cash;
    }

    /** The dispatcher's view of a ride: the ride as the app gets it (accepted, confirmed, driver_id, ...). */
    public synchronized JsonObject rideInfo(int rideId) {
        return ride(ride(rideId));
    }

    /** How the driver reported the ride request received ("fcm" or "ws"), or null while it has not. */
    public synchronized String receivedFrom(int rideId) {
        Offer o = offers.stream().filter(x -> x.ride.id == rideId && x.received != null).findFirst().orElse(null);
        return o == null ? null : o.source;
    }

    /** The driver's answer to the ride request (pending, accepted, declined, expired, ...), with " shown" once it reported the sheet shown. */
    public synchronized String offerOutcome(int rideId) {
        Offer o = offers.stream().filter(x -> x.ride.id == rideId).findFirst().orElseThrow();
        return o.outcome + (o.shown != null ? " shown" : "");
    }

    /** The driver's last position sent with update-location, {lat, lng}, or null. */
    public synchronized double[] position(String driverEmail) {
        return driver(driverEmail).position;
    }

    public static void main(String[] args) throws Exception {
        BackendStub stub = start(Integer.getInteger("backend.port", 18080));
        System.out.println("Ride backend stand-in listening on " + stub.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized MockResponse handle(RecordedRequest req) {
        try {
            HttpUrl url = req.getUrl();
            long id = -1;
            List<String> key = new ArrayList<>();
            for (String s : url.pathSegments()) {
                boolean num = s.matches("\\d+");
                if (num) id = Long.parseLong(s);
                key.add(num ? "{id}" : s);
            }
            String route = req.getMethod() + " " + String.join("/", key);
            ByteString raw = req.getBody();
            String text = raw == null ? "" : raw.utf8();
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            if (route.equals("GET providers")) return upgrade(url.queryParameter("jwt"));
            if (route.equals("GET heatmap")) return heatmap();
            if (route.startsWith("POST stub/")) return ok(stub(route, (int) id, body));
            if (route.equals("POST user/login")) return ok(login(body));
            String token = req.getHeaders().get("Authorization");
            Driver d = token == null ? null : tokens.get(token);
            if (d == null) throw new StubError(401, "UNAUTHORIZED", "Unauthorized", "Missing or unknown access token.");
            return ok(api(route, d, token, id, body, url));
        } catch (StubError e) {
            return answer(e.code, obj("type", e.type, "title", e.title, "message", e.getMessage()));
        } catch (RuntimeException e) {
            return answer(400, obj("type", "BAD_REQUEST", "title", "Bad request", "message", String.valueOf(e.getMessage())));
        }
    }

    private JsonElement stub(String route, int id, JsonObject b) {
        switch (route) {
            case "POST stub/ride-request":
                return ride(rides.get(createRideRequest(str(b, "driver", null), str(b, "from", ""), str(b, "to", ""), bool(b, "cash"))));
            case "POST stub/assign":
                return ride(rides.get(assignRide(str(b, "driver", null), str(b, "from", ""), str(b, "to", ""), bool(b, "cash"))));
            case "POST stub/ride/{id}/cancel":
                cancelAsCustomer(id);
                return ride(ride(id));
            case "POST stub/scheduled":
                return ride(rides.get(createScheduledRide(str(b, "driver", null), str(b, "from", ""), str(b, "to", ""),
                        str(b, "scheduled_time", null), str(b, "comment", ""))));
            case "POST stub/driver-logout":
                logoutDriver(str(b, "driver", null));
                return obj("success", true);
            case "POST stub/reset":
                reset();
                return obj("success", true);
            default:
                throw notFound();
        }
    }

    private JsonElement api(String route, Driver d, String token, long id, JsonObject b, HttpUrl url) {
        Instant now = Instant.now();
        switch (route) {
            case "GET auth/token": {
                String jwt = newToken();
                jwts.put(jwt, d);
                return obj("success", true, "token", jwt);
            }
            case "GET user/{id}":
                self(d, id);
                return user(d, token);
            case "PUT user/{id}/update-location": {
                self(d, id);
                d.position = new double[]{num(b, "lat"), num(b, "lng")};
                Ride r = started(d);
                if (r != null) r.track.add(d.position);
                return obj("success", true);
            }
            case "GET user/{id}/statistics-periodic":
                self(d, id);
                return statistics(d);
            case "GET driver/queue": {
                JsonArray a = new JsonArray();
                held(d).forEach(r -> a.add(ride(r)));
                return a;
            }
            case "GET user/scheduled-rides": {
                JsonArray a = new JsonArray();
                rides.values().stream().filter(r -> r.driverId == d.id && !r.canceled
                        && (r.scheduleState.equals("offered") || r.scheduleState.equals("confirmed"))).forEach(r -> a.add(ride(r)));
                return a;
            }
            case "PUT driver/set-finishing": {
                Ride r = started(d);
                if (r == null) throw conflict("NO_RIDE_IN_PROGRESS", "No ride in progress");
                d.finishing = true;
                return rideResult(r, "Finishing.");
            }
            case "PUT driver/clear-state":
                withdraw(o -> o.driver == d);
                return obj("success", 1, "user", user(d, token));
            case "PUT ride/{id}/confirm": {
                Ride r = own(id, d);
                if (r.schedule != null || !r.accepted || r.canceled || r.confirmed != 0) throw conflict("NOT_CONFIRMABLE", "Nothing to confirm");
                r.confirmed = 1;
                offers.stream().filter(o -> o.ride == r && o.driver == d && o.outcome.equals("assigned")).forEach(o -> decide(o, "accepted"));
                return obj("success", true, "data", ride(r));
            }
            case "PUT ride/{id}/accept-scheduled": {
                Ride r = own(id, d);
                if (!r.scheduleState.equals("offered") || r.canceled) throw conflict("NOT_ACCEPTABLE", "Cannot accept");
                r.scheduleState = "confirmed";
                r.confirmed = 1;
                return obj("success", true);
            }
            case "PUT ride/{id}/reject-scheduled": {
                Ride r = own(id, d);
                if (!r.scheduleState.equals("offered") && !r.scheduleState.equals("confirmed") || r.canceled)
                    throw conflict("NOT_REJECTABLE", "Cannot reject");
                r.scheduleState = "rejected";
                r.driverId = 0;
                r.confirmed = 0;
                return obj("success", true);
            }
            case "PUT ride/{id}/activate-scheduled": {
                Ride r = own(id, d);
                if (!r.scheduleState.equals("confirmed") || r.canceled) throw conflict("NOT_ACTIVATABLE", "Cannot start");
                if (!held(d).isEmpty()) throw alreadyInRide();
                r.scheduleState = "activated";
                r.accepted = true;
                r.acceptedAt = now;
                relay(d, "ride-fetch-queue", ride(r), "Scheduled ride", "Ride #" + r.id + " is now active.");
                return obj("success", true);
            }
            case "PUT ride-request/{id}/received":
            case "PUT ride-request/{id}/showed": {
                Ride r = ride(id);
                Offer o = offerFor(r, d);
                if (o == null) throw conflict("RIDE_NOT_OFFERED", "Not offered");
                if (route.endsWith("received") && o.received == null) {
                    o.received = now;
                    o.source = url.queryParameter("source");
                } else if (route.endsWith("showed")) {
                    o.shown = now;
                    o.showTime = Long.parseLong(url.queryParameter("show_time"));
                }
                return rideResult(r, "");
            }
            case "PUT ride-request/{id}/declined":
            case "PUT ride-request/{id}/expired": {
                Ride r = ride(id);
                Offer o = offerFor(r, d);
                if (o == null || !o.outcome.equals("pending")) throw conflict("RIDE_NOT_OFFERED", "Not offered");
                decide(o, route.endsWith("declined") ? "declined" : "expired");
                Driver next = r.canceled || r.driverId != 0 ? null : nearestEligible(r);
                if (next != null) offer(r, next);
                return rideResult(r, "");
            }
            case "PUT ride/{id}/accept": {
                Ride r = ride(id);
                Offer o = offerFor(r, d);
                if (o == null || !o.outcome.equals("pending") || r.canceled || r.driverId != 0)
                    throw conflict("RIDE_NOT_OFFERED", "Ride not available", "This ride is no longer offered to you.");
                if (!o.live()) throw conflict("RIDE_REQUEST_EXPIRED", "Too late", "The ride request has expired.");
                List<Ride> held = held(d);
                if (held.size() >= 2 || held.size() == 1 && held.get(0).startedAt == null) throw alreadyInRide();
                r.driverId = d.id;
                r.accepted = true;
                r.acceptedAt = now;
                r.confirmed = 1;
                decide(o, "accepted");
                withdraw(x -> x.ride == r);
                return rideResult(r, "Ride accepted.");
            }
            case "PUT ride/{id}/arrive": {
                Ride r = current(id, d);
                if (r.arrived || r.startedAt != null) throw conflict("ALREADY_ARRIVED", "Already arrived");
                r.arrived = true;
                return rideResult(r, "Arrived.");
            }
            case "PUT ride/{id}/start": {
                Ride r = current(id, d);
                if (r.startedAt != null) throw conflict("ALREADY_STARTED", "Already started");
                r.startedAt = now;
                r.track.add(d.position != null ? d.position : new double[]{r.lat, r.lng});
                return rideResult(r, "Ride started.");
            }
            case "PUT ride/{id}/finish": {
                Ride r = own(id, d);
                if (r.startedAt == null || r.finished || r.canceled) throw conflict("NOT_STARTED", "Ride not started");
                double m = 0;
                for (int i = 1; i < r.track.size(); i++) m += haversine(r.track.get(i - 1), r.track.get(i));
                if (m < 1) m = haversine(new double[]{r.lat, r.lng}, new double[]{r.destLat, r.destLng});
                r.distance = (int) Math.round(m);
                r.price = Math.round(START_PRICE + PRICE_PER_KM * m / 1000);
                r.finished = true;
                r.finishedAt = now;
                d.finishing = false;
                if (r.cash) d.cash += r.price;
                return rideResult(r, "Ride finished.");
            }
            case "PUT ride/{id}/cancel": {
                Ride r = own(id, d);
                if (r.startedAt != null || r.finished || r.canceled) throw conflict("NOT_CANCELABLE", "Cannot cancel", "A started ride cannot be canceled.");
                r.canceled = true;
                r.cancelReason = (int) num(b, "reason");
                r.canceledBy = "driver";
                r.canceledAt = now;
                return rideResult(r, "Ride canceled.");
            }
            case "PUT ride/{id}/update-destination": {
                Ride r = own(id, d);
                if (r.finished || r.canceled) throw conflict("RIDE_OVER", "Ride is over");
                r.destLat = num(b, "lat");
                r.destLng = num(b, "lng");
                r.destination = str(b, "destination", r.destination);
                return rideResult(r, "Destination updated.");
            }
            case "GET ride/{id}/info": {
                Ride r = ride(id);
                if (r.driverId != d.id && offerFor(r, d) == null) throw new StubError(403, "NOT_YOUR_RIDE", "Not your ride", "Ride #" + id + " is not yours.");
                return obj("ride", ride(r), "driver", user(d, token));
            }
            case "POST ride/{id}/rate": {
                Ride r = own(id, d);
                if (!r.finished || r.rated) throw conflict("NOT_RATEABLE", "Cannot rate", "Only a finished ride can be rated, once.");
                int rate = (int) num(b, "rate");
                if (rate < 1 || rate > 5) throw new StubError(400, "BAD_RATE", "Bad rating", "The rating must be 1 to 5.");
                r.rate = rate;
                r.rateMessage = str(b, "message", str(b, "justification", ""));
                r.rated = true;
                Customer c = r.customer;
                c.rating = (c.rating * c.ratings + rate) / ++c.ratings;
                return rideResult(r, "Thank you.");
            }
            case "PUT driver/availability": {
                d.available = num(b, "availability") == 1;
                if (!d.available) withdraw(o -> o.driver == d);
                return obj("availability", d.available ? 1 : 0);
            }
            case "PUT driver/drive-home": {
                int status = num(b, "status") == 1 ? 1 : 0;
                if (status == 1 && d.home == null)
                    throw new StubError(422, "NO_HOME_ADDRESS", "No home address", "Set your home address first.");
                d.driveHome = status;
                return obj("status", status);
            }
            case "POST driver/home-address":
                d.home = obj("address_name", str(b, "address_name", ""), "lat", num(b, "lat"), "lng", num(b, "lng"));
                return obj("title", "Home address", "message", "Home address saved.");
            case "POST direction/route/get":
                return route(latLng(str(b, "origin", "")), latLng(str(b, "destination", "")));
            case "POST direction/geocoder/geocode": {
                String loc = str(b, "location", "");
                JsonArray a = new JsonArray();
                search(str(b, "query", ""), loc.isEmpty() ? null : latLng(loc)).forEach(a::add);
                return a;
            }
            default:
                throw notFound();
        }
    }

    private MockResponse upgrade(String jwt) {
        Driver d = jwt == null ? null : jwts.get(jwt);
        if (d == null) throw new StubError(401, "UNAUTHORIZED", "Unauthorized", "Unknown jwt.");
        return new MockResponse.Builder().webSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                synchronized (BackendStub.this) {
                    d.sockets.add(ws);
                }
                ws.send(GSON.toJson(obj("type", "login")));
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                synchronized (BackendStub.this) {
                    d.sockets.remove(ws);
                }
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                onClosed(ws, 0, "");
            }
        }).build();
    }

    // ---------------------------------------------------------------- state helpers

    private JsonObject login(JsonObject b) {
        String email = str(b, "email", "").trim(), password = str(b, "password", "");
        Driver d = drivers.values().stream().filter(x -> x.email.equalsIgnoreCase(email) && x.password.equals(password))
                .findFirst().orElseThrow(() -> new StubError(401, "", "Login failed", "Wrong e-mail or password."));
        for (String k : DEVICE_KEYS) d.device.addProperty(k, str(b, k, ""));
        String token = newToken();
        tokens.put(token, d);
        return user(d, token);
    }

    private JsonObject user(Driver d, String token) {
        JsonObject u = d.profile.deepCopy();
        u.remove("password");
        long finished = rides.values().stream().filter(r -> r.driverId == d.id && r.finished).count();
        u.addProperty("num_of_rides", String.valueOf(u.get("num_of_rides").getAsLong() + finished));
        u.addProperty("account_type", "driver");
        u.addProperty("availability", d.available);
        u.addProperty("drive_home", d.driveHome);
        if (d.home != null) u.add("home_address", d.home);
        u.addProperty("delivery_cash_balance", d.cash);
        u.addProperty("in_drive", 0);
        u.addProperty("access_token", token);
        u.addProperty("push_provider", "fcm");
        for (String k : DEVICE_KEYS) u.addProperty(k, str(d.device, k, ""));
        return u;
    }

    private JsonObject customer(Customer c) {
        JsonObject s = c.seed;
        return obj("id", s.get("id").getAsLong(), "firstName", s.get("firstName").getAsString(), "lastName", s.get("lastName").getAsString(),
                "phone", s.get("phone").getAsString(), "image", s.get("image").getAsString(), "rating", Math.round(c.rating * 100) / 100.0);
    }

    private JsonObject ride(Ride r) {
        return obj("id", r.id, "user_id", r.customer.seed.get("id").getAsInt(), "location", r.location,
                "destination", r.destination, "final_destination_address", r.destination, "promo_codes", "",
                "lat", r.lat, "lng", r.lng, "destinationLat", r.destLat, "destinationLng", r.destLng,
                "canceled", r.canceled, "cancel_reason", r.cancelReason, "driver_id", r.driverId,
                "accepted", r.accepted, "arrived", r.arrived, "finished", r.finished,
                "finished_at", r.finishedAt == null ? null : utc(r.finishedAt), "distance", r.distance,
                "started_at", r.startedAt == null ? NOT_STARTED : utc(r.startedAt),
                "price", money(r.price), "original_price", r.price, "car_type", r.carType,
                "original_location", r.origLocation, "original_lat", String.valueOf(r.origLat), "original_lng", String.valueOf(r.origLng),
                "pet_friendly", 0, "child_seat", 0, "extra_baggage", 0, "priority", 0,
                "customer", customer(r.customer), "charged_from", r.cash ? "cash" : "card",
                "confirmed", r.confirmed, "schedule_info", r.schedule, "message", "");
    }

    /** RideResult: "data" is the ride's customer as a User (the app copies it onto the ride on accept). */
    private JsonObject rideResult(Ride r, String message) {
        return obj("success", true, "data", customer(r.customer), "title", "", "message", message, "type", "", "floatPrice", r.price);
    }

    private Ride newRide(String from, String to, boolean cash) {
        JsonObject a = address(from), b = address(to);
        Ride r = new Ride();
        r.id = nextRideId++;
        r.customer = customers.get((r.id - 1001) % customers.size());
        r.location = r.origLocation = a.get("formattedAddress").getAsString();
        r.lat = r.origLat = a.get("lat").getAsDouble();
        r.lng = r.origLng = a.get("lng").getAsDouble();
        r.destination = b.get("formattedAddress").getAsString();
        r.destLat = b.get("lat").getAsDouble();
        r.destLng = b.get("lng").getAsDouble();
        r.cash = cash;
        rides.put(r.id, r);
        return r;
    }

    private void offer(Ride r, Driver d) {
        offers.add(new Offer(r, d));
        relay(d, "ride-request", ride(r), "New ride", r.location + " → " + r.destination);
    }

    private void relay(Driver d, String type, JsonObject payload, String title, String body) {
        JsonObject data = obj("_nid", d.id + "-" + ++d.nid, "type", type, "version", 1, "payload", payload, "title", title, "body", body);
        String message = GSON.toJson(obj("target", d.id, "type", "relay", "data", data, "time", utc(Instant.now()), "uuid", UUID.randomUUID().toString()));
        d.sockets.forEach(ws -> ws.send(message));
    }

    /** Accepted rides of the driver that are not over, current ride first. */
    private List<Ride> held(Driver d) {
        return rides.values().stream().filter(r -> r.driverId == d.id && r.accepted && !r.finished && !r.canceled)
                .sorted(Comparator.comparing(r -> r.acceptedAt)).toList();
    }

    private Ride started(Driver d) {
        return held(d).stream().filter(r -> r.startedAt != null).findFirst().orElse(null);
    }

    /** Online and free, or on a started ride near its end (set-finishing). */
    private boolean eligible(Driver d) {
        List<Ride> held = held(d);
        return d.available && (held.isEmpty() || held.size() == 1 && held.get(0).startedAt != null && d.finishing);
    }

    /** The nearest eligible driver to the ride's pickup who has not been offered it yet. */
    private Driver nearestEligible(Ride r) {
        return drivers.values().stream().filter(d -> eligible(d) && offerFor(r, d) == null)
                .min(Comparator.comparingDouble(d -> d.position == null ? Double.MAX_VALUE
                        : haversine(d.position, new double[]{r.lat, r.lng}))).orElse(null);
    }

    private Offer offerFor(Ride r, Driver d) {
        Offer found = null;
        for (Offer o : offers) if (o.ride == r && o.driver == d) found = o;
        return found;
    }

    private void decide(Offer o, String outcome) {
        o.outcome = outcome;
        o.decided = Instant.now();
    }

    private void withdraw(Predicate<Offer> which) {
        offers.stream().filter(o -> o.outcome.equals("pending") && which.test(o)).forEach(o -> decide(o, "withdrawn"));
    }

    private Driver driver(String email) {
        return drivers.values().stream().filter(d -> d.email.equalsIgnoreCase(String.valueOf(email))).findFirst()
                .orElseThrow(() -> new StubError(404, "UNKNOWN_DRIVER", "Unknown driver", "No driver " + email + "."));
    }

    private Ride ride(long id) {
        Ride r = rides.get((int) id);
        if (r == null) throw new StubError(404, "RIDE_NOT_FOUND", "Unknown ride", "Ride #" + id + " does not exist.");
        return r;
    }

    private Ride own(long id, Driver d) {
        Ride r = ride(id);
        if (r.driverId != d.id) throw new StubError(403, "NOT_YOUR_RIDE", "Not your ride", "Ride #" + id + " is not yours.");
        return r;
    }

    private Ride current(long id, Driver d) {
        Ride r = own(id, d);
        List<Ride> held = held(d);
        if (held.isEmpty() || held.get(0) != r) throw conflict("NOT_CURRENT_RIDE", "Not the current ride");
        return r;
    }

    private static void self(Driver d, long id) {
        if (id != d.id) throw new StubError(403, "FORBIDDEN", "Forbidden", "You can only access your own account.");
    }

    // ---------------------------------------------------------------- statistics, route, geocoder

    /** daily = this Belgrade day, period = this calendar week, lastPeriod = the week before. */
    private JsonObject statistics(Driver d) {
        ZonedDateTime day = ZonedDateTime.now(BELGRADE).toLocalDate().atStartOfDay(BELGRADE);
        ZonedDateTime week = day.with(DayOfWeek.MONDAY);
        Instant end = Instant.MAX;
        JsonObject o = new JsonObject();
        group(o, "daily", d, day.toInstant(), end);
        group(o, "period", d, week.toInstant(), end);
        group(o, "lastPeriod", d, week.minusWeeks(1).toInstant(), week.toInstant());
        return o;
    }

    private void group(JsonObject o, String p, Driver d, Instant from, Instant to) {
        Predicate<Instant> in = t -> t != null && !t.isBefore(from) && t.isBefore(to);
        int accepted = 0, missed = 0, finished = 0, canceled = 0, charged = 0;
        double sum = 0, fees = 0;
        for (Offer f : offers) {
            if (f.driver != d) continue;
            if (f.outcome.equals("accepted") && in.test(f.decided)) accepted++;
            if ((f.outcome.equals("declined") || f.outcome.equals("expired")) && in.test(f.decided)) missed++;
            if (f.outcome.equals("pending") && !f.live() && in.test(f.created.plusMillis(OFFER_TTL_MS))) missed++;
        }
        for (Ride r : rides.values()) {
            if (r.driverId != d.id) continue;
            if (r.finished && in.test(r.finishedAt)) {
                finished++;
                sum += r.price;
            }
            if (r.canceled && r.accepted && in.test(r.canceledAt)) {
                canceled++;
                if (r.fee > 0) {
                    charged++;
                    fees += r.fee;
                }
            }
        }
        // The stand-in has no extra charges, tips, priority fees or medical rides: they stay 0.
        JsonObject g = obj("Accepted", accepted, "Missed", missed, "Finished", finished, "Medical", 0, "Canceled", canceled,
                "ChargedCanceled", charged, "ChargedCanceledSum", money(fees), "ExtraChargedDrive", 0,
                "ExtraChargedDriveSum", money(0), "Sum", money(sum + fees), "Tip", money(0), "Priority", money(0));
        g.entrySet().forEach(e -> o.add(p + e.getKey(), e.getValue()));
    }

    /** A straight path from a to b, cut into points about 100 m apart (at most 50 pieces), at 30 km/h. */
    private static JsonArray route(double[] a, double[] b) {
        double m = haversine(a, b);
        int n = (int) Math.max(1, Math.min(50, m / 100));
        JsonArray shape = new JsonArray();
        for (int i = 0; i <= n; i++)
            shape.add(String.format(Locale.ROOT, "%.6f,%.6f", a[0] + (b[0] - a[0]) * i / n, a[1] + (b[1] - a[1]) * i / n));
        int seconds = (int) Math.round(m / (30 / 3.6));
        JsonArray waypoints = new JsonArray();
        waypoints.add(obj("latitude", a[0], "longitude", a[1], "name", "origin"));
        waypoints.add(obj("latitude", b[0], "longitude", b[1], "name", "destination"));
        JsonArray result = new JsonArray();
        result.add(obj("waypoints", waypoints, "duration", (seconds + 59) / 60 + " min", "durationRaw", seconds,
                "distance", String.format(Locale.ROOT, "%.1f km", m / 1000), "distanceRaw", (int) Math.round(m), "shape", shape));
        return result;
    }

    /**
     * Addresses where every word of the query starts a word of the address (case and accents ignored), nearest to
     * {@code near} first, at most 5.
     */
    private List<JsonObject> search(String query, double[] near) {
        List<String> words = Arrays.asList(fold(query).split("[\\s,]+"));
        return addresses.stream().filter(a -> {
                    List<String> text = Arrays.asList(fold(a.get("formattedAddress").getAsString()).split("[\\s,]+"));
                    return words.stream().allMatch(w -> text.stream().anyMatch(t -> t.startsWith(w)));
                })
                .sorted(Comparator.comparingDouble(a -> near == null ? 0
                        : haversine(near, new double[]{a.get("lat").getAsDouble(), a.get("lng").getAsDouble()})))
                .limit(5).toList();
    }

    private JsonObject address(String query) {
        List<JsonObject> found = search(query, null);
        if (query.isBlank() || found.isEmpty()) throw new StubError(404, "UNKNOWN_ADDRESS", "Unknown address", "No address matches \"" + query + "\".");
        return found.get(0);
    }

    // ---------------------------------------------------------------- small utilities

    /** The heatmap page: ride pickups of the last day counted per ~1 km cell, and the driver's position as the app passes it. */
    private MockResponse heatmap() {
        Map<String, Integer> cells = new TreeMap<>();
        Instant since = Instant.now().minusSeconds(86400);
        for (Ride r : rides.values()) {
            if (r.createdAt.isBefore(since)) continue;
            cells.merge(String.format(Locale.ROOT, "%.2f,%.2f", r.lat, r.lng), 1, Integer::sum);
        }
        StringBuilder rows = new StringBuilder();
        cells.forEach((cell, n) -> rows.append("<li>").append(cell).append(": ").append(n).append("</li>"));
        String html = "<!DOCTYPE html><html><body><h3>Pickups, last 24 h</h3><ul id=\"cells\">" + rows + "</ul>"
                + "<p id=\"driver\"></p><script>setInterval(function(){if(window.driverData)"
                + "document.getElementById('driver').textContent=window.driverData;},1000);</script></body></html>";
        return new MockResponse.Builder().setHeader("Content-Type", "text/html; charset=utf-8").body(html).build();
    }

    private static MockResponse ok(JsonElement body) {
        return answer(200, body);
    }

    private static MockResponse answer(int code, JsonElement body) {
        return new MockResponse.Builder().code(code).setHeader("Content-Type", "application/json; charset=utf-8")
                .body(GSON.toJson(body)).build();
    }

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement e) o.add(k, e);
            else if (v instanceof Number n) o.addProperty(k, n);
            else if (v instanceof Boolean b) o.addProperty(k, b);
            else if (v != null) o.addProperty(k, v.toString());
        }
        return o;
    }

    static String str(JsonObject o, String k, String def) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static double num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) throw new StubError(400, "BAD_REQUEST", "Bad request", "\"" + k + "\" is required.");
        return e.getAsDouble();
    }

    static double[] latLng(String s) {
        String[] p = s.split(",");
        if (p.length != 2) throw new StubError(400, "BAD_REQUEST", "Bad request", "Expected \"lat,lng\", got \"" + s + "\".");
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    static double haversine(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    static String fold(String s) {
        return Normalizer.normalize(s.toLowerCase(Locale.ROOT).replace("đ", "dj"), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    static String utc(Instant t) {
        return TS.format(t.atZone(ZoneOffset.UTC));
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static StubError conflict(String type, String title) {
        return conflict(type, title, title + ".");
    }

    static StubError conflict(String type, String title, String message) {
        return new StubError(409, type, title, message);
    }

    static StubError alreadyInRide() {
        return conflict("ALREADY_IN_RIDE", "Already in ride", "Finish your current ride first.");
    }

    static StubError notFound() {
        return new StubError(404, "NOT_FOUND", "Not found", "No such endpoint.");
    }

    private static JsonObject resource(String name) {
        try (InputStreamReader in = new InputStreamReader(BackendStub.class.getResourceAsStream("/" + name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
