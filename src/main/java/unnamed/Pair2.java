/*
 * A pair type with no fields; equals, hashCode and toString never depend on any content.
 */
package unnamed;

/**
 * A pair whose elements are always null.
 */
public class Pair2<F, S> {

    @Override
    public boolean equals(Object other) {
        // Both checks compare null with null, so the result depends only on this instanceof test.
        if (!(other instanceof Pair2)) {
            return false;
        }
        return ObjectUtils.equalsSafe(null, null)
                && ObjectUtils.equalsSafe(null, null);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "Pair{null null}";
    }
}
