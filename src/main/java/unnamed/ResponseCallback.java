/*
 * Bridges an OkHttp asynchronous Callback to a suspended coroutine. A response resumes the
 * continuation with the Response, and a failure resumes it with an exception. When an IOException
 * was supplied at construction, it becomes the failure, with the OkHttp error attached as its
 * cause.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public final class ResponseCallback implements Callback {
    public final CancellableContinuation<Response> continuation;
    public final IOException exception;

    public ResponseCallback(CancellableContinuation<? super Response> continuation, IOException exception) {
        this.continuation = (CancellableContinuation<Response>) continuation;
        this.exception = exception;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        // ThrowableIgnorer is the cancellation handler, so a response that arrives after
        // cancellation is simply dropped.
        this.continuation.resume(response, ThrowableIgnorer.INSTANCE);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        // A cancelled continuation must not be resumed again, so the failure is ignored.
        if (this.continuation.isCancelled()) {
            return;
        }
        IOException callSite = this.exception;
        if (callSite != null) {
            // initCause may be called only once per exception, so each instance built with an
            // exception should see at most one failure.
            callSite.initCause(e);
        }
        Continuation continuation = this.continuation;
        IOException failure = this.exception;
        if (failure == null) {
            failure = e;
        }
        continuation.resumeWith(CoroutineUtils.createFailure(failure));
    }
}
