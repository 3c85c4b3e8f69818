/*
 * Stand-in for the fused-location callback interface that FusedLocationCallbackProxy implements
 * (a copy of a Play services internal that no file holds); the proxy uses the type only.
 */
package unnamed;

public interface FusedLocationCallback {
}
