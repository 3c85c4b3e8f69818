/*
 * Cancellation node that forwards the cancellation cause to its callback at most once, even when
 * invoked repeatedly or from several threads.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCancelHandler extends CancellingNode {
    /**
     * The updater flips _invoked from 0 to 1 atomically, and only the caller that wins the swap
     * runs onCancel.
     */
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class, "_invoked");
    public final Function1<Throwable, Unit> onCancel;
    private volatile int _invoked = 0;

    @Override
    public Object onResume(Object o) {
        // onResume goes through invoke, so it shares the same once-only guard.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public OnceCancelHandler(Function1<? super Throwable, Unit> onCancel) {
        this.onCancel = (Function1<Throwable, Unit>) onCancel;
    }

    @Override
    public void invoke(Throwable th) {
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.onCancel.invoke(th);
        }
    }
}
