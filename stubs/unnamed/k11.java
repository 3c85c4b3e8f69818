/*
 * Stand-in for the minified job base of NonHandlingExceptionHandler (a copy of a Kotlin coroutines
 * internal): no file holds it; it keeps the parent job and declares z, the child's answer to a
 * failure.
 */
package unnamed;

public abstract class k11 {
    public final Job parent;

    public k11(Job parent) {
        this.parent = parent;
    }

    public abstract boolean z(Throwable tx);
}
