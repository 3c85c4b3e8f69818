/*
 * Stand-in for a type that ResponseParser's parse method names (a copy of a library internal that no
 * file holds); ResponseParser uses the type only.
 */
package unnamed;

public class TelemetryConfig {
}
