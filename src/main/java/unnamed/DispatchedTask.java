/*
 * Runs a coroutine resumption as a scheduled task: run takes the pending state, picks success,
 * failure or cancellation, and resumes the delegate continuation with it. Subclasses supply the
 * delegate and the state. Thread context elements are installed around the resumption and restored
 * afterwards, and afterTask always runs at the end. Any throwable escaping this machinery or
 * afterTask goes to handleFatalException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.scheduling.TaskContext;

import java.util.concurrent.CancellationException;

public abstract class DispatchedTask<T> extends SchedulerTask {
    public int resumeMode;

    public DispatchedTask(int i) {
        this.resumeMode = i;
    }

    /**
     * Hook for subclasses to release a state dropped by cancellation; does nothing by default.
     */
    public void cancelResult(Object obj, Throwable th) {
    }

    public abstract Continuation<T> getDelegate();

    /**
     * Only CompletedExceptionally states carry an exception; any other state returns null, meaning
     * success.
     */
    public Throwable getExceptionalResult(Object obj) {
        CompletedExceptionally completed;
        if (obj instanceof CompletedExceptionally) {
            completed = (CompletedExceptionally) obj;
        } else {
            completed = null;
        }
        if (completed != null) {
            return completed.cause;
        }
        return null;
    }

    public <T> T getSuccessfulResult(Object obj) {
        return (T) obj;
    }

    /**
     * When both are present, th2 is added as suppressed to th so neither is lost. Example: th null
     * and th2 from afterTask reports th2 wrapped in FatalCoroutineError.
     */
    public final void handleFatalException(Throwable th, Throwable th2) {
        if (th == null && th2 == null) {
            return;
        }
        if (th != null && th2 != null) {
            CoroutineScopeFactory.addSuppressed(th, th2);
        }
        if (th == null) {
            th = th2;
        }
        String str = "Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers";
        Intrinsics.checkNotNull(th);
        FatalCoroutineError error = new FatalCoroutineError(str, th);
        CoroutineScopeFactory.handleCoroutineException(getDelegate().getContext(), error);
    }

    public abstract Object takeState();

    @Override
    public final void run() {
        TaskContext taskContext = this.taskContext;
        Object result;
        try {
            // The delegate must be a DispatchedContinuation; otherwise the cast throws and reaches
            // the fatal handler.
            DispatchedContinuation dispatched = (DispatchedContinuation) getDelegate();
            Continuation continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            CoroutineContext context = continuation.getContext();
            Object oldValue = ThreadContext.updateThreadContext(context, countOrElement);
            UndispatchedCoroutine undispatched;
            if (oldValue != ThreadContext.NO_THREAD_ELEMENTS) {
                undispatched = CoroutineContexts.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                undispatched = null;
            }
            try {
                CoroutineContext jobContext = continuation.getContext();
                Object state = takeState();
                Throwable exception = getExceptionalResult(state);
                Job job;
                // The Job is consulted only for non-exceptional states in cancellable mode, so an
                // existing failure is never replaced by a cancellation.
                if (exception == null && CoroutineScopeFactory.isCancellableMode(resumeMode)) {
                    int initFlag = Job.INIT_FLAG;
                    job = jobContext.get(Job.Key.INSTANCE);
                } else {
                    job = null;
                }
                // An inactive Job turns the resumption into a CancellationException failure, after
                // cancelResult sees the dropped state.
                if (job != null && !job.isActive()) {
                    CancellationException cause = job.getCancellationException();
                    cancelResult(state, cause);
                    continuation.resumeWith(Duration.createFailure(cause));
                } else if (exception != null) {
                    continuation.resumeWith(Duration.createFailure(exception));
                } else {
                    continuation.resumeWith(getSuccessfulResult(state));
                }
                result = Unit.INSTANCE;
            } finally {
                // Restores the previous thread context unless undispatched.clearThreadContext
                // returns false.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    ThreadContext.restoreThreadContext(context, oldValue);
                }
            }
        } catch (Throwable e) {
            // afterTask still runs after a failure, and its own failure becomes the second
            // throwable.
            Object afterResult;
            try {
                taskContext.afterTask();
                afterResult = Unit.INSTANCE;
            } catch (Throwable e1) {
                afterResult = Duration.createFailure(e1);
            }
            handleFatalException(e, Result2.exceptionOrNull(afterResult));
            return;
        }
        // After a normal resume, a failing afterTask replaces result and is reported; Unit reports
        // nothing.
        try {
            taskContext.afterTask();
        } catch (Throwable e) {
            result = Duration.createFailure(e);
        }
        handleFatalException(null, Result2.exceptionOrNull(result));
    }
}
