/*
 * Char predicate that is itself a set of predicates. It accepts a character when any member
 * accepts it, so an empty set accepts nothing.
 */
package unnamed;

import java.util.HashSet;

public class CompositeCharMatcher extends HashSet<Slot.CharPredicate> implements Slot.CharPredicate {
    /**
     * The int is HashSet's initial capacity.
     */
    public CompositeCharMatcher(int i) {
        super(i);
    }

    @Override
    public boolean test(char c) {
        for (Slot.CharPredicate charPredicate : this) {
            if (charPredicate.test(c)) {
                return true;
            }
        }
        return false;
    }

    public CompositeCharMatcher() {
    }
}
