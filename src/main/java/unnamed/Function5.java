package unnamed;

import kotlin.Function;

/**
 * A function of five arguments.
 *
 * @param <P1>
 *             the first argument type
 * @param <P2>
 *             the second argument type
 * @param <P3>
 *             the third argument type
 * @param <P4>
 *             the fourth argument type
 * @param <P5>
 *             the fifth argument type
 * @param <R>
 *             the result type
 */
public interface Function5<P1, P2, P3, P4, P5, R> extends Function<R> {
	
}
