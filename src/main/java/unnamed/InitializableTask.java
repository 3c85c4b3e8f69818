/*
 * Base for tasks owned by an AnalyticsService. Construction raises the owner's registered count,
 * and initialize runs onInitialize once, raises the initialized count and sets the flag.
 */
package unnamed;

public abstract class InitializableTask extends AnalyticsComponent {

    public boolean initialized;

    public final AnalyticsService owner;

    public InitializableTask(AnalyticsService owner) {
        super(owner.runtime, 2);
        this.owner = owner;
        owner.registeredTaskCount++;
    }

    public abstract boolean onInitialize();

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // If onInitialize throws, neither the count nor the flag changes, so initialize may be
        // called again.
        onInitialize();
        owner.initializedTaskCount++;
        initialized = true;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public TransactionManager getTransactionManager() {
        return owner.getTransactionManager();
    }

    public DataSource getDataSource() {
        return owner.getDataSource();
    }

    public Scheduler getScheduler() {
        return owner.getScheduler();
    }
}
