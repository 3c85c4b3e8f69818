/*
 * Value type whose instances all equal each other, all hash to 0 and all print as a pair of two
 * zero values.
 */
package unnamed;

public final class EmptyPair {

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof EmptyPair)) {
            return false;
        }
        ((EmptyPair) object).getClass();
        return true;
    }

    @Override
    public String toString() {
        return "[ first: 0.0, second: 0.0 ]";
    }
}
