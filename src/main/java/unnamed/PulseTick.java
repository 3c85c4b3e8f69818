/*
 * One 0.25 s tick of the pulse at an order's first address (run by the timer OrderMapController
 * puts on MarkerPulse.activeJob): the client marker grows back to the pulse's base scale step by
 * step, the first circle's animator is started, and the second one follows half a cycle later so
 * the two rings alternate.
 */
package unnamed;

import android.animation.ValueAnimator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class PulseTick extends SuspendLambda implements Function1<Object, Object> {
    public final OrderMarkers.MarkerPulse pulse;

    public PulseTick(OrderMarkers.MarkerPulse pulse, Continuation<? super PulseTick> continuation) {
        super(1, (Continuation) continuation);
        this.pulse = pulse;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PulseTick(this.pulse, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return ((PulseTick) (Continuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        Icon icon = this.pulse.outer.createdMarker.getIcon();
        float baseScale = (float) this.pulse.baseScale;
        if (icon.getScale() < baseScale) {
            icon.setScale(Math.min(baseScale, icon.getScale() + 0.25f));
        }
        ValueAnimator first = this.pulse.transparencyAnimator;
        ValueAnimator second = this.pulse.scaleAnimator;
        if (!first.isStarted()) {
            first.start();
        } else if (!second.isStarted() && first.getCurrentPlayTime() >= first.getDuration() / 2) {
            second.start();
        }
        return Unit.INSTANCE;
    }
}
