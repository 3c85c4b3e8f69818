/*
 * TaskContinuation that ignores its owner argument and always yields null.
 */
package unnamed;

public class NoOpResultHandler implements TaskContinuation {
    public NoOpResultHandler(ResultHandlerOwner params) {
    }

    @Override
    public Object getResult(Task2 task) {
        return null;
    }
}
