/*
 * Job that attaches the given i11 through N on construction, then walks up the chain of parent
 * handles. If any job it reaches already reports F(), F() is fixed to true; otherwise it is fixed
 * to false. G() always returns true.
 */
package unnamed;

public class ParentLinkedJob extends p11 implements mv {
    public final boolean terminal;

    public ParentLinkedJob(i11 next) {
        super(true);

        N(next);
        bs state = J();
        o11 handle = (state instanceof cs) ? (cs) state : null;

        // True as soon as any job up the parent chain reports F().
        if (handle != null) {
            p11 parentJob = handle.z();
            while (true) {
                if (parentJob.F()) {
                    this.terminal = true;
                    return;
                }
                bs parentState = parentJob.J();
                o11 parentHandle = (parentState instanceof cs) ? (cs) parentState : null;
                // The walk stops at the first job whose state is not a cs.
                if (parentHandle == null) {
                    break;
                }
                parentJob = parentHandle.z();
            }
        }
        this.terminal = false;
    }

    @Override
    public boolean F() {
        return terminal;
    }

    @Override
    public boolean G() {
        return true;
    }
}
