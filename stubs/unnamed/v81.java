/*
 * Stand-in for the minified failure marker of Kotlin coroutines' queue operations that
 * StateUpdateOp returns when a node's state has moved on: no file holds it; one object.
 */
package unnamed;

public final class v81 {
    public static final Object a = new Object();

    private v81() {
    }
}
