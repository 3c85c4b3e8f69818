/*
 * Coroutine body of arity two that holds a SuspendingSourceFactory. create copies itself around a
 * new completion, and every copy shares the same factory. invoke checks its completion, then runs
 * the same steps as invokeSuspend, which first rethrows a failed result.
 */
package unnamed;

@CoroutineDebugInfo(
		c = "androidx.paging.SuspendingPagingSourceFactory$create$2",
		f = "SuspendingPagingSourceFactory.kt",
		l = {},
		m = "invokeSuspend"
)
public final class CreatePagingSourceContinuation extends CoroutineLambda implements TwoArgFunction {
	// Copied by reference into each new instance made by create or invoke.
	public final SuspendingSourceFactory factory;

	public CreatePagingSourceContinuation(SuspendingSourceFactory factory, Resumable completion) {
		// Arity 2 matches the two-argument invoke.
		super(2, completion);
		this.factory = factory;
	}

	@Override
	public final Resumable<UnitValue> create(Object value, Resumable<?> completion) {
		Checks.checkNotNullParameter(completion, "completion");
		// The double cast only re-types the new instance for the generic return type.
		return (Resumable<UnitValue>) (Resumable) (new CreatePagingSourceContinuation(this.factory, completion));
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		Resumable completion = (Resumable) continuation;
		// A null completion fails here before any copy is built.
		Checks.checkNotNullParameter(completion, "completion");
		SuspendingSourceFactory factory;
		new CreatePagingSourceContinuation(factory = this.factory, completion);
		UnitValue result = UnitValue.INSTANCE;
		SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
		CoroutineUtils.throwOnFailure(result);
		factory.getClass();
		throw null;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
		CoroutineUtils.throwOnFailure(result);
		this.factory.getClass();
		throw null;
	}
}
