/*
 * Base for transformations that map an input object to a result, with a toString built from the
 * subclass name and a hex address.
 */
package unnamed;

abstract public class AbstractTransformation {

    /**
     * This method transforms the "in" argument to produce the result.
     */
    public abstract Object apply(final Object in);

    /**
     * Returns informative description.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + CoroutineScopeFactory.hexAddress(this);
    }
}
