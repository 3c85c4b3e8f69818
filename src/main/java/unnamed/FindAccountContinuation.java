/*
 * Carries the suspended state of AccountServiceImpl.findAccount between resumptions. invokeSuspend
 * stores the resumed value in result, marks label, and re-enters findAccount with this object, so
 * the call continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "telsanix.client.domain.account.internal.AccountServiceImpl", f = "AccountServiceImpl.kt", l = 130, m = "findAccount")
public final class FindAccountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Passed back to the static findAccount on each resume.
     */
    public final AccountServiceImpl service;

    public FindAccountContinuation(AccountServiceImpl service, Continuation<? super FindAccountContinuation> continuation) {
        super((Continuation) continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspended call that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return AccountServiceImpl.findAccount(this.service, this);
    }
}
