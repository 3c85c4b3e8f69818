/*
 * Holder of the navigation listener type that RatingCallback implements; the listener has no
 * members (RatingCallback declares none either).
 */
package unnamed;

public final class Navigation {

    public interface Listener {
    }
}
