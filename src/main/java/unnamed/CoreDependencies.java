/*
 * Immutable bundle that gives core components an executor, a repository, a dependency store and a
 * blocking-call runner through one constructor argument.
 */
package unnamed;

import java.util.concurrent.Executor;

public class CoreDependencies {
    public final BlockingCallRunner clock;

    public final Executor executor;

    public final DependencyStore store;

    public final Repository repository;

    public CoreDependencies(Executor executor, Repository repository, DependencyStore store, BlockingCallRunner clock) {
        this.executor = executor;
        this.repository = repository;
        this.store = store;
        this.clock = clock;
    }
}
