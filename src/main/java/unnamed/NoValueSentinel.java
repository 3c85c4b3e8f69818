/*
 * One shared Symbol that is told apart by identity from null and from any real value.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class NoValueSentinel {

    public static final Symbol NO_VALUE = new Symbol("NO_VALUE");
}
