/*
 * Stand-in for the base of SuppressedExceptionHandler2 (a copy of a Kotlin standard library
 * internal): no file holds it; it keeps the number its constructor is given and declares
 * handleException.
 */
package unnamed;

public abstract class ThrowableHandler {
    public final int kind;

    public ThrowableHandler(int kind) {
        this.kind = kind;
    }

    public abstract void handleException(Throwable context, Throwable throwable);
}
