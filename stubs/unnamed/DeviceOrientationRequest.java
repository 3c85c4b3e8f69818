/*
 * Stand-in for a type that ILocationService names (a copy of a library internal that no file
 * holds); ILocationService uses the type only.
 */
package unnamed;

public class DeviceOrientationRequest {
}
