/*
 * One boolean check that reports whether it is currently satisfied.
 */
package unnamed;

public interface Condition {
    boolean isSatisfied();
}
