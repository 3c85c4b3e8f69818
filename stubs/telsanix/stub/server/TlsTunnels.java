/*
 * Stand-in for the outside sites that the app reads over https (the route time pages that
 * GoogleRouteTimeProvider and YandexRouteTimeProvider read, the Yandex and Nominatim geocoders): the
 * https side of the stand-in's proxy. With https.proxyHost/https.proxyPort pointing here
 * (StubServer.proxyProperties), a client asks to CONNECT to a host; the tunnel answers as that host
 * with the certificate of stubs/data/stand-in-tls.p12 (self-signed, made with keytool for google.com,
 * yandex.ru, geocode-maps.yandex.ru and nominatim.openstreetmap.org, and named
 * as the JVM's trust store by the same setting) and passes the requests inside on to the stand-in's
 * own server, which answers them by path. Nothing leaves this machine.
 */
package telsanix.stub.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

final class TlsTunnels {
    static final String KEY_STORE = "stand-in-tls.p12";
    static final String PASSWORD = "stand-in";

    private final ServerSocket server;
    private final SSLSocketFactory factory;
    private final int target;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "stub-tls");
        thread.setDaemon(true);
        return thread;
    });

    /** Listens on a free loopback port; the requests inside a tunnel go to the stand-in's port target. */
    TlsTunnels(Path keyStore, int target) throws IOException {
        this.target = target;
        try (InputStream in = Files.newInputStream(keyStore)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, PASSWORD.toCharArray());
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            this.factory = context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        this.server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        this.executor.execute(this::accept);
    }

    int port() {
        return this.server.getLocalPort();
    }

    void stop() throws IOException {
        this.server.close();
        this.executor.shutdownNow();
    }

    private void accept() {
        while (!this.server.isClosed()) {
            try {
                Socket client = this.server.accept();
                this.executor.execute(() -> tunnel(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One CONNECT: answers it, takes the TLS handshake as the host asked for, then relays. */
    private void tunnel(Socket client) {
        try (Socket socket = client) {
            String head = readHead(socket.getInputStream());
            String[] words = head.split(" ");
            OutputStream out = socket.getOutputStream();
            if (words.length < 2 || !"CONNECT".equals(words[0])) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            String host = words[1].substring(0, Math.max(0, words[1].lastIndexOf(':')));
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            SSLSocket tls = (SSLSocket) this.factory.createSocket(socket, host, socket.getPort(), true);
            tls.setUseClientMode(false);
            try (Socket inner = new Socket(InetAddress.getLoopbackAddress(), this.target)) {
                this.executor.execute(() -> relay(tls, inner));
                relay(inner, tls);
            }
        } catch (IOException e) {
            // the client went away: nothing to answer
        }
    }

    /** Copies what one side sends to the other until it ends, then ends the other's output. */
    private static void relay(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.getOutputStream().flush();
            if (!(to instanceof SSLSocket)) {
                to.shutdownOutput();
            }
        } catch (IOException e) {
            // either side closed
        }
    }

    /** The request line and headers of the proxy request, read up to the blank line and no further. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int matched = 0;
        int b;
        while (matched < 4 && (b = in.read()) >= 0) {
            head.write(b);
            matched = (b == '\r' || b == '\n') && (matched % 2 == 0) == (b == '\r') ? matched + 1 : (b == '\r' ? 1 : 0);
        }
        return head.toString(StandardCharsets.US_ASCII);
    }
}
