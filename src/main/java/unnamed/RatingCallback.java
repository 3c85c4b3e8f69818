/*
 * Declares a Navigation.Listener implementation with no members of its own.
 */
package unnamed;

public final class RatingCallback implements Navigation.Listener {}
