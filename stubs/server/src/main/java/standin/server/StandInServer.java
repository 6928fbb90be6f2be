/*
 * Stand-in for the servers the app talks to, which cannot be reached here:
 *  - the telematics API (ApiService.kt BASE_URL "http://telematics.example:9095/api": paths /api/...),
 *  - the CRM API (ApiService.kt CRM_URL_BASE ".../MobileWebAPI-Dev/Api": paths /MobileWebAPI-Dev/Api/CRM/...),
 *    with the SMS and e-mail gateway behind it (codes and temporary passwords are printed to stdout),
 *  - the document store (/documentstorageprod/Document/DownloadFile/?fileName=...: the PDF links of
 *    Constant.kt, PDFFragment.kt and DashboardFragment.kt, which differ only by host).
 * One HTTP server (JDK com.sun.net.httpserver + Gson) on one port serves all three: the app's OkHttp client
 * rewrites scheme, host and port of each request to the URL in the system property igi.api and keeps path and
 * query, so every endpoint is served at the path ApiService names. Answers are BaseModel envelopes
 * {version, responseCode, responseMessage, data}; a refused request (unknown customer, wrong password, bad code,
 * ...) is HTTP 200 with a responseCode outside 200-299 and the message the app shows. The data comes from
 * seed.json (this package's resources), loaded at each start and kept in memory (Store).
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/** The stand-in server: {@link #start(int)} in-process (port 0 = a free port), or {@link #main} from the command line. */
public final class StandInServer {
    private static final String TELEMATICS = "/api";
    private static final String CRM = "/MobileWebAPI-Dev/Api/CRM";
    private static final String DOCUMENTS = "/documentstorageprod/Document/DownloadFile/";
    private static final String VERSION = "1.0";

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private final List<String[]> received = new ArrayList<>(); // path, JSON body

    private static final class Route {
        final String method;
        final Function<Request, Reply> handler;

        Route(String method, Function<Request, Reply> handler) {
            this.method = method;
            this.handler = handler;
        }
    }

    private static final class Request {
        final HttpExchange exchange;
        final Map<String, String> query;
        final JsonObject body;

        Request(HttpExchange exchange, JsonObject body) {
            this.exchange = exchange;
            this.query = StandInServer.query(exchange.getRequestURI().getRawQuery());
            this.body = body;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            return query.get(name);
        }
    }

