/*
 * Stand-in for the minified marker of Kotlin coroutines' flow internals that DistinctFlow starts its
 * previous key with (no key seen yet): no file holds it; one object that no key equals.
 */
package unnamed;

public final class fk1 {
    public static final Object a = new Object();

    private fk1() {
    }
}
