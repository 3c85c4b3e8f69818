/*
 * Stand-in for the taxi services' servers, used by tests and the start command. One HTTP server on
 * loopback answers the paths of the app's servers from the data files in stubs/data.
 *
 * The app reaches it by a setting: the server is also a plain HTTP proxy target. With the system
 * properties http.proxyHost=127.0.0.1 and http.proxyPort=<port> (see proxyProperties() and
 * useAsProxy()), OkHttp, which follows the JVM's default ProxySelector, sends every http:// request,
 * e.g. http://kvs.service.example/apim/v1/ru/services/get/available, here with the absolute URI in
 * the request line. Endpoints are matched by path alone, ignoring the host, so proxied and direct
 * requests are served alike; loopback is in the default http.nonProxyHosts, so the firm server
 * address from the firm data (127.0.0.1:<port>) is reached directly. Nothing else is forwarded: a
 * path with no endpoint gets 404. The firms' socket side (OrderSocket) listens on its own loopback
 * port, the firm data's ws_port; the secondary socket's fixed address reaches a second one through
 * this proxy (socket.io's long polling under /socket.io/, relayed by relaySocket).
 *
 * Endpoints are listed in routes(), one handler per path: the firm directory under KVS and the
 * firms' own servers under FIRM (every firm's ip/port in firms.json is this stand-in). Authorized
 * endpoints know their client by the token of the Auth header, from the one registry tokens().
 *
 * Start: java -cp target/classes:<class path> telsanix.stub.server.StubServer [port]
 * prints the port it listens on (a free one without an argument). The data folder is the system
 * property telsanix.stub.data, else stubs/data under the working folder or one of its parents.
 */
