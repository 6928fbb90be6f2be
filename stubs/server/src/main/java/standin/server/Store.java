/*
 * Parses a seed JSON once at construction into in-memory customers, passwords, trips with their
 * events, notices, places, reminders, logs and settings, shifting seeded times relative to today,
 * and every endpoint method then reads or changes those collections and returns a Reply or throws
 * Reply.Refused with a status code such as 400, 401, 403, 404 or 409. Trips, and the events inside
 * them, count only once their end is not after now, and each trip scores 100 minus 10 per event,
 * never below 0; the range and dashboard figures average these scores and divide by 20 for the
 * rating. Sign-up needs the order sendOtp, verifyOtp, signUp, all keyed by the mobile number
 * trimmed as the app sent it, and signUp removes that entry. A password reset needs
 * temporaryPassword before replaceTemporaryPassword, which consumes the temporary password. Only
 * outbox, drive and serviceRequests are synchronized, so the endpoint methods share all state
 * without a lock.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The data the stand-in server keeps and the work of every endpoint. Built from seed.json at each start;
 * everything afterwards lives in memory. The JSON names are those of the app's model classes.
 */
final class Store {
    /** Driving event codes the app matches (EventAdapter, TripMapFragment): over-speeding is "start". */
    static final List<String> EVENT_TYPES = Arrays.asList("start", "harsh_brake", "harsh_accel", "harsh_corner");
    /** Constant.MAINTENANCE_TYPE_NAMES: the app names maintenance types by these labels. */
    static final List<String> MAINTENANCE_TYPES = Arrays.asList("Engine Oil Change", "Tire Pressure Check",
            "Coolant Level Check", "Air Filter Change", "Oil Filter Change", "Transmission Fluid", "Vehicle Tax", "M-Tag Number");
    private static final int POINTS_PER_EVENT = 10;
    private static final int NOTIFICATIONS_PER_PAGE = 10;
    private static final int PLACES_PER_TYPE = 5;
    private static final int OTP_MINUTES = 10;

    private final Random random = new SecureRandom();
    private final int rollingDays;
    private final List<JsonObject> customers = new ArrayList<>();
    private final Map<String, String> passwords = new HashMap<>();          // customerID -> password
    private final Map<String, String> temporaryPasswords = new HashMap<>(); // temporary password -> customerID
    private final Map<String, Otp> otps = new HashMap<>();                  // mobile number as the app sent it -> codes sent
    private final Map<String, Double> odometers = new HashMap<>();          // assetId -> reading before the trips
    private final List<Trip> trips = new ArrayList<>();
    private final List<Notice> notices = new ArrayList<>();
    private final List<JsonObject> places = new ArrayList<>();
    private final List<JsonObject> reminders = new ArrayList<>();
    private final List<JsonObject> logs = new ArrayList<>();
    private final List<JsonObject> settings = new ArrayList<>();
    private final JsonObject surveys;
    private final Map<String, Map<String, String>> surveyAnswers = new HashMap<>(); // customer|vehicle|type -> questionId -> answer
    private final Map<String, JsonObject> pushTokens = new LinkedHashMap<>();        // Udid -> token record
    private final List<JsonObject> referrals = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> serviceRequests = new ArrayList<>();
    private final List<String> outbox = new ArrayList<>();
    final String documentEntity;
    final String documentRecord;
    final List<String> documentFiles = new ArrayList<>();

    static final class Trip {
        String id;
        String assetId;
        LocalDateTime start;
        LocalDateTime end;
        JsonObject startLocation;
        JsonObject endLocation;
        double[][] route;
        double distance;
        final List<Event> events = new ArrayList<>();

        int score() {
            return Math.max(0, 100 - POINTS_PER_EVENT * events.size());
        }

        long count(String type) {
            return events.stream().filter(e -> e.type.equals(type)).count();
        }
    }

    static final class Event {
        String id;
        String type;
        String address;
        LocalDateTime time;
        double[] point;
        Number speed;
        Number speedLimit;
        Trip trip;
    }

    static final class Notice {
        String assetId;
        LocalDateTime at;
        JsonObject fields;
    }

    static final class Otp {
        String sms;
        String emailCode;
        String email;
        LocalDateTime expires;
        boolean verified;
    }

