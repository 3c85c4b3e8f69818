/*
 * A one-argument function that ignores its argument, cancels the stored job and returns the unit
 * value.
 */
package unnamed;

public final class JobCancelHandler extends ArityFunction implements SingleArgFunction {
    public final CancellableJob job;

    public JobCancelHandler(CancellableJob job) {
        super(1);
        this.job = job;
    }

    @Override
    public Object invoke(Object obj) {
        this.job.cancel();
        return UnitValue.INSTANCE;
    }
}
