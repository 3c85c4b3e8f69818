/*
 * Represents outcomes as plain Objects: a Failure wraps a Throwable and any other value counts as
 * success.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Result2<T> implements Serializable {

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable th) {
            this.exception = th;
        }

        @Override
        public boolean equals(Object obj) {
            // Two failures are equal when their exceptions are equal.
            return (obj instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder a = Builders.start("Failure(");
            a.append(this.exception);
            a.append(')');
            return a.toString();
        }
    }

    public static final Throwable exceptionOrNull(Object obj) {
        // Any non-Failure value, including null, yields null, so null here means success.
        Failure failure = obj instanceof Failure ? (Failure) obj : null;
        if (failure != null) {
            return failure.exception;
        }
        return null;
    }
}
