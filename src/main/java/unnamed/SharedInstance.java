/*
 * Holds one shared, stateless Marker implementation in INSTANCE.
 */
package unnamed;

public final class SharedInstance extends NoOpMarker {

	public static final SharedInstance INSTANCE = new SharedInstance();
}
