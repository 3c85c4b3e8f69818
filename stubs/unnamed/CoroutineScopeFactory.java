/*
 * Stand-in for the debug-string helper of the project's coroutines copy (no file holds it):
 * an object's identity hash in hex, as AbstractTransformation's toString prints it.
 */
package unnamed;

public final class CoroutineScopeFactory {
    private CoroutineScopeFactory() {
    }

    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
