/*
 * Sends an error that has nowhere else to go to the current thread's uncaught-exception handler,
 * after printing its stack trace. A null error is first replaced by a NullPointerException.
 * It is also the app's error reporter: the one installed in Holder.impl (CrashReporter) records
 * exceptions and custom keys.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;

/**
 * Prints an error and hands it to the current {@link Thread}'s {@link Thread.UncaughtExceptionHandler}.
 * Errors of other than the listed kinds are wrapped in an {@link UndeliverableException}.
 */
public interface ErrorReporter {

  void logException(Exception exception);

  void setCustomKey(String key, Object value);

  // The reporter installed at start (CrashReporter.install).
  final class Holder {
    public static ErrorReporter impl;
  }

  public static void reportError(Throwable error) {

    // Errors marked unchecked are passed on as they are. Every other kind, such as an IOException
    // or a plain RuntimeException, is wrapped first.
    boolean unchecked;
    if (error == null) {
      error = Preconditions.nullPointerOf("onError called with a null Throwable.");
      unchecked = true;
    } else {
      unchecked = error instanceof OnErrorNotImplementedException
          || error instanceof MissingBackpressureException
          || error instanceof IllegalStateException
          || error instanceof NullPointerException
          || error instanceof IllegalArgumentException
          || error instanceof CompositeException;
    }

    if (!unchecked) {
      error = new UndeliverableException(error);
    }

    error.printStackTrace();

    // The calling thread's own handler receives the error, so it surfaces on whichever thread
    // reported it. Thread.getUncaughtExceptionHandler falls back to the thread group when no
    // handler was set.
    Thread thread = Thread.currentThread();
    thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
  }
}
