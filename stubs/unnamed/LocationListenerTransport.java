/*
 * Stand-in for the listener transport (a copy of a Play services internal that no file holds)
 * that LocationListenerStub locks on; it uses the type only.
 */
package unnamed;

public abstract class LocationListenerTransport extends LocationListenerStub {
}