    private StandInServer(Store store, int port) throws IOException {
        this.store = store;
        routes();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a server on the port (0 = any free port) with the seed data; {@link #url()} is the value for igi.api. */
    public static StandInServer start(int port) throws IOException {
        try (InputStream seed = StandInServer.class.getResourceAsStream("seed.json")) {
            return new StandInServer(new Store(seed), port);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** What the SMS and e-mail gateway was given to send (sign-up codes, temporary passwords), oldest first. */
    public List<String> sentMessages() {
        synchronized (store) {
            return store.outbox();
        }
    }

    /** The JSON bodies of the requests received on this path (e.g. "/api/firebase/addtoken"), oldest first. */
    public List<JsonObject> received(String path) {
        List<JsonObject> bodies = new ArrayList<>();
        synchronized (received) {
            for (String[] r : received) {
                if (r[0].equals(path)) {
                    bodies.add(JsonParser.parseString(r[1]).getAsJsonObject());
                }
            }
        }
        return bodies;
    }

    /** The service requests the CRM took as cases (the bodies the app sent, with case number), oldest first. */
    public List<JsonObject> serviceRequests() {
        synchronized (store) {
            return store.serviceRequests();
        }
    }

    /** The vehicle drives km further (as its tracker would report): the odometer the app reads grows. */
    public void drive(String assetId, double km) {
        synchronized (store) {
            store.drive(assetId, km);
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** {@code StandInServer [port]} (default 8099): serves until the process is stopped. */
    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("Stand-in for the telematics API, the CRM API and the document store at " + server.url());
        System.out.println("Run the app with -Digi.api=" + server.url());
    }

    /** Every ApiService endpoint at the path it names. */
    private void routes() {
        get(TELEMATICS + "/user/trips/", r -> store.tripList(r.header("assetId"), r.param("startDate"), r.param("endDate")));
        get(TELEMATICS + "/user/trip", r -> store.tripRoute(r.header("tripId")));
        get(TELEMATICS + "/event/events", r -> store.events(r.header("assetid"), r.param("startDate"), r.param("endDate")));
        get(TELEMATICS + "/dashboard/rating", r -> store.dashboard(r.header("assetId")));
        get(TELEMATICS + "/event/eventdetail", r -> store.eventDetail(r.header("tripid"), r.header("eventid")));
        get(TELEMATICS + "/vehicle/location", r -> store.location(r.header("assetId")));
        get(TELEMATICS + "/vehicle/odometer", r -> store.odometer(r.header("assetId")));
        post(TELEMATICS + "/firebase/addtoken", store::savePushToken);
        post(TELEMATICS + "/referral/createreferral", store::createReferral);
        get(TELEMATICS + "/poi/getpointofinterests", r -> store.pointsOfInterest(r.param("lat"), r.param("lon")));
        get(TELEMATICS + "/vehiclenotification/getsettings", r -> store.alertSettings(r.header("assetId"), r.header("customerid")));
        post(TELEMATICS + "/vehiclenotification/addorupdatesettings", store::saveAlertSetting);
        post(TELEMATICS + "/maintenance/savemaintenancereminder", store::saveReminder);
        post(TELEMATICS + "/maintenance/savemaintenancelog", store::completeMaintenance);
        get(TELEMATICS + "/maintenance/maintenancelog",
                r -> store.maintenanceLogs(r.header("customerid"), r.header("assetId"), r.header("type")));
        get(TELEMATICS + "/maintenance/maintenanceremindersettings", r -> store.reminders(r.header("customerid"), r.header("assetId")));
        get(TELEMATICS + "/user/trips/event",
                r -> store.eventTypeTrips(r.header("assetId"), r.param("eventType"), r.param("start"), r.param("end")));

        post(CRM + "/getCustomerInfo", store::customerInfo);
        post(CRM + "/getCustomerPhoto", store::photo);
        post(CRM + "/setCustomerPhoto", store::savePhoto);
        post(CRM + "/getTelemetryEventsOfVehicles", store::notifications);
        post(CRM + "/setCustomerPassword", store::changePassword);
        post(CRM + "/setTemporaryPassword", store::temporaryPassword);
        post(CRM + "/getNotificationCount", store::notificationCount);
        post(CRM + "/getCustomersSurveyQuestions", store::surveyQuestions);
        post(CRM + "/submitCustomerSurvey", store::submitSurvey);
        post(CRM + "/GetCustomerDetailandVehicles", store::login);
        post(CRM + "/updateSignupData", store::signUp);
        post(CRM + "/signUpGenerateAndSetOtp", store::sendOtp);
        post(CRM + "/verifySMSandEmailOTPs", store::verifyOtp);
        post(CRM + "/setNewpasswordReplaceTemp", store::replaceTemporaryPassword);
        post(CRM + "/updateEmergencyContacts", store::updateEmergencyContacts);
        post(CRM + "/updateSecondryContact", store::updateContact);
        post(CRM + "/verfiyUserforServiceRequest", store::verifyPassword);
        post(CRM + "/updateCustomerEmails", store::updateEmail);
        post(CRM + "/SubmitCustomersFeedbackForMobileApp", store::feedback);
        post(CRM + "/submitServiceRequest", store::serviceRequest);
    }

    private void get(String path, Function<Request, Reply> handler) {
        routes.put(path, new Route("GET", handler));
    }

    private void post(String path, Function<JsonObject, Reply> handler) {
        routes.put(path, new Route("POST", r -> handler.apply(r.body)));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals(DOCUMENTS) || path.equals(DOCUMENTS.substring(0, DOCUMENTS.length() - 1))) {
                document(exchange);
                return;
            }
            Reply reply = serve(exchange, path);
            String line = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.code + " " + reply.message;
            Store.log(line.length() > 200 ? line.substring(0, 200) + "..." : line);
            JsonObject envelope = new JsonObject();
            envelope.addProperty("version", VERSION);
            envelope.addProperty("responseCode", reply.code);
            envelope.addProperty("responseMessage", reply.message);
            envelope.add("data", reply.data);
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private Reply serve(HttpExchange exchange, String path) throws IOException {
        Route route = routes.get(path);
        if (route == null) {
            return Reply.error(404, "No such endpoint: " + path);
        }
        if (!route.method.equals(exchange.getRequestMethod())) {
            return Reply.error(405, exchange.getRequestMethod() + " is not served on " + path);
        }
        JsonObject body;
        try {
            String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            JsonElement json = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            if (!json.isJsonObject()) {
                return Reply.error(400, "The request body must be a JSON object");
            }
            body = json.getAsJsonObject();
            synchronized (received) {
                received.add(new String[] {path, body.toString()});
            }
        } catch (JsonParseException e) {
            return Reply.error(400, "Malformed JSON in the request body");
        }
        try {
            synchronized (store) {
                return route.handler.apply(new Request(exchange, body));
            }
        } catch (Reply.Refused e) {
            return Reply.error(e.code, e.getMessage());
        } catch (IllegalArgumentException e) {
            return Reply.error(400, e.getMessage());
        } catch (IllegalStateException | UnsupportedOperationException | ClassCastException e) {
            return Reply.error(400, "Malformed request: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Reply.error(500, "Server error: " + e);
        }
    }

    /** The document store: the seed's files for its entity and record, as attachments. */
    private void document(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        String name = q.get("fileName");
        boolean known = "GET".equals(exchange.getRequestMethod()) && store.documentFiles.contains(name)
                && (q.get("entityName") == null || store.documentEntity.equals(q.get("entityName")))
                && (q.get("recordId") == null || store.documentRecord.equals(q.get("recordId")));
        byte[] pdf = null;
        if (known) {
            try (InputStream in = StandInServer.class.getResourceAsStream("documents/" + name)) {
                pdf = in == null ? null : readAll(in);
            }
        }
        Store.log(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + (pdf == null ? 404 : 200));
        if (pdf == null) {
            send(exchange, 404, "text/plain; charset=utf-8", ("Document not found: " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=" + name);
        send(exchange, 200, "application/pdf", pdf);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // a pair that does not decode is left out
            }
        }
        return map;
    }
}
