/*
 * Coroutine body for a client-marker circles animator. Each run lowers the animator's progress by
 * 0.25 and restarts the first animator if it is not running. Once progress is at or below zero, it
 * also restarts the second animator. m creates a fresh instance for the given continuation and
 * runs w on it at once. p builds an instance bound to another continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "telsanix.all.ui.main_screen.authorized.map_interface.CreatedOrderClientMarkerDrawer$ClientMarkerCirclesAnimator$start$1", f = "MainViewUniversalMapsWrapper.kt", l = {}, m = "invokeSuspend")
public final class ClientMarkerCirclesStartLambda extends vh2 implements ip0 {
    public final CreatedOrderClientMarkerDrawer.ClientMarkerCirclesAnimator animator;

    @Override
    public Object m(Object obj) {
        Continuation continuation = (Continuation) obj;
        ClientMarkerCirclesStartLambda lambda = new ClientMarkerCirclesStartLambda(animator, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.w(unit);
        return unit;
    }

    @Override
    public final Object w(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the resumed value is a failure result.
        ResultKt.throwOnFailure(obj);

        CreatedOrderClientMarkerDrawer.ClientMarkerCirclesAnimator circlesAnimator = this.animator;
        // Example: starting at 0.5, the second run brings progress to 0.0, and the second animator
        // starts on that run.
        circlesAnimator.progress -= 0.25;

        // cancel then start restarts an animator that is not running from its beginning.
        if (!circlesAnimator.firstAnimator.isStarted()) {
            circlesAnimator.firstAnimator.cancel();
            circlesAnimator.firstAnimator.start();
        }
        CreatedOrderClientMarkerDrawer.ClientMarkerCirclesAnimator currentAnimator = this.animator;
        if (currentAnimator.progress <= 0.0) {
            if (!currentAnimator.secondAnimator.isStarted()) {
                currentAnimator.secondAnimator.cancel();
                currentAnimator.secondAnimator.start();
            }
        }

        return Unit.INSTANCE;
    }

    public ClientMarkerCirclesStartLambda(CreatedOrderClientMarkerDrawer.ClientMarkerCirclesAnimator circlesAnimator, Continuation<? super ClientMarkerCirclesStartLambda> continuation) {
        super(1, (Continuation) continuation);
        this.animator = circlesAnimator;
    }

    @Override
    public final Continuation<Unit> p(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClientMarkerCirclesStartLambda(this.animator, (Continuation) continuation);
    }
}
