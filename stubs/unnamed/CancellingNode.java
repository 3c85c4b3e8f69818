/*
 * Stand-in for the base of OnceCancelHandler (a copy of a Kotlin coroutines cancel-handler
 * internal): no file holds it; it declares the two calls OnceCancelHandler answers.
 */
package unnamed;

public abstract class CancellingNode {
    public abstract Object onResume(Object o);

    public abstract void invoke(Throwable th);
}
