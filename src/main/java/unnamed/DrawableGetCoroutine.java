/*
 * Wraps a blocking ImageFuture lookup of a Drawable in a suspend lambda, so a coroutine can await
 * it and receive an ImageResult. invoke and create each build a fresh instance bound to the same
 * future. invokeSuspend does all the work in one step with no suspension point: it blocks on the
 * future, wraps the drawable, and turns an ExecutionException into a logged null result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.drawable.Drawable;

import java.util.concurrent.ExecutionException;

@DebugMetadata(c = "telsanix.client.core.images.internal.ImageLoaderImpl$suspendingGet$2", f = "ImageLoaderImpl.kt", l = {}, m = "invokeSuspend")
public final class DrawableGetCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ImageResult>, Object> {
    public final ImageFuture<Drawable> future;

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the resumed value carries a failure, so a failed start never reaches the
            // blocking get.
            ResultKt.throwOnFailure(obj);
            try {
                // Blocks the calling thread until the future completes; an InterruptedException is
                // not caught here and leaves through the outer catch.
                Drawable drawable = this.future.get();
                Intrinsics.checkNotNullExpressionValue(drawable, "get()");
                return new ImageResult(drawable);
            } catch (ExecutionException e) {
                AppLogger.Forest.error(Intrinsics.stringPlus("Get error: ", e));
                // A failed load yields null instead of an exception, so callers must treat null as
                // no image.
                return null;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public DrawableGetCoroutine(ImageFuture<Drawable> future, Continuation<? super DrawableGetCoroutine> continuation) {
        super(2, continuation);
        this.future = future;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ImageResult> continuation) {
        return new DrawableGetCoroutine(this.future, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DrawableGetCoroutine(this.future, (Continuation) continuation);
    }

    // Lets checked exceptions from the future pass without being declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
