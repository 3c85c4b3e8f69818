/*
 * Two-argument function type: j takes two values and returns R.
 */
package unnamed;

public interface wp0<P1, P2, R> extends sp0<R> {
    R j(P1 first, P2 second);
}
