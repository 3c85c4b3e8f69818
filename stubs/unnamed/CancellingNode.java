/*
 * Stand-in for the base of OnceCancelHandler (a coroutines cancel-handler node, a copy of a library
 * internal that no file holds): what it is handed on resume, and the cause it is invoked with.
 */
package unnamed;

public abstract class CancellingNode {

    public abstract Object onResume(Object o);

    public abstract void invoke(Throwable th);
}
