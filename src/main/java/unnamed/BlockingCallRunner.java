/*
 * Declares a runner that executes a value-producing Task and returns its result.
 */
package unnamed;

public interface BlockingCallRunner {

    public interface Task<T> {
        T get();
    }

    <T> T run(Task<T> task);
}
