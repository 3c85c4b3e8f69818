/*
 * Empty generic marker type over a result type R.
 */
package unnamed;

public interface OutcomeType<R> {
}
