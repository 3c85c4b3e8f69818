/*
 * Stand-in for the socket side of a firm's server: a socket.io server (netty-socketio, which speaks
 * Engine.IO 3, the protocol of the app's socket.io-client 1.x) on loopback, at the port the firm
 * data names as ws_port (the text ${ws_port} in firms.json). The app's main socket connects to the
 * firm's ip and ws_port (OrdersApiHolder.sendInitialConfig). Its connect names no client, so what the
 * stand-in sends goes to every connected socket: "order" with an order's record as order/get/current
 * answers it, when the order changed on the server, and "message" with a chat message that the
 * driver sent (ChatMessage's fields). announce tells them the firms' news count ("news_count",
 * News.count) and shows them their banner: "jsr" with the script code showBanner({...}) of
 * News.banner, as the app's bridge (RawCodeBridge) reads it. askYandex asks them to look a text up
 * through the Yandex geocoder ("takeyadr" with {"text", "timestamp"}); what they answer ("sendyadr":
 * the timestamp and the geocoder's answer as JSON) is kept under the timestamp.
 */
package telsanix.stub.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;

public final class OrderSocket {
    /**
     * The next port to try, below the system's range of ephemeral ports: a port taken from that
     * range could go to another connection between its check here and the server's bind.
     */
    private static final AtomicInteger NEXT_PORT = new AtomicInteger(20000 + ThreadLocalRandom.current().nextInt(8000));
    private final SocketIOServer server;
    private final int port;
    private final Map<Long, String> yandexAnswers = new ConcurrentHashMap<>();

    public OrderSocket() throws IOException {
        this(false);
    }

    /** With pollingOnly, socket.io's long polling alone, for a socket that reaches it through the HTTP proxy (StubServer relays it). */
    public OrderSocket(boolean pollingOnly) throws IOException {
        this.port = freePort();
        Configuration configuration = new Configuration();
        configuration.setHostname("127.0.0.1");
        configuration.setPort(this.port);
        if (pollingOnly) {
            configuration.setTransports(com.corundumstudio.socketio.Transport.POLLING);
        }
        this.server = new SocketIOServer(configuration);
        this.server.addMultiTypeEventListener("sendyadr", (client, args, ack) ->
                this.yandexAnswers.put(Long.valueOf(args.<String>get(0)), args.<String>get(1)), String.class, String.class);
    }

    private static int freePort() {
        while (true) {
            int candidate = NEXT_PORT.getAndIncrement();
            try (ServerSocket free = new ServerSocket(candidate, 1, InetAddress.getLoopbackAddress())) {
                return candidate;
            } catch (IOException taken) {
                // Another process holds it: the next one.
            }
        }
    }

    public void start() {
        this.server.start();
    }

    /** Tells the sockets the news count and shows them the banner of the firms' news ("news_count", "jsr"). */
    public void announce(News news) {
        this.server.getBroadcastOperations().sendEvent("news_count", String.valueOf(news.count()));
        this.server.getBroadcastOperations().sendEvent("jsr", "showBanner(" + news.banner() + ")");
    }

    public void stop() {
        this.server.stop();
    }

    public int port() {
        return this.port;
    }

    /** How many sockets are connected. */
    public int clients() {
        return this.server.getAllClients().size();
    }

    /** Sends the order's record as it changed ("order"). */
    public void order(JsonObject order) {
        this.server.getBroadcastOperations().sendEvent("order", order.toString());
    }

    /** Sends a chat message of an order ("message"). */
    public void message(JsonObject message) {
        this.server.getBroadcastOperations().sendEvent("message", message.toString());
    }

    /** Asks the sockets to look the text up through Yandex ("takeyadr"). */
    public void askYandex(String text, long timestamp) {
        JsonObject query = new JsonObject();
        query.addProperty("text", text);
        query.addProperty("timestamp", timestamp);
        this.server.getBroadcastOperations().sendEvent("takeyadr", query.toString());
    }

    /** The geocoder's answer that a socket sent back for the query of this timestamp ("sendyadr"), or null. */
    public String yandexAnswer(long timestamp) {
        return this.yandexAnswers.get(timestamp);
    }
}
