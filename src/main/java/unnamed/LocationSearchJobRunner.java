/*
 * The coroutine that drives a timer (StateHolder2) launched from Java: it runs the timer's loop,
 * which ticks the timer's block every interval until the timer is stopped.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A resumable state machine for one run: label 0 means the timer loop has not started yet, and
 * label 1 means the loop suspended and this object is being resumed with its outcome.
 */
public final class LocationSearchJobRunner extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StateHolder2 timer;
    private int label;

    /**
     * The arity 2 given to super matches the scope and continuation of Function2; completion is
     * resumed once the timer loop finishes.
     */
    public LocationSearchJobRunner(StateHolder2 timer, Continuation<Object> completion) {
        super(2, completion);
        this.timer = timer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Every launch gets a fresh runner sharing the same timer, so each run starts at label 0
        // and never reuses a finished runner's state.
        return (Continuation<Unit>) (Continuation) new LocationSearchJobRunner(this.timer, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Builds the fresh runner and starts it at once, passing Unit as the first result.
        return ((LocationSearchJobRunner) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label moves to 1 before the loop is entered, so a later resume goes to case 1
                // instead of starting a second loop.
                this.label = 1;
                Object outcome = new CoroutineTimerLoop(this.timer).run(this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                // On resume the loop's outcome is only checked for failure: an exception it ended
                // with is rethrown here, otherwise the run ends with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
