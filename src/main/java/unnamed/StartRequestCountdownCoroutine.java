/*
 * Coroutine body for one tick of the password-request cooldown. Each run reads cooldownSeconds,
 * decrements it and publishes the result. When the result drops to zero or below, it updates the
 * interactor's job and clears it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "telsanix.all.business_logic.enter_phone_and_pass_scope.password_request.PasswordRequestInteractorImpl$startRequestCountdownTimer$1", f = "PasswordRequestInteractor.kt", l = {}, m = "invokeSuspend")
public final class StartRequestCountdownCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final PasswordRequestInteractorImpl this$0;

    public StartRequestCountdownCoroutine(PasswordRequestInteractorImpl passwordRequestInteractorImpl, Continuation<? super StartRequestCountdownCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = passwordRequestInteractorImpl;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Creates a fresh instance bound to the given continuation; state lives in the interactor,
        // not in this object.
        return (Continuation<Unit>) (Continuation) new StartRequestCountdownCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object o) {
        Continuation continuation = (Continuation) o;
        StartRequestCountdownCoroutine coroutine = new StartRequestCountdownCoroutine(this.this$0, continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body immediately with unit as input and returns unit rather than any suspended
        // marker.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object value = this.this$0.cooldownSeconds.getValue();
        // cooldownSeconds must already hold a value; the countdown cannot start from empty.
        Intrinsics.checkNotNull(value);
        int iIntValue = ((Number) value).intValue() - 1;
        // Example: a value of 1 becomes 0, ends the countdown and publishes 0. Starting from 0
        // publishes -1, so any value at or below zero ends it.
        if (iIntValue <= 0) {
            PasswordRequestInteractorImpl passwordRequestInteractorImpl = this.this$0;
            StateHolder2 stateHolder2 = passwordRequestInteractorImpl.job;
            if (stateHolder2 != null) {
                stateHolder2.isActive = true;
            }
            // Clearing the reference lets a later request start a new job.
            passwordRequestInteractorImpl.job = null;
        }
        this.this$0.cooldownSeconds.postValue(iIntValue);
        return Unit.INSTANCE;
    }
}
