package unnamed;

/**
 * Declares a single test that says whether an object matches.
 */
public interface ObjectFilter {
    boolean matches(Object o);
}
