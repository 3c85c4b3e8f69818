/*
 * Read-only settings for a service: a ratio, a timeout in milliseconds, a limit, a name and an
 * enabled flag.
 */
package unnamed;

public interface ServiceConfig {
    double getRatio();

    long getTimeoutMillis();

    long getLimit();

    String getName();

    boolean isEnabled();
}
