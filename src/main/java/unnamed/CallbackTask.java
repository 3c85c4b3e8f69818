/*
 * Runs a Callable on whichever thread executes run, then hands the outcome to the callback on the
 * Handler's thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

/**
 * <p>
 *     Invokes a callable and posts its result to the callback through the given handler.
 *     The result is null if the callable threw.
 * </p>
 */
public class CallbackTask<T> implements Runnable {
    public Callable<T> callable;
    public ResultCallback7<T> callback;
    public Handler handler;

    public CallbackTask(Handler aHandler, Callable<T> aCallable, ResultCallback7<T> aCallback) {
        callable = aCallable;
        callback = aCallback;
        handler = aHandler;
    }

    @Override
    public void run() {
        T task = null;

        // Any Exception leaves the result null, so the callback cannot tell a failure from a null
        // return; Errors are not caught, and then nothing is posted.
        try {
            task = callable.call();
        }
        catch (Exception e) {
            //do nothing
        }

        // The fields are read once into final locals, so the posted Runnable delivers to the
        // callback that was set when call finished.
        final ResultCallback7<T> resultCallback = callback;
        final T result = task;

        handler.post(new Runnable() {
            @Override
            public void run() {
                resultCallback.onResult(result);
            }
        });
    }
}
