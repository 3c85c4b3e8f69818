/*
 * Keeps its context as the parent context plus itself, returned by both c() and t(). A result
 * passed to h goes through n01.y and Q; unless Q returns q11.b, the state goes on to k0, which by
 * default hands it to m. Y splits a final state: a qv goes to l0 with its cause and flag, anything
 * else to m0 as a value, and both hooks do nothing unless overridden.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base coroutine that completes either with a value or with a failure.
 */
public abstract class n<T> extends p11 implements fy<T>, iz {
    public final bz i;

    public n(bz parentContext, boolean initParentJob, boolean active) {
        super(active);
        if (initParentJob) {
            // With initParentJob set, N gets the element stored under i11.b.h in the parent
            // context, before this object is added to that context.
            N(parentContext.get(i11.b.h));
        }
        i = parentContext.plus(this);
    }

    @Override
    public final void M(Throwable exception) {
        me0.q(i, exception);
    }

    @Override
    public String S() {
        boolean debug = dz.a_5;
        return super.S();
    }

    @Override
    public final void Y(Object state) {
        if (state instanceof qv) {
            qv failure = (qv) state;
            l0(failure.a, failure.a());
        } else {
            m0((T) state);
        }
    }

    @Override
    public final bz c() {
        return i;
    }

    @Override
    public boolean d() {
        return super.d();
    }

    @Override
    public final void h(Object result) {
        Object state = Q(n01.y(result, null));
        if (state == q11.b) {
            return;
        }
        k0(state);
    }

    public void k0(Object state) {
        m(state);
    }

    @Override
    public bz t() {
        return i;
    }

    @Override
    public String x() {
        return Intrinsics.stringPlus(getClass().getSimpleName(), " was cancelled");
    }

    public void l0(Throwable cause, boolean handled) {
    }

    public void m0(T value) {
    }
}
