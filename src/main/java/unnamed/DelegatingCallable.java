/*
 * Adapts a task request to Callable: call runs it through the static TaskRunner.run with the
 * owning runner and returns that result.
 */
package unnamed;

import java.util.concurrent.Callable;

public class DelegatingCallable implements Callable {
    public final TaskRunner owner;
    public final TaskRequest task;

    public DelegatingCallable(TaskRunner owner, TaskRequest task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public Object call() {
        return TaskRunner.run(owner, task);
    }
}