    Store(InputStream seedJson) {
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(seedJson, StandardCharsets.UTF_8)).getAsJsonObject();
        LocalDate today = LocalDate.now();
        rollingDays = seed.get("rollingDaysCount").getAsInt();
        for (JsonElement e : seed.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            passwords.put(str(c, "customerID"), c.remove("password").getAsString());
            customers.add(c);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("odometers").entrySet()) {
            odometers.put(e.getKey(), e.getValue().getAsDouble());
        }
        for (JsonElement e : seed.getAsJsonArray("trips")) {
            JsonObject o = e.getAsJsonObject();
            Trip t = new Trip();
            t.id = str(o, "tripId");
            t.assetId = str(o, "assetId");
            t.start = Times.relative(str(o, "start"), today);
            t.end = Times.relative(str(o, "end"), today);
            t.startLocation = o.getAsJsonObject("startLocation");
            t.endLocation = o.getAsJsonObject("endLocation");
            JsonArray route = o.getAsJsonArray("route");
            t.route = new double[route.size()][];
            for (int i = 0; i < route.size(); i++) {
                JsonArray p = route.get(i).getAsJsonArray();
                t.route[i] = new double[] {p.get(0).getAsDouble(), p.get(1).getAsDouble()};
                if (i > 0) {
                    t.distance += kilometres(t.route[i - 1], t.route[i]);
                }
            }
            for (JsonElement ee : o.getAsJsonArray("events")) {
                JsonObject eo = ee.getAsJsonObject();
                Event ev = new Event();
                ev.id = str(eo, "eventId");
                ev.type = str(eo, "eventType");
                ev.address = str(eo, "address");
                ev.time = t.start.toLocalDate().atTime(java.time.LocalTime.parse(str(eo, "time")));
                ev.point = t.route[eo.get("at").getAsInt()];
                ev.speed = eo.get("speed").getAsNumber();
                ev.speedLimit = eo.get("speedLimit").getAsNumber();
                ev.trip = t;
                t.events.add(ev);
            }
            trips.add(t);
        }
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            JsonObject fields = e.getAsJsonObject().deepCopy();
            Notice n = new Notice();
            n.at = Times.relative(fields.remove("at").getAsString(), today);
            n.assetId = str(fields, "assetId");
            n.fields = fields;
            notices.add(n);
        }
        for (JsonElement e : seed.getAsJsonArray("pointsOfInterest")) {
            places.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("maintenanceReminders")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("date", Times.server(Times.relative(str(r, "date"), today)));
            r.addProperty("updatedOn", Times.SERVER_MILLIS.format(Times.relative(str(r, "updatedOn"), today)));
            reminders.add(r);
        }
        for (JsonElement e : seed.getAsJsonArray("maintenanceLogs")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.addProperty("date", Times.server(Times.relative(str(l, "date"), today)));
            logs.add(l);
        }
        for (JsonElement e : seed.getAsJsonArray("vehicleSettings")) {
            settings.add(e.getAsJsonObject().deepCopy());
        }
        surveys = seed.getAsJsonObject("surveys");
        JsonObject documents = seed.getAsJsonObject("documents");
        documentEntity = str(documents, "entityName");
        documentRecord = str(documents, "recordId");
        for (JsonElement e : documents.getAsJsonArray("files")) {
            documentFiles.add(e.getAsString());
        }
    }

    /** The SMS and e-mails the server has "sent" (also printed to stdout). */
    synchronized List<String> outbox() {
        return new ArrayList<>(outbox);
    }

    /** The tracker reports km more driven by the vehicle, outside the seeded trips: its odometer grows. */
    synchronized void drive(String assetId, double km) {
        vehicle(assetId);
        odometers.merge(assetId, km, Double::sum);
    }

    synchronized List<JsonObject> serviceRequests() {
        List<JsonObject> list = new ArrayList<>();
        serviceRequests.forEach(r -> list.add(r.deepCopy()));
        return list;
    }

    // ---------------------------------------------------------------- telematics: trips, events, dashboard

    /** GET user/trips/: the asset's finished trips in the date range, by day, with the range's score. */
    Reply tripList(String assetId, String start, String end) {
        vehicle(assetId);
        Range range = new Range(start, end);
        List<Trip> list = finishedTrips(assetId, range::containsDay);
        List<Trip> scored = range.open() ? finishedTrips(assetId, this::inRollingWindow) : list;
        JsonObject data = new JsonObject();
        data.add("tripList", dayGroups(list));
        double score = score(scored);
        data.addProperty("overallScore", score);
        data.addProperty("overallRating", round(score / 20, 1));
        data.addProperty("rollingDaysCount", range.open() || range.from == null || range.to == null
                ? rollingDays : (int) ChronoUnit.DAYS.between(range.from, range.to) + 1);
        return Reply.ok(list.isEmpty() ? "No trips in this period" : count(list.size(), "trip"), data);
    }

    /** GET user/trips/event: the asset's trips in the range that had an event of the type (any type when empty). */
    Reply eventTypeTrips(String assetId, String eventType, String start, String end) {
        vehicle(assetId);
        if (!blank(eventType) && !EVENT_TYPES.contains(eventType)) {
            throw new Reply.Refused(400, "Unknown event type: " + eventType);
        }
        Range range = new Range(start, end);
        List<Trip> list = finishedTrips(assetId,
                t -> range.containsDay(t) && (blank(eventType) ? !t.events.isEmpty() : t.count(eventType) > 0));
        return Reply.ok(list.isEmpty() ? "No trips with this event" : count(list.size(), "trip"), dayGroups(list));
    }

    /** GET event/events: the asset's driving events in the range, by day, newest first. */
    Reply events(String assetId, String start, String end) {
        vehicle(assetId);
        Range range = new Range(start, end);
        List<Event> list = new ArrayList<>();
        for (Trip t : finishedTrips(assetId, t -> true)) {
            for (Event e : t.events) {
                if (range.contains(e.time.toLocalDate())) {
                    list.add(e);
                }
            }
        }
        list.sort(Comparator.comparing((Event e) -> e.time).reversed());
        Map<LocalDate, JsonArray> byDay = new LinkedHashMap<>();
        for (Event e : list) {
            JsonObject o = new JsonObject();
            o.addProperty("eventId", e.id);
            o.addProperty("tripId", e.trip.id);
            o.addProperty("eventType", e.type);
            o.addProperty("eventDate", Times.server(e.time));
            o.addProperty("eventTime", Times.CLOCK.format(e.time));
            o.addProperty("speed", e.speed);
            o.addProperty("speedLimit", e.speedLimit);
            JsonObject location = new JsonObject();
            location.addProperty("address", e.address);
            location.add("coordinate", coordinate("latitude", "longitude", e.point));
            o.add("eventLocation", location);
            byDay.computeIfAbsent(e.time.toLocalDate(), d -> new JsonArray()).add(o);
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<LocalDate, JsonArray> g : byDay.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("groupingDate", Times.server(g.getKey().atStartOfDay()));
            o.add("events", g.getValue());
            groups.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("eventList", groups);
        return Reply.ok(list.isEmpty() ? "No driving events in this period" : count(list.size(), "driving event"), data);
    }

    /** GET user/trip: one trip's path, its events as map points and the count of each event type. */
    Reply tripRoute(String tripId) {
        Trip t = trip(tripId);
        JsonObject data = new JsonObject();
        data.add("tripPathCoordinates", path(t));
        JsonArray points = new JsonArray();
        for (Event e : t.events) {
            points.add(violationPoint(e));
        }
        data.add("violationPoints", points);
        JsonArray behaviour = new JsonArray();
        for (String type : EVENT_TYPES) {
            JsonObject b = new JsonObject();
            b.addProperty("eventType", type);
            b.addProperty("instances", t.count(type));
            behaviour.add(b);
        }
        data.add("drivingBehaviour", behaviour);
        return Reply.ok("Trip " + t.id, data);
    }

    /** GET event/eventdetail: the path of the event's trip and the event itself. */
    Reply eventDetail(String tripId, String eventId) {
        Trip t = trip(tripId);
        for (Event e : t.events) {
            if (e.id.equals(eventId)) {
                JsonObject data = new JsonObject();
                data.add("tripPathCoordinates", path(t));
                data.add("violationPoint", violationPoint(e));
                return Reply.ok("Event " + e.id, data);
            }
        }
        throw new Reply.Refused(404, "Event not found in this trip");
    }

    /** GET dashboard/rating: the figures of the asset's trips in the rolling window (DashboardResponse). */
    Reply dashboard(String assetId) {
        vehicle(assetId);
        List<Trip> list = finishedTrips(assetId, this::inRollingWindow);
        double distance = 0;
        for (Trip t : list) {
            distance += t.distance;
        }
        double score = score(list);
        JsonObject data = new JsonObject();
        data.addProperty("OverallScore", score);
        data.addProperty("OverallRating", round(score / 20, 1));
        data.addProperty("DistanceTraveled", round(distance, 2));
        String[] share = {"OverSpeeding", "HarshBraking", "HarshAcceleration", "HarshCornering"};
        String[] count = {"SpeedingInstances", "BrakingInstances", "AccelInstances", "CorneringInstances"};
        for (int i = 0; i < EVENT_TYPES.size(); i++) {
            String type = EVENT_TYPES.get(i);
            long instances = 0;
            long tripsWith = 0;
            for (Trip t : list) {
                instances += t.count(type);
                tripsWith += t.count(type) > 0 ? 1 : 0;
            }
            // share of the window's trips that had this event, in percent (0 = never)
            data.addProperty(share[i], list.isEmpty() ? 0.0 : round(100.0 * tripsWith / list.size(), 1));
            data.addProperty(count[i], (double) instances);
        }
        data.addProperty("DashboardQualify", list.isEmpty() ? 0.0 : 1.0);
        data.addProperty("RollingDaysCount", (double) rollingDays);
        data.addProperty("Start", Times.server(windowStart().atStartOfDay()));
        data.addProperty("End", Times.server(LocalDateTime.now().withNano(0)));
        return Reply.ok("Dashboard", data);
    }

    /** GET vehicle/location: where the asset is now (moving during a trip, else parked at its last trip's end). */
    Reply location(String assetId) {
        JsonObject vehicle = vehicle(assetId);
        LocalDateTime now = LocalDateTime.now();
        Trip last = null;
        for (Trip t : trips) {
            if (t.assetId.equals(assetId) && !t.start.isAfter(now) && (last == null || t.start.isAfter(last.start))) {
                last = t;
            }
        }
        JsonObject data = new JsonObject();
        boolean moving = last != null && now.isBefore(last.end);
        double[] point;
        if (last == null) {
            JsonObject l = vehicle.getAsJsonObject("location");
            point = new double[] {Double.parseDouble(str(l, "lat")), Double.parseDouble(str(l, "long"))};
        } else if (moving) {
            double f = (double) Duration.between(last.start, now).getSeconds() / Duration.between(last.start, last.end).getSeconds();
            point = last.route[(int) Math.floor(f * (last.route.length - 1))];
        } else {
            point = last.route[last.route.length - 1];
        }
        JsonObject place = last == null ? new JsonObject() : moving ? last.startLocation : last.endLocation;
        data.add("coordinate", coordinate("latitude", "longitude", point));
        data.addProperty("street", str(place, "street"));
        data.addProperty("address", str(place, "address"));
        data.addProperty("city", str(place, "city"));
        data.addProperty("active", moving);
        data.addProperty("motion", moving);
        return Reply.ok(moving ? "Moving" : "Parked", data);
    }

    /** GET vehicle/odometer: the seeded reading plus the distance of the trips finished since. */
    Reply odometer(String assetId) {
        vehicle(assetId);
        double km = odometers.containsKey(assetId) ? odometers.get(assetId) : 0;
        for (Trip t : finishedTrips(assetId, t -> true)) {
            km += t.distance;
        }
        return Reply.ok("Odometer", new JsonPrimitive(round(km, 1)));
    }

    /** GET poi/getpointofinterests: per type, the nearest places to (lat, lon). */
    Reply pointsOfInterest(String lat, String lon) {
        double[] here;
        try {
            here = new double[] {Double.parseDouble(lat), Double.parseDouble(lon)};
        } catch (NumberFormatException | NullPointerException e) {
            throw new Reply.Refused(400, "Invalid location");
        }
        Map<String, List<JsonObject>> byType = new LinkedHashMap<>();
        for (JsonObject p : places) {
            byType.computeIfAbsent(str(p, "type"), k -> new ArrayList<>()).add(p);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byType.entrySet()) {
            List<JsonObject> list = new ArrayList<>(e.getValue());
            list.sort(Comparator.comparingDouble(p -> kilometres(here, point(p))));
            JsonArray locations = new JsonArray();
            for (JsonObject p : list.subList(0, Math.min(PLACES_PER_TYPE, list.size()))) {
                JsonObject l = new JsonObject();
                l.addProperty("lat", p.get("lat").getAsDouble());
                l.addProperty("long", p.get("long").getAsDouble());
                l.addProperty("name", str(p, "name"));
                locations.add(l);
            }
            JsonObject o = new JsonObject();
            o.addProperty("type", e.getKey());
            o.add("locations", locations);
            data.add(o);
        }
        return Reply.ok("Points of interest", data);
    }

    // ---------------------------------------------------------------- telematics: settings, maintenance, tokens

    /** GET vehiclenotification/getsettings: the customer's alert switches for the vehicle. */
    Reply alertSettings(String assetId, String customerId) {
        vehicleOf(customer(customerId), assetId);
        JsonArray data = new JsonArray();
        for (JsonObject s : settings) {
            if (assetId.equals(str(s, "assetId")) && customerId.equals(str(s, "customerid"))) {
                data.add(s.deepCopy());
            }
        }
        return Reply.ok("Settings", data);
    }

    /** POST vehiclenotification/addorupdatesettings: one switch on (1) or off (0). */
    Reply saveAlertSetting(JsonObject body) {
        String assetId = str(body, "assetId");
        String customerId = str(body, "customerid");
        String setting = str(body, "setting");
        vehicleOf(customer(customerId), assetId);
        if (blank(setting)) {
            throw new Reply.Refused(400, "No setting named");
        }
        JsonObject record = null;
        for (JsonObject s : settings) {
            if (assetId.equals(str(s, "assetId")) && customerId.equals(str(s, "customerid")) && setting.equals(str(s, "setting"))) {
                record = s;
            }
        }
        if (record == null) {
            record = new JsonObject();
            record.addProperty("assetId", assetId);
            record.addProperty("customerid", customerId);
            record.addProperty("setting", setting);
            settings.add(record);
        }
        boolean on = bool(body.get("value"));
        record.addProperty("value", on);
        return Reply.ok(setting + (on ? " on" : " off"), "Setting saved");
    }

    /** POST maintenance/savemaintenancereminder: a reminder switched on (state 1, with its date) or off (state 0). */
    Reply saveReminder(JsonObject body) {
        String customerId = str(body, "customerID");
        String assetId = str(body, "assetId");
        String type = maintenanceType(str(body, "type"));
        vehicleOf(customer(customerId), assetId);
        boolean on = bool(body.get("state"));
        LocalDateTime date = Times.parse(str(body, "date"));
        if (on && date == null) {
            throw new Reply.Refused(400, "A reminder needs a date");
        }
        JsonObject r = reminder(customerId, assetId, type);
        if (r == null) {
            r = new JsonObject();
            r.addProperty("customerID", customerId);
            r.addProperty("assetId", assetId);
            r.addProperty("type", type);
            reminders.add(r);
        }
        r.addProperty("state", on);
        r.addProperty("date", on ? Times.server(date) : null);
        r.addProperty("odometerReading", on ? num(body, "odometerReading") : 0.0);
        r.addProperty("milage", on ? num(body, "milage") : 0.0);
        r.addProperty("updatedOn", Times.SERVER_MILLIS.format(LocalDateTime.now()));
        String message = on ? type + " reminder saved" : type + " reminder switched off";
        return Reply.ok(message, message);
    }

    /** GET maintenance/maintenanceremindersettings: the vehicle's reminders. */
    Reply reminders(String customerId, String assetId) {
        vehicleOf(customer(customerId), assetId);
        JsonArray data = new JsonArray();
        for (JsonObject r : reminders) {
            if (customerId.equals(str(r, "customerID")) && assetId.equals(str(r, "assetId"))) {
                data.add(r.deepCopy());
            }
        }
        return Reply.ok("Reminders", data);
    }

    /** POST maintenance/savemaintenancelog: the maintenance is done: logged at today's odometer, its reminder ends. */
    Reply completeMaintenance(JsonObject body) {
        String customerId = str(body, "customerID");
        String assetId = str(body, "assetId");
        String type = maintenanceType(str(body, "type"));
        vehicleOf(customer(customerId), assetId);
        LocalDateTime date = Times.parse(str(body, "date"));
        JsonObject log = new JsonObject();
        log.addProperty("customerID", customerId);
        log.addProperty("assetId", assetId);
        log.addProperty("type", type);
        log.addProperty("date", Times.server(date == null ? LocalDateTime.now().withNano(0) : date));
        log.add("odometerReading", odometer(assetId).data);
        logs.add(log);
        JsonObject r = reminder(customerId, assetId, type);
        if (r != null) {
            r.addProperty("state", false);
            r.addProperty("date", (String) null);
            r.addProperty("updatedOn", Times.SERVER_MILLIS.format(LocalDateTime.now()));
        }
        return Reply.ok(type + " marked as done", type + " logged");
    }

    /** GET maintenance/maintenancelog: the vehicle's logs of one maintenance type, newest first. */
    Reply maintenanceLogs(String customerId, String assetId, String type) {
        vehicleOf(customer(customerId), assetId);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : logs) {
            if (customerId.equals(str(l, "customerID")) && assetId.equals(str(l, "assetId"))
                    && (blank(type) || type.equals(str(l, "type")))) {
                list.add(l);
            }
        }
        list.sort(Comparator.comparing((JsonObject l) -> str(l, "date")).reversed());
        JsonArray data = new JsonArray();
        for (JsonObject l : list) {
            data.add(l.deepCopy());
        }
        return Reply.ok((blank(type) ? "Maintenance" : type) + " log", data);
    }

    /** POST firebase/addtoken: the device's push token; an empty one (sent on sign-out) stops pushes to the device. */
    Reply savePushToken(JsonObject body) {
        customer(str(body, "CustomerId"));
        if (blank(str(body, "Udid"))) {
            throw new Reply.Refused(400, "Udid is required");
        }
        if (blank(str(body, "Token"))) {
            pushTokens.remove(str(body, "Udid"));
            return Reply.ok("Token removed", "Token removed");
        }
        pushTokens.put(str(body, "Udid"), body.deepCopy());
        return Reply.ok("Token saved", "Token saved");
    }

    /** POST referral/createreferral: a lead for the CRM. */
    Reply createReferral(JsonObject body) {
        JsonObject c = customer(str(body, "customerid"));
        JsonObject lead = body.deepCopy();
        lead.addProperty("createdOn", Times.server(LocalDateTime.now().withNano(0)));
        referrals.add(lead);
        log("CRM lead from " + str(c, "customerName") + ": " + str(body, "firstName") + " " + str(body, "lastName")
                + ", " + str(body, "mobileNumber") + ", " + str(body, "email") + " (" + str(body, "topic") + ")");
        return Reply.ok("Thank you, we will contact your friend", "Referral created");
    }

    // ---------------------------------------------------------------- CRM: accounts

    /** POST CRM/GetCustomerDetailandVehicles: sign-in by e-mail or mobile number and password. */
    Reply login(JsonObject body) {
        String login = str(body, "emailOrMobile");
        JsonObject c = null;
        for (JsonObject x : customers) {
            if (blank(login) ? false : login.contains("@") ? emails(x).contains(login.trim().toLowerCase())
                    : phone(login).equals(phone(str(x, "customerPhone")))) {
                c = x;
            }
        }
        if (c == null) {
            throw new Reply.Refused(404, "No account found for this e-mail or mobile number");
        }
        if (!passwords.get(str(c, "customerID")).equals(str(body, "password"))) {
            throw new Reply.Refused(401, "The password is incorrect");
        }
        if (c.getAsJsonArray("vehicles").size() == 0) {
            throw new Reply.Refused(403, "No vehicle is linked to this account yet");
        }
        return Reply.ok("Welcome " + str(c, "customerName"), c.deepCopy());
    }

    /** POST CRM/signUpGenerateAndSetOtp: codes sent by SMS and e-mail (printed), valid for ten minutes. */
    Reply sendOtp(JsonObject body) {
        String mobile = phone(str(body, "mobilePhNo"));
        String email = str(body, "email");
        if (mobile.isEmpty() || blank(email)) {
            throw new Reply.Refused(400, "Mobile number and e-mail are required");
        }
        refuseIfRegistered(mobile, email);
        Otp otp = new Otp();
        otp.sms = String.format("%04d", random.nextInt(10000));
        otp.emailCode = String.format("%04d", random.nextInt(10000));
        otp.email = email.trim();
        otp.expires = LocalDateTime.now().plusMinutes(OTP_MINUTES);
        otps.put(asSent(str(body, "mobilePhNo")), otp);
        send("SMS to " + mobile, "Your sign-up code is " + otp.sms);
        send("E-mail to " + otp.email, "Your sign-up code is " + otp.emailCode);
        return Reply.ok("We have sent a code to your mobile number and one to your e-mail", new JsonObject());
    }

    /** POST CRM/verifySMSandEmailOTPs: both codes must match the last ones sent to the number, written as it was then. */
    Reply verifyOtp(JsonObject body) {
        Otp otp = otps.get(asSent(str(body, "mobileNo")));
        if (otp == null) {
            throw new Reply.Refused(404, "No code was sent to this mobile number");
        }
        if (LocalDateTime.now().isAfter(otp.expires)) {
            throw new Reply.Refused(400, "The code has expired, please ask for a new one");
        }
        if (!otp.sms.equals(str(body, "SMSOtp")) || !otp.emailCode.equals(str(body, "EmailOtp"))) {
            throw new Reply.Refused(400, "The code is incorrect");
        }
        otp.verified = true;
        return Reply.ok("Your mobile number and e-mail are verified", true);
    }

    /** POST CRM/updateSignupData: creates the customer whose number and e-mail were verified. */
    Reply signUp(JsonObject body) {
        String mobile = phone(str(body, "customerPhone"));
        String email = str(body, "customerEmail");
        Otp otp = otps.get(asSent(str(body, "customerPhone")));
        if (otp == null || !otp.verified || email == null || !otp.email.equalsIgnoreCase(email.trim())) {
            throw new Reply.Refused(403, "Please verify your mobile number and e-mail first");
        }
        refuseIfRegistered(mobile, email);
        JsonObject c = new JsonObject();
        String id = UUID.randomUUID().toString();
        c.addProperty("customerID", id);
        c.addProperty("custFirstName", str(body, "customerFName"));
        c.addProperty("custLastName", str(body, "customerLName"));
        c.addProperty("customerName", (str(body, "customerFName") + " " + str(body, "customerLName")).trim());
        c.addProperty("customerPhone", mobile);
        c.addProperty("customerEmail", email.trim());
        c.add("vehicles", new JsonArray());
        c.add("emergencyContact", new JsonArray());
        customers.add(c);
        passwords.put(id, str(body, "newPassword"));
        otps.remove(asSent(str(body, "customerPhone")));
        send("E-mail to " + email.trim(), "Welcome " + str(c, "customerName") + ", your account has been created");
        return Reply.ok("Your account has been created", true);
    }

    /** POST CRM/setTemporaryPassword: a temporary password e-mailed (printed) to the customer. */
    Reply temporaryPassword(JsonObject body) {
        String email = str(body, "email");
        JsonObject c = null;
        for (JsonObject x : customers) {
            if (!blank(email) && emails(x).contains(email.trim().toLowerCase())) {
                c = x;
            }
        }
        if (c == null) {
            throw new Reply.Refused(404, "No account found for this e-mail");
        }
        String id = str(c, "customerID");
        temporaryPasswords.values().removeIf(id::equals);
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder temporary = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            temporary.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        temporaryPasswords.put(temporary.toString(), id);
        send("E-mail to " + email.trim(), "Your temporary password is " + temporary);
        JsonObject data = new JsonObject();
        data.addProperty("temporaryPassword", temporary.toString());
        return Reply.ok("A temporary password has been sent to " + email.trim(), data);
    }

    /** POST CRM/setNewpasswordReplaceTemp: the temporary password is replaced by the new one. */
    Reply replaceTemporaryPassword(JsonObject body) {
        String id = temporaryPasswords.remove(String.valueOf(str(body, "tempPassword")));
        if (id == null) {
            throw new Reply.Refused(400, "The temporary password is incorrect");
        }
        passwords.put(id, str(body, "newPassword"));
        return Reply.ok("Your password has been reset, please sign in", true);
    }

    /** POST CRM/setCustomerPassword. */
    Reply changePassword(JsonObject body) {
        String id = str(customer(str(body, "customerId")), "customerID");
        if (!passwords.get(id).equals(str(body, "oldPassword"))) {
            throw new Reply.Refused(401, "The old password is incorrect");
        }
        passwords.put(id, str(body, "newPassword"));
        return Reply.ok("Your password has been changed", true);
    }

    /** POST CRM/verfiyUserforServiceRequest: the password check before a service request. */
    Reply verifyPassword(JsonObject body) {
        String id = str(customer(str(body, "customerId")), "customerID");
        if (!passwords.get(id).equals(str(body, "password"))) {
            throw new Reply.Refused(401, "The password is incorrect");
        }
        return Reply.ok("Verified", true);
    }

    /** POST CRM/getCustomerInfo: the customer with vehicles and emergency contacts (the sign-in keys). */
    Reply customerInfo(JsonObject body) {
        return Reply.ok("Customer", customer(str(body, "customerId")).deepCopy());
    }

    /** POST CRM/getCustomerPhoto. */
    Reply photo(JsonObject body) {
        JsonObject data = new JsonObject();
        data.add("image", customer(str(body, "customerId")).get("image"));
        return Reply.ok("Photo", data);
    }

    /** POST CRM/setCustomerPhoto. */
    Reply savePhoto(JsonObject body) {
        customer(str(body, "customerId")).addProperty("image", str(body, "customerImage"));
        return Reply.ok("Your photo has been updated", true);
    }

    /** POST CRM/updateCustomerEmails: e-mail 1 (customerEmail), 2 or 3 (customeremail2/3). */
    Reply updateEmail(JsonObject body) {
        JsonObject c = customer(str(body, "customerId"));
        int typeNo = (int) num(body, "customerEmailTypeNo");
        String[] keys = {"customerEmail", "customeremail2", "customeremail3"};
        if (typeNo < 1 || typeNo > keys.length) {
            throw new Reply.Refused(400, "Unknown e-mail type " + typeNo);
        }
        c.addProperty(keys[typeNo - 1], str(body, "customerEmail"));
        return Reply.ok("Your e-mail has been updated", true);
    }

    /** POST CRM/updateSecondryContact: the second (home) number. */
    Reply updateContact(JsonObject body) {
        customer(str(body, "customerId")).addProperty("customerHomePhone", str(body, "secondryContact"));
        return Reply.ok("Your contact number has been updated", true);
    }

    /** POST CRM/updateEmergencyContacts: the list replaces the customer's emergency contacts. */
    Reply updateEmergencyContacts(JsonObject body) {
        JsonObject c = customer(str(body, "customerId"));
        JsonArray list = new JsonArray();
        JsonArray sent = body.has("emergencyContact") && body.get("emergencyContact").isJsonArray()
                ? body.getAsJsonArray("emergencyContact") : new JsonArray();
        for (JsonElement e : sent) {
            JsonObject o = new JsonObject();
            for (String k : new String[] {"contactName", "relation", "contactType", "contactNo"}) {
                o.addProperty(k, str(e.getAsJsonObject(), k));
            }
            list.add(o);
        }
        c.add("emergencyContact", list);
        return Reply.ok("Your emergency contacts have been updated", true);
    }

    // ---------------------------------------------------------------- CRM: notifications, surveys, feedback, service

    /** POST CRM/getTelemetryEventsOfVehicles: the vehicle's notifications of the period, newest first, by page. */
    Reply notifications(JsonObject body) {
        vehicleOf(customer(str(body, "customerId")), str(body, "vehicleId"));
        String period = str(body, "timePeriod");
        int days;
        if (blank(period) || "Year".equalsIgnoreCase(period)) {
            days = 365;
        } else if ("Month".equalsIgnoreCase(period)) {
            days = 30;
        } else if ("Week".equalsIgnoreCase(period)) {
            days = 7;
        } else if ("Day".equalsIgnoreCase(period)) {
            days = 1;
        } else {
            throw new Reply.Refused(400, "Unknown time period: " + period);
        }
        LocalDateTime from = LocalDateTime.now().minusDays(days);
        List<Notice> list = notices(str(body, "vehicleId"), from);
        int page = body.has("pageIndex") && !body.get("pageIndex").isJsonNull() ? Math.max(1, body.get("pageIndex").getAsInt()) : 1;
        JsonArray items = new JsonArray();
        for (Notice n : list.subList(Math.min(list.size(), (page - 1) * NOTIFICATIONS_PER_PAGE),
                Math.min(list.size(), page * NOTIFICATIONS_PER_PAGE))) {
            JsonObject o = n.fields.deepCopy();
            JsonObject v = vehicle(n.assetId);
            o.addProperty("eventDate", Times.utc(n.at));
            o.addProperty("vehicleId", n.assetId);
            o.addProperty("assetName", str(v, "make") + " - " + str(v, "registration"));
            items.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("telemetryEventJsonMod", items);
        return Reply.ok(items.size() == 0 ? "No notifications" : count(items.size(), "notification"), data);
    }

    /** POST CRM/getNotificationCount: the vehicle's notifications after the date. */
    Reply notificationCount(JsonObject body) {
        vehicleOf(customer(str(body, "customerId")), str(body, "vehicleId"));
        LocalDateTime since = Times.parse(str(body, "date"));
        List<Notice> list = notices(str(body, "vehicleId"), since == null ? LocalDateTime.MIN : since.plusNanos(1));
        JsonObject data = new JsonObject();
        data.addProperty("count", list.size());
        return Reply.ok(count(list.size(), "new notification"), data);
    }

    /** POST CRM/getCustomersSurveyQuestions: the survey's questions with the customer's answers for the vehicle. */
    Reply surveyQuestions(JsonObject body) {
        JsonObject c = customer(str(body, "customerId"));
        if (!blank(str(body, "vehicleId"))) {
            vehicleOf(c, str(body, "vehicleId"));
        }
        JsonArray questions = survey(body.get("surveyType"));
        Map<String, String> answers = surveyAnswers.get(surveyKey(body, "vehicleId", "surveyType"));
        String comment = answers == null ? ""
                : answers.get(str(questions.get(questions.size() - 1).getAsJsonObject(), "questionId"));
        JsonArray list = new JsonArray();
        for (JsonElement q : questions) {
            JsonObject o = q.getAsJsonObject().deepCopy();
            String answer = answers == null ? null : answers.get(str(o, "questionId"));
            o.addProperty("questionAnswer", answer == null ? "" : answer);
            o.addProperty("comment", comment == null ? "" : comment);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("survey", list);
        return Reply.ok(answers == null ? "Survey" : "Survey already answered", data);
    }

    /** POST CRM/submitCustomerSurvey: every question answered once (deviceType carries the survey type). */
    Reply submitSurvey(JsonObject body) {
        vehicleOf(customer(str(body, "customerId")), str(body, "assetId"));
        JsonArray questions = survey(body.get("deviceType"));
        String key = surveyKey(body, "assetId", "deviceType");
        if (surveyAnswers.containsKey(key)) {
            throw new Reply.Refused(409, "This survey has already been submitted");
        }
        Map<String, String> answers = new HashMap<>();
        JsonArray sent = body.has("survey") && body.get("survey").isJsonArray() ? body.getAsJsonArray("survey") : new JsonArray();
        for (JsonElement e : sent) {
            answers.put(str(e.getAsJsonObject(), "questionId"), str(e.getAsJsonObject(), "answer"));
        }
        for (JsonElement q : questions) {
            if (blank(answers.get(str(q.getAsJsonObject(), "questionId")))) {
                throw new Reply.Refused(400, "Please answer every question");
            }
        }
        if (answers.size() != questions.size()) {
            throw new Reply.Refused(400, "Unknown question in the answers");
        }
        surveyAnswers.put(key, answers);
        return Reply.ok("Your answers have been recorded", true);
    }

    /** POST CRM/SubmitCustomersFeedbackForMobileApp. */
    Reply feedback(JsonObject body) {
        customer(str(body, "customerId"));
        JsonObject f = body.deepCopy();
        f.addProperty("createdOn", Times.server(LocalDateTime.now().withNano(0)));
        feedback.add(f);
        return Reply.ok("Thank you for your feedback", true);
    }

    /** POST CRM/submitServiceRequest: a case for the vehicle (udid carries the request's topic). */
    Reply serviceRequest(JsonObject body) {
        JsonObject c = customer(str(body, "customerId"));
        JsonObject v = vehicleOf(c, str(body, "vehicleId"));
        String caseNumber = "CAS-" + (1001 + serviceRequests.size());
        JsonObject request = body.deepCopy();
        request.addProperty("caseNumber", caseNumber);
        request.addProperty("createdOn", Times.server(LocalDateTime.now().withNano(0)));
        serviceRequests.add(request);
        log("CRM case " + caseNumber + ": " + str(body, "udid") + " for " + str(v, "registration") + " " + request);
        return Reply.ok("Your request has been submitted, case number " + caseNumber, true);
    }

    // ---------------------------------------------------------------- helpers

    private final class Range {
        final LocalDate from;
        final LocalDate to;

        Range(String start, String end) {
            LocalDateTime f = Times.parse(start);
            LocalDateTime t = Times.parse(end);
            from = f == null ? null : f.toLocalDate();
            to = t == null ? null : t.toLocalDate();
            if (from != null && to != null && to.isBefore(from)) {
                throw new Reply.Refused(400, "The end date is before the start date");
            }
        }

        boolean open() {
            return from == null && to == null;
        }

        boolean contains(LocalDate day) {
            return (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
        }

        boolean containsDay(Trip t) {
            return contains(t.start.toLocalDate());
        }
    }

    private List<Trip> finishedTrips(String assetId, Predicate<Trip> filter) {
        LocalDateTime now = LocalDateTime.now();
        List<Trip> list = new ArrayList<>();
        for (Trip t : trips) {
            if (t.assetId.equals(assetId) && !t.end.isAfter(now) && filter.test(t)) {
                list.add(t);
            }
        }
        list.sort(Comparator.comparing((Trip t) -> t.start).reversed());
        return list;
    }

    private LocalDate windowStart() {
        return LocalDate.now().minusDays(rollingDays - 1);
    }

    private boolean inRollingWindow(Trip t) {
        return !t.start.toLocalDate().isBefore(windowStart());
    }

    private static double score(List<Trip> list) {
        double sum = 0;
        for (Trip t : list) {
            sum += t.score();
        }
        return list.isEmpty() ? 0.0 : round(sum / list.size(), 1);
    }

    /** Trips (newest first) as day headers, each followed by that day's trips (TripList / EventTypeListResponse). */
    private JsonArray dayGroups(List<Trip> list) {
        Map<LocalDate, List<Trip>> byDay = new LinkedHashMap<>();
        for (Trip t : list) {
            byDay.computeIfAbsent(t.start.toLocalDate(), d -> new ArrayList<>()).add(t);
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<LocalDate, List<Trip>> g : byDay.entrySet()) {
            long minutes = 0;
            double distance = 0;
            JsonArray items = new JsonArray();
            for (Trip t : g.getValue()) {
                minutes += Duration.between(t.start, t.end).toMinutes();
                distance += t.distance;
                JsonObject o = new JsonObject();
                o.addProperty("tripId", t.id);
                o.addProperty("dateStart", Times.server(t.start));
                o.addProperty("dateEnd", Times.server(t.end));
                o.addProperty("ratingScore", t.score());
                o.addProperty("distanceCovered", round(t.distance, 2));
                o.add("startLocation", place(t.startLocation, t.route[0]));
                o.add("endLocation", place(t.endLocation, t.route[t.route.length - 1]));
                items.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("groupingDate", Times.server(g.getKey().atStartOfDay()));
            o.addProperty("totalDriveTimeHours", minutes / 60);
            o.addProperty("totalDriveTimeMinutes", minutes % 60);
            o.addProperty("totalDistanceTraveled", round(distance, 2));
            o.add("trips", items);
            groups.add(o);
        }
        return groups;
    }

    private static JsonObject place(JsonObject location, double[] point) {
        JsonObject o = location.deepCopy();
        o.add("coordinate", coordinate("latitude", "longitude", point));
        return o;
    }

    private static JsonArray path(Trip t) {
        JsonArray path = new JsonArray();
        for (double[] p : t.route) {
            path.add(coordinate("latitude", "longitude", p));
        }
        return path;
    }

    /** A map point of an event; speed, limit and time under the keys the app's EventPointer reads back. */
    private static JsonObject violationPoint(Event e) {
        JsonObject o = new JsonObject();
        o.addProperty("eventType", e.type);
        o.add("eventCoordinates", coordinate("latitude", "longitude", e.point));
        o.addProperty("Speed_Limit", String.valueOf(Math.round(e.speedLimit.doubleValue())));
        o.addProperty("Speed", String.valueOf(Math.round(e.speed.doubleValue())));
        o.addProperty("EventTime", Times.CLOCK.format(e.time));
        return o;
    }

    private static JsonObject coordinate(String latKey, String lonKey, double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty(latKey, p[0]);
        o.addProperty(lonKey, p[1]);
        return o;
    }

    private List<Notice> notices(String assetId, LocalDateTime from) {
        LocalDateTime now = LocalDateTime.now();
        List<Notice> list = new ArrayList<>();
        for (Notice n : notices) {
            if (n.assetId.equals(assetId) && !n.at.isAfter(now) && !n.at.isBefore(from)) {
                list.add(n);
            }
        }
        list.sort(Comparator.comparing((Notice n) -> n.at).reversed());
        return list;
    }

    private JsonArray survey(JsonElement type) {
        String key = type == null || type.isJsonNull() ? "" : type.getAsString();
        if (!surveys.has(key)) {
            throw new Reply.Refused(400, "Unknown survey type: " + key);
        }
        return surveys.getAsJsonArray(key);
    }

    private static String surveyKey(JsonObject body, String vehicleKey, String typeKey) {
        return str(body, "customerId") + "|" + str(body, vehicleKey) + "|" + body.get(typeKey).getAsString();
    }

    private JsonObject reminder(String customerId, String assetId, String type) {
        for (JsonObject r : reminders) {
            if (customerId.equals(str(r, "customerID")) && assetId.equals(str(r, "assetId")) && type.equals(str(r, "type"))) {
                return r;
            }
        }
        return null;
    }

    private static String maintenanceType(String type) {
        if (!MAINTENANCE_TYPES.contains(type)) {
            throw new Reply.Refused(400, "Unknown maintenance type: " + type);
        }
        return type;
    }

    private JsonObject customer(String customerId) {
        for (JsonObject c : customers) {
            if (str(c, "customerID").equals(customerId)) {
                return c;
            }
        }
        throw new Reply.Refused(404, "Customer not found");
    }

    private JsonObject vehicle(String assetId) {
        for (JsonObject c : customers) {
            for (JsonElement v : c.getAsJsonArray("vehicles")) {
                if (str(v.getAsJsonObject(), "assetId").equals(assetId)) {
                    return v.getAsJsonObject();
                }
            }
        }
        throw new Reply.Refused(404, "Vehicle not found");
    }

    private static JsonObject vehicleOf(JsonObject customer, String assetId) {
        for (JsonElement v : customer.getAsJsonArray("vehicles")) {
            if (str(v.getAsJsonObject(), "assetId").equals(assetId)) {
                return v.getAsJsonObject();
            }
        }
        throw new Reply.Refused(404, "This vehicle is not registered to the customer");
    }

    private Trip trip(String tripId) {
        LocalDateTime now = LocalDateTime.now();
        for (Trip t : trips) {
            if (t.id.equals(tripId) && !t.end.isAfter(now)) {
                return t;
            }
        }
        throw new Reply.Refused(404, "Trip not found");
    }

    private void refuseIfRegistered(String mobile, String email) {
        for (JsonObject c : customers) {
            if (mobile.equals(phone(str(c, "customerPhone"))) || emails(c).contains(email.trim().toLowerCase())) {
                throw new Reply.Refused(409, "An account already exists for this mobile number or e-mail");
            }
        }
    }

    private static List<String> emails(JsonObject c) {
        List<String> list = new ArrayList<>();
        for (String k : new String[] {"customerEmail", "customeremail2", "customeremail3"}) {
            if (!blank(str(c, k))) {
                list.add(str(c, k).trim().toLowerCase());
            }
        }
        return list;
    }

    /** A mobile number as the CRM keeps it: digits, country code 92 (as SignUpActivity.convertNumberTo92Format). */
    static String phone(String raw) {
        String digits = raw == null ? "" : raw.replaceAll("[^0-9]", "");
        if (digits.startsWith("0092")) {
            return digits.substring(2);
        }
        return digits.startsWith("0") ? "92" + digits.substring(1) : digits;
    }

    /** The codes are kept under the number as the app wrote it when asking for them (verify and sign-up must name it so). */
    private static String asSent(String raw) {
        return raw == null ? "" : raw.trim();
    }

    private void send(String to, String text) {
        outbox.add(to + ": " + text);
        log(to + ": " + text);
    }

    static void log(String line) {
        System.out.println("[stand-in] " + line);
    }

    private static double[] point(JsonObject p) {
        return new double[] {p.get("lat").getAsDouble(), p.get("long").getAsDouble()};
    }

    static double kilometres(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(h));
    }

    private static String count(int n, String noun) {
        return n + " " + noun + (n == 1 ? "" : "s");
    }

    private static double round(double value, int decimals) {
        double f = Math.pow(10, decimals);
        return Math.round(value * f) / f;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        } catch (NumberFormatException ex) {
            throw new Reply.Refused(400, key + " is not a number");
        }
    }

    private static boolean bool(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return false;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? p.getAsBoolean() : p.isNumber() ? p.getAsDouble() != 0
                : "true".equalsIgnoreCase(p.getAsString()) || "1".equals(p.getAsString());
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
