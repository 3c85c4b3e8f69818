/*
 * Holds one shared, stateless Marker implementation in INSTANCE.
 */
package unnamed;

public final class SharedInstance implements Marker {

	public static final SharedInstance INSTANCE = new SharedInstance();
}
