/*
 * Where the app's own server is: the chosen firm's address and port, the session's auth token and
 * the language the API paths carry. The firms service sets the address when a firm is chosen, the
 * settings service the language; ApiProvider reads all of it each time it builds a client.
 */
package unnamed;

public final class ServerConfig {
    public static String token;
    public static String ip;
    public static Integer port;
    public static String language;
    public static String fallbackLanguage;

    private ServerConfig() {
    }
}
