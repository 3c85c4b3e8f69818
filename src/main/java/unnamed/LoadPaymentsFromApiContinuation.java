/*
 * Holds the suspended state of loadPaymentsFromApi: a saved local, the resume label and the
 * result. On resume it stores the result and calls back into that function with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "telsanix.client.domain.payments.internal.PaymentsServiceImpl", f = "PaymentsServiceImpl.kt", l = 207, m = "loadPaymentsFromApi")
public final class LoadPaymentsFromApiContinuation extends ContinuationImpl {
	public Object L$0;
	public int label;
	public Object result;
	public final PaymentsServiceImpl this$0;

	public LoadPaymentsFromApiContinuation(PaymentsServiceImpl paymentsService, Continuation<? super LoadPaymentsFromApiContinuation> continuation) {
		super((Continuation) continuation);
		this.this$0 = paymentsService;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		this.result = object;
		// Setting the sign bit of label marks this continuation as resumed, so the function reuses
		// it instead of creating a new one.
		this.label |= Integer.MIN_VALUE;
		return PaymentsServiceImpl.access$loadPaymentsFromApi(this.this$0, this);
	}
}
