/*
 * Character predicate that accepts any char for which Character.isDigit is true; all instances are
 * equal and share one fixed hash code.
 */
package unnamed;

public class DigitCharMatcher implements Slot.CharPredicate {

    @Override
    public boolean equals(Object o) {
        return o != null && o instanceof DigitCharMatcher;
    }

    @Override
    public boolean test(char value) {
        return Character.isDigit(value);
    }

    @Override
    public int hashCode() {
        return -56329;
    }
}
