/*
 * Stand-in for the taxi services' servers, used by tests and the start command: one request as the
 * endpoints see it. The path is taken from the request URI without its host, so a request sent
 * through the stand-in as an HTTP proxy (absolute URI in the request line) and a direct request
 * read the same. Form fields come from the query string and from a form-encoded body.
 */
package telsanix.stub.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StubRequest {
    public final String method;
    public final String path;
    public final HttpExchange exchange;
    private final Map<String, String> fields = new LinkedHashMap<>();

    StubRequest(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getPath();
        parseForm(exchange.getRequestURI().getRawQuery());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            try (InputStream body = exchange.getRequestBody()) {
                parseForm(new String(body.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
    }

    private void parseForm(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            this.fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** The form field, or null when the request did not send it. */
    public String field(String name) {
        return this.fields.get(name);
    }

    /** The form field as a number, or null when it is missing, empty or not a number. */
    public Double doubleField(String name) {
        String value = field(name);
        if (value == null || value.isBlank()) {
            return null;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The form field as a whole number, or null when it is missing, empty or not a number. */
    public Integer intField(String name) {
        String value = field(name);
        if (value == null || value.isBlank()) {
            return null;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String header(String name) {
        return this.exchange.getRequestHeaders().getFirst(name);
    }
}
