/*
 * Suspends a coroutine on a Retrofit call until its callback completes, optionally recording where
 * the wait started. A static initializer reads a system property once to set the default for stack
 * recording, and builds a shared default OkHttp client. awaitWithStackTrace creates the captured
 * exception when recording is on. It then enqueues the call with a callback that holds the
 * continuation and that exception, and cancels the call if the coroutine is cancelled.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.CancellableContinuationImpl;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.OkHttpCall;

import java.io.IOException;
import java.util.Arrays;

public final class CoroutineStackTraces {
    public static final OkHttpClient defaultClient;
    public static final boolean stackRecorderEnabled;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        defaultClient = new OkHttpClient(builder);

        // Read once at class load: null, "" and "off" disable recording, "on" enables it, and any
        // other value throws here, which surfaces as ExceptionInInitializerError on first use of
        // the class.
        final String property = System.getProperty("ru.gildor.coroutines.okhttp.stackrecorder");
        boolean enabled = false;
        parse:
        {
            if (property != null) {
                // The hash only picks which equals check runs; equals decides the match, so
                // another string with a colliding hash still reaches the exception.
                final int hashCode = property.hashCode();
                if (hashCode != 0) {
                    if (hashCode != 3551) {
                        if (hashCode == 109935 && property.equals("off")) {
                            break parse;
                        }
                    } else if (property.equals("on")) {
                        enabled = true;
                        break parse;
                    }
                } else if (property.equals("")) {
                    break parse;
                }
                final String message = PrefixBuilder.of("System property 'ru.gildor.coroutines.okhttp.stackrecorder' has unrecognized value '")
                        .append((Object) System.getProperty("ru.gildor.coroutines.okhttp.stackrecorder"))
                        .append('\'').toString();
                throw new IllegalStateException(message);
            }
        }
        stackRecorderEnabled = enabled;
    }

    // Bit 0 of defaultsMask set means the default (stackRecorderEnabled) is used instead of recordStackTrace
    public static Object awaitWithStackTrace(Call call, boolean recordStackTrace, Continuation continuation, int defaultsMask) {
        IOException exception;
        if ((defaultsMask & 1) != 0 ? stackRecorderEnabled : recordStackTrace) {
            // Created before enqueueing, so its trace points at the caller's await site rather
            // than the thread that later completes the call.
            exception = new IOException();
            final StackTraceElement[] stackTrace = exception.getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "stackTrace");
            final int length = exception.getStackTrace().length;
            final int length2 = stackTrace.length;
            if (length > length2) {
                throw new IndexOutOfBoundsException("toIndex (" + length + ") is greater than size (" + length2 + ").");
            }
            // Drops the first frame, which is this method, so the recorded trace starts at the
            // caller.
            final Object[] copyOfRange = Arrays.copyOfRange(stackTrace, 1, length);
            Intrinsics.checkNotNullExpressionValue(copyOfRange, "java.util.Arrays.copyOfR\u2026this, fromIndex, toIndex)");
            exception.setStackTrace((StackTraceElement[]) copyOfRange);
        } else {
            exception = null;
        }
        final CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        final ResponseCallback callback = new ResponseCallback(cancellableContinuationImpl, exception);
        // The cast requires Retrofit's concrete call type; any other Call implementation throws
        // ClassCastException here.
        final OkHttpCall okHttpCall = (OkHttpCall) call;
        okHttpCall.enqueue(callback);
        // Registered after enqueue, so cancelling the coroutine reaches the enqueued call through
        // CancelHandler.
        cancellableContinuationImpl.invokeOnCancellation(new CancelHandler(okHttpCall));
        // Returns COROUTINE_SUSPENDED while the call is pending, or the outcome directly if the
        // callback has already resumed the continuation.
        final Object result = cancellableContinuationImpl.getResult();
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
