/*
 * Declares a matching test on F and item extraction from an object.
 */
package unnamed;

public abstract class ItemExtractor<F> {

    public abstract boolean matches(F f);

    public abstract ExtractedItem[] extractItems(Object obj);
}