package telsanix.stub.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One endpoint: answers a request to its path. */
    public interface Endpoint {
        StubResponse handle(StubRequest request) throws IOException;
    }

    /** Base path of the firm directory (KVS), as ApiProvider names it. */
    public static final String KVS = "/apim/v1/ru/";

    /**
     * Base path of a firm's own server, as ApiProvider builds it: /api/client_mobile/v1/<language>/,
     * the language being the one the app is set to. Routes name the language segment {lang}; any
     * language is served alike.
     */
    public static final String FIRM = "/api/client_mobile/v1/{lang}/";
    private static final String FIRM_PREFIX = "/api/client_mobile/v1/";

    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private final HttpServer server;
    private final ExecutorService executor;
    private final Path dataDir;
    private final int port;
    private final Tokens tokens = new Tokens();
    private final DeviceInfos deviceInfos = new DeviceInfos(this.tokens);
    private final Logins logins = new Logins(this.tokens);
    private final PushTokens pushTokens = new PushTokens(this.tokens);
    private final CallPreferences callPreferences = new CallPreferences(this.tokens);
    private final CurrentOrders currentOrders = new CurrentOrders(this.tokens);
    private final RideRatings rideRatings = new RideRatings(this.tokens);
    private final DriverLists driverLists = new DriverLists(this.tokens);
    private News news;
    private Promocodes promocodes;
    private RideHistory rideHistory;
    private final TlsTunnels tunnels;
    private final OrderSocket orderSocket = new OrderSocket();
    /** The socket server at the secondary socket's fixed address (OrdersApiHolder), reached through the proxy (relaySocket). */
    private final OrderSocket secondarySocket = new OrderSocket(true);
    private final ExecutorService relays = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "stub-socket-relay");
        thread.setDaemon(true);
        return thread;
    });
    private final ChatMessages chatMessages = new ChatMessages(this.tokens);
    private ActiveOrders activeOrders;

    static {
        // The app's HTTP client reuses an idle connection for five minutes; the JDK server closes one after 30 seconds,
        // and a call that meets two such closed connections in a row fails. The stand-in keeps them longer than the client.
        System.setProperty("sun.net.httpserver.idleInterval", "600");
    }

    private StubServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.port = this.server.getAddress().getPort();
        this.executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        routes();
        this.server.createContext("/", this::serve);
        // A poll waits for the server's next message: each is relayed on a thread of its own.
        this.server.createContext("/socket.io/", exchange -> this.relays.execute(() -> relaySocket(exchange)));
        this.server.setExecutor(this.executor);
        this.tunnels = new TlsTunnels(dataDir.resolve(TlsTunnels.KEY_STORE), this.port);
    }

    /** Every endpoint of the stand-in, by path. */
    private void routes() throws IOException {
        route(FIRM + "account/edit/device_info", this.deviceInfos::deviceInfo);
        route(FIRM + "account/edit/activate_pushes", this.pushTokens::activate);
        route(FIRM + "account/get/sms_pass", this.logins::smsPass);
        route(FIRM + "account/get/call_pass", this.logins::callPass);
        route(FIRM + "account/auth/login", this.logins::login);
        route(FIRM + "account/auth/other_firm", this.logins::otherFirm);
        Profiles profiles = new Profiles(this.tokens);
        route(FIRM + "account/get/info", profiles::info);
        route(FIRM + "account/edit/name", profiles::editName);
        route(FIRM + "account/edit/email", profiles::editEmail);
        FirmDirectory firms = new FirmDirectory(this.dataDir.resolve("firms.json"), this.port, this.orderSocket.port());
        route(KVS + "services/get/available", firms::available);
        FirmSettings settings = new FirmSettings(this.dataDir.resolve("settings.json"), this.port);
        route(FIRM + "order/get/price", new OrderPrices(this.dataDir.resolve("firms.json"), settings)::price);
        route(FIRM + "services/init_service", settings::initService);
        TermsOfUse terms = new TermsOfUse(settings);
        route(FIRM + "services/get/terms_of_use", terms::termsOfUse);
        route(FIRM + "services/terms_of_use_page", terms::page);
        route(FIRM + "travel_guide/view", new TravelGuides(settings, this.tokens)::page);
        route(FIRM + "services/get/phone_mask", new PhoneMasks(this.dataDir.resolve("phone_masks.json"))::phoneMasks);
        PaymentMethods payments = new PaymentMethods(settings, this.tokens, this.dataDir.resolve("cards.json"));
        route(FIRM + "order/get/payment_methods", payments::paymentMethods);
        route(FIRM + "order/get/car_classes", new CarClasses(settings, this.tokens)::carClasses);
        route(FIRM + "order/get/options", new OrderOptions(settings, this.tokens)::options);
        route(FIRM + "order/get/current", this.currentOrders::current);
        route(FIRM + "order/create/new", this.currentOrders::create);
        DriverLists lists = this.driverLists;
        route(FIRM + "favorite_list/drivers", lists::favoriteDrivers);
        route(FIRM + "favorite_list/add", lists::addFavorite);
        route(FIRM + "favorite_list/remove", lists::removeFavorite);
        route(FIRM + "favorite_list/remove_all", lists::removeAllFavorites);
        route(FIRM + "black_list/drivers", lists::blockedDrivers);
        route(FIRM + "black_list/add", lists::block);
        route(FIRM + "black_list/unblock", lists::unblock);
        route(FIRM + "black_list/unblock_all", lists::unblockAll);
        this.rideHistory = new RideHistory(this.dataDir.resolve("drivers.json"), this.tokens, this.currentOrders, this.rideRatings, lists);
        route(FIRM + "history/list", this.rideHistory::list);
        route(FIRM + "history/favorite_driver", this.rideHistory::favoriteDriver);
        route(FIRM + "history/block_driver", this.rideHistory::blockDriver);
        route(FIRM + "history/unblock_driver", this.rideHistory::unblockDriver);
        FavoriteAddresses favorites = new FavoriteAddresses(this.dataDir.resolve("addresses.json"), this.tokens);
        route(FIRM + "favorite_addresses/get", favorites::list);
        route(FIRM + "favorite_addresses/add", favorites::add);
        route(FIRM + "favorite_addresses/update", favorites::update);
        route(FIRM + "favorite_addresses/delete", favorites::delete);
        route(FIRM + "address/get/history", favorites::history);
        route(FIRM + "map/get/route", new MapRoutes()::route);
        AddressSearch search = new AddressSearch(this.dataDir.resolve("addresses.json"), this.dataDir.resolve("firms.json"), this.tokens);
        route(FIRM + "map/get/search", search::search);
        route(FIRM + "map/get/houses", search::houses);
        route(FIRM + "map/get/address_by_coords", favorites::addressByCoords);
        Bonuses bonuses = new Bonuses(this.tokens, this.dataDir.resolve("bonuses.json"));
        route(FIRM + "order/get/bonuses", bonuses::balance);
        route(FIRM + "order/get/bonus_history", bonuses::history);
        route(FIRM + "order/send/bonus", bonuses::send);
        Promocodes promocodes = this.promocodes = new Promocodes(this.tokens, this.dataDir.resolve("promo_actions.json"), this.dataDir.resolve("drivers.json"));
        route(FIRM + "account/get/promo_actions", promocodes::promoActions);
        route(FIRM + "account/get/promocode", promocodes::promocode);
        route(FIRM + "account/edit/promocode", promocodes::editPromocode);
        route(FIRM + "account/get/promo_actions_friend_list", promocodes::friendList);
        route(FIRM + "account/edit/friend_promocode", promocodes::friendPromocode);
        route(FIRM + "account/edit/invited_driver", promocodes::invitedDriver);
        route(FIRM + "order/get/rating_reason", new RatingReasons(this.dataDir.resolve("rating_reasons.json"), this.tokens)::reasons);
        route(FIRM + "history/rating", this.rideRatings::rate);
        route(FIRM + "help/get/problems", new HelpProblems(this.dataDir.resolve("help_problems.json"), this.tokens)::problems);
        route(FIRM + "order/get/entrance", new Entrances(this.dataDir.resolve("entrances.json"), this.tokens)::entrances);
        ChatMessages chat = this.chatMessages;
        route(FIRM + "chat/get/messages", chat::messages);
        route(FIRM + "chat/send/message", chat::send);
        route(FIRM + "chat/edit/read", chat::read);
        News news = this.news = new News(this.dataDir.resolve("news.json"), this.tokens);
        route(FIRM + "news/list", news::list);
        route(FIRM + "news/item", news::item);
        route(FIRM + "account/edit/banner_read", news::bannerRead);
        route(FIRM + "account/get/call_preference", this.callPreferences::get);
        route(FIRM + "account/edit/call_preference", this.callPreferences::edit);

        route(FIRM + "order/remove/card", payments::removeCard);
        route(FIRM + "order/check/pin_code", payments::checkPinCode);
        route(FIRM + "order/get/card_add_link", payments::cardAddLink);
        route(FIRM + "order/card_add_form", payments::cardAddForm);

        RouteTimePages routeTimes = new RouteTimePages();
        route("/maps/dir/*", routeTimes::google);
        route("/maps/225/russia/", routeTimes::yandex);
        PublicGeocoders geocoders = new PublicGeocoders(this.dataDir.resolve("addresses.json"));
        route("/api/search/ll", geocoders::parserPlaces);
        route("/api/search/ll/region_locality", geocoders::parserLocality);
        route("/reverse", geocoders::nominatimReverse);
        route("/1.x/", geocoders::yandexGeocode);

        this.activeOrders = new ActiveOrders(this.dataDir.resolve("drivers.json"), this.tokens, this.currentOrders, this.rideHistory, this.orderSocket);
        chat.answeredBy(this.activeOrders);
        route(FIRM + "order/edit/cancel", this.activeOrders::cancel);
        route(FIRM + "order/edit/add_price", this.activeOrders::addPrice);
        route(FIRM + "order/edit/bonus", this.activeOrders::bonus);
        route(FIRM + "order/edit/taximeter", this.activeOrders::taximeter);
        route(FIRM + "order/edit/search_new_driver", this.activeOrders::searchNewDriver);
        route(FIRM + "map/get/drivers", this.activeOrders::drivers);
    }

    /** Answers a path with the endpoint from now on (a test may put a failing one); returns the one it had. */
    public Endpoint route(String path, Endpoint endpoint) {
        return this.routes.put(path, endpoint);
    }

    /** The endpoint of a request path: its route's, else that of a route "<prefix>*" that the path starts with. */
    private Endpoint endpointOf(String path) {
        Endpoint endpoint = this.routes.get(routeOf(path));
        for (Map.Entry<String, Endpoint> route : this.routes.entrySet()) {
            String key = route.getKey();
            if (endpoint == null && key.endsWith("*") && path.startsWith(key.substring(0, key.length() - 1))) {
                endpoint = route.getValue();
            }
        }
        return endpoint;
    }

    /** The route of a request path: a firm server path with its language segment as {lang}. */
    private static String routeOf(String path) {
        if (!path.startsWith(FIRM_PREFIX)) {
            return path;
        }
        int slash = path.indexOf('/', FIRM_PREFIX.length());
        return slash < 0 ? path : FIRM + path.substring(slash + 1);
    }

    /** Starts the stand-in on a free loopback port with the default data folder. */
    public static StubServer start() throws IOException {
        return start(0, defaultDataDir());
    }

    /** Starts the stand-in on the given loopback port (0 for a free one) with the given data folder. */
    public static StubServer start(int port, Path dataDir) throws IOException {
        StubServer stub = new StubServer(port, dataDir);
        stub.server.start();
        stub.orderSocket.start();
        stub.secondarySocket.start();
        return stub;
    }

    public int port() {
        return this.port;
    }

    /** The clients' tokens: the one registry that login fills and the authorized endpoints read. */
    public Tokens tokens() {
        return this.tokens;
    }

    /** The device details the clients sent to account/edit/device_info, by token. */
    public DeviceInfos deviceInfos() {
        return this.deviceInfos;
    }

    /** The push tokens the clients sent to account/edit/activate_pushes, by token. */
    public PushTokens pushTokens() {
        return this.pushTokens;
    }

    /** The clients' current orders, as order/create/new keeps them (ordersOf a client, read by tests). */
    public CurrentOrders currentOrders() {
        return this.currentOrders;
    }

    /** The clients' ratings of their finished orders (history/rating, ratingOf a client's order, read by tests). */
    public RideRatings rideRatings() {
        return this.rideRatings;
    }

    /** The socket server at the secondary socket's fixed address, reached through the proxy. */
    public OrderSocket secondarySocket() {
        return this.secondarySocket;
    }

    /** The firms' news and their banner (bannerOpened, read by tests). */
    public News news() {
        return this.news;
    }

    /** Each client's favourite and blocked drivers (has, read by tests). */
    public Promocodes promocodes() {
        return this.promocodes;
    }

    public DriverLists driverLists() {
        return this.driverLists;
    }

    /** The clients' finished orders (history/list); finish ends a current order, as the stand-in's schedule does. */
    public RideHistory rideHistory() {
        return this.rideHistory;
    }

    /** The clients' current orders as the stand-in moves them (step) and they edit them. */
    public ActiveOrders activeOrders() {
        return this.activeOrders;
    }

    /** The socket side, which the app's main socket connects to. */
    public OrderSocket orderSocket() {
        return this.orderSocket;
    }

    /** The orders' chats (messagesOf a client's order, read by tests). */
    public ChatMessages chatMessages() {
        return this.chatMessages;
    }

    /** The login by phone and code: the codes made for the phones, read by tests through codeOf(). */
    public Logins logins() {
        return this.logins;
    }

    /** The clients' call preferences (account/get|edit/call_preference). */
    public CallPreferences callPreferences() {
        return this.callPreferences;
    }

    /** The code last made for the phone by account/get/sms_pass or call_pass and not yet used, or null. */
    public String codeOf(String phone) {
        return this.logins.codeOf(phone);
    }

    /** The system properties that send the app's http:// and https:// requests to this stand-in. */
    public Map<String, String> proxyProperties() {
        Map<String, String> properties = new LinkedHashMap<>();
        properties.put("http.proxyHost", "127.0.0.1");
        properties.put("http.proxyPort", String.valueOf(this.port));
        // https:// requests go through the TLS tunnel, whose certificate the JVM then trusts
        properties.put("https.proxyHost", "127.0.0.1");
        properties.put("https.proxyPort", String.valueOf(this.tunnels.port()));
        properties.put("javax.net.ssl.trustStore", this.dataDir.resolve(TlsTunnels.KEY_STORE).toAbsolutePath().toString());
        properties.put("javax.net.ssl.trustStorePassword", TlsTunnels.PASSWORD);
        properties.put("javax.net.ssl.trustStoreType", "PKCS12");
        return properties;
    }

    /** Sets proxyProperties() on this JVM. */
    public StubServer useAsProxy() {
        proxyProperties().forEach(System::setProperty);
        return this;
    }

    /** Stops the server and clears the proxy properties if they still point at it. */
    public void stop() {
        this.server.stop(0);
        this.executor.shutdownNow();
        try {
            this.tunnels.stop();
        } catch (IOException e) {
            // already closed
        }
        this.activeOrders.stop();
        this.orderSocket.stop();
        this.secondarySocket.stop();
        this.relays.shutdownNow();
        if (String.valueOf(this.port).equals(System.getProperty("http.proxyPort"))) {
            proxyProperties().keySet().forEach(System::clearProperty);
        }
    }

    static Path defaultDataDir() {
        String configured = System.getProperty("telsanix.stub.data");
        if (configured != null && !configured.isEmpty()) {
            return Paths.get(configured);
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path data = dir.resolve("stubs").resolve("data");
            if (Files.isDirectory(data)) {
                return data;
            }
        }
        throw new IllegalStateException("stubs/data not found; set -Dtelsanix.stub.data=<folder>");
    }

    private void serve(HttpExchange exchange) throws IOException {
        StubResponse response;
        try {
            StubRequest request = new StubRequest(exchange);
            Endpoint endpoint = endpointOf(request.path);
            response = endpoint == null
                    ? StubResponse.error(404, 404, "No stand-in endpoint for " + request.method + " " + request.path)
                    : endpoint.handle(request);
        } catch (RuntimeException | IOException e) {
            response = StubResponse.error(500, 500, String.valueOf(e));
        }
        byte[] body = (response.page != null ? response.page : this.gson.toJson(response.body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", response.page != null ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(response.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Passes a socket.io long-polling request (/socket.io/...) that came through the proxy, as the
     * app's secondary socket sends it to its fixed address, on to the secondary socket stand-in, and
     * its answer back.
     */
    private void relaySocket(HttpExchange exchange) {
        try {
            URI uri = exchange.getRequestURI();
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + this.secondarySocket.port() + uri.getRawPath()
                    + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery())).openConnection(Proxy.NO_PROXY);
            connection.setRequestMethod(exchange.getRequestMethod());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null) {
                connection.setRequestProperty("Content-Type", type);
            }
            byte[] sent = exchange.getRequestBody().readAllBytes();
            if (sent.length > 0) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(sent);
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] answer = in == null ? new byte[0] : in.readAllBytes();
            if (connection.getContentType() != null) {
                exchange.getResponseHeaders().set("Content-Type", connection.getContentType());
            }
            exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            exchange.getResponseBody().write(answer);
        } catch (IOException e) {
            // the app or the socket stand-in went away
        } finally {
            exchange.close();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer stub = start(port, defaultDataDir());
        System.out.println(stub.port());
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
    }
}
